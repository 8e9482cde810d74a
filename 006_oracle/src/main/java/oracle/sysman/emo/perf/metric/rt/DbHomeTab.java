/*
 * Collects one row of database home-page figures per cycle by asking the management agent for
 * several metrics in one call and folding their values into a single row with a fixed static
 * header. getData first reads the target's version and its MCResponse property from the repository
 * over a private JDBC connection. Those two strings decide which agent queries _getAllData sends,
 * and so at which positions getData later finds each result. Each section of getData reads its
 * result inside its own try block and keeps sentinel defaults when the metric is absent or the
 * read fails. Version strings and agent queries are cached on the instance after first use.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Builds the result in getData and hands it to the cached-metric base through setMetricResult.
 * getTargetTime and getDataWaitPeriod override the base's timing hooks.
 */
public class DbHomeTab extends MetricCached
{
  /**
   * Agent queries are built lazily by the _get...Query methods and reused on later cycles.
   */
  private MetricQuery m_waitBottlenecksQuery;
  private MetricQuery m_hdmFindingsQuery;
  private MetricQuery m_sqlResponseQuery;
  private MetricQuery m_hostQuery;
  private MetricQuery m_incidentMeterQuery;
  /**
   * Set after the first host query attempt, so a target without a host name is not looked up again
   * and m_hostQuery stays null.
   */
  private boolean m_hostQueryConstructed;
  /**
   * All three caches map "targetName::targetType" to the repository string, for example "db1::t"
   * for target db1 of type t; only non-null values are stored.
   */
  private HashMap m_dbVersionMap;
  private HashMap m_dbMetadataVersionMap;
  private HashMap m_MCResponseMap;
  /**
   * Column names as they appear in the agent results read by getData.
   */
  public static final String CPU_SESSION_COUNT_COL = "user_cpu_time_cnt";
  public static final String WAIT_SESSION_COUNT_COL = "other_wait_cnt";
  public static final String IO_SESSION_COUNT_COL = "userio_wait_cnt";
  public static final String AVG_INST_CPU_COL = "avg_user_cpu_time_pct";
  public static final String HOST_CPU_USAGE_PCT_COL = "host_cpu_usage_pct";
  public static final String ADDM_TASK_ID_COL = "task_id";
  public static final String ADDM_START_TIME_COL = "start_time";
  public static final String ADDM_END_TIME_COL = "end_time";
  public static final String ADDM_FINDINGS_COL = "finding_id";
  public static final String ADDM_FINDINGS_COUNT_COL = "findings_count";
  public static final String SQL_RESPONSE_TIME_COL = "time";
  public static final String SQL_RESPONSE_BASELINE_COL = "baselineTime";
  public static final String SQL_RESPONSE_COLLECTION_COL = "currentTime";
  public static final String CPU_LOAD_COL = "cpuLoad";
  public static final String CPU_LOAD_1MIN_COL = "cpuLoad_1min";
  public static final String CPU_QLEN_COL = "cpuQLen";
  public static final String PG_SCAN_RATE_COL = "pgScanRate";
  public static final String PG_TRANSFER_RATE_COL = "pgTrnsfrRate";
  public static final String INCIDENT_METER_SEVERITY_COL = "SEVERITY_INDEX";
  public static final String INCIDENT_METER_CRITICAL_COL = "CRITICAL_INCIDENTS";
  public static final String INCIDENT_METER_WARNING_COL = "WARNING_INCIDENTS";
  /**
   * Column names used in the single output row, matching the static header.
   */
  public static final String LOGICAL_CPU_SESSION_COUNT_COL = "user_cpu_time_cnt";
  public static final String LOGICAL_WAIT_SESSION_COUNT_COL = "other_wait_cnt";
  public static final String LOGICAL_IO_SESSION_COUNT_COL = "userio_wait_cnt";
  public static final String LOGICAL_AVG_INST_CPU_COL = "avg_user_cpu_time_pct";
  public static final String LOGICAL_HOST_CPU_USAGE_COL = "host_cpu_usage_pct";
  public static final String LOGICAL_ADDM_TASK_ID_COL = "task_id";
  public static final String LOGICAL_ADDM_START_TIME_COL = "start_time";
  public static final String LOGICAL_ADDM_END_TIME_COL = "end_time";
  public static final String LOGICAL_ADDM_FINDINGS_COUNT_COL = "findings_count";
  public static final String LOGICAL_SQL_RESPONSE_TIME_COL = "time";
  public static final String LOGICAL_SQL_RESPONSE_BASELINE_COL = "baselineTime";
  public static final String LOGICAL_SQL_RESPONSE_VERSION_COL = "responseVersion";
  public static final String LOGICAL_CPU_LOAD_COL = "cpuLoad";
  public static final String LOGICAL_PAGING_COL = "pgScanRate";
  public static final String LOGICAL_INCIDENT_METER_SEVERITY_COL = "SEVERITY_INDEX";
  public static final String LOGICAL_INCIDENT_METER_CRITICAL_COL = "CRITICAL_INCIDENTS";
  public static final String LOGICAL_INCIDENT_METER_WARNING_COL = "WARNING_INCIDENTS";
  public static final String ERROR_MSG_COL = "error_msg";
  public static final String METRIC_WAIT_BOTTLENECKS = "wait_bottlenecks";
  public static final String METRIC_LATEST_HDM_FINDINGS = "latest_hdm_findings";
  public static final String METRIC_LATEST_HDM_RUN = "latest_hdm_run";
  public static final String METRIC_SQL_RESPONSE = "sql_response";
  public static final String METRIC_HOST_LOAD = "Load";
  public static final String METRIC_INCIDENT_METER = "incident_meter";
  /**
   * Positions in the result set from _getAllData; the incident meter sits at 2 instead of 3 when
   * no sql_response query is sent.
   */
  private static final int INDEX_WAIT_BOTTLENECKS = 0;
  private static final int INDEX_HOST = 1;
  private static final int INDEX_SQL_RESPONSE = 2;
  private static final int INDEX_INCIDENT_METER = 3;
  /**
   * Values of the MCResponse target property; sql_response is requested only for "1", "2" or "3".
   */
  public static final String MCRESPONSE_NOT_CONFIGURED = "0";
  public static final String MCRESPONSE_PRE_10_2 = "1";
  public static final String MCRESPONSE_10_2_0_0 = "2";
  public static final String MCRESPONSE_10_2_0_1 = "3";
  /**
   * Shared by every instance and every result; its columns are filled in by the static block.
   */
  private static TypeHeader s_header = new TypeHeader();
  private static Category s_log = Category.getInstance(DbMetricCollectorTarget.class.getName());

