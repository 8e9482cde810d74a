package oracle.sysman.emSDK.sch;

import java.util.TimeZone;

/**
 * The time zone a schedule's time is given in: the console's own.
 */
public class TimeZoneInfo
{
  private final TimeZone m_timeZone;

  /** The console's time zone. */
  public TimeZoneInfo()
  {
    m_timeZone = TimeZone.getDefault();
  }

  public TimeZone getTimeZone()
  {
    return m_timeZone;
  }
}
