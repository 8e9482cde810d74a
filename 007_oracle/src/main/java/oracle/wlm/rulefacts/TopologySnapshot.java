package oracle.wlm.rulefacts;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * What the service manager found of the system at one time, numbered in the
 * order the snapshots were taken: its physical domains (the cluster), server
 * pools, database instances and machines (each server with its pool).
 */
public class TopologySnapshot extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final long m_version;
  private final String m_clusterName;
  private final Set<PhysDomain> m_physDomains;
  private final Set<ServerPoolFound> m_serverPools;
  private final Set<InstanceConfig> m_instances;
  private final Set<Machine> m_machines;

  public TopologySnapshot(long version, String clusterName, Set<PhysDomain> physDomains,
                          Set<ServerPoolFound> serverPools, Set<InstanceConfig> instances,
                          Set<Machine> machines)
  {
    m_version = version;
    m_clusterName = clusterName;
    m_physDomains = physDomains;
    m_serverPools = serverPools;
    m_instances = instances;
    m_machines = machines;
  }

  /**
   * The snapshot as a fact of the rules time step.
   */
  public TopologySnapshot(int time, TopologySnapshot other)
  {
    super(time);
    m_version = other.m_version;
    m_clusterName = other.m_clusterName;
    m_physDomains = other.m_physDomains;
    m_serverPools = other.m_serverPools;
    m_instances = other.m_instances;
    m_machines = other.m_machines;
  }

  public long getVersionNumber()
  {
    return m_version;
  }

  public Set<PhysDomain> getPhysDomainInfo()
  {
    return m_physDomains;
  }

  public Set<ServerPoolFound> getServerPoolInfo()
  {
    return m_serverPools;
  }

  public Set<String> getAllServerPoolIds()
  {
    Set<String> ids = new HashSet<String>();
    for (ServerPoolFound spf : m_serverPools)
      ids.add(spf.getId());
    return ids;
  }

  public Set<String> getAllServerPoolNames()
  {
    Set<String> names = new HashSet<String>();
    for (ServerPoolFound spf : m_serverPools)
      names.add(spf.getSpName());
    return names;
  }

  /**
   * @return each pool's id to the id a policy knows it by (the generic pools
   *         of a domain share one)
   */
  public Map<String, String> getSpDisplayIdMap()
  {
    Map<String, String> map = new HashMap<String, String>();
    for (ServerPoolFound spf : m_serverPools)
      map.put(spf.getId(), spf.getPhysDomain().getSpPolicyId(spf));
    return map;
  }

  /**
   * @return as {@link #getSpDisplayIdMap()}, the pools whose policy id is one
   *         of those given
   */
  public Map<String, String> getSpDisplayIdMap(Set<String> spPolicyIds)
  {
    Map<String, String> map = new HashMap<String, String>();
    for (Map.Entry<String, String> e : getSpDisplayIdMap().entrySet())
    {
      if (spPolicyIds.contains(e.getValue()))
        map.put(e.getKey(), e.getValue());
    }
    return map;
  }

  /**
   * @return the instances of the pools given, by instance id
   */
  public Map<String, InstanceConfig> getInstConfMap(Set<String> spIds)
  {
    Map<String, InstanceConfig> map = new HashMap<String, InstanceConfig>();
    for (InstanceConfig inst : m_instances)
    {
      if (spIds.contains(inst.getSpId()))
        map.put(inst.getId(), inst);
    }
    return map;
  }

  /**
   * @return the ids of the instances in the pools given
   */
  public Set<String> getDbInstSetForSPs(Set<String> spIds)
  {
    return getInstConfMap(spIds).keySet();
  }

  /**
   * @return the instance of that id, or null if there is none
   */
  public InstanceConfig getDbInstConfFromInst(String instId)
  {
    for (InstanceConfig inst : m_instances)
    {
      if (inst.getId().equals(instId))
        return inst;
    }
    return null;
  }

  /**
   * @return the services of all the pools, each as DB:SERVICE
   */
  public Set<String> getAllServiceNames()
  {
    Set<String> services = new HashSet<String>();
    for (ServerPoolFound spf : m_serverPools)
      services.addAll(spf.getServices().keySet());
    return services;
  }

  /**
   * @return the services of the instance's database in its pool (none for an
   *         unknown instance)
   */
  public Set<String> getAllServiceNames(String instId)
  {
    Set<String> services = new HashSet<String>();
    InstanceConfig inst = getDbInstConfFromInst(instId);
    if (inst == null)
      return services;
    for (ServerPoolFound spf : m_serverPools)
    {
      if (!spf.getId().equals(inst.getSpId()))
        continue;
      for (String dbService : spf.getServices().keySet())
      {
        int colon = dbService.indexOf(':');
        if (colon > 0 && dbService.substring(0, colon).equalsIgnoreCase(inst.getSliceName()))
          services.add(dbService.substring(colon + 1));
      }
    }
    return services;
  }

  /**
   * @return the pool of that id, or null if there is none
   */
  public ServerPoolFound getSPFoundForSPId(String spId)
  {
    for (ServerPoolFound spf : m_serverPools)
    {
      if (spf.getId().equals(spId))
        return spf;
    }
    return null;
  }

  /**
   * @return the name of the database's instance on the server, or null if it
   *         has none there
   */
  public String getInstanceOnServer(String dbName, String serverName)
  {
    for (InstanceConfig inst : m_instances)
    {
      if (inst.getSliceName().equals(dbName) && inst.getMachineId().equals(serverName))
        return inst.getName();
    }
    return null;
  }

  /**
   * @return whether the system differs from that of the other snapshot: its
   *         domains, pools (sizes, importance, services), instances or servers
   */
  public boolean hasChanged(TopologySnapshot other)
  {
    if (!poolKeys(m_serverPools).equals(poolKeys(other.m_serverPools))
        || !m_machines.equals(other.m_machines)
        || m_physDomains.size() != other.m_physDomains.size()
        || m_instances.size() != other.m_instances.size())
      return true;
    for (PhysDomain pd : m_physDomains)
    {
      PhysDomain same = null;
      for (PhysDomain o : other.m_physDomains)
      {
        if (o.getId().equals(pd.getId()))
          same = o;
      }
      if (same == null || pd.hasChanged(same))
        return true;
    }
    for (InstanceConfig inst : m_instances)
    {
      InstanceConfig same = other.getDbInstConfFromInst(inst.getId());
      if (same == null || inst.hasChanged(same))
        return true;
    }
    return false;
  }

  private static Set<String> poolKeys(Set<ServerPoolFound> pools)
  {
    Set<String> keys = new HashSet<String>();
    for (ServerPoolFound spf : pools)
    {
      keys.add(spf.getClass().getSimpleName() + " " + spf.getId() + " " + spf.getMinSize() + " "
               + spf.getMaxSize() + " " + spf.getCurrSize() + " " + spf.getImportance() + " "
               + new TreeMap<String, Boolean>(spf.getServices()));
    }
    return keys;
  }

  /**
   * @return the databases (slices) with an instance in the pool
   */
  public Set<String> getSliceNamesForSP(String spId)
  {
    Set<String> slices = new HashSet<String>();
    for (InstanceConfig inst : m_instances)
    {
      if (inst.getSpId().equals(spId))
        slices.add(inst.getSliceName());
    }
    return slices;
  }

  /**
   * @return the servers of the pool
   */
  public Set<String> getServerNodeNamesForSP(String spId)
  {
    Set<String> nodes = new HashSet<String>();
    for (Machine m : m_machines)
    {
      if (m.getSpId().equals(spId))
        nodes.add(m.getMachineId());
    }
    return nodes;
  }

  /**
   * @return the pool the server is in, or null if it is in none
   */
  public String getSpIdForNode(String nodeName)
  {
    for (Machine m : m_machines)
    {
      if (m.getMachineId().equals(nodeName))
        return m.getSpId();
    }
    return null;
  }

  /**
   * The snapshot as the statements that would build it again, one a line, in
   * a stable order.
   */
  public String toDSL()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("TopologySnapshot t = new TopologySnapshot(").append(m_version).append(", \"")
      .append(m_clusterName).append("\");\n");
    Set<String> lines = new TreeSet<String>();
    for (ServerPoolFound spf : m_serverPools)
    {
      lines.add("t.pool(\"" + spf.getId() + "\", " + spf.getMinSize() + ", " + spf.getMaxSize() + ", "
                + spf.getCurrSize() + ", " + spf.getImportance() + ", " + new TreeSet<String>(spf.getServices().keySet()) + ");");
    }
    for (Machine m : m_machines)
      lines.add("t.machine(\"" + m.getMachineId() + "\", \"" + m.getSpId() + "\");");
    for (InstanceConfig inst : m_instances)
    {
      lines.add("t.instance(\"" + inst.getId() + "\", \"" + inst.getMachineId() + "\", \""
                + inst.getSliceName() + "\", \"" + inst.getSpId() + "\");");
    }
    for (String line : lines)
      sb.append(line).append('\n');
    return sb.toString();
  }

  @Override
  public String toString()
  {
    return "TopologySnapshot [version = " + m_version + ", rules time stamp = " + getTime()
           + ", cluster = " + m_clusterName + ", domains = " + m_physDomains + ", pools = "
           + m_serverPools + ", instances = " + m_instances + ", machines = "
           + m_machines + "]";
  }
}
