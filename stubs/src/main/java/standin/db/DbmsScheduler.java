// Stand-in database: the scheduler's package DBMS_SCHEDULER; jobs are kept in SYS.STANDIN$SCHEDULER_JOBS and run, in the process that holds the stand-in database, at their start date.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * H2 procedures of the schema DBMS_SCHEDULER (see standin/oracle-db.sql). A job belongs to the
 * session's user; the views USER_SCHEDULER_JOBS and ALL_SCHEDULER_JOBS show it. An enabled job
 * runs its action (a PL/SQL block, run as the stand-in runs blocks) in a session of its owner at
 * its start date, or at once when it has none: its state is SCHEDULED until it starts, RUNNING
 * while it runs, then SUCCEEDED or FAILED, and a job with auto_drop is dropped. Each run is kept
 * in SYS.STANDIN$SCHEDULER_JOB_RUNS (USER_SCHEDULER_JOB_RUN_DETAILS) with the error it ended with.
 * Jobs that are due when the process ends do not run later.
 */
public final class DbmsScheduler
{
  private static final ScheduledExecutorService RUNNER = Executors.newScheduledThreadPool(2, r -> {
    Thread t = new Thread(r, "standin-scheduler");
    t.setDaemon(true);
    return t;
  });

  private DbmsScheduler()
  {
  }

  /**
   * CREATE_JOB(job_name, job_type, job_action, number_of_arguments, start_date, repeat_interval,
   * end_date, job_class, enabled, auto_drop, comments). The job type is PLSQL_BLOCK.
   */
  public static void createJob(Connection conn, String jobName, String jobType, String jobAction, Integer numberOfArguments,
                               OffsetDateTime startDate, String repeatInterval, OffsetDateTime endDate, String jobClass,
                               Boolean enabled, Boolean autoDrop, String comments) throws SQLException
  {
    if (jobType == null || !jobType.equalsIgnoreCase("PLSQL_BLOCK"))
      throw new SQLException("ORA-27452: \"" + jobType + "\" is an invalid name for a database object (job type)", "42000", 27452);
    if (numberOfArguments != null && numberOfArguments != 0)
      throw new SQLException("ORA-27466: a PLSQL_BLOCK job takes no arguments", "42000", 27466);
    String owner = owner(conn);
    String name = name(jobName);
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$SCHEDULER_JOBS (OWNER, JOB_NAME, JOB_TYPE, JOB_ACTION, START_DATE, REPEAT_INTERVAL,"
           + " END_DATE, JOB_CLASS, ENABLED, AUTO_DROP, COMMENTS, STATE, RUN_COUNT, FAILURE_COUNT)"
           + " VALUES (?, ?, 'PLSQL_BLOCK', ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0)"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.setString(3, jobAction);
      ps.setObject(4, startDate);
      ps.setString(5, repeatInterval);
      ps.setObject(6, endDate);
      ps.setString(7, jobClass == null ? "DEFAULT_JOB_CLASS" : jobClass.toUpperCase(Locale.ROOT));
      ps.setString(8, Boolean.TRUE.equals(enabled) ? "TRUE" : "FALSE");
      ps.setString(9, Boolean.FALSE.equals(autoDrop) ? "FALSE" : "TRUE");
      ps.setString(10, comments);
      ps.setString(11, Boolean.TRUE.equals(enabled) ? "SCHEDULED" : "DISABLED");
      ps.execute();
    }
    catch (SQLException e)
    {
      if (e.getErrorCode() == 23505)
        throw new SQLException("ORA-27477: \"" + owner + "\".\"" + name + "\" already exists", "42000", 27477, e);
      throw e;
    }
    // As the database's scheduler calls do, creating a job commits, so that its run sees it.
    if (!conn.getAutoCommit())
      conn.commit();
    if (Boolean.TRUE.equals(enabled))
    {
      long delay = startDate == null ? 0 : startDate.toInstant().toEpochMilli() - System.currentTimeMillis();
      RUNNER.schedule(() -> run(owner, name, jobAction), Math.max(0, delay), TimeUnit.MILLISECONDS);
    }
  }

  /** DROP_JOB(job_name): drops a job that is not running. */
  public static void dropJob(Connection conn, String jobName) throws SQLException
  {
    dropJob(conn, jobName, false);
  }

