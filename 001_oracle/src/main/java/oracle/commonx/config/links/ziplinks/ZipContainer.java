package oracle.commonx.config.links.ziplinks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.config.parser.FileParser;

/**
 * This class will act as the entry point for the data - a container for the user's data. It will contain all the basic information a user
 * needs to start using the ziplink framework. It relies on all links to pass the data from the iniZipSettings to the ZipEnd2End as mean of
 * communication - encapsulation.
 */
public final class ZipContainer<GEAR extends CommonGear<?, ?, ?, ?>, SETTINGS extends CommonSettings<?, ?, ?>> {

    /**
     * The list all the wrappers based on SID, resumedLogs, config, etc.. All possible subdir will be defined in one wrapper.
     */
    private List<ZipWrapper> zipWrapperList = new LinkedList<>();

    /**
     * retrieve sids from the config file
     */
    private List<String> listOfSIDs = new LinkedList<>();

    /**
     * The gear everything will be passed to the ZipTool
     */
    private GEAR gear;

    /**
     * The list contained in the ZipConstant exclusionlist
     */
    private List<String> zip_exclusion_list = null;

    /**
     * The config file parser for easy access
     */
    private FileParser parser = null;

    /**
     * The zip name to be generated
     */
    private String zipName = null;

    /**
     * The zip name and directory to be generated
     */
    private String zipDirectoryPlusName = null;

    /**
     * List of all the prefixes
     */
    private List<String> prefixes = null;

    /**
     * Every SID will have their Oracle home in here
     */
    private Map<String, String> SIDOracleHome = new HashMap<>();

    /**
     * Log Dir parameter for every CDB except if is the Global_logs_location
     */
    private Map<String, String> SIDLogDirParam = new HashMap<>();

    /**
     * Target CDB names linked to their Oracle home
     */
    private Map<String, String> targetCDBSids = new HashMap<>();

    /**
     * Do we use the verbosity option
     */
    private boolean verbosity = false;

    /**
     * Keeps insertion order, so the files recorded here stay in the order they were first offered.
     */
    private Set<String> listOfFiles = new LinkedHashSet<>();

    /**
     * Store the path of the datapatch_upgrade_log
     */
    private List<String> datapatchUpgradeFiles = new LinkedList<>();

    /**
     * Store the path of the datapatch_normal_log
     */
    private List<String> datapatchNormalFiles = new LinkedList<>();

    /**
     * Unique paths to SQLpatch Inventory
     */
    private Set<String> uniqueSqlInvFiles = new HashSet<>();

    /**
     * The configuration parameters
     */
    private SETTINGS settings = null;

    /**
     * The value from the Zip command line option -sid [oracle_sid or db_unique_name.]. It can be empty if not used.
     */
    private List<String> requiredSID = new LinkedList<>();

    /*
     * Constructor
     */
    public ZipContainer(GEAR gear) {
        // The exclusion list is taken from the gear once, here; later changes go only through
        // setExclusionList.
        this.gear = gear;
        this.zip_exclusion_list = gear.getZipExclusionList();
    }

    /**
     * Set.add semantics: true only the first time a path is seen. False means the path was already
     * recorded and should be skipped.
     */
    public boolean avoidDuplicateEntry(String file) {
        return listOfFiles.add(file);
    }

    public List<String> getRequiredSID() {
        return requiredSID;
    }

    /**
     * Setters store the caller's collection by reference and getters return the live collection,
     * so the links share one mutable state.
     */
    public void setRequiredSID(List<String> requiredSID) {
        this.requiredSID = requiredSID;
    }

    public List<String> getExclusionList() {
        return zip_exclusion_list;
    }

    public void setExclusionList(List<String> zip_exclusion_list) {
        this.zip_exclusion_list = zip_exclusion_list;
    }

    /**
     * A null or empty list excludes nothing. Each entry must match the whole path, not a part of
     * it: "^/logs/a/.*$" matches "/logs/a/b.log", but "a" does not match "/x/a". Patterns are
     * compiled on every call, and an invalid one throws PatternSyntaxException.
     */
    public boolean isExcluded(String file) {
        List<String> exclusionList = this.getExclusionList();
        if (exclusionList == null || exclusionList.size() == 0) {
            return false;
        }
        for (String exclusion : exclusionList) {
            Pattern p = Pattern.compile(exclusion);
            Matcher m = p.matcher(file);
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    public SETTINGS getSettings() {
        return settings;
    }

    public void setSettings(SETTINGS settings) {
        this.settings = settings;
    }

    public Set<String> getUniqueSqlInvFiles() {
        return uniqueSqlInvFiles;
    }

    /**
     * Backed by a set, so adding the same inventory path twice keeps one copy.
     */
    public void addSetSqlInvFiles(String uniqueSqlInvFiles) {
        this.uniqueSqlInvFiles.add(uniqueSqlInvFiles);
    }

    public void addZipWrapperToList(ZipWrapper zipWrapper) {
        this.zipWrapperList.add(zipWrapper);
    }

    public List<ZipWrapper> getZipWrapperList() {
        return zipWrapperList;
    }

    public List<String> getDatapatchUpgradeFiles() {
        return datapatchUpgradeFiles;
    }

    /**
     * Appends to the list rather than replacing it, and keeps duplicates. The upgrade and normal
     * lists are filled once per SID.
     */
    public void addDatapatchUpgradeFiles(List<String> datapatchUpgradeFiles) {
        this.datapatchUpgradeFiles.addAll(datapatchUpgradeFiles);
    }

    public List<String> getDatapatchNormalFiles() {
        return datapatchNormalFiles;
    }

    public void addDatapatchNormalFiles(List<String> datapatchNormalFiles) {
        this.datapatchNormalFiles.addAll(datapatchNormalFiles);
    }

    public void setSIDOracleHome(Map<String, String> SIDOracleHome) {
        this.SIDOracleHome = SIDOracleHome;
    }

    public Map<String, String> getSIDOracleHome() {
        return SIDOracleHome;
    }

    public Map<String, String> getSIDLogDirParam() {
        return SIDLogDirParam;
    }

    public void setSIDLogDirParam(Map<String, String> SIDLogDirParam) {
        this.SIDLogDirParam = SIDLogDirParam;
    }

    public void setTargetsCDB(Map<String, String> targetCDBSID) {
        this.targetCDBSids = targetCDBSID;
    }

    public Map<String, String> getTargetsCDB() {
        return targetCDBSids;
    }

    public List<String> getSIDs() {
        return listOfSIDs;
    }

    public void setListOfSIDs(List<String> listOfSIDs) {
        this.listOfSIDs = listOfSIDs;
    }

    public boolean isVerbosity() {
        return verbosity;
    }

    public void setVerbosity(boolean verbosity) {
        this.verbosity = verbosity;
    }

    public GEAR getGear() {
        return gear;
    }

    /**
     * The gear is otherwise fixed by the constructor, and the exclusion list was derived from it
     * there.
     */
    private void setGear(GEAR gear) {
        this.gear = gear;
    }

    public FileParser getParser() {
        return parser;
    }

    public void setParser(FileParser parser) {
        this.parser = parser;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public String getZipName() {
        return zipName;
    }

    public void setPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    public void setZipDirectoryPlusName(String zipDirectoryPlusName) {
        this.zipDirectoryPlusName = zipDirectoryPlusName;
    }

    public String getZipDirectoryPlusName() {
        return zipDirectoryPlusName;
    }

}
