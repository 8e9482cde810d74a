package oracle.sysman.eml.webapp.data;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.qsma.QsmaSql;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.eml.webapp.WebappConstants;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.StringEncoder;

/**
 * <p>
 * This class is derived from the {@link WebappJ2eeUrlComponent} class. It represents an individual SQL statement that was
 * invoked during the processing of a HTTP request. Instances of this class contain information about the execution of a
 * SQL statement.<br/>
 * </p>
 */
public class WebappJ2eeUrlSql
      extends WebappJ2eeUrlComponent
      implements WebappConstants
{
   /**
    * <p>
    * Constructs an instance of the {@link WebappJ2eeUrlSql} class.
    * </p>
    * 
    * @param key
    *           the key for this component
    * @param componentId
    *           id of the component represented by the returned instance
    * @param callerId
    *           id of the caller component
    * @param componentType
    *           the component type
    * @param url
    *           the url containing this component
    */
   public WebappJ2eeUrlSql(String key, String componentId, String callerId, String componentType, WebappJ2eeUrl url)
   {
      super(key, componentId, callerId, componentType, url);
   }

   /**
    * <p>
    * Constructs an instance of the {@link WebappJ2eeUrlSql} class.
    * </p>
    * 
    * @param url
    *           the url containing this component
    * @param parent
    *           the parent of the returned instance, or null
    * @param key
    *           the key for this component
    * @param componentId
    *           id of the component represented by the returned instance
    * @param componentType
    *           the component type
    * @param totalTime
    *           total time accumulated by this component
    * @param totalTimeInSelf
    *           time accumulated by this component itself
    * @param totalHits
    *           number of times this component was executed
    */
   public WebappJ2eeUrlSql(WebappJ2eeUrl url, WebappJ2eeUrlComponent parent, String key, String componentId, String componentType, double totalTime, double totalTimeInSelf,
         double totalHits)
   {
      super(url, parent, key, componentId, componentType, totalTime, totalTimeInSelf, totalHits);
   }

   /**
    * <p>
    * Adds a SQL invocation to the list of invocations for this component.
    * </p>
    * 
    * @param key
    *           the key of the invocation
    * @param parentInvocationKey
    *           key of the parent component invocation
    * @param totalTime
    *           total time accumulated by this invocation
    * @param totalTimeInSelf
    *           time accumulated by this invocation itself
    * @param totalHits
    *           number of times this invocation was executed
    * 
    * @return the invocation returned by the base class for the newly constructed SQL invocation
    */
   public WebappJ2eeUrlComponentInvocation addInvocation(String key, String parentInvocationKey, double totalTime, double totalTimeInSelf, double totalHits)
   {
      // This wraps the arguments in a SQL-specific invocation so that later casts to
      // WebappJ2eeUrlSqlInvocation succeed.
      return addInvocation(new WebappJ2eeUrlSqlInvocation(this, key, parentInvocationKey, totalTime, totalTimeInSelf, totalHits));
   }

   /**
    * Returns the parameters used to forward to the SQL drilldown page
    */
   public HashMap getSqlDrilldownForwardParams()
   {
      String s_sqlText = getSqlText();
      String s_connString = getUntranslatedConnectString();

      // schema is supplied separately from the connect string
      String s_schema = getSchema();

      HashMap qryParams = new HashMap();

      qryParams.put("connString", s_connString);
      qryParams.put("stmt", s_sqlText);
      qryParams.put("schema", s_schema);

      return qryParams;
   }

   /**
    * <p>
    * Returns an array of 4 strings containing the paragraphs of advice for improving JDBC performance.
    * </p>
    */
   public String[] getComponentAdvice(PageInfo pi)
   {
      // The four paragraphs are in display order.
      String[] adv = {WebappStr.getMessage(pi, "JDBC_ADVICE_PARA1"), WebappStr.getMessage(pi, "JDBC_ADVICE_PARA2"), WebappStr.getMessage(pi, "JDBC_ADVICE_PARA3"),
            WebappStr.getMessage(pi, "JDBC_ADVICE_PARA4")};
      return adv;
   }

   /**
    * <p>
    * Returns the label and the URL of the best practices document for this component.
    * </p>
    */
   public String[] getAdviceLink(PageInfo pi)
   {
      // Element 0 is the localized label and element 1 is the document URL.
      String[] advLink = {WebappStr.getMessage(pi, "IAS_BEST_PRACTICES_TITLE"), "http://docs.example/products/ias/ohs/collateral/r2/bp-core-v2.PDF"};
      return advLink;
   }

   /**
    * Gets short version of the SQL statement, only the first 60 characters.
    */
   public String getShortSqlText(PageInfo pi)
         throws ServletException, IOException
   {
      String sql = getSqlText(pi);

      // Null text falls back to the UNKNOWN_ITEM message built from the key. Longer text is cut to
      // 60 characters plus "...", so a 75-character statement shows as 63 characters.
      if (sql == null)

         sql = WebappStr.getMessage(pi, "UNKNOWN_ITEM", new Object[]
         {getKey()});
      else if (sql.length() > 60) // only print the first 60 characters
      {
         return sql.substring(0, 60) + "...";
      }

      return sql;
   }

   public String getDisplayLabel(PageInfo pi)
         throws ServletException, IOException
   {
      return getShortSqlText(pi);
   }

   /**
    * Gets full SQL statement text from the cache.
    */
   public String getSqlText()
   {
      // This reads only the cache. It returns null until getSqlText(PageInfo) or cacheAllSqlText
      // has loaded this id.
      return (String) sqlTextTable.get(getId());
   }

   /**
    * Gets full SQL statement text, nicely formatted, using the cached SQL text.
    */
   public String getFormattedSqlText()
   {
      // The formatted text is computed once and then reused for the life of this instance.
      if (formattedSql != null)
         return formattedSql;
      String sql = getSqlText();
      int fullDisplayColumns = getFullDisplayColumns();

      // beautify the SQL and break long lines into multiple lines.
      try
      {

         QsmaSql qmSql = new QsmaSql();
         formattedSql = qmSql.prettyPrint(sql, 0, fullDisplayColumns);
      }
      catch (Exception e)
      {
         // remove any new lines from the SQL and break up the long
         // lines into multiple lines at spaces around the column limit

         StringBuffer singleLine = new StringBuffer();
         int sqlLen = sql.length();
         char c;

         // This fallback drops only '\n' characters. The text is then re-wrapped at spaces near
         // the column limit.
         for (int i = 0; i < sqlLen; i++)
         {
            c = sql.charAt(i);
            if (c != '\n')
               singleLine.append(c);
         }

         formattedSql = StringEncoder.SQLStringTokenizer(singleLine.toString(), fullDisplayColumns, true);
      }

      return formattedSql;
   }

   public int getFullDisplayColumns()
   {
      // This is always 100, the width passed to both the pretty printer and the fallback wrapper.
      return FULL_DISPLAY_COLUMNS;

   }

   /**
    * Gets the schema that will be used by invocations of this statement.
    */
   public String getSchema(PageInfo pi)
         throws ServletException, IOException
   {
      if (schema == null)

         resolveInvocationConnectDetails(pi);

      return schema;
   }

   public String getSchema()
   {
      return schema;
   }

   /**
    * Gets the short connect string that will be used by invocations of this statement.
    */
   public String getShortConnectString(PageInfo pi)
         throws ServletException, IOException
   {
      String connStr = getConnectString(pi);

      // This uses the same rule as the SQL text but with a 120-character limit. Null shows the
      // NOT_AVAILABLE message.
      if (connStr == null)

         connStr = WebappStr.getMessage(pi, "NOT_AVAILABLE_MSG");
      else if (connStr.length() > 120) // only print the first 120 characters
      {
         return connStr.substring(0, 120) + "...";
      }

      return connStr;
   }

   /**
    * Gets the connect string that will be used by invocations of this statement.
    */
   public String getConnectString(PageInfo pi)
         throws ServletException, IOException
   {
      if (connectString == null)

         resolveInvocationConnectDetails(pi);

      return connectString;
   }

   public String getConnectString()
   {
      return connectString;
   }

   /*
    * Gets the raw/non translated connect string that will be used by invocations of this statement.
    */
   public String getUntranslatedConnectString()
   {
      return untranslatedConnectString;
   }

   /**
    * Returns the list of JDBC connections that invoked this SQL
    */
   protected ArrayList getJDBCConnections(PageInfo pi)
         throws ServletException, IOException
   {
      if (jdbcConnections == null)

         resolveInvocationConnectDetails(pi);

      return jdbcConnections;
   }

   /**
    * Resolve schema and connect details based on the connections that were used to exec this SQL
    */
   protected void resolveInvocationConnectDetails(PageInfo pi)
         throws ServletException, IOException
   {
      // Each invocation is cast to WebappJ2eeUrlSqlInvocation, so the list must hold only SQL
      // invocations.
      ArrayList invs = getInvocations(pi, null);

      WebappJ2eeUrlJDBCConnection conn = null;

      // keep track of connections used as parent for this JDBC invocation
      jdbcConnections = new ArrayList();

      for (Iterator fi = invs.iterator(); fi.hasNext();)
      {
         WebappJ2eeUrlSqlInvocation f = (WebappJ2eeUrlSqlInvocation) fi.next();

         // stop if the parent JDBC connection invocation is not available
         WebappJ2eeUrlComponentInvocation pir = f.getParentInvocation(pi);
         // This returns at the first invocation whose parent is missing. Details gathered before
         // that point are kept, and databaseHome is left unchanged. If schema is still null, the
         // lazy getters will try the resolve again on their next call.
         if (pir == null)
         {
            return;
         }

         conn = (WebappJ2eeUrlJDBCConnection) pir.getComponent();
         jdbcConnections.add(conn);
         String cSchema = conn.getSchema(pi);
         String cConnect = conn.getConnectString(pi);
         untranslatedConnectString = conn.getUntranslatedConnectString();

         // set schema and connectstring members to cSchema and cConnect
         // respectively, or
         // to "Varies per invocation" if the connection details don't match
         // (or previous details)
         if (schema != null && schema.compareTo(cSchema) != 0)
         {
            schema = WebappStr.getMessage(pi, "VARIES_PER_INVOCATION");
         }
         else
         // either schema not initialised yet(so it's the first unit), or same
         // as last unit
         {
            schema = cSchema;
         }

         if (connectString != null && connectString.compareTo(cConnect) != 0)
         {
            connectString = WebappStr.getMessage(pi, "VARIES_PER_INVOCATION");
            untranslatedConnectString = connectString;
         }
         else
         // either connectString not initialised yet(so it's the first unit),
         // or same as last unit
         {
            connectString = cConnect;
         }
      }

      // if all the connect details match and the database is managed,
      // set the link to be the managed db home page
      if (connectString != null && !connectString.equals((WebappStr.getMessage(pi, "VARIES_PER_INVOCATION")))
            && conn.isManagedDatabase())
      {
         databaseHome = HomeUtil.getHomePageLink(pi, conn.getConnectString(pi), "oracle_database");

      }
      else
      {
         // varies per unit or connect details match but don't have DB home
         // page so there is no point
         // displaying a link at all

         databaseHome = null;
      }
   }

   public static void cacheAllSqlText(PageInfo pi, ArrayList sqlComps)
         throws ServletException, IOException
   {
      if (null == sqlComps)
         return;

      // Only ids that are not yet cached go to the database, so a list that is already fully
      // cached costs no round trip.
      ArrayList nonCachedGuids = new ArrayList();
      for (int i = 0; i < sqlComps.size(); i++)
      {
         WebappJ2eeUrlComponent comp = (WebappJ2eeUrlComponent) (sqlComps.get(i));
         if (!sqlTextTable.containsKey(comp.getId()))
         {
            nonCachedGuids.add(comp.getId());
         }
      }

      if (0 == nonCachedGuids.size())
         return;

      oracle.jdbc.OracleConnection conn = null;
      oracle.jdbc.OracleCallableStatement cstmt = null;
      ResultSet rs = null;
      Exception exc = null;
      try
      {
         conn = HomeUtil.getConnection(pi);

         String qryNonCachedStmtDetails = "begin " + "EMD_CHRONOS_PRMAPPING.E2E_GET_SQL_TEXT_DATA(?,?); " + "end;";

         cstmt = (OracleCallableStatement) conn.prepareCall(qryNonCachedStmtDetails);
         // Set bind variables

         // pass the non cached guids as an array of strings
         ArrayDescriptor des = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", conn);
         // The array is bound as the database collection type SMP_EMD_STRING_ARRAY, so that type
         // has to exist for the user of the connection.
         ARRAY nonCachedGuidsARRAY = new ARRAY(des, conn, nonCachedGuids.toArray());
         int iBind = 1;
         cstmt.setARRAY(iBind, nonCachedGuidsARRAY);
         ++iBind;

         // Bind 1 is the guid array and bind 2 is the output cursor. After execute, the cursor is
         // read back from that same index 2.
         cstmt.registerOutParameter(iBind, OracleTypes.CURSOR);

         cstmt.execute();
         // get a resultset from the result column
         rs = cstmt.getCursor(iBind);

         String sqlGuid = null;
         String sqlText = null;
         StringBuffer sqlTextStrBuffer = null;
         String prevSqlGuid = null;

         // Get the resultSet values in the following order
         int SQL_GUID_INDEX = 1;
         int SQL_TEXT_INDEX = 2;
         while (rs.next())
         {
            // Rows arrive one part per row, and consecutive rows with the same guid are joined
            // into one text. A change of guid stores the finished text for the previous guid. For
            // example, rows (A,"SELECT "), (A,"1 FROM dual"), (B,"x") cache A as "SELECT 1 FROM
            // dual" and B as "x". If a guid shows up again after another guid, its later text
            // replaces the earlier entry.
            if (null == prevSqlGuid)
            {
               prevSqlGuid = rs.getString(SQL_GUID_INDEX);
               sqlTextStrBuffer = new StringBuffer(rs.getString(SQL_TEXT_INDEX));
            }
            else if (null != sqlTextStrBuffer && null != prevSqlGuid)
            {
               sqlGuid = rs.getString(SQL_GUID_INDEX);
               sqlText = rs.getString(SQL_TEXT_INDEX);
               if (!prevSqlGuid.equals(sqlGuid))
               {
                  sqlTextTable.put(prevSqlGuid, sqlTextStrBuffer.toString());
                  prevSqlGuid = sqlGuid;
                  sqlTextStrBuffer = new StringBuffer(sqlText);

               }
               else
               {
                  // sql Text is split across next resultset row
                  sqlTextStrBuffer.append(sqlText);
                  prevSqlGuid = sqlGuid;
               }
            }
         }

         // put the last sqlGuId and sqlTExt into the hash
         if (null != sqlTextStrBuffer && null != prevSqlGuid)
         {
            sqlTextTable.put(prevSqlGuid, sqlTextStrBuffer.toString());
         }
      }
      catch (SQLException ex)
      {
         // The failure is kept and rethrown only after the finally block, so the connection,
         // statement and result set are closed before the ServletException is thrown.
         exc = ex;
      }
      finally
      {
         // Clean up
         JDBCUtil.close(conn, cstmt, rs);
      }

      if (exc != null)
         throw new ServletException(WebappStr.getMessage(pi, "ERR_LOADING_SQL_DETAILS", new Object[]
         {exc.toString()}));
   }

   /**
    * Gets full SQL statement text.
    */
   public String getSqlText(PageInfo pi)
         throws ServletException, IOException
   {
      // look for the text for this GUID in cache first, before DB call
      String sqlText = (String) sqlTextTable.get(getId());
      if (sqlText != null)
         return sqlText;

      oracle.jdbc.OracleConnection conn = null;
      oracle.jdbc.OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      Exception exc = null;

      StringBuffer sqlTextStrBuffer = new StringBuffer();
      try
      {
         conn = HomeUtil.getConnection(pi);
         String sql = "SELECT " + "  stmt_text, " + "part_no " + "FROM " + "    mgmt_e2e_sql_stmt " + "WHERE " + "   stmt_guid = HEXTORAW(?) " + "ORDER BY "
               + "part_no";
         stmt = (oracle.jdbc.OraclePreparedStatement) conn.prepareStatement(sql);

         stmt.setString(1, getId()); // bind guid

         rs = stmt.executeQuery();
         while (rs.next())
         {
            sqlTextStrBuffer.append(rs.getString(1));
         }
      }
      catch (SQLException ex)
      {
         exc = ex;
      }
      finally
      {
         // Clean up
         JDBCUtil.close(conn, stmt, rs);
      }

      if (exc != null)
         throw new ServletException(WebappStr.getMessage(pi, "ERR_LOADING_SQL_DETAILS", new Object[]
         {exc.toString()}));
      else if (sqlTextStrBuffer != null)
      {
         // The result is cached even when no rows matched, so an unknown id gives an empty string
         // and later calls don't query again.
         sqlText = sqlTextStrBuffer.toString();
         sqlTextTable.put(getId(), sqlText);
      }
      return sqlText;
   }

   /**
    * <p>
    * Gets the time not spent in exec or fetch for this SQL, never negative.
    * </p>
    */
   public double getOtherTime()
   {
      // The result is clamped at zero because exec plus fetch time can exceed the total time. For
      // example, total 10, exec 7 and fetch 5 gives -2, which is returned as 0.
      double val = totalTime - execTime - fetchTime;
      if (val < 0)
         val = 0;
      return val;
   }

   public double getAvgOtherTime()
   {
      // The Avg variants divide by this component's own hit count. The PerHit variants divide by
      // the hit count of the whole URL. Both return 0 when the divisor is 0. For example, exec
      // time 12 with 4 component hits gives 3, and with 6 URL hits gives 2.
      return (totalHits > 0) ? getOtherTime() / totalHits : 0;
   }

   public double getAvgOtherTimePerHit()
   {
      return (url.getTotalHits() > 0) ? getOtherTime() / url.getTotalHits() : 0;
   }

   /**
    * <p>
    * Gets the exec time for this SQL
    * </p>
    */
   public double getExecTime()
   {
      return execTime;
   }

   public double getAvgExecTime()
   {
      return (totalHits > 0) ? execTime / totalHits : 0;
   }

   /**
    * <p>
    * Sets the exec time for this SQL
    * </p>
    */
   public void setExecTime(double time)
   {
      this.execTime = time;
   }

   public double getAvgExecTimePerHit()
   {
      return (url.getTotalHits() > 0) ? execTime / url.getTotalHits() : 0;
   }

   /**
    * <p>
    * Gets the fetch time for this SQL
    * </p>
    */
   public double getFetchTime()
   {
      return fetchTime;
   }

   public double getAvgFetchTime()
   {
      return (totalHits > 0) ? fetchTime / totalHits : 0;
   }

   /**
    * <p>
    * Sets the fetch time for this SQL
    * </p>
    */
   public void setFetchTime(double time)
   {
      this.fetchTime = time;
   }

   public double getAvgFetchTimePerHit()
   {
      return (url.getTotalHits() > 0) ? fetchTime / url.getTotalHits() : 0;
   }

   /**
    * <p>
    * Gets the fetch count for this SQL
    * </p>
    */
   public double getFetchCount()
   {
      return fetchCount;
   }

   public double getAvgFetchCount()
   {
      return (totalHits > 0) ? fetchCount / totalHits : 0;
   }

   /**
    * <p>
    * Sets the fetch count for this SQL
    * </p>
    */
   public void setFetchCount(double count)
   {
      this.fetchCount = count;
   }

   public double getAvgFetchCountPerHit()
   {
      return (url.getTotalHits() > 0) ? fetchCount / url.getTotalHits() : 0;
   }

   /**
    * <p>
    * Gets the exec count for this SQL
    * </p>
    */
   public double getExecCount()
   {
      return execCount;
   }

   public double getAvgExecCount()
   {
      return (totalHits > 0) ? execCount / totalHits : 0;
   }

   /**
    * <p>
    * Sets the exec count for this SQL
    * </p>
    */
   public void setExecCount(double count)
   {
      this.execCount = count;
   }

   public double getAvgExecCountPerHit()
   {
      return (url.getTotalHits() > 0) ? execCount / url.getTotalHits() : 0;
   }

   /**
    * <p>
    * Gets the link to the home page of the managed database used by this SQL, or null if there is none.
    * </p>
    * 
    */
   public String getDatabaseHome()
   {
      return databaseHome;
   }

   protected void setSqlStats(double addFetchCount, double addFetchTime, double addExecCount, double addExecTime)
   {
      // Despite the name, this adds to the running totals instead of replacing them, so calling it
      // once per invocation accumulates the statistics.
      this.fetchCount += addFetchCount;
      this.fetchTime += addFetchTime;
      this.execCount += addExecCount;
      this.execTime += addExecTime;
   }

   private double execTime;
   private double execCount;
   private double fetchTime;
   private double fetchCount;
   private String formattedSql;
   private String databaseHome;
   private ArrayList jdbcConnections; // list of JDBC connections which invoked
   // this SQL
   private String schema;
   private String connectString;
   private String untranslatedConnectString;

   // number of columns of sql text to show on one line
   private static final int FULL_DISPLAY_COLUMNS = 100;

   /**
    * This cache maps a component id to its full SQL text. It is static, so all instances share it,
    * and Hashtable synchronizes single get and put calls across request threads.
    */
   private static Hashtable sqlTextTable = new Hashtable();
}
