/*
 * Tests the routing and password logic of the database installer's actions without a UI.
 * InstallTypeAction and InstallOptionsAction pick the next route from the flow context or the
 * settings bean, and ManagementOptionsAction lists the passwords the management setup needs. Each
 * check changes one setting on a shared DBInstallSettings bean, so every result depends on the
 * settings left by earlier lines.
 */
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

    // The same bean yields the basic route in an interactive run but the advanced route in a
    // silent one, and the silent transition also marks the bean as an advanced install.
    flowContext.setFlowExecutionType(FlowExecutorType.INTERACTIVE);
    assertEquals("basic_yes_Linux", new InstallTypeAction().transition(flowContext).getName());
    flowContext.setFlowExecutionType(FlowExecutorType.SILENT);
    assertEquals("advanced_yes", new InstallTypeAction().transition(flowContext).getName());
    assertEquals(true, dbBean.isAdvancedInstall());

    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    // Password counts traced: no management option gives 0, CLOUD_CONTROL gives 1, and a chosen
    // storage type of 2 raises it to 2. Switching to a software-only install drops it back to 0
    // although the other settings stay.
    assertEquals(0, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setManagementOption(DBInstallSettings.ManagementOption.CLOUD_CONTROL);
    assertEquals(1, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setDatabase_StorageType_Chosen(2);
    assertEquals(2, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
    assertEquals(0, ManagementOptionsAction.getApplicablePasswords(flowContext).size());
  }

  /**
   * Without a configured clusterware the install option page leads an upgrade to its upgrade page
   * (MIGRATE_YES_CLUSTERWARE_NO), a database to create to the system class and a software only
   * install (its home not registered) to the software pages.
   */
  @Test
  void theInstallOptionChoosesTheNextPage(@org.junit.jupiter.api.io.TempDir java.nio.file.Path home)
  {
    DBInstallSettings dbBean = new DBInstallSettings();
    // A fresh temporary directory gives a home that is not registered, which the software-only
    // route is expected to need.
    dbBean.setOracleHome(home.toString());
    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.UPGRADE_DB);
    assertEquals("migrate_yes_clusterware_no", InstallOptionsAction.getRoute(dbBean).getName());
    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    assertEquals("system_class", InstallOptionsAction.getRoute(dbBean).getName());
    dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
    assertEquals("advanced_yes_softwareDB_yes", InstallOptionsAction.getRoute(dbBean).getName());
  }
}
