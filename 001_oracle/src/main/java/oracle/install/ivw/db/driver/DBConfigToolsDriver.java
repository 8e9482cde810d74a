package oracle.install.ivw.db.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.config.common.MTSHelper;
import oracle.install.config.common.NETCAHelperV2;
import oracle.install.config.db.DBCAHelper;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.cluster.winsecurity.OracleHomeType;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.action.DBConfigToolsAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.job.DBRootScriptJob;
import oracle.install.ivw.db.driver.job.DBSetupJob;
import oracle.install.lcm.api.Inputs;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.InstallUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * DBConfigToolsDriver class represents the Oracle Database specific ConfigToolsDriver
 * implementation.
 *
 */
public class DBConfigToolsDriver {
    /**
     * Logger for the class
     */
    private static Logger logger = Logger.getLogger(DBConfigToolsDriver.class.getName());

    // Top level component name
    private static String topComponent = "oracle.server";
    
    // HTTP port range
    private static final int DBE_HTTP_MINPORT = 5500;
    private static final int DBE_HTTP_MAXPORT = 5599;
    
    // Global variable name holding the selected install option
    public static final String DB_INSTALL_OPTION_VAR_NAME = "oracle_install_db_InstallOption";
    
    /**
     * This is read once at class load. Boolean.parseBoolean gives true only for "true" in any
     * case, so a missing property disables root script execution.
     */
    private static final boolean executeRootScriptEnabledProperty = 
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.configTools.rootScriptExecution"));
           
    // DBSetupBean instance                           
    private DBSetupBean setupBean;
    
    /**
     * Constructor for instantiating DBConfigToolsDriver class
     * 
     * @param setupBean
     */
    public DBConfigToolsDriver(DBSetupBean setupBean) {
        this.setupBean = setupBean;
    }

    /**
     * This method return CompositeJob object, which is used to run all
     * DerivedConfigTools Specific Job.
     * 
     * @return CompositeJob
     * @throws SetupDriverException
     */
    public CompositeJob prepareJob() throws SetupDriverException {

        // Show log location on the screen
        ConfigToolsHelper.showLogLocation();
        CompositeJob job = new CompositeJob();
        
        // Read DB related information from global variable.
        Inputs inputs = InstallManager.getInputs();
        // The install option is read back from the product variables of this Oracle home under
        // "oracle.server". getDBDetails stores it under the same variable name.
        String xml = inputs.getProductVariablesXml(
                setupBean.getDBInstallSettings().getOracleHome(), "oracle.server");
        String installOptionStr = inputs.getProductVariableValue(xml, DB_INSTALL_OPTION_VAR_NAME);
        
        if (installOptionStr!= null && !installOptionStr.isEmpty()) {
            logger.info("Install option from global vars: " + installOptionStr);
            DBInstallSettings.InstallOption installOption = null;
            try {
                // valueOf rejects any text that is not an exact constant name. The exception is
                // logged and installOption stays null, so no job is added.
                installOption = DBInstallSettings.InstallOption.valueOf(installOptionStr);
            }
            catch (Exception e) {
                logger.log(Level.SEVERE, "Could not determine the install option.", e);
            }
            
            if (installOption != null) {
                // Parameter to supress configuration in root script page(@see DBRootScriptJob)
                boolean supressConfig = false;
                
                // Only INSTALL_DB_AND_CONFIG produces jobs. Every other option leaves the
                // composite empty, which leads to the error and shutdown below.
                switch (installOption) {
                case INSTALL_DB_AND_CONFIG:
                    // Add rootScript job only if rootScriptExecution property is enabled
                    // and the root script is required.
                    if (executeRootScriptEnabledProperty) {
                        // The root script job is added before the config job, so the scripts come
                        // ahead of the configuration assistants.
                        boolean rootScriptReq = DBConfigToolsAction.isRootScriptRequired(setupBean);
                        if (rootScriptReq) {
                            DBRootScriptJob rootScriptJob = getDBRootScriptJob(supressConfig);
                            if (rootScriptJob != null) {
                                job.add(rootScriptJob);
                            }
                        }
                    } 
                    ConfigJob configJob = getDBConfigJob();
                    job.add(configJob);
                    break;

                default:
                    break;
                }
                
            }
            
        }
         
        // An empty composite means nothing is pending. The user is advised, and the application
        // shuts down with FAILURE.
        if( job.getJobs().isEmpty()) {
           ExceptionManager.advise(
                             new DefaultErrorMessage(
                             CommonErrorCode.CONFIG_TOOLS_COMMON_NO_TOOLS_PENDING, new Object[0]));
           Application application = Application.getInstance();
           application.shutdown(Application.CommonExitStatus.FAILURE);
        }
        
        return job;
    }

