package oracle.sysman.assistants.util.step;

import oracle.ops.mgmt.database.DatabaseException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ha.HAService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.cluster.asm.ASMFactory;
import oracle.net.ca.cx.backend.Listener;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.database.ManagementPolicy;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * What the steps of an assistant's session share: the database's attributes, the operation
 * (OPERATION_SCRIPT: the steps write scripts rather than run them), where messages go, the
 * engines that run SQL and Perl on the instance, the network configuration of the home and the
 * listeners whose configuration the session changes.
 */
public class StepContext
{
  /** the operation in which the steps write scripts instead of running them */
  public static final int OPERATION_SCRIPT = 3;

  /** a single-instance database kept by the clusterware of its host (the high availability configuration) */
  public static final int SIDB_CONF_SIHA = 1;
  /** a single-instance database the cluster moves between its nodes (Standard Edition HA) */
  public static final int SIDB_CONF_SEHA = 3;

  /** the database's files on a file system */
  public static final int STORAGE_FS = 0;
  /** the database's files in ASM disk groups */
  public static final int STORAGE_ASM = 1;
  /** the database's files on raw devices (releases before 11.2) */
  public static final int STORAGE_RAW = 2;

  private final CommonAttributes m_commonAttributes;
  private int m_operation;
  private final MessageHandler m_messageHandler;
  private StepSQLInterface m_stepSQLInterface;
  private NetworkUtils m_networkUtil;
  private final List<String> m_listenersToUpdate = new ArrayList<String>();
  private final StepErrorHandler m_stepErrorHandler = new StepErrorHandler();
  private String m_loggingFolder = null;
  private final InitParamAttributes m_initParamAttributes = new InitParamAttributes();
  private int m_siDatabaseConfType = SIDB_CONF_SIHA;
  private int m_storageType = STORAGE_FS;
  private List<String> m_selectedDiskGroups = new ArrayList<String>();
  private List<String> m_specifiedACFSLocations = new ArrayList<String>();
  private boolean m_isDBCentric = false;
  private ManagementPolicy m_dbMgmtPolicy = ManagementPolicy.AUTOMATIC;
  private final DatabaseStorageAttributes m_dbStorageAttributes = new DatabaseStorageAttributes();
  private boolean m_configureTDE = false;
  private String m_tdeWalletPassword = null;
  private String m_pdbTDEKeyTransportSecret = null;
  private TDEKeystoreConfigType m_tdeKeystoreConfigType = TDEKeystoreConfigType.FILE;
  private DSRegistrationSettings m_dsRegistrationSettings = new DSRegistrationSettings();
  private String m_dirServicePassword;
  private String m_walletPassword;
  private boolean m_dsRegistered = false;
  private int m_embeddedOperation = -1;
  private boolean m_registerWithHAListener = false;
  private boolean m_upgrade = false;
  private String m_alertLogLocation;
  private String[] m_lsnrParamsToCreate;
  private final ArrayList<Listener> m_listenersToMigrate = new ArrayList<Listener>();
  private final ArrayList<Listener> m_listenersToRegister = new ArrayList<Listener>();

  /** where the database's TDE keystore is kept (callers name only FILE, a wallet file) */
  public enum TDEKeystoreConfigType
  {
    FILE
  }

  public StepContext(CommonAttributes commonAttributes, int operation, MessageHandler messageHandler)
  {
    m_commonAttributes = commonAttributes;
    m_operation = operation;
    m_messageHandler = messageHandler;
  }

  public CommonAttributes getCommonAttributes()
  {
    return m_commonAttributes;
  }

  public int getContextOperation()
  {
    return m_operation;
  }

  public void setContextOperation(int operation)
  {
    m_operation = operation;
  }

  public MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

  public ClusterUtils getClusterUtils()
  {
    return ClusterUtils.getInstance();
  }

