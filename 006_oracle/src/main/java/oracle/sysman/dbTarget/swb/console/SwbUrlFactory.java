package oracle.sysman.dbTarget.swb.console;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The support workbench's pages and their URLs: each page of a target carries the target's name
 * and type (target, type), and a page may name the one to return to (returnUrl).
 */
public class SwbUrlFactory
{
  /** The workbench's pages, by their console paths. */
  public enum PageID
  {
    HOME_TAB_PROBLEMS("swb/homeProblems"),
    INTERNAL_ERROR("swb/internalError");

    private final String m_path;

    PageID(String path)
    {
      m_path = path;
    }

    public String getPath()
    {
      return m_path;
    }
  }

  /** The workbench's home page. */
  public static final PageID HOME = PageID.HOME_TAB_PROBLEMS;

  public static String getTargetName(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("target");
  }

  public static String getTargetType(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("type");
  }

  /** The diagnosability context of the page's target (target, type) for the request's session. */
  public static IDiagContext getSessionContext(PageInfo pageInfo) throws DiagException
  {
    return ProblemManager.getInstance().createSessionContext(pageInfo.getServletRequest(), getTargetType(pageInfo),
                                                             getTargetName(pageInfo));
  }

  /** The page to return to that the request names; null when it names none. */
  public static String getReturnUrl(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("returnUrl");
  }

  /** The URL of the page for the request's target, with the parameters (none: null). */
  public static String getUrl(HttpServletRequest request, PageID page, Map params)
  {
    String url = ParamUtil.appendParams(request.getContextPath() + "/console/" + page.getPath(), "target,type", request);
    if (params != null && !params.isEmpty())
      url = ParamUtil.appendParams(url, params);
    return url;
  }

  /** The forward to the page for the request's target, with the parameters (none: null). */
  public static PageForward getPageForward(PageInfo pageInfo, PageID page, Map params)
  {
    return new PageForward(getUrl(pageInfo.getServletRequest(), page, params), true);
  }
}
