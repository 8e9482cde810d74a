package oracle.cluster.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.crs.VersionMismatchException;
import oracle.cluster.home.HomeException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Contract for one cluster-managed database. Most calls declare DatabaseException for general
 * failure. Outcomes such as already running, already stopped, already upgraded or not existing are
 * declared as their own exception types, so callers can handle them apart from real failures.
 * Operations spanning several resources declare CompositeOperationException or
 * CompositeActionException.
 */
public interface Database extends SoftwareModule {
    /**
     * Tests if the database is a rac cardinal one.
     *
     * @return true if the database is a rac cardinal one, false otherwise
     * @throws DatabaseException
     */
    boolean isCardinal() throws DatabaseException;

    /**
     * Reports whether this is a cluster database. A state that cannot be read surfaces as
     * DatabaseException, not as false. This is a separate query from isCardinal and isSEHA.
     */
    boolean isClusterDatabase() throws DatabaseException;

    /**
     * Gets the password file.
     *
     * @return the password file
     * @throws DatabaseException
     */
    String getPWFile() throws NotExistsException, DatabaseException;

    /**
     * Sets the password file.
     *
     * @param pwFile
     * @throws DatabaseException
     */
    void setPWFile(String pwFile) throws DatabaseException;

    /**
     * Gets the database unique name.
     *
     * @return the database unique name
     * @throws DatabaseException
     */
    String getDBName() throws DatabaseException;

    /**
     * Sets the database unique name.
     *
     * @param dbName
     * @throws DatabaseException
     */
    void setDBName(String dbName) throws DatabaseException;

    /**
     * Returns the database domain.
     */
    String getDomain() throws DatabaseException;

    /**
     * Sets the database domain.
     */
    void setDomain(String domain) throws DatabaseException;

    /**
     * Returns only a name, whereas services() returns Service objects.
     */
    String getDefaultServiceName() throws DatabaseException;

    /**
     * NotExistsException is declared apart from DatabaseException, so a missing resource can be
     * told from a failure to read it.
     */
    CRSResource crsResource() throws NotExistsException, DatabaseException;

    /**
     *  Gets the server parameter file.
     *
     * @return the server parameter file
     * @throws DatabaseException if server parameter file does not exist
     */
    String getSPFile() throws NotExistsException, DatabaseException;

    /**
     * Sets the server parameter file.
     *
     * @param spFile
     * @throws DatabaseException
     */
    void setSPFile(String spFile) throws DatabaseException;

    /**
     * Gets all the configured instances <i>after the database has been added
     * to the node</i>, otherwise an exception will be thrown. This method returns
     * all the <i>new instances</i> plus the <i>configured instances</i>.
     * If you need only the <i>new instances</i>, please use the
     * {@link #getGeneratedInstances()} method.
     *
     * @return all of the database instances
     * @throws DatabaseException if the database does not exist
     */
    List<DatabaseInstance> instances() throws DatabaseException;

    /**
     *  Tests if the database is a cdb database or not.
     *
     * @return true if the database is a cdb database, false if not
     * @throws DatabaseException
     */
    boolean isCDBDatabase() throws DatabaseException;

    /**
     * Get pdbs
     * @return the pdbs that are created in the cdb database
     * @throws DatabaseException if the db does not exist anymore
     */
    List<String> getPDBList() throws DatabaseException;

    /**
     * Gets the PDB's that are configured for the database.
     *
     * @return the configured pdbs
     * @throws DatabaseException if the db does not exist anymore
     */
    List<String> getPDBList(String svcName) throws DatabaseException;

    /**
     * Returns the primary-cluster nodes of this database.
     *
     * @return the primary-cluster node list of the database
     * @throws DatabaseException if the database does not exist anymore
     */
    List<Node> nodes(List<DatabaseInstance> instances) throws DatabaseException;

    /**
     * returns the primary-cluster nodes of this database.
     *
     * @return the primary-cluster node list of the database
     * @throws DatabaseException if the database does not exist anymore
     */
    List<Node> nodes() throws DatabaseException;

    /**
     * Returns nodes to live migration status map
     *
     * @return nodes to live migration status map
     */
    Map<Node, LiveMigrationStatus> getLiveMigrationStatusMap();

