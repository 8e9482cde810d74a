/*
 * Checks the install option chosen in the grid installer flow against what is already on the host.
 * Blocking conditions raise ValidationException, and non-blocking findings are collected in a
 * shared StatusMessages field. validate first detects a configured CRS or HA stack, or a local CSS
 * home, and records the version and home it finds. It then branches on the selected option and
 * runs that option's checks, several of them in private helpers that append to the same messages
 * field or throw. Because those helpers write into messages, they rely on validate having created
 * or cleared it first. The setupHomeAs command-line argument is checked last, against the
 * inventory.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.ClientClusterInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationResult;
import oracle.install.asm.util.ASMInstance;
import oracle.cluster.asm.ASMType;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.lcm.util.InstallUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.crs.WinCRSInfo;
import oracle.install.library.partition.DiskManager;
import oracle.install.library.util.CompatibilityMatrix;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * Callers run validate with the flow context and then read warnings through
 * getValidationStatusMessages. A thrown ValidationException stops validation at the first blocking
 * problem, so later checks in that run do not execute.
 */
public class InstallOptionsValidator implements CompositeValidator {

    /**
     * Resource handle for the CRS error IDs, fetched from the application singleton once, when the
     * class loads.
     */
    public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");
    public static final String SKIP_11201ONEOFF_PATCH_VALIDATION = "oracle.install.crs.skipOneOffPatchValidation";

    /**
     * Boolean.getBoolean is true only when the named system property equals "true", ignoring case.
     * These three flags are fixed at class load, so changing the properties afterwards has no
     * effect here.
     */
    private static final boolean isSetupWizard =
        Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean isConfigWizard =
        Boolean.getBoolean("oracle.installer.configWizard");
    private static final boolean isGridConfig =
        Boolean.getBoolean("oracle.installer.gridConfig");
    
    /**
     * Evaluated per instance when the validator is constructed. It is true when dryRunForUpgrade
     * was passed on the command line, and validate then requires the CRS stack to be running on
     * the local node.
     */
    boolean isGridUpgDryRunMode = CommandLineArgumentHandler.getInstance().isArgumentPassed("dryRunForUpgrade");    

    private final String resourceName = "oracle.install.ivw.crs.resource.CRSErrorResID";

    private Logger logger = Logger.getLogger(InstallOptionsValidator.class.getName());

    /**
     * Shared output of one validate run. It is created on first use, cleared at the start of each
     * later run, and appended to by the private helpers and by checkClusterwareUpgradeFeasibility,
     * which all rely on validate having created it.
     */
    StatusMessages<ValidationStatusMessage> messages;

