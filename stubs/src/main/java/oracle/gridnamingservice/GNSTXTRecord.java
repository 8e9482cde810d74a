// Stand-in for the maker's GNS client: a text (TXT) record of a name.
package oracle.gridnamingservice;

public class GNSTXTRecord extends AdvertiseRecord
{
  public GNSTXTRecord(String name, String text, int timeToLive, int nameLease)
  {
    super(name, RecordTypes.TXT, text);
    m_timeToLive = timeToLive;
    m_nameLease = nameLease;
  }
}
