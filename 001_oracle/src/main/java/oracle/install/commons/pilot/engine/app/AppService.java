package oracle.install.commons.pilot.engine.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.PilotApplicationConstants;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.bean.AppSettings;
import oracle.install.commons.pilot.bean.AppType;
import oracle.install.commons.pilot.bean.ExecutionProfile;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.driver.JobValidationHelper;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.job.JobBuilder;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.UncheckedException;

/**
 * The pilot's service of job applications: builds an application's settings from its plug-in
 * (the jobs XML), loads the plug-in into a job context, validates it, applies the user's execution
 * profile to its jobs and readies it for execution. It keeps the plug-in that each application's
 * settings and context came from.
 */
public class AppService {

    private static final Logger logger = Logger.getLogger(AppService.class.getName());

    private static AppService instance;

    private final Map<Object, URL> pluginURLs = new IdentityHashMap<Object, URL>();

    private AppService() {
    }

    public static synchronized AppService getInstance() {
        if (instance == null) {
            instance = new AppService();
        }
        return instance;
    }

    /**
     * The settings (name, plug-in version, description) of the plug-in's application, a job
     * application.
     *
     * @throws UncheckedException with the error (PILOT-00804) that names a plug-in that cannot be
     *         read
     */
    public AppSettings buildApp(URL pluginURL) {
        try {
            AppSettings appSettings = JobBuilder.buildAppSettings(pluginURL);
            appSettings.setType(AppType.JOB_APP);
            synchronized (pluginURLs) {
                pluginURLs.put(appSettings, pluginURL);
            }
            return appSettings;
        } catch (PilotException e) {
            throw new UncheckedException(e);
        }
    }

    /**
     * The plug-in that the application's settings or job context were built from.
     */
    public URL getPluginURL(Object appSettingsOrContext) {
        synchronized (pluginURLs) {
            return pluginURLs.get(appSettingsOrContext);
        }
    }

    /**
     * Loads the plug-in's jobs and variables into a job context of the application (its name and
     * type from the settings), with the session's properties and the listeners of its operations
     * (the given ones and the plug-in's own executionEventListener), which then hear that its
     * variables are loaded.
     */
    public JobContext loadApp(URL pluginURL, AppSettings appSettings, Properties properties,
                              List<AppOperationListener> listeners) throws PilotException {
        if (pluginURL == null) {
            throw new PilotException(PilotErrorCode.JOB_DEFINITION_XML_NOT_SPECIFIED_ERR);
        }
        JobContext jobContext = new JobBuilder().buildJobs(pluginURL);
        if (appSettings != null) {
            if (appSettings.getName() != null) {
                jobContext.setName(appSettings.getName());
            }
            jobContext.setType(appSettings.getType() != null ? appSettings.getType() : AppType.JOB_APP);
        } else if (jobContext.getType() == null) {
            jobContext.setType(AppType.JOB_APP);
        }
        jobContext.setCustomProperties(properties);
        if (listeners != null) {
            for (AppOperationListener listener : listeners) {
                jobContext.addAppOperationListener(listener);
            }
        }
        String listenerClass = jobContext.getExecutionEventLsnrClass();
        if (listenerClass != null && !listenerClass.isEmpty()) {
            jobContext.addAppOperationListener(createExecutionEventListener(listenerClass));
        }
        synchronized (pluginURLs) {
            pluginURLs.put(jobContext, pluginURL);
        }
        jobContext.fireAppOperationEvent(new AppOperationEvent(AppOperationEvent.Type.VARIABLES_LOADED, jobContext));
        return jobContext;
    }

    /**
     * The plug-in's listener of its operations (its executionEventListener), made with its
     * no-argument constructor.
     */
    private AppOperationListener createExecutionEventListener(String listenerClass) throws PilotException {
        Object listener;
        try {
            listener = Class.forName(listenerClass).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new PilotException(e, PilotErrorCode.PLUGIN_EXECUITON_EVENT_LISTENER_CLASS_NOT_FOUND_ERR, listenerClass);
        } catch (ReflectiveOperationException e) {
            throw new PilotException(e, PilotErrorCode.UNABLE_TO_CREATE_INSTANCE_OF_CLASS_ERR, listenerClass);
        }
        if (!(listener instanceof AppOperationListener)) {
            throw new PilotException(PilotErrorCode.CLASS_NOT_INSTANCEOF_PLUGIN_OPERATION_LISTENER_ERR, listenerClass);
        }
        return (AppOperationListener)listener;
    }

