/*
 * Shows a package's user actions in a single table on the additional dumps page, filtered to
 * dumps, test cases or all. The constructor installs a PkgUserActionsModel as the model and a
 * UserActionTable whose provider forwards each query to that model. The selected view index
 * becomes the model's view data, and prepareDataForRendering builds the icon legend URL before the
 * superclass renders.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.common.UserActionList;
import oracle.sysman.dbTarget.swb.console.common.UserActionTable;
import oracle.sysman.dbTarget.swb.console.common.UserActionTable.UserActionProvider;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgUserActionsView extends SwbTableViewBase
{
  private static final String VIEW_BEAN = "pkgUserActionView";

  public static final String TABLE_ID = "userActionTbl";

  /**
   * Position matters: the index of the chosen name is what the model receives, and getCurrentView
   * maps it back.
   */
  private static final String[] s_viewChoices =
  { "dump", "testcase", "all" };
  private static Logger s_logger =
    Logger.getLogger(PkgUserActionsView.class);

  private int m_viewResultType;

  private String m_iconLegendUrl;

  public PkgUserActionsView()
  {
    super(PageID.PKG_ADDITIONAL_DUMPS, VIEW_BEAN, "PD_ADDITIONAL_DUMPS_TITLE");
    // index of "all" in s_viewChoices
    m_viewResultType = 2;
    setModelBean(new PkgUserActionsModel());
    addTable(new UserActionTable(TABLE_ID, new UserActionsProvider()));
  }
 
  /**
   * A null, empty or unknown name leaves the current view unchanged; "testcase", for example, sets
   * the index to 1.
   */
  public void setCurrentView(String view)
  {
    if (view == null || view.length() == 0)
      return;
    for (int i = 0; i < s_viewChoices.length; ++i)
      if (view.equals(s_viewChoices[i]))
      {
        m_viewResultType = i;
        break;
      }
  }
 
  protected Object getViewData(PageInfo pageInfo)
  {
    return new Integer(m_viewResultType);
  }

  protected String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PkgUserActionsModel model = (PkgUserActionsModel) getModel();
      Package p = model.getPackage();
      if (p == null)
        return null;
      return p.getName();
    } 
    catch (DiagException ex)
    {
      s_logger.error(ex);
      return null;
    }
  }

  /**
  * provide data for user action table
  */
  private class UserActionsProvider extends UserActionProvider
  {
    /**
     * Tells the table to treat incidents as package incidents, which is why the two lookups below
     * go through the loaded package.
     */
    public boolean usesPkgIncident()
    {
      return true;
    }
    public boolean isMainIncident(PageInfo pageInfo, long incidentId) throws DiagException
    {
      PkgUserActionsModel model = (PkgUserActionsModel)PkgUserActionsView.this.getModel();
      return model.isMainIncident(pageInfo, incidentId);
    }
    public long getProblemId(PageInfo pageInfo, long incidentId) throws DiagException
    {
      PkgUserActionsModel model = (PkgUserActionsModel)PkgUserActionsView.this.getModel();
      return model.getProblemId(pageInfo, incidentId);
    }
    
    public UserActionList getUserActions()
    {
      PkgUserActionsModel model = (PkgUserActionsModel)PkgUserActionsView.this.getModel();
      return model.getUserActions();
    }

  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HashMap<String, String> args = new HashMap<String, String>();
    // The legend link carries src=package so the legend page knows it was opened from a package.
    args.put("src", "package");
    m_iconLegendUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
        SwbUrlFactory.PageID.UA_ICON_KEY, args);
    super.prepareDataForRendering(pageInfo);
  }
  
  public String getIconLegendUrl()
  {
    return m_iconLegendUrl;
  }

  public String getCurrentView()
  {
    // The index is always valid, since it starts at 2 and is only ever set to an index found in
    // s_viewChoices.
    return s_viewChoices[m_viewResultType];
  }


}
