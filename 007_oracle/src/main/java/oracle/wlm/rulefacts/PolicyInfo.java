package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.wlm.schemahelpers.PolicyServerPool;

/**
 * What the workload manager works from while a policy of the policy set is in
 * force, numbered in the order the policies were taken up: the performance
 * classes with their objectives, classifiers, work request classes and
 * services, and the server pools the policy wants.
 */
public class PolicyInfo
{
  private final long m_version;
  private final String m_systemID;
  private final Set<String> m_clusterNames;
  private final Map<String, PolicyServerPool> m_serverPools;
  private final boolean m_hasSpOverrides;
  private final String m_policyName;
  private final Map<String, PerfObj> m_perfObjectives;
  private final Map<String, Integer> m_classifiers;
  private final Set<String> m_pcWRCs;
  private final Map<String, Set<String>> m_pcServiceMap;
  private final Map<String, Boolean> m_knobAuthorizations;

  /**
   * @param serverPools the policy's pools by id
   * @param hasSpOverrides whether the policy overrides a pool's directive
   * @param perfObjectives each performance class's objective in the policy
   * @param classifiers the database classifiers (name to number)
   * @param pcWRCs each performance class with its work request classes
   *        ("PC:count:wrc,...;")
   * @param pcServiceMap the services of each performance class
   * @param knobAuthorizations the knobs the policy lets the manager turn
   */
  public PolicyInfo(long version, String systemID, Set<String> clusterNames,
                    Map<String, PolicyServerPool> serverPools, boolean hasSpOverrides,
                    String policyName, Map<String, PerfObj> perfObjectives,
                    Map<String, Integer> classifiers, Set<String> pcWRCs,
                    Map<String, Set<String>> pcServiceMap, Map<String, Boolean> knobAuthorizations)
  {
    m_version = version;
    m_systemID = systemID;
    m_clusterNames = Collections.unmodifiableSet(clusterNames);
    m_serverPools = Collections.unmodifiableMap(serverPools);
    m_hasSpOverrides = hasSpOverrides;
    m_policyName = policyName;
    m_perfObjectives = Collections.unmodifiableMap(perfObjectives);
    m_classifiers = Collections.unmodifiableMap(classifiers);
    m_pcWRCs = Collections.unmodifiableSet(pcWRCs);
    m_pcServiceMap = Collections.unmodifiableMap(pcServiceMap);
    m_knobAuthorizations = Collections.unmodifiableMap(knobAuthorizations);
  }

  public long getVersion()
  {
    return m_version;
  }

  public String getPolicyName()
  {
    return m_policyName;
  }

  public boolean hasSpOverrides()
  {
    return m_hasSpOverrides;
  }

  /**
   * @return the performance classes of the policy (those with an objective)
   */
  public Set<String> getPCNames()
  {
    return new HashSet<String>(m_perfObjectives.keySet());
  }

  public Map<String, PerfObj> getPerfObjectives()
  {
    return m_perfObjectives;
  }

  public Map<String, Integer> getClassifiers()
  {
    return m_classifiers;
  }

  public int getNumClassifiers()
  {
    return m_classifiers.size();
  }

  public Set<String> getPcWRCs()
  {
    return m_pcWRCs;
  }

  /**
   * @return the number of performance classes whose work request classes are
   *         known (one entry each in {@link #getPcWRCs()})
   */
  public int getNumPerfClasses()
  {
    return m_pcWRCs.size();
  }

  public Map<String, Set<String>> getPcServiceMap()
  {
    return m_pcServiceMap;
  }

  /**
   * @return the ids of the policy's server pools
   */
  public Set<String> getDbSpIds()
  {
    return new HashSet<String>(m_serverPools.keySet());
  }

  /**
   * @return the policy's server pools as facts for the rules
   */
  public Set<ServerPool> getServerPoolRFs()
  {
    Set<ServerPool> pools = new HashSet<ServerPool>();
    for (PolicyServerPool psp : m_serverPools.values())
    {
      pools.add(new ServerPool(psp.getSpId(), psp.getMinSize(), psp.getMaxSize(),
                               psp.getImportance(), psp.getSpType()));
    }
    return pools;
  }

  /**
   * The performance classes and their objectives as the database takes them:
   * "PC:TYPE:VALUE:RANK;" for each class, in the order of the names.
   */
  public String getPcInfoStr()
  {
    StringBuilder sb = new StringBuilder();
    for (PerfObj po : new TreeMap<String, PerfObj>(m_perfObjectives).values())
    {
      sb.append(po.getPcName()).append(':').append(po.getPoType()).append(':')
        .append(po.getValue()).append(':').append(po.getPoRank()).append(';');
    }
    return sb.toString();
  }

  public Map<String, Boolean> getKnobAuthorizations()
  {
    return m_knobAuthorizations;
  }

  @Override
  public String toString()
  {
    return "PolicyInfo [version = " + m_version + ", system = " + m_systemID + ", clusters = "
           + m_clusterNames + ", policy = " + m_policyName + ", pools = " + m_serverPools.values()
           + ", overrides = " + m_hasSpOverrides + ", objectives = " + m_perfObjectives.values()
           + ", classifiers = " + m_classifiers + ", work request classes = " + m_pcWRCs
           + ", services = " + m_pcServiceMap + ", knobs = " + m_knobAuthorizations + "]";
  }
}
