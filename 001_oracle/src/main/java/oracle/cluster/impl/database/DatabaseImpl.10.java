/*
 * Starts and stops the cluster resources that belong to one database: its services, its pluggable
 * databases and its own resource. The many startServices overloads check their arguments, pack
 * them into a ServiceArgs and all funnel into internalStartServices. That method turns the
 * arguments into a chain of CRS filters, checks the named services against those configured, and
 * asks CRSFactoryImpl to start every matching resource. stopPdbs builds stop arguments and hands
 * them to internalStopSvcPdbs. The degree methods rewrite one attribute on services, PDBs and the
 * database, in opposite orders for before and after a transfer.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation of the Database interface
 *
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database 
{
    /**
     * Starts the given services on the node that hosts the given instance. No start options are
     * set, so internalStartServices adds no open-mode attribute to the start request.
     */
    public void startServices(List<Service>  services, DatabaseInstance instance, boolean global) 
      throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        // An empty list is rejected the same way as null, because an empty list would otherwise
        // fall through to starting every service of the database.
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
        
        if (instance == null)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "instance", instance);
        
        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            // instance.node() can throw InstanceException, which is reported as a start failure
            // carrying the database's user-assigned name.
            internalStartServices(services, instance.node(), null, args);
        }
        catch (InstanceException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne, new Object[] {getUserAssignedName()});
        }
        catch (ServiceException e)
        {
            throw new DatabaseException(e);
        }
    }

    public void startServices(List<Service> services, StartOptions[] startupOptions) 
                                    throws AlreadyRunningException,
                                    CompositeOperationException,
                                    DatabaseException
    {
        // Delegates with global set to false, so any global service in the list makes the start
        // fail.
        startServices(services, startupOptions, false);
    }
    
    public void startServices(List<Service> services, StartOptions[] startupOptions, boolean global) 
                                    throws AlreadyRunningException,
                                    CompositeOperationException,
                                    DatabaseException
    {
        // Both the list and the options must be non-empty; a null or zero-length options array is
        // reported as an invalid parameter value.
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,"services", services);
        
        if (startupOptions == null || startupOptions.length == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,"startupOptions", startupOptions);

        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            args.setStartOptions(startupOptions);
            // A null node and null server pool let the services start wherever CRS places them,
            // using the given open modes.
            internalStartServices(services, null, null, args);
        }
        catch (ServiceException e)
        {
           throw new DatabaseException(e);
        }
    }

    public void startServices(List<Service> services, StartOptions[] startupOptions, DatabaseInstance instance)
                throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        // Delegates with global set to false, so global services in the list are refused.
        startServices(services, startupOptions, instance, false);
    }
    
    public void startServices(List<Service> services, StartOptions[] startupOptions, DatabaseInstance instance, boolean global)
        throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
        
        if (startupOptions == null || startupOptions.length == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);

        // The instance is checked last; its node pins the start to one host.
        if (instance == null)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "instance", instance);
                
        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            args.setStartOptions(startupOptions);
            internalStartServices(services, instance.node(), null, args);
        }
        catch (InstanceException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne, new Object[] {getUserAssignedName()});
        }
        catch (ServiceException e)
        {
            throw new DatabaseException(e);
        }
    }

    @Override
    public void startServices(ServiceArgs args) throws AlreadyRunningException,
    CompositeOperationException, DatabaseException {
        // Only args is required here. With no service list, node or pool, the service names, PDB
        // and type inside args choose what is started, and all of the database's services are
        // started if none are set.
        if (args == null)
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices01");

        internalStartServices(null, null, null, args);
        
    }

    @Override
    public void startServices(List<Service> services, ServiceArgs args)
        throws AlreadyRunningException, CompositeOperationException,
            DatabaseException {
        // Any missing piece is reported as an internal error with a fixed tag, not as a user
        // parameter error.
        if (services == null || services.size() == 0 || args == null)
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices02");

        internalStartServices(services, null, null, args);
    }

    public void startServices(List<Service> services, DatabaseInstance instance, ServiceArgs args)
        throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if (services == null || services.size() == 0 || instance == null || args == null )
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices03");

        try {
                // The node comes from the instance; the choice of services and the options come
                // from args.
                internalStartServices(services, instance.node(), null, args);
        } catch (InstanceException e) {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                    new  Object[] {getUserAssignedName()});
        }
     }
    
    public void startServices(DatabaseInstance instance, ServiceArgs args)
           throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if ( instance == null || args == null )
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices03");
        
        try {
                // No explicit list is passed, so the names inside args, or else all services of
                // the database, are started on the instance's node.
                internalStartServices(null, instance.node(), null, args);
        } catch (InstanceException e) {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                    new  Object[] {getUserAssignedName()});
        }
     }
        
    /**
     * Builds one CRS filter that selects the services to start and starts them. A server pool and
     * a node are mutually exclusive, and a PDB may not be combined with named services. With a
     * pool, every matching service in that pool is started and the method returns at once.
     * Otherwise the selection comes from the service list, the CLI names in args, or all services
     * of the database, and it is narrowed by PDB, service type and role. Throws
     * AlreadyRunningException when CRS reports that no service was started on any node.
     */
    void internalStartServices(List<Service> services, Node node, ServerPool sg, ServiceArgs args)
      throws AlreadyRunningException, DatabaseException
    {

        Filter svcFilter;
        Map<String,String> nodeSvcMap;
        // Stays null unless start options are given, in which case it carries the open mode for
        // each started service.
        ResourceAttribute[] optionalAttr = null;
        List<String> svcList = new ArrayList<String>();
        // Collects the CLI service names as typed, comma-separated, so the failure messages in the
        // catch blocks can show them; it stays empty on every other path.
        StringBuilder allSvcs = new StringBuilder();

        try
        {
            StartOptions[] startupOptions = args.getStartOptions();
            Boolean globalB = args.getGlobal();
            // Unset global and role flags in args count as false.
            boolean global = (globalB != null) ? globalB : false;
            Boolean roleB = args.getRole();
            boolean role = (roleB != null) ? roleB : false; 
            String pdb = args.getPDB();
            List<String> startSvcList = args.getServiceNames();
            
            Trace.out("names on CLI = %s", (startSvcList != null? startSvcList.toString() : null));
            // By operator precedence this is true when the list is non-empty or when any CLI name
            // list is present, even an empty one.
            boolean isSvcSpecified = (services != null && services.size() > 0 || (startSvcList != null));
            
            // Check for fool-proof arguments 
            if ( pdb != null && isSvcSpecified )
            {
                throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "pluggable database", "services");
            }
            if ( node != null && sg != null )
            {
                throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "node", "server group");
            }
                        
            //check startup options validity
            if (startupOptions != null && startupOptions.length > 0 && !isRunning())
            {
                boolean badOptionFound = false;
                StringBuffer badOpt = new StringBuffer();
                for (StartOptions opt : startupOptions)
                {
                    if (!opt.isValidForService())
                    {
                        if (badOptionFound)
                            badOpt.append(',');
                        
                        badOpt.append(opt.toString());
                        badOptionFound = true;
                    }
                }
                
                if (badOptionFound)
                    throw new DatabaseException(PrCdMsgID.SERV_BAD_STARTOPT2, getUserAssignedName(), badOpt.toString());
            }
            
            Filter startFilter = null;
            if ( pdb != null )
            {
                Trace.out("pdb specified = " + pdb);
                // The PDB match uses EQI, a case-insensitive equality, on the service's
                // PLUGGABLE_DATABASE attribute.
                startFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI, ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
            }

            if (startupOptions != null && startupOptions.length > 0)
            {
                optionalAttr = new ResourceAttribute[1];
                // All options are joined with single spaces into one USR_ORA_OPEN_MODE value, for
                // example two options give "OPT1 OPT2".
                optionalAttr[0] = CRSFactoryImpl.getInstance().create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                                Utils.getEnumString(startupOptions, String.valueOf(" ")));
            }
            
            FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                                        ServiceType.MAIN.toString());
            // The PQ and RF type filters are built in advance; only the one matching
            // args.getServiceType() is ANDed into the start filter.
            Filter pqFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                    ServiceType.PQ.toString()); 
            Filter rfFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                    ServiceType.RF.toString());
            
            // When a PDB filter already exists the type filter is ANDed to it; otherwise the type
            // filter becomes the whole start filter.
            if (args.getServiceType() == ServiceType.PQ )
            {
                if (startFilter != null)
                   startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                                                                                                                startFilter,
                                                                                                                pqFilter);
                else
                   startFilter = pqFilter;
            }
            
            if (args.getServiceType() == ServiceType.RF )
            {
	        	if (startFilter != null)
	               startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
	                                                                                                                startFilter,
	                                                                                                                rfFilter);
	            else
	               startFilter = rfFilter;

            }

            // Only RAC databases pass true as the force flag to CRS.
            boolean forceFlag = databaseType() == DatabaseType.RAC;
            
            // Server-pool path: selects this database's services configured on the pool, plus any
            // PDB or type filter built above. Named services, node and the configured-service
            // check are not used here.
            if (sg != null)
            {
                String name = sg.getName();
                Trace.out("Starting services configured on serverpool " + name);

                if (startFilter != null ) 
                {
                	Trace.out("filter is this "+startFilter.toString());
    			    startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
    							                                                                        startFilter,
    							                                                                        DBFilterFactory.getSvc4DBOnSrvPool(getName(), name));		               	
                }
               	else
               		startFilter =  DBFilterFactory.getSvc4DBOnSrvPool(getName(), name) ;
                
                // With role set, only services whose ROLE matches the database's current role are
                // kept; if the role is unknown (null) no role filter is added.
                if (role)
                {
                	DBRole databaseRole = getDBRole();
                	if (databaseRole != null)
                	{
                		Filter svcAttrFilter = FilterFactoryImpl.getORFilter(
	                                     ResourceType.Service.ROLE.name(), 
	                                     Filter.Comparator.EQ, 
	                                     databaseRole.toString());
                		
                		// Matches the role as a whole word inside a space-separated ROLE list: for
                		// role PRIMARY the patterns are "PRIMARY ", " PRIMARY" and " PRIMARY ".
                		// Together with the equality filter this covers the role appearing alone,
                		// first, last or in the middle.
                		Filter svcAttrFilterCon = FilterFactoryImpl.getORFilter(
	                                     						 ResourceType.Service.ROLE.name(), 
	                                     						 Filter.Comparator.CONTAINS,  
	                                     						 databaseRole.toString() + " ", 
				                                                 " " + databaseRole.toString(), 
				                                                 " " + databaseRole.toString() + " ");
                		
                		svcAttrFilter = FilterFactoryImpl.getExpressionFilter(
                                									Filter.Operator.OR,
                                									svcAttrFilter,
                                									svcAttrFilterCon);

                		startFilter = FilterFactoryImpl.getExpressionFilter(
												            				Filter.Operator.AND,
												            				svcAttrFilter,
												            				startFilter);
                	}
                }
                
            	// This start passes no node and no result map, and the early return skips the
            	// already-running check at the end of the method.
            	CRSFactoryImpl.startResources(startFilter, forceFlag, null, optionalAttr);
            	return;
            }else                 
            {
	            if (services != null && !services.isEmpty())
	            {
	                // Reads the names of all services configured for this database so that each
	                // requested service can be checked against them.
	                List<ResourceAttribute> resList =
	                    CRSFactoryImpl.getInstance().searchResources((CRSResourceImpl) crsResource(),
	                            CRSEntity.Type.Resource, DBFilterFactory.getServices4DB(getName()));
	                List<String> confSvcList = new ArrayList<String>(resList.size());
	                for (ResourceAttribute ra : resList)
	                    confSvcList.add(ra.getValue());
	
	                StringBuilder sb = new StringBuilder();
	                for (Service srv : services)
	                {
	                    // A global service is refused unless the caller set the global flag; the
	                    // check runs before the service's existence is tested.
	                    if (srv.isGlobal() && !global)
	                        throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, srv.getUserAssignedName());
	                    
	                    // Matching is on getName, but unknown services are reported by their
	                    // user-assigned names. All unknown names are collected first so one error
	                    // lists them all, for example "s1,s2".
	                    if (confSvcList.contains(srv.getName()))
	                        svcList.add(srv.getName());
	                    else 
	                    {
	                        if (sb.length() > 0)
	                            sb.append(',');
	                        sb.append(srv.getUserAssignedName());
	                    }
	                }
	                if (sb.length() > 0) //some services were not found
	                    throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(), sb.toString());
	                
	                svcFilter = getSvcFilter(services);
	            }
	            else if (startSvcList != null)
	            {
	            	// CLI names are lowercased for the CRS filter, while allSvcs keeps them as
	            	// typed for messages.
	            	Trace.out("svcs = %s", startSvcList.toString());
	            	Trace.out("Svc Names Lower cased..");
	            	for (String svc :  startSvcList) {
	            	   svcList.add(svc.toLowerCase());	                	            			
	            	   if (allSvcs.length() > 0)
	                       allSvcs.append(",");
	                   allSvcs.append(svc);	            		
	            	}
	            	            	           	            
	                svcFilter = DBFilterFactory.getSvcList4DB(getName(), svcList);
	                // Validation runs on the lowercased filter but with the names as typed; the
	                // second call, with true, is made for every type except PQ.
	                validateSvcNames(svcFilter, startSvcList, false);
		            if ( args.getServiceType() != ServiceType.PQ )
		            {
		                validateSvcNames(svcFilter, startSvcList, true);
		            }
	            }
	            else
	                svcFilter = DBFilterFactory.getServices4DB(getName());
	            
	            // The PDB and type filters are ANDed in here, so they narrow whichever service
	            // selection was made above.
	            if (startFilter != null ) 
	               svcFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
	                                                                                                       startFilter,
	                                                                                                       svcFilter);
	
	            // Same role filter as on the server-pool path, applied to the service selection.
	            if ( role )
	            {
	            	DBRole databaseRole = getDBRole();
	                if (databaseRole != null)
	                {
				        Filter svcAttrFilter  = FilterFactoryImpl.getORFilter(
				                                      ResourceType.Service.ROLE.name(), 
				                                      Filter.Comparator.EQ, 
				                                      databaseRole.toString());
	
				        Filter svcAttrFilterCon = FilterFactoryImpl.getORFilter(
							                                   ResourceType.Service.ROLE.name(), 
							                                   Filter.Comparator.CONTAINS,  
							                                   databaseRole.toString() + " ", 
							                                   " " + databaseRole.toString(), 
	                                                           " " +databaseRole.toString() + " ");
	
				        svcAttrFilter = FilterFactoryImpl.getExpressionFilter(
				                                                     Filter.Operator.OR,
				                                                     svcAttrFilter,
				                                                     svcAttrFilterCon);
	
				          svcFilter = FilterFactoryImpl.getExpressionFilter(
				       			                                            Filter.Operator.AND,
				       			                                            svcAttrFilter,
				      			                                            svcFilter);
	                }
	            }

	            // Called with the final filter, after all narrowing, so the check covers exactly
	            // the services that would be started.
	            checkGlobalServices(services, svcFilter, global);
	            // A null node name leaves the choice of node to CRS.
	            String nodeName = node != null ? node.getName() : null;
	            Trace.out("Trying to start on the node " + nodeName + " for the database " +  getUserAssignedName());
	            
	            Trace.out("start filter = " + svcFilter.toString());
	            // Filled by startResources with the services it actually started; it is read after
	            // the try block.
	            nodeSvcMap = new HashMap<String,String>();
	            CRSFactoryImpl.startResources(svcFilter, forceFlag, nodeName, optionalAttr, nodeSvcMap);
            }
        }
        catch (CRSException e)
        {   
            // The message shows the CLI names when there were any; otherwise the name slot holds
            // an empty string.
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                                new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});

        }
        catch (NodeException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne,
                                new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});
                
        }
        catch (SoftwareModuleException e)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                            new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});
                    
        }
        catch (NotExistsException e)
        {
            // NotExistsException is rewrapped without adding any message of its own.
            throw new DatabaseException(e);
        }
        catch (CompositeOperationException e)
        { 

            // For a partial failure, getFailedSvcs matches the service names requested on this
            // path against the composite messages to report the ones that failed. When no names
            // were given the array is empty.
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED,
                                e,  new Object[]  {getFailedSvcs(svcList.toArray(new String[svcList.size()]),
                                            e.getCompositeMessages()), getUserAssignedName()});
        }
        
        // Reached only on the node path, where nodeSvcMap is set just before startResources. An
        // empty map means nothing was started, which is reported as the services already running.
        if (nodeSvcMap.size() == 0)
        {
            throw new AlreadyRunningException(PrCrMsgID.RESOURCES_ALREADY_RUNNING, "");
        }       
    }

    /**
     * See {@link oracle.cluster.database.Database#stopPdbs(boolean, PDBArgs)}
     */
    public void stopPdbs(boolean forceFlag, PDBArgs pdbArgs)
    throws AlreadyStoppedException, DatabaseException
    {
        // A null node makes the stop apply to the PDBs on all nodes.
        stopPdbs(null, forceFlag, pdbArgs);
    }


    /**
     * See {@link oracle.cluster.database.Database#stopPdbs(Node, boolean, PDBArgs)}
     */
   public void stopPdbs(Node node, boolean forceFlag, PDBArgs pdbArgs)
   throws AlreadyStoppedException, DatabaseException
   {
       ResourceAttribute[] options = null;
       String stopOpt = null;
       Integer drainTimeout = null;
       List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
       try {
           if (pdbArgs != null) {
               StopOptions[] stopOptions = pdbArgs.getStopOptions();
               drainTimeout = pdbArgs.getDrainTimeout();
             
               CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
               if ((stopOptions != null) && (stopOptions.length > 0)) {
                   stopOpt = Utils.getEnumString(stopOptions, String.valueOf(" "));
                   Common.checkDrainStopOpt(drainTimeout, stopOpt);
                   optionsList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),stopOpt));
               }
               
               if (drainTimeout != null) {
                   String drainStr = (drainTimeout.intValue() > -1) ? drainTimeout.toString() : "";
                   optionsList.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),drainStr));
               }
               
               // Generate a drain ID for this stop operation
               String drainID = Common.getDrainID();
               optionsList.add(cf.create(ResourceType.Database.DRAIN_ID.name(), drainID));
               
               options = new ResourceAttribute[optionsList.size()];
               optionsList.toArray(options);
           }
           // The node list is left empty when no node is given; in that case null is passed on, so
           // the PDBs are stopped on all nodes.
           List<Node> nodeList = new ArrayList<Node>();
           if (node != null)
               nodeList.add(node);

           // The stop arguments are derived from pdbArgs by PDBImpl, and pdbArgs may be null.
           DatabaseStopArgs stopArgs = PDBImpl.createPDBStopArgs(pdbArgs);
           DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
           // The database is looked up again through the factory by m_displayName, and that
           // instance, not this one, is passed to internalStopSvcPdbs.
           Database db = dbFactory.getDatabase(this.m_displayName);
           String nodeName = node != null ? node.getName() : null;
           Trace.out("Node is "+ nodeName);
           if (nodeName == null) {
               internalStopSvcPdbs(db, null, false, stopArgs);
           } else {
               internalStopSvcPdbs(db, nodeList, false, stopArgs);
           }
       } catch (CRSException | NodeException | SoftwareModuleException | NotExistsException
               | AlreadyStoppedException | CompositeOperationException e) {
           Trace.out("pdb stop failed due to %s : %s", e.getClass().getSimpleName(), e.getMessage());
           // Every failure, including AlreadyStoppedException, reaches the caller as a
           // DatabaseException after its type and message are traced.
           throw new DatabaseException(e);
       }
   }

    /**
     * Sets the DEGREE_ID_2 value on services first, then on PDBs, then on the database itself. The
     * literal must parse as an int or Integer.valueOf throws NumberFormatException.
     */
    public void modifyDegreeToTransfer() throws DatabaseException {
        int degree_id_2 = Integer.valueOf(ResourceLiterals.DEGREE_ID_2.toString());
        Trace.out("Modify services, pdbs, and db to have DEGREE_ID=2");
        modifyDegreeForTransferSvcs(degree_id_2);
        modifyDegreeForTransferPDBs(degree_id_2);
        modifyDegreeForTransferDB(degree_id_2);
    }

    /**
     * Goes back to DEGREE_ID_1 in the opposite order, database first and services last, so the
     * before and after sequences mirror each other.
     */
    public void modifyDegreeAfterTransfer() throws DatabaseException {
        int degree_id_1 = Integer.valueOf(ResourceLiterals.DEGREE_ID_1.toString());
        Trace.out("Modify db, pdbs, and services to have DEGREE_ID=1");
        modifyDegreeForTransferDB(degree_id_1);
        modifyDegreeForTransferPDBs(degree_id_1);
        modifyDegreeForTransferSvcs(degree_id_1);
    }

    private void modifyDegreeForTransferDB(int degree) throws DatabaseException {
        try {
            // Any SoftwareModuleException from setDegree is rewrapped as a DatabaseException, like
            // the PDB and service variants.
            setDegree(degree, true);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Sets the degree attribute on every PDB resource of this database and then writes them all in
     * one updateEntities call. If the database has no PDBs, an empty list is passed.
     */
    private void modifyDegreeForTransferPDBs(int degree)
    throws DatabaseException {
        try {
            
            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
            Filter filter = DBFilterFactory.getPDBsOnDatabase(getName());
            List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
            // One attribute list is built and handed to every entity, so all PDBs get the same
            // degree string, for example "2".
            attrList.add(new ResourceAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString(), String.valueOf(degree)));
            for (CRSEntity entity : entList)
            {
                entity.setAttrListToReg(attrList);
                Trace.out("Degree for PDB "+entity.entityName()+" is updated to "+degree);
            }
            // The entities are copied into a new ArrayList before the batch update; a CRSException
            // from the lookup or the update becomes a DatabaseException.
            CRSFactoryImpl.updateEntities(new ArrayList<CRSEntity>(entList), true);
        } catch (CRSException e) {
            Trace.out("Exception: "+e.getMessage());
            throw new DatabaseException(e);
        }
    }

    /**
     * Same steps as the PDB variant, but the filter selects every service resource of this
     * database.
     */
    private void modifyDegreeForTransferSvcs(int degree)
    throws DatabaseException {
        {
            try {
                
                CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
                Filter filter = DBFilterFactory.getServices4DB(getName());
                List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
                List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
                attrList.add(new ResourceAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString(), String.valueOf(degree)));
                for (CRSEntity entity : entList)
                {
                    entity.setAttrListToReg(attrList);
                    Trace.out("Degree for Service "+entity.entityName()+" is updated to "+degree);
                }
                // All services are written in one batch after their attributes are staged, so no
                // service is updated until the loop has finished.
                CRSFactoryImpl.updateEntities(new ArrayList<CRSEntity>(entList), true);
            } catch (CRSException e) {
                Trace.out("Exception: "+e.getMessage());
                throw new DatabaseException(e);
            }
        }
    }

}
