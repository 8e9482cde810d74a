/*
 * A value comparison whose kind is fixed to EQ; the contexts and argument iterators go to
 * ValueComparison unchanged.
 */
package oracle.xml.xquery.runtime.compare;

import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

/** The value comparison eq. */
public final class ValueEqual extends ValueComparison
{
  public ValueEqual(Context context, Context staticContext, TokenIterator[] iterators)
  {
    super(context, staticContext, iterators, BaseOperator.OperationKind.EQ);
  }
}
