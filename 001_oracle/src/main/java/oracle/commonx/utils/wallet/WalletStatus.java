package oracle.commonx.utils.wallet;

/**
 * The state of a database's keystore (STATUS of the encryption wallet view, spaces as '_').
 */
public enum WalletStatus {
    OPEN, CLOSED, NOT_AVAILABLE, OPEN_NO_MASTER_KEY, OPEN_UNKNOWN_MASTER_KEY_STATUS, UNDEFINED;

    public static WalletStatus fromDbValue(String value) {
        String v = value == null ? "" : value.trim().replace(' ', '_');
        for (WalletStatus s : values()) {
            if (s.name().equalsIgnoreCase(v)) {
                return s;
            }
        }
        return UNDEFINED;
    }
}
