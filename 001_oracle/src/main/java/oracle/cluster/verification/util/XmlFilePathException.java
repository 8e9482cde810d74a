/*
 * A checked exception whose constructors pass a message, a cause or both to Exception.
 */
package oracle.cluster.verification.util;

public class XmlFilePathException extends Exception
{
  public XmlFilePathException(String msg)
  {
    super(msg);
  }

  public XmlFilePathException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public XmlFilePathException(Throwable cause)
  {
    super(cause);
  }
}
