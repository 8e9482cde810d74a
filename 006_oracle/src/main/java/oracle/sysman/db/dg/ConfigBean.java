package oracle.sysman.db.dg;

import java.util.ResourceBundle;

import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.DGHostCredentialsMgr;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBStateUtil;

/**
 * The state of a standby configuration's pages (or jobs): the page it was made for, the
 * configuration as its broker reported it, the sessions to its databases, the database and host
 * credentials its wizards were given or found, and the sign-on (connection bean) being made.
 */
public class ConfigBean
{
  private PageInfo m_pageInfo;
  private HostCredsBean m_connBean;
  private DGHostCredentialsMgr m_hostCredMgr;
  private DGCredentialsMgr m_dbCredMgr;
  private DGConnectionMgr m_connMgr;
  private ResourceBundle m_DGBundle;
  private ConfigInfo m_config;
  private ConfigImpl m_configImpl;
  private String m_dbStatePerlPath;
  private StandbyRedoLogsTable m_srlTable;
  private StateBean m_stateBean;

  /** The broker's name of the database to restart as the primary (maximum protection). */
  public String bouncePrimarySite;

  /** A configuration of a job, without a page. */
  public ConfigBean()
  {
  }

  public ConfigBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public HostCredsBean getConnBean()
  {
    return m_connBean;
  }

  public void setConnBean(HostCredsBean connBean)
  {
    m_connBean = connBean;
  }

  public void setDGBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  /** The standby texts: those given, else of the page's language. */
  public ResourceBundle getBundle()
  {
    if (m_DGBundle == null)
      m_DGBundle = NLSUtil.getBundle(DGMsg.class.getName(), m_pageInfo == null ? null : m_pageInfo.getServletRequest());
    return m_DGBundle;
  }

  public ConfigInfo getConfig()
  {
    return m_config;
  }

  public void setConfig(ConfigInfo config)
  {
    m_config = config;
  }

  public ConfigImpl getConfigImpl()
  {
    return m_configImpl;
  }

  public void setConfigImpl(ConfigImpl impl)
  {
    m_configImpl = impl;
  }

  public String getCurProtectionMode()
  {
    return m_config.getCurProtectionMode();
  }

  public DGConnectionMgr getConnMgr()
  {
    if (m_connMgr == null)
      m_connMgr = new DGConnectionMgr();
    return m_connMgr;
  }

  /** The Perl of the console that runs the database state scripts: the one set, else the page's. */
  public String getDBStatePerlPath()
  {
    if (m_dbStatePerlPath == null && m_pageInfo != null)
      m_dbStatePerlPath = DBStateUtil.getDBStatePerlPath(m_pageInfo);
    return m_dbStatePerlPath;
  }

  public void setDBStatePerlPath(String path)
  {
    m_dbStatePerlPath = path;
  }

  /** The console user of the page; null for a job. */
  public String getLoginUserName()
  {
    return m_pageInfo == null ? null : LoginUtil.getUserName(m_pageInfo.getServletRequest());
  }

  /** The database credentials (user, password, role) given, by database target. */
  public DGCredentialsMgr getDBCredMgr()
  {
    if (m_dbCredMgr == null)
      m_dbCredMgr = new DGCredentialsMgr(getBundle());
    return m_dbCredMgr;
  }

  /** The host credentials, of the console user of the page the bean was made for. */
  public DGHostCredentialsMgr getHostCredMgr()
  {
    if (m_hostCredMgr == null)
    {
      m_hostCredMgr = new DGHostCredentialsMgr(getBundle());
      m_hostCredMgr.setUserName(getLoginUserName());
    }
    return m_hostCredMgr;
  }

  /**
   * The standby redo log files that the configuration's databases lack (made when first asked for,
   * over the sessions of the connection manager).
   */
  public StandbyRedoLogsTable getStandbyRedoLogsTable()
  {
    if (m_srlTable == null)
    {
      StandbyRedoLogsTable table = new StandbyRedoLogsTable();
      table.init(this);
      try
      {
        table.getSRLsNeeded();
      }
      catch (java.sql.SQLException e)
      {
        throw new IllegalStateException(e.getMessage(), e);
      }
      m_srlTable = table;
    }
    return m_srlTable;
  }

  /** The standby redo log table made so far; null when none is. */
  public StandbyRedoLogsTable _getStandbyRedoLogsTable()
  {
    return m_srlTable;
  }

  public void clearSRLTable()
  {
    m_srlTable = null;
  }

  /** The standby databases of the configuration and whether each can support a higher protection mode. */
  public DataProtectionTable getDataProtectionTable()
  {
    return new DataProtectionTable(m_config);
  }

  /** The name of the protection mode: 1 maximum protection, 2 maximum availability, 3 maximum performance. */
  public String getProtectionModeStringFromInt(int mode)
  {
    return getBundle().getString(mode == 1 ? "MAX_PROTECTION" : mode == 2 ? "MAX_AVAILABILITY" : "MAX_PERFORMANCE");
  }

  /** The change waiting for a page of its own (the flashback page of a conversion) to return to it. */
  public StateBean getStateBean()
  {
    return m_stateBean;
  }

  public void setStateBean(StateBean bean)
  {
    m_stateBean = bean;
  }
}
