package oracle.commonx.io.pfile;

/**
 * Which parameter file of a job a change is for: the one the database had before the upgrade,
 * the one the upgrade runs with, or the one it opens with afterwards.
 */
public enum PFileScope {
    BEFORE_UPGRADE, DURING_UPGRADE, AFTER_UPGRADE
}
