package oracle.sysman.dbTarget.swb.console.common;

import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page that closes problems or incidents (src problem or incident; the ids of parameter id)
 * with the comment of the form: its OK closes them as the user logged in to the target and
 * returns to the page named by returnUrl (else the workbench's home).
 */
public class CloseController extends SwbDialogController
{
  public static final String SRC_PARAM = "src";
  public static final String COMMENT_PARAM = "comment";

  public static final String SRC_PROBLEM = "problem";
  public static final String SRC_INCIDENT = "incident";
  public static final String SRC_USERACTION = "useraction";

  public CloseController()
  {
    super(SwbUrlFactory.PageID.PRB_CLOSE);
  }

  public static String getSrc(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter(SRC_PARAM);
  }

  public static boolean isSrcProblem(String src)
  {
    return SRC_PROBLEM.equals(src);
  }

  public static boolean isSrcIncident(String src)
  {
    return SRC_INCIDENT.equals(src);
  }

  public static boolean isSrcUserAction(String src)
  {
    return SRC_USERACTION.equals(src);
  }

  public ISwbPageView createView()
  {
    SwbPageViewBase view = new SwbPageViewBase(SwbUrlFactory.PageID.PRB_CLOSE, "closeView", "CLOSE_TITLE");
    view.setModelBean(new CloseModel());
    return view;
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    return "CLOSE_TITLE";
  }

  public PageForward onOK(PageInfo pageInfo) throws DiagException
  {
    String src = getSrc(pageInfo);
    List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
    if ((!isSrcProblem(src) && !isSrcIncident(src)) || ids == null || ids.isEmpty())
      return getView(pageInfo).handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_CLOSE_NOSEL", null, null);
    CloseModel model = (CloseModel)getModel(pageInfo);
    model.close(pageInfo, src, ids, pageInfo.getServletRequest().getParameter(COMMENT_PARAM));
    return onCancel(pageInfo);
  }
}
