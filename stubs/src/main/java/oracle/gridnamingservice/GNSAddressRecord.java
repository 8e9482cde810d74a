// Stand-in for the maker's GNS client: an address (A or AAAA) record.
package oracle.gridnamingservice;

import java.util.regex.Pattern;

public class GNSAddressRecord extends AdvertiseRecord
{
  private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}");
  private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f:.]+(%\\w+)?");

  /**
   * @throws GNSInvalidAddressException if the address is no IPv4 or IPv6 address
   * @throws GridNamingServiceException if the name is no host name
   */
  public GNSAddressRecord(String name, String address, int timeToLive)
    throws GNSInvalidAddressException, GridNamingServiceException
  {
    super(name, type(address), address);
    GridNamingService.validateSubdomainName(name);
    m_timeToLive = timeToLive;
  }

  private static RecordTypes type(String address) throws GNSInvalidAddressException
  {
    if (address != null && IPV4.matcher(address).matches())
    {
      return RecordTypes.A;
    }
    if (address != null && address.indexOf(':') >= 0 && IPV6.matcher(address).matches())
    {
      return RecordTypes.AAAA;
    }
    throw new GNSInvalidAddressException("invalid address \"" + address + "\"");
  }
}
