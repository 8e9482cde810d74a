/*
 * The step returns early unless the cluster info marks the database as a clusterware resource.
 * Otherwise it builds a DispatcherHelper from the source Database, the configuration, the logger
 * and the job's id and stage name. It then calls RACStatic.shutdownRACServices and, after that,
 * manageRACInSource. A failure in either keeps its status text in errorMessage and is rethrown.
 */
package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.RACStatic;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Readies a cluster database for its upgrade: its services are stopped, the database is stopped
 * and disabled in the cluster's registry and restarted on this node alone. A database that is no
 * cluster resource needs nothing.
 */
public class RACConfigForUpgrade extends BackBone implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String errorMessage = null;

    public RACConfigForUpgrade(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // The early return skips the END log and leaves errorMessage null.
        if (!uc.getRACInfo().isClusterwareResource()) {
            logger.info(lang.entxt("RAC_COMMAND", "not a cluster resource, nothing to do"));
            return;
        }
        // Built only after the check, so a database outside the cluster never gets a source
        // Database handle here.
        final DispatcherHelper helper = new DispatcherHelper.DispatcherHelperBuilder()
                .db(Database.useSource(logger, uc, getJob().getStageName())).uc(uc).logger(logger)
                .job(getJob().getJobId()).stage(getJob().getStageName()).build();
        try {
            // Services are stopped before the database is handled; when this call throws,
            // manageRACInSource does not run.
            RACStatic.shutdownRACServices(helper);
            RACStatic.manageRACInSource(helper);
        } catch (AutoUpgException e) {
            errorMessage = e.getStatusErrorMsg();
            throw e;
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public String getMessage() {
        // The text is the same whether or not the database turns out to be a cluster resource.
        return lang.txt("RAC_COMMAND", "configure the cluster database for the upgrade");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
