package oracle.wlm.dbwlm.servicemgmt;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import oracle.wlm.rulefacts.JtsImpl;

/**
 * The database instances running in the cluster as the memory pressure
 * analysis (MPA) sees them at one clusterware sequence number: for each server
 * pool (by id) its servers and the databases running on each, the pools' names,
 * which pools are policy-managed, and how to get the pools' knob sensors.
 */
public class MPARunningInstances extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final long m_crsSeqNum;
  private final Map<String, Map<String, Set<String>>> m_spNodeDBMap;
  private final Map<String, String> m_spNameMap;
  private final Set<String> m_policyManagedSPs;
  private final transient Function<Set<String>, MPAKnobSensors> m_func;

  /**
   * @param spNodeDBMap by pool id, each server and the databases running there
   * @param spNameMap each pool id's name
   * @param policyManagedSPs the names of the policy-managed pools
   * @param func gives the knob sensors of a set of pools
   */
  public MPARunningInstances(long crsSeqNum, Map<String, Map<String, Set<String>>> spNodeDBMap,
                             Map<String, String> spNameMap, Set<String> policyManagedSPs,
                             Function<Set<String>, MPAKnobSensors> func)
  {
    m_crsSeqNum = crsSeqNum;
    m_spNodeDBMap = Collections.unmodifiableMap(spNodeDBMap);
    m_spNameMap = Collections.unmodifiableMap(spNameMap);
    m_policyManagedSPs = Collections.unmodifiableSet(policyManagedSPs);
    m_func = func;
  }

  public long getCrsSeqNum()
  {
    return m_crsSeqNum;
  }

  public Set<String> getAllSPs()
  {
    return m_spNodeDBMap.keySet();
  }

  /**
   * @return the servers of the pool (none for an unknown pool)
   */
  public Set<String> getNodesForSpId(String spId)
  {
    Map<String, Set<String>> nodes = m_spNodeDBMap.get(spId);
    return (nodes == null) ? new HashSet<String>() : nodes.keySet();
  }

  /**
   * @return the databases running on the server of the pool
   */
  public Set<String> getDBsForSpIdOnNode(String spId, String node)
  {
    Map<String, Set<String>> nodes = m_spNodeDBMap.get(spId);
    Set<String> dbs = (nodes == null) ? null : nodes.get(node);
    return (dbs == null) ? new HashSet<String>() : dbs;
  }

  public String getSpName(String spId)
  {
    return m_spNameMap.get(spId);
  }

  public Set<String> getPolicyManagedSPs()
  {
    return m_policyManagedSPs;
  }

  public Function<Set<String>, MPAKnobSensors> getFunc()
  {
    return m_func;
  }

  @Override
  public String toString()
  {
    return "MPARunningInstances [crs sequence number = " + m_crsSeqNum + ", pools = " + m_spNodeDBMap
           + ", names = " + m_spNameMap + ", policy-managed = " + m_policyManagedSPs + "]";
  }
}
