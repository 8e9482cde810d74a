/*
 * Applies the contents of a server event to the SessionImpl it was built with. The event's session
 * flags select which blocks run, and they run in this order: login (bit 1), roles (bit 2), session
 * namespaces (bit 4), and application namespaces (0x40). One event can trigger several blocks. The
 * login block first checks that the event's session id or cookie belongs to this session, and on a
 * mismatch it returns before any later block runs. Together the blocks update the session's
 * SessionInfo, the session manager's cookie cache, the cached session copy and the namespace
 * objects.
 */
package oracle.security.xs.internal;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.internal.XSAttribute;
import oracle.jdbc.internal.XSEvent;
import oracle.jdbc.internal.XSEventListener;
import oracle.jdbc.internal.XSNamespace;
import oracle.jdbc.internal.XSPrincipal;
import oracle.jdbc.internal.XSSessionNamespace;
import oracle.security.xs.Role;
import oracle.security.xs.User;
import oracle.security.xs.XSException;
import oracle.security.xs.XSPrincipalException;

/**
 * <p>Title: SessionEventListener</p>
 *
 * <p>Description: Process XS events from the session </p>
 */

public class SessionEventListener implements XSEventListener {

    /**
     * Used for error reports and, at FINEST level, for timing how long each event takes to
     * process.
     */
    private static Logger logger = Logger.getLogger( "oracle.security.xs.internal.SessionEventListener");

    private SessionImpl session = null;
    private static String fixedAcl = "00000000000000000000000000000000";

    /**
     * Flag masks tested on namespace and attribute flags. DEL means delete; DEL together with NS
     * detaches an existing namespace; NSFL without DEL rebuilds an existing namespace.
     */
    static final long KZXSL_APPNSATTR_DEL  = 0x400;
    static final long KZXSL_APPNSATTR_NSFL = 0x800;
    static final long KZXSL_APPNSATTR_NS   = 0x100;      

    /**
     * Constructor
     * @param session Session
     */
    public SessionEventListener(SessionImpl session) {
        this.session = session;
    }