  /** DROP_JOB(job_name, force): drops the job; with force also one that is running (its run goes on unseen). */
  public static void dropJob(Connection conn, String jobName, Boolean force) throws SQLException
  {
    String owner = owner(conn);
    String name = name(jobName);
    String state = null;
    try (PreparedStatement ps = conn.prepareStatement("SELECT STATE FROM SYS.STANDIN$SCHEDULER_JOBS WHERE OWNER = ? AND JOB_NAME = ?"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-27475: \"" + owner + "." + name + "\" must be a job", "42000", 27475);
        state = rs.getString(1);
      }
    }
    if ("RUNNING".equals(state) && !Boolean.TRUE.equals(force))
      throw new SQLException("ORA-27478: job \"" + owner + "\".\"" + name + "\" is running", "42000", 27478);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$SCHEDULER_JOBS WHERE OWNER = ? AND JOB_NAME = ?"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.execute();
    }
  }

  /** Runs the job's action in a session of its owner, unless it was dropped or disabled before it started. */
  private static void run(String owner, String name, String action)
  {
    Properties info = new Properties();
    info.setProperty("user", '"' + owner + '"');
    try (Connection conn = new oracle.jdbc.OracleDriver().connect("jdbc:oracle:kprb:", info))
    {
      Timestamp started = new Timestamp(System.currentTimeMillis());
      try (PreparedStatement ps = conn.prepareStatement(
             "UPDATE SYS.STANDIN$SCHEDULER_JOBS SET STATE = 'RUNNING', LAST_START_DATE = ?, RUN_COUNT = RUN_COUNT + 1"
             + " WHERE OWNER = ? AND JOB_NAME = ? AND STATE = 'SCHEDULED' AND ENABLED = 'TRUE'"))
      {
        ps.setTimestamp(1, started);
        ps.setString(2, owner);
        ps.setString(3, name);
        if (ps.executeUpdate() == 0)
          return;
      }
      String error = null;
      try (Statement s = conn.createStatement())
      {
        s.execute(action);
      }
      catch (SQLException e)
      {
        error = e.getMessage();
      }
      try (PreparedStatement ps = conn.prepareStatement(
             "INSERT INTO SYS.STANDIN$SCHEDULER_JOB_RUNS (OWNER, JOB_NAME, STATUS, ACTUAL_START_DATE, RUN_DURATION, ADDITIONAL_INFO)"
             + " VALUES (?, ?, ?, ?, ?, ?)"))
      {
        ps.setString(1, owner);
        ps.setString(2, name);
        ps.setString(3, error == null ? "SUCCEEDED" : "FAILED");
        ps.setTimestamp(4, started);
        ps.setLong(5, System.currentTimeMillis() - started.getTime());
        ps.setString(6, error);
        ps.execute();
      }
      try (PreparedStatement ps = conn.prepareStatement(
             "UPDATE SYS.STANDIN$SCHEDULER_JOBS SET STATE = ?, FAILURE_COUNT = FAILURE_COUNT + ? WHERE OWNER = ? AND JOB_NAME = ?"))
      {
        ps.setString(1, error == null ? "SUCCEEDED" : "FAILED");
        ps.setInt(2, error == null ? 0 : 1);
        ps.setString(3, owner);
        ps.setString(4, name);
        ps.execute();
      }
      try (PreparedStatement ps = conn.prepareStatement(
             "DELETE FROM SYS.STANDIN$SCHEDULER_JOBS WHERE OWNER = ? AND JOB_NAME = ? AND AUTO_DROP = 'TRUE'"))
      {
        ps.setString(1, owner);
        ps.setString(2, name);
        ps.execute();
      }
    }
    catch (SQLException e)
    {
      System.err.println("stand-in scheduler: job " + owner + "." + name + ": " + e.getMessage());
    }
  }

  /** A name as the database keeps it: upper case unless quoted. */
  static String name(String name) throws SQLException
  {
    if (name == null || name.trim().isEmpty())
      throw new SQLException("ORA-27451: the name must not be null", "42000", 27451);
    name = name.trim();
    return name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase(Locale.ROOT);
  }

  /** The session's user. */
  static String owner(Connection conn) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT COALESCE(@ORACLE_USER, USER) FROM DUAL"))
    {
      rs.next();
      return rs.getString(1);
    }
  }
}
