package oracle.upgrade.autoupgrade.dbupgrade;

import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Runs datapatch with the command CallDatapatch built (in the home of the update: the target,
 * or the source for a restore), writing its output to the prefixed autoupgrade log of the
 * container, while an AbortCatctlThread watches for the abort file.
 */
public class DatapatchThread extends AbstractRunCallable {

    DatapatchThread(UpgradeJob job, UpgradeConfig upgCfg, List<String> runCommand, String logFileName,
                    String formattedDate, UpgLogger logger, String containerName, CheckForErrors checkForErrors,
                    String catctlAbortFile, DbUpgUtils dbUpgUtils, String keystoreAlias) {
        super(job, upgCfg, runCommand, logFileName, formattedDate, logger, containerName, checkForErrors,
                catctlAbortFile, dbUpgUtils, keystoreAlias);
    }

    @Override
    protected int upgCallAction() {
        logger.info(lang.entxt("START"));
        final String threadName = "datapatch-" + jobId + (containerName != null ? "-" + containerName : "");
        syncUpgThread(DatapatchThread.class, threadName);
        final DatapatchRu datapatchRu = new DatapatchRu(upgCfg, logger, getJob().getStage());
        final String autoUpgradeLog = setUpgLogName(datapatchRu.getPrefix());
        final ExecuteProcess executeProcess = datapatchRu.getExecuteProcess();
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
