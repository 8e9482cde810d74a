package oracle.commonx.utils.wallet;

/**
 * How the keystore a database has open was opened (WALLET_TYPE of the encryption wallet view).
 */
public enum WalletType {
    PASSWORD, AUTOLOGIN, LOCAL_AUTOLOGIN, UNKNOWN;

    public boolean isAutoLogin() {
        return this == AUTOLOGIN || this == LOCAL_AUTOLOGIN;
    }

    public static WalletType fromDbValue(String value) {
        String v = value == null ? "" : value.trim().replace(' ', '_');
        for (WalletType t : values()) {
            if (t.name().equalsIgnoreCase(v)) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
