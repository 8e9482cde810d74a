/*
 * Turns a SQL performance analysis task that compares two trials into the data behind a report
 * page. It calls the database report procedure for the task, parses the XML summary into a Report
 * tree, and builds chart data sources, formatted summary figures and a pageable table of SQL
 * statements from that tree. initOverallResult is the entry point: it loads the report once, then
 * fills the impact threshold, trial metadata, tuning set, impacts and the three chart data sets in
 * a fixed order. Most getters read m_report directly, so they need that call first. The statement
 * table is filtered by m_SQLStmtType and, for bucket filters, by m_min and m_max, all of which
 * must be set before initSQLStmtData. Other methods create and schedule a SQL tuning task for
 * regressed statements or schedule a job that loads regressed plans into plan baselines.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.perf.bean.spia.xml.Bucket;
import oracle.sysman.emo.perf.bean.spia.xml.Errors;
import oracle.sysman.emo.perf.bean.spia.xml.Execution;
import oracle.sysman.emo.perf.bean.spia.xml.Histogram;
import oracle.sysman.emo.perf.bean.spia.xml.Impact;
import oracle.sysman.emo.perf.bean.spia.xml.Property;
import oracle.sysman.emo.perf.bean.spia.xml.Report;
import oracle.sysman.emo.perf.bean.spia.xml.ReportHandler;
import oracle.sysman.emo.perf.bean.spia.xml.Sqlset;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Bean state is filled lazily. The analysis name and owner must be set, and the inherited
 * connection, locale and target must be usable, before any init or getter that reaches the
 * database runs, because every query binds the name and owner.
 */
public class SPIAReport extends DBMonitoringObject
{
  private static final Category s_log = Category.getInstance("emo.perf.bean.spia");

  /**
   * Stays -1 until initTuningTask finds the id of the tuning task recorded for the current
   * comparison; getTuningTaskURL sends it as is.
   */
  private int m_tuningTaskId = -1;
  /**
   * Name and owner are split out of an "owner.name" string stored in the ORA_EM_PARAM2 task
   * parameter, and stay null when no mapping exists.
   */
  private String m_tuningTaskName = null;
  private String m_tuningTaskOwner = null;

  // columns of a SQL statement row
  private static final int STATUS = 0;
  private static final int SQL_ID = 1;
  private static final int EXECUTIONS = 2;
  private static final int NET_IMPACT_ON_WORKLOAD_PCT = 3;
  private static final int VALUE_BEFORE = 4;
  private static final int VALUE_AFTER = 5;
  private static final int NET_IMPACT_ON_SQL_PCT = 6;
  private static final int WORKLOAD_PCT_BEFORE = 7;
  private static final int WORKLOAD_PCT_AFTER = 8;
  private static final int PLAN_CHANGED = 9;
  /**
   * Index into the statement row arrays built by getSQLStmts. It lies past the last entry of
   * m_SQLStmtTableColIDs, which has indices 0 to 9, so it is used only to read the object id from
   * a row and never as a table column id.
   */
  private static final int OBJECT_ID = 10;

  /**
   * The header reads "owner.name" through the display-prepared getters, so it can be built before
   * the report is loaded.
   */
  @Override
  public String getHeader() {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    Object[] args =
    { this.getFullAnalysisNameForDisplay() };
    return MessageFormat.format(rb.getString("OVERALL_REPORT_HDR"),
                                args);
  }

  /**
   * No work happens on connect; loading is deferred to initOverallResult, which getters and event
   * handlers reach on first use.
   */
  @Override
  public void init(EMConnection conn) throws Exception
  {
  }

  /**
   *
   * @param taskID
   * @param conn
   * @return null if the taskID does not exist otherwise an array of 2 element: task_name owner
   */
  static public String[] getTaskNameAndOwner(String taskID, EMConnection conn) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    String query;

