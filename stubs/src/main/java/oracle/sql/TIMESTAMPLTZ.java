// Stand-in for the database maker's SQL data types: the TIMESTAMPLTZ datum, a date and time in the session's time zone, handed on to Timestamp.
package oracle.sql;

import java.sql.Timestamp;

public class TIMESTAMPLTZ extends Datum
{
  private final Timestamp m_value;

  public TIMESTAMPLTZ(Timestamp value)
  {
    m_value = value;
  }

  public Timestamp getValue()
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
