package oracle.ops.verification.framework.config;

/**
 * A data file of the verification (task definitions, prerequisite data, ...) that is not as it
 * must be; it can come from deep in a check, so it is not declared.
 */
public class InvalidDataFileException extends RuntimeException
{
  public InvalidDataFileException(String msg)
  {
    super(msg);
  }

  public InvalidDataFileException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidDataFileException(Throwable cause)
  {
    super(cause);
  }
}
