package oracle.security.xs;

import java.security.BasicPermission;

/**
 * A permission to run one of the security manager's operations on its cache, by the
 * operation's name (initSecurityManager, clearCache, setCacheMaxSize, ...), checked when a
 * Java security manager is installed.
 */
public class XSSecurityPermission extends BasicPermission
{
  public XSSecurityPermission(String name)
  {
    super(name);
  }
}
