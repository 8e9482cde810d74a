package oracle.sysman.assistants.util.sqlEngine;

/**
 * A statement the assistant sent failed so that the step cannot go on (or the user chose to stop
 * after an error).
 */
public class SQLFatalErrorException extends Exception
{
  public SQLFatalErrorException()
  {
    super();
  }

  public SQLFatalErrorException(String message)
  {
    super(message);
  }

  public SQLFatalErrorException(String message, Throwable cause)
  {
    super(message + ((cause != null && cause.getMessage() != null) ? ": " + cause.getMessage() : ""),
          cause);
  }
}
