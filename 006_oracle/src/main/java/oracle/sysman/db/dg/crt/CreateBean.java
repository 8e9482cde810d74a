package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The standby creation wizard's settings: the primary (its console target, a session to it, its
 * target's host, home, address and release), the standby configuration the standby joins (none:
 * a new one, of the name given), the kind of standby (createType: an existing database, or a new
 * physical or logical one), the standby database chosen and the address the broker reaches it at,
 * and the wizard's backing object for that kind (getAddBean), which checks each page and does the
 * work. The sessions to the databases come from the credentials given on the standby pages (the
 * configuration bean).
 */
public class CreateBean extends DBCloneBean
{
  /** The kinds of standby: an existing database added to the configuration, a new physical or logical one. */
  public static final int CREATE_EXISTING = 0;
  public static final int CREATE_PHYSICAL = 1;
  public static final int CREATE_LOGICAL = 2;

  private static final String TARGET_PROPERTIES =
    "SELECT t.target_guid, t.host_name, p.property_name, p.property_value FROM mgmt_targets t"
    + " LEFT OUTER JOIN mgmt_target_properties p ON p.target_guid = t.target_guid"
    + " WHERE t.target_name = ? AND t.target_type = ?";
  private static final String HOST_PLATFORM =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE p.target_guid = t.target_guid"
    + " AND t.target_type = 'host' AND LOWER(t.target_name) = LOWER(?) AND p.property_name = 'OS'";
  private static final String LOG_DESTS =
    "SELECT dest_id, destination FROM v$archive_dest WHERE destination IS NOT NULL ORDER BY dest_id";

  private PageInfo m_pageInfo;
  private final ResourceBundle m_DGBundle;
  private final ConfigBean m_configBean;
  private final EMConnection m_prmySess;
  private final String m_prmyTarget;
  private final String m_prmyType;
  private final StandbyTargetInfo m_prmyInfo;
  private final String m_version;
  private final ConfigInfo m_configInfo;
  private final String m_configName;
  private final int m_createType;
  private StandbyTargetInfo m_stbyInfo;
  private String m_dgAddress;
  private CreateConfigBean m_addBean;
  private final LogDestTable m_logDestTable;

