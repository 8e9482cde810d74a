package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;

/**
 * Holds job information and all required parameters for it.
 * 
 *
 */
public class DiagJob
{
  // Job type name.
  public static final String  DIAG_JOB_TYPE_SWB = "SupportWorkbench";
  
  // Job name.
  private String              m_jobName;
  
  /**
   * Callers of this package set DIAG_JOB_TYPE_SWB here for the diagnostic job type.
   */
  private String              m_jobType;

  private String              m_jobDescription;

  // Target
  private Target              m_target;

  // Job parameters.
  private Parameter[]         m_parameters;

  // Schedule information.
  private Schedule            m_schedule;

  // Overridden credential information.
  private JobCredRecord[]     m_overriddenCredentials;

  /**
   * Default constructor.
   */
  public DiagJob()
  {
  }

  /**
   * Constructor.
   * @param jobName Job name.
   * @param jobType Job Type.
   * @param jobDescription Job description.
   * @param target Target object.
   * @param parameters Job principle parameters.
   * @param schedule Job schedule info.
   * @param overriddenCredentials overridden job credentials.
   */
  public DiagJob(String jobName, String jobType, String jobDescription,
      Target target, Parameter[] parameters, Schedule schedule,
      JobCredRecord[] overriddenCredentials)
  {
    // The arrays are kept as given, not copied, so later changes by the caller show through the
    // getters.
    m_jobName = jobName;
    m_jobType = jobType;
    m_jobDescription = jobDescription;
    m_target = target;
    m_parameters = parameters;
    m_schedule = schedule;
    m_overriddenCredentials = overriddenCredentials;
  }

  /**
   * All getters return null for fields never set; the default constructor sets none.
   */
  public String getJobName()
  {
    return m_jobName;
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public String getJobType()
  {
    return m_jobType;
  }

  public Target getTarget()
  {
    return m_target;
  }

  /**
   * Returns the stored array itself, so changes to its elements change this job's parameters.
   */
  public Parameter[] getParameters()
  {
    return m_parameters;
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  /**
   * Returns the stored array itself, as with getParameters.
   */
  public JobCredRecord[] getOverriddenCredentials()
  {
    return m_overriddenCredentials;
  }

  public void setJobName(String jobName)
  {
    m_jobName = jobName;
  }

  public void setJobType(String jobType)
  {
    m_jobType = jobType;
  }

  public void setJobDescription(String jobDescription)
  {
    m_jobDescription = jobDescription;
  }

  public void setTarget(Target target)
  {
    m_target = target;
  }

  public void setParameters(Parameter[] parameters)
  {
    m_parameters = parameters;
  }

  public void setSchedule(Schedule schedule)
  {
    m_schedule = schedule;
  }

  public void setOverriddenCredentials(JobCredRecord[] overriddenCredentials)
  {
    m_overriddenCredentials = overriddenCredentials;
  }
}
