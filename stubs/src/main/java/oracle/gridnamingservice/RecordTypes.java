// Stand-in for the maker's GNS client: the types of the records GNS holds.
package oracle.gridnamingservice;

public enum RecordTypes
{
  A, AAAA, CNAME, PTR, SRV, TXT;
}
