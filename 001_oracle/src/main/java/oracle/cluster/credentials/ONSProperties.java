package oracle.cluster.credentials;

/**
 * What an ONS export for a client cluster says (its ONS_PROPERTIES section): the server
 * cluster's SCAN name and remote ONS port, the client cluster it was made for.
 */
public interface ONSProperties
{
  public String getScanName();

  public int getRemoteONSPort();

  public String getClientClusterName();
}
