// Stand-in for the maker's GNS client: an alias (CNAME) record, an alias for a name.
package oracle.gridnamingservice;

public class GNSCNAMERecord extends AdvertiseRecord
{
  public GNSCNAMERecord(String name, String alias, int timeToLive)
  {
    super(alias, RecordTypes.CNAME, name);
    m_timeToLive = timeToLive;
  }

  /** every alias record of the alias (to delete) */
  public GNSCNAMERecord(String alias)
  {
    super(alias, RecordTypes.CNAME, null);
  }
}
