package oracle.commonx.config.links.ziplinks;

import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.commons.boot.BootSettings;
import oracle.commons.boot.Utility;
import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commons.utils.schema.Parameters;
import oracle.commonx.helpers.ObjectSerializer;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.utils.errors.BootStopRequest;
import oracle.commonx.utils.errors.ConfigurationError;

public class ZipInitSettings<GEAR extends CommonGear<?, ?, ?, ?>, SETTINGS extends CommonSettings<?, ?, ?>> extends ZipLink<GEAR, SETTINGS> {

    private final Language lang = Language.getInstance();
    private final List<String> prefixes = new ArrayList<>();
    private final List<String> requiredSID = new LinkedList<>();
    private FileParser parser;
    private ZipContainer<GEAR, SETTINGS> zipContainer;

    @Override
    public void process(final ZipContainer<GEAR, SETTINGS> zipContainer) {

        // restoreSettings and checksSIDFromCLI read through this field, so it must be set before
        // either runs.
        this.zipContainer = zipContainer;
        GEAR gear = zipContainer.getGear();

        // Parse user config file with normalized keys
        try {
            parser = FileParser.newInstanceWithNormalizedKeys(gear.getUserConfigFile());
        }
        catch (IOException e) {
            // Any read or parse failure of the user config file stops processing with this error.
            // The IOException is not kept as the cause.
            throw new ConfigurationError(lang.txt("UCF_INV_FILE", gear.getUserConfigFile()));
        }
        // Restore settings from ZipUtility
        restoreSettings();

        // Check if there are duplicate entries
        if (findDuplicateEntries()) {
            // A repeated prefix has already been printed by findDuplicateEntries; processing stops
            // here.
            throw new BootStopRequest();
        }

        // Name of Zip
        String zipName = getZipName(gear.getZipDestination());

        // Full path of the zip file
        String zipDirectoryAndName = getZipDirectoryAndName(gear.getZipDestination(), zipName);

        // Store in the container
        zipContainer.setParser(parser);
        zipContainer.setZipName(zipName);
        zipContainer.setPrefixes(prefixes);
        zipContainer.setZipDirectoryPlusName(zipDirectoryAndName);
        zipContainer.setSettings(restoreSettings());
        zipContainer.setVerbosity(gear.isDebug());

        // Check if the SID provided exist with duplicates check
        checksSIDFromCLI();

        // Set the list of required sids
        zipContainer.setRequiredSID(requiredSID);

        nextLink(zipContainer);
    }

    /**
     * Resolve the full path of the zip file from the destination
     */
    private String getZipDirectoryAndName(File zipDestination, String zipName) {
        // A directory gets the generated name inside it. Any other path is used as given, with
        // ".zip" added unless it already ends with it in any case: "/tmp/out" gives
        // "/tmp/out.zip", and "/tmp/OUT.ZIP" is kept. Locale.ENGLISH keeps the lowercasing
        // independent of the default locale.
        if (zipDestination.isDirectory()) {
            return Paths.get(zipDestination.getAbsolutePath(), zipName).toString();
        }
        String path = zipDestination.getAbsolutePath();
        if (path.toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
            return path;
        }
        return path + ".zip";
    }

    /**
     * A method to check if there are the provided SIDs from CLi exists with unique duplicate - if no sid provided rely on config file
     */
    private void checksSIDFromCLI() {
        // Sids from the config file
        List<String> configSids = new LinkedList<>();

        // fill in the list of SID using the List prefixes
        Set<String> prefixes = new LinkedHashSet<>(zipContainer.getPrefixes());
        for (String px : prefixes) {
            String findSid = this.parser.getPropertyValue(px, CommonConfigParameters.sid.getName());
            if (findSid != null) {
                configSids.add(findSid);
            }
        }

        // Get sid from CLI parameter without duplicate if any
        Set<String> sidsFromCLI = new HashSet<>(zipContainer.getGear().getSidList());
        if (sidsFromCLI.isEmpty()) {
            // By default, use all the SID from the config file
            requiredSID.addAll(configSids);
        }
        else {
            for (String sidCLI : sidsFromCLI) {
                String getSID = "";
                if (configSids.contains(sidCLI)) getSID = sidCLI;

                // The match against config SIDs is exact and case-sensitive. One unknown SID stops
                // processing.
                if (getSID.equals("")) throw new ConfigurationError(lang.txt("ZIP_INCORRECT_SID", sidCLI));

                requiredSID.add(getSID);
            }
        }
    }

    /**
     * Reads the serialized settings from <logsBase>/config_files/<settings name>. An
     * InvalidClassException is reported; any other failure is ignored. In both cases null is
     * returned, so callers must accept null settings.
     */
    @SuppressWarnings("unchecked")
    private SETTINGS restoreSettings() {
        SETTINGS settings = null;
        try {
            String path = zipContainer.getGear().getLogsBase() + Constants.FILE_SEP + "config_files" + Constants.FILE_SEP + Parameters.SETTINGS.val();
            settings = (SETTINGS) ObjectSerializer.deserialize(path, new UpgLoggerBuilder().create());
        }
        catch (InvalidClassException e) {
            StdUtil.println(lang.txt("ZIP_SETTING_RESTORE", BootSettings.utilityName.get()));
            StdUtil.println(e.getMessage());
        }
        catch (Exception e) {
            // Ignoring the exception
        }
        return settings;
    }

    /**
     * A method to check if there are duplicate cdb prefix - which is invalid
     * 
     * @return a Boolean
     */
    private boolean findDuplicateEntries() {

        // Only keys with a dot count, and the prefix is the text before the first dot. This also
        // fills the prefixes list that is later stored in the container, so it is needed beyond
        // the duplicate check.
        Enumeration<?> properties = this.parser.getProperties().propertyNames();
        while (properties.hasMoreElements()) {
            String line = (String) properties.nextElement();
            if (line.contains(".")) {
                String prefix = line.substring(0, line.indexOf("."));

                // Only keys that refer to the sid parameter count
                if (line.substring(line.indexOf(".") + 1).equals(CommonConfigParameters.sid.getName())) {
                    if (prefixes.contains(prefix)) {
                        StdUtil.errPrintln(lang.txt("CONFIG_DUPLICATE_PREFIX", prefix));
                        return true;
                    }
                    prefixes.add(prefix);
                }
            }
        }
        return false;
    }

    /**
     * Retrieve the zip name
     *
     * @return a String representing the zip name
     */
    private String getZipName(File zipDestination) {
        // An existing file keeps its own name. Otherwise the name is the utility's zip prefix,
        // then the timestamp, then ".zip". "sss" pads the seconds to three digits: 7 seconds gives
        // "007". With no utility configured, an IllegalStateException is thrown.
        if (zipDestination.isFile()) {
            return zipDestination.getName();
        }
        String zipPrefix = BootSettings.getOptions().getUtility().map(Utility::getZipPrefix).orElseThrow(IllegalStateException::new);
        String zipExt = ".zip";
        String date = new SimpleDateFormat("yyMMdd_HHmm_sss").format(new Date());
        return String.join("", zipPrefix, date, zipExt);
    }
}
