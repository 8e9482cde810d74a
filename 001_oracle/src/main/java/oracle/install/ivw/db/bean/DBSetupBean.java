/*
 * Holds the database installer's setup state: the common settings handed to OracleSetupBean, plus
 * one DBInstallSettings exposed as the bean property "DBInstallSettings".
 */
package oracle.install.ivw.db.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.PatchInstallSettings;

/**
 * The setup bean of the database installer: the common setup settings and the database's
 * install settings.
 */
@BeanDef("DBSetupBean")
public class DBSetupBean extends OracleSetupBean
{
  /**
   * Created with the bean and not reassigned in this class, so callers get the same instance each
   * time and change it in place.
   */
  private DBInstallSettings dbInstallSettings = new DBInstallSettings();

  public DBSetupBean()
  {
    // Passes an empty string, new inventory, auto-update and patch settings, and null for the last
    // argument.
    super("", new CentralInventorySettings(), new AutoUpdatesInstallSettings(), new PatchInstallSettings(), null);
  }

  @PropertyDef("DBInstallSettings")
  public DBInstallSettings getDBInstallSettings()
  {
    return dbInstallSettings;
  }
}
