package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emo.perf.bean.BaseSQLConstants;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSQLGenerator;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class builds the search queries for Cursor Cache (V$SQL),
 * AWR Snapshots (DBA_HIST_SQLSTAT), AWR Baselines (DBA_HIST_BASELINE)
 * and SQL Tuning Sets (DBA_SQLSET_STATEMENTS).
 */
public class SearchSQLsSQLGenerator extends BaseSQLSQLGenerator
{
  /**
   * This method returns the sql for cursor cache search.
   *    @param searchSource - is the search source that the user has entered.
   *    @param condition - is the current Condition.
   *    @return A Vector of sqls.
   */
  public static Vector getCursorCacheSQLs(BaseSQLSearchSource searchSource,
                                          BaseSQLFilterCondition condition)
                                              throws SQLException
  {
    // Empty unless cursor-cache search is enabled, so callers get zero or one statement from each
    // of these getters.
    Vector v = new Vector();
    if (searchSource.getSearchCursorCache())
    {
      // Type index 0 picks cursor-cache column names. The other getters use 1 for AWR snapshots, 2
      // for baselines and 3 for tuning sets. The same index must go to both getSelectColumnList
      // and getWhereConditions within one query.
      String selectClause = "SELECT SQL_ID"
                            + ", SQL_FULLTEXT"
                            + ", PLAN_HASH_VALUE"
                            + ", PARSING_SCHEMA_NAME"
                            + ", ELAPSED_TIME"
                            + getSelectColumnList(condition, 0);
      String fromClause = " FROM V$SQL ";
      // This query writes no WHERE of its own and is the only caller passing true here. The others
      // append after an existing WHERE and pass false.
      String whereClause = getWhereConditions(condition, 0, true);
      String orderbyClause = " ORDER BY ELAPSED_TIME DESC";
      v.add(selectClause + fromClause + whereClause + orderbyClause);
    }
    return v;
  }

  /**
   * This method returns the sql for AWR Snapshot search.
   *    @param searchSource - is the search source that the user has entered.
   *    @param condition - is the current Condition.
   *    @return A Vector of sqls.
   */
  public static Vector getAWRSnapshotSQLs(BaseSQLSearchSource searchSource,
                                          BaseSQLFilterCondition condition) 
                                              throws SQLException
  {
    Vector v = new Vector();
    if (searchSource.getSearchAWRSnapshots())
    {
      String selectClause = "SELECT STAT.SQL_ID"
                            + ", SQL_TEXT"
                            + ", PLAN_HASH_VALUE"
                            + ", PARSING_SCHEMA_NAME"
                            + ", ELAPSED_TIME_DELTA"
                            + ", STAT.SNAP_ID"
                            + ", SS.END_INTERVAL_TIME"
                            + getSelectColumnList(condition, 1);
      String fromClause = " FROM DBA_HIST_SQLSTAT STAT, " 
                            + "DBA_HIST_SQLTEXT TXT"
                            + ", DBA_HIST_SNAPSHOT SS";
      String timePeriod = searchSource.getAWRTimePeriodOptionID();
      EMConnection conn = searchSource.getConnection();
      // DBID and instance number are numbers taken from the connection. They go into the text
      // unquoted and limit the query to this instance's AWR rows.
      long DBID = conn.getDBID();
      int instanceNumber = conn.getInstanceNumber();
      String whereClause = " WHERE STAT.SQL_ID = TXT.SQL_ID"
            + " AND STAT.DBID = TXT.DBID"
            + " AND SS.DBID = STAT.DBID"
            + " AND SS.INSTANCE_NUMBER = STAT.INSTANCE_NUMBER"
            + " AND STAT.SNAP_ID = SS.SNAP_ID"
            + " AND STAT.DBID = " + DBID 
            + " AND STAT.INSTANCE_NUMBER = " + instanceNumber;
      // An unrecognised period ID adds no time filter, so every retained snapshot matches.
      // sysdate-1 means 24 hours back, because Oracle date arithmetic counts in days.
      if (timePeriod.equals("LAST_24_HOURS"))
        whereClause +=  " AND SS.BEGIN_INTERVAL_TIME >= sysdate-1";
      else if (timePeriod.equals("LAST_7_DAYS"))
        whereClause +=  " AND SS.BEGIN_INTERVAL_TIME >= sysdate-7";
      else if (timePeriod.equals("LAST_31_DAYS"))
        whereClause +=  " AND SS.BEGIN_INTERVAL_TIME >= sysdate-31";
      else if (timePeriod.equals("CUSTOMIZE_TIME_PERIOD"))
      {
        // Snapshot IDs pass through toSnapID so that only a parsed long reaches the SQL text. A
        // non-numeric value raises SQLException instead of producing a query.
        whereClause += " AND SS.SNAP_ID >= "
                       + toSnapID(String.valueOf(searchSource.getAWRStartSnapID()));
        whereClause += " AND SS.SNAP_ID <= "
                       + toSnapID(String.valueOf(searchSource.getAWREndSnapID()));
      }
      whereClause += getWhereConditions(condition, 1, false);
      String orderbyClause = " ORDER BY ELAPSED_TIME_DELTA DESC";
      v.add(selectClause + fromClause + whereClause + orderbyClause);
    }
    return v;
  }

