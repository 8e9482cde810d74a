package oracle.install.commons.pilot.driver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

/**
 * Loads and looks up the variables of the pilot's jobs (global, job and environment variables).
 * A value refers to a variable as ${name}; a job's own arguments come before its environment
 * variables, and those before the global variables.
 */
public class JobVariableLoader {

    private static final Logger logger = Logger.getLogger(JobVariableLoader.class.getName());

    /** A reference to a variable: ${name}. */
    private static final Pattern VARIABLE_REFERENCE = Pattern.compile("\\$\\{([^${}]*)\\}");

    /** The name of a variable, job property or environment variable. */
    private static final Pattern VARIABLE_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_.\\-]*");

    /** The name of a job argument, which may be an option such as -silent or --name. */
    private static final Pattern ARGUMENT_NAME = Pattern.compile("-{0,2}[A-Za-z0-9_][A-Za-z0-9_.:=/\\-]*");

    private static final JobVariableLoader instance = new JobVariableLoader();

    private JobVariableLoader() {
    }

    public static JobVariableLoader getInstance() {
        return instance;
    }

    /**
     * The value of a variable whose name matches the given one exactly, else of the first one
     * whose name matches it ignoring case; null when none does.
     */
    public <T> T getValueByConsideringIgnoreCase(Map<String, T> variables, String name) {
        if (variables == null || name == null) {
            return null;
        }
        if (variables.containsKey(name)) {
            return variables.get(name);
        }
        for (Map.Entry<String, T> variable : variables.entrySet()) {
            if (name.equalsIgnoreCase(variable.getKey())) {
                return variable.getValue();
            }
        }
        return null;
    }

    /**
     * Whether the text refers to a variable (holds ${...}).
     */
    public boolean isVariableIncluded(String text) {
        return text != null && VARIABLE_REFERENCE.matcher(text).find();
    }

    /**
     * The names of the variables the text refers to, in order, each once.
     */
    public List<String> extractVariables(String text) {
        Set<String> names = new LinkedHashSet<String>();
        if (text != null) {
            Matcher matcher = VARIABLE_REFERENCE.matcher(text);
            while (matcher.find()) {
                names.add(matcher.group(1).trim());
            }
        }
        return new ArrayList<String>(names);
    }

    /**
     * Whether the name may name a variable; an argument's name may also be an option (-name).
     */
    public boolean isVarNameValid(String name, boolean isArgument) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        return (isArgument ? ARGUMENT_NAME : VARIABLE_NAME).matcher(name).matches();
    }

    /**
     * Whether the map already holds a variable of the same name, whatever its case.
     */
    public boolean varExistsInMap(Map<String, VariableSettings> variables, VariableSettings variable) {
        return variables != null && variable != null && variable.getName() != null
            && getValueByConsideringIgnoreCase(variables, variable.getName()) != null;
    }

    /**
     * Replaces each ${name} of the text by the variable's value (itself replaced in turn), looked up
     * in the job's arguments, its environment variables, then the global variables (a global
     * variable's value in the global variables only). An unclosed
     * reference, an unknown variable, a variable without a value and a variable that refers back to
     * itself are refused.
     */
    public String replaceVariables(String text, Map<String, VariableSettings> globalVariables,
                                   Map<String, VariableSettings> jobVariables,
                                   Map<String, VariableSettings> envVariables) throws PilotException {
        return replaceVariables(text, globalVariables, jobVariables, envVariables, new ArrayList<String>());
    }

    private String replaceVariables(String text, Map<String, VariableSettings> globalVariables,
                                    Map<String, VariableSettings> jobVariables,
                                    Map<String, VariableSettings> envVariables,
                                    List<String> resolving) throws PilotException {
        if (text == null || text.indexOf("${") < 0) {
            return text;
        }
        StringBuilder result = new StringBuilder();
        int index = 0;
        while (true) {
            int start = text.indexOf("${", index);
            if (start < 0) {
                result.append(text.substring(index));
                break;
            }
            int end = text.indexOf('}', start + 2);
            if (end < 0 || text.substring(start + 2, end).contains("${")) {
                throw new PilotException(PilotErrorCode.INCORRECT_VARIABLE_FORMAT_FOUND_ERR, text);
            }
            result.append(text, index, start);
            String name = text.substring(start + 2, end).trim();
            boolean jobScope = true;
            VariableSettings variable = getValueByConsideringIgnoreCase(jobVariables, name);
            if (variable == null) {
                variable = getValueByConsideringIgnoreCase(envVariables, name);
            }
            if (variable == null) {
                variable = getValueByConsideringIgnoreCase(globalVariables, name);
                jobScope = false;
            }
            if (variable == null) {
                throw new PilotException(PilotErrorCode.UNKNOWN_VARIABLE_FOUND_ERR, name);
            }
            if (variable.getValue() == null) {
                throw new PilotException(PilotErrorCode.VARIABLE_DEFINITION_NOT_FOUND_ERR, name);
            }
            if (resolving.contains(name)) {
                throw new PilotException(jobScope ? PilotErrorCode.JOB_CIRCULAR_REFERENCE_FOUND_ERR
                                                  : PilotErrorCode.GLOBAL_CIRCULAR_REFERENCE_FOUND_ERR, name);
            }
            resolving.add(name);
            // A global variable's value refers to global variables only.
            result.append(jobScope ? replaceVariables(variable.getValue(), globalVariables, jobVariables, envVariables, resolving)
                                   : replaceVariables(variable.getValue(), globalVariables, null, null, resolving));
            resolving.remove(resolving.size() - 1);
            index = end + 1;
        }
        return result.toString();
    }

    /**
     * Gives the jobs' variables (arguments, properties, environment variables, secret arguments)
     * that have the name of a global variable with a value that value; with includeChildJobs the
     * child and revert jobs too.
     */
    public void updateGlobalVarValuesToJobs(List<JobSettings> jobs, JobContext jobContext, boolean includeChildJobs) {
        if (jobs == null || jobContext == null || jobContext.getGlobalVariableMap() == null) {
            return;
        }
        Map<String, VariableSettings> globalVariables = jobContext.getGlobalVariableMap();
        for (JobSettings job : jobs) {
            if (job == null) {
                continue;
            }
            updateVariables(job.getArgs(), globalVariables);
            updateVariables(job.getCmdProperties(), globalVariables);
            updateVariables(job.getEnvVariables(), globalVariables);
            updateVariables(job.getSecreteArgs(), globalVariables);
            if (includeChildJobs) {
                updateGlobalVarValuesToJobs(job.getChildJobs(), jobContext, true);
                if (job.getRevertJob() != null) {
                    List<JobSettings> revertJobs = new ArrayList<JobSettings>();
                    revertJobs.add(job.getRevertJob());
                    updateGlobalVarValuesToJobs(revertJobs, jobContext, true);
                }
            }
        }
    }

    private void updateVariables(Map<String, VariableSettings> variables, Map<String, VariableSettings> globalVariables) {
        if (variables == null) {
            return;
        }
        for (VariableSettings variable : variables.values()) {
            VariableSettings global = getValueByConsideringIgnoreCase(globalVariables, variable.getName());
            if (global != null && global.getValue() != null) {
                variable.setValue(global.getValue());
            }
        }
    }

    /**
     * Makes the properties (a job's PILOT_INPUT output) global variables of the application: the
     * value of a variable defined already, else a new variable.
     */
    public void loadJobVariables(JobContext jobContext, Properties properties) {
        if (jobContext == null || properties == null) {
            return;
        }
        Map<String, VariableSettings> globalVariables = jobContext.getGlobalVariableMap();
        if (globalVariables == null) {
            globalVariables = new LinkedHashMap<String, VariableSettings>();
            jobContext.setGlobalVariableMap(globalVariables);
        }
        for (String name : properties.stringPropertyNames()) {
            String value = properties.getProperty(name);
            VariableSettings variable = getValueByConsideringIgnoreCase(globalVariables, name);
            if (variable == null) {
                variable = new VariableSettings();
                variable.setName(name);
                globalVariables.put(name, variable);
            }
            variable.setValue(value);
            logger.log(Level.INFO, "Loaded the job variable " + name);
        }
    }

    /**
     * Asks on the console for the value of each secure global variable that the jobs' secret
     * arguments refer to and that has none yet (with its prompt string, else its name); with
     * confirm it is asked twice and must be the same. With onlyJobsToExecute the jobs that are not
     * to be executed are passed over.
     */
    public void promptSecreteArgs(List<JobSettings> jobs, JobContext jobContext, boolean confirm,
                                  boolean onlyJobsToExecute) throws PilotException {
        if (jobs == null || jobContext == null || jobContext.getGlobalVariableMap() == null) {
            return;
        }
        Map<String, VariableSettings> globalVariables = jobContext.getGlobalVariableMap();
        for (JobSettings job : jobs) {
            if (job == null || job.getSecreteArgs() == null || (onlyJobsToExecute && !job.isExecute())) {
                continue;
            }
            for (VariableSettings secretArg : job.getSecreteArgs().values()) {
                for (String name : extractVariables(secretArg.getValue())) {
                    VariableSettings variable = getValueByConsideringIgnoreCase(globalVariables, name);
                    if (variable == null || !variable.isSecure()
                        || (variable.getValue() != null && !variable.getValue().isEmpty())) {
                        continue;
                    }
                    String prompt = variable.getPromptString() != null ? variable.getPromptString() : name;
                    try {
                        char[] value = PasswordHelper.getPassword(prompt + ": ");
                        if (confirm) {
                            char[] again = PasswordHelper.getPassword(prompt + ": ");
                            if (value == null || again == null || !new String(value).equals(new String(again))) {
                                throw new PilotException(PilotErrorCode.VARIABLE_DEFINITION_NOT_FOUND_ERR, name);
                            }
                        }
                        if (value != null && value.length > 0) {
                            variable.setValue(new String(value));
                        }
                    } catch (IOException e) {
                        throw new PilotException(e, PilotErrorCode.VARIABLE_DEFINITION_NOT_FOUND_ERR, name);
                    }
                }
            }
        }
    }
}
