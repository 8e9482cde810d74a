package oracle.cluster.gns;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.QueryTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The Grid Naming Service of the cluster (the resource ora.gns of a GNS server, or this cluster's
 * client configuration of another cluster's GNS): its subdomain, the names advertised in it, and
 * the client data that lets other clusters use it.
 */
public interface GNS extends SoftwareModule, Relocatable
{
  /** the GNS subdomain, empty when GNS serves none */
  public String getSubdomain() throws GNSException;

  public GNSRole getGNSInstanceRole() throws GNSException;

  /** whether GNS is configured: as a server, or (unless serverOnly) as a client */
  public boolean isGNSResourceExist() throws GNSException;

  public boolean isGNSConfigured(boolean serverOnly) throws GNSException;

  /** starts GNS with the trace level */
  public void start(int traceLevel) throws AlreadyRunningException, SoftwareModuleException;

  public void start(Node node, int traceLevel) throws AlreadyRunningException, SoftwareModuleException;

  /** removes the GNS resource (though it runs, when forced) */
  public void remove(boolean force) throws GNSException;

  /** whether this cluster is a GNS server */
  public boolean isGNSConfigured() throws GNSException;

  /** whether this cluster is a GNS server, a client of another cluster's GNS, or neither */
  public GNSClusterTypes getClusterType() throws GNSException;

  /**
   * Stops serving the domain.
   *
   * @throws AlreadyRunningException if GNS runs
   */
  public void removeDomain(String domain) throws AlreadyRunningException, GNSException;

  /** the serial number of the zone (it counts the changes of the records) */
  public int getSerialNumber() throws GNSException;

  /** writes what this GNS instance holds to the file */
  public void exportInstance(String fileName) throws GNSException;

  /** the addresses (space separated) that GNS resolves the name to */
  public String resolve(String name) throws GNSException;

  /** checks that GNS advertises the name */
  public void validate(String name) throws GNSException;

  public void setTraceLevel(int level) throws GNSException;

  public void setParameterList(List<GNSParameter> parameters) throws GNSException;

  public void modifyVIP(VIPAddress address, boolean skipReachabilityCheck) throws GNSException;

  /** takes the client data of the primary GNS (secondary) or of the server's GNS (client) from the file */
  public void modifyClientData(String fileName) throws GNSException;

  /** changes the domain and the networks allowed to and denied from querying GNS (null: as they are) */
  public void modify(String domain, String[] allowedNetworks, String[] deniedNetworks) throws GNSException;

  public void advertiseRecord(AdvertiseRecord record) throws GNSException;

  public void deleteRecord(AdvertiseRecord record) throws GNSException;

  public void upgrade112To121() throws GNSException;

  public void upgrade121To122() throws GNSException;

  public void upgrade180To192() throws GNSException;

  /** on Windows, lets the installation owners' group run GNS */
  public void ntGrantAclsForTransparentHA() throws GNSException;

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

  /** writes the client data for a cluster of the role (client or secondary) */
  public void exportCredentials(String fileName, GNSRole role) throws GNSException;

  /** writes the client data for a cluster of the role and version */
  public void exportCredentials(String fileName, GNSRole role, Version version) throws GNSException;
}
