/*
 * Builds PL/SQL blocks that create a SQL tuning set with dbms_sqltune.create_sqlset and load it
 * from the cursor cache, a range of AWR snapshots, AWR baselines, other tuning sets or a user
 * workload table, and turns the rows of a BaseSQLFilterCondition into filter text for those
 * blocks. Each loader checks its source flag on BaseSQLSearchSource, wraps the output of
 * getWhereConditions in a q'# ... #' literal, opens a cursor over a dbms_sqltune selection
 * function or the workload table and passes that cursor to load_sqlset. getWhereConditions calls
 * constructACondition for each row, which maps attribute IDs to columns through
 * s_attrIDSQLColumnMap and getSQLColumnName and renders values with addQuote, toNumberLiteral or
 * command-type ids. Every generator returns a Vector of statements that is empty when its source
 * is not selected.
 */
package oracle.sysman.emo.perf.bean;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*
 * Base SQL Generator class.
 */

public class BaseSQLSQLGenerator extends BaseSQLConstants {

    /**
     * Maps each UI attribute ID to its base column name; getSQLColumnName reads it and returns
     * null for an ID with no entry, so a new searchable attribute needs a line in the static block
     * below.
     */
    protected static HashMap s_attrIDSQLColumnMap = new HashMap();

    // Length of the quoted basic filter "q'#" + " #'" when it holds no condition;
    // a longer filter contains at least one condition.
    public static final int MIN_BASIC_FILTER_SIZE = 6;

    private static Category s_log;

    static
    {
      s_attrIDSQLColumnMap.put("SS_SQL_TEXT", "SQL_TEXT");
      s_attrIDSQLColumnMap.put("SS_SQL_ID", "SQL_ID");
      s_attrIDSQLColumnMap.put("SS_PARSING_SCHEMA_NAME", "PARSING_SCHEMA_NAME");
      s_attrIDSQLColumnMap.put("SS_PLAN_HASH_VALUE", "PLAN_HASH_VALUE");
      s_attrIDSQLColumnMap.put("SS_MODULE", "MODULE");
      s_attrIDSQLColumnMap.put("SS_ACTION", "ACTION");
      s_attrIDSQLColumnMap.put("SS_ELAPSED_TIME", "ELAPSED_TIME");
      s_attrIDSQLColumnMap.put("SS_CPU_TIME", "CPU_TIME");
      s_attrIDSQLColumnMap.put("SS_BUFFER_GETS", "BUFFER_GETS");
      s_attrIDSQLColumnMap.put("SS_DISK_READS", "DISK_READS");
      s_attrIDSQLColumnMap.put("SS_DIRECT_WRITES", "DIRECT_WRITES");
      s_attrIDSQLColumnMap.put("SS_ROWS_PROCESSED", "ROWS_PROCESSED");
      s_attrIDSQLColumnMap.put("SS_FETCHES", "FETCHES");
      s_attrIDSQLColumnMap.put("SS_EXECUTIONS", "EXECUTIONS");
      s_attrIDSQLColumnMap.put("SS_END_OF_FETCH_COUNT", "END_OF_FETCH_COUNT");
      s_attrIDSQLColumnMap.put("SS_COMMAND_TYPE", "COMMAND_TYPE");
      s_log = Category.getInstance("em.searchSQLs");
    }

    public BaseSQLSQLGenerator()
    {
    }

    /**
     * The shorter overloads pass null for the missing description and owner, which leaves those
     * named arguments out of the generated call.
     */
    public static Vector getCreateSTSSQLs(String stsName)
    {
      return getCreateSTSSQLs(stsName, null, null);
    }

    public static Vector getCreateSTSSQLs(String stsName, String stsDesc)
    {
      return getCreateSTSSQLs(stsName, stsDesc, null);
    }

