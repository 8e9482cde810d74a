/*
 * Collects one database instance's results for a cycle through single-use setters, then turns them
 * into a WLMDbInstInfo with emit(). Each setter first checks that emit() has not yet run and that
 * its value is still unset, and the object setters also reject null. emit() marks the builder
 * spent and maps any recorded exception to a DbProblem or a not-open flag. It fills in instance
 * data from the configuration when none was given and swaps missing or implausible metrics for
 * generated ones, one entry per performance class. Validation reads the physical CPU count from
 * the instance data, so emit() sets that data before it validates.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.DbProblem;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.LogHelper;

public class WLMDbInstInfoBuilder
{ 
  private final CycleId m_cycleId;
  private final DbInstConf m_instConf;
  private final Set<String> m_runningServs;
  private final Map<String, Set<String>> m_PcServsMap;
  private final WLMLogger m_wlmLogger;

  private DbInstData      m_instData;
  private List<RawDBInstMetrics>  m_wlmMetrics;
  private DBCapability    m_dbCap;
  private Exception       m_WLMexcep;
  private PDBShares       m_pdbShares;
  private boolean         m_pushPcPolicyInfo;
  private boolean         m_EMAlertOperOK;
  private boolean         m_classifiersLoaded;
  private boolean         m_dbConfigured;
  private boolean         m_valid = true;

  public WLMDbInstInfoBuilder ( CycleId cycleId
                              , DbInstConf instConf
                              , Set<String> runningServs
                              , Map<String, Set<String>> pcServsMap
                              , WLMLogger logger
                              )
  {
    // cycleId is not checked here, so it may be null; the other four arguments are required.
    if ( instConf == null || runningServs == null || pcServsMap == null ||logger == null )
      throw new IllegalArgumentException();

    m_cycleId = cycleId;
    m_instConf = instConf;
    m_runningServs = runningServs;
    m_PcServsMap = pcServsMap;
    m_wlmLogger = logger;
  }

  WLMDbInstInfoBuilder instData(final DbInstData instData)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_instData != null )
      throw new IllegalStateException();

    if ( instData == null )
      throw new IllegalArgumentException();

    // The supplied data must describe exactly the configured instance: its instance, database,
    // server and server pool values must equal the name, slice name, machine id and pool id of the
    // configuration, or the call throws.
    if ( (instData.getInstName()).equals(m_instConf.getName()) == false ||
         (instData.getDbName()).equals(m_instConf.getSliceName()) == false ||
         (instData.getServerName()).equals(m_instConf.getMachineId()) == false ||
         (instData.getSpId()).equals(m_instConf.getSpId()) == false
       )
      throw new IllegalArgumentException();

    m_instData = instData;

    return this;
  }

  WLMDbInstInfoBuilder instMetrics(final List<RawDBInstMetrics> metrics)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_wlmMetrics != null )
      throw new IllegalStateException();

    if ( metrics == null )
      throw new IllegalArgumentException();

    m_wlmMetrics = metrics;

    return this;
  }

  WLMDbInstInfoBuilder pushPcPolicyInfo(final boolean pushPcPolicyInfo)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    // The guard tests the stored value, not whether the setter ran, so a call passing false can be
    // repeated, while any call after true was stored throws. The other boolean setters follow the
    // same rule.
    if ( m_pushPcPolicyInfo )
      throw new IllegalStateException();

    m_pushPcPolicyInfo = pushPcPolicyInfo;

    return this;
  }

  WLMDbInstInfoBuilder dbCapability(final DBCapability dbCap)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_dbCap != null )
      throw new IllegalStateException();

    if ( dbCap == null )
      throw new IllegalArgumentException();

    m_dbCap = dbCap;

    return this;
  }

  WLMDbInstInfoBuilder emAlertOper(final boolean emAlertOperOK)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_EMAlertOperOK )
      throw new IllegalStateException();

    m_EMAlertOperOK = emAlertOperOK;

    return this;
  }

  WLMDbInstInfoBuilder classifiersLoad(final boolean classifiersLoaded)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_classifiersLoaded )
      throw new IllegalStateException();

    m_classifiersLoaded = classifiersLoaded;

    return this;
  }

  WLMDbInstInfoBuilder dbConfigured(final boolean dbConfigured)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_dbConfigured )
      throw new IllegalStateException();

    m_dbConfigured = dbConfigured;

    return this;
  }

  WLMDbInstInfoBuilder dbExcep(final Exception excep)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_WLMexcep != null )
      throw new IllegalStateException();

    if ( excep == null )
      throw new IllegalArgumentException();

    m_WLMexcep = excep;

    return this;
  }

  WLMDbInstInfoBuilder pdbShares(final PDBShares pdbShares)
  {
    if ( !m_valid )
      throw new IllegalStateException();

    if ( m_pdbShares != null )
      throw new IllegalStateException();

    if ( pdbShares == null )
      throw new IllegalArgumentException();

    m_pdbShares = pdbShares;

    return this;
  }

  WLMDbInstInfo emit()
  {
    if ( !m_valid )
      throw new IllegalStateException();

    // The flag is cleared before any other work, so emit() can run only once, even when it later
    // throws.
    m_valid = false;

    DbProblem dbProblem = null;
    boolean dbNotOpen = false;

    if ( m_WLMexcep != null )
    {
      // Only these three exception kinds are accepted; any other is logged as SEVERE and ends the
      // build with an unchecked internal error.
      if ( !(m_WLMexcep instanceof DatabaseException) && !(m_WLMexcep instanceof InstanceException ) &&
           !(m_WLMexcep instanceof NotOpenException ) )
      {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unexpected type of exception: " + m_WLMexcep));
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }

      // An InstanceException passes the check but sets neither a problem nor the not-open flag.
      if ( m_WLMexcep instanceof DatabaseException )
        dbProblem = ((DatabaseException)m_WLMexcep).getDbProblem();

      if ( m_WLMexcep instanceof NotOpenException )
        dbNotOpen = true;
    }

    // Without supplied data, a placeholder is built from the configured name with false and two
    // zero values, then combined with the configuration.
    if ( m_instData == null )
      m_instData = new DbInstData(   new DbInstData(m_instConf.getName(), false, 0 ,0 )
                                    , m_instConf
                                  );

    // The short-circuit means validation only runs on a supplied list; one bad row discards the
    // whole list, not just that row.
    if ( m_wlmMetrics == null || !isValidMetrics() )
    {
      // The generated metrics use the performance classes from the keys of the class-to-services
      // map, flagged by getPcZeroARmap.
      Set<String> zeroARpcs = m_instConf.getZeroARPcs(m_runningServs, m_PcServsMap);
      m_wlmMetrics = RawDBInstMetrics.ofMissingMetrics
                                     ( m_cycleId
                                     , m_instConf.getSpId()
                                     , m_instConf.getMachineId()
                                     , m_instConf.getSliceName()
                                     , m_instConf.getId()
                                     , "_NON_PDB_"
                                     , getPcZeroARmap(dbNotOpen, zeroARpcs, m_PcServsMap.keySet())
                                     );

      // The level check avoids building the full metrics dump when FINE logging is off.
      if ( m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINE) )
        m_wlmLogger.log( WLMLogger.WLMLogLevel.FINE
                       , getDbrtMsg(  "Generated the metrics data for server pool = " 
                                    + m_instConf.getSpId() + " slice = " + m_instConf.getSliceName() + " instance = " + m_instConf.getName()
                                    + System.lineSeparator() + LogHelper.logObj(m_wlmMetrics)
                                   )
                       );
    }

    return new WLMDbInstInfo ( m_instData
                             , m_wlmMetrics
                             , dbProblem
                             , m_dbCap
                             , m_EMAlertOperOK
                             , m_pushPcPolicyInfo
                             , m_classifiersLoaded
                             , m_dbConfigured
                             , m_pdbShares 
                             );
  }

  /**
   * Builds one entry per performance class in pcs: every class maps to true when the database is
   * not open, otherwise only those in zeroARpcs do. Example: pcs {A, B}, zeroARpcs {B}: open gives
   * A=false, B=true; not open gives both true. Names in zeroARpcs that are not in pcs are ignored.
   */
  private Map<String, Boolean> getPcZeroARmap( boolean notOpen
                                             , Set<String> zeroARpcs
                                             , Set<String> pcs
                                             )
  {
    Map<String, Boolean> pcZeroARmap = new HashMap<String, Boolean>();

    for ( String pc : pcs )
    {
      if (   notOpen == true  || zeroARpcs.contains(pc) == true )
        pcZeroARmap.put(pc, true);
      else
        pcZeroARmap.put(pc, false);
    }

    return pcZeroARmap;
  }

  /**
   * Checks each row in order, logs a WARNING and returns false at the first bad row, then rejects
   * the list if the summed global cache or CPU utilization exceeds 1.
   */
  private boolean isValidMetrics()
  {
    String sliceId = m_instConf.getSliceId();
    double physCPUs = m_instData.getPhysCpus();

    Double cpuUtil = 0d;
    Double gcUtil = 0d;

    for ( RawDBInstMetrics rawMetrics : m_wlmMetrics )
    {
      String pcName = rawMetrics.getPcName();
      double reqsPersec = rawMetrics.getReqPerSec();
      double errreqsPersec = rawMetrics.getErrorsPerSec();
      double responsetimePerreq = rawMetrics.getRespTime();
      double cpuPerreq = rawMetrics.getCpuUse();
      double cpuwaitPerreq = rawMetrics.getCpuWait();
      double ioPerreq = rawMetrics.getIoUse();
      double iowaitPerreq = rawMetrics.getIoWait();
      double gcPerreq = rawMetrics.getGcUse();
      double gcwaitPerreq = rawMetrics.getGcWait();

      // Each row adds cpu per request times requests per second over physical CPUs times one
      // million. Example: 500000 per request at 4 requests/s on 2 CPUs adds 500000*4/(2*1000000) =
      // 1.0.
      if ( !Double.isNaN(cpuPerreq) )
        cpuUtil += cpuPerreq * reqsPersec / (physCPUs * 1000000);

      if ( !Double.isNaN(gcPerreq) )
        gcUtil += gcPerreq * reqsPersec / (1000000);

      // Only the request and error rates must be numbers; the other metrics may be NaN and count
      // as zero in the slack sum below.
      if (   Double.isNaN(reqsPersec)
          || Double.isNaN(errreqsPersec)
         )
      {
        m_wlmLogger.log(  WLMLogger.WLMLogLevel.WARNING
                        , getDbrtMsg(  formatMetrics(  sliceId + " collected invalid data", pcName, reqsPersec, errreqsPersec
                                                     , responsetimePerreq, cpuPerreq, cpuwaitPerreq, ioPerreq, iowaitPerreq
                                                     , gcPerreq, gcwaitPerreq
                                                    ).toString()
                                     )
                       );
        return false;
      }

      // Comparisons with NaN are false, so NaN fields pass this check.
      if (   reqsPersec < 0
          || errreqsPersec < 0
          || responsetimePerreq < 0
          || cpuPerreq < 0
          || cpuwaitPerreq < 0
          || ioPerreq < 0
          || iowaitPerreq < 0 
          || gcPerreq < 0
          || gcwaitPerreq < 0
         )
      {
        m_wlmLogger.log(  WLMLogger.WLMLogLevel.WARNING 
                        , getDbrtMsg( formatMetrics(  sliceId + " collected negative metrics", pcName, reqsPersec, errreqsPersec
                                                    , responsetimePerreq, cpuPerreq, cpuwaitPerreq, ioPerreq, iowaitPerreq
                                                    , gcPerreq, gcwaitPerreq
                                                   ).toString()
                                     )
                       );

        return false;
      }

      // Slack is response time minus the six usage and wait times, with NaN as zero. Example:
      // response 10 with cpu 4, cpu wait 2, io 3, io wait 0, gc NaN, gc wait 1 gives 0 and passes;
      // response 9 gives -1 and fails. A NaN response time makes slack NaN, which passes.
      double slack =  responsetimePerreq 
                    - (  (Double.isNaN(cpuPerreq) ? 0 : cpuPerreq)
                       + (Double.isNaN(cpuwaitPerreq) ? 0 : cpuwaitPerreq)
                       + (Double.isNaN(ioPerreq) ? 0 : ioPerreq)
                       + (Double.isNaN(iowaitPerreq) ? 0 : iowaitPerreq)
                       + (Double.isNaN(gcPerreq) ? 0 : gcPerreq)
                       + (Double.isNaN(gcwaitPerreq) ? 0 : gcwaitPerreq));

      if ( slack < 0 )
      {
        Formatter f = formatMetrics(  sliceId + " layer active time is less than the resource usage times"
                                    , pcName, reqsPersec, errreqsPersec, responsetimePerreq, cpuPerreq, cpuwaitPerreq
                                    , ioPerreq, iowaitPerreq, gcPerreq, gcwaitPerreq
                                   );

        f.format("%nlayer active time minus resource usage times=%.20e", slack);

        m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, getDbrtMsg(f.toString()));

        return false;
      }
    }

    // Global cache is checked before CPU. Example: 250000 per request at 5 requests/s sums to
    // 1.25, which fails.
    if ( gcUtil > 1 )
    {
      m_wlmLogger.log(  WLMLogger.WLMLogLevel.WARNING 
                      , getDbrtMsg(  sliceId + " Resource global cache is overloaded with total reported utilization of " + gcUtil )
                     );
      return false;
    }

    if ( cpuUtil > 1 )
    {
      m_wlmLogger.log(  WLMLogger.WLMLogLevel.WARNING 
                      , getDbrtMsg(  sliceId + " Resource cpu is overloaded with total reported utilization of " + cpuUtil)
                     );
      return false;
    }

    return true;
  }

  /**
   * Returns an open Formatter holding a header line and tab-separated values in 20-digit
   * scientific notation, so a caller can append more, as the slack check does.
   */
  private Formatter formatMetrics(  String prefix
                                  , String pcName
                                  , double reqsPersec
                                  , double errreqsPersec
                                  , double responsetimePerreq
                                  , double cpuPerreq
                                  , double cpuwaitPerreq
                                  , double ioPerreq
                                  , double iowaitPerreq 
                                  , double gcPerreq
                                  , double gcwaitPerreq
                                 )
  {
    Formatter f = new Formatter();

    f.format("%s for pcName=%s", prefix, pcName);
    f.format("%nreqsPersec=%.20e", reqsPersec); 
    f.format("\terrreqsPersec=%.20e", errreqsPersec); 
    f.format("\tresponsetimePerreq=%.20e", responsetimePerreq); 
    f.format("\tcpuPerreq=%.20e", cpuPerreq); 
    f.format("\tcpuwaitPerreq=%.20e", cpuwaitPerreq); 
    f.format("\tioPerreq=%.20e", ioPerreq); 
    f.format("\tiowaitPerreq=%.20e", iowaitPerreq); 
    f.format("\tgcPerreq=%.20e", gcPerreq); 
    f.format("\tgcwaitPerreq=%.20e", gcwaitPerreq); 

    return f;
  }

  /**
   * Every log line here goes through this, tagged with a component id built from the slice and
   * instance names and with the cycle id.
   */
  private String getDbrtMsg(final String msg)
  {
    return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.DB_INST_BUILDER.getId(m_instConf.getSliceName(), m_instConf.getName()), m_cycleId, msg);
  }

}
