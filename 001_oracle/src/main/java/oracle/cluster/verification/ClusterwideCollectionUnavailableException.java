/*
 * Checked exception that CollectionResultSet.getCollectedClusterwideValue declares; each
 * constructor passes its message, cause or both straight to Exception.
 */
package oracle.cluster.verification;

public class ClusterwideCollectionUnavailableException extends Exception
{
  public ClusterwideCollectionUnavailableException(String msg)
  {
    super(msg);
  }

  public ClusterwideCollectionUnavailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ClusterwideCollectionUnavailableException(Throwable cause)
  {
    super(cause);
  }
}
