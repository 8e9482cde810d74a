package oracle.wlm.dbwlm.servicemgmt;

import java.util.Map;

import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * A pool of the administrator-managed part of a cluster: a node of the Generic
 * server pool taken as a pool of its own, or the Generic pool shown for them all.
 */
public class GenericSpFound extends ServerPoolFound {
  private static final long serialVersionUID = 1L;

  public GenericSpFound(PhysDomain physDomain, String spName, int maxSize, int minSize,
   int currSize, int importance, Map<String, Boolean> services)
  {
    super(physDomain, spName, maxSize, minSize, currSize, importance, services);
  }
}
