package oracle.sysman.eml.chronos.controller;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnAlertsViewBean;
import oracle.sysman.eml.chronos.data.TxnPerfChartBean;
import oracle.sysman.eml.gensvc.admin.data.TargetData;
import oracle.sysman.eml.gensvc.test.data.PerformanceData;
import oracle.sysman.eml.gensvc.test.data.ui.BeaconsSummaryBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * What the home page of a test (transaction) of a target shows, kept between its requests: the
 * test as the repository defines it with its target type's metadata version (PerformanceData),
 * its beacons with their status and its open alerts, from the current severities of the test
 * (MGMT_CURRENT_SEVERITY: one row per beacon and metric, the test's name its key value; severity 20
 * a warning, 25 critical), and the bean of its performance chart segment.
 */
public class TxnHomepageModel
{
  /** The severity of a critical alert; a warning's is 20. */
  public static final int CRITICAL = 25;
  public static final int WARNING = 20;

  private PageInfo m_pageInfo;
  private PerformanceData m_performanceData;
  private BeaconsSummaryBean m_beaconsSummaryBean;
  private TxnAlertsViewBean m_txnAlertsBean;
  private TxnPerfChartBean m_chartBean;

  public void setPageInfo(PageInfo pageInfo) { m_pageInfo = pageInfo; }

  public PerformanceData getPerformanceData() { return m_performanceData; }

  public BeaconsSummaryBean getBeaconsSummaryBean() { return m_beaconsSummaryBean; }
  public void setBeaconsSummaryBean(BeaconsSummaryBean bean) { m_beaconsSummaryBean = bean; }

  public TxnAlertsViewBean getTxnAlertsBean() { return m_txnAlertsBean; }
  public void setTxnAlertsBean(TxnAlertsViewBean bean) { m_txnAlertsBean = bean; }

  public void setChartBean(TxnPerfChartBean bean) { m_chartBean = bean; }

  /** Selects the page's tab: the request's tab parameter, else the default (0 the first). */
  public static void prepareTab(PageInfo pageInfo, int defaultTab)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int tab = defaultTab;
    try
    {
      if (request.getParameter("tab") != null)
        tab = Integer.parseInt(request.getParameter("tab"));
    }
    catch (NumberFormatException e)
    {
      tab = defaultTab;
    }
    request.setAttribute("selectedTab", Integer.valueOf(tab));
  }

  /** Reads the test of the request (target, type, txnId) and its beacons' and alerts' state from the repository. */
  public void populateData(PageInfo pageInfo, OracleConnection conn) throws SQLException
  {
    m_pageInfo = pageInfo;
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    TransactionData test = new TransactionData();
    test.setId(request.getParameter("txnId"));
    Hashtable errors = test.getPersistenceInterface().retrieveTxnDetails(conn);
    if (errors.get("mainText") != null)
      throw new SQLException((String)errors.get("mainText"));
    m_performanceData = new PerformanceData(test, TargetData.readTypeMetaVer(targetName, targetType, conn));

    m_beaconsSummaryBean.clear();
    m_txnAlertsBean.clear();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT BEACON_NAME, SEVERITY_CODE, MESSAGE FROM MGMT_CURRENT_SEVERITY "
                                 + "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND KEY_VALUE = ? "
                                 + "ORDER BY COLLECTION_TIMESTAMP DESC, BEACON_NAME");
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      ps.setString(3, test.getName());
      rs = ps.executeQuery();
      Map seen = new LinkedHashMap();
      while (rs.next())
      {
        String beacon = rs.getString(1);
        int severity = rs.getInt(2);
        if (severity >= CRITICAL || !seen.containsKey(beacon))
          seen.put(beacon, Boolean.valueOf(severity >= CRITICAL));
        if (severity >= WARNING)
          m_txnAlertsBean.addAlert(beacon, severity >= CRITICAL, rs.getString(3));
      }
      for (Iterator it = seen.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry)it.next();
        m_beaconsSummaryBean.addBeacon((String)entry.getKey(), ((Boolean)entry.getValue()).booleanValue());
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The test's name, as the page shows it (null before the data were read). */
  public String getTestName()
  {
    return m_performanceData == null ? null : m_performanceData.getTestName();
  }

  /** The test's collection interval (minutes), or null. */
  public Integer getCollectionInterval()
  {
    return m_performanceData == null ? null : m_performanceData.getCollectionInterval();
  }

  /** The metadata version of the test's target type, or null. */
  public String getTypeMetaVer()
  {
    return m_performanceData == null || m_performanceData.getTypeMetaVer() == null ? null
           : m_performanceData.getTypeMetaVer().toString();
  }

  /** The beacons with their status, as the page lists them. */
  public String getBeaconStatus()
  {
    return m_beaconsSummaryBean == null ? null : String.join(", ", m_beaconsSummaryBean.getBeacons());
  }

  /** The open alerts, as the page lists them. */
  public String getAlerts()
  {
    return m_txnAlertsBean == null ? null : String.join("; ", m_txnAlertsBean.getAlerts());
  }

  /** Hands the test to the chart segment's bean. */
  public void prepareData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (m_chartBean != null)
      m_chartBean.setTest(request.getParameter("target"), request.getParameter("type"), request.getParameter("txnId"));
  }
}
