/*
 * Validates and normalizes single upgrade configuration values: versions, home and SID, yes/no
 * flags, catctl options, editions, PDB names and parallel degree. It also decides whether a
 * source-to-target move counts as release-update patching. Most checks log through the shared
 * logger and return false or null on bad input, while validateYesNoValue and
 * extractWindowsTargetEdition throw ConfigurationError instead. The string "N/A" marks a parameter
 * that was not set. isRuPatching routes to isClonePatchingOnly, isDistributedPatching or isRuOkay,
 * and these append localized messages to the caller's errors list.
 */
package oracle.upgrade.autoupgrade.config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.config.OHDetails;
import oracle.commonx.config.links.GlobalParametersValidator;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.windows.WinRegistry;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CatctlValidArgs;
import oracle.upgrade.commons.pojos.TuneSetting;

public final class UpgradeConfigValidator {
    
    /**
     * Shared message source. entxt gives the English text for the log and txt the localized text,
     * so most errors pass both to the logger.
     */
    private static final Language lang = Language.getInstance();
    
    private final Pattern yesNo = Pattern.compile("^(yes|no)$", Pattern.CASE_INSENSITIVE);
    /**
     * Accepts one to five dot-separated numeric groups, e.g. "19" or "19.21.0.0.0", but not "19c"
     * and not a sixth group.
     */
    private final Pattern versionPattern = Pattern.compile("^\\d+(\\.\\d+){0,4}$");
    private final Pattern envPattern = ExecutionEnv.getParameterPattern();
    /**
     * A PDB name must start with a letter, followed by letters, digits or underscores, for at most
     * 128 characters in all.
     */
    private final Pattern pdbNamePattern = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{0,127}$");
    
    private final UpgLogger logger;
    
    public UpgradeConfigValidator(UpgLogger logger) {
        this.logger = logger;
    }
    
    // Find the target version
    public String findTargetVersion(String rawTargetVersion, OHDetails targetHomeDetails, 
            String oracleSid) {
        // The version reported by the home wins over the configured value. The raw target_version
        // is used only when the home reports "N/A", e.g. raw "19" with a home reporting
        // "19.21.0.0.0" yields "19.21.0.0.0".
        final String derivedVersion;
        {
            String derivedTemp = targetHomeDetails.getOraVersion();
            
            if (derivedTemp.equals("N/A"))
                derivedTemp = rawTargetVersion;
            
            derivedVersion = derivedTemp;
        }
        
        // Both the home and the configuration lacked a version, so there is nothing to derive from
        // and the caller gets null.
        if (derivedVersion.equals("N/A")) {
            logger.error(lang.entxt("UCV_TARGET_VERSION_ERR", oracleSid),
                    lang.txt("UCV_TARGET_VERSION_ERR", oracleSid));

            return null;
        }
        
        final Matcher matcher = versionPattern.matcher(derivedVersion);
        
        // Rejects values such as "19c" or "19.21.0.0.0.1" that versionPattern does not fully
        // match.
        if (!matcher.find()) {
            logger.error(lang.entxt("UCV_TARGET_VERSION_PARSE", oracleSid, derivedVersion),
                    lang.txt("UCV_TARGET_VERSION_PARSE", oracleSid, derivedVersion));
            return null;
        }
        
        // The raw value is trimmed only for this comparison. A message is logged whenever the
        // home's version replaced what the user configured.
        if (!rawTargetVersion.trim().equals(derivedVersion)) {
            logger.info(lang.entxt("CONFIG_PARAMETER_CHANGE", "target_version", rawTargetVersion, 
                    derivedVersion),
                    lang.txt("CONFIG_PARAMETER_CHANGE", "target_version", rawTargetVersion, 
                    derivedVersion));
        }
        
        return derivedVersion;
    }
    
    // Validate ORACLE_HOME and SID
    public boolean validateOHSid(String oracleHome, String sid, boolean isUpgrade) {
        // The SID is checked first, so when both values are missing only the SID error is
        // reported. Each error goes to stderr as well as the log.
        if (sid.equals("N/A")) {
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", "SID", sid));
            logger.error(lang.entxt("INVALID_VALUE", "SID", sid), 
                    lang.txt("INVALID_VALUE", "SID", sid)
            );
            return false;
        }
        
        if (oracleHome.equals("N/A")) {
            final String errHome;
            
            // Upgrades run from the target home and other runs from the source home, so the
            // message names the parameter the user must fix.
            if (isUpgrade)
                errHome = "target_home";
            else
                errHome = "source_home";
            
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", errHome, oracleHome));
            logger.error(lang.entxt("INVALID_VALUE", errHome, oracleHome), 
                    lang.txt("INVALID_VALUE", errHome, oracleHome));
            return false;
        }
        
        return true;
    }
    
