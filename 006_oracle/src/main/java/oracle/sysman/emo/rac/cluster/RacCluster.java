package oracle.sysman.emo.rac.cluster;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacCompDataSource;
import oracle.sysman.emo.rac.RacDBSqlList;
import oracle.sysman.emo.rac.RacTileChartInstsDS;
import oracle.sysman.emo.rac.RacTileChartInstsDSWoMove;
import oracle.sysman.emo.rac.RacTopChartInstsDS;
import oracle.sysman.emo.smap.AlertsUIDataSource;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.DBInstanceSQLList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The bean of a cluster's home pages, as the repository knows the cluster: its status, its hosts
 * (members) with theirs, counted by status (0 down, 1 up, 2 metric error, 3 agent down, 4
 * unreachable, 5 blackout, 6 pending), its current alerts, the interconnects' worst severity, the
 * cluster databases on it, the time of the last data loaded; the views the user chose (topology,
 * filters) and the tables of the charts' customization (top chart, tile charts with and without
 * moving rows), each as given (orig) and as being edited (work), with the hosts selected in them.
 */
public class RacCluster extends DBMonitoringObject
{
  /** The hosts of the cluster with their availability (a member of no availability: pending). */
  static final String CLUSTER_HOSTS =
    "SELECT m.member_target_name, a.current_status FROM mgmt_target_memberships m, mgmt_targets t, "
    + "mgmt_current_availability a WHERE m.composite_target_name = ? AND m.composite_target_type = ? "
    + "AND m.member_target_type = 'host' AND t.target_name = m.member_target_name AND t.target_type = 'host' "
    + "AND a.target_guid (+) = t.target_guid ORDER BY m.member_target_name";

  /** The availability of a target. */
  static final String TARGET_STATUS =
    "SELECT a.current_status FROM mgmt_targets t, mgmt_current_availability a WHERE t.target_name = ? "
    + "AND t.target_type = ? AND a.target_guid = t.target_guid";

  /** The cluster databases on the cluster (their ClusterName) with their availability. */
  static final String CLUSTER_DATABASES =
    "SELECT t.target_name, a.current_status FROM mgmt_targets t, mgmt_target_properties p, "
    + "mgmt_current_availability a WHERE t.target_type = 'rac_database' AND p.target_guid = t.target_guid "
    + "AND p.property_name = 'ClusterName' AND p.property_value = ? AND a.target_guid (+) = t.target_guid "
    + "ORDER BY t.target_name";

  /** The clusterware's home on the cluster's hosts (their CRSHome). */
  static final String CRS_HOME =
    "SELECT p.property_value FROM mgmt_target_memberships m, mgmt_targets t, mgmt_target_properties p "
    + "WHERE m.composite_target_name = ? AND m.composite_target_type = ? AND m.member_target_type = 'host' "
    + "AND t.target_name = m.member_target_name AND t.target_type = 'host' AND p.target_guid = t.target_guid "
    + "AND p.property_name = 'CRSHome' ORDER BY m.member_target_name";

  private static final int PENDING = 6;

  private PageInfo m_pageInfo;
  private String m_currentStatus = null;
  /** The hosts' status counts, by status. */
  private int[] m_hostCounts = new int[PENDING + 1];
  private int m_totalHosts = 0;
  /** The hosts counted by the clusterware's status on them, by status; whether the repository gives it for any. */
  private int[] m_crsCounts = new int[PENDING + 1];
  private boolean m_crsShowing = false;
  private Date m_lastUpdatedTime = null;
  private int m_intrconnSeverity = 0;
  private AlertsUIDataSource m_alertsDS;
  private RacCompDataSource m_compDS = new RacCompDataSource(new ArrayList());
  private RacClusterDBDataSource m_dbDS = new RacClusterDBDataSource(new ArrayList());
  private String m_filterType;
  private String m_filterRacDB;
  private String m_alertsFilter;
  private String m_viewChoice;
  private Boolean m_contentChoice = Boolean.FALSE;
  private String m_focusRacDB;
  private String m_dbServicesView;
  private boolean m_gcMode = false;
  private ClientStateHGridDataProxy m_proxy;
  private String m_customizeCancelURL;
  private String m_crsHome;

