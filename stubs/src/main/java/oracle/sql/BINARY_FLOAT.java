// Stand-in for the database maker's SQL data types: the BINARY_FLOAT datum, a binary float, held as a Java float.
package oracle.sql;

public class BINARY_FLOAT extends Datum
{
  private final float m_value;

  public BINARY_FLOAT(float value)
  {
    m_value = value;
  }

  public float getValue()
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
