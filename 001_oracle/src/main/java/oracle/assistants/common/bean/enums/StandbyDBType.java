/*
 * Standby database kinds whose text form, returned by toString, uses spaces such as "PHYSICAL
 * STANDBY".
 */
package oracle.assistants.common.bean.enums;

public enum StandbyDBType {
	LOGICAL_STANDBY("LOGICAL STANDBY"),
	PHYSICAL_STANDBY("PHYSICAL STANDBY"),
	SNAPSHOT_STANDBY("SNAPSHOT STANDBY"),
	FAR_SYNC("FAR SYNC");
	private String standbyType;
	StandbyDBType(String standbyType) {
		this.standbyType = standbyType;
	}
	@Override
	public String toString(){
		return standbyType;
	}
	/**
	 * Tries the constant name, then the spaced text, both ignoring case, so "far_sync" and "Far
	 * Sync" both give FAR_SYNC; null or unmatched input gives null.
	 */
	public static StandbyDBType getStandbyDBType(String standbyTypeStr) {
		for (StandbyDBType standbyDBType : StandbyDBType.values()) {
			if (
					(
							standbyDBType.name().equalsIgnoreCase(standbyTypeStr) == true
					) ||
					(
							standbyDBType.toString().equalsIgnoreCase(standbyTypeStr) == true
					)
			   ) {
				return standbyDBType;
			}
		}
		return null;
	}
}
