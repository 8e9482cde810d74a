/*
 * A value comparison whose kind is fixed to GT; the contexts and argument iterators go to
 * ValueComparison unchanged.
 */
package oracle.xml.xquery.runtime.compare;

import oracle.xml.xquery.operators.BaseOperator;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

/** The value comparison gt. */
public final class ValueGreater extends ValueComparison
{
  public ValueGreater(Context context, Context staticContext, TokenIterator[] iterators)
  {
    super(context, staticContext, iterators, BaseOperator.OperationKind.GT);
  }
}
