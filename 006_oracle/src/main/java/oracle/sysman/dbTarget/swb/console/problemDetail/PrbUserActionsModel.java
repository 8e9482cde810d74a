/*
 * Loads the problem named by the request's ID parameter within the session's diagnostic context
 * and wraps its user actions in a UserActionList for the view's table to read. fetchData sets both
 * fields and the getters expose them afterwards, so the getters are only meaningful after a fetch.
 * sort does no reordering.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionList;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * 
 * Model used by PrbUserActionsView
 *
 */
public class PrbUserActionsModel extends SwbModelBase implements ISwbTablePageModel 
{
  protected  Problem         m_problem       = null;
  protected  UserActionList  m_userActionList= null;
 
//--------------------------------------------------------------------------------
  private static Logger  s_logger = Logger.getLogger(PrbUserActionsModel.class);
//--------------------------------------------------------------------------------

  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {

    ProblemManager pm= ProblemManager.getInstance();

    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    // A null result means no problem matched the ID, and the fetch reports no data.
    m_problem = pm.getProblem(ctx, id);

    if (m_problem == null)  return false;
    
    m_userActionList=null;
    // viewData is the Boolean that PrbUserActionsView.getViewData builds from its view-all flag; a
    // null here would fail at the unboxing below.
    Boolean viewAll = (Boolean)viewData;
    
    List<UserAction> userActions=m_problem.getUserActions();
    if (userActions == null)  return false;
    
    m_userActionList = new UserActionList();
    // The third argument is the negation of the view-all flag, so viewing all actions passes false
    // and viewing only recommended ones passes true.
    m_userActionList.setUserActions(userActions, UserActionList.VIEW_ALL_TYPES, !(viewAll.booleanValue()));

    // The fetch succeeds only when UserActionList produced a non-null list from the problem's
    // actions.
    return m_userActionList.getUserActions()!=null;
  }

  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)  throws DiagException
  {
  	// Reports success without reordering anything, so the actions keep the order UserActionList
  	// gave them.
  	return true;
  }

  public Problem getProblem()      { return m_problem; }

  public UserActionList getUserActions() { return m_userActionList; }
}
