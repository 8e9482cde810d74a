package oracle.cluster.gridhome;

/**
 * Plain argument holder for server create, modify and remove. No setter here validates, so null
 * strings are kept as given.
 */
public class GridHomeServerArgs extends GridHomeArgs
{
  /**
   * Booleans default to false and strings to null, meaning not set.
   */
  private boolean m_force = false;
  private boolean m_isNAS = false;
  private String m_vault = null;
  private String m_memSettings = null;
  
  /**
   * Backend store settings; the user, connection string and wallet are kept together with the
   * backend type.
   */
  private String m_bckDbType = null;
  private String m_oraDbUser = null;
  private String m_oraConnStr = null;
  private String m_oraWallet = null;
  private String m_numOfNodes = null;
  private String m_progressListenerPort = null;
  private String m_rhpsVip = null;
  private String m_sshPort = null;
  private String m_tempLocation = null;
  private String m_transferPortRange = null;
  private boolean m_isLocal = false;
  
  /**
   * Gets the vault that will be used for customer data.
   * 
   * @return vault
   */
  public String getVault()
  {
    return m_vault;
  }
  
  /**
   * Sets the vault that will be used for customer data.
   * 
   * @param vault to be set
   */
  public void setVault(String vault)
  {
    // No check is made, so null or empty values are stored as given.
    m_vault = vault;    
  }
  
  /**
   * Gets the backend data store type
   * @return database type
   */
  public String getBackendDbType()
  {
    return m_bckDbType;
  }
  
  /**
   * Sets the backend data store type
   * @param dbType database type
   */  
  public void setBackendDbType(String dbType)
  {
    m_bckDbType = dbType;
  }
  
  /**
   * Gets the Oracle database user for authentication
   * @return database user name
   */
  public String getOraDbUser()
  {
    return m_oraDbUser;  
  }
  
  /**
   * Sets the Oracle database user for authentication
   * @param dbUser database user name
   */  
  public void setOraDbUser(String dbUser)
  {
    m_oraDbUser = dbUser;
  }
  
  /**
   * Gets the Oracle connection string for an instance
   * @return connection string
   */
  public String getOraConnString()
  {
    return m_oraConnStr;  
  }
  
  /**
   * Sets the Oracle connection string for an instance
   * @param connectionString connection string
   */  
  public void setOraConnString(String connectionString)
  {
    m_oraConnStr = connectionString;
  }
  
  /**
   * Gets the Oracle client wallet location
   * @return path to wallet 
   */  
  public String getOraWallet()
  {
    return m_oraWallet;
  }
  
  /**
   * Sets the Oracle client wallet location
   * @param pathToWallet
   */ 
  public void setOraWalletPath(String pathToWallet)
  {
    // Stored under the getter name getOraWallet, even though the setter is named setOraWalletPath.
    m_oraWallet = pathToWallet;
  }
  
  /**
   * returns user input for force
   * @return tells if force flag needs to be used.
   */
  public boolean getForce()
  {
    return m_force;
  }
  
  /**
   * set force value.
   * @param force pass true to force gi cleanup.
   */
  public void setForce(boolean force)
  {
    // Per the doc, true asks for forced cleanup; the flag itself is only stored here.
    m_force = force;
  }
  
  /**
   * Will be used to tell the remove operation 
   * to be NAS force based or not
   * @return is NAS based
   */
  public boolean isNAS()
  {
    return m_isNAS;
  }
  
  /**
   * Will be used to tell the remove operation 
   * to be NAS force based or not
   * @param isNAS is NAS based
   */
  public void setIsNAS(boolean isNAS)
  {
    m_isNAS = isNAS;
  }
  
  /**
   * get memory setting
   * @return memory setting
   */
  public String getMemSettings()
  {
    return m_memSettings;
  }
  
  /**
   * set memory setting for server
   * @param memSettings memory settings
   */
  public void setMemSettings(String memSettings)
  {
    // Stored as given; no check against RHPMemorySetting names is made here.
    m_memSettings = memSettings;
  }

  /** the number of nodes the server's storage is sized for */
  public void setNumOfNodes(String numOfNodes)
  {
    m_numOfNodes = numOfNodes;
  }

  /** the number of nodes given, 0 when none was */
  public int getNumOfNodes()
  {
    return number(m_numOfNodes);
  }

  public void setRHPPorgressListenerPort(String port)
  {
    m_progressListenerPort = port;
  }

  public String getRHPProgressListenerPort()
  {
    return m_progressListenerPort;
  }

  /** the VIP (of an application) the server is reached at */
  public void setRHPSVip(String rhpsVip)
  {
    m_rhpsVip = rhpsVip;
  }

  public String getRHPSVip()
  {
    return m_rhpsVip;
  }

  public void setSSHPort(String sshPort)
  {
    m_sshPort = sshPort;
  }

  /** the SSH port of the targets, 0 when none was given */
  public int getSSHPort()
  {
    return number(m_sshPort);
  }

  /** the directory for temporary files of the server */
  public void setTempLocation(String tempLocation)
  {
    m_tempLocation = tempLocation;
  }

  public String getTempLocation()
  {
    return m_tempLocation;
  }

  /** the ports ("low-high") the transfers use */
  public void setTransferPortRange(String portRange)
  {
    m_transferPortRange = portRange;
  }

  /** clears the transfer port range: "" (null is: not given) */
  public void unsetTransferPortRange()
  {
    m_transferPortRange = "";
  }

  public String getTransferPortRange()
  {
    return m_transferPortRange;
  }

  /** whether the server keeps its images on local storage */
  public void setLocal(boolean isLocal)
  {
    m_isLocal = isLocal;
  }

  public boolean isLocal() throws GridHomeException
  {
    return m_isLocal;
  }

  private static int number(String value)
  {
    return (value == null || value.trim().isEmpty()) ? 0 : Integer.parseInt(value.trim());
  }
}
