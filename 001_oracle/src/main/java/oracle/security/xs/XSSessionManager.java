package oracle.security.xs;

import java.security.AccessControlException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

/**
 * The session manager of the application security model: a middle tier creates,
 * attaches and destroys its light-weight sessions through it. The implementation
 * (oracle.security.xs.internal.XSSessionManagerImpl) is kept per dispatcher session.
 */
public abstract class XSSessionManager
{
  protected XSSessionManager()
  {
  }

  /** Attaches the session to the connection with the roles and namespace values given. */
  public abstract void attachSession(Connection conn, Session session,
                                     Collection<String> enabledDynamicRoles,
                                     Collection<String> disabledDynamicRoles,
                                     Collection<ExternalRole> externalRoles,
                                     Collection<NamespaceValue> namespaceValues,
                                     Timestamp authenticationTime)
    throws SQLException, AccessDeniedException, InvalidSessionException, XSException,
           InvalidXSNamespaceException;

  /** Empties the manager's cache of ACLs, security classes and sessions. */
  public abstract void clearCache() throws AccessControlException, XSSessionManagerException;

  public abstract void setCacheMaxSize(long newSize) throws AccessControlException, XSSessionManagerException;

  public abstract long getCacheMaxSize() throws XSSessionManagerException;

  /** Minutes after which the cache is checked against the database. */
  public abstract void setCacheMaxIdleTime(int minutes) throws AccessControlException, XSSessionManagerException;

  public abstract int getCacheMaxIdleTime() throws XSSessionManagerException;

  public abstract float getLowWaterMark() throws XSSessionManagerException;

  public abstract float getHighWaterMark() throws XSSessionManagerException;

  /** The marks, per cent of the cache's maximum size, between which the cache is cut back. */
  public abstract void setWaterMark(float low, float high) throws AccessControlException, XSSessionManagerException;

  /** How many ACL results a session keeps. */
  public abstract void setPrivateCacheMaxEntries(int size) throws AccessControlException, XSSessionManagerException;

  public abstract int getPrivateCacheMaxEntries() throws XSSessionManagerException;
}
