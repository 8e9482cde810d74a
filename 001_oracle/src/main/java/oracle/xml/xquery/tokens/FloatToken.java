/*
 * Wraps one xs:float and writes its text the way XQuery spells special values.
 */
package oracle.xml.xquery.tokens;

/** An xs:float value. */
public class FloatToken extends AtomicToken
{
  private final float value;

  public FloatToken(float value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return FLOAT;
  }

  public float getFloatValue()
  {
    return value;
  }

  public String getStringValue()
  {
    if (Float.isNaN(value) || Float.isInfinite(value))
      return Float.isNaN(value) ? "NaN" : (value > 0 ? "INF" : "-INF");
    String s = Float.toString(value);
    // Below one million a whole number loses Java's ".0", so 3.0f gives "3" while 2.5f stays
    // "2.5".
    return (Math.abs(value) < 1e6 && s.endsWith(".0")) ? s.substring(0, s.length() - 2) : s;
  }
}