    /**
     * Sets the live migration status on the particular node
     *
     * @param statusMap
     */
    void setLiveMigrationStatusMap(Map<Node, LiveMigrationStatus> statusMap);


    /**
     * Adds a DatabaseInstance to the database, please make sure if you have
     * set the database ASM instance dependency if necessary or not.
     *
     * @param instance
     * @throws AlreadyExistsException
     * @throws InstanceException
     */
    void addInstance(DatabaseInstance instance) throws AlreadyExistsException, InstanceException;

    /**
     * Forcibly adds the given instance but user has to ensure that the instance is in
     * correct state otherwise the other instances created on the node will be affected.
     *
     * @param instance
     * @param force
     * @throws AlreadyExistsException
     * @throws CRSNeedForceException
     * @throws InstanceException
     */
    void addInstance(DatabaseInstance instance, boolean force) throws AlreadyExistsException, CRSNeedForceException, InstanceException;

    /**
     * Removes a DatabaseInstance from the database, this method will not check
     * if the instance is running, it also assumes that you have removed the ASM
     * dependency from the instance if it has dependency on any ASM instance.
     *
     * @param instance
     * @throws InstanceException
     */
    void removeInstance(DatabaseInstance instance) throws InstanceException;

    /**
     * Forcibly removes the given instance but user has to ensure that the instance is in
     * correct state otherwise the other instances created on the node will be affected.
     *
     * @param instance
     * @param force
     * @throws InstanceException
     */
    void removeInstance(DatabaseInstance instance, boolean force) throws InstanceException;

    /**
     * Modifies a DatabaseInstance from the database
     *
     * @param instance
     * @throws InstanceException
     */
    void modifyInstance(DatabaseInstance instance) throws InstanceException;

    /**
     * Forcibly removes the instance. Please make sure that the instance is not
     * running on any node and it is safe to do so.
     *
     * @param instance
     * @param force
     * @param keepResource if true, doesn't touch CRS.
     * @throws InstanceException
     */
    void removeInstance(DatabaseInstance instance, boolean force, boolean keepResource) throws InstanceException;

    /**
     * Gets the list of database PDBs
     * @return the list of database PDBs
     * @throws DatabaseException if the database does not exist anymore
     */
    List<PDB> pdbs() throws DatabaseException;

    /**
     * Returns the services defined for this database.
     *
     * @return all the services that are defined for this database
     * @throws DatabaseException if the database does not exist anymore
     */
    List<Service> services() throws DatabaseException;

    /**
     * Returns the services defined for this database.
     *
     * @param includeStopped if true then all services are returned
     * @return all the services that are defined for this database
     * @throws DatabaseException if the database does not exist anymore
     */
    List<Service> services(boolean includeStopped) throws DatabaseException;

    /**
     * Removes the PDBs
     * @param force
     */
    void removePdbs(boolean force) throws DatabaseException;

    /**
     * Removes the services
     * @param force
     */
    void removeServices(boolean force) throws DatabaseException;

    /**
     * Starts up the the database according to the given StartOptions.
     *
     * @param options
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void start(StartOptions[] options) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * @param options
     * @param manualOverride
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     * @throws StartInProgressException
     */
    void start(StartOptions[] options, boolean manualOverride) throws AlreadyRunningException,
                                                                                CompositeOperationException,
                                                                                DatabaseException,
                                                                                StartInProgressException;

    /**
     * @param options
     * @param timeout
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void start(StartOptions[] options, int timeout) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start operation with manualOverride and timeout set
     *
     * @param options
     * @param timeout
     * @param manualOverride
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void start(StartOptions[] options, int timeout, boolean manualOverride) throws AlreadyRunningException,
                                                                                             CompositeOperationException,
                                                                                             DatabaseException,
                                                                                             StartInProgressException;


    /**
     * Starts the list of services. This method assumes that the
     * corresponding database instance is already running.
     *
     * @param services
     * @throws AlreadyRunningException
     * @throws DatabaseException
     */
    void startServices(List<Service> services) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start op to allow or disallow auto-start.
     *
     * @param services
     * @param turnOnNoAutoStart
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(List<Service> services, boolean turnOnNoAutoStart) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
    *
    * @param services
    * @param instance
    * @throws AlreadyRunningException
    * @throws CompositeOperationException
    * @throws DatabaseException
    */
   void startServices(List<Service> services, DatabaseInstance instance) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

