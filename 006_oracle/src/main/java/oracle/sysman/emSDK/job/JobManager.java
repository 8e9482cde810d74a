package oracle.sysman.emSDK.job;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.UUID;

import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Submits jobs to the job system of the management repository: a job (its name, owner, type and
 * description), the targets it runs against, its parameters and its first execution, scheduled
 * at once or at the schedule's start time. The job system runs the execution later.
 */
public class JobManager
{
  private static final Category s_log = Category.getInstance(JobManager.class);
  private static final JobManager s_instance = new JobManager();

  private static final String INSERT_JOB =
    "INSERT INTO mgmt_job (job_id, job_name, job_owner, job_type, job_description, submission_timestamp) "
    + "VALUES (?, ?, ?, ?, ?, ?)";
  private static final String INSERT_TARGET =
    "INSERT INTO mgmt_job_target (job_id, target_name, target_type) VALUES (?, ?, ?)";
  private static final String INSERT_PARAMETER =
    "INSERT INTO mgmt_job_parameter (job_id, parameter_name, scalar_value) VALUES (?, ?, ?)";
  private static final String INSERT_VECTOR_PARAMETER =
    "INSERT INTO mgmt_job_parameter (job_id, parameter_name, vector_value) VALUES (?, ?, ?)";
  private static final String INSERT_CREDENTIAL =
    "INSERT INTO mgmt_job_credentials (job_id, target_name, target_type, container_location, em_user, "
    + "credential_set_name, credential_column, credential_value) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
  private static final String INSERT_EXECUTION =
    "INSERT INTO mgmt_job_exec_summary (execution_id, job_id, status, scheduled_time) VALUES (?, ?, ?, ?)";
  private static final String JOB_EXISTS =
    "SELECT COUNT(*) FROM mgmt_job WHERE job_name = ? AND job_owner = ?";

  /**
   * Status codes of an execution (mgmt_job_exec_summary.status), as the job system's readers take
   * them: scheduled and running (a run ends as 3 error, 4 failed or 5 succeeded).
   */
  public static final String SCHEDULED = "1";
  public static final String RUNNING = "2";

  public static JobManager instance()
  {
    return s_instance;
  }

  /**
   * Submits a job owned by the connection's user; the name must be new among the owner's jobs.
   *
   * @return the job id and the id of its first execution
   */
  public String[] scheduleJob(Connection conn, String jobName, String jobType, String description,
                              Target[] targets, Parameter[] params, Schedule schedule) throws SQLException
  {
    return scheduleJob(conn, jobName, jobType, description, targets, params, schedule, true, true);
  }

