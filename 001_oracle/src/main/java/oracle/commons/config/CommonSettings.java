package oracle.commons.config;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.CommonParameter;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.UserAction;

/**
 * Holds all configuration information, set by users or loaded from secure map.
 * It is built from a settings builder.
 * <p>
 * Those parameters values are possible system settings, thus, they can have
 * different values by CommonConfig instance.
 * 
 *
 */
public abstract class CommonSettings<CONFIG extends CommonConfig, SYSTEM_PARAMETER extends CommonParameter, JOB extends CommonJob<?, ?, JOB>> implements Serializable { // NOSONAR


    /**
     * Keep this value while the serialized form stays compatible; if it changes, instances written
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7837297313499418162L;
    /**
     * The language instance for retrieving log messages.
     */
    private final Language lang = Language.getInstance();
    /**
     * Whether follow mode is activated.
     *
     */
    private final boolean follower;
    /**
     * Root directory where global logs will be stored, which is shared by all DB instances.
     *
     */
    private final String globalLogsDir;
    /**
     * The log progress writing interval parameter.
     *
     */
    private final int progressWritingInterval;
    /**
     * Path of the configuration file as supplied by the builder; fixed after construction.
     */
    private final String configFilePath;
    /**
     * Specifies whether console printing is enabled.
     */
    private boolean console;
    /**
     * Represents the deployment type.
     *
     */
    private final DeployMode depMode;
    /**
     * Contains the build information of current application. 
     */
    private final Map<String, String> build;
    /**
     * Print debugging traces.
     */
    private final boolean debug;
    /**
     * Compress postdeployment and restore preserved files into a zip.
     */
    private final boolean zip;
    /**
     * The user configuration entries.
     */
    private final List<CONFIG> dbs;
    /**
     * An extensible map containins requirement system parameters values.
     * It is injected from the settings builder.
     *
     */
    private final Map<SYSTEM_PARAMETER, String> sysParams;
    /**
     * Whether all configuration options must be rolled back when deployment fails.
     */
    private final boolean restoreOnFail;
    private final String configFilesBase;
    private final String glbLogsBase;
    private final String stateFile;
    /**
     * The user defined global before/after actions, which will be executed before deployment.
     *
     */
    private final UserAction beforeAction;
    /**
     * The user defined global before/after actions, which will be executed after deployment successfully done.
     *
     */
    private final UserAction afterAction;
    /**
     * The user configuration checksum.
     */
    private final String userConfigChecksum;
    /**
     * The internal configuration checksum.
     */
    private final String internalConfigChecksum;
    /**
     * The sql scripts directory.
     *
     */
    private final String sqlFileDir;
    /**
     * The start time, as provided by the builder.
     *
     */
    private final LocalDateTime startTime;
    /**
     * The host name of current deployment.
     *
     */
    private final String hostname;
    /**
     * Silent mode. Not printing in console neither progress file.
     *
     */
    private final boolean silent;
    /**
     * Checks whether global before/after actions are executed in current instance. When recovery, they must be not executed in sub action.
     *
     */
    private boolean globalBeforeActionExecuted = false;
    /**
     * Checks whether global before/after actions are executed in current instance. When recovery, they must be not executed in sub action.
     *
     */
    private boolean globalAfterActionExecuted = false;
    /**
     * Contains the preserved jobs by index.
     */
    private final Map<Integer, JOB> jobsBackUp = new HashMap<>();
    /**
     * Contains the restored jobs' indexes.
     */
    private final List<Integer> systemRestores = new ArrayList<>();    
    /**
     * Representing whether to enable the monitor. 
     */
    private final boolean useMonitor = Boolean.TRUE;
    /**
     * Specifies whether user must be prompted for database user account passwords.
     */
    private final boolean loadPassword;

    /**
     * The logger.
     */
    private transient UpgLogger logger;
    /**
     * Represent the first execution entry into launcher, deployment engine or
     * analyser engines. All next executions will be the subject of recovery and
     * a different settings behavior.
     *
     */
    private transient boolean firstExecution;

