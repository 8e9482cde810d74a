/*
 * Runs sc query with the source home's environment and turns the output into a ServiceState. The
 * checks come in order. A STATE line wins first. Failing that, a not-installed error gives
 * NON_EXISTENT. Anything else is logged as a warning and gives UNKNOWN. Any failure ends in
 * UNKNOWN rather than an exception.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Asks the service control manager (sc query) for the state of a Windows service.
 */
final class WindowsServiceReporter {

    /** "STATE              : 4  RUNNING" */
    private static final Pattern STATE = Pattern.compile("STATE\\s*:\\s*\\d+\\s+(\\w+)");
    /** The error of sc for a service that is not installed. */
    private static final Pattern NOT_INSTALLED = Pattern.compile("\\b1060\\b|does not exist");

    private WindowsServiceReporter() {
    }

    static ServiceState getServiceStatus(final UpgradeConfig upgcfg, final UpgLogger logger, final String serviceName) {
        final ExecuteProcess.ProcessResult result = new ExecuteProcess(ExecutionEnv.getSourceEnv(upgcfg), logger)
                .doCmds(Arrays.asList("sc", "query", serviceName), null, null, true);
        final String output = result.getRawOutput();
        final Matcher state = STATE.matcher(output);
        // find rather than matches, so the STATE line can sit anywhere in the output.
        if (state.find()) {
            try {
                // Locale.ROOT keeps the upper-casing independent of the default locale. For
                // example, "running" becomes RUNNING, while a state word with no constant, such as
                // PAUSED, throws and becomes UNKNOWN.
                return ServiceState.valueOf(state.group(1).toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                logger.info("Service " + serviceName + " is " + state.group(1));
                return ServiceState.UNKNOWN;
            }
        }
        // Checked only when there is no STATE line. The word boundaries keep 1060 from matching
        // inside a longer number such as 10600.
        if (NOT_INSTALLED.matcher(output).find()) {
            return ServiceState.NON_EXISTENT;
        }
        logger.warn("The state of service " + serviceName + " cannot be read: " + result.getLoggedOutput());
        return ServiceState.UNKNOWN;
    }
}
