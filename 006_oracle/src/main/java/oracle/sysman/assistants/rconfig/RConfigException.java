package oracle.sysman.assistants.rconfig;

/**
 * A step of an rconfig request failed; thrown to the caller when an asynchronous EM job runs it.
 */
public class RConfigException extends Exception
{
  public RConfigException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
