// Stand-in for the maker's GNS client: what a GNS query asks for.
package oracle.gridnamingservice;

public enum QueryTypes
{
  ALL_EXCEPT_CONFIG, SUBDOMAIN, STATUS, BRIDGE_PORT, MULTICAST_PORT, VERSION, CLUSTER_NAME,
  CLUSTER_GUID, CLUSTER_TYPE, LOG_LEVEL, LISTENING_ADDRESSES;
}
