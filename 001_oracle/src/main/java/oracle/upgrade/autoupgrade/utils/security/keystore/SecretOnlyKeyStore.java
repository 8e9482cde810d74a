package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;

/**
 * The keystore of a job that runs without the user and without a keystore file: a new keystore,
 * under a generated password, that holds only the secrets the job makes (SECRET group); it has
 * no TDE or user passwords.
 */
class SecretOnlyKeyStore extends PopulatedKeyStore {

    private static final String PREFIX = PasswordGroup.SECRET + ".";

    SecretOnlyKeyStore(Path keyStore, UpgLogger logger) throws CommonException {
        super(new KeyStoreManager(keyStore, logger, true));
        keyStoreManager.init();
    }

    private static boolean isSecret(String alias) {
        return alias != null && alias.startsWith(PREFIX);
    }

    @Override
    public boolean hasAlias(String keystoreAlias) throws CommonException {
        return isSecret(keystoreAlias) && super.hasAlias(keystoreAlias);
    }

    @Override
    public void usePassword(PasswordConsumer passwordConsumer, String keystoreAlias) throws CommonException {
        if (isSecret(keystoreAlias)) {
            super.usePassword(passwordConsumer, keystoreAlias);
        } else {
            passwordConsumer.usePassword(null);
        }
    }

    @Override
    public List<String> getAllAliases() throws CommonException {
        return super.getAllAliases().stream().filter(SecretOnlyKeyStore::isSecret).collect(Collectors.toList());
    }
}
