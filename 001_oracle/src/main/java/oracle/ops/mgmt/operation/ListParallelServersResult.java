/*
 * Carries an operation's status and output together with the database names, which
 * ListParallelServersOperation leaves null when listing fails.
 */
package oracle.ops.mgmt.operation;

/**
 * The databases a ListParallelServersOperation found.
 */
public class ListParallelServersResult extends OperationResult
{
  private final String[] m_result;

  public ListParallelServersResult(int status, String output, String[] result)
  {
    super(status, output);
    m_result = result;
  }

  public String[] getResult()
  {
    return m_result;
  }
}
