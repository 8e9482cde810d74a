package oracle.sysman.assistants.util.hasi;

/**
 * A question to the clusterware (a resource's state or configuration) that could not be answered.
 */
public class HAException extends Exception
{
  public HAException(String message)
  {
    super(message);
  }

  public HAException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}
