/*
 * Turns an atomic value into a double token. Numeric kinds convert by value; any other kind goes
 * through its trimmed string value, which parse checks against a double lexical pattern before
 * Double.parseDouble reads it.
 */
package oracle.xml.xquery.runtime.typing;

import java.math.BigDecimal;

import oracle.xml.xquery.exceptions.XQueryDynamicException;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.DecimalToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.FloatToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.TokenFactory;

/**
 * Casts to xs:double: a number's value, a string's or untyped value read as a double literal
 * (INF, -INF and NaN included; FORG0001 for text that is none).
 */
public final class DoubleCast
{
  private DoubleCast()
  {
  }

  public static AtomicToken doCast(AtomicToken token, TokenFactory factory) throws XQueryException
  {
    switch (token.getKind())
    {
      case Token.DOUBLE:
        // A double comes back as the same token, not a new one.
        return token;
      case Token.FLOAT:
        return factory.createDouble(((FloatToken)token).getFloatValue());
      case Token.DECIMAL:
        return factory.createDouble(((DecimalToken)token).getDecimalValue().doubleValue());
      case Token.INTEGER:
        // The integer passes through BigDecimal, whose doubleValue rounds it to the nearest double
        // when it has more digits than a double holds.
        return factory.createDouble(new BigDecimal(((IntegerToken)token).getIntegerValue()).doubleValue());
      default:
        return fromString(token.getStringValue(), factory);
    }
  }

  public static DoubleToken fromString(String text, TokenFactory factory) throws XQueryException
  {
    return factory.createDouble(parse(text.trim()));
  }

  static double parse(String text) throws XQueryException
  {
    if (text.equals("INF") || text.equals("+INF"))
      return Double.POSITIVE_INFINITY;
    if (text.equals("-INF"))
      return Double.NEGATIVE_INFINITY;
    if (text.equals("NaN"))
      return Double.NaN;
    // The pattern refuses text that Double.parseDouble would accept, such as Infinity or 1d. For
    // example, 1.5e3 passes and gives 1500.0, while 1e fails with FORG0001.
    if (!text.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?"))
      throw XQueryDynamicException.FORG0001.create(text);
    return Double.parseDouble(text);
  }
}
