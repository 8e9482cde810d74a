package oracle.security.eus.esm;

/**
 * A failure of an enterprise user security operation, with its message from EUSMsg.
 */
public class EUSException extends Exception
{
  public EUSException(String message)
  {
    super(message);
  }
}
