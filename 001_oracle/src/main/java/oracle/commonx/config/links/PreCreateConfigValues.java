/*
 * Decides which user config file the run uses and stores its path on the gear. With no config
 * values, it returns the path from the CLI config option unchanged. With config values, it writes
 * a new config file from the comma-separated entries and returns its path. The file is placed at
 * the CLI config path when one is given, otherwise under the global log directory or a temp
 * folder. The global log dir parameter is read before processConfigFree runs and must be non-null,
 * while the target version parameter may be absent.
 */
package oracle.commonx.config.links;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CliOption;
import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.config.CLILink;
import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.ConfigParameter;

import org.apache.commons.cli.CommandLine;

/**
 * If no config values were given, the config file from the CLI
 * parameter is used, otherwise we generate a config file from
 * those values and use it as the configFile
 */
public class PreCreateConfigValues<GEAR extends CommonGear<?, ?, ?, ?>> extends CLILink<GEAR> {

    private final Language lang = Language.getInstance();
    private final String utilityName = BootSettings.utilityName.get();
    private ConfigParameter globalLogDirConfigParam;
    /**
     * Null when the gear has no target version parameter; every target version check below is then
     * skipped.
     */
    private ConfigParameter targetVersionConfigParam;

    @Override
    public void process(final GEAR gear) {
        if (gear.isDebug()) {
            StdUtil.errPrintln(this.getClass().getName());
        }

        this.globalLogDirConfigParam = gear.getGlobalLogDirConfigParam();

        this.targetVersionConfigParam = gear.getTargetVersionConfigParam().orElse(null);

        String configVal = this.processConfigFree(gear);
        gear.setUserConfigFile(configVal);

        nextLink(gear);
    }

    private String processConfigFree(final GEAR gear) {
        CommandLine cli = gear.getOptionsList();
        String configValues = gear.getConfigValues();
        if (configValues == null) {
            return cli.getOptionValue(CliOption.CONFIG.val());
        }

        // Values are split on every comma, so a single value cannot itself contain a comma; a
        // value of "*" separates database entries.
        String[]                values = configValues.split(",");
        int                     dbEntries = 1;
        String                  prefix = String.format("%s%s.", this.utilityName,dbEntries);
        String                  globalLogDirName = "";
        boolean                 isSid = false;
        boolean                 isSourceHome = false;
        boolean                 isTargetHome = false;
        boolean                 isTargetVersion = false;
        boolean                 isGlobalLogDir = false;
        String                  globalprefix = "global.";
        List<String>            configEntries = new ArrayList<>();

        configEntries.add(this.lang.txt("CONFIG_VALUES_COMMENT", this.utilityName));
        configEntries.add(this.lang.txt("CONFIG_VALUES_DBENTRY", "global."));

        // In the first pass, global entries are copied as they are; for the other parameters, only
        // their presence is noted, by testing whether the lowercased value contains each name.
        for (String value : values) {
            if (value.toLowerCase().contains(globalprefix)){
                configEntries.add(value);
            }

            if (value.toLowerCase().contains(CommonConfigParameters.sourceHome.getName())) {
                isSourceHome = true;
            }

            if (value.toLowerCase().contains(CommonConfigParameters.targetHome.getName())) {
                isTargetHome = true;
            }

            if (this.targetVersionConfigParam != null &&
                value.toLowerCase().contains(this.targetVersionConfigParam.getName()) )
            {
                isTargetVersion = true;
            }

            if (value.toLowerCase().contains(CommonConfigParameters.sid.getName())) {
                isSid = true;
            }

            if (value.toLowerCase().contains(this.globalLogDirConfigParam.getName())) {
                // The greedy first group leaves group 2 as everything after the last '=', trimmed;
                // a value without '=' leaves the log dir unset.
                Pattern         pattern = Pattern.compile("(.*)=(.*)");
                Matcher         matcher = pattern.matcher(value);

                if (matcher.find()) {
                    isGlobalLogDir = true;
                    globalLogDirName = matcher.group(2).trim();
                }
            }
        }
        // The fourteen-digit timestamp is part of the generated file name and is also passed to
        // makeConfigFile.
        SimpleDateFormat dt = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = dt.format(new Date());

        final Path configVal;
        if (cli.hasOption(CliOption.CONFIG.val())){
            configVal = Paths.get(cli.getOptionValue(CliOption.CONFIG.val())).toAbsolutePath();
        } else {
            String utilityNameLc = this.utilityName.toLowerCase(Locale.ENGLISH);
            // Without a global log dir value, the file goes in a utility-named folder under the
            // temp dir. Its name is the lowercased utility name, then the timestamp, then ".cfg".
            final Path configDir = isGlobalLogDir ? Paths.get(globalLogDirName) : Paths.get(Constants.TMP_DIR, utilityNameLc);

            configVal =  configDir.resolve(utilityNameLc + formattedDate + ".cfg");
        }

        CommonConfigUtils.makeConfigFile(configVal.toString(),formattedDate);

        // When the user gave no log dir, the global log dir is set to the folder that holds the
        // config file.
        if (!isGlobalLogDir) {
            configEntries.add(globalprefix + globalLogDirConfigParam.getName() + "=" + configVal.getParent().toString());
        }
        configEntries.add(this.lang.txt("CONFIG_VALUES_DBENTRY", prefix));
        // In the second pass, every non-empty, non-global value gets the current database prefix.
        // For utility name "X" and values "a=1,*,b=2", this writes "X1.a=1", a header for "X2."
        // and then "X2.b=2".
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                if (value.equals("*")) {
                    dbEntries ++;
                    prefix = String.format("%s%s.", this.utilityName, dbEntries);
                    configEntries.add(this.lang.txt("CONFIG_VALUES_DBENTRY", prefix));
                } else if (!value.toLowerCase().contains(globalprefix)) {
                    configEntries.add(prefix + value);
                }
            }
        }

        // Environment defaults are added only when there is a single database entry and the user
        // did not give that parameter. With no source home, upgrade or post-fixups mode puts
        // ORACLE_HOME_ENV into the target home, and any other mode puts it into the source home.
        if (dbEntries == 1) {
            DeployMode deployMode = gear.getDeployMode();

            if (!isSourceHome) {
                if (deployMode.isUpgradeOrPostFixups()) {
                    configEntries.add(prefix + CommonConfigParameters.targetHome.getName() + "=" + Constants.ORACLE_HOME_ENV);
                } else {
                    configEntries.add(prefix + CommonConfigParameters.sourceHome.getName() + "=" + Constants.ORACLE_HOME_ENV);
                }
            }
            // The target home and target version defaults are added only when their environment
            // values are non-null.
            if (!isTargetHome && Constants.ORACLE_TARGET_HOME_ENV != null) {
                configEntries.add(prefix + CommonConfigParameters.targetHome.getName() + "=" + Constants.ORACLE_TARGET_HOME_ENV);
            }
            if (!isTargetVersion && Constants.ORACLE_TARGET_VERSION_ENV != null && this.targetVersionConfigParam != null) {
                configEntries.add(prefix + this.targetVersionConfigParam.getName() + "=" + Constants.ORACLE_TARGET_VERSION_ENV);
            }
            if (!isSid) {
                configEntries.add(prefix + CommonConfigParameters.sid.getName() + "=" + Constants.ORACLE_SID_ENV);
            }
        }

        // A write failure is rethrown as a ConfigurationError that carries the original message.
        try {
            Utilities.writeAryToFile(configEntries, configVal.toString());
        } catch (CommonException e) {
            throw new ConfigurationError(e.getMessage());
        }

        return configVal.toString();
    }

}
