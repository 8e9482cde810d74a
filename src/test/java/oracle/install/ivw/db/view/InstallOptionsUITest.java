/*
 * Drives InstallOptionsUI directly, with a scratch inventory that registers the chosen home. The
 * view's radio buttons are gathered by a depth-first walk of the Swing tree and the first one is
 * selected. Validation must then report DBSETUP_HOME_ALREADY_REGISTERED. processInput must still
 * copy the first option, INSTALL_DB_AND_CONFIG, into the settings. The inventory pointer property
 * is saved beforehand and put back in the finally block.
 */
package oracle.install.ivw.db.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;

import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallOptionsUITest
{
  /**
   * The database installer's options screen refuses to create a database into a home that the
   * inventory registers, and hands the option chosen to the settings.
   */
  @Test
  void refusesToCreateADatabaseInARegisteredHome(@TempDir Path dir) throws Exception
  {
    Path contents = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    // The home's LOC is dir/db, the same path given to setOracleHome below, so the chosen home
    // counts as registered.
    Files.writeString(contents.resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"OraDB\" LOC=\"" + dir.resolve("db") + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
    Path pointer = Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inv") + "\n");
    // Null means the property was unset; the finally block then clears it rather than setting it.
    String before = System.getProperty("oracle.installer.invPtrLoc");
    System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
    try
    {
      DBInstallSettings settings = new DBInstallSettings();
      settings.setOracleHome(dir.resolve("db").toString());
      FlowContext flowContext = new FlowContext();
      flowContext.addBean(settings);
      InstallOptionsUI ui = new InstallOptionsUI();
      List<JRadioButton> options = new ArrayList<JRadioButton>();
      // Buttons are collected in component order, so index 0 is the first radio button in the view
      // tree. The test expects that button to map to INSTALL_DB_AND_CONFIG.
      collect(ui.getView(), options);
      options.get(0).setSelected(true);

      // validate records messages instead of throwing; they are read back through
      // getValidationStatusMessages.
      ui.validate(flowContext);
      assertTrue(ui.getValidationStatusMessages().stream()
                   .anyMatch(m -> m.getErrorInfo().getErrorCode() == DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED));
      // processInput runs even though validation reported an error, and the chosen option still
      // reaches the settings.
      ui.processInput(flowContext);
      assertEquals(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG, settings.getSelectedInstallOption());
    }
    finally
    {
      if (before == null)
        System.clearProperty("oracle.installer.invPtrLoc");
      else
        System.setProperty("oracle.installer.invPtrLoc", before);
    }
  }

  /**
   * Depth-first, parent before children. A JRadioButton is itself a Container, so its children are
   * walked as well.
   */
  private static void collect(Component component, List<JRadioButton> options)
  {
    if (component instanceof JRadioButton)
      options.add((JRadioButton)component);
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
        collect(child, options);
    }
  }
}