   /**
    *
    * @param services
    * @param instance
    * @param turnOnNoAutoStart
    * @throws AlreadyRunningException
    * @throws CompositeOperationException
    * @throws DatabaseException
    */
   void startServices(List<Service> services, DatabaseInstance instance, boolean turnOnNoAutoStart) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Starts the list of services that are for this db instance. according to the provided StartOptions
     * @param services
     * @param options
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(List<Service> services, StartOptions[] options) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Starts the list of services according to the provided StartOptions.
     *
     * @param services
     * @param options
     * @param turnOnNoAutoStart
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(List<Service> services, StartOptions[] options, boolean turnOnNoAutoStart) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
    *
    * @param services
    * @param options
    * @param instance
    * @throws AlreadyRunningException
    * @throws CompositeOperationException
    * @throws DatabaseException
    */
   void startServices(List<Service> services, StartOptions[] options, DatabaseInstance instance) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

   /**
    *
    * @param services
    * @param options
    * @param instance
    * @param turnOnNoAutoStart
    * @throws AlreadyRunningException
    * @throws CompositeOperationException
    * @throws DatabaseException
    */
   void startServices(List<Service> services, StartOptions[] options, DatabaseInstance instance, boolean turnOnNoAutoStart) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Starts the given services with the given service arguments.
     * @param services
     * @param startArgs
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(List<Service> services, ServiceArgs startArgs) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     *
     * @param services
     * @param instance
     * @param args
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(List<Service> services, DatabaseInstance instance, ServiceArgs args) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     *
     * @param instance
     * @param args
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(DatabaseInstance instance, ServiceArgs args) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Starts services with the given service arguments.
     * @param startArgs
     * @throws AlreadyRunningException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void startServices(ServiceArgs startArgs) throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Stops this database according the given StopOptions
     *
     * @param options
     * @param force
     * @throws AlreadyStoppedException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void stop(StopOptions[] options, boolean force) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Stops this database according the given StopOptions and timeout
     *
     * @param options
     * @param timeout
     * @param force
     * @throws AlreadyStoppedException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    void stop(StopOptions[] options, int timeout, boolean force) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Bundled-argument form of stop. The other stop overloads take StopOptions[], an optional
     * timeout and a force flag as separate parameters.
     */
    void stop(DatabaseOptionalArgs stopOptions) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Form with no arguments. The overloads below narrow the call by ServiceArgs, by an explicit
     * service list, by an instance name, or by a combination of these.
     */
    void stopServices() throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * The stop arguments come in one ServiceArgs value, as startServices(ServiceArgs) does for
     * starting.
     */
    void stopServices(ServiceArgs stopArgs) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;
    /**
     * Stops a set of services that are defined for this database.
     *
     * @param services
     * @throws AlreadyStoppedException
     * @throws DatabaseException
     */
    void stopServices(List<Service> services) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Names the instance by String, whereas the startServices overloads take a DatabaseInstance
     * object.
     */
    void stopServices(String instance, ServiceArgs stopArgs) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Stops only the listed services, with stop behaviour taken from stopArgs.
     */
    void stopServices(List<Service> services, ServiceArgs stopArgs) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Narrowest form: the listed services, on the named instance, with the given ServiceArgs.
     */
    void stopServices(List<Service> services, String instance, ServiceArgs stopArgs) throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Gets the list of Service objects that are defined
     *
     *
     * @param instanceName
     * @return the list of service objects that are defined, if no entry
     * defined, then it will return an empty list
     * @throws DatabaseException
     */
    List<Service> getServices(String instanceName) throws DatabaseException;

   /**
    * Maps each DBServicesSelectionImpl.DBServicesInfo to the ResourceAttribute list read for it.
    * The overload below adds a force value and a list of names.
    */
   Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> getServiceStatusAttrMap() throws DatabaseException;

   /**
    * force is a String here, unlike the boolean force parameters elsewhere in this interface.
    * Callers must pass the text form the implementation expects.
    */
   Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> getServiceStatusAttrMap(String force, List<String> names) throws DatabaseException;

    /**
     * Removes a database from the cluster
     *
     * @throws AlreadyRunningException
     * @throws DatabaseException
     */
    void remove(boolean force) throws AlreadyRunningException, DatabaseException;

