/*
 * Builds each token as a new object from a plain Java value. INSTANCE is the shared default, and
 * the protected constructor leaves room for subclasses.
 */
package oracle.xml.xquery.tokens;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Makes the engine's tokens.
 */
public class BasicTokenFactory implements TokenFactory
{
  public static final BasicTokenFactory INSTANCE = new BasicTokenFactory();

  protected BasicTokenFactory()
  {
  }

  /** An xs:string of the characters given. */
  public StringToken createString(CharSequence value)
  {
    // toString copies the characters as they are now, so later changes to a mutable sequence do
    // not reach the token.
    return new StringToken(value.toString());
  }

  public BooleanToken createBoolean(boolean value)
  {
    return new BooleanToken(value);
  }

  public IntegerToken createInteger(long value)
  {
    return new IntegerToken(BigInteger.valueOf(value));
  }

  public DecimalToken createDecimal(IntegerToken value)
  {
    return new DecimalToken(new BigDecimal(value.getIntegerValue()));
  }

  public DoubleToken createDouble(double value)
  {
    return new DoubleToken(value);
  }

  public FloatToken createFloat(float value)
  {
    return new FloatToken(value);
  }
}
