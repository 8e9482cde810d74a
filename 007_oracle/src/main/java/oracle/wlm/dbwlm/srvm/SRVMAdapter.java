package oracle.wlm.dbwlm.srvm;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines a way to interact with SRVM-specific functionality.
 * In addition to providing a testable interface, this layer is intended to
 * allow the base DB WLM implementation to remain unchanged between different
 * releases, even if the underlying SRVM API changes between releases.
 */
public interface SRVMAdapter {
    /** Enumeration used when looking up server pool details */
    public static enum ServerPoolAttribute { NAME, MIN_SIZE, MAX_SIZE, IMPORTANCE }

    /**
     * Returns the states for services that are defined in the database
     * configuration
     *
     * @param dbName Name of database
     * @return Map of services to instances to states
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public Map<String, Map<String, ServiceAttributeTriplet>>
        getServiceStates(String dbName)
                throws CommunicationException, StateChangeException;

    /**
     * Returns the highest cluster sequence number. This is used for detecting
     * changes to the cluster. When changes are detected, the
     * getServiceStates method can be used to determine what has changed.
     *
     * @return Sequence number of the last detected change to cluster resource
     *         states
     * @throws CommunicationException
     *         if nodes could not be contacted
     */
    public long getSeqNumber() throws CommunicationException;

    /**
     * Gets all cluster server pools.
     *
     * @return A set of server pool names
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If server pools cannot be fetched
     */
    public Set<String> getAllServerPools()
            throws StateChangeException, CommunicationException;

    /**
     * Fetches the maximum size of the server pool with the specified name.
     *
     * @param name Name of the server pool
     * @return Maximum size of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If configuration file cannot be parsed
     */
    public int getServerPoolMaxSize(String name)
            throws CommunicationException, StateChangeException;

    /**
     * Fetches the minimum size of the server pool with the specified name.
     *
     * @param name Name of the server pool
     * @return Minimum size of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If configuration file cannot be parsed
     */
    public int getServerPoolMinSize(String name)
            throws CommunicationException, StateChangeException;

    /**
     * Fetches the importance (priority) of the server pool with the specified
     * name.
     *
     * @param name Name of the server pool
     * @return Importance of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If configuration file cannot be parsed
     */
    public int getServerPoolImportance(String name)
            throws CommunicationException, StateChangeException;

    /**
     * Fetches the map of databases and running instances in the server pool with
     * the specified name.
     *
     * @param name Name of the server pool
     * @return Map of databases to running instances in the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If SP map cannot be fetched
     */
    public Map<String, Set<String>> getSpNodeDBMap(String name)
            throws CommunicationException, StateChangeException;

    /**
     * Fetches the current size of the server pool with the specified name.
     *
     * @param name Name of the server pool
     * @return Current size of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If configuration file cannot be parsed
     */
    public int getServerPoolCurrentSize(String name)
            throws CommunicationException, StateChangeException;

    /**
     * Changes the importance of the server pool with the specified name.
     *
     * @param name Name of the server pool
     * @param importance New importance of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If server pool importance cannot be changed
     */
    public void setServerPoolImportance(String name, int importance)
            throws StateChangeException, CommunicationException;

    /**
     * Changes the importance, and minimum and maximum sizes of the server pool
     * with the specified name.
     *
     * @param name Name of the server pool
     * @param importance New importance of the server pool
     * @param minSize New minimum size of the server pool
     * @param maxSize New maximum size of the server pool
     * @throws CommunicationException If cluster cannot be contacted
     * @throws StateChangeException If server pool attributes cannot be changed
     */
    public void modifyServerPool(String name, int importance, int minSize, int maxSize)
            throws StateChangeException, CommunicationException;

    /**
     * Gets all the servers that are members of a server pool.
     *
     * @param spName The name of the server pool
     * @return Set of servers that are members of the server pool
     * @throws StateChangeException If server pool servers cannot be fetched
     * @throws CommunicationException If cluster cannot be contacted
     */
    public Set<String> getServers(String spName)
            throws StateChangeException, CommunicationException;

    /**
     * Return a set of server names for the given server pools if they are
     * policy-managed. Server pools that are not policy managed are filtered
     * out.
     *
     * @param names Server pool names to check
     * @return A set of server names for policy-managed server pools
     */
    public Set<String> getPolicyManagedSPs(Set<String> names);

    /**
     * Moves servers from their current server pool to the named server pool.
     *
     * @param forceOp Indicates a forced operation. This flag is honored if
     *          other server pools are affected by this operation.
     * @param targetSPName Name of the server pool to relocate servers to
     * @param servers List of servers to move to the server pool
     * @return Array of lists of affected and modified server pool names;
     *          index 0 is affected server pools and index 1 is modified server
     *          pools
     * @throws CommunicationException If a cluster service communication problem
     *          is detected
     * @throws StateChangeException If a cluster issue prevents the server pool
     *          relocation operation from completing
     */
    public String[] relocateServers(boolean forceOp, String targetSPName,
                                    List<String> servers)
            throws StateChangeException, CommunicationException;

