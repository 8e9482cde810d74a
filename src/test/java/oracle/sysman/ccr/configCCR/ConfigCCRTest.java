/*
 * Calls ConfigCCR.main three times on a home with the collector installed: once with bad input,
 * once to set the collector up, and once to upgrade it. The checks cover marker files,
 * collector.properties and the installed jar's version. Before the upgrade the test stops the
 * collector with bin/emCCR and plants an older installed jar and a newer pending one, each written
 * by jar().
 */
package oracle.sysman.ccr.configCCR;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConfigurationCollector;

/** The configuration collector's set-up and upgrade in a home (stand-in ccr/bin/setupCCR and emCCR). */
class ConfigCCRTest
{
  @TempDir
  Path home;

  /**
   * Writes an empty jar whose manifest main attributes carry the given package-version, creating
   * the parent folders first; closing the stream at once completes the file.
   */
  private static void jar(Path file, String version) throws Exception
  {
    Manifest m = new Manifest();
    m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    m.getMainAttributes().putValue("package-version", version);
    Files.createDirectories(file.getParent());
    new JarOutputStream(new FileOutputStream(file.toFile()), m).close();
  }

  @Test
  void setupOfAHomeThenUpgrade() throws Exception
  {
    ConfigurationCollector.install(home.toFile());
    Path ccr = home.resolve("ccr");

    // Arguments in order: home, home name, upgrade flag, CSI, account, country, local install,
    // nodes. An invalid CSI and account leave install.failed instead of install.success.
    ConfigCCR.main(new String[] {home.toString(), "db_home1", "false", "12AB", "jane", "US", "true", "node1"});
    assertTrue(Files.exists(ccr.resolve("install.failed")));

    ConfigCCR.main(new String[] {home.toString(), "db_home1", "false", "12345678", "jane@example.com", "US", "true", "node1"});
    assertTrue(Files.exists(ccr.resolve("install.success")));
    Properties state = new Properties();
    state.load(Files.newBufferedReader(ccr.resolve("config/collector.properties")));
    assertEquals("12345678", state.getProperty("csi"));
    assertEquals("started", state.getProperty("state"));

    // a newer collector jar is pending: it replaces the installed one, and the stopped collector restarts
    assertEquals(0, new ProcessBuilder(ccr.resolve("bin/emCCR").toString(), "stop").start().waitFor());
    jar(ccr.resolve("inventory/core.jar"), "10.3.1");
    jar(ccr.resolve("new_ccr/ccr/inventory/pending/core.jar"), "10.3.2");
    // With the upgrade flag true, the pending 10.3.2 jar replaces the installed 10.3.1 one, and
    // the stopped collector is started again.
    ConfigCCR.main(new String[] {home.toString(), "db_home1", "true", "12345678", "jane@example.com", "US", "true", "node1"});
    try (JarFile core = new JarFile(ccr.resolve("inventory/core.jar").toFile()))
    {
      assertEquals("10.3.2", core.getManifest().getMainAttributes().getValue("package-version"));
    }
    // Loading into the same Properties object overwrites the earlier state key, so this reads the
    // state after the upgrade.
    state.load(Files.newBufferedReader(ccr.resolve("config/collector.properties")));
    assertEquals("started", state.getProperty("state"));
  }
}
