package oracle.wlm.dbwlm.history;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BINARY_DOUBLE;
import oracle.sql.TIMESTAMPTZ;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.HistPCMetrics;
import oracle.wlm.dbwlm.dbruntime.HistSPDisplayName;
import oracle.wlm.dbwlm.dbruntime.HistSPSliceMetrics;
import oracle.wlm.dbwlm.gimr.GIMRCapability;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcher;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcherImpl;
import oracle.wlm.dbwlm.gimr.GIMRConnection;
import oracle.wlm.dbwlm.gimr.GIMROperations;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.diagnostics.StackDump;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.util.TimeSource;

/**
 * A GIMR connection that fetches and stores historical QoS metrics and runs the GIMR lifecycle
 * cleanup. It caches the GIMR capability once per connection.
 */
public class ArchiverConnection extends GIMRConnection {
  private enum ArchiverOperationSQLStatement {
    /**
     * Both joins are LEFT OUTER, so a pc_metrics row with no slice or display-name rows still
     * appears, with nulls in those columns. Display names for pool ids ending in "/Free" are never
     * joined. Bind parameter 1 is the inclusive start time.
     */
    ARCHIVER_OP_SQL_SELECT_HIST_DATA_PREFIX(
            "SELECT pcm.start_time, pcm.end_time as end_time, pcm.system_name, pcm.pc as pc, pcm.psm as psm, spsm.timestamp as timestamp, spsm.system_name as system_name, spsm.pc, spsm.pool_id as pool_id, spsm.slice_name as slice_name, spsm.pdb_name as pdb_name, spsm.num_observers as num_observers, spsm.num_missing as num_missing, spsm.req_rate_succ as req_rate_succ, spsm.req_rate_other as req_rate_other, spsm.response_time as response_time, spsm.active_time as active_time, spsm.cpu_use as cpu_use, spsm.cpu_wait as cpu_wait, spsm.io_use as io_use, spsm.io_wait as io_wait, spsm.gc_use as gc_use, spsm.gc_wait as gc_wait, spdn.timestamp, spdn.system_name, spdn.server_pool_id as spdn_pool_id, spdn.display_name as display_name " +
                    "FROM qos.pc_metrics pcm " +
                    "LEFT OUTER JOIN qos.sp_slice_metrics spsm ON (pcm.pc = spsm.pc AND pcm.start_time = spsm.timestamp AND pcm.system_name = spsm.system_name) " +
                    "LEFT OUTER JOIN qos.sp_display_names spdn ON (spdn.timestamp = pcm.start_time AND pcm.system_name = spdn.system_name) AND " +
                      "((spdn.server_pool_id = spsm.pool_id OR spsm.pool_id is NULL) AND spdn.server_pool_id NOT LIKE '%/Free') " +
				    "WHERE pcm.start_time >= ? "),

    /**
     * Appended after the prefix in place of the exclusive variant; it supplies bind parameter 2,
     * the end time.
     */
    ARCHIVER_OP_SQL_SELECT_HIST_DATA_TO_TIME_INCLUSIVE("AND pcm.start_time <= ? "),
    /**
     * The exclusive form of the end bound, chosen when getExclusiveEndTimeFlag() is true; also
     * bind parameter 2.
     */
    ARCHIVER_OP_SQL_SELECT_HIST_DATA_TO_TIME_EXCLUSIVE("AND pcm.start_time < ? "),

    /**
     * Must be appended last, after the end-time condition, for the SQL to be valid.
     */
    ARCHIVER_OP_SQL_SELECT_HIST_DATA_ORDER_BY("ORDER BY pcm.start_time"),

    /**
     * There are 18 placeholders, bound by index in writeSPSliceMetrics. Adding or reordering a
     * column means renumbering those setters.
     */
    ARCHIVER_OP_SQL_INSERT_SP_SLICE_METRICS(
            "INSERT INTO qos.sp_slice_metrics (timestamp, system_name, pc, pool_id, slice_name, pdb_name, " +
                    "num_observers, num_missing, req_rate_succ, req_rate_other, response_time, active_time, " +
                    "cpu_use, cpu_wait, io_use, io_wait, gc_use, gc_wait) " +
                    "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"),

