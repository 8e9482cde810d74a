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
