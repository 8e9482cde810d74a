package oracle.sysman.dbTarget.swb.console.swbhome;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The search of one target's problems for the home page (run as a work of its own): the problems
 * whose key has the search text, whose last incident is within the last days (-1 all), only the
 * active ones when asked, with the target's summary in the result.
 */
public class ProblemsFetcher implements Runnable
{
  /** The fields of the problems' relation that the search uses. */
  private static final int PROBLEM_KEY = 1;
  private static final int LAST_TIME = 3;

  private HttpServletRequest m_request;
  private String m_targetName;
  private String m_targetType;
  private String m_searchText;
  private int m_days;
  private boolean m_activeOnly;
  private int m_noFetches;
  private int m_sortKey;
  private boolean m_ascSort;
  private Result m_result;
  private DiagException m_exception;
  private boolean m_done;

  public ProblemsFetcher(PageInfo pageInfo, String targetName, String targetType, String searchText, int days,
                         boolean activeOnly, int noFetches, int sortKey, boolean ascSort)
  {
    m_request = pageInfo.getServletRequest();
    m_targetName = targetName;
    m_targetType = targetType;
    m_searchText = searchText;
    m_days = days;
    m_activeOnly = activeOnly;
    m_noFetches = noFetches;
    m_sortKey = sortKey;
    m_ascSort = ascSort;
  }

  public void run()
  {
    try
    {
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = pm.createSessionContext(m_request, m_targetType, m_targetName);
      IDiagPredicate predicate = pm.getPredicate(ctx);
      predicate.setRelation(0);
      boolean first = true;
      if (m_days != -1)
      {
        predicate.set(LAST_TIME, 4, DateUtil.getADRTimeRange(m_days * 24));
        first = false;
      }
      if (m_searchText != null && m_searchText.length() > 0)
      {
        if (first)
          predicate.set(PROBLEM_KEY, 6, '%' + m_searchText + '%');
        else
          predicate.and(PROBLEM_KEY, 6, '%' + m_searchText + '%');
      }
      Result rs = pm.searchProblems(ctx, predicate, m_noFetches, m_sortKey, m_ascSort);
      if (m_activeOnly)
      {
        Result active = new Result(rs.getProblems().size() + 1);
        for (oracle.sysman.dbTarget.swb.objmanager.Problem p : rs.getProblems())
        {
          if (p.isActive())
            active.addObj(p);
        }
        rs = active;
      }
      rs.addObj(pm.getSummary(ctx));
      synchronized (this)
      {
        m_result = rs;
      }
    }
    catch (DiagException e)
    {
      synchronized (this)
      {
        m_exception = e;
      }
    }
    finally
    {
      synchronized (this)
      {
        m_done = true;
        notifyAll();
      }
    }
  }

  /** The result, once the search ended (waits for it); null when it failed. */
  public synchronized Result getResultSet() throws InterruptedException
  {
    while (!m_done)
      wait();
    return m_result;
  }

  /** The error of the search; null when it gave none. */
  public synchronized DiagException getException()
  {
    return m_exception;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }
}
