/*
 * Checked exception that ASM.getOracleHome throws when the cluster registry has no key for the
 * node's instance.
 */
package oracle.ops.mgmt.asm;

public class ASMInstanceNotExistException extends Exception
{
  public ASMInstanceNotExistException(String msg)
  {
    super(msg);
  }

  public ASMInstanceNotExistException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMInstanceNotExistException(Throwable cause)
  {
    super(cause);
  }
}
