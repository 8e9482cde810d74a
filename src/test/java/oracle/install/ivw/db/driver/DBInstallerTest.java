package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.Flow;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.resource.DBErrorCode;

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
    flowContext.addBean(settings);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID, e.getErrorCode());
  }
}
