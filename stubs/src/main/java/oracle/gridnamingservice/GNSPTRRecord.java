// Stand-in for the maker's GNS client: a pointer (PTR) record from a name to a target name.
package oracle.gridnamingservice;

public class GNSPTRRecord extends AdvertiseRecord
{
  public GNSPTRRecord(String name, String target, int timeToLive, int nameLease)
  {
    super(name, RecordTypes.PTR, target);
    m_target = target;
    m_timeToLive = timeToLive;
    m_nameLease = nameLease;
  }
}
