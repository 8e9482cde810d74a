/*
 * VendorCluster.getVersion declares it alongside ClusterException. It extends CommonBaseException,
 * not a CRS exception, and each constructor forwards its arguments.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class NoVersionAvailableException extends CommonBaseException
{
  public NoVersionAvailableException(String msg)
  {
    super(msg);
  }

  public NoVersionAvailableException(Throwable cause)
  {
    super(cause);
  }

  public NoVersionAvailableException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NoVersionAvailableException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
