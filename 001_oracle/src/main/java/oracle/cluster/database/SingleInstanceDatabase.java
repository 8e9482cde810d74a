package oracle.cluster.database;

import java.util.List;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;

/**
 * Interface for oracle single instance database
 */  
public interface SingleInstanceDatabase extends Database
{
    /**
     * Returns a List of DiskGroups associated with this database
     * @return diskGroups    - disk groups the database depends on
     * @throws DatabaseException
     */
    @Override
    public List<DiskGroup> diskGroups() throws DatabaseException;
    
    /**
     * Sets the disk group dependencies
     * @param diskGroups List of DiskGroups to depend on
     * @exception DatabaseException
     */
    public void setDiskGroups(List<DiskGroup> diskGroups)
        throws DatabaseException;
    
    /**
     * Sets the list of nodes where we can place this single instance database
     *
     * @param nodes
     *        list of nodes
     * @throws DatabaseException
     *         if internal error.
     */
    public void setNodes(List<Node> nodes) throws DatabaseException;
    
    /**
     * Returns the ServerGroup associated with the caller object
     * @return ServerGroup
     * @throws NotExistsException 
     * @throws ServerGroupException
     */
    public ServerGroup serverGroup() throws NotExistsException, ServerGroupException;
    
    /**
     * Returns the ServerGroup associated with the caller object
     * @return ServerGroup
     * @throws NotExistsException 
     * @throws ServerGroupException
     */
    @Override
    public ServerGroup getServerGroup() throws NotExistsException, ServerGroupException;
    
    /**
     * Gets the current node on which this single instance database is running.
     *
     * @return The node on which this DB instance is currently running
     *
     * @throws DatabaseException
     *         If the node couldn't be retrieved
     */
    public Node getNode() throws DatabaseException;

    
    /**
     * Starts the instance on the given node with the given startup options. Only the overloads
     * that take a wait flag declare StartInProgressException.
     */
    public void start(Node node,
                           List<StartOptions> startOptions,
                           boolean wait) throws AlreadyRunningException, DatabaseException, StartInProgressException;
    
    /**
     * Same start with options but no wait flag, so StartInProgressException is not declared here.
     */
    public void start(Node node,
                           List<StartOptions> startOptions) throws AlreadyRunningException, DatabaseException;
    
    /**
     * Start on a node with a wait flag and no startup options. Like the full form, it may throw
     * StartInProgressException.
     */
    public void start(Node node,
            boolean wait) throws AlreadyRunningException, DatabaseException, StartInProgressException;

    /**
     * Simplest start, taking only the node. Callers handle only AlreadyRunningException and
     * DatabaseException.
     */
    public void start(Node node) throws AlreadyRunningException, DatabaseException;
    
    /**
     * Returns the list of nodes associated with this database
     *
     * @return List of nodes
     *
     * @throws DatabaseException
     *         When a node cannot be determined
     */
    public List<Node> getNodes() throws DatabaseException;
    
    /**
     * Declares NotRunningException, so callers must handle a relocation request for a database
     * that is not running.
     */
    public void relocateTo(Node toNode) throws NotRunningException, RelocateException;
}
