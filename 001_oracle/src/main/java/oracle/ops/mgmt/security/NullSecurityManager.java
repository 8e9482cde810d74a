package oracle.ops.mgmt.security;

import java.security.Permission;

/**
 * The security manager that the tools install where none is: it grants every permission, so that
 * a manager is present (as some libraries ask) without restricting the tool.
 */
public class NullSecurityManager extends SecurityManager
{
  @Override
  public void checkPermission(Permission perm)
  {
    // every permission is granted
  }

  @Override
  public void checkPermission(Permission perm, Object context)
  {
    // every permission is granted
  }
}
