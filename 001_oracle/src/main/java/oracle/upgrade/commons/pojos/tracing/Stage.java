package oracle.upgrade.commons.pojos.tracing;

import oracle.commons.pojo.Directory;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;

/**
 * The stages of an upgrade job, in the order a full upgrade runs them.
 */
public enum Stage {
    SETUP(UpgradeDirectory.SETUP_DIR),
    GRP(null),
    PREUPGRADE(UpgradeDirectory.PREUPGRADE_DIR),
    PRECHECKS(UpgradeDirectory.PRECHECKS_DIR),
    PREFIXUPS(UpgradeDirectory.PREFIXUPS_DIR),
    DRAIN(UpgradeDirectory.DRAIN_DIR),
    CLONEPDB(UpgradeDirectory.CLONEPDB_DIR),
    REFRESHPDB(null),
    DBUPGRADE(UpgradeDirectory.DBUPGRADE_DIR),
    PDBSUPG(UpgradeDirectory.DBUPGRADE_DIR),
    NONCDBTOPDB(UpgradeDirectory.NONCDB_TO_PDB_DIR),
    UNPLUGWORK(UpgradeDirectory.NONCDB_TO_PDB_DIR),
    POSTCHECKS(UpgradeDirectory.POSTCHECKS_DIR),
    POSTFIXUPS(UpgradeDirectory.POSTFIXUPS_DIR),
    POSTUPGRADE(UpgradeDirectory.POSTUPGRADE_DIR),
    SYSUPDATES(UpgradeDirectory.SYSUPDATES_DIR),
    GRPRESTORE(null),
    DISPATCH(null),
    COMPLETED(null);

    private final Directory directory;

    Stage(Directory directory) {
        this.directory = directory;
    }

    /**
     * @return the log directory of this stage
     * @throws IllegalArgumentException for a stage that has no directory of its own
     */
    public Directory getDirectory() {
        if (directory == null) {
            throw new IllegalArgumentException(name());
        }
        return directory;
    }

    /**
     * @return true for the stages that run before the database upgrade
     */
    public boolean isPre() {
        return this == PREUPGRADE || this == PRECHECKS || this == PREFIXUPS;
    }

    /**
     * @return true for the stages that run after the database upgrade
     */
    public boolean isPost() {
        return this == POSTCHECKS || this == POSTFIXUPS || this == POSTUPGRADE;
    }

    public boolean isFixUps() {
        return this == PREFIXUPS || this == POSTFIXUPS;
    }
}
