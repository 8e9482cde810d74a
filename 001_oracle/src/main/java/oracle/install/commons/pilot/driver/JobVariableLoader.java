package oracle.install.commons.pilot.driver;

import java.util.Map;

/**
 * Loads and looks up the variables of the pilot's jobs (global, job and environment variables).
 */
public class JobVariableLoader {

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
    public Object getValueByConsideringIgnoreCase(Map<String, Object> variables, String name) {
        if (variables == null || name == null) {
            return null;
        }
        if (variables.containsKey(name)) {
            return variables.get(name);
        }
        for (Map.Entry<String, Object> variable : variables.entrySet()) {
            if (name.equalsIgnoreCase(variable.getKey())) {
                return variable.getValue();
            }
        }
        return null;
    }
}
