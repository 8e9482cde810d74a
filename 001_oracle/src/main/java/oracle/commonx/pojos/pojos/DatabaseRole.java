package oracle.commonx.pojos.pojos;

import java.util.Arrays;
import java.util.Optional;

/**
 * The role of a database in the standby configuration, as its DATABASE_ROLE column reports it.
 */
public enum DatabaseRole {
    PRIMARY("PRIMARY"),
    PHYSICAL_STANDBY("PHYSICAL STANDBY"),
    LOGICAL_STANDBY("LOGICAL STANDBY"),
    SNAPSHOT_STANDBY("SNAPSHOT STANDBY"),
    FAR_SYNC("FAR SYNC");

    private final String dbValue;

    DatabaseRole(String dbValue) {
        this.dbValue = dbValue;
    }

    public String getDbValue() {
        return dbValue;
    }

    /**
     * @return the role of the text the database reports
     */
    public static Optional<DatabaseRole> fromDbValue(String value) {
        return value == null ? Optional.empty()
                : Arrays.stream(values()).filter(r -> r.dbValue.equalsIgnoreCase(value.trim())).findFirst();
    }
}
