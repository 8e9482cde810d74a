/*
 * Loads one SQL statement's before-and-after comparison from a SQL performance analysis task and
 * holds the results for a console page. init runs four steps in a fixed order. First it fetches
 * the task's XML report through dbms_sqlpa.report_analysis_task and parses it into m_report. Next
 * it copies general fields, findings and plan ids from the report object whose SQL id matches.
 * Then it builds one row per statistic. Last it queries dba_sqltune_plans for the before and after
 * plan trees. Each step reads fields set by the ones before it, so the sql id, object id, task
 * owner, task name and optional comparison name must be set before init is called.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.io.IOException;
import java.io.Reader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.emo.perf.bean.spia.xml.Findings;
import oracle.sysman.emo.perf.bean.spia.xml.Fnd;
import oracle.sysman.emo.perf.bean.spia.xml.Plan;
import oracle.sysman.emo.perf.bean.spia.xml.Plans;
import oracle.sysman.emo.perf.bean.spia.xml.Report;
import oracle.sysman.emo.perf.bean.spia.xml.ReportHandler;
import oracle.sysman.emo.perf.bean.spia.xml.Stat;
import oracle.sysman.emo.perf.bean.spia.xml.Stats;
import oracle.sysman.emo.perf.bean.sql.SQLDetail;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class that contains information used in the SPIA management console page.
 */
public class SPIASQLDetail extends SQLDetail
{
  private static final Category s_log = Category.getInstance("emo.perf.bean.spia");
  public static final String DEST_URL = "/console/database/instance/SPIASqlDetail";

  /**
   * Bound as the task_name argument of the report call; m_SPIATaskOwner below is bound as
   * task_owner.
   */
  private String m_SPIATaskName;
  private String m_SPIATaskOwner;
  /**
   * This initialized all SPIA SQL Detail fields so that they are ready for
   * usage.
   *
   * @param conn Database connection
   * @exception Exception if the SQL id or object id is not set
   */
  public void init(EMConnection conn) throws Exception
  {
    // Both ids are needed: m_sqlId selects the object inside the parsed report, and m_objectId
    // limits the report call. A missing value of either kind raises the same exception.
    if (m_sqlId != null && m_objectId != null)
    {
      // Order matters: initGeneral sets m_taskId and the plan ids and hashes that initExecPlans
      // binds into its queries.
      initSQLDetail(conn);
      initGeneral(conn);
      initSingleExecStats(conn);
      initExecPlans(conn);
    }
    else
    {
      throw new Exception("SQL id is null");
    }
  }