	/**
	 * Database targets take their time from the agent; any other target type falls back to the
	 * base class.
	 */
	protected long getTargetTime(MetricCollectorTarget target) {
		if (target instanceof DbMetricCollectorTarget)
			return ((DbMetricCollectorTarget)target).getTargetTimeFromAgent();
		return super.getTargetTime(target);
	}

	protected MetricResult getData(Date collectDate, Object clientContext)
	throws Exception
{
  MetricResultSet tempResultSet = null;
  MetricResult tempResult = null;
  MetricResult result = null;

  // The connection comes from the target factory's connection service and is used only for the
  // three repository lookups; it is closed near the end of this method.
  DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
  MetricCollectorTargetFactory factory = target.getTargetFactory();
  ConnectionService connSvc = factory.getConnectionService();
  Connection conn = null;

  conn = connSvc.getPrivateConnection();

  boolean bIsMetaDataVersion4OrHigher = VersionUtil.compareVersion(getDBMetadataVersion(conn, target.getTargetName(), target.getTargetType()), "3.5") >= 0;
  boolean bR1ADDMInitialized = false;
  // Falls back to "8.0" when the repository has no Version property, which turns off both the
  // sql_response and incident meter sections below.
  String version = getDBVersion(conn, target.getTargetName(), target.getTargetType());
  // Empty string when the property is missing, so no sql_response query is sent.
  String MCResponse = getMCResponseVersion(conn, target.getTargetName(), target.getTargetType());

  ArrayList errorList = new ArrayList(5);

  result = new MetricResult();
  result.setTypeHdr(s_header);

  // All figures go into this one row; its compute time is the collection date in milliseconds.
  ValueRow logicalRow = addValueRow(result);
  result.setComputeTime(collectDate.getTime());
  try {
    // If the fetch throws, tempResultSet stays null and every getResult call below throws inside
    // its own try, so each section keeps its defaults.
    tempResultSet = _getAllData(collectDate, clientContext, version, MCResponse);
  } catch (Exception e) {
    handleException(e, errorList);
  }

  // -1 marks a figure that could not be read; getNumValue also yields -1 on a failed read.
  float cpu_session_count = -1.0F;
  float wait_session_count = -1.0F;
  float io_session_count = -1.0F;
  float instance_cpu_usage = -1.0F;
  float host_cpu_usage = -1.0F;
  try {
    // Index 0 is always wait_bottlenecks. Its last row is read; an empty row vector makes
    // lastElement throw, which the catch turns into the defaults.
    tempResult = tempResultSet.getResult(0);
    if ((tempResult != null) && (tempResult.getValueRows() != null)) {
      ValueRow row = (ValueRow)tempResult.getValueRows().lastElement();
      if (row != null)
      {
        // Each column is read only if the result carries it, so a result missing a column leaves
        // -1 for that figure alone.
        if (tempResult.findColPos("user_cpu_time_cnt") > -1) {
          cpu_session_count = getNumValue(row, "user_cpu_time_cnt");
        }
        if (tempResult.findColPos("other_wait_cnt") > -1) {
          wait_session_count = getNumValue(row, "other_wait_cnt");
        }
        if (tempResult.findColPos("userio_wait_cnt") > -1) {
          io_session_count = getNumValue(row, "userio_wait_cnt");
        }
        if (tempResult.findColPos("avg_user_cpu_time_pct") > -1) {
          instance_cpu_usage = getNumValue(row, "avg_user_cpu_time_pct");
        }
        if (tempResult.findColPos("host_cpu_usage_pct") > -1)
          host_cpu_usage = getNumValue(row, "host_cpu_usage_pct");
      }
    }
  }
  catch (Exception e) {
    handleException(e, errorList);
  }
  logicalRow.setValue("user_cpu_time_cnt", cpu_session_count);
  logicalRow.setValue("other_wait_cnt", wait_session_count);
  logicalRow.setValue("userio_wait_cnt", io_session_count);
  logicalRow.setValue("avg_user_cpu_time_pct", instance_cpu_usage);
  logicalRow.setValue("host_cpu_usage_pct", host_cpu_usage);

  float logical_cpu_load = -1.0F;
  float logical_paging = -1.0F;

  try {
    // Index 1 is the host Load query; here the first row is read.
    tempResult = tempResultSet.getResult(1);
    if ((tempResult != null) && (tempResult.getValueRows() != null)) {
      ValueRow row = (ValueRow)tempResult.getValueRows().firstElement();
      if (row != null)
      {
        // First match wins: cpuQLen, then cpuLoad_1min, then cpuLoad, all stored under cpuLoad. A
        // result with cpuLoad_1min and cpuLoad but no cpuQLen yields the 1-minute value.
        if (tempResult.findColPos("cpuQLen") > -1) {
          logical_cpu_load = getNumValue(row, "cpuQLen");
        } else if (tempResult.findColPos("cpuLoad_1min") > -1) {
          logical_cpu_load = getNumValue(row, "cpuLoad_1min");
        } else if (tempResult.findColPos("cpuLoad") > -1) {
          logical_cpu_load = getNumValue(row, "cpuLoad");
        }

        // pgScanRate is preferred over pgTrnsfrRate; either lands in the pgScanRate column.
        if (tempResult.findColPos("pgScanRate") > -1) {
          logical_paging = getNumValue(row, "pgScanRate");
        } else if (tempResult.findColPos("pgTrnsfrRate") > -1) {
          logical_paging = getNumValue(row, "pgTrnsfrRate");
        }
      }
    }
  } catch (Exception e) {
    handleException(e, errorList);
  }

  logicalRow.setValue("cpuLoad", logical_cpu_load);

  logicalRow.setValue("pgScanRate", logical_paging);

  // -5 marks a value that was not requested or not reached, apart from the -1 that getNumValue
  // gives for a failed read.
  float sql_response_time = -5.0F;
  float sql_response_baseline = -5.0F;
  try {
    // Must match the condition in _getAllData exactly, or index 2 would point at a different
    // metric. A compareVersion result other than -1 means the version is not below 9.0.
    if ((-1 != VersionUtil.compareVersion(version, "9.0")) && (("1".equals(MCResponse)) || ("2".equals(MCResponse)) || ("3".equals(MCResponse)))) {
      tempResult = tempResultSet.getResult(2);
      if ((tempResult != null) && (tempResult.getValueRows() != null)) {
        ValueRow row = (ValueRow)tempResult.getValueRows().firstElement();
        if (row != null)
        {
          // For "3", a non-negative time means both baselineTime and currentTime are taken, and
          // currentTime replaces time. A negative time between -1 and 0 is scaled: -0.25 becomes
          // Math.round(-2.5) = -2. A time of -1 or lower stays as read, and the baseline then
          // stays -5.
          if ("3".equals(MCResponse))
          {
            if (tempResult.findColPos("time") > -1) {
              sql_response_time = getNumValue(row, "time");
            }

            if (sql_response_time >= 0.0F) {
              if (tempResult.findColPos("baselineTime") > -1) {
                sql_response_baseline = getNumValue(row, "baselineTime");
              }
              if (tempResult.findColPos("currentTime") > -1)
                sql_response_time = getNumValue(row, "currentTime");
            }
            else if (sql_response_time > -1.0F) {
              sql_response_time = Math.round(sql_response_time * 10.0F);
            }

          }
          else if (tempResult.findColPos("time") > -1)
            sql_response_time = getNumValue(row, "time");
        }
      }
    }
  }
  catch (Exception e) {
    handleException(e, errorList);
  }

  // For MCResponse "1" or "2" only the time column is read, so the baseline keeps -5.
  logicalRow.setValue("time", sql_response_time);
  logicalRow.setValue("baselineTime", sql_response_baseline);
  // The raw MCResponse string goes out with the row; it is empty when the property is missing.
  logicalRow.setValue("responseVersion", MCResponse);

  // Defaults used when the version is below 11.1 or the incident meter can't be read.
  String incident_meter_severity = "NORMAL";
  float incident_meter_critical = 0.0F;
  float incident_meter_warning = 0.0F;
  try {
    if (-1 != VersionUtil.compareVersion(version, "11.1")) {
      // Index 3 when sql_response was added before it, otherwise 2; the condition repeats the one
      // in _getAllData.
      tempResult = tempResultSet.getResult(((-1 != VersionUtil.compareVersion(version, "9.0")) && (("1".equals(MCResponse)) || ("2".equals(MCResponse)) || ("3".equals(MCResponse)))) ? 3 : 2);
      if ((tempResult != null) && (tempResult.getValueRows() != null)) {
        ValueRow row = (ValueRow)tempResult.getValueRows().firstElement();
        if (row != null)
        {
          if (tempResult.findColPos("SEVERITY_INDEX") > -1)
            incident_meter_severity = row.getValue("SEVERITY_INDEX");
          if (tempResult.findColPos("CRITICAL_INCIDENTS") > -1)
            incident_meter_critical = getNumValue(row, "CRITICAL_INCIDENTS");
          if (tempResult.findColPos("WARNING_INCIDENTS") > -1)
            incident_meter_warning = getNumValue(row, "WARNING_INCIDENTS");
        }
      }
    }
  } catch (Exception e) {
    handleException(e, errorList);
  }
  logicalRow.setValue("SEVERITY_INDEX", incident_meter_severity == null ? "NORMAL" : incident_meter_severity);
  logicalRow.setValue("CRITICAL_INCIDENTS", incident_meter_critical);
  logicalRow.setValue("WARNING_INCIDENTS", incident_meter_warning);

  // error_msg gets the first entry of errorList, or null when the list is empty.
  if (errorList.size() == 0)
    logicalRow.setValue("error_msg", (String)null);
  else {
    logicalRow.setValue("error_msg", (String)errorList.get(0));
  }

  // Closed only after all three repository lookups, which share this connection.
  JDBCUtil.close(conn);

  // Stores the row with the base class before returning it.
  setMetricResult(result);

  return result;
}

