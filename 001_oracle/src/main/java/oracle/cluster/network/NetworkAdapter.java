package oracle.cluster.network;

/**
 * A network interface (adapter) of the nodes, by its name, e.g. "eth1".
 */
public interface NetworkAdapter
{
  public String getAdapterName();
}
