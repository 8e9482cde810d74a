/*
 * Subclass of ClusterException, caught wherever that is; its three constructors only forward to
 * the superclass.
 */
package oracle.ops.mgmt.cluster;

public class RemoteShellException extends ClusterException
{
  public RemoteShellException(String msg)
  {
    super(msg);
  }

  public RemoteShellException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public RemoteShellException(Throwable cause)
  {
    super(cause);
  }
}
