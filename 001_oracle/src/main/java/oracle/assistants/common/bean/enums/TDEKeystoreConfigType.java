/*
 * TDE keystore configurations, each holding a text form that toString returns; OKV and KMS share
 * the same text "OKV|FILE".
 */
package oracle.assistants.common.bean.enums;

public enum TDEKeystoreConfigType {
	UNKNOWN("UNKNOWN"),
	FILE("FILE"),
	OKV("OKV|FILE"),
	KMS("OKV|FILE"),
	HSM("HSM|FILE");
	private String tdeKeystoreConfigType;

	TDEKeystoreConfigType(String tdeKeystoreConfigType) {
		this.tdeKeystoreConfigType = tdeKeystoreConfigType;
	}
	@Override
	public String toString(){
		return tdeKeystoreConfigType;
	}

	/**
	 * Upper-cases the input without trimming, rewrites the short names OKV, KMS and HSM to their
	 * combined text, then scans constants in declaration order. Because OKV comes before KMS,
	 * "kms", "OKV" and "okv|file" all return OKV, and KMS is never returned. Text outside the
	 * switch passes through unchanged, so " FILE" with a leading space gives null.
	 */
	public static TDEKeystoreConfigType getEnumMember(String text) {
		if (text != null) {
			String strKeyConfigType = text.toUpperCase();
			switch (strKeyConfigType) {
				case "UNKNOWN":
					strKeyConfigType = "UNKNOWN";
					break;
				case "FILE":
					strKeyConfigType = "FILE";
					break;
				case "OKV":
					strKeyConfigType = "OKV|FILE";
					break;
				case "KMS":
					strKeyConfigType = "OKV|FILE";
					break;
				case "HSM":
					strKeyConfigType = "HSM|FILE";
					break;
				default:
					break;
			}
			if (strKeyConfigType != null) {
				for (TDEKeystoreConfigType t : TDEKeystoreConfigType.values()) {
					if (strKeyConfigType.equalsIgnoreCase(t.tdeKeystoreConfigType)) {
						return t;
					}
				}
			}
		}
		return null;
	}
}
