/*
 * Tests DBImageSetupDriver, the setup driver of the database configuration wizard, through the
 * global SetupDriver registry. Each test registers the driver class before calling
 * SetupDriver.getInstance, then either loads the driver or prepares its composite job. The checks
 * cover the home taken from the product image, the root script job, and the preparation of the
 * configuration tools.
 */
package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBConfigWizardTest
{
  /**
   * The configuration wizard's setup driver sets up the home it runs from: the folder of the
   * product image's descriptor, unless a home is given.
   */
  @Test
  void theWizardSetsUpTheHomeOfTheImageUnlessOneIsGiven(@TempDir Path image) throws Exception
  {
    // The descriptor written here is the file that sourceLoc names, and the home expected after
    // load is the folder that holds it.
    Path descriptor = Files.writeString(image.resolve("products.xml"), "<PRODUCTS/>");
    // The previous value is saved so the finally block can restore it, or clear the property if it
    // was unset.
    String sourceLoc = System.getProperty("oracle.installer.sourceLoc");
    System.setProperty("oracle.installer.sourceLoc", descriptor.toString());
    try
    {
      SetupDriver.registerDriver(DBImageSetupDriver.class.getName());
      SetupDriver<?> driver = SetupDriver.getInstance();
      driver.load();
      DBInstallSettings settings = ((DBSetupBean)driver.getSetupBean()).getDBInstallSettings();
      assertEquals(image.toAbsolutePath().toString(), settings.getOracleHome());

      // The driver is registered again and a home is set before load, to check that a given home
      // is kept and not replaced by the image's folder.
      SetupDriver.registerDriver(DBImageSetupDriver.class.getName());
      driver = SetupDriver.getInstance();
      settings = ((DBSetupBean)driver.getSetupBean()).getDBInstallSettings();
      settings.setOracleHome("/u01/app/oracle/product/23/dbhome_2");
      driver.load();
      assertEquals("/u01/app/oracle/product/23/dbhome_2", settings.getOracleHome());
    }
    finally
    {
      if (sourceLoc == null)
        System.clearProperty("oracle.installer.sourceLoc");
      else
        System.setProperty("oracle.installer.sourceLoc", sourceLoc);
    }
  }

  /**
   * The wizard's setup ends with the image's root scripts: the home's root.sh on this node.
   */
  @Test
  void theWizardsSetupShowsTheImagesRootScript() throws Exception
  {
    SetupDriver.registerDriver(DBImageSetupDriver.class.getName());
    DBImageSetupDriver driver = (DBImageSetupDriver)SetupDriver.getInstance();
    // The home comes from the ORACLE_HOME system property, which the test expects the run to
    // provide.
    driver.getSetupBean().getDBInstallSettings().setOracleHome(System.getProperty("ORACLE_HOME"));
    CompositeJob job = driver.prepareJob();
    // The root script job is expected second in the prepared composite, and its last script is the
    // home's root.sh for the local machine.
    OiifmIRootShInfo[] scripts = ((RootScriptJob)job.getJobs().get(1)).getRootScripts();
    OiifmIRootShInfo rootSh = scripts[scripts.length - 1];
    assertEquals(Path.of(System.getProperty("ORACLE_HOME"), "root.sh").toString(), rootSh.getRootShLocation());
    assertEquals(MachineInfo.getInstance().getLocalMachineName(), rootSh.getNodeList()[0]);
  }

  /**
   * For a database to create, the wizard's setup prepares the home's configuration tools (the
   * pilot's application dbconfig, with the session's home) for -executeConfigTools.
   */
  @Test
  void theWizardsSetupPreparesTheConfigurationToolsOfADatabaseToCreate(@TempDir Path home) throws Exception
  {
    SetupDriver.registerDriver(DBImageSetupDriver.class.getName());
    DBImageSetupDriver driver = (DBImageSetupDriver)SetupDriver.getInstance();
    DBInstallSettings settings = driver.getSetupBean().getDBInstallSettings();
    settings.setOracleHome(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    CompositeJob job = driver.prepareJob();
    // The configuration tools preparation is expected as the last job of the composite.
    PrepareConfigJobEx prepare = (PrepareConfigJobEx)job.getJobs().get(job.getJobs().size() - 1);
    // an image without its plug-in fails with the error that names it
    Exception e = assertThrows(Exception.class, prepare::call);
    // The failure message must name the missing plug-in descriptor under install/pilot/dbconfig in
    // the home.
    assertTrue(e.getMessage().contains(home.resolve("install/pilot/dbconfig/dbconfig.xml").toString()), e.getMessage());

    // The descriptor written here has an empty ORACLE_HOME variable. A second call is expected to
    // succeed and save a copy under install/pilot/base/plugins with that variable set to the
    // session's home.
    Files.createDirectories(home.resolve("install/pilot/dbconfig"));
    Files.writeString(home.resolve("install/pilot/dbconfig/dbconfig.xml"),
                      "<JobApplication name=\"dbconfig\" pluginVersion=\"1.0.1\" pluginDate=\"\"><JobList/>"
                      + "<Variables><Variable name=\"ORACLE_HOME\" value=\"\"/></Variables></JobApplication>");
    prepare.call();

    String saved = Files.readString(home.resolve("install/pilot/base/plugins/dbconfig/dbconfig.xml"));
    assertTrue(saved.contains("value=\"" + home + "\""));
  }
}
