package oracle.sysman.pp.dn.dp;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Query the DB and then Send the Target Name and Type to PL/SQL Package for Deletion
 */
public class DeleteNodeAgentReconfig implements Function {

	/**
	 * m_force is never reassigned in this class, so every delete_target call gets 0 as its last
	 * argument.
	 */
	private boolean     m_force             = false;
	  /**
	   * Called by the framework to perform the main operations of the provisioning library function.
	   * The method will throw an exception when the operation fails. The execution implements the 
	   * following algorithm:  
	   *    1. Build a query from the host list for deletion and the Oracle homes in the runtime data
	   *    2. Run the query against the repository connection
	   *    3. Delete every target returned by the query
	   *    
	   *    @param ctx    
	   *                  The execution context corresponding to the associated provisioning library function
	   *    @param args         
	   *    				    Not used
	   */
	  public Object execute(ExecutionContext ctx,
              Object[] args)
	 throws ProcedureException
	{
	  System.out.println("DeleteNodeAgentReconfig.execute : Method Entry");
	  
	  //  Construct the SQL Query After Retrieving the Host Names and DB Oracle Home
	  String      sqlQuery      = constructSQLQuery(ctx.getRuntimeData());
	  
	  try
	  {
	    String            tgtName;
	    String            tgtType;
	    ResultSet         rs          = null;
	    
	    // The query and every deleteTarget call share the repository connection. deleteTarget
	    // commits once per target, so targets deleted before a failure stay deleted.
	    PreparedStatement stmt        = ctx.getRepositoryConnection().prepareStatement(sqlQuery);
	    try
	    {
	      rs      = stmt.executeQuery();

	      // Loop Through and Delete All the Targets
	      while(rs.next())
	      {
	        // Columns are read by position and must follow the SELECT order: 1 is target_name, 2 is
	        // target_type.
	        tgtName   = rs.getString(1);
	        tgtType   = rs.getString(2);
	      
	        // Send it to PL/SQL
	        deleteTarget(ctx.getRepositoryConnection(), tgtName, tgtType, m_force);
	      }
	    }
	    finally
	    {
	      JDBCUtil.close(stmt, rs);
	    }
	  }
	  catch (SQLException e){e.printStackTrace();throw new ProcedureException(e.toString());}
    catch(PAFException pafEx) {pafEx.printStackTrace();throw new ProcedureException(pafEx.toString());}
	 
	  System.out.println("DeleteNodeAgentReconfig.execute : Method Exit");
	  return null;
	}
	

	  //  Construct the SQL Query
	  private String constructSQLQuery(RuntimeData rtData)
	  {
	    String      selectClause          = "SELECT target.target_name, target.target_type ";
	    String      fromClause            = "FROM mgmt_targets target, mgmt_target_properties prop ";
	    // The join keeps only targets that carry an OracleHome property. A target is selected when
	    // its host is in the deletion list and that property equals one of the listed homes.
	    String      whereClause           = "WHERE target.target_guid = prop.target_guid AND prop.property_name = 'OracleHome' AND target.host_name IN (";
	    
	    String      hostNameWhereClause   = constructHostNameWhereClause(rtData);
	    String      homeNameWhereClause   = constructHomeNameWhereClause(rtData);
	    
	    StringBuffer      sb              = new StringBuffer();
	    
	    // Example: hosts "n1,n2" with homes /u01/crs and /u01/db end with host_name IN ('n1','n2')
	    // AND prop.property_value IN ('/u01/crs','/u01/db'). The values are concatenated text, not
	    // bind variables, so each one goes through escapeLiteral.
	    return sb.append(selectClause).append(fromClause).append(whereClause).append(hostNameWhereClause).append(")").append(" AND prop.property_value IN (").append(homeNameWhereClause).append(")").toString();
	  }
	  
	  //  Get the Host Name
	  private String constructHostNameWhereClause(RuntimeData rtData)
	  {
	    String      nodeListForDeletion   = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_HOST_LIST_FOR_DELETION);
	    StringBuffer  sb                  = new StringBuffer();

