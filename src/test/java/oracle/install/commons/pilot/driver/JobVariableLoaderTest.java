/*
 * Checks JobVariableLoader.replaceVariables: a job variable overrides a global of the same name,
 * and references inside a global's value are resolved. Unknown names, unclosed references and
 * circular references each raise a PilotException with their own error code.
 */
package oracle.install.commons.pilot.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;

import org.junit.jupiter.api.Test;

class JobVariableLoaderTest {

    /**
     * Turns name and value pairs into a map in argument order; an odd number of arguments would
     * run past the array's end.
     */
    private static Map<String, VariableSettings> vars(String... namesAndValues) {
        Map<String, VariableSettings> vars = new LinkedHashMap<String, VariableSettings>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            VariableSettings var = new VariableSettings();
            var.setName(namesAndValues[i]);
            var.setValue(namesAndValues[i + 1]);
            vars.put(namesAndValues[i], var);
        }
        return vars;
    }

    @Test
    void replacesFromTheJobFirstThenTheGlobalsAndRefusesBadReferences() throws Exception {
        JobVariableLoader loader = JobVariableLoader.getInstance();
        // LOG refers to HOME, while A and B refer to each other to form a cycle.
        Map<String, VariableSettings> globals = vars("HOME", "/u01/grid", "LOG", "${HOME}/log", "A", "${B}", "B", "${A}");
        Map<String, VariableSettings> job = vars("HOME", "/u02/grid");

        // HOME comes from the job as /u02/grid, but LOG's own ${HOME} resolves to the global
        // /u01/grid, giving /u01/grid/log.
        assertEquals("/u02/grid/bin -log /u01/grid/log", loader.replaceVariables("${HOME}/bin -log ${LOG}", globals, job, null));
        assertEquals(PilotErrorCode.UNKNOWN_VARIABLE_FOUND_ERR,
                     assertThrows(PilotException.class, () -> loader.replaceVariables("${NONE}", globals, job, null)).getErrorCode());
        assertEquals(PilotErrorCode.INCORRECT_VARIABLE_FORMAT_FOUND_ERR,
                     assertThrows(PilotException.class, () -> loader.replaceVariables("${HOME", globals, job, null)).getErrorCode());
        assertEquals(PilotErrorCode.GLOBAL_CIRCULAR_REFERENCE_FOUND_ERR,
                     assertThrows(PilotException.class, () -> loader.replaceVariables("${A}", globals, job, null)).getErrorCode());
    }
}
