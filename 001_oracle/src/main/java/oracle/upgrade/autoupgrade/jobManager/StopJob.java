package oracle.upgrade.autoupgrade.jobManager;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import oracle.commons.boot.BootSettings;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.utils.schema.CommonBackBone;

/**
 * Stops a running job, waits for its dispatcher to finish and marks the job
 * as STOPPED.
 * <p>
 * If the job thread is still present after the first wait, it will interrupt
 * the job thread and wait again; if the dispatcher is still running after
 * that, the stop is marked as failed.
 * <p>
 */
public final class StopJob<
  STAGE extends Enum<STAGE>,
  CONTEXT extends Enum<CONTEXT>,
  JOB extends CommonJob<STAGE,CONTEXT,JOB>>
  extends CommonBackBone<STAGE,CONTEXT,JOB> {

  /**
   * The current job to be stopped.
   */
  private final JOB job;

  /**
   * The unique incremental number of the current job.
   */
  private final int jobNo;

  /**
   * The queue of jobs to be stopped.
   */
  private final Map<Integer,TaskState> stopQueue;

  /**
   * The current map of dispatchers indexed by the current database SID.
   */
  private final Map<String,AbstractJob> dispatchersTable;

  /**
   * True if this Job does not need to be stopped because it has already been
   * marked as STOPPED.
   */
  private final boolean alreadyAborted;

  /**
   * The application logger for this job.
   */
  private final UpgLogger logger;

  /**
   * A reference to the {@link Language} instance for internationalised text.
   */
  private final Language lang = Language.getInstance();

  /**
   * Constructor for the main execution task class; it calls the super
   * constructor to setup the common resources.
   *
   * @param job The current Job configuration to be stopped.
   * @param dispatchersTable The dispatchers table.
   * @param stopQueue The queue of tasks to be stopped.
   * @param logger The current application logger.
   */
  public StopJob(JOB job, 
                 Map<String,AbstractJob> dispatchersTable,
                 Map<Integer,TaskState> stopQueue,
                 UpgLogger logger) {
    super(job,logger);
    this.job = job;
    this.jobNo = job.getJobId();
    this.logger = logger;
    this.dispatchersTable = dispatchersTable;
    this.stopQueue = stopQueue;
    this.alreadyAborted = job.getStatus() == Status.STOPPED;

    if(!alreadyAborted) {
      stopQueue.put(jobNo,TaskState.PREPARING);
    }
  }

  /**
   * Stops the current job and updates its status information.
   */
  public void stopJob() {

    // A job that was already STOPPED when this object was built never got a stop-queue entry, so
    // this path only warns and leaves the queue and dispatcher table untouched.
    if(alreadyAborted) {
      logger.warnBoth("JOB_ABORT_DOUBLE",job.getJobId(),job.getOracleSid(),
                           job.getStatusName());
      return;
    }

    // The table is keyed by lower-cased SID, the same form resumeUpgradeJob uses when it stores
    // dispatchers.
    AbstractJob dispatcher = dispatchersTable.get(job.getOracleSid()
                                               .toLowerCase());
    if(dispatcher == null) {
      stopQueue.put(jobNo,TaskState.FAILED);
      return;
    }

    // A dispatcher that was never scheduled has no future; the exception is thrown before the
    // queue entry moves past PREPARING and before the table entry is removed.
    ScheduledFuture future = dispatcher.getFuture()
                                       .orElseThrow(IllegalStateException::new);

    stopQueue.put(jobNo,TaskState.IN_PROGRESS);
    // cancel(false) only keeps a pending run from starting and does not interrupt one already
    // running; the explicit interrupt below is the only interrupt this class sends.
    future.cancel(false);
    // Read once, after cancel; if the dispatcher is not running, the remote-node notice and both
    // waits are skipped.
    boolean stopping = dispatcher.isRunning();
    if(stopping) {
      // Mark down the stop action on all cluster nodes.
      BootSettings.getOptions().stopJobsOnRemoteNodes(job,logger);
      dispatcher.stopNow();
      // Each wait lasts at most 10 seconds, polled every 250 ms (up to 40 checks), so a stuck job
      // can hold this call for about 20 seconds.
      waitForJobToFinish(dispatcher,10);
      dispatcher.getJobThread()
                .ifPresent(jobThread -> {
                  logger.warnBoth("INTERRUPTING_JOB",jobNo);
                  jobThread.interrupt();
                  waitForJobToFinish(dispatcher,10);
                });
    }

    // Checked again after the waits; this result alone decides between FINISHED and FAILED.
    if(!dispatcher.isRunning()) {
      stopQueue.put(jobNo,TaskState.FINISHED);
      job.setDetails(lang.txt("JOB_THREAD_DONE",jobNo,job.getOracleSid()));
      logger.infoBoth("JOB_THREAD_DONE",jobNo,job.getOracleSid());
      updateOperationAndStatusAndMessage(Operation.STOPPED,Status.STOPPED,
                                                lang.txt("STOPPED_JOB",job
                                                .getJobId()));
      dispatcher.updateStatusReport(Status.STOPPED,"","","",lang.txt(
                                                            "STOPPED_JOB",job
                                                            .getJobId()));
    } else {
      logger.warnBoth("JOB_THREAD_STILL_RUNNING",jobNo,job.getOracleSid());
      stopQueue.put(jobNo,TaskState.FAILED);
    }

    // Removed in both outcomes, so a FAILED stop also drops the dispatcher from the table.
    dispatchersTable.remove(job.getOracleSid().toLowerCase());
  }

  /**
   * Waits for the Dispatcher to complete its task; this method checks if the
   * Dispatcher is still running every 250 milliseconds until the given
   * number of seconds has elapsed.
   *
   * @param thread The Autoupgrade Dispatcher thread to be checked.
   * @param seconds How many seconds to wait for the thread to be stopped.
   */
  private void waitForJobToFinish(AbstractJob thread,int seconds) {
    logger.info(lang.entxt("WAITING_FOR_JOB",jobNo));
    Utilities.probeFor(TimeUnit.SECONDS,seconds,() -> !thread.isRunning(),
                       TimeUnit.MILLISECONDS,250,logger);
  }


}
