package oracle.jpub;

/**
 * An error of a publishing run, carrying its message; the publisher's handleException reports
 * it and the run goes on with the next type.
 */
public class JPubException extends Exception
{
  public JPubException(String message)
  {
    super(message);
  }
}
