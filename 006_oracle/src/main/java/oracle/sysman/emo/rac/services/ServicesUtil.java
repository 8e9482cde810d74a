package oracle.sysman.emo.rac.services;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The SQL of a cluster database's service properties on the services pages: the scheduler's job
 * classes and the resource manager's consumer groups a service may be mapped to, the service's flags
 * (load balancing and metrics posting goals, DTP, AQ HA notifications) and its response time
 * thresholds, read and written in the database itself.
 */
public class ServicesUtil
{
  private static final String JOB_CLASSES_SQL =
    "SELECT job_class_name FROM dba_scheduler_job_classes ORDER BY job_class_name";
  private static final String SERVICE_JOB_CLASSES_SQL =
    "SELECT job_class_name FROM dba_scheduler_job_classes WHERE service = ?";
  private static final String CONSUMER_GROUPS_SQL =
    "SELECT consumer_group FROM dba_rsrc_consumer_groups ORDER BY consumer_group";
  private static final String SERVICE_FLAGS_SQL =
    "SELECT goal, dtp, aq_ha_notifications, clb_goal FROM dba_services WHERE name = ?";
  private static final String SERVICE_THRESHOLDS_SQL =
    "SELECT metrics_name, warning_value, critical_value FROM dba_thresholds WHERE object_type = ? AND object_name = ?";

  private ServicesUtil()
  {
  }

  /** The scheduler's job classes (all of schema SYS) by name. */
  public static ArrayList getJobClassList(Connection conn) throws SQLException
  {
    return list(conn, JOB_CLASSES_SQL);
  }

  /** The resource manager's consumer groups by name. */
  public static ArrayList getConsumerGroupList(Connection conn) throws SQLException
  {
    return list(conn, CONSUMER_GROUPS_SQL);
  }