  /**
   * Calls the report function with type XML and level ALL for m_objectId. It streams the returned
   * CLOB into ReportHandler and replaces m_report with the parsed result.
   */
  private void initSQLDetail(EMConnection conn) throws SQLException, SAXException, IOException
  {
    OracleCallableStatement stmt = null;
    String execName = getComparisonName();
    Reader ir = null;
    CLOB clob = null;
    try
    {
      // A non-empty comparison name selects the form with a seventh placeholder for
      // execution_name; otherwise that argument is left out of the call altogether.
      if (execName != null &&  execName.length() != 0)
      {
        stmt = (OracleCallableStatement) conn.prepareCall(
          "BEGIN ? := dbms_sqlpa.report_analysis_task" +
          "(task_owner => ?, " +
          "task_name => ?, " +
          "type => ?, " +
          "level => ?, " +
          "object_id => ?, " +
          "execution_name =>?); " +
          "END;");
      }
      else
      {
        stmt = (OracleCallableStatement) conn.prepareCall(
          "BEGIN ? := dbms_sqlpa.report_analysis_task" +
          "(task_owner => ?, " +
          "task_name => ?, " +
          "type => ?, " +
          "level => ?, " +
          "object_id => ?); " +
          "END;");
      }
      // Placeholder 1 is the function's return value, so it is registered as an OUT CLOB; the IN
      // arguments start at index 2.
      stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CLOB);
      stmt.setString(2, m_SPIATaskOwner);
      stmt.setString(3, m_SPIATaskName);
      stmt.setString(4, "XML");
      stmt.setString(5, "ALL");
      stmt.setString(6, m_objectId);

      // execution_name is only bound when a comparison name is given
      if (execName != null && execName.length() > 0)
      {
        // The test above must agree with the one that chose the statement text, because index 7
        // exists only in the longer form.
        stmt.setString(7, execName);
      }
      stmt.execute();
      clob = stmt.getCLOB(1);
      // The report is parsed straight from the CLOB's character stream instead of being copied
      // into a String first.
      ir = clob.getCharacterStream();
      InputSource mis = new InputSource(ir);
      m_report = ReportHandler.parseReport(mis);
    }
    finally
    {
      // Nested finally blocks close the reader, free the CLOB and close the statement in that
      // order. Each later release still runs if an earlier one throws.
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

  /**
   * Initializes fields that do not require any additional SPIA calls to fill
   * in.
   *
   * @param conn EMConnection
   */
  private void initGeneral(EMConnection conn) throws Exception
  {
    // m_report is null only if nothing was parsed or set; the general fields then keep their
    // defaults.
    if (m_report == null)
      return;

    // The task id is kept because both plan queries in initExecPlans filter on it.
    m_taskId = m_report.getHead().getTask().getId();

    oracle.sysman.emo.perf.bean.spia.xml.Object obj = m_report.getBody().getObjectBySqlId(m_sqlId);

    // With no object for this SQL id, the text, findings and plan ids are all left as they were.
    if (obj == null)
      return;

    // Fill in general details:
    m_parsingSchema = obj.getSql().getPropertyValue("schema");
    m_execFrequency = obj.getSql().getPropertyValue("frequency");
    m_sqlText = obj.getSql().getPropertyValue("text");

    // Fill in plan change analysis information:
    Findings findings = obj.getFindings();
    // Messages of each finding type are joined into one string with single spaces between them.
    // For example, PROBLEM messages "A" and "B" give "A B". These fields are not cleared here, so
    // a second init appends to the text already held.
    if (findings != null)
    {
      ArrayList fnds;

      // Problem:
      fnds = findings.getFnds("PROBLEM");
      if (fnds != null)
      {
        for (Iterator itr = fnds.iterator(); itr.hasNext();)
        {
          Fnd fnd = (Fnd) itr.next();
          // A separator is added only once the string holds non-blank text, so the first message
          // gets no leading space.
          if (m_problemFindings.trim().length() > 0)
          {
            m_problemFindings = m_problemFindings + ' ';
          }
          m_problemFindings = m_problemFindings + fnd.getMessage();
        }
      }

      // Symptom:
      fnds = findings.getFnds("SYMPTOM");
      if (fnds != null)
      {
        for (Iterator itr = fnds.iterator(); itr.hasNext();)
        {
          Fnd fnd = (Fnd) itr.next();
          if (m_symptomFindings.trim().length() > 0)
          {
            m_symptomFindings = m_symptomFindings + ' ';
          }
          m_symptomFindings = m_symptomFindings + fnd.getMessage();
        }
      }

      // Error:
      fnds = findings.getFnds("ERROR");
      if (fnds != null)
      {
        for (Iterator itr = fnds.iterator(); itr.hasNext();)
        {
          Fnd fnd = (Fnd) itr.next();
          if (m_errorFindings.trim().length() > 0)
          {
            m_errorFindings = m_errorFindings + ' ';
          }
          m_errorFindings = m_errorFindings + fnd.getMessage();
        }
      }

      // Information:
      fnds = findings.getFnds("INFORMATION");
      if (fnds != null)
      {
        for (Iterator itr = fnds.iterator(); itr.hasNext();)
        {
          Fnd fnd = (Fnd) itr.next();
          if (m_informationFindings.trim().length() > 0)
          {
            m_informationFindings = m_informationFindings + ' ';
          }
          m_informationFindings = m_informationFindings + fnd.getMessage();
        }
      }
    }

    // The plans tagged "before" and "after" supply the plan id and hash pairs used by
    // initExecPlans. A missing tag leaves that pair null.
    Plans plans = obj.getPlans();
    if (plans != null)
    {
      Plan plan = plans.getPlan("before");
      if (plan != null)
      {
        m_planIdBefore = plan.getId();
        m_planHashValueBefore = plan.getHash();
      }

      plan = plans.getPlan("after");
      if (plan != null)
      {
        m_planIdAfter = plan.getId();
        m_planHashValueAfter = plan.getHash();
      }
    }
  }

  /**
   * Fills in one row per statistic with the following fields:
   *
   * status image, name, netImpactOnWorkloadPct, valueBefore, valueAfter,
   * netImpactOnSQLPct, workloadPctBefore, workloadPctAfter
   */
  private void initSingleExecStats(EMConnection conn) throws Exception
  {
    if (m_report == null)
      return;

    oracle.sysman.emo.perf.bean.spia.xml.Object obj = m_report.getBody().getObjectBySqlId(m_sqlId);

    Stats stats = obj == null ? null : obj.getStats();
    // The list is replaced before the stats check. An object without statistics therefore yields
    // an empty list, while a null report leaves the field unchanged.
    m_singleExecStats = new ArrayList(5);
    if (stats == null) return;

    for (Iterator itr = stats.getStats().iterator(); itr.hasNext();)
    {
      Stat s = (Stat) itr.next();
      String name = s.getName();
      // Absent numbers become 0; the before and after values also treat "" as 0. Any other
      // non-numeric text throws NumberFormatException out of init. For example, a wImp of "-12.5"
      // parses to -12.5.
      float netImpactOnWorkloadPct = s.getWImp()==null?0:Float.parseFloat(s.getWImp());

      float valueBefore = (s.getB().getValue()==null || s.getB().getValue().equals(""))?0:Float.parseFloat(s.getB().getValue());
      float valueAfter = (s.getA().getValue()==null || s.getA().getValue().equals(""))?0:Float.parseFloat(s.getA().getValue());
      float netImpactOnSQLPct = s.getSImp()==null?0:Float.parseFloat(s.getSImp());
      float workloadPctBefore = s.getB().getWprc()==null?0:Float.parseFloat(s.getB().getWprc());
      float workloadPctAfter = s.getA().getWprc()==null?0:Float.parseFloat(s.getA().getWprc());
      // The icon follows the sign of the workload impact: negative gives decrease, positive gives
      // increase, and zero (including a missing value) keeps unchanged. The -12.5 example above
      // gets the decrease icon.
      String img = "/em/images/database/spia/unchanged.gif";

      if (netImpactOnWorkloadPct < 0)
        img = "/em/images/database/spia/decrease.gif";
      else if (netImpactOnWorkloadPct > 0)
        img = "/em/images/database/spia/increase.gif";

      // Element positions 0 to 7 are read by index constants in SPIASQLDetailUI, so a change to
      // this order must be made there as well.
      Object singleExecStat[] = new Object[]
                                {
                                img, name, new Float(netImpactOnWorkloadPct),
                                new Float(valueBefore), new Float(valueAfter),
                                new Float(netImpactOnSQLPct), new Float(workloadPctBefore),
                                new Float(workloadPctAfter)};

      m_singleExecStats.add(singleExecStat);
    }
  }

  /**
   * Initializes the plan before and the plan after execution row sets
   */
  private void initExecPlans(EMConnection conn) throws Exception
  {
    // Both plans share the task id. Each result is null when its plan id or hash matches no rows.
    m_execPlanBefore = initExecPlan(conn, m_taskId, m_planIdBefore, m_planHashValueBefore);
    m_execPlanAfter = initExecPlan(conn, m_taskId, m_planIdAfter, m_planHashValueAfter);
  }

  /**
   * Reads one plan's steps sorted by id and links them into a tree with getPlanSteps. It wraps the
   * root in an ExecutionPlan labelled with the hash value, and returns null when there are no rows
   * or no step with id 0.
   */
  private ExecutionPlan initExecPlan(EMConnection conn, String taskId, String planId, String planHashValue) throws Exception
  {
    ExecutionPlan execPlan = null;
    ResultSet rset = null;
    // nvl turns a null cost or cardinality into -1. Without it, JDBC getLong would return 0 for
    // SQL NULL, and the two cases could not be told apart.
    String sql =
       "SELECT id, parent_id, operation, nvl(cost, -1), nvl(cardinality, -1), object_name, access_predicates " +
       "FROM dba_sqltune_plans " +
       "WHERE task_id = :1 and plan_id = :2 and plan_hash_value = :3 " +
       "ORDER BY id";

    PreparedStatement stmt = null;
    stmt = conn.prepareStatement(sql);
    stmt.setString(1, taskId);
    stmt.setString(2, planId);
    stmt.setString(3, planHashValue);

    try
    {
      rset = stmt.executeQuery();
      // The first row is advanced to here because getPlanSteps is a do-while that reads the
      // current row before calling next.
      if (rset.next())
      {
        SqlPlanStepEntity rootStep = getPlanSteps(rset);
        if (rootStep != null)
        {
          execPlan = new ExecutionPlan(planHashValue);
          execPlan.setExecutionPlanSteps(rootStep);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return execPlan;
  }

  /**
   * Returns the root step and populates other steps along the way. Assumes
   * that ResultSet contains sorted records.
   */
  private SqlPlanStepEntity getPlanSteps(ResultSet rset) throws
     Exception
  {
    SqlPlanStepEntity step = null;
    SqlPlanStepEntity rootStep = null;
    // Slot i holds the step whose id is i, so a child can find its parent by parent_id. Slots for
    // ids that have not appeared hold null.
    ArrayList parents = new ArrayList(10);

    do
    {
      int id = rset.getInt(1);
      String operation = rset.getString(3);

      // The row with id 0 becomes the root, and its parent_id column is never read.
      if (id == 0)
      {
        step = new SqlPlanStepEntity(null, id, operation);
        rootStep = step;
      }
      else
      {
        int parentId = rset.getInt(2);
        // The parent's row must already have been read. A parent_id past the end of the list
        // throws IndexOutOfBoundsException, and a padded slot yields a null parent.
        SqlPlanStepEntity parent = (SqlPlanStepEntity) parents.get(parentId);
        step = new SqlPlanStepEntity(null, parent, id, operation);
      }

      step.setCost(rset.getLong(4));
      step.setCardinality(rset.getLong(5));
      step.setObjectName(rset.getString(6));
      step.setAccessPredicates(rset.getString(7));

      // Store step at index id so that its children can look it up
      int parentCount = parents.size();

      // Pads with nulls up to id, then appends. For example, with size 1 and id 3, the loop adds
      // nulls at indexes 1 and 2, and the step lands at index 3.
      if (id >= parentCount)
      {
        while(parentCount++ < id)
        {
          parents.add(null);
        }
        parents.add(step);
      }
      else
      {
        // With rows sorted by id, only a repeated id reaches here; the later row replaces the
        // earlier one for child lookups.
        parents.set(id, step);
      }
    }
    while(rset.next());

    // Stays null if no row had id 0, and initExecPlan then returns no plan.
    return rootStep;
  }

  //----------------------------------------------------------------------------

  public void setSqlId(String sqlId)
  {
    m_sqlId = sqlId;
  }

  public void setObjectId(String objectId)
  {
    m_objectId = objectId;
  }

  public void setSPIATaskName(String SPIATaskName)
  {
    m_SPIATaskName = SPIATaskName;
  }

  public String getSPIATaskName()
  {
    return m_SPIATaskName;
  }

  public void setSPIATaskOwner(String SPIATaskOwner)
  {
    m_SPIATaskOwner = SPIATaskOwner;
  }

  public String getSPIATaskOwner()
  {
    return m_SPIATaskOwner;
  }

  public void setComparisonName(String comparisonName)
  {
    m_comparisonName = comparisonName;
  }

  public String getComparisonName()
  {
    return this.m_comparisonName ;
  }
  
  public String getSqlId()
  {
    return m_sqlId;
  }

  public String getObjectId()
  {
    return m_objectId;
  }

  /**
   * init replaces this value with the report it fetches.
   */
  public void setReport(Report r)
  {
    m_report = r;
  }

  public String getParsingSchema()
  {
    return m_parsingSchema;
  }

  public String getExecFrequency()
  {
    return m_execFrequency;
  }

  public String getSqlText()
  {
    return m_sqlText;
  }

  /**
   * Each element is the eight-element Object[] built by initSingleExecStats. The list is null
   * until that method runs with a report present.
   */
  public ArrayList getSingleExecStats()
  {
    return m_singleExecStats;
  }


  /**
   * True when any of the four finding strings holds non-blank text.
   */
  public boolean getShowPlanChangeAnalysisHeader()
  {
    return getShowProblemFindings() || getShowSymptomFindings() ||
    getShowErrorFindings() || getShowInformationFindings();
  }

  public boolean getShowProblemFindings()
  {
    return m_problemFindings != null && m_problemFindings.trim().length() > 0;
  }

  public String getProblemFindings()
  {
    return m_problemFindings;
  }

  public boolean getShowSymptomFindings()
  {
    return m_symptomFindings != null && m_symptomFindings.trim().length() > 0;
  }

  public String getSymptomFindings()
  {
    return m_symptomFindings;
  }

  public boolean getShowErrorFindings()
  {
    return m_errorFindings != null && m_errorFindings.trim().length() > 0;
  }

  public String getErrorFindings()
  {
    return m_errorFindings;
  }

  public boolean getShowInformationFindings()
  {
    return m_informationFindings != null && m_informationFindings.trim().length() > 0;
  }

  public String getInformationFindings()
  {
    return m_informationFindings;
  }

  public String getPlanHashValueBefore()
  {
    return m_planHashValueBefore;
  }

  public String getPlanHashValueAfter()
  {
    return m_planHashValueAfter;
  }

  public ExecutionPlan getExecPlanBefore()
  {
    return m_execPlanBefore;
  }

  public ExecutionPlan getExecPlanAfter()
  {
    return m_execPlanAfter;
  }

  //----------------------------------------------------------------------------

  // General:
  private String m_comparisonName = null;
  private String m_taskId;
  private String m_sqlId;
  private String m_objectId;
  private Report m_report;
  private String m_parsingSchema;
  private String m_execFrequency;
  private String m_sqlText;

  // SPIA-Specific:
  private ArrayList m_singleExecStats;

  /**
   * These start as empty strings so that the trim and concatenation in initGeneral need no null
   * checks.
   */
  private String m_problemFindings = new String();
  private String m_symptomFindings = new String();
  private String m_errorFindings = new String();
  private String m_informationFindings = new String();

  private String m_planIdBefore;
  private String m_planIdAfter;
  private String m_planHashValueBefore;
  private String m_planHashValueAfter;

  private ExecutionPlan m_execPlanBefore;
  private ExecutionPlan m_execPlanAfter;

}
