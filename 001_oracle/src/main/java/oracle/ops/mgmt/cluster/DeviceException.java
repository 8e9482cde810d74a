package oracle.ops.mgmt.cluster;

/**
 * An OS device cannot be checked, or is not valid.
 */
public class DeviceException extends Exception
{
  public DeviceException(String msg)
  {
    super(msg);
  }

  public DeviceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
