package oracle.security.xs.internal;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.internal.XSNamespace;
import oracle.jdbc.internal.XSPrincipal;
import oracle.jdbc.internal.XSSecureId;
import oracle.security.xs.ExternalRole;
import oracle.security.xs.ExternalUser;
import oracle.security.xs.InvalidXSNamespaceException;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.Role;
import oracle.security.xs.Session;
import oracle.security.xs.SessionNamespace;
import oracle.security.xs.User;
import oracle.security.xs.XSException;
import oracle.security.xs.entity.Ace;
import oracle.security.xs.entity.Acl;
import oracle.security.xs.entity.SecurityClass;
import oracle.sql.TIMESTAMPTZ;

/**
 * A session of the application security model as the session manager hands it out:
 * what the cache keeps of it (its SessionInfo), the connection it is attached to,
 * whether it is attached, and whether it or one of its namespaces changed since it was
 * attached; the dispatcher session of its manager and the listener of its connection's events.
 * Its cookie, inactivity timeout and user are changed in the database by signed requests.
 */
public class SessionImpl implements Session
{
  SessionInfo sessionInfo;
  OracleConnection dbConnection;
  private boolean attached;
  private boolean namespaceChange;
  private boolean newNamespaceGot;
  private boolean rolesChange;
  private int sessionChangeFlag;
  private boolean secManInitialized;
  private String dispatcherSid;
  private SessionEventListener eventListener;
  /** The JAAS authenticator the session was authenticated by; no caller names one. */
  private String jaasAuthenticator;

  /**
   * A new session of the user, with the application's cookie (may be null).
   */
  SessionImpl(User user, String cookie)
  {
    sessionInfo = new SessionInfo();
    sessionInfo.setSessionUser(user);
    sessionInfo.setSessionCookie(cookie);
    sessionInfo.setParentSession(this);
  }

  /**
   * A session known by its id (32 hex digits) or its cookie, to be attached.
   */
  SessionImpl(String id, String cookie)
  {
    sessionInfo = new SessionInfo();
    sessionInfo.setSessionID(id == null ? null : id.toCharArray());
    sessionInfo.setSessionCookie(cookie);
    sessionInfo.setParentSession(this);
  }

  SessionInfo getSessionInfo()
  {
    return sessionInfo;
  }

  void setAttached(boolean attached)
  {
    this.attached = attached;
  }

  void setConnection(OracleConnection connection)
  {
    this.dbConnection = connection;
  }

  public OracleConnection getConnection()
  {
    return dbConnection;
  }

  public boolean isAttached()
  {
    return attached;
  }

  public String getId()
  {
    return sessionInfo.getSessionID() == null ? null : sessionInfo.getKey();
  }

  public String getCookie()
  {
    return sessionInfo.getSessionCookie();
  }

  public Collection<Role> getEnabledRoles()
  {
    return new ArrayList<Role>(sessionInfo.enabledRoleNamesHT.values());
  }

  public boolean isTrusted()
  {
    return sessionInfo.isTrusted();
  }

  /**
   * A namespace of the attached session: XS$SESSION is the session's own (SystemNamespace);
   * null for a name it lacks or one deleted in it.
   */
  public SessionNamespaceImpl getNamespace(String name) throws XSException
  {
    SessionUtil.validateAttached(this);
    if (SystemNamespace.SYSTEM_NAMESPACE.equals(name))
      return new SystemNamespace(sessionInfo, name);
    SessionNamespaceImpl ns = sessionInfo.getNamespace(name);
    return ns == null || ns.isDeleted() ? null : ns;
  }

  /** The namespaces the session holds, deleted ones included. */
  Collection<SessionNamespace> listNamespaces()
  {
    Collection<SessionNamespace> result = new ArrayList<SessionNamespace>();
    for (Object ns : sessionInfo.getNamespaces())
      result.add((SessionNamespace)ns);
    return result;
  }

  /**
   * Adds a namespace to the attached session; the session's change goes to the database at its
   * detach. InvalidXSNamespaceException when it holds one of that name.
   */
  SessionNamespaceImpl createNamespaceInternal(String name, boolean admin) throws XSException
  {
    SessionUtil.validateAttached(this);
    SessionNamespaceImpl ns = sessionInfo.getNamespace(name);
    if (ns != null && !ns.isDeleted())
      throw new InvalidXSNamespaceException("namespace " + name + " exists in session " + getId());
    ns = new SessionNamespaceImpl(name, null, 0);
    ns.setParentSession(sessionInfo);
    ns.setChangeFlag(65536L);
    sessionInfo.addNamespace(ns);
    newNamespaceGot = true;
    setNamespaceChange();
    return ns;
  }

