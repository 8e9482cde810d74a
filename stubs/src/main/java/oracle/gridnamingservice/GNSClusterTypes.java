// Stand-in for the maker's GNS client: the role of this cluster towards a GNS.
package oracle.gridnamingservice;

public enum GNSClusterTypes
{
  SERVER, CLIENT, NOT_CONFIGURED;
}
