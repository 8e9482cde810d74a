package oracle.sysman.eml.ip.render.elem.services.tp;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;
import oracle.sysman.eml.ip.render.elem.RenderBean;
import oracle.sysman.eml.ip.render.elem.webapps.GenericTableRenderBean;
import oracle.sysman.eml.ip.render.elem.webapps.WebappReportsConstants;
import oracle.sysman.eml.ip.render.elem.webapps.WebappsElemUtil;
import oracle.sysman.eml.ip.render.elem.webapps.tp.TransactionPerformanceRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.resources.eml.ip.emr.webapps.IPWebappsResource;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The report element of a service's tests: for each type of test that the target (a web
 * application, generic service or Forms application) has in the repository, a table of its tests'
 * performance over the report's period by test and beacon (repository procedure
 * ip_svctest.get_test_data). The HTTP tests' table is the transaction performance element's
 * (TransactionPerformanceRenderBean); another type's shows the columns of its first metric.
 */
public class TestPerformanceRenderBean extends RenderBean
{
  private static final Category s_log = Category.getInstance(TestPerformanceRenderBean.class);

  private ArrayList<ServiceTest> m_serviceTests = new ArrayList<ServiceTest>();

  public TestPerformanceRenderBean(String instanceName)
  {
    super(instanceName);
  }

  /** The tables of the element, one for each type of test. */
  public ArrayList<ServiceTest> getServiceTests()
  {
    return m_serviceTests;
  }

  /** Makes a table for each type of the target's tests; a table made before keeps its bean (its sorting). */
  public void prepareData(ServletContext context, HttpServletRequest request, ElemRenderContext ec,
                          IPTarget[] targets, HashMap params, boolean printablePage)
  {
    HashMap previous = new HashMap();
    for (int i = 0; i < m_serviceTests.size(); i++)
      previous.put(m_serviceTests.get(i).sourceId, m_serviceTests.get(i).getBean());
    m_serviceTests = new ArrayList<ServiceTest>();
    if (targets == null || targets.length == 0)
    {
      setErrorWithString(request, NLSUtil.getBundle(IPWebappsResource.class.getName(), request)
                                    .getString("IP_PARAMETERS_ERROR"), "error");
      return;
    }
    setTargets(targets);
    ArrayList types = new ArrayList();
    try
    {
      types = query(context, request, "SELECT DISTINCT TXN_TYPE FROM MGMT_BCN_TXN_DEFN WHERE TARGET_GUID = ? ORDER BY TXN_TYPE",
                    targets[0].getID());
    }
    catch (SQLException e)
    {
      s_log.error("tests of " + targets[0].getName(), e);
      setErrorWithException(request, e, "error");
    }
    for (int i = 0; i < types.size(); i++)
    {
      String testType = (String)types.get(i);
      String sourceId = getRefID() + "_" + testType;
      HashMap testParams = new HashMap(params);
      if (WebappReportsConstants.HTTP.equals(testType))
      {
        TransactionPerformanceRenderBean bean = previous.get(sourceId) instanceof TransactionPerformanceRenderBean
          ? (TransactionPerformanceRenderBean)previous.get(sourceId)
          : new TransactionPerformanceRenderBean(sourceId, targets[0].getType(), null);
        bean.prepareData(context, request, ec, targets, testParams, printablePage);
        m_serviceTests.add(new ServiceTest(sourceId, testType, bean));
      }
      else
      {
        GenericTableRenderBean bean = previous.get(sourceId) instanceof GenericTableRenderBean
          ? (GenericTableRenderBean)previous.get(sourceId) : new GenericTableRenderBean(sourceId);
        prepareTestTable(context, request, targets, testParams, testType, bean, printablePage);
        m_serviceTests.add(new ServiceTest(sourceId, testType, bean));
      }
    }
  }

