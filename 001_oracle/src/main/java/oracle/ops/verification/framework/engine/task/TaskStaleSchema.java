/*
 * Runs a stale-statistics check on each database the task knows about. For each database it calls
 * the StaleSchemaStats procedure, then reads the StaleSchemas row from cvu_results, and reports
 * any non-empty value as a verification failure naming those schemas. A connection or SQL error on
 * one database marks the task as an operation failure, but the loop still goes on to the next
 * database. The task applies only once the base class reports its database info as initialized.
 */
package oracle.ops.verification.framework.engine.task;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;

public class TaskStaleSchema extends DatabaseTask
{
  /**
   * Block that runs the StaleSchemaStats procedure
   */
  private static final String m_procQuery = "BEGIN StaleSchemaStats(); END;";

  /**
   * Query to gather the list of schemas marked as "stale"
   */
  private static final String m_query =
    "SELECT value FROM cvu_results WHERE test = 'StaleSchemaStats' AND key = 'StaleSchemas'";

  /**
   * Construct a new <tt>TaskStaleSchema</tt> object identified by the given context
   * 
   * @param a_ctx The <b>VerificationTaskContext<b> associated with this task
   */
  public TaskStaleSchema(VerificationTaskContext a_ctx)
  {
    super(a_ctx);
  }

  protected void init()
  {
    super.init();
  }

  protected boolean isTaskApplicable() throws VerificationException
  {
    return m_isDBInfoInitialized;
  }

  public TaskStaleSchema(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
  {
    super(crsVer, dbConInfo);
  }

  public boolean performTask()
  {
    boolean retVal = true;
    Trace.out("Performing shared Stale Schema check...");
    // Success is assumed up front, and each failing database overrides it inside the loop. A
    // failure on one database is not undone by a later database that passes, because the final
    // reset below only happens while retVal is still true.
    m_resultSet.setStatus(Result.SUCCESSFUL);
    
    for (String database : databases())  
    {
      Exception ex = null;
      String staleSchemas = null;
      CallableStatement cstmt = null;
      Statement stmt = null;
      ResultSet rs = null;
      try {
        Connection conn = getConnection(database);
        cstmt = conn.prepareCall(m_procQuery);
        // The procedure has to run before the SELECT below, which reads the StaleSchemas row for
        // the StaleSchemaStats test from cvu_results.
        cstmt.executeQuery();

        stmt = conn.createStatement();
        rs = stmt.executeQuery(m_query);

        // Only the first row's first column is used. When no row comes back, staleSchemas stays
        // null, which counts as nothing stale.
        if (rs.next())
        {
          staleSchemas = rs.getString(1);
        }

        rs.close();
        stmt.close();
        cstmt.close();
      } catch (DatabaseTaskException exDT) {
        ex = exDT;
        Trace.out("DatabaseTaskException whilee checking for stale schemas stats in the daatabase " + database +  ". message :" + exDT.getMessage());
      } catch (SQLException exSql) {
        ex = exSql;
        Trace.out("SQLException while checking for stale schemas stats in the daatabase " + database + ". message :" + exSql.getMessage());
      } finally {
        // The finally block runs on both success and failure. closeQuietly skips any handle that
        // is still null, as happens when getConnection or prepareCall threw before the later
        // statements were created.
        closeQuietly(rs, stmt, cstmt);
        // An exception takes precedence, so the stale list is only examined when every JDBC step
        // for this database completed.
        if (ex != null) {
          String errMsg = s_gMsgBundle.getMessage("11143", true);
          errMsg += LSEP + ex.getMessage();
          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
          m_resultSet.setStatus(Result.OPERATION_FAILED);
          retVal = false;
        } else if (staleSchemas != null && staleSchemas.length() > 0) {
          String errMsg = s_gMsgBundle.getMessage("11144", true, new String[] { staleSchemas, database });
          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
          
          m_resultSet.setStatus(Result.VERIFICATION_FAILED);
          retVal = false;
        }
      }
    }

    // retVal is still true only if no database raised an error or reported stale schemas.
    if (retVal) 
    {
        Trace.out("Check for stale database schema stats passed.");
        m_resultSet.setStatus(Result.SUCCESSFUL);
    }

    return retVal;
  }

  /**
   * Closes the result set, then the statement, then the callable statement. Each close is in its
   * own try, so a failure on one still lets the others close. Errors are only traced and never
   * propagated.
   */
  private static void closeQuietly(ResultSet rs, Statement stmt, Statement cstmt)
  {
    try { if (rs != null) rs.close(); } catch (SQLException e) { Trace.out("Error closing result set: " + e.getMessage()); }
    try { if (stmt != null) stmt.close(); } catch (SQLException e) { Trace.out("Error closing statement: " + e.getMessage()); }
    try { if (cstmt != null) cstmt.close(); } catch (SQLException e) { Trace.out("Error closing callable statement: " + e.getMessage()); }
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("11141", false);
  }

  public String getDefaultElementName()
  {
      return s_gMsgBundle.getMessage("11140", false);
  }

}
