package oracle.cluster.server;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Service;
import oracle.cluster.util.CompositeOperationException;

/**
 * Older pool-only view in which every method is deprecated. ServerGroup offers the same size,
 * importance and membership operations. The forceFlag-less forms are the unforced defaults. The
 * Policy* getters and setters, the category methods and the eligibility queries are documented as
 * no longer supported. isBuiltinPool is the only method that declares no ServerGroupException.
 * getRunningDatabaseInstances returns null rather than an empty map when no instance runs, so
 * callers must test for null before iterating.
 */
public interface ServerPool extends ManageableEntity
{
  /**
   * Gets the current size of the server pool
   *
   */
  @Deprecated
  public int getCurrentSize() throws ServerGroupException;

    /**
   * Gets the minimum size for the server pool
   *
   */
  @Deprecated
  public int getMinSize() throws ServerGroupException;
  /**
   *Gets the maximum size for the server pool
   *
   */
  @Deprecated
  public int getMaxSize() throws ServerGroupException;

 /**
   *Gets the relative important value of the server pool to other server pool
   *
   */
  @Deprecated
  public int getImportance() throws ServerGroupException;

  /**
   * Set the priority against other server pools in the cluster
   *
   */
  @Deprecated
   public void setImportance(int importance) throws ServerGroupException;

  /**
   * Set the minimum size of the server pool
   *
   */
  @Deprecated
  public void setMinSize(int minSize) throws ServerGroupException;

  /**
   * Set the maximum size of the server pool
   *
   */
  @Deprecated
  public void setMaxSize(int maxSize) throws ServerGroupException;

  /**
   * Gets all servers that are part of this Server Pool. A ServerPool may have
   * servers that are invalid or in the process of being crashed.
   * Returns the list of all servers with no exception.
   * @return The server list
   */
  @Deprecated
  public List<Server> servers() throws ServerGroupException;

  /**
   * Returns all servers in the cluster that are eligible for inclusion in
   * this server pool.
   * Throws a ServerGroupException with the error and results set to
   * null if the resource does not exist
   * @return The server list
   * @throws ServerGroupException with a specific error from CRS
   */
  @Deprecated
  public List<Server> candidateServers() throws ServerGroupException;

  /**
   * Returns a boolean indicating whether the caller has the permission to
   * execute the resource.
   * @return true if the caller has execute permissions, false otherwise
   */
  @Deprecated
  public boolean hasExecutePermissions() throws ServerGroupException;

  /**
   * Returns a boolean indicating whether the caller has the permission to
   * update the resource.
   * @return true if the caller has update permissions, false otherwise
   */
  @Deprecated
  public boolean hasUpdatePermissions() throws ServerGroupException;

