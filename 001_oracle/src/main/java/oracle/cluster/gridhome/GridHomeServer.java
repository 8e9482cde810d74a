package oracle.cluster.gridhome;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.NotExistsException;

/**
 * This class describes the interface of GridHome server instance
 * e.g., the configuration and attributes of a GridHome server.
 */
public interface GridHomeServer extends Relocatable, SoftwareModule
{  
  /**
   * Gets the port number on which GridHome is available.
   *
   * @return port number
   */
  public String port() throws GridHomeServerException;

  /**
   * Gets the disk group for this GridHome.
   *
   * @return DiskGroup containing this GridHome
   */
  public DiskGroup diskGroup() throws NotExistsException, GridHomeServerException;

  /**
   * Sets the port number on which GridHome is available.
   *
   * @param port port number
   */  
  public void setPort(String port) throws GridHomeServerException;

  /**
   * Sets the port number on which GridHome is available.
   *
   * @param port port number
   * @param update custom resource dependency.
   */
  public void setPort(String port, boolean update) throws GridHomeServerException;

  /**
   * Gets the Http port number on which GridHome is available.
   *
   * @return port number
   * @throws GridHomeServerException 
   */
  public String getHttpPort() throws GridHomeServerException;
  
  /**
   * Sets the Http port number on which GridHome is available.
   *
   * @param portNum port number
   * @throws GridHomeServerException 
   */
  public void setHttpPort(String portNum) throws GridHomeServerException;

  /**
   * Returns the port number on which copy listening is available.
   *
   * @return port number
   * @throws GridHomeServerException 
   */
  public int getCopyListenerPort() throws GridHomeServerException;

  /**
   * Sets the port number for file transfer on which GridHome is available.
   *
   * @param portNum port number
   * @throws GridHomeServerException 
   */
  public void setCopyListenerPort(String portNum) throws GridHomeServerException;
  

  /**
   * Gets the storage path for this GridHome.
   *
   * @return storage path
   * @throws GridHomeServerException 
   */  
  public String getStoragePath() throws GridHomeServerException;

  /**
   * Gets the vault that will be used for customer data.
   * 
   * @return vault
   * @throws oracle.cluster.gridhome.GridHomeServerException
   */
  public String getVault() throws GridHomeServerException;
  
  /**
   * set Storage path.
   * 
   * @param storagePath to be set
   * @throws GridHomeServerException
   */
  public void setStoragePath(String storagePath) throws GridHomeServerException;
  
  /**
   * get method that will be used for copying the s/w from client to server.
   * @return copy method
   * @throws GridHomeServerException 
   */
  public String getSWCopyMethod() throws GridHomeServerException;

  /**
   * Modifies resource dependencies 
   * @param isPPApi true indicates API only mode
   * @throws GridHomeServerException 
   */
  public void setGNSDependencies(boolean isPPApi) throws GridHomeServerException;
  
  /**
   * is client exists on node.
   * @return true if client exists or local 
   * @throws GridHomeServerException 
   */  
  public boolean isClientExists() throws GridHomeServerException;
  
  /**
   * client exists on node.
   * @throws GridHomeServerException 
   */  
  public void setClientExists(boolean hasClient) throws GridHomeServerException;    
  
  /**
   * check if file transfer port range provided,
   * and set attribute if required.
   * @throws GridHomeServerException 
   */  
  public void checkSetTransferPortRange() throws GridHomeServerException;
  
  /**
   * set file transfer port range.
   * @param range to set 
   * @throws GridHomeServerException 
   */   
  public void setTransferPortRange(String range) throws GridHomeServerException;
  
  /**
   * set temp location
   * @param location 
   */
  public void setTempLocation(String location) throws GridHomeServerException;
  
  /**
   * get temp location
   * @return location of temp folder
   * @throws GridHomeServerException
   */
  public String getTempLocation() throws GridHomeServerException;
  
  /**
   * get file transfer port range.
   * @return range set in file transfer attribute 
   * @throws GridHomeServerException 
   */  
  public String getTransferPortRange() throws GridHomeServerException;  
      
