/*
 * Base for binary comparison iterators that pull one token from each of two sub-iterators and
 * return the boolean produced by a subclass's compare.
 */
package oracle.xml.xquery.runtime.compare;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.iterators.FunctionIterator;
import oracle.xml.xquery.runtime.collation.XQueryCollator;
import oracle.xml.xquery.runtime.collation.XQueryCollatorFactory;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public abstract class ComparisonIterator
  extends FunctionIterator
{
  protected ComparisonIterator(Context context, Context staticContext, TokenIterator[] iterators)
  {
    super(context, staticContext, iterators);
  }

  @Override
  public final void open() throws XQueryException
  {
    // Generic state is opened before the two operands and, in close, released after them, so the
    // open and close orders nest.
    genericOpen();
    this.m_subIters[0].open();
    this.m_subIters[1].open();
  }

  @Override
  public final void close() throws XQueryException
  {
    this.m_subIters[0].close();
    this.m_subIters[1].close();
    genericClose();
  }

  @Override
  protected Token execute()
    throws XQueryException
  {
    // Each call pulls one token per side; if the left side is empty the right one is not read and
    // the result is empty (null), as it also is when the right side is empty.
    Token left = this.m_subIters[0].next();
    if (left == null) return null;

    Token right = this.m_subIters[1].next();
    if (right == null) return null;

    // The collator is the default resolved from the static and dynamic contexts, looked up again
    // on every call.
    return this.m_tokenFactory.createBoolean(compare(left, right, XQueryCollatorFactory.getDefaultCollator(this.m_staticContext, this.m_context, this.m_sourceLoc)));
  }

  public abstract boolean compare(Token left, Token right, XQueryCollator collator)
    throws XQueryException;
}
