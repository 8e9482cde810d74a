package oracle.cluster.gridhome;

import java.util.List;
import java.util.Properties;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.gridhome.GridHomeFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * get Grid image server/client from Grid container.
 */
public class GridHomeFactory
{
  /**
   * Each mode carries a string value, and for NO_GI, LOCAL and REGULAR it differs from the
   * constant name.
   */
  public static enum RHPMode
  {
    SIDB("SIDB"), //Super Instance DB
    NO_GI("NO_GI_RHP"), //No Grid Infrastructure
    LOCAL("LOCAL_MODE_RHPS"), //Local Mode RHPS
    REGULAR("REGULAR_RHP"), //Regular RHP
    NO_RHP("NO_RHP"),
    API("API"); 
    
    /**
     * This value, not name(), is what getEnumMember matches against.
     */
    private final String m_value;
    
    RHPMode(String val)
    {
      m_value = val;
    }
    
    public final String value()
    {
      return m_value;
    }    
    
    /**
     * The match uses value(), ignoring case. "no_gi_rhp" gives NO_GI, but "NO_GI" and "LOCAL" are
     * not found. A null argument matches nothing and throws.
     */
    public static RHPMode getEnumMember(String value)
      throws EnumConstantNotPresentException
    {
      for (RHPMode rhpMode : RHPMode.values())
      {
        if (rhpMode.value().equalsIgnoreCase(value))
        {
          return rhpMode;
        }
      }
      
      // Unknown strings throw the unchecked EnumConstantNotPresentException instead of returning
      // null.
      throw new EnumConstantNotPresentException(RHPMode.class, value);
    }
  }
  
  /**
   * Lazily created process-wide instance; it is guarded by the synchronized getInstance.
   */
  private static GridHomeFactory s_instance = null;
  /**
   * Instance field despite its prefix. It is set once in the constructor, and every non-static
   * method delegates to it.
   */
  private GridHomeFactoryImpl s_factoryImpl;
  
  /**
   * Property name for the invoke mode. INVOKE_MODE_SIDB has the same string as
   * RHPMode.SIDB.value().
   */
  public static final String INVOKE_MODE = "srvm.ghctl.invokemode";
  public static final String INVOKE_MODE_SIDB = "SIDB";
  
  /**
   * Private so that the only way in is getInstance. If GridHomeFactoryImpl.getInstance throws, no
   * instance is stored.
   */
  private GridHomeFactory() throws SoftwareModuleException
  {
    s_factoryImpl = GridHomeFactoryImpl.getInstance();
  }

  /**
   * The synchronized check-then-create makes concurrent first calls build only one factory. If
   * construction throws, s_instance stays null and the next call tries again.
   */
  public static synchronized GridHomeFactory getInstance()
    throws SoftwareModuleException
  {
    if (null == s_instance)
    {
      s_instance = new GridHomeFactory();
    }

    return s_instance;
  }
 
