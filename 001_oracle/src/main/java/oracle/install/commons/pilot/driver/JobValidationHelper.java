/*
 * Checks an application's job definitions before they run and collects every problem found as a
 * ValidationStatusMessage instead of stopping at the first one. The context-level validate checks
 * the name, the type, the global variables and the lock pairs and providers, then hands each job
 * to the per-job validate. The per-job validate recurses into the child jobs of composite jobs and
 * into revert jobs. Variable references are checked by running each value through
 * JobVariableLoader.replaceVariables and turning any PilotException it throws into a message.
 * Duplicate job ids are looked for only once every other check has passed, across a flattened list
 * that also holds nested child jobs.
 */
package oracle.install.commons.pilot.driver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.AppType;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.pilot.util.lockmanager.LockManagerHelper;
import oracle.install.commons.util.StatusMessages;

public class JobValidationHelper {
    
    
    /**
     * A null context gives an empty list. Messages pile up in a fixed order: name, type, global
     * variables, lock checks, per-job results and, last, duplicate ids. The per-job results are
     * already de-duplicated within each job but not across jobs.
     */
    public static StatusMessages<ValidationStatusMessage> validate(final JobContext jobContext)  throws PilotException{
        final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
        
        if (jobContext != null) {
            final String appId                                  = jobContext.getName();
            
            // Validate application ID
            if(appId == null || appId.isEmpty() ) {
                messages.add(new ValidationStatusMessage(PilotErrorCode.APPLICATION_NAME_NULL_OR_EMPTY_ERR));
            }
    
            // Validate application type
            if(jobContext.getType() == null) {
                // The allowed values go into the message in Arrays.toString form, for example "[X,
                // Y]" for an enum with two constants.
                messages.add(new ValidationStatusMessage(PilotErrorCode.APPLICATION_TYPE_NULL_ERR, Arrays.toString(AppType.values())));
            }
            
            // Validate global variables
            final Map<String, VariableSettings> globalVars = jobContext.getGlobalVariableMap();
            final List<String> availableGlobalVars = new ArrayList<>();
            
            if(globalVars != null) {
                availableGlobalVars.addAll(globalVars.keySet());
                for(VariableSettings variable : globalVars.values()) {
                    // Global variables are resolved with null job-level maps, so only the global
                    // scope is given for references inside them.
                    ValidationStatusMessage message = validateForVariables(variable, globalVars, null, null);
                    if(message != null) {
                        messages.add(message);
                    }
                }
            }
    
            // Both lock checks run whatever the earlier results were, so lock problems are
            // reported next to name or type errors.
            messages.addAll(LockManagerHelper.getInstance().validateAcquireReleaseLockPairs(jobContext));
            messages.addAll(LockManagerHelper.getInstance().validateLockProviders(jobContext));
            
            // Validate all jobs inside jobContext
            if(jobContext.getJobs() != null && ! jobContext.getJobs().isEmpty()) {
                for(JobSettings jobSettings : jobContext.getJobs()) {
                    messages.addAll(JobValidationHelper.validate(jobSettings, globalVars));
                }
            } else {
                // A null job list and an empty job list are both reported here, with the context
                // name as the message argument.
                messages.add(new ValidationStatusMessage(PilotErrorCode.APPLICATION_WITH_NO_JOBS_DEF_ERR, jobContext.getName()));
            }
            
            // Validate unique job id here only if jobContext is valid
            // This way we can check from jobContext level.
            if (messages.isEmpty()) {
                // To get here the job list must be non-null and non-empty, because otherwise the
                // no-jobs message above would have been added. getJobNameList depends on this,
                // since it iterates the list without a null check. Because of this gate, a context
                // with any other error gets no duplicate-id report in the same pass.
                messages.addAll(validateJobName(jobContext));
            }
        }
        
        return messages;
    }
    
