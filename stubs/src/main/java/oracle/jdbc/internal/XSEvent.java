// Stand-in for the database maker's JDBC driver: the state of an application session that the database sends back with an attach (flags: 1 login, 2 roles, 4 session namespaces, 0x40 application namespaces).
package oracle.jdbc.internal;

import java.util.EventObject;

public class XSEvent extends EventObject
{
  private final long sessionFlags;
  private final long cacheFlags;
  private final XSSessionNamespace[] sessionNamespaces;
  private final int roleVersion;
  private final XSPrincipal[] sessionRoles;
  private final XSNamespace[] namespaces;
  private final XSNamespace[] invalidNamespaces;

  public XSEvent(Object source, long sessionFlags, long cacheFlags, XSSessionNamespace[] sessionNamespaces,
                 int roleVersion, XSPrincipal[] sessionRoles, XSNamespace[] namespaces,
                 XSNamespace[] invalidNamespaces)
  {
    super(source);
    this.sessionFlags = sessionFlags;
    this.cacheFlags = cacheFlags;
    this.sessionNamespaces = sessionNamespaces;
    this.roleVersion = roleVersion;
    this.sessionRoles = sessionRoles;
    this.namespaces = namespaces;
    this.invalidNamespaces = invalidNamespaces;
  }

  public long getSessionFlags()
  {
    return sessionFlags;
  }

  public long getCacheFlags()
  {
    return cacheFlags;
  }

  public XSSessionNamespace[] getSessionNamespaces()
  {
    return sessionNamespaces;
  }

  public int getRoleVersion()
  {
    return roleVersion;
  }

  public XSPrincipal[] getSessionRoles()
  {
    return sessionRoles;
  }

  public XSNamespace[] getNamespaces()
  {
    return namespaces;
  }

  public XSNamespace[] getInvalidNamespaces()
  {
    return invalidNamespaces;
  }
}