    /**
     * The CommonSettings constructor.
     *
     * @param builder The CommonSettingsBuilder instance.
     */
    public CommonSettings(final CommonSettingsBuilder<CONFIG, SYSTEM_PARAMETER, JOB, ?, ?> builder) {
        // Every value is copied once from the builder. The logger and firstExecution fields are
        // transient, so a deserialized instance has a null logger and firstExecution false until
        // setLogger and setFirstExecution are called.
        logger = builder.getLogger();
        globalLogsDir = builder.getGlobalLogsDir();
        progressWritingInterval = builder.getProgressWritingInterval();
        this.configFilePath = builder.getConfigFilePath();
        this.console = builder.isConsole();
        this.depMode = builder.getDepMode();
        this.firstExecution = builder.isFirstExecution();
        this.build = builder.getBuild();
        this.debug = builder.isDebug();
        // The list is kept by reference; getConfigEntries returns this same list.
        this.dbs = builder.getDbs();
        this.silent = builder.isSilent();
        // Kept by reference, so sysParam reads go straight to the builder's map.
        this.sysParams = builder.getSysParams();
        this.restoreOnFail = builder.isRestoreOnFail();
        this.configFilesBase = builder.getConfigFilesBase();
        this.stateFile = builder.getStateFile();
        this.beforeAction = builder.getBeforeAction();
        this.afterAction = builder.getAfterAction();
        this.userConfigChecksum = builder.getUserConfigChecksum();
        this.internalConfigChecksum = builder.getInternalConfigChecksum();
        this.glbLogsBase = builder.getGlobalLogsBase();
        this.zip = builder.isZip();
        this.sqlFileDir = builder.getSqlFileDir();
        this.startTime = builder.getStartTime();
        this.hostname = builder.getHostname();
        this.follower = builder.isFollower();
        this.loadPassword = builder.isLoadPassword();
    }

    /**
     * This method returns UserConfig based on SID. If SID does not exists in settings object, the result is empty.
     *
     * @param sid Database SID (ORACLE_SID).
     *
     * @return Optional type user configuration object.
     */
    public Optional<CONFIG> findOptionalConfigFromSID(String sid) {
        // The SID match ignores case, so "orcl" finds an entry stored as "ORCL". A null sid
        // matches nothing and gives empty, but every entry must have a non-null SID. When several
        // entries match, findAny does not promise which one is returned.
        return dbs.stream().filter((uc) -> uc.getSid().equalsIgnoreCase(sid)).findAny();
    }

    /**
     * Fetches the configuration object found with the specified SID.
     *
     * @param sid Database SID (ORACLE_SID).
     * 
     * @return CONFIG instance.
     * @throws IllegalArgumentException when SID not found
     */
    public CONFIG findConfigFromSID(String sid) {
        return findOptionalConfigFromSID(sid).orElseThrow(() -> {
            // Logs before throwing, so a logger must be set. After deserialization, that means
            // calling setLogger first.
            logger.error(lang.entxt("SETTINGS_NO_UC", sid));
            return new IllegalArgumentException(sid);
        });
    }

    /**
     * Fetches the globalLogsDir
     *
     * @return the globalLogsDir
     */
    public String getGlobalLogsDir() {
        return globalLogsDir;
    }

    /**
     * Fetches the progressWritingInterval.
     *
     * @return the progressWritingInterval
     */
    public int getProgressWritingInterval() {
        return progressWritingInterval;
    }

    /**
     * Sets the jobsBackUp
     *
     * @param jobs the jobs to set
     */
    public void setJobsBackUp(Map<Integer, JOB> jobs) {
        // Clearing runs before the argument is copied, so the argument must not be the map
        // returned by getJobs, or the result is empty. A null argument throws after the clear has
        // already run.
        jobsBackUp.clear();
        jobsBackUp.putAll(new HashMap<>(jobs));
    }

