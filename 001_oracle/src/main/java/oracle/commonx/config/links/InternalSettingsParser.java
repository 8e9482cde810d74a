/*
 * Loads the internal settings file on the first execution, stores its values on the gear, then
 * runs a subclass hook and the next link. process picks the file: a bundled template copied under
 * the config files base when the configured name is "default", or else the user's own path. It
 * records the file's checksum on the gear and parses it. Each system parameter the gear lists must
 * be present in the file, and the collected map is handed to the gear before
 * customParameterValidation runs.
 */
package oracle.commonx.config.links;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonParameter;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.config.CLILink;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.SettingTemplate;

/**
 * Designed to be subclassed by each Maker, so that it provides
 * custom values for class types and populating the extracted settings
 * @param <SYSTEM_PARAMETER>
 * @param <GEAR>
 */
public abstract class InternalSettingsParser<SYSTEM_PARAMETER extends CommonParameter, GEAR extends CommonGear<SYSTEM_PARAMETER, ?, ?, ?>>
extends CLILink<GEAR> {

    protected final Language lang = Language.getInstance();

    /**
     * Filled by loadSettingsFileIntoMemory with one raw string per system parameter, keyed by the
     * parameter object.
     */
    protected final Map<SYSTEM_PARAMETER, String> rawSettings = new HashMap<>();

    /**
     * Set in process before loadSettingsFileIntoMemory reads from it, so that method must not run
     * any earlier.
     */
    private FileParser parser;

    @Override
    public void process(final GEAR gear) {
        UpgLogger logger = gear.getLogger();

        if (!gear.isFirstExecution()) {
            logger.info(lang.entxt("SKIP", this.getClass().getName()));
            nextLink(gear);
            return;
        }
        logger.debug(this.getClass().getName());

        String autoUpgradeVersion = gear.getBuildInfo().get("build.version");

        String launchMsg, settingsFile;
        if (gear.getInternalConfigFile().equals("default")) {
            launchMsg = lang.txt("OP_LAUNCH_OPTIONS_DEFAULT", autoUpgradeVersion);
            String targetDestination =
                gear.getConfigFilesBase() + File.separator + Parameters.DEFAULT_INTERNAL_CONFIG.val();
            try {
                this.copyTemplateOfSettingsFile(targetDestination, logger);
                settingsFile = targetDestination;
            } catch (IOException e) {
                // A failed template copy is logged with its exception and ends the chain with a
                // ConfigurationError.
                logger.error(lang.entxt("OP_RESOURCE_FAILED", SettingTemplate.INTERNAL_SETTING.val()), e,
                    lang.txt("OP_RESOURCE_FAILED", SettingTemplate.INTERNAL_SETTING.val()));
                throw new ConfigurationError(lang.entxt("OP_RESOURCE_FAILED", SettingTemplate.INTERNAL_SETTING.val()));
            }
        } else {
            launchMsg = lang.txt("OP_LAUNCH_OPTIONS_CUSTOM", BootSettings.utilityName.get(), autoUpgradeVersion);
            settingsFile = gear.getInternalConfigFile();
        }

        // The launch message is printed only when isLoadPassword is false; the ISP_M1 message
        // below is printed in both cases.
        if (!gear.isLoadPassword()) {
            StdUtil.println(launchMsg);
        }

        StdUtil.println(lang.txt("ISP_M1"));

        // The checksum is taken from the chosen file, so in the default case it reflects the
        // template that was just written.
        String currentInternalConfigFileChecksum = Utilities.configFileChecksum(settingsFile);
        logger.info(lang.entxt("CTX_11", settingsFile, currentInternalConfigFileChecksum));
        gear.setInternalConfigChecksum(currentInternalConfigFileChecksum);
        try {
            parser =
                    FileParser.newInstance(settingsFile);
            logger.info(lang.entxt("SP_MSG_8", String.join(Constants.NEW_LINE, parser.toString())));
        } catch (IOException e) {
            logger.error(lang.entxt("SP_MSG_1"), e, lang.txt("SP_MSG_1"));
            throw new ConfigurationError(lang.entxt("SP_MSG_1"));
        }

        this.loadSettingsFileIntoMemory(gear);
        gear.setRawSettings(this.rawSettings);

        this.customParameterValidation(gear, logger);

        nextLink(gear);
    }

    private void loadSettingsFileIntoMemory(GEAR gear) {
        for (SYSTEM_PARAMETER param : gear.getSystemParameters()) {
            String propertyValue = this.parser.getPropertyValue(param.getParameterName());
            // A parameter missing from the file stops loading with a ConfigurationError that names
            // it; an empty value is still stored, because only null is rejected.
            if (propertyValue == null) {
                throw new ConfigurationError(this.lang.txt("SP_MSG_3", param));
            }
            this.rawSettings.put(param, propertyValue);
        }
    }

    private void copyTemplateOfSettingsFile(String destPath, UpgLogger logger)
            throws IOException {
        ResourceFinder resourceFinder = new ResourceFinder(SettingTemplate.INTERNAL_SETTING.val());

        // Missing parent directories are created. If that fails, an IOException is thrown, which
        // process turns into a ConfigurationError.
        File parentDir = new File(destPath).getParentFile();
        if (!parentDir.isDirectory()) {
            if (!parentDir.mkdirs()) {
                throw new IOException(lang.entxt("SP_MSG_4", parentDir.getAbsolutePath()));
            }
            logger.debug("Created directory " + parentDir.getAbsolutePath());
        }
        File configFile = new File(destPath);
        // An existing file is deleted so that the template replaces it. If the delete fails, only
        // a warning is logged, but the file still exists, so createNewFile returns false and the
        // IOException below is thrown.
        if (configFile.exists() && configFile.isFile() && !configFile.delete()) {
            logger.warn(lang.entxt("SP_MSG_5"), lang.txt("SP_MSG_5"));
        }
        if (!configFile.createNewFile()) {
            throw new IOException(lang.entxt("SP_MSG_6", destPath));
        }
        logger.debug("Created file " + configFile.getAbsolutePath());

        // Writes the text of the bundled template resource into the new file, encoded with the
        // platform default charset.
        Files.write(configFile.toPath(), resourceFinder.getResourceAsText().getBytes());
    }


    /**
     * Runs after rawSettings has been stored on the gear and before nextLink, so a subclass can
     * check values against each other and throw to stop the chain.
     */
    protected abstract void customParameterValidation(GEAR gear, UpgLogger logger);

}
