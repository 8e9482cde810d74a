/*
 * Passes a message, a cause, or a message key with arguments and an optional cause straight to
 * SoftwareModuleException; ConfigurationSetupFactory.getConfigSetupInstance declares it, and it
 * adds no state.
 */
package oracle.cluster.install;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ConfigException extends SoftwareModuleException
{
  public ConfigException(String msg)
  {
    super(msg);
  }

  public ConfigException(Throwable cause)
  {
    super(cause);
  }

  public ConfigException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConfigException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
