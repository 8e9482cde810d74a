package oracle.sysman.emo.perf.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * The period of the time picker's chart (the instance's waits over time): by default the
 * latest stretch of the given length (a Calendar field and an amount of it, e.g. 24 hours),
 * else the period set.
 */
public class TimePickerWaitsBean
{
  private String m_instance;
  private int m_rangeField = Calendar.HOUR_OF_DAY;
  private int m_rangeAmount = 24;
  private Date m_begin;
  private Date m_end;

  public String getInstance()
  {
    return m_instance;
  }

  public void setInstance(String instance)
  {
    m_instance = instance;
  }

  /** The period shown: the latest amount of the Calendar field, until another is set. */
  public void setDefaultTimeRange(int calendarField, int amount)
  {
    m_rangeField = calendarField;
    m_rangeAmount = amount;
    m_begin = null;
    m_end = null;
  }

  public Date getBeginTime()
  {
    if (m_begin != null)
      return m_begin;
    Calendar c = Calendar.getInstance();
    c.setTime(getEndTime());
    c.add(m_rangeField, -m_rangeAmount);
    return c.getTime();
  }

  public Date getEndTime()
  {
    return m_end != null ? m_end : new Date();
  }

  public void setTimeRange(Date begin, Date end)
  {
    m_begin = begin;
    m_end = end;
  }
}
