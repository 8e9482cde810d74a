/*
 * Drives a grid infrastructure install. load reads the machine's cluster, inventory and storage
 * state into a CRSSetupBean. prepareJob then builds the ordered job list for the chosen install
 * option, and the setup job's session comes from getCRSDetails. getCRSDetails flattens the bean,
 * adds keys from populateBridgeCRSMap and the static populateCommonPropsToMap, and renames them
 * through a mapping file. Those map builders also set the launch flags that prepareJob later
 * passes to the prepare and config jobs, so the setup job must be built before them.
 * populateRootScriptJobs splits root scripts by node role or upgrade batch, and HA paths are
 * delegated to an HASetupDriver that shares the same bean.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.ASMSettings.ASMStorageType;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.cluster.winsecurity.OracleHomeType;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.resource.PatchDownloadType;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.common.util.autoupdates.ApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.AutoUpdatesExceptionHandler;
import oracle.install.ivw.common.util.autoupdates.PostApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.PreApplyUpdatesJob;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterClass;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterUsage;
import oracle.install.ivw.crs.bean.CRSInstallSettings.SCANType;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.bean.CRSSetupBean.InstallOption;
import oracle.install.ivw.crs.bean.CRSSetupBean.UpgradeOption;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSDiagsetupToolJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.driver.job.GridUpdateNodeListJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.driver.job.HASetupJob;
import oracle.install.ivw.crs.driver.job.InstallScriptExecutionJob;
import oracle.install.ivw.crs.driver.job.UpgradeJob;
import oracle.install.ivw.crs.driver.job.UpgradeScriptExecutionJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.util.CRSPilotConfigToolsManager;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.lcm.util.InstallUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.SystemInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNode.NodeType;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiix.OiixGeneralQueries;

public class CRSSetupDriver extends OUIInstallDriver<CRSSetupBean> {
	
	/**
	 * Classpath resource handed to DriverHelper.transform in getCRSDetails, which renames the
	 * merged bean and bridge keys into installer session variable names.
	 */
	public static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/crs/resource/crsoui_map.properties";
	
	private static Logger logger = Logger.getLogger(CRSSetupDriver.class.getName());

	/**
	 * Empty-string placeholder for keys that must be present but carry no value, such as unused
	 * OCR, voting disk and disk group entries.
	 */
	private static final String NO_VAL = "";
	private static final String TRUE = "true";
	private static final String FALSE = "false";
	/**
	 * Values for oracle_install_crs_ClusterType: APP for application clusters (chosen for a new
	 * config, or detected on the running stack during upgrade) and DB otherwise.
	 */
	private static final String APP_CLUSTER = "APP";
	private static final String DB_CLUSTER = "DB";
	/**
	 * Evaluated once when the class loads. Every Windows branch below reads this cached value,
	 * while getCRSDetails also asks PlatformInfo directly before setting skipACLSetting.
	 */
	private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();

	/**
	 * Nodes of the running cluster. load fills it from the live stack, and populateBridgeCRSMap
	 * replaces it with the historical node list of the old home for CRS upgrades. It is handed to
	 * every UpgradeScriptExecutionJob and stays null when no cluster is found.
	 */
	private List<String> crsConfiguredNodes;
	/**
	 * Static, so one value is shared by every driver instance. The static populateCommonPropsToMap
	 * rewrites it each time a bridge map is built, and prepareJob reads it when constructing the
	 * prepare and config jobs.
	 */
	private static boolean launchNetCA = false;
	/**
	 * Static flag set together with the oracle_install_crs_MgmtDB_CDB key in the GIMR block of
	 * populateBridgeCRSMap, and passed to the CRS prepare and config jobs.
	 */
	private static boolean launchMgmtDB_CDB = false;
	/**
	 * Per-instance launch flags that mirror bridge map keys written in the GIMR block of
	 * populateBridgeCRSMap. Each stays false unless that block assigns it, and there only
	 * launchMgmtCA and launchMgmtDBUpgrade can become true.
	 */
	private boolean launchMgmtCA;
    private boolean launchRHPUpgrade;
    private boolean launchDropDB;
    private boolean launchRHPS;
    private boolean launchMgmtDBUpgrade;
    private boolean launchPostGIMRUpgrade;
    private boolean launchCHAModelUpgrade;

	/**
	 * Session variable key under which populateCommonPropsToMap stores the root script guidance
	 * text. prepareJob reads the same key back from the setup job's variable map when building the
	 * root script job.
	 */
	protected static final String CUSTOM_ROOT_SCRIPT_MESSAGE = "oracle_install_crs_customRootShMessage";
	/**
	 * Delegate for the single-host HA paths. It is built in the constructor around the same bean,
	 * so settings written through either driver are seen by both.
	 */
	protected HASetupDriver haSetupDriver;
	
	/**
	 * These getters report the flags as last set while a bridge map was built. Called before
	 * getCRSDetails has run, they return their defaults.
	 */
	public boolean isLaunchNetCA()
	{
		return launchNetCA;
	}
	
	public boolean isLaunchMgmtDB_CDB()
	{
		return launchMgmtDB_CDB;
	}
	
	public boolean isLaunchMgmtCA(){
		return launchMgmtCA;
	}
	public boolean isLaunchRHPUpgrade() {
	    return launchRHPUpgrade;
	  }

	  public boolean isLaunchRHPS() {
	    return launchRHPS;
	  } 
	public boolean isLaunchDropDB(){
       return launchDropDB;
	}

	  public boolean isLaunchMgmtDBUpgrade()
	  {
	    return this.launchMgmtDBUpgrade;
	  }

	  public boolean isLaunchPostGIMRUpgrade()
	  {
	    return this.launchPostGIMRUpgrade;
	  }

	  public boolean isLaunchCHAModelUpgrade()
	  {
	    return this.launchCHAModelUpgrade;
	  }

	/**
	 * The bean is created first because HASetupDriver takes it as its constructor argument.
	 */
	public CRSSetupDriver(){
		this.setupBean = new CRSSetupBean();
		haSetupDriver = new HASetupDriver(setupBean);
	}
	
	/**
	 * Returns an instance of the Setup bean for CRS associated with this driver
	 * 
	 * @return  Setup bean of type <code>CRSSetupBean</code>
	 */
	@Override
	public CRSSetupBean getSetupBean() {
		return setupBean;
	}
	
	/** Additional processing for Driver initialization after the setup bean and configuration parameters have been set.
	 * 
	 * @throws SetupDriverException if the processing in this method fails
	 */
	@Override
	public void load() throws SetupDriverException {
				
		// Base-class loading runs before any bean field is seeded here.
		super.load();

		//Adds exception handler for auto updates failures
		ExceptionManager.getInstance().addExceptionHandler(AutoUpdatesManagerException.class, new AutoUpdatesExceptionHandler());

		//Severity used by actionable prereqs
		if(Application.isCommandLineSwitchEnabled("-silent")) {
			// Silent runs default to FATAL, so any actionable prereq issue stops an unattended
			// install. Passing -lenientInstallMode, or running interactively, lowers every issue
			// to WARNING.
			if(Application.isCommandLineSwitchEnabled("-lenientInstallMode")) {
				//Force actionable prereqs to consider all issues with WARNING severity
				System.setProperty("actionable.validation.advisor.severity", "WARNING");
			} else {
				//Force actionable prereqs to consider all issues with FATAL severity for unattended installation
				System.setProperty("actionable.validation.advisor.severity", "FATAL");
			}
		} else {
			//Force actionable prereqs to consider all issues with WARNING severity
			System.setProperty("actionable.validation.advisor.severity", "WARNING");
		}
		// Remote copy in OUI API mode, disabled unless already set
		String useOUIRemoteCopy = System.getProperty("oracle.installer.performRemoteCopyInAPIMode");
		// A non-empty value that is already set is kept after trimming, so " true " becomes
		// "true". An absent or empty value is replaced by false.
		if (useOUIRemoteCopy != null && useOUIRemoteCopy.length() > 0) 
			System.setProperty("oracle.installer.performRemoteCopyInAPIMode", useOUIRemoteCopy.trim());
		else
			System.setProperty("oracle.installer.performRemoteCopyInAPIMode", Boolean.FALSE.toString());

		// CRSInfo is consulted only when an inventory exists. Without one, the bean keeps its
		// defaults and no active CRS location is recorded.
		CRSInfo crsInfo = CRSInfo.getInstance();  

		// See if an inventory already exists on the machine
		InventoryInfo inventoryInfo = InventoryInfo.getInstance();
		boolean inventoryExists = inventoryInfo.isInventoryExist();
		try {
			// Get currently running CRS or HAS version and set it on the setup bean

			if(inventoryExists &&  crsInfo.isCRSConfigured()) {
				String strCrsLoc = crsInfo.getCRSHome();
				String strCrsVersion = crsInfo.getCRSActiveVersion();
				String[] strCrsNodeList = crsInfo.getNodesFromCRSstack();
				setupBean.setActiveCRSLocation(strCrsLoc);
				setupBean.getCrsInstallSettings().setActiveCRSVersion(strCrsVersion);

				ClusterConfig clusterConfig = new ClusterConfig();
				List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
				// A null node list leaves the bean's ClusterConfig untouched. Otherwise each node
				// becomes a SingleClusterNode with an empty second argument, and
				// crsConfiguredNodes holds the fixed-size list from Arrays.asList.
				if(strCrsNodeList != null) {
					crsConfiguredNodes = Arrays.asList(strCrsNodeList);
					for(String s : crsConfiguredNodes ) {
						clusterNodes.add(new SingleClusterNode(s, NO_VAL));
					}
					clusterConfig.setClusterNodes(clusterNodes);
					setupBean.getCrsInstallSettings().setClusterConfig(clusterConfig);
				}
				
				VoteDiskInfo[] voteDiskInfo = null;
				ClusterInfo clusterInfo = null;
				// Voting disk lookup failures are only logged. voteDiskInfo then stays null and
				// the storage option is not changed.
				try {
					clusterInfo = new ClusterInfo(strCrsLoc);
					voteDiskInfo = clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion));
				} catch(ConfigurationException e) {
					// Not thrown further; only logged
					logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", e);
				} catch(ClusterInfoException cie) {
					logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", cie);
				}	
				// Only the first voting disk decides the storage option. An ASM path selects
				// option 2 and records its disk group name, which getCRSDetails later submits as
				// type near. Otherwise option 4 is chosen and every voting disk path is kept in
				// order.
				if(voteDiskInfo != null && voteDiskInfo.length > 0) {
					VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];

					if(primaryVotingDisk != null) {
						if(primaryVotingDisk.isASMPath()== 1) {
							setupBean.getCrsInstallSettings().setStorageOption(2);
							DiskGroupSettings diskGroupSettings = new DiskGroupSettings();	
							diskGroupSettings.setGroupName(primaryVotingDisk.getGroup());		
							setupBean.getAsmSettings().setDiskGroupSettings(diskGroupSettings);
						} else {
							setupBean.getCrsInstallSettings().setStorageOption(4);
							ArrayList<String> votingDiskLocations = new ArrayList<String>();
							for(int i=0; i<voteDiskInfo.length;i++)
								votingDiskLocations.add(voteDiskInfo[i].getPath());
							setupBean.getCrsInstallSettings().setVDSKLocations(votingDiskLocations);
						}
					}
				}

				// The OCR lookup uses the fixed version 10.2.0.0.0 rather than the active version
				// read above. Failures are logged and leave ocrInfo null, so no OCR locations are
				// set.
				OCRInfo ocrInfo = null;
				try {
					ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
				} catch(ConfigurationException e) {
					// Not thrown further; only logged
					logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
				} catch(ClusterInfoException cie) {
					logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", cie);
				}				
				String [] OCRpaths = ocrInfo != null ? ocrInfo.getPaths() : null;
				// OCR locations are recorded only when the first path is non-empty and does not
				// begin with '+'. The swap with indexOf(path) keeps that first path at index 0.
				if(OCRpaths != null && OCRpaths.length > 0) {
					String path = OCRpaths[0];
					if(path != null && path.length() > 0 && !path.startsWith("+")) {
						ArrayList<String> ocrLocations = new ArrayList<String>(Arrays.asList(ocrInfo.getPaths()));
						Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
						setupBean.getCrsInstallSettings().setOCRLocations(ocrLocations);
					} 
				}
			} else if(inventoryExists && crsInfo.isHAConfigured()){
				// For SI only the CRS home is needed
				String strCrsLoc = crsInfo.getCRSHome();
				setupBean.setActiveCRSLocation(strCrsLoc);
			}
		} catch(InstallException ie) {
			logger.log(Level.WARNING,
					"Failed to check isHAinstalled Reason: ", ie);
			ExceptionManager.handle(ie);
		}
		
		logger.log(Level.INFO, "Inventory exists: " + inventoryExists);
		// With an inventory, its default location and Unix group overwrite the bean values.
		// Without one, the bean is told to use the primary group.
		if(inventoryExists) {
			// Reset data from the inventory location by default if available
			setupBean.getCentralInventory().setInventoryLocation(inventoryInfo.getDefaultInventoryLoc());
			setupBean.getCentralInventory().setGroupOwnership(inventoryInfo.getUnixGroupName());
		} else {
			// Set default - no inventory exists on the machine
			setupBean.getCentralInventory().setUsePrimaryGroup(true);
		}
		// HA and CRS settings get the same product descriptor location, taken from the
		// oracle.installer.sourceLoc system property.
		setupBean.getHaInstallSettings().setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));
		setupBean.getCrsInstallSettings().setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));

		String hostName = PlatformInfo.getInstance().getFullHostName();
		setupBean.setOracleHostName(hostName);
		
		// These system properties point the ASM tool helpers at the install binaries and the ACFS
		// remote service at ext/bin under the scratch path; a scratch path of /tmp/s gives
		// /tmp/s/ext/bin on Unix. Any exception here aborts load as a SetupDriverException.
		try
		{
			// Set Library properties for ASM
			System.setProperty("oracle.install.asm.util.kfod.PATH", InstallHelper.getInstallBinariesPath());
			System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME", InstallHelper.getInstallBinariesPath());
			System.setProperty("oracle.install.asm.util.asmtoolg.ASMTOOL_HOME", InstallHelper.getInstallBinariesPath());
			
			// Set Library properties for ACFS
			String scratchPath = System.getProperty("oracle.installer.scratchPath");
			String oraremservicePath = scratchPath + File.separator + "ext" + File.separator + "bin";
			System.setProperty("oracle.install.library.partition.diskmanager.ORAREMOTESERVICE_PATH", oraremservicePath);
		      // Unless the enableNodelistJob preference is true, the installer option
		      // doNotUpdateNodeList is set. prepareJob reads the same preference to decide whether
		      // to add GridUpdateNodeListJob.
		      boolean enableNodelistJobFeature = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));
		      if (!enableNodelistJobFeature) {
				  InstallUtil.setOption("oracle.installer.doNotUpdateNodeList", "true");
			  }
		}catch(Exception e) {
			throw new SetupDriverException(e);
		}
		
		 ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());

	}
	
	/**
	 * Builds one CompositeJob whose children run in the order they are added. The order is setup,
	 * diag setup, cache relocation, the optional pre/apply/post update jobs, prepare config, node
	 * list update, root scripts, then config tools. Which children appear depends on the install
	 * option, and an option not handled by the switch yields an empty job. Building a CRS setup
	 * job calls getCRSDetails, which sets the launch flags passed to CRSPrepareConfigJob and
	 * CRSConfigJob, so that order must be kept.
	 */
	protected CompositeJob prepareJob() throws SetupDriverException {

		CompositeJob job = new  CompositeJob(); 
		boolean multinodeSetup = false;
		boolean ohOnCfs = false;
		SetupJob setupJob = null;
		// Local copy of the bean value. On Windows the config branches force it to true before
		// building the root script job, without changing the bean.
		boolean executeRootScript = getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
		// Computed once up front. When true, no ConfigJob is added in any branch.
		boolean supressConfig = isSupressConfig();
		List<String> nodes = null;
		String oraHomePath = null;
	    String localNode = MachineInfo.getInstance().getLocalMachineName();
		CRSInfo crsInfo = CRSInfo.getInstance();
		PrepareConfigJobEx prepareConfigJob = null;
		
	    //Get zip loc
		String downloadLocation = null;
		// downloadLocation stays null when the bean has no auto-updates settings, and the update
		// helpers then receive a null location.
		if(setupBean.getAutoUpdatesInstallSettings() != null) {
			downloadLocation = setupBean.getAutoUpdatesInstallSettings().getPatchDownloadLocation();
		}

		String topAggrId = null;
		String [] topLevelComponent = null;
		// Same preference that load checks. When it is true, each config branch appends a
		// GridUpdateNodeListJob after the prepare config job.
		boolean enableNodelistJobFeature = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));

		switch(setupBean.getInstallOption()) {

		// Software-only and patch installs only lay down the bits: there is no cache relocation
		// and no prepare or config job. multinodeSetup and ohOnCfs are still false here, so the
		// plain SetupJob is built as single-node and not on shared storage.
		case PATCH:
		case CRS_SWONLY:
		case HA_SWONLY:
			String description = Application.getInstance().getString(
					ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"crsSetupJob.description"),
					"Oracle 11gTB Clusterware Installation");
			setupJob = new SetupJob("crssetup", description,
					0.8F, getCRSDetails(), multinodeSetup, ohOnCfs);
			job.add(setupJob);
			oraHomePath = setupBean.getCrsInstallSettings().getOracleHome();
			String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
			// A null node name is passed here, whereas the cluster config and CRS upgrade branches
			// pass the local node.
			job.add(new CRSDiagsetupToolJob(oraHomePath, oracleBase, null));

			//Put the applyAutoUpdates job here
			if(setupBean.getAutoUpdatesInstallSettings().isApplyUpdates()) {
				// The three update jobs are added in the order pre, apply, post, and any helper
				// returning null just skips that step. The null node array means no node list is
				// given for these single-home options.
				PreApplyUpdatesJob preApplyUpdatesJob = UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(),(String[])null);
				if(preApplyUpdatesJob != null)
					job.add(preApplyUpdatesJob);
				ApplyUpdatesJob applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
				if(applyUpdatesJob != null) 
					job.add(applyUpdatesJob);
				PostApplyUpdatesJob postApplyUpdatesJob = UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(), (String[])null);
				if(postApplyUpdatesJob != null)
					job.add(postApplyUpdatesJob);
			}
			
			// On Windows, or when -suppressRootMessage is passed, no root script job is added for
			// these options.
			if (!isWinPlatform && !Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
				RootScriptJob rootScriptsJob = new RootScriptJob(setupJob,executeRootScript);
				job.add(rootScriptsJob);  
			}
			break;

		case CRS_CONFIG:

			// Check how many nodes are being used in this installation       
			nodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
			oraHomePath = setupBean.getCrsInstallSettings().getOracleHome();
			oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
			

			// Two or more public nodes make a multinode setup; for example, nodes [n1,n2,n3] with
			// local n1 give the remote list [n2,n3], compared ignoring case. With one node or a
			// null list, the remote list stays null and the short CRSSetupJob constructor is used.
			multinodeSetup = (nodes != null && nodes.size() > 1);
			List<String> remoteNodeList = null;
			if (multinodeSetup) {
				// Check for Shared Home
				ohOnCfs = crsInfo.isSharedPath(oraHomePath, nodes, localNode);
				remoteNodeList = new ArrayList<String>();
				for (String node: nodes) {
					if (!node.equalsIgnoreCase(localNode)) {
						remoteNodeList.add(node);
					}
				}
			}
			description = Application.getInstance().getString(
					ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"crsSetupJob.description"),
					"Oracle 11gTB Clusterware Installation");

			if (multinodeSetup) {
				// The exclude list sits under the new home at crs/install/install.excl; for
				// example, home /u01/grid gives /u01/grid/crs/install/install.excl on Unix.
				String excludeListPath = oraHomePath + File.separator + "crs" + File.separator + "install" + File.separator + "install.excl";
				setupJob = new CRSSetupJob("crssetup", description,
						0.8F, getCRSDetails(), multinodeSetup, ohOnCfs, setupBean,
						oraHomePath, oracleBase, remoteNodeList.toArray(new String[0]), excludeListPath, true);
			} else {
				setupJob = new CRSSetupJob("crssetup", description,
						0.8F, getCRSDetails(), multinodeSetup, ohOnCfs, setupBean);
			}

			job.add(setupJob);
			job.add(new CRSDiagsetupToolJob(oraHomePath, oracleBase, localNode));
			
			// Relocate the environment cache to the Oracle base location
			RelocateOBCacheJob relocateCacheJob = new RelocateOBCacheJob(oracleBase);
			relocateCacheJob.setDescription(Application.getInstance().getString(
					ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"relocateCacheJob.description"),
					"Relocate Environment Cache"));
			relocateCacheJob.setHidden(true);
			relocateCacheJob.setWeightage(0.0f);
			job.add(relocateCacheJob);
			
		    //Put the applyAutoUpdates job here
			if(setupBean.getAutoUpdatesInstallSettings().isApplyUpdates()) {

				// For cluster config, the update helpers receive every public node name. The true
				// argument matches the getFullName flag used elsewhere for getPublicNodeNames.
				PreApplyUpdatesJob preApplyUpdatesJob = UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(), 
						setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]));
				if(preApplyUpdatesJob != null)
					job.add(preApplyUpdatesJob);
				ApplyUpdatesJob applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
				if(applyUpdatesJob != null) 
					job.add(applyUpdatesJob);
				PostApplyUpdatesJob postApplyUpdatesJob = UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(), 
						setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]));
				if(postApplyUpdatesJob != null)
					job.add(postApplyUpdatesJob);
			}
			
			//Set the top level component aggregate id which will be used for configure tools
			topLevelComponent = (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
			if(topLevelComponent != null) {
				topAggrId = topLevelComponent[0];
			}

			// The launch flags passed here were set while the setup job above was being
			// constructed.
			prepareConfigJob = new CRSPrepareConfigJob("prepareCRSConfig",
					0.05F, oraHomePath, topAggrId, setupBean, launchNetCA, launchMgmtDB_CDB, launchMgmtCA);
			job.add(prepareConfigJob);
			
			//Add GridUpdateNodeListJob to update the node list of the Grid home
			if(enableNodelistJobFeature) {
				job.add(new GridUpdateNodeListJob(setupBean, oraHomePath, localNode, ohOnCfs));
			}

			//Root script is always executed on windows.
			if(!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
				String desc = null;
				if(!isWinPlatform)
					desc = Application.getInstance().getString(
							ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
									"rootScriptJob.text"),
									"Run Root Scripts",
									setupJob.getDescription());
				else {
					executeRootScript = true; //Set execute root script as true for windows
					desc = Application.getInstance().getString(
							ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
									"oracle.has.crs.WINROOT"),
									"Grid Infrastructure Configuration");
				}

				// Reads the guidance text that populateCommonPropsToMap stored under
				// CUSTOM_ROOT_SCRIPT_MESSAGE, then passes it to CRSRootScriptJob along with the
				// description.
				String customRootScriptMessage = setupJob.getSessionDetails().getVariableMap().get(CRSSetupDriver.CUSTOM_ROOT_SCRIPT_MESSAGE).toString(); 
				RootScriptJob rootScriptsJob = new CRSRootScriptJob(setupJob, desc, executeRootScript,setupBean, customRootScriptMessage); 
				logger.finest("setting CRSRootScriptJob as the root script job"); 
				job.add(rootScriptsJob);
			}

			// The config tools job is added only when isSupressConfig is false. That excludes
			// silent non-Windows runs without automatic root execution, and runs where config is
			// disabled.
			if (!supressConfig) {
				ConfigJob configJob = new CRSConfigJob(oraHomePath, topAggrId,
						setupBean, launchNetCA, launchMgmtDB_CDB, launchMgmtCA, ohOnCfs);
				job.add(configJob);
			}
			break;

		// Single-host HA configuration. The session comes from haSetupDriver instead of
		// getCRSDetails, and HA-specific prepare, root and config jobs are used, receiving only
		// launchNetCA.
		case HA_CONFIG:
			oraHomePath = setupBean.getHaInstallSettings().getOracleHome();
			oracleBase = setupBean.getHaInstallSettings().getOracleBase();

			// The HA setup job's details come from the delegate, so the CRS bridge map and its
			// GIMR flags are not built on this path.
			setupJob = new HASetupJob(haSetupDriver.getHADetails());
			job.add(setupJob);
			job.add(new CRSDiagsetupToolJob(oraHomePath, oracleBase, null));

			// Relocate the environment cache to the Oracle base location
			relocateCacheJob = new RelocateOBCacheJob(oracleBase);
			relocateCacheJob.setDescription(Application.getInstance().getString(
					ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"relocateCacheJob.description"),
					"Relocate Environment Cache"));
			relocateCacheJob.setHidden(true);
			relocateCacheJob.setWeightage(0.0f);
			job.add(relocateCacheJob);

			//Put the applyAutoUpdates job here
			if(setupBean.getAutoUpdatesInstallSettings().isApplyUpdates()) {
				PreApplyUpdatesJob preApplyUpdatesJob = UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(), (String[])null);
				if(preApplyUpdatesJob != null)
					job.add(preApplyUpdatesJob);
				ApplyUpdatesJob applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
				if(applyUpdatesJob != null) 
					job.add(applyUpdatesJob);
				PostApplyUpdatesJob postApplyUpdatesJob = UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(), (String[])null);
				if(postApplyUpdatesJob != null)
					job.add(postApplyUpdatesJob);
			}

			//Set the top level component aggregate id which will be used for configure tools
			topLevelComponent = (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
			if(topLevelComponent != null) {
				topAggrId = topLevelComponent[0];
			}

			prepareConfigJob = new HAPrepareConfigJob("prepareHAConfig",
					0.05F, oraHomePath, topAggrId, setupBean, launchNetCA);                  
			job.add(prepareConfigJob);

			//Add GridUpdateNodeListJob to update the node list of the Grid home
			if(enableNodelistJobFeature) {
				job.add(new GridUpdateNodeListJob(setupBean, oraHomePath, localNode, ohOnCfs));
			}
			
			if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
				String desc = null;
				if(!isWinPlatform){
					desc = Application.getInstance().getString(
							ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
									"rootScriptJob.text"),
									"Run Root Scripts",
									setupJob.getDescription());
				}
				else{
					executeRootScript = true; //Set execute root script as true for windows
					desc = Application.getInstance().getString(
							ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
									"oracle.has.crs.WINROOT"),
									"Grid Infrastructure Configuration");
				}

				String customRootScriptMessage = setupJob.getSessionDetails().getVariableMap().get(CRSSetupDriver.CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
				RootScriptJob rootScriptsJob = new HARootScriptJob(setupJob, desc, executeRootScript,setupBean, customRootScriptMessage); 
				logger.finest("setting HARootScriptJob as the root script job"); 
				job.add(rootScriptsJob);
			}

			if (!supressConfig) {
				ConfigJob configJob = new HAConfigJob(oraHomePath, topAggrId, setupBean, launchNetCA);
				job.add(configJob);
			}
			break;

		// Dispatches on the upgrade option. An upgrade option other than HA_UPGRADE or CRS_UPGRADE
		// adds nothing.
		case UPGRADE:
			if(getSetupBean().getUpgradeOption() == UpgradeOption.HA_UPGRADE) {
				oraHomePath = setupBean.getHaInstallSettings().getOracleHome();
				oracleBase = setupBean.getHaInstallSettings().getOracleBase();

				setupJob = new HASetupJob(haSetupDriver.getHADetails());
				job.add(setupJob);
				job.add(new CRSDiagsetupToolJob(oraHomePath, oracleBase, null));

				// Relocate the environment cache to the Oracle base location
				relocateCacheJob = new RelocateOBCacheJob(oracleBase);
				relocateCacheJob.setDescription(Application.getInstance().getString(
						ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"relocateCacheJob.description"),
						"Relocate Environment Cache"));
				relocateCacheJob.setHidden(true);
				relocateCacheJob.setWeightage(0.0f);
				job.add(relocateCacheJob);
				
				//Put apply updates job here
				if(setupBean.getAutoUpdatesInstallSettings().isApplyUpdates()) {
					// The node list stays null unless the cluster config exists and has at least
					// one public node name.
					String [] nodeList = null;
					ClusterConfig clusterConfig = setupBean.getCrsInstallSettings().getClusterConfig();
					if(clusterConfig != null								 &&
						 clusterConfig.getPublicNodeNames(true) != null &&
						 clusterConfig.getPublicNodeNames(true).size() > 0
					) {
						nodeList = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
					}

					PreApplyUpdatesJob preApplyUpdatesJob = UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(),nodeList);
					if(preApplyUpdatesJob != null)
						job.add(preApplyUpdatesJob);
					ApplyUpdatesJob applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
					if(applyUpdatesJob != null) 
						job.add(applyUpdatesJob);
					PostApplyUpdatesJob postApplyUpdatesJob = UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(),nodeList);
					if(postApplyUpdatesJob != null)
						job.add(postApplyUpdatesJob);

				}
				
				//Set the top level component aggregate id which will be used for configure tools
				topLevelComponent = (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
				if(topLevelComponent != null) {
					topAggrId = topLevelComponent[0];
				}

				prepareConfigJob = new HAPrepareConfigJob("prepareHAConfig",
						0.05F, oraHomePath, topAggrId, setupBean, launchNetCA);                    
				job.add(prepareConfigJob);

				//Add GridUpdateNodeListJob to update the node list of the Grid home
				if(enableNodelistJobFeature) {
					job.add(new GridUpdateNodeListJob(setupBean, oraHomePath, localNode, ohOnCfs));
				}
				
				if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {
					String desc = null;
					if(!isWinPlatform){
						desc = Application.getInstance().getString(
								ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
										"rootScriptJob.text"),
										"Run Root Scripts",
										setupJob.getDescription());
					}
					else{
						executeRootScript = true; //Set execute root script as true for windows
						desc = Application.getInstance().getString(
								ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
										"oracle.has.crs.WINROOT"),
										"Grid Infrastructure Configuration");
					}

					String customRootScriptMessage = setupJob.getSessionDetails().getVariableMap().get(CRSSetupDriver.CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
					RootScriptJob rootScriptsJob = new HARootScriptJob(setupJob, desc, executeRootScript,setupBean, customRootScriptMessage);
					logger.finest("setting HARootScriptJob as the root script job"); 
					job.add(rootScriptsJob);
				}

				if (!supressConfig) {
					ConfigJob configJob = new HAConfigJob(oraHomePath, topAggrId, setupBean, launchNetCA);
					job.add(configJob);
				}
			} else if(getSetupBean().getUpgradeOption() == UpgradeOption.CRS_UPGRADE) {
				//Check how many nodes are being used in this installation       
				nodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
				oraHomePath = setupBean.getCrsInstallSettings().getOracleHome();
				oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
				// The local node is read again here, so it matches the name used in the
				// shared-path and remote-list checks below.
				localNode = MachineInfo.getInstance().getLocalMachineName();

				remoteNodeList = null;
				multinodeSetup = (nodes != null && nodes.size() > 1);
				if (multinodeSetup) {
					//Check for Shared Home
					ohOnCfs = crsInfo.isSharedPath(oraHomePath, nodes, localNode);
					remoteNodeList = new ArrayList<String>();
					for (String node: nodes) {
						if (!node.equalsIgnoreCase(localNode)) {
							remoteNodeList.add(node);
						}
					}
				}

				// For multinode upgrades, the old home's inventory directory is checked for
				// sharing across the nodes selected for upgrade. The result goes only to
				// CRSConfigJob.
				boolean isOldHomeShared = false;
				List<String> upgradeNodes = setupBean.getCrsInstallSettings().getNodesSelected();
				String sOldOracleHome = setupBean.getActiveCRSLocation();
				if(multinodeSetup) {
					isOldHomeShared = crsInfo.isSharedPath(new File(sOldOracleHome, "inventory").getAbsolutePath(), upgradeNodes, localNode);
				}
				description = Application.getInstance().getString(
						ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"crsSetupJob.description"),"Oracle 11gTB Clusterware Installation");

				if(multinodeSetup) {  
					String excludeFilePath = oraHomePath + File.separator + "crs" + File.separator + "install" + File.separator + "install.excl";
					// Multinode upgrade passes the selected nodes, remote nodes and exclude list.
					// The final argument is false here, whereas fresh multinode config passes
					// true.
					setupJob = new UpgradeJob("crssetup", description, 0.8F,
							getCRSDetails(), multinodeSetup, ohOnCfs, setupBean.getCrsInstallSettings().getNodesSelected(), 
							oraHomePath, oracleBase, remoteNodeList.toArray(new String[0]), excludeFilePath, false);    
				} else {
					setupJob = new UpgradeJob("crssetup", description, 0.8F,
							getCRSDetails(), multinodeSetup, ohOnCfs, setupBean.getCrsInstallSettings().getNodesSelected());
				}
				job.add(setupJob);
				job.add(new CRSDiagsetupToolJob(oraHomePath, oracleBase, localNode));
				
				// Relocate the environment cache to the Oracle base location
				relocateCacheJob = new RelocateOBCacheJob(oracleBase);
				relocateCacheJob.setDescription(Application.getInstance().getString(
						ResourceURL.resURL(CRSDialogLabelResID.class.getName(),"relocateCacheJob.description"),
						"Relocate Environment Cache"));
				relocateCacheJob.setHidden(true);
				relocateCacheJob.setWeightage(0.0f);
				job.add(relocateCacheJob);
				
				//Put apply updates job here
				if(setupBean.getAutoUpdatesInstallSettings().isApplyUpdates()) {
					String [] nodeList = null;
					ClusterConfig clusterConfig = setupBean.getCrsInstallSettings().getClusterConfig();
					if(clusterConfig != null								 &&
						 clusterConfig.getPublicNodeNames(true) != null &&
						 clusterConfig.getPublicNodeNames(true).size() > 0
					) {
						nodeList = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
					}

					PreApplyUpdatesJob preApplyUpdatesJob = UpdatesHelper.getInstance().addPreApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(),nodeList);
					if(preApplyUpdatesJob != null)
						job.add(preApplyUpdatesJob);
					ApplyUpdatesJob applyUpdatesJob = addApplyUpdatesJob(setupJob.getSessionDetails().getVariableMap());
					if(applyUpdatesJob != null) 
						job.add(applyUpdatesJob);
					PostApplyUpdatesJob postApplyUpdatesJob = UpdatesHelper.getInstance().addPostApplyUpdatesJob(downloadLocation, setupJob.getSessionDetails().getVariableMap(),nodeList);
					if(postApplyUpdatesJob != null)
						job.add(postApplyUpdatesJob);
				}
				// Fewer selected nodes than configured nodes, such as 2 of 4, counts as a rolling
				// migration, and the config job is then not added. nodes must be non-null here
				// because its size is read.
				boolean isRollingMigration = setupBean.getCrsInstallSettings().getNodesSelected().size() < nodes.size();

				//Set the top level component aggregate id which will be used for configure tools
				topLevelComponent = (String[])setupJob.getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
				if(topLevelComponent != null) {
					topAggrId = topLevelComponent[0];
				}

				prepareConfigJob = new CRSPrepareConfigJob("prepareCRSConfig",
						0.05F, oraHomePath, topAggrId, setupBean, launchNetCA, launchMgmtDB_CDB,launchMgmtCA);                   
				job.add(prepareConfigJob);

				//Add GridUpdateNodeListJob to update the node list of the Grid home
				if(enableNodelistJobFeature) {
					job.add( new GridUpdateNodeListJob(setupBean, oraHomePath, localNode, ohOnCfs) );
				}

				//Root script is always executed on windows.
				if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage")) {

					String desc = null;
					if(!isWinPlatform) {
						desc = Application.getInstance().getString(
								ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
										"rootScriptJob.text"),
										"Run Root Scripts",
										setupJob.getDescription());
					} else {
						executeRootScript = true; //Set execute root script as true for windows
						desc = Application.getInstance().getString(
								ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
										"oracle.has.crs.WINROOT"),
										"Grid Infrastructure Configuration");
					}

					String customRootScriptMessage = setupJob.getSessionDetails().getVariableMap().get(CRSSetupDriver.CUSTOM_ROOT_SCRIPT_MESSAGE).toString();
					RootScriptJob rootScriptsJob = new CRSRootScriptJob(setupJob, desc, executeRootScript,setupBean, customRootScriptMessage); 
					logger.finest("setting CRSRootScriptJob as the root script job"); 
					job.add(rootScriptsJob);
				}

				// No config job is added for dry-run upgrades, suppressed config, or a partial
				// node selection.
				if (!isGridUpgDryRunMode() && !supressConfig && !isRollingMigration)
				{
					ConfigJob configJob = new CRSConfigJob(oraHomePath, topAggrId, setupBean,
							launchNetCA, launchMgmtDB_CDB, launchMgmtCA, ohOnCfs, isOldHomeShared );
					job.add(configJob);
				}
			}
			break;
		default:
			break;
		}
		return job;
	}

	/**
	 * Returns an ApplyUpdatesJob only when updates are wanted and there is something to apply;
	 * otherwise it returns null. Updates are wanted when applyUpdates is set, or in a silent run
	 * whose download type is not SKIP_UPDATES. Something to apply means at least one one-off or
	 * CPU patch, or a getOPatchUpdate entry whose bug number is not -1. newSessionHashMap is the
	 * same reference as the argument, so REMOTE_NODES is written into the caller's session map.
	 */
	private ApplyUpdatesJob addApplyUpdatesJob(HashMap sessionHashMap) {

		HashMap newSessionHashMap = sessionHashMap;
		ApplyUpdatesJob applyUpdatesJob = null;
		AutoUpdatesInstallSettings autoUpdatesSettings = setupBean.getAutoUpdatesInstallSettings();
		boolean applyAutoUpdates = autoUpdatesSettings.isApplyUpdates();
		logger.log(Level.INFO,"In CRSSetupDriver: Applyautoupdates: " + applyAutoUpdates + " SetupMode: " + getSetupMode() + " downloadtype: " + autoUpdatesSettings.getDownloadType());
		if(applyAutoUpdates || (getSetupMode() == SetupMode.SILENT && autoUpdatesSettings.getDownloadType() != PatchDownloadType.SKIP_UPDATES)) {
			// With no inventory yet, the bean's chosen inventory location is exported as a system
			// property before UpdateManager is queried.
			if (!InventoryInfo.getInstance().isInventoryExist()){
				System.setProperty("oracle.installer.inventory_location", setupBean.getCentralInventory().getInventoryLocation());
			}
			//Get all patches to apply
			UpdateManager updateManager = UpdateManager.getInstance();
			ArrayList allOneOffPatchesToBeApplied = new ArrayList();
			//Collect one-offs and cpu updates
			ArrayList oneOffsList = updateManager.getOneOffList();
			if(oneOffsList != null && oneOffsList.size() > 0) {
				allOneOffPatchesToBeApplied.addAll(oneOffsList);
			}
			ArrayList cpuUpdatesList = updateManager.getAllCPU();
			if(cpuUpdatesList != null && cpuUpdatesList.size() > 0) {
				allOneOffPatchesToBeApplied.addAll(cpuUpdatesList);
			}
			// REMOTE_NODES is set only for cluster config or CRS upgrade with at least two public
			// nodes.
			if((setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG 
					|| (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE 
					    && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
			   &&
				  setupBean.getCrsInstallSettings().getClusterConfig() != null &&  
					setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true) != null) {
				String[] allNodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(true).toArray(new String[0]);
				if(allNodes != null && allNodes.length > 1) {
					// The array has room for every node but one, so exactly one entry should match
					// the local host by full or short name. For example, [h1,h2,h3] with local h1
					// gives [h2,h3].
					String[] remoteNodes = new String[allNodes.length - 1];
					int i = 0;
					for(String node : allNodes) {
						if(!MachineInfo.getInstance().getFullHostName().equalsIgnoreCase(node) &&
								!MachineInfo.getInstance().getLocalMachineName().equalsIgnoreCase(node)) {
							remoteNodes[i++] = node;
						}
					}
					newSessionHashMap.put("REMOTE_NODES", remoteNodes);
				}
			}
			if((allOneOffPatchesToBeApplied != null && allOneOffPatchesToBeApplied.size() > 0) ||
					(updateManager.getOPatchUpdate() != null && updateManager.getOPatchUpdate().getPatchBugNumber() != -1)) {
				applyUpdatesJob = new ApplyUpdatesJob(allOneOffPatchesToBeApplied, newSessionHashMap);
				applyUpdatesJob.setRetryEnabled(true);
				// A null or empty download location leaves the job's own default in place.
				if(autoUpdatesSettings.getPatchDownloadLocation() != null && autoUpdatesSettings.getPatchDownloadLocation().length() > 0) {
					applyUpdatesJob.setDownloadLoc(autoUpdatesSettings.getPatchDownloadLocation());
				}
			}
		}
		return applyUpdatesJob;
	}

	/**
	 * Builds the CRS session in stages. Bean values are flattened to strings, bridge keys are
	 * added, and everything is renamed through the mapping file; extra keys are then put directly
	 * under installer names. Keys put after transform bypass the mapping, and a later put replaces
	 * an earlier one. Any exception is wrapped in SetupDriverException.
	 */
	protected SessionDetails getCRSDetails() throws SetupDriverException
	{

		SessionDetails sessionDetails = null;		 
		try
		{
			HashMap<String, Object> source = new HashMap<String, Object>();

			// For big, extended and application clusters, the target hub size is forced to
			// CRSInfo's maximum unless automatic big cluster configuration was selected. This
			// happens before the bean is stored, so the stored map sees the new size.
			if(setupBean.getCrsInstallSettings().getClusterType() == ClusterType.BIG ||
					setupBean.getCrsInstallSettings().getClusterType() == ClusterType.EXTENDED ||
					setupBean.getCrsInstallSettings().getClusterType() == ClusterType.APPLICATION) {
				if(!setupBean.getCrsInstallSettings().isAutoBigClusterConfigSelected()) { 
					setupBean.getCrsInstallSettings().setTargetHubSize(CRSInfo.getInstance().getMaxTargetHubSize());				
				}
			}

			// populateBridgeCRSMap writes into the same source map after the beans, so its values
			// replace bean-derived keys of the same name before transform.
			BeanStoreUtils.storeAsStringMap(source, setupBean.getCrsInstallSettings(), setupBean.getAsmSettings(),setupBean.getCentralInventory(),
					setupBean.getAutoUpdatesInstallSettings(), setupBean.getWindowsSecureOptionSettings());
			populateBridgeCRSMap(source);		

			HashMap<String,Object> submitCRSMap = DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);

			//Populate the config map and config tools session details save file
			ConfigHelper.populateConfigMap(submitCRSMap);

			String version = InstallConstants.VERSION.toString();
			submitCRSMap.put("TOPLEVEL_COMPONENT", new String[]{"oracle.crs", version});
			submitCRSMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
			submitCRSMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());

			// Mirrors load: when an inventory exists, its location and group come from the
			// machine, so these keys are removed from the submission.
			if(InventoryInfo.getInstance().isInventoryExist()) {
				logger.info("Removing Inventory location and unix group name oui property from the submitHashmap as inventory is already available on the system");
				submitCRSMap.remove("INVENTORY_LOCATION");
				submitCRSMap.remove("UNIX_GROUP_NAME");
			}
			
			logger.log(Level.INFO, "Setting value of oracle.installer.force to true to prevent OUI to perform valilddations on the Summary page");
			// Set as a global installer option, so it stays in effect for the rest of the run, not
			// just for this session.
			InstallUtil.setOption("oracle.installer.force", "true");
			
			if(PlatformInfo.getInstance().isWindows()){
			 InstallUtil.setOption("oracle.installer.skipACLSetting","true");
			}
			
			submitCRSMap.put("INSTALL_TYPE", "Complete");
			// 9iRACPresent is true only for CRS_CONFIG when RAC92Info reports such an install;
			// every other option submits false.
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG &&
					(RAC92Info.getInstance().is92RACPresent())) {
				submitCRSMap.put("oracle_install_9iRACPresent", "true");
			} else {
				submitCRSMap.put("oracle_install_9iRACPresent", "false");
			}
			submitCRSMap.put("oracle_install_crs_InstallOption", setupBean.getInstallOption().toString());
			submitCRSMap.put("oracle_install_crs_LaunchRootBat", String.valueOf(setupBean.isLaunchRootBat()));
			submitCRSMap.put("oracle_install_GIHomeType", OracleHomeType.GridInfraStructure.toString());

			// Check if existingBaseExists for Windows
			if(isWinPlatform) {  
				String oracle_base = setupBean.getCrsInstallSettings().getOracleBase();
				submitCRSMap.put("oracle_install_isExistingBase", OFAWrapper.getInstance().isExistingBase(oracle_base));
				submitCRSMap.put("oracle_install_LocalSystem", Credentials.BuiltinUser.LOCALSYSTEM.toString());

				WindowsSecureOptionSettings winSecurityBean = setupBean.getWindowsSecureOptionSettings();
				if(winSecurityBean.isDeclineOption()) {
					submitCRSMap.put("oracle_install_OracleHomeUserName", Credentials.BuiltinUser.LOCALSYSTEM.toString());
					submitCRSMap.put("oracle_install_OracleSVCUserName", NO_VAL);
					submitCRSMap.put("oracle_install_IsBuiltInAccount", true);
					submitCRSMap.put("oracle_install_IsOracleServiceUserExists", true);
				} else {
					String userName = winSecurityBean.getUserName();
					if(userName == null) {
						submitCRSMap.put("oracle_install_OracleSVCUserName", NO_VAL);
					} else if(userName.isEmpty()) {
						submitCRSMap.put("oracle_install_OracleSVCUserName", userName);
					} else {
						submitCRSMap.put("oracle_install_OracleSVCUserName", "\"" + userName + "\"");
					}
				}
			} else {
				submitCRSMap.put("oracle_install_OracleSVCUserName", NO_VAL);
			}

		CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
		// BIG and APPLICATION clusters mark flex and big, and EXTENDED marks only extended. Any
		// other cluster type submits none of these three keys.
		if(crsBean.getClusterType() == ClusterType.BIG || crsBean.getClusterType() == ClusterType.APPLICATION) {
			submitCRSMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.TRUE));
			submitCRSMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.TRUE));
			submitCRSMap.put("oracle_install_crs_IsExtendedCluster", String.valueOf(Boolean.FALSE));
		  } else if (crsBean.getClusterType() == ClusterType.EXTENDED) {
			  submitCRSMap.put("oracle_install_crs_IsFlexCluster", String.valueOf(Boolean.FALSE));
			  submitCRSMap.put("oracle_install_crs_IsBigCluster", String.valueOf(Boolean.FALSE));
			  submitCRSMap.put("oracle_install_crs_IsExtendedCluster", String.valueOf(Boolean.TRUE));
		  }

		ASMSettings asmBean = setupBean.getAsmSettings();		
		// Storage option is remapped as follows: 5 submits storage 3 with no ASM type, 3 submits 1
		// as far, 1 submits 1 as local, 2 submits 1 as near, and any other value submits 2 with no
		// ASM type. Only options 3 and 2 add disk group details, and only under CRS_CONFIG.
		if (crsBean.getStorageOption() == 5) {
			submitCRSMap.put("oracle_install_asm_ConfigurationType", NO_VAL);
			submitCRSMap.put("oracle_install_crs_StorageOption", "3");
		} else if(crsBean.getStorageOption() == 3) {
			submitCRSMap.put("oracle_install_asm_ConfigurationType", "far");
			submitCRSMap.put("oracle_install_crs_StorageOption", "1");
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG) {
				DiskGroupSettings clientDGSettings = asmBean.getDiskGroupSettings();
				String DGName = clientDGSettings.getGroupName();
				// A blank name is not submitted, so any mapped value for the key stays as it was.
				if(DGName != null && DGName.trim().length() > 0) {
					submitCRSMap.put("oracle_install_asm_DiskGroupName", DGName);
				}
				submitCRSMap.put("oracle_install_asm_DiskDiscoveryString", NO_VAL);
			}
		} else if(crsBean.getStorageOption() == 1) {
			submitCRSMap.put("oracle_install_asm_ConfigurationType", "local");
			submitCRSMap.put("oracle_install_crs_StorageOption", "1");
		} else if(crsBean.getStorageOption() == 2) {
			submitCRSMap.put("oracle_install_asm_ConfigurationType", "near");
			submitCRSMap.put("oracle_install_crs_StorageOption", "1");
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG) {
			  if(asmBean.getASMStorageType() == ASMStorageType.ASM) {
				// asm settings
				 DiskGroupSettings dgSettings = asmBean.getDiskGroupSettings();
				if(dgSettings != null) {
					String diskGroupName = dgSettings.getGroupName();
					if(diskGroupName != null && diskGroupName.trim().length() > 0) {
                          submitCRSMap.put("oracle_install_asm_DiskGroupName", diskGroupName);
					}

					// Redundancy, disks and failure groups are submitted only when a new disk
					// group is created. Reusing an existing group sends just the name, discovery
					// string and AU size.
					if(!asmBean.getUseExistingDG()) {
						submitCRSMap.put("oracle_install_asm_DiskGroupRedundancy", dgSettings.getRedundancy().toString());
						Map<String, String> diskFGMap = dgSettings.getDiskFailureGroupMap();
						String fgName = null;
						if (diskFGMap != null) {
							List<String> disks = new ArrayList<String>(diskFGMap.keySet());
							// Disks are the failure group map's keys, in the map's key order, and
							// blank failure group names are skipped, so the two lists can differ
							// in length. For example, {d1:fg1, d2:""} gives disks {"d1","d2"} and
							// failure groups {"fg1"}.
							submitCRSMap.put("oracle_install_asm_Disks", "{" + implodeList(disks) + "}");

							List<String> failureGroups = new ArrayList<String>();
							for(String disk : disks){
								fgName = diskFGMap.get(disk);
								if(fgName != null && fgName.trim().length() > 0) {
									failureGroups.add(fgName.trim());
								}
							}     			  

							submitCRSMap.put("oracle_install_asm_FailureGroups", "{" + implodeList(failureGroups) + "}");							
							// Sites are sent only for extended clusters whose redundancy is not
							// EXTERNAL: the site of each FailureGroup whose name matches, in
							// failure group order. Otherwise the key is empty.
							if (crsBean.getClusterType() == ClusterType.EXTENDED && dgSettings.getRedundancy() != Redundancy.EXTERNAL) {
								List<FailureGroup> FGList = dgSettings.getFailureGroupsList();
								List<String> sitesList = new ArrayList<String>();
								for(String FGname : failureGroups){
									for(FailureGroup fg : FGList) {
										if(fg.getFailureGroupName().equals(FGname)){
											sitesList.add(fg.getSite());
										}
									} 
								}
								submitCRSMap.put("oracle_install_asm_SitesList", "{" + implodeList(sitesList) + "}");
							} else {
								submitCRSMap.put("oracle_install_asm_SitesList", NO_VAL);
							}
						}  

						// Quorum names are trimmed and blanks are dropped. An empty result submits
						// {}, because implodeList returns an empty string.
						List<String> quorumFGList = dgSettings.getQuorumFailureGroupNames();
						List<String> quorumFailureGroups = new ArrayList<String>();
						if(quorumFGList.size() > 0) {
							for(String quorumFG : quorumFGList){
								if(quorumFG != null && quorumFG.trim().length() > 0) {
									quorumFailureGroups.add(quorumFG.trim());
								}
							}
						}  		

						submitCRSMap.put("oracle_install_asm_QuorumFailureGroups", "{" + implodeList(quorumFailureGroups) + "}");

					}

					String discoveryString = dgSettings.getDiskDiscoveryString();
					submitCRSMap.put("oracle_install_asm_DiskDiscoveryString", discoveryString);


					submitCRSMap.put("oracle_install_asm_DiskGroupAUSize", String.valueOf(dgSettings.getAUSize()));		  
				}             

				// backup DG
				if (asmBean.isConfigureGIMRDataDG() || asmBean.isConfigureBackupASMDG()) {
					DiskGroupSettings diskGroupSettings = asmBean.getGIMRDiskGroupSettings();				
					if(diskGroupSettings != null) {
						if(asmBean.getUseExistingDG()) {
							String gimrDGNameCmdLine = InstallHelper.getValueAlt("oracle_install_asm_GIMRDataDGName");

							if(gimrDGNameCmdLine != null && !gimrDGNameCmdLine.isEmpty()){
								submitCRSMap.put("oracle_install_asm_backupDG_Name", gimrDGNameCmdLine);
							}
						}else {
							String dgName = diskGroupSettings.getGroupName();
							if(dgName != null && dgName.trim().length() > 0) {
								submitCRSMap.put("oracle_install_asm_backupDG_Name", dgName);
							}
							submitCRSMap.put("oracle_install_asm_backupDG_Redundancy", diskGroupSettings.getRedundancy().toString());
							Map<String, String> diskFailureGroupMap = diskGroupSettings.getDiskFailureGroupMap();
							String failureGroupgName = null;
							if (diskFailureGroupMap != null) {
								// Unlike the main group, disks come from getDiskPaths and are
								// looked up in the failure group map, so a path missing from the
								// map contributes no failure group.
								List<String> diskPaths = diskGroupSettings.getDiskPaths();
								submitCRSMap.put("oracle_install_asm_backupDG_Disks", "{" + implodeList(diskPaths) + "}");

								List<String> gimrDGFailureGroups = new ArrayList<String>();
								if (diskPaths != null)
									for(String disk : diskPaths){
										failureGroupgName = diskFailureGroupMap.get(disk);
										if(failureGroupgName != null && failureGroupgName.trim().length() > 0) {
											gimrDGFailureGroups.add(failureGroupgName.trim());
										}
									}  
								submitCRSMap.put("oracle_install_asm_backupDG_FailureGroups", "{" + implodeList(gimrDGFailureGroups) + "}");

								if (crsBean.getClusterType() == ClusterType.EXTENDED && diskGroupSettings.getRedundancy() != Redundancy.EXTERNAL) {
									List<FailureGroup> FGList = diskGroupSettings.getFailureGroupsList();
									List<String> sitesList = new ArrayList<String>();
									for(String FGname : gimrDGFailureGroups){
										for(FailureGroup fg : FGList) {
											if(fg.getFailureGroupName().equals(FGname)){
												sitesList.add(fg.getSite());
											}
										} 
									}
									submitCRSMap.put("oracle_install_asm_backupDG_SitesList", "{" + implodeList(sitesList) + "}");
								} else
									submitCRSMap.put("oracle_install_asm_backupDG_SitesList", NO_VAL);
							}

							List<String> quorumFGList = diskGroupSettings.getQuorumFailureGroupNames();
							List<String> quorumFailureGroups = new ArrayList<String>();
							if(quorumFGList.size() > 0) {
								for(String quorumFG : quorumFGList){
									if(quorumFG != null && quorumFG.trim().length() > 0) {
										quorumFailureGroups.add(quorumFG.trim());
									}
								}
							}
							submitCRSMap.put("oracle_install_asm_backupDG_QuorumFailureGroups", "{" + implodeList(quorumFailureGroups) + "}");  		

							submitCRSMap.put("oracle_install_asm_backupDG_AUSize", String.valueOf(diskGroupSettings.getAUSize())); 
						}
					}
				}  	
			  }else if(asmBean.getASMStorageType() == ASMStorageType.ASM_ON_NAS) { 
					  
				  // ASM on NAS uses fixed values: RHPS and AFD off, external redundancy, no disk
				  // or failure group lists, and AU size 4. The discovery string is the OCR
				  // location, plus a comma and the GIMR location when a GIMR group on NAS is
				  // wanted; /nas/ocr and /nas/gimr give "/nas/ocr,/nas/gimr".
				  boolean isConfigireGIMRDGOnNAS = asmBean.isConfigureGIMRDataDGOnNAS();
				  
				  submitCRSMap.put("oracle_install_crs_ConfigureRHPS", "false");
				  submitCRSMap.put("oracle_install_crs_ConfigureAFD", "false"); 
				  
				  String discoveryString = "";
				  
				  String ocrDiskPath = asmBean.getOCRDGLocation();
				  if(ocrDiskPath != null && ocrDiskPath.trim().length() > 0) {
					  discoveryString = discoveryString + ocrDiskPath.trim();
				  }
					
				  if(isConfigireGIMRDGOnNAS){
					  String gimrDiskPath = asmBean.getGIMRDGLocation();
					  if(gimrDiskPath != null && gimrDiskPath.trim().length() > 0) {
						  discoveryString = discoveryString + "," + gimrDiskPath;
					  }
				  }
				  
				  submitCRSMap.put("oracle_install_asm_DiskDiscoveryString", discoveryString);
				  
				  //OCR/VOTING DG
				  submitCRSMap.put("oracle_install_asm_DiskGroupName", NO_VAL);
				  submitCRSMap.put("oracle_install_asm_DiskGroupRedundancy", Redundancy.EXTERNAL.toString());
				  submitCRSMap.put("oracle_install_asm_Disks", NO_VAL);
				  submitCRSMap.put("oracle_install_asm_FailureGroups", NO_VAL);
				  submitCRSMap.put("oracle_install_asm_QuorumFailureGroups", NO_VAL);
				  submitCRSMap.put("oracle_install_asm_SitesList", NO_VAL);
				  int auSize = Integer.valueOf("4");
				  submitCRSMap.put("oracle_install_asm_DiskGroupAUSize", String.valueOf(auSize));
				  
				  // Required sizes are rounded up to a multiple of the AU size. For example, 102
				  // gives ceil(25.5) = 26, times 4 = 104, while an exact multiple such as 100 is
				  // kept.
				  long ocrDGSize = ASMInputValidationHelper.calculateFreeSpaceRequiredForASMOnNAS(true, isConfigireGIMRDGOnNAS, crsBean);
				  //round it off to next multiple of AU size eg:100M-->104M
				  if(ocrDGSize % auSize != 0){
					  ocrDGSize = (long)(Math.ceil((double)ocrDGSize/auSize) * auSize);        		
				  }
				  submitCRSMap.put("oracle_install_crs_asmOnNAS_ocrDGSize", String.valueOf(ocrDGSize));
				  
				  // Without a GIMR group on NAS, the GIMR size is empty and no backupDG keys are
				  // written in this branch.
				  if(isConfigireGIMRDGOnNAS){
					  long gimrDGSize = ASMInputValidationHelper.calculateFreeSpaceRequiredForASMOnNAS(false, isConfigireGIMRDGOnNAS, crsBean);
					//round it off to next multiple of AU size eg:100M-->104M
					  if(gimrDGSize % auSize != 0){
						  gimrDGSize = (long)(Math.ceil((double)gimrDGSize/auSize) * auSize);        		
					  }
					  submitCRSMap.put("oracle_install_crs_asmOnNAS_gimrDGSize", String.valueOf(gimrDGSize));
				  
				  	  //BACKUP DG
					  submitCRSMap.put("oracle_install_asm_backupDG_Name", NO_VAL);
					  submitCRSMap.put("oracle_install_asm_backupDG_Redundancy", Redundancy.EXTERNAL.toString());
					  submitCRSMap.put("oracle_install_asm_backupDG_Disks", NO_VAL);
					  submitCRSMap.put("oracle_install_asm_backupDG_FailureGroups", NO_VAL);
					  submitCRSMap.put("oracle_install_asm_backupDG_SitesList", NO_VAL);
					  submitCRSMap.put("oracle_install_asm_backupDG_QuorumFailureGroups", NO_VAL);
					  submitCRSMap.put("oracle_install_asm_backupDG_AUSize", String.valueOf(auSize));  
				  } else {
					  submitCRSMap.put("oracle_install_crs_asmOnNAS_gimrDGSize", NO_VAL);
				  }
			  }
			}
		}else{
			submitCRSMap.put("oracle_install_asm_ConfigurationType", NO_VAL);
			submitCRSMap.put("oracle_install_crs_StorageOption", "2");       	
		}		 		

		// Set both ASM instance counts to 3
		submitCRSMap.put("ASM_INSTCOUNT", "3");
		submitCRSMap.put("IOSERVER_INSTCOUNT", "3");

		if(crsBean.isConfigureMgmtDBSelected()) {
		} 
		// Support GNS
		if(crsBean.getConfigureGNS() && crsBean.getGNSOption() != null) {
			switch(crsBean.getGNSOption()) {
			case CREATE_NEW_GNS:
				submitCRSMap.put("oracle_install_crs_GNSType", "local");
				break;
			case USE_SHARED_GNS:
				submitCRSMap.put("oracle_install_crs_GNSType", "shared");
				break;
			default:
				break;
			}
		}
		
		// Add params needed for grid upgrade dry run
		boolean isGridUpgDryRunMode = isGridUpgDryRunMode();
		submitCRSMap.put("oracle_install_crs_DryRunForGIUpgrade", String.valueOf(isGridUpgDryRunMode));

		// The session is named crs and holds the fully merged submission map.
		sessionDetails = new SessionDetails("crs", submitCRSMap);
		}   
		catch (Exception ex)
		{
			throw new SetupDriverException(ex);
		}
		return sessionDetails;
	}

	 ///////////////////////////////////////////////////////////////////////////////////////////
	    // START: Methods involved in preparing the Bridge MAP
	    ///////////////////////////////////////////////////////////////////////////////////////////

	    // Populate Common Properties to the Bridge MAP 
	    public static void populateCommonPropsToMap(Map<String, Object> bridgeMap, CRSSetupBean setupBean) {
	    	// When the enableAHFLocations preference is false, no AHF keys are written at all.
	    	boolean isAHFLocationsEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableAHFLocations"));
	    	// PATCH is treated as switching the grid home.
	    	boolean isSwitchHome = setupBean.getInstallOption() == InstallOption.PATCH;
	    	CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
	    	ASMSettings asmBean = setupBean.getAsmSettings();

	    	// Boolean.getBoolean reads a system property, so the wizard flag is true only when
	    	// oracle.installer.configWizard is set to true.
	    	boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");
	    	if(isConfigWizard) {
	    		bridgeMap.put("oracle_install_crs_Wizard", "true");
	    	} else {
	    		bridgeMap.put("oracle_install_crs_Wizard", "false");
	    	}
	    	bridgeMap.put("oracle_install_crs_LaunchCluvfy", "false");
	    	bridgeMap.put("oracle_install_crs_LaunchRootBat", "false");
	    	bridgeMap.put("oracle_install_LaunchInvUpdate", "false");
	    	bridgeMap.put("oracle_install_crs_MgmtDB_CDB", "false");
	    	bridgeMap.put("oracle_install_crs_LaunchEmca", "false");
	    	bridgeMap.put("oracle_install_crs_LaunchNETCA", "false");
	    	// ASMCA is the one launch flag whose default comes from the bean rather than being
	    	// fixed to false.
	    	bridgeMap.put("oracle_install_crs_LaunchASMCA", setupBean.getAsmSettings().isLaunchASMCA() ? "true" : "false");
	    	bridgeMap.put("oracle_install_crs_LaunchMGMTCA", "false");
	    	bridgeMap.put("oracle_install_crs_MgmtDB_DropDB", "false");
	    	bridgeMap.put("oracle_install_RACInstall", "false");
	    	bridgeMap.put("oracle_install_NoMigration", "true");
	    	// This second put replaces the false default above with the bean's cluvfy choice.
	    	bridgeMap.put("oracle_install_crs_LaunchCluvfy", String.valueOf(setupBean.isLaunchCluvfy()));
	    	bridgeMap.put("oracle_install_asm_DiskGroupRedundancy", NO_VAL);
	    	bridgeMap.put("oracle_install_asm_backupDG_Redundancy", NO_VAL);
	    	bridgeMap.put("oracle_install_crs_UpgradeRHP", "false");
	    	bridgeMap.put("oracle_install_crs_ConfigureRHPS", "false");
	    	bridgeMap.put("oracle_install_crs_LaunchMgmtDBUpgrade", "false");
	    	bridgeMap.put("oracle_install_crs_LaunchPostGIMRUpgrade", "false");
	    	bridgeMap.put("oracle_install_crs_launchCHAModelUpgrade", "false");

	    	// Upgrades also set the JVM-wide oracle.installer.isCRSUpgrade property and pass the
	    	// active CRS home as the configured home. Other options send an empty home.
	    	if(setupBean.getInstallOption() == InstallOption.UPGRADE) {
	    		bridgeMap.put("oracle_install_crs_Upgrade", "true");
	    		System.setProperty("oracle.installer.isCRSUpgrade", "true");
	    		bridgeMap.put("oracle_install_crs_configuredCRSHome", setupBean.getActiveCRSLocation());
	    	} else {
	    		bridgeMap.put("oracle_install_crs_Upgrade", "false");
	    		bridgeMap.put("oracle_install_crs_configuredCRSHome", NO_VAL);
	    	}

	    	if(setupBean.getInstallOption() == InstallOption.CRS_SWONLY ||
	    	   setupBean.getInstallOption() == InstallOption.HA_SWONLY) {
	    		bridgeMap.put("oracle_install_crs_SWOnly", "true");
	    	} else {
	    		bridgeMap.put("oracle_install_crs_SWOnly", "false");
	    	}

	    	String localHostNameFQDN = MachineInfo.getInstance().getFullHostName();
	    	bridgeMap.put("ORACLE_HOSTNAME", localHostNameFQDN);
	    	bridgeMap.put("INSTALL_TYPE", "Complete");
	    	bridgeMap.put("oracle_install_db_ConfigurationType", "Software Only");
	    	bridgeMap.put("oracle_install_DBCAProgressOnly", "-progressOnly");
	    	bridgeMap.put("oracle_install_db_LaunchDBCA", "false");

	    	// Prereq failures count as ignored when skipPrereqs or ignorePrereqFailure was passed.
	    	// Otherwise the value reflects whether prereqs ended with warnings.
	    	CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
	    	if(cmdLineArgumentHandler != null && (cmdLineArgumentHandler.isArgumentPassed("skipPrereqs")
	    			|| cmdLineArgumentHandler.isArgumentPassed("ignorePrereqFailure"))) {
	    		bridgeMap.put("oracle_install_crs_prereq_Ignored", "true");
	    	} else {
	    		bridgeMap.put("oracle_install_crs_prereq_Ignored",
	    				String.valueOf(Application.isApplicationWarningPresent(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING)));
	    	}

	    	boolean isSwitchSIHAHome = false;
	    	boolean isSwitchCRSHome = false;
	    	// Only PATCH queries the running stack. A query failure is logged and leaves both
	    	// switch flags false.
	    	if(isSwitchHome) {
	    		CRSInfo crsInfo = CRSInfo.getInstance();
	    		boolean isHAConfigured = false;
	    		boolean isCRSConfigured = false;
	    		try {
	    			isHAConfigured = crsInfo.isHAConfigured();
	    			isCRSConfigured = crsInfo.isCRSConfigured();
	    		} catch (InstallException e) {
	    			logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
	    			ExceptionManager.handle(e);
	    		}
	    		isSwitchSIHAHome = isHAConfigured;
	    		isSwitchCRSHome = isCRSConfigured;
	    	}
	    	boolean isZeroDowntimePatching = setupBean.isZeroDowntimeGIPatching();
	    	boolean noDriverUpdate = setupBean.isSkipDriverUpdate();
	    	boolean isCloudEnabled = cmdLineArgumentHandler.isArgumentPassed("enableCloud");
	    	bridgeMap.put("oracle_install_make_cloud_on", String.valueOf(isCloudEnabled));
	    	bridgeMap.put("oracle_install_crs_SwitchGIHome", String.valueOf(isSwitchHome));
	    	if(isSwitchSIHAHome) {
	    		bridgeMap.put("oracle_install_crs_SwitchSIHAHome", "true");
	    	} else {
	    		bridgeMap.put("oracle_install_crs_SwitchSIHAHome", "false");
	    	}
	    	// For a home switch, the zero-downtime and no-driver-update keys follow the bean, and
	    	// PatchGIHome is true when the new home's patch level differs. Other options send
	    	// false for the first two and omit PatchGIHome.
	    	if(isSwitchHome) {
	    		bridgeMap.put("oracle_install_crs_SwitchGIHome_transparent", String.valueOf(isZeroDowntimePatching));
	    		bridgeMap.put("oracle_install_crs_SwitchGIHome_noDriverUpdate", String.valueOf(noDriverUpdate));
	    		bridgeMap.put("oracle_install_crs_PatchGIHome", String.valueOf(!crsBean.isOracleHomeWithsamePatchLevel()));
	    	} else {
	    		bridgeMap.put("oracle_install_crs_SwitchGIHome_transparent", "false");
	    		bridgeMap.put("oracle_install_crs_SwitchGIHome_noDriverUpdate", "false");
	    	}
	    	bridgeMap.put("oracle_install_isHostExadata", MachineInfo.getInstance().isHostExadata());

	    	// NetCA is off for software-only and patch installs, and for application clusters
	    	// under CRS_CONFIG or UPGRADE. For an upgrade from a configured GI home, it runs only
	    	// when the new base differs from the old home's base; the comparison is case-sensitive
	    	// on Unix and ignores case elsewhere, and a null base counts as different. Every other
	    	// case turns it on, and the static launchNetCA always matches the key.
	    	if(setupBean.getInstallOption() != InstallOption.CRS_SWONLY
	    			&& setupBean.getInstallOption() != InstallOption.HA_SWONLY
	    			&& setupBean.getInstallOption() != InstallOption.PATCH
	    			&& ((setupBean.getInstallOption() != InstallOption.CRS_CONFIG
	    					&& setupBean.getInstallOption() != InstallOption.UPGRADE)
	    				|| setupBean.getCrsInstallSettings().getClusterType() != ClusterType.APPLICATION)) {
	    		if(setupBean.getInstallOption() == InstallOption.UPGRADE
	    				&& CRSInfo.getInstance().isConfiguredGIHomePresent()) {
	    			String oldCrsHome = setupBean == null ? null : setupBean.getActiveCRSLocation();
	    			String oracleBaseForOldCrsHome = oldCrsHome != null && oldCrsHome.trim().length() != 0
	    					? OFAWrapper.getInstance().getBaseForLocation(oldCrsHome) : null;
	    			String newOracleBase = null;
	    			switch(setupBean.getUpgradeOption()) {
	    			case CRS_UPGRADE:
	    				newOracleBase = setupBean.getCrsInstallSettings().getOracleBase();
	    				break;
	    			case HA_UPGRADE:
	    				newOracleBase = setupBean.getHaInstallSettings().getOracleBase();
	    				break;
	    			default:
	    				break;
	    			}
	    			boolean sameOracleBase = false;
	    			if(newOracleBase != null) {
	    				if(oracleBaseForOldCrsHome != null) {
	    					if(PlatformInfo.getInstance().isUnix()) {
	    						sameOracleBase = newOracleBase.equals(oracleBaseForOldCrsHome);
	    					} else {
	    						sameOracleBase = newOracleBase.equalsIgnoreCase(oracleBaseForOldCrsHome);
	    					}
	    				} else {
	    					logger.warning("Old oracle base is null.");
	    				}
	    			} else {
	    				logger.warning("New oracle base is null.");
	    			}
	    			if(sameOracleBase) {
	    				bridgeMap.put("oracle_install_crs_LaunchNETCA", "false");
	    				launchNetCA = false;
	    			} else {
	    				bridgeMap.put("oracle_install_crs_LaunchNETCA", "true");
	    				launchNetCA = true;
	    			}
	    		} else {
	    			bridgeMap.put("oracle_install_crs_LaunchNETCA", "true");
	    			launchNetCA = true;
	    		}
	    	} else {
	    		bridgeMap.put("oracle_install_crs_LaunchNETCA", "false");
	    		launchNetCA = false;
	    	}

	    	bridgeMap.put("oracle_install_db_LaunchODMA", "false");
	    	bridgeMap.put("oracle.install.component.var.rdbmsInstalling", "false");
	    	bridgeMap.put("oracle_install_db_SetOracleBase", "false");
	    	bridgeMap.put("oracle_install_db_InstallEdition", "EE");
	    	bridgeMap.put("oracle_install_db_InstallType", "EE");
	    	bridgeMap.put("oracle_install_LanguageID", SystemInfo.getLanguageID());

	    	// Timezone value
	    	String tz = System.getenv().get("TZ");
	    	if (tz == null || tz.trim().length() == 0) {
	    		TimeZone timeZone = TimeZone.getDefault();
	    		if (timeZone != null) {
	    			tz = timeZone.getID();
	    		}
	    	}
	    	bridgeMap.put("oracle_install_crs_Timezone", tz);

	    	// GIUpgrade is set as a Boolean object rather than a string, and only when upgrading
	    	// from a configured GI home.
	    	if (setupBean.getInstallOption() == InstallOption.UPGRADE
	    			&& CRSInfo.getInstance().isConfiguredGIHomePresent()) {
	    		bridgeMap.put("oracle_install_crs_GIUpgrade", true);
	    	}
	    	bridgeMap.put("oracle_install_IsGridInstall", "true");
	    	bridgeMap.put("oracle_install_rootConfiguration_ExecuteRootScript",
	    			String.valueOf(setupBean.getRootConfigurationSettings().isExecuteRootScript()));

	    	// The SYSASM group is reused for all four OS group keys.
	    	String sysAsmGroup = asmBean.getSysasmOSGroup();
	    	bridgeMap.put("oracle_install_OSBKP", sysAsmGroup);
	    	bridgeMap.put("oracle_install_OSDGD", sysAsmGroup);
	    	bridgeMap.put("oracle_install_OSKMT", sysAsmGroup);
	    	bridgeMap.put("oracle_install_OSRAC", sysAsmGroup);

	    	// Upgrades switch the inventory update from the false default to true.
	    	if(setupBean.getInstallOption() == InstallOption.UPGRADE) {
	    		bridgeMap.put("oracle_install_LaunchInvUpdate", "true");
	    	}

	    	if(isWinPlatform) {
	    		String localUser = System.getProperty("user.name");
	    		String domainUser = null;
	    		if(System.getenv("USERDOMAIN") != null) {
	    			domainUser = System.getenv("USERDOMAIN") + "\\" + System.getProperty("user.name");
	    		}
	    		if(domainUser != null && WinHelper.isDomainUser(domainUser, "")) {
	    			bridgeMap.put("oracle_install_installUser", domainUser);
	    		} else {
	    			bridgeMap.put("oracle_install_installUser", localUser);
	    		}
	    	}

	    	// Choosing Cloud Control management switches the emca launch from its false default to
	    	// true.
	    	if(setupBean.getCloudControlSettings().getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
	    		bridgeMap.put("oracle_install_crs_LaunchEmca", "true");
	    	}

	    	String customRootScriptMessage = "";
	    	// Empty for most install options; see getCustomRootScriptMessage for the cases that
	    	// produce text.
	    	customRootScriptMessage = getCustomRootScriptMessage(setupBean);
	    	bridgeMap.put(CUSTOM_ROOT_SCRIPT_MESSAGE, customRootScriptMessage);

	    	// Multinode software-only is reported only when the oracle.installer.setupWizard
	    	// system property is true, the option is CRS_SWONLY or a CRS home switch, and there is
	    	// more than one public node.
	    	boolean swOnlyMultinode = false;
	    	if(Boolean.getBoolean("oracle.installer.setupWizard") && setupBean != null
	    			&& (setupBean.getInstallOption() == InstallOption.CRS_SWONLY || isSwitchCRSHome)) {
	    		CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
	    		if(crsInstallSettings != null) {
	    			ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
	    			if(clusterConfig != null) {
	    				List<String> nodes = clusterConfig.getPublicNodeNames(false);
	    				if(nodes != null && nodes.size() > 1) {
	    					swOnlyMultinode = true;
	    				}
	    			}
	    		}
	    	}
	    	bridgeMap.put("oracle_install_crs_swonly_multinode", String.valueOf(swOnlyMultinode));
	    	bridgeMap.put("oracle_install_crs_ClusterName", setupBean.getClusterName());

	    	// Pass key=value command line arguments that are not set yet
	    	List<String> args = Application.getInstance().getArguments();
	    	if(args != null) {
	    		for(int k = 0; k < args.size(); k++) {
	    			String arg = args.get(k);
	    			int l = arg.indexOf("=");
	    			if(l != -1) {
	    				String key = arg.substring(0, l);
	    				String value = arg.substring(l + 1);
	    				if(!bridgeMap.containsKey(key)) {
	    					bridgeMap.put(key, value);
	    				}
	    			}
	    		}
	    	}

	    	if(isAHFLocationsEnabled) {
	    		bridgeMap.put("oracle_install_crs_AHF_InstallLoc", setupBean.getAHFInstallLocation());
	    		bridgeMap.put("oracle_install_crs_AHF_RepositoryLoc", setupBean.getAHFRepositoryLocation());
	    	}

	    	boolean isGPCluster = crsBean.getClusterUsage() == ClusterUsage.GENERAL_PURPOSE;
	    	bridgeMap.put("oracle_install_crs_config_generalPurposeCluster", String.valueOf(isGPCluster));
	    	if(isGPCluster) {
	    		bridgeMap.put("oracle_install_crs_DisableHaip", "true");
	    		bridgeMap.put("oracle_install_crs_SingleIP", "false");
	    	}
	    }
	    
		 // The Bridge Map is populated with CRS specific Properties (non common properties)
	    // CommonProps for CRS is pushed via populateCommonPropsToMap() defined in this class itself
	     private void populateBridgeCRSMap(Map<String, Object> bridgeCRSMap){

	    	        CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
	    	        String localMachineName = MachineInfo.getInstance().getLocalMachineName();

					// Support for Installer Command line switches
		    		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		    		
					// The common keys go in first, so the CRS-specific puts below take precedence
					// for shared keys.
					if (bridgeCRSMap != null) {					
						populateCommonPropsToMap(bridgeCRSMap, setupBean);	
					}
					
	    	        List<String> arlPubNodes = null;
			List<String> arlHubNodes = new ArrayList<String> ();
			List<String> arlRimNodes = new ArrayList<String> ();
			List<String> arlAutoNodes = new ArrayList<String> ();
			List<String> arlHubNodeVIPs = new ArrayList<String> ();
			List<String> arlRimNodeVIPs = new ArrayList<String> ();
			List<String> arlAutoNodeVIPs = new ArrayList<String> ();
			List<String> arlPubNodeVips = new ArrayList<String> ();
			// Holds the result of areNodeVIPsSpecified. Per-role VIP lists and the nodevips string
			// are built only when it is false.
			boolean bNoNodeVIPsPassed = false;
	        boolean b122CRSVersionFound = false;
			
			List<String> arlPipedPubNodes = new ArrayList<String>();
			List<String> arlPipedHubNodes = new ArrayList<String>();
			List<String> arlPipedAutoNodes = new ArrayList<String> ();
							
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG ) {
							
				arlPubNodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);	
				arlPubNodeVips = setupBean.getCrsInstallSettings().getClusterConfig().getVirtualHostNames(false);						
	
				if(arlPubNodes == null)
					arlPubNodes = new ArrayList<String>();
					
				String strLocalHostName = MachineInfo.getInstance().getLocalMachineName();	
				// For example, [n1,n2,n3] with n2 local gives CLUSTER_NODES {n2,n1,n3}.
				arlPipedPubNodes = rearrangeLocalNode( arlPubNodes);
				bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
				
				OiixGeneralQueries.setClusterON();

				
				// Set the bean properties for HUB, RIM and Auto Nodes
				bNoNodeVIPsPassed = CRSValidationHelper.getInstance().areNodeVIPsSpecified(arlPipedPubNodes, arlPubNodeVips);	
				
				ClusterType clusterType = setupBean.getCrsInstallSettings().getClusterType();
				if(clusterType == ClusterType.BIG || clusterType == ClusterType.EXTENDED || clusterType == ClusterType.APPLICATION) {
					ClusterConfig clusterConfig = setupBean.getCrsInstallSettings().getClusterConfig();

					arlHubNodes = clusterConfig.getHubNodes(false);
					arlAutoNodes = clusterConfig.getAutoNodes(false);
					arlRimNodes = clusterConfig.getRimNodes(false);
					
					// Hub and auto lists are filled only when the local host is among them. A
					// local auto node therefore submits no hub list, and the reverse. Rim nodes
					// are submitted as configured.
					if(StringUtils.indexOfIgnoreCase(arlHubNodes, strLocalHostName) != -1)
					   arlPipedHubNodes = rearrangeLocalNode( arlHubNodes);

					if(StringUtils.indexOfIgnoreCase(arlAutoNodes, strLocalHostName) != -1)
						arlPipedAutoNodes = rearrangeLocalNode( arlAutoNodes);
					
					// Per-role VIPs are fetched only for clusters that are neither application nor
					// general purpose, and only when areNodeVIPsSpecified returned false.
					if(!(clusterType == ClusterType.APPLICATION || setupBean.getCrsInstallSettings().getClusterUsage() == ClusterUsage.GENERAL_PURPOSE) && !bNoNodeVIPsPassed) {
					 arlHubNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(NodeType.HUB, false);
					 arlAutoNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(NodeType.AUTO, false);
					 arlRimNodeVIPs = clusterConfig.getVirtualHostNameForNodeType(NodeType.RIM, false);
					}
					
					// Extended clusters tag each hub with its site; for example, n1 at siteA
					// becomes n1:siteA.
					if(setupBean.getCrsInstallSettings().getClusterType() == ClusterType.EXTENDED){
						List<String> tempArlPipedHubNodes = new ArrayList<String>();
						for (String hub : arlPipedHubNodes) {
							String tempHub = hub + ":" + clusterConfig.getClusterNode(hub, false).getSite();
							tempArlPipedHubNodes.add(tempHub);
						}
						arlPipedHubNodes = tempArlPipedHubNodes;
					}
				}
				// For all cluster types except extended, pass the cluster name as the one site name.
				if (crsBean.getClusterType() != ClusterType.EXTENDED) 
					bridgeCRSMap.put("oracle_install_crs_Sites", "{"	+ implodeList(Arrays.asList(new String[]{setupBean.getClusterName()})) + "}");
			
				bridgeCRSMap.put("oracle_install_crs_EnableAutoFixup", crsBean.getEnableAutoFixup());
				
				// The two multicast switches are cross-mapped: a value passed for noMulticast is
				// stored as Unicast, and the reverse.
				if(cmdLineArgumentHandler.isArgumentPassed("oracle_install_crs_noMulticast"))
				   bridgeCRSMap.put("oracle_install_crs_Unicast", cmdLineArgumentHandler.getArgumentValue("oracle_install_crs_noMulticast"));
				
				if(cmdLineArgumentHandler.isArgumentPassed("oracle_install_crs_Unicast"))
				   bridgeCRSMap.put("oracle_install_crs_noMulticast", cmdLineArgumentHandler.getArgumentValue("oracle_install_crs_Unicast"));
				
			} else if(setupBean.getInstallOption() == InstallOption.UPGRADE &&
					    setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {					
				// A copy of the public node list is reordered, so the local node leads
				// CLUSTER_NODES.
				arlPubNodes = new ArrayList<String>();
				arlPubNodes.addAll(crsBean.getClusterConfig().getPublicNodeNames(false));
				
				arlPipedPubNodes = rearrangeLocalNode(arlPubNodes);
				bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
				
				OiixGeneralQueries.setClusterON();
				
				// The backup disk group name is taken from the main disk group settings, which
				// load fills from the first voting disk's group when that disk is on ASM.
				bridgeCRSMap.put("oracle_install_asm_backupDG_Name", setupBean.getAsmSettings().getDiskGroupSettings().getGroupName());

				String activeCRSVersion = crsBean.getActiveCRSVersion();
				oracle.install.commons.util.Version version = null;
				// An active version of 12.2 or later lists the configured sites with their GUIDs
				// in matching order. An older, blank or unparsable version uses the cluster name
				// as the only site.
				if(null != activeCRSVersion && activeCRSVersion.trim().length() > 0) {
					try {
						version = oracle.install.commons.util.Version.parseVersion(activeCRSVersion);
					} catch (IllegalArgumentException iae) {
						logger.log(Level.INFO, "Error while parsing active crs version", iae);
					}
					
					if(null != version){
					if(version.compareTo(InstallConstants.VERSION_12_2) >= 0 )
						b122CRSVersionFound = true;
					else
						b122CRSVersionFound = false;
					}
				}
				bridgeCRSMap.put("oracle_install_crs_ClusterClass", ClusterClass.STANDALONE.toString());
				if(b122CRSVersionFound) {
					Map<String, String> siteNameGUIDMap = CRSInfo.getInstance().getConfiguredSites();
					List<String> configuredSiteNames = new ArrayList<String>();
					List<String> configuredSiteGUIDs = new ArrayList<String>();
					for(Map.Entry<String, String> entry : siteNameGUIDMap.entrySet()) {
						if(null != entry) {
							configuredSiteNames.add(entry.getKey());
							configuredSiteGUIDs.add(entry.getValue());
						}
					}
					bridgeCRSMap.put("oracle_install_crs_Sites", "{" + implodeList(configuredSiteNames) + "}");
					bridgeCRSMap.put("oracle_install_crs_SiteGUIDs", "{" + implodeList(configuredSiteGUIDs) + "}");
				} else {
					bridgeCRSMap.put("oracle_install_crs_Sites", "{" + implodeList(Arrays.asList(new String[]{CRSInfo.getInstance().getClusterName()})) + "}");
				}
				
				if(CRSInfo.getInstance().isApplicationCluster()){

						bridgeCRSMap.put("oracle_install_crs_ClusterType", APP_CLUSTER);
				} else {
						bridgeCRSMap.put("oracle_install_crs_ClusterType", DB_CLUSTER);
				}
				
			} else {	
				// Other options send CLUSTER_NODES only when the clusterNodes argument was passed
				// or more than one node is configured, so a single-node install stays non-cluster.
				boolean getFullName = false;
				arlPipedPubNodes = crsBean.getClusterConfig().getPublicNodeNames(getFullName);
				if(arlPipedPubNodes == null)
					arlPipedPubNodes = new ArrayList<String>();
				
				// Check if Cluster Nodes were passed on the command line
				if(cmdLineArgumentHandler.isArgumentPassed("clusterNodes") && arlPipedPubNodes != null) {
					bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
					OiixGeneralQueries.setClusterON();
				} else {
					if (arlPipedPubNodes != null && arlPipedPubNodes.size() > 1) {
						// Fill the node list map
						bridgeCRSMap.put("CLUSTER_NODES", arlPipedPubNodes.toArray(new String[0]));
						OiixGeneralQueries.setClusterON();
					}
				}
			}
				
			// These role lists are empty unless the CRS_CONFIG branch filled them. Rim nodes and
			// rim VIPs are sent under both the LEAF and the RIM keys.
			if(arlPipedHubNodes.size() >0) {
				bridgeCRSMap.put("oracle_install_crs_HUBNodesList", "{" + implodeList(arlPipedHubNodes) + "}");
			}

			if(arlPipedAutoNodes.size() > 0)
			{
				bridgeCRSMap.put("oracle_install_crs_AUTONodesList", "{" + implodeList(arlPipedAutoNodes) + "}");
			}

			if(arlRimNodes.size() > 0) {
				bridgeCRSMap.put("oracle_install_crs_LEAFNodesList", "{" + implodeList(arlRimNodes) + "}");
				bridgeCRSMap.put("oracle_install_crs_RIMNodesList", "{" + implodeList(arlRimNodes) + "}");
			}
			if(arlHubNodeVIPs.size() > 0) {
				bridgeCRSMap.put("oracle_install_crs_HUBVipList", "{" + implodeList(arlHubNodeVIPs) + "}");
			}
			
			if(arlAutoNodeVIPs.size() > 0) {
				bridgeCRSMap.put("oracle_install_crs_AUTOVipList", "{" + implodeList(arlAutoNodeVIPs) + "}");
			}

			if(arlRimNodeVIPs.size() > 0) {
				bridgeCRSMap.put("oracle_install_crs_LEAFVipList", "{" + implodeList(arlRimNodeVIPs) + "}");
				bridgeCRSMap.put("oracle_install_crs_RIMVipList", "{" + implodeList(arlRimNodeVIPs) + "}");
			}

			// For CRS upgrade, the historical nodes of the old home drive the comma-separated
			// string and the role lists; for example, [a,b] gives "a,b" once the last comma is
			// removed.
			if(setupBean.getInstallOption() == InstallOption.UPGRADE &&
			    setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
				String crsHome = setupBean.getActiveCRSLocation();
				crsConfiguredNodes = CRSInfo.getInstance().getHistoricalClusterNodes(crsHome);
				StringBuilder sb;
				if(crsConfiguredNodes != null) {
					sb = new StringBuilder();
					for(String node : crsConfiguredNodes) {
						sb.append(node).append(",");
					}
					if(sb.length() > 0) {
						sb.deleteCharAt(sb.lastIndexOf(","));
					}
					bridgeCRSMap.put("oracle_install_crs_CommaSeparatedNodes", sb.toString());
					// Split configured nodes by role - Hub, Rim and Auto
					List<String> hubNodesList = new ArrayList<String>();
					List<String> rimNodesList = new ArrayList<String>();
					List<String> autoNodesList = new ArrayList<String>();
					
					/* 
					 * if there are any nodes that could not be reached in the cluster and the user choose to ignore it,
					 * then the node role for those nodes cannot be fetched and hence need to use the configured roles as defaults
					 */
					boolean isFlexCluster = CRSInfo.getInstance().isFlexCluster();
					
					// Role comes from the active role first, then the configured role. When both
					// are missing, a flex cluster with the supportLeafNodes preference set gets
					// RIM and any other cluster gets HUB.
					for(String node : crsConfiguredNodes) {
						NodeRole role = CRSInfo.getInstance().getActiveRole(node);
						if (role == null) {
							role = CRSInfo.getInstance().getConfiguredRole(node); //fallback to configured roles if active role is not fetched
							if (role == null) {
								if (isFlexCluster && Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportLeafNodes"))) {
									role = NodeRole.RIM;	
								}
								else {
									role = NodeRole.HUB;
								}
							}
						}
						// NONE is counted as hub, and any other role is left out of the three
						// lists.
						if(role == NodeRole.HUB || role == NodeRole.NONE) {
									hubNodesList.add(node);
						} else if(role == NodeRole.RIM) {
									rimNodesList.add(node);
						} else if(role == NodeRole.AUTO) {
							autoNodesList.add(node);
						}
					}

					if(hubNodesList.size()>0) {
						logger.log(Level.FINE, "Hub Nodes considered for upgrade : " + hubNodesList);
						bridgeCRSMap.put("oracle_install_crs_HUBNodesList", "{" + implodeList(hubNodesList) + "}");
					}		
					
				    if(rimNodesList.size() > 0 ) {
					  logger.log(Level.FINE, "RIM Nodes considered for upgrade : " + rimNodesList);
					  bridgeCRSMap.put("oracle_install_crs_RIMNodesList", "{" + implodeList(rimNodesList) + "}");
				    }
				    
				    if(autoNodesList.size() > 0 ) {
						  logger.log(Level.FINE, "Auto Nodes considered for upgrade : " + autoNodesList);
						  bridgeCRSMap.put("oracle_install_crs_AUTONodesList", "{" + implodeList(autoNodesList) + "}");
					    }
				    
				} 
			} else {			   
				// Other options derive the string from the list's toString: [a, b] loses its
				// brackets and spaces to give a,b.
				bridgeCRSMap.put("oracle_install_crs_CommaSeparatedNodes", arlPipedPubNodes == null ? "" : arlPipedPubNodes.toString().substring(1, arlPipedPubNodes.toString().length() - 1).replaceAll(" ", ""));
			}

			// CVU Properties, needed regardless of installation type
			arlPubNodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false); 	
			bridgeCRSMap.put("oracle_install_crs_PublicNodeListWithoutDomain", "{" + implodeList(arlPubNodes) + "}");	  

			// Filling CRS nodevip string						
		      if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG) {
                   
				String crs_nodevips = "";
				String[] defaultNetworkInterfaces = CRSInfo.getInstance().getNetworkInterfaces();
				String[] modifiedNetworkInterfaces = setupBean.getCrsInstallSettings().getIntrList();				
				String defaultPublicInterfaceName = "";
				String subnetMask = "";
				String defaultPublicSubnet = "";
				ArrayList<String> publicInterfaces = new ArrayList<String>();

				// Each entry has the form name/subnet/type; entries whose type field is 1 or 6 are
				// collected as public interfaces. The first such entry also fixes the default
				// interface name and subnet.
				for (int i = 0; i < modifiedNetworkInterfaces.length; i++)
				{
					String[] networkInterface = modifiedNetworkInterfaces[i].split("/");

					if(networkInterface[2].equals("1") || networkInterface[2].equals("6"))
					{
					  if(defaultPublicInterfaceName.equals(""))
					  { 
					    defaultPublicInterfaceName = networkInterface[0].trim();
					    defaultPublicSubnet = networkInterface[1].trim();
					    logger.info("Default interface selected: " + defaultPublicInterfaceName);
					  }
					  publicInterfaces.add(networkInterface[0].trim());
					}
				}

				if(defaultPublicInterfaceName != null) {
					logger.info("Public network interface:" + defaultPublicInterfaceName);
				}

				// Checking if subnet masks are passed. 
				boolean subnetMasksPassed = false;
				String[] netmaskList = crsBean.getNetmaskList();
				if (netmaskList != null 
					  && netmaskList.length > 0)
				{
					subnetMasksPassed = true;
					logger.info("Subnet mask list passed by the user: " + Arrays.toString(netmaskList));
				}
				
				// if Subnet mask is not available, then determine. 
				if (!subnetMasksPassed)
				{
					logger.info("Subnet mask list override not passed, determine subnet mask.");
					for (int i = 0; i < defaultNetworkInterfaces.length; i++)
					{
						//network interface should be in format "(Interface Name)"/"(Subnet)"/"(Type)"/"(Subnet Mask)"
						String[] defaultNetworkInterface = defaultNetworkInterfaces[i].split("/");

						if (defaultNetworkInterface[1].equals(defaultPublicSubnet) 
								&& (defaultPublicInterfaceName.equals("*") 
										|| defaultNetworkInterface[0].equals(defaultPublicInterfaceName)))
						{
							subnetMask = defaultNetworkInterface[3];
							logger.info("Subnet Mask is: " + subnetMask);
							break;
						}			
					}
				}

				// Pass the public interface names to nodevip param.
				StringBuilder sbIFNames = new StringBuilder();
				for(String ifName: publicInterfaces) {
				    if(sbIFNames.length() > 0 )
				    	sbIFNames.append("|");
				    sbIFNames.append(ifName);
				}
				
				// Application and general-purpose clusters send an empty NodeVips. When
				// areNodeVIPsSpecified returned true, the key is not written here at all.
				if(setupBean.getCrsInstallSettings().getClusterType() != ClusterType.APPLICATION &&
						  setupBean.getCrsInstallSettings().getClusterUsage() != ClusterUsage.GENERAL_PURPOSE) {
				if(!bNoNodeVIPsPassed) {
					
					 // Move the local node VIP to the front, matching the local node position in arlPipedPubNodes
					 if(arlPipedPubNodes.size() > 0 ) {
						 // The VIP at the local node's original index is moved to the front,
						 // keeping VIP order aligned with CLUSTER_NODES; nodes [n1,n2] with n2
						 // local turn VIPs [v1,v2] into [v2,v1]. arlPubNodeVips must have an entry
						 // at that index.
						 int localNodeIndex = StringUtils.indexOfIgnoreCase(arlPubNodes, arlPipedPubNodes.get(0));
						 if (localNodeIndex != -1) {
						  String localVip = arlPubNodeVips.get(localNodeIndex);						  
						  arlPubNodeVips.remove(localNodeIndex);
						  arlPubNodeVips.add(0, localVip);
						 }						  
					 }					
				  
					// if subnet masks are passed add the userdefined netmask for default public ifnames
					// else just fill up the default subnet masks corresponding to the default public ifnames
					
					String netmask = "";
					if(subnetMasksPassed) {
						 // Format of subnet masks is "eth0:255.255.240.0"
						 List netmasks = Arrays.asList(netmaskList);

						 for(int j=0; j<netmasks.size(); j++) {
							 //Split and separate the Interface name and its subnet
							String entry = netmasks.get(j).toString();
							StringTokenizer st1 = new StringTokenizer(entry,":");
							String tmpName = st1.nextToken();							
							if( tmpName != null && sbIFNames.toString().contains(tmpName)) {
								netmask = st1.nextToken();
								break;
							}
						 }
					}
					// Each VIP becomes vip/mask/ifnames followed by a comma. VIPs v1 and v2 with
					// mask m on eth0 give v1/m/eth0,v2/m/eth0 once the trailing comma is cut
					// below.
					for(int i=0; i<arlPubNodeVips.size(); i++) {
						if(subnetMasksPassed){
							if(netmask != null) {
								logger.info("Subnet Mask instantiated is: " + netmask);
								crs_nodevips = crs_nodevips + arlPubNodeVips.get(i) + "/" + netmask + "/" + sbIFNames.toString() + ",";
							}
						} else {
							crs_nodevips = crs_nodevips + arlPubNodeVips.get(i) + "/" + subnetMask + "/" + sbIFNames.toString() + ","; 	
						}
					}					 					
				
				// The trailing comma is dropped and the list is quoted, with single quotes on
				// platforms 46 and 453 and double quotes elsewhere. An empty string stays empty
				// and then gets only the outer double quotes.
				if(PlatformInfo.getInstance().getCurrentPlatform() != 46 && PlatformInfo.getInstance().getCurrentPlatform() != 453 ){
					crs_nodevips = crs_nodevips.equals("") ? "" : "\"" + crs_nodevips.substring(0, crs_nodevips.length() - 1)+ "\"";
				}else{ // single quotes on these platforms
					crs_nodevips = crs_nodevips.equals("") ? "" : "\'" + crs_nodevips.substring(0, crs_nodevips.length() - 1)+"\'";      
				}
				
				//always pass the string in double quotes to cvupack 
				crs_nodevips = "\"" + crs_nodevips + "\"";
				logger.info("CRS Node Vips set to: " + crs_nodevips);
				bridgeCRSMap.put("oracle_install_crs_NodeVips", crs_nodevips);
				} else {
					bridgeCRSMap.put("oracle_install_crs_NodeVips", "");
				}
				}
	            
				// Support single nic
				if(Boolean.getBoolean("oracle.install.crs.allowSingleNIC")){
				  bridgeCRSMap.put("oracle_install_crs_SingleNetwork", "true");  
				} else {
					bridgeCRSMap.put("oracle_install_crs_SingleNetwork", String.valueOf(setupBean.getCrsInstallSettings().isSingleNetwork()));  
				}
		      }//End of CRS_Config section	

			// Explicit OCR and voting disk locations are sent only for CRS_CONFIG with storage
			// option 4, the option load picks when the first voting disk is not on ASM. A
			// redundancy value of 2 needs three locations, at indexes 0 to 2. Any other value uses
			// only the first location and blanks the mirrors.
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG &&
			 setupBean.getCrsInstallSettings().getStorageOption() == 4) {
			   
				ArrayList<String> arlLoc = null;
				// ocr locations
				arlLoc = setupBean.getCrsInstallSettings().getOCRLocations();				
				bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", arlLoc.get(0));

				// Get the OCR redundancy value 
				if(setupBean.getCrsInstallSettings().getOCRRedundancy() == 2) {
					bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", arlLoc.get(0) + "," + arlLoc.get(1) + "," + arlLoc.get(2));
					bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", arlLoc.get(1));
					bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", arlLoc.get(2));
				}
				else {
					bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", arlLoc.get(0));
					bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);                        		
					bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);                        		
				}

				// vdsk locations
				arlLoc = setupBean.getCrsInstallSettings().getVDSKLocations();				
				bridgeCRSMap.put("oracle_install_crs_VDSKLocation", arlLoc.get(0));

				// Get the vdsk redundancy value 
				if(setupBean.getCrsInstallSettings().getVDSKRedundancy() == 2) {
					bridgeCRSMap.put("oracle_install_crs_VotingDiskList", arlLoc.get(0) + "," + arlLoc.get(1) + "," + arlLoc.get(2));
					bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", arlLoc.get(1));
					bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", arlLoc.get(2));	
				}
				else {
					bridgeCRSMap.put("oracle_install_crs_VotingDiskList", arlLoc.get(0));
					bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);                        		
					bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);                        		
				}
			}
			else if(setupBean.getInstallOption() == InstallOption.UPGRADE &&
					setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
				// ocr locations
				bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);                        		
				bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);                        		

				// vdskfiles
				bridgeCRSMap.put("oracle_install_crs_VotingDiskList", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_VDSKLocation", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);                        		
				bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);       
				// The upgrade root message depends on the stack. A flex cluster with one active
				// hub gets the shutdown-first text, and other flex clusters get the
				// hub-before-leaf text. A non-flex GI home gets the standard text, and an install
				// without a configured GI home gets the sequential text. {0} is filled with the
				// local machine name.
				String rootUpgradeMessage = "";
				
				Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
				CRSInfo crsInfo  = CRSInfo.getInstance();
				if (crsInfo.isConfiguredGIHomePresent()) {
					if (crsInfo.isFlexCluster()) {
						if(crsInfo.getActiveHubNodes().size() == 1){
							rootUpgradeMessage = resource.getString("CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE",
									"In order to continue with the upgrade, shutdown the Oracle Clusterware stack on all the remote nodes. Then run the script on the node {0} first. After successful completion, you can run the script in parallel on all the remote nodes.",
									new Object[] { localMachineName });
						}else{
							rootUpgradeMessage = resource.getString("CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE",
									"Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except the last node. Oracle recommends that the script runs on all HUB nodes before LEAF nodes. When all the nodes except the last node have been successfully upgraded, run the script on the last node.",
									new Object[] { localMachineName });
						}
					} else {
						rootUpgradeMessage = resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
								"Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.",
								new Object[] { localMachineName });
					}
				
				} else {
							rootUpgradeMessage = resource.getString("CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE",
									"Run the script on the node {0} first. After successful completion, run the script sequentially on all other nodes.",
									new Object[] { localMachineName });
				}
				bridgeCRSMap.put("oracle_install_crs_rootUpgradeMessage", rootUpgradeMessage);
			}else {
				// ocr locations
				bridgeCRSMap.put("oracle_install_crs_OCRDeviceList", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_OCRPartitionLocation", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation", NO_VAL);                        		
				bridgeCRSMap.put("oracle_install_crs_OCRMirrorLocation2", NO_VAL);                        		

				// vdskfiles
				bridgeCRSMap.put("oracle_install_crs_VotingDiskList", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_VDSKLocation", NO_VAL);
				bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location1", NO_VAL);                        		
				bridgeCRSMap.put("oracle_install_crs_VDSKMirror1Location2", NO_VAL);                        		
			}
			
			// Storage option 5, which getCRSDetails submits as storage 3, carries the vault name
			// from the CRS bean. Every other option sends an empty value.
			if (setupBean.getCrsInstallSettings().getStorageOption() == 5){
				bridgeCRSMap.put("oracle_install_exc_VaultName", crsBean.getExascaleVaultName());
			} else {
				bridgeCRSMap.put("oracle_install_exc_VaultName", NO_VAL);
			}

	       // Enable GIMR (mgmtdb) only if the mgmtDB property is set 
		   if(PreferenceHelper.getProperty("oracle.install.mgmtDB") != null && PreferenceHelper.getProperty("oracle.install.mgmtDB").equals("true")){
			   
				   CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();				   
				   ClusterClass clusterClass = crsInstallSettings.getClusterClass();
				   
				   if(crsInstallSettings.isConfigureMgmtDBSelected()) {
					   if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG) {				   
						   boolean isStandaloneLocalGIMR = (clusterClass == ClusterClass.STANDALONE && !crsInstallSettings.isConfigureRemoteGIMRSelected());
						   boolean isStandaloneRemoteGIMR = (clusterClass == ClusterClass.STANDALONE && crsInstallSettings.isConfigureRemoteGIMRSelected());

						   if(isStandaloneLocalGIMR) {
							   bridgeCRSMap.put("oracle_install_crs_GIMRType", "local"); 
							   bridgeCRSMap.put("oracle_install_crs_MgmtDB_CDB", "false");
							   launchMgmtDB_CDB = false;
							   bridgeCRSMap.put("oracle_install_crs_LaunchMGMTCA", "false");
							   launchMgmtCA = false;
						   } else if (isStandaloneRemoteGIMR) {
							   bridgeCRSMap.put("oracle_install_crs_GIMRType", "remote");
							   if(isStandaloneRemoteGIMR) {
								   bridgeCRSMap.put("oracle_install_crs_RemoteGIMRDataFile", crsInstallSettings.getRemoteGIMRCredFileLoc());				
							   } 						
							   bridgeCRSMap.put("oracle_install_crs_MgmtDB_CDB", "false");
							   launchMgmtDB_CDB = false;
								
							   bridgeCRSMap.put("oracle_install_crs_LaunchMGMTCA", "true");
							   launchMgmtCA = true;
						   }
					   } else if(setupBean.getInstallOption() == InstallOption.UPGRADE &&
							   setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
						   //Upgrade case 
						   boolean bMgmtDBExists = setupBean.getCrsInstallSettings().isMigrateMgmtDB();
						   bridgeCRSMap.put("oracle_install_crs_MgmtDB_DropDB", "false");
						   launchDropDB = false;
						   bridgeCRSMap.put("oracle_install_crs_MgmtDB_CDB", "false");
						   launchMgmtDB_CDB = false;	
						   bridgeCRSMap.put("oracle_install_crs_LaunchMGMTCA", "false");
						   launchMgmtCA = false;
						   bridgeCRSMap.put("oracle_install_crs_LaunchPostGIMRUpgrade", "false");
						   launchPostGIMRUpgrade = false;
						   bridgeCRSMap.put("oracle_install_crs_launchCHAModelUpgrade", "false");
						   launchCHAModelUpgrade = false;
						   CRSInfo crsInfo = CRSInfo.getInstance();
						   if(crsInfo.isMemberCluster() || crsInfo.isDomainServicesCluster() ||
							  (clusterClass == ClusterClass.STANDALONE) && bMgmtDBExists) {
							   
							   bridgeCRSMap.put("oracle_install_crs_LaunchMgmtDBUpgrade", "true");
							   launchMgmtDBUpgrade = true; 
						   }
						   if(CRSInfo.getInstance().isMemberCluster()) {
							   bridgeCRSMap.put("oracle_install_crs_GIMRType", "remote");
							   bridgeCRSMap.put("oracle_install_crs_ConfigureMgmtDB", "true");
						   }
					   }   
				   } else {
					   bridgeCRSMap.put("oracle_install_crs_GIMRType", "no"); 
				   }
			   } else {
				   bridgeCRSMap.put("oracle_install_crs_GIMRType", "no"); 
			   }


		   // Application Clusters: fill ACFSPath and ACFSSize
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG) {
			 if(setupBean.getCrsInstallSettings().getClusterType() == ClusterType.APPLICATION ) {
				 bridgeCRSMap.put("oracle_install_crs_ClusterType", APP_CLUSTER);
				  if (setupBean.getCrsInstallSettings().getApplicationStorageOption() == 1) {
					  String mountPoint = setupBean.getCrsInstallSettings().getAcfsMountPoint();
					  int mountSize = setupBean.getCrsInstallSettings().getAcfsMountSize();
					  bridgeCRSMap.put("oracle_install_crs_app_ACFSPath", mountPoint);
					  bridgeCRSMap.put("oracle_install_crs_app_ACFSSize", mountSize);
				  } else {
					  bridgeCRSMap.put("oracle_install_crs_app_ACFSPath", NO_VAL);
					  bridgeCRSMap.put("oracle_install_crs_app_ACFSSize", NO_VAL);
				  } 
			 } else{
				 bridgeCRSMap.put("oracle_install_crs_ClusterType", DB_CLUSTER);
			 }
			}
			// Install with AFD support
			if(Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.showAFDOption"))) {			
			  if(setupBean.getInstallOption() == InstallOption.UPGRADE &&
			 	setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
				//Select existing value.
				bridgeCRSMap.put("oracle_install_crs_ConfigureAFD", "default");
			 } else if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG &&
					setupBean.getAsmSettings().isConfigureAFD()){
				 bridgeCRSMap.put("oracle_install_crs_ConfigureAFD", String.valueOf(Boolean.TRUE));
			 } else {
				 bridgeCRSMap.put("oracle_install_crs_ConfigureAFD", String.valueOf(Boolean.FALSE));
			 }
			} else {
				bridgeCRSMap.put("oracle_install_crs_ConfigureAFD", String.valueOf(Boolean.FALSE));
			}
			
			// Handling oracle.install.crs.enableSharedSCAN
			boolean sharedSCANFeatureSupported = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableSharedSCAN"));
			if(setupBean.getInstallOption() == InstallOption.CRS_CONFIG &&
					setupBean.getCrsInstallSettings().getClusterClass() == ClusterClass.STANDALONE) {

				if(setupBean.getCrsInstallSettings().getSCANType() == SCANType.LOCAL_SCAN) {				
					bridgeCRSMap.put("oracle_install_crs_SCANType", "LOCAL"); 
				} else if(sharedSCANFeatureSupported){				
					bridgeCRSMap.put("oracle_install_crs_SCANType", "SHARED");
					bridgeCRSMap.put("oracle_install_crs_SCANClientDataFile", setupBean.getCrsInstallSettings().getSharedSCANClientDataFileLoc());
				}
			} 
		}//end of populateBridgeCRSMap()
	    
	    /**
	     * Returns root script guidance only for CRS_CONFIG and CRS upgrades that involve more than
	     * one node. Every other option, and a single listed node, yields an empty string. {0} in
	     * each text is replaced by the local machine name, and each resource key falls back to the
	     * quoted default text.
	     */
	    public static String getCustomRootScriptMessage(CRSSetupBean setupBean)
	    {
	      CRSSetupBean.InstallOption installOption = setupBean.getInstallOption();
	      CRSSetupBean.UpgradeOption upgradeOption = setupBean.getUpgradeOption();

	      Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

	      String customRootScriptMessage = "";

	      String localMachineName = MachineInfo.getInstance().getLocalMachineName();

	    	  if(installOption != CRSSetupBean.InstallOption.CRS_SWONLY &&
	    	     installOption != CRSSetupBean.InstallOption.HA_SWONLY &&
	    	     installOption != CRSSetupBean.InstallOption.PATCH &&
	    	     installOption != CRSSetupBean.InstallOption.HA_CONFIG &&
	    	     !(installOption == CRSSetupBean.InstallOption.UPGRADE && upgradeOption == CRSSetupBean.UpgradeOption.HA_UPGRADE))
	    	  {
	    	  if(installOption == CRSSetupBean.InstallOption.CRS_CONFIG)
	    	  {
	    		CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();    
	    	    List<String> nodes = crsBean.getClusterConfig().getPublicNodeNames(false);

	    	    boolean singleNodeInvolved = ((nodes != null) && (nodes.size() == 1));

	    	    if(!singleNodeInvolved)
	    	    {
	    	      // When the serialRootScriptProcedure preference is true, the text asks for the
	    	      // local node to run first; otherwise it says the scripts may run in parallel.
	    	      // Big and extended clusters whose nodes are all hubs or all leaves use the plain
	    	      // text, while mixed roles use the hub-before-leaf variant.
	    	      boolean isSequentialRootScript = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.serialRootScriptProcedure")) ;
	    	      if((crsBean.getClusterType() == ClusterType.BIG)
	    	          || (crsBean.getClusterType() == ClusterType.EXTENDED)) {
	    	    	  
	    	    	  List<String> hubNodes = crsBean.getClusterConfig().getHubNodes();
	    	    	  List<String> leafNodes = crsBean.getClusterConfig().getRimNodes(); 
	    	    	  if((nodes != null) && (hubNodes != null && hubNodes.size() == nodes.size()
	    	    			  || leafNodes != null && leafNodes.size() == nodes.size())) 
	    	    	  {
	    	    		  customRootScriptMessage = isSequentialRootScript ?resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE","Run the script on the node {0} first. After successful completion, you can start the script in parallel on all other nodes.", new Object[] { localMachineName }):resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL","The scripts can be run in parallel on all the nodes.", new Object[0]);  
	    	      	  }	else {
	    	      customRootScriptMessage = isSequentialRootScript ? resource.getString("CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE","Run the script on the node {0} first. After successful completion, you can start the script in parallel on all other nodes. Oracle recommends that the script runs on all HUB nodes before LEAF nodes.", new Object[] { localMachineName }):resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL","The scripts can be run in parallel on all the nodes.", new Object[0]);        	    			
		    	  } 
		      } else {
		    	  customRootScriptMessage = isSequentialRootScript ?
		                resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE","Run the script on the node {0} first. After successful completion, you can start the script in parallel on all other nodes.", new Object[] { localMachineName })
		      	    				:resource.getString("CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL","The scripts can be run in parallel on all the nodes.", new Object[0]);
		      }    	     
	    	    }
	    	  }
	    	  else if ((installOption == CRSSetupBean.InstallOption.UPGRADE) && 
    	          (upgradeOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
	    	  {
	    	    // Upgrade uses the nodes selected for upgrade. On a flex cluster with a configured
	    	    // GI home, the standard text is used when every selected node has the same active
	    	    // role as the first, or when the upgrade is not rolling. A rolling upgrade with
	    	    // mixed roles gets the flex text. Without a GI home, the sequential text is used.
	    	    CRSInfo crsInfo  = CRSInfo.getInstance();
	    	    CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
	    		List<String> nodes = crsBean.getNodesSelected();
	    		boolean singleNodeInvolved = ((nodes != null) && (nodes.size() == 1));
	    		
	    		if(!singleNodeInvolved){ //only for multinode the message is shown in the root scripts panel
	    			if (crsInfo.isConfiguredGIHomePresent()) {
	    				if (crsInfo.isFlexCluster()) {  
	    					
	    					//if all selected nodes have the same role, the regular upgrade message is used
    						boolean allNodesSameRole = false;
    	    				
	    	    				if(nodes != null) {
	    	    					allNodesSameRole = true;
	    	    					NodeRole previousNodeRole = crsInfo.getActiveRole(nodes.get(0));
	    	    					 for( int i = 1; i<nodes.size(); i++){
	    	    						    if(crsInfo.getActiveRole(nodes.get(i)) != previousNodeRole) {
	    	    					    	allNodesSameRole = false;
	    	    					    	break;
	    	    					       }
	    	    					 }
	    	    				}

	    				if (allNodesSameRole){
	    					customRootScriptMessage = resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.", new Object[] { localMachineName });
	    				}else if (setupBean.getCrsInstallSettings().isRolling()){  //rolling upgrade
	    						customRootScriptMessage = resource.getString("CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE","Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except the last node. Oracle recommends that the script runs on all HUB nodes before LEAF nodes. When all the nodes except the last node have been successfully upgraded, run the script on the last node.", new Object[] { localMachineName });
	    				}else{
	    					customRootScriptMessage = resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.", new Object[] { localMachineName });
	    				}  
	    				
	    			} else {
	    				customRootScriptMessage = resource.getString("CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Run the script on the node {0} first. After successful completion, you can run the script in parallel on all the other nodes, except a node you designate as the last node. When all the nodes except the last node are done successfully, run the script on the last node.", new Object[] { localMachineName });
	    			}
				} else { 
					customRootScriptMessage = resource.getString("CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Run the script on the node {0} first. After successful completion, run the script sequentially on all other nodes.", new Object[] { localMachineName });   
				}
			}
			}
	    	  }
	      return customRootScriptMessage;
	    }


	    ///////////////////////////////////////////////////////////////////////////////////////////
	    // END: Methods involved in preparing the Bridge MAP
	    ///////////////////////////////////////////////////////////////////////////////////////////

	private static String implodeList(List<String> strInput) {
		String strReturn = "";
		if(strInput != null && strInput.size() != 0) {
			for (String str : strInput) {
			strReturn += "\"" + str + "\"" + ",";
			}
		}
		
		strReturn = strReturn.length()>0 ? strReturn.substring(0, strReturn.length() - 1) : "";
		return strReturn;
	}
	
	/**
	 * Returns a copy with the first local-host entry moved to the front and the rest in order;
	 * [a,b,c] with b local gives [b,a,c]. With no local entry, the copy keeps the input order. A
	 * null or empty input is returned as is, not copied.
	 */
	private List<String> rearrangeLocalNode(List<String> nodes) {
		
		if(nodes != null && nodes.size() > 0) {
			String strLocalHostName = "";
			MachineInfo machineInfo = MachineInfo.getInstance();

			List<String> arlPipedPubNodes = new ArrayList<String>(nodes);
			boolean localNodeFound = false;
			for(String node : nodes) {
				if(machineInfo.isLocalHost(node)) {			
					strLocalHostName = node;
					arlPipedPubNodes.remove(node);
					localNodeFound = true;
					break;
				}
			}

			if(localNodeFound)
			   arlPipedPubNodes.add(0, strLocalHostName);
			
			return arlPipedPubNodes;
		}
		return nodes;
	}

	/**
	 * Turns the root scripts reported by the installer into script jobs, returned in run order.
	 * CRS_CONFIG on big or extended clusters gets separate hub, rim and auto jobs in that order,
	 * and other CRS configs get one all-node job. CRS upgrades and home switches get one job per
	 * non-empty batch. HA config, HA upgrade and dry runs use the local node only, and node
	 * deletion keeps each script's own nodes. Anything else falls to the base class.
	 */
	@Override 
	protected List<Job> populateRootScriptJobs(OiifmIRootShInfo[] rootScripts){

	   List<Job> rootScriptJobs = new ArrayList<Job>();
	   CRSSetupBean.InstallOption installOption = setupBean.getInstallOption();
	   CRSInstallSettings installSettings = setupBean.getCrsInstallSettings();  
	   CommandLineArgumentHandler cmdLineArgumentHandler= CommandLineArgumentHandler.getInstance(); 
	   
	   if(installOption == InstallOption.CRS_CONFIG) {
		   
		   if(installSettings.getClusterType() == ClusterType.BIG ||
		      installSettings.getClusterType() == ClusterType.EXTENDED) {
			   // Need node roles			
			   List<String> hubNodes = installSettings.getClusterConfig().getHubNodes(false);
			   List<String> rimNodes = installSettings.getClusterConfig().getRimNodes(false);
			   List<String> autoNodes = installSettings.getClusterConfig().getAutoNodes(false);
			   
			   
			   // Hub and auto lists start with the local node, while rim nodes keep their
			   // configured order.
			   if (hubNodes != null && hubNodes.size() > 0) {
				   hubNodes = rearrangeLocalNode(hubNodes);
				   LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, hubNodes);
					String description = null;
					
					if(isWinPlatform)
						description = Application.getInstance().getString(
								ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.win.hubNode.text"),
								"Configure Grid Infrastructure on Hub nodes");
					else
						description = Application.getInstance().getString(
								ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.hubNode.text"),
								"Execute root script on Hub nodes"); 

					boolean enableWinSecureOption = InstallConstants.enableWinSecureHome;
					
					// With the Windows secure home option and both user name and password set, the
					// hub job gets those credentials and the base; otherwise it is built without
					// them. Rim and auto jobs never receive credentials.
					if(enableWinSecureOption && isWinPlatform) {
						String userName = setupBean.getWindowsSecureOptionSettings().getUserName();
						String password = setupBean.getWindowsSecureOptionSettings().getPassword();
						String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
						if( userName != null && password != null) {
							InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, userName, password, oracleBase, false);						
							installScriptJob.setProgressUI(getProgressUI());
							rootScriptJobs.add(installScriptJob); 
						} else {
							InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, false);						
						    installScriptJob.setProgressUI(getProgressUI());
						    rootScriptJobs.add(installScriptJob); 
						}						
					} else {
					 InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, false);						
				     installScriptJob.setProgressUI(getProgressUI());
				     rootScriptJobs.add(installScriptJob); 
					}
			   }
			   
			   if (rimNodes != null && rimNodes.size() > 0) {
				 // prepare root script jobs
				   LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, rimNodes);
					String description = null;
				
					if(isWinPlatform)
						description = Application.getInstance().getString(
								ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.win.rimNodeJob.text"),
								"Configure Grid Infrastructure on Rim nodes");
					else
						description = Application.getInstance().getString(
								ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.rimNodeJob.text"),
								"Execute root script on Rim nodes");

					InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, false);	
					installScriptJob.setProgressUI(getProgressUI());
					rootScriptJobs.add(installScriptJob);
			   }
					
					if (autoNodes != null && autoNodes.size() > 0) {
						autoNodes = rearrangeLocalNode(autoNodes);
						LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, autoNodes);
						String description = null;

						if (isWinPlatform)
							description = Application.getInstance()
									.getString(
											ResourceURL
													.resURL(CRSDialogLabelResID.class
															.getName(),
															"InstallScriptExecutionJob.win.autoNodeJob.text"),
											"Configure Grid Infrastructure on Auto nodes");
						else
							description = Application.getInstance()
									.getString(
											ResourceURL
													.resURL(CRSDialogLabelResID.class
															.getName(),
															"InstallScriptExecutionJob.autoNodeJob.text"),
											"Execute root script on Auto nodes");

						InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(
								description, description,
								1.0F,
								getRootScriptExecutor(), scriptNodesMap, false);
						installScriptJob.setProgressUI(getProgressUI());
						rootScriptJobs.add(installScriptJob);
					}
		   }
		    else {					
				List<String> nodes = installSettings.getClusterConfig().getPublicNodeNames(false); 
				// prepare root script jobs
				nodes = rearrangeLocalNode(nodes); //Put local node as first node
				LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, nodes);
				String description = null;
				if(isWinPlatform)
					description = Application.getInstance().getString(
							ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.win.allNodes.text"),
							"Configure Grid Infrastructure on all nodes");	
				else
					description = Application.getInstance().getString(
							ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.allNodes.text"),
							"Execute root script on all nodes");	

				InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, false);
				installScriptJob.setProgressUI(getProgressUI());
				rootScriptJobs.add(installScriptJob); 
			}		   
	   } else {
		   if(isGridUpgDryRunMode()) {
				// A dry-run upgrade runs only on the local node, while still passing
				// crsConfiguredNodes and the active home to the job.
				List<String> nodeList= Arrays.asList(new String[]{MachineInfo.getInstance().getLocalMachineName()});
				LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, nodeList);
				String description = null;
				if(isWinPlatform)
					description = Application.getInstance().getString(
							ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "UpgradeScriptExecutionJob.win.text"),
							"Running config script to configure Grid Infrastructure" );
				else
					description = Application.getInstance().getString(
						ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "RootScriptExecutionJob.txt"),
						"Running root scripts using specified configuration method");
				
				UpgradeScriptExecutionJob upgradeScriptJob = new UpgradeScriptExecutionJob(description, description, 1.0F, getRootScriptExecutor(), scriptNodesMap, crsConfiguredNodes, setupBean.getActiveCRSLocation(), false, false, installSettings.isIgnoreUnreachableNodes(), false, true, 0, progressUI, getSetupMode());
				upgradeScriptJob.setProgressUI(getProgressUI());				 						
				rootScriptJobs.add(upgradeScriptJob);			   
						
			} else if((installOption == InstallOption.UPGRADE &&
			    setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) ||
					cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("switchGridHome")) {
				// Each selected node's batch number, from 1 to 3, indexes a three-slot array;
				// {a:1, b:3} gives [[a],[],[b]]. The last non-empty slot is found by scanning from
				// the end (index 2 here). Batch 1 is reordered so the local node runs first.
				Map<String, Integer> selectedNodeAndBatchMap = installSettings.getSelectedNodeAndBatchMap();
				String description = null;
				
				@SuppressWarnings("unchecked")
				ArrayList<String>[] batchesList = new ArrayList[]{new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>()};
				
				for(String node : selectedNodeAndBatchMap.keySet()){
					batchesList[selectedNodeAndBatchMap.get(node)-1].add(node);//Batch1 --> index 0 and so on
				}
				int lastBatchIndex = 0;
				for(int i = batchesList.length-1; i>=0; i--){
					if(batchesList[i].size() > 0) {
						lastBatchIndex = i;
						break;
					}
				}
				batchesList[0] = new ArrayList<String>(rearrangeLocalNode(batchesList[0]));
				// batchNo counts every slot, including empty ones, so job labels keep the user's
				// batch numbers. previousBatchNo carries the last non-empty batch, so in the
				// example b's job is labelled 3 and gets previous 1.
				int batchNo = 0;
				int previousBatchNo = 0;
				for(int i =0; i<batchesList.length; i++){
					batchNo = batchNo + 1;
					if(batchesList[i].size() > 0){
						LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, batchesList[i]);						
						
						if(isWinPlatform)
							description = Application.getInstance().getString(
									ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "UpgradeScriptExecutionJob.win.text"),
									"Configure Grid Infrastructure on nodes of Batch {0}", batchNo);
						else
							description = Application.getInstance().getString(
									ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "UpgradeScriptExecutionJob.text"),
									"Execute root script on nodes of Batch {0}",
									batchNo);
						
						// (i == lastBatchIndex) is true only for the final non-empty batch, and
						// (batchNo == 1) is true only for batch one's job.
						UpgradeScriptExecutionJob upgradeScriptJob = new UpgradeScriptExecutionJob(description, description, 1.0F, getRootScriptExecutor(), scriptNodesMap, crsConfiguredNodes, setupBean.getActiveCRSLocation(), false, (i == lastBatchIndex), installSettings.isIgnoreUnreachableNodes(), false, (batchNo == 1), previousBatchNo ,progressUI, getSetupMode());
						upgradeScriptJob.setProgressUI(getProgressUI());				 						
						rootScriptJobs.add(upgradeScriptJob);
						previousBatchNo = batchNo;
					}
				}
			}
		   else if (installOption == CRSSetupBean.InstallOption.HA_CONFIG) {
               // create a root script job for local node.
			   LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, Arrays.asList(new String[]{MachineInfo.getInstance().getLocalMachineName()}));
			   String description = null;
				if(isWinPlatform)
					description = Application.getInstance().getString(
							ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "UpgradeScriptExecutionJob.win.text"),
							"Running config script to configure Grid Infrastructure");
				else
					description = Application.getInstance().getString(
							ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "RootScriptExecutionJob.txt"),
							"Running root scripts using specified configuration method");

				InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description, 1.0F, getRootScriptExecutor(), scriptNodesMap, false);
				installScriptJob.setProgressUI(getProgressUI());	
				
				// The log path is a display template with placeholders, set on the root script
				// executor that getRootScriptExecutor returns.
				String rootScriptLog = "<Oracle Base>" + File.separator + "crsdata" + File.separator + "<nodename>"
						+ File.separator + "crsconfig" + File.separator + "roothas_<nodename>_<timestamp>.log";
				((RootScriptExecutor)getRootScriptExecutor()).setRootScriptLog(rootScriptLog);
				rootScriptJobs.add(installScriptJob); 
		   } else if (installOption == CRSSetupBean.InstallOption.UPGRADE &&
				   setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
			   List<String> nodeList= Arrays.asList(new String[]{MachineInfo.getInstance().getLocalMachineName()});
				LinkedHashMap<File, List<String>> scriptNodesMap = buildScriptNodesMap(rootScripts, nodeList);
				String description = null;
				if(isWinPlatform)
					description = Application.getInstance().getString(
							ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "UpgradeScriptExecutionJob.win.text"),
							"Running config script to configure Grid Infrastructure" );
					else
						description = Application.getInstance().getString(
								ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "RootScriptExecutionJob.txt"),
								"Running root scripts using specified configuration method");

				// Without an active CRS location, the old home is taken from the local CSS lookup.
				// A failure there is logged and leaves the blank or null value in place.
				String oldCRSHome = setupBean.getActiveCRSLocation();
				if(oldCRSHome == null || oldCRSHome.trim().length() == 0) {
					try {
						oldCRSHome = CSSInfo.getCSSHomeSI();
					} catch (LocalCSSException lcsse) {
						logger.log(Level.WARNING, "Exception occurred while quering for css home.");
					}
				}
				UpgradeScriptExecutionJob upgradeScriptJob = new UpgradeScriptExecutionJob(description, description, 1.0F, getRootScriptExecutor(), scriptNodesMap, nodeList, oldCRSHome, true, progressUI, getSetupMode());
				upgradeScriptJob.setProgressUI(getProgressUI());				 						
				
				String rootScriptLog = "<Oracle Base>" + File.separator + "crsdata" + File.separator + "<nodename>"
						+ File.separator + "crsconfig" + File.separator + "roothas_<nodename>_<timestamp>.log";
				((RootScriptExecutor)getRootScriptExecutor()).setRootScriptLog(rootScriptLog);
				rootScriptJobs.add(upgradeScriptJob);
			} else if(installOption == CRSSetupBean.InstallOption.CRS_DELETE_NODE) {
		    	  LinkedHashMap<File, List<String>>  scriptNodesMap = new LinkedHashMap<File, List<String>>(); 
		    	  for(OiifmIRootShInfo script : rootScripts) {
						String scriptName = script.getRootShLocation();
						String[] nodes = script.getNodeList();
						if(nodes != null && nodes.length == 0) {
						}
						
						List<String> rootScriptsNodes = new ArrayList<String>();
						if(nodes != null) {
							rootScriptsNodes = Arrays.asList(nodes);
						}

						if(rootScriptsNodes.size() > 0) {
							scriptNodesMap.put(new File(scriptName), rootScriptsNodes);
						}
					}
					String description = Application.getInstance().getString(
		    	    		ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "InstallScriptExecutionJob.remoteNodes.text"),
		    	    		"Execute root script on remote nodes");
					InstallScriptExecutionJob installScriptJob = new InstallScriptExecutionJob(description, description,1.0F, getRootScriptExecutor(), scriptNodesMap, false);
					installScriptJob.setProgressUI(getProgressUI());	
					rootScriptJobs.add(installScriptJob);
		    	  
		     } else {
			 	return super.populateRootScriptJobs(rootScripts);
			 }
	   }
	   return rootScriptJobs; 
	}	
	
	// Maps each root script to the expected nodes it has to run on
	private LinkedHashMap<File, List<String>> buildScriptNodesMap(OiifmIRootShInfo[] rootScripts, List<String> expectedNodes) {
		LinkedHashMap<File, List<String>>  scriptNodesMap = new LinkedHashMap<File, List<String>>();
		for(OiifmIRootShInfo script : rootScripts) {
			String scriptName = script.getRootShLocation();
			String[] nodes = script.getNodeList();
			if(nodes == null || nodes.length == 0) {
				logger.log(Level.INFO, "Node list for the script:[" + scriptName + "] is empty. So considering local node");			    
				String localNode = MachineInfo.getInstance().getLocalMachineName();
				nodes = new String[]{localNode};
			}						
			List<String> rootScriptsNodes = new ArrayList<String>();
			if(nodes != null) {
				rootScriptsNodes = new ArrayList<String>(Arrays.asList(nodes));
				
				//only these nodes will go along with the current script.
				List<String> nodesOnScriptToBeExecuted = new ArrayList<String>();
				for(String node : expectedNodes){
					if(StringUtils.containsIgnoreCase(rootScriptsNodes, node)){
						nodesOnScriptToBeExecuted.add(node);
					}
				}
				
				if(nodesOnScriptToBeExecuted.size() > 0) {
					scriptNodesMap.put(new File(scriptName), nodesOnScriptToBeExecuted);
				}				
			}
		}
		return scriptNodesMap;
	}

	/**
	 * Uses the HA home for HA_CONFIG or whenever the upgrade option is HA_UPGRADE, and the CRS
	 * home otherwise. The executor comes from RootScriptExecutor.getInstance with the bean's root
	 * configuration.
	 */
	@Override
	public ScriptExecutor<?> getRootScriptExecutor()
	{
		RootConfigurationSettings configurationSettings = setupBean.getRootConfigurationSettings();
		String home = null;
		if(setupBean.getInstallOption() == InstallOption.HA_CONFIG
			 || setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE) {
			home = setupBean.getHaInstallSettings().getOracleHome();
		} else {
			home = setupBean.getCrsInstallSettings().getOracleHome();
		}
		return RootScriptExecutor.getInstance(configurationSettings, home);
	}

    /**
     * Removes failed remote nodes from the cluster config and records the failed names with
     * ClusterSupport. Names not found in the config are skipped for removal but still recorded. A
     * null or empty list changes nothing.
     */
    public void updateConfig(List<String> failedNodeList) throws SetupDriverException{
	    ClusterConfig clusterData = getSetupBean().getCrsInstallSettings().getClusterConfig();
	    logger.info("Before node pruning: Selected Cluster Nodes = "+ clusterData.getPublicNodeNames(false));
	    logger.info("Remote nodes where remote node operation failed : "+failedNodeList);
	    if(failedNodeList != null && !failedNodeList.isEmpty() ) {
	    	
	    List<ClusterNode> failedClusterNodes = new ArrayList<ClusterNode>();	    
	    for (String failedNode : failedNodeList) {
	    	ClusterNode failedClusterNode = clusterData.getClusterNode(failedNode, false);
			if(failedClusterNode != null) {
			   failedClusterNodes.add(failedClusterNode);
			}
	     }
		
		if(!failedClusterNodes.isEmpty()) {
			logger.info("Removing remote nodes where the remote node operation failed.");
			clusterData.removeClusterNodes(failedClusterNodes);

			logger.info("Cluster nodes after removing bad nodes : "+ clusterData.getPublicNodeNames(false));
		}
		// use ClusterSupport to save failed Bad Nodes
		ClusterSupport.getInstance().addBadClusterNodes(failedNodeList);
	   }
	}
	
    public List<String> getNodeList() {
		return getSetupBean().getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
	}

	/**
	 * HA config and HA upgrade use haSetupDriver's session. Every other option builds the CRS
	 * session, with the same side effects on launch flags and installer options as getCRSDetails.
	 */
	@Override
	public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException{
		   SessionDetails sessionDetails=null;
			CRSSetupBean.InstallOption instOpt=setupBean.getInstallOption();
			CRSSetupBean.UpgradeOption upgdOpt=setupBean.getUpgradeOption();
			if(instOpt == CRSSetupBean.InstallOption.HA_CONFIG
				|| (instOpt == CRSSetupBean.InstallOption.UPGRADE &&
				     upgdOpt == CRSSetupBean.UpgradeOption.HA_UPGRADE))
			{
				sessionDetails=haSetupDriver.getSessionDetails();
			}
			else
			sessionDetails=getCRSDetails();
		return sessionDetails;			
	}
	
	  /**
	   * True for a silent run on a non-Windows host where root scripts are not executed
	   * automatically, or when the inherited isConfigDisabled reports true.
	   */
	  public boolean isSupressConfig()
	  {
	    boolean executeRootScript = getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
	    
	    return (((getSetupMode() == SetupMode.SILENT) && (!isWinPlatform) && (!executeRootScript)) || (isConfigDisabled()));
	  }
	  
	 
		/***
		 * Enumeration to contain options for batch execution prompt
		 */
		public enum BatchExecConfirmationPromptOption implements Option {
			EXECUTENOW,
			EXECUTELATER;
			@Override
			public String toString() {
				return  Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString(this);
			}

			public int toInt() {
				return this.ordinal();
			}
		}
		
		/***
		 * Sets the configured CRS nodes.
		 * @param crsConfiguredNodes
		 */
		protected void setCrsConfiguredNodes(List<String> crsConfiguredNodes) {
			this.crsConfiguredNodes = crsConfiguredNodes;
		}
		
		// Grid upgrade dry run
		public boolean isGridUpgDryRunMode(){
			return setupBean.getInstallOption() == InstallOption.UPGRADE &&
					setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE &&
					CommandLineArgumentHandler.getInstance().isArgumentPassed("dryRunForUpgrade");
		}

	  /**
	   * Job that moves the environment cache into the base directory given at construction. call
	   * marks itself in progress, relocates only when the path is non-empty and exists, and
	   * reports success either way. The path must be non-null because isEmpty is called on it.
	   */
	  class RelocateOBCacheJob extends Job implements Callable<Void>
	  {
	    private final String CLASS_NAME = RelocateOBCacheJob.class.getName();
	    private Logger logger = Logger.getLogger(CLASS_NAME);
	    private String oracleBaseLocation;

	    public RelocateOBCacheJob(String oracleBaseLocation) {
	      this.oracleBaseLocation = oracleBaseLocation;
	    }
	    /**
	     * The job returns itself as its own unit of work.
	     */
	    public Callable<?> getWork() {
	      return this;
	    }

	    public Void call()
	      throws Exception
	    {
	      logger.entering(this.CLASS_NAME, "call");

	      setStatus(Status.INPROGRESS);

	      File oraBase = null;
	      if(!oracleBaseLocation.isEmpty()) {
	        oraBase=new File(oracleBaseLocation);
	      }
	      logger.info("Relocating srvm cache to Oracle Base location.");
	      if(oraBase!=null && oraBase.exists()) {
	        CRSInfo.getInstance().relocateEnvironmentCache(oracleBaseLocation);
	      }
	      logger.info("Relocating srvm cache to Oracle Base completed.");
	      setStatus(Status.SUCCEEDED);

	      logger.exiting(this.CLASS_NAME, "call");
	      return null;
	    }
	  }
	  
	  /**
	   * Picks HA password parameters for HA config or HA upgrade and CRS parameters otherwise,
	   * passing beanValue through unchanged.
	   */
	  public Map<String, String> getPasswords(boolean beanValue) {
		  CRSSetupBean.InstallOption instOpt=getSetupBean().getInstallOption();
		  CRSSetupBean.UpgradeOption upgdOpt=getSetupBean().getUpgradeOption();
		  if(instOpt == CRSSetupBean.InstallOption.HA_CONFIG
			|| (instOpt == CRSSetupBean.InstallOption.UPGRADE &&
			    upgdOpt == CRSSetupBean.UpgradeOption.HA_UPGRADE)){
			  return CRSConfigToolsDriver.getHAPasswordParams(getSetupBean(), beanValue);
		  }
		  return CRSConfigToolsDriver.getCRSPasswordParams(getSetupBean(),
				beanValue);
	  }
	 }
