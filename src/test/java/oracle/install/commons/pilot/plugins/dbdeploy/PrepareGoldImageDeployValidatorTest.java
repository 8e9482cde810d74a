/*
 * Checks the database gold image deploy validator by building a job context from global variables
 * and comparing the error codes it returns, in order. The three boolean flags passed to validate
 * change which checks run: a non-empty home, a missing value and an install node that is not local
 * each show up under different flags.
 */
package oracle.install.commons.pilot.plugins.dbdeploy;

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
     * Reduces messages to their error code names in the validator's order, so tests compare exact
     * lists.
     */
    private static List<String> codes(List<ValidationStatusMessage> messages) {
        return messages.stream().map(m -> m.getErrorInfo().getErrorCode().toString()).collect(Collectors.toList());
    }

    /**
     * A database deploy checks its home (empty) and base on the local node only, the gold image
     * always, and the SID of a database to create; another install node is refused.
     */
    @Test
    void checksTheVariablesOfADatabaseDeploy(@TempDir Path dir) throws Exception {
        Path image = Files.createFile(dir.resolve("db_home.zip"));
        Path home = Files.createDirectories(dir.resolve("dbhome_1"));
        JobContext context = variables("VERSION", "23.0.0.0.0", "ORACLE_HOME", home.toString(),
                                       "ORACLE_BASE", dir.toString(), "GOLD_IMAGE_PATH", image.toString());
        // An empty home, an existing base and an existing image give no errors with these flags.
        assertEquals(List.of(), codes(PrepareGoldImageDeployValidator.validate(context, false, true, true)));

        // Puts a file in the home so it is no longer empty.
        Files.createFile(home.resolve("file"));
        // With the first flag true, the non-empty home is reported and a missing-value error is
        // added, no other variable being set.
        assertEquals(List.of("DIRECTORY_NOT_EMPTY_ERR", "VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR"),
                     codes(PrepareGoldImageDeployValidator.validate(context, true, true, true)));
        // With the second flag false, only the install node error comes back, and the non-empty
        // home is not reported.
        assertEquals(List.of("DEPLOY_DB_INSTALL_NODE_NOT_LOCAL_NODE"),
                     codes(PrepareGoldImageDeployValidator.validate(context, false, false, true)));
    }
}
