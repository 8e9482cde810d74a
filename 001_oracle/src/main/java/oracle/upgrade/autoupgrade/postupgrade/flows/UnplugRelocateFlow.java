/*
 * Assembles the post-upgrade list for the unplug-relocate flow. The list starts with a final
 * restart, then holds one validation step per target PDB. It gets the network-file steps only when
 * the first cloned-DB entry reports the same system. That decision is made once, during assembly,
 * from the config's cloned-DB list.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ValidateNewPDB;
import oracle.upgrade.autoupgrade.postupgrade.FinalRestart;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class UnplugRelocateFlow extends AfterUpgFlow {
    private final UpgradeJob job;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final List<PostUpgradeStep> postUpgradeSteps = new ArrayList<>();;
    /**
     * Shared Language instance used to build the localized log messages below.
     */
    private final Language lang = Language.getInstance();

    public UnplugRelocateFlow(final UpgradeJob job, final UpgradeConfig uc, final UpgLogger logger) {
        this.logger = logger;
        this.uc = uc;
        this.job = job;
    }

    @Override
    public void assembleWorkflow() {
        postUpgradeSteps.add(new FinalRestart(uc, logger, job.getJobId()));
        uc.getPdbList().forEach(targetContainer -> {
            final NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder().job(job.getJobId()).logger(logger).uc(uc).container(targetContainer).stage(Stage.POSTUPGRADE).build();
            postUpgradeSteps.add(new ValidateNewPDB(properties));
        });

        // Only the first cloned-DB entry is consulted, so later entries never affect whether
        // network files are handled.
        final Optional<ClonedDB> dbLinkOptional = uc.getClonedDBs().stream().findFirst();
        // An empty cloned-DB list counts as an unknown system. The method logs and returns,
        // leaving only the restart and the PDB validations.
        if (!dbLinkOptional.isPresent()) {
            logger.info(lang.entxt("POST_UPGRADE_UNPLUG_RELOCATE_SYSTEM_UNKNOWN", job.getJobId()));
            return;
        }
        final boolean isSameSystem = dbLinkOptional.get().isSameSystem();

        // A relocation to a different system logs and stops here, so no network-file steps are
        // added.
        if (!isSameSystem) {
            logger.info(lang.entxt("POST_UPGRADE_UNPLUG_RELOCATE_DIFFERENT_SYSTEM", job.getJobId()));
            return;
        }

        logger.info(lang.entxt("POST_UPGRADE_UNPLUG_RELOCATE_SAME_SYSTEM", job.getJobId()));
        // Reached only for the same system, and even then a SKIP network-file option adds nothing.
        postUpgradeSteps.addAll(getNetworkFileSteps(uc, logger, job.getJobId()));
    }

    public List<PostUpgradeStep> getSteps() {
        return postUpgradeSteps;
    }
}
