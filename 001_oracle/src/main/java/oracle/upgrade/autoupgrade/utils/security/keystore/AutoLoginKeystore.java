/*
 * Opens a keystore from its auto-login file, refusing the folder up front when that file is
 * absent, then loads it.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.TDE104;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.pojos.WalletFile;

/**
 * A keystore opened through its auto-login file, without a password.
 */
class AutoLoginKeystore extends PopulatedKeyStore {

    AutoLoginKeystore(Path keyStore, UpgLogger logger) throws CommonException {
        // The file check runs in a static helper because nothing may run before super; the missing
        // path rides in the IOException cause of TDE104.
        super(managerWithAutoLogin(keyStore, logger));
        load(false, null);
    }

    private static KeyStoreManager managerWithAutoLogin(Path keyStore, UpgLogger logger) throws TDE104 {
        if (!Files.exists(WalletFile.CWALLET.getFileName(keyStore.toString()))) {
            throw new TDE104(new IOException(WalletFile.CWALLET.getFileName(keyStore.toString()).toString()));
        }
        return new KeyStoreManager(keyStore, logger);
    }
}
