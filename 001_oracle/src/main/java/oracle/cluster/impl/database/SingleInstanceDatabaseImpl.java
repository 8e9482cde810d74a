/*
 * Manages a single-instance database held as a cluster resource (m_crsResource): it starts the
 * database on a node, optionally with open-mode options, reads and rewrites the nodes it may run
 * on, relocates it, and converts it into a RAC One Node database. Node placement depends on
 * SIDBType. ADMIN databases keep their nodes as the servers of the server group named by
 * SERVER_POOLS, while FIXED databases keep them as a space-separated HOSTING_MEMBERS value.
 * getNodes, setNodes and the conversion all branch on that type. Cluster, node and server failures
 * are traced and wrapped into DatabaseException, or into RelocateException for relocation.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * m_crsResource, m_nameAttr and m_displayName are not declared here and are inherited, so every
 * operation below acts on the resource the superclass resolved from the name attribute.
 */
public class SingleInstanceDatabaseImpl extends DatabaseImpl implements SingleInstanceDatabase {

	SingleInstanceDatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException {
		// Delegates with a newly constructed Version, so the version used is whatever Version's
		// no-argument constructor yields.
		this(nameAttr, new Version());
	}

	SingleInstanceDatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException {
		super(nameAttr,version);
	}

	@Override
        public ServerGroup getServerGroup() throws NotExistsException, ServerGroupException {
		return super.internalServerGroup();
	}

	@Override
        public Node getNode() throws DatabaseException {
	    // Takes the first element of getNodes(): for FIXED that is the first name in
	    // HOSTING_MEMBERS, for ADMIN the first configured server of the pool. An empty list raises
	    // IndexOutOfBoundsException rather than DatabaseException.
	    return getNodes().get(0);
        }

	@Override
        public void start(Node node) throws AlreadyRunningException, DatabaseException {
	    try {
                // Only CRSException and NodeException are wrapped; AlreadyRunningException from
                // the resource reaches the caller unchanged.
                m_crsResource.start(node);
        } catch (CRSException | NodeException e) {
            Trace.out("failed to start database on the specified node");
            throw new DatabaseException(e);
        } 
	}

	@Override
        public void start(Node node, boolean checkWarning) throws AlreadyRunningException, DatabaseException, StartInProgressException {
	    try {
                // Same as the plain start, but checkWarning is passed through and
                // StartInProgressException propagates to the caller.
                m_crsResource.start(node, checkWarning);
        } catch (CRSException | NodeException e) {
            Trace.out("failed to start database on the specified node");
            throw new DatabaseException(e);
        }
	}
	
    @Override
    public void start(Node node, List<StartOptions> startupOptions)
            throws AlreadyRunningException, DatabaseException {
        try{
            // Delegates with checkWarning false and swallows StartInProgressException after
            // tracing it, so the caller returns normally while the start may still be under way.
            start(node, startupOptions,false);
        }catch(StartInProgressException e){
            Trace.out(e.getMessage());
        }
    }
	
	@Override
	public void start(Node node, List<StartOptions> startupOptions,
			boolean checkWarning) throws AlreadyRunningException,
			DatabaseException, StartInProgressException {
		// Null or empty options are rejected with INVALID_PARAM_VALUE instead of falling back to a
		// plain start.
		if ((null != startupOptions) && (startupOptions.size() != 0)) {
			try {
				ResourceAttribute[] options = new ResourceAttribute[1];
				// create one additional option usr_ora_open_mode for the resource
				StartOptions[] soarr = startupOptions
						.toArray(new StartOptions[startupOptions.size()]);
				// All options are joined into one USR_ORA_OPEN_MODE value by Utils.getEnumString
				// with a single-space separator. The attribute is handed to this start call and
				// not written through update.
				options[0] = CRSFactoryImpl.getInstance().create(
						ResourceType.Database.USR_ORA_OPEN_MODE.name(),
						Utils.getEnumString(soarr, String.valueOf(" ")));
				m_crsResource.start(node, options, checkWarning);
			} catch (CRSException | NodeException e) {
				Trace.out("failed to start database on the specified node");
				throw new DatabaseException(e);
			} 
		} else {
			throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions");
		}
	}

