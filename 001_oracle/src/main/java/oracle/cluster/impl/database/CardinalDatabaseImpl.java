/*
 * Starts, stops, disables, removes and relocates the instances, services and pluggable databases
 * of a multi-instance database through its clusterware resource. Server-pool variants first turn
 * the pools into the nodes of their current servers with validateServerPools, trim that list to a
 * count with first when asked, and then call the node variants. The node variants hand the node
 * list, the force flag and any open or stop mode attribute to m_crsResource. Relocations build a
 * resource filter, narrow it to a source node when one is given, and ask the clusterware factory
 * to move the matching resources.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.Service;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * A RAC database: its instances run on the servers of its pools (policy managed) or on the
 * nodes it names (administrator managed); its services and pluggable databases move between
 * its instances.
 */
public class CardinalDatabaseImpl extends DatabaseImpl implements CardinalDatabase
{
  CardinalDatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException
  {
    this(nameAttr, new Version());
  }

  CardinalDatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException
  {
    super(nameAttr, version);
  }

  /**
   * @return the nodes of the servers the pools have now
   * @throws InvalidArgsException if a pool is not one of the database's
   */
  List<Node> validateServerPools(List<ServerPool> serverPools) throws InvalidArgsException, DatabaseException
  {
    // Pool names are compared in lower case, so pool "Sales" matches a server group named "sales".
    Set<String> mine = new LinkedHashSet<String>();
    try
    {
      for (ServerGroup sg : serverGroups())
      {
        mine.add(sg.getName().toLowerCase());
      }
      // The LinkedHashSet keeps nodes in pool-then-server order and drops a node reached through
      // two pools, so first() trims a stable list without duplicates.
      Set<Node> nodes = new LinkedHashSet<Node>();
      for (ServerPool sp : serverPools)
      {
        if (!mine.contains(sp.getName().toLowerCase()))
        {
          // The call fails on the first foreign pool; callers validate before acting, so nothing
          // has been started or stopped at that point.
          throw new InvalidArgsException(PrCdMsgID.SP_OPERATION_NOT_SUPPORTED, sp.getUserAssignedName());
        }
        for (Server s : sp.servers())
        {
          nodes.add(s.node());
        }
      }
      return new ArrayList<Node>(nodes);
    }
    catch (ServerException e)
    {
      // A ServerException from reading the groups or the servers surfaces as a DatabaseException.
      throw new DatabaseException(e);
    }
  }

  /** the first count nodes (all when count is not positive) */
  private static List<Node> first(List<Node> nodes, int count)
  {
    // Returns the list itself when no trimming is needed, or else a subList view; e.g. with 5
    // nodes, count 2 gives the first two, while count 0 or 7 gives all five.
    return (count <= 0 || count >= nodes.size()) ? nodes : nodes.subList(0, count);
  }

  public void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException
  {
    // Failures are collected so that every node is tried even after one fails; entries for
    // already-disabled nodes are added with true, other failures with false.
    CompositeOperationException failures = new CompositeOperationException();
    int disabled = 0;
    for (Node node : nodes)
    {
      try
      {
        disable(node);
      }
      catch (AlreadyDisabledException e)
      {
        disabled++;
        failures.addException(e, true);
      }
      catch (SoftwareModuleException e)
      {
        failures.addException(e, false);
      }
    }
    // When the list is not empty and every node was already disabled, a single
    // AlreadyDisabledException replaces the composite.
    if (disabled > 0 && disabled == nodes.size())
    {
      throw new AlreadyDisabledException(PrCdMsgID.GET_DB_ARGS_FAILED, getUserAssignedName());
    }
    // The composite is thrown only when its result map has more entries than there were
    // already-disabled nodes; e.g. 2 already-disabled nodes with a map of 3 entries throws, while
    // a map of 2 entries returns normally.
    if (!failures.getResultMap().isEmpty() && disabled < failures.getResultMap().size())
    {
      throw failures;
    }
  }

  public void startOnServerPools(List<ServerPool> serverPools)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, NotSupportedException, DatabaseException
  {
    // Goes through the array-based pool start, which validates the pools and then starts there
    // without force and without an open mode.
    start(new StartOptions[0], serverPools);
  }

