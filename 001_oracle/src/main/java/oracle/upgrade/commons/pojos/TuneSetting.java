package oracle.upgrade.commons.pojos;

public enum TuneSetting {

	/**
	 * Limit the max number of database upgrades that can be started at any given
	 * time.
	 */
	ACTIVE_NODES_LIMIT("\\d+"), DISTRIBUTED_UPGRADE(
			"true|false"),
	/** Allow hint the queries to upgrade the way we want. */
	QUERY_HINT_PARALLEL("\\d|[N-On-o]{2}_[Hh][Ii][Nn][Tt]$"),
	MAKE_PDBS_AVAILABLE("true|false"),
	/** Enable pre fixups */
	PROACTIVE_FIXUPS("true|false"),

	UTLRP_PDB_IN_PARALLEL("^([1-9][0-9]{0,1})$"),
	UTLRP_THREADS_PER_PDB("^([1-9][0-9]{0,1})$");

	private final String allowedValues;

	TuneSetting(String allowedValues) {
		this.allowedValues = allowedValues;
	}

	public String getAllowedValues() {
		return allowedValues;
	}

	/**
	 * Matches names ignoring case. Returns null when nothing matches, including for null input.
	 */
	public static TuneSetting contains(String str) {

		for (TuneSetting tuneSetting : TuneSetting.values()) {
			if (tuneSetting.name().equalsIgnoreCase(str)) {
				return tuneSetting;
			}
		}
		return null;
	}
}
