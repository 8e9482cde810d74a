// Stand-in for the database maker's SQL data types: the BOOLEAN datum, a boolean, held as a Java boolean.
package oracle.sql;

public class BOOLEAN extends Datum
{
  private final boolean m_value;

  public BOOLEAN(boolean value)
  {
    m_value = value;
  }

  public boolean getValue()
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
