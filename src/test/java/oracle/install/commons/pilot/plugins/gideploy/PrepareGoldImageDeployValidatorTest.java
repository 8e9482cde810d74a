/*
 * Checks the grid infrastructure gold image deploy validator against one good and two bad sets of
 * variables. It compares the error codes in the order the validator returns them. Each bad value
 * gives its own code, and with no variables set the result is only missing-value errors.
 */
package oracle.install.commons.pilot.plugins.gideploy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.VariableSettings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrepareGoldImageDeployValidatorTest {

    /**
     * A fresh temporary directory for each test, holding the image file and base directory.
     */
    @TempDir
    Path dir;

    /**
     * Names serve only as map keys; the VariableSettings objects get a value and no name.
     */
    private static JobContext variables(String... namesAndValues) {
        Map<String, VariableSettings> globals = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            VariableSettings var = new VariableSettings();
            var.setValue(namesAndValues[i + 1]);
            globals.put(namesAndValues[i], var);
        }
        JobContext context = new JobContext();
        context.setGlobalVariableMap(globals);
        return context;
    }

    /**
     * Reduces messages to their error code names in order, so tests compare exact lists.
     */
    private static List<String> codes(List<ValidationStatusMessage> messages) {
        return messages.stream().map(m -> m.getErrorInfo().getErrorCode().toString()).collect(Collectors.toList());
    }

    @Test
    void checksTheVariablesAndPathsOfTheDeploy() throws Exception {
        Path image = Files.createFile(dir.resolve("grid_home.zip"));
        Path base = Files.createDirectories(dir.resolve("base"));
        // The home does not yet exist under an existing empty base, the image file exists, and the
        // storage option is given in upper case; none of these gives an error.
        JobContext good = variables("VERSION", "19.0.0.0.0", "ORACLE_HOME", dir.resolve("base/grid").toString(),
                                    "ORACLE_BASE", base.toString(), "GOLD_IMAGE_PATH", image.toString(),
                                    "STORAGE_OPTION", "FILE_SYSTEM_STORAGE");
        assertEquals(List.of(), codes(PrepareGoldImageDeployValidator.validate(good, true)));

        // Makes base non-empty; the bad context then uses base itself as its home.
        Files.createFile(base.resolve("file"));
        JobContext bad = variables("VERSION", "12.2.0.1.0", "ORACLE_HOME", base.toString(),
                                   "ORACLE_BASE", "relative/base", "GOLD_IMAGE_PATH", dir.resolve("none.zip").toString(),
                                   "STORAGE_OPTION", "file_system_storage");
        // Traced: the non-empty home gives DIRECTORY_NOT_EMPTY_ERR, the relative base
        // INVALID_PATH_ERR, the absent image PATH_DOESNOT_EXIST_ERR, and the lower-case storage
        // option an invalid storage error, so that match is case-sensitive; version 12.2.0.1.0
        // adds no code.
        assertEquals(List.of("DIRECTORY_NOT_EMPTY_ERR", "INVALID_PATH_ERR", "PATH_DOESNOT_EXIST_ERR",
                             "DEPLOY_GI_INVALID_STORAGE_OPTION"),
                     codes(PrepareGoldImageDeployValidator.validate(bad, true)));
        // An empty context with the flag false gives exactly four missing-value errors and no path
        // errors.
        assertEquals(List.of("VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR", "VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR",
                             "VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR", "VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR"),
                     codes(PrepareGoldImageDeployValidator.validate(variables(), false)));
    }
}
