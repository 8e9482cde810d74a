package oracle.cluster.network;

/**
 * Whether a node has an IPMI device, as IPMICheck found it.
 */
public interface IPMICheckResult
{
  /**
   * @return the node checked
   */
  public String getNodeName();

  /**
   * @return true when the node has an IPMI device (and its driver)
   */
  public boolean ipmiDeviceExists();
}
