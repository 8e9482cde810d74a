package oracle.commonx.utils.wallet;

/**
 * Where a database keeps its keystore (WRL_TYPE of the encryption wallet view).
 */
public enum WrlType {
    FILE, ASM, HSM, OKV, UNKNOWN;

    public static WrlType fromDbValue(String value) {
        for (WrlType t : values()) {
            if (t.name().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
