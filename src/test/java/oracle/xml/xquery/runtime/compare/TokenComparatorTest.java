/*
 * Drives the comparison classes of this package: ValueEqual and ValueGreater on pairs of atomic
 * tokens, GeneralAtomicComparison with EQ, ValueGreater run as an iterator over two argument
 * sequences, and TokenComparator sorting a mixed list. Every comparison uses the same collator.
 * The helpers build xs:integer tokens, duration tokens from a month count and a second count, and
 * iterators that give one item.
 */
package oracle.xml.xquery.runtime.compare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.xml.xquery.context.NamespaceContext;
import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.exceptions.XQueryTypeException;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BooleanToken;
import oracle.xml.xquery.tokens.DecimalToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.StringToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.UntypedAtomicToken;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

import org.junit.jupiter.api.Test;

/**
 * Value and general comparisons of atomic values: numbers of different types promoted to a common
 * one, untyped values cast to the other operand's type, durations by their own type, values of types
 * that do not compare refused; the sort order built on them.
 */
class TokenComparatorTest
{
  private final Context ctx = new Context(new NamespaceContext());
  private final XQueryCollator collator = new XQueryCollator();

  @Test
  void valueAndGeneralComparisons() throws Exception
  {
    // Built with null argument iterators, these two are used only through compare.
    ValueEqual eq = new ValueEqual(ctx, ctx, null);
    ValueGreater gt = new ValueGreater(ctx, ctx, null);
    // 3 and 3.0 compare equal once the integer is promoted to decimal.
    assertTrue(eq.compare(integer(3), new DecimalToken(new BigDecimal("3.0")), collator));
    assertTrue(gt.compare(new DoubleToken(2.5), integer(2), collator));
    // NaN is not equal even to itself.
    assertFalse(eq.compare(new DoubleToken(Double.NaN), new DoubleToken(Double.NaN), collator));
    // The untyped a is cast to xs:string, the other operand's type, and b is greater than a.
    assertTrue(gt.compare(new StringToken("b"), new UntypedAtomicToken("a"), collator));
    // Day-time durations compare by length, so 90 s is greater than 60 s.
    assertTrue(gt.compare(duration(0, 90, XQueryType.DAYTIMEDURATION), duration(0, 60, XQueryType.DAYTIMEDURATION), collator));
    XQueryException e = assertThrows(XQueryException.class, () -> gt.compare(new StringToken("1"), integer(1), collator));
    // The thrown exception equals the ITEMS_NOT_COMPARABLE constant and carries the XPTY0004
    // message naming both types.
    assertEquals(XQueryTypeException.ITEMS_NOT_COMPARABLE, e);
    assertEquals("XPTY0004: values of types xs:string and xs:integer cannot be compared", e.getMessage());
    // xs:duration has no order a query may use; the sort order may
    assertThrows(XQueryException.class,
      () -> gt.compare(duration(1, 0, XQueryType.DURATION), duration(0, 0, XQueryType.DURATION), collator));

    // An anonymous subclass with EQ; here an untyped operand is cast to the type of the other
    // operand.
    GeneralAtomicComparison generalEq = new GeneralAtomicComparison(ctx, ctx, null, BaseOperator.OperationKind.EQ) { };
    // The untyped 10 is cast to a double and equals 10.
    assertTrue(generalEq.compare(new UntypedAtomicToken("10"), new DoubleToken(10), collator));
    // Against a boolean, the untyped 1 is cast to xs:boolean and gives true.
    assertTrue(generalEq.compare(new BooleanToken(true), new UntypedAtomicToken("1"), collator));
    // PT1H cast to a day-time duration equals 3600 seconds.
    assertTrue(generalEq.compare(new UntypedAtomicToken("PT1H"), duration(0, 3600, XQueryType.DAYTIMEDURATION), collator));
    // ten cannot be cast to xs:integer, so the comparison throws rather than answering false.
    assertThrows(XQueryException.class, () -> generalEq.compare(new UntypedAtomicToken("ten"), integer(10), collator));

    // as a function of two sequences: the boolean of the first items
    ValueGreater call = new ValueGreater(ctx, ctx, new TokenIterator[] {one(integer(5)), one(integer(4))});
    // open, next, close: the single next gives one boolean token, true because 5 > 4.
    call.open();
    assertTrue(((BooleanToken)call.next()).getBooleanValue());
    call.close();

    List<AtomicToken> values = new ArrayList<AtomicToken>(Arrays.asList(
      new DoubleToken(Double.NaN), new StringToken("b"), integer(3), new DoubleToken(2.5),
      new StringToken("a"), duration(2, 0, XQueryType.DURATION), duration(1, 0, XQueryType.DURATION), null));
    // The expected order is null first, then strings, then numbers ranked across types with NaN
    // after 3, then xs:duration values by months, P1M before P2M, even though ValueGreater refused
    // to order these durations above.
    values.sort(new TokenComparator(ctx, ctx, collator));
    assertEquals("[null, a, b, 2.5, 3, NaN, P1M, P2M]", values.toString());
  }

  private static IntegerToken integer(long v)
  {
    return new IntegerToken(BigInteger.valueOf(v));
  }

  private static DurationToken duration(int months, long seconds, XQueryType type)
  {
    return new DurationToken(months, BigDecimal.valueOf(seconds), type);
  }

  private static TokenIterator one(Token t)
  {
    // Gives t once and null after that; hasNext turns false after the first next.
    return new TokenIterator()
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
}
