package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.perform.metric.rt.RacSubMetric;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityInstMetric;
import oracle.sysman.emo.smap.DBInstanceSQLList;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The data of a cluster's or a cluster database's charts over the last hour, and the charts made
 * of it: the hosts' metric (Load: cpuLoad, cpuUtil, pgScanRate, memUsedPct, totIO...) as the
 * repository keeps its collections (DBInstanceSQLList.getRawRepositoryData), a curve a host (a
 * cluster database's: "HOST(INSTANCE)"), and the cluster database's active sessions by instance
 * or by service that the console collects (RAC_TOP_ACT_INST_AGG). With a number of items set
 * (setInstNum), a chart keeps that many curves, those of the highest average, and makes one of the
 * others.
 */
public class RacChartDataSource
{
  private static final Category s_log = Category.getInstance("db.rac");
  private static final long HOUR = 3600000L;

  /** The instances (SID) of a cluster database and their hosts. */
  static final String INSTANCE_HOSTS =
    "SELECT p.property_value, mt.host_name FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, mgmt_targets ct, "
    + "mgmt_targets mt, mgmt_target_properties p WHERE d.assoc_def_name = 'contains' AND a.assoc_guid = d.assoc_guid "
    + "AND ct.target_guid = a.source_target_guid AND mt.target_guid = a.assoc_target_guid "
    + "AND ct.target_name = ? AND ct.target_type = ? AND p.target_guid = mt.target_guid "
    + "AND p.property_name = 'SID' ORDER BY mt.host_name, p.property_value";

  private String m_racTargetName;
  private String m_racTargetType;
  /** The hosts charted; null: those of the cluster database's instances. */
  private Vector m_hosts;
  private String m_metricName;
  private String[] m_metricColumns;
  private PageInfo m_pageInfo;
  private Locale m_locale = null;
  private int m_instNum = 0;
  private int m_maxCpu = -1;
  private int m_activeInsts = 0;
  private boolean m_hasLoad = false;
  /** The wait event of the cluster's drill-down chart. */
  private String m_event = null;
  /** The CPUs at each time of the waits chart. */
  private TreeMap m_maxCpus = null;
  /** The highest value of the hosts' rows read last. */
  private double m_maxValue = 0;
  /** The hosts of the last (not SVG) chart. */
  private ArrayList m_chartedHosts = null;
  /** The host of each host curve, by the curve's name. */
  private HashMap m_curveHosts = new HashMap();

  /** The cluster database's charts of its active sessions. */
  public RacChartDataSource(String racTargetName, String racTargetType, PageInfo pageInfo)
  {
    this(racTargetName, racTargetType, null, "Load", null, pageInfo);
  }

  /** The charts of the hosts' metric of a cluster or a cluster database (hosts null: its instances' hosts). */
  public RacChartDataSource(String racTargetName, String racTargetType, Vector hosts, String metricName,
                            String[] metricColumns, PageInfo pageInfo)
  {
    m_racTargetName = racTargetName;
    m_racTargetType = racTargetType;
    m_hosts = hosts;
    m_metricName = metricName;
    m_metricColumns = metricColumns;
    m_pageInfo = pageInfo;
  }

  /** The charts of the hosts' metric. */
  public RacChartDataSource(Vector hosts, String metricName, String[] metricColumns, PageInfo pageInfo)
  {
    this(null, null, hosts, metricName, metricColumns, pageInfo);
  }

  public String getRacTargetName()
  {
    return m_racTargetName;
  }

  public String getRacTargetType()
  {
    return m_racTargetType;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** How many curves a chart keeps (0: all). */
  public void setInstNum(int instNum)
  {
    m_instNum = instNum;
  }

  /** The CPUs of the cluster database's instances (cpu_count); -1 when not known. */
  public int getMaxCpu()
  {
    return m_maxCpu;
  }

  /** How many hosts of the last chart built have collections. */
  public int getActiveInsts()
  {
    return m_activeInsts;
  }

  /** Whether the hosts' load (runnable processes, cpuLoad) is collected, as the last CPU chart found. */
  public boolean hasLoad()
  {
    return m_hasLoad;
  }

  /** The session's connection to the database, as the user logged in to it; null when none. */
  public EMConnection getRTConnection(ServletContext context, HttpServletRequest request, String targetName,
                                      String targetType)
  {
    return RootController.getEMConnection(request, targetName, targetType);
  }

  /**
   * The instances of the cluster database by name, with their number (inst_id); those read before
   * an error (logged) when the database cannot give them all.
   */
  public static Hashtable getInstancesWithIDs(EMConnection conn)
  {
    Hashtable instances = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(RacSubMetric.instQuery);
      rs = stmt.executeQuery();
      while (rs.next())
        instances.put(rs.getString(2), Integer.valueOf(rs.getInt(1)));
    }
    catch (SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "cannot read the cluster's instances", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return instances;
  }

  /**
   * The row of each host with collections of the metric's column in the last hour, in the order
   * of the hosts: {host, its last value, its average, its maximum} (Float); the highest value of
   * them all is kept (getMaxValue).
   */
  public ArrayList getHostsDataByMetric(PageInfo pageInfo, String column)
  {
    ArrayList curves;
    try
    {
      curves = readHostCurves(pageInfo.getServletContext(), pageInfo.getServletRequest(), column);
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the hosts' " + m_metricName + " " + column + ": " + e.getMessage(), e);
    }
    ArrayList rows = new ArrayList();
    m_maxValue = 0;
    for (int i = 0; i < curves.size(); i++)
    {
      Object[] curve = (Object[])curves.get(i);
      ArrayList values = (ArrayList)curve[2];
      double max = 0;
      for (int v = 0; v < values.size(); v++)
        max = Math.max(max, ((Number)values.get(v)).doubleValue());
      m_maxValue = Math.max(m_maxValue, max);
      rows.add(new Object[] {curve[0], Float.valueOf(((Number)values.get(values.size() - 1)).floatValue()),
                             Float.valueOf((float)average(values)), Float.valueOf((float)max)});
    }
    return rows;
  }

  /** The highest value of the hosts' rows read last (getHostsDataByMetric). */
  public double getMaxValue()
  {
    return m_maxValue;
  }

  /** The hosts' chart of each of the metric's columns, by column. */
  public Hashtable getHostsSVGChart(ServletContext context, HttpServletRequest request) throws SQLException
  {
    Hashtable charts = new Hashtable();
    for (int i = 0; i < m_metricColumns.length; i++)
      charts.put(m_metricColumns[i], getHostsSVGChartByMetric(context, request, m_metricColumns[i]));
    return charts;
  }

  /** The hosts' (not SVG) chart of each of the metric's columns, by column. */
  public Hashtable getHostsDataSource() throws SQLException
  {
    Hashtable charts = new Hashtable();
    for (int i = 0; i < m_metricColumns.length; i++)
      charts.put(m_metricColumns[i], getHostsDataSourceByMetric(m_pageInfo.getServletContext(),
                                                                m_pageInfo.getServletRequest(), m_metricColumns[i]));
    return charts;
  }

  /**
   * The hosts' (not SVG) chart of the metric's column: a row {host, time, value} of each
   * collection, the hosts beyond the number of items as one; its hosts are kept for its image map
   * (getHostImgMapDataSource).
   */
  public SimpleChartDataSource getHostsDataSourceByMetric(ServletContext context, HttpServletRequest request,
                                                          String column) throws SQLException
  {
    RacHostsSVGChart chart = getHostsSVGChartByMetric(context, request, column);
    ArrayList rows = new ArrayList();
    m_chartedHosts = new ArrayList();
    for (int c = 0; c < chart.getCurveCount(); c++)
    {
      String name = chart.getCurveLegend(c);
      if (m_curveHosts.containsKey(name))
        m_chartedHosts.add(name);
      for (int i = 0; i < chart.getPointCount(c); i++)
        rows.add(new Object[] {name, new java.util.Date(((Long)chart.getCurvePointX(c, i)).longValue()),
                               chart.getCurvePointY(c, i)});
    }
    return new SimpleChartDataSource(rows);
  }

  /** The image map of the last (not SVG) chart: each host's legend leads to the host's home page. */
  public EmChartImageMapDataSource getHostImgMapDataSource(ServletContext context, HttpServletRequest request)
  {
    ArrayList hosts = m_chartedHosts == null ? new ArrayList() : m_chartedHosts;
    EmChartImageMapItem[] legend = new EmChartImageMapItem[hosts.size()];
    for (int i = 0; i < legend.length; i++)
    {
      Hashtable properties = new Hashtable();
      properties.put("pageType", "current");
      properties.put("target", m_curveHosts.get(hosts.get(i)));
      properties.put("type", "host");
      legend[i] = new EmChartImageMapItem((String)hosts.get(i), PageUtil.getDestination(
          request.getContextPath() + "/console/monitoring/hostSummary", properties, new Hashtable()));
    }
    return new EmChartImageMapDataSource(null, legend, null);
  }

  /** The hosts' chart of the metric's column: a curve a host with collections. */
  public RacHostsSVGChart getHostsSVGChartByMetric(ServletContext context, HttpServletRequest request,
                                                   String column) throws SQLException
  {
    RacHostsSVGChart chart = new RacHostsSVGChart(this, column);
    ArrayList curves = readHostCurves(context, request, column);
    m_activeInsts = curves.size();
    addCurves(chart, curves, true, ResourceBundle.getBundle(DBMsg.class.getName(), locale()).getString("ALL_OTHERS"));
    return chart;
  }

  /**
   * The charts of the instances' hosts: "cpuLoad", the load where it is collected (else the CPU
   * utilization), and "pgScanRate".
   */
  public Hashtable getInstsSVGChart(ServletContext context, HttpServletRequest request) throws SQLException
  {
    Hashtable charts = new Hashtable();
    charts.put("cpuLoad", getCpuChart(context, request));
    charts.put("pgScanRate", getHostsSVGChartByMetric(context, request, "pgScanRate"));
    return charts;
  }

  /** The chart "ROLLUP": the maximum, average and minimum of all the hosts' load (or CPU utilization) at each time. */
  public Hashtable getRollUpInstsSVGChart(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ArrayList hosts = readCpuCurves(context, request);
    m_activeInsts = hosts.size();
    RacHostsSVGChart chart = new RacHostsSVGChart(this, "ROLLUP");
    addMinMaxAvg(chart, hosts, null);
    readMaxCpu(context, request);
    Hashtable charts = new Hashtable();
    charts.put("ROLLUP", chart);
    return charts;
  }

  /** The cluster database's active sessions by instance (all services), the others as "All Others". */
  public RacInstanceSVGChart getInstanceSummarySVGChart(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    RacInstanceSVGChart chart = new RacInstanceSVGChart(this, RacInstanceSVGChart.INSTANCE_SUMMARY_CHART);
    HashMap names = new HashMap();
    EMConnection conn = getRTConnection(context, request, m_racTargetName, m_racTargetType);
    if (conn != null)
    {
      Hashtable instances = getInstancesWithIDs(conn);
      for (Iterator i = instances.keySet().iterator(); i.hasNext(); )
      {
        Object name = i.next();
        names.put(instances.get(name).toString(), name);
      }
    }
    activityChart(chart, request, RacCustomization.AGGREGATION_BY_INSTANCES, names, "ALL_OTHERS");
    readMaxCpu(context, request);
    return chart;
  }

  /** The cluster database's active sessions by service, the others as "Remaining Services". */
  public RacServiceSVGChart getServiceSummarySVGChart(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    RacServiceSVGChart chart = new RacServiceSVGChart(this, RacServiceSVGChart.SERVICE_SUMMARY_CHART);
    HashMap names = new HashMap();
    EMConnection conn = getRTConnection(context, request, m_racTargetName, m_racTargetType);
    ValueResolver resolver = conn == null ? null : ValueResolver.getValueResolver(conn);
    ArrayList hashes = activityKeys(request, RacCustomization.AGGREGATION_BY_SERVICES);
    for (Iterator h = hashes.iterator(); h.hasNext() && resolver != null; )
    {
      String hash = (String)h.next();
      String name = resolver.getServiceName(Long.parseLong(hash));
      if (name != null)
        names.put(hash, name);
    }
    activityChart(chart, request, RacCustomization.AGGREGATION_BY_SERVICES, names, "REMAINING_SERVICES");
    readMaxCpu(context, request);
    return chart;
  }

  /** The wait event of the cluster's drill-down chart (its page's waitEvent), after it is built. */
  public String getEvent()
  {
    return m_event;
  }

  /** The CPUs of the cluster database at each time of its waits chart (Long time, Integer CPUs); null before it is built. */
  public TreeMap getMaxCpus()
  {
    return m_maxCpus;
  }

  /**
   * The cluster's active sessions by wait class (all services) that the console collects
   * (RAC_TOP_ACT_WAIT_AGG), a curve a class from CPU to Other in the order of the wait colours;
   * with the cluster database's bean, its ADDM runs as last read are the chart's icons.
   */
  public RacWaitsSVGChart getWaitsSVGChart(ServletContext context, HttpServletRequest request, RacDB racBean)
    throws SQLException
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(racBean, this, RacWaitsSVGChart.WAIT_CHART);
    Vector history = DBUtil.getMetricHistory(request, m_racTargetName, m_racTargetType, "RAC_TOP_ACT_WAIT_AGG");
    ArrayList times = new ArrayList();
    ArrayList[] values = new ArrayList[AshHelper.NON_IDLE_WAIT_STATES];
    for (int c = 0; c < values.length; c++)
      values[c] = new ArrayList();
    for (int t = 0; history != null && t < history.size(); t++)
    {
      MetricResult result = (MetricResult)history.get(t);
      times.add(Long.valueOf(result.getComputeTime()));
      DbAshWaitEvents.WaitStateCount counts = (DbAshWaitEvents.WaitStateCount)result.getDataObject();
      for (int c = 0; c < values.length; c++)
        values[c].add(Double.valueOf(sum(counts, c, null, null)));
    }
    for (int c = 0; c < values.length; c++)
      chart.addCurve(AshHelper.getClassForWaitStateIndex(c), times, values[c]);
    readMaxCpu(context, request);
    m_maxCpus = new TreeMap();
    for (int t = 0; m_maxCpu >= 0 && t < times.size(); t++)
      m_maxCpus.put(times.get(t), Integer.valueOf(m_maxCpu));
    chart.setIconPositions(racBean == null ? new Long[0] : racBean.getAddmTimes());
    return chart;
  }

  /** The page's wait class's (its wait parameter) active sessions by instance, the others as "All Others". */
  public RacWaitsSVGChart getWaitDetailsSVGChart() throws SQLException
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.WAIT_DETAIL_CHART);
    addCurves(chart, waitClassByInstance(), false, ResourceBundle.getBundle(DBMsg.class.getName(), locale()).getString("ALL_OTHERS"));
    return chart;
  }

  /** The maximum, average and minimum over the instances of the page's wait class's active sessions at each time. */
  public RacWaitsSVGChart getWaitDetailsMinMaxAvgSVGChart() throws SQLException
  {
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.WAIT_DETAIL_MINMAXAVG_CHART);
    addMinMaxAvg(chart, waitClassByInstance(), ResourceBundle.getBundle(RacCommonMsg.class.getName(), locale()));
    return chart;
  }

  /**
   * The active sessions by instance of the event (the page's waitEvent) of the wait class
   * (waitClass) among the cluster's waits that the console collects (CCC_ASH_WAIT_EVENTS).
   */
  public RacWaitsSVGChart getClusterDrillDownSVGChart(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    m_metricName = request.getParameter("waitClass");
    m_event = request.getParameter("waitEvent");
    RacWaitsSVGChart chart = new RacWaitsSVGChart(this, RacWaitsSVGChart.CCC_DRILL_DOWN);
    Vector history = DBUtil.getMetricHistory(request, m_racTargetName, m_racTargetType, "CCC_ASH_WAIT_EVENTS");
    addCurves(chart, byInstance(context, request, history, AshHelper.getWaitStateIndexForClass(m_metricName), m_event),
              false, ResourceBundle.getBundle(DBMsg.class.getName(), locale()).getString("ALL_OTHERS"));
    return chart;
  }

  /** The curves by instance of the page's wait class (its wait parameter, the chart's metric) among the cluster's top activity. */
  private ArrayList waitClassByInstance() throws SQLException
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    m_metricName = request.getParameter("wait");
    Vector history = DBUtil.getMetricHistory(request, m_racTargetName, m_racTargetType, "RAC_TOP_ACT_WAIT_AGG");
    return byInstance(m_pageInfo.getServletContext(), request, history, AshHelper.getWaitStateIndexForClass(m_metricName), null);
  }

  /** {instance name, times, values} of each instance with events of the class (and the event, when given) in the history. */
  private ArrayList byInstance(ServletContext context, HttpServletRequest request, Vector history, int classIdx,
                               String event) throws SQLException
  {
    TreeSet ids = new TreeSet();
    for (int t = 0; history != null && t < history.size(); t++)
    {
      ArrayList events = waitEvents((MetricResult)history.get(t), classIdx);
      for (int e = 0; e < events.size(); e++)
      {
        DbAshWaitEvents.EventCount count = (DbAshWaitEvents.EventCount)events.get(e);
        if (count.getInstId() != 0 && (event == null || event.equals(count.getEventName())))
          ids.add(Integer.valueOf(count.getInstId()));
      }
    }
    HashMap names = new HashMap();
    EMConnection conn = getRTConnection(context, request, m_racTargetName, m_racTargetType);
    if (conn != null)
    {
      Hashtable instances = getInstancesWithIDs(conn);
      for (Iterator i = instances.keySet().iterator(); i.hasNext(); )
      {
        Object name = i.next();
        names.put(instances.get(name), name);
      }
    }
    ArrayList times = new ArrayList();
    ArrayList curves = new ArrayList();
    for (Iterator i = ids.iterator(); i.hasNext(); )
    {
      Object id = i.next();
      curves.add(new Object[] {names.containsKey(id) ? names.get(id) : id.toString(), times, new ArrayList(), id});
    }
    for (int t = 0; history != null && t < history.size(); t++)
    {
      MetricResult result = (MetricResult)history.get(t);
      times.add(Long.valueOf(result.getComputeTime()));
      for (int c = 0; c < curves.size(); c++)
      {
        Object[] curve = (Object[])curves.get(c);
        ((ArrayList)curve[2]).add(Double.valueOf(
          sum((DbAshWaitEvents.WaitStateCount)result.getDataObject(), classIdx, (Integer)curve[3], event)));
      }
    }
    m_activeInsts = curves.size();
    return curves;
  }

  private static ArrayList waitEvents(MetricResult result, int classIdx)
  {
    DbAshWaitEvents.WaitStateCount counts = (DbAshWaitEvents.WaitStateCount)result.getDataObject();
    ArrayList events = counts == null ? null : counts.getEventsForWaitState(classIdx);
    return events == null ? new ArrayList() : events;
  }

  /** The active sessions of the class's events at a collection: of the instance and the event where given. */
  private static double sum(DbAshWaitEvents.WaitStateCount counts, int classIdx, Integer instId, String event)
  {
    ArrayList events = counts == null ? null : counts.getEventsForWaitState(classIdx);
    double sum = 0;
    for (int e = 0; events != null && e < events.size(); e++)
    {
      DbAshWaitEvents.EventCount count = (DbAshWaitEvents.EventCount)events.get(e);
      if ((instId == null || instId.intValue() == count.getInstId()) && (event == null || event.equals(count.getEventName())))
        sum += count.getCount();
    }
    return sum;
  }

  /** Adds the curves' maximum, average and minimum at each time of all their times, each curve's last value at or before it. */
  private static void addMinMaxAvg(RacGenericChart chart, ArrayList curves, ResourceBundle racrb)
  {
    TreeSet allTimes = new TreeSet();
    for (int i = 0; i < curves.size(); i++)
      allTimes.addAll((ArrayList)((Object[])curves.get(i))[1]);
    ArrayList times = new ArrayList(allTimes);
    ArrayList max = new ArrayList(), avg = new ArrayList(), min = new ArrayList();
    for (Iterator t = times.iterator(); t.hasNext(); )
    {
      long time = ((Long)t.next()).longValue();
      double hi = Double.NEGATIVE_INFINITY, lo = Double.POSITIVE_INFINITY, sum = 0;
      int count = 0;
      for (int i = 0; i < curves.size(); i++)
      {
        Object[] curve = (Object[])curves.get(i);
        Double value = lastAtOrBefore((ArrayList)curve[1], (ArrayList)curve[2], time);
        if (value == null)
          continue;
        hi = Math.max(hi, value.doubleValue());
        lo = Math.min(lo, value.doubleValue());
        sum += value.doubleValue();
        count++;
      }
      max.add(Double.valueOf(hi));
      avg.add(Double.valueOf(sum / count));
      min.add(Double.valueOf(lo));
    }
    if (times.size() > 0)
    {
      chart.addCurve(racrb == null ? "MAX" : RacTargetUtil.getNLSHosts(racrb, "MAX"), times, max);
      chart.addCurve(racrb == null ? "AVG" : RacTargetUtil.getNLSHosts(racrb, "AVG"), times, avg);
      chart.addCurve(racrb == null ? "MIN" : RacTargetUtil.getNLSHosts(racrb, "MIN"), times, min);
    }
  }

  private Locale locale()
  {
    return m_locale == null ? Locale.getDefault() : m_locale;
  }

  /** The load chart where the hosts collect it, else the CPU utilization's. */
  private RacHostsSVGChart getCpuChart(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ArrayList curves = readCpuCurves(context, request);
    m_activeInsts = curves.size();
    RacHostsSVGChart chart = new RacHostsSVGChart(this, "cpuLoad");
    addCurves(chart, curves, true, ResourceBundle.getBundle(DBMsg.class.getName(), locale()).getString("ALL_OTHERS"));
    return chart;
  }

  /** The hosts' curves of the load where they collect it, else of the CPU utilization. */
  private ArrayList readCpuCurves(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ArrayList curves = readHostCurves(context, request, "cpuLoad");
    m_hasLoad = curves.size() > 0;
    return m_hasLoad ? curves : readHostCurves(context, request, "cpuUtil");
  }

  /** {curve name, times, values} of each host with collections of the column in the last hour. */
  private ArrayList readHostCurves(ServletContext context, HttpServletRequest request, String column)
    throws SQLException
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection rep = cs.getConnection(request);
    ArrayList hosts = new ArrayList();
    ArrayList names = new ArrayList();
    if (m_hosts != null)
    {
      hosts.addAll(m_hosts);
      names.addAll(m_hosts);
    }
    else
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = rep.prepareStatement(INSTANCE_HOSTS);
        stmt.setString(1, m_racTargetName);
        stmt.setString(2, m_racTargetType);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          hosts.add(rs.getString(2));
          names.add(rs.getString(2) + "(" + rs.getString(1) + ")");
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    long now = System.currentTimeMillis();
    ArrayList curves = new ArrayList();
    for (int i = 0; i < hosts.size(); i++)
    {
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = rep.prepareStatement(DBInstanceSQLList.getRawRepositoryData);
        stmt.setString(1, (String)hosts.get(i));
        stmt.setString(2, "host");
        stmt.setString(3, m_metricName);
        stmt.setString(4, column);
        stmt.setTimestamp(5, new Timestamp(now - HOUR));
        stmt.setTimestamp(6, new Timestamp(now));
        rs = stmt.executeQuery();
        while (rs.next())
        {
          times.add(Long.valueOf(rs.getTimestamp(1).getTime()));
          values.add(Double.valueOf(rs.getDouble(2)));
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      if (times.size() > 0)
      {
        m_curveHosts.put(names.get(i), hosts.get(i));
        curves.add(new Object[] {names.get(i), times, values});
      }
    }
    return curves;
  }

  /** The keys (instance numbers or service hashes) of the active sessions collected, as text. */
  private ArrayList activityKeys(HttpServletRequest request, String aggregation)
  {
    TreeSet keys = new TreeSet();
    Vector history = activityHistory(request, aggregation);
    for (int t = 0; history != null && t < history.size(); t++)
    {
      RacTopActivityInstMetric.InstCntDataObj counts =
        (RacTopActivityInstMetric.InstCntDataObj)((MetricResult)history.get(t)).getDataObject();
      if (counts != null)
        keys.addAll(counts.getInstIDValueMap().keySet());
    }
    keys.remove("0");
    keys.remove("");
    return new ArrayList(keys);
  }

  private Vector activityHistory(HttpServletRequest request, String aggregation)
  {
    ArrayList context = new ArrayList();
    context.add(aggregation);
    context.add(Long.valueOf(0));
    return DBUtil.getMetricHistory(request, m_racTargetName, m_racTargetType, "RAC_TOP_ACT_INST_AGG", context);
  }

  /**
   * Fills the chart with the active sessions of each key at each collection (0 where it had none),
   * its name the key's (the key itself when not known); the others, beyond the number of items,
   * add up under the bundle's text of othersKey.
   */
  private void activityChart(RacGenericChart chart, HttpServletRequest request, String aggregation, HashMap names,
                             String othersKey)
  {
    Vector history = activityHistory(request, aggregation);
    ArrayList keys = activityKeys(request, aggregation);
    ArrayList times = new ArrayList();
    ArrayList curves = new ArrayList();
    for (int k = 0; k < keys.size(); k++)
    {
      String name = (String)(names.containsKey(keys.get(k)) ? names.get(keys.get(k)) : keys.get(k));
      curves.add(new Object[] {name, times, new ArrayList()});
    }
    for (int t = 0; history != null && t < history.size(); t++)
    {
      MetricResult result = (MetricResult)history.get(t);
      times.add(Long.valueOf(result.getComputeTime()));
      RacTopActivityInstMetric.InstCntDataObj counts = (RacTopActivityInstMetric.InstCntDataObj)result.getDataObject();
      for (int k = 0; k < keys.size(); k++)
      {
        Float count = counts == null ? null : (Float)counts.getInstIDValueMap().get(keys.get(k));
        ((ArrayList)((Object[])curves.get(k))[2]).add(Double.valueOf(count == null ? 0 : count.doubleValue()));
      }
    }
    m_activeInsts = curves.size();
    addCurves(chart, curves, false, ResourceBundle.getBundle(DBMsg.class.getName(), locale()).getString(othersKey));
  }

  /**
   * Adds the curves to the chart: all of them, or with a number of items the highest on average
   * and one of the others (their average or their sum at each time of all their times, each
   * curve's last value at or before it).
   */
  private void addCurves(RacGenericChart chart, ArrayList curves, boolean averageOthers, String othersName)
  {
    if (m_instNum <= 0 || curves.size() <= m_instNum)
    {
      for (int i = 0; i < curves.size(); i++)
      {
        Object[] curve = (Object[])curves.get(i);
        chart.addCurve((String)curve[0], (ArrayList)curve[1], (ArrayList)curve[2]);
      }
      return;
    }
    ArrayList sorted = new ArrayList(curves);
    Collections.sort(sorted, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return Double.compare(average((ArrayList)((Object[])b)[2]), average((ArrayList)((Object[])a)[2]));
      }
    });
    for (int i = 0; i < m_instNum; i++)
    {
      Object[] curve = (Object[])sorted.get(i);
      chart.addCurve((String)curve[0], (ArrayList)curve[1], (ArrayList)curve[2]);
    }
    TreeMap others = new TreeMap();
    for (int i = m_instNum; i < sorted.size(); i++)
    {
      Object[] curve = (Object[])sorted.get(i);
      for (Iterator t = ((ArrayList)curve[1]).iterator(); t.hasNext(); )
        others.put(t.next(), null);
    }
    ArrayList values = new ArrayList();
    for (Iterator t = others.keySet().iterator(); t.hasNext(); )
    {
      long time = ((Long)t.next()).longValue();
      double sum = 0;
      int count = 0;
      for (int i = m_instNum; i < sorted.size(); i++)
      {
        Object[] curve = (Object[])sorted.get(i);
        Double value = lastAtOrBefore((ArrayList)curve[1], (ArrayList)curve[2], time);
        if (value != null)
        {
          sum += value.doubleValue();
          count++;
        }
      }
      values.add(Double.valueOf(averageOthers ? sum / count : sum));
    }
    chart.addCurve(othersName, new ArrayList(others.keySet()), values);
  }

  private static double average(ArrayList values)
  {
    double sum = 0;
    for (int i = 0; i < values.size(); i++)
      sum += ((Number)values.get(i)).doubleValue();
    return values.size() == 0 ? 0 : sum / values.size();
  }

  /** The value of the last time at or before the time given; null when the curve starts later. */
  private static Double lastAtOrBefore(ArrayList times, ArrayList values, long time)
  {
    Double value = null;
    for (int i = 0; i < times.size() && ((Long)times.get(i)).longValue() <= time; i++)
      value = Double.valueOf(((Number)values.get(i)).doubleValue());
    return value;
  }

  /** The CPUs of the cluster database's instances (the sum of their cpu_count), when the user is logged in to it. */
  private void readMaxCpu(ServletContext context, HttpServletRequest request)
  {
    EMConnection conn = m_racTargetName == null ? null : getRTConnection(context, request, m_racTargetName, m_racTargetType);
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(RacSubMetric.cpuQuery);
      rs = stmt.executeQuery();
      int cpus = 0;
      while (rs.next())
        cpus += Integer.parseInt(rs.getString(2).trim());
      m_maxCpu = cpus;
    }
    catch (SQLException e)
    {
      RacTargetUtil.logStackTrace(s_log, "RacChartDataSource: no cpu_count of " + m_racTargetName, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The instance's number (inst_id) among the instances (getInstancesWithIDs); null when unknown. */
  public static Integer getIDForInstance(String instance, Hashtable instancesWithIDs)
  {
    return (Integer)instancesWithIDs.get(instance);
  }
}
