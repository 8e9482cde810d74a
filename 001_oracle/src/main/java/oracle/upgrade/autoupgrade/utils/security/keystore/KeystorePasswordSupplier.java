package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.IOException;

import oracle.security.pki.exception.MaxRetryException;

/**
 * Gives a password for the keystore (prompted, generated or taken from another store).
 */
@FunctionalInterface
public interface KeystorePasswordSupplier<T> {

    T get() throws IOException, MaxRetryException;
}
