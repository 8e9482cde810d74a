/*
 * Sends named cluster actions to a database's cluster resource, or to one of its services, and
 * turns the per-node replies into return values or exceptions. Each request goes through
 * CRSResourceImpl.requestAction with a DatabaseActionListener that writes into the one
 * CompositeDatabaseActionStatus held by this object. Afterwards the method reads that status,
 * either as an overall success or error, or node by node through getAllDatabaseActionStatus. All
 * the startAction overloads first resolve their target (whole resource, a node name, a Node, an
 * instance name or server pools) into a node list, then call innerStartAction. The query actions
 * scan the per-node result map, and their rules for which node's answer counts differ from method
 * to method.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Wraps one Database and issues actions against its cluster resource; an instance is built only
 * inside this package because the constructor is package-private.
 */
public class DatabaseAction {
  /* The database for which we will perform actions */
  private Database m_db = null;
  /**
   * Created once in the constructor and handed to every DatabaseActionListener built here, so
   * every action on this object reports into this same status object.
   */
  private CompositeDatabaseActionStatus m_cdas;
  /**
   * Database name copied at construction; it is sent as the NAME attribute and used as the
   * argument of most error messages.
   */
  private String m_resName = "";

  /**
   * Action names passed as the first argument of requestAction; the cluster resource's action
   * handler must recognise them exactly as spelled.
   */
  private static final String ACTION_START_OPTION      = "startoption";
  private static final String ACTION_DRAIN             = "serviceDrain";
  private static final String ACTION_ISJAVA            = "isJavaService";
  private static final String ACTION_LIST_JAVA_SERVICES= "listJavaServices";
  private static final String ACTION_LIST_DB_INSTANCES = "listDBInst";
  private static final String ACTION_ISPUJS            = "isPUJSDone";

  final static String ACTIONS_USER   = "user:";
  final static String ACTIONS_GROUP  = "group:";
  /**
   * internalMonitor picks one of these two names from its boolean flag.
   */
  final static String ACTION_MONITOR = "monitor";
  final static String ACTION_UNMONITOR = "unmonitor";
  final static String ACTION_RELOCATE_CLIENT = ResourceLiterals.RELOCATE_CLIENT.toString();

  /**
   * @throws DatabaseException 
   */
  DatabaseAction(Database db) throws DatabaseException {
    // db must be non-null, since getName is called on it right away.
    m_db = db;
    m_resName = db.getName();
    m_cdas = new CompositeDatabaseActionStatus();
    Trace.out("Created Database Action");
  }

  /**
   * Perform the "start" action on resource
   *
   * @param  soArr array of start options to configure on this database
   * @throws IncompatibleOptionException
   * @throws AlreadyInOptionException
   * @throws DatabaseException
   */
  public void startAction(StartOptions[] soArr)
    throws IncompatibleOptionException, AlreadyInOptionException, DatabaseException {
    try {
      // A null node list makes innerStartAction target the resource as a whole and require it to
      // be running; this overload does not declare NotRunningException, so that case is rethrown
      // wrapped in DatabaseException.
      innerStartAction(soArr, null);
    } catch (NotRunningException e) {
      throw new DatabaseException(e);
    }
  }

