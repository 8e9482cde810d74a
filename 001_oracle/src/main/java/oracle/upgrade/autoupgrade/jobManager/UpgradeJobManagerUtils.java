package oracle.upgrade.autoupgrade.jobManager;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import oracle.commons.jobManager.JobManagerUtils;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.dispatcher.AutoUpgDispatcher;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Utility methods for the Job manager.
 *
 */
public class UpgradeJobManagerUtils {

  /**
   * Hide constructor.
   */
  private UpgradeJobManagerUtils() {

  }

  /**
   * Create a dummy preliminary job which will be used by the management
   * functionalities to check the jobs states and decide what to do with it.
   *
   * @param jobno The no for the job to be created.
   * @param uc The database configuration definition.
   * @return The job blueprint description.
   */
  public static UpgradeJob createJobBluePrint(int jobno, UpgradeConfig uc) {
    Language lang = Language.getInstance();

    UpgradeJob currentJob = UpgradeJob.newInstance(jobno,uc.getSid(),uc
      .getDbName());
    // The blueprint starts at SETUP with a PREPARING operation but a FINISHED status, so
    // management checks see a job that is not active.
    currentJob.setStage(Stage.SETUP);
    currentJob.setOperation(Operation.PREPARING);
    currentJob.setStatus(Status.FINISHED);
    currentJob.setMessage(lang.txt("JS_7"));
    currentJob.pulse();

    return currentJob;
  }

  /**
   * Resume the given job
   *
   * @param logger The logger.
   * @param pJob The job to be resumed.
   * @param ucx The config parameters.
   * @param scheduler the scheduler.
   * @param jobs the queue of jobs
   */
  public static void resumeUpgradeJob(UpgLogger logger, CommonJob<?,?,?> pJob,
                                      UpgradeConfig ucx,
                                      ScheduledExecutorService scheduler,
                                      Map<String, AbstractJob> jobs) {
    Language lang = Language.getInstance();
    // Create the job directories
    JobManagerUtils.createDirTree(ucx);
    logger.info(lang.entxt("JM_27",pJob.getJobId()));
    AutoUpgDispatcher dispatcher = new AutoUpgDispatcher(ucx,pJob.getJobId(),
                                                         UpgradeUtilities
                                                           .createJobLogger
                                                         (pJob,ucx));

    dispatcher.setProgressEvent(
      ProgressEvent.newJobIDEvent(pJob.getOracleSid(),Integer.toString(pJob.getJobId()),logger));
    dispatcher.resumeProgress();

    // The delay is in seconds and is passed to the scheduler with TimeUnit.SECONDS.
    long seconds = JobManagerUtils.calculateJobStartTime(pJob);
    // Submit the job
    logger.info(lang.entxt("JM_26",pJob.getJobId(),seconds));
    // The future is attached before the dispatcher becomes visible in the jobs map, because
    // StopJob throws IllegalStateException for a dispatcher without one.
    dispatcher.setFuture(scheduler.schedule(dispatcher,seconds,
                                                    TimeUnit.SECONDS));
    // The key is the lower-cased SID, which StopJob uses for lookup and removal; an existing entry
    // for the same SID is replaced.
    jobs.put(ucx.getSid().toLowerCase(),dispatcher);
    logger.info(lang.entxt("JM_JOB_RESUMED",ucx.getSid(),pJob.getJobId()));
  }

}
