/*
 * Holds the settings of one upgrade job. The package-private constructor copies them from an
 * UpgradeConfigBuilder, and the getters answer questions about the source database, homes,
 * clusters and per-container options. Most fields are final, but a few are not: isCdb can be
 * flipped by the two CDB setters, ignoreErrorsAry can be replaced on resume, and the paths map is
 * filled by addPath and emptied by clearPathMap. Container names depend on the job stage:
 * getPdbNameFunction asks JobDefinitions where a stage sits relative to the work option's
 * transition stage, and from that picks either a container's target name or its original name.
 * Equality and hashing use only sid.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.Directory;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.pojos.pojos.PatchRecord;
import oracle.commonx.utils.pojos.RACPojo;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobDefinitions;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.dbinspector.checks.old_time_zones_exist;
import oracle.upgrade.commons.dbinspector.checks.post_utlrp;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.pojos.tracing.StageOrder;

/**
 * Encapsulates the configuration of an upgrade job.
 *
 */
public final class UpgradeConfig implements CommonConfig, Serializable {

	/**
	 * Fixed for Serializable, so changing it stops earlier serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 5899026556921593242L;

	/**
	 * Shared Language instance used to build the localized messages for unknown or duplicate
	 * directory keys.
	 */
	private static final Language lang = Language.getInstance();

	// Source data base
	private final String dbName;
	/**
	 * Not final: setCDBAfterPdbCreation and setNonCDBDuringRestore change it. isContainerRoot,
	 * isContainerPDB, getContainerList, isEnableLocalUndo and isReplay all read it.
	 */
	private boolean isCdb;
	private final List<Container> pdbList;
	private final String startTime;
	private final String sourceHome;
	private final String targetHome;
	private final String sourceBase;
	private final String targetBase;
	private final String checkListFile;
	private final String sourceTnsAdminDir;
	private final String targetTnsAdminDir;
	private final String sourceLdapAdminDir;
	private final String targetLdapAdminDir;
	private final String sid;
	private final String logDir;
	private final String upgradeNode;
	private final String globalDelDuringUpgradePFile;
	private final String globalAddDuringUpgradePFile;
	private final String localDelDuringUpgradePFile;
	private final String localAddDuringUpgradePFile;
	private final String globalDelAfterUpgradePFile;
	private final boolean globalUpgradeXML;
	private final String globalAddAfterUpgradePFile;
	private final String localDelAfterUpgradePFile;
	private final String localAddAfterUpgradePFile;
	private final String dbVersion;
	private final String compatible;
	private final String traceDir;
	/**
	 * Keyed by the fully qualified class name of a Check. A missing key means the check runs (see
	 * isRunCheck).
	 */
	private final Map<String, Boolean> runCheckMap;
	private final boolean runRu;
	private final String targetVersion;
	private final String instanceName;
	private final String customEnv;
	private final UserAction beforeAction;
	private final UserAction afterAction;
	private final UserAction revertAfterAction;
	private final UserAction revertBeforeAction;
	/**
	 * Maps a directory name to a path string. addPath writes each key only once, path looks keys
	 * up, and clearPathMap empties the map so keys can be added again.
	 */
	private final Map<String, String> paths = new HashMap<>();
	private final boolean removeUnderscoreParameters;
	private final boolean restoration;
	private final boolean isPatchingInUpgradeMode;
	private final boolean raiseCompatible;
	private final DbEdition dbEdition;
	private final String targetCdb;
	private final boolean dropGRPAfterUpgrade;

	private final boolean isTargetOHReadOnly;
	private final boolean isSourceOHReadOnly;
	private final String targetOrabaseHome;
	private final String targetOracleBaseConfig;
	private final String sourceOrabaseHome;
	private final String sourceOracleBaseConfig;
	private final Map<CatctlValidArgs, String> catctlOptionsMap;
	private final Multimap<String, PatchRecord> patches;
	/**
	 * Per-container options keyed by Container and stored as an unmodifiable view. getPdbOptions
	 * throws when a container has no entry.
	 */
	private final Map<Container, PDBOptions> pdbOptions;
	private final Map<Container, ClonedDB> cloneOptions;
	private final boolean includeCDBRoot;

