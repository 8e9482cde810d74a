package oracle.sysman.emo.adm;

/**
 * A command on a database object that cannot run: a parameter it needs is missing or wrong.
 */
public class DBObjectCommandException extends Exception
{
  public DBObjectCommandException(String message)
  {
    super(message);
  }

  public DBObjectCommandException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
