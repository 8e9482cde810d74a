/*
 * Loads the package named by the request's ID parameter, together with its user actions, for the
 * package user action table, and answers per-incident questions about that package. fetchData must
 * run first: until a package is loaded, isMainIncident returns false and getProblemId returns -1.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionList;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgUserActionsModel extends SwbModelBase implements
  ISwbTablePageModel
{
  protected Package m_package = null;
  protected UserActionList m_userActionList = null;
  
  private static Logger s_logger = Logger.getLogger(PkgUserActionsModel.class);
  
  public Package getPackage()
  {
    return m_package;
  }
  
  public UserActionList getUserActions()
  {
    return m_userActionList;
  }
  public boolean isMainIncident(PageInfo pageInfo, long incidentId) throws DiagException
  {
    if(m_package == null)
      return false;
    PkgIncident i = m_package.getIncident(incidentId);
    return i.isMainIncident();
  }
  public long getProblemId(PageInfo pageInfo, long incidentId) throws DiagException
  {
    if(m_package == null)
      return -1;
    PkgIncident i = m_package.getIncident(incidentId);
    Incident inc = i.getIncident();
    // An incident record with no underlying incident has no problem, so -1 is returned.
    if(inc == null)
      return -1;
    return inc.getProblemID();
  }
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
    throws DiagException
  {    
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_package = pm.getPackage(ctx, id);
    if(m_package == null)
      return false;
    m_userActionList = null;
    // viewData is the Integer view index supplied by PkgUserActionsView.getViewData and is passed
    // on to the list as its filter.
    Integer viewall = (Integer)viewData;
    List<UserAction> userActions = m_package.getUserActions();   
    if(userActions == null)
      return false;
    m_userActionList = new UserActionList();
    m_userActionList.setUserActions(userActions, viewall, false);
    // True only when the list built from the package's actions is non-null after filtering.
    return m_userActionList.getUserActions() != null;    
  }

  /**
   * No sorting is done here; returning true reports success so table handling carries on.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return true;
  }
}