    public String validateYesNoValue(String attrName, String rawValue) {
        // Matching ignores case and the result is lowercased, e.g. "YES" becomes "yes". Any other
        // value throws ConfigurationError rather than returning null.
        final Matcher yesNoMatcher = yesNo.matcher(rawValue);
        
        if (yesNoMatcher.find())
            return rawValue.toLowerCase();
            
        throw new ConfigurationError(lang.txt("UCV_INV_VAL", attrName, rawValue));
    }
    
    public NetworkFileOption validateNetworkFileOption(final String option) {
        try {
            // The value is uppercased to match the enum constant names. An unknown value is logged
            // and yields null instead of throwing.
            return NetworkFileOption.valueOf(option.toUpperCase());
        } catch (IllegalArgumentException e) {
            logger.error(lang.entxt("INVALID_VALUE", 
                    UpgradeConfigParameters.manageNetworkFiles.getName(), option),
                    lang.txt("INVALID_VALUE", 
                    UpgradeConfigParameters.manageNetworkFiles.getName(), option));
            return null;
        }
    }
    
    public HcheckOption validateHcheckOption(final String option) {
        try {
            return HcheckOption.valueOf(option.toUpperCase());
        } catch (IllegalArgumentException e) {
            // "N/A" means the parameter was not set, so it yields null without an error. Other
            // unknown values are logged.
            if (!option.equals("N/A"))
                logger.error(lang.entxt("INVALID_VALUE", 
                        UpgradeConfigParameters.runDictionaryHealth.getName(), option),
                        lang.txt("INVALID_VALUE",  
                        UpgradeConfigParameters.runDictionaryHealth.getName(), option));
            return null;
        }
    }
    
    /**
     * Parses a string like "-n 4 -T" into the map, here n=4 and T=null. It uses the logger passed
     * in, not the instance field. It returns false at the first bad option, and entries put before
     * that point stay in the map.
     */
    public boolean validateCatctlOptions(final String catctlOptions,
            final Map<CatctlValidArgs, String> catctlOptionsMap, final UpgLogger logger,
            final String targetVersion) {
        
        if (catctlOptions.equals("N/A")) return true;
        
        Pattern validNumber = Pattern.compile("\\d+");
        // Spaces are stripped first, so "-n 4" and "-n4" parse alike.
        final String catctlOpts = catctlOptions.replace(" ", "");
        
        // The lookahead split keeps each dash with its option: "-n4-T" becomes "-n4" and "-T".
        final String[] optAry = catctlOpts.split("(?=-)");
        
        for (String option : optAry) {
            
            option = option.replace("-", "");
            
            // The first character after the dashes is the option key. It must pass isArgValid,
            // because valueOf below throws for names that are not enum constants.
            String optKey = option.substring(0, 1);
            
            if (!CatctlValidArgs.isArgValid(optKey, logger)) {
                String msgeng = lang.entxt("CATCTL_OPTION", optKey, "", lang.entxt("INVALID"));
                String msgloc = lang.txt("CATCTL_OPTION", optKey, "", lang.txt("INVALID"));
                logger.error(msgeng, msgloc);
                return false;
            }
            
            String optValue = null;
            
            // Anything after the key must be all digits: "n4" gives key n with value 4, and "nx"
            // is rejected. A bare key is stored with a null value.
            if (option.length() > 1) {
                optValue = option.substring(1).trim();
            
                Matcher validNo = validNumber.matcher(optValue);
                
                if (!validNo.matches()) {
                    String msgeng = lang.entxt("CATCTL_OPTION", optKey, optValue, lang.entxt("INVALID"));
                    String msgloc = lang.txt("CATCTL_OPTION", optKey, optValue, lang.txt("INVALID"));
                    logger.error(msgeng, msgloc);
                    return false;
                }
                
            }
            
            String msgeng = lang.entxt("CATCTL_OPTION", optKey, optValue, lang.entxt("VALID"));
            logger.info(msgeng);
            // A key given twice keeps only its last value, because put overwrites.
            catctlOptionsMap.put(CatctlValidArgs.valueOf(optKey), optValue);
            
        }
        
        
        return true;
    }
    
