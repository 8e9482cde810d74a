package oracle.sysman.dbTarget.swb.console;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The view of a workbench page: its page (PageID), the name it has on the page (the view bean),
 * its title (a resource of SwbMsg, with the page's object's detail), its model, whose data it
 * fetches before the page is shown, and its errors (as SwbErrorHandler: the request attribute
 * errors).
 */
public class SwbPageViewBase extends SwbErrorHandler implements ISwbPageView
{
  protected SwbUrlFactory.PageID m_pageID;
  protected String               m_viewBean;
  protected String               m_basePageTitleID;
  protected ISwbPageModel        m_modelBean;
  private   String               m_pageTitle;
  private   String               m_myTarget;

  public SwbPageViewBase(SwbUrlFactory.PageID pageID, String viewBean, String titleID)
  {
    m_pageID = pageID;
    m_viewBean = viewBean;
    m_basePageTitleID = titleID;
  }

  public SwbUrlFactory.PageID getPageID()
  {
    return m_pageID;
  }

  /** The name of the view on its page (the request attribute that holds it). */
  public String getViewBean()
  {
    return m_viewBean;
  }

  public void setModelBean(ISwbPageModel model)
  {
    m_modelBean = model;
  }

  public ISwbPageModel getModel()
  {
    return m_modelBean;
  }

  public void setTitleID(String titleID)
  {
    m_basePageTitleID = titleID;
  }

  /** The page's file: its console path. */
  public String getJSPPage()
  {
    return m_pageID.getPath();
  }

  /** What the view hands its model when it fetches (its settings): the view itself. */
  protected Object getViewData(PageInfo pageInfo)
  {
    return this;
  }

  /** The page's object as the title names it (e.g. a problem's key); null for none. */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    return null;
  }

  /** The resource of the page's title. */
  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    return m_basePageTitleID;
  }

  /** The page's title in the request's language, with its object's detail after a colon. */
  public String getPageTitle(PageInfo pageInfo)
  {
    String title = SwbUtil.getRscString(pageInfo, getPageActionTitleRscID(pageInfo));
    String detail = getPageDetailStr(pageInfo);
    return detail == null ? title : title + ": " + detail;
  }

  /** The title the page was last shown with. */
  public String getTitle()
  {
    return m_pageTitle;
  }

  /** The URL of the page of this view for the request's target and object (id). */
  protected String getTarget(PageInfo pageInfo, SwbUrlFactory.PageID page)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map<String, String> params = new HashMap<String, String>();
    SwbUrlFactory.copyParams(request, new String[] {SwbUrlFactory.ID_PARAM}, params, false);
    return SwbUrlFactory.getUrl(request, page, params);
  }

  public String getTarget(PageInfo pageInfo)
  {
    return getTarget(pageInfo, m_pageID);
  }

  /** The URL of this page as it was last shown (where its dialogs return to). */
  public String getMyTarget()
  {
    return m_myTarget;
  }

  /**
   * The URL of the page with the arguments, whose returnUrl is the given one (null: this page as
   * it is shown now).
   */
  public String getUrlWithReturnUrl(PageInfo pageInfo, SwbUrlFactory.PageID page, Map<String, String> args,
                                    String returnUrl)
  {
    Map<String, String> params = new HashMap<String, String>();
    if (args != null)
      params.putAll(args);
    params.put("returnUrl", returnUrl != null ? returnUrl : getTarget(pageInfo));
    return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), page, params);
  }

  /** Prepares the page's summary sections (a page with a summary has its own). */
  protected void prepareSummary(PageInfo pageInfo) throws DiagException
  {
  }

  /** Prepares the page's task links (a page with task links has its own). */
  public void prepareTaskLinks(PageInfo pageInfo) throws DiagException
  {
  }

  /** Fetches the model's data for the page; false when its object is not found. */
  public boolean fetchData(PageInfo pageInfo) throws DiagException
  {
    return m_modelBean == null || m_modelBean.fetchData(pageInfo, getViewData(pageInfo));
  }

  /** Forgets the page's errors and its model's data. */
  public void reset(PageInfo pageInfo)
  {
    reset();
    try
    {
      if (m_modelBean != null && pageInfo != null)
        m_modelBean.clear(pageInfo);
    }
    catch (DiagException e)
    {
      handleError(pageInfo, e);
    }
  }

  /**
   * Shows an error of the page (the message of the code, the resource msgId as its detail, the
   * form's field id); gives where to go instead, or null to show the page.
   */
  public PageForward handleError(PageInfo pageInfo, DiagErrCode code, String msgId, String stackTrace, String id)
  {
    return handleError(pageInfo, code, msgId, stackTrace, id, null);
  }

  /**
   * Fetches the data of a model that is no table model once in the request (an object not found
   * is the error INVALID_PARAMETER): a view whose tables read the model fetches it before them.
   */
  protected void fetchPageModel(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String fetched = getClass().getName() + ".modelFetched";
    if (m_modelBean == null || m_modelBean instanceof ISwbTablePageModel || request.getAttribute(fetched) != null)
      return;
    request.setAttribute(fetched, Boolean.TRUE);
    if (!m_modelBean.fetchData(pageInfo, getViewData(pageInfo)))
      handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, null, null, null);
  }

  /**
   * Prepares the page: fetches its model's data (an object not found is the error
   * INVALID_PARAMETER), its title and URL, and hands the errors to the page.
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    fetchPageModel(pageInfo);
    prepareSummary(pageInfo);
    prepareTaskLinks(pageInfo);
    m_pageTitle = getPageTitle(pageInfo);
    m_myTarget = getTarget(pageInfo);
    prepareDataForRendering(pageInfo, true);
  }
}
