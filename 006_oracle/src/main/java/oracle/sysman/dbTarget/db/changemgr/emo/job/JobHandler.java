package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Submits the change-management jobs to the repository's job system: a baseline's capture (job
 * type CaptureBaseline, command CaptureBaselineJob) and a comparison (job type Comparison,
 * command ComparisonJob), with the parameters their commands read, the targets they run against,
 * the schedule and the credentials that override the preferred ones (the credential records name
 * their sets; without them the job uses the user's preferred credentials of the named set). A side
 * of a comparison that is a baseline runs against the repository (target type oracle_emrep).
 */
public class JobHandler
{
  private static final Category s_log = Category.getInstance(JobHandler.class.getName());

  public static final String CAPTURE_JOB_TYPE = "CaptureBaseline";
  public static final String COMPARISON_JOB_TYPE = "Comparison";
  /** The target type of a baseline's side: the repository. */
  public static final String REPOSITORY_TARGET_TYPE = "oracle_emrep";

  private static final JobHandler s_instance = new JobHandler();

  public static JobHandler instance()
  {
    return s_instance;
  }

  /**
   * Schedules the capture of a new version of the baseline from the database target.
   *
   * @return the job's id, its first execution's id and its name
   */
  public String[] scheduleCaptureJob(Connection repConn, Locale locale, String targetName, String targetType,
                                     String baselineGuid, String credSetName, Schedule schedule,
                                     JobCredRecord[] creds) throws SQLException
  {
    List params = new ArrayList();
    params.add(new Parameter("baseline_id", baselineGuid));
    params.add(new Parameter("targetName", targetName));
    params.add(new Parameter("targetType", targetType));
    params.add(new Parameter("locale", String.valueOf(locale)));
    return submit(repConn, "CAPTURE_" + baselineGuid, CAPTURE_JOB_TYPE, new Target[] {new Target(targetName, targetType)},
                  params, schedule, creds);
  }

  /**
   * Schedules a new version of the comparison: the comparison flag tells the command which sides
   * are databases (LEFT, RIGHT, BOTH, or NONE for two baselines).
   *
   * @return the job's id, its first execution's id and its name
   */
  public String[] scheduleCompareJob(Connection repConn, Locale locale, String leftSource, String leftTargetType,
                                     String rightSource, String rightTargetType, String comparisonGuid,
                                     String leftCredSetName, String rightCredSetName, Schedule schedule,
                                     JobCredRecord[] creds) throws SQLException
  {
    boolean left = !REPOSITORY_TARGET_TYPE.equals(leftTargetType);
    boolean right = !REPOSITORY_TARGET_TYPE.equals(rightTargetType);
    String flag = left && right ? "BOTH" : left ? "LEFT" : right ? "RIGHT" : "NONE";
    List params = new ArrayList();
    params.add(new Parameter("comparison_id", comparisonGuid));
    params.add(new Parameter("comparison_flag", flag));
    params.add(new Parameter("locale", String.valueOf(locale)));
    List targets = new ArrayList();
    // a single database side is the command's "left" target, whichever side it is
    if (left || right)
    {
      params.add(new Parameter("targetName", left ? leftSource : rightSource));
      params.add(new Parameter("targetType", left ? leftTargetType : rightTargetType));
    }
    if (left && right)
    {
      params.add(new Parameter("rightTargetName", rightSource));
      params.add(new Parameter("rightTargetType", rightTargetType));
    }
    targets.add(new Target(leftSource, leftTargetType));
    targets.add(new Target(rightSource, rightTargetType));
    return submit(repConn, "COMPARISON_" + comparisonGuid, COMPARISON_JOB_TYPE,
                  (Target[])targets.toArray(new Target[targets.size()]), params, schedule, creds);
  }

  /**
   * The schedule page of a new baseline: schedules its capture job and records the job with the
   * baseline. Gives the job's id, its first execution's id and its name.
   */
  public String[] doEditScheduleNewCaptureJob(PageInfo pageInfo, String targetName, String targetType,
                                              String baselineGuid, String credSetName, Schedule schedule,
                                              JobCredRecord[] creds) throws SQLException
  {
    return doEditJob(pageInfo, null, targetName, targetType, baselineGuid, credSetName, schedule, creds);
  }

  /**
   * The schedule page of a baseline's capture job: the job (jobId; none for a new baseline) is
   * replaced by one with the new schedule and credentials, which is recorded with the baseline.
   */
  public String[] doEditJob(PageInfo pageInfo, String jobId, String targetName, String targetType, String baselineGuid,
                            String credSetName, Schedule schedule, JobCredRecord[] creds) throws SQLException
  {
    Connection repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
    try
    {
      if (jobId != null)
        JobManager.instance().deleteJob(repConn, jobId, false);
      String[] job = scheduleCaptureJob(repConn, pageInfo.getServletRequest().getLocale(), targetName, targetType,
                                        baselineGuid, credSetName, schedule, creds);
      CMCommandHandler.instance().setJobID(repConn, baselineGuid, job[0]);
      return job;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /** The schedule page of a new comparison: schedules its job and records it with the comparison. */
  public String[] doEditScheduleNewComparisonJob(PageInfo pageInfo, String leftSource, String leftTargetType,
                                                 String rightSource, String rightTargetType, String comparisonGuid,
                                                 String leftCredSetName, String rightCredSetName, Schedule schedule,
                                                 JobCredRecord[] creds) throws SQLException
  {
    return doEditComparisonJob(pageInfo, null, leftSource, leftTargetType, rightSource, rightTargetType, comparisonGuid,
                               leftCredSetName, rightCredSetName, schedule, creds);
  }

  /**
   * The schedule page of a comparison's job: the job (jobId; none for a new comparison) is
   * replaced by one with the new schedule and credentials, which is recorded with the comparison.
   */
  public String[] doEditComparisonJob(PageInfo pageInfo, String jobId, String leftSource, String leftTargetType,
                                      String rightSource, String rightTargetType, String comparisonGuid,
                                      String leftCredSetName, String rightCredSetName, Schedule schedule,
                                      JobCredRecord[] creds) throws SQLException
  {
    Connection repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
    try
    {
      if (jobId != null)
        JobManager.instance().deleteJob(repConn, jobId, false);
      String[] job = scheduleCompareJob(repConn, pageInfo.getServletRequest().getLocale(), leftSource, leftTargetType,
                                        rightSource, rightTargetType, comparisonGuid, leftCredSetName,
                                        rightCredSetName, schedule, creds);
      CMCommandHandler.instance().setComparisonJobID(repConn, comparisonGuid, job[0]);
      return job;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /** Submits the job under a new name (the prefix and the time of submission); gives id, execution and name. */
  private String[] submit(Connection repConn, String namePrefix, String jobType, Target[] targets, List params,
                          Schedule schedule, JobCredRecord[] creds) throws SQLException
  {
    String name = namePrefix + "_" + Long.toString(System.currentTimeMillis(), 36);
    String[] ids = JobManager.instance().scheduleJob(repConn, name, jobType, null, targets,
                                                     (Parameter[])params.toArray(new Parameter[params.size()]),
                                                     schedule, creds);
    if (s_log.isDebugEnabled())
      s_log.debug("submitted job " + name + " (" + jobType + "): " + ids[0] + ", execution " + ids[1]);
    return new String[] {ids[0], ids[1], name.toUpperCase()};
  }
}
