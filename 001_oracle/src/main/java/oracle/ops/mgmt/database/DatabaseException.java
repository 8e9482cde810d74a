/*
 * Checked exception whose constructors pass a message, a cause or both to Exception.
 */
package oracle.ops.mgmt.database;

public class DatabaseException extends Exception
{
  public DatabaseException(String msg)
  {
    super(msg);
  }

  public DatabaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public DatabaseException(Throwable cause)
  {
    super(cause);
  }
}
