// Stand-in for the database maker's SQL data types: the TIMESTAMPTZ datum, a date and time with its time zone, handed on to OffsetDateTime.
package oracle.sql;

import java.time.OffsetDateTime;

public class TIMESTAMPTZ extends Datum
{
  private final OffsetDateTime m_value;

  public TIMESTAMPTZ(OffsetDateTime value)
  {
    m_value = value;
  }

  public OffsetDateTime getValue()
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
