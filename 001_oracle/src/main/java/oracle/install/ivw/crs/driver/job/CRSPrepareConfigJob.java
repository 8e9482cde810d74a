/*
 * Builds the set of configuration-tool parameters for a cluster setup and hands them to the config
 * tools manager. The constructor works out the cluster context from the setup bean and the
 * singleton setup driver: local short and fully qualified host names, the target home, the node
 * list, and for upgrades the active home. It then asks helper classes, in a fixed sequence, to
 * register their tool parameters on this job. Each helper is gated by a bean setting, a driver
 * flag or a constructor argument. call() later passes the job, the session details captured at
 * construction and the accumulated transient parameters to the manager.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.crs.ASMCAHelper;
import oracle.install.config.crs.CHAModelUpgradeHelper;
import oracle.install.config.crs.CLUVFYHelper;
import oracle.install.config.crs.DropDBHelper;
import oracle.install.config.crs.EMCAHelper;
import oracle.install.config.crs.IPMICAHelper;
import oracle.install.config.crs.InvUpdateHelper;
import oracle.install.config.crs.MGMTCAHelper;
import oracle.install.config.crs.MGMTUAHelper;
import oracle.install.config.crs.MgmtDBCACDBHelper;
import oracle.install.config.crs.PostGIMRUpgradeHelper;
import oracle.install.config.crs.RHPSHelper;
import oracle.install.config.crs.RHPUpgradeHelper;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * The CRSPrepareConfigJob collects the parameters of the configuration tools
 * required by the CRS setup and prepares them for execution.
 */
public class CRSPrepareConfigJob extends PrepareConfigJobEx
{
  private static Logger logger = Logger.getLogger(CRSPrepareConfigJob.class.getName());

  private CRSSetupBean setupBean;
  /**
   * Stays null when the session lookup fails in the constructor, and call() then passes that null
   * on to the manager.
   */
  private SessionDetails sessionDetails;

