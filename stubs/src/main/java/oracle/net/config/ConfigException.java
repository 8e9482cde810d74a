// Stand-in for the maker's Oracle Net configuration library: a network configuration that cannot be read.
package oracle.net.config;

public class ConfigException extends Exception
{
  public ConfigException(String message)
  {
    super(message);
  }
}
