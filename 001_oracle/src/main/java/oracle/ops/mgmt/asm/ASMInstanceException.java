/*
 * Checked exception that carries a message, a cause, or both, through its three constructors.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceException extends Exception
{
  public ASMInstanceException(String msg)
  {
    super(msg);
  }

  public ASMInstanceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMInstanceException(Throwable cause)
  {
    super(cause);
  }
}