    /**
     * Fetches the jobsBackUp
     *
     * @return the jobsBackUp
     */
    public Map<Integer, JOB> getJobs() {
        return jobsBackUp;
    }

    /**
     * @return the configFilePath
     */
    public String getConfigFilePath() {
        return configFilePath;
    }

    /**
     * @return the console
     */
    public boolean isConsole() {
        return console;
    }


    /**
     * @return the depMode
     */
    public DeployMode getDepMode() {
        return depMode;
    }

    /**
     * @return the follower
     */
    public boolean isFollower() {
        return follower;
    }

    /**
     * @return the firstExecution
     */
    public boolean isFirstExecution() {
        return firstExecution;
    }

    /**
     * Gets the build information.
     *
     * @return the build
     */
    public Map<String, String> getBuild() {
        return build;
    }

    /**
     * @return the debug
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * @return the dbs
     */
    public List<CONFIG> getConfigEntries() {
        return dbs;
    }

    /**
     * Returns the String value of system parameter.
     * 
     * @return the sysParam
     */
    public String sysParam(SYSTEM_PARAMETER parameter) {
        // An unknown parameter gives null.
        return sysParams.get(parameter);
    }

    /**
     * Returns the integer value of system parameter.
     *
     * @return the sysParam
     */
    public int sysIntParam(SYSTEM_PARAMETER parameter) {
        // For example, "30" gives 30. A missing parameter or non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(sysParam(parameter));
    }

    /**
     * @return the restoreOnFail
     */
    public boolean isRestoreOnFail() {
        return restoreOnFail;
    }

    /**
     * Fetches the logger
     *
     * @return the logger
     */
    public UpgLogger getLogger() {
        return logger;
    }

    /**
     * Fetches the configFilesBase
     *
     * @return the configFilesBase
     */
    public String getConfigFilesBase() {
        return configFilesBase;
    }

    /**
     * Fetches the glbLogsBase
     *
     * @return the glbLogsBase
     */
    public String getGlobalLogsBase() {
        return glbLogsBase;
    }

    /**
     * Fetches the stateFile.
     *
     * @return the stateFile
     */
    public String getStateFile() {
        return stateFile;
    }

    /**
     * Returns the system parameter for the no-console timer.
     *
     * @return the system parameter
     */
    public abstract SYSTEM_PARAMETER getLsjNoConsoleTimerParameter();

    /**
     * Sets the logger
     *
     * @param logger the logger to set
     */
    public void setLogger(UpgLogger logger) {
        this.logger = logger;
    }

    /**
     * Sets the firstExecution
     *
     * @param firstExecution the firstExecution to set
     */
    public void setFirstExecution(boolean firstExecution) {
        this.firstExecution = firstExecution;
    }

    /**
     * Fetches the beforeAction
     *
     * @return the beforeAction
     */
    public UserAction getBeforeAction() {
        return beforeAction;
    }

    /**
     * Fetches the afterAction
     *
     * @return the afterAction
     */
    public UserAction getAfterAction() {
        return afterAction;
    }

    /**
     * Fetches the userConfigChecksum
     *
     * @return the userConfigChecksum
     */
    public String getUserConfigChecksum() {
        return userConfigChecksum;
    }

    /**
     * Fetches the internalConfigChecksum
     *
     * @return the internalConfigChecksum
     */
    public String getInternalConfigChecksum() {
        return internalConfigChecksum;
    }

    /**
     * Checks whether we need to create zip file.
     *
     * @return the zip
     */
    public boolean isZip() {
        return zip;
    }

    /**
     * Fetches the sqlFileDir
     *
     * @return the sqlFileDir
     */
    public String getSqlFileDir() {
        return sqlFileDir;
    }

    /**
     * Sets console.
     *
     * @param isConsole
     */
    public void setConsole(boolean isConsole) {
        this.console = isConsole;
    }

    /**
     * Fetches hostname
     *
     * @return the hostname
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Fetches main startTime.
     *
     * @return the startTime
     */
    public LocalDateTime getStartTime() {
        return startTime;
    }

