// Stand-in for the database maker's SQL data types: the TIMESTAMP datum, a date and time, handed on to Timestamp.
package oracle.sql;

import java.sql.Timestamp;

public class TIMESTAMP extends Datum
{
  private final Timestamp m_value;

  public TIMESTAMP(Timestamp value)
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
