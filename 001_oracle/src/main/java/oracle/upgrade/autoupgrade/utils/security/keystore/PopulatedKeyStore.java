package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.TDE100;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.security.pki.OracleSecretStoreException;

/**
 * Keystore backed by a wallet directory, with its contents loaded through KeyStoreManager.
 */
public class PopulatedKeyStore extends KeyStore {

    final KeyStoreManager keyStoreManager;

    public PopulatedKeyStore(Path keyStore, UpgLogger logger, boolean printLoadingMsg) throws CommonException {
        // Loads without a password.
        this(keyStore, logger, printLoadingMsg, null);
    }

    public PopulatedKeyStore(Path keyStore, UpgLogger logger, boolean printLoadingMsg, char[] pw) throws CommonException {
        keyStoreManager = new KeyStoreManager(keyStore, logger);
        load(printLoadingMsg, pw);
    }

    /**
     * Get a {@code PopulatedKeyStore} loaded from the directory containing the TDE keystore files or autologin files
     * in {@code keyStore}. If the directory contains autologin files they take precedence over keystore file in that
     * directory.
     * @param keyStore the path to the directory containing the TDE files.
     * @param logger the logger
     * @param pw the keystore password if using a password keystore
     * @return populated keystore
     * @throws CommonException in case of access issues with the TDE wallet
     */
    public static PopulatedKeyStore useAutoLoginIfAvailable(Path keyStore, UpgLogger logger, char[] pw) throws CommonException {
        Path cwalletPath = keyStore.resolve("cwallet.sso");
        final PopulatedKeyStore newKeyStore;
        // When cwallet.sso is present, pw is not used.
        if (Files.exists(cwalletPath)) {
            newKeyStore = new AutoLoginKeystore(keyStore, logger);
        }
        else {
            newKeyStore = new PopulatedKeyStore(keyStore, logger, false, pw);
        }
        final Language lang = Language.getInstance();
        logger.info(lang.entxt("LOG_ONE_VALUE", Utilities.getClassName(newKeyStore.getClass())));
        return newKeyStore;
    }

    /**
     * Does not call load. The caller must pass a manager that is already loaded or load it itself.
     */
    PopulatedKeyStore(KeyStoreManager keyStoreManager) {
        this.keyStoreManager = keyStoreManager;
    }

    void load(boolean printLoadingMsg, char[] pw) throws CommonException {
        keyStoreManager.load(printLoadingMsg, pw);
    }

    @Override
    public boolean hasAlias(String keystoreAlias) throws CommonException {
        return keyStoreManager.hasAlias(keystoreAlias);
    }

    @Override
    public void usePassword(PasswordConsumer passwordConsumer, String keystoreAlias) throws CommonException {
        char[] pw = null;
        try {
            pw = getPassword(keystoreAlias);
            passwordConsumer.usePassword(pw);
        }
        finally {
            CommonTDEUtils.clearCharArray(pw);
        }
    }

    @Override
    public Optional<Path> getKeyStoreDir() {
        return Optional.of(Paths.get(this.keyStoreManager.getKeyStoreDir()));
    }

    /**
     * @return true if the in-memory keystore is in any state other than NEW.
     */
    @Override
    boolean hasBeenLoaded() {
        return keyStoreManager.getWalletState() != WalletState.NEW;
    }

    @Override
    public List<String> getAllAliases() throws CommonException {
        try {
            return Collections.list(keyStoreManager.getOracleWallet().getSecretStore().internalAliases());
        } catch (IOException | OracleSecretStoreException e) {
            throw new TDE100(e);
        }
    }

    /**
     * A null alias yields null instead of a lookup.
     */
    private char[] getPassword(String keystoreAlias) throws CommonException {
        if (keystoreAlias == null) {
            return null;
        }
        try {
            return keyStoreManager.getOracleWallet().getSecretStore().getSecret(keystoreAlias);
        } catch (IOException | OracleSecretStoreException e) {
            throw new TDE100(e);
        }
    }
}
