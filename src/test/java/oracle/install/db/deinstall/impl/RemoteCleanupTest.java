/*
 * Runs RemoteCleanup.run in-process on a sandbox that holds one home under ORACLE_BASE. This host
 * is named both LOCAL_NODE and REMOTE_NODES, so the remote steps act on local files. setUp
 * redirects java.io.tmpdir, where oraInst.loc lives, and user.home. Each test writes the HOME_LIST
 * before calling run, and tearDown restores the properties and resets DeinstallHelper.last_OH. The
 * cases compare the exit code and which of home, inventory, pointer and base remain.
 */
package oracle.install.db.deinstall.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.install.db.deinstall.wrapper.DeinstallHelper;

/**
 * The deinstall's remote part (UnixRemoteTask through the start RemoteCleanup) on this host as the
 * remote node: the home is detached from the node's inventory and removed; the inventory, its
 * pointer and the empty base go only when the home was the last one; with no remote node
 * reached nothing is done.
 */
class RemoteCleanupTest
{
  @TempDir
  Path dir;

  private Properties saved;
  private Properties properties;

  @BeforeEach
  void setUp() throws Exception
  {
    // Cloned before java.io.tmpdir and user.home are overwritten below; tearDown puts the clone
    // back.
    saved = (Properties)System.getProperties().clone();
    Files.createDirectories(dir.resolve("tmp"));
    Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Files.writeString(dir.resolve("tmp/oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    // bin/sqlplus gives the home content; the unreachable-node case checks that this file is still
    // there.
    Files.writeString(Files.createDirectories(dir.resolve("base/dbhome/bin")).resolve("sqlplus"), "x");
    System.setProperty("java.io.tmpdir", dir.resolve("tmp").toString());
    System.setProperty("user.home", dir.toString());
    // Only the part of the host name before the first dot is used, and the same name goes into
    // both LOCAL_NODE and REMOTE_NODES.
    String node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    properties = new Properties();
    properties.setProperty("LOCAL_NODE", node);
    properties.setProperty("REMOTE_NODES", node);
    properties.setProperty("ORACLE_HOME", dir.resolve("base/dbhome").toString());
    properties.setProperty("ORACLE_BASE", dir.resolve("base").toString());
    properties.setProperty("LOGDIR", dir.resolve("logs").toString());
    properties.setProperty("HOME_TYPE", "SIDB");
  }

  @AfterEach
  void tearDown()
  {
    System.setProperties(saved);
    DeinstallHelper.last_OH = false;
  }

  @Test
  void theLastHomeTakesTheInventoryAndTheBaseWithIt() throws Exception
  {
    // A single HOME entry makes this home the last one, so exit code 0 comes with the home,
    // inventory, pointer and the then-empty base all removed.
    writeInventory(dir.resolve("base/dbhome"));
    assertEquals(0, RemoteCleanup.run(properties));
    assertFalse(Files.exists(dir.resolve("base/dbhome")));
    assertFalse(Files.exists(dir.resolve("inv")));
    assertFalse(Files.exists(dir.resolve("tmp/oraInst.loc")));
    assertFalse(Files.exists(dir.resolve("base")));
  }

  @Test
  void anotherHomeKeepsTheInventoryAndTheBase() throws Exception
  {
    // A second entry at a path that never exists keeps the inventory. The deinstalled entry stays
    // in the file, marked REMOVED="T", rather than being deleted.
    writeInventory(dir.resolve("base/dbhome"), dir.resolve("other"));
    assertEquals(0, RemoteCleanup.run(properties));
    assertFalse(Files.exists(dir.resolve("base/dbhome")));
    String inventory = Files.readString(dir.resolve("inv/ContentsXML/inventory.xml"));
    // (?s) lets .* cross line breaks, and [^>]* keeps the match inside one HOME element, so
    // REMOVED must belong to the dbhome entry.
    assertTrue(inventory.matches("(?s).*LOC=\"" + dir.resolve("base/dbhome") + "\"[^>]*REMOVED=\"T\".*"), inventory);
    assertTrue(Files.exists(dir.resolve("tmp/oraInst.loc")));
    assertTrue(Files.isDirectory(dir.resolve("base")));
  }

  @Test
  void noRemoteNodeReachedEndsTheRunBeforeItsSteps() throws Exception
  {
    writeInventory(dir.resolve("base/dbhome"));
    // The .invalid domain never resolves, so no remote node is reached and run returns 1 before it
    // touches the home or the inventory.
    properties.setProperty("REMOTE_NODES", "nosuchnode.invalid");
    assertEquals(1, RemoteCleanup.run(properties));
    assertTrue(Files.exists(dir.resolve("base/dbhome/bin/sqlplus")));
    assertFalse(Files.readString(dir.resolve("inv/ContentsXML/inventory.xml")).contains("REMOVED"));
  }

  private void writeInventory(Path... homes) throws Exception
  {
    // Each path is written into LOC as given, with NAME H0, H1 and so on and IDX counting from 1.
    StringBuilder xml = new StringBuilder("<INVENTORY><HOME_LIST>");
    for (int i = 0; i < homes.length; i++)
      xml.append("<HOME NAME=\"H").append(i).append("\" LOC=\"").append(homes[i]).append("\" IDX=\"").append(i + 1).append("\"/>");
    Files.writeString(dir.resolve("inv/ContentsXML/inventory.xml"), xml.append("</HOME_LIST></INVENTORY>").toString());
  }
}
