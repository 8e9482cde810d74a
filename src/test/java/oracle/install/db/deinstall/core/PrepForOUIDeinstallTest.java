/*
 * Runs cleanConfig twice in a sandbox under the test directory. The first run has a second home in
 * the central inventory; the second has the deinstalled home as the only entry. cleanConfig finds
 * the inventory through an oraInst.loc in the redirected java.io.tmpdir, and the tfactl directory
 * through oracle.ahf.loc in the redirected user.home, so both properties are set before either
 * call. A shell script at ahf/bin/tfactl writes its first argument into ahf/done, which shows
 * whether and how it was run. System properties and DeinstallHelper.last_OH are restored in
 * finally, so later tests start from the same state.
 */
package oracle.install.db.deinstall.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.install.db.deinstall.wrapper.DeinstallHelper;

/**
 * The cleanup before the installer removes a database home (PrepForOUIDeinstall.cleanConfig, as the
 * deinstall tool calls it): while another home stays in the central inventory only the DBCA
 * deconfiguration logs go; once the home is the last one the base's traces and the
 * AHF/TFA of the user (its tfactl uninstall) go too.
 */
class PrepForOUIDeinstallTest
{
  @TempDir
  Path dir;

  @Test
  void cleanConfigRemovesWhatTheLastHomeLeaves() throws Exception
  {
    // Cloned before java.io.tmpdir and user.home are overwritten, because cleanConfig itself also
    // sets system properties such as LOCAL_NODE and oracle.installer.invPtrLoc.
    Properties saved = (Properties)System.getProperties().clone();
    try
    {
      Path tmp = Files.createDirectories(dir.resolve("tmp"));
      Path inventory = Files.createDirectories(dir.resolve("inv/ContentsXML"));
      // The pointer sits in what becomes java.io.tmpdir; the first call is expected to point
      // oracle.installer.invPtrLoc at exactly this file.
      Files.writeString(tmp.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
      Path base = dir.resolve("base");
      // emConfig.txt and the orahomeuserctl logs under ORACLE_BASE must survive while another home
      // is registered, and go with the last one.
      Path emConfig = Files.createDirectories(base.resolve("admin/emca")).resolve("emConfig.txt");
      Files.writeString(emConfig, "x");
      Path userctl = Files.createDirectories(base.resolve("log/diag/orahomeuserctl"));
      Files.writeString(userctl.resolve("a.log"), "x");
      // bh is only named as ORACLE_BASE_HOME for the second call, after which the whole bh
      // directory is expected to be gone.
      Path baseHome = Files.createDirectories(dir.resolve("bh/dbs"));
      Files.writeString(baseHome.resolve("init.ora"), "x");
      Path dbcaLogs = Files.createDirectories(dir.resolve("logdir/logs/dbca"));
      Files.writeString(dbcaLogs.resolve("deconfig.log"), "x");
      Path tfactl = Files.createDirectories(dir.resolve("ahf/bin")).resolve("tfactl");
      // The script records its first argument in ahf/done. A missing file after the first call and
      // the content uninstall after the second tell whether tfactl ran.
      Files.writeString(tfactl, "#!/bin/sh\necho $1 > " + dir.resolve("ahf/done") + "\n");
      tfactl.toFile().setExecutable(true);
      Files.writeString(dir.resolve("oracle.ahf.loc"), dir.resolve("ahf") + "\n");
      System.setProperty("java.io.tmpdir", tmp.toString());
      System.setProperty("user.home", dir.toString());

      Properties p = new Properties();
      p.setProperty("LOCAL_NODE", "node1");
      p.setProperty("ORACLE_BASE", base.toString());
      p.setProperty("LOGDIR", dir.resolve("logdir").toString());
      p.setProperty("HOME_TYPE", "SIDB");
      // Two homes are listed, so this home is not the last and only LOGDIR/logs/dbca is removed.
      writeInventory(inventory, "/u01/grid", "/u01/db");
      List messages = PrepForOUIDeinstall.cleanConfig(p);
      // cleanConfig returns no messages here, and it copies LOCAL_NODE from the Properties into
      // the system properties.
      assertTrue(messages.isEmpty());
      assertEquals("node1", System.getProperty("LOCAL_NODE"));
      assertEquals(tmp.resolve("oraInst.loc").toString(), System.getProperty("oracle.installer.invPtrLoc"));
      assertFalse(dbcaLogs.toFile().exists());
      assertTrue(emConfig.toFile().exists());
      assertFalse(dir.resolve("ahf/done").toFile().exists());

      // Rewriting the list with one home makes the second call the last-home case; the same
      // Properties are reused with ORACLE_BASE_HOME added.
      writeInventory(inventory, "/u01/db");
      p.setProperty("ORACLE_BASE_HOME", dir.resolve("bh").toString());
      PrepForOUIDeinstall.cleanConfig(p);
      assertFalse(emConfig.toFile().exists());
      assertFalse(userctl.toFile().exists());
      assertFalse(dir.resolve("bh").toFile().exists());
      assertEquals("uninstall", Files.readString(dir.resolve("ahf/done")).trim());
    }
    finally
    {
      // last_OH is a static field, so restoring the system properties does not reset it and it is
      // cleared by hand.
      System.setProperties(saved);
      DeinstallHelper.last_OH = false;
    }
  }

  private static void writeInventory(Path contents, String... homes) throws Exception
  {
    // For ("/u01/grid", "/u01/db") this writes HOME H0 with IDX 1 and H1 with IDX 2; the listed
    // paths are never created.
    StringBuilder xml = new StringBuilder("<INVENTORY><HOME_LIST>");
    for (int i = 0; i < homes.length; i++)
      xml.append("<HOME NAME=\"H").append(i).append("\" LOC=\"").append(homes[i]).append("\" IDX=\"").append(i + 1).append("\"/>");
    Files.writeString(contents.resolve("inventory.xml"), xml.append("</HOME_LIST></INVENTORY>").toString());
  }
}
