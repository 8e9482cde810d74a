package oracle.upgrade.commons.dbinspector;

/**
 * What the user's checklist says about running a check's fixup: run it, do not, skip it
 * ("_SKIP"), or there is none ("N/A").
 */
public enum FxRun {
    YES, NO, SKIP, NOT_AVAILABLE
}
