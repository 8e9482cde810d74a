package oracle.xml.xquery.tokens;

import java.math.BigInteger;

/** An xs:integer value, of any size. */
public class IntegerToken extends AtomicToken
{
  private static final BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
  private static final BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);

  private final BigInteger value;

  public IntegerToken(BigInteger value)
  {
    this.value = value;
  }

  public short getKind()
  {
    return INTEGER;
  }

  /** Whether the value fits in a long. */
  public boolean isLong()
  {
    return value.compareTo(MIN_LONG) >= 0 && value.compareTo(MAX_LONG) <= 0;
  }

  /** The value as a long; ArithmeticException when it does not fit. */
  public long longValueExact()
  {
    return value.longValueExact();
  }

  /** The value's low 64 bits, as a long. */
  public long longValue()
  {
    return value.longValue();
  }

  public BigInteger getIntegerValue()
  {
    return value;
  }

  public String getStringValue()
  {
    return value.toString();
  }
}
