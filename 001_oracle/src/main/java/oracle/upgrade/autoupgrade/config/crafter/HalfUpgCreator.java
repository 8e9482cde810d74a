/*
 * Validates one database entry's upgrade settings and fills the shared UpgradeConfigBuilder with
 * the results. craft reads the entry's raw parameters by prefix, asks the entry's source validator
 * for facts about the live database, and validates each value in a fixed order. It then picks a
 * work option and a PDB processor, and at the end hands every resolved value to the builder in one
 * chained call. Most failures add a localized message to the errors list and return at once,
 * leaving the builder unfinished. A few problems throw ConfigurationError instead. Callers learn
 * the outcome through isValid and errors, which read the same list that the PDB processor and some
 * validator calls also append to.
 */
package oracle.upgrade.autoupgrade.config.crafter;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.commons.boot.BootSettings;
import oracle.commons.context.Constants;
import oracle.commonx.config.OHDetails;
import oracle.commonx.config.OracleHomeValidator;
import oracle.commonx.config.rac.ClusterDetails;
import oracle.commonx.config.rac.SrvctlConfig;
import oracle.commonx.config.rac.SrvctlScannable;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.pojos.pojos.DbEdition;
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
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.checks.old_time_zones_exist;
import oracle.upgrade.commons.dbinspector.checks.post_dictionary;
import oracle.upgrade.commons.dbinspector.checks.post_utlrp;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CatctlValidArgs;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;

/**
 * Creator for half updated settings for an upgrade.
 * <p>
 * This class fills the {@link UpgradeConfigBuilder} for a database entry.
 *
 */
public class HalfUpgCreator implements Crafteable {

    /**
     * Errors found
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * Language instance
     */
    private final Language lang = Language.getInstance();