  /**
   * The service's flags: 0 metrics posting goal (NONE, SERVICE_TIME, THROUGHPUT), 1 DTP (Y/N),
   * 2 AQ HA notifications (YES/NO), 3 connection load balancing goal (LONG, SHORT); all null for
   * a service the database does not have.
   */
  public static String[] getServiceFlags(Connection conn, String serviceName) throws SQLException
  {
    String[] flags = new String[4];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_FLAGS_SQL);
      stmt.setString(1, serviceName);
      rs = stmt.executeQuery();
      if (rs.next())
        for (int i = 0; i < flags.length; i++)
          flags[i] = rs.getString(i + 1);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return flags;
  }

  /**
   * The service's response time thresholds: 0 elapsed time warning, 1 elapsed time critical, 2 CPU
   * time warning, 3 CPU time critical (microseconds a call); null where none is set.
   */
  public static String[] getServiceMetricThresholds(Connection conn, String serviceName) throws SQLException
  {
    String[] thresholds = new String[4];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_THRESHOLDS_SQL);
      stmt.setString(1, "SERVICE");
      stmt.setString(2, serviceName);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String metric = String.valueOf(rs.getString(1)).toUpperCase();
        int base = metric.indexOf("ELAPSED") >= 0 ? 0 : metric.indexOf("CPU") >= 0 ? 2 : -1;
        if (base < 0)
          continue;
        thresholds[base] = rs.getString(2);
        thresholds[base + 1] = rs.getString(3);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return thresholds;
  }

  /**
   * Sets the service's flags in the database, creating the service first when needCreate (a
   * service srvctl added without starting it is not yet in the database). Without metrics posting
   * the goal is NONE.
   */
  public static void setServiceFlags(Connection conn, String serviceName, boolean needCreate,
                                     boolean postingEnabled, String postingGoal, boolean aqHA,
                                     boolean dtp, String clbGoal) throws SQLException
  {
    if (needCreate)
      call(conn, "begin DBMS_SERVICE.CREATE_SERVICE(?, ?); end;", new Object[] {serviceName, serviceName});
    int goal = !postingEnabled ? 0 : "THROUGHPUT".equalsIgnoreCase(postingGoal) ? 2 : 1;
    int clb = "LONG".equalsIgnoreCase(clbGoal) ? 2 : 1;
    call(conn, "begin DBMS_SERVICE.MODIFY_SERVICE(service_name => ?, goal => ?, dtp => (? = 1),"
               + " aq_ha_notifications => (? = 1), clb_goal => ?); end;",
         new Object[] {serviceName, new Integer(goal), new Integer(dtp ? 1 : 0), new Integer(aqHA ? 1 : 0), new Integer(clb)});
  }

  /**
   * Maps the job class to the service: the classes that run on the service now no longer do, then
   * the given one (none when null or "") does.
   */
  public static void setJobClassMapping(Connection conn, String jobClass, String serviceName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList mapped = new ArrayList();
    try
    {
      stmt = conn.prepareStatement(SERVICE_JOB_CLASSES_SQL);
      stmt.setString(1, serviceName);
      rs = stmt.executeQuery();
      while (rs.next())
        mapped.add("SYS." + rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int i = 0; i < mapped.size(); i++)
      call(conn, "begin DBMS_SCHEDULER.SET_ATTRIBUTE_NULL(?, ?); end;", new Object[] {mapped.get(i), "SERVICE"});
    if (jobClass != null && jobClass.length() > 0)
      call(conn, "begin DBMS_SCHEDULER.SET_ATTRIBUTE(?, ?, ?); end;", new Object[] {"SYS." + jobClass, "SERVICE", serviceName});
  }

  /**
   * Maps the sessions of the service to the consumer group in the resource manager (the mapping is
   * removed when the group is null or ""), through a pending area of its own.
   */
  public static void setConsumerGroupMapping(Connection conn, String group, String serviceName) throws SQLException
  {
    call(conn, "begin DBMS_RESOURCE_MANAGER.CLEAR_PENDING_AREA(); end;", new Object[0]);
    call(conn, "begin DBMS_RESOURCE_MANAGER.CREATE_PENDING_AREA(); end;", new Object[0]);
    call(conn, "begin DBMS_RESOURCE_MANAGER.SET_CONSUMER_GROUP_MAPPING(?, ?, ?); end;",
         new Object[] {"SERVICE_NAME", serviceName, group == null || group.length() == 0 ? null : group});
    call(conn, "begin DBMS_RESOURCE_MANAGER.SUBMIT_PENDING_AREA(); end;", new Object[0]);
  }

  /**
   * Sets the service's elapsed time and CPU time per call thresholds (warning and critical, empty or
   * null for none).
   */
  public static void setServiceMetricThresholds(Connection conn, String serviceName, String elapsedWarn,
                                                String elapsedCrit, String cpuWarn, String cpuCrit)
    throws SQLException
  {
    String sql = "begin DBMS_SERVER_ALERT.SET_THRESHOLD(DBMS_SERVER_ALERT.%s, DBMS_SERVER_ALERT.OPERATOR_GE, ?,"
                 + " DBMS_SERVER_ALERT.OPERATOR_GE, ?, 1, 1, NULL, DBMS_SERVER_ALERT.OBJECT_TYPE_SERVICE, ?); end;";
    call(conn, String.format(sql, "ELAPSED_TIME_PER_CALL"), new Object[] {empty(elapsedWarn), empty(elapsedCrit), serviceName});
    call(conn, String.format(sql, "CPU_TIME_PER_CALL"), new Object[] {empty(cpuWarn), empty(cpuCrit), serviceName});
  }

  /** Deletes the service from the database. */
  public static void removeService(Connection conn, String serviceName) throws SQLException
  {
    call(conn, "begin DBMS_SERVICE.DELETE_SERVICE(?); end;", new Object[] {serviceName});
  }

  private static String empty(String value)
  {
    return value == null || value.trim().length() == 0 ? null : value.trim();
  }

  private static ArrayList list(Connection conn, String sql) throws SQLException
  {
    ArrayList names = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      while (rs.next())
        names.add(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }

  private static void call(Connection conn, String sql, Object[] args) throws SQLException
  {
    CallableStatement cstmt = null;
    try
    {
      cstmt = conn.prepareCall(sql);
      for (int i = 0; i < args.length; i++)
      {
        if (args[i] == null)
          cstmt.setNull(i + 1, Types.VARCHAR);
        else
          cstmt.setObject(i + 1, args[i]);
      }
      cstmt.execute();
    }
    finally
    {
      JDBCUtil.close(cstmt);
    }
  }
}
