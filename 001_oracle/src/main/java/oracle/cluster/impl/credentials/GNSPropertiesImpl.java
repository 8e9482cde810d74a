/*
 * Holds one section's keys in an insertion-ordered map and turns GNS_ADDRESSES into at most one
 * resolved address per IP version.
 */
package oracle.cluster.impl.credentials;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.credentials.GNSProperties;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.trace.Trace;

/**
 * The GNS_PROPERTIES section of a GNS client data file: GNS_SUBDOMAIN and GNS_ADDRESSES (the
 * addresses GNS is discovered at, separated by spaces or commas).
 */
public class GNSPropertiesImpl implements GNSProperties
{
  static final String SECTION = "GNS_PROPERTIES";
  public static final String SUBDOMAIN = "GNS_SUBDOMAIN";
  public static final String ADDRESSES = "GNS_ADDRESSES";

  private final Map<String, String> m_props = new LinkedHashMap<String, String>();

  public GNSPropertiesImpl(String subdomain, String addresses)
  {
    m_props.put(SUBDOMAIN, subdomain);
    m_props.put(ADDRESSES, addresses);
  }

  /**
   * Copies the keys of a section read by readWrapSection, so keys beyond the two known ones are
   * kept.
   */
  GNSPropertiesImpl(Map<String, String> props)
  {
    m_props.putAll(props);
  }

  public Map<String, String> getPropMap()
  {
    return m_props;
  }

  public String getGNSSubDomain()
  {
    String s = m_props.get(SUBDOMAIN);
    // A missing subdomain gives an empty string, not null.
    return s == null ? "" : s.trim();
  }

  /** the first address of each type that GNS_ADDRESSES names */
  public Map<IPAddrType, InetAddress> getGNSDiscoveryAddressMap()
  {
    Map<IPAddrType, InetAddress> map = new LinkedHashMap<IPAddrType, InetAddress>();
    String v = m_props.get(ADDRESSES);
    if (v == null)
    {
      return map;
    }
    for (String a : v.trim().split("[ ,]+"))
    {
      // An empty piece comes from a value that starts with a comma.
      if (a.isEmpty())
      {
        continue;
      }
      try
      {
        // A host name is looked up through the resolver; one that fails is traced and skipped.
        InetAddress ia = InetAddress.getByName(a);
        IPAddrType t = ia instanceof java.net.Inet6Address ? IPAddrType.IPv6 : IPAddrType.IPv4;
        map.putIfAbsent(t, ia);
      }
      catch (UnknownHostException e)
      {
        Trace.out("GNS address " + a + " does not resolve: " + e.getMessage());
      }
    }
    return map;
  }
}
