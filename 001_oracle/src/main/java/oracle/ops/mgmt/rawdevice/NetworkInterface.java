package oracle.ops.mgmt.rawdevice;

/**
 * A network interface registered in the cluster registry: its name, the subnet it serves, its
 * type (public, private) and its IP type (IPv4, IPv6).
 */
public class NetworkInterface
{
  /** any type (a wildcard of the queries) */
  public static final int TYPE_ANY = 1;
  public static final int TYPE_PUBLIC = 4;
  public static final int TYPE_PRIVATE = 8;

  /** any IP type (a wildcard of the queries) */
  public static final int IP_ANY = 0;
  public static final int IP_V4 = 1;
  public static final int IP_V6 = 2;

  private final String m_name;
  private final String m_subnet;
  private final int m_type;
  private final int m_ipType;

  public NetworkInterface(String name, String subnet, int type, int ipType)
  {
    m_name = name;
    m_subnet = subnet;
    m_type = type;
    m_ipType = ipType;
  }

  /**
   * @return true if the value is one of the interface types
   */
  public static boolean assertInterfaceType(int type)
  {
    return type == TYPE_ANY || type == TYPE_PUBLIC || type == TYPE_PRIVATE;
  }

  /**
   * @return true if the value is one of the IP types
   */
  public static boolean assertIPType(int ipType)
  {
    return ipType == IP_ANY || ipType == IP_V4 || ipType == IP_V6;
  }

  public String getName()
  {
    return m_name;
  }

  public String getSubnet()
  {
    return m_subnet;
  }

  public int getType()
  {
    return m_type;
  }

  public int getIPType()
  {
    return m_ipType;
  }

  @Override
  public String toString()
  {
    return m_name + " " + m_subnet + " " + ((m_type == TYPE_PRIVATE) ? "cluster_interconnect" : "public");
  }
}
