/*
 * Fixup failure in XML data; being a FixupException subtype, any handler of FixupException also
 * catches it.
 */
package oracle.cluster.verification.fixup;

public class FixupXMLException extends oracle.cluster.verification.FixupException
{
  public FixupXMLException(String msg)
  {
    super(msg);
  }

  public FixupXMLException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public FixupXMLException(Throwable cause)
  {
    super(cause);
  }
}
