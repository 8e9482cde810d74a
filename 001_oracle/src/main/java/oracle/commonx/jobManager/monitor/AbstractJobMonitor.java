package oracle.commonx.jobManager.monitor;

/**
 * Watches the jobs of a utility while they run; a utility's options give the one it uses for a
 * kind of monitoring.
 */
public abstract class AbstractJobMonitor<CONFIG, JOB> {
}
