/*
 * Exception for an absent configuration file; getInitialConfig catches it around the runtime
 * properties load, logs it at CONFIG level and carries on without those settings.
 */
package oracle.cluster.wlm.dbwlm;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ConfigFileNotFoundException extends CommonBaseException
{
  public ConfigFileNotFoundException(String msg)
  {
    super(msg);
  }

  public ConfigFileNotFoundException(Throwable cause)
  {
    super(cause);
  }

  public ConfigFileNotFoundException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConfigFileNotFoundException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