  /** The table of the tests of a type other than HTTP: its first metric's columns by test and beacon. */
  private void prepareTestTable(ServletContext context, HttpServletRequest request, IPTarget[] targets,
                                HashMap params, String testType, GenericTableRenderBean bean, boolean printablePage)
  {
    String metricName;
    try
    {
      ArrayList metrics = query(context, request,
                                "SELECT METRIC_NAME FROM MGMT_TEST_METRICS WHERE TEST_TYPE = ? ORDER BY METRIC_ORDER", testType);
      if (metrics.isEmpty())
        return;
      metricName = (String)metrics.get(0);
    }
    catch (SQLException e)
    {
      bean.setErrorWithException(request, e, "error");
      return;
    }
    Metrics metrics = new Metrics();
    HashMap metricMap = new HashMap();
    metricMap.put(metricName, metrics);
    getMetrics(context, request, targets, new String[] {testType}, new String[] {metricName}, null, metricMap, bean);
    String dateRange = (String)params.get(TIME_PERIOD_PARAM);
    String sql = MessageFormat.format(
      "declare myarray SMP_EMD_STRING_ARRAY := SMP_EMD_STRING_ARRAY(); begin "
      + WebappsElemUtil.getPLSQLArray("myarray", (String[])metrics.columns.toArray(new String[0]))
      + "ip_svctest.get_test_data(??EMIP_BIND_RESULTS_CURSOR??,??EMIP_BIND_TARGET_GUID??,null,??EMIP_BIND_START_DATE??,"
      + "??EMIP_BIND_END_DATE??,{0},{1},0,0,{2},myarray); end;",
      new Object[] {dateRange != null && dateRange.startsWith("3:") ? "1" : "0", "'" + testType.replace("'", "''") + "'",
                    "'" + metricName.replace("'", "''") + "'"});
    ResourceBundle rb = NLSUtil.getBundle(IPWebappsResource.class.getName(), request);
    setTableHeaders(rb.getString("TRANSACTIONS"), rb.getString("BEACONS"), metrics.columnDisplayNames, params, true, true);
    params.put("metric columns", metrics.columns);
    params.put("elem/webapps/tp/tpType", "2");
    params.put(WebappReportsConstants.TABLE_CALL_BACK, TransactionPerformanceRenderBean.class.getName());
    params.put(WebappReportsConstants.TABLE_ALTERNATE_TEXT_RB_NAME, "NO_TRANSACTION_SUMMARY_FOUND");
    params.put(GenericTableRenderBean.RESOURCE_BUNDLE, IPWebappsResource.class.getName());
    params.put(GenericTableRenderBean.SQL_STATEMENT, sql);
    bean.prepareData(context, request, targets, params, printablePage);
  }

  /**
   * Fills the Metrics of metricMap of each metric name: the columns of the metric of the test
   * types (their metadata, MGMT_TEST_METRIC_COLUMNS, by position), those of columns only when it is
   * given (in its order), with the labels of the target type's metric (MGMT_METRICS, else the
   * column's name). An error is shown by the bean.
   */
  public static void getMetrics(ServletContext context, HttpServletRequest request, IPTarget[] targets,
                                String[] testTypes, String[] metricNames, String[] columns, HashMap metricMap,
                                RenderBean bean)
  {
    try
    {
      for (int m = 0; m < metricNames.length; m++)
      {
        Metrics metrics = (Metrics)metricMap.get(metricNames[m]);
        ArrayList typeColumns = new ArrayList();
        for (int t = 0; t < testTypes.length; t++)
          typeColumns.addAll(query(context, request, "SELECT COLUMN_NAME FROM MGMT_TEST_METRIC_COLUMNS WHERE TEST_TYPE = ? "
                                   + "AND METRIC_NAME = ? ORDER BY COLUMN_POSITION", testTypes[t], metricNames[m]));
        ArrayList wanted = columns == null ? typeColumns : new ArrayList(java.util.Arrays.asList(columns));
        for (int c = 0; c < wanted.size(); c++)
        {
          String column = (String)wanted.get(c);
          if (!typeColumns.contains(column) || metrics.columns.contains(column))
            continue;
          ArrayList labels = query(context, request, "SELECT COLUMN_LABEL FROM MGMT_METRICS WHERE TARGET_TYPE = ? "
                                   + "AND METRIC_NAME = ? AND METRIC_COLUMN = ?", targets[0].getType(), metricNames[m], column);
          metrics.columns.add(column);
          metrics.columnDisplayNames.add(labels.isEmpty() || labels.get(0) == null ? column : labels.get(0));
        }
      }
    }
    catch (SQLException e)
    {
      s_log.error("metrics of " + targets[0].getType(), e);
      bean.setErrorWithException(request, e, "error");
    }
  }

