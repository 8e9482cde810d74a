// Stand-in for the maker's network configuration library: a profile (sqlnet.ora) that cannot be read or written.
package oracle.net.config;

public class ProfileException extends Exception
{
  public ProfileException(String message)
  {
    super(message);
  }
}
