package oracle.cluster.mgmtcommon;

/**
 * The database users of the management repository. A user is named on the command line
 * (-user) by its database user name, in any case.
 */
public enum MgmtUser {
    CHM_USER("CHM"),
    GI_USER("GHSUSER"),
    CHA_USER("CHA"),
    EM_USER("EMUSER"),
    DBSNMP_USER("DBSNMP"),
    PCMRADMIN_USER("PCMRADMIN"),
    PCMRPATCH_USER("PCMRPATCH"),
    CALOG_USER("CALOG"),
    QOS_USER("QOS"),
    SYS_USER("SYS");

    private final String m_databaseUsername;

    private MgmtUser(String databaseUsername) {
        m_databaseUsername = databaseUsername;
    }

    public String getDatabaseUsername() {
        return m_databaseUsername;
    }

    /**
     * @return the user of the given name
     * @throws IllegalArgumentException when no user has that name
     */
    public static MgmtUser getMgmtUser(String name) {
        for (MgmtUser user : values()) {
            if (user.toString().equalsIgnoreCase(name)) {
                return user;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * @return the user of the given database user name
     * @throws IllegalArgumentException when no user has that database user name
     */
    public static MgmtUser getUserFromDatabaseName(String databaseUsername) {
        for (MgmtUser user : values()) {
            if (user.m_databaseUsername.equalsIgnoreCase(databaseUsername)) {
                return user;
            }
        }
        throw new IllegalArgumentException(databaseUsername);
    }

    @Override
    public String toString() {
        return m_databaseUsername.toLowerCase();
    }
}
