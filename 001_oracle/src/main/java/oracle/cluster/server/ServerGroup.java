package oracle.cluster.server;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.database.Database;
import oracle.cluster.database.Service;
import oracle.cluster.util.CompositeOperationException;

/**
 * Contract for server pools and server groups in the group model. Each operation that changes
 * membership comes in a pair, and the form without forceFlag is the unforced default (forceFlag
 * false). servers() gives only the active servers, while configuredServers() gives all configured
 * ones. isPseudo is the only method here that declares no ServerGroupException, so callers can
 * test for a pseudo group without handling it. ServerFactory rejects a null parent list in the
 * five-argument createServerGroup and null parents in every create form. An empty or null argument
 * to setExclusiveGroups clears the current exclusive groups.
 */
public interface ServerGroup extends ManageableEntity
{

  /**
   * Return the list of parent server groups. Parent server pool groups are
   * returned in the order specified in the relationship attribute within the
   * resource.
   *
   * @return - parent group list
   *
   */
  public List<ServerGroup> parents() throws ServerGroupException;

  /**
   * Return the list of child groups.
   *
   * @return - the list of immediate groups that are children of this group
   *
   */
   public List<ServerGroup> children() throws ServerGroupException;

  /**
   * Gets the current size of the server pool
   *
   */
  public int getCurrentSize() throws ServerGroupException;

    /**
   * Gets the minimum size for the server pool
   *
   */
  public int getMinSize() throws ServerGroupException;

  /**
   *Gets the maximum size for the server pool
   *
   */
  public int getMaxSize() throws ServerGroupException;

 /**
   *Gets the relative important value of the server pool to other server pool
   *
   */
  public int getImportance() throws ServerGroupException;

  /**
   * Set the priority against other server pools in the cluster
   *
   */
  public void setImportance(int importance) throws ServerGroupException;

  /**
   * Set the minimum size of the server pool
   *
   */
  public void setMinSize(int minSize) throws ServerGroupException;

  /**
   * Set the maximum size of the server pool
   *
   */
  public void setMaxSize(int maxSize) throws ServerGroupException;

  /**
   * This method is used to assign servers to server pool.  If the servers
   * assigned belong to a different server pool, or if the servers do not belong
   * to the required server categories, or if resource start attempt on one or
   * more of the added servers in the server pool fails, it will throw an
   * exception.  The only exception is if the servers being assigned are already
   * part of exactly one other pool and are in free category.
   * @param servers
   * @throws ServerGroupException
   */
  public void setServers(Server[] servers) throws ServerGroupException;

  /**
   * This method is used to assign servers to server pool.
   * @param forceFlag If the servers assigned belong to a different
   * server pool, or if the servers do not belong to the required server
   * categories, or if resource start attempt on one or more of the added
   * servers in the server pool fails it will throw an exception if forceFlag is
   * false (the default).  If forceFlag is true, then the servers are added
   * regardless of whether or not resource start fails on the added servers.
   * Additionally the serverpool can be invalidated when forcing servers into
   * the pool.
   * @param servers The servers to add
   * @throws ServerGroupException
   */
  public void setServers(boolean forceFlag, Server[] servers)
    throws ServerGroupException;

   /**
     * This method allows updating the parents for a server pool or a pseudo group.
     *
     * @param parents the parent groups for this SP
     * @throws ServerGroupException thrown in case
     *            1. any of the entries in the pool list does not exist.
     *            2. if any parent in the pool list is a server pool.
     */
  public void setParents(List<ServerGroup> parents)
    throws ServerGroupException;


  /**
    * Gets the list which gives all the configured servers of the server pool.
    * @return List of all the Server Objects
    * @throws ServerGroupException
    */
  public List<Server> configuredServers() throws ServerGroupException;

  /**
   * Gets the list which gives all the active servers of the server pool.
   * @return List of all the Server Objects
   * @throws ServerGroupException
   */
  public List<Server> servers() throws ServerGroupException;

