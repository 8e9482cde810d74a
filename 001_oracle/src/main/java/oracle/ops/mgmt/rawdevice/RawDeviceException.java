/*
 * A checked exception whose three constructors pass the message and/or cause straight to
 * Exception.
 */
package oracle.ops.mgmt.rawdevice;

public class RawDeviceException extends Exception
{
  public RawDeviceException(String msg)
  {
    super(msg);
  }

  public RawDeviceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public RawDeviceException(Throwable cause)
  {
    super(cause);
  }
}
