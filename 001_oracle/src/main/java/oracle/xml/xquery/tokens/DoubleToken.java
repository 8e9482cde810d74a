/*
 * Wraps one xs:double and writes its text the way XQuery spells special values.
 */
package oracle.xml.xquery.tokens;

/** An xs:double value. */
public class DoubleToken extends AtomicToken
{
  private final double value;

  public DoubleToken(double value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return DOUBLE;
  }

  public double getDoubleValue()
  {
    return value;
  }

  public String getStringValue()
  {
    if (Double.isNaN(value) || Double.isInfinite(value))
      return Double.isNaN(value) ? "NaN" : (value > 0 ? "INF" : "-INF");
    String s = Double.toString(value);
    // Below one million a whole number loses Java's ".0", so 3.0 gives "3" while 2.5 stays "2.5".
    return (Math.abs(value) < 1e6 && s.endsWith(".0")) ? s.substring(0, s.length() - 2) : s;
  }
}
