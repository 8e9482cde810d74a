/*
 * Holds an XQuery duration as a signed count of months plus a signed decimal count of seconds,
 * together with the duration type it was made as, and prints it in ISO 8601 form. The months are
 * split into years and months, and the seconds into days, hours, minutes and seconds.
 */
package oracle.xml.xquery.tokens;

import java.math.BigDecimal;

import oracle.xml.xquery.types.XQueryType;

/**
 * A duration: its months and its seconds (with fractions), of the type it was made as
 * (xs:duration, xs:dayTimeDuration or xs:yearMonthDuration).
 */
public class DurationToken extends AtomicToken
{
  private final int months;
  private final BigDecimal seconds;
  private final XQueryType type;

  public DurationToken(int months, BigDecimal seconds, XQueryType type)
  {
    this.months = months;
    this.seconds = seconds;
    this.type = type;
  }

  public short getKind()
  {
    return DURATION;
  }

  public int getMonths()
  {
    return months;
  }

  public BigDecimal getSeconds()
  {
    return seconds;
  }

  public XQueryType getType()
  {
    return type;
  }

  /** The ISO 8601 form: PnYnMnDTnHnMnS, its zero parts left out (PT0S, or P0M for a yearMonthDuration, when all are). */
  public String getStringValue()
  {
    // If either count is below zero, the whole value is marked negative and every part is then
    // printed unsigned.
    boolean negative = months < 0 || seconds.signum() < 0;
    int m = Math.abs(months);
    BigDecimal s = seconds.abs();
    StringBuilder sb = new StringBuilder(negative ? "-P" : "P");
    if (m / 12 != 0)
      sb.append(m / 12).append('Y');
    if (m % 12 != 0)
      sb.append(m % 12).append('M');
    // Example: 93784.5 seconds splits into 1 day, 2 hours, 3 minutes and 4.5 seconds, which prints
    // as P1DT2H3M4.5S.
    BigDecimal[] dayRest = s.divideAndRemainder(BigDecimal.valueOf(86400));
    BigDecimal[] hourRest = dayRest[1].divideAndRemainder(BigDecimal.valueOf(3600));
    BigDecimal[] minRest = hourRest[1].divideAndRemainder(BigDecimal.valueOf(60));
    if (dayRest[0].signum() != 0)
      sb.append(dayRest[0].toBigInteger()).append('D');
    if (hourRest[0].signum() != 0 || minRest[0].signum() != 0 || minRest[1].signum() != 0)
    {
      sb.append('T');
      if (hourRest[0].signum() != 0)
        sb.append(hourRest[0].toBigInteger()).append('H');
      if (minRest[0].signum() != 0)
        sb.append(minRest[0].toBigInteger()).append('M');
      if (minRest[1].signum() != 0)
        sb.append(minRest[1].stripTrailingZeros().toPlainString()).append('S');
    }
    // Only the "P" or "-P" prefix was written, so every part was zero, and the type chooses which
    // zero form to return.
    if (sb.length() == (negative ? 2 : 1))
      return type == XQueryType.YEARMONTHDURATION ? "P0M" : "PT0S";
    return sb.toString();
  }
}
