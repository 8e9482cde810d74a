package oracle.wlm.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds the workload manager's figures to the six decimals its documents carry; a value that
 * is not a number (NaN, infinite) is kept as it is.
 */
public final class RoundingHelper
{
  private static final int SCALE = 6;

  private RoundingHelper()
  {
  }

  private static double round(double value, RoundingMode mode)
  {
    if (Double.isNaN(value) || Double.isInfinite(value))
      return value;
    return BigDecimal.valueOf(value).setScale(SCALE, mode).doubleValue();
  }

  /** to the nearest, halves away from zero: 0.1234565 gives 0.123457 */
  public static double roundTo6(double value)
  {
    return round(value, RoundingMode.HALF_UP);
  }

  /** towards minus infinity: 0.1234569 gives 0.123456 */
  public static double roundDownTo6(double value)
  {
    return round(value, RoundingMode.FLOOR);
  }

  /** towards plus infinity: 0.1234561 gives 0.123457 */
  public static double roundUpTo6(double value)
  {
    return round(value, RoundingMode.CEILING);
  }
}
