package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl implements Service {

    protected ResourceAttribute m_nameAttr;
    /**
     * The trace level is read once at class load, so later level changes do not affect these debug
     * messages.
     */
    private static boolean s_debugEnabled = Trace.isLevelEnabled(5);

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

        // Running instances are checked before the service's nodes, so with no instances this
        // fails as not running without querying the service resource.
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

            // The service must be online on at least one node; otherwise the same not-running
            // error is raised.
            if (svcNodes != null && !svcNodes.isEmpty()) {
                DatabaseAction dbAction = ((DatabaseImpl) db).getDBAction();
                try {
                    Trace.out("Initiating isJavaService action on " + Arrays.toString(svcNodes.toArray()));
                    // The action runs on every node where the service is online, and its boolean
                    // is returned as is.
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

    /**
     * Resolves preferred instances from the HOSTING_MEMBERS list and a caller-supplied
     * server-to-instance map, instead of the server group.
     */
    @Override
    public List<DatabaseInstance> getPreferredInstances(DatabaseType dbType,
            Map<String, DatabaseInstance> server2instance)
            throws ServiceException {

        List<DatabaseInstance> result = new ArrayList<DatabaseInstance>();

        Exception ex = null;
        try {
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                Database db = database();
                result = db.configuredInstances();
                // A RAC One Node database must have exactly one configured instance. For SIDB the
                // configured list is returned at whatever size it has.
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
            // The single space is quoted so split treats it literally rather than as a regex.
            String[] servers    = args.getHostingMembers().split(Pattern.quote(
                                    String.valueOf(" ")));

            // Hosting members list the preferred servers first. With "n1 n2 n3" and cardinality 2,
            // n1 and n2 are preferred. A cardinality larger than the list raises
            // IndexOutOfBoundsException, which is caught below.
            for (int i=0; i < numOfPref; i++) {
                DatabaseInstance di = server2instance.get(servers[i]);
                // A preferred server with no entry in the map is skipped. The result can then be
                // shorter than the cardinality, and it keeps the hosting order.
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
            // Preferred servers are the first numOfPref entries of the server group's configured
            // servers, so the order of that list decides which servers count as preferred.
            List<Server> servers = args.getServerGroup().configuredServers();

            // Build up a mapping from a hosting server to the DatabaseInstance running on it.
            Map<String, DatabaseInstance> server2instance = new HashMap<>();
            // Lookups below key this map by Server.getName().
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

    /**
     * Same split as the preferred lookup: servers after the first cardinality entries of
     * HOSTING_MEMBERS are the available ones.
     */
    @Override
    public List<DatabaseInstance> getAvailableInstances(DatabaseType dbType,
            Map<String, DatabaseInstance> server2instance)
            throws ServiceException {
        List<DatabaseInstance> availInstList = new ArrayList<DatabaseInstance>();
        Exception ex = null;

        try {
            // Checks for Rac one node database
            if ((dbType == DatabaseType.RACOneNode) || (dbType == DatabaseType.SIDB)) {
                // RAC One Node and single-instance services have no available instances, so an
                // empty list is returned without reading the args.
                return availInstList;
            }

            ServiceArgs args    = getArgs();
            int numOfPref       = (args.getServiceCardinality()).getCount();
            // The list will contain all the configured servers hosting the service including preferred servers
            String[] servers    = args.getHostingMembers().split(Pattern.quote(
                                        String.valueOf(" ")));

            int numCandidates   = servers.length;

            // With 3 hosting servers and cardinality 2, one available server is taken from index
            // 2. If the cardinality is equal to or above the count, the result is empty.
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
                // A server with no mapped instance adds a null entry here, so the list length
                // always equals numCandidates minus numOfPref.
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
            // Returns before building the server-to-instance map when there are no available
            // servers.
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
            // The value is trimmed so surrounding whitespace does not break parsing. A non-numeric
            // value raises NumberFormatException, which is not caught here.
            String raStr = attr.getValue().trim();
            return Integer.valueOf(raStr);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    @Override
    public void setRestartAttempts(int restartAttempts) throws DatabaseException {
        // A missing resource is reported as an internal error carrying a fixed tag, before any
        // update is tried.
        if (m_crsResource == null) {
            // Must not happen
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                    "ServiceImpl-setRestartAttempts-01");
        }

        try {
            // Only RESTART_ATTEMPTS is updated, and the count is passed through without a range
            // check.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Service.RESTART_ATTEMPTS.name(),
                    Integer.toString(restartAttempts)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_RESTART_ATTEMPTS_FAILED, e, new Object[]{getName()});
        }
    }

    /**
     * Derives the failover_restore value from an explicit restore setting or from the failover
     * type. Both enums are compared case-insensitively by their toString text.
     */
    private String createFailoverRestore(FailoverRestore fr, FailoverType ft) throws ServiceException {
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

            // An accepted explicit value is returned as its toString text.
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