    /**
     * This method returns the Config Assistants job needed to be run during
     * installation with Config tools.
     * 
     * @return ConfigJob
     */
    private ConfigJob getDBConfigJob() {
        String oraHomePath = setupBean.getDBInstallSettings().getOracleHome();
        // The config job weighs 0.2 of the progress, against 0.3 for the root script job.
        ConfigJob configJob = new ConfigJob("Config", 0.2f, oraHomePath, topComponent);

        // Prepare and set DB password params
        setDBPasswordParams(configJob);

        return configJob;
    }

    
    
    /**
     * This flattens the per-component maps into one map, and a later component's value wins on a
     * duplicate key. determineTransientParams fills only topComponent, so there is one source map.
     */
    public static Map<String, String> getPasswordParams(DBSetupBean setupBean, boolean beanValue) {
    	Map<String,String> passwordParams = new HashMap<String,String>();
    	Map<String, Map<String, String>> transParams = determineTransientParams(setupBean, beanValue);
    	if(transParams != null) {
	        for (Map<String, String> values : transParams.values()) {
	            if (values != null) {
	                for (Map.Entry<String, String> entry : values.entrySet()) {
	                	passwordParams.put(entry.getKey(), entry.getValue());
	                }
	            }
	        }
    	}
        return passwordParams;
    }
    
    /**
     * Helper method to determine transient parameters for this setup
     * 
     * @param setupBean
     * @param beanValue 
     * 
     * @return
     */
    private static Map<String, Map<String, String>> determineTransientParams(DBSetupBean setupBean, boolean beanValue) {
        // Passwords are merged in order from DBCA, then NETCA, then MTS, all under the single
        // top-level component key.
        Map<String, Map<String, String>> transParams = new HashMap<String, Map<String, String>>();
        Map<String, String> passwordParams = new HashMap<String, String>();
        
        // Password params from DBCAHelper
        Map<String, String> asmPasswordParams = DBCAHelper.getPasswordParams(setupBean, beanValue);
        ConfigToolsHelper.addNonEmptyPasswords(passwordParams, asmPasswordParams);
        
        // Password params from NETCAHelper
        Map<String, String> netcaPasswordParams = NETCAHelperV2.getPasswordParams(setupBean.getWindowsSecureOptionSettings(), beanValue);
        ConfigToolsHelper.addNonEmptyPasswords(passwordParams, netcaPasswordParams);

        // Password params from MTSHelper
        Map<String, String> mtsPasswordParams = MTSHelper.getPasswordParams(setupBean.getWindowsSecureOptionSettings(), beanValue);
        ConfigToolsHelper.addNonEmptyPasswords(passwordParams, mtsPasswordParams);
        // Register the password params under the top level component
        transParams.put(topComponent, passwordParams);
        
        return transParams;

    }

    /**
     * Helper method to determine password parameters and set it on the config
     * job.
     * 
     * @param configJob
     */
    private void setDBPasswordParams(ConfigJob configJob) {
    	// The config job always builds its passwords with beanValue true.
    	boolean beanValue = true;
        Map<String, Map<String, String>> transParams = determineTransientParams(setupBean, beanValue);      
        configJob.setTransientParametersMap(transParams);
    }

