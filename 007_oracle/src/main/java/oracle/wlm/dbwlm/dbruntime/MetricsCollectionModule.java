package oracle.wlm.dbwlm.dbruntime;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.gimr.GIMRCapability;
import oracle.wlm.dbwlm.gimr.GIMRConnectionMgr;
import oracle.wlm.dbwlm.gimr.GIMRConnectionPool;
import oracle.wlm.dbwlm.gimr.GIMROperations;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.SubObservable;
import oracle.wlm.event.WLMEventPublisher;
import oracle.wlm.event.WLMEventRegistrator;
import oracle.wlm.event.WLMEventSubscriber;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.rulefacts.DbRuntimeData;
import oracle.wlm.rulefacts.DbrDBInfo;
import oracle.wlm.rulefacts.MachineCpuInfo;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PDReportsCpuInfo;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.RawMachineCpuInfo;
import oracle.wlm.rulefacts.RawMachineOSMetrics;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.datacollection.CpuCalibrator;
import oracle.wlm.servercommon.datacollection.CpuCalibratorImpl;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.MaskUsingOldData;
import oracle.wlm.servercommon.datacollection.SensorValue;
import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.datacollection.TimestampUpdater;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.LogHelper;
import oracle.wlm.servercommon.util.BooleanDynamicProperty;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * This module is responsible for collecting and processing metrics from the Oracle DB 
 * engine.
 */
public class MetricsCollectionModule implements WLMEventRegistrator<EMAlertEvent>, Runnable {    
  
  private static final long DEFAULT_SLEEP_PERIOD = 5000;
  private static final Duration MAX_DATA_AGE_IN_MS = Duration.ofMinutes(5);
  private static final long MS_IN_AN_HOUR = 60*60*1000;
  private static final int PSM_TREND_SAMPLES = 60;
  private static final double STOP_SMOOTHING_THRESHOLD = 0.1;
  private static final double DEFAULT_SMOOTHING_WEIGHT = 0.25;
  private static final int NUM_SMOOTH_METRICS_TO_RETAIN = 61;
  private static final String SLEEP_PERIOD_PROP = "dbruntime.dbthread_sleep_period";
  private static final String WRITE_RAW_DATA = "oracle.wlm.dbwlm.dbruntime.write_raw_data";
  private static final String SMOOTHING_WEIGHT_PROP =
                                       "oracle.wlm.metrics.smoothing";

  private static final String USE_HISTORY_COMPONENT_PROP =
                                       "oracle.wlm.dbwlm.dbruntime.hist_metrics_to_gimr";

  /**
   * Converts a raw machine CPU row to a MachineCpuInfo stamped with the given cycle id. It is used
   * to re-stamp older rows that fill in missing data.
   */
  private static final TimestampUpdater<RawMachineCpuInfo, MachineCpuInfo> TIMESTAMP_UPDATER =
                            new TimestampUpdater<RawMachineCpuInfo, MachineCpuInfo>() {
    @Override
    public MachineCpuInfo getUpdatedCopy(CycleId cycleId, RawMachineCpuInfo rawItem) {
      return rawItem.getUpdatedCopy(cycleId);
    }
  };

  private final long m_sleepPeriod;
  private final double m_smoothWeight;       // weight for new value as a fraction in [0,1]
  private final String m_clusterName;
  private final CRSCluster m_crsCluster;	  //Cluster object containing all it's slice information.
  private final DBRuntime m_DBRuntime;
  private final List<WLMInternalMetrics> m_SmoothMetricsHistory;  // dynamically expanding metrics
  private final List<WLMInternalMetrics> m_RawMetricsHistory;
  private boolean m_useRawHist = false; // False by default

  private AtomicReference<SystemHistory> m_dbrtDataSystemHistory;  // retained copy of processed 
                                                                   // System Metrics
  private AtomicReference<DbRuntimeData> m_dbrtData;
  private TopologySnapshot m_prevTopSnapshot; // DB task thread metadata

  private SliceCpuKnobData m_SliceCpuKnobData;

  /*
   * Store the shares and limit values for all the 
   * PDBs running on this machine. Needed to detect changes of the 
   * shares and limit settings in the PDBs running on 
   * this machine.
   */
  private PDBSharesData m_pdbSharesData;

  // Masks missing machine CPU data using recent older data
  private final MaskUsingOldData<RawMachineCpuInfo, MachineCpuInfo> m_maskOldData;

  /*
   * Keep track of the full set of server pool slices where
   * a)  There is no metrics problem found, and b) The previous 
   * collection cycle has a good set of metrics in which all metrics 
   * are known.
   * 
   * The smooth is performed for the metrics in these good slices
   */
  private Set<String> m_lastGoodSlices;
  
  /*
   * Keep track of the full set of server pool slice pdbs where
   * a)  There is no metrics problem found, and b) The previous 
   * collection cycle has a good set of metrics in which all metrics 
   * are known.
   * 
   * The smooth is performed for the metrics in these good slice PDBs
   */  
  private Set<String> m_lastGoodPDBSlices;

  // Handle to WLM sensor value writer
  private final SensorValueWriter<RawDBInstMetrics> m_rawSensorWriter;
  private final BooleanDynamicProperty m_rawSensorWriterControl;

  // Object to handle observables for metrics events
  private final SubObservable m_MetricsObservable; // slice-level metrics events
  private final SubObservable m_mgmtdbObservable;  // management database collection events

  // Handle to Event Publisher - used to publish the EMAlertEvent
  private final WLMEventPublisher<EMAlertEvent> m_eventPub;

  //Handle to WLMInstanceContext
  private final WLMInstanceContext m_DBWLMInstanceContext;

  private CycleId m_PrevEndTimestamp;

  // Variable to store the timestamps to be published later
  private volatile PCNegativePSMTimestamp m_NegPsmTimestampMap = null;

  private CpuCalibrator<RawDBInstMetrics, SystemHistoryImpl> m_cpuCalibrator;

  private final WLMLogger m_wlmLogger;

  // Cycle Id
  private CycleId m_cycleId;

  private GIMRCapability m_GIMRCap = null;
  
  private boolean m_firstCycle = true;

  private final boolean m_useHistoryProperty;

  /**
   * A pending slice cpu knob assignment: a server pool id and its cpu count per slice.
   */
  private final class SliceCpuKnobData {
    String m_sliceCpuKnobSp;
    Map<String, Integer> m_sliceCpuKnobCnts;

