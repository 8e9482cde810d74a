/*
 * Answers the SRVMAdapter questions for a 12.1 cluster through the cluster library's factories,
 * which are fetched once in the constructor. Most methods put their library work in a lambda
 * passed to ask, which maps the library's exceptions to the adapter's own. Many methods look their
 * entity up again by name on each call, often in an ask of its own before the main one, so no
 * pool, database or service is cached between calls. The policy methods are the exception: they
 * change the pools' attributes directly or go through the policy set factory, and they report
 * failures as IllegalArgumentException, CommunicationException or InfrastructureException. The
 * dispersion, placement and GUID methods only throw UnsupportedOperationException.
 */
package oracle.wlm.dbwlm.srvm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.policy.ConfigPolicyFactory;
import oracle.cluster.policy.ConfigPolicySetFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * SRVM adapter implementation for 12.1 clusterware: every call asks the cluster library
 * (server pools, databases and their services, SCAN) of the clusterware of this node. A failure to
 * reach the clusterware is a CommunicationException, any other failure a StateChangeException.
 */
public class SRVMAdapterV12Impl implements SRVMAdapter {

    /** The clusterware's pool of the servers no other pool holds */
    private static final String FREE_SP_NAME = "Free";

    /** Connect strings name the SCAN (false) or each SCAN VIP by its address (true) */
    protected static final boolean s_useScanIP = false;

    /**
     * The factories are fetched once, in the constructor, and every call of the adapter shares
     * them.
     */
    protected final ServerFactory m_ServerFactory;
    protected final DatabaseFactory m_DatabaseFactory;
    protected final oracle.cluster.scan.ScanFactory m_ScanFactory;
    /** The policy factories; null where the clusterware no longer supports policy-managed databases */
    protected final ConfigPolicyFactory m_cpFactory;
    protected final ConfigPolicySetFactory m_cpsFactory;

    /**
     * The constructor is package-private, so the adapter can only be made within this package,
     * such as by its factories.
     */
    SRVMAdapterV12Impl() throws InfrastructureException {
        try {
            m_ServerFactory = ServerFactory.getInstance();
            m_DatabaseFactory = DatabaseFactory.getInstance();
            m_ScanFactory = oracle.cluster.scan.ScanFactory.getInstance();
            // When desupportPolicyDB is true, neither policy factory is fetched, and both fields
            // stay null.
            boolean policies = !Cluster.desupportPolicyDB();
            m_cpFactory = policies ? ConfigPolicyFactory.getInstance() : null;
            m_cpsFactory = policies ? ConfigPolicySetFactory.getInstance() : null;
        } catch (ManageableEntityException mee) {
            throw new InfrastructureException(mee);
        }
    }

    /** A question to the cluster library */
    protected interface SRVMCall<T> {
        /**
         * A call may throw either library exception; ask turns it into the adapter's own, so the
         * lambdas can use the library directly.
         */
        T call() throws ManageableEntityException, NodeException;
    }

    /**
     * Asks the cluster library; its failures come back as this adapter's exceptions.
     */
    protected <T> T ask(SRVMCall<T> call) throws StateChangeException, CommunicationException {
        // A NodeException is always a StateChangeException, even when the clusterware could not be
        // reached. Only a ManageableEntityException is checked for a connection issue. Unchecked
        // exceptions pass through ask unchanged.
        try {
            return call.call();
        } catch (NodeException ne) {
            throw new StateChangeException(ne);
        } catch (ManageableEntityException mee) {
            if (isCommunicationIssue(mee)) {
                throw new CommunicationException(mee);
            }
            throw new StateChangeException(mee);
        }
    }

    /**
     * @return true when the clusterware could not be reached
     */
    protected boolean isCommunicationIssue(ManageableEntityException mee) {
        return mee.hasCRSConnectionIssue();
    }

    /**
     * @return true when the clusterware refused what it was asked to do: a value it does not take
     *         or an entity it does not hold
     */
    protected boolean isParameterValidationIssue(ManageableEntityException mee) {
        // The check walks the whole cause chain, so an exception that wraps a NotExistsException
        // one or more levels down still counts as a refused value. The loop ends at the first null
        // cause.
        for (Throwable t = mee; t != null; t = t.getCause()) {
            if (t instanceof InvalidArgsException || t instanceof NotExistsException) {
                return true;
            }
        }
        return false;
    }

