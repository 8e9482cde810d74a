package oracle.sysman.emo.util;

import java.sql.SQLException;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A database operation that runs as a job of the repository's job system against its target:
 * the subclass gives the job's type, parameters and the credentials that override the preferred
 * ones; this class names the job and submits it (at once, or at the time its schedule bean gives).
 */
public class DBJobObject extends DBParamsObject
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  private String m_jobName = null;
  private String m_jobDescription = "";
  private ScheduleBean m_scheduleBean = null;
  private String m_jobId = null;
  private String m_execId = null;

  /**
   * Opens the object on the target database's connection and the repository's, for the target
   * of that name and type (as a page does).
   */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    super.initialize(conn, repConn, targetName, targetType);
  }

  /** The console's perl routines are those of the page's web application (WEB-INF/perl). */
  public void setOMSPerlPath(PageInfo pageInfo)
  {
    setOMSPerlPath(pageInfo.getServletContext().getRealPath("/WEB-INF/perl"));
  }

  /** The job's type in the job system; a subclass names its own. */
  public String getJobType()
  {
    return null;
  }

  /** The job's parameters; a subclass gives its own. */
  public Parameter[] getJobParameters() throws Exception
  {
    return new Parameter[0];
  }

  /** Credentials that override the console user's preferred ones (none: null). */
  protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
  {
    return null;
  }

  public String getDBJobName()
  {
    return m_jobName;
  }

  public void setDBJobName(String jobName)
  {
    m_jobName = jobName;
  }

  public String getJobName()
  {
    return getDBJobName();
  }

  public void setJobName(String jobName)
  {
    setDBJobName(jobName);
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public void setJobDescription(String description)
  {
    m_jobDescription = description;
  }

  /** When the job runs (the page sets it); until it is set, the job runs at once. */
  public ScheduleBean getJobScheduleBean()
  {
    if (m_scheduleBean == null)
      m_scheduleBean = new ScheduleBean();
    return m_scheduleBean;
  }

  /** The id of the job last submitted. */
  public String getJobId()
  {
    return m_jobId;
  }

  /** The id of the first execution of the job last submitted. */
  public String getExecId()
  {
    return m_execId;
  }

  /**
   * Submits the job against the target through the repository connection, as the job's name
   * (getJobName) of the connection's user.
   *
   * @return the id of the job's first execution
   */
  public String submitJob() throws Exception
  {
    if (getRepConnection() == null)
      throw new SQLException("no repository connection to submit the job to");
    Schedule schedule = m_scheduleBean == null ? null : m_scheduleBean.getSchedule();
    String[] ids = JobManager.instance().scheduleJob(getRepConnection(), getJobName(), getJobType(),
                                                     getJobDescription(), getTargets(), getJobParameters(),
                                                     schedule, getJobOverridenCredentials());
    m_jobId = ids[0];
    m_execId = ids[1];
    if (m_logger.isDebugEnabled())
      m_logger.debug("DBJobObject.submitJob(): job " + getJobName() + " (" + getJobType() + "), execution " + m_execId);
    return m_execId;
  }
}
