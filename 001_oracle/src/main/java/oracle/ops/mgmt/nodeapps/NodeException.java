package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String msg)
  {
    super(msg);
  }

  public NodeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodeException(Throwable cause)
  {
    super(cause);
  }
}
