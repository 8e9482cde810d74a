package oracle.sysman.assistants.rconfig.engine;

/**
 * The password files of the cluster database's instances could not be created. A cause's message becomes this exception's message.
 */
public class PasswordCreationException extends Exception
{
  public PasswordCreationException()
  {
    super();
  }

  public PasswordCreationException(String message)
  {
    super(message);
  }

  public PasswordCreationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public PasswordCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
