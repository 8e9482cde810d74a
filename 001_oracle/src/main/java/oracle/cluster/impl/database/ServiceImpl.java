/*
 * Manages one database service that is stored as a CRS resource. The constructors check the
 * resource name and bind the resource, create() builds a full attribute profile through
 * createServiceAttr and createStartStopDep and registers it, and modify() turns a ServiceArgs into
 * one attribute update. getArgs, getServiceCardinality and the is/get accessors read values back
 * from the resource, while start, stop, enable, disable and remove check the global flag and then
 * call the resource or the base class. Start dependencies come from evaluating a template with
 * argument and condition maps; updatePullupRTE then evaluates it again after setupPullupRTE
 * decides whether a pullup should exist. The fields m_db, m_dbUniqueName, m_pdbName, m_pdb, m_type
 * and m_isFloating are filled lazily and shared by these paths, so the order of calls decides what
 * they hold.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Pattern;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNotRegisteredException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBCardinality;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Extends SoftwareModuleImpl, which provides m_crsResource, m_name, m_displayName and m_version,
 * since none of these is declared here, plus the base crsResource, remove, enable and disable that
 * this class wraps. Almost every method reads or writes the resource held in m_crsResource, so a
 * constructor must have bound it first.
 */
public class ServiceImpl extends SoftwareModuleImpl implements Service {
    /**
     * Resource name attribute; it is also used in error messages.
     * Its value is passed as the resource name to the RTE template calls in updatePullupRTE.
     */
    protected ResourceAttribute m_nameAttr;
    /**
     * Cached owning database. database() returns it as soon as it is set, and create() assigns it
     * directly, so after create() the database is never resolved again from the resource name.
     */
    protected Database m_db = null;
    /**
     * Unique name of the owning database. When it is unset, database() takes it from the text
     * between the first and second dots of the resource name. getPDBWithAttrs, isFloatingPDB,
     * createServiceAttr and createStartStopDep also write it before each PDB lookup.
     */
    protected String m_dbUniqueName = null;
    /**
     * PDB found by getPDBWithAttrs. Once it is non-null it is returned without looking at
     * m_pdbName again, which is why modify() sets it back to null when the service moves to a
     * different PDB.
     */
    protected PDB m_pdb = null;
    /**
     * PDB name used by getPDBWithAttrs. An empty string makes that method return null without a
     * lookup, and null makes it read the PLUGGABLE_DATABASE attribute. Several methods overwrite
     * it just before a lookup so that the lookup targets their PDB.
     */
    protected String m_pdbName = null;
    /**
     * Resource type name used to trim the profile. It is either the generic service type or the
     * per-PDB service type, which is used for singleton services of an admin-managed
     * DatabaseType.RAC database. When it is still null, createStartStopDep reads it from the
     * resource's TYPE attribute.
     */
    private String m_type = null;
    // TRUE when this service is floating
    /**
     * True when the PDB resource created by this service floats, meaning cardinality is not COUNTED.
     * Only ever set to true in this class, never reset. It later selects the floating cardinality
     * and the server pool.
     */
    boolean m_isFloating = false;

    /**
     * Read once when the class loads. Changing the trace level later does not change whether
     * getPreferredInstances traces each server-to-instance mapping.
     */
    private static boolean s_debugEnabled = Trace.isLevelEnabled(5);

    @SuppressWarnings("nls")
    protected ServiceImpl(ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        // Binds the resource by name alone, with no sibling entity, and reads the stored
        // SERVICE_NAME back as the display name when the resource is registered.
        this(null, nameAttr, serviceName);
    }

    protected ServiceImpl(CRSEntity sibling, ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        // Same as the four-argument constructor with checkSvcName true, so a registered resource's
        // case-preserved service name replaces the lower-case one taken from the resource name.
        this(sibling, nameAttr, serviceName, true);
    }

