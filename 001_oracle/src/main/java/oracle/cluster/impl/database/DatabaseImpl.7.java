/*
 * Manages a database through its cluster (CRS) resource. It lists the database's services by
 * searching CRS resources with filters and builds a service object per hit: a cardinal service for
 * RAC, a RAC One Node service, or a single-instance service. It also reads the state of service
 * instances, removes PDB and service resources along with the server pools the services used, and
 * moves the database and its services to a new server pool. modifyDatabase(ServerPool, boolean) is
 * the one place that writes the two protected flags, and it does so only after a conversion has
 * fully succeeded.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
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
import oracle.cluster.impl.crs.CRSServerGroupEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.SimpleFilter;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database backed by the inherited CRS resource m_crsResource; the version in m_version decides
 * how services() picks the database type.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database {
    /**
     * Stays false until modifyDatabase converts an admin-managed database, which then sets it to
     * true together with m_isAdminManaged = false.
     */
    protected boolean m_isAdminManagedChecked = false;
    /**
     * Starts true; only modifyDatabase(ServerPool, boolean) clears it, and only after the
     * conversion and the server group removal have finished.
     */
    protected boolean m_isAdminManaged = true;

    /**
     * Pairs a CRS resource obtained from an attribute with the attribute's value as its name;
     * removePdbs and modifyDatabase use it to remove single resources with or without force.
     */
    private class SWHelper {
        CRSResourceImpl sw_crsResource;
        String sw_name;

        SWHelper(ResourceAttribute attr) throws CRSException {
            // The factory result is cast to CRSResourceImpl, so any other returned type fails here
            // with ClassCastException before sw_name is set.
            sw_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(attr);
            sw_name = attr.getValue();
        }

        /**
         * Reads the SERVER_POOLS attribute of the wrapped service resource.
         */
        ResourceAttribute serverGroup() throws CRSException {
            return sw_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
        }

        /**
         * Delegates straight to the resource; any CRSException reaches the caller unchanged.
         */
        void remove(boolean force) throws CRSException {
            sw_crsResource.remove(force);
        }

        String getName() { return sw_name; }

    }
    /**
     * Turns the service name attributes found by getServiceNameAttrList into Service objects,
     * keeping PQ services only when includePQ is true.
     */
    List<oracle.cluster.database.Service> services(boolean userOnly, boolean downgradeCtx, boolean includePQ, String pdb)
            throws DatabaseException {
        try {
            //get all configured service
            List<ResourceAttribute> resList = getServiceNameAttrList(userOnly, pdb);
            // With no services, returning early skips the database type lookup entirely.
            if (resList.size() == 0) {
                return new ArrayList<Service>(0);
            }

            //get service type 
            DatabaseType dbType;

            // In a downgrade context, or when Version.isPre11202 holds for m_version, the type
            // comes only from isClusterDatabase, so the result is RAC or SIDB and never
            // RACOneNode.
            if (downgradeCtx || Version.isPre11202(m_version)) {
                dbType = isClusterDatabase() ? DatabaseType.RAC : DatabaseType.SIDB;
            } else {
                dbType = databaseType();
            }

            List<Service> serviceList = new ArrayList<Service>(resList.size());
            for (ResourceAttribute attr : resList) {
                // RAC services are bound to this database's resource; the other two kinds are
                // built from the name attribute alone.
                if (dbType == DatabaseType.RAC) {
                    Service svc = new CardinalServiceImpl(m_crsResource, attr);
                    // Add PQ generic service only if includePQ flag is passed as true.
                    try {
                        // A ServiceException from getServiceType is caught below for this one
                        // service, so a single unreadable service is traced and skipped instead of
                        // failing the whole list.
                        if (svc.getServiceType() != ServiceType.PQ) {
                            serviceList.add(svc);
                        } else if (includePQ) {
                            serviceList.add(svc);
                            
                        }
                    } catch(ServiceException e) {
                        // services whose type cannot be read are skipped with a trace message
                        Trace.out("Getting service type failed, skipping service " + attr.toString() + " " + e);	                	
                    }
                } else if (dbType == DatabaseType.RACOneNode) {
                    serviceList.add(new RACOneNodeServiceImpl(attr));
                } else {
                    serviceList.add(new SingleInstanceServiceImpl(attr));
                }
            }

            return serviceList;
        } catch (ServiceException e) {
            // Exceptions thrown by the service constructors are not caught inside the loop; they
            // land here and fail the whole call with GET_SERVICES_LIST_FAILED and the database's
            // user-assigned name.
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        }
    }
    /**
     * Like the other services overload, but it fetches entities that already carry the attributes
     * named in attrList and always uses databaseType(); here a failing getServiceType aborts the
     * whole call.
     */
    List<oracle.cluster.database.Service> services(boolean userOnly, boolean includePQ, String pdb, 
                                                   String ... attrList) throws DatabaseException {
        try {
            DatabaseFactoryImpl df = DatabaseFactoryImpl.getInstance();
            // Each returned entity carries an attribute map with the values requested through
            // attrList.
            List<CRSEntity> resList = df.getServiceEntities(this, pdb, null, userOnly, attrList);
            if (resList.size() == 0) {
                return new ArrayList<Service>(0);
            }
            
            // There is no downgrade or version special case here, so RACOneNode services can be
            // produced.
            DatabaseType dbType = databaseType();
            
            List<Service> serviceList = new ArrayList<Service>(resList.size());
            ResourceAttribute attr = null;
            for (CRSEntity ent: resList) {

                // The attribute is rebuilt under the service NAME key from the entity name; the
                // service classes are built from this attribute just as in the search-based
                // overload.
                attr = new ResourceAttribute(ResourceType.Service.NAME.name(), ent.entityName());
                if (dbType == DatabaseType.RAC) {
                    // The entity's fetched attribute map is copied onto the new service's CRS
                    // resource, so the values from the search travel with the service object.
                    Service svc = new CardinalServiceImpl(m_crsResource, attr);
                    ((CRSResourceImpl)((ServiceImpl)svc).crsResource()).setAttrMap(ent.getAttrMap());
                    // Add PQ generic service only if includePQ flag is passed as true.
                    if (svc.getServiceType() != ServiceType.PQ) {
                        serviceList.add(svc);
                    } else if (includePQ) {
                        serviceList.add(svc);
                    }
                } else if (dbType == DatabaseType.RACOneNode) {
                    serviceList.add(new RACOneNodeServiceImpl(attr));
                } else {
                    serviceList.add(new SingleInstanceServiceImpl(attr));
                }
                
            }

            return serviceList;
        } catch (ServiceException e) {
            // ServiceException, SoftwareModuleException and NotExistsException are all reported
            // with the same message and the database's user-assigned name.
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        } catch (SoftwareModuleException sme) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, sme, new Object[]{getUserAssignedName() });
        } catch (NotExistsException nee) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, nee, new Object[]{getUserAssignedName() });
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>
        getServiceStatusAttrMap() throws DatabaseException {
        // Null pdb and null name list mean every service instance of this database, with only
        // preconnect services left out.
        return getServiceStatusAttrMap(null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>
    getServiceStatusAttrMap(String pdb, List<String> svcNames) throws DatabaseException {
        // Builds a filter, searches resource instances for last server, internal state, state and
        // state details, and returns each instance's attributes keyed by a DBServicesInfo built
        // from the instance ID.
        try {
            Filter filter;
            // A non-empty name list takes precedence, and pdb is then ignored; otherwise all
            // services of the database are matched, narrowed to the given pdb when one is passed.
            if (svcNames != null && svcNames.size() > 0)
                filter = DBFilterFactory.getSvcList4DB(getName(), svcNames);
            else {
                filter = DBFilterFactory.getServices4DB(getName());
                if (pdb != null) {
                    Filter pdbFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
                                                                     ResourceType.Service.PLUGGABLE_DATABASE.name(),
                                                                     pdb);
                    // The PDB condition is joined with AND, so a service must both belong to this
                    // database and carry the matching PLUGGABLE_DATABASE value.
                    filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, pdbFilter, filter);
                }
            }
            Trace.out("Filter retrieved " + filter.toString());
            String nodeAttr = ResourceLiterals.CRS_LAST_SERVER.toString();
            String istateAttr = ResourceLiterals.INTERNAL_STATE.toString();
            String stateAttr = ResourceLiterals.STATE_ATTR_NAME.toString();
            String stateDetails = ResourceLiterals.STATE_DETAILS.toString();
            Map<String, Map<String, String>> resultData = null;
            // The returned map goes from instance ID to a map from attribute name to value,
            // holding only the four attributes named here.
            resultData = CRSFactoryImpl.getInstance().searchEntities((CRSResourceImpl) crsResource(),
                                                                     CRSEntity.Type.ResourceInstance,
                                                                     false,
                                                                     filter,
                                                                     nodeAttr,
                                                                     istateAttr,
                                                                     stateAttr,
                                                                     stateDetails);
            // TreeMap keeps entries in DBServicesInfo order; two IDs that compare as equal would
            // leave only the later entry.
            Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> resMap = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
            for (String riID : resultData.keySet()){
                // The resource name is the text before the first space of the instance ID; an ID
                // of "a b" yields "a", and an ID without a space is used whole.
                String resName = riID.split(" ")[0];
                Trace.out("resName from resID:" + resName);
                Map<String,String> valueMap = null;
                List<ResourceAttribute> idAttrList = new ArrayList<ResourceAttribute>();
                valueMap = resultData.get(riID);
                // With an explicit name list every instance is kept; otherwise any instance whose
                // resource name contains "preconnect" is dropped, for example "x.preconnect" when
                // svcNames is null or empty.
                if(!(svcNames == null || svcNames.isEmpty()) || !resName.contains("preconnect")){
                    for(String resourceIDAttr : valueMap.keySet()){
                        idAttrList.add(new ResourceAttribute(resourceIDAttr, valueMap.get(resourceIDAttr)));
                    }
                    resMap.put(new DBServicesSelectionImpl.DBServicesInfo(riID), idAttrList);
                }
            }
            return resMap;
        } catch (CRSException | NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[] { getUserAssignedName() });
        } 
    }

    /**
     * Ignores this database's own name: the filter comes only from dbNames and nodes, and one
     * SERVICE_NAME is returned per matching online instance.
     */
    @Override
    public List<String> getServiceNameList(List<String> dbNames, List<String> nodes)
        throws DatabaseException {
        try {
            Filter filter = DBFilterFactory.getFilter4OnlineSvcs(dbNames, nodes);
            Trace.out("Filter retrieved " + filter.toString());
            String serviceAttr = ResourceLiterals.SERVICE_NAME.toString();
            Map<String, Map<String, String>> resultData = null;
            resultData = CRSFactoryImpl.getInstance().searchEntities((CRSResourceImpl) crsResource(),
                                                                     CRSEntity.Type.ResourceInstance,
                                                                     false,
                                                                     filter,
                                                                     serviceAttr);
            List<String> servList = new ArrayList<String>();
            for (String riID : resultData.keySet()) {
                // A service running on two matching nodes yields two instances and so appears
                // twice; an instance without the attribute adds null.
                String svcName = resultData.get(riID).get(serviceAttr);
                servList.add(svcName);
            }
            return servList;
        } catch (CRSException | InvalidArgsException | NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[] { getUserAssignedName() });
        }
    }

    /**
     * Searches resource-level service entries of this database, optionally limited to one PDB, and
     * returns their name attributes.
     */
    List<ResourceAttribute> getServiceNameAttrList(boolean userOnly, String pdb) throws DatabaseException {
        try {
            Filter filter = DBFilterFactory.getServices4DB(getName());
            if (pdb != null) {
                Filter pdbFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
                                                                 ResourceType.Service.PLUGGABLE_DATABASE.name(),
                                                                 pdb);
                filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, pdbFilter, filter);
            }
            List<ResourceAttribute> resList =
                CRSFactoryImpl.getInstance().searchResources((CRSResourceImpl) crsResource(),
                                                             CRSEntity.Type.Resource,
                                                             filter);
            // With userOnly false every match is returned, internal services included; otherwise
            // ServiceImpl strips the internal service names.
            if( !userOnly ) {
                return resList;
            }
    
            return ServiceImpl.filterOutInternalServiceNames(resList);
        } catch (NotExistsException nee) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, nee, new Object[]{getUserAssignedName() });
        } catch (CRSException e) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        }
        
    }

    /**
     * Removes every PDB resource found for this database, one at a time in search order, and stops
     * at the first failure.
     */
    @Override
    public void removePdbs( boolean force ) throws DatabaseException
    {
        try 
        {
            Exception firstException = null;
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            List<ResourceAttribute> allPdbs = crsFactory.searchResources(
                (CRSResourceImpl) crsResource(), CRSEntity.Type.Resource,
                DBFilterFactory.getPDBsOnDatabase(getName()));
          
            SWHelper swh = null;
            for (ResourceAttribute ra : allPdbs) {
                // The SWHelper is built outside the inner try, so a CRSException while obtaining a
                // resource goes to the outer handler rather than being stored as firstException.
                swh = new SWHelper(ra);
                try {
                    Trace.out("remove pdb: " + swh.getName());
                    swh.remove(force);
                } catch (Exception e) {
                    // After a failure the remaining PDBs are not tried, and those already removed
                    // stay removed.
                    firstException = e;
                    break;
                }
            }

            if( firstException != null ) {
                throw new DatabaseException(PrCzMsgID.REMOVE_PDBS_FAILED, 
                                            firstException, new Object[]{getUserAssignedName() });
            }

        } catch (CRSException crse) {
            throw new DatabaseException(PrCzMsgID.REMOVE_PDBS_FAILED, 
                                        crse, new Object[]{getUserAssignedName() });
        } catch (NotExistsException ne) {
            // NotExistsException is wrapped without the REMOVE_PDBS_FAILED message.
            throw new DatabaseException(ne);
        }
    }
    /**
     * Removes all of this database's services in one filtered call; when the database is admin
     * managed, it then also removes the server pools those services named. A failed service
     * removal is reported only after the server pool removal has been attempted.
     */
    @Override
    public void removeServices( boolean force ) throws DatabaseException
    {
        try 
        {
            Exception firstException = null;
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // Checked before anything is removed, because the server pool names are collected from
            // the services that are about to be deleted.
            boolean removeSG = isAdminManaged();
            String serverPoolAttr = ResourceType.Service.SERVER_POOLS.name();
            Filter services4DBFilter = DBFilterFactory.getServices4DB(getName());
            Filter srvGrpsFilter=null;
            // Resource-level search returning, per service, only its SERVER_POOLS value.
            Map<String, Map<String, String>> svcsMap = crsFactory.searchEntities( CRSEntity.Type.Resource, 
                                                            false, services4DBFilter, 
                                                            new String[] { serverPoolAttr });
            Trace.out("svcsMap: "+svcsMap);
            Trace.out("removeSG: "+removeSG);
            if(removeSG) {
                Set<String> srvGrps = new HashSet<String>();
                for (Map.Entry<String, Map<String, String>> entry : svcsMap.entrySet()) {
                    // Services without a pool or with an empty value are skipped, and the set
                    // merges duplicates: pools a, a and b give {a, b}.
                    if( entry.getValue().containsKey(serverPoolAttr) && !((Map<String, String>)entry.getValue()).get(serverPoolAttr).isEmpty() )
                        srvGrps.add( ((Map<String, String>)entry.getValue()).get(serverPoolAttr) );
                }
                Trace.out("srvGrpsToRemove: "+srvGrps);
                if(!srvGrps.isEmpty()) {
                    for(String srvGrp: srvGrps) {
                        Filter srvGrpFilter = new SimpleFilter(Filter.Comparator.EQI, ResourceType.ServerPool.NAME.name(), srvGrp);
                        // Builds a left-nested OR chain, so {a, b} becomes "NAME EQI a OR NAME EQI
                        // b"; one pool yields the plain simple filter.
                        srvGrpsFilter = (srvGrpsFilter==null ? srvGrpFilter : new ExpressionFilter(Filter.Operator.OR, srvGrpsFilter, srvGrpFilter));
                    }
                }
            }
            // Remove services
            if (!svcsMap.isEmpty()) {
                // Skipped when the search found no services; a failure is remembered so the server
                // pool step below still runs.
                try {
                    Trace.out("Removing services using filter: "+services4DBFilter);
                    CRSFactoryImpl.removeResources(services4DBFilter, force);
                }catch(Exception e) {
                    Trace.out("Exception caught: "+e.getMessage());
                    firstException = e;
                }
            }
            // Remove server groups
            if( removeSG && srvGrpsFilter!=null) {
                // Runs after the services are gone, and any failure here is only traced, never
                // reported to the caller.
                try {
                    Trace.out("Removing server groups using filter: "+srvGrpsFilter);
                    CRSFactoryImpl.removeServerGroups(srvGrpsFilter, force);
                }catch(Exception e) {
                    Trace.out("Exception caught: "+e.getMessage());
                }
            }
            
            if( firstException != null ) {
                throw new DatabaseException(PrCdMsgID.REMOVE_SERVICES_FAILED, 
                                            firstException, new Object[]{getUserAssignedName() });
            }

        } catch (CRSException crse) {
            throw new DatabaseException(PrCdMsgID.REMOVE_SERVICES_FAILED, 
                                        crse, new Object[]{getUserAssignedName() });
        } 
       
    }

    /**
     * Same as modifyDatabase(serverPool, false).
     */
    public void modifyDatabase(ServerPool serverPool) throws DatabaseException {
        modifyDatabase(serverPool, false);
    }
    /**
     * Points each service and then the database at serverPool. For an admin-managed database this
     * is a conversion: RAC preconnect services are removed, cardinalities are changed, and the
     * database's old server group is unregistered at the end.
     */
    public void modifyDatabase(ServerPool serverPool, boolean force) throws DatabaseException {
        if ( serverPool == null )
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "serverPool");

        boolean isAdminMgd = false;
        // The error message depends on the starting mode: CONVERT_DB_FAILED for an admin-managed
        // database, UPDATE_DBSP_FAILED otherwise.
        PrCdMsgID msgID = PrCdMsgID.UPDATE_DBSP_FAILED;
        try {
            //an admin-managed database is converted to policy-managed
            isAdminMgd = isAdminManaged();
            if (isAdminMgd) {
                msgID = PrCdMsgID.CONVERT_DB_FAILED;
            }
        
            DatabaseType dbType = databaseType();
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
            // update services attributes
            List<Service> allServices = services();
            CRSServerGroupEntity dbSgEntity = null;
            ServiceArgs args = null;
            String newCardinality = null;
            for ( Service service: allServices ) {
                //remove the preconnect service of an admin-managed RAC database
                if (isAdminMgd &&dbType == DatabaseType.RAC) {
                    //Get TAF
                    if (service.getTAF() == ServiceTAF.PRECONNECT) {
                        // The preconnect companion is found by its derived name under the
                        // database's unique name; failing to remove it is only traced, and the
                        // service's TAF is set to BASIC anyway.
                        String preconName = ServiceImpl.getPreconnectServiceName(service.getUserAssignedName());
                        Service preconService = dbFactory.getService(getDBUniqueName(), preconName);
                        try {
                            SWHelper swh = new SWHelper(
                                    crsFactory.create(ResourceType.LocalResource.NAME.name(), preconService.getName()));
                            swh.remove(true);
                        } catch (CRSException e) {
                            // Ignore the exception and go on updating the service
                            Trace.out("Failed to remove precon service " + preconName + e.getMessage());
                        }
                        service.setTAF(ServiceTAF.BASIC);
                    }
                }
 
                // Args are read after any TAF change, just before this service's update.
                args = ((ServiceImpl)service).getArgs();
                List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute >();
                // Every service gets the new pool and an empty HOSTING_MEMBERS value.
                attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), 
                                               serverPool.getName()));
                attrList.add(crsFactory.create(ResourceType.Service.HOSTING_MEMBERS.name(), 
                                               ""));
                if( isAdminMgd &&dbType == DatabaseType.RAC) {
                    // Admin-managed RAC services change cardinality by count: a count of 1 becomes
                    // SINGLETON, and any other count, for example 3, becomes UNIFORM.
                    if (args.getServiceCardinality().getCount() == 1)
                        newCardinality = ServiceCardinality.SINGLETON.toString();
                    else
                        newCardinality = ServiceCardinality.UNIFORM.toString();
                    attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(), 
                                                   newCardinality));

                }
                ResourceAttribute[] resAttrs = attrList.toArray(new ResourceAttribute[attrList.size()]);
                CRSResourceImpl serviceRes = (CRSResourceImpl)service.crsResource();
                // Each service is updated on its own before the database; a failure partway leaves
                // earlier services already moved.
                serviceRes.update(force, resAttrs);
            }
            
            // update db attributes
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
            // Only a RAC One Node database that is not admin managed recomputes its start
            // dependency, from its disk groups, ASM cluster file systems and management policy.
            if (!isAdminMgd && dbType == DatabaseType.RACOneNode) {
                Trace.out("Update the start dependency");
                List<DiskGroup> dglist = diskGroups(); 
                List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist); 
                attrList.addAll(Arrays.asList(createStartDepRTE(dgAttrList,
                                                                asmClusterFileSystems(),
                                                                getMgmtPolicy(),
                                                                dbType,isAdminManaged()))); 
            }
            attrList.add(crsFactory.create(ResourceType.Database.SERVER_POOLS.name(), 
                         serverPool.getName()));
            if (isAdminMgd) {
                // The old server group is read before the database update and is unregistered only
                // after the update and purge succeed.
                dbSgEntity = crsFactory.getServerGroup(serverGroup().getName());
                if(dbType == DatabaseType.RAC){
                    // An admin-managed RAC database switches to pool-size cardinality and has
                    // instance failover enabled.
                    attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(), 
                                                   ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()));
                    attrList.add(crsFactory.create(ResourceType.Database.INSTANCE_FAILOVER.name(), 
                                                   ResourceLiterals.ENABLED_VALUE.toString()));
                }
            }
          
            // All database attributes go in one update call, using the same force flag as the
            // service updates.
            m_crsResource.update(force, attrList.toArray(new ResourceAttribute[attrList.size()]));
          
            try {
                //purge the per-server instance name values; the generated
                //instance names are purged only while the database is not running
                if (!isRunning()) {
                    // A database that is not running loses both the per-server and the generated
                    // instance names; a running one keeps the generated names and loses only
                    // USR_ORA_INST_NAME.
                    m_crsResource.purgePerX(new String[] {
                        ResourceType.Database.USR_ORA_INST_NAME.name(), 
                        ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                } else {
                    m_crsResource.purgePerX(
                        new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }          
            } catch ( NotExistsException ne ) {
                //ignore the error
                Trace.out("IGNORED: "  + ne.getMessage());
            }
            if( isAdminMgd ) {
                // dbSgEntity is always set when isAdminMgd is true, since it was read in the
                // earlier admin-managed branch.
                String sgEntityName = dbSgEntity.entityName();
                Trace.out("Database is using %s", sgEntityName);
                Trace.out("remove db sgEntity: " + sgEntityName);
                dbSgEntity.unregister(true);
                // Records the new mode so the database now reads as checked and not admin managed.
                m_isAdminManagedChecked = true;
                m_isAdminManaged = false;
            }
        } catch (CRSException crse) {
            // Every failure carries both the database's and the pool's user-assigned names.
            throw new DatabaseException(msgID, crse, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (InstanceException insta) {
            throw new DatabaseException(msgID, insta, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (NotExistsException nee) {
            throw new DatabaseException(msgID, nee, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (ServerGroupException sge) {
            throw new DatabaseException(msgID, sge, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (ServiceException se) {
            throw new DatabaseException(msgID, se, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        }catch (SoftwareModuleException sme) {
            throw new DatabaseException(msgID, sme, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        }
    }

    /**
     * Rejects null args, then delegates with no Oracle home, force false, internal false and a
     * final true flag.
     */
    void modifyDatabase( DatabaseOptionalArgs args ) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, false, false, true );
    }
    
    /**
     * Same as the one-argument form, but passes the caller's force flag.
     */
    void modifyDatabase( DatabaseOptionalArgs args, boolean force ) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, force, false, true );
    }
    
    /**
     * Same again, passing both force and internal through unchanged.
     */
    void modifyDatabase( DatabaseOptionalArgs args, boolean force, boolean internal) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, force,internal, true );
    }

    /**
     * Null args are rejected first, then assertOracleHome checks the home before it is passed on
     * with force and internal false.
     */
    void modifyDatabase( DatabaseOptionalArgs args, String oracleHome) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        assertOracleHome(oracleHome);

        internalModifyDatabase( args, oracleHome, false, false, true );
    }

}