    /**
     * Sits beside remove(boolean) and removePdbs(boolean). It declares the same
     * AlreadyRunningException as remove, so a running database is reported through that type.
     */
    void removeWithPDBs(boolean force) throws AlreadyRunningException, DatabaseException;

    /**
     * Returns the oracle home of this database resource.
     *
     * @return the oracle home of this database resource
     * @throws DatabaseException
     */
    String getOracleHome() throws DatabaseException;

    /**
     * Return the old oracle home that this database resource to related.
     *
     * @return the old oracle home of this database resource
     * @throws DatabaseException
     */
    String getOldOracleHome() throws DatabaseException;

    /**
     * "Transfer" is the term the move(String, boolean) and modifyDegreeToTransfer comments use for
     * changing the database's oracle home.
     */
    boolean inTransfer() throws DatabaseException;

    /**
     * Writes the DualInstState. getDualInstState reads it. Either call can fail with
     * DatabaseException.
     */
    void setDualInstState(DualInstState state) throws DatabaseException;

    /**
     * Read side of setDualInstState.
     */
    DualInstState getDualInstState() throws DatabaseException;

    /**
     * Query that sits beside getOldOracleHome. It declares DatabaseException for failures to read
     * the configuration.
     */
    boolean isOldHomeInstancesConfigured() throws DatabaseException;

    /**
     * Gets the ORACLE_HOME for given the database and given node.
     *
     * @param node
     * @return the oracle home for the given node
     * @throws NotExistsException if the db does not exist at all
     * @throws DatabaseException
     */
    String getOracleHome(Node node) throws NotExistsException, DatabaseException;

    /**
     * All-nodes view returned as a String-to-String map, whereas getOracleHome(Node) and
     * setOracleHome(Node, String) work on one Node object at a time.
     */
    Map<String, String> getDBHomeNodesMap() throws DatabaseException;

    /**
     * Sets the oracle home of this database resource.
     *
     * @param oracleHome the oracle home of this database resource
     * @throws DatabaseException
     */
    void setOracleHome(String oracleHome) throws DatabaseException;

    /**
     * Sets the oracle home of this database on the given node.
     * @param node
     * @param specifiedHome
     * @throws DatabaseException
     */
    void setOracleHome(Node node, String specifiedHome) throws DatabaseException;

    /**
     *     Gets the node affinity of this database.
     *
     * @return the node affinity of this database
     * @throws NotExistsException
     * @throws ServerGroupException
     */
    ServerGroup getServerGroup() throws NotExistsException, ServerGroupException;

    /**
     * Gets the list of node affinities of this database.
     * @return the list of node affinities of this database
     */
    List<ServerGroup> serverGroups() throws ServerGroupException;

    /**
     * Sets the node affinity of this database.
     *
     * @param serverGroups the node affinity of this database
     * @throws ServerGroupException
     */
    void setServerGroups(List<ServerGroup> serverGroups) throws ServerGroupException;

    /**
     * Sets the node affinity of this database.
     *
     * @param groups the list of node affinity of this database
     * @param force tells if we want forcible set
     * @throws ServerGroupException
     */
    void setServerGroups(List<ServerGroup> groups, boolean force) throws ServerGroupException;

    /**
     * Sets the node affinity of this database.
     *
     * @param serverGroups the list of node affinity of this database
     * @param force tells if we want forcible set
     * @param validate
     * @throws ServerGroupException
     */
    public void setServerGroups(List<ServerGroup> serverGroups, boolean force, boolean validate) throws ServerGroupException;

    /**
     * get the queue pools of this database. The result is a list of ServerGroup objects
     */
    List<ServerGroup> getPQPools() throws ServerGroupException;

    /**
     * set the queue pools the db, passing in the list of server group objects
     *
     * @throws ServerGroupException
     */
    void setPQPools(List<ServerGroup> queuePools) throws ServerGroupException;

    /**
     * set the queue pools the db, passing in the list of server group objects
     *
     * @param force tells if we want forcible set
     * @throws ServerGroupException
     */
    void setPQPools(List<ServerGroup> queuePools, boolean force) throws ServerGroupException;

    /**
     * get the RF server pools of this database. The result is a list of ServerGroup objects
     */
    List<ServerGroup> getRFPools() throws ServerGroupException;

