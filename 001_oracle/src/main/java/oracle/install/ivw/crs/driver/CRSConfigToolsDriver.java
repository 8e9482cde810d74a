package oracle.install.ivw.crs.driver;

import java.util.HashMap;
import java.util.Map;

import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * The passwords that the grid infrastructure's configuration tools take: with beanValue the
 * settings' values, else the placeholders (${S_...}) that the tools' run fills in, with the flags
 * they go under.
 */
public class CRSConfigToolsDriver
{
  private CRSConfigToolsDriver()
  {
  }

  /**
   * Those of a cluster's configuration: the storage assistant's (when it runs), the baseboard
   * management controller's (when IPMI is used) and the Windows service user's.
   */
  public static Map<String, String> getCRSPasswordParams(CRSSetupBean setupBean, boolean beanValue)
  {
    Map<String, String> passwords = new HashMap<String, String>();
    if (setupBean.getAsmSettings().isLaunchASMCA())
      passwords.putAll(ASMCAHelper.getCRSPasswordParams(setupBean.getAsmSettings(), beanValue));
    if (setupBean.getCrsInstallSettings().getUseIPMI())
      passwords.putAll(IPMICAHelper.getPasswordParams(setupBean.getCrsInstallSettings(), beanValue));
    passwords.putAll(NETCAHelperV2.getPasswordParams(setupBean.getWindowsSecureOptionSettings(), beanValue));
    return passwords;
  }

  /**
   * Those of a standalone server's configuration: the storage assistant's (when it runs) and the
   * Windows service user's.
   */
  public static Map<String, String> getHAPasswordParams(CRSSetupBean setupBean, boolean beanValue)
  {
    Map<String, String> passwords = new HashMap<String, String>();
    if (setupBean.getAsmSettings().isLaunchASMCA())
      passwords.putAll(ASMCAHelper.getHAPasswordParams(setupBean.getAsmSettings(), beanValue));
    passwords.putAll(NETCAHelperV2.getPasswordParams(setupBean.getWindowsSecureOptionSettings(), beanValue));
    return passwords;
  }
}
