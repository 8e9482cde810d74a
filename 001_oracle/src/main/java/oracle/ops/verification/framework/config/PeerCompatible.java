package oracle.ops.verification.framework.config;

import oracle.ops.verification.framework.engine.ResultSet;

/**
 * A constraint that can also compare the nodes with each other, or with a reference node,
 * instead of with a required value (peer compatibility).
 */
public interface PeerCompatible
{
  /**
   * Finds the value of the constraint on the nodes and compares it with the reference node's.
   *
   * @return true when every node matches the reference node
   */
  public boolean checkCompatibility(String[] nodeList, String refNode, ResultSet resultSet)
    throws InvalidConstraintDataException;

  /**
   * Reports the value found on each node.
   */
  public void reportCompatibility(ResultSet resultSet);

  /**
   * Reports the value found on each node beside the reference node's.
   */
  public void reportCompatibility(String refNode, ResultSet resultSet);
}
