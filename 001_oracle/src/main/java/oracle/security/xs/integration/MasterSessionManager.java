/*
 * Declares, with no state or code of its own, the operations a subclass must supply: two that open
 * a master session for an external user with a cookie and starting namespace values, and five that
 * change an existing session's timeout or namespaces, each working through the connection it is
 * given.
 */
package oracle.security.xs.integration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import oracle.security.xs.ExternalUser;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.XSException;

/**
 * Creates master sessions and changes them for the middle tier
 * (oracle.security.xs.internal.MasterSessionManagerImpl).
 */
public abstract class MasterSessionManager
{
  public abstract MasterSession createSession(Connection conn, ExternalUser externalUser, String cookie,
                                              Collection<NamespaceValue> namespaceValues)
    throws SQLException, XSException;

  /**
   * Takes exactly the same arguments as createSession, so a caller chooses between the two by name
   * alone.
   */
  public abstract MasterSession createSessionTrusted(Connection conn, ExternalUser externalUser, String cookie,
                                                     Collection<NamespaceValue> namespaceValues)
    throws SQLException, XSException;

  /**
   * Declares no SQLException, unlike its siblings, so an implementation must report database
   * failures as XSException.
   */
  public abstract void setInactivityTimeout(Connection conn, MasterSession session, int minutes) throws XSException;

  public abstract void createNamespace(Connection conn, MasterSession session, String namespace)
    throws SQLException, XSException;

  public abstract void deleteNamespace(Connection conn, MasterSession session, String namespace)
    throws SQLException, XSException;

  public abstract void setNamespaceAttribute(Connection conn, MasterSession session, String namespace, String name,
                                             String value)
    throws SQLException, XSException;

  public abstract void deleteNamespaceAttribute(Connection conn, MasterSession session, String namespace, String name)
    throws SQLException, XSException;
}
