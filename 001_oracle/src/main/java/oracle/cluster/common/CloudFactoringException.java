/*
 * A CommonBaseException whose constructors pass text, cause, or message key and arguments straight
 * to the base, which appends the cause's message to a keyed message.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class CloudFactoringException extends CommonBaseException
{
  public CloudFactoringException(String msg)
  {
    super(msg);
  }

  public CloudFactoringException(Throwable cause)
  {
    super(cause);
  }

  public CloudFactoringException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CloudFactoringException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
