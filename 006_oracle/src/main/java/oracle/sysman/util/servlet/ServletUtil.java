package oracle.sysman.util.servlet;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;

/**
 * Addresses of the console's pages.
 */
public class ServletUtil
{
  /**
   * The address of a page of the servlet the request came to, e.g. "jobs/jobsTable" gives
   * "/em/console/jobs/jobsTable".
   */
  public static String getServletContextPath(HttpServletRequest request, String page)
  {
    String servlet = EMServletUtil.getServletPath(request.getSession(true).getServletContext(), request);
    return page.startsWith("/") ? servlet + page : servlet + "/" + page;
  }
}
