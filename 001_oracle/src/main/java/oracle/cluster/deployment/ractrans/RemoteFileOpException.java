package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Failure of a file transfer or file operation on remote nodes, with the result of each node.
 */
public class RemoteFileOpException extends CommonBaseException
{
  private NativeResult[] m_results = null;

  public RemoteFileOpException(String msg)
  {
    super(msg);
  }

  public RemoteFileOpException(String msg, NativeResult[] results)
  {
    super(msg);
    m_results = results;
  }

  /**
   * @return the result of each node, or null
   */
  public NativeResult[] getNativeResults()
  {
    return m_results;
  }
}
