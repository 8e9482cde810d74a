package oracle.ops.verification.framework.engine;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionValueUnavailableException;

/**
 * The result of a collection on one node: the node's result with the value gathered there.
 */
public class CollectionResultImpl<T> extends Result implements CollectionResult<T>
{
  private T m_collectedData = null;

  public CollectionResultImpl(String node)
  {
    super(node);
  }

  public CollectionResultImpl(String node, int status)
  {
    super(node);
    setStatus(status);
  }

  public void setCollectedData(T collectedData)
  {
    m_collectedData = collectedData;
  }

  /**
   * @return the value gathered on the node
   * @throws CollectionValueUnavailableException when the collection gathered nothing there,
   *         with the node's errors
   */
  public T getCollectedValue() throws CollectionValueUnavailableException
  {
    if (m_collectedData == null)
    {
      throw new CollectionValueUnavailableException(getNode() + ": " + getErrMessage());
    }
    return m_collectedData;
  }
}
