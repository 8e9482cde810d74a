package oracle.install.inventory;

/**
 * An Oracle home on a cluster node; a null node is the local host.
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

  @Override
  public String toString()
  {
    return node == null ? home : node + ":" + home;
  }
}
