package oracle.sysman.emo.perf.hist;

/**
 * An instance of the database that the performance history does not know.
 */
public class NoSuchInstanceException extends Exception
{
  public NoSuchInstanceException(String message)
  {
    super(message);
  }
}
