package oracle.sysman.emo.dist.advRepl.setupmv;

import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * How the deferred transactions of a site are pushed along a database link
 * (DBMS_DEFER_SYS.SCHEDULE_PUSH): when and how often, whether the push stops at the first error,
 * how many seconds it waits for more transactions and how many processes push in parallel.
 */
public class LinkSchedule
{
  private ScheduleBean m_schedule;
  private boolean m_stopOnError;
  private int m_delaySeconds;
  private int m_propagationProc;

  public LinkSchedule(ScheduleBean schedule, boolean stopOnError, int delaySeconds, int propagationProc)
  {
    m_schedule = schedule;
    m_stopOnError = stopOnError;
    m_delaySeconds = delaySeconds;
    m_propagationProc = propagationProc;
  }

  public ScheduleBean getSchedule()
  {
    return m_schedule;
  }

  public boolean isStopOnError()
  {
    return m_stopOnError;
  }

  public int getDelaySeconds()
  {
    return m_delaySeconds;
  }

  /** The parallelism of the push: 0 pushes serially, N with N processes. */
  public int getPropagationProc()
  {
    return m_propagationProc;
  }
}