    protected ServerPool getServerPool(String name) throws ManageableEntityException {
        return m_ServerFactory.getServerPool(name);
    }

    protected Node getNode(String serverName) throws NodeException {
        return m_ServerFactory.getNode(serverName);
    }

    /**
     * @return the databases the clusterware holds; none when it holds no database resource
     */
    protected List<Database> getDbs() throws SoftwareModuleException {
        // A NotExistsException here means no database resource is registered; it becomes an empty
        // list, so the loops over getDbs find nothing instead of failing.
        try {
            return m_DatabaseFactory.getDatabases();
        } catch (NotExistsException nee) {
            return new ArrayList<Database>();
        }
    }

    protected Database getDatabase(String dbName) throws StateChangeException, CommunicationException {
        return ask(() -> m_DatabaseFactory.getDatabase(dbName));
    }

    protected Service getService(String dbName, String serviceName)
            throws StateChangeException, CommunicationException {
        return ask(() -> m_DatabaseFactory.getService(dbName, serviceName));
    }

    protected String getScanName(ScanVIP scanVIP) throws ScanVIPException {
        return scanVIP.getScanName();
    }

    /**
     * The names are collected into a set, so entities that share a user-assigned name give a
     * single entry.
     */
    private static Set<String> names(List<? extends oracle.cluster.common.ManageableEntity> entities) {
        Set<String> names = new HashSet<String>();
        for (oracle.cluster.common.ManageableEntity e : entities) {
            names.add(e.getUserAssignedName());
        }
        return names;
    }

    private static Set<String> serverNames(List<Server> servers) {
        Set<String> names = new HashSet<String>();
        for (Server s : servers) {
            names.add(s.getName());
        }
        return names;
    }

    @Override
    public Map<String, Map<String, ServiceAttributeTriplet>> getServiceStates(String spName)
            throws CommunicationException, StateChangeException {
        // The pool's servers are fetched once, so the running map of each service covers the same
        // servers. The result maps each database of the pool to its services, and each service to
        // its triplet.
        return ask(() -> {
            ServerPool sp = getServerPool(spName);
            List<Server> servers = sp.servers();
            Map<String, Map<String, ServiceAttributeTriplet>> states =
                    new HashMap<String, Map<String, ServiceAttributeTriplet>>();
            for (Database db : sp.databases()) {
                Map<String, ServiceAttributeTriplet> svcStates = new HashMap<String, ServiceAttributeTriplet>();
                for (Service svc : db.services()) {
                    Map<String, Boolean> running = new HashMap<String, Boolean>();
                    for (Server server : servers) {
                        running.put(server.getName(), svc.isRunning(server.node()));
                    }
                    // A singleton service runs on one server, a uniform one on each of the pool's
                    svcStates.put(svc.getUserAssignedName(), new ServiceAttributeTriplet(svc.isEnabled(),
                            isSingleton(svc) ? 1 : servers.size(), running));
                }
                states.put(db.getUserAssignedName(), svcStates);
            }
            return states;
        });
    }

    @Override
    public long getSeqNumber() throws CommunicationException {
        try {
            // Any failure to read the sequence number is reported as a CommunicationException,
            // whatever its cause.
            return CRSNative.getSeqNumber();
        } catch (ManageableEntityException mee) {
            throw new CommunicationException(mee);
        }
    }

    @Override
    public Set<String> getAllServerPools() throws StateChangeException, CommunicationException {
        return ask(() -> names(m_ServerFactory.getServerPools()));
    }

    @Override
    public int getServerPoolMaxSize(String name) throws CommunicationException, StateChangeException {
        return ask(() -> getServerPool(name).getMaxSize());
    }

    @Override
    public int getServerPoolMinSize(String name) throws CommunicationException, StateChangeException {
        return ask(() -> getServerPool(name).getMinSize());
    }

    @Override
    public int getServerPoolImportance(String name) throws CommunicationException, StateChangeException {
        return ask(() -> getServerPool(name).getImportance());
    }