  /**
   * is image need to be created or not.
   * @return to copy image or not
   * @throws GridHomeServerException
   */
  public boolean imageExists() throws GridHomeServerException;
  
  /**
   * true: image need to be created
   * false: create small image
   * @throws GridHomeServerException 
   */
  public void setImageExists(boolean imgExist) throws GridHomeServerException;
  
  /**
   * Gets the ASM database name.
   * @return name of the database
   * @throws GridHomeServerException 
   */
  public String getDatabaseName() throws GridHomeServerException;

  /**
   * Gets the ASM database schema name.
   * @return name of the database schema
   * @throws GridHomeServerException 
   */
  public String getDatabaseSchema() throws GridHomeServerException;
  
  /* (non-Javadoc)
   * @see oracle.cluster.crs.Relocatable#addDiskGroup(oracle.cluster.asm.DiskGroup)
   */
  public void addDiskGroup(DiskGroup dg) throws GridHomeServerException;

  /* (non-Javadoc)
   * @see oracle.cluster.crs.Relocatable#removeDiskGroup(oracle.cluster.asm.DiskGroup)
   */
  public void removeDiskGroup(DiskGroup dg) throws GridHomeServerException;

  /* (non-Javadoc)
   * @see oracle.cluster.crs.Relocatable#diskGroups()
   */
  public List<DiskGroup> diskGroups() throws GridHomeServerException;

  /**
   * Gets the CRS resource for this GridHome instance.
   *
   * @return CRS Resource
   * @throws NotExistsException
   */
  public CRSResource crsResource() throws NotExistsException, GridHomeServerException;
  
  /**
   * Starts the GridHome on local Node.
   * @throws GridHomeServerException 
   * @throws AlreadyRunningException 
   */
  public void start(Node onNode) throws AlreadyRunningException, GridHomeServerException;

  /**
   * Starts the Grid Home server resuorce on local Node.
   * @param attrs of CLUSTER_RESOURCE 
   * @throws AlreadyRunningException
   * @throws GridHomeServerException 
   */ 
  public void start(ResourceAttribute[] attrs) throws AlreadyRunningException,
    GridHomeServerException;    
  
  /**
   * Starts the GridHome on given Node.
   * @param attrs of CLUSTER_RESOURCE 
   * @param onNode Node to start GridHome server on
   * @throws AlreadyRunningException
   * @throws GridHomeServerException 
   */  
  public void start(Node onNode,
                    ResourceAttribute[] attrs) 
    throws AlreadyRunningException, GridHomeServerException;    

  /**
   * Gets the environment for this GridHome.
   * @return Map object of environment name-value pairs
   * @throws GridHomeServerException 
   */
  @Override
  public Map<String,String> getEnv() throws GridHomeServerException;
  
  /**
   * Sets the environment for this GridHome.
   * @param env Map of name-values that need to be set as environment
   * @throws GridHomeServerException 
   */  
  @Override
  public void setEnv(Map<String, String> env) throws GridHomeServerException;
  
  /**
   * Removes the GridHome on this node, possibly stopping it if it
   * is running.
   * @param force
   * @throws AlreadyRunningException
   * @throws GridHomeServerException 
   */
  public void remove(boolean force) throws AlreadyRunningException, GridHomeServerException;

  /**
   * Removes the GridHome resource and storage path
   * @throws AlreadyRunningException
   * @throws GridHomeServerException 
   */
  public void removeResOnly() throws AlreadyRunningException, GridHomeServerException;
  
  /**
   * Delete and recreate the repository, attribute TYPE is set to DB_BASED
   * @throws GridHomeServerException 
   */
  public void resetRepos() throws GridHomeServerException;  
  
  /**
   * Remove RHPS repository, and delete attributes DBNAME, USER_NAME, USER_IDENT
   * @throws GridHomeServerException 
   */
  public void removeRepos() throws GridHomeServerException; 
  
