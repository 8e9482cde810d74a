package oracle.install.inventory.api;

/**
 * Reads the inventories of this host and, through the cluster, of other nodes.
 */
public interface InventoryManager
{
  CentralInventory getCentralInventory(String inventoryDir);

  RemoteCentralInventory getRemoteCentralInventory(String node, String inventoryDir);

  HomeInventory getHomeInventory(String home);

  RemoteHomeInventory getRemoteHomeInventory(String node, String home);
}
