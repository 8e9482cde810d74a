package oracle.sysman.dbTarget.swb.console.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The controller of a workbench dialog page (its PageID): the target's UI provider sends a user
 * not logged in to its login first; the page's view (createView) lives in the session for the
 * page's target; the event ok goes to onOK, cancel to onCancel (back to the page named by
 * returnUrl, else the workbench's home), sort and goto to the view's tables, any other event to
 * the command that matches it (addCommand), and the product's UI provider sees the events none of
 * them takes; coming back from the progress page with the operation's id and no event, onEndProcess
 * gives the confirmation to show (progressCancel goes to onCancelProcess). Then the view prepares the page (the request attribute of its view bean); an error
 * is shown on the page.
 */
public abstract class SwbDialogController extends PageHandler
{
  private static Logger s_logger = Logger.getLogger(SwbDialogController.class);

  public static final String EVENT_PARAM = "event";
  public static final String EV_OK = "ok";
  public static final String EV_CANCEL = "cancel";

  private SwbUrlFactory.PageID m_pageID;
  private List<ICommand> m_commands = new ArrayList<ICommand>();

  public SwbDialogController(SwbUrlFactory.PageID pageID)
  {
    m_pageID = pageID;
  }

  public SwbUrlFactory.PageID getPageID()
  {
    return m_pageID;
  }

  /** A new view of the page. */
  public abstract ISwbPageView createView();

  /** The resource of the breadcrumb's last link, the page itself. */
  public abstract String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links);

  protected void addCommand(ICommand command)
  {
    m_commands.add(command);
  }

  /** The page's view of the session for the page's target, made when there is none. */
  public ISwbPageView getView(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    String key = getClass().getName() + "." + SwbUrlFactory.getTargetName(pageInfo) + "."
      + SwbUrlFactory.getTargetType(pageInfo);
    synchronized (session)
    {
      ISwbPageView view = (ISwbPageView)session.getAttribute(key);
      if (view == null)
      {
        view = createView();
        session.setAttribute(key, view);
      }
      return view;
    }
  }

  /** The model of the page's view. */
  public ISwbPageModel getModel(PageInfo pageInfo)
  {
    ISwbPageView view = getView(pageInfo);
    return view instanceof SwbPageViewBase ? ((SwbPageViewBase)view).getModel() : null;
  }

  /** The OK button: where to go next, or null to show the page. */
  public PageForward onOK(PageInfo pageInfo) throws DiagException
  {
    return null;
  }

  /** The Cancel button: back to the page named by returnUrl, else the workbench's home. */
  public PageForward onCancel(PageInfo pageInfo) throws DiagException
  {
    String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
    if (returnUrl == null || returnUrl.length() == 0)
      return SwbUrlFactory.getPageForward(pageInfo, SwbUrlFactory.HOME, null);
    return new PageForward(returnUrl, true);
  }

  /** The navigation of a table or train (source, value); null to show the page. */
  protected PageForward onGoto(PageInfo pageInfo, String src, int gotoVal) throws DiagException
  {
    return null;
  }

  /**
   * The operation that the page started on the progress page has ended and the browser came back
   * (clickedButtonValue progressReturn, or progressError when a step failed): the confirmation
   * to show, or null to show the page.
   */
  protected ConfirmationModel onEndProcess(PageInfo pageInfo, String clickedButtonValue,
                                           boolean successfulComplete)
  {
    return null;
  }

  /** The operation that the page started was given up (event progressCancel); null to show the page. */
  protected PageForward onCancelProcess(PageInfo pageInfo)
  {
    return null;
  }

  /** A page shown anew (no event) reads its data again. */
  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    String event = request.getParameter(EVENT_PARAM);
    if (event == null || event.length() == 0)
    {
      PageInfo pageInfo = new PageInfo(path, properties, queryParams, ctx, request, response);
      if (getView(pageInfo) instanceof SwbPageViewBase)
        ((SwbPageViewBase)getView(pageInfo)).reset(pageInfo);
    }
    return super.handleRequest(path, properties, queryParams, ctx, request, response);
  }

  /** The user must log in to the page's target first (its UI provider's login). */
  protected PageForward validate(PageInfo pageInfo) throws ServletException, IOException
  {
    try
    {
      ISwbUIProvider provider = SwbUIManager.getUIProvider(pageInfo);
      return provider.redirectIfNotLoggedIn(pageInfo);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return getView(pageInfo).handleError(pageInfo, e);
    }
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter(EVENT_PARAM);
    // back from an operation on the progress page that names no event of its own
    ProcessBean pb = request.getParameter(ProgressPageUtils.PROCESS_ID_PARAM) == null
      || (event != null && event.length() > 0) ? null : ProgressPageUtils.getProcessBean(request);
    if (pb != null && pb.isFinished())
    {
      ConfirmationModel confirmation =
        onEndProcess(pageInfo, pb.isSuccessful() ? "progressReturn" : "progressError", pb.isSuccessful());
      if (confirmation != null)
        return SwbUtil.showConfirmation(pageInfo, confirmation);
    }
    if (event == null || event.length() == 0)
      return null;
    ISwbPageView view = getView(pageInfo);
    try
    {
      if ("progressCancel".equals(event))
        return onCancelProcess(pageInfo);
      if (EV_OK.equals(event))
        return onOK(pageInfo);
      if (EV_CANCEL.equals(event))
        return onCancel(pageInfo);
      if ("goto".equals(event))
      {
        String src = request.getParameter("source");
        int value;
        try
        {
          value = Integer.parseInt(request.getParameter("value"));
        }
        catch (NumberFormatException e)
        {
          value = 0;
        }
        PageForward forward = onGoto(pageInfo, src, value);
        if (forward != null)
          return forward;
      }
      if (view instanceof SwbTableViewBase && ((SwbTableViewBase)view).handleTableEvent(pageInfo, event))
        return null;
      for (ICommand command : m_commands)
      {
        if (command.match(pageInfo.getPath(), event, pageInfo))
          return command.execute(pageInfo);
      }
      ISwbUIProvider provider = SwbUIManager.getUIProvider(pageInfo);
      return provider.handleEvent(pageInfo, m_pageID, event, getModel(pageInfo), view);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return view.handleError(pageInfo, e);
    }
  }

  /** The view prepares the page; it is the request attribute of its view bean. */
  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    ISwbPageView view = getView(pageInfo);
    if (!(view instanceof SwbPageViewBase))
      return null;
    SwbPageViewBase page = (SwbPageViewBase)view;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      SwbUIManager.getUIProvider(pageInfo).preparePage(pageInfo, m_pageID);
      page.prepareDataForRendering(pageInfo);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      PageForward forward = page.handleError(pageInfo, e);
      if (forward != null)
        return forward;
      page.prepareDataForRendering(pageInfo, true);
    }
    request.setAttribute(page.getViewBean(), page);
    pageInfo.setFileName(page.getJSPPage());
    return null;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ISwbPageView view = getView(pageInfo);
    return view instanceof SwbPageViewBase ? ((SwbPageViewBase)view).getTitle() : null;
  }

  /** The target's breadcrumb (its UI provider's), then the page itself. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector<Link> links = new Vector<Link>();
    try
    {
      SwbUIManager.getUIProvider(pageInfo).setTargetBreadCrumb(pageInfo, links);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    Link current = new Link();
    current.setText(SwbUtil.getRscString(pageInfo, getCurrentLinkRscID(pageInfo, links)));
    links.add(current);
    return links.toArray(new Link[links.size()]);
  }
}
