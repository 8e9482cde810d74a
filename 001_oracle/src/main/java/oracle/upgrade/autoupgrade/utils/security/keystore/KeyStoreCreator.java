package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.commons.config.CommonGear;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.utils.pojos.WalletFile;

/**
 * Makes the keystore a utility works with, from the keystore folder its configuration names
 * (none: an empty keystore).
 */
public abstract class KeyStoreCreator<GEAR extends CommonGear<?, ?, ?, ?>> {

    protected final GEAR gear;
    protected final UpgLogger logger;
    protected final Path keyStore;
    protected final DeployMode deployMode;
    protected final boolean eWalletFileExists;
    protected final boolean cWalletFileExists;
    protected KeyStore instance = null;

    protected KeyStoreCreator(GEAR gear) {
        this.gear = gear;
        this.logger = gear.getLogger();
        this.keyStore = gear.getKeyStore().orElse(null);
        this.deployMode = gear.getDeployMode();
        this.eWalletFileExists = keyStore != null && Files.exists(WalletFile.EWALLET.getFileName(keyStore.toString()));
        this.cWalletFileExists = keyStore != null && Files.exists(WalletFile.CWALLET.getFileName(keyStore.toString()));
    }

    public abstract KeyStore create() throws CommonException;

    /**
     * Without a console no password can be asked for, so a keystore that exists must open by
     * itself (auto-login).
     *
     * @throws ConfigurationError when it cannot
     */
    protected void noConsoleMustBeAutoLogin() {
        if (System.console() == null && eWalletFileExists && !cWalletFileExists && gear.isSilent()) {
            throw new ConfigurationError(Language.getInstance().txt("KS_NO_CONSOLE_AUTO_LOGIN", keyStore));
        }
    }
}
