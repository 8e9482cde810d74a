package oracle.ops.mgmt.database;

public class ListenerException extends Exception
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  public ListenerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ListenerException(Throwable cause)
  {
    super(cause);
  }
}