  /**
   * Adds a server to server pool.
   * @throws CompositeOperationException If any server failed to get added
   */
  @Deprecated
  public void addServers(List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Adds a server to server pool.
   * @param forceFlag When forceFlag is set to false (the default) a
   * ServerGroupException is thrown if resource start attempt on one
   * or more of the added servers in the server pool fails.  If forceFlag is
   * true, then new servers in the pool are spread even if resource start fails
   * on some of the added servers.  If a server pool is invalidated while
   * adding servers, the forceFlag should be set to true.
   * @throws CompositeOperationException If any server failed to get added
   */
  @Deprecated
  public void addServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * This method moves the servers to the current server pool.
   * @return An array of the servers as a string with no error.
   * @throws CompositeOperationException If atleast one of the operations fail.
   * @throws ServerGroupException If no servers in the given pool(s).
   */
  @Deprecated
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
  @Deprecated
  public String[] relocateServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Removes a list of servers from a server pool
   * @throws CompositeOperationException
   */
  @Deprecated
  public void removeServers(List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Removes a list of servers from a server pool
   * @param forceFlag whether to force the removal of the servers
   * @throws CompositeOperationException
   */
  @Deprecated
  public void removeServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException;

  /**
   * Returns the list of all databases that are in the configuration of the SERVERS
   * in the server pool
   */
  @Deprecated
  public List<Database> databases() throws ServerGroupException;

  /**
   * Returns the names of all databases that are in the configuration of the SERVERS
   * in the server pool
   */
  @Deprecated
  public List<String> databaseNames() throws ServerGroupException;

  /**
   * Returns a HashMap of running database instances. The Key is the dbname
   * and the Value is the list of server names where the database instances
   * are running in the Server Pool.
   * Returns null if no database instances are running in the Server Pool.
   */
  @Deprecated
  public Map<String, List<String>> getRunningDatabaseInstances()
     throws ServerGroupException;

  /**
   * Returns databases and instances map.
   * key - Database object
   * value - List of Instance objects for the given Database
   * @deprecated
   */
  @Deprecated
  public Map<Database, List<DatabaseInstance>> getOnlineDatabaseInstances()
    throws ServerGroupException;

  /**
   * Returns databases and instances map.
   * key - Database object
   * value - List of Instance objects for the given Database
   * @deprecated
   */
  @Deprecated
  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances()
    throws ServerGroupException;

  /**
   * Returns databases and instances map.
   * key - Database object
   * value - List of Instance objects for the given Database
   * @deprecated
   */
  @Deprecated
  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances(String db)
    throws ServerGroupException;

  /**
   * Gets all the Services from the database that is part of the Server Pool
   * @return List<Service>
   * @throws ServerGroupException
   */
  @Deprecated
  public List<Service> services() throws ServerGroupException;

  /**
   * Gets all Services from the database instance from the Server pool
   * @param db
   *          - Name of the Database
   * @return List<Service>
   * @throws ServerGroupException
   *
   */
  @Deprecated
  public List<Service> services(String db) throws ServerGroupException;

  /**
   * Removes a group from the system.  This is a synchronous operation.
   * @throws ServerGroupException
   * @throws CompositeOperationException
   * @deprecated
   */
  @Deprecated
  public void remove() throws CompositeOperationException, ServerGroupException;

  /**
   * Modifies the server pool with given args
   * @param forceFlag If set to true, then the servers are included / excluded
   * from this pool and the operation will succeed as long as they can
   * be relocated to this server pool and fails if they cannot be relocated to
   * this server pool.
   * @param args
   * @deprecated
   */
  @Deprecated
  public void modify(boolean forceFlag, ServerPoolArgs args)
    throws ServerGroupException;

  /**
   * Modifies the local server pool object with given args
   * @param forceFlag If set to true, then the servers are included
   * / excluded from this pool and the operation will succeed as long as
   * they can be relocated to this server pool and fails if they cannot
   * be relocated to this server pool.
   * @param args
   * @deprecated
   */
   @Deprecated
   public void modifyLocal(boolean forceFlag, ServerPoolArgs args)
    throws ServerGroupException;

  /**
   * Gets the system-wide minimum size for the server pool
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public int getPolicyMinSize() throws ServerGroupException;

  /**
    *Gets the system-wide maximum size for the server pool
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public int getPolicyMaxSize() throws ServerGroupException;

 /**
   *Gets the system-wide relative important value of the server pool to other server pool
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public int getPolicyImportance() throws ServerGroupException;

  /**
   * Set the system-wide priority against other server pools in the cluster
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public void setPolicyImportance(int importance) throws ServerGroupException;

  /**
   * Set the system-wide minimum size of the server pool
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public void setPolicyMinSize(int minSize) throws ServerGroupException;

  /**
   * Set the system-wide maximum size of the server pool
   *
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public void setPolicyMaxSize(int maxSize) throws ServerGroupException;

  /**
   * Return the Category to which the Server Pool belongs to
   * @return the server category
   * @throws ServerGroupException
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public ServerCategory serverCategory() throws ServerGroupException;
  
   /**
   * Return the Category to which the Server Pool belongs to as name
   * @return the server category name
   * @throws ServerGroupException
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public String serverCategoryStr() throws ServerGroupException;

  /**
   * Returns all servers in the cluster that are eligible for inclusion in
   * this server pool based on server category.
   * Throws a ServerGroupException with the error and results set to
   * null if the resource does not exist
   * @return The server list
   * @throws ServerGroupException with a specific error from CRS
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public List<Server> candidateServersByCategory()throws ServerGroupException;

  /**
   * Returns all servers in the cluster that are eligible for inclusion in
   * this server pool. Server pool name attribute has to be set before this
   * method is invoked.
   * @return  the eligible servers
   * @throws  ServerGroupException if the operation is not successful.
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public List<Server> getEligibleServers() throws ServerGroupException;

  /**
   * Returns all servers in the cluster that are eligible for inclusion in
   * this server pool, with the given server state. Server pool name attribute
   * has to be set before this method is invoked.
   *
   * @return  the eligible servers
   * @throws  ServerGroupException if the operation is not successful.
   * @deprecated - this method is no longer supported.
   */
  @Deprecated
  public List<Server> getEligibleServers(Server.ServerState state)
      throws ServerGroupException;

  /*
   * detects if the Server Pool that has internal builtin category pool
   * @return true if the server pool is built in otherwise false
   * @deprecated - this method is no longer supported.
  */
  @Deprecated
  public boolean isBuiltinPool();
}
