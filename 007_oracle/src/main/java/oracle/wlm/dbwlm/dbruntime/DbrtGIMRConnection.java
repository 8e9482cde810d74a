/*
 * Fetches each host's newest CPU sample from the GIMR and turns it into sensor values for one
 * collection cycle. executeGIMRCycle checks that CPU metrics were requested and then calls
 * queryCpuData. queryCpuData opens the connection, resolves the GIMR capability, runs one query
 * and validates each row. It relies on state inherited from GIMRConnection: the SQL connection,
 * the configured flag and the capability fetcher.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.gimr.GIMRCapability;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcher;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcherImpl;
import oracle.wlm.dbwlm.gimr.GIMRConnection;
import oracle.wlm.dbwlm.gimr.GIMROperations;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.rulefacts.PDReportsCpuInfo;
import oracle.wlm.rulefacts.RawMachineCpuInfo;
import oracle.wlm.rulefacts.RawMachineOSMetrics;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SensorValue;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.util.TimeSource;

public class DbrtGIMRConnection extends GIMRConnection
{
  /**
   * The inner query finds each hostname's latest sampletime, and the join keeps only rows at that
   * time, so each host contributes only its newest sample. The labels read in queryCpuData
   * (HOSTNAME, CHIPTYPE, NUM_CPUS, NUM_CORES, CPUUSAGEPERCENT_SCALED) must stay in this select
   * list.
   */
  private static final String MGMTDB_OP_SQL_SELECT_CPU_DATA_INIT_SEG = // Initial segment of query to fetch CPU information from the GIMR for DBRT/general use...
      "SELECT DISTINCT TO_CHAR(cpuinfo1.sampletime, 'DD-MON-YYYY HH24:MI:SS'),"
      + "cpuinfo1.hostname, "
      + "chiptype, "
      + "num_cpus, "
      + "num_cores, "
      + "cpuusagepercent_scaled FROM qos.cpu_info_view cpuinfo1, "
      + "(SELECT hostname, max(sampletime) AS sampletime "
      + "FROM qos.cpu_info_view GROUP BY hostname) cpuinfo2 "
      + "WHERE cpuinfo1.sampletime = cpuinfo2.sampletime AND cpuinfo1.hostname = cpuinfo2.hostname";
  
  public DbrtGIMRConnection(PasswordFetcher passwordFetcher,
                            ConnectStringProvider gimrConnStringFetcher,
                            GIMRCapabilityFetcher gimrCapFetcher, 
                            PhysDomain gimrPhysd,
                            WLMLogger logger,
                            TimeSource timeSource,
                            TestHookDispatcher testHook)
  {
    super(passwordFetcher, gimrConnStringFetcher, gimrCapFetcher, gimrPhysd, logger, timeSource, testHook);
  }

  /**
   * If the operations do not ask for CPU metrics, this throws an internal error instead of
   * returning empty data. Infrastructure problems are logged and rethrown unchanged, so callers
   * can tell them apart. Other exceptions are logged and wrapped in an internal error that carries
   * the same code.
   */
  @Override
  public SystemHistory executeGIMRCycle(GIMROperations operations, CycleId cycleId)
  {
    SystemHistory mgmtdbRawCpuSensorData = new SystemHistoryImpl();

    try
    {
      {
        if (!operations.dofetchCpuMetrics())
        {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        else
        {
          mgmtdbRawCpuSensorData = queryCpuData(cycleId, operations);
          m_DBWLMLogger.log(WLMLogLevel.FINEST, "result from executeGIMRCycle is \n" + mgmtdbRawCpuSensorData.toString());
        }
      }
    }
    catch (WLMUncheckedInfrastructureProblemException wuipe)
    {
      m_DBWLMLogger.log(WLMLogLevel.SEVERE, "Got unchecked infrastructure problem exception " + wuipe);
      throw wuipe;
    }
    catch (Exception e)
    {
      m_DBWLMLogger.log(WLMLogLevel.SEVERE, "Unexpected exception in executeGIMRException");
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
    }

    return(mgmtdbRawCpuSensorData);
  }

  /**
   * Most failures come back as DataCollectionError entries rather than exceptions. If
   * ensureOpenConnection fails, its error is kept and the query is skipped. Otherwise the
   * capability comes from operations when already known, or else from a fetcher that is created on
   * first use and kept for later cycles.
   */
  SystemHistory queryCpuData(CycleId cycleId, GIMROperations operations)
  {
    Map<Class<? extends SensorValue>, List<? extends SensorValue>> sensorValMap = new HashMap<Class<? extends SensorValue>, List<? extends SensorValue>>();
    List<RawMachineCpuInfo> cpuDataList = new ArrayList<RawMachineCpuInfo>();
    List<RawMachineOSMetrics> machOSMetricsList = new ArrayList<RawMachineOSMetrics>();
    List<DataCollectionError> errList = new ArrayList<DataCollectionError>();
    List<PDReportsCpuInfo> pdReportsCpuInfoList = new ArrayList<PDReportsCpuInfo>();
    List<GIMRCapability> capList = new ArrayList<GIMRCapability>();

    StringBuilder statementStr = new StringBuilder(MGMTDB_OP_SQL_SELECT_CPU_DATA_INIT_SEG);

    m_DBWLMLogger.log(WLMLogLevel.FINEST, "GIMR query cpu data statement: " + statementStr);

    PreparedStatement pStatement = null;
    ResultSet rs = null;
     try
    {
      DataCollectionError error = ensureOpenConnection(cycleId);
      if (error != null)
      {
        errList.add(error);
      }
      else if (m_GIMRConfigured)
      {
        GIMRCapability gimrCap = null;
        if (!operations.gimrCapKnown())
        {
          if (m_GIMRCapFetcher == null)
          {
            m_GIMRCapFetcher = new GIMRCapabilityFetcherImpl(this);
          }
          gimrCap = m_GIMRCapFetcher.queryGIMRCap(cycleId);
        }
        else
        {
          gimrCap = operations.getGIMRCap();
        }
        if (gimrCap == null)
        {
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        pStatement = m_SQLConnection.prepareStatement(statementStr.toString());
        // JDBC counts this timeout in seconds. A timed-out query raises an SQLException, which
        // reaches handleGIMRException below.
        pStatement.setQueryTimeout(4);
        
        rs = pStatement.executeQuery();
        while (rs.next())
        {
          // getDouble returns 0 for SQL NULL, so a missing count fails the positive check instead
          // of throwing.
          Double cores = rs.getDouble("NUM_CORES");
          Double strands = rs.getDouble("NUM_CPUS");
          // The scaled percentage becomes a fraction, e.g. 55 becomes 0.55, which must lie between
          // 0 and 1.
          Double cpuUsage = rs.getDouble("CPUUSAGEPERCENT_SCALED")/100;
          m_DBWLMLogger.log(WLMLogLevel.FINEST, "GIMR query cpu data result: [cores = " + cores + ", strands = " + strands + ", cpuUsage = " + cpuUsage + "]");
          // Both counts must be positive whole numbers, cores must not exceed strands, and strands
          // must be an exact multiple of cores. For example, 4 cores with 8 strands passes, 3
          // cores with 8 strands fails because 8 % 3 is 2, and 8 cores with 4 strands fails.
          boolean validSensorData = (isValidPositiveInt(cores) &&
                                     isValidPositiveInt(strands) &&
                                     (cores <= strands) &&
                                     (((strands.doubleValue() % cores.doubleValue()) == 0.0)) &&
                                      isValidCpuUsageVal(cpuUsage));
          if (validSensorData)
          {
            String server = rs.getString("HOSTNAME");
            String cpuType = rs.getString("CHIPTYPE").trim();
            cpuDataList.add(new RawMachineCpuInfo(cycleId, server, cores.intValue(), strands.intValue(), cpuType));
            machOSMetricsList.add(new RawMachineOSMetrics(cycleId, server, cpuUsage.doubleValue()));
          }
          else
          {
            if (!errList.isEmpty())
            {
              // A nonsense row with an error already recorded: don't try to carry on.
              throw new WLMUncheckedInternalErrorException("Wlmf-3016");
            }
            else
            {
              // Bad data...
              errList.add(new DataCollectionError(cycleId, m_GIMRPhysd.getId(), DBID, DataCollectionError.ErrorType.BAD_DATA, 0, ""));
              // Rows already collected are dropped, so one bad row leaves only the BAD_DATA error
              // and no partial CPU data. The break skips the remaining rows.
              cpuDataList = new ArrayList<RawMachineCpuInfo>();
              machOSMetricsList = new ArrayList<RawMachineOSMetrics>();
              break;
            }
          }
        }
        // The capability is recorded only when the loop finishes or stops on bad data. An
        // exception skips this line and leaves the list empty.
        capList.add(gimrCap);
      }
    }
    catch (WLMUncheckedInfrastructureProblemException wuipe)
    {
      throw wuipe;
    }
    catch (Exception e)
    {
      // The list returned by handleGIMRException replaces whatever errors were gathered so far.
      errList = handleGIMRException(e, cycleId);
    }
    finally
    {
      // Under JDBC, closing the statement also closes its ResultSet, and this runs on every path,
      // rethrows included.
      close(pStatement);
    }
    // The entry for the GIMR physical domain is added whenever the GIMR is configured, even if the
    // connection or query failed.
    if (m_GIMRConfigured)
    {
      pdReportsCpuInfoList.add(new PDReportsCpuInfo(cycleId, m_GIMRPhysd.getId()));
    }
    else
    {
      // The PDReportsCpuInfo list is still put in the map, but left empty.
      m_DBWLMLogger.log(WLMLogLevel.FINEST, "The GIMR (management database) is not configured.");
    }
    sensorValMap.put(PDReportsCpuInfo.class, pdReportsCpuInfoList);
    sensorValMap.put(DataCollectionError.class, errList);
    sensorValMap.put(RawMachineCpuInfo.class, cpuDataList);
    sensorValMap.put(GIMRCapability.class, capList);
    sensorValMap.put(RawMachineOSMetrics.class, machOSMetricsList);
    SystemHistory retValues = new SystemHistoryImpl(sensorValMap);
    m_DBWLMLogger.log(WLMLogLevel.FINEST, "queryCpuData returning data " + retValues.toString());

    return(retValues);
  }

  /**
   * Accepts only whole, strictly positive values. For example, 8.0 passes, 8.5 fails because
   * Math.round gives 9, and 0.0 fails.
   */
  private boolean isValidPositiveInt(Double inputVal)
  {
    return((inputVal.doubleValue() == Math.round(inputVal.doubleValue())) && (inputVal > 0.0));
  }

  private boolean isValidCpuUsageVal(Double inputVal)
  {
    return((inputVal >= 0.0) && (inputVal <= 1.0));
  }
}
