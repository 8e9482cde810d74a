/*
 * Decides one eq or gt comparison on two atomic values. order() picks its branch by the operator's
 * type rather than by the tokens' own kinds, and returns a sign or null. compare turns that sign
 * into a boolean. OperatorMap.getIterator builds it with a null iterator array, so the two values
 * arrive only through compare's parameters.
 */
package oracle.xml.xquery.runtime.compare;

import java.math.BigDecimal;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.tokens.AtomicToken;
import oracle.xml.xquery.tokens.BooleanToken;
import oracle.xml.xquery.tokens.DecimalToken;
import oracle.xml.xquery.tokens.DoubleToken;
import oracle.xml.xquery.tokens.DurationToken;
import oracle.xml.xquery.tokens.FloatToken;
import oracle.xml.xquery.tokens.IntegerToken;
import oracle.xml.xquery.tokens.QNameToken;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.types.XQueryType;
import oracle.xml.xquery.xdbc.Context;

/**
 * An operator's comparison of two values of its type (both already of that type): strings by the
 * collation, numbers by value (NaN is neither equal to nor greater than anything), false before true,
 * durations by months then seconds, QNames by namespace URI then local name.
 */
public final class TypedValueComparison extends ComparisonIterator
{
  private final BaseOperator operator;

  public TypedValueComparison(Context context, Context staticContext, BaseOperator operator)
  {
    super(context, staticContext, null);
    this.operator = operator;
  }

  public boolean compare(Token left, Token right, XQueryCollator collator) throws XQueryException
  {
    Integer order = order((AtomicToken)left, (AtomicToken)right, collator);
    if (order == null)
      return false;
    // gt asks whether left sorts after right: an order of 1 gives true, and 0 or -1 gives false. A
    // null order gives false for both kinds.
    return operator.getOperator() == BaseOperator.OperationKind.EQ ? order == 0 : order > 0;
  }

  /** The order of the two values; null when they are unordered (NaN). */
  private Integer order(AtomicToken left, AtomicToken right, XQueryCollator collator)
  {
    XQueryType type = operator.getType();
    if (type == XQueryType.STRING)
      return collator.compare(left.getStringValue(), right.getStringValue());
    if (type == XQueryType.DOUBLE || type == XQueryType.FLOAT)
    {
      double l = number(left), r = number(right);
      // -0.0 is mapped to 0 because Double.compare ranks -0.0 below 0.0; after the mapping, -0.0
      // eq 0.0 is true. NaN on either side gives null, so NaN eq NaN is false.
      return Double.isNaN(l) || Double.isNaN(r) ? null : Integer.valueOf(Double.compare(l == 0 ? 0 : l, r == 0 ? 0 : r));
    }
    if (type == XQueryType.DECIMAL)
      return decimal(left).compareTo(decimal(right));
    if (type == XQueryType.BOOLEAN)
      return Boolean.compare(((BooleanToken)left).getBooleanValue(), ((BooleanToken)right).getBooleanValue());
    if (type == XQueryType.QNAME)
    {
      QNameToken l = (QNameToken)left, r = (QNameToken)right;
      int c = l.getNamespaceURI().compareTo(r.getNamespaceURI());
      return c != 0 ? c : l.getLocalName().compareTo(r.getLocalName());
    }
    // Any type not matched above is taken to be a duration. Months decide first, so P1M is greater
    // than P40D (1 month against 0), and seconds only break a tie.
    DurationToken l = (DurationToken)left, r = (DurationToken)right;
    int c = Integer.compare(l.getMonths(), r.getMonths());
    return c != 0 ? c : l.getSeconds().compareTo(r.getSeconds());
  }

  private static double number(AtomicToken t)
  {
    // A float widens exactly to double; any other kind is read as a double token.
    return t.getKind() == Token.FLOAT ? ((FloatToken)t).getFloatValue() : ((DoubleToken)t).getDoubleValue();
  }

  private static BigDecimal decimal(AtomicToken t)
  {
    return t.getKind() == Token.INTEGER ? new BigDecimal(((IntegerToken)t).getIntegerValue())
                                        : ((DecimalToken)t).getDecimalValue();
  }
}
