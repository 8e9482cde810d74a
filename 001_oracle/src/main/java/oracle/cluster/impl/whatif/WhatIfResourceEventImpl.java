package oracle.cluster.impl.whatif;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * An operation on the resource of a module, evaluated over the clusterware's registry: a start
 * starts first the resources it has a hard start dependency on that do not run; a relocation
 * stops it on the server it runs on (or the given one) and starts it on the target.
 */
public class WhatIfResourceEventImpl implements WhatIfResourceEvent
{
  private final SoftwareModule m_module;
  private final WhatIfResourceOperation m_op;
  private final String m_toNode;
  private String m_fromNode;

  public WhatIfResourceEventImpl(SoftwareModule module, WhatIfResourceOperation op, String toNode)
  {
    m_module = module;
    m_op = op;
    m_toNode = toNode;
  }

  public WhatIfResourceOperation getOperation()
  {
    return m_op;
  }

  /** the server a relocation moves the resource from (null for the one it runs on) */
  public void setFromNode(String fromNode)
  {
    m_fromNode = fromNode;
  }

  /**
   * @return the actions the operation would take
   * @throws NotExistsException if the module is not registered
   */
  public List<String> evaluate() throws NotExistsException, WhatIfException
  {
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) m_module.crsResource();
      List<String> actions = new ArrayList<String>();
      if (m_op == WhatIfResourceOperation.Relocate)
      {
        List<Node> running = res.fetchRunningNodes();
        String from = m_fromNode != null ? m_fromNode : running.isEmpty() ? null : running.get(0).getName();
        if (from == null || !res.isRunning(from))
        {
          throw new WhatIfException(PrCrMsgID.RES_NOT_RUNNING, res.getName());
        }
        actions.add("Resource '" + res.getName() + "' will be stopped on server '" + from + "'");
        actions.add("Resource '" + res.getName() + "' will be started on server '"
                    + (m_toNode != null ? m_toNode : "(any other server)") + "'");
        return actions;
      }
      String node = m_toNode;
      if (node == null)
      {
        List<Node> enabled = res.fetchEnabledNodes();
        String[] active = enabled.isEmpty() ? new ClusterUtil().getActiveNodes() : new String[0];
        node = !enabled.isEmpty() ? enabled.get(0).getName() : active.length > 0 ? active[0] : "(any server)";
      }
      Set<String> seen = new LinkedHashSet<String>();
      addStart(res, node, actions, seen);
      if (actions.isEmpty())
      {
        List<Node> running = res.fetchRunningNodes();
        String on = res.isRunning(node) || running.isEmpty() ? node : running.get(0).getName();
        actions.add("Resource '" + res.getName() + "' is already running on server '" + on + "'");
      }
      return actions;
    }
    catch (SoftwareModuleException | CRSException | NodeException | ClusterUtilException e)
    {
      throw new WhatIfException(e);
    }
  }

  /** the starts of the resource's hard start dependencies that do not run, then its own */
  private void addStart(CRSResourceImpl res, String node, List<String> actions, Set<String> seen) throws CRSException
  {
    if (!seen.add(res.getName()) || res.isRunning(node) || !res.fetchRunningNodes().isEmpty() && m_toNode == null)
    {
      return;
    }
    String deps = res.getAttribute(ResourceLiterals.START_DEPENDENCIES.name()).getValue();
    for (String dep : ResourceDependency.getResourceNames(deps, ResourceDependency.DepType.HARD_DEP))
    {
      try
      {
        addStart((CRSResourceImpl) CRSFactoryImpl.getInstance().get(
            new ResourceAttribute(ResourceLiterals.NAME.name(), dep)), node, actions, seen);
      }
      catch (NotExistsException e)
      {
        actions.add("Resource '" + dep + "' that '" + res.getName() + "' depends on is not registered");
      }
    }
    actions.add("Resource '" + res.getName() + "' will be started on server '" + node + "'");
  }
}
