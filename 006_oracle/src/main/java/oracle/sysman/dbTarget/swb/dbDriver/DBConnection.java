/*
 * Implements the diagnostic connection by passing problem, incident, package, settings, file and
 * trace calls straight to a wrapped core connection, while it answers health-check questions
 * itself with SQL on a JDBC connection taken from the database context. Checker lists, checker
 * runs and findings are read from result sets by column position and turned into DB objects. Run
 * queries call getChecker for each row, which loads the checker list on first use and stores a
 * name map through a static DBChecker setter. Filtered queries are built in two passes: one
 * appends SQL fragments for each active filter, the other binds values in the same order, so both
 * passes must test identical conditions. Several query failures are only logged and yield null or
 * partial results, while getCheckerList, the unfiltered getCheckerRuns, runChecker and
 * getRunReport rethrow them as DiagException.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * DBConnection provides a view from the database
 *
 * @see IDiagConnection
 */

public class DBConnection implements IDiagConnection
{
  /**
   * Shared by all instances; every caught exception below is logged here with its stack trace,
   * whether it is then rethrown or swallowed.
   */
  private static Logger s_logger = Logger.getLogger(DBConnection.class);

  /**
   * Target of the pure delegation methods; this class adds no checks or translation on those
   * calls.
   */
  protected IDiagConnection m_coreConnection;
  /**
   * Used for every statement this class prepares itself; the shown code closes its statements and
   * result sets but never this connection.
   */
  protected Connection m_connection;
  /**
   * Attached to each DBFinding built by _constructFindings.
   */
  protected IDiagContext m_context;

  public DBConnection(IDiagContext context, IDiagConnection conn)
  {
    m_context = context;
    m_coreConnection = conn;
    // The context must be a DBContext, or this cast throws ClassCastException before the object
    // exists.
    m_connection = ((DBContext) context).getEMConnection();
  }

  public Connection getDBConnection()
  {
    // Returns the same connection this object uses, so callers share it with the statements
    // prepared here.
    return m_connection;
  }

  /**
   * From here through getTraceRemoteOp each method forwards its arguments unchanged to the core
   * connection and returns its result or exception as is.
   */
  public IDiagPredicate getPredicate()
  {
    return m_coreConnection.getPredicate();
  }

  public List query(int relationType, IDiagPredicate predicate) throws DiagException
  {
    return m_coreConnection.query(relationType, predicate);
  }

  public List query(int relationType, IDiagPredicate predicate,int sortKeyIndex,boolean ascending, int colIndex,int prefetchRows)
      throws DiagException
  {
    return m_coreConnection.query(relationType, predicate,sortKeyIndex,ascending,colIndex,prefetchRows);
  }
  
  public List getProblems(List<Long> problemIds, int noFetches) throws DiagException
  {
    return m_coreConnection.getProblems(problemIds,noFetches);
  }

  public List<IDiagIncident> getIncidentsForProblems(List<Long> problemIds, int noFetches) throws DiagException
  {
    return m_coreConnection.getIncidentsForProblems(problemIds, noFetches);
  }

  public List<IDiagIncident> getIncidents(List<Long> incidentIds, int  noFetches) throws DiagException
  {
    return m_coreConnection.getIncidents(incidentIds, noFetches);    
  }

  public IDiagActivityLog addActivityLog(int activityType, int parentType,
      long parentId, String detail, String userName,String jobId) throws DiagException
  {
    return m_coreConnection.addActivityLog(activityType, parentType, parentId,
        detail, userName, jobId);
  }

  public IDiagIncident createManualIncident(ManualIncidentType iType) throws DiagException
  {
    return m_coreConnection.createManualIncident(iType);
  }

  public IDiagSummary getSummary() throws DiagException
  {
    return m_coreConnection.getSummary();
  }

  public IDiagSettings getSettings(boolean getDef) throws DiagException
  {
    return m_coreConnection.getSettings(getDef);
  }

  public boolean setSettings(String vals) throws DiagException
  {
    return m_coreConnection.setSettings(vals);
  }

