/*
 * Manages the instances of a cluster database by reading and rewriting attributes of its CRS
 * resource, m_crsResource, and the servers of its server group, and answers queries for its nodes,
 * PDBs and services. Adding an instance checks every configured instance for a clashing name or
 * node, puts the node into the database's single non-pool server group, raises CARDINALITY and
 * writes a per-node USR_ORA_INST_NAME value. Removing an instance undoes these steps in a fixed
 * order and then lets each service react. modifyInstance is built on these two for admin-managed
 * databases: it removes the old instance, adds the new one and moves the old node's enabled or
 * disabled state to the new node. Each changing method first sets m_configuredInstances to null.
 * Every lower-level failure is rethrown wrapped in an InstanceException or DatabaseException that
 * carries the database's user-assigned name.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A database backed by a CRS resource; adding, removing and modifying instances act only on
 * cluster databases and otherwise fail with a message.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
    /**
     * Cached list of configured instances; every method that changes instances sets it to null
     * before touching the CRS resource, as their trace messages say, so a list read before the
     * change is not reused afterwards.
     */
    private List<DatabaseInstance> m_configuredInstances = null;

    /**
     * Maps each given instance to its node in list order and keeps duplicates when two instances
     * share a node; a null or empty list gives an empty list, and an InstanceException from node()
     * is rethrown as a DatabaseException.
     */
    @Override
    public List<Node> nodes(List<DatabaseInstance> instlist) throws DatabaseException
    {
        List<Node> nodeList = new ArrayList<Node>();
        try
        {
            if (instlist == null || instlist.size() == 0)
            {
                return nodeList;
            }

            for (DatabaseInstance inst : instlist)
            {
                nodeList.add(inst.node());
            }

            return nodeList;
        }
        catch (InstanceException e)
        {
            throw new DatabaseException(e);
        }
    }

    /**
     * Picks the node set by deployment: outside a cluster, only the local host's node; for a
     * single-instance database in a cluster, the node of the first configured instance; for a
     * cluster database, the nodes of all configured instances plus the server nodes of its server
     * groups, unless there is exactly one group and it is not a server pool. Example: instances on
     * n1 and n2 with one non-pool group give [n1, n2]; with two groups holding servers on n2 and
     * n3 the result is [n1, n2, n3].
     */
    @Override
    public List<Node> nodes() throws DatabaseException
    {
        List<Node> nodeList = new ArrayList<Node>();
        try
        {
            if (!Cluster.isCluster())
            {
                // standalone
                nodeList.add(ServerFactoryImpl.getInstance().getNode(
                        Cluster.getHostName(), false));
            }
            else if (!isClusterDatabase())
            {
                // single instance db in cluster
                Trace.out("Getting node for single instance db in cluster mode");

                // Only the first configured instance counts here; its node is the single entry
                // returned.
                nodeList.add(configuredInstances().get(0).node());
            }
            else
            {
                // clustered database
                Trace.out("Getting nodes on which this database has instances configured");
                // Instance nodes are added without a duplicate check, so two instances on one node
                // list that node twice.
                for (DatabaseInstance inst : configuredInstances())
                {
                    nodeList.add(inst.node());
                }

                List<ServerGroup> sgList = serverGroups();
                // add the nodes of the server groups unless the database has
                // exactly one server group that is not a server pool
                if (sgList.size() != 1 || sgList.get(0).isServerPool())
                {
                    for (ServerGroup sg : sgList)
                    {
                        for (Server s : sg.servers())
                        {
                            // contains() relies on Node equality, so a server node already listed
                            // by an instance or by an earlier server is not added again.
                            if (!nodeList.contains(s.node()))
                            {
                                nodeList.add(s.node());
                            }
                        }
                    }
                }
            }
            return nodeList;
        }
        catch(NodeException e)
        {
            // All four failure kinds map to the same GET_NODELIST_FAILED message with the database
            // name, and the original exception is kept as the cause.
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch(ServerException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (ClusterException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Non-forced form: a CRSNeedForceException from the forced form is wrapped in an
     * InstanceException, so a caller that wants the retry-with-force signal must use the
     * two-argument form.
     */
    @Override
    public void addInstance(DatabaseInstance instance) throws
                                                AlreadyExistsException,
                                                InstanceException
    {
        try
        {
            addInstance(instance, false);
        }
        catch (CRSNeedForceException e)
        {
            throw new InstanceException(e);
        }
    }

    /**
     * Validates the instance, rejects name or node clashes, puts the instance's node into the
     * database's only server group, then raises CARDINALITY by one and records the instance name
     * as a per-node attribute in one CRS update. force reaches only the server group change. A
     * ServerException whose cause is a CRSNeedForceException surfaces as a CRSNeedForceException;
     * every other failure becomes ADD_INSTANCE_FAILED.
     */
    @Override
    public void addInstance(DatabaseInstance instance, boolean force) throws
                                                AlreadyExistsException,
                                                CRSNeedForceException,
                                                InstanceException
    {
        try
        {
            // only for cluster mode
            if (!isClusterDatabase())
            {
                // A non-cluster database already holds its one instance, so an add is reported as
                // already existing.
                throw new AlreadyExistsException(
                                            PrCdMsgID.SINGLE_INST_ALREADY_EXISTS);
            }

            // This check comes after the cluster check, so a null instance on a single-instance
            // database gets the already-exists error instead.
            if (instance == null)
            {
                throw new InstanceException(
                                         PrCcMsgID.INVALID_PARAM_VALUE,
                                         "instance",
                                         instance);
            }

            Trace.out("Before adding instances, unset configuredInstances local cache");
            // Cleared before any check or change, so even a rejected add leaves the cache unset.
            m_configuredInstances = null;

            Node node = instance.node();
            String nodename = node.getName();
            String instanceName = instance.getUserAssignedName();

            DatabaseFactoryImpl dbf = DatabaseFactoryImpl.getInstance();
            // Scans the configured instances of all databases from the factory, not only this one,
            // so an instance name must be unique across them all by exact, case-sensitive
            // comparison.
            List<DatabaseInstance> cfgInstList =
                                             dbf.getAllConfiguredDBInstances();
            for (DatabaseInstance cinst : cfgInstList)
            {
                // check instance name
                if (cinst.getUserAssignedName().equals(instanceName))
                {
                    throw new InstanceException(
                                   PrCdMsgID.INSTANCE_WITH_SAME_NAME_ALREADY_EXISTS,
                                   instanceName,
                                   cinst.node().getName());
                }

                // check instance - node pair existence
                if (node.equals(cinst.node()) && cinst.database().equals(this))
                {
                    throw new InstanceException(
                                       PrCdMsgID.INST_ALREADY_EXISTS,
                                       nodename,
                                       getUserAssignedName());
                }
            }

            // Only a database with exactly one server group that is not a server pool may gain
            // instances explicitly; that group's servers are then set or extended with the new
            // node.
            List<ServerGroup> sgList = serverGroups();
            ServerGroup sg = sgList.get(0);

            if (sgList.size() != 1 || sg.isServerPool())
            {
                throw new InstanceException(
                                   PrCdMsgID.ADD_INST_NOT_SUPPORTED_DB_OPT,
                                   getUserAssignedName());
            }

            Trace.out("db centric configuration for server group, " +
                      sg.getUserAssignedName());
            
            Trace.out("node name = " + nodename);

            // CARDINALITY holds either a count or the server-pool-size literal; when it holds the
            // literal, the group's server list is replaced instead of extended.
            String card =
                m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).getValue();
            Trace.out("cardinality=" + card);

            // Example: if CARDINALITY holds the literal, the group is set to just the new node; if
            // it holds "2", the node is appended to the existing servers.
            if (card.equals(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
            {
                Server[] serverArr = new Server[1];
                serverArr[0] = ServerFactoryImpl.getInstance().createServer(node);
                sg.setServers(force, serverArr);
            }
            else
            {
                List<Server> serverList = new ArrayList<Server>(1);
                serverList.add(ServerFactoryImpl.getInstance().createServer(node));
                sg.addServers(force, serverList);
            }

            int cardinality = 1;
            if (!card.equals(
                        ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
            {
                // Example: "2" gives 3, and the server-pool-size literal gives 1, which matches
                // the single server just set.
                cardinality = Integer.parseInt(card) + 1;
            }

            // set per-x user instance name and update the cardinality
            Trace.out("creating per-x USR_ORA_INST_NAME for %s on %s and update cardinality=%s", 
                      new Object[] {instance.getUserAssignedName(), nodename,
                                    Integer.valueOf(cardinality)});
            
            // Both attributes go in one update call: the USR_ORA_INST_NAME keyed to the node name
            // through getPerXName, and the new CARDINALITY.
            ResourceAttribute[] resAttrs = new ResourceAttribute[2];
            resAttrs[0] = CRSFactoryImpl.getInstance().create(
                                  ResourceType.getPerXName(
                                          ResourceType.Database.USR_ORA_INST_NAME.name(), nodename),
                                  instance.getUserAssignedName());

            resAttrs[1] =  CRSFactoryImpl.getInstance().create(
                        ResourceType.ClusterResource.CARDINALITY.name(), String.valueOf(cardinality));

            m_crsResource.update(resAttrs);
        }
        catch (CRSException e)
        {
            // CRS, composite, database, node and module failures all become ADD_INSTANCE_FAILED
            // with the database name, and the original is kept as the cause.
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (CompositeOperationException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (DatabaseException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (NodeException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (ServerException e)
        {
            // let the caller know that the operation needs force
            if( e.getCause() instanceof CRSNeedForceException )
            {
                throw new CRSNeedForceException(
                        PrCdMsgID.ADD_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
            }
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Non-forced removal that counts the instance as configured, so CARDINALITY is lowered.
     */
    @Override
    public void removeInstance(DatabaseInstance instance) throws
            InstanceException
    {
        removeInstance(instance, false);
    }

    /**
     * modifyInstance reaches the three-argument form through this path, by way of
     * removeInstance(instance), with force false.
     */
    @Override
    public void removeInstance(
                               DatabaseInstance instance,
                               boolean          force) throws
                                              InstanceException
    {
        // treat the instance as configured so the cardinality gets adjusted
        removeInstance(instance, true, force);
    }

    /**
     * Refuses non-cluster databases, null instances and running instances. RAC One Node and
     * policy-managed databases only have per-node name values purged. Admin-managed databases go
     * through these steps: service check, USR_ORA_INST_NAME purge, CARDINALITY decrease when
     * isConfiguredInstance is set, GEN_USR_ORA_INST_NAME purge, and, unless the policy is RANK,
     * service notification and removal of the node from the server group. Missing per-node entries
     * are only traced.
     */
    @Override
    public void removeInstance(
            DatabaseInstance instance,
            boolean          isConfiguredInstance,
            boolean          force) throws
                           InstanceException
    {

        try
        {
            // applicable for cluster mode
            if (!isClusterDatabase())
            {
                // A single-instance database keeps its one instance, so removal is refused.
                throw new InstanceException(
                                          PrCdMsgID.SINGLE_INST_NOT_REMOVED,
                                          getUserAssignedName());
            }

            if (instance == null)
            {
                throw new InstanceException(
                                         PrCcMsgID.INVALID_PARAM_VALUE,
                                         "instance",
                                         instance);
            }

            Trace.out("Before removing instances, unset configuredInstances local cache");
            // Cleared before the running check, so a refused removal also drops the cache.
            m_configuredInstances = null;

            // don't remove a database instance if it's running
            if (instance.isRunning())
            {
                throw new InstanceException(
                                    PrCdMsgID.REMOVE_RUNNING_INST_FAILED,
                                    instance.getUserAssignedName(),
                                    getUserAssignedName());
            }
            
            // RAC One Node and policy-managed databases only need the per-x
            // instance names with this value purged
            if (databaseType() == DatabaseType.RACOneNode ||
                    !isAdminManaged())
            {
                // Purges by value rather than by node: every per-node USR_ORA_INST_NAME and
                // GEN_USR_ORA_INST_NAME entry whose value is the instance name goes. On this path
                // the node is never looked up, and CARDINALITY and the server groups stay
                // untouched.
                m_crsResource.purgePerXbyValue(instance.getUserAssignedName(), 
                                               new String[] {ResourceType.Database.USR_ORA_INST_NAME.name(),
                                                             ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                return;
            }

            Node node = instance.node();

            Trace.out("node name = " + node.getName());

            // Reaching this line means the isAdminManaged() call just above returned true.
            boolean isDBCentric = isAdminManaged();
            List<ServerGroup> sgList = serverGroups();
            ServerGroup sg = sgList.get(0);

            if (isDBCentric)
            {
                // check that the services of this database allow removing the instance
                try
                {
                    // Passes this database's services, found with the getServices4DB filter on its
                    // resource name, to the HA service check. A ServiceException becomes
                    // REMOVE_INSTANCE_FAILED before anything has been changed.
                    HAServiceImpl.canRemoveInstance(
                                                    this,
                                                    instance,
                                                    DBFilterFactory.
                                                            getServices4DB(getName()));
                }
                catch (ServiceException e)
                {
                    throw new InstanceException(
                                                PrCdMsgID.REMOVE_INSTANCE_FAILED,
                                                e, new Object[] {getUserAssignedName()});
                }
            }
            
            /*
             * 1) remove the per-x user instance name;
             * 2) then update the cardinality;
             * 3) then remove the per-x generated instance name.
             */
            try
            {
                // remove per-x user instance resource    
                if (force)
                {
                    // force only chooses the purgePerX overload that takes it; the node and the
                    // attribute purged are the same either way.
                    m_crsResource.purgePerX(node.getName(),
                                            force,
                                            new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }
                else
                {
                    m_crsResource.purgePerX(node.getName(),
                                            new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }
            }
            // ignores if the corresponding per-x target resource doesn't exist;
            catch (NotExistsException e)
            {
                Trace.out(e.getMessage());
            }

            if (isDBCentric)
            {
                Trace.out("isConfiguredInstance : " + isConfiguredInstance);
                // When isConfiguredInstance is false, CARDINALITY is left unchanged and only the
                // per-node entries are purged.
                if (isConfiguredInstance)
                {
                    // reduce the cardinality
                    String card = m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).
                                                                         getValue();
                    Trace.out("cardinality=" + card);

                    // Example: "3" becomes "2", while "1" drops to 0, which is written as the
                    // server-pool-size literal rather than "0".
                    int cardinality = Integer.parseInt(card) - 1;
                    
                    // Only the update overload differs with force; the value written is the same
                    // in both branches.
                    if (force)
                    {
                        m_crsResource.update(
                                CRSFactoryImpl.getInstance().create(ResourceType.ClusterResource.CARDINALITY.name(), cardinality == 0 ? 
                                        ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() : String.valueOf(cardinality)), force);
                    }
                    else
                    {
                        m_crsResource.update(
                                CRSFactoryImpl.getInstance().create(ResourceType.ClusterResource.CARDINALITY.name(), cardinality == 0 ? 
                                       ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() : String.valueOf(cardinality)));
                    }
                    
                }
            }

            // This purge runs after the cardinality update, which completes the three ordered
            // steps; a missing generated entry is traced and skipped.
            try
            {
                // remove per-x general instance resource    
                if (force)
                {
                    m_crsResource.purgePerX(node.getName(),
                                            force,
                                            new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                }
                else
                {
                    m_crsResource.purgePerX(node.getName(),
                                            new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                }
            }
            // ignores if the corresponding gen per-x resource doesn't exist;
            catch (NotExistsException e)
            {
                Trace.out("NotExistsException encountered when purging per-X gen: " + e.getMessage());
            }

            // only for admin-managed databases whose policy is not RANK
            if (!isDBCentric || getMgmtPolicy() == ManagementPolicy.RANK)
            {
                return;
            }
            

            // Each service of the database is wrapped in a new HAServiceImpl built from its
            // resource name attribute and told about the removed instance before the node leaves
            // the server group.
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // let each service handle the removed instance
            HAServiceImpl haServ = null;
            for (Service s : services())
            {
                haServ = new HAServiceImpl(
                                           crsFactory.create(
                                                       ResourceType.Service.NAME.name(),
                                                       s.getName()));
                haServ.handleDBInstRemoved(this, instance);
            }

            // The node leaves the server group last, after the CRS attributes and services have
            // been updated, and removeServers receives no force flag.
            List<Server> serverList = new ArrayList<Server>(1);
            serverList.add(ServerFactoryImpl.getInstance().createServer(node));
            sg.removeServers(serverList);
        }
        catch (CompositeOperationException e)
        {
            // Every failure kind becomes REMOVE_INSTANCE_FAILED with the database name; steps
            // already done before the failure are not undone here.
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (CRSException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (DatabaseException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (NodeException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (ServerException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
    }

    /**
    * Modify the configuration of a database instance
    *
    * @param  instance       the database instance
    *
    * @throws InstanceException
    */
   @Override
    public void modifyInstance(DatabaseInstance instance) throws InstanceException
   {
       // A null instance is rejected before the cache is cleared or any state is read.
       if (instance == null)
       {
           throw new InstanceException(
                                    PrCcMsgID.INVALID_PARAM_VALUE,
                                    "instance",
                                    instance);
       }

       Trace.out("Before modifying instances, unset configuredInstances local cache");
       m_configuredInstances = null;
       
       // Stays empty until the node is read, so messages for failures before that point carry an
       // empty node name.
       String nodename = "";
       // assume the instance is not running if its state can't be determined
       boolean instanceRunning = false;
       try
       {
           // Only a SoftwareModuleException is tolerated here; the false default then lets the
           // generated-name purge run later for a non-admin-managed database.
           instanceRunning = instance.isRunning();
       }
       catch  (SoftwareModuleException sme)
       {
           Trace.out("SOFTWAREMODULEEXCEPTION: " + sme.getMessage() 
               + "instanceRunning will assumed to be false");
       }

       try
       {
           nodename = instance.node().getName();
           DatabaseType dbType = databaseType();
           // For RAC One Node, any existing instance of this database with the same name, ignoring
           // case, blocks the change; the error names the node that already holds it.
           if (dbType == DatabaseType.RACOneNode)
           {
               // check if an instance to node mapping already exists for RACOne Node
               Trace.out("checking if an instance-node association already exists ...");
               for (DatabaseInstance inst : instances())
               {
                    if (inst.getUserAssignedName().equalsIgnoreCase(
                                                      instance.getUserAssignedName()))
                    {
                         Trace.out("instance name %s is already associated with node %s",
                                  new Object[] {inst.getUserAssignedName(), 
                                                inst.node().getName()});
                         throw new InstanceException(
                                                     PrCdMsgID.MODIFY_INST_RACONE_FAILED,
                                                     instance.getUserAssignedName(),
                                                     inst.node().getName(),
                                                     getUserAssignedName());
                    }
               }
           }
           
           // Admin-managed databases that are not RAC One Node move an instance by removing the
           // configured instance with the same name, adding the new one, and then carrying over
           // the old node's enabled or disabled state.
           if (dbType != DatabaseType.RACOneNode && isAdminManaged())
           {
               // find the configured instance with the same name
               DatabaseInstance oldDBInst = null;
               // Names are matched ignoring case, so "Orcl1" finds a configured "orcl1"; the first
               // match is used.
               for (DatabaseInstance inst : configuredInstances())
               {
                    if (inst.getUserAssignedName().equalsIgnoreCase(
                                                      instance.getUserAssignedName()))
                    {
                        oldDBInst = inst;
                        break;
                    }
               }

               if (oldDBInst == null)
               {
                   Trace.out("no instance has been configured for this admin managed database");  
                   throw new InstanceException(
                           PrCdMsgID.MODIFY_INST_DB_CENTRIC_FAILED,
                           instance.getUserAssignedName(),
                           nodename,
                           getUserAssignedName());
               }

               try
               {
                   Trace.out("modifying instance information for this admin managed database");

                   // removeInstance(oldDBInst) runs unforced and counts the instance as
                   // configured, so it fails if the old instance is running, and it lowers
                   // CARDINALITY before addInstance raises it again. Example: "1" becomes the
                   // server-pool-size literal, and addInstance then replaces the group's servers
                   // with the new node and writes 1.
                   removeInstance(oldDBInst);
                   addInstance(instance);

                   // The enabled and disabled node lists are fetched after the add, and only the
                   // old node's membership decides which state moves. The old node's per-node
                   // ENABLED entry is purged, and the matching enable or disable is applied to the
                   // new node.
                   List<Node> enabledNodes = m_crsResource.fetchEnabledNodes();
                   List<Node> disabledNodes = m_crsResource.fetchDisabledNodes();
                   Trace.out("check if instance has been enabled/disabled on old node");
                   if (enabledNodes.contains(oldDBInst.node()))
                   {
                        Trace.out("instance has been enabled on the old node");
                        // remove instance per-x enabled internally
                        m_crsResource.purgePerX(
                                                oldDBInst.node().getName(),
                                                new String[] {ResourceType.LocalResource.ENABLED.name()});
                        // add instance per-x enabled instance on the new node
                        m_crsResource.enable(instance.node());
                   }
                   else if (disabledNodes.contains(oldDBInst.node()))
                   {
                        Trace.out("instance has been disabled on the old node");
                        // remove instance per-x enabled internally
                        m_crsResource.purgePerX(
                                                oldDBInst.node().getName(),
                                                new String[] {ResourceType.LocalResource.ENABLED.name()});
                        // add instance per-x disabled instance on the new node
                        m_crsResource.disable(instance.node());
                   }
                   else
                   {
                       Trace.out("instance has not been enabled/disabled on the old node");
                   }
               }
               catch (AlreadyDisabledException e)
               {
                   // Enable, disable, lookup, add and module failures all become
                   // MODIFY_INST_FAILED with the instance name, node name and database name.
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               catch (AlreadyEnabledException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }               
               catch (NotExistsException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               catch (AlreadyExistsException e)
               {
                   throw new InstanceException(
                                                PrCdMsgID.MODIFY_INST_FAILED,
                                                e,
                                                new Object[] {instance.getUserAssignedName(),
                                                              nodename,
                                                              getUserAssignedName()});               }
               catch (SoftwareModuleException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               // Returns here, so the per-node name rewrite below applies only to RAC One Node and
               // policy-managed databases.
               return;
           }
           
           try
           {
               /*
                * first remove the old USR_ORA_INST_NAME per-x values, and
                * the GEN_USR_ORA_INST_NAME ones only when the instance
                * isn't running; then set the new per-x instance name.
                */             

               m_crsResource.purgePerXbyValue(
                                              instance.getUserAssignedName(),
                                              new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});

               if (!instanceRunning)
               {               
                   m_crsResource.purgePerXbyValue(
                                              instance.getUserAssignedName(),
                                              new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
               }
               // then update per-x new instance name
               String perXName =
                    ResourceType.getPerXName(ResourceType.Database.USR_ORA_INST_NAME.name(),
                                nodename);
               // The new entry is keyed to the instance's current node through getPerXName, so
               // after the purge only this node maps to the name. Example: an instance recorded
               // for n1 and now given n2 has its n1 entry purged and an n2 entry written.
               m_crsResource.update(CRSFactoryImpl.getInstance().create(
                                                                        perXName,
                                                                        instance.getUserAssignedName()));

            }
            catch (CRSException ce)
            {
            throw new InstanceException(
                                        PrCdMsgID.MODIFY_INST_FAILED,
                                        ce,
                                        new Object[] {instance.getUserAssignedName(),
                                                      nodename, getUserAssignedName()});
            }

       }
       catch (CRSException e)
       {
           // These outer handlers cover the RAC One Node scan, the type and policy checks, and the
           // node lookup, and all of them use MODIFY_INST_FAILED.
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
       catch (DatabaseException e)
       {
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
       catch (NodeException e)
       {
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
   }

    /**
     * Builds one PDBImpl for each matching PDB attribute, all sharing this database's CRS
     * resource; when nothing matches, an empty list is returned.
     */
    @Override
    public List<PDB> pdbs() throws DatabaseException
    {
        List<ResourceAttribute> resList = getPDBNameAttrList();

        if (resList.size() == 0)
        {
            return new ArrayList<PDB>(0);
        }

        List<PDB> pdbList = new ArrayList<PDB>(resList.size());

        for (ResourceAttribute attr : resList)
        {
            PDB pdb = new PDBImpl(m_crsResource, attr, null);
            pdbList.add(pdb);
        }

        return pdbList;
    }

    /**
     * Searches CRS resources from this database's resource, using the getPDBsOnDatabase filter on
     * its name; a missing resource or a CRS failure becomes GET_PDBS_LIST_FAILED.
     */
    List<ResourceAttribute> getPDBNameAttrList() throws DatabaseException
    {
        try
        {
            Filter filter = DBFilterFactory.getPDBsOnDatabase(getName());

            List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources(
                    (CRSResourceImpl)crsResource(),
                    CRSEntity.Type.Resource,
                    filter);

            return resList;
        }
        catch (NotExistsException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_PDBS_LIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (CRSException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_PDBS_LIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Default query with userOnly true, downgradeCtx false, includePQ true and a null last
     * argument.
     */
    @Override
    public List<Service> services() throws DatabaseException
    {
        return services(true, false, true, null);
    }

    /**
     * Same as services(), except that the caller chooses includePQ.
     */
    @Override
    public List<Service> services(
                                     boolean includePQ
                                    ) throws DatabaseException
    {
        return services(true, false, includePQ, null);
    }

    /**
     * In this package-level form includePQ is fixed to false, unlike the public overloads.
     */
    List<Service> services(boolean userOnly, boolean downgradeCtx) throws DatabaseException
    {
        return services(userOnly, downgradeCtx, false, null);
    }

}
