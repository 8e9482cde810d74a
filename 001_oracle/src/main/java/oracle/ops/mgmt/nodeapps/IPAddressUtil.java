package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Checks and conversions of IP addresses and host names.
 */
public class IPAddressUtil
{
  /** the address families a network or a name may have */
  public enum IPAddrType
  {
    IPv4("ipv4"), IPv6("ipv6"), BOTH("both");

    private final String m_value;

    private IPAddrType(String value)
    {
      m_value = value;
    }

    /**
     * @return the type written as the value (ipv4, ipv6, both) in any case, or null if none is
     */
    public static IPAddrType fromString(String value)
    {
      for (IPAddrType t : values())
      {
        if (t.m_value.equalsIgnoreCase(value) || t.name().equalsIgnoreCase(value))
        {
          return t;
        }
      }
      return null;
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  private static final Pattern IPV4 =
      Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

  /**
   * @return true if the text is an IPv4 address in dotted decimal notation
   */
  public static boolean isIPv4AddressString(String address)
  {
    return address != null && IPV4.matcher(address.trim()).matches();
  }

  /**
   * @return true if the text is an IPv6 address (full or shorthand, with an optional zone)
   */
  public static boolean isIPv6AddressString(String address)
  {
    if (address == null)
    {
      return false;
    }
    String a = address.trim();
    if (a.startsWith("[") && a.endsWith("]"))
    {
      a = a.substring(1, a.length() - 1);
    }
    int zone = a.indexOf('%');
    if (zone >= 0)
    {
      a = a.substring(0, zone);
    }
    if (a.indexOf(':') < 0 || !a.matches("[0-9A-Fa-f:.]+"))
    {
      return false;
    }
    try
    {
      // only the literal forms reach here, so no name lookup is made
      return InetAddress.getByName(a) instanceof java.net.Inet6Address || a.contains("::ffff:");
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }

  /**
   * @return true if the text is an IPv4 or IPv6 address
   */
  public static boolean isIPAddressString(String address)
  {
    return isIPv4AddressString(address) || isIPv6AddressString(address);
  }

  /**
   * @return true if the name or address is one of the loopback addresses of this host
   */
  public static boolean isLocalhost(String nameOrAddress)
  {
    if (nameOrAddress == null)
    {
      return false;
    }
    try
    {
      return InetAddress.getByName(nameOrAddress.trim()).isLoopbackAddress();
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }

  /**
   * Asks the name servers of this host (not the hosts file) for the addresses of a name: its A
   * and then its AAAA records.
   *
   * @return the addresses, empty if the name has none
   * @throws IPAddressException if the name servers cannot be asked or do not know the name
   */
  public static List<String> getIPAddressesUsingDNSLookup(String hostname)
    throws IPAddressException
  {
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(DirContext.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
    env.put(DirContext.PROVIDER_URL, "dns:");
    List<String> addresses = new ArrayList<String>();
    try
    {
      DirContext ctx = new InitialDirContext(env);
      try
      {
        Attributes attrs = ctx.getAttributes(hostname, new String[] { "A", "AAAA" });
        for (String type : new String[] { "A", "AAAA" })
        {
          Attribute attr = attrs.get(type);
          if (attr == null)
            continue;
          NamingEnumeration<?> values = attr.getAll();
          while (values.hasMore())
            addresses.add(values.next().toString());
        }
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException ne)
    {
      throw new IPAddressException("DNS lookup of " + hostname + " failed: " + ne.getMessage(), ne);
    }
    return addresses;
  }
}
