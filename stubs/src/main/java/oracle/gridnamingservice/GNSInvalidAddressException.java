// Stand-in for the maker's GNS client: an address record's address is no IPv4 or IPv6 address.
package oracle.gridnamingservice;

public class GNSInvalidAddressException extends GridNamingServiceException
{
  public GNSInvalidAddressException(String message)
  {
    super(message);
  }
}