	/**
	 * Will add nodes to serverlist, if type is ADMIN and replace
	 * HOSTING_MEMBERS if type is FIXED
	 *
	 * This will not validate if node is already online or offline.
	 * Whoever uses this method, needs to take care of these scenarios
	 */
	@Override
        public void setNodes(List<Node> nodeList) throws DatabaseException{
	    try {
	        
	        // Only ADMIN and FIXED databases have an editable node list. This DatabaseException
	        // and the cold-failover one below are not in the catch list, so they propagate
	        // unwrapped.
	        SIDBType type = getSIDBType();
	        if( (type != SIDBType.ADMIN) && (type != SIDBType.FIXED)){
                        throw new DatabaseException(PrCdMsgID.SIDB_GET_NODE_INVALID_TYPE,getUserAssignedName());
	        }
	        
	        // A null or empty list is rejected before any server group or resource is touched.
	        assertNodeList(nodeList);
	        
		// More than one node means cold failover, which must pass validateColdFailover for this
		// home, name and version before anything is changed.
		boolean isColdFailover = nodeList.size() > 1;
		if(isColdFailover && (!DatabaseImpl.validateColdFailover(getOracleHome(), getUserAssignedName(), version()) )){
		    throw new DatabaseException(PrCdMsgID.DB_MODIFY_SE_ERROR,getUserAssignedName());
		}

		List<ResourceAttribute> ral = new ArrayList<>();
		
		if(type == SIDBType.ADMIN){
		    ServerGroup sg = getServerGroup();
		    // For ADMIN the node list goes straight into the server group through setMaxSize,
		    // setMinSize and setServers. ral stays empty here, so only the failure attributes
		    // added below reach m_crsResource.update.
		    Server[] servers = new Server[nodeList.size()];
		    
		    int idx=0;
		    for(Node nd:nodeList){
                            Trace.out("Adding node %s to serverlist",nd.getName());
                            servers[idx++] = ServerFactoryImpl.getInstance().createServer(nd);
		    }
		    
		    sg.setMaxSize(-1);
		    sg.setMinSize(0);
		    sg.setServers(servers);
		}else if(type == SIDBType.FIXED){
		    // For FIXED, the resource's own HOSTING_MEMBERS attribute object is overwritten with
		    // the joined list, which getNodes later splits on single spaces, and then queued for
		    // the update.
		    String spaceSepList = DatabaseFactoryImpl.getNodeListString(nodeList);
		    ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name());
		    attr.setValue(spaceSepList);
                    Trace.out("Setting HOSTING_MEMBERS = "+spaceSepList);
		    ral.add(attr);
		}

		// With two or more nodes, failure handling is 4 failures per 3600-second interval and the
		// RAC One restart-attempts literal. With one node, each attribute is set to its own enum
		// constant's toString(), so shrinking back to one node restores those values.
		if( isColdFailover ){
            Trace.out("Setting FAILURE_THRESHOLD=%d,FAILURE_INTERVAL=%d,RESTART_ATTEMPTS=%s",
                    4,
                    3600,
                    ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString());
            ral.add(new ResourceAttribute(ResourceType.Database.FAILURE_THRESHOLD.name(),
                    String.valueOf(4)));
            ral.add(new ResourceAttribute(ResourceType.Database.FAILURE_INTERVAL.name(),
                    String.valueOf(3600)));
            ral.add(new ResourceAttribute(ResourceType.Database.RESTART_ATTEMPTS.name(),
                    ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
		}else{
                    Trace.out("Setting FAILURE_THRESHOLD=%s,FAILURE_INTERVAL=%s,RESTART_ATTEMPTS=%s",
                            ResourceType.Database.FAILURE_THRESHOLD.toString(),
                            ResourceType.Database.FAILURE_INTERVAL.toString(),
                            ResourceType.Database.RESTART_ATTEMPTS.toString());
                    ral.add(new ResourceAttribute(ResourceType.Database.FAILURE_THRESHOLD.name(),
		            ResourceType.Database.FAILURE_THRESHOLD.toString()));
		    ral.add(new ResourceAttribute(ResourceType.Database.FAILURE_INTERVAL.name(),
		            ResourceType.Database.FAILURE_INTERVAL.toString()));
		    ral.add(new ResourceAttribute(ResourceType.Database.RESTART_ATTEMPTS.name(),
		            ResourceType.Database.RESTART_ATTEMPTS.toString()));
		}
		// All queued attributes are written in one update call, after any server group change has
		// already been applied. A failure here does not undo the group change.
		m_crsResource.update(ral);
	    }catch(SoftwareModuleException | NodeException |  ServerException |NotExistsException | CRSException | NoVersionAvailableException | AlreadyExistsException  e){
                Trace.out("Exception " + e.getClass().getSimpleName());
		throw new DatabaseException(PrCdMsgID.GET_SIDB_HOST_FAILED,e,getUserAssignedName());
	    }
	}
	
	/**
	 * Returns the nodes from HOSTING_MEMBERS if type is FIXED, otherwise
	 * the configured servers of the database's server pool
	 */
	@Override
        public List<Node> getNodes() throws DatabaseException{
	    try {
                SIDBType type = getSIDBType();
                if( (type != SIDBType.ADMIN) && (type != SIDBType.FIXED)){
                    throw new DatabaseException(PrCdMsgID.SIDB_GET_NODE_INVALID_TYPE,getUserAssignedName());
                }
		
                List<Node> nodeList = new ArrayList<>();
		ServerFactory sf = ServerFactory.getInstance();
		if(type == SIDBType.FIXED){
		    String hostingMembers  = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()).getValue();
		    // Splits on single spaces, so "n1 n2" yields two lookups, "n1" and "n2". A value
		    // without a space is looked up whole as one node.
		    if(hostingMembers.indexOf(" ") == -1){
			nodeList.add(sf.getNode(hostingMembers));
		    }else{
			String[] nodeArr = hostingMembers.split(" ");
			for(String ni: nodeArr){
			    nodeList.add(sf.getNode(ni));
			}
		    }
		}else{
		    // ADMIN nodes come from the server group named by SERVER_POOLS, mapping each of its
		    // configuredServers() entries to its node in list order.
		    String sgName = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue();
		    List<Server> nodes =  sf.getServerGroup(sgName).configuredServers();
                    Trace.out("Size of nodes" + nodes.size());
		    for(Server n:nodes){
			nodeList.add(n.node());
		    }
		}
		return nodeList;
	    } catch ( CRSException | ServerException | NodeException | NotExistsException e) {
		throw new DatabaseException(PrCdMsgID.GET_SIDB_HOST_FAILED,e,getUserAssignedName());
	    }
	}

