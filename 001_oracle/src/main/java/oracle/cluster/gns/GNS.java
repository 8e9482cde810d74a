package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.nodeapps.Network;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.QueryTypes;

/**
 * The Grid Naming Service of the cluster (the resource ora.gns of a GNS server, or this cluster's
 * client configuration of another cluster's GNS): its subdomain, the names advertised in it, and
 * the client data that lets other clusters use it.
 */
public interface GNS extends SoftwareModule
{
  /** the GNS subdomain, empty when GNS serves none */
  public String getSubdomain() throws GNSException;

  public GNSRole getGNSInstanceRole() throws GNSException;

  /** whether GNS is configured: as a server, or (unless serverOnly) as a client */
  public boolean isGNSResourceExist() throws GNSException;

  public boolean isGNSConfigured(boolean serverOnly) throws GNSException;

  /** advertises GNS's own address on the network of the given subnet */
  public void add(String address, String subnet, Network network) throws GNSException;

  public void deleteName(String name) throws GNSException;

  public GNSInfo query(QueryTypes[] queryTypes, int count) throws GNSException;

  public String query(QueryTypes queryType) throws GNSException;

  /** the answer of a query result for one type, empty when it has none */
  public String getQueryResult(GNSInfo gnsInfo, QueryTypes queryType) throws GNSException;

  /** makes this cluster a client of the GNS whose client data the file holds */
  public void importCredentials(String fileName) throws GNSException;

  /** writes the client data of this cluster's GNS to the file */
  public void exportCredentials(String fileName) throws GNSException;
}
