package oracle.sysman.assistants.util.hasi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * What the assistants ask of the clusterware's ASM, through the cluster library: whether it is
 * configured (here or remote, flex ASM), its instance on this node, its disk groups and where they
 * are mounted.
 */
public class HAASMUtils
{
  /** the service name ASM registers with the listeners */
  public static final String ASM_SERVICE_NAME = "+ASM";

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

  /** registers ASM with the clusterware (its default password file, parameter file and disk string) */
  public void create() throws AlreadyExistsException, ASMException, NetworkException
  {
    m_factory.createASM(null, null, null, null, null);
  }

  /** whether ASM runs on any node */
  public boolean isASMRunning() throws NotExistsException, ASMException, SoftwareModuleException
  {
    return m_factory.getASM().isRunning();
  }

  /** starts ASM on all its nodes; true once it runs */
  public boolean start() throws ASMException, AlreadyRunningException, NotExistsException, SoftwareModuleException
  {
    m_factory.getASM().start();
    return true;
  }

  /** starts ASM on these nodes; true once it runs there */
  public boolean start(String[] nodes)
    throws CompositeOperationException, NodeException, ServerException, ASMException, AlreadyRunningException,
           NotExistsException, SoftwareModuleException
  {
    m_factory.getASM().start(nodes(nodes));
    return true;
  }

  public void stop() throws ASMException, AlreadyStoppedException, NotExistsException, SoftwareModuleException
  {
    m_factory.getASM().stop(false);
  }

  public void stopForce() throws ASMException, AlreadyStoppedException, NotExistsException, SoftwareModuleException
  {
    m_factory.getASM().stop(true);
  }

  /** stops ASM on all its nodes (force: its clients too) */
  public void stop(boolean force)
    throws ASMException, AlreadyStoppedException, CompositeOperationException, NotExistsException, SoftwareModuleException
  {
    m_factory.getASM().stop(force);
  }

  /** stops ASM on these nodes */
  public void stop(String[] nodes, boolean force)
    throws AlreadyStoppedException, NotExistsException, SoftwareModuleException, NodeException, ServerException
  {
    ASM asm = m_factory.getASM();
    for (Node node : nodes(nodes))
    {
      asm.stop(node, force);
    }
  }

  /** takes ASM off the clusterware though it runs */
  public void removeForce() throws AlreadyRunningException, ASMException, NotExistsException
  {
    try
    {
      m_factory.getASM().remove(true);
    }
    catch (ASMException | AlreadyRunningException | NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException sme)
    {
      throw new ASMException(sme);
    }
  }

  /** ASM's running instances: node name to instance name */
  public HashMap getInstances() throws SoftwareModuleException
  {
    HashMap<String, String> map = new HashMap<String, String>();
    try
    {
      for (ASMInstance instance : m_factory.getASM().instances())
      {
        map.put(instance.node().getName(), instance.getUserAssignedName());
      }
    }
    catch (AlreadyStoppedException ase)
    {
      Trace.out("ASM does not run: " + ase.getMessage());
    }
    catch (NotExistsException | InstanceException | NodeException e)
    {
      throw new SoftwareModuleException(e);
    }
    return map;
  }

  /** ASM listens on that listener */
  public void setASMLisener(Listener listener) throws NotExistsException, ASMException
  {
    m_factory.getASM().setListener(listener);
  }

  private static List<Node> nodes(String[] names) throws NodeException, ServerException
  {
    List<Node> nodes = new ArrayList<Node>();
    for (String name : names)
    {
      nodes.add(ServerFactory.getInstance().getNode(name));
    }
    return nodes;
  }
}
