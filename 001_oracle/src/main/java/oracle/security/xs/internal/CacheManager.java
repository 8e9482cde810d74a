/*
 * Keeps the mid-tier caches for an access-control layer in step with the database: a shared object
 * cache (ACLs, security classes, cookie-to-session mappings), a session cache, a principal map and
 * a dynamic-role map. One of the two initCacheManager overloads must run first; it picks a pooled
 * DataSource or a single dedicated connection, reads the database UTC time as the baseline
 * timestamp and sets size and idle limits. checkUpdate marks an update pending once the sync
 * interval has passed, and doUpdate then either applies rows changed since the baseline or flushes
 * the shared cache, under the write lock. fetchACL and fetchSecurityClass load misses behind
 * per-id placeholder objects and recursively pull parents while holding the read lock. Dependency
 * methods link ACLs to principals, parents and security classes so that a change replaces or drops
 * its dependents.
 */
package oracle.security.xs.internal;

import java.security.AccessControlException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.security.xs.XSSecurityPermission;
import oracle.security.xs.XSSessionManagerException;
import oracle.security.xs.cache.CacheStatus;
import oracle.security.xs.cache.XSCache;
import oracle.security.xs.cache.XSLock;
import oracle.security.xs.dao.AclDao;
import oracle.security.xs.dao.DynamicRoleDao;
import oracle.security.xs.dao.SecurityClassDao;
import oracle.security.xs.dao.Util;
import oracle.security.xs.entity.Ace;
import oracle.security.xs.entity.Acl;
import oracle.security.xs.entity.Principal;
import oracle.security.xs.entity.SecurityClass;
import oracle.security.xs.entity.XSCacheObject;

/**
 * Shared state is guarded three ways: synchronized methods on this instance, the XSLock read/write
 * pair around the shared cache, and per-id placeholder monitors inside the fetch methods.
 */
public final class CacheManager
{
  /**
   * Supplies the localized text, looked up by key such as SECMAN_NOT_INIT, for the exceptions this
   * class throws.
   */
  private ResourceBundle m_msgBundle =
    ResourceBundle.getBundle("oracle.security.xs.internal.XSMsg",
      Locale.getDefault());
  /**
   * Tracing at FINEST is guarded by isLoggable, so System.nanoTime is read only when tracing is
   * on; elapsed times are logged in nanoseconds.
   */
  Logger logger = Logger.getLogger("oracle.security.xs.CacheManager");
  /**
   * Locks obtained from XSLock: the read side is held while fetched objects are linked to their
   * parents and security classes, the write side while cached objects are invalidated or cleared.
   */
  private final Lock readLock  = XSLock.getReadLock();
  private final Lock writeLock = XSLock.getWriteLock();
  // Single connection or connection pool
  private boolean singleConnection =true;
  /**
   * Set by the pool overload of initCacheManager; getConnection draws a new connection from it on
   * each call and closeConnection closes that connection again.
   */
  private DataSource m_dataSource = null;
  /**
   * Set by the dedicated-connection overload; getConnection hands out this same connection every
   * time and closeConnection leaves it open.
   */
  private OracleConnection m_Conn = null;
  /**
   * Applied through setDefaultRowPrefetch to each connection getConnection returns, so queries
   * here fetch rows 100 at a time.
   */
  private static int DEFAULT_ROW_PREFETCH=100;

  /**
   * Keyed by principal id. Each Principal records the ACLs whose ACEs name it;
   * addPrincipalDependency fills the map as ACLs load, removePrincipalDependency drops an entry
   * once nothing refers to it, and doUpdateCache reads it to find ACLs hit by principal changes.
   */
  ConcurrentHashMap<Long, Principal> principalCache = new ConcurrentHashMap<Long,Principal>();

  /**
   * de-serialized privilege objects:
   * from differenct sessions when they can be shared
   */
  XSCache m_genericCache = new XSCache();

  // map for Session Info
  private XSCache m_sessionCache = new XSCache();

  /**
   * Dynamic role name by role id. loadDynamicRoles fills it wholly on first lookup,
   * addDynamicRoles adds newer roles during an update, and doClearSharedCache empties it and
   * resets dynamicRoleLoaded so the next lookup reloads it.
   */
  private ConcurrentHashMap<Long,String> m_dynamicRoleMap = new ConcurrentHashMap<Long,String>();
  private boolean dynamicRoleLoaded = false;

  // Cache update intervals -- default = 20 minutes
  private long m_cacheSyncInterval = 20*60*1000;
  /**
   * Wall-clock millis of the last init or completed update. With the 20-minute default, an update
   * done at 1,000,000 ms makes checkUpdate at 2,200,001 ms mark an update pending, since 1,000,000
   * + 1,200,000 = 2,200,000.
   */
  private long m_latestCacheUpdate = 0;
  /**
   * Database UTC time up to which changes have been applied: init seeds it, doUpdateCache binds it
   * to every change query and advances it to the newest time_val read, and doFlushCache sets it to
   * max(time_val).
   */
  private Timestamp m_midTierTimeStamp = null;
  /**
   * Database time zone string, read together with the baseline timestamp in init.
   */
  private String dbTimeZone= "";

  // cache action information
  private CacheStatus m_cacheAction = new CacheStatus();
  // Types of objects which could be updated then cause cache invalidation
  private final static int OBJTYPE_ACL        = 1;
  /**
   * These keys match row_key in sys.xs$cache_actions and entity_type in the change query: 1 ACL, 2
   * security class, 3 principal. Of the deletion keys, only DELNEW (5) is read, as the newest
   * deletion time; every other key falls into the switch default.
   */
  private final static int OBJTYPE_SECCLS     = 2;
  private final static int OBJTYPE_PRINCIPAL  = 3;
  private final static int OBJTYPE_ACLTIMEOUT = 4;
  // Deleted objects -- which could contain these types
  private final static int DELNEW =5;                // new deletions
  private final static int DELOLD =6;                // old deletions
  private final static int RETAIN=9;

  /**
   * False until init has read the database time; both initCacheManager overloads reset it so init
   * runs again, and checkInitialization throws SECMAN_NOT_INIT while it is false.
   */
  private boolean m_init = false;
  // Permissions
  private final static XSSecurityPermission INIT_SECMAN_PERM = new XSSecurityPermission("initSecurityManager");
  /**
   * Each permission is checked through AccessController only when a SecurityManager is installed.
   */
  private final static XSSecurityPermission INVALIDATE_ACL_PERM =new XSSecurityPermission("invalidateACL");
  private final static XSSecurityPermission SET_CACHE_MAX_IDLE_PERM =new XSSecurityPermission("setCacheMaxIdleTime");
  private final static XSSecurityPermission CLEAR_CACHE_PERM =new XSSecurityPermission("clearCache");
  private final static XSSecurityPermission SET_CACHE_SIZE_PERM =new XSSecurityPermission("setCacheMaxSize");
  private final static XSSecurityPermission SET_CACHE_WATERMARK_PERM =new XSSecurityPermission("setWaterMark");
  private Object conn;

