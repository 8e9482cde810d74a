package oracle.sysman.emSDK.svc.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import oracle.sysman.emSDK.svc.Service;

import org.apache.log4j.Category;

/**
 * Keeps the objects that pages cache between requests of a session: each session has its own
 * cache, kept in the session, whose entries expire when they have not been used for the time
 * given when they were set (in milliseconds).
 */
public class CacheManager implements Service
{
  private static final String SESSION_CACHE = CacheManager.class.getName() + ".cache";

  private static final Category s_log = Category.getInstance(CacheManager.class);

  /** An object in the cache and when it was last used. */
  private static class Entry
  {
    final Object m_value;
    final long m_expiration;
    long m_lastUsed;

    Entry(Object value, long expiration)
    {
      m_value = value;
      m_expiration = expiration;
      m_lastUsed = System.currentTimeMillis();
    }

    boolean isExpired(long now)
    {
      return now - m_lastUsed > m_expiration;
    }
  }

  public void init(ServletContext context) throws IllegalStateException
  {
  }

  public void destroy()
  {
  }

  private Map getCache(HttpSession session, boolean create)
  {
    if (session == null)
      return null;
    synchronized (session)
    {
      Map cache = (Map)session.getAttribute(SESSION_CACHE);
      if (cache == null && create)
      {
        cache = new HashMap();
        session.setAttribute(SESSION_CACHE, cache);
      }
      return cache;
    }
  }

  /** The object cached under the key in the session, or null when there is none or it expired. */
  public Object getCachedObject(HttpSession session, String key)
  {
    Map cache = getCache(session, false);
    if (cache == null)
      return null;
    synchronized (cache)
    {
      Entry e = (Entry)cache.get(key);
      if (e == null)
        return null;
      long now = System.currentTimeMillis();
      if (e.isExpired(now))
      {
        cache.remove(key);
        s_log.debug("cached object expired: " + key);
        unbound(key, e);
        return null;
      }
      e.m_lastUsed = now;
      return e.m_value;
    }
  }

  /**
   * Caches the object under the key in the session; it expires when it has not been used for
   * the given time (milliseconds). A null object removes the key.
   */
  public void setCachedObject(HttpSession session, String key, Object value, long expiration)
  {
    if (value == null)
    {
      removeCachedObject(session, key);
      return;
    }
    Map cache = getCache(session, true);
    Entry old;
    synchronized (cache)
    {
      old = (Entry)cache.put(key, new Entry(value, expiration));
    }
    if (old != null && old.m_value != value)
      unbound(key, old);
    if (value instanceof CacheBindingListener && (old == null || old.m_value != value))
      ((CacheBindingListener)value).cacheAdded(new CacheBindingEvent(this, key, value));
  }

  /** Caches the object under the key in the session for as long as the session lasts. */
  public void setCachedObject(HttpSession session, String key, Object value)
  {
    setCachedObject(session, key, value, Long.MAX_VALUE);
  }

  /** Tells an object that wants to know that the cache let it go. */
  private void unbound(String key, Entry e)
  {
    if (e != null && e.m_value instanceof CacheBindingListener)
      ((CacheBindingListener)e.m_value).cacheRemoved(new CacheBindingEvent(this, key, e.m_value));
  }

  /** Removes the object cached under the key. */
  public void removeCachedObject(HttpSession session, String key)
  {
    Map cache = getCache(session, false);
    if (cache == null)
      return;
    Entry old;
    synchronized (cache)
    {
      old = (Entry)cache.remove(key);
    }
    unbound(key, old);
  }

  /** Removes the object cached under the key, so that its user builds it anew. */
  public void resetCachedObject(HttpSession session, String key)
  {
    removeCachedObject(session, key);
  }

  /** Removes every object whose key starts with the prefix (e.g. all of a page's objects). */
  public void removeCachedObjects(HttpSession session, String prefix)
  {
    Map cache = getCache(session, false);
    if (cache == null)
      return;
    synchronized (cache)
    {
      for (Iterator it = cache.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry me = (Map.Entry)it.next();
        String key = (String)me.getKey();
        if (key.startsWith(prefix))
        {
          Entry old = (Entry)me.getValue();
          it.remove();
          unbound(key, old);
        }
      }
    }
  }

  /** The cache shared by all sessions. */
  private final Map m_shared = new HashMap();

  /** The object cached under the key for all sessions, or null when there is none or it expired. */
  public Object getCachedObject(String key)
  {
    synchronized (m_shared)
    {
      Entry e = (Entry)m_shared.get(key);
      if (e == null)
        return null;
      long now = System.currentTimeMillis();
      if (e.isExpired(now))
      {
        m_shared.remove(key);
        unbound(key, e);
        return null;
      }
      e.m_lastUsed = now;
      return e.m_value;
    }
  }

  /** Caches the object under the key for all sessions, until unused for the given time (milliseconds). */
  public void setCachedObject(String key, Object value, long expiration)
  {
    Entry old;
    synchronized (m_shared)
    {
      if (value == null)
        old = (Entry)m_shared.remove(key);
      else
        old = (Entry)m_shared.put(key, new Entry(value, expiration));
    }
    if (old != null && old.m_value != value)
      unbound(key, old);
  }

  public void removeCachedObject(String key)
  {
    Entry old;
    synchronized (m_shared)
    {
      old = (Entry)m_shared.remove(key);
    }
    unbound(key, old);
  }

  public void sessionCreated(HttpSessionEvent se)
  {
    getCache(se.getSession(), true);
  }

  public void sessionDestroyed(HttpSessionEvent se)
  {
    Map cache = getCache(se.getSession(), false);
    if (cache != null)
      synchronized (cache)
      {
        for (Iterator it = cache.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry me = (Map.Entry)it.next();
          unbound((String)me.getKey(), (Entry)me.getValue());
        }
        cache.clear();
      }
  }
}
