/*
 * Checked exception for a data segment that does not exist or cannot be read; carries a message, a
 * cause or both.
 */
package oracle.ops.verification.framework.config;

public class InvalidDataSegmentException extends Exception
{
  public InvalidDataSegmentException(String msg)
  {
    super(msg);
  }

  public InvalidDataSegmentException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidDataSegmentException(Throwable cause)
  {
    super(cause);
  }
}
