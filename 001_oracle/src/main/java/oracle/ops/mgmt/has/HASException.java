package oracle.ops.mgmt.has;

/**
 * A failure of a call to the high-availability services (CSS, CRS, the network interfaces).
 */
public class HASException extends Exception
{
  public HASException(String msg)
  {
    super(msg);
  }

  public HASException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HASException(Throwable cause)
  {
    super(cause);
  }
}
