package oracle.sysman.oip.oipc.oipck;

/**
 * A known knowledge source whose builder cannot build it on this platform.
 */
public class OipckUnknownBuilderException extends Exception
{
  public OipckUnknownBuilderException(String message)
  {
    super(message);
  }

  public OipckUnknownBuilderException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
