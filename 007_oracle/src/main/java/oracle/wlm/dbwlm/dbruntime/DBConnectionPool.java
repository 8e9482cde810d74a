/*
 * Keeps one DBConnection per database instance and runs a background round of tasks against them
 * each cycle. execDBTask submits MetricsCycleTask jobs to a cached thread pool through an
 * ExecutorCompletionService and records each submitted connection in m_WlmInstResult.
 * getDBTaskResult then takes finished futures until that map is empty, merges them into a
 * DbrDBInfo snapshot and a metrics list, and moves the pool between its two phases. In
 * INITIAL_SETUP one rotating instance loads classifiers and configures the database; in
 * COLLECT_METRICS every instance gets a task. Each execDBTask must be drained by getDBTaskResult
 * before the next call, because execDBTask clears the pending maps.
 */
package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.rulefacts.DbInstData;
import oracle.wlm.rulefacts.DbProblem;
import oracle.wlm.rulefacts.DbrDBInfo;
import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.util.ExceptionHelper;
import oracle.wlm.util.WLMClassifierConst;

/**
 * This represents the DBConnection pool for a given database.
 * DBConnPool maintains a DBConnection associated with each backend
 * instance
 */

public class DBConnectionPool {
  /**
   * INITIAL_SETUP sends one setup task per cycle, COLLECT_METRICS one task per connection; only
   * initState and doTransition change the phase.
   */
  public enum DBPoolPhase {
    INITIAL_SETUP, COLLECT_METRICS
  }

  // timeout values used for the Java DB task scheduler shutdown, in seconds
  private static final int SCHEDULER_AWAIT_TERMINATION_TIME = 20;

  // number of metrics cycles after which the RM operations are issued again
  private static final int CHECKRM_MAX_CNT = 60;

  private final String m_DBID;
  private final DBRuntime m_DBRuntime;

  private final WLMLogger m_wlmLogger;

  // key: DB instance name (SID), value: DBConnection object
  private final Map<String, DBConnection> m_DBConnections;

  /**
   * Wraps m_DBTaskScheduler; take() in getDBTaskResult hands back futures in completion order, not
   * submission order.
   */
  private final ExecutorCompletionService<WLMInstInfo> m_completionService;

  // key: db instance ID, value: corresponding DBConnection object
  private final Map<String, DBConnection> m_WlmInstResult;

  // Java DB task scheduler
  private ExecutorService m_DBTaskScheduler;

  /**
   * Last seen OCR PC-to-CG version: 0 after initState, refreshed by updateCGVer after
   * COLLECT_METRICS cycles, and published in each DbrDBInfo.
   */
  private int m_DBRscSettingsVer;

  private DBPoolPhase m_PoolCurPhase;
  /**
   * Null until a task result reports a capability; execCollectMetrics throws while it is still
   * null.
   */
  private DBCapability m_DBCap;

  // cached DB info
  private AtomicReference<DbrDBInfo> m_DBInfo;

  // cached user configured CPU of the slices running on the database
  // key: server pool id, value: CPU number
  private Map<String, Integer> m_SliceCpus;

  /**
   * Last PDB shares any task returned; while null, every metrics cycle on a PDB-manageable
   * database fetches them.
   */
  private PDBShares m_pdbShares;
  /**
   * Version of the policy info last pushed by every task; -1 makes any real version look newer.
   */
  private long m_PolicyInfoVer;

  /**
   * Runs 0..59 modulo CHECKRM_MAX_CNT: 0 triggers RM operations, multiples of 6 post PSM info,
   * multiples of 12 fetch PDB shares.
   */
  private int m_MetricsCycleCnt;
  /**
   * Set from outside through setRMTargetState and copied into each task's operations; null until
   * first set.
   */
  private PCLocator.RMTargetState m_rmTargetState;

  // whether this is the first cycle in which QoSM tries to initialize RM-QoSM
  // settings
  private boolean m_initRM;

  // whether QoSM has already tried to initialize RM-QoSM settings in previous
  // cycles
  private boolean m_afterInitRM;

  /**
   * Instance configurations filled by addInst under the instance name and looked up by
   * isZeroARPcs.
   */
  private Map<String, DbInstConf> m_instsMap;
  /**
   * Index into the connection snapshot of the instance that carries single-instance operations; -1
   * so the first rotation yields 0.
   */
  private int m_ConnUsed;
  /**
   * Set by reset() and handled at the start of the next execDBTask, where initState clears it
   * again.
   */
  private boolean m_reset;

