package oracle.security.xs.integration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import oracle.security.xs.AccessDeniedException;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.Role;
import oracle.security.xs.XSException;

/**
 * A session of the application security model that a middle tier shares between connections: the
 * master session holds its state (namespaces, roles), a slave session of it is attached on each
 * connection that uses it.
 */
public interface MasterSession
{
  public String getId();

  public String getCookie();

  /** The application user's name. */
  public String getUser();

  public boolean isAnonymous();

  public boolean isTrusted();

  /** The namespaces and their attribute values, as last synchronized. */
  public Collection<NamespaceValue> getNamespaces();

  public Collection<Role> getEnabledRoles();

  public boolean hasPendingChanges();

  public String getNamespaceAttribute(Connection conn, String namespace, String name)
    throws SQLException, AccessDeniedException, XSException;

  public void setNamespaceAttribute(Connection conn, String namespace, String name, String value)
    throws SQLException, AccessDeniedException, XSException;

  public void deleteNamespaceAttribute(Connection conn, String namespace, String name)
    throws SQLException, AccessDeniedException, XSException;

  public void createNamespace(Connection conn, String namespace)
    throws SQLException, AccessDeniedException, XSException;

  public void deleteNamespace(Connection conn, String namespace)
    throws SQLException, AccessDeniedException, XSException;

  /** Whether one of the ACLs (their ids, eight bytes each) grants the privilege to the session on the connection. */
  public boolean checkAcl(Connection conn, byte[] acls, String privilege) throws SQLException, XSException;

  /** The privileges that the ACLs grant to the session on the connection. */
  public Collection<String> getPrivileges(Connection conn, byte[] acls) throws SQLException, XSException;
}
