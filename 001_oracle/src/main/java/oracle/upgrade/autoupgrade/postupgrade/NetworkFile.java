package oracle.upgrade.autoupgrade.postupgrade;

/**
 * The network configuration files of a home (in its TNS_ADMIN folder).
 */
public enum NetworkFile {
    SQLNET("sqlnet.ora");

    private final String fileName;

    NetworkFile(String fileName) {
        this.fileName = fileName;
    }

    public String val() {
        return fileName;
    }
}
