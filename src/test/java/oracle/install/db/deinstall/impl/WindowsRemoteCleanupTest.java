/*
 * Runs RemoteCleanup as the main class of a child JVM whose os.name reports Windows, so the
 * Windows cleanup path runs on this host. The child loads an agent library from ORACLE_HOME/lib
 * and reads a registry text file in its java.io.tmpdir, which the tests read back after the run.
 * setUp lays out a home app/db registered as OraDB1 in app/Inventory and a Start menu folder under
 * the Common Programs path. It also writes registry sections for the inventory, the home's key,
 * PATH and two services. run writes deinstall.properties with the services and extra keys to
 * remove, and returns the child's exit code.
 */
package oracle.install.db.deinstall.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deinstall's remote part on Windows (WindowsRemoteTask through the start RemoteCleanup, in a
 * Java whose os.name is Windows) on this host as the remote node, whose registry is the stand-in's
 * file (which names the central inventory, and so the home's name): the home's services, its key,
 * the inventory's registry entries, its PATH entry and its Start menu folder go; a key left under SOFTWARE\ORACLE keeps that key; a service that is not
 * installed fails the run.
 */
class WindowsRemoteCleanupTest
{
  @TempDir
  Path dir;

  private String node;

  @BeforeEach
  void setUp() throws Exception
  {
    // The short host name fills both LOCAL_NODE and REMOTE_NODES, so this host acts as the remote
    // node.
    node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    Files.createDirectories(dir.resolve("tmp"));
    Files.createDirectories(dir.resolve("app/db/bin"));
    // The folder is named after the home, OraDB1, under the Common Programs directory that the
    // registry file lists; the first test expects it removed.
    Files.createDirectories(dir.resolve("Programs/Oracle - OraDB1"));
    Files.writeString(Files.createDirectories(dir.resolve("app/Inventory/ContentsXML")).resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB1\" LOC=\"" + dir.resolve("app/db") + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
    // Sections are [key] lines followed by name=value lines, and the trailing empty string ends
    // the file with a newline. W32Time is a service outside the home that must survive.
    Files.writeString(dir.resolve("tmp/windows_registry.txt"), String.join("\n",
      "[HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion]", "ProductName=Windows Server 2019",
      "[HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders]",
      "Common Programs=" + dir.resolve("Programs"),
      "[HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE]", "inst_loc=" + dir.resolve("app/Inventory"),
      "[HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\KEY_OraDB1]", "ORACLE_HOME=" + dir.resolve("app/db"),
      "[HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\ODP.NET]", "Version=19",
      "[HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment]",
      "Path=" + dir.resolve("app/db/bin") + ";C:\\Windows",
      "[HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\OracleServiceORCL]", "ImagePath=oracle.exe",
      "[HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\W32Time]", "ImagePath=svchost.exe", ""));
  }

  @Test
  void theLastHomeTakesItsServicesKeysPathEntryAndFolderWithIt() throws Exception
  {
    // OracleServiceORCL is removed and the remaining SOFTWARE\ORACLE subkey is passed as a misc
    // registry, so nothing under SOFTWARE\ORACLE is left and the parent goes too. PATH keeps only
    // C:\Windows once app/db/bin is dropped.
    assertEquals(0, run("OracleServiceORCL", "HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\ODP.NET"));
    String registry = Files.readString(dir.resolve("tmp/windows_registry.txt"));
    assertFalse(registry.contains("OracleServiceORCL"), registry);
    assertFalse(registry.contains("SOFTWARE\\ORACLE"), registry);
    assertTrue(registry.contains("Services\\W32Time"), registry);
    assertTrue(registry.contains("Path=C:\\Windows\n"), registry);
    assertFalse(Files.exists(dir.resolve("Programs/Oracle - OraDB1")));
    assertFalse(Files.exists(dir.resolve("app")));
  }

  @Test
  void aKeyLeftKeepsSoftwareOracleAndAServiceNotInstalledFailsTheRun() throws Exception
  {
    // OracleServiceXE has no section, which makes the run exit 1. With no misc registries, the
    // SOFTWARE\ORACLE header now sits directly before its remaining subkey, so inst_loc and
    // KEY_OraDB1 are gone while OracleServiceORCL stays.
    assertEquals(1, run("OracleServiceXE", ""));
    String registry = Files.readString(dir.resolve("tmp/windows_registry.txt"));
    assertTrue(registry.contains("[HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE]\n[HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\ODP.NET]"), registry);
    assertTrue(registry.contains("Services\\OracleServiceORCL"), registry);
  }

  private int run(String services, String miscRegistries) throws Exception
  {
    // Backslashes in the key are doubled because a properties file treats a single backslash as an
    // escape.
    Path properties = Files.writeString(dir.resolve("deinstall.properties"), String.join("\n",
      "LOCAL_NODE=" + node, "REMOTE_NODES=" + node, "ORACLE_HOME=" + dir.resolve("app/db"),
      "ORACLE_BASE=" + dir.resolve("app"), "LOGDIR=" + dir.resolve("logs"), "SERVICES=" + services,
      "MISC_REGISTRIES=" + miscRegistries.replace("\\", "\\\\"), ""));
    // The child inherits this JVM's class path. ORACLE_HOME must be set in the test JVM, since
    // both the child's ORACLE_HOME and the agent path are built from it.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                   "-Dos.name=Windows Server 2019", "-Djava.io.tmpdir=" + dir.resolve("tmp"),
                                   "-Duser.home=" + dir, "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
                                   "-agentpath:" + System.getProperty("ORACLE_HOME") + "/lib/libstandin.so",
                                   "-cp", System.getProperty("java.class.path"), RemoteCleanup.class.getName(),
                                   properties.toString())
      .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
    // Output is kept in out.txt; waitFor has no timeout and returns the child's exit status.
    return p.waitFor();
  }
}