    /**
     * A null job gives an empty list. The job's own checks run first, then child and revert jobs
     * are checked recursively with the same global map. All messages, including those from nested
     * jobs, are de-duplicated by message text before they are returned.
     */
    public static StatusMessages<ValidationStatusMessage> validate(JobSettings jobSettings, Map<String, VariableSettings> globalVars) {
        final StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();

        if(jobSettings != null) {
            // Validate job id
            if(jobSettings.getId() == null || jobSettings.getId().isEmpty()) {
                messages.add(new ValidationStatusMessage(PilotErrorCode.APPLICATION_NAME_NULL_OR_EMPTY_ERR));
            }
            
            // Validate job command based on job type 
            if(jobSettings.getType() == null) {
                messages.add(new ValidationStatusMessage(PilotErrorCode.JOB_TYPE_NOT_SPECIFIED_ERR, jobSettings.getId()));
            } else {
                // Each job type has its own command rule. Command-style types need a non-empty
                // command whose variables resolve. A composite must have no command and at least
                // one child. A Java-class job needs a non-empty command, which is taken as the
                // class name. Any other type has no command check.
                switch(jobSettings.getType()) {
                case SQL_COMMAND:
                case PLAIN_COMMAND:
                case PERL_SCRIPT:
                case REMOTE_JOB:{
                    if(jobSettings.getCommand() != null && !jobSettings.getCommand().isEmpty()) {
                        // The command is resolved against the global variables, the job arguments
                        // and the job environment variables, in that argument order.
                        ValidationStatusMessage message = validateForVariables(jobSettings.getCommand(), globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                        if(message != null) {
                            messages.add(message);
                        }
                    } else {
                        messages.add(new ValidationStatusMessage(PilotErrorCode.JOB_COMMAND_EMPTY_ERR, jobSettings.getId()));
                    }
                    break;
                }
                case COMPOSITE_JOB: {
                    if(jobSettings.getCommand() != null && !jobSettings.getCommand().isEmpty()) {
                        // Both the job id and the unwanted command go into the message. The check
                        // for children below still runs, so one composite can produce two
                        // messages.
                        messages.add(new ValidationStatusMessage(PilotErrorCode.JOB_TYPE_COMPOSITE_BUT_COMMAND_SPECIFIED_ERR, jobSettings.getId(), jobSettings.getCommand()));
                    }
                    
                    if(jobSettings.getChildJobs() == null || jobSettings.getChildJobs().isEmpty()) {
                        messages.add(new ValidationStatusMessage(PilotErrorCode.JOB_TYPE_COMPOSITE_BUT_NO_CHILD_JOBS_ERR, jobSettings.getId()));
                    }
                    break;
                }
                case JAVA_CLASS: {
                    if((jobSettings.getCommand() == null || jobSettings.getCommand().isEmpty())) {
                        messages.add(new ValidationStatusMessage(PilotErrorCode.JOB_TYPE_JAVA_CLASS_BUT_CLASS_NAME_EMPTY_ERR, jobSettings.getId()));
                    }
                    break;
                }
                default:
                    break;
                }
            }
            
            // Validate job arguments
            if(jobSettings.getArgs() != null && ! jobSettings.getArgs().isEmpty()) {
                // Each argument value is resolved with the job's arguments as the job-specific
                // scope, so one argument may refer to another.
                for(VariableSettings variable : jobSettings.getArgs().values()) {
                    ValidationStatusMessage message = validateForVariables(variable, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                    if(message != null) {
                        messages.add(message);
                    }
                }
            }
    
            // Validate job secrete arguments
            if(jobSettings.getSecreteArgs() != null && ! jobSettings.getSecreteArgs().isEmpty()) {
                for(VariableSettings variable : jobSettings.getSecreteArgs().values()) {
                    // Secret arguments are resolved only against globals and the secret-argument
                    // map itself. The environment map is passed as null here, unlike every other
                    // job-level check.
                    ValidationStatusMessage message = validateForVariables(variable, globalVars, jobSettings.getSecreteArgs(), null);
                    if(message != null) {
                        messages.add(message);
                    }
                }
            }
            
            // Validate job command properties
            if(jobSettings.getCmdProperties() != null && ! jobSettings.getCmdProperties().isEmpty()) {
                for(VariableSettings variable : jobSettings.getCmdProperties().values()) {
                    // Command properties use their own map as the job-specific scope rather than
                    // the job arguments.
                    ValidationStatusMessage message = validateForVariables(variable, globalVars, jobSettings.getCmdProperties(), jobSettings.getEnvVariables());
                    if(message != null) {
                        messages.add(message);
                    }
                }
            }
            
            // Validate job environmental variables
            if(jobSettings.getEnvVariables() != null && ! jobSettings.getEnvVariables().isEmpty()) {
                for(VariableSettings variable : jobSettings.getEnvVariables().values()) {
                    // Environment variable values are resolved against the job arguments and the
                    // environment map, the same scopes the command uses.
                    ValidationStatusMessage message = validateForVariables(variable, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                    if(message != null) {
                        messages.add(message);
                    }
                }
            }
    
            // Validate job execution information
            if(jobSettings.getExecutionInfo() != null) {
                final ExecutionInfo executionInfo = jobSettings.getExecutionInfo();
                // This holds the raw name. In the ROOT branch it is replaced by the resolved name
                // before the root comparison.
                String runAsUserName = executionInfo.getRunAsUserName();
                ValidationStatusMessage message = null;
                
                // Validate the execution nodes if specified
                if(executionInfo.getRunOnNodes() != null && !executionInfo.getRunOnNodes().isEmpty()) {
                    // Each node name is resolved separately, so two bad node names can add two
                    // messages.
                    for (String node : executionInfo.getRunOnNodes()) {
                        message = validateForVariables(node, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                        if(message != null) {
                            messages.add(message);
                        }
                    }
                }
                
                // Validate the ExecutionInfo settings
                switch(executionInfo.getRunAsMethod()) {
                case NORMAL:
                    //Validate run-as username
                    if(runAsUserName != null && ! runAsUserName.isEmpty()) {
                        // A NORMAL run-as user is optional. Only a non-empty name is checked, and
                        // only for resolvable variables.
                        message = validateForVariables(runAsUserName, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                        if(message != null) {
                            messages.add(message);
                        }
                    }
                    break;
                case ROOT:
                    // Without a root method or with ROOT, the run-as user itself must be root
                    ExecutionInfo.RootExecutionMethod rootExecutionMethod = executionInfo.getRootExecutionMethod();
                    // With no root method, or with ROOT, the resolved user name itself must be
                    // root, compared without regard to case. For example, a reference that
                    // resolves to "Root" passes, while one that resolves to "oracle" adds the
                    // run-as-root error.
                    if(rootExecutionMethod == null || rootExecutionMethod == ExecutionInfo.RootExecutionMethod.ROOT) {
                        message = validateForVariables(runAsUserName, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                        if(message != null) {
                            messages.add(message);
                        }
                        
                        // If user is not root, report back
                        try {
                            // The name is resolved a second time here because the comparison needs
                            // the substituted value, and validateForVariables throws that value
                            // away.
                            runAsUserName = JobVariableLoader.getInstance().replaceVariables(runAsUserName, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if(runAsUserName == null || ! runAsUserName.equalsIgnoreCase("root")) {
                                messages.add(new ValidationStatusMessage(PilotErrorCode.RUN_AS_ROOT_BUT_USER_NAME_IS_NOT_ROOT_ERR, jobSettings.getId()));
                            }
                        } catch (PilotException e) {
                            // A resolution failure here can repeat the one just reported by
                            // validateForVariables. If the two message texts match, the
                            // de-duplication at the end keeps only one of them.
                            messages.add(new ValidationStatusMessage(e.getErrorCode(), e.getErrorInfo().getMessageArgs()));
                        }
                    } else if (rootExecutionMethod == ExecutionInfo.RootExecutionMethod.SUDO) {
                        // SUDO needs a non-empty sudo path, and that path may itself contain
                        // variables. PBRUN below follows the same rule with its own path. Any
                        // other root method adds nothing.
                        if (executionInfo.getSudoPath() == null || executionInfo.getSudoPath().isEmpty()) {
                            messages.add(new ValidationStatusMessage(PilotErrorCode.SUDO_PATH_NOT_SPECIFIED_ERR, jobSettings.getId()));
                        } else {
                            message = validateForVariables(executionInfo.getSudoPath(), globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if (message != null) {
                                messages.add(message);
                            }
                        }
                    } else if (rootExecutionMethod == ExecutionInfo.RootExecutionMethod.PBRUN) {
                        if (executionInfo.getPbrunPath() == null || executionInfo.getPbrunPath().isEmpty() ) {
                            messages.add(new ValidationStatusMessage(PilotErrorCode.PBRUN_PATH_NOT_SPECIFIED_ERR, jobSettings.getId()));
                        } else {
                            message = validateForVariables(executionInfo.getPbrunPath(), globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if (message != null) {
                                messages.add(message);
                            }
                        }
                    }
                    break;
                default:
                    break;
                }
                
                // Validate the authentication type
                if(executionInfo.getAuthenticationType() != null) {
                    switch (executionInfo.getAuthenticationType()) {
                    case SSH_KEY:
                        // An SSH key job must name a key file. The passphrase is optional and is
                        // checked for variables only when present.
                        String sshKeyFile   = executionInfo.getSSHKeyFilePath();
                        if(sshKeyFile == null || sshKeyFile.isEmpty() ) {
                            messages.add(new ValidationStatusMessage(PilotErrorCode.SSH_KEY_FILE_NOT_SPECIFIED_ERR, jobSettings.getId()));
                        } else {
                            message = validateForVariables(sshKeyFile, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if(message != null) {
                                messages.add(message);
                            }
                        }
                        
                        String sshSecretValuePhrase = executionInfo.getSSHKeyPassphrase();
                        if(sshSecretValuePhrase != null && ! sshSecretValuePhrase.isEmpty() ) {
                            message = validateForVariables(sshSecretValuePhrase, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if(message != null) {
                                messages.add(message);
                            }
                        }
                        break;
                    case CUSTOM:
                        // CUSTOM authentication needs a non-empty script path that resolves. Any
                        // other authentication type, or a null one, has no check.
                        String customAuthScript = executionInfo.getCustomAuthScript();
                        if(customAuthScript == null || customAuthScript.isEmpty()) {
                            messages.add(new ValidationStatusMessage(PilotErrorCode.CUSTOM_AUTH_SCRIPT_NOT_SPECIFIED_ERR, jobSettings.getId()));
                        } else {
                            message = validateForVariables(customAuthScript, globalVars, jobSettings.getArgs(), jobSettings.getEnvVariables());
                            if(message != null) {
                                messages.add(message);
                            }
                        }
                        break;
                    default:
                        break;
                    }
                }
            }
            
            // Validate child jobs
            if(jobSettings.getType() == JobType.COMPOSITE_JOB) {
                // Children are checked with the same global map only, because each child's own
                // arguments and environment are used in its own call.
                if(jobSettings.getChildJobs() != null) {
                    for(JobSettings childJobSettings :  jobSettings.getChildJobs()) {
                        messages.addAll(JobValidationHelper.validate(childJobSettings, globalVars));
                    }
                }
            }
            
            // Validate revert job
            if(jobSettings.isRevertible()) {
                // A revert job is checked only when the job is marked revertible and the revert
                // job is non-null. Otherwise it is ignored here.
                if(jobSettings.getRevertJob() != null) {
                    messages.addAll(JobValidationHelper.validate(jobSettings.getRevertJob(), globalVars));
                }
            }
        }

        //return the list of status messages, without duplicate message texts
        Map<String, ValidationStatusMessage> uniqueMessages = new LinkedHashMap<String, ValidationStatusMessage>();
        for(ValidationStatusMessage message : messages) {
            String msgText = message.getMessage();
            if (!uniqueMessages.containsKey(msgText)) {
                uniqueMessages.put(msgText, message);
            }
        }
        StatusMessages<ValidationStatusMessage> msgList = new StatusMessages<ValidationStatusMessage>();
        msgList.addAll(uniqueMessages.values());
        return msgList;
    }
    
    
    public static ValidationStatusMessage validateForVariables(VariableSettings variable, Map<String, VariableSettings> globalVars, Map<String, VariableSettings> jobSpecificVars, Map<String, VariableSettings> jobSpecificEnvVars) {
        // A null variable, a null value and an empty value all give null, which callers treat as
        // no problem.
        if(variable != null && variable.getValue() != null && ! variable.getValue().isEmpty()) {
            return validateForVariables(variable.getValue(), globalVars, jobSpecificVars, jobSpecificEnvVars);
        }
        return null;
    }
    
    /**
     * The substituted string is thrown away. Only whether replaceVariables throws matters, and the
     * exception's code and arguments become the message. A null or empty value is never passed to
     * the loader and gives null.
     */
    public static ValidationStatusMessage validateForVariables(String value, Map<String, VariableSettings> globalVars, Map<String, VariableSettings> jobSpecificVars, Map<String, VariableSettings> jobSpecificEnvVars) {
        //If value is null or empty, we would return without any change.
        if(value != null && ! value.isEmpty()) {
            try {
                //Replace the variables
                JobVariableLoader.getInstance().replaceVariables(value, globalVars, jobSpecificVars, jobSpecificEnvVars);
            } catch (PilotException e) {
                return new ValidationStatusMessage(e.getErrorCode(), e.getErrorInfo().getMessageArgs());
            }
        }
        
        return null;
    }
    
    /**
     * Make sure job id used is unique within the application.
     * If here are any duplicate job ids, report them back
     */
    private static StatusMessages validateJobName(JobContext jobContext) {
        StatusMessages<ValidationStatusMessage> statusMessages = new StatusMessages<>();

        if (null != jobContext) {
            List<String> jobNameList = getJobNameList(jobContext.getJobs());

            List<String> duplicateJobNames = jobNameList.stream()
                                                        .filter(e -> Collections.frequency(jobNameList, e) > 1)
                                                        .distinct()
                                                        .collect(Collectors.toList());

            if (duplicateJobNames != null && !duplicateJobNames.isEmpty()) {
                String jobNamesCommaSeparated = duplicateJobNames.stream()
                                                                 .collect(Collectors.joining(","));

                statusMessages.add(new ValidationStatusMessage(PilotErrorCode.DUPLICATE_JOB_NAME_FOUND_ERR,
                                                               jobNamesCommaSeparated));
            }
        }

        return statusMessages;
    }

    /**
     * Get the complete list of jobs configured. For composite jobs, get all the child jobs and add job id to the list.
     */
    private static List<String> getJobNameList(List<JobSettings> jobs) {
        List<String> jobNames = new ArrayList<>();

        for (JobSettings jobSettings : jobs) {
            if ((jobSettings.getType() == JobType.COMPOSITE_JOB) && (jobSettings.getChildJobs() != null) && !(jobSettings.getChildJobs().isEmpty())) {
                jobNames.addAll(getJobNameList(jobSettings.getChildJobs()));
            }
            jobNames.add(jobSettings.getId());
        }

        return jobNames;
    }
}
