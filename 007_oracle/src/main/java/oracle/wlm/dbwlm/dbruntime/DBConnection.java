package oracle.wlm.dbwlm.dbruntime;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringJoiner;

import oracle.cluster.wlm.container.framework.Version;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.pool.OracleDataSource;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.DbProblem;
import oracle.wlm.rulefacts.ManagementDbProblem;
import oracle.wlm.rulefacts.MeasurementDbProblem;
import oracle.wlm.rulefacts.MsgPart;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.exceptions.WLMRuntimeException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.LogHelper;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.util.TimeSource;

/**
 * Communicates requests to a database via its SQL interface.
 */
public class DBConnection {
    /**
     * The only user this class logs in as.
     */
    private static final String APPQOSSSYS = "APPQOSSYS";
    /**
     * Combined with a five-digit zero-padded code in getOraErrorString.
     */
    private static final String ORA_ERR_PREFIX = "ORA-";
    private static final String QOS_CDB_PLAN = "ORA$QOS_CDB_PLAN";
    /**
     * Added to group names by setPcToCgMappings and stripped by getPcToCgMappings; 11 characters
     * long.
     */
    private static final String CG_PREFIX = "ORA$APPQOS_";
    /**
     * Written unquoted into the consumer group list, so it reaches the database as a SQL NULL.
     */
    private static final String NULL_CG = "NULL";
    private static final String SINGLE_QUOTE = "'";
    private static final String COMMA = ",";

    // Expected checksums of the QoS RM plan per database version
    private static final long APPQOSPLAN_CHECKSUM_11R201_NONCDB = 1122895314L;
    private static final long APPQOSPLAN_CHECKSUM_11R202_ABOVE_NONCDB = 2279419690L;
    private static final long APPQOSPLAN_CHECKSUM_12R201_CDB = 3660093128L;
    private static final long APPQOSPLAN_CHECKSUM_12R202_ABOVE_CDB = 4049180088L;

    // Timeout for connecting to a database, in seconds
    private static final int LOGIN_TIMEOUT = 4;

    // Read timeout of the connection, in milliseconds
    private static final int READ_TIMEOUT = 4000;

    // This is the default number of PDB shares for a pluggable database
    static final int DEFAULT_PDB_SHARES = 50;

    // Set a tolerate number of 'no data rows' at the first 2 metrics collection cycles,
    // if it has got the 'no data rows' result in the first 2 cycles, trigger the throw of metrics invalid DbProblem
    private static final int NOROWS_CNT = 2;

    /**
     * Compared with SQLException.getErrorCode in checkRMPlan. createDatabaseException has no case
     * for it.
     */
    private static final int RM_ACTIVE_ORAERR = 44823;
    /**
     * Only log every EXCEPTION_LOG_RATE time the same instance exception is raised
     */
    private static final int EXCEPTION_LOG_RATE = 100;

    /**
     * Only log every ERROR_LOG_RATE time the same instance error is raised
     */
    private static final int ERROR_LOG_RATE = 100;
    
    /**
     * If a call takes longer than this (in milliseconds), then we'll indicate this.
     */
    private static final int LONG_CALL_THRESHOLD = READ_TIMEOUT;

    /**
     * Only display the password expiry warning once every this many checks.
     */
    private static final int PASSWORD_EXPIRED_WARNING_RATE = 50;

    /**
     * Abstracted implementation for fetching the database password
     */
    private final PasswordFetcher m_passwordFetcher;

    // Fetcher for the database capability; created lazily if none was supplied
    private DBCapabilityFetcher m_dbcFetcher;

    /**
     * The database id of the database to which we connect.
     */
    private final String m_DBID;

    /**
     * The ID of the instance of the database to which we connect.
     */
    private final String m_DBInstanceID;

    /**
     * The connection URL.
     */
    private final String m_SQLConnectionURL;

    /**
     * The username to use to establish an SQL connection via JDBC.
     */
    private final String m_UserName;

    /**
     * The SQL connection if one is established.  Null otherwise.
     */
    private Connection m_SQLConnection;

    /**
    * The latest exception raised for a database instance when the instance needs
    * to re-establish connection and read/write databases.
    */
    private Exception m_instException;

    /**
     * The latest error raised for a database instance when the instance needs
     * to re-establish connection and read/write databases.
     */
    private DataCollectionError m_instError;

    /**
     * The number of exceptions raised for this instance(to reduce the number of redundant logging messages).
     */
    private int m_instExceptCnt = 0;

    /**
     * The number of errors raised for this instance(to reduce the number of redundant logging messages).
     */
    private int m_instErrorCnt = 0;

    /**
     * Used for all messages except the password-expired warning, which goes to the DBWLMLogger GOM
     * logger.
     */
    private final WLMLogger m_wlmLogger;

    /**
     * Readd config map.
     */
    private final Map<String, String> m_configMap;

    /**
     * The instance's physical domain.
     */
    private final PhysDomain m_physd;

    /**
     * Boolean that indicates whether DBConnection has been terminated.
     */
    private boolean m_DBConnIsTerminated = false;

    /**
     * The count of continuously returning 'no data rows' result from fetching metrics;
     */
    private int m_tolerateNoRowsCnt = 0;

    /**
     * It's used to indicate it was done of loading of wlm classifiers successfully after connection to DB established or re-established;
     */
    private boolean m_classifiersLoaded;
    /**
     * The cycle during which this db server encountered a problem and accumulates metrics.
     */
    private CycleId m_cycleId;

    /**
     * Filled from GET_SERVER_SIDE_CONN_INFO by getServerSideInfo and read only by
     * dumpServerSideInfo.
     */
    private long m_ServerSID;  // V$SESSION.SID
    private long m_ServerClientPID;   // V$SESSION.PROCESS
    private Date m_ServerLogonTime;   // V$SESSION.LOGON_TIME
    private long m_ServerFGOraclePID;   // V$PROCESS.PID (FG Oracle PID)
    private long m_ServerFGPID;   // V$PROCESS.SPID (FG OS PID)

    /**
     * All start and end times for the operation log come from this source rather than the system
     * clock.
     */
    private final TimeSource m_timeSource;
    
    /**
     * Invoked only in uploadClassifier, after m_classifiersLoaded is cleared.
     */
    private final TestHookDispatcher m_testHookDispatcher;
    
    /**
     * Receives each accepted metrics row as it is read, before the whole fetch has finished.
     */
    private final SensorValueWriter<RawDBInstMetrics> m_sensorValueWriter;

    // Counter for throttling the password expiry warning
    private int m_passExpWarnCount = 50;

    /**
     * The SQL statements that can be passed to the database for execution.
     */
    private enum DBOperationSQLStatement {
        /**
         * Fallback for QUERY_DB_VERSION_FULL; returns version and compatibility as two whole
         * strings.
         */
        QUERY_DB_VERSION("call dbms_utility.db_version(?, ?)"),
        QUERY_DB_VERSION_FULL("DECLARE " +
                              "compat  dbms_utility.db_version_array; " +
                              "version dbms_utility.db_version_array; " +
                              "BEGIN " +
                              "dbms_utility.db_version(version,compat); " +
                              "?:= version(0); " +
                              "?:= version(1); " +
                              "?:= version(2); " +
                              "?:= version(3); " +
                              "?:= version(4); " +
                              "?:= compat(0); " +
                              "?:= compat(1); " +
                              "?:= compat(2); " +
                              "?:= compat(3); " +
                              "?:= compat(4); " +
                              "END;"),
        /**
         * Parameter 1 returns the capability array, parameter 2 the format version of that data.
         */
        QUERY_DB_CAPABILITY("begin ? := dbms_wlm.get_capabilities(?); end;"),
        SET_RM_PLAN("call dbms_wlm.set_rm_plan()"),
        /**
         * checkRMenabledSQL reads only the first row returned.
         */
        CHECK_RM_ENABLED_SQL("select cpu_managed from v$rsrc_plan where is_top_plan='TRUE'"),
        CHECK_RM_ENABLED_PLSQL("begin ? := dbms_wlm.check_rm_enable(); end;"),
        /**
         * Parameter 1 returns the checksum; parameter 2 takes the instance ID.
         */
        QUERY_RMPLAN_CHECKSUM("{call ? := dbms_wlm.check_rm_plan(?)}"),
        /**
         * The literal '_NON_PDB_' fills the container column, so all three metrics queries return
         * the same column layout.
         */
        SELECT_CPU_METRICS_VIEW1("SELECT '_NON_PDB_', PC_NAME, CALLSPERSEC, ERRCALLSPERSEC, RESPONSETIMEPERCALL, CPUPERCALL, CPUWAITPERCALL, IOPERCALL, " +
                                 "IOWAITPERCALL, GCPERCALL, GCWAITPERCALL FROM v$wlm_pcmetric"),
        SELECT_CPU_METRICS_VIEW3("SELECT '_NON_PDB_',PC_NAME, REQUESTSPERSEC, ERRREQUESTSPERSEC, RESPONSETIMEPERREQUEST, CPUPERREQUEST, " +
                                 "CPUWAITPERREQUEST, IOPERREQUEST, IOWAITPERREQUEST, GCPERREQUEST, GCWAITPERREQUEST FROM v$wlm_pcmetric"),
        /**
         * con_id above 2 leaves out the root and seed containers.
         */
        SELECT_CPU_METRICS_VIEW_PER_PDB("SELECT NAME, PC_NAME, REQUESTSPERSEC, ERRREQUESTSPERSEC, RESPONSETIMEPERREQUEST, CPUPERREQUEST, " +
                                 "CPUWAITPERREQUEST, IOPERREQUEST, IOWAITPERREQUEST, GCPERREQUEST, GCWAITPERREQUEST FROM v$wlm_pcmetric, " +
                                 "v$containers WHERE v$wlm_pcmetric.con_id = v$containers.con_id AND v$wlm_pcmetric.con_id > 2"),
        /**
         * Counts every row in the table, with no filter.
         */
        SELECT_WLM_CLASSIFIER("SELECT COUNT(*) FROM WLM_CLASSIFIER_PLAN"),
        CREATE_WLMPLAN("{call dbms_wlm.create_wlmplan(?)}"),
        SUBMIT_WLMPCS("{call dbms_wlm.submit_wlmpcs(?,?)}"),
        /**
         * The parameters are a flag, the classifier string and its value; see uploadClassifier.
         */
        ADD_WLMCLASSIFIERS("{call dbms_wlm.add_wlmclassifiers(?, ?, ?)}"),
        SUBMIT_WLMPLAN("{call dbms_wlm.submit_wlmplan()}"),
        DELETE_WLMPLAN("{call dbms_wlm.delete_wlmplan()}"),
        ABORT_WLMPLAN("{call dbms_wlm.abort_wlmplan()}"),
        PUSH_PC_INFO ("call dbms_wlm.submit_wlmpcinfo (?, ?)"),
        SELECT_PHYSICAL_CPU("SELECT VALUE FROM v$osstat WHERE stat_name='NUM_CPUS'"),
        SELECT_AVAILABLE_CPU("SELECT cpu_count_current FROM v$license"),
        QUERY_INST_CPU("{call dbms_wlm.get_cpu_count(?, ?)}"),
        SET_INST_CPU("{call dbms_wlm.set_cpu_count(?, ?, ?)}"),
        SELECT_CG_MAPPINGS("SELECT VALUE, CONSUMER_GROUP FROM DBA_RSRC_GROUP_MAPPINGS " +
                           "WHERE ATTRIBUTE = 'PERFORMANCE_CLASS' AND STATUS is null AND VALUE <> ':Sys'"),
        /**
         * %1$s and %2$s receive literal lists built by setPcToCgMappings and are put in with
         * String.format, not bound.
         */
        UPDATE_CG_MAPPINGS("begin dbms_rmin.rm$_up_consumer_group_mappings(" +
                           "dbms_rmin.upcgm_table_type(dbms_resource_manager.performance_class)," +
                           "dbms_rmin.upcgm_table_type(%1$s),dbms_rmin.upcgm_table_type(%2$s)); end;"),
        UPDATE_CG_MAPPINGS_PER_PDB("begin dbms_wlm.update_cg_mappings(" +
                           "dbms_rmin.upcgm_table_type(dbms_resource_manager.performance_class)," +
                           "dbms_rmin.upcgm_table_type(%1$s),dbms_rmin.upcgm_table_type(%2$s)); end;"),
        DELETE_CG_MAPPINGS("call dbms_wlm.delete_cg_mappings()"),
        SET_CDB_SETTINGS("call dbms_wlm.set_cdb_setting(?)"),
        /**
         * The inner select falls back to the ORA$DEFAULT_PDB_DIRECTIVE shares when a PDB has no
         * directive of its own.
         */
        SELECT_PDB_SHARES("select p.name," +
                          "nvl((select shares from dba_cdb_rsrc_plan_directives d " +
                          "where d.pluggable_database=p.name and d.plan='ORA$QOS_CDB_PLAN' and status is null)," +
                          " (select shares from dba_cdb_rsrc_plan_directives where plan = 'ORA$QOS_CDB_PLAN'" +
                          " and pluggable_database='ORA$DEFAULT_PDB_DIRECTIVE' and status is null)) shares" +
                          " from v$containers p where p.con_id > 2"),
        /**
         * Lists only PDBs that already have an active directive in ORA$QOS_CDB_PLAN.
         */
        SELECT_CDB_DIRECTIVES("select p.name from v$containers p join dba_cdb_rsrc_plan_directives d" +
                          " on p.name=d.pluggable_database where p.con_id > 2" +
                          " and d.plan='ORA$QOS_CDB_PLAN' and status is null"),
        CDB_CLEAR_PA("{call dbms_resource_manager.clear_pending_area()}"),
        CDB_CREATE_PA("{call dbms_resource_manager.create_pending_area()}"),
        /**
         * The 50 here is the same value as DEFAULT_PDB_SHARES.
         */
        CDB_UPDATE_DEFAULT_DIRECTIVE("{call dbms_resource_manager.update_cdb_default_directive(" +
                          "plan => 'ORA$QOS_CDB_PLAN',new_shares => 50)}"),
        CDB_CREATE_DIRECTIVE("{call dbms_resource_manager.create_cdb_plan_directive(" +
                          "plan => 'ORA$QOS_CDB_PLAN'," +
                          "pluggable_database => ?," +
                          "shares => ?)}"),
        CDB_UPDATE_DIRECTIVE("{call dbms_resource_manager.update_cdb_plan_directive(" +
                          "plan => 'ORA$QOS_CDB_PLAN'," +
                          "pluggable_database => ?," +
                          "new_shares => ?)}"),
        CDB_DELETE_DIRECTIVE("{call dbms_resource_manager.delete_cdb_plan_directive(" +
                          "plan => 'ORA$QOS_CDB_PLAN'," +
                          "pluggable_database => ?)}"),
        CDB_VALIDATE_PA("{call dbms_resource_manager.validate_pending_area()}"),
        CDB_SUBMIT_PA("{call dbms_resource_manager.submit_pending_area()}"),
        /**
         * DELETE_EXISTING_DATA and INSERT_NEW_DATA run in one transaction in pushWLMAlertMetrics.
         */
        DELETE_EXISTING_DATA("DELETE FROM WLM_METRICS_STREAM"),
        INSERT_NEW_DATA("INSERT INTO WLM_METRICS_STREAM VALUES (?, ?, ?)"),
        /**
         * Executed only when dbruntime.dbsession_trace is true, once per new session.
         */
        ADD_EVENT_TRACE("alter session set events '10046 trace name context forever, level 12'"),
        /**
         * Finds this session through its AUDSID. getServerSideInfo reads the columns by name.
         */
        GET_SERVER_SIDE_CONN_INFO("select vs.sid, vs.process, vs.logon_time, vp.pid, vp.spid from v$session vs, v$process vp " +
                                  "where vs.paddr = vp.addr and audsid = sys_context('userenv','sessionid')");


