// Stand-in for the maker's network configuration library: a network configuration that cannot be read or written, or a directory that refuses a request (errno: the directory's result code, else 1).
package oracle.net.config;

public class ConfigException extends Exception
{
  public int errno = 1;

  public ConfigException(String message)
  {
    super(message);
  }

  public ConfigException(String message, int errno)
  {
    super(message);
    this.errno = errno;
  }
}
