package oracle.sysman.eml.mntr.target;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Links of the monitoring pages to targets.
 */
public class TargetUtil
{
  /**
   * The destination of a link to the target's home page (its target type's home page generator,
   * with the properties given and the target's name and type), encoded for the response when one
   * is given; null when no integration makes home pages of the type.
   */
  public static String getTargetDest(ServletContext context, HttpServletRequest request,
                                     HttpServletResponse response, String targetName, String targetType,
                                     Map properties)
  {
    Map props = properties == null ? new HashMap() : new HashMap(properties);
    props.put("target", targetName);
    props.put("type", targetType);
    String url = IntegrationManager.getTargetHomepageURL(context, request, targetType, props);
    return url == null || response == null ? url : response.encodeURL(url);
  }

  /**
   * As getTargetDest(context, request, response, targetName, targetType, properties), with the
   * query parameters given (none when null) appended.
   */
  public static String getTargetDest(ServletContext context, HttpServletRequest request,
                                     HttpServletResponse response, String targetName, String targetType,
                                     Map properties, Map queryParams)
  {
    String url = getTargetDest(context, request, response, targetName, targetType, properties);
    return url == null || queryParams == null ? url : URLUtil.appendQueryParams(url, queryParams);
  }

  /**
   * The display name of the target's type as the repository has it (mgmt_targets'
   * type_display_name), else the type itself.
   */
  public static String getTypeName(ServletContext context, HttpServletRequest request, String targetName,
                                   String targetType)
  {
    java.sql.Connection conn = null;
    java.sql.PreparedStatement ps = null;
    java.sql.ResultSet rs = null;
    try
    {
      conn = ((oracle.sysman.emSDK.svc.conn.ConnectionService)oracle.sysman.emSDK.svc.ServiceUtil
        .getService(context, oracle.sysman.emSDK.svc.conn.ConnectionService.class.getName())).getConnection(request);
      ps = conn.prepareStatement("SELECT type_display_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      rs = ps.executeQuery();
      if (rs.next() && rs.getString(1) != null)
        return rs.getString(1);
    }
    catch (java.sql.SQLException e)
    {
      org.apache.log4j.Category.getInstance(TargetUtil.class).warn("no display name of the type " + targetType, e);
    }
    finally
    {
      oracle.sysman.util.jdbc.JDBCUtil.close(ps, rs);
    }
    return targetType;
  }

  /**
   * The destination of a link to the metric detail page (destPage) of a target's metric column,
   * for the period shown (pageType: byDay, ...) and the key value of the row (none when empty),
   * with the properties given; the flags ask for a composite key and the real time view. Encoded
   * for the response when one is given.
   */
  public static String getMetricDetailDest(String destPage, HttpServletResponse response, String targetName,
                                           String targetType, Map properties, String metricName,
                                           String metricColumn, String pageType, String keyValue,
                                           boolean compositeKey, boolean realTime)
  {
    Map params = properties == null ? new HashMap() : new HashMap(properties);
    params.put("target", targetName);
    params.put("type", targetType);
    params.put("metric", metricName);
    params.put("metricColumn", metricColumn);
    if (pageType != null)
      params.put("pageType", pageType);
    if (keyValue != null && keyValue.length() > 0)
      params.put("keyValue", keyValue);
    if (compositeKey)
      params.put("compositeKey", "true");
    if (realTime)
      params.put("realTime", "true");
    String url = URLUtil.appendQueryParams(destPage, params);
    return response == null ? url : response.encodeURL(url);
  }

  /**
   * The destination of a link to a monitoring page of a target (destPage, else the console page
   * named): the target's name and type when asked for, the period shown (pageType: byDay, ...) and
   * the severity of the alerts listed (critical, warning) when given, and the properties given.
   * Encoded for the response when one is given.
   */
  public static String getDestination(HttpServletRequest request, HttpServletResponse response, String targetName,
                                      String targetType, Map properties, String pageName, String pageType,
                                      String severity, boolean withTarget, String destPage)
  {
    Map params = properties == null ? new HashMap() : new HashMap(properties);
    if (withTarget)
    {
      params.put("target", targetName);
      params.put("type", targetType);
    }
    if (pageType != null)
      params.put("pageType", pageType);
    if (severity != null)
      params.put("severity", severity);
    String url = URLUtil.appendQueryParams(destPage != null ? destPage : pageName, params);
    return response == null ? url : response.encodeURL(url);
  }
}