  public List<IDiagPackage> getPackages(List<Long> packageIds) throws DiagException
  {
    return m_coreConnection.getPackages(packageIds);
  }

  public String getPackageNameFromPid(List<Long> problemIds) throws DiagException {
    return m_coreConnection.getPackageNameFromPid(problemIds);
  }

  public IDiagPackage createPackage(List<Long> problemIds, String name,
      String desc) throws DiagException
  {
    return m_coreConnection.createPackage(problemIds, name, desc);
  }

  public FileInfo getFileInfo(String path) throws DiagException
  {
    return m_coreConnection.getFileInfo(path);
  }

  public boolean checkFileExist(String path) throws DiagException
  {
   return m_coreConnection.checkFileExist(path);
  }
  
  public String readFile(String path) throws DiagException
  {
    return m_coreConnection.readFile(path);
  }

  public String readFileRemoteOp(String path, String hostUser, String hostPassword) throws DiagException{
    return m_coreConnection.readFileRemoteOp(path, hostUser, hostPassword);
   }
  
  public List<IDiagTrace> getTrace(String filepath, String position, int curLevel,
	      int maxLevel, int countLevel, int count) throws DiagException
  {
     return m_coreConnection.getTrace(filepath, position, curLevel, maxLevel, countLevel, count);
  }
  
  public String getTraceMap(String filepath,String predicate, int level) throws DiagException {
	  return m_coreConnection.getTraceMap(filepath,predicate, level);
  }
  
  public String getTraceMapRemoteOp(String filepath,String predicate, int level,String hostUser, String hostPassword) throws DiagException{
	  return m_coreConnection.getTraceMapRemoteOp(filepath,predicate, level,hostUser,hostPassword);
	  }

  
  
  public String getTrace(String filepath, String position) throws DiagException
  {
    return m_coreConnection.getTrace(filepath, position);
  }
  
  public String getTraceRemoteOp(String filepath, String position, String hostUser, String hostPassword) throws DiagException{
	   return m_coreConnection.getTraceRemoteOp(filepath, position, hostUser, hostPassword);
  }

  public List<IDiagFinding> getFindings() throws DiagException
  {
    // Status 4 and priority 4 skip those predicates, and null ids drop the id filter, so source 1
    // has no effect and every finding is returned.
    return fetchFindings(null, null, 4,
        4, null, null, null, 1);
  }

  public List<IDiagFinding> getFindings(String description, String damage,
      int status, int priority, Timestamp start, Timestamp end) throws DiagException
  {
    // With null ids the source argument never reaches the SQL, so only the text, status, priority
    // and time filters apply.
    return fetchFindings(description, damage, status, priority, start, end, null, 1);
  }

  public List<IDiagFinding> getFindings(List<Long> ids, int source) throws DiagException
  {
    // Ids with source 2, 3 or 4 select the run, incident or problem predicate; a null or empty
    // list drops the id filter entirely.
    return fetchFindings(null, null, 4,
        4, null, null, ids, source);
  }

  public List<IDiagFinding> getFindings(String description, String damage,
	    int status, int priority, Timestamp start, Timestamp end, List<Long> ids, int source)
	    throws DiagException
  {
    return fetchFindings(description, damage, status, priority, start, end, ids,source);
  }