    /**
     * There are 5 placeholders, bound by index in writePCMetrics.
     */
    ARCHIVER_OP_SQL_INSERT_PC_METRICS(
            "INSERT INTO qos.pc_metrics (start_time, end_time, system_name, pc, psm) " +
                    "VALUES(?, ?, ?, ?, ?)"),

    /**
     * There are 4 placeholders, bound by index in writeSPDisplayNames.
     */
    ARCHIVER_OP_SQL_INSERT_SP_DISPLAY_NAMES(
            "INSERT INTO qos.sp_display_names (timestamp, system_name, server_pool_id, display_name) " +
                    "VALUES(?, ?, ?, ?)"),


    //
    //  ARCHIVER_OP_SQL_CHK_CLNUP() returns 1 if cleanup is needed, 0 otherwise
    //
    ARCHIVER_OP_SQL_CHK_CLNUP("begin ? := qos.lifecycle.is_cleanup_required(?); end;"),

    //
    // ARCHIVER_OP_SQL_DO_CLNUP() actually does the GIMR cleanup
    ARCHIVER_OP_SQL_DO_CLNUP("begin ? := qos.lifecycle.cleanup(?); end;");

    private final String m_SQLStatement;

    ArchiverOperationSQLStatement(String sql) {
      m_SQLStatement = sql;
    }

    String sql() {
      return m_SQLStatement;
    }
  };


  /**
   * Fetched and checked on the first operation that reaches the database, then reused. Later
   * operations on this connection skip the capability check.
   */
  private GIMRCapability m_gimrCap = null;
  private final TestHookDispatcher m_testHookDispatcher;

  public ArchiverConnection(PasswordFetcher passwordFetcher,
                            ConnectStringProvider gimrConnStringFetcher,
                            GIMRCapabilityFetcher gimrCapFetcher,
                            PhysDomain gimrPhysd,
                            WLMLogger logger,
                            TimeSource timeSource,
                            TestHookDispatcher testHook) {
    super(passwordFetcher, gimrConnStringFetcher, gimrCapFetcher, gimrPhysd,
            logger, timeSource,  testHook);
    // Kept here as well so cleanup can fire its success hook.
    m_testHookDispatcher = testHook;
  }


  /**
   * executeGIMRCycle executes a GIMR cycle that fetches historical data,
   * adds historical data, or does GIMR cleanup, depending on the GIMR operation
   * specified by the parameter
   *
   * @param operations object that describes the GIMR cycle to be executed
   * @return a SystemHistory object containing historical data fetched from the GIMR (if doing a historical data fetch)
   * or a SystemHistory object containing error information (if an error occurred).
   */
  @Override
  public SystemHistory executeGIMRCycle(GIMROperations operations, CycleId cycleId) {
    // The operations run in the order fetch, cleanup, write, and each one replaces retVal. When
    // several flags are set, only the result of the last one run is returned.
    SystemHistory retVal = new SystemHistoryImpl();

    try {
      //
      // if we're supposed to fetch historical data, do it
      //
      if (operations.doFetchHistMetrics()) {
        retVal = queryHistData(operations, cycleId);
      }

      //
      // if we're supposed to clean up the GIMR, do it
      //
      if (operations.doCleanup()) {
        retVal = cleanup(operations, cycleId);
        m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "result from clnup is \n" + retVal.toString());
      }

      //
      // if we're supposed to write historical data, do it
      //
      if (operations.doWriteHistMetrics()) {
        retVal = insertHistData(operations, cycleId);
        m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "result from insertHistData is \n" + retVal.toString());
      }

