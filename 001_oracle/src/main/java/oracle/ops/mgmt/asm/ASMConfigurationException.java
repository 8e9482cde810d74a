/*
 * Checked exception for ASM configuration failures; ASM wraps cluster registry errors in it as the
 * cause.
 */
package oracle.ops.mgmt.asm;

public class ASMConfigurationException extends Exception
{
  public ASMConfigurationException(String msg)
  {
    super(msg);
  }

  public ASMConfigurationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMConfigurationException(Throwable cause)
  {
    super(cause);
  }
}
