/*
 * Stops processes on other cluster hosts while rolling back a distributed RAC upgrade. runStep
 * acts only when the database is RAC, the DISTRIBUTED_UPGRADE tune setting is present and the job
 * cache holds host metadata under all_hosts_meta_info. It then sends kill -9 with each host's
 * recorded PID through ClusterwareUtils.remoteExecute and logs the command and its output.
 */
package oracle.upgrade.autoupgrade.utils.rollback.os;

import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.DBType;
import oracle.upgrade.autoupgrade.ddbu.HostMeta;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.rollback.RestoreStep;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class FinishFollowers extends BackBone implements RestoreStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public FinishFollowers(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void runStep()
    {
        logger.info(lang.entxt("START"));
        if(uc.getRACInfo().getDbType() != DBType.RAC) { return; }

        if(!uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()) {
            return;
        }

        Optional<List<HostMeta>> opcMetas = getFromCache(ContextValues.all_hosts_meta_info);
        if(!opcMetas.isPresent()) {
            return;
        }

        List<HostMeta> hostMetas = opcMetas.get();

        // The try wraps the whole loop, so the first failing host ends the loop and later hosts
        // are not signalled; the exception is only logged as a warning.
        try {
            for(HostMeta hostMeta : hostMetas) {
                // For example, a recorded PID of 4321 yields the command "kill -9 4321".
                String killRemoteProcess = String.format("kill -9 %s", hostMeta.getPID());

                logger.info(lang.entxt("RRS_MX2", killRemoteProcess));

                String output = ClusterwareUtils.remoteExecute(killRemoteProcess, hostMeta.getHostname(), logger);
                logger.info(output);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }

        logger.info(lang.entxt("END"));
    }

}
