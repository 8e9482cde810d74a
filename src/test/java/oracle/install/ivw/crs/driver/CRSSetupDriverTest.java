/*
 * Runs a standalone-server setup end to end through the registered driver and expects it to fail
 * only at the configuration step. The test builds a fake image in a temporary directory: a
 * products file, a diagsetup script that records its arguments, and a one-job pilot plugin. It
 * points the installer's system properties at that image and selects HA_CONFIG with the homes and
 * inventory under the same directory. Setup must throw, and the assertions then check the failure
 * alongside the work done before it: the copied script, its recorded home argument, the inventory
 * entry and the plugin rewritten for the home. The properties and UI type it changes are
 * process-wide, so they are saved before the test and restored after it.
 */
package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.crs.bean.CRSSetupBean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CRSSetupDriverTest
{
  /**
   * The five properties the test overrides; restore walks this same list, so a property set in the
   * test but missing here would leak into later tests.
   */
  private static final String[] PROPERTIES = { "oracle.installer.invPtrLoc", "oracle.installer.sourceLoc",
                                               "oracle.installer.startup_location", "oracle.installer.scratchPath",
                                               "oracle.install.pilot.checkpointDir" };
  /**
   * Holds only properties that had a value before the test; a missing key tells restore to clear
   * the property rather than set it back.
   */
  private final Properties saved = new Properties();
  /**
   * Captured when the test instance is built, before the test switches to TEXTUAL, so restore can
   * reinstate the session's own UI type.
   */
  private final UIType uiType = Application.getInstance().getUIType();

  @TempDir
  Path dir;

  @AfterEach
  void restore()
  {
    Application.getInstance().setUIType(uiType);
    for (String name : PROPERTIES)
    {
      // Properties cannot hold null, so a property that had no earlier value is cleared instead.
      if (saved.getProperty(name) == null)
        System.clearProperty(name);
      else
        System.setProperty(name, saved.getProperty(name));
    }
  }

  /**
   * A standalone server's setup copies the product image into the grid home, registers it in a
   * new central inventory, sets up the diagnostic destination with the home's diagsetup and
   * prepares the home's configuration tools through the pilot; its configuration job then
   * finds the high availability stack not running (the root script has not been run): INS-40005.
   */
  @Test
  void theStandaloneServerSetupInstallsTheHomeThenNeedsItsStackForTheConfigurationTools() throws Exception
  {
    // Saving comes first, before any setProperty, so the recorded values are the ones restore must
    // put back.
    for (String name : PROPERTIES)
    {
      if (System.getProperty(name) != null)
        saved.setProperty(name, System.getProperty(name));
    }
    Path image = Files.createDirectories(dir.resolve("image/bin"));
    Files.writeString(dir.resolve("image/products.xml"), "<PRODUCTS/>\n");
    // The script writes all its arguments to diag.out one level above its own bin directory; once
    // copied to base/product/23/grid/bin/diagsetup, the file lands at
    // base/product/23/grid/diag.out, which the later assertion reads.
    Path diagsetup = Files.writeString(image.resolve("diagsetup"), "#!/bin/sh\necho \"$@\" > \"$(dirname $0)/../diag.out\"\n");
    diagsetup.toFile().setExecutable(true);
    Path plugin = Files.createDirectories(dir.resolve("image/install/pilot/crsconfig"));
    // One job running /bin/true and an empty ORACLE_HOME variable; the last assertion expects the
    // copy saved in the home to contain the home path.
    Files.writeString(plugin.resolve("crsconfig.xml"), "<JobApplication name=\"crsconfig\" pluginVersion=\"1.0.1\" pluginDate=\"\">"
                      + "<JobList><Job id=\"true\" weightage=\"1\"/></JobList>"
                      + "<Job id=\"true\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/true\" runAsMethod=\"NORMAL\"/>"
                      + "<Variables><Variable name=\"ORACLE_HOME\" value=\"\"/></Variables></JobApplication>");
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.sourceLoc", dir.resolve("image/products.xml").toString());
    System.setProperty("oracle.installer.startup_location", dir.resolve("image").toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());

    // a session on the console: in a window the failed job would be shown in a dialog
    Application.getInstance().setUIType(UIType.TEXTUAL);
    // Registering by class name before getInstance is what makes the returned driver a
    // CRSSetupDriver, which the cast depends on.
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupDriver driver = (CRSSetupDriver)SetupDriver.getInstance();
    driver.load();
    CRSSetupBean setupBean = driver.getSetupBean();
    // The same home and base go into both the HA and the CRS settings.
    setupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
    Path home = dir.resolve("base/product/23/grid");
    setupBean.getHaInstallSettings().setOracleHome(home.toString());
    setupBean.getHaInstallSettings().setOracleBase(dir.resolve("base").toString());
    setupBean.getCrsInstallSettings().setOracleHome(home.toString());
    setupBean.getCrsInstallSettings().setOracleBase(dir.resolve("base").toString());
    setupBean.getCentralInventory().setInventoryLocation(dir.resolve("oraInventory").toString());
    // The throw is the expected outcome; the file checks that follow show which install steps ran
    // before the configuration job failed.
    SetupDriverException e = assertThrows(SetupDriverException.class, driver::setup);

    assertTrue(e.getMessage().contains("The high availability stack is not active on the local node."), e.getMessage());
    assertEquals(Status.FAILED, driver.getSetupStatus());
    assertTrue(Files.exists(home.resolve("bin/diagsetup")));
    assertTrue(Files.readString(home.resolve("diag.out")).contains("oraclehome=" + home));
    assertTrue(Files.readString(dir.resolve("oraInventory/ContentsXML/inventory.xml")).contains(home.toString()));
    assertTrue(Files.readString(home.resolve("install/pilot/base/plugins/crsconfig/crsconfig.xml")).contains(home.toString()));
  }
}