  /**
   * @return the SQL engine of the instance (the command-line client of the home, connected to the SID, with the
   *         session's error handler), made when first asked for; in OPERATION_SCRIPT the master
   *         SQL script SID.sql in the logging folder, which the commands are written to
   */
  public StepSQLInterface getStepSQLInterface() throws IOException
  {
    if (m_stepSQLInterface == null)
    {
      if (m_operation == OPERATION_SCRIPT)
      {
        m_stepSQLInterface = new SQLScript(new java.io.File(m_loggingFolder, m_commonAttributes.getSID() + ".sql")
                                           .getPath());
      }
      else
      {
        m_stepSQLInterface = new StepSQLPlusEngine(new OracleHome(m_commonAttributes.getOracleHome()),
                                                   m_commonAttributes.getSID());
        m_stepSQLInterface.setSQLErrorHandler(m_stepErrorHandler);
      }
    }
    return m_stepSQLInterface;
  }

  /** the errors that are fatal to the step running, and those it may ignore */
  public StepErrorHandler getStepErrorHandler()
  {
    return m_stepErrorHandler;
  }

  /** the folder of the session's logs (and, in OPERATION_SCRIPT, of its scripts) */
  public String getLoggingFolder()
  {
    return m_loggingFolder;
  }

  public void setLoggingFolder(String loggingFolder)
  {
    m_loggingFolder = loggingFolder;
  }

  /** the Perl engine of the instance */
  public PerlEngine createPerlEngine()
  {
    return new PerlEngine(m_commonAttributes.getSID(), new OracleHome(m_commonAttributes.getOracleHome()));
  }

  /**
   * @return the network configuration of the home, read when first asked for
   * @throws IllegalStateException when it cannot be read (the NetAPIException its cause)
   */
  public void setNetworkUtil(NetworkUtils networkUtil)
  {
    m_networkUtil = networkUtil;
  }

  public NetworkUtils getNetworkUtil()
  {
    if (m_networkUtil == null)
    {
      try
      {
        m_networkUtil = new NetworkUtils(m_commonAttributes.getOracleHome());
      }
      catch (NetAPIException nae)
      {
        throw new IllegalStateException(nae.getMessage(), nae);
      }
    }
    return m_networkUtil;
  }

  /** notes a listener whose configuration the session changes (once each, any case) */
  public void addListenerToUpdate(String listenerName)
  {
    for (String name : m_listenersToUpdate)
    {
      if (name.equalsIgnoreCase(listenerName))
      {
        return;
      }
    }
    m_listenersToUpdate.add(listenerName);
  }

  /** the listeners to update: those given (after the ones noted before, when added) */
  public void setListenersToUpdate(String[] listenerNames, boolean add)
  {
    if (!add)
    {
      m_listenersToUpdate.clear();
    }
    for (String name : listenerNames)
    {
      addListenerToUpdate(name);
    }
  }

  public String[] getListenersToUpdate()
  {
    return m_listenersToUpdate.toArray(new String[m_listenersToUpdate.size()]);
  }

  public InitParamAttributes getInitParamAttributes()
  {
    return m_initParamAttributes;
  }

  /**
   * @return whether the server parameter file is the one the instance finds by itself:
   *         ORACLE_HOME/dbs/spfileSID.ora (ORACLE_HOME\database\SPFILESID.ORA on Windows)
   */
  public static boolean isDefaultSpfile(String spfile, String sid, String oracleHome)
  {
    if (spfile == null || sid == null || oracleHome == null)
    {
      return false;
    }
    boolean windows = File.separatorChar == '\\';
    File defaultSpfile = windows ? new File(new File(oracleHome, "database"), "SPFILE" + sid + ".ORA")
                                 : new File(new File(oracleHome, "dbs"), "spfile" + sid + ".ora");
    File given = new File(spfile);
    try
    {
      return windows ? given.getCanonicalPath().equalsIgnoreCase(defaultSpfile.getCanonicalPath())
                     : given.getCanonicalPath().equals(defaultSpfile.getCanonicalPath());
    }
    catch (IOException e)
    {
      return given.getAbsolutePath().equals(defaultSpfile.getAbsolutePath());
    }
  }

  /** SIDB_CONF_SIHA or SIDB_CONF_SEHA */
  public int getSIDatabaseConfType()
  {
    return m_siDatabaseConfType;
  }

  public void setSIDatabaseConfType(int confType)
  {
    m_siDatabaseConfType = confType;
  }

  /** STORAGE_FS, STORAGE_ASM or STORAGE_RAW */
  public int getStorageType()
  {
    return m_storageType;
  }

