/*
 * Holds the state of one user's backup pages: plain string, number and flag properties that the
 * controller reads and writes, plus child beans and tables that are built on first use and then
 * reused. The lazy getters build their objects with m_obBundle as it stands at that moment, so
 * setObBundle must come before the first call to any of them; a null bundle would otherwise be
 * passed on and kept. getHostCredsBean keeps one credentials bean per administrative host and
 * replaces it when the target changes, and getHostUserName and getHostPassword read only from that
 * bean. setObConf and getRestrictionsDS reach into lazily built children, so either may create its
 * child as a side effect.
 */
package oracle.sysman.db.ob;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The state of the backup pages kept in the session (see ObController): the administrative server
 * worked on with its host and backup software credentials, the page shown and the last event,
 * the texts and choices of the page, the confirmation pending, the counts shown on the
 * administrative server's page, the links to other pages, and the beans of the media server,
 * media family, device, volume and section pages with the tables of administrative servers,
 * targets and media server variables.
 */
public class ObBean
{
  private String m_adminHost;
  /**
   * Stored as given by setAdminHostOSUser; getHostUserName does not read this field but the
   * credentials bean, so the two can differ.
   */
  private String m_adminHostOSUser;
  /**
   * Held as a plain string for the bean's lifetime; getHostPassword answers from m_hostCredsBean
   * instead, not from here.
   */
  private String m_adminHostOSPass;
  private String m_adminName;
  private String m_adminNameShort;
  private String m_adminSelection;
  private String m_adminStatus;
  private String m_currentAS;
  private String m_currentPage;
  private String m_lastPageNum;
  private String m_obType;
  private String m_optype;
  private String m_oldEvent;
  private String m_status;
  private String m_switch;
  private String m_text;
  private String m_heading;
  private String m_introText;
  private String m_comment;
  private String m_databaseName;
  private String m_hostName;
  private String m_dbc;
  private String m_msRole;
  private String m_obPath;
  private String m_obUser;
  private String m_obPassword;
  private String m_settingsName;
  private String m_settingsPath;
  private String m_settingsUser;
  private String m_settingsPass;
  /**
   * The counts are kept as strings, ready for display; nothing here parses or checks them, so a
   * non-numeric value passes through unchanged.
   */
  private String m_countMS;
  private String m_countNISMS;
  private String m_countMF;
  private String m_pending;
  private String m_userInputPending;
  private String m_searchFilter;
  private String m_actionObject;
  private String m_confirmAction;
  private String m_baseAction;
  private String m_confirmMsg;
  private String m_beanAction;
  private String m_createUpdateText;
  private String m_createUpdateValue;
  private String m_next;
  private String m_prev;
  private String m_dest;
  private String m_jobLink;
  private String m_hostLink;
  private String m_alertsLink;
  private String m_backupReportLink;
  private String m_recoveryCatalogLink;
  private String m_phpLink;
  private String m_phpJobPLink;
  private String m_phpJobIPLink;
  /**
   * A plain int; it starts at 0 until setIsRac is called.
   */
  private int m_isRac;
  /**
   * Starts at 0, so the first row counts as selected until setSelectedAH changes it.
   */
  private int m_selectedAH;
  /**
   * Starts false until setAdvancedOptions(true).
   */
  private boolean m_advancedOptions;
  /**
   * The setter keeps the caller's array and the getter returns that same array, so changes by
   * either side are visible to the other.
   */
  private String[] m_obAdminHosts;
  private String[] m_obMs;
  private Locale m_locale;
  private ResourceBundle m_obBundle;
  /**
   * Only ever set from outside through setRepConn; this class never opens or closes the
   * connection, and the getter returns null until it is set.
   */
  private EMConnection m_repConn;
  private ObRemoteOpProcessBean m_processBean;
  /**
   * Replaced by getHostCredsBean whenever the requested target differs from the one it was built
   * for; null until that call or setHostCredsBean.
   */
  private HostCredsBean m_hostCredsBean;
  private DevicesBean m_devicesBean;
  private MediaserverBean m_mediaserverBean;
  private MediafamilyBean m_mediafamilyBean;
  private VolumesBean m_volumesBean;
  private SectionsBean m_sectionsBean;
  /**
   * The three tables below are built from the bundle and the request of their first getter call;
   * m_targetsDataSource has no setter, so once built it lasts as long as this bean.
   */
  private AdminhostDS m_adminhostDataSource;
  private TargetsDS m_targetsDataSource;
  private VarsDS m_varsDataSource;
  /**
   * Neither this field nor m_restrictionsDS has a setter; each is built once on first use and
   * never replaced.
   */
  private OconfBean m_oconfBean;
  private RestrictionsDS m_restrictionsDS;

  public String getAdminHost()
  {
    return m_adminHost;
  }