  /** scheduleJob; the first execution is inserted only when execute, the transaction committed only when commit. */
  private String[] scheduleJob(Connection conn, String jobName, String jobType, String description,
                               Target[] targets, Parameter[] params, Schedule schedule, boolean commit,
                               boolean execute) throws SQLException
  {
    String owner = conn instanceof EMConnection ? ((EMConnection)conn).getUsername() : conn.getMetaData().getUserName();
    if (jobName == null || jobName.trim().length() == 0)
      throw new SQLException("a job needs a name");
    String name = jobName.trim().toUpperCase();
    owner = owner == null ? null : owner.toUpperCase();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(JOB_EXISTS);
      stmt.setString(1, name);
      stmt.setString(2, owner);
      rs = stmt.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
        throw new SQLException("job " + name + " of " + owner + " already exists");
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    String jobId = newId();
    String execId = newId();
    Timestamp now = new Timestamp(System.currentTimeMillis());
    Timestamp start = schedule == null || schedule.isImmediate() ? now : new Timestamp(schedule.getStartTime().getTime());
    boolean autoCommit = conn.getAutoCommit();
    conn.setAutoCommit(false);
    try
    {
      stmt = conn.prepareStatement(INSERT_JOB);
      stmt.setString(1, jobId);
      stmt.setString(2, name);
      stmt.setString(3, owner);
      stmt.setString(4, jobType);
      stmt.setString(5, description);
      stmt.setTimestamp(6, now);
      stmt.executeUpdate();
      stmt.close();

      stmt = conn.prepareStatement(INSERT_TARGET);
      for (int i = 0; targets != null && i < targets.length; i++)
      {
        stmt.setString(1, jobId);
        stmt.setString(2, targets[i].getName());
        stmt.setString(3, targets[i].getType());
        stmt.executeUpdate();
      }
      stmt.close();

      for (int i = 0; params != null && i < params.length; i++)
      {
        if (params[i] == null)
          continue;
        // a vector parameter keeps its values one a line
        String[] values = params[i].getValues();
        stmt = conn.prepareStatement(values != null ? INSERT_VECTOR_PARAMETER : INSERT_PARAMETER);
        stmt.setString(1, jobId);
        stmt.setString(2, params[i].getName());
        stmt.setString(3, values != null ? String.join("\n", values) : params[i].getValue());
        stmt.executeUpdate();
        stmt.close();
      }

      if (execute)
      {
        stmt = conn.prepareStatement(INSERT_EXECUTION);
        stmt.setString(1, execId);
        stmt.setString(2, jobId);
        stmt.setString(3, SCHEDULED);
        stmt.setTimestamp(4, start);
        stmt.executeUpdate();
      }
      if (commit)
        conn.commit();
    }
    catch (SQLException e)
    {
      JDBCUtil.forceTransactionRollback(conn);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
      conn.setAutoCommit(autoCommit);
    }
    if (s_log.isDebugEnabled())
      s_log.debug("Submitted job " + name + " (" + jobType + ") as " + jobId + ", execution " + execId);
    return new String[] {jobId, execId};
  }

  /**
   * Submits a job as scheduleJob does, with credentials that override the preferred credentials
   * of the console user for its targets (none: the job uses the preferred ones).
   *
   * @return the job id and the id of its first execution
   */
  public String[] scheduleJob(Connection conn, String jobName, String jobType, String description,
                              Target[] targets, Parameter[] params, Schedule schedule, JobCredRecord[] credentials)
    throws SQLException
  {
    return scheduleJob(conn, jobName, jobType, description, targets, params, schedule, credentials, true);
  }

  /** scheduleJob with credentials; the first execution is inserted only when execute. */
  private String[] scheduleJob(Connection conn, String jobName, String jobType, String description,
                               Target[] targets, Parameter[] params, Schedule schedule, JobCredRecord[] credentials,
                               boolean execute) throws SQLException
  {
    if (credentials == null || credentials.length == 0)
      return scheduleJob(conn, jobName, jobType, description, targets, params, schedule, true, execute);
    String[] ids = null;
    PreparedStatement stmt = null;
    boolean autoCommit = conn.getAutoCommit();
    conn.setAutoCommit(false);
    try
    {
      ids = scheduleJob(conn, jobName, jobType, description, targets, params, schedule, false, execute);
      stmt = conn.prepareStatement(INSERT_CREDENTIAL);
      for (int i = 0; i < credentials.length; i++)
      {
        CredRowRecord[] rows = credentials[i].getValues();
        for (int j = 0; j < rows.length; j++)
        {
          stmt.setString(1, ids[0]);
          stmt.setString(2, credentials[i].getTargetName());
          stmt.setString(3, credentials[i].getTargetType());
          stmt.setString(4, credentials[i].getContainerLocation());
          stmt.setString(5, credentials[i].getUserName());
          stmt.setString(6, credentials[i].getSetName());
          stmt.setString(7, rows[j].getCredentialSetColumn());
          stmt.setString(8, rows[j].getCredentialValue());
          stmt.executeUpdate();
        }
      }
      conn.commit();
    }
    catch (SQLException e)
    {
      JDBCUtil.forceTransactionRollback(conn);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
      conn.setAutoCommit(autoCommit);
    }
    return ids;
  }

