/*
 * Reports failed ASM operations; each constructor passes its message, cause, or message key with
 * arguments straight to SoftwareModuleException.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ASMException extends SoftwareModuleException
{
  public ASMException(String msg)
  {
    super(msg);
  }

  public ASMException(Throwable cause)
  {
    super(cause);
  }

  public ASMException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ASMException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
