/*
 * Upgrades a registered database resource to the software version now installed. It checks the new
 * home and version, rebuilds the database resource's attributes (home, type, templates, version,
 * start and stop dependencies, actions) and writes them in one update. It then rebuilds each
 * service's attributes from the service type's profile, creates any pluggable-database entities
 * the services need, writes all service updates together and removes server groups that only
 * served services. On non-Unix systems at 12c or later it also cleans groups and grants ACLs. It
 * returns a new database object of the subclass matching the database type.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSAlreadyRegisteredException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database backed by the cluster resource in the inherited m_crsResource; upgrade reads and
 * rewrites that resource and the resources of the database's services.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database {

	/**
	 * Name attribute of the database resource. Its value names the database in the actions
	 * attribute, and it is passed with m_version to the constructor of the returned subclass.
	 */
	protected ResourceAttribute m_nameAttr;

	/**
	 * <b>Classification:</b> Public<br>
	 * <b>Scope:</b> Instance
	 *
	 * This method is used to upgrade the database to the new software version
	 * currently installed in the cluster. The new software installation is
	 * identified by the Oracle Home path specified in the method.
	 *
	 * @param oHome the Oracle Home of the new software installation.
	 * @return the database object representing the new upgraded database.
	 * @throws DatabaseException if the method fails on any system error
	 * @throws AlreadyUpgradedException if database is already upgraded
	 * @throws CompositeOperationException if the method fails to upgrade one
	 * or more services.
	 *
	 * @see oracle.cluster.database.Database#upgrade
	 */
	@Override
	public Database upgrade (String oHome)
		throws  DatabaseException, AlreadyUpgradedException,
			CompositeOperationException {


		// The new home is validated first, before any version is read or any attribute is built.
		assertOracleHome(oHome);

		// The no-argument Version is the software version now installed. It becomes the VERSION
		// attribute of the database and of every service, and a resource already at it counts as
		// upgraded.
		Version swVersion = new Version();
		Trace.out("software version = " + swVersion);
		
		// Both flags are read before anything changes. Services of an admin-managed database that
		// is not a fixed single instance and comes from before version 20 are moved from server
		// groups to hosting members further on.
		boolean isAdminManaged = isAdminManaged();
		boolean isSIDBFixed = (this.getSIDBType() == SIDBType.FIXED);

        // Defaults to true and is set from the resource's version once that version is read inside
        // the try.
        boolean isFromPre20Version = true;
        NativeSystem system = new SystemFactory().CreateSystem();

		try {
			// Checks the new home against the installed version before the resource is touched, so
			// a failure here leaves everything unchanged.
			Common.versionCheck(oHome, swVersion);

			Version resVersion = this.version();		
			Trace.out("attr version = " + resVersion.toString());
			// Equal versions mean there is nothing to upgrade, so AlreadyUpgradedException is
			// thrown instead of rewriting the same attributes.
			if (swVersion.equals(resVersion))
				throw new AlreadyUpgradedException(PrCdMsgID.DATABASE_UPGRADED,
										getUserAssignedName(),
										swVersion.toString());
			
			
			// Records whether the old resource predates version 20. This gates the hosting-member
			// rewrite and the creation of pluggable-database entities.
			isFromPre20Version = Version.isPre20(resVersion);
		
			ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME.name());
			// The trimmed home from before the upgrade is needed to find a file system that held
			// the old home.
			String oldOracleHome = attr.getValue().trim();

			CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
			DatabaseType dbType = null;
			ResourceAttribute acl = null;
			// ral collects every database attribute to change, and all of them are written in a
			// single update later on.
			List<ResourceAttribute> ral;
			
			ResourceAttribute oldAcl = m_crsResource.getAttribute(ResourceLiterals.ACL_ATTR.toString());
			// Only on Unix is the ACL rebuilt for the new home. It joins ral only when it differs
			// from the current one, but acl stays set either way so the actions attribute and
			// every service list can use it.
			if(new SystemFactory().CreateSystem().isUnixSystem()) {
				acl = getACLAttr(oHome, swVersion);
				if (!oldAcl.equals(acl)) {				
					// The sizes are only initial capacities; the list grows as further attributes
					// are added.
					ral = new ArrayList<>(5);
					ral.add(acl);
				} else
					ral = new ArrayList<>(4);				
			} else {				
				ral = new ArrayList<>(4);
			}

			ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(), oHome)); 

			// A resource equal to Version.get11201Version() gets DATABASE_TYPE written, derived
			// from isClusterDatabase(). For any other version the type is read from the resource
			// and not rewritten.
			if (resVersion.equals(Version.get11201Version())) {

				dbType =
					isClusterDatabase() ? DatabaseType.RAC : DatabaseType.SIDB;

				ral.add(cf.create(ResourceType.Database.DATABASE_TYPE.name(),
						dbType.toString()));
			} else {

				dbType = this.databaseType();
			}

			// The event template and the version attribute are always set to match the new
			// software version.
			ral.add(cf.create(ResourceType.Database.DEFAULT_TEMPLATE.name(), 
				getEvtTemplate(swVersion)));

			ral.add(cf.create(ResourceType.LocalResource.VERSION.name(),
				swVersion.toString()));
			
            // The disk groups and cluster file systems the database already uses feed the start
            // and stop dependency attributes built below.
            List<oracle.cluster.asm.DiskGroup> dglist = diskGroups();
            List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);
            List<oracle.cluster.asm.AsmClusterFileSystem> acfsList = 
                                                    asmClusterFileSystems();
            AsmClusterFileSystem acfs = null;
            boolean isUnix = system.isUnixSystem();
            
            // In a cluster on Unix, a file system holding the new home is added to the file system
            // list so the database depends on it, unless the list already has it.
            if (Cluster.isCluster() && isUnix)
              acfs = getACFS(oHome, oHome, true);
            
            if (acfs != null && !acfsList.contains(acfs))
            {
              Trace.out("Adding oracle home ACFS resource " + acfs.getName() +
                        " to ACFS list");
              acfsList.add(acfs);
            }

            AsmClusterFileSystem ohfs = null;
            // ohfs is the file system found from the old home. When it is not already a listed
            // dependency, it is handled apart from the others below.
            if (isUnix)
                ohfs = getACFS(oHome, oldOracleHome, true);

            Trace.out("ohfs: " + ohfs);

            // In this branch, dependencies are built from facfsList, a copy of acfsList without
            // any entry equal to ohfs, and ohfs is then added back only as a weak start
            // dependency.
            if (ohfs != null && !acfsList.contains(ohfs))
            {
              List<AsmClusterFileSystem> facfsList = null;
              facfsList = new ArrayList<AsmClusterFileSystem>();
              for (AsmClusterFileSystem cafs : acfsList) {
                  if (cafs.equals(ohfs)) {
                      continue;
                  }
                  facfsList.add(cafs);
              }
              Trace.out("facfsList: " + facfsList);
              List<ResourceAttribute> startDepsRTE = 
                                     Arrays.asList(createStartDepRTE(dgAttrList,
                                                       facfsList,
                                                       getMgmtPolicy(),
                                                       dbType));
              List<ResourceAttribute> fstopDepsRTE = 
                                     Arrays.asList(createStopDepRTE(dgAttrList,
                                                       facfsList, oHome));
              List<ResourceAttribute> fstartDepsRTE = 
                                                 new ArrayList<ResourceAttribute>();
              ResourceAttribute startDepAttr = null;

              // START_DEPENDENCIES is separated from the other returned attributes so that only it
              // gets the file system merged in before all of them are added back to ral.
              for (ResourceAttribute rAttr : startDepsRTE) {
                  if (rAttr.getName().equals(ResourceLiterals.START_DEPENDENCIES.name())) {
                      startDepAttr = rAttr;
                      continue;
                  }
                  fstartDepsRTE.add(rAttr);
              }
              // The dependency on ohfs is given as a Home NAME attribute carrying the file
              // system's name and merged into the start dependencies as a WEAK_DEP.
              ResourceAttribute acfsAttr = 
                  cf.create(ResourceType.Home.NAME.name(), ohfs.getName());
              ResourceDependency.updateDependency(startDepAttr, acfsAttr, 
                                  ResourceDependency.DepType.WEAK_DEP, true);
              Trace.out("startDepAttr: " + startDepAttr);
              fstartDepsRTE.add(startDepAttr);                
              Trace.out("fstartDepsRTE: " + fstartDepsRTE);
              Trace.out("fstopDepsRTE: " + fstopDepsRTE);
              ral.addAll(fstartDepsRTE);
              ral.addAll(fstopDepsRTE);
            } else {
              // Without a separate old-home file system, the start and stop dependencies come
              // straight from the disk group and file system lists.
              List<ResourceAttribute> startDepsRTE = 
                          Arrays.asList(createStartDepRTE(dgAttrList,
                                                          acfsList,
                                                          getMgmtPolicy(),
                                                          dbType));
              List<ResourceAttribute> stopDepsRTE = 
                                          Arrays.asList(createStopDepRTE(dgAttrList,
                                                                         acfsList,
                                                                         oHome));
              Trace.out("startDepsRTE: " + startDepsRTE);
              Trace.out("stopDepsRTE: " + stopDepsRTE);    
              ral.addAll(startDepsRTE);
              ral.addAll(stopDepsRTE);
            }

			// A RACOneNode database gets its restart attempts set to the RESTART_ATTEMPTS_RACONE
			// literal; its services are brought to the same value after the update.
			if (dbType == DatabaseType.RACOneNode)
			{
				ral.add(cf.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
						  ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
			}

			// Resources for which isPre12102 holds get the action timeout and start option reset
			// to the values carried by those ResourceType constants.
			if (Version.isPre12102(resVersion)) {
				ral.add(cf.create(
					ResourceType.Database.ACTION_TIMEOUT.name(),
					ResourceType.Database.ACTION_TIMEOUT.toString()));

				ral.add(cf.create(
					ResourceType.Database.ACTION_START_OPTION.name(), 
					ResourceType.Database.ACTION_START_OPTION.toString()));
			}

			// The actions attribute is rebuilt with the ACL value on Unix and null elsewhere,
			// naming the database by its name attribute.
			ral.add(cf.create(
				ResourceType.Database.ACTIONS.name(),
				Common.createActionsAttr(
					(acl!=null) ? acl.getValue() : null,
					ResourceType.Database.NAME.toString(),
					m_nameAttr.getValue()
					)
				));

			// TGIP_KIND is set to ONLINE only for resources for which isPre12202 holds, and never
			// for an SIDB database.
			if (Version.isPre12202(resVersion) && dbType != DatabaseType.SIDB) {
				ral.add(cf.create(
					ResourceType.Database.TGIP_KIND.name(),
					ResourceLiterals.ONLINE.toString()));
			}

			// All database attributes are written in one update. If it throws, the exception
			// leaves the method before any service is read or changed.
			ResourceAttribute attrA[] = new ResourceAttribute[ral.size()];
			m_crsResource.update(ral.toArray(attrA));

			List<Service> svclist = services(false, false, true, null);
            if (dbType==DatabaseType.RACOneNode) {
               // Set service restart attemps for RAC ONENODE if different
              int ra = Integer.parseInt(ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString());
              for (Service svc : svclist) {
                 if (svc.getRestartAttempts() != ra) {
                     svc.setRestartAttempts(ra);
                 }
              }
            }
			// These are filled over the service loop and applied only after every service has been
			// processed: server groups to remove, service resources to update together, and
			// pluggable-database entities keyed by string and filled by createStartStopDep.
			List<ServerGroup> svcSGsToRemove = new ArrayList<>();
			List<CRSEntity> svcsToModify = new ArrayList<>();
			Map<String, CRSEntity> pdbsToAdd = new HashMap<String, CRSEntity>();
			if (svclist.size() > 0)
			{
				// gotResult, resultMap and sb record per-service failures, so one failing service
				// does not stop the others from being processed; all failures are reported
				// together afterwards.
				boolean			gotResult = true;
				Map resultMap = new HashMap(svclist.size());
				StringBuilder	sb = null;

				// The attribute profile of the service resource type drives the rebuild: each
				// profile attribute is matched by name below and given a new, carried-over or
				// copied value.
				ResourceAttribute svcTypeAttr =
					cf.create (ResourceType.Service.NAME.name(),
						ResourceType.Service.NAME.toString());
				List<ResourceAttribute> svcResAttrs =
					cf.getResourceTypeEntity(svcTypeAttr).getAttributes();
				svcResAttrs = ResourceType.getProfile(svcResAttrs);

				// Holds server groups already found to host databases, so each of them is checked
				// against databases() only once.
				Set<ServerGroup> svrGrpSet = new HashSet<>();				
				
				for (Service elem : svclist)
				{
					ServiceImpl svc = (ServiceImpl)elem;

                    ServerGroup svcSG = null;
                    String hostingMembers = null;
                    StringJoiner serverJoiner = new StringJoiner(" ");
                    // In this case the service's server group is read, and its configured server
                    // names, joined with spaces, become the hosting members; for example servers
                    // n1 and n2 give "n1 n2". A ServerGroupException here aborts the whole upgrade
                    // instead of being recorded for this one service.
                    if (isAdminManaged && !isSIDBFixed && isFromPre20Version) {
                        try {
                            svcSG = svc.getServerGroup();
                            Trace.out("Upgrade admin-managed database, get servergroup %s for service %s",
                                    new Object[]{svcSG.getName(), svc.getName()});
                            // All servers in servergroup would be hosting members
                            List<Server> servers = svcSG.configuredServers();
                            for (Server server : servers) {
                                serverJoiner.add(server.getName());
                            }
                            hostingMembers = serverJoiner.toString();
                            Trace.out("Hosting members for service %s is %s",
                                    new Object[]{svc.getName(), hostingMembers});
                        } catch (ServerGroupException e) {
                            Trace.out("Got ServerGroupException: " + e.getMessage());
                            throw new DatabaseException(e);
                        }
                    }

					Trace.out("creating new attribute values for service %s ...",
						svc.getName());

					// Every service list starts with the new version and, on Unix, the database's
					// ACL, which is why the final copy branch skips those two names.
					List<ResourceAttribute> ra = new ArrayList<>();
					ra.add(cf.create(
						ResourceType.LocalResource.VERSION.name(),
						swVersion.toString()));

					if (system.isUnixSystem()) {
						ra.add(acl);
					}

					Exception excp = null;
					try
					{
						CRSResourceImpl svcCRSResource =
							(CRSResourceImpl)svc.crsResource();

						// Names are matched case-insensitively. Each name handled by a branch gets
						// a new or carried-over value, and any other name is copied from the
						// service's current resource unless it is excluded.
						for (ResourceAttribute svcAttr : svcResAttrs)
						{
							String attrName = svcAttr.getName();
							Trace.out(
								"processing attribute %s with current value %s ...",
									new Object[]{attrName, svcAttr.getValue()});
							if (attrName.equalsIgnoreCase(
								ResourceLiterals.FAILOVER_DELAY.toString()))
							{
								String failoverDelay =
									svcCRSResource.getAttribute(
										ResourceLiterals.FAILOVER_DELAY.
											toString()).getValue();
								// A nonzero failover delay is carried over as the TAF failover
								// delay, while the value "0" adds nothing.
								if (!failoverDelay.equals(String.valueOf(0)))
								{
									ra.add(cf.create(
										ResourceLiterals.TAF_FAILOVER_DELAY.
											toString(), failoverDelay));
								}
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.TEMPLATE_TIMEOUT.name()))
							{
								// TEMPLATE_TIMEOUT takes the current retention value, or the
								// Service RETENTION constant when the resource has none.
								String retention = svcCRSResource.getAttribute(
									ResourceLiterals.RETENTION.toString()).
										getValue();
								if (retention != null)
								{
									ra.add(cf.create(
										ResourceType.Service.TEMPLATE_TIMEOUT.name(),
										retention));
								}
								else
								{
									ra.add(cf.create(
										ResourceType.Service.TEMPLATE_TIMEOUT.name(),
										ResourceType.Service.RETENTION.toString()));
								}
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.RELOCATE_KIND.name()))
							{
								// RELOCATE_KIND, CSS_CRITICAL and the two dependency templates are
								// always reset to fixed values instead of being copied.
								ra.add(cf.create(
									ResourceType.Service.RELOCATE_KIND.name(),
									ResourceLiterals.RELOCATE_KIND_ONLINE.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.FAILOVER_RESTORE.name()))
							{
								String failoverRestore =
									svcCRSResource.getAttribute(
										ResourceType.Service.FAILOVER_RESTORE.name()).getValue();
								// Any failover restore other than NONE (case ignored) is kept; a
								// null or NONE value is written as FailoverRestore.NONE.
								if (failoverRestore != null &&
									!failoverRestore.equalsIgnoreCase("NONE"))
								{
									ra.add(cf.create(
										ResourceType.Service.FAILOVER_RESTORE.name(),
										failoverRestore));
								}
								else
									ra.add(cf.create(
										ResourceType.Service.FAILOVER_RESTORE.name(),
										FailoverRestore.NONE.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.CSS_CRITICAL.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.CSS_CRITICAL.name(),
									ResourceType.Service.CSS_CRITICAL.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.ACTIONS.name()))
							{
								// Service actions are rebuilt the same way as the database's,
								// using the same ACL value but the service's own name.
								ra.add(cf.create(ResourceType.Service.ACTIONS.name(),
									Common.createActionsAttr(
										(acl != null) ? acl.getValue() : null,
										ResourceType.Service.NAME.toString(),
										svc.getName())
									));
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name(),
									ResourceType.Service.START_DEPENDENCIES_TEMPLATE.toString()));							
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.name(),
									ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.toString()));							
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.TGIP_KIND.name()))
							{
								// TGIP_KIND is written only for resources for which isPre12202
								// holds; otherwise it is left out of the list entirely.
								if (Version.isPre12202(resVersion)) {
									ra.add(cf.create(
										ResourceType.Service.TGIP_KIND.name(),
										ResourceLiterals.ONLINE.toString()));
								}
							}
                            else if (attrName.equalsIgnoreCase(ResourceType.Service.HOSTING_MEMBERS.name()))
                            {
                                // HOSTING_MEMBERS and SERVER_POOLS change only when hosting
                                // members were computed above. The members are written and server
                                // pools are set to an empty string; otherwise neither name is
                                // added.
                                if (hostingMembers != null) {
                                    ra.add(cf.create(
                                        ResourceType.Service.HOSTING_MEMBERS.name(), 
                                        hostingMembers));
                                }
                            }
                            else if (attrName.equalsIgnoreCase(ResourceType.Service.SERVER_POOLS.name()))
                            {
                                if (hostingMembers != null) {
                                    ra.add(cf.create(
                                        ResourceType.Service.SERVER_POOLS.name(), 
                                        ""));
                                }
                            }
							else if (!attrName.equalsIgnoreCase(ResourceType.LocalResource.VERSION.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.ACL_ATTR.toString()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.START_DEPENDENCIES.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.STOP_DEPENDENCIES.name()) && 
							         !attrName.equalsIgnoreCase(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name()) &&
							         !attrName.equalsIgnoreCase(ResourceType.Service.SESSION_STATE_CONSISTENCY.name()))
							{
								// A value is copied unchanged only when no branch above handled
								// the name and the name is not VERSION, the ACL, any start or stop
								// dependency attribute, or session state consistency, since those
								// are supplied separately.
								ra.add(svcCRSResource.getAttribute(attrName));
							}
						}

                                                // Session state is decided after the profile loop.
                                                // Before version 23, or when the current value is
                                                // not STATIC (or is null), the current value is
                                                // kept. A STATIC value becomes DYNAMIC with
                                                // TRANSACTION failover or AUTO with AUTO failover,
                                                // and with any other failover type nothing is added.
                                                String failoverType =  svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_TYPE.name()).getValue();
                                                String sessionState = svcCRSResource.getAttribute(ResourceType.Service.SESSION_STATE_CONSISTENCY.name()).getValue();
                                                Trace.out("swVersion: '" + swVersion.toString() + "' failoverType: '" + failoverType + "' sessionState: '" + sessionState + "'");
                                                if (Version.isPre23(swVersion) || (sessionState == null) || !sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString())) {
                                                        Trace.out("Setting sessionState to: '" + sessionState + "'");
                                                        ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), sessionState));
                                                } else if (failoverType != null) {
                                                        if (failoverType.equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
                                                           Trace.out("Setting sessionState to: DYNAMIC");
                                                           ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), SessionStateEnum.DYNAMIC.toString()));
                                                        } else if (failoverType.equalsIgnoreCase(FailoverType.AUTO.toString())) {
                                                           Trace.out("Setting sessionState to: AUTO");
                                                           ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), SessionStateEnum.AUTO.toString()));
						
                                                        }
                                                }
						// Stays -1 when the network cannot be read; the exception is only traced
						// and the service is still processed.
						int netNum = -1;
						try {
							netNum = svc.getNetwork().getNumber();
						} catch (ServiceException | NetworkException ne) {
							Trace.out("failed to get network number due to %s : %s", 
									new Object[]{ne.getClass().getName(), ne.getMessage()});
						}
						String plugDB = svc.getPDB();
						if (plugDB!=null && !plugDB.equals("")) {
							Trace.out("Create pdb %s and create start/stop dep attribute for service %s ...",
								new Object[]{plugDB, svc.getName()});
						} else {
							Trace.out("Create start/stop dep attribute for service %s ...", svc.getName());
						}

						// Start and stop dependencies are built from the service's own settings
						// and the new version. The list built so far is passed in, and pdbsToAdd
						// may gain entities that are created below, before the services are
						// updated.
						ra.addAll(svc.createStartStopDep(
							svc.getUserAssignedName(),
							null,
							plugDB,
							this,
							svc.getServiceType(),
							svc.getServiceCardinality(),
							svc.getTAF() == ServiceTAF.PRECONNECT,
							svc.getManagementPolicy(),
							netNum,
							swVersion,
							ra, svc.getHUBSvc(), svc.isGlobal(), pdbsToAdd));

						Trace.out("updating service %s with new attributes ...",
							svc.getName());
						// The list is only staged on the resource here, and nothing is written
						// until every service has been processed without failure.
						svcCRSResource.setAttrListToReg(ra);
						svcsToModify.add(svcCRSResource);
				
                        // A server group that hosts any database is kept and remembered; one
                        // without databases is queued for removal after the service updates are
                        // written.
                        if (svcSG != null) {
                            if (svrGrpSet.contains(svcSG)) {
                                  Trace.out("Already tested: Skipping %s because it is DB servergroup", svcSG);
                                }
                                else if (svcSG.databases().isEmpty() == false) {                                
                                        Trace.out("Skipping %s because it is DB servergroup", svcSG);
                                        svrGrpSet.add(svcSG);
                                        
                                }
                                else {
                                        
                                        Trace.out("About to remove %s", svcSG);
                                        svcSGsToRemove.add(svcSG);
                                }
                            }

					}
					catch(CRSException e)
					{
						excp = e;
					}
					catch (NotExistsException e)
					{
						excp = e;
					} catch (ServiceException e) {
						excp = e;
					}

					// A failed service is recorded with its exception, and its name is appended to
					// the space-separated list used in the error message; for example, failures of
					// s1 and s2 give "s1 s2".
					if (excp != null)
					{
						resultMap.put(svc, excp);
						gotResult = false;
						if (sb != null)
							sb.append(" " +
								svc.getUserAssignedName());
						else
							sb = new StringBuilder(
								svc.getUserAssignedName());
					}
				}

				// Any recorded failure throws here, before pluggable databases are created, so no
				// staged service update is written.
				if (!gotResult)
					throw new CompositeOperationException(
						PrCdMsgID.SERVICES_UPGRADE_FAILED, resultMap,
						sb.toString(), swVersion.toString());
	
				// Pluggable-database entities are created only when upgrading from before version
				// 20, and one that is already registered is not treated as an error.
				if (isFromPre20Version && (pdbsToAdd.size() > 0)) {
					List<CRSEntity> pdbsList = new ArrayList<>(pdbsToAdd.values());
					try {
						cf.createEntities(pdbsList, true);
					} catch (CRSAlreadyRegisteredException e) {
						Trace.out("Got CRSAlreadyRegisteredException: %s. Not an error", e.getMessage());
					}
				}

				// All staged service resources are written together in one call.
				if (svcsToModify.size() > 0)
					CRSFactoryImpl.updateEntities(svcsToModify, true);

				Filter remSgFilter = null;
                                Filter sgFilter = null;
                                String sgName = null;
                                // Queued server groups are combined into one filter by OR-ing
                                // equality tests of the Service NAME attribute against each
                                // group's name; for example, groups a and b give NAME=a OR NAME=b.
                                for (ServerGroup sg : svcSGsToRemove)
                                {
                                	sgName = sg.getName();
                                	Trace.out("Adding server group to remSpFilter: " + sgName);
                                	sgFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, 
                                		ResourceType.Service.NAME.name(),
                        				sgName);
                        				
                        		
                                	if (remSgFilter == null)
                                		remSgFilter = sgFilter;
                                	else
                                		remSgFilter = cf.getFilter(Filter.Operator.OR, remSgFilter, sgFilter);
                                	
                                }
                                
                              	// Removal runs only when at least one group was queued, and a
                              	// group that no longer exists is traced and ignored.
                              	if (remSgFilter != null) {
									try {
                                		CRSFactoryImpl.removeServerGroups(remSgFilter, true);
									} catch (NotExistsException e) {
										Trace.out("Got NotExistsException: " + e.getMessage());
									}
                                	
                                }	
			}
			
			// On non-Unix systems with software at 12c or later, empty groups are removed and ACLs
			// are granted on the database resource and then on each service; a service whose
			// resource no longer exists is skipped.
			if (!system.isUnixSystem() && !Version.isPre12c(swVersion))
			{
				removeEmptyGroupsPre12NT(m_crsResource);
				ntGrantAclsForTransparentHA(oHome, 
					m_crsResource, swVersion);
	
				List<Service> myServices = services();
				if (myServices != null) 
				{
					for (Service svc: myServices)
					{
						try
						{
							CRSResourceImpl svcResource =
								(CRSResourceImpl)svc.crsResource();
							removeEmptyGroupsPre12NT(svcResource);
							ntGrantAclsForTransparentHA(oHome, svcResource, version());
						}
						catch(NotExistsException e) {}
					}
				}
			}

			// The result is a new instance of the subclass matching the database type, built from
			// the same name attribute and m_version. Any type other than RAC or RACOneNode gives a
			// single-instance database.
			if (dbType == DatabaseType.RAC)
				return new CardinalDatabaseImpl(m_nameAttr, m_version);
			else if (dbType == DatabaseType.RACOneNode)
				return new RACOneNodeDatabaseImpl(m_nameAttr, m_version);
			else
				return new SingleInstanceDatabaseImpl(m_nameAttr, m_version);
		}
		catch (ServerGroupException e) {
			// Each of these checked failures is wrapped in a DATABASE_UPGRADE_FAILED error that
			// names the database and the target version, keeping the original as the cause.
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		}
		catch (CRSException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		} catch (NoVersionAvailableException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		} catch (SoftwareModuleException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		}
	}
}
