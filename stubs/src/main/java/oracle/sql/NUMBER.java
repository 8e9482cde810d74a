// Stand-in for the database maker's NUMBER datum: a database number, handed on to java.math.BigDecimal.
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER extends Datum
{
  private final BigDecimal m_value;

  public NUMBER(BigDecimal value)
  {
    m_value = value;
  }

  public NUMBER(long value)
  {
    this(BigDecimal.valueOf(value));
  }

  /** The number as a long (its fraction dropped); the database's fails for one out of range. */
  public long longValue() throws java.sql.SQLException
  {
    try
    {
      return m_value.setScale(0, java.math.RoundingMode.DOWN).longValueExact();
    }
    catch (ArithmeticException e)
    {
      throw new java.sql.SQLException("ORA-01455: converting column overflows integer datatype: " + stringValue(), "22003", 1455);
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof NUMBER && ((NUMBER)o).m_value.compareTo(m_value) == 0;
  }

  public int hashCode()
  {
    return m_value.stripTrailingZeros().hashCode();
  }

  public BigDecimal bigDecimalValue()
  {
    return m_value;
  }

  public double doubleValue()
  {
    return m_value.doubleValue();
  }

  /** The number as the database writes it: no exponent, no trailing zeros after the point. */
  public String stringValue()
  {
    return m_value.signum() == 0 ? "0" : m_value.stripTrailingZeros().toPlainString();
  }

  public String toString()
  {
    return stringValue();
  }

  public Object toJdbc()
  {
    return m_value;
  }
}
