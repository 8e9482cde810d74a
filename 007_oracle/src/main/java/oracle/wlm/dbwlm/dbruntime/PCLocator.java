package oracle.wlm.dbwlm.dbruntime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.ServerPoolFound;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMClassifierConst;

/**
 * Where the performance classes of the policy in force are found in the
 * databases, and what that asks of each database's resource manager.
 */
public class PCLocator
{
  private final TopologySnapshot m_tss;
  private final PolicyInfo m_policyInfo;

  public PCLocator(TopologySnapshot tss, PolicyInfo policyInfo)
  {
    m_tss = tss;
    m_policyInfo = policyInfo;
  }

  /**
   * The resource manager state each slice (a database in a pool) of the
   * snapshot must be brought to, by slice id: a slice in a pool the policy
   * does not manage needs nothing; one whose database offers a service of a
   * performance class of the policy (other than the default class) runs the
   * QoS plan; the others of a managed pool need the resource manager on.
   */
  public Map<String, RMTargetState> getRMTargetStatePerSlice()
  {
    Set<String> pcServices = new HashSet<String>();
    for (Map.Entry<String, Set<String>> e : m_policyInfo.getPcServiceMap().entrySet())
    {
      if (!e.getKey().equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value()))
        pcServices.addAll(e.getValue());
    }
    Set<String> managedSpIds = m_policyInfo.getDbSpIds();

    Map<String, RMTargetState> states = new HashMap<String, RMTargetState>();
    for (ServerPoolFound spf : m_tss.getServerPoolInfo())
    {
      PhysDomain physDomain = spf.getPhysDomain();
      boolean managed = managedSpIds.contains(physDomain.getSpPolicyId(spf));
      for (String sliceName : m_tss.getSliceNamesForSP(spf.getId()))
      {
        RMTargetState state = RMTargetState.NO_ACTION;
        if (managed)
        {
          state = RMTargetState.RM_ENABLED;
          for (String dbService : spf.getServices().keySet())
          {
            int colon = dbService.indexOf(':');
            if (colon > 0 && dbService.substring(0, colon).equalsIgnoreCase(sliceName)
                && pcServices.contains(dbService.substring(colon + 1)))
              state = RMTargetState.QOSPLAN_ENABLED;
          }
        }
        states.put(physDomain.getSliceId(spf.getId(), sliceName), state);
      }
    }
    return states;
  }

  /**
   * The resource manager state a database must be brought to.
   */
  public enum RMTargetState
  {
    /** the database is not managed: nothing is expected of its resource manager */
    NO_ACTION,
    /** the resource manager must be on, with no QoS plan */
    RM_ENABLED,
    /** the resource manager must run the QoS plan */
    QOSPLAN_ENABLED
  }
}