	private final WorkOption option;
	private final boolean enableLocalUndo;
	private final boolean isReplay;
	private final RACPojo sourceCluster;
	private final RACPojo targetCluster;
	private final boolean isClassicPreupgrade;
	private final boolean deferStandbyLogShipping;
	private final NetworkFileOption networkFileOption;
	private final Map<TuneSetting, String> tuneSetting;
	private final boolean sourceBasedConfigShared;
	private final boolean targetBaseConfigShared;
	private final boolean dropWinSrcSvc;

	private final boolean targetOnDG;

	private final DbCpu cpuCount;
	private final String winCredential;
	private final DatabaseRole dbRole;
	private final Set<String> standbyPdbSet;
	private final boolean removeRac;
	private final String ignoreErrors;
	/**
	 * Not final: setResumeIgnoreErrors replaces this list, while the ignoreErrors string stays as
	 * the builder gave it.
	 */
	private List<String> ignoreErrorsAry;
	private final HcheckOption hcheckOption;

	/**
	 * pdbOptions, cloneOptions and tuneSetting are wrapped in unmodifiable views, so callers of
	 * the getters cannot change them, though the views still reflect later changes to the
	 * builder's maps. Other collections such as pdbList, patches, standbyPdbSet and runCheckMap
	 * are stored as the builder returns them.
	 */
	UpgradeConfig(UpgradeConfigBuilder builder) {
		this.sourceBasedConfigShared = builder.isSourceBasedConfigShared();
		this.cpuCount = builder.getCpuCount();
		this.targetBaseConfigShared = builder.isTargetBaseConfigShared();
		this.dbName = builder.getDbName();
		this.pdbList = builder.getPdbList();
		this.patches = builder.getPatches();
		this.isCdb = builder.isCdb();
		this.startTime = builder.getStartTime();
		this.sourceHome = builder.getSourceHome();
		this.targetHome = builder.getTargetHome();
		this.sourceBase = builder.getSourceBase();
		this.targetBase = builder.getTargetBase();
		this.checkListFile = builder.getCheckListFile();
		this.sourceTnsAdminDir = builder.getSourceTnsAdminDir();
		this.targetTnsAdminDir = builder.getTargetTnsAdminDir();
		this.sourceLdapAdminDir = builder.getSourceLdapAdminDir();
		this.targetLdapAdminDir = builder.getTargetLdapAdminDir();
		this.sid = builder.getSid();
		this.logDir = builder.getLogDir();
		this.upgradeNode = builder.getUpgradeNode();
		this.globalDelDuringUpgradePFile = builder.getGlobalDelDuringUpgradePFile();
		this.globalAddDuringUpgradePFile = builder.getGlobalAddDuringUpgradePFile();
		this.localDelDuringUpgradePFile = builder.getLocalDelDuringUpgradePFile();
		this.localAddDuringUpgradePFile = builder.getLocalAddDuringUpgradePFile();
		this.globalDelAfterUpgradePFile = builder.getGlobalDelAfterUpgradePFile();
		this.globalAddAfterUpgradePFile = builder.getGlobalAddAfterUpgradePFile();
		this.localDelAfterUpgradePFile = builder.getLocalDelAfterUpgradePFile();
		this.localAddAfterUpgradePFile = builder.getLocalAddAfterUpgradePFile();
		this.dbVersion = builder.getDbVersion();
		this.compatible = builder.getCompatible();
		this.traceDir = builder.getTraceDir();
		this.runRu = builder.isRunRu();
		this.targetVersion = builder.getTargetVersion();
		this.instanceName = builder.getInstanceName();
		this.globalUpgradeXML = builder.isGlobalUpgradeXML();

		this.beforeAction = builder.getBeforeAction();
		this.afterAction = builder.getAfterAction();
		this.revertAfterAction = builder.getRevertAfterAction();
		this.revertBeforeAction = builder.getRevertBeforeAction();

		this.customEnv = builder.getCustomEnv();

		this.removeUnderscoreParameters = builder.isRemoveUnderscoreParameters();
		this.restoration = builder.isRestoration();
		this.isPatchingInUpgradeMode = builder.isPatchingInUpgradeMode();
		this.raiseCompatible = builder.isRaiseCompatible();
		this.dbEdition = builder.getDbEdition();
		this.targetCdb = builder.getTargetCdb();
		this.dropGRPAfterUpgrade = builder.isDropGRPAfterUpgrade();

		this.isTargetOHReadOnly = builder.isTargetOHReadOnly();
		this.targetOrabaseHome = builder.targetOHReadOnly();
		this.isSourceOHReadOnly = builder.isSourceOHReadOnly();
		this.sourceOrabaseHome = builder.sourceOHReadOnly();
		this.targetOracleBaseConfig = builder.targetOracleBaseConfig();
		this.sourceOracleBaseConfig = builder.sourceOracleBaseConfig();
		this.catctlOptionsMap = builder.catctlOptions();

		this.isReplay = builder.isReplay();
		this.pdbOptions = Collections.unmodifiableMap(builder.getPdbOptions());
		this.cloneOptions = Collections.unmodifiableMap(builder.getCloneOptionMap());
		this.includeCDBRoot = builder.isIncludeCDBRoot();
		this.option = builder.getDeployOption();
		this.enableLocalUndo = builder.isEnableLocalUndo();
		this.sourceCluster = builder.getSourceCluster();
		this.targetCluster = builder.getTargetCluster();
		this.isClassicPreupgrade = builder.isClassicPreupgrade();
		this.deferStandbyLogShipping = builder.isDeferStandbyLogShipping();
		this.networkFileOption = builder.getNetworkFileOption();
		this.tuneSetting = Collections.unmodifiableMap(builder.getTuneSetting());
		this.dropWinSrcSvc = builder.isDropWinSrvSvc();
		this.targetOnDG = builder.isTargetOnDG();
		// dbRole and runCheckMap are read straight from builder fields rather than through
		// getters.
		this.dbRole = builder.dbRole;
		this.winCredential = builder.getWinCredential();
		this.standbyPdbSet = builder.getStandbyPdbSet();
		this.removeRac = builder.isRemoveRac();
		this.runCheckMap = builder.runCheckMap;
		this.ignoreErrorsAry = builder.getIgnoreErrorsAry();
		this.ignoreErrors = builder.getIgnoreErrors();
		this.hcheckOption = builder.getHcheckOption();
	}

