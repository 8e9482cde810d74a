package oracle.upgrade.commons.pojos.tracing;

/**
 * Where a stage stands against another in the stages of a job.
 */
public enum StageOrder {
    BEFORE, AFTER, SAME, UNDEFINED;

    public boolean isSameOrAfter() {
        return this == SAME || this == AFTER;
    }

    public boolean isBeforeOrUndefined() {
        return this == BEFORE || this == UNDEFINED;
    }
}
