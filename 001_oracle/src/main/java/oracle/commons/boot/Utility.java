/*
 * Lists the two utilities this code can run as, each carrying its log name, jar file name,
 * directory name and zip prefix.
 */
package oracle.commons.boot;

public enum Utility {
    AUTOUPGRADE("AutoUpgrade", "autoupgrade.jar", "upgrade", "AUPG_"),
    AUTOPATCH("AutoPatch", "autopatch.jar", "patch", "AUTO_PATCH_");

    /**
     * logName and jarFileName feed BootSettings' utilityName and utilityJarName suppliers.
     */
    private final String logName;
    private final String jarFileName;
    private final String dirName;
    private final String zipPrefix;

    Utility(String logName, String jarFileName, String dirName, String zipPrefix) {
        this.logName = logName;
        this.jarFileName = jarFileName;
        this.dirName = dirName;
        this.zipPrefix = zipPrefix;
    }

    public String getLogName() {
        return logName;
    }

    public String getJarFileName() {
        return jarFileName;
    }

    public String getDirName() {
        return dirName;
    }

    public String getZipPrefix() {
        return zipPrefix;
    }
}
