package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.PDB;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl implements Service {
	protected String m_dbUniqueName = null;
	protected PDB m_pdb = null;
	protected String m_pdbName = null;

    @Override
    public void start(List<DatabaseInstance> instances, ServiceArgs args)
            throws AlreadyRunningException, CompositeOperationException,
                   ServiceException {
        List<Node> nodes = new ArrayList<Node>();

        for (DatabaseInstance ins : instances) {
            try {
                nodes.add(ins.node());
            } catch (InstanceException e) {
                throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e,
                                        getUserAssignedName());
            }
        }

        try {
            // For a RAC database this always overrides any force value the caller put in args;
            // otherwise it forces it to false.
            args.setForceFlag(database().databaseType()==DatabaseType.RAC);
        } catch (DatabaseException e) {
            throw new ServiceException(e);
        }

        startHelper(nodes, args);
    }
    
    protected void startHelper(List<Node> nodeList, ServiceArgs args)
            throws AlreadyRunningException, CompositeOperationException,
                   ServiceException {
        Boolean globalVal = null;
        Boolean forceVal = null;
        StartOptions[] startupOptions = null;
        
        // start() always sets the force flag, so args is non-null on that path; other callers may
        // pass null.
        if ( args != null ) {
            forceVal = args.getForceFlag();
            globalVal = args.getGlobal();
            startupOptions = args.getStartOptions();
        }

        // Null flags in args, or a null args, default to false.
        boolean global = (globalVal != null) ? globalVal.booleanValue() : false;
        boolean forceFlag = (forceVal != null) ? forceVal.booleanValue() : false;
        
        try {
            // A global service may only be started when the caller passes global=true; a null
            // global flag counts as false.
            if ( isGlobal() && !global ) {
                throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
            }

            ResourceAttribute[] options = null;
            
            if ( (startupOptions != null) && (startupOptions.length > 0) ) {
                Database db = database();
                
                // Start options are checked only while the database is down; when it is running
                // they are passed through unchecked. Every invalid option is collected before
                // failing, so the message lists them all, e.g. "A,B".
                if ( !db.isRunning() ) {
                    boolean badOptionFound = false;
                    StringBuilder badOpt = new StringBuilder();
                    for ( StartOptions opt : startupOptions) {
                        if ( !opt.isValidForService() ) {
                            if ( badOptionFound ) {
                                badOpt.append(',');
                            }
                            badOpt.append(opt.toString());
                            badOptionFound = true;
                        }
                    }
                    if ( badOptionFound ) {
                        throw new ServiceException(PrCdMsgID.SERV_BAD_STARTOPT,
                                                        getUserAssignedName(),
                                                        db.getUserAssignedName(),
                                                        badOpt.toString());
                    }
                }

                options = new ResourceAttribute[1];

                // All start options go into one open-mode attribute, joined by single spaces.
                options[0] = CRSFactoryImpl.getInstance().create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                                                                oracle.cluster.impl.util.Utils.getEnumString(startupOptions, String.valueOf(' ')));
            }

            CRSResourceImpl crsResImpl = (CRSResourceImpl) m_crsResource;
            // Picks the CRS start overload by whether a node list and options are present. start()
            // always passes a non-null list, so an empty list there goes to a node-list variant.
            if (nodeList == null && options == null) {
            	
                crsResImpl.start(forceFlag);
            }
            else if (nodeList != null && options != null) {
                crsResImpl.start(forceFlag, nodeList, options);
            }
            else if (nodeList == null) {
                crsResImpl.start(forceFlag, options);
            }
            else {  // options == null
                crsResImpl.start(forceFlag, nodeList);
            }
        }
        catch(AlreadyRunningException e) {
            // Rethrown with this service's user-assigned name so the message names the service
            // rather than the CRS resource.
            throw new AlreadyRunningException(PrCcMsgID.ALREADY_RUNNING, e,
                                              getUserAssignedName());
        }
        catch (CRSException e) {
            throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e,
                    getUserAssignedName());
        }
        catch (SoftwareModuleException e) {
            throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e,
                    getUserAssignedName());
        }
    }

    @Override
    public void stop(List<DatabaseInstance> instances, StopOptions[] stopOptions,
                    boolean disconnect)
            throws AlreadyStoppedException, CompositeOperationException,
                   ServiceException {
        stop(instances, stopOptions, disconnect, false);
    }

    @Override
    public void stop(List<DatabaseInstance> instances, StopOptions[] stopOptions,
            boolean disconnect, boolean noreplay)
            throws AlreadyStoppedException, CompositeOperationException,
                   ServiceException {

        List<Node> nodes = new ArrayList<Node>();

        for (DatabaseInstance ins : instances) {
            try {
                nodes.add(ins.node());
                stopHelper(nodes, stopOptions, disconnect, false, noreplay);
            } catch (InstanceException e) {
                throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e,
                                        getUserAssignedName());
            }
        }
    }

    @Override
    public void stop(StopOptions[] stopOptions, boolean disconnect)
            throws AlreadyStoppedException, CompositeOperationException,
                   ServiceException {
        stop(stopOptions, disconnect, false);
    }

    @Override
    public void stop(StopOptions[] stopOptions, boolean disconnect,
                            boolean global)
                throws AlreadyStoppedException, CompositeOperationException,
                ServiceException {
        stop(null, stopOptions, disconnect, global, false);
    }

    @Override
    public void stop(StopOptions[] stopOptions, boolean disconnect,
                            boolean global, boolean noreplay)
                throws AlreadyStoppedException, CompositeOperationException,
                ServiceException {
        stop(null, stopOptions, disconnect, global,noreplay);
    }

    @Override
    public void stop(List<DatabaseInstance> instances,
                            StopOptions[] stopOptions, boolean disconnect,
                            boolean noreplay, boolean global)
                throws AlreadyStoppedException, CompositeOperationException,
                        ServiceException {

        ServiceArgs args = new ServiceArgs();
        // Stop options are only set when given, so ServiceArgs keeps its own default otherwise.
        if (stopOptions != null) {
            args.setStopOptions(stopOptions);
        }
        args.setDisconnectOpt(disconnect);
        args.setGlobal(global);
        args.setNoreplay(noreplay);

        List<Node> nodes = new ArrayList<Node>();
        // A null instance list leaves the node list empty, which stopHelper2 treats as stop
        // everywhere.
        if (instances != null) {
            for (DatabaseInstance ins : instances) {
                try {
                    nodes.add(ins.node());
                }
                catch (InstanceException e) {
                    throw new ServiceException(PrCdMsgID.SERV_STOP_FAILED, e,
                                            getUserAssignedName());
                }
            }
        }
        stopHelper2(nodes, args);
    }

    /**
     * Stops the service using the arguments held in the given ServiceArgs.
     *
     * @param instances The list of DatabaseInstance objects corresponding to the
     *            instances where the service is to be stopped. NULL means no
     *            instance restriction.
     * @param args the ServiceArgs bag which contains the various arguments to
     *            service stop.
     * @throws ServiceException if an internal error occurs.
     * @see ServiceArgs
     */
    public void stop(List<DatabaseInstance> instances, ServiceArgs args)
            throws AlreadyStoppedException, CompositeOperationException,
                   ServiceException {
        List<Node> nodes = new ArrayList<Node>();

        if (instances != null) {
            for (DatabaseInstance ins : instances) {
                try {
                    nodes.add(ins.node());
                } catch (InstanceException e) {
                    throw new ServiceException(PrCdMsgID.SERV_STOP_FAILED, e,
                                               getUserAssignedName());
                }
            }
        }
        stopHelper2(nodes, args);
    }
    
    // Packs the given stop arguments into a ServiceArgs and stops the service.
    protected void stopHelper(List<Node> nodes, StopOptions[] stopOptions, boolean disconnect, boolean noreplay,
            boolean global) throws AlreadyStoppedException, CompositeOperationException, ServiceException {
        ServiceArgs args = new ServiceArgs();
        if (stopOptions != null) {
            args.setStopOptions(stopOptions);
        }
        args.setDisconnectOpt(disconnect);
        args.setGlobal(global);
        args.setNoreplay(noreplay);
        stopHelper2(nodes, args);        
    }

    // Builds the stop attributes from the arguments and stops the CRS resource,
    // on the given nodes or everywhere when the node list is empty.
    protected void stopHelper2(List<Node> nodes, ServiceArgs args)
            throws AlreadyStoppedException, CompositeOperationException,
            ServiceException {
        
        ResourceAttribute[] options = null;
        // args must be non-null; the disconnect and noreplay attributes are only sent when their
        // values are set.
        Boolean disconnect = args.getDisconnectOpt();
        Boolean noreplay = args.getNoreplay();
        Boolean global = args.getGlobal();
        
        boolean wait = false;
        Boolean waitFlag = args.getWait();
        if (waitFlag != null) {
            wait = waitFlag.booleanValue();
        }
        
        args.getWait();
        StopOptions[] stopOptions = args.getStopOptions();
        Integer drainTimeout = args.getDrainTimeout();

        Trace.out("node size " + nodes.size());

        try {

            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

            // global is unboxed here, so args must carry a non-null global value; the stop paths
            // that build their own ServiceArgs always set it.
            if ( this.isGlobal() && (!global) ) {
                throw new ServiceException( PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
            }

            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();

            if (disconnect != null) {
                attrList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), disconnect.toString()));
            }
            if (noreplay != null) {
                attrList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), noreplay.toString()));
            }
            if ((stopOptions != null) && (stopOptions.length > 0)) {

                String strOption = oracle.cluster.impl.util.Utils.getEnumString(stopOptions, String.valueOf(' '));
                Integer drainTime = null;            
                // A drain timeout given in args wins; otherwise the resource's configured drain
                // timeout is used, and an empty or null configured value means no timeout.
                if (drainTimeout != null){
                	drainTime = drainTimeout;
                }else{
                	String drainStr = getDrainTimeout();
                	drainTime = (drainStr == null || drainStr.length() == 0) ? null :
                		Integer.valueOf(Integer.parseInt(drainStr));
                }
                
                // The combined stop-option string is checked against the effective drain timeout
                // before any attribute is built.
                Common.checkDrainStopOpt(drainTime, strOption);
                
                attrList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), strOption));
            }

            int waitTime = 0;
            
            // A timeout of -1 is sent as an empty DRAIN_TIMEOUT and gives a waitTime of 0; any
            // other value is sent as is, e.g. 30 gives "30" and a waitTime of 30.
            if(drainTimeout != null){
            	Common.checkDrainStopOpt(drainTimeout, this.getStopOption());
            	String drainStr = drainTimeout.intValue() > -1 ? drainTimeout.toString() : "";
            	attrList.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(), drainStr));
            	waitTime = drainTimeout.intValue() == -1 ? 0 : drainTimeout.intValue();
            }else{
            	String drainStr = this.getDrainTimeout();
            	if(! drainStr.trim().isEmpty()){
            		waitTime = Integer.parseInt(drainStr);
            	}
            }
            
            String drainID = null;
            // A drain ID is generated and attached only when the caller asked to wait.
            if(wait){
            	drainID = Common.getDrainID();
            	attrList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));
            }

            // options is always a non-null array here, possibly of length zero.
            options = attrList.toArray(new ResourceAttribute[attrList.size()]);

            // keepDepTgt is false only for a PRECONNECT TAF policy, and only then is the stop
            // forced with dependent targets not kept.
            boolean keepDepTgt = (this.getTAF() != ServiceTAF.PRECONNECT);

            // An empty node list means the service is stopped on every node; a non-empty list
            // stops it only on those nodes.
            if (nodes.size() == 0 && options == null) {
                if(!keepDepTgt){
                    m_crsResource.stop(true, keepDepTgt);
                }else{
                    m_crsResource.stop(false);
                }
            } else if (nodes.size() == 0) {
            	
                if(!keepDepTgt){
                    m_crsResource.stop(true, keepDepTgt, options);
                }else{
                    m_crsResource.stop(false, options);
                }

            }
            else {
                ((CRSResourceImpl) m_crsResource).stop(nodes, false, options);
            }
        }
        catch(CRSException e) {
            throw new ServiceException(PrCdMsgID.SERV_STOP_FAILED, e,
                    getUserAssignedName());
        }
    }
    
	@Override
	public ServerGroup getServerGroup() throws ServiceException {
		String serverGroupStr = "";
		try {
			serverGroupStr = m_crsResource.getAttribute(
					ResourceType.Service.SERVER_POOLS.name()).getValue();

			// Without a server pool, a pseudo server group name is built from the case-preserved
			// names, e.g. database "orcl" and service "sales" give "ora.orcl_sales".
			if (serverGroupStr == null || serverGroupStr.isEmpty()) {
				// No server pool set: build a pseudo server group name
				Trace.out("Create pseudo servergroup name using case preserved dbUniqueName and case preserved service name.");
				// The database's user-assigned name is used as given, with its case preserved.
				serverGroupStr = "ora."
						+ database().getUserAssignedName() + "_" + m_displayName;
			}

			return ServerFactoryImpl.getInstance().getServerGroup(
					serverGroupStr, (CRSEntity) crsResource());

		} catch (CRSException e) {
			throw new ServiceException(e);
		} catch (NotExistsException e) {
			throw new ServiceException(e);
		} catch (ServerException e) {
			throw new ServiceException(e);
		}
	}
	
	@Override
	public ServiceType getServiceType() throws ServiceException{
	    String serviceTypeStr = "";
	    try {
            serviceTypeStr = m_crsResource.getAttribute(
                    ResourceType.Service.SERVICE_TYPE.name()).getValue();

            return ServiceType.getEnumMember(serviceTypeStr);

        } catch (CRSException e) {
            // serviceTypeStr starts as an empty string so the error message still has a value when
            // the attribute read itself fails.
            throw new ServiceException(PrCdMsgID.GET_SERVICE_TYPE_FAILED, e, new Object[]{serviceTypeStr, m_name});
        }
	}
	
	@Override
	public void setServiceType(final ServiceType serviceType) throws ServiceException{
           
            // A null service type is rejected before any CRS update.
            if(serviceType==null){
                throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "serviceType", serviceType);
            }

            String serviceTypeStr = serviceType.toString();
            
            try {
                Trace.out("Set service type "+serviceTypeStr);
                m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Service.SERVICE_TYPE.name(), serviceTypeStr));
            }catch (CRSException e) {
                throw new ServiceException(PrCdMsgID.SET_SERVICE_TYPE_FAILED, e,serviceTypeStr,getUserAssignedName());
            }
	}
    
    @Override
    public String getEdition() throws ServiceException {
        try {
            String edition = m_crsResource.getAttribute(ResourceType.Service.EDITION.name()).getValue();
            return edition;
        } catch (CRSException e) {
            throw new ServiceException(PrCdMsgID.GET_SERVICE_EDITION_FAILED, e, getName());
        }                  
    } 

	@Override
	public String getMaxLagTime() throws ServiceException {
		try {
			String maxLagTime = m_crsResource.getAttribute(ResourceType.Service.MAX_LAG_TIME.name()).getValue();
			Trace.out("maxLagTime is "+ maxLagTime);
			return maxLagTime;
		} catch (CRSException e) {
			throw new ServiceException(PrCdMsgID.GET_MAX_LAG_TIME_FAILED, e, getName());
		}	               
	} 
	
	@Override
	public String getPDB() throws ServiceException {
		try {
			String plugDB = m_crsResource.getAttribute(ResourceType.Service.PLUGGABLE_DATABASE.name()).getValue();
			Trace.out("ServiceImpl.getPDB:pdb is "+ plugDB);
			return plugDB;
		} catch (CRSException e) {
			throw new ServiceException(PrCdMsgID.GET_PLUGGABLE_DATABASE_FAILED, e, getName());
		}   
	}

	/**
	 * The PDB is cached on this object after the first successful lookup, and later attribute
	 * changes are not seen. An empty PDB name is also cached in m_pdbName, so later calls return
	 * null without rereading the attribute.
	 */
	public PDB getPDBWithAttrs() throws ServiceException, NotExistsException {
		if (m_pdb != null)
			return m_pdb;

		try {
			if (m_dbUniqueName == null)
				m_dbUniqueName = database().getUserAssignedName();

			if (m_pdbName == null) {
				m_pdbName = m_crsResource.getAttribute(ResourceType.Service.PLUGGABLE_DATABASE.name()).getValue();
			}

			// An empty PLUGGABLE_DATABASE attribute means the service has no PDB, so null is
			// returned instead of a lookup.
			if (m_pdbName.isEmpty())
				return null;
			else {
				m_pdb = DatabaseFactoryImpl.getInstance().getPDBWithAttrs(m_dbUniqueName, m_pdbName);
				return m_pdb;
			}
		} catch (DatabaseException e) {
			throw new ServiceException(PrCdMsgID.GET_PLUGGABLE_DATABASE_FAILED, e, getName());
		} catch (InvalidArgsException e) {
			throw new ServiceException(PrCdMsgID.GET_PLUGGABLE_DATABASE_FAILED, e, getName());
		} catch (CRSException e) {
			throw new ServiceException(PrCdMsgID.GET_PLUGGABLE_DATABASE_FAILED, e, getName());
		} catch (SoftwareModuleException e) {
			throw new ServiceException(PrCdMsgID.GET_PLUGGABLE_DATABASE_FAILED, e, getName());
		}
	
	}	
	
	@Override
	public String getTranslationProfile() throws ServiceException {
		try {
			String sqltrans = m_crsResource.getAttribute(ResourceType.Service.SQL_TRANSLATION_PROFILE.name()).getValue();
			Trace.out("ServiceImpl.getTranslationProfile:sqltrans is "+ sqltrans);
			return sqltrans;
		} catch (CRSException e) {
			throw new ServiceException(PrCdMsgID.GET_SQL_TRANSLATION_PROFILE_FAILED, e, getName());
		}   
	}   

    @Override
    public ServiceTAF getTAF() throws ServiceException {
        try {
            String taf = m_crsResource.getAttribute(
                    ResourceType.Service.TAF_POLICY.name()).getValue();
            return ServiceTAF.getEnumMember(taf);
        } catch (CRSException e) {
            throw new ServiceException(
                    PrCdMsgID.GET_SERVICE_TAF_FAILED, e, getName());
        }
    }

    @Override
    public void setTAF(final ServiceTAF newTAF) throws ServiceException {
        if (newTAF == null) {
            throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "newTAF", newTAF);
        }

        try {
            DatabaseImpl database = (DatabaseImpl) database();
            boolean isAdminMgd = database.isDBCentric();
            DatabaseType dbType = database.databaseType();
            // PRECONNECT is only allowed for an admin-managed (DB-centric) RAC database; it is
            // rejected before anything is changed.
            if (ServiceTAF.PRECONNECT == newTAF &&
                    (!isAdminMgd || dbType != DatabaseType.RAC)) {
                throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TAF,
                                    newTAF.toString());
            }

            // Don't attempt to update if nothing would be changed;
            // a missing current TAF policy is treated as different
            ServiceTAF oldTAF = null;
            // If the current TAF policy cannot be read, oldTAF stays null and the new policy is
            // always written.
            boolean oldTAFPresent = true;
            try {
                oldTAF = this.getTAF();
            } catch (ServiceException e) {
                oldTAFPresent = false;
            }
            if (oldTAFPresent && oldTAF == newTAF) {
                return;
            }

            // Update TAF policy
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            m_crsResource.update(crsFactory.create(
                    ResourceType.Service.TAF_POLICY.name(),
                    newTAF.toString()));

            // Switching away from PRECONNECT: remove the preconnect service
            if( ( ServiceTAF.PRECONNECT == oldTAF ) && ( ServiceTAF.PRECONNECT != newTAF ) ) {
                 Trace.out("removing preconnect service");
                removePreconnect(true);
            }
            // Switching to PRECONNECT: create the preconnect service
            else if ( ( ServiceTAF.PRECONNECT != oldTAF ) && ( ServiceTAF.PRECONNECT == newTAF ) ) {
                // The preconnect service is created as a separate singleton resource. Its profile
                // comes from the service resource type, and it uses this service's network number,
                // server group, disconnect option and roles.
                ServiceArgs serviceArgs = this.getArgs();
                ResourceAttribute svcTypeAttr = crsFactory.create(ResourceType.Service.NAME.name(), ResourceType.Service.NAME.toString());
                List<ResourceAttribute> attrList = ResourceType.getProfile(crsFactory.getResourceTypeEntity(svcTypeAttr).getAttributes());
                attrList = createServiceAttr(attrList, getUserAssignedName(),
                                        database.getUserAssignedName(),
                                        NodeAppsFactoryImpl.getInstance().getNetwork(m_crsResource).getNumber(),
                                        newTAF, serviceArgs.getServerGroup().getName(), serviceArgs.getDisconnectOpt(),
                                        true, serviceArgs.getRoles(), database.version(), database,
                                        ServiceCardinality.SINGLETON, // preconnect is singleton
                                        serviceArgs, true, true, dbType );

                // The resource is created only after TAF_POLICY has been updated, so a creation
                // failure leaves the new policy in place.
                crsFactory.create(CRSEntity.Type.Resource, attrList);
            }
        } catch (NetworkException e) {
            // Network, version and already-exists failures come from building the preconnect
            // resource and are reported as preconnect creation failures; the other failures are
            // reported as a failed TAF change.
            throw new ServiceException(PrCdMsgID.CREATE_PRECONNECT_SVC_FAILED, e, getUserAssignedName());
        } catch (NoVersionAvailableException e) {
            throw new ServiceException(PrCdMsgID.CREATE_PRECONNECT_SVC_FAILED, e, getUserAssignedName());
        } catch (AlreadyExistsException e) {
            throw new ServiceException(PrCdMsgID.CREATE_PRECONNECT_SVC_FAILED, e, getUserAssignedName());
        } catch (AlreadyRunningException e) {
            throw new ServiceException(PrCdMsgID.SET_SERVICE_TAF_FAILED, e, newTAF.toString(), getUserAssignedName());
        } catch (SoftwareModuleException e) {
            throw new ServiceException(PrCdMsgID.SET_SERVICE_TAF_FAILED, e, newTAF.toString(), getUserAssignedName());
        } catch (CRSException e) {
            throw new ServiceException(PrCdMsgID.SET_SERVICE_TAF_FAILED, e, newTAF.toString(), getUserAssignedName());
        }
    }
}
