package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * Knows which page handler serves each console page. Integrations register their handlers when
 * the web application starts; the console servlet looks the handler up by the page's path. A
 * path without a handler of its own is served by that of its nearest parent path, so that a
 * resolver registered for "database" can serve every page under it.
 */
public class PageHandlerManager
{
  private final Map m_handlers = new HashMap();

  /** The manager of the web application. */
  public static PageHandlerManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      PageHandlerManager phm = (PageHandlerManager)context.getAttribute(PageHandlerManager.class.getName());
      if (phm == null)
      {
        phm = new PageHandlerManager();
        context.setAttribute(PageHandlerManager.class.getName(), phm);
      }
      return phm;
    }
  }

  /** Makes the handler serve the page of the given path (e.g. "has/resources"). */
  public synchronized void setPageHandler(String path, PageHandler handler)
  {
    m_handlers.put(trim(path), handler);
  }

  /** The handler of the page, or null when no handler serves it. */
  public synchronized PageHandler getPageHandler(String path)
  {
    String p = trim(path);
    while (p != null)
    {
      PageHandler handler = (PageHandler)m_handlers.get(p);
      if (handler != null)
        return handler;
      int slash = p.lastIndexOf('/');
      p = slash > 0 ? p.substring(0, slash) : null;
    }
    return null;
  }

  private static String trim(String path)
  {
    if (path == null)
      return null;
    while (path.startsWith("/"))
      path = path.substring(1);
    return path;
  }
}
