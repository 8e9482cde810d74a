package oracle.sysman.dbTarget.swb.console.problemDetail;

import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * A tab of the problem detail page: its page, the title's resource and the tab's number; the
 * title names the problem of the tab's model (a ProblemModel) by its key.
 */
public class PDTabViewBase extends SwbTableViewBase
{
  public static final String VIEW_BEAN = "problemDetailView";

  private static Logger s_logger = Logger.getLogger(PDTabViewBase.class);

  private int m_selectedTab;

  public PDTabViewBase(SwbUrlFactory.PageID pageID, String titleID, int selectedTab)
  {
    super(pageID, VIEW_BEAN, titleID);
    m_selectedTab = selectedTab;
  }

  /** The number of the tab the page shows. */
  public int getSelectedTab()
  {
    return m_selectedTab;
  }

  protected String getPageDetailStr(PageInfo pageInfo)
  {
    if (!(getModel() instanceof ProblemModel) || ((ProblemModel)getModel()).getProblem() == null)
      return null;
    try
    {
      return ((ProblemModel)getModel()).getProblem().getProblemKey();
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }
}
