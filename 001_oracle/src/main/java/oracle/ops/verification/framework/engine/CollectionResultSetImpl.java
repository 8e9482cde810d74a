package oracle.ops.verification.framework.engine;

import java.util.HashMap;
import java.util.Iterator;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.ClusterwideCollectionUnavailableException;

/**
 * The results of a collection: a result set whose node results carry the values gathered.
 */
public class CollectionResultSetImpl<T> extends ResultSet implements CollectionResultSet<T>
{
  private T m_clusterwideValue = null;

  public CollectionResultSetImpl()
  {
    super();
  }

  /**
   * Keeps the value collected for the whole cluster.
   */
  public void setCollectedClusterwideValue(T value)
  {
    m_clusterwideValue = value;
  }

  public T getCollectedClusterwideValue() throws ClusterwideCollectionUnavailableException
  {
    if (m_clusterwideValue == null)
    {
      throw new ClusterwideCollectionUnavailableException("no value was collected for the cluster");
    }
    return m_clusterwideValue;
  }

  /**
   * @return the status of the whole collection
   */
  public int getGlobalStatus()
  {
    return getStatus();
  }

  /**
   * @return the collection results of the nodes, by node
   */
  public HashMap<String, CollectionResult<T>> getNodeCollectionResults()
  {
    HashMap<String, CollectionResult<T>> results = new HashMap<String, CollectionResult<T>>();
    for (Iterator it = getResultTable().keySet().iterator(); it.hasNext();)
    {
      String node = (String) it.next();
      Result result = getResult(node);
      if (result instanceof CollectionResult)
      {
        results.put(node, (CollectionResult<T>) result);
      }
    }
    return results;
  }
}
