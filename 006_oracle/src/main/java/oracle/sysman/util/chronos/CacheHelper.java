package oracle.sysman.util.chronos;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;

/**
 * Keeps the service and transaction pages' objects between the requests of a session, in the
 * console's cache (CacheManager): an object lives until it has not been used for the time given
 * (milliseconds), by default as long as the session would.
 */
public class CacheHelper
{
  private static CacheManager manager(ServletContext context)
  {
    return (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
  }

  /** The key of a page's object of a target (and of one of its transactions). */
  public static String getCachedObjectKey(String targetName, String targetType, Class cls)
  {
    return cls.getName() + "$" + targetName + "$" + targetType;
  }

  public static String getCachedObjectKey(String targetName, String targetType, String id, Class cls)
  {
    return getCachedObjectKey(targetName, targetType, cls) + "$" + id;
  }

  /** The object cached under the key in the request's session, or null. */
  public static Object getCachedObject(ServletContext context, HttpServletRequest request, String key)
  {
    CacheManager cm = manager(context);
    return cm == null ? null : cm.getCachedObject(request.getSession(true), key);
  }

  /** Caches the object for the session, as long as the session would live unused. */
  public static void setCachedObject(ServletContext context, HttpServletRequest request, String key, Object value)
  {
    HttpSession session = request.getSession(true);
    long idle = session.getMaxInactiveInterval() > 0 ? session.getMaxInactiveInterval() * 1000L : Long.MAX_VALUE;
    setCachedObject(context, request, key, value, idle);
  }

  /** Caches the object for the session until it has not been used for the time (milliseconds). */
  public static void setCachedObject(ServletContext context, HttpServletRequest request, String key, Object value,
                                     long timeout)
  {
    CacheManager cm = manager(context);
    if (cm != null)
      cm.setCachedObject(request.getSession(true), key, value, timeout);
  }

  /** Removes the object cached under the key. */
  public static void cleanCache(ServletContext context, HttpServletRequest request, String key)
  {
    CacheManager cm = manager(context);
    if (cm != null)
      cm.removeCachedObject(request.getSession(true), key);
  }
}
