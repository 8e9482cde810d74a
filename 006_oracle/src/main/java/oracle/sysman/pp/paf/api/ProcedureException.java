package oracle.sysman.pp.paf.api;

/**
 * A failure of a procedure's step (a function, a job, a directive); it fails the step.
 */
public class ProcedureException extends PAFException
{
  public ProcedureException(String message)
  {
    super(message);
  }

  public ProcedureException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
