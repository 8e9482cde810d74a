/*
 * Checked exception that CollectionResult.getCollectedValue declares, so a caller reading one
 * node's collected value must catch or pass it on.
 */
package oracle.cluster.verification;

public class CollectionValueUnavailableException extends Exception
{
  public CollectionValueUnavailableException(String msg)
  {
    super(msg);
  }

  public CollectionValueUnavailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public CollectionValueUnavailableException(Throwable cause)
  {
    super(cause);
  }
}
