/*
 * Runs the cluster patch planner on system descriptions from src/test/resources/oplan and checks
 * the printed plan: which steps appear, their numbers, their hosts and users, and the shell or SQL
 * commands they carry. The planner prints to standard output and returns a status, 0 when a plan
 * is made and 1 when a check fails, so the helper captures System.out and asserts on the status.
 * The scenarios vary the home to patch (a database home, or null for the whole cluster), the local
 * node, the automation file, the planner properties and the named checks. The last test discovers
 * the system from a clusterware registry instead of reading XML.
 */
package oracle.oplan.db.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import model.SystemInstance;

import oracle.oplan.db.driver.crs.CRSDiscovery;
import oracle.oplan.sdk.ExecutionMode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

class CRSPlannerTest {
    /**
     * Relative path, so these tests expect to run from the project root.
     */
    private static final File DIR = new File("src/test/resources/oplan");
    /**
     * Appears verbatim in many expected command strings, so changing it changes what every such
     * assertion looks for.
     */
    private static final String DB_HOME = "/u01/app/oracle/product/12.1.0/dbhome_1";

    /**
     * Shortcut for the common case: automation.xml, local node node2, no properties and no named
     * checks.
     */
    private String plan(File sinst, String home, int expectedStatus) throws Exception {
        return plan(SystemInstance.read(sinst), "automation.xml", home, "node2", new Properties(),
                    Collections.<String>emptyList(), expectedStatus);
    }