        private final String m_SQLStatement;

        DBOperationSQLStatement(String sql) {
            m_SQLStatement = sql;
        }

        String sql() {
            return m_SQLStatement;
        }
    }

    /**
     * Package private constructor.
     *
     * @param passwordFetcher the password fetcher implementation
     * @param physd Physical domain of the instance
     * @param dbId database ID
     * @param dbInstanceId database instance ID
     * @param dbConnectionURL URL of the database instance
     * @param logger
     * @param configMap Readd config map
     * @param testHook
     */
    DBConnection(PasswordFetcher passwordFetcher,
                 PhysDomain physd,
                 String dbId,
                 String dbInstanceId,
                 String dbConnectionURL,
                 WLMLogger logger,
                 Map<String, String> configMap,
                 TimeSource timeSource,
                 TestHookDispatcher testHook,
                 SensorValueWriter<RawDBInstMetrics> sensorValueWriter) {
        // Passes a null capability fetcher, so executeMetricsCycle creates one on first need.
        this(passwordFetcher, null, physd, dbId, dbInstanceId, dbConnectionURL, logger, configMap, timeSource, testHook, sensorValueWriter);
    }

    DBConnection(PasswordFetcher passwordFetcher,
                 DBCapabilityFetcher dbcFetcher,
                 PhysDomain physd,
                 String dbId,
                 String dbInstanceId,
                 String dbConnectionURL,
                 WLMLogger logger,
                 Map<String, String> configMap,
                 TimeSource timeSource,
                 TestHookDispatcher testHook,
                 SensorValueWriter<RawDBInstMetrics> sensorValueWriter) {
        // Validate parameters
        if (passwordFetcher == null || physd == null || dbId == null || dbInstanceId == null || dbConnectionURL == null || logger == null || configMap == null || timeSource == null || testHook == null || sensorValueWriter == null) {
            // All ten collaborators are required. Only dbcFetcher, in the other constructor, may
            // be null.
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }

        m_passwordFetcher = passwordFetcher;
        m_physd = physd;
        m_DBInstanceID = dbInstanceId;
        m_SQLConnectionURL = dbConnectionURL;
        m_DBID = dbId;
        // Every login uses the fixed APPQOSSYS user.
        m_UserName = APPQOSSSYS;
        m_wlmLogger = logger;
        m_timeSource = timeSource;

        // Copied, so later changes to the caller's map are not seen.
        m_configMap = new HashMap<>(configMap);
        m_testHookDispatcher = testHook;
        m_sensorValueWriter = sensorValueWriter;
        m_dbcFetcher = dbcFetcher;
    }

    /**
     * Runs the DB operations and metrics collection requested for this cycle.
     *
     * Database problems are not thrown but recorded in the returned WLMDbInstInfo.
     */
    synchronized WLMDbInstInfo executeMetricsCycle(TopologySnapshot topoSnapshot,
                                                    PolicyInfo policyInfo,
                                                    DBOperations operations) {
        // Used to indicate what's the cycle during which this db server encoutered problem and accumulate metrics;
        m_cycleId = operations.getCycleId();

        // Prepare building object to store the metrics, pdb shares, and other data collected during this cycle
        DbInstConf instConf = (DbInstConf) topoSnapshot.getDbInstConfFromInst(m_DBInstanceID);
        Set<String> runningServs = topoSnapshot.getAllServiceNames(m_DBInstanceID);
        Map<String, Set<String>> pcServsMap = policyInfo.getPcServiceMap();
        // Built before the try so that a failure in any step still emits a WLMDbInstInfo carrying
        // the exception.
        WLMDbInstInfoBuilder instInfoBuilder = new WLMDbInstInfoBuilder(m_cycleId, instConf, runningServs, pcServsMap, m_wlmLogger);

        try {
            // Get the database capability and stick it in the builder
            DBCapability dbCap = null;
            // The capability fetcher is created on first need, bound to this connection. One
            // supplied to the constructor is used as is.
            if (!operations.dbCapKnown()) {
                if (this.m_dbcFetcher == null)
                    this.m_dbcFetcher = new DBCapabilityFetcherImpl(this);
                dbCap = this.m_dbcFetcher.queryDBCap();
            }
            else {
                dbCap = operations.getDBCap();
            }

            // A null capability is an unchecked internal error. It is not captured by the catches
            // below.
            if (dbCap == null) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Database capability is null"));
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }

            instInfoBuilder.dbCapability(dbCap);

            // Set explicitly that database is configured, this will be revised to false if operations set CDB settings
            boolean dbConfigured = true;

            // Set the CDB settings if it is requested AND database is PDBManageable
            if (operations.doConfigureDb() && dbCap.isPdbManageable()) {
                // Only reached for PDB-manageable databases, so the per-PDB metrics bit is always
                // set. A failure throws rather than returning false.
                dbConfigured = setCdbSettings(dbCap.isPdbManageable(), dbCap.isSelectivePdbMgmt());
            }

            // Stick the dbConfigured flag into the builder
            instInfoBuilder.dbConfigured(dbConfigured);

            // Upload the WLM classifiers if it is required this cycle
            if (operations.doLoadClassifiers()) {
                // The upload runs before the metrics fetch. Only after it returns normally is the
                // no-rows tolerance restarted, so the next NOROWS_CNT fetches may be empty without
                // error.
                uploadClassifier(policyInfo);
                // Reset the 'no data rows' tolerance counter
                m_tolerateNoRowsCnt = 0;

                // Stick some default values for the metrics and the instance data into the builder, as per signalling that the classifiers have been uploaded
                instInfoBuilder.instMetrics(RawDBInstMetrics.ofMissingMetrics(m_cycleId, instConf.getSpId(),
                    instConf.getMachineId(), instConf.getSliceName(),
                    m_DBInstanceID, "_NON_PDB_", policyInfo.getPcServiceMap().keySet()));

                // A placeholder with flag false and zero CPU counts, unlike the true flag set when
                // counts are queried.
                instInfoBuilder.instData(new DbInstData(new DbInstData(instConf.getName(), false, 0, 0), instConf));

            }
            else {
                // No upload is needed this cycle, so the classifiers are considered loaded
                m_classifiersLoaded = true;
            }

            // Determine if we need to write the PC information during this cycle
            boolean pcPolicyInfoLoaded = true;
            // Runs after the classifier step, so in an upload cycle it sees the flag just set by
            // uploadClassifier.
            if (operations.doPushPcPolicyInfo() && dbCap.getPcPolicyInfo()) {
                pcPolicyInfoLoaded = pushPcPolicyInfo(policyInfo);
            }

            // Stick a flag in to whether this was successful or not
            instInfoBuilder.pushPcPolicyInfo(pcPolicyInfoLoaded);

            // If we need to fetch metrics this cycle, then ask for them and store them
            if (operations.doFetchMetrics()) {
                // Returns missing metrics instead of querying when m_classifiersLoaded is false.
                instInfoBuilder.instMetrics(retrieveRawMetrics(m_cycleId,
                    instConf.getSpId(),
                    instConf.getMachineId(),
                    instConf.getSliceName(),
                    policyInfo.getPcServiceMap().keySet(),
                    dbCap.getMetricViewVersion(),
                    dbCap.isPdbManageable()));
            }

            // If we need to send the PDB shares this cycle, then do the write and store the (potentially updated shares)
            // Otherwise, if we only need to fetch the shares the we do that and store it
            if (operations.doSendPdbShares()) {
                // Sending takes precedence over fetching; updatePdbShares itself reads the shares
                // again after writing.
                instInfoBuilder.pdbShares(updatePdbShares(operations.getPdbSharesConf()));
            }
            else if (operations.doFetchPdbShares()) {
                instInfoBuilder.pdbShares(retrievePdbShares());
            }

            // Check that operations is valid -- we can only update the slice CPU or fetch them, but not both
            if (operations.doFetchSliceCpus() && operations.doSendSliceCpus()) {
                // Conflicting flags raise an unchecked error that is not captured in the builder.
                m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Attempted to get and set the slice CPUs"));
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }

            // If we need to fetched the number of configured CPUs, then we do that here and store it
            if (operations.doFetchSliceCpus()) {
                // queryInstCPU(false) reads v$osstat and v$license rather than calling
                // dbms_wlm.get_cpu_count.
                DbInstData instData = new DbInstData(queryInstCPU(false), instConf);
                instInfoBuilder.instData(instData);
            }
            // Otherwise, if we need to changed the number of configured CPUs
            else if (operations.doSendSliceCpus()) {
                DbInstData instData = new DbInstData(setInstCpu(operations.getSliceCpus()), instConf);
                instInfoBuilder.instData(instData);
            }

            // Check if we need to act on RM this cycle
            if (operations.doRmOperation()) {
                // The capability picks the concrete RM operation. operations then decides, from
                // whether it is per database, if this thread performs it.
                DBCapability.RMOperation rmOperation = dbCap.getRMOperation(operations.doInitRMOperation(), operations.getRMTargetState());
                // If the type of RM operation needs to be performed on this thread of execution, then do it
                if (operations.doRmOperCurThread(rmOperation.isPerDBOper()))
                    doRMOperation(rmOperation, dbCap, operations.doRmRaiseViolationOnCheck());
            }

            // Check if we need to update the PC resource plan mappings this cycle
            if (operations.doSendCgs()) {
                updatePcToCgMappings(operations.getCgs(), dbCap);
            }

            // Push negative PSM info
            if (operations.doPostPSMInfo()) {
                // pushWLMAlertMetrics reports failures as false instead of throwing them.
                boolean emAlertOperOK = pushWLMAlertMetrics(operations.getNegPSMIntls());
                instInfoBuilder.emAlertOper(emAlertOperOK);
            }

        }
        catch (DatabaseException dbe) {
            // Only these three checked exceptions are captured into the result. Unchecked
            // exceptions propagate, though finally still records the classifier flag.
            instInfoBuilder.dbExcep(dbe);
        }
        catch (NotOpenException ne) {
            instInfoBuilder.dbExcep(ne);
        }
        catch (InstanceException ie) {
            instInfoBuilder.dbExcep(ie);
        }
        finally {
            // Always record whether the classifiers are loaded
            instInfoBuilder.classifiersLoad(m_classifiersLoaded);
        }

