/*
 * Checked exception that carries a message, a cause or both; each constructor only hands them to
 * Exception.
 */
package oracle.ops.verification.framework.util;

public class ASMDiskGroupsUtilException extends Exception
{
  public ASMDiskGroupsUtilException(String msg)
  {
    super(msg);
  }

  public ASMDiskGroupsUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ASMDiskGroupsUtilException(Throwable cause)
  {
    super(cause);
  }
}
