package oracle.cluster.database;

import java.util.List;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.Cardinal;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;

/**
 * CardinalDatabase is an abstraction of a database with multiple
 * servers responding to service to a predefined cardinality.
 */
public interface CardinalDatabase extends Database, Cardinal {

    /**
     * The start and stop overloads below share one convention. A target already in the requested
     * state is skipped. AlreadyRunningException or AlreadyStoppedException is raised only when
     * every target is already in that state. CompositeOperationException reports failure on some
     * of the targets. The force variants of start may also raise StartInProgressException, and the
     * server-pool variants may raise NotSupportedException. Disk groups apply only to ASM-managed
     * databases.
     */
    @Override
    List<DiskGroup> diskGroups() throws DatabaseException;

    /**
     * Set the ASM Disk Groups for this Database. Only applicable for ASM
     * Managed Databases.
     * @param diskGroups List of DiskGroups
     * @throws DatabaseException DatabaseException is thrown when an error is
     *         encountered
     */
    void setDiskGroups(List<DiskGroup> diskGroups) throws DatabaseException;

    /**
     * Disable the CardinalApplication on a list of Node If the database is
     * already disabled on a node in <code>nodes</code> then that node is
     * ignored.
     *
     * @param nodes List of nodes
     * @throws AlreadyDisabledException All applications are already disabled on
     * the specified nodes
     * @throws CompositeOperationException disable failed on one or more of the
     * applications
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     */
    void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException,
            SoftwareModuleException;

    /**
     * Start all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is already started on a node then it is ignored
     *
     * @param nodes List of nodes
     * @throws CompositeOperationException start failed on one or more of the
     * nodes
     * @throws AlreadyRunningException all nodes already running
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     */
    void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException,
            SoftwareModuleException;

    /**
     * Start all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is already started on a node then it is ignored
     *
     * @param nodes List of nodes
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * nodes
     * @throws AlreadyRunningException all nodes already running
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     * @throws StartInProgressException Startup is already in progress
     */
    void start(List<Node> nodes, boolean force) throws AlreadyRunningException,
            CompositeOperationException, SoftwareModuleException, StartInProgressException;

    /**
     * Start all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is already started on a node then it is ignored
     *
     * @param nodes List of nodes
     * @param options list of StartOptions
     * @throws CompositeOperationException start failed on one or more of the
     * nodes
     * @throws AlreadyRunningException all nodes already running
     * @throws InstanceException DatabaseException is thrown when an error is
     * encountered
     */
    void start(List<Node> nodes, List<StartOptions> options) throws AlreadyRunningException,
            CompositeOperationException, InstanceException;

    /**
     * Starts the database on the nodes with the start options, forcing the start of the resources
     * it depends on when force is set.
     */
    void start(List<Node> nodes, List<StartOptions> options, boolean force) throws AlreadyRunningException,
            CompositeOperationException, InstanceException;

    /**
     * Start a CardinalApplication instance with the given
     * <code>instance name</code>
     *
     * @param instance Instance to be started
     * @throws AlreadyRunningException instance already running
     * @throws InstanceException DatabaseException is thrown when an error is
     * encountered
     */
    void start(DatabaseInstance instance) throws AlreadyRunningException, InstanceException;

    /**
     * Start a CardinalApplication instance with the given
     * <code>instance</code>
     *
     * @param instance Instance to be started
     * @param options list of StartOptions
     * @throws AlreadyRunningException instance already running
     * @throws InstanceException DatabaseException is thrown when an error is
     * encountered
     */
    void start(DatabaseInstance instance, List<StartOptions> options) throws AlreadyRunningException,
                   InstanceException;

    /**
     * Start a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is already started on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @throws CompositeOperationException start failed on one or more of the
     * serverPools
     * @throws InvalidArgsException invalid serverpool name given
     * @throws AlreadyRunningException all server pools already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported for this database type
     */
    void startOnServerPools(List<ServerPool> serverPools) throws InvalidArgsException,
                AlreadyRunningException, CompositeOperationException, NotSupportedException,
                DatabaseException;

    /**
     * Start a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is already started on a serverPool then it is ignored
     *
     * @param options list of StartOptions
     * @param serverPools List of serverPools
     * @throws CompositeOperationException start failed on one or more of the
     * serverPools
     * @throws InvalidArgsException invalid serverpool name given
     * @throws AlreadyRunningException all server pools already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported for this database type
     */
    void start(StartOptions[] options, List<ServerPool> serverPools) throws InvalidArgsException,
            AlreadyRunningException, CompositeOperationException, NotSupportedException,
            DatabaseException;

