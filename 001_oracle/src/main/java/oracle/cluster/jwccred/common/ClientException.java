/*
 * Exception type that CRSKeytoolUtil throws when the keytool process exits non-zero or cannot be
 * run or waited on. Each constructor passes its arguments unchanged to the matching
 * CommonBaseException constructor.
 */
package oracle.cluster.jwccred.common;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ClientException extends CommonBaseException
{
  public ClientException(String msg)
  {
    super(msg);
  }

  public ClientException(Throwable cause)
  {
    super(cause);
  }

  public ClientException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ClientException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