        // Return the Db Instance Information back to the policy assignment
        return instInfoBuilder.emit();
    }



    /**
     * Performs the given RM operation.
     */
    private void doRMOperation(DBCapability.RMOperation operation, DBCapability dbCap, boolean raiseViolationOnCheck) throws DatabaseException, NotOpenException, InstanceException {
        switch (operation) {
            case NO_ACTION:
                // Do nothing (obviously)
                break;

            case CHECK_ENABLED_SQL:
                checkRMenabledSQL(dbCap);
                break;

            case CHECK_ENABLED_PLSQL:
                checkRMenabledPLSQL(dbCap);
                break;

            case SET_QOSPLAN:
                // On a PDB-manageable database, setting the QoS plan also resets the default CDB
                // directive to 50 shares.
                setRMPlan();

                // Also update the default CDB directive
                if (dbCap.isPdbManageable())
                    updateDefaultCdbDirective();

                break;

            case CHECK_QOSPLAN:
                checkRMPlan(dbCap, raiseViolationOnCheck);
                break;

            default:
                // An unknown operation is an unchecked internal error.
                m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unknown RM operation"));
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
    }




    /**
     * Set the RM Plan defined by WLM on this database instance
     */
    synchronized void setRMPlan() throws DatabaseException, NotOpenException, InstanceException {
        // Open an SQL connection if one does not exist.
        CallableStatement csRMplan = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                // handleWLMDatabaseConnectionAttemptError always throws, here a DatabaseException
                // for DB_NotEnabled, so the connection is open past this check. That exception is
                // caught below and handled a second time, then rethrown unchanged.
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Setting the RM plan"));
            csRMplan = m_SQLConnection.prepareCall(DBOperationSQLStatement.SET_RM_PLAN.sql());
            logStartOperation("SET_RM_PLAN");
            long tsStart = m_timeSource.getTimeInMillis();
            csRMplan.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SET_RM_PLAN", tsStart, tsEnd);
        }
        catch (Exception e) {
            handleWLMDatabaseException(e);
        }
        finally {
            close(csRMplan);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Set successfully the RM plan"));
    }

    /**
     * Check whether resource manager is enabled on this instance.
     */
    synchronized void checkRMenabledPLSQL(DBCapability dbCap) throws DatabaseException, NotOpenException, InstanceException {
        // Open an SQL connection if one does not exist.
        CallableStatement csRMplan = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Checking RM is enabled using PLSQL"));
            csRMplan = m_SQLConnection.prepareCall(DBOperationSQLStatement.CHECK_RM_ENABLED_PLSQL.sql());
            logStartOperation("CHECK_RM_ENABLED_PLSQL");
            long tsStart = m_timeSource.getTimeInMillis();
            csRMplan.registerOutParameter(1, Types.INTEGER);
            csRMplan.execute();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("CHECK_RM_ENABLED_PLSQL", tsStart, tsEnd);

            // 0 means no RM plan is enabled; any other value passes.
            int rmEnabled = csRMplan.getInt(1);
            if (rmEnabled == 0) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("RM is not enabled with a RM plan"));
                // The suggested action depends on whether WLM may set the RM plan itself.
                final String actionMsgId = dbCap.canSetRMPlan() ? "Enable_RM" : "Enable_DB";
                throw new DatabaseException(createMgmtDbProblem(true, "RM_NotOn", actionMsgId, "None", m_DBID));
            }
        }
        catch (Exception e) {
            handleWLMDatabaseException(e);
        }
        finally {
            close(csRMplan);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Checked successfully RM is enabled using PLSQL"));
    }

    /*
     * Check whether resource manager is enabled on this instance using SQLs
     * on V$ views.
     */
    synchronized void checkRMenabledSQL(DBCapability dbCap) throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement psRMplan = null;
        ResultSet rsRMplan = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Checking RM is enabled using SQL"));
            psRMplan = m_SQLConnection.prepareCall(DBOperationSQLStatement.CHECK_RM_ENABLED_SQL.sql());
            logStartOperation("CHECK_RM_ENABLED_SQL");
            long tsStart = m_timeSource.getTimeInMillis();
            rsRMplan = psRMplan.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("CHECK_RM_ENABLED_SQL", tsStart, tsEnd);
            // Reads only the first top-plan row. With no row, getString fails and the SQLException
            // is classified below.
            rsRMplan.next();
            String rmEnabled = rsRMplan.getString(1);
            // Only the exact value OFF fails. Null or any other value passes.
            if ("OFF".equals(rmEnabled)) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("RM is not enabled with a RM plan"));
                final String actionMsgId = dbCap.canSetRMPlan() ? "Enable_RM" : "Enable_DB";
                throw new DatabaseException(createMgmtDbProblem(true, "RM_NotOn", actionMsgId, "None", m_DBID));
            }
        }
        catch (Exception e) {
            handleWLMDatabaseException(e);
        }
        finally {
            close(psRMplan);
            close(rsRMplan);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Checked successfully RM plan is enabled using SQL"));
    }


    /**
     * Query the checksum of the currently enabled QoS plan from dbms_wlm.check_rm_plan.
     *
     * @return the checksum of the current enable RM plan
     */
    long queryRMplanCheckSum() throws SQLException {
        CallableStatement csRMplan =  null;
        long checkSum = 0;
        try {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying RM plan checksum"));
            // Uses m_SQLConnection without opening it and lets SQLException escape unclassified.
            // The caller must call ensureOpenConnection first and handle failures, as checkRMPlan
            // does.
            csRMplan = m_SQLConnection.prepareCall(DBOperationSQLStatement.QUERY_RMPLAN_CHECKSUM.sql());
            csRMplan.registerOutParameter(1, Types.NUMERIC);
            csRMplan.setString(2, m_DBInstanceID);

            logStartOperation("QUERY_RMPLAN_CHECKSUM");
            long tsStart = m_timeSource.getTimeInMillis();
            csRMplan.execute();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("QUERY_RMPLAN_CHECKSUM", tsStart, tsEnd);

            // A SQL NULL reads as 0 through getLong.
            checkSum = csRMplan.getLong(1);

        } finally {
            close(csRMplan);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully RM plan checksum: " + checkSum));
        return checkSum;
    }


    /**
     * Check whether the enabled RM plan is what is expected.
     *
     * @param raiseViolation  - a flag to indicate whether we need to immediately raise the violation if the resource plan is not expected;
     *                          then Exception + Log messages are the results.
     */
    void checkRMPlan(DBCapability dbCap, boolean raiseViolation) throws DatabaseException, NotOpenException, InstanceException {
        long checksum = 0;
        Version version = new Version();
        try {

            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            checksum = queryRMplanCheckSum();
            long expectedChecksum = 0;
            // Branches are tried in order and the first match wins. If none matches,
            // expectedChecksum stays 0 and any non-zero checksum counts as a mismatch.
            if (DBCapability.DbVersion.V_11201.eval(dbCap.getDBVersion()))
            {
                expectedChecksum = APPQOSPLAN_CHECKSUM_11R201_NONCDB;
            }
            else if (DBCapability.DbVersion.V_1120x.eval(dbCap.getDBVersion()) ||
                       DBCapability.DbVersion.V_121xx.eval(dbCap.getDBVersion()))
            {
                expectedChecksum = APPQOSPLAN_CHECKSUM_11R202_ABOVE_NONCDB;
            }
            else if (DBCapability.DbVersion.V_12201.eval(dbCap.getDBVersion()))
            {
                // For V_12201 the CDB checksum applies only when PDBs are manageable, and the
                // non-CDB checksum otherwise.
                expectedChecksum = dbCap.isPdbManageable() ? APPQOSPLAN_CHECKSUM_12R201_CDB : APPQOSPLAN_CHECKSUM_11R202_ABOVE_NONCDB;
            }
            else if (DBCapability.DbVersion.V_180xx.eval(dbCap.getDBVersion()) ||
                       DBCapability.DbVersion.V_190xx.eval(dbCap.getDBVersion()) ||
                       version.compareVersion(DBCapability.DbVersion.V_190xx.getVersion(), dbCap.getDBVersion()) >= 0)
            {
                expectedChecksum = dbCap.isPdbManageable() ? APPQOSPLAN_CHECKSUM_12R202_ABOVE_CDB : APPQOSPLAN_CHECKSUM_11R202_ABOVE_NONCDB;
            }

            if (checksum != expectedChecksum) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING,
                              getDbrtMsg("The RM plan checksum is not the expected." +
                                         "Actual is " + checksum + ", but expected " + expectedChecksum + " ."));

                // A mismatch raises a problem only when WLM may not set the plan itself or the
                // caller asks for the violation. Otherwise the method returns normally after the
                // warning.
                if (!dbCap.canSetRMPlan() || raiseViolation) {
                    DatabaseException dbe = new DatabaseException(createMgmtDbProblem(true, "Incorrect_RMplan", "Call_Support", m_DBID));
                    logException(dbe, null);
                    // This DatabaseException is caught by the catch below and rethrown unchanged
                    // by the classifier.
                    throw dbe;
                }
            }
            else {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("The QoS Plan is OK, checksum is " + checksum));
            }
        }
        catch (Exception e) {
            // RM_ACTIVE_ORAERR gets its own problem with action Activate_RMPlan. When no violation
            // is raised, the SQLException still goes to handleWLMDatabaseException below. Having
            // no case in createDatabaseException, it becomes an InstanceException.
            if (e instanceof SQLException && ((SQLException)e).getErrorCode() == RM_ACTIVE_ORAERR) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("The QoS Plan is not the active plan"));

                if (!dbCap.canSetRMPlan() || raiseViolation) {
                    DatabaseException dbe = new DatabaseException(
                        createMgmtDbProblem(true, "DB_Wide_Problem", "Activate_RMPlan", getOraErrorString(RM_ACTIVE_ORAERR), m_DBID));
                    logException(dbe, null);
                    throw dbe;
                }
            }
            handleWLMDatabaseException(e);
        }
    }


    /**
     * Get the database instance ID.
     *
     * @return
     */
    String getDBInstanceID() {
        return m_DBInstanceID;
    }

    /**
     * Checks if this connection is open.
     *
     * @return current status
     * @throws SQLException
     */
    synchronized boolean isConnectionOpen() throws SQLException {
        // A null reference counts as closed, which forces a new login on the next
        // ensureOpenConnection.
        return (m_SQLConnection != null && !m_SQLConnection.isClosed());
    }

    /**
     * Checks if this connection has been terminated.
     *
     * @return current status
     */
    boolean isConnectionTerminated() {
        return m_DBConnIsTerminated;
    }

    /**
     * Ensure that we are connected to the database, or try to connect via
     * JDBC.
     *
     * Contract:
     * - database password could not be fetched => DataCollectionError
     * - database connection is terminated => NotOpenException
     *
     * @return error from obtaining credentials information from database password fetcher
     *         or null if database connection is open (as of the call) or re-established by the time of the return
     *
     * @exception NotOpenException - database connection is terminated
     * @exception SQLException - there is a problem establishing or setting up the connection
     */
    synchronized DataCollectionError ensureOpenConnection() throws NotOpenException, SQLException {
        // Termination is permanent. Once terminateConnection has run, every operation gets
        // NotOpenException here and no reconnect is attempted.
        if (isConnectionTerminated()) {
            throw new NotOpenException();
        }

        // If the SQL Connection is not open, open it.
        if (!isConnectionOpen()) {

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Trying to connect to database: " + m_SQLConnectionURL));
            // Cleared before the password fetch, so a failed fetch or login leaves no stale closed
            // connection behind.
            m_SQLConnection = null;
            // m_cycleId is whatever the last executeMetricsCycle set; it is null before the first
            // cycle.
            ProviderReturn providerReturn = m_passwordFetcher.getPassword(m_cycleId, m_physd, m_DBID);

            // Database password could not be fetched.  Return back to main loop.
            if (providerReturn.isErrorReturn()) {
                // Credential errors are returned, not thrown. Callers either pass them to
                // handleWLMDatabaseConnectionAttemptError or log them.
                return providerReturn.getError();
            }

            // Now that we have a password, attempt the connection
            OracleDataSource ods = new OracleDataSource();
            ods.setUser(m_UserName);
            ods.setPassword(new String(providerReturn.getPassword()));
            ods.setURL(m_SQLConnectionURL);
            int timeoutMultiplier = getTimeoutMultiplier();
            // With wlm_timeout_multiplier 3, the login timeout is 12 seconds and the read timeout
            // 12000 milliseconds. Without the setting they are 4 and 4000.
            int loginTimeout = LOGIN_TIMEOUT * timeoutMultiplier;   // LOGIN_TIMEOUT is units of second
            m_wlmLogger.log(WLMLogger.WLMLogLevel.CONFIG, getDbrtMsg("Using connection timeout of " + loginTimeout + " seconds."));
            ods.setLoginTimeout(loginTimeout);

            // Add the Oracle specific timeout
            int readTimeOut = READ_TIMEOUT * timeoutMultiplier;  // READ_TIMEOUT is units of millisecond
            Properties prop = new Properties();
            // The driver property takes the read timeout as a string in milliseconds.
            prop.put("oracle.jdbc.ReadTimeout", String.valueOf(readTimeOut));
            ods.setConnectionProperties(prop);

            m_wlmLogger.log(WLMLogger.WLMLogLevel.CONFIG, getDbrtMsg("Using read timeout of " + readTimeOut + " milliseconds."));
            m_SQLConnection = ods.getConnection();
            // Auto-commit is off, so changes stay pending. The only explicit commit here is in
            // pushWLMAlertMetrics; failures are rolled back in handleWLMDatabaseExceptionOrError.
            m_SQLConnection.setAutoCommit(false);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Connected to database: " + m_SQLConnectionURL));

            // Enable session event traces if configured
            if (Boolean.parseBoolean(m_configMap.get("dbruntime.dbsession_trace"))) {
                // Boolean.parseBoolean is case-insensitive and treats a missing key as false.
                addDBtraces();
            }

            m_DBConnIsTerminated = false;

            // Query the WLM classifiers loaded
            m_classifiersLoaded = queryWLMClassifiers();
        }

        // check if password expired successfully logged in but password already expired
        if (m_SQLConnection.getWarnings() != null && 28002 == m_SQLConnection.getWarnings().getErrorCode()) {
            // m_passExpWarnCount starts at PASSWORD_EXPIRED_WARNING_RATE, so the first check that
            // sees the password-expired warning logs it. The counter then restarts at 1, so the
            // warning is logged again on every 50th check. This test runs on every call, whether
            // or not a new login happened.
            if (m_passExpWarnCount == PASSWORD_EXPIRED_WARNING_RATE) {
                DBWLMLogger.getGOMLogger().log(WLMLogger.WLMLogLevel.WARNING,
                   getDbrtMsg(m_SQLConnection.getWarnings().getLocalizedMessage()));
                m_passExpWarnCount = 0;
            }
            m_passExpWarnCount++;
        }

        return null;
    }

    /**
     * Get the timeout multiplier from the config map.
     *
     * @return timeout multiplier -- always a positive value, 1 if not configured or invalid
     */
    int getTimeoutMultiplier() {
        int timeoutMultiplier = 1;
        try {
            // Integer.parseInt throws NumberFormatException for a missing key (null) or text such
            // as abc; both leave the multiplier at 1. So do "0" and "-2".
            timeoutMultiplier = Integer.parseInt(m_configMap.get("wlm_timeout_multiplier"));
            if (timeoutMultiplier <= 0) {
                timeoutMultiplier = 1;
            }
        }
        catch (NumberFormatException e) {
            // Ignore any number format exception and just pass back a timeout multiplier of 1
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.CONFIG, getDbrtMsg("The timeout multiplier value is " + timeoutMultiplier));
        return timeoutMultiplier;
    }

    /**
     * Terminate this connection, such that it cannot be re-started.
     */
    synchronized void terminateConnection() {
        // Idempotent: a second call returns without closing or logging.
        if (isConnectionTerminated()) {
            return;
        }

        try {
            if (m_SQLConnection != null) {
                m_SQLConnection.close();
            }
        }
        catch (SQLException sqle) {
            logException(sqle, null);
        }
        finally {

            // Set in finally, so the connection counts as terminated even if close fails.
            m_SQLConnection = null;
            m_DBConnIsTerminated = true;
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Connection to database is closed"));
    }

    /**
     * Pushes the PC policy info to the database instance.  Requires the classifiers to be
     * loaded (i.e. m_classifiersLoaded).
     *
     * SQL errors 44802, 44816 and 44826 are treated as unexpected internal errors.
     *
     * @exception DatabaseException - database not enabled or WLM metrics collection problems
     * @exception NotOpenException - database connection is terminated
     * @return true if pushed successfully, false if m_classifiersLoaded is false
     */
    synchronized boolean pushPcPolicyInfo(PolicyInfo policyInfo) throws DatabaseException, NotOpenException, InstanceException {
        // No database call when classifiers are not loaded. The false result reaches the builder
        // through pushPcPolicyInfo.
        if (!m_classifiersLoaded) {
            return false;
        }
        int pcNum = policyInfo.getPCNames().size();
        String pcInfoStr = policyInfo.getPcInfoStr();

        CallableStatement csPcInfo = null;
        boolean success = false;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                logException(null, error);
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Pushing the PC Policy info (" + pcInfoStr + ")"));
            csPcInfo = m_SQLConnection.prepareCall(DBOperationSQLStatement.PUSH_PC_INFO.sql());
            csPcInfo.setInt(1, pcNum);
            csPcInfo.setString(2, pcInfoStr);
            logStartOperation("PUSH_PC_INFO");
            long tsStart = m_timeSource.getTimeInMillis();
            csPcInfo.executeUpdate();
            // Since every failure is rethrown below, a false return comes only from the early
            // return above.
            success = true;
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("PUSH_PC_INFO", tsStart, tsEnd);
        }
        catch (Exception e) {
            logException (e, null);
            if (e instanceof SQLException) {
                SQLException sqle = (SQLException) e;
                int errorNum = sqle.getErrorCode();
                // These three codes become an unchecked internal error instead of a classified
                // database problem.
                if ((errorNum == 44802 ||
                    errorNum == 44816 ||
                    errorNum == 44826)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected SQL error: " + errorNum));
                    throw new WLMUncheckedInternalErrorException("Wlmf-3016", sqle);
                }
            }
            handleWLMDatabaseException(e);

        }
        finally {
            close(csPcInfo);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("The operation to push the PcInfo was " + (success ? "successful." : "not sucessful.")));
        return success;
    }

    /**
     * Query the database version and compatibility.  Falls back to the two-argument
     * dbms_utility.db_version call if the full one fails.
     *
     * @return map of db version strings for DB_VERSION and DB_COMPATIBILITY
     * @Exception DatabaseException or InstanceException derived from doing the operation (both are also connection problems), or connection is terminated (not open)
     */
    synchronized Map<String, String> queryDBVersion() throws DatabaseException, InstanceException, NotOpenException {
        SQLException exception = null;
        CallableStatement csDBVer = null;
        CallableStatement csDBVerOld = null;
        Map<String, String> dbVerMap = new HashMap<>();

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying the DB version data"));
            csDBVer = m_SQLConnection.prepareCall(DBOperationSQLStatement.QUERY_DB_VERSION_FULL.sql());
            // Parameters 1 to 5 receive version(0) to version(4) and parameters 6 to 10 receive
            // compat(0) to compat(4), in the order of the ?:= assignments in
            // QUERY_DB_VERSION_FULL.
            csDBVer.registerOutParameter(1, Types.VARCHAR);
            csDBVer.registerOutParameter(2, Types.VARCHAR);
            csDBVer.registerOutParameter(3, Types.VARCHAR);
            csDBVer.registerOutParameter(4, Types.VARCHAR);
            csDBVer.registerOutParameter(5, Types.VARCHAR);
            csDBVer.registerOutParameter(6, Types.VARCHAR);
            csDBVer.registerOutParameter(7, Types.VARCHAR);
            csDBVer.registerOutParameter(8, Types.VARCHAR);
            csDBVer.registerOutParameter(9, Types.VARCHAR);
            csDBVer.registerOutParameter(10, Types.VARCHAR);
            logStartOperation("QUERY_DB_VERSION_FULL");
            long tsStart = m_timeSource.getTimeInMillis();
            csDBVer.execute();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("QUERY_DB_VERSION", tsStart, tsEnd);
            // Parts are joined with dots: 1, 2, 0, 0, 0 give "1.2.0.0.0".
            StringJoiner db_version = new StringJoiner(".");
            db_version.add(csDBVer.getString(1));
            db_version.add(csDBVer.getString(2));
            db_version.add(csDBVer.getString(3));
            db_version.add(csDBVer.getString(4));
            db_version.add(csDBVer.getString(5));
            dbVerMap.put("DB_VERSION", db_version.toString());
            StringJoiner db_compatibility = new StringJoiner(".");
            db_compatibility.add(csDBVer.getString(6));
            db_compatibility.add(csDBVer.getString(7));
            db_compatibility.add(csDBVer.getString(8));
            db_compatibility.add(csDBVer.getString(9));
            db_compatibility.add(csDBVer.getString(10));
            dbVerMap.put("DB_COMPATIBILITY", db_compatibility.toString());
        }
        catch (SQLException e) {
            // Only SQLException triggers the fallback. A credential error or NotOpenException from
            // the first block leaves the method directly.
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Exception occurred while accessing overloaded dbms_utility.db_version procedure"));
            exception = e;
        } finally {
            close(csDBVer);
        }

        if (exception != null) {
            try {
                // Checked again before the fallback, because the first failure was not passed to
                // the error handler and so was neither rolled back nor classified.
                DataCollectionError error = ensureOpenConnection();
                if (error != null) {
                    handleWLMDatabaseConnectionAttemptError(error);
                }

                // Before we give up, try the old version call
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying the DB version data from old dbms_utility.db_version procedure"));
                csDBVerOld = m_SQLConnection.prepareCall(DBOperationSQLStatement.QUERY_DB_VERSION.sql());
                csDBVerOld.registerOutParameter(1, Types.VARCHAR);
                csDBVerOld.registerOutParameter(2, Types.VARCHAR);
                logStartOperation("QUERY_DB_VERSION");
                long tsStart = m_timeSource.getTimeInMillis();
                // The two-argument call returns the version and compatibility strings whole; they
                // are stored without joining.
                csDBVerOld.executeUpdate();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("QUERY_DB_VERSION", tsStart, tsEnd);
                dbVerMap.put("DB_VERSION", csDBVerOld.getString(1));
                dbVerMap.put("DB_COMPATIBILITY", csDBVerOld.getString(2));
            } catch (SQLException e) {
                // The first failure is attached as suppressed, so both failures travel in the
                // cause of the classified exception.
                e.addSuppressed(exception);
                handleWLMDatabaseException(e);
            } finally {
                close(csDBVerOld);
            }
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully the DB version data " + dbVerMap));
        return dbVerMap;
    }

    /**
     * Query the database capability data.  If the capability call is not available
     * (error 17074), the capability is derived from the database version.
     *
     * @return the DBCapability of the database
     * @Exception DatabaseException or InstanceException derived from doing the operation (both are also connection problems), connection is terminated (not open)
     */
    synchronized DBCapability queryDBCapability() throws DatabaseException, InstanceException, NotOpenException {
        CallableStatement csDBCap = null;
        Map<String, String> dbCapMap = new HashMap<>();

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying the DB capability data"));

            try {
                csDBCap = m_SQLConnection.prepareCall(DBOperationSQLStatement.QUERY_DB_CAPABILITY.sql());
                csDBCap.registerOutParameter(1, Types.ARRAY, "WLM_CAPABILITY_ARRAY");
                csDBCap.registerOutParameter(2, Types.INTEGER);
                logStartOperation("QUERY_DB_CAPABILITY");
                long tsStart = m_timeSource.getTimeInMillis();
                csDBCap.executeUpdate();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("QUERY_DB_CAPABILITY", tsStart, tsEnd);
            }
            catch (SQLException sqle) {
                // Only error code 17074 falls back to deriving the capability from the version.
                // Any other code is rethrown to the outer catch and classified there.
                if (sqle.getErrorCode() == 17074) {
                    if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINER)) {
                        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("The query for the DB capability data got a SQLException returned." + System.lineSeparator() +
                                "getMessage returns: " + sqle.getMessage() + System.lineSeparator() +
                                "getErrorCode returns: " + sqle.getErrorCode() + System.lineSeparator() +
                                "getSQLState returns: " + sqle.getSQLState()));
                        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Trying to query the DB version."));
                    }
                    // Derive the capability from the DB version instead
                    Map<String, String> dbVerMap =  queryDBVersion();
                    return new DBCapability(m_DBID, dbVerMap.get("DB_VERSION"), dbVerMap.get("DB_COMPATIBILITY"));
                }
                throw sqle;
            }

            int capDataVer = csDBCap.getInt(2);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("The version of the DB Capability Data is: " + capDataVer));

            // Only format version 1 is understood. Any other version is a measurement problem that
            // names the version received.
            if (capDataVer != 1)
                throw new DatabaseException(createMeasureDbProblem("Version_NotSupported", "Call_Support", capDataVer, m_DBID));

            ARRAY array = ((OracleCallableStatement) csDBCap).getARRAY(1);
            Datum[] arrayElements = array.getOracleArray();

            // Each element is a STRUCT whose first two attributes are the key and value strings. A
            // repeated key keeps the last value.
            for (Datum arrayElement : arrayElements) {
                STRUCT s = (STRUCT) arrayElement;
                Object[] o = s.getAttributes();
                dbCapMap.put((String) o[0], (String) o[1]);
            }
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully the DB capability data " + dbCapMap));

        }
        catch (Exception e) {
            handleWLMDatabaseException(e);  // Derive an appropriate exception event from this
        } finally {
            close(csDBCap);
        }
        // Reached only on success, since every failure above is rethrown.
        return new DBCapability(m_DBID, dbCapMap);
    }

    /**
     * Queries the physical and configured CPUs for an instance in that order.
     * See <code>checkCpuCnt()</code> for how numbers of CPUs are validated.
     *
     * @param instanceCagingAvail - Supporting for instance caging is available
     *
     * @exception DatabaseException - database not enabled
     * @exception NotOpenException - database connection is terminated
     *
     * @return the current physical and configured CPU counts
     */
    synchronized DbInstData queryInstCPU(boolean instanceCagingAvail) throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement psInstCpu = null;
        CallableStatement csInstCpu = null;
        ResultSet rs = null;
        int physicalCPUs = 0;
        int availCPUs = 0;

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying configured CPU"));

            // Fetch Phys CPU and Available CPU
            if (!instanceCagingAvail) {
                // Without instance caging, the counts come from v$osstat NUM_CPUS and v$license
                // cpu_count_current. With it, they come from dbms_wlm.get_cpu_count.
                psInstCpu = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_PHYSICAL_CPU.sql());
                logStartOperation("SELECT_PHYSICAL_CPU");
                long tsStart = m_timeSource.getTimeInMillis();
                rs = psInstCpu.executeQuery();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("SELECT_PHYSICAL_CPU", tsStart, tsEnd);
                // If no row comes back, getInt fails and the SQLException is classified below.
                rs.next();
                physicalCPUs = rs.getInt("value");
                // The first statement and result set are closed before the variables are reused,
                // since finally closes only the last ones.
                close(psInstCpu);  // Reuse the Statement
                close(rs);

                psInstCpu = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_AVAILABLE_CPU.sql());
                logStartOperation("SELECT_AVAILABLE_CPU");
                tsStart = m_timeSource.getTimeInMillis();
                rs = psInstCpu.executeQuery();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("SELECT_AVAILABLE_CPU", tsStart, tsEnd);

                rs.next();
                availCPUs = rs.getInt("cpu_count_current");
            }
            else {
                csInstCpu = m_SQLConnection.prepareCall(DBOperationSQLStatement.QUERY_INST_CPU.sql());
                csInstCpu.registerOutParameter(1, Types.NUMERIC);
                csInstCpu.registerOutParameter(2, Types.NUMERIC);
                logStartOperation("QUERY_INST_CPU");
                long tsStart = m_timeSource.getTimeInMillis();
                csInstCpu.execute();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("QUERY_INST_CPU", tsStart, tsEnd);

                physicalCPUs = csInstCpu.getInt(1);
                availCPUs = csInstCpu.getInt(2);
            }

            // Both counts must be at least 1. A SQL NULL reads as 0 and fails this check.
            checkCpuCnt("physical CPU", physicalCPUs);
            checkCpuCnt("configured CPU", availCPUs);
        }
        catch (Exception e) {
            handleWLMDatabaseException(e);
        } finally {
            close(psInstCpu);
            close(csInstCpu);
            close(rs);
        }

        // Built only after success; the flag true marks counts that were actually queried.
        DbInstData instData = new DbInstData(m_DBInstanceID, true, physicalCPUs, availCPUs);
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully the configured CPU: " + instData));

        return instData;
    }

    /**
     * Update the number of configured CPUs for a database instance.
     * See <code>checkCpuCnt()</code> for how numbers of CPUs are validated.
     *
     * @param configCPUCnt number of CPUs to request from the database to configure to
     *
     * @exception NotOpenException - database connection is terminated
     * @exception DatabaseException - database not enabled; CPU management problems
     *
     * @return the current physical and configured CPU counts
     */
    synchronized DbInstData setInstCpu(int configCPUCnt) throws DatabaseException, NotOpenException, InstanceException {
        CallableStatement csInstCpu = null;
        int physicalCPUs = 0;
        int availCPUs = 0;

        // Validated before connecting, so a request below 1 fails without any database call.
        checkCpuCnt("configured CPU", configCPUCnt);

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updating the configured CPU to be " + configCPUCnt));

            csInstCpu = m_SQLConnection.prepareCall(DBOperationSQLStatement.SET_INST_CPU.sql());
            // Parameters 1 and 2 return the physical and resulting configured counts; parameter 3
            // is the requested count.
            csInstCpu.registerOutParameter(1, Types.NUMERIC);
            csInstCpu.registerOutParameter(2, Types.NUMERIC);
            csInstCpu.setInt(3, configCPUCnt);
            logStartOperation("SET_INST_CPU");
            long tsStart = m_timeSource.getTimeInMillis();
            csInstCpu.execute();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SET_INST_CPU", tsStart, tsEnd);

            physicalCPUs = csInstCpu.getInt(1);
            availCPUs = csInstCpu.getInt(2);

            checkCpuCnt("physical CPU", physicalCPUs);
            checkCpuCnt("configured CPU", availCPUs);

            // Example: requesting 8 while the database reports 6 configured raises Invalid_CPUs,
            // even though the call itself succeeded.
            if (configCPUCnt != availCPUs) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING,
                              getDbrtMsg("The current configured CPU count is " + availCPUs + ", but it is not what the instance caging knob expects to set as " + configCPUCnt));
                    throw new DatabaseException(createMgmtDbProblem(false, "Invalid_CPUs", "Call_Support", m_DBInstanceID, m_DBID));
            }
        } catch (Exception e) {
            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        } finally {
            close(csInstCpu);
        }

        DbInstData instData = new DbInstData(m_DBInstanceID, true, physicalCPUs, availCPUs);
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updated successfully the configured CPU " + instData));
        return instData;
    }

    /**
     * Checks that the number of CPU of a certain type is valid (i.e. at least 1).
     *
     * @param cpuType must be a non-null string
     * @param cpuCnt the number of CPUs of the CPU type
     * @throws DatabaseException thrown on error
     */
    private void checkCpuCnt(String cpuType, int cpuCnt) throws DatabaseException {
        // Example: 0 or -1 raises Invalid_CPUs; 1 passes.
        if (cpuCnt < 1) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING,
                          getDbrtMsg("The current " + cpuType + " count is less than 1. Its value is " + cpuCnt));
            throw new DatabaseException(createMgmtDbProblem(false, "Invalid_CPUs", "Call_Support", m_DBInstanceID, m_DBID));
        }
    }

    /**
     * Query whether WLM classifiers are loaded in the WLM classifier plan table.
     *
     * @return true if there are classifiers currently loaded for this instance, otherwise false
     * @throws SQLException thrown on error
     */
    boolean queryWLMClassifiers() throws SQLException {
        PreparedStatement psRetData = null;
        ResultSet rs = null;
        boolean wlmClassifiersLoaded = false;

        try {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying WLM classifiers"));
            // Runs on the connection ensureOpenConnection has just opened, and lets SQLException
            // reach its caller.
            psRetData = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_WLM_CLASSIFIER.sql());
            logStartOperation("SELECT_WLM_CLASSIFIER");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = psRetData.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SELECT_WLM_CLASSIFIER", tsStart, tsEnd);

            rs.next();
            // Any row in WLM_CLASSIFIER_PLAN counts as loaded, since the query has no filter.
            wlmClassifiersLoaded = (rs.getInt(1) > 0);
        } finally {
            close(psRetData);
            close(rs);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully WLM classifiers"));
        return wlmClassifiersLoaded;
    }

    /**
     * Add database traces.
     * @throws SQLException thrown on error
     */
    private void addDBtraces() throws SQLException {
        PreparedStatement psRetData = null;
        try {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Enabling database event traces"));
            psRetData = m_SQLConnection.prepareStatement(DBOperationSQLStatement.ADD_EVENT_TRACE.sql());
            logStartOperation("ADD_EVENT_TRACE");
            long tsStart = m_timeSource.getTimeInMillis();
            psRetData.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("ADD_EVENT_TRACE", tsStart, tsEnd);
        } finally {
            close(psRetData);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Enabled successfully database event traces"));
    }

    /**
     * Obtain the raw metrics from this database instance.
     *
     * @param cycleId - which cycle this call is made in
     * @param spId - server pool id
     * @param machineId - machine id
     * @param sliceName - slice name
     * @param pcNames - set of performance class names whose metrics we seek (those which are currently in the policy)
     * @param version - metrics view version, 1 or 3
     * @param isPdbManageable boolean on whether PDBs are manageable or not
     *
     * @exception DatabaseException - database not enabled or WLM metrics collection problems
     * @exception NotOpenException - database connection is terminated
     */
    List<RawDBInstMetrics> retrieveRawMetrics(CycleId cycleId,
                                                             String spId, String machineId, String sliceName,
                                                             Set<String> pcNames, int version, boolean isPdbManageable)
                                                                 throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement psRetData = null;
        ResultSet rs = null;
        List<RawDBInstMetrics> rawMetrics = new ArrayList<>();
        Set<String> seenPcNames = new HashSet<>();
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Retrieving metrics"));

            // If the WLM classifiers are not loaded, log the message and fill a set of metrics with "missing metrics"
            if (!m_classifiersLoaded) {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("The current WLM classifiers plan table is empty"));

                // Add the missing metric for NON PDB level, i.e. for dbinstance level
                rawMetrics = RawDBInstMetrics.ofMissingMetrics(cycleId, spId, machineId, sliceName, m_DBInstanceID, "_NON_PDB_",
                                                                                         pcNames);

                if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINE)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINE,
                                    getDbrtMsg("Generated the metrics data because classifiers are not loaded yet." + System.lineSeparator() +
                                               LogHelper.logObj(rawMetrics)));
                }

                // This early return still runs the finally block, so fetches made while
                // classifiers are not loaded also use up the no-rows tolerance.
                return rawMetrics;
            }

            // Select the metrics query based on the view version
            String metricsQuery = "";
            // Version 1 reads the per-call columns and version 3 the per-request columns. Per-PDB
            // rows come only with version 3 on a PDB-manageable database.
            if (version == 1) {
                 metricsQuery = DBOperationSQLStatement.SELECT_CPU_METRICS_VIEW1.sql();
             } else if (version == 3) {
                 // If we have PDB this will be a different query
                 if (!isPdbManageable)
                     metricsQuery = DBOperationSQLStatement.SELECT_CPU_METRICS_VIEW3.sql();
                 else
                     metricsQuery = DBOperationSQLStatement.SELECT_CPU_METRICS_VIEW_PER_PDB.sql();
             } else {
                 m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected metrics query version"));
                 // Any other view version is an unchecked internal error and is not captured as a
                 // database problem.
                 throw new WLMUncheckedInternalErrorException("Wlmf-3016");
             }

             psRetData = m_SQLConnection.prepareStatement(metricsQuery);
             logStartOperation("SELECT_CPU_METRICS_VIEW");
             long tsStart = m_timeSource.getTimeInMillis();
             rs = psRetData.executeQuery();
             long tsEnd = m_timeSource.getTimeInMillis();
             logEndOperation("SELECT_CPU_METRICS_VIEW", tsStart, tsEnd);

            // For the first NOROWS_CNT metrics collection cycles, a 'no_rows' result yields missing metrics
            // instead of an error.
            if ((m_tolerateNoRowsCnt < NOROWS_CNT) && (rs.isBeforeFirst() == false)) {
                // isBeforeFirst is false on a result set with no rows. With NOROWS_CNT of 2, the
                // first two fetches after a classifier upload may come back empty and yield
                // missing metrics. A third empty fetch goes on to the PC checks below.
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("In this first metrics collection cycle, it returns no_rows result."));

                // Add the missing metric for NON PDB level, i.e. for dbinstance level
                rawMetrics = RawDBInstMetrics.ofMissingMetrics(cycleId, spId, machineId, sliceName, m_DBInstanceID, "_NON_PDB_",
                                                                                         pcNames);

                if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINE)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINE,
                                    getDbrtMsg("Generated the metrics data for server pool = " + spId +
                                                                     " slice = " + sliceName +
                                                                     " instance = " + m_DBInstanceID + System.lineSeparator() +
                                               LogHelper.logObj(rawMetrics)));
                }
                return rawMetrics;
            }

            while (rs.next()) {
                // Rows are parsed in the column order of the selected query: container name, PC
                // name, then nine metric columns.
                final RawDBInstMetrics metrics = RawDBInstMetrics.of(cycleId, spId, machineId, sliceName, m_DBInstanceID, rs);
                String pcName = metrics.getPcName();

                if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("Collected data: " + metrics.toString()));
                }

                //   We ignore all rows pertaining to the :Unknown PC
                if (pcName.equals(":Unknown"))
                    continue;

                //   Throws DatabaseException -- Unknown PC Name detected
                seenPcNames.add(pcName);
                // Rows for :Unknown were skipped before being recorded as seen. Any other PC name
                // outside the policy aborts the fetch, but rows read before it have already been
                // written to the sensor.
                if (!pcNames.contains(pcName)) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING,
                                  getDbrtMsg("In this metrics collection cycle there were metrics from PC " + pcName +
                                             ", which is not in the current policy"));
                    throw new DatabaseException(createMeasureDbProblem("Invalid_Metrics", "Call_Support", m_DBInstanceID, m_DBID));
                }

                //   Write the metrics to a metrics sensor
                m_sensorValueWriter.write(metrics);

                rawMetrics.add(metrics);
            }

            // Ensure that all policy PCs are in this instance
            if (seenPcNames.size() < pcNames.size()) {
                // Without PDB management, metrics are expected for all PCs
                //
                // Throws DatabaseException -- PC(s) with Missing Metrics
                if (!isPdbManageable)
                {
                    // Every seen name is in pcNames, so a smaller count means some policy PC had
                    // no row. Without PDB management that is an error.
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING,
                        getDbrtMsg("In this metrics collection cycle there were metrics from only a subset of all PCs of the current policy"));
                    throw new DatabaseException(createMeasureDbProblem("Invalid_Metrics", "Call_Support", m_DBInstanceID, m_DBID));
                }
                else
                {
                    // With PDB management, the PCs that had no rows get missing-metrics entries at
                    // _NON_PDB_ level. Example: policy {A, B, C} with rows only for A and C adds
                    // missing metrics for B.
                    Set<String> unSeenPcNames = new HashSet<>(pcNames);
                    unSeenPcNames.removeAll(seenPcNames);
                    rawMetrics.addAll(RawDBInstMetrics.ofMissingMetrics(cycleId, spId, machineId, sliceName, m_DBInstanceID,
                                                                        "_NON_PDB_", unSeenPcNames));
                }
            }
        } catch (Exception e) {
            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        } finally {
            // When cycles haven't exceeded NOROW_CNT yet, increase m_tolerateNoRowsCnt.
            if (m_tolerateNoRowsCnt < NOROWS_CNT) {
                // Incremented on every call, success or failure, until it reaches NOROWS_CNT. Only
                // a classifier upload in executeMetricsCycle resets it to 0.
                m_tolerateNoRowsCnt++;
            }

            close(psRetData);
            close(rs);
        }

        if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                            getDbrtMsg("Collected metrics for server pool = " + spId +
                                                             " slice = " + sliceName +
                                                             " instance = " + m_DBInstanceID + System.lineSeparator() +
                                       LogHelper.logObj(rawMetrics)));
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Retrieved successfully metrics"));

        return rawMetrics;
    }

    /**
     * Updates the PC to CG mappings if they differ from the current ones.
     * PCs that are no longer in the new settings are mapped to NULL.
     *
     * @param newSettings the new PC to CG mappings
     * @param dbCap the DBCapability for the database instance to which the update is to be performed on
     */
    synchronized void updatePcToCgMappings(ResourceSettings newSettings, DBCapability dbCap) throws DatabaseException, NotOpenException, InstanceException {
        // getPcToCgMappings strips CG_PREFIX, so the comparison is on bare group names. That is
        // the form setPcToCgMappings prefixes again on write.
        ResourceSettings currSettings = getPcToCgMappings();

        //   If no differences between new and current PC -> CG mappings, then don't do anything
        if (!currSettings.equals(newSettings)) {

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER,
                            getDbrtMsg("Going to update the PC to CG mappings, current: " + currSettings +
                                                             ", new: " + newSettings));

            // Starts from the new mappings and adds every PC found only in the current mappings,
            // mapped to NULL_CG. Example: current {A=1, B=2} and new {A=3} give {A=3, B=NULL}.
            ResourceSettings diffSettings = new ResourceSettings(newSettings);
            List<String> newPCs = newSettings.getPerformanceClasses();
            List<String> currPCs = currSettings.getPerformanceClasses();
            // After removeAll, only the PCs absent from the new mappings remain.
            currPCs.removeAll(newPCs);

            for (String leftPc : currPCs) {
                diffSettings.addMapping(leftPc, NULL_CG);
            }

            // Existing mappings are deleted first (skipped on 11.2.0.x), then the combined set is
            // written.
            deleteCgMappings(dbCap);

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER,
                            getDbrtMsg("Going to push PC to CG mappings changes: " + diffSettings));

            setPcToCgMappings(diffSettings, dbCap.isPdbManageable());
        }
    }

    /**
     * Remove mapping "PC -> ora$appqos_cg"
     *
     * @param dbCap the DBCapability object used to determine the database version
     * @throws DatabaseException - thrown on error
     * @throws NotOpenException - thrown on error
     * @throws InstanceException - thrown on error
     */
    private void deleteCgMappings(DBCapability dbCap)  throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement pstmt = null;

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            // Not done for 11.2.0.x versions
            if (!DBCapability.DbVersion.V_1120x.eval(dbCap.getDBVersion()))
            {
                // Runs only when the version does not match V_1120x.
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleting PC to CG mappings"));
                pstmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.DELETE_CG_MAPPINGS.sql());
                logStartOperation("DELETE_CG_MAPPINGS");
                long tsStart = m_timeSource.getTimeInMillis();
                pstmt.executeUpdate();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("DELETE_CG_MAPPINGS", tsStart, tsEnd);
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleted successfully PC to CG mappings"));
            }
        } catch (Exception e) {
            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        }
        finally {
            close(pstmt);
        }
    }

    /**
     * Return current PC to CG mappings, with the CG prefix stripped.
     *
     * @return the PC to CG mapping settings -- could be empty for this instance
     *
     * @throws DatabaseException - thrown on error
     * @throws NotOpenException - thrown on error
     * @throws InstanceException - thrown on error
     */
    private ResourceSettings getPcToCgMappings() throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        ResourceSettings curSettings = new ResourceSettings();

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Getting PC to CG mappings"));
            // Only mappings with a null STATUS are read, and the ':Sys' value is excluded.
            pstmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_CG_MAPPINGS.sql());
            logStartOperation("SELECT_CG_MAPPINGS");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = pstmt.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SELECT_CG_MAPPINGS", tsStart, tsEnd);

            while (rs.next()) {
                String pcString = rs.getString("VALUE");
                String cgString = rs.getString("CONSUMER_GROUP");
                // CG_PREFIX is 11 characters, so ORA$APPQOS_3 becomes 3.
                String cgNumber = cgString.substring(CG_PREFIX.length());
                curSettings.addMapping(pcString, cgNumber);

                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                                getDbrtMsg("Got CG mapping: [" + pcString + "=" + cgString + "]"));
            }
        } catch (Exception e) {
            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        } finally {
            close(rs);
            close(pstmt);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER,
                getDbrtMsg("Got successfully the current PC to CG mappings:" + curSettings));

        return curSettings;
    }

    /**
     * Sets mappings "PC -> CG" using dbms_rmin.rm$_up_consumer_group_mappings, or
     * dbms_wlm.update_cg_mappings when PDBs are manageable.
     *
     * @param newSettings           - new set of mappings for update
     * @param isPdbManageable - whether PDBs are manageable on this database
     * @throws DatabaseException - thrown on error
     * @throws NotOpenException - thrown on error
     * @throws InstanceException - thrown on error
     */
    private void setPcToCgMappings(ResourceSettings newSettings, boolean isPdbManageable) throws DatabaseException, NotOpenException, InstanceException {
        // An empty PC or CG list returns before connecting, so an empty diff makes no database
        // call.
        if (newSettings.getPerformanceClasses().isEmpty() || newSettings.getConsumerGroups().isEmpty()) {
            // Skip updating the CG mapping tables when there is no update
            return;
        }

        PreparedStatement cstmt = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Setting the PC to CG mappings"));

            // Build arrays string for stored proc call; quotes inside values are doubled
            int n = newSettings.getPerformanceClasses().size();
            StringBuilder pcs = new StringBuilder();
            int i = 0;
            for (String pc : newSettings.getPerformanceClasses()) {
                // Values are spliced into the PL/SQL text, not bound, so each single quote is
                // doubled: b'c becomes 'b''c'. String.valueOf turns a null PC into the text null.
                pcs.append(SINGLE_QUOTE).append(String.valueOf(pc).replace(SINGLE_QUOTE, "''")).append(SINGLE_QUOTE);
                // A separator follows every element but the last: A, B, C give 'A','B','C'.
                if (++i < n) {
                    // Use commas to separate the values when the pc array length is greater than 1.
                    pcs.append(COMMA);
                }
            }

            String pcsStr = pcs.toString();
            StringBuilder cgs = new StringBuilder();

            // reset index
            i = 0;

            for (String cg : newSettings.getConsumerGroups()) {
                if (NULL_CG.equals(cg)) {
                    // NULL_CG goes in unquoted and unprefixed, so the database receives a SQL NULL
                    // for that PC.
                    cgs.append(NULL_CG);
                } else {
                    // A group such as 3 becomes 'ORA$APPQOS_3'.
                    cgs.append(SINGLE_QUOTE).append(CG_PREFIX).append(String.valueOf(cg).replace(SINGLE_QUOTE, "''")).append(SINGLE_QUOTE);
                }

                // The index is compared with n, the number of PCs, so the CG list is expected to
                // hold one group per PC, in the same order.
                if (++i < n) {
                    // Use commas to separate the values when the cg array length is greater than 1.
                    cgs.append(COMMA);
                }
            }

            String cgsStr = cgs.toString();
            // With PDB management the dbms_wlm variant is called; both templates take the same two
            // lists.
            String fsql = isPdbManageable ? DBOperationSQLStatement.UPDATE_CG_MAPPINGS_PER_PDB.sql()
                     : DBOperationSQLStatement.UPDATE_CG_MAPPINGS.sql();

            // Example: PCs A and B mapped to groups 3 and NULL fill the template with 'A','B' and
            // 'ORA$APPQOS_3',NULL.
            String sql = String.format(fsql, pcsStr, cgsStr);
            cstmt = m_SQLConnection.prepareCall(sql);
            logStartOperation("UPDATE_CG_MAPPINGS");
            long tsStart = m_timeSource.getTimeInMillis();
            cstmt.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("UPDATE_CG_MAPPINGS", tsStart, tsEnd);
        } catch (Exception e) {
            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        } finally {
            close(cstmt);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updated successfully the PC to CG mappings to: " + newSettings));
    }

    /**
     * Upload the classifiers needed for performing PC classification to DBMS_WLM.
     *
     * On a SQLException the pending WLM plan is aborted and any failure of the abort
     * is chained to the original exception.
     *
     * @exception DatabaseException - database not enabled or WLM metrics collection problems
     * @exception NotOpenException - database connection is terminated
     */
    synchronized void uploadClassifier(PolicyInfo policyInfo) throws DatabaseException, NotOpenException, InstanceException {
        CallableStatement csCreate = null;
        CallableStatement csAdd = null;
        CallableStatement csSubmitWlmPcs = null;
        CallableStatement csSubmit = null;
        long tsStart = 0;
        long tsEnd = 0;

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            // Cleared before any change, so an upload that fails at any step, including one
            // injected by the test hook, leaves the flag false. It becomes true only after
            // SUBMIT_WLMPLAN succeeds.
            m_classifiersLoaded = false;

            // Test hook for injecting upload failures
            m_testHookDispatcher.invoke(TestHookLocation.UploadClassifiersExcep, this, new Object[] { m_SQLConnection, policyInfo });

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Uploading " + policyInfo.getNumClassifiers() + " classifiers"));

            // The order is fixed: create the plan sized by the classifier count, add each
            // classifier, submit the PC WRCs, then submit the plan.
            csCreate = m_SQLConnection.prepareCall(DBOperationSQLStatement.CREATE_WLMPLAN.sql());
            csCreate.setInt(1, policyInfo.getNumClassifiers());
            logStartOperation("CREATE_WLMPLAN");
            tsStart = m_timeSource.getTimeInMillis();
            csCreate.executeUpdate();
            tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("CREATE_WLMPLAN", tsStart, tsEnd);

            csAdd = m_SQLConnection.prepareCall(DBOperationSQLStatement.ADD_WLMCLASSIFIERS.sql());
            Map<String, Integer> allClassifiers = policyInfo.getClassifiers();

            for (String classifierString : allClassifiers.keySet()) {
                // The first argument is always 1. The third is the value the policy maps to this
                // classifier string.
                csAdd.setInt(1, 1);
                csAdd.setString(2, classifierString);
                csAdd.setInt(3, allClassifiers.get(classifierString));
                logStartOperation("ADD_WLMCLASSIFIERS: STR=" + classifierString);
                tsStart = m_timeSource.getTimeInMillis();
                csAdd.executeUpdate();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("ADD_WLMCLASSIFIERS", tsStart, tsEnd);
            }

            // Submit the PC WRCs one by one
            csSubmitWlmPcs = m_SQLConnection.prepareCall(DBOperationSQLStatement.SUBMIT_WLMPCS.sql());
            for (String wlmPcWrcs : policyInfo.getPcWRCs()) {
                // Each WRC string is sent together with the total number of performance classes.
                csSubmitWlmPcs.setInt(1, policyInfo.getNumPerfClasses());
                csSubmitWlmPcs.setString(2, wlmPcWrcs);
                logStartOperation("SUBMIT_WLMPCS: WRC=" + wlmPcWrcs);
                tsStart = m_timeSource.getTimeInMillis();
                csSubmitWlmPcs.executeUpdate();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("SUBMIT_WLMPCS", tsStart, tsEnd);
            }

            csSubmit = m_SQLConnection.prepareCall(DBOperationSQLStatement.SUBMIT_WLMPLAN.sql());
            logStartOperation("SUBMIT_WLMPLAN");
            tsStart = m_timeSource.getTimeInMillis();
            csSubmit.executeUpdate();
            tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SUBMIT_WLMPLAN", tsStart, tsEnd);

            /* close out the operation */
            m_classifiersLoaded = true;

        } catch (Exception e) {
            // On a SQLException, abort the pending plan and chain any abort failure to it
            if (e instanceof SQLException && m_SQLConnection != null) {
                // Only a SQLException with a live connection triggers the abort. If the abort
                // fails too, its exception is chained with setNextException, so logException
                // prints both.
                SQLException sqle = (SQLException) e;
                try {
                    abortWlmPlan();
                }
                catch (SQLException newSQLException) {
                    sqle.setNextException(newSQLException);
                }

            }

            handleWLMDatabaseException(e);   // Derive an appropriate exception event from this
        } finally {
            close(csCreate);
            close(csAdd);
            close(csSubmitWlmPcs);
            close(csSubmit);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Classifiers successfully uploaded"));
    }

    /**
     * Delete the WLM plan without raising an exception.
     *
     * @return return true if the plan is deleted successfully, otherwise false
     */
    synchronized boolean deleteWlmPlan() {
        CallableStatement csDelete = null;

        // Never throws a checked exception: credential errors, SQL errors and termination all
        // return false. These failures bypass handleWLMDatabaseException, so no rollback or
        // classification happens.
        try {
            try {
                DataCollectionError error = ensureOpenConnection();
                if (error != null) {
                    logException(null, error);
                    return false;
                }

                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleting DBWLM plan"));
                csDelete = m_SQLConnection.prepareCall(DBOperationSQLStatement.DELETE_WLMPLAN.sql());
                logStartOperation("DELETE_WLMPLAN");
                long tsStart = m_timeSource.getTimeInMillis();
                csDelete.executeUpdate();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("DELETE_WLMPLAN", tsStart, tsEnd);
            }
            catch (SQLException sqle) {
                logException(sqle, null);
                return false;
            }
            catch (NotOpenException noe) {
                // The connection has been terminated
                return false;
            }
        } finally {
            close(csDelete);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleted successfully the DBWLM plan"));

        return true;
    }

    /**
     * Abort the WLM classifiers plan.
     *
     * @throws SQLException thrown on error
     */
    private void abortWlmPlan() throws SQLException {
        CallableStatement csAbort = null;

        try {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Trying to abort the RM plan"));
            // Uses m_SQLConnection as it is; the only caller checks it is non-null first.
            csAbort = m_SQLConnection.prepareCall(DBOperationSQLStatement.ABORT_WLMPLAN.sql());
            logStartOperation("ABORT_WLMPLAN");
            long tsStart = m_timeSource.getTimeInMillis();
            csAbort.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("ABORT_WLMPLAN", tsStart, tsEnd);
        } finally {
            close(csAbort);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Aborted successfully the RM plan"));
    }

    /**
     * Writes out the negative PSM intervals of PCs, if there are any.
     * @param negPSMIntls the negative PSM intervals of all PCs
     * @return whether the pushing was successful or not
     */
    synchronized boolean pushWLMAlertMetrics(PCNegativePSMInterval negPSMIntls) {
        PreparedStatement pStmt = null;
        Map<String, Long> negPSMIntlMap = negPSMIntls.getNegativePSMs();

        // There are no negative PSM intervals for any PCs, no operation
        if (negPSMIntlMap == null) {
            // A null map returns false with no database call. An empty map still clears the table.
            return false;
        }

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                try {
                    // A credential error is turned into a false return. For an error, the handler
                    // only throws DatabaseException.
                    handleWLMDatabaseConnectionAttemptError(error);
                } catch (DatabaseException dbe) {
                    return false;
                }
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Pushing WLM alert metrics"));
            // DELETE and INSERT share one transaction that is committed at the end. If any step
            // fails, the handler rolls back, so the old rows survive a failed insert.
            pStmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.DELETE_EXISTING_DATA.sql());
            logStartOperation("DELETE_EXISTING_DATA");
            long tsStart = m_timeSource.getTimeInMillis();
            // execute returns false for a DELETE, which yields an update count, not a result set.
            boolean result = pStmt.execute();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("DELETE_EXISTING_DATA", tsStart, tsEnd);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("Alert metrics: delete result is " + result));

            // Closed before pStmt is reused for the insert, since finally closes only the last
            // statement.
            close(pStmt);

            // Convert this java utils date to sql.Timestamp
            Timestamp psmTS = new Timestamp(negPSMIntls.getTimestamp().getTime());
            pStmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.INSERT_NEW_DATA.sql());
            for (String pc : negPSMIntlMap.keySet()) {
                pStmt.setTimestamp(1, psmTS);
                pStmt.setString(2, pc);
                pStmt.setLong(3, negPSMIntlMap.get(pc));
                pStmt.addBatch();
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("Alert metrics: psmData PC=" + pc + " neg PSM interval=" + negPSMIntlMap.get(pc)));
            }
            logStartOperation("INSERT_NEW_DATA");
            tsStart = m_timeSource.getTimeInMillis();
            int[] resultArray = pStmt.executeBatch();
            tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("INSERT_NEW_DATA", tsStart, tsEnd);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("Alert metrics: insert result is " + Arrays.toString(resultArray)));
            m_SQLConnection.commit();
        }
        catch (Exception e) {
            try {
                handleWLMDatabaseException(e);
            } catch (DatabaseException dbe) {
                // Every classified exception becomes a false return. Unchecked exceptions still
                // propagate.
                return false;
            } catch (NotOpenException noe) {
                return false;
            } catch (InstanceException ie) {
                return false;
            }
        } finally {
            close(pStmt);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Pushed successfully WLM alert metrics"));
        return true;
    }

    /**
    * Configure CDB
    *
    * @param enablePerPdbMetrics  Enables collection of per Pluggable Database metrics
    * @param enableSelectivePdbMgmt - Enables selective PDB management
    * @return whether the CDB is configured successfully or not
    * @throws DatabaseException, NotOpenException, InstanceException
    */
    boolean setCdbSettings(boolean enablePerPdbMetrics, boolean enableSelectivePdbMgmt) throws DatabaseException, NotOpenException, InstanceException {
        CallableStatement cs = null;
        boolean configured = false;

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Configuring the CDB settings"));
            cs = m_SQLConnection.prepareCall(DBOperationSQLStatement.SET_CDB_SETTINGS.sql());

            int value = 0;
            // Bit 0 enables per-PDB metrics and bit 1 selective PDB management. Both set gives 3;
            // metrics only gives 1.
            value |= enablePerPdbMetrics ? 1 : 0;
            value |= enableSelectivePdbMgmt ? 2 : 0;
            cs.setInt(1, value);
            logStartOperation("SET_CDB_SETTINGS: setting value " + value);
            long tsStart = m_timeSource.getTimeInMillis();
            cs.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SET_CDB_SETTINGS", tsStart, tsEnd);
            // Every failure throws from the catch, so a normal return always carries true.
            configured = true;

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("CDB configured"));

        } catch (Exception e) {
            handleWLMDatabaseException(e);
        } finally {
            close(cs);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Configured successfully the CDB settings"));
        return configured;
    }

    /**
     * Executes the given pending area operations in order
     *
     * @param operations pending area operation
     * @throws DatabaseException, NotOpenException, InstanceException
     */
    private void executePendingAreaOperations(DBOperationSQLStatement... operations) throws DatabaseException, NotOpenException, InstanceException {
        CallableStatement cstmtPendingArea = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            for (DBOperationSQLStatement operation : operations) {
                // Close the statement of the previous operation before preparing the next one
                close(cstmtPendingArea);
                cstmtPendingArea = m_SQLConnection.prepareCall(operation.sql());
                logStartOperation(operation.toString());
                long tsStart = m_timeSource.getTimeInMillis();
                cstmtPendingArea.executeUpdate();
                long tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation(operation.toString(), tsStart, tsEnd);
            }
        } catch (Exception e) {
            if (e instanceof SQLException) {
                int errorCode = ((SQLException)e).getErrorCode();
                // 29370 only adds a warning; the exception is still classified and thrown.
                if (errorCode == 29370) {
                    m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, getDbrtMsg("Pending area is already active"));
                }
            }

            handleWLMDatabaseException(e);
        } finally {
            close(cstmtPendingArea);
        }
    }

    /**
     * Update the default CDB directive of ORA$QOS_CDB_PLAN to 50 shares.
     *
     * @throws DatabaseException, NotOpenException, InstanceException
     */
    void updateDefaultCdbDirective() throws DatabaseException, NotOpenException, InstanceException {
        CallableStatement cstmtUpdateDefaultShares = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Trying to update the default CDB directive"));
            // Clearing first discards any pending area left open, then a fresh one is created for
            // the update.
            executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA, DBOperationSQLStatement.CDB_CREATE_PA);

            cstmtUpdateDefaultShares = m_SQLConnection.prepareCall(DBOperationSQLStatement.CDB_UPDATE_DEFAULT_DIRECTIVE.sql());

            logStartOperation("CDB_UPDATE_DEFAULT_DIRECTIVE");
            long tsStart = m_timeSource.getTimeInMillis();
            cstmtUpdateDefaultShares.executeUpdate();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("CDB_UPDATE_DEFAULT_DIRECTIVE", tsStart, tsEnd);

            // Validate must precede submit. A failure in either leaves the catch below to clear
            // the pending area.
            executePendingAreaOperations(DBOperationSQLStatement.CDB_VALIDATE_PA, DBOperationSQLStatement.CDB_SUBMIT_PA);
        } catch (Exception e) {
            // clear pending area if op fails and leave db in consistent state
            executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA);
            // An exception already classified inside executePendingAreaOperations is handled again
            // here and rethrown unchanged.
            handleWLMDatabaseException(e);
        } finally {
            close(cstmtUpdateDefaultShares);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updated successfully the default CDB directive"));
    }

    /**
     * Get the PDB shares all from PDBs that are part of ORA$QOS_CDB_PLAN CDB resource plan.
     *
     * @return the PDBShares object for the current PDBs that exist on this database
     * @throws DatabaseException, NotOpenException, InstanceException
     */
    PDBShares retrievePdbShares() throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        PDBShares pdbShares = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Querying the PDB shares"));
            // Lists each PDB with con_id above 2. Shares come from its own ORA$QOS_CDB_PLAN
            // directive or, if it has none, from the plan's default directive.
            pstmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_PDB_SHARES.sql());

            logStartOperation("SELECT_PDB_SHARES");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = pstmt.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SELECT_PDB_SHARES", tsStart, tsEnd);

            Map<String, Integer> pdbSharesMap = new HashMap<>();
            while (rs.next()) {
                // A SQL NULL shares value reads as 0.
                pdbSharesMap.put(rs.getString("NAME"), rs.getInt("SHARES"));
            }
            pdbShares = PDBShares.of(m_DBID, pdbSharesMap);
        } catch (Exception e) {
            handleWLMDatabaseException(e);
        } finally {
            close(pstmt);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Queried successfully the PDB shares"));
        return pdbShares;
    }

    /**
    * Update the PDB shares in the ORA$QOS_CDB_PLAN CDB resource plan.
    * The directives found will be updated by the share value.
    * Otherwise, directives which do not exist yet will be created.
    *
    * @param pdbSharesToSet the shares to set per PDB
    * @return the PDBShares object for the current PDBs that exist on this database
    * @throws DatabaseException, NotOpenException, InstanceException
    */
    PDBShares updatePdbShares(PDBShares pdbSharesToSet) throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        CallableStatement cstmtCreatePlan = null;
        CallableStatement cstmtUpdatePlan = null;

        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updating the PDB shares"));

            // Existing directives are read before the pending area is opened.
            pstmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_CDB_DIRECTIVES.sql());
            logStartOperation("SELECT_CDB_DIRECTIVES");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = pstmt.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SELECT_CDB_DIRECTIVES", tsStart, tsEnd);

            Set<String> existingDirectives = new HashSet<>();
            while (rs.next()) {
                existingDirectives.add(rs.getString("NAME"));
            }

            // Start the pending area for creating or updating the directives
            executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA, DBOperationSQLStatement.CDB_CREATE_PA);

            // Create the directive(s) if it does not exist
            Map<String, Integer> sharesMap = pdbSharesToSet.getSharesMap();
            // Example: existing {A, B} and requested {B=30, C=70} create C with 70 and update B to
            // 30. A is left untouched.
            Set<String> newDirectives = new HashSet<>(sharesMap.keySet());
            newDirectives.removeAll(existingDirectives);
            if (!newDirectives.isEmpty()) {
                cstmtCreatePlan = m_SQLConnection.prepareCall(DBOperationSQLStatement.CDB_CREATE_DIRECTIVE.sql());
                for (String pdbName : newDirectives) {
                    cstmtCreatePlan.setString(1, pdbName);
                    cstmtCreatePlan.setInt(2, sharesMap.get(pdbName));
                    cstmtCreatePlan.addBatch();
                }
                logStartOperation("CDB_CREATE_DIRECTIVE");
                tsStart = m_timeSource.getTimeInMillis();
                int[] result = cstmtCreatePlan.executeBatch();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("CDB_CREATE_DIRECTIVE", tsStart, tsEnd);
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("Create PDB directives result: " + Arrays.toString(result)));
            }

            // Update the existing directives
            Set<String> changedDirectives = new HashSet<>(sharesMap.keySet());
            // What remains is the requested PDBs that already have a directive.
            changedDirectives.removeAll(newDirectives);
            if (!changedDirectives.isEmpty()) {
                cstmtUpdatePlan = m_SQLConnection.prepareCall(DBOperationSQLStatement.CDB_UPDATE_DIRECTIVE.sql());
                for (String pdbName : changedDirectives) {
                    cstmtUpdatePlan.setString(1, pdbName);
                    cstmtUpdatePlan.setInt(2, sharesMap.get(pdbName));
                    cstmtUpdatePlan.addBatch();
                }
                logStartOperation("CDB_UPDATE_DIRECTIVE");
                tsStart = m_timeSource.getTimeInMillis();
                int[] result = cstmtUpdatePlan.executeBatch();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("CDB_UPDATE_DIRECTIVE", tsStart, tsEnd);
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                              getDbrtMsg("Update PDB directives result: " + Arrays.toString(result)));
            }

            // Validate and submit the pending area
            executePendingAreaOperations(DBOperationSQLStatement.CDB_VALIDATE_PA, DBOperationSQLStatement.CDB_SUBMIT_PA);
        } catch (Exception e) {
            // clear pending area if op fails and leave db in consistent state
            executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA);
            // Any step that fails above is rethrown here after the pending area is cleared.
            handleWLMDatabaseException(e);
        } finally {
            close(pstmt);
            close(cstmtCreatePlan);
            close(cstmtUpdatePlan);
        }
        // The returned shares are read again after submission, so they also list PDBs that were
        // not in the request.
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Updated successfully the PDB shares"));

        // Retrieve and return the shares that will have been set
        return retrievePdbShares();
    }

    /**
     * Delete the PDB shares that are part of the CDB resource plan ORA$QOS_CDB_PLAN from the database.
     *
     * @return the boolean status of the operation
     */
    boolean deletePdbShares() {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        CallableStatement cstmtDeletePlan = null;
        // Never throws a checked exception; any failure, including one from clearing the pending
        // area, returns false.
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                handleWLMDatabaseConnectionAttemptError(error);
                return false;
            }

            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleting the PDB shares"));

            pstmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.SELECT_CDB_DIRECTIVES.sql());
            logStartOperation("SELECT_CDB_DIRECTIVES");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = pstmt.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("SELECT_CDB_DIRECTIVES", tsStart, tsEnd);

            Set<String> existingDirectives = new HashSet<>();
            while (rs.next()) {
                existingDirectives.add(rs.getString("NAME"));
            }

            // With no directives the pending area is never opened and the method still returns
            // true.
            if (!existingDirectives.isEmpty()) {
                // Start the pending area for deleting the directives
                executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA, DBOperationSQLStatement.CDB_CREATE_PA);

                cstmtDeletePlan = m_SQLConnection.prepareCall(DBOperationSQLStatement.CDB_DELETE_DIRECTIVE.sql());
                for (String pdbName : existingDirectives) {
                    cstmtDeletePlan.setString(1, pdbName);
                    cstmtDeletePlan.addBatch();
                }
                logStartOperation("CDB_DELETE_DIRECTIVE");
                tsStart = m_timeSource.getTimeInMillis();
                int[] result = cstmtDeletePlan.executeBatch();
                tsEnd = m_timeSource.getTimeInMillis();
                logEndOperation("CDB_DELETE_DIRECTIVE", tsStart, tsEnd);
                m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                                  getDbrtMsg("Delete PDB directives result: " + Arrays.toString(result)));

                // Validate and submit the pending area
                executePendingAreaOperations(DBOperationSQLStatement.CDB_VALIDATE_PA, DBOperationSQLStatement.CDB_SUBMIT_PA);
            }
        }
        catch (Exception e) {
            try {
                // clear pending area if op fails and leave db in consistent state
                executePendingAreaOperations(DBOperationSQLStatement.CDB_CLEAR_PA);
                handleWLMDatabaseException(e);
            }
            catch (Exception e1) {
                return false;
            }

            return false;
        }
        finally {
            close(pstmt);
            close(cstmtDeletePlan);
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Deleted successfully the PDB shares"));
        return true;
    }

    /**
     * Close the connection.
     *
     * @param conn
     */
    private void close(Connection conn) {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException sqle) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINE, getDbrtMsg(sqle.getMessage()), sqle);
        }
    }

    /**
     * Close a SQL statement.
     *
     * @param stmt
     */
    private void close(Statement stmt) {
        // Close failures are logged at FINE and swallowed, so cleanup in finally blocks never
        // replaces the exception in flight.
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException sqle) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINE, getDbrtMsg(sqle.getMessage()), sqle);
        }
    }

    /**
     * Close a ResultSet.
     *
     * @param rs
     */
    private void close(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException sqle) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINE, getDbrtMsg(sqle.getMessage()), sqle);
        }
    }

    /**
     * Get the database ID.
     * @return
     */
    String getDBID() {
        return m_DBID;
    }

    /**
     * Log the start of an SQL operation.
     *
     * @param dbCall the SQL operation about to be performed.
     */
    private void logStartOperation(String dbCall) {
        // The message is built only when FINEST is enabled.
        if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            StringBuilder sb = new StringBuilder("START_DBCALL - ");
            sb.append(dbCall);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg(sb.toString()));
        }
    }

    /**
     * Log the end of an SQL operation.  This should only be called after logStartOperation
     * has been called.
     * @param dbCall
     */
    private void logEndOperation(String dbCall, long startTime, long endTime) {
        if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            StringBuilder sb = new StringBuilder("END_DBCALL - ");
            sb.append(dbCall);
            sb.append(" (").append(endTime - startTime).append(" ms.");
            // LONG_CALL_THRESHOLD is READ_TIMEOUT unscaled. With tsStart 1000 and tsEnd 5500, the
            // 4500 ms call is tagged; a call of exactly 4000 ms is not.
            if (endTime > startTime + LONG_CALL_THRESHOLD) {
                 sb.append(" [LONG CALL]");
            }
            sb.append(")");
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg(sb.toString()));
        }
    }

    /**
     * Determines whether the information about this occurrence of an exception or an error should be logged during the instance retry.
     * @param excep - instance exception carrying the information about the instance exception; if not null, then error is null
     * @param error - instance error carrying the information about the instance error; if not null, then excep is null
     * @return true if the information about this occurrence should be logged, or false otherwise
     */
    private boolean logThisOccurrence(Exception excep, DataCollectionError error) {
        // Verifying parameters
        if ((excep == null && error == null) || (excep != null && error != null)) {
            throw new IllegalArgumentException();
        }

        // We log every EXCEPTION_LOG_RATE/ERROR_LOG_RATE times of exceptions/errors which
        // have the same error code in it if an instance problem is getting triggered repeatedly,
        // but always log this occurrence if it's different from the previous one.
        boolean sameExcepOrError = false;
        if (excep != null) {
            // Only SQLExceptions are compared, and only by error code. Any other exception type,
            // or a code different from the stored one, counts as a new occurrence and is logged.
            if (excep instanceof SQLException && m_instException instanceof SQLException) {
                int instError = ((SQLException)m_instException).getErrorCode();
                int causeError = ((SQLException)excep).getErrorCode();
                sameExcepOrError = (instError == causeError);
            }
        }
        else {
            // A zero count means no stored error to compare with. The error becomes the reference
            // and, not being a repeat, is logged.
            if (m_instErrorCnt != 0) {
                // Two errors count as the same only if text, type and number all match.
                sameExcepOrError = (error.getErrorText().equals(m_instError.getErrorText()) &&
                                     error.getErrorType().equals(m_instError.getErrorType()) &&
                                     error.getErrorNum() == m_instError.getErrorNum());
            }
            else {
                m_instError = error;
                m_instErrorCnt = 1;
            }
        }

        if (sameExcepOrError) {
            if (excep != null) {
                // The counter runs modulo EXCEPTION_LOG_RATE. The first occurrence sets it to 1
                // and is logged. Repeats raise it to 2..99 without logging, and the 100th
                // occurrence wraps it to 0 and is logged, then the 200th, and so on.
                m_instExceptCnt = (m_instExceptCnt + 1) % EXCEPTION_LOG_RATE;
                return (m_instExceptCnt == 0);
            }
            else {
                m_instErrorCnt = (m_instErrorCnt + 1) % ERROR_LOG_RATE;
                return (m_instErrorCnt == 0);
            }
        }

        // Update the latest instance exceptions and counter of repeated exceptions for logging
        if (error == null) {
            // A new kind of occurrence replaces the reference and restarts its count at 1.
            m_instException = excep;
            m_instExceptCnt = 1;
        }
        else {
            m_instError = error;
            m_instErrorCnt = 1;
        }

        return true;
    }

    /**
     * Logs the DC error or an exception and its chained exception to the message log.
     *
     * @param excep exception this database instance captured
     * @param error data collection error this database instance captured
     */
    private void logException(Exception excep, DataCollectionError error) {
        // Verifying parameters
        if ((excep == null && error == null) || (excep != null && error != null)) {
            throw new IllegalArgumentException();
        }

        StringBuilder logMesg = new StringBuilder();
        // Throttled by logThisOccurrence. The call updates the repeat counters even when nothing
        // is printed.
        if (logThisOccurrence(excep, error)) {
            logMesg.append("There is an error while accessing database " + m_DBID + " through instance " + m_DBInstanceID);
            if (excep != null) {
                if (excep instanceof SQLException) {
                    SQLException sqle = (SQLException)excep;
                    logMesg.append(System.lineSeparator() +
                                   "getMessage returns: " + sqle.getMessage() + System.lineSeparator() +
                                   "getErrorCode returns: " + sqle.getErrorCode() + System.lineSeparator() +
                                   "getSQLState returns: " + sqle.getSQLState());
                    // Only the first chained exception is printed. uploadClassifier chains a
                    // failed abort this way.
                    if (sqle.getNextException() != null) {
                        SQLException nsqle = sqle.getNextException();
                        logMesg.append(System.lineSeparator() +
                                       "It has a chained SQLException [" + System.lineSeparator() +
                                       "getMessage returns: " + nsqle.getMessage() + System.lineSeparator() +
                                       "getErrorCode returns: " + nsqle.getErrorCode() + System.lineSeparator() +
                                       "getSQLState returns: " + nsqle.getSQLState() + " ]");
                    }
                }
            }
            else {
                logMesg.append("Got credentials error when attempting to access the database: " + error.getErrorText());
            }

            if (error != null) {
                // A DataCollectionError is logged as its string form; an exception is passed as
                // the throwable.
                m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, getDbrtMsg(logMesg.toString()), error.toString());
            }
            else {
                m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, getDbrtMsg(logMesg.toString()), excep);
            }
        }
    }

    /**
     * Handles a database exception: logs it, rolls back, and classifies it.
     *
     * @param e the exception to read.
     *
     * @exception DatabaseException derived from error
     * @exception NotOpenException - derived from error
     * @exception InstanceException - derived from error
     */
    private void handleWLMDatabaseException(Exception e) throws DatabaseException, InstanceException, NotOpenException {
        handleWLMDatabaseExceptionOrError(e, null);
    }

    /**
     * Handles an error from a connection attempt: logs it, rolls back, and classifies it.
     *
     * @param error - DataCollectionError carrying the information about the error that caused an instance problem
     *
     * @throws DatabaseException, InstanceException, NotOpenException - classification operation
     */
    private void handleWLMDatabaseConnectionAttemptError(DataCollectionError error) throws DatabaseException, InstanceException, NotOpenException {
        handleWLMDatabaseExceptionOrError(null, error);
    }

    /**
     * Logs the exception or error, rolls back the connection if it is still alive (closing it
     * if the rollback fails), and then classifies and throws the exception or error.
     *
     * @param e the exception to read.
     * @param error - DataCollectionError carrying the information about the error that caused an instance problem
     *
     * @exception IllegalArgumentException - if not exactly one of error, e != null
     * @exception DatabaseException derived from error
     * @exception NotOpenException - derived from error
     * @exception InstanceException - derived from error
     */
    private void handleWLMDatabaseExceptionOrError(Exception e, DataCollectionError error) throws DatabaseException, InstanceException, NotOpenException {
        // Exactly one of e and error must be non-null. The same rule is enforced again in
        // logException and logThisOccurrence.
        if ((e == null && error == null) ||
            (e != null && error != null)) {
            throw new IllegalArgumentException();
        }

        logException(e, error);

        // Rollback changes if the connection is still alive.
        if (m_SQLConnection != null) {
            // The session runs with auto-commit off, so this rollback discards all uncommitted
            // work of the failed operation. In pushWLMAlertMetrics that includes the DELETE of the
            // old rows.
            try {
                m_SQLConnection.rollback();
            }
            catch (SQLException newSQLException) {
                logException(newSQLException, null);

                // close the connection since we know that it is broken
                close(m_SQLConnection);
                // Clearing the reference makes isConnectionOpen false, so the next
                // ensureOpenConnection logs in again. Unlike terminateConnection, this does not
                // set the terminated flag.
                m_SQLConnection = null;
            }
        }

        // This call never returns normally: every path through exceptionOrErrorClassify ends in a
        // throw. Code after a catch block that calls this method therefore runs only when the try
        // block succeeded.
        exceptionOrErrorClassify(e, error);
    }

    /**
     * Determines a DC error and an exception to be the respective type and throws it, such as a not open, database or instance problem,
     * or it throws an internal error that depends on the type of the exception or an error.
     *
     * @param excep the exception to classify.
     * @param dce - DataCollectionError to classify
     *
     * @exception DatabaseException, InstanceException, NotOpenException - classification operation
     */
    void exceptionOrErrorClassify(Exception excep, DataCollectionError dce) throws DatabaseException, InstanceException, NotOpenException {

        // If we get any of these types, just throw them
        if (excep instanceof DatabaseException) {
            // Exceptions that were already classified pass through unchanged. This covers ones
            // thrown by a nested helper such as executePendingAreaOperations and caught again by
            // the caller.
            throw (DatabaseException) excep;
        }
        else if (excep instanceof InstanceException) {
            throw (InstanceException) excep;
        }
        else if (excep instanceof NotOpenException) {
            throw (NotOpenException) excep;
        }

        // Check if we have a NotOpenException from known database specific errors.
        if (isNotOpenException(excep)) {
            // Tested before createDatabaseException, so these shutdown and startup codes always
            // surface as NotOpenException.
            throw new NotOpenException(excep);
        }

        // Check whether a database problem can be derived
        DatabaseException dbe = createDatabaseException(excep, dce);
        // A DataCollectionError always yields a DbProblem, so an error argument never gets past
        // this point.
        if (dbe != null) {
            throw dbe;
        }

        // Any other SQLException is an instance exception
        if (excep instanceof SQLException) {
            // Error codes with no case in createDatabaseException end up here. One example is
            // RM_ACTIVE_ORAERR when checkRMPlan does not raise its own problem.
            throw new InstanceException(excep);
        }

        // This is our own runtime exception, just throw it.
        if (excep instanceof WLMRuntimeException) {
            throw (WLMRuntimeException) excep;
        }

        m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected type of exception to classify"));
        // Anything else, such as a RuntimeException from a driver call, becomes an internal error
        // that wraps the cause.
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", excep);
    }

    /**
     * Helper method
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DbProblem createMeasureDbProblem(String causeMsgId, String actionMsgId, Object... causeArgs) {
        List<?> causeArgsList = Arrays.asList(causeArgs);
        MsgPart cause = new MsgPart(causeMsgId, (List) causeArgsList);
        MsgPart action = new MsgPart(actionMsgId);
        return new MeasurementDbProblem(cause, action);
    }

    /**
     * Helper method for Management Database Problem
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DbProblem createMgmtDbProblem(boolean checkRmNeeded, String causeMsgId, String actionMsgId, Object... causeArgs) {
        List<?> causeArgsList = Arrays.asList(causeArgs);
        MsgPart cause = new MsgPart(causeMsgId, (List) causeArgsList);
        MsgPart action = new MsgPart(actionMsgId);
        return new ManagementDbProblem(cause, action, checkRmNeeded);
    }

    /**
     * Helper method for creating the DatabaseException from the exception or error.
     * It is returning null when a db problem can't be derived from the exception.
     */
    private DatabaseException createDatabaseException(Exception excep, DataCollectionError dce) {
        DbProblem dbProblem = null;

        // A DC error means the DB is not enabled.
        if (dce != null) {
            // Any DataCollectionError comes from the password fetch in ensureOpenConnection and is
            // reported as the database not being enabled.
            dbProblem = createMeasureDbProblem("DB_NotEnabled", "Enable_DB", m_DBID);
        }
        else {
            if (excep instanceof SQLException) {
                SQLException sqle = (SQLException)excep;
                int errorNum = sqle.getErrorCode();
                // Only the listed codes map to a DbProblem. Any other code leaves dbProblem null,
                // and the caller turns the SQLException into an InstanceException.
                switch (errorNum) {
                    case 904:
                    case 942:
                    case 980:
                    case 1578:
                    case 17006:
                    case 17011:
                    case 17289:
                        dbProblem = createMeasureDbProblem("DB_Wide_Problem", "Call_Support", getOraErrorString(errorNum), m_DBID);
                        break;
                    case 1017:
                    case 28000:
                    case 28001:
                        dbProblem = createMeasureDbProblem("DB_NotEnabled", "Enable_DB", m_DBID);
                        break;
                    case 6550:
                        dbProblem = createMeasureDbProblem("DB_Wide_Problem", "Run_Scripts", getOraErrorString(errorNum), m_DBID);
                        break;
                    case 2097:
                        // Code 2097 maps to a problem only when its cause is a SQLException with
                        // code 7452. Otherwise dbProblem stays null.
                        SQLException sqlExcpCause = (excep.getCause() != null &&
                                                       excep.getCause() instanceof SQLException)
                                                       ? (SQLException) excep.getCause() : null;

                        if (sqlExcpCause != null && sqlExcpCause.getErrorCode() == 7452) {
                            // Reported with the ORA-44822 string, not ORA-02097, so it reads the
                            // same as case 44822.
                            dbProblem = createMgmtDbProblem(true, "DB_Wide_Problem", "Run_Scripts", getOraErrorString(44822), m_DBID);
                        }
                        break;
                    case 44818:
                        // Within this switch, this is the only management problem created with
                        // checkRmNeeded false.
                        dbProblem = createMgmtDbProblem(false, "DB_Wide_Problem", "Call_Support", getOraErrorString(errorNum), m_DBID);
                        break;
                    case 44824:
                        dbProblem = createMgmtDbProblem(true, "RM_NotOn", "Call_Support", getOraErrorString(errorNum), m_DBID);
                        break;
                    case 29358:
                    case 44822:
                        // 29358 is also reported under the ORA-44822 string.
                        dbProblem = createMgmtDbProblem(true, "DB_Wide_Problem", "Run_Scripts", getOraErrorString(44822), m_DBID);
                        break;
                }
            }
        }

        // When the dbProblem is null, return null;
        return (dbProblem == null) ? null : new DatabaseException(dbProblem, excep);
    }

    /**
     * Generate the error string based on the specified integers.
     *
     * @param errorNum - an integer
     * @return Oracle error string, e.g. ORA-44805
     *
     */
    private String getOraErrorString(int errorNum) {
        // Zero-padded to five digits: 942 gives ORA-00942, and 44822 gives ORA-44822.
        return ORA_ERR_PREFIX + String.format("%05d", errorNum);
    }

    /**
     * Determines if an exception object is capable of being converted to a not open exception or not.
     *
     * @param excep exception to determine the conversion action for.
     *
     * @return true if an exception object is capable of being converted to a not open exception, otherwise false
     */
    private boolean isNotOpenException(Exception excep) {
        if (excep instanceof SQLException) {
            SQLException sqle = (SQLException)excep;
            int errorNum = sqle.getErrorCode();
            if (errorNum == 1033 || errorNum == 1034 ||
                errorNum == 1089 || errorNum == 1090) {
                // ORA-1033: ORACLE initialization or shutdown in progress
                // ORA-1034: ORACLE not available
                // ORA-1089: immediate shutdown in progress - no operations are permitted
                // ORA-1090: shutdown in progress - connection is not permitted
                return true;
            }
        }
        return false;
    }

    /**
     * Test that tries to connect to remote database and query meta-data table.
     *
     * @throws DatabaseException, NotOpenException, InstanceException
     */
    synchronized void testConnection() throws DatabaseException, NotOpenException, InstanceException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            DataCollectionError error = ensureOpenConnection();
            if (error != null) {
                // Equivalent to handleWLMDatabaseConnectionAttemptError(error); it always throws.
                handleWLMDatabaseExceptionOrError(null, error);
            }

            // Query a table that should always be readable and have at least one row
            stmt = m_SQLConnection.prepareStatement("SELECT USERNAME FROM ALL_USERS WHERE ROWNUM <= 1");
            rs = stmt.executeQuery();
            if (rs.next() == false)
                throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        catch (Exception e) {
            handleWLMDatabaseException(e);
        }
        finally {
            close(rs);
            close(stmt);
        }
    }

    /**
     * Obtain the server side attributes of this DB session and dump them to the log.
     *
     * @throws SQLException - if we cannot generate the information for this Db session
     */
    private void getServerSideInfo() throws SQLException {
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Getting server side info"));
            pStmt = m_SQLConnection.prepareStatement(DBOperationSQLStatement.GET_SERVER_SIDE_CONN_INFO.sql());
            logStartOperation("GET_SERVER_SIDE_CONN_INFO");
            long tsStart = m_timeSource.getTimeInMillis();
            rs = pStmt.executeQuery();
            long tsEnd = m_timeSource.getTimeInMillis();
            logEndOperation("GET_SERVER_SIDE_CONN_INFO", tsStart, tsEnd);
            // If several rows match, the values of the last row are kept.
            while (rs.next()) {
                m_ServerSID = rs.getLong("SID");
                m_ServerClientPID = rs.getLong("PROCESS");
                m_ServerLogonTime = rs.getDate("LOGON_TIME");
                m_ServerFGOraclePID = rs.getLong("PID");
                m_ServerFGPID = rs.getLong("SPID");
            }

            dumpServerSideInfo(WLMLogger.WLMLogLevel.FINE);
        }
        finally {
            close(rs);
            close(pStmt);
        }
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, getDbrtMsg("Got successfully server side info"));
    }

    /**
     * Dump, to the message log file, the data for the connection parameters that we fetched from the database.
     *
     * @param level the logging level to use when dumping all the information.
     */
    private void dumpServerSideInfo(WLMLogger.WLMLogLevel level) {
        SimpleDateFormat tsf = (SimpleDateFormat)DateFormat.getDateTimeInstance();
        // The pattern replaces the default format, while the default locale still supplies day and
        // month names.
        tsf.applyPattern("EEE MMM dd HH:mm:ss.SSS z yyyy");
        m_wlmLogger.log(level,
                        getDbrtMsg("Server side information for connection to " + m_DBInstanceID + System.lineSeparator() +
                                   "\tSession ID            : " + m_ServerSID + System.lineSeparator() +
                                   "\tClient PID            : " + m_ServerClientPID + System.lineSeparator() +
                                   "\tLogon time            : " + tsf.format(m_ServerLogonTime) + System.lineSeparator() +
                                   "\tForeground Oracle PID : " + m_ServerFGOraclePID + System.lineSeparator() +
                                   "\tForeground OS PID     : " + m_ServerFGPID));
    }

    /**
     * Helper method to tag the message with the dbrt component id (dbid, dbinstid) and the current cycleId.
     */
     String getDbrtMsg(String msg) {
         // Every message is tagged with the DBCONN id built from m_DBID and m_DBInstanceID, and
         // with m_cycleId, which is null until executeMetricsCycle first runs.
         return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.DBCONN.getId(m_DBID, m_DBInstanceID), m_cycleId, msg);
     }
}
