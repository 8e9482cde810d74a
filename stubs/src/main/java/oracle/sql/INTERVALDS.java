// Stand-in for the database maker's SQL data types: the INTERVALDS datum, an interval of days to seconds, handed on to Duration.
package oracle.sql;

import java.time.Duration;

public class INTERVALDS extends Datum
{
  private final Duration m_value;

  public INTERVALDS(Duration value)
  {
    m_value = value;
  }

  public Duration getValue()
  {
    return m_value;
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