    /**
     * Start a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is already started on a serverPool then it is ignored
     *
     * @param options list of StartOptions
     * @param serverPools List of serverPools
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * serverPools
     * @throws InvalidArgsException invalid serverpool name given
     * @throws AlreadyRunningException all server pools already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported for this database type
     * @throws StartInProgressException Startup is already in progress
     */

    void start(StartOptions[] options, List<ServerPool> serverPools, boolean force)
            throws InvalidArgsException, AlreadyRunningException, CompositeOperationException,
            NotSupportedException, DatabaseException, StartInProgressException;

    /**
     * Start a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is already started on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param options list of StartOptions
     * @param count Number of instances to start in serverpools
     * @throws CompositeOperationException start failed on one or more of the
     * serverPools
     * @throws InvalidArgsException invalid serverpool name given
     * @throws AlreadyRunningException all server pools already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported for this database type
     */
    void start(List<ServerPool> serverPools, StartOptions[] options, int count)
            throws InvalidArgsException, AlreadyRunningException, CompositeOperationException,
            NotSupportedException, DatabaseException;

    /**
     * Start a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is already started on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param options list of StartOptions
     * @param count Number of instances to start in serverpools
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * serverPools
     * @throws InvalidArgsException invalid serverpool name given
     * @throws AlreadyRunningException all server pools already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported for this database type
     * @throws StartInProgressException Startup is already in progress
     */
    void start(List<ServerPool> serverPools, StartOptions[] options, int count, boolean force)
            throws InvalidArgsException, AlreadyRunningException, CompositeOperationException,
            NotSupportedException, DatabaseException, StartInProgressException;

    /**
     * Start the Services on the given Node
     *
     * @param services List of Services that needs to be started
     * @param node The Node on which to start the given services
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(List<Service> services, Node node) throws AlreadyRunningException,
            CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given Node
     *
     * @param services List of Services that needs to be started
     * @param node The Node on which to start the given services
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(List<Service> services, Node node, boolean force)
            throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given Node
     *
     * @param services List of Services that needs to be started
     * @param options the StartOptions
     * @param node the Node to be used
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(List<Service> services, StartOptions[] options, Node node)
            throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given Node
     *
     * @param services List of Services that needs to be started
     * @param options the StartOptions
     * @param node the Node to be used
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(List<Service> services, StartOptions[] options, Node node, boolean force)
            throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given serverPool with force options
     *
     * @param serverPool The ServerPool to be used
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(ServerPool serverPool, boolean force) throws AlreadyRunningException,
                   CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given serverPool with force options
     *
     * @param serverPool Serverpool to start services
     * @param options the StartOptions
     * @param force Force the operation
     * @throws CompositeOperationException start failed on one or more of the
     * Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(ServerPool serverPool, StartOptions[] options, boolean force)
            throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on given serverPool
     *
     * @param serverPool Serverpool object
     * @param serviceArgs ServiceArgs object
     * @throws CompositeOperationException start operation failed on one or more
     * of the Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(ServerPool serverPool, ServiceArgs serviceArgs)
                   throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on given Node
     *
     * @param services the Services that needs to be started
     * @param node the Node to be used
     * @param serviceArgs ServiceArgs object
     * @throws CompositeOperationException start operation failed on one or more
     * of the Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(List<Service> services, Node node, ServiceArgs serviceArgs)
                throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Start the Services on given Node
     *
     * @param node the Node to be used
     * @param serviceArgs ServiceArgs object
     * @throws CompositeOperationException start operation failed on one or more
     * of the Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startServices(Node node, ServiceArgs serviceArgs) throws AlreadyRunningException,
            CompositeOperationException, DatabaseException;

    /**
     * Start the Services on the given Nodes
     *
     * @param nodeNames the names of the Nodes on which Services start
     * @param serviceArgs ServiceArgs object
     * @throws CompositeOperationException start operation failed on one or more
     * of the Services
     * @throws AlreadyRunningException Service is already running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void startNodesServices(List<String> nodeNames, ServiceArgs serviceArgs)
                   throws AlreadyRunningException, CompositeOperationException, DatabaseException;

    /**
     * Stop all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is not running on a node then it is ignored
     *
     * @param nodes List of nodes
     * @param force stop the CardinalApplication on the node forcefully
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws AlreadyStoppedException all nodes already stopped
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     */
    void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException,
                   CompositeOperationException, SoftwareModuleException;

