/*
 * Decides whether the fixups for the CDB$ROOT container may run at the end of an upgrade and, if
 * so, runs them through a ContainerExecutor. isOkayToRunRootFixups refuses in several cases: RU is
 * not set to run, the work option is neither proactiveFixups nor normal, or earlier work failed.
 * Failures found in PDB statuses or failure logs write NO to the cached dupg_pdbs_succeeded value,
 * and approval writes YES. In distributed upgrades only the leader checks cached PDB upgrade and
 * post-fixup statuses plus each host's failure log. Otherwise a single local failure log decides.
 * stopNow forwards to the executor once execute has created it.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbchecks.pc.ContainerExecutor;
import oracle.upgrade.autoupgrade.ddbu.HostMeta;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class RootOnlyFixups extends BackBone implements Stoppable {
    private final UpgradeConfig uc;
    private final Stage stage;
    private final UpgradeJob job;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * Assigned only by execute when the checks pass, and stays null otherwise; stopNow checks it
     * for null before stopping.
     */
    private ContainerExecutor newAction;

    public RootOnlyFixups(UpgradeConfig uc, UpgLogger logger, UpgradeJob job) {
        setJobId(job.getJobId());
        this.uc = uc;
        this.stage = job.getStage();
        this.logger = logger;
        this.job = job;
    }

    public void execute() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        boolean isOkayToRunRootFixups = isOkayToRunRootFixups();
        if (isOkayToRunRootFixups) {
            logger.info(lang.entxt("SM_M2"));

            // The executor targets only the root container and uses this job's id from BackBone.
            newAction = new ContainerExecutor(
                    "CDB$ROOT", uc, logger, getJob().getJobId());
            newAction.execute();

            logger.info(lang.entxt("SM_M3"));
        }
        logger.info(lang.entxt("STOP"));
    }

    private boolean isOkayToRunRootFixups() {
        logger.info(lang.entxt("START"));

        if (!uc.isRunRu()) {
            logger.info(lang.entxt("SM_M8"));
            logger.info(lang.entxt("STOP"));
            return false;
        }

        // Example: for any work option other than proactiveFixups or normal this is true, and the
        // method returns false without writing to the cache.
        boolean isWorkOptionNotOkay =
                uc.getWorkOption() != WorkOption.proactiveFixups &&
                uc.getWorkOption() != WorkOption.normal;

        if (isWorkOptionNotOkay) {
            logger.info(lang.entxt("SM_M7", uc.getWorkOption()));
            logger.info(lang.entxt("STOP"));
            return false;
        }

        // Only the existence of a file with this name is checked, either in the per-host job
        // directories or in the local POSTFIXUPS directory. Its content is never read.
        String failedPostFixupFileName = "failed_postfixups.log";

        // The presence of the tune setting alone selects the distributed path; its value is not
        // read.
        if(uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()) {
            // Followers return without writing dupg_pdbs_succeeded, which leaves that value to
            // whatever the leader stores.
            if (UpgradeSettings.getInstance().isFollower()) {
                // check only the Leader host to do the post fixups execution.
                // Exit the post fixups for other followers.
                logger.info(lang.entxt("SM_M5"));
                logger.info(lang.entxt("STOP"));
                return false;
            }
            /*
             * Check the PDB upgrade status of each container. If at least one
             * PDB failed, skip the root fixups execution done at the end of the upgrade.
             */
            for (String conName : uc.getPdbNamesList(Stage.PDBSUPG)) {
                Optional<Status> opcStatus;
                // Containers with no cached status are skipped, so only an explicit ERROR status
                // stops the fixups.
                opcStatus = getFromConName(conName, ContextValues.container_status);
                if (!opcStatus.isPresent()) {
                    continue;
                }
                Status status = opcStatus.get();
                if (status == Status.ERROR) {
                    saveToCache(ContextValues.dupg_pdbs_succeeded, "NO");
                    logger.errorBoth("SM_M6", conName);
                    logger.info(lang.entxt("STOP"));
                    return false;
                }

            }

            /*
             * Check for fixups success from the upgrade jobs. If there is at
             * least one PDB fixups failure, skip the root fixups execution done at the end of the upgrade.
             */
            for (String conName : uc.getPdbNamesList(Stage.POSTFIXUPS)) {
                // Same rule for containers listed under the POSTFIXUPS stage, except that a
                // failure here logs SM_M4 instead of SM_M6.
                Optional<Status> opcStatus;
                opcStatus = getFromConName(conName, ContextValues.container_status);
                if (!opcStatus.isPresent()) {
                    continue;
                }
                Status status = opcStatus.get();
                if (status == Status.ERROR) {
                    saveToCache(ContextValues.dupg_pdbs_succeeded, "NO");
                    logger.errorBoth("SM_M4", conName);
                    logger.info(lang.entxt("STOP"));
                    return false;
                }

            }

            // Without cached host metadata, the per-host failure-log check is skipped entirely and
            // the method goes on to approve.
            Optional<List<HostMeta>> opcMetas = getFromCache(ContextValues.all_hosts_meta_info);
            if (opcMetas.isPresent()) {
                Path jobDir = Paths.get(uc.path(UpgradeDirectory.JOB_DIRECTORY.name()));
                List<HostMeta> hostMetas = opcMetas.get();
                for (HostMeta hostMeta : hostMetas) {
                    // construct path for the failure
                    Path failPostFixupsPath = Paths.get(jobDir.toString(), hostMeta.getHostname(), hostMeta.getInstanceName(),
                        String.valueOf(job.getJobId()), "postfixups", failedPostFixupFileName);
                    // Example: host h1, instance i1 and job 5 give <job
                    // directory>/h1/i1/5/postfixups/failed_postfixups.log. The first host whose
                    // file exists stops the fixups.
                    File failPostFixups = new File(failPostFixupsPath.toString());
                    if (failPostFixups.exists()) {
                        saveToCache(ContextValues.dupg_pdbs_succeeded, "NO");
                        logger.errorBoth("SM_M4", hostMeta.getInstanceName());
                        logger.info(lang.entxt("STOP"));
                        return false;
                    }
                }
            }
        } else {
            // Non-distributed case: one failure log in this job's POSTFIXUPS directory decides,
            // and the database name is reported on failure.
            String failedPostFixupsFile = uc.getPath(UpgradeDirectory.POSTFIXUPS_DIR) + Constants.FILE_SEP + failedPostFixupFileName;
            File failPostFixups = new File(failedPostFixupsFile);
            if (failPostFixups.exists()) {
                saveToCache(ContextValues.dupg_pdbs_succeeded, "NO");
                logger.errorBoth("SM_M4", uc.getDbName());
                logger.info(lang.entxt("STOP"));
                return false;
            }
        }

        // Reached only when no check above returned false.
        saveToCache(ContextValues.dupg_pdbs_succeeded, "YES");
        return true;
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        // let's try to stop this thing, once its executor is running...
        if (newAction != null) {
            // This stops only an executor that already exists. A call before execute creates one
            // has no effect on a later run.
            newAction.stopNow();
        }
        logger.info(lang.entxt("END"));
    }
}
