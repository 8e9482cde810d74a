/*
 * Holds a BigDecimal as given. toPlainString writes it without an exponent, so 1E+3 becomes 1000,
 * and 1.50 keeps its scale.
 */
package oracle.xml.xquery.tokens;

import java.math.BigDecimal;

/** An xs:decimal value. */
public class DecimalToken extends AtomicToken
{
  private final BigDecimal value;

  public DecimalToken(BigDecimal value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return DECIMAL;
  }

  public BigDecimal getDecimalValue()
  {
    return value;
  }

  public String getStringValue()
  {
    return value.toPlainString();
  }
}