  /**
   * Marks a namespace of the attached session deleted; InvalidXSNamespaceException for one it
   * lacks.
   */
  void deleteNamespaceInternal(String name, boolean admin) throws XSException
  {
    SessionUtil.validateAttached(this);
    SessionNamespaceImpl ns = sessionInfo.getNamespace(name);
    if (ns == null || ns.isDeleted())
      throw new InvalidXSNamespaceException("no namespace " + name + " in session " + getId());
    ns.setDeleted(true);
    ns.setChangeFlag(4L);
    setNamespaceChange();
  }

  void setNamespaceChange()
  {
    namespaceChange = true;
  }

  boolean didNamespaceChange()
  {
    return namespaceChange;
  }

  /** Whether a namespace was added to the session since it was attached. */
  boolean isNewNamespaceGot()
  {
    return newNamespaceGot;
  }

  /**
   * The session's own change flags (0: none since it was attached; a new attach resets them, and
   * with them the namespaces' changes).
   */
  void setSessionChangeFlag(int flag)
  {
    sessionChangeFlag = flag;
    if (flag == 0)
    {
      namespaceChange = false;
      newNamespaceGot = false;
      rolesChange = false;
    }
  }

  boolean didSessionChange()
  {
    return sessionChangeFlag != 0 || rolesChange;
  }

  /** The database changed the session's roles. */
  void setSessionRolesChange()
  {
    rolesChange = true;
  }

  /** The ACL results kept for the session were for roles it no longer has. */
  void clearAclResultCache()
  {
    sessionInfo.checkACLevalHT.clear();
  }

  void setIsSecManInitialized(boolean initialized)
  {
    secManInitialized = initialized;
  }

  boolean isSecManInitialized()
  {
    return secManInitialized;
  }

  void setDispatcherSid(String dispatcherSid)
  {
    this.dispatcherSid = dispatcherSid;
  }

  String getDispatcherSid()
  {
    return dispatcherSid;
  }

  /** The manager of the session's dispatcher session. */
  XSSessionManagerImpl getSessionManager() throws XSException
  {
    return (XSSessionManagerImpl)SessionManagerCache.get(dispatcherSid);
  }

  void setEventListener(SessionEventListener listener)
  {
    eventListener = listener;
  }

  SessionEventListener getEventListener()
  {
    return eventListener;
  }

  String getJAASAuthenticator()
  {
    return jaasAuthenticator;
  }

  User getCurrentUser()
  {
    return sessionInfo.getSessionUser();
  }

  void setCurrentUser(User user)
  {
    sessionInfo.setSessionUser(user);
  }

  /** The name (or UUID) of the session's user. */
  String getUser()
  {
    User user = getCurrentUser();
    return user == null ? null : user.toString();
  }

  boolean isAnonymous()
  {
    return Constants.ANONYMOUS_USER.equalsIgnoreCase(getUser());
  }

  /**
   * Gives the attached session a new cookie in the database, and the manager's cookie cache the
   * new cookie for the session's id.
   */
  void setCookie(String cookie) throws SQLException, XSException
  {
    SessionUtil.validateAttached(this);
    byte[] sid = EncodedString.getBinaryUuidFromHex(sessionInfo.getSessionID());
    XSSessionManagerImpl manager = getSessionManager();
    OracleConnection.XSSessionSetOperationCode op = OracleConnection.XSSessionSetOperationCode.COOKIE;
    byte[][] mac = RequestSigner.signSessionChangeOperation(manager.getKeyManager(), op, sid, cookie, null, null);
    XSSecureId secureId = manager.constructSIDP(mac);
    dbConnection.doXSSessionChangeOp(op, sid, secureId, cookie, null, null);
    String oldCookie = sessionInfo.getSessionCookie();
    if (oldCookie != null)
      manager.replaceCookieCache(oldCookie, cookie, sessionInfo.getSessionID());
    else
      manager.addToCookieCache(cookie, sessionInfo.getSessionID());
    sessionInfo.setSessionCookie(cookie);
    sessionChangeFlag |= 1;
  }

  /** Sets the attached session's inactivity timeout (minutes) in the database. */
  void setInactivityTimeout(int minutes) throws SQLException, XSException
  {
    SessionUtil.validateAttached(this);
    byte[] sid = EncodedString.getBinaryUuidFromHex(sessionInfo.getSessionID());
    XSSessionManagerImpl manager = getSessionManager();
    OracleConnection.XSSessionSetOperationCode op = OracleConnection.XSSessionSetOperationCode.INACTIVITY_TIMEOUT;
    byte[][] mac = RequestSigner.signSessionChangeOperation(manager.getKeyManager(), op, sid, null, null,
                                                            Integer.valueOf(minutes));
    XSSecureId secureId = manager.constructSIDP(mac);
    dbConnection.doXSSessionChangeOp(op, sid, secureId, null, null, Integer.valueOf(minutes));
    sessionInfo.setInactivityTimeout(minutes);
    sessionChangeFlag |= 2;
  }

