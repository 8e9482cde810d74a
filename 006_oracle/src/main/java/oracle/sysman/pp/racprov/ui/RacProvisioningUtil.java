package oracle.sysman.pp.racprov.ui;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.pp.common.ui.ProvCommonUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the RAC provisioning pages.
 */
public class RacProvisioningUtil extends ProvCommonUtil
{
  private static final Category LOGGER = Category.getInstance(RacProvisioningUtil.class);

  private RacProvisioningUtil()
  {
  }

  /** The repository connection of the request's session; null (the failure logged) when there is none. */
  public static Connection getConnection(HttpServletRequest request)
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(request.getSession().getServletContext(),
                                                                      ConnectionService.class.getName());
    try
    {
      return svc.getConnection(request);
    }
    catch (SQLException e)
    {
      LOGGER.error("No repository connection", e);
      return null;
    }
  }

  /** The console's path, ending with "/" (e.g. "/em/console/"), to which a page's URL is appended. */
  public static String getConsolePath(HttpServletRequest request)
  {
    return request.getContextPath() + request.getServletPath() + "/";
  }

  /** The console URL of the page (e.g. "racprov/Identify") with its properties and query parameters. */
  public static String getURL(HttpServletRequest request, String pageName, Map properties, Map params)
  {
    return getConsolePath(request) + URLUtil.getURL(pageName, properties, params);
  }

  /** The RAC provisioning pages' bundle (RacProvisioningRB) in the request's language. */
  public static ResourceBundle getResourceBundle(HttpServletRequest request)
  {
    return NLSUtil.getBundle("oracle.sysman.pp.racprov.ui.rb.RacProvisioningRB", request);
  }
}