    SliceCpuKnobData(String spId, Map<String, Integer> sliceCpus) {
      if (spId == null) {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
      if (sliceCpus == null) {
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
      m_sliceCpuKnobSp = spId;
      m_sliceCpuKnobCnts = sliceCpus;
    }

    String getSliceCpuKnobSp() {
      return m_sliceCpuKnobSp;
    }

    Map<String, Integer> getSliceCpuKnobCnts() {
      return m_sliceCpuKnobCnts;
    }

    /**
     * The empty state is an empty server pool id with no counts. The constructor rejects nulls, so
     * this is the only "no data" form.
     */
    boolean isKnobDataEmpty() {
      if (m_sliceCpuKnobSp.equals("") && m_sliceCpuKnobCnts.size() == 0) {
        return true;
      }
      return false;
    }
  }

  /*
   * A class for storing the shares and limit 
   * settings used for the PDBs 
   */
  private final class PDBSharesData {
    // Use a map to store the shares and limit settings of the PDB
    private final Map<String, PDBShares> m_pdbSharesMap =
                                   new HashMap<String, PDBShares>();
    
    PDBSharesData() {}
    
    /*
     * Get the PDBShares (shares and limits used by PDB) for the dbName
     * and remove it from the map, so that it is handed out only once.
     */
    PDBShares getPdbShares(String dbName) {
      // Each entry is handed out once. The next call for the same name returns null until new
      // shares are stored.
      PDBShares pdbShares = m_pdbSharesMap.get(dbName);
      m_pdbSharesMap.remove(dbName);
      
      return pdbShares;     
    }

    void setPDBShares(PDBShares pdbShares) {
      // A later call for the same database replaces the pending entry.
      m_pdbSharesMap.put(pdbShares.getDbName(), pdbShares);
    }
  }
  
  public static TimestampUpdater<RawMachineCpuInfo, MachineCpuInfo> getTimestampUpdater() {
    return TIMESTAMP_UPDATER;
  }
  
  /**
   * Constructor for use in testing.
   */
  MetricsCollectionModule(String clusterName, double smoothWeight) {
    // The histories, observables, publisher, sensor writer and runtime are null here, so run(),
    // getMetrics, getCurrentMetrics and the event methods cannot be used with this instance.
    m_clusterName = clusterName;
    m_crsCluster = new CRSCluster(m_clusterName, "");
    m_smoothWeight = smoothWeight;
    m_DBWLMInstanceContext = null;
    m_SmoothMetricsHistory = null;
    m_RawMetricsHistory = null;
    m_MetricsObservable = null;
    m_mgmtdbObservable = null;
    m_eventPub = null;
    m_rawSensorWriter = null;
    m_rawSensorWriterControl = null;
    m_DBRuntime = null;
    m_wlmLogger = DBWLMLogger.getDBWLMLogger();
    m_sleepPeriod = getSleepPeriod();
    m_maskOldData = new MaskUsingOldData<>(MAX_DATA_AGE_IN_MS, TIMESTAMP_UPDATER);
    m_cpuCalibrator = new CpuCalibratorImpl();
    m_useHistoryProperty = getHistoryComponentPropVal();
  }

  /**
   * Constructor for use in production code.
   * All initialization happens here.
   */
  MetricsCollectionModule(DBRuntime dbRuntime, WLMInstanceContext ctx) {
    m_DBRuntime = dbRuntime;
    m_MetricsObservable = new SubObservable();
    m_mgmtdbObservable = new SubObservable();
    // Historical metrics cache of different time slice lengths for users to issue a query
    m_SmoothMetricsHistory = new ArrayList<>();
    m_RawMetricsHistory = new ArrayList<>();
    // An absent value parses as false, so the raw history stays off.
    m_useRawHist = Boolean.parseBoolean(ctx.getInitialConfig()
                      .get("dbruntime.rawmetrics_history_tank"));

    //Real time metrics raw data cash for other modules to access
    m_dbrtData = new AtomicReference<>();
    m_dbrtDataSystemHistory = new AtomicReference<>();
    m_SliceCpuKnobData = new SliceCpuKnobData("", new HashMap<String, Integer>());
    m_pdbSharesData = new PDBSharesData();
    m_DBWLMInstanceContext = ctx;
    // The logger must be set before getSleepPeriod, getSmoothWeight and
    // getHistoryComponentPropVal, which log through it.
    m_wlmLogger = ctx.getLogger();
    m_eventPub = new WLMEventPublisher<EMAlertEvent>(ctx.getLogger());
    m_rawSensorWriter = ctx.getSensorValueWriter(RawDBInstMetrics.class);
    m_clusterName = ctx.getSystemID();
    m_crsCluster = new CRSCluster(m_clusterName, "",
                    m_DBRuntime.getWLMMediator().getSystemDisplayName());
    m_sleepPeriod = getSleepPeriod();
    String initialValue = ctx.getInitialConfig().get(WRITE_RAW_DATA);
    m_rawSensorWriterControl = new BooleanDynamicProperty(WRITE_RAW_DATA, initialValue);
    ctx.registerDynamicProperty(m_rawSensorWriterControl);
    
    m_smoothWeight = getSmoothWeight();
    m_maskOldData = new MaskUsingOldData<>(MAX_DATA_AGE_IN_MS, TIMESTAMP_UPDATER);
    m_cpuCalibrator = new CpuCalibratorImpl();
    m_useHistoryProperty = getHistoryComponentPropVal();
  }

  private long getSleepPeriod() {
    long sleepPeriod = DEFAULT_SLEEP_PERIOD;
    try {
      int nSeconds = DBRuntimeProperties.getInstance().getIntProperty(SLEEP_PERIOD_PROP);
      // The property is in seconds, for example 5 becomes 5000 ms. Any failure to read it keeps
      // DEFAULT_SLEEP_PERIOD.
      sleepPeriod = TimeUnit.SECONDS.toMillis((long) nSeconds);
    } catch (Exception e) {
      m_wlmLogger.log(WLMLogLevel.WARNING,
                 getDbrtMsg("Setting the sleep period" + DEFAULT_SLEEP_PERIOD/1000 + " seconds by default"), e);
    }
    return sleepPeriod;
  }
  
  /* 
   * Generates a sample metrics entry with empty metrics for the
   * performance classes of the current policy.
   */
  synchronized void genSampleMetrics() {

    // This seeds both the smoothed history and m_dbrtData, so the first run() has previous metrics
    // to smooth against and a non-empty history. Start and end times are both the current time.
    final PolicyInfo policyInfo = m_DBRuntime.getPolicyInfo();
    final Set<String> pcNames = policyInfo.getPCNames();
    final Date curTime = new Date();

    final WLMInternalMetrics sampleMetrics = new WLMInternalMetrics(m_clusterName,
                                                                    curTime, curTime,
                                   new WLMPartialMetrics(pcNames), new HashMap<>());
    //Calculate the PSMs
    sampleMetrics.calculatePSMsForPCs(policyInfo.getPerfObjectives());
    // The same object goes into both histories, and a separate copy is published below.
    m_SmoothMetricsHistory.add(sampleMetrics);
    addMetricsToRawHist(sampleMetrics);
    //Make a copy of sampleMetrics.
    final WLMInternalMetrics sampleMetricsCopy = new WLMInternalMetrics(sampleMetrics);
    DbRuntimeData dbrtDataFirst = new DbRuntimeData(sampleMetricsCopy, new HashSet<DbrDBInfo>());
    m_dbrtData.set(dbrtDataFirst);
  }
  
  // Returns the smoothed metrics whose start time lies within the given range.
  synchronized List<WLMInternalMetrics> getMetrics(Date startTimeParm, Date endTimeParm) {

    Date startTime = startTimeParm;
    Date endTime = endTimeParm;

    // An inverted range is an internal error, not an empty result.
    if (startTime.getTime() > endTime.getTime()) {
      //sanity check
      m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Start time is greater than end time"));

      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }

    List<WLMInternalMetrics> smoothMetrics = new ArrayList<>();
    List<WLMInternalMetrics> historyMetrics = useHistoryComponent()
        ? m_DBRuntime.getWLMMediator().getMetricsFromHistory(startTime, endTime)
            : m_SmoothMetricsHistory;

      // The history is ordered by start time, so the scan can stop at the first entry past
      // endTime. Both ends of the range are inclusive.
      for (WLMInternalMetrics metrics : historyMetrics) {
        long t = metrics.getStartTimestamp().getTime();
        if (t >= startTime.getTime() && t <= endTime.getTime()) {
          smoothMetrics.add(metrics);
        }
        // Check to see if we've got everything we need. Smooth metrics are in an ordered list.
        // If we have something at or after endTime, we've got all we need.
        if (t > endTime.getTime()) {
          break;
        }
      }
    //This is to handle if we have a small window of time over which no metric calculations have been done.
    if (smoothMetrics.size() == 0) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("getMetrics():  smoothMetrics size is 0"));

      // With nothing in range, one empty metrics entry is returned, with its times clamped to no
      // later than now.
      Date curTime = new Date();
      if (startTime.compareTo(curTime) > 0) {
        startTime = curTime;
      }
      if (endTime.compareTo(curTime) > 0) {
        endTime = curTime;
      }
      PolicyInfo policyInfo = m_DBRuntime.getPolicyInfo();
      Set<String> pcNames = policyInfo.getPCNames();
      WLMInternalMetrics metrics = new WLMInternalMetrics(m_clusterName, startTime,
                                       endTime, new WLMPartialMetrics(pcNames),
                                       new HashMap<>());
      metrics.calculatePSMsForPCs(policyInfo.getPerfObjectives());
      smoothMetrics.add(metrics);
    }
    m_wlmLogger.log(WLMLogLevel.FINE, getDbrtMsg("Got the smoothed metrics: " + " from " +
                                                  startTime.toString() + " to " +
                                                  endTime.toString()));
    // Callers get a read-only list.
    return Collections.unmodifiableList(smoothMetrics);
  }

