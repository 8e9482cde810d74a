package oracle.sysman.assistants.util.rmanEngine;

/**
 * An RMAN command the assistant sent failed (or no RMAN session could be had), so that the
 * operation cannot go on.
 */
public class RMANFatalErrorException extends Exception
{
  public RMANFatalErrorException(String message)
  {
    super(message);
  }

  public RMANFatalErrorException(String message, Throwable cause)
  {
    super(message + ((cause != null && cause.getMessage() != null) ? ": " + cause.getMessage() : ""),
          cause);
  }
}
