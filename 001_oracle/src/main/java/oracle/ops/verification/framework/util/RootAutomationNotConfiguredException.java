/*
 * Checked exception that validateRootPrivileges throws when no root credentials were set for the
 * session before root commands run.
 */
package oracle.ops.verification.framework.util;

public class RootAutomationNotConfiguredException extends Exception
{
  public RootAutomationNotConfiguredException(String msg)
  {
    super(msg);
  }

  public RootAutomationNotConfiguredException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public RootAutomationNotConfiguredException(Throwable cause)
  {
    super(cause);
  }
}