    @Override
    public Map<String, Set<String>> getSpNodeDBMap(String name) throws CommunicationException, StateChangeException {
        return ask(() -> {
            Map<String, Set<String>> dbNodes = new HashMap<String, Set<String>>();
            // The result maps each database of the pool to the nodes of its online instances; the
            // nodes go into a set, so two instances on one node give a single entry.
            for (Map.Entry<Database, List<DatabaseInstance>> e : getServerPool(name).getOnlineDatabaseInstances().entrySet()) {
                Set<String> nodes = new HashSet<String>();
                for (DatabaseInstance inst : e.getValue()) {
                    nodes.add(inst.node().getName());
                }
                dbNodes.put(e.getKey().getUserAssignedName(), nodes);
            }
            return dbNodes;
        });
    }

    @Override
    public int getServerPoolCurrentSize(String name) throws CommunicationException, StateChangeException {
        return ask(() -> getServerPool(name).getCurrentSize());
    }

    @Override
    public void setServerPoolImportance(String name, int importance) throws StateChangeException, CommunicationException {
        // The lambda returns null only because an SRVMCall must return a value; the void methods
        // that change the pools do the same.
        ask(() -> {
            getServerPool(name).setImportance(importance);
            return null;
        });
    }

    @Override
    public void modifyServerPool(String name, int importance, int minSize, int maxSize)
            throws StateChangeException, CommunicationException {
        ask(() -> {
            // The library call takes the sizes before the importance, unlike this method's
            // parameters: (name, importance, min, max) becomes (name, min, max, importance, null).
            m_ServerFactory.modifyServerPool(name, minSize, maxSize, importance, null);
            return null;
        });
    }

    @Override
    public Set<String> getServers(String spName) throws StateChangeException, CommunicationException {
        return ask(() -> serverNames(getServerPool(spName).servers()));
    }

    /**
     * The pools of the admin-managed databases' Generic pool are not policy managed.
     */
    @Override
    public Set<String> getPolicyManagedSPs(Set<String> names) {
        // The caller's set is copied and left unchanged. Removing Generic when it is absent does
        // nothing, so {Generic, sp1} gives {sp1} and {sp1} gives {sp1}.
        Set<String> policyManaged = new HashSet<String>(names);
        policyManaged.remove("Generic");
        return policyManaged;
    }

    @Override
    public String[] relocateServers(boolean forceOp, String targetSPName, List<String> servers)
            throws StateChangeException, CommunicationException {
        return ask(() -> {
            // Each server name is resolved to its node and then its server before anything moves,
            // so one unknown name fails the whole call and no server is relocated.
            List<Server> toMove = new ArrayList<Server>();
            for (String server : servers) {
                toMove.add(m_ServerFactory.getServer(getNode(server)));
            }
            return getServerPool(targetSPName).relocateServers(forceOp, toMove);
        });
    }

    /**
     * @param spName the server pool whose databases' services are wanted
     */
    @Override
    public Map<String, Set<String>> getServices(String spName, boolean onlyEnabled)
            throws StateChangeException, CommunicationException {
        return ask(() -> {
            Map<String, Set<String>> dbServices = new HashMap<String, Set<String>>();
            for (Database db : getServerPool(spName).databases()) {
                dbServices.put(db.getUserAssignedName(), serviceNames(db, onlyEnabled));
            }
            return dbServices;
        });
    }

    /**
     * With onlyEnabled false, every service of the database is returned, enabled or not.
     */
    private static Set<String> serviceNames(Database db, boolean onlyEnabled) throws ManageableEntityException {
        Set<String> services = new HashSet<String>();
        for (Service svc : db.services()) {
            if (!onlyEnabled || svc.isEnabled()) {
                services.add(svc.getUserAssignedName());
            }
        }
        return services;
    }

    @Override
    public boolean isServiceEnabled(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        // The service is looked up in its own ask before isEnabled is asked, so a failure in
        // either step is mapped the same way.
        Service svc = getService(dbName, serviceName);
        return ask(() -> svc.isEnabled());
    }

    @Override
    public boolean isServiceEnabledOnNode(String dbName, String serviceName, String node)
            throws StateChangeException, CommunicationException {
        Service svc = getService(dbName, serviceName);
        return ask(() -> svc.isEnabled(getNode(node)));
    }

