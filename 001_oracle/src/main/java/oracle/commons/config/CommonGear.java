package oracle.commons.config;

import java.io.File;
import java.nio.channels.FileLock;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;

import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonParameter;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.ConfigBuilder;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.utils.pojos.ConfigParameter;

import org.apache.commons.cli.CommandLine;

/**
 * The top class for collecting all start argument/options configuration of the
 * different engines (or gears). The attributes are cli options that affect
 * accross all the engines.
 *
 */
public abstract class CommonGear<SYSTEM_PARAMETER extends CommonParameter, CONFIG extends CommonConfig, BUILDER extends ConfigBuilder<CONFIG>, SETTINGS extends CommonSettings<CONFIG, SYSTEM_PARAMETER, ?>> { // NOSONAR
    /**
     * Engine's configuration entries for each involved SID as read by the different configuration file formats.
     */
    private Map<String, CONFIG> userConfigs = null;
    /**
     * Defines whether debug mode is activated or not.
     */
    private boolean debug = false;
    /**
     * Type of deployment to carry out.
     */
    private DeployMode deployMode = null;
    /**
     * Switch to on/off print traces on console.
     */
    private boolean console = true;
    /**
     * Defines wether all definitions and actions executed before failure must be rolledback.
     */
    private boolean restoreOnFail = false;
    // GW start options
    /**
     * The original options specified to launcher.
     */
    private CommandLine options = null;
    /**
     * Gear's build information.
     */
    private Map<String, String> buildInfo = null;
    /**
     * Defines whether recovery is disabled.
     */
    private boolean disableRecovery = false;
    // GW start options
    private boolean zip = false;
    // GW start options
    private List<String> sidList = null;
    // GW start options
    private File zipDestination = null;
    // GW start options
    private List<String> zipExclusionList = null;
    /**
     * The logs directory parent folder, for both validation and deployment modes.
     */
    private String logsBase = null;
    /**
     * The configuration files directory parent folder, for both validation and deployment modes.
     */
    private String configFilesBase = null;
    /**
     * The global logs directory parent folder, for both validation and deployment modes.
     */
    private String glbLogsBase = null;
    /**
     * Checks whether global log directory has been set or not.
     *
     */
    private boolean globalLogDirSet = false;
    /**
     * Holds the keystore file.
     *
     */
    private Path keyStore = null;
    /**
     * The user configuration file from CLI parameters.
     */
    private String userConfigFile = null;
    /**
     * The parser of the user configuration file.
     */
    private FileParser configFileParser = null;
    /**
     * Path of the internal configuration file; stays null until setInternalConfigFile is called,
     * and toString prints it as given.
     */
    private String internalConfigFile = null;
    /**
     * Path of the state file; there is no default, so it stays null until setStateFile is called.
     */
    private String stateFile = null;
    /**
     * Raw configuration values string as passed to setConfigValues; toString prints it under the
     * label config_values.
     */
    private String configValues = null;
    /**
     * Specifies whether user must be prompted for database user account passwords.
     */
    private boolean loadPassword = false;
    /**
     * Engine logger instance.
     */
    private UpgLogger logger = Utilities.getNoLoggingLogger();
    /**
     * Represent the first execution entry into launcher, deployment engine or analyser engines. All next executions will be the subject of recovery and a different settings behavior.
     *
     */
    private boolean firstExecution = true;
    /**
     * The user configuration checksum used in recovery mode.
     */
    private String userConfigChecksum = null;
    /**
     * The internal configuration checksum used in recovery mode.
     */
    private String internalConfigChecksum = null;
    // GW start options
    /**
     * The system restores to carry out.
     */
    private final List<String> systemRestores = new ArrayList<>();
    /**
     * Log jobs to remove 
     */
    private final List<String> jobsToRemove = new ArrayList<>();
    /**
     * The time at which this instance was created.
     *
     */
    private final LocalDateTime startTime = LocalDateTime.now();
    /**
     * The host name of current deployment.
     *
     */
    private String hostname = null;
    /**
     * The user defined global before/after actions to be executed before deploying all configuration values under configuration file.
     */
    private final Map<ConfigParameter, UserAction> userActions = new HashMap<>();

    /**
     * Fixed at construction. The getter hands out this same array, so a change to one of its
     * elements is seen by every holder of the gear.
     */
    private final SYSTEM_PARAMETER[] systemParameters;

