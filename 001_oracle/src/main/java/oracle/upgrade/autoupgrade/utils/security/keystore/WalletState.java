package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * How the utility's own keystore stands: not created yet, opened with its password, or opened by its auto-login file.
 */
public enum WalletState {
    NEW, PASSWORD, AUTO_LOGIN
}
