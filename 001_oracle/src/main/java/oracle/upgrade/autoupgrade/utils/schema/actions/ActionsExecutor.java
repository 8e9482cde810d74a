package oracle.upgrade.autoupgrade.utils.schema.actions;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.commons.utils.errors.COM109;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Runs the scripts the user configured for a job (before_action, after_action): a shell script
 * with sh, a SQL script with the home's sqlplus as sysdba, PowerShell, batch or cmd scripts with
 * their interpreter, in the environment of the database (the source before the upgrade, the
 * target after it). Its output goes to before_action.log or after_action.log of the job. A failed
 * script stops the job when the action is critical; otherwise the failure is only logged.
 */
public final class ActionsExecutor {

    private static final Language lang = Language.getInstance();

    private ActionsExecutor() {
    }

    public static void runBeforeAction(UpgradeConfig uc, UpgLogger logger) throws CommonException {
        runAction(uc.getBeforeAction(), uc, ExecutionEnv.SelectDB.SOURCE, "before_action.log", logger);
    }

    public static void runAfterAction(UpgradeConfig uc, UpgLogger logger) throws CommonException {
        runAction(uc.getAfterAction(), uc, ExecutionEnv.SelectDB.TARGET, "after_action.log", logger);
    }

    /**
     * Runs the script of the action in the environment of the database chosen, its output in the
     * job's log file of that name.
     */
    public static void runAction(UserAction action, UpgradeConfig uc, ExecutionEnv.SelectDB selectDB, String logName,
                            UpgLogger logger) throws CommonException {
        if (action.isUndefined()) {
            return;
        }
        final ExecutionEnv env = ExecutionEnv.getEnv(uc, selectDB);
        final List<String> command = new ArrayList<>();
        List<String> input = null;
        switch (action.getActionType()) {
            case SQL:
                command.addAll(Arrays.asList(Paths.get(env.getOracleHome(), "bin", "sqlplus").toString(), "-S", "/nolog"));
                input = Arrays.asList("CONNECT / AS SYSDBA", "WHENEVER SQLERROR EXIT FAILURE",
                        "@" + action.getScript(), "EXIT");
                break;
            case POWERSHELL:
                command.addAll(Arrays.asList("powershell", "-File", action.getScript()));
                break;
            case BATCH:
            case CMD:
                command.addAll(Arrays.asList("cmd", "/c", action.getScript()));
                break;
            case SHELL:
            default:
                command.addAll(Arrays.asList("/bin/sh", action.getScript()));
                break;
        }
        final String log = Paths.get(uc.path(UpgradeDirectory.JOB_DIRECTORY.name()), logName).toString();
        logger.info(lang.entxt("LOG_TWO_VALUES", command, log));
        final ExecuteProcess.ProcessResult result = new ExecuteProcess(env, logger).doCmds(command, input, log);
        if (!result.wasSuccessful()) {
            logger.warn(lang.entxt("LOG_TWO_VALUES", action.getScript(), result.getErrorCode()));
            if (action.isCritical()) {
                throw new COM109(action.getScript(), result.getErrorCode());
            }
        }
    }
}
