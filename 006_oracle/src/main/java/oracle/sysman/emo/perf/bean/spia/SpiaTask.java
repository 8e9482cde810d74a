/*
 * Holds the settings of a SQL performance analysis task and creates that task in the database.
 * Setters pass task, owner and SQL tuning set names through SPIAUtil.stringToUpperStringKeepQuote,
 * and the ForSql getters pass the stored names through BeanUtils.prepForSQL before they are bound.
 * The list getters build label/value rows for choice lists, each row holding a localized label
 * under STEXT and a fixed value under SVAL. createSpiaTask reads the stored set name, set owner,
 * task name and description, then runs one PL/SQL block on the connection from getConnection, so
 * those fields must be set before it is called.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SpiaTask  extends DBMonitoringObject {

  // Attributes
  protected String  m_taskName;
  protected String  m_taskOwner;
  
  
  public SpiaTask() {}
  
  /**
   * Performs no setup, and the connection argument is not used here.
   */
  public void init(EMConnection connection) throws Exception
  {
  }

  public String getHeader()
  {
    return "";
  }
  
  public String getTaskNameForDisplay() { return getTaskName(); }
  public String getTaskName()           { return m_taskName; }
  public String getTaskNameForSql()     { return BeanUtils.prepForSQL(getTaskName()); }
  public void   setTaskName(String taskName)
  {
    m_taskName = SPIAUtil.stringToUpperStringKeepQuote(taskName);
  }     

  public String getTaskOwner()          { return m_taskOwner; }
  public String getTaskOwnerForSql()     { return BeanUtils.prepForSQL(getTaskOwner()); }
  public void   setTaskOwner(String taskOwner)
  {
    m_taskOwner = SPIAUtil.stringToUpperStringKeepQuote(taskOwner);
  }     

  public String getFullTaskNameForDisplay()
  {
    // Only the task name is checked: an unset name gives an empty string, otherwise owner and name
    // are joined with a dot, e.g. owner SCOTT and task T1 give SCOTT.T1.
    if (m_taskName == null || m_taskName.length() == 0) {
      return "";
    }
    return getTaskOwner() + "." + getTaskName();
  }   
  
  
  public String getTaskDescription() { return m_taskDescription; }
  public void   setTaskDescription(String analysisDescription) { m_taskDescription = analysisDescription; }
  
  public String getStsName()        { return m_stsName; }      
  public String getStsNameForSql()  { return BeanUtils.prepForSQL(getStsName()); }      
  public String getStsOwner()       { return m_stsOwner; }      
  public String getStsOwnerForSql() { return BeanUtils.prepForSQL(getStsOwner()); }      

  public String getTimeLimitPerSQL()     { return m_timeLimitPerSQL; }
  public void   setTimeLimitPerSQL(String timeLimitPerSQL) { m_timeLimitPerSQL = timeLimitPerSQL; }
  public String getTimeLimitPerSQLUnit() { return m_timeLimitPerSQLUnit; }
  public void   setTimeLimitPerSQLUnit(String unit) { m_timeLimitPerSQLUnit = unit; }
  
  public GenDataObjectList getTimeLimitPerSQLUnitList() {
    
    // The bundle supplies only the display labels, while the SVAL values are the same in every
    // locale.
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    // The list is built once and cached in the field, so later calls return the same list with
    // labels in the locale of the first caller.
    if (m_timeLimitPerSQLUnitList == null)
    {
      m_timeLimitPerSQLUnitList = new GenDataObjectList(false);
      DictionaryData row = null;
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("SECOND"));
      row.put(SVAL, "SECOND");      
      m_timeLimitPerSQLUnitList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("MINUTE"));
      row.put(SVAL, "MINUTE");      
      m_timeLimitPerSQLUnitList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("HOUR"));
      row.put(SVAL, "HOUR");      
      m_timeLimitPerSQLUnitList.addItem(row);      
    }
    return m_timeLimitPerSQLUnitList;
  }  
  
  public String getFullStsName()
  {
    String stsOwner = getStsOwner();
    String stsName  = getStsName();
    // Both parts must be non-empty or an empty string is returned. setStsName stores null for an
    // empty name, which ends up here.
    if (stsOwner == null || stsOwner.length() == 0 ||
        stsName == null || stsName.length() == 0)
    {
      return "";
    }
    return getStsOwner() + "." + getStsName();
  }
  public void setFullStsName(String s)
  {
    // Splits on dots. 'SCOTT.MY_STS' sets owner SCOTT and name MY_STS, while a lone 'MY_STS' takes
    // the connection user name, upper-cased, as the owner. With three or more parts only the first
    // two are used. An empty string yields no tokens and changes neither field. StringTokenizer
    // rejects null, so s must not be null.
    StringTokenizer st = new StringTokenizer(s, ".");
    if (st.countTokens() == 1) {
      setStsOwner(getConnection().getUsername().toUpperCase());
      setStsName(st.nextToken());
    }
    else {
      if (st.hasMoreTokens()) {
        setStsOwner(st.nextToken().trim());
      }
      if (st.hasMoreTokens()) {
        setStsName(st.nextToken().trim());
      }
    }
  }                                                                 
  public void setStsOwner(String s) {
    // An empty or null owner falls back to the connection user name in upper case.
    if (s == null || s.length() == 0) {
      m_stsOwner = getConnection().getUsername().toUpperCase();
    }
    else
    {
      m_stsOwner = SPIAUtil.stringToUpperStringKeepQuote(s);
    }
  }      
  public void setStsName(String s) {
    // An empty or null name is stored as null, which makes getFullStsName return an empty string.
    if (s == null || s.length() == 0) {
      m_stsName = null;
    }
    else
    {           
      m_stsName = SPIAUtil.stringToUpperStringKeepQuote(s);
    }
  }      
  
  public GenDataObjectList getPerSqlTimeLimitList() {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    
    // Cached like the unit list, with the values UNLIMITED, EXPLAIN_ONLY and CUSTOMIZE. The chosen
    // value is held separately in m_perSqlTimeLimitSelected.
    if (m_perSqlTimeLimitList == null)
    {
      m_perSqlTimeLimitList = new GenDataObjectList(false);
      DictionaryData row = null;
      row = new DictionaryData();
      row.put(STEXT, rb.getString("UNLIMITED"));
      row.put(SVAL, "UNLIMITED");      
      m_perSqlTimeLimitList.addItem(row);
      row = new DictionaryData();
      row.put(STEXT, rb.getString("EXPLAIN_ONLY"));
      row.put(SVAL, "EXPLAIN_ONLY");      
      m_perSqlTimeLimitList.addItem(row);
      row = new DictionaryData();
      row.put(STEXT, rb.getString("CUSTOMIZE"));
      row.put(SVAL, "CUSTOMIZE");      
      m_perSqlTimeLimitList.addItem(row);
    }
    return m_perSqlTimeLimitList;
  }  
  
  public String getPerSqlTimeLimitSelected()                   { return m_perSqlTimeLimitSelected; }
  public void   setPerSqlTimeLimitSelected(String value) { m_perSqlTimeLimitSelected = value; }
  
  public GenDataObjectList getComparisonMetricOptions()
  {
    // The list is built on each call, so its labels follow the locale of the current caller.
    GenDataObjectList options = new GenDataObjectList(false);
      
      // compare metric options
      
        DictionaryData row = null;
        ResourceBundle  rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
        ResourceBundle temprb = ResourceBundle.getBundle(SqlAccessMsg.class.getName(), getLocale());
        // Walks the parallel id and value arrays: the id picks the label and the value at the same
        // index becomes SVAL, so ELAP_TIME selects the label while ELAPSED_TIME is the value. Both
        // arrays must keep the same order and length.
        for (int i = 0 ; i < ALL_COMPARISON_METRIC_ATTR_IDS.length ; i++)
        {
          row = new DictionaryData();    
          // Index 1 (CPU_TIME) takes its label from the SqlAccessMsg bundle, and every other index
          // reads SPIAMsg.
          if (i == 1) {
            row.put(STEXT, temprb.getString(ALL_COMPARISON_METRIC_ATTR_IDS[i]));
          } 
          else {
            row.put(STEXT, rb.getString(ALL_COMPARISON_METRIC_ATTR_IDS[i]));
          }
          row.put(SVAL,  ALL_COMPARISON_METRIC_ATTR_VALUES[i]);      
          options.addItem(row);
        } 
    return options;
      
  }
  
  public String getSelectedComparisonMetric() {return m_selectedComparisonMetric;}
  public void setSelectedComparisonMetric(String comparisonMetric) { m_selectedComparisonMetric = comparisonMetric; }
  
  /**
   * createSpiaTask reads this through the method, so a subclass override changes the value written
   * to ORA_EM_PARAM1.
   */
  public String getCreationType()
  {
    return "WIZARD";
  }
  

  public void createSpiaTask() throws SQLException
  {
    OracleCallableStatement sqlStmt    = null;    
    // One anonymous block creates the task with dbms_sqlpa.create_analysis_task and then sets
    // ORA_EM_PARAM1 on it to the creation type, so both happen in a single database call.
    String    stmt          = "" +
      "BEGIN "+
      " ? := dbms_sqlpa.create_analysis_task("+
      "sqlset_name => ?, "+
      "sqlset_owner => ?, "+
      "task_name => ?, "+
      "description => ?); "+            
      "dbms_sqlpa.set_analysis_task_parameter("+
      "task_name => ?, "+
      "parameter => 'ORA_EM_PARAM1', "+
      "value => ?); "+
      "END;";
 
    try
    {
      EMConnection conn = getConnection();
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      // Bind 1 receives the function result, so the inputs start at bind 2. The task name is bound
      // twice, once for the creation and once for the parameter call.
      sqlStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
      sqlStmt.setString(2, getStsNameForSql());
      sqlStmt.setString(3, getStsOwnerForSql());
      sqlStmt.setString(4, getTaskNameForSql());
      sqlStmt.setString(5, m_taskDescription);
      sqlStmt.setString(6, getTaskNameForSql());
      sqlStmt.setString(7, getCreationType());
      
      // A database error reaches the caller as SQLException, and the finally block closes the
      // statement in either case.
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }  
  
  protected String m_taskDescription = null;
  protected String m_stsName;     
  protected String m_stsOwner;                    
  /**
   * The default per-SQL limit is 5 with unit MINUTE, which matches an SVAL in
   * getTimeLimitPerSQLUnitList.
   */
  protected String m_timeLimitPerSQL = "5";
  protected String m_timeLimitPerSQLUnit = "MINUTE";
  protected GenDataObjectList m_timeLimitPerSQLUnitList = null;  
  protected GenDataObjectList m_perSqlTimeLimitList = null;
  protected String m_perSqlTimeLimitSelected = null;
  /**
   * The default matches ALL_COMPARISON_METRIC_ATTR_VALUES[0].
   */
  protected String m_selectedComparisonMetric = "ELAPSED_TIME";
  
  /**
   * Keys of each DictionaryData row: STEXT holds the shown label and SVAL the value kept for that
   * choice.
   */
  protected static final String STEXT = "stext";
  protected static final String SVAL = "sval";
  /**
   * The ids are resource keys for labels and the values are the matching metric names. The two
   * arrays differ only at index 0.
   */
  public static    String[]       ALL_COMPARISON_METRIC_ATTR_IDS    = {"ELAP_TIME","CPU_TIME", "BUFFER_GETS", "DISK_READS", "DIRECT_WRITES","OPTIMIZER_COST"};
  public static    String[]       ALL_COMPARISON_METRIC_ATTR_VALUES = {"ELAPSED_TIME","CPU_TIME", "BUFFER_GETS", "DISK_READS", "DIRECT_WRITES","OPTIMIZER_COST"};
  public static final String SPIA_TASK_TYPE = "SQLPIA";
}
