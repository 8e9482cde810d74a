package oracle.olap.awm.util;

/**
 * A date and time in its parts: year, month (1 to 12), day of the month, hour, minute, second.
 */
public class DescribeTime
{
  private int m_year;
  private int m_month;
  private int m_date;
  private int m_hour;
  private int m_minute;
  private int m_sec;

  public int getYear() { return m_year; }
  public void setYear(int year) { m_year = year; }
  public int getMonth() { return m_month; }
  public void setMonth(int month) { m_month = month; }
  public int getDate() { return m_date; }
  public void setDate(int date) { m_date = date; }
  public int getHour() { return m_hour; }
  public void setHour(int hour) { m_hour = hour; }
  public int getMinute() { return m_minute; }
  public void setMinute(int minute) { m_minute = minute; }
  public int getSec() { return m_sec; }
  public void setSec(int sec) { m_sec = sec; }
}
