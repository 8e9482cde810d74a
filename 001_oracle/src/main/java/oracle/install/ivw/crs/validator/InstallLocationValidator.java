package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.verification.AvailableSpaceInfo;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SpaceResultSet;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.config.crs.AHFHelper;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.common.validator.CRSNodeRemoveActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.ivw.common.validator.CVUValidationStatusMessage;

/**
 * CRS location details validator to validate the information provided for the Installation Location Page.
 */
public class InstallLocationValidator extends AbstractActionableValidator implements CompositeValidator

{  
  /**
   * Shared bundle for CRS error resource IDs; inside validate, locals that are also named resource
   * shadow it and load the common string bundle instead.
   */
  public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");

  private Logger logger = Logger.getLogger(InstallLocationValidator.class.getName());
  
  /**
   * Read once when the class loads; Boolean.getBoolean yields true only when the system property
   * is set to true, in any case. Several checks below relax or swap their requirements when it is
   * set.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  
  /**
   * Set by every validate call, and read by validateRemoteWritablePermission and the remote
   * emptiness check. Calling those directly before validate therefore sees the value left by the
   * last run, or false.
   */
  private boolean crsUpgrade = false;

  /**
   * status message collection
   */
  private StatusMessages<ValidationStatusMessage> errorMessages;
  
  /**
   * Embedded base validator that performs the generic location checks; its two overrides base the
   * settings bean and the home-under-base rule on the CRS install and upgrade options in the flow
   * context.
   */
  private BaseInstallLocationValidator installLocValidationHelper = new BaseInstallLocationValidator()
  {
    /**
     * {@inheritDoc}
     */
    @Override
    public InstallSettings getInstallSettings(FlowContext flowContext)
    {
      InstallSettings installSettings = null;
      
      // A CRSSetupBean must be present in the flow context, because it is dereferenced directly;
      // PATCH and every CRS option fall to CRSInstallSettings.
      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
      
      // HA configuration and HA upgrade use the HA install settings, everything else the CRS install settings.
      if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
          (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE 
              && crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
        installSettings = flowContext.getBean(HAInstallSettings.class);
      else
        installSettings = flowContext.getBean(CRSInstallSettings.class);
    
      return installSettings;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHomeExpectedUnderBase(FlowContext flowContext)
    {
      CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
      
      // A PATCH (switch home) counts as a SIHA switch only when CRSInfo reports HA configured. If
      // that query throws, the exception is logged and passed to ExceptionManager, and the flag
      // stays false.
      boolean isSwitchHome = (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH);
      boolean isSwitchSIHAHome = false;
      
      if (isSwitchHome)
      {
        CRSInfo crsInfo = CRSInfo.getInstance();
        
        boolean isHAConfigured = false;
        try
        {
          isHAConfigured = crsInfo.isHAConfigured();
        }
        catch (InstallException e)
        {
          InstallLocationValidator.this.logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ",e);
          ExceptionManager.handle(e);
        }
        isSwitchSIHAHome = isHAConfigured;
      }
        
      boolean isHASwOnlyOrSwitchSIHA = ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY) ||
                                        isSwitchSIHAHome); 
      
      // Returns true for HA_SWONLY, a PATCH on an HA-configured system, HA_CONFIG, or UPGRADE with
      // HA_UPGRADE. For example, CRS_CONFIG, CRS_SWONLY, or UPGRADE with CRS_UPGRADE pass all
      // three negated tests and give false.
      if ( ! isHASwOnlyOrSwitchSIHA && 
           (crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_CONFIG) &&
           (crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE || crsSetupBean.getUpgradeOption() != CRSSetupBean.UpgradeOption.HA_UPGRADE) )
        return false;
      else
        return true;
    }
  };
  

  /**
   * {@inheritDoc}
   * 
   */
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    // Read on each call; a missing property or any value other than true, in any case, leaves the
    // AHF location checks off.
    boolean isAHFLocationsEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableAHFLocations"));
    
    // The same collection instance is reused across calls and emptied here, so messages from an
    // earlier run never mix into this one, and callers holding the reference see it change.
    if (this.errorMessages == null)
      this.errorMessages = new StatusMessages<ValidationStatusMessage>();
    else
      this.errorMessages.clear();
    
    // CRSInfo is used for the PATCH flags, to gate the ACFS query, and for the shared-path test on
    // remote nodes.
    CRSInfo crsInfo = CRSInfo.getInstance();
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    
    CRSSetupBean.InstallOption installOption = crsSetupBean.getInstallOption();
    CRSSetupBean.UpgradeOption upgradeOption = crsSetupBean.getUpgradeOption();
    
    boolean isSwitchHome = (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH);
    boolean isSwitchSIHAHome = false;
    boolean isSwitchCRSHome = false;
    