  /**
   * Removes the GridHome server resuorce, disable DB_BASED repository,
   * and drop rhps_<version> schema
   * @param utOption Unassign schema:
   *  UTOPT_REPOS_MANUAL  -- Drop schema manually.
   *  UTOPT_REPOS_METADB  -- Drop schema from Management DB
   *  UTOPT_REPOS_FPPDB   -- Drop schema from FPP DB
   * @throws GridHomeServerException 
   */  
  public void removeReposUt(String utOption) throws GridHomeServerException;   
  
  /**Removes the GridHome on this node, possibly stopping it if it
   * is running.
   * @param force cleanup
   * @param listener progress updater
   * @throws AlreadyRunningException
   * @throws GridHomeServerException 
   */
  public void remove(boolean force, ProgressListener listener)
    throws AlreadyRunningException, GridHomeServerException;  
  
  /**
   * Enables the GridHome on the given node.
   * @param onNode Node to enable
   * @throws AlreadyEnabledException
   * @throws GridHomeServerException 
   */
  public void enable(Node onNode) throws AlreadyEnabledException, GridHomeServerException;

  /**
   * Disables the GridHome on the given node.
   * @param onNode Node to disable
   * @throws oracle.cluster.util.AlreadyDisabledException
   * @throws GridHomeServerException 
   */
  public void disable(Node onNode) throws AlreadyDisabledException, GridHomeServerException;

  /**
   * Gets the path for diagnostic collection.
   * @return path
   * @throws GridHomeServerException 
   */
  public String getCkptBase() throws GridHomeServerException;
  
  /**
   * Gets the path for OS configuration files.
   * @return path
   * @throws GridHomeServerException 
   */  
  public String getOsConfigBase() throws GridHomeServerException;
  
  /**
   * Gets the algorithm used for cryptography operations.
   * @return algorithm
   * @throws GridHomeServerException 
   */  
  public CryptoAlg getCryptoAlg() throws GridHomeServerException;  
  
  /**
   * Sets the email address of alert recipient
   * @param emailAddr
   * @throws GridHomeServerException 
   */
  public void setEmailAddress(String emailAddr) 
    throws GridHomeServerException;

  /**
   * Gets the email address of alert recipient
   * @return email address
   * @throws GridHomeServerException 
   */
  public String getEmailAddress() throws GridHomeServerException;  

  /**
   * Sets the mail server Address.
   * 
   * @param address
   * @throws oracle.cluster.gridhome.GridHomeServerException
   */
  public void setMailServerAddress(String address)
    throws GridHomeServerException;

  /**
   * Gets the mail server Address.
   * 
   * @return Mail Server Address
   * @throws oracle.cluster.gridhome.GridHomeServerException
   */
  public String getMailServerAddress() throws GridHomeServerException;

  /**
   * Sets the mail server port
   * 
   * @param port 
   * @throws oracle.cluster.gridhome.GridHomeServerException
   */
  public void setMailServerPort(String port) 
    throws GridHomeServerException;
 
  /**
   * Gets the mail server port
   * 
   * @return Mail Server Port
   * @throws oracle.cluster.gridhome.GridHomeServerException
   */
  public String getMailServerPort() throws GridHomeServerException;  
  
  /**
   * Get encryption key if its there
   * @return key
   * @throws GridHomeServerException 
   */
  public String getEncryptKey() throws GridHomeServerException;  
  
  /**
   * Checks if Grid Home server is being patched
   * @return true if patching is in progress for Grid Home server
   *     false otherwise
   * @throws GridHomeServerException
   */
  public boolean isGIPatchinProgress() throws GridHomeServerException;  
  
  /**
   * Sets the flag for Grid Home server patching status
   * @param bPatchinProgress set to true if Grid Home server is being patched
   *                         else set to false
   * @throws GridHomeServerException 
   */
  public void setGIPatchinProgress(boolean bPatchinProgress) 
    throws GridHomeServerException;  
  
  /**
   * Checks if tls protocol is enabled.
   * @return true, if user wants to use secure communication
   * else returns false
   * @throws GridHomeServerException
   */
  public boolean isTLSEnabled() throws GridHomeServerException;
  
