package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    ADV_SEARCH("swb/advSearch"),
    IPS_CONFIG("swb/ipsConfig"),
    EDIT_IPS_CONFIG("swb/editIpsConfig"),
    CREATE_USER_REPORTED_PROBLEM("swb/createUserReportedProblem"),
    PROBLEM_DETAIL("swb/problemDetail"),
    PRB_TAB_INCIDENTS("swb/problemIncidents"),
    PRB_ADDITIONAL_DUMPS("swb/problemUserActions"),
    PRB_ADV_PACKAGE("swb/problemAdvPackage"),
    PRB_QUICK_PACKAGE("swb/problemQuickPackage"),
    INCIDENT_DETAIL("swb/incidentDetail"),
    PACKAGE_DETAIL("swb/packageDetail"),
    PKG_TAB_INCIDENTS("swb/packageIncidents"),
    PKG_TAB_DUMPS("swb/packageDumps"),
    PKG_TAB_ACTLOGS("swb/packageActivityLogs"),
    PKG_ADDITIONAL_DUMPS("swb/packageUserActions"),
    PKG_ADD_INCIDENTS("swb/packageAddIncidents"),
    PKG_ADD_DUMPS("swb/packageAddDumps"),
    PKG_GENERATE("swb/packageGenerate"),
    PKG_PHYSICAL_FILES("swb/packagePhysicalFiles"),
    PKG_REMOTE_PACKAGES("swb/packageRemotePackages"),
    PKG_UPLOAD("swb/packageUpload"),
    RUN_USER_ACTION("swb/runUserAction"),
    PRB_CLOSE("swb/close"),
    UA_ICON_KEY("swb/userActionIcons"),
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

  public static final PageID PROBLEM_DETAIL = PageID.PROBLEM_DETAIL;

  public static final PageID INCIDENT_DETAIL = PageID.INCIDENT_DETAIL;

  public static final PageID PACKAGE_DETAIL = PageID.PACKAGE_DETAIL;

  /**
   * The pages run in the console (false), not in the designer's preview, where a page's view takes
   * its input from the request itself.
   */
  public static final boolean JDEV_UI = false;

  /** The parameter that names the page's object (problem, incident, package). */
  public static final String ID_PARAM = "id";

  /** The page's object's id (parameter id); -1 when the request names none or no number. */
  public static long getIDParam(PageInfo pageInfo)
  {
    List<Long> ids = getIDParams(pageInfo);
    return ids.isEmpty() ? -1 : ids.get(0).longValue();
  }

  /**
   * The ids the request names (parameter id, repeated or separated by commas), in order; empty
   * when it names none; null when one is no number.
   */
  public static List<Long> getIDParams(PageInfo pageInfo)
  {
    List<Long> ids = new ArrayList<Long>();
    String[] values = pageInfo.getServletRequest().getParameterValues(ID_PARAM);
    if (values == null)
      return ids;
    try
    {
      for (String value : values)
      {
        for (String id : value.split(","))
        {
          if (id.trim().length() > 0)
            ids.add(Long.valueOf(id.trim()));
        }
      }
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    return ids;
  }

  /** The URL of the page of the object with the id, for the request's target. */
  public static String getUrlID(HttpServletRequest request, PageID page, Long id)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put(ID_PARAM, String.valueOf(id));
    return getUrl(request, page, params);
  }

  /** The URL with the parameters added to its query. */
  public static String appendParams(String url, Map params)
  {
    return ParamUtil.appendParams(url, params);
  }

  /**
   * Copies the request's values of the named parameters into the map; a parameter the request
   * lacks is put as an empty value when keepEmpty is true, else left out.
   */
  public static void copyParams(HttpServletRequest request, String[] names, Map<String, String> params,
                                boolean keepEmpty)
  {
    for (String name : names)
    {
      String value = request.getParameter(name);
      if (value != null)
        params.put(name, value);
      else if (keepEmpty)
        params.put(name, "");
    }
  }

  /**
   * The page to return to, told to refresh its data: the URL with parameter refresh, the number of
   * the table to refresh (-1 all of them).
   */
  public static String appendRefreshTarget(String url, int table)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("refresh", Integer.toString(table));
    return appendParams(url, params);
  }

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