    // Both configuration flags are queried only for PATCH. A failed query leaves both false, so
    // the switch is then treated as neither a CRS nor a SIHA switch.
    if (isSwitchHome)
    {
      boolean isHAConfigured = false;
      boolean isCRSConfigured = false;
      try
      {
        isHAConfigured = crsInfo.isHAConfigured();
        isCRSConfigured = crsInfo.isCRSConfigured();
      }
      catch (InstallException e)
      {
        logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ",e);
        ExceptionManager.handle(e);
      }
      isSwitchSIHAHome = isHAConfigured;
      isSwitchCRSHome = isCRSConfigured;
    }
      
    // Groups each software-only install with its matching switch-home case; these flags steer the
    // home-in-base error code, the OCFS2 check and the setup-wizard remote checks below.
    boolean isCRSSwOnlyOrSwitchCRS = ((installOption == CRSSetupBean.InstallOption.CRS_SWONLY) ||
                                      isSwitchCRSHome); 
 
    boolean isHASwOnlyOrSwitchSIHA = ((installOption == CRSSetupBean.InstallOption.HA_SWONLY) ||
                                      isSwitchSIHAHome); 
          
    // Only UPGRADE with CRS_UPGRADE sets this. HA upgrades and PATCH leave it false, so their
    // remote failures get the actionable message variants.
    this.crsUpgrade = (installOption == CRSSetupBean.InstallOption.UPGRADE && upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE);
    
    // If the software home location is expected under the oracle base, report the
    // home-in-base situation with the warning error code instead of the error one.
    Severity severity = Severity.FATAL;
    ErrorCode errCd = CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR;
    
    // Example: for CRS_SWONLY, isCRSSwOnlyOrSwitchCRS is true, so a home inside the base gets the
    // WRN code; for CRS_CONFIG the ERR code stays.
    if (this.installLocValidationHelper.isHomeExpectedUnderBase(flowContext) || isCRSSwOnlyOrSwitchCRS)
      errCd = CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN;
    
    // Set before the helper's validate call below so that the chosen code applies to this run.
    installLocValidationHelper.setCustomErrorCode(errCd);
    
    // Validate and get any status messages set by base installation location validator
    installLocValidationHelper.validate(flowContext);
    // The helper's messages are copied into this validator's collection. The steps below edit that
    // collection in place, removing one message and raising the severity of another.
    StatusMessages<ValidationStatusMessage> messages = installLocValidationHelper.getValidationStatusMessages();
      
    if ((messages != null) && (messages.size() > 0))
      this.errorMessages.addAll(messages);
    
    // In the setup wizard, when the home is expected under the base, the home-not-in-base warning
    // is dropped. The loop only remembers a match and removal happens after it, so the collection
    // is never changed while being iterated. If several messages match, only the last one seen is
    // removed.
    if ((isSetupWizard) && 
        (installLocValidationHelper.isHomeExpectedUnderBase(flowContext)) &&
        (this.errorMessages != null && !this.errorMessages.isEmpty()))
    {
      ValidationStatusMessage vsm = null;
      
      // Iterate over the messages - remove the home not in base warning

      for (ValidationStatusMessage errorMessage : this.errorMessages)
        if (errorMessage.getErrorInfo().getErrorCode() == CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN)
          vsm = errorMessage;
      

      if (vsm != null)
      {
        logger.log(Level.INFO, "Removing the home not inside base validation status message.");
        this.errorMessages.remove(vsm);
      }
    }

    // If the error code for SpecifiedNonEmptyDirectoryWrn exists change the severity to fatal
    for (ValidationStatusMessage validationStatusMessage : this.errorMessages)
    {
      // Because of the break, only the first matching message is raised to FATAL; its error code
      // stays that of the warning.
      if (validationStatusMessage.getErrorInfo().getErrorCode() == CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN)
      {
        validationStatusMessage.setSeverity(Severity.FATAL);
        break;
      }
    }

    // Uses the same HA-or-CRS choice as the helper, so the home and base here are the values the
    // helper just checked.
    InstallSettings installSettings = this.installLocValidationHelper.getInstallSettings(flowContext);

    String oraHome = installSettings.getOracleHome();
    String oraBase = installSettings.getOracleBase();

    // Without both a base and a home the remaining checks cannot run. Returning here keeps
    // whatever the helper already reported, and it also skips the Windows ownership check.
    if (oraBase == null || oraBase.length() == 0)
      return;

    if (oraHome == null || oraHome.length() == 0)
        return;

    // Validate software home location
    this.errorMessages.addAll(validateGIHome(oraHome));