    @Override
    public boolean isServiceCounted(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        // getArgs looks the service up and then reads its arguments, which takes two asks on every
        // call.
        return getArgs(dbName, serviceName).getServiceCardinality() == ServiceCardinality.COUNTED;
    }

    @Override
    public boolean isServiceManual(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        return getArgs(dbName, serviceName).getMgmtPolicy() == ManagementPolicy.MANUAL;
    }

    /**
     * @return true when the service has no roles or its roles hold the database's role
     */
    @Override
    public boolean checkServiceRoles(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        // A service with no roles matches any database role, and the database is not looked up at
        // all.
        DBRole[] roles = getArgs(dbName, serviceName).getRoles();
        if (roles == null || roles.length == 0) {
            return true;
        }
        Database db = getDatabase(dbName);
        DBRole dbRole = ask(() -> db.getDBRole());
        // The database's role is matched by equals against each role of the service.
        return Arrays.asList(roles).contains(dbRole);
    }

    @Override
    public boolean isServiceSingleton(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        Service svc = getService(dbName, serviceName);
        return ask(() -> isSingleton(svc));
    }

    private boolean isSingleton(Service svc) throws ManageableEntityException {
        // The arguments are fetched anew on every check; getServiceStates makes this call for each
        // service it reports.
        return m_DatabaseFactory.getArgs(svc).getServiceCardinality() == ServiceCardinality.SINGLETON;
    }

    private ServiceArgs getArgs(String dbName, String serviceName) throws StateChangeException, CommunicationException {
        Service svc = getService(dbName, serviceName);
        return ask(() -> m_DatabaseFactory.getArgs(svc));
    }

    @Override
    public String getDatabaseDomain(String database) throws StateChangeException, CommunicationException {
        Database db = getDatabase(database);
        return ask(() -> db.getDomain());
    }

    @Override
    public String getInstNodeName(String dbName, String instName) throws StateChangeException, CommunicationException {
        Database db = getDatabase(dbName);
        // A name with no matching instance is thrown as a NotExistsException inside the call, so
        // ask reports it like any other failure of the library.
        return ask(() -> {
            for (DatabaseInstance inst : db.instances()) {
                if (inst.getUserAssignedName().equals(instName)) {
                    return inst.node().getName();
                }
            }
            throw new NotExistsException(instName);
        });
    }

    @Override
    public Set<String> getDatabaseInstances(String dbName) throws StateChangeException, CommunicationException {
        Database db = getDatabase(dbName);
        return ask(() -> names(db.instances()));
    }

    /**
     * The address list of the SCAN's first VIP whose listener has a TCP port.
     */
    @Override
    public String getConnectionStringPrefix() throws CommunicationException, StateChangeException {
        // The first VIP whose listener has a TCP port gives the prefix, with the SCAN's name as
        // the host and the first port. For example, a SCAN named scan1 on port 1521 gives
        // (ADDRESS=(PROTOCOL=tcp)(HOST=scan1)(PORT=1521)). When no VIP has a TCP port, the result
        // is null.
        return ask(() -> {
            for (ScanVIP sv : m_ScanFactory.getScanVIPs()) {
                int[] ports = sv.listener().getEndpoints().getTCPPortArr();
                if (ports.length > 0) {
                    return "(ADDRESS=(PROTOCOL=tcp)(HOST=" + getScanName(sv) + ")(PORT=" + ports[0] + "))";
                }
            }
            return null;
        });
    }

    @Override
    public Set<String> getServersRunningService(String dbName, String service, Set<String> servers)
            throws StateChangeException, CommunicationException {
        Service svc = getService(dbName, service);
        return ask(() -> {
            Set<String> running = new HashSet<String>();
            for (String server : servers) {
                // Only the servers given are checked. Each is resolved to its node, so one unknown
                // server fails the whole call.
                if (svc.isRunning(getNode(server))) {
                    running.add(server);
                }
            }
            return running;
        });
    }

