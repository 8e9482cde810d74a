package oracle.upgrade.commons.pojos;

/**
 * The open mode of a pluggable database, as V$PDBS.OPEN_MODE gives it.
 */
public enum PdbOpenMode {
    MOUNTED("MOUNTED"),
    MIGRATE("MIGRATE"),
    READ_WRITE("READ WRITE"),
    READ_ONLY("READ ONLY");

    private final String columnVal;

    PdbOpenMode(String columnVal) {
        this.columnVal = columnVal;
    }

    public String getColumnVal() {
        return columnVal;
    }

    /**
     * A null or unknown value is MOUNTED: the PDB is not open.
     */
    public static PdbOpenMode getOpenMode(String openMode) {
        if (openMode != null) {
            for (PdbOpenMode v : values()) {
                if (v.columnVal.equals(openMode.trim())) {
                    return v;
                }
            }
        }
        return MOUNTED;
    }
}