  /**
   * Constructor for CRSPrepareConfigJob to collect the parameters of the required
   * configuration tools.
   * 
   * @param id
   *          job id
   * @param weightage
   *          weightage
   * @param oracleHome
   *          oracle home
   * @param aggCfgID
   *          aggregate config id
   * @param setupBean
   *          CRS setup bean
   * @param launchNetCA
   *          Load NetCA configuration
   * @param launchMgmtDB_CDB
   *          Load MgmtDB container database configuration
   * @param launchMgmtCA
   *          Load MgmtCA configuration
   */
  public CRSPrepareConfigJob(final Object id, final float weightage, final String oracleHome, final String aggCfgID,
          final CRSSetupBean setupBean, final boolean launchNetCA, final boolean launchMgmtDB_CDB,
          final boolean launchMgmtCA)
  {
    super(id, weightage, oracleHome, aggCfgID);
    // The driver singleton must already be a CRSSetupDriver, otherwise this cast throws
    // ClassCastException before any parameters are collected.
    final CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
    final CRSInfo crsInfo = CRSInfo.getInstance();
    try
    {
      this.sessionDetails = setupDriver.getSessionDetails(null);
    }
    catch (SetupDriverException e)
    {
      // A failed session lookup is only logged, so construction continues and the tool parameters
      // are still collected.
      logger.log(Level.WARNING, "Could not get the session details.", e);
    }
    this.setupBean = setupBean;

    CRSInstallSettings crsBean = this.setupBean.getCrsInstallSettings();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String localNodeFQDN = MachineInfo.getInstance().getFullHostName();
    String sOracleHome = crsBean.getOracleHome();
    String sOldOracleHome = null;
    List<String> nodes = null;
    boolean isShared = false;
    boolean isOldHomeShared = false;

    // Get publicNodes and check if homes are shared
    ClusterConfig clusterConfig = crsBean.getClusterConfig();

    // Only CRS_CONFIG and UPGRADE supply a node list. For any other option, nodes stays null, both
    // sharing checks are skipped and both sharing flags stay false.
    switch (this.setupBean.getInstallOption())
    {
    case CRS_CONFIG:
      nodes = clusterConfig.getPublicNodeNames(false);
      break;

    case UPGRADE:
      nodes = crsBean.getNodesSelected();
      // The active CRS location serves as the old home. It stays null for non-upgrade options,
      // which is what EMCA receives further down.
      sOldOracleHome = this.setupBean.getActiveCRSLocation();
      break;
    
    default:
      break;
    }

    // Sharing is only checked when more than one node is involved. A one-node list such as [node1]
    // leaves isShared false.
    if (nodes != null && nodes.size() > 1)
    {
      isShared = crsInfo.isSharedPath(sOracleHome, nodes, localNode);
      if (sOldOracleHome != null)
      {
        // Whether the old home is shared is judged by its inventory subdirectory: an old home of
        // /u01/grid is checked as /u01/grid/inventory.
        isOldHomeShared = crsInfo.isSharedPath((new File(sOldOracleHome, "inventory")).getAbsolutePath(),
                nodes, localNode);
      }
    }

    if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
    {
      // Inventory update parameters are registered only for upgrades and receive both sharing
      // results computed above.
      InvUpdateHelper.constructConfigParams(this, sOracleHome, localNode, nodes, isShared, sOldOracleHome,
              isOldHomeShared);
    }

    if (launchNetCA)
    {
      // NetCA receives an explicit upgrade flag derived from the same install option.
      boolean isUpgrade = this.setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;
      NETCAHelperV2.constructCRSConfigParams(this, this.setupBean.getCrsInstallSettings().getOracleHome(),
              this.setupBean.getWindowsSecureOptionSettings(), isUpgrade);
    }

    // If ASMCA to be launched. Add asmca settings to PrepareConfig job
    ASMSettings asmBean = setupBean.getAsmSettings();
    if (asmBean.isLaunchASMCA())
    {
      ASMCAHelper.constructCrsConfigParams(this, asmBean);
    }

    // IPMI configuration for CRS
    final CRSInstallSettings crsInstallSettings = this.setupBean.getCrsInstallSettings();
    if (crsInstallSettings != null)
    {
      // IPMI parameters are added only when the install settings request IPMI.
      if (crsInstallSettings.getUseIPMI())
      {
        IPMICAHelper.constructConfigParams(this, setupBean.getCrsInstallSettings());
      }
    }

    // The management database helpers need both the bean selection and the matching constructor
    // argument. If the bean selection is off, neither launchMgmtDB_CDB nor launchMgmtCA has any
    // effect.
    if (crsInstallSettings.isConfigureMgmtDBSelected())
    {
      if (launchMgmtDB_CDB)
      {
        MgmtDBCACDBHelper.constructConfigParams(this, this.setupBean);
      }
      if (launchMgmtCA)
      {
        MGMTCAHelper.constructConfigParams(this, this.setupBean);
      }
    }

    if (setupBean.getCloudControlSettings().getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
    {
      CloudControlSettings omsSettings = setupBean.getCloudControlSettings();
      if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL)
      {
        // EMCA is given the fully qualified host name rather than the short local name, plus the
        // old home.
        EMCAHelper.constructCrsConfigParams(this, setupBean, localNodeFQDN, sOldOracleHome);
      }
    }

    // From here on, most helpers are gated by flags held on the setup driver rather than on the
    // bean. Cluvfy is the exception and is controlled by the bean.
    if (setupDriver.isLaunchRHPUpgrade())
    {
      RHPUpgradeHelper.constructConfigParams(this, this.setupBean);
    }

    if (setupDriver.isLaunchDropDB())
    {
      DropDBHelper.constructConfigParams(this, this.setupBean);
    }
    
    // If cluvfy to be launched. Add cluvfy settings to PrepareConfig job
    if (this.setupBean.isLaunchCluvfy())
    {
      CLUVFYHelper.constructConfigParams(this, this.setupBean);
    }
    
    // RHPS, management database upgrade, post-GIMR upgrade and CHA model upgrade are each checked
    // independently, so any combination of them can be registered.
    if (setupDriver.isLaunchRHPS())
    {
      RHPSHelper.constructConfigParams(this, this.setupBean);
    }

	if (setupDriver.isLaunchMgmtDBUpgrade())
    {
      MGMTUAHelper.constructConfigParams(this, this.setupBean);
    }

   if (setupDriver.isLaunchPostGIMRUpgrade())
    {
      PostGIMRUpgradeHelper.constructConfigParams(this, this.setupBean);
    }

   if (setupDriver.isLaunchCHAModelUpgrade())
    {
      CHAModelUpgradeHelper.constructConfigParams(this, this.setupBean);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Void call() throws Exception
  {
    final ConfigToolsManager configToolsManager = ConfigToolsManager.getInstance();

    // When no manager instance is available, nothing is prepared and the call still completes
    // normally.
    if (configToolsManager != null)
    {
      final CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
      // The flag passed to getPasswords is always false in this method.
      boolean beanValue = false;

      // The transient parameters map holds whatever the helpers registered on this job during
      // construction.
      configToolsManager.prepare(this, getOracleHome(), this.sessionDetails, getTransientParametersMap(),
              setupDriver.getPasswords(beanValue));
    }

    return null;
  }
}
