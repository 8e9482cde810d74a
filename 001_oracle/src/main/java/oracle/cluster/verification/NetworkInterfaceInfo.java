package oracle.cluster.verification;

/**
 * A network interface of a node: the node and the name of the interface.
 */
public interface NetworkInterfaceInfo
{
  public String getnodeName();

  public String getInterfaceName();
}