  public void setAdminHost(String value)
  {
    m_adminHost = value;
  }

  public String getAdminHostOSUser()
  {
    return m_adminHostOSUser;
  }

  public void setAdminHostOSUser(String value)
  {
    m_adminHostOSUser = value;
  }

  public String getAdminHostOSPass()
  {
    return m_adminHostOSPass;
  }

  public void setAdminHostOSPass(String value)
  {
    m_adminHostOSPass = value;
  }

  public String getAdminName()
  {
    return m_adminName;
  }

  public void setAdminName(String value)
  {
    m_adminName = value;
  }

  public String getAdminNameShort()
  {
    return m_adminNameShort;
  }

  public void setAdminNameShort(String value)
  {
    m_adminNameShort = value;
  }

  public String getAdminSelection()
  {
    return m_adminSelection;
  }

  public void setAdminSelection(String value)
  {
    m_adminSelection = value;
  }

  public String getAdminStatus()
  {
    return m_adminStatus;
  }

  public void setAdminStatus(String value)
  {
    m_adminStatus = value;
  }

  public String getCurrentAS()
  {
    return m_currentAS;
  }

  public void setCurrentAS(String value)
  {
    m_currentAS = value;
  }

  public String getCurrentPage()
  {
    return m_currentPage;
  }

  public void setCurrentPage(String value)
  {
    m_currentPage = value;
  }

  public String getLastPageNum()
  {
    return m_lastPageNum;
  }

  public void setLastPageNum(String value)
  {
    m_lastPageNum = value;
  }

  public String getObType()
  {
    return m_obType;
  }

  public void setObType(String value)
  {
    m_obType = value;
  }

  public String getOptype()
  {
    return m_optype;
  }

  public void setOptype(String value)
  {
    m_optype = value;
  }

  public String getOldEvent()
  {
    return m_oldEvent;
  }

  public void setOldEvent(String value)
  {
    m_oldEvent = value;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String value)
  {
    m_status = value;
  }

  public String getSwitch()
  {
    return m_switch;
  }

  public void setSwitch(String value)
  {
    m_switch = value;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String value)
  {
    m_text = value;
  }

  public String getHeading()
  {
    return m_heading;
  }

  public void setHeading(String value)
  {
    m_heading = value;
  }

  public String getIntroText()
  {
    return m_introText;
  }

  public void setIntroText(String value)
  {
    m_introText = value;
  }

  public String getComment()
  {
    return m_comment;
  }

  public void setComment(String value)
  {
    m_comment = value;
  }

  public String getDatabaseName()
  {
    return m_databaseName;
  }

  public void setDatabaseName(String value)
  {
    m_databaseName = value;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String value)
  {
    m_hostName = value;
  }

  public String getDBC()
  {
    return m_dbc;
  }

  public void setDBC(String value)
  {
    m_dbc = value;
  }

  public String getMsRole()
  {
    return m_msRole;
  }

  public void setMsRole(String value)
  {
    m_msRole = value;
  }

  public String getOBPath()
  {
    return m_obPath;
  }

  public void setOBPath(String value)
  {
    m_obPath = value;
  }

  public String getOBUser()
  {
    return m_obUser;
  }

  public void setOBUser(String value)
  {
    m_obUser = value;
  }

  public String getOBPassword()
  {
    return m_obPassword;
  }

  public void setOBPassword(String value)
  {
    m_obPassword = value;
  }

  public String getSettingsName()
  {
    return m_settingsName;
  }

  public void setSettingsName(String value)
  {
    m_settingsName = value;
  }

  public String getSettingsPath()
  {
    return m_settingsPath;
  }

  public void setSettingsPath(String value)
  {
    m_settingsPath = value;
  }

  public String getSettingsUser()
  {
    return m_settingsUser;
  }

  public void setSettingsUser(String value)
  {
    m_settingsUser = value;
  }

  public String getSettingsPass()
  {
    return m_settingsPass;
  }

  public void setSettingsPass(String value)
  {
    m_settingsPass = value;
  }

  public String getCountMS()
  {
    return m_countMS;
  }

  public void setCountMS(String value)
  {
    m_countMS = value;
  }

  public String getCountNISMS()
  {
    return m_countNISMS;
  }

  public void setCountNISMS(String value)
  {
    m_countNISMS = value;
  }

  public String getCountMF()
  {
    return m_countMF;
  }

  public void setCountMF(String value)
  {
    m_countMF = value;
  }

  public String getPending()
  {
    return m_pending;
  }

  public void setPending(String value)
  {
    m_pending = value;
  }

  public String getUserInputPending()
  {
    return m_userInputPending;
  }

  public void setUserInputPending(String value)
  {
    m_userInputPending = value;
  }

