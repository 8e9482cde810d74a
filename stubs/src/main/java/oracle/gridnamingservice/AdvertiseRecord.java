// Stand-in for the maker's GNS client: a record advertised in GNS (a name, its type and value, how long record and name live).
package oracle.gridnamingservice;

import java.util.Comparator;

/**
 * A record of GNS. A name without a dot is qualified with the GNS subdomain. Time to live and
 * name lease are in seconds (0: none); creation times in milliseconds since the epoch.
 */
public class AdvertiseRecord implements Comparator<AdvertiseRecord>
{
  final String m_name;
  final RecordTypes m_type;
  final String m_value;
  int m_timeToLive;
  int m_nameLease;
  long m_creation = System.currentTimeMillis();
  String m_target;
  String m_protocol;
  int m_port;
  int m_weight;
  int m_priority;

  AdvertiseRecord(String name, RecordTypes type, String value)
  {
    m_name = name;
    m_type = type;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getQualifiedName()
  {
    String domain = GridNamingService.getSubdomain();
    return (m_name.indexOf('.') >= 0 || domain.isEmpty()) ? m_name : m_name + "." + domain;
  }

  public RecordTypes getRecordType()
  {
    return m_type;
  }

  public String getValue()
  {
    return m_value;
  }

  /** whether the name has no other record of its type (an address advertised once) */
  public boolean isUnique()
  {
    return m_type == RecordTypes.A || m_type == RecordTypes.AAAA;
  }

  public int getFlags()
  {
    return 0;
  }

  public long getRecordCreation()
  {
    return m_creation;
  }

  public int getRecordTimeToLive()
  {
    return m_timeToLive;
  }

  public long getRecordExpiration()
  {
    return m_creation + 1000L * m_timeToLive;
  }

  public long getNameCreation()
  {
    return m_creation;
  }

  public int getNameLease()
  {
    return m_nameLease;
  }

  public long getNameExpiration()
  {
    return m_creation + 1000L * m_nameLease;
  }

  public String getTarget()
  {
    return m_target;
  }

  public String getProtocol()
  {
    return m_protocol;
  }

  public int getPort()
  {
    return m_port;
  }

  public int getWeight()
  {
    return m_weight;
  }

  public int getPriority()
  {
    return m_priority;
  }

  /** by qualified name, then type, then value */
  public int compare(AdvertiseRecord r1, AdvertiseRecord r2)
  {
    int c = r1.getQualifiedName().compareToIgnoreCase(r2.getQualifiedName());
    if (c == 0)
    {
      c = r1.m_type.compareTo(r2.m_type);
    }
    if (c == 0)
    {
      c = String.valueOf(r1.m_value).compareTo(String.valueOf(r2.m_value));
    }
    return c;
  }

  public String toString()
  {
    return m_name + " " + m_type + " " + m_value;
  }
}
