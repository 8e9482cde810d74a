/*
 * Storage kinds that ClusterDetails infers from srvctl mount point and disk group lines.
 */
package oracle.commonx.config.rac;

public enum StorageType {
	ASM,
	ACFS,
	NFS,
}