    /**
     * Checks only the form and a minimum major release. It does not compare against the home.
     */
    public boolean validateTargetVersion(final String targetVersion) {
        if (targetVersion == null) {
            logger.error(lang.entxt("INVALID_VALUE", "target_version", "null"), 
                    lang.txt("INVALID_VALUE", "target_version", "null"));
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", "target_version", "null"));
            return false;
        }
        
        final String val = targetVersion.trim();
        
        final Pattern pattern = Pattern.compile("^(\\d+)(\\.\\d+)*$");
        final Matcher m = pattern.matcher(val);
        
        // group(2) holds the last dotted part and is null only for a bare number. So "12" is
        // rejected, "18" and "19" pass, and dotted forms such as "12.2" pass without a range
        // check. Text such as "19c" fails the match.
        if (!m.find() || m.group(2) == null && Integer.parseInt(m.group(1)) < 18) {
            logger.error(lang.entxt("INVALID_VALUE", "target_version", val), 
                    lang.txt("INVALID_VALUE", "target_version", val));
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", "target_version", val));
            return false;
        }
            
        return true;
    }
    
    public static boolean isADE() {

        final String envADE = System.getenv("ADE_ROOT");

        // True only when ADE_ROOT is exactly "1". Other values, and an unset variable, give false.
        return envADE != null && envADE.equals("1");
    }
    
    public boolean isWindowsADE() {
        return Constants.IS_WINDOWS && isADE();
    }
    
    /**
     * The version is validated only when the home is missing, "N/A" or absent on disk. An invalid
     * version then returns null, and a valid one still reaches the platform lookup.
     */
    public DbEdition findTargetEdition(final String targetHome, final String targetVersion) {
        if (targetHome == null || targetHome.equals("N/A") || !Files.exists(Paths.get(targetHome)))
            if (!validateTargetVersion(targetVersion)) return null;
        
        // Windows reads the edition from the registry. Other platforms inspect a library in the
        // home, keyed by the version reduced by convert_version_to_n_dots, whose result must parse
        // as an integer there.
        if (Constants.IS_WINDOWS)
            return extractWindowsTargetEdition(targetHome);
        else
            return extractPosixTargetEdition(targetHome,
                    Utilities.convert_version_to_n_dots(targetVersion,0));

    }
    
    public DbEdition extractWindowsTargetEdition(final String targetHome) {
        // check if target_home exists in registry, if not exit
        final Optional<String> pathOraBase =
                CommonConfigUtils.getWindowsRegistryKey(targetHome);
        
        // A home with no registry entry is treated as a configuration error and stops validation
        // by throwing.
        if (!pathOraBase.isPresent())
            throw new ConfigurationError(lang.txt("UCM_92", targetHome));
        
        // Reads ORACLE_BUNDLE_NAME under LOCAL_MACHINE at the home's registry path.
        final Optional<String> baseEdition = WinRegistry.readStringValue(
                WinRegistry.WIN_KEYS.LOCAL_MACHINE, pathOraBase.get(),
                "ORACLE_BUNDLE_NAME", logger);
        
        if (!baseEdition.isPresent())
            throw new ConfigurationError(lang.entxt("UCV_READ_EDITION_WIN_REGISTRY", 
                    targetHome));
        
        final Optional<DbEdition> dbEdition;
        
        // Maps "Standard" to SE and "Enterprise" to EE. Any other value is uppercased and looked
        // up directly as a prefix, and an unknown value gives null.
        switch(baseEdition.get()) {
        case "Standard":
            dbEdition = DbEdition.getEdition(DbEdition.SE.getPrefix());
            break;
        case "Enterprise":
            dbEdition = DbEdition.getEdition(DbEdition.EE.getPrefix());
            break;
        default:
            dbEdition = DbEdition.getEdition(baseEdition.get().toUpperCase());
            break;
        }
        
        return dbEdition.orElse(null);
    }
    
