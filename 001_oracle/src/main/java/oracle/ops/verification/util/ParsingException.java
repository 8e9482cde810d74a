/*
 * Checked exception that GenericUtil throws when it has no text or record to read, or when an
 * element or field is not closed.
 */
package oracle.ops.verification.util;

public class ParsingException extends Exception
{
  public ParsingException(String msg)
  {
    super(msg);
  }

  public ParsingException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ParsingException(Throwable cause)
  {
    super(cause);
  }
}
