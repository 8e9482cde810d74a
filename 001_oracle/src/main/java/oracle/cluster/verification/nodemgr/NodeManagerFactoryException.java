/*
 * A NodeManagerException from NodeManagerFactory, thrown when building the node manager fails or
 * no node list is given.
 */
package oracle.cluster.verification.nodemgr;

public class NodeManagerFactoryException extends NodeManagerException
{
  public NodeManagerFactoryException(String msg)
  {
    super(msg);
  }

  public NodeManagerFactoryException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodeManagerFactoryException(Throwable cause)
  {
    super(cause);
  }
}
