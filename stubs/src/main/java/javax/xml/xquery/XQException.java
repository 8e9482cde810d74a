// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: its checked exception.
package javax.xml.xquery;

public class XQException extends Exception
{
  public XQException(String message)
  {
    super(message);
  }
}