    /**
     * This method returns the root script job needed to run before config job
     * during installation.
     * 
     * @param supressConfig
     * 
     * @return The setup job responsible to run the root scripts.
     */
    private DBConfigToolsRootScriptJob getDBRootScriptJob(boolean supressConfig) {
        SetupJob setupJob = null;
        // Session details are built for a single node.
        boolean multinode = false;
        try {
                // Prepare the SessionDetails 
                setupJob = new DBSetupJob(getDBDetails(multinode));
            
            
        } catch (SetupDriverException e) {
            // If session details fail, the error is logged and the method returns null. prepareJob
            // then adds no root script job.
            logger.log(Level.SEVERE, "Could not create the setup job.", e);
        }

        if (setupJob != null) {
            boolean executeRootScript = false;
            String desc = null;
            Application application = Application.getInstance();

            executeRootScript = setupBean.getRootConfigurationSettings().isExecuteRootScript();
            desc = application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, 
                                                            "rootScriptJob.text"),
                                        "Run Root Scripts", new Object[] { setupJob.getDescription() });
            
          
            String customRootScriptMessage = "";
            if (supressConfig) {
               Resource resource = application.getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
               String prefix = "";
               // The prefix keeps a space between any earlier text and the suppression note. When
               // supressConfig is false, the message stays empty.
               if (!customRootScriptMessage.trim().isEmpty())
                   prefix = " ";
               customRootScriptMessage = customRootScriptMessage + prefix +
                       resource.getString("DBConfigToolsDriver.configToolsSupressed.text",
                                          "After the successful root script operation, proceed to re-run the same 'runInstaller -executeConfigTools' command.",
                                          new Object[0]);
            }
            