  /**
   * Used only to tag log messages through getDbrtMsg.
   */
  private CycleId m_cycleId;

  // store the DBConnection objects without the metrics collected at current
  // cycle
  private Map<String, DBConnection> m_cpuOnlyConns;

  // The list of TNS addresses used to connect to the backend database
  private String m_connStrPfx;

  /* Constructor of a DBConn pool with no DB connection */
  DBConnectionPool(DBRuntime dbRuntime, String dbId) {
    m_DBRuntime = dbRuntime;
    m_DBID = dbId;
    m_DBConnections = new HashMap<String, DBConnection>();

    m_wlmLogger = m_DBRuntime.getContext().getLogger();

    // A cached pool creates threads on demand, so every per-instance task of a cycle can run at
    // once; threads are named with the DBID and a counter starting at 1.
    m_DBTaskScheduler = Executors.newCachedThreadPool(new ThreadFactory() {
      final AtomicInteger m_threadNumber = new AtomicInteger(1);

      public Thread newThread(Runnable r) {
        return new Thread(r, "DBWLM DB Metrics Task - " + m_DBID
            + " - " + m_threadNumber.getAndIncrement());
      }
    });

    m_completionService = new ExecutorCompletionService<WLMInstInfo>(
        m_DBTaskScheduler);

    m_DBInfo = new AtomicReference<DbrDBInfo>();

    m_WlmInstResult = new HashMap<String, DBConnection>();
    m_cpuOnlyConns = new HashMap<String, DBConnection>();
    m_instsMap = new HashMap<String, DbInstConf>();
    m_SliceCpus = new HashMap<String, Integer>();

    //while creating the pool, cache the address list
    m_connStrPfx =
      ((DBWLMMediator)m_DBRuntime.getWLMMediator()).getConnectionAddressList();

    // A missing address list only logs a warning; construction still completes and the null prefix
    // is later passed to getConnectionString.
    if (m_connStrPfx == null) {
      m_wlmLogger.log(WLMLogLevel.WARNING,
                      "DBConnectionPool constructor for DBID " + m_DBID +
                      ", unable to obtain the TNS address list" +
                      ":  QoSM will not be able to connect to this database" +
                      " instance");
    }
    m_wlmLogger.log(WLMLogLevel.FINEST,
                    "DBConnectionPool constructor for DBID " + m_DBID + 
                    ", endpoint address list is " +
                    ((m_connStrPfx == null) ? "not available " : "available"));

    // Must follow the map creation above, since initState clears m_SliceCpus.
    initState();

    m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Created the task scheduler"));
  }

  /**
   * Returns the pool to setup state without touching connections, m_instsMap or m_rmTargetState;
   * run by the constructor and by execDBTask after reset().
   */
  private void initState() {
    m_PoolCurPhase = DBPoolPhase.INITIAL_SETUP;
    m_MetricsCycleCnt = 0;
    // run the first DB metrics gathering cycle in charge of loading
    // classifiers
    m_ConnUsed = -1;

    m_DBCap = null;
    // -1 so the first policy version check in execCollectMetrics counts as changed.
    m_PolicyInfoVer = -1;

    m_DBRscSettingsVer = 0;

    m_SliceCpus.clear();
    m_pdbShares = null;

    m_initRM = false;
    m_afterInitRM = false;
    m_reset = false;
  }

  String getDBID() {
    return m_DBID;
  }

  /**
   * Adds a connection for a newly started instance; a second call for the same name throws
   * Wlmf-3016 and keeps the existing connection.
   */
  synchronized void handleInstanceUp(DbInstConf inst) {
    String instanceName = inst.getName();
    DBConnection dbConnection = m_DBConnections.get(instanceName);
    if (dbConnection == null) {
      // get the URL
      String connURL = 
        ((DBWLMMediator)m_DBRuntime.getWLMMediator()).getConnectionString(
          inst.getName(), inst.getSliceName(), m_connStrPfx);
      m_wlmLogger.log(WLMLogLevel.FINEST,
        "handleInstanceUp() using connect string: " + connURL);
      dbConnection = m_DBRuntime.getDBConnProvider().createDBConnection(inst, connURL);
      m_DBConnections.put(instanceName, dbConnection);
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("DB Instance " + inst.getId() + " added to DB connection pool " + m_DBID));
    } else {
      m_wlmLogger.log(WLMLogLevel.SEVERE,
          getDbrtMsg("Unknown database instance " + instanceName));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
  }