    /**
     * Returns a Vector holding one anonymous block that calls create_sqlset. The name and owner go
     * through escapeQuotes, so O'Brien becomes 'O''Brien'; a null description or owner simply
     * omits that argument.
     */
    public static Vector getCreateSTSSQLs(String stsName, String stsDesc, String stsOwner)
    {
      Vector v = new Vector();
      String sql = new String();

      sql += "BEGIN dbms_sqltune.create_sqlset(";
      sql += "sqlset_name=>'" + escapeQuotes(stsName) + "'";

      if (stsDesc != null)
          sql += ", description=>'" + stsDesc.replace("'", "''") + "'";

      if (stsOwner != null)
          sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";

      sql += "); END;";
      v.add(sql);

      return v;
    }

    /**
     * Generate SQLs to load a SQL Tuning Set from cursor cache
     * @param stsName STS name
     * @param stsOwner STS owner
     * @param source the SQL Tuning Set Search source data object
     * @param condition the filter condition
     * @return vector containing SQL 
     * @throws SQLException 
     */
    public static Vector getCursorCacheLoadSTSSQLs(String stsName, 
                                                   String stsOwner,
                                                   BaseSQLSearchSource source, 
                                                   BaseSQLFilterCondition condition) throws SQLException {

        Vector v = new Vector();
        /** @todo  what if STS was not created successfully ? */

        if (source.getSearchCursorCache()) {
          // Type 4 makes getWhereConditions return bare conditions joined by AND with no WHERE
          // keyword, and addQuote replaces every # in values, so the text cannot contain the #'
          // that closes the q'# literal. With no usable condition the literal is just q'# #', six
          // characters long, which the tests below compare against.
          String basicFilter = "q'#" + getWhereConditions(condition, 4, true) + " #'";

          // With one condition and no owner the result has the form DECLARE sqlset_cur ...; bf
          // VARCHAR2(n); BEGIN bf := q'#COND #'; OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE(
          // dbms_sqltune.select_cursor_cache(attribute_list=>'TYPICAL', basic_filter=>bf ...)) P;
          // dbms_sqltune.load_sqlset(...); END;
          String sql = new String();
          sql += "DECLARE sqlset_cur dbms_sqltune.sqlset_cursor; ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              // bf is sized to the full literal length, six more than the filter text it will
              // hold, so the assignment always fits. The declaration and the assignment share the
              // same test because one sits in the DECLARE section and the other after BEGIN.
              sql += "bf VARCHAR2(" + basicFilter.length() + "); ";
          }
          sql += "BEGIN ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += "bf := " + basicFilter + "; ";
          }

          // VALUE(P) returns each row of the table function as an object, which is what the
          // sqlset_cursor fetches and load_sqlset reads through populate_cursor.
          sql += "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE(";
          sql += " dbms_sqltune.select_cursor_cache(";

          boolean first = true;

          // attribute_list is always the first argument here, so first is already false before the
          // optional basic_filter and the top-n clause are appended.
          sql += "attribute_list=>'TYPICAL'";
          first = false;

