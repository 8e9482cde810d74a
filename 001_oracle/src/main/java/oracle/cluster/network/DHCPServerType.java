package oracle.cluster.network;

/**
 * How the addresses of a network are given (the network type of srvctl's -nettype, the network
 * resource's USR_ORA_AUTO): static addresses, addresses from a DHCP server, IPv6 stateless
 * autoconfiguration, or static and dynamic addresses mixed.
 */
public enum DHCPServerType
{
  NONE("static"),
  DHCP("dhcp"),
  AUTOCONFIG("autoconfig"),
  MIXED("mixed");

  private final String m_value;

  private DHCPServerType(String value)
  {
    m_value = value;
  }

  /**
   * @return the name of the type as srvctl and the network resource give it, e.g. "dhcp"
   */
  @Override
  public String toString()
  {
    return m_value;
  }

  /**
   * @param value the name of a type ("static", "dhcp", "autoconfig", "mixed")
   * @return the type of that name
   * @throws EnumConstantNotPresentException if no type has that name
   */
  public static DHCPServerType getMember(String value)
  {
    for (DHCPServerType t : values())
    {
      if (t.m_value.equals(value))
      {
        return t;
      }
    }
    throw new EnumConstantNotPresentException(DHCPServerType.class, value);
  }
}
