/*
 * A high-availability services failure, made from a message, optionally with its cause.
 */
package oracle.ops.mgmt.has;

public class CLSREventException extends HASException
{
  public CLSREventException(String msg)
  {
    super(msg);
  }

  public CLSREventException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