    /**
     * listen to event
     * @param event XSEvent
     */
    public void onXSEvent(XSEvent event) {
        // The start time is taken only when FINEST logging is on, and the same check guards its
        // use at the end.
        long st = 0L;
        if(logger.isLoggable(Level.FINEST))
            st = System.nanoTime();
       
        // Bit 0x20000000 sets the trusted state. Every login event sets it, either to true or to
        // false.
        if((event.getSessionFlags() & 1L) > 0) // login
        {
            if((event.getSessionFlags() & 0x20000000L) > 0) // trust
                session.getSessionInfo().setTrusted(true);
            else
                session.getSessionInfo().setTrusted(false);
                
            // Only the first session namespace is read, so the array must have at least one
            // element here.
            XSSessionNamespace[] sessionNS = event.getSessionNamespaces();
            String sid = SessionUtil.toString(sessionNS[0].getSessionId());
            String cookie = SessionUtil.toString(sessionNS[0].getCookie());
            boolean addNewCookieToCache = false;

            //This is a sanity check to make sure that the event belongs to this session.
            if ((sid != null) && (cookie != null) && (cookie.length() > 0)) {
                if (cookie.equals(session.getSessionInfo().getSessionCookie()) ||
                    sid.equals(session.getSessionInfo().getKey())) {
                    //continue
                    addNewCookieToCache = true;
                } else {
                    //event is not for this session, ignore
                    return;
                }
            } else if ((sid != null) && (sid.equals(session.getSessionInfo().getKey()))) {
              //continue
            } else {
                //event is not for this session, ignore
                return;
            }
            
            session.getSessionInfo().setParentSession(session);

            //set time stamp that this session has just been attached
            session.getSessionInfo().setAttachTimestamp(System.currentTimeMillis());
            // The cache update action is set only after the security manager is initialized. A
            // failure is logged and login handling goes on.
            if(session.isSecManInitialized() ) {
                try {
                    session.getSessionManager().getCacheManager().
                                 setUpdateCacheAction( (int)event.getCacheFlags());
                }
                catch (XSException e) {
                    logger.log(Level.SEVERE, 
                               "error CacheManager().setUpdateCacheAction", e);
                }
            }

            XSPrincipal user = sessionNS[0].getPrincipal();
            String uuid = SessionUtil.toString(user.getUUID());
            
            // The existing user is checked against the identity in the event before the current
            // user is replaced.
            User previousUser = session.getCurrentUser();
            if (previousUser != null) {
                previousUser.verify(user.getName(), uuid, user.getDatabaseId());
            }

            // If the server data fails User validation, the previous current user stays in place
            // and login handling continues.
            try {
                session.setCurrentUser (new User(user.getName(), uuid, user.getDatabaseId()));
            }
            catch (XSPrincipalException e) {
                logger.log(Level.SEVERE, "Server sent invalid user information:" + user);
            }

            // The cookie is added to the session manager's cookie cache, under the dispatcher
            // session id, when no cookie is stored yet or when the match above came through the
            // cookie. In every case the cookie is then stored, and a null or empty cookie clears
            // it.
            if (cookie != null && cookie.length() > 0) {
                if ((session.getSessionInfo().getSessionCookie() == null) ||
                  (addNewCookieToCache)) {
                    try {
                        
                        XSSessionManagerImpl sm = (XSSessionManagerImpl)SessionManagerCache.get(session.getDispatcherSid());
                        sm.addToCookieCache(cookie, session.getSessionInfo().getSessionID());
                        session.getSessionInfo().setSessionCookie(cookie);
                    }
                    catch (XSException e) {
                        logger.log(Level.SEVERE, 
                            "Session Manager cannot be null", e);
                    }
                }
                session.getSessionInfo().setSessionCookie(cookie);
            } else {
                session.getSessionInfo().setSessionCookie(null);
            }

            // Concatenating the proxy id with an empty string turns it into text, so a null id
            // becomes "null".
            String proxyIDString = ""+sessionNS[0].getProxyId();
            if (proxyIDString != null)
                session.getSessionInfo().setProxyID(proxyIDString.toCharArray());

            session.getSessionInfo().setCreatorID(sessionNS[0].getCreatedBy());
            session.getSessionInfo().setUpdatorID(sessionNS[0].getUpdatedBy());
            // Server timestamps are turned into local time values using this session's connection.
            session.getSessionInfo().
                setCreateTime(Utils.convertTZtoGreorian(sessionNS[0].getCreateTimestamp(),
                    session.getConnection()));
            session.getSessionInfo().
                setLastAuthTime(Utils.convertTZtoGreorian(sessionNS[0].getAuthTimestamp(),
                    session.getConnection()));
            session.getSessionInfo().
                setAccessTime(Utils.convertTZtoGreorian(sessionNS[0].getAccessTimestamp(),
                    session.getConnection()));
            // The single timeout from the event becomes both the inactivity timeout and the
            // authentication timeout.
            session.getSessionInfo().setInactivityTimeout(sessionNS[0].getTimeout());
            session.getSessionInfo().setAuthenticationTimeout(sessionNS[0].getTimeout());

            //set session ACL
            session.getSessionInfo().setSessionACL(fixedAcl.toCharArray());
        }

        if((event.getSessionFlags() & 2L) > 0) // roles
        {
            // Both role tables are emptied before they are rebuilt, so roles missing from the
            // event are dropped, and cached ACL results are discarded along with them.
            session.getSessionInfo().enabledRolesHT.clear();
            session.getSessionInfo().enabledRoleNamesHT.clear();

            session.setSessionRolesChange();
            session.clearAclResultCache();

            session.getSessionInfo().setRoleVersion(event.getRoleVersion());

            XSPrincipal[] roles = event.getSessionRoles();

            // Roles that fail validation are logged and skipped. Each role is stored by database
            // id and by name, and a repeated key replaces the earlier entry.
            for (XSPrincipal p : roles) {
                Role currentRole = null;
                try {
                    currentRole = new Role(p.getName(), SessionUtil.toString(p.getUUID()),p.getDatabaseId());
                }
                catch (XSPrincipalException e) {
                    logger.log(Level.SEVERE, "server sent invalid role: " + p);
                    continue;
                }
                session.getSessionInfo().enabledRolesHT.put(new Long(currentRole.getDBID()), currentRole);
                session.getSessionInfo().enabledRoleNamesHT.put(currentRole.getName(), currentRole);
            }
        }
    
        if((event.getSessionFlags() & 4L) > 0) // session NS
        {
            XSNamespace[] newNamespaces = event.getNamespaces();

            for (XSNamespace ns : newNamespaces) {
                // Each namespace from the event is applied to this session through SessionUtil
                // with mode 0.
                SessionUtil.setNSAttributes(ns, session, 0);
            }          

            // The cached SessionInfo for this session id is fetched so that removed namespaces can
            // also be dropped from it. It stays null if the lookup fails.
            SessionInfo cacheSessionInfo = null;
            try {
                cacheSessionInfo = session.getSessionManager().getCacheManager().
                               getSessionFromCache(new String(session.getSessionInfo().getSessionID()));
            }
            catch (XSException e) {
                logger.log(Level.SEVERE, 
                            "error on CacheManager().getSessionFromCache", e);
            }

            XSNamespace[] invalidNamespaces = event.getInvalidNamespaces();
            // Element 0 carries the session namespace's detach timestamp. Each later element names
            // a namespace to remove from both the live session and its cached copy.
            for(int j = 0; j < invalidNamespaces.length; j++) {
                XSNamespace ns = invalidNamespaces[j];
                if (j == 0) {
                    //first element is the session namespace.
                    try {
                        // The detach timestamp is set only when the server sent non-empty
                        // timestamp bytes and a connection is available to convert them.
                        // Conversion errors are logged.
                        if (ns.getTimestamp() != null && 
                            ns.getTimestamp().toBytes() != null && 
                            ns.getTimestamp().toBytes().length > 0 && 
                            session.getConnection() != null) {
                            
                            session.getSessionInfo().setDetachTimestamp(ns.getTimestamp().
                                timestampValue(session.getConnection()));                    
                        }
                    }
                    catch (Exception e) {
                        logger.log(Level.SEVERE, 
                            "server sent invalid ns timestamp:" + ns.getTimestamp(),
                            e);
                    }
                    //time stamp and change state                
                    if (session.didNamespaceChange()) {
                        Iterator it = session.getSessionInfo().getNamespaces().iterator();
                        while (it.hasNext()) {
                            SessionNamespaceImpl sn = (SessionNamespaceImpl)it.next();
                            if (sn.isChanged()) {
                                sn.setTimestamp(session.getSessionInfo().getDetachTimestamp());
                            }
                        }
                    }
                } else {
                    String nsName = ns.getNamespaceName();
                    session.getSessionInfo().removeNamespace(nsName);
                    if (cacheSessionInfo != null) {
                        // Changes to the cached copy are made while holding that object's lock.
                        synchronized (cacheSessionInfo) {
                            cacheSessionInfo.removeNamespace(nsName);
                        }
                    }
                }
            }


            //add all the cached ACL results to the new session
            session.getSessionInfo().copyCachedACLResults(cacheSessionInfo);
            //session is now ready for use
            session.setAttached(true);
        }

        if((event.getSessionFlags() & 0x40L) > 0) // application NS
        {
            try {
                XSNamespace[] newNamespaces = event.getNamespaces();
                for (XSNamespace ns : newNamespaces) {
                    String namespaceName = ns.getNamespaceName();               
                    long nsFlags = ns.getFlag();           
                    String handler = ns.getNamespaceHandler();
                    // Only the first ACL id is used, so every namespace must carry a non-empty ACL
                    // list.
                    long aclId = ns.getACLIdList()[0]; 
                    
                    SessionNamespaceImpl namespace = session.getSessionInfo().
                                            getNamespace(namespaceName);
                    // Missing namespace and no DEL: it is created with change flag 65536. Missing
                    // and DEL: nothing is created, and its attributes are ignored. Existing: its
                    // ACL is updated, DEL together with NS sets change flag 4 and detaches it, DEL
                    // alone changes nothing more, and NSFL without DEL replaces it with a new
                    // empty namespace.
                    if (namespace == null) {
                      if ((nsFlags & KZXSL_APPNSATTR_DEL) == 0) {
                        namespace = new SessionNamespaceImpl(namespaceName, handler, aclId);  
                        namespace.setChangeFlag(65536L);
                        session.getSessionInfo().addNamespace(namespace);
                      }  
                    } else {
                      namespace.setACL(aclId );
                      if ((nsFlags & KZXSL_APPNSATTR_DEL) != 0) {
                        if ((nsFlags & KZXSL_APPNSATTR_NS) != 0) {
                            namespace.setChangeFlag(4L);
                            namespace.setParentSession(null);
                        }
                      } else if ((nsFlags & KZXSL_APPNSATTR_NSFL) != 0) {
                        //remove the name space from memory or client side memory
                        //recreate it.
                        session.getSessionInfo().removeNamespace(namespaceName);
                        namespace = new SessionNamespaceImpl(namespaceName, handler, aclId);  
                        namespace.setChangeFlag(65536L);
                        session.getSessionInfo().addNamespace(namespace);                        
                      }
                    }
                              
                    // A namespace without usable timestamp bytes, or with no connection available,
                    // gets the epoch, Timestamp(0).
                    try {
                        if (ns.getTimestamp() != null && 
                            ns.getTimestamp().toBytes() != null && 
                            ns.getTimestamp().toBytes().length > 0 && 
                            session.getConnection() != null && namespace != null) {
                            namespace.setTimestamp(ns.getTimestamp().
                                timestampValue(session.getConnection()));
                        } else if(namespace != null) {
                            namespace.setTimestamp(new Timestamp(0));
                        }
                    }
                    catch (Exception e) {
                        logger.log(Level.SEVERE, 
                            "server sent invalid ns timestamp:" + ns.getTimestamp(),
                            e);
                    }

                    //check attributes for each namespace
                    XSAttribute[] attrs = ns.getAttributes();
                    // Attributes with the DEL flag are deleted. All others are set together with
                    // their flags. Nothing happens when there is no namespace object.
                    for (XSAttribute attr : attrs) {
                      //now handle the attributes of each namespace
                      long attrFlags = attr.getFlag();
                      if (namespace != null) {
                        if ((attrFlags & KZXSL_APPNSATTR_DEL) != 0) {
                            namespace.deleteAttributeDirectly(attr.getAttributeName());
                        } else {
                            namespace.setAttributeValue(attr.
                              getAttributeName(), attr.getAttributeValue(), true, attrFlags);
                        }
                      }  
                    }                
           
              }
            } catch (Exception e) {
              // Any exception ends this block, leaving the remaining namespaces unprocessed, and
              // the timing log below still runs.
              System.out.println("*****GOT EXCEPTION ***" + e);
            }
        }  
        // Reports this thread's id, the session id and the elapsed nanoseconds since the start
        // time.
        if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, 
                " Thread-" + Thread.currentThread().getId() + " attach, session=" + 
                 (session.getId() == null ? null : session.getId()) + 
                 " postprocessing time=" +(System.nanoTime()-st));
        }
    }
}
