/*
 * Resolves where the utility keeps its logs and working files, based on the user config file, and
 * stores those paths on the gear before nextLink. In zip mode it checks the zip destination and
 * collects the SID and exclusion lists without creating anything under the logs base. Otherwise it
 * creates the logs base with its config_files, lock and sql subdirectories, records the state and
 * lock file paths, and validates the keystore directory. The logs base is taken from the global
 * log dir key or, failing that, derived from the first sorted Oracle base or the temp directory.
 */
package oracle.commonx.config.links;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commons.boot.Utility;
import oracle.commons.config.CliOption;
import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.config.CLILink;
import oracle.commonx.config.links.ziplinks.ZipExclusionList;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.ConfigParameter;
import oracle.commonx.utils.security.SetProtection;

import org.apache.commons.cli.CommandLine;

/**
 * Acquire global constants from configuration files.
 * 
 * @see oracle.commons.config.CommonGear
 */
public final class GlobalConstants<GEAR extends CommonGear<?, ?, ?, ?>> extends CLILink<GEAR> {
    private final Language lang = Language.getInstance();
    private final String utilityName = BootSettings.utilityName.get();
    /**
     * Construction throws IllegalStateException when the boot options name no utility.
     */
    private final String utilityDirName = BootSettings.getOptions().getUtility().map(Utility::getDirName).orElseThrow(IllegalStateException::new);
    /**
     * Set at the start of process; getLogsLocation reads it, so the helpers depend on process
     * having run.
     */
    private ConfigParameter globalLogDirConfigParam;

