// Stand-in for the database maker's SQL data types: the TIMESTAMPTZ datum, a date and time with its time zone, handed on to OffsetDateTime.
package oracle.sql;

import java.sql.Connection;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public class TIMESTAMPTZ extends Datum
{
  private final OffsetDateTime m_value;

  public TIMESTAMPTZ(OffsetDateTime value)
  {
    m_value = value;
  }

  /** The date and time of ts in this JVM's time zone, with that zone's offset. */
  public TIMESTAMPTZ(Connection conn, Timestamp ts)
  {
    m_value = ts.toLocalDateTime().atZone(ZoneId.systemDefault()).toOffsetDateTime();
  }

  public OffsetDateTime getValue()
  {
    return m_value;
  }

  /** The instant as a Timestamp. */
  public Timestamp timestampValue(Connection conn)
  {
    return Timestamp.from(m_value.toInstant());
  }

  /** The day of the instant (its milliseconds) as a java.sql.Date. */
  public java.sql.Date dateValue(Connection conn)
  {
    return new java.sql.Date(m_value.toInstant().toEpochMilli());
  }

  /**
   * The datum's 13 bytes: the date and time in UTC (century+100, year+100, month, day, hour+1,
   * minute+1, second+1, nanoseconds in four bytes, big-endian), then the offset's hours+20 and
   * minutes+60.
   */
  public byte[] toBytes()
  {
    OffsetDateTime utc = m_value.withOffsetSameInstant(ZoneOffset.UTC);
    int nanos = utc.getNano();
    ZoneOffset off = m_value.getOffset();
    int offHours = off.getTotalSeconds() / 3600;
    int offMinutes = (off.getTotalSeconds() % 3600) / 60;
    return new byte[] {
      (byte)(utc.getYear() / 100 + 100), (byte)(utc.getYear() % 100 + 100),
      (byte)utc.getMonthValue(), (byte)utc.getDayOfMonth(),
      (byte)(utc.getHour() + 1), (byte)(utc.getMinute() + 1), (byte)(utc.getSecond() + 1),
      (byte)(nanos >>> 24), (byte)(nanos >>> 16), (byte)(nanos >>> 8), (byte)nanos,
      (byte)(offHours + 20), (byte)(offMinutes + 60) };
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }

  public Object toJdbc()
  {
    return m_value;
  }
}