    /**
     * set the RF server pool passing in the list of server group objects
     *
     * @throws ServerGroupException
     */
    void setRFPools(List<ServerGroup> rfServerPool) throws ServerGroupException;

    /**
     * set the RF server pool passing in the list of server group objects
     *
     * @param force tells if we want forcible set
     * @throws ServerGroupException
     */
    void setRFPools(List<ServerGroup> rfServerPool, boolean force) throws ServerGroupException;

    /**
     * set the RF server pool passing in the list of server group objects
     *
     * @throws ServerGroupException
     */
    void setRFServerPool(List<ServerGroup> rfServerPool) throws ServerGroupException;

    /**
     * Gets the start options for the DB
     *
     * @return the start options for the DB
     * @throws DatabaseException
     */
    List<StartOptions> getStartOptions() throws DatabaseException;

    /**
     * Sets the start options for the DB
     *
     * @param options the start options for the DB
     * @throws DatabaseException
     */
    void setStartOptions(List<StartOptions> options) throws DatabaseException;

    /**
     * Gets the stop options for the DB
     *
     * @return the stop options for the DB
     * @throws DatabaseException
     */
    List<StopOptions> getStopOptions() throws DatabaseException;

    /**
     * Sets the stop options for the DB
     *
     * @param options the stop options for the DB
     * @throws DatabaseException
     */
    void setStopOptions(List<StopOptions> options) throws DatabaseException;

    /**
     * Gets the restart attempts for the DB
     *
     * @return the restart attempts for the DB
     * @throws DatabaseException
     */
    int getRestartAttempts() throws DatabaseException;

    /**
     * Sets the restart attempts for the DB
     *
     * @param attempts the restart attempts for the DB
     * @throws DatabaseException
     */
    void setRestartAttempts(int attempts) throws DatabaseException;

    /**
     * No setter is declared for this value, unlike getRestartAttempts, which has
     * setRestartAttempts.
     */
    int getStartConcurrency() throws DatabaseException;

    /**
     * Stop-side counterpart of getStartConcurrency. It likewise has no setter in this interface.
     */
    int getStopConcurrency() throws DatabaseException;

    /**
     * Gets the role of the DB
     *
     * @return the role of the DB
     * @throws DatabaseException
     */
    DBRole getDBRole() throws DatabaseException;

    /**
     * Sets the role of the DB
     *
     * @param role the role of the DB
     * @throws DatabaseException
     */
    void setDBRole(DBRole role) throws DatabaseException;

    /**
     * Gets the management policy of the DB
     *
     * @return the management policy of the DB
     * @throws DatabaseException
     */
    ManagementPolicy getMgmtPolicy() throws DatabaseException;

    /**
     * Sets the management policy of the DB
     *
     * @param policy the management policy of the DB
     * @throws DatabaseException
     */
    void setMgmtPolicy(ManagementPolicy policy) throws DatabaseException;

    /**
     * Returns the list of instances which are configured for this database.
     *
     * @return the list of instances which are configured for this database
     * @throws DatabaseException
     */
    List<DatabaseInstance> configuredInstances() throws DatabaseException;

    /**
     * Returns the list of instances that have been generated for this
     * database on the nodes of its primary cluster. The order of instances
     * in the list is irrelevant.
     * <p>
     * If this method is called before this database is added to the cluster,
     * an empty list will be returned. This method is different to instances
     * which will consider this as an error.
     *
     * @return the list of instances that have been generated for each of the
     * primary-cluster node
     * @throws DatabaseException
     */
    List<DatabaseInstance> getGeneratedInstances() throws DatabaseException;

    /**
     * Get the database type for this database
     *
     * @return the database type for this database
     * @throws DatabaseException
     */
    DatabaseType databaseType() throws DatabaseException;

    /**
     * Upgrades the database into another version by moving the oracle home in the config to be the supplied
     * one.
     *
     * @param newOracleHome
     * @throws AlreadyUpgradedException
     * @throws CompositeOperationException
     * @throws DatabaseException
     */
    Database upgrade(String newOracleHome)
        throws DatabaseException, AlreadyUpgradedException, CompositeOperationException;

