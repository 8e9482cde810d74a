package oracle.sysman.emSDK.intg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Makes the URLs of a kind of page (see IntegrationManager) from the properties the caller has.
 */
public abstract class URLGenerator
{
  /** The URL of the page for the given properties. */
  public abstract String getURL(ServletContext context, HttpServletRequest request, Map properties);

  /**
   * A generator of URLs of a console page that takes the named properties (the others that the
   * caller has are left out).
   */
  public static URLGenerator create(final String page, final String[] propertyNames)
  {
    return new URLGenerator()
    {
      public String getURL(ServletContext context, HttpServletRequest request, Map properties)
      {
        Map props = new HashMap();
        for (int i = 0; i < propertyNames.length; i++)
          if (properties != null && properties.get(propertyNames[i]) != null)
            props.put(propertyNames[i], properties.get(propertyNames[i]));
        return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + page, props);
      }
    };
  }
}
