package oracle.sysman.emo.adm;

import java.sql.Timestamp;
import java.util.Locale;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;

/**
 * A period of time that a page shows, from its begin to its end, in the user's locale; as an
 * interval of the performance history when it ends after it begins.
 */
public class TimeInterval
{
  private Locale m_locale;
  private Timestamp m_begin;
  private Timestamp m_end;

  public TimeInterval(Locale locale, Timestamp begin, Timestamp end)
  {
    m_locale = locale;
    m_begin = begin;
    m_end = end;
  }

  /** The period as an interval of the performance history; null when it does not end after it begins. */
  public Interval getInterval()
  {
    try
    {
      return new Interval(m_begin, m_end);
    }
    catch (InvalidIntervalException e)
    {
      return null;
    }
  }
}