    /**
     * Returns the services that are defined in the database configuration
     *
     * @param dbName Name of database
     * @param onlyEnabled, get those that are enabled only?
     * @return Map of service to a set of nodes where this service runs
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public Map<String, Set<String>> getServices(String dbName, boolean onlyEnabled)
            throws StateChangeException, CommunicationException;

    /**
     * Return true when a service is enabled
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @return true if service is enabled (i.e., runs somewhere)
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean isServiceEnabled(String dbName, String serviceName)
             throws StateChangeException, CommunicationException;

    /**
     * Return true when a service is enabled on a particular node
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @param node Node to check on
     * @return true if service is enabled on node
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean isServiceEnabledOnNode(String dbName, String serviceName, String node)
            throws StateChangeException, CommunicationException;

    /**
     * Return true when service is to be counted in service name counts
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @return return true when service is to be counted in service name counts
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean isServiceCounted(String dbName, String serviceName)
                throws StateChangeException, CommunicationException;

    /**
     * Return true when a service is manual
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @return return true when a service is manual
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean isServiceManual(String dbName, String serviceName)
                throws StateChangeException, CommunicationException;

    /**
     * Return true if the service has roles associated with it
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @return return true if the service has roles associated with it
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean checkServiceRoles(String dbName, String serviceName)
                throws StateChangeException, CommunicationException;

    /**
     * Return true when a service is singleton
     *
     * @param dbName Name of database
     * @param serviceName Service to check
     * @return return true when a service is singleton
     * @throws CommunicationException
     *         if nodes could not be contacted
     * @throws StateChangeException
     *         if internal failure happened
     */
    public boolean isServiceSingleton(String dbName, String serviceName)
                 throws StateChangeException, CommunicationException;

    /**
     * Returns the domain name of this database.
     *
     * @param database Name of the database
     * @return Domain name of the database
     * @throws CommunicationException If communication cannot be established
     * @throws StateChangeException If domain name cannot be fetched
     */
    public String getDatabaseDomain(String database)
            throws StateChangeException, CommunicationException;

    /**
     * Returns the node name for a database instance
     *
     * @param dbName Name of the database
     * @param instName Name of the instance
     * @return Node name of the database instance
     * @throws CommunicationException If communication cannot be established
     * @throws StateChangeException If node name cannot be fetched
     */
    public String getInstNodeName(String dbName, String instName)
            throws StateChangeException, CommunicationException;

    /**
     * Returns the database instances for a database.
     *
     * @param dbName Name of the database
     * @return Set of instance names
     * @throws CommunicationException If communication cannot be established
     * @throws StateChangeException If instances cannot be fetched
     */
    public Set<String> getDatabaseInstances(String dbName)
            throws StateChangeException, CommunicationException;

    /**
     * Creates a connect string prefix from the SCAN name, port, and protocol.
     *
     * @return Connect string prefix
     * @throws CommunicationException If communication cannot be established
     * @throws StateChangeException If prefix cannot be constructed
     */
    public String getConnectionStringPrefix()
            throws CommunicationException, StateChangeException;

    /**
     * Returns a list of servers running the specified service
     *
     * @param dbName Name of the database
     * @param service The service
     * @param servers Servers to consider
     * @return Set of cluster servers running the service
     * @throws StateChangeException
     * @throws CommunicationException
     */
    public Set<String> getServersRunningService(String dbName, String service, Set<String> servers)
            throws StateChangeException, CommunicationException;

    /**
     * Returns a list of servers running the specified service
     *
     * @param dbName Name of the database
     * @param service The service
     * @return Set of cluster servers running the service
     * @throws StateChangeException
     * @throws CommunicationException
     */
    public Set<String> getServersRunningService(String dbName, String service)
            throws StateChangeException, CommunicationException;

    /**
     * Retrieve Information for instances and name for the database
     *
     * @param dbName name of the database
     * @return Map of online database instances
     * @throws StateChangeException
     * @throws CommunicationException
     */
    public Map<String, Set<String>>getOnlineDBInstances(String dbName)
            throws StateChangeException, CommunicationException;

    /**
     * Starts the service to servers
     *
     * @param dbName Name of the database
     * @param servers Servers to start the service
     * @param service The service
     * @throws StateChangeException
     * @throws CommunicationException
     */
    public void startService(String dbName, Set<String> servers, String service)
             throws StateChangeException, CommunicationException;

    /**
     * Stops the service on specified servers
     *
     * @param dbName Name of the database
     * @param servers Servers to stop the service on
     * @param service The service
     * @throws StateChangeException
     * @throws CommunicationException
     */
    public void stopService(String dbName, Set<String> servers, String service)
            throws StateChangeException, CommunicationException;

    /**
     * Returns the servers that have instances for the given service.
     *
     * @param service The service to check
     * @return Servers with instances for service
     */
    public Set<String> getCandidateServersForSP(String service)
            throws StateChangeException, CommunicationException;

