package oracle.commonx.io.pfile;

/**
 * Which parameter file of a job a change is for: the one the database had before the upgrade,
 * the one the upgrade runs with, or the one it opens with afterwards.
 */
public enum PFileScope {
    BEFORE_UPGRADE("before_upgrade_pfile_"),
    DURING_UPGRADE("during_upgrade_pfile_"),
    AFTER_UPGRADE("after_upgrade_pfile_");

    private final String fileNamePrefix;

    PFileScope(String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
    }

    /**
     * @return how the names of the job's files of this scope start
     */
    public String getFileNamePrefix() {
        return fileNamePrefix;
    }
}
