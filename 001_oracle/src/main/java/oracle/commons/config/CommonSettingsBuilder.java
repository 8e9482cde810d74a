/*
 * Fluent builder for a utility's settings. Each setter overwrites one field and returns the
 * builder as its own subclass type, so chained calls keep subclass methods. Matching getters let
 * the subclass's create read the collected values. Fields start at working defaults, so only the
 * values that differ need to be set. No setter validates its input, and the last call for a field
 * wins.
 */
package oracle.commons.config;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.CommonParameter;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.UserAction;

/**
 * Collects what a utility's settings hold (the mode it runs in, its directories and options, the
 * configuration entries and system parameters) and creates them.
 *
 * @param <BUILDER> the builder's own type, returned by its setters
 */
public abstract class CommonSettingsBuilder<CONFIG extends CommonConfig, SYSTEM_PARAMETER extends CommonParameter,
        JOB extends CommonJob<?, ?, JOB>, SETTINGS extends CommonSettings<CONFIG, SYSTEM_PARAMETER, JOB>,
        BUILDER extends CommonSettingsBuilder<CONFIG, SYSTEM_PARAMETER, JOB, SETTINGS, BUILDER>> {

    /**
     * Defaults to a logger that writes nothing, so settings built without a logger call still have
     * one.
     */
    private UpgLogger logger = Utilities.getNoLoggingLogger();
    private String globalLogsDir = null;
    /**
     * Used as given when no setter call replaces it; the builder applies no unit conversion or
     * range check.
     */
    private int progressWritingInterval = 30;
    private String configFilePath = null;
    private boolean console = true;
    private DeployMode depMode = null;
    private boolean firstExecution = true;
    /**
     * The collection fields start as empty mutable containers, but their setters store the
     * caller's object itself. A later change by the caller therefore shows through, and passing
     * null replaces the empty default with null.
     */
    private Map<String, String> build = new HashMap<>();
    private boolean debug = false;
    private List<CONFIG> dbs = new ArrayList<>();
    private boolean silent = true;
    private Map<SYSTEM_PARAMETER, String> sysParams = new HashMap<>();
    private boolean restoreOnFail = false;
    private String configFilesBase = null;
    private String stateFile = null;
    /**
     * Both actions default to a valid, empty UserAction instead of null.
     */
    private UserAction beforeAction = UserAction.newValidEmptyUserAction();
    private UserAction afterAction = UserAction.newValidEmptyUserAction();
    private String userConfigChecksum = null;
    private String internalConfigChecksum = null;
    private String globalLogsBase = null;
    private boolean zip = false;
    private String sqlFileDir = null;
    /**
     * Taken when the builder is constructed, not when create runs, so a builder kept for a while
     * reports its own creation time unless startTime is set.
     */
    private LocalDateTime startTime = LocalDateTime.now();
    private String hostname = null;
    private boolean follower = false;
    private boolean loadPassword = false;

    /**
     * Subclasses build the concrete settings from the getters below; the builder itself holds no
     * result.
     */
    public abstract SETTINGS create();

    /**
     * The unchecked cast holds only when a subclass names itself as BUILDER. For example, class X
     * extends CommonSettingsBuilder<..., X> makes every setter return X.
     */
    @SuppressWarnings("unchecked")
    private BUILDER self() {
        return (BUILDER) this;
    }

    public BUILDER logger(UpgLogger logger) {
        this.logger = logger;
        return self();
    }

    public BUILDER globalLogsDir(String globalLogsDir) {
        this.globalLogsDir = globalLogsDir;
        return self();
    }

    public BUILDER progressWritingInterval(int progressWritingInterval) {
        this.progressWritingInterval = progressWritingInterval;
        return self();
    }

    public BUILDER configFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
        return self();
    }

    public BUILDER console(boolean console) {
        this.console = console;
        return self();
    }

    public BUILDER depMode(DeployMode depMode) {
        this.depMode = depMode;
        return self();
    }

    public BUILDER firstExecution(boolean firstExecution) {
        this.firstExecution = firstExecution;
        return self();
    }

    public BUILDER build(Map<String, String> build) {
        this.build = build;
        return self();
    }

    public BUILDER debug(boolean debug) {
        this.debug = debug;
        return self();
    }

    public BUILDER dbs(List<CONFIG> dbs) {
        this.dbs = dbs;
        return self();
    }

    public BUILDER silent(boolean silent) {
        this.silent = silent;
        return self();
    }

    public BUILDER sysParams(Map<SYSTEM_PARAMETER, String> sysParams) {
        this.sysParams = sysParams;
        return self();
    }

    public BUILDER restoreOnFail(boolean restoreOnFail) {
        this.restoreOnFail = restoreOnFail;
        return self();
    }

    public BUILDER configFilesBase(String configFilesBase) {
        this.configFilesBase = configFilesBase;
        return self();
    }

    public BUILDER stateFile(String stateFile) {
        this.stateFile = stateFile;
        return self();
    }

    public BUILDER beforeAction(UserAction beforeAction) {
        this.beforeAction = beforeAction;
        return self();
    }

    public BUILDER afterAction(UserAction afterAction) {
        this.afterAction = afterAction;
        return self();
    }

    public BUILDER userConfigChecksum(String userConfigChecksum) {
        this.userConfigChecksum = userConfigChecksum;
        return self();
    }

    public BUILDER internalConfigChecksum(String internalConfigChecksum) {
        this.internalConfigChecksum = internalConfigChecksum;
        return self();
    }

    public BUILDER globalLogsBase(String globalLogsBase) {
        this.globalLogsBase = globalLogsBase;
        return self();
    }

    public BUILDER zip(boolean zip) {
        this.zip = zip;
        return self();
    }

    public BUILDER sqlFileDir(String sqlFileDir) {
        this.sqlFileDir = sqlFileDir;
        return self();
    }

    public BUILDER startTime(LocalDateTime startTime) {
        this.startTime = startTime;
        return self();
    }

    public BUILDER hostname(String hostname) {
        this.hostname = hostname;
        return self();
    }

    public BUILDER follower(boolean follower) {
        this.follower = follower;
        return self();
    }

    public BUILDER loadPassword(boolean loadPassword) {
        this.loadPassword = loadPassword;
        return self();
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public String getGlobalLogsDir() {
        return globalLogsDir;
    }

    public int getProgressWritingInterval() {
        return progressWritingInterval;
    }

    public String getConfigFilePath() {
        return configFilePath;
    }

    public boolean isConsole() {
        return console;
    }

    public DeployMode getDepMode() {
        return depMode;
    }

    public boolean isFirstExecution() {
        return firstExecution;
    }

    /**
     * Returns the stored map itself, so changing it changes the builder's state and any settings
     * later created from it.
     */
    public Map<String, String> getBuild() {
        return build;
    }

    public boolean isDebug() {
        return debug;
    }

    public List<CONFIG> getDbs() {
        return dbs;
    }

    public boolean isSilent() {
        return silent;
    }

    public Map<SYSTEM_PARAMETER, String> getSysParams() {
        return sysParams;
    }

    public boolean isRestoreOnFail() {
        return restoreOnFail;
    }

    public String getConfigFilesBase() {
        return configFilesBase;
    }

    public String getStateFile() {
        return stateFile;
    }

    public UserAction getBeforeAction() {
        return beforeAction;
    }

    public UserAction getAfterAction() {
        return afterAction;
    }

    public String getUserConfigChecksum() {
        return userConfigChecksum;
    }

    public String getInternalConfigChecksum() {
        return internalConfigChecksum;
    }

    public String getGlobalLogsBase() {
        return globalLogsBase;
    }

    public boolean isZip() {
        return zip;
    }

    public String getSqlFileDir() {
        return sqlFileDir;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public String getHostname() {
        return hostname;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isLoadPassword() {
        return loadPassword;
    }
}
