package oracle.install.ivw.client.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.OracleSetupBean;

/**
 * The setup bean of the client installer: the common setup settings (with the central inventory
 * that the install registers in), the client's install settings and whether the session sets up a
 * home that its image put in place (the setup wizard).
 */
@BeanDef("ClientSetupBean")
public class ClientSetupBean extends OracleSetupBean
{
  private final ClientInstallSettings clientInstallSettings = new ClientInstallSettings();
  private boolean setupWizard;

  public ClientSetupBean()
  {
    super("", new CentralInventorySettings(), null);
  }

  @PropertyDef("ClientInstallSettings")
  public ClientInstallSettings getClientInstallSettings()
  {
    return clientInstallSettings;
  }

  public void setSetupWizard(boolean setupWizard)
  {
    this.setupWizard = setupWizard;
  }
}
