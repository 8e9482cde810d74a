package oracle.cluster.verification;

/**
 * The value that a collection gathered on one node.
 */
public interface CollectionResult<T>
{
  public String getNode();

  public NodeResultStatus getNodeResultStatus();

  public T getCollectedValue() throws CollectionValueUnavailableException;
}
