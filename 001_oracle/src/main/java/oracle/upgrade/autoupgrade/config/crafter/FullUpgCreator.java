/*
 * Checks and derives the upgrade settings for one database entry, selected by the prefix, and
 * loads them into the shared UpgradeConfigBuilder. The craft method reads each per-entry parameter
 * as a raw string, queries the source database and the source and target Oracle homes, and then
 * picks a WorkOption that decides which PDB processor createConfigurable returns. The builder, PDB
 * processors and validator helpers all share the errors list, so isValid and errors report every
 * problem any of them found. Some failures are logged, added to errors, and end craft early,
 * leaving the builder unfilled; others throw ConfigurationError at once.
 */
package oracle.upgrade.autoupgrade.config.crafter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commons.context.Constants;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.config.OHDetails;
import oracle.commonx.config.OracleHomeValidator;
import oracle.commonx.config.rac.ClusterDetails;
import oracle.commonx.config.rac.SrvctlConfig;
import oracle.commonx.config.rac.SrvctlScannable;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.pojos.pojos.PatchRecord;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.DBType;
import oracle.commonx.utils.pojos.Instance;
import oracle.commonx.utils.pojos.RACPojo;
import oracle.upgrade.autoupgrade.config.DBValidable;
import oracle.upgrade.autoupgrade.config.TargetCDBValidator;
import oracle.upgrade.autoupgrade.config.TuneSettingsParser;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;
import oracle.upgrade.autoupgrade.config.UpgradeConfigUtils;
import oracle.upgrade.autoupgrade.config.UpgradeConfigValidator;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.autoupgrade.config.UpgradeSourceDBValidator;
import oracle.upgrade.autoupgrade.config.pdbs.Non2PDB;
import oracle.upgrade.autoupgrade.config.pdbs.PDBConfigurable;
import oracle.upgrade.autoupgrade.config.pdbs.StandardProcessor;
import oracle.upgrade.autoupgrade.config.pdbs.UnplugPlugger;
import oracle.upgrade.autoupgrade.config.pdbs.UnplugRelocate;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.checks.dictionary_stats;
import oracle.upgrade.commons.dbinspector.checks.old_time_zones_exist;
import oracle.upgrade.commons.dbinspector.checks.post_dictionary;
import oracle.upgrade.commons.dbinspector.checks.post_utlrp;
import oracle.upgrade.commons.dbinspector.checks.pre_fixed_objects;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CatctlValidArgs;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;

/**
 * This is a craftable class to create a full upgrade.
 */
public class FullUpgCreator implements Crafteable {

  /**
   * Collects user-facing error messages. UnplugPlugger, Non2PDB, isValidateEdition and
   * isRuPatching get this same list and may append to it. Nothing in this class clears it, so a
   * reused instance keeps errors from an earlier craft call and isValid stays false.
   */
  private final List<String> errors = new ArrayList<>();

  /**
   * Shared message catalogue. txt gives the message text; entxt is what the logger receives
   * alongside it.
   */
  private final Language lang = Language.getInstance();


