/*
 * Checked exception whose three constructors pass a message, a cause, or both to Exception.
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }

  public UtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public UtilException(Throwable cause)
  {
    super(cause);
  }
}
