// Stand-in for the database maker's SQL data types: the INTERVALYM datum, an interval of years and months, handed on to Period.
package oracle.sql;

import java.time.Period;

public class INTERVALYM extends Datum
{
  private final Period m_value;

  public INTERVALYM(Period value)
  {
    m_value = value;
  }

  public Period getValue()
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
