package oracle.sysman.oip.oipc.oipck;

/**
 * A knowledge source name that the rules engine does not know.
 */
public class OipckUnknownKnowledgeSourceException extends Exception
{
  public OipckUnknownKnowledgeSourceException(String message)
  {
    super(message);
  }

  public OipckUnknownKnowledgeSourceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
