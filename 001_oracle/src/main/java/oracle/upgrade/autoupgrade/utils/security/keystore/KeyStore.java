/*
 * Holds one process-wide keystore in a static field that callers read through getInstance.
 * setKeyStore fills it once from the gear's creator, replaceKeyStore swaps it unconditionally, and
 * reset clears it. Subclasses supply alias lookup, password use, the directory and the load state.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.config.CommonGear;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

public abstract class KeyStore {
    private static KeyStore instance = null;

    KeyStore() {
        // DO nothing
    }

    public static void setKeyStore(CommonGear<?, ?, ?, ?> gear)
            throws CommonException {
        // A second install throws until reset is called, so the keystore is set only once between
        // resets.
        if (instance != null) throw new IllegalStateException();
        instance = gear.getKeyStoreCreator().get();
        gear.getLogger().info(Language.getInstance().entxt("KS_TYPE", Utilities.getClassName(instance.getClass())));
    }

    static void replaceKeyStore(KeyStore keyStore, UpgLogger logger) {
        reset();
        instance = keyStore;
        logger.info(Language.getInstance().entxt("KS_TYPE", Utilities.getClassName(instance.getClass())));
    }

    public static void reset() {
        instance = null;
    }

    public abstract boolean hasAlias(String keystoreAlias) throws CommonException;

    public abstract void usePassword(PasswordConsumer passwordConsumer, String keystoreAlias)
            throws CommonException;

    public static KeyStore getInstance() {
        // Throws NullPointerException if neither setKeyStore nor replaceKeyStore has run since
        // start or the last reset.
        return Objects.requireNonNull(instance);
    }

    public abstract Optional<Path> getKeyStoreDir();

    abstract boolean hasBeenLoaded();

    public abstract List<String> getAllAliases() throws CommonException;
}
