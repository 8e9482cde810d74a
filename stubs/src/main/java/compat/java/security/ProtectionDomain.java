// Stand-in for the database JDK's static-permissions switch of java.security.ProtectionDomain: while it is on, these domains grant only the permissions they were made with and do not ask the installed Policy.
package compat.java.security;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Principal;

public class ProtectionDomain extends java.security.ProtectionDomain
{
  private static volatile boolean s_staticPermissions;

  public ProtectionDomain(CodeSource codesource, PermissionCollection permissions, ClassLoader loader, Principal[] principals)
  {
    super(codesource, permissions, loader, principals);
  }

  public static void setStaticPermissionsFlag(boolean on)
  {
    s_staticPermissions = on;
  }

  public boolean implies(Permission p)
  {
    if (s_staticPermissions)
      return getPermissions() != null && getPermissions().implies(p);
    return super.implies(p);
  }
}
