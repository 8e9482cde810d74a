// Stand-in for the maker's network configuration assistant: the addresses a listener listens on.
package oracle.net.ca.cx.backend;

import java.util.List;

import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.net.config.AddressConfig;

public class Endpoints
{
  private final List<AddressConfig> m_addresses;

  Endpoints(List<AddressConfig> addresses)
  {
    m_addresses = addresses;
  }

  /** the TCP ports the listener listens on */
  public int[] getTCPPortArr()
  {
    List<Integer> ports = new java.util.ArrayList<Integer>();
    for (AddressConfig a : m_addresses)
    {
      if (a.getProtocol().equalsIgnoreCase("TCP") && a.getProtocolParam("PORT") != null)
      {
        ports.add(Integer.valueOf(a.getProtocolParam("PORT").trim()));
      }
    }
    int[] result = new int[ports.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = ports.get(i);
    }
    return result;
  }

  /** the TCP addresses (host, port) the listener listens on */
  List<java.net.InetSocketAddress> getTCPAddresses()
  {
    List<java.net.InetSocketAddress> addresses = new java.util.ArrayList<java.net.InetSocketAddress>();
    for (AddressConfig a : m_addresses)
    {
      if (a.getProtocol().equalsIgnoreCase("TCP") && a.getProtocolParam("PORT") != null)
      {
        String host = a.getProtocolParam("HOST");
        addresses.add(new java.net.InetSocketAddress(host == null ? "localhost" : host.trim(),
                                                     Integer.parseInt(a.getProtocolParam("PORT").trim())));
      }
    }
    return addresses;
  }

  /**
   * @return the address clients are best given: the first TCP one, else TCPS, else the first of
   *         any protocol
   * @throws InvalidDataException when there is no address
   */
  public String getBestAddress() throws InvalidDataException
  {
    if (m_addresses.isEmpty())
    {
      throw new InvalidDataException("the listener has no addresses");
    }
    for (String protocol : new String[] {"TCP", "TCPS"})
    {
      for (AddressConfig a : m_addresses)
      {
        if (a.getProtocol().equalsIgnoreCase(protocol))
        {
          return a.toString();
        }
      }
    }
    return m_addresses.get(0).toString();
  }
}