  private RacTopChartInstsDS m_topChartInstsDSOrig;
  private RacTopChartInstsDS m_topChartInstsDSWork;
  private Vector m_topChartSelInstsOrig = new Vector();
  private Vector m_topChartSelInstsWork = new Vector();
  private RacTileChartInstsDS m_tileChartInstsDSOrig;
  private RacTileChartInstsDS m_tileChartInstsDSWork;
  private Vector m_tileChartSelInstsOrig = new Vector();
  private Vector m_tileChartSelInstsWork = new Vector();
  private RacTileChartInstsDSWoMove m_tileChartInstsDSOrigWoMove;
  private RacTileChartInstsDSWoMove m_tileChartInstsDSWorkWoMove;
  private Vector m_tileChartSelInstsOrigWoMove = new Vector();
  private Vector m_tileChartSelInstsWorkWoMove = new Vector();

  public String getHeader()
  {
    return getTargetName();
  }

  /** Reads the cluster for its home page. */
  protected void init(EMConnection conn) throws Exception
  {
    init(conn, 1, true);
  }

  /**
   * Reads the cluster for a page (pageNum) from the repository: its status, its hosts', the
   * clusterware's status on its hosts (EMD_RAC.CLUSTERWARE_STATUS), its alerts and the time of the
   * last data always; the interconnects' severity for the home page
   * (1), the cluster databases for the topology (5), the clusterware's home for the admin page (6);
   * firstTime: the bean is new.
   */
  public void init(EMConnection conn, int pageNum, boolean firstTime) throws SQLException
  {
    setConnection(conn);
    m_currentStatus = value(conn, TARGET_STATUS, new String[] {getTargetName(), getTargetType()});
    m_hostCounts = new int[PENDING + 1];
    m_totalHosts = 0;
    ArrayList hosts = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(CLUSTER_HOSTS);
      stmt.setString(1, getTargetName());
      stmt.setString(2, getTargetType());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        int status = rs.getObject(2) == null ? PENDING : rs.getInt(2);
        m_hostCounts[status >= 0 && status <= PENDING ? status : PENDING]++;
        m_totalHosts++;
        hosts.add(new Object[] {rs.getString(1), Integer.valueOf(status), null, null, null, null});
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_compDS = new RacCompDataSource(hosts);
    m_crsCounts = new int[PENDING + 1];
    m_crsShowing = false;
    stmt = null;
    rs = null;
    try
    {
      stmt = conn.prepareStatement(RacDBSqlList.GET_CRS_STATUS);
      stmt.setString(1, getTargetName());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        int status = rs.getObject(3) == null ? PENDING : rs.getInt(3);
        m_crsCounts[status >= 0 && status <= PENDING ? status : PENDING]++;
        m_crsShowing = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    stmt = null;
    rs = null;
    try
    {
      stmt = conn.prepareStatement(RacDBSqlList.GET_LATEST_LOAD_TIME);
      stmt.setString(1, getTargetType());
      stmt.setString(2, getTargetName());
      rs = stmt.executeQuery();
      m_lastUpdatedTime = rs.next() && rs.getTimestamp(1) != null ? new Date(rs.getTimestamp(1).getTime()) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_alertsDS = new AlertsUIDataSource(getTargetType(), getLocale());
    m_alertsDS.load(conn, DBInstanceSQLList.getAlertEntries, new String[] {getTargetName(), getTargetType()});
    if (pageNum == 1)
    {
      String severity = value(conn, RacDBSqlList.CLUSTER_INTERCONN_SEVERITY_CODE,
                              new String[] {getTargetName(), getTargetName(), getTargetName()});
      m_intrconnSeverity = severity == null ? 0 : Integer.parseInt(severity);
    }
    if (pageNum == 6)
      m_crsHome = value(conn, CRS_HOME, new String[] {getTargetName(), getTargetType()});
    if (pageNum == 5)
    {
      ArrayList dbs = new ArrayList();
      stmt = null;
      rs = null;
      try
      {
        stmt = conn.prepareStatement(CLUSTER_DATABASES);
        stmt.setString(1, getTargetName());
        rs = stmt.executeQuery();
        while (rs.next())
          dbs.add(new Object[] {rs.getString(1), Integer.valueOf(rs.getObject(2) == null ? PENDING : rs.getInt(2))});
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      m_dbDS = new RacClusterDBDataSource(dbs);
    }
  }

  private static String value(EMConnection conn, String sql, String[] binds) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setString(i + 1, binds[i]);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    setServletRequest(pageInfo.getServletRequest());
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  /** The cluster's availability (as text); null when the repository has none. */
  public String getCurrentStatus()
  {
    return m_currentStatus;
  }

  /** The cluster's status as a page shows it: its availability, pending when not known. */
  public String getTrafficStatusStr()
  {
    return m_currentStatus == null ? String.valueOf(PENDING) : m_currentStatus;
  }

  public Date getLastUpdatedTime()
  {
    return m_lastUpdatedTime;
  }

  public int getTotalInstanceCount()
  {
    return m_totalHosts;
  }

  public int getDownInstCount()
  {
    return m_hostCounts[0];
  }

  public int getUpInstCount()
  {
    return m_hostCounts[1];
  }

  public int getErrorInstCount()
  {
    return m_hostCounts[2];
  }

  public int getAgentDownInstCount()
  {
    return m_hostCounts[3];
  }

  public int getUnreachableInstCount()
  {
    return m_hostCounts[4];
  }

  public int getBlackoutInstCount()
  {
    return m_hostCounts[5];
  }

  public int getUnknownInstCount()
  {
    return m_hostCounts[PENDING];
  }

  /** Whether the repository gives the clusterware's status on some host of the cluster. */
  public boolean isCrsStatusShowing()
  {
    return m_crsShowing;
  }

  /**
   * The clusterware's status shown: the cluster's own availability where the agent cannot tell
   * more (RacTargetUtil.getCRSStatus), else up when the clusterware is up on some host, down when
   * on none but down on some, pending otherwise.
   */
  public int getComputedCRSStatus()
  {
    Integer crs = m_crsCounts[1] > 0 ? Integer.valueOf(1) : m_crsCounts[0] > 0 ? Integer.valueOf(0) : null;
    return oracle.sysman.db.rac.util.RacTargetUtil.getCRSStatus(
        m_currentStatus == null ? null : Integer.valueOf(m_currentStatus), crs);
  }

  public int getUpCrsCount()
  {
    return m_crsCounts[1];
  }

  public int getDownCrsCount()
  {
    return m_crsCounts[0];
  }

  public int getErrorCrsCount()
  {
    return m_crsCounts[2];
  }

  public int getUnreachableCrsCount()
  {
    return m_crsCounts[4];
  }

  public int getBlackoutCrsCount()
  {
    return m_crsCounts[5];
  }

  public int getAgentDownCrsCount()
  {
    return m_crsCounts[3];
  }

  public int getUnknownCrsCount()
  {
    return m_crsCounts[PENDING];
  }

  /** The current alerts of the cluster. */
  public AlertsUIDataSource getRacAlertsDataSource()
  {
    return m_alertsDS;
  }

  /** The icon of the interconnects' worst severity (read for the home page); null when none is a warning. */
  public String getRacIntrconnSeverity()
  {
    return m_intrconnSeverity >= 20 ? DBInstance.getSeverityImage(m_intrconnSeverity) : null;
  }

  /** The hosts of the cluster: name and status. */
  public RacCompDataSource getRacClusterCompDataSource()
  {
    return m_compDS;
  }

  /** The cluster databases on the cluster (read for the topology): name and status. */
  public RacClusterDBDataSource getRacDBDataSource()
  {
    return m_dbDS;
  }

  /** The clusterware's home on the hosts (read for the admin page); null when the repository has none. */
  public String getCRSHome()
  {
    return m_crsHome;
  }

  public String getFilterType()
  {
    return m_filterType;
  }

  public void setFilterType(String filterType)
  {
    m_filterType = filterType;
  }

  public String getFilterRacDB()
  {
    return m_filterRacDB;
  }

  public void setFilterRacDB(String filterRacDB)
  {
    m_filterRacDB = filterRacDB;
  }

  public String getAlertsFilter()
  {
    return m_alertsFilter;
  }

  public void setAlertsFilter(String alertsFilter)
  {
    m_alertsFilter = alertsFilter;
  }

  public String getViewChoice()
  {
    return m_viewChoice;
  }

  public void setViewChoice(String viewChoice)
  {
    m_viewChoice = viewChoice;
  }

  public Boolean getContentChoice()
  {
    return m_contentChoice;
  }

  public void setContentChoice(Boolean contentChoice)
  {
    m_contentChoice = contentChoice;
  }

  public void setContentChoice(boolean contentChoice)
  {
    m_contentChoice = Boolean.valueOf(contentChoice);
  }

  public String getFocusRacDB()
  {
    return m_focusRacDB;
  }

  public void setFocusRacDB(String focusRacDB)
  {
    m_focusRacDB = focusRacDB;
  }

  public String getDbServicesView()
  {
    return m_dbServicesView;
  }

  public void setDbServicesView(String dbServicesView)
  {
    m_dbServicesView = dbServicesView;
  }

  public boolean isGCMode()
  {
    return m_gcMode;
  }

  public void setGCMode(boolean gcMode)
  {
    m_gcMode = gcMode;
  }

  public ClientStateHGridDataProxy getProxy()
  {
    return m_proxy;
  }

  public void setProxy(ClientStateHGridDataProxy proxy)
  {
    m_proxy = proxy;
  }

  public String getCustomizeCancelURL()
  {
    return m_customizeCancelURL;
  }

  public void setCustomizeCancelURL(String customizeCancelURL)
  {
    m_customizeCancelURL = customizeCancelURL;
  }

  public void initRacTopChartInstsDSOrig(ArrayList rows)
  {
    m_topChartInstsDSOrig = new RacTopChartInstsDS(rows);
  }

  public void setTopChartSelInstsOrig(Vector hosts)
  {
    m_topChartSelInstsOrig = hosts;
  }

  public void copyRacTopChartInstsDSOrigToWork()
  {
    m_topChartInstsDSWork = new RacTopChartInstsDS(new ArrayList(m_topChartInstsDSOrig.getObjects()));
    m_topChartSelInstsWork = m_topChartSelInstsOrig == null ? new Vector() : new Vector(m_topChartSelInstsOrig);
  }

  public RacTopChartInstsDS getRacTopChartInstsDSWork()
  {
    return m_topChartInstsDSWork;
  }

  public Vector getTopChartSelInstsWork()
  {
    return m_topChartSelInstsWork;
  }

  public void initRacTileChartInstsDSOrig(ArrayList rows)
  {
    m_tileChartInstsDSOrig = new RacTileChartInstsDS(rows);
  }

  public RacTileChartInstsDS getRacTileChartInstsDSOrig()
  {
    return m_tileChartInstsDSOrig;
  }

  public void setTileChartSelInstsOrig(Vector hosts)
  {
    m_tileChartSelInstsOrig = hosts;
  }

  public void copyRacTileChartInstsDSOrigToWork()
  {
    m_tileChartInstsDSWork = new RacTileChartInstsDS(new ArrayList(m_tileChartInstsDSOrig.getObjects()));
    m_tileChartSelInstsWork = m_tileChartSelInstsOrig == null ? new Vector() : new Vector(m_tileChartSelInstsOrig);
  }

  /** The edited table (its rows and selection) becomes the one given. */
  public void copyRacTileChartInstsDSWorkToOrig()
  {
    if (m_tileChartInstsDSWork != null)
      m_tileChartInstsDSOrig = new RacTileChartInstsDS(new ArrayList(m_tileChartInstsDSWork.getObjects()));
    m_tileChartSelInstsOrig = new Vector(m_tileChartSelInstsWork);
  }

  public RacTileChartInstsDS getRacTileChartInstsDSWork()
  {
    return m_tileChartInstsDSWork;
  }

  public Vector getTileChartSelInstsWork()
  {
    return m_tileChartSelInstsWork;
  }

  public void setTileChartSelInstsWork(Vector hosts)
  {
    m_tileChartSelInstsWork = hosts;
  }

  public void initRacTileChartInstsDSOrigWoMove(ArrayList rows)
  {
    m_tileChartInstsDSOrigWoMove = new RacTileChartInstsDSWoMove(rows);
  }

  public RacTileChartInstsDSWoMove getRacTileChartInstsDSOrigWoMove()
  {
    return m_tileChartInstsDSOrigWoMove;
  }

  public void setTileChartSelInstsOrigWoMove(Vector hosts)
  {
    m_tileChartSelInstsOrigWoMove = hosts;
  }

  public void copyRacTileChartInstsDSOrigToWorkWoMove()
  {
    m_tileChartInstsDSWorkWoMove = new RacTileChartInstsDSWoMove(new ArrayList(m_tileChartInstsDSOrigWoMove.getObjects()));
    m_tileChartSelInstsWorkWoMove = m_tileChartSelInstsOrigWoMove == null ? new Vector()
                                                                         : new Vector(m_tileChartSelInstsOrigWoMove);
  }

  public RacTileChartInstsDSWoMove getRacTileChartInstsDSWorkWoMove()
  {
    return m_tileChartInstsDSWorkWoMove;
  }

  public Vector getTileChartSelInstsWorkWoMove()
  {
    return m_tileChartSelInstsWorkWoMove;
  }
}
