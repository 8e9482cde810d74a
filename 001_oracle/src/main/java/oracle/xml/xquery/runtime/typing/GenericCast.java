/*
 * Casts the text of a value to the type that setTargetType chose. cast trims the text (xs:string
 * keeps it as given), then either returns a new token or throws FORG0001. Durations are read by
 * one pattern into months and seconds, with each duration type's own limits checked on top of that
 * pattern.
 */
package oracle.xml.xquery.runtime.typing;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.xml.xquery.exceptions.XQueryDynamicException;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.TokenFactory;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

/**
 * A cast of a value's text to the target type: xs:boolean (true, false, 1, 0), the durations
 * (PnYnMnDTnHnMnS; a dayTimeDuration without years and months, a yearMonthDuration without days and
 * times), xs:string and xs:double; FORG0001 for text the type does not take. The engine has no values
 * of the other types (dates, times, binary, QName, NOTATION): a cast to them is FORG0001 too.
 */
public class GenericCast
{
  /**
   * Groups: 1 is the sign, 2 years, 3 months, 4 days, 5 hours, 6 minutes, 7 seconds with an
   * optional fraction. An M before T is months; an M after T is minutes.
   */
  private static final Pattern DURATION =
    Pattern.compile("(-)?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d*)?)S)?)?");

  private final Context context;
  private final Context staticContext;
  private TokenFactory tokenFactory;
  private XQueryType targetType;

  public GenericCast(Context context, Context staticContext, TokenFactory tokenFactory, boolean raiseErrors,
                     Object sourceLocation)
  {
    this.context = context;
    this.staticContext = staticContext;
    // A null factory falls back to the shared basic one here, while setTokenFactory stores
    // whatever it gets.
    this.tokenFactory = tokenFactory != null ? tokenFactory : BasicTokenFactory.INSTANCE;
  }

  public void setTokenFactory(TokenFactory tokenFactory)
  {
    this.tokenFactory = tokenFactory;
  }

  public void setTargetType(XQueryType targetType)
  {
    this.targetType = targetType;
  }

  public Token cast(Token token) throws XQueryException
  {
    String value = ((AtomicToken)token).getStringValue();
    String text = value.trim();
    // Until setTargetType is called, the type is null, no branch matches, and every cast ends in
    // FORG0001.
    if (targetType == XQueryType.STRING)
      return tokenFactory.createString(value);
    if (targetType == XQueryType.DOUBLE)
      return DoubleCast.fromString(text, tokenFactory);
    if (targetType == XQueryType.BOOLEAN)
    {
      if (text.equals("true") || text.equals("1"))
        return tokenFactory.createBoolean(true);
      if (text.equals("false") || text.equals("0"))
        return tokenFactory.createBoolean(false);
    }
    else if (targetType == XQueryType.DURATION || targetType == XQueryType.DAYTIMEDURATION
             || targetType == XQueryType.YEARMONTHDURATION)
    {
      Matcher m = DURATION.matcher(text);
      // Every part of the pattern is optional, so text ending in P or T (P, -P, PT) is refused
      // here. A dayTimeDuration refuses the year and month groups; a yearMonthDuration refuses any
      // D, T, H or S.
      if (m.matches() && !text.endsWith("P") && !text.endsWith("T")
          && !(targetType == XQueryType.DAYTIMEDURATION && (m.group(2) != null || m.group(3) != null))
          && !(targetType == XQueryType.YEARMONTHDURATION && text.matches(".*[DTHS].*")))
      {
        int months = part(m.group(2)) * 12 + part(m.group(3));
        // For P1DT2H30M1.5S: 86400 + 7200 + 1800 = 95400, plus 1.5 gives 95401.5 seconds. The long
        // constants keep the sum in long arithmetic.
        BigDecimal seconds = BigDecimal.valueOf(part(m.group(4)) * 86400L + part(m.group(5)) * 3600L + part(m.group(6)) * 60L)
          .add(m.group(7) == null ? BigDecimal.ZERO : new BigDecimal(m.group(7)));
        // A sign negates both parts, so -P1Y2M gives -14 months and 0 seconds.
        if (m.group(1) != null)
          return new DurationToken(-months, seconds.negate(), targetType);
        return new DurationToken(months, seconds, targetType);
      }
    }
    throw XQueryDynamicException.FORG0001.create(text + " as " + targetType);
  }

  private static int part(String digits)
  {
    return digits == null ? 0 : Integer.parseInt(digits);
  }
}
