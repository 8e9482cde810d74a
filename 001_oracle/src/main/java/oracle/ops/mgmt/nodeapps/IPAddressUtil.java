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
   * @param mask an IPv4 netmask in dotted decimal notation, e.g. 255.255.252.0
   * @return the length of its prefix (the leading one bits), e.g. 22
   */
  public static int getIPv4MaskPrefix(String mask)
  {
    int prefix = 0;
    for (String part : mask.trim().split("\\."))
    {
      prefix += Integer.bitCount(Integer.parseInt(part) & 0xff);
    }
    return prefix;
  }

  /**
   * @param prefixLength the length of an IPv6 prefix, 0 to 128
   * @return the netmask of that prefix
   * @throws IPAddressException if the length is out of range
   */
  public static InetAddress getIPv6Mask(int prefixLength) throws IPAddressException
  {
    if (prefixLength < 0 || prefixLength > 128)
    {
      throw new IPAddressException("invalid IPv6 prefix length " + prefixLength);
    }
    byte[] mask = new byte[16];
    for (int i = 0; i < prefixLength; i++)
    {
      mask[i / 8] |= (byte) (0x80 >>> (i % 8));
    }
    try
    {
      return InetAddress.getByAddress(mask);
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException(e);
    }
  }
  /**
   * @return true if the two texts are the same IP address, however written (e.g. "fe80::1" and
   *         "fe80:0:0:0:0:0:0:1")
   * @throws IPAddressException if either is not an IP address
   */
  public static boolean sameIPAddresses(String address1, String address2) throws IPAddressException
  {
    return toInetAddress(address1).equals(toInetAddress(address2));
  }

  /**
   * @return the address with the mask applied: its subnet
   * @throws IPAddressException if the mask is not of the address's family
   */
  public static InetAddress applyMask(InetAddress address, InetAddress mask) throws IPAddressException
  {
    byte[] a = address.getAddress();
    byte[] m = mask.getAddress();
    if (a.length != m.length)
    {
      throw new IPAddressException("mask " + mask.getHostAddress() + " does not fit " + address.getHostAddress());
    }
    for (int i = 0; i < a.length; i++)
    {
      a[i] &= m[i];
    }
    try
    {
      return InetAddress.getByAddress(a);
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException(e);
    }
  }

  private static InetAddress toInetAddress(String address) throws IPAddressException
  {
    if (!isIPAddressString(address))
    {
      throw new IPAddressException("not an IP address: " + address);
    }
    try
    {
      return InetAddress.getByName(address.trim());
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException(e);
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
