/*
 * Holds the trimmed user name from the credentials and asks WinSecurityNative whether that user
 * has a permission on a path, optionally checking below it. A failed native status throws;
 * otherwise the boolean result is returned.
 */
package oracle.cluster.impl.winsecurity;

import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.PermissionType;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.cluster.winsecurity.WindowsStorageType;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * What a Windows user may do with a path: the access control entries of the path, read by the
 * native layer.
 */
public class UserPrivilegeImpl implements UserPrivilege
{
  private final String m_name;

  UserPrivilegeImpl(Credentials credentials) throws WindowsSecurityException
  {
    if (credentials == null || credentials.getUsername() == null)
    {
      throw new WindowsSecurityException("no user name");
    }
    m_name = credentials.getUsername().trim();
  }

  public boolean checkAclsForUser(WindowsStorageType storageType, String path, PermissionType permission,
                                  boolean recurse) throws WindowsSecurityException
  {
    if (path == null || permission == null)
    {
      throw new WindowsSecurityException("no path or permission to check for " + m_name);
    }
    NativeResult result = new NativeResult();
    // storageType goes as its string form through String.valueOf, so a null value is passed as
    // "null"; the permission goes by its enum name.
    WinSecurityNative.checkAclsForUser(m_name, String.valueOf(storageType), path, permission.name(), recurse, result);
    if (!result.getStatus())
    {
      throw new WindowsSecurityException(result.getException());
    }
    return result.getBooleanResult();
  }
}
