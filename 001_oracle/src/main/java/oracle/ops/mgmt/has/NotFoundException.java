/*
 * A UtilException for something not found, with a message and an optional cause.
 */
package oracle.ops.mgmt.has;

public class NotFoundException extends UtilException
{
  public NotFoundException(String msg)
  {
    super(msg);
  }

  public NotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
