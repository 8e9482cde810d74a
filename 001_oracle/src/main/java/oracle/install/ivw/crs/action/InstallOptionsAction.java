/*
 * Fills the CRSSetupBean, ASMSettings and CRSInstallSettings beans in the flow context according
 * to the chosen install option, then picks the next route. initialize forces the software-only
 * option when the setupHomeAs argument is passed. transition sets per-option launch flags. For an
 * upgrade, transition also reads the existing cluster (CRS state, ASM instance, MGMTDB disk group,
 * voting disks, OCR paths and active version) to preset storage and cluster settings. It then
 * applies an ORACLE_HOSTNAME override to the local cluster node, relabels the Finish button and
 * sets the validation severity before routing. getRoute is static and needs only the CRSSetupBean.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.InstallOptionsValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * Action for the install options wizard page. It updates beans like CRSSetupBean, ASMSettings and
 * CRSInstallSettings according to the selected install option, but does not bind UI elements to bean properties.
 */
@ValidatorRef({InstallOptionsValidator.class})
public class InstallOptionsAction extends DefaultAction implements Action {

  private Logger logger = Logger.getLogger(InstallOptionsAction.class.getName());

  /**
   * A flag to indicate if this is a setup wizard.
   */
  private static final boolean isSetupWizard =
    Boolean.getBoolean("oracle.installer.setupWizard");

  /**
   * A flag to indicate if the setup wizard runs in grid config mode.
   */
  private static final boolean isGridConfig =
    Boolean.getBoolean("oracle.installer.gridConfig");

  /**
   * {@inheritDoc}
   */
  @Override
  public final void execute(FlowContext flowContext)
  {
    // Sets the oracle.installer.force system property to "true" for the whole JVM. This method
    // changes no beans; all bean updates happen in transition.
    System.setProperty("oracle.installer.force" , "true") ;
    logger.log(Level.INFO, "InstallOption Action Entering and Exiting execute");
  }

