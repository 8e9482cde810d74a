package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings.ConfigMethod;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.RootConfigValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * Class checks the Root Configuration Method selected is available and
 * is feasible to allow the installation.
 *
 */
public class RootConfigurationMethodValidator extends AbstractActionableValidator implements
    CompositeValidator
{
  /**
   * logger instance
   */
  private final static Logger logger =
    Logger.getLogger(RootConfigurationMethodValidator.class.getName());

  /**
   * Read once at class load. Boolean.getBoolean is true only if the system property equals "true"
   * in any case.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean(
      "oracle.installer.setupWizard");

  private static final boolean isGridConfig = Boolean.getBoolean(
      "oracle.installer.gridConfig");

  /**
   * Null until validate runs. Each run assigns a new list.
   */
  StatusMessages<ValidationStatusMessage> messages;

  /**
   * Validates the configuration method for root scripts
   *
   * @param flowContext 
   */
  public void validate(FlowContext flowContext)
              throws ValidationException
  {
    // A fresh list on each run discards the previous results.
    messages = new StatusMessages<ValidationStatusMessage>();

    RootConfigurationSettings rootConfigSettings = 
      flowContext.getBean(RootConfigurationSettings.class);

    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);

    CRSInstallSettings crsInstallSettings = 
      flowContext.getBean(CRSInstallSettings.class);

    RootConfigValidationHelper helper = null;
    

    // A patch operation is handled as a home switch
    boolean isSwitchHome = (crsSetupBean.getInstallOption() ==
                            CRSSetupBean.InstallOption.PATCH);

    boolean isSwitchSIHAHome = false;
    boolean isSwitchCRSHome = false;
    
    // Only a patch queries the detected stack. If a query fails, its flag stays false, so a patch
    // counts as a CRS switch only when isCRSConfigured succeeded.
    if(isSwitchHome)
    {
     CRSInfo crsInfo = CRSInfo.getInstance();

      boolean isHAConfigured = false, 
              isCRSConfigured = false;
      try
      {
        isHAConfigured = crsInfo.isHAConfigured();
        isCRSConfigured = crsInfo.isCRSConfigured();
      } catch (InstallException e)
      {
        logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
        ExceptionManager.handle(e);
      }

      isSwitchSIHAHome = isHAConfigured;
      isSwitchCRSHome = isCRSConfigured; 
    }

                            
    boolean isCRSSwOnlyOrSwitchCRS = ((crsSetupBean.getInstallOption() == InstallOption.CRS_SWONLY) || isSwitchCRSHome);
    boolean isHASwOnlyOrSwitchSIHA =  (crsSetupBean.getInstallOption() == InstallOption.HA_SWONLY) || isSwitchSIHAHome;
    
    // CRS config, or a CRS software-only or switch outside grid config, uses the CRS helper.
    // Everything else, including those same operations under grid config, uses the base helper.
    if (crsSetupBean.getInstallOption() == InstallOption.CRS_CONFIG ||
        (isCRSSwOnlyOrSwitchCRS  && !isGridConfig))
    {
      helper = new CRSRootConfigValidationHelper();
    }
    else
    {
      // For HA and other installs
      helper = new RootConfigValidationHelper();
    }

    helper.validateConfigMethod(rootConfigSettings);

    // The warning appears only for a CRS upgrade where root scripts are not run and unreachable
    // nodes are ignored. Its argument names rootupgrade.sh.
    if(!rootConfigSettings.isExecuteRootScript() &&
       (crsSetupBean.getInstallOption() == InstallOption.UPGRADE) &&
       (crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE))
    {
      // If we have unreachable nodes and not configuring root scripts , 
      // add a warning message to inform user that rootupgrade.sh 
      // needs to be run manually on all unreachable nodes.
       if(crsInstallSettings.isIgnoreUnreachableNodes())
       {
          Object[] msgArgs = new Object[] { "rootupgrade.sh" };
          messages.add(new ValidationStatusMessage(
                     CRSErrorCode.INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN, 
                     msgArgs));

       }
      
    }
    

    // For configuration only, CRS upgrade or software-only/switch operations in
    // the setup wizard or grid config, validate against the affected nodes
    if (crsSetupBean.getInstallOption() == InstallOption.CRS_CONFIG ||
        (crsSetupBean.getInstallOption() == InstallOption.UPGRADE && 
         crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE ) ||
        (isCRSSwOnlyOrSwitchCRS && (isSetupWizard || isGridConfig) ))
    {
      
      // A CRS upgrade checks only the nodes chosen for upgrade. Other node-aware cases check every
      // public node name in the cluster configuration.
      List<String> selectedNodes = null;
      // During the upgrade option we need to check for the root password on the 
      // nodes which are going to be upgraded.
      if(crsSetupBean.getInstallOption() == InstallOption.UPGRADE &&
         crsSetupBean.getUpgradeOption() == UpgradeOption.CRS_UPGRADE)
      {
         selectedNodes = crsSetupBean.getCrsInstallSettings().getNodesSelected();
      }
      else 
      {
        ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
        selectedNodes = clusterConfig.getPublicNodeNames(false);
      }
      
      
      messages.addAll(helper.validate(rootConfigSettings, selectedNodes));
    }
    else
    {
      // Operations outside the node-aware cases validate the settings without a node list.
      messages.addAll(helper.validate(rootConfigSettings));
    }

    // For standalone server (HA) configuration or upgrade, we need to check if valid sudo user name
    // is provided in the Root Configuration page. The (current) OS user should match the
    // sudo user name provided.
    if(rootConfigSettings.isExecuteRootScript() &&
       (rootConfigSettings.getConfigMethod() == ConfigMethod.SUDO) &&
       ((crsSetupBean.getInstallOption() == InstallOption.HA_CONFIG) ||
        ((crsSetupBean.getInstallOption() == InstallOption.UPGRADE) && 
         (crsSetupBean.getUpgradeOption() == UpgradeOption.HA_UPGRADE))) &&
         (!rootConfigSettings.getSudoUserName().equalsIgnoreCase(System.getProperty("user.name"))))
    {
      
      // Reached only when root scripts run through sudo for an HA configuration or HA upgrade. It
      // is also reached only when the sudo user differs from the current OS user, compared
      // ignoring case.
      Object[] args = new Object[] {rootConfigSettings.getSudoUserName()};
      messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_ROOTCONFIG_INVALID_SUDOUSER_ERR, args));
    }
  }

  
  /**
   * Looks the bean up by simple class name, whereas validate looks it up by class.
   */
  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext)
  {
    return (CRSInstallSettings)
        flowContext.getBean(CRSInstallSettings.class.getSimpleName());
  }

  /* (non-Javadoc)
   * @see oracle.install.commons.flow.validation.CompositeValidator#getValidationStatusMessages()
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
}
