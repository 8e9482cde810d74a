package oracle.upgrade.commons.pojos;

public enum DBOpenMode {
	/** Database is opened in MOUNTED mode */
	MOUNTED("MOUNTED"),
	/** Database is opened in MIGRATE mode */
	MIGRATE("MIGRATE"),
	/** Database is opened normally, read-write mode */
	READ_WRITE("READ WRITE"),
	/** Database is opened read-only */
	READ_ONLY("READ ONLY"),
	/** Database is opened with open read-only with RECOVER */
	READ_ONLY_WITH_APPLY("READ ONLY WITH APPLY"),
	/** Database is closed <i>or else all else failed</i> */
	CLOSED("CLOSED");

	/**
	 * The text the database reports for its open mode. For three constants it differs from the
	 * name: a space instead of "_".
	 */
	private final String columnVal;

	DBOpenMode(String columnVal) {
		this.columnVal = columnVal;
	}

	/** Database status and access value as used by the Database */
	public String getColumnVal() {
		return this.columnVal;
	}

	/** <code>True</code> is database is open read-only */
	public boolean isReadOnly() {
		// READ_ONLY_WITH_APPLY counts as read-only too.
		return (this == READ_ONLY || this == READ_ONLY_WITH_APPLY);
	}

	/**
	 * Resolves a sting database open mode to the enumerated equivalent
	 */
	public static DBOpenMode getOpenMode(String openMode) {
		// A null value and any unmatched value both map to CLOSED. Matching is exact and
		// case-sensitive, so "read write" gives CLOSED.
		if (openMode == null) {
			return CLOSED;
		}

		if (openMode.equals(MIGRATE.columnVal)) {
			return MIGRATE;
		}

		if (openMode.equals(MOUNTED.columnVal)) {
			return MOUNTED;
		}
		if (openMode.equals(READ_WRITE.columnVal)) {
			return READ_WRITE;
		}
		if (openMode.equals(READ_ONLY.columnVal)) {
			return READ_ONLY;
		}
		if (openMode.equals(READ_ONLY_WITH_APPLY.columnVal)) {
			return READ_ONLY_WITH_APPLY;
		}
		return CLOSED;
	}
}
