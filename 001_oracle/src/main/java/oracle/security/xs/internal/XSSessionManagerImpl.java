package oracle.security.xs.internal;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.internal.XSNamespace;
import oracle.jdbc.internal.XSPrincipal;
import oracle.jdbc.internal.XSSecureId;
import oracle.security.xs.AccessDeniedException;
import oracle.security.xs.ExternalRole;
import oracle.security.xs.ExternalUser;
import oracle.security.xs.InvalidSessionException;
import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.InvalidXSNamespaceException;
import oracle.security.xs.InvalidXSUserException;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.NotAttachedException;
import oracle.security.xs.Session;
import oracle.security.xs.SessionNamespace;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.SessionNamespaceException;
import oracle.security.xs.User;
import oracle.security.xs.XSException;
import oracle.security.xs.XSSecurityPermission;
import oracle.security.xs.XSSessionManager;
import oracle.security.xs.XSSessionManagerException;
import oracle.security.xs.integration.MasterSession;
import oracle.sql.TIMESTAMPTZ;

/**
 * Final, with a private constructor, so instances come only from the static getSessionManager
 * factories, which initialize the dispatcher and key manager before returning.
 */
public final class XSSessionManagerImpl extends XSSessionManager
{
  /**
   * One logger shared by every manager instance; FINEST-level messages carry the per-thread timing
   * traces written by the core attachSession.
   */
  private static Logger logger = Logger.getLogger("oracle.security.xs.XSSessionManager");
  /**
   * Error texts are looked up by key in this bundle, resolved once at class load for the JVM's
   * default locale.
   */
  private static ResourceBundle m_msgBundle = ResourceBundle.getBundle("oracle.security.xs.internal.XSMsg", 
                                                                       Locale.getDefault());
  /**
   * Hex id of the dispatcher session. It stays null until initDispatcher or getDispatcherSID runs,
   * is copied onto sessions before each operation, and is sent as the mid-tier id by
   * constructSIDP, which throws when a MAC is present but this is null.
   */
  private String dispatcherSid = null;
  /**
   * Read from the AUTH_SC_INSTANCE_ID server session property during initialization.
   */
  private String instanceId  = null;
  /**
   * Read from the AUTH_SC_INSTANCE_START_TIME server session property during initialization.
   */
  private String timeStamp = null;
  /**
   * Starts at 1000; setPrivateCacheMaxEntries replaces it and rejects values below 1.
   */
  private int m_privateCacheMaxEntries = 1000;
  /**
   * 72 * 3600 = 259200, bound as the :2 argument of set_inactivity_timeout when initDispatcher
   * creates the dispatcher session.
   */
  private static int DISPATCHER_INACTIVITY_TIMEOUT = 72 * 3600;
  /**
   * Volatile so a flag raised by one thread in handleRecoveryException is seen by other threads in
   * reInitializeDispatcher without locking; initDispatcherInternal re-reads it under the monitor
   * before acting.
   */
  private volatile boolean reInitDispatcher = false;

  /**
   * Checked in setPrivateCacheMaxEntries, and only when a SecurityManager is installed.
   */
  private static final XSSecurityPermission SET_PRIVATE_CACHE_MAX_ENTRIES =
     new XSSecurityPermission("setPrivateCacheMaxEntries");

  //Key Manager
  private KeyManager keyManager = new KeyManager();

  //Cache Manager
  private CacheManager cacheManager = new CacheManager();
         
  /**
   * PL/SQL block run by createDispatcherSession. It creates a session for user :1, converts the
   * RAW(16) id to 32 hex characters, applies inactivity timeout :2 to that id and returns the hex
   * text in out bind :3, which is registered with size 32 to match.
   */
  private static final String CREATE_SESSION_SQL = "DECLARE\n" +
           "  hex_sid varchar2(32);\n" +
           "  raw_sid raw(16);\n" +
           "BEGIN\n" +
           "  dbms_xs_sessions.create_session(:1, raw_sid);\n" +
           "  hex_sid := rawtohex(raw_sid);\n" +
           "  dbms_xs_sessions.set_inactivity_timeout(:2, raw_sid);\n" +
           "  :3 := hex_sid;" +
           "END;\n";

  /**
   * Kept private so callers must go through getSessionManager, which runs initSecurityManager
   * before handing the instance out.
   */
  private XSSessionManagerImpl()
  {
  }

  /**
   * Called from both initialization paths, before any session operation can sign requests.
   */
  private void setInstanceId(String dbId)
  {
    this.instanceId = dbId;
  }
  
  private void setInstanceTS(String dbTS)
  {
    this.timeStamp = dbTS;
  }

  /**
   * Read by constructSIDP; null until an initSecurityManager overload has run.
   */
  String getInstanceId()
  {
    return this.instanceId;
  }
  
  String getInstanceTS()
  {
    return this.timeStamp;
  }   

  /**
   * The mid-tier id is the dispatcher session id itself; constructSIDP encodes it into every
   * signed request.
   */
  String getMidTierId()
  {
    return dispatcherSid;
  }

  /**
   * Dedicated-connection path: adopts the connection's current XS session as dispatcher,
   * overwrites dispatcherSid with it and registers this manager under that id, so lookups by
   * dispatcher id find this instance.
   */
  String getDispatcherSID( OracleConnection conn )
    throws SQLException, InvalidSessionException, AccessDeniedException, XSException
  {
    // The field is assigned before the cache put, so the registered key always equals the id that
    // later requests send.
    dispatcherSid = getDispatcherSIDInternal(conn);

    /* put the session manager according to dispatcher sid */
    SessionManagerCache.put(dispatcherSid, this);
    return dispatcherSid;
  }
  

  /**
   * Returns the XS session id currently set on the connection, or null when the query yields no
   * row.
   */
  String getDispatcherSIDInternal( OracleConnection conn )
    throws SQLException, InvalidSessionException, AccessDeniedException, XSException
  {
    String id = null;

    // xs_sys_context with the XS$SESSION namespace and SESSION_ID reads the id of the XS session
    // active on this database session; selecting from dual yields a single row.
    final String query = "select xs_sys_context('XS$SESSION','SESSION_ID') from sys.dual";
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try {
      stmt = conn.prepareStatement(query);
      rset = stmt.executeQuery();
      // Loops to the end and keeps the last value, so with the single dual row this is that row's
      // value and with no rows id stays null.
      while (rset.next()) {
        id = rset.getString(1);
      }
    } finally {
      // Result set is closed before its statement, and both closes run even if the query throws.
      if (rset != null)
        rset.close();
      if (stmt != null)
        stmt.close();
    }
    return id;
  }

