package oracle.sysman.eml.swlib.exception;

/**
 * A failure of the software library service.
 */
public class LibraryException extends Exception
{
  public LibraryException(String message)
  {
    super(message);
  }

  public LibraryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
