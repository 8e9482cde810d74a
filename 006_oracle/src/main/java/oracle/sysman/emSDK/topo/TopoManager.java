package oracle.sysman.emSDK.topo;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The topology pages of the web application: their controllers by page type and the IDs of their
 * graphs. No integration of this program registers a topology page's controller (the first commit
 * has none), so there is no controller to answer with.
 */
public class TopoManager
{
  /** The manager of the web application. */
  public static TopoManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      TopoManager tm = (TopoManager)context.getAttribute(TopoManager.class.getName());
      if (tm == null)
      {
        tm = new TopoManager();
        context.setAttribute(TopoManager.class.getName(), tm);
      }
      return tm;
    }
  }

  /** The controller of the page type: none (null), since no integration of this program makes one. */
  public TopoController getTopoController(String topoPageType)
  {
    return null;
  }

  /**
   * The ID of the graph of the key's parameters (target, type, page type ...) for the session of
   * the request: a graph a session and key.
   */
  public String getGraphIDFromKeyParam(HttpServletRequest request, Map keyParams)
  {
    StringBuffer id = new StringBuffer(request.getSession(true).getId());
    for (Iterator i = new TreeMap(keyParams).entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry)i.next();
      id.append('&').append(e.getKey()).append('=').append(e.getValue());
    }
    return id.toString();
  }
}
