/*
 * A precheck that compares the database's time zone file version with the version derived from the
 * target home's oracore/zoneinfo directory. When the database is newer, it checks whether the
 * matching zone files are already in the target home. checkCode and fixUpCode both call
 * initFilesList first, which builds two index-aligned lists of seven paths for the database's
 * version. The fixup copies each source path to the target path at the same index, either locally
 * or to remote cluster nodes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "bymotta", fixable = true, lastModified = "02/12/19")
public class new_time_zones_exist extends Check {
    private final Language lang = Language.getInstance();
    /**
     * Paths under the source home's zoneinfo directory; entry i is copied to entry i of
     * targetZoneInfoFileList, so both lists must keep the same order and length. Both are null
     * until initFilesList runs.
     */
    private List<String> sourceZoneInfoFileList;
    private List<String> targetZoneInfoFileList;
    private String tmpTargetDir;
    /**
     * Zero means no override, so the real version is read; any other value set through
     * setTzVersionsForTests is used instead.
     */
    private int dbTzVersionForTesting = 0;
    private int homeTzVersionForTesting = 0;

    /**
     * Instantiates a new new_time_zones_exist check.
     *
     * @param engine the checks engine
     */
    public new_time_zones_exist(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
        mode = ExecutionMode.SHARED;
        runScope = RunScope.ALL;
    }

    void setTzVersionsForTests(int dbTzVersionForTesting, int homeTzVersionForTesting) {
        this.dbTzVersionForTesting = dbTzVersionForTesting;
        this.homeTzVersionForTesting = homeTzVersionForTesting;
    }

    @Override
    public Action checkCode(String oh, String conName) throws AutoUpgException {
        // The database version arrives as a string and is parsed here, so a non-numeric value
        // throws NumberFormatException before any comparison.
        int DB_TZ_VERSION = dbTzVersionForTesting == 0 ? Integer.parseInt(UpgradeUtilities.getTimeZone(logger, sql, conName)) : dbTzVersionForTesting;
        int C_LTZ_CONTENT_VER = homeTzVersionForTesting == 0 ? Integer.parseInt(engine.val("C_LTZ_CONTENT_VER")) : homeTzVersionForTesting;
        String zoneInfoDir = uc.getTargetHome() + Constants.FILE_SEP + "oracore" + Constants.FILE_SEP + "zoneinfo";
        int TARGET_HOME_LTZ_VER = UpgradeUtilities.getTimeZoneReleasedVersion(zoneInfoDir, C_LTZ_CONTENT_VER, logger);

        // A database at or below the target home's version needs nothing: database 32 with home 35
        // passes, while database 35 with home 32 falls through to the file check.
        if (DB_TZ_VERSION <= TARGET_HOME_LTZ_VER) {
            return Action.newJavaResult("SUCCESS");
        } else {
            initFilesList(conName);
            // Files left by an earlier fixup count as success even though the home's derived
            // version is still lower.
            if (properTimezoneFilesWereCopiedAlready()) {
                return Action.newJavaResult("SUCCESS");
            }
            // The failure result packs the source release, the database version, the target
            // release and the home version, joined by DELIMITER_CHAR.
            return Action.newJavaResult(String.join(DELIMITER_CHAR,
                    engine.val("DB_VERSION_4_DOTS"),
                    String.valueOf(DB_TZ_VERSION),
                    engine.val("C_ORACLE_VERSION_REPORT"),
                    String.valueOf(TARGET_HOME_LTZ_VER)));
        }
    }

    /**
     * Requires initFilesList to have run. Because of NOFOLLOW_LINKS, a symbolic link at an
     * expected path counts as present even if its target is missing.
     */
    private boolean properTimezoneFilesWereCopiedAlready() {
        // if there's 1 file missing from this list, we assume that the copy has failed
        for (String expectedFile : targetZoneInfoFileList) {
            if (!Files.exists(Paths.get(expectedFile), LinkOption.NOFOLLOW_LINKS)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (!run) {
            return Action.newJavaFix();
        }
        // Copying a home onto itself would change nothing, so the fixup only logs a warning and
        // returns.
        if (uc.getSourceHome().equals(uc.getTargetHome())) {
            logger.warn(lang.entxt("NEW_TZ_FAIL"), lang.txt("NEW_TZ_FAIL"));
            return Action.newJavaFix();
        }
        initFilesList(conName);
        // Locking on the class object serializes copies across every instance of this check in the
        // JVM, so concurrent jobs do not write the same zoneinfo files at once.
        synchronized (new_time_zones_exist.class) {
            for (Instance instance : uc.getRACInfo().getNodes()) {
                // The local node is copied with Files.copy; every other node is copied through
                // ClusterwareUtils using its host name.
                if (instance.isLocalNode(uc.getSID())) {
                    copyTimezone();
                } else {
                    copyTimezoneRac(instance);
                }
                // With a shared target base configuration, the loop ends after the first node in
                // the list, whichever kind of copy that node got.
                if (uc.isTargetBaseConfigShared()) {
                    break;
                }
            }
        }
        return Action.newJavaFix();
    }

    /**
     * Copies the timezone files to a remote RAC node.
     *
     * @param instance RAC instance
     * @throws Exception Generic Exception.
     */
    private void copyTimezoneRac(Instance instance) throws Exception {
        for (int i = 0; i < sourceZoneInfoFileList.size(); i++) {
            logger.info(lang.entxt("NEW_TIME_ZONES_EXIST_CHECK_RAC", instance.getHostName(),
                    sourceZoneInfoFileList.get(i), targetZoneInfoFileList.get(i)));
            ClusterwareUtils.copyTo(sourceZoneInfoFileList.get(i), targetZoneInfoFileList.get(i),
                    instance.getHostName(), logger);
        }
    }

    private void copyTimezone() throws Exception {
        for (int i = 0; i < sourceZoneInfoFileList.size(); i++) {
            logger.info(lang.entxt("NEW_TIME_ZONES_EXIST_CHECK", sourceZoneInfoFileList.get(i),
                    targetZoneInfoFileList.get(i)));
            // REPLACE_EXISTING overwrites files already present. Files.copy still throws if a
            // source file is absent or a target parent such as big or little does not exist.
            Files.copy(Paths.get(sourceZoneInfoFileList.get(i)), Paths.get(targetZoneInfoFileList.get(i)),
                    StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void initFilesList(String conName) throws AutoUpgException {
        String sourceDir = engine.getUpgradeConfig().getSourceHome() + Constants.FILE_SEP + "oracore" + Constants.FILE_SEP + "zoneinfo";
        tmpTargetDir = engine.getUpgradeConfig().getTargetHome() + Constants.FILE_SEP + "oracore" + Constants.FILE_SEP + "zoneinfo";
        // The version is read per call; with version 35 the data files become timezlrg_35.dat and
        // timezone_35.dat.
        String version = dbTzVersionForTesting == 0 ? UpgradeUtilities.getTimeZone(logger, sql, conName) : Integer.toString(dbTzVersionForTesting);
        // Seven paths: readme.txt, plus the two data files in the zoneinfo directory itself and in
        // its big and little subdirectories.
        sourceZoneInfoFileList = Arrays.asList(
                sourceDir + Constants.FILE_SEP + "readme.txt",
                sourceDir + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                sourceDir + Constants.FILE_SEP + "timezone_" + version + ".dat",
                sourceDir + Constants.FILE_SEP + "big" + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                sourceDir + Constants.FILE_SEP + "big" + Constants.FILE_SEP + "timezone_" + version + ".dat",
                sourceDir + Constants.FILE_SEP + "little" + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                sourceDir + Constants.FILE_SEP + "little" + Constants.FILE_SEP + "timezone_" + version + ".dat"
        );

        targetZoneInfoFileList = Arrays.asList(
                tmpTargetDir + Constants.FILE_SEP + "readme.txt",
                tmpTargetDir + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                tmpTargetDir + Constants.FILE_SEP + "timezone_" + version + ".dat",
                tmpTargetDir + Constants.FILE_SEP + "big" + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                tmpTargetDir + Constants.FILE_SEP + "big" + Constants.FILE_SEP + "timezone_" + version + ".dat",
                tmpTargetDir + Constants.FILE_SEP + "little" + Constants.FILE_SEP + "timezlrg_" + version + ".dat",
                tmpTargetDir + Constants.FILE_SEP + "little" + Constants.FILE_SEP + "timezone_" + version + ".dat"
        );
    }
}
