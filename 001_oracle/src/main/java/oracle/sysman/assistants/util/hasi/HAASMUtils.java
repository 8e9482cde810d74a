package oracle.sysman.assistants.util.hasi;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * What the assistants ask of the clusterware's ASM, through the cluster library: whether it is
 * configured (here or remote, flex ASM), its instance on this node, its disk groups and where they
 * are mounted.
 */
public class HAASMUtils
{
  private final ASMFactory m_factory;

  /**
   * @param oracleHome the home of ASM (the grid home), or null: the clusterware's ASM either way
   */
  public HAASMUtils(String oracleHome) throws SoftwareModuleException
  {
    m_factory = ASMFactory.getInstance();
  }

  /** whether the clusterware has ASM */
  public boolean isASMExisting() throws ASMException
  {
    try
    {
      m_factory.getASM();
      return true;
    }
    catch (NotExistsException nee)
    {
      return false;
    }
  }

  /** whether ASM runs on other nodes than its clients (flex ASM) */
  public boolean isRemoteASMEnabled() throws NotExistsException, ASMException
  {
    m_factory.getASM();
    return m_factory.getASMMode() == ASMMode.REMOTE;
  }

  /** the ASM instance on this node */
  public String getLocalInstance()
    throws SoftwareModuleException, NotExistsException, oracle.ops.mgmt.nodeapps.NodeException, oracle.ops.mgmt.cluster.ClusterException
  {
    String localNode = ClusterUtils.getInstance().getLocalNode();
    for (ASMInstance instance : m_factory.getASMStatus(false))
    {
      try
      {
        if (instance.node() != null && instance.node().getName().equalsIgnoreCase(localNode))
        {
          return instance.getUserAssignedName();
        }
      }
      catch (InstanceException ie)
      {
        throw new SoftwareModuleException(ie);
      }
    }
    throw new NotExistsException("no ASM instance on " + localNode);
  }

  /** the disk groups ASM has */
  public List getDiskGroups() throws NotExistsException, ASMException
  {
    return m_factory.getDiskGroups();
  }

  /** the disk groups of these names */
  public List getDiskGroups(List names) throws NotExistsException, SoftwareModuleException
  {
    List<DiskGroup> groups = new ArrayList<DiskGroup>();
    for (Object name : names)
    {
      groups.add(m_factory.getDiskGroup(name.toString()));
    }
    return groups;
  }

  /** whether the clusterware has the disk group */
  public boolean isDiskGroupExisting(String dgName) throws HAException
  {
    try
    {
      m_factory.getDiskGroup(dgName);
      return true;
    }
    catch (NotExistsException nee)
    {
      return false;
    }
    catch (ASMException ae)
    {
      throw new HAException(ae);
    }
  }

  /** whether the disk group is mounted on all the nodes */
  public boolean isDiskGroupMounted(String dgName, String[] nodes) throws HAException
  {
    try
    {
      DiskGroup dg = m_factory.getDiskGroup(dgName);
      for (String node : nodes)
      {
        if (!dg.isRunning(ServerFactory.getInstance().getNode(node)))
        {
          return false;
        }
      }
      return true;
    }
    catch (Exception e)
    {
      throw new HAException(e);
    }
  }

  /** dismounts the disk group (its resource stopped) on all the nodes */
  public void stopDiskgroup(String dgName, boolean force)
    throws NotExistsException, AlreadyStoppedException, SoftwareModuleException
  {
    m_factory.getDiskGroup(dgName).stop(force);
  }

  /** takes the disk group's resource off the clusterware */
  public void removeDiskGroup(String dgName, boolean force)
    throws NotExistsException, AlreadyRunningException, SoftwareModuleException
  {
    m_factory.getDiskGroup(dgName).remove(force);
  }

  /** takes the resources of all the disk groups off the clusterware (forced: running ones too) */
  public void removeAllDiskgroupResources() throws NotExistsException, SoftwareModuleException
  {
    for (DiskGroup dg : m_factory.getDiskGroups())
    {
      try
      {
        dg.remove(true);
      }
      catch (AlreadyRunningException are)
      {
        throw new SoftwareModuleException(are);
      }
    }
  }
}
