package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A page that packages problems: the problems the page names (parameter id, one or more).
 */
public class AdvPkgViewBase extends SwbTableViewBase
{
  public static final String VIEW_BEAN = "advPkgView";

  /** The key of a problem's key in the list getProblemKeys gives. */
  public static final String PROBLEM_KEY = "problemKey";

  public AdvPkgViewBase(SwbUrlFactory.PageID pageID, String titleID)
  {
    super(pageID, VIEW_BEAN, titleID);
  }

  /** The ids of the problems the page names. */
  public List<Long> getProblemIds(PageInfo pageInfo)
  {
    return SwbUrlFactory.getIDParams(pageInfo);
  }

  /** The problems the page names; null when it names none. */
  public List<Problem> getProblems(PageInfo pageInfo) throws DiagException
  {
    List<Long> ids = getProblemIds(pageInfo);
    if (ids == null || ids.isEmpty())
      return null;
    return ProblemManager.getInstance().getProblems(SwbUrlFactory.getSessionContext(pageInfo), ids);
  }

  /** The problems' keys, one item (PROBLEM_KEY) each. */
  public static ListDataObjectList getProblemKeys(PageInfo pageInfo, List<Problem> problems) throws DiagException
  {
    ListDataObjectList keys = new ListDataObjectList();
    for (Problem p : problems)
    {
      DictionaryData item = new DictionaryData();
      item.put(PROBLEM_KEY, p.getProblemKey());
      keys.addItem(item);
    }
    return keys;
  }
}
