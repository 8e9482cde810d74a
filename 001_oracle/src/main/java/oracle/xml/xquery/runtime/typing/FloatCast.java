package oracle.xml.xquery.runtime.typing;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.TokenFactory;

/**
 * Casts to xs:float: the value as a double (DoubleCast), narrowed to a float.
 */
public final class FloatCast
{
  private FloatCast()
  {
  }

  public static AtomicToken doCast(AtomicToken token, TokenFactory factory) throws XQueryException
  {
    if (token.getKind() == Token.FLOAT)
      return token;
    return factory.createFloat((float)((DoubleToken)DoubleCast.doCast(token, factory)).getDoubleValue());
  }
}
