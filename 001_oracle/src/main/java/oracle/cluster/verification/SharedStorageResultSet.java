package oracle.cluster.verification;

import java.util.List;

/**
 * The results of a discovery of shared storage: the result of each node, and the storage found
 * shared by all of them.
 */
public interface SharedStorageResultSet extends VerificationResultSet
{
  public List<SharedStorageInfo> getSharedStorage();
}
