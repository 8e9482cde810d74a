package oracle.security.xs.internal;

import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.sql.DataSource;

import oracle.security.xs.XSException;
import oracle.security.xs.XSSessionManager;
import oracle.security.xs.XSSessionManagerException;

/**
 * Singleton class providing access to the XSSessionManager
 */
public final class XSSecurityManager
{
  /** The singleton XSSessionManager instance. */
  private static XSSessionManager instance = null;

  /**
   * Get the XSSessionManager singleton instance. 
   * 
   * @return the XSSessionManager instance
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static synchronized XSSessionManager getSessionManager()
    throws XSSessionManagerException
  {
    // Before either initSecurityManager is called, every accessor here throws
    // XSSessionManagerException.
    if (instance == null) {
      throw new XSSessionManagerException("Security Manager not initialized.");

    }
    return instance;
  }

  /** Initialize the Security Manager
   * @param ds data source to get database connections.
   * @param cacheMaxIdleTime  time in minutes to control when the cache entries are cleaned
   * @param cacheMaxSize cache max size
   * @throws XSException XS exception
   * @throws NoSuchAlgorithmException no such algorithm
   * @throws InvalidAlgorithmParameterException invalid algorithm parameter
   * @throws InvalidKeySpecException invalid key specification
   * @throws InvalidKeyException invalid key
   * @throws SQLException SQL exception
   */
  public static synchronized void initSecurityManager(
    DataSource ds,
    int cacheMaxIdleTime,
    int cacheMaxSize)
    throws XSException,
           NoSuchAlgorithmException,
           InvalidAlgorithmParameterException,
           InvalidKeySpecException,
           InvalidKeyException,
           SQLException
  {

    // Each call replaces any earlier instance, so a second initialization swaps the manager seen
    // by later callers.
    instance = XSSessionManagerImpl.getSessionManager(ds,
                                                      cacheMaxIdleTime,
                                                      cacheMaxSize);
  }

  /**
   * Initialize the Security Manager
   * @param dedicatedConn dedicated database connection to get database connection
   * @param cacheMaxIdleTime time in minutes to control when the cache entries are cleaned
   * @param cacheMaxSize cache max size 
   * @throws XSException XS exception
   * @throws NoSuchAlgorithmException no such algorithm
   * @throws InvalidAlgorithmParameterException invalid algorithm parameter
   * @throws InvalidKeySpecException invalid key specification
   * @throws InvalidKeyException invalid key
   * @throws SQLException SQL exception
   */
  public static synchronized void initSecurityManager(
    Connection dedicatedConn,
    int cacheMaxIdleTime,
    int cacheMaxSize)
    throws XSException,
           NoSuchAlgorithmException,
           InvalidAlgorithmParameterException,
           InvalidKeySpecException,
           InvalidKeyException,
           SQLException
  {

      // Same as the DataSource form, but backed by one dedicated connection.
      instance = XSSessionManagerImpl.getSessionManager(dedicatedConn,
                                                        cacheMaxIdleTime,
                                                        cacheMaxSize);
  }


  /**
   * Clear the cache.
   * @throws AccessControlException  no required privilege
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static void clearCache()
    throws AccessControlException,
           XSSessionManagerException
  {
    // Not synchronized itself. Only the instance lookup is, so the cache call can run alongside
    // other calls here.
    getSessionManager().clearCache();
  }


  /**
   * Set the cache max size.
   * @param newSize size to be set
   * @throws AccessControlException no privilege
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static synchronized void setCacheMaxSize(long newSize)
    throws AccessControlException,
           XSSessionManagerException
  {
    // Synchronized on the class, so it cannot run at the same time as initialization or another
    // synchronized setter.
    getSessionManager().setCacheMaxSize(newSize);
  }


  /**
   * Get the cache max size
   * @return the cache max size
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static long getCacheMaxSize()
    throws XSSessionManagerException
  {
    return getSessionManager().getCacheMaxSize();
  }

  /**
   * Set the cache idle time.
   * @param minutesIn minute number in minute to be set
   * @throws AccessControlException no privilege
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static synchronized void setCacheMaxIdleTime(int minutesIn)
    throws AccessControlException,
           XSSessionManagerException
  {
    getSessionManager().setCacheMaxIdleTime(minutesIn);
  }


  /**
   * Get the cache idle time in minutes
   * @return minute number in minute
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static int getCacheMaxIdleTime()
    throws XSSessionManagerException
  {
    return getSessionManager().getCacheMaxIdleTime();
  }


  /**
   * Get the low water mark
   * @return low water mark
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static float getLowWaterMark()
    throws XSSessionManagerException
  {
    return getSessionManager().getLowWaterMark();
  }


  /**
   * Get the high water mark
   * @return high water mark
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static float getHighWaterMark()
    throws  XSSessionManagerException
  {
    return getSessionManager().getHighWaterMark();
  }


  /**
   * Set the high and low water marks.
   * @param low - percentage of max cache level
   * @param high - percentage of max cache level
   * @throws AccessControlException no privilege  
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static void setWaterMark(float low, float high)
    throws AccessControlException,
           XSSessionManagerException
  {
    // Both marks are percentages of the max cache size, passed on as given.
    getSessionManager().setWaterMark(low, high);
  }

  /**
   * Get the XS clock time
   * @return the time stamp
   * @throws XSSessionManagerException if the security manager was not initialized
   */
  public static Timestamp getMidTierTimeStamp()
                      throws XSSessionManagerException
  {
    // The cast assumes the instance is an XSSessionManagerImpl.
    return ((XSSessionManagerImpl)getSessionManager()).getMidTierTimeStamp();
                      }

  public static SessionInfo getSessionFromCache(String sessionID)
  throws XSSessionManagerException
{
// Returns whatever the manager's cache holds for this ID.
return ((XSSessionManagerImpl)getSessionManager()).getSessionFromCache(sessionID);
}


    /**
     * Set the maximum number of session private cache entries for the session events of the session.
     * @param size new value
     * @throws AccessControlException  no required privilege
     * @throws XSSessionManagerException if the security manager was not initialized
     */
  public static void setPrivateCacheMaxEntries(int size) throws AccessControlException, XSSessionManagerException
  {
      getSessionManager().setPrivateCacheMaxEntries(size);
  }


    /**
     * Get the maximum number of session private cache entries for the session events of the session.
     * @return the number of entries
     * @throws XSSessionManagerException if the security manager was not initialized
     */
  public static int getPrivateCacheMaxEntries() throws XSSessionManagerException
  {
      return getSessionManager().getPrivateCacheMaxEntries();
  }

}
