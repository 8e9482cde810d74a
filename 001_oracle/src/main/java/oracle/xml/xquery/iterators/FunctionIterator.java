package oracle.xml.xquery.iterators;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.exceptions.XQueryTypeException;
import oracle.xml.xquery.tokens.BasicTokenFactory;
import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.tokens.TokenFactory;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

/**
 * A call of a function that gives one item: its arguments are the sequences of its
 * sub-iterators; the first next() after it was opened runs the function (execute), the next one ends
 * the sequence. Opening it opens its arguments; the tokens it makes come from its token factory.
 */
public abstract class FunctionIterator extends TokenIterator
{
  protected Context m_context;
  protected Context m_staticContext;
  protected TokenIterator[] m_subIters;
  protected TokenFactory m_tokenFactory = BasicTokenFactory.INSTANCE;
  /** Where in the query the call stands (none: the engine's compiler is not in the first commit). */
  protected Object m_sourceLoc;
  private boolean done;

  public FunctionIterator(Context c_in, Context s_context, TokenIterator[] it_in)
  {
    m_context = c_in;
    m_staticContext = s_context;
    m_subIters = it_in;
  }

  public void setTokenFactory(TokenFactory tokenFactory)
  {
    m_tokenFactory = tokenFactory;
  }

  /** Called by execute before the arguments are read. */
  protected void init() throws XQueryException
  {
  }

  protected abstract Token execute() throws XQueryException;

  /** The call may give its item again. */
  protected void genericOpen()
  {
    done = false;
  }

  protected void genericClose()
  {
    done = true;
  }

  public void open() throws XQueryException
  {
    genericOpen();
    for (TokenIterator it : m_subIters)
      it.open();
  }

  public void close() throws XQueryException
  {
    for (TokenIterator it : m_subIters)
      it.close();
    genericClose();
  }

  /** The call gives its one item until it has been read. */
  public boolean hasNext()
  {
    return !done;
  }

  public Token next() throws XQueryException
  {
    if (done)
      return null;
    done = true;
    return execute();
  }

  /** Raises the type error of the pattern with its values. */
  protected void reportUserError(XQueryTypeException error, Object... values) throws XQueryException
  {
    throw error.create(values);
  }
}
