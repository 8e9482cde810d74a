package oracle.ops.verification.framework.storage;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * A set of storage shared by nodes: the storage (StorageInfo) of each node that sees it.
 */
public class SharedStorageSet
{
  private Vector<StorageInfo> m_sharedSet;

  public SharedStorageSet(Vector<StorageInfo> sharedSet)
  {
    m_sharedSet = sharedSet;
  }

  /**
   * @return the storage of the set, one for each node that sees it
   */
  public Vector<StorageInfo> getSharedSet()
  {
    return m_sharedSet;
  }

  /**
   * @return the number of nodes the storage of the set is on
   */
  public int getNumNodes()
  {
    Set<String> nodes = new HashSet<String>();
    for (StorageInfo storageInfo : m_sharedSet)
    {
      nodes.add(storageInfo.getNode());
    }
    return nodes.size();
  }
}
