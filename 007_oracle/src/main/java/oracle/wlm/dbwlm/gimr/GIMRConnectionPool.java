package oracle.wlm.dbwlm.gimr;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.ExceptionHelper;

/**
 *
 * This class represents a pool of GIMRConnection objects to a database within
 * a particular cluster domain.
 * This class manages the scheduling of GIMR related tasks and the
 * retrieval of their results.
 *
 */
public class GIMRConnectionPool {

  /**
   * constValue is the slot index into m_connDataArray, so WRITE (index 1) needs a pool of two
   * connections.
   */
  public enum GIMRConnFunction {
    READ(0),
    WRITE(1);
    private final int m_constValue;

    GIMRConnFunction(int constValue) {
      m_constValue = constValue;
    }
    public int constValue() {
      return m_constValue;
    }
  }

    // Connection specific data is stored in this struct.
    public class ConnData {
      // Data being produced by the GIMR cycle tasks.
      private AtomicReference<SystemHistory> m_GIMRRawSystemHistory =
              new AtomicReference<>();

      // Future working on the raw GIMR data scheduled by work scheduler.
      private Future<SystemHistory> m_GIMRMetricsDataResult;

      private GIMRConnection m_GIMRConnection;

      ConnData(Future<SystemHistory> result, GIMRConnection connection) {
        m_GIMRMetricsDataResult = result;
        m_GIMRConnection = connection;
      }
      public AtomicReference<SystemHistory> getSystemHistory() {
        return m_GIMRRawSystemHistory;
      }
      public Future<SystemHistory> getMetricsDataResult() {
        return m_GIMRMetricsDataResult;
      }
      public GIMRConnection getGIMRConn() {
        return m_GIMRConnection;
      }
    }

  public enum GIMRPoolPhase {
    INITIAL_SETUP,
    COLLECT_DATA
  }

    private final PhysDomain m_physd;

    /** Current operational phase of the GIMR pool. Logic either assigns pool to
     * perform the task to collect Metrics Data or Setup */
    private GIMRPoolPhase m_PoolCurPhase;

    private GIMRCapability m_GIMRCap;

    private ExecutorService m_GIMRTaskScheduler;

    /**
     * Seconds to wait for running tasks in destroyGIMRPoolTaskScheduler.
     */
    private static final int SCHEDULER_AWAIT_TERMINATION_TIME = 20;

    private final WLMLogger m_DBWLMLogger;

    private ConnData m_connDataArray[];

  /** Constructor to create a GIMR pool object.
   *
   * @param physd The cluster ID this GIMR connection pool belongs to.
   * @param provider The GIMRConnectionProvider object.
   * @param numConns Number of connections in the pool to be created
   *
   */
  GIMRConnectionPool(WLMInstanceContext ctxt, PhysDomain physd,
                         GIMRConnectionProvider provider,
                         int numConns) {
    // This limitation is acceptable for GIMR which has two connections
    if (numConns < 1 || numConns > 2){
       throw new IllegalArgumentException();
    }

    m_physd = physd;
    // m_PoolCurPhase is private and only set here, so the pool always stays in COLLECT_DATA and
    // INITIAL_SETUP is never reached.
    m_PoolCurPhase = GIMRPoolPhase.COLLECT_DATA;
    m_DBWLMLogger = ctxt.getLogger();

    //Create the GIMRPool task scheduler, all tasks 
    //within a pool will have the same task scheduler.
    createGIMRPoolTaskScheduler();

    // Initialize array and connections
    m_connDataArray = new ConnData[numConns];

    for (int index = 0; index < numConns; index++) {

        // Each slot gets its own connection from the provider.
        GIMRConnection connection = provider.createGIMRConnection(physd);
        ConnData connData = new ConnData(null, connection);
        m_connDataArray[index] = connData;

        m_DBWLMLogger.log(WLMLogLevel.FINEST, "GIMRConnection " + m_connDataArray[index] +
        " added to GIMR connection pool");
    }
  }

  /**
   * This method returns the cluster ID associated with the connection pool.
   *
   */
  PhysDomain getPhysd() {
    return m_physd;
  }

  /**
   * Returns a new array on each call; the connections themselves are shared.
   */
  public synchronized GIMRConnection[] getGIMRConnections() {
    GIMRConnection[] retConnections;
    retConnections = new GIMRConnection[m_connDataArray.length];
    for (int index = 0; index < m_connDataArray.length; index++) {
        retConnections[index] = m_connDataArray[index].getGIMRConn();
    }
    return retConnections;
  }

  public synchronized GIMRConnection getGIMRConnection(GIMRConnFunction connType) {
      return m_connDataArray[connType.m_constValue].getGIMRConn();
  }
  /**
   * Removes GIMR connections from the GIMR connection pool.
   */
    synchronized void removeGIMRConnections() {
        // Slots keep their terminated connections, so any later task on them hits
        // NotOpenException. The scheduler is not shut down here.
        for( ConnData element: m_connDataArray) {
            GIMRConnection conn = element.getGIMRConn();
            conn.terminateConnection();
            m_DBWLMLogger.log(WLMLogLevel.FINER, "The GIMR connection " + conn +
                    " is removed from the  GIMR connection pool for cluster " +
                    m_physd.getId());
            conn = null;
        }
    }

