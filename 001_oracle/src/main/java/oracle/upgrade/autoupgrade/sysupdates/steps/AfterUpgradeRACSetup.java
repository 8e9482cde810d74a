/*
 * Post-upgrade step for in-place upgrades that also upgrade the cluster software (CRS): it points
 * the cluster's SRVCTL environment at the target TNS directory, then hands cluster registration to
 * RACStatic. executeStep runs its checks in order. Either failed mode check logs AURS_M3 and
 * returns before anything changes. When a RAC TNS value is configured, a SrvctlConfig built from
 * the source environment sets TNS_ADMIN to the target TNS directory. A CommonException from it is
 * rethrown as an AutoUpgException and stops the step before the cluster handover. The handover
 * gets a DispatcherHelper built around a source-side Database for the current job's stage.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import java.util.Optional;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.config.rac.SrvctlConfig;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.RACStatic;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class AfterUpgradeRACSetup extends BackBone implements PostUpgradeStep {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    /**
     * The job id is stored through BackBone so that getJob() can later supply the stage name and
     * id passed to the RAC handover.
     */
    public AfterUpgradeRACSetup(UpgradeConfig uc, UpgLogger logger, int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        if(!uc.getWorkOption().isInPlaceUpgrade()) {
            //Nothing to do outside in-place mode
            logger.infoBoth("AURS_M3");
            return;
        }
        if(!uc.getRACInfo().isCrsUpgrade()){
            //Nothing to do without a CRS upgrade
            logger.infoBoth("AURS_M3");
            return;
        }
        // Only whether this value is present matters. The TNS_ADMIN value written comes from the
        // target TNS directory, not from this value.
        Optional<String> srvctlTnsAdmin = uc.getRACInfo().getTnsRac();
        if(srvctlTnsAdmin.isPresent()){
            //Point TNS_ADMIN in the SRVCTL config to the target directory
            try{
                SrvctlConfig srvctlConfig = new SrvctlConfig(uc,ExecutionEnv.getSourceEnv(uc),logger);
                srvctlConfig.setEnvVarsInSRVCTL(ExecutionEnv.EnvVar.TNS_ADMIN.name(), uc.getTargetTnsAdminDir());
            } catch (CommonException e) {
                throw AutoUpgException.convertToUpgrade(e);
            }

        }

        // Runs on every in-place CRS upgrade, whether or not TNS_ADMIN was changed above.
        RACStatic.manageRACInTarget(new DispatcherHelper.DispatcherHelperBuilder()
                .db(Database.useSource(logger, uc, getJob().getStageName()))
                .uc(uc)
                .logger(logger)
                .job(getJob().getJobId())
                .build());

        logger.info(lang.entxt("END"));
    }

    @Override
    public String getMessage() {
        return lang.entxt("AURS_M2");
    }

    @Override
    public String getDetails() {
        // getDetails returns the localized text and getENDetails returns the English text for the
        // same key.
        return lang.txt("AURS_M1");
    }

    @Override
    public String getENDetails() {
        return lang.entxt("AURS_M1");
    }
}
