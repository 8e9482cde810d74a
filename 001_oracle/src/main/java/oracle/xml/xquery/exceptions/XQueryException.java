package oracle.xml.xquery.exceptions;

/**
 * The checked exception of the XQuery engine: its compiler, rewriting rules and
 * runtime iterators throw it when a query cannot be compiled or evaluated; an error of the
 * query's language has its code (e.g. XPTY0004).
 */
public class XQueryException extends Exception
{
  private String code;

  public XQueryException(String message)
  {
    super(message);
  }

  public XQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }

  protected XQueryException(String code, String message)
  {
    super(message);
    this.code = code;
  }

  /** The error's code; null for an error of the engine itself. */
  public String getCode()
  {
    return code;
  }
}
