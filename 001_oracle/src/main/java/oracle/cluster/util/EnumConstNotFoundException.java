/*
 * A subclass of CommonBaseException with no state of its own; its constructors only pass their
 * arguments upward.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class EnumConstNotFoundException extends CommonBaseException
{
  public EnumConstNotFoundException(String msg)
  {
    super(msg);
  }

  public EnumConstNotFoundException(Throwable cause)
  {
    super(cause);
  }

  public EnumConstNotFoundException(MessageKey key, Object... args)
  {
    // When called with just a key, args arrives as an empty array, not null.
    super(key, args);
  }

  public EnumConstNotFoundException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