  /**
   * Adds a server to server pool.
   * However the servers newly added are subject to the following policies:
   * (a) they cannot be part of another server group all the way up the tree
   * above this server group, (b) they cannot be members of a peer group, (c)
   * they must be in the category of one of the parent groups, (d) they must
   * pass the validation of the category policy (start attempt expression). (e)
   * Successful resource start attempt on the newly added server.
   * @throws CompositeOperationException If any server failed to get added
   * @throws ServerGroupException
   */
  public void addServers(List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Adds a server to server pool.
   * However the servers newly added are subject to the following policies:
   * (a) they cannot be part of another server group all the way up the tree
   * above this server group, (b) they cannot be members of a peer group, (c)
   * they must be in the category of one of the parent groups, (d) they must
   * pass the validation of the category policy (start attempt expression). (e)
   * Successful resource start attempt on the newly added server.
   * @param forceFlag When forceFlag is set to false (the default) a
   * ServerGroupException is thrown if resource start attempt on one
   * or more of the added servers in the server pool fails.  If forceFlag is
   * true, then new servers in the pool are spread even if resource start fails
   * on some of the added servers.  If a server pool is invalidated while
   * adding servers, the forceFlag should be set to true.
   * @param servers The servers to add
   * @throws CompositeOperationException If any server failed to get added
   * @throws ServerGroupException
   */
  public void addServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * This method moves the servers to the current server pool.
   * @return An array of the servers as a string with no error.
   * @throws CompositeOperationException If atleast one of the operations fail.
   * @throws ServerGroupException If no servers in the given pool(s).
   */
  public String[] relocateServers(List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * This method moves the servers to the current server pool.
   * @param forceFlag When forceFlag is set to false (the default)
   * servers are relocated as long as resource start attempt on one
   * or more of the relocated servers in the server pool succeeds.  If
   * forceFlag is true, then servers are relocated with reassessment regardless
   * of whether or not resource assessment succeeds.  This can happen if the
   * server.state for a server is NONEXISTENT.
   * @return An array of the servers as a string with no error.
   * @throws CompositeOperationException If atleast one of the operations fail.
   * @throws ServerGroupException If no servers in the given pool(s).
   */
  public String[] relocateServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Removes a list of servers from a server pool
   * @param servers
   * @throws CompositeOperationException if any of the server removals failed
   * @throws ServerGroupException
   */
  public void removeServers(List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Removes a list of servers from a server pool
   * @param forceFlag whether to force the removal of the servers
   * @param servers
   * @throws CompositeOperationException if any of the server removals failed
   * @throws ServerGroupException
   */
  public void removeServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Returns the list of all databases that are in the configuration of the
   * SERVERS in the server pool
   * @return List of Database
   * @throws ServerGroupException
   */
  public List<Database> databases() throws ServerGroupException;

  /**
   * Gets all the Services from the database that is part of the Server Pool
   *
   * @return List<Service>
   * @throws ServerGroupException
   */
  public List<Service> services() throws ServerGroupException;

  /**
   * Gets the names of all Services of the given database in the Server pool
   * @param dbName
   *          - name of the Database
   * @return List of service names
   * @throws ServerGroupException
   *
   */
  public List<String> serviceNames(String dbName) throws ServerGroupException;

  /**
   * Gets the exclusive server groups configured for the given server pool (or
   * server group). The string is empty if none were configured.
   * @return a string, containing the exclusive server groups configured for the
   * given server pool (or server group). e.g.
   *    - "sg1 sg2"
   *    - "PREV_SITE_GROUP:sg1 sg2"
   */
  public String getExclusiveGroups() throws ServerGroupException;

  /**
   * Sets the server groups with which the given server pool (or server group)
   * cannot coexist the server group they are with. The current list of
   * exclusive server groups is discarded at the backend if the input is
   * an empty list or null. In case of invalid entry, the operation will error
   * out and the state of this attribute is not changed on the backend.
   * Groups separated through spaces or forward slash or backward slash will be
   * considered as one group and any of the members in the given group can't coexist
   * the server pool (or server group).
   * Eg:
   *    - "sg1 sg2 sg3" => none of sg1, sg2 or sg3 group can coexist the given server pool
   *    - "sg1/sg2/sg3" => none of the servers of the given server pool can coexist with any of the servers of the group
   */
  public void setExclusiveGroups(String exclusiveGroups)
    throws ServerGroupException;

   /**
     * Removes a group from the system.  This is a synchronous operation.
     * @throws ServerGroupException
     * @throws CompositeOperationException
     */
  public void remove() throws CompositeOperationException, ServerGroupException;

   /**
     * Return group type as to whether the group is a Server Pool
     *
     * @return - TRUE if this group is a Server Pool
     * FALSE if this is a group, for example a configuration Group.
     */
  public boolean isServerPool()
    throws ServerGroupException;

  /**
     * Return true / false as to whether the group is a pseudo group or not
     *
     * @return - TRUE if this group is a pseudo one
     * FALSE if this group is a Server Pool or a Server Group.
     */
  public boolean isPseudo();

  /**
   * Modifies the server pool with given args
   * @param forceFlag If set to true, then the servers are included / excluded
   * from this pool and the operation will succeed as long as they can
   * be relocated to this server pool and fails if they cannot be relocated to
   * this server pool.
   * @param args
   */
  public void modify(boolean forceFlag,
                     ServerGroupArgs args)
    throws ServerGroupException;
}