    /**
     * The raw settings map.
     */
    private Map<SYSTEM_PARAMETER, String> rawSettings = null;
    /**
     * The builder map.
     *
     */
    private Map<String, BUILDER> prefixesMap;
    /**
     * Oracle base values by prefix.
     */
    private Map<String, String[]> oracleBaseMap = Collections.emptyMap();
    /**
     * The lock result.
     *
     */
    private FileLock fileLock;
    /**
     * The lock file.
     *
     */
    private String lockFile = null;
    /**
     * The sql scripts directory.
     *
     */
    private String sqlFileDir;
    /**
     * The dirty prefixes list
     *
     */
    private List<String> prefixes;

    // / CLI options
    private boolean regenHash = false;
    /**
     * Silent is on by default; callers must call silent(false) before console printing and the
     * progress title can appear.
     */
    private boolean silent = true;
    /**
     * Follow mode stays off unless follower(true) is called.
     */
    private boolean follower = false;

    /**
     * CLI configuration is processed by default; setProcessCLI(false) turns it off.
     */
    private boolean processCLI = true;

    /**
     * Creates the gear with its system parameters.
     *
     * @param systemParameters
     */
    public CommonGear(SYSTEM_PARAMETER[] systemParameters) {
        // The array is kept as given, not copied.
        this.systemParameters = systemParameters;
    }

    /**
     * Retrieves the settings.
     *
     * @return the settings
     */
    public abstract SETTINGS getSettings();

    /**
     * @return the userConfigs
     */
    public List<CONFIG> getUserConfigs() {
        // Returns a fresh list on each call, so adding or removing entries in it does not touch
        // the map. The order follows the map's value iteration order. setUserConfigs must have run
        // first, otherwise reading values of the null map throws NullPointerException.
        return new ArrayList<>(userConfigs.values());
    }

    /**
     * Sets the user config.
     *
     * @param userConfigs
     */
    public void setUserConfigs(Map<String, CONFIG> userConfigs) {
        // The map is kept by reference. getUserConfigMap returns this same instance, so later
        // changes made through either side are shared.
        this.userConfigs = userConfigs;
    }

    /**
     * Fetches the user config map
     *
     * @return the map of user configs
     */
    public Map<String, CONFIG> getUserConfigMap() {
        return userConfigs;
    }

    /**
     * @return the debug
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * @param debug the debug to set
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Activates re-generation of hashes.
     */
    public void regenHash(boolean regenHash) {
        // Named without the set prefix, like silent and follower; isRegenHash reads the value
        // back.
        this.regenHash = regenHash;
    }

    /**
     * @return the deployMode
     */
    public DeployMode getDeployMode() {
        return deployMode;
    }

    /**
     * @param deployMode the deployMode to set
     */
    public void setDeployMode(DeployMode deployMode) {
        this.deployMode = deployMode;
    }

    /**
     * Checks whether we want to create zip file.
     *
     * @return true, if is zip
     */
    public boolean isZip() {
        return zip;
    }

    /**
     * Sets whether we want to create zip file.
     *
     * @param zip the new zip
     */
    public void setZip(boolean zip) {
        this.zip = zip;
    }

    /**
     * Sets the config values.
     *
     * @param configValues
     */
    public void setConfigValues(String configValues) {
        this.configValues = configValues;
    }

    /**
     * Activate silent, where console is not shown.
     */
    public void silent(boolean silent) {
        // Silent defaults to true, so passing false here is what re-enables console output.
        this.silent = silent;
    }

    /**
     * Gets the SID list.
     *
     * @return the SID list
     */
    public List<String> getSidList() {
        return sidList;
    }

    /**
     * Sets the SID list to zip.
     *
     * @param sidList
     */
    public void setSidList(List<String> sidList) {
        this.sidList = sidList;
    }

    /**
     * Gets the zip exclusion list.
     *
     * @return the zipExcludedList
     */
    public List<String> getZipExclusionList() {
        return zipExclusionList;
    }

    /**
     * Sets the zip excluded list.
     *
     * @param zipExcludedList
     */
    public void setZipExclusionList(List<String> zipExcludedList) {
        this.zipExclusionList = zipExcludedList;
    }

