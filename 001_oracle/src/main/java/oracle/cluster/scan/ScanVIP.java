package oracle.cluster.scan;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * One address of the single client access name, a clusterware VIP resource that the SCAN's
 * listener of the same ordinal depends on.
 */
public interface ScanVIP extends SoftwareModule, Relocatable, Comparable<ScanVIP>
{
  public InetAddress address() throws ScanVIPException;

  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws ScanVIPException;

  /** the addresses the VIP was given by DHCP, by family */
  public Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddresses() throws ScanVIPException;

  /** the number of the SCAN VIP on its network (N of ora.scanN.vip) */
  public int getOrdinalNum();

  /** on Windows, grants the install groups the permissions transparent HA needs on its resource */
  public void ntGrantAclsForTransparentHA() throws ScanVIPException;

  /** the SCAN name as registered */
  public String getScanName() throws ScanVIPException;

  /** the SCAN name with the domain of this host when it was given without one */
  public String getFQDNScanName() throws ScanVIPException;

  /** true for the SCAN VIP of a client cluster, which takes its name from a wrap file */
  public boolean isScanClient() throws ScanVIPException;

  public Network network() throws ScanVIPException;

  public ScanListener listener() throws NotExistsException, ScanVIPException;

  public CRSResource crsResource() throws NotExistsException, ScanVIPException;

  public void remove(boolean force) throws AlreadyRunningException, ScanVIPException;
}
