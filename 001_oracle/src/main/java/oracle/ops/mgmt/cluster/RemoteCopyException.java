/*
 * Plain checked exception, outside the ClusterException family; constructors pass message and
 * cause to Exception.
 */
package oracle.ops.mgmt.cluster;

public class RemoteCopyException extends Exception
{
  public RemoteCopyException(String msg)
  {
    super(msg);
  }

  public RemoteCopyException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public RemoteCopyException(Throwable cause)
  {
    super(cause);
  }
}