    /**
     * Runs the whole validation pipeline for the entry named by prefix. The builder must already
     * hold the SID, PDB list, DB version, CDB flag and cloned DBs, because these are read first.
     * Each ordinary check logs the English text, adds the localized text to errors and returns, so
     * the method itself reports at most one such error per call. Helpers that receive this.errors
     * may add more. The builder is filled only when every check passes.
     */
    @Override
    public void craft(final String prefix, final UpgradeConfigBuilder builder, final UpgradeSettingsGear gear) {
        UpgLogger logger = gear.getLogger();
        final DeployMode deployMode = gear.getDeployMode();
        // A single validator instance is used for all yes/no, version, start time, checklist,
        // environment and option checks in this call, and it logs through the entry's logger.
        final UpgradeConfigValidator ucv = new UpgradeConfigValidator(logger);
        logger.info(lang.txt("UCM_4", prefix));
        logger.debug("dbEntry " + prefix);
        /*
          Mandatory parameter
         */
        String oracleSid = builder.getSid();
        /*
          Configuration raw parameters
         */
        java.util.List<Container> pdbs = builder.getPdbList();
        final String version = builder.getDbVersion();
        final boolean isCDB = builder.isCdb();
        final List<ClonedDB> clonedDbs = builder.getClonedDBs();
        // Each getValue(prefix) resolves the parameter for this entry, and the checks below treat
        // the string "N/A" as the marker for a value that was not given.
        final String startTime = UpgradeConfigParameters.startTime.getValue(prefix);
        final String checklist = UpgradeConfigParameters.checkList.getValue(prefix);
        final String upgradeNode = UpgradeConfigParameters.upgradeNode.getValue(prefix);
        final String targetTnsAdminDir = UpgradeConfigParameters.targetTnsAdminDir.getValue(prefix);
        final String targetLdapAdminDir = UpgradeConfigParameters.targetLdapAdminDir.getValue(prefix);
        final String rawRunUtlrp = UpgradeConfigParameters.runUtlrp.getValue(prefix);
        final String rawReplay = UpgradeConfigParameters.replay.getValue(prefix);
        final String rawTuneSetting = UpgradeConfigParameters.tune_setting.getValue(prefix);
        final String rawTimezoneUpg = UpgradeConfigParameters.timezoneUpg.getValue(prefix);
        final String delDuringUpgradePfile = UpgradeConfigParameters.delDuringUpg.getValue(prefix);
        final String addDuringUpgradePfile = UpgradeConfigParameters.addDuringUpg.getValue(prefix);
        final String delAfterUpgradePfile = UpgradeConfigParameters.delAfterUpg.getValue(prefix);
        final String addAfterUpgradePfile = UpgradeConfigParameters.addAfterUpg.getValue(prefix);
        final String customEnv = UpgradeConfigParameters.env.getValue(prefix);
        final String targetCdb = UpgradeConfigParameters.targetCdb.getValue(prefix);
        final String rawEnableLocalUndo = UpgradeConfigParameters.enableLocalUndo.getValue(prefix);
        final String ignoreErrors = UpgradeConfigParameters.ignoreErrors.getValue(prefix);
        final String rawLogsDirectory = UpgradeConfigParameters.logsDirectory.getValue(prefix);
        final String targetHome = UpgradeConfigParameters.targetHome.getValue(prefix);
        final String rawTargetVersion = UpgradeConfigParameters.targetVersion.getValue(prefix);
        final String catctlOptions = UpgradeConfigParameters.catctlOptions.getValue(prefix);
        final String rawRaiseCompatible = UpgradeConfigParameters.raiseCompatible.getValue(prefix);
        final String rawPatchInUpgradeMode = UpgradeConfigParameters.patchInUpgradeMode.getValue(prefix);
        // The source validator for this prefix answers every live-database question below: unique
        // name, edition, compatible, trace dir, instance name, CPU info and role. A null, "N/A" or
        // empty answer from it ends the craft with an error.
        final UpgradeSourceDBValidator dbValidator = gear.getValidator(prefix);

        /* OJDBC: Database unique name */
        final String dbName = dbValidator.getDbUniqueName();
        logger.debug("validating database unique name [" + prefix + "]");
        // The unique name is needed to inspect the target home, so its absence stops processing
        // before any directory or version check runs.
        if (dbName.equals("N/A")) {
            logger.error(lang.entxt("UCM_37", prefix));
            this.errors.add(lang.txt("UCM_37", prefix));
            return;
        }

        // The home inspection below is given no target CDB validator, so it works from the target
        // home path, the DB unique name and the logger alone.
        final UpgradeSourceDBValidator dbValidatorTargetCDB = null;

        // The resulting target home details supply the ORACLE_BASE used for the default log
        // directory, the target version lookup, the base config and the base home values checked
        // further down.
        final OHDetails targetHomeDetails = new OracleHomeValidator(
                targetHome, dbName, dbValidatorTargetCDB, logger
        )
                .runAllUtilities();
        /*
          Deduced raw parameters
         */
        String logsDirectory;
        logger.debug("validating DB logs directory [" + prefix + "]");
        // The log directory is resolved in this order: the entry's own log_dir, then the global
        // log base when one is set, then a path under the target ORACLE_BASE.
        if (rawLogsDirectory.equals("N/A")) {
            if (gear.isGlobalLogDirSet()) {
                logsDirectory = gear.getGlobalLogsBase();
            } else {
                // For example, an ORACLE_BASE of /u01/app/oracle with "/" as separator gives
                // /u01/app/oracle/cfgtoollogs/autoupgrade.
                logsDirectory = String.join(Constants.FILE_SEP, targetHomeDetails.getOraBase(), "cfgtoollogs", "autoupgrade");
            }
        } else {
            // A log_dir given for the entry must pass directory validation, and it is used exactly
            // as written.
            if (!UpgradeUtilities.validateLogDirectory(rawLogsDirectory, "log_dir", logger)) {
                logger.error(lang.entxt("UCM_27", "log_dir", prefix));
                this.errors.add(lang.txt("UCM_27", "log_dir", prefix));
                return;
            }
            logsDirectory = rawLogsDirectory;
        }
        // The progress interval is a global value, yet it is checked again for every entry. It
        // must parse as an integer from 10 to 600 inclusive. For example, "5" and "601" fail the
        // range test, and "abc" fails parsing. Both cases throw ConfigurationError, which aborts
        // the caller rather than joining the errors list.
        final String progressWritingIntervalVal = UpgradeConfigParameters.progressWritingInterval.getGlobalValue();
        try {
            final int intVal = Integer.parseInt(progressWritingIntervalVal);
            if (intVal < 10 || intVal > 600) {
                throw new ConfigurationError(lang.txt("UCM_18", UpgradeConfigParameters.progressWritingInterval.getName(), UpgradeConfigParameters.progressWritingInterval.getGlobalValue()));
            }
        } catch (final NumberFormatException nfe) {
            throw new ConfigurationError(lang.txt("UCM_18", UpgradeConfigParameters.progressWritingInterval.getName(), UpgradeConfigParameters.progressWritingInterval.getGlobalValue()));
        }
        logger.debug("validating patching in upgrade mode [" + prefix + "]");
        final String patchInUpgradeMode = ucv.validateYesNoValue(UpgradeConfigParameters.patchInUpgradeMode.getLocalKey(prefix), rawPatchInUpgradeMode);


        // When a keystore is configured, it must not lie inside the resolved log directory. This
        // runs after logsDirectory is final because the lambda captures it. An IOException during
        // the path check is turned into a ConfigurationError as well, so either case throws out of
        // craft.
        gear.getKeyStore().ifPresent(keyStore -> {
            try {
                if (UpgradeUtilities.isSubDir(keyStore, Paths.get(logsDirectory))) {
                    throw new ConfigurationError(
                            lang.txt("GC_KEYSTORE_SUBDIR",
                                    BootSettings.utilityName.get(),
                                    keyStore,
                                    logsDirectory
                            )
                    );
                }
            } catch (final IOException e) {
                throw new ConfigurationError(
                        lang.txt("GC_KEYSTORE_SUBDIR_FAILED",
                                BootSettings.utilityName.get(),
                                keyStore,
                                logsDirectory
                        )
                );
            }
        });
        // The target ORACLE_BASE comes from the gear for this prefix, falling back to the
        // target_base parameter, and it must be an existing valid directory.
        String targetBase = gear.getOracleBaseOrElse(prefix, UpgradeConfigParameters.targetBase);

        logger.debug("validating target ORACLE_BASE directory [" + prefix + "]");
        if (!UpgradeUtilities.validateDirectory(targetBase, "target_base", logger)) {
            logger.error(lang.entxt("UCM_27", "target_base", prefix));
            this.errors.add(lang.txt("UCM_27", "target_base", prefix));
            return;
        }
        DbEdition dbEdition;
        /* OJDBC: DB edition. */
        logger.debug("Getting Database Edition [" + prefix + "]");
        // The edition query takes the source version. A null result means the query failed, which
        // is reported separately from an edition that is found but rejected.
        dbEdition = dbValidator.getDbEdition(version);
        if (dbEdition == null) {
            logger.error(lang.entxt("EDITION_QUERY_ERR", prefix));
            this.errors.add(lang.txt("EDITION_QUERY_ERR", prefix));
            return;
        } else {
            // isValidateEdition writes its own message into this.errors, so only the early return
            // is needed here.
            if (!UpgradeConfigValidator.isValidateEdition(dbEdition, logger, prefix, this.errors)) {
                return;
            }
        }
        /* OJDBC: Compatible database parameter */
        logger.debug("finding database compatible [" + prefix + "]");
        // The compatible value, trace directory and instance name are all mandatory. Each is later
        // copied into the builder unchanged.
        final String compatible = dbValidator.findDBCompatible();
        if (compatible == null) {
            logger.error(lang.entxt("UCM_23", prefix));
            this.errors.add(lang.txt("UCM_23", prefix));
            return;
        }
        /* OJDBC: dump directory retrieved from the database.  */
        logger.debug("finding source trace directory path [" + prefix + "]");
        final String traceDir = dbValidator.findTraceDir();
        if (traceDir == null) {
            logger.error(lang.entxt("UCM_56", prefix));
            this.errors.add(lang.txt("UCM_56", prefix));
            return;
        }
        /* OJDBC: instance name */
        logger.debug("finding instance name [" + prefix + "]");
        final String instanceName = dbValidator.findInstanceName();
        if (instanceName == null) {
            logger.error(lang.entxt("UCM_25", prefix));
            this.errors.add(lang.txt("UCM_25", prefix));
            return;
        }

        String targetVersion;
        logger.debug("determining target version [" + prefix + "]");
        // The target version is resolved from the raw target_version, the target home details and
        // the SID. A null or "N/A" result and a value that fails validation both report the same
        // target_version error.
        targetVersion = ucv.findTargetVersion(rawTargetVersion, targetHomeDetails, oracleSid);

        if (targetVersion == null || targetVersion.equals("N/A")) {
            logger.error(lang.entxt("UCM_18", "target_version", prefix));
            this.errors.add(lang.txt("UCM_18", "target_version", prefix));
            return;
        }
        logger.debug("validating target version [" + prefix + "]");
        if (!ucv.validateTargetVersion(targetVersion)) {
            logger.error(lang.entxt("UCM_18", "target_version", prefix));
            this.errors.add(lang.txt("UCM_18", "target_version", prefix));
            return;
        }

        /* Valid catctl.pl arguments, if any, and puting them in a map keyed by the
         * CatctlValidArgs enum
         */
        logger.debug("validating catctl options [" + prefix + "]");

        // validateCatctlOptions fills this map in place, keyed by CatctlValidArgs. The filled map
        // goes to the builder even when no catctl options were given.
        final Map<CatctlValidArgs, String> catctlOptionsMap = new HashMap<>();
        if (!ucv.validateCatctlOptions(catctlOptions, catctlOptionsMap, logger, targetVersion)) {
            logger.error(lang.entxt("UCM_18", "catctl_options", prefix));
            this.errors.add(lang.txt("UCM_18", "catctl_options", prefix));
            return;
        }

        /* Target Oracle Base config. */
        final String targetOracleBaseConfig = targetHomeDetails.getOraBaseConfig();
        /* Target oracle_base_home */
        final String targetOracleHomeReadOnly = targetHomeDetails.getOraBaseHome();
        /* Brute force way to check the target oracle home is read only oracle home. */
        final boolean isTargetOracleHomeReadOnly = !targetOracleBaseConfig.equals(targetHome);

        if (targetOracleHomeReadOnly.equals("N/A")) {
            logger.error(lang.entxt("UCM_32", prefix));
            this.errors.add(lang.txt("UCM_32", prefix));
            return;
        }

        Map<TuneSetting, String> tuneSetting;
        /* Tune settings */
        logger.debug("validating tune_setting run flag [" + prefix + "]");
        // Tune settings are parsed before the base config check because deriveDeployOption and the
        // RU patching decision both need the resulting map.
        tuneSetting = TuneSettingsParser.newInstance(rawTuneSetting).mapTuneSettings();
        if (targetOracleBaseConfig.equals("N/A")) {
            logger.error(lang.entxt("UCM_33", prefix));
            this.errors.add(lang.txt("UCM_33", prefix));
            return;
        }
        /* Choose proper work-flow depending on source configuration. */
        final WorkOption option = UpgradeConfigUtils.deriveDeployOption(isCDB, !targetCdb.equals("N/A"), version, targetVersion, clonedDbs, tuneSetting, "N/A", targetHome, deployMode);
        // CDB$ROOT is included only for a CDB on the normal work option, and only when the gear
        // does not exclude CDB$ROOT from preupgrade.
        final boolean includeCDBRoot = isCDB && option == WorkOption.normal && !gear.isPreupgradeExcludeCDBROOT();

        if (option.isPdbUpgrade()) {
            // Do not count PDB$SEED if we are not supposed to upgrade CDB$ROOT
            pdbs.removeIf(pdb -> pdb.getName().equals("PDB$SEED"));
            // This emptiness test runs after the seed is removed from the list taken from the
            // builder. A PDB upgrade whose list held only PDB$SEED therefore fails here.
            if (pdbs.size() == 0) {
                logger.error(lang.entxt("UCM_86", prefix));
                this.errors.add(lang.txt("UCM_86", prefix));
                return;
            }
            // The returned list holds the containers that fail the target version check. Their
            // names are joined into one error, so an empty list means every remaining PDB passed.
            final List<Container> containers = dbValidator.validateTargetVersionInContainers(pdbs, targetVersion, prefix);
            if (!containers.isEmpty()) {
                final List<String> errList = containers.stream().map(Container::getName).collect(Collectors.toList());
                logger.error(lang.entxt("UCM_90", errList, prefix));
                this.errors.add(lang.txt("UCM_90", errList, prefix));
                return;
            }
        }
        // Non2PDB receives this.errors and may append to it while execute runs. That is why the
        // error count is checked right after, instead of testing the map that comes back.
        final PDBConfigurable pdbConfigurable = createConfigurable(prefix, pdbs, logger, ucv, oracleSid, dbName, option, gear);
        final Map<Container, PDBOptions> pdbOptions = pdbConfigurable.execute();
        if (this.errors.size() > 0) {
            return;
        }

        logger.debug("validating start time [" + prefix + "]");
        if (!ucv.validateStartTime(startTime)) {
            logger.error(lang.entxt("UCM_18", "start_time", prefix));
            this.errors.add(lang.txt("UCM_18", "start_time", prefix));
            return;
        }
        logger.debug("validating checklist file [" + prefix + "]");
        if (!ucv.validateCheckListFile(checklist)) {
            logger.error(lang.entxt("UCM_18", "checklist", prefix));
            this.errors.add(lang.txt("UCM_18", "checklist", prefix));
            return;
        }
        logger.debug("validating utlrp run flag [" + prefix + "]");
        // Each yes/no flag is checked against its local key, so messages name the entry's own
        // parameter. The results are stored later as run switches for post_utlrp and
        // post_dictionary.
        final String runUtlrp = ucv.validateYesNoValue(UpgradeConfigParameters.runUtlrp.getLocalKey(prefix),rawRunUtlrp);
        logger.debug("validating Replay flag [" + prefix + "]");
        final String runReplay = ucv.validateYesNoValue(UpgradeConfigParameters.replay.getLocalKey(prefix),rawReplay);
        logger.debug("validating dictionary_stats_after flag [" + prefix + "]");
        final String runDictAfter = ucv.validateYesNoValue(UpgradeConfigParameters.dictionaryStatsAfter.getLocalKey(prefix), UpgradeConfigParameters.dictionaryStatsAfter.getValue(prefix));
        String runRu;
        logger.debug("Datapatch validation [" + prefix + "]");

        // The RU patching decision: a PDB upgrade never patches. Otherwise isRuPatching decides,
        // and it may add errors. A false answer that left errors behind ends the craft, while a
        // clean false means "NO".
        if (option.isPdbUpgrade()) {
            runRu = "NO";
        } else if (ucv.isRuPatching(version, targetVersion, gear, this.errors, prefix, clonedDbs, tuneSetting, isCDB)) {
            runRu = "YES";
        } else {
            if (this.errors.size() > 0) {
                return;
            }
            runRu = "NO";
        }
        /* Time zone upgrade. */
        logger.debug("validating time zone upgrade run flag [" + prefix + "]");
        String timeZoneUpg;
        if (rawTimezoneUpg.equals("N/A")) {
            // When the time zone flag is not given, it takes the opposite of runRu. For example,
            // runRu "YES" gives "NO", and runRu "NO" gives "YES". A value that is given goes
            // through normal yes/no validation.
            timeZoneUpg = runRu.equals("YES") ? "NO" : "YES";
        } else {
            timeZoneUpg = ucv.validateYesNoValue(UpgradeConfigParameters.timezoneUpg.getLocalKey(prefix), rawTimezoneUpg);
        }
        logger.debug("validating custom environment [" + prefix + "]");
        if (!ucv.validateCustomEnv(customEnv)) {
            logger.error(lang.entxt("UCM_29", prefix));
            this.errors.add(lang.txt("UCM_29", prefix));
            return;
        }
        logger.debug("validating enable_local_undo flag [" + prefix + "]");
        // enable_local_undo set in the entry itself is an error for a non-CDB. A value resolved
        // from anywhere else is still validated, then forced to "NO" for a non-CDB, with an info
        // message when it was "YES".
        if (UpgradeConfigParameters.enableLocalUndo.isDefinedLocally(prefix) && !isCDB) {
            logger.error(lang.entxt("UCM_47", prefix));
            this.errors.add(lang.txt("UCM_47", prefix));
            return;
        }
        final String enableLocalUndoConfig = ucv.validateYesNoValue(UpgradeConfigParameters.enableLocalUndo.getLocalKey(prefix), rawEnableLocalUndo);
        String enableLocalUndo;
        if (isCDB) enableLocalUndo = enableLocalUndoConfig;
        else {
            // The comparison uses the English locale so that case folding gives the same result on
            // any default locale.
            if (enableLocalUndoConfig.toUpperCase(Locale.ENGLISH).equals("YES")) {
                logger.info(lang.entxt("UCM_48", oracleSid), lang.txt("UCM_48", oracleSid));
            }
            enableLocalUndo = "NO";
        }
        /* Clusterware info related to database */
        final SrvctlScannable srvctlConfig = new SrvctlConfig(logger, targetHome, version, dbValidator);
        final ClusterDetails cluster = new ClusterDetails(logger, srvctlConfig);
        final RACPojo racPojo = cluster.buildPojo();
        RACPojo targetClusterInfo;
        // A standalone source, or an entry with no target CDB, gets a one-node standalone target
        // description made from the SID and upgrade node, with "N/A" for the RAC TNS and unique
        // name fields.
        if ((racPojo.getDbType() == DBType.STANDALONE) || (targetCdb.equals("N/A"))) {
            targetClusterInfo =
                    new RACPojo.RACPojoBuilder()
                            .nodes(Collections.singletonList(new Instance(oracleSid, upgradeNode, "null"))) // instance_name, node_name
                            .dbType(DBType.STANDALONE)
                            .isClusterwareResource(false)
                            .tnsRAC("N/A")
                            .oracleUnqName("N/A")
                            .build();
        } else {
            // For a clustered source moving into a named target CDB, the target cluster details
            // are built the same way as the source's, but with a validator for the target CDB and
            // the target version.
            final DBValidable targetCDBV = new TargetCDBValidator(targetCdb, targetHome, gear, prefix, logger);
            final SrvctlScannable targetSrvctlConfig = new SrvctlConfig(logger, targetHome, targetVersion, targetCDBV);
            final ClusterDetails targetCluster = new ClusterDetails(logger, targetSrvctlConfig);
            targetClusterInfo = targetCluster.buildPojo();

        }
        // The network file option must map to a known NetworkFileOption, and null marks an
        // unrecognized value.
        final NetworkFileOption networkFileOption = ucv.validateNetworkFileOption(UpgradeConfigParameters.manageNetworkFiles.getValue(prefix));
        if (networkFileOption == null) {
            logger.error(lang.entxt("UCM_57", prefix));
            this.errors.add(lang.txt("UCM_57", prefix));
            return;
        }
        // Ignore errors
        logger.debug("validating ignore errors [" + prefix + "]");
        // An ignore_errors value other than "N/A" must fully match this pattern. A mismatch is
        // logged and then thrown as ConfigurationError, not added to errors.
        if (!ignoreErrors.equals("N/A") &&
                !Pattern.compile("([a-zA-Z0-9$-:> ]+\\s*(,?\\s*[a-zA-Z0-9$-:> ])+)$").matcher(ignoreErrors).matches()) {
            logger.errorBoth("UCM_82", ignoreErrors);
            throw new ConfigurationError(lang.txt("UCM_82", ignoreErrors));
        }

        // Run Dictionary Health check
        logger.debug("validating run dictionary_health [" + prefix + "]");
        final String runHcheck = UpgradeConfigParameters.runDictionaryHealth.getValue(prefix);
        // A null health-check option is accepted only when the parameter was not given. In that
        // case null is what the builder receives.
        final HcheckOption hcheckOption = ucv.validateHcheckOption(runHcheck);
        if (hcheckOption == null && !runHcheck.equals("N/A")) {
            logger.error(lang.entxt("UCM_83", runHcheck, prefix));
            this.errors.add(lang.txt("UCM_83", runHcheck, prefix));
            return;
        }

        /* raise compatible */
        final String raiseCompatible = ucv.validateYesNoValue(UpgradeConfigParameters.raiseCompatible.getLocalKey(prefix), rawRaiseCompatible);
        /* OJDBC: CPU count. */
        logger.debug("finding CPU Info [" + prefix + "]");
        // CPU information is required and is passed to the builder as the CPU count.
        final DbCpu cpuInfo = dbValidator.findCpuInfo();
        if (cpuInfo == null) {
            logger.error(lang.entxt("UCM_65", prefix));
            this.errors.add(lang.txt("UCM_65", prefix));
            return;
        }
        /* OJDBC: database role */
        final Optional<DatabaseRole> dbRoleO = dbValidator.findDbRole();
        if (!dbRoleO.isPresent()) {
            logger.error(lang.entxt("UCM_67", prefix));
            this.errors.add(lang.txt("UCM_67", prefix));
            return;
        }

        final DatabaseRole dbRole = dbRoleO.get();

        // A physical standby or far sync database is accepted only in ANALYZE deploy mode. Any
        // other mode reports the user-facing mode name together with the role.
        final boolean isPhysicalStandbyOrFarSync = dbRole == DatabaseRole.PHYSICAL_STANDBY || dbRole == DatabaseRole.FAR_SYNC;

        if (isPhysicalStandbyOrFarSync && deployMode != DeployMode.ANALYZE) {
            logger.error(lang.entxt("UCM_68", deployMode.userDeployMode(), dbRole));
            this.errors.add(lang.txt("UCM_68", deployMode.userDeployMode(), dbRole));
            return;
        }
        // NOTE: Adding logger to UpgradeConfig object.
        logger.debug("creating UpgradeConfig object for [" + prefix + "]");
        // The builder is filled only after every check has passed. executeClones is called on the
        // same PDB processor that produced pdbOptions, and classic preupgrade is set when the gear
        // holds a preupgrade value. matchSourceValuesToTarget is the last call in the chain, after
        // all other values are set.
        builder.setLogger(logger)
                .pdbOptions(pdbOptions)
                .cloneOptions(pdbConfigurable.executeClones())
                .includeCDBRoot(includeCDBRoot)
                .workOption(option)
                .dbName(dbName)
                .compatible(compatible)
                .cpuCount(cpuInfo)
                .traceDir(traceDir)
                .startTime(startTime)
                .targetHome(targetHome)
                .targetBase(targetBase)
                .logDir(logsDirectory)
                .upgradeNode(upgradeNode)
                .targetLdapAdminDir(targetLdapAdminDir)
                .localDelDuringUpgradePFiles(delDuringUpgradePfile)
                .localAddDuringUpgradePFiles(addDuringUpgradePfile)
                .localDelAfterUpgradePFiles(delAfterUpgradePfile)
                .localAddAfterUpgradePFiles(addAfterUpgradePfile)
                .globalDelDuringUpgradePFiles(UpgradeConfigParameters.delDuringUpg.getGlobalValue())
                .globalAddDuringUpgradePFiles(UpgradeConfigParameters.addDuringUpg.getGlobalValue())
                .globalDelAfterUpgradePFiles(UpgradeConfigParameters.delAfterUpg.getGlobalValue())
                .globalAddAfterUpgradePFiles(UpgradeConfigParameters.addAfterUpg.getGlobalValue())
                .setGlobalUpgradeXML(UpgradeConfigParameters.upgradeXML.getGlobalValue())
                .checkListFile(checklist)
                .addRunCheck(post_utlrp.class, runUtlrp)
                .addRunCheck(old_time_zones_exist.class, timeZoneUpg)
                .addRunCheck(post_dictionary.class, runDictAfter)
                .runRu(runRu)
                .tuneSetting(tuneSetting)
                .targetVersion(targetVersion)
                .instanceName(instanceName)
                .customEnv(customEnv)
                .isPatchingInUpgradeMode(patchInUpgradeMode)
                .isRaiseCompatible(raiseCompatible)
                .dbEdition(dbEdition)
                .targetCdb(targetCdb)
                .isTargetOHReadOnly(isTargetOracleHomeReadOnly)
                .targetOHReadOnly(targetOracleHomeReadOnly)
                .targetOracleBaseConfig(targetOracleBaseConfig)
                .enableLocalUndo(enableLocalUndo)
                .setClassicPreupgrade(gear.getPreupgrade() != null)
                .catctlOptions(catctlOptionsMap)
                .isReplay(runReplay)
                .racPojo(racPojo)
                .targetClusterInfo(targetClusterInfo)
                .setNetworkFileOption(networkFileOption)
                .ignoreErrors(ignoreErrors)
                .hcheckOption(hcheckOption)
                .dbRole(dbRole)
                .targetTnsAdminDir(targetTnsAdminDir)
                .matchSourceValuesToTarget();
        return;
    }

    @Override
    public boolean isValid() {
        // Returns true when no errors were collected. That includes a fresh instance before craft
        // runs, and a craft call that ended by throwing ConfigurationError.
        return this.errors.size() == 0;
    }

    @Override
    public List<String> errors() {
        // Returns the internal list itself, so later appends are visible through the returned
        // reference and changes made through it affect isValid.
        return this.errors;
    }

    /**
     * Picks the PDB processor for the work option. Only noncdb2pdb gets a Non2PDB, which is given
     * the entry details and the shared errors list. Every other option gets a StandardProcessor
     * built with no arguments.
     */
    private PDBConfigurable createConfigurable(
            final String prefix,
            final List<Container> pdbs,
            final UpgLogger logger,
            final UpgradeConfigValidator validator,
            final String oracleSid,
            final String dbName,
            final WorkOption option,
            final UpgradeSettingsGear gear) {
        switch (option) {
            case noncdb2pdb:
                return new Non2PDB(prefix, pdbs, logger, validator, oracleSid, dbName, this.errors, gear);
            default:
                return new StandardProcessor();
        }
    }

}
