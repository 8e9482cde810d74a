/*
 * Exception type that OraPKIUtil.getSecret throws when the wallet has no entry for the alias. It
 * also wraps any I/O or security error met while opening cwallet.sso.
 */
package oracle.cluster.jwccred.helpers;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class OraPKIUtilException extends CommonBaseException
{
  public OraPKIUtilException(String msg)
  {
    super(msg);
  }

  public OraPKIUtilException(Throwable cause)
  {
    super(cause);
  }

  public OraPKIUtilException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public OraPKIUtilException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
