package oracle.xml.xquery.exceptions;

/**
 * The checked exception of the XQuery engine: its compiler, rewriting rules and
 * runtime iterators throw it when a query cannot be compiled or evaluated.
 */
public class XQueryException extends Exception
{
  public XQueryException(String message)
  {
    super(message);
  }

  public XQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