  /**
   * {@inheritDoc}
   */
  public void initialize(FlowContext flowContext)
  {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    // When the setupHomeAs command line argument is present, the option is preset to CRS_SWONLY.
    // transition then turns off cluster verification and the assistants, and getRoute applies its
    // software-only rules.
    if(cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Route transition(FlowContext flowContext)
  {
    boolean windows = PlatformInfo.getInstance().isWindows();
    CRSSetupBean crsSetupBean      = flowContext.getBean(CRSSetupBean.class);
    ASMSettings asmBean            = flowContext.getBean(ASMSettings.class);
    CRSInstallSettings crsHome     = flowContext.getBean(CRSInstallSettings.class);
    
    // The status text stays up through the upgrade detection below and is cleared by
    // showStatus(null) just before the route is returned.
    Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Detecting system information", new Object[0]));
    // Only the six options with cases here change launch flags. Any other option, such as
    // CRS_ADDNODE or DOWNGRADE, passes through with the beans left as they were.
    switch (crsSetupBean.getInstallOption()) {
      case CRS_CONFIG:
        // Cluster configuration: ASMCA is not launched and cluster verification runs. The
        // launch-CRS-install flag is set only on Windows and is otherwise left unchanged.
        asmBean.setLaunchASMCA(false);

        crsSetupBean.setLaunchCluvfy(true);
        
        if(windows) {
          crsHome.setLaunchCrsInst(true);
        }
        crsHome.setLaunchCrsUpgrd(false);
        
        break;
        
      case HA_CONFIG:
        // HA configuration launches ASMCA without ASM migration, runs cluster verification and
        // turns off the CRS install, CRS upgrade and GNS settings.
        asmBean.setLaunchASMCA(true);
        asmBean.setMigrateASM(false);
        
        crsSetupBean.setLaunchCluvfy(true);
        
        crsHome.setLaunchCrsInst(false);
        crsHome.setLaunchCrsUpgrd(false);
        crsHome.setConfigureGNS(false);
        break;

      case UPGRADE:
        // ASMCA starts off for upgrades and is switched back on below only in specific ASM
        // migration cases.
        asmBean.setLaunchASMCA(false);
        
        try {
          if(!PlatformInfo.getInstance().isWindows()) {
            // On non-Windows platforms PrivilegedOSGroupsAction sets the upgrade OS groups on the
            // ASM bean before any cluster detection.
            PrivilegedOSGroupsAction.setGroupsForUpgrade(asmBean);
          }
          
          CRSInfo crsInfo = CRSInfo.getInstance();
          ASMInstance asmInstance;
          
          try
          {
            // A failing ASM lookup is not fatal: asmInstance stays null. This only matters in the
            // HA upgrade branch, when it decides whether to migrate ASM.
            asmInstance = ASMUtility.getInstance().getASMInstance();
          }
          catch (ASMUtilityException e)
          {
            asmInstance = null;
            logger.log(Level.WARNING, e.getMessage());
          }
  
          // A configured CRS means a CRS_UPGRADE; otherwise the else branch records an HA_UPGRADE.
          if(crsInfo.isCRSConfigured()) {
            crsSetupBean.setUpgradeOption(CRSSetupBean.UpgradeOption.CRS_UPGRADE);            
            crsHome.setConfigureGNS(false);

            if(crsInfo.isApplicationCluster()) {
              crsHome.setClusterType(CRSInstallSettings.ClusterType.APPLICATION);
            }

            // With a configured GI home, ASM is migrated and ASMCA stays off. Without one, ASMCA
            // is launched only if migration was already requested in the bean.
            if(CRSInfo.getInstance().isConfiguredGIHomePresent()) {
                asmBean.setMigrateASM(true);
                asmBean.setLaunchASMCA(false);
            } else if(asmBean.getMigrateASM()) {
                asmBean.setLaunchASMCA(true);
            }
  
            crsSetupBean.setLaunchCluvfy(true);
  
            if(windows) {
              crsHome.setLaunchCrsUpgrd(true);
            }

            // Set cluster name
            if(crsInfo.isCRSRunningOnLocalNode() || 
               !crsInfo.isConfiguredGIHomePresent()) {
              // The cluster name is copied from the existing configuration unless CRS is not
              // running on this node while a configured GI home exists; in that case the bean
              // keeps its own name.
              crsSetupBean.setClusterName(crsInfo.getClusterName());
            }
            
            // Set other required attributes with the active CRS home
            String strCrsLoc = crsSetupBean.getActiveCRSLocation();
            // The active version is stored on the bean and also drives the voting disk query and
            // the version check further down.
            String strCrsVersion = crsInfo.getCRSActiveVersion();
            crsHome.setActiveCRSVersion(strCrsVersion);
            
            // First check whether MGMTDB exists on the active crs and on ASM
            boolean isMgmtDBExists = CRSInfo.getInstance().isMgmtDBExists();
            // MGMTDB counts as on ASM only when it exists and reports a non-blank disk group.
            // Otherwise storage is derived from the voting disks instead.
            boolean isMgmtDBOnASM = false;
            String mgmtDBDiskGroup = "";
            String diskGroupName = null;
            
            if(isMgmtDBExists) {
               mgmtDBDiskGroup = CRSInfo.getInstance().getMgmtDBDiskGroup();
               if(!mgmtDBDiskGroup.trim().isEmpty()) {
                 isMgmtDBOnASM = true;
               }
            }
            
            if(isMgmtDBOnASM) {
               if(mgmtDBDiskGroup.startsWith("+")) {
                 // Strips the leading "+" of a disk group reference, so "+DATA" becomes "DATA".
                 // Names without the prefix are used as they are.
                 diskGroupName = mgmtDBDiskGroup.substring(1,mgmtDBDiskGroup.length());
               } else {
                 diskGroupName = mgmtDBDiskGroup;
               }
               
              // Use the MGMTDB disk group as the storage disk group
              crsHome.setStorageOption(2);
              DiskGroupSettings diskGroupSettings = new DiskGroupSettings();

              diskGroupSettings.setGroupName(diskGroupName);
              asmBean.setDiskGroupSettings(diskGroupSettings);
              
            } else {
              // A ConfigurationException or ClusterInfoException leaves voteDiskInfo null, so no
              // storage option or voting disk settings are written.
              VoteDiskInfo [] voteDiskInfo = null;
              ClusterInfo clusterInfo = null;
              try
              {
                clusterInfo = new ClusterInfo(strCrsLoc);
                voteDiskInfo = clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion));
              }
              catch (ConfigurationException e)
              {
                logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", e);
              }
              catch (ClusterInfoException e)
              {
                logger.log(Level.INFO, "ClusterInfoException while checking crs is configured",e);
              }
              
              if(voteDiskInfo != null && voteDiskInfo.length > 0) {
                // Only the first voting disk decides the storage option. If it is on ASM it
                // supplies the disk group name; otherwise storage option 4 is set and every voting
                // disk path is recorded.
                VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];
                if(primaryVotingDisk != null) {
                  // Set respective voting disk storage option
                  if(primaryVotingDisk.isASMPath() == 1) {
                    // This is the same storage option value as the MGMTDB-on-ASM branch, with the
                    // disk group taken from the voting disk instead.
                    crsHome.setStorageOption(2);

                    DiskGroupSettings diskGroupSettings = new DiskGroupSettings();

                    diskGroupSettings.setGroupName(primaryVotingDisk.getGroup());
                    asmBean.setDiskGroupSettings(diskGroupSettings);
                    
                    
                  } else {
                    crsHome.setStorageOption(4);

                    // Set voting disk file locations and redundancy
                    ArrayList<String> votingDiskLocations = new ArrayList<String>();
                    
                    for (int i = 0; i < voteDiskInfo.length; i++) {
                      votingDiskLocations.add(voteDiskInfo[i].getPath());
                    }

                    crsHome.setVDSKLocations(votingDiskLocations);
                    
                    // Redundancy follows the path count: exactly 3 voting disks give redundancy 2,
                    // and any other count (1, 2, 4...) gives 1.
                    if(votingDiskLocations.size() == 3) {
                      crsHome.setVDSKRedundancy(2);
                    } else {
                      crsHome.setVDSKRedundancy(1);                      
                    }
                  }
                }
              }
            }

            // Set OCR file locations and redundancy
            OCRInfo ocrInfo = null;
            // OCR lookup failures are only logged; a null ocrInfo skips the OCR settings.
            try
            {
              ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
            }
            catch (ConfigurationException e)
            {
              logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
            }
            catch (ClusterInfoException e)
            {
              logger.log(Level.INFO, "ClusterInfoException while checking crs is configured",e);
            }
            
            String[] OCRpaths = ocrInfo != null ? ocrInfo.getPaths() : null;
            
            if(OCRpaths != null && OCRpaths.length > 0) {
              String path = OCRpaths[0];
              if(path != null && path.length() > 0) {
                // OCR settings are written only when the primary path does not start with "+".
                // Otherwise the bean keeps its prior OCR locations and redundancy.
                if (!path.startsWith("+"))
                {
                  ArrayList<String> ocrLocations = new ArrayList<String>(Arrays.asList(ocrInfo.getPaths()));
                  
                  // Keep the primary OCR path of the existing crs home first
                  Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
                  crsHome.setOCRLocations(ocrLocations);

                  // The same rule as for voting disks: 3 OCR locations give redundancy 2,
                  // otherwise 1.
                  if(ocrLocations.size() == 3) {
                    crsHome.setOCRRedundancy(2);
                  } else {
                    crsHome.setOCRRedundancy(1);
                  }
                }
              }
            }

            oracle.install.commons.util.Version version = null;
            boolean b122CRSVersionFound = false;

            // A null, blank or unparseable active version leaves b122CRSVersionFound false, which
            // selects the LOCAL GIMR setting below.
            if (strCrsVersion != null && strCrsVersion.trim().length() > 0)
            {

              try
              {
                version = oracle.install.commons.util.Version.parseVersion(strCrsVersion);
              }
              catch (IllegalArgumentException iae)
              {
                logger.log(Level.INFO, "Error while parsing active crs version", iae);
              }
              if (version != null)
              {
                // compareTo >= 0 means the active version equals or is newer than
                // InstallConstants.VERSION_12_2.
                if (version.compareTo(InstallConstants.VERSION_12_2) >= 0)
                {
                  b122CRSVersionFound = true;
                } else
                {
                  b122CRSVersionFound = false;
                }

              }
            }

            if (b122CRSVersionFound)
            {
              // Only a member cluster at or above that version gets a REMOTE GIMR and storage
              // option 3. That overwrites any storage option chosen from MGMTDB or voting disks
              // above. Every path sets the STANDALONE cluster class.
              if (crsInfo.isMemberCluster())
              {
                crsHome.setClusterClass(CRSInstallSettings.ClusterClass.STANDALONE);
                crsHome.setGIMROption(CRSInstallSettings.GIMROption.REMOTE);
                crsHome.setStorageOption(3);
              } else
              {
                crsHome.setClusterClass(CRSInstallSettings.ClusterClass.STANDALONE);
                crsHome.setGIMROption(CRSInstallSettings.GIMROption.LOCAL);
              }
            } else
            {
              crsHome.setClusterClass(CRSInstallSettings.ClusterClass.STANDALONE);
              crsHome.setGIMROption(CRSInstallSettings.GIMROption.LOCAL);
            }
            
          } else {
            // For an HA upgrade, ASM is migrated when an ASM instance was found or a configured GI
            // home exists. ASMCA is launched only when there is no configured GI home.
            crsSetupBean.setUpgradeOption(CRSSetupBean.UpgradeOption.HA_UPGRADE);
            crsSetupBean.setLaunchCluvfy(true);
            // Migrate ASM if an ASM instance or a configured GI home exists
            if(asmInstance != null || CRSInfo.getInstance().isConfiguredGIHomePresent()) {
              asmBean.setMigrateASM(true);
              // Set Launch ASMCA
              if(!CRSInfo.getInstance().isConfiguredGIHomePresent()) {
                asmBean.setLaunchASMCA(true);
              }
            }
          }
        } catch (Exception e) {
          // Any failure during upgrade detection is logged as SEVERE, and bean values set before
          // it are kept. The method still continues to the hostname and routing steps.
          logger.log(Level.SEVERE, e.getMessage(), e);
        }

        // Runs for every upgrade, even after an exception above.
        crsHome.setLaunchCrsInst(false);
        break;
        
      case CRS_SWONLY:
      case HA_SWONLY:
      case PATCH:
        // Software-only and patch options launch nothing: no ASMCA, no cluster verification and no
        // CRS install or upgrade step.
        asmBean.setLaunchASMCA(false);
        crsSetupBean.setLaunchCluvfy(false);
        crsHome.setLaunchCrsInst(false);
        crsHome.setLaunchCrsUpgrd(false);
    }
        
