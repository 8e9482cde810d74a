package oracle.cluster.verification;

import java.util.HashMap;
import java.util.List;

/**
 * The values a collection gathered: the result of each node, the errors that belong to no node
 * and the overall status.
 */
public interface CollectionResultSet<T>
{
  public OverallStatus getOverallStatus();

  public List<VerificationError> getErrors();

  public HashMap<String, CollectionResult<T>> getNodeCollectionResults();

  /**
   * @return the value collected for the whole cluster (not node by node)
   * @throws ClusterwideCollectionUnavailableException when the collection gave none
   */
  public T getCollectedClusterwideValue() throws ClusterwideCollectionUnavailableException;
}