  /**
   * This method returns the sql for AWR Baseline search.
   *    @param searchSource - is the search source that the user has entered.
   *    @param condition - is the current Condition.
   *    @return A Vector of sqls.
   */
  public static Vector getAWRBaselineSQLs(BaseSQLSearchSource searchSource,
                                          BaseSQLFilterCondition condition) 
                                              throws SQLException
  {
    Vector v = new Vector();
    if (searchSource.getSearchAWRBaseline())
    {
      EMConnection conn = searchSource.getConnection();
      long DBID = conn.getDBID();
      int instanceNumber = conn.getInstanceNumber();
      // The inner query sums ELAPSED_TIME_DELTA per statement, plan and baseline across the
      // baseline's snapshots. Passing true drops SS_COMMAND_TYPE from this list, which matches its
      // exclusion from the GROUP BY below.
      String innerSelectClause = "SELECT STAT.DBID"
                            + ", STAT.SQL_ID"
                            + ", PLAN_HASH_VALUE"
                            + ", PARSING_SCHEMA_NAME"
                            + ", SUM(ELAPSED_TIME_DELTA) AS ELAPSED_TIME_DELTA"
                            + ", BASELINE_NAME, BASELINE_ID, START_SNAP_ID, END_SNAP_ID"
                            + getSelectColumnList(condition, 2, true);
      String innerFromClause = " FROM DBA_HIST_SQLSTAT STAT"  
                            + ", DBA_HIST_BASELINE B";
      String innerWhereClause = " WHERE STAT.DBID = " + DBID  
                                + " AND STAT.INSTANCE_NUMBER = " + instanceNumber
                                + " AND B.DBID = STAT.DBID";
   
      boolean allBaselineOption = searchSource.isAllBaselineOption();
      if (allBaselineOption)
      {
        ArrayList allBaselinesList = searchSource.getAllBaselines();
        // Builds one bracketed term per baseline and joins them with OR. With one name the result
        // is " AND B.BASELINE_NAME = 'X' AND ..." with no brackets. With two it is " AND ((... 'X'
        // ...) OR (... 'Y' ...))". An empty list adds no baseline condition.
        for (int i=0; i < allBaselinesList.size(); i++)
        {
          String bl = (String)allBaselinesList.get(i);
          if (i == 0)
          {
            innerWhereClause += " AND ";
            if (allBaselinesList.size() > 1)
              innerWhereClause += "(";
          }
          else
            innerWhereClause += " OR ";
          if (allBaselinesList.size() > 1)
            innerWhereClause += "(";
          innerWhereClause += "B.BASELINE_NAME = '" + escapeQuotes(bl) + "'"
                    + " AND STAT.SNAP_ID >= B.START_SNAP_ID"
                    + " AND STAT.SNAP_ID <= B.END_SNAP_ID";
          if (allBaselinesList.size() > 1)
            innerWhereClause += ")";
          // Closes the outer bracket opened at i == 0, and is reached only when the list has more
          // than one entry.
          if (i > 0 && i == allBaselinesList.size()-1)
            innerWhereClause += ")";
        }
      }
      else
      {
        String bl = searchSource.getBaselineOption();
        innerWhereClause += " AND B.BASELINE_NAME = '" + escapeQuotes(bl)
                              + "' AND STAT.SNAP_ID >= B.START_SNAP_ID"
                              + " AND STAT.SNAP_ID <= B.END_SNAP_ID";
      }
      // The inner and outer calls pass opposite values in the last two flags, so change them
      // together.
      innerWhereClause += getWhereConditions(condition, 2, false,
                                             true, false);
      // Every non-aggregated inner column must appear here. getGroupbyColumns skips delta columns
      // and SS_COMMAND_TYPE, which keeps it aligned with the roll-up select list.
      innerWhereClause += " GROUP BY STAT.DBID"
                        + ", STAT.SQL_ID"
                        + ", PLAN_HASH_VALUE"
                        + ", PARSING_SCHEMA_NAME"
                        + ", BASELINE_NAME"
                        + ", BASELINE_ID"
                        + ", START_SNAP_ID"
                        + ", END_SNAP_ID"
                        + " " + getGroupbyColumns(condition, 2);
      
      String innersql = innerSelectClause + innerFromClause + innerWhereClause;
      String selectClause = "SELECT A.SQL_ID"
            + ", SQL_TEXT"
            + ", PLAN_HASH_VALUE"
            + ", PARSING_SCHEMA_NAME"
            + ", ELAPSED_TIME_DELTA"
            + ", BASELINE_NAME"
            + ", BASELINE_ID"
            + ", START_SNAP_ID"
            + ", END_SNAP_ID"
            + getSelectColumnList(condition, 2);
      // Statement text is joined after aggregation, so it never has to be grouped.
      String fromClause = " FROM (" + innersql + ") A"
                          + ", DBA_HIST_SQLTEXT TXT";
      String whereClause = " WHERE A.SQL_ID = TXT.SQL_ID"
                           + " AND A.DBID = TXT.DBID";  
      whereClause += getWhereConditions(condition, 2, false,
                                        false, true);
      String orderbyClause = " ORDER BY ELAPSED_TIME_DELTA DESC";
      v.add(selectClause + fromClause + whereClause + orderbyClause);
    }
    return v;
  }

