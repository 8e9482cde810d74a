package oracle.cluster.impl.database;

import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Database service backed by a CRS resource: validates its inputs, resolves its
 * server group, and registers its CRS resources.
 */
public class ServiceImpl extends SoftwareModuleImpl implements Service
{
  /**
   * Resource name attribute; it is also used in error messages.
   */
  protected ResourceAttribute m_nameAttr;
  
  protected Database m_db = null;
  protected String m_dbUniqueName=null;
  protected String m_pdbName = null;
  private String m_type = null;
  /**
   * True when the PDB resource created by this service floats, meaning cardinality is not COUNTED.
   */
  boolean m_isFloating=false;
  
  /**
   * Registers the service's CRS resources, or, with onlyUpdate, rewrites the attributes of the
   * already loaded m_crsResource. Update skips the server group classification, the VIP and
   * listener checks and the pool update.
   */
  void create(Database database, ServiceTAF tafPolicy, ServiceArgs svcArgs,
	  Version version, boolean checkListener, boolean onlyUpdate)
	  throws AlreadyExistsException, ServiceException {

		String serviceName = this.getUserAssignedName();
		try {
			// Check oracle user before going forward
			m_db = database;
			m_dbUniqueName = database.getUserAssignedName();
			validateServiceName(serviceName, m_dbUniqueName, database.getDomain(), false);
			Trace.out("about to check whether current user is oracle user");
			database.checkOracleUser();
		} catch (DatabaseException e) {
			// Name validation and the oracle user check both report as a create failure for this
			// service and database.
			throw new ServiceException(PrCdMsgID.CREATE_SERVICE_FAILED, e, new Object[] { this.getUserAssignedName(),
                          database.getUserAssignedName()});

		}

		boolean isCluster = Cluster.isCluster();
		Network network = null;
		ServiceCardinality cardinality = null;
		ServerGroup serverGroup = null;
		boolean disconnect = false;
		DBRole[] roles = null;
		String pqservice = null;
		String mainservice = null;
		ServiceType serviceType = null;

		ServiceArgs serviceArgs = svcArgs;

		if (serviceArgs == null) {
			serviceArgs = new ServiceArgs();
		}

		// Get the cardinality of the service
		cardinality = serviceArgs.getServiceCardinality();
		Trace.out("Cardinality is " + cardinality);

		serviceType = serviceArgs.getServiceType();

		network = serviceArgs.getNetwork();
		serverGroup = serviceArgs.getServerGroup();

		// check hosting_members and server category if server group is configured
		Trace.out("Check the hosting_members and server category for server group " + serverGroup);
		if (serverGroup != null) {
			try {
				// For counted cardinality, use the server group's servers as hosting members
				if (serviceArgs.getServiceCardinality() == ServiceCardinality.COUNTED) {
					String hostMemb = serviceArgs.getHostingMembers();
					StringJoiner serverJoiner = new StringJoiner(" ");
					List<Server> servers = serverGroup.configuredServers();
					for (Server server : servers) {
						serverJoiner.add(server.getName());
					}
					
					Trace.out("Get hosting servers %s from servergroup %s", new Object[] { serverJoiner.toString(), serverGroup.getName() });

					if (hostMemb == null || hostMemb.isEmpty()) {
						Trace.out("Set hosting servers");
						serviceArgs.setHostingMembers(serverJoiner.toString());
					} else {
						Trace.out("Use hosting members %s", hostMemb);
					}

					Trace.out("Remove servergroup %s", serverGroup.getName());
					serviceArgs.unsetServerGroup();
					serverGroup.remove();
					// change the value of the local variable serverGroup to notify next control block
					// that server group is actually not used any longer
					serverGroup = null;
				} else {
					Common.checkPrimaryServerCategory(serverGroup);
				}
			} catch (CompositeOperationException e) {
				throw new ServiceException(e);
			} catch (ServerGroupException e) {
				throw new ServiceException(e);
			} catch (DatabaseException e) {
				// m_nameAttr must already be set, since its value is used in the message.
				throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
	                          serviceName});
			}
		}

		// A null disconnect option means false.
		disconnect = (serviceArgs.getDisconnectOpt() != null ? serviceArgs.getDisconnectOpt().booleanValue() : false);

		// if roles are specified, then get as an array of DBRole objects
		roles = serviceArgs.getRoles();

		try {
			// Default cardinality is UNIFORM only in a cluster with a server-pool group; otherwise
			// SINGLETON.
			if (cardinality == null) {
				if (isCluster && serverGroup != null && serverGroup.isServerPool()) {
					cardinality = ServiceCardinality.UNIFORM;
				} else {
					cardinality = ServiceCardinality.SINGLETON;
				}
			}

			// Enforce management policy consistency with the database
			ManagementPolicy dbpolicy = database.getMgmtPolicy();
			// An explicit AUTOMATIC policy is rejected for a NORESTART or USERONLY database. With
			// no policy given, the service inherits AUTOMATIC from the database and otherwise gets
			// MANUAL.
			if (serviceArgs.getMgmtPolicy() != null) {
				Trace.out("checking compatibility in managment policy");
				if (serviceArgs.getMgmtPolicy() == ManagementPolicy.AUTOMATIC
						&& (dbpolicy == ManagementPolicy.NORESTART || dbpolicy == ManagementPolicy.USERONLY)) {
					throw new ServiceException(PrCdMsgID.DB_SERV_MGMT_POLICY_ERR, serviceName, database.getUserAssignedName(), dbpolicy.toString());
				}
			} else if (dbpolicy == ManagementPolicy.AUTOMATIC) {
				serviceArgs.setMgmtPolicy(dbpolicy);
			} else {
				serviceArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
			}

			boolean isServiceCentric = false;
			List<ServerGroup> dbSGList = null;
			boolean isClusterDB = database.isClusterDatabase();
			DatabaseType dbType = database.databaseType();
			Trace.out("Checking cardinality and taf policy");
			// UNIFORM and PRECONNECT are incompatible: the preconnect resource below is always
			// created SINGLETON.
			if (cardinality == ServiceCardinality.UNIFORM && tafPolicy == ServiceTAF.PRECONNECT) {
				throw new ServiceException(PrCdMsgID.CARDINALITY_TAF_ERROR, cardinality.toString(),
						tafPolicy.toString(), serviceName);
			}
			// Check whether the server group is db-centric or service-centric
			if (!onlyUpdate) {
				// Service-centric means the target group is a server pool. Db-centric needs
				// exactly one database server group, and the target group must not already host
				// databases or services.
				if (serverGroup == null) {
					isServiceCentric = false;
				} else if (isCluster && dbType == DatabaseType.RAC) {
					String sgName = serverGroup.getUserAssignedName();
					Trace.out("Checking whether server group, " + sgName + " is db-centric or service-centric");
					isServiceCentric = serverGroup.isServerPool();
					dbSGList = database.serverGroups();
					if (!isServiceCentric) {
						if (dbSGList.size() != 1) {
							throw new ServiceException(PrCdMsgID.INVALID_DB_CENTRIC_CONFIG, DatabaseImpl.getServerGroupString(dbSGList, ",", true), database.getUserAssignedName());
						}

						// Reject a db-centric server group that already hosts databases or services
						StringBuilder dbSb = new StringBuilder();
						StringBuilder svcSb = new StringBuilder();
						List<Database> dbList = serverGroup.databases();
						List<Service> svcList = serverGroup.services();

						// Create comma seperated string of Database names
						for (Database db : dbList) {
							if (dbSb.length() > 0) {
								dbSb.append("," + db.getUserAssignedName());
							} else {
								dbSb.append(db.getUserAssignedName());
							}
						}

						// Create comma seperated string of Services names
						for (Service svc : svcList) {
							if (svcSb.length() > 0) {
								svcSb.append("," + svc.getUserAssignedName());
							} else {
								svcSb.append(svc.getUserAssignedName());
							}
						}

						// If server group has both database and services then throw exception with DB and Service names
						if (dbSb.length() > 0 && svcSb.length() > 0) {
							// Picks the message by which of the database and service lists are
							// non-empty.
							throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG, serverGroup.getUserAssignedName(), database.getUserAssignedName(), dbSb.toString(), svcSb.toString());
						}

						if (dbSb.length() > 0) {
							throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG_DB, serverGroup.getUserAssignedName(), database.getUserAssignedName(), dbSb.toString());
						}

						if (svcSb.length() > 0) {
							throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG_SERV, serverGroup.getUserAssignedName(), database.getUserAssignedName(), svcSb.toString());
						}
					}

					// Validate server group types
					for (ServerGroup dbsgrp : dbSGList) {
						if (!dbsgrp.isServerPool()) {
							if (isServiceCentric) {
								throw new ServiceException(PrCdMsgID.SERVICE_DB_SERV_CENTRIC_CONFIG, serviceName,
									database.getUserAssignedName());
							} else {
								List<ServerGroup> sgParents = serverGroup.parents();
								for (ServerGroup sg : sgParents) {
									if (!sg.getName().equals(dbsgrp.getName())) {
										throw new ServiceException(PrCdMsgID.PARENT_GROUPS_DIFFERENCE, sgName,
												database.getUserAssignedName());
									}
								}
							}
						} else if (!isServiceCentric) {
							throw new ServiceException(PrCdMsgID.SERVICE_DB_DB_CENTRIC_CONFIG, serviceName,
								database.getUserAssignedName());
						}
					}
				}
			}
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			ResourceAttribute vipNetAttr;

			// check if primary network vip resource exists
			if (!(onlyUpdate || serviceType == ServiceType.PQ)) {
				// make sure cluster vip resource type is registered
				if (isCluster) {
					Trace.out("Checking for existence of cluster vip");
					vipNetAttr = crsFactory.create(ResourceType.ClusterVIP.NAME.name(),
							ResourceType.ClusterVIP.getVIPNetTypeName(network.getNumber()));

					// check for resource type
					if (!crsFactory.isRegistered(vipNetAttr.getValue(), CRSEntity.Type.ResourceType)) {
						throw new ServiceException(PrCrMsgID.RES_TYPE_NOT_EXISTS, vipNetAttr.getValue());
					}
				}

				if (!(isCluster && checkListener)) {
					;
				} // do nothing
				else {
					int serviceNetwork = network.getNumber();
					String networkInfo = String.format("%d", network.getNumber());

					try {
						Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
						Subnet ipv4Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
						Subnet ipv6Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
						String subnet = "";
						String subnetMask = "";

						if (ipv4Subnet != null && ipv6Subnet != null) {
							networkInfo = String.format("%s, %s", ipv4Subnet.getName(), ipv6Subnet.getName());
						} else if (ipv4Subnet != null && ipv6Subnet == null) {
							subnet = ipv4Subnet.getName();
							subnetMask = ipv4Subnet.subnetMaskAsStr();
							networkInfo = String.format("%s/%s", subnet, subnetMask);
						} else if (ipv4Subnet == null && ipv6Subnet != null) {
							subnet = ipv6Subnet.getName();
							subnetMask = ipv6Subnet.subnetMaskAsStr();
							networkInfo = String.format("%s/%s", subnet, subnetMask);
						}
					} catch (NotExistsException | NetworkException e) {
						;
					}

					Trace.out(String.format("Service network %d, info %s", serviceNetwork, networkInfo));

					boolean networkOK = false;
					Throwable err = null;
					try {
						// The network passes only with at least one listener. Lookup failures get
						// a separate message from an empty result.
						networkOK = NodeAppsFactoryImpl.getInstance().getListeners(network).size() > 0;
					} catch (ListenerException e) {
						err = e;
					} catch (SoftwareModuleException e) {
						err = e;
					}

					if (err != null) {
						throw new ServiceException(PrCdMsgID.SERV_CHECK_NTWK_FAILED, err, new Object[] { networkInfo });
					}

					if (!networkOK) {
						throw new ServiceException(PrCdMsgID.SERV_CHECK_BAD_NTWK, networkInfo, serviceName);
					}
				}
			}

			String plugDB = serviceArgs.getPDB();
			String pdbResName = null;

			// An empty or whitespace-only name first sets m_pdbName to empty. Only the exact empty
			// string skips the PDB block below.
			if (plugDB != null && plugDB.trim().equals("")) {
				m_pdbName = "";
			}

			// A PDB resource is only handled for an admin-managed database in a cluster whose SIDB
			// type is not FIXED. It is created when the lookup returns null or throws
			// NotExistsException.
			if (plugDB != null && !plugDB.equals("")
	             && database.isAdminManaged() && Cluster.isCluster() && database.getSIDBType() != SIDBType.FIXED) {
				validatePDB(plugDB);
				m_pdbName = plugDB;
				pdbResName = PDBImpl.getResourceName(database.getUserAssignedName(),plugDB);

				// check whether pdb resource already exists
				Trace.out("Check whether pdb resource exist" + pdbResName);

				// just create if does not exist
				boolean pdbExists=false;
				try {
					if (getPDBWithAttrs() != null) {
						pdbExists = true;
					}
				} catch (NotExistsException ex) {
					Trace.out("Got NotExistsException: " + ex.getMessage());
					pdbExists = false;
				}

				if (!pdbExists) {
					Trace.out("Create pdb resource for db as it does not exist");
					// The PDB resource floats unless the service cardinality is COUNTED.
					m_isFloating = (cardinality != ServiceCardinality.COUNTED);
					createPDBResource(plugDB,database,m_isFloating);
				}
			}

			// singleton services on a PDB of an admin-managed RAC database
			// use the PDB service type
			if (Cluster.isCluster() && pdbResName != null
					&& cardinality == ServiceCardinality.SINGLETON && dbType == DatabaseType.RAC
					&& database.isAdminManaged()) {
					m_type = ResourceType.Service.getPdbSvcTypeName(pdbResName);
			} else {
				m_type = ResourceType.Service.NAME.toString();
			}

			// create trim list
			//
			ResourceAttribute svcTypeAttr = crsFactory.create(ResourceType.Service.NAME.name(), ResourceType.Service.NAME.toString());

			// Build the profile from the service type attributes for the resolved type
			//
			List<ResourceAttribute> attrList0 = crsFactory.getResourceTypeEntity(svcTypeAttr).getAttributes();
			// The profile always starts from the generic service type's attributes and is then
			// narrowed to m_type.
			attrList0 = ResourceType.getProfile(attrList0, m_type);

			// create attribute list
			//
			String svcPoolName;
			// Non-FIXED SIDB and RACOneNode databases in a cluster always use the database's own
			// server group as the pool. The network number is -1 when no network is given.
			if (isCluster && ((dbType == DatabaseType.SIDB && database.getSIDBType() != SIDBType.FIXED)
					|| dbType == DatabaseType.RACOneNode)) {
				svcPoolName = ((DatabaseImpl)database).serverGroup().getName();
			} else {
				svcPoolName = (serverGroup != null ? serverGroup.getName() : null);
			}

			Trace.out("Getting attribute list for normal service, serverPoolName is %s", svcPoolName);

			List<ResourceAttribute> attrList = createServiceAttr(attrList0, serviceName,
				database.getUserAssignedName(), network != null ? network.getNumber() : -1, tafPolicy, svcPoolName,
				disconnect, false, roles, version, database, cardinality, serviceArgs, isCluster,
				isClusterDB, dbType);

			 if (!isCluster) {
				 // add ACL for single instance only
				 attrList.add(crsFactory.createSIHAResourceACL());
			 }

			 // Add CSS_CRITICAL Option for service
			 CRSResource.CSSCritical cssCritical = serviceArgs.getCSSCriticalOption();
			 // CSS_CRITICAL may only be set for admin-managed databases. When unset, the attribute
			 // gets its type default.
			 if (cssCritical != null && !database.isAdminManaged()) { // Currently only support for admin-managed database
				 throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, getUserAssignedName(), database.getUserAssignedName());
			 }

			 attrList.add(crsFactory.create(ResourceType.Service.CSS_CRITICAL.name(), (cssCritical != null ? cssCritical.toString() : ResourceType.Service.CSS_CRITICAL.toString())));
			 attrList.add(crsFactory.create(ResourceType.Service.TGIP_KIND.name(), ResourceLiterals.ONLINE.toString()));
			 // Set RESTART_ATTEMPTS for services of a RACOneNode database
			 if (dbType == DatabaseType.RACOneNode) {
				 attrList.add(crsFactory.create(ResourceType.Service.RESTART_ATTEMPTS.name(), ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
			 }

			// printing the summary
			Trace.out("Printing the service profile");

			for (ResourceAttribute attr: attrList) {
				Trace.out(attr.getName() + "=" + attr.getValue());
			}

			// Support interrupt testing for srvctl add service
			Trace.out("Checking if srvctl interrupt handler is being tested");
			// Sleeps 120000 ms, which is two minutes, before any resource is created, so a test
			// interrupt lands before CRS is touched.
			if (Utils.isSRVCTLInterruptTest() == true) {
				Trace.out("Testing interrupt handler for 'srvctl add service'");
				Trace.enableLogging("StartSRVCTLAddServiceInterruptTest.trc", true);

				Trace.out("Waiting for CTRL-C ...");
				try {
					Thread.sleep(120000);
				} catch (InterruptedException e) {
					;
				}
			}


			boolean isWinLp = ((DatabaseImpl)database).isWinLP();
			if (! onlyUpdate) {
				if (isWinLp) {
					m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList, false);
				} else {
					m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList);
				}
			} else {
				m_crsResource.update(attrList);
			}

			// add preconnect service
			if (tafPolicy == ServiceTAF.PRECONNECT) {
				try {
					Trace.out("Getting attribute list for preconnect service");

					attrList = createServiceAttr(attrList0, serviceName, database.getUserAssignedName(),
							network != null ? network.getNumber() : -1, tafPolicy, serverGroup != null ? serverGroup.getName() : null,
							disconnect, true, roles, version, database, ServiceCardinality.SINGLETON, serviceArgs,
							isCluster, isClusterDB, dbType);

					Trace.out("Printing the TAF service profile");

					for (ResourceAttribute attr: attrList) {
						Trace.out(attr.getName() + "=" + attr.getValue());
					}

					Trace.out("Finished printing the TAF service profile");

					// create one more resource
					if (! onlyUpdate) {
						if (isWinLp) {
							// On WinLP this replaces m_crsResource, so the permission step below
							// sees the preconnect resource; elsewhere the field keeps the main
							// resource.
							m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList, false);
						} else {
							CRSResourceImpl impl = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList);
						}
					}
				} catch (CRSException e) {
					Trace.out("Exception during add preconnect service:" + e);
					m_crsResource.remove(true);
					throw new ServiceException(PrCdMsgID.CREATE_PRECONNECT_SVC_FAILED, e, new Object[] { serviceName });
				}
			}
			// add service to server pool(s)
			if (! onlyUpdate) {
				// Only service-centric RAC services are added to the database server pools.
				if (isCluster && dbType == DatabaseType.RAC && isServiceCentric) {
					// Accomodate the service with main role into the server pool
					updateDBSrvPools(database, ServiceType.MAIN, serverGroup, false);
				}
			}

			// Windows home-user and install permissions apply only to 12c or later and not to
			// WinLP.
			if (!new SystemFactory().CreateSystem().isUnixSystem() && !Version.isPre12c(version) && !isWinLp) {
				ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
				perm.ntGrantHomeUserPermissions(database.getOracleHome(), version, true);
				perm.ntGrantOraInstallPermissions();
				m_crsResource.setPermissions(perm);
			}
			
		} catch (AlreadyExistsException e) {
			throw new AlreadyExistsException(PrCdMsgID.SVC_ALREADY_EXISTS, serviceName, e);
		} catch (CRSException e) {
			throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
                          serviceName});
		} catch (DatabaseException e) {
			throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
                          serviceName});
		} catch (NetworkException e) {
			throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
                          serviceName});
		} catch (ServerGroupException e) {
			throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
                          serviceName});

		}
	}


	/**
	 * Loads a service from a snapshot. The name attribute is keyed by the Database NAME attribute
	 * name, and the display name is the snapshot's service name.
	 */
	ServiceImpl(String resourceName, SnapshotImpl snapshot) throws ServiceException {
		m_nameAttr = new ResourceAttribute(ResourceType.Database.NAME.name(), resourceName);
		m_name = resourceName;
		m_version = snapshot.getResourceVersion(resourceName);
		m_displayName = snapshot.getServiceName(resourceName);

		try {
			m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getSnapshotResource(m_nameAttr, snapshot);
		} catch (CRSException e) {
			throw new ServiceException(e);
		}
	}

}
