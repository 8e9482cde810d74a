/*
 * Collects one row for the cluster database home page. It asks the master agent for the
 * wait_bottlenecks metric and, on 11.1 or later, the incident_meter metric, then copies selected
 * columns into a result built on the static header s_header. getData drives the work: getDBVersion
 * looks up and caches the target's version, and _getAllData sends a query vector whose order fixes
 * the indexes read back. Each metric is read in its own try block, so a failure leaves that
 * block's defaults in place. Unreadable numbers become -1, incident counts 0 and severity NORMAL,
 * and the first collected exception message goes into the error column.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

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
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacHomeTab extends MetricCached {

	/**
	 * Built lazily on first use by the getters below and reused for every later collection by this
	 * instance.
	 */
	private MetricQuery m_waitBottlenecksQuery;
	private MetricQuery m_incidentMeterQuery;

	/**
	 * Caches version strings keyed by "targetName::targetType"; created on the first getDBVersion
	 * call.
	 */
	private HashMap m_dbVersionMap;
	
	public static final String CPU_SESSION_COUNT_COL 		 = "user_cpu_time_cnt";
	public static final String WAIT_SESSION_COUNT_COL		 = "other_wait_cnt";
	public static final String IO_SESSION_COUNT_COL			 = "userio_wait_cnt";
	public static final String AVG_INST_CPU_COL			   	 = "avg_user_cpu_time_pct";	
	public static final String HOST_CPU_USAGE_PCT_COL		 = "host_cpu_usage_pct";
	public static final String CPU_LOAD_COL					 = "load_average";
	public static final String MAX_CPU_COL					 = "max_cpu_cnt";
	public static final String INCIDENT_METER_SEVERITY_COL = "SEVERITY_INDEX";
	public static final String INCIDENT_METER_CRITICAL_COL = "CRITICAL_INCIDENTS"; 
	public static final String INCIDENT_METER_WARNING_COL	 = "WARNING_INCIDENTS";

	/**
	 * Each LOGICAL_ name holds the same string as its plain counterpart, so values set through
	 * either land in the columns declared in s_header.
	 */
	public static final String LOGICAL_CPU_SESSION_COUNT_COL 		 = "user_cpu_time_cnt";
	public static final String LOGICAL_WAIT_SESSION_COUNT_COL		 = "other_wait_cnt";
	public static final String LOGICAL_IO_SESSION_COUNT_COL			 = "userio_wait_cnt";
	public static final String LOGICAL_AVG_INST_CPU_COL			   	 = "avg_user_cpu_time_pct";	
	public static final String LOGICAL_HOST_CPU_USAGE_COL		 = "host_cpu_usage_pct";
	public static final String LOGICAL_CPU_LOAD_COL					 = "load_average";
	public static final String LOGICAL_INCIDENT_METER_SEVERITY_COL = "SEVERITY_INDEX";
	public static final String LOGICAL_INCIDENT_METER_CRITICAL_COL = "CRITICAL_INCIDENTS"; 
	public static final String LOGICAL_INCIDENT_METER_WARNING_COL	 = "WARNING_INCIDENTS";
	
	public static final String ERROR_MSG_COL = "error_msg";
	public static final String METRIC_WAIT_BOTTLENECKS = "wait_bottlenecks";
	public static final String METRIC_INCIDENT_METER = "incident_meter";

	/**
	 * Positions in the query vector built by _getAllData: the wait bottlenecks query is added
	 * first and the incident meter query second, so these indexes hold only while that order is
	 * kept.
	 */
	private static final int INDEX_WAIT_BOTTLENECKS = 0;
	private static final int INDEX_INCIDENT_METER = 1; 

	protected MetricResult getData(Date collectTime, Object clientCntxt)
		throws Exception {

		MetricResultSet resultSet = null;
		MetricResult result = null, logicalResult = null;
		ValueRow values = null;

		RacMetricCollectorTarget target =
			(RacMetricCollectorTarget) getCollectorThread().getTarget();
	
		// Falls back to "8.0" when the version can't be found, which keeps the incident meter
		// block below from running.
		String version = getDBVersion( target);
		ArrayList errorMessages = new ArrayList(5); 
		
		logicalResult = new MetricResult();
		logicalResult.setTypeHdr(s_header);
		// The single row that all values below are written into; it exists even when every fetch
		// fails, so the caller always gets a full row.
		ValueRow logicalValue = addValueRow(logicalResult);

		logicalResult.setComputeTime(collectTime.getTime());

		try {
			// On failure resultSet stays null, so the reads below throw, their own handlers catch
			// it, and the defaults are reported.
			resultSet = _getAllData(collectTime, clientCntxt, version);	
		} catch ( Exception e) {
			handleException( e, errorMessages); 	
		}
		// -1 marks a numeric value that was not available; the incident counts start at 0 instead.
		float cpu_session_count= -1.0f, wait_session_count = -1.0f, io_session_count = -1.0f, 
			  instance_cpu_usage= -1.0f, host_cpu_usage = -1.0f, logical_cpu_load = -1.0f, 
			  max_cpu_cnt = -1.0f, incident_meter_critical = 0.0f, incident_meter_warning = 0.0f;
		
		// 1st metric: wait bottlenecks
		try {
			result = resultSet.getResult( INDEX_WAIT_BOTTLENECKS);
			if ( result != null && result.getValueRows() != null) {
				// With several rows returned, only the last row's values are used.
				values = (ValueRow) result.getValueRows().lastElement();
				if ( values != null) {
					// Each column is read only if the agent's result contains it; an absent column
					// keeps its -1 default.
					if (result.findColPos(CPU_SESSION_COUNT_COL) > -1)
						cpu_session_count = getNumValue( values, CPU_SESSION_COUNT_COL);
					if (result.findColPos(WAIT_SESSION_COUNT_COL) > -1)
						wait_session_count = getNumValue( values, WAIT_SESSION_COUNT_COL);
					if (result.findColPos(IO_SESSION_COUNT_COL) > -1)
						io_session_count = getNumValue( values, IO_SESSION_COUNT_COL);
					if (result.findColPos(AVG_INST_CPU_COL) > -1)
						instance_cpu_usage = getNumValue( values, AVG_INST_CPU_COL);
					if (result.findColPos(HOST_CPU_USAGE_PCT_COL) > -1)
						host_cpu_usage = getNumValue( values, HOST_CPU_USAGE_PCT_COL);
					if (result.findColPos(CPU_LOAD_COL) > -1)
						logical_cpu_load = getNumValue( values, CPU_LOAD_COL);
					if (result.findColPos(MAX_CPU_COL) > -1)
						max_cpu_cnt = getNumValue( values, MAX_CPU_COL);
				}
			}
		} catch ( Exception e) {
			handleException( e, errorMessages); 	
		}
		logicalValue.setValue( LOGICAL_CPU_SESSION_COUNT_COL, cpu_session_count);  	
		logicalValue.setValue( LOGICAL_WAIT_SESSION_COUNT_COL, wait_session_count);  	
		logicalValue.setValue( LOGICAL_IO_SESSION_COUNT_COL, io_session_count); 	
		logicalValue.setValue( LOGICAL_AVG_INST_CPU_COL, instance_cpu_usage); 	
		logicalValue.setValue( LOGICAL_HOST_CPU_USAGE_COL, host_cpu_usage); 	
		logicalValue.setValue( LOGICAL_CPU_LOAD_COL, logical_cpu_load);	
		// MAX_CPU_COL has no LOGICAL_ alias, but it is declared in s_header, so the value is still
		// stored.
		logicalValue.setValue( MAX_CPU_COL, max_cpu_cnt);	

		// second set of column using query 2
		String incident_meter_severity = "NORMAL";
		try {
			// Must match the condition in _getAllData: if the incident query was not sent, index 1
			// would not refer to its result.
			if ( -1 != VersionUtil.compareVersion( version, "11.1")) {
				result = resultSet.getResult(INDEX_INCIDENT_METER);
				if ( result != null && result.getValueRows() != null) {
					// Only the first row of the incident meter result is read.
					values = (ValueRow) result.getValueRows().firstElement();
					if ( values != null) {
						if (result.findColPos(INCIDENT_METER_SEVERITY_COL) > -1)
							incident_meter_severity= values.getValue( INCIDENT_METER_SEVERITY_COL);
						if (result.findColPos(INCIDENT_METER_CRITICAL_COL) > -1) {
							incident_meter_critical =  getNumValue( values, INCIDENT_METER_CRITICAL_COL);
						}
						if (result.findColPos(INCIDENT_METER_WARNING_COL) > -1)
							incident_meter_warning = getNumValue( values, INCIDENT_METER_WARNING_COL);
					}
				}
			}
		} catch ( Exception e) {
			handleException( e, errorMessages); 	
		}

		// A null severity read from the row is replaced by NORMAL, so the column always has a
		// value.
		logicalValue.setValue( LOGICAL_INCIDENT_METER_SEVERITY_COL, incident_meter_severity == null ? "NORMAL" : incident_meter_severity);	
		logicalValue.setValue( LOGICAL_INCIDENT_METER_CRITICAL_COL, incident_meter_critical);	
		logicalValue.setValue( LOGICAL_INCIDENT_METER_WARNING_COL, incident_meter_warning);	

		// Only the first collected message is reported; with none, the column is explicitly set to
		// null.
		if ( errorMessages.size() ==0)
			logicalValue.setValue( ERROR_MSG_COL, (String) null);	
		else
			logicalValue.setValue(ERROR_MSG_COL, (String)errorMessages.get(0));
		
		// Hands the row to the MetricCached base class, then returns the same object.
		setMetricResult(logicalResult);	
	
		return logicalResult;
	}

	/**
	 * Logs the full exception at debug level only; a failure whose message is null adds nothing to
	 * the error list.
	 */
	private void handleException( Exception e, ArrayList errorMsgs) {
		if ( s_log.isEnabledFor(Priority.DEBUG))
			s_log.debug(e,e);
		String msg = e.getMessage();
		if ( msg != null)
			errorMsgs.add(msg);

	}

	/**
	 * Returns null without querying when the master agent client is null; any exception is logged
	 * at error level and rethrown for getData to record.
	 */
	private MetricResultSet _getAllData(Date collectTime, Object clientCntxt, String version)
		throws Exception {
	
		MetricResultSet result = null;
	
		try {
			RacMetricCollectorTarget targetItem =
				(RacMetricCollectorTarget) getCollectorThread().getTarget();
			EMDClient agentClient = targetItem.getMasterEMDClient();
			Vector vec = new Vector();
			// Added first so its result is at INDEX_WAIT_BOTTLENECKS; the incident query, when
			// added, follows at INDEX_INCIDENT_METER.
			vec.add( _getWaitBottlenecksQuery());
			
			if ( -1 != VersionUtil.compareVersion( version, "11.1")) {
				//incident meter metric is only queried from 11.1 on
				vec.add( _getIncidentMeterQuery());
			}

			if (agentClient != null && vec != null) {
				result = agentClient.getMetrics(vec, false);
			}

			return result;
		} catch (Exception e ){
			s_log.error(e,e);
			throw e;
		}
	}

	/**
	 * Built once from the collector thread's target type and name plus the metric name, then
	 * returned unchanged on later calls.
	 */
	private MetricQuery _getWaitBottlenecksQuery() {

		if (m_waitBottlenecksQuery == null) {
			RacMetricCollectorTarget target =
				(RacMetricCollectorTarget) getCollectorThread().getTarget();
			m_waitBottlenecksQuery =
				new MetricQuery(
					target.getTargetType(),
					target.getTargetName(),
					METRIC_WAIT_BOTTLENECKS);
		}
		return m_waitBottlenecksQuery;
	}

	/**
	 * Same lazy pattern as _getWaitBottlenecksQuery, for the incident_meter metric.
	 */
	private MetricQuery _getIncidentMeterQuery() {

		if (m_incidentMeterQuery == null) {
			RacMetricCollectorTarget target =
				(RacMetricCollectorTarget) getCollectorThread().getTarget();
			m_incidentMeterQuery =
				new MetricQuery(
					target.getTargetType(),
					target.getTargetName(),
					METRIC_INCIDENT_METER);
		}
		return m_incidentMeterQuery;
	}

	/**
	 * Returns the column as a float, or -1 when the read throws, logging the cause only at debug
	 * level.
	 */
	private static float getNumValue(ValueRow values, String colName) {

		float returnVal = -1f;
		
		try {
			returnVal = values.getNumValue(colName);
		} catch (Exception e) {
			// Ignore a numeric exception.
			if ( s_log.isEnabledFor( Priority.DEBUG))
				s_log.debug(e,e);
		}
		return returnVal;
	}

	/**
	 * Column layout of every result from getData: the error message first, then the seven wait
	 * bottleneck values, then the three incident meter values. error_msg and SEVERITY_INDEX, which
	 * are set as strings, use Metric.TYPES[1]; the counts and percentages use TYPES[0].
	 */
	private static TypeHeader s_header;
	static {
		s_header = new TypeHeader();
		s_header.addColType(new MetricColType(ERROR_MSG_COL, Metric.TYPES[1], 0));
		s_header.addColType(new MetricColType(CPU_SESSION_COUNT_COL, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(WAIT_SESSION_COUNT_COL, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(IO_SESSION_COUNT_COL, Metric.TYPES[0], 0));
		s_header.addColType(
			new MetricColType(
				AVG_INST_CPU_COL,
				Metric.TYPES[0],
				0));
		s_header.addColType(
			new MetricColType(
				HOST_CPU_USAGE_PCT_COL,
				Metric.TYPES[0],
				0));
		s_header.addColType(
			new MetricColType(CPU_LOAD_COL, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(MAX_CPU_COL, Metric.TYPES[0], 0));

		s_header.addColType(
			new MetricColType(
				INCIDENT_METER_SEVERITY_COL,
				Metric.TYPES[1],
				0));
		s_header.addColType(new MetricColType(INCIDENT_METER_CRITICAL_COL, Metric.TYPES[0], 0));
		s_header.addColType(new MetricColType(INCIDENT_METER_WARNING_COL, Metric.TYPES[0], 0));

	}

	private static Category s_log =
		Category.getInstance(
			"oracle.sysman.emo.perf.metric.rt.RacMetricCollectorTarget");

	/**
	 * Reads the Version property from the repository tables for the target's name and type; for
	 * example, a target db1 of type rac_database is cached under "db1::rac_database". Only a
	 * non-null version is cached. A missing row, a null value or any exception returns "8.0"
	 * uncached, so the lookup is retried on the next call.
	 */
	private String getDBVersion(RacMetricCollectorTarget target) {

		String targetName = target.getTargetName();
		String targetType = target.getTargetType();
		// A newly created map is empty, so the cache lookup is skipped on the first call.
		if ( m_dbVersionMap == null)
			m_dbVersionMap = new HashMap(10);
		else {
			String version = (String) m_dbVersionMap.get( targetName + "::" + targetType);
			if ( version != null)
				return version;
		}
		PreparedStatement ps = null;
		ResultSet rs = null;
		MetricResult result = null;
		Connection conn = null;
		try {
			MetricCollectorTargetFactory factory = target.getTargetFactory();
			ConnectionService svc = factory.getConnectionService();
			// A private connection is used and closed in the finally block, after the statement
			// and result set.
			conn = svc.getPrivateConnection();
			ps = conn.prepareStatement( "select a.property_value from mgmt_target_properties a, mgmt_targets b where a.target_guid = b.target_guid and a.property_name = 'Version' and b.target_name = ? and b.target_type = ?");
			int i=1;
			ps.setString(i++, targetName);
			ps.setString(i++, targetType);	
			rs = ps.executeQuery();
			// Only the first matching row is used.
			if ( rs.next()) {
				String version = rs.getString(1);
				if ( version == null)
					return "8.0";
				m_dbVersionMap.put(targetName + "::" + targetType, version);
				return version;
			} else 
				return "8.0";
		} catch ( Exception e) {
			s_log.error(e,e);
			return "8.0";
			
		} finally {
			JDBCUtil.close(ps,rs);
			JDBCUtil.close(conn);
		}
	}
}
