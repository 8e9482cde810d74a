/*
 * Downgrades a database's cluster registry resource, and the resources of its services, to an
 * older version running from a given Oracle home, and returns a new database object for that
 * version. The target is checked against the current version first. Then the database resource is
 * rewritten in one update: ACL, Oracle home, version, and start and stop dependencies. Each
 * service's changes are staged and written in one batch only if every service succeeded. When the
 * target is before 20, the PDB resources named by the services are also removed.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.PDB;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database object backed by a cluster registry resource; downgrade works through the inherited
 * m_crsResource, m_displayName and the version, policy and dependency helpers.
 */
public class DatabaseImpl
    extends SoftwareModuleImpl
    implements Database
{

    /**
     * Passed unchanged to the constructor of the downgraded object, and its value names the
     * database when the ACTIONS attribute is rebuilt.
     */
    protected ResourceAttribute
        m_nameAttr; // Database name attribute
    
    
     /**
      * Order of work: validate the target, update the database resource, stage each service,
      * batch-write the services, drop PDB resources, then build the result object. A failure in
      * the service phase comes after the database resource has already been updated.
      */
     @Override
    public Database downgrade(String oHome, Version oldVersion)
        throws AlreadyDowngradedException, CompositeOperationException,
               DatabaseException {
        assertOracleHome(oHome);
        // Checked before the try block, so a null target fails with INVALID_PARAM_VALUE and is not
        // wrapped as DATABASE_DOWNGRADE_FAILED.
        if (oldVersion == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "oldVersion");
        }
        try {
            // Read once; a FIXED single-instance type skips both PDB removal and per-service
            // server group creation below.
            boolean isSIDBFixed = (getSIDBType() == SIDBType.FIXED);
            // Make sure the rdbms oracle home is at that version
            Common.versionCheck(oHome, oldVersion);
            String oldVersion4 = oldVersion.toString4();

            // Check version
            Version currVersion = version();

            // reject downgrade to a pre-11.2 version
            if (Version.isPre112(oldVersion)) {
                // The pre-11.2 check runs only after versionCheck has confirmed that the home
                // matches oldVersion.
                throw new DatabaseException(PrCdMsgID
                                            .UNSUPPORTED_VERSION_FOR_DB_DOWNGRADE,
                                            currVersion.toString(),
                                            oldVersion.toString(),
                                            getUserAssignedName());
            }

            String tmpVersion = currVersion.toString();
            int index = tmpVersion.lastIndexOf('.');
            // drop the last version component
            String attrVersion = tmpVersion.substring(0, index);
            Trace.out("attr version = " + attrVersion);
            Trace.out("old version = " + oldVersion4);

            // An equal string means the resource is already at the target, which is reported as
            // AlreadyDowngradedException and not as an error in the downgrade.
            if (oldVersion4.equals(attrVersion)) {
                throw new AlreadyDowngradedException(PrCdMsgID.
                                                     DATABASE_DOWNGRADED,
                                                     getUserAssignedName(),
                                                     oldVersion.toString(),
                                                     getUserAssignedName());
            }
            if (attrVersion.compareTo(oldVersion4) < 0) {
                throw new DatabaseException(PrCdMsgID.
                                            DOWNGRADE_DATABASE_TO_NEWER,
                                            getUserAssignedName(), attrVersion,
                                            oldVersion.toString());
            }

            // Both flags are computed once and read for every service in the loop below.
            boolean isTo11201Version = oldVersion.equals(Version.
                get11201Version());
            boolean isToPre20Version = Version.isPre20(oldVersion);

            // Update database by adding ora home and version
            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

            // Service resources are only collected here and written together after the loop, so a
            // failing service leaves every service unchanged.
            List<CRSEntity> svcsToModify = new ArrayList<CRSEntity>();
            // A set, so a PDB named by several services is removed once.
            HashSet<String> pdbsToRemove = new HashSet<String>();

            // First holds the database resource's attributes; it is reassigned to a fresh list for
            // each service later.
            List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();

            boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();

            ResourceAttribute acl = null;
            // the ACL attribute is only set on Unix systems
            if (isUnix) {
                // The same ACL attribute object is added to the database resource and to every
                // service resource.
                acl = getACLAttr(oHome, oldVersion);
                ral.add(acl);
            }

            if (Version.isPre12102(oldVersion)
                     && !Version.isPre12102(currVersion)) {
                ral.add(cf.create(ResourceType.Database.ACTIONS.name(), Common.createActionsAttr(null, ResourceType.Database.NAME.toString(), m_nameAttr.getValue())));
                ral.add(cf.create(ResourceType.Database.ACTION_TIMEOUT.name(), ""));
                ral.add(cf.create(ResourceType.Database.ACTION_START_OPTION.name(), ""));
            }

            ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(),
                              oHome));
            ral.add(cf.create(ResourceType.LocalResource.VERSION.name(),
                              oldVersion.toString()));

            // Only RAC or SIDB is chosen here, and that choice also selects the class of the
            // returned object.
            DatabaseType dbType = isClusterDatabase() ? DatabaseType.RAC :
                                  DatabaseType.SIDB;
            List<DiskGroup> dglist = diskGroups();
            List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);
            List<AsmClusterFileSystem> acfsList = asmClusterFileSystems();
            AsmClusterFileSystem acfs = null;

            // Outside a cluster acfs stays null, so only the file systems already known to the
            // database feed the dependencies.
            if (Cluster.isCluster()) {
                acfs = getACFS(oHome, oHome, true);
            }
            // Adds the ACFS that holds the new Oracle home so the rebuilt dependencies cover it,
            // without listing it twice.
            if ((acfs != null) && !acfsList.contains(acfs)) {
                Trace.out("adding acfs " + acfs.getName());
                acfsList.add(acfs);
            }
            // Start and stop dependencies are rebuilt from the current disk groups, the ACFS list,
            // the management policy and the database type.
            ral.addAll(Arrays.asList(createStartDepRTE(dgAttrList, acfsList, getMgmtPolicy(), dbType)));
            ral.addAll(Arrays.asList(createStopDep(dgAttrList, acfsList, oHome)));
            // All database attributes go in a single update call before any service is touched.
            m_crsResource
                .update(ral.toArray(new ResourceAttribute[ral.size()]));

            // Update services
            List<Service> svclist = services(false, true);
            // Built once and shared by every service's attribute list.
            ResourceAttribute versionAttr =
                cf.create(ResourceType.LocalResource.VERSION.name(),
                          oldVersion.toString());
            ResourceAttribute editionAttr = cf.create(
                ResourceType.Service.EDITION.name(),
                ResourceType.Service.EDITION.toString());
            
            // With no services, the database is only updated and the downgraded object is
            // returned.
            if (svclist.size() > 0) {
                String dbSGName = null;

                boolean gotResult = true;
                // Maps each failed service to its exception, while sb collects the failed names
                // separated by spaces for the composite error.
                Map resultMap = new HashMap(svclist.size());
                StringBuilder sb = null;
                List<ServerGroup> dbSG = null;

                // dbSG stays null for databases that are not admin-managed, which turns off the
                // per-service server group step.
                if (isAdminManaged()) {
                    dbSG = serverGroups();
                }

                String plugDB = null;
                ServiceImpl svc = null;
                for (Service service : svclist) {
                    // A fresh list for each service stops one service's attributes from leaking
                    // into the next.
                    ral = new ArrayList<ResourceAttribute>();
                    ral.add(versionAttr);
                    if (isTo11201Version) {
                        ral.add(editionAttr);
                    }
                    svc = (ServiceImpl) service;

                    // Null or empty PDB names are skipped, as is every name when the
                    // single-instance type is FIXED.
                    if (isToPre20Version) {
                        plugDB = svc.getPDB();
                        if (!isSIDBFixed && (plugDB != null)
                            && !plugDB.equals("")
                            && !pdbsToRemove.contains(plugDB)) {
                            pdbsToRemove.add(plugDB);
                        }
                    }
                    Exception excp = null;
                    try {
                        CRSResourceImpl svcCRSResource =
                            (CRSResourceImpl)svc.crsResource();

                        // A non-blank TAF failover delay is copied into the FAILOVER_DELAY
                        // attribute; a blank or all-space value adds nothing.
                        String failoverDelay =
                            svcCRSResource.getAttribute(ResourceLiterals.
                                                        TAF_FAILOVER_DELAY.toString())
                            .getValue();
                        Trace.out("failover delay=" + failoverDelay);
                        if (failoverDelay.trim().length() > 0) {
                            ral.add(cf.create(ResourceLiterals.FAILOVER_DELAY.
                                              toString(),
                                              failoverDelay));
                        }

                        String failoverType =
                            svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_TYPE.name())
                            .getValue();
                        String failoverMethod = svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_METHOD.name()).getValue();
                        String failoverRetries = svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_RETRIES.name()).getValue();
                        // For targets from 11.2 up to but not including 12c, any blank failover
                        // type, method or retry count is filled with the default held in the
                        // matching enum constant.
                        if (!Version.isPre112(oldVersion) && Version.isPre12c(oldVersion)) {
                            if (failoverType == null || failoverType.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ResourceType.Service.FAILOVER_TYPE.toString()));
                            }
                            if (failoverMethod == null || failoverMethod.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_METHOD.name(), ResourceType.Service.FAILOVER_METHOD.toString()));
                            }
                            if (failoverRetries == null || failoverRetries.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), ResourceType.Service.FAILOVER_RETRIES.toString()));
                            }
                        }

                        // Targets before 12.2 get failover restore NONE and empty ACTIONS.
                        if (Version.isPre122(oldVersion)) {
                            ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), FailoverRestore.NONE.toString()));
                            ral.add(cf.create(ResourceType.Service.ACTIONS.name(), ""));
                        }

                        // the ACL attribute is only set on Unix systems
                        if (acl != null) ral.add(acl);

                        if (Version.isPre122(oldVersion)) {
                            ral.add(cf.create(ResourceType.Service.RELOCATE_KIND.name(), ResourceLiterals.RELOCATE_KIND_OFFLINE.toString()));
                        }

                        // CSS_CRITICAL is set to NO only when the downgrade crosses the 12.2
                        // boundary.
                        if (Version.isPre122(oldVersion)
                            && !Version.isPre122(currVersion)) {
                            ral.add(cf.create(ResourceType.Database.CSS_CRITICAL.name(),  CRSResource.CSSCritical.NO.toString()));
                        }

                        // Crossing the 20 boundary on an admin-managed, non-FIXED database gives
                        // each service its own server group under the database's groups. Example:
                        // database "orcl", service "svc1" and hosting members "n1 n2" produce
                        // group "orcl_svc1" holding the servers of n1 and n2.
                        if (dbSG != null && !isSIDBFixed && Version.isPre20(oldVersion) && !Version.isPre20(currVersion)) {
                            String sgName = m_displayName + "_" + svc.getUserAssignedName();
                            Trace.out("Downgrade the service to pre20. Create service servergroup %s, unset HOSTING_MEMBERS", sgName);
                            String hostingMembers = svcCRSResource.getAttribute(ResourceType.Service.HOSTING_MEMBERS.name()).getValue();
                            // Members are split on single spaces and each name is trimmed before
                            // node lookup.
                            String[] svValues = hostingMembers.split(" ");
                            Server[] allServ = new Server[svValues.length];
                            int i = 0;
                            ServerFactory sf = ServerFactory.getInstance();
                            for (String svName : svValues) {
                                allServ[i++] = sf.getServer(sf.getNode(svName.trim()));
                            }
                            ServerGroup svcSG = sf.createServerGroup(sgName, 0, -1, 0, null, dbSG, allServ);

                            // The service moves from explicit hosting members to the new server
                            // pool, so HOSTING_MEMBERS is cleared.
                            ral.add(cf.create(ResourceType.Service.SERVER_POOLS.name(),svcSG.getName()));
                            ral.add(cf.create(ResourceType.Service.HOSTING_MEMBERS.name(),""));

                            // Get service start and stop dependencies
                            int netNum = -1;
                            // If the network lookup fails, netNum stays -1 and is still passed to
                            // the dependency builder.
                            try {
                                netNum = ((ServiceImpl) svc).getNetwork().getNumber();
                            } catch (ServiceException | NetworkException ne) {
                                Trace.out("failed to get network number due to %s : %s",
                                          ne.getClass().getName(), ne.getMessage());
                            }
                            CRSResourceImpl res = (CRSResourceImpl) svc.crsResource();
                            // Existing policy, role and start dependency values are read and
                            // handed to createStartStopDep so it can rebuild the dependencies
                            // against currVersion.
                            List<ResourceAttribute> aList = res.getAttributes(
                                                       ResourceType.Service.MANAGEMENT_POLICY.name(),
                                                       ResourceType.Service.ROLE.name(),
                                                       ResourceLiterals.START_DEPENDENCIES.name(),
                                                       ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name());
                            ral.addAll(((ServiceImpl) svc).createStartStopDep(
                                svc.getUserAssignedName(), null,
                                null, this, svc.getServiceType(),
                                svc.getServiceCardinality(),
                                (svc.getTAF() == ServiceTAF.PRECONNECT),
                                svc.getManagementPolicy(), netNum, currVersion,
                                aList, svc.getHUBSvc(), svc.isGlobal(), null));   
                        }
                        
                        // Only stages the list on the resource; the registry is written by
                        // updateEntities after the loop.
                        svcCRSResource.setAttrListToReg(ral);
                        svcsToModify.add(svcCRSResource);
                    }
                    catch (CRSException e) {
                        // Each listed exception is recorded, not rethrown, so the loop goes on and
                        // every failing service is reported together.
                        excp = e;
                    }
                    catch (NotExistsException e) {
                        excp = e;
                    }
                    catch (ServiceException e) {
                        excp = e;
                    }
                    catch (NodeException e) {
                        excp = e;
                    }
                    catch (ServerException e) {
                        excp = e;
                    }
                    catch (AlreadyExistsException e) {
                        excp = e;
                    }

                    if (excp != null) {
                        resultMap.put(svc, excp);
                        gotResult = false;
                        
                        // Builds the list of failed names, for example "svc1 svc3", used as an
                        // argument of the composite error.
                        if (sb != null) {
                            sb.append(" " + svc.getUserAssignedName());
                        }
                        else {
                            sb =
                                new StringBuilder(svc.getUserAssignedName());
                        }
                        
                    }
                }

                // On any failure nothing staged is written and no PDB is removed, but the database
                // resource updated above stays changed.
                if (!gotResult) {
                    throw new CompositeOperationException(PrCdMsgID.
                        SERVICES_DOWNGRADE_FAILED,
                        resultMap, sb.toString(), oldVersion.toString());
                }
                
                if (svcsToModify.size() > 0) {
                    // Writes every staged service resource in one call.
                    CRSFactoryImpl.updateEntities(svcsToModify, true);
                }

                if (isToPre20Version && !pdbsToRemove.isEmpty()) {
                    Trace.out("Remove pdbs when downgrade to pre20 version");

                    Filter remPDBFilter = null;
                    Filter pdbFilter = null;
                    String pdbRes = null;

                    // PDB resource names are built from the lower-cased database display name.
                    String dbName = m_displayName.toLowerCase();
                    for (String pdb : pdbsToRemove) {
                        pdbRes = PDBImpl.getResourceName(dbName, pdb);
                        Trace.out("Adding pdb to remPDBFilter: " + pdbRes);
                        pdbFilter =
                            FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                                              ResourceType.PDB.NAME.
                                                              name(), pdbRes);
                        // Chains one equality filter per PDB with OR; for PDBs p1 and p2 the
                        // result matches NAME equal to either PDB's resource name.
                        if (remPDBFilter == null) {
                            remPDBFilter = pdbFilter;
                        } else {
                            remPDBFilter =
                                    cf.getFilter(Filter.Operator.OR, remPDBFilter,
                                                 pdbFilter);
                        }
                    }

                    try {
                        // One removal call covers every matched PDB resource; finding none of them
                        // counts as success.
                        CRSFactoryImpl.removeResources(remPDBFilter, true);
                    } catch (NotExistsException e) {
                        // Ignore if pdb resources are not in the registry.
                        Trace.out("Got NotExistsException: " + e.getMessage());
                    }
                }
            }

            // The returned object carries the same name attribute, but at oldVersion.
            if (dbType == DatabaseType.RAC) {
                 return new CardinalDatabaseImpl(m_nameAttr, oldVersion);
            } else if (dbType == DatabaseType.RACOneNode) {
                 return new RACOneNodeDatabaseImpl(m_nameAttr, oldVersion);            
            } else {
                return new SingleInstanceDatabaseImpl(m_nameAttr, oldVersion);
            }
        }
        catch (CRSException e) {
            // CRS, server group, version lookup and software module failures are all wrapped as
            // DATABASE_DOWNGRADE_FAILED, with the database name and target version as arguments
            // and the original exception kept as the cause.
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (ServerGroupException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (NoVersionAvailableException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (SoftwareModuleException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
    }

}
