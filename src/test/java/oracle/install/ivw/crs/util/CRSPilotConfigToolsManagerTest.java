/*
 * Checks that CRSPilotConfigToolsManager prepares a pilot plugin for a home and runs only the
 * tools the session turns on. runTools writes a two-job plugin, where netca writes netca.out under
 * ORACLE_HOME and mgmtca runs /bin/false. It then registers and prepares the manager with session
 * variables that always launch netca and launch mgmtca as the argument says. Finally it executes a
 * ConfigJob silently, with user.home pointed into the temporary directory. The first test expects
 * success, netca's output and a saved plugin carrying the home; the second captures root-logger
 * messages to check how mgmtca's failure is reported.
 */
package oracle.install.ivw.crs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.util.ConfigToolsManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CRSPilotConfigToolsManagerTest {

    /**
     * Each job's properties attribute names the variable that gates it; the plugin defaults both
     * to false, and session variables of the same names replace them. The -c variable is netca's
     * argument, with &gt; as the escaped shell redirect into ${ORACLE_HOME}.
     */
    private static final String PLUGIN =
        "<JobApplication name=\"crsconfig\" pluginVersion=\"1.0.1\" pluginDate=\"\">"
        + "<JobList><Job id=\"netca\" weightage=\"1\"/><Job id=\"mgmtca\" weightage=\"1\"/></JobList>"
        + "<Job id=\"netca\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/sh\" args=\"-c\" runAsMethod=\"NORMAL\""
        + " properties=\"oracle_install_LaunchNetCA\"/>"
        + "<Job id=\"mgmtca\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/false\" runAsMethod=\"NORMAL\""
        + " properties=\"oracle_install_crs_ConfigureMgmtDB\"/>"
        + "<Variables><Variable name=\"ORACLE_HOME\" value=\"\"/>"
        + "<Variable name=\"-c\" jobId=\"netca\" valueExpected=\"true\" value=\"'echo netca ran &gt; ${ORACLE_HOME}/netca.out'\"/>"
        + "<Variable name=\"oracle_install_LaunchNetCA\" jobId=\"netca\" value=\"false\"/>"
        + "<Variable name=\"oracle_install_crs_ConfigureMgmtDB\" jobId=\"mgmtca\" value=\"false\"/>"
        + "</Variables></JobApplication>";

    @TempDir
    Path home;

    private ConfigJob runTools(String launchMgmtDB) throws Exception {
        // Keeps the pilot's checkpoints inside the temporary directory.
        System.setProperty("oracle.install.pilot.checkpointDir", home.resolve("checkpoints").toString());
        Path pluginDir = Files.createDirectories(home.resolve("install/pilot/crsconfig"));
        Files.write(pluginDir.resolve("crsconfig.xml"), PLUGIN.getBytes("UTF-8"));
        ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());
        ConfigToolsManager manager = ConfigToolsManager.getInstance();
        HashMap<String, Object> variables = new HashMap<String, Object>();
        variables.put("oracle_install_LaunchNetCA", "true");
        variables.put("oracle_install_crs_ConfigureMgmtDB", launchMgmtDB);
        Map<String, Map<String, String>> transientParams = new HashMap<String, Map<String, String>>();
        // The ORACLE_HOME given for oracle.crs is the value the saved plugin is expected to carry
        // in place of its empty ORACLE_HOME.
        transientParams.put("oracle.crs", new HashMap<String, String>());
        transientParams.get("oracle.crs").put("ORACLE_HOME", home.toString());
        manager.prepare(null, home.toString(), new SessionDetails("install", variables), transientParams,
                        new HashMap<String, String>());
        // The component name matches the transient-parameter key set above.
        ConfigJob configJob = new ConfigJob("CRSConfig", 1f, home.toString(), "oracle.crs");
        String userHome = System.getProperty("user.home");
        UIType uiType = Application.getInstance().getUIType();
        // Redirected so the pilot's per-user files go under the temporary directory, where the
        // first test reads .pilotBase/conf/jobs/lastJob.inf.
        System.setProperty("user.home", home.toString());
        // a silent run: a window session would ask the user about a failed tool in a dialog
        Application.getInstance().setUIType(UIType.NONE);
        // The finally puts back user.home and the UI type even if execute throws.
        try {
            manager.execute(configJob, home.toString(), false, null);
        } finally {
            System.setProperty("user.home", userHome);
            Application.getInstance().setUIType(uiType);
        }
        return configJob;
    }

    @Test
    void runsTheToolsTheSessionLaunchesWithTheHomeItWasPreparedFor() throws Exception {
        // Passing "false" leaves mgmtca off, so only netca runs and the job succeeds.
        ConfigJob configJob = runTools("false");

        assertEquals(Status.SUCCEEDED, configJob.getStatus());
        assertEquals("netca ran", new String(Files.readAllBytes(home.resolve("netca.out")), "UTF-8").trim());
        String saved = new String(Files.readAllBytes(home.resolve("install/pilot/base/plugins/crsconfig/crsconfig.xml")), "UTF-8");
        assertTrue(saved.contains("value=\"" + home + "\""));
        // The saved plugin keeps no properties attributes.
        assertFalse(saved.contains("properties="));
        // the run is the user's first job (JobManagementHelper)
        assertTrue(Files.readString(home.resolve(".pilotBase/conf/jobs/lastJob.inf")).contains("jobId=1"));
    }

    /**
     * The failed tool is told (PilotStatusChangeListener) with its command and exit code.
     */
    @Test
    void failsWhenALaunchedToolFails() throws Exception {
        List<String> told = new ArrayList<String>();
        // Collects every message published to the root logger during the run.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                told.add(record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger root = Logger.getLogger("");
        root.addHandler(handler);
        try {
            // Passing "true" launches mgmtca, whose /bin/false exits with 1 and fails the job.
            assertEquals(Status.FAILED, runTools("true").getStatus());
        } finally {
            // Removed in finally so the handler does not collect messages from later tests.
            root.removeHandler(handler);
        }
        assertTrue(told.stream().anyMatch(m -> m != null && m.contains("mgmtca") && m.contains("/bin/false")
                                               && m.contains("Exit code: 1")), told.toString());
    }
}
