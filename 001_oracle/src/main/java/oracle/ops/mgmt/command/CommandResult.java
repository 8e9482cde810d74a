package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a command on one node: the native result of the work, with the error text the
 * command reported.
 */
public class CommandResult extends NativeResult
{
  private String m_errorString = null;

  public CommandResult()
  {
    super();
  }

  /**
   * @param result the result of a native call, "status|text|text..." (status 1 is success)
   */
  public CommandResult(String result)
  {
    super(result);
  }

  /**
   * @param status whether the command succeeded
   * @param resultLines the lines it gave back
   */
  public CommandResult(boolean status, String[] resultLines)
  {
    super();
    setStatus(status);
    setResultString(resultLines);
  }

  /**
   * @return the error text of the command: the one it set, or else its OS error lines, or else
   *         (a failed run) the lines it gave back
   */
  public String getErrorString()
  {
    if (m_errorString != null)
    {
      return m_errorString;
    }
    if (getOSString() == null && !getStatus() && getResultString() != null)
    {
      return String.join(System.getProperty("line.separator"), getResultString());
    }
    return getOSString();
  }

  public void setErrorString(String errorString)
  {
    m_errorString = errorString;
  }
}