  /**
   * Perform the "start" action on resource on specified node
   *
   * @param  nodeName name of the node 
   * @param  soArr array of start options to configure on this database
   * @throws IncompatibleOptionException
   * @throws AlreadyInOptionException
   * @throws NotRunningException
   * @throws DatabaseException
   */
  public void startAction(String nodeName, StartOptions[] soArr)
    throws IncompatibleOptionException, AlreadyInOptionException, NotRunningException, DatabaseException {
    Node node = null;
    try {
      // Both kinds of lookup failure for the node name are reported with the same
      // UPDATE_START_MODE_FAILED message.
      node = ServerFactory.getInstance().getNode(nodeName);
    } catch (ServerException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, e, new Object[] { m_resName} );
    } catch (NodeException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, e, new Object[] { m_resName} );
    }
    // A one-element list makes innerStartAction check that this node is among the resource's
    // running nodes before sending the request.
    List<Node> nodes = new ArrayList<Node>();
    nodes.add(node);
    innerStartAction(soArr, nodes);
  }


  /**
   * Perform the "start" action on resource on specified node
   *
   * @param  node specified node
   * @param  soArr array of start options to configure on this database
   * @throws IncompatibleOptionException
   * @throws AlreadyInOptionException
   * @throws NotRunningException
   * @throws DatabaseException
   */
  public void startAction(Node node, StartOptions[] soArr)
    throws IncompatibleOptionException, AlreadyInOptionException, NotRunningException, DatabaseException {
    // A null node is rejected here with its own internal-error tag, before any list is built.
    if (node == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseaction-start01");

    List<Node> nodes = new ArrayList<Node>();
    nodes.add(node);
    innerStartAction(soArr, nodes);
  }

  /**
   * Perform the "start" action on resource on the node of the specified instance
   *
   * @param  instName instance name 
   * @param  soArr array of start options to configure on this database
   * @throws IncompatibleOptionException
   * @throws AlreadyInOptionException
   * @throws DatabaseException
   */
  public void startAction(StartOptions[] soArr, String instName) throws IncompatibleOptionException, AlreadyInOptionException, DatabaseException {
    // Null, empty and whitespace-only instance names are all rejected, because trim() reduces the
    // last case to length zero.
    if (instName == null || instName.trim().length() == 0)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseaction-start02");

    try {
      List<DatabaseInstance> insts = m_db.instances();
      DatabaseInstance inst = null;

      // Case-insensitive linear search on the user-assigned name; inst is reset to null on each
      // mismatch, so after the loop it is non-null only if a match caused the break. For example,
      // instances "orcl1" and "orcl2" with instName "ORCL2" stop on the second one, and an empty
      // list leaves inst null.
      for (Iterator iterator = insts.iterator(); iterator.hasNext();) {
        inst = (DatabaseInstance)iterator.next();
        if (inst.getUserAssignedName().equalsIgnoreCase(instName)) 
          break;
        else
          inst = null;
      }

      if (inst == null)
        throw new DatabaseException(PrCdMsgID.NO_INSTANCES_FOUND, m_resName, instName);

      List<Node> nodes = new ArrayList<Node>();
      // The start request goes only to the node that hosts the matched instance.
      nodes.add(inst.node());
      innerStartAction(soArr, nodes);
    } catch (InstanceException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, 
          e, 
          new Object[] {m_resName});
    } catch (NotRunningException e) {
      throw new DatabaseException(e);
    } catch (DatabaseException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, 
          e, 
          new Object[] {m_resName});
    } catch (SoftwareModuleException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, 
          e, 
          new Object[] {m_resName});
    }
  }

  /**
   * Perform the "start" action on resource on all nodes in spList
   *
   * @param  spList list of server pools
   * @param  soArr array of start options to configure on this database
   * @throws IncompatibleOptionException
   * @throws AlreadyInOptionException
   * @throws NotRunningException
   * @throws DatabaseException
   */
  public void startAction(List<ServerPool> spList, StartOptions[] soArr)
    throws InvalidArgsException, IncompatibleOptionException, AlreadyInOptionException, NotRunningException, NotSupportedException, DatabaseException {
    // Rejects null or empty pool lists and null options arrays, and also arrays or lists that
    // contain a null element.
    if (spList == null || spList.isEmpty() || spList.contains(null) || soArr == null || Arrays.asList(soArr).contains(null))
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseAction-startAction05");

    // Server-pool targeting is refused for admin-managed databases and outside a cluster.
    if (m_db.isAdminManaged() || ! Cluster.isCluster())
      throw new NotSupportedException(PrCdMsgID.SP_OPERATION_NOT_SUPPORTED, m_db.getUserAssignedName());

    // The cast requires m_db to be a CardinalDatabaseImpl, otherwise a ClassCastException is
    // thrown; the returned nodes become the start targets.
    List<Node> nodes = ((CardinalDatabaseImpl)m_db).validateServerPools(spList);

    innerStartAction(soArr, nodes);
  }


  /**
   * Shared body of every startAction overload: it sends the start-option action, either to the
   * whole resource (nodes null) or to each listed node, and then turns the recorded status into a
   * specific exception.
   */
  private void innerStartAction(StartOptions[] soArr, List<Node> nodes)
    throws IncompatibleOptionException, AlreadyInOptionException, NotRunningException, DatabaseException {
    // CRS Action  = startoption
    // CRS Attribute = startoption
    // CRS Attribute value = value of soArr
    if (soArr == null || soArr.length == 0)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseaction-start03");

    try {
      String actionName = ACTION_START_OPTION;
      // Only soArr[0] is sent as the attribute value; the other elements of the array do not take
      // part in the request.
      ActionAttribute attrStartOpt = new ActionAttribute(ResourceType.Database.ACTION_START_OPTION.name(), soArr[0].toString());
      ActionAttribute[] attrs = {attrStartOpt};
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();

      // Send request to CRS
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);
      // With no node list the request is resource-wide, so the database must be running somewhere
      // first.
      if (nodes == null) {
        if (!m_db.isRunning())
          throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, m_resName);
        crsRes.requestAction(actionName, attrs, daLsnr);
      } else {
        // Collects every requested node that is not running into a comma-separated list; for nodes
        // n1, n2, n3 with only n2 running, the message gets "n1,n3" and nothing is sent.
        List<Node> onlineNodes = crsRes.fetchRunningNodes();
        StringBuilder sb = new StringBuilder();
        for (Node node : nodes) {
          if (! onlineNodes.contains(node)) {
            if (sb.length() == 0)
              sb.append(node.getName());
            else
              sb.append("," + node.getName());
          }
        }

        if (sb.length() > 0) {
          throw new NotRunningException(PrCrMsgID.CRS_RES_NOT_RUNNING_NODE, m_resName, sb.toString());
        }

        // The node-targeted requestAction overload takes an array, so the list is copied into one
        // of exactly its size.
        Node[] nodesArr = new Node[nodes.size()];
        nodes.toArray(nodesArr);
        crsRes.requestAction(actionName, attrs, nodesArr, daLsnr);
      }

      Trace.out("Start action completed");

      // error code 101: incompatible start option, 100: general failure
      if (!m_cdas.isSuccess()) {
        if (m_cdas.isWarning()) {
          throw new AlreadyInOptionException(PrCdMsgID.ALREADY_IN_DESIRED_START_MODE, m_cdas.getWarningMessage());
        } else if (m_cdas.isError(101)) {
          throw new IncompatibleOptionException(PrCdMsgID.INCOMPATIBLE_START_OPTION, m_cdas.getErrorMessage(101));
        } else {
          throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED_DETAILS, m_resName, m_cdas.getErrorMessage(100));
        }
      }
    } catch (CompositeActionException cae) {
      // If the listener recorded an error before the composite failure, its code-100 message is
      // reported; otherwise the exception itself becomes the cause.
      if (m_cdas.isError()) {
        throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED_DETAILS, 
            m_resName,
            m_cdas.getErrorMessage(100));
      }
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, cae, new Object[] {m_resName });
    } catch (NotRunningException | NodeException e) {
      // Also catches the NotRunningException thrown above in either branch, so callers always get
      // UPDATE_START_MODE_FAILED with the original error as its cause.
      throw new NotRunningException(PrCdMsgID.UPDATE_START_MODE_FAILED, e, new Object[] {m_resName });
    } catch (AlreadyInOptionException aoe) {
      // The Already/Incompatible exceptions thrown by the status check above land in these catches
      // and are wrapped once more with the database name.
      throw new AlreadyInOptionException(PrCdMsgID.UPDATE_START_MODE_FAILED, aoe, new Object[] {m_resName });
    } catch(IncompatibleOptionException ioe) {
      throw new IncompatibleOptionException(PrCdMsgID.UPDATE_START_MODE_FAILED, ioe, new Object[] {m_resName });
    }  catch (NotExistsException | CRSException | SoftwareModuleException e) {
      throw new DatabaseException(PrCdMsgID.UPDATE_START_MODE_FAILED, e, new Object[] {m_resName });
    }

  }

  /**
   * Asks the service's cluster resource on the given nodes whether the service is a Java service,
   * and returns true as soon as any node says so.
   */
  protected boolean isJavaServiceAction (List<Node> nodes, Service svc) throws DatabaseException {

    if (svc == null) {
      Trace.out("Invalid argument : svc null");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-isJavaService001");
    }

    if (nodes == null || nodes.size() == 0) {
      Trace.out("Invalid argument : nodes null or empty");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-isJavaService002");
    }

    String serviceStr = svc.getUserAssignedName();
    if (serviceStr == null) {
      Trace.out("Failed to operate on service resource..");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-isJavaService003");
    }

    Trace.out("Performing isJavaService action on service: " + serviceStr );

    // Execute ISJAVA action

    try {
      // The service name is the only attribute; the request goes to the service's resource, not
      // the database's.
      ActionAttribute[] attrs = new ActionAttribute[1];

      // Service name is part of arguments - It is only for this action
      attrs[0] = new ActionAttribute(ResourceType.Service.NAME.name(), serviceStr);

      Node[] nodesArr = new Node[nodes.size()];
      nodes.toArray(nodesArr);
      CRSResourceImpl crsRes = (CRSResourceImpl)svc.crsResource();
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);

      // request action for ISJAVA
      Trace.out("Requesting Action..");
      crsRes.requestAction(ACTION_ISJAVA, attrs, nodesArr, daLsnr);
      Trace.out("Request Action completed");
    }
    catch (NotExistsException e) {
      Trace.out("Exception: NotExistsException " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e, new Object[] {serviceStr});
    } catch (CompositeActionException e) {
      Trace.out("Exception: CompositeActionException " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e, new Object[] {serviceStr});
    } catch (SoftwareModuleException e) {
      Trace.out("Exception: SoftwareModuleException" + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e, new Object[] {serviceStr});
    }

    // Get the composite action status
    if (m_cdas.isError()) {
      Trace.out("Requested action isJavaService ressulted in exception..");
      throw new DatabaseException(PrCdMsgID.ISJAVASERVICE_ACTION_FAILED, serviceStr, m_resName, m_cdas.getErrorMessage());
    }

    Map<Node, DatabaseActionStatus> result = m_cdas.getAllDatabaseActionStatus();
    if (result.isEmpty()) {
      Trace.out("The result set obtained from service action checkJavaService is empty");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-isJavaService005");
    }

    // Stops at the first node that reports true. A node whose result cannot be read is skipped,
    // and its exception is kept, the last one winning. For example, node1 throws, node2 answers
    // false and node3 answers true: the result is true and nothing is thrown. If no node answers
    // true, the kept exception is thrown.
    boolean isJava = false;
    DatabaseException dbe = null;
    Iterator it = result.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pairs = (Map.Entry)it.next();
      DatabaseActionStatus nodeRes = (DatabaseActionStatus) pairs.getValue();
      Trace.out("Processing result: \n" + nodeRes.getMessage() );
      try {
        // isJava cannot carry over a true from an earlier node, because the loop breaks on true,
        // so after a failed read it is still false.
        isJava = nodeRes.getIsJavaServiceStatus();
      } catch (DatabaseException de) {
        Trace.out("Ignoring Exception during result processing ");
        // ignore exception coming from any of the nodes since succes will be 
        // on any of them else exception should be thrown later
        dbe = de;
      }
      if (isJava) break;
    }

    // If isJava is false but there was an Exception, then throw the exception
    if (!isJava && dbe != null) {
      Trace.out("Ignoring Exception during result processing: " + dbe.getMessage());
      throw new DatabaseException(PrCdMsgID.INVALID_ACTION_RESULT, dbe, new Object[] {"isJavaService"});
    }
    return isJava;
  }

  /**
   * Returns the Java service names reported by the first node whose reply is non-empty; if no node
   * gives a non-empty reply, or every read fails, the list stays empty.
   */
  protected List<String> listJavaServiceAction(List<Node> nodes) throws DatabaseException {

    List<String> javaSvcsList = new ArrayList<>();
    if (nodes == null || nodes.size() == 0) {
      Trace.out("Invalid argument : nodes null or empty");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-listJavaService001");
    }

    Trace.out("Performing listJavaServices action " );

    // Execute LIST JAVA SERVICE action

    try {
      ActionAttribute[] attrs = new ActionAttribute[1];
      // Database name is part of arguments
      attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);

      Node[] nodesArr = new Node[nodes.size()];
      nodes.toArray(nodesArr);
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);

      // send request for LIST JAVA SERVICES
      Trace.out("Requesting Action..");
      crsRes.requestAction(ACTION_LIST_JAVA_SERVICES, attrs, nodesArr, daLsnr);
      Trace.out("Request Action completed");
    }
    catch (NotExistsException | CompositeActionException | SoftwareModuleException e) {
      Trace.out("%s: %s", new Object[] {e.getClass().getSimpleName(), e.getMessage()});
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, new Object[] {m_resName});
    }

    // analyze the result
    // Get the composite action status
    Map<Node, DatabaseActionStatus> result = m_cdas.getAllDatabaseActionStatus();
    if (result.isEmpty()) {
      Trace.out("The result set obtained from service action listJavaService is empty");
      // An empty result map is treated as an invalid action result rather than as "no Java
      // services".
      throw new DatabaseException(PrCdMsgID.INVALID_ACTION_RESULT,"DA-listJavaService002");
    }

    // Take the first non-empty list of java services
    String javaSvc;
    Iterator it = result.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pairs = (Map.Entry)it.next();
      DatabaseActionStatus nodeRes = (DatabaseActionStatus) pairs.getValue();
      Trace.out("Processing result: \n" + nodeRes.getMessage() );
      try {
        javaSvc = nodeRes.getJavaServiceStatus();
        if (javaSvc != null && !javaSvc.equals("")) {
          // The reply is split on commas without trimming, for example "svcA,svcB" becomes
          // ["svcA","svcB"]; String.split drops trailing empty strings.
          javaSvcsList.addAll(Arrays.asList(javaSvc.split(",")));
          break;
        }
      } catch (DatabaseException de) {
        // A node whose reply cannot be read is skipped, and the next node is tried.
        Trace.out("Ignoring Exception during result processing ");
        continue;
      }
    }
    return javaSvcsList;
  }

  /**
   * Defaults to the plain check without the EEUJS start-option attribute.
   */
  protected boolean isPUJSDoneAction(List<Node> nodes) throws DatabaseException {
    return isPUJSDoneAction(nodes, false);
  }

  /**
   * Asks the listed nodes whether the isPUJSDone condition holds; with isEEUJS set, a second
   * attribute with the value "EEUJS" is sent under the start-option key.
   */
  protected boolean isPUJSDoneAction(List<Node> nodes, boolean isEEUJS) throws DatabaseException {

    String eeujs_str = "EEUJS";
    if (nodes == null || nodes.size() == 0) {
      Trace.out("Invalid argument : nodes null or empty");
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DA-isPUJSDoneAction001");
    }

    Trace.out("Performing isPUJSDone action " );

    // Execute ISPUJS action
    try {
      ActionAttribute[] attrs;
      if (isEEUJS){
        attrs = new ActionAttribute[2];
        // Database name is part of arguments
        attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);
        attrs[1] = new ActionAttribute(ResourceType.Database.ACTION_START_OPTION.name(), eeujs_str);
      }else{
        attrs = new ActionAttribute[1];
        attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);
      }
      Node[] nodesArr = new Node[nodes.size()];
      nodes.toArray(nodesArr);
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);

      // send request for ISPUJS
      Trace.out("Requesting Action..");
      crsRes.requestAction(ACTION_ISPUJS, attrs, nodesArr, daLsnr);
      Trace.out("Request Action completed");
    }
    catch (NotExistsException | CompositeActionException | SoftwareModuleException e) {
      Trace.out("%s: %s", new Object[] {e.getClass().getSimpleName(), e.getMessage()});
      // In EEUJS mode a failed request is only traced, and the method goes on to read whatever the
      // shared status holds; in plain mode it is reported as ISPUJS_ACTION_NOT_RUN.
      if(!isEEUJS){
        throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, new Object[] {m_resName});
      }
    }

    // analyze the result
    // Get the composite action status
    Map<Node, DatabaseActionStatus> result = m_cdas.getAllDatabaseActionStatus();
    if (result.isEmpty()) {
      Trace.out("The result set obtained from service action listJavaService is empty");
      throw new DatabaseException(PrCdMsgID.INVALID_ACTION_RESULT,"DA-isPUJSDoneAction002");
    }

    // Nodes with a null or empty message are skipped, read errors are ignored, and the first true
    // ends the scan; if no node answers true, false is returned rather than an error. nodeName is
    // used only for the trace line.
    boolean isPUJS = false;
    String nodeName = null;
    Iterator it = result.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pairs = (Map.Entry)it.next();
      DatabaseActionStatus nodeRes = (DatabaseActionStatus) pairs.getValue();
      nodeName = null;
      Trace.out("Processing result: \n" + nodeRes.getMessage() );
      try {
        if (nodeRes.getMessage() != null && !nodeRes.getMessage().isEmpty()) {
          // isPUJS is read before the node name, so a NodeException from getName still leaves the
          // status that was read, and a true still ends the loop.
          isPUJS = nodeRes.getIsPUJSDoneStatus();
          Node n = (Node)pairs.getKey();
          nodeName = n.getName();
        }
      } catch (DatabaseException de) {
        Trace.out("Ignoring Exception during result processing ");
      } catch (NodeException e) {
        Trace.out("Ignoring NodeException : " + e);
      }
      Trace.out("Node name: %s", new Object[] {nodeName});
      if (isPUJS) break;
    }
    return isPUJS;
  }

  /**
   * Requests the drain action with a drain ID and service names, on the given nodes or on the
   * whole resource when nodeList is null; an empty, non-null list is rejected.
   */
  protected CompositeDatabaseActionStatus drainAction(List<Node> nodeList, List<String> svcNames, String drainID) throws DatabaseException {
    if(nodeList!= null && nodeList.size() == 0)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseaction-drainAction");

    try {
      String actionName = ACTION_DRAIN;
      List<ActionAttribute> attrList = new ArrayList<ActionAttribute>(2);
      
      attrList.add(new ActionAttribute(ResourceType.Database.DRAIN_ID.name(), drainID));
      
      // Service names are passed through Utils.getString with a comma separator; when there are
      // none, a lone "," is sent so the SERVICE_NAMES attribute is always present.
      if(svcNames != null && !svcNames.isEmpty()) {
        Trace.out("Adding service names: "+ svcNames.toString());
        String svcNamestr = Utils.getString(svcNames, ",");
        attrList.add(new ActionAttribute(ResourceType.Database.SERVICE_NAMES.name(), svcNamestr));
      }
      else{
        attrList.add(new ActionAttribute(ResourceType.Database.SERVICE_NAMES.name(), ","));
      }
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();              
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);

      // toArray fills this exactly-sized array, which is then passed straight to requestAction.
      ActionAttribute[] attrs = new ActionAttribute[attrList.size()];

      // null nodeList selects the resource-wide request; otherwise each listed node is targeted.
      if(nodeList == null) 
        crsRes.requestAction(actionName, attrList.toArray(attrs), daLsnr);
      else {
        Node[] nodes = new Node[nodeList.size()];
        crsRes.requestAction(actionName, attrList.toArray(attrs), nodeList.toArray(nodes), daLsnr);
      }

      // The shared status is returned without being checked, so callers must inspect it for
      // per-node success or errors.
      return m_cdas;
    }
    catch (NotExistsException e) {
      throw new DatabaseException(PrCdMsgID.DRAIN_ACTION_FAILED, 
                                  e,
                                  new Object[] {Utils.getString(svcNames, ","), m_resName});
    } 
    catch (CompositeActionException e) {
      throw new DatabaseException(PrCdMsgID.DRAIN_ACTION_FAILED, 
                                  e, 
                                  new Object[] {Utils.getString(svcNames, ","), m_resName});
    }
    catch (SoftwareModuleException e) {
      throw new DatabaseException(PrCdMsgID.DRAIN_ACTION_FAILED, 
                                  e, 
                                  new Object[] {svcNames, m_resName});
    }
  }

  /**
   * Same as listDBInstAction(String) with no extra request option, so only the NAME attribute is
   * sent.
   */
  protected DBInstanceInfo listDBInstAction() throws DatabaseException, CompositeActionException {
    return listDBInstAction(null);
  }

  /*
  * Sends the listDBInst action request to the first running node,
  * optionally passing an extra request option
  */
  protected DBInstanceInfo listDBInstAction(String actionReq) throws DatabaseException, CompositeActionException {
    // Only the first node returned by fetchRunningNodes receives the request, so the result map is
    // expected to hold that one node's reply.
    try {
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();

      List<Node> runNodes = crsRes.fetchRunningNodes();
      // With no running node, this NotRunningException is caught just below and reported as
      // LISTDBINST_ACTION_NOT_RUN.
      if( runNodes.size() == 0) {
        Trace.out("No running node to send the action request to");
        throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, m_resName);
      }

      String actionName = ACTION_LIST_DB_INSTANCES;
      Node[] nodes = new Node[1];

      nodes[0] = runNodes.get(0);
      ActionAttribute[] attrs = null;
      // A null actionReq sends just the database name; otherwise actionReq goes in the
      // start-option attribute as a second argument.
      if (actionReq == null) {
        Trace.out("Performing listDBInst action " );
        attrs = new ActionAttribute[1];
        // Database name is part of arguments
        attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);
      } else {
        Trace.out("Performing listDBInst action " + actionReq);
        attrs = new ActionAttribute[2];
        // Database name is part of arguments
        attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);
        attrs[1] = new ActionAttribute(ResourceType.Database.ACTION_START_OPTION.name(), actionReq);
      }

      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);

      // send request for LIST DB INSTANCES
      Trace.out("Requesting Action..");

      crsRes.requestAction(actionName, attrs, nodes, daLsnr);
      Trace.out("Request Action completed");
    }
    catch (NotExistsException | CompositeActionException | SoftwareModuleException | CRSException | NotRunningException e) {
      // Every failure of the request, including the not-running case above, becomes one
      // LISTDBINST_ACTION_NOT_RUN error.
      Trace.out("%s: %s", new Object[] {e.getClass().getSimpleName(), e.getMessage()});
      throw new DatabaseException(PrCdMsgID.LISTDBINST_ACTION_NOT_RUN, e, new Object[] {m_resName});
    }

    Trace.out("Success message: " + m_cdas.getSuccessMessage() );

    // Get the composite action status
    Map<Node, DatabaseActionStatus> result = m_cdas.getAllDatabaseActionStatus();
    // The full result map is traced only when a request option was given.
    if (actionReq != null) {
      Trace.out("Request action " + actionReq);
      Trace.out(result);
    }
    if (result.isEmpty()) {
      Trace.out("The result set obtained from listDBInstAction is empty");
      throw new DatabaseException(PrCdMsgID.INVALID_ACTION_RESULT,"DA-listDBInstAction-001");
    }

    // Store every ListDBInstActionResult object in a list and pass it the
    // constructor of DBInstanceInfo to decide running mode
    List<ListDBInstActionResult> resultList = new ArrayList<ListDBInstActionResult>();
    // Every node's parsed listDBInst result is kept, and DBInstanceInfo's constructor decides the
    // running mode from the whole list.
    Iterator it = result.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry pairs = (Map.Entry)it.next();
      DatabaseActionStatus nodeRes = (DatabaseActionStatus) pairs.getValue();
      Trace.out("Processing result: \n" + nodeRes.getMessage() );
      resultList.add(nodeRes.getListDBInstStatus());
    }

    Trace.out("Creating DBInstanceInfo: " + resultList);
    return new DBInstanceInfo(resultList);
  }

  /**
   * This will request a "monitor" action to be conducted on this resource.
   *
   * @throws DatabaseException
   */
  public void monitorAction() throws DatabaseException, CompositeActionException {
    // Requests the monitor action on the whole resource.
    this.internalMonitor(true);
  }

  /**
   * This will request an "unmonitor" action to be conducted on this resource
   *
   * @throws DatabaseException
   */
  public void unmonitorAction() throws DatabaseException, CompositeActionException {
    // Requests the unmonitor action on the whole resource.
    this.internalMonitor(false);
  }

  /**
   * This will call either the monitor or unmonitor method of CRS.
   *
   * @param isMonitorAction true is monitor, false if unmonitor
   * @throws DatabaseException
   */
  private void internalMonitor(boolean isMonitorAction) throws DatabaseException, CompositeActionException {
    // Sends the monitor or unmonitor action resource-wide with only the NAME attribute.
    // CompositeActionException is not caught here, so it reaches the caller as declared; the other
    // two failures become MONITOR_ or UNMONITOR_ACTION_FAILED.
    String actionName;

    try {
      actionName = isMonitorAction ? ACTION_MONITOR : ACTION_UNMONITOR;
      ActionAttribute[] attrs = new ActionAttribute[1];
      // Database name is part of arguments
      attrs[0] = new ActionAttribute(ResourceType.Database.NAME.name(), m_resName);
      CRSResourceImpl crsRes = (CRSResourceImpl)m_db.crsResource();
      DatabaseActionListener daLsnr = new DatabaseActionListener(m_cdas);
      crsRes.requestAction(actionName, attrs, daLsnr);
      // Reached only if requestAction returned normally; the shared status is not checked for
      // errors, only its success message is traced.
      Trace.out("Action " + actionName + " was successful. Message:" + m_cdas.getSuccessMessage());
    } catch (NotExistsException e) {
      throw new DatabaseException(isMonitorAction ? PrCdMsgID.MONITOR_ACTION_FAILED : PrCdMsgID.UNMONITOR_ACTION_FAILED, e, new Object[] {m_resName});
    } catch (SoftwareModuleException e) {
      throw new DatabaseException(isMonitorAction ? PrCdMsgID.MONITOR_ACTION_FAILED : PrCdMsgID.UNMONITOR_ACTION_FAILED, e, new Object[] {m_resName});
    }
  }
}
