package oracle.xml.xquery.xdbc.iterators;

import oracle.xml.xquery.exceptions.XQueryException;
import oracle.xml.xquery.tokens.Token;

/**
 * The items of a sequence, one at a time: null after the last. An iterator is opened before its
 * items are read and closed after; one that holds nothing to open has nothing to do then.
 */
public abstract class TokenIterator
{
  public void open() throws XQueryException
  {
  }

  /** Whether next() gives another item. */
  public abstract boolean hasNext() throws XQueryException;

  public abstract Token next() throws XQueryException;

  public void close() throws XQueryException
  {
  }
}