    /**
     * Returns the field itself, holding the findings of the latest validate call; it is null until
     * validate has run once.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

    /**
     * Detection must finish before the switch, because several cases read the detected flags,
     * version and home. The domain-controller check runs before detection, and the null-option
     * check runs just before the switch.
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        // The same StatusMessages object is reused across runs; clear drops findings left over
        // from the previous run.
        if (messages == null) {
            messages = new StatusMessages<ValidationStatusMessage>();
        }
        else {
            messages.clear();
        }

        CRSSetupBean crsSetupBean =
            flowContext.getBean(CRSSetupBean.class);
        Application application = Application.getInstance();
        InventoryInfo invInfo = InventoryInfo.getInstance();

        logger.log(Level.INFO,
                   "getInstallOption: " + crsSetupBean.getInstallOption());
        // Detection results. They stay false, null or empty when no grid stack is found, or when
        // detection throws partway through.
        boolean isCRSConfigured = false;
        boolean isHAConfigured = false;
        boolean isLocalCSSConfigured = false;
        Version existingCRSOrLocalCSSVersion = null;
        // Starts empty and is replaced only when a local CSS home or a CRS/HA home is found.
        String existingCRSOrLocalCSSOracleHome = "";

		CommandLineArgumentHandler cmdLineArgumentHandler =
			CommandLineArgumentHandler.getInstance();
        // Fixed Unix location of the OCR location file; only the CRS_CONFIG case consults it, and
        // only on Unix.
        File ocrLoc = new File("/etc/oracle", "ocr.loc");

        // Checked before any detection, so a Windows domain controller is rejected without
        // touching the inventory or cluster state.
        if (PlatformInfo.getInstance().isWindows() &&
            WinHelper.isDomainController()) {
            throw new ValidationException(CRSErrorCode.INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER);
        }

        // Any exception in this block is logged and handed to ExceptionManager rather than
        // propagated. Validation then continues with whatever flags were set before the failure.
        try {
            isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
            isHAConfigured = CRSInfo.getInstance().isHAConfigured();


            logger.log(Level.INFO, "isCRSConfigured: " + isCRSConfigured);
            logger.log(Level.INFO, "isHAConfigured: " + isHAConfigured);
            logger.log(Level.INFO,
                       "isLocalCSSConfigured: " + isLocalCSSConfigured);

            // Local CSS is probed only when neither CRS nor HA is configured; a configured stack
            // takes precedence as the source of the existing version and home.
            if (!isCRSConfigured && !isHAConfigured) {
                try {
                    String localCSSHome = CSSInfo.getCSSHomeSI();
                    // A null, blank or whitespace-only home counts as not configured. Otherwise
                    // the version comes from CSSInfo and the home is stored trimmed.
                    isLocalCSSConfigured =
                            localCSSHome != null && localCSSHome.trim().length() > 0;
                    if (isLocalCSSConfigured) {
                        existingCRSOrLocalCSSVersion =
                                Version.parseVersion(CSSInfo.getCSSVersion());
                        existingCRSOrLocalCSSOracleHome =
                                localCSSHome.trim();
                    }
                } catch (LocalCSSException ex) {
                    // A LocalCSSException is treated as "no local CSS" rather than as a detection
                    // failure.
                    isLocalCSSConfigured = false;
                }

                // if none of the above, check the CRS home entries in the inventory

                String gridHome = "";
                // Relative path appended to a grid home to build the suggested inventory command;
                // on Unix it is /oui/bin/.
                String cmdPath = File.separator + "oui" + File.separator + "bin" + File.separator;
                String cmd = "";
                String args = "";

                // Scans the inventory for CRS homes that are registered although no stack is
                // configured. The scan is skipped on a clean machine or when the default inventory
                // directory does not exist.
                if (!InstallManager.getInventory().isCleanMachine()) {
                    String invLoc = invInfo.getDefaultInventoryLoc();
                    String launcher = EnvUtil.getLauncher();
                    if (InstallUtil.isDirExists(invLoc)) {
                        List<Home> crsHomes = InstallManager.getInventory().getCRSHomes();
                        // The first registered CRS home in a bad state stops validation. An
                        // existing non-empty directory gives the duplicate-entry error, and a
                        // missing directory gives the cleanup error. An existing but empty
                        // directory passes.
                        for ( Home h: crsHomes) {
                            gridHome = h.getLocation();
                            File home = new File(gridHome);

                            if (home.exists()) {
                                if (!CollectionUtil.isEmpty(home.list())) {
                                    StringBuffer bf = new StringBuffer(gridHome);
                                    args = " -updateNodeList -silent ORACLE_HOME=" + gridHome + " -local CRS=false";
                                    // For gridHome /u01/grid on Unix this yields
                                    // /u01/grid/oui/bin/<launcher> -updateNodeList -silent
                                    // ORACLE_HOME=/u01/grid -local CRS=false, which is passed into
                                    // the error together with the home.
                                    cmd = bf.append(cmdPath).append(launcher).append(args).toString();
                                    throw new ValidationException(CRSErrorCode.INSTALL_DUPLICATE_CRS_ENTRY_IN_INVENTORY_FILE,
                                            gridHome,
                                            cmd);
                                }
                            } else {
                                throw new ValidationException(CRSErrorCode.INSTALL_INVENTORY_CLEANUP_NOT_PROPER, gridHome);
                            }
                        }
                    }
                }
            }
            else {
                // With CRS or HA configured, the version is the patch-level version of the
                // oracle.crs component in the CRS home. When no patch version is recorded, the
                // home's product version is used instead.
                existingCRSOrLocalCSSVersion =
                        invInfo.getPatchCompVersion(CRSInfo.getInstance().getCRSHome(),
                                                    "oracle.crs");
                if (existingCRSOrLocalCSSVersion == null) {
                    existingCRSOrLocalCSSVersion =
                            invInfo.getProductVersion(CRSInfo.getInstance().getCRSHome());
                }
                existingCRSOrLocalCSSOracleHome = CRSInfo.getInstance().getCRSHome();
            }
            logger.log(Level.INFO,
                       "existingCRSOrLocalCSSVersion: {0}",
                       existingCRSOrLocalCSSVersion);
        } catch (InstallException e) {
            logger.log(Level.WARNING,
                       "Failed to retrieve Version of detected CRS/HA. Reason: ",
                       e);
            ExceptionManager.handle(e);
        } catch (Exception e) {
            logger.log(Level.WARNING,
                       "Failed to retrieve Version of detected CRS/HA. Reason: ",
                       e);
            ExceptionManager.handle(e);
        }

        // The switch below dereferences the option, and switching on a null enum throws
        // NullPointerException, so a missing selection is rejected here first.
        if (crsSetupBean.getInstallOption() == null) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_OPTION_NOT_SELECTED);

        }

        // A dry run is accepted only while the CRS stack is running on the local node, whichever
        // option was selected.
        if(isGridUpgDryRunMode && !CRSInfo.getInstance().isCRSRunningOnLocalNode()){
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_DRY_RUN_ALLOWED_ONLY_FOR_CRS_UPGRADE);
        }

        // Home of a registered service whose id starts with '+', or an empty string; only the
        // HA_CONFIG and CRS_CONFIG cases read it.
        String asmHome = getASMHome();

        switch (crsSetupBean.getInstallOption()) {

        // In config-wizard mode without the setup wizard, software-only CRS is refused unless
        // gridConfig is set. Even then it passes only when the ORACLE_HOME system property names a
        // home where CRS is not yet configured.
        case CRS_SWONLY:
            if (isConfigWizard && !isSetupWizard) {
                if (isGridConfig) {
                    String oracleHome = System.getProperty("ORACLE_HOME");
                    boolean isCRSConfiguredInThisHome = CRSInfo.getInstance().isCRSConfiguredInHome(oracleHome);
                    if (isCRSConfiguredInThisHome) {
                        throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
                    }
                    break;
                }
                throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
            }
            break;
        // HA software-only is never allowed in config-wizard mode without the setup wizard;
        // gridConfig only changes which error is reported.
        case HA_SWONLY:
            if (isConfigWizard && !isSetupWizard) {
                if (isGridConfig) {
                    throw new ValidationException(CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED);
                }
                throw new ValidationException(CRSErrorCode.CRSCONFIG_INVALID_CONFIG_OPTION);
            }
            break;
        case CRS_ADDNODE:
            String currentOracleHome = System.getProperty("ORACLE_HOME");
            // Add-node checks are delegated to a helper, and the findings it returns are appended
            // to messages.
            messages.addAll(CRSPreAddnodeChecksValidator.validateCRSPreAddnodeChecks(currentOracleHome, 
                                                                                     isCRSConfigured, 
                                                                                     existingCRSOrLocalCSSOracleHome, 
                                                                                     existingCRSOrLocalCSSVersion));
            break;
        case CRS_DELETE_NODE:
            {
                // Delete-node checks apply only when CRS is configured and its version was
                // detected; otherwise this case passes with no checks.
                if (isCRSConfigured && existingCRSOrLocalCSSVersion != null) {
                    String oracleHome = System.getProperty("ORACLE_HOME");
                    CRSInfo crsInfo = CRSInfo.getInstance();
                    if (crsInfo.isCRSRunningOnLocalNode(existingCRSOrLocalCSSOracleHome)) {
                        Version configuredVersion = Version.parseVersion(crsInfo.getCRSActiveVersion());
                        // The active cluster version must equal the installed home version under
                        // compareTo(..., 4). For example, active 12.2.0.1.0 against a home at
                        // 19.3.0.0.0 compares non-zero and blocks the delete.
                        if (configuredVersion.compareTo(existingCRSOrLocalCSSVersion, 4) != 0) {
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_DELETE_NODE_NOT_COMPATIBLE_ERR,
                                                          configuredVersion,
                                                          existingCRSOrLocalCSSVersion);
                        }
                        break;
                    }
                    // Reached only when the stack is not running from the detected home; the error
                    // names the value of the ORACLE_HOME system property.
                    logger.severe("CRS not running on local node");
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_DELETE_NODE_GI_NOT_RUNNING_IN_CURRENT_HOME,
                                                  oracleHome);
                }
            }
            break;
        case UPGRADE:
            // Target home from the install settings; below, it only decides whether the OS group
            // checks run.
            String oracleHomeTargetForUpgrade = crsSetupBean.getCrsInstallSettings().getOracleHome();
            // Upgrade needs a detected CRS, HA or local CSS version. The localized
            // CRS_NOT_PRESENT_ERR text is looked up and passed as the exception argument.
            if (existingCRSOrLocalCSSVersion == null) {
                String errorMessage =
                    application.getProperty(ResourceURL.resURL(resourceName,
                                                               CRSErrorCode.CRS_NOT_PRESENT_ERR),
                                             new Object[] { });
                throw new ValidationException(CRSErrorCode.CRS_NOT_PRESENT_ERR,
                                              errorMessage);
            }
            // Upgrading from the same version as this installer, compared with compareTo(..., 4),
            // is refused.
            if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,
                                                       4) ==
                0) {
                throw new ValidationException(CRSErrorCode.CRS_SAME_VERSION_PRESENT_ERR,
                                              existingCRSOrLocalCSSVersion);
            }
            CRSInfo crsInfo = CRSInfo.getInstance();
            try {
                // An HA stack that is configured but not running blocks the upgrade before any of
                // the cluster checks run.
                if (crsInfo.isHAConfigured() && !crsInfo.isHARunning()) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_SIHA_NOT_RUNNING);
                }

                // Checks for a configured cluster only. An InstallException from any CRSInfo query
                // in here is logged at INFO by the outer catch, and the remaining cluster checks
                // are skipped.
                if (crsInfo.isCRSConfigured()) {
                    
                    if (crsInfo.isApplicationCluster()) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_UPGRADE);
                    }
                    
                    // On non-Windows hosts, the OS group checks run only when the target home is
                    // already registered in the inventory.
                    if (!PlatformInfo.getInstance().isWindows()) {
                        if (invInfo.isHomeWithLocationExist(oracleHomeTargetForUpgrade)) {
                            messages.addAll(CRSValidationHelper.getInstance().validateOSGroupsForOperation(flowContext));
                        }
                    }

                    // Sources older than VERSION_12_2 are probed for their ASM type. If the
                    // utility or the type detection fails, this is only logged, so only a
                    // positively detected CLIENT type blocks the upgrade.
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION_12_2) < 0) {
                        //check whether ASM is configured as an client. If so throw an error and stop installation
                        ASMUtility asmUtility = null;
                        try {
                            asmUtility = ASMUtility.getInstance();
                        }catch(ASMUtilityException e) {
                            logger.info("Could not get the ASM utility instance.");
                        }
                        
                        if(asmUtility !=null) {
                            ASMType asmType = null;
                            try {
                                asmType = asmUtility.detectASMType();
                            } catch (ASMUtilityException asmUtilityException) {
                                logger.info("Could not determine the ASM type of the cluster.");
                            }
                            if (asmType == ASMType.CLIENT) {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED);
                            }
                        } 
                    }

                    // ValidationExceptions raised in this block are rethrown. Any other exception
                    // is logged and silently ends the remaining checks in the block.
                    try {
                        String oracleHome = InventoryInfo.getInstance().getCRSHome();
                        // The status text is shown while the stack check runs and hidden after the
                        // check passes.
                        final String m = getTextFromResourceBundle("CRS_INSTOPT_CRS_STACK_UP", "Validating for Clusterware stack...");
                        Application.showStatus(m);
                        Version crsVersion = InventoryInfo.getInstance().getProductVersion(oracleHome);
                        // The running-stack check applies only when the inventory product version
                        // of the CRS home is at least 10.2.0.0.0 under compareTo(..., 4); older
                        // homes skip it.
                        if (crsVersion.compareTo(Version.parseVersion("10.2.0.0.0"),4) >= 0) {
                            if (!crsInfo.isCRSRunningOnLocalNode(oracleHome)) {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR, Severity.FATAL);
                            }
                        }
                        Application.hideStatus();

                        // Unless the supportLeafNodes preference parses as true, any active RIM
                        // node blocks the upgrade.
                        if (!Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes"))) {
                            List<String> activeRimNodes = crsInfo.getActiveRimNodes();
                            if ((activeRimNodes != null) && !activeRimNodes.isEmpty()) {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_CLUSTER_WITH_LEAF_NODES_NOT_ALLOWED);
                            }
                        }

                        // In a flex cluster, the upgrade cannot start from a node whose active
                        // role is RIM.
                        boolean isBigCluster = crsInfo.isFlexCluster();
                        if (isBigCluster) {
                            boolean isLeafNode = (crsInfo.getActiveRole(crsInfo.getLocalNodeName()) == NodeRole.RIM);
                            if (isLeafNode) {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_FROM_LEAF_NODE);
                            }
                        }



                        // Asks CVU whether the source home can be upgraded; a reported failure
                        // throws.
                        checkCRSUpgradeFeasibility();

                        // The comparison is strict, so a source equal to VERSION_12_2 skips the
                        // client-cluster check even on a domain services cluster.
                        if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION_12_2) > 0) {
                            // check server stack and client stack version compatibility
                            if(crsInfo.isDomainServicesCluster()) {
                                checkDSCUpgradeFeasibility();
                            }
                        }
                        
                        // On Windows, OCR locations must all be on ASM; on other platforms the
                        // check looks for OCR on raw devices. Both checks add messages rather than
                        // throw.
                        if (PlatformInfo.getInstance().isWindows()) {
                            validateOCROnASM();
                        }
                        else {
                            //check whether any OCR location is on a raw device
                            validateOCROnRaw();
                        }

                    } catch (Exception e) {
                        if (e instanceof ValidationException) {
                            throw (ValidationException) e;
                        } else {
                            logger.log(Level.WARNING,
                                       "Exception occurred while checking crs stack");
                        }
                    }
                }
            } catch (InstallException e) {

                logger.log(Level.INFO,
                           "Exception while determining if crs is configured",
                           e);
            }

            // The ASM checks run for every upgrade, whether or not a cluster is configured. An
            // ASMUtilityException or library InstallException abandons them with no message, while
            // a missing instance throws.
            ASMUtility asmUtility = null;
            ASMInstance asmInstance = null;
            try {
                asmUtility = ASMUtility.getInstance();
                asmInstance = asmUtility.getASMInstance();
                if (asmInstance == null) {
                    // This ValidationException is not caught by the catch clauses below, so it
                    // propagates out of validate.
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_ASM_INSTANCE_NOT_FOUND);
                }

                Version asmVersion = asmInstance.getVersion();

                // UNKNOWN means the details are not loaded yet. getDetails fills them into the
                // same instance, so the version is read again afterwards.
                if (asmVersion == Version.UNKNOWN) {
                    asmUtility.getDetails(asmInstance);
                    asmVersion = asmInstance.getVersion();
                }

                // For ASM older than VERSION_11_2, a shutdown warning is added when CRS is not
                // configured, and very old ASM is also checked against older database homes.
                if (asmVersion.compareTo(InstallConstants.VERSION_11_2,
                                         4) <
                    0) {

                    if (!isCRSConfigured) {
                        messages.add(new ValidationStatusMessage(CRSErrorCode.UPGRADE_CRS_ASM_SHUTDOWN));
                    }
                    // Example: ASM at 10.1.0.2.0 is below 10.1.0.3.0. If the inventory then lists
                    // oracle.server homes within the bounds 10.1.0.0.0 and 10.1.0.2.0, a message
                    // naming 10.1.0.3.0 is added.
                    if (asmVersion != null && asmVersion.compareTo(Version.parseVersion("10.1.0.3.0"),
                                                                   4) <
                        0) {

                        List<String> patchFamilyList;

                        patchFamilyList =
                                invInfo.getListOfOH("oracle.server", "10.1.0.0.0",
                                                    "10.1.0.2.0");


                        if (patchFamilyList != null &&
                            !patchFamilyList.isEmpty()) {
                            messages.add(new ValidationStatusMessage(CRSErrorCode.ASM_NOT_COMPATIBLE_TO_UPGRADE,
                                                                     asmVersion,
                                                                     "10.1.0.3.0"));
                        }

                    }

                } else {

                    // For ASM at 11.2 or newer in a configured cluster, ASM must not be behind the
                    // cached CRS version.
                    if (isCRSConfigured) {
                        String crsCache =
                            crsInfo.getCRSVersion();

                        // The cached CRS version is parsed and compared as a Version: a cached
                        // CRS version of "19.3.0.0.0" against an ASM version of "12.2.0.1.0"
                        // gives a positive result, so the ASM-not-upgraded error is raised.
                        if (crsCache != null &&
                            Version.parseVersion(crsCache).compareTo(asmVersion) > 0) {
                            throw new ValidationException(CRSErrorCode.INSTALL_ASM_NOT_UPGRADED_ERR);
                        }
                    }

                }

                // Databases still using ASM in an HA setup produce a warning, not an error.
                if (isHAConfigured && asmInstance != null) {
                    List<String> activeDBsUsingASM =
                        asmUtility.getActiveASMClients(asmInstance);
                    if (activeDBsUsingASM != null &&
                        activeDBsUsingASM.size() > 0) {

                        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN));
                    }
                }
            } catch (ASMUtilityException e) {
            }catch(oracle.install.library.util.InstallException ie) {
            }

            ConfigWizardValidationHelper helper =
                ConfigWizardValidationHelper.getInstance();
            // The same-user results are appended whether or not CRS is configured; the helper
            // receives the flag.
            StatusMessages gridSameUserVerificationMessages =
                helper.validateGridSameUserUnix(isCRSConfigured);
            messages.addAll(gridSameUserVerificationMessages);

            MgmtDBValidationHelper.checkGIHomeUpgradeFeasibilityForMgmtDB(flowContext);

            // HA upgrades add user-group checks on Windows when the HA version is 12.1 or newer,
            // and OS group checks against the target home in config-wizard mode.
            if (isHAConfigured) {
                CRSInstallSettings crsHome =
                    flowContext.getBean(CRSInstallSettings.class);
                String oracleHome = crsHome.getOracleHome();
                Version crsVersion = CRSInfo.getInstance().getConfiguredHAVersion();
                if (PlatformInfo.getInstance().isWindows()) {
                    // Install user in DOMAIN\name form, built from the USERDOMAIN environment
                    // variable and the user.name property.
                    String installUser = System.getenv("USERDOMAIN") + "\\" + System.getProperty("user.name");
                    logger.log(Level.INFO, "curent install user is: " + installUser);
                    if (crsVersion != null && crsVersion.compareTo(InstallConstants.VERSION_12_1) >= 0) {
                        StatusMessages statusMessages = helper.validateUpgradeUserGroups(installUser);
                        messages.addAll(statusMessages);
                    }
                }
                if (isConfigWizard && !isSetupWizard) {
                    StatusMessages gridSameOSGroupsVerificationMessages =
                        helper.validateGroups(oracleHome);
                    messages.addAll(gridSameOSGroupsVerificationMessages);
                }
            }
            break;

        // HA configuration requires that no CRS or HA stack is configured. An existing local CSS
        // must be newer than this installer, and without a local CSS no '+' service may be
        // registered.
        case HA_CONFIG:
            if (isCRSConfigured) {
                throw new ValidationException(CRSErrorCode.CRS_ALREADY_PRESENT_ERR);
            }
            if (isHAConfigured) {
                throw new ValidationException(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR);
            }
            if (isLocalCSSConfigured) {
                // For an older local CSS, checkForASMExistence runs first and may throw its own
                // ASM error, so LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR is raised only when it
                // returns normally.
                if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,
                                                           4) ==
                    -1) {
                    checkForASMExistence();
                    throw new ValidationException(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR,
                                                  existingCRSOrLocalCSSOracleHome);
                }
                if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,
                                                           4) ==
                    0) {
                    throw new ValidationException(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR);
                }
            }
            else if (!asmHome.isEmpty()) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,
                                              asmHome);
            }
            // On Windows, a failed interface lookup is only logged, so the IPv4 check then passes.
            if (PlatformInfo.getInstance().isWindows()) {
                try {
                    if (!MachineInfo.getInstance().isIPv4InterfacePresent()) {
                        throw new ValidationException(CRSErrorCode.INSTALL_HA_IPV4_NOT_PRESENT_ERR);
                    }
                } catch (oracle.install.library.util.InstallException e) {
                    logger.warning("Failed while looking for interface supporting IPv4");
                }
            }
            break;
        case PATCH:
            // Patching requires a configured CRS or HA stack.
            if (! (isCRSConfigured || isHAConfigured)) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_GRID_NOT_CONFIGURED_ERR);
            }

            // Skipping the driver update is valid only together with zero-downtime patching.
            if (!crsSetupBean.isZeroDowntimeGIPatching() && crsSetupBean.isSkipDriverUpdate()) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_INVALID_OPTIONS);
            }

            if (crsSetupBean.isZeroDowntimeGIPatching()) {
                String sourceOH = crsSetupBean.getActiveCRSLocation();
                String targetOH = crsSetupBean.getCrsInstallSettings().getOracleHome();

                // Zero-downtime patching is refused when the active home and the target home are
                // at the same patch level.
                if (CRSValidationHelper.areSamePatchLevelHomes(sourceOH, targetOH)) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ZDOGIP_NOT_ALLOWED_FOR_MOVE);
                }
            }
            break;
			
		case CRS_CONFIG:
			// With a detected version, conflicts are checked as in HA_CONFIG, and when no local
			// CSS is present, leftover OCR markers also block. With no detected version, which
			// includes a failed detection, only the '+' service and the OCR markers are checked.
			if (existingCRSOrLocalCSSVersion != null) {
                if (isCRSConfigured) {
                    throw new ValidationException(CRSErrorCode.CRS_ALREADY_PRESENT_ERR);
                }
                if (isHAConfigured) {
                    throw new ValidationException(CRSErrorCode.HA_CUR_GI_ALREADY_PRESENT_ERR);
                }
                if (isLocalCSSConfigured) {
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,
                                                               4) ==
                        -1) {
                        checkForASMExistence();
                        throw new ValidationException(CRSErrorCode.LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR,
                                                      existingCRSOrLocalCSSOracleHome);
                    }
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,
                                                               4) ==
                        0) {
                        throw new ValidationException(CRSErrorCode.LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR);
                    }
                } else {
                    // Unix looks for the ocr.loc file; other platforms look for the OCR registry
                    // key.
                    if (PlatformInfo.getInstance().isUnix()) {
                        if (ocrLoc.exists()) {
                            throw new ValidationException(CRSErrorCode.OCRLOC_FILE_FOUND,
                                                          ocrLoc.getPath());
                        }
                    } else {
                        try {
                            if (WinCRSInfo.regKeyExistsOnLocalNode("HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr")) {
                                throw new ValidationException(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND,
                                                              "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr");
                            }
                        } catch (oracle.install.library.util.InstallException ex) {
                            // A failed registry query is reported as the same key-found error,
                            // with the cause attached.
                            throw new ValidationException(ex,
                                                          CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND,
                                                          "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr");
                        }
                    }
                }
            }
			else {

				// With no detected stack, a registered '+' service on its own blocks CRS
				// configuration.
				if (!asmHome.isEmpty()) {
					throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,
															asmHome);
				}
				if (PlatformInfo.getInstance().isUnix()) {
					if (ocrLoc.exists()) {
						throw new ValidationException(CRSErrorCode.OCRLOC_FILE_FOUND,
																ocrLoc.getPath());
					}
				} else {
					try {
						if (WinCRSInfo.regKeyExistsOnLocalNode("HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr")) {
							throw new ValidationException(CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND,
														  "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr");
						}
					} catch (oracle.install.library.util.InstallException ex) {
						throw new ValidationException(ex,
													  CRSErrorCode.OCRLOC_REGISTRY_KEY_FOUND,
													  "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr");
					}
				}
			}
			break;

        default:
          break;
        }

        // setupHomeAs is checked after every option. It is refused when gridConfig is set, and its
        // value must be a home registered in the inventory whose top-level component is
        // oracle.crs.
        if (cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")) {
			if(isGridConfig) {
				throw new ValidationException(CRSErrorCode.INSTALL_SWONLY_ALREADY_REGISTERED);
			}
			String previousHomeLocation = cmdLineArgumentHandler.getArgumentValue("setupHomeAs");
			if(!invInfo.isHomeWithLocationExist(previousHomeLocation)) {
				throw new ValidationException(CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED,previousHomeLocation);
			} else {
				String topLevelComponentName = invInfo.getToplevelComponentName(previousHomeLocation);
				if(!topLevelComponentName.equals("oracle.crs"))
					throw new ValidationException(CRSErrorCode.GRIDSETUP_LOCATION_NOT_GRIDHOME,previousHomeLocation);
			}
		}
    }

    /**
     * Check if ASM is present, and throw an exception if it is present.
     * @throws ValidationException
     */
    protected void checkForASMExistence() throws ValidationException {
        // With no ASM instance the method returns quietly. An ASM version equal to or newer than
        // this installer under compareTo(..., 4) throws already-present, and an older one throws
        // the upgrade-ASM error.
        try {
            ASMUtility asmUtility = ASMUtility.getInstance();
            ASMInstance asmInstance = asmUtility.getASMInstance();

            if (asmInstance == null) {
                return;
            }

            Version versionFound = asmInstance.getVersion();

            if (versionFound == Version.UNKNOWN) {
                asmUtility.getDetails(asmInstance);
                versionFound = asmInstance.getVersion();
            }

            if (versionFound != null) {
                int result =
                    versionFound.compareTo(InstallConstants.VERSION,
                                           4);

                if (result == 0 || result == 1) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR,
                                                  String.valueOf(InstallConstants.VERSION));
                } else if (result == -1) {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR,
                                                  versionFound.toString());
                }
            }
        } catch (ASMUtilityException e) {
        	// When the ASM utility fails, the home to inspect is the configured GI home if one is
        	// present. Otherwise it is the '+' service home from getASMHome, which may be empty.
        	String oracleHome = ""; 
        	if(CRSInfo.getInstance().isConfiguredGIHomePresent())
        		oracleHome = CRSInfo.getInstance().getCRSHome();
        	else
            	oracleHome = getASMHome();
        	
            // With ASM down, the decision uses the inventory product version of that home with the
            // same comparisons. A home with no recorded version throws the home-found error.
            if (e.getErrorCode() == ASMUtilityErrorCode.ASM_INSTANCE_DOWN) {
                InventoryInfo inventory =
                    InventoryInfo.getInstance();
                try {
                    Version prodVersionFound =
                        inventory.getProductVersion(oracleHome);

                    if (prodVersionFound == null) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_HOME_FOUND_ERR,
                                                      oracleHome);
                    }

                    int result =
                        prodVersionFound.compareTo(InstallConstants.VERSION,
                                                   4);


                    if (result == 0 || result == 1) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR,
                                                      String.valueOf(InstallConstants.VERSION));
                    } else if (result == -1) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_UPGRADE_ASM_ERR,
                                                      prodVersionFound.toString());
                    }

                } catch (oracle.install.library.util.InstallException installException) {
                    logger.log(Level.WARNING,
                               "Oracle home value is not found in Oracle Inventory. Reason: ",
                               installException);
                    // An inventory lookup failure is logged and handled without throwing, so the
                    // method then returns normally.
                    ExceptionManager.handle(installException);
                }
            } else if (e.getErrorCode() ==
                       ASMUtilityErrorCode.CORRUPT_ASM_HOME) {
                // A corrupt ASM home blocks with the entry-found error; any other utility error
                // code lets the method return normally.
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,
                                              oracleHome);
            }
        }
    }


    /**
     * Returns the absolute home path of the service that findServiceById matches for ids made of
     * '+' followed by at least one character, or an empty string. For example, +ASM matches and a
     * lone + does not.
     */
    private String getASMHome() {

        String oracleHome = "";
        final OracleServiceRegistry serviceRegistry =
            OracleServiceRegistry.getInstance();
        final String asmSidRegex = "\\+.+";
        Pattern pattern = Pattern.compile(asmSidRegex);
        OracleService service = serviceRegistry.findServiceById(pattern);


        if (service != null) {
            oracleHome = service.getOracleHome().getAbsolutePath();
        }

        return oracleHome;
    }

    /**
     * Adds CRS_NOT_COMPATIBLE_TO_UPGRADE to messages when the oracle.crs version of home falls
     * below a supported minimum. The nodes parameter is not read here.
     */
    public void checkClusterwareUpgradeFeasibility(String home,
                                                   List<String> nodes) {
        final String sCRSCmpName = "oracle.crs";

        final String m =
            getTextFromResourceBundle("CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY",
                                      "Validating for Clusterware upgrade feasibility...");
        Application.showStatus(m);

        InventoryInfo invInfo =
            InventoryInfo.getInstance();
        Version topLevelCompVersion =
            invInfo.getTopLevelCompVersion(home, sCRSCmpName);

        // Each key is used as the lower bound and its value as the upper bound; entries are
        // visited in the map's insertion order.
        LinkedHashMap<String, String> supportesVersions =
            CompatibilityMatrix.getSupportedUpgradeVersionsMatrix();
        Set<String> minVersions = supportesVersions.keySet();

        if (topLevelCompVersion != null) {
            Version reqdVersionForUpgrade = null;
            boolean versionCompatibleForUpgrade = false;
            try {
                Version patchCompVersion =
                    invInfo.getPatchCompVersion(home, sCRSCmpName);

                // The patch component version is preferred, with the top-level version as the
                // fallback.
                Version versionToCompare =
                    patchCompVersion == null ? topLevelCompVersion : patchCompVersion;
                // Only entries whose upper bound is at or above the home version count. There, a
                // home at or above the lower bound is marked compatible and the loop continues; a
                // home below it records that bound and stops. Example entry 11.2.0.2.0 to
                // 11.2.0.4.0: a home at 11.2.0.1.0 records 11.2.0.2.0, while a home at 11.2.0.3.0
                // is compatible.
                for (String minVersion : minVersions) {
                    if (versionToCompare.compareTo(Version.parseVersion(supportesVersions.get(minVersion))) <=
                        0) {
                        if (versionToCompare.compareTo(Version.parseVersion(minVersion)) >=
                            0) {
                            versionCompatibleForUpgrade = true;
                            continue;
                        } else {
                            reqdVersionForUpgrade =
                                    Version.parseVersion(minVersion);
                            break;
                        }

                    }
                }
            } catch (oracle.install.library.util.InstallException e) {
                logger.log(Level.WARNING,
                           "Oracle home value is not found in Oracle Inventory. Reason: ",
                           e);
                ExceptionManager.handle(e);
            }
            // A message is added only when no entry marked the home compatible and some entry set
            // a required version. A home above every upper bound gets no message.
            if (!versionCompatibleForUpgrade && reqdVersionForUpgrade != null) {
                messages.add(new ValidationStatusMessage(CRSErrorCode.CRS_NOT_COMPATIBLE_TO_UPGRADE,
                                                         reqdVersionForUpgrade.toString()));
            }
        }
        // Runs even when the top-level version is null, so the status shown above is always
        // hidden.
        Application.hideStatus();
    }

    /**
     * Looks up label in the CRS dialog label bundle and forwards args as the property arguments.
     */
    private String getTextFromResourceBundle(final String label,
                                             final Object ... args) {
        Application application =
            Application.getInstance();
        return application.getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID",
                                                          label), args);
    }

    /**
     * Adds one message when any OCR path outside the '+' and '@' prefixes is a raw partition. Each
     * failed partition check adds a FATAL message with the exception's text, and if the OCR
     * locations cannot be read nothing is added.
     */
    private void validateOCROnRaw() {

        OCRInfo ocrInfo = null;
        try {
            ocrInfo =
                    ClusterInfo.getOCRLocations(oracle.ops.mgmt.cluster.Version.getVersion("10.2.0.0.0"));

        } catch (ClusterInfoException ex) {
            logger.log(Level.INFO,
                       "ClusterInfoException while getting ocr locations", ex);
        }catch (ConfigurationException ex) {
            logger.log(Level.INFO,
                       "ConfigurationException while getting ocr locations", ex);
        }


        if (ocrInfo != null) {
            String[] paths = ocrInfo.getPaths();

            if (paths != null && paths.length > 0) {
                List<String> ocrLocationOnRaw = new ArrayList<String>();
                for (String path : paths) {
                    // Paths starting with '+' are the ones validateOCROnASM treats as ASM; these
                    // and '@' paths are not checked for raw partitions.
                    if (!path.startsWith("+") && !path.startsWith("@")) {
                        try {
                            if (DiskManager.getInstance().isPartitionRaw(path)) {
                                ocrLocationOnRaw.add(path);
                            }
                        } catch (oracle.install.library.util.InstallException e) {
                            messages.add(new ValidationStatusMessage(e.getLocalizedMessage(),
                                                                     Severity.FATAL));
                        }

                    }
                }

                if (ocrLocationOnRaw.size() > 0) {
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_ON_RAW));
                }

            }
        }    
    }

    /**
     * Any OCR path not starting with '+' yields a single INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM
     * message, however many such paths there are. Failures to read the locations are only logged.
     */
    private void validateOCROnASM() {
        OCRInfo ocrInfo = null;
        try {
            ocrInfo =
                    ClusterInfo.getOCRLocations(oracle.ops.mgmt.cluster.Version.getVersion("10.2.0.0.0"));

        } catch (ClusterInfoException ex) {
            logger.log(Level.INFO,
                       "ClusterInfoException while getting ocr locations", ex);
        }catch (ConfigurationException ex) {
            logger.log(Level.INFO,
                       "ConfigurationException while getting ocr locations", ex);
        }


        if (ocrInfo != null) {
            String[] paths = ocrInfo.getPaths();

            if (paths != null && paths.length > 0) {
                List<String> ocrLocationNotOnASM = new ArrayList<String>();
                for (String path : paths) {
                    if (!path.startsWith("+")) {
                        ocrLocationNotOnASM.add(path);
                    }
                }

                if (ocrLocationNotOnASM.size() > 0) {
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM));
                }
            }
        }    
    }

    /**
     * Applies two gates to the client clusters of a domain services cluster. First, each cluster
     * must be at least the reported minimum supported version; then no cluster may be older than
     * this installer's version. Each gate throws with the offending names in List.toString form,
     * for example [mc1, mc2].
     */
    private void checkDSCUpgradeFeasibility() throws ValidationException {
        CRSInfo crsInfo = CRSInfo.getInstance();
        List<ClientClusterInfo> configuredMCs = crsInfo.getClientClusters();
        if (configuredMCs != null && configuredMCs.size() > 0) {
            String minMCVersion = crsInfo.getMinSupportedMCVersion();
            List<String> incompatibleClientClusterList = null;
            // A blank minimum version skips the first gate entirely.
            if ( minMCVersion.trim().length() > 0) {
                for (ClientClusterInfo cc : configuredMCs) {
                    if (cc != null && cc.getVersion() != null) {
                        String ccVersion = cc.getVersion().toString();
                        String ccName = cc.getClusterName();
                        logger.log(Level.INFO, "MC Name: " + ccName + " Version: " + ccVersion);
                        // Versions are parsed and compared as Versions: "12.2.0.1.0" against a
                        // minimum of "19.0.0.0.0" is negative, so that client cluster is listed as
                        // incompatible.
                        int result = Version.parseVersion(ccVersion).compareTo(Version.parseVersion(minMCVersion));
                        if (result < 0) {
                          if(incompatibleClientClusterList == null) {
                            incompatibleClientClusterList = new ArrayList<String>();
                          }
                          incompatibleClientClusterList.add(ccName);
                        }
                    }
                }
                if(incompatibleClientClusterList != null && incompatibleClientClusterList.size() > 0) {
                    // throw validation error
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_DSC_UPGRADE_MC_NOT_COMPATIBLE_ERR, incompatibleClientClusterList.toString());
                }
            }
            List<String> olderMCs = new ArrayList<String>();
            for (ClientClusterInfo cci : configuredMCs) {
                // Example: if this installer's version were 19.3.0.0.0, a client cluster at
                // 18.0.0.0.0 would compare positive and be listed as older.
                if (InstallConstants.VERSION.compareTo(Version.parseVersion(cci.getVersion().toString())) > 0) {
                    olderMCs.add(cci.getClusterName());
                }
            }
            if(olderMCs != null && olderMCs.size() > 0) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_DSC_UPGRADE_WITH_OLDER_MC_NOT_ALLOWED, olderMCs.toString());
            }
        }
        
    }

    /**
     * Asks CVU whether the source CRS home can be upgraded to this installer's version. An
     * exception from CVU is logged and leaves result null, so the check passes; only the
     * OPERATION_FAILED and VERIFICATION_FAILED statuses throw.
     */
    private void checkCRSUpgradeFeasibility() throws ValidationException {
        String targetCRSVersion = InstallConstants.VERSION.toString();
        logger.log(Level.INFO, "Checking for CRS Upgrade feasibility to version " + targetCRSVersion);

        String srcCRSHome = CRSInfo.getInstance().getCRSHome();
        VerificationResult result = null;
        try {
            result = CVUHelper.getInstance().checkUpgradeSuitability(srcCRSHome, targetCRSVersion);
        } catch (Exception ex) {
            logger.warning("Exception during checking CRS Upgrade feasibility : " + ex.toString());
        }

        if (result != null) {
            NodeResultStatus nodeResult = result.getNodeResultStatus();

            if ( (nodeResult == NodeResultStatus.OPERATION_FAILED) || (nodeResult == NodeResultStatus.VERIFICATION_FAILED)) {
                throw new CVUValidationException(CRSErrorCode.INSTALL_CRS_NOT_COMPATIBLE_TO_UPGRADE);
            }
        }

    }

}
