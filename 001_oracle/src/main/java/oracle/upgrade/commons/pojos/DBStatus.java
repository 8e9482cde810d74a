package oracle.upgrade.commons.pojos;

/**
 * The status of an instance as V$INSTANCE.STATUS gives it.
 */
public enum DBStatus {
    OPEN("OPEN"),
    OPEN_MIGRATE("OPEN MIGRATE"),
    MOUNTED("MOUNTED"),
    STARTED("STARTED"),
    CLOSED("CLOSED");

    private final String columnVal;

    DBStatus(String columnVal) {
        this.columnVal = columnVal;
    }

    /**
     * @return true when the instance can run queries
     */
    public boolean isOpen() {
        return this == OPEN || this == OPEN_MIGRATE;
    }

    public String getColumnVal() {
        return columnVal;
    }

    /**
     * A null value, an error text or any unknown value is CLOSED: the instance cannot be used.
     */
    public static DBStatus getStatus(String status) {
        if (status != null) {
            String s = status.trim();
            for (DBStatus v : values()) {
                if (v.columnVal.equals(s)) {
                    return v;
                }
            }
        }
        return CLOSED;
    }
}