	public String getInstanceName() {
		return instanceName;
	}

	@Override
	public String getDbUniqueName() {
		return getDbName();
	}

	@Override
	public String getDbName() {
		return dbName;
	}

	@Override
	public String getStartTime() {
		return startTime;
	}

	@Override
	public String getSourceHome() {
		return sourceHome;
	}

	public boolean isGlobalUpgradeXML() {
		return globalUpgradeXML;
	}

	@Override
	public String getTargetHome() {
		return targetHome;
	}

	@Override
	public String getSourceBase() {
		return sourceBase;
	}

	@Override
	public String getTargetBase() {
		return targetBase;
	}

	@Override
	public String getSid() {
		return this.getSID();
	}

	/**
	 * @return the SID
	 */
	public String getSID() {
		return sid;
	}

	@Override
	public String getLogDir() {
		return logDir;
	}

	@Override
	public String getSourceTnsAdminDir() {
		return sourceTnsAdminDir;
	}

	@Override
	public String getTargetTnsAdminDir() {
		return targetTnsAdminDir;
	}

	@Override
	public String getSourceLdapAdminDir() {
		return sourceLdapAdminDir;
	}

	@Override
	public String getTargetLdapAdminDir() {
		return targetLdapAdminDir;
	}

	/**
	 * @return the upgrade node
	 */
	public String getUpgradeNode() {
		return upgradeNode;
	}

