/*
 * Four storage kinds: ASM, FS, EXASCALE and PMEMFS.
 */
package oracle.assistants.common.bean.enums;

public enum StorageType {
	ASM,FS,EXASCALE,PMEMFS
}
