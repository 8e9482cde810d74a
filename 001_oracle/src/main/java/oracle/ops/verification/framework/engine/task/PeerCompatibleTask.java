package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.VerificationException;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * A task whose value can be compared between the nodes (peer compatibility): it finds the value on
 * each node, and the values are then compared with a reference node's.
 */
public interface PeerCompatibleTask
{
  /**
   * @return the value of the task on each node
   */
  public ResultSet performPeer() throws VerificationException;

  /**
   * @return the name of the task in the reports
   */
  public String getElementDisplayName();

  /**
   * @return the result set with each node's result compared with the reference node's
   */
  public ResultSet processResultSetWithReferenceNode(String refNode, ResultSet allNodeResultSet)
    throws VerificationException;
}
