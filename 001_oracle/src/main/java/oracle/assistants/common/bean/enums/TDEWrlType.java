/*
 * TDE WRL types, each with a text form returned by toString; KMS shares the text "OKV" with OKV.
 */
package oracle.assistants.common.bean.enums;

public enum TDEWrlType {
	FILE("FILE"),
	ASM("ASM"),
	OKV("OKV"),
	KMS("OKV"),
	HSM("HSM");
	private String tdeWrlType;

	TDEWrlType(String tdeWrlType) {
		this.tdeWrlType = tdeWrlType;
	}
	@Override
	public String toString(){
		return tdeWrlType;
	}

	/**
	 * Trims and upper-cases the input, maps KMS to OKV, then returns the first constant whose text
	 * matches. So " kms " yields OKV and KMS is never returned; null or unknown text gives null.
	 */
	public static TDEWrlType getEnumMember(String text) {
		if (text != null) {
			String strTDEWrlType = text.trim().toUpperCase();
			switch (strTDEWrlType) {
				case "FILE":
					strTDEWrlType = "FILE";
					break;
				case "ASM":
					strTDEWrlType = "ASM";
					break;
				case "OKV":
					strTDEWrlType = "OKV";
					break;
				case "KMS":
					strTDEWrlType = "OKV";
					break;
				case "HSM":
					strTDEWrlType = "HSM";
					break;
				default:
					break;
			}
			if (strTDEWrlType != null) {
				for (TDEWrlType t : TDEWrlType.values()) {
					if (strTDEWrlType.equalsIgnoreCase(t.tdeWrlType) ) {
						return t;
					}
				}
			}
		}
		return null;
	}
}
