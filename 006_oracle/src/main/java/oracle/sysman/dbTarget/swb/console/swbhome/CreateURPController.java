/*
 * Handles the dialog for creating a user-reported problem, which lists issue types in a table. Two
 * commands are registered and chosen by event name. "runAdvisor" forwards to the selected issue
 * type's advisor URL. "createUrp" creates a manual incident for that issue type and forwards to
 * the detail page of the incident's problem. Both read the selected row from the view; when it is
 * missing or unusable, they report an error through the view and return no forward.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class CreateURPController extends SwbDialogController 
{
  private static Logger s_logger 
  = Logger.getLogger(CreateURPController.class);
  private static final String EV_RUN_REC_ADVISOR  = "runAdvisor";
  private static final String EV_CREATE_URP   = "createUrp";

  public CreateURPController()
  {
    super(SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM);
    addCommand(new CmdRunAdvisor());
    addCommand(new CmdCreateURP());
  }
  
  @Override
  public ISwbPageView createView()
  {
    return new CreateURPView();
  }

  @Override
  public String getCurrentLinkRscID(PageInfo pageInfo,
      Vector<Link> links)
  {
    return "CREATE_URP_TITLE";
  }
  
  private class CmdRunAdvisor implements ICommand
  {
    public boolean      match(String path, String event, PageInfo pageInfo)
    {
      return EV_RUN_REC_ADVISOR.equals(event);
    }
    
    public PageForward  execute(PageInfo pageInfo) throws DiagException
    {
      SwbTableViewBase view = (SwbTableViewBase)getView(pageInfo);
      // The selected value is read under the "obj" key, and a null result is reported as no
      // selection.
      CreateURPView.IssueType issueType = (CreateURPView.IssueType)
        view.getSelectedVal(pageInfo, null, "obj");
      if (issueType == null)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_NOSEL", null, null);
        return null;
      }
      // An issue type whose advisor URL is null or empty cannot run the advisor, so it is reported
      // as an invalid operation.
      String url = issueType.getUrl();
      if (url == null || url.equals(""))
      {
        view.handleError(pageInfo, DiagErrCode.I_INVALID_OP, "CREATE_URP_TBL_NO_ADVISOR", null, null);
        return null;
      }
      
      return new PageForward(url, true);
    }
  }

  private class CmdCreateURP implements ICommand
  {
    public boolean      match(String path, String event, PageInfo pageInfo)
    {
      return EV_CREATE_URP.equals(event);
    }
    
    public PageForward  execute(PageInfo pageInfo) throws DiagException
    {
      SwbTableViewBase view = (SwbTableViewBase)getView(pageInfo);
      CreateURPView.IssueType issueType = (CreateURPView.IssueType)
        view.getSelectedVal(pageInfo, null, "obj");
      if (issueType == null)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_NOSEL", null, null);
        return null;
      }
      
      // create incident
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      Incident inc = null;
      try
      {
         // Creates the incident for the chosen issue type's id in the current session's context. A
         // DiagException is logged and shown on the view instead of being thrown further.
         inc = pm.createManualIncident(ctx, issueType.getID());
      }
      catch (DiagException e)
      {
        s_logger.error(e);
        view.handleError(pageInfo, e);
        return null;
      }
      
      // A null incident returned without an exception is treated as a failed creation.
      if (inc == null)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_FAILTOCREATE", null, null);
        return null;
      }
      
      // After creation, go to new problem page.
      HashMap<String, String> args = new HashMap<String, String>();
      // The detail page is keyed by the incident's problem id, not its incident id, so the user
      // lands on the problem that the new incident belongs to.
      args.put("id", Long.toString(inc.getProblemID()));
      String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
          SwbUrlFactory.PROBLEM_DETAIL, args);
      return new PageForward(url, true);
    }
  }
}
