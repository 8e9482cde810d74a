/*
 * Checked exception carrying a message, a cause, or both, each passed unchanged to Exception's
 * matching constructor.
 */
package oracle.ops.verification.framework.storage;

public class StorageException extends Exception
{
  public StorageException(String msg)
  {
    super(msg);
  }

  public StorageException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public StorageException(Throwable cause)
  {
    super(cause);
  }
}