    /**
     * Defines the zipping destination directory. It overwrites default zip directory.
     */
    public void setZipDestination(File zipDestination) {
        this.zipDestination = zipDestination;
    }

    /**
     * Gets the zip destination.
     *
     * @return the zipDestination
     */
    public File getZipDestination() {
        return zipDestination;
    }

    /**
     * @return the configValues
     */
    public String getConfigValues() {
        return configValues;
    }

    /**
     * @return the console
     */
    public boolean isConsole() {
        return console;
    }

    /**
     * @param console the console to set
     */
    public void setConsole(boolean console) {
        this.console = console;
    }

    /**
     * Fetches the restoreOnFail
     *
     * @return the restoreOnFail
     */
    public boolean isRestoreOnFail() {
        return restoreOnFail;
    }

    /**
     * Sets the restoreOnFail
     *
     * @param restoreOnFail the restoreOnFail to set
     */
    public void setRestoreOnFail(boolean restoreOnFail) {
        this.restoreOnFail = restoreOnFail;
    }

    /**
     * @return the internalConfigFile
     */
    public String getInternalConfigFile() {
        return internalConfigFile;
    }

    /**
     * @param internalConfigFile the internalConfigFile to set
     */
    public void setInternalConfigFile(String internalConfigFile) {
        this.internalConfigFile = internalConfigFile;
    }

    /**
     * @return the userConfigFile
     */
    public String getUserConfigFile() {
        return userConfigFile;
    }

    /**
     * @param userConfigFile the userConfigFile to set
     */
    public void setUserConfigFile(String userConfigFile) {
        this.userConfigFile = userConfigFile;
    }

    /**
     * Fetches the configFileParser
     *
     * @return the configFileParser
     */
    public FileParser getConfigFileParser() {
        return configFileParser;
    }

    /**
     * Sets the configFileParser
     *
     * @param configFileParser the configFileParser to set
     */
    public void setConfigFileParser(FileParser configFileParser) {
        this.configFileParser = configFileParser;
        ConfigParameter.setConfigFileParser(configFileParser);
    }

    /**
     * Gets the options list.
     *
     * @return the optionsList
     */
    public CommandLine getOptionsList() {
        return options;
    }

