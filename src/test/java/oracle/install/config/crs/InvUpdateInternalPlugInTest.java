/*
 * Checks the inventory update that InvUpdateInternalPlugIn runs after an upgrade, using a
 * temporary inventory found through an oraInst.loc pointer set as a system property. processArgs
 * stores the arguments that execute then uses, so the calls must come in that order, and a later
 * processArgs replaces the earlier arguments.
 */
package oracle.install.config.crs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InvUpdateInternalPlugInTest {

    @TempDir
    Path dir;

    @Test
    void marksTheEarlierHomeAsNoLongerTheClusterwaresAfterAnUpgrade() throws Exception {
        // The inventory registers one home, the 19 grid home, with CRS="true".
        Path inventory = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
        Files.write(inventory.resolve("inventory.xml"), ("<INVENTORY><HOME_LIST>"
            + "<HOME NAME=\"OraGI19Home1\" LOC=\"/u01/app/19.0.0/grid\" TYPE=\"O\" IDX=\"1\" CRS=\"true\"/>"
            + "</HOME_LIST></INVENTORY>").getBytes("UTF-8"));
        Path pointer = dir.resolve("oraInst.loc");
        // The pointer file gives the inventory location, which is found through the system
        // property set below.
        Files.write(pointer, ("inventory_loc=" + dir.resolve("oraInventory") + "\ninst_group=oinstall\n").getBytes("UTF-8"));
        // The earlier property value is kept so the finally block can restore or clear it.
        String previous = System.getProperty("oracle.installer.invPtrLoc");
        System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
        try {
            List<String> args = InvUpdateInternalPlugIn.processArgs(Arrays.asList(
                "-oraclehome", "/u01/app/23.0.0/grid", "-localhost", "localhost",
                "-oldoraclehome", "/u01/app/19.0.0/grid"));
            // The returned list puts -oldoraclehome before -localhost, whatever order they were
            // given in.
            assertEquals(Arrays.asList("-oraclehome", "/u01/app/23.0.0/grid", "-oldoraclehome",
                "/u01/app/19.0.0/grid", "-localhost", "localhost"), args);

            // execute works on the arguments stored by processArgs and sets the old home's CRS
            // flag to false without adding a node list.
            assertTrue(InvUpdateInternalPlugIn.execute());
            String updated = new String(Files.readAllBytes(inventory.resolve("inventory.xml")), "UTF-8");
            assertTrue(updated.contains("CRS=\"false\""), updated);
            assertFalse(updated.contains("NODE_LIST"), updated);

            // without the earlier home there is nothing to update
            InvUpdateInternalPlugIn.processArgs(Arrays.asList("-oraclehome", "/u01/app/23.0.0/grid"));
            // The second processArgs call replaced the stored arguments with ones that name no
            // earlier home, so execute returns false.
            assertFalse(InvUpdateInternalPlugIn.execute());
        } finally {
            if (previous == null)
                System.clearProperty("oracle.installer.invPtrLoc");
            else
                System.setProperty("oracle.installer.invPtrLoc", previous);
        }
    }
}