  /**
   * Creates a SECURE-mode session whose principal is the external user's UUID flagged
   * KPXS_PRIN_EXT (external = true, trusted = false).
   */
  public Session createSession(Connection conn, ExternalUser eUser,
                             String cookie, Collection<NamespaceValue> nav)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    return createSession( conn, eUser.getUUID(), cookie, nav, false, true);
  }  

  /**
   * Called at the start of each session operation. The unsynchronized volatile read keeps the
   * common case cheap. On failure the error is only logged and the caller continues with the
   * current key; the flag stays raised because initDispatcherInternal clears it only after a
   * successful run, so the next operation retries.
   */
  void reInitializeDispatcher()
  {
    if( this.isReInitDispatcher() )
    {
      try {
        // False makes initDispatcherInternal recheck the flag under its lock, so when several
        // threads arrive together only the first one rebuilds the dispatcher.
        this.initDispatcherInternal(false);
      } catch( Exception e ) {
        logger.log(Level.SEVERE, "re-initialize dispatcher fails", e);
      }
    }
  }

  /**
   * Called from every catch block around a signed server call, before that caller maps the error
   * itself. Two error codes mark the dispatcher for re-initialization. For 46239 in pool mode it
   * also throws, so the caller's own mapping is skipped. Any other code returns without effect.
   * For example, 46243 sets the flag and returns, while 46239 on a dedicated connection sets the
   * flag and returns too.
   */
  void handleRecoveryException( long xsError )
  throws XSException
  {
    if(xsError == 46243 || xsError == 46239)
    {
      setReInitDispatcher(true);
    }
    // Only in pool mode can initDispatcherInternal get a fresh connection; a dedicated-mode caller
    // just gets the flag set and its own error mapping.
    if( (xsError == 46239) && (cacheManager.isConnectionPool()) )
    {
      throw new XSException( "KEY_MANAGER_NOT_INITIALIZED", null, null );
    }
  }
  
  /**
   * Shared body of every createSession variant. It validates the connection and user, builds one
   * principal, signs the create request, sends it through the driver, stores the returned id as
   * hex, then records the cookie mapping and a cloned SessionInfo in the caches. Exactly one of
   * sessionNS (names) or nav (values) is non-null, depending on the public entry point.
   */
  private Session createSessionInternal(Connection conn, String user, 
                                    String cookie,
                                    Collection<String> sessionNS, 
                                    Collection<NamespaceValue> nav,
                                    boolean trusted, boolean external)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    // The same user string is wrapped again at 280 as the session user once the server has
    // accepted it.
    User usr = new User(user);
    SessionImpl s = new SessionImpl(usr, cookie);
    // The dispatcher id is attached before the connection checks, so it is set even if validation
    // fails below.
    if( dispatcherSid != null)
    {
      s.setDispatcherSid( dispatcherSid );
    }
    // A null connection is reported as XSException here, whereas the attach and destroy paths
    // report it as InvalidSessionException.
    if (conn == null)
    {
      throw new XSException(m_msgBundle.getString("INVALID_JDBC_CONN"));
    }

    // The driver-specific XS operations exist only on the internal OracleConnection, so any other
    // Connection implementation is refused.
    if (!(conn instanceof oracle.jdbc.internal.OracleConnection))
    {
      throw new XSException(m_msgBundle.getString("NOT_SUPPORTED_CONN"));
    }

    // Runs before anything is signed so a pending key or dispatcher refresh is used for this
    // request's MAC.
    reInitializeDispatcher();
    s.setConnection((oracle.jdbc.internal.OracleConnection) conn);

    byte[] cookieByteArray = null;
    byte[] sessionId = null;
    // Default principal flag, replaced by KPXS_PRIN_EXT at 250 when the session is for an external
    // user.
    XSPrincipal.Flag flag = XSPrincipal.Flag.KPXS_PRIN_USEDBID;
    OracleConnection.XSSessionOperationCode operation = OracleConnection.XSSessionOperationCode.SESSION_CREATE;
    OracleConnection.XSSessionModeFlag mode = OracleConnection.XSSessionModeFlag.SECURE;

    // The mode goes into both the MAC and the driver call, so TRUSTED must be chosen before
    // signing.
    if (trusted)
    {
      mode = OracleConnection.XSSessionModeFlag.TRUSTED;
    }
    
    // Cookie bytes use the platform default charset; the same array is signed and sent, so both
    // sides see identical bytes.
    if ((s.getSessionInfo().getSessionCookie() != null))
    {
      cookieByteArray = s.getSessionInfo().getSessionCookie().getBytes(); 
    }

    try
    {
      // validate() runs before the name fallbacks below, so an invalid user is rejected even if it
      // has a name.
      if( !s.getCurrentUser().validate() )
      {
        throw new InvalidXSUserException("invalid XS user specified");
      }

      String userName = s.getCurrentUser().getName();

      // Fallback chain: name, then UUID, then numeric DB id. For example, a user with no name or
      // UUID and DB id 42 is sent as "42" with KPXS_PRIN_USEDBID, unless external later switches
      // the flag.
      if (userName == null)
      {
        userName = s.getCurrentUser().getUUID();
        if (userName == null)
        {
          // A DB id of 0 means none was given, so with no name and no UUID there is nothing to
          // identify the user.
          if (s.getCurrentUser().getDBID() == 0)
          {
            //throw invalid XSUser exception
            throw new InvalidXSUserException("no XS user specified");
          }
          userName = s.getCurrentUser().getDBID() + "";
          flag = XSPrincipal.Flag.KPXS_PRIN_USEDBID;
        }
      }

      // Only principals[0] is used; it carries the name and the flag chosen above.
      XSPrincipal[] principals = new XSPrincipal[1];
      principals[0] = XSPrincipal.constructXSPrincipal();
      // External overrides whatever flag the name fallback chose, including the DB id case.
      if (external)
      {
        flag = XSPrincipal.Flag.KPXS_PRIN_EXT;
      }
      principals[0].setName(userName);
      principals[0].setFlag(flag);

      // Converts the namespace values or names into driver namespace objects; the same array is
      // signed and sent.
      XSNamespace[] ns = SessionUtil.toRPCNamespaces(nav, sessionNS);
      
      OracleConnection jdbcConnection = (OracleConnection) conn;
      try
      {
        // The signer and the driver call receive the same arguments in the same order, including
        // the "SYSTEM" literal and the trailing null; any difference between the two would make
        // the server's MAC check fail.
        byte[][] mac = RequestSigner.signSessionCreateOperation(keyManager, operation, cookieByteArray, principals[0], 
                                                                "SYSTEM", ns, mode, null);
        // Packs the MAC, the nonce and the dispatcher id into the secure-id parameter expected by
        // the driver.
        XSSecureId secureId = constructSIDP( mac );
        sessionId = jdbcConnection.doXSSessionCreateOp(operation, secureId, cookieByteArray, principals[0], 
                                                       "SYSTEM", ns, mode, null);
      } catch( SQLException se ) {
        // Recovery handling runs first and may throw on its own; otherwise 46051 and 46079 become
        // InvalidXSUserException and every other code becomes XSException.
        long xsError = se.getErrorCode();
        handleRecoveryException(xsError);
        if((xsError == 46051) || (xsError == 46079))
        {
          throw new InvalidXSUserException(se);
        }
        else {
          throw new XSException(se);
        }
      }

      // The server returns the id in binary; it is kept as hex so that cache keys and later
      // getBinaryUuidFromHex calls agree.
      s.getSessionInfo().setSessionID(EncodedString.getHexUuidFromBinary(sessionId));
      // A freshly created session starts with no pending changes, so detach does not treat it as
      // modified.
      s.setSessionChangeFlag(0);
      s.getSessionInfo().setTrusted(trusted);
      s.getSessionInfo().setSessionUser(new User(user));
      
      // is mid-tier managing the session cookie?
      // if yes, then update the cookie cache
      if (s.getSessionInfo().getSessionCookie() != null)
      {
        // Maps the cookie to the new session id so attachSessionByCookie can later resolve the id
        // from the cookie alone.
        try {
          addToCookieCache(s.getSessionInfo().getSessionCookie(),
                           s.getSessionInfo().getSessionID());
        } catch (Exception e) {
          throw new InvalidSessionException("adding cookie to cache failed");
        }
      }

      // add the SessionInfo object to the session cache
      try{
        // A clone is cached rather than the live SessionInfo, so changes made while the session is
        // in use do not reach the cache until detachSession merges them.
        SessionInfo sInfo = (SessionInfo)s.getSessionInfo().doClone();
        addSessionToCache( sInfo );
      } catch( CloneNotSupportedException e ) {
        throw new XSException("Could not clone the sessionInfo: " + e.getMessage());
      }

      return s;
    }catch (SQLException exc) {
      throw new InvalidSessionException("received SQL exception: " + exc);
    }
   }
  
  /**
   * Creates a session preloaded with session namespaces given by name, in SECURE mode and with a
   * database-user principal.
   */
  Session createSessionNS(Connection conn, String user,
          String cookie, Collection<String> sessionNamespaces)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
    InvalidXSNamespaceException
  {
    
    return createSessionInternal(conn, user, cookie, sessionNamespaces, null, false, false);
  }

  /**
   * Common overload that passes namespace values and leaves the name list null.
   */
  private Session createSession(Connection conn, String user, 
                                     String cookie,
                                     Collection<NamespaceValue> nsv, 
                                     boolean trusted, boolean external)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
     return createSessionInternal(conn, user, cookie, null, nsv, trusted, external);
  }

  /**
   * Anonymous sessions use the fixed Constants.ANONYMOUS_USER name and are never flagged external
   * here.
   */
  private Session createAnonymousSession(Connection conn, String cookie,
                                             Collection<NamespaceValue> nav, 
                                             boolean trusted)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    return createSession(conn, Constants.ANONYMOUS_USER, cookie, nav, trusted, false);
  }

  /**
   * Builds a detached SessionImpl from an id and/or cookie and attaches it. A cached SessionInfo,
   * found by id first and then by cookie, seeds the roles that the role comparison in
   * attachSession checks against. Without a cache hit, sameExtRole is forced false so that the
   * roles are compared and, if needed, sent.
   */
  Session attachSessionByCookieSID(Connection conn, String cookie, String id,
            Collection<String> enabledDynamicRoles,
            Collection<String> disabledDynamicRoles,
            Collection<ExternalRole> externalRoles, 
            Collection<NamespaceValue> nav, Timestamp authenticationTime,
            boolean sameExtRole)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    SessionImpl s = new SessionImpl(id, cookie);
    // An empty User placeholder; the real user is known to the server from the session id.
    s.sessionInfo.setSessionUser(new User());
    SessionInfo si = null;
    // With only a cookie, the cache is not consulted here; the cookie is resolved to an id later
    // inside the core attach.
    if (id != null){
      si = getSessionFromCache(id, cookie);
    }

    // Copying cached roles lets compareRoles see what the server already holds for this session.
    if( si != null ){
      s.getSessionInfo().copyCachedRoles(si);
    }else {
      sameExtRole = false;
    }
    attachSession(conn, s, enabledDynamicRoles, disabledDynamicRoles, externalRoles,
                  nav, authenticationTime, sameExtRole);

    return s;
  }
  
  /**
   * Overload used by the by-id and by-cookie entry points; it always compares roles rather than
   * assuming they are unchanged.
   */
  Session attachSessionByCookieSID(Connection conn, String cookie, String id,
                                 Collection<String> enabledDynamicRoles,
                                 Collection<String> disabledDynamicRoles,
                                 Collection<ExternalRole> externalRoles, 
                                 Collection<NamespaceValue> nav, Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    return attachSessionByCookieSID(conn, cookie, id, enabledDynamicRoles, 
                                   disabledDynamicRoles, externalRoles, nav, 
                                   authenticationTime, false);
  }


  //Constructs the Secure Id Parameter.
  //Array to return mac and nonce separately
  //[0] - mac and [1] - nonce
  XSSecureId constructSIDP( byte[][] mac )
    throws SQLException, XSException
  {
    // mac[0] is the MAC and mac[1] the nonce bytes. When mac is null or does not hold exactly two
    // entries, the secure id is returned with none of these fields set.
    XSSecureId secureId = XSSecureId.constructXSecureId();
      
    String dbid = this.getInstanceId();
    String dbts = this.getInstanceTS();
    String mtId = getMidTierId();
    //set MAC and Nonce
    if (mac != null && mac.length == 2)
    {
      // The MAC bytes are stored as given.
      secureId.setMac(mac[0]);
      
      // The nonce bytes are converted to a number, and zero is treated as a failed read.
      long nonce = RequestSigner.byteArrayToInt(mac[1]);
      if (nonce == 0)
      {
        throw new InvalidSessionException( "retrieving nonce failed" );
      }
      secureId.setNonce(nonce);
      // The mid-tier id is required only when a MAC is present; it is the dispatcher id in the
      // platform default charset.
      if (mtId == null)
      {
        throw new InvalidSessionException( "retrieving midtier Id failed" );
      }
      secureId.setMidtierId(mtId.getBytes());
    }
    
    return secureId;
  }
  
  /**
   * Core attach. It binds the session to the connection, resolves the session id (from the cookie
   * cache when a cookie is set), builds the list of cached namespaces with their timestamps,
   * converts roles and namespaces, registers the event listener, signs and sends the attach, maps
   * server errors and finally marks the session attached. extRoleFlag and nsFlag come from the
   * caller, and roleVersion is the cached role version used for the server's version check.
   */
  private void attachSession(Connection conn, Session session,
                             Collection<String> enabledDynamicRoles,
                             Collection<String> disabledDynamicRoles,
                             Collection<ExternalRole> externalRoles, int extRoleFlag,
                             Collection<NamespaceValue> nav, int nsFlag,
                             Timestamp authenticationTime, int roleVersion, 
                             Collection<String> sessionNS)
    throws SQLException, VersionMismatchException, AccessDeniedException, 
           InvalidSessionException, XSException, InvalidXSNamespaceException
  {
    // Later steps reach SessionImpl internals, so any other Session implementation is rejected up
    // front.
    if (! (session instanceof SessionImpl))
      throw new XSException("Session is not of type SessionImpl");

    SessionImpl s = (SessionImpl) session;
    if( dispatcherSid != null)
    {
      s.setDispatcherSid( dispatcherSid );
    }

    // Timing variables stay 0 unless FINEST logging is on; every log line that reads them is
    // guarded by the same check.
    long lastTime = 0;
    long startTime = 0;
    
    if (logger.isLoggable(Level.FINEST)) {
      logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach enter, session="+(s.getId()==null?null:s.getId()));

      lastTime = System.nanoTime(); 
      startTime = lastTime;        
    }
    
    // Runs before signing so the MAC uses a refreshed key if one was pending.
    reInitializeDispatcher();
    try {
      // Attaching an already-attached session only logs a warning; the session is then rebound to
      // the new connection.
      if (s.isAttached())
      {
        logger.log(Level.WARNING, "Session " + s.getId() + " object already bound to a JDBC connection");
      }
      
      // Unlike createSessionInternal, a null connection here raises InvalidSessionException.
      if (conn == null)
      {
        throw new InvalidSessionException(m_msgBundle.getString("INVALID_JDBC_CONN"));
      }
      
      if (!(conn instanceof oracle.jdbc.internal.OracleConnection))
      {
        throw new XSException(m_msgBundle.getString("NOT_SUPPORTED_CONN"));
      }
      
      s.setConnection((oracle.jdbc.internal.OracleConnection) conn);
      
      // Base send flags; the caller's extRoleFlag is ORed in at 559. For example, 2 | 134217728 =
      // 134217730.
      int sendFlags = 2;
      
      // 1 is the attach operation; saveSession reuses the same driver call with 4.
      int opCode = 1;

      byte[] cookieByteArray = null;

      // receivedKVIndex is initialized and not read in this method.
      int receivedKVIndex = 0;
      
      // Stays null when the session has no cached namespaces, and is then sent as null.
      XSNamespace[] cachedNamespaces = null;
      TIMESTAMPTZ authTime = null;
      // One-element holder passed to both the signer and the driver as their output slot for the
      // role version.
      int[] outputRoleVersion = new int[1];
      
      // Any failure while marking the security manager initialized surfaces as XSException before
      // anything is sent.
      try {
        s.setIsSecManInitialized(true);
      } catch (Exception e) {
        throw( new XSException("Security Manager not initialized " + e.getMessage()) );
      }
      
      //reset the session change flag in the session object
      s.setSessionChangeFlag(0);
      
      // Assigned only inside the following try, whose failures all rethrow, so it is set when used
      // below.
      byte[] binSessionID;
      try
      {
        //if cookie is managed by the mid-tier, and if the cookie exists in the
        //cache, then retrieve the corresponding sessionID from the cache
        //and update the sessionID variable
        if (s.getSessionInfo().getSessionCookie() != null)
        {
          // With a cookie set, the id always comes from the cookie cache and replaces any id
          // already held; an unknown cookie leaves it null, which the next check rejects.
          s.getSessionInfo().setSessionID(getFromCookieCache(s.getSessionInfo().getSessionCookie()));
          cookieByteArray = s.getSessionInfo().getSessionCookie().getBytes();
        }
        // Without an id there is nothing to attach; the thrown exception is rewrapped by the catch
        // below.
        if (s.getSessionInfo().getSessionID() == null)
        {
          throw new InvalidSessionException( "no sessionID for the cookie specified:" + s.getSessionInfo().getSessionCookie());
        }
        // The wire format takes the 16-byte binary id, not the hex text.
        binSessionID = EncodedString.getBinaryUuidFromHex(s.getSessionInfo().getSessionID());
        //check if we can get cached Namespaces
        copySessionNSFromCache(s.getSessionInfo());
        // Links the info back to its session before the namespace list is built.
        s.getSessionInfo().setParentSession(s);
        
      } catch (Exception e) {
        // Every failure in this block, including the missing-id case, reaches the caller as
        // InvalidSessionException with the original as cause.
        throw new InvalidSessionException( "Invalid cookie or sessionID", e );
      }
      
      //Set namespace and length
      if ( s.getSessionInfo().getNamespaceSize() > 0 )
      {
        // Two passes over the same namespace collection: the first counts the entries to size the
        // array exactly, the second fills it.
        Iterator iter = s.getSessionInfo().getNamespaces().iterator();
        Iterator iterTmp = s.getSessionInfo().getNamespaces().iterator();
        // For example, namespaces A, XS$GLOBAL_VAR and B give size 3, a final count of 2 and the
        // array [A, B].
        int cacheNSCnt = s.getSessionInfo().getNamespaceSize();
        //skip caching XS$GLOBAL_VAR
        while (iterTmp.hasNext())
        {
          // The name match is exact and case-sensitive here, unlike the equalsIgnoreCase check
          // used after the attach.
          SessionNamespaceImpl nsTmp = (SessionNamespaceImpl)iterTmp.next();
          if( nsTmp.getName().equals("XS$GLOBAL_VAR") )
          {
            cacheNSCnt--;
          }
        }

        // Sized to the count without XS$GLOBAL_VAR, so the filling loop below must skip exactly
        // the same names.
        cachedNamespaces = new XSNamespace[cacheNSCnt];
        
        int i = 0;
        while (iter.hasNext())
        {
          SessionNamespaceImpl ns = (SessionNamespaceImpl)iter.next();
          //skip caching XS$GLOBAL_VAR
          if( !ns.getName().equals("XS$GLOBAL_VAR") )
          {
            // A namespace without a timestamp is sent with epoch 0, so every entry in the array
            // carries a time value.
            Timestamp ts = ns.getTimestamp();
            if( ts == null )
            {
              ts = new Timestamp(0);
            }
            
            // TIMESTAMPTZ is built against the connection so it uses that session's time zone
            // settings.
            TIMESTAMPTZ nsTime = new TIMESTAMPTZ( conn, ts );
            
            cachedNamespaces[i] = XSNamespace.constructXSNamespace();
            cachedNamespaces[i].setNamespaceName(ns.getName());
            cachedNamespaces[i].setTimestamp(nsTime);
            i++;
          }
        }
      }
      
      // These are the namespaces the caller is sending now, separate from the cached list above.
      XSNamespace[] ns = SessionUtil.toRPCNamespaces(nav, sessionNS);
      
      String [] enabledDynRoles = null;
      String [] disabledDynRoles = null;
      // External roles are converted even when the role flag says reuse; the wrapper passes null
      // in that case.
      String[] extRoles = SessionUtil.toRPCExtRoles(externalRoles);
      
      // Null and empty role collections both become null arrays, so the server cannot tell them
      // apart.
      if (enabledDynamicRoles != null && enabledDynamicRoles.size() != 0)
      {
        enabledDynRoles = enabledDynamicRoles.toArray(new String[0]);
      }
      
      if (disabledDynamicRoles != null && disabledDynamicRoles.size() != 0)
      {
        disabledDynRoles = disabledDynamicRoles.toArray(new String[0]);
      }
      
      // The role instruction travels in the same flag word as the base bits.
      sendFlags |= extRoleFlag;
      
      // The mid-tier clock from the cache manager is sent with each attach.
      TIMESTAMPTZ midTierTime = Utils.toTimestampTZ( conn, getMidTierTimeStamp());
      // Authentication time is optional and stays null unless the caller supplied one.
      if (authenticationTime != null)
      {
        authTime = new TIMESTAMPTZ( conn, authenticationTime );
      }
      
      // The principal for attach has a flag but no name; the session id identifies the user.
      XSPrincipal.Flag flag; 
      XSPrincipal[] principals;

      // Existing listeners are removed before this session's listener is added, so events on this
      // connection reach only the session now attached.
      SessionEventListener listener = new SessionEventListener(s);
      s.setEventListener(listener);
      ((OracleConnection)conn).removeAllXSEventListener();
      ((OracleConnection)conn).addXSEventListener(listener);

      // Same object as conn, already checked above to be an OracleConnection.
      OracleConnection jdbcConnection = (OracleConnection)conn;
      flag = XSPrincipal.Flag.KPXS_PRIN_EXT;
      principals = new XSPrincipal[1];
      principals[0] = XSPrincipal.constructXSPrincipal();
      principals[0].setFlag(flag);

      // Logs the preparation time measured since entry.
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach, session="+(s.getId()==null?null:s.getId()) + " preparation time=" + (System.nanoTime() - lastTime));
        lastTime = System.nanoTime();
      }
      
      try {
        // Signed with exactly the argument list sent below; any argument added to one call must be
        // added to the other, or the MAC will not match.
        byte[][] mac = RequestSigner.signSessionAttachOperation(keyManager, opCode, binSessionID, cookieByteArray, 
                                                                principals[0], disabledDynRoles, enabledDynRoles,
                                                                extRoles, ns, cachedNamespaces, null, midTierTime,
                                                                authTime, roleVersion, sendFlags, null, outputRoleVersion);
        // Nonce, MAC and dispatcher id go into the secure-id argument of the driver call.
        XSSecureId secureId = constructSIDP( mac );
        
        // outputRoleVersion is passed to the driver in the same slot it had in the signer call.
        jdbcConnection.doXSSessionAttachOp(opCode, binSessionID, secureId, cookieByteArray,
                                           principals[0], disabledDynRoles, 
                                           enabledDynRoles, extRoles, ns, cachedNamespaces, null, 
                                           midTierTime, authTime, roleVersion, sendFlags, null, outputRoleVersion);
      } catch( SQLException se ) {
        // Recovery check first, then mapping: 46219 becomes VersionMismatchException, which the
        // role-negotiating wrapper catches to retry; 46070 becomes AccessDeniedException; 46052,
        // 46075 and 46053 become InvalidSessionException. Any other code is logged as SEVERE and
        // rethrown as XSException.
        long xsError = se.getErrorCode();
        handleRecoveryException(xsError);
        if( xsError == 46219 )
        {
          throw new VersionMismatchException(se);
        }
        else if( xsError == 46070 )
        {
          throw new AccessDeniedException(se);
        }
        else if( (xsError == 46052) || (xsError == 46075) || (xsError == 46053) )
        {
          throw new InvalidSessionException(se);
        }
        else {
          XSException t = new XSException( se );
          
          logger.log(Level.SEVERE, " Thread-" + Thread.currentThread().getId(), t);

          throw t;
        }

      }
      
      // Logs the time spent in the server round trip.
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach, session="+(s.getId()==null?null:s.getId()) + " roundtrip time=" + (System.nanoTime() - lastTime));
        lastTime = System.nanoTime();        
      }
      
      s.getSessionInfo().setParentSession(s);
      // Attach time in epoch milliseconds, recorded only after the server has accepted the attach.
      s.getSessionInfo().setAttachTimestamp(System.currentTimeMillis());
      // Set last, so any exception above leaves the session marked as not attached.
      s.setAttached(true);

      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach, session="+(s.getId()==null?null:s.getId()) + " preparation time=" + (System.nanoTime() - lastTime));
        lastTime = System.nanoTime();        
      }

      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach, session="+(s.getId()==null?null:s.getId()) + " roundtrip time=" + (System.nanoTime() - lastTime));
        lastTime = System.nanoTime();        
      }        
    } finally {
      // The total time is logged even when the attach fails, because this runs in finally.
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, " Thread-" + Thread.currentThread().getId() + " attach done, session="+(s.getId()==null?null:s.getId())+" time=" + (System.nanoTime() - startTime));
      }
    }
  }

  /**
   * Public entry point; it assumes nothing about the roles the server already holds and compares
   * them with the cache.
   */
  @Override
  public void attachSession(Connection conn, Session session,
                             Collection<String> enabledDynamicRoles,
                             Collection<String> disabledDynamicRoles,
                             Collection<ExternalRole> externalRoles, 
                             Collection<NamespaceValue> nav, Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    // Delegates with sameExtRole false, so the roles are checked against the cached copy.
    attachSession(conn, session, enabledDynamicRoles, disabledDynamicRoles,
                  externalRoles, nav, authenticationTime, false);
  }

  
  /**
   * Role-negotiating wrapper around the core attach. Roles are sent only when they differ from the
   * cached SessionInfo or when the caller does not vouch for them. A server version mismatch
   * triggers one retry that sends the full roles, after which the cache is updated.
   */
  private void attachSession(Connection conn, Session session,
                             Collection<String> enabledDynamicRoles,
                             Collection<String> disabledDynamicRoles,
                             Collection<ExternalRole> externalRoles, 
                             Collection<NamespaceValue> nav, Timestamp authenticationTime,
                             boolean sameExtRole)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    Collection<String> edRoles = null;
    Collection<String> ddRoles = null;
    int roleFlag;
    Collection enabledRolesToSend;
    Collection disabledRolesToSend;
    Collection externalRolesToSend;
    int roleVersion = 0;
    
    // The session's own info; its key selects the shared cached copy.
    SessionInfo si = ((SessionImpl)session).sessionInfo;
    if( si == null )
    {
      sameExtRole=false;
    }
    
    // The cached copy supplies the role version the server checks. Without a cache entry the
    // version stays 0.
    SessionInfo cacheSessionInfo = getSessionFromCache(si.getKey());
    if( cacheSessionInfo != null )
    {
      roleVersion = cacheSessionInfo.getRoleVersion();
    }
        
    // 134217728: send the roles, 1073741824: reuse the roles known to the server
    if(sameExtRole == false)
    {
      // compareRoles looks at all three role collections against the cached copy. If they differ,
      // the new roles are sent; if they match, edRoles and ddRoles stay null and nothing is sent.
      if(!SessionUtil.compareRoles(enabledDynamicRoles, disabledDynamicRoles,
                                  externalRoles, cacheSessionInfo))
      {
        // Example: the caller passes a different enabled-role set than the cache holds, so this
        // branch sends the caller's enabled and disabled roles with 134217728.
        roleFlag = 134217728;
        edRoles = enabledDynamicRoles;
        ddRoles = disabledDynamicRoles;
      }
      else {
        roleFlag = 1073741824;
      }
    }
    else {
      // The caller vouches that the roles are unchanged, so no comparison is made.
      roleFlag = 1073741824;
    }
    
    // Logs whether this attach reuses roles (true) or sends them.
    logger.log(Level.FINEST, "attach with version="+roleVersion+" flag="+(roleFlag==1073741824)+" for session id="+ session.getId());

    enabledRolesToSend = edRoles;
    disabledRolesToSend = ddRoles;
    // External roles are dropped when reusing, matching the null enabled and disabled lists.
    externalRolesToSend = (roleFlag==1073741824)?null:externalRoles;
    
    try
    {
      
      // Namespace flag 268435456 is used on this path; attachSessionNS and the namespace-value
      // overload pass 8 instead.
      attachSession(conn,
                    session,
                    enabledRolesToSend,
                    disabledRolesToSend,
                    externalRolesToSend,
                    roleFlag,
                    nav,
                    268435456,
                    authenticationTime,
                    roleVersion, 
                    null);
    }
    catch(VersionMismatchException vme)
    {
      // Retry after a role version mismatch sends the full caller roles with the send flag. The
      // same roleVersion is passed, and a second mismatch propagates to the caller.
      roleFlag = 134217728;
      enabledRolesToSend = enabledDynamicRoles;
      disabledRolesToSend = disabledDynamicRoles;
      externalRolesToSend = externalRoles;

      logger.log(Level.FINEST, "re-attach happens,  version="+roleVersion+" flag="+(roleFlag==1073741824)+" for session id="+ session.getId());
      
      attachSession(conn,
                    session,
                    enabledRolesToSend,
                    disabledRolesToSend,
                    externalRolesToSend,
                    roleFlag,
                    nav,
                    268435456,
                    authenticationTime,
                    roleVersion,
                    null);
    }
  
    // Namespaces the caller just set may differ from the cached copies, so those names are removed
    // from both the shared cache entry and the session's own info, forcing a fresh copy next time.
    // XS$GLOBAL_VAR is kept (case-insensitive match), and nothing is removed when there is no
    // cache entry.
    if( nav != null )
    {
      for( NamespaceValue na : nav )
      {
        if( (cacheSessionInfo != null) 
            && !"XS$GLOBAL_VAR".equalsIgnoreCase(na.getNamespace()) )
        {
          // The cached SessionInfo is shared across threads; detachSession merges into it under
          // the same lock.
          synchronized(cacheSessionInfo)
          {
            //namespace is updated, remove it from cache
            cacheSessionInfo.removeNamespace( na.getNamespace() );
          }
          ((SessionImpl)session).getSessionInfo().removeNamespace( na.getNamespace() );
        }
      }
    }

    // After sending roles, the caller's full role sets are stored on the session info, which is
    // then put into the cache so the next attach can compare against them. This adds the session's
    // own info object, where createSessionInternal adds a clone.
    if( roleFlag == 134217728 )
    {
      SessionInfo info = ((SessionImpl)session).sessionInfo;
      info.setEnabledDynamicRoles(enabledDynamicRoles);
      info.setDisabledDynamicRoles(disabledDynamicRoles);
      info.setExternalRoles(externalRoles);
      addSessionToCache( info );
    }
  }

  /**
   * Attaches by cookie, passing dynamicRoles as the enabled roles. When the cookie differs from
   * the one the session held, the old id and cached namespaces are dropped so the id is looked up
   * from the new cookie. If the attach fails with InvalidSessionException, the previous id and
   * cookie are put back before rethrowing.
   */
  public void attachSession(Connection conn, Session session, String cookie,
                            Collection<String> dynamicRoles)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    SessionImpl s = (SessionImpl) session;

    // The old values are saved before any mutation so the catch block can restore them.
    char[] oldID = s.sessionInfo.sessionID;
    String oldCookie = s.sessionInfo.sessionCookie;
    
    // if the cookie has changed, the old session id and the cached
    // namespaces no longer apply, so a new session id has to be looked up
    if (cookie != null && (s.sessionInfo.sessionCookie != null) &&
        (!(s.sessionInfo.sessionCookie.equals(cookie))) )
    {
      // A null id makes the core attach resolve the id from the new cookie.
      s.sessionInfo.sessionID = null;
      s.sessionInfo.clearNS();
    }

    // The core attach reads the id for this cookie from the cookie cache and fails if it is not
    // there.
    s.sessionInfo.sessionCookie = cookie; // now this must exist in the cache
    try {
      // Uses the seven-argument overload: no disabled or external roles, no namespace values and
      // no authentication time.
      attachSession(conn, s, dynamicRoles, null, null, null, null);
    }
    catch( InvalidSessionException e )
    {
      //restore previous sessionID and cookie
      s.sessionInfo.sessionID = oldID;
      // Only the id and cookie are restored; other exception types leave the new cookie in place.
      s.sessionInfo.sessionCookie = oldCookie;
      throw e;
    }
  }

  /**
   * Delegates to the session, which handles the user switch and its roles and namespace values.
   */
  public void assignUser(Session session, ExternalUser targetUser,
                         Collection<String> enabledDynamicRoles,
                         Collection<String> disabledDynamicRoles,
                         Collection<ExternalRole> externalRoles,
                         Collection<NamespaceValue> naValues,
                         Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    SessionImpl s = (SessionImpl) session;
    s.assignUser(targetUser, enabledDynamicRoles, disabledDynamicRoles,
                 externalRoles, naValues, authenticationTime);
  }
  
  /**
   * Sends a signed detach, telling the server whether the session or its namespaces changed, then
   * removes the connection listener. It merges the session's state into the shared cached
   * SessionInfo (creating one from a clone if none exists), copies ACL results, and resets the
   * live session so it can be attached again. A null or unattached session raises
   * NotAttachedException.
   */
  public void detachSession( Session session )
    throws SQLException, NotAttachedException, XSException
  {
    if ((session != null) && session.isAttached())
    {
      if (! (session instanceof SessionImpl))
        throw new XSException("Session is not of type SessionImpl");

      // Runs before signing, as in the other operations.
      reInitializeDispatcher();
      SessionImpl s = (SessionImpl) session;
      if( dispatcherSid != null)
      {
        s.setDispatcherSid( dispatcherSid );
      }
      byte[] binSessionID;
      
      // Hex to binary happens before the connection check, so a bad id fails first.
      binSessionID = EncodedString.getBinaryUuidFromHex(s.getSessionInfo().getSessionID());
      
      if (s.getConnection() == null)
      {
        throw new InvalidSessionException(m_msgBundle.getString("INVALID_JDBC_CONN"));
      }
      
      //look up the cached copy of this session
      SessionInfo cacheSessionInfo = getSessionFromCache(new String(s.getSessionInfo().getSessionID()));

      // The session's own connection is used, not one passed by the caller.
      Connection conn = s.getConnection();

      OracleConnection jdbcConnection = (OracleConnection)conn;
      try
      {
        // The same op code 1 is used for signing and for the driver call.
        int opCode = 1;
        byte[][] mac = null;
        
        mac = RequestSigner.signSessionDetachOperation(keyManager, opCode, binSessionID);
        XSSecureId secureId = constructSIDP( mac );
        
        // The final argument tells the server whether there are session or namespace changes to
        // take into account.
        if( s.didSessionChange() || s.didNamespaceChange() )
        {
          jdbcConnection.doXSSessionDetachOp(opCode, binSessionID, secureId, true);
        }
        else {
          jdbcConnection.doXSSessionDetachOp(opCode, binSessionID, secureId, false);
        }
      } catch( SQLException sqle ) {
        // Recovery handling may throw first; otherwise the failure is logged and rethrown as
        // XSException, leaving the session attached.
        handleRecoveryException(sqle.getErrorCode());
        logger.log(Level.WARNING, "detach session exception", sqle);
        throw new XSException( sqle );

      }

      //Deregister with proxy connection
      try {
        // A missing listener is only logged; the detach has already succeeded on the server.
        s.getConnection().removeXSEventListener(s.getEventListener());
      } catch (SQLException sqle) {

        logger.log(Level.WARNING, "Couldn't remove the listener because it is not registered");
      }

      // A session created before caching, or evicted since, gets a fresh cache entry made from a
      // clone of its current info.
      if (cacheSessionInfo == null)
      {
        try {
          //if the current session has not been added to the cache
          //create a clone and add it to the cache
          cacheSessionInfo = (SessionInfo)s.getSessionInfo().doClone();
          //since this new SessionInfo object will be added to the cache
          //set the detach timestamp to null so that the merge is successful
          cacheSessionInfo.setDetachTimestamp(null);
          addSessionToCache (cacheSessionInfo);
        } catch (CloneNotSupportedException e) {
          throw new XSException(e.getMessage());
        }
      }

      // Merging under the entry's lock keeps it consistent with concurrent attach and detach
      // calls. mergeSession returns -1 when the size need not be accounted; otherwise the cache
      // size is adjusted by the difference. For example, 1200 before and 1500 after calls
      // updateSessionCacheSize(1200, 1500).
      synchronized(cacheSessionInfo)
      {
        try {
          long previousSize = cacheSessionInfo.getObjectSize();
          // Namespaces are merged when this session changed them or fetched new ones.
          long newSize = cacheSessionInfo.mergeSession(s.getSessionInfo(), 
                                                       s.didNamespaceChange() || s.isNewNamespaceGot());
          if( newSize != -1 )
          {
            updateSessionCacheSize(previousSize, newSize);
          }
        }
        catch (Exception e)
        {
          // Any merge failure surfaces as XSException, after the server-side detach has already
          // happened.
          throw new XSException(e);
        }
      }

      // copy the cached ACL results of the current session into the cached copy
      cacheSessionInfo.copyCachedACLResults (s.getSessionInfo());

      // The live session is reset only after the cache has taken its data, because clear()
      // discards the info that was just merged.
      s.setAttached(false);
      s.setSessionChangeFlag(0);
      s.setConnection(null);
      s.getSessionInfo().clear();
    }
    else
    {
      throw new NotAttachedException("Session object is not bound to a JDBC connection");
    }
  }

  /**
   * Sends a signed attach-op call with op code 4 and only the session id and principal flag set.
   * The signer receives the same nulls and zeros as the driver call, so the MAC matches. After
   * recovery handling, SQLExceptions are rethrown unchanged.
   */
  public void saveSession(Session session)
      throws SQLException, NotAttachedException, XSException
  {
    if (!session.isAttached())
    {
      throw new NotAttachedException("Session object is not bound to a JDBC connection");
    }

    // Rejected only after the attached check, so an unattached session of another type gets
    // NotAttachedException.
    if (!(session instanceof SessionImpl))
      throw new XSException("Session is not of type SessionImpl");

    reInitializeDispatcher();
    SessionImpl s = (SessionImpl) session;
    if( dispatcherSid != null)
    {
      s.setDispatcherSid( dispatcherSid );
    }
    // 4 selects the save operation on the shared attach-op path.
    int opCode = 4;
    byte[] binSessionID;

    binSessionID = EncodedString.getBinaryUuidFromHex(s.getSessionInfo().getSessionID());
    XSPrincipal.Flag flag = XSPrincipal.Flag.KPXS_PRIN_EXT;
    XSPrincipal[] principals = new XSPrincipal[1];
    principals[0] = XSPrincipal.constructXSPrincipal();
    principals[0].setFlag(flag);

    byte[][] mac = RequestSigner.signSessionAttachOperation(keyManager, opCode, binSessionID, null, 
                                                            principals[0], null, null, null, null,
                                                            null, null, null, null, 0, 0, null, null);
    XSSecureId secureId = constructSIDP( mac );

    OracleConnection jdbcConnection = s.getConnection();

    try {
      jdbcConnection.doXSSessionAttachOp(opCode, binSessionID, secureId, null,
                                          principals[0], null, null, null, null, null, null,
                                          null, null, 0, 0, null, null);
    } catch( SQLException se )  {
      handleRecoveryException(se.getErrorCode());
      throw se;
    }
  }

  /**
   * Sends a signed detach with op code 2 and a final true argument, then marks the session not
   * attached. The connection and SessionInfo stay as they are, unlike detachSession. After
   * recovery handling, an SQLException is printed and not rethrown, so the session is marked not
   * attached either way.
   */
  public void abortSession(Session session) 
      throws SQLException, NotAttachedException, XSException
  {
    if (!session.isAttached())
    {
      throw new NotAttachedException("Session object is not bound to a JDBC connection");
    }

    // The cast runs without a type check; any other Session implementation throws
    // ClassCastException here.
    SessionImpl s = (SessionImpl) session;
    
    
    if (s.getConnection() == null)
    {
      throw new InvalidSessionException(m_msgBundle.getString("INVALID_JDBC_CONN"));
    }
    
    reInitializeDispatcher();
    OracleConnection jdbcConnection = s.getConnection();
    try
    {
      int opCode = 2;
      // A fixed 16-byte array is signed and sent in place of the session's own id; the same array
      // feeds both calls.
      byte[] binSessionID = {8,8,8,8,8,8,8,8,8,8,8,8,8,8,8,8};
      
      byte[][] mac = RequestSigner.signSessionDetachOperation(keyManager, opCode, binSessionID);
      XSSecureId secureId = constructSIDP( mac );
      
      jdbcConnection.doXSSessionDetachOp(opCode, binSessionID, secureId, true);
    } catch ( SQLException sqle ) {
      // handleRecoveryException may still throw XSException, which skips the setAttached call
      // below.
      handleRecoveryException(sqle.getErrorCode());
      sqle.printStackTrace();
    }

    s.setAttached(false);
  }


  /**
   * Destroys a session on the server through the given connection. The id comes from the session
   * info, and the cookie bytes are added when a cookie is set, for both the MAC and the driver
   * call. On success the session is removed from the cache, its id is cleared and it is marked not
   * attached; on failure recovery handling runs and XSException is thrown.
   */
  public void destroySession(Connection conn, Session session)
    throws SQLException, XSException, AccessDeniedException, InvalidSessionException
  {
    // The type check runs before the dispatcher id is set and before the connection is validated.
    if (! (session instanceof SessionImpl))
      throw new XSException("Session is not of type SessionImpl");

    SessionImpl s = (SessionImpl) session;
    if( dispatcherSid != null)
    {
      s.setDispatcherSid( dispatcherSid );
    }
    if (conn == null)
    {
      throw new InvalidSessionException(m_msgBundle.getString("INVALID_JDBC_CONN"));
    }

    if (!(conn instanceof oracle.jdbc.internal.OracleConnection))
    {
      throw new XSException(m_msgBundle.getString("NOT_SUPPORTED_CONN"));
    }
 
    OracleConnection oconn = (OracleConnection)conn;
    reInitializeDispatcher();
    char[] sessID = null;
    
    byte[] binSessionID = null;
    String sessionID = null;
    String sessionCookie = null;
    byte[] sessionCookieBytes = null;
    int sendFlags = 0;

    // A non-empty JAAS authenticator name sets another flag bit.
    String authenticator = s.getJAASAuthenticator();
    if ( (authenticator != null) && (authenticator.length() != 0) )
    {
      sendFlags |= 0x2000000;
    }
 
    // With a cookie, the raw sessionID field is read directly, and the cookie bytes are later
    // signed and sent.
    if (s.getSessionInfo().getSessionCookie() != null)
    {
      sendFlags |= 4;
      sessID = s.getSessionInfo().sessionID;
      binSessionID = EncodedString.getBinaryUuidFromHex(sessID);
      
      sessionID = new String(sessID);
      sessionCookie = s.getSessionInfo().getSessionCookie();
      sessionCookieBytes = sessionCookie.getBytes();
    }
    else
    {
      // Without a cookie, only the id is used and a null id is rejected with a message.
      sendFlags |= 2;
      sessID = s.getSessionInfo().getSessionID();
      if (sessID == null)
        throw new InvalidSessionException("destroySession: null session id");
                  
      binSessionID = EncodedString.getBinaryUuidFromHex(sessID);
      
      sessionID = new String(sessID);
    }
     
    Connection dedicatedConn = conn;
    
    if (dedicatedConn == null)
    {
      throw new InvalidSessionException(m_msgBundle.getString("INVALID_JDBC_CONN"));
    }
    
    OracleConnection jdbcConnection = oconn;
    try {
      // sessionCookieBytes is null on the id-only path; the signer and the driver get the same
      // value.
      byte[][] mac = RequestSigner.signSessionDestroyOperation(keyManager, binSessionID, sessionCookieBytes);
      XSSecureId secureId = constructSIDP( mac );
      
      jdbcConnection.doXSSessionDestroyOp(binSessionID, secureId, sessionCookieBytes);
    } catch ( SQLException sqle ){
      // Recovery handling may throw; otherwise the failure is logged and wrapped, and the cache is
      // left untouched.
      handleRecoveryException(sqle.getErrorCode());
      logger.log(Level.WARNING, "destroy session exception", sqle);
      throw new XSException( sqle );
    }
    // Cache removal happens only when there is an id to key it by; clearing the id afterwards
    // keeps the session from being reused.
    if (s.getSessionInfo().getSessionID() != null){
      removeSessionFromCache(s.getSessionInfo());
      s.getSessionInfo().setSessionID(null);
    }
    s.setAttached(false);
  }
  
  /**
   * Returns false for any input without querying the server.
   */
  boolean existsById(Connection conn, String id) throws SQLException, InvalidSessionException
  {
    return false;
  }


  /**
   * Pool-mode factory. It is static synchronized, so concurrent factory calls initialize one at a
   * time, and each call builds a new manager with its own dispatcher session.
   */
  public static synchronized XSSessionManager getSessionManager(DataSource pool,
                                                                int cacheMaxIdleTime,
                                                                int cacheMaxSize)
    throws XSException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
           InvalidKeySpecException, InvalidKeyException, SQLException
  {
    // Checked here and again in initSecurityManager; the messages differ only in the trailing
    // period.
    if( pool == null )
    {
      throw new XSException("The DataSource cannot be null.");
    }
    // The instance is returned only after initialization succeeds; a failure propagates and the
    // instance is discarded.
    XSSessionManagerImpl instance = new XSSessionManagerImpl();
    instance.initSecurityManager(pool, cacheMaxIdleTime, cacheMaxSize);
    return instance;
  }

  /**
   * Dedicated-connection factory. Instead of creating a dispatcher session, the manager adopts the
   * session already current on the given connection.
   */
  public static synchronized XSSessionManager getSessionManager(Connection conn,
                                                                 int cacheMaxIdleTime,
                                                                 int cacheMaxSize)
    throws XSException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
           InvalidKeySpecException, InvalidKeyException, SQLException
  {
    //if a dedicated connection is passed in, make sure it's not null
    if (conn == null)
    {
      throw new XSException("The connection cannot be null");
    }

    XSSessionManagerImpl instance = new XSSessionManagerImpl();
    instance.initSecurityManager(conn, cacheMaxIdleTime, cacheMaxSize);
    return instance;
  }

  /**
   * Pool-mode dispatcher setup. It records the instance id and start time, creates a dispatcher
   * session owned by the connection's user, registers this manager under the new id and loads the
   * MAC key. The key manager needs the new dispatcher id, so it is initialized last.
   */
  private void initDispatcher( OracleConnection conn )
    throws SQLException, XSException, NoSuchAlgorithmException, 
           InvalidAlgorithmParameterException, InvalidKeySpecException,
           InvalidKeyException
  {

    String dbId = conn.getServerSessionInfo().getProperty("AUTH_SC_INSTANCE_ID");
    setInstanceId(dbId);
    String dbTS = conn.getServerSessionInfo().getProperty("AUTH_SC_INSTANCE_START_TIME");
    setInstanceTS(dbTS);
    // The inactivity timeout here is DISPATCHER_INACTIVITY_TIMEOUT, 259200.
    dispatcherSid = createDispatcherSession(conn, conn.getUserName(), DISPATCHER_INACTIVITY_TIMEOUT);

    // Registration replaces any entry a previous initialization left for this manager's old id
    // only if the ids match, since the key is the new id.
    SessionManagerCache.put( dispatcherSid, this );
    
    //get the mac key
    keyManager.initManager(conn, dispatcherSid);
  }

  /**
   * Synchronized so only one thread rebuilds the dispatcher at a time. With firstTime false it
   * returns early unless the flag is still raised, which makes waiting threads skip a rebuild that
   * another thread just finished.
   */
  synchronized void initDispatcherInternal( boolean firstTime )
    throws SQLException, XSException, NoSuchAlgorithmException, 
           InvalidAlgorithmParameterException, InvalidKeySpecException,
           InvalidKeyException
  {
    if( !firstTime )
    {
      if( !isReInitDispatcher() )
      {
        return;
      }
    }

    OracleConnection conn = null;

    // The flag is cleared only after initDispatcher returns, so a failed attempt leaves it raised
    // for the next operation to retry.
    try {
      conn = (OracleConnection)cacheManager.getConnection();
      initDispatcher(conn);
      setReInitDispatcher(false);
      
    } finally {
      // The connection is closed only when the cache manager reports a pool; otherwise it is left
      // open.
      if( (conn != null) && (cacheManager.isConnectionPool()) )
      {
        conn.close();
      }
    }
    
  }

  /**
   * The cache manager is initialized first because initDispatcherInternal takes its connection
   * from it.
   */
  synchronized void initSecurityManager(DataSource pool, int cacheMaxIdleTime,
                                        int cacheMaxSize)
    throws XSException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
           InvalidKeySpecException, InvalidKeyException, SQLException
  {
    if( pool == null )
    {
      throw new XSException("The DataSource cannot be null");
    }

    cacheManager.initCacheManager(pool, cacheMaxIdleTime, cacheMaxSize);

    // True bypasses the flag check so the dispatcher is created unconditionally.
    initDispatcherInternal(true);
  }
  
  /**
   * Dedicated-mode setup. It records the instance properties, adopts the connection's current XS
   * session as dispatcher, loads the key for that id and only then initializes the cache manager
   * with the same connection.
   */
  synchronized void initSecurityManager(Connection dedicatedConn, int cacheMaxIdleTime,
                                        int cacheMaxSize)
    throws XSException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
           InvalidKeySpecException, InvalidKeyException, SQLException
  {
    if (dedicatedConn == null)
    {
      throw new XSException("The connection cannot be null");
    }
    // Cast without a check; a connection that is not an internal OracleConnection fails here with
    // ClassCastException.
    OracleConnection conn = (OracleConnection)dedicatedConn;
    String dbId = conn.getServerSessionInfo().getProperty("AUTH_SC_INSTANCE_ID");
    setInstanceId(dbId);
    String dbTS = conn.getServerSessionInfo().getProperty("AUTH_SC_INSTANCE_START_TIME");
    setInstanceTS(dbTS);
    //use the connection's current session as dispatcher
    String dispatcherId = getDispatcherSID(conn);

    //get the mac key
    keyManager.initManager(conn,dispatcherId);

    //set internal parameters
    cacheManager.initCacheManager(conn, cacheMaxIdleTime, cacheMaxSize);
  }

  /**
   * Cache administration below is delegated to CacheManager; the setters are synchronized on this
   * manager.
   */
  public void clearCache()
    throws AccessControlException, XSSessionManagerException
  {
    cacheManager.clearCache();
  }

  public synchronized void setCacheMaxSize(long newSize)
    throws AccessControlException, XSSessionManagerException
  {
    cacheManager.setCacheMaxSize(newSize);
  }

  /**
   * Returns whatever limit the cache manager currently holds.
   */
  public long getCacheMaxSize()
    throws XSSessionManagerException
  {
    return cacheManager.getCacheMaxSize();
  }

  public synchronized void setCacheMaxIdleTime(int minutesIn)
    throws AccessControlException, XSSessionManagerException
  {
    cacheManager.setCacheMaxIdleTime(minutesIn);
  }

  public int getCacheMaxIdleTime()
    throws XSSessionManagerException
  {
    return cacheManager.getCacheMaxIdleTime();
  }
  
  /**
   * The two water marks are read and set through the cache manager as a pair.
   */
  public float getLowWaterMark()
    throws XSSessionManagerException
  {
    return cacheManager.getLowWaterMark();
  }

  public float getHighWaterMark()
    throws XSSessionManagerException
  {
    return cacheManager.getHighWaterMark();
  }

  public void setWaterMark(float low, float high)
    throws AccessControlException, XSSessionManagerException
  {
    cacheManager.setWaterMark(low, high);
  }
  
  /**
   * Supplies the mid-tier time sent with each attach.
   */
  Timestamp getMidTierTimeStamp()
    throws XSSessionManagerException
  {
    return cacheManager.getMidTierTimeStamp();
  }
  
  /**
   * Records which session id a mid-tier-managed cookie belongs to; createSessionInternal calls
   * this after a successful create.
   */
  public void addToCookieCache(String cookie, char[] sessionid)
  {
    cacheManager.addToCookieCache(cookie, sessionid);
  }
  
  void replaceCookieCache(String oldcookie, String newCookie, char[] sessionid)
    throws XSSessionManagerException
  {
    cacheManager.replaceCookieCache(oldcookie, newCookie, sessionid);
  }

  /**
   * Used by the core attach to resolve a cookie to a session id; unknown cookies come back as
   * whatever the cache manager returns for a miss.
   */
  private char[] getFromCookieCache(String cookie)
    throws XSSessionManagerException
  {
    return cacheManager.getFromCookieCache(cookie);
  }
  
  void removeFromCookieCache(String cookie)
  {
    cacheManager.removeFromCookieCache(cookie);
  }
  
  oracle.jdbc.OracleConnection getConnection()
    throws SQLException, XSSessionManagerException
  {
    return cacheManager.getConnection();
  }
  
  /**
   * Stores the given SessionInfo object itself, so callers choose whether to pass a clone.
   */
  private void addSessionToCache( SessionInfo sinfo )
  {
    cacheManager.addSessionToCache(sinfo);
  }
  
  /**
   * Looks up by hex session id; detach and the role wrapper synchronize on the returned object
   * before changing it.
   */
  SessionInfo getSessionFromCache( String sessionID )
  {
    return cacheManager.getSessionFromCache(sessionID);
  }
  
  /**
   * Fills the session info with copies of the cached namespaces so the core attach can send their
   * names and timestamps.
   */
  private void copySessionNSFromCache( SessionInfo sinfo )
    throws CloneNotSupportedException
  {
    cacheManager.copySessionNSFromCache(sinfo);
  }
  
  private void removeSessionFromCache( SessionInfo sinfo )
  {
    cacheManager.removeSessionFromCache(sinfo);
  }
  
  void updateSessionCacheSize(long oldSize, long newSize)
  {
    cacheManager.updateSessionCacheSize(oldSize, newSize);
  }
  
  /**
   * Permission check first (only with a SecurityManager installed), then the cache manager's
   * initialization check, then the range check. For example, 0 throws XSSessionManagerException
   * and 1 is stored; the value is kept on this manager and not passed to the cache manager here.
   */
  public void setPrivateCacheMaxEntries(int size) 
    throws AccessControlException, XSSessionManagerException
  {
    SecurityManager security = System.getSecurityManager();
    if (security != null) {
      AccessController.checkPermission(SET_PRIVATE_CACHE_MAX_ENTRIES);
    }
    cacheManager.checkInitialization();
    
    if (size >= 1) {
      this.m_privateCacheMaxEntries = size;
    } else {
      throw new XSSessionManagerException(m_msgBundle.getString("PRIVATE_CACHE_SIZE_TOO_SMALL"));
    }
  }
  
  public int getPrivateCacheMaxEntries() 
  {
    return m_privateCacheMaxEntries;
  }  
  
  /**
   * Wraps a newly created anonymous session in a MasterSessionImpl.
   */
  MasterSession createAnonymousMasterSession(Connection conn, 
                                              String cookie,
                                              Collection<NamespaceValue> nav,
                                              boolean trusted)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException, 
           InvalidXSNamespaceException
  {
    Session s = createAnonymousSession(conn, cookie, nav, trusted);
    return new MasterSessionImpl(s);
  }

  /**
   * trusted selects createSessionTrusted (TRUSTED mode, external principal); otherwise it is a
   * SECURE-mode external-user session.
   */
  MasterSession createMasterSession(Connection conn, ExternalUser eUser,
                                     String cookie,
                                     Collection<NamespaceValue> nav,
                                     boolean trusted)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    Session s = null;
    if( trusted == true )
    {
      s = createSessionTrusted(conn, eUser, cookie, nav);
    }
    else {
      s = createSession(conn, eUser, cookie, nav);
    }

    return new MasterSessionImpl(s);
  }

  /**
   * Resynchronizes using the roles and namespace values the master session already holds, with no
   * user change and no authentication time.
   */
  void synchronizeMasterSession(Connection conn, MasterSession session)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    MasterSessionImpl s = (MasterSessionImpl)session;

    synchronizeMasterSession(conn, session, null, s.getEnabledDynamicRoles(),
                             s.getDisabledDynamicRoles(), s.getExternalRoles(),
                             s.getNamespaceValue(), null);
  }

  /**
   * Public-facing sync with admin set to true and no namespace or attribute edits.
   */
  void synchronizeMasterSession(Connection conn, MasterSession session,
                                 ExternalUser targetUser,
                                 Collection<String> enabledDynamicRoles,
                                 Collection<String> disabledDynamicRoles,
                                 Collection<ExternalRole> externalRoles,
                                 Collection<NamespaceValue> naValues,
                                 Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    synchronizeMasterSessionInternal(conn, session, targetUser, enabledDynamicRoles,
                                     disabledDynamicRoles, externalRoles, naValues,
                                     null, null, null, null, null, authenticationTime, true);
  }

  /**
   * Calls getNamespace on the attached session for each namespace named in naValues;
   * synchronizeMasterSessionInternal calls it while the master session is attached.
   */
  void fetchChangedNS(SessionImpl s, Collection<NamespaceValue> naValues)
    throws SQLException, AccessDeniedException, XSException, InvalidSessionException,
    InvalidXSNamespaceException, NotAttachedException
    {
      for (NamespaceValue nv : naValues)
      {
        SessionNamespace ns = s.getNamespace(nv.getNamespace());
      }
    }

  /**
   * Attaches the master session, stores the caller's role sets on it, optionally assigns a
   * non-anonymous user to an anonymous session, then applies at most one namespace get or create
   * with an optional attribute set, and one attribute or namespace delete. Afterwards it copies
   * namespaces into the master session and marks it synced. The finally block detaches to keep the
   * changes, or aborts when the namespace to delete does not exist.
   */
  void synchronizeMasterSessionInternal(Connection conn, MasterSession session,
                                 ExternalUser targetUser,
                                 Collection<String> enabledDynamicRoles,
                                 Collection<String> disabledDynamicRoles,
                                 Collection<ExternalRole> externalRoles,
                                 Collection<NamespaceValue> naValues,
                                 String nsToGet, String attrNameToSet, String attrValueToSet,
                                 String nsToDelete, String attrToDelete,
                                 Timestamp authenticationTime,
                                 boolean admin)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
    InvalidXSNamespaceException
  {
    boolean abort = false;
    // The master session wraps an ordinary SessionImpl, and that inner session is what gets
    // attached.
    SessionImpl ms = (SessionImpl)((MasterSessionImpl)session).getMasterSession();

    try {
      //sync the master session with the dispatcher
      attachSession(conn, ms, enabledDynamicRoles,  disabledDynamicRoles,
                    externalRoles, naValues, authenticationTime);

      //always reset the master session's enabled roles, disabled roles
      //and external roles
      ((MasterSessionImpl)session).setEnabledDynamicRoles(enabledDynamicRoles);
      ((MasterSessionImpl)session).setDisabledDynamicRoles(disabledDynamicRoles);
      ((MasterSessionImpl)session).setExternalRoles(externalRoles);

      //if the session is anonymous, assign targetUser to it in case it is not
      //anonymous
      if( (targetUser != null) && ms.isAnonymous() &&
          !targetUser.isAnonymous() )
      {
        //a new User will be assigned to the anonymous session
        //remove all old sessions from this Master Session
        ((MasterSessionImpl)session).clearSessions();

        // Old slave sessions were cleared first because they belong to the anonymous user being
        // replaced.
        ms.assignUser(targetUser, enabledDynamicRoles, disabledDynamicRoles,
                      externalRoles, naValues, authenticationTime);
      }
      //check if a namespace is needed to be retrieved
      if( !Utils.isNull(nsToGet))
      {
        //check if the namespace exists first before get it
        SessionNamespace sns = null;
        // A missing namespace is created below, so callers can set an attribute in a namespace
        // that does not exist yet.
        sns = ms.getNamespace(nsToGet);
        if( sns == null )
        {
          sns = ms.createNamespaceInternal(nsToGet, admin);
        }

        //after getting the namespace, check if attribute value is needed to be set
        if ( !Utils.isNull(attrNameToSet) &&
             !Utils.isNull(attrValueToSet) )
        {
          // Setting falls back to creating the attribute when InvalidXSAttributeException reports
          // that it does not exist.
          try {
            ((SessionNamespaceImpl)sns).setAttributeInternal(attrNameToSet, attrValueToSet, admin);
          } catch( InvalidXSAttributeException iae ) {
            ((SessionNamespaceImpl)sns).createAttributeInternal(attrNameToSet, attrValueToSet, null, admin);
          }
        }
      }

      //check if a namespace or attribute value is needed to be deleted
      if( !Utils.isNull(nsToDelete) )
      {
        //check if the namespace exists first before get it
        SessionNamespace ns = ms.getNamespace(nsToDelete);
        //in case the namespace is not a valid namespace
        if( ns == null )
        {
          // Set before throwing so the finally block aborts rather than detaches, discarding any
          // changes made earlier in this call.
          abort = true;
          throw new XSException( "INVALID_NS_FOR_ATTIBUTE_OPERATION",
                                 new Object[] { nsToDelete, "delete attribute" } );
        }
        // With an attribute name, only that attribute is deleted; without one, the whole namespace
        // is deleted.
        if( !Utils.isNull(attrToDelete) )
        {
          ms.getNamespace(nsToDelete).deleteAttributeInternal(attrToDelete, admin);
        }
        else {
          ms.deleteNamespaceInternal(nsToDelete, admin);
        }
      }

      // Namespace values sent with the attach are looked up again on the attached session before
      // the namespaces are copied.
      if( naValues != null )
      {
        //fetch changed namespaces
        fetchChangedNS(ms, naValues);
      }
      //copy the namespaces into the Master Session
      ((MasterSessionImpl)session).copyNamespace();
      //set synced flag to true
      ((MasterSessionImpl)session).setSynced(true);

    } finally {
      // If detachSession or abortSession throws here, Java replaces any exception already
      // propagating from the try block with the new one.
      if( MasterSessionImpl.isSessionConnectionGood(ms) )
      {
        //abort if the namespace to delete was not found
        if( !abort )
        {
          detachSession(ms);
        }
        else {
          abortSession(ms);
        }
      }
    }
  }

  /**
   * Builds a master session from a session id and/or cookie, seeds its roles from the cache when
   * the id is found there, and synchronizes it. Only a non-null sid triggers the cache lookup
   * here.
   */
  MasterSession synchronizeMasterSessionByCookieSID(Connection conn, String cookie,
               String sid, ExternalUser targetUser,
               Collection<String> enabledDynamicRoles,
               Collection<String> disabledDynamicRoles,
               Collection<ExternalRole> externalRoles,
               Collection<NamespaceValue> naValues,
               Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, XSException
  {
    //create a master session from the cookie and id
    MasterSessionImpl ms = new MasterSessionImpl(sid, cookie);
    SessionInfo si = null;
    if (sid != null)
    {
      si = getSessionFromCache(sid, cookie);
    }
    
    if( si != null )
    {
      ((SessionImpl)ms.getMasterSession()).getSessionInfo().copyCachedRoles(si);
    }

    //sync, pass the sessionID and cookie to the dispatcher
    synchronizeMasterSession(conn, ms, targetUser, enabledDynamicRoles,
                             disabledDynamicRoles, externalRoles, naValues,
                             authenticationTime);

    return ms;
  }

  /**
   * Replaces any session this master already has on the connection with a newly attached one.
   * sameExtRole true lets the attach reuse server-side roles when a cached entry exists for the id
   * or cookie.
   */
  Session attachByMasterSessionInternal(Connection conn, MasterSession session)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    //attach by the Master Session object
    MasterSessionImpl ms = (MasterSessionImpl)session;
    // Only the bookkeeping entry is removed; the old session is not detached or aborted here.
    Session s = ms.getSession(conn);
    if( s != null )
    {
      ms.removeSession(s);
    }

    //attach a session by the master session's cookie and id
    Session attachedSession = attachSessionByCookieSID(conn,
                                                       ms.getCookie(),
                                                       ms.getId(),
                                                       ms.getEnabledDynamicRoles(),
                                                       ms.getDisabledDynamicRoles(),
                                                       ms.getExternalRoles(),
                                                       ms.getNamespaceValue(),
                                                       null, true);
    //associate the session with the master session
    ms.addSession(attachedSession);

    return attachedSession;
  }

  void attachByMasterSession(Connection conn, MasterSession session)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    attachByMasterSessionInternal(conn, session);
  }

  /**
   * Destroys the inner SessionImpl, so the server session and its cache entry go away; the slave
   * list of the MasterSessionImpl is left as it is.
   */
  void destroyMasterSession(Connection conn, MasterSession session)
    throws SQLException, XSException, AccessDeniedException
  {
    MasterSessionImpl ms = (MasterSessionImpl)session;
    destroySession(conn, ms.getMasterSession());
  }

  /**
   * Rolls back the slave session on this connection with abortSession and drops it from the
   * master's list; nothing happens when there is none.
   */
  void detachFromMasterSession(Connection conn, MasterSession ms)
    throws SQLException, AccessDeniedException, XSException
  {
    Session s = ((MasterSessionImpl)ms).getSession(conn);
    if( s != null )
    {
      //rollback changes that the session might have already made to the
      //Master session
      abortSession(s);
      //detach this session from the Master Session
      ((MasterSessionImpl)ms).removeSession(s);
    }
  }

  /**
   * Resolves a cached SessionInfo, preferring the id; a cookie is first mapped to an id through
   * the cookie cache. With neither, the result is null.
   */
  private SessionInfo getSessionFromCache(String sid, String cookie)
    throws XSSessionManagerException
  {
    if( sid != null )
    {
      return getSessionFromCache(sid);
    }
    else if( cookie != null )
    {
      return getSessionFromCache(new String(getFromCookieCache(cookie)));
    }
    return null;
  }
  
  /**
   * Assigns a user to the session.
   */
  public void assignUser(Session session, String targetUser,
                         Collection<String> enabledDynamicRoles,
                         Collection<String> disabledDynamicRoles,
                         Collection<NamespaceValue> namespaceValues,
                         Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    // String-user variant: there are no external roles, and the session does the work.
    SessionImpl s = (SessionImpl) session;
    s.assignUser(targetUser, enabledDynamicRoles, disabledDynamicRoles, 
                 namespaceValues, authenticationTime);
  }
  
  /**
   * Attach with session namespaces given by name: roles are always sent (134217728), there are no
   * external roles, role version 0 and namespace flag 8. This bypasses the role comparison and
   * version retry of the wrapper.
   */
  void attachSessionNS(Connection conn, Session session,
                       Collection<String> enabledDynamicRoles,
                       Collection<String> disabledDynamicRoles,
                       Collection<String> sessionNamespaces,
                       Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    attachSession(conn, session, enabledDynamicRoles, disabledDynamicRoles, null,
                  134217728, null, 8, authenticationTime,
                  0, sessionNamespaces);
    
  }
  /**
   * Attach session to a DB session.
   * See also
   *  {@link #attachSession(Connection, Session, Collection, Collection, Collection, Collection, Timestamp)}.
   */
  public void attachSession(Connection conn, Session session,
                             Collection<String> enabledDynamicRoles,
                             Collection<String> disabledDynamicRoles,
                             Collection<NamespaceValue> namespaceValues,
                             Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    // Same fixed flags as attachSessionNS but with namespace values instead of names, again
    // bypassing the role comparison.
    attachSession(conn, session, enabledDynamicRoles, disabledDynamicRoles, null, 
                  134217728, namespaceValues, 
                  8, authenticationTime, 
                  0, null);
  }

  /**
   * Create a session for the given user associated with a native database session
   */
  public Session createSession(Connection conn, String user, String cookie)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    // No namespace values; a database-user, SECURE-mode session.
    return createSession(conn, user, cookie, null);
  }

  /**
   * Create a session for the given user associated with a native database session.
   */
  public Session createSession(Connection conn,
                                String user,
                                String cookie,
                                Collection<NamespaceValue> namespaceValues)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    // Non-trusted, non-external: the principal is named directly by the user string.
    return createSession(conn, user, cookie, namespaceValues, false, false);
  }

  /**
   * attach session with the given session namespaces
   */
  public void attachSession(Connection conn,
                             Session s,
                             Collection<String> enabledDynamicRoles,
                             Collection<String> disabledDynamicRoles,
                             Collection<String> sessionNamespaces)
   throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
          InvalidXSNamespaceException
  {
    // No authentication time is sent.
    attachSessionNS(conn, s, enabledDynamicRoles, disabledDynamicRoles, 
                    sessionNamespaces, null);
  }
  
  public Session attachSessionByID(Connection conn, String id,
                                   Collection<String> enabledDynamicRoles,
                                   Collection<String> disabledDynamicRoles,
                                   Collection<ExternalRole> externalRoles,
                                   Collection<NamespaceValue> namespaceValues,
                                   Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    // A null cookie means the cache lookup and the core attach use the id alone.
    return attachSessionByCookieSID(conn, null, id,  enabledDynamicRoles, disabledDynamicRoles, 
                                   externalRoles, namespaceValues, authenticationTime);
  }

  public Session attachSessionByCookie(Connection conn, String cookie,
                                        Collection<String> enabledDynamicRoles,
                                        Collection<String> disabledDynamicRoles,
                                        Collection<ExternalRole> externalRoles,
                                        Collection<NamespaceValue> namespaceValues,
                                        Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException
  {
    // A null id means the core attach resolves the id from the cookie cache.
    return attachSessionByCookieSID(conn, cookie, null, enabledDynamicRoles, disabledDynamicRoles, 
                                    externalRoles, namespaceValues, authenticationTime);

  }

  public Session createAnonymousSessionTrusted(Connection conn, String cookie,
                                                Collection<NamespaceValue> namespaceValues)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
     // Anonymous but flagged both trusted and external, unlike createAnonymousSession.
     return createSession(conn, Constants.ANONYMOUS_USER, cookie, namespaceValues, true, true);
  }

  public Session createSessionTrusted(Connection conn, ExternalUser externalUser,
                                       String cookie,
                                       Collection<NamespaceValue> namespaceValues)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
     // The external user's UUID becomes the principal name, sent in TRUSTED mode.
     return createSession(conn, externalUser.getUUID(), cookie, namespaceValues, true, true);
  }

  public Session createAnonymousSession(Connection conn, String cookie,
                                         Collection<NamespaceValue> namespaceValues)
    throws InvalidXSUserException, AccessDeniedException, SQLException, XSException,
           InvalidXSNamespaceException
  {
    // SECURE mode, not external.
    return createSession(conn, Constants.ANONYMOUS_USER, cookie, namespaceValues, 
                         false, false);
  }

  /**
   * Runs CREATE_SESSION_SQL and returns the new session's hex id.
   */
  private String createDispatcherSession(OracleConnection conn, String user, int inactivityTimeout)
  throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(CREATE_SESSION_SQL);
    try {
      stmt.setString(1, user);
      stmt.setInt(2, inactivityTimeout);
      // Out bind 3 is a VARCHAR sized 32, which fits the hex form of a 16-byte id.
      stmt.registerOutParameter(3, Types.VARCHAR, 0, 32);
      stmt.execute();
      // The value is read before finally closes the statement.
      return stmt.getString(3);
    } finally {
      stmt.close();
    }
  }
  
  /**
   * Raised by handleRecoveryException and cleared by initDispatcherInternal after a successful
   * rebuild.
   */
  void setReInitDispatcher( boolean reInitDispatcher )
  {
    this.reInitDispatcher = reInitDispatcher;
  }

  private boolean isReInitDispatcher()
  {
    return this.reInitDispatcher;
  }
  
  /*
   * Set a new Cookie.
  */
  public void setCookie(Session session, String cookie) throws XSException
  {
    // The session sets the cookie; an SQLException is rethrown as XSException.
    try {
      ((SessionImpl)session).setCookie(cookie);
    } catch (SQLException e) {
      throw new XSException(e);
    }
  }
  
   
  /**
   * Set a new inactivity timeout.
   */
  public void setInactivityTimeout(Session session, int minutes) throws XSException
  {
    // Same wrapping as setCookie; the timeout is passed through as given.
    try {
      ((SessionImpl)session).setInactivityTimeout(minutes); 
    } catch (SQLException e) {
      throw new XSException(e);
    }
  }

  /*
   * set a new cookie on the master session and its slave sessions
   */
  void setCookie(Connection conn, MasterSession session, String value)
    throws XSException
  {
    // The master session is attached, updated and detached first, then each slave session whose
    // connection is still good gets the same cookie; stale slaves are logged and skipped.
    try {
      //attach the master session object to the connection
      attachMasterSession(conn, session);
      //set cookie on the master session
      setCookie(((MasterSessionImpl)session).getMasterSession(), value);
      //detach from the master session
      detachSession(((MasterSessionImpl)session).getMasterSession());
      //go through all slave sessions, set the cookie on the slave session
      for (Session s : ((MasterSessionImpl)session).sessions) 
      {
        // Slave sessions are updated on their own connections, so they must still be usable.
        if (MasterSessionImpl.isSessionConnectionGood(s))
        {
          setCookie(s, value);
        }
        else
        {
          logger.log(Level.SEVERE, "stale slave sessions in " + s.getId());
        }
      }
    } catch ( SQLException e ) {
      throw new XSException(e);
    }
  }
  
  private void attachMasterSession(Connection conn, MasterSession session)
    throws XSException, SQLException
  {
    MasterSessionImpl s = (MasterSessionImpl)session;
    // Uses the master session's stored roles and namespace values with no authentication time,
    // through the role-comparing public overload.
    attachSession(conn, s.getMasterSession(), s.getEnabledDynamicRoles(), 
                  s.getDisabledDynamicRoles(), s.getExternalRoles(), 
                  s.getNamespaceValue(), null);
  }

  /**
   * Set a new inactivity timeout on the master session and its slave sessions.
   * @param conn The connection to attach the master session to.
   * @param session The master session object to set the new timeout value.
   * @param value The new timeout value.
   */
  void setInactivityTimeout(Connection conn, MasterSession session, int value)
    throws XSException
  {
    // Same sequence as setCookie: attach the master, update it, detach it, then update each slave
    // whose connection is still good.
    try {
      //attach the master session object to the connection
      attachMasterSession(conn, session);
      //set inactivity timeout on the master session
      setInactivityTimeout(((MasterSessionImpl)session).getMasterSession(), value);
      //detach from the master session
      detachSession(((MasterSessionImpl)session).getMasterSession());
      //go through all slave sessions, set the timeout on the slave session
      for (Session s : ((MasterSessionImpl)session).sessions) 
      {
        if (MasterSessionImpl.isSessionConnectionGood(s))
        {
          setInactivityTimeout(s, value);
        }
        else
        {
          logger.log(Level.SEVERE, "stale slave sessions in " + s.getId());
        }
      }
    } catch (SQLException e) {
      throw new XSException(e);
    }
  }   
  
  /**
   * Creates a session namespace associated with the current attached session.
   * @param session session object to which the namespace is to be created on
   * @param name name of the namespace to be created
   * @return Returns a SessionNamespace object corresponding to the namespace
   */
  public SessionNamespace createNamespace(Session session, String name) 
    throws SQLException, AccessDeniedException, XSException, 
           InvalidXSNamespaceException, InvalidSessionException, 
           NotAttachedException
  {
    // The admin argument is true for every namespace and attribute operation exposed on this
    // manager.
    return ((SessionImpl)session).createNamespaceInternal(name, true);
  }
  
  /** 
   * Deletes a session namespace associated with the current attached session
   * @param session session object to which the namespace is to be deleted from
   * @param namespace name of the namespace to be deleted
   */
  public void deleteNamespace(Session session, String namespace) 
    throws SQLException, AccessDeniedException, XSException, 
           InvalidXSNamespaceException, InvalidSessionException, 
           NotAttachedException
  {
    ((SessionImpl)session).deleteNamespaceInternal(namespace, true);
  }
  
  /**
   * Creates a new session namespace attribute
   * @param sessionNS session namespace object to which the namespace attribute 
   * is to be created on
   * @param name name of the attribute to be created
   * @param value value of the attribute to be created 
   * @param event list of operations or events
   * @return Returns a SessionNamespaceAttribute object corresponding to the 
   * attribute
   */
  public SessionNamespaceAttribute createAttribute(SessionNamespace sessionNS,
                                                   String name, String value, 
                                                   List<SessionNamespace.ATTR_EVENT_TYPE> event)
    throws SQLException, SessionNamespaceException, AccessDeniedException, XSException, 
           InvalidXSAttributeException, NotAttachedException
  {
    // The event list goes to the namespace implementation as given; admin is true.
    return ((SessionNamespaceImpl)sessionNS).createAttributeInternal(name, value, event, true);
  }
  
  /** 
   * Deletes a session namespace attribute
   * @param sessionNS session namespace object the attribute belongs to
   * @param name name of the namespace attribute to be deleted.
   */
  public void deleteAttribute(SessionNamespace sessionNS, String name)
    throws SQLException, AccessDeniedException, XSException, 
           InvalidXSAttributeException, NotAttachedException
  {
    ((SessionNamespaceImpl)sessionNS).deleteAttributeInternal(name, true);
  }
  
  /** 
   * Resets a session namespace attribute
   * @param sessionNS session namespace object the attribute belongs to
   * @param name name of the namespace attribute to be reset.
   * @return Returns a SessionNamespaceAttribute object corresponding to the attribute
   */
  public SessionNamespaceAttribute resetAttribute(SessionNamespace sessionNS, String name) 
    throws SQLException, AccessDeniedException, XSException, 
           InvalidXSAttributeException, NotAttachedException
  {
    // Delegates with admin true; the namespace implementation returns the attribute.
    return ((SessionNamespaceImpl)sessionNS).resetAttributeInternal(name, true);
  }

  /** 
   * Sets the value of a namespace attribute
   * @param sessionNS session namespace object on which the attribute is to be set 
   * @param name name of the namespace attribute to be set
   * @param value of the namespace attribute to be set
   * @return Returns a SessionNamespaceAttribute object corresponding to the attribute
   */
  public SessionNamespaceAttribute setAttribute(SessionNamespace sessionNS, 
                                    String name, String value)
    throws SQLException, SessionNamespaceException, AccessDeniedException, XSException, 
    InvalidXSAttributeException, NotAttachedException
  {    
    // Delegates with admin true; the namespace implementation returns the attribute.
    return ((SessionNamespaceImpl)sessionNS).setAttributeInternal(name, value, true);
  } 

  /**
   * Tears down the dispatcher session, but only in pool mode, where this manager created it; in
   * dedicated mode the adopted session is left alone.
   */
  synchronized void destroy()
    throws SQLException, XSException
  {
    if (!cacheManager.isConnectionPool())
    {
      return;
    }
    OracleConnection conn = null;

    try {
      // A connection from the pool is borrowed for the destroy call and returned in finally.
      conn = (OracleConnection)cacheManager.getConnection();
      // A SessionImpl built from the dispatcher id and no cookie takes the id-only path in
      // destroySession.
      destroySession( conn, new SessionImpl(dispatcherSid, null) );
    } finally {
      // A failure to close is wrapped as XSException; if destroySession had already thrown, this
      // one replaces it.
      if( (conn != null) && (cacheManager.isConnectionPool()) )
      {
        try {
          conn.close();
        }catch (SQLException se) {
          throw new XSException("Error in close connection", se);
        }
      }
    }
  }

  /**
   * Exposes the key manager that signs every request of this manager.
   */
  KeyManager getKeyManager()
  {
    return this.keyManager;
  }

  /**
   * Exposes the cache manager that holds the session, cookie and connection state.
   */
  CacheManager getCacheManager()
  {
    return this.cacheManager;
  }
}