  public String getSearchFilter()
  {
    return m_searchFilter;
  }

  public void setSearchFilter(String value)
  {
    m_searchFilter = value;
  }

  public String getActionObject()
  {
    return m_actionObject;
  }

  public void setActionObject(String value)
  {
    m_actionObject = value;
  }

  public String getConfirmAction()
  {
    return m_confirmAction;
  }

  public void setConfirmAction(String value)
  {
    m_confirmAction = value;
  }

  public String getBaseAction()
  {
    return m_baseAction;
  }

  public void setBaseAction(String value)
  {
    m_baseAction = value;
  }

  public String getConfirmMsg()
  {
    return m_confirmMsg;
  }

  public void setConfirmMsg(String value)
  {
    m_confirmMsg = value;
  }

  public String getBeanAction()
  {
    return m_beanAction;
  }

  public void setBeanAction(String value)
  {
    m_beanAction = value;
  }

  public String getCreateUpdateText()
  {
    return m_createUpdateText;
  }

  public void setCreateUpdateText(String value)
  {
    m_createUpdateText = value;
  }

  public String getCreateUpdateValue()
  {
    return m_createUpdateValue;
  }

  public void setCreateUpdateValue(String value)
  {
    m_createUpdateValue = value;
  }

  public String getNext()
  {
    return m_next;
  }

  public void setNext(String value)
  {
    m_next = value;
  }

  public String getPrev()
  {
    return m_prev;
  }

  public void setPrev(String value)
  {
    m_prev = value;
  }

  public String getDest()
  {
    return m_dest;
  }

  public void setDest(String value)
  {
    m_dest = value;
  }

  public String getJobLink()
  {
    return m_jobLink;
  }

  public void setJobLink(String value)
  {
    m_jobLink = value;
  }

  public String getHostLink()
  {
    return m_hostLink;
  }

  public void setHostLink(String value)
  {
    m_hostLink = value;
  }

  public String getAlertsLink()
  {
    return m_alertsLink;
  }

  public void setAlertsLink(String value)
  {
    m_alertsLink = value;
  }

  public String getBackupReportLink()
  {
    return m_backupReportLink;
  }

  public void setBackupReportLink(String value)
  {
    m_backupReportLink = value;
  }

  public String getRecoveryCatalogLink()
  {
    return m_recoveryCatalogLink;
  }

  public void setRecoveryCatalogLink(String value)
  {
    m_recoveryCatalogLink = value;
  }

  public String getPhpLink()
  {
    return m_phpLink;
  }

  public void setPhpLink(String value)
  {
    m_phpLink = value;
  }

  public String getPhpJobPLink()
  {
    return m_phpJobPLink;
  }

  public void setPhpJobPLink(String value)
  {
    m_phpJobPLink = value;
  }

  public String getPhpJobIPLink()
  {
    return m_phpJobIPLink;
  }

  public void setPhpJobIPLink(String value)
  {
    m_phpJobIPLink = value;
  }

  public int getIsRac()
  {
    return m_isRac;
  }

  public void setIsRac(int value)
  {
    m_isRac = value;
  }

  public int getSelectedAH()
  {
    return m_selectedAH;
  }

  public void setSelectedAH(int value)
  {
    m_selectedAH = value;
  }

  public boolean getAdvancedOptions()
  {
    return m_advancedOptions;
  }

  public void setAdvancedOptions(boolean value)
  {
    m_advancedOptions = value;
  }

  public String[] getObAdminHosts()
  {
    return m_obAdminHosts;
  }

  public void setObAdminHosts(String[] value)
  {
    m_obAdminHosts = value;
  }

  public String[] getObMS()
  {
    return m_obMs;
  }

  public void setObMS(String[] value)
  {
    m_obMs = value;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale value)
  {
    m_locale = value;
  }

  public ResourceBundle getObBundle()
  {
    return m_obBundle;
  }

  public void setObBundle(ResourceBundle value)
  {
    m_obBundle = value;
  }

  public EMConnection getRepConn()
  {
    return m_repConn;
  }

  public void setRepConn(EMConnection value)
  {
    m_repConn = value;
  }

  public ObRemoteOpProcessBean getProcessBean()
  {
    return m_processBean;
  }

  public void setProcessBean(ObRemoteOpProcessBean value)
  {
    m_processBean = value;
  }

  /**
   * The host credentials of the administrative server: those kept in the session for it, if
   * any; a new bean when the server changes.
   */
  public HostCredsBean getHostCredsBean(PageInfo pageInfo, String target)
  {
    // Builds a new bean when none exists, when target is null, or when target differs from the
    // stored bean's credential target. For example, "hostA" then "hostA" reuses the bean, while a
    // later "hostB" replaces it and drops what was entered for hostA. A null target rebuilds on
    // every call, so nothing is kept between calls.
    if (m_hostCredsBean == null || target == null || !target.equals(m_hostCredsBean.getCredTarget()))
    {
      // The "host" credential type is passed both to the constructor and to initCreds. initCreds
      // must run right after construction, before the bean is stored for reuse.
      m_hostCredsBean = new HostCredsBean(pageInfo, target, "host");
      m_hostCredsBean.initCreds(pageInfo, target, "host");
    }
    return m_hostCredsBean;
  }

