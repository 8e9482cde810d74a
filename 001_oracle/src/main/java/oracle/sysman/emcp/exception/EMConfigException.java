package oracle.sysman.emcp.exception;

/**
 * The EM configuration of a home failed; the message says why.
 */
public class EMConfigException extends Exception
{
  public EMConfigException(String message)
  {
    super(message);
  }

  public EMConfigException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
