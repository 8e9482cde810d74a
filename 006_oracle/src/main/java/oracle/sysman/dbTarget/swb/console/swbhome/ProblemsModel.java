package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The model of the workbench's home page of a target: its problems that the page's search asks
 * for (ProblemsFetcher: text of the problem key, the last days, only active ones) and the
 * target's summary.
 */
public class ProblemsModel extends SwbModelBase implements ISwbTablePageModel
{
  protected IDiagSummary  m_summary;
  private   List<Problem> m_problems = new ArrayList<Problem>();

  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {
    return fetchData(pageInfo, tbl, (ProblemsView)viewData);
  }

  /** Searches the page's target's problems as the view asks. */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, ProblemsView view) throws DiagException
  {
    ProblemsFetcher fetcher = new ProblemsFetcher(pageInfo, SwbUrlFactory.getTargetName(pageInfo),
                                                  SwbUrlFactory.getTargetType(pageInfo), view.getSearchText(),
                                                  view.getTimeRange(), view.isActiveOnly(), -1,
                                                  tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
    fetcher.run();
    if (fetcher.getException() != null)
      throw fetcher.getException();
    Result rs;
    try
    {
      rs = fetcher.getResultSet();
    }
    catch (InterruptedException e)
    {
      return false;
    }
    m_problems = rs.getProblems();
    m_summary = rs.getSummary();
    return true;
  }

  /** Sorts the problems by the table's sort key, when it has one. */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    if (tbl.getCurrentSortKey() >= 0)
      SwbUtil.sort(m_problems, Problem.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
    return true;
  }

  public void clear(PageInfo pageInfo) throws DiagException
  {
    m_problems = new ArrayList<Problem>();
    m_summary = null;
  }

  public IDiagSummary getSummary()
  {
    return m_summary;
  }

  public int getNoProblems()
  {
    return m_problems.size();
  }

  /** The problems from startIdx on, rows of them at most. */
  public List<Problem> getProblems(PageInfo pageInfo, int startIdx, int rows) throws DiagException
  {
    return SwbUtil.getSubObjects(pageInfo, m_problems, startIdx, rows);
  }
}
