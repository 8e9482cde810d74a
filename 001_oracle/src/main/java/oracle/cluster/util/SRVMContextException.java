/*
 * A CommonBaseException subclass with its own type and no extra members; its constructors forward
 * their arguments, including any message key and values, unchanged to the superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class SRVMContextException extends CommonBaseException
{
  public SRVMContextException(String msg)
  {
    super(msg);
  }

  public SRVMContextException(Throwable cause)
  {
    super(cause);
  }

  public SRVMContextException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SRVMContextException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
