package oracle.upgrade.autoupgrade.utils.security.keystore;

/**
 * Whether a database needs a TDE keystore password for the job: yes, no, no TDE at all, or it could not be found out.
 */
public enum PasswordRequired {
    YES, NO, NO_TDE, FAILURE
}
