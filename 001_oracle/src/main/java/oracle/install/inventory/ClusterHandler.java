package oracle.install.inventory;

import java.util.Iterator;
import java.util.ServiceLoader;

import oracle.install.inventory.api.ClusterManager;

/**
 * Gives the cluster manager that the program registers as the service of ClusterManager.
 */
public final class ClusterHandler
{
  private ClusterHandler()
  {
  }

  /**
   * @return the registered cluster manager, null when none is
   */
  public static ClusterManager getDefaultClusterManager()
  {
    Iterator<ClusterManager> managers = ServiceLoader.load(ClusterManager.class).iterator();
    return managers.hasNext() ? managers.next() : null;
  }
}
