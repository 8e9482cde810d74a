package oracle.wlm.dbwlm.history;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import oracle.cluster.wlm.container.framework.WLMComponent;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.cluster.wlm.container.framework.WLMSingleStep;
import oracle.cluster.wlm.dbwlm.ConfigFileNotFoundException;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.DBRuntimeProperties;
import oracle.wlm.dbwlm.dbruntime.HistPCMetrics;
import oracle.wlm.dbwlm.dbruntime.HistSPDisplayName;
import oracle.wlm.dbwlm.dbruntime.HistSPSliceMetrics;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.gimr.GIMRConnectionMgr;
import oracle.wlm.dbwlm.gimr.GIMRConnectionProvider;
import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.util.ExceptionHelper;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;
import oracle.wlm.servercommon.util.WLMScheduledThreadPoolExecutor;
import oracle.wlm.servercommon.util.WLMThread;
import oracle.wlm.util.TimeSource;

/**
 * Buffers per-cycle system history in memory, writes it to the GIMR through a scheduled
 * ArchiveWriteModule, and answers history requests from the buffer, the GIMR or both. In
 * single-step mode the archive scheduler can be stepped by hand.
 */
public class History extends WLMComponent implements WLMSingleStep {

  /**
   * Timeout in seconds for deactivating the archive task, scaled by the WLM multiplier.
   */
  private static final int HISTORY_DEACTIVATE_TIMEOUT = 314;
  private static final String HISTORY_COMPONENT_MAX_CYCLES_TO_BUFFER_PROP = "oracle.wlm.dbwlm.history.hist_max_cycles_to_buffer";
  private static final int MAX_CYCLES_TO_BUFFER_DEFAULT = 360;
  private static final int ARCHIVE_THREAD_TASK_DELAY = 10;
  private static final int BUFFER_CHECK_INTERVAL_IN_MINUTES = 5;  
  static final int CLEAR_BUFFER = -1;  

  private GIMRConnectionMgr m_GIMRConnMgr;
  private GIMRConnectionProvider m_GIMRConnProvider;
  private final WLMLogger m_wlmLogger;
  private ScheduledExecutorService m_archiveTaskScheduler;
  private ScheduledFuture<?> m_archiveTaskResult;
  private ArchiveWriteModule m_archiveWriteModule;
  private WLMInstanceContext m_ctxt;

  private final int m_maxCyclesToBuffer;
  
  /**
   * Number of enqueue calls since the last trim, compared with m_maxCyclesToBuffer. It and
   * m_bufferTrimTimer are changed only inside the synchronized enqueue method and in destroy.
   */
  private int m_curCyclesBuffered = 0;
  /**
   * Set on the first enqueue and reset after each trim. It marks the start of the five-minute
   * window.
   */
  private CycleId m_bufferTrimTimer = null;
  
  private final FetchHistDataUtil m_util;
  
  /**
   * Readers such as the archive module and fetchHistDataList take a snapshot through get() without
   * locking. Every change is published with set().
   */
  private AtomicReference<SystemHistory> m_componentSystemHistoryForWrite;

  /**
   * Constructor for the History Component
   *
   * @param mediator      the mediator
   * @param ctxt          the WLM instance context
   * @param gimrConnProvider the GIMR connection factory
   */
  public History(final WLMMediator mediator, final WLMInstanceContext ctxt,
             final GIMRConnectionProvider gimrConnProvider) {
    super(mediator, ctxt);
    this.m_WLMMediator = mediator;
    m_ctxt = ctxt;
    m_GIMRConnProvider = gimrConnProvider;
    m_wlmLogger = m_WLMInstanceContext.getLogger();
    m_componentSystemHistoryForWrite = new AtomicReference<>(new SystemHistoryImpl());
    // m_wlmLogger must be assigned before this call, because getHistoryMaxCyclesPropVal logs
    // through it.
    m_maxCyclesToBuffer = getHistoryMaxCyclesPropVal();
    m_util = new FetchHistDataUtil(m_wlmLogger);
  }

