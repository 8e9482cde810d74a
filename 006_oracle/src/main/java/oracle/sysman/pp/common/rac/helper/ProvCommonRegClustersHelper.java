package oracle.sysman.pp.common.rac.helper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACDatabaseDataBean;

/**
 * Reads the registered clusters' data that the provisioning pages keep: a map of the cluster
 * databases (ProvCommonRACDatabaseDataBean) by their target names.
 */
public class ProvCommonRegClustersHelper
{
  private static final ProvCommonRegClustersHelper INSTANCE = new ProvCommonRegClustersHelper();

  private ProvCommonRegClustersHelper()
  {
  }

  public static ProvCommonRegClustersHelper getInstance()
  {
    return INSTANCE;
  }

  /** The cluster database of the name; null when the map has none. */
  public ProvCommonRACDatabaseDataBean getRACDBDataBean(Map clusterMap, String racTargetName)
  {
    if (clusterMap == null || racTargetName == null)
      return null;
    return (ProvCommonRACDatabaseDataBean)clusterMap.get(racTargetName);
  }

  /** The instance of the cluster database that runs on the host; null when none does. */
  public ProvCommonDBInstanceDataBean getDBInstanceOnHost(Map clusterMap, String racTargetName, String hostName)
  {
    ProvCommonRACDatabaseDataBean rac = getRACDBDataBean(clusterMap, racTargetName);
    if (rac == null || hostName == null)
      return null;
    for (Iterator it = rac.getInstances().iterator(); it.hasNext();)
    {
      ProvCommonDBInstanceDataBean inst = (ProvCommonDBInstanceDataBean)it.next();
      if (hostName.equals(inst.getHostName()))
        return inst;
    }
    return null;
  }

  /** The SIDs of the instances of all the cluster databases that run on the host (empty for none). */
  public List getDBInstancesForHost(Map clusterMap, String hostName)
  {
    List sids = new ArrayList();
    if (clusterMap == null)
      return sids;
    for (Iterator it = clusterMap.values().iterator(); it.hasNext();)
    {
      ProvCommonRACDatabaseDataBean rac = (ProvCommonRACDatabaseDataBean)it.next();
      for (Iterator i = rac.getInstances().iterator(); i.hasNext();)
      {
        ProvCommonDBInstanceDataBean inst = (ProvCommonDBInstanceDataBean)i.next();
        if (inst.getHostName() != null && inst.getHostName().equals(hostName))
          sids.add(inst.getSid());
      }
    }
    return sids;
  }
}