  /** Submits a job that runs at once (scheduleJob without a schedule). */
  public String[] submitJob(Connection conn, String jobName, String jobType, String description,
                            Target[] targets, Parameter[] params) throws SQLException
  {
    return scheduleJob(conn, jobName, jobType, description, targets, params, null);
  }

  /**
   * Deletes the job with its targets, parameters, credentials and executions. A job with an
   * execution that runs is deleted only when forced.
   */
  public void deleteJob(Connection conn, String jobId, boolean force) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean autoCommit = conn.getAutoCommit();
    conn.setAutoCommit(false);
    try
    {
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM mgmt_job_exec_summary WHERE job_id = ? AND status = ?");
      stmt.setString(1, jobId);
      stmt.setString(2, RUNNING);
      rs = stmt.executeQuery();
      rs.next();
      if (rs.getInt(1) > 0 && !force)
        throw new SQLException("job " + jobId + " is running");
      JDBCUtil.close(stmt, rs);
      rs = null;
      String[] tables = { "mgmt_job_credentials", "mgmt_job_exec_summary", "mgmt_job_parameter", "mgmt_job_target", "mgmt_job" };
      for (int i = 0; i < tables.length; i++)
      {
        stmt = conn.prepareStatement("DELETE FROM " + tables[i] + " WHERE job_id = ?");
        stmt.setString(1, jobId);
        stmt.executeUpdate();
        JDBCUtil.close(stmt);
      }
      stmt = null;
      conn.commit();
    }
    catch (SQLException e)
    {
      JDBCUtil.forceTransactionRollback(conn);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      conn.setAutoCommit(autoCommit);
    }
  }

  /**
   * Creates a corrective action of the target: a job of the type, with its parameters and
   * credentials, owned by the owner, that no schedule runs (mgmt_corrective_action); the job
   * system runs it when an alert of a metric that it is associated with (setTargetMetricAssocCA)
   * occurs on the target.
   *
   * @return the job id
   */
  public String createTargetCA(OracleConnection conn, String caName, String targetName, String targetType,
                               String description, String jobType, Parameter[] params, String owner,
                               JobCredRecord[] credentials) throws SQLException
  {
    String[] ids = scheduleJob(conn, caName, jobType, description, new Target[] {new Target(targetName, targetType)},
                               params, null, credentials, false);
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("UPDATE mgmt_job SET job_owner = ? WHERE job_id = ?");
      stmt.setString(1, owner == null ? null : owner.toUpperCase());
      stmt.setString(2, ids[0]);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("INSERT INTO mgmt_corrective_action (job_id, target_name, target_type) VALUES (?, ?, ?)");
      stmt.setString(1, ids[0]);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return ids[0];
  }

  /**
   * Deletes the target's corrective action of the name with its metrics' associations (a running
   * one only when forced).
   */
  public void deleteTargetCA(OracleConnection conn, String caName, String targetName, String targetType, boolean force)
    throws SQLException
  {
    String jobId = getTargetCAJobId(conn, caName, targetName, targetType);
    if (jobId == null)
      throw new SQLException("no corrective action " + caName + " of " + targetName);
    PreparedStatement stmt = null;
    boolean autoCommit = conn.getAutoCommit();
    conn.setAutoCommit(false);
    try
    {
      stmt = conn.prepareStatement("UPDATE mgmt_policy_assoc_cfg SET crit_action_job_id = NULL WHERE crit_action_job_id = ?");
      stmt.setString(1, jobId);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("UPDATE mgmt_policy_assoc_cfg SET warn_action_job_id = NULL WHERE warn_action_job_id = ?");
      stmt.setString(1, jobId);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("DELETE FROM mgmt_corrective_action WHERE job_id = ?");
      stmt.setString(1, jobId);
      stmt.executeUpdate();
      deleteJob(conn, jobId, force);
    }
    catch (SQLException e)
    {
      JDBCUtil.forceTransactionRollback(conn);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt);
      conn.setAutoCommit(autoCommit);
    }
  }

  /**
   * Associates the target's corrective action of the name with a metric's column (and key value)
   * in the collection: its alerts of the severities given (warning 20, critical 25; 0 none) run it.
   */
  public void setTargetMetricAssocCA(OracleConnection conn, String targetType, String targetName, String metricName,
                                     String metricColumn, String collName, String keyValue, int warnSeverity,
                                     int critSeverity, String caName) throws SQLException
  {
    String jobId = getTargetCAJobId(conn, caName, targetName, targetType);
    if (jobId == null)
      throw new SQLException("no corrective action " + caName + " of " + targetName);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("no target " + targetName + " of type " + targetType);
      String guid = rs.getString(1);
      JDBCUtil.close(stmt, rs);
      rs = null;
      stmt = conn.prepareStatement("DELETE FROM mgmt_policy_assoc_cfg WHERE object_guid = ? AND coll_name = ? "
                                   + "AND metric_name = ? AND metric_column = ? "
                                   + "AND (key_value = ? OR (key_value IS NULL AND ? IS NULL))");
      String[] key = {guid, collName, metricName, metricColumn, keyValue};
      for (int i = 0; i < key.length; i++)
        stmt.setString(i + 1, key[i]);
      stmt.setString(6, keyValue);
      stmt.executeUpdate();
      JDBCUtil.close(stmt);
      stmt = conn.prepareStatement("INSERT INTO mgmt_policy_assoc_cfg (object_guid, coll_name, metric_name, metric_column, "
                                   + "key_value, warn_action_job_id, crit_action_job_id) VALUES (?, ?, ?, ?, ?, ?, ?)");
      for (int i = 0; i < key.length; i++)
        stmt.setString(i + 1, key[i]);
      stmt.setString(6, warnSeverity != 0 ? jobId : null);
      stmt.setString(7, critSeverity != 0 ? jobId : null);
      stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The job id of the target's corrective action of the name; null when it has none. */
  private static String getTargetCAJobId(Connection conn, String caName, String targetName, String targetType)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT j.job_id FROM mgmt_job j, mgmt_corrective_action c WHERE j.job_id = c.job_id "
                                   + "AND j.job_name = ? AND c.target_name = ? AND c.target_type = ?");
      stmt.setString(1, caName.trim().toUpperCase());
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The job's large parameter of the name (declared without a value when the job was made): the
   * text written to its character stream becomes the parameter's value when the stream is flushed
   * (in the connection's transaction).
   * The execution id is not needed: a job's parameters are those of all its executions.
   */
  public CLOB getLargeParameter(final OracleConnection conn, final String jobId, String execId, final String name)
    throws SQLException
  {
    return new CLOB(conn.createClob())
    {
      public Writer setCharacterStream(long pos) throws SQLException
      {
        final java.io.StringWriter text = new java.io.StringWriter();
        return new FilterWriter(text)
        {
          public void flush() throws IOException
          {
            super.flush();
            PreparedStatement stmt = null;
            try
            {
              stmt = conn.prepareStatement("UPDATE mgmt_job_parameter SET scalar_value = ? WHERE job_id = ? AND parameter_name = ?");
              stmt.setString(1, text.toString());
              stmt.setString(2, jobId);
              stmt.setString(3, name);
              if (stmt.executeUpdate() == 0)
                throw new IOException("job " + jobId + " has no parameter " + name);
            }
            catch (SQLException e)
            {
              throw new IOException(e.getMessage(), e);
            }
            finally
            {
              JDBCUtil.close(stmt);
            }
          }
        };
      }
    };
  }

  /** A 32-character hexadecimal id, as the repository's GUIDs. */
  private static String newId()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }
}
