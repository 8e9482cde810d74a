package oracle.xml.xquery.tokens;

/**
 * Makes the tokens that the engine's iterators give.
 */
public interface TokenFactory
{
  public StringToken createString(CharSequence value);

  public BooleanToken createBoolean(boolean value);

  public IntegerToken createInteger(long value);

  /** The integer as an xs:decimal. */
  public DecimalToken createDecimal(IntegerToken value);

  public DoubleToken createDouble(double value);

  public FloatToken createFloat(float value);
}
