/*
 * Checked exception built from a message, a cause, or both, each handed unchanged to Exception.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceRunningException extends Exception
{
  public ASMInstanceRunningException(String msg)
  {
    super(msg);
  }

  public ASMInstanceRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMInstanceRunningException(Throwable cause)
  {
    super(cause);
  }
}