    public void execGIMRTask(CycleId cycleId, WLMInstanceContext ctxt,
            GIMRConnFunction taskType,
            GIMROperations operations) {
    // Tasks are rejected in INITIAL_SETUP; only COLLECT_DATA schedules work.
    if(m_PoolCurPhase == GIMRPoolPhase.INITIAL_SETUP) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        } else if (m_PoolCurPhase == GIMRPoolPhase.COLLECT_DATA) {
          execGIMRDataOperation(cycleId, ctxt, taskType, operations);
        }
    }

    private void execGIMRDataOperation(CycleId cycleId,
            WLMInstanceContext ctxt, GIMRConnFunction taskType,
            GIMROperations operations) {
        // This replaces the slot's previous future, so getGIMRTaskResult waits on the latest
        // submission only. It requires a live scheduler, meaning not after
        // destroyGIMRPoolTaskScheduler.
        m_connDataArray[taskType.constValue()].m_GIMRMetricsDataResult =
            m_GIMRTaskScheduler.submit(new GIMRCycleTask(
                                   m_connDataArray[taskType.constValue()].m_GIMRConnection,
                                   ctxt, operations, cycleId));
      m_DBWLMLogger.log(WLMLogLevel.FINEST,
                        "Scheduled the management database metrics task type " +
                        taskType.constValue() +
                        " for cluster ID " + m_physd.getId());
    }

    GIMRPoolPhase getGIMRPoolPhase() {
        return m_PoolCurPhase;
    }

    /**
 * Get the task result, wait if not yet done.
 *
 * @return system history.
 */
    public SystemHistory getGIMRTaskResult(GIMRConnFunction taskType) {
      ConnData connData;
        try {
            // Precondition: a task must have been submitted for this slot, or the future is null.
            // get() blocks until the task finishes.
            connData = m_connDataArray[taskType.constValue()];
          connData.m_GIMRRawSystemHistory.set(connData.m_GIMRMetricsDataResult.get());
        if (!connData.m_GIMRRawSystemHistory.get().getRows(
                    DataCollectionError.class).isEmpty()) {
        m_DBWLMLogger.log(WLMLogLevel.FINEST,
                          "getMGMTDBTaskResult returning " + connData.m_GIMRRawSystemHistory.get());
          } else {
        m_DBWLMLogger.log(WLMLogLevel.FINEST,
                          "getMGMTDBTaskResult returning SystemHistory");
          }
        // Keep the capability row of the result, if there is one.
        if (!connData.m_GIMRRawSystemHistory.get().getRows(
                GIMRCapability.class).isEmpty()) {
          // m_GIMRCap is shared by both slots, so the last result read sets it, and a result
          // without a capability row clears it.
          m_GIMRCap
            =
            connData.m_GIMRRawSystemHistory.get().getRows(GIMRCapability.class).get(0);
        } else {
          m_GIMRCap = null;
        }
        return connData.m_GIMRRawSystemHistory.get();
        } catch (InterruptedException ie) {
            throw new WLMUncheckedInternalErrorException(
                    "Wlmf-3016",
                    ie);
          } catch (ExecutionException ee) {
            // The task's own exception is rethrown through launderThrowable instead of the
            // ExecutionException wrapper.
            throw ExceptionHelper.launderThrowable(ee.getCause());
          }
        }

    /**
     * Returns the value cached by the last getGIMRTaskResult for this slot, or null before the
     * first call; it never waits.
     */
    SystemHistory getGIMRSystemHistory(GIMRConnFunction taskType) {
        return m_connDataArray[taskType.constValue()].m_GIMRRawSystemHistory.get();
    }

    void createGIMRPoolTaskScheduler() {
        m_GIMRTaskScheduler
            = Executors.newCachedThreadPool(new ThreadFactory() {
              final AtomicInteger m_threadNumber = new AtomicInteger(1);

                        @Override
              public Thread newThread(Runnable r) {
                        // Thread names end in a counter starting at 1, giving "DBWLM GIMR Metrics
                        // Task - <cluster name> - 1" for the first thread.
                        return new Thread(r, "DBWLM GIMR Metrics Task - " +
                                          m_physd.getName() + " - " +
                                                  m_threadNumber.getAndIncrement());
                    }
                });

      m_DBWLMLogger.log(WLMLogLevel.FINER,
                        "Created the task scheduler for  the GIMR running in cluster " +
                        m_physd.getId());
    }

    public void destroyGIMRPoolTaskScheduler() {
        m_GIMRTaskScheduler.shutdown();
        try {
            // If tasks are still running after the wait, an error is thrown and the scheduler
            // reference is left set.
            if (!m_GIMRTaskScheduler.awaitTermination(SCHEDULER_AWAIT_TERMINATION_TIME, TimeUnit.SECONDS)) {
            throw new WLMUncheckedInternalErrorException("Wlmd-2018",
                                           "GIMR Task", null);
            }
        } catch (InterruptedException ie) {
            throw new WLMUncheckedInternalErrorException(
                    "Wlmf-3016",
                    ie);
        }

        m_GIMRTaskScheduler = null;

      m_DBWLMLogger.log(WLMLogLevel.FINER,
                        "Destroyed the task scheduler for  the GIMR with Cluster ID " +
                        m_physd.getId());
    }
}
