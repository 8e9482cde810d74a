package oracle.cluster.impl.database;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CardinalityException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RACOneNodeService;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Implementation class for RAC one node services.
 */
public class RACOneNodeServiceImpl extends CardinalServiceImpl 
  implements RACOneNodeService {    
  
  /**
   * Initializes the service using the name attribute.
   * 
   * @param nameAttr
   *          - cluster resource attribute.
   * @throws ServiceException  
   */
  protected RACOneNodeServiceImpl(ResourceAttribute nameAttr) 
    throws ServiceException {
      super(nameAttr);      
  }

  protected RACOneNodeServiceImpl(ResourceAttribute nameAttr, 
                                  String serviceName)
  throws ServiceException 
  {
    super(nameAttr, serviceName);
  }

  /**
   * Creates the RAC one node service.
   * 
   * @param database
   *          - database.
   * @param taf
   *          - taf policy.
   * @param serviceArgs
   *          - service arguments.
   * @param dbVersion
   *          - database version.
   *       
   * @throws AlreadyExistsException  
   * @throws ServiceException     
   */
  @Override
  void create(Database database, ServiceTAF taf,
    ServiceArgs serviceArgs, Version dbVersion)   
  throws AlreadyExistsException, ServiceException { 
    
    // Same as the full create with the listener check turned off.
    create(database, taf, serviceArgs, dbVersion, false);
  }
  
  
  @Override
  void create(Database database, ServiceTAF taf,
    ServiceArgs serviceArgs, Version dbVersion, boolean checkListener) 
  throws AlreadyExistsException, ServiceException {
            
    // A RAC one node service needs a non-null TAF policy other than PRECONNECT. setTAF enforces
    // the same rule.
    if ((taf == null) || (taf == ServiceTAF.PRECONNECT)) 
    {
      throw new ServiceException(PrCdMsgID.INVALID_TAF_POLICY_FOR_RACONE, 
                                 taf,  getUserAssignedName());
    }
    
    // With no service args the cardinality is null, and a null cardinality passes the check below.
    ServiceCardinality card = (serviceArgs != null) ?
                               serviceArgs.getServiceCardinality() : null;
    // UNIFORM is always rejected, and COUNTED is accepted only with a count of exactly 1. card is
    // non-null whenever this branch throws, so card.name() is reached only for those two values.
    if ((ServiceCardinality.UNIFORM == card) || 
        ((ServiceCardinality.COUNTED == card) && (card.getCount() != 1))
       ) 
    {
      throw new ServiceException(PrCdMsgID.INVALID_CARD_FOR_RACONE,
                                 card.name(), getUserAssignedName());
    }

    // global falls back to false when the args or their global flag are null.
    boolean global  = (serviceArgs != null && serviceArgs.getGlobal() != null) ?
                                  serviceArgs.getGlobal() : false;   
    ManagementPolicy mgmtPolicy = (serviceArgs != null) ? 
                                   serviceArgs.getMgmtPolicy() : null;
    // MANUAL is checked only for non-global services, and a null policy skips the check. database
    // must be a DatabaseImpl for the cast below.
    if ((ManagementPolicy.MANUAL == mgmtPolicy) && !global) 
    {
      // If mgmtPolicy is MANUAL, it is OK if there is at least one
      // AUTOMATIC service.
      List<String> svcList = 
        ((DatabaseImpl) database).getServices(ManagementPolicy.AUTOMATIC);
      // The service being created is not yet listed, so MANUAL is allowed only if some other
      // AUTOMATIC service already exists.
      if (svcList.size() == 0) {
        throw new ServiceException(
                           PrCdMsgID.INVALID_MGMT_POLICY_FOR_RACONE_SVC, 
                           mgmtPolicy, getUserAssignedName());
      }
    }
    
    // All RAC one node rules are checked before the parent creates anything, so a rejected request
    // leaves nothing behind.
    super.create(database, taf, serviceArgs, dbVersion, checkListener);  
  }
  
  /**
   * Starts the service. 
   * 
   * @throws AlreadyRunningException
   * @throws SoftwareModuleException  
   */
  @Override
  public void start() 
  throws AlreadyRunningException, SoftwareModuleException {
    try {
      // The node list passed on is null, so the single-node checks in startHelper2 do not apply on
      // this path. Composite failures are rethrown as SoftwareModuleException.
      ServiceArgs args = new ServiceArgs();
      args.setForceFlag(false);
      startHelper(null, args);
    } catch (CompositeOperationException e) {
      throw new SoftwareModuleException(e);
    }
  }
  
  /**
   * Starts the service (for the passed in set of nodes)
   * @param nodeList - list of nodes.
   * @throws CompositeOperationException
   * @throws AlreadyRunningException
   * @throws ServiceException
   */
  @Override
  public void start(List<Node> nodeList) 
    throws CompositeOperationException, AlreadyRunningException, ServiceException {
    
    if (nodeList == null) 
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    
    // args is null here, and startHelper2 replaces it with fresh args.
    startHelper2(nodeList.toArray(new Node[nodeList.size()]), null);
  }
  
  /**
   * Starts the service on the passed in nodes using the passed in startup
   * options.
   * 
   * @param nodeList
   *          - list of nodes
   * @param startupOptions
   *          - startup options
   * @throws AlreadyRunningException
   * @throws CompositeOperationException
   * @throws ServiceException  
   */
  @Override
  public void start(Node[] nodeList, StartOptions[] startupOptions) 
    throws AlreadyRunningException, 
           CompositeOperationException,
           ServiceException {
    
    // Only the options are checked here; startHelper2 validates the node array.
    if ((startupOptions == null) || (startupOptions.length == 0))
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions");
    
    ServiceArgs args = new ServiceArgs();
    args.setStartOptions(startupOptions);    
    startHelper2(nodeList, args);    
  }
  
  /**
   * Starts the service (for the list of nodes) using service arguments. 
   * 
   * @param nodeList
   *          - list of nodes
   * @param args
   *          - service arguments
   * @throws AlreadyRunningException
   * @throws CompositeOperationException
   * @throws ServiceException  
   */
  @Override
  public void start(Node[] nodeList, ServiceArgs args) 
    throws AlreadyRunningException, 
           CompositeOperationException,
           ServiceException {    
    startHelper2(nodeList, args);
  }
  
  /**
   * Starts the service using the list of nodes and service arguments.
   * 
   * @param nodeList
   *          - list of nodes.
   * @param args
   *          - service arguments.
   * @throws AlreadyRunningException
   * @throws CompositeOperationException
   * @throws ServiceException  
   */
  private void startHelper2(Node[] nodeList, ServiceArgs args) 
    throws AlreadyRunningException, 
           CompositeOperationException,
           ServiceException {
 
    // Exactly one node is required: an empty or null array and more than one node are both
    // rejected.
    if ((nodeList == null) || (nodeList.length == 0))
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    
    if (nodeList.length > 1) {
      throw new ServiceException(
                  PrCdMsgID.RACONE_SERVICE_START_NODES, 
                  getUserAssignedName(),
                  database().getUserAssignedName());
    }
    
    try {
      // Check if database is running on the passed in nodes
      Database db = database();
      // The node is checked only when the database runs on exactly one node. If it runs on none or
      // on several, any node is accepted.
      List<Node> dbrunNodeList = db.crsResource().fetchRunningNodes();
      if (dbrunNodeList.size() == 1) {
        Node runNode = dbrunNodeList.get(0);
        if (!runNode.equals(nodeList[0])) {
          throw new ServiceException(
                  PrCdMsgID.RACONE_SERVICE_START_ON_NODE, 
                  getUserAssignedName(),
                  db.getUserAssignedName(),
                  nodeList[0].getName(),
                  runNode.getName());
        }
      }    
      if (args == null) {
        args = new ServiceArgs();
      }    
      // The force flag is always cleared, overriding the value in caller-supplied args; this
      // changes the caller's object.
      args.setForceFlag(false);    
      startHelper(Arrays.asList(nodeList), args);    

    } catch (DatabaseException | NotExistsException | CRSException | NodeException e) {
      // Lookup failures from the database and cluster layers are all rethrown as ServiceException.
      throw new ServiceException(e);
    }
  }
  
  /**
   * Stops the service on the given node.
   * 
   * @param disconnect
   *          - disconnect sessions?
   * @param nodeList
   *          - list of nodes.
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws ServiceException  
   */
  @Override
  public void stop(boolean disconnect, List<Node> nodeList) 
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    // A stop must name exactly one node.
    if ((nodeList == null) || (nodeList.size() != 1))
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");

    super.stop(disconnect, nodeList);
  }
  
  /**
   * Stops the service using the given stop options.
   * 
   * @param disconnect
   *          - disconnect sessions?
   * @param nodeList
   *          - list of nodes.
   * @param stopOptions
   *          - stop options.
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws ServiceException   
   */
  @Override
  public void stop(boolean disconnect,
    List<Node> nodeList, StopOptions[] stopOptions) 
  throws AlreadyStoppedException,
    CompositeOperationException, ServiceException {
    
    if ((nodeList == null) || (nodeList.size() != 1))
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    
    // Options must be non-empty, and the node list still must hold exactly one node.
    if ((stopOptions == null) || (stopOptions.length == 0))
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "stopOptions");
    
    super.stop(disconnect, nodeList, stopOptions);
  }
  
  /**
   * Increases the cardinality of the service in steps.
   * 
   * @param count
   *          - increase by count, possible values 1, 2.
   * @throws CompositeOperationException
   * @throws CardinalityException  
   */
  @Override
  public void start(int count) 
  throws CompositeOperationException, CardinalityException {
    // Only steps of 1 or 2 are accepted; everything else fails before the parent is called.
    if ((count != 1) && (count != 2))
    {
      throw new CardinalityException(PrCcMsgID.INVALID_PARAM_VALUE, "count");
    }

    super.start(count);
  }
  
  /**
   * Decreases the cardinality of the service in steps.
   * 
   * @param count
   *          - decrease by count, possible values 1, 2.
   * @param force
   *          - force flag             
   * @throws CompositeOperationException
   * @throws CardinalityException  
   */
  @Override
  public void stop(int count, boolean force) 
  throws CompositeOperationException, CardinalityException {
    // Same limit of 1 or 2 as the increasing start(int).
    if ((count != 1) && (count != 2))
    {
      throw new CardinalityException(PrCcMsgID.INVALID_PARAM_VALUE, "count");
    }

    super.stop(count, force);
  } 
  
  /**
   * Not supported for RAC one node services; always throws.
   * 
   * @param count
   *          - decrease by count.
   * @param force
   *          - whether to attempt to remove if service is already running.
   *          
   * @throws AlreadyRunningException
   * @throws CompositeOperationException
   * @throws CardinalityException 
   */
  @Override
  public void remove(int count, boolean force)  
    throws AlreadyRunningException, 
           CompositeOperationException,
           CardinalityException {    
    
    // Removal by count always fails for this service type.
    throw new CardinalityException(
                 PrCdMsgID.API_NOT_SUPPORTED_RACONE, "remove_count_force");
  }
  
  
  /**
   * Sets the TAF policy.
   * 
   * @param tafPolicy
   *          - taf policy.
   * @throws ServiceException  
   */
  @Override
  public void setTAF(ServiceTAF tafPolicy) throws ServiceException {
    if ((tafPolicy == null) || (tafPolicy == ServiceTAF.PRECONNECT))  
    {
      throw new ServiceException(PrCdMsgID.INVALID_TAF_POLICY_FOR_RACONE, 
                                 tafPolicy, getUserAssignedName());
    }
    super.setTAF(tafPolicy);
  }

  
  /**
   * Removes this service.
   * 
   * @param force
   *          - force?
   * @throws AlreadyRunningException  
   * @throws ServiceException       
   */
  @Override
  public void remove(boolean force)
  throws AlreadyRunningException, ServiceException {
    remove(force, false);
  }
  
  /**
   * Removes this service.
   * 
   * @param force
   *          - force?
   * @param global
   *          - global attribute?
   * @throws AlreadyRunningException
   * @throws ServiceException  
   */
  @Override
  public void remove(boolean force,
    boolean global) throws AlreadyRunningException, ServiceException {
        
    try {
      // Force skips both the running check and the last-AUTOMATIC check and goes straight to
      // removing the resource.
      if (force == false) {
        Database db = database();

        // throw if running
        if (isRunning()) {
          throw new AlreadyRunningException(
                         PrCdMsgID.REMOVE_RUNNING_RACONE_SVC, 
                         getUserAssignedName(), db.getUserAssignedName());
        }
        ManagementPolicy mgmtPolicy = ManagementPolicy.AUTOMATIC;
        List<String> svcList = 
          ((DatabaseImpl) db).getServices(mgmtPolicy);
        // The last AUTOMATIC service cannot be removed
        if ((svcList.size() == 1) && 
            (svcList.get(0)).equalsIgnoreCase(getName())) 
        {
          throw new ServiceException(
                        PrCdMsgID.LAST_AUTOMATIC_MGMT_POLICY_RACONE_SVC, 
                        getUserAssignedName(), 
                        db.getUserAssignedName(), 
                        mgmtPolicy.toString());
        }
      }
      m_crsResource.remove(force);  
    } catch (CRSException e) {
      throw new ServiceException(e);
    } catch (SoftwareModuleException e) {
      throw new ServiceException(e);
    }
  }
  
  
  /**
   * Returns the server group.
   * 
   * @throws ServerGroupException   
   */
  @Override
  public ServerGroup serverGroup()
  throws ServerGroupException {
    try {
      // The server group is the database's own, because the service has no pool of its own.
      return ((DatabaseImpl) database()).serverGroup();
    } catch (ServerException e) {
      throw new ServerGroupException(e);
    } catch (ServiceException e) {
      throw new ServerGroupException(e);
    }
  }
  
  /**
   * Helper method to modify service.
   * 
   * @param serviceArgs
   *          - service arguments.
   * @param global
   *          - global attribute?
   *     
   * @throws ServiceException  
   */
  @Override
  void modify(ServiceArgs serviceArgs, boolean global) 
  throws ServiceException {
    // serviceArgs must be non-null here. Unlike create, any COUNTED cardinality is rejected, even
    // with a count of 1.
    ServiceCardinality card = serviceArgs.getServiceCardinality();
    if ((ServiceCardinality.UNIFORM == card) || 
        (ServiceCardinality.COUNTED == card)
       )
    {
      throw new ServiceException(PrCdMsgID.INVALID_CARD_FOR_RACONE, 
                                 card.name(), getUserAssignedName());
    }    
    // Any non-null server group is rejected, even if it is the current one.
    ServerGroup serverPool = serviceArgs.getServerGroup();
    if (serverPool != null)
    {
      throw new ServiceException(PrCdMsgID.CANNOT_MOD_SP_OF_RACONE_SVC, 
                                 serverPool.getUserAssignedName(), 
                                 getUserAssignedName());
    }
    ManagementPolicy mgmtPolicy = serviceArgs.getMgmtPolicy();
    // Switching to MANUAL is refused only when this service is the only AUTOMATIC one. getName()
    // must match the listed name exactly.
    if (ManagementPolicy.MANUAL == mgmtPolicy) 
    {
      // If mgmtPolicy is MANUAL, 
      // it is OK if there is at least one other AUTOMATIC service
      List<String> svcList = 
       ((DatabaseImpl) database()).getServices(ManagementPolicy.AUTOMATIC);
      if ((svcList.size() == 1) && svcList.contains(getName()))
      {
        throw new ServiceException(
                    PrCdMsgID.INVALID_MGMT_POLICY_FOR_RACONE_SVC, 
                    mgmtPolicy, getUserAssignedName());
      }
    }
    
    super.modify(serviceArgs, global);    
  }

  
  /**
   * Modifies the service using the service args.
   */
  @Override 
  void modify(ServiceArgs serviceArgs) throws ServiceException {
    // Non-global modify.
    modify(serviceArgs, false);
  }
}
