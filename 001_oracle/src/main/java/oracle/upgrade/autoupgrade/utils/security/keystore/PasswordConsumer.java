package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commons.utils.errors.CommonException;

/**
 * Work done with a password taken from the keystore; the password is cleared after it.
 */
@FunctionalInterface
public interface PasswordConsumer {

    /**
     * @param password the password, or null when the keystore holds none
     */
    void usePassword(char[] password) throws CommonException;
}
