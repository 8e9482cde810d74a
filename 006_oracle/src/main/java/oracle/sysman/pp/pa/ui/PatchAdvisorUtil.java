package oracle.sysman.pp.pa.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the patch advisor's pages.
 */
public class PatchAdvisorUtil
{
  private static final Category LOGGER = Category.getInstance(PatchAdvisorUtil.class);

  private PatchAdvisorUtil()
  {
  }

  /** The patch advisor pages' bundle (PatchAdvisorRB) in the request's language. */
  public static ResourceBundle getResourceBundle(HttpServletRequest request)
  {
    return NLSUtil.getBundle("oracle.sysman.pp.pa.ui.rb.PatchAdvisorRB", request);
  }

  /** The console URL of the page (e.g. "/em/console/pa/selUpdtComponent"). */
  public static String getURL(HttpServletRequest request, String pageName)
  {
    return getURL(request, pageName, null, null);
  }

  /** The console URL of the page with its properties and query parameters. */
  public static String getURL(HttpServletRequest request, String pageName, Map props, Map params)
  {
    return request.getContextPath() + request.getServletPath() + "/" + URLUtil.getURL(pageName, props, params);
  }

  public static Object getFromSession(HttpServletRequest request, String key)
  {
    return request.getSession().getAttribute(key);
  }

  /** Keeps the value for the session; null drops the key's value. */
  public static void setInSession(HttpServletRequest request, String key, Object value)
  {
    if (value == null)
      request.getSession().removeAttribute(key);
    else
      request.getSession().setAttribute(key, value);
  }

  /** A repository connection for the caller, who closes it; null (the failure logged) when there is none. */
  public static Connection getConnection(HttpServletRequest request)
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                      ConnectionService.class.getName());
    try
    {
      return svc.getPrivateConnection(request);
    }
    catch (SQLException e)
    {
      logError("PatchAdvisorUtil.getConnection: ", e);
      return null;
    }
  }

  public static void logError(String message, Throwable t)
  {
    LOGGER.error(message, t);
  }
}