    @Override
    public Set<String> getServersRunningService(String dbName, String service)
            throws StateChangeException, CommunicationException {
        Database db = getDatabase(dbName);
        // The database's nodes are gathered in one ask, then checked one by one by the
        // three-argument method, which looks the service up again.
        Set<String> nodes = ask(() -> {
            Set<String> names = new HashSet<String>();
            for (Node node : db.nodes()) {
                names.add(node.getName());
            }
            return names;
        });
        return getServersRunningService(dbName, service, nodes);
    }

    /**
     * @param spName the server pool whose running database instances are wanted
     */
    @Override
    public Map<String, Set<String>> getOnlineDBInstances(String spName) throws StateChangeException, CommunicationException {
        return ask(() -> {
            Map<String, Set<String>> dbInstances = new HashMap<String, Set<String>>();
            // Each list of instance names is copied into a set, so a name listed twice appears
            // once.
            for (Map.Entry<String, List<String>> e : getServerPool(spName).getRunningDatabaseInstances().entrySet()) {
                dbInstances.put(e.getKey(), new HashSet<String>(e.getValue()));
            }
            return dbInstances;
        });
    }

    /**
     * Starts the named services of the database on its instance of the server.
     */
    @Override
    public void startService(String dbName, Set<String> services, String server)
            throws StateChangeException, CommunicationException {
        Database db = getDatabase(dbName);
        ask(() -> {
            // Names that match no service of the database are skipped without error. A server that
            // holds no instance of the database fails the call through getInstanceOn.
            db.startServices(getServices(db, services), getInstanceOn(db, server));
            return null;
        });
    }

    /**
     * Stops the named services of the database on the server.
     */
    @Override
    public void stopService(String dbName, Set<String> services, String server)
            throws StateChangeException, CommunicationException {
        Database db = getDatabase(dbName);
        ask(() -> {
            // Unlike startService, the stop names the server directly, with default ServiceArgs,
            // and no instance is looked up.
            db.stopServices(getServices(db, services), server, new ServiceArgs());
            return null;
        });
    }

    private static List<Service> getServices(Database db, Set<String> names) throws ManageableEntityException {
        List<Service> services = new ArrayList<Service>();
        for (Service svc : db.services()) {
            if (names.contains(svc.getUserAssignedName())) {
                services.add(svc);
            }
        }
        return services;
    }

    private static DatabaseInstance getInstanceOn(Database db, String server) throws ManageableEntityException, NodeException {
        for (DatabaseInstance inst : db.instances()) {
            if (inst.node().getName().equals(server)) {
                return inst;
            }
        }
        // The message names the database and the server as db@server; ask reports it as a
        // StateChangeException unless it is a connection issue.
        throw new NotExistsException(db.getUserAssignedName() + "@" + server);
    }

    /**
     * @param spName the server pool whose candidate servers are wanted
     */
    @Override
    public Set<String> getCandidateServersForSP(String spName) throws StateChangeException, CommunicationException {
        return ask(() -> serverNames(getServerPool(spName).candidateServers()));
    }

    @Override
    public Set<String> getConfiguredDbNames() throws StateChangeException, CommunicationException {
        // A cluster with no database resource gives an empty set, since getDbs returns an empty
        // list then.
        return ask(() -> names(getDbs()));
    }

    /**
     * @param serverName the server whose admin-managed databases' services are wanted
     */
    @Override
    public Map<String, Set<String>> getAdminDbServices(String serverName) throws CommunicationException, StateChangeException {
        return ask(() -> {
            Map<String, Set<String>> dbServices = new HashMap<String, Set<String>>();
            for (Database db : getDbs()) {
                // Only admin-managed databases configured on that server are included, each with
                // all its services, enabled or not.
                if (db.isAdminManaged() && db.getAdminDBConfiguredNodes().contains(serverName)) {
                    dbServices.put(db.getUserAssignedName(), serviceNames(db, false));
                }
            }
            return dbServices;
        });
    }

    @Override
    public Map<String, String> getServiceToDbMap() throws StateChangeException, CommunicationException {
        return ask(() -> {
            Map<String, String> serviceDb = new HashMap<String, String>();
            // A service name held by two databases keeps only the database seen last.
            for (Database db : getDbs()) {
                for (Service svc : db.services()) {
                    serviceDb.put(svc.getUserAssignedName(), db.getUserAssignedName());
                }
            }
            return serviceDb;
        });
    }