	/**
	 * @return the catctl options
	 */
	public Map<CatctlValidArgs, String> catctlOptionsMap() {
		return catctlOptionsMap;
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

	@Override
	public boolean isCdb() {
		return isCdb;
	}

	@Override
	public List<String> getIgnoreErrorsAry() {
		return ignoreErrorsAry;
	}

	public String getIgnoreErrors() {
		return ignoreErrors;
	}

	public HcheckOption getHcheckOption() {
		return hcheckOption;
	}

	/**
	 * Uses the stage-dependent names, without adding the target names from the PDB options.
	 */
	public List<String> getPdbNamesList(Stage stage) {
		return getPdbNamesList(stage, false);
	}

	/**
	 * With includeAll, the stage is ignored: the original name of each container is followed by
	 * the target name of each PDB option, and duplicates are dropped with first-seen order kept.
	 * For example, container PDB1 with target NEWPDB1 gives [PDB1, NEWPDB1]. Without includeAll,
	 * each container goes through the stage name function, and the result can hold duplicates,
	 * since every container maps to the SID during a non-CDB conversion.
	 */
	public List<String> getPdbNamesList(Stage s, boolean includeAll) {

		if (includeAll) {
			List<String> nameList = new ArrayList<>();
			getPdbList().forEach(container -> nameList.add(container.getName()));
			getPdbOptionMap().values().forEach(pdbOption -> nameList.add(pdbOption.getTargetName()));
			return nameList.stream().distinct().collect(Collectors.toList());
		}

		return getPdbList().stream().map(getPdbNameFunction(s))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	/**
	 * Once a container counts as transformed for the stage, its PDB option's target name applies.
	 * Before that, the SID applies during a non-CDB conversion, and otherwise the container's own
	 * name. A transformed container with no PDB options makes getPdbOptions throw
	 * NoSuchElementException.
	 */
	public Function<Container, String> getPdbNameFunction(Stage s) {
		return (Container container) -> {
			if (pdbAlreadyTransformed(container, s)) {
				return getPdbOptions(container).getTargetName();
			}
			return getWorkOption().isNonCDBConverison() ? getSID()
					: container.getName();
		};
	}

	private boolean pdbAlreadyTransformed(Container container, Stage stage) {
		// With no transition stage in the work option, no container is ever treated as
		// transformed.
		Optional<Stage> transitionStageO = getWorkOption().getTransitionStage();

		if (!transitionStageO.isPresent()) {
			return false;
		}

		StageOrder stageOrder = JobDefinitions.getInstance().getStageOrder(
				this, stage, transitionStageO.get());

		switch (stageOrder) {
		case BEFORE: // stage is before transition stage
			return false;
		case AFTER: // stage is after transition stage
			return true;
		// At the transition stage itself, or when the order cannot be decided, the container's
		// plugged-in state decides whether its target name applies yet.
		case SAME: // stage is transition stage
		case UNDEFINED: // stage is unknown (no transition stage)
			return container.isPluggedIn();
		default:
			// Guards against a StageOrder constant this switch does not handle.
			throw new IllegalArgumentException(stageOrder.name());
		}
	}

	/*
	 * Checks if the container is the root
	 */
	@Override
	public boolean isContainerRoot(String conName) {
		// Matches the root name in any letter case, and is false for every name when the source is
		// not a CDB.
		return isCdb && conName != null
				&& conName.equalsIgnoreCase("CDB$ROOT");
	}

	public boolean isContainerPDB(String conName, Stage stage) {
		// The name is upper-cased before an exact contains check, so only list entries already in
		// upper case can match. Because isCdb is tested first, a null name throws only for a CDB.
		return isCdb && getPdbNamesList(stage).contains(conName.toUpperCase());
	}

	@Override
	public String toString() {

		// Builds a reflective dump of every declared field sorted by name, one "name: [value]" per
		// line, with static fields such as lang included.
		Comparator<Field> fieldComparator = Comparator.comparing(Field::getName);

		Field[] fields = this.getClass().getDeclaredFields();
		Arrays.sort(fields, fieldComparator);

		StringBuilder sb = new StringBuilder();

		for (Field f : fields) {
			try {
				Object o = f.get(this);
				String strValue = o != null ? o.toString() : "null";
				sb.append(f.getName()).append(": [").append(strValue)
						.append("] ").append(System.lineSeparator());
			} catch (IllegalArgumentException | IllegalAccessException e) {
				// do nothing
			}
		}

		// trim removes the trailing line separator after the last field.
		return sb.toString().trim();
	}

	@Override
	public String getSourceVersion() {
		return dbVersion;
	}

	@Override
	public String getSourceCompatible() {
		return getCompatible();
	}

	public String getCompatible() {
		return compatible;
	}

	@Override
	public String getTraceDir() {
		return traceDir;
	}

	@Override
	public Path getPath(Directory dir) {
		return path(dir);
	}

	public Path path(Directory dir) {
		return Paths.get(path(dir.name()));
	}

	public String path(String pathName) {

		// An unregistered name throws IllegalArgumentException with the localized
		// UNKNOWN_DIRECTORY message rather than returning null.
		if (paths.containsKey(pathName)) {
			return paths.get(pathName);
		} else {
			throw new IllegalArgumentException(
					lang.txt("UNKNOWN_DIRECTORY", pathName));
		}
	}

	@Override
	public void addPath(Directory pathName, Path pathValue) {
		// The Directory constant's name is the key, which is what getPathMap later matches back to
		// an UpgradeDirectory value.
		addPath(pathName.name(), pathValue.toString());
	}

	public void addPath(String pathName, String pathValue) {
		// A name can be registered only once; setting it again needs clearPathMap first, because a
		// repeat throws DUPLICATE_DIRECTORY_KEY.
		if (paths.containsKey(pathName)) {
			throw new IllegalArgumentException(
					lang.txt("DUPLICATE_DIRECTORY_KEY", pathName));
		}
		paths.put(pathName, pathValue);
	}

	@Override
	public Map<Directory, String> getPathMap() {
		// Builds a new map on each call by matching every stored key, ignoring case, to an
		// UpgradeDirectory constant. A key added through the String overload that names no such
		// constant makes this throw IllegalStateException.
		Map<Directory, String> dirPaths = new HashMap<>();

		Directory[] directories = UpgradeDirectory.values();

		for (Map.Entry<String, String> e : paths.entrySet()) {
			final Directory dir = Arrays.stream(directories).filter(
					d -> d.name().equalsIgnoreCase(e.getKey())).findAny()
					.orElseThrow(() -> new IllegalStateException());
			dirPaths.put(dir, e.getValue());
		}

		return dirPaths;
	}

	@Override
	public void clearPathMap() {
		paths.clear();
	}

	@Override
	public boolean isClassicPreupgrade() {
		return isClassicPreupgrade;
	}

	public String getCheckListFile() {
		return checkListFile;
	}

	public boolean isRunUtlrp() {
		// True unless runCheckMap holds false for the post_utlrp check.
		return isRunCheck(post_utlrp.class);
	}

	public boolean isRunRu() {
		return runRu;
	}

	public boolean isRunTimeZoneUpg() {
		// True unless runCheckMap holds false for the old_time_zones_exist check.
		return isRunCheck(old_time_zones_exist.class);
	}

	@Override
	public String getTargetVersion() {
		return targetVersion;
	}

	@Override
	public UserAction getBeforeAction() {
		return beforeAction;
	}

	@Override
	public UserAction getAfterAction() {
		return afterAction;
	}

	@Override
	public UserAction getRevertAfterAction() {
		return revertAfterAction;
	}

	@Override
	public UserAction getRevertBeforeAction() {
		return revertBeforeAction;
	}

	@Override
	public String getCustomEnv() {
		return customEnv;
	}

	public boolean isRemoveUnderscoreParameters() {
		return removeUnderscoreParameters;
	}

	@Override
	public boolean isRestoration() {
		return restoration;
	}

	public boolean isPatchingInUpgradeMode() {
		return isPatchingInUpgradeMode;
	}

	public boolean isPatchingInNormalMode() {
		// Normal-mode patching means release-update patching is requested but the upgrade-mode
		// flag is off.
		return isRunRu() && !isPatchingInUpgradeMode();
	}

	public boolean isPatchingInNormalModeWithRac() {
		// Also needs a CRS upgrade on the source cluster, since getRACInfo returns sourceCluster.
		return isPatchingInNormalMode() && getRACInfo().isCrsUpgrade();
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

	@Override
	public Optional<String> getOptionalTargetCdb() {

		// Both null and the "N/A" marker, in any letter case, mean no target CDB.
		if ((targetCdb != null) && !targetCdb.equalsIgnoreCase("N/A")) {
			return Optional.of(targetCdb);
		}

		return Optional.empty();
	}

	public boolean isDropGRPAfterUpgrade() {
		return dropGRPAfterUpgrade;
	}

	public void setCDBAfterPdbCreation(UpgLogger logger) {
		// Does nothing if the source is already a CDB. Otherwise it sets the flag, then logs it
		// together with the target names of all PDB options.
		if (isCdb) {
			return;
		}
		Language lang = Language.getInstance();
		isCdb = true;
		logger.info(lang.entxt("CREATE_PDB_UC_SET_CDB", isCdb));
		logger.info(lang.entxt("CREATE_PDB_UC_PDB_LIST", getPdbOptionMap()
				.values().stream().map(PDBOptions::getTargetName)
				.collect(Collectors.toList())));
	}

	public void setNonCDBDuringRestore(UpgLogger logger) {
		// Reverses setCDBAfterPdbCreation: it does nothing when the source is not a CDB, and only
		// the new flag value is logged.
		if (!isCdb) {
			return;
		}
		Language lang = Language.getInstance();
		isCdb = false;
		logger.info(lang.entxt("CREATE_PDB_UC_SET_CDB", isCdb));
	}

	public void setResumeIgnoreErrors(String ignoreErrors) {
		ignoreErrorsAry = new ArrayList<>();
		// Splits on commas with no trimming, so "a, b" gives ["a", " b"] and an empty string gives
		// [""]. A null argument throws NullPointerException.
		ignoreErrorsAry.addAll(Arrays.asList(ignoreErrors.split(",")));
	}

	@Override
	public List<Container> getPdbList() {
		return pdbList;
	}

	@Override
	public List<Container> getContainerList() {
		// Returns a new list each call. For a CDB the root comes first when included; for a
		// non-CDB the in-place conversion container from TDEUtils comes first if one exists. Then
		// come all the PDBs.
		final List<Container> containers = new ArrayList<>();
		if (isCdb) {
			if (isIncludeCDBRoot()) {
				containers.add(Constants.CDBROOT_CONTAINER);
			}
		} else { // nonCDB
			TDEUtils.getNoncdbInPlaceContainer(this).ifPresent(containers::add);
		}

		containers.addAll(getPdbList());
		return containers;
	}

	@Override
	public Optional<Container> getContainer(String conName) {
		// Resolves the name as it applies at the job's current stage.
		return getContainer(conName, UpgradeUtilities.getJobStage(this));
	}

	@Override
	public Optional<Container> getInitialContainer(String conName) {
		// Resolves the name as it applies at the SETUP stage.
		return getContainer(conName, Stage.SETUP);
	}

	public Optional<Container> getContainer(String conName, Stage stage) {
		// Null yields empty. The root is matched only by the exact upper-case "CDB$ROOT", unlike
		// isContainerRoot, which ignores case.
		if (conName == null) {
			return Optional.empty();
		}
		if (conName.equals("CDB$ROOT")) {
			return Optional.of(Constants.CDBROOT_CONTAINER);
		}
		if (conName.equals(sid)) { // we might be looking for in-place non-cdb
			// return the "fake" container for the in-place conversion, if it
			// exists
			final Optional<Container> noncdbInPlaceContainer = TDEUtils
					.getNoncdbInPlaceContainer(this);
			if (noncdbInPlaceContainer.isPresent()) {
				return noncdbInPlaceContainer;
			}
		}
		// Otherwise it returns a PDB whose stage-dependent name equals conName, ignoring case.
		return getPdbList().stream()
				.filter(container -> getPdbNameFunction(stage).apply(container)
						.equalsIgnoreCase(conName)).findAny();
	}

	public boolean isTargetOHReadOnly() {
		return isTargetOHReadOnly;
	}

	public String getTargetOHReadOnly() {
		return this.targetOrabaseHome;
	}

	public String getTargetOrabaseHome() {
		return this.getTargetOHReadOnly();
	}

	public boolean isSourceOHReadOnly() {
		return isSourceOHReadOnly;
	}

	public String getSourceOrabaseHome() {
		return this.sourceOrabaseHome;
	}

	@Override
	public String getTargetOracleBaseConfig() {
		return targetOracleBaseConfig;
	}

	@Override
	public String getSourceOracleBaseConfig() {
		return sourceOracleBaseConfig;
	}

	public Multimap<String, PatchRecord> getPatches() {
		return patches;
	}

	public boolean isEnableLocalUndo() {
		// The local undo flag is honoured only when the source is a CDB.
		return isCdb && enableLocalUndo;
	}

	public boolean isReplay() {
		// The replay flag is honoured only when the source is a CDB.
		return isCdb && isReplay;
	}

	public boolean isDeferStandbyLogShipping() {
		return deferStandbyLogShipping;
	}

	@Override
	public Optional<String> getSourceService() {
		// On Windows, the service name is built from the upper-cased SID, e.g. sid "orcl" gives
		// "OracleServiceORCL"; other platforms get empty.
		if (Constants.IS_WINDOWS) {
			return Optional.of("OracleService" + sid.toUpperCase());
		}
		return Optional.empty();
	}

	public Optional<String> getTargetService() {
		// Builds the same name as getSourceService, so source and target services share the
		// SID-based name.
		if (Constants.IS_WINDOWS) {
			return Optional.of("OracleService" + sid.toUpperCase());
		}
		return Optional.empty();
	}

	public Optional<String> getTargetServiceRestore() {
		if (Constants.IS_WINDOWS) {
			// With no Windows credential ("N/A" or empty), the restore service uses the
			// Autoupgrade-prefixed name, e.g. "OracleServiceAutoupgradeORCL". Otherwise it uses
			// the standard name. A null credential throws here.
			if (winCredential.equals("N/A") || winCredential.isEmpty()) {
				return Optional.of("OracleServiceAutoupgrade" + sid.toUpperCase());
			} else {
				return Optional.of("OracleService" + sid.toUpperCase());
			}
		}
		return Optional.empty();
	}

	public Map<Container, PDBOptions> getPdbOptionMap() {
		return pdbOptions;
	}

	public PDBOptions getPdbOptions(Container conName) {
		// Throws NoSuchElementException carrying the container name when the container has no
		// options.
		return Optional.ofNullable(pdbOptions.get(conName)).orElseThrow(
				() -> new NoSuchElementException(conName.getName()));
	}

	public PDBOptions getPdbOptions(String conName, Stage stage) {
		// Resolves the name to a container at the given stage first, so the same name can map to
		// different containers depending on the stage.
		return getPdbOptions(getContainer(conName, stage).orElseThrow(
				() -> new NoSuchElementException(conName)));
	}

	@Override
	public boolean isIncludeCDBRoot() {
		return includeCDBRoot;
	}

	public boolean isIncludePDBSeed() {
		// Checks for an exact upper-case "PDB$SEED" among the names as they apply at the SETUP
		// stage.
		return getPdbNamesList(Stage.SETUP).stream().anyMatch(
				pdbName -> pdbName.equals("PDB$SEED"));
	}

	public WorkOption getWorkOption() {
		return option;
	}

	@Override
	public WorkOption getCommonWorkOption() {
		return getWorkOption();
	}

	public RACPojo getRACInfo() {
		// Returns the source cluster; getSourceCluster and getSourceRACInfo both come back here.
		return sourceCluster;
	}

	@Override
	public RACPojo getSourceCluster() {
		return getSourceRACInfo();
	}

	public RACPojo getSourceRACInfo() {
		return getRACInfo();
	}

	public RACPojo getTargetCluster() {
		return targetCluster;
	}

	public NetworkFileOption getNetworkFileOption() {
		return networkFileOption;
	}

	public List<ClonedDB> getClonedDBs() {
		// Copies the values into a new list, so changes to the result do not reach cloneOptions.
		return new ArrayList<>(cloneOptions.values());
	}

	public Map<Container, ClonedDB> getCloneOptions() {
		return cloneOptions;
	}

	public Optional<ClonedDB> getClonedDB(Container container) {
		return Optional.ofNullable(cloneOptions.get(container));
	}

	public boolean isTargetBaseConfigShared() {
		return this.targetBaseConfigShared;
	}

	public boolean isSourceBaseConfigShared() {
		return this.sourceBasedConfigShared;
	}

	public boolean isDropWinSrcSvc() {
		return dropWinSrcSvc;
	}

	public boolean isTargetOnDG() {
		return targetOnDG;
	}

	@Override
	public String getWinCredential() {
		return winCredential;
	}

	@Override
	public DbCpu getCpu() {
		return this.cpuCount;
	}

	public Optional<String> getTuneSetting(TuneSetting ts) {
		// Empty only when the setting has no key. A present key always yields a value through
		// Optional.of.
		if (this.tuneSetting.containsKey(ts)) {
			return Optional.of(this.tuneSetting.get(ts));
		} else {
			return Optional.empty();
		}
	}

	public DatabaseRole getDbRole() {
		return dbRole;
	}

	/** @return a set of PDB names for pdbs on standby */
	public Set<String> getStandbyPdbSet() {
		return standbyPdbSet;
	}

	/** @return the remove rac flag */
	public boolean isRemoveRac() {
		return removeRac;
	}

	public boolean isRunCheck(Class<? extends Check> check) {
		// Checks default to enabled, so only an explicit false entry for the class name turns one
		// off.
		return runCheckMap.getOrDefault(check.getName(), true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof UpgradeConfig))
			return false;
		final UpgradeConfig that = (UpgradeConfig) o;
		// Two configs with the same SID are equal whatever their other fields, which matches
		// hashCode.
		return sid.equals(that.sid);
	}

	@Override
	public int hashCode() {
		// Hashes only sid, keeping it consistent with equals.
		return Objects.hash(sid);
	}
}