  /**
   * This method returns the sql for SQL tuning set search.
   *    @param searchSource - is the search source that the user has entered.
   *    @param condition - is the current Condition.
   *    @return A Vector of sqls.
   */
  public static Vector getSQLTuningSetSQLs(BaseSQLSearchSource searchSource,
                                           BaseSQLFilterCondition condition)
                                               throws SQLException
  {
    Vector v = new Vector();
    if (searchSource.getSearchSTS())
    {
      String selectClause = "SELECT SQL_ID"
                            + ", SQL_TEXT"
                            + ", PLAN_HASH_VALUE"
                            + ", PARSING_SCHEMA_NAME"
                            + ", ELAPSED_TIME"
                            + ", SQLSET_OWNER"
                            + ", SQLSET_NAME"
                            + getSelectColumnList(condition, 3);
      String fromClause = " FROM DBA_SQLSET_STATEMENTS";
      // Both values become quoted LIKE patterns. Quotes are doubled after convertSearchKey, so any
      // quotes it produces are escaped too.
      String owner = escapeQuotes(convertSearchKey(searchSource.getSTSOwner()));
      String sts = escapeQuotes(convertSearchKey(searchSource.getSTSName()));
      String whereClause = " WHERE SQLSET_OWNER LIKE '" + owner + "'"
                           + " AND SQLSET_NAME LIKE '" + sts + "'";
      whereClause += getWhereConditions(condition, 3, false);
      String orderbyClause = " ORDER BY ELAPSED_TIME DESC";
      v.add(selectClause + fromClause + whereClause + orderbyClause);
    }
    return v;
  }

  /**
   * This method returns the sqls of all search sources,
   * separated by blank entries.
   */
  public static Vector getAllSQLs(BaseSQLSearchSource searchSource,
                                  BaseSQLFilterCondition condition)
                                      throws SQLException
  {
    // Separators are added whether or not a source produced a query, so the result always holds
    // three " " entries. With only AWR snapshots enabled it is [" ", awrSql, " ", " "].
    Vector v = new Vector();
    v.addAll(getCursorCacheSQLs(searchSource, condition));
    v.add(new String(" "));
    v.addAll(getAWRSnapshotSQLs(searchSource, condition));
    v.add(new String(" "));
    v.addAll(getAWRBaselineSQLs(searchSource, condition));
    v.add(new String(" "));
    v.addAll(getSQLTuningSetSQLs(searchSource, condition));
    return v;
  }
   
  // ************************************************
  // ************* private methods  *****************
  // ************************************************
  