    /**
     * Downgrades the database into the previous version by moving the oracle home in the config into
     * the previous one.
     *
     * @param newOracleBase
     * @param previousVersion
     * @throws DatabaseException
     * @throws AlreadyDowngradedException
     * @throws CompositeOperationException
     */
    Database downgrade(String newOracleBase, Version previousVersion)
        throws AlreadyDowngradedException, CompositeOperationException, DatabaseException;

    /**
     * Counterpart of diskGroups(), which lists the disk groups associated with the database.
     */
    List<AsmClusterFileSystem> asmClusterFileSystems() throws DatabaseException;

    /**
     * Checks the owner of the database resource.
     *
     * @throws DatabaseException
     */
    void checkOracleUser() throws DatabaseException;

    /**
     * Creates the ACL attribute of this database resource.
     *
     * @throws DatabaseException
     */
    ResourceAttribute createACLAttr() throws DatabaseException;

    /**
     * Tells if the db is admin managed db or policy managed.
     * @throws DatabaseException 
     */
    boolean isAdminManaged() throws DatabaseException;

    /**
    * Tells if the database is SEHA(single node HA) configured database
    * @throws DatabaseException
    */
    boolean isSEHA() throws DatabaseException;

    /**
     * Returns the list of the nodes on which admin managed db is configured
     * @return the node list
     * @throws DatabaseException if it is a policy managed db
     */
    List<String> getAdminDBConfiguredNodes() throws DatabaseException;

    /**
     * Gets the (node, instance) pairs for the generated instances
     * of this database.
     *
     * @throws DatabaseException
     */
    Map<String, String> getGroups() throws DatabaseException;

    /**
     * Returns the type of the Single Instance database.
     * @return SIDBType
     */
    SIDBType getSIDBType();

    /**
     * Database-wide form. IncompatibleOptionException and AlreadyInOptionException separate a
     * rejected option set from a mode that already matches.
     */
    void updateStartMode(StartOptions[] options) throws IncompatibleOptionException, AlreadyInOptionException, DatabaseException;

    /**
     * Instance-scoped form. It also declares NotRunningException, so the named instance not
     * running is reported by its own type.
     */
    void updateStartMode(String instanceName, StartOptions[] options) throws IncompatibleOptionException, AlreadyInOptionException, NotRunningException, DatabaseException;

    /**
     * Same exceptions as the overload above except NotRunningException, which this one does not
     * declare.
     */
    void updateInstanceStartMode(String instanceName, StartOptions[] options) throws IncompatibleOptionException, AlreadyInOptionException, DatabaseException;

    /**
     * The overload below lets the caller choose whether to continue when an instance fails to come
     * up in the new home. This form takes no such choice. VersionMismatchException is declared for
     * a target home whose version does not match.
     */
    public void move(String newOracleHome) throws HomeException, VersionMismatchException, MoveDatabaseException;

    /**
     * Function to move the database to a new oracle_home. User can specify whether to continue the move in case any of
     * the instance fails to come up in this new oracle_home.
     *
     * @param newOracleHome
     * @param continueOnError - specify whether to continue with the transfer in the case of instance failure.
     * @throws HomeException
     * @throws VersionMismatchException
     * @throws MoveDatabaseException
     */
    public void move(String newOracleHome, boolean continueOnError) throws HomeException, VersionMismatchException, MoveDatabaseException;

    /**
     * @throws CompositeActionException
     * @throws DatabaseException
     */
    void startMonitor() throws DatabaseException,
        CompositeActionException;

    /**
     * @throws CompositeActionException
     * @throws DatabaseException
     */
    void stopMonitor() throws DatabaseException,
        CompositeActionException;

    /**
     * InvalidArgsException is declared beside DatabaseException, so a rejected criticalStatus can
     * be told apart from a failure to apply it.
     */
    void updateCSSCritical(CRSResource.CSSCritical criticalStatus) throws InvalidArgsException, DatabaseException;

    /**
     * Read side of updateCSSCritical, returned as a boolean rather than a CRSResource.CSSCritical
     * value.
     */
    boolean isCSSCritical() throws DatabaseException;

    /**
     * Set CPU count for QoS
     *
     * @param cpuCount
     * @throws DatabaseException
     */
    void setCPUCount(int cpuCount) throws DatabaseException;

    /**
     * Get CPU count for QoS
     *
     * @return CPU count
     * @throws DatabaseException
     */
    int getCPUCount() throws DatabaseException;