  /**
   * Writes the exception and its stack trace only when debug logging is enabled.
   */
  private void handleException(Exception e, ArrayList list) {
    if (s_log.isEnabledFor(Priority.DEBUG))
      s_log.debug(e, e);
  }

  /**
   * Positions in the returned set follow the order in which queries are added here. getData reads
   * indexes 0 to 3, with incident_meter at 2 when sql_response is not added, so keep the order
   * wait_bottlenecks, host, sql_response, incident_meter.
   */
  private MetricResultSet _getAllData(Date collectDate, Object clientContext, String version, String MCResponse)
    throws Exception
{
  // Stays null when the target has no agent client; getData then meets a failed read in each
  // section.
  MetricResultSet result = null;
  try {
    DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
    EMDClient emdClient = target.getEMDClient();
    // Capacity 4 matches the most queries this method can add.
    Vector queries = new Vector(4);
    queries.add(_getWaitBottlenecksQuery());

    queries.add(_getHostQuery());

    if ((-1 != VersionUtil.compareVersion(version, "9.0")) && (("1".equals(MCResponse)) || ("2".equals(MCResponse)) || ("3".equals(MCResponse))))
    {
      queries.add(_getSqlResponseQuery());
    }

    if (-1 != VersionUtil.compareVersion(version, "11.1")) {
      queries.add(_getIncidentMeterQuery());
    }

    if ((emdClient != null) && (queries != null))
      result = emdClient.getMetrics(queries, false);
  }
  catch (Exception e) {
    // Logged at error level and rethrown; getData catches it and keeps its defaults.
    s_log.error(e, e);
    throw e;
  }
  return result;
}

