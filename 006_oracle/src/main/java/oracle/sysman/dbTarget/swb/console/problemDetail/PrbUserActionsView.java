/*
 * Shows the user-action section of a problem detail page. The constructor binds a
 * PrbUserActionsModel and a single UserActionTable whose provider reads the model's list through
 * the outer view. The m_viewAll flag, set by setCurrentView, becomes the view data handed to the
 * model's fetch and so chooses between all actions and recommended ones. Before rendering, the
 * view builds the icon legend URL and then hands over to the base class.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UserActionList;
import oracle.sysman.dbTarget.swb.console.common.UserActionTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * 
 * View of User actions assystant next steps section of problem detail page
 *
 */
public class PrbUserActionsView extends SwbTableViewBase
{
	
//	============================================================================
	private static final String VIEW_BEAN="prbUserActionView";
	public static final String TABLE_ID = "userActionTbl";
//	============================================================================
	private static Logger    s_logger=Logger.getLogger(PrbUserActionsView.class);
//	============================================================================
	private boolean             m_viewAll=true;	
//	============================================================================
  private   String m_iconLegendUrl;
	// ----------------------------------------------------
	private class UserActionsProvider extends UserActionTable.UserActionProvider
	{
		public UserActionList getUserActions()
		{
			// The cast holds because the constructor installs a PrbUserActionsModel as this view's
			// model bean.
			PrbUserActionsModel model= (PrbUserActionsModel)PrbUserActionsView.this.getModel();
			return model.getUserActions();
		}
	}

//	============================================================================
	public PrbUserActionsView()
	{
		super(SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS, VIEW_BEAN,"PD_ADDITIONAL_DUMPS_TITLE");
		setModelBean(new PrbUserActionsModel());
		addTable(new UserActionTable(TABLE_ID,
				                         new UserActionsProvider()
		                            )
		        );
	}
	
	public void setCurrentView(boolean all) { m_viewAll=all; }
	public String getCurrentView()          { 
		// Translates the boolean flag into the controller's view names, so true gives VIEW_ALL and
		// false gives VIEW_RECOMMENDED.
		return m_viewAll?PrbUserActionsController.VIEW_ALL:PrbUserActionsController.VIEW_RECOMMENDED;
	}

//	============================================================================
	protected String getPageDetailStr(PageInfo pageInfo) 
	{ 
		try 
		{
			PrbUserActionsModel model=(PrbUserActionsModel)getModel();
			Problem p=model.getProblem(); 
			
			// No problem is loaded yet, so there is no detail string to show.
			if (p == null ) return null;
			
			return p.getProblemKey();
		}		
		catch (DiagException e)
		{
			// A failure reading the problem key is logged and null is returned, so the page simply
			// goes without the detail text instead of failing.
			s_logger.error(e);
			return null;
		}
	}

	/**
	 * Boxes the flag because PrbUserActionsModel.fetchData receives its view data as an Object and
	 * casts it back to Boolean.
	 */
	protected Object getViewData(PageInfo pageInfo)  { return new Boolean(m_viewAll); }
  protected String getPageActionTitleRscID(PageInfo pageInfo) 
  {  return "PD_ADDITIONAL_DUMPS_TITLE";  }
  
	protected void onFetchData(PageInfo pageInfo,  SwbTableBean table)
	{
	    // The cast assumes the table is the UserActionTable added in the constructor, the only
	    // table this view adds.
	    UserActionTable tbl=(UserActionTable)table;
	    // Clears the table's state before each fetch so rows from an earlier problem or view mode
	    // are not carried over.
	    tbl.reset();
	}
	
//	============================================================================

 
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException 
  {
    HashMap<String, String> args = new HashMap<String, String>();
    args.put("src", "problem"); // NOT NLS
    // The legend URL is rebuilt each time rendering is prepared and carries src=problem as its
    // only argument.
    m_iconLegendUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.UA_ICON_KEY, args);
    
    super.prepareDataForRendering(pageInfo);
  }
  
  public String getIconLegendUrl() { return m_iconLegendUrl; }
  
  
}
