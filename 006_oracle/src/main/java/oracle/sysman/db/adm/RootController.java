package oracle.sysman.db.adm;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The root of the database pages' controllers. It keeps what a page caches between the
 * requests of a session, in a compartment of its own (by default the controller's class, see
 * getCompartmentKey), the forward that an event handler chose, and hands out the connections of
 * the page: to the monitored database the user logged in to (see LoginController) and to the
 * management repository.
 */
public abstract class RootController extends PageHandler
{
  /** How long (milliseconds) a cached object lives when no request uses it. */
  public static final long CACHE_EXPIRATION_TIME = 30L * 60L * 1000L;

  /** The request attribute that holds the forward an event handler chose. */
  public static final String PAGE_FORWARD_ATTR = RootController.class.getName() + ".pageForward";

  /** The session attribute, followed by target name and type, that holds a target's connection. */
  public static final String TARGET_CONN_ATTR = EMConnection.class.getName();

  private static final Category s_log = Category.getInstance(RootController.class);

  /*------------------------------------------------------------------------------------------
   * CACHE
   *-----------------------------------------------------------------------------------------*/

  /**
   * The compartment of the cache that holds this page's objects; by default the controller's
   * class name.
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getClass().getName();
  }

  private static CacheManager getCacheManager(PageInfo pageInfo)
  {
    return getCacheManager(pageInfo.getServletContext());
  }

  private static CacheManager getCacheManager(ServletContext context)
  {
    return (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
  }

  private static String cacheKey(String compartment, String key)
  {
    return compartment + "::" + key;
  }

  /** The object cached under the key in the given compartment, or null. */
  public static Object getCachedObject(PageInfo pageInfo, String compartment, String key)
  {
    return getCachedObject(pageInfo.getServletContext(), pageInfo.getServletRequest(), compartment, key);
  }

  /** As getCachedObject(PageInfo, String, String), for a request outside a page's handling. */
  public static Object getCachedObject(ServletContext context, HttpServletRequest request, String compartment, String key)
  {
    HttpSession session = request.getSession(false);
    if (session == null)
      return null;
    return getCacheManager(context).getCachedObject(session, cacheKey(compartment, key));
  }

  /** Caches the object under the key in the given compartment; null removes it. */
  public static void setCachedObject(PageInfo pageInfo, String compartment, String key, Object value)
  {
    setCachedObject(pageInfo.getServletContext(), pageInfo.getServletRequest(), compartment, key, value);
  }

  /** As setCachedObject(PageInfo, String, String, Object), for a request outside a page's handling. */
  public static void setCachedObject(ServletContext context, HttpServletRequest request, String compartment, String key,
                                     Object value)
  {
    HttpSession session = request.getSession(true);
    getCacheManager(context).setCachedObject(session, cacheKey(compartment, key), value, CACHE_EXPIRATION_TIME);
  }

  /** Removes the object cached under the key in the given compartment. */
  public static void removeCachedObject(PageInfo pageInfo, String compartment, String key)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    if (session != null)
      getCacheManager(pageInfo).removeCachedObject(session, cacheKey(compartment, key));
  }

  /** The object this page cached under the key, or null. */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    return getCachedObject(pageInfo, getCompartmentKey(pageInfo), key);
  }

  /** Caches the object under the key for this page's later requests; null removes it. */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    setCachedObject(pageInfo, getCompartmentKey(pageInfo), key, value);
  }

  /** Removes the object this page cached under the key. */
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    removeCachedObject(pageInfo, getCompartmentKey(pageInfo), key);
  }

  /** The bean the page shows, or null; a page that has one overrides this. */
  protected Object getBean(PageInfo pageInfo)
  {
    return null;
  }

  /*------------------------------------------------------------------------------------------
   * FORWARD
   *-----------------------------------------------------------------------------------------*/

  /** Makes the request leave the page for the forward once its event is handled; null clears it. */
  protected void setPageForward(PageInfo pageInfo, PageForward forward)
  {
    pageInfo.getServletRequest().setAttribute(PAGE_FORWARD_ATTR, forward);
  }

  /** The forward an event handler chose, or null to render the page. */
  protected PageForward getPageForward(PageInfo pageInfo)
  {
    return (PageForward)pageInfo.getServletRequest().getAttribute(PAGE_FORWARD_ATTR);
  }

  /*------------------------------------------------------------------------------------------
   * CONNECTIONS
   *-----------------------------------------------------------------------------------------*/

  /**
   * The connection to the database named by the request's target and type parameters, as the
   * user logged in to it; null when nobody has logged in to it in this session.
   */
  public static EMConnection getEMConnection(HttpServletRequest request)
  {
    return getEMConnection(request, request.getParameter("target"), request.getParameter("type"));
  }

  /**
   * The connection to the named database, as the user logged in to it; null when nobody has
   * logged in to it in this session (or its connection was closed).
   */
  public static EMConnection getEMConnection(HttpServletRequest request, String targetName, String targetType)
  {
    HttpSession session = request.getSession(false);
    if (session == null)
      return null;
    String key = TARGET_CONN_ATTR + targetName + targetType;
    EMConnection conn = (EMConnection)session.getAttribute(key);
    try
    {
      if (conn != null && conn.isClosed())
      {
        session.removeAttribute(key);
        conn = null;
      }
    }
    catch (SQLException e)
    {
      s_log.warn("connection of " + targetName + " unusable", e);
      session.removeAttribute(key);
      conn = null;
    }
    return conn;
  }

  /** Keeps the connection to the named database for the rest of the session. */
  public static void setEMConnection(HttpServletRequest request, String targetName, String targetType, EMConnection conn)
  {
    request.getSession(true).setAttribute(TARGET_CONN_ATTR + targetName + targetType, conn);
  }

  /** The connection to the page's database (see getEMConnection(HttpServletRequest)). */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    return getEMConnection(pageInfo.getServletRequest());
  }

  private static ConnectionService getConnectionService(ServletContext context)
  {
    return (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
  }

  /**
   * The session's connection to the management repository; null (logged) when the repository
   * cannot be reached.
   */
  protected EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
    try
    {
      return (EMConnection)getConnectionService(pageInfo.getServletContext()).getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      s_log.error("no repository connection", e);
      return null;
    }
  }

  /**
   * A new connection to the management repository for the caller alone, who closes it; null
   * (logged) when the repository cannot be reached.
   */
  protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
  {
    try
    {
      Connection conn = getConnectionService(pageInfo.getServletContext()).getPrivateConnection(pageInfo.getServletRequest());
      return (EMConnection)conn;
    }
    catch (SQLException e)
    {
      s_log.error("no repository connection", e);
      return null;
    }
  }

  /** Logs an exception that a page handled. */
  protected void logException(Exception e)
  {
    s_log.error(e.getMessage(), e);
  }
}
