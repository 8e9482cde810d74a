/*
 * Moves a running resource from one node to another through the clusterware. Each public relocate
 * and relocateTo overload passes null for a node it does not take, false for force where it takes
 * none, and an empty option array where it takes no options, then lands in the private relocate.
 * That method checks that the resource runs, turns the options into attributes, and hands a name
 * filter to the entity operations. Failures of the node, clusterware or composite calls come out
 * as RelocateException.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A resource that runs on one node at a time and can be moved to another.
 */
public class RelocatableImpl extends CRSResourceImpl implements Relocatable
{
  RelocatableImpl(ResourceAttribute nameAttr, EntityOperations.EntityOpsMode mode)
  {
    super(nameAttr, mode);
  }

  RelocatableImpl(CRSEntity sibling, ResourceAttribute nameAttr)
  {
    super(sibling, nameAttr);
  }

  @Override
  public void relocate() throws NotRunningException, RelocateException
  {
    relocate(null, null, new ServiceArgs.RelocateOption[0]);
  }

  @Override
  public void relocate(Node srcNode) throws NotRunningException, RelocateException
  {
    relocate(srcNode, null, new ServiceArgs.RelocateOption[0]);
  }

  @Override
  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
  {
    relocate(srcNode, tgtNode, new ServiceArgs.RelocateOption[0]);
  }

  @Override
  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException
  {
    relocate(null, tgtNode, new ServiceArgs.RelocateOption[0]);
  }

  public void relocate(ServiceArgs.RelocateOption... options)
    throws NotRunningException, RelocateException
  {
    relocate(null, null, options);
  }

  public void relocate(Node srcNode, ServiceArgs.RelocateOption... options)
    throws NotRunningException, RelocateException
  {
    relocate(srcNode, null, options);
  }

  public void relocateTo(Node tgtNode, ServiceArgs.RelocateOption... options)
    throws NotRunningException, RelocateException
  {
    relocate(null, tgtNode, options);
  }

  /**
   * @param force whether the resources that depend on it are stopped with it
   */
  public void relocate(boolean force) throws NotRunningException, RelocateException
  {
    relocate(null, null, force, new ServiceArgs.RelocateOption[0]);
  }

  public void relocateTo(Node tgtNode, boolean force) throws NotRunningException, RelocateException
  {
    relocate(null, tgtNode, force, new ServiceArgs.RelocateOption[0]);
  }

  /**
   * Moves the resource from the source node (the one it runs on when null) to the target node
   * (one the clusterware chooses when null).
   *
   * @param options handed to the resource's stop as its options (e.g. disconnect)
   * @throws NotRunningException if the resource does not run (on the source node)
   */
  public void relocate(Node srcNode, Node tgtNode, ServiceArgs.RelocateOption... options)
    throws NotRunningException, RelocateException
  {
    // Options given without a force flag never stop dependent resources along with the move.
    relocate(srcNode, tgtNode, false, options);
  }

  private void relocate(Node srcNode, Node tgtNode, boolean force, ServiceArgs.RelocateOption... options)
    throws NotRunningException, RelocateException
  {
    // Declared before the try so the catch can name both nodes in its message. They stay null if
    // the failure comes before they are set.
    String src = null;
    String tgt = null;
    try
    {
      src = (srcNode == null) ? null : srcNode.getName();
      tgt = (tgtNode == null) ? null : tgtNode.getName();
      // NotRunningException is not among the caught exceptions, so it reaches the caller as it is
      // and is not wrapped in RelocateException. With a source node given, the resource must run
      // on that node; running on some other node is not enough.
      if (fetchRunningNodes().isEmpty() || (srcNode != null && !isRunning(srcNode)))
      {
        throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getName());
      }
      ResourceAttribute[] opts = new ResourceAttribute[options.length];
      for (int i = 0; i < options.length; i++)
      {
        // Each option becomes an attribute named by its upper-cased text with the value "1". For
        // example, an option that prints as "disconnect" becomes DISCONNECT=1.
        opts[i] = new ResourceAttribute(options[i].toString().toUpperCase(), "1");
      }
      // When a source is given, the filter also requires the last server to be that node, so only
      // the instance running there is moved.
      getOperations().relocate(Type.Resource, FilterFactoryImpl.getFilter2RelocateEntity(getName(), src),
                               src, tgt, force, opts);
    }
    catch (NodeException | CRSException | CRSCompositeOperationException e)
    {
      // Both nodes appear in the message once either one is named. The one left null prints as the
      // text "null".
      if (src == null && tgt == null)
        throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, getName());
      throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED, e, getName(),
                                  String.valueOf(src), String.valueOf(tgt));
    }
  }
}
