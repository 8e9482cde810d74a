// Stand-in for the database maker's DATE datum: a database date and time, handed on to java.sql.Timestamp.
package oracle.sql;

import java.sql.Timestamp;

public class DATE extends Datum
{
  private final Timestamp m_value;

  public DATE(Timestamp value)
  {
    m_value = value;
  }

  public Timestamp timestampValue()
  {
    return m_value;
  }

  /** The date and time as text (yyyy-mm-dd hh:mm:ss.f). */
  public String stringValue()
  {
    return m_value.toString();
  }

  public String toString()
  {
    return stringValue();
  }

  public Object toJdbc()
  {
    return timestampValue();
  }
}
