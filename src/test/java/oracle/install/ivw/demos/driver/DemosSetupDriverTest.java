/*
 * Builds a scratch database home, a central inventory that registers it, an inventory pointer and
 * a small product image, then points the installer's system properties at them. start() registers
 * and loads DemosSetupDriver, seeds ORACLE_HOME as a data default and runs DemosStartAction,
 * returning the context. One test then runs setup and inspects the home. The other checks that
 * InstallLocationValidator refuses a home the inventory does not list. The two changed system
 * properties are saved in start() and restored after each test.
 */
package oracle.install.ivw.demos.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.demos.action.DemosStartAction;
import oracle.install.ivw.demos.bean.DemosInstallSettings;
import oracle.install.ivw.demos.resource.DemosErrorCode;
import oracle.install.ivw.demos.validator.InstallLocationValidator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DemosSetupDriverTest
{
  /**
   * Only these two properties are changed, so only they are saved and restored.
   */
  private static final String[] PROPERTIES = { "oracle.installer.invPtrLoc", "oracle.installer.sourceLoc" };
  /**
   * Holds only properties that were set before the test, so a property missing from it was unset.
   */
  private final Properties saved = new Properties();

  @TempDir
  Path dir;

  private FlowContext start(String oracleHome) throws Exception
  {
    for (String name : PROPERTIES)
    {
      // Unset properties stay out of saved, so restore clears them instead of setting them.
      if (System.getProperty(name) != null)
        saved.setProperty(name, System.getProperty(name));
    }
    Path home = Files.createDirectories(dir.resolve("dbhome/inventory/ContentsXML"));
    // The home's comps.xml lists only oracle.server at first. The install test later checks it for
    // both that product and the examples' product.
    Files.writeString(home.resolve("comps.xml"),
                      "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"23.0.0.0.0\"><DEP_LIST/></COMP></TL_LIST></PRD_LIST>");
    Path inventory = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    // LOC is dir/dbhome, which the first test uses as ORACLE_HOME and the second does not.
    Files.writeString(inventory.resolve("inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB23\" LOC=\""
                      + dir.resolve("dbhome") + "\" TYPE=\"O\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
    Path pointer = Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    Files.createDirectories(dir.resolve("image/demo"));
    Files.writeString(dir.resolve("image/demo/hello.sql"), "prompt hello\n");
    // sourceLoc names this products.xml. The hello.sql beside it under demo is the file expected
    // in the home after setup.
    Files.writeString(dir.resolve("image/products.xml"), "<PRODUCTS/>\n");
    System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
    System.setProperty("oracle.installer.sourceLoc", dir.resolve("image/products.xml").toString());

    // The driver is registered before getInstance and loaded before the start action runs.
    SetupDriver.registerDriver(DemosSetupDriver.class.getName());
    SetupDriver.getInstance().load();
    FlowContext flowContext = new FlowContext();
    Properties values = new Properties();
    values.setProperty("ORACLE_HOME", oracleHome);
    // DemosStartAction takes ORACLE_HOME from these defaults, as the second test's check of
    // getOracleHome shows.
    flowContext.setDataDefaults(values);
    new DemosStartAction().execute(flowContext);
    return flowContext;
  }

  @AfterEach
  void restore()
  {
    for (String name : PROPERTIES)
    {
      // A null here means the property was unset before start, so it is cleared rather than set.
      if (saved.getProperty(name) == null)
        System.clearProperty(name);
      else
        System.setProperty(name, saved.getProperty(name));
    }
  }

  /**
   * The examples go into a database home that the inventory registers: the driver's setup job
   * copies the product image into it and records the examples' product in its inventory.
   */
  @Test
  void installsTheExamplesIntoARegisteredDatabaseHome() throws Exception
  {
    start(dir.resolve("dbhome").toString());
    // An empty message list means the registered home is accepted.
    assertTrue(new InstallLocationValidator().validateForNonDBHome(dir.resolve("dbhome").toString()).isEmpty());

    SetupDriver.getInstance().setup();

    assertEquals(Status.SUCCEEDED, SetupDriver.getInstance().getSetupStatus());
    assertTrue(Files.isRegularFile(dir.resolve("dbhome/demo/hello.sql")));
    // The image's demo folder is copied into the home, but its products.xml is not.
    assertTrue(Files.notExists(dir.resolve("dbhome/products.xml")));
    String comps = Files.readString(dir.resolve("dbhome/inventory/ContentsXML/comps.xml"));
    // Both names must be present: the examples' product has been added and the existing product
    // kept.
    assertTrue(comps.contains("oracle.companionCD.db") && comps.contains("oracle.server"), comps);
  }

  /**
   * A home that the inventory does not register is no database home to add the examples to.
   */
  @Test
  void refusesAHomeThatIsNoRegisteredDatabaseHome() throws Exception
  {
    // dir/other is neither created nor listed in the inventory.
    FlowContext flowContext = start(dir.resolve("other").toString());
    String oracleHome = flowContext.getBean(DemosInstallSettings.class).getOracleHome();

    // The home is kept as given; the refusal comes from the validator, not from start.
    assertEquals(dir.resolve("other").toString(), oracleHome);
    assertTrue(new InstallLocationValidator().validateForNonDBHome(oracleHome).stream()
                        .anyMatch(m -> m.getErrorInfo().getErrorCode() == DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME));
  }
}
