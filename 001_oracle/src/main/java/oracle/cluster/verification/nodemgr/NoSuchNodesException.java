/*
 * A NodeManagerException that NodeManager throws when a node selection matches no node at all.
 */
package oracle.cluster.verification.nodemgr;

public class NoSuchNodesException extends NodeManagerException
{
  public NoSuchNodesException(String msg)
  {
    super(msg);
  }

  public NoSuchNodesException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NoSuchNodesException(Throwable cause)
  {
    super(cause);
  }
}