    /**
     * Before 12.1.0.2 the clusterware keeps no policy set: the pools are given the sizes and
     * importance of the policy to activate.
     */
    @Override
    public void registerConfigPolicySet(String policyToActivate,
            Map<String, List<Map<ServerPoolAttribute, String>>> policysetConfiguration,
            Map<String, Map<String, Integer>> dbRankInfo)
            throws IllegalArgumentException, CommunicationException, InfrastructureException {
        // An unknown policy is refused before any pool is touched.
        List<Map<ServerPoolAttribute, String>> pools = policysetConfiguration.get(policyToActivate);
        if (pools == null) {
            throw new IllegalArgumentException(policyToActivate);
        }
        try {
            for (Map<ServerPoolAttribute, String> sp : pools) {
                String name = sp.get(ServerPoolAttribute.NAME);
                // The pools are changed in list order. A missing or non-numeric value throws
                // NumberFormatException and leaves the earlier pools already changed.
                int importance = Integer.parseInt(sp.get(ServerPoolAttribute.IMPORTANCE));
                // The Free pool only gets its importance; its sizes are never set here.
                if (getFreeSPName().equals(name)) {
                    setServerPoolImportance(name, importance);
                } else {
                    modifyServerPool(name, importance, Integer.parseInt(sp.get(ServerPoolAttribute.MIN_SIZE)),
                            Integer.parseInt(sp.get(ServerPoolAttribute.MAX_SIZE)));
                }
            }
        } catch (StateChangeException sce) {
            // Only a StateChangeException is rewrapped, by its cause; a CommunicationException
            // from a pool change reaches the caller as it is.
            throw new InfrastructureException((Exception) sce.getCause());
        }
    }

    @Override
    public void activateConfigPolicy(String policyName)
            throws IllegalArgumentException, CommunicationException, InfrastructureException {
        try {
            m_cpsFactory.activatePolicy(policyName);
        } catch (ManageableEntityException mee) {
            // The checks run in this order, so a failure that is both a refused value and a
            // connection issue is reported as an IllegalArgumentException.
            if (isParameterValidationIssue(mee)) {
                throw new IllegalArgumentException(mee);
            }
            if (isCommunicationIssue(mee)) {
                throw new CommunicationException(mee);
            }
            throw new InfrastructureException(mee);
        }
    }

    @Override
    public String getFreeSPName() {
        // The pool name is always the constant Free.
        return FREE_SP_NAME;
    }

    /**
     * Before 12.1.0.2 no policy set holds databases, so there are none to remove.
     */
    @Override
    public void removeUnmanagedDatabases() throws InfrastructureException {
    }

    /** Dispersion and resource placement come with the 18 clusterware (SRVMAdapterV18Impl). */
    @Override
    public Set<String> getDatabasesForDispersion() throws InfrastructureException, CommunicationException, StateChangeException {
        // UnsupportedOperationException is unchecked, so the throws clause of these methods never
        // announces it to callers.
        throw new UnsupportedOperationException("getDatabasesForDispersion");
    }

    @Override
    public Map<String, Set<String>> getCandidateServers(Set<String> dbNames)
            throws InfrastructureException, CommunicationException, StateChangeException {
        throw new UnsupportedOperationException("getCandidateServers");
    }

    @Override
    public void setInitialResourcePlacement(List<String> serverNames)
            throws InfrastructureException, CommunicationException, StateChangeException {
        throw new UnsupportedOperationException("setInitialResourcePlacement");
    }

    @Override
    public void setFailureResourcePlacement(Map<String, Map<String, String>> perServerFailurePlacement)
            throws InfrastructureException, CommunicationException, StateChangeException {
        throw new UnsupportedOperationException("setFailureResourcePlacement");
    }

    /**
     * The cluster's GUID is known from 12.1.0.2 on (SRVMAdapterV12102Impl); callers use the
     * cluster's name instead.
     */
    @Override
    public String getClusterGUID() throws InstallException {
        // Callers that catch InstallException do not catch this unchecked exception.
        throw new UnsupportedOperationException("getClusterGUID");
    }
}
