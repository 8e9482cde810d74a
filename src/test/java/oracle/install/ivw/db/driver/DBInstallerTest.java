package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.Flow;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InventoryInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBInstallerTest
{
  /**
   * The database installer's flow checks the install option on its first page: an upgrade, which
   * the installer's preferences do not enable, ends the flow there.
   */
  @Test
  void theFlowRefusesAnUpgradeThatIsNotEnabled(@TempDir Path home)
  {
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    settings.setOracleHome(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.UPGRADE_DB);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(settings);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID, e.getErrorCode());
  }
  /**
   * A database to create goes through the database type and system class pages to its schema
   * passwords, where the SYSTEM password that the response file left out ends the flow.
   */
  @Test
  void theFlowOfADatabaseToCreateChecksItsSchemaPasswords(@TempDir Path home)
  {
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    settings.setOracleHome(home.resolve("dbhome_1").toString());
    settings.setOracleBase(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    settings.setDbInstallEdition(DBInstallSettings.InstallEdition.EE);
    settings.setInstall_Type(DBInstallSettings.InstallEdition.EE);
    settings.setSysPassword("Welcome_Sys1");
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(settings);
    CentralInventorySettings inventory = setupBean.getCentralInventory();
    inventory.setInventoryLocation(home.resolve("oraInventory").toString());
    inventory.setGroupOwnership(InventoryInfo.getInstance().getDefaultOrainventoryGroup(true));
    flowContext.addBean(inventory);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(CommonErrorCode.PASSWORD_IS_EMPTY_ERR, e.getErrorCode());
    assertEquals(DBInstallSettings.SystemClass.SERVER_CLASS, settings.getSelectedSystemClass());
  }
}