  /**
   * Runs two queries: the first builds the checkers and refreshes the name map, and any failure
   * there is rethrown; the second attaches parameters, and a failure there is only logged, so the
   * checkers come back without parameters.
   */
  public List<IDiagChecker> getCheckerList() throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    List<IDiagChecker> checkerList = new ArrayList<IDiagChecker>();
    try
    {
      stmt = m_connection.prepareCall(DBSQLList.CMD_CHECKER_LIST);
      rset = stmt.executeQuery();

      Map<String, DBChecker> nameCheckerMap = new HashMap<String, DBChecker>();
      while (rset.next())
      {
        // the name is in the second column, the id in the first
        String name = rset.getString(2);
        long id = rset.getLong(1);
        // Columns 3 to 7 are read in order as class id, class name, flags, offline flag and
        // description.
        int bindnum = 3;
        long clsId = rset.getLong(bindnum++);
        String className = rset.getString(bindnum++);
        int flags = rset.getInt(bindnum++);
        String dbOffline = rset.getString(bindnum++);
        String description = rset.getString(bindnum++);

        DBChecker checker = new DBChecker(name, id, clsId, className, flags,
            dbOffline, description);
        checkerList.add(checker);
        // If two rows share a name, the list keeps both but the map keeps only the later checker.
        nameCheckerMap.put(name, checker);
      }

      // Replaces the static map wholesale on every call; getChecker reads it from there.
      DBChecker.setNameCheckerMap(nameCheckerMap);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    try
    {
      // Reuses the stmt and rset variables; the first pair was already closed by the preceding
      // finally block.
      stmt = m_connection.prepareCall(DBSQLList.CMD_CHECKER_PARAMS);
      rset = stmt.executeQuery();
      Map<Long, List<IDiagCheckerParam>> checkerParams;
      checkerParams = new HashMap<Long, List<IDiagCheckerParam>>();

      while (rset.next())
      {
        int bindnum = 1;
        long id = rset.getLong(bindnum++);
        String name = rset.getString(bindnum++);
        long checkerId = rset.getLong(bindnum++);
        String type = rset.getString(bindnum++);
        String defaultValue = rset.getString(bindnum++);
        int flags = rset.getInt(bindnum++);
        String description = rset.getString(bindnum++);
        DBCheckerParam param = new DBCheckerParam(id, name, checkerId, type,
            defaultValue, flags, description);

        // Check if the parameter list is already there for this checker.
        List<IDiagCheckerParam> paramList = checkerParams.get(checkerId);

        if (paramList == null)
        {
          paramList = new ArrayList<IDiagCheckerParam>();
        }
        paramList.add(param);
        checkerParams.put(checkerId, paramList);
      }

      // for every checker in the checkerlist set the corresponding parameters
      // from the parameter list
      if (checkerList != null)
      {
        final int _CHECKER_C = checkerList.size();
        for (int i = 0; i < _CHECKER_C; i++)
        {
          DBChecker checker = (DBChecker) checkerList.get(i);
          // A checker with no parameter rows receives null from this lookup, not an empty list.
          List<IDiagCheckerParam> paramList = checkerParams.get(checker.getId());
          checker.setParameters(paramList);
        }
      }
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return checkerList;
  }

  public IDiagChecker getChecker(String checkerName) throws DiagException
  {
    // Loads the checker list lazily on first use; if that load throws, the DiagException reaches
    // the caller. An unknown name returns null.
    Map<String, DBChecker> nameCheckerMap = DBChecker.getNameCheckerMap();
    if (nameCheckerMap == null)
    {
      getCheckerList();
    }

    nameCheckerMap = DBChecker.getNameCheckerMap();
    return nameCheckerMap.get(checkerName);
  }

  public List<IDiagCheckerRun> getCheckerRuns() throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    List<IDiagCheckerRun> runList = null;
    try
    {
      // Unfiltered listing; unlike the id-filtered variant, a failure here is rethrown.
      String sql = DBSQLList.CMD_CHECKER_RUNS + DBSQLList.CMD_CHECKER_RUNS_ORDER;
      stmt = m_connection.prepareCall(sql);
      rset = stmt.executeQuery();
      runList = _constructRuns(rset);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return runList;
  }

  public List<IDiagCheckerRun> getCheckerRuns(List<Long> ids, int source) throws DiagException
  {
    // Null or empty ids fall back to the full listing, which throws on error; otherwise errors are
    // logged and null is returned.
    if (ids == null || ids.size() == 0)
    {
      return getCheckerRuns();
    }
    else
    {
      PreparedStatement stmt = null;
      ResultSet rset = null;
      List<IDiagCheckerRun> runList = null;
      try
      {
        String sql = DBSQLList.CMD_CHECKER_RUNS;
        // Source 2 filters by run id, 3 by incident and 4 by problem; any other value appends only
        // the placeholder list directly after the base query.
        if (source == 2)
          sql = sql + DBSQLList.CMD_CHECKER_RUNS_RUN_IDS;
        else if( source == 3)
          sql = sql + DBSQLList.CMD_CHECKER_RUNS_INCIDENTS;
        else if( source == 4)
          sql = sql + DBSQLList.CMD_CHECKER_RUNS_PROBLEMS;
        
        // Example: ids [7, 9] with source 3 give base + incidents fragment + "(?,?) " + order
        // clause, and the ids bind to positions 1 and 2.
        sql = sql + _constructSQLInList(ids);
        sql = sql + DBSQLList.CMD_CHECKER_RUNS_ORDER;

        stmt = m_connection.prepareCall(sql);
        _setListBindVariables(stmt, ids, 1);
        rset = stmt.executeQuery();
        runList = _constructRuns(rset);
      }
      catch (Exception e)
      {
        s_logger.error(e.getMessage(), e);
      }
      finally
      {
        JDBCUtil.close(stmt, rset);
      }
      return runList;
    }
  }

  public List<IDiagCheckerRun> getCheckerRuns(String type, String runName,
      int status, int runType, Timestamp start, Timestamp end)
      throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    List<IDiagCheckerRun> runList = null;

    // Each active filter appends one fragment here and binds its value below in the same order.
    // Example: type set, start set, other filters at their sentinels, gives binds 1 type, 2 start,
    // 3 end.
    String sql = DBSQLList.CMD_SEARCH_CHECKER_RUNS;

    // add predicates
    if (type != null && !type.equals(""))
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_CHECK_NAME;
    }
    if (runName != null && !runName.equals(""))
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_NAME;
    }
    // Status 5 means no status filter and run type 4 means no run type filter; the mappers below
    // turn other values into the text constants.
    if (status != 5)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_STATUS;
    }
    if (runType != 4)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_RUN_TYPE;
    }
    if (start != null)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_TIME;
    }

    // order the results
    sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_ORDER;

    try
    {
      int index = 1;
      stmt = m_connection.prepareCall(sql);

      // set the bind variables
      if (type != null && !type.equals(""))
      {
        stmt.setString(index++, type);
      }
      if (runName != null && !runName.equals(""))
      {
        // Percent signs on both sides of the run name are part of the bound value, not the SQL
        // text.
        stmt.setString(index++, "%" + runName + "%");
      }
      if (status != 5)
      {
        String statusString = _getRunStatusString(status);
        stmt.setString(index++, statusString);
      }
      if (runType != 4)
      {
        String runTypeString = _getRunTypeString(runType);
        stmt.setString(index++, runTypeString);
      }
      if (start != null)
      {
        // An open range is closed at the current time of the call; an end given without a start is
        // ignored because the time fragment is only added when start is set.
        if (end == null)
        {
          end = new Timestamp((new Date()).getTime());
        }
        stmt.setTimestamp(index++, start);
        stmt.setTimestamp(index++, end);
      }
      rset = stmt.executeQuery();
      runList = _constructRuns(rset);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return runList;
  }

  public void runChecker(String checkerName, String runName, int timeout,
      Map<String, String> checkerParameters) throws DiagException
  {
    // build the sql command
    String sql = "begin dbms_hm.run_check(check_name=> ? ";
    if (runName != null)
    {
      sql += ", run_name => ? ";
    }
    // A timeout of -1 means no timeout argument is passed.
    if (timeout != -1)
    {
      sql += ", timeout => ? ";
    }
    if (checkerParameters != null && checkerParameters.size() != 0)
    {
      sql += ", input_params => ? ";
    }
    sql += "); end; ";

    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement) m_connection.prepareCall(sql);

      // set bind variables
      int index = 1;
      stmt.setString(index++, checkerName);
      if (runName != null)
      {
        stmt.setString(index++, runName);
      }
      if (timeout != -1)
      {
        stmt.setInt(index++, timeout);
      }
      // Must test the same condition as the SQL-building step above, or the placeholder count and
      // the binds would differ.
      if (checkerParameters != null && !checkerParameters.isEmpty())
      {
        String paramString = _encodeParams(checkerParameters);
        stmt.setString(index++, paramString);
      }
      stmt.execute();
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  public String getRunReport(long runId) throws DiagException
  {
    OracleCallableStatement stmt = null;
    String result = "";
    try
    {
      // The block turns the run id into its run name through v$hm_run, then asks for the HTML
      // report; a missing id makes the first select raise inside PL/SQL, which arrives here as an
      // exception and is rethrown.
      stmt = (OracleCallableStatement) m_connection.prepareCall(
          "declare l_run_name varchar2(30); " +
          "begin " +
            "select name " +
            "into l_run_name " +
            "from v$hm_run " +
            "where run_id=?; " +
            "select dbms_hm.get_run_report(l_run_name, 'HTML') " +
            "into ? " +
            "from dual; " +
          "end; ");
      stmt.setLong(1, runId);
      // The out parameter at position 2 must be registered as a CLOB before execute so getClob can
      // read it.
      stmt.registerOutParameter(2, OracleTypes.CLOB);
      stmt.execute();
      Clob report = stmt.getClob(2);
      // A null CLOB becomes an empty string through ClobToString.
      result = ClobToString(report);
    }
    catch(Exception e)
    {
      s_logger.error(e.getMessage(), e);
      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return result;
  }

  /**
   * Get a map of open failure finding counts by class name.
   */
  public Map<String, Integer> getFindingSummary() throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    // Never null: on error the rows read so far, possibly none, are returned after logging.
    Map<String, Integer> result = new HashMap<String, Integer>();
    try
    {
      stmt = m_connection.prepareCall(
          "select class_name, count(*) " +
          "from v$hm_finding " +
          "where status= 'OPEN' " +
            "and name!= 'HMFDG' " +
            "and type='FAILURE' " +
          "group by class_name " +
          " order by class_name ");
      rset = stmt.executeQuery();

      while(rset.next())
      {
        // One entry per class name with its count of open failure findings.
        int count = rset.getInt(2);
        String name = rset.getString(1);
        result.put(name, count);
      }
    }
    catch(Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }

  /**
   * Retrieve the findings from the database.
   * @param description - text that should be present in the description.
   * @param damage - text that should be present in the damage description.
   * @param status - status of the finding.
   * @param priority - priority of the finding.
   * @param start - start timestamp.
   * @param end - end timestamp.
   * @param ids - list of ids to match in SQL predicate.
   * @param source - id source, one of problemId, runId or incidentId.
   * @return a List<IDiagFinding> that match criteria
   */
  private List<IDiagFinding> fetchFindings(String description, String damage,
    int status, int priority, Timestamp start, Timestamp end, List<Long> ids, int source)
    throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    List<IDiagFinding> findings = null;

    // SQL text and binds come from two helpers that must test the same conditions in the same
    // order; any failure in prepare, bind or execute is logged and null is returned.
    String sql = _constructFindingSQL(description, damage, status, priority,
        start, end, ids, source);
    try
    {
      stmt = m_connection.prepareCall(sql);
      _setFindingSQLVariables(description, damage, status, priority, start, end,
          ids, source, stmt);
      rset = stmt.executeQuery();
      findings =_constructFindings(rset);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return findings;
  }

  /**
   * Returns a list of bind variables for a passed set of numbers.
   */
  private String _constructSQLInList(List<Long> numbers)
  {
    // Example: three numbers give "(?,?,?) "; an empty list would give "() ", so callers check for
    // emptiness first.
    String result = "(";
    final int _NUMBER_C = numbers.size();
    for (int i=0; i<_NUMBER_C; i++)
    {
      if (i != 0)
        result += ",";
      result += "?";
    }
    result += ") ";
    return result;
  }

  /**
   * Binds the passed numbers starting at the given index.
   * @return the index of the next bind variable.
   */
  private int _setListBindVariables(PreparedStatement stmt,
      List<Long> numbers, int startIndex)
    throws Exception
  {
    // Example: startIndex 4 with two numbers binds positions 4 and 5 and returns 6.
    for(long number: numbers)
    {
      stmt.setLong(startIndex++, number);
    }
    return startIndex;
  }


  /**
   * Reconstruct findings from passed resultset.
   * @param rset - result of executing the findings query.
   * @return the findings as a List.
   */
  List<IDiagFinding> _constructFindings(ResultSet rset) throws Exception
  {
    List<IDiagFinding> findings = new ArrayList<IDiagFinding>();
    DBFinding find = null;
    while (rset.next())
    {
      // Reads 14 columns by position, so the order must match the select list of the findings
      // query; getLong returns 0 for a NULL id column.
      int bindnum = 1;
      long id = rset.getLong(bindnum++);
      long runId = rset.getLong(bindnum++);
      String name = rset.getString(bindnum++);
      long parentId = rset.getLong(bindnum++);
      int childCount = rset.getInt(bindnum++);
      String className = rset.getString(bindnum++);
      Timestamp timeDetected = rset.getTimestamp(bindnum++);
      Timestamp modified = rset.getTimestamp(bindnum++);
      String priority = rset.getString(bindnum++);
      String status = rset.getString(bindnum++);
      String type = rset.getString(bindnum++);
      String description = rset.getString(bindnum++);
      String damageDesc = rset.getString(bindnum++);
      long incidentId = rset.getLong(bindnum++);

      find = new DBFinding(id, runId, name, parentId, childCount, priority,
          status, type, className, description, damageDesc, timeDetected,
          modified, incidentId);

      // Every finding carries this connection's context.
      find.setDiagContext(m_context);
      findings.add(find);
    }
    return findings;
  }

  /**
   * Reconstruct checker runs from passed resultset.
   * @param rset - result of executing a list runs query.
   * @return the runs as a List.
   */
  List<IDiagCheckerRun> _constructRuns(ResultSet rset) throws Exception
  {
    List<IDiagCheckerRun> checkerRunList = new ArrayList<IDiagCheckerRun>();

    while (rset.next())
    {
      // Columns: 1 run id, 2 name, 3 check name, 4 run type, 5 timeout, 6 start, 7 last resume, 8
      // end, 9 modified, 10 status, 11 source incident, 12 incident count.
      int bindnum = 1;
      long runId = rset.getLong(bindnum++);
      String name = rset.getString(bindnum++);
      String checkName = rset.getString(bindnum++);
      String runType = rset.getString(bindnum++);
      int timeout = rset.getInt(bindnum++);
      Timestamp startTime = rset.getTimestamp(bindnum++);
      // With bindnum at 7 here, end time is read from column 8 and last resume from column 7, then
      // bindnum moves to 9 for the modified time.
      Timestamp endTime = rset.getTimestamp(bindnum + 1);
      Timestamp lastResumeTime = rset.getTimestamp(bindnum++);
      // skip the end time column, already read above
      bindnum++;
      Timestamp modifiedTime = rset.getTimestamp(bindnum++);
      String status = rset.getString(bindnum++);
      long srcIncident = rset.getLong(bindnum++);
      int numIncident = rset.getInt(bindnum++);

      // May run the checker list queries on the same connection while this result set is still
      // open; an unknown check name gives a null checker.
      IDiagChecker checker = getChecker(checkName);

      DBCheckerRun checkerRun = new DBCheckerRun(runId, name, checker, runType,
          timeout, startTime, lastResumeTime, endTime, modifiedTime, status,
          srcIncident, numIncident);
      checkerRunList.add(checkerRun);
    }

    // Parameters for all runs are fetched in one extra query after every row has been read.
    _setRunParams(checkerRunList);
    return checkerRunList;
  }

  /**
   * Get checker input parameters from the database and associate them with
   * the respective runs.
   */
  private void _setRunParams(List<IDiagCheckerRun> runs)
  {
    // Returning early avoids building an empty "() " placeholder list.
    if (runs == null || runs.size() == 0)
    {
      return;
    }

    List<Long> checkerRuns = new ArrayList<Long>();
    for(IDiagCheckerRun run: runs)
    {
      checkerRuns.add(run.getID());
    }

    // Maps each run id to its parameters and their values.
    HashMap<Long, HashMap<IDiagCheckerParam, String>> runIdToParam =
      new HashMap<Long, HashMap<IDiagCheckerParam, String>>();
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try
    {
      String sql = DBSQLList.CMD_CHECKER_RUN_PARAMS;
      sql += DBSQLList.CMD_CHECKER_RUN_PARAMS_IDS;
      sql += _constructSQLInList(checkerRuns);
      sql += DBSQLList.CMD_CHECKER_RUN_PARAMS_ORDER;

      stmt = m_connection.prepareCall(sql);
      _setListBindVariables(stmt, checkerRuns, 1);
      rset = stmt.executeQuery();

      while (rset.next())
      {
        int bindnum = 1;
        long id = rset.getLong(bindnum++);
        String name = rset.getString(bindnum++);
        long checkerId = rset.getLong(bindnum++);
        String type= rset.getString(bindnum++);
        String defaultValue = rset.getString(bindnum++);
        int flags = rset.getInt(bindnum++);
        String description = rset.getString(bindnum++);

        DBCheckerParam param = new DBCheckerParam(id, name, checkerId, type,
          defaultValue, flags, description);
        // After the seven parameter definition columns, column 8 holds the value used by the run
        // and column 9 the run id.
        String value = rset.getString(bindnum++);
        long runId = rset.getLong(bindnum++);
        HashMap<IDiagCheckerParam, String> params = runIdToParam.get(runId);
        if (params == null)
        {
          params = new HashMap<IDiagCheckerParam, String>();
        }

        // Null values are stored as empty strings.
        value = (value == null ? "" : value);
        params.put(param, value);
        runIdToParam.put(runId, params);
      }

      // associate parameters with the parent runs.
      for(IDiagCheckerRun run: runs)
      {
        long runId = run.getID();
        // Runs without parameter rows receive null.
        HashMap<IDiagCheckerParam, String> params = runIdToParam.get(runId);
        ((DBCheckerRun) run).setParameters(params);
      }
    }
    catch(Exception e)
    {
      // Runs not yet reached when the failure occurs keep no parameters; the caller still gets its
      // run list.
      s_logger.error(e.getMessage(), e);
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Construct the SQL to match the parameters. This method would not compile the
   * SQL command as the number of bind variables need to be known.
   */
  private String _constructFindingSQL(String description, String damage,
      int status, int priority, Timestamp start, Timestamp end, List<Long> ids, int source)
  {
    // Fragments go in the order description, damage, status, priority, time, ids;
    // _setFindingSQLVariables binds in the same order.
    String sql = DBSQLList.CMD_FINDINGS;
    if (description != null && !description.equals(""))
    {
      sql += DBSQLList.CMD_FINDINGS_DESCRIPTION;
    }
    if (damage != null && !damage.equals(""))
    {
      sql += DBSQLList.CMD_FINDINGS_DAMAGE;
    }
    // For findings, 4 is the no-filter value for both status and priority.
    if (status != 4)
    {
      sql += DBSQLList.CMD_FINDINGS_STATUS;
    }
    if (priority != 4)
    {
      sql += DBSQLList.CMD_FINDINGS_PRIORITY;
    }
    if (start != null)
    {
      sql += DBSQLList.CMD_FINDINGS_TIME;
    }
    if ( ids != null && ids.size() != 0)
    {
      // With ids and any other source value, only the placeholder list is appended after the
      // earlier fragments.
      if (source == 2 )
        sql += DBSQLList.CMD_FINDINGS_CHECKER_RUN;
      else if(source == 3)
        sql += DBSQLList.CMD_FINDINGS_INCIDENTS;
      else if(source == 4)
        sql += DBSQLList.CMD_FINDINGS_PROBLEMS;
      sql += _constructSQLInList(ids);
    }
    sql += DBSQLList.CMD_FINDINGS_ORDER;

    return sql;
  }

  /**
   * Prepare a SQL statement for a finding query.
   */
  private void _setFindingSQLVariables(String description, String damage,
      int status, int priority, Timestamp start, Timestamp end,
      List<Long>ids, int source,
      PreparedStatement stmt)
    throws Exception
  {
    // Example: description "disk", priority 3 and ids [5] with source 2 bind 1 "%disk%", 2
    // "CRITICAL", 3 5.
    int index = 1;
    if (description != null && !description.equals(""))
    {
      stmt.setString(index++, "%" + description + "%");
    }
    if (damage != null && !damage.equals(""))
    {
      stmt.setString(index++, "%" + damage + "%");
    }
    if (status != 4)
    {
      String statusString = _getFindingStatusString(status);
      stmt.setString(index++, statusString);
    }
    if (priority != 4)
    {
      String priorityString = _getFindingPriorityString(priority);
      stmt.setString(index++, priorityString);
    }
    if (start != null)
    {
      // Same open-range rule as the run search: a missing end becomes the current time.
      if (end == null)
      {
        end = new Timestamp((new Date()).getTime());
      }
      stmt.setTimestamp(index++, start);
      stmt.setTimestamp(index++, end);
    }
    if ( ids != null && ids.size() != 0 )
    {
      index = _setListBindVariables(stmt, ids, index);
    }
  }

  /**
   * Get the named constant associated with the passed in status.
   */
  private String _getFindingStatusString(int status)
  {
    // 1 maps to OPEN and 3 to CLOSED; any other value returns null, which the caller still binds.
    if (status == 1)
    {
      return "OPEN";
    }
    else if(status == 3)
    {
      return "CLOSED";
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the named constant associated with the passed in priority.
   */
  private String _getFindingPriorityString(int priority)
  {
    // 3 maps to CRITICAL, 2 to HIGH and 1 to LOW; any other value returns null.
    if (priority == 3)
    {
      return "CRITICAL";
    }
    else if(priority == 2)
    {
      return "HIGH";
    }
    else if(priority == 1)
    {
      return "LOW";
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the named constant associated with the passed in status.
   */
  private String _getRunStatusString(int status)
  {
    // 1 maps to EXECUTING, 3 to COMPLETED and 4 to ERROR; any other value returns null.
    if (status == 1)
    {
      return "EXECUTING";
    }
    else if(status == 3)
    {
      return "COMPLETED";
    }
    else if(status == 4)
    {
      return "ERROR";
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the named constant associated with the passed in runtype.
   */
  private String _getRunTypeString(int type)
  {
    // 3 maps to MANUAL and 2 to REACTIVE; any other value returns null.
    if (type == 3)
    {
      return "MANUAL";
    }
    else if(type == 2)
    {
      return "REACTIVE";
    }
    else
    {
      return null;
    }
  }

  /**
   * This method encodes the passed parameters into a string to pass to the
   * checker. Parameter pairs are separated by ';' and name and value parts by
   * '='.
   */
  private String _encodeParams(Map<String, String> params)
  {
    // Example: {a=1, b="", c=2} gives "a=1;c=2" or "c=2;a=1"; the order follows the map's key
    // iteration order.
    Set<String> names = params.keySet();
    int i=0;
    String result = "";
    for(String name: names)
    {
      String value  = params.get(name);
      // Skipped pairs do not advance i, so no separator is added at the start or twice in a row.
      if ((name == null || name.equals("")) ||
          (value == null || value.equals("")))
      {
        continue;
      }
      if (i != 0)
        result += ";";
      result += name + "=" + value;
      i++;
    }

    return result;
  }

  /**
   * Construct a string from the passed in clob to return it to the presentation
   * tier.
   */
  public static String ClobToString(Clob cl)
      throws IOException, SQLException
  {
      // readLine drops the line terminators, so a multi-line CLOB comes back with its lines joined
      // together.
      if(cl==null) return "";
      StringBuffer strOut = new StringBuffer();
      BufferedReader br = new BufferedReader(cl.getCharacterStream());
      String aux;
      while ((aux=br.readLine())!=null)
          strOut.append(aux);
      return strOut.toString();
 }
}
