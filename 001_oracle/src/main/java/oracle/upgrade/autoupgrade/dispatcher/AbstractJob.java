package oracle.upgrade.autoupgrade.dispatcher;

import java.util.Optional;
import java.util.concurrent.ScheduledFuture;

import oracle.commons.pojo.tracing.Status;

/**
 * A job's run, as the job manager schedules, watches and stops it.
 */
public interface AbstractJob extends Runnable {

    /**
     * Keeps the scheduled run of the job, so that a stop can cancel it.
     */
    void setFuture(ScheduledFuture<?> future);

    Optional<ScheduledFuture<?>> getFuture();

    /**
     * @return the thread that runs the job while it runs
     */
    Optional<Thread> getJobThread();

    boolean isRunning();

    /**
     * Stops the running job's work.
     */
    void stopNow();

    /**
     * Writes the job's final status to its progress report.
     */
    void updateStatusReport(Status status, String cause, String reason, String info, String errorDetails);
}
