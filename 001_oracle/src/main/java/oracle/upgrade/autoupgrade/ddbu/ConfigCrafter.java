/*
 * Writes a key=value configuration file that splits one database's PDBs into per-host batches. One
 * global log-directory key comes first, then a header line and a numbered block of local keys for
 * each host: SID, source and target homes, node, PDB list, tune settings and, when patching runs,
 * the upgrade-mode flag. Entries are gathered in a LinkedHashMap so they come out in insertion
 * order, and header comments are stored as keys with empty values. The file goes to the TEMP_DIR
 * of the config, and its absolute path is returned.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Produce a per host batch configuration file.
 */
public class ConfigCrafter {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final String targetDirectory;
    /**
     * Maps host name to that host's PDB names; the iteration order of this map decides which host
     * is batch1, batch2 and so on.
     */
    private final Map<String, List<String>> pdbBatches;

    private ConfigCrafter(final Map<String, List<String>> pdbBatches, final UpgradeConfig uc, final String targetDirectory, final UpgLogger logger) {
        this.logger = logger;
        this.uc = uc;
        this.targetDirectory = targetDirectory;
        this.pdbBatches = pdbBatches;
    }

    public static ConfigCrafter newInstance(final Map<String, List<String>> pdbBatches, final UpgradeConfig uc, final String targetDirectory, final UpgLogger logger) {
        return new ConfigCrafter(pdbBatches, uc, targetDirectory, logger);
    }

    /**
     * The orchestrator uses this same name to build the log path it hands to each remote host, so
     * both sides point at one directory.
     */
    public static String getDirName() {
        return "au_logs";
    }

    public String execute() throws IOException {
        logger.info(lang.entxt("START"));
        // Duplicate keys would overwrite each other here. Header keys stay unique because each one
        // carries its batch number.
        Map<String, String> entries = new LinkedHashMap<>();
        String globalLogs = Paths.get(targetDirectory, getDirName()).toFile().getAbsolutePath();
        String tuneSettings = getTuneSettings();
        entries.put(UpgradeConfigParameters.autoUpgLogDir.getGlobalKey(), globalLogs);
        String iHeader = "# Databases section";
        entries.put(iHeader, "");
        // Numbering starts at 1: the first host becomes prefix batch1 with header "# Database
        // Batch 1", the second becomes batch2.
        int firstIndex = 1;
        String prefix;
        String pdbs;
        String header;
        String oracleSid;
        for (Map.Entry<String, List<String>> batch : pdbBatches.entrySet()) {
            prefix = String.format("batch%s", firstIndex);
            final String hostname = batch.getKey();
            pdbs = String.join(",", batch.getValue());
            header = "# Database Batch " + firstIndex;
            // The SID comes from the first RAC node whose host name equals the batch key. If no
            // node matches, IllegalArgumentException aborts the method before any file is written.
            oracleSid = uc.getRACInfo().getNodes().stream().
                    filter(i -> i.getHostName().equals(hostname)).
                    findFirst().
                    orElseThrow(IllegalArgumentException::new).getInstanceName();
            logger.info(header);
            logger.info(hostname);
            logger.info(pdbs);
            entries.put(header, "");
            entries.put(UpgradeConfigParameters.sid.getLocalKey(prefix), oracleSid);
            entries.put(UpgradeConfigParameters.sourceHome.getLocalKey(prefix), uc.getSourceHome());
            entries.put(UpgradeConfigParameters.targetHome.getLocalKey(prefix), uc.getTargetHome());
            entries.put(UpgradeConfigParameters.upgradeNode.getLocalKey(prefix), hostname);
            entries.put(UpgradeConfigParameters.pdbs.getLocalKey(prefix), pdbs);
            // Every batch gets the same tune-settings string.
            entries.put(UpgradeConfigParameters.tune_setting.getLocalKey(prefix), tuneSettings);
            // The upgrade-mode key is written only when patching runs, as YES or NO.
            if (uc.isRunRu()) {
                String yesNo = uc.isPatchingInUpgradeMode() ? "YES" : "NO";
                entries.put(UpgradeConfigParameters.patchInUpgradeMode.getLocalKey(prefix), yesNo);
            }
            firstIndex++;
        }
        StringBuilder sb = new StringBuilder();
        String key;
        String value;
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            // header entries are written as bare comment lines
            if (key.startsWith("#")) {
                // Header keys are written on their own, for example "# Database Batch 1", with no
                // "=" after them.
                sb.append(key);
            } else {
                sb.append(entry.getKey()).append("=").append(value);
            }
            sb.append(Constants.NEW_LINE);
        }
        // With a database name of ORCL, for example, the file is config_file_ORCL.cfg.
        String suffix = String.format("config_file_%s.cfg", uc.getDbName());
        Path ucFileLocation = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), suffix);
        logger.info(ucFileLocation.toFile().getAbsolutePath());
        // Files.write with default options creates the file or truncates an existing one, so each
        // run replaces the previous config; the text is encoded as UTF-8.
        Files.write(ucFileLocation, sb.toString().getBytes(StandardCharsets.UTF_8));
        logger.info(lang.entxt("END"));
        return ucFileLocation.toFile().getAbsolutePath();
    }

    /**
     * Goes through every TuneSetting in declaration order and adds name=value only for the ones
     * that have a value. For example, two present settings A=1 and B=2 give "A=1,B=2", and none
     * gives an empty string.
     */
    private String getTuneSettings() {
        StringBuilder tuneSettings  = new StringBuilder();
        for (TuneSetting setting : TuneSetting.values()) {
            uc.getTuneSetting(setting).ifPresent(val -> tuneSettings.append(setting.name()).append("=").append(val).append(","));
        }
        // drop the trailing comma
        if (tuneSettings.length() > 0) {
            tuneSettings.deleteCharAt(tuneSettings.length()-1);
        }
        return tuneSettings.toString();
    }
}
