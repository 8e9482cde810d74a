package oracle.cluster.cdp;

import oracle.cluster.common.SoftwareModule;

/**
 * A cross-cluster dependency proxy, the clusterware resource "ora.cdpN.cdp" that runs beside the
 * SCAN VIP of the same ordinal and listens on the CDP port for the clusters that depend on this one.
 */
public interface Cdp extends SoftwareModule
{
  public oracle.cluster.crs.CRSResource crsResource() throws oracle.cluster.util.NotExistsException, CdpException;

  public void remove(boolean force) throws oracle.cluster.util.AlreadyRunningException, CdpException;

  public void stop(boolean force) throws oracle.cluster.util.AlreadyStoppedException, CdpException;

  /** the N of ora.cdpN.cdp (the ordinal of its SCAN VIP) */
  public int getOrdinalNum();

  /** the port the proxy listens on (its CDP_PORT) */
  public int getPort() throws CdpException;

  /** the addresses and CIDR ranges (comma separated) the proxy accepts clients from (its ALLOW_IPS) */
  public String getAllowedIPs() throws CdpException;

  /**
   * @param force whether the resources that depend on it move too
   */
  public void relocate(boolean force) throws oracle.cluster.util.NotRunningException, oracle.cluster.crs.RelocateException, CdpException;

  public void relocateTo(oracle.cluster.server.Node node, boolean force)
    throws oracle.cluster.util.NotRunningException, oracle.cluster.crs.RelocateException, CdpException;
}
