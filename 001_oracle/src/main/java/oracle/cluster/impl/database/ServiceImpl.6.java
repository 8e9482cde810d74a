package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ServiceImpl
    extends SoftwareModuleImpl
    implements Service
{
    /**
     * Its value is passed as the resource name to the RTE template calls in updatePullupRTE.
     */
    protected ResourceAttribute m_nameAttr;

	@Override
	public CRSResource crsResource() 
		throws NotExistsException, ServiceException 
	{
		// Narrows the superclass failure to ServiceException so callers deal with a single
		// exception type.
		try {
		    return super.crsResource();
		} catch (SoftwareModuleException e) {
			throw new ServiceException(e);
		}
	}

	private void removePreconnect(boolean force) 
		throws AlreadyRunningException, ServiceException 
	{
		try {
	    	CRSFactoryImpl fac = CRSFactoryImpl.getInstance();
			String dbUniqueName = database().getUserAssignedName();
			ResourceAttribute preAttr = fac.create(
					ResourceType.Service.NAME.name(), 
					getResourceName(dbUniqueName, getUserAssignedName(), true));
			
			fac.get(preAttr).remove(force);
		} catch (NotExistsException e) {
			Trace.out("IGNORE:" + e.getMessage());
		} catch (CRSException e) {
			throw new ServiceException(e);
		} catch (SoftwareModuleException e) {
			throw new ServiceException(e);
		}
	}

    @Override
    public void remove(boolean force)
        throws AlreadyRunningException,ServiceException
    {
    	// Delegates with global=false, so this overload cannot remove a global service.
    	this.remove(force, false);
    }
    
    @Override
	public void remove(boolean force, boolean global)
			throws AlreadyRunningException, ServiceException {
		Database db = null;
		// The oracle-user check runs before anything else, so an unauthorized caller fails before
		// any resource is touched.
		try {
			db = database();
			db.checkOracleUser();
		} catch (DatabaseException e) {
			throw new ServiceException(
					PrCdMsgID.REMOVE_SERVICE_NOT_AUTHORIZED, e,
					new Object[] { m_displayName, db.getUserAssignedName() });
		}
		// A global service can only be removed when the caller passes global=true.
		if (isGlobal() && !global) 
			throw new ServiceException(PrCdMsgID.GLOBAL_REMOVE_NOT_ALLOWED,
					this.getUserAssignedName());
		ServerGroup sg2remove = null;
		List<ServerGroup> newSGList = null;
		List<ServerGroup> newPQList = null;
		try {
			ServiceTAF taf = getTAF();
			// The preconnect companion is removed before the main service resource.
			if (taf.toString().equals(ServiceTAF.PRECONNECT.toString())) 
				removePreconnect(force);
			
			if (Cluster.isCluster() && (db.getSIDBType() != SIDBType.FIXED)
					&& db.isAdminManaged()) {
				Trace.out("Deleting the service of admin-managed database does not need to delete servergroup.");
			}
			super.remove(force);
			
			try {
				if (newSGList != null) 
					db.setServerGroups(newSGList, force, true);
			} catch (ServerGroupException sge) {
				throw new ServiceException(
						PrCdMsgID.REMOVE_SERVICE_FAILED_SP, sge,
						new Object[] { getUserAssignedName() });
			}
		} catch (SoftwareModuleException e) {
			throw new ServiceException(e);
		}

		Trace.out("Checking if srvctl interrupt handler is being tested");
		// In interrupt-test mode, the method waits 120 seconds after the removal for CTRL-C. An
		// interrupt ends the wait silently.
		if (Utils.isSRVCTLInterruptTest()) {
			Trace.out("Testing interrupt handler for 'srvctl remove service'");
			Trace.enableLogging("StartSRVCTLRemoveServiceInterruptTest.trc",
					true);
			Trace.out("Waiting for CTRL-C ...");
			try {
				Thread.sleep(120L * 1000L);
			} catch (InterruptedException e) {
			}
		}
	}

    public ServerGroup serverGroup()
        throws ServerGroupException
    {
        String sgName = "";
        try {
            ResourceAttribute attr =
                m_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
            sgName = attr.getValue().trim();
            Trace.out("server group name =" + sgName);
            // An empty or blank SERVER_POOLS value means there is no server group, and null is
            // returned.
            if(sgName.equals(""))
            	return null;
            return ServerFactoryImpl.getInstance().getServerGroup(sgName);
        } catch (CRSException e) {
            throw new ServerGroupException(e);
        } catch (NotExistsException e) {
            throw new ServerGroupException(e);
        } catch (ServerException e) {
            throw new ServerGroupException(e);
        }
    }

    
    /**
     * Derives cardinality from SERVER_POOLS, CARDINALITY and, for non-pool groups,
     * PLUGGABLE_DATABASE. Values are trimmed before comparison.
     */
    public ServiceCardinality getServiceCardinality()
        throws ServiceException,DatabaseException
    {
        try {
            ResourceAttribute spAttr =
                m_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
            String spAttrVal = spAttr.getValue().trim();
            Trace.out("value of SERVER_POOLS attr : %s" ,spAttrVal);
            ServerGroup srvgrp = null;
            // An empty SERVER_POOLS value skips the lookup and leads to the non-cluster or
            // admin-managed branches below.
            if (spAttrVal.length() > 0) {
            	srvgrp = ServerFactoryImpl.getInstance().getServerGroup(spAttrVal, m_crsResource);
            }
            ResourceAttribute attr =
                m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name());
            String attrVal = attr.getValue().trim();
            Trace.out("value of CARDINALITY attr : %s", attrVal);
            ServiceCardinality card = null;
            if (srvgrp != null) {
                Trace.out("server group : %s", srvgrp.getName());
            	if (srvgrp.isServerPool()) {
            		/*
            		 * policy managed service
            		 */
            		Trace.out("policy-managed service");
                    // In a server pool, "1" means SINGLETON and any other value means UNIFORM.
                    return (attrVal.equals("1")) ?
                    		ServiceCardinality.SINGLETON: 
                    		ServiceCardinality.UNIFORM;
            	}
            	else {
            		/*
            		 * check if it is dbm service for a floating pdb
            		 */
            		ResourceAttribute val = m_crsResource.getAttribute(ResourceType.Service.PLUGGABLE_DATABASE.name());
            		String pdb = val.getValue().trim();
            		Trace.out("pdb name  " + pdb);
            		String dbName = getDbNameFromSvcName(m_name);
            		Trace.out("db name " + dbName);
            		
            		// A null or empty PLUGGABLE_DATABASE value skips the floating-PDB check and
            		// falls through to COUNTED.
            		if (pdb != null && !pdb.isEmpty() && isFloatingPDB(dbName, pdb)) {
                        if (attrVal.equals("1")) {
                            card = ServiceCardinality.SINGLETON;
                            return card;
                        }
                        // For a floating PDB, cardinality "1" gives SINGLETON, "2" gives DUPLEX
                        // and anything else gives UNIFORM.
                        if (attrVal.equals("2")) {
                            card = ServiceCardinality.DUPLEX;
                            return card;
                        }
                        card = ServiceCardinality.UNIFORM;
                        return card;
            		}
                    // A non-numeric CARDINALITY still returns COUNTED, with no count set from it.
                    card = ServiceCardinality.COUNTED;
                    try {
                        card.setCount(Integer.parseInt(attrVal));
                        return card;
                    } catch (NumberFormatException nfe) {
                        Trace.out("NumberFormatException" + nfe.getMessage());
                        return card;
                    }
            	}
            }
                
            // Outside a cluster, only cardinality "1" is accepted. Any other value throws
            // INVALID_SERVICE_CARDINALITY.
            if (!Cluster.isCluster()) {
                Trace.out("this is a SIHA service");
                if (attrVal.equals("1")) 
                    return ServiceCardinality.SINGLETON;
                else {
                    Trace.out("SIHA service cannot have cardinality %d", attrVal);
                    throw new ServiceException(
                            PrCdMsgID.INVALID_SERVICE_CARDINALITY, attrVal);
                }
            }
            Trace.out("This is a service for an admin-managed rac database that uses preferred instance");
            card = ServiceCardinality.COUNTED;
            try {
                card.setCount(Integer.parseInt(attrVal));
            } catch (NumberFormatException nfe) {
                Trace.out("NumberFormatException" + nfe.getMessage());
            }
            return card;
        } catch (CRSException | ServerGroupException | NotExistsException  e) {
			Trace.out("failed to retrieve cardinality due to %s : %s", e
					.getClass().getName(), e.getMessage());
			throw new ServiceException(e);
		} catch (ServerException e) {
			Trace.out("failed to retrieve cardinality due to %s : %s", e
					.getClass().getName(), e.getMessage());
			throw new ServiceException(e);
		}
    }

    public ManagementPolicy getManagementPolicy()
            throws ServiceException {
            try {
                ResourceAttribute attr =
                    m_crsResource.getAttribute(
                            ResourceType.Service.MANAGEMENT_POLICY.name());
                String attrVal = attr.getValue().trim();
                Trace.out("value of MANAGEMENT_POLICY attr : %s", attrVal);
                // An empty MANAGEMENT_POLICY attribute is read as AUTOMATIC.
                return (attrVal.isEmpty()) ? ManagementPolicy.AUTOMATIC
                        : ManagementPolicy.getEnumMember(attrVal);
            } catch (CRSException | DatabaseException e) {
    			Trace.out("failed to retrieve mgmt policy due to %s : %s", e
						.getClass().getName(), e.getMessage());
    			throw new ServiceException(e);
    		}
    }

    public Network getNetwork() throws ServiceException {
    	try {
			return NodeAppsFactoryImpl.getInstance().getNetwork(m_crsResource);
		} catch (NetworkException ne) {
			Trace.out("failed to get network due to NE : %s", ne.getMessage());	
			throw new ServiceException(ne);
		} catch (SoftwareModuleException e) {
			Trace.out("failed to get network due to SME : %s", e.getMessage());	
			throw new ServiceException(e);
		}
    }
    
    public void setAutoStart(boolean autostart)
            throws ServiceException
        {
            try{
                // true maps to ALWAYS and false maps to NEVER.
                String autoStartVal = autostart ?
                                          CRSResource.AutoStart.ALWAYS.toString() :
                                          CRSResource.AutoStart.NEVER.toString();
                m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.ClusterResource.AUTO_START.name(), autoStartVal));
            } catch(CRSException e) {
                throw new ServiceException(PrCdMsgID.SET_AUTO_START_FAILED, e,
                                           new Object[] {
                                           getUserAssignedName() });
            }
        }

    @Override
    public String getHUBSvc() throws ServiceException {
        try{
            // The value is returned as stored, without trimming.
            String hubSvc = m_crsResource
                    .getAttribute(ResourceType.Service.HUB_SERVICE.name()).getValue();
            Trace.out("ServiceImpl.getHUBSvc:hubSvc is " + hubSvc);
            return hubSvc;
        } catch (CRSException e) {
            throw new ServiceException(PrCdMsgID.GET_RF_HUB_SERVICE_NAME_FAILED, e,
                    getName());
        }
    }

    // returns preconnect service name
    static String getPreconnectServiceName(String serviceName) {
        String servName = serviceName;
        // An index greater than 0 is required, so a name that starts with a dot is treated as
        // having no domain. For example, "Sales.Dom" becomes "sales" + PRECONNECT + ".dom", and
        // "Sales" becomes "sales" + PRECONNECT, both in lower case.
        int index = servName.indexOf('.');
        if (index > 0) {
            servName = serviceName.substring(0, index);
            String domain = serviceName.substring(index);
            return (servName + ResourceLiterals.PRECONNECT + domain).toLowerCase();
        }
        return (servName + ResourceLiterals.PRECONNECT).toLowerCase();
    }

    // filter out attributes related to preconnect service
    static List<ResourceAttribute> filterOutInternalServiceNames(List<ResourceAttribute> attrList) {
        List<ResourceAttribute> result = new ArrayList<ResourceAttribute>(attrList.size());
        // Preconnect resource names always have a dot after the PRECONNECT literal, as built by
        // getResourceName, so matching PRECONNECT followed by a dot drops them. The input list is
        // left unchanged.
        String precon = ResourceLiterals.PRECONNECT + ".";
        for (ResourceAttribute ra : attrList) {
            if (ra.getValue().contains(precon))
                continue;
            result.add(ra);
        }
        return result;
    }

    // construct CRS service resource name
    public static String getResourceName(String dbUniqueName, String serviceName, boolean preConnect) {
    	// Both names are lower-cased. For example, database "ORCL" and service "Sales" give
    	// "ora.orcl.sales." + SVC.
    	if (preConnect)
    		return "ora." + dbUniqueName.toLowerCase() + "." +
    			getPreconnectServiceName(serviceName) + "." +
    			ResourceLiterals.SVC;
        else
        	return "ora." + dbUniqueName.toLowerCase() + "." +
	    		serviceName.toLowerCase() + "." +
	    		ResourceLiterals.SVC;
    }
    
	// returns updated start dependencies and its rte
	private String[] updatePullupRTE(List<ResourceAttribute> aList, Database db,
			PDB pdb, boolean isPreconnect, String dep, String depHint)
			throws ServiceException {
		String version = null;
		Map<String, RTEArg> argMap = null;
		Map<String, String> condMap = null;
		
		try {
			String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
					.toString();
			List<String> argNameList = new ArrayList<String>();
			argNameList.add("hubService");
			argNameList.add("mainService");
			argNameList.add("service");
			argNameList.add("cluster_vip_net");
			argNameList.add("dbNpdb");
			argNameList.add("database");
			argNameList.add("dbOrpdb");
			argNameList.add("svcResType");

			// try to get inputs from old values
			RTENativeResult result = CRSFactoryImpl.getInstance().rteGetArgList(
					template, argNameList, dep, depHint, version,
					m_nameAttr.getValue());
			argMap = result.getRTEArgMap();
			condMap = result.getCondMap();
		} catch (CRSException e) {
			throw new ServiceException(e);
		}

		// Only results 1 and 0 set a pull-up condition. Any other value leaves whatever condition
		// was parsed from the existing dependency in place.
		int pullRes = setupPullupRTE(aList, db, pdb, isPreconnect);

		if (pullRes == 1) {
			if (!isPreconnect) {
				Trace.out("ADD_PULLUP_ALWAYS_DB" + "True");
				condMap.put("ADD_PULLUP_ALWAYS_DB", "True");
			} else {
				Trace.out("ADD_PULLUP_ALWAYS_SVC"
						+ "True");
				condMap.put("ADD_PULLUP_ALWAYS_SVC",
						"True");
			}
		} else if (pullRes == 0) {
			if (!isPreconnect) {
				Trace.out("ADD_PULLUP_ALWAYS_DB"
						+ "False");
				condMap.put("ADD_PULLUP_ALWAYS_DB",
						"False");
			} else {
				Trace.out("ADD_PULLUP_ALWAYS_SVC"
						+ "False");
				condMap.put("ADD_PULLUP_ALWAYS_SVC",
						"False");
			}
		}
		// The template is evaluated again with the adjusted conditions. The result is the pair
		// {start dependency, hint}, and callers must write both together.
		try {
			// re-construct dependency rte's
			String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
					.toString();
			RTENativeResult result = CRSFactoryImpl.getInstance()
					.rteEvalAttrValue(template, argMap, version, condMap,
							m_nameAttr.getValue());
			String newStartDep = result.getAttrValue();
			String newStartDepHint = result.getAttrValueHint();
			return new String[] { newStartDep, newStartDepHint };
		} catch (CRSException e) {
			throw new ServiceException(e);
		}
	}
    
	/**
	 * Reacts to a change in a database or PDB attribute by rebuilding this service's start
	 * dependencies in CRS.
	 */
	void handleDbPdbChanges(Database db, PDB pdb,
			ResourceType.Database attrChanged) throws ServiceException {
		
		switch (attrChanged) {
		case MANAGEMENT_POLICY:
			try {
				CRSResourceImpl res = (CRSResourceImpl) crsResource();
				getArgs().getServiceCardinality();
				List<ResourceAttribute> startDeps = res.getAttributes(
						ResourceLiterals.START_DEPENDENCIES.name(),
						ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
								.name());
				// Index 0 is START_DEPENDENCIES and index 1 is the internal RTE hint, matching the
				// order of the names passed to getAttributes.
				ResourceAttribute startDep = startDeps.get(0);
				ResourceAttribute startDepHint = startDeps.get(1);
				List<String> argNameList = new ArrayList<String>();
				argNameList.add("mainService");
				argNameList.add("service");
				argNameList.add("cluster_vip_net");
				argNameList.add("dbNpdb");
				argNameList.add("database");
				argNameList.add("dbOrpdb");
				argNameList.add("svcResType");
				String attrValue = startDep.getValue();
				String attrValueHint = startDepHint.getValue();
				String version = null;
				Map<String, RTEArg> argMap = null;
				Map<String, String> condMap = null;
				try {
					String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
							.toString();
					RTENativeResult result = CRSFactoryImpl.getInstance()
							.rteGetArgList(template, argNameList, attrValue,
									attrValueHint, version, res.getName());
					argMap = result.getRTEArgMap();
					condMap = result.getCondMap();
				} catch (CRSException e) {
					throw new ServiceException(e);
				}
				int netNum = NodeAppsFactoryImpl.getInstance().getNetwork(
					m_crsResource).getNumber();
				try {
					argMap.put("cluster_vip_net", new RTEArg(
							"cluster_vip_net",
							RTEArg.RTEArgType.ResList, ResourceType.ClusterVIP
									.getVIPNetTypeName(netNum)));
				} catch (RTENativeException e) {
					throw new ServiceException(e);
				}
				// The VIP argument is rebuilt from the service's current network number before
				// evaluation, so the dependency names the VIP type of that network.
				condMap.put("UPDATE_VIP_TYPE", "True");
				condMap.put("DB_MANAGEMENT_POLICY", db
						.getMgmtPolicy().toString());
				// Under NORESTART or USERONLY the database pull-up condition is forced to False,
				// overriding the value parsed from the old dependency.
				if (db.getMgmtPolicy().toString().equals(
						ManagementPolicy.NORESTART.toString())
						|| db.getMgmtPolicy().toString().equals(
								ManagementPolicy.USERONLY.toString())) {
					condMap.put("ADD_PULLUP_ALWAYS_DB",
							"False");
				}
				String newStartDep = null;
				String newStartDepHint = null;
				try {
					String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
							.toString();
					RTENativeResult result = CRSFactoryImpl.getInstance()
							.rteEvalAttrValue(template, argMap, version,
									condMap, res.getName());
					newStartDep = result.getAttrValue();
					newStartDepHint = result.getAttrValueHint();
				} catch (CRSException e) {
					throw new ServiceException(e);
				}
				CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
				// The dependency and its hint are written in a single update so the resource never
				// holds one without the other.
				res
						.update(new ResourceAttribute[] {
								crsFactory
										.create(
												ResourceLiterals.START_DEPENDENCIES
														.name(), newStartDep),
								crsFactory
										.create(
												ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
														.name(),
												newStartDepHint) });
				break;
			} catch (CRSException e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			} catch (DatabaseException e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			} catch (NetworkException e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			} catch (NotExistsException e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			} catch (SoftwareModuleException e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			}
			
		case ROLE:
			try {
				CRSResourceImpl res = (CRSResourceImpl) crsResource();

				List<ResourceAttribute> aList = res
						.getAttributes(
								ResourceType.Service.MANAGEMENT_POLICY.name(),
								ResourceType.Service.ROLE.name(),
								ResourceLiterals.START_DEPENDENCIES.name(),
								ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
										.name(),
								ResourceType.Service.TAF_POLICY.name());
				boolean isPreconnect = false;
				// The preconnect flag comes from TAF_POLICY only. The loop stops at the first
				// matching attribute.
				for (ResourceAttribute attr : aList) {
					if (attr.getName().equalsIgnoreCase(
							ResourceType.Service.TAF_POLICY.name())) {
						isPreconnect = (ServiceTAF.PRECONNECT == ServiceTAF
								.getEnumMember(attr.getValue()));
						break;
					}
				}
				String[] deps = null;
				// Relies on getAttributes returning values in the order requested, so index 2 is
				// START_DEPENDENCIES and index 3 is its RTE hint. Reordering the names passed
				// above would feed the wrong values into the rebuild.
				deps = updatePullupRTE(aList, db, pdb, false, aList.get(2)
						.getValue(), aList.get(3).getValue());
				CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
				res.update(new ResourceAttribute[] {
						crsFactory.create(
								ResourceLiterals.START_DEPENDENCIES
										.name(), deps[0]),
						crsFactory.create(
								ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
										.name(), deps[1]) });

				// A preconnect companion resource has its own start dependencies, which are
				// rebuilt the same way after the main service's.
				if (isPreconnect) {
			    	CRSFactoryImpl fac = CRSFactoryImpl.getInstance();
					String dbUniqueName = db.getUserAssignedName();
					ResourceAttribute preAttr = fac.create(
							ResourceType.Service.NAME.name(), 
							getResourceName(dbUniqueName, getUserAssignedName(), true));
					res = (CRSResourceImpl)fac.get(preAttr);

					aList = res.getAttributes(
							ResourceType.Service.MANAGEMENT_POLICY.name(),
							ResourceType.Service.ROLE.name(),
							ResourceLiterals.START_DEPENDENCIES.name(),
							ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
									.name());
					
					// create updated pullup type
					deps = updatePullupRTE(aList, db, pdb, false, aList.get(2).getValue(), 
									 aList.get(3).getValue());
					
					// update crs profile
					crsFactory = CRSFactoryImpl.getInstance();
					res.update(new ResourceAttribute[] {
							crsFactory.create(
									ResourceLiterals.START_DEPENDENCIES
											.name(), deps[0]),
							crsFactory.create(
									ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
											.name(), deps[1]) });
				}
				break;
			} catch (Exception e) {
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			}
			
		// Changes to any other database attribute leave the service resource untouched.
		default:
			return;
		}
	}
}
