package oracle.wlm.dbwlm.history;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.gimr.GIMRCapability;
import oracle.wlm.dbwlm.gimr.GIMRConnectionPool;
import oracle.wlm.dbwlm.gimr.GIMRConnectionPool.GIMRConnFunction;
import oracle.wlm.dbwlm.gimr.GIMROperations;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * Writes raw history that is not yet committed to the GIMR, one batch per run. Cleanup is
 * requested on the first write, every 30 minutes and after an out-of-space error; two out-of-space
 * results in a row end the run with an exception.
 */
public class ArchiveWriteModule implements Runnable
{
  // The mgmtdb specific messaging codes
  private final int                   GIMR_MSG_OUT_OF_SPACE    = 1006;
  private final History               m_history;
  private final WLMInstanceContext    m_DBWLMInstanceContext;
  private final WLMLogger             m_wlmLogger;
  private GIMRCapability              m_GIMRCap                = null;
  /**
   * Starts true so the first non-empty write also asks for cleanup.
   */
  private boolean                     m_clnupCheckNeeded       = true;
  /**
   * Set to construction time, so the first timed cleanup comes more than 30 minutes after that.
   */
  private CycleId                     m_clnupTimer             = CycleId.now();
  /**
   * Out-of-space results since the last error-free write.
   */
  private int                         m_outOfSpaceCnt          = 0;

  /**
   * Newest cycle id known to be written. It is an AtomicReference so getLastCommittedCycleId can
   * read it from another thread.
   */
  private AtomicReference<CycleId> m_committedCycleIdBoundary;

  // Whether any cycle has been committed yet.  Until then all raw history
  // is written, without regard to the committed boundary.
  boolean m_firstCycleWritten = false;

  /**
   * Create new Runnable for Archive Module
   * @param history An {@link History} object to store raw metrics
   * @param DBWLMInstanceContext A {@link WLMInstanceContext} object
   */
  ArchiveWriteModule( History history,
                      WLMInstanceContext DBWLMInstanceContext)
  {
    m_history = history;
    m_DBWLMInstanceContext = DBWLMInstanceContext;
    m_wlmLogger = DBWLMInstanceContext.getLogger();
    // This initial value is not used for selection until a write succeeds, because null is passed
    // until then.
    m_committedCycleIdBoundary = new AtomicReference<>(CycleId.now());
  }

  /**
   * Archive Module task - writes the uncommitted raw history to the GIMR
   */
  @Override
  public void run()
  {
    CycleId startTime = CycleId.now();

    if( m_wlmLogger.isLoggable( WLMLogger.WLMLogLevel.FINER )) 
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER, 
                      "Starting Archive Cycle " + startTime );

    GIMRConnectionPool gimrConnPool =
                  m_history.getGIMRConnectionMgr().getGIMRConnectionPool();
 
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                      "exec Pool task from archiver for GIMR pool: "
                      + gimrConnPool);

    // Get operations from all raw history past what has been committed.  If
    // no cycle has been written yet, all history is included.
    SystemHistory sh = m_history.getSystemHistoryForWrite(
                                     (m_firstCycleWritten)
                                         ? m_committedCycleIdBoundary.get()
                                         : null);
    // With no rows there is no write, the cleanup timer is not checked and no state changes.
    if( !sh.getTypes().isEmpty() )
    {
      // The last cycle in this set of raw history
      CycleId curNewestCycleId = sh.getNewestInstant();

      // m_GIMRCap stays null until a result carries a GIMRCapability row.
      GIMROperations operations = new GIMROperations( startTime, m_GIMRCap );

      // isBefore is strict. With the timer at T, a run at T+31 minutes asks for cleanup and a run
      // at exactly T+30 does not.
      if (m_clnupTimer.plus(Duration.ofMinutes(30)).isBefore(startTime))
      {
        m_clnupCheckNeeded = true;
      }

      if (m_clnupCheckNeeded)
      {
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,
                        "ArchiveWriteModule cleanup check needed" +
                        " is " + m_clnupCheckNeeded + ", m_clnupTimer is " +
                        m_clnupTimer + ", cycle id is " + startTime);

        operations = operations.writeHistMetrics(sh, true);
        // Restarts the 30-minute window from this run, whatever the outcome of the write.
        m_clnupTimer = startTime;
      }
      else
      {
        operations = operations.writeHistMetrics(sh);
      }

      operations = operations.done();

      gimrConnPool.execGIMRTask(startTime, m_DBWLMInstanceContext,
                                GIMRConnFunction.WRITE, operations);

      SystemHistory mgmtdbRawSystemHistory = new SystemHistoryImpl();

      // With no WRITE connection the boundary is not advanced, so the same history is offered
      // again next run.
      if(gimrConnPool.getGIMRConnection(GIMRConnFunction.WRITE) != null)
      {
        mgmtdbRawSystemHistory =
          gimrConnPool.getGIMRTaskResult(GIMRConnFunction.WRITE);

        if ((m_GIMRCap == null) &&
            (!mgmtdbRawSystemHistory.getRows(GIMRCapability.class).isEmpty()))
        {
          m_GIMRCap = mgmtdbRawSystemHistory.getRows(
                                     GIMRCapability.class).get(0);
        }

        if( !mgmtdbRawSystemHistory.getRows(DataCollectionError.class).isEmpty() )
        {
          DataCollectionError err =
                   mgmtdbRawSystemHistory.getRows( DataCollectionError.class ).get( 0 );

          if (err.getErrorNum() == GIMR_MSG_OUT_OF_SPACE)
          {
            m_DBWLMInstanceContext.getTestHookDispatcher()
                            .invoke(TestHookLocation.GIMROutOfSpaceError,
                                    this);

            m_outOfSpaceCnt += 1;

            // The first error leaves the count at 1 and only sets the flag, so the next run writes
            // with cleanup. A second consecutive error, after that cleanup, throws.
            if (m_clnupCheckNeeded && (m_outOfSpaceCnt > 1))
            {
              // We did a cleanup check and still getting out of space error
              m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE,
                              "ArchiveWriteModule got an out of space " +
                              "error after attempting to clean mgmtdb tables");

              throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014");
            }

            // Nothing is committed on error, so the next run resends the same history together
            // with a cleanup request.
            m_clnupCheckNeeded = true;
          }
        }
        else // no data collection errors
        {
          m_clnupCheckNeeded = false; // reset the cleanup flag after write
          m_outOfSpaceCnt = 0; // we cleared out of space error

          // The cycle ids of this raw data have been successfully written
          m_committedCycleIdBoundary.set( curNewestCycleId );
          m_firstCycleWritten = true;
        }
      }
    }
  }

  CycleId getLastCommittedCycleId()
  {
    return m_committedCycleIdBoundary.get();
  }
}
