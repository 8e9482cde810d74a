/*
 * Runs a product's configuration tools as jobs of the pilot engine, in two passes. In the prepare
 * pass, prepareConfig loads the app's template plugin, fills global variables from several
 * sources, decides which jobs execute, drops unfilled secure variables and writes a job-app plugin
 * with its pluginDate attribute blanked. In the later pass, load reloads either the last
 * checkpoint or that saved plugin, injects passwords and applies skip flags from system
 * properties, after which run executes the marked jobs. The init method builds the properties, app
 * settings, listeners, pilot settings and user info that every other method reads from instance
 * fields. The class also records and locates an install.rsp response file in the checkpoint
 * directory.
 */
package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataRecorder;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.PilotApplicationHandler;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.PilotCheckPointer;
import oracle.install.commons.pilot.PilotNullProgressListner;
import oracle.install.commons.pilot.PilotProgressListenerFactory;
import oracle.install.commons.pilot.bean.AppSettings;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.OperationType;
import oracle.install.commons.pilot.bean.PILOTSettings;
import oracle.install.commons.pilot.bean.UserInfo;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.engine.app.AppService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.FileUtils;
import oracle.install.commons.util.UnixPermissions;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.OUILogHandler;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.util.VariableInitializer;
import oracle.install.driver.util.ConfigToolsManager;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Subclasses supply getAppName, which picks both the plugin file and its directory. State is kept
 * in instance fields, so each method works on whatever the most recent init call on this instance
 * produced.
 */
public abstract class PilotConfigToolsManager extends ConfigToolsManager {
    /**
     * The logger of this class
     */
    public static final Logger logger = Logger.getLogger(PilotConfigToolsManager.class.getName());

    /**
     * name of response file
     */
    private final String rspFileForConfigTools = "install.rsp";

    /**
     * The pilot application handler.
     */
    private PilotApplicationHandler pilotAppHandler;

    /**
     * The settings of a pilot application.
     */
    private PILOTSettings pilotSettings;

    /**
     * A collection of properties used to hold the runtime information
     * of the executed job application.
     */
    private JobContext jobContext;

    /**
     * The listeners for the pilot operation update events.
     */
    private List<AppOperationListener> listeners;

    /**
     * The app settings.
     */
    private AppSettings appSettings;

    /**
     * The properties.
     */
    private Properties properties;

    /**
     * Holds information for the current pilot user, which is the user
     * running this process.
     */
    private UserInfo userInfo;

    /**
     * Creates an instance of this class.
     */
    protected PilotConfigToolsManager() {
        // Builds the handler that the singleton ExceptionManager is given for PilotException, so
        // these exceptions are routed to it once an instance exists.
        PilotExceptionHandler handler = new PilotExceptionHandler();
        ExceptionManager.getInstance().addExceptionHandler(PilotException.class, handler);
    }

    /**
     * Gets the pilot app name.
     *
     * @return The pilot app name.
     */
    protected abstract String getAppName();

    /**
     * Get the path of the app plugin in the jar.
     *
     * @return The path of the app plugin in the jar.
     */
    protected abstract String getPluginInJarPath();

    /**
     * Initializes this instance.
     *
     * @param configJob The configuration job.
     * @param oracleHome The full path of the oracle home.
     * @param isPrepare Indicates if the pilot config tools where prepared or not.
     * @param progressUI The progress UI.
     */
    private void init(ConfigJob configJob, String oracleHome, boolean isPrepare, ProgressUI<?> progressUI) {
        // Two roots under the home directory: pilotDir holds the template plugin read when
        // preparing, while pilotBase is the engine's working base that prepareConfig backs up and
        // updateFilesPermissions re-permissions.
        String pilotDir = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_DIR_STRUCTURE;
        String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;


        String appName = getAppName();
        String pluginDir = pilotDir + File.separator + appName;

        // Kept in a field because updateFilesPermissions reads PILOT_HOME back from it and
        // loadLastExecution reads sessionID from it. The same object is also handed to loadApp.
        properties = new Properties();
        properties.setProperty("PILOT_HOME", oracleHome);
        properties.setProperty("PILOT_RUN_MODE", PilotApplicationHelper.PilotRunMode.ORACLE_HOME_SELF_EXTRACTED.toString());
        properties.setProperty("PILOT_BASE", pilotBase);
        // Points the engine at the installer's own log file, so its messages end up in that log.
        String installLog = OUILogHandler.getLogLocation() + File.separator + OUILogHandler.getLogFileName();
        properties.setProperty("logFile", installLog);

        // No desktop UI is used, so the null listener registered below for this type swallows the
        // engine's own progress events. Visible progress is reported through
        // PilotConfigToolsProgressMonitor, which is added to listeners instead.
        PilotApplicationHelper.PilotApplicationUIType uiType = PilotApplicationHelper.PilotApplicationUIType.DESKTOP_NONE;

        // The current time is passed to the helper's initialize call.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        PilotProgressListenerFactory.getInstance().registerProgressListener(uiType,
                                                                            PilotNullProgressListner.getInstance());