  /**
   * Built from the collector thread's target on the first call; later calls reuse it even if the
   * target changes.
   */
  private MetricQuery _getWaitBottlenecksQuery()
  {
    if (this.m_waitBottlenecksQuery == null) {
      DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
      this.m_waitBottlenecksQuery = new MetricQuery(target.getTargetType(), target.getTargetName(), "wait_bottlenecks");
    }

    return this.m_waitBottlenecksQuery;
  }

  private MetricQuery _getSqlResponseQuery() {
    if (this.m_sqlResponseQuery == null) {
      DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
      this.m_sqlResponseQuery = new MetricQuery(target.getTargetType(), target.getTargetName(), "sql_response");
    }

    return this.m_sqlResponseQuery;
  }

  private MetricQuery _getIncidentMeterQuery() {
    if (this.m_incidentMeterQuery == null) {
      DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
      this.m_incidentMeterQuery = new MetricQuery(target.getTargetType(), target.getTargetName(), "incident_meter");
    }

    return this.m_incidentMeterQuery;
  }

  /**
   * Asks for the Load metric of the target's host, as target type "host". With a null host name
   * the query stays null, and m_hostQueryConstructed stops further attempts.
   */
  private MetricQuery _getHostQuery() {
    if ((this.m_hostQuery == null) && (!this.m_hostQueryConstructed)) {
      DbMetricCollectorTarget target = (DbMetricCollectorTarget)getCollectorThread().getTarget();
      String hostname = target.getHostName();
      if (hostname != null) {
        this.m_hostQuery = new MetricQuery("host", target.getHostName(), "Load");
      }
      this.m_hostQueryConstructed = true;
    }
    return this.m_hostQuery;
  }

