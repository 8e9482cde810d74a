/*
 * Runs an external command in the environment chosen for the configured database and returns its
 * raw output, turning a bad run into a caller-supplied AutoUpgException. A run counts as bad when
 * the process did not succeed or its lowercased output lacks the expected token. An optional
 * pattern can excuse such a run, in which case the output is returned as if all went well.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.proc;

import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;

import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

public class ProcExecutor {

    /**
     * Same as the full overload with suppressWarningOnError set to false.
     */
    public static String execProcess(List<String> runCommand, String token, Function<String, AutoUpgException> error,
                                     Pattern ignorePattern, DispatcherHelper dispatcherHelper,
                                     ExecutionEnv.SelectDB executionEnv) throws AutoUpgException {
        return execProcess(runCommand, token, error, ignorePattern, dispatcherHelper, executionEnv, false);
    }

    public static String execProcess(List<String> runCommand, String token, Function<String, AutoUpgException> error,
                                     Pattern ignorePattern, DispatcherHelper dispatcherHelper,
                                     ExecutionEnv.SelectDB executionEnv,
                                     boolean suppressWarningOnError) throws AutoUpgException {

        ExecuteProcess exProc = new ExecuteProcess(ExecutionEnv.getEnv(dispatcherHelper.getUc(), executionEnv),
                dispatcherHelper.getLogger());
        ExecuteProcess.ProcessResult pResult = exProc.doCmds(runCommand, null, null, suppressWarningOnError);
        String rawOutput = pResult.getRawOutput();
        // Only the output is lowercased, so a token containing capitals can never match. An empty
        // token is contained in every string, so "" checks only the process result.
        if (!pResult.wasSuccessful() ||
                !rawOutput.toLowerCase().toLowerCase().contains(token)) {
            // The failure text joins the command and the output, e.g. [srvctl, stop, database]
            // with output X gives "srvctl stop database#X".
            String excMessage = String.join(" ", runCommand) + "#" + rawOutput;
            // The pattern is searched anywhere in that joined text, so it can match either the
            // command or the output; a null pattern means every bad run throws.
            if (ignorePattern == null || !ignorePattern.matcher(excMessage).find()) {
                throw error.apply(excMessage);
            }
        }
        return rawOutput;
    }
}
