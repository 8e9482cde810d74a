package oracle.install.commons.util;

/**
 * File modes of Unix: URWX_GRX is rwxr-x--- (750), URW_GR is rw-r----- (640).
 */
public enum UnixPermissions {
    URWX_GRX("rwxr-x---"),
    URW_GR("rw-r-----");

    private final String permissions;

    UnixPermissions(String permissions) {
        this.permissions = permissions;
    }

    /**
     * The mode as ls shows it, e.g. "rwxr-x---".
     */
    public String getPermissions() {
        return permissions;
    }
}