      //
      // If we got to here and (doFetchHistMetrics, doCleanup, doWriteHistMetrics) are all false,
      // then it's a bug.
      //
      if (operations.doFetchHistMetrics() || operations.doWriteHistMetrics() ||
              operations.doCleanup()) {
        return retVal;
      }
      m_DBWLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Unknown operation: " + operations.toString());
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    } catch (WLMUncheckedInfrastructureProblemException wuipe) {
      // Rethrown unchanged so the generic catch below does not wrap it as an internal error.
      throw wuipe;
    } catch (Exception e) {
      m_DBWLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Unexpected exception in executeGIMRCycle" + StackDump.getStackTrace(e));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
    }
  }

  /**
   * Reads pc metrics, slice metrics and display names whose start_time is at or after the start
   * time and up to the end time, inclusive or exclusive according to the flag. Connection and SQL
   * failures come back as DataCollectionError rows rather than being thrown. If the GIMR is not
   * configured, the result is empty and carries no error.
   */
  public SystemHistory queryHistData(GIMROperations operations, CycleId cycleId) {
    // Converted to Timestamp so setTimestamp keeps the millisecond part of the bounds.
    Timestamp startTime = new Timestamp(operations.getStartTime().getTime());
    Timestamp endTime = new Timestamp(operations.getEndTime().getTime());
    boolean exclusiveEndTimeFlag = operations.getExclusiveEndTimeFlag();

    List<DataCollectionError> errList = new ArrayList<DataCollectionError>();
    SystemHistory retValues = new SystemHistoryImpl();
    List<HistSPDisplayName> displayNameList = new LinkedList<HistSPDisplayName>();
    List<HistSPSliceMetrics> sliceMetricsList = new LinkedList<HistSPSliceMetrics>();
    List<HistPCMetrics> pcMetricsList = new LinkedList<HistPCMetrics>();
    List<GIMRCapability> capList = new ArrayList<GIMRCapability>();
    // The result is prefix, then one end-time bound, then ORDER BY, giving exactly two bind
    // parameters: 1 is the start time and 2 is the end time.
    String statementStr = new StringBuilder(ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_SELECT_HIST_DATA_PREFIX.sql()).
            append(exclusiveEndTimeFlag
                    ? ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_SELECT_HIST_DATA_TO_TIME_EXCLUSIVE.sql()
                    : ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_SELECT_HIST_DATA_TO_TIME_INCLUSIVE.sql()).
            append(ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_SELECT_HIST_DATA_ORDER_BY.sql()).toString();
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR query historical data statement: " + statementStr);

    // Used only to format the logged bounds.
    SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "ArchiverConnection: queryHistData, operations start time is " +
            sdfDate.format(operations.getStartTime()) + ", operations end time is " + sdfDate.format(operations.getEndTime()));

    OracleCallableStatement cHistQuery = null;
    OracleResultSet rs = null;
    try {
      //
      // Get a connection if we need one. If getting or creating a connection fails,
      // handle the error and return.
      //
      DataCollectionError error = ensureOpenConnection(cycleId);
      if (error != null) {
        errList.add(error);
      } else if (m_GIMRConfigured) {
        //
        // if we haven't already gotten the GIMR capability for this ArchiverConnection,
        // get it now
        //
        if (m_gimrCap == null) {
          m_gimrCap = getGIMRCap(operations, cycleId);
          if (!m_gimrCap.getGIMRMetricsHistory()) {
            //
            // capabilities don't support this operation
            // (no need to handle the error -- just throw it)
            //
            m_DBWLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Capabilities do not support the historical data query operation");

            //
            // Something is broken here -- this connection should not have been initiated if the cap
            // does not support this operation, turn into an internal error
            //
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
          }
        }

        // The capability is added to every result, even when it comes from the cached value.
        capList.add(m_gimrCap);
        retValues = retValues.addRows(GIMRCapability.class, capList);
        cHistQuery = (OracleCallableStatement) m_SQLConnection.prepareCall(statementStr);
        m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Archiver connection, fetchHistData: startTime is " + startTime + ", endTime is " + endTime);
        cHistQuery.setTimestamp(1, startTime);
        cHistQuery.setTimestamp(2, endTime);
        // The JDBC query timeout is in seconds, so the fetch is abandoned after 12 s.
        cHistQuery.setQueryTimeout(12);
        rs = (OracleResultSet) cHistQuery.executeQuery();

        // Because of the two outer joins, one pc_metrics row can come back many times, once per
        // matching slice and display-name row, which is why pc metrics and display names are
        // de-duplicated below.
        while (rs.next()) {
          TIMESTAMPTZ t1 = rs.getTIMESTAMPTZ(1);
          TIMESTAMPTZ t2 = rs.getTIMESTAMPTZ(2);
          // The connection is passed because the TIMESTAMPTZ conversion needs it. Only the epoch
          // milliseconds are kept afterwards.
          java.sql.Date tsStart = t1.dateValue(m_SQLConnection);
          java.sql.Date tsEnd = t2.dateValue(m_SQLConnection);
          java.util.Date startDate = new java.util.Date(tsStart.getTime());
          java.util.Date endDate = new java.util.Date(tsEnd.getTime());

          m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "fetchHistData: got timestamp " + startDate);
          // Columns are read by label, and JDBC returns the first column that matches a repeated
          // label, so "system_name" and "pc" come from pc_metrics, which the left joins always
          // populate, not from the slice or display-name tables.
          String systemName = rs.getString("system_name");
          String pcName = rs.getString("pc");
          // The display-name pool id comes from the display-names side of the join, so it is null
          // whenever no display-name row joined, even if a slice row did. Slice metrics use
          // spsm.pool_id instead.
          String poolId = rs.getString("spdn_pool_id");
          String slicePoolId = rs.getString("pool_id");
          String poolDisplayName = rs.getString("display_name");
          String sliceName = rs.getString("slice_name");
          String pdbName = rs.getString("pdb_name");
          // getInt returns 0 for SQL NULL, so these are 0 on rows where no slice row joined.
          int numPCObservers = rs.getInt("num_observers");
          int numMissing = rs.getInt("num_missing");
          // getOracleObject returns null for SQL NULL. The slice values below are only
          // dereferenced when sliceName is non-null, but psm is always dereferenced, so a null psm
          // in pc_metrics ends the whole fetch with an exception.
          BINARY_DOUBLE psm = (BINARY_DOUBLE) rs.getOracleObject("psm");
          BINARY_DOUBLE reqRateSuccess = (BINARY_DOUBLE) rs.getOracleObject("req_rate_succ");
          BINARY_DOUBLE reqRateOther = (BINARY_DOUBLE) rs.getOracleObject("req_rate_other");
          BINARY_DOUBLE respTime = (BINARY_DOUBLE) rs.getOracleObject("response_time");
          BINARY_DOUBLE activeTime = (BINARY_DOUBLE) rs.getOracleObject("active_time");
          BINARY_DOUBLE cpuUse = (BINARY_DOUBLE) rs.getOracleObject("cpu_use");
          BINARY_DOUBLE cpuWait = (BINARY_DOUBLE) rs.getOracleObject("cpu_wait");
          BINARY_DOUBLE ioUse = (BINARY_DOUBLE) rs.getOracleObject("io_use");
          BINARY_DOUBLE ioWait = (BINARY_DOUBLE) rs.getOracleObject("io_wait");
          BINARY_DOUBLE gcUse = (BINARY_DOUBLE) rs.getOracleObject("gc_use");
          BINARY_DOUBLE gcWait = (BINARY_DOUBLE) rs.getOracleObject("gc_wait");

          // Slice metrics and display names are keyed by the start cycle. Only pc metrics also
          // keep the end cycle.
          CycleId start = CycleId.fromDate(startDate);
          CycleId end = CycleId.fromDate(endDate);

          //
          // Add slice metrics to our list
          //
          if (sliceName != null) {
            HistSPSliceMetrics histSPSliceMetrics =
                    new HistSPSliceMetrics(start,
                            systemName, pcName, slicePoolId, sliceName, pdbName, numPCObservers, numMissing,
                            reqRateSuccess.doubleValue(), reqRateOther.doubleValue(), respTime.doubleValue(),
                            activeTime.doubleValue(), cpuUse.doubleValue(), cpuWait.doubleValue(),
                            ioUse.doubleValue(), ioWait.doubleValue(), gcUse.doubleValue(), gcWait.doubleValue());
            sliceMetricsList.add(histSPSliceMetrics);
          }

          //
          // Add pc metrics - ensure no dups.
          //
          boolean dupHistPCMetricsData = false;
          // Pc metrics are keyed by (pc, start cycle, system). The scan is linear, so the cost
          // grows with the square of the rows returned.
          for (HistPCMetrics metrics : pcMetricsList) {
            if (pcName.equals(metrics.getPcName()) && start.equals(metrics.getCycleId()) &&
                    systemName.equals(metrics.getSystemName())) {
              dupHistPCMetricsData = true;
            }
          }
          if (!dupHistPCMetricsData) {
            HistPCMetrics histPCMetrics = new HistPCMetrics(start, end, systemName, pcName, psm.doubleValue());
            pcMetricsList.add(histPCMetrics);
          }

          //
          // Add service pool display names - ensure no dups
          //
          if (poolId != null) {
            boolean dupHistSPDisplayNameData = false;
            for (HistSPDisplayName dispName : displayNameList) {
              if (poolId.equals(dispName.getSpId()) && start.equals(dispName.getCycleId()) &&
                      systemName.equals(dispName.getSystemName())) {
                dupHistSPDisplayNameData = true;
              }
            }
            if (!dupHistSPDisplayNameData) {
              HistSPDisplayName dispName = new HistSPDisplayName(start, systemName, poolId, poolDisplayName);
              displayNameList.add(dispName);
            }
          }
        }
        // Rows are added only after the whole result set has been read, so a failure part-way
        // through adds no metric rows, though the capability row added earlier stays.
        retValues = retValues.addRows(HistSPSliceMetrics.class, sliceMetricsList);
        retValues = retValues.addRows(HistPCMetrics.class, pcMetricsList);
        retValues = retValues.addRows(HistSPDisplayName.class, displayNameList);
      }
    } catch (WLMUncheckedInfrastructureProblemException wuipe) {
      //
      // don't handle an unchecked infrastructure problem here,
      // just pass it to the caller
      //
      throw wuipe;
    } catch (Exception e) {
      errList = handleGIMRException(e, cycleId);
    } finally {
      // Closing the statement also closes its open result set, so rs needs no separate close.
      close(cHistQuery);
    }

    //
    // If we got any errors, add them to the SystemHistory
    //
    if (!errList.isEmpty()) {
      retValues = retValues.addRows(DataCollectionError.class, errList);
    }
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "ArchiverConnection: fetchHistData() ending");
    return retValues;
  }

  /**
   * Writes slice metrics, pc metrics and display names as one transaction. Each writer turns
   * auto-commit off, and the single commit is reached only if all three batches succeed.
   */
  public SystemHistory insertHistData(GIMROperations operations, CycleId cycleId) {
    List<DataCollectionError> errList = new ArrayList<DataCollectionError>();
    SystemHistory retValues = new SystemHistoryImpl();

    SystemHistory histData = operations.getSystemHistory();
    List<HistSPSliceMetrics> sliceMetrics = histData.getRows(HistSPSliceMetrics.class);
    List<HistPCMetrics> pcMetrics = histData.getRows(HistPCMetrics.class);
    List<HistSPDisplayName> displayNames = histData.getRows(HistSPDisplayName.class);
    List<GIMRCapability> capList = new ArrayList<GIMRCapability>();

    try {
      //
      // Get a connection if we need one. If getting or creating a connection fails,
      // handle the error and return.
      //
      DataCollectionError error = ensureOpenConnection(cycleId);
      if (error != null) {
        errList.add(error);
      } else if (m_GIMRConfigured) {
        //
        // if we haven't already gotten the GIMR capability for this ArchiverConnection,
        // get it now
        //
        if (m_gimrCap == null) {
          m_gimrCap = getGIMRCap(operations, cycleId);
          if (!m_gimrCap.getGIMRMetricsHistory()) {
            //
            // capabilities don't support this operation
            // (no need to handle the error -- just throw it)
            //
            m_DBWLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Capabilities do not support the historical data write operation");

            //
            // Something is broken here -- this connection should not have been initiated if the cap
            // does not support this operation, turn into an internal error
            //
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
          }
        }
        capList.add(m_gimrCap);
        retValues = retValues.addRows(GIMRCapability.class, capList);
        writeSPSliceMetrics(sliceMetrics);
        writePCMetrics(pcMetrics);
        writeSPDisplayNames(displayNames);

        // This one commit covers all three batches, because the writers switched auto-commit off
        // before executing them.
        m_SQLConnection.commit();
        m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "ArchiverConnection wrote metrics to the GIMR");
      }
    } catch (WLMUncheckedInfrastructureProblemException wuipe) {
      //
      // don't handle an unchecked infrastructure problem here,
      // just pass it to the caller
      //
      throw wuipe;
    } catch (Exception e) {
      errList = handleGIMRException(e, cycleId);
    }
    if (!errList.isEmpty()) {
      retValues = retValues.addRows(DataCollectionError.class, errList);
    }

    // The result is logged only when errors were collected.
    if (!errList.isEmpty()) {
      m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "insertHistData returning data " + retValues.toString());
    }
    return retValues;
  }

  /*
   *   private void writeSPSliceMetrics(List<HistSPSliceMetrics> sliceMetrics)
   *
   *   @param sliceMetrics is a list of service pool slice critical metrics
   *   that will be written to the GIMR
   *
   *   writeSPSliceMetrics writes service pool slice metrics to the GIMR.
   */
  private void writeSPSliceMetrics(List<HistSPSliceMetrics> sliceMetrics)
          throws SQLException {
    // Sends every row as one batch. Auto-commit is switched off first so the batch is not
    // committed on its own, and the caller commits.
    String spSliceMetricsStatementStr = ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_INSERT_SP_SLICE_METRICS.sql();
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR insert sp slice metrics statement string is: " + spSliceMetricsStatementStr);
    OraclePreparedStatement pSliceMetricsStmt = null;
    try {
      pSliceMetricsStmt = (OraclePreparedStatement) m_SQLConnection.prepareCall(spSliceMetricsStatementStr);
      m_SQLConnection.setAutoCommit(false);
      for (HistSPSliceMetrics row : sliceMetrics) {
        // Parameter indexes 1 to 18 follow the column order of the INSERT statement exactly.
        pSliceMetricsStmt.setTimestamp(1, new Timestamp(row.getCycleId().toDate().getTime()));
        pSliceMetricsStmt.setString(2, row.getSystemName());
        pSliceMetricsStmt.setString(3, row.getPc());
        pSliceMetricsStmt.setString(4, row.getPoolId());
        pSliceMetricsStmt.setString(5, row.getSliceName());
        pSliceMetricsStmt.setString(6, row.getPdbName());
        pSliceMetricsStmt.setInt(7, row.getNumPCObservers());
        pSliceMetricsStmt.setInt(8, row.getNumMissing());
        pSliceMetricsStmt.setBinaryDouble(9, row.getReqRateSuccess());
        pSliceMetricsStmt.setBinaryDouble(10, row.getReqRateOther());
        pSliceMetricsStmt.setBinaryDouble(11, row.getRespTime());
        pSliceMetricsStmt.setBinaryDouble(12, row.getActiveTime());
        pSliceMetricsStmt.setBinaryDouble(13, row.getCpuUse());
        pSliceMetricsStmt.setBinaryDouble(14, row.getCpuWait());
        pSliceMetricsStmt.setBinaryDouble(15, row.getIoUse());
        pSliceMetricsStmt.setBinaryDouble(16, row.getIoWait());
        pSliceMetricsStmt.setBinaryDouble(17, row.getGcUse());
        pSliceMetricsStmt.setBinaryDouble(18, row.getGcWait());
        pSliceMetricsStmt.addBatch();
      }
      pSliceMetricsStmt.executeBatch();
    } finally {
      close(pSliceMetricsStmt);
    }
  }

  /*
   *   private void writePCMetrics(List<HistPCMetrics> pcMetrics)
   *
   *   @param pcMetrics is a list of process critical metrics to be
   *   written to the GIMR.
   *
   *   writePCMetrics writes process critical metrics to the GIMR.
   */
  private void writePCMetrics(List<HistPCMetrics> pcMetrics)
          throws SQLException {
    // Same batching and commit rule as writeSPSliceMetrics: nothing is committed here.
    String pcMetricsStatementStr = ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_INSERT_PC_METRICS.sql();
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR insert pc metrics statement string is: " + pcMetricsStatementStr);
    OraclePreparedStatement pPCMetricsStmt = null;
    try {
      pPCMetricsStmt = (OraclePreparedStatement) m_SQLConnection.prepareCall(pcMetricsStatementStr);
      m_SQLConnection.setAutoCommit(false);

      for (HistPCMetrics row : pcMetrics) {
        m_SQLConnection.setAutoCommit(false);
        pPCMetricsStmt.setTimestamp(1, new Timestamp(row.getStartTime().toDate().getTime()));
        pPCMetricsStmt.setTimestamp(2, new Timestamp(row.getEndTime().toDate().getTime()));
        pPCMetricsStmt.setString(3, row.getSystemName());
        pPCMetricsStmt.setString(4, row.getPcName());
        pPCMetricsStmt.setBinaryDouble(5, row.getPsm());
        pPCMetricsStmt.addBatch();
      }
      pPCMetricsStmt.executeBatch();
    } finally {
      close(pPCMetricsStmt);
    }
  }

  /*
   *   private void writeSPDisplayNames(List<HistSPDisplayName> displayNames)
   *
   *   @param list of service pool display names to be written to the GIMR
   *
   *   writeSPDisplayNames writes service pool display name data to the GIMR.
   */
  private void writeSPDisplayNames(List<HistSPDisplayName> displayNames)
          throws SQLException {
    // Same batching and commit rule as writeSPSliceMetrics: nothing is committed here.
    String spDisplayNamesStatementStr = ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_INSERT_SP_DISPLAY_NAMES.sql();

    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR insert sp display names statement string is: " + spDisplayNamesStatementStr);
    OraclePreparedStatement pSPDisplayNamesStmt = null;
    try {
      pSPDisplayNamesStmt =
              (OraclePreparedStatement) m_SQLConnection.prepareCall(spDisplayNamesStatementStr);
      m_SQLConnection.setAutoCommit(false);

      for (HistSPDisplayName row : displayNames) {
        m_SQLConnection.setAutoCommit(false);
        pSPDisplayNamesStmt.setTimestamp(1, new Timestamp(row.getCycleId().toDate().getTime()));
        pSPDisplayNamesStmt.setString(2, row.getSystemName());
        pSPDisplayNamesStmt.setString(3, row.getSpId());
        pSPDisplayNamesStmt.setString(4, row.getDisplayName());
        pSPDisplayNamesStmt.addBatch();
      }
      pSPDisplayNamesStmt.executeBatch();
    } finally {
      close(pSPDisplayNamesStmt);
    }
  }

  /**
   * Uses the capability carried in the operations when it is known. Otherwise it queries the GIMR
   * through a fetcher bound to this connection. A null capability is always turned into an
   * internal error.
   */
  private GIMRCapability getGIMRCap(GIMROperations operations, CycleId cycleId)
          throws Exception {
    GIMRCapability gimrCap = null;
    if (!(operations.gimrCapKnown())) {
      // get the GIMR capability
      if (m_GIMRCapFetcher == null) {
        // The fetcher is created lazily and bound to this connection, so the capability query runs
        // over it.
        m_GIMRCapFetcher = new GIMRCapabilityFetcherImpl(this);
      }
      gimrCap = m_GIMRCapFetcher.queryGIMRCap(cycleId);
    } else {
      gimrCap = operations.getGIMRCap();
    }

    if (gimrCap == null) {
      // it shouldn't be possible to have a GIMR with a null capability,
      // probably an indication of a code bug.
      // If this ever occurs, it's probably indicative of something seriously wrong.
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    } else {
      return gimrCap;
    }
  }


  /**
   * First asks the GIMR whether cleanup is required and runs cleanup only when the answer is 1. A
   * nonzero cleanup result is only logged as a warning and is not reported as a
   * DataCollectionError.
   */
  private SystemHistory cleanup(GIMROperations operations, CycleId cycleId) {
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "ArchiverConnection starting cleanup, check if cleanup is needed is " +
            operations.getCheckIfCleanupNeeded());
    List<DataCollectionError> errList = new ArrayList<DataCollectionError>();
    List<GIMRCapability> capList = new ArrayList<GIMRCapability>();
    SystemHistory retValues = new SystemHistoryImpl();

    String chkClnupStatementStr = ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_CHK_CLNUP.sql();
    String doClnupStatementStr = ArchiverOperationSQLStatement.ARCHIVER_OP_SQL_DO_CLNUP.sql();

    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR cleanup statement string is: " + chkClnupStatementStr);
    CallableStatement cClnup = null;
    CallableStatement cClnup2 = null;
    try {
      //
      // Get a connection if we need one. If getting or creating a connection fails,
      // handle the error and return.
      //
      DataCollectionError error = ensureOpenConnection(cycleId);
      if (error != null) {
        errList.add(error);
      } else if (m_GIMRConfigured) {
        //
        // if we haven't already gotten the GIMR capability for this ArchiverConnection,
        // get it now
        //
        if (m_gimrCap == null) {
          m_gimrCap = getGIMRCap(operations, cycleId);
          if (!m_gimrCap.getGIMRMetricsHistory()) {
            //
            // capabilities don't support this operation
            // (no need to handle the error -- just throw it)
            //
            m_DBWLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Capabilities do not support the historical data cleanup operation");

            //
            // Something is broken here -- this connection should not have been initiated if the cap
            // does not support this operation, turn into an internal error
            //
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
          }
        }

        capList.add(m_gimrCap);
        retValues = retValues.addRows(GIMRCapability.class, capList);

        cClnup = m_SQLConnection.prepareCall(chkClnupStatementStr);
        // Parameter 2 is the schema name passed to the PL/SQL function, and parameter 1 receives
        // its integer result.
        cClnup.setString(2, "qos");
        cClnup.registerOutParameter(1, Types.INTEGER);
        cClnup.execute();
        int clnupNeeded = cClnup.getInt(1);
        // Any value other than 1, not only 0, is treated as not needed.
        String clnupNeededStr = clnupNeeded == 1 ? "needed" : "not needed";
        m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR cleanup is " + clnupNeededStr);

        if (clnupNeeded == 1) {
          m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR cleanup statement string is: " + doClnupStatementStr);
          cClnup2 = m_SQLConnection.prepareCall(doClnupStatementStr);
          cClnup2.setString(2, "qos");
          cClnup2.registerOutParameter(1, Types.INTEGER);

          cClnup2.execute();
          int retVal = cClnup2.getInt(1);
          m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "GIMR cleanup where cleanup is needed, return from cleanup() is " +
                  retVal);
          // A return of 0 means success, and only then does the test hook fire.
          if (retVal == 0) {
            m_testHookDispatcher.invoke(TestHookLocation.GIMRCleanupReturnsSuccess, this);
          } else {
            m_DBWLMLogger.log(WLMLogger.WLMLogLevel.WARNING, "GIMR cleanup did not return success, return value is " +
                    retVal);

          }
        }
      }
    } catch (WLMUncheckedInfrastructureProblemException wuipe) {
      //
      // don't handle an unchecked infrastructure problem here,
      // just pass it to the caller
      //
      throw wuipe;
    } catch (Exception e) {
      errList = handleGIMRException(e, cycleId);
    } finally {
      close(cClnup);
      if (cClnup2 != null) {
        close(cClnup2);
      }
    }
    if (!errList.isEmpty()) {
      retValues = retValues.addRows(DataCollectionError.class, errList);
    }
    m_DBWLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "clnup returning data " + retValues.toString());


    return retValues;
  }
}
