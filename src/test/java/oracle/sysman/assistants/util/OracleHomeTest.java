/*
 * Checks that OracleHome finds the orapwd tool under the home's bin folder, and that it reads the
 * home's version and components from inventory files laid out in a temporary folder. The test
 * builds three files: a central inventory.xml that lists the home, a comps.xml inside the home
 * that names one component and its version, and an oraInst.loc pointer whose inventory_loc names
 * the inventory folder. The pointer is passed through the oracle.installer.invPtrLoc system
 * property and the home through ORACLE_HOME. These properties are process-wide, so every test ends
 * by clearing the pointer and putting ORACLE_HOME back.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A home's tools and, from the central inventory, its version and components. */
class OracleHomeTest
{
  /**
   * ORACLE_HOME as it was when this test instance was built, which clearProperties restores; null
   * means it was unset, and then the property is cleared instead.
   */
  private final String m_oracleHome = System.getProperty("ORACLE_HOME");

  @AfterEach
  void clearProperties()
  {
    System.clearProperty("oracle.installer.invPtrLoc");
    if (m_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", m_oracleHome);
  }

  @Test
  void versionAndComponentsComeFromTheInventory(@TempDir Path dir) throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("db19"));
    Files.createFile(Files.createDirectories(home.resolve("bin")).resolve("orapwd"));
    Path inventory = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    Files.write(inventory.resolve("inventory.xml"),
                ("<INVENTORY><HOME_LIST><HOME NAME=\"OraDB19Home1\" LOC=\"" + home + "\" TYPE=\"O\" IDX=\"1\"/>"
                 + "</HOME_LIST></INVENTORY>").getBytes());
    Path comps = Files.createDirectories(home.resolve("inventory/ContentsXML"));
    Files.write(comps.resolve("comps.xml"),
                "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"19.0.0.0.0\"/></TL_LIST></PRD_LIST>".getBytes());
    // inventory.getParent() is the oraInventory folder, one level above ContentsXML, and the
    // pointer names that folder.
    Path pointer = Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + inventory.getParent()).getBytes());
    System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
    System.setProperty("ORACLE_HOME", home.toString());

    OracleHome oracleHome = new OracleHome(home.toString());
    // The expected path is joined with the platform separator, so it holds on any file system.
    assertEquals(home + File.separator + "bin" + File.separator + "orapwd", oracleHome.getOrapwd());
    assertEquals("19.0.0.0.0", oracleHome.getVersion());
    assertTrue(oracleHome.isCompFound(home.toString(), "oracle.server"));
    // oracle.server is the only component listed, and with it the home is expected not to be a
    // client home.
    assertFalse(oracleHome.isClientHome());
    // This path was never created, so it has neither a comps.xml nor an inventory entry, and no
    // component is found in it.
    assertFalse(new OracleHome(dir.resolve("other").toString()).isCompFound(dir.resolve("other").toString(), "oracle.server"));
  }
}
