package oracle.commons.config;

/**
 * What the job monitor of a utility watches: nothing, a deploy run, or a restore.
 */
public enum MonitorType {
    NONE, DEPLOY, RESTORE
}
