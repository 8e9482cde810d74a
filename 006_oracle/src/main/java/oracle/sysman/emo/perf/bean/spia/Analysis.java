package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A SQL Performance Analyzer task as its pages show it: its trials (the executions that ran the
 * tuning set's statements, test-executed or explained, oldest first) and the comparison of two of
 * them, run as a scheduler job.
 */
public class Analysis extends SpiaTask
{
  static final String TRIALS =
    "SELECT e.execution_name, e.description, e.execution_type, e.execution_start, " +
    "e.execution_last_modified, e.execution_end, e.status, " +
    "(SELECT p.parameter_value FROM dba_advisor_exec_parameters p WHERE p.owner = e.owner " +
    "AND p.task_name = e.task_name AND p.execution_name = e.execution_name " +
    "AND p.parameter_name = 'LOCAL_TIME_LIMIT') " +
    "FROM dba_advisor_executions e WHERE e.owner = ? AND e.task_name = ? AND e.execution_type <> ? " +
    "ORDER BY e.execution_start, e.execution_name";

  static final String STEP_STATUSES =
    "SELECT status FROM dba_advisor_executions WHERE owner = ? AND task_name = ? " +
    "ORDER BY execution_start, execution_name";

  private ArrayList m_executions;
  private static final Category s_log = Category.getInstance("em.db.perf.spia");

  /** The task's trials (SpiaExecution), read once. */
  public ArrayList getExecutions()
  {
    if (m_executions == null)
    {
      try
      {
        m_executions = readTrials(getConnection(), getTaskOwnerForSql(), getTaskNameForSql());
      }
      catch (SQLException e)
      {
        // no list: the pages show no trials
        s_log.error("cannot read the trials of the task " + getTaskName(), e);
      }
    }
    return m_executions;
  }

  /**
   * The status of a step of the task's checklist that runs an execution of the task (1: the trial
   * before the change, 2: the trial after it, 3: their comparison): the status of the task's
   * execution of that rank, oldest first; null when it has not run or cannot be read.
   */
  public String getAnalysisStatus(int step)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(STEP_STATUSES);
      stmt.setString(1, getTaskOwnerForSql());
      stmt.setString(2, getTaskNameForSql());
      rs = stmt.executeQuery();
      for (int i = 1; rs.next(); i++)
        if (i == step)
          return rs.getString(1);
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the executions of the task " + getTaskName(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return null;
  }

  /** The scheduler job that runs a step of the task (see getAnalysisStatus): the task's name, "_", the step. */
  public String getSchedulerJobName(String taskName, int step)
  {
    return taskName + "_" + step;
  }

  /** The user logged in to the database of the page that shows the task. */
  public String getLoggedInUserName()
  {
    return LoginUtil.getUserName(getServletRequest());
  }

  static ArrayList readTrials(EMConnection conn, String owner, String taskName) throws SQLException
  {
    ArrayList trials = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TRIALS);
      stmt.setString(1, owner);
      stmt.setString(2, taskName);
      stmt.setString(3, SpiaExecution.ANALYZE_EXECUTION_TYPE);
      rs = stmt.executeQuery();
      while (rs.next())
        trials.add(new SpiaExecution(rs.getString(1), rs.getString(2), rs.getString(3), rs.getTimestamp(4),
                                     rs.getTimestamp(5), rs.getTimestamp(6), rs.getString(7), rs.getString(8)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return trials;
  }

  /**
   * Submits the comparison of two trials of the task (execNames, the first the base) by the
   * metric as a scheduler job of the given name, started now or at the schedule's start; the
   * comparison is the task's execution of the given name. Returns the job's name.
   */
  public static String compareTwoTrials(String taskName, String comparisonName, String metric,
                                        String[] execNames, String jobName, ScheduleBean schedule,
                                        EMConnection conn) throws SQLException
  {
    String action = "begin dbms_sqlpa.execute_analysis_task(task_name => " + quote(taskName)
      + ", execution_type => " + quote(SpiaExecution.ANALYZE_EXECUTION_TYPE)
      + ", execution_name => " + quote(comparisonName)
      + ", execution_params => dbms_advisor.argList(" + quote("execution_name1") + ", " + quote(execNames[0])
      + ", " + quote("execution_name2") + ", " + quote(execNames[1])
      + ", " + quote("comparison_metric") + ", " + quote(metric) + ")); end;";
    StringBuffer sql = new StringBuffer("begin DBMS_SCHEDULER.CREATE_JOB(job_name => '\"");
    sql.append(jobName.replace("'", "''")).append("\"', job_type => 'PLSQL_BLOCK', job_action => ");
    sql.append(quote(action));
    if (schedule != null && !"now".equals(schedule.getScheduleTypeSB()))
      sql.append(", start_date => ").append(schedule.getStartTIMESTAMPTZStr());
    sql.append(", enabled => TRUE); end;");
    Statement stmt = null;
    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql.toString());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return jobName;
  }

  private static String quote(String value)
  {
    return "'" + value.replace("'", "''") + "'";
  }
}