    private String plan(SystemInstance sinst, String automation, String home, String local, Properties props,
                        List<String> checks, int expectedStatus) throws Exception {
        // The plan is only printed, so System.out is swapped for a buffer. The finally block puts
        // the original stream back even when the planner or the status assertion throws, so later
        // tests print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Auto-flush makes each println reach the buffer at once, so the buffer holds the whole
        // output when it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            // Every run uses the one patch directory patches/gipsu and standalone execution mode.
            int status = CRSPlanner.plan(sinst, new File(DIR, automation),
                                         Collections.singletonList(new File(DIR, "patches/gipsu")), home, local,
                                         ExecutionMode.STANDALONE, props, checks);
            // The captured output is the failure message, so a wrong status shows the plan or the
            // failed checks.
            assertEquals(expectedStatus, status, buf.toString());
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    void planForTheDatabaseHomeLeavesTheClusterwareAlone() throws Exception {
        // With a database home given, only that home is patched, so rootcrs.pl and the full
        // PatchRACDBHome step must be absent.
        String plan = plan(new File(DIR, "system.xml"), DB_HOME, 0);
        // 11 steps in all; the numbering is also checked at steps 2, 4 and 11 below.
        assertTrue(plan.contains("local host node2): 11 steps"), plan);
        // the service runs on node1 only: it moves to orcl2 before orcl1's home stops
        assertTrue(plan.contains("srvctl relocate service -d orcl -s sales -i orcl1 -t orcl2"), plan);
        // the local host comes first; 12.1 databases stop transactionally with -stopoption
        assertTrue(plan.contains("2. stop on OraDB12Home1 [host node2, user oracle]"), plan);
        assertTrue(plan.contains("-n node2 -f -stopoption TRANSACTIONAL"), plan);
        // only the database home is patched, wrapped in the patch's own scripts
        assertTrue(plan.contains("4. PatchOnlyRACDBHome on OraDB12Home1"), plan);
        assertTrue(plan.contains("custom/scripts/prepatch.sh -dbhome " + DB_HOME), plan);
        assertFalse(plan.contains("rootcrs.pl"), plan);
        assertFalse(plan.contains("PatchRACDBHome on"), plan);
        // the SQL of the patch runs once, on the local running instance
        assertTrue(plan.contains("ORACLE_SID=orcl2 " + DB_HOME + "/bin/sqlplus / as sysdba\n      SQL> @sqlpatch/20831113/postinstall.sql"), plan);
        assertTrue(plan.contains("11. SqlPatch on orcl"), plan);
    }

    @Test
    void wholeClusterPlanRunsRootScriptsOnEveryNode() throws Exception {
        // A null home plans for the whole cluster: the grid home is patched with PatchRACDBHome,
        // and rootcrs.pl -prepatch runs as user grid with the grid home's own perl and include
        // paths.
        String plan = plan(new File(DIR, "system.xml"), null, 0);
        assertTrue(plan.contains("rootcrs on has_node2 [host node2, user grid]\n      $ /u01/app/12.1.0/grid/perl/bin/perl"
                                 + " -I/u01/app/12.1.0/grid/perl/lib -I/u01/app/12.1.0/grid/crs/install"
                                 + " /u01/app/12.1.0/grid/crs/install/rootcrs.pl -prepatch"), plan);
        assertTrue(plan.contains("PatchRACDBHome on OraGI12Home1"), plan);
        assertFalse(plan.contains("PatchOnlyRACDBHome on"), plan);
    }

    @Test
    void failedCheckGivesNoPlan() throws Exception {
        // The replace only changes the copy while system.xml holds exactly this cluster1 version
        // attribute; if it does not, the copy is unchanged and the run returns 0 instead of the
        // expected 1.
        File sinst = File.createTempFile("sinst", ".xml");
        sinst.deleteOnExit();
        // a database newer than the cluster it runs in
        Files.writeString(sinst.toPath(), Files.readString(new File(DIR, "system.xml").toPath())
                          .replace("cluster1\" version=\"12.1.0.2.0", "cluster1\" version=\"11.2.0.4.0"));
        // Status 1 and no "Plan for" line: a failed check ends the run before any plan is printed.
        String out = plan(sinst, null, 1);
        assertTrue(out.contains("RACversionCRS: failed\n    WrongVersion: These RAC databases have a version higher than the cluster's: orcl"), out);
        assertFalse(out.contains("Plan for"), out);
    }

    @Test
    void everyCommandMakesItsSteps() throws Exception {
        // Both runs of system-all.xml below use these properties, so both expected step lists
        // assume non-rolling upgrade with SQL patch upgrade mode.
        Properties props = new Properties();
        props.setProperty("runtimeDeploymentSubType", "NON_ROLLING_UPGRADE");
        props.setProperty("sqlPatchUpgradeMode", "true");
        SystemInstance sinst = SystemInstance.read(new File(DIR, "system-all.xml"));
        String whole = plan(sinst, "automation-all.xml", null, "node1", props, Collections.<String>emptyList(), 0);
        // A step header prints as "N. Type on target", so matching ". Type on " finds a step of
        // that type whatever its number; the failure message names the missing type.
        for (String type : new String[] {"SPFilePreReqForUpgradeMode", "StopLogShipping", "StopDbConsole",
                                         "RelocateDatabaseServices", "StopRelocatedDatabaseServices", "racDBshell",
                                         "racOneDBshell", "StopAndStartRacOneDBshell", "CopyDBHome", "StopCRS", "StopHAS",
                                         "unlockoh", "rootcrs", "preRACPatchApplyshell", "PrePostScript", "PatchRACDBHome",
                                         "apply", "RollbackRACDBHome", "rollback", "RelinkBinary", "RelinkBinaryRacOn",
                                         "switchgi", "shell", "rootcrsswitchback", "start", "SqlHomeStop",
                                         "SqlPatchDisableCluster", "SqlPatchStartupUpgradeMode", "SqlPatch",
                                         "SqlPatchEnableCluster", "SqlHomeStart", "StartRedoApply", "StartDbConsole"})
            assertTrue(whole.contains(". " + type + " on "), type + "\n" + whole);
        // the RAC One Node database moves to its other node; the standby's primary stops shipping
        assertTrue(whole.contains("srvctl relocate database -n node2"), whole);
        assertTrue(whole.contains("StopLogShipping on stby [host node1, user oracle]\n      $ ORACLE_HOME=" + DB_HOME
                                  + " ORACLE_SID=orcl1"), whole);
        assertTrue(whole.contains("/u01/app/12.1.0/grid/bin/crsctl stop crs"), whole);

        // Same system, properties and local node, but with the database home given; the patch and
        // rollback steps then appear as their Only variants.
        String home = plan(SystemInstance.read(new File(DIR, "system-all.xml")), "automation-all.xml", DB_HOME, "node1",
                           props, Collections.<String>emptyList(), 0);
        assertTrue(home.contains(". PatchOnlyRACDBHome on OraDB12Home1"), home);
        assertTrue(home.contains(". RollbackOnlyRACDBHome on OraDB12Home1"), home);
        // database home lifecycles (DatabaseHome, AllRACDatabaseHome) after the last SQL step
        assertTrue(home.substring(home.lastIndexOf("StartDbConsole on")).contains("srvctl stop home -o " + DB_HOME), home);
    }

    @Test
    void namedChecksRunAndAFailureStopsThePlan() throws Exception {
        SystemInstance sinst = SystemInstance.read(new File(DIR, "system-all.xml"));
        // A check written as name=value gets the value as its argument, and the report prints only
        // the name; without its argument, as the last assertion shows, CRSplatformAsRequested
        // throws IllegalArgumentException. The failing CRSnoSIDB makes the status 1.
        String out = plan(sinst, "automation.xml", null, "node1", new Properties(),
                          Arrays.asList("CRSatleastoneRAC", "CRSplatformAsRequested=226", "CRSnoSIDB"), 1);
        // Checks are reported in the order given, indented two spaces, with each failure cause
        // indented four spaces under its check.
        assertTrue(out.contains("CRSatleastoneRAC: passed\n  CRSplatformAsRequested: passed\n  CRSnoSIDB: failed\n"
                                + "    SIDBExists: The cluster cluster1 manages single-instance databases."), out);
        assertThrows(IllegalArgumentException.class, () -> CRSPlanner.check(sinst, "CRSplatformAsRequested"));
    }

    @Test
    void clusterDiscoveredFromTheClusterware(@TempDir File crs) throws Exception {
        // Lays out a clusterware install for node1 and node2 at 12.1.0.2.0 in the temp directory.
        // The crsctl calls register the RAC database orcl with two instances and the service
        // sales, then start the database on node2 and the service on node1.
        Clusterware.install(crs, "node1,node2", null, "12.1.0.2.0");
        Clusterware cw = new Clusterware(crs);
        // The USR_ORA_INST_NAME@SERVERNAME attributes map instance orcl1 to node1 and orcl2 to
        // node2.
        cw.run("crsctl", new String[] {"add", "resource", "ora.orcl.db", "-type", "ora.database.type", "-attr",
                                       "DB_UNIQUE_NAME=orcl,ORACLE_HOME=" + DB_HOME + ",DATABASE_TYPE=RAC,VERSION=12.1.0.2.0,"
                                       + "CARDINALITY=2,USR_ORA_INST_NAME@SERVERNAME(node1)=orcl1,"
                                       + "USR_ORA_INST_NAME@SERVERNAME(node2)=orcl2"});
        cw.run("crsctl", new String[] {"add", "resource", "ora.orcl.sales.svc", "-type", "ora.service.type", "-attr",
                                       "HOSTING_MEMBERS=node1 node2"});
        cw.run("crsctl", new String[] {"start", "resource", "ora.orcl.db", "-n", "node2"});
        cw.run("crsctl", new String[] {"start", "resource", "ora.orcl.sales.svc", "-n", "node1"});
        String out;
        try {
            // Discovery reads this install's registry; the finally resets CRSRegistry's home to
            // null so later tests do not see the temporary clusterware.
            out = plan(new CRSDiscovery(crs).discover(), "automation.xml", DB_HOME, "node1", new Properties(),
                       Collections.<String>emptyList(), 0);
        } finally {
            CRSRegistry.useHome(null);
        }
        // the service runs on node1 only: it moves off orcl1; both nodes' homes stop; the SQL runs where the
        // database runs, on node2
        assertTrue(out.contains("srvctl relocate service -d orcl -s sales -i orcl1 -t orcl2"), out);
        assertTrue(out.contains("srvctl stop home -o " + DB_HOME + " -n node1"), out);
        assertTrue(out.contains("srvctl stop home -o " + DB_HOME + " -n node2"), out);
        assertTrue(out.contains("apply on orcl [host node2, user "), out);
        assertTrue(out.contains("SqlPatch on orcl [host node2, user "), out);
        assertTrue(out.contains("ORACLE_SID=orcl2 " + DB_HOME + "/OPatch/datapatch"), out);
    }
}
