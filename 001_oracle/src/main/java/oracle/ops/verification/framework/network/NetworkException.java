package oracle.ops.verification.framework.network;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A failure of the network discovery or checks of the verification framework; the cluster's
 * network error with the framework's name.
 */
public class NetworkException extends oracle.cluster.nodeapps.NetworkException
{
  public NetworkException(String msg)
  {
    super(msg);
  }

  public NetworkException(Throwable cause)
  {
    super(cause);
  }

  public NetworkException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NetworkException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
