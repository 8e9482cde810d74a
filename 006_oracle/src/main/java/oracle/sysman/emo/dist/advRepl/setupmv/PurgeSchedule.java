package oracle.sysman.emo.dist.advRepl.setupmv;

import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * How a site purges the deferred transactions already pushed (DBMS_DEFER_SYS.SCHEDULE_PURGE):
 * when and how often, how many seconds the purge waits for more, and the rollback segment it uses
 * ("Default": the database's choice).
 */
public class PurgeSchedule
{
  private ScheduleBean m_schedule;
  private int m_delaySeconds;
  private String m_rollbackSegment;

  public PurgeSchedule(ScheduleBean schedule, int delaySeconds, String rollbackSegment)
  {
    m_schedule = schedule;
    m_delaySeconds = delaySeconds;
    m_rollbackSegment = rollbackSegment;
  }

  public ScheduleBean getSchedule()
  {
    return m_schedule;
  }

  public int getDelaySeconds()
  {
    return m_delaySeconds;
  }

  public String getRollbackSegment()
  {
    return m_rollbackSegment;
  }
}
