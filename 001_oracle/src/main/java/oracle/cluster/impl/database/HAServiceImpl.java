/*
 * Manages a cluster service whose placement is expressed as database instances rather than nodes.
 * Each instance-based call maps instances to nodes through the owning database's instance list,
 * then calls the inherited node-based start, stop, enable, disable and modify operations. The
 * resource's hosting members are a space-separated list of node names with the preferred ones
 * first, and the counted cardinality equals the number of preferred instances; modify and instance
 * removal both read and write that layout. Relocation is handed to the cluster relocatable found
 * by this resource's name, and static helpers find cardinality-1 services that would lose their
 * only preferred instance.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.HAService;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class HAServiceImpl extends ServiceImpl implements HAService {
  /**
   * Read once when the class loads, so raising the trace level later does not turn on the
   * debug-only output in this class.
   */
  private static boolean s_debugEnabled = Trace.isLevelEnabled(5);

  // construct a Service based on its resource name
  HAServiceImpl(ResourceAttribute nameAttr) throws ServiceException {
    super(nameAttr, null);
  }

  // construct a Service based on a sibling resource and its resource name
  HAServiceImpl(CRSResourceImpl sibling, ResourceAttribute nameAttr) throws ServiceException {
    super(sibling, nameAttr, null);
  }

  @Override
  void create(Database database, ServiceTAF tafPolicy, ServiceArgs serviceArgs, Version version)
      throws AlreadyExistsException, ServiceException {
    // Creation through this overload never asks for the listener check.
    create(database, tafPolicy, serviceArgs, version, false/* checkListener */);
  }

  @Override
  void create(Database database, ServiceTAF tafPolicy, ServiceArgs serviceArgs, Version version,
      boolean checkListener) throws AlreadyExistsException, ServiceException {
    try {
      // Throws ClassCastException for any Database that is not a DatabaseImpl.
      DatabaseImpl dbImpl = (DatabaseImpl) database;
      // Only database-centric databases may hold this kind of service; for any other database,
      // creation stops here before the parent does any work.
      if (!dbImpl.isDBCentric()) {
        throw new ServiceException(PrCdMsgID.SERVICE_DB_ADMIN_MGD_CONFIG, getUserAssignedName(),
            database.getUserAssignedName());
      }
      super.create(database, tafPolicy, serviceArgs, version, checkListener);
    } catch (DatabaseException e) {
      throw new ServiceException(e);
    }

  }

  @Override
  public void modify(List<DatabaseInstance> prefInstances, List<DatabaseInstance> availInstances,
      ServiceTAF taf, boolean disconnect) throws ServiceException {
    Exception ex = null;
    // A null preferred list throws NullPointerException here, before any error wrapping.
    int numOfPrefs = prefInstances.size();
    // empty preferred is not allowed
    if (numOfPrefs == 0) {
      throw new ServiceException(PrCdMsgID.SERVICE_EMPTY_PREF, getUserAssignedName());
    }

    try {
      // construct new instance list
      List<DatabaseInstance> allInstances =
          DatabaseFactoryImpl.getAllInstances(prefInstances, availInstances, true/* preferredFirst */);
      List<Node> newPrefNodes = buildNodeListUsingInstanceList(prefInstances);
      List<Node> newAvailNodes = buildNodeListUsingInstanceList(availInstances);

      List<Node> runningNodes = m_crsResource.fetchRunningNodes();

      List<Node> nodes2stop = new ArrayList<Node>();
      // first, stop on running nodes that are not in any new list;
      // the number of running nodes should equal the number of
      // preferred
      int need2stop = runningNodes.size() - prefInstances.size();

      if (s_debugEnabled & need2stop > 0)
        Trace.out("need to stop " + need2stop);
      // Nodes missing from both new lists are always stopped, even after the count reaches zero,
      // so need2stop can go negative and the second pass is then skipped.
      for (Node node : runningNodes) {
        if (newPrefNodes.contains(node) || newAvailNodes.contains(node))
          continue;
        nodes2stop.add(node);
        need2stop--;
      }

      // if need to stop more, stop on some of available nodes
      if (need2stop > 0) {
        // The second pass only stops nodes from the new available list, in running-node order, and
        // never stops a node on the new preferred list.
        for (Node node : runningNodes) {
          if (newAvailNodes.contains(node)) {
            nodes2stop.add(node);
            Trace.out("need to stop on node %s", node.getName());
            need2stop--;
            if (need2stop == 0)
              break;
          }
        }
      }

      // stop Service on the collected nodes
      if (nodes2stop.size() > 0) {
        try {
          // Stops must finish before the hosting members shrink. A node that is already stopped is
          // ignored so that the modify can go on.
          stop(nodes2stop, true);
        } catch (AlreadyStoppedException e) {
          // ignore it
        }
      }

      // Throws if any requested instance is not an instance of this database, after any stops
      // above have already run.
      List<Node> newNodes = buildNodeListUsingInstanceList(allInstances);
      StringJoiner hostMemb = new StringJoiner(" ");
      for (Node node : newNodes) {
        hostMemb.add(node.getName());
      }
      Trace.out("Hosting members are %s", hostMemb);

      // update hosting members (node names), and cardinality=preferred list
      Trace.out("Update hosting members, cardinality, and disconnect");
      ServiceArgs sa = new ServiceArgs();
      ServiceCardinality card = ServiceCardinality.COUNTED;
      // The preferred count becomes the cardinality, so the service aims to run on exactly that
      // many of the hosting members.
      card.setCount(numOfPrefs);
      sa.setServiceCardinality(card);
      sa.setHostingMembers(hostMemb.toString());
      sa.setDisconnectOpt(disconnect);
      // Hosting members, cardinality and the disconnect option are applied in one update. TAF is
      // changed afterwards, so a TAF failure leaves the new placement in effect.
      modify(sa);

      // update taf if it's not null
      if (taf != null)
        setTAF(taf);
    } catch (CRSException e) {
      ex = e;
    } catch (DatabaseException e) {
      ex = e;
    } catch (NodeException e) {
      ex = e;
    } catch (ServiceException e) {
      ex = e;
    } catch (SoftwareModuleException e) {
      ex = e;
    } catch (CompositeOperationException e) {
      ex = e;
    } catch (IndexOutOfBoundsException e) {
      ex = e;
    } catch (UnsupportedOperationException e) {
      ex = e;
    }

    // Every caught failure, including the two runtime exceptions, is reported as a modify failure
    // for this service with the cause attached.
    if (ex != null)
      throw new ServiceException(PrCdMsgID.SERVICE_MODIFY_FAILED, ex, new Object[]{getUserAssignedName()});
  }

  @Override
  public void enableInstances(List<DatabaseInstance> instanceList) throws CompositeOperationException, ServiceException {
    Exception ex = null;

    try {
      // An unknown instance fails the mapping, so nothing is enabled. An instance that is already
      // enabled is treated as a failure here, unlike an already-stopped node in modify.
      List<Node> nodes2enable = buildNodeListUsingInstanceList(instanceList);
      enable(nodes2enable);
    } catch (ServiceException e) {
      ex = e;
    } catch (AlreadyEnabledException e) {
      ex = e;
    } catch (SoftwareModuleException e) {
      ex = e;
    }

    if (ex != null) {
      throw new ServiceException(PrCdMsgID.SERVICE_ENABINST_FAILED, ex, new Object[]{getUserAssignedName()});
    }
  }

  @Override
  public void disableInstances(List<DatabaseInstance> instanceList) throws CompositeOperationException, ServiceException {
    Exception ex = null;

    try {
      List<Node> nodes2disable = buildNodeListUsingInstanceList(instanceList);
      // Mirrors enableInstances: an already-disabled instance is reported as a failure, and a
      // CompositeOperationException from disable passes through unwrapped.
      disable(nodes2disable);
    } catch (ServiceException e) {
      ex = e;
    } catch (AlreadyDisabledException e) {
      ex = e;
    } catch (SoftwareModuleException e) {
      ex = e;
    }

    if (ex != null) {
      throw new ServiceException(PrCdMsgID.SERVICE_DISABINST_FAILED, ex, new Object[]{getUserAssignedName()});
    }
  }

  @Override
  public void start(DatabaseInstance[] instances) throws CompositeOperationException, ServiceException {
    Exception ex = null;

    try {
      // A null array throws NullPointerException. An already-running service is wrapped as a
      // ServiceException rather than thrown as itself.
      start(buildNodeListUsingInstanceList(Arrays.asList(instances)));
    } catch (SoftwareModuleException e) {
      ex = e;
    } catch (AlreadyRunningException e) {
      ex = e;
    }

    if (ex != null) {
      throw new ServiceException(ex);
    }
  }

  @Override
  public void stop(DatabaseInstance[] instances, boolean disconnect) throws CompositeOperationException, ServiceException {
    Exception ex = null;

    try {
      // Only the disconnect flag comes from the caller; the other stopHelper arguments are fixed
      // for instance-based stops.
      stopHelper(buildNodeListUsingInstanceList(Arrays.asList(instances)), null, disconnect, false, false);
    } catch (SoftwareModuleException e) {
      ex = e;
    } catch (AlreadyStoppedException e) {
      ex = e;
    }

    if (ex != null) {
      throw new ServiceException(ex);
    }
  }

  @Override
  public void remove(DatabaseInstance instance, boolean force) throws InstanceException, AlreadyRunningException, ServiceException {
    throw new RuntimeException("NOT IMPLEMENTED");
  }

  public void relocate(ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
    try {
      // The option overloads cast to RelocatableImpl to reach relocate calls that take options.
      // Every relocate variant looks up the relocatable by this resource's name on each call,
      // wraps lookup and cluster errors in RelocateException and lets NotRunningException pass
      // through.
      RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      rImpl.relocate(options);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocate() throws NotRunningException, RelocateException {
    try {
      CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate();
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocate(Node srcNode) throws NotRunningException, RelocateException {
    try {
      CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException {
    try {
      CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocateTo(tgtNode);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  public void relocateTo(Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
    try {
      RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      rImpl.relocateTo(tgtNode, options);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException {
    try {
      CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocate(srcNode, tgtNode);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocate(Node node, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
    try {
      RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      rImpl.relocate(node, options);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  @Override
  public void relocate(Node srcNode, Node tgtNode, ServiceArgs.RelocateOption... options) throws NotRunningException, RelocateException {
    try {
      RelocatableImpl rImpl = (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
      rImpl.relocate(srcNode, tgtNode, options);
    } catch (NotExistsException e) {
      throw new RelocateException(e);
    } catch (CRSException e) {
      throw new RelocateException(e);
    }
  }

  // ////////
  // // PROTECTED METHODS
  // ////////
  // build Instance2Node and Node2Instance map
  protected void buildInstNServerMaps(Map<String, Node> instance2node, Map<String, DatabaseInstance> server2instance)
      throws ServiceException {

    try {
      // Both maps are rebuilt from the database's current instances on every call. Either map may
      // be null to skip it. A later instance with the same key replaces an earlier one.
      List<DatabaseInstance> myInstances = database().instances();
      if (s_debugEnabled)
        Trace.out("There are " + myInstances.size() + " dis");

      // clear maps
      if (instance2node != null)
        instance2node.clear();
      if (server2instance != null)
        server2instance.clear();

      // convert
      for (DatabaseInstance di : myInstances) {
        if (instance2node != null)
          instance2node.put(di.getUserAssignedName(), di.node());
        if (server2instance != null)
          server2instance.put(di.node().getName(), di);
      }
    } catch (DatabaseException e) {
      throw new ServiceException(e);
    } catch (InstanceException e) {
      throw new ServiceException(e);
    } catch (NodeException e) {
      throw new ServiceException(e);
    }
  }

  private List<Node> buildNodeListUsingInstanceList(List<DatabaseInstance> instanceList) throws ServiceException {
    // create node list from the list of instances
    List<Node> result = new ArrayList<Node>(instanceList.size());
    // Output keeps the input order. All unknown instance names are gathered comma-separated and
    // reported in one exception, so passing X,Y,Z with Y and Z unknown reports "Y,Z". An empty
    // input still queries the database and returns an empty list.
    Map<String, Node> instName2node = new HashMap<String, Node>(instanceList.size());
    buildInstNServerMaps(instName2node, null);
    StringBuilder sb = null;

    for (DatabaseInstance di : instanceList) {
      Node node = instName2node.get(di.getUserAssignedName());
      if (node == null) {
        // build instances not found for exception message
        if (sb == null)
          sb = new StringBuilder(di.getUserAssignedName());
        else
          sb.append(",").append(di.getUserAssignedName());
      } else {
        result.add(node);
      }
    }

    if (sb != null) {
      throw new ServiceException(PrCdMsgID.NO_INSTANCES_FOUND, database(), sb.toString());
    }

    return result;
  }

  @Override
  void handleDBInstRemoved(Database db, DatabaseInstance instance) throws ServiceException {
    try {
      Node node = instance.node();
      String nodeName = node.getName();
      ServiceArgs args = getArgs();
      int numOfPref = args.getServiceCardinality().getCount();
      String hostMembs = args.getHostingMembers();
      // For example, with hosting members "n1 n2 n3" and cardinality 2, removing n2 (index 1)
      // gives cardinality 1 and "n1 n3", while removing n3 (index 2) keeps cardinality 2 and gives
      // "n1 n2".
      String[] hostNames = hostMembs.split(" ");
      int hostNamesLen = hostNames.length;
      int serverIndex = -1;
      int indxS = 0;

      // build new HOSTING_MEMBERS in StringJoiner
      StringJoiner serversJoiner = new StringJoiner(" ");

      // find the host in hosting members
      for (int indx = 0; indx < hostNamesLen; indx++) {
        // Every occurrence of the node is dropped from the new list, and serverIndex records the
        // last one.
        if (hostNames[indx].equals(nodeName)) {
          serverIndex = indx;
        } else {
          serversJoiner.add(hostNames[indx]);
        }
      }
      // check if this service is affected
      if (serverIndex < 0) {
        // The service does not host the removed node, so it is left unchanged.
        return;
      }

      if (s_debugEnabled)
        Trace.out("Instance %s, numOfPref %d, serverIndex %d",
            new Object[]{instance.getUserAssignedName(), Integer.valueOf(numOfPref), Integer.valueOf(serverIndex)});
      ServiceArgs sa = new ServiceArgs();
      // check if instance is within preferred
      if (serverIndex < numOfPref) {
        // check if this is the only preferred instance
        if (--numOfPref == 0) {
          // this is the last preferred instance, remove the service
          try {
            // Losing the last preferred node removes the whole service. Removal failures are only
            // traced and never reach the caller, and the hosting-member update below is skipped.
            remove(true);
            return;
          } catch (AlreadyRunningException e) {
            Trace.out(e);
            return;
          } catch (ServiceException e) {
            Trace.out(e);
            return;
          }
        }
        ServiceCardinality card = ServiceCardinality.COUNTED;
        card.setCount(numOfPref);
        if (s_debugEnabled)
          Trace.out("new cardnality should be " + card.getCount());
        // For an available-only node the cardinality stays as it is; only the hosting members
        // shrink.
        sa.setServiceCardinality(card);
      }

      // hosting members are updated in both cases
      sa.setHostingMembers(serversJoiner.toString());
      Trace.out("HOSTING_MEMBERS will be set to %s", sa.getHostingMembers());
      modify(sa, false, true);
    } catch (NodeException e) {
      throw new ServiceException(e);
    } catch (InstanceException e) {
      throw new ServiceException(e);
    }

  }

  static void canRemoveInstance(Database db, DatabaseInstance instance, Filter servicesFilter) throws ServiceException {
    // Any service that needs this instance as its only preferred one blocks the removal.
    List<Service> services = checkIfInstanceIsTheOnlyPreferred(db, instance, servicesFilter);
    if (services.size() > 0) {
      StringBuilder sb = new StringBuilder();
      for (Service s : services) {
        String sName = s.getUserAssignedName();
        if (sb.length() > 0)
          sb.append(',').append(sName);
        else
          sb.append(sName);
      }
      // The message lists every blocking service, comma-separated, with the instance and database
      // names.
      throw new ServiceException(PrCdMsgID.REMOVE_PREF_INSTANCE, instance.getUserAssignedName(), sb.toString(),
          db.getUserAssignedName());
    }
  }

  // checks if the instance is the only preferred for the service
  static List<Service> checkIfInstanceIsTheOnlyPreferred(Database db, DatabaseInstance instance, Filter servicesFilter)
      throws ServiceException {
    Exception ex = null;
    ArrayList<Service> result = new ArrayList<Service>();

    if (s_debugEnabled)
      Trace.out("db %s, instance %s", new Object[]{db.getUserAssignedName(), instance.getUserAssignedName()});
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      
      // get all services with cardinality = 1
      Filter card1Filter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, 
          ResourceType.ClusterResource.CARDINALITY.name(), "1");
      // The caller's service filter is combined by AND with a match on the CARDINALITY attribute
      // equal to "1", so only single-preferred services are examined.
      Filter theFilter = 
          FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, servicesFilter, card1Filter);

      List<ResourceAttribute> resList = crsFactory.searchResources(CRSEntity.Type.Resource, theFilter);
      if (resList.size() == 0) {
        if (s_debugEnabled)
          Trace.out("No cardinality 1 services");
        // With no cardinality-1 services the list is empty and the instance is never reported.
        return result;
      }
      if (s_debugEnabled)
        Trace.out("Found " + resList.size() + " services");
      Node instNode = instance.node();
      instance.node().server();
      HAServiceImpl haService = null;
      // instance node name should be the first in hosting members
      for (ResourceAttribute ra : resList) {
        // Each matched resource is wrapped in a new service object only to read its arguments.
        haService = new HAServiceImpl(ra);
        if (s_debugEnabled)
          Trace.out("checking service " + haService.getName());
        ServiceArgs args = haService.getArgs();
        String hostingMembers = args.getHostingMembers();
        String[] nodeNames = hostingMembers.split(" ");
        // Under the preferred-first layout, a cardinality-1 service's only preferred node is its
        // first hosting member. A match on the instance's node means removing the instance would
        // leave the service with no preferred node.
        if (nodeNames[0].equals(instNode.getName())) {
          if (s_debugEnabled)
            Trace.out(haService.getName() + " requires the instance");
          result.add(haService);
        }
      }
    } catch (CRSException e) {
      ex = e;
    } catch (InstanceException e) {
      ex = e;
    } catch (NodeException e) {
      ex = e;
    }
    // Lookup and node errors are reported together as one failure naming the instance; the partial
    // result is discarded.
    if (ex != null)
      throw new ServiceException(PrCdMsgID.THE_ONLY_PREF_INSTANCE_FAILED, ex,
          new Object[]{instance.getUserAssignedName()});
    return result;
  }
}
