package oracle.sysman.emo.adm.instance.baseline;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

/**
 * A repeating baseline: a template (named as the baseline, which also prefixes the baselines it
 * makes) that makes a baseline on the day of the week (or ALL days) at the hour, lasting the
 * duration (hours), from the start to the end time ('YYYY-MM-DD HH24:MI'), each kept for the
 * expiration (days).
 */
public class BaselineRepeatingSettingBean extends BaselineSettingBean
{
  private static final String CREATE =
    "BEGIN DBMS_WORKLOAD_REPOSITORY.CREATE_BASELINE_TEMPLATE(?, ?, ?, ?, ?, ?, ?, ?); END;";

  private String m_dayOfWeek = "ALL";
  private String m_hourInDay = "0";
  private String m_duration = "";
  private String m_startTime = "";
  private String m_endTime = "";
  private String m_expiration = "";

  public BaselineRepeatingSettingBean(BaselineBean baseline)
  {
    super(baseline);
  }

  public String getDayOfWeek()
  {
    return m_dayOfWeek;
  }

  public void setDayOfWeek(String dayOfWeek)
  {
    m_dayOfWeek = dayOfWeek;
  }

  public String getHourInDay()
  {
    return m_hourInDay;
  }

  public void setHourInDay(String hourInDay)
  {
    m_hourInDay = hourInDay;
  }

  public String getDuration()
  {
    return m_duration;
  }

  public void setDuration(String duration)
  {
    m_duration = duration;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public void setStartTime(String startTime)
  {
    m_startTime = startTime;
  }

  public String getEndTime()
  {
    return m_endTime;
  }

  public void setEndTime(String endTime)
  {
    m_endTime = endTime;
  }

  public String getExpiration()
  {
    return m_expiration;
  }

  public void setExpiration(String expiration)
  {
    m_expiration = expiration;
  }

  public String getCreateSQL()
  {
    return CREATE;
  }

  public void bind(CallableStatement stmt) throws SQLException
  {
    try
    {
      stmt.setString(1, m_dayOfWeek);
      stmt.setInt(2, Integer.parseInt(m_hourInDay.trim()));
      stmt.setInt(3, Integer.parseInt(m_duration.trim()));
      stmt.setTimestamp(4, time(m_startTime));
      stmt.setTimestamp(5, time(m_endTime));
      stmt.setString(6, getBaseline().getBaselineName());
      stmt.setString(7, getBaseline().getBaselineName());
      stmt.setInt(8, Integer.parseInt(m_expiration.trim()));
    }
    catch (ParseException e)
    {
      throw new SQLException(e.getMessage());
    }
  }

  /** The hour is 0 to 23, the duration and expiration whole numbers, the start before the end. */
  public void validate(Hashtable errors)
  {
    try
    {
      int hour = Integer.parseInt(m_hourInDay.trim());
      if (hour < 0 || hour > 23)
        errors.put("hourInDay", getBundle().getString("BSLN_INVALID_HOUR"));
      Integer.parseInt(m_duration.trim());
      Integer.parseInt(m_expiration.trim());
      if (!time(m_startTime).before(time(m_endTime)))
        errors.put("endTime", getBundle().getString("BSLN_TIME_ORDER"));
    }
    catch (NumberFormatException | ParseException e)
    {
      errors.put("duration", getBundle().getString("BSLN_REPEATING_REQUIRED"));
    }
  }

  private static Timestamp time(String text) throws ParseException
  {
    return new Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text.trim()).getTime());
  }
}
