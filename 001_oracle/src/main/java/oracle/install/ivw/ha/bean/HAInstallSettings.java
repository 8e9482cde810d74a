package oracle.install.ivw.ha.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;

/**
 * The settings of the clusterware for a standalone server (the high availability configuration): its home and
 * base, and whether it is configured as a member of a domain services cluster, with the member's
 * restart manifest file.
 */
@BeanDef("HAInstallSettings")
public class HAInstallSettings extends InstallSettings
{
  private boolean configureAsAMember;
  private String memberRestartManifestFile;

  @PropertyDef("ConfigureAsAMember")
  public boolean isConfigureAsAMember()
  {
    return configureAsAMember;
  }

  public void setConfigureAsAMember(boolean configureAsAMember)
  {
    this.configureAsAMember = configureAsAMember;
  }

  @PropertyDef("MemberRestartManifestFile")
  public String getMemberRestartManifestFile()
  {
    return memberRestartManifestFile;
  }

  public void setMemberRestartManifestFile(String memberRestartManifestFile)
  {
    this.memberRestartManifestFile = memberRestartManifestFile;
  }
}