            DBConfigToolsRootScriptJob rootScriptJob = 
                new DBConfigToolsRootScriptJob(setupJob, desc, executeRootScript, setupBean, customRootScriptMessage);
            rootScriptJob.setWeightage(0.3f);
            return rootScriptJob;
        }

        return null;
    }

    /**
     * This method returns the SessionDetails containing all the 
     * parameters needed for this installation.
     *
     * @return SessionDetails.
     *
     * @throws SetupDriverException.
     */
    protected SessionDetails getDBDetails(Boolean multinodeSetup) 
    		throws SetupDriverException {
    	SessionDetails sessionDetails = null;
        
    	try {
            // Create Session Params Map 
    		// Create temp map
            HashMap<String, Object> submitDBMap = new HashMap<String, Object>();
               
			// Store bean in string map
            BeanStoreUtils.storeAsStringMap( submitDBMap, new Object[] { setupBean });

    		// Put all ConfigHelper variables into the map.
    		ConfigHelper.populateConfigMap(submitDBMap);
    		// The root script execution option is only set on non-Windows platforms.
    		if(!PlatformInfo.getInstance().isWindows()) {
    			// The value is stored as the string "true" or "false", like the other map entries.
    			submitDBMap.put("oracle_install_rootConfiguration_ExecuteRootScript", 
	                String.valueOf(setupBean.getRootConfigurationSettings().isExecuteRootScript()));
    		}
    		
    		String version = InstallConstants.VERSION.toString();
			// TOPLEVEL_COMPONENT is a name and version pair taken from InstallConstants.VERSION.
			submitDBMap.put("TOPLEVEL_COMPONENT", new String[] {"oracle.server", version});
			submitDBMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
			submitDBMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());
			
			//Remove inventrory location and unix group name if inventory pointer already exists
			
			if(InventoryInfo.getInstance().isInventoryExist()){
				// These removals must come after storeAsStringMap and populateConfigMap, otherwise
				// those calls would put the keys back.
				submitDBMap.remove("INVENTORY_LOCATION");
				submitDBMap.remove("UNIX_GROUP_NAME");
			}
			submitDBMap.put("oracle_install_HomeType", OracleHomeType.Database.toString());			
			submitDBMap.put("oracle_install_isHostExadata", MachineInfo.getInstance().isHostExadata());
			submitDBMap.put("oracle_install_db_SkipPathUpdate", String.valueOf(Application.isCommandLineSwitchEnabled("-skipPathUpdate"))); 

            // Set the ORACLE_HOSTNAME environment variable if installing db config desktop 
            DBInstallSettings dbBean = setupBean.getDBInstallSettings();
            if ((dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) 
            		&& (dbBean.getSelectedSystemClass() == DBInstallSettings.SystemClass.DESKTOP_CLASS)) {
            		// An ORACLE_HOSTNAME already in the environment is never overwritten.
            		if(System.getenv("ORACLE_HOSTNAME") == null)
            			PlatformInfo.getInstance().setEnv("ORACLE_HOSTNAME", setupBean.getOracleHostName());            	
            }
            
            // Record whether HA or CRS is configured
            submitDBMap.put("oracle_install_db_isHAOrCRSConfigured", (CRSInfo.getInstance().isCRSConfigured() 
            				|| CRSInfo.getInstance().isHAConfigured()));
            
            InstallUtil.setOption("oracle.installer.force",Boolean.TRUE.toString());
            
            // setting global system properties for install only in case of BASIC INSTALL AND CONFIG
            if (!setupBean.getDBInstallSettings().isAdvancedInstall() &&
                (setupBean.getDBInstallSettings().getSelectedInstallOption() == 
                 DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG)) {
                
                setGlobalSystemProperties();
            }
            
            // prepareJob parses this text with valueOf, so it must be the constant's name. The
            // selected install option must be non-null here.
            submitDBMap.put(DB_INSTALL_OPTION_VAR_NAME, setupBean.getDBInstallSettings().getSelectedInstallOption().toString());
		  // Double quotes are added before and after the CSI number value
		    Object csiNumber = submitDBMap.get("s_csiNumber");
		    if(csiNumber != null) {
		    	// The CSI number is wrapped in quotes, so 12345 becomes "12345" with the quote
		    	// characters included.
		    	submitDBMap.put("s_csiNumber", "\"" + csiNumber + "\"");
		    }
            
            // Create SessionDetails
            sessionDetails = new SessionDetails("db", 
                                                submitDBMap);
    	}
    	catch(Exception e) {
    		// Any failure is wrapped as SetupDriverException. getDBRootScriptJob catches it.
    		throw new SetupDriverException(e);
    	}
    	return sessionDetails;
    }

    /**
     * Util to set the DB sytem properties used by the configuration
     * assistants for a basic install and config.
     */
    private void setGlobalSystemProperties() {
        // These are JVM-wide system properties and stay set for the rest of the process. They are
        // written only for a basic install-and-config.
        System.setProperty("oracle.assistants.server.absoluteMemory", 
                           String.valueOf(setupBean.getDBInstallSettings().getAllocatedMemory()));
        System.setProperty("oracle.assistants.server.autoMemoryOption", 
                           String.valueOf(setupBean.getDBInstallSettings().getAutoMemoryOptionSelection()));
        System.setProperty("oracle.server.cfgType", 
                           setupBean.getDBInstallSettings().getConfigurationTypeReturned());
        System.setProperty("oracle.assistants.server.sid", 
                           setupBean.getDBInstallSettings().getDb_SID());
        System.setProperty("oracle.assistants.server.gdbname", 
                           setupBean.getDBInstallSettings().getGlobalDBName());
        System.setProperty("oracle.server.createtype", "-createDatabase");
        System.setProperty("oracle.sysman.server.EMConfigureOption", "");
        System.setProperty("oracle.sysman.server.EMConfigureOption", "LOCAL");
        System.setProperty("oracle.server.isASM", "no");
        System.setProperty("s_isASM", "false");
        System.setProperty("oracle.assistants.server.dbfLocation", setupBean.getDBInstallSettings().getOraDataLocation());
    }
    
    /**
     * Inner class to handle DBconfigTools ROOT SCRIPT EXECUTION.
     */
    public class DBConfigToolsRootScriptJob extends DBRootScriptJob {
        
        // List of nodes on which the rootScript will get executed, values can be machine names or IP address
        private List<String> nodes;

        public DBConfigToolsRootScriptJob(SetupJob setupJob, String description, boolean executeScripts, 
                DBSetupBean setupBean, String customRootScriptMessage) {
            super(setupJob, description, executeScripts, setupBean, customRootScriptMessage);
            nodes = new ArrayList<String>();
            // This constructor targets only the local machine.
            nodes.add(MachineInfo.getInstance().getLocalMachineName());


        }
        
        public DBConfigToolsRootScriptJob(SetupJob setupJob, String description, boolean executeScripts, 
                                          DBSetupBean setupBean, String customRootScriptMessage, List<String> nodes) {
            
            super(setupJob, description, executeScripts, setupBean, customRootScriptMessage);
            // The caller's list is kept as given, not copied, so later changes to it affect
            // getRootScripts. A null list makes getRootScripts throw.
            this.nodes = nodes;
        }
        
        @Override
        public OiifmIRootShInfo[] getRootScripts() {

            List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
            
            String oracleHome = getSetupBean().getDBInstallSettings()
                                              .getOracleHome();
            // There is a single root.sh entry in the Oracle home, run on every node in the list.
            String scriptName = oracleHome + File.separator + 
                                "root.sh";
             rootScripts.add(new OiifmRootShInfo(scriptName, 
                                                 nodes.toArray(new String[] { })));

            return rootScripts.toArray(
                new OiifmIRootShInfo[] { });
        
        }
 
    }
}
