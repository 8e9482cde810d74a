package oracle.commons.config;

import oracle.commons.utils.errors.CommonException;
import oracle.upgrade.autoupgrade.utils.security.keystore.KeyStore;

/**
 * Makes the keystore of a utility when it is first needed.
 */
@FunctionalInterface
public interface KeyStoreSupplier {

    KeyStore get() throws CommonException;
}