    protected ServiceImpl(CRSEntity sibling, ResourceAttribute nameAttr, String serviceName,
                          boolean checkSvcName) throws ServiceException {
        // The name is checked and the fields are set before any resource lookup, so a malformed
        // name fails with RES_ATTR_NAME_INVALID or RES_ATTR_VALUE_INVALID and never reaches the
        // factory.
        checkNameAndInit(nameAttr, serviceName);
        try {
            if (sibling == null) {
                // getRegisteredOrNot returns a resource object even when nothing is registered
                // yet. create() relies on this, because it builds services before their resource
                // exists.
                m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr);
            } else {
                m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr, sibling);
            }
            // If the resource is not registered, CRSNotRegisteredException is swallowed and the
            // display name computed by checkNameAndInit stays in place. Any other CRS failure is
            // rethrown as ServiceException.
            if (checkSvcName) {
                try {
                    m_displayName = m_crsResource.getAttribute(ResourceType.Service.SERVICE_NAME.name()).getValue();
                    Trace.out("check if resource is registered and has a service name set to " +  m_displayName);
                } catch (CRSNotRegisteredException e) {
                }
            }
        } catch (CRSException e) {
            Trace.out("CRSException encountered: nameAttr=" + nameAttr.toString() + "   " + e);
            throw new ServiceException(e);
        }
    }

    protected ServiceImpl(CRSEntity svcEntity) throws ServiceException {
        try {
            // Takes the service name from the entity's SERVICE_NAME and the resource name from
            // entityName(), then applies the same name check as the other constructors. A
            // malformed entity name therefore fails here too.
            String svcNameStr = svcEntity.getAttribute(ResourceType.Service.SERVICE_NAME.name()).getValue();
            ResourceAttribute nameAttr = new ResourceAttribute(ResourceType.Service.NAME.name(), svcEntity.entityName());
            checkNameAndInit(nameAttr, svcNameStr);

            // The entity is handed to the factory as a sibling, and its attribute map is copied
            // onto the resource. Getters can then start from the values fetched with the entity.
            m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr, svcEntity);

            // set the attribute map
            m_crsResource.setAttrMap(svcEntity.getAttrMap());

        } catch (CRSException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * The name must be the service NAME attribute, compared without regard to case. Its value must
     * split into at least four dot-separated parts, begin with ora and end with the SVC literal.
     * Only a name that passes sets m_nameAttr, m_name and the display name.
     */
    @SuppressWarnings("nls")
    private void checkNameAndInit(ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        // name attribute must be "name"
        if (!nameAttr.getName().equalsIgnoreCase(ResourceType.Service.NAME.name())) {
            throw new ServiceException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                       nameAttr.getName(),
                                       ResourceType.Service.NAME.name());
        }
                    
        // e.g. value is ora.db1.sales.svc
        Trace.out("value of attribute = " + nameAttr.getValue());
        // split takes a regular expression, so the dot is quoted; an unquoted dot would match
        // every character and produce no useful parts.
        String[] value = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
        // Example: ora.db1.svc has three parts and is rejected, and xyz.db1.sales.svc fails the
        // ora prefix test. ora.db1.sales.us.svc passes because it has five parts with the right
        // first and last parts.
        if ((value.length < 4) ||
            !"ora.".equalsIgnoreCase(value[0] + String.valueOf('.')) ||
            !ResourceLiterals.SVC.toString().equalsIgnoreCase(value[value.length-1])) {
            throw new ServiceException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                       ResourceType.Service.NAME.name(),
                                       nameAttr.getValue());
        }

        m_nameAttr = nameAttr;
        m_name = m_nameAttr.getValue();

        // the service name is everything between the database part and the trailing suffix
        StringBuilder sb = new StringBuilder();
        // Joins parts 2 through length-2 with dots and skips part 1, which is the database. For
        // ora.db1.sales.us.svc the parts are ora, db1, sales, us, svc, and the result is sales.us.
        for (int i=2; i < value.length-1; i++) {
            if (sb.length() > 0) {
                sb.append("." + value[i]);
            } else {
                sb.append(value[i]);
            }
        }

        // A caller-supplied name is kept as given. The name derived from the resource name is only
        // as cased as the resource name, and getResourceName lower-cases it.
        if (serviceName == null) {
            m_displayName = sb.toString();
            Trace.out("Set service name to " + m_displayName);
        } else {
            m_displayName = serviceName;
            Trace.out("Set case preserved service name to " + m_displayName);
        }
    }

    void create(Database database, ServiceTAF taf, ServiceArgs svcArgs, Version dbVer)
            throws AlreadyExistsException, ServiceException {
        // Create with no listener check and as a fresh create, not an update.
        create(database, taf, svcArgs, dbVer, false);
    }

    void create(Database Db, ServiceTAF taf, ServiceArgs svcArgs, Version dbVer,
                boolean checkListener) throws AlreadyExistsException, ServiceException {
        // Create as a fresh create, with the caller choosing whether listeners on the service
        // network are checked.
        create(Db, taf, svcArgs, dbVer, checkListener, false);
    }

    /*
     * Database service backed by a CRS resource: validates its inputs, resolves its
     * server group, and registers its CRS resources.
     */
  
  void create(Database database, ServiceTAF tafPolicy, ServiceArgs svcArgs,
	  Version version, boolean checkListener, boolean onlyUpdate)
	  throws AlreadyExistsException, ServiceException {

		// Runs in this order: name and user checks, server group handling, cardinality and policy
		// defaults, placement checks, network and listener checks, PDB resource creation, type and
		// profile selection, attribute build, resource create or update, preconnect companion,
		// server pool update, and finally permissions. With onlyUpdate true, the placement,
		// network and pool steps are skipped and the existing resource is rewritten.
		String serviceName = this.getUserAssignedName();
		try {
			// Check oracle user before going forward
			m_db = database;
			// m_db and m_dbUniqueName are set before anything else, so later calls to database()
			// and getPDBWithAttrs use this database and do not try to parse the name of a resource
			// that may not exist yet.
			m_dbUniqueName = database.getUserAssignedName();
			// Checks the name against the database's default service name, which is the unique
			// name plus domain, and against the allowed character sets. The domain is appended to
			// a name that has no dot before the comparison.
			validateServiceName(serviceName, m_dbUniqueName, database.getDomain(), false);
			Trace.out("about to check whether current user is oracle user");
			// A failure of the user check is reported as CREATE_SERVICE_FAILED with both the
			// service and database names.
			database.checkOracleUser();
		} catch (DatabaseException e) {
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

		// A null ServiceArgs is replaced with an empty one so every getter below can be called.
		// Unset values then fall through to the defaults chosen in this method and in
		// createServiceAttr.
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
		// A COUNTED service does not keep a server group. The group's configured servers become
		// the hosting members unless members were given, and then the group is unset in the args
		// and removed. Other cardinalities keep the group, which must pass the primary server
		// category check.
		if (serverGroup != null) {
			try {
				// For counted cardinality, use the server group's servers as hosting members
				if (serviceArgs.getServiceCardinality() == ServiceCardinality.COUNTED) {
					String hostMemb = serviceArgs.getHostingMembers();
					// Server names are joined with single spaces, so servers n1 and n2 give n1 n2.
					// getPreferredInstances and getAvailableInstances later split HOSTING_MEMBERS
					// on a single space.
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
					// serverGroup is cleared afterwards so that the cardinality default, the
					// placement checks and the pool name below all treat the service as having no
					// group.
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
				throw new ServiceException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] { m_nameAttr.getValue(),
	                          serviceName});
			}
		}

		// A missing disconnect option counts as false.
		disconnect = (serviceArgs.getDisconnectOpt() != null ? serviceArgs.getDisconnectOpt().booleanValue() : false);

		// if roles are specified, then get as an array of DBRole objects
		roles = serviceArgs.getRoles();

		try {
			// Default cardinality: UNIFORM in a cluster when the group is a server pool, and
			// SINGLETON otherwise, including whenever the COUNTED branch above cleared the group.
			if (cardinality == null) {
				if (isCluster && serverGroup != null && serverGroup.isServerPool()) {
					cardinality = ServiceCardinality.UNIFORM;
				} else {
					cardinality = ServiceCardinality.SINGLETON;
				}
			}

			// Enforce management policy consistency with the database
			ManagementPolicy dbpolicy = database.getMgmtPolicy();
			// An explicit AUTOMATIC policy is refused when the database policy is NORESTART or
			// USERONLY. With no explicit policy the service takes AUTOMATIC from an AUTOMATIC
			// database and MANUAL in every other case, so a NORESTART database gives a MANUAL
			// service.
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
			// UNIFORM cardinality combined with PRECONNECT is refused before any resource is
			// created.
			if (cardinality == ServiceCardinality.UNIFORM && tafPolicy == ServiceTAF.PRECONNECT) {
				throw new ServiceException(PrCdMsgID.CARDINALITY_TAF_ERROR, cardinality.toString(),
						tafPolicy.toString(), serviceName);
			}
			// Check whether the server group is db-centric or service-centric
			if (!onlyUpdate) {
				// Placement checks run only on a fresh create, and only for a DatabaseType.RAC
				// database in a cluster with a group still set. Without a group the service is
				// never service-centric.
				if (serverGroup == null) {
					isServiceCentric = false;
				} else if (isCluster && dbType == DatabaseType.RAC) {
					String sgName = serverGroup.getUserAssignedName();
					Trace.out("Checking whether server group, " + sgName + " is db-centric or service-centric");
					// A server-pool group makes the service service-centric; any other group is
					// treated as db-centric, and the database must then have exactly one server
					// group.
					isServiceCentric = serverGroup.isServerPool();
					dbSGList = database.serverGroups();
					if (!isServiceCentric) {
						if (dbSGList.size() != 1) {
							throw new ServiceException(PrCdMsgID.INVALID_DB_CENTRIC_CONFIG, DatabaseImpl.getServerGroupString(dbSGList, ",", true), database.getUserAssignedName());
						}

						// Reject a db-centric server group that already hosts databases or services
						StringBuilder dbSb = new StringBuilder();
						// A db-centric group must not already host databases or services. The
						// names are collected comma-separated so the message can list them; for
						// example, one database db2 and no services gives
						// EXISTING_DB_CENTRIC_CONFIG_DB with db2.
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
						// Each database group must be the same kind as the service's group. A
						// non-pool database group refuses a service-centric service, and for a
						// db-centric service every parent of its group must have that database
						// group's name. A pool database group refuses a db-centric service.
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
			// The VIP and listener checks below are skipped on update and for PQ services, which
			// may be created without a network.
			ResourceAttribute vipNetAttr;

			// check if primary network vip resource exists
			if (!(onlyUpdate || serviceType == ServiceType.PQ)) {
				// make sure cluster vip resource type is registered
				if (isCluster) {
					Trace.out("Checking for existence of cluster vip");
					// The VIP resource type name is built from the network number, so network must
					// be non-null whenever this branch runs in a cluster. A missing VIP type gives
					// RES_TYPE_NOT_EXISTS.
					vipNetAttr = crsFactory.create(ResourceType.ClusterVIP.NAME.name(),
							ResourceType.ClusterVIP.getVIPNetTypeName(network.getNumber()));

					// check for resource type
					if (!crsFactory.isRegistered(vipNetAttr.getValue(), CRSEntity.Type.ResourceType)) {
						throw new ServiceException(PrCrMsgID.RES_TYPE_NOT_EXISTS, vipNetAttr.getValue());
					}
				}

				// The listener check runs only in a cluster and only when checkListener is set;
				// the empty branch covers every other case.
				if (!(isCluster && checkListener)) {
					;
				} // do nothing
				else {
					int serviceNetwork = network.getNumber();
					// networkInfo starts as the bare network number and is replaced by a subnet
					// description when subnets can be read. It is used only in trace lines and
					// error messages.
					String networkInfo = String.format("%d", network.getNumber());

					try {
						Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
						Subnet ipv4Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
						Subnet ipv6Subnet = subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
						String subnet = "";
						String subnetMask = "";

						// Both IPv4 and IPv6 give the two subnet names joined by a comma and
						// space; a single family gives name/mask. With no subnets the number form
						// stays.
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
						// A subnet lookup failure is ignored because networkInfo is only
						// descriptive.
						;
					}

					Trace.out(String.format("Service network %d, info %s", serviceNetwork, networkInfo));

					boolean networkOK = false;
					Throwable err = null;
					try {
						// The network is accepted when at least one listener is configured on it.
						// A failed listener lookup gives SERV_CHECK_NTWK_FAILED, and an empty list
						// gives SERV_CHECK_BAD_NTWK; both carry networkInfo.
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

			// A blank PDB name sets m_pdbName to an empty string. getPDBWithAttrs then returns
			// null instead of looking up a PDB, and the blank name also skips the branch below.
			if (plugDB != null && plugDB.trim().equals("")) {
				m_pdbName = "";
			}

			// PDB resources are checked or created here only for admin-managed cluster databases
			// whose single-instance type is not FIXED. Other databases handle the PDB later while
			// createServiceAttr visits PLUGGABLE_DATABASE.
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
					// getPDBWithAttrs returns null only for an empty name and throws
					// NotExistsException when no PDB resource exists, so only a non-null result
					// counts as an existing PDB.
					if (getPDBWithAttrs() != null) {
						pdbExists = true;
					}
				} catch (NotExistsException ex) {
					Trace.out("Got NotExistsException: " + ex.getMessage());
					pdbExists = false;
				}

				if (!pdbExists) {
					Trace.out("Create pdb resource for db as it does not exist");
					// A PDB created for a non-COUNTED service is floating. m_isFloating is only
					// ever raised here, and it later selects the floating CARDINALITY form and the
					// database's server group as the pool.
					m_isFloating = (cardinality != ServiceCardinality.COUNTED);
					createPDBResource(plugDB,database,m_isFloating);
				}
			}

			// singleton services on a PDB of an admin-managed RAC database
			// use the PDB service type
			if (Cluster.isCluster() && pdbResName != null
					&& cardinality == ServiceCardinality.SINGLETON && dbType == DatabaseType.RAC
					&& database.isAdminManaged()) {
					// The per-PDB service type is used only when all of these hold: a cluster, a
					// PDB, SINGLETON cardinality, a DatabaseType.RAC database and admin
					// management. Every other service uses the generic service type.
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
			// getProfile trims the generic service type's attributes to those of m_type. The same
			// list object is later passed to the preconnect build as well.
			attrList0 = ResourceType.getProfile(attrList0, m_type);

			// create attribute list
			//
			String svcPoolName;
			// In a cluster, non-FIXED single-instance and DatabaseType.RACOneNode databases place
			// the service in the database's own server group. Other databases use the requested
			// group's name, or none when the group is null or was cleared above.
			if (isCluster && ((dbType == DatabaseType.SIDB && database.getSIDBType() != SIDBType.FIXED)
					|| dbType == DatabaseType.RACOneNode)) {
				svcPoolName = ((DatabaseImpl)database).serverGroup().getName();
			} else {
				svcPoolName = (serverGroup != null ? serverGroup.getName() : null);
			}

			Trace.out("Getting attribute list for normal service, serverPoolName is %s", svcPoolName);

			// A network number of -1 stands for no network; createStartStopDep turns it into an
			// empty cluster_vip_net argument.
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
			 if (cssCritical != null && !database.isAdminManaged()) { // Currently only support for admin-managed database
				 throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, getUserAssignedName(), database.getUserAssignedName());
			 }

			 // CSS_CRITICAL is always written, using the attribute's literal default when no
			 // option was given. A given option is allowed only for admin-managed databases, as
			 // checked just above.
			 attrList.add(crsFactory.create(ResourceType.Service.CSS_CRITICAL.name(), (cssCritical != null ? cssCritical.toString() : ResourceType.Service.CSS_CRITICAL.toString())));
			 // TGIP_KIND is always set to the ONLINE literal, and DatabaseType.RACOneNode services
			 // also get the RESTART_ATTEMPTS literal for that database type.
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
			// Interrupt test hook: when the test flag is set, tracing goes to a dedicated file and
			// the thread sleeps 120 seconds before the resource is created. An interrupt only ends
			// the wait early.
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


			// isWinLP selects the create overload with an extra false argument; everything else
			// about the call is the same.
			boolean isWinLp = ((DatabaseImpl)database).isWinLP();
			// On update the existing resource is rewritten with the new list instead of
			// registering a new one. It must already be bound, which the constructors ensure.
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
				// PRECONNECT adds a second resource built from the same profile with
				// isCreatePreconnectSrv true. That gives it the preconnect resource and service
				// names and passes SINGLETON, which createServiceAttr turns into COUNTED with a
				// count of 1.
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
							m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList, false);
						} else {
							CRSResourceImpl impl = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource, attrList);
						}
					}
				} catch (CRSException e) {
					Trace.out("Exception during add preconnect service:" + e);
					// If the companion cannot be built or created, the main resource created above
					// is removed with force before CREATE_PRECONNECT_SVC_FAILED is thrown.
					m_crsResource.remove(true);
					throw new ServiceException(PrCdMsgID.CREATE_PRECONNECT_SVC_FAILED, e, new Object[] { serviceName });
				}
			}
			// add service to server pool(s)
			if (! onlyUpdate) {
				// Only service-centric services of a clustered DatabaseType.RAC database add their
				// group to the database's server group list, and only on a fresh create.
				if (isCluster && dbType == DatabaseType.RAC && isServiceCentric) {
					// Accomodate the service with main role into the server pool
					updateDBSrvPools(database, ServiceType.MAIN, serverGroup, false);
				}
			}

			// Runs on non-Unix systems when Version.isPre12c is false and the database is not
			// WinLP. Home user and install permissions are granted on the resource after it has
			// been created or updated.
			if (!new SystemFactory().CreateSystem().isUnixSystem() && !Version.isPre12c(version) && !isWinLp) {
				ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
				perm.ntGrantHomeUserPermissions(database.getOracleHome(), version, true);
				perm.ntGrantOraInstallPermissions();
				m_crsResource.setPermissions(perm);
			}
			
		} catch (AlreadyExistsException e) {
			// Lower-level failures are rewrapped: an existing resource becomes SVC_ALREADY_EXISTS,
			// and the other listed types become RES_ADD_FAILED carrying the resource and service
			// names.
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
	 * Built from a snapshot. The version and service name come from the snapshot and the resource
	 * is the snapshot's copy; the name attribute is built with the database NAME attribute name.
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

  /**
   * Built from a resource name and an entity-ops mode. The display name is parsed from the name,
   * so it has the name's case, and the version is a default Version.
   */
  ServiceImpl(String resourceName, EntityOperations.EntityOpsMode mode) throws ServiceException {
    m_name = resourceName;
    m_nameAttr = new ResourceAttribute(ResourceType.Service.NAME.name(), resourceName);
    m_version = new Version();
    m_displayName = getUserAssignedSvcName(resourceName);

    try {
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance()
          .getResource(m_nameAttr, mode);

    } catch (CRSException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * Same shape check and joining as checkNameAndInit, but it returns the name instead of setting
   * fields. For example, ora.db1.hr.svc gives hr; a name that fails the check gives
   * RES_ATTR_VALUE_INVALID.
   */
  private String getUserAssignedSvcName(String resourceName) throws ServiceException {
    final String[] value = resourceName.split(Pattern.quote(String.valueOf('.')));
    if (value.length >= 4 && "ora.".equalsIgnoreCase(value[0] + String.valueOf('.'))
        && ResourceLiterals.SVC.toString().equalsIgnoreCase(value[value.length - 1])) {
      StringBuilder sb = new StringBuilder();
      for (int i = 2; i < value.length - 1; i++) {
        if (sb.length() > 0)
          sb.append("." + value[i]);
        else
          sb.append(value[i]);
      }
      return sb.toString();
    } else
      throw new ServiceException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Service.NAME.name(), resourceName);
  }

  /**
   * Returns true if Pluggable Database is floating.
   *
   * @throws ServiceException
   * @return boolean value
   */

  private boolean isFloatingPDB(String dbName, String pdbName) throws ServiceException {
    // Sets m_dbUniqueName and m_pdbName and then calls getPDBWithAttrs. A cached m_pdb is returned
    // whatever these names are. A missing PDB gives false; otherwise the result is m_isFloating,
    // which this method only ever raises, so an earlier true value is kept.
    try {
      DatabaseFactory.getInstance();
      PDB pdb;

      try {
        m_dbUniqueName = dbName;
        m_pdbName = pdbName;
        pdb = getPDBWithAttrs();
      }
      catch (NotExistsException e) {
        Trace.out("isFloatingPDB returns false if there is no pdb resource: " + e.getMessage());
        return false;
      }

      boolean floatFlag = pdb.isFloating();
      Trace.out(" is floating " + floatFlag);
      if (floatFlag) {
        m_isFloating = true;
      }
      return m_isFloating;
    }
    catch (SoftwareModuleException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * This function creates service specific attributes
   */
  private List<ResourceAttribute> createServiceAttr(List<ResourceAttribute> attrList,
      String serviceName,
      String dbUniqueName, int netNum,
      ServiceTAF tafPolicy, String serverGroupName,
      boolean disconnect,
      boolean isCreatePreconnectSrv, DBRole[] roles,
      Version version, Database database,
      ServiceCardinality cardinality,
      ServiceArgs args,
      boolean isCluster, boolean isClusterDB,
      DatabaseType dbType)
        throws CRSException, DatabaseException, ServiceException {
    // Fills values into the profile attributes in place. It then appends AUTO_START, VERSION,
    // PLACEMENT, the start and stop dependencies, CARDINALITY, HOSTING_MEMBERS or SERVER_POOLS,
    // and RELOCATE_KIND. The list passed in is the list returned, and invalid combinations of
    // failover, commit outcome, retention or global-only options throw ServiceException.
    final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

    // cardValue keeps the text of the caller's cardinality, so the non-floating CARDINALITY
    // written below reflects it even after the preconnect path reassigns cardinality.
    String cardValue = cardinality.toString();
    Trace.out("cardinality is " + cardinality);
    // For the preconnect profile, cardinality becomes COUNTED with a count of 1. The reassigned
    // value reaches createStartStopDep and the floating CARDINALITY choice below, but not
    // cardValue.
    if (isCreatePreconnectSrv) {
      cardinality = ServiceCardinality.COUNTED;
      cardinality.setCount(1);
    }

    Boolean dtp = args.getDTP();
    Boolean aqhaNotification = args.getAQHANotification();
    Boolean global = args.getGlobal();
    ResetState resetState = args.getResetState();
    FailoverType ft = args.getFailoverType();
    FailoverMethod fm = args.getFailoverMethod();
    FailoverRestore fr = args.getFailoverRestore();
    Integer failoverRetry = args.getFailoverRetry();
    Integer failoverDelay = args.getFailoverDelay();
    RLBGoal rg = args.getRLBGoal();
    CLBGoal cg = args.getCLBGoal();
    ManagementPolicy mgmtPolicy = args.getMgmtPolicy();
    String edition = args.getEdition();
    String pqservice = args.getPQService();
    ServiceType serviceType = args.getServiceType();
    String plugDB = args.getPDB();
    String maxLagTime = args.getMaxLagTime();
    String sqltrans = args.getTranslationProfile();
    Boolean commitOutcome = args.getCommitOutcome();
    Boolean commitOutcomeFastPath = args.getCommitOutcomeFastPath();
    Integer retention = args.getRetention();
    Integer replayInittime = args.getReplayInitiationTime();
    SessionStateEnum sessionState = args.getSessionState();
    AutoConnectionRebalance autoConnectionRebalance = args.getAutoConnectionRebalance();
    Integer gsmFlags = args.getGSMFlags();
    Integer tablefamilyid = args.getTableFamilyId();
    Integer drainTimeout = args.getDrainTimeout();
    StopOptions[] stopOptions = args.getStopOptions();
    // Stop options are joined with commas for STOP_OPTION, so two options A and B give A,B.
    // getArgs splits the stored value on commas.
    String stopOpt = stopOptions != null ? oracle.cluster.impl.util.Utils.getEnumString(stopOptions,
        String.valueOf(",")) : null;
    ServiceType servType = args.getServiceType();
    String hubSvc = args.getHUBSvc();
    String failBack = args.getFailback();
    ResourceAttribute aclAttr = null;
    String pdbRes = null;
    String adcServiceName = args.getTrueCacheService();
    Integer templateTimeout = args.getTemplateTimeout();

    Trace.out("plug db is " + plugDB);

    // In a cluster the database's ACL attribute is appended to the profile, and its value is
    // reused when ACTIONS is built. Outside a cluster aclAttr stays null.
    if (isCluster) {
      // Set ACL
      aclAttr = database.createACLAttr();
      if (aclAttr != null) {
        attrList.add(aclAttr);
      }
    }

    // the process of setting the attributes
    Trace.out("Setting attribute values");
    // Each attribute takes at most one branch of the outer else-if chain. Attributes that no outer
    // branch handles fall into the final else, which runs a second set of checks for commit
    // outcome, failover, PDB and transaction options.
    for (ResourceAttribute attr : attrList) {
      String attrName = attr.getName();

      Trace.out("Attribute value for attribute " + attrName +
          " is " + attr.getValue());

      // TEMPLATE_TIMEOUT does not end the processing of the attribute
      if (attr.getName().contentEquals(ResourceType.Service.TEMPLATE_TIMEOUT.name())) {
        // TEMPLATE_TIMEOUT takes the template timeout first, then the retention value, then the
        // RETENTION literal default. It is a separate if, so the same attribute still goes through
        // the chain below.
        if (templateTimeout != null) {
          attr.setValue(templateTimeout.toString());
        } else if (retention != null) {
          attr.setValue(retention.toString());
        } else {
          attr.setValue(ResourceType.Service.RETENTION.toString());
        }
      }

      if (attrName.equalsIgnoreCase(ResourceType.Service.NAME.name())) {
        // NAME becomes ora.<db>.<service>.<SVC> in lower case, with the preconnect service name
        // for the preconnect profile.
        attr.setValue(getResourceName(dbUniqueName, serviceName, isCreatePreconnectSrv));
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIONS.name())) {
        Trace.out("Create action attr for Service " + m_nameAttr.getValue());
        // ACTIONS is built for the generic service type and this service's resource name, with the
        // ACL value when one exists.
        if (aclAttr != null)
          attr.setValue(Common.createActionsAttr(aclAttr.getValue(), ResourceType.Service.NAME.toString(),
              m_nameAttr.getValue()));
        else
          attr.setValue(Common.createActionsAttr(null, ResourceType.Service.NAME.toString(), m_nameAttr.getValue()));
        Trace.out("Created ACTIONS attribute");
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.SERVICE_NAME.name())) {
        // The main service keeps the caller's case in SERVICE_NAME, while the preconnect name
        // comes from getPreconnectServiceName and is lower case.
        if (!isCreatePreconnectSrv)
          attr.setValue(serviceName);
        else
          attr.setValue(getPreconnectServiceName(serviceName));
      } else if (adcServiceName != null
            && attr.getName().contentEquals(ResourceType.Service.TRUE_CACHE_SERVICE.name())) {
        attr.setValue(adcServiceName);
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.DESCRIPTION.name())) {
        attr.setValue(ResourceLiterals.SVC_RES_DESC.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.USR_ORA_DISCONNECT.name())) {
        // USR_ORA_DISCONNECT is written as true or false in lower case.
        attr.setValue((Boolean.valueOf(disconnect)).toString().toLowerCase());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.DEFAULT_TEMPLATE.name())) {
        // DEFAULT_TEMPLATE holds the event template string built by getServiceEvtValue for this
        // database.
        attr.setValue(getServiceEvtValue(dbUniqueName));
      }
      else if (attrName.equalsIgnoreCase(ResourceType.Service.RESTART_ATTEMPTS.name()) && 
          isCluster &&
          !isClusterDB)
        attr.setValue(ResourceType.Database.RESTART_ATTEMPTS.toString());
      else if (pqservice != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.SERVICE_NAME_PQ.name())) {
        attr.setValue(pqservice);
      } else if (serviceType != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.SERVICE_TYPE.name())) {
        attr.setValue(serviceType.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.TAF_POLICY.name())) {
        attr.setValue(tafPolicy.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.MANAGEMENT_POLICY.name())) {
        attr.setValue(mgmtPolicy.toString());
      } else if (roles != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.ROLE.name())) {
        attr.setValue(DBRole.toString(roles));
      } else if (dtp != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.DTP.name())) {
        // DTP and the other boolean options in this method are stored as 1 or 0.
        attr.setValue(dtp.booleanValue() ? "1" : "0");
      } else if (failBack != null &&
          (failBack.equalsIgnoreCase("YES") || failBack.equalsIgnoreCase("NO")) &&
          attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
        // ACTIVE_PLACEMENT stores 3 for YES and 0 for NO, compared without regard to case. Any
        // other failback text skips this branch, so the attribute continues down the chain.
        if (failBack.equalsIgnoreCase("YES") &&
            attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
          Trace.out("Setting  active failback to 3");
          attr.setValue("3");
        } else if (failBack.equalsIgnoreCase("NO") &&
            attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
          Trace.out("Setting  active failback to 0 ");
          attr.setValue("0");
        }
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.AQ_HA_NOTIFICATION.name())) {
        // In a cluster, AQ_HA notification defaults to on when failover_type is TRANSACTION;
        // an explicitly given value always wins.
        if (Cluster.isCluster()) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("TRANSACTION")) {
            if (aqhaNotification == null) {
              attr.setValue("1");
            }
          }
        }
        if (aqhaNotification != null) {
          attr.setValue(aqhaNotification.booleanValue() ? "1" : "0");
        }
      } else if (global != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.GLOBAL.name())) {
        // GLOBAL is stored as true or false text; a null global leaves the profile default.
        attr.setValue(Boolean.toString(global.booleanValue()));
      } else {
        Trace.out("commitOutcome: " + commitOutcome);
        Trace.out("commitOutcomeFastPath: " + commitOutcomeFastPath);

        // This check runs for every attribute that reaches the final else. A fast path option
        // without a commit outcome always fails, for example fast path true with commit outcome
        // unset gives ADD_SERVICE_ERROR_CO_NOT_SET.
        if (commitOutcomeFastPath != null && commitOutcome == null) {
          throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_NOT_SET, serviceName);
        }


        // Failover type AUTO forces commit outcome to 1 and also sets the local commitOutcome to
        // true. The fast path, FAILOVER_TYPE and RETENTION checks reached later in the loop see
        // that value, so their results depend on where COMMIT_OUTCOME sits in the profile list.
        if (attrName.equalsIgnoreCase(ResourceType.Service.COMMIT_OUTCOME.name())) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            // failover type AUTO turns commit outcome on
            attr.setValue("1");
            commitOutcome = true;
          }
          if (commitOutcome != null) {
            attr.setValue(commitOutcome.booleanValue() ? "1" : "0");
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name())) {
          // Fast path rules: with commit outcome true, the given fast path or 1 by default; with
          // commit outcome false, 0, and fast path true is refused with
          // ADD_SERVICE_ERROR_CO_FALSE; with no commit outcome, 0.
          if (commitOutcome != null) {
            if (commitOutcome) {
              if (commitOutcomeFastPath == null) {
                attr.setValue("1");
              }
              else {
                attr.setValue(commitOutcomeFastPath.booleanValue() ? "1" : "0");
              }
            }
            else {
              if (commitOutcomeFastPath == null) {
                attr.setValue("0");
              }
              else if (commitOutcomeFastPath) {
                throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, serviceName);
              }
              else {
                attr.setValue("0");
              }
            }
          }
          else {
            attr.setValue("0");
          }
        }

        // RESET_SESSION_STATE is a separate if and not part of the chain that follows, and it
        // changes the value only when a reset state was given.
        if (attrName.equalsIgnoreCase(ResourceType.Service.RESET_SESSION_STATE.name())) {
          if (resetState != null) {
            attr.setValue(resetState.toString());
          }
        }

        // TRANSACTION failover needs commit outcome true, either given by the caller or forced
        // earlier in the loop by AUTO; otherwise ADD_MODIFY_FAILOVER_TYPE_NOT_ALLOWED is thrown.
        if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_TYPE.name())) {
          if (ft != null) {
            if (ft.toString().equalsIgnoreCase("TRANSACTION")) {
              if (commitOutcome == null || !commitOutcome) {
                throw new ServiceException(PrCdMsgID.ADD_MODIFY_FAILOVER_TYPE_NOT_ALLOWED);
              }
            }
            attr.setValue(ft.toString());
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_METHOD.name())) {
          // A missing failover method writes an empty string instead of keeping the profile
          // default.
          attr.setValue(fm != null ? fm.toString() : "");
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_RETRIES.name())) {
          // With AUTO failover a missing or zero retry count becomes 30; otherwise the given value
          // is written, or an empty string when none was given. TAF_FAILOVER_DELAY below follows
          // the same rule with a default of 10.
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            if (failoverRetry == null || failoverRetry == 0) {
              Integer ftry = 30;
              attr.setValue(ftry.toString());
            } else {
              attr.setValue(failoverRetry.toString());
            }
          } else {
            attr.setValue(failoverRetry != null ? failoverRetry.toString() : "");
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_RESTORE.name())) {
          // createFailoverRestore checks that the restore level fits the failover type and
          // supplies AUTO or NONE when no level was given.
          String frv = createFailoverRestore(fr, ft);
          Trace.out("Failover restore value: " + frv);
          attr.setValue(frv);
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.TAF_FAILOVER_DELAY.name())) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            if (failoverDelay == null || failoverDelay == 0) {
              Integer fdelay = 10;
              attr.setValue(fdelay.toString());
            } else {
              attr.setValue(failoverDelay.toString());
            }
          } else {
            attr.setValue(failoverDelay != null ? failoverDelay.toString() : "");
          }
        } else if (edition != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.EDITION.name())) {
          attr.setValue(edition);
        } else if (plugDB != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.PLUGGABLE_DATABASE.name())) {
          // The PDB is handled while PLUGGABLE_DATABASE is visited. The name is validated, and for
          // admin-managed or non-cluster databases a missing PDB resource is created; for
          // DatabaseType.RAC the cardinality is checked against the PDB's floating state.
          validatePDB(plugDB);
          Trace.out(" is admin managed " + database.isAdminManaged());
          Trace.out(" db type " + dbType);

          // check if pdb already exists

          if ((database.isAdminManaged() || !Cluster.isCluster())) {
            // admin managed or non-cluster database
            pdbRes = PDBImpl.getResourceName(dbUniqueName, plugDB);
            try {
              DatabaseFactory.getInstance();
              PDB pdbObj = null;
              boolean pdbExists = false;
              try {
                // These writes point getPDBWithAttrs at this PDB. It returns m_pdb instead when a
                // PDB was cached earlier.
                m_dbUniqueName = dbUniqueName;
                m_pdbName = plugDB;
                pdbObj = getPDBWithAttrs();
                Trace.out("PDB %s for %s exists", new Object[]{plugDB, dbUniqueName});
                pdbExists = true;
              } catch (NotExistsException e) {
                pdbExists = false;
              }

              // A missing PDB is created floating in a cluster unless the service is COUNTED.
              // Outside a cluster m_isFloating keeps whatever value it already had.
              if (!pdbExists) {
                if (Cluster.isCluster()) {
                  if (cardinality != ServiceCardinality.COUNTED)
                    m_isFloating = true;

                }
                Trace.out("pdb %s does not exist,check isFloating: %s",
                    new Object[]{pdbRes, Boolean.valueOf(m_isFloating)});

                createPDBResource(plugDB, database, m_isFloating);

              } else {
                // case when pdbs exists
                m_isFloating = isFloatingPDB(dbUniqueName, plugDB);
                Trace.out("pdb floating: " + m_isFloating);
                Trace.out("db type is " + dbType.toString());
                // On DatabaseType.RAC, a non-floating PDB needs COUNTED, and a floating PDB
                // refuses COUNTED. DUPLEX on a floating PDB is refused when the PDB cardinality is
                // not ALL and has a count of 1, or when the database's first server group has at
                // most one configured server.
                if (dbType == DatabaseType.RAC) {
                  if (cardinality == ServiceCardinality.COUNTED || m_isFloating) {


                    if (m_isFloating) {
                      if (cardinality == ServiceCardinality.COUNTED) {
                        throw new ServiceException(PrCzMsgID.CREATE_SERVICE_WITH_FLOATING_PDB_FAILED,
                            serviceName, plugDB);
                      } else {
                        PDBCardinality pdbCard = pdbObj.getPDBCardinality();
                        if (cardinality == ServiceCardinality.DUPLEX &&
                            (pdbCard != PDBCardinality.ALL && pdbCard.getCount() == 1 ||
                        database.serverGroups().get(0).configuredServers().size() <= 1)) {
                          throw new ServiceException(PrCdMsgID.PDB_SERVICE_CARD_TOO_BIG,
                              serviceName, plugDB, pdbCard.toRepresentString());

                        }

                      }
                    }

                  } else {
                    throw new ServiceException(PrCzMsgID.CREATE_SERVICE_WITH_PDB_FAILED,
                        serviceName, plugDB);
                  }
                }

              }
            }
            catch (ServerGroupException e) {
              Trace.out("Exception is " + e.getClass().getSimpleName());
              throw new ServiceException(e);
            }
            catch (SoftwareModuleException e) {

              Trace.out("Exception is " + e.getClass().getSimpleName());
              throw new ServiceException(e);
            }

          }
          Trace.out(" floating pdb is " + m_isFloating);

          // The name is checked again with the PDB name in place of the database name, so a
          // service cannot take the PDB's default service name.
          validateServiceName(serviceName, plugDB, database.getDomain(), true);

          attr.setValue(plugDB);

        } else if (attrName.equalsIgnoreCase(ResourceType.Service.BATCH_ENABLED.name()) &&
            plugDB != null) {
          // set the batch_enabled attribute to TRUE if a pluggable database
          // is specified.

          attr.setValue(String.valueOf(1)); // 1 is true
        } else if (maxLagTime != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.MAX_LAG_TIME.name())) {

          attr.setValue(maxLagTime);

        } else if (sqltrans != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.SQL_TRANSLATION_PROFILE.name())) {

          attr.setValue(sqltrans);

        } else if (retention != null &&
            serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.RETENTION.name())) {

          // Retention above 2592000 is refused, and any retention needs commit outcome true. PQ
          // services skip this branch entirely.
          if (retention > 2592000) {
            throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE, retention, Integer.valueOf(2592000));
          } else {
            if (commitOutcome != null && commitOutcome) {
              attr.setValue(retention.toString());
            } else {
              throw new ServiceException(PrCdMsgID.ADD_MODIFY_RETENTION_NOT_ALLOWED);
            }
          }
        } else if (replayInittime != null &&
            serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.REPLAY_INITIATION_TIME.name())) {
          // Replay initiation time above 86400 is refused, and any value needs failover type
          // TRANSACTION or AUTO; PQ services skip the branch.
          if (replayInittime > 86400) {
            throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME,
                replayInittime, Integer.valueOf(86400));
          } else {
            if (ft != null &&
                (ft.toString().equalsIgnoreCase("TRANSACTION") || ft.toString().equalsIgnoreCase("AUTO"))) {
              attr.setValue(replayInittime.toString());
            } else {
              throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_REPLAY);
            }
          }
        } else if (serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.SESSION_STATE_CONSISTENCY.name())) {

          // Session state rules: HYBRID needs AUTO failover. With AUTO, STATIC or DYNAMIC are
          // refused and a missing state becomes AUTO. Without AUTO, a given state needs
          // TRANSACTION and must not be AUTO, and TRANSACTION with no state is refused.
          if (sessionState != null &&
              sessionState.toString().equals("HYBRID")) {
            if (ft == null ||
                !ft.toString().equals("AUTO")) {
              throw new ServiceException(PrCdMsgID.FT_NOT_AUTO_ST_HYBRID, getUserAssignedName());
            }
          }
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            if (sessionState != null) {
              if (sessionState.toString().equalsIgnoreCase("STATIC") ||
                  sessionState.toString().equalsIgnoreCase("DYNAMIC")) {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
              }
              else {
                attr.setValue(sessionState.toString());
              }
            } else {
              attr.setValue(SessionStateEnum.AUTO.toString());
            }
          } else if (sessionState != null) {
            Trace.out("31021272 check if ft is correct for the session state");
            if (ft != null &&
                !(sessionState.toString().equalsIgnoreCase("AUTO")) &&
                ft.toString().equalsIgnoreCase("TRANSACTION")) {
              attr.setValue(sessionState.toString());
            } else {
              if (sessionState.toString().equalsIgnoreCase("AUTO")) {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_AUTO_SESSION_STATE);
              } else {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
              }
            }
          } else if (ft != null && 
              ft.toString().equalsIgnoreCase("TRANSACTION")) {
            throw new ServiceException(PrCzMsgID.SESSION_STATE_NOT_DYNAMIC);
          }
        } else if (autoConnectionRebalance != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name())) {
          attr.setValue(autoConnectionRebalance.toString());
        } else if (rg != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.RLB_GOAL.name())) {
          attr.setValue(rg.toString());
        } else if (cg != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.CLB_GOAL.name())) {
          attr.setValue(cg.toString());
        } else if (gsmFlags != null && gsmFlags != -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.GSM_FLAGS.name())) {
          // GSM flags and table family id are used only when given and not -1, and then only for a
          // global service; a non-global service gets NON_GLOBAL_SERVICE or
          // NON_GLOBAL_SERVICE_TABLE.
          if (global != null && global) {
            attr.setValue(gsmFlags.toString());
          } else {
            throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE, serviceName);
          }
        } else if (tablefamilyid != null && tablefamilyid != -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.TABLE_FAMILY_ID.name())) {
          if (global != null && global) {
            attr.setValue(tablefamilyid.toString());
          } else {
            throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE_TABLE, serviceName);
          }
        } else if (servType != ServiceType.PQ && drainTimeout != null && drainTimeout > -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.DRAIN_TIMEOUT.name())) {
          // DRAIN_TIMEOUT is written only for non-PQ services with a value of 0 or more, after
          // Common.checkDrainStopOpt checks it against the joined stop options.
          Common.checkDrainStopOpt(drainTimeout, stopOpt);
          attr.setValue(drainTimeout.toString());
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.STOP_OPTION.name())) {
          if (stopOpt != null)
            attr.setValue(stopOpt);
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.CHECK_INTERVAL.name())) {
          // CHECK_INTERVAL is always written as 0 when it reaches this branch.
          attr.setValue("0");
        }
      }
    }

    // Set AUTO_START attribute
    if (mgmtPolicy.toString().equals(ManagementPolicy.MANUAL.toString())) {
      // MANUAL maps to AUTO_START never and AUTOMATIC to restore; other policies add no
      // AUTO_START. mgmtPolicy must be non-null here, which create() ensures by always setting a
      // policy.
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.NEVER.toString()));
    } else if (mgmtPolicy.toString().equals(ManagementPolicy.AUTOMATIC.toString())) {
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.RESTORE.toString()));
    }

    // always starts global service manually
    Trace.out("global flag " + global);
    // A global service gets MANUAL policy and AUTO_START never appended after the values above,
    // whatever policy was requested.
    if (global != null && global) {
      Trace.out("Setting mgmt policy for global service");
      attrList.add(crsFactory.create(ResourceType.Service.MANAGEMENT_POLICY.name(),
          ManagementPolicy.MANUAL.toString()));
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.NEVER.toString()));
    }

    Trace.out("Adding version");
    // Set version attribute
    attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(),
        version.toString()));

    // Set placement when not running in a cluster
    if (!isCluster) {
      // Outside a cluster PLACEMENT is set to balanced.
      attrList.add(crsFactory.create(ResourceType.ClusterResource.PLACEMENT.name(),
          "balanced"));
    }

    // A null global becomes false because createStartStopDep takes a primitive boolean.
    if (global == null) global = false;

    Trace.out("plugDB is " + plugDB);

    // Set <service>/start and <service>/stop dependencies
    String mainservice;
    // The main service argument is this object's display name, which create() set from the
    // user-assigned name.
    mainservice = m_displayName;

    // attrList is passed so that updatePullupRTE can read the MANAGEMENT_POLICY and ROLE values it
    // now holds when deciding on the pullup.
    attrList.addAll(createStartStopDep(serviceName, mainservice, plugDB, database,
        serviceType, cardinality, isCreatePreconnectSrv, mgmtPolicy, 
        netNum, version, attrList, hubSvc, global));
    // CARDINALITY is 1 for DatabaseType.RACOneNode and SIDB. For a floating PDB it is 1 for
    // SINGLETON, 2 for DUPLEX and a link to the PDB resource otherwise, so UNIFORM on PDB resource
    // R gives %@LINK(R)%. In all other cases it is the caller's cardinality text.
    if (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB) {
      attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
          String.valueOf(1)));
    } else if (m_isFloating) {
      String uniformStr = "%@LINK(" + pdbRes + ")%";
      Trace.out("cardinality is " + cardinality);
      Trace.out("Setting cardinality for floating service");
      if (cardinality == ServiceCardinality.SINGLETON) {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            String.valueOf(1)));

      } else if (cardinality == ServiceCardinality.DUPLEX) {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            String.valueOf(2)));
      } else {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            uniformStr));
      }

    } else {
      Trace.out("cardinality is " + cardinality);
      attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
          cardValue));
    }
    // Set HOSTING_MEMBERS for a fixed SI database or from hostingMember in args
    String hostMemb = null;
    // A FIXED single-instance database takes hosting members from its nodes: one node gives its
    // name, and several give getNodeListString's list. Other databases use the members from the
    // args.
    if (database.getSIDBType() == SIDBType.FIXED) {
      List<Node> nodeList = ((SingleInstanceDatabase) database).getNodes();
      if (nodeList.size() == 1) {
        try {
          hostMemb = nodeList.get(0).getName();
        } catch (NodeException ne) {
          throw new DatabaseException(ne);
        }
      } else
        hostMemb = DatabaseFactoryImpl.getNodeListString(nodeList);
    } else
      hostMemb = args.getHostingMembers();

    Trace.out(" m_isFloating is " + m_isFloating);

    // Hosting members take priority and force SERVER_POOLS to empty. Otherwise a floating PDB
    // service uses the database's first server group, and only after that is the given group name
    // used.
    if (hostMemb != null && !hostMemb.isEmpty()) {
      attrList.add(crsFactory.create(ResourceType.Service.HOSTING_MEMBERS.name(), hostMemb));
      Trace.out("Setting HOSTING_MEMBERS = " + hostMemb);
      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), ""));
      Trace.out("Set SERVER_POOLS to empty string when setting HOSTING_MEMBERS.");

    } else if (m_isFloating) {
      // For a floating pdb service, use its database's servergroup,
      // no matter what the serverGroupName is passed to here.
      List<ServerGroup> dbSGList = null;

      try {
        dbSGList = database.serverGroups();
      } catch (ServerGroupException e) {
        throw new ServiceException(e);
      }
      String dbSGName = dbSGList.get(0).getName();

      Trace.out("For floating pdb service, use its database's servergroup "
          + dbSGName + " instead of " + serverGroupName);

      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), dbSGName));

    } else if (serverGroupName != null && !serverGroupName.isEmpty()) {
      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), serverGroupName));
      Trace.out("Setting SERVER_POOLS = " + serverGroupName);
    }


    // Set RELOCATE_KIND attribute
    ResourceAttribute rkAttr =
        crsFactory.create(ResourceType.Service.RELOCATE_KIND.name(),
            ResourceLiterals.RELOCATE_KIND_ONLINE.toString());
    

    // RELOCATE_KIND defaults to online and becomes offline for a single-instance database or when
    // DTP is true.
    if (dbType == DatabaseType.SIDB) {
      Trace.out("Single-instance, setting RELOCATE_KIND=offline");
      rkAttr.setValue(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString());
    }
    if (null != dtp && dtp)
      rkAttr.setValue(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString());
    attrList.add(rkAttr);
    return attrList;
  }

    /*
     * This class defines methods to perform interface operations on this serivce.
     */

  /**
   * Method to generate Start/Stop dependencies for service
   * Applicable for database srvs and pdb srvs
   *
   * @param svcType is the serviceType
   * @param cardinality is the cardinality of the service
   *           (uniform, singleton)
   * @param isCreatePreconnectSvc is a flag to create preconnect Svc
   * @param mgmtPolicy is the management policy of the service
   * @param netNum is the network number
   * @param version is the clusterware version to be set as an argument in RTE
   * @param attrList is the attribute list requiring pullup addition
   *          uniform Svc -> add_pullup(DB)
   *           Preconnect svc -> add_pullup(PDB)
   * @param svcHubName is the Hub Serivce associated with this service
   * @param global specifies if the service is Global/Uniform or not
   *
   * @return the arrlist of resource attributes to be added
   * @throws ServiceException if something goes wrong
   */
  List<ResourceAttribute> createStartStopDep(String svcName,
                                             String mainSvc, String plugDB, Database database,
                                             ServiceType svcType,
                                             ServiceCardinality cardinality,
                                             boolean isCreatePreconnectSvc,
                                             ManagementPolicy mgmtPolicy,
                                             int netNum, Version version,
                                             List<ResourceAttribute> attrList,
                                             String svcHubName, boolean global)
                                             throws ServiceException {
    // Delegates with no PDB entity map, so the PDB is looked up and created as a resource instead
    // of taken from a cache.
    return createStartStopDep(svcName, mainSvc, plugDB, database, svcType,
                              cardinality, isCreatePreconnectSvc, mgmtPolicy,
                              netNum, version, attrList,
                              svcHubName, global, null);
  }

  /**
   * Method to generate Start/Stop dependencies for service
   * Applicable for database srvs and pdb srvs
   *
   * @param svcType is the serviceType
   * @param cardinality is the cardinality of the service
   *           (uniform, singleton)
   * @param isCreatePreconnectSvc is a flag to create preconnect Svc
   * @param mgmtPolicy is the management policy of the service
   * @param netNum is the network number
   * @param version is the clusterware version to be set as an argument in RTE
   * @param attrList is the attribute list requiring pullup addition
   *          uniform Svc -> add_pullup(DB)
   *           Preconnect svc -> add_pullup(PDB)
   * @param svcHubName is the Hub Serivce associated with this service
   * @param global specifies if the service is Global/Uniform or not
   * @param pdbCRSEntities is a map of PDB name to PDBImpl CRS entities
   *
   * @return the arrlist of resource attributes to be added
   * @throws ServiceException if something goes wrong
   */
  List<ResourceAttribute> createStartStopDep(String svcName,
                           String mainSvc, String plugDB, Database database,
                           ServiceType svcType,
                           ServiceCardinality cardinality,
                           boolean isCreatePreconnectSvc,
                           ManagementPolicy mgmtPolicy,
                           int netNum, Version version,
                           List<ResourceAttribute> attrList,
                           String svcHubName, boolean global, Map<String,
                           CRSEntity> pdbCRSEntities)
           throws ServiceException {
    // Evaluates the service start and stop dependency templates with RTE arguments and conditions.
    // It returns START_DEPENDENCIES, STOP_DEPENDENCIES, their internal hint attributes and empty
    // template attributes, which the caller appends to the profile.
    String svcHubResName = null;
    Trace.out("generating values for START and STOP dependencies for service: "
         + m_nameAttr.getValue());

    String dbName = database.getUserAssignedName();
    String dbResName = database.getName();
    String svcResName = getResourceName(dbName, svcName, !isCreatePreconnectSvc);
    String pdbResName = null;
    DatabaseType dbType = null;
    try {
      dbType = database.databaseType();

      // PDB handling runs only for a non-empty PDB name on an admin-managed or non-cluster
      // database. It sets m_pdbName and m_dbUniqueName, so the lookups below and in
      // updatePullupRTE target this PDB.
      if ((plugDB != null) && (!plugDB.equals("")) &&
         (database.isAdminManaged() || !Cluster.isCluster())) {
        validatePDB(plugDB);
        m_pdbName = plugDB;
        m_dbUniqueName = dbName;
        pdbResName = PDBImpl.getResourceName(dbName, plugDB);
        Trace.out("Check whether pdb resource exist: " + pdbResName);
        // Use the cached pdb entities when a map is given
        if (pdbCRSEntities != null) {
          if (pdbCRSEntities.get(plugDB) == null) {
            Trace.out("Create pdb entity for " + plugDB);
            CRSEntity pdbEntity = createPDBEntity(plugDB, database, false);
            pdbCRSEntities.put(plugDB, pdbEntity);
          } else {
            Trace.out("pdb entity exists in map: " + plugDB);
          }
        } else if (getPDBWithAttrs() != null) {
          Trace.out("pdb resource exists: " + plugDB);
        } else {
          Trace.out("Create pdb resource for admin managed db as it does not exist");
          createPDBResource(plugDB, database, false);
        }
        /*
         * For SINGLETON services on an admin-managed database, we use ora.svc#.pdb
         * as the prototype for the service type. For UNIFORM services and services
         * on non-cluster database, we continue to use ora.service.type.
         */
        if (m_type == null) {
          // m_type is only chosen here when no earlier step set it; create() and modify() normally
          // set it before calling.
          if (!Cluster.isCluster() || (pdbResName == null) ||
              (cardinality != ServiceCardinality.SINGLETON) ||
              (dbType != DatabaseType.RAC) || !database.isAdminManaged()) {
            m_type = ResourceType.Service.NAME.toString();
          } else {
            m_type = ResourceType.Service.getPdbSvcTypeName(pdbResName);
          }
        }
      }
    } catch(NotExistsException | DatabaseException e) {
      Trace.out("Exception when creating pdb resource" + e.getClass().getSimpleName());
      throw new ServiceException(e);
    }
    List<ResourceAttribute> retval = new ArrayList<ResourceAttribute>();
    Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
    Map<String, String> condMap = new HashMap<String, String>();

    // Compose resource names for database and pdb. If the pdb is non-floating,
    // we need to compose cardinality based resource names.
    String dbNpdbResName, dbOrpdbResName;
    // dbNpdb lists the database and PDB resources. dbOrpdb is the PDB resource alone for a
    // floating PDB, or {cc1}D,{cc2}P for database D and a non-floating PDB P. Without a PDB both
    // are the database resource name.
    if ((pdbResName != null) && (!pdbResName.trim().equals(""))) {
      dbNpdbResName = dbResName + "," + pdbResName;
      if (isFloatingPDB(dbName, plugDB)) {
        dbOrpdbResName = pdbResName;
      }
      else {
        dbOrpdbResName = "{cc1}" + dbResName +
                         ",{cc2}" + pdbResName;
      }
    } else {
      dbNpdbResName = dbResName;
      dbOrpdbResName = dbResName;
    }

    // Global services don't play with pdbs.
    if (global) {
      Trace.out("global service");
      dbOrpdbResName = "";
    }

    try {
      // If the type is still unset, it is read from the resource's TYPE attribute, so the resource
      // must already exist in that case.
      if (m_type == null) {
        m_type = m_crsResource
            .getAttribute(ResourceLiterals.TYPE.name()).getValue();
      }
      Trace.out("m_type is " + m_type);
      // An empty or blank main service gives an empty mainService argument; otherwise it is the
      // main service's resource name without the preconnect form.
      argMap.put("mainService", new RTEArg("mainService",
             RTEArg.RTEArgType.Res, ((mainSvc != null) &&
                                      !mainSvc.trim().isEmpty()) ?
                                      getResourceName(dbName, mainSvc, false) :
                                      ""));
      argMap.put("service", new RTEArg("service", RTEArg.RTEArgType.Res,
                                       svcResName));
      // Network -1 gives an empty cluster_vip_net argument; any other number gives that network's
      // VIP type name.
      argMap.put("cluster_vip_net",
                 new RTEArg("cluster_vip_net", RTEArg.RTEArgType.ResList,
                 (netNum != -1) ? ResourceType.ClusterVIP
                                     .getVIPNetTypeName(netNum) : ""));
      Trace.out(" pdbResName "+ pdbResName);
      Trace.out(" Service type is " + m_type);
      argMap.put("dbNpdb", new RTEArg("dbNpdb", RTEArg.RTEArgType.ResList, dbNpdbResName));
      argMap.put("dbOrpdb", new RTEArg("dbOrpdb", RTEArg.RTEArgType.ResList, dbOrpdbResName));
      argMap.put("svcResType",
                 new RTEArg("svcResType", RTEArg.RTEArgType.ResType, m_type));
      argMap.put("database", new RTEArg("database", RTEArg.RTEArgType.Res, dbResName));
      
      // A hub service adds hubService as an argument here and again as a condition below.
      if ((svcHubName != null) && !(svcHubName.equals(""))) {
        svcHubResName = getResourceName(dbName, svcHubName, false);
        argMap.put("hubService", new RTEArg("hubService",
                                     RTEArg.RTEArgType.Res, svcHubResName));
        Trace.out("Add RTEAarg for svcHubResName: " + svcHubResName);
      }
    } catch (RTENativeException | CRSException e) {
      Trace.out("Exception :" + e.getClass().getSimpleName());
      throw new ServiceException(e);
    }

    Trace.out("arguments : ", argMap.toString());
    try {
      // These conditions steer the template. SERVICE_CARDINALITY is 1 only for singleton
      // DatabaseType.RAC services, ADD_PULLUP_ALWAYS_DB is True only for AUTOMATIC policy, and
      // both UPDATE flags are False.
      condMap.put("isCluster", Cluster.isCluster() ? "True" : "False");
      condMap.put("isCreatePreconnectSrv", (isCreatePreconnectSvc ? "True"
                                                                  : "False"));
      condMap.put("SERVICE_CARDINALITY", ((dbType == DatabaseType.RAC) && 
                   (cardinality == ServiceCardinality.SINGLETON)) ? "1" : "0");
      condMap.put("UPDATE_SERVICE_TYPE", "False");
      condMap.put("UPDATE_VIP_TYPE", "False");
      condMap.put("MANAGEMENT_POLICY", mgmtPolicy.toString());
      Trace.out("service mgmt policy " + mgmtPolicy.toString());
      if (mgmtPolicy.toString().equals(ManagementPolicy.AUTOMATIC.toString())) {
        Trace.out("setting to true");
        condMap.put("ADD_PULLUP_ALWAYS_DB", "True");
      }
      else {
        condMap.put("ADD_PULLUP_ALWAYS_DB", "False");      
      }
      condMap.put("DB_MANAGEMENT_POLICY", database.getMgmtPolicy().toString());
      condMap.put("NET_NUM", String.valueOf(netNum));
      condMap.put("ADD_PULLUP_ALWAYS_SVC", "False");
      if ((svcHubName != null) && !(svcHubName.equals(""))) {
        svcHubResName = getResourceName(dbName, svcHubName, false);
        condMap.put("hubService", svcHubResName);
        Trace.out("Added COND_NAME_HUB_SERVICE: '" + svcHubResName + "'");
      }
      Trace.out("conditions : ", condMap.toString());
    } catch (DatabaseException e) {
      Trace.out("failed to create conditions due to %s : %s", e.getClass().getName(),
                e.getMessage());
      throw new ServiceException(e);
    }

    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
                                                .toString();

      // The start template is evaluated with the version string. The result holds the dependency
      // value and a hint that rteGetArgList can later turn back into arguments and conditions.
      RTENativeResult result = crsFactory.rteEvalAttrValue(template, argMap,
                                  version.toString(), condMap, m_nameAttr.getValue());
      String dep = result.getAttrValue();
      Trace.out("dep " + dep);
      String depHint = result.getAttrValueHint();
      Trace.out("dep hint " + depHint);

      PDB pdb = null;
      try {
        // A missing PDB is tolerated here; setupPullupRTE then compares the service roles with the
        // database role only.
        if (plugDB != null) {
         pdb = getPDBWithAttrs();
        }
      } catch (NotExistsException nee) {
        Trace.out("PDB does not exist");
        pdb = null;
      }

      // The start dependency is evaluated a second time with the pullup condition set from the
      // service policy and roles in attrList.
      String[] deps = updatePullupRTE(attrList, database, pdb,
                              isCreatePreconnectSvc, dep, depHint);
      Trace.out("START_DEPENDENCIES : "+ deps[0]
            +"\nSTART_DEPENDENCIES_RTE_INTERNAL : "+deps[1]
            +"\nSTART_DEPENDENCIES_TEMPLATE : ");
      retval.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), deps[0]));
      retval.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
                    .name(), deps[1]));
      // The template attributes themselves are written empty; only the evaluated value and hint
      // are kept.
      retval.add(crsFactory.create(ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name(), ""));
    } catch (CRSException e) {
      Trace.out("failed to create START_DEP attributes due to %s : %s",
          e.getClass().getName(), e.getMessage());
      throw new ServiceException(e);
    }

    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // Stop dependencies reuse the same argument and condition maps but do not go through the
      // pullup step.
      String template = ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.toString();

      RTENativeResult result = crsFactory.rteEvalAttrValue(template, argMap,
                               version.toString(), condMap, m_nameAttr.getValue());
      String dep = result.getAttrValue();
      String depHint = result.getAttrValueHint();
      Trace.out("STOP_DEPENDENCIES : "+dep+
                "\nSTOP_DEPENDENCIES_RTE_INTERNAL : "+depHint+
                "\nSTOP_DEPENDENCIES_TEMPLATE : "   );
      retval.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), dep));
      retval.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL
                 .name(), depHint));
      retval.add(crsFactory.create(ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.
                 name(), ""));
      return retval;
    } catch (CRSException e) {
      Trace.out("failed to create STOP_DEP attributes due to %s : %s",
          e.getClass().getName(), e.getMessage());
      throw new ServiceException(e);
    }
  }

  /* method to add/remove the nodes in a given serverGroup to the dbServicePools
   */
  private void updateDBSrvPools(Database database, ServiceType serviceType,
                                ServerGroup serverGroup, boolean remove)
      throws ServerGroupException {
    // Adds or removes one group in the database's server group list and commits only when the list
    // changed. Adding a group that is already present, or removing one that is absent, writes
    // nothing.
    List<ServerGroup> sgList = null;
    boolean listChanged = false;

    sgList = database.serverGroups();

    if (sgList.contains(serverGroup)) {
      if (remove) {
        Trace.out("Remove " + serverGroup.getUserAssignedName() +
              " from srv pool list");
        sgList.remove(serverGroup);
        listChanged = true;
      }
    } else {
      if (!remove) {
        Trace.out("Add " + serverGroup.getUserAssignedName() +
              " to srv pool list");
        sgList.add(serverGroup);
        listChanged = true;
      }
    }

    if (listChanged) {
      Trace.out("Commit changes in srv pool list");
      database.setServerGroups(sgList, false, true);
    }
  }

  /**
   * Method to check whether this service is cardinal or not.
   * 
   * @return true if this service is cardinal false otherwise
   * @throws ServiceException  if there is any failure to this method.
   */
  @Override
  public boolean isCardinal() throws ServiceException {
    // True only for a cluster database whose service VERSION attribute is not old according to
    // Version.isPre11i. Every failure becomes IS_SVC_CARDINAL_FAILED.
    boolean isCard = false;
    Database db = database();
    try {
      if (db.isClusterDatabase()) {
        String version = m_crsResource.getAttribute(ResourceType.LocalResource.VERSION
                                .name()).getValue();
        if(!Version.isPre11i(Version.getVersion(version))) {
          isCard = true;
        }
      }
    } catch (ConfigurationException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    } catch (DatabaseException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
			                                      getUserAssignedName());
    }
    return isCard;
  }  

  @Override
  public boolean isGlobal() throws ServiceException {

    boolean isGlob = false;

    // The database is resolved first so that a service whose database cannot be found fails here
    // with GET_SERVICE_DB_FAILED.
    database();

    try {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.GLOBAL
                              .name());
      // GLOBAL counts as set for true in any case or for 1.
      if ((attr.getValue().equalsIgnoreCase("true")) || (attr.getValue().equals("1"))) {
        isGlob = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    }

    return isGlob;

  }

  public boolean isCommitSet() throws ServiceException {

    boolean isCommit = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.COMMIT_OUTCOME.name());
      Trace.out("In isCommitSet():Got the CRS attribute, commmit outcome = " + attr
                   .getValue());
      // Only the exact value 1 counts as commit outcome set.
      if (attr.getValue().equals("1")) {
        isCommit = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_COMMIT_OUTCOME_FAILED, e,
                                        getUserAssignedName());
    }

    return isCommit;

  }

  public boolean isFailoverTransactional() throws ServiceException {
    boolean isTrans = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      // FAILOVER_TYPE is compared with TRANSACTION without regard to case; isFailoverAuto below
      // does the same with AUTO.
      if (attr.getValue().equalsIgnoreCase("TRANSACTION")) {
        isTrans = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }

    return isTrans;
  }

  public boolean isFailoverAuto() throws ServiceException {
    boolean isAuto = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      if (attr.getValue().equalsIgnoreCase("AUTO")) {
        isAuto = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }

    return isAuto;
  }

  public String getFailoverType() throws ServiceException {

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      return attr.getValue();
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }
  }

  public String getChildServices() throws ServiceException {
    
    try {
      
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.GEN_CHILD_SERVICES.name());
      return attr.getValue();
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_GEN_CHILD_SERVICES_FAILED, e,
                                        getUserAssignedName());
    }
  }

  
  /**
   * Method to get the database object on which this service is configured
   * @return the database obj
   * @throws ServiceException if something goes wrong
   */
  @Override
  public Database database() throws ServiceException {
    ResourceAttribute attr;
    try {
      // Resolves in this order: the cached database, a lookup by the cached unique name, then the
      // unique name parsed from the resource NAME. For example ora.db1.sales.svc gives db1; an
      // empty name or one with fewer than two dots gives GET_SERVICE_DB_FAILED.
      if (m_db != null) {
        return m_db;
      } else if (m_dbUniqueName != null) {
        Trace.out("dbUniqueName = " + m_dbUniqueName);
        m_db = m_crsResource.getDatabase(m_dbUniqueName);
        return m_db;
      } else {
        attr = m_crsResource.getAttribute(ResourceType.Service.NAME.name());
	      String value = attr.getValue().trim();
        Trace.out("Get db name from service name: " + value);
	      if (value.length() <= 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
	      int index1 = value.indexOf('.');
	      if (index1 < 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
	      String value1 = value.substring(index1+1);
	      int index2 = value1.indexOf(".");
	      if (index2 < 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
        // the db unique name sits between the first and second dot
        m_dbUniqueName = value1.substring(0,index2);
        Trace.out("From service resource name %s, retrieve dbUniqueName %s ",
                 value, m_dbUniqueName);
        m_db = m_crsResource.getDatabase(m_dbUniqueName);
	      return m_db;
      }
    } catch (DatabaseException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    } catch (NotExistsException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    } catch (CRSException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    }
    catch (SoftwareModuleException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    }
  }
  
  /**
   * Method to get the db instances on which this service can be started
   * @return the instances that are preferred or availables
   * @throws ServiceException if something goes wrong
   */
  @Override
  public List<DatabaseInstance> getProviderInstances() throws ServiceException {
	  List<DatabaseInstance> allInstances = null;
	  try {
    Database db = database();
      // Returns every instance of the database, not only the instances configured for this
      // service.
      allInstances = db.instances();
      return allInstances;
	  } catch (DatabaseException e) {
		  throw new ServiceException(PrCdMsgID.GET_PROVIDER_INST_FAILED, e,
			                           getUserAssignedName());
    }
  }
  
  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start() throws AlreadyRunningException,
                             SoftwareModuleException {
    // Starts the service as a non-global operation, so a global service is refused.
    start(false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start(boolean global) throws AlreadyRunningException,
          SoftwareModuleException  {
    try {
      ServiceArgs args = new ServiceArgs();
      args.setGlobal(global);
      // No node list, so the whole resource is started.
      startHelper(null,args);
    } catch (CompositeOperationException e) {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(StartOptions[] startupOptions) throws AlreadyRunningException,
                                                          CompositeOperationException,
                                                          ServiceException {
      start(startupOptions, false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(StartOptions[] startupOptions, boolean global) throws AlreadyRunningException,
                                                          CompositeOperationException,
                                                          ServiceException {
    ServiceArgs args = new ServiceArgs();
    args.setStartOptions(startupOptions);
    args.setGlobal(global);
    startHelper(null, args);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(List<DatabaseInstance> instances, StartOptions[] startupOptions)
           throws AlreadyRunningException,
                  CompositeOperationException,
                  ServiceException {
    start(instances, startupOptions, false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(List<DatabaseInstance> instances, StartOptions[] startupOptions, boolean global)
           throws AlreadyRunningException,
                  CompositeOperationException,
                  ServiceException {
    ServiceArgs args = new ServiceArgs();
    args.setStartOptions(startupOptions);
    args.setGlobal(global);
    List<Node> nodes = new ArrayList<Node>();
    // Each instance is mapped to its node; a failure on any instance throws before anything is
    // started.
    for(DatabaseInstance ins : instances) {
      try {
        nodes.add(ins.node());
      } catch (InstanceException e) {
        throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e, getUserAssignedName());
      }
    }
    startHelper(nodes, args);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start(ServiceArgs args) throws AlreadyRunningException,
          CompositeOperationException, ServiceException  {
      startHelper(null, args);
  }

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
            // This overload sets the force flag from the database type, true for DatabaseType.RAC,
            // and overrides any force flag already in args.
            args.setForceFlag(database().databaseType()==DatabaseType.RAC);
        } catch (DatabaseException e) {
            throw new ServiceException(e);
        }

        startHelper(nodes, args);
    }
    
    /**
     * Checks the global flag, validates and builds the open mode option, then picks one of the
     * four resource start overloads according to whether a node list and options are present.
     */
    protected void startHelper(List<Node> nodeList, ServiceArgs args)
            throws AlreadyRunningException, CompositeOperationException,
                   ServiceException {
        Boolean globalVal = null;
        Boolean forceVal = null;
        StartOptions[] startupOptions = null;
        
        if ( args != null ) {
            forceVal = args.getForceFlag();
            globalVal = args.getGlobal();
            startupOptions = args.getStartOptions();
        }

        boolean global = (globalVal != null) ? globalVal.booleanValue() : false;
        boolean forceFlag = (forceVal != null) ? forceVal.booleanValue() : false;
        
        try {
            // A global service can only be started with global true; a null global in args counts
            // as false.
            if ( isGlobal() && !global ) {
                throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
            }

            ResourceAttribute[] options = null;
            
            // Start options are validated only when the database is not running. Every option that
            // isValidForService rejects is collected, so two bad options A and B give A,B in
            // SERV_BAD_STARTOPT.
            if ( (startupOptions != null) && (startupOptions.length > 0) ) {
                Database db = database();
                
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

                // All start options go as one USR_ORA_OPEN_MODE attribute with the values
                // separated by spaces.
                options[0] = CRSFactoryImpl.getInstance().create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                                                                oracle.cluster.impl.util.Utils.getEnumString(startupOptions, String.valueOf(' ')));
            }

            CRSResourceImpl crsResImpl = m_crsResource;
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
            // AlreadyRunningException is rewrapped with the service name; other failures become
            // SERV_START_FAILED.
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
        // Stops on the given instances with noreplay false.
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
            } catch (InstanceException e) {
                throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e,
                                        getUserAssignedName());
            }
        }
        // This overload always passes global false, so stopHelper2 refuses a global service.
        stopHelper(nodes, stopOptions, disconnect, noreplay, false);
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

        // Unset stop options are left out of args. The node list is empty, not null, when no
        // instances are given, and stopHelper2 reads an empty list as a stop on all nodes.
        ServiceArgs args = new ServiceArgs();
        if (stopOptions != null) {
            args.setStopOptions(stopOptions);
        }
        args.setDisconnectOpt(disconnect);
        args.setGlobal(global);
        args.setNoreplay(noreplay);

        List<Node> nodes = new ArrayList<Node>();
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
        // Instance failures here are reported as SERV_STOP_FAILED before anything is stopped.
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
        // A null instance list gives an empty node list, which stopHelper2 reads as a stop on all
        // nodes.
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
        // Packs the separate stop values into a ServiceArgs and passes it on to stopHelper2.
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

        // nodes must not be null, since its size is read before anything else; callers pass an
        // empty list for a stop on all nodes.
        Trace.out("node size " + nodes.size());

        try {

            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

            // A null global value in args counts as false.
            if ( this.isGlobal() && (global == null || !global) ) {
                throw new ServiceException( PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
            }

            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();

            // Disconnect and noreplay are sent only when set in args.
            if (disconnect != null) {
                attrList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), disconnect.toString()));
            }
            if (noreplay != null) {
                attrList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), noreplay.toString()));
            }
            // With stop options, the drain timeout from args, or else the stored DRAIN_TIMEOUT, is
            // checked against them. The options are then sent as a space-separated
            // USR_ORA_STOP_MODE.
            if ((stopOptions != null) && (stopOptions.length > 0)) {

                String strOption = oracle.cluster.impl.util.Utils.getEnumString(stopOptions, String.valueOf(' '));
                Integer drainTime = null;            
                if (drainTimeout != null){
                	drainTime = drainTimeout;
                }else{
                	String drainStr = getDrainTimeout();
                	// An empty stored drain timeout counts as none and is passed to the check as
                	// null.
                	drainTime = (drainStr == null || drainStr.length() == 0) ? null :
                		Integer.valueOf(Integer.parseInt(drainStr));
                }
                
                Common.checkDrainStopOpt(drainTime, strOption);
                
                attrList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), strOption));
            }

            int waitTime = 0;
            
            // A drain timeout from args is checked against the stored stop option. A value of -1
            // sends an empty DRAIN_TIMEOUT, and any other value is sent as given.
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
            // When waiting, a new drain id from Common.getDrainID is attached so this stop can be
            // followed.
            if(wait){
            	drainID = Common.getDrainID();
            	attrList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));
            }

            options = attrList.toArray(new ResourceAttribute[attrList.size()]);

            // keepDepTgt is false only for PRECONNECT services; those use the stop overloads that
            // take a force of true and keepDepTgt false.
            boolean keepDepTgt = (this.getTAF() != ServiceTAF.PRECONNECT);

            // With no nodes the whole resource is stopped; with nodes, only those nodes are
            // stopped, always with force false and the options built above.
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
                m_crsResource.stop(nodes, false, options);
            }
        }
        catch(CRSException e) {
            throw new ServiceException(PrCdMsgID.SERV_STOP_FAILED, e,
                    getUserAssignedName());
        }
    }
    
	@Override
	public ServerGroup getServerGroup() throws ServiceException {
		// An empty SERVER_POOLS gives a pseudo group name ora.<db>_<display name>, for example
		// ora.db1_sales. It is resolved through the server factory with this resource as context.
		String serverGroupStr = "";
		try {
			serverGroupStr = m_crsResource.getAttribute(
					ResourceType.Service.SERVER_POOLS.name()).getValue();

			if (serverGroupStr == null || serverGroupStr.isEmpty()) {
				// No server pool set: build a pseudo server group name
				Trace.out("Create pseudo servergroup name using case preserved dbUniqueName and case preserved service name.");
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

            // The stored SERVICE_TYPE text is mapped back to its enum member.
            return ServiceType.getEnumMember(serviceTypeStr);

        } catch (CRSException e) {
            throw new ServiceException(PrCdMsgID.GET_SERVICE_TYPE_FAILED, e, new Object[]{serviceTypeStr, m_name});
        }
	}
	
	@Override
	public void setServiceType(final ServiceType serviceType) throws ServiceException{
           
            // A null type is refused before any update is attempted.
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
            return m_crsResource.getAttribute(ResourceType.Service.EDITION.name()).getValue();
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

	public PDB getPDBWithAttrs() throws ServiceException, NotExistsException {
		// A cached PDB is returned first. Otherwise m_dbUniqueName and m_pdbName are filled from
		// the database and the PLUGGABLE_DATABASE attribute when unset. An empty PDB name returns
		// null without caching, and NotExistsException from the factory reaches the caller
		// unchanged.
		if (m_pdb != null)
			return m_pdb;

		try {
			if (m_dbUniqueName == null)
				m_dbUniqueName = database().getUserAssignedName();

			if (m_pdbName == null) {
				m_pdbName = m_crsResource.getAttribute(ResourceType.Service.PLUGGABLE_DATABASE.name()).getValue();
			}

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
            // The stored TAF_POLICY text is mapped back to its enum member.
            return ServiceTAF.getEnumMember(taf);
        } catch (CRSException e) {
            throw new ServiceException(
                    PrCdMsgID.GET_SERVICE_TAF_FAILED, e, getName());
        }
    }

    @Override
    public void setTAF(final ServiceTAF newTAF) throws ServiceException {
        // A null policy is refused. PRECONNECT is allowed only on a db-centric DatabaseType.RAC
        // database.
        if (newTAF == null) {
            throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "newTAF", newTAF);
        }

        try {
            DatabaseImpl database = (DatabaseImpl) database();
            boolean isAdminMgd = database.isDBCentric();
            DatabaseType dbType = database.databaseType();
            if (ServiceTAF.PRECONNECT == newTAF &&
                    (!isAdminMgd || dbType != DatabaseType.RAC)) {
                throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TAF,
                                    newTAF.toString());
            }

            // Don't attempt to update if nothing would be changed;
            // a missing current TAF policy is treated as different
            ServiceTAF oldTAF = null;
            boolean oldTAFPresent = true;
            try {
                oldTAF = this.getTAF();
            } catch (ServiceException e) {
                oldTAFPresent = false;
            }
            // For example, setting PRECONNECT on a service that is already PRECONNECT returns
            // without any update. If the current policy cannot be read, the update always runs.
            if (oldTAFPresent && oldTAF == newTAF) {
                return;
            }

            // Update TAF policy
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // The policy is written before the companion resource is added or removed, so a later
            // failure leaves the new policy stored.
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
                // The preconnect profile is rebuilt from the stored args. Their server group must
                // be non-null because its name is read, and the network comes from the resource
                // itself.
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

                crsFactory.create(CRSEntity.Type.Resource, attrList);
            }
        } catch (NetworkException e) {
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

	@Override
	public CRSResource crsResource() 
		throws NotExistsException, ServiceException 
	{
		try {
		    // Narrows the base class failure to ServiceException.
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
			// The companion's name is rebuilt from the database and service names with the
			// preconnect form; a missing companion is only traced.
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
    	this.remove(force, false);
    }
    
    @Override
	public void remove(boolean force, boolean global)
			throws AlreadyRunningException, ServiceException {
		// Order: Oracle-user check on the database, global check, companion removal for
		// PRECONNECT, then removal of the resource itself through the base class.
		Database db = null;
		try {
			db = database();
			db.checkOracleUser();
		} catch (DatabaseException e) {
			throw new ServiceException(
					PrCdMsgID.REMOVE_SERVICE_NOT_AUTHORIZED, e,
					new Object[] { m_displayName, db.getUserAssignedName() });
		}
		// A global service can only be removed with global true.
		if (isGlobal() && !global) 
			throw new ServiceException(PrCdMsgID.GLOBAL_REMOVE_NOT_ALLOWED,
					this.getUserAssignedName());
		ServerGroup sg2remove = null;
		List<ServerGroup> newSGList = null;
		List<ServerGroup> newPQList = null;
		try {
			ServiceTAF taf = getTAF();
			if (taf.toString().equals(ServiceTAF.PRECONNECT.toString())) 
				removePreconnect(force);
			
			// This branch only traces; no server group is removed for services of admin-managed
			// databases.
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
		// Same interrupt test hook as create, but it runs after the resource has been removed:
		// trace to a dedicated file, then sleep 120 seconds.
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
        // A blank SERVER_POOLS returns null here, while getServerGroup builds a pseudo group
        // instead.
        String sgName = "";
        try {
            ResourceAttribute attr =
                m_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
            sgName = attr.getValue().trim();
            Trace.out("server group name =" + sgName);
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

    
    public ServiceCardinality getServiceCardinality()
        throws ServiceException,DatabaseException
    {
        // Cardinality is derived from SERVER_POOLS, CARDINALITY and the PDB state. A pool group
        // gives SINGLETON or UNIFORM. A non-pool group gives SINGLETON, DUPLEX or UNIFORM for a
        // floating PDB and COUNTED otherwise. Without a group, the result is SINGLETON outside a
        // cluster and COUNTED inside one.
        try {
            ResourceAttribute spAttr =
                m_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
            String spAttrVal = spAttr.getValue().trim();
            Trace.out("value of SERVER_POOLS attr : %s" ,spAttrVal);
            ServerGroup srvgrp = null;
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
                    // In a pool group any value other than 1, including a link expression, reads
                    // as UNIFORM.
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
            		
            		if (pdb != null && !pdb.isEmpty() && isFloatingPDB(dbName, pdb)) {
                        if (attrVal.equals("1")) {
                            card = ServiceCardinality.SINGLETON;
                            return card;
                        }
                        if (attrVal.equals("2")) {
                            card = ServiceCardinality.DUPLEX;
                            return card;
                        }
                        card = ServiceCardinality.UNIFORM;
                        return card;
            		}
                    card = ServiceCardinality.COUNTED;
                    try {
                        // A non-numeric value leaves COUNTED with the count it already had,
                        // because the parse failure is only traced.
                        card.setCount(Integer.parseInt(attrVal));
                        return card;
                    } catch (NumberFormatException nfe) {
                        Trace.out("NumberFormatException" + nfe.getMessage());
                        return card;
                    }
            	}
            }
                
            // Outside a cluster only 1 is valid, and anything else gives
            // INVALID_SERVICE_CARDINALITY. In a cluster, for example, CARDINALITY 2 gives COUNTED
            // with a count of 2.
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
                // An empty MANAGEMENT_POLICY reads as AUTOMATIC.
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
			// The network is found from this resource's own attributes through the node apps
			// factory.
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
                // true maps to AUTO_START always and false to never; this method never writes
                // restore.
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
        // Inserts the PRECONNECT literal before the first dot and lower-cases the result, so
        // Sales.example.com gives sales, then the literal, then .example.com. A name with no dot,
        // or with a dot at index 0, gets the literal appended at the end.
        String servName = serviceName;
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
        // Drops every attribute whose value contains the PRECONNECT literal followed by a dot;
        // values must be non-null.
        List<ResourceAttribute> result = new ArrayList<ResourceAttribute>(attrList.size());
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
    	// Both names are lower-cased, so DB1 and Sales give ora.db1.sales. followed by the SVC
    	// literal. With preConnect the service part comes from getPreconnectServiceName.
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
		// Turns the current start dependency and hint back into arguments and conditions with
		// rteGetArgList. It then sets ADD_PULLUP_ALWAYS_DB, or ADD_PULLUP_ALWAYS_SVC for
		// preconnect, from setupPullupRTE and evaluates the template again. version stays null for
		// both RTE calls.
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

		// 1 sets the pullup condition True and 0 sets it False; -1, a policy that is neither
		// MANUAL nor AUTOMATIC, leaves the decoded conditions unchanged.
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
    
	void handleDbPdbChanges(Database db, PDB pdb,
			ResourceType.Database attrChanged) throws ServiceException {
		
		// MANAGEMENT_POLICY rebuilds the start dependency with the current VIP network and
		// database policy. ROLE recomputes the pullup for this service and, for PRECONNECT, for
		// its companion too. Every other attribute is ignored.
		switch (attrChanged) {
		case MANAGEMENT_POLICY:
			try {
				CRSResourceImpl res = (CRSResourceImpl) crsResource();
				getArgs().getServiceCardinality();
				List<ResourceAttribute> startDeps = res.getAttributes(
						ResourceLiterals.START_DEPENDENCIES.name(),
						ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
								.name());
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
				// UPDATE_VIP_TYPE is True here, unlike the False used on create, and
				// DB_MANAGEMENT_POLICY is refreshed from the database.
				condMap.put("UPDATE_VIP_TYPE", "True");
				condMap.put("DB_MANAGEMENT_POLICY", db
						.getMgmtPolicy().toString());
				// A NORESTART or USERONLY database policy turns the database pullup condition off;
				// any other policy keeps the decoded value.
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
				// Only TAF_POLICY is looked for, and the loop stops at its first match.
				for (ResourceAttribute attr : aList) {
					if (attr.getName().equalsIgnoreCase(
							ResourceType.Service.TAF_POLICY.name())) {
						isPreconnect = (ServiceTAF.PRECONNECT == ServiceTAF
								.getEnumMember(attr.getValue()));
						break;
					}
				}
				String[] deps = null;
				// Indexes 2 and 3 are read as START_DEPENDENCIES and its internal hint, so this
				// relies on getAttributes returning values in the order requested.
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

				// The companion's attributes are read and updated the same way, again with
				// isPreconnect false passed to updatePullupRTE.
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
				// Any failure in the role path becomes UPDATE_PULLUP_FAILED with the underlying
				// message.
				throw new ServiceException(PrCdMsgID.UPDATE_PULLUP_FAILED, e,
						getUserAssignedName(), e.getMessage());
			}
			
		default:
			return;
		}
	}


  /**
   * Has no effect for this class.
   */
  void handleDBInstRemoved(Database db, DatabaseInstance dbi)
      throws ServiceException
  {
  }

  /**
   * determine whether the PULLUP attribute of this resource needs an update
   *
   * @param aList is the list of resource attributes
   * @param db is the target database
   * @param pdb is the pluggable database, or null to look it up
   * @param isPreconnect is true for preconnect service
   * @return -1 if the management policy is neither manual nor automatic
   *         1 if an update to PULLUP attribute is needed
   *         0 if no update to PULLUP attribute is needed
   */

  private int setupPullupRTE(List<ResourceAttribute> aList,
                             Database    db, PDB pdb,
                             boolean     isPreconnect)
    throws ServiceException
  {
    try
    {
      // Reads the management policy, roles and PDB name from the list. MANUAL gives 0, any other
      // policy except AUTOMATIC gives -1, and AUTOMATIC gives 1 when a service role equals the
      // role string and 0 otherwise.
      DBRole dbRole = db.getDBRole();
      DBRole[] srvRoles = null;
      ManagementPolicy srvMP = null;

      String        aName = null;
      CRSFactoryImpl.getInstance();


     // check against runtime exclusion policy
      for (ResourceAttribute attr : aList)
      {
        aName = attr.getName();

        Trace.out("aName is " + aName);
        Trace.out("aValue is " + attr.getValue());
        if (aName.equals(ResourceType.Service.MANAGEMENT_POLICY.name()))
        {
          srvMP = ManagementPolicy.getEnumMember(attr.getValue());
          Trace.out("Set srvMP to " + srvMP.toString());
        }
        else if (aName.equals(ResourceType.Service.ROLE.name()))
        {
          srvRoles = DBRole.decode(attr.getValue());
        }
        else if (aName.equals(ResourceType.Service.PLUGGABLE_DATABASE.name()))
        {
          // A PLUGGABLE_DATABASE entry overwrites m_pdbName, and the PDB lookup below then uses
          // that name.
          m_pdbName = attr.getValue();
        }
      }

      // The list must hold MANAGEMENT_POLICY, or srvMP is null here; for AUTOMATIC it must also
      // hold ROLE, because srvRoles is looped over.
      if (srvMP.toString().equals(ManagementPolicy.MANUAL.toString()))
        return 0; // await operator to start it manually

      if (!srvMP.toString().equals(ManagementPolicy.AUTOMATIC.toString()))
        return -1; // this should not be the case

      boolean stopFlag = true; // set as default
      String  roleStr = dbRole.toString();

      Trace.out("db role " + roleStr);
      // When no PDB was passed in, it is looked up by name; a missing PDB is tolerated and leaves
      // the database role in use.
      if (pdb == null && m_pdbName != null)
      {
        try
        {
          pdb = getPDBWithAttrs();
        }
        catch (NotExistsException nee)
        {
          Trace.out("pdb does not exist");
          pdb = null;
        }
      }
      // A PDB whose role is not NONE replaces the database role in the comparison, so the service
      // roles must then match the PDB role.
      if (pdb != null)
      {
        PDBRole pdbRole = pdb.getPDBRole();
        if (pdbRole != PDBRole.NONE)
        {
          roleStr = pdbRole.toString();
          Trace.out("pdb role " + roleStr);
        }
      }
      for (DBRole dbr : srvRoles)
      {
        Trace.out("dbr " + dbr.name());
        if (dbr.toString().equals(roleStr))
        {
          stopFlag = false; // this can be autostart
          break;
        }
      }

      if (stopFlag)
        return 0; // role does not match, should be stopped now

      return 1; // role matches, pullup should exist
    }
    catch(CRSException crse)
    {
      throw new ServiceException(crse);
    }
    catch(DatabaseException de)
    {
      throw new ServiceException(de);
    }
  }

  /**
   * determine and setup the PULLUP attribute for this resource
   *
   * @param aList is the list of resource attributes
   * @param db is the target database
   * @param isPreconnect is true for preconnect service
   */

  private boolean setupPullup(List<ResourceAttribute>  aList,
                              Database                 db,
                              boolean                  isPreconnect)
    throws ServiceException
  {
    try
    {
      // Edits the PULLUP_ALWAYS dependency in START_DEPENDENCIES directly. It removes the
      // dependency under MANUAL policy or when no role matches, and adds it under AUTOMATIC when a
      // role matches. It returns the result of setPullupDependency, or false when that is not
      // called.
      DBRole dbRole = db.getDBRole();
      DBRole[] srvRoles = null;
      ManagementPolicy srvMP = null;

      String        aName = null;
      ResourceAttribute startDep = null;
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // The pullup target is the database resource for a normal service, and the main resource
      // name with the global modifier for the preconnect companion.
      ResourceAttribute pullupTgt = null;
      // prepare the pullup target
      if (!isPreconnect)
        pullupTgt = crsFactory.create(ResourceType.Database.NAME.name(),
                                      db.getName());
      else
        pullupTgt = crsFactory.create(ResourceType.Service.NAME.name(),
                                      getPreconnectPullupTarget());

     // check against runtime exclusion policy
      for (ResourceAttribute attr : aList)
      {
        aName = attr.getName();

        if (aName.equals(ResourceType.Service.MANAGEMENT_POLICY.name()))
          srvMP = ManagementPolicy.getEnumMember(attr.getValue());
        else if (aName.equals(ResourceType.Service.ROLE.name()))
          srvRoles = DBRole.decode(attr.getValue());
        else if(aName.equals(ResourceLiterals.START_DEPENDENCIES.name()))
          startDep = attr;
      }

      // MANUAL removes an existing pullup. MANUAL without a pullup, and any other non-AUTOMATIC
      // policy, returns false at the next check.
      if (srvMP.toString().equals(ManagementPolicy.MANUAL.toString()) &&
          ResourceDependency.hasDependency(startDep,
                                           pullupTgt,
                                           ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
        return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                      false);

      if (!srvMP.toString().equals(ManagementPolicy.AUTOMATIC.toString()))
        return false; // manual or other stuff

      boolean stopFlag = true; // set as default
      for (DBRole dbr : srvRoles)
      {
        Trace.out("dbr " + dbr.name());
        if (dbr.toString().equals(dbRole.toString()))
        {
          stopFlag = false; // this can be autostart
          break;
        }
      }

      // When no role matches, a present pullup is removed and nothing else changes; a missing
      // START_DEPENDENCIES returns false.
      if (stopFlag)
      { // role does not match, should be stopped now
        if (startDep == null)
          return false;
        // remove PULLUP=Always if it is present
        if (ResourceDependency.hasDependency(startDep,
                                             pullupTgt,
                                             ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
          return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                        false);
        return false;
      }

      // When a role matches and the pullup is absent, it is added; when it is already present,
      // false is returned.
      if (!ResourceDependency.hasDependency(startDep,
                                            pullupTgt,
                                            ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
        return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                      true); // role matches
    } // try
    catch(CRSException crse)
    {
      throw new ServiceException(crse);
    }
    catch(DatabaseException de)
    {
      throw new ServiceException(de);
    }
    return false;
  }


  /**
   * @inheritDoc
   */
  @Override
  public ServiceArgs getArgs() throws ServiceException
  {
    try
    {
      List<ResourceAttribute> raL;
      // Every value is read in one getAttributes call and kept by attribute name. Many parsers
      // below assume the attribute is present, because a missing one yields null and length or
      // parseInt would then fail.
      raL = m_crsResource.getAttributes(
         ResourceType.Service.SERVER_POOLS.name(),
         ResourceLiterals.HOSTING_MEMBERS.name(),
         ResourceLiterals.ENABLED.name(),
         ResourceType.ClusterResource.CARDINALITY.name(),
         ResourceType.Service.USR_ORA_DISCONNECT.name(),
         ResourceType.Service.ROLE.name(),
         ResourceType.Service.MANAGEMENT_POLICY.name(),
         ResourceType.Service.DTP.name(),
         ResourceType.Service.AQ_HA_NOTIFICATION.name(),
         ResourceType.Service.AUTO_CONNECTION_REBALANCE.name(),
         ResourceType.Service.COMMIT_OUTCOME.name(),
         ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name(),
         ResourceType.Service.RESET_SESSION_STATE.name(),
         ResourceType.Service.FAILOVER_TYPE.name(),
         ResourceType.Service.FAILOVER_METHOD.name(),
         ResourceType.Service.FAILOVER_RETRIES.name(),
         ResourceType.Service.FAILOVER_RESTORE.name(),
         ResourceType.Service.TAF_FAILOVER_DELAY.name(),
         ResourceType.Service.CLB_GOAL.name(),
         ResourceType.Service.RLB_GOAL.name(),
         ResourceType.Service.GLOBAL.name(),
         ResourceType.Service.MAX_LAG_TIME.name(),
         ResourceType.Service.RETENTION.name(),
         ResourceType.Service.REPLAY_INITIATION_TIME.name(),
         ResourceType.Service.SESSION_STATE_CONSISTENCY.name(),
         ResourceType.Service.SERVICE_TYPE.name(),
         ResourceType.Service.GSM_FLAGS.name(),
         ResourceType.Service.TABLE_FAMILY_ID.name(),
         ResourceType.Service.DRAIN_TIMEOUT.name(),
         ResourceType.Service.TEMPLATE_TIMEOUT.name(),
         ResourceType.Service.STOP_OPTION.name(),
         ResourceType.Service.CSS_CRITICAL.name(),
         ResourceType.Service.TAF_POLICY.name(),
         ResourceType.Service.EDITION.name(),
         ResourceType.Service.PLUGGABLE_DATABASE.name(),
         ResourceType.Service.HUB_SERVICE.name(),
         ResourceType.Service.MAX_LAG_TIME.name(),
         ResourceType.Service.SQL_TRANSLATION_PROFILE.name(),
         ResourceType.Service.ACTIONS.name(),
         ResourceType.Service.ACTIVE_PLACEMENT.name(),
         ResourceType.Service.TRUE_CACHE_SERVICE.name()
         );

      ServiceArgs args = new ServiceArgs();
      Hashtable<String, String>  attrs = new Hashtable<String, String>();

      for (ResourceAttribute ra: raL)
      {
        attrs.put(ra.getName(), ra.getValue());
      }

      String val = null;
      String hostingMembers = attrs.get(ResourceLiterals.HOSTING_MEMBERS.name());
      String pseudoSGName = null;
      ServerGroup serverGroup = null;

      // Non-empty HOSTING_MEMBERS takes priority over SERVER_POOLS, and the server group becomes
      // the pseudo group ora.<db>_<service name>, for example ora.db1_sales.
      if (hostingMembers.length() > 0)
      {
        args.setHostingMembers(hostingMembers);

        // construct the pseudo server group name.
        pseudoSGName = "ora." + database().getUserAssignedName()
            + "_" + getUserAssignedName();
        Trace.out("Pseudo server group name is %s", pseudoSGName);
        serverGroup = ServerFactoryImpl.getInstance().getServerGroup(pseudoSGName,
                                                                     m_crsResource);
        args.setServerGroup(serverGroup);
      }
      else
      {
        val = attrs.get(ResourceType.Service.SERVER_POOLS.name());
        if (val.length() > 0)
        {
          Trace.out("Servergroup is %s", val);
          serverGroup = ServerFactoryImpl.getInstance().getServerGroup(val,
                         m_crsResource);
          args.setServerGroup(serverGroup);
        }
      }
      val = attrs.get(ResourceType.Service.SERVICE_TYPE.name());
      if (val != null && val.length() > 0)
      {
        args.setServiceType(ServiceType.getEnumMember(val));
      }
      val = attrs.get(ResourceType.Service.TRUE_CACHE_SERVICE.name());
      if (val != null && val.length() > 0)
      {
          args.setTrueCacheService(val);
      }

      // Omit global service conversion at listing
      val = attrs.get(ResourceType.Service.SERVICE_TYPE.name());
      if (val != null && val.length() > 0)
      {
        ServiceType stype = ServiceType.getEnumMember(val);
        args.setServiceType(stype);
      }
      // Cardinality comes from getServiceCardinality, which reads the resource attributes a second
      // time.
      args.setServiceCardinality(getServiceCardinality());

      val = attrs.get(ResourceType.Service.USR_ORA_DISCONNECT.name());
      // parseBoolean makes any value except true, in any case, false.
      args.setDisconnectOpt(Boolean.parseBoolean(val));

      val = attrs.get(ResourceType.Service.ROLE.name());
      args.setRoles(DBRole.decode(val));

      val = attrs.get(ResourceType.Service.MANAGEMENT_POLICY.name());
      if (val.length() > 0)
        args.setMgmtPolicy(ManagementPolicy.getEnumMember(val));

      val = attrs.get(ResourceType.Service.DTP.name());
      args.setDTP(val.equals("1"));

      val = attrs.get(ResourceType.Service.AQ_HA_NOTIFICATION.name());
      args.setAQHANotification(val.equals("1"));

      val = attrs.get(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name());
      args.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(val));

      val = attrs.get(ResourceType.Service.GLOBAL.name());
      // GLOBAL reads as true for true in any case or for 1, matching isGlobal.
      args.setGlobal(val.equalsIgnoreCase(true + "") || val.equals("1"));


      val = attrs.get(ResourceType.Service.COMMIT_OUTCOME.name());
      args.setCommitOutcome(val.equals("1"));

      val = attrs.get(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name());
      args.setCommitOutcomeFastPath(val.equalsIgnoreCase(true + "") ||
                                    val.equals("1"));

      val = attrs.get(ResourceType.Service.RESET_SESSION_STATE.name());
      if (val.length() > 0)
        args.setResetState(ResetState.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_TYPE.name());
      if (val.length() > 0)
        args.setFailoverType(FailoverType.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_METHOD.name());
      if (val.length() > 0)
        args.setFailoverMethod(FailoverMethod.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_RETRIES.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverRetry(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.FAILOVER_RESTORE.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverRestore(FailoverRestore.getEnumMember(val));

      val = attrs.get(ResourceType.Service.TAF_FAILOVER_DELAY.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverDelay(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.RETENTION.name());
      // The stored retention and replay time are checked against the same limits as on create,
      // 2592000 and 86400, and an empty or non-numeric value fails in parseInt.
      if(Integer.parseInt(val) > 2592000) // 30 Days
      {
        throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE,
                                   val, Integer.valueOf(2592000));
      }
      args.setRetention(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.REPLAY_INITIATION_TIME.name());
      if(Integer.parseInt(val) > 86400) // 1 Day
      {
        throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME,
                                   val, Integer.valueOf(86400));
      }
      args.setReplayInitiationTime(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.SESSION_STATE_CONSISTENCY.name());
      if (val.length() > 0)
        args.setSessionState(SessionStateEnum.getEnumMember(val));

      val = attrs.get(ResourceType.Service.CLB_GOAL.name());
      args.setCLBGoal(CLBGoal.getEnumMember(val));

      val = attrs.get(ResourceType.Service.RLB_GOAL.name());
      args.setRLBGoal(RLBGoal.getEnumMember(val));
      val = attrs.get(ResourceType.Service.MAX_LAG_TIME.name());

      args.setMaxLagTime(val);

      val = attrs.get(ResourceType.Service.GSM_FLAGS.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setGSMFlags(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.TABLE_FAMILY_ID.name());

      if(val != null && !val.trim().isEmpty())
      {
        args.setTableFamilyId(Integer.parseInt((val)));
      }
      val = attrs.get(ResourceType.Service.DRAIN_TIMEOUT.name());
      if(val != null && !val.trim().isEmpty())
      {
        args.setDrainTimeout(Integer.parseInt((val)));
      }
      val = attrs.get(ResourceType.Service.TEMPLATE_TIMEOUT.name());
      if(val != null && !val.trim().isEmpty())
      {
        args.setTemplateTimeout(Integer.parseInt((val)));
      }

      val = attrs.get(ResourceType.Service.STOP_OPTION.name());
      if ((val != null) && (val.trim().length() > 0))
      {
        // STOP_OPTION is split on commas, the format createServiceAttr writes, so A,B gives two
        // options.
        String[] optValues = val.split(",");
        StopOptions[] soArr = new StopOptions[optValues.length];
        for (int i = 0; i < soArr.length; i++)
        {
          soArr[i] = StopOptions.getEnumMember(optValues[i].trim(), true);
        }
        args.setStopOptions(soArr);
      }

      val = attrs.get(ResourceType.Service.CSS_CRITICAL.name());
      if(val != null && !val.trim().isEmpty())
      {
         CRSResource.CSSCritical valEnum = CRSResource.CSSCritical.getEnumMember(val);
         // Only YES is copied into args; any other value leaves the option unset.
         if(valEnum == CRSResource.CSSCritical.YES )
          args.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(val));
      }

      val = attrs.get(ResourceType.Service.TAF_POLICY.name());
      if(val != null && !val.trim().isEmpty())
      {
         ServiceTAF valEnum = ServiceTAF.getEnumMember(val);
          args.setServiceTAFOption(valEnum);
      }

     val = attrs.get(ResourceType.Service.EDITION.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setEdition(val);
      }

      val = attrs.get(ResourceType.Service.PLUGGABLE_DATABASE.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setPDB(val);
      }

      val = attrs.get(ResourceType.Service.HUB_SERVICE.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setHUBSvc(val);
      }
      val = attrs.get(ResourceType.Service.MAX_LAG_TIME.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setMaxLagTime(val);
      }
     val = attrs.get(ResourceType.Service.SQL_TRANSLATION_PROFILE.name());

      if(val != null && !val.trim().isEmpty())
      {
          args.setTranslationProfile(val);
      }

     val = attrs.get(ResourceType.Service.ACTIONS.name());

      if(val != null && !val.trim().isEmpty())
      {
          args.setActions(val);
      }

      val = attrs.get(ResourceType.Service.ACTIVE_PLACEMENT.name());

      if(val != null && !val.trim().isEmpty())
      {
          // ACTIVE_PLACEMENT 3 reads back as yes and any other value as no, matching the 3 and 0
          // written for failback.
          args.setFailback(val.equalsIgnoreCase("3")?"yes":"no");
      }
      return args;
    }
    catch(NotExistsException nee)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, nee,
                                 new Object[]{getUserAssignedName()});
    }
    catch(ServerGroupException sge)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, sge,
                                 new Object[]{getUserAssignedName()});
    }
    catch(ServerException se)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, se,
                                 new Object[]{getUserAssignedName()});
    }
    catch(DatabaseException dbe)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, dbe,
                                 new Object[]{getUserAssignedName()});
    }
    catch(CRSException crse)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, crse,
                                 new Object[]{getUserAssignedName()});
    }
    catch (EnumConstNotFoundException ec)
    {
      Trace.out(ec);
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, ec,
                 new Object[]{getUserAssignedName()});
    }
  }

  void modify(ServiceArgs newArgs) throws ServiceException
  {
    modify(newArgs, false);
  }


  void modify(ServiceArgs newArgs, boolean global) throws ServiceException
  {
    modify(newArgs, global, false);
  }
  
  //Modify is used to update the service for the options specified in the 
  // argument.


  void modify(ServiceArgs args, boolean global, boolean force)  throws ServiceException{

	// optSet records the last option that was refused because a global service was modified
	// without the global flag. Once every option has been checked, a non-null value raises
	// GLOBAL_MODIFY_ATTRIBUTES_NOT_ALLOWED naming it, before anything is written.
	String optSet = null;    
    try{
      // Common.versionCheck compares the database version with a default Version before any
      // attribute is built.
      Common.versionCheck(database().version(), new Version());
      Trace.out("boolean value is "+ global);
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();
      ResourceAttribute[] overrideAttrs = null; 
      boolean updateDep = false ; // update dependency 
      Network netw = args.getNetwork();

      Boolean disconnect = args.getDisconnectOpt();
      // Disconnect goes into overrideAttrs, which is passed to update separately, not into the
      // attribute list.
      if(disconnect != null) {
        overrideAttrs = new ResourceAttribute[1];
        overrideAttrs[0] =  cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(),disconnect.toString());
      }


      DBRole[] roles = args.getRoles();
      // Roles are also written into the cached attribute value, and the pullup is recomputed at
      // once through handleDbPdbChanges, before the main update is sent.
      if(roles != null) {
      	if (isGlobal() && !global) {
      		optSet = "ROLE";
      	} else {
          ral.add(cf.create(ResourceType.Service.ROLE.name(), DBRole.toString(roles)));
          // This is done to handle local Touch.
          CRSResourceImpl res = (CRSResourceImpl) this.crsResource();
          res.setAttributeValue(ResourceType.Service.ROLE.name(),DBRole.toString(roles));
          this.handleDbPdbChanges(this.database(), this.getPDBWithAttrs(),
          	ResourceType.Database.ROLE);
      	}
      }
      ServiceType argsSvcType = args.getServiceType();
      if(argsSvcType != null){
        ral.add(cf.create(ResourceType.Service.SERVICE_TYPE.name(), argsSvcType.toString()));
      }
      String hostingMember = args.getHostingMembers();
      ServerGroup serverPool = args.getServerGroup();
      if( hostingMember != null && !hostingMember.isEmpty())
        ral.add(cf.create(ResourceType.Service.HOSTING_MEMBERS.name(), hostingMember));
      DatabaseImpl dbImpl = (DatabaseImpl) database();
      String dbUniqueName = dbImpl.getUserAssignedName();
      DatabaseType dbType = dbImpl.databaseType();
      // A server pool cannot be set for a service of a db-centric database.
      if( serverPool != null) {
        if(dbImpl.isDBCentric())
          throw new ServiceException(PrCdMsgID.SERVICE_DB_SERV_CENTRIC_CONFIG, getUserAssignedName(), dbUniqueName);
      }
      //         Set Management Policy
      ManagementPolicy newMP = args.getMgmtPolicy();

      if(newMP != null) {
      	if (isGlobal() && !global) {
      		optSet = "MANAGEMENT_POLICY";
      	} else {
          ManagementPolicy dbPolicy = dbImpl.getMgmtPolicy();

          // Same policy rule as create: AUTOMATIC is refused on a NORESTART or USERONLY database.
          // MANUAL also writes AUTO_START never, and AUTOMATIC writes restore.
          if( (dbPolicy == ManagementPolicy.NORESTART || dbPolicy == ManagementPolicy.USERONLY)
            && newMP == ManagementPolicy.AUTOMATIC ) {
            throw new ServiceException(PrCdMsgID.DB_SERV_MGMT_POLICY_ERR, this.getUserAssignedName(), dbUniqueName, dbPolicy.toString());
          }

          //Add managementMPolicy to the attribute list
          ral.add(cf.create(ResourceType.Service.MANAGEMENT_POLICY.name(), newMP.toString()));
          //Set auto_start to never if changing policy to MANUAL, to restore if changing policy to AUTOMATIC
          if (newMP == ManagementPolicy.MANUAL) {
            ral.add(cf.create(ResourceType.LocalResource.AUTO_START.name(), CRSResource.AutoStart.NEVER.toString()));
          } else if (newMP == ManagementPolicy.AUTOMATIC) {
            ral.add(cf.create(ResourceType.LocalResource.AUTO_START.name(), CRSResource.AutoStart.RESTORE.toString()));
          }
        }
      }

      ServiceCardinality card = args.getServiceCardinality();
      String pdb = getPDB();
      // check service is a Singleton service and 
      // only running in one node
      if (card != null) {
        // Changing to SINGLETON is refused while the service runs on more than one node, unless
        // force is set.
        if (card == ServiceCardinality.SINGLETON) {
          int runningCnt = this.crsResource().fetchRunningNodes().size();
          if (runningCnt > 1 && !force) {
            throw new ServiceException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, 
              this.getUserAssignedName(),
              ServiceCardinality.SINGLETON.name());
          }
        }
        if( Cluster.isCluster() && dbImpl.isAdminManaged() && pdb != null && !pdb.isEmpty()) {
          Trace.out("cardinality is "+ card.toString());
          PDBImpl.getResourceName(dbUniqueName, pdb);
          
          m_type = m_crsResource.getAttribute(ResourceLiterals.TYPE.name()).getValue();
          Trace.out("m_type is " + m_type);

          // A floating PDB service with the generic type cannot become SINGLETON, and one with a
          // PDB type cannot leave SINGLETON. A non-floating PDB service only accepts COUNTED.
          if (isFloatingPDB(dbUniqueName, pdb) ) {
            // service is floating type, we only allow modify default to SINGLETON
            if (card == ServiceCardinality.SINGLETON &&  
               m_type.equals(ResourceType.Service.NAME.toString())) {
                Trace.out("Can not modify service to set cardinality to SINGLETON");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
            } else if(card != ServiceCardinality.SINGLETON &&  
               !m_type.equals(ResourceType.Service.NAME.toString())) {
                Trace.out("Can not modify service to set cardinality to DUPLEX or UNIFORM");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
            }
          } else { 
            {
              if (card != ServiceCardinality.COUNTED) {
                Trace.out("Can not modify service to set cardinality");
                throw new ServiceException(PrCdMsgID.PDB_SERVICE_MODIFY_CARD_FAILED, 
                this.getUserAssignedName(), pdb, card.name());
              }
            }
          } 

        }
        // A cardinality change triggers a dependency rebuild only for cluster databases.
        ral.add(cf.create(ResourceType.ClusterResource.CARDINALITY.name(), card.toString()));
        if(dbImpl.isClusterDatabase()){
          updateDep = true;
        }
        
      }         
      // A cardinal database always triggers a dependency rebuild and rewrites RESTART_ATTEMPTS,
      // with the RACOneNode literal for that database type.
      if(dbImpl.isCardinal()) {
        updateDep = true;
        if(dbType == DatabaseType.RACOneNode) {
          ral.add(cf.create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                  ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString())
          );
        } else {
          ral.add(cf.create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                  ResourceType.Service.RESTART_ATTEMPTS.toString())
          );
        }
      }
      // Set Distributed Transaction Processing
      Boolean val = args.getDTP();
      if(val != null) {
        // DTP also switches RELOCATE_KIND: offline when it is on, online when it is off.
        ral.add(cf.create(ResourceType.Service.DTP.name(), val?"1":"0"));

        String relocateKind = null;
        if (val) {
          relocateKind = ResourceLiterals.RELOCATE_KIND_OFFLINE.toString();
        } else {
          relocateKind = ResourceLiterals.RELOCATE_KIND_ONLINE.toString();
        }
        ral.add(cf.create(ResourceType.Service.RELOCATE_KIND.name(), relocateKind));
      }

      // Set AQ HA Notification
      val = args.getAQHANotification();
      if(val != null) {
      	if (isGlobal() && !global) {
      		optSet = "AQ_HA_NOTIFICATION";
      	} else {
          ral.add(cf.create(ResourceType.Service.AQ_HA_NOTIFICATION.name(), val?"1":"0"));
      	}
      }

      //Auto Connection Rebalance
      AutoConnectionRebalance autoConnectionRebalance = args.getAutoConnectionRebalance();
      if(autoConnectionRebalance != null){
        ral.add(cf.create(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name(), autoConnectionRebalance.toString()));
      }

      // Set failover primary node
      String failBack = args.getFailback();
      if(failBack != null) {
        Trace.out("Setting  active failback");
        // YES, compared without regard to case, stores 3; any other value stores 0.
        ral.add(cf.create(ResourceType.Service.ACTIVE_PLACEMENT.name(), failBack.equalsIgnoreCase("YES")?"3":"0"));
      }

      // Set commit outcome 
      Boolean commitOutCome = args.getCommitOutcome();
      if (commitOutCome != null) {

      	// Turning commit outcome off is refused while the failover type, given now or already
      	// stored, is TRANSACTION or AUTO.
      	if (!commitOutCome.booleanValue()) {
      		// if commitOutCome is set to false, then we need to verify the failover type is 
      		// not "TRANSACTION" or "AUTO".
      		FailoverType ft = args.getFailoverType(); 
      		if ((ft != null && ft.toString().equalsIgnoreCase("TRANSACTION")) ||
      			(ft == null && this.isFailoverTransactional())) {
      			throw new ServiceException(PrCdMsgID.UNSET_COMMIT_OUTCOME_FAILED);
      		} else if ((ft != null && ft.toString().equalsIgnoreCase("AUTO")) ||
      			(ft == null && this.isFailoverAuto())) {
      			throw new ServiceException(PrCdMsgID.UNSET_COMMIT_OUTCOME_AUTO_FAILED);
      		}
      	}

        ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME.name(), commitOutCome?"1":"0"));
      }

      //Verify whether commit outcome is set for the service or not
      ResourceAttribute coAttr = null;
      coAttr = m_crsResource.getAttribute(ResourceType.Service.COMMIT_OUTCOME.name());
      // The stored commit outcome counts as set for 1 or TRUE.
      Boolean currentCommitOutcome = coAttr.getValue().equals("1") || 
	coAttr.getValue().equalsIgnoreCase("TRUE");

      // Get commitoutcomefastpath.
      Boolean commitOutComeFastPath = args.getCommitOutcomeFastPath();
      // The fast path value is worked out from the stored and the requested commit outcome. For
      // example, stored off, requested on and no fast path gives 1; stored on, requested off with
      // fast path true is refused; nothing requested writes nothing.
      String raCommitOutComeFastPath = null;
      Trace.out("currentCommitOutcome: "+currentCommitOutcome);

      //Check for null before processing the fast path

      if (commitOutCome != null) {
      	//commitoutcome parameter is set
      	if (currentCommitOutcome) {
      		//true
      		if (!commitOutCome) {
      			//setting commit outcome to false even though fast path can 
      			//still be set to true.
      			if (commitOutComeFastPath == null) {
      				raCommitOutComeFastPath = "0";
      			} else {
      				if (commitOutComeFastPath) {
      					//Cannot set commit outcome to false, and commit outcome 
      					//fastpath to true.
      					throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, getUserAssignedName());
      				} else {
      					//set commitoutcomefastpath to false as well
      					raCommitOutComeFastPath = "0";
      				}
      			}
      		} else {
      			//set commit outcome fast path.
      			if (commitOutComeFastPath != null) {
      				raCommitOutComeFastPath = commitOutComeFastPath?"1":"0";
      			}
      		}
      	} else {
      		//commitoutcome set to false
      		if (commitOutCome) {
      			//set commit outcome fast path option.
      			if (commitOutComeFastPath == null) {
      				//user has not specified fast path, so set it to true
      				raCommitOutComeFastPath = "1";
      			} else {
      				//user has specified commit outcome fast path option.
      				raCommitOutComeFastPath = commitOutComeFastPath ? "1" : "0";
      			}
      		} 
      		//Do nothing if commit outcome already set to false and the 
      		//user is trying to set it to false
      	}
      } else {
      	//commitOutCome is null.
      	if (commitOutComeFastPath != null) {
      		//commit out fast path is set.
      		if (currentCommitOutcome) {
      			//set commitOutCome fast path
      			raCommitOutComeFastPath = commitOutComeFastPath?"1":"0";
      		} else {
      			//Cannot setcommitoutcomefastpath to true, as the service doesn't
      			//have commit outcome set to true.
      			if (commitOutComeFastPath) {
      				throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, getUserAssignedName());
      			} else {
      				//If user is trying to set commitoutcomefastpath to false and
      				//service has commit outcome set to false, just set it to false.
      				raCommitOutComeFastPath = "0";
      			}
      		}
      	} 

      	//else, do nothing
      }


      // The fast path is written only when one of the cases above produced a value.
      if (raCommitOutComeFastPath != null) {
      	ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name(),
      		raCommitOutComeFastPath));
      }
        // Set reset session state
      ResetState resetState = args.getResetState();
      if(  resetState != null) {
        ral.add(cf.create(ResourceType.Service.RESET_SESSION_STATE.name(), resetState.toString()));
      }

      // Get failover type
      FailoverType ft = args.getFailoverType();
      if(ft != null) {
      	if (isGlobal() && !global) {
      		optSet = "FAILOVER_TYPE";
      	} else {
          // TRANSACTION needs commit outcome true, either requested now or already stored. A
          // requested false is refused even when the stored value is true.
          if (ft.toString().equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
            Trace.out("failover type takes transaction");

      		//failover_type is transaction to configure ACR:
      		//Verify commit_outcome is set to TRUE
            if (args.getCommitOutcome() == null || !args.getCommitOutcome().booleanValue()) {
              if (args.getCommitOutcome() != null || !this.isCommitSet()) {
              	throw new ServiceException(PrCdMsgID.ADD_MODIFY_FAILOVER_TYPE_NOT_ALLOWED);
              }
            }

            // After TRANSACTION is accepted, AQ HA notification is turned on in a cluster unless
            // it was given, and session state defaults to DYNAMIC in args so the session state
            // block below validates and writes it.
            Trace.out("commit outcome set to true");
            ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ft.toString()));

      		//Set AQ HA  notification property to TRUE (if not specified)
            if ( Cluster.isCluster() && args.getAQHANotification() == null) {
              ral.add(cf.create(ResourceType.Service.AQ_HA_NOTIFICATION.name(), "1"));
            }
      		//if Session State Consistency is not specified, set it to DYNAMIC
            if (args.getSessionState() == null) {
              args.setSessionState(SessionStateEnum.DYNAMIC);
            } 
            // If the stored failover type is AUTO and no restore level was given, the restore is
            // reset to NONE when switching to TRANSACTION.
            if (this.isFailoverAuto()) {
              FailoverRestore fr = args.getFailoverRestore();
              if (fr == null) {
              	ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(),
              		FailoverRestore.NONE.toString()));
              }  
            }         
        } else if (ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString())) {
        	// AUTO forces commit outcome on and restore AUTO, and defaults the session state to
        	// AUTO. It also fills delay 10 and retries 30 when the stored values are 0 or empty.
        	Trace.out("failover type takes AUTO");
        	ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ft.toString()));
        	ral.add(cf.create(ResourceType.Service.COMMIT_OUTCOME.name(), "1"));
            ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), FailoverRestore.AUTO.toString()));
        	if (args.getSessionState() == null) {
              args.setSessionState(SessionStateEnum.AUTO);
            }
        	ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.TAF_FAILOVER_DELAY.name());
        	String attrVal = attr.getValue().trim();
        	if (attrVal.equals("0") || attrVal.isEmpty()) {
        		Integer iValue = 10;
              ral.add(cf.create(ResourceType.Service.TAF_FAILOVER_DELAY.name(), iValue.toString()));
            }
            attr = m_crsResource.getAttribute(ResourceType.Service.FAILOVER_RETRIES.name());
            attrVal = attr.getValue().trim();
            if (attrVal.equals("0") || attrVal.isEmpty()) {
            	Integer iValue = 30;
              ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), iValue.toString()));
          }
        } else {
        		// Other failover types clear the session state consistency
        		// in case it was set before.
          ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), 
            ft.toString()));
          ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), 
            ""));
        }
      }
      
    }

      // Set failover method
    FailoverMethod fm = args.getFailoverMethod();
    if(fm != null) {
    	if (isGlobal() && !global) {
    		optSet = "FAILOVER_METHOD";
    	} else {
        ral.add(cf.create(ResourceType.Service.FAILOVER_METHOD.name(), fm.toString()));
    	}  
        Trace.out("-failovermethod option deprecated, IGNORED");
    }

      // Set failover retry
      Integer iVal = args.getFailoverRetry();
      if(iVal != null) {
      	if (isGlobal() && !global) {
      		optSet = "FAILOVER_RETRIES";
      	} else {
          ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), iVal.toString()));
      	}  
      }

      // Set failover restore
      FailoverRestore fr = args.getFailoverRestore();
      if(fr != null) {
      	if ( this.isGlobal() && !global) {
      		optSet = "FAILOVER_RESTORE";
      	} else {
          // The restore level is checked against the requested failover type, else the stored one,
          // else NONE.
          FailoverType fot = FailoverType.NONE; 
          if (args.getFailoverType() != null) {
            fot = args.getFailoverType();
          } else {
            String cft = this.getFailoverType();
            if (cft != null && !cft.isEmpty()) {
              fot = FailoverType.getEnumMember(cft);
            }
          }
          String frv =  this.createFailoverRestore(fr, fot);
          Trace.out("Failover restore value: "+ frv);
          ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), frv));
        }
      }

      // Set failover delay
      iVal = args.getFailoverDelay();
      if(iVal != null) {
      	if (isGlobal() && !global) {
      		optSet = "TAF_FAILOVER_DELAY";
      	} else {
          ral.add(cf.create(ResourceType.Service.TAF_FAILOVER_DELAY.name(), iVal.toString()));
      	}

      }

      // Set true cache service
      String true_cache_service = args.getTrueCacheService();
      if (true_cache_service != null) {
        ral.add(cf.create(ResourceType.Service.TRUE_CACHE_SERVICE.name(), true_cache_service));
      }

      // Set edition for the service.
      String edition = args.getEdition();
      if (edition != null) {
      	if (isGlobal() && !global) {
      		optSet = "EDITION";
      	} else {
          ral.add(cf.create(ResourceType.Service.EDITION.name(), edition));
      	}
      }

      // Set sql translation profile for the one service .
      String sqltrans = args.getTranslationProfile();
      if (sqltrans != null) {
        ral.add(cf.create(ResourceType.Service.SQL_TRANSLATION_PROFILE.name(), sqltrans));
      }

      //set retention time
      Integer retention = args.getRetention();
      if (retention != null) {
        // Retention above 2592000 is refused. Any retention needs commit outcome requested true
        // now, or already stored when nothing is requested.
        if (retention > 2592000) {
          throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE, 
            retention, 2592000);
        } else {
              //Retention can be set only if commit outcome is set.

          if (args.getCommitOutcome() == null || !args.getCommitOutcome().booleanValue()) {
            if (args.getCommitOutcome() != null || !this.isCommitSet()) {
              throw new ServiceException(PrCdMsgID.ADD_MODIFY_RETENTION_NOT_ALLOWED);
            }
          }
          ral.add(cf.create(ResourceType.Service.RETENTION.name(), 
              retention.toString()));  
        }
      }

      //set replay initiation time
      Integer replayInittime = args.getReplayInitiationTime();
      if (replayInittime != null) {
        if (replayInittime > 86400) {
          throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME, 
            replayInittime, 86400);
        } else {

          //Reason for checking failoverType 
          //REPLAY_INITIATION_TIME can be set only for FAILOVER_TYPE -TRANSACTION or AUTO.
          //So throw the exception, if FAILOVER_TYPE is not Trasaction

          ft = args.getFailoverType();
          // Replay initiation time needs failover type TRANSACTION or AUTO, either requested now
          // or already stored.
          if ((ft != null && ft.toString().equalsIgnoreCase("TRANSACTION")) ||
           (ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString())) ||
          (ft == null && this.isFailoverTransactional()) || (ft==null && this.isFailoverAuto())) {
            ral.add(cf.create(ResourceType.Service.REPLAY_INITIATION_TIME.name(), 
              replayInittime.toString()));     
        } else {
            //REPLAY_INITIATION_TIME can't be set unless FAILOVER_TYPE is TRANSACTION or AUTO
          throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_REPLAY);
        }
      }
    }
      // Set session state consistency
    SessionStateEnum sessionState = args.getSessionState();
    if (sessionState != null) {
      // HYBRID needs AUTO failover, requested or stored. The branch below then accepts the state
      // only in the combinations allowed on create and gives the AUTO or TRANSACTION message
      // otherwise.
      if (sessionState.toString().equals("HYBRID")) {
        if (!((ft == null && isFailoverAuto()) || (ft != null
              && ft.toString().equals("AUTO")))) {
                throw new ServiceException(PrCdMsgID.FT_NOT_AUTO_ST_HYBRID, getUserAssignedName());
        }
      }

      // ft is read from args again because the replay block above may not have run.
      ft = args.getFailoverType();
      if (ft != null && ft.toString().equalsIgnoreCase(FailoverType.TRANSACTION.toString())
        || (ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString()) &&
          sessionState.toString().equalsIgnoreCase(FailoverType.AUTO.toString()))
        || (ft == null && (!sessionState.toString().equalsIgnoreCase(FailoverType.AUTO.toString()) && 
          this.isFailoverTransactional()))) {
        ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), 
          sessionState.toString()));
    } else if (sessionState.toString().equalsIgnoreCase("HYBRID")
        && ((ft != null && ft.toString().equalsIgnoreCase(FailoverType.AUTO.toString()))
            || (ft == null && this.isFailoverAuto()))) {
      ral.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(),
          sessionState.toString()));

    } else {
      if (sessionState.toString().equalsIgnoreCase("AUTO")) {
        throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_AUTO_SESSION_STATE);
      } else {
        throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
      }
    }
  }

      //Template timeout
      if (args.getTemplateTimeout() != null) {
        ral.add(cf.create(ResourceType.Service.TEMPLATE_TIMEOUT.name(), 
          args.getTemplateTimeout().toString()));
      }

      // connection load balancing goal
      CLBGoal cg = args.getCLBGoal();
      if(cg != null) { 
      	if (isGlobal() && !global) {
      		optSet = "CLB_GOAL";
      	} else {
          ral.add(cf.create(ResourceType.Service.CLB_GOAL.name(), 
            cg.toString()));
      	}  
      }

      // RLB goal
      RLBGoal rg = args.getRLBGoal();
      if(rg != null) {
      	if ( this.isGlobal() && !global) {
      		optSet = "RLB_GOAL";
      	} else {
	      	// When child services exist, only the NONE and SMART_CONN RLB goals are allowed.
	      	String childServices = this.getChildServices();
      		if ((childServices != null && !childServices.isEmpty()) && (rg != RLBGoal.NONE && rg != RLBGoal.SMART_CONN)) {
      			throw new ServiceException(PrCdMsgID.MODIFY_RLB_GOAL_NOT_ALLOWED, getUserAssignedName(), rg.toString());
	    		}
			ral.add(cf.create(ResourceType.Service.RLB_GOAL.name(), 
        	    rg.toString()));
      	}  
      }

      String maxLagTime = args.getMaxLagTime();
      if(maxLagTime != null) {
      	if (isGlobal() && !global) {
      		optSet = "MAX_LAG_TIME";
      	} else {
          ral.add(cf.create(ResourceType.Service.MAX_LAG_TIME.name(), 
            maxLagTime.toString()));
      	}  
      }

      Integer gsmFlags = args.getGSMFlags();
      if (gsmFlags != null) {
        // GSM flags and table family id need a global service; the global flag being missing only
        // records optSet for the check below.
        if (!isGlobal()) {
          throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE, 
            getUserAssignedName());
        }
        if (global) {
          ral.add(cf.create(ResourceType.Service.GSM_FLAGS.name(), 
            gsmFlags.toString()));
        } else {
          optSet = "GSM_FLAGS";                
        }
      } 

      Integer tablefamilyid = args.getTableFamilyId();
      if (tablefamilyid != null) {
      	if (!isGlobal()) {
      		throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE_TABLE, 
            getUserAssignedName());
      	}
      	if (global) {
      		ral.add(cf.create(ResourceType.Service.TABLE_FAMILY_ID.name(), 
            tablefamilyid.toString()));
      	} else {
          optSet = "TABLE_FAMILY_ID";                
      	}
      } 


      // Any option refused because of the global flag fails the whole modify here, before anything
      // is written.
      if (optSet != null) {
        throw new ServiceException(PrCdMsgID.GLOBAL_MODIFY_ATTRIBUTES_NOT_ALLOWED, 
          optSet);
      }         

      List<ServerGroup> newSGList = null;
      boolean updateDB = false;
      ServerGroup curSvcSG = null;


      // Moving to another pool removes the current group from the database's list when this
      // service is its only service, and adds the new pool when it is missing. The list is written
      // after the resource update.
      if(serverPool != null) {
        curSvcSG = serverGroup();
        ral.add(cf.create(ResourceType.Service.SERVER_POOLS.name(), serverPool.getName()));
        List<ServerGroup> dbSGList = dbImpl.serverGroups();
        newSGList = new ArrayList(dbSGList);
        if(curSvcSG.services().size() == 1) {
          newSGList.remove(curSvcSG);
          updateDB = true;
        }
        if(!newSGList.contains(serverPool)) {
          newSGList.add(serverPool);
          updateDB = true;
        }
      }                    

      Integer drainTimeout = args.getDrainTimeout();
      // stop options
      StopOptions[] stopOptions = args.getStopOptions();
      String stopOpt  = null;
      // Stop options and drain timeout are checked against each other, using the stored value of
      // whichever one is not being changed.
      if(stopOptions != null) {
        stopOpt = oracle.cluster.impl.util.Utils.getEnumString(stopOptions, ",");
        Integer drainTime  = null;
        if(drainTimeout != null)
          drainTime = drainTimeout ;
        else {
          String drainStr = getDrainTimeout();
          drainTime = (drainStr != null && drainStr.length() != 0)?
          Integer.parseInt(drainStr):null;
        }
        Common.checkDrainStopOpt(drainTime, stopOpt);
        ral.add(cf.create(ResourceType.Service.STOP_OPTION.name(), stopOpt));
      }

      if(drainTimeout != null) {
        Common.checkDrainStopOpt(drainTimeout, getStopOption());
        // A drain timeout of -1 clears the stored value by writing an empty string.
        String value = drainTimeout==-1 ? "" : drainTimeout.toString();
        ral.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(),
		   value));
      }
      CRSResource.CSSCritical cssCritical = args.getCSSCriticalOption();
      if (cssCritical != null ) {
        if(dbImpl.isAdminManaged()) {
          ral.add(cf.create(ResourceType.Service.CSS_CRITICAL.name(), 
			    cssCritical.toString()));
        } else {
          throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, this.getUserAssignedName(), dbUniqueName);
        }

      }

      String plugDB = args.getPDB();
      if(plugDB != null) {
        // A new PDB name resets the cached PDB so later lookups find the new one. BATCH_ENABLED is
        // set to 1 with any PDB, and an admin-managed database triggers a dependency rebuild.
        if ((m_pdbName != null) && !plugDB.equals(m_pdbName)) {
          Trace.out("Modify pdb of service from %s to %s", m_pdbName, plugDB);
          m_pdbName = plugDB;
          m_pdb = null; // need to clear pdb from cache
        }

        this.validateServiceName(getUserAssignedName(), plugDB, null, true);
        ral.add(cf.create(ResourceType.Service.PLUGGABLE_DATABASE.name(), plugDB));
              //If the service is pluggable then, enable the batch property to 1
        ral.add(cf.create(ResourceType.Service.BATCH_ENABLED.name(), String.valueOf(1)));
        if(dbImpl.isAdminManaged()) {
          updateDep = true;
        }
      } 
      // Rebuild the start/stop dependencies of the service when needed
      if(updateDep) {
        String dbName = null;
        String pdbRes = null;
        int netNum = -1;
        // The network number falls back to the resource's own network; a failure leaves -1, which
        // becomes an empty VIP argument.
        try {
          if(netw != null) {
            netNum = netw.getNumber();
          } else {
            netNum = this.getNetwork().getNumber();
          }
        } catch(ServiceException |NetworkException ne) { 
          Trace.out("failed to get network number due to %s : %s", 
              ne.getClass().getName(), ne.getMessage());
        }

        try{
          if(plugDB == null) {
            plugDB = this.getPDB();
          }
          if(card == null) {
            card = this.getServiceCardinality();
          }
          // A missing policy and roles are read back from the resource and added to ral, so
          // setupPullupRTE sees them when the dependencies are rebuilt.
          if(newMP == null) {
            newMP = this.getManagementPolicy();
            Trace.out(" mgmt  value " + newMP.toString());
            ral.add(cf.create(ResourceType.Service.MANAGEMENT_POLICY.name(), newMP.toString()));
          }
          if (roles == null) {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.ROLE.name());
            String attrVal = attr.getValue().trim();
            Trace.out(" role  value " + attrVal);
            ral.add(cf.create(ResourceType.Service.ROLE.name(), attrVal));
          }

          boolean isCreatePreconnectSvc = false;
          String mainService = m_displayName;
          isCreatePreconnectSvc = false;  // do not create preconnect service
          // The dependencies are rebuilt with no preconnect form and the stored global flag, and
          // the results are appended to ral.
          boolean global_flg = isGlobal();
          Trace.out("global flag " + global_flg);

          // Adding dependency for service
          ral.addAll(this.createStartStopDep(this.getUserAssignedName(), mainService, plugDB, 
            dbImpl, this.getServiceType(), card, isCreatePreconnectSvc, newMP, netNum, 
            this.version(), ral, this.getHUBSvc(), global_flg));

        } catch(DatabaseException|CRSException|NoVersionAvailableException e) {
          Trace.out("Exception " + e.getClass().getSimpleName());
          throw new ServiceException(e);
        }
      }
      // Nothing is written when ral is empty, even if overrideAttrs holds a disconnect value.
      if( ral.size() > 0) {
        m_crsResource.update(overrideAttrs, force, ral.toArray(new ResourceAttribute[ral.size()]));
      }

      if(updateDB && newSGList != null) {
        dbImpl.setServerGroups(newSGList, force, true);
      }
    } catch (NotExistsException ex ) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
    } catch (DatabaseException ex) {

      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());      
    } catch (CRSException ex) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
    } catch (ServerGroupException ex) {
      String exMsg = ex.getMessage();
      // A server group failure whose message contains any of three listed CRS codes is rethrown
      // wrapped as it is; all others become SERV_MODIFY_FAILED.
      if (exMsg.contains("CRS-0215:") || exMsg.contains("CRS-2674:") || exMsg.contains
        ("CRS-5017:")) {
        Trace.out("Experienced start failure");
        throw new ServiceException(ex);
      } else {
        throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ex, getUserAssignedName());
      }
    } catch (NetworkException ne) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, ne, getUserAssignedName());
    } catch (oracle.cluster.common.SoftwareModuleException e) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, e, getUserAssignedName());
    } catch (NoVersionAvailableException e) {
      throw new ServiceException(PrCdMsgID.SERV_MODIFY_FAILED, e, getUserAssignedName());
    }
  }  

  private String getPreconnectPullupTarget() {
    // Puts the global dependency modifier and a colon before the main resource name.
    return ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP.toString() + ":" + m_nameAttr.getValue();
  } 
  
  /**
   * Validate service name
   *
   * The name part can contain only alphanumeric characters,
   * underscore and dash; the domain part can also contain
   * dollar, pound and dot("_", "$", "#", ".", "-").
   *
   * Service name cannot:
   *   * begin with a non-letter character.
   *   * be same as DB unique name
   *
   * @param serviceName Service name       
   *
   * @param dbUniqueName DB unique name
   *
   * @param dbDomain DB domain name
   *
   * @param isPDB true if this service is for PDB
   *
   * @throws ServiceException 
   */
  private void validateServiceName(String serviceName,
                                   String dbUniqueName,
                                   String dbDomain,
                                   boolean isPDB)
    throws ServiceException
  {
    // Example: 1s@les has a non-letter first character and a disallowed @, so INVALID_SVC_NAME
    // reports 1@.
    String svcName = serviceName;
    String dbSvcName = dbUniqueName;

    // full db unique name is db_uniquename.database domain
    if (dbDomain != null && dbDomain.length() > 0) {
      // A name without a dot gets the domain appended for the comparison and the checks. For
      // example, service db1 with unique name db1 and domain example.com compares db1.example.com
      // with itself and is refused.
      dbSvcName += "." + dbDomain;
      if (svcName.indexOf('.') == -1) {  // if it is not a full name
        svcName += "." + dbDomain;
      }
    }
                                                               
    if (svcName.equalsIgnoreCase(dbSvcName)) {
      if (isPDB) {
        throw new ServiceException(PrCdMsgID.ERR_PDB_DEFAULT_SVC, svcName, dbSvcName);
      }
      throw new ServiceException(PrCdMsgID.ERR_DB_DEFAULT_SVC, svcName, dbSvcName);
    }

    // Everything after the first dot is the domain part, checked against the wider character set
    // that also allows $, # and dot.
    int dotIdx = svcName.indexOf('.');
    String svcDomain = ""; // not set if there is no domain part

    if (dotIdx != -1) {
      svcDomain = svcName.substring((dotIdx+1)); // get the domain part
      svcName = svcName.substring(0,dotIdx);     // get the name part
    }

    // Offending characters are all collected, not only the first one, so the message lists every
    // one found.
    StringBuilder sb = new StringBuilder();
    //checking the name part
    for (int i = 0; i < svcName.length(); i++) {
       char c = svcName.charAt(i);
       if (i == 0) { //first character
         if (!Character.isLetter(c)) {
           sb.append(c);
         }
       } else {  //not the first character
         if (!Character.isLetterOrDigit(c) && 
             c != '_' && c != '-')  {
           sb.append(c);
         }
       }
    }
    // checking the domain part
    for (int i = 0; i < svcDomain.length(); i++) {
       char c = svcDomain.charAt(i);
       if (!Character.isLetterOrDigit(c) &&
             c != '_' && c != '$' && c != '#' && c != '.' && c != '-') {
           sb.append(c);
       }
    }
    if (sb.length() > 0) {
      throw new ServiceException(PrCdMsgID.INVALID_SVC_NAME, serviceName, sb.toString());
    }
  }

  /**
   * Enable this service. If the service is a global service, global
   * has to be true.
   *
   * @throws AlreadyEnabledException
   * @throws SoftwareModuleException
   */
  @Override
  public void enable(boolean global)
    throws AlreadyEnabledException, SoftwareModuleException
  {
    // A global service needs global true before the base enable runs; disable below follows the
    // same rule.
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    super.enable();
  }

  /**
   * Enable the service on the specified nodes. If the service is a global
   * service, global has to be true.
   *
   * @param nodes      List of nodes
   * @throws AlreadyEnabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void enable(List<Node> nodes, boolean global)
    throws AlreadyEnabledException, CompositeOperationException,
           SoftwareModuleException
  {
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    enable(nodes);
  }

    /**
     * Enable the service on the specified nodes
     *
     * @param nodes      List of nodes
     * @throws AlreadyEnabledException
     * @throws CompositeOperationException
     * @throws SoftwareModuleException
     */
  @Override
  public void enable(List<Node> nodes) 
    throws AlreadyEnabledException, CompositeOperationException,
           SoftwareModuleException
  {
    // Enabling or disabling on specific nodes is refused outside a cluster.
    if (!Cluster.isCluster()) {
      throw new SoftwareModuleException(PrCdMsgID.SERV_ENABLE_DISABLE_SIDB,
                                        getUserAssignedName(),
                                        database().getUserAssignedName());
    }
    super.enable(nodes);
  }

  /**
   * Disable this service. If the service is a global service, global
   * has to be true.
   *
   * @throws  AlreadyDisabledException
   * @throws  SoftwareModuleException
   */
  @Override
  public void disable(boolean global)
    throws AlreadyDisabledException, SoftwareModuleException
  {
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    super.disable();
  }

  /**
   * Disable the service on the specified nodes. If the service is a global
   * service, global has to be true.
   * 
   * @param nodes     List of nodes
   *
   * @throws AlreadyDisabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void disable(List<Node> nodes, boolean global)
    throws AlreadyDisabledException, CompositeOperationException,
          SoftwareModuleException
  {
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    disable(nodes);
  }

  /**
   * Disable the service on the specified nodes
   *
   * @param nodes     List of nodes
   *
   * @throws AlreadyDisabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void disable(List<Node> nodes) 
    throws AlreadyDisabledException, CompositeOperationException,
           SoftwareModuleException
  {
    if (!Cluster.isCluster()) {
      throw new SoftwareModuleException(PrCdMsgID.SERV_ENABLE_DISABLE_SIDB,
                                        getUserAssignedName(),
                                        database().getUserAssignedName());
    }
    super.disable(nodes);
  }

  /**
   * Returns the evaluation string for dependency events
   *
   * @param dbUniqueName DB unique name
   *
   * @return evalString String to be used in configuring CRS events for the service
   */
  static String getServiceEvtValue(String dbUniqueName)
  {
    // Builds the template from literals in a fixed order: resource class, service name, database
    // unique name with domain, instance name, drain timeout, tenant id, PDB domain and child
    // services. The %...% tokens are written as they are.
    String dbResName = DatabaseImpl.getResourceName(dbUniqueName);
    StringBuilder sb = new StringBuilder();

    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.RESOURCE_CLASS.toString()).append("=");
    sb.append(ResourceLiterals.SERVICE.toString()).append(")").append(" ");

    // add service name
    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.SERVICE_NAME.toString()).append("=%");
    sb.append(ResourceType.Service.GEN_SERVICE_NAME.name()).append("%)").append(" ");

    // Parse db unique name
    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.DB_UNIQUE_NAME.toString()).append("=");
    sb.append(ResourceLiterals.CONCAT.toString()).append("(");
    sb.append(ResourceLiterals.PARSE.toString()).append("(%").append(ResourceType.Database.NAME.name()).append("%, ., 2), ");
    sb.append(ResourceLiterals.STAT.toString()).append("(").append(dbResName).append(", ");
    sb.append(ResourceType.Database.USR_ORA_DOMAIN.name()).append("), .)) ");
   
    // add instance name
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.INSTANCE_NAME.toString()).append("=");
    sb.append(ResourceLiterals.STAT.toString()).append("(").append(dbResName).append(", ");
    sb.append(ResourceType.Database.GEN_USR_ORA_INST_NAME.name()).append(")) ");

    //add drain timeout to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceType.Service.DRAIN_TIMEOUT.name());
    sb.append("=%").append(ResourceType.Service.DRAIN_TIMEOUT.name()).append("%) ");

    //add PDB tenant ID to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.TENANT_ID.name());
    sb.append("=%").append(ResourceType.Service.GEN_TENANT_ID.name()).append("%) ");

    //add PDB service's DB DOMAIN to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.DB_DOMAIN.name());
    sb.append("=%").append(ResourceType.Service.GEN_PDB_DB_DOMAIN.name()).append("%) ");

    //add child services to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceType.Service.GEN_CHILD_SERVICES.name());
    sb.append("=%").append(ResourceType.Service.GEN_CHILD_SERVICES.name()).append("%) ");

    return sb.toString();
  }
  /**
   * Get drain timeout
   *
   * @return timeout as a string
   *
   * @throws ServiceException
   */
  @Override
  public String getDrainTimeout()
    throws ServiceException
  {
    // Returns the stored text unchanged, which may be empty.
    try {
      return m_crsResource.getAttribute(ResourceType.Service.DRAIN_TIMEOUT.name()).getValue();
    } catch(CRSException e) {
      throw new ServiceException(e);
    }
  }
  
  /**
   * Get stop option
   *
   * @return String value of the stop option attribute
   *
   * @throws ServiceException
   */
  public String getStopOption()
    throws ServiceException
  { 
    try {
      return m_crsResource.getAttribute(ResourceType.Service.STOP_OPTION.name()).getValue();
    } catch(CRSException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * Validate PDB name
   *
   * @param name PDB name to be validated
   * @exception ServiceException 
   */
  static void validatePDB(String name) throws ServiceException
  {
    Trace.out("validate pdb name " + name);
    // A blank name returns without any check. For example, pdb1 passes, while 1pdb and pdb-1 are
    // refused.
    if (name.trim().length() == 0) {
      return; // a blank name is not checked
    }

    char c0 = name.charAt(0);
    if (!Character.isLetter(c0) ||
         !name.matches("[a-zA-Z0-9_]*")) {
      // PDB name should not contain special characters
      throw new ServiceException(PrCdMsgID.INVALID_PDB_NAME, name);
    }
  }

  /**
  * check the PDB resource existence
  *
  * @param pdb name of the PDB
  * @return true if the PDB resource exist
  *         false if the PDB resource does NOT exist
  */

  private boolean validatePDBResource(String pdb)
    throws ServiceException, NotExistsException
  {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // Searches for resources whose TYPE is the PDB type and whose NAME equals the argument; any
      // match returns true.
      Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                               ResourceLiterals.TYPE.name(),
                                               ResourceType.PDB.NAME.toString());
      Filter nameFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                   ResourceType.PDB.NAME.name(),
                   pdb);
      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND,
                typeFilter,
                nameFilter);
      Map<String, Map<String,String> > resultData = crsFactory.searchEntities(CRSEntity.Type.Resource, false, finalFilter);
      Trace.out("size is " + resultData.size());
      if (resultData.size() > 0) {
  return true;
      }
    } catch (CRSException e) {
      throw new ServiceException(e);
    }
    return false;
  }

  /**
   * create PDB
   * 
   * @param plugDB name of the PDB
   * @param database database the PDB is associated with
   *   
   * @throws ServiceException 
   */

  private void createPDBResource(String plugDB, Database database, boolean isFloating)
               throws ServiceException
  {
    try { 
      Trace.out("ServiceImpl.createPDBResource:pdb is %s. Is Floating: %b", plugDB, isFloating);
      PDBArgs pdbArgs = new PDBArgs();
      // m_isFloating decides, and the isFloating argument is only traced. A floating PDB gets
      // cardinality ALL and a non-floating one MANUAL policy. AlreadyExistsException is treated as
      // success.
      if (m_isFloating) {
        pdbArgs.setPDBCardinality("ALL");
      }
      else {
        Trace.out("Set management policy for pdb %s to %s",
                        m_name, ManagementPolicy.MANUAL.toString()); 
        pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
      }
      DatabaseFactory df = DatabaseFactory.getInstance();
      df.createPDB(database, plugDB, pdbArgs, new Version(), m_isFloating);
    } catch (SoftwareModuleException e) {
      throw new ServiceException(PrCzMsgID.CREATE_PDB_FAILED, e,
                                      new Object[] {plugDB, database.getUserAssignedName()});
    } catch (AlreadyExistsException e)  {
      Trace.out("Got AlreadyExistsException. Not an error");
    }
  }

  /**
   * Use the CRS APIs to create the PDB resource entity
   *
   * @param plugDB String name of the PDB
   * @param database of type Database this PDB is associated with
   * @param isFloating of type boolean. should be true for PDB that needs to be floated
   *
   * @return CRSEntity the entity created for the PDB
   *
   * @throws ServiceException
   */
  private CRSEntity createPDBEntity(String plugDB, Database database, boolean isFloating)
          throws ServiceException
  {
    try {
      Trace.out("pdb is %s", plugDB);
      PDBArgs pdbArgs = new PDBArgs();

      // Only m_isFloating sets cardinality ALL, while the isFloating argument is passed on to
      // createEntity.
      if (m_isFloating) {
        pdbArgs.setPDBCardinality("ALL");
      }
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String pdbRes = PDBImpl.getResourceName(database.getUserAssignedName(), plugDB);
      PDBImpl pImpl = new PDBImpl(crsFactory.create(ResourceType.PDB.NAME.name(), pdbRes), plugDB);
      return pImpl.createEntity(database, plugDB, pdbArgs, new Version(), isFloating);
    }
    catch (CRSException e) {
      Trace.out("CRSException caught: " + e.getMessage());
      throw new ServiceException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(PrCzMsgID.CREATE_PDB_FAILED, e,
                                          new Object[] {plugDB, database.getUserAssignedName()});
    }

  }

  /**
   * extract database unique name from the service resource name
   *
   * @param resName name of the resource
   *
   * @return the database unique name
   *
   * @throws DatabaseException
   */
  public static String getDbNameFromSvcName(final String resName) throws DatabaseException {
    // Returns the text between the first and second dots, so ora.db1.sales.svc gives db1. A null
    // or blank name, or one with fewer than two dots, raises a separate internal error for each
    // case.
    if (resName == null || resName.trim().isEmpty()) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "serviceImpl-getDbNameFromSvcName-1");
    }
    int index = resName.indexOf('.');
    if (index < 0) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                 "serviceImpl-getDbNameFromSvcName-2");
    }
    String value = resName.substring(index+1);

    index = value.indexOf('.');
    if (index < 0) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                 "serviceImpl-getDbNameFromSvcName-3");
    }
    String dbUniqueName = value.substring(0,index);
    Trace.out("db unique name = " + dbUniqueName);
    return dbUniqueName;
  }

  static String getSvcNameFromResName(final String resName) throws ServiceException
  {
    // Returns the text between the second and third dots, so ora.db1.sales.svc gives sales, and
    // ora.db1.sales.us.svc also gives sales.
    if (resName == null || resName.trim().isEmpty()) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "serviceImpl-getSvcNameFromResName-1");
    }
    int index = resName.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                            "serviceImpl-getSvcNameFromResName-2");
    }
    String value = resName.substring(index+1);

    index = value.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                "serviceImpl-getSvcNameFromResName-3");
    }
    value = value.substring(index+1);
    index = value.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                "serviceImpl-getSvcNameFromResName-4"); 
    }
    String svcName = value.substring(0,index);
    Trace.out("user assigned service name : %s", svcName);
    return svcName;
  }


  static List<ResourceAttribute> getSvcStopOptions(ServiceStopArgs args, String drainID)
    throws InvalidArgsException, CRSException
  {
    return getSvcStopOptions(args, drainID,false);
  }
  /*
   * packaging options for stop action
   */

  static List<ResourceAttribute> getSvcStopOptions(ServiceStopArgs args, String drainID,
                                                   boolean isRelocate)

    throws InvalidArgsException, CRSException
  {
    // Builds the stop attribute list from ServiceStopArgs and adds only the values that are set.
    if (args == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-getSvcStopOptions-1");
    }
    Boolean isDisconnect = args.getDisconnectOpt();
    Boolean isNoreplay = args.getNoreplay();
    StopOptions[] stopOptions = args.getStopModes();
    Integer drainTimeout = args.getDrainTimeout();
    Integer stopTimeout = args.getStopTimeout();

    CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
    List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
    if (isDisconnect != null) {
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), isDisconnect.toString()));
    }
      
    if (isNoreplay != null) 
      optionsList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), isNoreplay.toString()));
    
    // stop mode is a string array
    if (stopOptions != null && stopOptions.length > 0) {
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_STOP_MODE.name(), 
                      oracle.cluster.impl.util.Utils.getEnumString(stopOptions,
                      String.valueOf(" "))));
    }
    
    if (drainTimeout != null) {
      String timeout = drainTimeout.toString(); 
      Trace.out("drainTimeout= %s",timeout);
      optionsList.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(), timeout));
    }

    if (drainID != null) {
      Trace.out("drain id = %s", drainID);
      optionsList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));
      
    }

    // convert stop timeout from minutes to seconds
    if (stopTimeout != null && stopTimeout.intValue() != -1) {
      // For example, 5 minutes becomes 300 seconds; -1 means no stop timeout is sent.
      optionsList.add(cf.create(ResourceType.Service.STOP_TIMEOUT.name(), 
                      String.valueOf(stopTimeout.intValue() * 60)));
    }
    return optionsList;
  }

  /**
   * updateCSSCritical - update the value of css critical attribute
   *
   *  @param option CRSResource.CSSCritical
   *
   *  @throws InvalidArgsException, ServiceException
   */
  @Override
  public void updateCSSCritical(CRSResource.CSSCritical option) 
    throws InvalidArgsException, ServiceException {
   
    // A null option is refused; an update on a database that is not admin-managed gives
    // CSS_CRITICAL_NA2.
    if (option == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-updateCSSCritical-01");
    }
    
    try {
      Database db = this.database();
      
      // CSS critical is only applicable to admin managed database
      if (db.isAdminManaged()) {
        m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Service.CSS_CRITICAL.name(),
                       option.toString()));
      } 
      else {
        throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, this.getUserAssignedName(),
                              db.getUserAssignedName());
      } 
    } 
    catch (CRSException e) {
      throw   new ServiceException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED, e, 
                                    new Object[] {this.getName()});
    }
    catch (DatabaseException e) {
      throw   new ServiceException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED,
                                e, new Object[] {this.getName()});
     }   
  }

  /**
   * return css critical value
   *
   * @return boolean
   * @throws ServiceException
   */
  @Override
  public boolean isCSSCritical()
    throws ServiceException
  {
    String val;

    if (null == m_crsResource) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                 "ServiceImpl-isCSSCritical-01");
    }

    try {
      val = m_crsResource.getAttribute(ResourceType.Service.CSS_CRITICAL.name()).getValue();
      Trace.out("CSS_CRITICAL's value is %s", val);

      // Only YES counts as critical; an unknown value gives GET_CSS_CRITICAL_FAILED.
      return (CRSResource.CSSCritical.getEnumMember(val) == CRSResource.CSSCritical.YES);
    } catch (CRSException e) {
       Trace.out(e);
       throw   new ServiceException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e,
                                    new Object[] {this.getName()});
    } catch (EnumConstNotFoundException e) {
       Trace.out(e);
       throw   new ServiceException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e,
                                    new Object[] {this.getName()});
    }  
  }
  
  static ServiceStopArgs createSvcStopArgs(ServiceArgs args)
    throws InvalidArgsException
   {
    if (args == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-createSvcStopArgs-1");
    }
    Boolean isDisconnect = args.getDisconnectOpt();
    Boolean isNoreplay = args.getNoreplay();
    Boolean force = args.getForceFlag();
    Integer drainTime = args.getDrainTimeout();
    Boolean isWait  = args.getWait();

    // Stop modes and the verbose listener are always copied; the other fields are copied only when
    // set, so unset values keep the ServiceStopArgs defaults.
    ServiceStopArgs retval = new ServiceStopArgs();
    retval.setStopModes(args.getStopOptions());
    retval.setVerboseListener(args.getVerboseListener());
    if (force != null) retval.setForceFlag(force);
    if (isDisconnect != null) retval.setDisconnectOpt(isDisconnect);
    if (isNoreplay != null) retval.setNoreplay(isNoreplay);
    if (drainTime != null) retval.setDrainTimeout(drainTime);
    if (isWait != null) retval.setWait(args.getWait());
    return retval;
  }

  /**
   *  Determine if the current service is a java service.
   *
   *  @return TRUE if the service is a java service
   *
   *  @throws ServiceException,NotRunningException
   */
  @Override
  public boolean isJavaService()
    throws ServiceException,NotRunningException
  {
   return isJavaServiceInternal();
  }

    // Runs the isJavaService action on the nodes where the service is online;
    // requires running database instances and an online service.
    private boolean isJavaServiceInternal() throws ServiceException, NotRunningException {
        Database db = database();
        List<Node> svcNodes = null;
        Node selectedNode = null;
        Map<String, String> instances = null;
        try {
            instances = ((DatabaseImpl) db).getRunningInstances();
        } catch (DatabaseException dbe) {
            Trace.out("Exception : " + dbe.getMessage());
            throw new ServiceException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, dbe,
                    new Object[]{ getUserAssignedName() });
        }

        // No running instances, or no nodes where the service is online, gives
        // NotRunningException. Otherwise the action runs on the online nodes.
        if (instances != null && !instances.isEmpty()) {
            try {
                svcNodes = crsResource().fetchRunningNodes();
            } catch (CRSException e) {
                Trace.out("Exception : " + e.getMessage());
                throw new ServiceException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e,
                        new Object[]{ getUserAssignedName() });
            } catch (NotExistsException e) {
                Trace.out("Exception : " + e.getMessage());
                throw new ServiceException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e,
                        new Object[]{ getUserAssignedName() });
            }

            if (svcNodes != null && !svcNodes.isEmpty()) {
                DatabaseAction dbAction = ((DatabaseImpl) db).getDBAction();
                try {
                    Trace.out("Initiating isJavaService action on " + Arrays.toString(svcNodes.toArray()));
                    return dbAction.isJavaServiceAction(svcNodes, this);
                } catch (DatabaseException e) {
                    Trace.out("Error obtained during action " + e.getMessage());
                    throw new ServiceException(PrCdMsgID.ISJAVASERVICE_ACTION_NOT_RUN, e,
                            new Object[]{ getUserAssignedName() });
                }
            }
            Trace.out("Service not ONLINE");
            throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
        }
        Trace.out("There are no online db instances");
        throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    }

    @Override
    public List<DatabaseInstance> getPreferredInstances(DatabaseType dbType,
            Map<String, DatabaseInstance> server2instance)
            throws ServiceException {

        // DatabaseType.RACOneNode and SIDB return the configured instances, and RACOneNode must
        // have exactly one. Others take the first count entries of HOSTING_MEMBERS, so a count of
        // 2 with n1 n2 n3 looks up n1 and n2, and servers without an instance are skipped.
        List<DatabaseInstance> result = new ArrayList<DatabaseInstance>();

        Exception ex = null;
        try {
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                Database db = database();
                result = db.configuredInstances();
                if ((result.size() != 1) && (dbType != DatabaseType.SIDB)) {
                    // something is seriously wrong with the Database
                    // as it cannot have more than one configured instances
                    // if it is RACOne DB
                    throw new ServiceException(PrCdMsgID.GET_PREFINST_OF_RACONE_SVC,
                            this.getUserAssignedName(), db.getUserAssignedName());
                }
                return result;
            }

            ServiceArgs args    = getArgs();
            int numOfPref       = (args.getServiceCardinality()).getCount();
            String[] servers    = args.getHostingMembers().split(Pattern.quote(
                                    String.valueOf(" ")));

            for (int i=0; i < numOfPref; i++) {
                DatabaseInstance di = server2instance.get(servers[i]);
                if (di != null) {
                    result.add(di);

                    if (s_debugEnabled) {
                        Trace.out("server %s => dbinstance %s",
                                new Object[]{ servers[i], di.getUserAssignedName() });
                    }
                } else { // di == null
                    if (s_debugEnabled) {
                        Trace.out("server %s => dbinstance %s", new Object[]{ servers[i], di/* null */ });
                    }
                }
            }
        }
        catch (DatabaseException | ServiceException | IndexOutOfBoundsException | UnsupportedOperationException e) {
            // An index error, from fewer members than the count, is wrapped like the other
            // failures as SERVICE_GETPREF_FAILED.
            ex = e;
        }

        if (ex != null) {
            Trace.out("Exception " + ex.getClass().getSimpleName());

            ServiceException se = new ServiceException(
                                        PrCdMsgID.SERVICE_GETPREF_FAILED,
                                        ex, new Object[]{ this.getUserAssignedName() });
            throw se;
        }
        return result;
    }// getPreferredInstances

    // Get a list of preferred instances (DatabaseInstances) from the list of preferred servers
    @Override
    public List<DatabaseInstance> getPreferredInstances() throws ServiceException {
        // Same rule as the overload above, but the servers come from the server group in args and
        // the server-to-instance map is built here.
        List<DatabaseInstance> result = new ArrayList<DatabaseInstance>();
        Exception ex = null;
        try {
            Database db         = database();
            DatabaseType dbType = db.databaseType();
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                result = db.configuredInstances();
                if ((result.size() != 1) && (dbType != DatabaseType.SIDB)) {
                    // something is seriously wrong with the Database
                    // as it cannot have more than one configured instances
                    // if it is RACOne DB
                    throw new ServiceException(PrCdMsgID.GET_PREFINST_OF_RACONE_SVC,
                            this.getUserAssignedName(), db.getUserAssignedName());
                }
                return result;

            }


            ServiceArgs args    = this.getArgs();
            int numOfPref       = (args.getServiceCardinality()).getCount();
            List<Server> servers = args.getServerGroup().configuredServers();

            // Build up a mapping from a hosting server to the DatabaseInstance running on it.
            Map<String, DatabaseInstance> server2instance = new HashMap<>();
            // buildInstNServerMaps fills server2instance, which the loop below reads by server
            // name.
            HAServiceImpl HAImpl = new HAServiceImpl(this.m_nameAttr);
            HAImpl.buildInstNServerMaps(null, server2instance);

            for (int i=0; i < numOfPref; i++) {
                Server server       = servers.get(i);
                DatabaseInstance di = server2instance.get(server.getName());
                if (di != null) {
                    result.add(di);

                    if (s_debugEnabled) {
                        Trace.out("server %s => dbinstance %s", new Object[]{ server.getUserAssignedName(),
                                    di.getUserAssignedName() });
                    }
                } else { // di == null
                    if (s_debugEnabled) {
                        Trace.out("server %s => dbinstance %s", new Object[]{ server.getUserAssignedName(),
                                    di /* null */ });
                    }
                }
            }
        }
        catch (DatabaseException | ServiceException | ServerGroupException | IndexOutOfBoundsException | UnsupportedOperationException e) {
            ex = e;
        }

        if (ex != null) {
            Trace.out("Exception " + ex.getClass().getSimpleName());
            ServiceException se = new ServiceException(
                                        PrCdMsgID.SERVICE_GETPREF_FAILED,
                                        ex, new Object[]{ this.getUserAssignedName() });
            throw se;
        }

        return result;
    }// getPreferredInstances

    @Override
    public List<DatabaseInstance> getAvailableInstances(DatabaseType dbType,
            Map<String, DatabaseInstance> server2instance)
            throws ServiceException {
        // Servers from index count onward are the available ones. For example, a count of 2 with
        // n1 n2 n3 returns the instance for n3, and a server without an instance adds a null
        // entry.
        List<DatabaseInstance> availInstList = new ArrayList<DatabaseInstance>();
        Exception ex = null;

        try {
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                return availInstList;
            }

            ServiceArgs args    = getArgs();
            int numOfPref       = (args.getServiceCardinality()).getCount();
            // The list will contain all the configured servers hosting the service including preferred servers
            String[] servers    = args.getHostingMembers().split(Pattern.quote(
                                        String.valueOf(" ")));

            int numCandidates   = servers.length;

            int numOfAvail      = numCandidates - numOfPref;
            if (numOfAvail < 1) {
                return availInstList;
            }

            /*
             * "HOSTING_MEMBERS" contains preferred servers followed by available servers.
             * Starting from an offset of "CARDINALITY" as index of the list,
             *   the rest of the list of servers, if any, are the available servers.
             */
            for (int index = numOfPref; index < numCandidates; index++) {
                // The list keeps the order of HOSTING_MEMBERS; a null instance is added rather
                // than skipped.
                DatabaseInstance availInst = server2instance.get(servers[index]);
                availInstList.add(availInst);
            }
        } catch ( ServiceException e ) {
            ex = e;
        }

        if ( ex != null ) {
            throw new ServiceException( PrCdMsgID.SERVICE_GETAVAIL_FAILED,
                                        ex,
                                        new Object[] { getUserAssignedName() } );
        }

        return availInstList;
    }

    @Override
    public List<DatabaseInstance> getAvailableInstances() throws ServiceException {
        List<DatabaseInstance> availInstList = new ArrayList<DatabaseInstance>();
        Exception ex = null;
        try {
            DatabaseType dbType = database().databaseType();
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                return availInstList;

            }

            ServiceArgs args = getArgs();
            int numOfPref       = (args.getServiceCardinality()).getCount();
            // The list will contain all the configured servers hosting the service including preferred servers
            List<Server> servers = args.getServerGroup().configuredServers();
            int numCandidates   = servers.size();

            int numOfAvail      = numCandidates - numOfPref;
            if (numOfAvail < 1) {
                return availInstList;
            }

            // Build up a mapping from a hosting server to the DatabaseInstance running on it.
            Map<String, DatabaseInstance> server2instance = new HashMap<>();
            HAServiceImpl HAImpl = new HAServiceImpl(m_nameAttr);
            HAImpl.buildInstNServerMaps(null, server2instance);

            /*
             * "HOSTING_MEMBERS" contains preferred servers followed by available servers.
             * Starting from an offset of "CARDINALITY" as index of the list,
             *   the rest of the list of servers, if any, are the available servers.
             */
            for (int index = numOfPref; index < numCandidates; index++) {
                DatabaseInstance availInst = server2instance.get(servers.get(index).
                        getName());
                availInstList.add(availInst);
            }
        }
        catch (DatabaseException e) {
            ex = e;
        } catch (ServiceException e) {
            ex = e;
        } catch (ServerGroupException e) {
            ex = e;
        }
        if (ex != null) {
            throw new ServiceException(PrCdMsgID.SERVICE_GETAVAIL_FAILED, ex, new Object[]{this.getUserAssignedName()});
        }
        return availInstList;
    }// getAvailableInstances

    @Override
    public int getRestartAttempts() throws DatabaseException {
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.RESTART_ATTEMPTS.name());
            // The trimmed value is parsed, and a non-numeric value throws NumberFormatException.
            String raStr = attr.getValue().trim();
            return Integer.valueOf(raStr);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    @Override
    public void setRestartAttempts(int restartAttempts) throws DatabaseException {
        // Writes the count as a decimal string; a failure becomes UPDATE_RESTART_ATTEMPTS_FAILED.
        if (m_crsResource == null) {
            // Must not happen
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ServiceImpl-setRestartAttempts-01");
        }

        try {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                    Integer.toString(restartAttempts)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_RESTART_ATTEMPTS_FAILED, e, new Object[]{getName()});
        }
    }

    private String createFailoverRestore(FailoverRestore fr, FailoverType ft) throws ServiceException {
        // Examples: no level with AUTO gives AUTO, and no level otherwise gives NONE. LEVEL2 with
        // AUTO and AUTO with TRANSACTION are refused, and any other given level is returned as is.
        String failover_restore = null;
        if (fr != null) {
            // failover_type AUTO does not allow failover_restore LEVEL2
            if (ft != null && ft.toString().equalsIgnoreCase("AUTO")) {
                if (fr.toString().equalsIgnoreCase("LEVEL2")) {
                    throw new ServiceException(PrCdMsgID.FT_AUTO_FR_LEVEL2_ERROR);
                }
            }
            // failover_type TRANSACTION does not allow failover_restore AUTO
            if (ft != null && ft.toString().equalsIgnoreCase("TRANSACTION")) {
                if (fr.toString().equalsIgnoreCase("AUTO")) {
                    throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_FAILOVER_RESTORE);
                }
            }

            failover_restore = fr.toString();
        } else {
            // Without an explicit value, failover_type AUTO implies failover_restore AUTO
            if (ft != null && ft.toString().equalsIgnoreCase("AUTO")) {
                failover_restore = "AUTO";
            } else {
                failover_restore = "NONE";
            }
        } // End - Set failover_restore

        return failover_restore;
    }

}
