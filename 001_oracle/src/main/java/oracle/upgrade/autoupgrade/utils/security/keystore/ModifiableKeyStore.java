package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;

/**
 * Deployment on top of a populateable Keystore which allows alteration to the underlying keystore
 * and its persistence. There is one of these for the entire lifetime of the application.
 */
public class ModifiableKeyStore extends PopulatedKeyStore {

	public ModifiableKeyStore(UpgLogger logger) throws CommonException {
		// The KeyStore singleton must already have a directory, or this throws
		// IllegalStateException.
		super(new KeyStoreManager(KeyStore.getInstance().getKeyStoreDir().orElseThrow(IllegalStateException::new), logger));

		keyStoreManager.init();
		// init has already run at this point. A second instance is refused only after that, and
		// the singleton is replaced once.
		if (KeyStore.getInstance() instanceof ModifiableKeyStore) {
			throw new IllegalStateException();
		}
		KeyStore.replaceKeyStore(this, logger);
	}

	public KeyStoreManager getKeyStoreManager() {
		return keyStoreManager;
	}
}
