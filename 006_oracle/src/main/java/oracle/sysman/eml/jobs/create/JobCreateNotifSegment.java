package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

/**
 * The bean of the notification segment of the job creation pages: the job's notification
 * settings and the flags of its pages.
 */
public class JobCreateNotifSegment implements Serializable
{
  private final JobCreateNotifBean m_jobCreateNotifBean;
  private final FlagsBean m_flagsBean;

  public JobCreateNotifSegment(JobCreateNotifBean jobCreateNotifBean, FlagsBean flagsBean)
  {
    m_jobCreateNotifBean = jobCreateNotifBean;
    m_flagsBean = flagsBean;
  }

  public JobCreateNotifBean getJobCreateNotifBean()
  {
    return m_jobCreateNotifBean;
  }

  public FlagsBean getFlagsBean()
  {
    return m_flagsBean;
  }
}
