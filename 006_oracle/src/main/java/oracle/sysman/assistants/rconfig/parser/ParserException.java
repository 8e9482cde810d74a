package oracle.sysman.assistants.rconfig.parser;

/**
 * The rconfig request could not be read or is not valid.
 */
public class ParserException extends Exception
{
  public ParserException(String message, Throwable cause)
  {
    super(message + ((cause != null && cause.getMessage() != null) ? ": " + cause.getMessage() : ""),
          cause);
  }
}
