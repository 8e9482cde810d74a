/*
 * Drives a cluster configuration session in three stages: load() sets system properties and the
 * environment, and fills the setup bean from the inventory and any cluster stack already
 * configured; prepareJob() rebuilds the inherited job list into wizard jobs; setup() runs those
 * jobs one after another. The central step is WizardSetupJob, which calls performWizardSetup. That
 * method merges product, session, parameter-template and command-line variables into %name%
 * placeholders, instantiates the parameter and root configuration files, and copies them to the
 * other nodes. The setup bean inherited from the parent driver is the shared state: load()
 * preloads it, prepareJob() reads it to choose between the HA and cluster job chains, and the jobs
 * receive it.
 */
package oracle.install.ivw.crs.driver;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.PrintStreamRedirector;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.OUITimeLogHandler;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SRVMInstallExceptionHandler;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.util.CRSPilotConfigToolsManager;
import oracle.install.ivw.crs.validator.ConfigWizardValidationHelper;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.InstallUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PathInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;

public class CRSConfigDriver
    extends CRSSetupDriver
{
    /**
     * Keys of the OS group entries in the oracle.crs product variables map. performWizardSetup
     * turns each key into a lowercase %name% placeholder, for example %oracle_install_osasm%.
     * PreloadRequiredBeanProperties copies their values into the ASM settings.
     */
    private static final String OSOPER = "oracle_install_OSOPER";
    private static final String OSDBA = "oracle_install_OSDBA";
    private static final String OSASM = "oracle_install_OSASM";

    /**
     * Adds wizard flags to the parent's session details. HAConfig is set to false and Wizard to
     * true. An upgrade adds the " -upgrade " argument string for gridconfig.bat. A management
     * database spfile value sets the CDB entry to false. The entries go into the map taken from
     * getVariableMap of the session that is returned.
     */
    protected SessionDetails getCRSDetails() throws SetupDriverException
    {
        SessionDetails sessionDetails = super.getCRSDetails();
        HashMap varMap = sessionDetails.getVariableMap();
        // Need to set the below HAConfig flag so that we know the setup is for
        // grid config tool and also its a fresh install.
        varMap.put("oracle_install_crs_HAConfig", "false");
        // set the silent flag which is used in paramtemplate file
        varMap.put("oracle_install_crs_Wizard", "true");

        CRSSetupBean bean = getSetupBean();
        if (bean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
            /**
             * If it's an upgrade flow, then need to pass an
             * additional argument to the gridconfig.bat on Windows, so setting
             * this var to call the gridconfig.bat with -upgrade flag.
             */
            varMap.put("s_upgradeFlagForGridconfigBat", " -upgrade ");
        }

        /**
         * When an spfile is given for the management database, it is not
         * created as a CDB.
         */
        String spFileValue = InstallHelper.getValue("oracle_install_crs_MgmtDB_Spfile");
        // Only a value with non-blank text counts: null, "" or "   " leave the CDB entry
        // untouched.
        if(spFileValue!=null && spFileValue.trim().length()>0) {
           varMap.put("oracle_install_crs_MgmtDB_CDB", "false");
        }
        return sessionDetails;
    }

    /**
     * Builds the placeholder map used to instantiate the parameter file and the root
     * configuration. For a multi-node home that is not shared, it then pushes the generated files,
     * root macros, libraries, inventory ConfigXML and the response file to the other nodes. Keys
     * are lowercase names wrapped in percent signs. Later sources overwrite earlier ones: product
     * variables, then session variables, then command-line name=value arguments.
     * Parameter-template variables only fill keys that are still missing. The method ends by
     * recording the install option name in the product variables xml.
     */
    public static void performWizardSetup(OUISetupDriver ouiSetupDriver,
                                          CRSSetupBean setupBean,
                                          SessionDetails session, List<String> nodes,
                                          boolean isSharedHome,
                                          HASetupDriver haSetupDriver) throws Exception {
        // Because && binds tighter than ||, this holds for HA_CONFIG, or for UPGRADE together with
        // HA_UPGRADE. In those cases the passed session is replaced by the HA driver's session, so
        // every later step, including the home used, comes from that session.
        if (setupBean.getInstallOption()==CRSSetupBean.InstallOption.HA_CONFIG ||
            setupBean.getInstallOption()==CRSSetupBean.InstallOption.UPGRADE &&
            setupBean.getUpgradeOption()==CRSSetupBean.UpgradeOption.HA_UPGRADE) {
            // we need to change the sessiondetails for HA specific
            // installations
            session = haSetupDriver.getSessionDetails();
            HashMap varMap = session.getVariableMap();
            // Need to set the below HAConfig flag so that we know the setup is
            // for grid config tool and also its a fresh install.
            varMap.put("oracle_install_crs_Wizard", "true");
            varMap.put("oracle_install_crs_HAConfig", "true");
            varMap.put("oracle_install_9iRACPresent", "false");
            varMap.put("oracle_install_crs_isRolling", "false");
            varMap.put("CRS_ADDNODE", "false");

            // This overrides the isRolling value written just above, so the order of these puts
            // decides the final value.
            if (setupBean.getInstallOption()==CRSSetupBean.InstallOption.UPGRADE) {
                // For crs upgrade case - if its windows need to set the
                // variable so that the -upgrade flag is enabled for
                // gridconfig.bat invocation
                varMap.put("s_upgradeFlagForGridconfigBat", " -upgrade ");
                // HA upgrade is marked as rolling
                varMap.put("oracle_install_crs_isRolling", "true");
            }
        }
        // All files below are resolved against this home, taken from whichever session was
        // selected above.
        String home = session.getOHLoc();

        ConfigWizardValidationHelper helper = ConfigWizardValidationHelper.getInstance();
        // Keys are stored as lowercase %name% strings. Session entries keep their own object
        // values, with null mapped to an empty string.
        Map<Object, Object> variableMap = new HashMap<Object, Object>();

        /*
          Add the OS group product variables of oracle.crs
         */
        String xml = InstallManager.getInputs().getProductVariablesXml(home, "oracle.crs");
        if (InstallUtil.isFileExists(xml)) {
            /*
             * Update the below values in the Configuration file (silent file)
             * from the components-product_variables.xml file
             */
            Map<String, String> prodVars =
                InstallManager.getInputs().getProductVariables(xml);
            if (!CollectionUtil.isEmpty(prodVars)) {
                // Each key is looked up with its exact case in prodVars but stored lowercase; for
                // example oracle_install_OSDBA becomes %oracle_install_osdba%. A missing entry
                // stores null as the value.
                String[] crsVars =
                    new String[] { OSASM, OSDBA, OSOPER };
                for (String var : crsVars) {
                    variableMap.put("%" + var.toLowerCase() + "%", prodVars.get(var));
                }
            }
        }
        //Add the session variables
        Iterator<Map.Entry<String, Object>> i = session.getVariableMap().entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = i.next();
            String key = "%" + ((String) e.getKey()).toLowerCase() + "%";
            variableMap.put(key, (e.getValue() == null) ? "" : e.getValue());
        }
        /*
          Also add the component variables from the paramtemplate file that are not yet set
         */
        List<String> componentVarsFromParamFile =
            helper.getCompVarsFromParamTemplateFile(home);
        // Each template entry must be longer than two characters once trimmed. Its first and last
        // characters are stripped to get the component variable name, so a five-character entry
        // yields a three-character name. Entries already present in their given or lowercase form
        // are skipped, so the inventory lookup under oracle.has.crs only fills gaps.
        for (String var : componentVarsFromParamFile) {
            if (var != null) {
                var = var.trim();
                if (var.trim().length() > 2 && !variableMap.containsKey(var) &&
                    (!variableMap.containsKey(var.toLowerCase()))) {
                    String compVar = var.substring(1, var.length() - 1);
                    String value =
                        InstallManager.getInventory().getComponentVariableValue(home,
                                                           "oracle.has.crs",
                                                           compVar);
                    variableMap.put(var.toLowerCase(), (value == null) ? "" : value);
                }
            }
        }

        // Command-line arguments are applied last, so they override every earlier source. Only
        // arguments that contain '=' are used, and the split is at the first '='. For example
        // NAME=/a=b gives key %name% and value /a=b. Switches without '=' are ignored.
        List<String> args = Application.getInstance().getArguments();
        for (int k = 0; k < args.size(); k++) {
            int l = args.get(k).indexOf("=");
            if (l != -1) {
                String key = "%" + args.get(k).substring(0, l).toLowerCase() + "%";
                String value = args.get(k).substring(l + 1);
                variableMap.put(key, value);
            }
        }

        helper.instantiateConfigParams(home, variableMap);

        // The existing additional-params file under the home is moved, on the given nodes, to the
        // same path with a timestamp and .bak appended. This keeps the file from a previous run
        // instead of leaving it in place.
        File crsconfigAddParamsFile =
            new File(home, CRSConstants.CRSconfigAddParamsFilePath);
        
        // Backup previous rsp file
        FunctionsUtil.moveFileOnNodes(crsconfigAddParamsFile,
                                      new File(home, CRSConstants.CRSconfigAddParamsFilePath + 
                                      FunctionsUtil.getTimeStamp() + ".bak"),
                                      nodes);
        
        // The root configuration is instantiated from the same merged map. On platforms other than
        // Windows, the generated root script is then adjusted by updateSilentFlagInRootScript.
        helper.instantiateRootConfig(home, variableMap);

        // Removing SILENT=TRUE after instantiateRootConfig
        if (!PlatformInfo.getInstance().isWindows()) {
            WizardHelper.getInstance().updateSilentFlagInRootScript(home);
        }

        // True only for two or more nodes. A null or single-entry list, such as [n1], gives false
        // and skips all remote copying below.
        boolean multinodeSetup = (nodes != null && nodes.size() > 1 ? true : false);

        // We use wizard ConfigMethod only when it is not shared home
        if (multinodeSetup && !isSharedHome) {
            // Copies the instantiated parameter file and root configuration to the listed nodes.
            // With a shared home this whole branch is skipped and nothing is copied.
            helper.copyConfigParamsToNodes(home, nodes);
            helper.copyRootConfigToNodes(home, nodes);
            // Copy root macros file
            if (!PlatformInfo.getInstance().isWindows()) {
                ClusterCmd clusterCmd = new ClusterCmd();
                clusterCmd.copyFileToNodes(new File(home, InstallConstants.ROOT_MACROS_LOCATION).getAbsolutePath(),
                                           nodes.toArray(new String[0]));

            }
            /*
             * Set mode for oracm and other library files
             */
            if (PlatformInfo.getInstance().isLinux()) {
                // copyORACMLibraries runs only on Linux. On Windows, moveRACONDll receives false
                // as its last argument, because multinodeSetup is always true inside this branch.
                helper.copyORACMLibraries(home, nodes);
            }
            if (PlatformInfo.getInstance().isWindows()) {
                WizardHelper.getInstance().moveRACONDll(home, nodes, !multinodeSetup);
            }
            /**
             * Copy the contents of the home's inventory/ContentsXML/ConfigXML
             * to the same location on the remote nodes.
             */
            // Back up ConfigXML dir on all the nodes
            String invXmlDir = home + File.separator + INVENTORY + File.separator + "ContentsXML" + File.separator;
            // On each remote node, ConfigXML is moved to a sibling named with this timestamp, for
            // example ConfigXML_<stamp>.bkp, before the local directory is pushed. The remote
            // originals are therefore kept aside rather than overwritten.
            String configXmlLoc = invXmlDir + "ConfigXML";
            String timestamp = FunctionsUtil.getTimeStamp();
            String backupLoc = invXmlDir + "ConfigXML" + "_" + timestamp + ".bkp";

            // isLocalHost excludes the local host. A failed backup is logged as a warning and the
            // loop goes on with the next node, so one failing node does not stop the others.
            List<String> remoteNodes = new ArrayList<String>();
            for (String node : nodes) {
                if (!MachineInfo.getInstance().isLocalHost(node)) {
                    remoteNodes.add(node);
                    ClusterCmd clusterCmd = new ClusterCmd();
                    try {
                        clusterCmd.moveFilesOnNode(node, configXmlLoc, backupLoc);
                    } catch (ClusterException e) {
                        logger.log(Level.WARNING,
                                   "Could not backup the config xml files from node: " + node, e);
                    }
                }
            }

            // A copy failure only logs a warning and performWizardSetup continues, so a partial
            // copy does not fail the job.
            ClusterCmd clusterCmd = new ClusterCmd();
            if (!remoteNodes.isEmpty()) {
                try {
                    clusterCmd.copyDirToNodes(remoteNodes.toArray(new String[0]), configXmlLoc, true);
                } catch (Exception e) {
                    logger.log(Level.WARNING,
                               "Could not copy the config xml files to some of the remote nodes.",
                               e);
                }
            } else {
                logger.log(Level.WARNING,
                           "Could not copy the config xml files to the remote nodes, as no remote nodes were detected.");
            }

            /**
             * Copy the response file of this session to the remote nodes
             */
            String responseFilePath =
                home + File.separator + InstallConstants.RESPONSE_FILE_PATH + File.separator + "grid_"+timestamp+".rsp";

            // The response file name reuses the timestamp taken for the ConfigXML backup, giving
            // grid_<stamp>.rsp in the home's response file directory. The file is copied only if a
            // file with exactly that name exists. The missing-file, no-remote-node and
            // copy-failure cases each only log a warning.
            if (new File(responseFilePath).exists()) {
                if (!remoteNodes.isEmpty()) {
                    try {
                        clusterCmd.copyFileToNodes(responseFilePath,
                                                   remoteNodes.toArray(new String[0]));
                    } catch (Exception e) {
                        logger.log(Level.WARNING,
                                   "Could not copy the response file " + responseFilePath +
                                   " to some of the remote nodes.", e);
                    }
                } else {
                    logger.log(Level.WARNING,
                               "Could not copy the response file " + responseFilePath +
                               " to the remote nodes, as no remote nodes were detected.");
                }
            } else {
                logger.log(Level.WARNING,
                           "Could not copy the response file to the remote nodes, as the response file " +
                           responseFilePath + " does not exist.");
            }
        } else if (PlatformInfo.getInstance().isWindows() &&
            setupBean.getInstallOption() != CRSSetupBean.InstallOption.HA_CONFIG) {
            /**
             * Here, we are not sure if it's a clean rac install or not,
             * otherwise we would have executed it inside previously if calling
             * loop
             */
            WizardHelper.getInstance().moveRACONDll(home, null, true);

        }
        // After the instantiations is over update the install option into xml file so
        // that add-on can just look up the flag
        Map<String, String> newVars = new HashMap<String, String>();
        // The install option enum name, for example UPGRADE, is written to the same product
        // variables xml path computed at the start. That path is used here even when the existence
        // check earlier found no file.
        newVars.put("oracle_install_crs_InstallOption", setupBean.getInstallOption().name());
        ouiSetupDriver.updateGlobalVars(xml, newVars);
    }

    /**
     * Job that takes the place of the inherited SetupJob in the composite job and runs
     * performWizardSetup for its node list. prepareJob sets the nodes and the upgrade flag before
     * setup() calls the job. getRootScripts derives the root script from those two fields.
     */
    protected class WizardSetupJob
        extends SetupJob {
        /**
         * Nodes passed to performWizardSetup and used as the targets of the root script; null
         * until setNodes is called.
         */
        private List<String> nodes;
        /**
         * On platforms other than Windows, true selects rootupgrade.sh instead of root.sh; the
         * default is false.
         */
        private boolean upgrade;
                
        /**
         * Returns the job itself, so a runner that calls getWork().call() ends up in this class's
         * call().
         */
        public Callable<Void> getWork() {
                return this;
        }

        /**
         * Uses a fixed weight of 0.1 and takes the session details and the multi-node and
         * shared-home flags from the given job. The session variable map is then rewritten through
         * the mapping properties file. If that rewrite throws an IOException, the message is
         * logged at INFO and the untransformed map stays in place.
         */
        public WizardSetupJob(SetupJob setupJob) {
            super("wizard", "Generate configuration file", 0.1f,
                  setupJob.getSessionDetails(),
                  setupJob.isMultinodeSetup(), setupJob.isSharedHome());
                /*
                      Transforming oui variables map to new key value pairs
                       */
                HashMap<String, Object> varMap = getSessionDetails().getVariableMap();
                try {
                    getSessionDetails().setVariableMap(DriverHelper.transform(varMap,CRSConfigDriver.CONFIG_VAR_MAPPING_FILE));
                } catch (IOException e) {
                    logger.log(Level.INFO,e.getMessage());
                }
                removeAll();
        }

        /**
         * Marks the job in progress and runs performWizardSetup with the outer driver, its setup
         * bean and its HA driver, then marks success. An exception skips the success status and
         * propagates; setup() passes it to handleException.
         */
        public Void call() throws Exception {
            setStatus(Status.INPROGRESS);
            //here we assume the user has already populated all data needed
            performWizardSetup(CRSConfigDriver.this, CRSConfigDriver.this.getSetupBean(), getSessionDetails(), nodes,
                               isSharedHome(), haSetupDriver);
            setStatus(Status.SUCCEEDED);
            return null;
        }

        /**
         * Builds one root script entry that targets every node in the list. The script is
         * gridconfig.bat on Windows; elsewhere it is rootupgrade.sh for an upgrade and root.sh
         * otherwise, under the session's home. For example, home /u01/grid with upgrade false on
         * Linux gives /u01/grid/root.sh. setNodes must have been called first, because nodes is
         * converted to an array here.
         */
        public OiifmIRootShInfo[] getRootScripts() {
            List<OiifmIRootShInfo> rootScripts =
                new ArrayList<OiifmIRootShInfo>();
            String OH = getSessionDetails().getOHLoc();
            String[] nodesArr = nodes.toArray(new String[0]);
            String rootScriptName = "";
            if (PlatformInfo.getInstance().isWindows()) {
                rootScriptName = "gridconfig.bat";
            } else {
                rootScriptName = upgrade ? "rootupgrade.sh" : "root.sh";
            }
            rootScripts.add(new OiifmRootShInfo(OH + File.separator +
                                                rootScriptName, nodesArr));
            return rootScripts.toArray(new OiifmIRootShInfo[0]);
        }

        public void setNodes(List<String> nodes) {
             this.nodes = nodes;
         }
        
        
        /**
         * called to pass flag to indicate upgrade or not
         */
        public void setUpgrade(boolean isUpgrade)
        {
            this.upgrade = isUpgrade;
        }
    }

    private static final Logger logger =
        Logger.getLogger(CRSConfigDriver.class.getName());
    
    /**
     * These flags are read once when the class loads, so later changes to the properties are not
     * seen. Boolean.getBoolean is true only when the named system property equals "true", ignoring
     * case.
     */
    private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
    private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");
    
    /**
     * Classpath resource that WizardSetupJob passes to DriverHelper.transform to rewrite session
     * variable names.
     */
    public static final String CONFIG_VAR_MAPPING_FILE = "/oracle/install/ivw/crs/resource/crsconfigwizard_map.properties";
    /**
     * Directory name under a home, used for the ConfigXML copy path and for the old-home
     * shared-path check in prepareJob.
     */
    public static final String INVENTORY = "inventory"; 
      
    public CRSConfigDriver()
    {
    }

    /**
     * Prepares the process before any job runs. It sets system properties read by later library
     * calls, registers exception handling and proxies, and initializes SRVMContext. It then
     * preloads the setup bean from the inventory and any configured cluster stack, sets the
     * verification framework home, and registers the log-copy shutdown hook. A proxy registration
     * failure is the only SetupDriverException raised directly here. Inventory and verification
     * errors are logged or handed to ExceptionManager, and loading continues.
     */
    public void load() throws SetupDriverException
    {
        /** Register install specific exception handler's */
        ExceptionManager.getInstance().addExceptionHandler(InstallException.class, new SRVMInstallExceptionHandler());
        
        /** Specific to CRS */
        System.setProperty("SRVM_SAVE_CACHE", "true");
             // Validation severity: -silent with -lenientInstallMode gives WARNING, -silent alone
             // gives FATAL, and any other run gives WARNING.
             if (Application.isCommandLineSwitchEnabled("-silent")) {
               /** Set it to fatal if silent mode and lenient install mode off otherwise set it to warning */
                if (Application.isCommandLineSwitchEnabled("-lenientInstallMode"))
                   System.setProperty("actionable.validation.advisor.severity", "WARNING");
                else
                   System.setProperty("actionable.validation.advisor.severity", "FATAL");
              }
             else
              /** Set it to warning */
              System.setProperty("actionable.validation.advisor.severity", "WARNING");
            
        /** Pass on oracle.installer.performRemoteCopyInAPIMode as given, defaulting to false. */
        String useOUIRemoteCopy =
            System.getProperty("oracle.installer.performRemoteCopyInAPIMode");
        // A non-empty value is kept but trimmed, so " true " becomes "true". An unset or empty
        // property becomes "false".
        if (useOUIRemoteCopy != null && useOUIRemoteCopy.length() > 0) {
            System.setProperty("oracle.installer.performRemoteCopyInAPIMode",
                               useOUIRemoteCopy.trim());
        } else {
            System.setProperty("oracle.installer.performRemoteCopyInAPIMode",
                               Boolean.FALSE.toString());
        }
        /** Register Proxies - ssh and http */
        URL      mappingsURL     = getProxyMappingsURL();
        ProxyFactory proxyFactory = ProxyFactory.getInstance();
        try
        {
          // An IOException while reading the proxy mappings stops loading with DRIVER_INIT_FAILED.
          proxyFactory.registerProxies(mappingsURL);
        } catch (IOException e)
        {
         throw new SetupDriverException(e, InstallEngineErrorCode.DRIVER_INIT_FAILED);
        }   

        /** Start the collection of timing benchmarks */
        if(Application.isCommandLineSwitchEnabled("-printtime"))
          Application.getInstance().addApplicationProgressListener(OUITimeLogHandler.getInstanse());

     //In case of SetupWizard/GridConfig the ORACLE_HOME is taken from the system property
     String OHloc = System.getenv("ORACLE_HOME");
           // The ORACLE_HOME environment variable is the default. Setup wizard and grid config
           // runs take the ORACLE_HOME system property instead, and every path built later in
           // load() derives from this value.
           if(isSetupWizard || isGridConfig) {
            OHloc = System.getProperty("ORACLE_HOME");
           }

        String oBase = OiipgEnvironment.getEnv("ORACLE_BASE");
        if (StringUtils.isNullOrBlank(oBase))
          {
              /**
               * Set ORACLE_BASE to the log location only while SRVMContext is
               * initialized, and unset it again afterwards.
               */
              OiipgEnvironment.setEnv("ORACLE_BASE",CRSConfigLogHandler.getLogLocation());
              // This is just to cause an explicit initialization of SRVMContext
              // before we unset the ORACLE_BASE oiip-g (environment) variable.
              logger.info("After setting: ORACLE_BASE = " + OiipgEnvironment.getEnv("ORACLE_BASE"));
              // An SRVMContextException is only logged, so a failed initialization does not stop
              // load().
              try{
                  SRVMContext.getInstance().init();
              }catch(SRVMContextException scex){
                  // Just log it and continue so that we can make sure below that
                  // OiipgEnvironment variable "ORACLE_BASE" always gets unset.
                  logger.log(Level.SEVERE, "Exception occurred in SRVMContextException.",scex);
              }finally{
                OiipgEnvironment.setEnv("ORACLE_BASE", "", false,true);
                logger.info("After re-setting: ORACLE_BASE = " + OiipgEnvironment.getEnv("ORACLE_BASE"));
              }
          }

        CRSInfo crsInfo = CRSInfo.getInstance();
        /** Get inventory details and set them into Bean. */
        if (!InstallManager.getInventory().isCleanMachine()) {
          // With an existing inventory, its location and Unix group go into the bean. A clean
          // machine instead sets usePrimaryGroup in the else branch below.
          setupBean.getCentralInventory().setInventoryLocation(InstallManager.getInventory().getDefaultInventory());
          setupBean.getCentralInventory().setGroupOwnership(InstallManager.getInventory().getUnixGroup());
          /**
           * If existing home set active crs home location and pre-load the nodelist depending upon these values
           */
          try {
                // When a cluster stack is configured, its home becomes the active location. The
                // version and cluster details are read only when the stack runs on this node;
                // otherwise the version stays empty and a new ClusterConfig is stored. A running
                // TRADITIONAL cluster is recorded as BIG.
                if (crsInfo.isCRSConfigured()) {
                    String strCrsLoc = crsInfo.getCRSHome();
                    String strCrsVersion = "";
                    setupBean.setActiveCRSLocation(strCrsLoc);
                    ClusterConfig clusterConfig = new ClusterConfig();
                    if (crsInfo.isCRSRunningOnLocalNode()) {
                        strCrsVersion = crsInfo.getCRSActiveVersion();
                        clusterConfig = crsInfo.getConfiguredCRSDetails(crsInfo.getCRSHome());
                        /**
                         * This for upgrade scenario for FLEX
                         *
                         */
                        if (clusterConfig.getClusterType() == ClusterConfig.ClusterType.TRADITIONAL) {
                            clusterConfig.setClusterType(ClusterConfig.ClusterType.BIG);
                        }
                    }
                    /*
                      Set cluster config/activeCRSversion
                      */
                    setupBean.getCrsInstallSettings().setActiveCRSVersion(strCrsVersion);
                    setupBean.getCrsInstallSettings().setClusterConfig(clusterConfig);

                    /*
                      Pre Load configured voting disk locations
                      */
                    VoteDiskInfo[] voteDiskInfo = null;
                    ClusterInfo clusterInfo = null;
                    try {
                        /* Get vote disk information */
                        clusterInfo = new ClusterInfo(strCrsLoc);
                        // The vote disk query uses the version found above. A configuration
                        // failure or a cluster info failure is logged at INFO and leaves
                        // voteDiskInfo null, which skips the storage preload.
                        voteDiskInfo = clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion));
                    } catch (ConfigurationException e) {
                        logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", e);
                    } catch (ClusterInfoException e) {
                        logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", e);
                    }
                    if (voteDiskInfo != null && voteDiskInfo.length > 0) {
                        // Only the first vote disk decides the storage kind. When its isASMPath()
                        // returns 1, storage option 2 and that disk's group are recorded.
                        // Otherwise option 4 is recorded with the paths of all vote disks, in
                        // their returned order.
                        VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];
                        if (primaryVotingDisk != null) {
                            /*
                              If the voting disks are asm based then pre-load the diskgroup details else pre-load the files
                             */
                            if (primaryVotingDisk.isASMPath()==1) {
                                // storage option 2: OCR and voting disks on ASM
                                setupBean.getCrsInstallSettings().setStorageOption(2);
                                DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
                                diskGroupSettings.setGroupName(primaryVotingDisk.getGroup());
                                setupBean.getAsmSettings().setDiskGroupSettings(diskGroupSettings);
                            } else {
                                // storage option 4: OCR and voting disks on files
                                setupBean.getCrsInstallSettings().setStorageOption(4);
                                ArrayList<String> votingDiskLocations = new ArrayList<String>();
                                for (int i = 0; i < voteDiskInfo.length; i++) {
                                    votingDiskLocations.add(voteDiskInfo[i].getPath());
                                }
                                setupBean.getCrsInstallSettings().setVDSKLocations(votingDiskLocations);
                            }
                        }
                     }

                    /*
                      Pre Load ocr locations with the primary ocr path first
                      */
                    OCRInfo ocrInfo = null;
                    try {
                        // This query uses the fixed version string 10.2.0.0.0, not the active
                        // version read above. Either failure leaves ocrInfo null, so no OCR
                        // locations are preloaded.
                        ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
                    } catch (ConfigurationException e) {
                        logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
                    } catch (ClusterInfoException e) {
                        logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", e);
                    }

                    String[] OCRpaths = ocrInfo != null ? ocrInfo.getPaths() : null;

                    if (OCRpaths != null && OCRpaths.length > 0) {
                        String path = OCRpaths[0];
                        // OCR locations are stored only when the first path is non-empty and does
                        // not start with '+'. The swap then exchanges index 0 with the first index
                        // that holds that path, in a new list built from getPaths().
                        if (path != null && path.length() > 0 && !path.startsWith("+")) {
                            ArrayList<String> ocrLocations =
                                new ArrayList(Arrays.asList(ocrInfo.getPaths()));
                            Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
                            setupBean.getCrsInstallSettings().setOCRLocations(ocrLocations);
                        }
                    }
                } else if (crsInfo.isHAConfigured()) {
                    // An HA-only setup records just the active home; no version, cluster or
                    // storage details are preloaded.
                    String strCrsLoc = crsInfo.getCRSHome();
                    setupBean.setActiveCRSLocation(strCrsLoc);

                }
            } catch (InstallException e) {
                // An InstallException from these checks is logged and handed to ExceptionManager.
                // load() then continues with whatever had been set before the failure.
                logger.log(Level.WARNING, "Failed to check isHAinstalled Reason: ", e);
                ExceptionManager.handle(e);
            }
        } else {
            //need to set usePrimary group here for clean installations
            setupBean.getCentralInventory().setUsePrimaryGroup(true);
        }
        /**
         * Load the ASM group names from the product variables
         */
        if(!isSetupWizard)
            PreloadRequiredBeanProperties(OHloc);

        // The verification framework home is the chosen home. When CV_DESTLOC is set, it is passed
        // as the destination; otherwise the FRAMEWORK_HOME path type is used.
        if (DriverHelper.isCVUEnabled()) {
            String frameworkHome = OHloc;
            logger.log(Level.INFO, "ORACLE_HOME=" + OHloc);
            logger.log(Level.INFO, "fwhome=" + frameworkHome);
            try {
                CVUHelper cvu = CVUHelper.getInstance();
                String cvDestLoc = System.getenv("CV_DESTLOC");
                if (cvDestLoc != null) {
                        cvu.setFrameworkHome(frameworkHome, cvDestLoc);
                } else {
                    cvu.setFrameworkHome(frameworkHome, ClusterVerification.PathType.FRAMEWORK_HOME);    
                }


                /** Prereq xml files */
                if (isSetupWizard || isConfigWizard || isGridConfig) {
                    // If no prereq xml is registered for the CRS install check, the default is
                    // <home>/cv/cvdata/cvu_prereq.xml, for example
                    // /u01/grid/cv/cvdata/cvu_prereq.xml. OUI_TEMP_OB is set for setup wizard and
                    // config wizard runs but not for grid config.
                    String cvuPrereqPath = CVUHelper.getPreReqXML(CVUHelper.VerifyType.CRS_INST);
                    if (cvuPrereqPath == null) {
                        cvuPrereqPath =
                                frameworkHome + File.separator + "cv" + File.separator + "cvdata" +
                                File.separator + "cvu_prereq.xml";
                    }
                    System.setProperty("oracle.install.cvu.prereq_xml_loc", cvuPrereqPath);
                    logger.log(Level.INFO,
                               "Setting oracle.install.cvu.prereq_xml_loc as: " + cvuPrereqPath);
                    if(!isGridConfig)
                       System.setProperty("OUI_TEMP_OB", OFAWrapper.getInstance().getTempOracleBaseLocation());
                }
            } catch (VerificationException e) {
                ExceptionManager.handle(e);
            }
        }
        /**
         * Set the real host name
         */
        String hostName = PlatformInfo.getInstance().getFullHostName();
        setupBean.setOracleHostName(hostName);


        // Tool locations derive from the home. With /u01/grid, the kfod and asmtool paths become
        // /u01/grid/bin and the kfod home becomes /u01/grid.
        System.setProperty("oracle.install.asm.util.kfod.PATH", new File(OHloc, "bin").getAbsolutePath());

        System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME", new File(OHloc).getAbsolutePath());

        System.setProperty("oracle.install.asm.util.asmtoolg.ASMTOOL_HOME", new File(OHloc, "bin").getAbsolutePath());
        /**
         * Sets the required environment for the oraremote service.
         */
        String oraremservicePath = OHloc + File.separator + "bin";
        // This path is built by string concatenation rather than through File, so a relative home
        // stays relative here.
        System.setProperty("oracle.install.library.partition.diskmanager.ORAREMOTESERVICE_PATH", oraremservicePath);

        // For exit checks installer must run in install mode
        System.setProperty("oracle.installer.sessionType", "Install");

        String ouiLocProperty = System.getProperty("oracle.installer.oui_loc");
        // oui_loc defaults to <home>/oui only when the property is unset; an existing value is
        // kept.
        if (ouiLocProperty == null) System.setProperty("oracle.installer.oui_loc", OHloc +
                File.separator + "oui");

        // The shutdown hook and the config tools manager are registered last, once the home is
        // known.
        registerShutdownActionToCopyLogs(OHloc);
        ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());
    }

     
     /**
      * Adds a JVM shutdown hook that copies the session log into <home>/cfgtoollogs/oui, then
      * restores standard error and output and copies the err and out files to the same directory.
      * The home is captured at registration, so /u01/grid gives /u01/grid/cfgtoollogs/oui. Each
      * call of this method adds one more hook.
      */
     protected void registerShutdownActionToCopyLogs(final String OHLoc) {
         Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
             public void run() {
                 String srcFilename = CRSConfigLogHandler.getLogFileName();

                 String dstDir =
                     PathInfo.getInstance().concatePath(OHLoc, "cfgtoollogs" + File.separator + "oui");
                    
                 File destDirectory = new File(dstDir);

                 FileSystem.copy(new File(srcFilename), destDirectory);
                 // The streams are restored after the main log copy and before the err and out
                 // copies, so those two files are copied only after System.err and System.out are
                 // switched back.
                 PrintStreamRedirector.restoreErrStream();
                 PrintStreamRedirector.restoreOutStream();

                 srcFilename = CRSConfigLogHandler.getErrFileName();
                 FileSystem.copy(new File(srcFilename), destDirectory);
                 srcFilename = CRSConfigLogHandler.getOutFileName();
                 FileSystem.copy(new File(srcFilename), destDirectory);
             }
         }));
     }

    /**
     * Reads the same oracle.crs product variables xml as performWizardSetup and copies the OSASM,
     * OSDBA and OSOPER group names into the ASM settings. A setter is skipped when its entry is
     * absent, leaving the bean value as it was. Nothing happens if the file does not exist or the
     * map is empty.
     */
    private void PreloadRequiredBeanProperties(String home) {
        String xml = InstallManager.getInputs().getProductVariablesXml(home, "oracle.crs");
        if (InstallUtil.isFileExists(xml)) {
            /* Extract the OSDBA, OSOPER and OSASM group names from the oracle.crs component product_variables.xml */
            Map<String, String> prodVars = InstallManager.getInputs().getProductVariables(xml);
            if (!CollectionUtil.isEmpty(prodVars)) {
                ASMSettings asmBean = setupBean.getAsmSettings();
                String asm = prodVars.get(OSASM);
                if(asm!=null)
                asmBean.setSysasmOSGroup(asm);
                String dba = prodVars.get(OSDBA);
                if(dba!=null)
                asmBean.setDbaGroupNameUsed(dba);
                String oper = prodVars.get(OSOPER);
                if(oper!=null)
                asmBean.setOperGroupNameUsed(oper);
            }
        }
   }
    

    /**
     * Builds the job list through prepareJob, attaches the progress UI, then runs each top-level
     * job in order on the calling thread. Status changes of the composite itself are forwarded as
     * SetupDriverEvents; the source check ignores events from child jobs. A required job that ends
     * in any status other than SUCCEEDED or SUCCEEDED_PARTIALLY stops the loop, so the later jobs
     * never run. A failure of a job that is not required lets the next job start.
     */
    public void setup() throws SetupDriverException
    {
        CompositeJob oJob = prepareJob();
        // Calibration runs before the job distribution is logged, so the logged values are the
        // actual weightages after calibration.
        oJob.calibrate();
        List<Job> jobs = oJob.getJobs();
        oJob.addPropertyChangeListener("Job.status", new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                Object source = evt.getSource();
                if(source == oJob)
                {
                    fireSetupDriverEvent(new SetupDriverEvent(CRSConfigDriver.this, oJob.getStatus()));
                }
            }
        });
        // The progress model is cleared and then given only this composite, so it shows just the
        // prepared jobs.
        if(progressUI != null)
        {
       progressUI.setLogLocation(CRSConfigLogHandler.getLogFileName());
            ProgressModel progressModel = progressUI.getProgressModel();
            if(progressModel != null)
            {
                progressModel.clear();
                progressModel.setCompositeJobs(new CompositeJob[] {
                    oJob
                });
            }
        }
        logger.log(Level.INFO, "-----------Job Distribution------------");
        for(Job job : jobs)        
        {
            logger.log(Level.INFO, "{0} : {1}", new Object[] {
                job.getDescription(), Float.valueOf(job.getActualWeightage())
            });
        }

        logger.log(Level.INFO, "---------------------------------------");
        for(Job job : jobs)
        {
            // Timing is gathered only when FINEST logging is enabled; otherwise startTime stays 0.
            long startTime = 0;
            Object jobID = job.getId();
            try
            {
                // WizardSetupJob is called directly, and any other job runs through its getWork()
                // callable. On both paths an exception goes to the job's own handleException and
                // does not end setup().
                if(job instanceof WizardSetupJob){
                    if(logger.isLoggable(Level.FINEST))
                    {
                  Date date = JobHelper.getDateTime();
                    logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : " +
                                   JobHelper.dateFormat.format(date) +"]");
                        startTime = date.getTime();
                    }
                    WizardSetupJob j = (WizardSetupJob)job;
                    j.call();
                }else{
                    if(logger.isLoggable(Level.FINEST))
                    {
                  Date date = JobHelper.getDateTime();
                    logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : " +
                                   JobHelper.dateFormat.format(date) +"]");
                        startTime = date.getTime();
                      }
                    Callable<?> work = job.getWork();
                    work.call();
                }
               
            }
            catch(Exception e)
            {
                job.handleException(e);
            }
            finally
            {
                if(logger.isLoggable(Level.FINEST))
                {
              Date date = JobHelper.getDateTime();
                logger.log(Level.INFO, "Job : " + jobID + "[ End Time : " +
                                 JobHelper.dateFormat.format(date) + "]");
                    long endTime = date.getTime();
                    logger.log(Level.INFO, "Job : " + jobID + " - Time Elapsed : " + ((endTime - startTime) / 1000L) + "seconds.");
                  }
            }
            // The status is read after any handleException call, so a failed job is judged by the
            // status its handler left.
            Status s = job.getStatus();
            logger.finest("Job:" + job.getDescription() + " completed with the status:" + s);
            if(s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY && job.isRequired())
                break;
        }

        logger.finest(JobHelper.getJobTreeAsString(oJob));
    }
    
    /**
     * Takes the parent's composite job and rebuilds it. The setup, prepare-config, root-script and
     * config jobs are replaced by wizard versions, and every other job is passed through with
     * add(job, true). The replacements are built when the SetupJob is met, so they rely on the
     * SetupJob coming before the jobs they replace in the parent's list. There are two chains: HA
     * configuration or HA upgrade, run on the local node only, and the cluster chain for all other
     * options.
     */
    protected CompositeJob prepareJob()
            throws SetupDriverException {
        CompositeJob oldJob = super.prepareJob();

        // In setup wizard runs, HA_CONFIG, or the HA_UPGRADE upgrade option, keeps the parent's
        // job unchanged. This check reads the upgrade option alone, without testing for the
        // UPGRADE install option.
        if (isSetupWizard && (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
                              getSetupBean().getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)) 
                return oldJob;
        
        CompositeJob newJob = new CompositeJob();
        RootScriptJob wizardRootJob = null;
        // Same condition as in performWizardSetup, written with explicit parentheses: HA_CONFIG,
        // or UPGRADE together with HA_UPGRADE.
        if (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
            (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
             getSetupBean().getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)) {
            HAConfigJob wizardConfigJob = null;
            HAPrepareConfigJob wizardPrepareConfigJob = null;
            for (Job job : oldJob.getJobs()) {
                if (job instanceof SetupJob) {
                    SetupJob setupJob = (SetupJob)job;
                    String description =
                        Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                               "wizardSetupJob.description"),
                                                            "Generate configuration file",
                                                            new Object[] { });
                    WizardSetupJob w = new WizardSetupJob(setupJob);
                    w.setDescription(description);
                    // The HA chain targets only the local machine, so performWizardSetup sees one
                    // node and skips the remote copy branch.
                    List<String> localNode = new ArrayList<String>();
                    localNode.add(MachineInfo.getInstance().getLocalMachineName());
                    w.setNodes(localNode);
                    // The root script name depends on whether this is an upgrade
                    w.setUpgrade(getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE ?
                                 true : false);
                    /*
                          Wizard Root Script Job
                          */
                    RootConfigurationSettings conf =
                        setupBean.getRootConfigurationSettings();
                    boolean executeRootScript = conf.isExecuteRootScript();
                    // Outside Windows, the user's execute-root-script choice is kept and the
                    // description is the Run Root Scripts text built from the setup job's
                    // description.
                    if (!isWinPlatform) {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                       "rootScriptJob.text"),
                                                                    "Run Root Scripts",
                                                                    new Object[] {
                                                                        setupJob.getDescription() });
                    } else {
                        /**
                         * For windows, we just launch the gridconfig.bat and so
                         * update the description here as this is the job
                         * description
                         */
                        executeRootScript = true;
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                       "oracle.has.crs.WINROOT"),
                                                                    "Grid Infrastructure Configuration",
                                                                    new Object[] { });
                    }
                    String customRootScriptMessage = setupJob.getSessionDetails().getVariableMap().get("oracle_install_crs_customRootShMessage").toString();
                    // An HA upgrade uses a plain RootScriptJob with null as its third argument. A
                    // fresh HA configuration uses HARootScriptJob, which also receives the setup
                    // bean.
                    if (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
                        wizardRootJob =
                                new RootScriptJob(w, description, null, executeRootScript, customRootScriptMessage);
                    } else {
                        wizardRootJob =
                                new HARootScriptJob(w, description, executeRootScript, setupBean,customRootScriptMessage);
                    }
                    
                    String oraHomePath = getSetupBean().getHaInstallSettings().getOracleHome();
                    // topAggrId is the first entry of the TOPLEVEL_COMPONENT array in w's session,
                    // or null when that entry is absent.
                    String topAggrId = null;
                    String[] topLevelComponent =
                        (String[])((SetupJob)w).getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                    if (topLevelComponent != null) {
                        topAggrId = topLevelComponent[0];
                    }
                    // The prepare and config jobs start from w's session variables, that is, the
                    // map after the mapping-file rewrite. The prepare job weighs 0.05 and the
                    // config job 0.5.
                    wizardPrepareConfigJob =
                            new HAPrepareConfigJob("prepareHAConfig", 0.05f, oraHomePath, topAggrId, setupBean, isLaunchNetCA());
                    wizardPrepareConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
                    wizardConfigJob =
                            new HAConfigJob(oraHomePath, topAggrId, setupBean, isLaunchNetCA());
                    wizardConfigJob.setWeightage(0.5f);
                    wizardConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
                    // Only w is added here. The other replacements are added when their originals
                    // are met, so each one keeps the parent's position.
                    newJob.add(w);
                    continue;
                }
                if (job instanceof HAPrepareConfigJob) {
                    newJob.add(wizardPrepareConfigJob);
                    continue;
                }
                if (job instanceof RootScriptJob) {
                    newJob.add(wizardRootJob);
                    continue;
                }
                if (job instanceof HAConfigJob) {
                    newJob.add(wizardConfigJob);
                    continue;
                }
                // Jobs of any other type are carried over unchanged and in their original order.
                newJob.add(job, true);
            }
        } else {
            CRSConfigJob wizardConfigJob = null;
            CRSPrepareConfigJob wizardPrepareConfigJob = null;
            CRSInfo crsInfo = CRSInfo.getInstance();
            for (Job job : oldJob.getJobs()) {
                if (job instanceof SetupJob) {
                    SetupJob setupJob = (SetupJob)job;
                    // The cluster chain targets the public node names of the configured cluster.
                    // This list drives both the shared-home check below and the remote copy in
                    // performWizardSetup.
                    List<String> nodes =
                        setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
                    String description =
                        Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                               "wizardSetupJob.description"),
                                                            "Generate configuration file",
                                                            new Object[] { });
                    WizardSetupJob w = new WizardSetupJob(setupJob);
                    w.setDescription(description);
                    w.setNodes(nodes);
                    /**
                     * The root script name depends on whether this is an upgrade
                     */
                    w.setUpgrade(getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE ?
                                 true : false);
                    /* Wizard Root Script Job */
                    RootConfigurationSettings conf =
                        setupBean.getRootConfigurationSettings();
                    boolean executeRootScript = conf.isExecuteRootScript();
                    if (!isWinPlatform) {
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                       "rootScriptJob.text"),
                                                                    "Run Root Scripts",
                                                                    new Object[] {
                                                                        setupJob.getDescription() });
                    } else {
                        /**
                         * For windows, we just launch the gridconfig.bat and so
                         * update the description here as this is the job
                         * description
                         */
                        executeRootScript = true;
                        description =
                                Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                       "oracle.has.crs.WINROOT"),
                                                                    "Grid Infrastructure Configuration",
                                                                    new Object[] { });
                    }
                    String customRootScriptMessage =
                        setupJob.getSessionDetails().getVariableMap().get("oracle_install_crs_customRootShMessage").toString();
                    wizardRootJob =
                            new CRSRootScriptJob(w, description, executeRootScript, setupBean,
                                                 customRootScriptMessage);
                    /* config script now takes up CRSconfig Job */
                    String oraHomePath = getSetupBean().getCrsInstallSettings().getOracleHome();
                    // ohOnCfs stays false for a single node. With two or more nodes it is set from
                    // isSharedPath on the new home path, checked from the local host.
                    boolean ohOnCfs = false;
                    String localNode = MachineInfo.getInstance().getFullHostName();
                    boolean multinodeSetup = (nodes != null && nodes.size() > 1 ? true : false);                 
                    if (multinodeSetup) {
                        ohOnCfs = crsInfo.isSharedPath(oraHomePath, nodes, localNode);
                        
                    }
                    /** For PATCH/SWITCH case, don't build the configJob */
                    boolean isSwitchHome = (getSetupBean().getInstallOption()==CRSSetupBean.InstallOption.PATCH)? true:false;
                    // For a CRS upgrade on several nodes, isSharedPath is checked for the old
                    // home's inventory directory across the nodes selected for upgrade. In every
                    // other case isOldHomeShared stays false.
                    boolean isOldHomeShared = false;
                    boolean isCRSUpgrade = (getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                                getSetupBean().getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE);
                    if(isCRSUpgrade && multinodeSetup){
                        List<String> upgradeNodes = setupBean.getCrsInstallSettings().getNodesSelected();
                        String sOldOracleHome = setupBean.getActiveCRSLocation();
                        isOldHomeShared = crsInfo.isSharedPath(new File(sOldOracleHome,INVENTORY).getAbsolutePath(),upgradeNodes,localNode);
                    }
                    String topAggrId = null;
                    String[] topLevelComponent =
                        (String[])((SetupJob)w).getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
                    if (topLevelComponent != null) {
                        topAggrId = topLevelComponent[0];
                    }
                    wizardPrepareConfigJob =
                            new CRSPrepareConfigJob("prepareCRSConfig", 0.05f, oraHomePath, topAggrId, setupBean,
                                                    isLaunchNetCA(), isLaunchMgmtDB_CDB(), isLaunchMgmtCA());
                    wizardPrepareConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
                    // When configuration is suppressed, in grid upgrade dry-run mode, or for PATCH
                    // (switch home), no config job is built, and wizardConfigJob is still null
                    // when the CRSConfigJob branch below adds it.
                    if (isSupressConfig() || isGridUpgDryRunMode() || isSwitchHome) {
                        //no config job when config is suppressed, in dry run mode or for switch home
                    } else {
                        // A CRS upgrade passes isOldHomeShared as an extra argument; other options
                        // use the constructor without it.
                        if (isCRSUpgrade){                            
                                /**
                                 * If it's crs upgrade case, we need some more details about old home
                                 */                                
                               wizardConfigJob =
                                       new CRSConfigJob(oraHomePath, topAggrId, setupBean, isLaunchNetCA(),
                                                        isLaunchMgmtDB_CDB(), isLaunchMgmtCA(), ohOnCfs, isOldHomeShared);
                       
                        }else{
                        wizardConfigJob =
                                new CRSConfigJob(oraHomePath, topAggrId, setupBean, isLaunchNetCA(),
                                                 isLaunchMgmtDB_CDB(),isLaunchMgmtCA(), ohOnCfs);
                      }
                        wizardConfigJob.setWeightage(0.5f);
                        wizardConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
                    }
                    newJob.add(w);
                    continue;
                }
                if (job instanceof CRSPrepareConfigJob) {
                    newJob.add(wizardPrepareConfigJob);
                    continue;
                }
                if (job instanceof RootScriptJob) {
                    newJob.add(wizardRootJob);
                    continue;
                }
                if (job instanceof CRSConfigJob) {
                    newJob.add(wizardConfigJob);
                    continue;
                }
                newJob.add(job, true);
            }
        }
        // The returned composite takes the place of the parent's job; setup() calibrates it and
        // runs its jobs.
        return newJob;
    }
}
