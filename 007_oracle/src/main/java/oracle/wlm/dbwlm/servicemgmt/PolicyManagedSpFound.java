package oracle.wlm.dbwlm.servicemgmt;

import java.util.Map;

import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * A server pool of the cluster's policy-managed part, with the sizes and
 * importance that the clusterware gives it.
 */
public class PolicyManagedSpFound extends ServerPoolFound {
  private static final long serialVersionUID = 1L;

  public PolicyManagedSpFound(PhysDomain physDomain, String spName, int maxSize, int minSize,
   int currSize, int importance, Map<String, Boolean> services)
  {
    super(physDomain, spName, maxSize, minSize, currSize, importance, services);
  }
}