  /**
   * Sets the table's headers (parameter "display headers": the main and sub keys' headers, then
   * the metrics' labels) and their formats ("header formats": "TEXT", else "NUMBER" for a key
   * column whose flag is false, and "NUMBER" for the metrics).
   */
  public static void setTableHeaders(String mainHeader, String subHeader, ArrayList columnDisplayNames, HashMap params,
                                     boolean mainIsText, boolean subIsText)
  {
    String[] headers = new String[columnDisplayNames.size() + 2];
    String[] formats = new String[headers.length];
    headers[0] = mainHeader;
    headers[1] = subHeader;
    formats[0] = mainIsText ? "TEXT" : "NUMBER";
    formats[1] = subIsText ? "TEXT" : "NUMBER";
    for (int i = 0; i < columnDisplayNames.size(); i++)
    {
      headers[i + 2] = (String)columnDisplayNames.get(i);
      formats[i + 2] = "NUMBER";
    }
    params.put("display headers", headers);
    params.put("header formats", formats);
  }

  /** The values of the first column of the query's rows, the query run with the values given. */
  private static ArrayList query(ServletContext context, HttpServletRequest request, String sql, String... values)
    throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection conn = connSrv.getConnection(request);
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
        stmt.setString(i + 1, values[i]);
      result = stmt.executeQuery();
      ArrayList list = new ArrayList();
      while (result.next())
        list.add(result.getString(1));
      return list;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** The element's tables, to be stored with the report. */
  public Serializable getDataToStore()
  {
    ArrayList data = new ArrayList();
    for (int i = 0; i < m_serviceTests.size(); i++)
    {
      ServiceTest st = m_serviceTests.get(i);
      Object bean = st.getBean();
      data.add(new Serializable[] {st.sourceId, st.testType,
                                   bean instanceof TransactionPerformanceRenderBean ? ((TransactionPerformanceRenderBean)bean).getDataToStore()
                                                                                    : ((GenericTableRenderBean)bean).getDataToStore()});
    }
    return data;
  }

  /** The element's tables of stored data (getDataToStore). */
  public void setDataFromStore(Object data, String savingOMSTimezone)
  {
    m_serviceTests = new ArrayList<ServiceTest>();
    ArrayList stored = (ArrayList)data;
    for (int i = 0; i < stored.size(); i++)
    {
      Object[] st = (Object[])stored.get(i);
      String sourceId = (String)st[0];
      String testType = (String)st[1];
      Object bean;
      if (WebappReportsConstants.HTTP.equals(testType))
      {
        TransactionPerformanceRenderBean tp = new TransactionPerformanceRenderBean(sourceId, null, null);
        tp.setDataFromStore(st[2], savingOMSTimezone);
        bean = tp;
      }
      else
      {
        GenericTableRenderBean table = new GenericTableRenderBean(sourceId);
        table.setDataFromStore(st[2], savingOMSTimezone);
        bean = table;
      }
      m_serviceTests.add(new ServiceTest(sourceId, testType, bean));
    }
  }

  /** A table of the element: the tests of one type. */
  public static class ServiceTest
  {
    /** The table's name, the source of its events. */
    public final String sourceId;
    public final String testType;
    private final Object m_bean;

    public ServiceTest(String sourceId, String testType, Object bean)
    {
      this.sourceId = sourceId;
      this.testType = testType;
      m_bean = bean;
    }

    /** The table's bean: a TransactionPerformanceRenderBean for HTTP tests, else a GenericTableRenderBean. */
    public Object getBean()
    {
      return m_bean;
    }
  }

  /** The columns of a metric that a table shows, with their labels. */
  public static class Metrics
  {
    public final ArrayList columns = new ArrayList();
    public final ArrayList columnDisplayNames = new ArrayList();
  }

  /** A value of a metric's column. */
  public static class Metric
  {
    public final Object column;
    public final Object value;

    public Metric(Object column, Object value)
    {
      this.column = column;
      this.value = value;
    }
  }
}
