package oracle.install.inventory.api;

/**
 * The cluster the inventories are read across.
 */
public interface ClusterManager
{
  RemoteOperations getRemoteOperations();
}
