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
    return Double.isNaN(value) ? "NaN" : Double.isInfinite(value) ? (value > 0 ? "INF" : "-INF") : Double.toString(value);
  }
}