  /**
   * Set up user input for whether user wants encryption support
   * @param secure TLS protocol support
   * @throws GridHomeServerException
   */
  public void setSecure(boolean secure) throws GridHomeServerException;
  
  /**
   * Checks if we need https instead of http.
   * @return true, if user wants to use secure communication
   * else returns false
   * @throws GridHomeServerException
   */
  public boolean isHttpsEnabled() throws GridHomeServerException;
  
  /**
   * Set up user input for whether user wants encrypted support.
   * @param secure true indicates http over ssl required.
   * @throws GridHomeServerException
   */
  public void setHttpSecure(boolean secure) throws GridHomeServerException;
  
  /**
   * Set up user input to use mailing feature or not
   * @param usersSubscribed flag of subscription
   * @throws GridHomeServerException
   */  
  public void setUsersSubscribed(boolean usersSubscribed)  
    throws GridHomeServerException;  
  
  /**
   * Get user options of mailing feature
   * @return usersSubscribed flag from user input
   * @throws GridHomeServerException
   */    
  public boolean getUsersSubscribed() throws GridHomeServerException; 
  
  /**
   * Get Scheduled Jobs Results Path.
   * @return path to store JobResults files.
   */
  public String getScheduledJobsResultsBase() throws GridHomeServerException; 
  
  /**
   * is stagger supported.
   * @return true if supported
   * @throws GridHomeServerException 
   */
  public boolean isStaggerSupported() throws GridHomeServerException;
  
  /**
   * Set up user input to use stagger feature
   * @param isStagger
   * @throws GridHomeServerException
   */  
  public void setStaggerSupported(boolean isStagger)
    throws GridHomeServerException;  
  
  /**
   * is local rhps
   * @return true if no GNS mode OR no GI mode 
   * @throws GridHomeServerException 
   */
  public boolean isLocalRHPS() throws GridHomeServerException;

  /**
   * is local rhps with container
   * @return true is local RHPS with container
   * @throws GridHomeServerException
   */
  public boolean isLocalRHPSWithContainer() throws GridHomeServerException;

  /**
   * Gets the connection descriptor
   * @return conn descriptor
   * @throws GridHomeServerException 
   */
  public String getConnDesc() throws GridHomeServerException;

  /**
   * Set the connection descriptor
   * @param connDesc connection descriptor
   * @throws GridHomeServerException 
   */
  public void setConnDesc(String connDesc) throws GridHomeServerException;

  /**
   * Gets the repository type attribute
   * @return value of repository type attribute.
   * @throws GridHomeServerException 
   */
  public RHPPref.RepositoryType getReposType() throws GridHomeServerException;

  /**
   * Set the repository type attribute
   * @param enumValue of repository type
   * @throws GridHomeServerException 
   */
  public void setReposType(RHPPref.RepositoryType enumValue) 
      throws GridHomeServerException;
  
  /**
   * Updates the Management DB dependency
   * @param isMgmtDbAttached
   * @throws GridHomeServerException
   */  
  @Deprecated
  public void updateMGMTDBDep(boolean isMgmtDbAttached)
    throws GridHomeServerException;
  
  /**
   * Remove Management DB dependency
   * @throws GridHomeServerException 
   */
  public void removeMGMTDBDep() throws GridHomeServerException;
  
  /**
   * Setup Default Database Dependency
   */
  public void addFPPDBStartDep() throws GridHomeServerException;
  
  /**
   * Updates the FPP DB start dependency
   * @param isFppDbAttached
   * @throws GridHomeServerException
   */
  public void updFPPDBStartDep(boolean isFppDbAttached)
    throws GridHomeServerException;

  /**
   * Sets the RHP servers relocated
   * @throws GridHomeServerException 
   */
  public void setRHPSRelocate() throws GridHomeServerException;

  /**
   * Checks if RHP servers are relocated
   * @return true, if relocated else false
   * @throws GridHomeServerException 
   */
  public boolean isRHPSRelocate() throws GridHomeServerException;

