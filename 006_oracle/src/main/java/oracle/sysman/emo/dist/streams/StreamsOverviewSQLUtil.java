/*
 * populateOverviewStats runs each counting query through count, one prepared statement at a time
 * on the caller's connection, then reads the instance name. The shared instance holds no state, so
 * concurrent callers do not interfere; neither method closes the connection.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Counts what the Streams overview shows from the database's dictionary: the capture,
 * propagation and apply processes and those in error (as StreamsCommandHandler lists the errors),
 * the queue tables, the queues and the queue schedules in error, and the instance's name.
 */
public class StreamsOverviewSQLUtil
{
  private static StreamsOverviewSQLUtil s_instance = null;

  private static final String CAPTURE_PROCS = "SELECT COUNT(*) FROM DBA_CAPTURE";
  private static final String CAPTURE_ERRORS = "SELECT COUNT(*) FROM DBA_CAPTURE WHERE ERROR_NUMBER IS NOT NULL";
  private static final String PROPAGATION_JOBS = "SELECT COUNT(*) FROM DBA_PROPAGATION";
  /**
   * Joins each propagation to its queue schedule on source owner, queue and database link;
   * DISTINCT counts a propagation once even if several schedule rows match it.
   */
  private static final String PROPAGATION_ERRORS =
    "SELECT COUNT(DISTINCT PROPAGATION_NAME) FROM DBA_QUEUE_SCHEDULES, DBA_PROPAGATION "
    + "WHERE DBA_PROPAGATION.DESTINATION_DBLINK = DBA_QUEUE_SCHEDULES.DESTINATION "
    + "AND DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "
    + "AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND LAST_ERROR_MSG IS NOT NULL";
  private static final String APPLY_PROCS = "SELECT COUNT(*) FROM DBA_APPLY";
  private static final String APPLY_ERRORS = "SELECT COUNT(*) FROM DBA_APPLY WHERE ERROR_NUMBER IS NOT NULL";
  private static final String QUEUE_TABLES = "SELECT COUNT(*) FROM DBA_QUEUE_TABLES";
  private static final String QUEUES = "SELECT COUNT(*) FROM DBA_QUEUES";
  /**
   * Counts every schedule in error, whether or not a propagation owns it, with the same filter as
   * PropagationErrorsList.
   */
  private static final String QUEUE_PROPAGATION_ERRORS =
    "SELECT COUNT(*) FROM DBA_QUEUE_SCHEDULES WHERE LAST_ERROR_MSG IS NOT NULL";
  private static final String INSTANCE_NAME = "SELECT INSTANCE_NAME FROM V$INSTANCE";

  /**
   * Synchronized so that two first calls at once still create only one instance.
   */
  public static synchronized StreamsOverviewSQLUtil getInstance()
  {
    if (s_instance == null)
      s_instance = new StreamsOverviewSQLUtil();
    return s_instance;
  }

  /** Fills the bean's counters and instance name. */
  public void populateOverviewStats(StreamsOverviewBean bean, EMConnection conn) throws SQLException
  {
    bean.setCaptureProcs(count(conn, CAPTURE_PROCS));
    bean.setCaptureErrors(count(conn, CAPTURE_ERRORS));
    bean.setPropagationJobs(count(conn, PROPAGATION_JOBS));
    bean.setPropagationErrors(count(conn, PROPAGATION_ERRORS));
    bean.setApplyProcs(count(conn, APPLY_PROCS));
    bean.setApplyErrors(count(conn, APPLY_ERRORS));
    bean.setQTables(count(conn, QUEUE_TABLES));
    bean.setQueues(count(conn, QUEUES));
    bean.setQPropagationErrors(count(conn, QUEUE_PROPAGATION_ERRORS));
    PreparedStatement stmt = conn.prepareStatement(INSTANCE_NAME);
    try
    {
      ResultSet rs = stmt.executeQuery();
      // With no row the bean's instance name is left as it was.
      if (rs.next())
        bean.setInstanceName(rs.getString(1));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }

  private int count(EMConnection conn, String sql) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      ResultSet rs = stmt.executeQuery();
      // COUNT returns one row even over no matches, e.g. 0 when no capture has an error; the 0
      // fallback covers only an empty result.
      int n = rs.next() ? rs.getInt(1) : 0;
      rs.close();
      return n;
    }
    finally
    {
      // If a query throws, its statement is still closed here, and the counters after it stay
      // unset.
      stmt.close();
    }
  }
}
