/*
 * Validates the ASM disk group page of a cluster install by reading ASMSettings,
 * CRSInstallSettings and CRSSetupBean from the flow context. Rule breaks that must stop the page
 * at once are thrown as ValidationException, and other problems are collected into a
 * StatusMessages list that getValidationStatusMessages returns. validate runs in a fixed order:
 * redundancy rules for extended clusters, the disk group settings check, and failure group checks
 * that also drop quorum disks from the free-space list. It then computes extra space for GIMR and
 * OCR backup and ACFS, runs the free-space check, and last runs the ASM Filter Driver checks,
 * which only go on while no message has been collected. The list is replaced on each run that gets
 * past the bean checks, so it should be read after validate returns.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Validation class for intermediate page ASMDiskGroupInfo
 */
public class ASMDiskGroupCreationValidator implements CompositeValidator {
    
    /**
     * Per-instance logger that records which disks enter the free-space check and why a storage
     * type lookup failed.
     */
    private Logger logger = 
        Logger.getLogger(ASMDiskGroupCreationValidator.class.getName());
    
    /**
     * Replaced by the disk group settings result in each run that reaches that step; runs that
     * exit early or throw before it leave the previous value in place.
     */
    private StatusMessages<ValidationStatusMessage> errorMessages;
    
    /**
     * Shared resource bundle, used here only for the AFD progress text, which falls back to a
     * built-in default string when the key is missing.
     */
    public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    
    /**
     * Returns the status messages collected during validation
     * @return validation status messages
     */
    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the same list object validate filled, so a caller sees messages from the last
        // run that reached the settings check.
        return errorMessages;
    }
    
    /**
     * Validates at ASM DiskGroup creation.
     * @param flowContext
     * @throws ValidationException
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        
        //Get ASMSettings bean.
        ASMSettings asmSettings = 
            flowContext.getBean(ASMSettings.class);
        
        // Used for cluster type, node lists, Oracle home and the GIMR and application storage
        // options throughout validate.
        CRSInstallSettings crsBean = 
            flowContext.getBean(CRSInstallSettings.class);
        
        // parseBoolean gives false for a missing property or any value other than "true" in any
        // case, so AFD checks are off unless the preference is set.
        boolean afdOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"));
        
        // Same parsing as above: EXTENDED redundancy is rejected on extended clusters unless this
        // preference is exactly "true".
        boolean extendedRedundancyOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy"));
        
        // Read once and reused both for the Exadata disk check and to reject AFD on Exadata hosts.
        boolean isExadataHost = MachineInfo.getInstance().isHostExadata();
        
        // Without ASMSettings the method does nothing and leaves errorMessages untouched.
        if (asmSettings != null) {
                        
            DiskGroupSettings diskGroupSettings = null;            
              
            CRSSetupBean bean = 
                flowContext.getBean(CRSSetupBean.class);
            
            // Without CRSSetupBean nothing is validated either.
            if(bean != null) {
                DiskGroupInitPurpose diskgroupPurpose = null;
                // Stays 1 for an HA_CONFIG install; for other options it becomes the count of
                // public node names, for example 3 for a three-node cluster, and is passed to both
                // the settings and free-space checks.
                int nodeCount = 1;
                if(bean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG) {
                    diskgroupPurpose = DiskGroupInitPurpose.USERDATA;
                } else {
                    diskgroupPurpose = DiskGroupInitPurpose.METADATA;
                    List<String> nodeList =
                        crsBean.getClusterConfig().getPublicNodeNames(false);
                    nodeCount = nodeList.size();
                }
                
                diskGroupSettings = asmSettings.getDiskGroupSettings();
                boolean isExtendedCluster = false;
                
                // Only a CRS_CONFIG install of an EXTENDED cluster gets these redundancy and site
                // checks, which throw before any message is collected.
                if(bean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG &&  crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED) {
                    
                    isExtendedCluster = true;
                    
                    Redundancy redundancy = diskGroupSettings.getRedundancy();
                    
                    // EXTERNAL and HIGH redundancy are always rejected here, and EXTENDED passes
                    // only when the preference flag allows it.
                    if (redundancy == Redundancy.EXTERNAL) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY);
                    }
                    
                    if (redundancy == Redundancy.HIGH) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY);
                    }
                    
                    if (!extendedRedundancyOptionEnabled && redundancy == Redundancy.EXTENDED) {
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY);
                    }
                    
                    List<ClusterNode> nodelist = crsBean.getClusterConfig().getClusterNodes();
                    // Checks the disk group's site layout against every cluster node for the
                    // primary disk group.
                    ASMInputValidationHelper.validateSites(diskGroupSettings, 
                                                           nodelist, ASMInstallConstants.DiskgroupType.PRIMARY_DG);
                    if (extendedRedundancyOptionEnabled && diskGroupSettings.getRedundancy() == Redundancy.EXTENDED) {
                        // An AU size below 4 is rejected with 4 as the message argument; for
                        // example 1 or 2 throws, while 4 passes.
                        if (diskGroupSettings.getAUSize() < 4) {
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE, 4);
                        }
                    }
                }
                
                // Starts a fresh message list for this run; the free-space and AFD steps below
                // append to it.
                errorMessages = 
                        ASMInputValidationHelper.validateDiskGroupSettings(diskGroupSettings, 
                                                           diskgroupPurpose,
                                                           nodeCount);                

                // This list is edited below, with quorum disks removed, before it is used for the
                // free-space check and the AFD path scan.
                List<String> diskPaths = asmSettings.getDiskGroupSettings().getDiskPaths();
                
                //Validating the failure groups
                if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL) {
        
                    // Failure group rules apply only to non-EXTERNAL redundancy, with the
                    // extended-cluster flag passed through.
                    ASMInputValidationHelper.validateFailureGroups(diskGroupSettings, diskgroupPurpose, isExtendedCluster);
                    
                    //Validating Exadata USAGE property.
                    if (isExadataHost) {
                        // The Exadata disk check runs only on Exadata hosts and only for
                        // non-EXTERNAL redundancy.
                        ASMInputValidationHelper.validateExadataDisks(diskGroupSettings, diskgroupPurpose, isExtendedCluster);
                    }
                    
                    //Disks of quorum failure groups are removed from the disk
                    //path list used for checking the free space available.
                    Map<String, String> diskFGMap =
                        asmSettings.getDiskGroupSettings().getDiskFailureGroupMap();
                    List<String> quorumFGList = 
                        asmSettings.getDiskGroupSettings().getQuorumFailureGroupNames();
                    
                    String fgName = null;
                    // Removes every disk whose failure group is a quorum group; for example a map
                    // of /d1 to FG1 and /d2 to QFG with quorum list [QFG] leaves /d1 in diskPaths.
                    for(String quorumFG : quorumFGList) {
                        for(String diskPath : diskFGMap.keySet()) {
                            fgName = diskFGMap.get(diskPath);
                            // Disks with no failure group in the map are skipped by the null
                            // check.
                            if(fgName != null && fgName.equals(quorumFG)) {
                                diskPaths.remove(diskPath);
                            }
                        }
                    }
                } else {
                    // For EXTERNAL redundancy, any real failure group name is an error.
                    Map <String, String> diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
                    if (!diskFGMap.isEmpty()) {
                        ArrayList<String> failureGroupsList = new ArrayList(
                            diskFGMap.values());
                        // Removes every null and empty value, so values [null, "", "FG1"] leave
                        // ["FG1"] and the next check throws, while [null, ""] pass.
                        failureGroupsList.removeAll(Arrays.asList(new String[] { null, "" }));
                        if (failureGroupsList != null && !failureGroupsList.isEmpty()) {
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP);
                        }
                    }
                }
                                            
                // Logged after quorum disks were removed, so it shows the exact list given to the
                // free-space check.
                logger.info("Disks for Free space check: " + diskPaths);
                
                int gimrAndOCRBackupSize = 0;
                
                boolean isCRSConfig = bean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG;
                // GIMR space is needed only for a CRS_CONFIG install that configures a local
                // management database, not a remote GIMR.
                boolean isGIMRSpaceValReqd =
                        isCRSConfig && crsBean.isConfigureMgmtDBSelected() &&
                        !crsBean.isConfigureRemoteGIMRSelected();
                
                // When GIMR data goes to its own disk group, none of its space is charged to this
                // one and the size stays 0.
                if(!asmSettings.isConfigureGIMRDataDG() && isGIMRSpaceValReqd) {
                                        
                    boolean isRHPS = false;
                    boolean isDSC  = false;
                    int seedSize = 0 ;
                    // Boolean.getBoolean reads a system property and is true only when it is set
                    // to "true"; in the config wizard the seed size is read from the existing
                    // Oracle home.
                    if (Boolean.getBoolean("oracle.installer.configWizard")) {                       
                        String oracleHome = crsBean.getOracleHome();
                        seedSize = ConfigWizardValidationHelper.getInstance().getMgmtSeedSize(oracleHome);                                      
                    } 
                    else
                        seedSize = CRSValidationHelper.getInstance().getMgmtDBSeedSize();
                
                    // Hub and auto nodes are counted together and rim nodes count as leaf nodes
                    // for the size calculation.
                    ClusterConfig clusterConfig = crsBean.getClusterConfig();                                        
                    // fetch the NumOfHubOrAutoNodes and numOfLeafNodes
                    int numOfHubOrAutoNodes = clusterConfig.getAutoNodes().size() + clusterConfig.getHubNodes().size();
                    // The RHPS and DSC flags are fixed at false and the member cluster count at 1
                    // for this call.
                    int numOfLeafNodes = clusterConfig.getRimNodes().size();
                    // fetch the info of no of member clusters added
                    int noOfMemberClusters = 1;
                    
                    // fetch the value by considering both seedSize and additionalSize.
                    gimrAndOCRBackupSize = 
                    CRSInfo.getInstance().getAdditionalDGSizeRequired(numOfHubOrAutoNodes, numOfLeafNodes, 
                                                                      seedSize, isRHPS, isDSC, 
                                                                      noOfMemberClusters);                                    
                }
                
                // Read again after the checks above so the multiplier uses the disk group's
                // current redundancy.
                Redundancy redundancy = diskGroupSettings.getRedundancy();
                
                // The multiplier always uses the USERDATA purpose, whatever diskgroupPurpose is;
                // when the GIMR step was skipped the size is 0, so the product is 0 for any
                // redundancy.
                int additionalSize = gimrAndOCRBackupSize * 
                    ASMInputValidationHelper.getRedundancyMultiplier(DiskGroupInitPurpose.USERDATA, redundancy);
                
                logger.info("Additional space required: " + additionalSize + " for chosen redundancy: " + redundancy);
                
                int acfsMountSize = 0;
                
                //For an application cluster with application storage
                //configured and storage option 1, the ACFS mount size is
                //included in the free space validation.
                if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
                    // All three conditions must hold, namely an application cluster, application
                    // storage on, and storage option 1; otherwise acfsMountSize stays 0.
                    if (crsBean.isConfigureApplicationStorage()) {
                        if (crsBean.getApplicationStorageOption() == 1) {
                            acfsMountSize = crsBean.getAcfsMountSize();
                        }
                    }           
                }                
                
                // Free-space problems are appended rather than thrown, so they appear with the
                // settings messages collected above.
                errorMessages.addAll(
                    ASMInputValidationHelper.checkASMFreeSpaceRequired(diskPaths, 
                                                                        diskGroupSettings.getRedundancy(),
                                                                        diskgroupPurpose,
                                                                        nodeCount, 
                                                                        additionalSize, 
                                                                        diskGroupSettings.getAUSize(),
                                                                        acfsMountSize));
                
                // AFD checks need both the preference flag and the user's AFD choice.
                if ( afdOptionEnabled && asmSettings.isConfigureAFD()) {
                    //The following validations are applicable for Configure with 
                    //Oracle ASM Filter Driver
                    StatusControl statusControl = 
                            Application.getInstance().getStatusControl();
                    
                    //set the message
                    statusControl.showMessage(
                        resource.getString(
                            "INSTALL_CRS_AFD_STATUS_MESSAGE",
                            "Validating ASM Filter Driver option"));
                    
                    //if AFD flag is specified, but running on Exadata, throw 
                    //error
                    if (isExadataHost) {
                        //add the error message
                        errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED));
                    }
                                            
                    //further checks only run when there are no errors so far
                    if (errorMessages.isEmpty()) {
                        //get local machine name, as we want to perform all checks
                        //on local node
                        String localNode = MachineInfo.getInstance().getLocalMachineName();
                        
                        // A set, so disks in the same directory lead to one lookup; /dev/sdb and
                        // /dev/sdc both give /dev.
                        Set<String> discoveryStringSet = new HashSet<String>();
                        File file = null;
                        //check for the path value
                        for (String diskPath : diskPaths) {
                            // Paths that do not exist on the local node are skipped without a
                            // message.
                            file = new File(diskPath);
                            //add the check in here to see if diskPath exists,
                            //if it doesn't, directly jump to next value
                            if (file.exists()) {
                                String parent = file.getParent(); //file.getParentFile() will return File object, which cannot be used directly in CVUHelper.getStorageType method
                                // getParent is null for a bare name such as "disk1", and such
                                // paths are not checked.
                                if (parent != null) {
                                    discoveryStringSet.add(parent);
                                }
                            }
                            file = null;
                        }
                        
                        if (discoveryStringSet != null && discoveryStringSet.size() > 0) {
                            logger.info("Disk paths to be checked for storage type: " + discoveryStringSet);                            
                            StorageType type;
                            for(String path : discoveryStringSet) {
                                try {
                                    // Each directory is checked on the local node only.
                                    type = CVUHelper.getInstance().getStorageType(localNode, path);
                                    if (type == StorageType.NFS) {
                                        errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS));
                                        // Stops at the first NFS directory, so at most one NFS
                                        // message is added.
                                        break;
                                    }
                                } catch (VerificationException ve) {
                                    // Lookup failures are logged and the loop moves on, so a
                                    // directory whose type cannot be found is not reported.
                                    logger.log(Level.INFO, "Exception while determining Storage Type of the disk path", ve);
                                } catch (InvalidPathException ipe) {
                                    logger.log(Level.INFO, "Exception while determining Storage Type of the disk path", ipe);
                                }
                            }                        
                        }
                    }                        
                    
                    // The Oracle home support check runs last and only when every earlier step
                    // left the list empty.
                    if (errorMessages.isEmpty()) {
                        //This check is made at the end of all AFD checks
                        String oracleHome = crsBean.getOracleHome();
                        boolean isAFDSupported = CRSInfo.getInstance().isAFDSupported(oracleHome);
                        if (!isAFDSupported) {
                            ValidationStatusMessage message = new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_AFD_NOT_SUPPORTED);
                            // Extra details from the AFD result, when present, are attached to the
                            // error so the user sees why AFD is unsupported.
                            PlainContent extraDetails = CRSInfo.getInstance().getAfdResultExtraDetails();
                            if (extraDetails != null) {
                                message.getErrorInfo().setExtraDetails(extraDetails);
                            }
                            errorMessages.add(message);
                        }
                    }
                    
                    //clean the status message
                    statusControl.clean();
                }
            } 
        }    
    }
}
