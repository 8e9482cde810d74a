/*
 * Exception carrying a message key, its arguments and the underlying cause; its only constructor
 * hands all three to CommonBaseException.
 */
package oracle.cluster.deployment.acfsclone;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ACFSCloneListenerException extends CommonBaseException
{
  public ACFSCloneListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
