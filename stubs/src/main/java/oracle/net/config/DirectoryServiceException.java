// Stand-in for the maker's network configuration library: a directory request that failed.
package oracle.net.config;

public class DirectoryServiceException extends Exception
{
  public DirectoryServiceException(String message)
  {
    super(message);
  }
}