    try
    {
      query = "SELECT task_name, owner from dba_advisor_tasks where task_id = ?";
      stmt = conn.prepareStatement(query);
      // The task id is bound as a string and left for the database to convert for the comparison
      // with task_id.
      stmt.setString(1, taskID);
      rset = stmt.executeQuery();
      // Only the first row is read. Null columns become empty strings, so a non-null result always
      // holds two non-null entries.
      if (rset.next())
      {
        result = new String[2];

        result[0] = (rset.getString(1) == null) ? "" : rset.getString(1);
        result[1] = (rset.getString(2) == null) ? "" : rset.getString(2);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  /**
   *
   * @param taskID
   *          the task ID of the SPA task
   * @param conn
   *          connection
   * @return null if task info is not available otherwise an array of 4 elements: task_name,
   *         owner, description, execution_name
   */
  static public String[] getTaskInfo(String taskID, EMConnection conn) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    String query;

    try
    {
      // Joins each task with its executions and keeps only completed COMPARE PERFORMANCE runs,
      // newest execution_end first. The first row is therefore the latest finished comparison, and
      // its execution_name lands in result[3].
      query = "SELECT t.task_name, t.owner, t.description, e.execution_name " +
                     "FROM dba_advisor_tasks t, dba_advisor_executions e " +
                     "WHERE t.task_id = ? and t.task_id = e.task_id and " +
                     "e.execution_type = 'COMPARE PERFORMANCE' and " +
                     "e.status = 'COMPLETED' " +
                      "order by e.execution_end desc";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, taskID);
      rset = stmt.executeQuery();
      // A task that exists but has no completed comparison yields no row, so the method returns
      // null rather than partial information.
      if (rset.next())
      {
        result = new String[4];

        result[0] = (rset.getString(1) == null) ? "" : rset.getString(1);
        result[1] = (rset.getString(2) == null) ? "" : rset.getString(2);
        result[2] = (rset.getString(3) == null) ? "" : rset.getString(3);
        result[3] = (rset.getString(4) == null) ? "" : rset.getString(4);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  /**
   * Same lookup keyed by owner and name instead of id. Both values go through
   * BeanUtils.prepForSQL, as in the other queries of this class, so the bound text matches the way
   * the rest of the bean looks the task up.
   */
  static public String[] getTaskInfo(String taskOwner, String taskName, EMConnection conn) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String[] result = null;
    String query;

    try
    {
      query = "SELECT t.task_name, t.owner, t.description, e.execution_name " +
      "FROM dba_advisor_tasks t, dba_advisor_executions e " +
      "WHERE t.owner = ? and t.task_name = ? and t.task_id = e.task_id and " +
      "e.execution_type = 'COMPARE PERFORMANCE' and " +
      "e.status = 'COMPLETED' " +
       "order by e.execution_end desc";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(taskOwner));
      stmt.setString(2, BeanUtils.prepForSQL(taskName));
      rset = stmt.executeQuery();
      if (rset.next())
      {
        result = new String[4];

        result[0] = (rset.getString(1) == null) ? "" : rset.getString(1);
        result[1] = (rset.getString(2) == null) ? "" : rset.getString(2);
        result[2] = (rset.getString(3) == null) ? "" : rset.getString(3);
        result[3] = (rset.getString(4) == null) ? "" : rset.getString(4);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  public void setAnalysisName(String analysisName)
  {
    m_analysisName = analysisName;
  }

  public String getAnalysisName()
  {
    return m_analysisName;
  }

  public String getAnalysisNameForDisplay()
  {
    return BeanUtils.prepForDisplay(m_analysisName);
  }

  public void setAnalysisOwner(String analysisOwner)
  {
    m_analysisOwner = analysisOwner;
  }

  public String getAnalysisOwner()
  {
    return m_analysisOwner;
  }

  public String getAnalysisOwnerForDisplay()
  {
    return BeanUtils.prepForDisplay(m_analysisOwner);
  }

  public String getFullAnalysisNameForDisplay()
  {
    return getAnalysisOwnerForDisplay() + "." + getAnalysisNameForDisplay();
  }

  public void setComparisonName(String comparisonName)
  {
    m_comparisonName = comparisonName;
  }

  public String getComparisonName()
  {
    // Lazily resolves the comparison: when no name was set, it takes the execution name of the
    // newest completed comparison of this task. If the query fails, the exception is dropped and
    // the value stays null or empty. initSummary then calls the report procedure without an
    // execution name.
    if (m_comparisonName == null || m_comparisonName.length() == 0)
    {
      try
      {
        String[] info = getTaskInfo(getAnalysisOwner(),
                                    getAnalysisName(),
                                    getConnection());
        if (info != null)
        {
          m_comparisonName = info[3];
        }
      }
      catch (SQLException e)
      {

      }
    }
    return m_comparisonName;
  }

  public void setAnalysisDescription(String analysisDescription)
  {
    m_analysisDescription = analysisDescription;
  }

  /**
   * Forces the whole report to load and rethrows any checked failure as IllegalStateException.
   * getURL and initSQLStmtData call this getter, so building a link can trigger the first report
   * load.
   */
  public String getAnalysisDescription()
  {
    try
    {
      initOverallResult();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
    catch (ParseException e)
    {
      throw new IllegalStateException(e);
    }

    // A description set through the setter wins. Otherwise the "desc" property of the task element
    // in the report is used and cached.
    if (m_analysisDescription == null)
    {
      m_analysisDescription = m_report.getHead().getTask().getPropertyValue("desc");
    }
    return m_analysisDescription;
  }

  /**
   * Built only once. Each trial is an Object[6] holding name, desc, err_count, parsed start and
   * parsed modif dates; slot 5 is left null here.
   */
  public void initAnalyzedTrials() throws ParseException
  {
    if (m_analyzedTrials == null)
    {
      m_analyzedTrials = new ArrayList();
      ArrayList execs = m_report.getHead().getCompare().getExecutions();
      Iterator itr = execs.iterator();
      while (itr.hasNext())
      {
        Execution exec = (Execution) (itr.next());
        Object[] trialMetaData = new Object[6];
        trialMetaData[0] = exec.getPropertyValue("name");
        trialMetaData[1] = exec.getPropertyValue("desc");
        trialMetaData[2] = exec.getPropertyValue("err_count");
        trialMetaData[3] = ReportHandler.parseDateFromReport(exec.getPropertyValue("start"));
        trialMetaData[4] = ReportHandler.parseDateFromReport(exec.getPropertyValue("modif"));
        // The execution labelled "before" is inserted at index 0, so it comes first whatever the
        // XML order is. For example, executions listed as [after X, before Y] give [Y, X].
        if (exec.getLabel().equalsIgnoreCase("before"))
        {
          m_analyzedTrials.add(0, trialMetaData);
        }
        else
        {
          m_analyzedTrials.add(trialMetaData);
        }
      }
    }
  }

  /**
   * Idempotent: m_report acts as the guard. initSummary assigns m_report before the other steps
   * run, so nested calls made while they run return at once, for example getURL calling
   * getAnalysisDescription during initSQLStmtCount. If no report is produced, none of the
   * dependent steps run.
   */
  public void initOverallResult() throws SQLException, SAXException, IOException, ParseException
  {
    if (m_report != null)
      return;

    initSummary();
    if (m_report != null)
    {
      // Order matters: the threshold and trial data come before the SQL tuning set, impacts and
      // charts. createTuningTask later relies on m_STSFromReport and m_impactThreshold being
      // filled here.
      initImpactThreshold();
      initOtherInfo();
      initSTSFromReport();
      initProjectedWorkloadPerformance();
      initSQLStmtCount();
      initProjectedWorkloadPerformanceDistribution();
      initSingleExecSQLStmtCountDistribution();
    }

  }

  /**
   * Reads the impact threshold of the current comparison execution, so getComparisonName must
   * resolve first or the third bind is null.
   */
  public void initImpactThreshold() throws SQLException, ParseException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String result = null;
    String query;
    try
    {
      // Both threshold parameter names are accepted. Only the first returned row is used, and the
      // query has no ORDER BY, so if both exist either value may win.
      query = "SELECT parameter_value from dba_advisor_exec_parameters WHERE owner = ? and task_name = ? and execution_name = ? and " +
                "parameter_name in ('GLOBAL_IMPACT_THRESHOLD', 'WORKLOAD_IMPACT_THRESHOLD')";
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisOwner()));
      stmt.setString(2, BeanUtils.prepForSQL(getAnalysisName()));
      stmt.setString(3, getComparisonName());
      rset = stmt.executeQuery();

      if (rset.next())
      {
        result = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    // When no row is found, the threshold keeps its initial 0, so every nonzero impact then counts
    // as improved or regressed.
    if (result != null)
    {
      m_impactThreshold = Double.parseDouble(result);
    }
  }

  public Report getReport() throws SQLException, SAXException, IOException, ParseException
  {
    initOverallResult();
    return m_report;
  }

  /**
   * Asks dbms_sqlpa.report_analysis_task for the XML SUMMARY section at level ALL and parses the
   * returned CLOB into m_report. Nothing runs if a report is already loaded.
   */
  private void initSummary() throws SQLException, SAXException, IOException
  {
    if (m_report == null)
    {
      OracleCallableStatement stmt = null;
      String execName = getComparisonName();
      Reader ir = null;
      CLOB clob = null;
      try
      {
        // Two call texts differ only in the execution_name argument. When no comparison name is
        // known, the argument is left out and the procedure chooses the execution itself.
        if (execName == null || execName.length() == 0)
        {
          stmt = (OracleCallableStatement)
            (getConnection().prepareCall(
              "BEGIN ? := dbms_sqlpa.report_analysis_task(" +
              "task_owner => ?, " +
              "task_name => ?, " +
              "type => ?, " +
              "level => ?, " +
              "section => ?); " +
              "END;"));
        }
        else
        {
          stmt = (OracleCallableStatement)
            (getConnection().prepareCall(
              "BEGIN ? := dbms_sqlpa.report_analysis_task(" +
              "task_owner => ?, " +
              "task_name => ?, " +
              "type => ?, " +
              "level => ?, " +
              "section => ?, " +
              "execution_name =>?); " +

              "END;"));
        }
        // Position 1 is the function result, a CLOB. Positions 2 to 6 are owner, name, type, level
        // and section, in the order the call text lists them.
        stmt.registerOutParameter(1, java.sql.Types.CLOB);
        stmt.setString(2, BeanUtils.prepForSQL(m_analysisOwner));
        stmt.setString(3, BeanUtils.prepForSQL(m_analysisName));
        stmt.setString(4, "XML");
        stmt.setString(5, "ALL");
        stmt.setString(6, "SUMMARY");
        // The seventh bind exists only in the second call text, so this test must match the one
        // that chose the text above.
        if (execName != null && execName.length() > 0)
          stmt.setString(7, execName);
        stmt.execute();

         clob = stmt.getCLOB(1);
         // The CLOB is read as a character stream and handed to the SAX-based ReportHandler, which
         // builds the Report tree.
         ir = clob.getCharacterStream();
         InputSource mis = new InputSource(ir);
         m_report = ReportHandler.parseReport(mis);
      }
      finally
      {
        // Nested finally blocks close the reader, then free the CLOB, then close the statement,
        // and each step still runs if an earlier one throws.
        try
        {
          if (ir != null)
            ir.close();
        }
        finally
        {
          try
          {
            if (clob != null)
              clob.free();
          }
          finally
          {
            JDBCUtil.close(stmt);
          }
        }
      }
    }
  }

  /**
   * Copies the tuning-set identity from the report head into a SqlSet once. Property names are
   * matched case-insensitively, and unknown properties are ignored.
   */
  private void initSTSFromReport()
  {
    if (m_STSFromReport != null)
      return;

    Sqlset sts = m_report.getHead().getSqlset();
    m_STSFromReport = new SqlSet();

    // The set id is parsed as int, so a non-numeric id in the report fails the whole
    // initOverallResult chain with NumberFormatException.
    m_STSFromReport.setId(Integer.parseInt(sts.getId()));

    ArrayList properties = sts.getProperties();
    Iterator itr = properties.iterator();
    while (itr.hasNext())
    {
      Property p = (Property) (itr.next());
      if (p.getName().equalsIgnoreCase("name"))
      {
        m_STSFromReport.setName(p.getValue());
      }
      else if (p.getName().equalsIgnoreCase("owner"))
      {
        m_STSFromReport.setOwner(p.getValue());
      }
      else if (p.getName().equalsIgnoreCase("sql_count"))
      {
        // sql_count is parsed as int here, while initOtherInfo parses the same property as long
        // into m_SQLStmtCount.
        m_STSFromReport.setSqlCount(Integer.parseInt(p.getValue()));
      }
    }
  }

  /**
   *
   * @return the SqlSet retrieved from the report
   */
  public SqlSet getSqlSetFromReport()
  {
    return m_STSFromReport;
  }

  /**
   * Reads the whole-workload before (B) and after (A) totals and the improve, regress and overall
   * impact percentages. Each value is parsed only when non-empty, otherwise it stays 0.
   */
  private void initProjectedWorkloadPerformance() throws SQLException, ParseException
  {
    String value = null;
    float projectedWorkloadPerformanceBefore = 0.0f;
    float projectedWorkloadPerformanceAfter = 0.0f;

    value = m_report.getSummary().getWorkload().getB().getValue();
    if (value != null && value.length() > 0)
    {
      projectedWorkloadPerformanceBefore = Float.parseFloat(value);
      // Time metrics are divided by 1000 to match the SEC_UNIT suffix the axis labels add for
      // them. For example "12500" becomes 12.5.
      projectedWorkloadPerformanceBefore = isTimeMetric() ? projectedWorkloadPerformanceBefore / 1000.0f : projectedWorkloadPerformanceBefore;
    }

    value = m_report.getSummary().getWorkload().getA().getValue();
    if (value != null && value.length() > 0)
    {
      projectedWorkloadPerformanceAfter = Float.parseFloat(value);
      projectedWorkloadPerformanceAfter = isTimeMetric() ? projectedWorkloadPerformanceAfter / 1000.0f : projectedWorkloadPerformanceAfter;
    }
    value = m_report.getSummary().getImpacts().getImpact("improve").getValue();
    if (value != null && value.length() > 0)
    {
      m_improvementImpact = Float.parseFloat(value);
    }
    value = m_report.getSummary().getImpacts().getImpact("regress").getValue();
    if (value != null && value.length() > 0)
    {
      m_regressionImpact = Float.parseFloat(value);
    }

    value = m_report.getSummary().getImpacts().getImpact("overall").getValue();
    if (value != null && value.length() > 0)
    {
      m_overallImpact = Float.parseFloat(value);
    }

    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    // Two chart rows, one per trial, with two series. Trial 1's value sits only in series 1 and
    // trial 2's only in series 2, and the other cell is an autoboxed Integer 0, so each bar is
    // drawn in its own series colour.
    Object data[][] = {{getTrial1Name(), new Double(projectedWorkloadPerformanceBefore), 0},
                       {getTrial2Name(), 0, new Double(projectedWorkloadPerformanceAfter)}};


    EmChartImageMapItem[] imageMap = new EmChartImageMapItem[2];
    imageMap[0] = new EmChartImageMapItem(getTrial1Name(),
                                          null);
    imageMap[1] = new EmChartImageMapItem(getTrial2Name(),
                                          null);

    // Both rows carry the same pair of tooltips, "trial 1 (value)" and "trial 2 (value)",
    // formatted to three decimals and with no link URL.
    EmChartImageMapItem[][] map = new EmChartImageMapItem[2][2];
    map[0][0] = new EmChartImageMapItem(getTrial1Name() + " (" + getFormattedDouble(((Double) data[0][1]).doubleValue()) + ")",
                                        null);
    map[0][1] = new EmChartImageMapItem(getTrial2Name() + " (" + getFormattedDouble(((Double) data[1][2]).doubleValue()) + ")",
                                        null);
    map[1][0] = new EmChartImageMapItem(getTrial1Name() + " (" + getFormattedDouble(((Double) data[0][1]).doubleValue()) + ")",
                                        null);
    map[1][1] = new EmChartImageMapItem(getTrial2Name() + " (" + getFormattedDouble(((Double) data[1][2]).doubleValue()) + ")",
                                        null);

    m_projectedWorkloadPerformanceDS = new SimpleChartDataSource(data);
    m_projectedWorkloadPerformanceImageMapDS = new EmChartImageMapDataSource(map);
    m_projectedWorkloadPerformanceImageMapDS.setLegendItems(imageMap);
  }

  public SimpleChartDataSource getProjectedWorkloadPerformanceDataSource()
  {
    return m_projectedWorkloadPerformanceDS;
  }

  public EmChartImageMapDataSource getProjectedWorkloadPerformanceImageMap()
  {
    return m_projectedWorkloadPerformanceImageMapDS;
  }

  /**
   * Reads the comparison metric from the report head, so m_report must be loaded.
   */
  private boolean isTimeMetric()
  {
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    return isTimeMetric(metricType);
  }

  /**
   * Only these five keys are treated as time metrics. For them, values are divided by 1000 and
   * axis labels get the SEC_UNIT suffix.
   */
  private static boolean isTimeMetric(String metricType)
  {
    return (metricType.equalsIgnoreCase("elapsed_time") ||
            metricType.equalsIgnoreCase("parse_time") ||
            metricType.equalsIgnoreCase("execute_elapsed_time") ||
            metricType.equalsIgnoreCase("execute_cpu_time") ||
            metricType.equalsIgnoreCase("cpu_time"));
  }

  public String getProjectedWorkloadPerformanceChartTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    String titleBase = getProjectedWorkloadPerformanceChartTitleBase();

    return titleBase;
  }

  public String getMetricNLSName(String metricType)
  {
    return getMetricNLSName(metricType, getLocale());
  }

  /**
   * Maps a metric key, case-insensitively, to a label drawn from one of three resource bundles.
   * Some keys accept a short alias as well, such as exec_cpu or rows, and any key not listed falls
   * back to the optimizer cost label.
   */
  public static String getMetricNLSName(String metricType, Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 locale);
    ResourceBundle spiarb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                     locale);

    ResourceBundle temprb = ResourceBundle.getBundle(SqlAccessMsg.class.getName(),
                                                     locale);
    String base = null;
    if (metricType.equalsIgnoreCase("elapsed_time"))
      base = spiarb.getString("ELAP_TIME");
    else if (metricType.equalsIgnoreCase("parse_time"))
      base = spiarb.getString("PARSE_TIME");
    else if (metricType.equalsIgnoreCase("execute_elapsed_time") ||
             metricType.equalsIgnoreCase("exec_elapsed"))
      base = rb.getString("SS_EXECUTE_ELAPSED_TIME");

    else if (metricType.equalsIgnoreCase("execute_cpu_time") ||
             metricType.equalsIgnoreCase("exec_cpu"))
      base = rb.getString("SS_EXECUTE_CPU_TIME");

    else if (metricType.equalsIgnoreCase("cpu_time"))
      base = temprb.getString("CPU_TIME");

    else if (metricType.equalsIgnoreCase("buffer_gets"))
      base = rb.getString("SS_BUFFER_GETS");
    else if (metricType.equalsIgnoreCase("disk_reads") ||
      metricType.equalsIgnoreCase("reads"))
      base = rb.getString("SS_DISK_READS");
    else if (metricType.equalsIgnoreCase("direct_writes") ||
             metricType.equalsIgnoreCase("writes"))
      base = rb.getString("SS_DIRECT_WRITES");
    else if (metricType.equalsIgnoreCase("rows_processed") ||
      metricType.equalsIgnoreCase("rows"))
      base = rb.getString("SS_ROWS_PROCESSED");
    else if (metricType.equalsIgnoreCase("fetches"))
      base = rb.getString("SS_FETCHES");
    else if (metricType.equalsIgnoreCase("executions"))
      base = rb.getString("SS_EXECUTIONS");
    else if (metricType.equalsIgnoreCase("end_of_fetch_count"))
      base = rb.getString("SS_END_OF_FETCH_COUNT");
    else
      base = rb.getString("SS_OPTIMIZER_COST");

    return base;
  }

  /**
   * Fills the PROJECTED_WORKLOAD message with the localized metric name; the distribution title
   * wraps this same base.
   */
  public String getProjectedWorkloadPerformanceChartTitleBase()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    String metricType = m_report.getHead().getCompare().getMetric().getValue();

    Object[] args =
      {
      getMetricNLSName(metricType)
    };
    return MessageFormat.format(rb.getString("PROJECTED_WORKLOAD"),
                                args);
  }