    @Override
    public void process(GEAR gear) {
        if (gear.isDebug()) {
            StdUtil.errPrintln(getClass().getName());
        }

        final CommandLine optionsList = gear.getOptionsList();
        final String internalConfigFile;
        if (optionsList.hasOption(CliOption.SETTINGS.val())) {
            internalConfigFile = optionsList.getOptionValue(CliOption.SETTINGS.val());
        } else {
            // "default" marks that no settings file was given; ContextFinder then skips the
            // internal checksum comparison.
            internalConfigFile = "default";
        }
        String configVal = gear.getUserConfigFile();
        globalLogDirConfigParam = gear.getGlobalLogDirConfigParam();

        File usrConfigFile;
        String userConfigFile;
        File zipRaw;

        usrConfigFile = new File(configVal);
        // An unreadable user config aborts the run before any directory is created.
        if (!usrConfigFile.canRead()) {
            throw new ConfigurationError(lang.txt("OP_READ_FILE_ERROR", usrConfigFile.getAbsolutePath()));
        }
        userConfigFile = usrConfigFile.getAbsolutePath();
        if (gear.isZip()) {

            // If a zip destination is provided, then zipDest is set to it,
            // else it is set to the current directory
            String zipDest;

            if (optionsList.hasOption(CliOption.ZIP_DESTINATION.val())) {
                zipDest = optionsList.getOptionValue(CliOption.ZIP_DESTINATION.val());
            } else {
                // The absolute form of the empty path is the current working directory.
                zipDest = Paths.get("").toAbsolutePath().toString();
            }

            zipRaw = new File(zipDest);

            // Unless the destination names a .zip file, it must be an existing
            // directory or one that can be created
            final File absZip = zipRaw.getAbsoluteFile();
            // For example, "/tmp/out.ZIP" lowercases to a .zip name and is accepted as is.
            // "/tmp/out" is created if missing, and a failed mkdirs gives OP_ZIP_ERROR.
            if (!absZip.getAbsolutePath().toLowerCase(Locale.ENGLISH).endsWith(".zip") && !zipRaw.exists() && !zipRaw.mkdirs()) {
                throw new ConfigurationError(lang.txt("OP_ZIP_ERROR", utilityName, absZip));
            }
            final List<String> listSID;
            // If the SID option is provided, its value is split on commas into
            // a list that is set inside gear below
            if (optionsList.hasOption(CliOption.SID.val())) {
                // For example, "a,b" becomes ["a", "b"]; Arrays.asList gives a fixed-size list.
                listSID = Arrays.asList(optionsList.getOptionValue(CliOption.SID.val()).split(","));
            } else {
                listSID = Collections.emptyList();
            }

            final FileParser configFileParser = getConfigFileParser(userConfigFile);

            final File globalLogsLocationBase = new File(getLogsLocation(configFileParser, gear));
            // cfgtoollogs/<utility dir>/auto, relative to the global logs base.
            final String configFilesBasePart = String.join(Constants.FILE_SEP, "cfgtoollogs", utilityDirName, "auto");

            final ZipExclusionList zipExclusionListFile = ZipExclusionList.getInstance(globalLogsLocationBase.getAbsolutePath());
            final ArrayList<String> zip_exclusion_list = zipExclusionListFile.getZipExclusionList();

            // Adds additional filters from the zip exclusion list option.
            if (optionsList.hasOption(CliOption.ZIP_EXCLUSION_LIST.val())) {
                final String zipExclusionList = optionsList.getOptionValue(CliOption.ZIP_EXCLUSION_LIST.val());
                // Entries are separated by a double comma, so "x,,y" adds "x" and "y" to the list
                // read from the exclusion file.
                zip_exclusion_list.addAll(Arrays.asList(zipExclusionList.split(",,")));
            }

            gear.setZipExclusionList(zip_exclusion_list);
            gear.setSidList(listSID);
            gear.setZipDestination(absZip);
            // This concatenation uses the File's path as given, not its absolute form.
            gear.setLogsBase(globalLogsLocationBase + Constants.FILE_SEP + configFilesBasePart);
            gear.setUserConfigFile(userConfigFile);
            gear.setGlobalLogsBase(globalLogsLocationBase.getAbsolutePath());

            // Zip mode sets no state file, lock file, config files base or keystore on the gear.
            nextLink(gear);
        } else {

            final FileParser configFileParser = getConfigFileParser(userConfigFile);

            final File globalLogsLocationBase = new File(getLogsLocation(configFileParser, gear));
            final String glbLogsBase = globalLogsLocationBase.getAbsolutePath();
            // A relative global log dir is rejected, since every later path is built from it.
            if (!globalLogsLocationBase.isAbsolute()) {
                throw new ConfigurationError(lang.txt("GC_ERR_CREATE_6", glbLogsBase));
            }

            // Creates the global logs base directory
            if ((globalLogsLocationBase.exists() && globalLogsLocationBase.isDirectory()) || globalLogsLocationBase.mkdirs()) {
                // cfgtoollogs/<utility dir>/auto, relative to the global logs base.
                final String configFilesBasePart = String.join(Constants.FILE_SEP, "cfgtoollogs", utilityDirName, "auto");
                // For example, a global base "/u01/logs" gives "/u01/logs/cfgtoollogs/<dir
                // name>/auto".
                final String logsBase = String.join(Constants.FILE_SEP, glbLogsBase, configFilesBasePart);

                final String configFilesBase = String.join(Constants.FILE_SEP, logsBase, "config_files");
                final String lockFileBase = String.join(Constants.FILE_SEP, logsBase, "lock");
                final String sqlFileBase = String.join(Constants.FILE_SEP, logsBase, "sql");

                // Creates missing directories inside the global logs base directory
                File fLogsBase = new File(logsBase);
                if ((fLogsBase.exists() && fLogsBase.isDirectory()) || fLogsBase.mkdirs()) {
                    createConfigDir(configFilesBase);
                    createConfigDir(lockFileBase);
                    createConfigDir(sqlFileBase);

                    // This is the state file path that ContextFinder later reads to recover jobs.
                    final String stateFile = configFilesBase + Constants.FILE_SEP + Parameters.JOBS_TABLE.val();
                    final String lockFile = lockFileBase + Constants.FILE_SEP + "lock";

                    gear.setLogsBase(logsBase);
                    gear.setGlobalLogsBase(glbLogsBase);
                    gear.setConfigFilesBase(configFilesBase);
                    gear.setUserConfigFile(userConfigFile);
                    gear.setConfigFileParser(configFileParser);
                    gear.setInternalConfigFile(internalConfigFile);
                    gear.setStateFile(stateFile);
                    gear.setLockFile(lockFile);
                    gear.setSqlFileDir(sqlFileBase);
                    // Null when the config could not be parsed or names no keystore.
                    gear.setKeyStore(getAndValidateKeyStore(configFileParser, glbLogsBase));
                    nextLink(gear);
                    return;
                }
                // Reached when the auto directory under the global base can neither be found nor
                // created.
                throw new ConfigurationError(lang.txt("GC_ERR_CREATE_1", configFilesBasePart, glbLogsBase, globalLogDirConfigParam.getName()));
            }
            // Reached when the global base is not a directory and cannot be created.
            throw new ConfigurationError(lang.txt("GC_ERR_CREATE_5", glbLogsBase));
        }
    }

    /**
     * Returns null when parsing fails; callers then fall back to default log locations and no
     * keystore.
     */
    private FileParser getConfigFileParser(final String userConfigFile) {
        try {
            return FileParser.newInstanceWithNormalizedKeys(userConfigFile);
        } catch (IOException e) {
            StdUtil.errPrintln(lang.txt("GC_ERR_CREATE_3", e.getMessage()));
            return null;
        }
    }