    /**
     * The settings of the context's application: its name, plug-in version, description and type.
     * With fromPlugin they are read again from its plug-in when it has one.
     */
    public AppSettings getApp(JobContext jobContext, boolean fromPlugin) {
        URL pluginURL = getPluginURL(jobContext);
        if (fromPlugin && pluginURL != null) {
            AppSettings appSettings = buildApp(pluginURL);
            if (appSettings != null) {
                appSettings.setName(jobContext.getName());
                appSettings.setType(jobContext.getType());
                return appSettings;
            }
        }
        AppSettings appSettings = new AppSettings();
        appSettings.setName(jobContext.getName());
        appSettings.setPluginVersion(jobContext.getPluginVersion());
        appSettings.setDescription(jobContext.getDescription());
        appSettings.setType(jobContext.getType());
        return appSettings;
    }

    /**
     * Checks the application's definition (its name, type, variables, locks and jobs).
     */
    public StatusMessages<ValidationStatusMessage> validate(JobContext jobContext, boolean checkOnlyMode)
        throws PilotException {
        StatusMessages<ValidationStatusMessage> messages = JobValidationHelper.validate(jobContext);
        for (ValidationStatusMessage message : messages) {
            logger.log(Level.WARNING, "Validation of " + jobContext.getName() + (checkOnlyMode ? " (check only)" : "")
                       + ": " + message);
        }
        return messages;
    }

    /**
     * Applies the user's execution profile (the file of the session's executionProfileFile
     * property, when there is one) to the jobs that its keys select: each profile is a line
     * "[key=value key=value]" (jobId, jobType, tag) followed by the properties of its execution
     * information.
     */
    public void loadExecutionProfile(JobContext jobContext) throws PilotException {
        String profileFile = PilotApplicationHelper.getInstance().getProperty(PilotApplicationConstants.EXECUITON_PROFILE_FILE_ARG);
        if (profileFile == null || profileFile.isEmpty() || !new File(profileFile).isFile()) {
            return;
        }
        Map<String, Properties> profiles = new LinkedHashMap<String, Properties>();
        try (InputStream in = new FileInputStream(profileFile)) {
            String keys = null;
            StringBuilder body = new StringBuilder();
            for (String line : new String(in.readAllBytes(), "UTF-8").split("\\r?\\n")) {
                String trimmed = line.trim();
                if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                    addProfile(profiles, keys, body);
                    keys = trimmed.substring(1, trimmed.length() - 1).trim();
                    body.setLength(0);
                } else {
                    body.append(line).append('\n');
                }
            }
            addProfile(profiles, keys, body);
        } catch (IOException e) {
            throw new PilotException(e, PilotErrorCode.JOB_APP_INIT_PROPERTIES_FILE_ERR, profileFile);
        }
        List<ExecutionProfile> executionProfiles = JobBuilder.constructUserExecutionProfileList(profiles);
        if (executionProfiles != null) {
            for (ExecutionProfile profile : executionProfiles) {
                applyProfile(profile, jobContext.getJobs());
            }
        }
    }

    private void addProfile(Map<String, Properties> profiles, String keys, StringBuilder body) throws IOException {
        if (keys != null) {
            Properties properties = new Properties();
            properties.load(new StringReader(body.toString()));
            profiles.put(keys, properties);
        }
    }

    private void applyProfile(ExecutionProfile profile, List<JobSettings> jobs) {
        if (jobs == null) {
            return;
        }
        for (JobSettings job : jobs) {
            boolean matches = true;
            for (Map.Entry<ExecutionProfile.ProfileKeyType, String> key : profile.getProfileKeys().entrySet()) {
                switch (key.getKey()) {
                case JOB_ID:
                    matches &= key.getValue().equals(job.getId());
                    break;
                case JOB_TYPE:
                    matches &= job.getType() != null && key.getValue().equalsIgnoreCase(job.getType().name());
                    break;
                default:
                    matches &= job.getTags() != null && job.getTags().contains(key.getValue());
                    break;
                }
            }
            if (matches) {
                logger.log(Level.INFO, "The execution profile " + profile.getProfileKeys() + " applies to job " + job.getId());
                job.setExecutionInfo(JobBuilder.copyExecutionInfo(profile.getExecutionInfo(), job.getExecutionInfo()));
            }
            applyProfile(profile, job.getChildJobs());
        }
    }

    /**
     * Readies the context for its execution: the time it is submitted.
     */
    public void prepareForExecution(JobContext jobContext) {
        jobContext.setJobSubmissionTimeStamp(new Date());
    }
}
