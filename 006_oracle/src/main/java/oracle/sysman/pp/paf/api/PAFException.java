/*
 * Checked exception, base of ProcedureException; its three constructors pass a message, a cause or
 * both to Exception.
 */
package oracle.sysman.pp.paf.api;

/**
 * A failure of the provisioning framework.
 */
public class PAFException extends Exception
{
  public PAFException(String message)
  {
    super(message);
  }

  public PAFException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public PAFException(Throwable cause)
  {
    super(cause);
  }
}
