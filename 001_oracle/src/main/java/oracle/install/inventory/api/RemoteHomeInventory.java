package oracle.install.inventory.api;

/**
 * The inventory of a home on another node of the cluster.
 */
public interface RemoteHomeInventory extends HomeInventory
{
  String getNode();
}
