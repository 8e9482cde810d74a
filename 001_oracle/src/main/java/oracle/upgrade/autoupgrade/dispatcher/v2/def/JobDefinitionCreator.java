/*
 * Builds AutoUpgrade job definitions by mapping each Stage to the action that carries it out. The
 * constructor stores the config, job, work option and a DispatcherAction, and reads the definition
 * mode once, so each instance is fixed in either template or real mode. getAction checks a
 * per-stage cache first. It then returns a placeholder in template mode, or picks a concrete
 * action from the stage, and for some stages also from the work option or the global
 * UpgradeSettings. logNoRestorationMsg logs a separate notice when the config has neither
 * restoration nor a release-update run set.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.helper.CommonJobDefinitionCreator;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbupgrade.AutoUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteCdbRootUpg;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteChecks;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteClonePDB;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteClonePDBRefresh;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteDbUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteDrain;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteFixUps;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteGRP;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteNonCDBToPDB;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteNonCDBToPDBUnplugRelocate;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecutePdbUpg;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecutePdbUpgFollower;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecutePostUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecutePreupgrade;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteSmartPostFx;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteSysUpdates;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteSysUpdatesPatch;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.DispatcherAction;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobDefinitions;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

@SuppressWarnings("serial")
public abstract class JobDefinitionCreator extends CommonJobDefinitionCreator<Stage, AutoUpgException, AutoUpgAction, JobStageValidation, AutoUpgStage, AutoUpgDefinition> {

    // In template mode this class generates job definitions without actually running any work

    protected final UpgradeConfig uc;
    protected final UpgradeJob job;
    protected final WorkOption workOption;
    protected final DispatcherAction dispatcherAction;
    /**
     * Read from the JobDefinitions singleton once, when the object is built, so a later mode
     * change does not affect this instance.
     */
    private final boolean isTemplateMode = JobDefinitions.getInstance().getMode() == JobDefinitions.DefinitionMode.TEMPLATE;
    private final int jobid;

    public JobDefinitionCreator(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(logger);
        this.uc = uc;
        this.job = job;
        // Cached from the job and passed to most concrete actions built in getAction.
        this.jobid = job.getJobId();
        this.workOption = uc.getWorkOption();
        // isTemplateMode is already set here, because field initializers run right after
        // super(logger) and before the rest of this body.
        this.dispatcherAction = new DispatcherAction(job, uc, logger, isTemplateMode);
    }

    /**
     * Get the AutoUpgAction for each Stage, caching the result. In template mode, return an AutoUpgAction that throws if execute or stop is called.
     *
     * @param stage Stage for which an Action should be provided
     * @return AutoUpgAction for this Stage
     */
    @Override
    public AutoUpgAction getAction(final Stage stage) {

        // stageActionMap comes from the superclass. A hit returns the same instance, so repeated
        // calls for one stage share that action's state.
        AutoUpgAction action = stageActionMap.get(stage);
        if (action != null) return action;

        // Template placeholders are never cached, so each call builds a new one, and none of them
        // can run.
        if (isTemplateMode) return new AutoUpgAction() {
            @Override
            public boolean executeStage() {
                // Running or stopping a template stage fails at once with IllegalStateException
                // instead of doing any work.
                throw new IllegalStateException();
            }
            @Override
            public void stopNow() {
                throw new IllegalStateException();
            }
        };

        switch (stage) {
            case CLONEPDB:
                action = new ExecuteClonePDB(jobid, uc, logger);
                break;
            case REFRESHPDB:
                action = new ExecuteClonePDBRefresh(jobid, uc, logger);
                break;
            case GRP:
                action = new ExecuteGRP(uc, logger, jobid);
                break;
            case PREUPGRADE:
                action = new ExecutePreupgrade(jobid, uc, logger);
                break;
            case PRECHECKS:
            case POSTCHECKS:
                // Both checks stages use one class and are told apart by the stage argument. Each
                // stage still gets its own cached instance.
                action = new ExecuteChecks(uc, jobid, logger, stage);
                break;
            case PREFIXUPS:
                action = new ExecuteFixUps(uc, jobid, logger, stage);
                break;
            case DRAIN:
                action = new ExecuteDrain(uc, logger, jobid);
                break;
            case DBUPGRADE:
                // With proactiveFixups, DBUPGRADE gets the CDB root upgrade action. Any other work
                // option builds an AutoUpgrade engine and wraps it, and POSTFIXUPS below follows
                // the same split.
                if (workOption == WorkOption.proactiveFixups) {
                    action = new ExecuteCdbRootUpg(uc, logger, jobid);
                } else {
                    AutoUpgrade dbUpgrade = new AutoUpgrade(uc, logger, job.getJobId());
                    action = new ExecuteDbUpgrade(uc, jobid, logger, dbUpgrade);
                }
                break;
            case POSTFIXUPS:
                if (workOption == WorkOption.proactiveFixups) {
                    action = new ExecuteSmartPostFx(uc, logger, jobid);
                } else {
                    action = new ExecuteFixUps(uc, jobid, logger, stage);
                }
                break;
            case POSTUPGRADE:
                action = new ExecutePostUpgrade(uc, logger, jobid);
                break;
            case NONCDBTOPDB:
            case UNPLUGWORK:
                // Every work option except unplugRelocate, a null one included, gets the plain
                // conversion action. NONCDBTOPDB and UNPLUGWORK share this choice.
                if (workOption != WorkOption.unplugRelocate) {
                    action = new ExecuteNonCDBToPDB(uc, stage, logger, jobid);
                } else {
                    action = new ExecuteNonCDBToPDBUnplugRelocate(uc, stage, logger, jobid);
                }
                break;
            case SYSUPDATES:
                // The deployment mode comes from the global UpgradeSettings singleton, not from
                // uc, and is read on each call that reaches this case.
                if (uc.isPatchingInNormalModeWithRac()) {
                    action = new ExecuteSysUpdatesPatch(uc, logger, jobid, UpgradeSettings.getInstance().getDepMode());
                } else {
                    action = new ExecuteSysUpdates(uc, logger, jobid, UpgradeSettings.getInstance().getDepMode());
                }
                break;
            case PDBSUPG:
                // The follower flag also comes from global settings, not from this job's config.
                if (UpgradeSettings.getInstance().isFollower()) {
                    action = new ExecutePdbUpgFollower(uc, logger, jobid);
                } else {
                    action = new ExecutePdbUpg(uc, logger, jobid);
                }
                break;
            default:
                // A stage with no case here throws with its name and leaves the cache unchanged.
                throw new IllegalArgumentException(stage.name());
        }
        // Only real actions reach the cache. If a constructor above throws, nothing is stored, and
        // the next call tries again.
        stageActionMap.put(stage, action);
        return action;
    }


    protected void logNoRestorationMsg(){
        // The notice is logged only when isRestoration and isRunRu are both false. Otherwise the
        // method does nothing.
        if (!uc.isRestoration() && !uc.isRunRu()) {
            // If the DB is SE, report it, but there is nothing to worry about ... this is normal behavior
            if (uc.getDbEdition() == DbEdition.SE) {
                // Both text forms from lang are passed for the same key and SID.
                logger.info(
                        lang.entxt("RJ_JOB_DB_IS_SE", uc.getSID()),
                        lang.txt("RJ_JOB_DB_IS_SE", uc.getSID())
                );
            } else {
                logger.info(
                        lang.entxt("RJ_JOB_DB_NO_BACKUP", uc.getSID()),
                        lang.txt("RJ_JOB_DB_NO_BACKUP", uc.getSID())
                );
            }
        }
    }

}