    /**
     * Set the default RAC Network for QoS
     *
     * @param defaultNet
     * @throws DatabaseException
     */
    void setDefaultNetwork(Network defaultNet) throws DatabaseException;

    /**
     * get the default RAC network for QoS
     *
     * @throws DatabaseException
     * @throws NotExistsException
     */
    Network getDefaultNetwork() throws DatabaseException, NotExistsException;

    /**
     * Set memory target for QoS
     *
     * @param memTarget
     * @throws DatabaseException
     */
    void setMemoryTarget(int memTarget) throws DatabaseException;

    /**
     * Get memory target for QoS
     *
     * @throws DatabaseException
     */
    int getMemoryTarget() throws DatabaseException;

    /**
     * Set max memory for QoS
     *
     * @param maxMemory
     * @throws DatabaseException
     */
    void setMaxMemory(int maxMemory) throws DatabaseException;

    /**
     * Get max memory for QoS
     *
     * @throws DatabaseException
     */
    int getMaxMemory() throws DatabaseException;

    /**
     * Set CPU cap for QoS
     *
     * @param cpuCap
     * @throws DatabaseException
     */
    void setCPUCap(int cpuCap) throws DatabaseException;

    /**
     * Get CPU cap for QoS
     *
     * @throws DatabaseException
     */
    int getCPUCap() throws DatabaseException;

    /**
     * Method should tell whether we already enabled QOS or not
     *
     * @throws DatabaseException
     */
    boolean isQoSDataEnabled() throws DatabaseException;

    /**
     * Returns list of diskgroup associated with the database
     * @return the disk groups of the database
     */
    List<DiskGroup> diskGroups() throws DatabaseException;

    /**
     * Declares DatabaseException when the state cannot be read, rather than returning false.
     */
    boolean isPatchInProgress() throws DatabaseException;

    /**
     * Node-scoped form. The overload below takes no Node.
     */
    void startPdbs(Node node, StartOptions[] options) throws AlreadyRunningException, DatabaseException;

    /**
     * Form without a Node argument. Both forms declare AlreadyRunningException for PDBs that are
     * already up.
     */
    void startPdbs(StartOptions[] options) throws AlreadyRunningException,
                                                              DatabaseException;

    /**
     * Node-scoped stop. The parameter is named Args here but pdbArgs in the overload below.
     */
    void stopPdbs(Node node, boolean force, PDBArgs Args) throws AlreadyStoppedException,DatabaseException;


    /**
     * Form without a Node argument. AlreadyStoppedException is declared for PDBs that are already
     * down.
     */
    void stopPdbs(boolean force, PDBArgs pdbArgs) throws AlreadyStoppedException,  DatabaseException;

    /**
     * Returns just the Disable reason by querying the database resource
     *
     * @throws DatabaseException
     */
    String getDBDisableReason() throws DatabaseException;

    /**
     * @param includeList
     * @param excludeList
     * @throws DatabaseException
     */
    List<String> getServiceNameList(List<String> includeList, List<String> excludeList) throws DatabaseException;

    /**
     * Turns off the QoS setting and saves it.
     */
    void modifyDegreeToTransfer() throws DatabaseException;

    /**
     * Restores the QoS setting.
     */
    void modifyDegreeAfterTransfer() throws DatabaseException;

    /**
     * Check pujs are done for policy managed database
     */
    boolean isPUJSDone() throws DatabaseException,NotRunningException ;

    /**
     *
     * Enables db either on non configured nodes and also for new resource type.
     * @param nodes
     * @throws SoftwareModuleException
     * @throws AlreadyEnabledException
     */
    void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

    /**
     * Enables db on configured nodes.
     * @throws SoftwareModuleException
     * @throws AlreadyEnabledException
     */
    @Override
    void enable() throws AlreadyEnabledException, SoftwareModuleException;

    /**
     * Returns plain name strings, not the Service objects that services() returns.
     */
    List<String> getJServicesList() throws DatabaseException;

    /**
     * @return the version of the database's resource
     */
    Version version() throws oracle.cluster.crs.NoVersionAvailableException, SoftwareModuleException;

    /**
     * @return the nodes where the resource is disabled
     */
    List<Node> getDisabledNodes() throws SoftwareModuleException;
}
