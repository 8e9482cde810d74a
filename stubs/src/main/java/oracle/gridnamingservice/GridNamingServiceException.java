// Stand-in for the maker's GNS client: a failure of a GNS operation.
package oracle.gridnamingservice;

public class GridNamingServiceException extends Exception
{
  public GridNamingServiceException(String message)
  {
    super(message);
  }
}
