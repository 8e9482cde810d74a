package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTProblems;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.threadPoolManager.Worker;

import org.apache.log4j.Logger;

/**
 * Multitarget problems view model which processes multitarget request.
 */
public class MTProblemsModel extends ProblemsModel implements MTWorker.IMTWorkNotifiable
{
  /**
   * Set on every fetch. It decides whether reads go to m_prbOrganizer or to the single-target
   * superclass.
   */
  private boolean        m_multiTarget;
  private int            m_blockSize;
  private int            m_sortKey;
  private boolean        m_ascSort;
  private MTProblems     m_prbOrganizer;
  private MTWorker       m_workerManager;

  private static Logger s_logger  = Logger.getLogger(MTProblemsModel.class);

  public MTProblemsModel()
  {
    m_prbOrganizer = new MTProblems();
    m_workerManager = new MTWorker();

    // The worker manager calls workCompleted or workerDied on this model for each submitted
    // fetcher.
    m_workerManager.setNotifier(this);
  }
  /**
   * Resets all data in the model.
   * @param pageInfo
   */
  public void clear(PageInfo pageInfo) throws DiagException
  {
    super.clear(pageInfo);
    m_multiTarget = false;
    m_prbOrganizer.clear();
  }

  /**
   * Fetches the data for the model. 
   * @param pageInfo
   * @return result of the fetch
   * @throws DiagException
   */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {
    ProblemsView view = (ProblemsView) viewData;
    return fetchData(pageInfo, tbl, view);
  }

  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    // In multi-target mode, sorting only records the table's sort state; m_prbOrganizer applies it
    // in getProblems.
    if (m_multiTarget)
    {
      _setSortAttributes(tbl);
      return true;
    }
    return super.sort(pageInfo, tbl);
  }

  // IMTWorkNotifiable methods

  public void workCompleted(Worker w)
  {
    try
    {
      ProblemsFetcher pf = (ProblemsFetcher) w.getWork();
      Result rs = pf.getResultSet();

      // A null result means that target's fetch failed. Its exception is collected and the other
      // targets' results still count.
      if (rs == null)
      {
        DiagException e = pf.getException();
        m_workerManager.addException(e);
      }
      else
      {
        // The cast relies on fetchData having replaced m_summary with an AggregateDiagSummary
        // before the workers start.
        IDiagSummary summary = rs.getSummary();
        List<Long> ids = rs.getIDs();

        // Add the summary details
        ((AggregateDiagSummary)m_summary).add(summary);
        // Add the problems
        String targetName = pf.getTargetName();
        String targetType = pf.getTargetType();
        m_prbOrganizer.addResult(targetName, targetType, ids, ids.size());
      }

    }
    catch (InterruptedException e)
    {
      m_workerManager.addException(new DiagException(DiagErrCode.DIAG_TARGET_OP, null, 0, null, e));
      Thread.currentThread().interrupt();
    }
  }

  public void workerDied(Worker w, Runnable work, Throwable t)
  {
    // Every work item submitted by fetchData is a ProblemsFetcher, so the cast holds.
    ProblemsFetcher pf = (ProblemsFetcher) work;
    DiagException e = pf.getException();
    if (e == null)
      e = new DiagException(DiagErrCode.DIAG_TARGET_OP, null, 0, null, t);

    m_workerManager.addException(e);
  }
  
  /**
   * Fetches the data for the model. 
   * @param pageInfo
   * @return result of the fetch
   * @throws DiagException
   */
  public boolean  fetchData(PageInfo pageInfo, SwbTableBean tbl, ProblemsView view) throws DiagException
  {
    // defaults
    m_blockSize = 30;
    // The defaults are 30 rows per block and sort key 3, descending. _setSortAttributes may then
    // replace them with the table's current state.
    m_sortKey = 3;
    m_ascSort = false;

    // get model params.
    String searchtext = view.getSearchText();
    int timeRange = view.getTimeRange();
    boolean activeOnly = view.isActiveOnly();

    _setSortAttributes(tbl);

    // Reset on each fetch so a single-target request after a multi-target one falls back to the
    // superclass data.
    m_multiTarget = false;
    List<Target> targets = SwbUtil.getTargets(pageInfo);
    if(targets != null && targets.size() > 1)
    {
      // We have more than one target do the multi target.
      // set multi target and process the data
      
      // Clean up earlier data
      m_multiTarget = true;
      // A fresh aggregate and a cleared organizer keep results from an earlier fetch out of this
      // one.
      m_summary = new AggregateDiagSummary();
      m_prbOrganizer.clear();

      // process
      List<Runnable> workList = new ArrayList<Runnable>(targets.size());
      for(Target t : targets)
      {
        String targetName = t.getTargetName();
        String targetType = t.getTargetType();
        
        ProblemsFetcher pf = new ProblemsFetcher(pageInfo, targetName,  targetType, searchtext, timeRange, activeOnly,
            m_blockSize, m_sortKey, m_ascSort);

        workList.add(pf);
      }
      // One fetcher per target, all with the same search, time range and sort settings. The return
      // value comes from the worker manager.
      return m_workerManager.runWorks(pageInfo, view, workList);
    }
    
    // Call the original method
    return super.fetchData(pageInfo, tbl, view);
  }


  /**
   * This method should be used by clients to get the problems to be displayed for a page.
   * @param pageInfo
   * @param startIdx  row index to start at
   * @param rows      number of rows
   * @return List<Problem>
   * @throws DiagException
   */
  public List<Problem>  getProblems(PageInfo pageInfo, int startIdx, int rows)  throws DiagException
  {
    if (!m_multiTarget)
      return super.getProblems(pageInfo, startIdx, rows);

    return m_prbOrganizer.getProblems(pageInfo, startIdx, rows, m_blockSize, m_sortKey, m_ascSort);
  }
 

  /**
   * Get total count of problems in the current result set
   * @return No of problems in current result set
   */
  public int getNoProblems()
  {
    if (!m_multiTarget)
      return super.getNoProblems();
    return m_prbOrganizer.getNoProblems();
  }

  private void _setSortAttributes(SwbTableBean tbl)
  {
    if (tbl != null && tbl.needSort())
    {
      int blockSize = tbl.getBlockSize();
      int sortKey = tbl.getCurrentSortKey();

      // Only a block size above 1 and a non-negative sort key are taken, so a table key of -1
      // keeps the default 3. The ascending flag is always taken from the table.
      if (blockSize > 1)
      {
        m_blockSize = blockSize;
      }
      if (sortKey >= 0)
        m_sortKey = sortKey;
      m_ascSort = tbl.getCurrentAscSort();
    }
  }
}
