package oracle.cluster.credentials;

/**
 * What a SCAN listener's export for a client cluster says (its SCAN_PROPERTIES section): the
 * server cluster's SCAN name and listener endpoints, the client cluster it was made for.
 */
public interface SCANProperties
{
  public String getScanName();

  public String getScanEndpoints();

  public String getClientClusterName();

  public String getServerClusterName();
}
