/*
 * Six pluggable database management operations, plain constants with no data.
 */
package oracle.assistants.common.bean.enums;

public enum PDBMgmtType {
	CREATE_PDB,
	UNPLUG_PDB,
	DELETE_PDB,
	CONFIGURE_PDB,
	CREATE_PDB_SNAPSHOT,
	DELETE_PDB_SNAPSHOT;
}
