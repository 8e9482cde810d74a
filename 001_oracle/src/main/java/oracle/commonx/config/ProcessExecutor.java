package oracle.commonx.config;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.commons.context.Constants;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;

/**
 * Runs the utilities of a home (srvctl, lsnrctl, ...).
 */
public final class ProcessExecutor {

    private ProcessExecutor() {
    }

    /**
     * Runs ORACLE_HOME/bin/UTILITY with the arguments in the environment given.
     *
     * @param env                    the environment; its home holds the utility
     * @param executeProcess         runs the process
     * @param utility                the utility's name, without extension
     * @param args                   the arguments
     * @param suppressWarningOnError true to log a failure without a warning
     * @param batchOnWindows         true when the utility is a batch file on Windows (.bat), else
     *                               an executable (.exe)
     * @return the result of the run
     */
    public static ExecuteProcess.ProcessResult runOracleUtility(final ExecutionEnv env, final ExecuteProcess executeProcess,
                                                                final String utility, final List<String> args,
                                                                final boolean suppressWarningOnError,
                                                                final boolean batchOnWindows) {
        final String name = Constants.IS_WINDOWS ? utility + (batchOnWindows ? ".bat" : ".exe") : utility;
        final List<String> command = new ArrayList<>();
        command.add(Paths.get(env.getOracleHome(), "bin", name).toString());
        command.addAll(args);
        return executeProcess.doCmds(command, null, null, suppressWarningOnError);
    }
}
