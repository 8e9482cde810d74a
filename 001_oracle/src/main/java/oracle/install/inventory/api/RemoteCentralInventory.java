package oracle.install.inventory.api;

/**
 * The central inventory of another node of the cluster.
 */
public interface RemoteCentralInventory extends CentralInventory
{
  String getNode();
}
