/*
 * Checks that JobBuilder.buildJobs gives a context whose global variables contain PILOT_HOME and
 * PILOT_BASE. This holds both with no plug-in and with a plug-in file whose own variables are
 * loaded alongside them.
 */
package oracle.install.commons.pilot.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.VariableSettings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The job context that the builder gives carries the plug-in's global variables and the predefined ones. */
class JobBuilderTest {

    /**
     * A minimal plug-in: one job echo listed with weight 1, its definition as a plain /bin/echo
     * command, and one global variable ORACLE_HOME.
     */
    private static final String PLUGIN =
        "<JobApplication name=\"app\" pluginVersion=\"1.0.1\" pluginDate=\"\">"
        + "<JobList><Job id=\"echo\" weightage=\"1\"/></JobList>"
        + "<Job id=\"echo\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/echo\" runAsMethod=\"NORMAL\"/>"
        + "<Variables><Variable name=\"ORACLE_HOME\" value=\"/u01/db\"/></Variables>"
        + "</JobApplication>";

    @TempDir
    Path dir;

    @Test
    void globalVariablesHoldThePredefinedOnes() throws Exception {
        // With a null plug-in URL the builder still returns a context, and only the predefined
        // variables are checked.
        Map<String, VariableSettings> none = new JobBuilder().buildJobs(null).getGlobalVariableMap();
        assertTrue(none.containsKey("PILOT_HOME"));
        assertTrue(none.containsKey("PILOT_BASE"));

        // The plug-in is written to the temporary directory and passed to the builder as a file
        // URL.
        Path plugin = Files.write(dir.resolve("app.xml"), PLUGIN.getBytes("UTF-8"));
        JobContext context = new JobBuilder().buildJobs(plugin.toUri().toURL());
        Map<String, VariableSettings> globals = context.getGlobalVariableMap();
        assertEquals("/u01/db", globals.get("ORACLE_HOME").getValue());
        assertTrue(globals.containsKey("PILOT_HOME"));
        assertTrue(globals.containsKey("PILOT_BASE"));
    }
}
