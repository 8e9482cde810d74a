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
}
