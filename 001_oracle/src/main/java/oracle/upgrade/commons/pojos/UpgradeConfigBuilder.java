/*
 * Accumulates the settings of one database entry in mutable fields that start at placeholder
 * defaults, mostly the text "N/A", and hands itself to UpgradeConfig in build. Callers chain the
 * fluent setters; each overwrites its field or fields and returns the same builder. Setters that
 * take text for a switch pass it through yes(), so only a trimmed, case-insensitive YES turns the
 * flag on. Collections given to setters are copied, except the patches multimap. Getters return
 * the live fields, except the standby PDB set and the cloned database list.
 * matchSourceValuesToTarget must come after the target values are set, because it copies whatever
 * they hold at that moment.
 */
package oracle.upgrade.commons.pojos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.commons.helpers.Utilities;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.ConfigBuilder;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.pojos.pojos.PatchRecord;
import oracle.commonx.utils.pojos.RACPojo;
import oracle.upgrade.commons.collect.SyncMultimapLinkedList;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;

/**
 * Collects the values of one database entry of the configuration file, first those read from
 * the source database (SID, homes, PDBs, version, CDB or not), then those a crafter validated,
 * and builds its {@link UpgradeConfig}. YES/NO values are given as read and kept as booleans;
 * text values that were not set are "N/A".
 */
public class UpgradeConfigBuilder implements ConfigBuilder<UpgradeConfig> {

    /**
     * Replaced only by setLogger; until then getLogger returns the non-logging logger made here.
     */
    private UpgLogger logger = Utilities.getNoLoggingLogger();
    private String sid = "N/A";
    private String dbName = "N/A";
    private String instanceName = "N/A";
    private boolean isCdb = false;
    /**
     * Starts empty, and pdbList always stores a fresh copy or throws, so this field is never null.
     */
    private List<Container> pdbList = new ArrayList<>();
    private String dbVersion = "N/A";
    private String compatible = "N/A";
    /**
     * The default text is NOW rather than N/A; startTime replaces it with whatever text is given,
     * unparsed.
     */
    private String startTime = "NOW";
    private String sourceHome = "N/A";
    private String targetHome = "N/A";
    private String sourceBase = "N/A";
    private String targetBase = "N/A";
    /**
     * Unlike most text fields, the default is null, so getCheckListFile returns null when no file
     * was set.
     */
    private String checkListFile = null;
    private String sourceTnsAdminDir = "N/A";
    private String targetTnsAdminDir = "N/A";
    private String sourceLdapAdminDir = "N/A";
    private String targetLdapAdminDir = "N/A";
    private String logDir = "N/A";
    private String upgradeNode = "localhost";
    private String traceDir = "N/A";
    private String globalDelDuringUpgradePFile = "N/A";
    private String globalAddDuringUpgradePFile = "N/A";
    private String localDelDuringUpgradePFile = "N/A";
    private String localAddDuringUpgradePFile = "N/A";
    private String globalDelAfterUpgradePFile = "N/A";
    private String globalAddAfterUpgradePFile = "N/A";
    private String localDelAfterUpgradePFile = "N/A";
    private String localAddAfterUpgradePFile = "N/A";
    /**
     * Defaults to true, but the first call to setGlobalUpgradeXML turns it false unless the text
     * is YES, and a null text also turns it false; restoration and removeRac behave the same way.
     */
    private boolean globalUpgradeXML = true;
    private boolean runRu = false;
    private String targetVersion = "N/A";
    private String customEnv = "N/A";
    /**
     * Each of the four actions starts as UserAction.newValidEmptyUserAction() rather than null.
     * The setters store whatever they get, null included, so a getter can return null only after a
     * setter was given null.
     */
    private UserAction beforeAction = UserAction.newValidEmptyUserAction();
    private UserAction afterAction = UserAction.newValidEmptyUserAction();
    private UserAction revertBeforeAction = UserAction.newValidEmptyUserAction();
    private UserAction revertAfterAction = UserAction.newValidEmptyUserAction();
    private boolean removeUnderscoreParameters = false;
    private boolean restoration = true;
    private boolean patchingInUpgradeMode = false;
    private boolean raiseCompatible = false;
    private DbEdition dbEdition = DbEdition.EE;
    private String targetCdb = "N/A";
    private boolean dropGRPAfterUpgrade = false;
    private boolean targetOHReadOnly = false;
    private boolean sourceOHReadOnly = false;
    private String targetOrabaseHome = "N/A";
    private String sourceOrabaseHome = "N/A";
    private String targetOracleBaseConfig = "N/A";
    private String sourceOracleBaseConfig = "N/A";
    /**
     * Copied on set, but catctlOptions() returns this map itself, so changes through that getter
     * alter the builder.
     */
    private Map<CatctlValidArgs, String> catctlOptions = new HashMap<>();
    /**
     * The only collection stored by reference: patches keeps the caller's multimap, so later
     * changes by that caller show in the builder.
     */
    private Multimap<String, PatchRecord> patches = SyncMultimapLinkedList.create();
    private Map<Container, PDBOptions> pdbOptions = new HashMap<>();
    private Map<Container, ClonedDB> cloneOptions = new HashMap<>();
    private boolean includeCDBRoot = true;
    private WorkOption workOption = WorkOption.normal;
    private boolean enableLocalUndo = false;
    private boolean replay = false;
    private RACPojo sourceCluster = RACPojo.newStandalone();
    private RACPojo targetCluster = RACPojo.newStandalone();
    private boolean classicPreupgrade = false;
    private boolean deferStandbyLogShipping = false;
    private NetworkFileOption networkFileOption = NetworkFileOption.FULL;
    private Map<TuneSetting, String> tuneSetting = new HashMap<>();
    private boolean sourceBasedConfigShared = false;
    private boolean targetBaseConfigShared = false;
    private boolean dropWinSrvSvc = false;
    private boolean targetOnDG = false;
    /**
     * Taken from DbCpu.fromThisMachine() as each builder is constructed, until cpuCount replaces
     * it.
     */
    private DbCpu cpuCount = DbCpu.fromThisMachine();
    private String winCredential = "N/A";
    /**
     * Package-private, unlike its neighbours, so code in the same package can read or set it
     * without going through dbRole.
     */
    DatabaseRole dbRole = DatabaseRole.PRIMARY;
    private Set<String> standbyPdbSet = new HashSet<>();
    private boolean removeRac = true;
    /**
     * ignoreErrors and ignoreErrorsAry are set together by ignoreErrors(String); the list starts
     * empty to match the "N/A" text.
     */
    private String ignoreErrors = "N/A";
    private List<String> ignoreErrorsAry = new ArrayList<>();
    private HcheckOption hcheckOption = null;
    /**
     * Checks the user switched on or off, by the check class's full name.
     */
    final Map<String, Boolean> runCheckMap = new HashMap<>();

