// Stand-in for the maker's UI kit page flow engine (oracle.cabo.servlet): dispatches the events of pages to their static event handlers and renders the page they choose with its data providers' data, as a page handler of the console's servlet.
package oracle.cabo.servlet;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page flow of some pages, as their page definitions would bind them: for a page, its event
 * handlers by event name (static methods (BajaContext, Page, PageEvent) returning an EventResult;
 * a request without an "event" parameter is the event "load") and its data providers by data name
 * (static methods (RenderingContext, String namespaceURI, String name) returning a DataObject).
 * A request of a page (its properties the console's "$name=value" parts) runs the handler of its
 * event; the page the result names is rendered (the page itself when there is no handler or no
 * result): each of its data objects becomes the request attribute of its name, the data of a
 * UIEventResult the attribute "data". A result page "redirect" (RedirectUtils) sends the browser
 * on.
 */
public class PageFlowHandler extends PageHandler
{
  private final Map<String, Method> m_events = new HashMap<String, Method>();
  private final Map<String, Method> m_data = new HashMap<String, Method>();

  /** Binds the event of the page to the static method of the class. */
  public PageFlowHandler event(String page, String event, Class handlers, String method)
  {
    m_events.put(page + "#" + event, find(handlers, method, BajaContext.class, Page.class, PageEvent.class));
    return this;
  }

  /** Binds the data object of the name of the page to the static method of the class. */
  public PageFlowHandler data(String page, String name, Class providers, String method)
  {
    m_data.put(page + "#" + name, find(providers, method, RenderingContext.class, String.class, String.class));
    return this;
  }

  private static Method find(Class type, String name, Class... params)
  {
    try
    {
      return type.getMethod(name, params);
    }
    catch (NoSuchMethodException e)
    {
      throw new IllegalArgumentException(type.getName() + " has no " + name, e);
    }
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BajaContext context = new BajaContext(request, pageInfo.getServletResponse());
    Page page = new Page(pageInfo.getPath(), strings(pageInfo.getProperties()));
    String name = request.getParameter("event");
    if (name == null || name.length() == 0)
      name = "load";
    Map<String, String> params = new HashMap<String, String>();
    for (Iterator it = request.getParameterMap().keySet().iterator(); it.hasNext();)
    {
      String key = (String)it.next();
      params.put(key, request.getParameter(key));
    }
    Method handler = m_events.get(page.getName() + "#" + name);
    EventResult result = handler == null ? null : (EventResult)invoke(handler, context, page, new PageEvent(name, params));
    Page next = result == null || result.getPage() == null ? page : result.getPage();
    if ("redirect".equals(next.getName()))
      return new PageForward(next.getProperty(RedirectUtils.REDIRECT_URL), true);
    RenderingContext rc = new BajaRenderingContext(context, next);
    String prefix = next.getName() + "#";
    for (Map.Entry<String, Method> e : m_data.entrySet())
    {
      if (e.getKey().startsWith(prefix))
      {
        String dataName = e.getKey().substring(prefix.length());
        request.setAttribute(dataName, invoke(e.getValue(), rc, null, dataName));
      }
    }
    if (result instanceof UIEventResult && ((UIEventResult)result).getDataProvider() != null)
    {
      DataProvider provider = ((UIEventResult)result).getDataProvider();
      DataObject data = provider.getDataObject(rc, null, "data");
      request.setAttribute("data", data);
    }
    pageInfo.setFileName(next.getName());
    return null;
  }

  private static Map<String, String> strings(Map properties)
  {
    Map<String, String> m = new HashMap<String, String>();
    for (Iterator it = properties.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      m.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
    }
    return m;
  }

  private static Object invoke(Method m, Object... args) throws ServletException
  {
    try
    {
      return m.invoke(null, args);
    }
    catch (InvocationTargetException e)
    {
      throw new ServletException(m.getName() + " failed", e.getCause());
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException(m.getName() + " failed", e);
    }
  }
}
