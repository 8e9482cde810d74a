/*
 * Checked exception that ParamManager.getInstance() throws when asked for the session's manager
 * before getInstance(mode, args) has made one.
 */
package oracle.ops.verification.framework.param;

public class UninitializedParamManagerException extends Exception
{
  public UninitializedParamManagerException(String msg)
  {
    super(msg);
  }

  public UninitializedParamManagerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public UninitializedParamManagerException(Throwable cause)
  {
    super(cause);
  }
}
