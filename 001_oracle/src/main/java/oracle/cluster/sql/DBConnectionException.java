/*
 * Signals that SQLFactory could not open a connection, with either the missing driver class or the
 * driver's SQLException wrapped as the cause.
 */
package oracle.cluster.sql;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class DBConnectionException extends SoftwareModuleException
{
  public DBConnectionException(String msg)
  {
    super(msg);
  }

  public DBConnectionException(Throwable cause)
  {
    super(cause);
  }

  public DBConnectionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public DBConnectionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
