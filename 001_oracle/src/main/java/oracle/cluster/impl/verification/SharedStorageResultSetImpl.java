package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.SharedStorageInfo;
import oracle.cluster.verification.SharedStorageResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a shared storage check, with the storage found shared by the nodes.
 */
public class SharedStorageResultSetImpl extends ResultSet implements SharedStorageResultSet
{
  private List<SharedStorageInfo> m_sharedStorage = new ArrayList<SharedStorageInfo>();

  public void addSharedStorage(SharedStorageInfo info)
  {
    m_sharedStorage.add(info);
  }

  public List<SharedStorageInfo> getSharedStorage()
  {
    return m_sharedStorage;
  }
}
