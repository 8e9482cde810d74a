package oracle.commonx.jobManager.monitor;

/**
 * The monitor of a utility that does not watch its jobs.
 */
public class DoNothingMonitor extends AbstractJobMonitor<Object, Object> {
}
