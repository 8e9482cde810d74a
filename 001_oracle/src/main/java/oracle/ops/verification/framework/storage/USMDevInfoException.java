/*
 * Checked exception that USMDevInfo.parse throws for an entry with no rules file before its tab.
 */
package oracle.ops.verification.framework.storage;

public class USMDevInfoException extends Exception
{
  public USMDevInfoException(String msg)
  {
    super(msg);
  }

  public USMDevInfoException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public USMDevInfoException(Throwable cause)
  {
    super(cause);
  }
}
