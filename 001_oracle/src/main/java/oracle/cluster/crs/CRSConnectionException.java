/*
 * Each constructor passes its arguments unchanged to CommonBaseException. This class extends
 * CommonBaseException rather than CRSException, so a handler that catches only CRSException will
 * not catch it.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CRSConnectionException extends CommonBaseException
{
  public CRSConnectionException()
  {
    super();
  }

  public CRSConnectionException(String msg)
  {
    super(msg);
  }

  public CRSConnectionException(Throwable cause)
  {
    super(cause);
  }

  public CRSConnectionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSConnectionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
