/*
 * A UtilException for a user the system does not know.
 */
package oracle.ops.mgmt.has;

public class UserNotFoundException extends UtilException
{
  public UserNotFoundException(String msg)
  {
    super(msg);
  }

  public UserNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
