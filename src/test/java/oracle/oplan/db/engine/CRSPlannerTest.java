package oracle.oplan.db.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import oracle.oplan.sdk.ExecutionMode;

import org.junit.jupiter.api.Test;

class CRSPlannerTest {
    private static final File DIR = new File("src/test/resources/oplan");
    private static final String DB_HOME = "/u01/app/oracle/product/12.1.0/dbhome_1";

    private String plan(File sinst, String home, int expectedStatus) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            int status = CRSPlanner.plan(sinst, new File(DIR, "automation.xml"),
                                         Collections.singletonList(new File(DIR, "patches/gipsu")), home, "node2",
                                         ExecutionMode.STANDALONE, new Properties());
            assertEquals(expectedStatus, status, buf.toString());
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    void planForTheDatabaseHomeLeavesTheClusterwareAlone() throws Exception {
        String plan = plan(new File(DIR, "system.xml"), DB_HOME, 0);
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
        String plan = plan(new File(DIR, "system.xml"), null, 0);
        assertTrue(plan.contains("rootcrs on has_node2 [host node2, user grid]\n      $ /u01/app/12.1.0/grid/perl/bin/perl"
                                 + " -I/u01/app/12.1.0/grid/perl/lib -I/u01/app/12.1.0/grid/crs/install"
                                 + " /u01/app/12.1.0/grid/crs/install/rootcrs.pl -prepatch"), plan);
        assertTrue(plan.contains("PatchRACDBHome on OraGI12Home1"), plan);
        assertFalse(plan.contains("PatchOnlyRACDBHome on"), plan);
    }

    @Test
    void failedCheckGivesNoPlan() throws Exception {
        File sinst = File.createTempFile("sinst", ".xml");
        sinst.deleteOnExit();
        // a database newer than the cluster it runs in
        Files.writeString(sinst.toPath(), Files.readString(new File(DIR, "system.xml").toPath())
                          .replace("cluster1\" version=\"12.1.0.2.0", "cluster1\" version=\"11.2.0.4.0"));
        String out = plan(sinst, null, 1);
        assertTrue(out.contains("RACversionCRS: failed\n    WrongVersion: These RAC databases have a version higher than the cluster's: orcl"), out);
        assertFalse(out.contains("Plan for"), out);
    }
}
