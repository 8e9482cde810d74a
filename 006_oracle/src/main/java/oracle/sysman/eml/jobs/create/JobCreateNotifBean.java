package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

import oracle.sysman.emSDK.job.NotifyStates;

/**
 * The notification settings of a job being created: the states its owner is notified of, the
 * job's owner and the user creating it, and how many e-mail addresses and notification schedules
 * that user has (without them no notification can be sent).
 */
public class JobCreateNotifBean implements Serializable
{
  private final String m_jobOwner;
  private final String m_username;
  private final int m_emailAddressCount;
  private final int m_scheduleCount;
  private NotifyStates m_notifyStates = null;

  public JobCreateNotifBean(String jobOwner, String username, int emailAddressCount, int scheduleCount)
  {
    m_jobOwner = jobOwner;
    m_username = username;
    m_emailAddressCount = emailAddressCount;
    m_scheduleCount = scheduleCount;
  }

  public NotifyStates getNotifyStates()
  {
    return m_notifyStates;
  }

  public void setNotifyStates(NotifyStates notifyStates)
  {
    m_notifyStates = notifyStates;
  }

  public String getJobOwner()
  {
    return m_jobOwner;
  }

  public String getUsername()
  {
    return m_username;
  }

  public int getEmailAddressCount()
  {
    return m_emailAddressCount;
  }

  public int getScheduleCount()
  {
    return m_scheduleCount;
  }
}
