package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Drives the runs of the database upgrade once the database is open for it: catctl.pl for the
 * whole database (CallUpgrade; a CDB is upgraded root and PDBs by one catctl run), or datapatch
 * in each container when a release update is applied (CallDatapatch). Each run writes its own
 * logs under the dbupgrade directory; the status is 0 only when every run ended well.
 */
public class DbUpgThreads extends BackBone {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final int jobId;
    private final ExecuteProcess executeProcess;
    private final String formattedDate;
    private final Date todaysDate;
    private final List<AbstractRunUpgrade> runs = new ArrayList<>();
    private volatile boolean stopped = false;

    public DbUpgThreads(UpgradeConfig upgCfg, UpgLogger logger, int jobId, ExecuteProcess executeProcess,
                        String formattedDate, Date todaysDate) {
        super(jobId);
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.jobId = jobId;
        this.executeProcess = executeProcess;
        this.formattedDate = formattedDate;
        this.todaysDate = todaysDate;
    }

    /**
     * Runs the upgrade (or the patch) of each container in turn; a stop ends the runs not yet
     * started.
     */
    public UpgradeStatus upgradeDriver() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("LOG_TWO_VALUES", formattedDate, todaysDate));
        final DbUpgUtils dbUpgUtils = new DbUpgUtils(upgCfg, logger);
        final DatapatchRu datapatchRu = new DatapatchRu(upgCfg, logger, getJob().getStage());
        final Database database = datapatchRu.getDatabase();
        final CheckForErrors checkForErrors = new CheckForErrors(datapatchRu.getOraHome(), upgCfg.getSID(), logger,
                upgCfg.getIgnoreErrorsAry(), getJob());
        final List<String> containers = new ArrayList<>();
        if (upgCfg.isRunRu() && upgCfg.isCdb()) {
            containers.addAll(StateUtils.ucToConNames(upgCfg, getJob().getStage()));
        } else {
            containers.add(null);
        }
        int status = 0;
        for (String containerName : containers) {
            if (stopped) {
                status = 1;
                break;
            }
            final File resumeFile = new File(dbUpgUtils.getResumeName(containerName, upgCfg.getDbName()));
            final AbstractRunUpgrade run = upgCfg.isRunRu()
                    ? new CallDatapatch(containerName, database, upgCfg, logger, checkForErrors, resumeFile,
                            formattedDate, dbUpgUtils, jobId)
                    : new CallUpgrade(containerName, database, upgCfg, logger, checkForErrors, resumeFile,
                            formattedDate, dbUpgUtils, jobId);
            synchronized (runs) {
                runs.add(run);
            }
            final int runStatus = run.doUpgrade();
            logger.info(lang.entxt("LOG_TWO_VALUES", containerName == null ? upgCfg.getDbName() : containerName, runStatus));
            if (runStatus != 0) {
                status = runStatus;
                break;
            }
        }
        logger.info(lang.entxt("END"));
        return new UpgradeStatus(status);
    }

    /**
     * Ends the processes of the runs: the running one is ended by its abort watcher once the
     * abort file is written; here the processes this driver was given are ended too.
     */
    public void stopNow() {
        logger.info(lang.entxt("START"));
        stopped = true;
        if (executeProcess != null) {
            executeProcess.destroyAllProcesses();
        }
        logger.info(lang.entxt("END"));
    }
}