  /**
   * Runs the checks in a fixed order, each using values the earlier ones produced: database
   * identity, ORACLE_BASE and log directories, yes/no flags and actions, editions and versions,
   * work option, PDB processing, RAC layout, then the final builder call. The first failing check
   * ends the method. A value of "N/A" is treated throughout as "not configured".
   */
  @Override
  public void craft(final String prefix, final UpgradeConfigBuilder builder, final UpgradeSettingsGear gear) {
    final UpgLogger logger = gear.getLogger();
    logger.debug(this.getClass().getName());

    final DeployMode deployMode = gear.getDeployMode();
    final UpgradeConfigValidator ucv = new UpgradeConfigValidator(logger);
    logger.info(lang.txt("UCM_4", prefix));
    logger.debug("dbEntry " + prefix);

    // /////CONSTANT
    final String oracleSid = builder.getSid();
    // These values were already put in the builder by an earlier step; craft only reads them here
    // and writes the derived values back at the end.
    final String sourceHome = builder.getSourceHome();
    final List<Container> pdbs = builder.getPdbList();
    final String version = builder.getDbVersion();
    final boolean isCDB = builder.isCdb();
    final String tnsAdmin = builder.getSourceTnsAdminDir();
    final String ldapAdmin = builder.getSourceLdapAdminDir();
    final List<ClonedDB> clonedDbs = builder.getClonedDBs();

    // source home details are checked when there are no clones, when not deploying, or when the source home exists
    final boolean checkSourceHomeDetails = clonedDbs.isEmpty() || !deployMode.isDeploy() || Files.exists(Paths.get(sourceHome));

    // ///// RAW READ THE PROPERTY KEY AND VALUE

    final String startTime = UpgradeConfigParameters.startTime.getValue(prefix);
    final String checklist = UpgradeConfigParameters.checkList.getValue(prefix);
    final String upgradeNode = UpgradeConfigParameters.upgradeNode.getValue(prefix);
    final String targetTnsAdminDir = UpgradeConfigParameters.targetTnsAdminDir.getValue(prefix);
    final String targetLdapAdminDir = UpgradeConfigParameters.targetLdapAdminDir.getValue(prefix);
    final String rawRunUtlrp = UpgradeConfigParameters.runUtlrp.getValue(prefix);
    final String rawTuneSetting = UpgradeConfigParameters.tune_setting.getValue(prefix);
    final String rawTimezoneUpg = UpgradeConfigParameters.timezoneUpg.getValue(prefix);

    // The four pfile add/delete values are kept as raw strings and passed to the builder
    // unchecked, next to their global counterparts.
    final String delDuringUpgradePfile = UpgradeConfigParameters.delDuringUpg.getValue(prefix);
    final String addDuringUpgradePfile = UpgradeConfigParameters.addDuringUpg.getValue(prefix);
    final String delAfterUpgradePfile = UpgradeConfigParameters.delAfterUpg.getValue(prefix);
    final String addAfterUpgradePfile = UpgradeConfigParameters.addAfterUpg.getValue(prefix);
    final String rawBeforeAction = UpgradeConfigParameters.beforeAction.getValue(prefix);
    final String rawAfterAction = UpgradeConfigParameters.afterAction.getValue(prefix);
    final String rawRevertBeforeAction = UpgradeConfigParameters.revertBeforeAction.getValue(prefix);
    final String rawRevertAfterAction = UpgradeConfigParameters.revertAfterAction.getValue(prefix);
    final String customEnv = UpgradeConfigParameters.env.getValue(prefix);
    final String targetCdb = UpgradeConfigParameters.targetCdb.getValue(prefix);
    final String rawEnableLocalUndo = UpgradeConfigParameters.enableLocalUndo.getValue(prefix);
    final String rawDisableRacServices = UpgradeConfigParameters.removeRac.getValue(prefix);
    final String ignoreErrors = UpgradeConfigParameters.ignoreErrors.getValue(prefix);
    final String rawLogsDirectory = UpgradeConfigParameters.logsDirectory.getValue(prefix);
    final String targetHome = UpgradeConfigParameters.targetHome.getValue(prefix);
    final String rawTargetVersion = UpgradeConfigParameters.targetVersion.getValue(prefix);
    final String rawRemoveUnderParam = UpgradeConfigParameters.removeUnderscoreParameters.getValue(prefix);
    final String rawDropGRPAfterUpgrade = UpgradeConfigParameters.dropGRPAfterUpgrade.getValue(prefix);
    final String rawRestoration = UpgradeConfigParameters.restoration.getValue(prefix);
    final String rawReplay = UpgradeConfigParameters.replay.getValue(prefix);
    final String rawPatchInUpgradeMode = UpgradeConfigParameters.patchInUpgradeMode.getValue(prefix);
    final String rawRaiseCompatible = UpgradeConfigParameters.raiseCompatible.getValue(prefix);
    final String rawDeferStandbyLogShipping = UpgradeConfigParameters.deferStandbyLogShipping.getValue(prefix);
    // Raw catctl options; validateCatctlOptions parses them into catctlOptionsMap further down.
    final String catctlOptions = UpgradeConfigParameters.catctlOptions.getValue(prefix);
    // sid and connection to the database should be good enough to get the DB name
    final UpgradeSourceDBValidator sourceDBValidator = gear.getValidator(prefix);
    // Every later source-database query goes through this validator. An unreadable unique name
    // stops the entry before either Oracle home is inspected.
    final String dbName = sourceDBValidator.getDbUniqueName();

    logger.debug("validating database unique name [" + prefix + "]");

    if (dbName.equals("N/A")) {
      logger.error(lang.entxt("UCM_37", prefix));
      errors.add(lang.txt("UCM_37", prefix));
      return;
    }

    // A target CDB validator exists only when target_cdb is configured. Otherwise the target home
    // is inspected with a null validator.
    UpgradeSourceDBValidator dbValidatorTargetCDB = null;
    if (!targetCdb.equals("N/A")) {
      // create target CDB for validation check done on homes
      dbValidatorTargetCDB = new UpgradeSourceDBValidator(targetHome, targetCdb, gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.targetBase),
        targetTnsAdminDir, targetLdapAdminDir, gear, true, null);
    }
    // OHDetails supplies the ORACLE_BASE, ORACLE_BASE_CONFIG and ORACLE_BASE_HOME values used
    // later for the log directory default and the read-only home checks.
    final OHDetails sourceHomeDetails = new OracleHomeValidator(sourceHome, dbName, sourceDBValidator, logger).runAllUtilities();
    final OHDetails targetHomeDetails = new OracleHomeValidator(targetHome, dbName, dbValidatorTargetCDB, logger).runAllUtilities();

