package oracle.sysman.emo.dist.streams.schedule;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Objects;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The propagation schedule of a queue to a destination (a database link; none or AQ$_LOCAL: the
 * local database): when it starts (yyyy-MM-dd HH:mm, in 24 hours; none: at once), how long each
 * propagation window lasts (seconds, -1: until the queue is empty), the date expression of the
 * next window (none: right after) and the latency (seconds).
 */
public class ScheduleAttributes extends Attributes
{
  public static final String START_TIME_FORMAT = "yyyy-MM-dd HH:mm";

  private String m_schema = "";
  private String m_qName = "";
  private String m_destination = null;
  private String m_destinationForInit = null;
  private String m_startTime = "";
  private int m_durationInSeconds = -1;
  private String m_nextTime = "";
  private int m_latencyInSeconds = 60;

  public String getSchema() { return m_schema; }
  public void setSchema(String schema) { m_schema = schema; }
  public String getQName() { return m_qName; }
  public void setQName(String qName) { m_qName = qName; }
  public String getDestination() { return m_destination; }
  public void setDestination(String destination) { m_destination = destination; }

  /** The destination of the schedule as it was read (the schedule an edit changes). */
  public String getDestinationForInit() { return m_destinationForInit; }
  public void setDestinationForInit(String destination) { m_destinationForInit = destination; }

  public String getStartTime() { return m_startTime; }
  public void setStartTime(String startTime) { m_startTime = startTime == null ? "" : startTime.trim(); }
  public int getDurationInSeconds() { return m_durationInSeconds; }
  public void setDurationInSeconds(int seconds) { m_durationInSeconds = seconds; }
  public String getNextTimeForEditCreate() { return m_nextTime; }
  public void setNextTime(String nextTime) { m_nextTime = nextTime == null ? "" : nextTime.trim(); }
  public int getLatencyInSeconds() { return m_latencyInSeconds; }
  public void setLatencyInSeconds(int seconds) { m_latencyInSeconds = seconds; }

  /**
   * The start time as the SQL of a schedule takes it: TO_DATE of the time given (24 hours), or
   * SYSDATE when none is; a time not in the form yyyy-MM-dd HH:mm is refused.
   */
  public String getStartTimeExpForCreate24() throws ParseException
  {
    if (m_startTime.length() == 0)
      return "SYSDATE";
    SimpleDateFormat f = new SimpleDateFormat(START_TIME_FORMAT);
    f.setLenient(false);
    ParsePosition pos = new ParsePosition(0);
    if (f.parse(m_startTime, pos) == null || pos.getIndex() != m_startTime.length())
      throw new ParseException(m_startTime, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
    return "TO_DATE('" + m_startTime + "', 'YYYY-MM-DD HH24:MI')";
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ScheduleAttributes))
      return false;
    ScheduleAttributes a = (ScheduleAttributes)o;
    return Objects.equals(m_schema, a.m_schema) && Objects.equals(m_qName, a.m_qName)
      && Objects.equals(m_destination, a.m_destination) && Objects.equals(m_startTime, a.m_startTime)
      && m_durationInSeconds == a.m_durationInSeconds && Objects.equals(m_nextTime, a.m_nextTime)
      && m_latencyInSeconds == a.m_latencyInSeconds;
  }

  public int hashCode()
  {
    return Objects.hash(m_schema, m_qName, m_destination);
  }
}
