package oracle.cluster.network;

/**
 * Checks the Intelligent Platform Management Interface (IPMI) of nodes, which the clusterware
 * uses to fence a node that no longer responds.
 */
public interface IPMICheck
{
  /**
   * @param nodes the nodes to check
   * @return for each node, in the order given, whether it has an IPMI device
   * @throws IPMICheckException when some node could not be checked; it carries the results of
   *         all nodes (a node not checked has no device)
   */
  public IPMICheckResult[] checkIPMI(String[] nodes) throws IPMICheckException;
}
