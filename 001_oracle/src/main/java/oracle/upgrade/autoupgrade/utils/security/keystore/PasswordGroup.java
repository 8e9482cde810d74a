package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * Password console group
 */
public enum PasswordGroup {
    /**
     * Only TDE and PWD can be selected with the console group command.
     */
    SECRET,
    TDE,
    PWD;

}
