/*
 * Pluggable database open modes whose text form, returned by toString, uses spaces such as "READ
 * ONLY", while the constant names use underscores.
 */
package oracle.assistants.common.bean.enums;

public enum PDBOpenMode {
	MOUNTED("MOUNTED"),
	UPGRADE("UPGRADE"),
	READ_ONLY("READ ONLY"),
	READ_WRITE("READ WRITE");
	private String pdbOpenMode;
	PDBOpenMode(String pdbOpenMode){
		this.pdbOpenMode = pdbOpenMode;
	}
	public String getPDBOpenMode() {
		return pdbOpenMode;
	}
	@Override
	public String toString(){
		return pdbOpenMode;
	}

	/**
	 * Accepts either form in any case, so "read only" and "READ_ONLY" both give READ_ONLY; null or
	 * other text gives null.
	 */
	public static PDBOpenMode getEnumMember(String openModeStr) {
		for (PDBOpenMode enumMember : PDBOpenMode.values()) {
			if (
					(enumMember.toString().equalsIgnoreCase(openModeStr) == true) ||
					(enumMember.name().equalsIgnoreCase(openModeStr) == true)
			   ) {
				return enumMember;
			}
		}
		return null;
	}
}
