/*
 * Fills the CRS downgrade settings before the downgrade flow continues on a Windows or Linux
 * branch. execute marks the setup bean as a CRS downgrade, and on Windows it also turns on root
 * script execution. It then reads config params for the home named by ORACLE_HOME and derives the
 * node list, old grid home, its base and inventory version, a storage option with its disk group
 * or voting disk path, and the cluster name. The command-line values "nodes" and "oldHome" take
 * precedence over the params file. transition picks its route from the platform flag alone.
 */
package oracle.install.ivw.crs.action;

import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.ConfigWizardValidationHelper;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;

public class GridDowngradeStartAction extends DefaultAction
{
	private static Logger logger = Logger.getLogger(GridDowngradeStartAction.class.getName());
	
	/**
	 * Holds the params read by the most recent execute call, which replaces them on each run.
	 */
	private Properties configParamProperty;
	/**
	 * The platform is read once at class load and shared by execute's root-script choice and
	 * transition's route.
	 */
	private static final boolean isWindows = PlatformInfo.getInstance().isWindows();
	private static final Route SUCCESS_WINDOWS = new Route("successWindows");
	private static final Route SUCCESS_LINUX = new Route("successLinux");

	@Override
	public void execute(FlowContext flowContext)
	{
		// populate crsInstallBean
		CRSInstallSettings downgradeSettings =
			flowContext.getBean(CRSInstallSettings.class);
		CommandLineArgumentHandler cmdlineArgHandler = CommandLineArgumentHandler.getInstance();
		
		// mark the setup as a CRS downgrade
		CRSSetupBean setupBean = flowContext.getBean(CRSSetupBean.class);
		setupBean.setInstallOption(CRSSetupBean.InstallOption.DOWNGRADE);
		setupBean.setDowngradeOption(CRSSetupBean.DowngradeOption.CRS_DOWNGRADE);
		
		RootConfigurationSettings configSettings = flowContext.getBean(RootConfigurationSettings.class);
		if(isWindows)
			configSettings.setExecuteRootScript(true);
		
		// Any exception below is logged as a warning, so the settings keep whatever was populated
		// before the failure.
		try
		{
			String oldGridHome = null;
			
			ConfigWizardValidationHelper cfgWizardHelper = ConfigWizardValidationHelper.getInstance();
			String oracleHome = System.getenv("ORACLE_HOME");
			String asmDiskGroupName = null;
			
			configParamProperty = cfgWizardHelper.getConfigParams(oracleHome);
			
			// Without params only the install and downgrade options, plus the Windows root-script
			// flag, are set.
			if (configParamProperty != null)
			{
				String nodeList; 
				if (cmdlineArgHandler.isArgumentPassed("nodes"))
				{
					nodeList = cmdlineArgHandler.getArgumentValue("nodes");
				}
				else
				{
					nodeList = configParamProperty.getProperty("NODE_NAME_LIST");
				}
				
				// A value such as "n1,n2" becomes the list [n1, n2]; split does not trim the
				// entries.
				String nodes [] = nodeList.split(",");

				if (nodes.length > 0)
				{					
					downgradeSettings.setNodesSelectedForDowngrade(Arrays.asList(nodes));
				}
				logger.info("nodelist : "+downgradeSettings.getNodesSelectedForDowngrade());

				// populate  crsInstallSetting with the old grid home				
				if (cmdlineArgHandler.isArgumentPassed("oldHome"))
				{
					oldGridHome = cmdlineArgHandler.getArgumentValue("oldHome");
				}
				else
				{
					oldGridHome = configParamProperty.getProperty("OLD_CRS_HOME");
					
					logger.log(Level.INFO, "old crs home from crsconfig_param file is  " + oldGridHome);
				}
					
				// A null or empty old home leaves the stored value untouched; a non-empty one is
				// stored trimmed.
				if (oldGridHome != null && !oldGridHome.isEmpty())
				{
					downgradeSettings.setOldCRSHome(oldGridHome.trim());
				}
				
				logger.info("old grid home : "+downgradeSettings.getOldCRSHome());
				
				// The old home is read back from the settings, so the base and version lookups use
				// whatever home the settings hold at this point.
				String oldOB = OFAWrapper.getInstance().getBaseForLocation(downgradeSettings.getOldCRSHome());
				downgradeSettings.setOldOracleBase(oldOB);
				
				try
				{
					Version targetVersion = InventoryInfo.getInstance().getProductVersion(downgradeSettings.getOldCRSHome());
					
					downgradeSettings.setTargetVersion(targetVersion);
				}
				catch (InstallException ex)
				{
					logger.log(Level.WARNING, "Oracle home not found in inventory.", ex);
				}

				String strCrsLoc = CRSInfo.getInstance().getCRSHome();
				String strCrsVersion = CRSInfo.getInstance().getCRSActiveVersion();
				
				// The disk group is chosen in order: CDATA_BACKUP_DISK_GROUP, then
				// CDATA_DISK_GROUP (both select storage option 2), and finally the path of the
				// first voting disk of the active CRS home at its active version (option 4).
				asmDiskGroupName = configParamProperty.getProperty("CDATA_BACKUP_DISK_GROUP");
				
				if(asmDiskGroupName != null && !asmDiskGroupName.isEmpty())	
				{
					downgradeSettings.setStorageOption(2);
				}
				else
				{
					asmDiskGroupName = configParamProperty.getProperty("CDATA_DISK_GROUP");
					if(asmDiskGroupName != null && !asmDiskGroupName.isEmpty())	
					{
						downgradeSettings.setStorageOption(2);
					}
					else
					{
						VoteDiskInfo[] voteDiskInfo = null;
							
						ClusterInfo clusterInfo = null;
						
						try 
						{
							clusterInfo =  new ClusterInfo(strCrsLoc);
							
							voteDiskInfo = 
								clusterInfo.getVoteDiskLocations(
										oracle.ops.mgmt.cluster.Version.getVersion(strCrsVersion));
						} 
						catch (ConfigurationException e) 
						{
							logger.log (Level.INFO, "ConfigurationException while getting voting disk locations", e);
						} 
						catch (ClusterInfoException e) 
						{
							logger.log (Level.INFO, "ClusterInfoException while checking crs is configured", e);
						}

						if (voteDiskInfo != null && voteDiskInfo.length > 0)
						{
							asmDiskGroupName = voteDiskInfo[0].getPath();
							downgradeSettings.setStorageOption(4);
						}
					}
				}

				// The name is stored even when it is null.
				downgradeSettings.setAsmDiskGroupName(asmDiskGroupName);
				
				logger.log(Level.INFO, "Asm disk group name from crsconfig_param file is  " + asmDiskGroupName);
				
				String clustername = configParamProperty.getProperty("CLUSTER_NAME");
			
				// The cluster name is applied only when the key is present; the stored value is
				// trimmed, while the log shows it untrimmed.
				if (clustername != null)
				{
					setupBean.setClusterName(clustername.trim());
					
					logger.log(Level.INFO, "Cluster name from crsconfig_param file is  " + clustername);
				}
			}
			else
			{
				logger.log(Level.WARNING, "Unable to read the property file");
			}
		}
		catch (Exception ex)
		{
			logger.log(Level.WARNING, "InstallException while retrieving asm disk grooup name.", ex);
		}
	}

	@Override
	public Route transition(FlowContext flowContext)
	{
		// The route depends only on the platform and not on whether execute populated anything.
		return isWindows? SUCCESS_WINDOWS : SUCCESS_LINUX;
	}

}