  synchronized WLMInternalMetrics getCurrentMetrics() {
    // Note the latest metrics of the metrics tank
    WLMInternalMetrics metrics = null;
    int smHistSize = m_SmoothMetricsHistory.size();
    int loc = 0;
    // Only the newest PSM_TREND_SAMPLES entries are examined. For example, 75 entries give loc 15
    // and a window of 60, numbered 0 (oldest) to 59.
    if (smHistSize > PSM_TREND_SAMPLES) {
      //loc is for the starting sample for rest of the processing. 
      //Start from the last 60 samples for PSM Value Calculation 
      loc = smHistSize - PSM_TREND_SAMPLES;
      smHistSize = PSM_TREND_SAMPLES;
    }
    final Map<String, Integer> psmPeriodCnt = new HashMap<String, Integer>();
    final Map<String, BitSet> negPsmBit = new HashMap<String, BitSet>(); 
    final Map<String, BitSet> nanPsmBit = new HashMap<String, BitSet>();
    int num = 0;
    while (loc < m_SmoothMetricsHistory.size()) {
      metrics = m_SmoothMetricsHistory.get(loc);
      // Loop through all the PCMetrics for a specific Historical Smooth Metrics.
      for (PCMetrics pcMetrics : metrics.getPCMetrics()) {
        final String pcName = pcMetrics.getPCName();
        if (psmPeriodCnt.get(pcName) == null) {
          // A PC's period count starts at the full window size and only NaN samples reduce it.
          // This applies even when the PC first appears partway through the window.
          psmPeriodCnt.put(pcName, smHistSize);
          negPsmBit.put(pcName, new BitSet(smHistSize));
          nanPsmBit.put(pcName, new BitSet(smHistSize));
        }
        final double psm = pcMetrics.getPSM();
        if (psm < 0) {
          // num is the position in the window, not in the whole history, so bit 0 is the oldest
          // sample examined.
          negPsmBit.get(pcName).set(num);
        }
        //Check if this is a NaN PSM value
        if (Double.isNaN(psm)) {
          final int cnt = psmPeriodCnt.get(pcName) - 1;
          psmPeriodCnt.put(pcName, cnt);
          nanPsmBit.get(pcName).set(num);
        }
      }
      loc++;
      num++;
    }
    
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINER)) {
      for (Map.Entry<String, BitSet> vec : negPsmBit.entrySet()) {
        final String pc = vec.getKey();
        m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Calculated the NegPSM for pcName = " + pc +
            ", Total-Samples =  " + smHistSize + 
            ", Negative-PSM-Loc = " + vec.getValue() + ", NaN-PSM-Loc = " + nanPsmBit.get(pc)));
      }
    } 
    //Get the latest Object Copy
    final WLMInternalMetrics curMetrics = new WLMInternalMetrics(metrics);
    
    //Set the PSM Values to latest metrics for each PC.
    for (PCMetrics pcMetrics : curMetrics.getPCMetrics()) {
      final String pcName = pcMetrics.getPCName();
      // psmPeriodCnt always holds this PC, because curMetrics is built from the newest history
      // entry, which lies inside the window. The PSM fields are set on this new object, not on the
      // stored entry.
      final int cnt = psmPeriodCnt.get(pcName);
      // Set the PSM period count. Samples with a NaN PSM are not counted.
      pcMetrics.setPSMPeriod(cnt);
      final BitSet negPsmBits = negPsmBit.get(pcName);
      final BitSet nanPsmBits = nanPsmBit.get(pcName);
      final String psmHex = calcPSMValues(negPsmBits, nanPsmBits, smHistSize);
      //Update and log the PSM Values
      pcMetrics.setPSMValues(psmHex);
      m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Set the PSM values for pcName = "
                           + pcName + ", PSMPeriod =  " + cnt + ", PSMValues = " + psmHex));
    }
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Got the most recent smoothed metrics: " + curMetrics));
    }
    return curMetrics;
  }

  /* Helper method to calculate the PSM value fields for the current metrics */
  static String calcPSMValues(BitSet negPsmBits, BitSet nanPsmBits, int smHistSize) {
    StringBuilder psmBinary = new StringBuilder();
    for (int i = 0; i < smHistSize; i++) {
      //If they are not NaN, then repr the array into a binary repr
      if (!nanPsmBits.get(i)) {
        psmBinary.append(negPsmBits.get(i) ? "1" : "0");
      }
    }
    // The string is empty when smHistSize is 0 or every sample is NaN. Long.valueOf("", 2) would
    // throw NumberFormatException, so "0" is returned instead.
    if (psmBinary.length() == 0) {
      //Avoid the exception here.
      return "0";
    }
    // Each non-NaN sample becomes one binary digit, oldest sample first, so the oldest sample is
    // the most significant bit. NaN samples are dropped, so the string can be shorter than
    // smHistSize. For example, the samples negative, positive, NaN, negative give "101", which is
    // 5 and is returned as "5". smHistSize must stay at or below 63 or the value no longer fits in
    // a long; getCurrentMetrics passes at most PSM_TREND_SAMPLES, which is 60.
    final long psmVal = Long.valueOf(psmBinary.toString(), 2);
    return Long.toHexString(psmVal);
  }

  private void addMetricsToRawHist(WLMInternalMetrics aggMetricsRaw) {
    
    if (m_useRawHist) {
      m_RawMetricsHistory.add(aggMetricsRaw);
      if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
        m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Added the aggregated metrics to the raw " +
                           "historical cache " + System.lineSeparator() + LogHelper.logObj(aggMetricsRaw)));
      }
      // Entries are kept while their start is within one hour of the newest start. For example, an
      // oldest entry 3,700,000 ms before the newest is removed. The loop always stops at one
      // entry, because a single entry differs by 0.
      while (m_RawMetricsHistory.get(m_RawMetricsHistory.size() - 1).getStartTimestamp().getTime() -
                m_RawMetricsHistory.get(0).getStartTimestamp().getTime() > MS_IN_AN_HOUR) {
        m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Expiring time entries for raw metrics more than an hour old"));
        m_RawMetricsHistory.remove(0);
      }
    }
  }

  /*
   * Check the current DBRuntime aggregated metrics and smooth it with the previous data 
   * if the necessary conditions are met.
   */
   protected synchronized  WLMInternalMetrics smoothRawMetricsData(WLMInternalMetrics prevSmoothMetrics,
                                                      WLMInternalMetrics curMetrics) {
    // With either side null, the metrics are returned unsmoothed and the good-slice sets are left
    // as they were.
    if (prevSmoothMetrics == null || curMetrics == null) {
      return curMetrics;
    }
    final List<PCMetrics> pcMetricsList = curMetrics.getPCMetrics();

    Set<String> reportingSlices = new HashSet<>();
    final Set<String> problemSlices = new HashSet<>(); 
    Set<String> reportingPDBSlices = new HashSet<>();
    final Set<String> problemPDBSlices = new HashSet<>();
    //Check all the collected metrics and set the problematic slice list
    for (PCMetrics pcMetrics : pcMetricsList) {
      final PCMetrics prevPCMetrics = getPrevPCMetrics(prevSmoothMetrics, pcMetrics.getPCName());
 
      for (int i=0; i<pcMetrics.getSPSlices().size(); i++) {
        final SPSliceMetrics sliceMetrics = pcMetrics.getSPSlices().get(i);
        final String sliceId = m_crsCluster.getSliceId(sliceMetrics.getSpId(), sliceMetrics.getSliceName());
        reportingSlices.add(sliceId);
        // The flag is read before smoothing and before the zero-arrival replacement below, so it
        // reflects the raw aggregated slice.
        final boolean isMissing = sliceMetrics.isUnknownArrivalRate();
        // Problems are judged on the unsmoothed values of this cycle.
        if (!checkSPSliceMetrics(sliceMetrics)) {
          problemSlices.add(sliceId);
        }

        // m_lastGoodSlices and m_lastGoodPDBSlices must be set by initMonitorTaskVars before the
        // first smoothing.
        if (m_lastGoodSlices.contains(sliceId)) {
          SPSliceMetrics prevSliceMetrics = prevPCMetrics.getSliceMetrics(sliceMetrics.getSpId(),
                        sliceMetrics.getSliceName());
          smoothSPSliceMetrics(sliceMetrics, prevSliceMetrics, m_smoothWeight);
        } else {
          // This slice had no good metrics in the previous collection cycle,
          // so, we need to start over for the smooth
          m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Restart the smoothing for the metrics in the slice " +
                             sliceId + " because there is none or bad previous metrics"));
        }

        // The test uses the smoothed rates. For example, success 0.06 plus other 0.03 gives 0.09,
        // which is below 0.1, so the slice is replaced by a zero-arrival copy. The next cycle then
        // smooths from zero rates, and perCallSmooth returns the raw values.
        if (sliceMetrics.getReqRateSuccess() + sliceMetrics.getReqRateOther() < STOP_SMOOTHING_THRESHOLD) {
          // The combined arrival rate for the sliceMetrics is below
          // the threshold. restart the smooth for this sliceMetrics.
          pcMetrics.getSPSlices().set(i, SPSliceMetrics.fromCopyZeroArrivals(sliceMetrics));
          m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Restart the smoothing for the metrics in the "
              			+ "slice " + sliceId + " because the arrival rate is below threshold"));
        } else if (!isMissing && sliceMetrics.getSlicePdbMetrics().isEmpty()) {
          // This cycle reported arrivals but not PDB slice details.
          // Issue missing metrics for all PDB slices seen previously.
          SPSliceMetrics prevSliceMetrics = prevPCMetrics.getSliceMetrics(sliceMetrics.getSpId(),
                                                        sliceMetrics.getSliceName());
          // The slice reported arrivals but no PDB entries, so one missing-metrics entry is added
          // for each PDB seen in the previous cycle. This keeps those PDBs reported in this cycle.
          for (SPSlicePDBMetrics prevPdbMetrics : prevSliceMetrics.getSlicePdbMetrics()) {
            sliceMetrics.getSlicePdbMetrics().add(SPSlicePDBMetrics.ofMissingMetrics(
                                  prevPdbMetrics.getSpId(), prevPdbMetrics.getSliceName(),
                                  prevPdbMetrics.getPdbName(), !isMissing));
          }
        }

        for (int j=0; j<sliceMetrics.getSlicePdbMetrics().size(); j++) {
          final SPSlicePDBMetrics pdbMetrics = sliceMetrics.getSlicePdbMetrics().get(j);
          final String pdbId = m_crsCluster.createSlicePdbId(sliceId, pdbMetrics.getPdbName());
          reportingPDBSlices.add(pdbId);
          if (!checkSPSlicePDBMetrics(pdbMetrics)) {
            problemPDBSlices.add(pdbId);
          }

          // Smooth with the previous metrics only if either the PDB slice
          // or its slice had good metrics in the previous cycle.
          if (!m_lastGoodPDBSlices.contains(pdbId) && (! m_lastGoodSlices.contains(sliceId))) {

            m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Restart the smoothing for the metrics in the PDB slice " +
                              pdbId + " because there is none or bad previous metrics"));
          } else {
            // Reached when either the PDB slice or its slice was good in the previous cycle.
            SPSlicePDBMetrics prevPdbMetrics = getPrevSlicePDBMetrics(prevPCMetrics,
                                                                      sliceMetrics.getSpId(),
                                                                      sliceMetrics.getSliceName(),
                                                                      pdbMetrics.getPdbName());
            smoothSPSlicePDBMetrics(pdbMetrics, prevPdbMetrics, m_smoothWeight);
          } 

          // This uses the same 0.1 threshold as the slice level, applied to the smoothed PDB
          // rates.
          if (pdbMetrics.getReqRateSuccess() + pdbMetrics.getReqRateOther() < STOP_SMOOTHING_THRESHOLD) {
            // The combined arrival rate for the slice pdb is below
            // the threshold. restart the smooth for this slice pdb
            sliceMetrics.getSlicePdbMetrics().set(j, SPSlicePDBMetrics.fromCopyZeroArrivals(pdbMetrics));
            m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Restart the smoothing for the metrics in the slice PDB "
                                                + pdbId + " because the arrival rate is below threshold"));
          }
        }
      }
    }
    //Update the set for all good slices
    reportingSlices.removeAll(problemSlices);
    // Good slices are those reported in this cycle minus those with problems. A slice missing from
    // this cycle drops out, and its next report starts smoothing over. The set is unmodifiable, so
    // each cycle replaces it instead of editing it.
    m_lastGoodSlices = Collections.unmodifiableSet(reportingSlices);
    reportingSlices = null;
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("The current set of server pool slices " + m_lastGoodSlices +
                                                " do not have any metrics problem"));

    //Update the set for all good slice PDBs
    reportingPDBSlices.removeAll(problemPDBSlices);
    m_lastGoodPDBSlices = Collections.unmodifiableSet(reportingPDBSlices);
    reportingPDBSlices = null;
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("The current set of server pool PDB slices " + m_lastGoodPDBSlices +
                                                " do not have any metrics problem"));

    return curMetrics;
  }

  private void sendMetricsEvent(WLMInternalMetrics curMetrics) {
    final Map<String, Integer> svrPoolConn = new HashMap<String, Integer>();
    final List<PCMetrics> pcMetricsList = curMetrics.getPCMetrics();
    for (int i=0; i<pcMetricsList.size(); i++) {
      PCMetrics pcMetrics = pcMetricsList.get(i);
      final List<SPSliceMetrics> sliceList = pcMetrics.getSPSlices();
      for (int j=0; j<sliceList.size(); j++) {
        final SPSliceMetrics slice = sliceList.get(j);
        final String spId = slice.getSpId();
        if (svrPoolConn.get(spId) == null)  {
          final Integer num = slice.getNumPCObservers();
          svrPoolConn.put(spId, num);
        }
      }
    }
    final MetricsEventData metricsEvent = new MetricsEventData(curMetrics.getStartTimestamp());
    metricsEvent.setSvrPoolConn(svrPoolConn);
    m_MetricsObservable.setChanged();
    m_MetricsObservable.notifyObservers(metricsEvent); 
    m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("DBRuntime sent a new metrics event " + metricsEvent));
  }

  /**
   * Post an event for the management database collection.
   *
   * @param cycleId Cycle Id of the collection
   * @param mgmtdbData Filtered management database data
   */
  private void sendMgmtdbCollectionEvent(
      CycleId cycleId, SystemHistory mgmtdbData) {
    MGMTDBEventData event = new MGMTDBEventData(cycleId, mgmtdbData);
    m_mgmtdbObservable.setChanged();
    m_mgmtdbObservable.notifyObservers(event);
    m_wlmLogger.log(WLMLogLevel.FINER,
                    getDbrtMsg("DBRuntime sent a new management database collection event " + event));
  }

  private synchronized void addMetricsToSmoothHist(WLMInternalMetrics curMetrics) {
    // Compress the metrics of this round and add to hist
    curMetrics.compress();
    // Add to history
    m_SmoothMetricsHistory.add(curMetrics);
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Stored the aggregated and smoothed metrics to the "
                     + "historical data cache" + System.lineSeparator() + LogHelper.logObj(curMetrics)));
    }

    // This is the same one-hour rule as the raw history, and it relies on entries being added in
    // start-time order.
    while (m_SmoothMetricsHistory.get(m_SmoothMetricsHistory.size() - 1)
          .getStartTimestamp().getTime() - m_SmoothMetricsHistory.get(0).getStartTimestamp()
            .getTime() > MS_IN_AN_HOUR) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Expiring time entries for smoothed metrics "
                                                     + "more than an hour old"));
      m_SmoothMetricsHistory.remove(0);
    }
  }

  private PCMetrics getPrevPCMetrics(WLMInternalMetrics wlmMetrics, String perfClassName) {
    for (PCMetrics pcMetrics : wlmMetrics.getPCMetrics()) {
      if (pcMetrics.getPCName().equals(perfClassName)) {
        return pcMetrics;
      }
    }
    return null;
  }

  /**
   * Returns the previous version of a SPSlicePDBMetrics with the give 
   * spId, sliceName, and pdbName.
   */
  private SPSlicePDBMetrics getPrevSlicePDBMetrics(PCMetrics pcMetrics,
              String spId, String sliceName, String pdbName) {
    final SPSliceMetrics spSliceMetrics = pcMetrics.getSliceMetrics(spId, sliceName);
    for (SPSlicePDBMetrics pdbSliceMetrics : spSliceMetrics.getSlicePdbMetrics()) {
      if (pdbSliceMetrics.getPdbName().equals(pdbName)) {
         return pdbSliceMetrics;
      }
    }
    // Previous slice pdb was not found for the slice, 
	// return its metrics as missing
    return SPSlicePDBMetrics.ofMissingMetrics(spId, sliceName, pdbName, true);
  }
  
  /**
   * An unknown arrival rate is always a problem. With zero arrivals NaN values are expected,
   * because aggregation sets them, so the slice still counts as good.
   */
  boolean checkSPSliceMetrics(SPSliceMetrics sliceMetrics) {
    if (sliceMetrics.isUnknownArrivalRate()) {
      return false;
    }
    if (!sliceMetrics.isZeroArrivalRate()) {
      // Since arrival rate has been good, check if any metrics are NaN.
      // All metrics are acceptable with zero arrival rate.
      if (Double.isNaN(sliceMetrics.getRespTime()) 
          || Double.isNaN(sliceMetrics.getActiveTime())) {
        return false;
      }
      for (RsrcMetrics rsrc : sliceMetrics.getRsrcMetrics()) {
        if (Double.isNaN(rsrc.getUsage()) || Double.isNaN(rsrc.getWait())) {
          return false;
        }
      }
    }
    return true;
  }

  boolean checkSPSlicePDBMetrics(SPSlicePDBMetrics slicePdbMetrics) {
    if (slicePdbMetrics.isUnknownArrivalRate()) {
      return false;
    }
    if (!slicePdbMetrics.isZeroArrivalRate()) {
      // Since arrival rate has been good, check if any metrics are NaN.
      // All metrics are acceptable with zero arrival rate.
      if (Double.isNaN(slicePdbMetrics.getRespTime())
          || Double.isNaN(slicePdbMetrics.getActiveTime())) {
        return false;
      }
      for (RsrcMetrics rsrc : slicePdbMetrics.getRsrcMetrics()) {
        if (Double.isNaN(rsrc.getUsage()) || Double.isNaN(rsrc.getWait())) {
          return false;
        }
      }
    }
    return true;
  }

  private double getSmoothWeight () {
    // These properties are configurable by user
    double smoothWeight = DEFAULT_SMOOTHING_WEIGHT;
    try {
      BigDecimal wt;
      // A system property overrides the properties file. A missing or non-numeric value leaves the
      // default of 0.25.
      if (System.getProperty(SMOOTHING_WEIGHT_PROP) == null) {
        wt = new java.math.BigDecimal (DBRuntimeProperties.getInstance().getProperty(SMOOTHING_WEIGHT_PROP));
      } else {
        wt = new BigDecimal (System.getProperty(SMOOTHING_WEIGHT_PROP));
      }
      m_wlmLogger.log(WLMLogLevel.CONFIG, getDbrtMsg("Value of smoothing property is " + wt));
      smoothWeight = wt.doubleValue();
    } catch (Exception ie) {
      m_wlmLogger.log(WLMLogLevel.WARNING, getDbrtMsg("The DBWLM DBRuntime Properties cannot be read"), ie);
    }					

    m_wlmLogger.log(WLMLogLevel.CONFIG, getDbrtMsg("The DBWLM DBRuntime smoothing parameter is " + smoothWeight));
    return smoothWeight;
  }

  private boolean getHistoryComponentPropVal() {
    boolean useHistory = false;
    try {
      // The system property is used first. Otherwise the properties file value enables the history
      // component only if it equals "true" ignoring case. Any failure to read leaves it off.
      useHistory = Boolean.getBoolean(USE_HISTORY_COMPONENT_PROP);
      m_wlmLogger.log(WLMLogLevel.CONFIG, getDbrtMsg("Value of use history component "
                                  +  "property from System properties is " + useHistory));

      if (!useHistory) {
        final String val = DBRuntimeProperties.getInstance().getProperty(USE_HISTORY_COMPONENT_PROP);
        useHistory = val.equalsIgnoreCase("true");
      }
      m_wlmLogger.log(WLMLogLevel.CONFIG, getDbrtMsg("Value of use history component property is " + useHistory));
    } catch (Exception ie) {
      m_wlmLogger.log(WLMLogLevel.WARNING, getDbrtMsg("The DBWLM DBRuntime Properties cannot be read"), ie);
    }
    return useHistory;
  }

  /**
   * This is an exponential moving average with weight on the new value. For example, weight 0.25,
   * raw 8 and oldSmoothed 4 give 2 + 3 = 5.
   */
  private double basicSmooth (double weight, double raw, double oldSmoothed) {
    return weight * raw + (1-weight) * oldSmoothed;
  }

  private double perCallSmooth (double weight, double newRate, double raw, double oldSmoothedRate, double oldSmoothed) {
    // With no successful calls this cycle, the raw per-call value carries no weight, so the old
    // smoothed value is kept. When the old rate is zero, the raw value is used unchanged.
    if (newRate == 0) {
      //we always need a positive arrival rate.
      return oldSmoothed;
    }
    if (oldSmoothedRate == 0) {
        // Don't smooth if the prev smoothed rate is zero.
        return raw;
    }
    // This is a rate-weighted average of the per-call values. With weight 0.25, newRate 4, raw 10,
    // oldSmoothedRate 2 and oldSmoothed 20, the result is (0.25*40 + 0.75*40) / (0.25*4 + 0.75*2)
    // = 40 / 2.5 = 16.
    return basicSmooth(weight, newRate * raw, oldSmoothedRate * oldSmoothed) 
        / basicSmooth(weight, newRate, oldSmoothedRate);
  }

  // smooths the current slice metrics with the previous smoothed slice metrics
  void smoothSPSliceMetrics(SPSliceMetrics curMetrics, SPSliceMetrics prevMetrics, double smoothWeight) {
    // newRate is read before the success rate is overwritten with its smoothed value. The per-call
    // smoothing below must weight by the raw rate of this cycle, so moving this read below the
    // setter would change every time and resource value.
    final double newRate = curMetrics.getReqRateSuccess();
    final double oldSmoothedRate = prevMetrics.getReqRateSuccess();
    curMetrics.setReqRateSuccess(basicSmooth(smoothWeight, newRate, oldSmoothedRate));
    curMetrics.setReqRateOther(basicSmooth(smoothWeight, 
                             curMetrics.getReqRateOther(), prevMetrics.getReqRateOther()));
    curMetrics.setRespTime(perCallSmooth(smoothWeight, newRate, 
                          curMetrics.getRespTime(), oldSmoothedRate, prevMetrics.getRespTime()));
    curMetrics.setActiveTime(perCallSmooth(smoothWeight, newRate,
                         curMetrics.getActiveTime(), oldSmoothedRate, prevMetrics.getActiveTime()));

    smoothRrscMetrics(curMetrics.getRsrcMetrics(), prevMetrics.getRsrcMetrics(),
                                         prevMetrics.getReqRateSuccess(), newRate, smoothWeight);
  }

  // smooths the current slice PDB metrics with the previous smoothed slice PDB metrics
  void smoothSPSlicePDBMetrics(SPSlicePDBMetrics curPdbMetrics,
                               SPSlicePDBMetrics prevPdbMetrics,
                               double smoothWeight) {
    final double newRate = curPdbMetrics.getReqRateSuccess();
    final double oldSmoothedRate = prevPdbMetrics.getReqRateSuccess();
    curPdbMetrics.setReqRateSuccess(basicSmooth(smoothWeight, newRate, oldSmoothedRate));
    curPdbMetrics.setReqRateOther(basicSmooth(smoothWeight,
                             curPdbMetrics.getReqRateOther(), prevPdbMetrics.getReqRateOther()));
    curPdbMetrics.setRespTime(perCallSmooth(smoothWeight, newRate,
                          curPdbMetrics.getRespTime(), oldSmoothedRate, prevPdbMetrics.getRespTime()));
    curPdbMetrics.setActiveTime(perCallSmooth(smoothWeight, newRate,
                         curPdbMetrics.getActiveTime(), oldSmoothedRate, prevPdbMetrics.getActiveTime()));

    smoothRrscMetrics(curPdbMetrics.getRsrcMetrics(), prevPdbMetrics.getRsrcMetrics(),
                                         prevPdbMetrics.getReqRateSuccess(), newRate, smoothWeight);
  }

  private void smoothRrscMetrics(List<RsrcMetrics> currRsrcMetricsList,
                                 List<RsrcMetrics> prevRsrcMetricsList,
                                 double oldSmoothedRate,
                                 double newRate,
                                 double smoothWeight) {
    // Every current resource must have a previous entry with the same name. Otherwise
    // getPrevRsrcMetrics returns null and the next line fails. Weighting uses the previous
    // smoothed success rate against the raw new rate.
    for (RsrcMetrics rsrcMetrics : currRsrcMetricsList) {
      final RsrcMetrics prevRsrcMetrics = getPrevRsrcMetrics(prevRsrcMetricsList, rsrcMetrics.getRsrcName());
      rsrcMetrics.setUsage(perCallSmooth(smoothWeight, newRate, rsrcMetrics.getUsage(),
                                         oldSmoothedRate, prevRsrcMetrics.getUsage()));
      rsrcMetrics.setWait(perCallSmooth(smoothWeight, newRate, rsrcMetrics.getWait(),
                                        oldSmoothedRate, prevRsrcMetrics.getWait()));
    }
  }

  private RsrcMetrics getPrevRsrcMetrics(List<RsrcMetrics> rsrcMetricsList, String resourceName) {
    for (RsrcMetrics rsrcMetrics : rsrcMetricsList) {
      if (rsrcMetrics.getRsrcName().equals(resourceName)) {
        return rsrcMetrics;
      }
    }
    return null;
  }

  /*
   * Aggregate the raw metrics from all the instances
   * to the server pool slice and server pool slice PDB 
   * (database) levels.  Times and resource values are averaged
   * per successful call.
   */
  WLMPartialMetrics aggregateRawMetrics(List<RawDBInstMetrics> rawMetricsList) {
    final List<PCMetrics> pcMetricsList = new ArrayList<PCMetrics>();
    // Use maps to save time by subscripting into the data structures
    final Map<String, PCMetrics> pcMetricsMap = new HashMap<String, PCMetrics>();
    final Map<String, SPSliceMetrics> spSliceMetricsMap = new HashMap<String, SPSliceMetrics>();
    final Map<String, SPSlicePDBMetrics> spSlicePdbMetricsMap = new HashMap<String, SPSlicePDBMetrics>();
    // Maps used to store multiple observation details for each server pool slice.
    final Map<String, Set<String>> observersPerSpSlice = new HashMap<String, Set<String>>();
    final Map<String, Set<String>> missingPerSpSlice = new HashMap<String, Set<String>>();
    for (RawDBInstMetrics rawMetrics : rawMetricsList) {
      // Create a new key to locate pcMetrics
      final String pcName = rawMetrics.getPcName();
      PCMetrics pcMetrics = pcMetricsMap.get(pcName);
      if (pcMetrics == null) {
        // with a new pc name, save a new pcMetrics for it
        pcMetrics = new PCMetrics(pcName);
        pcMetricsMap.put(pcName, pcMetrics);
        pcMetricsList.add(pcMetrics);
      }

      // Attach this instances metrics to a slice
      final String spSliceId = m_crsCluster.getSliceId(rawMetrics.getSpId(), rawMetrics.getSliceName());
      // The key includes the PC name, so the same slice under two performance classes is
      // aggregated separately.
      final String spSliceKey = pcName + "_" + spSliceId;
      SPSliceMetrics existingSliceMetrics = spSliceMetricsMap.get(spSliceKey);
      if (existingSliceMetrics == null) {
        // use a new sliceMetrics for a new slice
        existingSliceMetrics = SPSliceMetrics.of(rawMetrics.getSpId(), rawMetrics.getSliceName());
        pcMetrics.getSPSlices().add(existingSliceMetrics);
        spSliceMetricsMap.put(spSliceKey, existingSliceMetrics);
        observersPerSpSlice.put(spSliceKey, new HashSet<String>());
        missingPerSpSlice.put(spSliceKey, new HashSet<String>());
      }

      // Attach the instance data to the PDB within the slice.
      SPSlicePDBMetrics currentPdbMetrics = SPSlicePDBMetrics.fromRawMetrics(rawMetrics);
      // PDB-level data is only kept when the arrival rate is known and non-zero. The slice still
      // accumulates this instance below, because aggregateSliceMetrics skips only zero arrivals,
      // so resource values that come with an unknown rate still reach the slice.
      if (!currentPdbMetrics.isZeroArrivalRate() 
          && !currentPdbMetrics.isUnknownArrivalRate()) {
        // Only save PDB level data if it is valid.
        // Create the key used to find the PDB metrics within the PC level
        final String spSlicePdbId = m_crsCluster.createSlicePdbId(spSliceId, rawMetrics.getPdbName());
        final String spSlicePdbKey = pcName + "_" + spSlicePdbId;
        SPSlicePDBMetrics existingPdbMetrics = spSlicePdbMetricsMap.get(spSlicePdbKey);
        if (existingPdbMetrics == null) {
          // use a new slice pdb metrics for a new slice and database pair
          existingPdbMetrics = SPSlicePDBMetrics.of(rawMetrics.getSpId(), rawMetrics.getSliceName(),
                                                          rawMetrics.getPdbName());
          existingSliceMetrics.getSlicePdbMetrics().add(existingPdbMetrics);
          spSlicePdbMetricsMap.put(spSlicePdbKey, existingPdbMetrics);
        }
        aggregatePdbMetrics(existingPdbMetrics, currentPdbMetrics);
      }
      // the instMetrics could have a valid resource value along with an invalid 
      // arrival rate.  Put all this good information in the slice.
      aggregateSliceMetrics(existingSliceMetrics, currentPdbMetrics); 
      // Observers and missing reporters are sets of instance ids, so an instance appearing twice
      // for one slice is counted once.
      observersPerSpSlice.get(spSliceKey).add(rawMetrics.getInstId());
      if (currentPdbMetrics.isUnknownArrivalRate()) {
        missingPerSpSlice.get(spSliceKey).add(rawMetrics.getInstId());
      }
    }
    // Divide the accumulated sums by the success rate to get per-call metrics
    for (PCMetrics pcm : pcMetricsList) {
      for (SPSliceMetrics slice : pcm.getSPSlices()) {
        final String sliceId = m_crsCluster.getSliceId(slice.getSpId(), slice.getSliceName());
        final String spSliceKey = pcm.getPCName()+"_"+sliceId;
        slice.setNumPCObservers(observersPerSpSlice.get(spSliceKey).size());
        slice.setNumMissing(missingPerSpSlice.get(spSliceKey).size());
        // Reset latency for null arrivals
        if (slice.isUnknownArrivalRate() || slice.isZeroArrivalRate()) {
          slice.setRespTime(Double.NaN);
          slice.setActiveTime(Double.NaN);
          // With an unknown or zero arrival rate there is nothing to average over. The times
          // become NaN and the PDB entries are dropped, so no PDB-level metrics are reported for
          // such a slice.
          slice.getSlicePdbMetrics().clear();
        } else {
          // Response and active time is summed according to the number arrivals
          slice.setRespTime((slice.getRespTime())/
                       (slice.getReqRateSuccess()*1000000));
          // The slice holds sums of rate times value for time, so dividing by the summed success
          // rate gives a rate-weighted average, scaled down by 1,000,000. For example, instances
          // with rates 2 and 3 and response times 10 and 20 sum to 2*10 + 3*20 = 80, and 80 / 5 =
          // 16 before scaling. The same division is applied to resource usage and wait below.
          slice.setActiveTime((slice.getActiveTime())/
                         (slice.getReqRateSuccess()*1000000));
        }
        for (RsrcMetrics src : slice.getRsrcMetrics()) {
          if (slice.isZeroArrivalRate()) {
            src.setUsage(Double.NaN);
            src.setWait(Double.NaN);
          } else {
            // Use a simple weighted average for the aggregation, where the
            // weight is the instance arrival rate.
            src.setUsage(src.getUsage()/(slice.getReqRateSuccess()*1000000));
            src.setWait(src.getWait()/(slice.getReqRateSuccess()*1000000));
          }
        }
        for (SPSlicePDBMetrics pdb : slice.getSlicePdbMetrics()) {
          // Reset latency for null arrivals
          if (pdb.isUnknownArrivalRate() || pdb.isZeroArrivalRate()) {
            pdb.setRespTime(Double.NaN);
            pdb.setActiveTime(Double.NaN);
          } else {
            // Response and active time is summed according to the number arrivals
            pdb.setRespTime((pdb.getRespTime())/
                         (pdb.getReqRateSuccess()*1000000));
            pdb.setActiveTime((pdb.getActiveTime())/
                           (pdb.getReqRateSuccess()*1000000));
          }
          for (RsrcMetrics src : pdb.getRsrcMetrics()) {
            if (pdb.isZeroArrivalRate()) {
              src.setUsage(Double.NaN);
              src.setWait(Double.NaN);
            } else {
              // Use a simple weighted average for the aggregation, where the
              // weight is the instance arrival rate.
              src.setUsage(src.getUsage()/(pdb.getReqRateSuccess()*1000000));
              src.setWait(src.getWait()/(pdb.getReqRateSuccess()*1000000));
            }
          }
        }
      }
    }
    return new WLMPartialMetrics(pcMetricsList);
  }

  /*
   * Aggregate the slice pdb metrics data to the slice level.
   * Only add in the data if the pdb has non-zero arrivals.
   */
  private void aggregateSliceMetrics(SPSliceMetrics existingSliceMetrics, SPSlicePDBMetrics pdbMetrics) {
    // This adds rate-weighted sums, not averages. aggregateRawMetrics divides them by the summed
    // success rate after all instances are added, so the two steps must stay paired.
    if (pdbMetrics.isZeroArrivalRate()) {
      return;
    }
    aggregateRsrcMetrics(existingSliceMetrics, pdbMetrics);
    double existingValue = existingSliceMetrics.getRespTime();
    existingSliceMetrics.setRespTime(existingValue + pdbMetrics.getReqRateSuccess() * pdbMetrics.getRespTime());
    existingValue = existingSliceMetrics.getActiveTime();
    existingSliceMetrics.setActiveTime(existingValue + pdbMetrics.getReqRateSuccess() * pdbMetrics.getActiveTime());
    existingValue = existingSliceMetrics.getReqRateSuccess();
    existingSliceMetrics.setReqRateSuccess(existingValue + pdbMetrics.getReqRateSuccess());
    existingValue = existingSliceMetrics.getReqRateOther();
    existingSliceMetrics.setReqRateOther(existingValue + pdbMetrics.getReqRateOther());
  }
  
  /*
   * aggregates the values in pdbMetrics to existingPdbMetrics.
   * Only add in the pdb data if the pdb has non-zero arrivals.
   */  
  private void aggregatePdbMetrics(SPSlicePDBMetrics existingPdbMetrics, SPSlicePDBMetrics pdbMetrics) {
    if (pdbMetrics.isZeroArrivalRate()) {
      return;
    }
    aggregateRsrcMetrics(existingPdbMetrics, pdbMetrics);
    double existingValue = existingPdbMetrics.getRespTime();
    existingPdbMetrics.setRespTime(existingValue + pdbMetrics.getReqRateSuccess() * pdbMetrics.getRespTime());
    existingValue = existingPdbMetrics.getActiveTime();
    existingPdbMetrics.setActiveTime(existingValue + pdbMetrics.getReqRateSuccess() * pdbMetrics.getActiveTime());
    existingValue = existingPdbMetrics.getReqRateSuccess();
    existingPdbMetrics.setReqRateSuccess(existingValue + pdbMetrics.getReqRateSuccess());
    existingValue = existingPdbMetrics.getReqRateOther();
    existingPdbMetrics.setReqRateOther(existingValue + pdbMetrics.getReqRateOther());
  }


  private void aggregateRsrcMetrics(SPSliceMetrics existingSlice, SPSlicePDBMetrics slicePdbMetrics) {
    for (RsrcMetrics rsrcMetrics : slicePdbMetrics.getRsrcMetrics()) {
      // The slice must already hold an entry for every resource name the PDB reports. A missing
      // entry here fails with a NullPointerException.
      final RsrcMetrics existingRsrcMetrics = existingSlice.getRsrcMetrics(rsrcMetrics.getRsrcName());
      double existingValue = existingRsrcMetrics.getUsage();
      existingRsrcMetrics.setUsage(existingValue + slicePdbMetrics.getReqRateSuccess()
                                                                 * rsrcMetrics.getUsage());
      existingValue = existingRsrcMetrics.getWait();
      existingRsrcMetrics.setWait(existingValue + slicePdbMetrics.getReqRateSuccess()
                                                                 * rsrcMetrics.getWait());
    }
  }

  private void aggregateRsrcMetrics(SPSlicePDBMetrics existingSlicePdb, SPSlicePDBMetrics slicePdbMetrics) {
    for (RsrcMetrics rsrcMetrics : slicePdbMetrics.getRsrcMetrics()) {
      final RsrcMetrics existingRsrcMetrics = existingSlicePdb.getRsrcMetrics(rsrcMetrics.getRsrcName());
      double existingValue = existingRsrcMetrics.getUsage();
      existingRsrcMetrics.setUsage(existingValue + slicePdbMetrics.getReqRateSuccess()
                                                                 * rsrcMetrics.getUsage());
      existingValue = existingRsrcMetrics.getWait();
      existingRsrcMetrics.setWait(existingValue + slicePdbMetrics.getReqRateSuccess()
                                                                 * rsrcMetrics.getWait());
    }
  }

  // Store the Server Pool Slice cpu counts to be applied in the next collection cycle.
  synchronized void updateSpSliceCpus(String spId, Map<String,Integer> sliceCpus) {
    // Only one knob assignment can be pending. A second call before run() consumes the first
    // throws.
    if (!m_SliceCpuKnobData.isKnobDataEmpty()) {
      // New data cannot be written if old data still exists
       m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Previous slice cpu knob has not been applied"));
       throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    } 
    m_SliceCpuKnobData = new SliceCpuKnobData(spId, sliceCpus);
  }

  synchronized SliceCpuKnobData getSpSliceCpus() {
    final SliceCpuKnobData sliceCpuKnobDataCopy = new SliceCpuKnobData(m_SliceCpuKnobData.getSliceCpuKnobSp(),
	                                                m_SliceCpuKnobData.getSliceCpuKnobCnts());
    // The knob is reset to the empty state, so the next cycle sends no knob unless a new one is
    // stored.
    m_SliceCpuKnobData = new SliceCpuKnobData("", new HashMap<String, Integer>());

    return sliceCpuKnobDataCopy;
  }

  /*
   * Update the PDBShares data.
   *  
   * @param pdbShares Id of the PDB and the 
   *                  shares and limit settings
   *                  for the PDB
   */
  synchronized void updatePdbSharesData(PDBShares pdbShares) {
    m_pdbSharesData.setPDBShares(pdbShares);
  }

  synchronized PDBShares getPdbSharesData(String dbName) {
    return m_pdbSharesData.getPdbShares(dbName);
  }

  /**
   * Get the current system history cached (may be null).
   * The system history contains, among others, last good data from the management
   * database.
   *
   * @return current system history
   * 
   * @see #run()
   */
  SystemHistory getSystemHistory() {
    return m_dbrtDataSystemHistory.get();
  }

  /**
   * This is the main method that is executed once per monitoring cycle 
   * by the executor.
   * It schedules the collection tasks on the database and GIMR pools,
   * waits for the sleep period, then aggregates, calibrates and smooths
   * the collected metrics, caches them and notifies the observers.
   */  
  @Override
  public void run() {
    // Each cycle starts where the previous one ended, so consecutive cycles cover time with no gap
    // or overlap. Only the first cycle starts at the current time.
    final CycleId startTime = (m_PrevEndTimestamp == null) ? CycleId.now() : m_PrevEndTimestamp;

    final SimpleDateFormat tsf = (SimpleDateFormat)DateFormat.getDateTimeInstance();
    tsf.applyPattern("yyyyMMdd-HH:mm:ssZ");
    final CycleId cycleId = startTime;
    m_cycleId = cycleId;
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINER)) {
      m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Starting Metrics Collection Cycle " + cycleId));
    }

    final DBConnectionMgr dbConnMgr = m_DBRuntime.getDBConnectionMgr();

    // Get the GIMR connection manager
    final GIMRConnectionMgr gimrConnMgr = m_DBRuntime.getGIMRConnectionMgr();

    //Make sure a pool exists
    if (gimrConnMgr.getGIMRConnectionPool() == null) {
        gimrConnMgr.createGIMRConnectionPool(m_crsCluster,1);
    }
    dbConnMgr.setCycleId(cycleId);
    final PolicyInfo curPolicyInfo = m_DBRuntime.getPolicyInfo();
    // Returned object should be immutable
    final TopologySnapshot curTopSnapshot =
                      ((DBWLMMediator)m_DBRuntime.getWLMMediator()).getTopologySnapshot();
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("The current system snapshot returned from ServiceMgr is " + System.lineSeparator() + curTopSnapshot.toDSL()));
    }

    // An equal version means the topology is unchanged and instance up/down handling is skipped. A
    // lower version is an internal error. A higher version, or the first cycle, runs the up/down
    // handling and stores the new snapshot.
    if (m_prevTopSnapshot != null && m_prevTopSnapshot.getVersionNumber() >=
                                              curTopSnapshot.getVersionNumber()) {
      if (m_prevTopSnapshot.getVersionNumber() > curTopSnapshot.getVersionNumber()) {
        // If stored snapshot version is larger, this should throw an error.
        m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Previous snapshot version number is greater than current snapshot version number"));

        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
    } else {
      dbConnMgr.handleInstUpDown(curPolicyInfo, m_prevTopSnapshot, curTopSnapshot);
      m_prevTopSnapshot = curTopSnapshot;
    }

    if (m_rawSensorWriterControl.value()) {
      m_rawSensorWriter.enable();
    } else {
      m_rawSensorWriter.disable();
    }
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("RawSensorWriter.isEnabled() = " + m_rawSensorWriter.isEnabled()));
    }

    m_DBWLMInstanceContext.getTestHookDispatcher().invoke(
                               TestHookLocation.BeforeScheduleTasks, this /* processor */);

    final Set<DBConnectionPool> dbPools = dbConnMgr.getAllDBConnectionPools();
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Pools : " + dbPools)); 

    // Get the slice cpu knob assignments (may be "empty")
    final SliceCpuKnobData knobData = getSpSliceCpus();

    // getSpSliceCpus above hands out the pending slice cpu knob data and resets it to empty, so a
    // knob is sent to every pool in exactly one cycle. getPdbSharesData removes the entry for each
    // database, so pending shares are passed once and null is passed when nothing is pending.
    for (DBConnectionPool dbPool : dbPools) {
      dbPool.setCycleId(cycleId);
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("exec Pool task for : " + dbPool));
      dbPool.execDBTask(cycleId, curTopSnapshot, curPolicyInfo, m_DBWLMInstanceContext,
                  getNegPsmTimestamps(),
                  knobData.getSliceCpuKnobSp(),
                  knobData.getSliceCpuKnobCnts(),
                  getPdbSharesData(dbPool.getDBID()));
    }

    // Collect sensor data based on a GIMR connection pool.
    final GIMRConnectionPool gimrConnPool = gimrConnMgr.getGIMRConnectionPool();
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("exec Pool task for GIMR pool: " + gimrConnPool));
    GIMROperations operations;
    if (m_GIMRCap == null) {
      operations =  new GIMROperations(cycleId);
    } else {
      operations =  new GIMROperations(cycleId, m_GIMRCap);
    }
    operations = operations.fetchCpuMetrics();
    operations = operations.done();
    gimrConnPool.execGIMRTask(cycleId, m_DBWLMInstanceContext,
                              GIMRConnectionPool.GIMRConnFunction.READ,
                              operations);

    // All tasks have been scheduled at this point - so wait until the cycle sleep
    // time is up. Execute the rest of the cycle after that.
    try {
      // Tasks run on the pools while this thread sleeps, and their results are only read after the
      // sleep. An interrupt aborts the cycle with an internal error.
      Thread.sleep(m_sleepPeriod);
    } catch (InterruptedException e) {
      m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Unexpected interrupted exception: " + e.getMessage()));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    // The end time is taken after the sleep and becomes the start of the next cycle.
    final CycleId endTime = CycleId.now();
    m_PrevEndTimestamp = endTime;

    m_DBWLMInstanceContext.getTestHookDispatcher().invoke(
                               TestHookLocation.CollectionTask_1, this /* processor */);

    final List<RawDBInstMetrics> intermediateDBMetrics = new ArrayList<>();
    for (DBConnectionPool pool : dbPools) {
      intermediateDBMetrics.addAll(pool.getDBTaskResult(curPolicyInfo));
    }

    SystemHistory mgmtdbRawSystemHistory = new SystemHistoryImpl();
    
    // Without a READ connection the management database history stays empty, and m_GIMRCap keeps
    // its value from an earlier cycle.
    if (gimrConnPool.getGIMRConnection(GIMRConnectionPool.GIMRConnFunction.READ) != null) {
      mgmtdbRawSystemHistory = gimrConnPool.getGIMRTaskResult(GIMRConnectionPool.GIMRConnFunction.READ);
      if (!mgmtdbRawSystemHistory.getRows(GIMRCapability.class).isEmpty()) {
        // The first capability row is kept for GIMROperations in the next cycle and for
        // useHistoryComponent.
        m_GIMRCap = mgmtdbRawSystemHistory.getRows(GIMRCapability.class).get(0);
      }
    }
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Raw sensor values: " +
                        System.lineSeparator() + mgmtdbRawSystemHistory.toString()));

    // Missing machine CPU rows are filled from earlier rows no older than MAX_DATA_AGE_IN_MS,
    // which is 5 minutes, converted through TIMESTAMP_UPDATER.
    final List<MachineCpuInfo> machInfoList = m_maskOldData.filter(mgmtdbRawSystemHistory
                                                     .getRows(RawMachineCpuInfo.class), startTime);
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("machInfoList after filter is " +
                                      Arrays.toString(machInfoList.toArray())));

    // Only these four row types go into the processed history. Capability rows and any other raw
    // rows are not kept.
    final Map<Class<? extends SensorValue>, List<? extends SensorValue>> filteredMap = new HashMap<>();
    filteredMap.put(PDReportsCpuInfo.class, mgmtdbRawSystemHistory.getRows(PDReportsCpuInfo.class));
    filteredMap.put(DataCollectionError.class, mgmtdbRawSystemHistory.getRows(DataCollectionError.class));
    filteredMap.put(MachineCpuInfo.class, machInfoList);
    filteredMap.put(RawMachineOSMetrics.class, mgmtdbRawSystemHistory.getRows(RawMachineOSMetrics.class));
    //Convert raw to processed system history
    final SystemHistoryImpl filteredSystemHistory = new SystemHistoryImpl(filteredMap);
    // The processed history is stored before the event is sent, so observers that call
    // getSystemHistory see this cycle's data.
    m_dbrtDataSystemHistory.set(filteredSystemHistory);
    // Notify interested parties that a new, refreshed, mgmtdb system history is available
    sendMgmtdbCollectionEvent(cycleId, m_dbrtDataSystemHistory.get());
    m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("Processed, cached sensor values:"
                    + System.lineSeparator() + m_dbrtDataSystemHistory.get().toString()));
    if (m_dbrtDataSystemHistory.get().getRows(PDReportsCpuInfo.class).isEmpty()) {
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("There is no data from the management database "
                                                      + "for this round, at cycle id " + cycleId));
    }


    m_rawSensorWriter.flush();

    WLMPartialMetrics partialMetrics = null;

    // With no instance metrics, the CPU calibrator is skipped and every PC of the policy gets
    // empty partial metrics.
    if (intermediateDBMetrics.size() == 0) {
      // No metrics returned because no instances are performing WLM.
      // send an empty metric set.
      partialMetrics = new WLMPartialMetrics(curPolicyInfo.getPCNames());
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("There is no metrics collected "
    		  							+ "in this round because no WLM managed database instance is up and running."));
    } else {
      // Calibrate CPU: 
      List<RawDBInstMetrics> cpuCalibratedMetrics =
                          m_cpuCalibrator.calibrate(intermediateDBMetrics, filteredSystemHistory);
      // Aggregate the instance metrics to the slice and slice PDB levels
      partialMetrics = aggregateRawMetrics(cpuCalibratedMetrics);
    }
    final WLMInternalMetrics aggMetrics = new WLMInternalMetrics(m_clusterName,
                        startTime.toDate(), endTime.toDate(), partialMetrics, curTopSnapshot.getSpDisplayIdMap());
    addMetricsToRawHist(aggMetrics);

    // Check for metrics anomalies are smooth with history if necessary
    final WLMInternalMetrics prevSmoothMetrics = m_dbrtData.get().getWLMMetrics();
    // The previous smoothed metrics come from m_dbrtData. genSampleMetrics or an earlier cycle
    // must have set it, otherwise get() returns null here.
    final WLMInternalMetrics smoothMetrics = smoothRawMetricsData(prevSmoothMetrics, aggMetrics);

    // PSMs are computed after smoothing, so both the negative-PSM timestamps and the history use
    // smoothed PSMs.
    smoothMetrics.calculatePSMsForPCs(curPolicyInfo.getPerfObjectives());
    updateNegPSMTimestamps(smoothMetrics);
    // The copy is taken before addMetricsToSmoothHist compresses smoothMetrics. Published data,
    // the metrics event and the history queue all use this copy.
    final WLMInternalMetrics smoothMetricsCopy = new WLMInternalMetrics(smoothMetrics);

    if (useHistoryComponent()) {
      // On the first cycle the oldest cached entry, normally the sample from genSampleMetrics, is
      // also written. The list must not be empty here, or get(0) throws IndexOutOfBoundsException.
      if (m_firstCycle) {
        // also enqueue the oldest cached smoothed metrics
        enqueueHistory(m_SmoothMetricsHistory.get(0));
      }
      enqueueHistory(smoothMetricsCopy);
    }
    // The flag is cleared even when the history component is off. The oldest entry is therefore
    // only enqueued if the component is usable on the very first cycle.
    m_firstCycle = false;

    addMetricsToSmoothHist(smoothMetrics);

    final Set<DbrDBInfo> dbInfoSet = new HashSet<DbrDBInfo>();
    boolean oneDBSuccEMAlert = false;
    for (DBConnectionPool pool : dbPools) {
      final DbrDBInfo info = pool.getDbrDBInfo();
      dbInfoSet.add(info);
      // One EM alert event is published per cycle if at least one pool reports its alert operation
      // as OK.
      oneDBSuccEMAlert |= info.getEMAlertOperOK();
    }
    if (oneDBSuccEMAlert) {
      publishEMevent();
    }
    final DbRuntimeData dbrtData = new DbRuntimeData(smoothMetricsCopy, dbInfoSet, 
                                             m_dbrtDataSystemHistory.get(), m_prevTopSnapshot);
    if (m_wlmLogger.isLoggable(WLMLogLevel.FINEST)) {
      m_wlmLogger.log(WLMLogLevel.FINEST,
                  getDbrtMsg("In this round, the DbRuntimeData is: " + System.lineSeparator() + dbrtData.toDSL()));
    }
    // Readers of getDbRuntimeData see either the whole previous result or the whole new one.
    m_dbrtData.set(dbrtData);
    sendMetricsEvent(smoothMetricsCopy);
    
    // Manage the size of the in-memory tank of metrics
    if (useHistoryComponent()) {
      // With the history component, older samples are read back from the history store by
      // getMetrics, so only the short tank is kept in memory. Without it, the one-hour trim in
      // addMetricsToSmoothHist applies.
      truncateMetricsTankToMostRecent();
    }

    m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Finished Metrics Collection Cycle " + cycleId));

    m_DBWLMInstanceContext.getTestHookDispatcher().invoke(
                               TestHookLocation.CollectionTaskEnd_1, this /* processor */);
  }

  private void publishEMevent () {
    // Publish Event if no exception
    try {
      m_eventPub.publish(new EMAlertEvent());
    }  catch (InterruptedException ie) {
      // Restore interrupted status
      Thread.currentThread().interrupt();
    }

    // The test hook runs even when publishing was interrupted. The interrupt status is restored
    // first.
    m_DBWLMInstanceContext.getTestHookDispatcher().invoke(
                               TestHookLocation.EMAlertTask_1, this /* processor */);
  }

  // Allow outside access to DB runtime data
  // Return most recent data
  DbRuntimeData getDbRuntimeData() {
    return m_dbrtData.get();
  }

  // Self-registration for metrics event arrival monitoring after construction
  void addMetricsObserver (Observer obj) {
    m_MetricsObservable.addObserver(obj);
  }

  /**
   * Self-registration for management database collection completion monitoring after construction.
   *
   * @param obj Observer object
   */
  void addMgmtdbObserver(Observer obj) {
    m_mgmtdbObservable.addObserver(obj);
  }

  /**
   * Initialize variables needed for the task monitor threads.
   */
  void initMonitorTaskVars() {
    // This must run before the first cycle, because smoothRawMetricsData reads both sets.
    m_lastGoodSlices = new HashSet<>();
    m_lastGoodPDBSlices = new HashSet<>();
    m_prevTopSnapshot = null;
  }

  // Destroy db worker threads of the TaskScheduler 
  void destroyDBMetricsTaskScheduler() {
    final DBConnectionMgr dbConnMgr = m_DBRuntime.getDBConnectionMgr();
    final Set<DBConnectionPool> dbPools = dbConnMgr.getAllDBConnectionPools();
    for (DBConnectionPool pool : dbPools) {
      pool.destroyDBPoolTaskScheduler();
    }
  }

  void destroyMGMTDBMetricsTaskScheduler() {
    final GIMRConnectionMgr dbConnMgr = m_DBRuntime.getGIMRConnectionMgr();
    final GIMRConnectionPool pool = dbConnMgr.getGIMRConnectionPool();
    if (pool != null) {
        pool.destroyGIMRPoolTaskScheduler();
    }
  }

  private void updateNegPSMTimestamps(WLMInternalMetrics metrics) {
    final List<PCMetrics> pcMetricsList = metrics.getPCMetrics();
    final Map<String, Date> tMap;
    if (m_NegPsmTimestampMap == null) {
      // m_NegPsmTimestampMap would be null initially, if so then create a hashmap
      tMap = new HashMap<String, Date>();
    } else {
      // update and copy the previous object only if it was non-null
      tMap = new HashMap<String, Date>(m_NegPsmTimestampMap.getNegativePSMs()); 
    }
    // This is wall-clock time, not the cycle start.
    final Date negTS = new Date();
    for (PCMetrics pcMet : pcMetricsList) {
      final String pc = pcMet.getPCName();
      // The first time a PC's PSM goes negative is kept until it becomes non-negative again, and
      // then the entry is set to null. PCs missing from this cycle keep their previous entry.
      if (pcMet.getPSM() < 0) {
        if (tMap.get(pc) == null) {
          tMap.put(pc, negTS);
        }
      } else {
        tMap.put(pc, null);
      }
    }
    // A new object is built each cycle and assigned to the volatile field, so tasks reading
    // getNegPsmTimestamps see either the old map or the new one, never a map being filled.
    m_NegPsmTimestampMap = new PCNegativePSMTimestamp(metrics.getStartTimestamp(), tMap);
  }
  
  /*
   * Provides the timestamps in which the PSM values first became negative (if any).
   */
  PCNegativePSMTimestamp getNegPsmTimestamps() {
    return m_NegPsmTimestampMap;
  }

  @Override
  public void registerSubscriber(WLMEventSubscriber<EMAlertEvent> sub) {
    m_eventPub.registerSubscriber(sub);
  }

  @Override
  public void deregisterSubscriber(WLMEventSubscriber<EMAlertEvent> sub) {
    m_eventPub.deregisterSubscriber(sub);
  }

  private String getDbrtMsg(String msg) {
    // m_cycleId is null until the first run() sets it.
    return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.MCM.getId(), m_cycleId, msg);
  }
  
  private boolean useHistoryComponent () {
    // All four conditions are checked on every call. The result can change between cycles, for
    // example once a capability row arrives.
    return (m_GIMRCap != null
            && m_GIMRCap.getGIMRMetricsHistory()
            && ((DBWLMMediator) m_DBRuntime.getWLMMediator())
                .getWLMComponent(DBWLMMediator.DBWLMComponentType.HISTORY) != null
            && m_useHistoryProperty);
  }

  /**
   * Each addRows result is assigned back to sh. The enqueued history holds the display names, the
   * PSM per PC and the per-slice rows of one sample.
   */
  private synchronized void enqueueHistory(WLMInternalMetrics internalMetrics) {
    SystemHistory sh = new SystemHistoryImpl();
    final List<HistPCMetrics> pcMetricsList = new ArrayList<>();
    final List<HistSPSliceMetrics> sliceMetricsList = new ArrayList<>();
    final CycleId startTime = CycleId.fromDate(internalMetrics.getStartTimestamp());
    final CycleId endTime = CycleId.fromDate(internalMetrics.getEndTimestamp());
    final String systemName = internalMetrics.getSystemName();

    List<HistSPDisplayName> displayNameList = internalMetrics.toSPDisplayNames(systemName);

    sh = sh.addRows(HistSPDisplayName.class, displayNameList);
    for (PCMetrics pcMetricsItem : internalMetrics.getPCMetrics()) {
      final String pcName = pcMetricsItem.getPCName();
      final HistPCMetrics pcMetrics = new HistPCMetrics(startTime, endTime, systemName, pcName, pcMetricsItem.getPSM());
      pcMetricsList.add(pcMetrics);
      for (SPSliceMetrics spSliceMetricsItem : pcMetricsItem.getSPSlices()) {
        sliceMetricsList.addAll(spSliceMetricsItem.toHistSPSliceMetrics(startTime, systemName, pcName));
      }
    }
    sh = sh.addRows(HistPCMetrics.class, pcMetricsList);
    sh = sh.addRows(HistSPSliceMetrics.class, sliceMetricsList);

    m_DBRuntime.getWLMMediator().enqueueSystemHistoryForWrite(sh);
    m_wlmLogger.log(WLMLogLevel.FINEST, "MetricsCollectionModule:  enqueueHistory() ends");
  }

  private synchronized void truncateMetricsTankToMostRecent() {
    // Remove enough samples to get down to the most recent
    // NUM_SMOOTH_METRICS_TO_RETAIN elements.
    while (m_SmoothMetricsHistory.size() > NUM_SMOOTH_METRICS_TO_RETAIN) {
      // 61 entries is one more than the PSM window of 60, so getCurrentMetrics still sees a full
      // window.
      m_SmoothMetricsHistory.remove(0);
    }
  }
}
