/*
 * Checked node manager failure and the base of NoSuchNodesException and
 * NodeManagerFactoryException, wrapping a message, a cause or both.
 */
package oracle.cluster.verification.nodemgr;

public class NodeManagerException extends Exception
{
  public NodeManagerException(String msg)
  {
    super(msg);
  }

  public NodeManagerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodeManagerException(Throwable cause)
  {
    super(cause);
  }
}
