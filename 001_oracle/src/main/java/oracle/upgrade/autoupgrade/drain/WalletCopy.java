/*
 * Wallet gives the wallet folders of the source and target environments; when both resolve to the
 * same absolute path, nothing is copied. The instance of this SID is looked up among the cluster
 * nodes to build the context keys. ewallet.p12 and then cwallet.sso each go through copy(), which
 * copies only a file that exists in the source and is absent from the target, and then records the
 * target path under its key. An IOException is kept in errorMessage and thrown as a UPG1712.
 */
package oracle.upgrade.autoupgrade.drain;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1712;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.wallet.Wallet;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Copies the TDE wallet of the database (ewallet.p12 and the auto login cwallet.sso) to the
 * wallet folder of the target home, when the two differ and the target has no such file yet; the
 * files copied are kept in the job's context, so that a restore removes them.
 */
public class WalletCopy extends BackBone implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String errorMessage = null;

    public WalletCopy(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final Wallet wallet = new Wallet(uc, logger, getJob().getJobId());
        final Path source = Paths.get(wallet.getWalletLocation(wallet.getSourceEnv()));
        final Path target = Paths.get(wallet.getWalletLocation(wallet.getTargetEnv()));
        // toAbsolutePath resolves relative paths against the working directory, and normalize
        // removes . and .. parts, so /w/a/../wallet and /w/wallet count as the same folder.
        if (source.toAbsolutePath().normalize().equals(target.toAbsolutePath().normalize())) {
            logger.info(lang.entxt("WALLET_SAME_LOCATION", source.toString()));
            return;
        }
        // The first node whose isLocalNode matches the SID is used; with no match, or no nodes at
        // all, a placeholder Instance with N/A fields still gives the keys an instance.
        final Instance instance = uc.getRACInfo().getNodes().stream()
                .filter(i -> i.isLocalNode(uc.getSID())).findFirst()
                .orElse(new Instance(uc.getSID(), "N/A", "N/A"));
        try {
            // When the ewallet copy throws, cwallet.sso is not tried; an ewallet.p12 already
            // copied keeps its context key, so a restore can still remove it.
            copy(source, target, "ewallet.p12", Wallet.getContextKey(uc, instance, RollBackList.WALLET_EWALLET));
            copy(source, target, "cwallet.sso", Wallet.getContextKey(uc, instance, RollBackList.WALLET_CWALLET));
        } catch (IOException e) {
            errorMessage = lang.txt("DRAIN_FAILED_DETAILS", "WalletCopy", e.getMessage());
            throw (UPG1712) new UPG1712(e).setStatusErrorMsg(errorMessage);
        }
        logger.info(lang.entxt("END"));
    }

    private void copy(final Path sourceDir, final Path targetDir, final String file, final String contextKey)
            throws IOException {
        final Path source = sourceDir.resolve(file);
        final Path target = targetDir.resolve(file);
        // A file that is missing in the source or already present in the target is skipped and
        // gets no key, so a restore never removes a wallet file the target had before. For
        // example, if the target already has cwallet.sso, only ewallet.p12 is copied and recorded.
        if (!Files.exists(source) || Files.exists(target)) {
            logger.info(lang.entxt("WALLET_FILE_NOT_COPIED", source.toString(), target.toString()));
            return;
        }
        // The target folder is created only when there is a file to copy.
        Files.createDirectories(targetDir);
        Files.copy(source, target, StandardCopyOption.COPY_ATTRIBUTES);
        // The key is written only after the copy succeeds, so it always names a file this step
        // created.
        addJobContext(contextKey, target.toString());
    }

    @Override
    public String getMessage() {
        return lang.txt("WALLET_COPY_MSG");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
