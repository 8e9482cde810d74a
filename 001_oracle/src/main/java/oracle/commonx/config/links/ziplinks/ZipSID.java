package oracle.commonx.config.links.ziplinks;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.config.parser.FileParser;
import oracle.commonx.helpers.ZipUtils;
import oracle.commonx.utils.pojos.ConfigParameter;

public class ZipSID<GEAR extends CommonGear<?, ?, ?, ?>, SETTINGS extends CommonSettings<?, ?, ?>> extends ZipLink<GEAR, SETTINGS> {

    // Specific path for datapatch_upgrade .... this.globalDestDir/cdb/subpath/sid1/sid...n/datapatch_upgrade.log
    private final String DATAPATCH_UPGRADE_LOG = "datapatch_upgrade.log";

    // Specific path for datapatch_normal .... this.globalDestDir/cdb/subpatch/sid1/sid...n/datapatch_normal.log
    private final String DATAPATCH_NORMAL_LOG = "datapatch_normal.log";

    /**
     * These names are matched as substrings of the whole path, so any path containing them counts,
     * not only file names.
     */
    private final String DATAPATCH_APPLY_LOG = "applyautoupgrade";

    private final String DATAPATCH_ROLLBACK_LOG = "rollbackautoupgrade";

    // SID -> ORACLE HOME
    private final Map<String, String> sidOracleHome = new HashMap<>();

    // List of all path for all the SID configured
    private final List<String> allSIDPaths = new LinkedList<>();

    // Map of all the configured sid's log_dir upgrade subdirectories
    private final Map<String, String> sidLogDir = new HashMap<>();

    // If any present in prefix it will be added to the list , Target CDB name -> Oracle Home
    private final Map<String, String> targetCDBSID = new HashMap<>();

    // fill in the list of SID
    private final List<String> sids = new LinkedList<>();

    private ZipContainer<GEAR, SETTINGS> zipContainer;

    @Override
    public void process(final ZipContainer<GEAR, SETTINGS> zipContainer) {

        this.zipContainer = zipContainer;
        setupBaseDirForEachSid();

        // sidLogDir is a HashMap, so wrappers are added in map order, not config order.
        for (Map.Entry<String, String> sid : sidLogDir.entrySet()) {
            // Setup the wrapper for the sid
            final ZipWrapper SidWrapper = new ZipWrapper();
            // Fill in the wrapper
            String sidPath = sid.getValue();
            String choppedOffFile = ZipUtils.removeLastWord(sidPath);
            SidWrapper.addToWrapper(sidPath, choppedOffFile);
            // The same file list is scanned once per name, and a path containing two of the names
            // lands in both results.
            List<String> datapatchUpgradeFiles = getDatapatchFiles(SidWrapper.getAbsoluteListOfFiles(), DATAPATCH_UPGRADE_LOG);
            List<String> datapatchNormalFiles = getDatapatchFiles(SidWrapper.getAbsoluteListOfFiles(), DATAPATCH_NORMAL_LOG);

            List<String> applyFiles = getDatapatchFiles(SidWrapper.getAbsoluteListOfFiles(), DATAPATCH_APPLY_LOG);
            List<String> rollbackFiles = getDatapatchFiles(SidWrapper.getAbsoluteListOfFiles(), DATAPATCH_ROLLBACK_LOG);

            // Add the wrapper to the list of wrappers
            zipContainer.addZipWrapperToList(SidWrapper);
            zipContainer.addDatapatchUpgradeFiles(datapatchUpgradeFiles);
            zipContainer.addDatapatchNormalFiles(datapatchNormalFiles);

            // Apply logs go into the upgrade list and rollback logs into the normal list, next to
            // the datapatch logs.
            zipContainer.addDatapatchUpgradeFiles(applyFiles);

            zipContainer.addDatapatchNormalFiles(rollbackFiles);
        }
        // The collections are handed over by reference. Running this link again on the same
        // instance would add to the earlier contents.
        zipContainer.setListOfSIDs(sids);
        zipContainer.setSIDOracleHome(sidOracleHome);
        zipContainer.setSIDLogDirParam(sidLogDir);
        zipContainer.setTargetsCDB(targetCDBSID);
        nextLink(zipContainer);
    }

    /**
     * Get the files whose path contains the given datapatch log name i.e CDB -> caused by subpath -> SID -> datapatch_upgrade.log
     * 
     * @param getAllSIDFiles
     *            all the files of the SID
     * @param datapatchLog
     *            the log name to look for
     * @return the matching files
     */
    private List<String> getDatapatchFiles(List<String> getAllSIDFiles, String datapatchLog) {
        // Keeps input order; an empty input gives an empty list.
        List<String> datapatchFiles = new LinkedList<>();
        for (String path : getAllSIDFiles) {
            if (path.contains(datapatchLog)) {
                datapatchFiles.add(path);
            }
        }

        return datapatchFiles;
    }

    /**
     * Retrieve the SID and add it to the list of SID
     */
    private void setupBaseDirForEachSid() {

        FileParser parser = zipContainer.getParser();
        for (String prefix : zipContainer.getPrefixes()) {
            String sid = parser.getPropertyValue(prefix, CommonConfigParameters.sid.getName());

            // Only the required SIDs are processed
            if (zipContainer.getRequiredSID().contains(sid)) {

                // Oracle home precedence: the prefix's source home, then its own target home, then
                // the global target home.
                String sourceHome = parser.getPropertyValue(CommonConfigParameters.sourceHome.getLocalKey(prefix));
                String globalTargetHome = parser.getPropertyValue(CommonConfigParameters.targetHome.getGlobalKey());
                String targetHome = parser.getOrDefault(CommonConfigParameters.targetHome.getLocalKey(prefix), globalTargetHome);
                String oracleHome = sourceHome != null ? sourceHome : targetHome;

                // When the gear defines no target CDB parameter, no target CDB is recorded for any
                // prefix.
                String targetCdbParamName = zipContainer.getGear().getTargetCdbConfigParam().map(ConfigParameter::getName).orElse(null);
                // Retrieve TargetCDB from userConfigFile if any
                String targetCBD = targetCdbParamName != null ? parser.getPropertyValue(prefix, targetCdbParamName) : null;
                sids.add(sid);

                if (targetCBD != null) {
                    // Keyed by target CDB name, so a later prefix with the same target CDB
                    // overwrites the earlier one. The value is the target home, never the source
                    // home.
                    targetCDBSID.put(targetCBD, targetHome);
                }

                if (oracleHome != null) {
                    // A SID with no home at all stays in sids but has no entry here.
                    sidOracleHome.put(sid, oracleHome);
                }

                // Setup the version of global_log_dir for usage on the parameterized check
                String global_log_dir = zipContainer.getGear().getGlobalLogsBase();
                String log_dir = ZipUtils.parameterizedCheck(zipContainer.getGear().getGlobalLogDirConfigParam(), // prefix
                                                                                                                 // logs_directory -
                                                                                                                 // local key
                        parser.getPropertyValue(prefix, CommonConfigParameters.logsDirectory.getName()), global_log_dir);

                // setup the logDirParam i.e. like the basepath from parameter
                String currentSIDPath = ZipUtils.getSIDPath(log_dir, global_log_dir, sid);

                // A SID that appears under two prefixes is added to sids twice, but only the later
                // path is kept here.
                sidLogDir.put(sid, currentSIDPath);
                allSIDPaths.add(currentSIDPath);
            }

        }
    }

}
