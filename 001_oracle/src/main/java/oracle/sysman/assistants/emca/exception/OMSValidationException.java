package oracle.sysman.assistants.emca.exception;

/**
 * The management service given for a database's registration cannot be used: it is down, lacks
 * the REST or web services the registration needs, or refuses the credentials (the message says
 * which).
 */
public class OMSValidationException extends Exception
{
  public OMSValidationException(String message)
  {
    super(message);
  }
}
