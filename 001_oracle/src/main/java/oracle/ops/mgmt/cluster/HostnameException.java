package oracle.ops.mgmt.cluster;

public class HostnameException extends Exception
{
  public HostnameException(String msg)
  {
    super(msg);
  }

  public HostnameException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HostnameException(Throwable cause)
  {
    super(cause);
  }
}
