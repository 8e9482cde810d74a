package oracle.sysman.emo.perf.metric.ash;

/*
 * One row of a drilldown into the active session history: the average active sessions of a wait
 * event (or CPU) in one bucket of samples, and the plan of the statement they ran.
 */
public class AshEventCount
{
  public AshEventCount(long eventId, boolean cpu, double count, long sqlPlanHash)
  {
    m_eventId = eventId;
    m_cpu = cpu;
    m_count = count;
    m_sqlPlanHash = sqlPlanHash;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  private long    m_eventId;
  private boolean m_cpu;
  private double  m_count;
  private long    m_sqlPlanHash;
}
