package oracle.xml.xquery.exceptions;

/**
 * An error raised while a query runs, by its code (FODF1280: a decimal format name that is not
 * declared; FODF1310: a picture string that is not valid; FORG0001: a value that cannot be cast).
 */
public class XQueryDynamicException extends XQueryException
{
  /** An error code and its message (the value it is raised for follows). */
  public static final class Code
  {
    private final String code;
    private final String message;

    Code(String code, String message)
    {
      this.code = code;
      this.message = message;
    }

    public XQueryDynamicException create(String value)
    {
      return new XQueryDynamicException(code, code + ": " + message + ": " + value);
    }
  }

  public static final Code FODF1280 = new Code("FODF1280", "invalid decimal format name");
  public static final Code FODF1310 = new Code("FODF1310", "invalid decimal format picture string");
  public static final Code FORG0001 = new Code("FORG0001", "invalid value for cast");

  XQueryDynamicException(String code, String message)
  {
    super(code, message);
  }
}
