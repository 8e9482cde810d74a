package oracle.ops.mgmt.operation;

/**
 * Outcome of an operation: its status (0 when it succeeded) and its output.
 */
public class OperationResult
{
  private final int m_status;
  private final String m_output;

  public OperationResult(int status, String output)
  {
    m_status = status;
    m_output = output;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getOutput()
  {
    return m_output;
  }
}
