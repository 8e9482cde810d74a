/*
 * Holds the upgrade-specific settings and hooks that the generic CommonGear base class calls back
 * into. It lists every config parameter the upgrade understands and maps generic questions (global
 * log dir, node, target version and CDB, source and target base directories, relocation, keystore
 * creation) onto upgrade parameters or helper classes. It also keeps per-run state set from
 * outside: the raw preupgrade string, validation fatal errors, the credential-loading and
 * keystore-reset flags, and a map of source-database validators keyed by config prefix. A
 * validator must be registered with addValidatorToMap before getValidator asks for that prefix.
 */
package oracle.upgrade.autoupgrade.config;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commons.config.KeyStoreSupplier;
import oracle.commons.config.parser.FileParser;
import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.utils.pojos.ConfigParameter;
import oracle.upgrade.autoupgrade.config.links.DBLinkResolver;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;
import oracle.upgrade.autoupgrade.utils.security.keystore.UpgradeKeyStoreCreator;
import oracle.upgrade.commons.pojos.PreupgradeOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;

/**
 * Settings primarily related to the config classes, create settings and useful top-level service methods related to the
 * process the utility is doing.
 */
public final class UpgradeSettingsGear
		extends CommonGear<UpgradeSysParameter, UpgradeConfig, UpgradeConfigBuilder, UpgradeSettings> {
	/**
	 * Keyed by config prefix; a second put for the same prefix replaces the earlier validator, and
	 * a prefix never added makes getValidator throw.
	 */
	private final Map<String, UpgradeSourceDBValidator> dbValidatorMap = new HashMap<>();

	/**
	 * reference to the list of validation fatal errors for configuration validation
	 */
	private List<String> fatalErrors = null;
	/**
	 * reference to the preupgrade option provided by the user
	 */
	private String preupgrade = null;
	/**
	 * The AutoUpgrade will load the Windows credentials from the keystore
	 * only when given an explicit flag.
	 */
	private boolean loadWinCredential = false;

	/**
	 * Set when the keystore has to be reset.
	 */
	private boolean resetKeyStore = false;

	/**
	 * Default Constructor.
	 */
	public UpgradeSettingsGear() {
		// Hands every UpgradeSysParameter constant to the base class.
		super(UpgradeSysParameter.values());
	}


	@Override
	public UpgradeSettings getSettings() {
		// Each call returns whatever UpgradeSettings.getInstance yields, not a field held by this
		// gear.
		return UpgradeSettings.getInstance();
	}

	/**
	 * Get the the start time of the program.
	 *
	 * @return Time when AU was run.
	 */
	public LocalDateTime getAuStartTime() {
		return getStartTime();
	}


	/**
	 * Allows setting the passed preupgrade option.
	 * @param preupgrade the preupgrade option
	 */
	public void setPreupgrade(final String preupgrade) {
		this.preupgrade = preupgrade;
	}

	/**
	 * reference for getting the current preupgrade parameter for this utility
	 * @return the preupgrade option, or null if none was given
	 */
	public String getPreupgrade() {
		return preupgrade;
	}


	/**
	 * Sets the list of fatal errors.
	 * @param fatalErrors list of errors
	 */
	public void setUpgFatalErrors(List<String> fatalErrors) {
		this.fatalErrors = fatalErrors;
	}

	/**
	 * returns the list of errors from the validation process
	 * @return list of errors
	 */
	public List<String> getUpgFatalErrors() {
		// Null until setUpgFatalErrors runs; the list is kept by reference, so changes made
		// through it are seen by every caller.
		return fatalErrors;
	}


	/**
	 * Check if CDB$ROOT is excluded from execution
	 *
	 * @return boolean value that indicates is CDB$ROOT is excluded or not
	 */
	public boolean isPreupgradeExcludeCDBROOT() {
		// With no preupgrade option nothing is excluded.
		if (getPreupgrade() == null) return false;

		boolean preupgrade_has_exclusion_with_CDBROOT = false;
		boolean preupgrade_has_inclusion_without_CDBROOT = false;

		// Each comma-separated entry is trimmed and tested on its own. Option names are matched
		// against the lowercased entry, while CDB$ROOT is searched in the uppercased entry, so the
		// container name matches in any case.
		final String[] params = getPreupgrade().split(",");
		for (String param : params) {
			param = param.trim();

			// An exclusion entry that names CDB$ROOT sets the first flag.
			if (param.toLowerCase().startsWith(PreupgradeOption.EXCLUSION_LIST.getVal()) && param.toUpperCase().contains("CDB$ROOT")) {
				preupgrade_has_exclusion_with_CDBROOT = true;
			} else if (param.toLowerCase().startsWith(PreupgradeOption.INCLUSION_LIST.getVal()) && !param.toUpperCase().contains("CDB$ROOT")) {
				preupgrade_has_inclusion_without_CDBROOT = true;
			}
		}

		// Either flag alone is enough; the entry order and the other entries do not matter.
		return preupgrade_has_exclusion_with_CDBROOT || preupgrade_has_inclusion_without_CDBROOT;
	}

	/**
	 * @return the loadWinCredential
	 */
	public boolean isLoadWinCredential() {
		return loadWinCredential;
	}

	/**
	 * @param loadWinCredential the loadWinCredential to set
	 */
	public void setLoadWinCredential(boolean loadWinCredential) {
		this.loadWinCredential = loadWinCredential;
	}


	/**
	 * Arrays.asList gives a fixed-size list, so callers of getAllParams cannot add or remove
	 * entries. Only the parameters listed here are handled through this gear.
	 */
	private final List<ConfigParameter> allParams = Arrays.asList(UpgradeConfigParameters.autoUpgLogDir,
			UpgradeConfigParameters.keystore, UpgradeConfigParameters.upgradeXML,
			UpgradeConfigParameters.progressWritingInterval, UpgradeConfigParameters.sid,
			UpgradeConfigParameters.sourceHome, UpgradeConfigParameters.upgradeNode, UpgradeConfigParameters.startTime,
			UpgradeConfigParameters.pdbs, UpgradeConfigParameters.exclusion_list, UpgradeConfigParameters.checkList,
			UpgradeConfigParameters.sourceTnsAdminDir, UpgradeConfigParameters.targetTnsAdminDir,
			UpgradeConfigParameters.runUtlrp, UpgradeConfigParameters.tune_setting, UpgradeConfigParameters.timezoneUpg,
			UpgradeConfigParameters.env, UpgradeConfigParameters.targetCdb, UpgradeConfigParameters.targetPdbName,
			UpgradeConfigParameters.targetPdbCopyOption, UpgradeConfigParameters.keepSourcePdb,
			UpgradeConfigParameters.revertAfterAction, UpgradeConfigParameters.revertBeforeAction,
			UpgradeConfigParameters.sourceDbLink, UpgradeConfigParameters.closeRelocateSource,
			UpgradeConfigParameters.dropWindowsSourceService, UpgradeConfigParameters.manageStandbysClause,
			UpgradeConfigParameters.removeRac, UpgradeConfigParameters.runDictionaryHealth,
			UpgradeConfigParameters.winCredentialPath, UpgradeConfigParameters.parallelPdbCreationClause,
			UpgradeConfigParameters.delDuringUpg, UpgradeConfigParameters.addDuringUpg,
			UpgradeConfigParameters.delAfterUpg, UpgradeConfigParameters.addAfterUpg,
			UpgradeConfigParameters.beforeAction, UpgradeConfigParameters.afterAction,
			UpgradeConfigParameters.targetHome, UpgradeConfigParameters.logsDirectory,
			UpgradeConfigParameters.targetVersion, UpgradeConfigParameters.targetBase,
			UpgradeConfigParameters.sourceBase, UpgradeConfigParameters.removeUnderscoreParameters,
			UpgradeConfigParameters.dropGRPAfterUpgrade, UpgradeConfigParameters.restoration,
			UpgradeConfigParameters.raiseCompatible, UpgradeConfigParameters.catctlOptions,
			UpgradeConfigParameters.replay, UpgradeConfigParameters.enableLocalUndo,
			UpgradeConfigParameters.deferStandbyLogShipping, UpgradeConfigParameters.manageNetworkFiles,
			UpgradeConfigParameters.dictionaryStatsBefore, UpgradeConfigParameters.dictionaryStatsAfter,
			UpgradeConfigParameters.fixedStatsBefore, UpgradeConfigParameters.ignoreErrors,
			UpgradeConfigParameters.patchInUpgradeMode);

	@Override
	public List<ConfigParameter> getAllParams() {
		return allParams;
	}

	public void addValidatorToMap(String prefix, UpgradeSourceDBValidator validator) {
		this.dbValidatorMap.put(prefix, validator);
	}

	public UpgradeSourceDBValidator getValidator(final String prefix) {
		// The containsKey test makes an unknown prefix fail with IllegalArgumentException carrying
		// that prefix, instead of returning null.
		if (dbValidatorMap.containsKey(prefix)) {
			return dbValidatorMap.get(prefix);
		} else {
			throw new IllegalArgumentException(prefix);
		}
	}

	/**
	 * Only sourceBase and targetBase are accepted. They select slot 0 and slot 1 of the base-class
	 * lookup, so targetBase becomes super.getOracleBase(prefix, 1). Any other parameter throws
	 * with its name.
	 */
	public Optional<String> getOracleBase(String prefix, ConfigParameter configParameter) {
		if (configParameter == UpgradeConfigParameters.sourceBase) {
			return super.getOracleBase(prefix, 0);
		} else if (configParameter == UpgradeConfigParameters.targetBase) {
			return super.getOracleBase(prefix, 1);
		} else {
			throw new IllegalArgumentException(configParameter.getName());
		}
	}

	public String getOracleBaseOrElse(String prefix, ConfigParameter configParameter) {
		// An empty result becomes NoSuchElementException carrying the prefix.
		return getOracleBase(prefix, configParameter).orElseThrow(() -> new NoSuchElementException(prefix));
	}

	/**
	 * One-way switch: no method here clears it again.
	 */
	public void setResetKeyStore() {
		this.resetKeyStore = true;
	}

	@Override
	public boolean keyStoreResetRequired() {
		return this.resetKeyStore;
	}

	@Override
	public boolean isTargetVersionDefined(String prefix) {
		// Any value other than exactly the literal N/A, compared case-sensitively, counts as a
		// defined target version.
		return !UpgradeConfigParameters.targetVersion.getValue(prefix).equals("N/A");
	}

	@Override
	public ConfigParameter getGlobalLogDirConfigParam() {
		return UpgradeConfigParameters.autoUpgLogDir;
	}

	@Override
	public ConfigParameter getNodeConfigParam() {
		return UpgradeConfigParameters.upgradeNode;
	}

	@Override
	public Optional<ConfigParameter> getTargetVersionConfigParam() {
		return Optional.of(UpgradeConfigParameters.targetVersion);
	}

	@Override
	public Optional<ConfigParameter> getTargetCdbConfigParam() {
		return Optional.of(UpgradeConfigParameters.targetCdb);
	}

	@Override
	public Set<String> getOracleBaseValuesFromPrefix(FileParser configFileParser, String prefix) {
		// The source value comes from the sourceHome/sourceBase pair of CommonConfigParameters.
		// The target value comes from targetHome paired with UpgradeConfigParameters.targetBase.
		final String orabaseSource = CommonConfigUtils.getOracleBaseValue(configFileParser, prefix, CommonConfigParameters.sourceHome, CommonConfigParameters.sourceBase, getLogger());
		final String orabaseTarget = CommonConfigUtils.getOracleBaseValue(configFileParser, prefix, CommonConfigParameters.targetHome, UpgradeConfigParameters.targetBase, getLogger());

		// A set is used, so equal source and target values collapse to a single entry.
		return Stream.of(orabaseSource, orabaseTarget).collect(Collectors.toSet());
	}

	@Override
	public boolean isRelocatePrefix(String prefix) {
		// Passes this gear to DBLinkResolver so it can read the prefix's settings.
		return DBLinkResolver.isRelocatePrefix(this, prefix);
	}

	@Override
	public String getTargetOracleBaseValue(String prefix, String sourceBaseValue) {
		// The value is read again from this gear's own config file parser, using the targetHome
		// and targetBase pair.
		return CommonConfigUtils.getOracleBaseValue(getConfigFileParser(), prefix, CommonConfigParameters.targetHome, UpgradeConfigParameters.targetBase, getLogger());
	}

	@Override
	public KeyStoreSupplier getKeyStoreCreator() {
		// Keystore creation is deferred: a new UpgradeKeyStoreCreator bound to this gear is built
		// and run each time the supplier is invoked.
		return () -> new UpgradeKeyStoreCreator(this).create();
	}
}
