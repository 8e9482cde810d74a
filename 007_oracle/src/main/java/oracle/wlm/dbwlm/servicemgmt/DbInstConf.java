package oracle.wlm.dbwlm.servicemgmt;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.InstanceConfigImpl;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMClassifierConst;

/**
 * The configuration of a database instance in a server pool: the instance
 * (name), its server (machine), its database (the slice) and pool. Its id is
 * the instance as a resource of its slice.
 */
public class DbInstConf extends InstanceConfigImpl
{
  static final long serialVersionUID = 0L;

  public DbInstConf(PhysDomain physd, String instName, String machine, String dbName,
                    String spId, String connectionInfo)
  {
    super(physd, instName, machine, dbName, spId, connectionInfo);
    m_instanceId = physd.getResId(getSliceId(), instName);
  }

  protected DbInstConf(int time, DbInstConf other)
  {
    super(time, other);
  }

  @Override
  public InstanceConfig getTimeStampedCopy(int time)
  {
    return new DbInstConf(time, this);
  }

  /**
   * The performance classes that get no requests at this instance: those (but
   * the default class, which takes what the others do not) none of whose
   * services runs on it.
   *
   * @param runningServices the services running on the instance
   * @param pcServsMap the services of each performance class
   */
  public Set<String> getZeroARPcs(Set<String> runningServices, Map<String, Set<String>> pcServsMap)
  {
    Set<String> zeroARPcs = new HashSet<String>();
    for (Map.Entry<String, Set<String>> e : pcServsMap.entrySet())
    {
      if (e.getKey().equals(WLMClassifierConst.EPS_DEFAULT_PCNAME.value()))
        continue;
      boolean running = false;
      if (e.getValue() != null)
      {
        for (String svc : e.getValue())
          running |= runningServices.contains(svc);
      }
      if (!running)
        zeroARPcs.add(e.getKey());
    }
    return zeroARPcs;
  }
}