  /**
   * Sets the RHP servers for upgrade
   * @throws GridHomeServerException 
   */
  public void setRHPSUpgrade() throws GridHomeServerException;

  /**
   * Checks if RHP servers are upgraded
   * @return true, if upgraded else false
   * @throws GridHomeServerException 
   */
  public boolean isRHPSUpgrade() throws GridHomeServerException;

  /**
   * Sets the repository upgrade done
   * @throws GridHomeServerException 
   */
  public void setReposUpgDone() throws GridHomeServerException;

  /**
   * Checks  if repository schema upgrade done
   * @return true if upgrade done else false
   * @throws GridHomeServerException 
   */
  public boolean isReposUpgDone() throws GridHomeServerException;

  /**
   * Sets the RHP servers upgrade complete flag
   * @throws GridHomeServerException 
   */
  public void setRHPSUpgradeComplete() throws GridHomeServerException;

  /**
   * Checks if RHP servers upgrade complete
   * @return true if upgrade complete else false
   * @throws GridHomeServerException 
   */
  public boolean isRHPSUpgradeComplete() throws GridHomeServerException;

  /**
   * Reset the RHP servers flags.
   * @throws GridHomeServerException 
   */
  public void resetRHPSFlag() throws GridHomeServerException;

  /**
   * Returns the RHP servers port number socket.
   * @return Server socket
   * @throws GridHomeServerException
   */
  public ServerSocket getSocket() throws GridHomeServerException;

  /**
   * Removes RHP Listener resource
   * @throws GridHomeServerException 
   */
  public void removeRHPPLNSR() throws GridHomeServerException;
  
  /**
   * Modifies RHP Servers memory settings
   * @param memory
   * @throws GridHomeServerException
   */
  public void modifyMemorySettings(String memory) throws GridHomeServerException;

  /**
   * return the default and maximum memory
   * of RHP Servers
   * @return list of heap size values
   * @throws GridHomeServerException 
   */
  public List<String> getHeapSizeInfo() throws GridHomeServerException;
  
  /**
   * get RHPS virtual ip
   * @return RHPS VIP
   * @throws GridHomeServerException 
   */
  public String getRHPSVip() throws GridHomeServerException;

  /**
   * Sets virtual ip
   * @param vip virtual ip address
   * @throws GridHomeServerException 
   */
  public void setRHPSVip(String vip) throws GridHomeServerException;


  /**
   * unset rhps virutal ip
   * @throws GridHomeServerException 
   */
  public void unsetRHPSVip() throws GridHomeServerException;

  /**
   * get the RHP servers SSH port
   * @return RHP servers SSH port
   * @throws GridHomeServerException 
   */
  public int getSSHPort() throws GridHomeServerException;

  /**
   * set the RHP servers SSH port
   * @param port
   * @throws GridHomeServerException 
   */
  public void setSSHPort(String port) throws GridHomeServerException;

  /**
   * set the RHP servers maximum Heap value
   * @param maxHeap
   * @throws GridHomeServerException 
   */
  public void setRHPSMaxHeap(String maxHeap) throws GridHomeServerException;

  /**
   * set the RHP servers minimum Heap value
   * @param minHeap
   * @throws GridHomeServerException 
   */
  public void setRHPSMinHeap(String minHeap) throws GridHomeServerException;

 /**
  * PrefVars enum listing the keys used in persisting preferences
   */
  public static enum PrefVars
  {
    /**
     * The string value is the key written to persisted preferences. Changing it would leave
     * earlier stored entries under the old key unread.
     */
    SSH_PORT("ssh_port");

    private final String m_value;

    PrefVars(String val)
    {
      m_value = val;
    }

    /**
     * Returns the persisted key, for example "ssh_port", not the constant name "SSH_PORT".
     */
    public String getValue()
    {
      return m_value;
    }
  }

  /**
   * Gets the nodes on which the server's resource is disabled.
   */
  public List<Node> getDisabledNodes() throws SoftwareModuleException;
}
