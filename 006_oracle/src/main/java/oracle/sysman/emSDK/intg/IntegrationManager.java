package oracle.sysman.emSDK.intg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Knows how to link to the console's kinds of pages (a target's home page, the policy violations,
 * ...), which the integrations register: one URL generator for each page type and for each
 * target type's home page.
 */
public class IntegrationManager
{
  private final Map m_pageGenerators = new HashMap();
  private final Map m_targetGenerators = new HashMap();

  /** The manager of the web application. */
  public static IntegrationManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      IntegrationManager im = (IntegrationManager)context.getAttribute(IntegrationManager.class.getName());
      if (im == null)
      {
        im = new IntegrationManager();
        context.setAttribute(IntegrationManager.class.getName(), im);
      }
      return im;
    }
  }

  public synchronized void setPageURLGenerator(String pageType, URLGenerator generator)
  {
    m_pageGenerators.put(pageType, generator);
  }

  public synchronized URLGenerator getPageURLGenerator(String pageType)
  {
    return (URLGenerator)m_pageGenerators.get(pageType);
  }

  /** Registers the generator of the home pages of a target type. */
  public synchronized void setTargetURLGenerator(String targetType, URLGenerator generator)
  {
    m_targetGenerators.put(targetType, generator);
  }

  public synchronized URLGenerator getTargetURLGenerator(String targetType)
  {
    return (URLGenerator)m_targetGenerators.get(targetType);
  }

  /** The URL of a page of the given type, or null when no integration makes such pages. */
  public static String getPageURL(ServletContext context, HttpServletRequest request,
                                  String pageType, Map properties)
  {
    URLGenerator ug = getInstance(context).getPageURLGenerator(pageType);
    return ug == null ? null : ug.getURL(context, request, properties);
  }

  /** The URL of the home page of a target, or null when no integration makes it. */
  public static String getTargetHomepageURL(ServletContext context, HttpServletRequest request,
                                            String targetType, Map properties)
  {
    URLGenerator ug = getInstance(context).getTargetURLGenerator(targetType);
    return ug == null ? null : ug.getURL(context, request, properties);
  }

  /** The generator of the URLs of a page type for the caller's request and properties; null when no integration makes such pages. */
  public URLGenerator getPageURLGenerator(ServletContext context, HttpServletRequest request, String pageType,
                                          Map properties)
  {
    return getPageURLGenerator(pageType);
  }

  /**
   * The page types that the integrations link to from a console page (by its name): none, since no
   * integration of this program names related page types for a page.
   */
  public String[] getRelatedPageTypes(String pageName)
  {
    return new String[0];
  }
}
