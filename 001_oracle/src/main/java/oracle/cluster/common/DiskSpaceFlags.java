package oracle.cluster.common;

/**
 * Options of the disk space computation of the management database.
 */
public enum DiskSpaceFlags
{
  MGMTDB_DISKSPACE_FLAGS_NONE
}
