/*
 * Checks the GIMR disk group settings in the ASM settings bean against the cluster and install
 * settings, and does nothing when that bean is absent. Structural problems end validation at once
 * by throwing a ValidationException. The general disk group results and the free-space result are
 * collected as messages. The steps run in a fixed order: extended-cluster redundancy and site
 * checks, general disk group checks, an allocation unit size rule for extended redundancy, disk
 * path and failure group checks, and last a free-space check that a preference can switch off.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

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
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

/**
 * Validator for GIMR DataDG creation
 */
public class GIMRDataDGCreationValidator implements CompositeValidator
{
  private Logger logger = Logger.getLogger(GIMRDataDGCreationValidator.class.getName());
  /**
   * Stays null until a validate call gets past the extended-cluster checks to the general disk
   * group check, which replaces it with a new list; a call that throws earlier leaves the previous
   * value in place.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages;
  
  /**
   * Get the validation staus messages holder.
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    ASMSettings asmSettings = flowContext.getBean(ASMSettings.class);
    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    // The option is off unless this preference is "true" ignoring case; Boolean.parseBoolean also
    // maps a missing property to false.
    String enableExtendedRedundancyOption = PreferenceHelper.getProperty("oracle.install.crs.enableExtendedRedundancy");
    boolean extendedRedundancyOptionEnabled = Boolean.parseBoolean(enableExtendedRedundancyOption);
    List<String> diskPaths = null;
    if (asmSettings != null)
    {
      CRSSetupBean bean = flowContext.getBean(CRSSetupBean.class);
      DiskGroupInitPurpose diskGroupInitPurpose = null;
      int nodeCount = 1;
      // The purpose here is always USERDATA, and the node count always becomes the number of
      // public node names, replacing the initial 1.
      diskGroupInitPurpose = DiskGroupInitPurpose.USERDATA;
      List<String> nodeList =
        crsBean.getClusterConfig().getPublicNodeNames(false);
      nodeCount = nodeList.size();

      DiskGroupSettings diskGroupSettings = asmSettings.getGIMRDiskGroupSettings();

      boolean isExtendedCluster = false;
      /* Validate the data disk group details.
       */
      if (bean.getInstallOption()==CRSSetupBean.InstallOption.CRS_CONFIG && crsBean.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
      {
          // The extended-cluster rules apply only to a CRS configuration install of an extended
          // cluster; the flag is later passed to the failure group and Exadata checks.
          isExtendedCluster = true;
          //If User chosen External Redundancy for extended cluster - error
          Redundancy redundancy = diskGroupSettings.getRedundancy();
          // External redundancy is refused outright for an extended cluster, and extended
          // redundancy is refused unless the preference read above enables it.
          if (redundancy == Redundancy.EXTERNAL) 
          {
            throw new ValidationException(
                CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY);        
          }
          //Extended Redundancy option is not enabled
          if (!extendedRedundancyOptionEnabled && redundancy == Redundancy.EXTENDED)
          {            
            throw new ValidationException(
                CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY);                    
          }

          //Do Site level checks
          List<ClusterNode> nodelist = crsBean.getClusterConfig().getClusterNodes();                    
          // Site-level checks receive every cluster node, not just the public node names.
          ASMInputValidationHelper.validateSites(diskGroupSettings,nodelist,ASMInstallConstants.DiskgroupType.GIMR_DG);
          
      }
      
      // The general check's messages start this run's message list; later failures in this method
      // throw instead of adding to it, except the free-space result at the end.
      errorMessages =
          ASMInputValidationHelper.validateDiskGroupSettings(diskGroupSettings,
                                                  diskGroupInitPurpose,
                                                  nodeCount);
      ASMInputValidationHelper.validateASMAndGIMRDiskGroupName(asmSettings);

      // With the option enabled, extended redundancy needs an allocation unit size of at least 4;
      // an AU size of 2, for example, throws with 4 as the message argument.
      if (extendedRedundancyOptionEnabled && diskGroupSettings.getRedundancy() == Redundancy.EXTENDED)
      {
        if (diskGroupSettings.getAUSize() < 4)
        {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE
          ,new Object[] {4});
        }
      }
      ASMInputValidationHelper.validateGIMRDGdiskPaths(asmSettings);  
      // This list feeds the free-space check at the end, and the quorum loop below removes entries
      // from it.
      diskPaths = diskGroupSettings.getDiskPaths();
      // Skip failure groups validation for EXTERNAL Redundancy 
      if (diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL)
      {
        ASMInputValidationHelper.validateFailureGroups(diskGroupSettings,
                                                      diskGroupInitPurpose, isExtendedCluster);
                                                      
        if (MachineInfo.getInstance().isHostExadata())
        {
          ASMInputValidationHelper.validateExadataDisks(diskGroupSettings,
                                                        diskGroupInitPurpose, isExtendedCluster);
        }
        Map<String, String> diskFGMap =
        diskGroupSettings.getDiskFailureGroupMap();
        // Get the quorum failgroups
        List<String> quorumFGList = diskGroupSettings.getQuorumFailureGroupNames();
        String fgName  = null;
        // Each disk whose mapped failure group equals a quorum failure group is removed, so quorum
        // disks do not count toward free space; with quorum group Q and map {d1=Q, d2=F1}, d1 is
        // dropped and d2 stays.
        for (String quorumFG: quorumFGList)
        {
          for (String diskPath: diskFGMap.keySet()) 
          {
            fgName = diskFGMap.get(diskPath);
            if (fgName != null && fgName.equals(quorumFG)) 
            {
              // Disks of quorum failure groups are left out of the disk list
              diskPaths.remove(diskPath);
            }
          }
        }
        
      }
      else
      {
        // When EXTERNAL is chosen Users can't select any failure groups on ASM dialog
        Map<String, String> diskFGMap =
        diskGroupSettings.getDiskFailureGroupMap();
        if (!diskFGMap.isEmpty())
        {
          // The map values are copied into a new list so that entries can be dropped without
          // touching the map.
          ArrayList<String> failureGroupsList = new ArrayList<String>(diskFGMap.values());
          // removeAll drops every null and empty name, leaving only real failure group names:
          // values [null, "", "FG1"] leave ["FG1"] and throw, while [null, ""] pass.
          failureGroupsList.removeAll(Arrays.asList(null, ""));
          if (failureGroupsList != null && !failureGroupsList.isEmpty()) 
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP);
        }
      }

      
      // User can skip the free space check
      boolean skipGIMRDiskGroupSizeCheck = 
        Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.skipGIMRDiskGroupSizeCheck"));
      // The skip returns after all structural checks and after errorMessages has been set, so only
      // the space check is left out.
      if (skipGIMRDiskGroupSizeCheck)
      {
        return;
      }
        
      logger.info("Disks for Free space check: " + diskPaths);        
      int additionalReqdSize = 0;
      boolean isDSC = false;
      boolean isRHPS = false;
      
      // Additional size for the disk group depends on the seed size
      int seedSize = 0;    					
      // Boolean.getBoolean reads a JVM system property, not the preference file; when it is true,
      // the seed size comes from the configuration wizard helper for the bean's Oracle home.
      if(Boolean.getBoolean("oracle.installer.configWizard"))
      {
        String oracleHome = crsBean.getOracleHome();
        seedSize = ConfigWizardValidationHelper.getInstance().getMgmtSeedSize(oracleHome);
      } 
      else
      {
        seedSize = CRSValidationHelper.getInstance().getMgmtDBSeedSize();
      }
      ClusterConfig clusterConfig = crsBean.getClusterConfig();
      // Hub and auto nodes are counted together, and rim nodes are passed as the leaf-node count.
      int numOfHubOrAutoNodes = clusterConfig.getAutoNodes().size() + clusterConfig.getHubNodes().size();
      int numOfLeafNodes = clusterConfig.getRimNodes().size();
      int noOfMemberClusters = 1;
      
      // isDSC is set false above, so noOfMemberClusters stays 1, and isRHPS is passed as false.
      if (isDSC)
        noOfMemberClusters = 5;
      
      additionalReqdSize = CRSInfo.getInstance()
      .getAdditionalDGSizeRequired(numOfHubOrAutoNodes,numOfLeafNodes,
                                   seedSize, isRHPS, isDSC, noOfMemberClusters);
      
      // The chosen redundancy selects a multiplier for the extra size; an extra size of 1000 with
      // a multiplier of 2 gives 2000.
      Redundancy redundancy = diskGroupSettings.getRedundancy();
      
      // Multiply by redundancy
      int additionalSize = additionalReqdSize*ASMInputValidationHelper.getRedundancyMultiplier(diskGroupInitPurpose,redundancy);
      logger.info("Additional Disk group space required: "+additionalSize+" for chosen redundancy: "+redundancy);
        
      // ACFS mount space is counted only for an application cluster that configures application
      // storage with storage option 1; in every other case it is 0.
      int acfsMountSize = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION &&
                           crsBean.isConfigureApplicationStorage() && crsBean.getApplicationStorageOption()==1) ?
                           crsBean.getAcfsMountSize():0;
      
      // The free-space result is appended to the general check's messages rather than thrown.
      errorMessages.addAll(ASMInputValidationHelper.checkASMFreeSpaceRequired(diskPaths,
                                                                              diskGroupSettings.getRedundancy(),
                                                                              diskGroupInitPurpose, nodeCount, additionalSize, diskGroupSettings.getAUSize(), acfsMountSize));
          
    }
  }
}
