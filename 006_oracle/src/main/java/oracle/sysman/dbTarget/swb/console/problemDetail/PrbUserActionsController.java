package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page of a problem's user actions (the problem named by id): its incidents with the actions
 * to take on them; the event view with value all shows every action, with value recommended only
 * the recommended ones.
 */
public class PrbUserActionsController extends SwbDialogController
{
  public static final String VIEW_ALL = "all";
  public static final String VIEW_RECOMMENDED = "recommended";

  private static final String EV_VIEW = "view";

  public PrbUserActionsController()
  {
    super(SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS);
    addCommand(new ICommand()
    {
      public boolean match(String path, String event, PageInfo pageInfo)
      {
        return EV_VIEW.equals(event);
      }

      public PageForward execute(PageInfo pageInfo) throws DiagException
      {
        PrbUserActionsView view = (PrbUserActionsView)getView(pageInfo);
        view.setCurrentView(!VIEW_RECOMMENDED.equals(pageInfo.getServletRequest().getParameter("value")));
        view.reset(pageInfo);
        return null;
      }
    });
  }

  public ISwbPageView createView()
  {
    return new PrbUserActionsView();
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    return "PD_ADDITIONAL_DUMPS_TITLE";
  }
}
