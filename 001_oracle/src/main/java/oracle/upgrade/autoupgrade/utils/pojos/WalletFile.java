package oracle.upgrade.autoupgrade.utils.pojos;

import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commonx.helpers.AnyFile;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;

/**
 * The files of a wallet: the password-protected one and the auto-login one.
 */
public enum WalletFile {
    EWALLET("ewallet.p12"), CWALLET("cwallet.sso");

    private final String fileName;

    WalletFile(String fileName) {
        this.fileName = fileName;
    }

    public String val() {
        return fileName;
    }

    /**
     * @return the file in the wallet folder
     */
    public Path getFileName(String walletDir) {
        return Paths.get(walletDir, fileName);
    }

    public AnyFile getAnyFile(String walletDir, ExecutionEnv env, UpgLogger logger) {
        return AnyFile.newFile(getFileName(walletDir), env, logger);
    }
}
