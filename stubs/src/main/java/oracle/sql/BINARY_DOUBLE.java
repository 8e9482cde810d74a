// Stand-in for the database maker's SQL data types: the BINARY_DOUBLE datum, a binary double, held as a Java double.
package oracle.sql;

public class BINARY_DOUBLE extends Datum
{
  private final double m_value;

  public BINARY_DOUBLE(double value)
  {
    m_value = value;
  }

  public double getValue()
  {
    return m_value;
  }

  public double doubleValue()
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