    /**
     * Enumerates all databases that are managed via CRS.
     *
     * @return Set of databases (by name) managed by CRS
     * @throws CommunicationException If database configurations cannot be
     *          fetched due to communication error
     * @throws StateChangeException
     *          if the database configurations are cannot be fetched
     */
    public Set<String> getConfiguredDbNames()
            throws StateChangeException, CommunicationException;

    /**
     * Gets a list of all databases via CRSV, along with the list of services for each databases
     *
     * @return A map of list of services for each database
     * @throws CommunicationException If database configurations cannot be
     *          fetched due to communication error
     * @throws StateChangeException
     *          if the database configurations are cannot be fetched
     */
    public Map<String, Set<String>> getAdminDbServices(String dbName)
            throws CommunicationException, StateChangeException;

    /**
     * Gets a map of all the crsv services to database assignments.
     *
     * @return A map of each crsv service under its associated database
     * @throws CommunicationException If database configurations cannot be
     *          fetched due to communication error
     * @throws StateChangeException
     *          if the database configurations are cannot be fetched
     */
    public Map<String, String> getServiceToDbMap()
            throws StateChangeException, CommunicationException;

    /**
     * Registers a new configuration policy set with Oracle Clusterware, with
     * the indicated parameter values.
     *
     * @param policyToActivate The name of the policy to activate when the
     *            configuration policy set is activated
     * @param policysetConfiguration Set of configuration policies that
     *            make up the policy set
     * @param dbRankInfo Set of database ranks to apply in each of the configuration
     *            policies that together comprise this policy set
     * @throws CommunicationException
     *             If communication with Clusterware cannot be established
     * @throws IllegalArgumentException
     *             If indicated register parameters cannot be satisfied by the
     *             current environment
     * @throws InfrastructureException
     *             If the policy could not be registered for some other reason
     */
    public void registerConfigPolicySet(
        String policyToActivate,
        Map<String, List<Map<ServerPoolAttribute, String>>> policysetConfiguration,
        Map<String, Map<String, Integer>> dbRankInfo)
            throws IllegalArgumentException, CommunicationException,
                InfrastructureException;

    /**
     * Activate a specific preregistered configuration policy.
     *
     * @param policyName Name of pre-registered policy to be activated
     * @throws CommunicationException If policy activation failed
     * @throws IllegalArgumentException If the specified policy name is not valid
     * @throws InfrastructureException If infrastructure failure prevents the
     *          requested policy activation
     */
    public void activateConfigPolicy(String policyName)
            throws IllegalArgumentException, CommunicationException,
                InfrastructureException;

    /**
     * Returns the name of the free server pool.
     * @return free pool name as string
     */
    public String getFreeSPName();

    /** Removes unmanaged databases from policy set configuration
     * @throws InfrastructureException If an error is encountered updating the policy set
     */
    public void removeUnmanagedDatabases() throws InfrastructureException;


    /**
     * Gets the names of the databases that take part in dispersion.
     * @return Set of databases names
     * @throws oracle.wlm.dbwlm.srvm.InfrastructureException infrastructure issues
     * @throws oracle.wlm.dbwlm.srvm.CommunicationException communications issues
     * @throws oracle.wlm.dbwlm.srvm.StateChangeException cluster instance state change issues
     */
    public Set<String> getDatabasesForDispersion()
            throws InfrastructureException, CommunicationException, StateChangeException;

    /**
     * Retrieves the candidate servers for the given databases.
     * @param dbNames the subset of databases in which dispersion should be made.
     * @return a map of candidate server names indexed by databases names
     * @throws InfrastructureException if the candidate servers cannot be fetched
     */
    public Map<String, Set<String>> getCandidateServers(Set<String> dbNames)
            throws InfrastructureException, CommunicationException, StateChangeException;


    /**
     * Configures the order in which Clusterware Resources are brought online.
     * @param serverNames an ordered list of the server names in the order
     * in which resources are to be placed after each server restart
     * @throws InfrastructureException if the initial resource placements cannot be set
     * @throws CommunicationException  if there is a communication problem
     * @throws StateChangeException    if there is cluster state change problem
     */
    public void setInitialResourcePlacement(List<String> serverNames)
            throws InfrastructureException, CommunicationException, StateChangeException;


    /**
     * Configures the order in which Clusterware Resources are brought online
     * after a given server goes down unexpectedly (e.g., improperly, via a crash or kill).
     * @param perServerFailurePlacement per each server (key of the map) list the servers (map)
     *                                  in the order in which resources of the failed server
     *                                  should be placed after the failure of the server.
     * @throws InfrastructureException if there is a problem with the elements in the map
     * @throws CommunicationException  if there is a communication problem
     * @throws StateChangeException    if there is cluster state change problem
     */
    public void setFailureResourcePlacement(Map<String, Map<String, String>> perServerFailurePlacement)
            throws InfrastructureException, CommunicationException, StateChangeException;

    /**
     * Returns the cluster GUID
     *
     * @return GUID of cluster
     * @throws InstallException If cluster install information cannot be fetched
     */
    public String getClusterGUID() throws InstallException;

}