  /**
   * Gives the attached (anonymous) session the user, with its roles and namespace values; the
   * database tells the session its new state.
   */
  void assignUser(String user, Collection<String> enabledDynamicRoles, Collection<String> disabledDynamicRoles,
                  Collection<NamespaceValue> namespaceValues, Timestamp authenticationTime)
    throws SQLException, XSException
  {
    assignUser(user, XSPrincipal.Flag.KPXS_PRIN_USEDBID, enabledDynamicRoles, disabledDynamicRoles, null,
               namespaceValues, authenticationTime);
  }

  void assignUser(ExternalUser user, Collection<String> enabledDynamicRoles, Collection<String> disabledDynamicRoles,
                  Collection<ExternalRole> externalRoles, Collection<NamespaceValue> namespaceValues,
                  Timestamp authenticationTime)
    throws SQLException, XSException
  {
    assignUser(user.getUUID(), XSPrincipal.Flag.KPXS_PRIN_EXT, enabledDynamicRoles, disabledDynamicRoles,
               externalRoles, namespaceValues, authenticationTime);
  }

  private void assignUser(String user, XSPrincipal.Flag flag, Collection<String> enabledDynamicRoles,
                          Collection<String> disabledDynamicRoles, Collection<ExternalRole> externalRoles,
                          Collection<NamespaceValue> namespaceValues, Timestamp authenticationTime)
    throws SQLException, XSException
  {
    SessionUtil.validateAttached(this);
    int opCode = 3;
    byte[] sid = EncodedString.getBinaryUuidFromHex(sessionInfo.getSessionID());
    XSPrincipal principal = XSPrincipal.constructXSPrincipal();
    principal.setName(user);
    principal.setFlag(flag);
    String[] enabled = enabledDynamicRoles == null ? null : enabledDynamicRoles.toArray(new String[0]);
    String[] disabled = disabledDynamicRoles == null ? null : disabledDynamicRoles.toArray(new String[0]);
    String[] external = SessionUtil.toRPCExtRoles(externalRoles);
    XSNamespace[] ns = SessionUtil.toRPCNamespaces(namespaceValues, null);
    TIMESTAMPTZ authTime = authenticationTime == null ? null : new TIMESTAMPTZ(dbConnection, authenticationTime);
    XSSessionManagerImpl manager = getSessionManager();
    byte[][] mac = RequestSigner.signSessionAttachOperation(manager.getKeyManager(), opCode, sid, null, principal,
                                                            disabled, enabled, external, ns, null, null, null,
                                                            authTime, 0, 0, null, null);
    XSSecureId secureId = manager.constructSIDP(mac);
    // the database tells the new user (with its id) in the attach's login event
    User previousUser = getCurrentUser();
    setCurrentUser(new User(user));
    boolean assigned = false;
    try
    {
      dbConnection.doXSSessionAttachOp(opCode, sid, secureId, null, principal, disabled, enabled, external, ns, null,
                                       null, null, authTime, 0, 0, null, null);
      assigned = true;
    }
    finally
    {
      if (!assigned)
        setCurrentUser(previousUser);
    }
    sessionChangeFlag |= 4;
  }

  /**
   * The privileges the ACLs (their ids, eight bytes each) grant to the attached session: an ACL,
   * and each ACL it extends, grants the privileges of its security class when one of its entries
   * names the session's user or one of its enabled roles (an entry names a principal only).
   */
  public Collection<String> getPrivileges(byte[] acls) throws SQLException, XSException
  {
    SessionUtil.validateAttached(this);
    Set<Long> principals = new HashSet<Long>(sessionInfo.enabledRolesHT.keySet());
    if (getCurrentUser() != null && getCurrentUser().getDBID() != 0)
      principals.add(getCurrentUser().getDBID());
    CacheManager cacheManager = getSessionManager().getCacheManager();
    Set<String> privileges = new TreeSet<String>();
    for (long aclId : Utils.u2i(acls))
    {
      for (Acl acl = cacheManager.fetchACL(aclId, false); acl != null && !acl.isMissing(); acl = acl.getParent())
      {
        boolean grants = false;
        for (Ace ace : acl.getAces())
          grants |= principals.contains(ace.getPrincipal());
        SecurityClass sc = acl.getSecurityClass();
        if (!grants || sc == null)
          continue;
        List<Long> ids = sc.getPrivileges(sc.getPrivilegeID("ALL"));
        for (Long id : ids)
        {
          String name = sc.getPrivilegeName(id);
          if (name != null)
            privileges.add(name);
        }
      }
    }
    return privileges;
  }
}
