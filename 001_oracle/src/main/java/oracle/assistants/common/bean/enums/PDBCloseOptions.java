/*
 * Close modes for a pluggable database, each keeping the lowercase keyword that toString returns.
 */
package oracle.assistants.common.bean.enums;

public enum PDBCloseOptions {
	IMMEDIATE("immediate"),
	ABORT("abort");
	private String pdbCloseOption;
	PDBCloseOptions(String pdbCloseOption){
		this.pdbCloseOption =  pdbCloseOption;
	}
	public String getPdbCloseOption() {
		return pdbCloseOption;
	}
	@Override
	public String toString(){
		return pdbCloseOption;
	}
	/**
	 * Matches that keyword ignoring case, so "ABORT" and "abort" both give ABORT; null or unknown
	 * text gives null.
	 */
	public static PDBCloseOptions getEnumMember(String closeOption) {
		for (PDBCloseOptions enumMem : PDBCloseOptions.values()) {
			if (enumMem.toString().equalsIgnoreCase(closeOption)) {
				return enumMem;
			}
		}
		return null;
	}
}
