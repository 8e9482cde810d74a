package oracle.cluster.network;

import java.util.List;

/**
 * A network of the cluster as the same on all its nodes: its subnet and the interfaces (the same
 * names on each node) that reach it; no interfaces means any interface on the subnet.
 */
public interface GlobalNetworkClassification
{
  public Subnet subNet();

  public List<NetworkAdapter> networkAdapters();

  /**
   * @return the names of the interfaces (empty when any interface on the subnet is meant)
   */
  public String[] getNetworkInterfaceNames();
}
