/*
 * Removes wallet files recorded in the job context during a rollback, on the local node, on remote
 * cluster nodes, or on both. runStep walks every node in the RAC information and reads four
 * optional paths for each node from the job context. Paths for the local node go to a local
 * delete, and paths for other nodes go to a remote delete through ClusterwareUtils. A missing
 * context key or a missing local file is skipped, and a failed delete is only logged as a warning,
 * so one failure does not stop the remaining files or nodes.
 */
package oracle.upgrade.autoupgrade.utils.rollback.fs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.rollback.RestoreStep;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.wallet.Wallet;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class WalletRemoval extends BackBone implements RestoreStep {

    private final Language lang = Language.getInstance();

    private final UpgradeConfig uc;
    private final UpgLogger logger;

    /**
     * Selects which nodes are acted on: LOCAL_AND_REMOTE touches both, LOCAL only the node whose
     * instance matches the configured SID, and REMOTE only the other nodes.
     */
    private final RemovalOptions option;

    public enum RemovalOptions {
        LOCAL_AND_REMOTE,
        LOCAL,
        REMOTE
    }

    public WalletRemoval(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this(uc, logger, jobId, RemovalOptions.LOCAL_AND_REMOTE);
    }

    /**
     * setJobId loads the job from the jobs table by id and throws NullPointerException when no job
     * is registered under that id.
     */
    public WalletRemoval(UpgradeConfig uc, UpgLogger logger, int jobId, RemovalOptions option) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
        this.option = option;
    }

    @Override
    public void runStep() {
        logger.info(lang.entxt("START"));

        for (Instance instance: uc.getRACInfo().getNodes()) {
            boolean isLocalNode = instance.isLocalNode(uc.getSID());

            // Each context key is built per instance, so a path saved for one node is only removed
            // for that node; absent keys stay as empty Optionals and are ignored.
            List<Optional<String>> wallets = new ArrayList<>();
            wallets.add(getJobContext(Wallet.getContextKey(uc, instance, RollBackList.WALLET_EWALLET)));
            wallets.add(getJobContext(Wallet.getContextKey(uc, instance, RollBackList.WALLET_CWALLET)));
            wallets.add(getJobContext(Wallet.getContextKey(uc, instance, RollBackList.OVERRIDE_EWALLET)));
            wallets.add(getJobContext(Wallet.getContextKey(uc, instance, RollBackList.OVERRIDE_CWALLET)));

            if (isLocalNode && option != RemovalOptions.REMOTE) {
                walletRemovalLocal(wallets);
            }

            if (!isLocalNode && option != RemovalOptions.LOCAL) {
                walletRemoveRemote(wallets, instance);
            }
        }

        logger.info(lang.entxt("END"));
    }


    private void walletRemovalLocal(List<Optional<String>> wallets) {
        wallets.forEach(wallet -> wallet.ifPresent(file -> removeFile(Paths.get(file))));
    }

    private void walletRemoveRemote(List<Optional<String>> wallets, Instance instance) {
        // Remote deletion runs only when the cluster is a clusterware resource; otherwise remote
        // nodes are skipped without any log line.
        if (uc.getRACInfo().isClusterwareResource()) {
            wallets.forEach(wallet -> wallet.ifPresent(file -> remoteRemoveFile(file, instance.getHostName(), logger)));
        }
    }

    private void removeFile(Path path) {
        // A path that no longer exists is skipped silently, so repeating the step on already
        // removed files logs nothing.
        if(Files.exists(path)) {
            try {
                logger.info(lang.entxt("PR_M9", path.toString(), getJob().getJobId()));
                Files.delete(path);
            } catch (IOException e) {
                logger.warn(lang.entxt("PR_M8", path.toString(), getJob().getJobId()), e);
            }
        }
    }

    private void remoteRemoveFile(String path, String hostname, UpgLogger logger) {
        try {
            logger.info(lang.entxt("PR_M10", path, getJob().getJobId(), hostname));
            ClusterwareUtils.remoteDelete(path, hostname, logger);
        } catch (IOException e) {
            logger.warn(lang.entxt("PR_M11", path, getJob().getJobId(), hostname), e);
        }
    }
}
