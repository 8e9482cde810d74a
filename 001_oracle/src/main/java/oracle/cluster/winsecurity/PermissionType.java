package oracle.cluster.winsecurity;

/**
 * The access to a file or folder that a user's access control entries must grant.
 */
public enum PermissionType
{
  READ,
  WRITE,
  EXECUTE,
  FULL_CONTROL
}