    /**
     * Stop all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is not running on a node then it is ignored
     *
     * @param nodes List of nodes
     * @param options Stop Options
     * @param force stop the CardinalApplication on the node forcefully
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws AlreadyStoppedException all nodes already stopped
     * @throws InstanceException DatabaseException is thrown when an error is
     * encountered
     */
    void stop(List<Node> nodes, List<StopOptions> options, boolean force)
                   throws AlreadyStoppedException, CompositeOperationException, InstanceException;

    /**
     * Stop all CardinalApplication instances on the given <code>nodes</code>
     * If a CardinalApplication is not running on a node then it is ignored
     *
     * @param nodes List of nodes
     * @param options StopOptions
     * @param force stop the CardinalApplication on the node forcefully
     * @param wait wait for an ongoing operation to complete before stopping the
     * CardinalApplication
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws AlreadyStoppedException all nodes already stopped
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     */
    void stop(List<Node> nodes, List<StopOptions> options, boolean force, boolean wait)
                   throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

    /**
     * Stop a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is not running on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException invalid serverpool name
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
     void stop(List<ServerPool> serverPools) throws InvalidArgsException,
                AlreadyStoppedException, CompositeOperationException, NotRunningException,
                NotSupportedException, DatabaseException;

    /**
     * Stop a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is not running on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param force stop the CardinalApplication on the node forcefully
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException invalid serverpool name
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
    void stopOnServerPools(List<ServerPool> serverPools, boolean force)
                   throws InvalidArgsException, AlreadyStoppedException,
                   CompositeOperationException, NotRunningException, NotSupportedException, DatabaseException;

    /**
     * Stop a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is not running on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param options Stop Options
     * @param force stop the CardinalApplication on the node forcefully
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException invalid serverpool name
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
    void stop(List<ServerPool> serverPools, StopOptions[] options, boolean force)
                   throws InvalidArgsException, AlreadyStoppedException,
                          CompositeOperationException, NotRunningException,
                          NotSupportedException, DatabaseException;

    /**
     * Stop a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is not running on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param options Stop Options
     * @param count Number of instances to stop on serverpool list
     * @param force force stop the CardinalApplication on the node forcefully
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException invalid serverpool name
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
    void stop(List<ServerPool> serverPools, StopOptions[] options, int count, boolean force)
                   throws InvalidArgsException, AlreadyStoppedException,
                          CompositeOperationException, NotRunningException,
                          NotSupportedException, DatabaseException;

    /**
     * Stop a CardinalApplication on given <code>serverPools</code>
     * If a CardinalApplication is not running on a serverPool then it is ignored
     *
     * @param serverPools List of serverPools
     * @param optionalArgs DatabaseOptionalArgs
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException invalid serverpool name
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
    void stop(List<ServerPool> serverPools, DatabaseOptionalArgs optionalArgs)
                   throws InvalidArgsException, AlreadyStoppedException,
                   CompositeOperationException, NotRunningException, NotSupportedException,
                   DatabaseException;

    /**
     * Stop all CardinalApplication instances on the given <code>nodes</code>
     *
     * @param nodes List of nodes
     * @param force stop the CardinalApplication on the node forcefully
     * @param wait wait
     * @param optionalArgs DatabaseOptionalArgs
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws AlreadyStoppedException all nodes already stopped
     * @throws SoftwareModuleException DatabaseException is thrown when an error
     * is encountered
     */
    void stop(List<Node> nodes, boolean force, boolean wait, DatabaseOptionalArgs optionalArgs)
                   throws AlreadyStoppedException, CompositeOperationException,
                          SoftwareModuleException;

    /**
     * Stop all CardinalApplication instances on the given <code>nodes</code>
     *
     * @param nodes List of nodes
     * @param stopArgs DatabaseStopArgs
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws InvalidArgsException InvalidArgsException is thrown when an error is
     * encountered
     * @throws AlreadyStoppedException all nodes already stopped
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    void stop(List<Node> nodes, DatabaseStopArgs stopArgs) throws InvalidArgsException,
                  AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Stop a CardinalApplication Services on given <code>serverPool</code>
     *
     * @param serverPool serverPool from which Services is running
     * @param serviceArgs the serviceArgs
     * @throws CompositeOperationException stop failed on one or more of the
     * nodes
     * @throws AlreadyStoppedException all nodes already stopped/not running
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    void stopServices(ServerPool serverPool, ServiceArgs serviceArgs)
                   throws AlreadyStoppedException, CompositeOperationException, DatabaseException;

    /**
     * Remove CardinalDatabase
     *
     * @param node the Node
     * @param all the All value
     * @throws AlreadyRunningException Database already running
     * @throws InstanceException InstanceException is thrown when an error is encountered
     */
    void remove(Node node, boolean all) throws AlreadyRunningException, InstanceException;

