/*
 * Value comparisons whose compare passes both tokens straight to valueComparison, so each operand
 * keeps its own type and no kind 1025 operand is converted as GeneralAtomicComparison does.
 */
package oracle.xml.xquery.runtime.compare;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public abstract class ValueComparison
  extends AtomicComparison
{
  ValueComparison(Context context, Context staticContext, TokenIterator[] iterators, BaseOperator.OperationKind operationKind)
  {
    super(context, staticContext, iterators, operationKind);
  }

  @Override
  public final boolean compare(Token left, Token right, XQueryCollator collator)
    throws XQueryException
  {
    return valueComparison(left, right, collator);
  }
}
