package oracle.cluster.credentials;

import java.net.InetAddress;
import java.util.Map;

import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

/**
 * What a GNS client data file (the manifest GNS exports) says: the GNS subdomain and the
 * addresses the GNS is discovered at.
 */
public interface GNSProperties
{
  public String getGNSSubDomain() throws CredentialsException;

  public Map<IPAddrType, InetAddress> getGNSDiscoveryAddressMap();
}
