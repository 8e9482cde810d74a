package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The advisor central page of a database (database/instance/advisorTasks): the links into its
 * advisors.
 */
public class AdvisorTasksController
{
  /**
   * The URL of the advisor's page for the request's database (target, type): the advisor's
   * console path (e.g. "/console/database/instance/hdm?event=launchHDM") in the console's web
   * application.
   */
  public static String getAdvisoryUrl(PageInfo pageInfo, String advisorPath)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String path = advisorPath.startsWith("/") ? advisorPath : "/console/" + advisorPath;
    return ParamUtil.appendParams(request.getContextPath() + path, "target,type", request);
  }
}