    // The target counts as a Data Guard standby only in deploy mode with a target CDB. In every
    // other case it is false.
    final boolean targetOnDG;
    if (deployMode.isDeploy() && dbValidatorTargetCDB != null) {
      targetOnDG = dbValidatorTargetCDB.isStandby();
    } else {
      targetOnDG = false;
    }
    final String sourceBase = gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.sourceBase);
    logger.debug("validating source ORACLE_BASE directory [" + prefix + "]");
    // The source ORACLE_BASE is validated only when checkSourceHomeDetails holds. For example,
    // with clones in deploy mode and no source home on disk, this check is skipped.
    if (checkSourceHomeDetails && !UpgradeUtilities.validateDirectory(sourceBase, "source_base", logger)) {
      logger.error(lang.entxt("UCM_27", "source_base", prefix));
      errors.add(lang.txt("UCM_27", "source_base", prefix));
      return;
    }

    logger.debug("validating DB logs directory [" + prefix + "]");
    // if not set use default, must make sure that directory exists
    final String logsDirectory;
    // With no log_dir set, the global log base is used if there is one. Otherwise the default is
    // the source ORACLE_BASE plus cfgtoollogs/autoupgrade, e.g.
    // /u01/app/oracle/cfgtoollogs/autoupgrade on Unix. An explicit log_dir must pass
    // validateLogDirectory or a ConfigurationError is thrown.
    if (rawLogsDirectory.equals("N/A")) {
      if (gear.isGlobalLogDirSet()) {
        logsDirectory = gear.getGlobalLogsBase();
      } else {
        logsDirectory = String.join(Constants.FILE_SEP, sourceHomeDetails.getOraBase(), "cfgtoollogs", "autoupgrade");
      }
    } else {
      if (!UpgradeUtilities.validateLogDirectory(rawLogsDirectory, "log_dir", logger)) {
        throw new ConfigurationError(lang.txt("UCM_27", "log_dir", prefix));
      }
      logsDirectory = rawLogsDirectory;
    }

    // Inclusive range in seconds for the global progress-writing interval.
    final int MIN_PROGRESS_WRITING_INT = 10;
    final int MAX_PROGRESS_WRITING_INT = 600;

    // The global value is checked, not a per-entry value. "5" or "601" fail the range test, and
    // "abc" fails parsing; both raise the same UCM_18 ConfigurationError.
    final String progressWritingIntervalVal = UpgradeConfigParameters.progressWritingInterval.getGlobalValue();
    try {
      final int intVal = Integer.parseInt(progressWritingIntervalVal);
      if (intVal < MIN_PROGRESS_WRITING_INT  || intVal > MAX_PROGRESS_WRITING_INT) {
        throw new ConfigurationError(lang.txt("UCM_18", UpgradeConfigParameters.progressWritingInterval.getName(),
          UpgradeConfigParameters.progressWritingInterval.getGlobalValue()));
      }
    } catch (NumberFormatException nfe) {
      throw new ConfigurationError(lang.txt("UCM_18", UpgradeConfigParameters.progressWritingInterval.getName(),
        UpgradeConfigParameters.progressWritingInterval.getGlobalValue()));
    }

    // If a keystore is configured, it must not sit under the log directory. An IOException while
    // comparing the paths is also turned into a ConfigurationError.
    gear.getKeyStore().ifPresent(keyStore -> {
      try {
        if (UpgradeUtilities.isSubDir(keyStore, Paths.get(logsDirectory))) {
          throw new ConfigurationError(lang.txt("GC_KEYSTORE_SUBDIR", BootSettings.utilityName.get(), keyStore, logsDirectory));
        }
      } catch (IOException e) {
        throw new ConfigurationError(lang.txt("GC_KEYSTORE_SUBDIR_FAILED", BootSettings.utilityName.get(), keyStore, logsDirectory));
      }
    });
    // Unlike the source base, the target base has no fallback here, so "N/A" means no value was
    // found.
    String targetBase = gear.getOracleBase(prefix, UpgradeConfigParameters.targetBase).orElse("N/A");

    // The target base is needed only in deploy mode. The error names the target home's orabase
    // utility (with .exe on Windows) and the global user log so the user can see how the value was
    // looked up.
    if (deployMode.isDeploy()) {
      if (targetBase.equals("N/A")) {
        final String oraBaseUtil = String.join(Constants.FILE_SEP, targetHome, "bin", "orabase" + (Constants.IS_WINDOWS ? ".exe" : ""));
        final String globalUserLog = String.join(Constants.FILE_SEP, gear.getLogsBase(), "autoupgrade_user.log");
        logger.error(lang.entxt("UCM_20", oraBaseUtil, prefix, globalUserLog));
        errors.add(lang.txt("UCM_20", oraBaseUtil, prefix, globalUserLog));
        return;
      }

      logger.debug("validating target ORACLE_BASE directory [" + prefix + "]");
      if (!UpgradeUtilities.validateDirectory(targetBase, "target_base", logger)) {
        throw new ConfigurationError(lang.txt("UCM_27", "target_base", prefix));
      }
    }

    // validateYesNoValue turns each raw flag into the yes/no string stored in the builder. The
    // local key is passed so messages can name the parameter for this entry.
    final String removeUnderParam = ucv.validateYesNoValue(UpgradeConfigParameters.removeUnderscoreParameters.getLocalKey(prefix), rawRemoveUnderParam);
    final String raiseCompatible = ucv.validateYesNoValue(UpgradeConfigParameters.raiseCompatible.getLocalKey(prefix), rawRaiseCompatible);
    final String dropGRPAfterUpgrade = ucv.validateYesNoValue(UpgradeConfigParameters.dropGRPAfterUpgrade.getLocalKey(prefix), rawDropGRPAfterUpgrade);
    final String deferStandbyLogShipping = ucv.validateYesNoValue(UpgradeConfigParameters.deferStandbyLogShipping.getLocalKey(prefix),
      rawDeferStandbyLogShipping);

    // get action and validate them
    logger.debug("looking for before_upgrade action[" + prefix + "]");
    // The four actions are checked in order: before, after, revert-before, revert-after. The first
    // invalid one stops the entry, and its parameter name goes into UCM_18.
    final UserAction beforeAction = ucv.validateAction(rawBeforeAction);
    if (!beforeAction.isValid()) {
      logger.error(lang.entxt("UCM_18", UpgradeConfigParameters.beforeAction.getName(), prefix));
      errors.add(lang.txt("UCM_18", UpgradeConfigParameters.beforeAction.getName(), prefix));
      return;
    }

    logger.debug("looking for after_upgrade action[" + prefix + "]");
    final UserAction afterAction = ucv.validateAction(rawAfterAction);
    if (!afterAction.isValid()) {
      logger.error(lang.entxt("UCM_18", UpgradeConfigParameters.afterAction.getName(), prefix));
      errors.add(lang.txt("UCM_18", UpgradeConfigParameters.afterAction.getName(), prefix));
      return;
    }

    logger.debug("looking for before_upgrade action[" + prefix + "]");
    final UserAction revertBeforeAction = ucv.validateAction(rawRevertBeforeAction);
    if (!revertBeforeAction.isValid()) {
      logger.error(lang.entxt("UCM_18", UpgradeConfigParameters.revertBeforeAction.getName(), prefix));
      errors.add(lang.txt("UCM_18", UpgradeConfigParameters.revertBeforeAction.getName(), prefix));
      return;
    }

    // get action and validate them
    logger.debug("looking for after_upgrade action[" + prefix + "]");
    final UserAction revertAfterAction = ucv.validateAction(rawRevertAfterAction);
    if (!revertAfterAction.isValid()) {
      logger.error(lang.entxt("UCM_18", UpgradeConfigParameters.revertAfterAction.getName(), prefix));
      errors.add(lang.txt("UCM_18", UpgradeConfigParameters.revertAfterAction.getName(), prefix));
      return;
    }

    logger.debug("Getting Database Edition " + "[" + prefix + "]");
    // A null edition means the query failed. This is reported separately from an edition that is
    // read but not supported, which isValidateEdition reports through the shared errors list.
    final DbEdition dbEdition = sourceDBValidator.getDbEdition(version);

    if (dbEdition == null) {
      logger.error(lang.entxt("EDITION_QUERY_ERR", prefix));
      errors.add(lang.txt("EDITION_QUERY_ERR", prefix));
      return;
    }

    // isValidateEdition writes its own messages into errors, so this branch only returns.
    if (!UpgradeConfigValidator.isValidateEdition(dbEdition, logger, prefix, errors)) {
      return;
    }

    logger.debug("finding database compatible " + "[" + prefix + "]");
    // compatible, instanceName, targetVersion and cpuInfo all follow the same pattern: a null
    // result from the query is a recoverable error for this entry.
    final String compatible = sourceDBValidator.findDBCompatible();
    if (compatible == null) {
      logger.error(lang.entxt("UCM_23", prefix));
      errors.add(lang.txt("UCM_23", prefix));
      return;
    }

    logger.debug("finding instance name " + "[" + prefix + "]");
    final String instanceName = sourceDBValidator.findInstanceName();
    if (instanceName == null) {
      logger.error(lang.entxt("UCM_25", prefix));
      errors.add(lang.txt("UCM_25", prefix));
      return;
    }

    logger.debug("determining target version " + "[" + prefix + "]");
    // The target version comes from the raw target_version value or from the target home details.
    // Null or "N/A" means it could not be found at all; validateTargetVersion then rejects values
    // that were found but are not accepted.
    final String targetVersion = ucv.findTargetVersion(rawTargetVersion, targetHomeDetails, oracleSid);
    if (targetVersion == null || targetVersion.equals("N/A")) {
      logger.error(lang.entxt("UCM_18", "target_version", prefix));
      errors.add(lang.txt("UCM_18", "target_version", prefix));
      return;
    }

    logger.debug("validating target version " + "[" + prefix + "]");
    if (!ucv.validateTargetVersion(targetVersion)) {
      logger.error(lang.entxt("UCM_18", "target_version", prefix));
      errors.add(lang.txt("UCM_18", "target_version", prefix));
      return;
    }

    // Source and target editions are compared only in deploy mode and not on Windows ADE, because
    // the target edition is read from the target home.
    if (!ucv.isWindowsADE() && deployMode.isDeploy()) {
      logger.debug("getting target database edition using ORACLE_BASE directory " + "[" + prefix + "]");
      final DbEdition dbTargetEdition = ucv.findTargetEdition(targetHome, targetVersion);
      if (dbTargetEdition == null || dbTargetEdition.equals("N/A")) {
        logger.error(lang.entxt("UCM_87", "target_edition", prefix));
        errors.add(lang.txt("UCM_87", "target_edition", prefix));
        return;
      }

      logger.debug("validating database source edition " + "[" + dbEdition + "] " + "vs database target edition " + "[" + dbTargetEdition + "]");
      if (!ucv.validateSourceVSTargetEditions(dbEdition, dbTargetEdition)) {
        logger.error(lang.entxt("UCM_88", instanceName));
        errors.add(lang.txt("UCM_88", instanceName));
        return;
      }
    }

    logger.debug("validating tune_setting run flag " + "[" + prefix + "]");

    // Parsed tune settings feed both deriveDeployOption and isRuPatching below.
    final Map<TuneSetting, String> tuneSetting = TuneSettingsParser.newInstance(rawTuneSetting).mapTuneSettings();

    logger.debug("validating catctl options " + "[" + prefix + "]");
    final Map<CatctlValidArgs, String> catctlOptionsMap = new HashMap<>();
    // catctlOptionsMap is an output parameter that validateCatctlOptions fills while checking the
    // raw options against the target version.
    if (!ucv.validateCatctlOptions(catctlOptions, catctlOptionsMap, logger, targetVersion)) {
      logger.error(lang.entxt("UCM_18", "catctl_options", prefix));
      errors.add(lang.txt("UCM_18", "catctl_options", prefix));
      return;
    }

    // ////BEGIN AUTOCALCULATION BLOCK
    final WorkOption option = UpgradeConfigUtils.deriveDeployOption(isCDB, !targetCdb.equals("N/A"), version, targetVersion, clonedDbs, tuneSetting, sourceHome, targetHome, deployMode);

    // The CDB root is included only for a CDB upgraded in place, and only when preupgrade is not
    // set to exclude CDB$ROOT.
    final boolean includeCDBRoot = isCDB && option.isInPlaceUpgrade() && !gear.isPreupgradeExcludeCDBROOT();

    // An unplug/plug upgrade with no PDBs has nothing to move, so it is rejected.
    if (option == WorkOption.unplugPlug && pdbs.size() == 0) {
      logger.error(lang.entxt("UCM_49", prefix));
      errors.add(lang.txt("UCM_49", prefix));
      return;
    }

    final String targetOracleBaseConfig = targetHomeDetails.getOraBaseConfig();
    final String targetOracleHomeReadOnly = targetHomeDetails.getOraBaseHome();
    final String sourceOracleBaseConfig = sourceHomeDetails.getOraBaseConfig();
    final String sourceOracleHomeReadOnly = sourceHomeDetails.getOraBaseHome();

    // A home counts as read-only when its ORACLE_BASE_CONFIG differs from the home path. For
    // example, home /u01/db19 with base config /u01/app/oracle gives true, while a base config
    // equal to /u01/db19 gives false.
    final boolean isTargetOracleHomeReadOnly = !targetOracleBaseConfig.equals(targetHome);
    final boolean isSourceOracleHomeReadOnly = !sourceOracleBaseConfig.equals(sourceHome);

    // Missing target ORACLE_BASE_HOME or ORACLE_BASE_CONFIG matter only when deploying. Missing
    // source values matter only when checkSourceHomeDetails holds.
    if (deployMode.isDeploy()) {
      if (targetOracleHomeReadOnly.equals("N/A")) {
        logger.error(lang.entxt("UCM_32", prefix));
        errors.add(lang.txt("UCM_32", prefix));
        return;
      }

      if (targetOracleBaseConfig.equals("N/A")) {
        logger.error(lang.entxt("UCM_33", prefix));
        errors.add(lang.txt("UCM_33", prefix));
        return;
      }
    }

    if (checkSourceHomeDetails) {

      if (sourceOracleBaseConfig.equals("N/A")) {
        logger.error(lang.entxt("UCM_34", prefix));
        errors.add(lang.txt("UCM_34", prefix));
        return;
      }

      if (sourceOracleHomeReadOnly.equals("N/A")) {
        logger.error(lang.entxt("UCM_35", prefix));
        errors.add(lang.txt("UCM_35", prefix));
        return;
      }

    }

    logger.debug("validating patching in upgrade mode " + "[" + prefix + "]");

    final String patchInUpgradeMode = ucv.validateYesNoValue(UpgradeConfigParameters.patchInUpgradeMode.getLocalKey(prefix), rawPatchInUpgradeMode);

    // restoration is disabled for editions other than EE and CORE_EE,
    // and for unplug/plug upgrades
    final String restoration;
    // On EE or CORE_EE, the configured value is kept unless the option is unplugPlug. There, a YES
    // is downgraded to NO with an info message. On other editions, the message depends on whether
    // this is a non-CDB to PDB conversion.
    if (dbEdition != DbEdition.EE && dbEdition != DbEdition.CORE_EE) {
      if (option == WorkOption.noncdb20) {
        logger.info(lang.entxt("UCM_44", oracleSid, targetCdb), lang.txt("UCM_44", oracleSid, targetCdb));
      } else {
        logger.info(lang.entxt("UCM_31"), lang.txt("UCM_31"));
      }

      restoration = "NO";
    } else {
      final String tmpRestoration = ucv.validateYesNoValue(UpgradeConfigParameters.restoration.getLocalKey(prefix), rawRestoration);
      if (option == WorkOption.unplugPlug && tmpRestoration.equalsIgnoreCase("YES")) {
        logger.info(lang.entxt("UCM_46", oracleSid), lang.txt("UCM_46", oracleSid));
        restoration = "NO";
      } else {
        restoration = tmpRestoration;
      }
    }

    // The processor chosen from the work option builds per-PDB options, and later clone options,
    // for the builder.
    final PDBConfigurable pdbConfigurable = createConfigurable(prefix, pdbs, logger, ucv, oracleSid, dbName, option, gear, clonedDbs);

    // Some processors append to the shared errors list during execute, so the list size is checked
    // right after this call instead of a return value.
    final Map<Container, PDBOptions> pdbOptions = pdbConfigurable.execute();
    // stop if the PDB configuration reported errors
    if (errors.size() > 0) {
      // Stops here so that no later check runs on a partial PDB configuration.
      return;
    }

    logger.debug("validating start time " + "[" + prefix + "]");
    if (!ucv.validateStartTime(startTime)) {
      logger.error(lang.entxt("UCM_18", "start_time", prefix));
      errors.add(lang.txt("UCM_18", "start_time", prefix));
      return;
    }

    // critical check of the file
    logger.debug("validating checklist file " + "[" + prefix + "]");
    if (!ucv.validateCheckListFile(checklist)) {
      logger.error(lang.entxt("UCM_18", "checklist", prefix));
      errors.add(lang.txt("UCM_18", "checklist", prefix));
      return;
    }

    logger.debug("validating Replay flag " + "[" + prefix + "]");
    // The replay, utlrp and statistics flags become YES/NO values. Some are passed to the builder
    // through addRunCheck, keyed by the check class they control.
    final String runReplay = ucv.validateYesNoValue(UpgradeConfigParameters.replay.getLocalKey(prefix), rawReplay);

    logger.debug("validating utlrp run flag " + "[" + prefix + "]");
    final String runUtlrp = ucv.validateYesNoValue(UpgradeConfigParameters.runUtlrp.getLocalKey(prefix), rawRunUtlrp);

    logger.debug("validating dictionary_stats_before flag " + "[" + prefix + "]");
    final String runDictBefore = ucv.validateYesNoValue(UpgradeConfigParameters.dictionaryStatsBefore.getLocalKey(prefix), UpgradeConfigParameters.dictionaryStatsBefore.getValue(prefix));

    logger.debug("validating dictionary_stats_after flag " + "[" + prefix + "]");
    final String runDictAfter = ucv.validateYesNoValue(UpgradeConfigParameters.dictionaryStatsAfter.getLocalKey(prefix), UpgradeConfigParameters.dictionaryStatsAfter.getValue(prefix));

    logger.debug("validating fixed_stats_before flag " + "[" + prefix + "]");
    final String runFixedBefore = ucv.validateYesNoValue(UpgradeConfigParameters.fixedStatsBefore.getLocalKey(prefix), UpgradeConfigParameters.fixedStatsBefore.getValue(prefix));

    logger.debug("Datapatch validation " + "[" + prefix + "]");
    String runRu;
    // isRuPatching may add errors while still returning false. That is why a false result is
    // followed by an errors check, whereas a true result always continues.
    if (ucv.isRuPatching(version, targetVersion, gear, errors, prefix, clonedDbs, tuneSetting, isCDB)) {
      runRu = "YES";
    } else {
      runRu = "NO";
      if (errors.size() > 0) {
        return;
      }
    }

    // NOTE -> the default value depends on runRu
    logger.debug("validating time zone upgrade run flag " + "[" + prefix + "]");
    final String timeZoneUpg;

    // Example: timezone_upg is unset and isRuPatching returned true, so runRu is YES and
    // timeZoneUpg becomes NO. In a full upgrade it becomes YES.
    if (rawTimezoneUpg.equals("N/A")) {
      // by default the time zone is upgraded unless this is RU patching
      timeZoneUpg = runRu.equals("YES") ? "NO" : "YES";
    } else {
      timeZoneUpg = ucv.validateYesNoValue(UpgradeConfigParameters.timezoneUpg.getLocalKey(prefix), rawTimezoneUpg);
    }

    logger.debug("validating custom environment " + "[" + prefix + "]");
    if (!ucv.validateCustomEnv(customEnv)) {
      logger.error(lang.entxt("UCM_29", prefix));
      errors.add(lang.txt("UCM_29", prefix));
      return;
    }

    logger.debug("Getting patch information");
    // Patch records are collected per container across the PDB list. Null means the lookup failed.
    final Multimap<String, PatchRecord> patches = sourceDBValidator.findPatchInfo(pdbs, isCDB, version, false);

    if (patches == null) {
      logger.error(lang.entxt("UCM_36", prefix));
      errors.add(lang.txt("UCM_36", prefix));
      return;
    }

    logger.debug("validating enable_local_undo flag " + "[" + prefix + "]");

    // Setting enable_local_undo for this entry on a non-CDB is an error. For a non-CDB that gets
    // YES from a non-local setting, the value is forced to NO with only an info message.
    if (UpgradeConfigParameters.enableLocalUndo.isDefinedLocally(prefix) && !isCDB) {
      logger.error(lang.entxt("UCM_47", prefix));
      errors.add(lang.txt("UCM_47", prefix));
      return;
    }

    final String enableLocalUndo;
    final String enableLocalUndoConfig = ucv.validateYesNoValue(UpgradeConfigParameters.enableLocalUndo.getLocalKey(prefix), rawEnableLocalUndo);
    if (isCDB) {
      enableLocalUndo = enableLocalUndoConfig;
    } else {
      if (enableLocalUndoConfig.toUpperCase(Locale.ENGLISH).equals("YES")) {
        logger.info(lang.entxt("UCM_48", oracleSid), lang.txt("UCM_48", oracleSid));
      }

      enableLocalUndo = "NO";
    }

    final String removeRacSrv = ucv.validateYesNoValue(UpgradeConfigParameters.removeRac.getLocalKey(prefix), rawDisableRacServices);

    // Source RAC details come from srvctl for the source home and version, through the source
    // validator.
    final SrvctlScannable srvctlConfig = new SrvctlConfig(logger, sourceHome, version, sourceDBValidator);
    final RACPojo sourceDBRacInfo = new ClusterDetails(logger, srvctlConfig).buildPojo();

    // A Windows cluster database skips both shared-filesystem checks below.
    final boolean windowsCluster = srvctlConfig.isClusterDatabase() && Constants.IS_WINDOWS;

    final RACPojo targetClusterInfo;
    // Target cluster details are queried only when the source is a clusterware resource, a target
    // CDB is set, and the mode is deploy. Otherwise the target is modelled as a standalone
    // database with one instance: this SID on upgrade_node.
    if (sourceDBRacInfo.isClusterwareResource() && !targetCdb.equals("N/A") && deployMode.isDeploy()) {
      final DBValidable targetCDBV = new TargetCDBValidator(targetCdb, targetHome, gear, prefix, logger);

      final SrvctlScannable targetSrvctlConfig = new SrvctlConfig(logger, targetHome, targetVersion, targetCDBV);

      targetClusterInfo = new ClusterDetails(logger, targetSrvctlConfig).buildPojo();
    } else {
      targetClusterInfo = new RACPojo.RACPojoBuilder().nodes(Collections.singletonList(new Instance(oracleSid, upgradeNode, "null"))).dbType(DBType.STANDALONE)
        .isClusterwareResource(false).tnsRAC("N/A").oracleUnqName("N/A").build();
    }

    logger.debug("finding trace directory path " + "[" + prefix + "]");
    // When relocating to a different system, no trace directory is queried and "N/A" is stored.
    // Only a null result from the query is an error.
    final String traceDir = builder.relocateOnDifferentSystem() ? "N/A" : sourceDBValidator.findTraceDir();

    if (traceDir == null) {
      logger.error(lang.entxt("UCM_56", prefix));
      errors.add(lang.txt("UCM_56", prefix));
      return;
    }

    // The manage-network-files value is mapped to a NetworkFileOption; null means it was not
    // recognised.
    final NetworkFileOption networkFileOption = ucv.validateNetworkFileOption(
      UpgradeConfigParameters.manageNetworkFiles.getValue(prefix)
    );

    if (networkFileOption == null) {
      logger.error(lang.entxt("UCM_57", prefix));
      errors.add(lang.txt("UCM_57", prefix));
      return;
    }

    logger.debug("validating combination parameters " + "[" + prefix + "]");
    // Raising COMPATIBLE while keeping the guaranteed restore point is a rejected combination. For
    // example, raise_compatible=yes with drop_grp_after_upgrade=no fails with UCM_64.
    if (raiseCompatible.equalsIgnoreCase("YES") && dropGRPAfterUpgrade.equalsIgnoreCase("NO")) {
      logger.error(
        lang.entxt("UCM_64", prefix, UpgradeConfigParameters.dropGRPAfterUpgrade.getName(),
          UpgradeConfigParameters.dropGRPAfterUpgrade.getValue(prefix), UpgradeConfigParameters.raiseCompatible.getName(),
          UpgradeConfigParameters.raiseCompatible.getValue(prefix)));
      errors.add(lang.entxt("UCM_64", prefix, UpgradeConfigParameters.dropGRPAfterUpgrade.getName(),
        UpgradeConfigParameters.dropGRPAfterUpgrade.getValue(prefix).toUpperCase(), UpgradeConfigParameters.raiseCompatible.getName(),
        UpgradeConfigParameters.raiseCompatible.getValue(prefix).toUpperCase()));
      return;
    }

    final String rawDropWinSrcSvc = UpgradeConfigParameters.dropWindowsSourceService.getValue(prefix);

    final String DropWinSrcName = UpgradeConfigParameters.dropWindowsSourceService.getName();

    // Asking to drop the Windows source service on another platform throws. On Windows, a value
    // that is set is normalised, and an unset value stays "N/A".
    if (!Constants.IS_WINDOWS && rawDropWinSrcSvc.equals("YES")) {
      logger.errorBoth("UCM_63", DropWinSrcName);
      throw new ConfigurationError(lang.txt("UCM_63", DropWinSrcName));
    }

    String dropWinSrcSvc = "N/A";
    if (Constants.IS_WINDOWS && !rawDropWinSrcSvc.equals("N/A")) {
      dropWinSrcSvc = ucv.validateYesNoValue(DropWinSrcName, rawDropWinSrcSvc);
    }

    final String winCred = UpgradeConfigParameters.winCredentialPath.getValue(prefix);

    logger.debug("validating ignore errors " + "[" + prefix + "]");

    // ignore_errors, when set, must match this pattern as a whole string, because matches() is
    // used rather than find(). Roughly, that means tokens separated by commas.
    final Pattern ignorePTR = Pattern.compile("([a-zA-Z0-9$-:> ]+\\s*(,?\\s*[a-zA-Z0-9$-:> ])+)$");
    if (!ignoreErrors.equals("N/A") && !ignorePTR.matcher(ignoreErrors).matches()) {
      logger.errorBoth("UCM_82", ignoreErrors);
      throw new ConfigurationError(lang.txt("UCM_82", ignoreErrors));
    }

    logger.debug("validating run dictionary_health " + "[" + prefix + "]");

    final String runHcheck = UpgradeConfigParameters.runDictionaryHealth.getValue(prefix);
    // An unrecognised dictionary-health value is an error only when the parameter was actually
    // set. A null option with "N/A" simply means unset.
    final HcheckOption hcheckOption = ucv.validateHcheckOption(runHcheck);

    if (hcheckOption == null && !runHcheck.equals("N/A")) {
      logger.error(lang.entxt("UCM_83", runHcheck, prefix));
      errors.add(lang.txt("UCM_83", runHcheck, prefix));
      return;
    }

    // Checks whether the source ORACLE_BASE_CONFIG is shared across the source cluster nodes. It
    // is false for Windows clusters and whenever source home details are skipped. I/O failures
    // become ConfigurationError.
    boolean sourceBasedConfigShared;
    try {
      if (windowsCluster) {
        logger.info(lang.entxt("UCM-81"));
        sourceBasedConfigShared = false;
      } else if (checkSourceHomeDetails) {
        sourceBasedConfigShared = ClusterwareUtils.checkSharedFs(sourceDBRacInfo.getNodes(), oracleSid, sourceOracleBaseConfig, logger);
      } else {
        sourceBasedConfigShared = false;
      }
    } catch (final IOException e) {
      logger.error(lang.entxt("UCM_69", sourceOracleBaseConfig), e);
      throw new ConfigurationError(lang.entxt("UCM_69", sourceOracleBaseConfig));
    }

    boolean targetBaseConfigShared;
    try {
      if (windowsCluster) {
        logger.info(lang.entxt("UCM-81"));
        targetBaseConfigShared = false;
      } else if (targetOracleBaseConfig.equals("N/A")) {
        targetBaseConfigShared = false;
      } else {
        // The target base config is also checked against the source database's node list, not
        // against targetClusterInfo.
        targetBaseConfigShared = ClusterwareUtils.checkSharedFs(sourceDBRacInfo.getNodes(), oracleSid, targetOracleBaseConfig, logger);
      }
    } catch (final IOException e) {
      logger.error(lang.entxt("UCM_69", targetOracleBaseConfig), e);
      throw new ConfigurationError(lang.entxt("UCM_69", targetOracleBaseConfig));
    }

    logger.debug("finding CPU Info " + "[" + prefix + "]");
    final DbCpu cpuInfo = sourceDBValidator.findCpuInfo();
    if (cpuInfo == null) {
      logger.error(lang.entxt("UCM_65", prefix));
      errors.add(lang.txt("UCM_65", prefix));
      return;
    }

    // An absent role means the role query failed.
    final Optional<DatabaseRole> dbRoleO = sourceDBValidator.findDbRole();

    if (!dbRoleO.isPresent()) {
      logger.error(lang.entxt("UCM_67", prefix));
      errors.add(lang.txt("UCM_67", prefix));
      return;
    }
    final DatabaseRole dbRole = dbRoleO.get();

    // Physical standby and far sync databases are accepted only in ANALYZE mode; every other
    // deploy mode is rejected with UCM_68.
    final boolean isPhysicalStandbyOrFarSync = (dbRole == DatabaseRole.PHYSICAL_STANDBY || dbRole == DatabaseRole.FAR_SYNC);

    if (isPhysicalStandbyOrFarSync && deployMode != DeployMode.ANALYZE) {
      logger.error(lang.entxt("UCM_68", deployMode.userDeployMode(), dbRole));
      errors.add(lang.txt("UCM_68", deployMode.userDeployMode(), dbRole));
      return;
    }

    logger.debug("creating UpgradeConfig object for " + "[" + prefix + "]");

    // Writes every validated or derived value into the builder in a single chain. This runs only
    // when no check above has returned or thrown. executeClones is called here, after execute, on
    // the same PDB processor.
    builder.setLogger(logger).pdbOptions(pdbOptions).cloneOptions(pdbConfigurable.executeClones()).sid(oracleSid).dbName(dbName)
      .isSourceOHReadOnly(isSourceOracleHomeReadOnly).sourceOHReadOnly(sourceOracleHomeReadOnly).sourceBase(sourceBase)
      .sourceOracleBaseConfig(sourceOracleBaseConfig).sourceBasedConfigShared(sourceBasedConfigShared).isTargetOHReadOnly(isTargetOracleHomeReadOnly)
      .targetOHReadOnly(targetOracleHomeReadOnly).targetBase(targetBase).targetOracleBaseConfig(targetOracleBaseConfig)
      .targetBaseConfigShared(targetBaseConfigShared).includeCDBRoot(includeCDBRoot).workOption(option).patches(patches).compatible(compatible)
      .cpuCount(cpuInfo).traceDir(traceDir).startTime(startTime).targetHome(targetHome).logDir(logsDirectory).upgradeNode(upgradeNode)
      .sourceLdapAdminDir(ldapAdmin).targetLdapAdminDir(targetLdapAdminDir).localDelDuringUpgradePFiles(delDuringUpgradePfile)
      .localAddDuringUpgradePFiles(addDuringUpgradePfile).localDelAfterUpgradePFiles(delAfterUpgradePfile).localAddAfterUpgradePFiles(addAfterUpgradePfile)
      .globalDelDuringUpgradePFiles(UpgradeConfigParameters.delDuringUpg.getGlobalValue()).globalAddDuringUpgradePFiles(UpgradeConfigParameters.addDuringUpg.getGlobalValue())
      .globalDelAfterUpgradePFiles(UpgradeConfigParameters.delAfterUpg.getGlobalValue()).globalAddAfterUpgradePFiles(UpgradeConfigParameters.addAfterUpg.getGlobalValue())
      .setGlobalUpgradeXML(UpgradeConfigParameters.upgradeXML.getGlobalValue()).checkListFile(checklist).addRunCheck(post_utlrp.class, runUtlrp)
      .addRunCheck(old_time_zones_exist.class, timeZoneUpg).addRunCheck(dictionary_stats.class, runDictBefore).addRunCheck(post_dictionary.class, runDictAfter)
      .addRunCheck(pre_fixed_objects.class, runFixedBefore).runRu(runRu).tuneSetting(tuneSetting).targetVersion(targetVersion).instanceName(instanceName)
      .afterAction(afterAction).beforeAction(beforeAction).revertAfterAction(revertAfterAction).revertBeforeAction(revertBeforeAction)
      .customEnv(customEnv).isRemoveUnderscoreParameters(removeUnderParam).isRestoration(restoration).isPatchingInUpgradeMode(patchInUpgradeMode)
      .isRaiseCompatible(raiseCompatible).dbEdition(dbEdition).isDropGRPAfterUpgrade(dropGRPAfterUpgrade).targetCdb(targetCdb).enableLocalUndo(enableLocalUndo)
      .removeRac(removeRacSrv).setClassicPreupgrade(gear.getPreupgrade() != null).catctlOptions(catctlOptionsMap).isReplay(runReplay)
      .racPojo(sourceDBRacInfo).targetClusterInfo(targetClusterInfo).isDeferStandbyLogShipping(deferStandbyLogShipping).setNetworkFileOption(networkFileOption)
      .dropWinSrcSvc(dropWinSrcSvc).targetOnDG(targetOnDG).ignoreErrors(ignoreErrors).hcheckOption(hcheckOption).dbRole(dbRole).setWinCred(winCred)
      .sourceTnsAdminDir(tnsAdmin).targetTnsAdminDir(targetTnsAdminDir);
  }

  @Override
  public boolean isValid() {
    // True only while the shared errors list is empty, including errors added by the PDB
    // processors and validator helpers.
    return errors.size() == 0;
  }

  @Override
  public List<String> errors() {
    // Returns the live list, not a copy, so callers see later additions.
    return errors;
  }

  /**
   * Maps the derived WorkOption to the processor that prepares PDB options. Only UnplugPlugger and
   * Non2PDB receive the shared errors list.
   */
  private PDBConfigurable createConfigurable(final String dbEntry, final List<Container> pdbs, final UpgLogger logger,
                                             final UpgradeConfigValidator ucv, final String oracleSid, final String dbName,
                                             final WorkOption option, final UpgradeSettingsGear gear, final List<ClonedDB> clonedDbs) {

    switch (option) {
      // Unplug/plug works from the PDB list alone.
      case unplugPlug:
        return new UnplugPlugger(dbEntry, pdbs, logger, ucv, errors);

      // Same-version PDB moves and both non-CDB-to-PDB options share one processor, which also
      // needs the SID, database name and settings gear.
      case sameverpdb:
      case noncdb2pdb:
      case noncdb20:
        return new Non2PDB(dbEntry, pdbs, logger, ucv, oracleSid, dbName, errors, gear);

      // Relocation additionally uses the cloned databases list.
      case unplugRelocate:
        return new UnplugRelocate(dbEntry, pdbs, logger, oracleSid, dbName, clonedDbs);

      // Every other option, including in-place upgrades, uses StandardProcessor with no arguments.
      default:
        return new StandardProcessor();
    }
  }

}
