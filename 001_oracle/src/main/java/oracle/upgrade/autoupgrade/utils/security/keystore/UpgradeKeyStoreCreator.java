package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commons.config.Settings;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;

public class UpgradeKeyStoreCreator extends KeyStoreCreator<UpgradeSettingsGear> {

    public UpgradeKeyStoreCreator(UpgradeSettingsGear gear) {
        super(gear);
    }

    @Override
    public KeyStore create() throws CommonException {

        noConsoleMustBeAutoLogin();

        // No need to check for empty password store if eWallet exists
        if (eWalletFileExists) {
            // An existing eWallet file takes precedence over every other branch.
            instance = new PopulatedKeyStore(keyStore, logger, true);
        }
        else if (keyStore != null && !gear.isLoadPassword() && (deployMode.isDeploy() || deployMode == DeployMode.UPGRADE)) {

            // Settings defined: replace the keystore with an empty one and use a secret-only store
            if (Settings.isSettingsDefined()) {
                // The shared keystore is replaced with an empty one, while the returned instance
                // wraps the original keyStore as secret-only.
                KeyStore.replaceKeyStore(new EmptyKeyStore(keyStore), logger);
                instance = new SecretOnlyKeyStore(keyStore, logger);
            } else {
                // Use an empty store and mark the keystore to be reset
                instance = new EmptyKeyStore(keyStore);
                // Without settings, an empty store is used and the gear is flagged to reset the
                // keystore.
                gear.setResetKeyStore();
            }
        }
        else {
            instance = new EmptyKeyStore(keyStore);
        }

        return instance;
    }

}
