package oracle.sysman.pp.paf.ui.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Helpers of the provisioning framework's pages.
 */
public class PAUtil
{
  /** The framework's resource bundle. */
  public static final String PA_RESOURCE_BUNDLE = "oracle.sysman.pp.paf.ui.resource.PAResourceBundle";

  /** The text of the key in the bundle, in the request's locale; the key itself when the bundle has none. */
  public static String translate(HttpServletRequest request, String bundleClass, String key)
  {
    if (bundleClass == null || key == null)
      return key;
    Locale locale = request == null ? Locale.getDefault() : request.getLocale();
    try
    {
      return ResourceBundle.getBundle(bundleClass, locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  /** The text of the key in the framework's resource bundle. */
  public static String getPAResourceString(HttpServletRequest request, String key)
  {
    return translate(request, PA_RESOURCE_BUNDLE, key);
  }

  /** The page of the console servlet that the browser is sent to by a redirect. */
  private static final String CONSOLE_SERVLET = "/console/";

  /** A forward to the framework's page (e.g. "paf/admin/parDeploy") within the same request. */
  public static PageForward forwardPage(HttpServletRequest request, String page)
  {
    return new PageForward(page);
  }

  /** Sends the browser to the framework's page (a new request). */
  public static PageForward redirectPage(HttpServletRequest request, String page)
  {
    return new PageForward(request.getContextPath() + CONSOLE_SERVLET + page, true);
  }

  /**
   * The event that the page's controller is to handle: the request's "event" when its
   * "requestController" names the controller's class or names none; else null.
   */
  public static String getEventToHandle(PageInfo pageInfo, Class controller)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String requestController = request.getParameter("requestController");
    if (requestController != null && !requestController.equals(controller.getName()))
      return null;
    return request.getParameter("event");
  }

  /** The link that opens the help topic, relative to the web application. */
  public static String getHelpTopicLink(String topic)
  {
    return topic == null ? null : "help/topic?topicId=" + oracle.sysman.emSDK.util.jdk.URLUtil.encode(topic);
  }
}
