package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.OmotionArgs;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A RAC One Node database: one instance at a time, on one of its servers, that can be relocated
 * online to another.
 */
public class RACOneNodeDatabaseImpl extends CardinalDatabaseImpl implements RACOneNodeDatabase
{
  RACOneNodeDatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException
  {
    this(nameAttr, new Version());
  }

  RACOneNodeDatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException
  {
    super(nameAttr, version);
  }

  public int getOnlineRelocationTimeout() throws DatabaseException
  {
    try
    {
      String value = m_crsResource.getAttribute(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name()).getValue();
      return (value == null || value.trim().isEmpty()) ? 0 : Integer.parseInt(value.trim());
    }
    catch (CRSException | NumberFormatException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, getUserAssignedName());
    }
  }

  /**
   * Relocates the database online (omotion): its running instance moves to the target node of
   * the arguments (the clusterware's choice without one), its services drained within their
   * drain timeout, or the one of the arguments.
   */
  public void omotionDatabase(OmotionArgs args) throws DatabaseException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> options = new ArrayList<ResourceAttribute>();
      Integer drainTimeout = args.getDrainTimeout();
      if (drainTimeout != null)
      {
        String drainStr = (drainTimeout.intValue() > -1) ? drainTimeout.toString() : "";
        options.add(cf.create(ResourceType.Database.DRAIN_TIMEOUT.name(), drainStr));
      }
      options.add(cf.create(ResourceType.Database.DRAIN_ID.name(), Common.getDrainID()));
      Node target = args.getTargetNode();
      String[] out = cf.relocateResources(FilterFactoryImpl.getFilter4ResourceName(getName()),
                                          target == null ? null : target.getName(), false,
                                          options.toArray(new ResourceAttribute[options.size()]));
      Trace.out("Relocated: " + Arrays.toString(out));
    }
    catch (CRSException | CRSCompositeOperationException | NotRunningException | NodeException e)
    {
      throw new DatabaseException(e);
    }
  }

  /** relocates the database online to the node, its services drained within their drain timeout */
  public void relocateTo(Node node) throws DatabaseException
  {
    OmotionArgs args = new OmotionArgs();
    args.setTargetNode(node);
    omotionDatabase(args);
  }

  /** the pool its SERVER_POOLS names (the first) */
  public ServerPool serverPool() throws DatabaseException
  {
    try
    {
      String pools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue();
      return ServerFactory.getInstance().getServerPool(pools.trim().split("\\s+")[0]);
    }
    catch (CRSException | ServerException | NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, getUserAssignedName());
    }
  }
}
