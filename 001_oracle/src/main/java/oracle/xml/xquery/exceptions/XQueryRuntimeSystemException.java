package oracle.xml.xquery.exceptions;

/**
 * An error of a query where the engine's interfaces take no checked exception (a comparator).
 */
public class XQueryRuntimeSystemException extends RuntimeException
{
  public XQueryRuntimeSystemException(XQueryException cause)
  {
    super(cause.getMessage(), cause);
  }
}
