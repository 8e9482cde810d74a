package oracle.install.ivw.client.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;

/**
 * The client install's settings: beyond the home and base, the type of install.
 */
@BeanDef("ClientInstallSettings")
public class ClientInstallSettings extends InstallSettings
{
  /**
   * The types of client install: the instant client, the administrator's client, the runtime
   * client, or the components the user chooses.
   */
  public enum InstallType
  {
    InstantClient, Administrator, Runtime, Custom
  }

  private InstallType installType;

  private Integer portNumber;

  private String[] customComponents;
  private boolean launchNETCA;
  private boolean launchMTS;
  private boolean upgrading;
  private String[] upgradableHomes;
  private boolean drdaasSelected;
  private boolean schAgtSelected;

  @PropertyDef("oracle.install.client.installType")
  public InstallType getInstallType()
  {
    return installType;
  }

  public void setInstallType(InstallType installType)
  {
    this.installType = installType;
  }

  /**
   * The install type's internal name (that of its constant), null when none is chosen.
   */
  public String getInternalInstallType()
  {
    return (installType == null) ? null : installType.name();
  }

  /**
   * The port the MTS recovery service listens on (Windows).
   */
  @PropertyDef("oracle.install.client.oramtsPortNumber")
  public Integer getPortNumber()
  {
    return portNumber;
  }

  public void setPortNumber(Integer portNumber)
  {
    this.portNumber = portNumber;
  }

  /**
   * The components of a custom install (their ids).
   */
  @PropertyDef("oracle.install.client.customComponents")
  public String[] getCustomComponents()
  {
    return customComponents;
  }

  public void setCustomComponents(String[] customComponents)
  {
    this.customComponents = customComponents;
  }

  public void setLaunchNETCA(boolean launchNETCA)
  {
    this.launchNETCA = launchNETCA;
  }

  public void setLaunchMTS(boolean launchMTS)
  {
    this.launchMTS = launchMTS;
  }

  /**
   * Whether the install upgrades a client home (one of getUpgradableHomes).
   */
  public boolean isUpgrading()
  {
    return upgrading;
  }

  public String[] getUpgradableHomes()
  {
    return upgradableHomes;
  }

  public void setDRDAASSelected(boolean drdaasSelected)
  {
    this.drdaasSelected = drdaasSelected;
  }

  public void setSchAgtSelected(boolean schAgtSelected)
  {
    this.schAgtSelected = schAgtSelected;
  }
}
