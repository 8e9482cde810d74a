package oracle.install.ivw.demos.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.OracleSetupBean;

/**
 * The setup bean of the examples installer: the common setup settings (with the central
 * inventory that the install registers in) and the examples' install settings.
 */
@BeanDef("DemosSetupBean")
public class DemosSetupBean extends OracleSetupBean
{
  private DemosInstallSettings demosInstallSettings = new DemosInstallSettings();

  public DemosSetupBean()
  {
    super("", new CentralInventorySettings(), null);
  }

  @PropertyDef("DemosInstallSettings")
  public DemosInstallSettings getDemosInstallSettings()
  {
    return demosInstallSettings;
  }
}
