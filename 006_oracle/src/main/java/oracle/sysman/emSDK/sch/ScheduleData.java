package oracle.sysman.emSDK.sch;

/**
 * The schedule that a page's schedule bean describes, as the job system takes it.
 */
public class ScheduleData
{
  private Schedule m_schedule;

  public ScheduleData(ScheduleBean bean)
  {
    m_schedule = bean.getSchedule();
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }
}
