package oracle.sysman.eml.metrics.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.metrics.template.Template;
import oracle.sysman.eml.mntr.metrics.MetricColumnMetadata;
import oracle.sysman.eml.mntr.metrics.MetricDetailUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * What the advanced settings page of a metric column shows (AdvancedSettingsTableController): the
 * thresholds of each monitored object of the column's policy as a table (all others last), whether
 * the user may change them, the page's header, the node shown (the table, okNode, or an error,
 * errNode) and its errors. The page's table and the policy it edits are kept in the session
 * (the controller's cache: policy, table, map of the new objects not yet named, supportedAgent,
 * isPush) until the user continues or cancels.
 */
public class AdvancedSettingsTableViewBean
{
  private static final Category s_log = Category.getInstance(AdvancedSettingsTableViewBean.class);

  /** The rows a table shows at a time. */
  private static final int BLOCK_SIZE = 10;

  private final PageInfo m_pageInfo;
  private final MetricColumnMetadata m_metadata;
  private Object m_modelBean;
  private String m_tip = "N";
  private String m_errorMessage;
  private String m_nodeValue;
  private DictionaryData m_errData;
  private String m_header;
  private boolean m_hasPriv;
  private GenDataObjectList m_table;

  /** The page's bean; when the metric column is not in the repository, the request says so (noMetricErr). */
  public AdvancedSettingsTableViewBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    Map prop = pageInfo.getProperties();
    MetricColumnMetadata metadata = null;
    try
    {
      metadata = MetricDetailUtil.getMetricColumnMetadata(getConnection(), null, getTargetType(),
                                                          (String)prop.get("metric"), (String)prop.get("metricColumn"));
    }
    catch (SQLException e)
    {
      // the page's message says that the repository may be down
      s_log.error("cannot read the metric column " + prop.get("metric") + "/" + prop.get("metricColumn"), e);
    }
    m_metadata = metadata;
    if (metadata == null)
      pageInfo.getServletRequest().setAttribute("noMetricErr", Boolean.TRUE);
  }

  private Connection getConnection() throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_pageInfo.getServletContext(),
                                                                          ConnectionService.class.getName());
    return connSrv.getConnection(m_pageInfo.getServletRequest());
  }

  private boolean isTemplate()
  {
    return "metrics/template/advancedSettingsTable".equals(m_pageInfo.getPath());
  }

  private String getTargetType()
  {
    return (String)m_pageInfo.getProperties().get(isTemplate() ? "templateTargetType" : "type");
  }

  /**
   * "Y" when the repository's release (before 10.2) cannot match objects by patterns: the page then
   * tells the user that key values take no wildcards and refuses them; else "N".
   */
  public String checkDBVer()
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = getConnection().prepareStatement("SELECT VERSION FROM V$INSTANCE");
      rs = ps.executeQuery();
      String[] release = (rs.next() ? rs.getString(1) : "0").split("\\.");
      int major = Integer.parseInt(release[0]);
      int minor = release.length > 1 ? Integer.parseInt(release[1]) : 0;
      m_tip = major < 10 || major == 10 && minor < 2 ? "Y" : "N";
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the repository's release: " + e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return m_tip;
  }

  /**
   * Sets up the page's table of the column's policy, from the session's cache of the page or else
   * from the settings being edited (a copy that the user's changes go to until Continue); when the
   * settings have no policy of the column, the request says so (noMetricDataErr).
   */
  public void init()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    ServletContext context = m_pageInfo.getServletContext();
    Map prop = m_pageInfo.getProperties();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
    String cacheName = AdvancedSettingsTableController.getCacheName(m_pageInfo.getPath(), prop);
    HashMap cacheMap = (HashMap)cacheMgr.getCachedObject(request.getSession(), cacheName);
    m_hasPriv = MonitoringSettingsUtil.getHasPriv(context, request, prop, isTemplate() ? 1 : 0);
    if (cacheMap == null)
    {
      MonitoringSettings settings = m_modelBean instanceof Template ? ((Template)m_modelBean).getMonitoringSettings()
                                                                    : ((TargetSettings)m_modelBean).getMonitoringSettings();
      Policy policy = settings.getPolicy(m_metadata.getGuid(), (String)prop.get("collName"));
      if (policy == null)
      {
        request.setAttribute("noMetricDataErr", Boolean.TRUE);
        return;
      }
      cacheMap = new HashMap();
      cacheMap.put("policy", policy.copy());
      cacheMap.put("map", new HashMap());
      cacheMap.put("supportedAgent", Boolean.valueOf("N".equals(m_tip)));
      cacheMap.put("isPush", new Integer(m_modelBean instanceof Template ? 0 : 1));
    }
    DictionaryData tableData = (DictionaryData)cacheMap.get("table");
    if (tableData == null)
    {
      tableData = createTableData(request, (Policy)cacheMap.get("policy"));
      cacheMap.put("table", tableData);
    }
    cacheMgr.setCachedObject(request.getSession(), cacheName, cacheMap, Long.MAX_VALUE);
    m_table = (GenDataObjectList)tableData.selectValue(null, "row");
  }

  /** The table of the policy's objects in their evaluation order, all others last. */
  private DictionaryData createTableData(HttpServletRequest request, Policy policy)
  {
    ResourceBundle mntrRB = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    List configs = new ArrayList(policy.getPolicyConfigMap().values());
    Collections.sort(configs, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        PolicyConfig x = (PolicyConfig)a;
        PolicyConfig y = (PolicyConfig)b;
        boolean xDefault = " ".equals(x.getKeyValue());
        if (xDefault != " ".equals(y.getKeyValue()))
          return xDefault ? 1 : -1;
        return x.getEvalOrder() - y.getEvalOrder();
      }
    });
    GenDataObjectList list = new GenDataObjectList(true, BLOCK_SIZE);
    for (int i = 0; i < configs.size(); i++)
    {
      PolicyConfig config = (PolicyConfig)configs.get(i);
      DictionaryData row = new DictionaryData();
      boolean isDefault = " ".equals(config.getKeyValue());
      for (int j = 0; j < policy.getNumKeyColumns(); j++)
        row.put("keyValuePart" + j, isDefault ? (j == 0 ? mntrRB.getString("ALL_OTHERS_LABEL") : "")
                                              : config.getKeyValuePart()[j]);
      row.put("keyValue", config.getKeyValue());
      row.put("evalOrder", config.getEvalOrder() + "");
      PolicyConfigParam param = config.getPolicyConfigParam(" ");
      row.put("warning", param != null && param.getWarnThreshold() != null ? param.getWarnThreshold() : "");
      row.put("critical", param != null && param.getCritThreshold() != null ? param.getCritThreshold() : "");
      row.put("comparisionOp", MonitoringSettingsUtil.getConditionOperatorString(request, policy.getConditionOperator()));
      row.put("correctiveAction", MonitoringSettingsUtil.getCorrectiveActionString(request, config.getFixitJob(),
                                                                                   config.getWarnCA(), config.getCritCA()));
      row.put("keyValueReadOnly", Boolean.TRUE);
      list.addItem(row);
    }
    DictionaryData tableData = new DictionaryData();
    tableData.put("row", list);
    tableData.put("blockSize", new Integer(BLOCK_SIZE));
    tableData.put("minValue", new Integer(1));
    tableData.put("maxValue", new Integer(list.getMax()));
    tableData.put("value", new Integer(1));
    return tableData;
  }

  public Object getModelBean()
  {
    return m_modelBean;
  }

  public void setModelBean(Object modelBean)
  {
    m_modelBean = modelBean;
  }

  /** Whether the user may change the thresholds (else the page only shows them). */
  public boolean getHasPriv()
  {
    return m_hasPriv;
  }

  /** The label of the metric column, null when the repository has no such column. */
  public String getMetricColumnLabel()
  {
    return m_metadata != null ? m_metadata.getLabel() : null;
  }

  /** "Y" when key values take no wildcards (checkDBVer). */
  public String getTip()
  {
    return m_tip;
  }

  /** The rows shown: the objects of the block shown, or all. */
  public DataObjectList getTable()
  {
    return m_table;
  }

  public String getHeader()
  {
    return m_header;
  }

  public void setHeader(String header)
  {
    m_header = header;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  /** The part of the page shown: okNode the table, errNode the error message. */
  public String getNodeValue()
  {
    return m_nodeValue;
  }

  public void setNodeValue(String nodeValue)
  {
    m_nodeValue = nodeValue;
  }

  /** The errors of the user's last change (MsgUtil's error data), shown above the table. */
  public void setErrData(DictionaryData errData)
  {
    m_errData = errData;
  }

  /** The errors' descriptions, one a line. */
  public String getErrorText()
  {
    if (m_errData == null)
      return null;
    DataObjectList errors = (DataObjectList)m_errData.selectValue(null, "errorData");
    StringBuffer sb = new StringBuffer();
    for (int i = 0; errors != null && i < errors.getLength(); i++)
    {
      DataObject error = errors.getItem(i);
      sb.append(error.selectValue(null, "text")).append(": ").append(error.selectValue(null, "longDesc")).append('\n');
    }
    return sb.toString();
  }
}
