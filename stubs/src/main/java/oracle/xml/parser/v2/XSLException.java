// Stand-in for the maker's XML parser (oracle.xml.parser.v2): an error of an XPath expression or a stylesheet.
package oracle.xml.parser.v2;

/**
 * An XPath expression or a stylesheet that cannot be evaluated or applied.
 */
public class XSLException extends Exception
{
  public XSLException(String message)
  {
    super(message);
  }

  public XSLException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
