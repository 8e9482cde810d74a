/*
 * Runs OracleNodeScaler three ways. It runs in-process on a home missing from the central
 * inventory, and in child JVMs for a database home and a grid home. Each test builds a central
 * inventory under the temp directory and passes its pointer through oracle.installer.invPtrLoc.
 * The home's own inventory/ContentsXML/comps.xml names oracle.server or oracle.crs, and the tests
 * check that inventory.xml then names node2. The grid case first configures clusterware in the
 * home with Clusterware.install and its root.sh. root.sh and the tool get the same srvm.ocr.loc
 * and srvm.olr.loc.
 */
package oracle.install.ivw.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Clusterware;

class OracleNodeScalerTest
{
  /**
   * The add-node tool scales only a home that the central inventory registers.
   */
  @Test
  void refusesAHomeThatTheInventoryDoesNotRegister(@TempDir Path dir) throws Exception
  {
    Path contents = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Files.writeString(contents.resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB\" LOC=\"" + dir.resolve("db") + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
    Files.createDirectories(dir.resolve("other"));
    Path pointer = Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    // main runs in this JVM, so the previous pointer, System.out and UI type are saved here and
    // restored in finally.
    String before = System.getProperty("oracle.installer.invPtrLoc");
    PrintStream out = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    UIType uiType = Application.getInstance().getUIType();
    try
    {
      System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
      // With UIType NONE the tool's messages reach System.out, which is captured to look for the
      // error code.
      Application.getInstance().setUIType(UIType.NONE);
      System.setOut(new PrintStream(captured, true));
      // other exists but is not in HOME_LIST, which lists only db; main must print INS-32155 and
      // no exception text.
      OracleNodeScaler.main(new String[] { "ORACLE_HOME=" + dir.resolve("other") });
    }
    finally
    {
      System.setOut(out);
      Application.getInstance().setUIType(uiType);
      // The property is cleared when none was set before, since System.setProperty throws on a
      // null value.
      if (before == null)
        System.clearProperty("oracle.installer.invPtrLoc");
      else
        System.setProperty("oracle.installer.invPtrLoc", before);
    }
    assertTrue(captured.toString().contains("INS-32155"), captured.toString());
    assertFalse(captured.toString().contains("Exception"), captured.toString());
  }

  /**
   * A database home (oracle.server in its inventory) gets the database's node scaler, which
   * registers the home with the new node.
   */
  @Test
  void addsTheNewNodeToADatabaseHome(@TempDir Path dir) throws Exception
  {
    // Two getParent calls climb from ContentsXML back to dbhome_1, the home itself.
    Path home = Files.createDirectories(dir.resolve("dbhome_1/inventory/ContentsXML")).getParent().getParent();
    // A top-level oracle.server component marks a database home.
    Files.writeString(home.resolve("inventory/ContentsXML/comps.xml"), "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"23.0.0.0.0\"/>"
                      + "</TL_LIST></PRD_LIST>");
    Path contents = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Files.writeString(contents.resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB\" LOC=\"" + home + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
    Path pointer = Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    // -noCopy leaves files alone, so only the inventory changes. CLUSTER_NEW_NODES is a braced
    // list, here of one node.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                   "-Doracle.installer.invPtrLoc=" + pointer, "-DORACLE_HOME=" + home,
                                   "-cp", System.getProperty("java.class.path"), OracleNodeScaler.class.getName(),
                                   "-silent", "-ignorePrereqFailure", "-noCopy", "ORACLE_HOME=" + home,
                                   "CLUSTER_NEW_NODES={node2}").redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), output);
    assertTrue(Files.readString(contents.resolve("inventory.xml")).contains("NAME=\"node2\""), output);
  }

  /**
   * A grid home (oracle.crs in its inventory) gets the grid's node scaler through the flow files
   * by the names the tool reads (crs-nodescaler-*.xml), which registers the home with the new node.
   * Its prerequisite checks run on the cluster that the home's root.sh configured here: the node
   * addition's own check (PRVF-4439: the clusterware's integrity, the home's sharedness) passes on
   * this node, only the new node that cannot be reached fails.
   */
  @Test
  void addsTheNewNodeToAGridHome(@TempDir Path dir) throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("grid/inventory/ContentsXML")).getParent().getParent();
    Files.writeString(home.resolve("inventory/ContentsXML/comps.xml"), "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.crs\" VER=\"23.0.0.0.0\"/>"
                      + "</TL_LIST></PRD_LIST>");
    Path contents = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    // CRS="true" marks the registered home as a clusterware home in the central inventory.
    Files.writeString(contents.resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"OraGI\" LOC=\"" + home + "\" IDX=\"1\" CRS=\"true\"/></HOME_LIST></INVENTORY>");
    Path pointer = Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    // the home's clusterware, configured and started on this node by its root.sh
    Clusterware.install(home.toFile(), "", null, "23.0.0.0.0");
    Files.createDirectories(home.resolve("cv/cvdata"));
    // root.sh runs under sh, so the two locations reach any JVM it starts through
    // JAVA_TOOL_OPTIONS; the tool below gets them as plain -D options.
    String locations = "-Dsrvm.ocr.loc=" + dir.resolve("ocr.loc") + " -Dsrvm.olr.loc=" + dir.resolve("olr.loc");
    ProcessBuilder rootScript = new ProcessBuilder("sh", home.resolve("root.sh").toString()).redirectErrorStream(true);
    rootScript.environment().put("JAVA_TOOL_OPTIONS", locations);
    Process root = rootScript.start();
    String configured = new String(root.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, root.waitFor(), configured);
    // The relative library path is resolved against the working directory, so the test depends on
    // being run from the project root.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                   "-Djava.library.path=" + new File("target/standin-home/lib").getAbsolutePath(),
                                   "-Dsrvm.ocr.loc=" + dir.resolve("ocr.loc"), "-Dsrvm.olr.loc=" + dir.resolve("olr.loc"),
                                   "-Doracle.installer.invPtrLoc=" + pointer, "-DORACLE_HOME=" + home,
                                   "-Doracle.installer.scratchPath=" + dir.resolve("scratch"),
                                   "-cp", System.getProperty("java.class.path"), OracleNodeScaler.class.getName(),
                                   "-silent", "-ignorePrereqFailure", "-noCopy", "ORACLE_HOME=" + home,
                                   "CLUSTER_NEW_NODES={node2}", "CLUSTER_NEW_VIRTUAL_HOSTNAMES={node2-vip}")
                                   .redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), output);
    assertTrue(output.contains("Flow crsnodescaler: state setup"), output);
    // node2 cannot be reached, so its verification fails, and -ignorePrereqFailure lets the tool
    // still register it and exit 0.
    assertTrue(output.contains("Verification result for node: node2: OPERATION_FAILED"), output);
    assertFalse(output.contains("INFO: PRVF-4439"), output);
    assertTrue(Files.readString(contents.resolve("inventory.xml")).contains("NAME=\"node2\""), output);
  }
}
