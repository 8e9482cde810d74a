/*
 * Drives a pilot application for an installer home in two phases, prepare and then run, which
 * execute calls in that order. prepare may move an old pilot base into a timestamped backup and
 * has init rebuild the shared properties, plugin settings, listener list and user info. It then
 * gets a job context, either fresh from the plugin or from the last checkpoint, and saves the
 * generated plugin with its pluginDate attribute emptied. run executes the context's jobs while
 * root logging is forced to INFO. All state lives in fields of one shared instance, so each
 * execute call overwrites what the previous call left behind.
 */
package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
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
import oracle.install.commons.pilot.engine.app.AppService;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.FileUtils;
import oracle.install.commons.util.UnixPermissions;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.OUILogHandler;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class InstallerPilotManager {

    private static final String CLASS_NAME = InstallerPilotManager.class.getName();

    private static Logger logger = Logger.getLogger(CLASS_NAME);

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach it
     * and every caller shares the fields below.
     */
    private static final InstallerPilotManager instance = new InstallerPilotManager();

    private PilotApplicationHandler pilotAppHandler;

    private PILOTSettings pilotSettings;

    /**
     * The context whose jobs run executes, set by prepare. It is null when neither the checkpoint
     * nor the plugin could be loaded, and then run returns without executing anything.
     */
    private JobContext jobContext;

    /**
     * Rebuilt by init to hold only the progress monitor singleton, and passed to every load,
     * generate and execute call.
     */
    private List<AppOperationListener> listeners;

    private AppSettings appSettings;

    /**
     * Built fresh by init. updateFilesPermissions reads PILOT_HOME back from it, so that method
     * must not run before init.
     */
    private Properties properties;

    private UserInfo userInfo;

    private InstallerPilotManager() {
    }

    public static InstallerPilotManager getInstance() {
        return instance;
    }

    /**
     * A PilotException from loading the last checkpoint leaves prepare and stops execute before
     * run. The load and save failures caught inside prepare are only logged, so run may then find
     * nothing to execute. Pass runFailedAndPendingJobsOnly as true to resume from the last
     * checkpoint instead of loading the plugin afresh.
     */
    public void execute(String appName, String oracleHome, CompositeJob compositeJob, ProgressUI<?> progressUI, boolean runFailedAndPendingJobsOnly)
            throws Exception {
        prepare(appName, oracleHome, compositeJob, progressUI, runFailedAndPendingJobsOnly);
        run();
    }

    /**
     * Method loads the job context of the pilot application from its last checkpoint file.
     *
     * @param userInfo User information
     * @param appName Pilot application name
     * @param properties Pilot properties
     * @param listeners Application operation listeners
     * @throws PilotException PILOT exceptions
     */
    private JobContext loadLastExecution(UserInfo userInfo, String appName, Properties properties, List<AppOperationListener> listeners) throws PilotException {
        // A missing, empty or non-numeric sessionID leaves the session at 0. For example, "abc"
        // logs a warning and falls back to 0 instead of failing.
        String sessionIDStr = properties.getProperty("sessionID");
        Long sessionID = 0L;

        if (sessionIDStr != null && !sessionIDStr.isEmpty()) {
            try {
                sessionID = Long.parseLong(sessionIDStr);
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, "Invalid sessionID :" + sessionIDStr);
            }
        }
        // A null or nonexistent checkpoint file skips the block below and reaches the exception at
        // the end of the method.
        File lastCheckPointFile = PilotCheckPointer.getInstance().getLastCheckPointFile(userInfo, sessionID, appName);

        if (lastCheckPointFile != null && lastCheckPointFile.exists()) {

            try {
                final URL jobAppDefFile = lastCheckPointFile.toURI().toURL();

                if (jobAppDefFile == null) {
                    throw new PilotException(PilotErrorCode.JOB_DEFINITION_XML_NOT_SPECIFIED_ERR);
                }

                // The checkpoint file is treated as an application definition: it is built into
                // settings, then loaded with the same properties and listeners to produce the job
                // context.
                final AppSettings appSettings = AppService.getInstance().buildApp(jobAppDefFile);
                if (appSettings == null) {
                    throw new PilotException(PilotErrorCode.UNABLE_TO_FIND_JOB_APP_ERR, jobAppDefFile.getPath());
                }

                return AppService.getInstance().loadApp(jobAppDefFile, appSettings, properties, listeners);
            } catch (MalformedURLException e) {
                throw new PilotException(e, PilotErrorCode.UNABLE_RETRIEVE_LAST_CHECKPOINT_FILE_ERR);
            }
        }

        throw new PilotException(PilotErrorCode.UNABLE_RETRIEVE_LAST_CHECKPOINT_FILE_ERR);
    }

    private void prepare(String appName, String oracleHome, CompositeJob compositeJob, ProgressUI<?> progressUI, boolean runFailedAndPendingJobsOnly)
            throws Exception {
        // A resume leaves the existing pilot base where it is; only a fresh run moves it aside.
        if (!runFailedAndPendingJobsOnly) {
            String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;
            File pilotBaseDir = new File(pilotBase);

            if (pilotBaseDir.exists()) {
                // The pilot base already exists: its old content is moved into a backup folder
                logger.log(Level.INFO, "Pilot base already exists during Pilot config tools prepare action.");
                final String timestamp = FunctionsUtil.getTimeStamp();
                // The backup sits beside the base in the same parent directory, named <base
                // name>_backup_<timestamp>.
                final String baseBackup = pilotBaseDir.getParent() + File.separator + pilotBaseDir.getName() + "_backup_" + timestamp;
                logger.log(Level.INFO, String.format("Moving Pilot base into backup location: %s", baseBackup));
                final File baseBackupDir = new File(baseBackup);
                try {
                    // A failed move is logged and not rethrown, so prepare carries on with the old
                    // base still in place.
                    Files.move(pilotBaseDir.toPath(), baseBackupDir.toPath());
                } catch (IOException e) {
                    logger.log(Level.SEVERE, "Could not move the existent pilot base into a backup location.", e);
                }
            }
        }

        final boolean isPrepare = true;
        // Cleared because the singleton still holds the context of an earlier call, and a stale
        // value would make the fresh load below be skipped.
        jobContext = null;
        init(appName, compositeJob, oracleHome, isPrepare, progressUI);
        if (runFailedAndPendingJobsOnly) {
            try {
                // Unlike the fresh load below, a failure here is rethrown, so execute stops before
                // run.
                jobContext = loadLastExecution(userInfo, appName, properties, listeners);
            } catch (PilotException e) {
                logger.log(Level.INFO, "Could not load the pilot application last execution: " + e.getMessage());
                throw e;
            }
        }

        // Reached on a fresh run, or on a resume whose load returned null. A failure here is only
        // logged and leaves jobContext null, which makes run return without executing.
        if (jobContext == null) {
            try {
                if (appSettings == null) {
                    throw new PilotException(PilotErrorCode.UNABLE_TO_FIND_JOB_APP_ERR, appName);
                }
                jobContext = pilotAppHandler.loadApp(appSettings, properties, listeners);
            } catch (PilotException e) {
                logger.log(Level.SEVERE, "Could not load the Pilot application (" + appName + ")", e);
            }
        }
        if (jobContext != null) {
            ExecutionResult executionResult = null;
            try {
                // Saves the job application plugin. The pilot base permissions are reset in the
                // finally block whether saving succeeds, fails or throws.
                executionResult = pilotAppHandler.generateJobAppPlugin(jobContext, listeners);
            } catch (PilotException e) {
                logger.log(Level.SEVERE, "Could not save the pilot application.", e);
            } finally {
                updateFilesPermissions();
            }
            if (executionResult != null && executionResult.isSuccess()) {
                PilotApplicationHelper pilotAppHelper = PilotApplicationHelper.getInstance();
                // The saved plugin is expected at <base job app dir>/<appName>/<appName>.xml, the
                // same layout init uses when not in prepare mode.
                String savedPluginPath = pilotAppHelper.getBaseJobAppDir() + File.separator + appName + File.separator + appName + ".xml";
                // The pluginDate attribute in that file is emptied only after a successful save.
                removePluginDate(savedPluginPath);
                logger.log(Level.INFO, "Successfully saved plugin at: " + savedPluginPath);
            }
        }
    }

    /**
     * Rebuilds every shared field for one call: the pilot properties, the helper initialization,
     * the plugin settings, the listener list and the execution settings. Failures to initialize
     * the helper or to form the plugin URL are only logged. A plugin that cannot be built leaves
     * appSettings null, which prepare turns into UNABLE_TO_FIND_JOB_APP_ERR and logs.
     */
    private void init(String appName, CompositeJob compositeJob, String oracleHome, boolean isPrepare, ProgressUI<?> progressUI) {
        String pilotDir = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_DIR_STRUCTURE;
        String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;

        final String pluginDir = pilotDir + File.separator + appName;

        // A new Properties object on each call, so keys from an earlier call never carry over.
        properties = new Properties();
        properties.setProperty("PILOT_HOME", oracleHome);
        properties.setProperty("PILOT_RUN_MODE", PilotApplicationHelper.PilotRunMode.ORACLE_HOME_SELF_EXTRACTED.toString());

        properties.setProperty("PILOT_BASE", pilotBase);
        String installLog = OUILogHandler.getLogLocation() + File.separator + OUILogHandler.getLogFileName();
        // The pilot log target is the installer's own log file, made from its location plus its
        // file name.
        properties.setProperty("logFile", installLog);

        PilotApplicationHelper.PilotApplicationUIType uiType = PilotApplicationHelper.PilotApplicationUIType.DESKTOP_NONE;

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        // Registered for the same uiType that initialize receives on the next lines.
        PilotProgressListenerFactory.getInstance().registerProgressListener(uiType, PilotNullProgressListner.getInstance());

        PilotApplicationHelper pilotAppHelper = PilotApplicationHelper.getInstance();

        try {
            pilotAppHelper.initialize(properties, uiType, date);
        } catch (PilotException e) {
            logger.log(Level.SEVERE, "Could not initialize the Pilot application.", e);
        }

        URL pluginURL = null;
        String pluginPath = null;

        // In prepare mode the plugin is read from <pilot dir>/<appName>/<appName>.xml; otherwise
        // it is read from the helper's base job application directory, using the same layout.
        if (isPrepare) {
            pluginPath = pluginDir + File.separator + appName + ".xml";
        } else {
            pluginPath = pilotAppHelper.getBaseJobAppDir() + File.separator + appName + File.separator + appName + ".xml";
        }

        try {
            pluginURL = new File(pluginPath).toURL();
        } catch (MalformedURLException e) {
            logger.log(Level.SEVERE, String.format("Could not instantiate %s.", pluginPath), e);
        }

        pilotAppHandler = PilotApplicationHandler.getInstance();
        appSettings = AppService.getInstance().buildApp(pluginURL);
        if (appSettings != null) {
            // appSettings carries the caller's appName, which is set after building.
            appSettings.setName(appName);
        }

        listeners = new ArrayList<>();

        InstallerPilotProgressMonitor installerPilotProgressMonitor = InstallerPilotProgressMonitor.getInstance();
        // The monitor is a shared singleton, and each call rebinds it to this call's composite job
        // and progress UI.
        installerPilotProgressMonitor.setCompositeJob(compositeJob);
        installerPilotProgressMonitor.setProgressUI(progressUI);
        listeners.add(installerPilotProgressMonitor);

        pilotSettings = new PILOTSettings();

        // Only EXECUTE is in the requested operation set.
        EnumSet<OperationType> operationsToPerform = EnumSet.noneOf(OperationType.class);
        operationsToPerform.add(OperationType.EXECUTE);

        pilotSettings.setOperationsToPerform(operationsToPerform);

        userInfo = new UserInfo();
        // The user is the JVM's user.name. This same UserInfo object is what prepare later passes
        // to loadLastExecution to find the checkpoint.
        userInfo.setName(System.getProperty("user.name"));
        pilotSettings.setUserInfo(userInfo);
        pilotSettings.setOperationsToPerform(operationsToPerform);
    }

    /**
     * Method modifies the permissions of the pilot base folder and all its subfiles and folders (applicable for Unix platforms).
     */
    private void updateFilesPermissions() {
        // Skipped on Windows. Elsewhere, PILOT_HOME from init locates the base, so this must run
        // after init.
        if (!PlatformInfo.getInstance().isWindows()) {
            final String oracleHome = properties.getProperty("PILOT_HOME");
            final String pilotBase = oracleHome + File.separator + PilotConfigToolsConstants.PILOT_BASE_DIR_STRUCTURE;
            File pilotBaseDir = new File(pilotBase);

            if (pilotBaseDir.exists()) {
                logger.log(Level.INFO, String.format("Changing the permissions of the Pilot base directory %s and its subfiles recursively.", pilotBase));
                // Directories and regular files get different permission sets, applied
                // recursively.
                changeFilePermissions(pilotBaseDir, UnixPermissions.URWX_GRX, UnixPermissions.URW_GR);
            }
        }
    }

    /**
     * Method modifies the permissions of the specified file and of all its subfiles (if it is a folder) on Unix platforms.
     * @param file File (or directory) to be edited
     * @param dirPerms Permissions for directories
     * @param filePerms Permissions for regular files
     */
    private void changeFilePermissions(File file, UnixPermissions dirPerms, UnixPermissions filePerms) {
        // Symbolic links are left alone and never descended into, so the walk stays within the
        // real tree under the base. Anything that is neither a directory nor a regular file is
        // also skipped.
        if (file != null && file.exists() && !Files.isSymbolicLink(file.toPath())) {
            if (file.isDirectory()) {
                // A directory's own permissions are set before its entries are listed and visited.
                FileUtils.changeUnixFilePermissions(file.getAbsolutePath(), dirPerms);

                final File[] subFiles = file.listFiles();
                // listFiles returns null on an I/O error, and then the children are skipped.
                if (subFiles != null) {
                    for (File subFile : subFiles) {
                        changeFilePermissions(subFile, dirPerms, filePerms);
                    }
                }
            }
            else if (file.isFile()) {
                FileUtils.changeUnixFilePermissions(file.getAbsolutePath(), filePerms);
            }
        }
    }

    /**
     * Returns the parsed DOM of the plugin, or null when the file is absent, no builder can be
     * made or parsing fails; each failure is logged as a warning.
     */
    private Document getPluginDocument(File plugin) {
        Document doc = null;
        if (plugin != null && plugin.exists()) {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // External entities are not resolved while parsing the plugin
            try {
                // If one feature is unsupported, the setFeature calls after it in this block are
                // skipped and the error is logged, but parsing still goes ahead.
                docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException e) {
                logger.log(Level.WARNING, "Could not disable external entities.", e);
            }
            docFactory.setXIncludeAware(false);
            docFactory.setExpandEntityReferences(false);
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
     * Sets the named attribute on every element with the given tag. Elements without that
     * attribute are left as they are, since no attribute is ever created. For example, of two
     * JobApplication elements where only one has pluginDate, only that one changes.
     */
    private void setPluginNodeValue(Document doc, String nodeTag, String nodeAttribute, String newValue) {
        if (doc != null) {
            NodeList nodesByTag = doc.getElementsByTagName(nodeTag);
            if (nodesByTag != null && nodesByTag.getLength() > 0) {
                for (int i = 0; i < nodesByTag.getLength(); i++) {
                    Node node = nodesByTag.item(i);
                    if (node != null) {
                        NamedNodeMap nodeAttributes = node.getAttributes();
                        if (nodeAttributes != null) {
                            Node namedItem = nodeAttributes.getNamedItem(nodeAttribute);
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
     * Writes the DOM back over the same file through a default identity transformer. Failures are
     * logged, not thrown.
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
     * Empties the pluginDate attribute of every JobApplication element in the saved plugin and
     * rewrites the file. A null or empty path does nothing, a missing file only logs a warning,
     * and a file that fails to parse is left untouched.
     */
    private void removePluginDate(String pluginPath) {
        if (pluginPath != null && !pluginPath.isEmpty()) {
            File plugin = new File(pluginPath);
            if (plugin != null && plugin.exists()) {
                logger.log(Level.INFO, "Reading plugin: " + pluginPath);
                Document doc = getPluginDocument(plugin);
                if (doc != null) {
                    final String jobApplicationTag = "JobApplication";
                    final String pluginDateAttr = "pluginDate";
                    final String dateValue = "";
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
     * Executes the prepared context's jobs. It returns early, logging the reason, when prepare
     * never set a handler or when no job is both marked to execute and not yet SUCCEEDED.
     */
    private void run() {
        if (pilotAppHandler == null) {
            logger.log(Level.SEVERE, "Cannot run pilot plugin without loading first.");
            return;
        }

        boolean anyJobToExecute = false;

        if (jobContext != null && jobContext.getJobs() != null) {
            for (JobSettings job : jobContext.getJobs()) {
                // For example, with job A SUCCEEDED and job B marked to execute but FAILED, B sets
                // the flag. If all jobs have SUCCEEDED, or none is marked to execute, nothing
                // runs.
                if (job != null && job.isExecute() && job.getStatus() != Status.SUCCEEDED) {
                    anyJobToExecute = true;
                    break;
                }
            }
        }

        if (!anyJobToExecute) {
            logger.log(Level.INFO, "No job from the pilot plugin is marked to be executed.");
            return;
        }

        // The root logger level and each root handler level are saved, forced to INFO for the
        // execution, and restored in the finally block even when executeApp throws.
        Logger rootLogger = LogManager.getLogManager().getLogger("");
        Level rootLoggerLevel = rootLogger.getLevel();
        Map<Handler, Level> handlerLevelMap = getHandlerLevelMap(rootLogger);
        setHandlerLevel(rootLogger, Level.INFO);

        try {
            boolean waitForCompletion = true;
            boolean checkOnlyMode = false;
            pilotAppHandler.executeApp(pilotSettings, jobContext, waitForCompletion, checkOnlyMode, listeners);
        } catch (PilotException e) {
            logger.log(Level.SEVERE, "Could not perform pilot operation.", e);
            // Reported through ExceptionManager.advise and not rethrown, so execute finishes
            // without an exception.
            ExceptionManager.advise(new DefaultErrorMessage(e));
            return;
        } finally {
            rootLogger.setLevel(rootLoggerLevel);
            setHandlerLevelMap(rootLogger, handlerLevelMap);
            // Levels are restored first, then the pilot base permissions are reset again.
            updateFilesPermissions();
        }
    }

    /**
     * Maps each non-null root handler to its current level. It returns null rather than an empty
     * map when there are no handlers, and setHandlerLevelMap treats null as nothing to restore.
     */
    private Map<Handler, Level> getHandlerLevelMap(Logger rootLogger) {
        Map<Handler, Level> handlerLevelMap = null;
        if (rootLogger != null && rootLogger.getHandlers() != null && rootLogger.getHandlers().length > 0) {
            for (Handler handler : rootLogger.getHandlers()) {
                if (handler != null) {
                    if (handlerLevelMap == null) {
                        handlerLevelMap = new HashMap<>();
                    }
                    handlerLevelMap.put(handler, handler.getLevel());
                }
            }
        }
        return handlerLevelMap;
    }

    /**
     * Sets the logger and all of its non-null handlers to the same level.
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
     * Restores only handlers that appear in the saved map with a non-null level; any other handler
     * keeps the level it has now.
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
}
