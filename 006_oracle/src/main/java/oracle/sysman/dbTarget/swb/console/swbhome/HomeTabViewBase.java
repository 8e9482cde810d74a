package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A tab of the workbench's home page: its title's resource, the tab's number, the target's
 * summary (the sections the target's UI provider fills from getSummary) and the sections the user
 * hid or showed (hideShow).
 */
public class HomeTabViewBase extends SwbTableViewBase
{
  public static final String VIEW_BEAN = "swbHomeView";

  private int m_selectedTab;
  private SummarySection[] m_summary = { new SummarySection() };
  private Map<String, Boolean> m_shown = new HashMap<String, Boolean>();

  public HomeTabViewBase(SwbUrlFactory.PageID pageID, String titleID, int selectedTab)
  {
    super(pageID, VIEW_BEAN, titleID);
    m_selectedTab = selectedTab;
  }

  public int getSelectedTab()
  {
    return m_selectedTab;
  }

  /** The target's summary the page shows; none here. */
  public IDiagSummary getSummary()
  {
    return null;
  }

  /** Shows (state true) or hides the section src of the page. */
  public void hideShow(String src, int row, boolean state)
  {
    m_shown.put(src, Boolean.valueOf(state));
  }

  /** Whether the section src is shown (it is until the user hides it). */
  public boolean isShown(String src)
  {
    Boolean shown = m_shown.get(src);
    return shown == null || shown.booleanValue();
  }

  protected void prepareSummary(PageInfo pageInfo) throws DiagException
  {
    m_summary = new SummarySection[] { new SummarySection() };
    if (getSummary() != null)
      SwbUIManager.getUIProvider(pageInfo).setHomeSummary(pageInfo, getSummary(), m_summary, null);
  }

  public SummarySection getSummaryTable()
  {
    return m_summary[0];
  }
}
