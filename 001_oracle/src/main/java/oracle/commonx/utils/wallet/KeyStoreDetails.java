package oracle.commonx.utils.wallet;

import java.io.Serializable;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.utils.wallet.KeyStoreStatus;

/**
 * The keystore of a database or container as its encryption wallet view shows it: where it is,
 * its state, how it was opened, its keystore mode, and the version of the database.
 */
public class KeyStoreDetails implements Serializable {

    private static final long serialVersionUID = 8710393617813209812L;

    private final WrlType wrlType;
    private final String walletDir;
    private final WalletStatus walletStatus;
    private final WalletType inMemoryWalletType;
    private final KeystoreMode keystoreMode;
    private final String version;
    private final ExecutionEnv env;

    public KeyStoreDetails(WrlType wrlType, String walletDir, WalletStatus walletStatus, WalletType inMemoryWalletType,
                           KeystoreMode keystoreMode, String version, ExecutionEnv env) {
        this.wrlType = wrlType;
        this.walletDir = walletDir;
        this.walletStatus = walletStatus;
        this.inMemoryWalletType = inMemoryWalletType;
        this.keystoreMode = keystoreMode;
        this.version = version;
        this.env = env;
    }

    public WrlType getWrlType() {
        return wrlType;
    }

    public String getWalletDir() {
        return walletDir;
    }

    public WalletStatus getWalletStatus() {
        return walletStatus;
    }

    public WalletType getInMemoryWalletType() {
        return inMemoryWalletType;
    }

    public KeystoreMode getKeystoreMode() {
        return keystoreMode;
    }

    public String getVersion() {
        return version;
    }

    public ExecutionEnv getEnv() {
        return env;
    }

    /**
     * A closed keystore the database knows nothing more about (it may only authenticate).
     */
    public boolean isAuthOnlyCase() {
        return walletStatus == WalletStatus.CLOSED && inMemoryWalletType == WalletType.UNKNOWN;
    }

    /**
     * What the keystore is: NO_FILES when the database finds none where it looks, else by how it
     * is opened; UNSUPPORTED_TYPE for a keystore not kept in files or ASM.
     */
    public KeyStoreStatus getDerivedStatus() {
        if (walletDir == null || walletDir.isEmpty()) {
            return wrlType == WrlType.FILE || wrlType == WrlType.ASM ? KeyStoreStatus.NOT_CONFIGURED
                : KeyStoreStatus.UNSUPPORTED_TYPE;
        }
        if (wrlType != WrlType.FILE && wrlType != WrlType.ASM) {
            return KeyStoreStatus.UNSUPPORTED_TYPE;
        }
        if (walletStatus == WalletStatus.NOT_AVAILABLE) {
            return KeyStoreStatus.NO_FILES;
        }
        if (inMemoryWalletType.isAutoLogin()) {
            return KeyStoreStatus.AUTOLOGIN_KEYSTORE;
        }
        if (inMemoryWalletType == WalletType.PASSWORD) {
            return KeyStoreStatus.PASSWORD_KEYSTORE;
        }
        return KeyStoreStatus.UNKNOWN;
    }

    @Override
    public String toString() {
        return "KeyStoreDetails{" + wrlType + " " + walletDir + " " + walletStatus + " " + inMemoryWalletType + " "
            + keystoreMode + " " + version + "}";
    }
}
