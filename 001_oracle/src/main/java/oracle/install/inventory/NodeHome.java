package oracle.install.inventory;

/**
 * A home on a cluster node; a null node is the local host.
 */
public class NodeHome
{
  private final String node;
  private final String home;

  public NodeHome(String node, String home)
  {
    this.node = node;
    this.home = home;
  }

  public String getNode()
  {
    return node;
  }

  public String getHome()
  {
    return home;
  }

  /**
   * Whether the home is on this host: no node given.
   */
  public boolean isLocalNode()
  {
    return node == null || node.isEmpty();
  }

  @Override
  public String toString()
  {
    return node == null ? home : node + ":" + home;
  }
}
