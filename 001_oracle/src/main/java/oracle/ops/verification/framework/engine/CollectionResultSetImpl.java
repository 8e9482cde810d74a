package oracle.ops.verification.framework.engine;

import java.util.HashMap;
import java.util.Iterator;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;

/**
 * The results of a collection: a result set whose node results carry the values gathered.
 */
public class CollectionResultSetImpl<T> extends ResultSet implements CollectionResultSet<T>
{
  public CollectionResultSetImpl()
  {
    super();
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