    /**
     * Only the word YES, in any case and with surrounding blanks trimmed, gives true: " Yes " is
     * true, while "Y", "TRUE" and null are false.
     */
    private static boolean yes(String value) {
        return value != null && value.trim().equalsIgnoreCase("YES");
    }

    @Override
    public UpgradeConfig build() {
        // Passes the builder itself to the constructor, and each call makes a new UpgradeConfig
        // from the same builder.
        return new UpgradeConfig(this);
    }

    // ---- values read from the source database

    public UpgradeConfigBuilder setLogger(UpgLogger logger) {
        // There is no null check, so passing null replaces the non-logging default with null.
        this.logger = logger;
        return this;
    }

    public UpgLogger getLogger() {
        return logger;
    }

    public UpgradeConfigBuilder sid(String sid) {
        this.sid = sid;
        return this;
    }

    public UpgradeConfigBuilder dbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public UpgradeConfigBuilder instanceName(String instanceName) {
        this.instanceName = instanceName;
        return this;
    }

    public UpgradeConfigBuilder isCdb(boolean isCdb) {
        this.isCdb = isCdb;
        return this;
    }

    public UpgradeConfigBuilder pdbList(List<Container> pdbList) {
        // Copies the list so that later changes to the caller's list do not reach the builder; a
        // null list throws NullPointerException here.
        this.pdbList = new ArrayList<>(pdbList);
        return this;
    }

