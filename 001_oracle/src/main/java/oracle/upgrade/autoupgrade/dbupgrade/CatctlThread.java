package oracle.upgrade.autoupgrade.dbupgrade;

import java.util.List;

import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Runs catctl.pl of the target home with the command CallUpgrade built, writing its output to
 * the autoupgrade log of the container, while an AbortCatctlThread watches for the abort file.
 * The result is 0 only when catctl ended well, its log shows no error and no abort was asked.
 */
public class CatctlThread extends AbstractRunCallable {

    CatctlThread(UpgradeJob job, UpgradeConfig upgCfg, List<String> runCommand, String logFileName,
                 String formattedDate, UpgLogger logger, String containerName, CheckForErrors checkForErrors,
                 String catctlAbortFile, DbUpgUtils dbUpgUtils, String keystoreAlias) {
        super(job, upgCfg, runCommand, logFileName, formattedDate, logger, containerName, checkForErrors,
                catctlAbortFile, dbUpgUtils, keystoreAlias);
    }

    @Override
    protected int upgCallAction() {
        logger.info(lang.entxt("START"));
        final String threadName = "catctl-" + jobId + (containerName != null ? "-" + containerName : "");
        syncUpgThread(CatctlThread.class, threadName);
        final String autoUpgradeLog = setUpgLogName();
        final ExecuteProcess executeProcess =
                new ExecuteProcess(ExecutionEnv.getEnv(upgCfg, ExecutionEnv.SelectDB.TARGET), logger);
        final AbortCatctlThread abortThread = startAbortThread(executeProcess, "abort-" + threadName);
        int retStat;
        try {
            retStat = ExecuteCommand(executeProcess, autoUpgradeLog, keystoreAlias);
        } finally {
            stopAbortThread(abortThread);
        }
        retStat = checkAutoLogForErrors(autoUpgradeLog, retStat);
        retStat = checkForAbortFile(retStat);
        logger.info(lang.entxt("STOP"));
        return retStat;
    }
}
