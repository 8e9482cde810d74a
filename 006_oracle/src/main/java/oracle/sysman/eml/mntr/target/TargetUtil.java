package oracle.sysman.eml.mntr.target;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.IntegrationManager;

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
}