  /**
   * Builds the statement-count bar chart from the improve, regress and unchange impacts.
   * Statements with an unchanged plan are derived as sql_count minus plan_change_count; for
   * example 12 and 5 give 7. The error counters are never assigned and stay 0.
   */
  private void initSQLStmtCount() throws SQLException
  {
    long improved_planchanged = 0;
    long improved_planunchanged = 0;
    long improved_error = 0;
    long regressed_planchanged = 0;
    long regressed_planunchanged = 0;
    long regressed_error = 0;
    long unchanged_planchanged = 0;
    long unchanged_planunchanged = 0;
    long unchanged_error = 0;
    long error_planchanged = 0;
    long error_planunchanged = 0;
    long error_error = 0;

    String value;
    String value2;
    Impact i;

    i = m_report.getSummary().getImpacts().getImpact("improve");
    value = i.getPlanChangeCount();
    if (value != null && value.length() > 0)
    {
      improved_planchanged = Long.parseLong(value);
    }

    value = i.getSqlCount();
    value2 = i.getPlanChangeCount();
    // The subtraction runs only when both counts are present; otherwise the unchanged-plan figure
    // stays 0 instead of failing to parse.
    if (value != null && value.length() > 0 && value2 != null && value2.length() > 0)
    {
      improved_planunchanged = Long.parseLong(value) - Long.parseLong(value2);
    }

    i = m_report.getSummary().getImpacts().getImpact("regress");
    value = i.getPlanChangeCount();
    if (value != null && value.length() > 0)
    {
      regressed_planchanged = Long.parseLong(value);
    }

    value = i.getSqlCount();
    value2 = i.getPlanChangeCount();
    if (value != null && value.length() > 0 && value2 != null && value2.length() > 0)
    {
      regressed_planunchanged = Long.parseLong(value) - Long.
                                           parseLong(value2);
    }

    i = m_report.getSummary().getImpacts().getImpact("unchange");
    value = i.getPlanChangeCount();
    if (value != null && value.length() > 0)
    {
      unchanged_planchanged = Long.parseLong(value);
    }

    value = i.getSqlCount();
    value2 = i.getPlanChangeCount();
    if (value != null && value.length() > 0 && value2 != null && value2.length() > 0)
    {
      unchanged_planunchanged = Long.parseLong(value) - Long.
                                         parseLong(value2);
    }

    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    // Three rows (improved, regressed, unchanged), each with three series: plan changed, plan
    // unchanged and error. The error series is always 0.
    Object data[][] = {{rb.getString("IMPROVED"), new Long(improved_planchanged),
                       new Long(improved_planunchanged), new Long(improved_error)},
                       {rb.getString("REGRESSED"), new Long(regressed_planchanged),
                       new Long(regressed_planunchanged), new Long(regressed_error)},
                       {rb.getString("UNCHANGED"), new Long(unchanged_planchanged),
                       new Long(unchanged_planunchanged), new Long(unchanged_error)}};
    m_SQLStmtCountDS = new SimpleChartDataSource(data);

    // Legend entries link to lists that filter only on plan change, across all impact classes.
    EmChartImageMapItem[] imageMap = new EmChartImageMapItem[2];
    imageMap[0] = new EmChartImageMapItem(rb.getString("PLAN_CHANGED_STMT"),
                                          getShowSQLStmtURL(PLANCHANGED));
    imageMap[1] = new EmChartImageMapItem(rb.getString("PLAN_UNCHANGED_STMT"),
                                          getShowSQLStmtURL(PLANUNCHANGED));

    // The image map covers only the first two series, so the all-zero error series has no tooltip
    // or link. Each cell links to the statement list filtered by that impact class and plan state.
    EmChartImageMapItem[][] map = new EmChartImageMapItem[3][2];
    map[0][0] = new EmChartImageMapItem(rb.getString("IMPROVED_PLAN_CHANGED_STMT") + " (" + getFormattedLong(improved_planchanged) + ")",
                                        getShowSQLStmtURL(IMPROVED_PLANCHANGED));
    map[0][1] = new EmChartImageMapItem(rb.getString("IMPROVED_PLAN_UNCHANGED_STMT") + " (" + getFormattedLong(improved_planunchanged) +
                                        ")",
                                        getShowSQLStmtURL(IMPROVED_PLANUNCHANGED));
    map[1][0] = new EmChartImageMapItem(rb.getString("REGRESSED_PLAN_CHANGED_STMT") + " (" + getFormattedLong(regressed_planchanged) + ")",
                                        getShowSQLStmtURL(REGRESSED_PLANCHANGED));
    map[1][1] = new EmChartImageMapItem(rb.getString("REGRESSED_PLAN_UNCHANGED_STMT") + " (" + getFormattedLong(regressed_planunchanged) +
                                        ")",
                                        getShowSQLStmtURL(REGRESSED_PLANUNCHANGED));
    map[2][0] = new EmChartImageMapItem(rb.getString("UNCHANGED_PLAN_CHANGED_STMT") + " (" + getFormattedLong(unchanged_planchanged) + ")",
                                        getShowSQLStmtURL(UNCHANGED_PLANCHANGED));
    map[2][1] = new EmChartImageMapItem(rb.getString("UNCHANGED_PLAN_UNCHANGED_STMT") + " (" + getFormattedLong(unchanged_planunchanged) +
                                        ")",
                                        getShowSQLStmtURL(UNCHANGED_PLANUNCHANGED));

    m_SQLStmtCountImageMapDS = new EmChartImageMapDataSource(map);
    m_SQLStmtCountImageMapDS.setLegendItems(imageMap);
  }

  /**
   * Appends the filter code to the report URL, for example "...&SQLStmtType=5" for
   * REGRESSED_PLANCHANGED.
   */
  private String getShowSQLStmtURL(int SQLStmtType)
  {
    return getURL(SHOW_SQL_STMTS) + "&" +
            SQL_STMT_TYPE + "=" + SQLStmtType;
  }

  /**
   * Adds the 1-based bucket id and the lower and upper bounds. setSelectedBucketId, setMin and
   * setMax later receive these values, and isInBucket compares against them.
   */
  private String getShowSQLStmtURL(int SQLStmtType, String bucketId, String min, String max)
  {
    return getShowSQLStmtURL(SQLStmtType) +
      "&" + BUCKET_ID + "=" + bucketId + "&" +
      MIN + "=" + min + "&" + MAX + "=" + max;
  }

  /**
   * Carries the task identity, so the target page can rebuild an equivalent bean. Hashtable
   * rejects null values, so name, owner, target name and target type must be non-null. Description
   * and comparison name are added only when present.
   */
  private String getURL(String event)
  {
    Hashtable props = new Hashtable();
    props.put("SPIATaskName", m_analysisName);
    props.put("SPIATaskOwner", m_analysisOwner);
    // This call may trigger initOverallResult. It also ensures m_analysisDescription is filled
    // before being read on the next line.
    if (getAnalysisDescription() != null)
      props.put("SPIATaskDescription", m_analysisDescription);
    if (getComparisonName() != null)
      props.put("SPIAComparisonName", m_comparisonName);
    props.put("target", getTargetName());
    props.put("type", getTargetType());
    props.put("event", event);
    return URLUtil.getURL(getContextPath() + DEST_URL,
                          props);
  }

  public SimpleChartDataSource getSQLStmtCountDataSource()
  {
    return m_SQLStmtCountDS;
  }

  public EmChartImageMapDataSource getSQLStmtCountImageMap()
  {
    return m_SQLStmtCountImageMapDS;
  }