  /**
   * The wizard of the primary target (and its session); configInfo is the primary's existing
   * configuration, or null for a new one named configName.
   */
  public CreateBean(PageInfo pageInfo, ConfigBean configBean, EMConnection prmySess, String prmyTarget, String prmyType,
                    ConfigInfo configInfo, String configName, int createType) throws SQLException, VxxStandbyException
  {
    setPageInfo(pageInfo);
    m_configBean = configBean;
    m_DGBundle = configBean.getBundle();
    m_prmySess = prmySess;
    m_prmyTarget = prmyTarget;
    m_prmyType = prmyType;
    m_configInfo = configInfo;
    m_configName = configName;
    m_createType = createType;
    m_version = prmySess.getDBVersion();
    if (createType == CREATE_LOGICAL && !getIs11g() || createType != CREATE_EXISTING && !getIs10i())
      throw new VxxStandbyException(StandbyUtil.getMessage("CREATE_NEW_STANDBY_UNAVAILABLE", configBean.getBundle()));
    m_prmyInfo = readTargetInfo(getRepConnection(), prmyTarget, prmyType);
    if (m_prmyInfo == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle));
    m_logDestTable = new LogDestTable(prmySess, new String[] {m_DGBundle.getString("LOG_DEST_ID"),
                                                              m_DGBundle.getString("LOG_DEST")});
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /** The page of the wizard's current request. */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    if (pageInfo != null && pageInfo.getServletRequest() != null)
      setBeanLocale(pageInfo.getServletRequest().getLocale());
  }

  public ResourceBundle getBundle()
  {
    return m_DGBundle;
  }

  public EMConnection getPrmySess()
  {
    return m_prmySess;
  }

  public String getPrmyTarget()
  {
    return m_prmyTarget;
  }

  public String getPrmyType()
  {
    return m_prmyType;
  }

  /** The primary's target: its host, home, address (with its port and SID) and its host's platform. */
  public StandbyTargetInfo getPrmyInfo()
  {
    return m_prmyInfo;
  }

  /** The primary of the configuration (the wizard's target), whose standby candidates are listed. */
  public StandbyTargetInfo getTruePrmyInfo()
  {
    return m_prmyInfo;
  }

  /** The cluster database target of a RAC primary; null for a single-instance one. */
  public String getRACTarget()
  {
    return "rac_database".equals(m_prmyType) ? m_prmyTarget : null;
  }

  public String getClusterName()
  {
    return m_prmyInfo.ClusterName;
  }

  /** The primary's existing configuration; null when a new one is made. */
  public ConfigInfo getConfigInfo()
  {
    return m_configInfo;
  }

  public String getConfigName()
  {
    return m_configName;
  }

  public int getCreateType()
  {
    return m_createType;
  }

  /** The primary's release: 10.1 and later, 10.2 and later, 11 and later. */
  public boolean getIs10i()
  {
    return StandbyUtil.compareVersion(m_version, "10.1") >= 0;
  }

  public boolean getIs102()
  {
    return StandbyUtil.compareVersion(m_version, "10.2") >= 0;
  }

  public boolean getIs11g()
  {
    return StandbyUtil.compareVersion(m_version, "11.0") >= 0;
  }

  /** The primary's archive log destinations (number, destination): the one the standby imports from is chosen. */
  public SimpleTableUIDataSource getLogDestTable()
  {
    return m_logDestTable;
  }

  /** The standby database chosen (its console target). */
  public StandbyTargetInfo getStandbyTargetInfo()
  {
    return m_stbyInfo;
  }

  public void setStandbyTargetInfo(StandbyTargetInfo info)
  {
    m_stbyInfo = info;
  }

  public String getStbyTargetName()
  {
    if (m_stbyInfo == null)
      return m_addBean == null ? null : m_addBean.stbyTargetName;
    return m_stbyInfo.targetName;
  }

  /** The address at which the broker reaches the standby (its DGConnectIdentifier). */
  public String getDGAddress()
  {
    return m_dgAddress;
  }

  public void setDGAddress(String address)
  {
    m_dgAddress = address;
  }

  /**
   * A session to the database target with the credentials given for it on the standby pages;
   * null when they have yet to be given (or it cannot be opened).
   */
  public EMConnection needLogin(StandbyTargetInfo info)
  {
    DBInfo db = new DBInfo(m_DGBundle);
    db.setName(info.targetName);
    db.setDBTargetInfo(info);
    return ConnectionUtil.getDBConnection(m_pageInfo, m_configBean, db);
  }

  /**
   * The wizard's backing object of the kind of standby: for an existing database, the add bean of
   * the primary's release (10g and later); for a new one, the creation job of the primary's release
   * (a logical one: 11g).
   */
  public CreateConfigBean getAddBean()
  {
    if (m_addBean == null)
    {
      if (m_createType == CREATE_PHYSICAL)
        m_addBean = getIs11g() ? new CreateJob11g(this) : getIs102() ? new CreateJob102(this) : new CreateJob10g(this);
      else if (m_createType == CREATE_LOGICAL)
        m_addBean = new CreateJobLogical11g(this);
      else
        m_addBean = new AddExistingBean10g(this);
    }
    return m_addBean;
  }

  public OracleConnection getRepConnection() throws SQLException
  {
    return StandbyUtil.getRepConnection(m_pageInfo);
  }

  /**
   * The console's database target: its host, home, address (machine, port, SID) and its
   * host's platform (property OS of the host target); null when the repository has no such target.
   */
  static StandbyTargetInfo readTargetInfo(Connection rep, String name, String type) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    StandbyTargetInfo info = null;
    try
    {
      stmt = rep.prepareStatement(TARGET_PROPERTIES);
      stmt.setString(1, name);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (info == null)
        {
          info = new StandbyTargetInfo(name, type, rs.getString(1));
          info.hostName = rs.getString(2);
        }
        String prop = rs.getString(3);
        if ("OracleHome".equals(prop))
          info.oHome = rs.getString(4);
        else if ("Port".equals(prop))
          info.port = rs.getString(4);
        else if ("SID".equals(prop))
          info.SID = rs.getString(4);
      }
      if (info == null)
        return null;
      JDBCUtil.close(stmt, rs);
      rs = null;
      stmt = rep.prepareStatement(HOST_PLATFORM);
      stmt.setString(1, info.hostName);
      rs = stmt.executeQuery();
      if (rs.next())
        info.Platform = info.OS = rs.getString(1);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    info.TNSAddress = CredsUtil.getTNSAddr(rep, name, type);
    if (info.TNSAddress != null)
      info.TNSAddressWithService = info.TNSAddress.replace("(SID=" + info.SID + ")", "(SERVICE_NAME=" + info.SID + ")");
    return info;
  }

  // ---- a new standby database (createType physical or logical): the clone wizard's settings ----

  /** The storage of the standby's files: a file system (the default), raw devices, database-managed files, ASM. */
  public static final String FILE_SYSTEM = "FILE_SYSTEM";
  public static final String RAW = "RAW";
  public static final String OMF = "OMF";
  public static final String ASM = "ASM";

  private int m_page;
  private String[] m_prmyCreds;
  private DGCloneDataSource m_selectDestTable;
  private int m_destRow = -1;
  private boolean m_reselect;
  private boolean m_defaultDestPropSet;
  private String m_spName;
  private String m_storageType = FILE_SYSTEM;
  private String m_prevStorageType = FILE_SYSTEM;
  private boolean m_filesSpecified;
  private Hashtable m_fileNames = new Hashtable();
  private String m_allDir;
  private String m_oldAllDir;
  private String m_diskGroup;
  private String m_recoveryArea;
  private String m_recAreaSize;
  private boolean m_useRecArea = true;
  private boolean m_autoDelete = true;
  private boolean m_newBackupSet = true;
  private String m_buLoc;
  private String m_existingSrcBsLocation;
  private String m_destBsLocationNfs;
  private String m_fileTransfer;
  private String m_uniqueSpfileName;
  private String m_netConfigLocation;
  private String m_adminLocation;
  private String m_mesgType;
  private boolean m_metadataFilesWarn;

  /** The wizard's page being checked (the clone pages' defaults are set after pages 3 and 4). */
  public int getPage()
  {
    return m_page;
  }

  public void setPage(int page)
  {
    m_page = page;
  }

  /** A new standby database is made (not an existing one added). */
  public boolean getIsStandbyCreation()
  {
    return m_createType != CREATE_EXISTING;
  }

  public boolean getIsLogical()
  {
    return m_createType == CREATE_LOGICAL;
  }

  /** The clone's purpose of the wizard's backing object (the kind of standby its backup serves). */
  public String getClonePurpose()
  {
    return getAddBean().getClonePurpose();
  }

  private TemplateAttributes m_template;

  /** The template of the existing backup chosen (none: the wizard makes a new backup of the primary). */
  public TemplateAttributes getTemplateAttributes()
  {
    return m_template;
  }

  /** The standby's archived log location (the backing object's). */
  public String getStbyArchDest()
  {
    return getAddBean().getStbyArchDest();
  }

  /**
   * The credentials of the primary database (user, password, role) and of its host, as given on the
   * standby pages; the source of the clone is the primary's host and home.
   */
  public void initCreds()
  {
    m_prmyCreds = m_configBean.getDBCredMgr().getCredentials(m_prmyTarget);
    String[] host = m_configBean.getHostCredMgr().getCredentials(m_prmyInfo.hostName);
    setSource(m_prmyInfo.hostName, host == null ? null : host[0], host == null ? null : host[1], m_prmyInfo.oHome);
  }

  public String[] getPrmyCreds()
  {
    return m_prmyCreds;
  }

  /** The destination homes offered (of the primary's release and platform); null until listed. */
  public DGCloneDataSource getSelectDestTable()
  {
    return m_selectDestTable;
  }

  /** Lists the homes of the console's databases that may hold the standby. */
  public void initSelectDestTable(Hashtable errors, StandbyTargetInfo[] dbinfo)
  {
    setCompatibleDbVersion(m_version);
    setCompatibleOSType(m_prmyInfo.Platform);
    try
    {
      m_selectDestTable = new DGCloneDataSource(this, "selectDestTable", errors, dbinfo, m_prmyInfo.hostName,
                                                m_prmyInfo.oHome);
    }
    catch (SQLException e)
    {
      errors.put(m_DGBundle.getString("SQL_ERROR"), String.valueOf(e.getMessage()));
    }
  }

  /** The destination host and home of the table's row, with the host's credentials given on the standby pages. */
  public void selectDestHome(int row)
  {
    m_reselect = m_destRow != -1 && m_destRow != row;
    m_destRow = row;
    String host = (String)m_selectDestTable.getDataAt(row, DGCloneDataSource.DEST_HOST_NAME_COLUMN);
    String[] creds = m_configBean.getHostCredMgr().getCredentials(host);
    setDestination(host, creds == null ? null : creds[0], creds == null ? null : creds[1],
                   (String)m_selectDestTable.getDataAt(row, DGCloneDataSource.DEST_HOME_COLUMN));
  }

  /** Another destination home was chosen than before. */
  public boolean isReselectHostOracleHome()
  {
    return m_reselect;
  }

  public boolean isDefaultDestPropSet()
  {
    return m_defaultDestPropSet;
  }

  /**
   * The defaults of the destination ("destination": the standby's unique name and SID, its files'
   * locations under the home's base, the job's name, the backup set's directories) or, for a
   * backup kept on the primary's host ("source"), the source host's credentials for the destination.
   */
  public void setDefaultBeanProperties(Hashtable errors, String which)
  {
    if ("source".equals(which))
    {
      if (getDestHostUserName() == null)
        setDestination(getDestHostName(), getSrcHostUserName(), getSrcHostPassword(), getDestOracleHome());
      return;
    }
    if (getDestOracleHome() == null)
    {
      errors.put(m_DGBundle.getString("ADD_DRWIZ_DEST_OH_ERR_MSG"), m_DGBundle.getString("ADD_DRWIZ_DEST_OH_ERR_MSG"));
      return;
    }
    m_reselect = false;
    if (getDestSid() == null)
      setDestSid(m_spName != null ? m_spName : m_prmyInfo.SID + "_sb");
    if (m_spName == null)
      m_spName = getDestSid();
    String base = getOFABase();
    String sep = StandbyUtil.isArchNT(m_prmyInfo.Platform) ? "\\" : "/";
    m_allDir = base + sep + "oradata" + sep + m_spName;
    m_recoveryArea = base + sep + "flash_recovery_area";
    if (m_recAreaSize == null)
      m_recAreaSize = "2048";
    setJob("CREATE_STANDBY_" + m_spName.toUpperCase(), m_spName);
    setBackupSet(base + sep + "backup" + sep + m_spName, base + sep + "backup" + sep + m_spName, false, false);
    m_defaultDestPropSet = true;
  }

  /** The defaults of an existing backup's source given up (it did not match the primary). */
  public void resetSrcDefault()
  {
    m_newBackupSet = true;
    m_existingSrcBsLocation = null;
    m_defaultDestPropSet = false;
  }

  /** The destination host's credentials, the source's when none were given for the same host. */
  public void prefillDestHostUsernamePassword()
  {
    if (getDestHostUserName() == null && getIsSameHost())
      setDestination(getDestHostName(), getSrcHostUserName(), getSrcHostPassword(), getDestOracleHome());
  }

  /** The source of the clone: the primary's SID, the wizard's session to it, the console's Perl scripts. */
  public String getSrcSid()
  {
    return m_prmyInfo.SID;
  }

  public Connection getSrcConnection()
  {
    return m_prmySess;
  }

  public String getOmsPerlPath()
  {
    return DBVerify.getOMSPerlPath(m_pageInfo, null);
  }

  /** The standby's unique name (db_unique_name, its server parameter file's name). */
  public String getSpName()
  {
    return m_spName;
  }

  /** The unique name given; the job's default name (of the name given before) follows it. */
  public void setSpName(String name)
  {
    if (m_spName != null && ("CREATE_STANDBY_" + m_spName.toUpperCase()).equals(getJobName()))
      setJob("CREATE_STANDBY_" + name.toUpperCase(), name);
    m_spName = name;
  }

  /** The server parameter file of the standby on ASM, unique in the disk group. */
  public String getUniqueSpfileNamePattern()
  {
    return "+" + m_diskGroup + "/" + m_spName + "/spfile" + m_spName;
  }

  public String getUniqueSpfileNameForBackend()
  {
    return m_uniqueSpfileName;
  }

  public void setUniqueSpfileNameForBackend(String name)
  {
    m_uniqueSpfileName = name;
  }

  /** The storage of the standby's files (FILE_SYSTEM, RAW, OMF, ASM) and the ASM disk group. */
  public void setStorageType(String type, String diskGroup)
  {
    m_prevStorageType = m_storageType;
    m_storageType = type;
    m_diskGroup = diskGroup;
  }

  public String getDestType()
  {
    return m_storageType;
  }

  public boolean IsStorageTypeChanged()
  {
    return !m_storageType.equals(m_prevStorageType);
  }

  public boolean getFileSystemFlag()
  {
    return FILE_SYSTEM.equals(m_storageType);
  }

  public boolean getUseRawDeviceFlag()
  {
    return RAW.equals(m_storageType);
  }

  public boolean getUseOMFFlag()
  {
    return OMF.equals(m_storageType);
  }

  public boolean getConvertASMFlag()
  {
    return ASM.equals(m_storageType);
  }

  public String getDiskGroupForRF()
  {
    return m_diskGroup;
  }

  /** The standby's file names given (raw devices): cleared when the storage changes. */
  public void clearDatabaseFileNames()
  {
    m_fileNames.clear();
  }

  public void setIsDatabaseFilesSpecified(boolean specified)
  {
    m_filesSpecified = specified;
  }

  /** The file locations' table starts from the standby's one location for all files. */
  public void setUpTableInitialSettings(Hashtable errors)
  {
    m_fileNames.clear();
    m_filesSpecified = false;
    m_oldAllDir = m_allDir;
  }

  /** The location of all the standby's files, and the one the file table was set up for. */
  public String getAllDir()
  {
    return m_allDir;
  }

  public String getOldAllDir()
  {
    return m_oldAllDir;
  }

  public void resetOldAllDir()
  {
    m_oldAllDir = m_allDir;
  }

  /** With ASM, the files go to the disk group. */
  public void setDefaultDatafileLocationsForCustomization()
  {
    m_allDir = "+" + m_diskGroup;
  }

  /**
   * The base of the destination home: the directory above "product" in an OFA home
   * (/u01/app/oracle/product/10.2.0/db_1 gives /u01/app/oracle), else the home's parent.
   */
  public String getOFABase()
  {
    String home = getDestOracleHome();
    String sep = home.indexOf('\\') != -1 ? "\\" : "/";
    int i = home.indexOf(sep + "product" + sep);
    if (i > 0)
      return home.substring(0, i);
    int last = StandbyUtil.findLastSeparator(home);
    return last > 0 ? home.substring(0, last) : home;
  }

  /** The standby's recovery area: used or not, its location and size (MB), and whether its applied logs are deleted. */
  public boolean getUseRecArea()
  {
    return m_useRecArea;
  }

  public String getRecoveryArea()
  {
    return m_recoveryArea;
  }

  public String getRecAreaSize()
  {
    return m_recAreaSize;
  }

  public void setRecoveryArea(boolean use, String location, String sizeMB, boolean autoDelete)
  {
    m_useRecArea = use;
    m_recoveryArea = location;
    m_recAreaSize = sizeMB;
    m_autoDelete = autoDelete;
  }

  public boolean getAutoDelete()
  {
    return m_autoDelete;
  }

  /** The standby's archive location is asked for (not with database-managed files or ASM). */
  public boolean getShowSAL()
  {
    return !getUseOMFFlag() && !getConvertASMFlag();
  }

  /** A new backup of the primary is made (not an existing one used), where an existing one is kept. */
  public boolean getIsNewBackupSet()
  {
    return m_newBackupSet;
  }

  public String getBuLoc()
  {
    return m_buLoc;
  }

  public String getExistingSrcBsLocation()
  {
    return m_existingSrcBsLocation;
  }

  public void setDestBsLocationNfs(String location)
  {
    m_destBsLocationNfs = location;
  }

  public void setFileTransferOrShare(String how)
  {
    m_fileTransfer = how;
  }

  /** The standby's network files' and administration directories. */
  public void setDefaultNetConfigFileLocation()
  {
    if (m_netConfigLocation == null)
      m_netConfigLocation = getDestOracleHome() + "/network/admin";
  }

  public void setDefaultAdminLocation()
  {
    if (m_adminLocation == null)
      m_adminLocation = getOFABase() + "/admin/" + m_spName;
  }

  /** The kind of the page's messages ("info" when they are information). */
  public void setMesgType(String type)
  {
    m_mesgType = type;
  }

  /** The broker's files of a RAC primary could not be checked (a warning on the page). */
  public void setMetadataFilesWarn(boolean warn)
  {
    m_metadataFilesWarn = warn;
  }

  public boolean getMetadataFilesWarn()
  {
    return m_metadataFilesWarn;
  }

  /**
   * The current page's values: the destination home chosen and its host's credentials (page 3), the
   * standby's unique name and SID (page 4: letters, digits, _ $ #, starting with a letter), its files'
   * location (page 5), the recovery area's size (a whole number of MB).
   */
  public void validate(Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes)
  {
    if (m_page >= 3 && (getDestHostName() == null || getDestOracleHome() == null))
      errors.put(m_DGBundle.getString("ADD_DRWIZ_DEST_OH_ERR_MSG"), m_DGBundle.getString("ADD_DRWIZ_DEST_OH_ERR_MSG"));
    if (m_page >= 3 && StandbyUtil.checkEmpty(getDestHostUserName()))
      errors.put("NO_HOST_CREDENTIALS", StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR",
                                                               new Object[] {getDestHostName()}, m_DGBundle));
    if (m_page >= 4)
    {
      if (m_spName == null || !m_spName.matches("[A-Za-z][A-Za-z0-9_$#]{0,29}"))
        errors.put("DB_UNIQUE_NAME", StandbyUtil.getMessage("ADD_DRWIZ_INVALID_NAME", new Object[] {m_spName}, m_DGBundle));
      if (getDestSid() == null || !getDestSid().matches("[A-Za-z][A-Za-z0-9_$#]{0,11}"))
        errors.put("SID", StandbyUtil.getMessage("ADD_DRWIZ_INVALID_NAME", new Object[] {getDestSid()}, m_DGBundle));
    }
    if (m_page >= 5 && getFileSystemFlag() && StandbyUtil.checkEmpty(m_allDir))
      errors.put("FILE_LOCATION", m_DGBundle.getString("ADD_DRWIZ_DEST_OH_ERR_MSG"));
    if (m_useRecArea && m_recAreaSize != null && !m_recAreaSize.matches("[1-9][0-9]*"))
      errors.put("REC_AREA_SIZE", StandbyUtil.getMessage("FLASH_SIZE_ERR", new Object[] {m_spName}, m_DGBundle));
  }

  /** The primary's archive log destinations: number and destination. */
  private static class LogDestTable extends SimpleTableUIDataSource
  {
    private final Vector m_rows = new Vector();
    private final String[] m_columnNames;

    LogDestTable(EMConnection sess, String[] columnNames) throws SQLException
    {
      m_columnNames = columnNames;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = sess.prepareStatement(LOG_DESTS);
        rs = stmt.executeQuery();
        while (rs.next())
          m_rows.addElement(new String[] {rs.getString(1), rs.getString(2)});
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      setTwoDDataSource(this);
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public String[] getColumnNames()
    {
      return m_columnNames;
    }

    public int getColumnCount()
    {
      return m_columnNames.length;
    }

    public Object getDataAt(int row, int col)
    {
      return ((String[])m_rows.elementAt(row))[col];
    }
  }
}
