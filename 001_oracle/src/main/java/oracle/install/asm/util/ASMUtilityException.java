package oracle.install.asm.util;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A failed operation of the ASM utility: the error code that the discovery tool's output or the
 * utility gave, or the exception that stopped it.
 */
public class ASMUtilityException extends CheckedException
{
  public ASMUtilityException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ASMUtilityException(Throwable cause)
  {
    super(cause);
  }
}