    private String getLogsLocation(FileParser configFileParser, GEAR gear) {
        final String oracleBase = getOracleBaseFromConfig(configFileParser, gear);
        // For example, base "/u01/app/oracle" gives "/u01/app/oracle/cfgtoollogs/<utility
        // lowercased>"; with no base, the temp directory is used.
        final String defaultDir = oracleBase != null ? String.join(Constants.FILE_SEP, oracleBase, "cfgtoollogs") : Constants.TMP_DIR;
        final String defaultLocation = String.join(Constants.FILE_SEP, defaultDir, utilityName.toLowerCase());

        if (configFileParser == null) {
            StdUtil.errPrintln(lang.txt("GC_ERR_CREATE_4", globalLogDirConfigParam.getGlobalKey(), defaultLocation));
            return defaultLocation;
        }

        final String path = configFileParser.getPropertyValue(gear.getGlobalLogDirConfigParam().getGlobalKey());
        final boolean globalDirSpecified = path != null;
        // The flag is recorded only when a parser exists; on the null-parser path it is left
        // unchanged.
        gear.setGlobalLogDirSet(globalDirSpecified);
        if (!globalDirSpecified) {
            StdUtil.errPrintln(lang.txt("GC_ERR_CREATE_4", globalLogDirConfigParam.getGlobalKey(), defaultLocation));
            return defaultLocation;
        }

        return path;
    }

    private String getOracleBaseFromConfig(FileParser configFileParser, GEAR gear) {
        if (configFileParser == null) {
            return null;
        }
        final Set<String> oracleBaseMap = new HashSet<String>();

        final Enumeration<?> configKeys = configFileParser.getProperties().propertyNames();
        while (configKeys.hasMoreElements()) {
            final String key = (String) configKeys.nextElement();
            // find() with a greedy group gives the prefix before the last ".sid": "db1.sid" yields
            // "db1", and "a.b.sid" yields "a.b".
            final Pattern sidPattern = Pattern.compile("(.+)\\.sid");
            final Matcher sidMatcher = sidPattern.matcher(key);
            if (sidMatcher.find()) {
                final String prefix = sidMatcher.group(1);
                oracleBaseMap.addAll(gear.getOracleBaseValuesFromPrefix(configFileParser, prefix));
            }
        }
        // "N/A" values are dropped, and the lexicographically first base wins, so several SIDs
        // with different bases give a deterministic choice.
        return oracleBaseMap.stream().filter(oracleBase -> !oracleBase.equals("N/A")).sorted().findFirst().orElse(null);
    }

    private void createConfigDir(String path) {
        final File fLockFileBase = new File(path);
        // An existing directory is accepted; otherwise mkdirs must succeed, so a plain file at the
        // path fails.
        if (!(fLockFileBase.exists() && fLockFileBase.isDirectory()) && !fLockFileBase.mkdirs()) {
            throw new ConfigurationError(lang.txt("GC_ERR_CREATE_2", fLockFileBase.getAbsolutePath()));
        }
    }

    /**
     * Returns null when there is no parser or the keystore key is absent or "N/A"; otherwise it
     * returns the validated directory.
     */
    Path getAndValidateKeyStore(FileParser configFileParser, String globalBase) {
        if (configFileParser == null) {
            return null;
        }
        final String keyStoreConfig = configFileParser.getOrDefault(CommonConfigParameters.keystore.getGlobalKey(), "N/A");
        if (keyStoreConfig.equals("N/A")) {
            return null;
        }
        final Path keyStorePath = Paths.get(keyStoreConfig);

        // catches keystore that doesn't exist yet
        if (!Files.exists(keyStorePath)) {
            try {
                // A missing keystore directory is created and then restricted to its owner.
                Files.createDirectories(keyStorePath);
                SetProtection.protectOwnerPathNow(keyStorePath, Utilities.getNoLoggingLogger());
            } catch (IOException e) {
                throw new ConfigurationError(lang.txt("GC_KEYSTORE_DIR_CREATE_FAILED", utilityName, keyStorePath), e);
            }
        }

        if (!Files.isReadable(keyStorePath)) {
            throw new ConfigurationError(lang.txt("GC_KEYSTORE_DIR_NOT_READABLE", utilityName, keyStorePath));
        }

        if (!Files.isWritable(keyStorePath)) {
            throw new ConfigurationError(lang.txt("GC_KEYSTORE_DIR_NOT_WRITABLE", utilityName, keyStorePath));
        }

        try {
            // The keystore must not lie inside the global logs base; an I/O error during this
            // check gets its own error message.
            if (Utilities.isSubDir(keyStorePath, Paths.get(globalBase))) {
                throw new ConfigurationError(lang.txt("GC_KEYSTORE_SUBDIR", utilityName, keyStorePath, globalBase));
            }
        } catch (IOException e) {
            throw new ConfigurationError(lang.txt("GC_KEYSTORE_SUBDIR_FAILED", utilityName, keyStorePath, globalBase));
        }

        return keyStorePath;
    }
}