  /**
   * Package-private; fetches fail checkInitialization until an initCacheManager overload has run.
   */
  CacheManager()
  {
  }

  /**
   * Initialize by passing in connection pool and cache interval
   */
  synchronized void initCacheManager(DataSource pool, int cacheMaxIdleTime,
     int cacheMaxsize) throws SQLException,java.security.AccessControlException,
     XSSessionManagerException
  {
    // The permission check comes before any field changes, so a denied caller leaves the previous
    // connection setup and caches in place.
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
      java.security.AccessController.checkPermission(INIT_SECMAN_PERM);
    }

    // Clearing singleConnection steers getConnection to the DataSource, and resetting m_init makes
    // init reread the baseline timestamp through that source.
    m_dataSource = pool;
    singleConnection = false;
    m_init = false;  // will re-initialize
    init();
    // Must follow init because it calls checkInitialization; a value of 1 minute or less throws
    // CACHE_IDLETIME_TOO_SMALL after the new connection setup is already in place.
    setCacheMaxIdleTime(cacheMaxIdleTime);
    setCacheMaxSize(cacheMaxsize);
    // Drops any pending or in-progress action and all session and dynamic-role entries; the shared
    // object cache and principal map are not cleared here.
    m_cacheAction.reset();
    m_sessionCache.clear();
    m_dynamicRoleMap.clear();
  }

  /**
   * Initialize by passing in a dedicated jdbc database connection
   */
  synchronized void initCacheManager(Connection dedicatedConn, int cacheMaxIdleTime,
     int cacheMaxsize) throws SQLException,java.security.AccessControlException,
     XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
      java.security.AccessController.checkPermission(INIT_SECMAN_PERM);
    }

    // The cast needs an Oracle JDBC connection; a different Connection type throws
    // ClassCastException before m_Conn or the mode flag change.
    m_Conn = (OracleConnection)dedicatedConn;
    singleConnection = true;
    m_init = false;  // will re-initialize
    init();
    setCacheMaxIdleTime(cacheMaxIdleTime);
    setCacheMaxSize(cacheMaxsize);
    m_cacheAction.reset();
    m_sessionCache.clear();
    m_dynamicRoleMap.clear();
  }

  /**
   * Whether a connection pool is in use.
   */
  boolean isConnectionPool ()
  {
    // closeConnection relies on this test, so connections are closed only in pool mode and the
    // dedicated connection stays open.
    return  !singleConnection && m_dataSource != null;
  }

  private boolean isSingleConneciton ()
  {
    // Needs both the flag and a connection. The flag starts true with no connection, so before
    // either init getConnection matches neither mode and throws NO_CONNECTION.
    return  singleConnection && m_Conn != null;
  }

  /**
   * Returns the placeholder Acl that fetchACL synchronizes on. An existing lock entry is reused
   * only while still uninitialized, meaning a load is in progress; once initialized, a fresh
   * uninitialized Acl replaces it so a reload gets a new object. Synchronized, so concurrent
   * callers for one id share one placeholder.
   */
  private synchronized Acl getOrCreateACLLock(long key)
  {
    Acl o = (Acl)m_genericCache.getLock(key);
    if ((o == null ) || o.isInitialized())
    {
       o = new Acl(this,key);
      // Create Acl entry in m_genericCache
      o.setInitialized(false);
      m_genericCache.putLock(o);
    }
    return o;
  }

  /**
   * Unlike the ACL version, any existing entry is reused whether or not it is initialized.
   */
  private synchronized SecurityClass getOrCreateSecurityClassLock(long id)
  {
    SecurityClass o = (SecurityClass)m_genericCache.getLock(id);
    if (o == null )
    {
      o = new SecurityClass(this,id);
      // Create SecurityClass entry in m_genericCache
      o.setInitialized(false);
      m_genericCache.putLock(o);
    }
    return o;
  }

  /**
   * Calls doUpdate only when CacheStatus reports a current action other than do-nothing.
   */
  private void updateCache() throws SQLException,XSSessionManagerException
  {
    if (!m_cacheAction.isCurrentDoNothing())
      doUpdate();
  }

  /**
   * Flush cache by refreshing timestamp and
   * clear objects in m_genericCache
   */
  private void doFlushCache() throws SQLException,XSSessionManagerException
  {
    OraclePreparedStatement stmt = null;
    OracleConnection conn = null;
    ResultSet rset = null;
    Timestamp maxTS = null;
    long st=0;
    if ( logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() +" doFlushCache enter");
      st = System.nanoTime();
    }
    // The newest time_val is read before the write lock is taken, so the database round trip does
    // not hold readers back; the lock covers only the recheck, the clear and the timestamp change.
    try {
      conn = getConnection();
      stmt = (OraclePreparedStatement)conn.prepareStatement
        ("select max(time_val) from SYS.XS$CACHE_ACTIONS");
      rset = stmt.executeQuery();
      if (rset.next())
      {
        maxTS = rset.getTimestamp(1);
      }
      stmt.close();
    }
    finally
    {
      releaseDBResource(rset, stmt,conn);
    }

    try {
      /* Write lock on m_genericCache */
      writeLock.lock();
      if (!m_cacheAction.isCurrentFlush())
      {
        // See whether anybody have finished
        // flush this grace-priod
       return;
      }

      // Now remove anything in m_genericCache
      doClearSharedCache();
      // Action 0 ends the in-progress flush, and the baseline jumps to the newest recorded action
      // so later updates consider only changes after it.
      setInprogressAction(0);
      m_midTierTimeStamp = maxTS;
    }
    finally
    {
      writeLock.unlock();
      if ( logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() +" doFlushCache done, time=" + (System.nanoTime()-st) );

      }
    }
  }

  /**
   * Cleanup privileges -- either remove them or mark them as
   * invalid
   */
  private void doUpdateCache() throws java.sql.SQLException
  {
    OraclePreparedStatement stmt = null;
    OracleConnection conn = null;
    ResultSet rset = null;
    // Starting at epoch 0 lets the first time_val read replace it; it ends as the newest action
    // time over all rows.
    Timestamp maxTS = new Timestamp(0);
    boolean queryFailed = false;
    long st=0;
    if (  logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " doUpdateCache enter");
      st = System.nanoTime();
    }

    // The queries run without the write lock; only applying their results takes it, and the action
    // is rechecked after locking.
    if (m_cacheAction.isCurrentUpdate())
    {
      try {
        try
        {
          // This connection stays open through the union query and the apply loop, and is released
          // in the outer finally block.
          conn = getConnection();
          stmt = (OraclePreparedStatement)conn.prepareStatement
            ("select row_key, time_val from sys.xs$cache_actions");
          Timestamp acl_mod = null;
          Timestamp seccls_mod = null;
          Timestamp role_mod = null;
          Timestamp del_new = null;
          rset = stmt.executeQuery();
          while (rset.next()) {
            Timestamp curTS = rset.getTimestamp(2);
            if (curTS.after(maxTS))
            {
              maxTS = curTS;
            }
            // If a key appears in more than one row, the last row read sets that type's time.
            switch (rset.getInt(1))
            {
            case OBJTYPE_ACL:
              acl_mod = curTS;
              break;
            case OBJTYPE_SECCLS:
              seccls_mod = curTS;
              break;
            case OBJTYPE_PRINCIPAL:
              role_mod = curTS;
              break;

              // When updates happen before -- delnew
            case DELNEW:
              del_new = curTS;
              break;

              // nothing else should be specifed here
            default:
              ;
            }
          }

        // Closing and nulling here lets the same variables hold the union query, and keeps the
        // outer finally from closing these objects a second time.
        if (rset != null)
        {
          rset.close();
        }
        rset = null;
        if (stmt != null)
        {
          stmt.close();
        }
        stmt = null;

        if (  logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST,"doUpdate, acl_mod=" + (acl_mod==null?null:acl_mod.toString()));
          logger.log(Level.FINEST,"doUpdate, seccls_mod=" + (seccls_mod==null?null:seccls_mod.toString()));
          logger.log(Level.FINEST,"doUpdate, role_mod="  + (role_mod==null?null:role_mod.toString()));
        }

        // Each branch yields (id, change_type, entity_type): change_type 1 means modified and 2
        // means deleted; entity_type uses the OBJTYPE keys, with deletions taking obj_type from
        // SYS.XS$CACHE_DELETE.
        String aclQuery =  "select acl# as id, 1 as change_type, 1 as entity_type " +
                           "from sys.xs$acl where mtime > ? ";
        String scQuery =  "select sc# as id, 1 as change_type, 2 as entity_type " +
                           "from sys.xs$seccls where mtime > ? " ;
        String prinQuery =  "select prin# as id, 1 as change_type, 3 as entity_type " +
                            "from sys.xs$prin prin where mtime > ?" ;

        String deleteQuery =  "select id, 2 as change_type, obj_type as entity_type " +
                            "FROM SYS.XS$CACHE_DELETE where del_date > ?";
        // Joins by union only the branches whose action time is newer than the baseline or absent,
        // each with one timestamp placeholder. If only the ACL and deletion times are newer, the
        // SQL is the ACL branch union the delete branch, num is 2, and both placeholders get
        // m_midTierTimeStamp.
        StringBuffer oneQuery = new StringBuffer("");
        int num = 0;
        if (acl_mod == null || m_midTierTimeStamp.before(acl_mod)) {
          if (num > 0) oneQuery.append( " union ") ;
          oneQuery.append( aclQuery);
          num++;
        }
        if (seccls_mod == null || m_midTierTimeStamp.before(seccls_mod)) {
          if (num > 0) oneQuery.append( " union ") ;
          oneQuery.append( scQuery);
          num++;
        }
        // Principal changes also add roles newer than the baseline to the dynamic-role map,
        // through its own getConnection call.
        if (role_mod == null || m_midTierTimeStamp.before(role_mod)) {
          // need to load dynamic Role when necessary
          addDynamicRoles();

          if (num > 0) oneQuery.append( " union ") ;
          oneQuery.append( prinQuery);
          num++;
        }
        if (del_new == null || m_midTierTimeStamp.before(del_new)) {
          if (num > 0) oneQuery.append( " union ") ;
          oneQuery.append( deleteQuery);
          num++;
        }

        // With num at 0 no query runs and rset stays null, so the apply loop is skipped while the
        // timestamp still advances and the action is still marked done.
        if (num > 0)
        {
          stmt = (OraclePreparedStatement)conn.prepareStatement(oneQuery.toString());
          for(int i =1 ; i <=num ;i++)
          {
            stmt.setTimestamp(i,m_midTierTimeStamp);
          }
          rset=stmt.executeQuery();
        }
      }
      catch (Exception e)
      {
        // Query errors are logged, not rethrown. The update is then left pending, without applying
        // rows or advancing the timestamp.
        logger.log(Level.SEVERE,"doUpdateCache, query got exception", e);
        queryFailed = true;
      }

      // The enclosing finally unlocks this, including on the early return just below.
      writeLock.lock();
        // See whether anybody have done the action
      if (queryFailed || !m_cacheAction.isCurrentUpdate())
      {
        // See whether anybody have finished
        // for this delt
       return;
      }

      // All changes are applied while the write lock is held, so readers see either none or all of
      // this batch.
      while (rset != null && rset.next())
      {
        long id = Util.toLong(rset.getBigDecimal(1));
        int changeType = rset.getInt(2);
        int entityType = rset.getInt(3);
         if (  logger.isLoggable(Level.FINEST))
        {
           logger.log(Level.FINEST,"doUpdateCache, update record, id=" + id +
             " changeType="+ changeType + " entityType="+ entityType);
        }

        // Acl modified
        if ( entityType==OBJTYPE_ACL && changeType == 1)
        {
          // A cached ACL marked missing has no dependencies to undo, so only its valid children
          // are replaced; a loaded one first detaches from its principals, security class and
          // parent.
          Acl acl  = (Acl) m_genericCache.get(id);
          if (acl != null && acl.isMissing())
          {
            // just add refresh signal
            trackAclDependency(acl);
          }
          else if (acl != null )
          {
            removePrincipalDependency(acl);
            removeSCDependency(acl);
            // Remove this  ACL from its parent
            removeAclDependency(acl);
            trackAclDependency(acl);
          }
          // Remove from second cache
          m_genericCache.markInvalidAndRemove(acl);
        }

        // SecurityClass changes
        if ( entityType==OBJTYPE_SECCLS && changeType == 1)
        {
          // A security class that ACLs still reference cannot be swapped out alone, so principals,
          // dynamic roles and the whole shared cache are cleared; an unreferenced one is simply
          // dropped so the next fetch reloads it.
          SecurityClass sc = (SecurityClass) m_genericCache.get(id);
          if (sc != null && sc.getRefCount() >0)
          {
            // Missing pieces -- clear
            // whole shared cache.
            doClearSharedCache();
          }
          else if ( sc != null)
          {
            // Remove from in-use cache
            m_genericCache.remove(id);
          }
        }

        // Principal
        if ( entityType == OBJTYPE_PRINCIPAL && changeType == 1)
        {
          // Refresh the principal entries ...
          // New principal entry
          Principal p = principalCache.get(id);
          // Only a principal cached as not existing is flipped; its valid referring ACLs are
          // replaced with valid clones and the originals marked indirectly affected.
          if ( p != null && !p.isExisting())
          {
            // The principal now exists.
            p.setExisting(true);
            trackPrincipalDependency(p);
         }
        }

        // Object deleted
        if (  changeType == 2)
        {
          // The deleted id is checked against every cache without consulting entity_type: a
          // principal known to exist is marked gone, and a cached security class or ACL is handled
          // as for a modification.
          Principal p=principalCache.get(id);
          if (p!= null && p.isExisting())
          {
            p.setExisting(false);
            trackPrincipalDependency(p);
          }

          // Remove from in-use cache
          Object o = m_genericCache.get(id);
          // Remove from second cache
          if ( o != null && o instanceof SecurityClass )
          {
            SecurityClass sc = (SecurityClass)o;
            if (sc.getRefCount()>0)
            {
              // Missing pieces -- clear
              // whole shared cache.
              doClearSharedCache();
            }
            else
            {
              m_genericCache.remove(id);
            }
          }
          else if ( o != null && o instanceof Acl )
          {
            // ACL's parent and Children
            Acl acl = (Acl)o;
            removePrincipalDependency(acl);
            removeSCDependency(acl);
            // Remove this  ACL from its parent
            removeAclDependency(acl);
            trackAclDependency(acl);
            // Remove from second cache
            m_genericCache.markInvalidAndRemove(acl);
          }

        } // end deleted from cache
      }

      // The baseline only moves forward, and only to the newest cache_actions time, not to the
      // times of the individual change rows.
      if (maxTS.after(m_midTierTimeStamp))
      {
        m_midTierTimeStamp = maxTS;
      }
      // Marks the update done and restarts the idle clock that checkUpdate(long) measures against.
      setInprogressAction(0);
      m_latestCacheUpdate=System.currentTimeMillis();
      }
      finally
      {
         writeLock.unlock();
        // Unlocking before closing the database objects keeps cleanup time out of the locked
        // section.
        releaseDBResource(rset, stmt,conn);

        if (  logger.isLoggable(Level.FINEST))
        {
          logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " doUpdateCache done, time=" + (System.nanoTime()-st) );
        }
      }
    }

  }

  /**
   * Perform the current cache action
   */
  private void doUpdate() throws SQLException,XSSessionManagerException
  {
    // moveForward is called after either branch, and also when neither action is current.
    if (m_cacheAction.isCurrentUpdate())
    {
      doUpdateCache();
    }
    else if (m_cacheAction.isCurrentFlush())
    {
      doFlushCache();
    }
    m_cacheAction.moveForward();
  }

  /**
   * Closes each resource on its own and logs failures instead of throwing, so a failed close never
   * skips the next one; the connection goes through closeConnection.
   */
  void releaseDBResource(ResultSet rset,
    OraclePreparedStatement stmt, Connection conn)
  {
    // finally close resources
    if (rset != null)
    {
      try {
        rset.close();
      }
      catch (Exception e)
      {
        if(logger.isLoggable(Level.SEVERE))
        {
          logger.log(Level.SEVERE,"Error in closing result set", e);
        }
      }
    }

    if (stmt != null)
    {
      try {
        stmt.close();
      }
      catch (Exception e)
      {
        if (logger.isLoggable(Level.SEVERE))
        {
          logger.log(Level.SEVERE,"Error in closing statement",e);
        }
      }
    }
    // close connection
    try {
      closeConnection(conn);
    }
    catch (Exception e)
    {
      if (logger.isLoggable(Level.SEVERE))
      {
        logger.log(Level.SEVERE,"Error in closing jdbc connection",e);
      }
    }
  }

  /**
   * Loads the full dynamic-role map on first use; an id counts as dynamic when the map holds a
   * name for it.
   */
  public boolean isRoleDynamic(long rid) throws java.sql.SQLException,XSSessionManagerException
  {
    if (!dynamicRoleLoaded)
    {
      loadDynamicRoles();
    }
    return (m_dynamicRoleMap.get(rid) != null);
  }

  public String getDynamicRole(long rid) throws java.sql.SQLException,XSSessionManagerException
  {
    if (!dynamicRoleLoaded)
    {
      loadDynamicRoles();
    }
    // Null when the id has no dynamic role.
    return m_dynamicRoleMap.get(rid);
  }

  void checkInitialization() throws XSSessionManagerException
  {
    if (!m_init)
    {
      throw
        new XSSessionManagerException(m_msgBundle.getString("SECMAN_NOT_INIT"));
    }
  }
  /**
   * Add sessionId and cookie into cookie cache
   */
  void addToCookieCache(String cookie, char[] sessionid)
  {
    // Null or empty cookies are rejected; the mapping lives in the shared cache, so
    // doClearSharedCache discards it along with ACLs.
    if (cookie == null || cookie.length() == 0)
    {
      throw new IllegalArgumentException(m_msgBundle.getString("INVALID_COOKIE"));
    }
    SessionID sID = new SessionID(sessionid);
    sID.setCookie(cookie);
    m_genericCache.put(sID);
  }

  /**
   * Replace cookie mapping  with sessionId
   */
  void replaceCookieCache(String oldcookie, String newCookie, char[] sessionid)
   throws XSSessionManagerException
  {
    // Only the old cookie is validated; a null or empty new cookie just removes the old mapping
    // and adds nothing.
    if (oldcookie == null || oldcookie.length() == 0)
    {
      throw new IllegalArgumentException(m_msgBundle.getString("INVALID_COOKIE"));
    }

    // Remove the old one
    m_genericCache.remove("__Cookie_" + oldcookie);

    if (newCookie == null || newCookie.length() == 0)
    {
       return;
    }

    // Now add this.
    SessionID sID = new SessionID(sessionid);
    sID.setCookie(newCookie);
    m_genericCache.put(sID);
  }

  /**
   * Get sessionId from cookie cache
   */
  char[] getFromCookieCache(String cookie)throws XSSessionManagerException
  {
    char[] sessionId = null;
    OraclePreparedStatement stmt = null;
    OracleConnection conn = null;
    ResultSet rset = null;

    try {
        // The key is "__Cookie_" plus the cookie, the same key replaceCookieCache and
        // removeFromCookieCache remove.
        String myCookie = "__Cookie_" + cookie;
        SessionID sessionIdObj = (SessionID)m_genericCache.get(myCookie);
        if (sessionIdObj != null)
        {
          // get char array
           sessionId = sessionIdObj.getSessionID();
        }

        // On a miss the session id is read as raw bytes from sys.rxs$sessions, converted to a hex
        // char array and cached, so the next lookup for this cookie skips the database; no
        // matching row leaves the result null.
        if (sessionId == null)
        {
          // go the DB backend
          conn= getConnection();
          stmt= (OraclePreparedStatement)conn.prepareStatement
            ("select sid from sys.rxs$sessions where cookie = ?");
          stmt.setString(1,cookie);
          rset = stmt.executeQuery();
          OracleResultSet orset = (OracleResultSet)rset;

          if (rset.next())
          {
            byte[] bytes = rset.getBytes(1);
            sessionId = EncodedString.getHexUuidFromBinary(bytes);
          // Now add this :cookie to cookie cache
            SessionID sID = new SessionID(sessionId);
            sID.setCookie(cookie);
            m_genericCache.put(sID);
          }
        }
      }
    catch (SQLException e)
    {
        // error 46053: return null
        if (e.getErrorCode() == 46053)
        {
          try {
            stmt.close();
          }
          catch (SQLException e1)
          {
            throw new XSSessionManagerException("get session cookie failed"+ e1.getMessage());
          }
          return null;
        }
        else
        {
          // Other SQL errors are rethrown with the driver message appended to the text.
          throw new XSSessionManagerException("get session cookie failed"+ e.getMessage());
        }
    }
    finally
    {
      // Runs on every path, including the null return for error 46053.
      releaseDBResource(rset, stmt,conn);
    }
    return sessionId;
  }

  void removeFromCookieCache(String cookie)
  {
    m_genericCache.remove("__Cookie_"+cookie);
  }

  // ====  session cache
  /**
   * Add sessionInfo into m_sessionCache
   */
  void addSessionToCache(SessionInfo sinfo)
  {
    m_sessionCache.put(sinfo);
  }

  SessionInfo getSessionFromCache(String sessionID)
  {
    return (SessionInfo)m_sessionCache.get(sessionID);
  }

  void copySessionNSFromCache(SessionInfo sinfo) throws CloneNotSupportedException
  {
    // The key is the String built from the session id chars, as getSessionFromCache expects; with
    // no cached copy the caller's namespaces are cleared rather than kept.
    SessionInfo cacheInfo = (SessionInfo)m_sessionCache.get(new String(sinfo.sessionID));
    if (cacheInfo != null)
    {
      // got SessionInfo in cache, copy its namespaces
      sinfo.copySessionNSFromCache(cacheInfo);
    }
    else
    {
      // nothing in cache , reset sinfo
      sinfo.clearNS();
    }
  }

  void removeSessionFromCache(SessionInfo sinfo)
  {
    removeSessionFromCache(new String(sinfo.sessionID));
  }

  void removeSessionFromCache(String sid)
  {
    m_sessionCache.remove(sid);
  }
  
  void updateSessionCacheSize( long oldSize, long newSize )
  {
    // Passes only the difference: a session growing from 10 to 15 adds 5, and shrinking gives a
    // negative delta.
    m_sessionCache.updateSize(newSize-oldSize);
  }

  // ================== Cache operations =======================
  /**
   * Clear all caches after a permission check.
   */
  void clearCache() throws java.security.AccessControlException,
        XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
      java.security.AccessController.checkPermission(CLEAR_CACHE_PERM);
    }
    // Checked after the permission, so an uninitialized manager still reports a denied permission
    // first.
    checkInitialization();

    // Flush entire cache
    doClearCache();
  }

  /**
   * Clear the session cache and the shared caches.
   */
  private void doClearCache()
  {
    // Drops sessions too, unlike a scheduled flush, which clears only shared state.
    if (m_sessionCache != null)
    {
      m_sessionCache.clear();
    }

    // Flush entire cache for now ..
    doClearSharedCache();
  }

  /*
   * clearn shared cache objects
   */
  private void doClearSharedCache()
  {
    // Clears ACLs, security classes, cookie mappings, principals and dynamic roles; resetting
    // dynamicRoleLoaded makes the next role lookup reload the full map.
    if ( m_genericCache != null )
    {
      m_genericCache.clear();
    }
    if ( principalCache != null )
    {
      // Clear Principal Cache
      principalCache.clear();
    }

    if(m_dynamicRoleMap != null)
    {
      // Clear dynamicRoleMap
      m_dynamicRoleMap.clear();
      dynamicRoleLoaded = false;
    }
  }

  /**
   * Set cache max size
   */
  synchronized void setCacheMaxSize( long newSize)
    throws java.security.AccessControlException,XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
      java.security.AccessController.checkPermission(SET_CACHE_SIZE_PERM);
    }
    if (m_sessionCache != null )
    {
      // Split between in-use cache and local object cache .. FIFTY->FIFTY
      m_sessionCache.setCacheMaxSize(newSize/2);
      // Any odd unit goes to the shared cache: a total of 101 gives 50 to sessions and 51 to
      // shared objects, and getCacheMaxSize adds them back to 101.
      if (m_genericCache != null )
      {
        m_genericCache.setCacheMaxSize((newSize/2)+(newSize%2));
      }
      else
      {
        throw new
          XSSessionManagerException(m_msgBundle.getString("SECMAN_NOT_INIT"));
      }
    }
    else
    {
      throw new
        XSSessionManagerException(m_msgBundle.getString("SECMAN_NOT_INIT"));
    }
  }

  /**
   * Get total cache size
   */
  long getCacheMaxSize() throws XSSessionManagerException
  {
    if (m_genericCache != null && m_sessionCache != null)
    {
      // Sum of both halves, the total last given to setCacheMaxSize.
      return(m_genericCache.getCacheMaxSize() + m_sessionCache.getCacheMaxSize());
    }
    else
    {
        throw new
          XSSessionManagerException(m_msgBundle.getString("SECMAN_NOT_INIT"));
    }
  }

  /**
   * Set max idle time : send in minutes
   */
  synchronized void setCacheMaxIdleTime(int minutesIn)
    throws java.security.AccessControlException, XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
       java.security.AccessController.checkPermission(SET_CACHE_MAX_IDLE_PERM);
    }
    // Only values above 1 are accepted, so 2 minutes (120000 ms) is the smallest. The product is
    // computed in int before widening, so inputs above 35791 minutes wrap around.
    checkInitialization();
    // Allow ONLY above 1 minute and do not allow 0 and -ve
    if ( minutesIn > 1 )
    {
      m_cacheSyncInterval = minutesIn * 60 * 1000;
    }
    else
    {
        throw new
          XSSessionManagerException(m_msgBundle.getString("CACHE_IDLETIME_TOO_SMALL"));
    }
  }

  /**
   * Get max idle time in minutes
   */
  int getCacheMaxIdleTime() throws XSSessionManagerException
  {
    checkInitialization();
    // Integer division back to minutes: 120000 ms returns 2.
    return (int)(m_cacheSyncInterval/60000);
  }

  float getLowWaterMark() throws XSSessionManagerException
  {
    // Both water marks are read from the shared cache only, though setWaterMark sets them on both
    // caches.
    return m_genericCache.getLowWaterMark();
  }

  float getHighWaterMark() throws XSSessionManagerException
  {
    return m_genericCache.getHighWaterMark();
  }

  void setWaterMark( float low,float high) throws AccessControlException,XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null)
    {
      // check permission
      java.security.AccessController.checkPermission(SET_CACHE_WATERMARK_PERM);
    }
    // No initialization check here; the permission check is the only gate.
    m_genericCache.setWaterMarkValue(low, high);
    m_sessionCache.setWaterMarkValue(low, high);
  }

  Timestamp getMidTierTimeStamp() throws XSSessionManagerException
  {
    checkInitialization();
    return m_midTierTimeStamp;
  }

  /**
   * Reads the database's current UTC time and time zone in one query, which becomes the baseline
   * for change tracking. With no row returned the timestamp keeps its previous value, yet m_init
   * still becomes true.
   */
  private void init() throws java.sql.SQLException, XSSessionManagerException
  {
    if (!m_init)
    {
      OraclePreparedStatement stmt = null;
      ResultSet rset = null;
      OracleConnection myConn = null;

      try {
       myConn = getConnection();
        // Get the current timestamp from Database
        stmt = (OraclePreparedStatement)myConn.prepareStatement
          ("select sys_extract_utc(systimestamp), dbtimezone from sys.dual");
        rset=stmt.executeQuery();
        if (rset.next())
        {
          m_midTierTimeStamp = rset.getTimestamp(1);
          dbTimeZone = rset.getString(2);
          if ( logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"init, m_midTierTimeStamp ="
                       + m_midTierTimeStamp.toString());
         }
       }
      finally
      {
        releaseDBResource(rset, stmt,myConn);
      }
      m_latestCacheUpdate=System.currentTimeMillis();
      m_init = true;
    }   //   end if
  }

  /**
   * Marks an update pending if the interval has passed, then performs whatever action is current,
   * pending or not.
   */
  public void checkUpdate() throws java.sql.SQLException, XSSessionManagerException
  {
    checkUpdate(System.currentTimeMillis());
    updateCache();
  }

  void checkUpdate(long time)
  {
    // Action 1 requests an update. The comparison is strict, so a call exactly at the interval
    // boundary does nothing.
    if (time > (m_latestCacheUpdate + m_cacheSyncInterval))
      // update time out
      setUpdateCacheAction(1);
  }


  /**
   * Loads the class through SecurityClassDao on its own connection, closed before parents are
   * resolved; each parent id then goes through fetchSecurityClass while the read lock is held,
   * recursing up the inheritance chain. Returns whether the class was found.
   */
  private boolean doFetchSecurityClass(SecurityClass sc) throws
  		java.sql.SQLException, XSSessionManagerException
  {
    Connection conn=null;
    boolean b = false;
    try {
      conn = getConnection();
      b = SecurityClassDao.querySecurityClass(conn,sc.getId(),sc);
    }
    finally
    {
      closeConnection(conn);
    }

    if ( b )
    {
      //   Now doFetch parent securityClass object for inheritance
      try {
        // readLock on m_genericCache
        readLock.lock();
        for (long l : sc.getParentIds() )
        {
          SecurityClass parentSC = fetchSecurityClass(l);
          sc.addParent(parentSC);
        }
      }
      finally
      {
        readLock.unlock();
      }
    }
    return b;
  }

  /**
   * Loads the ACL row first, then with the read lock held records its principals, fetches its
   * security class and fetches its parent with recordMissing true, so an absent parent is cached
   * as missing. Id 0 means none for both, and principal errors are logged so the ACL still loads.
   */
  private boolean doFetchACL(Acl acl) throws java.sql.SQLException, XSSessionManagerException
  {
    long st=0;
    if (  logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " doFetchACL entered, acl="+acl.getId());
      st = System.nanoTime();
    }
    Connection conn=null;
    boolean b = false;
    try {
      conn = getConnection();
      b = AclDao.queryAcl(conn,acl.getId(),acl);
    }
    finally
    {
      closeConnection(conn);
    }

    if ( !b ) return false;

    // readLock on m_genericCache
    try {
    readLock.lock();
      // Now add dependent objects: Principal and Security Class
      try {
      addPrincipalDependency(acl);
      }
      catch ( Exception e)
      {
        logger.log(Level.SEVERE,"log principal dependency error", e);
      }

      // Add SecurityClass if it is not 0
      if (acl.getSecurityClassId() != 0)
      {
        SecurityClass sc = fetchSecurityClass(acl.getSecurityClassId());
        acl.setSecurityClass(sc);
      }

      if ( acl.getParentId() != 0)
      {
        // there is a parent ACL, fetch it
        Acl parentAcl = fetchACL(acl.getParentId(),true);
        acl.setParent(parentAcl);
      }
    }
    finally
    {
      readLock.unlock();
    }
    return true;
  }

  /**
   * A cached, valid ACL is returned at once without locking. Otherwise threads for one id meet on
   * the placeholder from getOrCreateACLLock; the first loads into that placeholder, and later ones
   * return the cached entry unless it was directly changed. The placeholder itself becomes the
   * returned ACL.
   */
  public Acl fetchACL(long aclID, boolean recordMissing)
    throws XSSessionManagerException, java.sql.SQLException
  {
    long st=0;
    if (  logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " fetchACL entered, aciID="+ aclID  );
      st = System.nanoTime();
    }
    try
    {
      checkInitialization();
      // doFetch ACL from the object cache
      Acl acl = null;
      acl = (Acl) m_genericCache.get(aclID);
      if (acl != null && acl.isValid()) return acl;

      // Create and add a lock object into m_genericCache
      Acl lock = getOrCreateACLLock(aclID);

      synchronized ( lock )
      {
        // another thread could have put it in cache
        acl = (Acl) m_genericCache.get(aclID);
        if (acl != null  && !acl.isDirectlyChanged()  )
        {
          // another thread already did
          return acl;
        }
        else
        {
          boolean bFound= false;
          boolean fetched = false;
          // Read-lock on m_genericCache
          try
          {
            // The data is loaded straight into the placeholder.
            bFound = doFetchACL(lock);
            fetched = true;
          }
          finally
          {
            // Always marked initialized and sized, even if the load threw, so the next
            // getOrCreateACLLock builds a fresh placeholder instead of reusing this one.
            lock.setInitialized(true);
            lock.setObjectSize();
            // Adjust cache size
            m_genericCache.updateSize(lock.getObjectSize());

            // Replace lock
            if ( !fetched || !(bFound || recordMissing))
            {
              // not found or not loaded, so remove lock
              m_genericCache.remove(lock);
            }
            else
            {
              // Reached only when the fetch completed and either found the ACL or was asked to
              // record misses; a miss is kept as STATUS_MISSING and a hit replaces the placeholder
              // entry with the loaded ACL. A thrown fetch, or a miss without recordMissing,
              // removes the placeholder.
              if ( !bFound )
              {
                // set STATUS_MISSING
                lock.setStatus(XSCacheObject.STATUS_MISSING);
              }
              // overwrite Lock with actual acl
              m_genericCache.put(lock);
            }
          }

          // After a thrown fetch this is not reached; the exception propagates once the finally
          // block has run.
          return lock;
        }
      }
    }
    finally
    {
      if (  logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " fetchACL done, aciID="+ aclID +
                   " time=" + (System.nanoTime()-st) );
      }
    }
  }

  /**
   * Same placeholder scheme as fetchACL, but any cached entry counts as a hit, and a class not
   * found in the database stays cached as an initialized placeholder; only a fetch that threw
   * removes it.
   */
  public SecurityClass fetchSecurityClass(long secID)
    throws XSSessionManagerException, java.sql.SQLException
  {
    long st=0;
    if (  logger.isLoggable(Level.FINEST))
    {
      logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " fetchACL entered, secId="+ secID);
      st = System.nanoTime();
    }
    try
    {
      checkInitialization();
      // doFetch security class from the cache
      SecurityClass sc = null;
      sc = (SecurityClass) m_genericCache.get(secID);
      if (sc != null) return sc;

      // Create and add a lock object into m_genericCache
      SecurityClass lock = getOrCreateSecurityClassLock(secID);

      synchronized ( lock )
      {
        // another thread could have added it in cache
        sc = (SecurityClass) m_genericCache.get(secID);
        if (sc != null  )
        {
         // another thread already did
          return sc;
        }

        boolean bFound= false;
        boolean fetched = false;
        // Read-lock on m_genericCache
        try
        {
          bFound = doFetchSecurityClass(lock);
          fetched = true;
        }
        finally
        {
          lock.setInitialized(true);
          lock.setObjectSize();
          // Adjust cache size
          m_genericCache.updateSize(lock.getObjectSize());
          if ( !fetched )
          {
            // not loaded, so remove lock
            m_genericCache.remove(lock);
          }
        }
        return lock;
      }
    }
     finally
    {
      if (  logger.isLoggable(Level.FINEST))
      {
        logger.log(Level.FINEST," Thread-"+ Thread.currentThread().getId() + " fetchSecurityClass done, aciID="+ secID +
                   " time=" + (System.nanoTime()-st) );
      }
    }
  }

  /* Cache update methods */
  void setUpdateCacheAction(int action)
  {
    // Only 0, 1 and 2 are accepted, anything else throws; in this class 1 requests an update and 0
    // ends the in-progress action.
    if (action != 0 &&
        action != 1 &&
        action != 2  )
      throw new XSRuntimeException(m_msgBundle.getString("INCORRECT_CACHE_ACTION"));
    m_cacheAction.setPending(action);
  }

  void setInprogressAction(int action)
  {
    if (action != 0 &&
        action != 1 &&
        action != 2  )
      throw new XSRuntimeException(m_msgBundle.getString("INCORRECT_CACHE_ACTION"));
    m_cacheAction.setInprogress(action);
  }

  OracleConnection  getConnection()throws java.sql.SQLException, XSSessionManagerException
  {
    OracleConnection  conn=null;
    // The dedicated connection takes precedence; with neither mode set up, NO_CONNECTION is
    // thrown.
    if (isSingleConneciton() )
    {
      // use the dedicated connection
      conn = m_Conn;
    }
    else if ( isConnectionPool())
    {
      // use a connection from the connection pool
      conn = (OracleConnection)m_dataSource.getConnection();
    }
    else
    {
      throw new XSSessionManagerException(m_msgBundle.getString("NO_CONNECTION"));
    }

    // set fetch size
    conn.setDefaultRowPrefetch(DEFAULT_ROW_PREFETCH);
    return conn;
  }

  /**
   * Only pooled connections are closed; a null or dedicated connection is left alone.
   */
  void closeConnection (Connection conn) throws java.sql.SQLException, XSSessionManagerException
  {
    if ( isConnectionPool() && conn!=null)
    {
      // return the connection to the connection pool
      conn.close();
    }
    // Otherwise, do nothing!
  }

  /**
   * Synchronized so concurrent first lookups load the map once, and the flag is tested again
   * inside because callers test it without the lock. It is set only after the query returns, so a
   * failed load is retried on the next lookup.
   */
  synchronized void loadDynamicRoles() throws java.sql.SQLException, XSSessionManagerException
  {
    if(dynamicRoleLoaded) // just double-check
    	return;
  	
    OracleConnection conn=null;
    try{
      conn=getConnection();
      DynamicRoleDao.queryDynamicRole(conn,m_dynamicRoleMap);
    }
    finally
    {
      closeConnection(conn);
    }
    dynamicRoleLoaded=true;
  }

  /**
   * Adds roles newer than the baseline to the existing map without clearing it.
   */
  void addDynamicRoles()
    throws java.sql.SQLException, XSSessionManagerException
  {
    Connection conn=null;
    try{
      conn=getConnection();
      DynamicRoleDao.queryDynamicRole(conn, m_midTierTimeStamp, m_dynamicRoleMap);
    }
    finally
    {
      closeConnection(conn);
    }
  }
  
  /**
   * Returns the live map, so callers' changes go straight into the cache.
   */
  public Map<Long, Principal> getPrincipalCache() {
      return principalCache;
  }
  
  /**
   * The clone becomes the valid entry in the shared cache, while the old object, which callers may
   * still hold, is marked indirectly affected. If cloning fails the old entry is removed, so the
   * next fetch reloads it.
   */
  public void replaceAcl(Acl oldAcl)
  {
    try {
      Acl newAcl = (Acl)oldAcl.clone();
      newAcl.setStatus(Acl.STATUS_VALID);
      // Mark old Acl as indirectly affected
      oldAcl.setStatus(Acl.STATUS_INDIRECLY_AFFECTED);

      // Replace with a new acl in second cache
      m_genericCache.put(newAcl);
    } catch (CloneNotSupportedException e) {
      logger.log(Level.SEVERE, "Clone object fails, oldAcl="+  oldAcl, e);
      m_genericCache.remove(oldAcl);
    } 
  }
  
  // ================= debug/test/tracing functions =======
  // dump the cache
  void dumpCache(boolean withRef)
  {
    // The flag is not consulted; both overloads log the same dump.
    dumpCache();
  }
  
  /**
   * Each id gets a leading space: ACLs 7 and 9 give " 7 9".
   */
  String dumpAclRef(Collection<Acl> acls)
  {
    StringBuffer b = new StringBuffer();
    for (Acl a : acls )
    {
      b.append(" " + a.getId());
    }
    return b.toString();
  }
  
  /**
   * Logs principals with their referring ACL ids, then each shared entry with its ref count, size
   * and, for ACLs, status and child ids, then the session and role caches, all at INFO.
   */
  void dumpCache()
  {
    int i =0;
    logger.log(Level.INFO, "\nprincipalCache");
    for (Principal p:principalCache.values())
    {
      i++;
      logger.log(Level.INFO, "Princiapl #" + i + " id=" + 
              p.getId() + " existing=" + p.isExisting() + 
              " referenced Acls= "+ dumpAclRef(p.getReferredAcls()));
    }

    i =0;
    logger.log(Level.INFO, "\nm_genericCache");
    Collection c = m_genericCache.values();
    for (Object o : c)
    {
      i++;
      if ( o instanceof SecurityClass)
      {
        logger.log(Level.INFO, "# " + i 
                + " SecurityClass id="+ ((SecurityClass)o).getId() 
                + " refCount=" + ((SecurityClass)o).getRefCount()
                + " size=" + ((SecurityClass)o).getObjectSize() );
      }
      if ( o instanceof Acl )
      {
        logger.log(Level.INFO, "# " + i + " Acl id="+ ((Acl)o).getId() 
                + " refCount="+ ((Acl)o).getRefCount() 
                + " status=" + ((Acl)o).getStatus()
                + " size=" + ((Acl)o).getObjectSize()
                + dumpAclRef(((Acl)o).getChildren()) );
      }
    }
    logger.log(Level.INFO, "m_sessionCache = "+m_sessionCache.values());
    logger.log(Level.INFO, "m_dynamicRoleMap = "+m_dynamicRoleMap);
  }
  
  void setUpperCacheMax(long upperCacheMax)
  {
    // Passed straight to the shared cache; the session cache is not affected.
    m_genericCache.setUpperCacheMax(upperCacheMax);
  }
  
  public XSCache getGenericCache()
  {
    return m_genericCache;
  }
  
  /**
   * Only ACLs still valid are replaced, so one already marked by an earlier change is not cloned
   * again; each replaced ACL's valid children are replaced too.
   */
  public void trackPrincipalDependency(Principal p)
  {
    Collection<Acl> acls = p.getReferredAcls();
    for (Acl acl : acls ) {
      if (acl.isValid())
      {
        replaceAcl(acl);
        trackAclDependency(acl);
      }
    }
  }
  
  /**
   * Handles one level itself; trackChildAcls carries STATUS_INDIRECLY_AFFECTED further down from
   * each replaced child.
   */
  public void trackAclDependency(Acl a)
  {
    // Mark valid child ACLs as indirectly affected
    Collection<Acl> acls = a.getChildren();
    for (Acl acl : acls ) {
      if (acl.isValid())
      {
        replaceAcl(acl);
        acl.trackChildAcls(Acl.STATUS_INDIRECLY_AFFECTED);
      }
    }
  }
  
  /**
   * Runs while an ACL loads: for each ACE the principal's existence flag is overwritten with the
   * ACE's value and the ACL is recorded as a referrer, creating the Principal the first time its
   * id is seen. Synchronized so two ACL loads do not race between get and put.
   */
  public synchronized void addPrincipalDependency (Acl acl) 
  {
    for (Ace ace: acl.getAces()) {
      Principal cp = getPrincipalCache().get(ace.getPrincipal());
      if ( cp != null)
      {
        cp.setExisting(ace.isPrincipalExisting());
        cp.addReferredAcl(acl);
      }
      else
      {
        Principal p = new Principal(ace.getPrincipal(), ace.isPrincipalExisting(), acl);
        getPrincipalCache().put(p.getId(), p);
      }
    }
  }
  
  /**
   * Removes the ACL from each named principal and drops a principal once its referrer set is
   * empty.
   */
  public void removePrincipalDependency(Acl acl)
  {
    for (Ace ace: acl.getAces()) {
      Principal cp = getPrincipalCache().get(ace.getPrincipal());
      if ( cp != null)
      {
        cp.removeReferredAcl(acl);
        if (cp.getReferredAcls().size() == 0)
        {
          // no references, lazy remove Principal Object
          getPrincipalCache().remove(ace.getPrincipal());
        }
      }
    }
  }
  
  /**
   * Decrements the class's reference count and removes it from the shared cache at zero: a count
   * of 1 becomes 0 and the class is removed. A count already at 0 is left as it is.
   */
  public void removeSCDependency(Acl acl)
  {
    SecurityClass sc = acl.getSecurityClass();
    if (sc != null && sc.getRefCount()>0)
    {
      sc.decreaseRefCount();
      if ( sc.getRefCount() == 0)
      {
        // lazy remove of object
        getGenericCache().remove(sc);
      }
    }
    }

  /**
   * Detaches an ACL from its parent. The parent's count is decremented if positive, and the parent
   * leaves the shared cache when that count reaches zero or when it has no children left.
   */
  public void removeAclDependency(Acl acl)
  {
    Acl parent  = acl.getParent();
    if (parent != null)
    {
      // remove the acl's parent's ref count
      if (parent.getRefCount()>0 && parent.decreaseRefCount() == 0)
      {
        // and lazy remove from m_genericCache
        getGenericCache().remove(parent);
      }

      // remove acl from parent children
      parent.removeChildren(acl);
      if (parent.getChildren().size() == 0)
      {
        getGenericCache().remove(parent);
      }
    }
  }
}
