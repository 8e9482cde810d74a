package oracle.upgrade.commons.pojos;

/**
 * Whether users may log in, as V$INSTANCE.LOGINS gives it.
 */
public enum DBLoginStatus {
    ALLOWED, RESTRICTED;

    /**
     * Anything but ALLOWED, an unreadable value included, is RESTRICTED.
     */
    public static DBLoginStatus getLoginStatus(String logins) {
        return logins != null && logins.trim().equals(ALLOWED.name()) ? ALLOWED : RESTRICTED;
    }
}
