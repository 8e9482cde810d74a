package oracle.commonx.utils.wallet;

/**
 * Whether a PDB shares the root's keystore (UNITED), has its own (ISOLATED), or the database is
 * no CDB (NONE); KEYSTORE_MODE of the encryption wallet view.
 */
public enum KeystoreMode {
    NONE, UNITED, ISOLATED;

    public static KeystoreMode fromDbValue(String value) {
        for (KeystoreMode m : values()) {
            if (m.name().equalsIgnoreCase(value == null ? "" : value.trim())) {
                return m;
            }
        }
        return NONE;
    }
}
