package oracle.cluster.verification.fixup;

/**
 * Thrown when fixups are to run as root automatically but no root method (root or sudo
 * credentials) is configured for the session.
 */
public class RootAutomationException extends Exception
{
  public RootAutomationException(String msg)
  {
    super(msg);
  }

  public RootAutomationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
