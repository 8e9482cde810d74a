package oracle.sysman.db.adm.sec.common;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.directory.DirContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * The controller of a page of the enterprise database security data that the directory (OID)
 * holds. Its pages work on the session's directory connection (getOIDConnection): until there is
 * one, each request shows the directory login page, where the event OID_LOGIN with OID_HOST,
 * OID_PORT, OID_USER (the DN to bind as), OID_PASSWORD and OID_REALM (the realm's DN) connects.
 * Once connected, the request's event is handled by onEvent, which names the page to render, or
 * a console URL ("/console/...") the browser is sent to, where the messages the event put on the
 * request are shown.
 * The pages keep their objects in one cache compartment, shared by the directory's pages.
 */
public abstract class EntDBSecController extends RootController
{
  /** The directory login page. */
  public static final String OID_LOGIN_PAGE = "/database/EntDBSec/oidLogin";

  /** The cache key of the session's directory connection. */
  private static final String OID_CONNECTION_KEY = "OID_CONNECTION";

  /** The cache key of the messages kept for the page the browser is sent to. */
  private static final String MESSAGES_KEY = "EntDBSecMessages";

  /** The request attributes of a page's messages. */
  private static final String[] MESSAGE_ATTRS = {"messageType", "messageTypes", "errors", "messages", "info"};

  private static final Category s_log = Category.getInstance("common.EntDBSecController");

  /**
   * The pages' controllers keep the state of a request in their fields (the kinds chosen, whether
   * the component is new): each request is handled by a new instance of the controller.
   */
  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    if (m_forRequest)
      return super.handleRequest(path, properties, queryParams, ctx, request, response);
    EntDBSecController controller;
    try
    {
      controller = (EntDBSecController)getClass().getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new ServletException("cannot make controller " + getClass().getName() + ": " + e, e);
    }
    controller.m_forRequest = true;
    return controller.handleRequest(path, properties, queryParams, ctx, request, response);
  }

  /** Whether this instance handles one request (made by handleRequest). */
  private boolean m_forRequest = false;

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    if ("OID_LOGIN".equals(request.getParameter("event")) || getOIDConnection(pageInfo) == null)
    {
      pageInfo.setFileName(OID_LOGIN_PAGE);
      if ("OID_LOGIN".equals(request.getParameter("event")))
        login(pageInfo);
      return null;
    }
    Map kept = (Map)getCachedObject(pageInfo, MESSAGES_KEY);
    if (kept != null)
    {
      removeCachedObject(pageInfo, MESSAGES_KEY);
      for (Iterator it = kept.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        request.setAttribute((String)e.getKey(), e.getValue());
      }
    }
    String page = onEvent(pageInfo);
    if (page != null && page.startsWith("/console/"))
    {
      // the messages the event put on the request are shown by the page the browser goes to
      kept = new HashMap();
      for (int i = 0; i < MESSAGE_ATTRS.length; i++)
        if (request.getAttribute(MESSAGE_ATTRS[i]) != null)
          kept.put(MESSAGE_ATTRS[i], request.getAttribute(MESSAGE_ATTRS[i]));
      if (!kept.isEmpty())
        setCachedObject(pageInfo, MESSAGES_KEY, kept);
      return new PageForward(request.getContextPath() + page, true);
    }
    if (page != null)
      pageInfo.setFileName(page);
    String topic = getHelpTopic(pageInfo);
    if (topic != null)
      Help.setHelpTopic(request, topic);
    return null;
  }

  /** Connects to the directory the login page names; the error shown on the page if it cannot. */
  private void login(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String realm = request.getParameter("OID_REALM");
    try
    {
      if (realm == null || realm.trim().length() == 0)
        throw new IllegalArgumentException("the realm's DN is required");
      DirContext ctx = EntDBSecOIDManager.initOIDContext(request.getParameter("OID_HOST"),
                                                         request.getParameter("OID_PORT"),
                                                         request.getParameter("OID_USER"),
                                                         request.getParameter("OID_PASSWORD"));
      OIDConnection old = getOIDConnection(pageInfo);
      if (old != null)
        old.close();
      setCachedObject(pageInfo, OID_CONNECTION_KEY, new OIDConnection(ctx, realm.trim()));
      request.setAttribute("OID_REALM", realm.trim());
    }
    catch (Exception e)
    {
      s_log.error("directory login: " + e);
      Hashtable errors = new Hashtable();
      errors.put("OID_LOGIN", String.valueOf(e.getMessage()));
      request.setAttribute("messageType", "error");
      request.setAttribute("errors", errors);
    }
  }

  /** The session's directory connection, or null before the directory login. */
  protected OIDConnection getOIDConnection(PageInfo pageInfo)
  {
    return (OIDConnection)getCachedObject(pageInfo, OID_CONNECTION_KEY);
  }

  /** The directory's pages share one compartment of the cache. */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return EntDBSecController.class.getName();
  }

  /**
   * Handles the request's event once the directory is connected: the page to render, or a
   * console URL ("/console/...") to send the browser to; null renders the requested page.
   */
  public abstract String onEvent(PageInfo pageInfo) throws ServletException, IOException;

  /** Sets the request attributes the page shows (none by default). */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
  }

  /** The table named by the request's source parameter (none by default). */
  public UIXDataSource getUIXDataSource(PageInfo pageInfo)
  {
    return null;
  }

  /** The page's help topic (none by default). */
  public String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }
}
