package oracle.sysman.eml.ecm.track;

/**
 * An operation on the repository that could not be done as asked (e.g. a value of a type the
 * operation does not know).
 */
public class RepositoryOperationException extends Exception
{
  public RepositoryOperationException(String message)
  {
    super(message);
  }

  public RepositoryOperationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
