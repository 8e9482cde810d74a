/*
 * Checked exception carrying a message, a cause or both, passed straight to Exception's
 * constructors.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String msg)
  {
    super(msg);
  }

  public ConfigurationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ConfigurationException(Throwable cause)
  {
    super(cause);
  }
}
