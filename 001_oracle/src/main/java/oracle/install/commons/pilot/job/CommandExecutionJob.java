/*
 * Builds the engine settings from a job's settings, runs the command, and turns the engine's
 * result into the job's status. createExecutionSettings resolves variables in the command,
 * arguments, environment values, secret values, key file, sudo or pbrun path and run-as user. It
 * records the resolved arguments on the job settings, where the log line and the Perl and SQL
 * subclasses read them back. Subclasses override createExecutionSettings or getCommand to change
 * what is run, while call stays the same.
 */
package oracle.install.commons.pilot.job;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.driver.JobVariableLoader;
import oracle.install.commons.pilot.engine.Channel;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.progress.Status;

/**
 * A job that runs a plain command (PLAIN_COMMAND): the job's command with its arguments (each
 * argument's name, then its value when it takes one; ${variables} replaced), its environment
 * variables, and its secret arguments as the answers to the command's prompts, on the nodes and as
 * the user that its execution information names, through the command execution engine. It
 * succeeds when the command ends with exit status 0 on every node.
 */
public class CommandExecutionJob extends DataDrivenJob<ExecutionResult> {

    private static final Logger logger = Logger.getLogger(CommandExecutionJob.class.getName());

    public CommandExecutionJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    public ExecutionResult call() throws Exception {
        setStatus(Status.INPROGRESS);
        JobSettings jobSettings = getJobStatus().getJobSettings();
        // Settings are built before the log line because building them sets the final arguments it
        // prints.
        CommandExecutionEngine.CommandExecutionSettings settings = createExecutionSettings(jobSettings);
        // The engine writes into this result object held by the job status, and it is read back
        // below.
        ExecutionResult executionResult = getJobStatus().getExecutionResult();
        logger.log(Level.INFO, "Running the job " + getId() + ": " + settings.getCommand() + " " + jobSettings.getFinalArgs());
        new CommandExecutionEngine().execute(settings, executionResult);
        // Both must hold: a run the engine reports as successful still fails here on a non-zero
        // exit code.
        if (executionResult.isSuccess() && executionResult.getExitCode() == 0) {
            setStatus(Status.SUCCEEDED);
        } else {
            // The failure message carries the job id and the exit code.
            addStatusMessage(new ValidationStatusMessage(PilotErrorCode.JOB_EXECUTION_FAILED_ERR, getId(),
                                                         Integer.valueOf(executionResult.getExitCode())));
            setStatus(Status.FAILED);
        }
        return executionResult;
    }

    public void retry() throws Exception {
        // A retry runs the whole job again, with the settings rebuilt from the current variables.
        call();
    }

    /**
     * The command that the job runs, its variables replaced.
     */
    protected String getCommand(JobSettings jobSettings) throws PilotException {
        return replace(jobSettings, jobSettings.getCommand());
    }

    /**
     * What to run and how, from the job's settings.
     */
    protected CommandExecutionEngine.CommandExecutionSettings createExecutionSettings(JobSettings jobSettings)
        throws PilotException {
        CommandExecutionEngine.CommandExecutionSettings settings =
            new CommandExecutionEngine.CommandExecutionSettings();
        settings.setCommand(getCommand(jobSettings));

        List<String> args = new ArrayList<String>();
        if (jobSettings.getArgs() != null) {
            // Arguments follow the order of the job's argument map; each gives its name, then its
            // value only when it expects one and has one. E.g. -silent without a value and
            // -responseFile with value ${DIR}/x.rsp give [-silent, -responseFile, DIR's value
            // followed by /x.rsp].
            for (VariableSettings arg : jobSettings.getArgs().values()) {
                args.add(replace(jobSettings, arg.getName()));
                if (arg.isValueExpected() && arg.getValue() != null) {
                    args.add(replace(jobSettings, arg.getValue()));
                }
            }
        }
        // Stored on the job settings so the log line in call and the Perl and SQL jobs can read
        // the resolved list.
        jobSettings.setFinalArgs(args);
        settings.setArgs(args);

        Map<String, String> envVars = new LinkedHashMap<String, String>();
        if (jobSettings.getEnvVariables() != null) {
            for (VariableSettings envVar : jobSettings.getEnvVariables().values()) {
                // Only values are resolved; names are used as written, and a repeated name keeps
                // its last value.
                envVars.put(envVar.getName(), replace(jobSettings, envVar.getValue()));
            }
        }
        settings.setEnvVars(envVars);

        Map<String, String> stdin = new LinkedHashMap<String, String>();
        if (jobSettings.getSecreteArgs() != null) {
            for (VariableSettings secretArg : jobSettings.getSecreteArgs().values()) {
                String value = replace(jobSettings, secretArg.getValue());
                // Secret values go to the command's input keyed by name, never into the argument
                // list the log line prints; a null or empty value after resolving adds no entry.
                if (value != null && !value.isEmpty()) {
                    stdin.put(secretArg.getName(), value);
                }
            }
        }
        settings.setStdin(stdin);
        settings.setInputStreamHandlingType(jobSettings.getInputStreamHandlingType());

        ExecutionInfo executionInfo = jobSettings.getExecutionInfo();
        // Without execution information, none of the node, user or mode settings are set.
        if (executionInfo != null) {
            settings.setNodes(executionInfo.getRunOnNodes());
            if (executionInfo.getRunInParallel() != null) {
                settings.setRunParallel(executionInfo.getRunInParallel().booleanValue());
            }
            settings.setAuthenticationType(executionInfo.getAuthenticationType());
            settings.setSshKeyFile(replace(jobSettings, executionInfo.getSSHKeyFilePath()));
            // The passphrase and password are passed as given, with no variables resolved.
            settings.setSSHKeyPassphrase(executionInfo.getSSHKeyPassphrase());
            settings.setPassword(executionInfo.getRunAsUserPassword());
            if (executionInfo.getRunAsMethod() == ExecutionInfo.RunAsMethod.ROOT) {
                ExecutionInfo.RootExecutionMethod method = executionInfo.getRootExecutionMethod();
                if (method == ExecutionInfo.RootExecutionMethod.SUDO) {
                    settings.setConfigMode(Channel.ChannelMode.SUDO);
                    settings.setSudoPath(replace(jobSettings, executionInfo.getSudoPath()));
                    settings.setRunAsUser(replace(jobSettings, executionInfo.getRunAsUserName()));
                } else if (method == ExecutionInfo.RootExecutionMethod.PBRUN) {
                    settings.setConfigMode(Channel.ChannelMode.PBRUN);
                    // pbrun reuses the sudo path setting for its own path, with the mode set to
                    // PBRUN.
                    settings.setSudoPath(replace(jobSettings, executionInfo.getPbrunPath()));
                    settings.setRunAsUser(replace(jobSettings, executionInfo.getRunAsUserName()));
                } else {
                    // Any other root method, a null one included, runs as the root user in ROOT
                    // mode.
                    settings.setConfigMode(Channel.ChannelMode.ROOT);
                    settings.setRunAsUser(Channel.ROOT_USER);
                }
            } else if (executionInfo.getRunAsUserName() != null) {
                // Not root: only the user changes, and the channel mode is left as it is.
                settings.setRunAsUser(replace(jobSettings, executionInfo.getRunAsUserName()));
            }
        }
        return settings;
    }

    private String replace(JobSettings jobSettings, String text) throws PilotException {
        // Variables are resolved from the context's global map and the job's own arguments and
        // environment variables.
        return JobVariableLoader.getInstance().replaceVariables(text, getJobContext().getGlobalVariableMap(),
                                                                jobSettings.getArgs(), jobSettings.getEnvVariables());
    }
}
