package oracle.ops.verification.framework.config;

public class InvalidDataFileException extends Exception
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
