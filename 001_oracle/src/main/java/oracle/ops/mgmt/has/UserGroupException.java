/*
 * UserGroup.getUserID throws this for an unknown user, or wraps an IOException or interruption as
 * its cause.
 */
package oracle.ops.mgmt.has;

public class UserGroupException extends Exception
{
  public UserGroupException(String msg)
  {
    super(msg);
  }

  public UserGroupException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public UserGroupException(Throwable cause)
  {
    super(cause);
  }
}