  /**
   * Fills CHANGE_IN with the localized comparison metric, which needs initOtherInfo to have set
   * m_comparisonMetric.
   */
  public String getSQLStmtCountXAxisLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    Object[] args =
      {
      getComparisonMetric()};
    return MessageFormat.format(rb.getString("CHANGE_IN"), args);
  }

  public String getImprovementImpact()
  {
    // Math.round on a float yields an int, so 12.6 shows as "13%" and -0.4 as "0%".
    return Math.round(m_improvementImpact) + "%";
  }
  public String getImprovementImpactIcon()
  {
    // The icon follows the sign of the rounded value, so an impact of -0.4 shows the unchanged
    // icon and matches the "0%" text.
    String img = UNCHANGED_IMG;
    if (Math.round(m_improvementImpact) < 0)
    {
      img = DECREASE_IMG;
    }
    else if (Math.round(m_improvementImpact) > 0)
    {
      img = INCREASE_IMG;
    }
    return img;
  }

  private String getFormattedLong(long num)
  {
    // Uses locale grouping and no fixed decimals; for example 12345 becomes "12,345" in a US
    // locale.
    NumberFormat fmt = NumberFormat.getInstance(getLocale());

    return fmt.format(num);
  }

  /**
   * Always three fraction digits in the given locale: 2.5 becomes "2.500" in a US locale and
   * "2,500" in a German one.
   */
  public static String getFormattedFloat(float num, Locale l)
  {
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(3);
    twoDigits.setMinimumFractionDigits(3);

    return twoDigits.format(num);
  }
  private String getFormattedFloat(float num)
  {
    return getFormattedFloat(num, getLocale());
  }

  public static String getFormattedDouble(double val, Locale l)
  {
    NumberFormat twoDigits = NumberFormat.getNumberInstance(l);
    twoDigits.setMaximumFractionDigits(3);
    twoDigits.setMinimumFractionDigits(3);
    return twoDigits.format(val);
  }
  private String getFormattedDouble(double val)
  {
    return getFormattedDouble(val, getLocale());
  }

  public String getRegressionImpact()
  {
    return Math.round(m_regressionImpact) + "%";
  }
  public String getRegressionImpactIcon()
  {
    // Same rounding rule as the improvement icon, applied to the regression impact.
    String img = UNCHANGED_IMG;
    if (Math.round(m_regressionImpact) < 0)
    {
      img = DECREASE_IMG;
    }
    else if (Math.round(m_regressionImpact) > 0)
    {
      img = INCREASE_IMG;
    }
    return img;
  }

  public String getOverallImpact()
  {
    return Math.round(m_overallImpact) + "%";
  }
  public String getOverallImpactIcon()
  {
    // Same rounding rule, applied to the overall impact.
    String img = UNCHANGED_IMG;
    if (Math.round(m_overallImpact) < 0)
    {
      img = DECREASE_IMG;
    }
    else if (Math.round(m_overallImpact) > 0)
    {
      img = INCREASE_IMG;
    }
    return img;
  }

  /**
   * Builds the per-bucket chart from the "performance" histogram. Each bucket's range is its upper
   * bound, and its lower bound is the previous bucket's upper bound, starting from "0". Bucket ids
   * are 1-based positions.
   */
  private void initProjectedWorkloadPerformanceDistribution() throws SQLException, ParseException
  {
    Histogram h = m_report.getSummary().getHistograms().getHistogram("performance");
    ArrayList buckets = h.getBuckets();
    ArrayList dataList = new ArrayList();
    Object[] bucket;
    Iterator itr2 = buckets.iterator();
    String prevRange = "0";
    String prevRangeDisplay = "0";
    while (itr2.hasNext())
    {
      Bucket buc = (Bucket) (itr2.next());
      String before = null;
      String after = null;
      String beforeDisplay = null;
      String afterDisplay = null;
      String rangeString = null;
      String rangeDisplayString = null;
      // For time metrics the before, after and range values are all divided by 1000. Otherwise
      // they are parsed as whole numbers, so a fractional value in a non-time histogram throws
      // NumberFormatException.
      if (isTimeMetric())
      {
        float beforeValue = Float.parseFloat(buc.getB().getValue());
        beforeValue = beforeValue / 1000.0f;
        before = Float.toString(beforeValue);
        beforeDisplay = getFormattedFloat(beforeValue);

        float afterValue = Float.parseFloat(buc.getA().getValue());
        afterValue = afterValue / 1000.0f;
        after = Float.toString(afterValue);
        afterDisplay = getFormattedFloat(afterValue);

        // The bound sent in URLs is formatted with US symbols and the fixed pattern #0.000.
        // isInBucket and getSelectedBucketRange can then parse it back whatever the user locale;
        // the separate display string is localized. For example a range of "2500" becomes "2.500".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        DecimalFormat fmt = new DecimalFormat("#0.000", dfs);
        float range = Float.parseFloat(buc.getRange());
        range = range / 1000.0f;
        rangeString = fmt.format(range);
        rangeDisplayString = getFormattedFloat(range);
      }
      else
      {
        long beforeValue = Long.parseLong(buc.getB().getValue());
        before = Long.toString(beforeValue);
        beforeDisplay = getFormattedLong(beforeValue);

        long afterValue = Long.parseLong(buc.getA().getValue());
        after = Long.toString(afterValue);
        afterDisplay = getFormattedLong(afterValue);

        long range = Long.parseLong(buc.getRange());
        rangeString = buc.getRange();
        rangeDisplayString = getFormattedLong(range);
      }
      // Row layout: [0] lower display, [1] upper display, [2] and [3] raw before/after, [4] and
      // [5] formatted before/after, [6] and [7] list links for the before and after trial.
      bucket = new Object[]{prevRangeDisplay, rangeDisplayString,
                          before, after, /* number */
                          beforeDisplay, afterDisplay, /* formatted number */
                          getShowSQLStmtURL(PROJECTED_WORKLOAD_BUCKET_BEFORE,
                                            Integer.toString(dataList.size() + 1),
                                            prevRange, rangeString),
                          getShowSQLStmtURL(PROJECTED_WORKLOAD_BUCKET_AFTER,
                                            Integer.toString(dataList.size() + 1),
                                            prevRange, rangeString)};

      dataList.add(bucket);
      // The current upper bound becomes the next bucket's lower bound, so adjacent buckets share
      // an edge.
      prevRange = rangeString;
      prevRangeDisplay = rangeDisplayString;
    }

    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    // Chart rows have three columns: a category label, then o[2] and o[3], the raw before and
    // after values as strings. Only the first and last rows get a label ("LESS" and "MORE"); rows
    // in between stay blank. A single bucket gets "LESS".
    Object[][] data = new Object[dataList.size()][];
    Object[] o;
    for (int i = 0; i < dataList.size(); i++)
    {
      o = (Object[]) dataList.get(i);
      data[i] = new Object[3];
      for (int j = 0; j < 3; j++)
      {
        if (j == 0)
        {
          if (i == 0)
          {
            data[i][j] = rb.getString("LESS");
          }
          else if (i == dataList.size() - 1)
          {
            data[i][j] = rb.getString("MORE");
          }
          else
          {
            data[i][j] = new String();
          }
        }
        else
        {
          data[i][j] = o[j + 1];
        }
      }
    }

    EmChartImageMapItem[] imageMap = new EmChartImageMapItem[2];
    imageMap[0] = new EmChartImageMapItem(getTrial1Name(),
                                          null);
    imageMap[1] = new EmChartImageMapItem(getTrial2Name(),
                                          null);

    // Each bucket gets two tooltips, "range, value" for each trial, and links to the statements of
    // that trial falling inside the bucket.
    EmChartImageMapItem[][] map = new EmChartImageMapItem[data.length][2];
    for (int i = 0; i < dataList.size(); i++)
    {
      o = (Object[]) dataList.get(i);
      Object[] args =
        {
        o[0], o[1]};
      String bucketRange = MessageFormat.format(rb.getString("BUCKET_RANGE"),
                                                args);

      Object[] args1 =
        {
        o[4]};
      String value1 = MessageFormat.format(rb.getString("VALUE"), args1);
      map[i][0] = new EmChartImageMapItem(bucketRange + ", " + value1, (String) o[6]);

      Object[] args2 =
        {
        o[5]};
      String value2 = MessageFormat.format(rb.getString("VALUE"), args2);
      map[i][1] = new EmChartImageMapItem(bucketRange + ", " + value2, (String) o[7]);
    }

    m_projectedWorkloadPerformanceDistributionDS = new SimpleChartDataSource(data);
    m_projectedWorkloadPerformanceDistributionImageMapDS = new
                EmChartImageMapDataSource(map);
    m_projectedWorkloadPerformanceDistributionImageMapDS.setLegendItems(imageMap);
  }

  public SimpleChartDataSource getProjectedWorkloadPerformanceDistributionDataSource()
  {
    return m_projectedWorkloadPerformanceDistributionDS;
  }

  public EmChartImageMapDataSource getProjectedWorkloadPerformanceDistributionImageMap()
  {
    return m_projectedWorkloadPerformanceDistributionImageMapDS;
  }

  /**
   * Wraps the projected workload title base in the DISTRIBUTION message.
   */
  public String getProjectedWorkloadPerformanceDistributionChartTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    String titleBase = getProjectedWorkloadPerformanceChartTitleBase();

    Object[] args =
      {
      titleBase};
    return MessageFormat.format(rb.getString("DISTRIBUTION"), args);
  }

  public String getProjectedWorkloadPerformanceDistributionYAxis()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    // The unit suffix is added only for time metrics, matching the division by 1000 applied to
    // their values.
    return getMetricNLSName(metricType) + (isTimeMetric() ? rb.getString("SEC_UNIT") : new String());
  }

  public String getDistributionChartXAxis()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    String metricType = m_report.getHead().getCompare().getMetric().getValue();
    Object[] args =
      {
      getMetricNLSName(metricType)};
    // Same unit rule as the Y axis, with the metric name wrapped in PER_EXECUTION.
    return MessageFormat.format(rb.getString("PER_EXECUTION"), args) + (isTimeMetric() ? rb.getString("SEC_UNIT") : new String());
  }

  /**
   * Same bucket construction as the projected workload distribution, but built from the
   * "sql_count" histogram. Counts are always whole numbers; for time metrics only the range bounds
   * are divided by 1000.
   */
  private void initSingleExecSQLStmtCountDistribution() throws SQLException, ParseException
  {
    Histogram h = m_report.getSummary().getHistograms().getHistogram("sql_count");
    ArrayList buckets = h.getBuckets();
    ArrayList dataList = new ArrayList();
    Object[] bucket;
    Iterator itr2 = buckets.iterator();
    String prevRange = "0";
    String prevRangeDisplay = "0";
    while (itr2.hasNext())
    {
      Bucket buc = (Bucket) (itr2.next());
      long beforeValue = Long.parseLong(buc.getB().getValue());
      long afterValue = Long.parseLong(buc.getA().getValue());
      String rangeString = null;
      String rangeDisplayString = null;
      if (isTimeMetric())
      {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        DecimalFormat fmt = new DecimalFormat("#0.000", dfs);
        float range = Float.parseFloat(buc.getRange());
        range = range / 1000.0f;

        rangeString = fmt.format(range);
        rangeDisplayString = getFormattedFloat(range);
      }
      else
      {
        Long range = Long.parseLong(buc.getRange());
        rangeString = buc.getRange();
        rangeDisplayString = getFormattedLong(range);
      }
      // Same eight-slot layout as the other distribution, with counts formatted through
      // getFormattedLong.
      bucket = new Object[]{prevRangeDisplay,
                         rangeDisplayString, Long.toString(beforeValue),
                         Long.toString(afterValue), getFormattedLong(beforeValue),
                         getFormattedLong(afterValue),
                         getShowSQLStmtURL(SQL_STMT_COUNT_BUCKET_BEFORE,
                                           Integer.toString(dataList.size() + 1),
                                           prevRange, rangeString),
                         getShowSQLStmtURL(SQL_STMT_COUNT_BUCKET_AFTER,
                                           Integer.toString(dataList.size() + 1),
                                           prevRange, rangeString)};

      dataList.add(bucket);
      prevRange = rangeString;
      prevRangeDisplay = rangeDisplayString;
    }

    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    Object[][] data = new Object[dataList.size()][];
    Object[] o;
    // As in the other distribution, only the first and last rows get a category label, and the two
    // value columns come from slots 2 and 3.
    for (int i = 0; i < dataList.size(); i++)
    {
      o = (Object[]) dataList.get(i);
      data[i] = new Object[3];
      for (int j = 0; j < 3; j++)
      {
        if (j == 0)
        {
          if (i == 0)
          {
            data[i][j] = rb.getString("LESS");
          }
          else if (i == dataList.size() - 1)
          {
            data[i][j] = rb.getString("MORE");
          }
          else
          {
            data[i][j] = new String();
          }
        }
        else
        {
          data[i][j] = o[j + 1];
        }
      }
    }

    EmChartImageMapItem[] imageMap = new EmChartImageMapItem[2];
    imageMap[0] = new EmChartImageMapItem(getTrial1Name(),
                                          null);
    imageMap[1] = new EmChartImageMapItem(getTrial2Name(),
                                          null);

    // Tooltip and link per bucket and trial, with links using the SQL_STMT_COUNT bucket filter
    // codes.
    EmChartImageMapItem[][] map = new EmChartImageMapItem[data.length][2];
    for (int i = 0; i < dataList.size(); i++)
    {
      o = (Object[]) dataList.get(i);
      Object[] args =
        {
        o[0], o[1]};
      String bucketRange = MessageFormat.format(rb.getString("BUCKET_RANGE"),
                                                args);

      Object[] args1 =
        {
        o[4]};
      String value1 = MessageFormat.format(rb.getString("VALUE"), args1);
      map[i][0] = new EmChartImageMapItem(bucketRange + ", " + value1, (String) o[6]);

      Object[] args2 =
        {
        o[5]};
      String value2 = MessageFormat.format(rb.getString("VALUE"), args2);
      map[i][1] = new EmChartImageMapItem(bucketRange + ", " + value2, (String) o[7]);

    }

    m_singleExecSQLStmtCountDistributionDS = new SimpleChartDataSource(data);
    m_singleExecSQLStmtCountDistributionImageMapDS = new
                EmChartImageMapDataSource(map);
    m_singleExecSQLStmtCountDistributionImageMapDS.setLegendItems(imageMap);

  }

  public SimpleChartDataSource getSingleExecSQLStmtCountDistributionDataSource()
  {
    return m_singleExecSQLStmtCountDistributionDS;
  }

  public EmChartImageMapDataSource getSingleExecSQLStmtCountDistributionImageMap()
  {
    return m_singleExecSQLStmtCountDistributionImageMapDS;
  }

  /**
   * Runs on every getTrial1Name and getTrial2Name call as well as from initOverallResult, so the
   * dates and counts are reparsed each time. m_analyzedTrials itself is built only once.
   */
  private void initOtherInfo() throws SQLException, ParseException
  {
    initAnalyzedTrials();
    m_startTime =
      ReportHandler.parseDateFromReport(m_report.getHead().getTask().getExecution().getPropertyValue("start"));
    m_endTime = ReportHandler.parseDateFromReport(m_report.getHead().getTask().getExecution().getPropertyValue("end"));
    m_comparisonMetric = m_report.getHead().getCompare().getMetric().getValue();
    m_SQLStmtCount =
      Long.parseLong(m_report.getHead().getSqlset().getPropertyValue("sql_count"));
    // A time_limit equal to "UNLIMITED" is stored as -1; any other value must parse as a long.
    if (m_report.getHead().getTask().getExecution().getPropertyValue("time_limit").equals(UNLIMITED))
    {
      m_timeLimit = -1;
    }
    else
    {
      m_timeLimit = Long.parseLong(m_report.getHead().getTask().getExecution().getPropertyValue("time_limit"));
    }
  }

  /**
   * Reads the task status straight from the report, so m_report must already be loaded.
   */
  public String getStatus()
  {
    return m_report.getHead().getTask().getPropertyValue("status");
  }
  public String getStartTime()
  {
    return NLSUtil.getFormattedDate(getLocale(),
                                    m_startTime);
  }
  public String getEndTime()
  {
    return NLSUtil.getFormattedDate(getLocale(),
                                    m_endTime);
  }

  public String getComparisonMetric()
  {
    return getMetricNLSName(m_comparisonMetric);
  }

  public String getSQLStmtCount()
  {
    return getFormattedLong(m_SQLStmtCount);
  }

  public String getTimeLimit()
  {
    // A negative limit, which comes only from "UNLIMITED", returns that literal word, not a
    // localized string.
    if (m_timeLimit < 0)
    {
      return UNLIMITED;
    }
    return getFormattedLong(m_timeLimit);
  }

  public TrialTableUIDataSource getAnalyzedTrialTableUIDataSource()
  {
    // Created once and wraps this bean, so the trial table reads the trials through
    // getAnalyzedTrials.
    if (m_analyzedTrialTableUIDataSource == null)
      m_analyzedTrialTableUIDataSource = new TrialTableUIDataSource(new AnalyzedTrialTwoDDataSource(this));
    return m_analyzedTrialTableUIDataSource;
  }

  protected ArrayList getAnalyzedTrials()
  {
    return m_analyzedTrials;
  }
  public void setShowOtherInfo(boolean showOtherInfo)
  {
    m_showOtherInfo = showOtherInfo;
  }
  public boolean getShowOtherInfo()
  {
    return m_showOtherInfo;
  }

  /**
   * Looks up the tuning task recorded for the current comparison. ORA_EM_PARAM2 holds XML of the
   * form <maps><map><exec>…</exec><task>owner.name</task></map>…</maps>, as written by
   * constructTuningTasksParam. The fields are not reset first, so they keep earlier values when no
   * mapping is found.
   */
  private void initTuningTask() throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String query;
    try
    {
      // The value "UNUSED" is replaced with an empty <map> so xmltype can parse it. Each map
      // element becomes a row, and the outer WHERE keeps the entry whose exec equals the current
      // comparison.
      query =
        "SELECT task_name " +
        "FROM " +
        "(select extractvalue(value(t), '/map/exec') exec_name, " +
        "             extractvalue(value(t), '/map/task') task_name " +
        "      from dba_advisor_parameters p, " +
        "           table(xmlsequence(extract(xmltype(decode(p.parameter_value, 'UNUSED', '<map></map>', p.parameter_value)), '/maps/map'))) t " +
        "           where task_name = ? and owner = ? " +
        "                 and parameter_name = 'ORA_EM_PARAM2') " +
        "WHERE exec_name = ?";
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisName()));
      stmt.setString(2, BeanUtils.prepForSQL(getAnalysisOwner()));
      stmt.setString(3, getComparisonName());
      rset = stmt.executeQuery();
      if (rset.next())
      {
        StringTokenizer st = new StringTokenizer(rset.getString(1), ".");
        // Needs at least two dot-separated tokens. For example "OWNER1.TUNE_EXEC_1" gives owner
        // OWNER1 and name TUNE_EXEC_1; tokens after the second are ignored.
        if (st.countTokens() > 1)
        {
          m_tuningTaskOwner = st.nextToken().trim();
          m_tuningTaskName = st.nextToken().trim();
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    //
    // query task_id using the task_name and owner name
    //
    if (m_tuningTaskName != null && m_tuningTaskName.length() > 0)
    {
      try
      {
        query =
          "SELECT task_id FROM dba_advisor_tasks WHERE task_name = ? and owner = ?";
        stmt = getConnection().prepareStatement(query);
        stmt.setString(1, m_tuningTaskName);
        stmt.setString(2, m_tuningTaskOwner);
        rset = stmt.executeQuery();
        if (rset.next())
        {
          m_tuningTaskId = rset.getInt(1);
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rset);
      }
    }
  }

  /**
   * Runs both queries on every call; it also fills the fields that getTuningTaskURL and
   * getFullTuningTaskNameForDisplay read.
   */
  public boolean getHasTuningTask() throws SQLException
  {
    initTuningTask();
    return (m_tuningTaskName != null && m_tuningTaskName.length() > 0);
  }

  public String getTuningTaskURL()
  {
    Hashtable props = new Hashtable();
    props.put("event", "view_result");

    // Sends -1 when no tuning task id was found.
    props.put("task_id", Integer.toString(m_tuningTaskId));

    props.put("target", getTargetName());
    props.put("type", getTargetType());
    return URLUtil.getURL(getContextPath() +
                          "/console/database/instance/sqltune",
                          props);
  }

  public String getFullTuningTaskNameForDisplay()
  {
    // Joins the raw fields with no display escaping; before initTuningTask finds a task this gives
    // "null.null".
    return m_tuningTaskOwner + "." + m_tuningTaskName;
  }

  /**
   * Has the database append newVal as a child of oldVal's root element and returns the serialized
   * result. Both strings must be well-formed XML; the result is null if the query returns no row.
   */
  public String appendChildXML(String oldVal, String newVal) throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String result = null;
    String query;

    try
    {
      query =
        "SELECT appendChildXML(xmltype(?), '/*', xmltype(?)).getstringval() " +
        "FROM dual";

      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, oldVal);
      stmt.setString(2, newVal);
      rset = stmt.executeQuery();
      if (rset.next())
      {
        result = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  /**
   * Builds a <map> entry from the current comparison name and "owner.name". A null, empty or
   * "UNUSED" old value starts a new <maps> root; any other value gets the entry appended through
   * the database. For example exec E1 and task A.T give
   * <maps><map><exec>E1</exec><task>A.T</task></map></maps>.
   */
  public String constructTuningTasksParam(String oldVal,
                                          String tuningTaskName,
                                          String tuningTaskOwner) throws
    SQLException
  {
    String newVal =
      "<map><exec>" + getComparisonName() + "</exec>" +
      "<task>" + tuningTaskOwner + "." + tuningTaskName +
      "</task></map>";
    if (oldVal == null ||
        UNUSED.equals(oldVal) ||
        oldVal.length() == 0)
    {
      newVal = "<maps>" + newVal + "</maps>";
    }
    else
    {
      newVal = appendChildXML(oldVal, newVal);
    }
    return newVal;
  }

  /**
   * Returns the raw ORA_EM_PARAM2 value of the analysis task, or null when the task has no such
   * parameter.
   */
  public String getTuningTasksParam() throws SQLException
  {
    ResultSet rset = null;
    PreparedStatement stmt = null;
    String param = null;
    String query;

    try
    {
      query =
        "SELECT parameter_value from dba_advisor_parameters " +
        "WHERE task_name = ? and owner = ? and " +
        "parameter_name = 'ORA_EM_PARAM2'";
      stmt = getConnection().prepareStatement(query);
      stmt.setString(1, BeanUtils.prepForSQL(getAnalysisName()));
      stmt.setString(2, BeanUtils.prepForSQL(getAnalysisOwner()));
      rset = stmt.executeQuery();
      if (rset.next())
      {
        param = rset.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return param;
  }
  /*
   * following is to build the following trace into aa loadable script BEGIN
   * ? := dbms_sqltune.create_tuning_task( sqlset_name =>
   * 'sysman_sqlset_rt3knf77x1was2', -- NULL sqlset_owner => 'SYSMAN',
   * basic_filter => NULL, task_name =>
   * 'SYSMAN_SQLSET_RT3KNF77X1WAS2_24034', description =>
   * 'SQL Tuning Task for SYSMAN_SQLSET_RT3KNF77X1WAS2_24034.'); END;
   */
  public String createTuningTask(String tuningTaskName,
                                String tuningTaskDescription, String sqlId) throws
    SQLException
  {
    CallableStatement sqlStmt = null;
    try
    {
      if (sqlId != null)
      {
        sqlStmt =
          getConnection().prepareCall("BEGIN ? := dbms_sqltune.create_tuning_task(sqlset_name => ?, sqlset_owner => ?, basic_filter => ?, task_name => ?, description => ?); dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); END;");
      }
      else
      {
        sqlStmt =
          getConnection().prepareCall("BEGIN ? := dbms_sqltune.create_tuning_task(sqlset_name => ?, sqlset_owner => ?, basic_filter => ?, task_name => ?, description => ?); dbms_sqlpa.set_analysis_task_parameter(task_name => ?, parameter => 'ORA_EM_PARAM2', value => ?); dbms_advisor.set_task_parameter(?, 'DAYS_TO_EXPIRE', 'UNLIMITED'); END;");
      }

      // Binds run in placeholder order: result, set name, set owner, filter, task name,
      // description, then (mapping form only) analysis name and parameter value, and finally the
      // task name for set_task_parameter. This gives 7 placeholders with an sqlId and 9 without.
      int index = 1;
      sqlStmt.registerOutParameter(index++, java.sql.Types.VARCHAR);
      sqlStmt.setString(index++, m_STSFromReport.getName());
      sqlStmt.setString(index++, m_STSFromReport.getOwner());

      StringBuffer basicFilter = new StringBuffer();
      if (sqlId != null)
      {
        // The filter is SQL text placed in a quoted literal, so single quotes are doubled; for
        // example a'b becomes 'a''b'.
        basicFilter.append("SQL_ID = '" + sqlId.replace("'", "''") +
                           "'");
      }
      else
      {
        // Selects statements of this comparison whose finding impact is negative and whose
        // absolute impact exceeds the threshold. This is the same regressed test that
        // initSQLStmtData and getRegressedSQLs apply.
        basicFilter.append("SQL_ID IN (");
        basicFilter.append("select attr1 sql_id from dba_advisor_objects o ");
        basicFilter.append("where exists ");
        basicFilter.append("(select 1 from dba_advisor_findings f ");
        basicFilter.append(" where f.owner = '");
        basicFilter.append(BeanUtils.prepForSQL(getAnalysisOwner()));
        basicFilter.append("'");
        basicFilter.append(" and f.task_name = '");
        basicFilter.append(BeanUtils.prepForSQL(getAnalysisName()));
        basicFilter.append("'");
        basicFilter.append(" and f.execution_name = '");
        // String.valueOf turns a null comparison name into the text "null" instead of throwing.
        basicFilter.append(String.valueOf(getComparisonName()).replace("'", "''"));
        basicFilter.append("'");
        basicFilter.append(" and f.task_id = o.task_id");
        basicFilter.append(" and f.execution_name = o.execution_name");
        basicFilter.append(" and f.object_id = o.object_id");
        basicFilter.append(" and f.impact < 0");
        basicFilter.append(" and abs(f.impact) > ");
        // The threshold is appended in Java's default double form, for example 1.0 becomes "1.0",
        // which the SQL parser reads as a number.
        basicFilter.append(m_impactThreshold);
        basicFilter.append("))");
      }
      sqlStmt.setString(index++, basicFilter.toString());
      sqlStmt.setString(index++, BeanUtils.prepForSQL(tuningTaskName));
      sqlStmt.setString(index++, tuningTaskDescription);
      if (sqlId == null)
      {
        sqlStmt.setString(index++, BeanUtils.prepForSQL(getAnalysisName()));
        // The recorded owner is the connection's user name, the account the tuning task is created
        // under, so initTuningTask later looks the task up under that owner.
        sqlStmt.setString(index++,
                          constructTuningTasksParam(getTuningTasksParam(),
          BeanUtils.prepForSQL(tuningTaskName), getConnection().getUsername()));
      }
      sqlStmt.setString(index++, BeanUtils.prepForSQL(tuningTaskName));

      sqlStmt.execute();

      // The name returned by create_tuning_task replaces the requested one, and scheduling uses
      // that returned name.
      tuningTaskName = sqlStmt.getString(1);
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
    return tuningTaskName;
  }

  /*
   * following is to build the following trace into aa loadable script BEGIN
   * DBMS_SCHEDULER.CREATE_JOB( job_name => '"ADV_TUNE_RT3KNF77X1WAS2_15902"',
   * job_type => 'PLSQL_BLOCK', job_action => 'begin
   * dbms_sqltune.execute_tuning_task(''TUNE_RT3KNF77X1WAS2_15902''); end;',
   * enabled => TRUE eg. start_date =>
   * to_timestamp_tz('12/29/12 11:35:00 PM US/PACIFIC
   * US/PACIFIC','mm/dd/yy HH:MI:SS AM tzr tzd'), ); END;
   */
  private void executeTask(String startDate,
                           String tuningTaskName) throws SQLException
  {
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => ?, ");
    if (!startDate.equals("sysdate"))
    {
      sql.append("start_date => " + startDate + ", ");
    }
    sql.append("enabled => TRUE); ");
    sql.append("end;");
    CallableStatement sqlStmt = null;
    try
    {
      sqlStmt = getConnection().prepareCall(sql.toString());
      // Job names are double-quoted to keep their case, for example "ADV_TUNE_X" for task TUNE_X.
      sqlStmt.setString(1, "\"ADV_" + tuningTaskName + "\"");
      // The task name sits inside a quoted literal within job_action, so single quotes are
      // doubled.
      sqlStmt.setString(2, "begin dbms_sqltune.execute_tuning_task('" +
                           tuningTaskName.replace("'", "''") + "'); end;");
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /**
   *
   * @param schedule
   * @param tuningTaskName
   * @throws SQLException
   */
  public void executeTask(ScheduleBean schedule,
                          String tuningTaskName) throws SQLException
  {
    // scheduled time
    String startDate;
    // A "now" schedule maps to the sysdate sentinel; any other type uses the schedule's TIMESTAMP
    // WITH TIME ZONE text.
    if (schedule.getScheduleTypeSB().equals("now"))
    {
      startDate = "sysdate";
    }
    else
    {
      startDate = schedule.getStartTIMESTAMPTZStr();
    }
    executeTask(startDate, tuningTaskName);
  }

  /**
   *
   * @param tuningTaskName
   * @param tuningTaskDescription
   * @param schedule
   * @param sqlId
   *          the id of the regressed sql
   * @return the final tuning task name
   * @throws SQLException
   */
  public String scheduleTuningTask(String tuningTaskName,
                                   String tuningTaskDescription,
                                   ScheduleBean schedule, String sqlId) throws
    SQLException
  {
    // Default names: a whole-comparison task gets "TUNE_" plus the comparison name, and a
    // single-statement task gets "TUNE_" plus the current milliseconds, so repeated
    // single-statement requests get different names.
    if (tuningTaskName == null || tuningTaskName.length() == 0)
    {
      tuningTaskName =
        (sqlId == null) ? TUNE + getComparisonName() :
        TUNE + String.valueOf(System.currentTimeMillis());
    }
    // The task is created before the job is scheduled, because the job is given the name that
    // creation returns.
    tuningTaskName = createTuningTask(tuningTaskName,
                                      tuningTaskDescription,
                                      sqlId);
    executeTask(schedule, tuningTaskName);
    return tuningTaskName;
  }

  /**
   *
   * @param tuningTaskName
   * @param tuningTaskDescription
   * @param schedule
   * @return the final tuning task name
   * @throws SQLException
   */
  public String scheduleTuningTask(String tuningTaskName,
                                   String tuningTaskDescription,
                                   ScheduleBean schedule) throws SQLException
  {
    return scheduleTuningTask(tuningTaskName,
                              tuningTaskDescription,
                              schedule,
                              null);
  }

  public int getSQLStmtMinValue()
  {
    return 1; // the lower bound always starts at 1
  }
  public int getSQLStmtMaxValue()
  {
    // Needs initSQLStmtData to have built m_SQLStmtDataList.
    return m_SQLStmtDataList.getMax();
  }

  public int getSQLStmtValue()
  {
    return m_SQLStmtValue;
  }
  /**
   * set the lower bound to the passed in value
   * @param v
   */
  public void setSQLStmtValue(int v)
  {
    // The page value is 1-based and the list start is 0-based; for example a value of 26 gives
    // start 25, the second block of 25 rows.
    m_SQLStmtValue = v;
    m_SQLStmtDataList.setStart(m_SQLStmtValue - 1);
  }
  public int getSQLStmtBlockSize()
  {
    return BLOCK_SIZE;
  }

  public DataObjectList getSQLStmtData()
  {
    // The start is re-applied on each fetch, so the list always reflects the page held in
    // m_SQLStmtValue.
    m_SQLStmtDataList.setStart(m_SQLStmtValue - 1);
    return m_SQLStmtDataList;
  }

  /**
   * Schedules a job that loads the plans of the regressed SQLs into SQL plan
   * baselines. A date parse failure is reported as an SQLException.
   */
  public void createSQLPlanBaselinFromSTS(EMConnection conn,
                                          ScheduleBean schedule,
                                          String jobName,
                                          String jobDesc) throws SQLException
  {
    Statement stmt = null;
    try
     {
    stmt = conn.createStatement();
    // The block comes back as plain SQL text with its literals already quoted, so it runs through
    // a plain Statement with no binds.
    stmt.execute(createScheduleJob(schedule,
                                           jobName,
                                           jobDesc));
     }
     catch ( ParseException pe){
       throw new SQLException(pe.getMessage());
     }
     finally
     {
      JDBCUtil.close(stmt);
     }
  }

  /**
   * @param schedule
   * @return the SQL Statement to schedule the job
   * @throws SQLException
   */
  private String createScheduleJob(ScheduleBean schedule,
                                   String jobName,
                                   String jobDesc) throws SQLException, ParseException
  {
    // start_date is always written: either the literal sysdate or the schedule's timestamp text.
    String startDate = (schedule.getScheduleTypeSB()
      .equals("now")) ? "sysdate" :
      schedule.getStartTIMESTAMPTZStr();

    // scheduled time
    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    // The job name is double-quoted to keep its case. Single quotes in name and description are
    // doubled. A null name or description is appended by StringBuffer as the text "null".
    sql.append("job_name => '\"");
    sql.append(jobName == null ? null : jobName.replace("'", "''"));
    sql.append("\"', comments => '");
    sql.append(jobDesc == null ? null : jobDesc.replace("'", "''"));
    sql.append("', job_type => 'PLSQL_BLOCK' ");
    sql.append(", job_action => '");
    // The action block is a PL/SQL string whose quotes are already doubled for this literal.
    sql.append(getScheduleAction());
    sql.append("', job_class => '\"DEFAULT_JOB_CLASS\"'");
    sql.append(", start_date => ");
    sql.append(startDate);
    // auto_drop FALSE keeps the job definition after it runs.
    sql.append(", auto_drop => FALSE");
    sql.append(", enabled => TRUE); ");
    sql.append("end;");
    return sql.toString();
  }

  /*
   * Builds the PL/SQL job action: it loads the regressed SQLs of the first
   * trial with their plans into a temporary SQL tuning set, loads the plans
   * from that set into the SQL plan baselines and drops the set again.
   * Quotes are doubled since the block is embedded in a string literal.
   */
  private String getScheduleAction() throws SQLException, ParseException
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
    // The temporary set name carries a per-second timestamp, so runs started in different seconds
    // use different set names.
    String today = sdf.format(new Date());

    StringBuffer sql = new StringBuffer();
    sql.append("DECLARE\n");
    sql.append("sts_cur sys_refcursor; cnt number;\n");
    sql.append("BEGIN \n");
    sql.append("dbms_sqltune.create_sqlset(''temp_sts_" + today + "'', ''created to load spm''); \n");
    sql.append("open sts_cur for \n");
    sql.append("SELECT sqlset_row (sql_text => t.sql_text,");
    sql.append("parsing_schema_name => t.parsing_schema,");
    sql.append("sql_plan => t.sql_plan)  FROM \n");
    sql.append("(SELECT o.attr3 parsing_schema,s.sql_text,\n");
    sql.append("(select CAST(COLLECT\n");
    sql.append("(sql_plan_row_type(statement_id,plan_id,timestamp,remarks,operation,options,object_node,object_owner,object_name,\n");
    sql.append("object_alias,object_instance,object_type,optimizer,search_columns,id,parent_id,depth,position,cost,\n");
    sql.append("cardinality,bytes,other_tag,partition_start,partition_stop,partition_id,distribution,cpu_cost,\n");
    sql.append("io_cost,temp_space,access_predicates,filter_predicates,projection,time,qblock_name,other_xml))\n");
    sql.append("AS SQL_PLAN_TABLE_TYPE)\n");
    sql.append("from dba_advisor_sqlplans p\n");
    sql.append("where o.task_name = p.task_name AND  o.execution_name = p.execution_name AND \n");
    sql.append("o.object_id = p.object_id AND p.id = 1) sql_plan\n");
    sql.append("FROM  dba_advisor_objects o, dba_hist_sqltext s \n");
    // Quotes are quadrupled because the name is nested in two literal levels, the job_action
    // literal and the inner query literal. For example O'X becomes O''''X here, O''X once the
    // outer literal is read, and O'X in the query.
    sql.append("WHERE o.task_name = ''" + getAnalysisName().replace("'", "''''") + "'' AND \n");
    sql.append("o.execution_name = ''" + getTrial1Name().replace("'", "''''") + "'' AND \n");
    sql.append("o.type = ''SQL'' AND o.attr1 = s.sql_id AND \n");
    // SQL text comes from the workload history, limited to the highest dbid in v$database.
    sql.append("s.dbid = (select max(d.dbid) from v$database d) AND \n");
    // Picks statements with any negative-impact finding in the task, with no threshold, and takes
    // their plans from the first trial.
    sql.append("o.attr1 IN (select c.attr1 \n");
    sql.append("from dba_advisor_objects c, dba_advisor_findings f \n");
    sql.append("where c.task_name = ''" + getAnalysisName().replace("'", "''''") + "'' AND c.task_name=f.task_name AND f.impact<0 AND  \n");
    sql.append("c.type = ''SQL'' AND c.object_id = f.object_id )) t;\n");
    // Fills the temporary set from the cursor, loads its plans as baselines, then drops the set.
    sql.append("dbms_sqltune.load_sqlset(sqlset_name => ''temp_sts_" + today + "'', populate_cursor => sts_cur, \n");
    sql.append("load_option => ''MERGE'',update_option => ''ACCUMULATE'',update_attributes => ''ALL''); \n");
    sql.append("cnt:=DBMS_SPM.LOAD_PLANS_FROM_SQLSET( sqlset_name=>''temp_sts_" + today + "''); \n");

    sql.append("dbms_sqltune.drop_sqlset(''temp_sts_" + today + "''); \n");
    sql.append("END;\n");

    return sql.toString();
  }

  /*
   * get the list (separated by newline) of the regressed SQLS that were extracted
   * from the SPA Summary
   *
   * @return a list (separated by newline) of the regressed SQLs
   */
  public String getRegressedSQLs()
  {
    // Needs m_report loaded. Uses the same regressed test as the statement table; for example with
    // threshold 1, an impact of -0.5 is left out and -2.3 is listed. Each id is followed by a
    // newline.
    ArrayList SQLStmts = getSQLStmts();
    int rowNum = SQLStmts.size();
    Object[] SQLStmt;
    String netImpactOnWorkload;
    double impact ;
    boolean bRegressed;
    StringBuffer sqlids = new StringBuffer(1);

    for (int i = 0; i < rowNum; i++)
    {
      SQLStmt = (Object[]) (SQLStmts.get(i));
      netImpactOnWorkload = (String) (SQLStmt[NET_IMPACT_ON_WORKLOAD_PCT]);
      impact = Double.parseDouble(netImpactOnWorkload);
      bRegressed = ((impact < 0) && Math.abs(impact) > m_impactThreshold);
      if (bRegressed ){
        sqlids.append(SQLStmt[SQL_ID]);
        sqlids.append("\n");
      }
    }
    return sqlids.toString();
  }


  /**
   * Rebuilds the statement list from scratch on each call and resets paging to the first row. The
   * filter comes from m_SQLStmtType, and bucket filters also need m_min and m_max.
   */
  public void initSQLStmtData() throws SQLException, SAXException, IOException, ParseException
  {
    if (m_report == null)
    {
      initOverallResult();
    }
    ArrayList SQLStmts = getSQLStmts();
    int rowNum = SQLStmts.size();
    Object[] SQLStmt;
    String netImpactOnWorkload;
    double impact ;
    String planChanged;
    boolean bRegressed;
    boolean bImproved;
    boolean bPlanChanged;
    boolean bUnchanged;
    boolean bToAdd;

    m_SQLStmtDataList = new GenDataObjectList();
    m_SQLStmtValue = 1;

    m_SQLStmtDataList.setBlockSize(BLOCK_SIZE);

    for (int i = 0; i < rowNum; i++)
    {
      SQLStmt = (Object[]) (SQLStmts.get(i));
      netImpactOnWorkload = (String) (SQLStmt[NET_IMPACT_ON_WORKLOAD_PCT]);
      planChanged = (String) SQLStmt[PLAN_CHANGED];
      impact = Double.parseDouble(netImpactOnWorkload);
      // Improved, regressed and unchanged are disjoint, and unchanged includes the threshold
      // itself. For example with threshold 1: 0.8 is unchanged, 1.5 improved and -1.0 unchanged.
      bRegressed = ((impact < 0) && Math.abs(impact) > m_impactThreshold);
      bImproved = (impact > 0) && Math.abs(impact) > m_impactThreshold;
      bPlanChanged = planChanged.equalsIgnoreCase("Y");
      bUnchanged = Math.abs(impact) <= m_impactThreshold;
      bToAdd = true;
      switch (m_SQLStmtType)
      {
        case ALL:
          bToAdd = true;
          break;
        case IMPROVED:
          bToAdd = bImproved;
          break;
        case REGRESSED:
          bToAdd = (bRegressed);
          break;
        case IMPROVED_PLANCHANGED:
          bToAdd = bImproved && bPlanChanged;
          break;
        case IMPROVED_PLANUNCHANGED:
          bToAdd =  (bImproved && !bPlanChanged);
          break;
        case REGRESSED_PLANCHANGED:
          bToAdd =  (bRegressed && bPlanChanged);
          break;
        case REGRESSED_PLANUNCHANGED:
          bToAdd =  (bRegressed && !bPlanChanged);
          break;
        case UNCHANGED_PLANCHANGED:
          bToAdd =  (bUnchanged && bPlanChanged);
          break;
        case UNCHANGED_PLANUNCHANGED:
          bToAdd =  (bUnchanged && !bPlanChanged);
          break;
        // Bucket filters test the per-execution value of the chosen trial against m_min and m_max.
        // Both are already divided by 1000 for time metrics, so they use the same scale.
        case PROJECTED_WORKLOAD_BUCKET_BEFORE:
        case SQL_STMT_COUNT_BUCKET_BEFORE:
          bToAdd = isInBucket((Double) SQLStmt[VALUE_BEFORE]);
          break;
        case PROJECTED_WORKLOAD_BUCKET_AFTER:
        case SQL_STMT_COUNT_BUCKET_AFTER:
          bToAdd = isInBucket((Double) SQLStmt[VALUE_AFTER]);
          break;
        case PLANCHANGED:
          bToAdd =  (bPlanChanged);
          break;
        case PLANUNCHANGED:
          bToAdd =  (!bPlanChanged);
          break;
        case TOP_10:
          // i counts rows after getSQLStmts has removed statements with errors, so this keeps the
          // first ten in report order.
          bToAdd =  (i < 10);
          break;
      }
      if (bToAdd)
      {
        DictionaryData row = new DictionaryData();

        // The detail link carries the whole filter state (type, bucket, bounds), so the detail
        // page can link back to the same list.
        Hashtable props = new Hashtable();
        props.put("sql_id", SQLStmt[SQL_ID]);
        props.put(OBJ_ID, SQLStmt[OBJECT_ID]);
        props.put("SPIATaskName", m_analysisName);
        props.put("SPIATaskOwner", m_analysisOwner);
        if (getAnalysisDescription() != null)
          props.put("SPIATaskDescription", m_analysisDescription);

        if (getComparisonName() != null)
          props.put("SPIAComparisonName", m_comparisonName);
        props.put(SQL_STMT_TYPE, Integer.toString(m_SQLStmtType));
        if (m_bucketId != null)
        {
          props.put(BUCKET_ID, m_bucketId);
        }
        if (m_min != null)
        {
          props.put(MIN, m_min);
        }
        if (m_max != null)
        {
          props.put(MAX, m_max);
        }
        props.put("target", getTargetName());
        props.put("type", getTargetType());
        props.put("event", "doLoad");
        String sqlURL = URLUtil.getURL(getContextPath() + "/console/database/instance/SPIASqlDetail",
                                       props);
        row.put("sqlURL", sqlURL);

        row.put(m_SQLStmtTableColIDs[STATUS], SQLStmt[STATUS]);
        row.put(m_SQLStmtTableColIDs[SQL_ID], SQLStmt[SQL_ID]);
        // EXECUTIONS holds the constant "0" set in getSQLStmts, so this column shows a formatted
        // 0.
        row.put(m_SQLStmtTableColIDs[EXECUTIONS], getFormattedLong(Long.parseLong((String) (SQLStmt[EXECUTIONS]))));
        row.put(m_SQLStmtTableColIDs[NET_IMPACT_ON_WORKLOAD_PCT],
                getFormattedDouble(Double.parseDouble((String) (SQLStmt[NET_IMPACT_ON_WORKLOAD_PCT]))));
        row.put(m_SQLStmtTableColIDs[VALUE_BEFORE],
                getFormattedDouble( ( (Double) SQLStmt[VALUE_BEFORE]).doubleValue()));
        row.put(m_SQLStmtTableColIDs[VALUE_AFTER],
                getFormattedDouble( ( (Double) SQLStmt[VALUE_AFTER]).doubleValue()));
        row.put(m_SQLStmtTableColIDs[NET_IMPACT_ON_SQL_PCT],
                getFormattedDouble(Double.parseDouble((String) (SQLStmt[NET_IMPACT_ON_SQL_PCT]))));
        row.put(m_SQLStmtTableColIDs[WORKLOAD_PCT_BEFORE],
                getFormattedDouble(Double.parseDouble((String) (SQLStmt[WORKLOAD_PCT_BEFORE]))));
        row.put(m_SQLStmtTableColIDs[WORKLOAD_PCT_AFTER],
                getFormattedDouble(Double.parseDouble((String) (SQLStmt[WORKLOAD_PCT_AFTER]))));
        // The plan-changed column is left out when the list is already filtered by plan change.
        if (getShowPlanChangedCol())
        {
          row.put(m_SQLStmtTableColIDs[PLAN_CHANGED], ( (String) SQLStmt[PLAN_CHANGED]).toUpperCase());
        }
        m_SQLStmtDataList.addItem(row);
      }
    }


  }


  /**
   * The first bucket (min 0) includes its lower bound; the others exclude it. Upper bounds are
   * always included. With buckets 0–2.5 and 2.5–5, a value of 2.5 falls only in the first.
   */
  private boolean isInBucket(Double sValue)
  {
    double value = sValue.doubleValue();
    double min = Double.parseDouble(m_min);
    double max = Double.parseDouble(m_max);
    if (min == 0)
    {
      return (value >= min && value <= max);
    }
    else
    {
      return (value > min && value <= max);
    }

  }


  /**
   * Cached after first use. Each row follows the column index constants at the top of the class.
   * Statements that also appear in the report's errors section are skipped.
   */
  private ArrayList getSQLStmts()
  {
    if (m_SQLStmts == null)
    {
      Object[] SQLStmt;
      oracle.sysman.emo.perf.bean.spia.xml.Object stmt;
      m_SQLStmts = new ArrayList();

      ArrayList stmts = m_report.getSummary().getStatements().getObjects();
      Iterator itr = stmts.iterator();

      while (itr.hasNext())
      {
        stmt = (oracle.sysman.emo.perf.bean.spia.xml.Object) (itr.next());
        stmt.getId();
        String sqlId = stmt.getSqlId();
        if (m_report.getSummary().getErrors() != null &&
            m_report.getSummary().getErrors().getErrorBySqlId(sqlId) != null)
        {
          continue;
        }
        double beforeValue = Double.parseDouble(stmt.getStat().getB().getValue());
        // Time metrics are divided by 1000, the same scale as the histogram bounds that isInBucket
        // compares against.
        beforeValue = isTimeMetric() ? beforeValue / 1000.0 : beforeValue;

        double afterValue = Double.parseDouble(stmt.getStat().getA().getValue());
        afterValue = isTimeMetric() ? afterValue / 1000.0 : afterValue;
        double impactPct = Double.parseDouble(stmt.getStat().getWImp());
        // The icon follows the sign of the unrounded workload impact, unlike the summary icons,
        // which round first.
        String img = UNCHANGED_IMG;
        if (impactPct < 0)
        {
          img = DECREASE_IMG;
        }
        else if (impactPct > 0)
        {
          img = INCREASE_IMG;
        }
        SQLStmt = new Object[]{
          img,
          stmt.getSqlId(),
          "0",
          stmt.getStat().getWImp(),
          new Double(beforeValue),
          new Double(afterValue),
          stmt.getStat().getSImp(),
          stmt.getStat().getB().getWprc(),
          stmt.getStat().getA().getWprc(),
          stmt.getPlanChange(),
           stmt.getId() // obj id
        };
        m_SQLStmts.add(SQLStmt);

      }
    }
    return m_SQLStmts;
  }

  public void setSQLStmtType(int SQLStmtType)
  {
    m_SQLStmtType = SQLStmtType;
  }

  /**
   * Chooses which chart the statement page shows: the overall workload chart for the all, improved
   * and regressed filters.
   */
  public boolean getShowProjectedWorkloadPerformanceChart()
  {
    return (m_SQLStmtType == ALL ||
            m_SQLStmtType == IMPROVED ||
            m_SQLStmtType == REGRESSED);
  }

  public boolean getShowSQLStatementCountChart()
  {

    // The statement-count chart goes with every filter that splits on plan change.
    return (m_SQLStmtType == PLANCHANGED ||
            m_SQLStmtType == PLANUNCHANGED ||
            m_SQLStmtType == IMPROVED_PLANCHANGED ||
            m_SQLStmtType == IMPROVED_PLANUNCHANGED ||
            m_SQLStmtType == REGRESSED_PLANCHANGED ||
            m_SQLStmtType == REGRESSED_PLANUNCHANGED ||
            m_SQLStmtType == UNCHANGED_PLANCHANGED ||
            m_SQLStmtType == UNCHANGED_PLANUNCHANGED);
  }

  public boolean getShowProjectedWorkloadPerformanceDistributionChart()
  {
    return (m_SQLStmtType == PROJECTED_WORKLOAD_BUCKET_BEFORE ||
            m_SQLStmtType == PROJECTED_WORKLOAD_BUCKET_AFTER);
  }

  public boolean getShowSingleExecSQLStmtCountDistributionChart()
  {
    return (m_SQLStmtType == SQL_STMT_COUNT_BUCKET_BEFORE ||
            m_SQLStmtType == SQL_STMT_COUNT_BUCKET_AFTER);
  }

  public boolean getShowBucketInfo()
  {
    return (getShowProjectedWorkloadPerformanceDistributionChart() ||
            getShowSingleExecSQLStmtCountDistributionChart());
  }

  public void setSelectedBucketId(String id)
  {
    m_bucketId = id;
  }

  public String getSelectedBucketId()
  {
    return m_bucketId;
  }

  /**
   * m_min and m_max arrive as the US-formatted strings from the bucket URLs and are reformatted
   * for the locale: as floats for time metrics, otherwise as whole numbers.
   */
  public String getSelectedBucketRange()
  {

    String beforeValue = new String();
    String afterValue = new String();
    if (isTimeMetric())
    {
      beforeValue = getFormattedFloat(Float.parseFloat(m_min));
      afterValue = getFormattedFloat(Float.parseFloat(m_max));
    }
    else
    {
      beforeValue = getFormattedLong(Long.parseLong(m_min));
      afterValue = getFormattedLong(Long.parseLong(m_max));
    }
    return beforeValue + " - " + afterValue;
  }

  public String getSelectedTrialName() throws SQLException, ParseException
  {

    String trialName = new String();
    // Before-bucket filters name trial 1 and after-bucket filters trial 2; any other filter yields
    // an empty string.
    switch (m_SQLStmtType)
    {
      case PROJECTED_WORKLOAD_BUCKET_BEFORE:
      case SQL_STMT_COUNT_BUCKET_BEFORE:
        trialName = getTrial1Name();
        break;
      case PROJECTED_WORKLOAD_BUCKET_AFTER:
      case SQL_STMT_COUNT_BUCKET_AFTER:
        trialName = getTrial2Name();
        break;
    }
    return trialName;
  }
  public String getSQLStmtHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    // Headers are indexed by filter code. Chart-backed filters use the text as is; bucket and top
    // filters get the localized metric name filled in.
    String header = rb.getString(m_SQLStmtHeaders[m_SQLStmtType]);
    if (getShowProjectedWorkloadPerformanceChart() ||
        getShowSQLStatementCountChart())
    {
      return header;
    }

    Object[] args =
      {
      getMetricNLSName(m_comparisonMetric)};

    return MessageFormat.format(header, args);
  }

  public boolean getShowPlanChangedCol()
  {
    return !getShowSQLStatementCountChart();
  }

  public void setMin(String min)
  {
    m_min = min;
  }

  public void setMax(String max)
  {
    m_max = max;
  }

  public ErrorTableUIDataSource getErrorTableUIDataSource()
  {
    if (m_errorTableUIDataSource == null)
      m_errorTableUIDataSource = new ErrorTableUIDataSource(new ErrorTwoDDataSource(this));
    return m_errorTableUIDataSource;
  }

  public ArrayList getErrors()
  {
    // Cached. Each entry is [sqlId, message, objectId], and a report without an errors section
    // gives an empty list.
    if (m_errors == null)
    {
      oracle.sysman.emo.perf.bean.spia.xml.Error e;

      m_errors = new ArrayList();
      Errors errors = m_report.getSummary().getErrors();
      if (errors == null)
      {
        return m_errors;
      }

      Iterator itr = errors.getErrors().iterator();
      while (itr.hasNext())
      {
        e = (oracle.sysman.emo.perf.bean.spia.xml.Error) (itr.next());

        Object[] errorMetaData =
          {
          e.getSqlId(), e.getMessage(), e.getObjectId()};
        m_errors.add(errorMetaData);
      }
    }
    return m_errors;
  }

  public  Boolean getShowTuningBtn()
  {
    String value;
    Impact i;

    // The button shows only when the regress impact reports a positive statement count; a missing
    // count hides it.
    i = m_report.getSummary().getImpacts().getImpact("regress");

    value = i.getSqlCount();

    if (value != null && value.length() > 0)
    {
      return new Boolean(Long.parseLong(value) > 0);
    }
    return Boolean.FALSE;
  }

  private ArrayList m_analyzedTrials;
  private String m_analysisName;
  private String m_analysisOwner;

  public String getTrial1Label()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    return rb.getString("REPLAY_VERSION") + " 1";
  }

  public String getTrial2Label()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    return rb.getString("REPLAY_VERSION") + " 2";
  }

  /**
   * Re-runs initOtherInfo, then returns the first execution's name, but only when the report lists
   * exactly two executions. It uses XML order, not the before-first order of m_analyzedTrials.
   */
  public String getTrial1Name() throws SQLException, ParseException
  {
    initOtherInfo();
    String name = "";
    ArrayList executions = m_report.getHead().getCompare().getExecutions();

    // With any count other than two, both trial names are empty strings.
    if (executions.size() == 2)
    {
      name = ( (Execution) (executions.get(0))).getPropertyValue("name");
    }
    return name;
  }

  public String getTrial2Name() throws SQLException, ParseException
  {
    initOtherInfo();
    String name = "";
    ArrayList executions = m_report.getHead().getCompare().getExecutions();

    if (executions.size() == 2)
    {
      name = ( (Execution) (executions.get(1))).getPropertyValue("name");
    }
    return name;
  }

  public String getTotalErrorCount()
  {
    long count = 0;
    Impact i;
    String value;

    // An empty or missing count shows as a formatted 0.
    i = m_report.getSummary().getImpacts().getImpact("errors");
    value = i.getSqlCount();
    if (value != null && value.length() > 0)
    {
      count = Long.parseLong(value);
    }
    return getFormattedLong(count);
  }

  public String getErrorURL()
  {
    return getURL(SHOW_ERRORS);
  }

  public String getBucketRangeLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),
                                                 getLocale());
    Object[] args =
      {
      getComparisonMetric()};
    return MessageFormat.format(rb.getString("BUCKET_RANGE_LABEL"), args);
  }

  public NumberFormat getYAxisNumberFormatForSQLCount()
  {
    NumberFormat fmt = NumberFormat.getInstance(getLocale());

    return fmt;
  }

  private String m_analysisDescription = null;
  private String m_comparisonName = null;
  /**
   * Null until initSummary parses a report; initOverallResult uses it as its only guard.
   */
  private Report m_report = null;
  // default to 0
  private double m_impactThreshold = 0;
  private SqlSet m_STSFromReport = null;
  private SimpleChartDataSource m_projectedWorkloadPerformanceDS = null;
  private EmChartImageMapDataSource m_projectedWorkloadPerformanceImageMapDS = null;

  private float m_improvementImpact = 0.0f;
  private float m_regressionImpact = 0.0f;
  private float m_overallImpact = 0.0f;
  private SimpleChartDataSource m_SQLStmtCountDS = null;
  private EmChartImageMapDataSource m_SQLStmtCountImageMapDS = null;
  private SimpleChartDataSource m_projectedWorkloadPerformanceDistributionDS = null;
  private EmChartImageMapDataSource m_projectedWorkloadPerformanceDistributionImageMapDS = null;
  private SimpleChartDataSource m_singleExecSQLStmtCountDistributionDS = null;
  private EmChartImageMapDataSource m_singleExecSQLStmtCountDistributionImageMapDS = null;
  private Date m_startTime;
  private Date m_endTime;
  private String m_comparisonMetric;
  private long m_SQLStmtCount;
  private long m_timeLimit;
  private TrialTableUIDataSource m_analyzedTrialTableUIDataSource;
  private boolean m_showOtherInfo = false;
  private ArrayList m_SQLStmts;
  /**
   * Set from the request before initSQLStmtData, and it also indexes m_SQLStmtHeaders.
   */
  private int m_SQLStmtType = ALL;
  private String m_bucketId = null;
  /**
   * Kept as received from the URL, in the US-formatted text that the distribution builders
   * produce.
   */
  private String m_min = null;
  private String m_max = null;
  private GenDataObjectList m_SQLStmtDataList = null;
  /**
   * 1-based first row of the current page, converted to a 0-based list start in getSQLStmtData and
   * setSQLStmtValue.
   */
  private int m_SQLStmtValue = 1;
  private ErrorTableUIDataSource m_errorTableUIDataSource;
  private ArrayList m_errors;

  /**
   * Ten column ids whose positions match the STATUS to PLAN_CHANGED index constants.
   */
  private static final String[] m_SQLStmtTableColIDs =
    {
    "status", "sqlID", "executions", "netImpactOnWorkloadPct",
    "valueBefore", "valueAfter", "netImpactOnSQLPct",
    "workloadPctBefore", "workloadPctAfter", "planChanged"};

  /**
   * Filter codes, which also index m_SQLStmtHeaders, so the array order must follow these values.
   */
  public static final int ALL = 0;
  public static final int IMPROVED = 1;
  public static final int REGRESSED = 2;
  public static final int IMPROVED_PLANCHANGED = 3;
  public static final int IMPROVED_PLANUNCHANGED = 4;
  public static final int REGRESSED_PLANCHANGED = 5;
  public static final int REGRESSED_PLANUNCHANGED = 6;
  public static final int UNCHANGED_PLANCHANGED = 7;
  public static final int UNCHANGED_PLANUNCHANGED = 8;
  public static final int PLANCHANGED = 9;
  public static final int PLANUNCHANGED = 10;
  public static final int PROJECTED_WORKLOAD_BUCKET_BEFORE = 11;
  public static final int PROJECTED_WORKLOAD_BUCKET_AFTER = 12;
  public static final int SQL_STMT_COUNT_BUCKET_BEFORE = 13;
  public static final int SQL_STMT_COUNT_BUCKET_AFTER = 14;
  public static final int TOP_10 = 15;
  /**
   * The four bucket codes share one header, which getSQLStmtHeader fills with the metric name.
   */
  private static String[] m_SQLStmtHeaders =
    {"ALL_STMT",
    "IMPROVED_STMT",
    "REGRESSED_STMT",
    "IMPROVED_PLAN_CHANGED_STMT",
    "IMPROVED_PLAN_UNCHANGED_STMT",
    "REGRESSED_PLAN_CHANGED_STMT",
    "REGRESSED_PLAN_UNCHANGED_STMT",
    "UNCHANGED_PLAN_CHANGED_STMT",
    "UNCHANGED_PLAN_UNCHANGED_STMT",
    "PLAN_CHANGED_STMT",
    "PLAN_UNCHANGED_STMT",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "BUCKET_HEADER",
    "TOP_SQLS"};

  public static final String SHOW_SQL_STMTS = "showSQLStmts";
  public static final String SHOW_ERRORS = "showErrors";
  public static final String SQL_STMT_TYPE = "SQLStmtType";
  public static final String BUCKET_ID = "bucketId";
  public static final String MIN = "min";
  public static final String MAX = "max";
  public static final String OBJ_ID = "objectId";

  /**
   * Rows per page of the statement table.
   */
  public static final int BLOCK_SIZE = 25;
  /**
   * Matched against the report's time_limit, and returned as is by getTimeLimit for a negative
   * limit.
   */
  private static final String UNLIMITED = "UNLIMITED";
  /**
   * ORA_EM_PARAM2 value treated as "no mappings yet" by constructTuningTasksParam and
   * initTuningTask.
   */
  private static final String UNUSED = "UNUSED";
  private static final String TUNE = "TUNE_";

  public static final String DEST_URL = "/console/database/instance/SPIAReport";
  public static final String INCREASE_IMG = "/em/images/database/spia/increase.gif";
  public static final String DECREASE_IMG = "/em/images/database/spia/decrease.gif";
  public static final String UNCHANGED_IMG = "/em/images/database/spia/unchanged.gif";
}
