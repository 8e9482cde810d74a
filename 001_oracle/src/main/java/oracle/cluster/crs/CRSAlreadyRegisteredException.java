package oracle.cluster.crs;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * An entity is already registered with the clusterware.
 */
public class CRSAlreadyRegisteredException extends CRSException
{
  public CRSAlreadyRegisteredException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