  /**
   * a new Grid Home server instance, with given storage path, 
   * in the disk group.
   * 
   * @param version version of Grid Home server
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version) 
    throws AlreadyExistsException, GridHomeServerException
  {
    return s_factoryImpl.createGridHomeServer(storagePath,
                                              dgList,
                                              version);
  }  
  
  /**
   * a new Grid Home server instance, with given storage path, 
   * in the disk group.
   * 
   * @param version version of Grid Home server
   * @param plsnrClient ProgressListener
   * @return Grid Home server
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */  
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version,
                                             ProgressListener plsnrClient) 
    throws AlreadyExistsException, GridHomeServerException
  {
    // A null listener is refused here, before the implementation is reached, so the implementation
    // never gets a null listener from this overload.
    if (plsnrClient == null)
    {
      throw new GridHomeServerException(PrCcMsgID.PARAM_CANNOT_BE_NULL, 
                                        "plsnrClient");
    }
    
    return s_factoryImpl.createGridHomeServer(storagePath,
                                              dgList,
                                              version,
                                              plsnrClient);
  }
  
  /**
   * Creates a new Grid Home server instance, with given storage path and
   * GridHomeServerArgs, on this node. If GridHomeServerArgs are NOT null,
   * the diskgroup name, and the database name contained by the diskgroup,
   * will be used; else the given storage path and the first available 
   * diskgroup from the list of diskgroups and the database name used to create 
   * that diskgroup will be used.
   * 
   * @param storagePath storage path of Grid Home server
   * @param dgList list of all available diskgroups
   * @param version version of Grid Home server
   * @param ghsArgs an instance of GridHomeServerArgs, with required
   * parameters set, may be null
   * @return new GridHomeServer instance
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version,
                                             GridHomeServerArgs ghsArgs) 
    throws AlreadyExistsException, GridHomeServerException
  {
    // ghsArgs may be null here; per the doc above, the storage path and the first usable disk
    // group from dgList are then used.
    return s_factoryImpl.createGridHomeServer(storagePath,
                                              dgList,
                                              version,
                                              ghsArgs);
  }
  
  /**
   * Creates a new Grid Home server instance, with given storage path and
   * GridHomeServerArgs, on this node. If GridHomeServerArgs are NOT null,
   * the diskgroup name, and the database name contained by the diskgroup,
   * will be used; else the given storage path and the first available 
   * diskgroup from the list of diskgroups and the database name used to create 
   * that diskgroup will be used.
   * 
   * @param storagePath storage path of Grid Home server
   * @param dgList list of all available diskgroups
   * @param version version of Grid Home server
   * @param ghsArgs an instance of GridHomeServerArgs, with required
   * parameters set, may be null
   * @param plsnrClient ProgressListener
   * @return new GridHomeServer instance
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */ 
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version,
                                             ProgressListener plsnrClient,
                                             GridHomeServerArgs ghsArgs) 
    throws AlreadyExistsException, GridHomeServerException
  {
    // The listener is checked before delegating, while ghsArgs is passed on even when null.
    if (plsnrClient == null)
    {
      throw new GridHomeServerException(PrCcMsgID.PARAM_CANNOT_BE_NULL, 
                                        "plsnrClient");
    }    
    
    return s_factoryImpl.createGridHomeServer(storagePath,
                                              dgList,
                                              version,
                                              plsnrClient,
                                              ghsArgs);
  }  
  
  /**
   * Creates a new Grid Home server instance, with given storage path and
   * GridHomeServerArgs, on this node. If GridHomeServerArgs are NOT null,
   * the diskgroup name, and the database name contained by the diskgroup,
   * will be used; else the given storage path and the first available 
   * diskgroup from the list of diskgroups and the database name used to create 
   * that diskgroup will be used.
   * 
   * @param storagePath storage path of Grid Home server
   * @param dgList list of all available diskgroups
   * @param version version of Grid Home server
   * @param ghsArgs an instance of GridHomeServerArgs, with required
   * parameters set, may be null
   * @param plsnrClient ProgressListener
   * @param isUpg true indicates operation is upgrade
   * @return new GridHomeServer instance
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */ 
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version,
                                             ProgressListener plsnrClient,
                                             GridHomeServerArgs ghsArgs,
                                             boolean isUpg) 
    throws AlreadyExistsException, GridHomeServerException
  {
    // The listener is checked the same way as in the other listener-taking overloads before
    // delegating.
    if (plsnrClient == null)
    {
      throw new GridHomeServerException(PrCcMsgID.PARAM_CANNOT_BE_NULL, 
                                        "plsnrClient");
    } 
    
    return s_factoryImpl.createGridHomeServer(storagePath,
                                              dgList,
                                              version,
                                              plsnrClient,
                                              ghsArgs,
                                              isUpg);
  }    

  /**
   * Gets a single node GridHome server instance.
   *
   * @return A Grid Home Server instance
   */
  public GridHomeServer getGridHomeServer() 
    throws NotExistsException, GridHomeServerException
  {
    return s_factoryImpl.getGridHomeServer();
  }

  /**
   * Gets the Grid Home Server instance of the specified version,
   * on the local node.
   * 
   * @param ver of single cluster GridHome
   * @return GridHome instance
   * @throws NotExistsException
   * @throws GridHomeServerException 
   */
  public GridHomeServer getGridHomeServer(Version ver) 
    throws NotExistsException, GridHomeServerException
  {
    return s_factoryImpl.getGridHomeServer(ver);
  }

  /**
   * Casing schema name for the RHP servers service type
   *
   * @return this local node default RHP servers schema name
   */
  public static String getRHPSSchemaName()
  {
    // Uses a default-constructed Version; for any other version, call the overload that takes one.
    return GridHomeFactoryImpl.getRHPSSchemaName(new Version());
  }

  /**
   * Casing schema name for the match RHP servers service type
   * @param version version of Grid Home server
   * @return this local node matched RHP servers schema name
   */
  public static String getRHPSSchemaName(Version version)
  {
    return GridHomeFactoryImpl.getRHPSSchemaName(version);
  }
  
  /**
   * Creates a new Grid Home client instance.
   *
   * @param version version
   * @return new GridHomeClient instance
   */
  public GridHomeClient createGridHomeClient(String clientData,
                                             Version version) 
    throws AlreadyExistsException, GridHomeClientException
  {
    // Delegates without checking its arguments; any validation is left to the implementation.
    return s_factoryImpl.createGridHomeClient(clientData, version);
  }

  /**
   * Creates a new Grid Home client instance.
   *
   * @param version version
   * @param ghcArgs an instance of GridHomeClientArgs, with required
   * parameters set
   * @return new GridHomeClient instance
   */  
  public GridHomeClient createGridHomeClient(String clientData,
                                             GridHomeClientArgs ghcArgs,
                                             Version version) 
    throws AlreadyExistsException, GridHomeClientException
  {
    return s_factoryImpl.createGridHomeClient(clientData, ghcArgs, version);
  }  
  
  /**
   * Creates a new Grid Home server instance through IPC with given storage 
   * path, with given storage path, in the disk group.
   *
   * @param version version of Grid Home server
   * @param plsnrClient ProgressListener
   * @return Grid Home server
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             Version version,
                                             ProgressListener plsnrClient,
                                             GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException
  {
    // This overload takes no disk group list and passes the listener and args on as given.
    return s_factoryImpl.createGridHomeServer(
      storagePath,
      version,
      plsnrClient,
      ghsArgs);
  }
  
  /**
   * Creates a new Grid Home server instance through IPC with given storage
   * path, with given storage path, vault where RHP customer data will be
   * stored, and the given disk group.
   *
   * @param storagePath
   * @param vault vault where RHP customer data will be stored
   * @param version version of Grid Home server
   * @param plsnrClient
   * @param ghsArgs
   * @return Grid Home server
   * @throws AlreadyExistsException
   * @throws GridHomeServerException 
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             String vault,
                                             Version version,
                                             ProgressListener plsnrClient,
                                             GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException
  {
    // The vault goes to the implementation alongside the storage path; GridHomeServerArgs also has
    // its own vault field.
    return s_factoryImpl.createGridHomeServer(
      storagePath,
      vault,
      version,
      plsnrClient,
      ghsArgs);
  }
  
  /**
   * Create Grid Home server without storage path.
   * 
   * @param version version of Grid Home server
   * @param ghsArgs an instance of GridHomeServerArgs, with required
   * parameters set, may be null
   * @return ghs targeted node GridHome instance
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             Version version,
                                             GridHomeServerArgs ghsArgs) 
    throws AlreadyExistsException, GridHomeServerException
  {
    return s_factoryImpl.
      createGridHomeServer(storagePath, version, ghsArgs);
  }  

  /**
   * a new Grid Home server instance, with given storage path,
   * in the disk group.
   *
   * @param storagePath
   * @param dgList list of all available diskgroups
   * @param version version of Grid Home server
   * @param isUpg true indicates operation is upgrade
   * @return newly created GridHomeServer instance
   * @throws AlreadyExistsException
   * @throws GridHomeServerException
   */
  public GridHomeServer createGridHomeServer(String storagePath,
                                             List<DiskGroup> dgList,
                                             Version version,
                                             boolean isUpg)
    throws AlreadyExistsException, GridHomeServerException
  {
    // The upgrade flag is forwarded, and no listener is involved in this overload.
    return s_factoryImpl.createGridHomeServer(
      storagePath, dgList, version, isUpg);
  }
  
  /**
   * Creates a new Grid Home client instance through IPC with provided
   * parameters.
   *
   * @param version
   * @param ghcArgs an instance of GridHomeClientArgs, with required
   * parameters set
   * @param plsnrClient Is progress listener.
   * @return new GridHomeClient instance
   */  
  public GridHomeClient createGridHomeClient(
    String clientData,
    GridHomeClientArgs ghcArgs,
    Version version,
    ProgressListener plsnrClient) 
    throws AlreadyExistsException, GridHomeClientException    
  {
    // A null listener is refused before the client is created, the same way as in the server
    // overloads.
    if (plsnrClient == null)
    {
      throw new GridHomeClientException(PrCcMsgID.PARAM_CANNOT_BE_NULL, 
                                        "plsnrClient");
    }
    return s_factoryImpl.createGridHomeClient(clientData, 
                                              ghcArgs,
                                              version,
                                              plsnrClient);
  }
  
  /**
   * Modifies the Grid Home client configuration.
   *
   * @param ghcArgs an instance of GridHomeClientArgs which
   * contains diskgroup name or storage path, cannot be null
   * @throws NotExistsException 
   */  
  public void modifyGridHomeClient(GridHomeClientArgs ghcArgs)
    throws NotExistsException, GridHomeClientException
  {
    // The args must not be null, per the doc. This method does no check of its own and leaves that
    // to the implementation.
    s_factoryImpl.modifyGridHomeClient(ghcArgs);
  }
  
  /**
   * Modifies the Grid Home server configuration.
   *
   * @param ghsArgs an instance of GridHomeServerArgs, cannot be null
   * @throws NotExistsException 
   */  
  public void modifyGridHomeServer(GridHomeServerArgs ghsArgs)
    throws NotExistsException, GridHomeServerException
  {
    s_factoryImpl.modifyGridHomeServer(ghsArgs);
  }  

  /**
   * Gets a single node GridHome client instance.
   *
   * @return GridHomeClient instance
   */
  public GridHomeClient getGridHomeClient()
    throws NotExistsException, GridHomeClientException
  {
    return s_factoryImpl.getGridHomeClient();
  }

  /**
   * Gets the Grid Home client instance of the specified version,
   * on the local node.
   * 
   * @param ver of single cluster GridHome
   * @return GridHomeClient instance
   * @throws NotExistsException
   * @throws GridHomeClientException 
   */  
  public GridHomeClient getGridHomeClient(Version ver)
    throws NotExistsException, GridHomeClientException
  {
    return s_factoryImpl.getGridHomeClient(ver);
  }
  
  /**
   * Gets the Grid Home Container type.
   * 
   * @return GHContainerType instance if found,
   *    otherwise throws SoftwareModuleException
   * @throws SoftwareModuleException
   */    
  public GHContainerType getGridHomeClusterType()
    throws SoftwareModuleException
  {
    return s_factoryImpl.getGridHomeClusterType();
  }
  
  /**
   * Gets the RHP Container type.
   * 
   * @return RHPContainerType instance if found,
   *    otherwise throws GridHomeException
   * @throws GridHomeException
   */ 
  public RHPContainerType getRHPClusterType()
    throws GridHomeException
  {
    return s_factoryImpl.getRHPClusterType();
  }
  
  /**
   * Gets the Grid Home Container Site Name.
   * 
   * @return String instance of the container site
   * @throws GridHomeClientException 
   */    
  public String getGridHomeSiteName() throws GridHomeClientException
  {
    return s_factoryImpl.getGridHomeSiteName();
  }
  
  /**
   * Upgrade GRID HOME client from 12.1 to current version
   * 
   * @throws AlreadyExistsException
   * @throws GridHomeClientException 
   */  
  public void upgradeClientFrom121() 
    throws AlreadyExistsException, GridHomeClientException
  {
    s_factoryImpl.upgradeClientFrom121();
  } 
    
  
  /**
   * Return the remote file transfer port
   * @return file transfer Port
   */
  public int getCopyListenerPort()
    throws SoftwareModuleException
  {
    // Returns an int, while the RHP servers port from getRHPSPort is returned as a string.
    return s_factoryImpl.getCopyListenerPort();
  }  
  
  /**
   * Reads from property file if TLS is enabled
   * @return boolean 
   * @throws SoftwareModuleException
   */
  
  public boolean isTLSEnabled()
    throws SoftwareModuleException
  {
    return s_factoryImpl.isTLSEnabled();
  }
  
  /**
   * Retrieve the temp folder location for glogin operations
   * @return temp location
   * @throws SoftwareModuleException
   */
  
  public String getTempLocation()
    throws SoftwareModuleException
  {
    return s_factoryImpl.getTempLocation();
  }

  /**
   * check to see if is NO GI Mode is enabled
   * @return true if NO GI mode is enabled
   * @throws GridHomeException 
   */
  public boolean isNOGIModeEnabled() throws GridHomeException
  {
    return s_factoryImpl.isNOGIModeEnabled();
  }

  /**
   * check to see if no GNS mode is enabled
   * @return true if no GNS mode is enabled
   * @throws oracle.cluster.gridhome.GridHomeException
   */
  public boolean isNoGNSModeEnabled() throws GridHomeException
  {
    return s_factoryImpl.isNoGNSModeEnabled();
  }
  
  /**
   * get the RHP Servers virtual IP address
   * @return RHP Servers VIP
   * @throws GridHomeException 
   */
  public String getRHPSVip() throws GridHomeException
  {
    return s_factoryImpl.getRHPSVip();
  }
  
  /**
   * get the RHP Servers listening port
   * @return RHP Servers listening port
   * @throws GridHomeException 
   */
  public String getRHPSPort() throws GridHomeException
  {
    return s_factoryImpl.getRHPSPort();
  }
  
  /**
   * check the RHP mode
   * @return RHP mode
   * @throws GridHomeException 
   */
  public RHPMode getRHPMode()
    throws GridHomeException
  {
    // The returned mode is one of the RHPMode constants; text forms are mapped through
    // RHPMode.getEnumMember.
    return s_factoryImpl.getRHPMode();
  }
  
  /**
   * get Wallet location.
   * @return wallet location
   * @throws GridHomeException 
   */
  public String getWalletLocation() throws GridHomeException
  {
    return s_factoryImpl.getWalletLocation();
  }

  /**
   * get RHP base location
   * @return base location 
   * @throws GridHomeException
   */
  public String getRHPBaseLoc()
    throws GridHomeException
  {
    return s_factoryImpl.getRHPBaseLoc();
  }

  /**
   * check to see if local RHPS image is present.
   * @return property value
   * @throws GridHomeException
   */
  public boolean isRHPSLocalPresentWithContainer()
    throws GridHomeException
  {
    return s_factoryImpl.isRHPSLocalPresentWithContainer();
  }

  /**
   * get the RHP servers SSH port
   * @return RHP servers SSH port
   */
  public int getSSHPort()
  {
    // Unlike the other getters, this declares no checked exception.
    return s_factoryImpl.getSSHPort();
  }
  
  /**
   * Read from the properties file
   * @return property file
   * @throws GridHomeException
   */
  public static Properties getProps()
    throws GridHomeException
  {
    // Static, so it works without getInstance and cannot fail from factory construction.
    return GridHomeFactoryImpl.getProps();
  }

  /**
   * Read from the preference file
   * @return preference file
   * @throws GridHomeException
   */
  public static Properties getPrefs()
    throws GridHomeException
  {
    // Static, like getProps; the overload below takes an explicit preference file location.
    return GridHomeFactoryImpl.getPrefs();
  }

  /**
   * Read from the preference file
   * @param prefLoc preference file location
   * @return preference file
   * @throws GridHomeException
   */
  public static Properties getPrefs(String prefLoc)
    throws GridHomeException
  {
    // Static; prefLoc is passed through without any check.
    return GridHomeFactoryImpl.getPrefs(prefLoc);
  }
}