    try
    {
      // A home on tmpfs is reported. If CVU raises a verification or path exception, the stack
      // trace is printed and no message is added for this check.
      if (CVUHelper.getInstance().isStorageTypeOnTMPFS(oraHome))
      {
        this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.CRS_HOME_ON_TMPFS));
      }
    }
    catch (VerificationException e1)
    {
      e1.printStackTrace();
    }
    catch (InvalidPathException e1)
    {
      e1.printStackTrace();
    } 

    // The waiting text is shown only around the ACFS query.
    Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                                                     .getString("ACFS.waitingPanel.text","Retrieving ACFS information..."));

    // Stays false when no CRS home is detected, which lets the OCFS2 branch below run instead.
    boolean isOracleHomeInACFS = false;

    // The ACFS check is only done when a CRS home is present
    if (crsInfo.getCRSHome() != null)
      isOracleHomeInACFS = ACFSUtil.getInstance().isPathOnACFS(oraHome);

    Application.hideStatus();

    // The ACFS and OCFS2 results exclude each other: a home found on ACFS is reported and the
    // OCFS2 check is skipped.
    if (isOracleHomeInACFS)
      this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_HOME_SPECIFIED_ON_ACFS));

    else if  (crsSetupBean != null && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
                                       isCRSSwOnlyOrSwitchCRS))
    {
    // validation for oracle home existence on OCFS2 are done from this
    // method only for CRS.
      List<String> nodeNames = new ArrayList<String>();
      // For CRS_CONFIG, every public node of the cluster configuration is probed. For a
      // software-only install or a CRS switch, only the local machine is probed, and if its name
      // is unknown the list stays empty.
      if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
        nodeNames = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
      else
      {
        String localMachineName = MachineInfo.getInstance().getLocalMachineName();
        if (localMachineName != null)
          nodeNames.add(localMachineName);
      }

      // Example: CRS_SWONLY or a PATCH on a CRS system gives true, so an OCFS2 home yields
      // SOFTWARE_HOME_ON_OCFS2 and driver errors are only logged; CRS_CONFIG gives false, and both
      // outcomes become messages.
      boolean isSoftwareHome = (crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_CONFIG);      
      
      Application.showStatus(Application.getInstance()
                                        .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")  
                                        .getString("BaseInstallLocationValidator.statusControl.text",
                                                   "Validating specified location..."));
      this.errorMessages.addAll(validateForOCFS2(oraHome, nodeNames, isSoftwareHome));
      Application.hideStatus();
    }

    // Validate Oracle base location
    this.errorMessages.addAll(validateOracleBaseEmptiness(oraBase, crsSetupBean, flowContext));
    
    // A failed local home space check sets ignoreFreeSpaceCheck and clears passedFreeSpaceCheck,
    // which skips the remote CVU space check and the final per-node check. A failed remote CVU
    // check also clears passedFreeSpaceCheck.
    boolean ignoreFreeSpaceCheck = false;
    boolean considerOracleHomeOffset = true;
    boolean passedFreeSpaceCheck = true;
    
    long requiredSpace = 0;
      
    // Full host name of this machine, passed to isSharedPath as the local node.
    String localnode = MachineInfo.getInstance().getFullHostName();
    String[] nodeList = null;

    // Stays false unless the multi-node branch finds the home shared; the final space check relies
    // on this default to decide whether to include remote nodes.
    boolean isShared = false;
    
    // Validate for free space -- minimum available disk space for OraInstaller (any platform) and machine availability on the cluster
    long requiredBaseSpace = 1 * 1024; // 1GB
    long suggestedBaseSpace = 0; 
    
    if (isAHFLocationsEnabled)
    {
      String AHFInstallLoc = crsSetupBean.getAHFInstallLocation();
      String AHFRepoLoc = crsSetupBean.getAHFRepositoryLocation();
      
      logger.log(Level.INFO, "Checking AHF locations, Install location = " + AHFInstallLoc + " Repository location = " + AHFRepoLoc);

      // Both AHF locations are compared with the home from the CRS settings, even when the HA
      // settings were validated above.
      if (AHFHelper.isSameAsOracleHome(AHFInstallLoc, crsSetupBean.getCrsInstallSettings().getOracleHome()))
        this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AHF_INSTALL_LOCATION_SAME_AS_GI_HOME, AHFInstallLoc));
      
      if (AHFHelper.isSameAsOracleHome(AHFRepoLoc, crsSetupBean.getCrsInstallSettings().getOracleHome()))
        this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AHF_REPOSITORY_LOCATION_SAME_AS_GI_HOME, AHFRepoLoc));
      
      // Unless skipAHFSpaceCheck is true, the install location's space is always checked, but the
      // repository's space is checked only when the repository location was given on the command
      // line.
      if (!Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.skipAHFSpaceCheck")))
      {
        // The values 1024 and 2048 are passed only as message arguments for the size shown to the
        // user.
        if (!AHFHelper.checkAHFInstallSpace(AHFInstallLoc))
            this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AHF_INSTALL_LOCATION_NOT_ENOUGH_FREESPACE_ERR, AHFInstallLoc, 1024));
        
        if (InstallHelper.getCmdLineArgValue("oracle_install_crs_AHF_RepositoryLoc") != null && !AHFHelper.checkAHFRepositorySpace(AHFRepoLoc))
          this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AHF_REPOSITORY_LOCATION_NOT_ENOUGH_FREESPACE_ERR, AHFRepoLoc, 2048));
      }
      else
        logger.log(Level.INFO, "Space check for AHF Location skipped");
    }
    
    // Example: without the repository argument, the base must hold 1024 + 2048 = 3072 MB; with it,
    // the base needs only 1024 MB and the repository's own space is checked in the AHF block when
    // that block runs.
    if (InstallHelper.getCmdLineArgValue("oracle_install_crs_AHF_RepositoryLoc") == null)
      requiredBaseSpace += 2 * 1024; // 2Gb
    
    suggestedBaseSpace = 10 * 1024; // 10GB
    
    // A suggested-space shortfall uses this warning code, while a required-space shortfall uses
    // the matching ERR code below.
    CommonErrorCode commonErrorCode = CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_WRN;
    
    try {
      // The required space is the minimum for the ORACLE_BASE directory,
      // the suggested space only produces a warning.
      long freeSpaceValidationResult = GenericValidation.validateForOracleBaseFreeSpace(requiredBaseSpace,suggestedBaseSpace,installSettings.getOracleBase()) ;
      
      // A negative result is reported as an error naming requiredBaseSpace, and a result of 1 as a
      // warning naming suggestedBaseSpace; any other value adds nothing.
      if (freeSpaceValidationResult < 0) 
      {
        this.errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_ERR, 
            FunctionsUtil.getReadableSize(requiredBaseSpace, FunctionsUtil.Unit.MB),installSettings.getOracleBase())); 
      }
      else if (freeSpaceValidationResult == 1) 
      {
        this.errorMessages.add(new ValidationStatusMessage(commonErrorCode, 
            FunctionsUtil.getReadableSize(suggestedBaseSpace, FunctionsUtil.Unit.MB),installSettings.getOracleBase())); 
      } 
    } catch (oracle.install.library.util.InstallException ie) {
      // A failure of the check itself is reported through its own error code and does not abort
      // validation.
      this.errorMessages.add(new ValidationStatusMessage(ie.getErrorCode())); 
    }
    
    try 
    {
      if (isSetupWizard) 
      {
        considerOracleHomeOffset = false;
      }
      
      // In the setup wizard, the Complete size is taken without the home offset. That size is
      // still used for the remote and final checks, even though the local check below uses a fixed
      // 1024 MB.
      requiredSpace = StageSizeInfo.getSize("Complete",considerOracleHomeOffset);
      
      if(!isSetupWizard)
      {
        // If not in Setup wizard - the required size includes the Oracle home offset
        if (GenericValidation.validateForFreeSpace(requiredSpace, installSettings.getOracleHome()) < 0)
        {
          this.errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, 
              installSettings.getOracleHome(),FunctionsUtil.getReadableSize(requiredSpace, FunctionsUtil.Unit.MB))); 
          
          // These flags keep the remote CVU check and the final per-node check from repeating a
          // shortfall already reported for this home.
          ignoreFreeSpaceCheck = true;
          passedFreeSpaceCheck = false;
        }
      }
      else 
      {
        // In the setup wizard only 1024 MB must be free in the home. A shortfall is reported but
        // does not clear passedFreeSpaceCheck, so the later checks still run.
        if (GenericValidation.validateForFreeSpace(1024L, installSettings.getOracleHome()) < 0)
        {
          this.errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, 
              installSettings.getOracleHome(),FunctionsUtil.getReadableSize(1024L, FunctionsUtil.Unit.MB))); 
        }
      }
    } 
    catch (oracle.install.library.util.InstallException e) 
    {
      this.errorMessages.add(new ValidationStatusMessage(e.getErrorCode())); 
    }
        
    // Remote checks need CRS_CONFIG, a CRS_UPGRADE upgrade option, or, in the setup wizard, a
    // software-only or switch install, and they also need more than one public node in the cluster
    // configuration.
    if (crsSetupBean != null && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
                                 crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE || 
                                 ((isSetupWizard) && (isCRSSwOnlyOrSwitchCRS || (isHASwOnlyOrSwitchSIHA)))
                                ) &&
       crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).size() > 1)
    {
      nodeList = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);

      // The node list is read again from the configuration, and isSharedPath decides whether the
      // home is one shared path across all these nodes as seen from localnode.
      if (nodeList.length > 1)
      {
        Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        Application.showStatus(resource.getString("status.perform.remote.operations.text","Performing remote operations..."));
        isShared = crsInfo.isSharedPath(oraHome, Arrays.asList(nodeList), localnode);
        Application.hideStatus();
      }
      
      if (!isShared)
      {
        // Individual checks on remote nodes need to be performed only if Home location is not shared.
        Application.showStatus(Application.getInstance()
                                          .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                                          .getString("InstallLocationValidator.statusControl.text", 
                                                     "Checking specified location on remote nodes..."));
        
        this.errorMessages.addAll(this.validateRemoteWritablePermission(oraHome, flowContext));

        this.errorMessages.addAll(this.validateRemoteWritablePermission(oraBase, flowContext));    
        
        if (!ignoreFreeSpaceCheck)
        {
          // During a CRS upgrade the space message is plain; otherwise it is a node-removal
          // actionable message.
          boolean actionableValidation = !this.crsUpgrade;
          
          ValidationStatusMessage msg = checkFreeDiskSpace(nodeList, installSettings.getOracleHome(), requiredSpace, actionableValidation);
          
          if (msg != null)
          {
            // Whatever checkFreeDiskSpace returns, including a driver failure, is lowered to
            // WARNING here, and passedFreeSpaceCheck is cleared so that the final check is
            // skipped.
            msg.setSeverity(Severity.WARNING);
            this.errorMessages.add(msg);                                                        
            
            passedFreeSpaceCheck = false;     
          }
        }
        
        Application.hideStatus();
      }
        
      String[] nodeLists = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
     
      FileInfo fileInfoObject = FileInfo.getInstance();          
      List<String> remoteNodes = new ArrayList<String>();
      MachineInfo machineInfo = MachineInfo.getInstance();

      // Remote nodes are the public nodes that MachineInfo does not recognise as the local host;
      // this list feeds the emptiness and inventory checks.
      for (int j = 0; j < nodeLists.length; j++)
      {  
        if (!machineInfo.isLocalHost(nodeLists[j]))
          remoteNodes.add(nodeLists[j]);  
      }

      // The remote emptiness check is skipped when the -noCopy switch is given
      boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
      
      // A shared home skips the remote emptiness check as well.
      if (!noCopy && !isShared)
      {
        Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        Application.showStatus(resource.getString("status.perform.remote.operations.text","Performing remote operations..."));
        List<String> nodesWithNonEmptyDirs = fileInfoObject.checkRemoteNodesEmptyDirs(remoteNodes, oraHome);
        Application.hideStatus();
        
        if (!nodesWithNonEmptyDirs.equals(null) && nodesWithNonEmptyDirs.size() > 0)
        {
          // During a CRS upgrade, a plain error lists the non-empty remote nodes. Otherwise, the
          // registered-home lookup below chooses between two messages.
          if (this.crsUpgrade)
            this.errorMessages.add(new ValidationStatusMessage(CRSErrorCode.CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES, nodesWithNonEmptyDirs));
          else
          {
            // Check whether the home is already registered in the inventory of all remote nodes
            List<String> remoteNodesWithHomeRegistered = WizardHelper.getInstance().getNodesWithRegisteredHome(oraHome, remoteNodes);         
            // Example: if remote nodes n2 and n3 both have the home registered, the
            // registered-home error is added; if only n2 does, or none do, the actionable
            // non-empty message listing the non-empty nodes is added instead.
            if (remoteNodesWithHomeRegistered != null && remoteNodesWithHomeRegistered.size() > 0 && remoteNodesWithHomeRegistered.size() == remoteNodes.size())
              this.errorMessages.add(
                  new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_REMOTE_NODES_HAVE_SAME_HOME_REGISTERED, oraHome, remoteNodesWithHomeRegistered));
            else
              this.errorMessages.add(
                  new CRSNodeRemoveActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES, 
                                                                     nodesWithNonEmptyDirs, new Object[]{nodesWithNonEmptyDirs.toString()}));
          }
        }
      }
    
        // On non-Windows platforms with an existing inventory, read and execute access to the
        // default inventory location is checked locally, and also on the remote nodes when there
        // are any.
        if (!PlatformInfo.getInstance().isWindows())
        {
          InventoryInfo inventoryInfo = InventoryInfo.getInstance();

          if (inventoryInfo.isInventoryExist())
          {
            String inventoryLocation = inventoryInfo.getDefaultInventoryLoc();

            FileSystemInfo fileSystemInfo = FileSystemInfo.getInstance();

            fileSystemInfo.checkReadAndExecuteLocal(inventoryLocation);

            if (remoteNodes.size() > 0)
            {
              Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
              Application.showStatus(resource.getString("status.perform.remote.operations.text","Performing remote operations..."));
              fileSystemInfo.checkReadAndExecuteRemote(inventoryLocation, remoteNodes);
              Application.hideStatus();
            }
          }
        }
    
    }
    
    // Runs only when no earlier space check failed, and on AIX the home must hold five times
    // requiredSpace. Example: with requiredSpace at 6000 MB, AIX asks for 30000 MB and other
    // platforms for 6000 MB.
    if(passedFreeSpaceCheck)
    {
      // 5x available disk space required for AIX Platform
      int multiplier = 1;
      if(PlatformInfo.getInstance().isAix())
      {
        multiplier = 5;
      }
      else
      {
        multiplier = 1;
      }

      List<String> remoteNodeList = new ArrayList<String>(); 
      nodeList = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false).toArray(new String[0]);
      
      if (nodeList != null)
      {
        for(int i=0; i < nodeList.length; i++)
        {
          // Nodes are compared with the local machine name through equalsIgnoreCase rather than
          // the isLocalHost test used above, so a node listed under a different form of the local
          // name counts as remote here.
          if(!(nodeList[i].equalsIgnoreCase(MachineInfo.getInstance().getLocalMachineName())))
          {
            remoteNodeList.add(nodeList[i]);
          }
        }
      }
      
      ErrorMessage warn;
      
      // Remote nodes are checked when the cluster condition holds, at least one remote node exists
      // and the home is not shared; otherwise only the local machine is checked. isShared is false
      // whenever the multi-node branch above did not run.
      if (crsSetupBean != null && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG ||
                                   crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE ||
                                   ((isSetupWizard) && (isCRSSwOnlyOrSwitchCRS || (isHASwOnlyOrSwitchSIHA)))
                                  ) &&
                                 remoteNodeList.size() > 0 && !isShared)
      {
        Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
        Application.showStatus(resource.getString("status.perform.remote.operations.text","Performing remote operations..."));
        warn = FileSystemInfo.getInstance().checkFreeDiskSpace(remoteNodeList.toArray(new String[0]), installSettings.getOracleHome(), requiredSpace*multiplier);
        Application.hideStatus();
      }
      else
        warn = FileSystemInfo.getInstance().checkFreeDiskSpace(new String[] {MachineInfo.getInstance().getLocalMachineName()}, installSettings.getOracleHome(), requiredSpace*multiplier);
      
      if (warn != null)
      {
        // The cast relies on FileSystemInfo.checkFreeDiskSpace returning a
        // ValidationStatusMessage, and the message is always lowered to WARNING.
        ValidationStatusMessage validationStatusMessage = (ValidationStatusMessage) warn;
        validationStatusMessage.setSeverity(Severity.WARNING);
        this.errorMessages.add(validationStatusMessage);
      }
    }
    
    if (PlatformInfo.getInstance().isWindows())
    {
      WindowsSecureOptionSettings secureBean = flowContext.getBean(WindowsSecureOptionSettings.class);
      String userName = null;
      // The owner tested is the built-in LocalSystem account when no secure-option bean exists or
      // its option was declined; otherwise it is the configured user.
      if (secureBean == null || secureBean.isDeclineOption())
      {
        userName = Credentials.BuiltinUser.LOCALSYSTEM.toString(); // LocalSystem
      }
      else
        {
          userName = secureBean.getUserName();
        }
       
      new WinHelper();
      
      if (!WinHelper.userOwnsSpecifiedBase(userName, oraBase, false))
      {
        // An ownership failure throws instead of adding a message, which ends validate; the
        // messages gathered so far stay in errorMessages.
        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB, new Object[0]);
      }
    }
    
  }
  
  /**
   * @param homeLoc
   * @return StatusMessages
   */
  public StatusMessages<ValidationStatusMessage> validateGIHome(String homeLoc){
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    // The user.home path is made absolute and given a trailing separator before the prefix test;
    // an unset property becomes the current working directory. Example: /home/grid gives
    // /home/grid/, so /home/grid/app is flagged, while /home/gridapp and /home/grid itself are
    // not.
    String homePath = System.getProperty("user.home", ""); //get user.home path
    File file = new File(homePath); 
    homePath = file.getAbsolutePath()+File.separatorChar; 
    if(file != null && homeLoc.startsWith(homePath)){
      errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_HOME_IN_USER_HOME_WRN));
    } 
    return errorMessages;
  }

  
  /**
   * checks the given location for OCFS2 partition and adds error messages accordingly.
   * @param homeLoc home location which is to be validated for OCFS2
   * @param nodeList List of nodes to be checked for a home location.
   * @param isSoftwareHome whether the location is a software only home
   * @return {@link StatusMessages} containing the CVUValidationStatusMessage(s) of errors if given Home Location is 
   *         present on OCFS2.
   */
  public StatusMessages<ValidationStatusMessage> validateForOCFS2(String homeLoc, List<String> nodeList, boolean isSoftwareHome) 
  {
    StatusMessages<ValidationStatusMessage>  errorMessages = new StatusMessages<ValidationStatusMessage>();
    
    // Returns a new collection each call, which is empty on Windows or when the home is not on
    // OCFS2.
    if(!PlatformInfo.getInstance().isWindows())
    {
      try 
      {
        // The else pairs with the isSoftwareHome test, not the OCFS2 test, so both messages
        // require the OCFS2 probe to return true.
        if(PartitionInfoUnix.isOCFS2Partition(homeLoc, nodeList)) 
            if(!isSoftwareHome) 
            {
              errorMessages.add(new CVUValidationStatusMessage(CRSErrorCode.CRS_HOME_ON_OCFS2, new Object[0]));
            }
            else
            {
          errorMessages.add(new CVUValidationStatusMessage(CRSErrorCode.SOFTWARE_HOME_ON_OCFS2, new Object[0]));
        }
        
      }
      catch (UnhandledDriverException e) 
      {
        // If the OCFS2 probe throws, a configured CRS home turns the driver exception into an
        // error message, while a software-only home only logs it.
        if(!isSoftwareHome) 
        {
          errorMessages.add(new ValidationStatusMessage(e));
        }
        else
          logger.log(Level.WARNING, "CVU Exception occurred while validating OCFS2 file system:\n",e);
      }
    }
    return errorMessages;
  }
  
  public StatusMessages<ValidationStatusMessage> validateRemoteWritablePermission(String location, FlowContext flowContext)
  {
    CRSInstallSettings crsInstallSettings=flowContext.getBean(CRSInstallSettings.class);
    // Nodes always come from CRSInstallSettings, whichever settings bean the page validated.
    List<String> nodes = crsInstallSettings.getClusterConfig().getPublicNodeNames(false);
    
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    
    // The nearest existing ancestor decides the local outcome. If there is none, the drive on
    // Windows or the mount point elsewhere does not exist, and only that message is returned.
    String localParent = FileInfo.getLastExistingParent(location);
    if (localParent == null)
    {
      if (PlatformInfo.getInstance().isWindows())
        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_DRIVE_NOT_EXIST,location));
      else
        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MOUNTPOINT_NOT_EXIST,location));
      
      return errorMessages;
    }
    
    boolean isLocalLocationWritable = new File(localParent).canWrite();
    
    // If the local ancestor is not writable, no remote check runs and an empty collection is
    // returned.
    if (!isLocalLocationWritable)
      return errorMessages;
    
    if (nodes == null || nodes.isEmpty())
      return errorMessages;
    
    List<String> failedNodeList = null;
    
    FileInfo fileInfo = FileInfo.getInstance();
    
    // Returns the nodes where the directory cannot be written; an empty result means every node
    // passed.
    failedNodeList = fileInfo.checkRemoteNodesDirWritable(nodes, location);
    
    if (failedNodeList.isEmpty())
      return errorMessages;
    
    // Example: a failure on n2 for /u01/app during a CRS upgrade gives
    // DIRECTORY_NOT_WRITABLE_ON_NODE with the location and "[n2]"; otherwise, the actionable
    // variant also carries the failed node list itself.
    if (this.crsUpgrade)
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,location,failedNodeList.toString()));
    else 
      errorMessages.add(new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_DIRECTORY_NOT_WRITABLE_ON_NODE, 
                                                                           failedNodeList, new Object[]{location,failedNodeList.toString()}));

    
    return errorMessages;
  }
  
  public StatusMessages<ValidationStatusMessage> validateBaseForGIUpgrade(String oraBase)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    CRSInfo crsInfo = CRSInfo.getInstance();
 
    String home;
    
    // Compares the given base with the base derived for the existing configured GI home, and runs
    // only when such a home is present.
    if (crsInfo.isConfiguredGIHomePresent())
    {
      try
      {
         home = CRSInfo.getInstance().getCRSHome();
         String base = OFAWrapper.getInstance().getBaseForLocation(home);
  
         // Only the derived base is trimmed before comparing. A null or empty derived base yields
         // no message, and any exception while querying is ignored, leaving the result empty.
         if (base != null && base.length() > 0 && !base.trim().equals(oraBase))
           errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR));
      }
      catch (Exception e)
      {
        // Ignore any issues communicating with the CRS cluster 
      }
    }
    
    return errorMessages;
  }
  
  /**
   * Helper method validating Oracle Base for emptieness for the specified home
   * @param oraBase
   * @param crsSetupBean
   * @param flowContext
   */
  private StatusMessages<ValidationStatusMessage> validateOracleBaseEmptiness (String oraBase, CRSSetupBean crsSetupBean, FlowContext flowContext) throws ValidationException
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);

    // The home always comes from CRSInstallSettings, even for HA options, and is passed to the
    // ConfigWizardValidationHelper checks together with the base.
    String oraHome = crsBean.getOracleHome();

    ConfigWizardValidationHelper helper = ConfigWizardValidationHelper.getInstance();
    
    // baseCheckDuringUpgrade runs before the null test below, so it can receive a null
    // crsSetupBean; a null bean then returns an empty result.
    boolean upgradeUsingOldGIBase = helper.baseCheckDuringUpgrade(oraHome, oraBase, crsSetupBean); 
    
    // The emptiness check is skipped for an upgrade using the old GI base and for other install options.
    if (upgradeUsingOldGIBase || crsSetupBean == null 
                              || (crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.CRS_CONFIG && 
                                  crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_CONFIG && 
                                  crsSetupBean.getUpgradeOption() != CRSSetupBean.UpgradeOption.CRS_UPGRADE &&
                                  crsSetupBean.getUpgradeOption() != CRSSetupBean.UpgradeOption.HA_UPGRADE
                               )
       )
      return errorMessages;
                                                 
    File oracleBase = new File(oraBase);

    // A base that does not exist yet needs no emptiness check.
    if (oracleBase.exists())
    {
      // File.list returns null when the path cannot be listed as a directory, and that case goes
      // to the empty branch.
      String [] list = oracleBase.list();

      if (list != null && list.length > 0)
      {
        helper.validateBaseonLocalNode(oraHome, oraBase, crsSetupBean);
    
        boolean isHomeExpectedUnderBase = this.installLocValidationHelper.isHomeExpectedUnderBase(flowContext);
         
        // After the local-node helper check, the not-empty message is suppressed only when the
        // setup wizard is running and the home is expected under the base. For example, HA_CONFIG
        // in the setup wizard gives no message, while CRS_CONFIG always gives one.
        if (!isHomeExpectedUnderBase || !isSetupWizard)
          errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY));
      }
      else
      {
        // An empty local base is then checked on the remote nodes, and every message from
        // validateRemoteNodeEmptiness is copied in.
        helper.validateBaseonRemoteNode(oraHome, oraBase, crsSetupBean);

        for (ValidationStatusMessage mesg : helper.validateRemoteNodeEmptiness(oraHome, oraBase, crsSetupBean))
          errorMessages.add(mesg);
      }
    }

    return errorMessages;
  }
  
  /**
   * {@inheritDoc}
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  { return this.errorMessages; }


  /**
   * {@inheritDoc}
   */
  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext)
  { return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName()); }

  
  /**
   * Checks the free space available in specified directory on the specified list of nodes using CVU.
   * @param nodes list of cluster nodes for the space check
   * @param path path of directory in which space will be checked
   * @param requiredSizeInMegaBytes required size in MB
   * @param actionableValidation if <code>True</code> message will be an actionable message
   * @return {@link ValidationStatusMessage} containing severity and error message else null.
   */
  public static ValidationStatusMessage checkFreeDiskSpace(String[] nodes, String path, 
                                                           long requiredSizeInMegaBytes, 
                                                           boolean actionableValidation)
  {
    // When the CVU space operation is disabled the method returns null, which the callers treat as
    // a pass.
    if (DriverHelper.isCVUOperationEnabled("oracle.install.cvu.checkSpaceAvailability"))
    {
      SpaceResultSet cvuResult = null;
      
      try
      {
        // Call space check method without trimming the path
        cvuResult = CVUHelper.getInstance().getAvailableSpace(nodes, path, false);
      }
      catch (Exception e)
      {
        // Any exception, or a null result below, becomes a FREE_SPACE_CHECK_FAILED message instead
        // of propagating.
        return new ValidationStatusMessage(new UnhandledDriverException(e, oracle.install.library.resource.CommonErrorCode.FREE_SPACE_CHECK_FAILED));
      }
      
      if (cvuResult == null)
          return new ValidationStatusMessage(new UnhandledDriverException(oracle.install.library.resource.CommonErrorCode.FREE_SPACE_CHECK_FAILED));
      
      // On an operation or verification failure, the failed nodes are read from CVUHelper's result
      // set rather than from cvuResult.
      if (cvuResult.getOverallStatus() == OverallStatus.OPERATION_FAILED || cvuResult.getOverallStatus() == OverallStatus.VERIFICATION_FAILED)
      {
        if(!actionableValidation)
          return new CVUValidationStatusMessage(CommonErrorCode.INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED, new Object[]{CVUHelper.getInstance().getResultSet().getFailedNodes()});
        else
          return new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_FREE_SPACE_CHECK_OPERATION_FAILED, 
                                                          CVUHelper.getInstance().getResultSet(), new Object[]{CVUHelper.getInstance().getResultSet().getFailedNodes()});
      }
      
      List<String> failedNodes = new ArrayList<String>();

      // Every requested node is tested, and a node absent from cvuResult counts as having enough
      // space.
      for (String node : nodes)
      {
        if (!isSufficientSpaceAvailableOnNode(cvuResult, requiredSizeInMegaBytes, node))
          failedNodes.add(node);
      }
      
      // Only the nodes short of space are listed, and the required size is formatted from MB into
      // a readable size for the message.
      if (failedNodes.size() > 0)
      {
        if (!actionableValidation)
          return new CVUValidationStatusMessage(oracle.install.library.resource.CommonErrorCode.INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR, path, 
                                                                          failedNodes, FunctionsUtil.getReadableSize(requiredSizeInMegaBytes, FunctionsUtil.Unit.MB));
        else
          return new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR, 
                                                                    failedNodes, new Object[]{path, failedNodes, FunctionsUtil.getReadableSize(requiredSizeInMegaBytes, FunctionsUtil.Unit.MB)});
      }
    }

    return null;
  }
  
  /** 
   * Checks whether the free space available on the specified node is sufficient for configuration.
   * @param spaceResultSet the space result set instance.
   * @param requiredSizeInMB the size to be checked.
   * @param node
   * @return <code>true</code> if the available space is not less than the required space else <code>false</code>
  */
  public static boolean isSufficientSpaceAvailableOnNode(SpaceResultSet spaceResultSet, long requiredSizeInMB, String node)
  {
    // Compares in megabytes: for example, 8191.5 MB available against 8192 required returns false,
    // while exactly 8192 returns true.
    AvailableSpaceInfo availableSpaceInfo = spaceResultSet.getAvailbleSpace(node);
    
    // A node with no AvailableSpaceInfo in the result set is treated as having enough space.
    if (availableSpaceInfo != null)
    {
      Double availableSpace = availableSpaceInfo.getAvailableSpace(StorageUnit.MBYTE);
  
      if (availableSpace < requiredSizeInMB)
          return false;
    }
      
    return true;
  }
 
}
