package oracle.ops.mgmt.cluster;

public class InvalidVersionException extends Exception
{
  public InvalidVersionException(String msg)
  {
    super(msg);
  }

  public InvalidVersionException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidVersionException(Throwable cause)
  {
    super(cause);
  }
}
