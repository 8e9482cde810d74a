package oracle.install.ivw.crs.driver;

import java.util.HashMap;
import java.util.Map;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;

/**
 * The passwords that the clusterware's configuration tools take: with beanValue the
 * settings' values, else the placeholders (${S_...}) that the tools' run fills in, with the flags
 * they go under.
 */
public class CRSConfigToolsDriver
{
  private CRSSetupBean setupBean;

  private CRSConfigToolsDriver()
  {
  }

  /**
   * The driver of the configuration tools alone (-executeConfigTools), once the root scripts ran:
   * those of the setup bean's home.
   */
  public CRSConfigToolsDriver(CRSSetupBean setupBean)
  {
    this.setupBean = setupBean;
  }

  /**
   * The configuration job of the home: a standalone server's (HA_CONFIG, or its upgrade) or a
   * cluster's.
   */
  public CompositeJob prepareJob()
  {
    CompositeJob job = new CompositeJob();
    boolean ha = setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG
      || (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE
          && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE);
    if (ha)
      job.add(new HAConfigJob(setupBean.getHaInstallSettings().getOracleHome(), TOP_LEVEL_COMPONENT, setupBean, false));
    else
      job.add(new CRSConfigJob(setupBean.getCrsInstallSettings().getOracleHome(), TOP_LEVEL_COMPONENT, setupBean,
                               false, false, false, false));
    return job;
  }

  /** The grid's top level component, whose configuration tools run. */
  private static final String TOP_LEVEL_COMPONENT = "oracle.crs";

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