    /**
     * Checks whether global before/after actions are executed in current instance. When recovery, they must be not executed in sub action.
     *
     * @return the globalBeforeActionExecuted
     */
    public boolean isGlobalBeforeActionExecuted() {
        return globalBeforeActionExecuted;
    }

    /**
     * Sets the globalBeforeActionExecuted
     *
     * @param globalBeforeActionExecuted the globalBeforeActionExecuted to set
     */
    public void setGlobalBeforeActionExecuted(boolean globalBeforeActionExecuted) {
        this.globalBeforeActionExecuted = globalBeforeActionExecuted;
    }

    /**
     * Checks whether global before/after actions are executed in current instance. When recovery, they must be not executed in sub action.
     *
     * @return the globalAfterActionExecuted
     */
    public boolean isGlobalAfterActionExecuted() {
        return globalAfterActionExecuted;
    }

    /**
     * Sets the globalAfterActionExecuted
     *
     * @param globalAfterActionExecuted the globalAfterActionExecuted to set
     */
    public void setGlobalAfterActionExecuted(boolean globalAfterActionExecuted) {
        this.globalAfterActionExecuted = globalAfterActionExecuted;
    }

    /**
     * Replaces the restore job indexes with the given ones.
     *
     * @param systemRestores the systemRestores to set
     */
    public void setRestoreJobs(List<String> systemRestores) {
        // Replaces the existing indexes, unlike the gear's setSystemRestores, which appends.
        this.systemRestores.clear();
        // Each string is parsed as an index, so "2" becomes 2. A non-numeric entry throws
        // NumberFormatException after the clear, which leaves the list empty.
        this.systemRestores.addAll(systemRestores.stream().map(Integer::valueOf).collect(Collectors.toList()));
    }

    /**
     * Checks whether there is any db instance for restore mode or not.
     *
     * @return restore
     */
    public boolean isSystemRestore() {
        return systemRestores.size() > 0;
    }

    /**
     * Fetches all restore jobs
     *
     * @return the systemRestores
     */
    public List<Integer> systemRestoreJobs() {
        return systemRestores;
    }

    /**
     * Retrieve monitor type for current settings.
     *
     * @return the monitorType
     */
    public MonitorType getMonitorType() {
        if (!useMonitor) {
            return MonitorType.NONE;
        }
        // Restore takes precedence over deploy as soon as any restore index is present.
        if (isSystemRestore()) {
            return MonitorType.RESTORE;
        } else {
            return MonitorType.DEPLOY;
        }
    }


    /**
     * Fetches the silent
     * 
     * @return the silent
     */
    public boolean isSilent() {
        return silent;
    }

    /**
     * Fetches the loadPassword
     *
     * @return the loadPassword
     */
    public boolean isLoadPassword() {
        return loadPassword;
    }

    /**
     * Lists the fields declared by this class, sorted by name, except the
     * configuration entries.
     */
    @Override
    public String toString() {
        final Comparator<Field> fieldComparator = Comparator.comparing(Field::getName);
        // Only fields declared in this class are listed, not those of subclasses. Static and
        // transient fields such as serialVersionUID and logger are included. Private access works
        // without setAccessible because the caller is this class itself.
        final Field[] fields = CommonSettings.class.getDeclaredFields();
        // Sorting by name keeps the output order stable, since getDeclaredFields promises no
        // particular order.
        Arrays.sort(fields, fieldComparator);
        final StringBuilder sb = new StringBuilder();
        for (Field f : fields) {
            // The configuration entries are left out.
            if (!(f.getName().equals("dbs"))) {
                // A field whose read fails is skipped silently, so its line is missing rather than
                // the call failing.
                try {
                    final Object o = f.get(this);
                    final String strValue = o != null ? o.toString() : "null";
                    // Each line reads name: [value], for example debug: [false].
                    sb.append(f.getName()).append(": [").append(strValue).append("] ").append(Constants.NEW_LINE);
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }
        // trim drops the final line break and the trailing space.
        return sb.toString().trim();
    }
}
