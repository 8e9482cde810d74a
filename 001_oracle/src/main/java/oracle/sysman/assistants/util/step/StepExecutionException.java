package oracle.sysman.assistants.util.step;

/**
 * A step failed: what it was to do is not done.
 */
public class StepExecutionException extends Exception
{
  public StepExecutionException(String message)
  {
    super(message);
  }
}
