package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * These are fixed alias strings for wallet and keystore entries.
 */
public class KeyStoreConstants {
    /** Alias of the TDE wallet password in a SEPS wallet. */
    public static final String SEPS_TDE_ALIAS = "ORACLE.SECURITY.CL.ENCRYPTION.TDE_WALLET";
    /** Master key alias. */
    public static final String MASTER_KEY_ALIAS = "ORACLE.SECURITY.DB.ENCRYPTION.MASTERKEY";
    /** AutoUpgrade SEPS alias. */
    public static final String AUTOUPGRADE_SEPS_ALIAS = "AUTOUPGRADE.TDE_SEPS";
}