  @Override
  protected void init() {
    m_GIMRConnMgr = new GIMRConnectionMgr(m_GIMRConnProvider, m_WLMInstanceContext);
    m_archiveWriteModule = new ArchiveWriteModule(this, m_WLMInstanceContext);
    m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "Initialized history successfully");
  }

  @Override
  protected void crossRegister() {
    m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "Crossregistered history successfully");
  }

  @Override
  protected void activateTasks() {
    TimeSource ts = m_WLMInstanceContext.getTimeSource();
    // The pool is created with two GIMR connections.
    m_GIMRConnMgr.createGIMRConnectionPool(
        new CRSCluster(m_ctxt.getSystemID(), ""), 2);

    //start ArchiveTask
    m_archiveTaskScheduler = new WLMScheduledThreadPoolExecutor(r -> new WLMThread(r,
      "DBWLM History Component " + ts.getTimeInMillis(), m_wlmLogger),
          m_WLMInstanceContext, true, "History Monitor");
    // The first archive run starts immediately. Each later run starts 10 seconds after the
    // previous one finished, so a slow GIMR write delays the next run instead of overlapping it.
    m_archiveTaskResult = m_archiveTaskScheduler.scheduleWithFixedDelay(
        m_archiveWriteModule, 0, ARCHIVE_THREAD_TASK_DELAY, TimeUnit.SECONDS);
    m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "The Collection Task has been started for system id " 
         + getWLMMediator().getSystemIdentifier() + " whose display name is "
         + getWLMMediator().getSystemDisplayName());
  }

  @Override
  protected void deactivateTasks() {
    try {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "Attempting to deactivate History Collection Task now");

      // check if the task has been started
      if (m_archiveTaskResult == null) {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
            "Attempting to deactivate Archive Task when its not activated.");
        throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }

      if (m_archiveTaskScheduler != null) {

        // Initiate shut down;
        m_archiveTaskScheduler.shutdown();
        // Example: with a multiplier of 2, the wait is 314 * 2 = 628 seconds.
        int waitTime = HISTORY_DEACTIVATE_TIMEOUT * DBRuntimeProperties.getWlmMultiplier();
        m_wlmLogger.log(WLMLogger.WLMLogLevel.CONFIG,
            "Using deactivation timeout of " +
                waitTime + " seconds for Collection Task");
        // If the scheduler does not stop in time, the exception leaves m_archiveTaskScheduler
        // non-null.
        if (!m_archiveTaskScheduler.awaitTermination(waitTime, TimeUnit.SECONDS)) {
          m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Archive module scheduler halt failed");
          throw new WLMUncheckedInternalErrorException("Wlmd-2018",
                          "Archive Task", null);
        }

        m_archiveTaskScheduler = null;
        m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "The History Archive Task has been terminated");
      }


    } catch (InterruptedException ie) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Unexpected interrupted exception: " + ie.getMessage());
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", ie);
    }
  }

  @Override
  protected void unRegister() {
    m_GIMRConnMgr.removeGIMRConnections();
    m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "Unregistered history component successfully");
  }

  @Override
  protected void destroy() {
    // allow these to be garbage collected if destroyed
    m_GIMRConnMgr = null;
    m_GIMRConnProvider = null;
    m_archiveTaskScheduler = null;
    m_archiveTaskResult = null;
    m_archiveWriteModule = null;
    m_ctxt = null;
    
    m_componentSystemHistoryForWrite = null;

    m_curCyclesBuffered = 0;
    m_bufferTrimTimer = null;
    
    m_wlmLogger.log(WLMLogger.WLMLogLevel.INFO, "Destroyed history component successfully");
  }

  @Override
  public void assertStillOK() {

    if (m_Status == ComponentStatus.ACTIVATED) {
      try {
        if (m_archiveTaskResult == null) {
          m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
              "Archive Task not started");
          throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        // A fixed-delay future completes only if the archive task threw or was cancelled. get()
        // rethrows the failure: a thrown error arrives as ExecutionException, and a cancellation
        // as CancellationException, which the generic handler turns into an internal error.
        if (m_archiveTaskResult.isDone()) {
           m_archiveTaskResult.get();
        }
      } catch (ExecutionException ee) {
        ExceptionHelper.launderThrowable(ee.getCause());
      }
      catch (Exception e) {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Unexpected exception: " + e.getMessage());
        throw new WLMUncheckedInternalErrorException("Wlmf-3016", e);
      }
    }
  }

  @Override
  public void runTask() {
    // Stepping the scheduler by hand is allowed only in single-step mode.
    if (!m_WLMInstanceContext.singleStepEnabled()) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
          "Single step mode is not enabled");
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "Running History Task");
    // The scheduler is null before activateTasks and after a successful deactivation; the call is
    // then a no-op.
    if (m_archiveTaskScheduler != null) {
      ((WLMScheduledThreadPoolExecutor)m_archiveTaskScheduler).runTask();
    }
  }

  @Override
  public void setFreeRunning() {
    if (!m_WLMInstanceContext.singleStepEnabled()) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
          "Single step mode is not enabled");
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "Switching to free-running mode");
    // The scheduler is null before activateTasks and after a successful deactivation; the call is
    // then a no-op.
    if (m_archiveTaskScheduler != null) {
      ((WLMScheduledThreadPoolExecutor)m_archiveTaskScheduler).setFreeRunning();
    }
  }

  /**
   * Gets the GIMR connections provider 
   * 
   * @return GIMRConnectionProvider the GIMR connection factory
   **/
  public GIMRConnectionProvider getGIMRConnProvider() {
    return m_GIMRConnProvider;
  }

  /**
   * Gets the connection manager for the GIMR connections
   * 
   * @return GIMRConnectionMgr the GIMR connection manager
   */
  public GIMRConnectionMgr getGIMRConnectionMgr() {
    return m_GIMRConnMgr;
  }
  
  /**
   * Enqueues system history for writing to the GIMR
   * 
   * @param historyToEnqueue a SystemHistory object representing metrics for one or more cycles
   **/
  public synchronized void enqueueSystemHistoryForWrite(SystemHistory historyToEnqueue) {
    if (m_bufferTrimTimer == null) 
      m_bufferTrimTimer = CycleId.now();  //this will measure 5 minutes after enqueuing starts

    SystemHistory systemHistory = m_componentSystemHistoryForWrite.get();
     
    //make sure there were metrics enqueued, not just service wide metrics.  And check the interval timing.
    if (historyToEnqueue.getOldestInstant() != null && 
        m_bufferTrimTimer.plus(Duration.ofMinutes(BUFFER_CHECK_INTERVAL_IN_MINUTES)).isBefore(historyToEnqueue.getOldestInstant())) { 
      //get the number of cycle ids of history to be enqueued 
      int numCyclesHistoryToEnqueue = 
        m_util.getCycleIdSetFromSystemHistory(historyToEnqueue.getRows(HistPCMetrics.class)).size();
      if (numCyclesHistoryToEnqueue + m_curCyclesBuffered > m_maxCyclesToBuffer) {
        //need to trim the buffer 
        CycleId lastCommittedWriteCycleId = m_archiveWriteModule.getLastCommittedCycleId();
        CycleId oldestBufferCycleId = systemHistory.getOldestInstant();
        // The oldest buffered cycle is newer than the last cycle the archive module committed, so
        // trimming it would lose unwritten data.
        if (oldestBufferCycleId.isAfter(lastCommittedWriteCycleId)) { //not yet committed to GIMR
          m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, 
              "History component buffer is full and can not be shortened without losing data, because its oldest data is not yet committed to the GIMR.  Oldest cycle's metrics will be discarded.");
          // This keeps the buffer from the second-oldest cycle onward, and getPenultimateCycleId
          // throws if fewer than two HistPCMetrics cycles are buffered.
          systemHistory = getSystemHistoryMinusOldest(systemHistory);
        } else { //shorten the buffer and add the new data
          if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "History trimming the buffer by 5 minutes worth of data");
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "before buffer trim, number of cycles buffered is " +
                m_util.getCycleIdSetFromSystemHistory(systemHistory.getRows(HistPCMetrics.class)).size());
          }
          CycleId newestBufferCycleId = systemHistory.getNewestInstant();
          
          //shorten buffer by trimming 5 minutes worth of data; it could have been a burst period of
          //cycles and we'll need space to keep buffering before the next write 
          CycleId newBoundaryCycleId = oldestBufferCycleId.plus(Duration.ofMinutes(5));
          systemHistory = systemHistory.subset(newBoundaryCycleId, newestBufferCycleId);
          m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "after buffer trim, newestBufferCycleId is " +
              newestBufferCycleId + ", newBoundaryCycleId is " + newBoundaryCycleId);
          int curCyclesBufferedCnt = 
            m_util.getCycleIdSetFromSystemHistory(systemHistory.getRows(HistPCMetrics.class)).size();
          m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "after buffer trim, number of cycles buffered is " +
              curCyclesBufferedCnt);
          // A trim must strictly lower the buffered count; otherwise the buffer would keep growing
          // past the limit, so this is treated as an internal error.
          if (curCyclesBufferedCnt >= m_curCyclesBuffered) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
          }
          m_curCyclesBuffered = curCyclesBufferedCnt;
          m_bufferTrimTimer = CycleId.now();
          m_ctxt.getTestHookDispatcher().invoke(TestHookLocation.HistoryBufferTrimmed, this);
        }
      }
    }
    //append the new history to the buffer 
    m_curCyclesBuffered++;
    systemHistory = systemHistory.merge(historyToEnqueue);
    m_componentSystemHistoryForWrite.set(systemHistory);
  }
    
  /**
   * Gets the system history for writing, starting at a particular cycle
   * 
   * @param fromCycle the cycle id of the first cycle to consider including for writing,
   * or null for all buffered data
   * @return SystemHistory the subset of history after fromCycle 
   **/
  SystemHistory getSystemHistoryForWrite(CycleId fromCycle) { 
    // A null fromCycle returns the whole current snapshot, including cycles that may already have
    // been written.
    SystemHistory retVal = m_componentSystemHistoryForWrite.get();
    if (fromCycle == null) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
         "getSystemHistoryForWrite, fromCycle is null, returning all buffer data");
      return retVal;
    }
    CycleId curNewestCycleId = retVal.getNewestInstant();
    retVal = retVal.subset(fromCycle, curNewestCycleId);
    //omit the oldest cycle, since we might have already written it
    //but retVal could still be empty
    SortedSet<CycleId> cycleIds = m_util.getCycleIdSetFromSystemHistory(retVal.getRows(HistPCMetrics.class));
    // Example: buffered cycles c5, c6 and c7 with fromCycle c5 give c6 to c7. With fewer than two
    // cycles from fromCycle, an empty history is returned.
    if (cycleIds.size() < 2) {
      retVal = new SystemHistoryImpl();
    } else {
      List<CycleId> cycleIdList = new ArrayList<>(cycleIds);
      retVal = retVal.subset(cycleIdList.get(1),curNewestCycleId);
    }
    return retVal;
  }
  
  /**
   * Fetches historical metrics for a given time period, from the buffer and/or the GIMR.
   * 
   * @param start the start of the requested time period
   * @param end the end of the requested time period
   * @return the list of internal metrics objects
   **/
  public List<WLMInternalMetrics> fetchHistDataList(Date start, Date end) {
    TestHookDispatcher testHookDispatcher = m_ctxt.getTestHookDispatcher();
    List<WLMInternalMetrics> fetchedMetrics = null;
    CycleId startCycle = CycleId.fromDate(start);        
    CycleId endCycle = CycleId.fromDate(end);
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
        "fetchHistDataList() start cycle id is " + startCycle + ", end cycle id is " + endCycle);
    
    //the requested period starts after the newest buffered data
    if (m_componentSystemHistoryForWrite.get().getNewestInstant() != null &&
        startCycle.isAfter(m_componentSystemHistoryForWrite.get().getNewestInstant())) {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "fetchHistDataList() start cycle id is more recent than the most recent data in the buffer, no data to return");
        testHookDispatcher.invoke(TestHookLocation.HistoryFetchStartLaterThanMostRecent, this);
        return new ArrayList<>(); //no data to return       
    }
    SystemHistory shSubset = m_componentSystemHistoryForWrite.get().subset(startCycle, endCycle);              

    try {

      // The buffer subset counts as present if it holds any HistPCMetrics, HistSPSliceMetrics or
      // HistSPDisplayName rows. Other row types are not checked.
      if (!hasMetricsHistoryRows(shSubset)) {    
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
            "fetchHistDataList(): no requested data is in the buffer; request data from the GIMR"); 
        // The GIMR fetch runs on the archive scheduler, and this thread blocks until it finishes.
        fetchedMetrics = m_archiveTaskScheduler.submit(
             new FetchHistDataTask(this, m_ctxt, start, end)).get();
        testHookDispatcher.invoke(TestHookLocation.HistoryNoDataInBuffer, this);           
      } else {
        CycleId bufStart = m_componentSystemHistoryForWrite.get().getOldestInstant();
        CycleId bufEnd = m_componentSystemHistoryForWrite.get().getNewestInstant();
        if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) { 
          m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "fetchHistDataList():  buffer start is " + bufStart + 
              ", buffer end is " + bufEnd + ", start cycle is after bufStart is " + startCycle.isAfter(bufStart));
        }
        List<WLMInternalMetrics> bufferedInternalMetrics = m_util.getMetricsFromSystemHistory(shSubset);
        // The end clause accepts an end before, at or after bufEnd, so whether this branch is
        // taken depends only on start not preceding the oldest buffered cycle.
        if ((startCycle.equals(bufStart) || startCycle.isAfter(bufStart)) &&
            (endCycle.isBefore(bufEnd) || endCycle.equals(bufEnd) || bufEnd.isBefore(endCycle))) {
          //this is the simple case: the metrics are all in the buffer 
          testHookDispatcher.invoke(TestHookLocation.HistoryAllDataInBuffer, this);
          m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
              "fetchHistDataList():  requested start and end fall within the buffer subset");
          fetchedMetrics = bufferedInternalMetrics;
        } else { //the metrics of interest are a combination of buffer and GIMR data
          // The GIMR is asked only for the span before the oldest cycle of the buffered subset,
          // with an exclusive end so that cycle is not fetched twice. Buffered metrics are
          // appended after the GIMR rows.
          Date subEnd = shSubset.getOldestInstant().toDate();
          if (m_wlmLogger.isLoggable(WLMLogger.WLMLogLevel.FINEST)) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, "fetchHistDataList(): combining data from the buffer with data in the GIMR, query 'from' is " + 
              startCycle + ", query 'to' is " + subEnd + ", buffer subset oldest is " + shSubset.getOldestInstant() + 
              ", buffer newest is " + shSubset.getNewestInstant());
          }
          //only query the GIMR for the part of the period preceding the buffered data
          if (start.before(subEnd)) { 
            testHookDispatcher.invoke(TestHookLocation.HistoryDataFromBufferAndGIMRCombined, this);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
                "fetchHistDataList(): specifying exclusive end time for query");
            fetchedMetrics = m_archiveTaskScheduler.submit(
                 new FetchHistDataTask(this, m_ctxt, start, subEnd, true)).get();
          } else {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
                "fetchHistDataList(): start is not before end, no need to fetch metrics from the GIMR");
            fetchedMetrics = new ArrayList<WLMInternalMetrics>();
          }
          fetchedMetrics.addAll(bufferedInternalMetrics);
        }
      }
    } catch (InterruptedException ie) {
      // The interrupt flag is restored, and the method then returns null, or whatever was set
      // before the interrupt.
      Thread.currentThread().interrupt();
    }catch (ExecutionException ee) {
      // Future.get wraps Exceptions into ExecutionException
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Got ExecutionException. Cause is : ", ee.getCause());
      ExceptionHelper.launderThrowable(ee.getCause());
    } catch (Throwable t) {
      // Callable objects can throw Checked and Runtime Exceptions.
      // Any other throwable indicates an unexpected internal Error.

      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Unexpected Throwable from Future.get()", t);
      ExceptionHelper.launderThrowable(t);
    }

    return fetchedMetrics;
  }
  
  private int getHistoryMaxCyclesPropVal() {
    int maxCycles = MAX_CYCLES_TO_BUFFER_DEFAULT;
    try {
      final Integer tmpInt = 
         Integer.getInteger(HISTORY_COMPONENT_MAX_CYCLES_TO_BUFFER_PROP);
      m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
          "System property for max cycles to buffer is " + tmpInt);
      // A JVM system property overrides the DBRuntime properties file. Integer.getInteger gives
      // null when the property is missing or not a valid integer. The default applies only if the
      // file cannot be read.
      if(tmpInt != null) {
        return tmpInt;
      }
      maxCycles = DBRuntimeProperties.getInstance().getIntProperty(HISTORY_COMPONENT_MAX_CYCLES_TO_BUFFER_PROP);
      m_wlmLogger.log(WLMLogger.WLMLogLevel.CONFIG, 
          "Value of history component property max cycles is " + maxCycles);
    } catch (IOException | ConfigFileNotFoundException e) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.WARNING, 
          "The DBWLM DBRuntime Properties cannot be read, setting  history component max cycles to buffer to default " + MAX_CYCLES_TO_BUFFER_DEFAULT + ", exception is " + e);
    }
    return maxCycles;
    
  }
  
  /**
   * Trims the buffer.  This is only possible when single stepping is enabled.
   * 
   * @param type The class whose cycle ids determine the trim boundary, either 
   * HistPCMetrics or HistSPSliceMetrics
   * 
   * @param numCycles The number of oldest cycles to trim, or CLEAR_BUFFER to clear the buffer
   **/
  void trimBuffer(Class<?> type, int numCycles) {
    // Trimming on demand is allowed only in single-step mode, so it cannot interfere with the size
    // limit kept by enqueueSystemHistoryForWrite.
    if (!m_ctxt.singleStepEnabled()) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
          "History trimBuffer() called in non-single-step mode");
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
        "trimBuffer(): request to trim the history by " + numCycles + " number of cycles");
    
    SystemHistory systemHistory = m_componentSystemHistoryForWrite.get();
    
    // This literal matches CLEAR_BUFFER; clearing ignores type and the number of cycles present.
    if (numCycles == -1) {
      m_componentSystemHistoryForWrite.set(new SystemHistoryImpl());
      return;
    }
    // bufEnd is the newest instant over all row types, not only over the type that picks the
    // start.
    CycleId newBufStart, bufEnd = systemHistory.getNewestInstant();
    SortedSet<CycleId> cycleIds;
    if (type.equals(HistPCMetrics.class)) {
      cycleIds = m_util.getCycleIdSetFromSystemHistory(systemHistory.getRows(HistPCMetrics.class));
    } else if (type.equals(HistSPSliceMetrics.class)) {
      cycleIds = m_util.getCycleIdSetFromSystemHistoryForSliceMetrics(systemHistory.getRows(HistSPSliceMetrics.class));
    } else {
      throw new IllegalArgumentException();
    }
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
        "trimBuffer(): current number of cycles for type " + type + " is " + cycleIds.size());
    // When the buffer holds no more cycles than asked, it is left unchanged rather than cleared.
    if (cycleIds.size() <= numCycles) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
          "trimBuffer(): current size smaller than specified number to trim, returning");
      return;
    } else {
      //exclude the first {numCycles} elements and retain the rest,
      //starting at element {numCycles}, as the component buffer data
      newBufStart = new ArrayList<>(cycleIds).get(numCycles);
      m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
          "trimBuffer(): newBufStart is " + newBufStart);
      systemHistory = systemHistory.subset(newBufStart, bufEnd);
      m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
          "System history buffer after trimming is " + systemHistory.toString());
      m_componentSystemHistoryForWrite.set(systemHistory);
    }
    
  }
  

  /**
   * Checks if a given SystemHistory has any metrics objects
   * 
   * @param sh SystemHistory to check for metrics rows
   * @return boolean indicating whether there are any rows in the given SystemHistory, for
   * supported metrics types
   **/
  private boolean hasMetricsHistoryRows(SystemHistory sh) {
    final List<HistPCMetrics> pcNameList = sh.getRows(HistPCMetrics.class); 
    if (!pcNameList.isEmpty()) return true; 
    final List<HistSPSliceMetrics> slMetricsList = sh.getRows(HistSPSliceMetrics.class);   
    if (!slMetricsList.isEmpty()) return true;
    final List<HistSPDisplayName> dispNamesList = sh.getRows(HistSPDisplayName.class);
    if (!dispNamesList.isEmpty()) return true;
    return false;    
  }
    
  /**
   * Gets the second to last cycle id.  Throws if there are fewer than two cycles
   * in the given system history.
   * 
   * @param sh SystemHistory, unmodified
   * @return CycleId, the second to last cycle id
   **/
  private CycleId getPenultimateCycleId(SystemHistory sh) {
    SortedSet<CycleId> cycleIdSet = 
      m_util.getCycleIdSetFromSystemHistory(sh.getRows(HistPCMetrics.class));
    if (cycleIdSet.size() < 2) {
      m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, "History getPenultimateCycleTime() called with system history shorter than two cycles");
      throw new WLMUncheckedInternalErrorException("Wlmf-3016");
    }
    List<CycleId> cycleIdList = new ArrayList<>(cycleIdSet);
    return cycleIdList.get(cycleIdList.size()-2);
  }
  
  /**
   * This keeps the cycles from the second-oldest cycle through the newest instant.
   */
  private SystemHistory getSystemHistoryMinusOldest(SystemHistory sh) {
    getPenultimateCycleId(sh); // throws if fewer than two cycles are buffered
    List<CycleId> cycleIdList =
      new ArrayList<>(m_util.getCycleIdSetFromSystemHistory(sh.getRows(HistPCMetrics.class)));
    return sh.subset(cycleIdList.get(1), sh.getNewestInstant());    
  }

  WLMMediator getWLMMediator() {
    return m_WLMMediator;
  }
  
}
