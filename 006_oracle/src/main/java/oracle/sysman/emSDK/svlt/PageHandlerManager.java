package oracle.sysman.emSDK.svlt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * Knows which page handler serves each console page. Integrations register their handlers when
 * the web application starts; the console servlet looks the handler up by the page's path. A
 * path without a handler of its own is served by that of its nearest parent path, so that a
 * resolver registered for "database" can serve every page under it. It also knows the segment
 * types that each page holds (addPageSegment), from which the page's handler makes the page's
 * segments.
 */
public class PageHandlerManager
{
  private final Map m_handlers = new HashMap();
  private final Map m_segments = new HashMap();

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

  /** Makes the page of the given path hold a segment of the given type (after those added before). */
  public synchronized void addPageSegment(String path, String type)
  {
    List types = (List)m_segments.get(trim(path));
    if (types == null)
    {
      types = new ArrayList();
      m_segments.put(trim(path), types);
    }
    types.add(type);
  }

  /** The segment types of the page of the given path, in the order they were added. */
  public synchronized String[] getPageSegmentTypes(String path)
  {
    List types = (List)m_segments.get(trim(path));
    return types != null ? (String[])types.toArray(new String[types.size()]) : new String[0];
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
