package oracle.cluster.winsecurity;

/**
 * Where a path whose access control entries are checked lies: a local file system, or a file
 * system that the nodes of the cluster share.
 */
public enum WindowsStorageType
{
  LOCAL_FILE_SYSTEM,
  SHARED_FILE_SYSTEM
}
