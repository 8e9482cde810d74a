package oracle.install.asm.util;

/**
 * What a disk group is created for: the cluster's metadata (the registry and voting files, whose
 * disk counts and sizes the redundancy fixes) or user data (a database's files, the grid
 * management repository's).
 */
public enum DiskGroupInitPurpose
{
  METADATA,
  USERDATA;
}