    /**
     * Sets the options list.
     *
     * @param options
     */
    public void setOptionsList(CommandLine options) {
        this.options = options;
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
     * Sets the glbLogsBase
     *
     * @param glbLogsBase the glbLogsBase to set
     */
    public void setGlobalLogsBase(final String glbLogsBase) {
        this.glbLogsBase = glbLogsBase;
    }

    /**
     * Fetches the logsBase
     *
     * @return the logsBase
     */
    public String getLogsBase() {
        return logsBase;
    }

    /**
     * Sets the logsBase
     *
     * @param logsBase the logsBase to set
     */
    public void setLogsBase(final String logsBase) {
        this.logsBase = logsBase;
    }

    /**
     * @return the configFilesBase
     */
    public String getConfigFilesBase() {
        return configFilesBase;
    }

    /**
     * @param configFilesBase the configFilesBase to set
     */
    public void setConfigFilesBase(String configFilesBase) {
        this.configFilesBase = configFilesBase;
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
     * Sets the logger
     *
     * @param logger the logger to set
     */
    public void setLogger(UpgLogger logger) {
        this.logger = logger;
    }

    /**
     * Returns the systemParameters
     *
     * @return the systemParameters
     */
    public SYSTEM_PARAMETER[] getSystemParameters() {
        return systemParameters;
    }

    /**
     * Fetches the rawSettings
     *
     * @return the rawSettings
     */
    public Map<SYSTEM_PARAMETER, String> getRawSettings() {
        return rawSettings;
    }

    /**
     * Sets the rawSettings
     *
     * @param rawSettings the rawSettings to set
     */
    public void setRawSettings(Map<SYSTEM_PARAMETER, String> rawSettings) {
        this.rawSettings = rawSettings;
    }

    /**
     * Fetches the buildInfo
     *
     * @return the buildInfo
     */
    public Map<String, String> getBuildInfo() {
        return buildInfo;
    }

    /**
     * Sets the buildInfo
     *
     * @param buildInfo the buildInfo to set
     */
    public void setBuildInfo(Map<String, String> buildInfo) {
        this.buildInfo = buildInfo;
    }

    /**
     * Fetches the firstExecution
     *
     * @return the firstExecution
     */
    public boolean isFirstExecution() {
        return firstExecution;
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
     * Sets the stateFile
     *
     * @param stateFile the stateFile to set
     */
    public void setStateFile(String stateFile) {
        this.stateFile = stateFile;
    }

    /**
     * Fetches the stateFile
     *
     * @return the stateFile
     */
    public String getStateFile() {
        return stateFile;
    }

    /**
     * Fetches the userActions
     *
     * @return the userActions
     */
    public Map<ConfigParameter, UserAction> getUserActions() {
        return userActions;
    }

    /**
     * Adds new user action.
     */
    public void addUserAction(ConfigParameter param, UserAction userAction) {
        // A second action for the same parameter replaces the first, because the map holds one
        // action per key.
        userActions.put(param, userAction);
    }

    /**
     * Fetches the fileLock
     *
     * @return the fileLock
     */
    public FileLock getFileLock() {
        return fileLock;
    }

    /**
     * Sets the fileLock
     *
     * @param fileLock the fileLock to set
     */
    public void setFileLock(FileLock fileLock) {
        this.fileLock = fileLock;
    }

    /**
     * Fetches the lockFile
     *
     * @return the lockFile
     */
    public String getLockFile() {
        return lockFile;
    }

    /**
     * Sets the lockFile
     *
     * @param lockFile the lockFile to set
     */
    public void setLockFile(String lockFile) {
        this.lockFile = lockFile;
    }

    /**
     * Sets the sqlFileDir
     *
     * @param sqlFileDir the sqlFileDir to set
     */
    public void setSqlFileDir(String sqlFileDir) {
        this.sqlFileDir = sqlFileDir;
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
     * Fetches the userConfigChecksum
     *
     * @return the userConfigChecksum
     */
    public String getUserConfigChecksum() {
        return userConfigChecksum;
    }

    /**
     * Sets the userConfigChecksum
     *
     * @param userConfigChecksum the userConfigChecksum to set
     */
    public void setUserConfigChecksum(String userConfigChecksum) {
        this.userConfigChecksum = userConfigChecksum;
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
     * Sets the internalConfigChecksum
     *
     * @param internalConfigChecksum the internalConfigChecksum to set
     */
    public void setInternalConfigChecksum(String internalConfigChecksum) {
        this.internalConfigChecksum = internalConfigChecksum;
    }

    /**
     * Sets the disableRecovery
     *
     * @param disableRecovery the disableRecovery to set
     */
    public void setDisableRecovery(boolean disableRecovery) {
        this.disableRecovery = disableRecovery;
    }

    /**
     * Fetches the disableRecovery
     *
     * @return the disableRecovery
     */
    public boolean isDisableRecovery() {
        return disableRecovery;
    }

    /**
     * Sets the dirty prefixes
     *
     */
    public void setDirtyPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    /**
     * Fetches the prefixes
     *
     * @return the prefixes
     */
    public List<String> getDirtyPrefixes() {
        return prefixes;
    }

    /**
     * Fetches the startTime.
     *
     * @return the startTime
     */
    public LocalDateTime getStartTime() {
        return startTime;
    }

    /**
     * Fetches the hostname
     *
     * @return the hostname
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * Sets the hostname
     *
     * @param hostname the hostname to set
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Fetches the systemRestores
     *
     * @return the systemRestores
     */
    public List<String> getSystemRestores() {
        return systemRestores;
    }

    /**
     * Checks wether system set for restore mode or not. If any SID value to be
     * restored, this will return true.
     *
     * @return the restore
     */
    public boolean isSystemRestore() {
        // True as soon as one entry has been added, either through setSystemRestores or through
        // the list returned by getSystemRestores.
        return systemRestores.size() > 0;
    }

    /**
     * Adds the system restores
     *
     * @param systemRestores the systemRestores to add
     */
    public void setSystemRestores(List<String> systemRestores) {
        // Appends rather than replaces. Repeated calls accumulate entries and keep duplicates, and
        // this class never clears the list. A null argument throws NullPointerException.
        this.systemRestores.addAll(systemRestores);
    }

    /**
     * Fetches the jobsToRemove
     *
     * @return the jobsToRemove
     */
    public List<String> getRemoveJobs() {
        return jobsToRemove;
    }

    /**
     * Checks wether system set for remove jobs mode or not. If any SID value to
     * be removed, this will return true.
     *
     * @return the restore
     */
    public boolean isRemoveJobs() {
        // True as soon as one job name is present; entries come from setRemoveJobs or from the
        // list returned by getRemoveJobs.
        return jobsToRemove.size() > 0;
    }

    /**
     * Adds the jobs to be deleted
     *
     * @param jobsToRemove the jobsToRemove to add
     */
    public void setRemoveJobs(List<String> jobsToRemove) {
        // Appends rather than replaces, so entries from earlier calls are kept, duplicates
        // included. A null argument throws NullPointerException.
        this.jobsToRemove.addAll(jobsToRemove);
    }

    /**
     * @return the globalLogDirSet
     */
    public boolean isGlobalLogDirSet() {
        return globalLogDirSet;
    }

    /**
     * @param globalLogDirSet the globalLogDirSet to set
     */
    public void setGlobalLogDirSet(boolean globalLogDirSet) {
        this.globalLogDirSet = globalLogDirSet;
    }

    /**
     * Sets the keystore root path
     *
     */
    public void setKeyStore(Path keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Fetches keyStore
     *
     * @return the keyStore
     */
    public Optional<Path> getKeyStore() {
        // Empty until setKeyStore is called with a non-null path, and empty again if null is set
        // later.
        return Optional.ofNullable(keyStore);
    }

    /**
     * Checks whether we need to re-generate hashes or not.
     *
     * @return the regen
     */
    public boolean isRegenHash() {
        return regenHash;
    }

    /**
     * Returns whether both console printing and progress title should be silenced
     * or not.
     *
     * @return the silent
     */
    public boolean isSilent() {
        return silent;
    }

    /**
     * Activates follow mode or not.
     *
     * @param follower
     */
    public void follower(boolean follower) {
        this.follower = follower;
    }

    /**
     * Checks whether follow mode is activated.
     *
     * @return the follower
     */
    public boolean isFollower() {
        return follower;
    }

    /**
     * Defines whether user will be prompted for providing passwords.
     *
     */
    public void setLoadPassword(boolean loadPassword) {
        this.loadPassword = loadPassword;
    }

    /**
     * Fetches the loadPassword.
     *
     * @return true, when prompting for database account user password and SSL
     *         password is required.
     */
    public boolean isLoadPassword() {
        return loadPassword;
    }

    /**
     * Not supported at this level.
     *
     * @throws IllegalStateException always
     */
    public boolean isTargetVersionDefined(String prefix) {
        // Always throws at this level; only a subclass that overrides it can answer for a prefix.
        throw new IllegalStateException();
    }

    /**
     * Sets the builder config map
     *
     * @param prefixesMap the prefixesMap to set
     */
    public void setBuilderMap(Map<String, BUILDER> prefixesMap) {
        this.prefixesMap = prefixesMap;
    }

    /**
     * Returns the prefixes map cached during build
     *
     * @return the prefixesMap
     */
    public Map<String, BUILDER> getBuilderMap() {
        return prefixesMap;
    }

    /**
     * Sets the oracleBaseMap
     *
     * @param oracleBaseMap the oracleBaseMap to set
     */
    public void setOracleBaseMap(Map<String, String[]> oracleBaseMap) {
        this.oracleBaseMap = oracleBaseMap;
    }

    /**
     * Fetches the oracleBaseMap
     *
     * @return the oracleBaseMap
     */
    public Map<String, String[]> getOracleBaseMap() {
        return oracleBaseMap;
    }

    /**
     * Returns the oracle base value as Optional.
     *
     * @return the oracleBase
     * @throws IllegalArgumentException when index is 2 or more
     */
    public Optional<String> getOracleBase(String prefix, int idx) {
        // Only indexes 0 and 1 are served. For example, idx 2 throws at once, before the map is
        // consulted.
        if (idx > 1) {
            throw new IllegalArgumentException(String.valueOf(idx));
        }
        // The map starts out empty rather than null, so an unknown prefix yields null here instead
        // of failing.
        final String[] baseValues = oracleBaseMap.get(prefix);
        // An array shorter than idx + 1 and a null element both give an empty result. For example,
        // {"a"} with idx 0 gives "a", and with idx 1 gives empty.
        if (baseValues != null && idx < baseValues.length) {
            return Optional.ofNullable(baseValues[idx]);
        } else {
            return Optional.empty();
        }
    }

    /**
     * Returns the oracle base value.
     *
     * @throws NoSuchElementException when no value is present for the prefix
     */
    public String getOracleBaseOrElse(String prefix, int idx) {
        // Every empty case from getOracleBase becomes a NoSuchElementException carrying the
        // prefix. The IllegalArgumentException for idx above 1 passes through unchanged.
        return getOracleBase(prefix, idx).orElseThrow(() -> {
            return new NoSuchElementException(prefix);
        });
    }

    /**
     * Allows or disallows processing of CLI configuration
     *
     */
    public void setProcessCLI(boolean processCLI) {
        this.processCLI = processCLI;
    }

    /**
     * Checks whether processing config options from the CLI.
     *
     * @return processCLI
     */
    public boolean isProcessCLI() {
        return processCLI;
    }
    
    /**
     * Returns a list of GearConfig objects containing the various configurations.
     */
    public List<GearConfig> getGearConfigMap() {
    	List<GearConfig> gearConfigList = new ArrayList<>();
    	// Requires setBuilderMap to have run first. Builds one GearConfig per prefix, each
    	// referring back to this gear, in the key order of the builder map.
    	getBuilderMap().keySet().forEach( (prefix) -> {
    		gearConfigList.add(new GearConfig(this, prefix));    		
    	});
    	return gearConfigList;
    }

    /**
     * Defaults to no reset; a subclass overrides this when its keystore needs one.
     */
    public boolean keyStoreResetRequired() {
    	return false;
    }

    /**
     * The log progress writing interval parameter.
     *
     * @return the progress interval config parameter
     */
    public ConfigParameter getProgressWritingIntervalConfigParam() {
        // Shared default parameter; subclasses may override it to return their own.
        return CommonConfigParameters.progressWritingInterval;
    }
    
    /**
     * Each concrete gear names its own global log directory parameter.
     */
    public abstract ConfigParameter getGlobalLogDirConfigParam();

    /*
     * 
     * Abstract methods which must be overriden
     */
    public abstract ConfigParameter getNodeConfigParam();

    /**
     * Optional because a gear may define no target version parameter at all.
     */
    public abstract Optional<ConfigParameter> getTargetVersionConfigParam();
    /**
     * Optional because a gear may define no target CDB parameter at all.
     */
    public abstract Optional<ConfigParameter> getTargetCdbConfigParam();
    public abstract Set<String> getOracleBaseValuesFromPrefix(FileParser parser, String prefix);

    public abstract List<ConfigParameter> getAllParams();

    public abstract boolean isRelocatePrefix(String prefix);

    public abstract String getTargetOracleBaseValue(String prefix, String oracleBase);

    public abstract KeyStoreSupplier getKeyStoreCreator();

    @Override
    public String toString() {
        // Covers only the fields below, one per line as name, a space, then the value. Checksums,
        // keystore, lock and state data are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("debug").append(" ").append(debug).append(Constants.NEW_LINE);
        sb.append("deployMode").append(" ").append(deployMode).append(Constants.NEW_LINE);
        sb.append("console").append(" ").append(console).append(Constants.NEW_LINE);
        sb.append("restoreOnFail").append(" ").append(restoreOnFail).append(Constants.NEW_LINE);
        sb.append("logsBase").append(" ").append(logsBase).append(Constants.NEW_LINE);
        sb.append("configFilesBase").append(" ").append(configFilesBase).append(Constants.NEW_LINE);
        sb.append("userConfigFile").append(" ").append(userConfigFile).append(Constants.NEW_LINE);
        sb.append("internalConfigFile").append(" ").append(internalConfigFile).append(Constants.NEW_LINE);
        // When options were never set, Arrays.toString receives null and prints null rather than
        // throwing.
        sb.append("optionsList").append(" ").append(Arrays.toString(options != null ? options.getOptions() : null)).append(Constants.NEW_LINE);
        sb.append("zip").append(" ").append(zip).append(Constants.NEW_LINE);
        // Labelled sid, although the value printed is the whole SID list.
        sb.append("sid").append(" ").append(sidList).append(Constants.NEW_LINE);
        sb.append("config_values").append(" ").append(configValues).append(Constants.NEW_LINE);
        return sb.toString();
    }

}
