package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * A time interval of the performance history: from its start to its end, which is after it.
 */
public class Interval
{
  private Timestamp m_startTime;
  private Timestamp m_endTime;

  public Interval(Timestamp startTime, Timestamp endTime) throws InvalidIntervalException
  {
    if (!endTime.after(startTime))
      throw new InvalidIntervalException("The interval ends (" + endTime + ") before it starts (" + startTime + ").");
    m_startTime = startTime;
    m_endTime = endTime;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }
}
