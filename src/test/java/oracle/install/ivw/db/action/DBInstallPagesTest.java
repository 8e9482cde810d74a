package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.ivw.db.bean.DBInstallSettings;

import org.junit.jupiter.api.Test;

class DBInstallPagesTest
{
  @Test
  void aSilentRunIsAdvancedAndCloudControlAsksForItsPasswords()
  {
    FlowContext flowContext = new FlowContext();
    DBInstallSettings dbBean = new DBInstallSettings();
    flowContext.addBean(dbBean);

    flowContext.setFlowExecutionType(FlowExecutorType.INTERACTIVE);
    assertEquals("basic_yes_Linux", new InstallTypeAction().transition(flowContext).getName());
    flowContext.setFlowExecutionType(FlowExecutorType.SILENT);
    assertEquals("advanced_yes", new InstallTypeAction().transition(flowContext).getName());
    assertEquals(true, dbBean.isAdvancedInstall());

    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    assertEquals(0, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setManagementOption(DBInstallSettings.ManagementOption.CLOUD_CONTROL);
    assertEquals(1, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setDatabase_StorageType_Chosen(2);
    assertEquals(2, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
    assertEquals(0, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
  }
}
