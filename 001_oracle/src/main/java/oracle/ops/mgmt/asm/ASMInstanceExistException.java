/*
 * Checked exception whose constructors pass a message, a cause, or both on to Exception.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceExistException extends Exception
{
  public ASMInstanceExistException(String msg)
  {
    super(msg);
  }

  public ASMInstanceExistException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMInstanceExistException(Throwable cause)
  {
    super(cause);
  }
}
