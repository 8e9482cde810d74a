package oracle.upgrade.commons.dbinspector.tools;

/**
 * Which tool's checks an inspector runs: those of the upgrade tool or those of the classic
 * pre-upgrade run.
 */
public enum ChecksSet {
    AUTOUPGRADE, PREUPGRADE
}
