package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.util.Map;
import java.util.function.Consumer;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * What the file steps after the upgrade share: a status for each node of the database, the edit
 * run on each node (the local one on this host, the others through the cluster), and the
 * statuses from the failures of the edits.
 */
final class FsStepsUtils {

    private static final Language lang = Language.getInstance();

    private FsStepsUtils() {
    }

    static void initStatusMap(UpgradeConfig uc, Map<String, PostActions.PostStatus> statusMap) {
        for (Instance node : uc.getRACInfo().getNodes()) {
            statusMap.put(node.getInstanceName(), PostActions.PostStatus.PENDING);
        }
    }

    static void execute(UpgradeConfig uc, UpgLogger logger, UpgradeJob job, String fileName,
                        Consumer<Instance> local, Consumer<Instance> remote) {
        for (Instance node : uc.getRACInfo().getNodes()) {
            logger.info(lang.entxt("LOG_TWO_VALUES", fileName, node));
            if (node.isLocalNode(uc.getSID())) {
                local.accept(node);
            } else {
                remote.accept(node);
            }
        }
        logger.info(lang.entxt("LOG_TWO_VALUES", job.getJobId(), fileName));
    }

    /**
     * A node whose edit failed is FAILURE, any other SUCCESS. A failure of this host's edit kept
     * under the job's instance name is kept under the node's name too.
     */
    static void evaluateExceptions(UpgradeConfig uc, Map<String, PostActions.PostStatus> statusMap,
                                   Map<String, Exception> exceptionMap) {
        for (Instance node : uc.getRACInfo().getNodes()) {
            final String name = node.getInstanceName();
            if (!exceptionMap.containsKey(name) && node.isLocalNode(uc.getSID())
                    && exceptionMap.containsKey(uc.getInstanceName())) {
                exceptionMap.put(name, exceptionMap.get(uc.getInstanceName()));
            }
            statusMap.put(name, exceptionMap.containsKey(name) ? PostActions.PostStatus.FAILURE
                    : PostActions.PostStatus.SUCCESS);
        }
    }
}
