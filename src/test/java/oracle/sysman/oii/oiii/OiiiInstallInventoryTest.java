/*
 * Checks how the central inventory is read from files in a temp directory. The
 * oracle.installer.invPtrLoc property points to an oraInst.loc file, whose inventory_loc gives the
 * inventory directory. That directory's ContentsXML/inventory.xml lists the homes, and each home
 * lists its components in its own comps.xml. The property is cleared after each test.
 */
package oracle.sysman.oii.oiii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The central inventory as the prerequisite rules read it. */
class OiiiInstallInventoryTest
{
  @TempDir
  Path dir;

  @AfterEach
  void restore()
  {
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  @Test
  void homesAndComponentsInAVersionRange() throws Exception
  {
    Path inv = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Path home = Files.createDirectories(dir.resolve("asm/inventory/ContentsXML"));
    // Home 1 is marked REMOVED="T" and home 2 (asm) is not, so getHomes() returns one home.
    Files.writeString(inv.resolve("inventory.xml"), "<INVENTORY><HOME_LIST>"
                      + "<HOME NAME=\"old\" LOC=\"" + dir.resolve("old") + "\" IDX=\"1\" REMOVED=\"T\"/>"
                      + "<HOME NAME=\"asm\" LOC=\"" + dir.resolve("asm") + "\" IDX=\"2\"/></HOME_LIST></INVENTORY>");
    Files.writeString(home.resolve("comps.xml"), "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.rdbms\" VER=\"10.2.0.1.0\"/>"
                      + "</TL_LIST></PRD_LIST>");
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\ninst_group=dba\n");
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());

    OiiiInstallInventory inventory = OiiiInstallInventory.getCentralInventory();
    assertEquals(1, inventory.getHomes().size());
    // The lookup path asm/../asm is not normalized, yet it still finds home 2; the removed home's
    // location returns null.
    OiiiOracleHomeInfo asm = inventory.getHomeWithLocation(dir.resolve("asm/../asm").toString());
    assertEquals(2, asm.getIndex());
    assertNull(inventory.getHomeWithLocation(dir.resolve("old").toString()));

    // Component lookups go by home index: 10.2.0.1.0 falls in the range 10.1.0.0.0 to 10.9.9.9.9
    // and is found. The 11.1 to 11.2 range, or a component name home 2 does not have, gives null.
    assertEquals("10.2.0.1.0", inventory.findCompInRange(2, "oracle.rdbms", "10.1.0.0.0", "10.9.9.9.9").getVersion());
    assertNull(inventory.findCompInRange(2, "oracle.rdbms", "11.1.0.0.0", "11.2.0.0.0"));
    assertNull(inventory.findCompInRange(2, "oracle.crs", "10.1.0.0.0", "10.9.9.9.9"));
  }

  @Test
  void aHostWithoutAnInventory() throws Exception
  {
    // The pointer names a file that was never created, and getCentralInventory() returns null
    // instead of throwing.
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("none.loc").toString());
    assertNull(OiiiInstallInventory.getCentralInventory());
  }
}
