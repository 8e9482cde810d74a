/*
 * A keystore with no entries: every alias lookup fails, the alias list is empty, it always reports
 * itself as loaded, and a password request passes null to the consumer whatever alias is asked
 * for.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commons.utils.errors.CommonException;

public class EmptyKeyStore extends KeyStore {
    private final Path keyStore;

    public EmptyKeyStore(Path keyStore) {
        this.keyStore = keyStore;
    }
    @Override
    public boolean hasAlias(String keystoreAlias) {
        return false;
    }

    @Override
    public void usePassword(PasswordConsumer passwordConsumer, String keystoreAlias) throws CommonException {
        // Any consumer used with this store must accept a null password.
        passwordConsumer.usePassword(null);
    }

    @Override
    public Optional<Path> getKeyStoreDir() {
        // A null directory passed to the constructor is reported as empty.
        return Optional.ofNullable(keyStore);
    }

    @Override
    boolean hasBeenLoaded() {
        return true;
    }

    @Override
    public List<String> getAllAliases() {
        return Collections.emptyList();
    }
}
