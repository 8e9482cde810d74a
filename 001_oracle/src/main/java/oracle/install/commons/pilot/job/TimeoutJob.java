package oracle.install.commons.pilot.job;

/**
 * Jobs with a run timeout, an earlier cancellation timeout, and a timeout action.
 */
public interface TimeoutJob {

    /**
     * Called when the job timeout is triggered.
     */
    public void runOnTimeout() throws Exception;

    /**
     * Provides the timeout value for job execution.
     */
    public long getTimeoutInSecs() throws Exception;

    /**
     * Provides the timeout value to stop or cancel the job before the job timeout actually happens.
     */
    public long getJobCancellationTimeoutInSecs() throws Exception;

}
