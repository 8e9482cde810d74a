// Stand-in for the maker's GNS client: a service (SRV) record, the target host and port of a service name.
package oracle.gridnamingservice;

public class GNSSRVRecord extends AdvertiseRecord
{
  /**
   * @param domain the domain of the service name, null for the GNS subdomain
   * @param instance the instance of the service, or null
   */
  public GNSSRVRecord(String name, String target, String protocol, String domain, int port, int timeToLive,
                      int weight, int priority, String instance)
  {
    super(qualified(instance == null ? name : instance + "." + name, domain), RecordTypes.SRV, target);
    m_target = target;
    m_protocol = protocol;
    m_port = port;
    m_timeToLive = timeToLive;
    m_weight = weight;
    m_priority = priority;
  }

  private static String qualified(String name, String domain)
  {
    return domain == null ? name : name + "." + domain;
  }
}