        PilotApplicationHelper pilotAppHelper = PilotApplicationHelper.getInstance();
        // A failed initialization is only logged, and init carries on, so the following steps
        // still run against the helper singleton.
        try {
            pilotAppHelper.initialize(properties, uiType, date);
        } catch (PilotException e) {
            logger.log(Level.SEVERE, "Could not initialize the Pilot application.", e);
        }

        URL pluginURL = null;
        String pluginPath = null;
        // The plugin path depends on the pass. With appName "X", prepare reads pilotDir/X/X.xml,
        // the template. Every other caller reads <baseJobAppDir>/X/X.xml, which is the same path
        // that prepareConfig logs after a successful save.
        if (isPrepare) {
            pluginPath = pluginDir + File.separator + appName + ".xml";
        } else {
            pluginPath = pilotAppHelper.getBaseJobAppDir() + File.separator + appName + File.separator + appName + ".xml";
        }

        // create the plugin URL instance which is needed for building the app settings
        try {
            // On a MalformedURLException, pluginURL stays null and is still passed to buildApp
            // below.
            pluginURL = new File(pluginPath).toURL();
        } catch (MalformedURLException e) {
            logger.log(Level.SEVERE, String.format("Could not instantiate %s.", pluginPath), e);
        }

        pilotAppHandler = PilotApplicationHandler.getInstance();
        // The app settings are built from the plugin file, and the app name is then forced to
        // getAppName whatever the file declares.
        appSettings = AppService.getInstance().buildApp(pluginURL);
        appSettings.setName(appName);
        // A new listener list is built on every init. Prepare and getLastSessionResponseFile pass
        // null for both configJob and progressUI, so in those passes the shared monitor singleton
        // is reset to null values.
        listeners = new ArrayList();
        PilotConfigToolsProgressMonitor pilotConfigToolsProgressMonitor = PilotConfigToolsProgressMonitor.getInstance();
        pilotConfigToolsProgressMonitor.setConfigJob(configJob);
        pilotConfigToolsProgressMonitor.setProgressUI(progressUI);
        listeners.add(pilotConfigToolsProgressMonitor);

        pilotSettings = new PILOTSettings();

        // EXECUTE is the only operation requested from the engine when run calls executeApp.
        EnumSet<OperationType> operationsToPerform = EnumSet.noneOf(OperationType.class);
        operationsToPerform.add(OperationType.EXECUTE);

        pilotSettings.setOperationsToPerform(operationsToPerform);

        // The current OS user from user.name becomes the pilot user. userInfo also keys the
        // checkpoint lookups in loadLastExecution and getResponseFileDir, so those lookups need
        // init to have run first.
        userInfo = new UserInfo();
        userInfo.setName(System.getProperty("user.name"));
        pilotSettings.setUserInfo(userInfo);

