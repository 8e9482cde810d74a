/*
 * Calls FnFormatNumber directly with one-item argument iterators and checks the string it returns
 * for a range of pictures, plus the error codes for a bad picture and for an unknown decimal
 * format name. The varargs format builds the iterators and reads the single result token; the
 * other format puts the value and the picture string ahead of an optional format name.
 */
package oracle.xml.xquery.runtime.numeric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.DecimalToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.StringToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

import org.junit.jupiter.api.Test;

/** fn:format-number with the default decimal format: pictures, rounding, percent, infinity, NaN and the errors. */
class FnFormatNumberTest
{
  @Test
  void formatsNumbersByPicture() throws Exception
  {
    // Two fixed decimals pad 12345.6 to .60, and the comma groups every three digits.
    assertEquals("12,345.60", format(new DecimalToken(new BigDecimal("12345.6")), "#,###.00"));
    // 1234.5678 is rounded to two places, giving .57.
    assertEquals("1,234.57", format(new DoubleToken(1234.5678), "#,##0.00"));
    // The minus sign goes in front of the three-digit zero padding.
    assertEquals("-006", format(new IntegerToken(BigInteger.valueOf(-6)), "000"));
    // % multiplies the value by 100, so 0.14 gives 14.
    assertEquals("14%", format(new DoubleToken(0.14), "01%"));
    // The part after the semicolon is the negative sub-picture, so -5 shows in parentheses with no
    // minus sign.
    assertEquals("(5)", format(new IntegerToken(BigInteger.valueOf(-5)), "#;(#)"));
    // 0.125 becomes 0.12, not 0.13: the tie goes to the even digit.
    assertEquals("0.12", format(new DecimalToken(new BigDecimal("0.125")), "0.00"));
    assertEquals("Infinity", format(new DoubleToken(Double.POSITIVE_INFINITY), "#"));
    assertEquals("NaN", format(new DoubleToken(Double.NaN), "#"));

    // Two decimal separators make the picture invalid, giving FODF1310.
    XQueryException picture = assertThrows(XQueryException.class, () -> format(new DoubleToken(1), "#.#.#"));
    assertTrue(picture.getMessage().startsWith("FODF1310"));
    // An EQName that names no known decimal format gives FODF1280.
    XQueryException name = assertThrows(XQueryException.class,
      () -> format(new DoubleToken(1), "#", new StringToken("Q{http://example.com}money")));
    assertTrue(name.getMessage().startsWith("FODF1280"));
  }

  @Test
  void groupsIntegersAndKeepsTheTextAfterThePositivePicture() throws Exception
  {
    // Grouping applies to an integer argument as well.
    assertEquals("1,234,567", format(new IntegerToken(BigInteger.valueOf(1234567)), "#,##0"));
    // The text after the digits in the positive sub-picture, " pts", is kept as a suffix.
    assertEquals("5 pts", format(new IntegerToken(BigInteger.valueOf(5)), "# pts;-# pts"));
    // 12345 × 100 = 1234500 for the percent sign, which is then grouped as 1,234,500%.
    assertEquals("1,234,500%", format(new DoubleToken(12345), "#,##0%"));
  }

  private static String format(Token... args) throws XQueryException
  {
    // One iterator per argument, each giving its token once and then null.
    TokenIterator[] its = new TokenIterator[args.length];
    for (int i = 0; i < args.length; i++)
    {
      Token t = args[i];
      its[i] = new TokenIterator()
      {
        private boolean done;

        public boolean hasNext()
        {
          return !done;
        }

        public Token next()
        {
          Token r = done ? null : t;
          done = true;
          return r;
        }
      };
    }
    Context ctx = new Context(new NamespaceContext());
    // The first next of the function gives the formatted string token.
    return ((StringToken)new FnFormatNumber(ctx, ctx, its).next()).getStringValue();
  }

  private static String format(Token value, String picture, Token... name) throws XQueryException
  {
    Token[] args = new Token[2 + name.length];
    args[0] = value;
    args[1] = new StringToken(picture);
    System.arraycopy(name, 0, args, 2, name.length);
    return format(args);
  }
}
