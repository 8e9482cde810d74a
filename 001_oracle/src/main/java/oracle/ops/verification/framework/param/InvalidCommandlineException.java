/*
 * Checked exception that ParamManager.validate throws with a syntax error, or with the usage, help
 * or list text, as its message.
 */
package oracle.ops.verification.framework.param;

public class InvalidCommandlineException extends Exception
{
  public InvalidCommandlineException(String msg)
  {
    super(msg);
  }

  public InvalidCommandlineException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidCommandlineException(Throwable cause)
  {
    super(cause);
  }
}
