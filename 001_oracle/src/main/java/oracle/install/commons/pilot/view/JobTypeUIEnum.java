package oracle.install.commons.pilot.view;

import java.util.Map;

import oracle.install.commons.pilot.bean.JobType;

/**
 * The job types as the job pilot's editor offers them, each shown by the name that setNames gave
 * its job type (the type's own name until then).
 */
public enum JobTypeUIEnum
{
  COMPOSITE_JOB(JobType.COMPOSITE_JOB),
  JAVA_CLASS(JobType.JAVA_CLASS),
  PERL_SCRIPT(JobType.PERL_SCRIPT),
  PLAIN_COMMAND(JobType.PLAIN_COMMAND),
  SQL_COMMAND(JobType.SQL_COMMAND),
  REMOTE_JOB(JobType.REMOTE_JOB);

  private final JobType jobType;
  private String displayName;

  JobTypeUIEnum(JobType jobType)
  {
    this.jobType = jobType;
  }

  public JobType getJobType()
  {
    return jobType;
  }

  /**
   * @return the entry of the job type, null for none
   */
  public static JobTypeUIEnum getJobTypeUI(JobType jobType)
  {
    for (JobTypeUIEnum value : values())
    {
      if (value.jobType == jobType)
        return value;
    }
    return null;
  }

  public static void setNames(Map<JobType, String> names)
  {
    for (JobTypeUIEnum value : values())
      value.displayName = names.get(value.jobType);
  }

  @Override
  public String toString()
  {
    return (displayName == null) ? jobType.name() : displayName;
  }
}
