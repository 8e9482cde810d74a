package oracle.install.inventory.api;

/**
 * A home as the central inventory registers it.
 */
public interface OracleHome
{
  String getName();

  String getLocation();

  /**
   * @return whether it is the clusterware's home
   */
  boolean isCRS();
}
