/*
 * Checked failure raised when the prerequisite data cannot be parsed or holds a malformed
 * requirement.
 */
package oracle.cluster.verification.constraints;

public class XmlParserException extends Exception
{
  public XmlParserException(String msg)
  {
    super(msg);
  }

  public XmlParserException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public XmlParserException(Throwable cause)
  {
    super(cause);
  }
}
