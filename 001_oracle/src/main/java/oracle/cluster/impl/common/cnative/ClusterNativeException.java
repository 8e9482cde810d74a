/*
 * Failure of the base layer's native set-up and tear-down, as CLSBInit2 and CLSBTerm declare; each
 * constructor passes its arguments unchanged to CommonBaseException.
 */
package oracle.cluster.impl.common.cnative;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ClusterNativeException extends CommonBaseException
{
  public ClusterNativeException(String msg)
  {
    super(msg);
  }

  public ClusterNativeException(Throwable cause)
  {
    super(cause);
  }

  public ClusterNativeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ClusterNativeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