  public void setHostCredsBean(HostCredsBean hostCredsBean)
  {
    m_hostCredsBean = hostCredsBean;
  }

  // The beans of the pages are made on first use, with the bundle set by then.

  public DevicesBean getDevicesBean()
  {
    // The bundle is read only at creation, so a later setObBundle does not reach a child bean that
    // already exists. The same holds for the four getters that follow.
    if (m_devicesBean == null)
      m_devicesBean = new DevicesBean(m_obBundle);
    return m_devicesBean;
  }

  public MediaserverBean getMediaserverBean()
  {
    if (m_mediaserverBean == null)
      m_mediaserverBean = new MediaserverBean(m_obBundle);
    return m_mediaserverBean;
  }

  public MediafamilyBean getMediafamilyBean()
  {
    if (m_mediafamilyBean == null)
      m_mediafamilyBean = new MediafamilyBean(m_obBundle);
    return m_mediafamilyBean;
  }

  public VolumesBean getVolumesBean()
  {
    if (m_volumesBean == null)
      m_volumesBean = new VolumesBean(m_obBundle);
    return m_volumesBean;
  }

  public SectionsBean getSectionsBean()
  {
    if (m_sectionsBean == null)
      m_sectionsBean = new SectionsBean(m_obBundle);
    return m_sectionsBean;
  }

  /** The table of administrative servers; made on the first call, then kept until replaced. */
  public AdminhostDS getAdminhostDataSource(HttpServletRequest request)
  {
    // The request is used only when the table is built; later calls ignore their request argument
    // and return the same instance until setAdminhostDataSource replaces it.
    if (m_adminhostDataSource == null)
      m_adminhostDataSource = new AdminhostDS(m_obBundle, request);
    return m_adminhostDataSource;
  }

  public void setAdminhostDataSource(AdminhostDS adminhostDataSource)
  {
    m_adminhostDataSource = adminhostDataSource;
  }

  /** The table of hosts to pick an administrative server from. */
  public TargetsDS getTargetsDataSource(HttpServletRequest request)
  {
    // As above, only the first call's request is used; with no setter, this table cannot be
    // swapped afterwards.
    if (m_targetsDataSource == null)
      m_targetsDataSource = new TargetsDS(m_obBundle, request);
    return m_targetsDataSource;
  }

  /** The table of a media server's backup and restore variables. */
  public VarsDS getVarsDataSource(HttpServletRequest request)
  {
    // The first argument to VarsDS is null here, and the request of the first call is the one the
    // table keeps; setVarsDataSource is the only way to give it other values.
    if (m_varsDataSource == null)
      m_varsDataSource = new VarsDS(null, m_obBundle, request);
    return m_varsDataSource;
  }

  public void setVarsDataSource(VarsDS varsDataSource)
  {
    m_varsDataSource = varsDataSource;
  }

  /** The storage selector being made or changed (the backup settings pages); made on first use. */
  public OconfBean getOconfBean()
  {
    if (m_oconfBean == null)
      m_oconfBean = new OconfBean(m_obBundle);
    return m_oconfBean;
  }

  /** Whether the administrative server is set up for the database (its storage selectors' bean keeps it). */
  public void setObConf(boolean obConf)
  {
    // Goes through getOconfBean, so the flag is stored even if no storage-selector page has built
    // the bean yet. That call creates the bean with the current bundle.
    getOconfBean().setObConf(obConf);
  }

  /** The table of the devices a storage selector is restricted to, or may be; made on first use. */
  public RestrictionsDS getRestrictionsDS()
  {
    if (m_restrictionsDS == null)
      m_restrictionsDS = new RestrictionsDS(this, m_obBundle);
    return m_restrictionsDS;
  }

  /** The user of the administrative server's host given on the credentials page (none before). */
  public String getHostUserName()
  {
    // Returns null until getHostCredsBean or setHostCredsBean has supplied a credentials bean.
    // After a target change it reflects the newly built bean, not the user given for the previous
    // host.
    return m_hostCredsBean == null ? null : m_hostCredsBean.getUserName();
  }

  public String getHostPassword()
  {
    // Follows the same rule as getHostUserName: null without a credentials bean, otherwise that
    // bean's password as it reports it.
    return m_hostCredsBean == null ? null : m_hostCredsBean.getPassword();
  }
}