            if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
                sql += ", basic_filter=>bf";
                first = false;
            }

            // add in filter for top n by option
            sql += condition.getTopNClause(first);

          sql += ")) P; ";

          sql += "dbms_sqltune.load_sqlset(";
          sql += " sqlset_name=>'" + escapeQuotes(stsName) + "',";
          sql += " populate_cursor=>sqlset_cur";
          // Whatever getLoadAndUpdateOptions returns is appended right after populate_cursor and
          // before the optional owner; the closing ); END; then completes both the call and the
          // block.
          sql += source.getLoadAndUpdateOptions();

          if (stsOwner != null)
            sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";

          sql += "); END;";

          v.add(sql);
        }

        // The Vector is empty when the cursor cache is not a selected source, so callers can run
        // each returned statement without checking the flag again.
        return v;
      }
      
      /**
       * Loads from a range of AWR snapshots through select_workload_repository, with the same
       * filter, top-n clause and load options as the cursor-cache loader.
       */
      public static Vector getAWRSnapshotsLoadSTSSQLs(String stsName, 
                                                   String stsOwner,                                                     
                                                   BaseSQLSearchSource source, 
                                                   BaseSQLFilterCondition condition) throws SQLException {

        Vector v = new Vector();
        /** @todo  what if STS was not created successfully ? */

        if (source.getSearchAWRSnapshots()) {
          int startSnapID = source.getAWRStartSnapID();
          int endSnapID = source.getAWREndSnapID();

          // -1 from either snapshot getter marks an unset bound; then no block is generated and
          // the Vector stays empty even though AWR snapshots were selected.
          if (startSnapID != -1 && endSnapID != -1) {
            String basicFilter = "q'#" + getWhereConditions(condition,
                4, true) + " #'";

            String sql = new String();
            sql += "DECLARE sqlset_cur dbms_sqltune.sqlset_cursor; ";
            if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
                sql += "bf VARCHAR2(" + basicFilter.length() + "); ";
            }
            sql += "BEGIN ";
            if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
                sql += "bf := " + basicFilter + "; ";
            }

            sql += "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE(";
            sql += " dbms_sqltune.select_workload_repository(";
            // The snapshot ids are written as quoted literals, for example begin_snap=>'120',
            // end_snap=>'130'.
            sql += " begin_snap=>'" + startSnapID + "',";
            sql += " end_snap=>'" + endSnapID + "'";

            if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
                sql += ", basic_filter=>bf";
            }

            // add in filter for top n by option
            sql += condition.getTopNClause(false);

            sql += ")) P;";

            sql += " dbms_sqltune.load_sqlset(";
            sql += " sqlset_name=>'" + escapeQuotes(stsName) + "',";
            sql += " populate_cursor=>sqlset_cur";
            sql += source.getLoadAndUpdateOptions();

            if (stsOwner != null)
                sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";

            sql += "); END;";
            v.add(sql);
          }
        }

        return v;
      }
      
      public static Vector getAWRBaselineLoadSTSSQLs(String stsName,
                                             String stsOwner,
                                             BaseSQLSearchSource source,
                                             BaseSQLFilterCondition condition) throws SQLException
      {
        String sql = null;
        Vector v = new Vector();
        /** @todo  what if STS was not created successfully ? */

        if (source.getSearchAWRBaseline())
        {
          // The filter depends only on the condition, so it is built once and shared by every
          // baseline block.
          String basicFilter = "q'#" + getWhereConditions(condition, 4, true) + " #'";

          // With the all-baselines option one block is produced per entry of getAllBaselines, in
          // list order, so two baselines give a two-element Vector; otherwise only the single
          // selected baseline is loaded.
          if (source.isAllBaselineOption())
          {
            ArrayList baselines = source.getAllBaselines();

            for (int i = 0; i < baselines.size(); ++i)
            {
              String baseline = (String)baselines.get(i);

              sql = getAWRBaselineLoadSTSSQL(basicFilter, baseline, stsName, stsOwner, source, condition);
              v.add(sql);
            }
          }
          else
          {
            String baseline = source.getBaselineOption();
            sql = getAWRBaselineLoadSTSSQL(basicFilter, baseline, stsName, stsOwner, source, condition);
            v.add(sql);
          }

        }

        return v;

      }

      /**
       * Builds the same DECLARE, OPEN and load_sqlset block as the other loaders, but selects from
       * the workload repository by baseline_name instead of a snapshot range. The baseline name
       * goes through escapeQuotes, so a null name is written as the text null.
       */
      protected static String getAWRBaselineLoadSTSSQL(String basicFilter, 
                                                       String baseline,
                                                       String stsName, 
                                                       String stsOwner, 
                                                       BaseSQLSearchSource source, 
                                                       BaseSQLFilterCondition condition) {
          String sql;

          sql = new String();
          sql += "DECLARE sqlset_cur dbms_sqltune.sqlset_cursor; ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
            sql += "bf VARCHAR2(" + basicFilter.length() + "); ";
          }
          sql += "BEGIN ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
            sql += "bf := " + basicFilter + "; ";
          }

          sql += "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE(";
          sql += "dbms_sqltune.select_workload_repository(";
          sql += " baseline_name=>'" + escapeQuotes(baseline) + "'";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
            sql += ", basic_filter=>bf";
          }

          // add in filter for top n by option
          sql += condition.getTopNClause(false);

          sql += ")) P; ";

          sql += "dbms_sqltune.load_sqlset(";
          sql += " sqlset_name=>'" + escapeQuotes(stsName) + "',";
          sql += " populate_cursor=>sqlset_cur";
          sql += source.getLoadAndUpdateOptions();

          if (stsOwner != null) {
            sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";
          }

          sql += "); END;";
          return sql;
      }      
      /**
       * Generate SQLs to load a SQL Tuning Set from other SQL Tuning Sets
       * @param stsName STS name
       * @param stsOwner STS owner
       * @param source the SQL Tuning Set Search source data object
       * @param condition the filter condition
       * @return vector containing SQl
       * @throws SQLException
       */
      public static Vector getSTSLoadSTSSQLs(String stsName,
                                             String stsOwner,
                                             BaseSQLSearchSource source,
                                             BaseSQLFilterCondition condition) throws SQLException
      {
        String sql = null;
        Vector v = new Vector();
        /** @todo  what if STS was not created successfully ? */

        if (source.getSearchSTS())
        {
          String basicFilter = "q'#" + getWhereConditions(condition, 4, true) + " #'";

          // make a SQL string for each STS
          ArrayList stsList = source.getSQLTuningSetsForSearch();

          // Each entry is split on dots and the tokens trimmed, so ' SYS . MY_STS ' gives owner
          // SYS and name MY_STS. An entry with no dot fills only the owner and leaves the name
          // null, and tokens after the second are ignored.
          for (int i = 0; i < stsList.size(); ++i)
          {
            String fromSTS = (String)stsList.get(i);
            StringTokenizer st = new StringTokenizer(fromSTS, ".");
            String fromSTSOwner = null;
            String fromSTSName = null;

            if (st.hasMoreTokens())
              fromSTSOwner = st.nextToken().trim();

            if (st.hasMoreTokens())
              fromSTSName = st.nextToken().trim();

            // One block per source set is added, so the target is loaded from the sets in list
            // order.
            sql = getSTSLoadSTSSQL(basicFilter, fromSTSOwner, fromSTSName, stsName, stsOwner, source, condition);
            v.add(sql);
          }
        }

        return v;
      }

      /**
       * Reads rows from the given source set through select_sqlset; owner and name pass through
       * escapeQuotes, which writes a null part as the text null.
       */
      protected static String getSTSLoadSTSSQL(String basicFilter, 
                                               String fromSTSOwner,
                                               String fromSTSName,
                                               String stsName, 
                                               String stsOwner, 
                                               BaseSQLSearchSource source,
                                               BaseSQLFilterCondition condition) {
        String sql;
          sql = new String();
          sql += "DECLARE sqlset_cur dbms_sqltune.sqlset_cursor; ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += "bf VARCHAR2(" + basicFilter.length() + "); ";
          }
          sql += "BEGIN ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += "bf := " + basicFilter + "; ";
          }

          sql += "OPEN sqlset_cur FOR SELECT VALUE(P) FROM TABLE(";
          sql += "dbms_sqltune.select_sqlset(";
          sql += " sqlset_owner=>'" + escapeQuotes(fromSTSOwner) + "',";
          sql += " sqlset_name=>'" + escapeQuotes(fromSTSName) + "'";

          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += ", basic_filter=>bf";
          }

          // add in filter for top n by option
          sql += condition.getTopNClause(false);

          sql += ")) P; ";

          sql += "dbms_sqltune.load_sqlset(";
          sql += " sqlset_name=>'" + escapeQuotes(stsName) + "',";
          sql += " populate_cursor=>sqlset_cur";
          sql += source.getLoadAndUpdateOptions();
        
          if (stsOwner != null)
              sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";

          sql += "); END;";
          return sql;
      }        
      /**
       * Loads from the user workload table named by the source instead of from a dbms_sqltune
       * selection function.
       */
      public static Vector getUserWorkloadLoadSTSSQLs(String stsName, 
                                                      String stsOwner,                                                      
                                                      BaseSQLSearchSource source, 
                                                      BaseSQLFilterCondition condition) throws SQLException {

        Vector v = new Vector();
        /** @todo  what if STS was not created successfully ? */

        if (source.getSearchUserWorkload()) {
          String basicFilter = "q'#" + getWhereConditions(condition,
              4, true) + " #'";

          String sql = new String();
          sql += "DECLARE sqlset_cur dbms_sqltune.sqlset_cursor; ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += "bf VARCHAR2(" + basicFilter.length() + "); ";
          }
          sql += "BEGIN ";
          if (basicFilter.length() > MIN_BASIC_FILTER_SIZE) {
              sql += "bf := " + basicFilter + "; ";
          }

          // Each workload row is wrapped in a positional SQLSET_ROW constructor that takes columns
          // from the workload table and fills the other attributes with null or 0; the arguments
          // must stay in the constructor's attribute order, so adding a column means placing it at
          // its exact position.
          sql += "OPEN sqlset_cur FOR SELECT SQLSET_ROW(";
          sql += "null,null, sql_text, null, null, username, module, ";
          sql += "action, elapsed_time, cpu_time, buffer_gets, disk_reads, ";
          sql += "0,rows_processed, 0, executions, 0, optimizer_cost, null, ";
          sql += "priority, command_type, ";
          // last_execution_date is passed as text in yyyy-mm-dd/hh24:mi:ss form.
          sql += "to_char(last_execution_date,'yyyy-mm-dd/hh24:mi:ss'), ";
          sql += "0,0,null,0,null,null) ";
          // Type 3 with isFirstWhereCondition true yields either nothing or a clause starting with
          // WHERE over plain column names; the table name from getWorkloadTable is inserted as is,
          // and the trailing semicolon ends the OPEN statement.
          sql += "FROM " + source.getWorkloadTable() + getWhereConditions(condition, 3, true) + ";";

          sql += "dbms_sqltune.load_sqlset(";
          sql += " sqlset_name=>'" + escapeQuotes(stsName) + "',";
          sql += " populate_cursor=>sqlset_cur";
          sql += source.getLoadAndUpdateOptions();

          if (stsOwner != null)
            sql += ", sqlset_owner=>'" + escapeQuotes(stsOwner) + "'";

          sql += "); END;";

          v.add(sql);
        }

        return v;
      }

      /**
       * Get the WHERE conditions
       */
      public static String getWhereConditions(BaseSQLFilterCondition condition,
                                              int type, boolean isFirstWhereCondition) throws SQLException
      {
        // The public form applies every row, passing false for both the exclusion flag and the
        // text-or-command-type-only flag.
        return getWhereConditions(condition, type, isFirstWhereCondition, false, false);
      }

      /**
       * Returns the conditions joined by AND. When isFirstWhereCondition is true the first one is
       * preceded by WHERE, except for type 4, whose text becomes a basic filter and gets no
       * keyword; when false every condition, the first included, starts with AND so the result can
       * extend an existing WHERE clause.
       */
      protected static String getWhereConditions(BaseSQLFilterCondition condition,
                                                 int type,
                                                 boolean isFirstWhereCondition,
                                                 boolean noTextOrCommandType,
                                                 boolean onlyTextOrCommandType) throws SQLException
      {
        String whereClause = new String();
        DataObjectList conditionsList = condition.getConditionsList();
        int length = conditionsList.getLength();

        for (int i = 0; i < length; i++)
        {
          DictionaryData oneRow = (DictionaryData)conditionsList.getItem(i);
          String attrID = (String)oneRow.selectValue(null, "attributeID");
          String operator = (String)oneRow.selectValue(null, "operator");
          String value = ((String)oneRow.selectValue(null, "value")).trim();

          // A row is used only when its operator needs no value or its trimmed value is non-empty,
          // which also guarantees constructACondition a non-empty value for its charAt checks.
          if ( (operator.equals("IS NULL") || operator.equals("IS NOT NULL")) ||
              (value != null && value.length() != 0))
          {
            // do not add SS_SQL_TEXT or SS_COMMAND_TYPE if noTextOrCommandType is TRUE            
            if (noTextOrCommandType && (attrID.equals("SS_SQL_TEXT") || attrID.equals("SS_COMMAND_TYPE")))
              continue;
            
            // only add SS_SQL_TEXT or SS_COMMAND_TYPE if onlyTextOrCommandType is TRUE            
            if(onlyTextOrCommandType && !(attrID.equals("SS_SQL_TEXT") || attrID.equals("SS_COMMAND_TYPE")))
              continue;

            // Command type names in the value are resolved through the map returned by
            // getSqlTypeIDs.
            String aCondition = constructACondition(attrID, operator, value,
                                                    condition.getConnection(),
                                                    condition.getSqlTypeIDs(), 
                                                    type);

            // An empty result, such as an IN list whose command types are all unknown, is dropped
            // here before the first flag is cleared, so the next condition still gets the WHERE
            // prefix.
            if (aCondition == null || aCondition.length() == 0)
              continue;

            if (isFirstWhereCondition)
            {
              if (type != 4)
                whereClause += " WHERE ";
              isFirstWhereCondition = false;
            }
            else
              whereClause += " AND ";

            whereClause += aCondition;
          }
        }

        return whereClause;
      }

      /**
       * Wraps text as an SQL string literal, doubling single quotes. For type 4 each # is also
       * replaced because the result ends up inside the q'# ... #' basic filter: a#b becomes
       * 'a'||CHR(35)||'b', which concatenates back to a#b without a # in the text.
       */
      protected static String addQuote(String text, int type)
      {
        String quote = "'";
        String quoted = text.replace("'", "''");
        if (type == 4)
          quoted = quoted.replace("#", "'||CHR(35)||'");
        return (quote+quoted+quote);
      }

      /**
       * Doubles single quotes for names placed inside quoted PL/SQL arguments; String.valueOf
       * turns a null argument into the text null instead of throwing.
       */
      private static String escapeQuotes(String text)
      {
        return String.valueOf(text).replace("'", "''");
      }

      /**
       * Parses the value as a BigDecimal and writes it in plain notation, so ' 1e3 ' becomes 1000;
       * text that is not a number throws NumberFormatException out through constructACondition and
       * getWhereConditions.
       */
      private static String toNumberLiteral(String value)
      {
        return new BigDecimal(value.trim()).toPlainString();
      }

      /**
       * Looks up the upper-cased type name, so select and SELECT resolve alike; a null map or a
       * missing entry gives -1.
       */
      protected static int getSqlTypeID(HashMap sqlTypeIDs, String type)
      {
        if (sqlTypeIDs == null)
          return -1;

        Integer sqlTypeID = (Integer) sqlTypeIDs.get(type.toUpperCase());

        if (sqlTypeID == null)
          return -1;
        else
          return sqlTypeID.intValue();
      }

      /**
       * Builds one comparison from a filter row. IS NULL and IS NOT NULL need no value; command
       * types become numeric ids; other attributes compare a string or CLOB column, a time column
       * scaled to microseconds, or a number. For example SS_COMMAND_TYPE IN (3, 7) with type 3
       * yields COMMAND_TYPE IN (3, 7).
       */
      protected static String constructACondition(String attrID, String operator,
                                                  String value, EMConnection conn, HashMap sqlTypeIDs, int type) throws
          SQLException
      {
        String condition = new String();

        if (operator.equals("IS NULL") || operator.equals("IS NOT NULL"))
        {
          condition += getSQLColumnName(attrID, type);
          condition += (" " + operator);
        }
        else
        {
          // Sets the command type number
          if (attrID.equals("SS_COMMAND_TYPE"))
          {
            if (operator.equals("IN") || operator.equals("NOT IN"))
            {
              condition += getSQLColumnName(attrID, type);
              condition += (" " + operator + " ");
              condition += "(";

              // Optional surrounding parentheses are removed so that (3, 7) and 3, 7 are handled
              // the same.
              if (value.charAt(0) == '(' && value.charAt(value.length()-1)== ')')
                value = value.substring(1, value.length() - 1);

              StringTokenizer st = new StringTokenizer(value, ",");
              int count = 0;

              while (st.hasMoreTokens())
              {
                String cmdType = st.nextToken().trim();
                // Tokens that resolve to no id are skipped and the comma is added only before the
                // second and later kept ids, so 3, bogus, 7 yields (3, 7) when bogus is not in the
                // map.
                int id = getCommandType(cmdType, sqlTypeIDs);

                if (id != -1)
                {
                  if (count > 0)
                    condition += ", ";

                  condition += id;
                  count++;
                }
              }

              condition += ")";

              // With no id kept, the partial text COMMAND_TYPE IN () is discarded and
              // getWhereConditions then omits the row.
              if (count == 0) // no commands are put into the 'where' clause
                condition = "";
            }
            else
            {
              // For other operators an unknown command type likewise drops the whole condition
              // instead of comparing against -1.
              int id = getCommandType(value, sqlTypeIDs);
              if (id != -1)
              {
                condition += getSQLColumnName(attrID, type);
                condition += (" " + operator + " ");
                condition += id;
              }
              else
                condition = "";
            }
          }
          else
          {
            // For string and CLOB columns the column is wrapped in UPPER() unless the value is
            // double-quoted, and unquoted values below are upper-cased too, so an unquoted search
            // ignores case while a double-quoted one matches exact case. For IN lists the wrapper
            // depends on the whole value, while each item is checked on its own below.
            if (isStringSQLColumn(attrID) || isClobSQLColumn(attrID))
            { 
              condition +=SearchKeyUtils.isDoubleQuoted(value)?"":"UPPER(";
            }
                      
            condition += getSQLColumnName(attrID, type);

            if (isStringSQLColumn(attrID) || isClobSQLColumn(attrID))
            {
              condition +=SearchKeyUtils.isDoubleQuoted(value)?"":")";
            }

            condition += (" " + operator + " ");

            if ( (operator.equals("IN")) || (operator.equals("NOT IN")))
            {
              condition += "(";

              if(value.charAt(0) == '(' && value.charAt(value.length()-1)== ')')
                value = value.substring(1, value.length()-1);

              StringTokenizer st = new StringTokenizer(value, ",");
              int count = 0;

              // Each item is quoted for string and CLOB columns or rendered as a plain number
              // otherwise; unlike the command-type list, every item is kept.
              while (st.hasMoreTokens())
              {
                if (count > 0)
                  condition += ", ";

                String curr = st.nextToken().trim();
                if (isStringSQLColumn(attrID) || isClobSQLColumn(attrID))
                {
                  if (SearchKeyUtils.isDoubleQuoted(curr))
                    condition += addQuote(SearchKeyUtils.stripDoubleQuotes(curr), type);
                  else
                    condition += addQuote(curr.toUpperCase(), type);
                }
                else
                  condition += toNumberLiteral(curr);

                ++count;
              }
              condition += ")";
            }
            else
            {
              if (isStringSQLColumn(attrID) || isClobSQLColumn(attrID))
              {
                  // LIKE values go through convertSearchKey, so abc becomes 'ABC%'.
                  if(operator.equals("LIKE"))
                      condition += addQuote(convertSearchKey(value), type);
                  else if (!operator.equals("IN") && !operator.equals("NOT IN"))
                  {
                      if (SearchKeyUtils.isDoubleQuoted(value))
                          condition += addQuote(SearchKeyUtils.stripDoubleQuotes(value), type);
                      else
                          condition += addQuote(value.toUpperCase(), type);
                  }
              }
              else if (isTimeColumn(attrID))
              {
                // time values are entered in seconds and stored in microseconds
                float floatValue = Float.parseFloat(value);

                  // For example 2.5 seconds becomes 2500000.0; the product is a float, so from 10
                  // seconds up Float.toString writes exponent form such as 1.0E7, which SQL still
                  // reads as a number.
                  condition += Float.toString(floatValue * (float)1e6);
              }
              else
                condition += toNumberLiteral(value);
            }
          }
        }
        return condition;
      }   
    
    /**
    * Get the real SQL column name for an attribute ID
    * @param attrID an alias of an SQL column that the UI needs
    * @return the real SQL column name
    */
   protected static String getSQLColumnName(String attrID, int type)
   {
      return getSQLColumnName(attrID, type, false);
   }

   /**
    * The type argument chooses the column variant: type 0 reads SS_SQL_TEXT from SQL_FULLTEXT,
    * types 1 and 2 use delta columns, so SS_CPU_TIME becomes CPU_TIME_DELTA, and with rollUp under
    * type 2 it becomes SUM(CPU_TIME_DELTA) AS CPU_TIME_DELTA. Types 3 and 4 use the mapped name
    * unchanged.
    */
   protected static String getSQLColumnName(String attrID, int type, boolean rollUp)
   {
      String sqlColumnName = (String) s_attrIDSQLColumnMap.get(attrID);

      if (attrID.equals("SS_SQL_TEXT") && type == 0)
        return "SQL_FULLTEXT";

      // delta columns are used for some query types
      if (isDeltaSQLColumn(attrID) && type == 1)
        return sqlColumnName + "_DELTA";

      if (isDeltaSQLColumn(attrID) && type == 2) {
          if (rollUp)
              return "SUM(" + sqlColumnName + "_DELTA" + ") AS " + sqlColumnName + "_DELTA";
          else
              return sqlColumnName + "_DELTA";
      }

      return sqlColumnName;
   }

   /**
    * Return true if the attribute ID has a delta column
    */
   protected static boolean isDeltaSQLColumn(String attrID)
   {
      // These nine IDs get the _DELTA suffix in getSQLColumnName; a metric added to the map but
      // not listed here keeps its plain name for every type.
      return (attrID.equals("SS_ELAPSED_TIME") ||
              attrID.equals("SS_CPU_TIME") ||
              attrID.equals("SS_BUFFER_GETS") ||
              attrID.equals("SS_DISK_READS") ||
              attrID.equals("SS_DIRECT_WRITES") ||              
              attrID.equals("SS_ROWS_PROCESSED") ||
              attrID.equals("SS_FETCHES") ||
              attrID.equals("SS_EXECUTIONS")||
              attrID.equals("SS_END_OF_FETCH_COUNT"));
   }

   protected static boolean isTimeColumn(String attrID)
   {
     // Only elapsed and CPU time are scaled from seconds to microseconds in constructACondition;
     // other numeric attributes are compared as entered.
     return (attrID.equals("SS_ELAPSED_TIME") || attrID.equals("SS_CPU_TIME"));
   }

   /**
    * Convert the search key, particularly when searching objects (which are LIKE searches).
     * @param origValue The search key
     * @return The converted search key
    **/

    public static String convertSearchKey(String origValue){
        if (origValue == null || origValue.equals("")) return "%"; // search for all if nothing entered

        // First check if a search term is double-quoted.
        if (SearchKeyUtils.isDoubleQuoted(origValue))
            return SearchKeyUtils.stripDoubleQuotes(origValue);

        if (origValue.indexOf("*") != -1){
            origValue = origValue.replace('*','%'); // if user entered '*' then replace with '%' for database search
        }
        // For example sel*emp becomes SEL%EMP%, while abc% becomes ABC% without a second wildcard;
        // a double-quoted key returned above keeps its case and gets no wildcard.
        return origValue.endsWith("%") ? origValue.toUpperCase() : origValue.toUpperCase() +"%"; // automatically assume that '%' is at the end of the string
    }

    /**
     * Get command type
     * @param cmdType command type
     * @param sqlTypeIDs map of SQL command type names to ids
     * @return command type id
     */
    private static int getCommandType(String cmdType, HashMap sqlTypeIDs)
    {
      // Numeric text such as 3 is used as the id directly; text that fails to parse, or parses to
      // a negative number, is looked up by name in sqlTypeIDs, and -1 results when neither works.
      int id = -1;

      try
      {
        id = Integer.parseInt(cmdType);
      }
      catch (Exception e)
      {
        id = -1;
      }

      if (id < 0) // not a number
        id = getSqlTypeID(sqlTypeIDs, cmdType);

      return id;
    }



}
