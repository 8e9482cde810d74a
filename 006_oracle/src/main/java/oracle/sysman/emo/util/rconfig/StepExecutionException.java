package oracle.sysman.emo.util.rconfig;

/**
 * A step's request could not be written or its response not read.
 */
public class StepExecutionException extends Exception
{
  public StepExecutionException(Throwable cause)
  {
    super(cause);
  }
}