    //Get the hostname from response file or command line and set it as oracle hostname
    String oracleHostname = null; //Hostname for the local node
    
    //Check the hostname from response file
    String rspFileHostname = InstallHelper.getResponseFileValue("ORACLE_HOSTNAME");
    
    // The response file value wins over the command line, and a null or empty value from either
    // source is ignored. If neither source gives a value, the bean's hostname and the cluster
    // nodes are left unchanged.
    if(rspFileHostname != null && !rspFileHostname.isEmpty()) {
      //Log the hostname
      logger.info("Oracle Hostname from response file: " + rspFileHostname);
      //Assign the rspFileHostname to local node hostname
      oracleHostname = rspFileHostname;
    } else {
      String cmdLineHostname = InstallHelper.getCmdLineArgValue("ORACLE_HOSTNAME");
      
      if(cmdLineHostname != null && !cmdLineHostname.isEmpty()) {
        //Log the hostname
        logger.info("Oracle Hostname from command line: " + cmdLineHostname);
        //Assign the cmdLineHostname to local node hostname
        oracleHostname = cmdLineHostname;
      }
    }
    
    //If hostname is derived from response file or command line, just set the same
    if(oracleHostname != null) {
      logger.info("Old bean oracle hostname: " + crsSetupBean.getOracleHostName() +
                  ", new bean oracle hostname: " + oracleHostname);
      
      //Set the oracle hostname in CRS bean
      crsSetupBean.setOracleHostName(oracleHostname);
      
      //Set the local node name to cluster node list
      ClusterConfig clusterConfig = crsHome.getClusterConfig();
      
      // Every SingleClusterNode whose public name is recognised as the local host is renamed to
      // oracleHostname. Other ClusterNode types are skipped; null nodes and nodes with null names
      // are skipped with a warning.
      if(clusterConfig != null) {

        //Set the oracleHostname to the local cluster node's public name
        List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
        
        if(clusterNodes != null && !clusterNodes.isEmpty()) {
          SingleClusterNode singleClusterNode = null;
          
          for(ClusterNode clusterNode : clusterNodes) {
            if(clusterNode != null) {
              if(clusterNode instanceof SingleClusterNode) {
                singleClusterNode = (SingleClusterNode)clusterNode;
                
                //Get the hostname of each node
                String clusterNodeName = singleClusterNode.getPublicNodeName();
                
                if(clusterNodeName != null) {
                  MachineInfo machineInfo = MachineInfo.getInstance();
                  
                  //Check if it is local host then change it to derived oracleHostname
                  if(machineInfo.isLocalHost(clusterNodeName)) {
                    logger.info("Old cluster config local node name: " + clusterNodeName + 
                                ", new cluster config local node name: " + oracleHostname);
                    
                    //Set the derived oracleHostname to cluster node's public name
                    singleClusterNode.setPublicNodeName(oracleHostname);
                    // If no VIP name is set, set the computed VIP name
                    String currentNodeVip = singleClusterNode.getVirtualHostName();
                    // An existing VIP name is kept; only a missing one is computed from the new
                    // hostname by MachineInfo.getDefVIPName.
                    if (currentNodeVip == null)
                    {
                      singleClusterNode.setVirtualHostName(machineInfo.getDefVIPName(oracleHostname));
                    }
                    ClusterNode.NodeType nodeType = singleClusterNode.getNodeType();

                    // A node without a type defaults to HUB; an existing type is left alone.
                    if (nodeType == null)
                    {
                      singleClusterNode.setNodeType(ClusterNode.NodeType.HUB);
                    }
                  }
                } else {
                  logger.warning("Cluster node has a null name.");
                }
              }
            } else {
              logger.warning("Cluster node is null.");
            }
          }
        }
      }
    }
    
