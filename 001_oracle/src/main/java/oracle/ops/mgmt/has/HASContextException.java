package oracle.ops.mgmt.has;

public class HASContextException extends Exception
{
  public HASContextException(String msg)
  {
    super(msg);
  }

  public HASContextException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HASContextException(Throwable cause)
  {
    super(cause);
  }
}
