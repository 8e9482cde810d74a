package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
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
      return InetAddress.getByName(a) instanceof java.net.Inet6Address || a.toLowerCase().contains("ffff:");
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

  /** a label of a host name: letters, digits and hyphens, not beginning or ending with a hyphen */
  private static final Pattern HOST_LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

  /**
   * @return true if the text is a host name: dot-separated labels of at most 63 letters, digits
   *         and hyphens that neither begin nor end with a hyphen, 253 characters at most in all
   */
  public static boolean isValidHostName(String name)
  {
    if (name == null)
    {
      return false;
    }
    String n = name.trim();
    if (n.endsWith("."))
    {
      n = n.substring(0, n.length() - 1);
    }
    if (n.isEmpty() || n.length() > 253)
    {
      return false;
    }
    for (String label : n.split("\\.", -1))
    {
      if (!HOST_LABEL.matcher(label).matches())
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @return true if the text is an IPv4 or IPv6 address or a host name
   */
  public static boolean isValidHostNameOrIPAddress(String nameOrAddress)
  {
    return isIPAddressString(nameOrAddress) || isValidHostName(nameOrAddress);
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
   * @return the IPv4 mask of a prefix length (e.g. 24 gives 255.255.255.0)
   * @throws IPAddressException if it is not 0 to 32
   */
  public static InetAddress getIPv4Mask(int prefixLength) throws IPAddressException
  {
    if (prefixLength < 0 || prefixLength > 32)
    {
      throw new IPAddressException("invalid IPv4 prefix length " + prefixLength);
    }
    byte[] mask = new byte[4];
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

  /**
   * @return the type named by the text (ipv4, ipv6, both, in any case)
   * @throws EnumConstantNotPresentException if it names none
   */
  public static IPAddrType getIPAddrTypeMember(String value)
  {
    IPAddrType type = IPAddrType.fromString(value);
    if (type == null)
    {
      throw new EnumConstantNotPresentException(IPAddrType.class, value);
    }
    return type;
  }

  /**
   * @return IPv4 or IPv6 for an address; for a name, the families of the addresses it resolves
   *         to (BOTH when it has addresses of both)
   * @throws IPAddressException if the name cannot be resolved
   */
  public static IPAddrType getAddrTypeFromAddressOrName(String addressOrName)
    throws IPAddressException
  {
    if (isIPv4AddressString(addressOrName))
    {
      return IPAddrType.IPv4;
    }
    if (isIPv6AddressString(addressOrName))
    {
      return IPAddrType.IPv6;
    }
    boolean v4 = false;
    boolean v6 = false;
    try
    {
      for (InetAddress a : InetAddress.getAllByName(addressOrName.trim()))
      {
        v4 |= (a instanceof java.net.Inet4Address);
        v6 |= (a instanceof java.net.Inet6Address);
      }
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException("cannot resolve " + addressOrName, e);
    }
    return (v4 && v6) ? IPAddrType.BOTH : (v6 ? IPAddrType.IPv6 : IPAddrType.IPv4);
  }

  /**
   * @return the prefix length of a netmask (its leading one bits), e.g. 24 for 255.255.255.0
   */
  public static int getCIDRValue(InetAddress mask)
  {
    int prefix = 0;
    for (byte b : mask.getAddress())
    {
      prefix += Integer.bitCount(b & 0xff);
    }
    return prefix;
  }

  /**
   * @param subnet an address
   * @param netmaskOrPrefixLength a netmask in dotted decimal notation, or a prefix length
   * @return the subnet the mask gives, e.g. "10.1.2.0" for "10.1.2.3" and "255.255.255.0" or "24"
   * @throws IPAddressException if the address or the mask is not valid
   */
  public static String applyNetmaskOrPrefixLength(String subnet, String netmaskOrPrefixLength)
    throws IPAddressException
  {
    InetAddress address = toInetAddress(subnet);
    String m = netmaskOrPrefixLength.trim();
    InetAddress mask;
    if (m.matches("\\d+"))
    {
      int prefix = Integer.parseInt(m);
      if (address.getAddress().length == 16)
      {
        mask = getIPv6Mask(prefix);
      }
      else
      {
        if (prefix > 32)
        {
          throw new IPAddressException("invalid IPv4 prefix length " + prefix);
        }
        int bits = (prefix == 0) ? 0 : (-1 << (32 - prefix));
        mask = toInetAddress(((bits >>> 24) & 0xff) + "." + ((bits >>> 16) & 0xff) + "." +
                             ((bits >>> 8) & 0xff) + "." + (bits & 0xff));
      }
    }
    else
    {
      mask = toInetAddress(m);
    }
    return applyMask(address, mask).getHostAddress();
  }

  /**
   * @param address an IPv6 address, in full or shorthand notation
   * @param dropZone whether a zone (%...) is left out
   * @return the address in shorthand notation: lower case, no leading zeros, the longest run of
   *         zero groups (of two or more) written "::", e.g. "fe80::1" for
   *         "FE80:0:0:0:0:0:0:0001"
   */
  public static String getShorthandIPv6Notation(String address, boolean dropZone)
  {
    String a = address.trim();
    String zone = "";
    int pct = a.indexOf('%');
    if (pct >= 0)
    {
      zone = dropZone ? "" : a.substring(pct);
      a = a.substring(0, pct);
    }
    byte[] bytes;
    try
    {
      bytes = InetAddress.getByName(a).getAddress();
    }
    catch (UnknownHostException e)
    {
      return address;
    }
    if (bytes.length != 16)
    {
      return address;
    }
    int[] groups = new int[8];
    for (int i = 0; i < 8; i++)
    {
      groups[i] = ((bytes[2 * i] & 0xff) << 8) | (bytes[2 * i + 1] & 0xff);
    }
    int bestStart = -1;
    int bestLen = 1;
    for (int i = 0; i < 8; )
    {
      int j = i;
      while (j < 8 && groups[j] == 0)
        j++;
      if (j - i > bestLen)
      {
        bestStart = i;
        bestLen = j - i;
      }
      i = (j == i) ? i + 1 : j;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 8; i++)
    {
      if (i == bestStart)
      {
        sb.append("::");
        i += bestLen - 1;
        continue;
      }
      if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':')
        sb.append(':');
      sb.append(Integer.toHexString(groups[i]));
    }
    return sb.toString() + zone;
  }

  /** the time a ping of an address waits for the answer */
  private static final int PING_TIMEOUT_MS = 3000;

  /**
   * @return the addresses a name (or an address) resolves to, by family
   * @throws IPAddressException if it does not resolve
   */
  public static Map<IPAddrType, List<InetAddress>> resolveHostname(String hostname)
    throws IPAddressException
  {
    Map<IPAddrType, List<InetAddress>> map = new LinkedHashMap<IPAddrType, List<InetAddress>>();
    try
    {
      for (InetAddress a : InetAddress.getAllByName(hostname.trim()))
      {
        IPAddrType t = (a instanceof java.net.Inet6Address) ? IPAddrType.IPv6 : IPAddrType.IPv4;
        List<InetAddress> l = map.get(t);
        if (l == null)
        {
          l = new ArrayList<InetAddress>();
          map.put(t, l);
        }
        l.add(a);
      }
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException("cannot resolve " + hostname, e);
    }
    return map;
  }

  /**
   * @return the same as resolveHostname: the addresses of a name or of an address, by family
   */
  public static Map<IPAddrType, List<InetAddress>> getAddrMapFromAddressOrName(String addressOrName)
    throws IPAddressException
  {
    return resolveHostname(addressOrName);
  }

  /**
   * @return IPv4 or IPv6 for an address string, null for anything else
   */
  public static IPAddrType getIPAddrTypeFromIPAddress(String address)
  {
    if (isIPv4AddressString(address))
    {
      return IPAddrType.IPv4;
    }
    if (isIPv6AddressString(address))
    {
      return IPAddrType.IPv6;
    }
    return null;
  }

  /**
   * @return whether the address answers (an echo or a connection to port 7) within the timeout
   * @throws IPAddressException if the network cannot be used to ask
   */
  public static boolean isPingable(InetAddress address) throws IPAddressException
  {
    try
    {
      return address.isReachable(PING_TIMEOUT_MS);
    }
    catch (java.io.IOException e)
    {
      throw new IPAddressException("cannot ping " + address.getHostAddress() + ": " + e.getMessage(), e);
    }
  }

  /**
   * @return the addresses split into those that answer (true) and those that do not (false)
   */
  public static Map<Boolean, List<InetAddress>> getPingabilityMap(List<InetAddress> addresses)
    throws IPAddressException
  {
    Map<Boolean, List<InetAddress>> map = new HashMap<Boolean, List<InetAddress>>(2);
    map.put(Boolean.TRUE, new ArrayList<InetAddress>());
    map.put(Boolean.FALSE, new ArrayList<InetAddress>());
    for (InetAddress a : addresses)
    {
      map.get(isPingable(a)).add(a);
    }
    return map;
  }

  /**
   * @return whether the text is an IPv4 or IPv6 address, or one followed by "/prefix length"
   */
  public static boolean isValidIPorCIDRAddress(String address)
  {
    if (address == null)
    {
      return false;
    }
    String a = address.trim();
    int slash = a.indexOf('/');
    if (slash < 0)
    {
      return isIPAddressString(a);
    }
    String ip = a.substring(0, slash);
    String prefix = a.substring(slash + 1);
    if (!prefix.matches("\\d{1,3}"))
    {
      return false;
    }
    int p = Integer.parseInt(prefix);
    return (isIPv4AddressString(ip) && p <= 32) || (isIPv6AddressString(ip) && p <= 128);
  }

  /**
   * @return the address with only its leading bits kept (the others zero), e.g. the /64 subnet
   *         of an IPv6 address
   * @throws IPAddressException if the address is not valid
   */
  public static String keepLeftHandBits(String address, int bits) throws IPAddressException
  {
    return applyNetmaskOrPrefixLength(address, String.valueOf(bits));
  }
}