  /**
   * Closes the connection before removing it; an unknown instance name throws Wlmf-3016.
   */
  synchronized void handleInstanceDown(DbInstConf inst) {
    String instanceName = inst.getName();
    DBConnection dbConn = m_DBConnections.get(instanceName);
    if (dbConn != null) {
      dbConn.terminateConnection();
      m_DBConnections.remove(instanceName);
      m_wlmLogger.log(WLMLogLevel.FINEST, getDbrtMsg("DB Instance " + inst + " removed from DB connection pool " + m_DBID));
    } else {
      m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Unknown database instance " + instanceName));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
  }

  synchronized void removeAllDBConnections() {
    // the WLM plan and the PDB directives are deleted through the first
    // connection that succeeds; every connection is closed
    boolean planDeleted = false;
    boolean pdbDirectivesDeleted = false;
    // The explicit iterator lets entries be removed while walking the map without a
    // ConcurrentModificationException.
    for (Iterator<Map.Entry<String, DBConnection>> dbConnEntryIter =
            m_DBConnections.entrySet().iterator();
          dbConnEntryIter.hasNext(); ) {
      Map.Entry<String, DBConnection> dbConnEntry = dbConnEntryIter.next();
      DBConnection dbConn = dbConnEntry.getValue();

      if (!planDeleted) {
        // deleteWlmPlan is attempted on each connection in turn until one returns true.
        planDeleted = dbConn.deleteWlmPlan();
      }

      // PDB directives are touched only once the capability is known and says PDBs are manageable.
      if (!pdbDirectivesDeleted && m_DBCap != null
            && m_DBCap.isPdbManageable()) {
        pdbDirectivesDeleted = dbConn.deletePdbShares();
      }

      dbConn.terminateConnection();
      dbConnEntryIter.remove();
    }
    m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("All DB connections removed"));
  }