  /**
   * This method appends all the columns in the condition object
   * into the select statement.
   * param condition is the current condition object
   * param type is the current search type
   * (either cc, awr, baseline, tuning set)
   * return A string in a form of ", col1, col2, ..".
   */
  private static String getSelectColumnList(BaseSQLFilterCondition condition,
                                            int type)
  {
    return getSelectColumnList(condition, type, false);
  }
  
  /**
   * This method appends all the columns in the condition object
   * into the select statement.
   * param condition is the current condition object
   * param type is the current attr type
   * (either cc, awr, baseline, tuning set)
   * param isAWRBaselineRollUp is true if it is an AWRBaseline roll up query.
   * return A string in a form of ", col1, col2, ..".
   */
  private static String getSelectColumnList(BaseSQLFilterCondition condition,
                                            int type, boolean isAWRBaselineRollUp)
  {
    // Each entry starts with ", " so the result can follow the fixed columns directly. The result
    // is empty when no extra column is shown. Always-shown attributes are skipped because the
    // callers already select them.
    String str = new String();
    DataObjectList dList = condition.getConditionsList();
    int len = dList.getLength();
    for (int i=0; i < len; i++)
    {
      DictionaryData oneRow = (DictionaryData)dList.getItem(i);
      boolean showColumn = ((Boolean)oneRow.selectValue(null, 
                "showColumn")).booleanValue();
      String attrID = (String)oneRow.selectValue(null, 
            "attributeID"); 
      String operator = (String)oneRow.selectValue(null, 
                "operator");
      String value = (String)oneRow.selectValue(null, 
            "value");
      value = value.trim();

      // don't need to show the column as it is in the always 
      // show list.
      if (showColumn && !BaseSQLConstants.isAlwaysShownAttribute(attrID))
      {
        // don't include command_type in aggregate query
        if (isAWRBaselineRollUp && attrID.equals("SS_COMMAND_TYPE"))
            continue;
        str += ", ";
        str += getSQLColumnName(attrID, type, isAWRBaselineRollUp); 
      }
    }
    return str;
  }

  /**
   * This method appends all the columns in the condition object
   * into the group by statement.
   * @param condition is the current Condition object.
   * @param type is the search type (either cc, awr, baseline, tuning)
   * @return A string in a form of ", col1, col2, ..".
   */
  private static String getGroupbyColumns(BaseSQLFilterCondition condition,
                                          int type)
  {
    // Same shape as the select list: ", col1, col2" or an empty string.
    String str = new String();
    DataObjectList dList = condition.getConditionsList();
    int len = dList.getLength();
    for (int i=0; i < len; i++)
    {
      DictionaryData oneRow = (DictionaryData)dList.getItem(i);
      boolean showColumn = ((Boolean)oneRow.selectValue(null, 
                "showColumn")).booleanValue();
      String attrID = (String)oneRow.selectValue(null, 
            "attributeID"); 
      String operator = (String)oneRow.selectValue(null, 
                "operator");
      String value = (String)oneRow.selectValue(null, 
            "value");
      value = value.trim();

      // don't need to show the column as it is in the always 
      // show list and as it is an aggregate value, or it's
      // SS_COMMAND_TYPE
      if (showColumn && !BaseSQLConstants.isAlwaysShownAttribute(attrID) && !isDeltaSQLColumn(attrID) && 
          !attrID.equals("SS_COMMAND_TYPE") )
      {
        str += ", ";
        str += getSQLColumnName(attrID, type); 
      }
    }
    return str;  
  }

  /**
   * Doubles single quotes so the value can be used inside a SQL string literal.
   */
  private static String escapeQuotes(String str)
  {
    // Doubling keeps the value inside one single-quoted SQL literal, so A'B becomes A''B.
    if (str == null)
      return null;
    return str.replace("'", "''");
  }

  /**
   * Parses a snapshot ID so it can be used as a numeric SQL literal.
   */
  private static long toSnapID(String value) throws SQLException
  {
    try
    {
      // Surrounding whitespace is ignored, so "12 " parses to 12.
      return Long.parseLong(value.trim());
    }
    catch (NumberFormatException e)
    {
      throw new SQLException("Invalid snapshot ID: " + value);
    }
  }

  /**
   * Logging category
   */
  private static Category s_log = Category.getInstance("em.searchSQLs");
}
