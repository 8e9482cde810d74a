package oracle.xml.xquery.runtime.node;

import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.FloatToken;
import oracle.xml.xquery.tokens.Token;

/**
 * Helpers of fn:deep-equal.
 */
public final class DeepEqual
{
  private DeepEqual()
  {
  }

  /** Whether the value (of the kind given) is a double or float NaN. */
  public static boolean isNaN(AtomicToken token, short kind)
  {
    return kind == Token.DOUBLE && Double.isNaN(((DoubleToken)token).getDoubleValue())
           || kind == Token.FLOAT && Float.isNaN(((FloatToken)token).getFloatValue());
  }
}
