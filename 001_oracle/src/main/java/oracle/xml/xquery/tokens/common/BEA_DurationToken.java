package oracle.xml.xquery.tokens.common;

import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.types.XQueryType;

/**
 * The durations' own types.
 */
public final class BEA_DurationToken
{
  private BEA_DurationToken()
  {
  }

  /** The type the duration was made as: xs:duration, xs:dayTimeDuration or xs:yearMonthDuration. */
  public static XQueryType getSpecificDurationType(DurationToken duration)
  {
    return duration.getType();
  }
}