    public DbEdition extractPosixTargetEdition(final String targetHome, final String numberVersion) {
        
        if (!Files.exists(Paths.get(targetHome))) {
            logger.errorBoth("UCM_32", "target_home", targetHome);
            return null;
        }
        

        // Chooses the library by major version. For example "12" gives lib/libvsn12.a, "19" gives
        // lib/libedtn19.a, and 21 or later gives lib/libedtn.a without a number.
        String filePathLibs;
        // numberVersion must be a plain integer. A value such as "19.21" makes parseInt throw
        // NumberFormatException.
        final int numberVersionInt = Integer.parseInt(numberVersion);
        
        // the edition library name depends on the version
        if (numberVersionInt < 18) 
            filePathLibs = targetHome + "/lib/libvsn" + numberVersion + ".a";
            else if ((numberVersionInt >= 18) && (numberVersionInt < 21))
                filePathLibs = targetHome + "/lib/libedtn" + numberVersion + ".a";
                else // version >= 21 
                    filePathLibs = targetHome + "/lib/libedtn.a";
               
        // edition library does not exist, display an error, exit
        if (!Files.exists(Paths.get(filePathLibs))) {
            logger.errorBoth("UCM_89", "target_home", targetHome);
            return null;
            }
        
        logger.info(lang.entxt("START"));
        
        try {
            
            String binFile = Utilities.readFile(filePathLibs);
            
            // Returns the first edition, in DbEdition declaration order, whose marker text occurs
            // in the library contents.
            for (DbEdition editions : DbEdition.values()) {
                
                if (binFile != null && !binFile.isEmpty()
                        && binFile.contains(editions.getVal())) { 
                    logger.info(lang.entxt(editions.getVal()));
                    logger.info(lang.entxt("END"));
                    return editions;
                }
                
            }

        }
        catch (COM103 e) {
            // A read failure is only logged as a warning, so the caller sees null just as for an
            // edition that could not be matched.
            logger.warn(lang.entxt("UNEXPECTED_ERR"),e);
        }
        logger.info(lang.entxt("END"));
        return null;
    }
    
    public boolean validateSourceVSTargetEditions(final DbEdition sourceEdition, final DbEdition targetEdition) {
        // A null edition usually means it could not be detected earlier, so it is reported to both
        // the log and stderr.
        if (sourceEdition == null) {
            logger.errorBoth("INVALID_VALUE", "source_edition", "null");
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", "source_edition", "null"));
            return false;
        }
        if (targetEdition == null) {
            logger.errorBoth("INVALID_VALUE", "target_edition", "null");
            StdUtil.errPrintln(lang.txt("INVALID_VALUE", "target_edition", "null"));
            return false;
        }

        // Moving from Enterprise to Standard is the only pairing refused. It returns false without
        // logging, so the caller must report it.
        if (sourceEdition.equals(DbEdition.EE) && targetEdition.equals(DbEdition.SE))
            return false;
        return true;
    }
    
    public boolean validateStartTime(final String startTime) {
        return CommonConfigUtils.validateStartTime(startTime, logger);
    }
    
    public boolean validateCheckListFile(final String checkListFile) {
        
        // A null or "N/A" value means no checklist was configured and is accepted.
        if (checkListFile == null || checkListFile.equals("N/A")) return true;
        
        File f = new File(checkListFile);
        
        // The path must exist and be a regular file. A directory is rejected.
        if (f.exists() && f.isFile()) return true;
        
        logger.errorBoth("INVALID_VALUE", "checkList", checkListFile);
        StdUtil.errPrintln(lang.txt("INVALID_VALUE", "checkList", checkListFile));
        
        return false;
    }
    
    public UserAction validateAction(final String rawAction) {
        return GlobalParametersValidator.validateAction(rawAction);
    }
    
    /**
     * Choice order: cloned databases take precedence over everything else, then the distributed
     * RAC case, then a plain same-major check. For example, source 19.x to target 19.y on a
     * non-CDB goes to isRuOkay, and 19 to 23 returns false without any check.
     */
    public boolean isRuPatching(String sourceVersion, String targetVersion,
            UpgradeSettingsGear gear, List<String> errors, String prefix, List<ClonedDB> clonedDbs, 
            Map<TuneSetting, String> tuneSetting, boolean isCDB) {


        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("UCM_72",sourceVersion,targetVersion));
        
        boolean isPatching;
        
        final boolean isMajorVerEqual = Utilities.getMajorVersion(sourceVersion) 
                == Utilities.getMajorVersion(targetVersion);
        
        // check if the distributed_upgrade flag is set
        boolean isDistRacPatching = isCDB && isMajorVerEqual
                && tuneSetting.containsKey(TuneSetting.DISTRIBUTED_UPGRADE) 
                && tuneSetting.get(TuneSetting.DISTRIBUTED_UPGRADE).equalsIgnoreCase("true");