  /**
   * Returns the cached version for "targetName::targetType" if present, otherwise queries the
   * repository. On the first call the map is created and the lookup skipped, since it is empty.
   * Returns "8.0" when there is no row, the value is null, or the query fails; these fallbacks are
   * not cached, so the query repeats on the next cycle.
   */
  private String getDBVersion(Connection conn, String targetName, String targetType)
  {
    if (this.m_dbVersionMap == null) {
      this.m_dbVersionMap = new HashMap(10);
    } else {
      String version = (String)this.m_dbVersionMap.get(targetName + "::" + targetType);
      if (version != null) {
        return version;
      }
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    MetricResult result = null;
    try
    {
      // Joins target properties to targets by GUID to find the Version property of the named
      // target.
      stmt = conn.prepareStatement("select a.property_value from mgmt_target_properties a, mgmt_targets b where a.target_guid = b.target_guid and a.property_name = 'Version' and b.target_name = ? and b.target_type = ?");

      int i = 1;
      stmt.setString(i++, targetName);
      stmt.setString(i++, targetType);
      rs = stmt.executeQuery();
      if (!rs.next()) {
        return "8.0";
      }
      String version = rs.getString(1);

      if (version == null) {
        return "8.0";
      }
      this.m_dbVersionMap.put(targetName + "::" + targetType, version);

      return version;
    } catch (Exception e) {
      s_log.error(e, e);
    } finally {
      // Runs on every path, including the early returns, so the statement and result set are
      // always closed.
      JDBCUtil.close(stmt, rs);
    }
    return "8.0";
  }

  /**
   * Same cache-then-query pattern as getDBVersion, reading type_meta_ver from the targets table.
   * Returns an empty, uncached string when no value is found or the query fails.
   */
  private String getDBMetadataVersion(Connection conn, String targetName, String targetType) {
    if (this.m_dbMetadataVersionMap == null) {
      this.m_dbMetadataVersionMap = new HashMap(10);
    } else {
      String dbMetadataVersion = (String)this.m_dbMetadataVersionMap.get(targetName + "::" + targetType);
      if (dbMetadataVersion != null) {
        return dbMetadataVersion;
      }
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    MetricResult result = null;
    try
    {
      stmt = conn.prepareStatement("select type_meta_ver from mgmt_targets where target_name = ? and target_type = ?");

      int i = 1;
      stmt.setString(i++, targetName);
      stmt.setString(i++, targetType);
      rs = stmt.executeQuery();
      if (!rs.next()) {
        return "";
      }
      String dbMetadataVersion = rs.getString(1);

      if (dbMetadataVersion == null) {
        return "";
      }
      this.m_dbMetadataVersionMap.put(targetName + "::" + targetType, dbMetadataVersion);

      return dbMetadataVersion;
    } catch (Exception e) {
      s_log.error(e, e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return "";
  }

  /**
   * Same pattern again, for the MCResponse target property; the property name is bound as the
   * first parameter. Empty string when unknown, which keeps sql_response out of the queries.
   */
  private String getMCResponseVersion(Connection conn, String targetName, String targetType)
  {
    if (this.m_MCResponseMap == null) {
      this.m_MCResponseMap = new HashMap(10);
    } else {
      String MCResponseVersion = (String)this.m_MCResponseMap.get(targetName + "::" + targetType);
      if (MCResponseVersion != null) {
        return MCResponseVersion;
      }
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    MetricResult result = null;
    try
    {
      stmt = conn.prepareStatement("select a.property_value from mgmt_target_properties a, mgmt_targets b where a.target_guid = b.target_guid and a.property_name = ? and b.target_name = ? and b.target_type = ?");

      int i = 1;
      stmt.setString(i++, "MCResponse");
      stmt.setString(i++, targetName);
      stmt.setString(i++, targetType);
      rs = stmt.executeQuery();
      if (!rs.next()) {
        return "";
      }
      String MCResponseVersion = rs.getString(1);

      if (MCResponseVersion == null) {
        return "";
      }
      this.m_MCResponseMap.put(targetName + "::" + targetType, MCResponseVersion);

      return MCResponseVersion;
    } catch (Exception e) {
      s_log.error(e, e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return "";
  }

  /**
   * Returns -1 when the row can't supply the column as a number, logging the cause only at debug
   * level.
   */
  private static float getNumValue(ValueRow row, String columnName) {
    float returnVal = -1.0F;
    try {
      returnVal = row.getNumValue(columnName);
    } catch (Exception e) {
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug(e, e);
    }
    return returnVal;
  }

  /**
   * Returns 500 as the wait period the base class uses.
   */
  protected long getDataWaitPeriod()
  {
    return 500L;
  }

  /**
   * Fixes the column order and types of every result. The columns getData fills with floats use
   * Metric.TYPES[0], and those it fills with strings use Metric.TYPES[1].
   */
  static
  {
    s_header.addColType(new MetricColType("error_msg", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("user_cpu_time_cnt", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("other_wait_cnt", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("userio_wait_cnt", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("avg_user_cpu_time_pct", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("host_cpu_usage_pct", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("task_id", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("start_time", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("end_time", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("findings_count", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("time", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("baselineTime", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("responseVersion", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("cpuLoad", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("pgScanRate", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("SEVERITY_INDEX", Metric.TYPES[1], 0));
    s_header.addColType(new MetricColType("CRITICAL_INCIDENTS", Metric.TYPES[0], 0));
    s_header.addColType(new MetricColType("WARNING_INCIDENTS", Metric.TYPES[0], 0));
  }
}
