/*
 * The kind of a shared storage location, as SharedStorageInfo.getStorageType returns it.
 */
package oracle.cluster.verification;

public enum StorageType
{
  DISK, FILESYSTEM, NFS, ASM, ACFS, OCFS2, GPFS, UNSPECIFIED, UNKNOWN;
}
