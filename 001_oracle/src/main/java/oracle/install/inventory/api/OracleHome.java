package oracle.install.inventory.api;

/**
 * An Oracle home as the central inventory registers it.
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
