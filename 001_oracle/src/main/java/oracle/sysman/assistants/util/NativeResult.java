package oracle.sysman.assistants.util;

/**
 * The result of an operating system call made for the assistants: the cluster library's native
 * result (status, OS error code and strings, output) under the name the assistants use.
 */
public class NativeResult extends oracle.ops.mgmt.nativesystem.NativeResult
{
  public NativeResult()
  {
    super();
  }

  public NativeResult(String resultString)
  {
    super(resultString);
  }

  /**
   * @return the standard output of the program, lines joined by new lines
   */
  public String getOutput()
  {
    return join(m_outputString);
  }

  /**
   * @return the error output of the program, lines joined by new lines
   */
  public String getError()
  {
    return join(m_OSString);
  }

  /**
   * @return the exit code of the program
   */
  public int getExitCode()
  {
    return m_OSErrCode;
  }

  private static String join(String[] lines)
  {
    return (lines == null) ? null : String.join("\n", lines);
  }
}
