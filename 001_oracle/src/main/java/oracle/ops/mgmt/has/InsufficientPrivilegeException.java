/*
 * A UtilException for a user lacking privileges, made from a message, optionally with its cause.
 */
package oracle.ops.mgmt.has;

public class InsufficientPrivilegeException extends UtilException
{
  public InsufficientPrivilegeException(String msg)
  {
    super(msg);
  }

  public InsufficientPrivilegeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
