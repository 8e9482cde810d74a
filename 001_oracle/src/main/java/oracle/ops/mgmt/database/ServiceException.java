/*
 * Checked exception for service failures, made from a message, a cause, or both.
 */
package oracle.ops.mgmt.database;

public class ServiceException extends Exception
{
  public ServiceException(String msg)
  {
    super(msg);
  }

  public ServiceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ServiceException(Throwable cause)
  {
    super(cause);
  }
}
