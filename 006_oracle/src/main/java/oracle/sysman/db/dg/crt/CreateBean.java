package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The standby creation wizard's settings: the primary (its console target, a session to it, its
 * target's host, home, address and release), the Data Guard configuration the standby joins (none:
 * a new one, of the name given), the kind of standby (createType: an existing database, or a new
 * physical or logical one), the standby database chosen and the address the broker reaches it at,
 * and the wizard's backing object for that kind (getAddBean), which checks each page and does the
 * work. The sessions to the databases come from the credentials given on the Data Guard pages (the
 * configuration bean).
 */
public class CreateBean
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
    m_pageInfo = pageInfo;
    m_configBean = configBean;
    m_DGBundle = configBean.getBundle();
    m_prmySess = prmySess;
    m_prmyTarget = prmyTarget;
    m_prmyType = prmyType;
    m_configInfo = configInfo;
    m_configName = configName;
    m_createType = createType;
    m_version = prmySess.getDBVersion();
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
    return m_stbyInfo == null ? null : m_stbyInfo.targetName;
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
   * A session to the database target with the credentials given for it on the Data Guard pages;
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
   * the primary's release (10g and later).
   */
  public CreateConfigBean getAddBean() throws VxxStandbyException
  {
    if (m_addBean == null)
    {
      if (m_createType != CREATE_EXISTING)
        throw new VxxStandbyException(StandbyUtil.getMessage("CREATE_NEW_STANDBY_UNAVAILABLE", m_DGBundle));
      m_addBean = new AddExistingBean10g(this);
    }
    return m_addBean;
  }

  private Connection getRepConnection() throws SQLException
  {
    return StandbyUtil.getRepConnection(m_pageInfo);
  }

  /**
   * The console's database target: its host, Oracle home, address (machine, port, SID) and its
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
        info.Platform = rs.getString(1);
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