    changeFinishButtonText(flowContext.getFlowControl(), crsSetupBean.getInstallOption());
    
    // In silent mode the advisor severity property is left untouched. Otherwise UPGRADE sets it to
    // FATAL and every other option sets WARNING.
    if(!Application.isCommandLineSwitchEnabled("-silent")) {
      if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
      System.setProperty("actionable.validation.advisor.severity", "FATAL");
      } else {
        System.setProperty("actionable.validation.advisor.severity", "WARNING");
      }
    }
    Application.showStatus(null);
    logger.log(Level.INFO, "InstallOptionsAction Actions.transition called");
    
    // Both flags are read once when the class loads, and Boolean.getBoolean is true only when the
    // property equals "true", ignoring case. Either flag sends the flow to setup_wizard instead of
    // getRoute.
    if(isSetupWizard || isGridConfig) {
      return new Route("setup_wizard");
    } else {
      return getRoute(crsSetupBean);
    }

  }

  /**
   * This method updates the text for Finish button such as "Install" / "Submit" when the installation option is changed
   * by end user
   * @param flowControl the flow control object associated with the action , it type casts to JewtFlowControl for converting the button text.
   * @param installOption for upgrade, add node, delete node and downgrade the Install button text changes to "Submit".
   */
  private void changeFinishButtonText(FlowControl flowControl, CRSSetupBean.InstallOption installOption)
  {
    // Only a JewtFlowControl can relabel the button; any other flow control, or null, leaves the
    // text unchanged.
    if(flowControl != null && flowControl instanceof JewtFlowControl) {
      JewtFlowControl jewtFlowControl = (JewtFlowControl)flowControl;
      String finishText = null;

      Application application    = Application.getInstance();
      Resource resource          = application.getResource("oracle.install.commons.base.resource.StringResourceBundle");
      
      // UPGRADE, CRS_ADDNODE, CRS_DELETE_NODE and DOWNGRADE get the submit label and every other
      // option gets the install label. Both come from the resource bundle with the given string as
      // fallback.
      switch(installOption) {
      
        case UPGRADE:
        case CRS_ADDNODE:
        case CRS_DELETE_NODE:
        case DOWNGRADE:
            finishText = resource.getString("wizard.btnFinish.submit.text", "Subm&it", new Object[0]);
            break;
            
        default:
            finishText = resource.getString("wizard.btnFinish.text", "&Install", new Object[0]);
            break;
      }

      jewtFlowControl.setFinishButtonText(finishText);
    }
  }
  
  /**
   * Returns the next route when page navigation occurs 
   * @param crsSetupBean the CRS setup bean holding the selected install option
   * @return The next route.
   */
  
  public static Route getRoute(CRSSetupBean crsSetupBean) {
    // The checks run in order: PATCH first, then CRS_CONFIG, then software-only options on
    // Windows. For example, HA_SWONLY goes to crs_sw_only on Windows but to Route.SUCCESS on other
    // platforms.
    boolean isWindows = PlatformInfo.getInstance().isWindows();
    
    // For the patch option, transition to the switch crs page
    if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH) {
      return new Route("switch_crs");
    }

    if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) {
      return new Route("crs");
    } else if(isWindows && 
              (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY || 
               crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)) {
      // Software only options on windows
      return new Route("crs_sw_only");
    } else {
      return Route.SUCCESS;
    }
  }
}