  /**
   * shutdown refuses new tasks and lets running ones finish; if they take more than 20 seconds, or
   * the wait is interrupted, this throws before m_DBTaskScheduler is set to null.
   */
  void destroyDBPoolTaskScheduler() {
    m_DBTaskScheduler.shutdown();
    boolean terminated;
    try {
      terminated = m_DBTaskScheduler.awaitTermination(
          SCHEDULER_AWAIT_TERMINATION_TIME, TimeUnit.SECONDS);

      if (!terminated) {
        m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("DB task scheduler couldn't halt"));
        throw new WLMUncheckedInternalErrorException("Wlmd-2018", "DB Task", null);
      }
    } catch (InterruptedException ie) {
      m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Unexpected interrupted exception: " + ie.getMessage()));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);
    }
    m_DBTaskScheduler = null;
    m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Destroyed the task scheduler"));
  }

  synchronized List<DBConnection> getAllDBConnections() {
    // Returns a copy so callers iterate without the lock; its HashMap order is what m_ConnUsed
    // indexes into.
    return new ArrayList<DBConnection> (m_DBConnections.values());
  }

  synchronized DBConnection getDBConnection(String dbInstanceID) {
    // Looks up by the map key, which handleInstanceUp sets to the instance name.
    return m_DBConnections.get(dbInstanceID);
  }

  private void updateCGVer() {
    int ocrVer = m_DBRuntime.getOCRPcToCgVersion();

    // Only a changed version is stored and logged, so an unchanged OCR version costs nothing.
    if (m_DBRscSettingsVer != ocrVer) {
      // QoSM was successful in configuring the resource plan in the past
      // need to check the version of the CG mappings at background to make
      // sure it gets updated
      m_DBRscSettingsVer = ocrVer;
      m_wlmLogger.log(WLMLogLevel.FINE, getDbrtMsg(
          "The version of the CG mappings is updated as " + ocrVer));
    }
  }

  void execDBTask(CycleId cycleId, TopologySnapshot topSnapshot,
      PolicyInfo policyInfo, WLMInstanceContext ctxt,
      PCNegativePSMTimestamp pcNegPSMTimestamp, String sliceCpuKnobSP,
      Map<String, Integer> sliceCpuKnobCnts, PDBShares pdbSharesToSet) {
    // Leftovers from the previous cycle are dropped here, so getDBTaskResult must have drained
    // them first.
    m_WlmInstResult.clear();
    m_cpuOnlyConns.clear();

    // A pending reset takes effect before the snapshot and the phase check, so this cycle runs as
    // setup.
    if (m_reset) {
      initState();
    }

    List<DBConnection> dbConns = getAllDBConnections();
    if (m_PoolCurPhase == DBPoolPhase.INITIAL_SETUP) {
      execLoadClassifiers(cycleId, dbConns, topSnapshot, policyInfo, ctxt);
    } else if (m_PoolCurPhase == DBPoolPhase.COLLECT_METRICS) {
      execCollectMetrics(cycleId, dbConns, topSnapshot, policyInfo, ctxt,
                         pcNegPSMTimestamp, sliceCpuKnobSP, sliceCpuKnobCnts,
                         pdbSharesToSet);
    }
  }

  private void execLoadClassifiers(CycleId cycleId,
      List<DBConnection> dbConns, TopologySnapshot topSnapshot,
      PolicyInfo policyInfo, WLMInstanceContext ctxt) {
    // With three connections and m_ConnUsed at -1, setup cycles use index 0, 1, 2, 0 in turn; with
    // none, the modulo throws ArithmeticException.
    m_ConnUsed = (m_ConnUsed + 1) % dbConns.size();
    DBConnection conn = dbConns.get(m_ConnUsed);
    String instID = conn.getDBInstanceID();

    // Marking the connection CPU-only makes getDBTaskResult report it in cpuOnlyInsts instead of
    // the metrics list.
    if (isZeroARPcs(topSnapshot, conn.getDBInstanceID(),
        policyInfo.getPcServiceMap())) {
      m_cpuOnlyConns.put(conn.getDBInstanceID(), conn);
    }

    DBOperations operations = new DBOperations(cycleId);
    // One operation set loads classifiers, pushes PC policy info, runs RM operations as the single
    // carrier, initializes RM, passes the target state and configures the database.
    operations.loadClassifiers()
              .pushPcPolicyInfo()
              .rmOperation(true)
              .initRMOperation()
              .setRMTargetState(m_rmTargetState)
              .setConfigureDb()
              .done();

    // Makes the next metrics cycle issue RM operations and raise violations on check.
    m_afterInitRM = true;
    m_completionService.submit(new MetricsCycleTask(conn, topSnapshot,
                                                    policyInfo, ctxt,
                                                    operations));
    m_WlmInstResult.put(conn.getDBInstanceID(), conn);

    m_wlmLogger.log(WLMLogLevel.FINEST,
        getDbrtMsg("Scheduled the classifier uploading task through the instance " + instID));
  }

  /* whether every PC declared by the application, except the default one, is
   * a zero AR PC on the given instance; true as well for an unknown instance */
  private boolean isZeroARPcs(TopologySnapshot topSnapshot,
      String dbInstanceId, Map<String, Set<String>> pcServsMap) {
    // the set of PCs declared by the application, excluding _PCNAME_DEFAULT
    Set<String> allPcs = new HashSet<String> (pcServsMap.keySet());
    // The default PC is dropped so only the application's own PCs are compared.
    allPcs.remove(WLMClassifierConst.EPS_DEFAULT_PCNAME.value());

    // An instance missing from m_instsMap counts as all zero AR.
    DbInstConf instanceIdConf = m_instsMap.get(dbInstanceId);
    if (instanceIdConf != null) {
      Set<String> zeroARPcs = instanceIdConf.getZeroARPcs(
          topSnapshot.getAllServiceNames(dbInstanceId), pcServsMap);

      // The zero AR set must be a subset of the application PCs, or the size test below would mean
      // nothing.
      if (!allPcs.containsAll(zeroARPcs)) {
        // shouldn't be reachable here
        m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Unexpected set of zero AR PCs"));
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }

      // With the subset held, equal sizes mean equal sets: PCs {A,B} with zero AR {A,B} gives 2 <=
      // 2, true; zero AR {A} gives false; no application PCs always gives true.
      return allPcs.size() <= zeroARPcs.size();
    } else {
      // the instance is not known to this pool
      return true;
    }
  }

  private void execCollectMetrics(CycleId cycleId,
      List<DBConnection> dbConns, TopologySnapshot topSnapshot,
      PolicyInfo policyInfo, WLMInstanceContext ctxt,
      PCNegativePSMTimestamp pcNegPSMTimestamp, String sliceCpuKnobSP,
      Map<String, Integer> sliceCpuKnobCnts, PDBShares pdbSharesToSet) {

    // The capability comes from an earlier setup result; reaching metrics collection without it is
    // an internal error.
    if (m_DBCap == null) {
      m_wlmLogger.log(WLMLogLevel.SEVERE,
          getDbrtMsg("Unknown database capability"));
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }

    // If the database takes PC policy info and the policy is newer than the last full push, the
    // count restarts so this cycle is a cycle-0 cycle.
    if (m_DBCap.getPcPolicyInfo() && m_PolicyInfoVer < policyInfo.getVersion()) {
      // The policy info changed since it was last pushed; restart the cycle
      // count so that the RM operations are issued in this cycle.
      m_MetricsCycleCnt = 0;
    }

    boolean setPdbShares = false;
    boolean fetchPdbShares = false;
    // Setting shares takes priority over fetching; fetching happens when none are cached or at
    // counts 0, 12, 24, 36 and 48.
    if (m_DBCap.isPdbManageable()) {
      if (pdbSharesToSet != null) {
        setPdbShares = true;
      } else if (m_pdbShares == null || (m_MetricsCycleCnt % 12 == 0)) {
        fetchPdbShares = true;
      }
    }

    // RM operations run when the last result asked for an RM check, right after an RM
    // initialization, or at count 0.
    boolean rmOper = m_initRM || m_afterInitRM || (m_MetricsCycleCnt == 0);
    // Captured before the loop, which rewrites m_afterInitRM.
    boolean raiseViolationOnCheck = m_afterInitRM;
    // Only the first non-CPU-only connection posts PSM info, since the flag is cleared once used.
    boolean emAlertOper = (m_MetricsCycleCnt % 6 == 0);

    // Advanced before the loop: 59 wraps to 0, so the next cycle repeats the RM operations.
    m_MetricsCycleCnt = (m_MetricsCycleCnt + 1) % CHECKRM_MAX_CNT;

    // rotate the connection that carries the single-instance operations
    m_ConnUsed = (m_ConnUsed + 1) % dbConns.size();

    // issue one task per instance
    for (int cnt = 0; cnt < dbConns.size(); cnt++) {
      DBConnection conn = dbConns.get(cnt);
      String instID = conn.getDBInstanceID();

      // Every instance must appear in the snapshot; a null config throws NullPointerException on
      // the next line.
      InstanceConfig instConf = topSnapshot.getDbInstConfFromInst(instID);
      String spId = instConf.getSpId();
      String sliceName = instConf.getSliceName();

      // The user's CPU knob is cached for this server pool only when the knob names this pool and
      // gives a count for this instance's slice; the cache lasts until initState.
      if (spId.equals(sliceCpuKnobSP)
          && sliceCpuKnobCnts.get(sliceName) != null) {
        m_SliceCpus.put(spId, sliceCpuKnobCnts.get(sliceName));
      }

      Integer sliceCpu = m_SliceCpus.get(spId);

      DBOperations operations = new DBOperations(cycleId, m_DBCap);
      // CPU-only instances fetch slice CPUs only while unknown and collect no metrics.
      if (m_cpuOnlyConns.containsKey(conn.getDBInstanceID())
          || isZeroARPcs(topSnapshot, conn.getDBInstanceID(), policyInfo.getPcServiceMap()))  {
        if (sliceCpu == null) {
          // should only acquired sliceCPU values at the beginning
          operations.fetchSliceCpus();
        }
        m_cpuOnlyConns.put(conn.getDBInstanceID(), conn);
      } else {
        if (rmOper) {
          // Only the carrier connection gets the single-instance RM work.
          operations.rmOperation(cnt == m_ConnUsed);
          operations.setRMTargetState(m_rmTargetState);
          // m_initRM is fixed during the loop, so every connection sets m_afterInitRM to the same
          // value.
          if (m_initRM) {
            operations.initRMOperation();
            m_afterInitRM = true;
          } else {
            m_afterInitRM = false;
          }

          if (raiseViolationOnCheck) {
            operations.rmRaiseViolationOnCheck();
          }
        }

        // Consumer group mappings go through the carrier alone, and only when the QoS plan is the
        // target state.
        if (cnt == m_ConnUsed && PCLocator.RMTargetState.QOSPLAN_ENABLED.equals(m_rmTargetState)) {
          operations.sendCgs(m_DBRuntime.getCurrentResourcePlan());
        }

        // An unknown slice CPU is fetched; a known one is pushed only if the database supports
        // instance caging.
        if (sliceCpu == null) {
          operations.fetchSliceCpus();
        } else if (m_DBCap.getInstCagingKnob()) {
          operations.sendSliceCpus(sliceCpu);
        }

        // PDB share operations also ride on the carrier only.
        if (setPdbShares && cnt == m_ConnUsed) {
          operations.sendPdbShares(pdbSharesToSet);
        } else if (fetchPdbShares && cnt == m_ConnUsed) {
          operations.fetchPdbShares();
        }

        if (emAlertOper) {
          operations.postPSMInfo(
              new PCNegativePSMInterval(pcNegPSMTimestamp, ctxt.getTimeSource()));
          emAlertOper = false;
        }

        operations.fetchMetrics();
      }
      // done() closes the operation set for every connection, CPU-only ones included.
      operations.done();

      m_completionService.submit(new MetricsCycleTask(conn, topSnapshot,
                                                      policyInfo, ctxt,
                                                      operations));
      m_WlmInstResult.put(conn.getDBInstanceID(), conn);
      m_wlmLogger.log(WLMLogLevel.FINEST,
          getDbrtMsg("Scheduled the metrics collection task for server pool " +
              instConf.getSpId() + ", instance " + conn.getDBInstanceID()));
    }
  }

  DBPoolPhase getDBPoolPhase() {
    return m_PoolCurPhase;
  }

  /* collects the results of the JavaDB tasks issued in this cycle */
  List<RawDBInstMetrics> getDBTaskResult(PolicyInfo policyInfo) {
    // Success flags start true and are ANDed; alert and configuration flags start false and are
    // ORed. With no pending tasks the first two stay true.
    boolean classifiersLoaded = true;
    boolean pcPolicyInfoLoaded = true;
    boolean emAlertOperOK = false;
    boolean dbConfigured = false;
    List<RawDBInstMetrics> metricsList = new ArrayList<RawDBInstMetrics>();
    Set<DbInstData> instCPUSet = new HashSet<DbInstData> ();
    Map<String, DbInstData> cpuOnlyInsts = new HashMap<String, DbInstData> ();

    // the db problem being reported back
    DbProblem dbProblem = null;
    String problemInst = null;

    // Each pass blocks on take() for one finished task; the loop ends only when every registered
    // result has been matched and removed.
    while (!m_WlmInstResult.isEmpty()) {
      // wait till all the tasks sent before are done
      try {
        Future<WLMInstInfo> out = m_completionService.take();
        WLMDbInstInfo wlmInstInfo = (WLMDbInstInfo) out.get();

        DbInstData dbInstData = wlmInstInfo.getDbInstData();

        // The result's instance name must match a pending key, or conn is null and the next line
        // but one throws.
        DBConnection conn = m_WlmInstResult.remove(dbInstData.getInstName());

        instCPUSet.add(dbInstData);

        // Uses the CPU-only set cached when the task was built, since the mapping may have changed
        // since.
        if (m_cpuOnlyConns.containsKey(conn.getDBInstanceID())) {
          // the mapping could have changed at this moment, so need to check the
          // cached set
          cpuOnlyInsts.put(dbInstData.getInstName(), dbInstData);
        } else {
          if (wlmInstInfo.getWlmInstMetrics() != null) {
            metricsList.addAll(wlmInstInfo.getWlmInstMetrics());
          }
        }

        // keep the problem reported by the instance with the smallest ID
        if (wlmInstInfo.getDbProblem() != null) {
          String instID = conn.getDBInstanceID();
          // IDs compare as strings: problems from "2" and "10" keep the one from "10", since
          // "10".compareTo("2") < 0.
          if (problemInst == null || problemInst.compareTo(instID) > 0) {
            dbProblem = wlmInstInfo.getDbProblem();
            problemInst = instID;
          }
        }

        classifiersLoaded &= wlmInstInfo.getClassifiersLoaded();
        pcPolicyInfoLoaded &= wlmInstInfo.getPushPcPolicyInfo();
        emAlertOperOK |= wlmInstInfo.getEMAlertOperOK();
        dbConfigured |= wlmInstInfo.getDbConfigured();

        PDBShares pdbShares = wlmInstInfo.getPdbShares();
        if (pdbShares != null) {
          // The latest non-null shares win and stay cached across cycles.
          m_pdbShares = pdbShares;
        }

        // The capability is taken from the first result that has one and then kept.
        if (m_DBCap == null) {
          m_DBCap = wlmInstInfo.getDBCap();
        }

        m_wlmLogger.log(WLMLogLevel.FINER, getDbrtMsg("Finished the issued task for instance " +
            conn.getDBInstanceID() + " in the phase " + m_PoolCurPhase + ": " + wlmInstInfo));
      } catch (InterruptedException ie) {
        m_wlmLogger.log(WLMLogLevel.SEVERE, getDbrtMsg("Unexpected interrupted exception: " + ie.getMessage()));
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);
      } catch (ExecutionException ee) {
        // The task's cause goes through ExceptionHelper.launderThrowable and is thrown, ending
        // collection for this cycle.
        throw ExceptionHelper.launderThrowable(ee.getCause());
      }
    }

    if (m_PoolCurPhase == DBPoolPhase.COLLECT_METRICS) {
      // Checked before doTransition, so it reflects the phase the tasks ran in.
      updateCGVer();
    }

    if (pcPolicyInfoLoaded) {
      // Recorded only when every task reported the push, which stops execCollectMetrics from
      // restarting the cycle count for this version.
      m_PolicyInfoVer = policyInfo.getVersion();
    }

    // A reported problem that asks for an RM check makes the next metrics cycle initialize RM.
    m_initRM = (dbProblem != null) && dbProblem.checkRM();

    // Built before doTransition, so the snapshot carries the phase the tasks ran in.
    DbrDBInfo dbInfo = new DbrDBInfo(m_DBID, m_PoolCurPhase, dbProblem,
      m_DBRscSettingsVer, m_DBCap, instCPUSet, emAlertOperOK, m_pdbShares,
      cpuOnlyInsts);

    // The AtomicReference lets getDbrDBInfo readers see the latest snapshot whole.
    m_DBInfo.set(dbInfo);

    doTransition(m_DBCap, classifiersLoaded, pcPolicyInfoLoaded, dbConfigured);

    return metricsList;
  }

  private void doTransition(DBCapability dbCap, boolean classifiersLoaded,
                            boolean pcPolicyInfoLoaded,
                            boolean metricsConfigured) {
    boolean transition = false;
    // Setup ends only when the capability is known, classifiers and policy info loaded, and at
    // least one task configured the database.
    if (m_PoolCurPhase == DBPoolPhase.INITIAL_SETUP && dbCap != null
        && classifiersLoaded && pcPolicyInfoLoaded && metricsConfigured) {
      // everything is set up that can start collecting metrics
      m_PoolCurPhase = DBPoolPhase.COLLECT_METRICS;
      transition = true;
    } else if (m_PoolCurPhase == DBPoolPhase.COLLECT_METRICS
        && !classifiersLoaded) {
      // we might perform another round of loading classifiers
      m_PoolCurPhase = DBPoolPhase.INITIAL_SETUP;
      transition = true;
    }
    if (transition) {
      m_wlmLogger.log(WLMLogLevel.FINE, getDbrtMsg("The current execution phase is transformed to " + m_PoolCurPhase));
    }
  }

  DbrDBInfo getDbrDBInfo() {
    return m_DBInfo.get();
  }

  Map<String, Integer> getDbSliceCpus() {
    // Returns the live map, so callers see updates from execCollectMetrics and initState.
    return m_SliceCpus;
  }

  void setRMTargetState(PCLocator.RMTargetState rmTargetState) {
    // Takes effect in the tasks built by the next execDBTask.
    m_rmTargetState = rmTargetState;
  }

  void reset() {
    // Deferred: the state is rebuilt at the start of the next execDBTask, not here.
    m_reset = true;
  }

  void setCycleId(CycleId cycleId) {
    m_cycleId = cycleId;
  }

  private String getDbrtMsg(String msg) {
    return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.DBCONN_POOL.getId(m_DBID), m_cycleId, msg);
  }

  /**
   * @return the instsMap
   */
  public Map<String, DbInstConf> getInstsMap() {
    return m_instsMap;
  }

  /**
   * @param inst the dbinstconf to set
   */
  public void addInst(DbInstConf inst) {
    // Keyed by instance name; a second addInst with the same name replaces the first.
    m_instsMap.put(inst.getName(), inst);
  }

  @Override
  public String toString() {
    return DBRuntime.DBRuntimeComponentId.DBCONN_POOL.getId(m_DBID);
  }
}