    /**
     * Converts this single instance database into a RAC One Node database
     */
    protected RACOneNodeDatabase convertToRACOneNodeDB(DatabaseOptionalArgs dbOptArgs) throws DatabaseException {
        // Steps run in this order: check the owning user, build the database attributes, set up
        // the server group, update every service, write the database attributes, then purge
        // per-node instance names. dbOptArgs and its instance name must be non-null.
        DatabaseOptionalArgs dbArgs = dbOptArgs;
        try {
            SIDBType type = getSIDBType();
            
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ServerFactory sf = ServerFactory.getInstance();
            
            //Assert the same owner user for Unix systems
            Trace.out("Check same owner user for Unix systems");
            Util util = new Util();
            // Compares the owner of the Oracle home against the current user, passing whether the
            // system is Unix. A UtilException aborts the conversion before any change.
            util.checkOracleUser(getOracleHome(), ((new SystemFactory()).CreateSystem()).isUnixSystem());
            
            //RAC DB
            List<ResourceAttribute> dbral = new ArrayList<>();
            String instName = dbArgs.getInstanceName();
            // Names already ending in _1 or _2 are kept. Otherwise _1 is appended, so "orcl"
            // becomes "orcl_1".
            if( (!instName.endsWith("_1")) && (!instName.endsWith("_2"))){
                instName = instName + "_1";
            }
            dbral.add(crsFactory.create(ResourceType.Database.USR_ORA_INST_NAME.name(),instName));
            dbral.add(crsFactory.create(ResourceType.Database.CLUSTER_DATABASE.name(),Boolean.toString(true).toLowerCase()));
            
            ServerGroup sg=null;
            
            // For FIXED, a new server group named after m_displayName is created from the
            // HOSTING_MEMBERS hosts (each name trimmed), with the legacy built-in group in its
            // group list. The database is then pointed at the new pool through SERVER_POOLS, and
            // its HOSTING_MEMBERS is cleared.
            if(type == SIDBType.FIXED){
                String sgName = m_displayName;
                Trace.out("Create servergroup " + sgName);
                String hostingMembers  = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()).getValue();
                String[] svValues = hostingMembers.split(" ");
                Server[] allServ = new Server[svValues.length];
                int indx=0;
                for(String svName: svValues){
                    allServ[indx++] = sf.getServer(sf.getNode(svName.trim()));
                }
                
                List<ServerGroup> sglist = new ArrayList<>();
                sglist.add(sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()));
                sg = sf.createServerGroup(sgName, 0, ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE,1, null, sglist, allServ);
                dbral.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(),sg.getName()));
                dbral.add(crsFactory.create(ResourceType.Service.HOSTING_MEMBERS.name(),""));
                
            }else{
                // For ADMIN, the existing pool is kept, and its max size is set to -1 immediately.
                // If a later step fails, that change remains.
                ResourceAttribute sgattr = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name());
                sg = sf.getServerGroup(sgattr.getValue());
                Trace.out("Set max size to -1 for servergroup: "+sg.getName());
                sg.setMaxSize(-1);
            }
            dbral.add(crsFactory.create(ResourceType.Database.DATABASE_TYPE.name(),DatabaseType.RACOneNode.toString()));
            
            //Services
            Trace.out("Convert all services");
            // Each service gets online relocation and the RAC One restart attempts. FIXED services
            // are also moved to the new pool with HOSTING_MEMBERS cleared. Services are updated
            // one at a time, before the database resource.
            List<Service> svcList= services();
            if(svcList.size() > 0){
                for(Service svc: svcList){
                    CRSResourceImpl crsResource = (CRSResourceImpl)svc.crsResource();
                    List<ResourceAttribute> svcral = new ArrayList<>();
                    
                    svcral.add(crsFactory.create(ResourceType.Service.RELOCATE_KIND.name(),ResourceLiterals.RELOCATE_KIND_ONLINE.toString()));
                    svcral.add(crsFactory.create(ResourceType.Service.RESTART_ATTEMPTS.name(),ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
                    
                    if(type == SIDBType.FIXED){
                        svcral.add(crsFactory.create(ResourceType.ClusterResource.SERVER_POOLS.name(),sg.getName()));
                        svcral.add(crsFactory.create(ResourceType.ClusterVIP.HOSTING_MEMBERS.name(),""));
                    }
                    crsResource.update(svcral);
                }
            }

            //Database attributes for RACOneNode
            int timeout = dbArgs.getOnlineRelocationTimeout();        
            // A zero or negative timeout falls back to 30. For example, -5 becomes 30, while 45 is
            // kept.
            if(timeout <= 0)
                timeout = 30;
            
            dbral.add(crsFactory.create(ResourceType.Database.FAILURE_THRESHOLD.name(),String.valueOf(2)));
            dbral.add(crsFactory.create(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),String.valueOf(timeout)));
            dbral.add(crsFactory.create(ResourceType.Database.RESTART_ATTEMPTS.name(),ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
            dbral.add(crsFactory.create(ResourceType.Database.TGIP_KIND.name(),ResourceLiterals.ONLINE.toString()));
                      
            
            ResourceAttribute startDepAttr = m_crsResource.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
            String startDepStr = startDepAttr.getValue();
            // Adds the scan listener and GNS global dependencies only when this exact substring is
            // present. Otherwise String.replace leaves the value unchanged and it is written back
            // as is.
            String racOneStartDepStr = startDepStr.replace("concurrent:type:ora.listener.type,uniform:ora.ons",
                                                           "concurrent:type:ora.listener.type,global:type:ora.scan_listener.type,uniform:ora.ons,global:ora.gns");
            

            dbral.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),racOneStartDepStr));
            
            // All database attributes, including DATABASE_TYPE set to RAC One Node, are applied in
            // a single update after the services.
            m_crsResource.update(dbral.toArray(new ResourceAttribute[dbral.size()]));
            
            //Purge usr_ora_inst_name, and gen_usr_ora_inst_name too if the database is not running
            //A missing attribute is ignored
            try {
                // A stopped database also loses GEN_USR_ORA_INST_NAME, while a running one keeps
                // it. A NotExistsException from the purge is the only failure ignored during the
                // conversion.
                if(!isRunning()){
                     m_crsResource.purgePerX(new String[]{ResourceType.Database.USR_ORA_INST_NAME.name(),ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                }else{
                     m_crsResource.purgePerX(new String[]{ResourceType.Database.USR_ORA_INST_NAME.name()});
                }
            }catch(NotExistsException e){
                Trace.out("IGNORED:"+e.getMessage());
            }
                        
        } catch (ServerException | NodeException | UtilException | CRSException | NotExistsException | AlreadyExistsException | SoftwareModuleException e){
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.SINGLE2RAC1_CONVERT_DB_FAILED,e,getUserAssignedName());
        }

        // The returned object is a new RAC One Node wrapper built from the same name attribute, so
        // it reads the attributes just written. Its constructor's DatabaseException propagates
        // unwrapped.
        RACOneNodeDatabaseImpl racOneDB = new RACOneNodeDatabaseImpl(m_nameAttr);
        return racOneDB;
    }

    @Override
    public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException {
        try {
            // The relocatable is looked up by this database's name attribute. NotRunningException
            // passes through, and lookup or cluster failures become RelocateException.
            CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr).relocateTo(tgtNode);
        } catch (NotExistsException | CRSException e) {
            throw new RelocateException(e);
        }
    }

    /**
     * Accepts only a non-null, non-empty list. Anything else raises INVALID_PARAM_VALUE naming the
     * nodeList parameter.
     */
    private void assertNodeList(List<Node> nodeList) throws DatabaseException {
        if ((null != nodeList) && !(nodeList.isEmpty())) {
            return;
        }
        throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
}