    public UpgradeConfigBuilder dbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
        return this;
    }

    public UpgradeConfigBuilder compatible(String compatible) {
        this.compatible = compatible;
        return this;
    }

    public UpgradeConfigBuilder sourceHome(String sourceHome) {
        this.sourceHome = sourceHome;
        return this;
    }

    public UpgradeConfigBuilder sourceTnsAdminDir(String sourceTnsAdminDir) {
        this.sourceTnsAdminDir = sourceTnsAdminDir;
        return this;
    }

    public UpgradeConfigBuilder sourceLdapAdminDir(String sourceLdapAdminDir) {
        this.sourceLdapAdminDir = sourceLdapAdminDir;
        return this;
    }

    // ---- values of the entry

    public UpgradeConfigBuilder pdbOptions(Map<Container, PDBOptions> pdbOptions) {
        // Copied into a new HashMap so the caller can reuse its map; the keys are Container
        // objects and lookups rely on their equals and hashCode.
        this.pdbOptions = new HashMap<>(pdbOptions);
        return this;
    }

    public UpgradeConfigBuilder cloneOptions(Map<Container, ClonedDB> cloneOptions) {
        // Also copied; these clones feed getClonedDBs and relocateOnDifferentSystem.
        this.cloneOptions = new HashMap<>(cloneOptions);
        return this;
    }

    public UpgradeConfigBuilder isSourceOHReadOnly(boolean sourceOHReadOnly) {
        // Sets the boolean read-only flag for the source home; the path goes through
        // sourceOHReadOnly(String).
        this.sourceOHReadOnly = sourceOHReadOnly;
        return this;
    }

    public UpgradeConfigBuilder sourceOHReadOnly(String sourceOrabaseHome) {
        // Despite the shared name, this overload stores the source base home path, read back by
        // sourceOHReadOnly(), and not the read-only flag.
        this.sourceOrabaseHome = sourceOrabaseHome;
        return this;
    }

    public UpgradeConfigBuilder sourceBase(String sourceBase) {
        this.sourceBase = sourceBase;
        return this;
    }

    public UpgradeConfigBuilder sourceOracleBaseConfig(String sourceOracleBaseConfig) {
        this.sourceOracleBaseConfig = sourceOracleBaseConfig;
        return this;
    }

    /**
     * Stored as given; matchSourceValuesToTarget overwrites it with the target value.
     */
    public UpgradeConfigBuilder sourceBasedConfigShared(boolean sourceBasedConfigShared) {
        this.sourceBasedConfigShared = sourceBasedConfigShared;
        return this;
    }

    public UpgradeConfigBuilder isTargetOHReadOnly(boolean targetOHReadOnly) {
        this.targetOHReadOnly = targetOHReadOnly;
        return this;
    }

    public UpgradeConfigBuilder targetOHReadOnly(String targetOrabaseHome) {
        // Stores the target base home path, which matchSourceValuesToTarget copies to the source
        // side.
        this.targetOrabaseHome = targetOrabaseHome;
        return this;
    }

    public UpgradeConfigBuilder targetBase(String targetBase) {
        this.targetBase = targetBase;
        return this;
    }

    public UpgradeConfigBuilder targetOracleBaseConfig(String targetOracleBaseConfig) {
        this.targetOracleBaseConfig = targetOracleBaseConfig;
        return this;
    }

    public UpgradeConfigBuilder targetBaseConfigShared(boolean targetBaseConfigShared) {
        this.targetBaseConfigShared = targetBaseConfigShared;
        return this;
    }

    public UpgradeConfigBuilder includeCDBRoot(boolean includeCDBRoot) {
        this.includeCDBRoot = includeCDBRoot;
        return this;
    }

    public UpgradeConfigBuilder workOption(WorkOption workOption) {
        this.workOption = workOption;
        return this;
    }

    public UpgradeConfigBuilder patches(Multimap<String, PatchRecord> patches) {
        // Keeps the caller's multimap, not a copy, and a null argument is stored as null.
        this.patches = patches;
        return this;
    }

    public UpgradeConfigBuilder cpuCount(DbCpu cpuCount) {
        // Replaces the count taken when the builder was made.
        this.cpuCount = cpuCount;
        return this;
    }

    public UpgradeConfigBuilder traceDir(String traceDir) {
        this.traceDir = traceDir;
        return this;
    }

    public UpgradeConfigBuilder startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public UpgradeConfigBuilder targetHome(String targetHome) {
        this.targetHome = targetHome;
        return this;
    }

    public UpgradeConfigBuilder logDir(String logDir) {
        this.logDir = logDir;
        return this;
    }

    public UpgradeConfigBuilder upgradeNode(String upgradeNode) {
        this.upgradeNode = upgradeNode;
        return this;
    }

    public UpgradeConfigBuilder targetLdapAdminDir(String targetLdapAdminDir) {
        this.targetLdapAdminDir = targetLdapAdminDir;
        return this;
    }

    public UpgradeConfigBuilder targetTnsAdminDir(String targetTnsAdminDir) {
        this.targetTnsAdminDir = targetTnsAdminDir;
        return this;
    }

    public UpgradeConfigBuilder localDelDuringUpgradePFiles(String file) {
        // Each of the eight parameter-file setters stores one path unchanged and checks nothing;
        // an unset one keeps the text N/A.
        this.localDelDuringUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder localAddDuringUpgradePFiles(String file) {
        this.localAddDuringUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder localDelAfterUpgradePFiles(String file) {
        this.localDelAfterUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder localAddAfterUpgradePFiles(String file) {
        this.localAddAfterUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder globalDelDuringUpgradePFiles(String file) {
        this.globalDelDuringUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder globalAddDuringUpgradePFiles(String file) {
        this.globalAddDuringUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder globalDelAfterUpgradePFiles(String file) {
        this.globalDelAfterUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder globalAddAfterUpgradePFiles(String file) {
        this.globalAddAfterUpgradePFile = file;
        return this;
    }

    public UpgradeConfigBuilder setGlobalUpgradeXML(String upgradeXML) {
        // Goes through yes(), so a null or NO text turns the default true into false.
        this.globalUpgradeXML = yes(upgradeXML);
        return this;
    }

    public UpgradeConfigBuilder checkListFile(String checkListFile) {
        this.checkListFile = checkListFile;
        return this;
    }

    /**
     * Switches a check on (YES) or off (anything else); checks never named run.
     */
    public UpgradeConfigBuilder addRunCheck(Class<? extends Check> check, String run) {
        // Keyed by the class's full name, so a second call for the same check replaces the first.
        // A null run text stores false, and a null check throws NullPointerException.
        runCheckMap.put(check.getName(), yes(run));
        return this;
    }

    public UpgradeConfigBuilder runRu(String runRu) {
        this.runRu = yes(runRu);
        return this;
    }

    public UpgradeConfigBuilder tuneSetting(Map<TuneSetting, String> tuneSetting) {
        this.tuneSetting = new HashMap<>(tuneSetting);
        return this;
    }

    public UpgradeConfigBuilder targetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
        return this;
    }

    public UpgradeConfigBuilder afterAction(UserAction afterAction) {
        this.afterAction = afterAction;
        return this;
    }

    public UpgradeConfigBuilder beforeAction(UserAction beforeAction) {
        this.beforeAction = beforeAction;
        return this;
    }

    public UpgradeConfigBuilder revertAfterAction(UserAction revertAfterAction) {
        this.revertAfterAction = revertAfterAction;
        return this;
    }

    public UpgradeConfigBuilder revertBeforeAction(UserAction revertBeforeAction) {
        this.revertBeforeAction = revertBeforeAction;
        return this;
    }

    public UpgradeConfigBuilder customEnv(String customEnv) {
        this.customEnv = customEnv;
        return this;
    }

    public UpgradeConfigBuilder isRemoveUnderscoreParameters(String value) {
        // For this and the other text switches whose fields start false, any non-YES text gives
        // the same result as never calling the setter.
        this.removeUnderscoreParameters = yes(value);
        return this;
    }

    public UpgradeConfigBuilder isRestoration(String value) {
        this.restoration = yes(value);
        return this;
    }

    public UpgradeConfigBuilder isPatchingInUpgradeMode(String value) {
        this.patchingInUpgradeMode = yes(value);
        return this;
    }

    public UpgradeConfigBuilder isRaiseCompatible(String value) {
        this.raiseCompatible = yes(value);
        return this;
    }

    public UpgradeConfigBuilder dbEdition(DbEdition dbEdition) {
        this.dbEdition = dbEdition;
        return this;
    }

    public UpgradeConfigBuilder isDropGRPAfterUpgrade(String value) {
        this.dropGRPAfterUpgrade = yes(value);
        return this;
    }

    public UpgradeConfigBuilder targetCdb(String targetCdb) {
        this.targetCdb = targetCdb;
        return this;
    }

    public UpgradeConfigBuilder enableLocalUndo(String value) {
        this.enableLocalUndo = yes(value);
        return this;
    }

    public UpgradeConfigBuilder removeRac(String value) {
        this.removeRac = yes(value);
        return this;
    }

    public UpgradeConfigBuilder setClassicPreupgrade(boolean classicPreupgrade) {
        this.classicPreupgrade = classicPreupgrade;
        return this;
    }

    public UpgradeConfigBuilder catctlOptions(Map<CatctlValidArgs, String> catctlOptions) {
        // Copied like the other option maps; a null map throws NullPointerException here.
        this.catctlOptions = new HashMap<>(catctlOptions);
        return this;
    }

    public UpgradeConfigBuilder isReplay(String value) {
        this.replay = yes(value);
        return this;
    }

    public UpgradeConfigBuilder racPojo(RACPojo sourceCluster) {
        // Sets the source cluster; the target side is set by targetClusterInfo.
        this.sourceCluster = sourceCluster;
        return this;
    }

    public UpgradeConfigBuilder targetClusterInfo(RACPojo targetCluster) {
        this.targetCluster = targetCluster;
        return this;
    }

    public UpgradeConfigBuilder isDeferStandbyLogShipping(String value) {
        this.deferStandbyLogShipping = yes(value);
        return this;
    }

    public UpgradeConfigBuilder setNetworkFileOption(NetworkFileOption networkFileOption) {
        this.networkFileOption = networkFileOption;
        return this;
    }

    public UpgradeConfigBuilder dropWinSrcSvc(String value) {
        // Stores into dropWinSrvSvc, which is read back by isDropWinSrvSvc.
        this.dropWinSrvSvc = yes(value);
        return this;
    }

    public UpgradeConfigBuilder targetOnDG(boolean targetOnDG) {
        // Takes a boolean directly, unlike the text switches, so yes() is not used here.
        this.targetOnDG = targetOnDG;
        return this;
    }

    /**
     * The comma-separated list of errors to ignore; "N/A" means none.
     */
    public UpgradeConfigBuilder ignoreErrors(String ignoreErrors) {
        // The raw text is kept as well, so getIgnoreErrors returns it even when it is null.
        this.ignoreErrors = ignoreErrors;
        // N/A or null gives an empty list. Otherwise the text is split on commas and each piece is
        // trimmed, so "ORA-1, ORA-2" gives [ORA-1, ORA-2]. String.split drops trailing empty
        // pieces, but a piece between two commas stays as an empty string, and an empty text gives
        // one empty string.
        this.ignoreErrorsAry = (ignoreErrors == null || ignoreErrors.equals("N/A")) ? new ArrayList<>()
                : Arrays.stream(ignoreErrors.split(",")).map(String::trim).collect(Collectors.toList());
        return this;
    }

    public UpgradeConfigBuilder hcheckOption(HcheckOption hcheckOption) {
        this.hcheckOption = hcheckOption;
        return this;
    }

    public UpgradeConfigBuilder dbRole(DatabaseRole dbRole) {
        this.dbRole = dbRole;
        return this;
    }

    public UpgradeConfigBuilder setWinCred(String winCredential) {
        this.winCredential = winCredential;
        return this;
    }

    public UpgradeConfigBuilder standbyPdbSet(Set<String> standbyPdbSet) {
        // Copied into a new HashSet, so duplicates collapse and the caller's set stays separate.
        this.standbyPdbSet = new HashSet<>(standbyPdbSet);
        return this;
    }

    /**
     * The source is the target: its home, base, network directories and read-only home values
     * take those of the target.
     */
    public UpgradeConfigBuilder matchSourceValuesToTarget() {
        // Must run after the target values are set: each line copies the target field as it
        // stands, so running it first copies the N/A and false defaults.
        this.sourceHome = this.targetHome;
        this.sourceBase = this.targetBase;
        this.sourceTnsAdminDir = this.targetTnsAdminDir;
        this.sourceLdapAdminDir = this.targetLdapAdminDir;
        this.sourceOHReadOnly = this.targetOHReadOnly;
        this.sourceOrabaseHome = this.targetOrabaseHome;
        this.sourceOracleBaseConfig = this.targetOracleBaseConfig;
        this.sourceBasedConfigShared = this.targetBaseConfigShared;
        // Source setters called afterwards override the copied value of that field alone;
        // clusters, SID and the other fields are not touched.
        return this;
    }

    // ---- getters

    public String getSid() {
        return sid;
    }

    public String getDbName() {
        return dbName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public boolean isCdb() {
        return isCdb;
    }

    public List<Container> getPdbList() {
        // Returns the builder's own list, so changes through it alter the builder's list.
        return pdbList;
    }

    /**
     * The text as set, N/A by default; no version parsing happens here.
     */
    public String getDbVersion() {
        return dbVersion;
    }

    public String getCompatible() {
        return compatible;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * After matchSourceValuesToTarget, this is the target home.
     */
    public String getSourceHome() {
        return sourceHome;
    }

    public String getTargetHome() {
        return targetHome;
    }

    public String getSourceBase() {
        return sourceBase;
    }

    public String getTargetBase() {
        return targetBase;
    }

    public String getCheckListFile() {
        // May return null, unlike most text getters, which fall back to N/A.
        return checkListFile;
    }

    public String getSourceTnsAdminDir() {
        return sourceTnsAdminDir;
    }

    public String getTargetTnsAdminDir() {
        return targetTnsAdminDir;
    }

    public String getSourceLdapAdminDir() {
        return sourceLdapAdminDir;
    }

    public String getTargetLdapAdminDir() {
        return targetLdapAdminDir;
    }

    public String getLogDir() {
        return logDir;
    }

    public String getUpgradeNode() {
        return upgradeNode;
    }

    public String getTraceDir() {
        return traceDir;
    }

    public String getGlobalDelDuringUpgradePFile() {
        return globalDelDuringUpgradePFile;
    }

    public String getGlobalAddDuringUpgradePFile() {
        return globalAddDuringUpgradePFile;
    }

    public String getLocalDelDuringUpgradePFile() {
        return localDelDuringUpgradePFile;
    }

    public String getLocalAddDuringUpgradePFile() {
        return localAddDuringUpgradePFile;
    }

    public String getGlobalDelAfterUpgradePFile() {
        return globalDelAfterUpgradePFile;
    }

    public String getGlobalAddAfterUpgradePFile() {
        return globalAddAfterUpgradePFile;
    }

    public String getLocalDelAfterUpgradePFile() {
        return localDelAfterUpgradePFile;
    }

    public String getLocalAddAfterUpgradePFile() {
        return localAddAfterUpgradePFile;
    }

    public boolean isGlobalUpgradeXML() {
        return globalUpgradeXML;
    }

    public boolean isRunRu() {
        return runRu;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getCustomEnv() {
        return customEnv;
    }

    public UserAction getBeforeAction() {
        return beforeAction;
    }

    public UserAction getAfterAction() {
        return afterAction;
    }

    public UserAction getRevertAfterAction() {
        return revertAfterAction;
    }

    public UserAction getRevertBeforeAction() {
        return revertBeforeAction;
    }

    public boolean isRemoveUnderscoreParameters() {
        return removeUnderscoreParameters;
    }

    public boolean isRestoration() {
        return restoration;
    }

    public boolean isPatchingInUpgradeMode() {
        return patchingInUpgradeMode;
    }

    public boolean isRaiseCompatible() {
        return raiseCompatible;
    }

    public DbEdition getDbEdition() {
        return dbEdition;
    }

    public String getTargetCdb() {
        return targetCdb;
    }

    public boolean isDropGRPAfterUpgrade() {
        return dropGRPAfterUpgrade;
    }

    public boolean isTargetOHReadOnly() {
        return targetOHReadOnly;
    }

    public String targetOHReadOnly() {
        // Returns the target base home path, not the flag; isTargetOHReadOnly gives the flag.
        return targetOrabaseHome;
    }

    public boolean isSourceOHReadOnly() {
        return sourceOHReadOnly;
    }

    public String sourceOHReadOnly() {
        // The counterpart for the source side: it returns the path, and the flag comes from
        // isSourceOHReadOnly.
        return sourceOrabaseHome;
    }

    public String targetOracleBaseConfig() {
        return targetOracleBaseConfig;
    }

    public String sourceOracleBaseConfig() {
        return sourceOracleBaseConfig;
    }

    public Map<CatctlValidArgs, String> catctlOptions() {
        // The builder's own map, not a copy.
        return catctlOptions;
    }

    public Multimap<String, PatchRecord> getPatches() {
        return patches;
    }

    public Map<Container, PDBOptions> getPdbOptions() {
        // The live map copied in by pdbOptions, so edits through it alter the builder.
        return pdbOptions;
    }

    public Map<Container, ClonedDB> getCloneOptionMap() {
        // The clone map itself, keyed by Container; getClonedDBs gives a copy of its values
        // instead.
        return cloneOptions;
    }

    public List<ClonedDB> getClonedDBs() {
        // Builds a new list of the clone values on each call, in HashMap iteration order, so it
        // need not follow the order in which they were given.
        return new ArrayList<>(cloneOptions.values());
    }

    /**
     * True when a database is relocated from another system.
     */
    public boolean relocateOnDifferentSystem() {
        // An empty clone map gives false; a single clone whose isSameSystem is false is enough for
        // true.
        return cloneOptions.values().stream().anyMatch(c -> !c.isSameSystem());
    }

    public boolean isIncludeCDBRoot() {
        return includeCDBRoot;
    }

    public WorkOption getDeployOption() {
        // Returns the value set by workOption, which defaults to normal.
        return workOption;
    }

    public boolean isEnableLocalUndo() {
        return enableLocalUndo;
    }

    public boolean isReplay() {
        return replay;
    }

    public RACPojo getSourceCluster() {
        // The source cluster set by racPojo, or the standalone one from RACPojo.newStandalone()
        // when none was set.
        return sourceCluster;
    }

    public RACPojo getTargetCluster() {
        return targetCluster;
    }

    public boolean isClassicPreupgrade() {
        return classicPreupgrade;
    }

    public boolean isDeferStandbyLogShipping() {
        return deferStandbyLogShipping;
    }

    public NetworkFileOption getNetworkFileOption() {
        return networkFileOption;
    }

    public Map<TuneSetting, String> getTuneSetting() {
        // The builder's own copy, open to changes through the returned map.
        return tuneSetting;
    }

    public boolean isSourceBasedConfigShared() {
        return sourceBasedConfigShared;
    }

    public boolean isTargetBaseConfigShared() {
        return targetBaseConfigShared;
    }

    public boolean isDropWinSrvSvc() {
        return dropWinSrvSvc;
    }

    public boolean isTargetOnDG() {
        return targetOnDG;
    }

    public DbCpu getCpuCount() {
        // The count set by cpuCount, or the one taken when the builder was made.
        return cpuCount;
    }

    public String getWinCredential() {
        return winCredential;
    }

    public Set<String> getStandbyPdbSet() {
        // A read-only view of the builder's copy, so callers cannot change it. A later
        // standbyPdbSet call puts a new set behind new views, while earlier views keep showing the
        // old set.
        return Collections.unmodifiableSet(standbyPdbSet);
    }

    public boolean isRemoveRac() {
        return removeRac;
    }

    public String getIgnoreErrors() {
        // The raw text as given to ignoreErrors, which may be null; N/A when never set.
        return ignoreErrors;
    }

    public List<String> getIgnoreErrorsAry() {
        // The list parsed by ignoreErrors, returned without a copy; it is empty when no list was
        // set or N/A was given.
        return ignoreErrorsAry;
    }

    public HcheckOption getHcheckOption() {
        // Null until hcheckOption is called with a value.
        return hcheckOption;
    }
}
