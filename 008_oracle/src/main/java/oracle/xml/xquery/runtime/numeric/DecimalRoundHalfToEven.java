package oracle.xml.xquery.runtime.numeric;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * fn:round-half-to-even of a decimal: to the given number of fractional digits, a half going to
 * the even neighbour; a value with fewer digits is kept as it is.
 */
public final class DecimalRoundHalfToEven
{
  private DecimalRoundHalfToEven()
  {
  }

  public static BigDecimal round(BigDecimal value, int precision)
  {
    if (value.scale() <= precision)
      return value;
    return value.setScale(precision, RoundingMode.HALF_EVEN);
  }
}