  public void setStorageType(int storageType)
  {
    m_storageType = storageType;
  }

  /**
   * @return the ASM disk groups (of the cluster) the database's files go to
   * @throws NotExistsException a disk group chosen does not exist
   */
  public List<DiskGroup> getSelectedDiskGroups() throws NotExistsException, SoftwareModuleException
  {
    List<DiskGroup> diskGroups = new ArrayList<DiskGroup>();
    for (String name : m_selectedDiskGroups)
    {
      diskGroups.add(ASMFactory.getInstance().getDiskGroup(name));
    }
    return diskGroups;
  }

  /** the names of the disk groups chosen */
  public void setSelectedDiskGroups(List<String> diskGroupNames)
  {
    m_selectedDiskGroups = diskGroupNames;
  }

  /** the ACFS file systems the database's files go to */
  public List<String> getSpecifiedACFSLocations()
  {
    return m_specifiedACFSLocations;
  }

  public void setSpecifiedACFSLocations(List<String> locations)
  {
    m_specifiedACFSLocations = locations;
  }

  /** whether the database gets a server pool of its own, named after it */
  public boolean getIsDBCentric()
  {
    return m_isDBCentric;
  }

  public void setIsDBCentric(boolean isDBCentric)
  {
    m_isDBCentric = isDBCentric;
  }

  /** the management policy of the database's resource (AUTOMATIC unless set) */
  public ManagementPolicy getDBMgmtPolicy()
  {
    return m_dbMgmtPolicy;
  }

  public void setDBMgmtPolicy(ManagementPolicy policy)
  {
    m_dbMgmtPolicy = policy;
  }

  /** the storage of the session's database (its pluggable database) */
  public DatabaseStorageAttributes getDBStorageAtributes()
  {
    return m_dbStorageAttributes;
  }

  /** whether the database's transparent data encryption is configured */
  public boolean isConfigureTDE()
  {
    return m_configureTDE;
  }

  /** the password of the TDE keystore, or null */
  public String getTdeWalletPassword()
  {
    return m_tdeWalletPassword;
  }

  /** the secret the keys of a pluggable database are exported and imported with, or null */
  public String getPdbTDEKeyTransportSecret()
  {
    return m_pdbTDEKeyTransportSecret;
  }

  public TDEKeystoreConfigType getTDEKeystoreConfigType()
  {
    return m_tdeKeystoreConfigType;
  }
  /**
   * @return the services of the cluster database (those of the session's database, by its
   *         global name, registered with the clusterware)
   * @throws IllegalStateException when the clusterware cannot tell (the DatabaseException its cause)
   */
  public HAService[] getServices(String dbName)
  {
    try
    {
      return new ClusterDatabaseUtils(getCommonAttributes().getGDBName()).getHAServices();
    }
    catch (oracle.ops.mgmt.database.ServiceException se)
    {
      throw new IllegalStateException("the services of " + dbName + ": " + se.getMessage(), se);
    }
  }

  /** whether the session's home is shared by the nodes of its cluster database */
  public boolean validateShared()
  {
    return ClusterUtils.isShared(getCommonAttributes().getOracleHome(), getCommonAttributes().getOPSAttributes().getNodeNames());
  }

  /**
   * The directory service settings of the session: its type (OID registers the database, other
   * types keep the directory's credentials in the wallet), the directory user, the database's
   * name in the directory, the certificate and wallet of the directory, whether to register or
   * to regenerate the database's secret.
   */
  public void setDSRegistrationSettings(DSRegistrationSettings settings)
  {
    m_dsRegistrationSettings = settings;
  }

  public String getDSType()
  {
    return m_dsRegistrationSettings.getDirectoryServiceType();
  }

  /** the directory user (DN) the session binds with */
  public String getDirServiceUserName()
  {
    return m_dsRegistrationSettings.getUserDN();
  }

  public String getDirServicePassword()
  {
    return m_dirServicePassword;
  }

  public void setDirServicePassword(String password)
  {
    m_dirServicePassword = password;
  }

  /** the directory's service user the database logs in with (directory types other than OID) */
  public String getDSServiceUser()
  {
    return m_dsRegistrationSettings.getDirServiceUser();
  }