    /**
     * Get the list of instances which are managed by this database, which do
     * not have pre-created instances on any nodes
     *
     * @return List of DatabaseInstances
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    @Override
     List<DatabaseInstance> getGeneratedInstances() throws DatabaseException;

    /**
     * Update the start option for Database on given serverpools
     *
     * @param serverPools List of serverPools
     * @param options List of StartOption
     * @throws InvalidArgsException invalid argument passed
     * @throws IncompatibleOptionException incompatible options given
     * @throws AlreadyInOptionException Start Option already set on database
     * @throws NotRunningException not running
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     * @throws NotSupportedException not supported
     */
    void updateStartMode(List<ServerPool> serverPools, StartOptions[] options)
                    throws InvalidArgsException, IncompatibleOptionException,
                           AlreadyInOptionException, NotRunningException,
                           NotSupportedException, DatabaseException;

    /**
     * Relocate services from Node to best instance or an available database instance
     *
     * @param node the source node.
     * @param serviceArgs ServiceArgs object
     * @throws DatabaseException DatabaseException is thrown when an error
     * is encountered
     */
    void relocateServices(Node node, ServiceArgs serviceArgs) throws DatabaseException;

    /**
     * Relocate services from Node to best instance or an available database instance
     *
     * @param sourceNode the source node.
     * @param targetNode the target node.
     * @param serviceArgs ServiceArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    void relocateServices(Node sourceNode, Node targetNode, ServiceArgs serviceArgs) throws DatabaseException;

    /**
     * Relocate service list from Node to best instance or an available database instance
     *
     * @param serviceNames The service names.
     * @param sourceNode the source node.
     * @param serviceArgs ServiceArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    void relocateServices(List<String> serviceNames, Node sourceNode, ServiceArgs serviceArgs)
         throws DatabaseException;

    /**
     * Relocate service list from Node to best instance or an available database instance
     *
     * @param serviceNames The service names.
     * @param sourceNode the source node.
     * @param targetNode the target node.
     * @param serviceArgs ServiceArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is
     * encountered
     */
    void relocateServices(List<String> serviceNames, Node sourceNode, Node targetNode, ServiceArgs serviceArgs)
         throws DatabaseException;

    /**
     * Relocate PDBs from Node to best instance or an available database instance
     *
     * @param node the source node.
     * @param pdbArgs PDBArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void relocatePDBs(Node node, PDBArgs pdbArgs) throws DatabaseException;

    /**
     * Relocate the PDB to best instance or an available database instance
     *
     * @param pdbName PDB name which need to be relocated.
     * @param sourceNode the source node where PDB is running.
     * @param pdbArgs PDBArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
     */
    void relocatePDBs(String pdbName, Node sourceNode, PDBArgs pdbArgs)
        throws DatabaseException;

    /**
     * Relocate the PDB to source or target database instance. If target node is
     * not provided then the pdb will be relocated to best instance
     *
     * @param pdbName PDB name which need to be relocated
     * @param sourceNode the source node where PDB is running
     * @param targetNode the target node where PDB needs to be located
     * @param pdbArgs PDBArgs object
     * @throws DatabaseException DatabaseException is thrown when an error is encountered
    */
    void relocatePDBs(String pdbName, Node sourceNode, Node targetNode, PDBArgs pdbArgs)
        throws DatabaseException;

    /**
    * Relocate the PDB to source or target database instance. If target node is
    * not provided then the pdb will be relocated to best instance
    *
    * @param pdbName PDB name which need to be relocated
    * @param sourceNode the source node where PDB is running
    * @param targetNode the target node where PDB needs to be located
    * @param pdbArgs PDBArgs object
    * @throws DatabaseException DatabaseException is thrown when an error is encountered
    */
    void relocatePDBHelper(String pdbName, Node sourceNode, Node targetNode,
                                                    PDBArgs pdbArgs) throws DatabaseException;

    /**
    * Relocate the PDBs to the target database instance.
    *
    * @param sourceNode the source node where PDBs are running.
    * @param targetNode the target node where PDBs need to be relocated.
    * @param pdbArgs PDBArgs object
    * @throws DatabaseException DatabaseException is thrown when an error is encountered
    */
    void relocatePDBs(Node sourceNode, Node targetNode, PDBArgs pdbArgs)
        throws DatabaseException;
}    // CardinalDatabase
