package oracle.cluster.winsecurity;

/**
 * What a Windows user may do with files and folders.
 */
public interface UserPrivilege
{
  /**
   * @param recurse true to check the entries that the path inherits too
   * @return whether the access control entries of the path grant the user the permission
   */
  public boolean checkAclsForUser(WindowsStorageType storageType, String path, PermissionType permission,
                                  boolean recurse) throws WindowsSecurityException;
}
