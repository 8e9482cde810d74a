package oracle.sysman.emSDK.emd.fetchlet;

/**
 * A metric that a fetchlet could not collect, with the cause.
 */
public class FetchletException extends Exception
{
  public FetchletException(Throwable cause)
  {
    super(cause);
  }
}
