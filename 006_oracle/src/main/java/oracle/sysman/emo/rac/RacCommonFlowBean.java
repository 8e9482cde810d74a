package oracle.sysman.emo.rac;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The base of the cluster database flow beans (the services pages): the cluster database target
 * and its cluster, what the repository knows of it (database name, home, agent URL, connect
 * descriptor, version), the database and host credentials that the page gives, the message bundles,
 * the OMS Perl paths, the operation under way and the message that the page shows.
 */
public abstract class RacCommonFlowBean
{
  protected String m_dbName = null;
  protected String m_oracleHome = null;
  protected String m_emdUrl = null;
  protected Locale m_locale = Locale.getDefault();
  /** The operation under way (see the subclass); 0 for none. */
  protected int m_opType = 0;
  /** True while the page shows an operation rather than a page load. */
  protected boolean m_isOp = false;

  private PageInfo m_pageInfo = null;
  private String m_targetName = null;
  private String m_targetType = "rac_database";
  private String m_clusterName = null;
  private String m_tnsDescriptor = null;
  private String m_dbVersion = null;
  private String m_dbUserName = null;
  private String m_dbUserPassword = null;
  private String m_dbUserRole = null;
  private String m_osUserName = null;
  private String m_osUserPassword = null;
  private EMConnection m_dbConn = null;
  private String m_msg = null;
  private String m_msgTitle = null;
  private String m_msgType = null;

  private static final String VERSION_SQL =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_target_properties p "
    + "WHERE p.target_guid = t.target_guid AND t.target_name = ? AND t.target_type = ? AND p.property_name = ?";

  /**
   * Reads the cluster database's properties from the repository: its database name, home,
   * agent URL, connect descriptor and version.
   */
  public void init(PageInfo pageInfo, Connection repConn, String targetName, String clusterName, Locale locale)
  {
    m_pageInfo = pageInfo;
    m_targetName = targetName;
    m_clusterName = clusterName;
    if (locale != null)
      m_locale = locale;
    String[] props = DBVerify.getDBProperties(repConn, null, targetName, m_targetType);
    m_dbName = props[DBVerify.DB_NAME_PROP];
    m_oracleHome = props[DBVerify.OH_PROP];
    m_emdUrl = props[DBVerify.EMD_URL_PROP];
    m_tnsDescriptor = props[DBVerify.TNS_PROP];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(VERSION_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, m_targetType);
      stmt.setString(3, "Version");
      rs = stmt.executeQuery();
      if (rs.next())
        m_dbVersion = rs.getString(1);
    }
    catch (SQLException e)
    {
      s_log.error("RacCommonFlowBean.init(" + targetName + "): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The database credentials the page gives (role SYSDBA, SYSOPER or NORMAL). */
  public void setDbCredentials(String userName, String password, String role)
  {
    m_dbUserName = userName;
    m_dbUserPassword = password;
    m_dbUserRole = role;
  }

  /** The host credentials the page gives, for the agent's remote operations. */
  public void setHostCredentials(String userName, String password)
  {
    m_osUserName = userName;
    m_osUserPassword = password;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  public void setIsOp(boolean isOp)
  {
    m_isOp = isOp;
  }

  /** The service the page works on. */
  public abstract String getServiceName();

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  /** The host of the cluster database's agent, where srvctl runs. */
  public String getHostName()
  {
    try
    {
      return new URL(m_emdUrl).getHost();
    }
    catch (MalformedURLException e)
    {
      return m_emdUrl;
    }
  }

  public String getContextPath()
  {
    return m_pageInfo.getServletRequest().getContextPath();
  }

  public String getTnsDescriptor()
  {
    return m_tnsDescriptor;
  }

  /** The database's version as the repository knows it. */
  public String getDbVersion()
  {
    return m_dbVersion;
  }

  /** True when the repository's version of the database is 10.2 or later. */
  public boolean getInstanceVersion_gte10gR2()
  {
    return m_dbVersion != null && EMConnection.compareReleases(m_dbVersion, "10.2") >= 0;
  }

  public String getDbUserName()
  {
    return m_dbUserName;
  }

  public String getDbUserPassword()
  {
    return m_dbUserPassword;
  }

  public String getDbUserRole()
  {
    return m_dbUserRole;
  }

  public String getOsUserName()
  {
    return m_osUserName;
  }

  public String getOsUserPassword()
  {
    return m_osUserPassword;
  }

  /** The directory of the OMS's database state script. */
  public String getDBStatePerlPath()
  {
    return DBStateUtil.getDBStatePerlPath(m_pageInfo);
  }

  /** The directory of the OMS's services script. */
  public String getServicesPerlPath()
  {
    return RacSrvctlUtil.getServicesPerlPath(m_pageInfo);
  }

  public ResourceBundle getServMsgBundle()
  {
    return ResourceBundle.getBundle("oracle.sysman.db.rsc.rac.RacServicesMsg", m_locale);
  }

  public ResourceBundle getComMsgBundle()
  {
    return ResourceBundle.getBundle("oracle.sysman.db.rsc.rac.RacCommonMsg", m_locale);
  }

  /**
   * A connection to the cluster database with the database credentials, made once and kept while it
   * stays open.
   */
  public EMConnection connectDB() throws SQLException
  {
    if (m_dbConn == null || m_dbConn.isClosed())
      m_dbConn = (EMConnection)new ConnectionService().createConnection(m_tnsDescriptor, m_dbUserName,
                                                                        m_dbUserPassword, m_dbUserRole, true);
    return m_dbConn;
  }

  public String getMsg()
  {
    return m_msg;
  }

  public void setMsg(String msg)
  {
    m_msg = msg;
  }

  public String getMsgTitle()
  {
    return m_msgTitle;
  }

  public void setMsgTitle(String title)
  {
    m_msgTitle = title;
  }

  /** "info" or "error". */
  public String getMsgType()
  {
    return m_msgType;
  }

  public void setMsgType(String type)
  {
    m_msgType = type;
  }

  /** Logs a debug message of the flow. */
  protected void log(Category log, String msg)
  {
    if (log.isDebugEnabled())
      log.debug(msg);
  }

  private static Category s_log = Category.getInstance("em.rac");
}