        if (!clonedDbs.isEmpty()) {
                isPatching  = isClonePatchingOnly(targetVersion, gear, errors, prefix, clonedDbs);
                logger.info(lang.entxt("UCM_79","isClonePatchingOnly",isPatching));
            }
        
        else { 
        if (isDistRacPatching) {
                isPatching  = isDistributedPatching(sourceVersion, targetVersion, gear, errors, prefix);
                logger.info(lang.entxt("UCM_79","isDistributedPatching",isPatching));
        } else {
                if (isMajorVerEqual) {
                    isPatching = isRuOkay(sourceVersion, targetVersion, gear, errors, prefix);
                    logger.info(lang.entxt("UCM_79","isRuOkay",isPatching));
                } else {
                isPatching = false;
                logger.info(lang.entxt("UCM_79","isRuPatching",isPatching));
                }
            }
        }
        
        logger.info(lang.entxt("UCM_76",isPatching));
        logger.info(lang.entxt("STOP"));

        return isPatching;
    }

    /**
     * Classifies each clone by whether its major version matches the target. A mix of both kinds
     * fails with UCM_77, naming the most recent clone of each kind. All-different is a plain
     * upgrade and gives false without an error. All-matching clones must each pass isRuOkay.
     */
    private boolean isClonePatchingOnly(String targetVersion, UpgradeSettingsGear gear,
            List<String> errors, String prefix, List<ClonedDB> clonedDbs) {
        
        boolean isUpgradePdbsPresent = false;
        boolean isPatchPdbsPresent = false;
        String lastRuDbName  = "";
        String lastUpgDbName = "";
        
        logger.info(lang.entxt("START"));
        
        for (ClonedDB cloneDb: clonedDbs) {
            
            // if some major versions are equal to target_version, but 1 is different then false
            if (Utilities.getMajorVersion(cloneDb.getDbVersion()) == Utilities.getMajorVersion(targetVersion)) {
                lastRuDbName = cloneDb.getRemoteDbName();
                isPatchPdbsPresent = true;
            }
            if (Utilities.getMajorVersion(cloneDb.getDbVersion()) != Utilities.getMajorVersion(targetVersion)) {
                lastUpgDbName = cloneDb.getRemoteDbName();
                isUpgradePdbsPresent = true;
            }
            // Stops as soon as both kinds have been seen, so a later clone cannot change the names
            // in the message.
            if (isPatchPdbsPresent && isUpgradePdbsPresent) {
                logger.errorBoth("UCM_77", lastUpgDbName, lastRuDbName);
                errors.add(lang.txt("UCM_77", lastUpgDbName, lastRuDbName));
                logger.info(lang.entxt("UCM_79","isClonePatchingOnly",false));
                return false;
            }
        }
        
        if (isUpgradePdbsPresent) {
            logger.info(lang.entxt("UCM_79","isClonePatchingOnly",false));
            return false;
        }
        
        // check that no cloned db has an RU newer than target_version
        boolean isRuOkay = true;
        // The loop does not stop at the first failure, so isRuOkay adds errors for every clone
        // that fails.
        for (ClonedDB cloneDb: clonedDbs) {            
            logger.info(lang.entxt("UCM_80",cloneDb.getName(),cloneDb.getDbVersion()));
            if (!isRuOkay(cloneDb.getDbVersion(), targetVersion, gear, errors, prefix))
            isRuOkay = false;
        }
        
        if (isRuOkay) {
            logger.info(lang.entxt("UCM_76", true));
            logger.info(lang.entxt("UCM_79","isClonePatchingOnly",true));
            return true;
        }

        logger.info(lang.entxt("UCM_76", false));
        logger.info(lang.entxt("UCM_79","isClonePatchingOnly",false));
        logger.info(lang.entxt("STOP"));
        return false;
    }

    private boolean isDistributedPatching(String sourceVersion, String targetVersion,
            UpgradeSettingsGear gear, List<String> errors, String prefix) {

        boolean isRuOkay;

        logger.info(lang.entxt("START"));
        // The validator registered for this prefix holds the source database state needed on
        // follower nodes.
        UpgradeSourceDBValidator dbValidator = gear.getValidator(prefix);

        boolean isFollower = gear.isFollower();

        // A follower node takes its answer from whether the root is already patched. The leader
        // applies the normal release-update rules.
        if (isFollower) {
            isRuOkay = dbValidator.isRootPatched();
        } else
            isRuOkay = isRuOkay(sourceVersion, targetVersion, gear, errors, prefix);

        logger.info(lang.entxt("UCM_79","isDistributedPatching",isRuOkay));
        logger.info(lang.entxt("STOP"));
        return isRuOkay;
    }

    /**
     * Three rules are checked in order: source major 19 or later, deploy mode other than
     * POSTFIXUPS, and cmpVersions over four components not positive. Only the last rule adds
     * messages to errors (UCM_71 and UCM_70 with the prefix). The first two only log at info
     * level.
     */
    private boolean isRuOkay(String sourceVersion, String targetVersion, UpgradeSettingsGear gear,
            List<String> errors, String prefix) {

        logger.info(lang.entxt("START"));
        // RU patching needs a source version of 19c or later
        if (Utilities.getMajorVersion(sourceVersion) < 19) {
            logger.info(lang.entxt("UCM_74", sourceVersion,targetVersion));
            logger.info(lang.entxt("UCM_79","isRuOkay",false));
            return false;
        } else {
            // RU patching is not possible with POSTFIXUPS deploy_mode
            if (gear.getDeployMode() == DeployMode.POSTFIXUPS) {
                logger.info(lang.entxt("UCM_75"));
                logger.info(lang.entxt("UCM_79","isRuOkay",false));
                return false;
            } else {
                // the source version must not be newer than the target version
                if (UpgradeUtilities.cmpVersions(sourceVersion,targetVersion,4) >= 1) {
                    logger.errorBoth("UCM_71", sourceVersion,targetVersion);
                    errors.add(lang.txt("UCM_71", sourceVersion,targetVersion));
                    logger.errorBoth("UCM_70", prefix);
                    errors.add(lang.txt("UCM_70", prefix));
                    logger.info(lang.entxt("UCM_79","isRuOkay",false));
                    return false;
                }
            }
        }
        logger.info(lang.entxt("UCM_79","isRuOkay",true));
        logger.info(lang.entxt("STOP"));
        return true;
    }
 
    public boolean validateCustomEnv(String customEnv) {
        return CommonConfigUtils.validateCustomEnv(customEnv, logger);
    }
    
    public boolean validateTargetPdbName(final String targetPdbName) {
        
        // "N/A" means no target PDB name was given and is accepted.
        if (targetPdbName.equals("N/A")) return true;
        
        final Matcher pdbNameMatcher = pdbNamePattern.matcher(targetPdbName);
        // Examples: "PDB_1" passes, while "1PDB", "my-pdb" and a 129-character name are rejected
        // and logged.
        final boolean pdbNameOK = pdbNameMatcher.find();
        
        if (!pdbNameOK)
            logger.error(lang.entxt("INVALID_VALUE", 
                    UpgradeConfigParameters.targetPdbName.getName(), targetPdbName), 
                    lang.txt("INVALID_VALUE", 
                    UpgradeConfigParameters.targetPdbName.getName(), targetPdbName));
        
        return pdbNameOK;
    }

    /**
     * Static, and it uses the logger passed in. Only the FREE edition is refused, and a null
     * edition passes because it is not FREE.
     */
    public static boolean isValidateEdition(final DbEdition dbEdition, UpgLogger logger,
            String prefix, List<String> errors) {
        logger.debug("Checking if edition is allowed ["+prefix+"]");
        if (dbEdition == DbEdition.FREE) {
            logger.error(lang.entxt("DATABASE_EDITION_NOT_SUPPORTED",dbEdition.getVal(),prefix));
            errors.add(lang.txt("DATABASE_EDITION_NOT_SUPPORTED",dbEdition.getVal(),prefix));
            return false;
        }
        return true;
    }

    public boolean validateParallelPdbCreationClause(String parallelCreateDegree) {

        // "0" and positive integers are accepted, negatives are rejected, and non-numeric text or
        // null makes parseInt throw into the catch. For example "4" gives true, while "-1" and
        // "abc" give false.
        try {
            if (Integer.parseInt(parallelCreateDegree)==0)
                return true;
            if (Integer.parseInt(parallelCreateDegree)<0) {
                logger.error(lang.entxt("UCM_85",parallelCreateDegree,
                        UpgradeConfigParameters.targetPdbName.getName()));
                return false;
            }

        } catch (Exception e) {
            logger.error(lang.entxt("UCM_85",parallelCreateDegree,
                    UpgradeConfigParameters.targetPdbName.getName()));
            return false;
        }
        return true;
    } 
    
}