      // StringTokenizer throws NullPointerException on a null list. It skips empty tokens, so
      // "n1,,n2" gives two. It does not trim, so " n2" is compared with its leading space. A list
      // with no tokens leaves nothing between the parentheses.
      StringTokenizer st                = new StringTokenizer(nodeListForDeletion, ",");
      int           count               = 0;
      while(st.hasMoreTokens())
      {
        count++;
        // The comma goes before every token but the first, so "n1,n2" becomes 'n1','n2'.
        if(count > 1)
        {
          sb.append(",");
        }
        
        String      nodeName            = st.nextToken();
        sb.append("'");
        sb.append(escapeLiteral(nodeName));
        sb.append("'");
      }
      
	    return sb.toString();
	  }
	  
	  //  Construct the Home Name Where Clause
	  private String constructHomeNameWhereClause(RuntimeData rtData)
	  {
	    String        crsHome       = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC);
	    String        racDBHome     = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC);
	    
	    String        isASMPresent  = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_ASM_PRESENT);
	    String        isASMOnDBHome = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_ASM_ON_DB_HOME);
	    
	    StringBuffer  sb            = new StringBuffer();
	    sb.append("'");
	    // A missing home comes back from escapeLiteral as null, which StringBuffer appends as the
	    // four letters null inside the quotes.
	    sb.append(escapeLiteral(crsHome));
	    sb.append("','");
	    sb.append(escapeLiteral(racDBHome));
	    sb.append("'");
	    
	    // The ASM home is added only when ASM_PRESENT is exactly "true" and ASM_ON_DB_HOME is
	    // exactly "false". A null or differently cased value leaves it out. When ASM runs from the
	    // DB home, that home is already in the list.
	    if("true".equals(isASMPresent) && "false".equals(isASMOnDBHome))
	    {
	      String      asmHome   = (String)rtData.get(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC);
	      
  	    sb.append(",'");
  	    sb.append(escapeLiteral(asmHome));
  	    sb.append("'");
	    }
	    
	    return sb.toString();
	  }

	  //  Double Single Quotes So a Value Can Not Break Out of Its SQL Literal
	  private static String escapeLiteral(String value)
	  {
	    // Example: O'Hara becomes O''Hara. Null is returned as null.
	    return value == null ? null : value.replace("'", "''");
	  }
	  
	  /**
	   * Send the Target Information to the PL SQL and Let It Delete
	   */
	  private static String DELETE_TARGET = "begin mgmt_admin.delete_target(?,?,?,?,?); end;";
	  private void          deleteTarget(Connection conn, String tgtName, String tgtType, boolean forceDel) throws SQLException
	  {
	    // Bound as the fifth parameter. The third and fourth are always 0.
	    int       force       = forceDel ? 1 : 0;
      boolean   isCommitted = false;
      CallableStatement stmt        = null;

      try
      {
        //  Set the Auto Commit to False
        conn.setAutoCommit(false);

        //  Prepare the Callable Statement
        stmt          = conn.prepareCall(DELETE_TARGET);
        stmt.clearParameters();

        int     iBind     = 1;
        stmt.setString(iBind++, tgtName);
        stmt.setString(iBind++, tgtType);
        
        stmt.setInt(iBind++, 0);
        stmt.setInt(iBind++, 0);
        stmt.setInt(iBind, force);

        //  Execute Repository Calls
        stmt.execute();
        // Each target is committed on its own, before the next one is sent.
        conn.commit();
        isCommitted   = true;
      }

      //  Throw it back up the stack
      catch(SQLException sqlEx)
      {
        // Rethrown unchanged. The finally block still rolls back, because isCommitted is false.
        throw sqlEx;
      }

	    //  In Any Event, Controlled or Otherwise, close the JDBC Objects
      finally
      {
        //  Force the Rollback If Not Already Committed
        if(!isCommitted)
        {
          // Runs on every path that did not reach the commit, unchecked exceptions included, so a
          // failed delete is not left pending on the shared connection.
          JDBCUtil.forceTransactionRollback(conn);
        }

        //  Close the Statement
        JDBCUtil.close(stmt);
      }
	  }
}
