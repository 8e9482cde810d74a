/*
 * Checked exception that ASMUtils throws when asmcmd cannot tell the discovery string, the disk
 * groups or an attribute.
 */
package oracle.ops.verification.framework.util;

public class ASMUtilsException extends Exception
{
  public ASMUtilsException(String msg)
  {
    super(msg);
  }

  public ASMUtilsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMUtilsException(Throwable cause)
  {
    super(cause);
  }
}
