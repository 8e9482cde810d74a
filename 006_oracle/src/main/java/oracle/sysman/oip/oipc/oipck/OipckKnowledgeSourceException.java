package oracle.sysman.oip.oipc.oipck;

/**
 * A knowledge source that could not be built from what it reads (the host's files, commands or the inventory).
 */
public class OipckKnowledgeSourceException extends Exception
{
  public OipckKnowledgeSourceException(String message)
  {
    super(message);
  }

  public OipckKnowledgeSourceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
