package oracle.install.ivw.client.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;

/**
 * The client install's settings: beyond the Oracle home and base, the type of install.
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
   * The port the Oracle MTS recovery service listens on (Windows).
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
}
