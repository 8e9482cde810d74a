package oracle.upgrade.autoupgrade.dbupgrade;

/**
 * System settings changed while the PDBs of a CDB are upgraded and set back afterwards: the
 * statement that changes each, the start of the statement that sets it back to a value, and the
 * parameter whose value is kept before.
 */
enum AlterPdbCommands {
    JOB_QUEUE_PROCESSES("alter system set job_queue_processes=0 scope=memory;",
        "alter system set job_queue_processes=", "job_queue_processes");

    private final String alterSystem;
    private final String resetSystem;
    private final String originalValue;

    AlterPdbCommands(String alterSystem, String resetSystem, String originalValue) {
        this.alterSystem = alterSystem;
        this.resetSystem = resetSystem;
        this.originalValue = originalValue;
    }

    String getAlterSystem() {
        return alterSystem;
    }

    String getResetSystem() {
        return resetSystem;
    }

    String getOriginalValue() {
        return originalValue;
    }
}