  /** the directory's certificate (a bind over SSL), or null */
  public String getDSCertificatePath()
  {
    return m_dsRegistrationSettings.getCertificateFileLocation();
  }

  /** the password of the database's wallet */
  public String getWalletPassword()
  {
    return m_walletPassword;
  }

  public void setWalletPassword(String password)
  {
    m_walletPassword = password;
  }

  public String getDirectoryServiceWalletLocation()
  {
    return m_dsRegistrationSettings.getDirectoryServiceWalletLocation();
  }

  /** the database's common name in the directory: the one set, else its global name */
  public String getDatabaseCN()
  {
    String cn = m_dsRegistrationSettings.getDBCommonName();
    return (cn != null) ? cn : m_commonAttributes.getGDBName();
  }

  /** whether the user chose to register the database with the directory service */
  public boolean isDSRegistrationSelected()
  {
    return m_dsRegistrationSettings.isRegisterWithDS();
  }

  public boolean isRegenerateSecretPassword()
  {
    return m_dsRegistrationSettings.isRegenerateDBPassword();
  }

  /** whether the database is registered with the directory service now */
  public boolean isDSRegistered()
  {
    return m_dsRegistered;
  }

  public void setDSRegistered(boolean registered)
  {
    m_dsRegistered = registered;
  }

  /** whether the database, or one of its pluggable databases, is registered with the directory */
  public boolean isDBOrPDBRegisteredWithDS()
  {
    for (PluggableDatabaseBean pdb : m_dbStorageAttributes.getPdbBeanList())
    {
      if (pdb.isPDBRegisteredWithOID())
      {
        return true;
      }
    }
    return m_dsRegistered;
  }

  /** the operation run within the session's operation (6: a pluggable database's), or -1 */
  public int getEmbeddedOperation()
  {
    return m_embeddedOperation;
  }

  public void setEmbeddedOperation(int operation)
  {
    m_embeddedOperation = operation;
  }

  /** whether the database registers with the listener of the clusterware of its host */
  public boolean registerWithHAListener()
  {
    return m_registerWithHAListener;
  }

  public void setRegisterWithHAListener(boolean register)
  {
    m_registerWithHAListener = register;
  }

  /** binds to the directory service with the session's directory user; true when bound */
  public boolean doDirServiceBind()
  {
    return getNetworkUtil().bindToDirSrvc(getDirServiceUserName(), m_dirServicePassword) == 0;
  }

  /** binds the network configuration of the cluster's nodes to the directory service */
  public boolean doDirServiceBind(NetworkUtilsOPS networkUtils)
  {
    return networkUtils.bindToDirSrvc(getDirServiceUserName(), m_dirServicePassword) == 0;
  }

  /** the home of the session's database */
  public String getOracleHome()
  {
    return m_commonAttributes.getOracleHome();
  }

  /** whether the session upgrades the database */
  public boolean isUpgrade()
  {
    return m_upgrade;
  }

  public void setUpgrade(boolean upgrade)
  {
    m_upgrade = upgrade;
  }

  /** the folder of the instance's alert log, or null */
  public String getAlertLogLocation()
  {
    return m_alertLogLocation;
  }

  public void setAlertLogLocation(String location)
  {
    m_alertLogLocation = location;
  }

  /**
   * @return the listener the session creates: its name and port (both empty: the typical one),
   *         or null for none
   */
  public String[] getLsnrParamsToCreate()
  {
    return m_lsnrParamsToCreate;
  }

  public void setLsnrParamsToCreate(String name, String port)
  {
    m_lsnrParamsToCreate = new String[] {name, port};
  }

  /** the listeners of another home that the session moves to its home */
  public ArrayList<Listener> getListenersToMigrate()
  {
    return m_listenersToMigrate;
  }

  /** the listeners the database registers with */
  public ArrayList<Listener> getListenersToRegister()
  {
    return m_listenersToRegister;
  }

  /** the listeners to register with: those given (after the ones there, when added) */
  public void setListenersToRegister(ArrayList<Listener> listeners, boolean add)
  {
    if (!add)
    {
      m_listenersToRegister.clear();
    }
    m_listenersToRegister.addAll(listeners);
  }
}