  public void start(List<ServerPool> serverPools, StartOptions[] options, int count, boolean force)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, NotSupportedException,
           DatabaseException, StartInProgressException
  {
    // A count of zero or less starts on every node of the pools; a positive count keeps the first
    // count validated nodes, e.g. pools covering n1, n2 and n3 with count 2 start on n1 and n2.
    if (count <= 0)
    {
      start(options, serverPools, force);
    }
    else
    {
      try
      {
        start(first(validateServerPools(serverPools), count), Arrays.asList(options), force);
      }
      catch (InstanceException e)
      {
        throw new DatabaseException(e);
      }
    }
  }

  public void startNodesServices(List<String> nodeNames, ServiceArgs serviceArgs)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    for (DatabaseInstance inst : instances())
    {
      try
      {
        // Instances without a node are skipped, and node names must match exactly; the first
        // failure ends the loop, leaving services already started on earlier nodes running.
        if (inst.node() != null && nodeNames.contains(inst.node().getName()))
        {
          startServices(inst, serviceArgs);
        }
      }
      catch (InstanceException | oracle.ops.mgmt.nodeapps.NodeException e)
      {
        throw new DatabaseException(e);
      }
    }
  }

  public void stop(List<Node> nodes, List<StopOptions> options, boolean force, boolean wait)
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    // the stop returns when the instances are down, so there is nothing more to wait for
    stop(nodes, options, force);
  }

  public void stopOnServerPools(List<ServerPool> serverPools, boolean force)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    stop(serverPools, new StopOptions[0], force);
  }

  public void stop(List<ServerPool> serverPools, StopOptions[] options, int count, boolean force)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    // Same split as the counted start: zero or less stops on every node of the pools, while a
    // positive count stops only on the first count nodes.
    if (count <= 0)
    {
      stop(serverPools, options, force);
      return;
    }
    try
    {
      stop(first(validateServerPools(serverPools), count), Arrays.asList(options), force);
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void stop(List<Node> nodes, boolean force, boolean wait, DatabaseOptionalArgs optionalArgs)
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    stop(nodes, force);
  }

  /** removes the instance of the node (with its per-node settings when all) */
  public void remove(Node node, boolean all) throws AlreadyRunningException, InstanceException
  {
    // Removes the first instance whose node equals the given node and returns; a DatabaseException
    // from listing the instances is rewrapped as an InstanceException.
    try
    {
      for (DatabaseInstance inst : instances())
      {
        if (node.equals(inst.node()))
        {
          removeInstance(inst, all);
          return;
        }
      }
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e);
    }
    // Reached when no instance is on the node, including when the database has no instances at
    // all.
    throw new InstanceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "no instance of " + getUserAssignedName() + " on " + node);
  }

  /** relocates the resources the filter selects (of the source node) to the target (the clusterware's choice when null) */
  private void relocate(Filter filter, Node sourceNode, Node targetNode) throws DatabaseException
  {
    try
    {
      Filter f = filter;
      // With a source node, the filter is ANDed with a CRS_LAST_SERVER equality on the node's
      // name, so only resources last placed on that node move.
      if (sourceNode != null)
      {
        f = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, filter,
            FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(),
                                              sourceNode.getName()));
      }
      String[] out = CRSFactoryImpl.getInstance().relocateResources(f, targetNode == null ? null : targetNode.getName(),
                                                                    false, null);
      // The names of the relocated resources are only traced, not returned.
      Trace.out("Relocated: " + Arrays.toString(out));
    }
    catch (CRSException | CRSCompositeOperationException | NotRunningException
           | oracle.ops.mgmt.nodeapps.NodeException e)
    {
      // Errors from building the filter, relocating or reading the node all surface as one
      // DatabaseException that names the database.
      throw new DatabaseException(PrCdMsgID.RELOCATE_SERVICES_FAILED, e, getUserAssignedName());
    }
  }

  public void relocateServices(Node node, ServiceArgs serviceArgs) throws DatabaseException
  {
    // Moves every service of the database off the node, and the clusterware picks the targets.
    relocateServices(null, node, null, serviceArgs);
  }

  public void relocateServices(Node sourceNode, Node targetNode, ServiceArgs serviceArgs) throws DatabaseException
  {
    // Moves every service of the database from the source node to the target node.
    relocateServices(null, sourceNode, targetNode, serviceArgs);
  }

  public void relocateServices(List<String> serviceNames, Node sourceNode, ServiceArgs serviceArgs) throws DatabaseException
  {
    // Moves only the named services off the node, and the clusterware picks the targets.
    relocateServices(serviceNames, sourceNode, null, serviceArgs);
  }

  public void relocateServices(List<String> serviceNames, Node sourceNode, Node targetNode, ServiceArgs serviceArgs)
    throws DatabaseException
  {
    try
    {
      // A null name list selects all of the database's services; otherwise only the listed ones
      // are selected.
      relocate(serviceNames == null ? DBFilterFactory.getServices4DB(getName())
                                    : DBFilterFactory.getSvcList4DB(getName(), serviceNames),
               sourceNode, targetNode);
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void relocatePDBs(Node node, PDBArgs pdbArgs) throws DatabaseException
  {
    // Goes on to the three-argument form with the node as source and no target, which moves every
    // pluggable database of this database off the node.
    relocatePDBs(node, null, pdbArgs);
  }

  public void relocatePDBs(String pdbName, Node sourceNode, PDBArgs pdbArgs) throws DatabaseException
  {
    // Moves one named pluggable database off the source node, and the clusterware picks the
    // target.
    relocatePDBs(pdbName, sourceNode, null, pdbArgs);
  }

  public void relocatePDBs(String pdbName, Node sourceNode, Node targetNode, PDBArgs pdbArgs) throws DatabaseException
  {
    try
    {
      // The pluggable database is selected by the resource name built from the database's
      // user-assigned name and the PDB name.
      relocate(FilterFactoryImpl.getFilter4ResourceName(PDBImpl.getResourceName(getUserAssignedName(), pdbName)),
               sourceNode, targetNode);
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void relocatePDBHelper(String pdbName, Node sourceNode, Node targetNode, PDBArgs pdbArgs)
    throws DatabaseException
  {
    // Behaves exactly like the four-argument relocatePDBs.
    relocatePDBs(pdbName, sourceNode, targetNode, pdbArgs);
  }

  public void relocatePDBs(Node sourceNode, Node targetNode, PDBArgs pdbArgs) throws DatabaseException
  {
    try
    {
      // Selects every pluggable database of this database with the getPDBsOnDatabase filter.
      relocate(DBFilterFactory.getPDBsOnDatabase(getName()), sourceNode, targetNode);
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  //
  // starting and stopping on nodes and server pools
  //

  /** the start options as the open mode the resource starts with */
  private static ResourceAttribute[] openMode(List<StartOptions> options)
  {
    // Null or empty options send no USR_ORA_OPEN_MODE attribute at all.
    if (options == null || options.isEmpty())
    {
      return new ResourceAttribute[0];
    }
    // Utils.getEnumString joins all the options with " " as the separator, and the result becomes
    // one attribute value.
    return new ResourceAttribute[] {new ResourceAttribute(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
        Utils.getEnumString(options, " "))};
  }

  /** the stop options as the stop mode the resource stops with */
  private static ResourceAttribute[] stopMode(List<StopOptions> options)
  {
    // Mirrors openMode: null or empty options send no USR_ORA_STOP_MODE attribute.
    if (options == null || options.isEmpty())
    {
      return new ResourceAttribute[0];
    }
    return new ResourceAttribute[] {new ResourceAttribute(ResourceType.Database.USR_ORA_STOP_MODE.name(),
        Utils.getEnumString(options, " "))};
  }

  public void start(List<Node> nodes, boolean force)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException, StartInProgressException
  {
    // Passes the force flag and the nodes straight to the resource, with no mode attribute.
    m_crsResource.start(force, nodes);
  }

  public void start(List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, InstanceException
  {
    // This start is never forced.
    m_crsResource.start(false, nodes, openMode(options));
  }

  public void start(List<Node> nodes, List<StartOptions> options, boolean force)
    throws AlreadyRunningException, CompositeOperationException, InstanceException
  {
    m_crsResource.start(force, nodes, openMode(options));
  }

  public void start(DatabaseInstance instance) throws AlreadyRunningException, InstanceException
  {
    // The empty option list means no open mode is sent.
    start(instance, new ArrayList<StartOptions>());
  }

  public void start(DatabaseInstance instance, List<StartOptions> options) throws AlreadyRunningException, InstanceException
  {
    try
    {
      // Arrays.asList builds a one-node list, and a composite failure on that node is rewrapped as
      // an InstanceException.
      start(Arrays.asList(instance.node()), options);
    }
    catch (CompositeOperationException e)
    {
      throw new InstanceException(e);
    }
  }

  public void start(StartOptions[] options, List<ServerPool> serverPools)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, NotSupportedException, DatabaseException
  {
    try
    {
      // Validation runs first, so a foreign pool fails before anything starts; the start is not
      // forced.
      start(validateServerPools(serverPools), Arrays.asList(options));
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void start(StartOptions[] options, List<ServerPool> serverPools, boolean force)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, NotSupportedException,
           DatabaseException, StartInProgressException
  {
    // Without options, the force-only node start is used; with options, they become the open mode
    // of a start that can also be forced.
    if (options.length == 0)
    {
      try
      {
        start(validateServerPools(serverPools), force);
      }
      catch (DatabaseException e)
      {
        // A DatabaseException is rethrown unchanged; any other SoftwareModuleException is wrapped
        // in a new DatabaseException.
        throw e;
      }
      catch (SoftwareModuleException e)
      {
        throw new DatabaseException(e);
      }
    }
    else
    {
      try
      {
        start(validateServerPools(serverPools), Arrays.asList(options), force);
      }
      catch (InstanceException e)
      {
        throw new DatabaseException(e);
      }
    }
  }

  public void start(List<ServerPool> serverPools, StartOptions[] options, int count)
    throws InvalidArgsException, AlreadyRunningException, CompositeOperationException, NotSupportedException, DatabaseException
  {
    try
    {
      // Unlike the four-argument form, a count of zero or less still passes through first(), which
      // then keeps all nodes; this start is never forced.
      start(first(validateServerPools(serverPools), count), Arrays.asList(options));
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void stop(List<Node> nodes, List<StopOptions> options, boolean force)
    throws AlreadyStoppedException, CompositeOperationException, InstanceException
  {
    try
    {
      // A CRSException from the resource is reported as an InstanceException with
      // FAILED_TO_STOP_DB that names the database.
      m_crsResource.stop(nodes, force, stopMode(options));
    }
    catch (CRSException e)
    {
      throw new InstanceException(PrCdMsgID.FAILED_TO_STOP_DB, e, getUserAssignedName());
    }
  }

  /**
   * stops the instances on the nodes; the services on them start again elsewhere only when
   * allowServices2Restart (they keep their target), else they stay down
   */
  public void stop(List<Node> nodes, boolean force, boolean allowServices2Restart)
    throws AlreadyStoppedException, CompositeOperationException, InstanceException
  {
    try
    {
      // No stop mode attribute is sent with this stop.
      m_crsResource.stop(nodes, force, allowServices2Restart, new ResourceAttribute[0]);
    }
    catch (CRSException e)
    {
      throw new InstanceException(PrCdMsgID.FAILED_TO_STOP_DB, e, getUserAssignedName());
    }
  }

  public void stop(List<ServerPool> serverPools)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    // Stops on the pools' nodes without force and without a stop mode.
    stop(serverPools, new StopOptions[0], false);
  }

  public void stop(List<ServerPool> serverPools, StopOptions[] options, boolean force)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    try
    {
      // Validation runs first, so a foreign pool stops nothing.
      stop(validateServerPools(serverPools), Arrays.asList(options), force);
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e);
    }
  }

  public void stop(List<ServerPool> serverPools, DatabaseOptionalArgs optionalArgs)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    // Stops on all the pools' nodes without force and without a stop mode.
    stop(serverPools);
  }

  public void stop(List<Node> nodes, DatabaseStopArgs stopArgs)
    throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, DatabaseException
  {
    StopOptions[] modes = stopArgs.getStopModes();
    // A null force flag counts as false and null stop modes count as none, so empty arguments give
    // a plain, unforced stop.
    boolean force = stopArgs.getForceFlag() != null && stopArgs.getForceFlag().booleanValue();
    try
    {
      stop(nodes, modes == null ? new ArrayList<StopOptions>() : Arrays.asList(modes), force);
    }
    catch (InstanceException e)
    {
      throw new DatabaseException(e);
    }
  }

  /** changes the open mode of the instances on the pools' servers */
  public void updateStartMode(List<ServerPool> serverPools, StartOptions[] options)
    throws InvalidArgsException, IncompatibleOptionException, AlreadyInOptionException, NotRunningException,
           NotSupportedException, DatabaseException
  {
    // The pools and options are handed to m_DbAction.startAction as given.
    m_DbAction.startAction(serverPools, options);
  }

  //
  // services on a node or a server pool
  //

  /** the instance of the database on the node */
  private DatabaseInstance instanceOn(Node node) throws DatabaseException
  {
    // Returns the first instance whose node equals the argument; finding none, even with no
    // instances, raises a DatabaseException with UNEXPECTED_INTERNAL_ERROR.
    for (DatabaseInstance inst : instances())
    {
      try
      {
        if (node.equals(inst.node()))
        {
          return inst;
        }
      }
      catch (InstanceException e)
      {
        throw new DatabaseException(e);
      }
    }
    throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "no instance of " + getUserAssignedName() + " on " + node);
  }

  /** the services of the database that run on the pool (name it in their SERVER_POOLS) */
  private List<Service> servicesOn(ServerPool pool) throws DatabaseException
  {
    List<Service> list = new ArrayList<Service>();
    for (Service svc : services())
    {
      try
      {
        // Reads the SERVER_POOLS attribute of the service's resource, which must be a
        // CRSResourceImpl for the cast to succeed.
        String pools = ((oracle.cluster.impl.crs.CRSResourceImpl) svc.crsResource())
                         .getAttribute(ResourceType.Service.SERVER_POOLS.name()).getValue();
        // The value is trimmed, split on whitespace and compared case-sensitively with the pool's
        // user-assigned name; e.g. " poolA poolB " matches poolB but not poola.
        if (pools != null && Arrays.asList(pools.trim().split("\\s+")).contains(pool.getUserAssignedName()))
        {
          list.add(svc);
        }
      }
      catch (CRSException | SoftwareModuleException | oracle.cluster.util.NotExistsException e)
      {
        // Any failure reading an attribute aborts the whole listing.
        throw new DatabaseException(e);
      }
    }
    return list;
  }

  public void startServices(List<Service> services, Node node)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    // The node-based variants resolve the node to this database's instance and pass everything
    // else on to the instance-based overload.
    startServices(services, instanceOn(node));
  }

  public void startServices(List<Service> services, Node node, boolean global)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(services, instanceOn(node), global);
  }

  public void startServices(List<Service> services, StartOptions[] options, Node node)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(services, options, instanceOn(node));
  }

  public void startServices(List<Service> services, StartOptions[] options, Node node, boolean global)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(services, options, instanceOn(node), global);
  }

  public void startServices(ServerPool serverPool, boolean global)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    // The pool-based variants act on the services whose SERVER_POOLS names the pool, through the
    // list-based overloads.
    startServices(servicesOn(serverPool), global);
  }

  public void startServices(ServerPool serverPool, StartOptions[] options, boolean global)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(servicesOn(serverPool), options, global);
  }

  public void startServices(ServerPool serverPool, ServiceArgs serviceArgs)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(servicesOn(serverPool), serviceArgs);
  }

  public void startServices(List<Service> services, Node node, ServiceArgs serviceArgs)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(services, instanceOn(node), serviceArgs);
  }

  public void startServices(Node node, ServiceArgs serviceArgs)
    throws AlreadyRunningException, CompositeOperationException, DatabaseException
  {
    startServices(instanceOn(node), serviceArgs);
  }

  public void stopServices(ServerPool serverPool, ServiceArgs serviceArgs)
    throws AlreadyStoppedException, CompositeOperationException, DatabaseException
  {
    // Stops the services whose SERVER_POOLS names the pool and passes serviceArgs on to them.
    stopServices(servicesOn(serverPool), serviceArgs);
  }
}
