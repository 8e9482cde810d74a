package oracle.upgrade.autoupgrade.utils.wallet;

/**
 * What a database's keystore is, as worked out from its encryption wallet view: none configured,
 * files missing, an auto-login or a password keystore, one the tool cannot handle, or unknown.
 */
public enum KeyStoreStatus {
    NOT_CONFIGURED, NO_FILES, AUTOLOGIN_KEYSTORE, PASSWORD_KEYSTORE, UNSUPPORTED_TYPE, UNKNOWN
}
