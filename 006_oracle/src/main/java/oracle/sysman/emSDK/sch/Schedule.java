package oracle.sysman.emSDK.sch;

import java.util.Date;

/**
 * When a job runs: at once (no start time) or once at a start time.
 */
public class Schedule
{
  private final Date m_startTime;

  /** A schedule that runs the job at once. */
  public Schedule()
  {
    this(null);
  }

  public Schedule(Date startTime)
  {
    m_startTime = startTime;
  }

  /**
   * A schedule that runs the job once at the time; the time is an instant, whichever zone it was
   * picked in.
   */
  public Schedule(Date startTime, TimeZoneInfo timeZone)
  {
    this(startTime);
  }

  /** The start time, or null to run at once. */
  public Date getStartTime()
  {
    return m_startTime;
  }

  public boolean isImmediate()
  {
    return m_startTime == null;
  }
}
