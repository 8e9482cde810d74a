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
    return Float.isNaN(value) ? "NaN" : Float.isInfinite(value) ? (value > 0 ? "INF" : "-INF") : Float.toString(value);
  }
}