        pilotSettings.setOperationsToPerform(operationsToPerform);
    }

    /**
     * Load the pilot application based on config tools prepare action
     * and save the generated job application plugin.
     */
    public void prepareConfig(ConfigJob configjob, String oracleHome, SessionDetails sessionDetails,
                              Map<String, Map<String, String>> transientParams, Map<String, String> passwords) {

        // An existing base directory from an earlier run is moved aside, to
        // <name>_backup_<timestamp> in the same parent, before init runs. This lets the prepare
        // pass start from an empty base. If the move fails, it is only logged and preparation
        // continues over the existing directory.
        String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;
        File pilotBaseDir = new File(pilotBase);
        if (pilotBaseDir.exists()) {
            logger.log(Level.INFO, "Pilot base already exists during Pilot config tools prepare action.");
            String timestamp = FunctionsUtil.getTimeStamp();
            String baseBackup = pilotBaseDir.getParent() + File.separator + pilotBaseDir.getName() + "_backup_" + timestamp;
            logger.log(Level.INFO, String.format("Moving Pilot base into backup location: %s", baseBackup));
            File baseBackupDir = new File(baseBackup);
            try {
                Files.move(pilotBaseDir.toPath(), baseBackupDir.toPath());
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Could not move the existent pilot base into a backup location.", e);
            }
        }

        // In the prepare pass there is no config job and no progress UI, so null is passed for
        // both.
        boolean isPrepare = true;
        init(null, oracleHome, isPrepare, null);

        // load the pilot application
        try {
            // The template app is loaded into a new job context. If loading throws, the variable,
            // password and save steps below run only when jobContext is non-null.
            jobContext = pilotAppHandler.loadApp(appSettings, properties, listeners);
        } catch (PilotException e) {
            logger.log(Level.SEVERE, "Could not load the pilot application.", e);
        }

        if (jobContext != null) {
            // initialize the variables from the global variables with the values saved from the initializer
            setInitializerVariables();

            Map<String, String> sessionDetailsStringsMap = getSessionDetailsStringsMap(sessionDetails);
            setGlobalVariables(sessionDetailsStringsMap);
            // The execute flags are taken from the session details only, not from the transient
            // parameters. This must run before the plugin is generated, because it also clears
            // each job's launcher property.
            setExecuteJobValues(sessionDetailsStringsMap);

            Map<String, String> transientParamsVarsMap = getTransientParamsVarsMap(transientParams);
            setGlobalVariables(transientParamsVarsMap);

            // Set secret properties
            setPasswords(passwords, isPrepare);

            // save the updated pilot app information
            ExecutionResult executionResult = null;
            try {
                // The generated plugin is written under the base job app dir. The finally block
                // re-applies the base directory permissions even when generation throws.
                executionResult = pilotAppHandler.generateJobAppPlugin(jobContext, listeners);
            } catch (PilotException e) {
                logger.log(Level.SEVERE, "Could not save the pilot application.", e);
            } finally {
                updateFilesPermissions();
            }

            // Only after a reported success is the saved file reopened and its JobApplication
            // pluginDate attribute blanked.
            if (executionResult != null && executionResult.isSuccess()) {
                String appName = getAppName();
                PilotApplicationHelper pilotAppHelper = PilotApplicationHelper.getInstance();
                String savedPluginPath =
                    pilotAppHelper.getBaseJobAppDir() + File.separator + appName + File.separator + appName +
                    ".xml";
                removePluginDate(savedPluginPath);
                logger.log(Level.INFO, "Successfully saved plugin at: " + savedPluginPath);
            }
        }
    }

    /**
     * Load the pilot application.
     * @param oracleHome The oracle homr.
     * @param runFailedAndPendingJobsOnly Indicates if only the failed and the pending tools to be started.
     * @param passwords The secret variables.
     * @param loadLastExecution Indicates if to load the last pilot application execution.
     */
    protected void load(ConfigJob configJob, String oracleHome, boolean runFailedAndPendingJobsOnly,
                        Map<String, String> passwords, boolean loadLastExecution, ProgressUI<?> progressUI) {

        // The app name is read before init so it can key the checkpoint lookup.
        String appName = getAppName();

        // isPrepare false makes init read the saved job-app plugin instead of the template, and
        // later makes setPasswords write passwords instead of removing variables.
        boolean isPrepare = false;
        init(configJob, oracleHome, isPrepare, progressUI);

        // The field is cleared so that the fallback test below reflects only this call, not a
        // context left over from an earlier prepare or load.
        jobContext = null;
        // Try to restart the last pilot application execution.
        if (loadLastExecution) {
            // A failed checkpoint restart is logged only at INFO, because the fresh load below
            // takes over.
            try {
                jobContext = loadLastExecution(userInfo, appName, properties, listeners);
            } catch (PilotException e) {
                logger.log(Level.INFO, "Could not load the pilot application last execution: " + e.getMessage());
            }
        }

        // The fallback runs when no checkpoint was requested, when restoring it threw, or when it
        // returned null.
        if (jobContext == null) {
            try {
                jobContext = pilotAppHandler.loadApp(appSettings, properties, listeners);
            } catch (PilotException e) {
                logger.log(Level.SEVERE, "Could not load the pilot application.", e);
            }
        }

        // Set secret properties
        setPasswords(passwords, isPrepare);

        // Removes the Config Tools that were set to be skipped by the user.
        removeSkippedConfigTools();
    }

    /**
     * The result is true only when the command line handler exists, the executeConfigTools
     * argument was passed, and the caller asks for failed and pending jobs only. Any other
     * combination gives false.
     */
    protected boolean isLoadLastExecution(boolean runFailedAndPendingJobsOnly) {

        boolean loadLastExecution = false;

        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();

        if (cmdLineArgumentHandler != null &&
            cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") &&
            runFailedAndPendingJobsOnly) {
            loadLastExecution = true;
        }

        return loadLastExecution;
    }

    /**
     * The checkpoint file is found by user, session id and app name, and the app is rebuilt from
     * that file rather than from the plugin. A missing file is thrown as a PilotException, which
     * load catches before falling back.
     */
    private JobContext loadLastExecution(UserInfo userInfo, String appName, Properties properties,
                                         List<AppOperationListener> listeners) throws PilotException {
        // A missing or empty sessionID property leaves 0. A value such as "12a" logs a warning and
        // also leaves 0, so the lookup then uses session 0.
        String sessionIDStr = properties.getProperty("sessionID");
        Long sessionID = 0L;
        if (sessionIDStr != null && !sessionIDStr.isEmpty()) {
            try {
                sessionID = Long.parseLong(sessionIDStr);
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, "Invalid sessionID :" + sessionIDStr);
            }
        }
        File lastCheckPointFile = PilotCheckPointer.getInstance().getLastCheckPointFile(userInfo, sessionID, appName);
        if (lastCheckPointFile != null && lastCheckPointFile.exists()) {
            try {
                URL jobAppDefFile = lastCheckPointFile.toURI().toURL();
                if (jobAppDefFile == null) {
                    throw new PilotException(PilotErrorCode.JOB_DEFINITION_XML_NOT_SPECIFIED_ERR);
                } else {
                    // The checkpoint file serves as both the definition source and the loaded job
                    // app, so the job context comes from that saved state, using the same
                    // properties and listeners as a fresh load.
                    AppSettings appSettings = AppService.getInstance().buildApp(jobAppDefFile);
                    if (appSettings == null) {
                        throw new PilotException(PilotErrorCode.UNABLE_TO_FIND_JOB_APP_ERR, jobAppDefFile.getPath());
                    } else {
                        return AppService.getInstance().loadApp(jobAppDefFile, appSettings, properties, listeners);
                    }
                }
            } catch (MalformedURLException e) {
                throw new PilotException(e, PilotErrorCode.UNABLE_RETRIEVE_LAST_CHECKPOINT_FILE_ERR);
            }
        } else {
            throw new PilotException(PilotErrorCode.UNABLE_RETRIEVE_LAST_CHECKPOINT_FILE_ERR);
        }
    }


    /**
     * Run the pilot application.
     */
    public void run() {

        // pilotAppHandler is set only by init, so calling run before any prepare or load returns
        // here without doing anything.
        if (pilotAppHandler == null) {
            logger.log(Level.SEVERE, "Cannot run pilot plugin without loading first.");
            return;
        }

        // The scan stops at the first job that has execute set and a status other than SUCCEEDED.
        // For example, with one SUCCEEDED job and one job whose execute is false, nothing is found
        // and run returns before touching any logger.
        boolean anyJobToExecute = false;
        if (jobContext != null && jobContext.getJobs() != null) {
            for (JobSettings job : jobContext.getJobs()) {
                if (job != null && job.isExecute() && (job.getStatus() != Status.SUCCEEDED)) {
                    anyJobToExecute = true;
                    break;
                }
            }
        }

        if (! anyJobToExecute) {
            logger.log(Level.INFO, "No job from the pilot plugin is marked to be executed.");
            return;
        }

        // The root logger's level and each handler's level are captured before they are forced to
        // INFO, so the finally block can put them back.
        Logger rootLogger = LogManager.getLogManager().getLogger("");
        Level rootLoggerLevel = rootLogger.getLevel();
        Map<Handler, Level> handlerLevelMap = getHandlerLevelMap(rootLogger);

        // The root logger and all its handlers are set to INFO for the length of the execution
        // only.
        setHandlerLevel(rootLogger, Level.INFO);

        try {
            pilotAppHandler.executeApp(pilotSettings, jobContext, true, false, listeners);
        } catch (PilotException e) {
            logger.log(Level.SEVERE, "Could not perform pilot operation.", e);
        } finally {
            rootLogger.setLevel(rootLoggerLevel);
            setHandlerLevelMap(rootLogger, handlerLevelMap);
            updateFilesPermissions();
        }
    }

    /**
     * PILOT_HOME is read from the properties built by init, so this must run after init. On
     * Windows it does nothing.
     */
    private void updateFilesPermissions() {
        // Change files permissions, except Windows.
        if (!PlatformInfo.getInstance().isWindows()) {
            String oracleHome = properties.getProperty("PILOT_HOME");
            String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;
            File pilotBaseDir = new File(pilotBase);
            if (pilotBaseDir.exists()) {
                logger.log(Level.INFO,
                           String.format("Changing the permissions of the Pilot base directory %s and its subfiles recursively.",
                                         pilotBase));
                // Directories get URWX_GRX and regular files get URW_GR, applied to the whole tree
                // under the base.
                changeFilePermissions(pilotBaseDir, UnixPermissions.URWX_GRX, UnixPermissions.URW_GR);
            }
        }
    }

    /**
     * Recursive walk. Each directory is re-permissioned before it is listed. Symbolic links are
     * not followed or changed, so nothing outside the tree is reached through a link.
     */
    private void changeFilePermissions(File file, UnixPermissions dirPerms, UnixPermissions filePerms) {

        if (file != null && file.exists() && !Files.isSymbolicLink(file.toPath())) {
            if (file.isDirectory()) {
                FileUtils.changeUnixFilePermissions(file.getAbsolutePath(), dirPerms);
                File[] subFiles = file.listFiles();
                // listFiles returns null when the directory cannot be read, and then its children
                // are skipped. Entries that are neither a directory nor a regular file are also
                // left alone.
                if (subFiles != null) {
                    for (File subFile : subFiles) {
                        changeFilePermissions(subFile, dirPerms, filePerms);
                    }
                }
            } else if (file.isFile()) {
                FileUtils.changeUnixFilePermissions(file.getAbsolutePath(), filePerms);
            }
        }
    }

    /**
     * Returns null, not an empty map, when the root logger has no handlers. setHandlerLevelMap
     * treats null as nothing to restore. A handler with no explicit level is stored with a null
     * value.
     */
    private Map<Handler, Level> getHandlerLevelMap(Logger rootLogger) {

        Map<Handler, Level> handlerLevelMap = null;

        if (rootLogger != null && rootLogger.getHandlers() != null && rootLogger.getHandlers().length > 0) {
            for (Handler handler : rootLogger.getHandlers()) {
                if (handler != null) {
                    if (handlerLevelMap == null) {
                        handlerLevelMap = new HashMap();
                    }
                    handlerLevelMap.put(handler, handler.getLevel());
                }
            }
        }
        return handlerLevelMap;
    }

    /**
     * The same level is applied to the logger and to every non-null handler currently attached to
     * it.
     */
    private void setHandlerLevel(Logger rootLogger, Level level) {
        if (rootLogger != null && level != null) {
            rootLogger.setLevel(level);
            for (Handler handler : rootLogger.getHandlers()) {
                if (handler != null) {
                    handler.setLevel(level);
                }
            }
        }
    }

    /**
     * Only handlers attached now and holding a non-null saved level are restored. A handler added
     * during execution, or one saved with a null level, keeps the level that setHandlerLevel gave
     * it.
     */
    private void setHandlerLevelMap(Logger rootLogger, Map<Handler, Level> handlerLevelMap) {

        if (rootLogger != null && handlerLevelMap != null && !handlerLevelMap.isEmpty()) {
            for (Handler handler : rootLogger.getHandlers()) {
                if (handler != null) {
                    Level level = handlerLevelMap.get(handler);
                    if (level != null) {
                        handler.setLevel(level);
                    }
                }
            }
        }
    }

    /**
     * Set global variable values.
     * @param varsMap The variables map.
     */
    private void setGlobalVariables(Map<String, String> varsMap) {

        // Only variables that already exist in the job context and are not secure get a value.
        // Unknown names are ignored, and secure ones are left to setPasswords.
        if (jobContext != null && varsMap != null && !varsMap.isEmpty()) {
            Map<String, VariableSettings> globalVarsMap = jobContext.getGlobalVariableMap();
            if (globalVarsMap != null) {
                for (Map.Entry<String, String> entry : varsMap.entrySet()) {
                    // if the value is a reference to another variable (${var}), do not assign the value
                    // to the new variable.
                    if (entry.getValue().startsWith("${") && entry.getValue().endsWith("}")) {
                        continue;
                    }

                    VariableSettings var = globalVarsMap.get(entry.getKey());
                    if (var != null && (!var.isSecure())) {
                        var.setValue(entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * Set secret properties.
     * @param passwords The secret variables.
     * @param isPrepare Indicates if the pilot application is prepared for later save.
     */
    private void setPasswords(Map<String, String> passwords, boolean isPrepare) {
        // A null passwords map skips the whole method, so in the prepare pass no secure variable
        // is removed in that case.
        if (jobContext != null && passwords != null) {
            Map<String, VariableSettings> globalVarsMap = jobContext.getGlobalVariableMap();
            if (globalVarsMap != null && !globalVarsMap.isEmpty()) {

                // Keys are collected first and removed after the loop, because removing from
                // globalVarsMap while iterating over its entry set would break the iteration.
                List<String> varsToRemove = null;
                for (Map.Entry<String, VariableSettings> var : globalVarsMap.entrySet()) {
                    String key = var.getKey();
                    VariableSettings varSettings = var.getValue();
                    if (varSettings != null && varSettings.isSecure()) {
                        String password = passwords.get(key);
                        // A password made only of whitespace counts as missing. When loading, such
                        // a variable is left with the value it was loaded with.
                        if (password == null || password.trim().isEmpty()) {
                            if (isPrepare) {
                                // The password to be removed from the global variables _and_ from the secret
                                // job arguments that use it.
                                if (varsToRemove == null) {
                                    varsToRemove = new ArrayList();
                                }
                                varsToRemove.add(key);
                            }
                        } else {
                            // Write the secure passwords in the plugin only at the saving time, not when preparing.
                            if (!isPrepare) {
                                varSettings.setValue(password);
                            }
                        }
                    }
                }

                // For each removed variable P, every job's secret argument whose value contains
                // "{P}" is dropped as well. For example, an argument valued "-pwd {P}" is removed,
                // while one without that text stays.
                if (isPrepare && varsToRemove != null && !varsToRemove.isEmpty()) {
                    for (String var : varsToRemove) {
                        globalVarsMap.remove(var);
                        logger.log(Level.INFO, "Removed global variable: " + var);
                        // cleanup the secret args from the config tools that use this variable
                        List<JobSettings> jobs = jobContext.getJobs();
                        if(jobs != null && (!jobs.isEmpty())) {
                            for(JobSettings job : jobs) {
                                Map<String,VariableSettings> secretArgs = job.getSecreteArgs();
                                if(secretArgs != null && (!secretArgs.isEmpty())) {
                                    // The secret job arguments reference the variable as {variable name}
                                    String varReference = "{" + var + "}";
                                    // Argument names are gathered before removal for the same
                                    // reason as varsToRemove: the secretArgs map is being
                                    // iterated.
                                    List<String> secretArgsToRemove = null;
                                    for(Map.Entry<String,VariableSettings> secretArg : secretArgs.entrySet()) {
                                        String secretArgName = secretArg.getKey();
                                        VariableSettings secretArgVar = secretArg.getValue();
                                        if(secretArgVar != null) {
                                            String secretArgVarValue = secretArgVar.getValue();
                                            if(secretArgVarValue.contains(varReference)) {
                                                if(secretArgsToRemove == null) {
                                                    secretArgsToRemove = new ArrayList();
                                                }
                                                secretArgsToRemove.add(secretArgName);
                                            }
                                        }
                                    }
                                    if(secretArgsToRemove != null && (!secretArgsToRemove.isEmpty())) {
                                        for(String secretArgToRemove : secretArgsToRemove) {
                                            secretArgs.remove(secretArgToRemove);
                                            logger.log(Level.INFO, "Removed secret argument: " + secretArgToRemove + ", from job: " + job.getId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Update the execute flag of the job definitions.
     * Each job has a single command property, its launcher variable, whose boolean value
     * from the variables map sets the execute flag of the job.
     * If the launcher variable is not found in the variables map, the job will not be executed.
     * @param varsMap The variables map.
     */
    private void setExecuteJobValues(Map<String, String> varsMap) {
        // A null or empty varsMap changes nothing, so every job keeps its loaded execute flag and
        // its command property.
        if (jobContext != null && varsMap != null && !varsMap.isEmpty()) {
            List<JobSettings> jobs = jobContext.getJobs();
            if(jobs != null && (!jobs.isEmpty())) {
                for(JobSettings job : jobs) {
                    Map<String,VariableSettings> jobProps = job.getCmdProperties();
                    if(jobProps != null && (!jobProps.isEmpty())) {
                        // A job with more than one command property is logged and left with its
                        // flag and properties unchanged. A job with none is skipped silently.
                        if(jobProps.size() != 1) {
                            logger.log(Level.SEVERE,
                                       String.format("Invalid job %s definition, multiple command properties.",
                                                     job.getId()));
                            continue;
                        }
                        // The single key is the launcher variable name that is looked up in
                        // varsMap.
                        String jobLauncherVar = jobProps.keySet().toArray(new String[0])[0];
                        if(varsMap.containsKey(jobLauncherVar)) {
                            String value = varsMap.get(jobLauncherVar);
                            boolean execute;
                            // Only "true" or "false", in any letter case, set the flag. A value
                            // such as "yes" is logged and the flag is left as it was, but the
                            // command property is still cleared below.
                            if(value.equalsIgnoreCase(Boolean.TRUE.toString()) || value.equalsIgnoreCase(Boolean.FALSE.toString())) {
                                execute = Boolean.valueOf(value);
                                job.setExecute(execute);
                            } else {
                                logger.log(Level.SEVERE,
                                           String.format("Invalid launcher variable %s definition, boolean value expected.",
                                                         jobLauncherVar));
                            }
                            // delete the property, as it is not needed anymore in the generated plugin.
                            Map<String,VariableSettings> emptyCmdProps = new LinkedHashMap();
                            job.setCmdProperties(emptyCmdProps);
                        } else {
                            logger.log(Level.INFO, String.format("Launcher variable %s not found in the variables map.", jobLauncherVar));
                            job.setExecute(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * The session's variables as text (those with a value).
     */
    private Map<String, String> getSessionDetailsStringsMap(SessionDetails sessionDetails) {
        // Values are turned into text with toString. Entries with a null key or a null value are
        // dropped. A null sessionDetails yields an empty map, which setGlobalVariables ignores.
        Map<String, String> stringsMap = new HashMap<>();
        if (sessionDetails != null && sessionDetails.getVariableMap() != null) {
            for (Map.Entry<String, Object> entry : sessionDetails.getVariableMap().entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    stringsMap.put(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return stringsMap;
    }

    /**
     * The transient parameters of all the components in one map, by the parameter's name.
     */
    private Map<String, String> getTransientParamsVarsMap(Map<String, Map<String, String>> transientParams) {
        // All components' parameters are merged into one flat map. When two components use the
        // same name, the one visited later by transientParams.values() wins.
        Map<String, String> varsMap = new HashMap<>();
        if (transientParams != null) {
            for (Map<String, String> componentParams : transientParams.values()) {
                if (componentParams != null) {
                    varsMap.putAll(componentParams);
                }
            }
        }
        return varsMap;
    }

    /**
     * Get the static values defined in the variable initializer.
     */
    private void setInitializerVariables() {
        // Every public method of VariableInitializer annotated with PropertyDef is called
        // reflectively with a null target, so only static methods can return a value. A method
        // that throws is logged, and a null result is skipped.
        if (jobContext != null) {
            Map<String, String> varsMap = new HashMap<>();
            Class<?> clazz = VariableInitializer.class;
            Method[] methods = clazz.getMethods();
            for (Method method : methods) {
                VariableInitializer.PropertyDef propertyDef = method.getAnnotation(VariableInitializer.PropertyDef.class);
                if (propertyDef != null) {
                    Object value = null;
                    try {
                        value = method.invoke(null);
                    } catch (Throwable t) {
                        logger.log(Level.INFO,
                                   String.format("Could not get initializer value of %s", propertyDef.value()));
                    }
                    if (value != null) {
                        // The name stored is the annotation's value, not the method name, and the
                        // result is stored as its toString text.
                        varsMap.put(propertyDef.value(), value.toString());
                    }
                }
            }
            // Added after the loop, so this fixed value replaces any initializer value with the
            // same name before the map is applied.
            String localHostname = "localnode";
            varsMap.put("LOCAL_HOSTNAME", localHostname);
            logger.log(Level.INFO, "Set LOCAL_HOSTNAME as: " + localHostname);

            setGlobalVariables(varsMap);
        }
    }

    /**
     * Removes the Config Tools that were set to be skipped by the user.
     */
    private void removeSkippedConfigTools() {
        // Without a job context there is nothing to filter, for example when both the checkpoint
        // and the fresh load failed.
        if (jobContext == null) {
            return;
        }
        List<JobSettings> jobSettingsList = jobContext.getJobs();
        if (jobSettingsList != null && !jobSettingsList.isEmpty()) {
            for (JobSettings jobSetting : jobSettingsList) {
                boolean execute = jobSetting.isExecute();
                String name = jobSetting.getId();
                // Builds the property name from a fixed prefix plus the job id, lowercased. The
                // system properties are then scanned so that the key matches regardless of case.
                String propName = "oracle.install.config." + name;
                propName = propName.toLowerCase();
                Object propVal = null;
                Properties systemProps = System.getProperties();
                if (systemProps != null && !systemProps.isEmpty()) {
                    for (Object key : systemProps.keySet()) {
                        if (key instanceof String) {
                            String keyStrLower = ((String)key).toLowerCase();
                            if (propName.equals(keyStrLower)) {
                                propVal = systemProps.get(key);
                                break;
                            }
                        }
                    }
                }
                // Only a String value equal to "false", in any case, disables the job. For job id
                // "X", setting the property with the lowercase id to "FALSE" turns X off. Any
                // other value, or no property, keeps the flag, so this step can only disable jobs,
                // never enable them.
                if (propVal != null && propVal instanceof String) {
                    String propValStr = (String)propVal;
                    boolean skip = propValStr != null && propValStr.equalsIgnoreCase(Boolean.FALSE.toString());
                    if (skip) {
                        logger.log(Level.INFO, "Config tool marked to be skipped: " + name);
                        execute = false;
                    }
                }
                jobSetting.setExecute(execute);
            }
        }
    }

    /**
     * Returns null when the file is missing, when no builder can be created, or when parsing
     * fails. Each failure is logged at WARNING, and removePluginDate then leaves the file as it
     * is.
     */
    private Document getPluginDocument(File plugin) {
        Document doc = null;
        if (plugin != null && plugin.exists()) {

            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            try {
                // Do not resolve external entities or external DTDs when reading the plugin
                docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException e) {
                logger.log(Level.WARNING, "Could not disable external entities for the document builder.", e);
            }
            DocumentBuilder docBuilder = null;
            try {
                docBuilder = docFactory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                logger.log(Level.WARNING, "Could not create a document builder.", e);
            }

            if (docBuilder != null) {
                try {
                    doc = docBuilder.parse(plugin);
                } catch (SAXException | IOException e) {
                    logger.log(Level.WARNING, "Could not parse plugin: " + plugin.getAbsolutePath(), e);
                }
            }
        }
        return doc;
    }

    /**
     * Every element with the given tag that carries the attribute gets the new value. Elements
     * without that attribute are skipped, and an absent tag changes nothing.
     */
    private void setPluginNodeValue(Document doc, String nodeTag, String nodeAttribute, String newValue) {
        if (doc != null) {
            NodeList nodesByTag = doc.getElementsByTagName(nodeTag);
            if (nodesByTag != null && nodesByTag.getLength() > 0) {
                for (int i = 0; i < nodesByTag.getLength(); i++) {
                    org.w3c.dom.Node node = nodesByTag.item(i);
                    if (node != null) {
                        NamedNodeMap nodeAttributes = node.getAttributes();
                        if (nodeAttributes != null) {
                            org.w3c.dom.Node namedItem = nodeAttributes.getNamedItem(nodeAttribute);
                            if (namedItem != null) {
                                namedItem.setNodeValue(newValue);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A default transformer writes the whole DOM back over the same file it was read from.
     * Failures are logged at WARNING only.
     */
    private void savePlugin(Document doc, File plugin) {
        if (doc != null && plugin != null) {
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = null;
            try {
                transformer = transformerFactory.newTransformer();
            } catch (TransformerConfigurationException e) {
                logger.log(Level.WARNING, "Could not create a transformer factory instance.", e);
            }

            if (transformer != null) {
                DOMSource source = new DOMSource(doc);
                StreamResult result = new StreamResult(plugin);

                try {
                    transformer.transform(source, result);
                } catch (TransformerException e) {
                    logger.log(Level.WARNING, "Could not save the updated plugin: " + plugin.getAbsolutePath(), e);
                }
            }
        }
    }

    /**
     * Clears the pluginDate attribute of every JobApplication element and rewrites the file. A
     * null or empty path does nothing, and a path to a missing file only logs a warning.
     */
    private void removePluginDate(String pluginPath) {

        if (pluginPath != null && !pluginPath.isEmpty()) {
            File plugin = new File(pluginPath);
            if (plugin != null && plugin.exists()) {
                logger.log(Level.INFO, "Reading plugin: " + pluginPath);
                Document doc = getPluginDocument(plugin);
                if (doc != null) {
                    String jobApplicationTag = "JobApplication";
                    String pluginDateAttr = "pluginDate";
                    String dateValue = "";

                    setPluginNodeValue(doc, jobApplicationTag, pluginDateAttr, dateValue);
                    logger.log(Level.INFO, "Saving plugin: " + pluginPath);
                    savePlugin(doc, plugin);
                }
            } else {
                logger.log(Level.WARNING, "Plugin file does not exist: " + pluginPath);
            }
        }
    }

    /**
     * Starts from the checkpoint work directory and prefers the parent folder of the user's last
     * checkpoint file when one exists. If that second lookup fails, the work directory is kept. If
     * the work directory lookup itself fails, the result is null.
     */
    private String getResponseFileDir() {

        String checkPointDir = null;
        PilotCheckPointer pilotCheckPointer = PilotCheckPointer.getInstance();

        try {

            checkPointDir = pilotCheckPointer.getCheckPointWorkDir();
            logger.log(Level.INFO, "Check point dir: " + checkPointDir);

            try {

                // userInfo comes from init, so the lookup is keyed by whichever user the last init
                // recorded.
                File checkPointFile = pilotCheckPointer.getLastCheckPointFile(userInfo);
                if (checkPointFile != null) {
                    logger.log(Level.INFO, "Check point file: " + checkPointFile.getAbsolutePath());
                    checkPointDir = checkPointFile.getParent();
                }

            } catch (Throwable t) {
                logger.log(Level.INFO, "Failed to gather the last checkpoint details.", t);
            }

        } catch (Throwable t) {
            logger.log(Level.INFO, "Failed to save the response file.", t);
            return null;
        }
        return checkPointDir;
    }

    /**
     * The setup bean is recorded into install.rsp only when the file does not exist yet, so the
     * first response file saved in a directory is kept. Every failure, including a null directory,
     * is caught and logged at INFO.
     */
    public void saveCheckpointResponseFile() {
        try {
            String checkPointDir = getResponseFileDir();
            File checkPointDirFile = new File(checkPointDir);
            if (!checkPointDirFile.exists()) {
                checkPointDirFile.mkdirs();
            }
            Object setupBean = SetupDriver.getInstance().getSetupBean();
            FlowContext flowContext = new FlowContext();
            flowContext.addBean(setupBean);
            File responseFile = new File(checkPointDir, rspFileForConfigTools);
            String responseFilePath = responseFile.getAbsolutePath();
            if (!responseFile.exists()) {
                FlowDataRecorder recorder = FlowDataRecorder.getInstance();
                recorder.setRecordFile(responseFile);
                recorder.record(flowContext);
                logger.log(Level.INFO, "Response file created successfully: " + responseFilePath);
            } else {
                logger.log(Level.INFO, "Response file already exists at: " + responseFilePath);
            }
        } catch (Throwable t) {
            logger.log(Level.INFO, "Failed to save the response file.", t);
        }
    }

    /* (non-Javadoc)
    * @see oracle.install.driver.util.ConfigToolsManager#getLastSessionResponseFile()
    */
    @Override
    public File getLastSessionResponseFile() {
        // init runs with the ORACLE_HOME system property so that userInfo and the pilot helper are
        // set up before the checkpoint directory is resolved.
        File responseFile = null;

        boolean isPrepare = false;
        String oracleHome = System.getProperty("ORACLE_HOME");
        init(null, oracleHome , isPrepare, null);

        String checkPointDir = getResponseFileDir();
        // Returns the install.rsp path only when that file exists. Otherwise the result is null,
        // including when the directory could not be resolved.
        if (checkPointDir != null) {
            responseFile = new File(checkPointDir, rspFileForConfigTools);
            if (!responseFile.exists()) {
                responseFile = null;
            }
        }
        return responseFile;
    }

}
