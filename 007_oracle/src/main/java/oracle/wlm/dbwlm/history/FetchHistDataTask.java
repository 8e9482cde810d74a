/*
 * Reads stored historical metrics for one time window from the GIMR and turns them into per-system
 * metrics objects. call() builds a GIMROperations batch with a fetch for the start and end dates,
 * closes it with done(), and runs it on the pool's READ connection. It then hands the result to
 * FetchHistDataUtil for conversion. A capability row returned by one call is kept in the task and
 * given to the operations built by later calls on the same instance.
 */
package oracle.wlm.dbwlm.history;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.dbruntime.WLMInternalMetrics;
import oracle.wlm.dbwlm.gimr.GIMRCapability;
import oracle.wlm.dbwlm.gimr.GIMRConnectionPool;
import oracle.wlm.dbwlm.gimr.GIMRConnectionPool.GIMRConnFunction;
import oracle.wlm.dbwlm.gimr.GIMROperations;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.datacollection.SystemHistoryImpl;

class FetchHistDataTask implements Callable<List<WLMInternalMetrics>>
{
  GIMRConnectionPool                       m_gimrConnectionPool;
  private final History                    m_history;
  private final WLMInstanceContext         m_DBWLMInstanceContext;
  private final Date                       m_startTime;
  private final Date                       m_endTime;
  private final WLMLogger                  m_wlmLogger;
  /**
   * Stays null until a READ result carries a GIMRCapability row; after that, each call builds its
   * operations with this capability.
   */
  private GIMRCapability                   m_GIMRCap     = null;
  /**
   * Passed unchanged to fetchHistMetrics to say whether the end date is excluded; the
   * four-argument constructor sets it to false.
   */
  private boolean                          m_endTimeExclusive = false;

  FetchHistDataTask( History history,
                     WLMInstanceContext DBWLMInstanceContext,
                     Date startTime, Date endTime )
  {
    // By default endTimeExclusive is false
    this(history, DBWLMInstanceContext, startTime, endTime, false);
  }

  FetchHistDataTask( History history,
                     WLMInstanceContext DBWLMInstanceContext,
                     Date startTime, Date endTime, boolean endTimeExclusive )
  {
    m_history = history;
    m_DBWLMInstanceContext = DBWLMInstanceContext;
    m_wlmLogger = DBWLMInstanceContext.getLogger();
    m_startTime = startTime;
    m_endTime = endTime;
    m_endTimeExclusive = endTimeExclusive;
  }

  /**
   * Fetch Historical Data Task
   */
  @Override
  public List<WLMInternalMetrics> call()
  {
    List<WLMInternalMetrics> retVal = new LinkedList<>();
    CycleId cycleId = CycleId.now();
    if( m_wlmLogger.isLoggable( WLMLogger.WLMLogLevel.FINER )) 
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINER,
        "Starting Fetch Historical Data Cycle " + cycleId );

    GIMRConnectionPool gimrConnPool =
                    m_history.getGIMRConnectionMgr().getGIMRConnectionPool();
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, 
                    "exec Fetch Historical Data Pool task for GIMR pool: "
                    + gimrConnPool + ", exclusive end time is " +
                    m_endTimeExclusive);
    GIMROperations operations = null;
    // On the first call no capability is known yet, so the one-argument constructor is used.
    if (m_GIMRCap == null)
    {
      operations = new GIMROperations(cycleId);
    }
    else
    {
      operations = new GIMROperations(cycleId, m_GIMRCap);
    }
    operations = operations.fetchHistMetrics( m_startTime, m_endTime,
                                              m_endTimeExclusive );
    // The batch is closed with done() before it is logged and executed, so the log shows the exact
    // batch that runs.
    operations = operations.done();
    m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST,  
                    "FetchHistDataTask operations before execGIMRTask: "
                    + operations.toString());
    gimrConnPool.execGIMRTask(cycleId, m_DBWLMInstanceContext,
                              GIMRConnFunction.READ, operations);

    SystemHistory sh = new SystemHistoryImpl();
    // The result is read only when the pool holds a READ connection; otherwise sh stays the fresh
    // SystemHistoryImpl made above and that is what gets converted.
    if( gimrConnPool.getGIMRConnection( GIMRConnFunction.READ) != null)
    {
      sh = gimrConnPool.getGIMRTaskResult( GIMRConnFunction.READ );
      if (! sh.getRows(GIMRCapability.class).isEmpty())
      {
        // Only the first capability row is kept, and it replaces any capability stored by an
        // earlier call.
        m_GIMRCap = sh.getRows(GIMRCapability.class).get(0);
      }
    }
    // The conversion builds one WLMInternalMetrics for each system name in each fetched cycle.
    FetchHistDataUtil util = new FetchHistDataUtil(m_wlmLogger);
    retVal = util.getMetricsFromSystemHistory(sh);
    return retVal;
  }
}
