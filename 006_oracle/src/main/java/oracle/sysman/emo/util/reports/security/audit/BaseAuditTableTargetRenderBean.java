package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.TableTargetRenderBean;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Base for audit report tables; provides the audit_trail and database version lookups that
 * subclasses use to choose their queries.
 */
public class BaseAuditTableTargetRenderBean
extends TableTargetRenderBean
{

  public BaseAuditTableTargetRenderBean(String name)
  {
    super(name);

  }

  /**
   * Does a metadata lookup on v$parameter to determine if the audit_trail value is set to 'XML'
   * 
   * @param context
   * @param request
   * @param params
   * @param targets
   * @return TRUE if audit_trail contains XML, FALSE otherwise
   */
  protected boolean isAuditTrailXML(
      ServletContext context
    , HttpServletRequest request
    , HashMap params
    , IPTarget[] targets
    )
  {
    // Stays false when the connection or query fails, no row comes back, or the value is null.
    boolean isXML = false;
    Connection conn      = null;
    PreparedStatement stmt   = null;
    ResultSet result     = null;
    
    try
    {
      conn = getConnection(context, request );
      stmt = getStatement(conn, params, targets, "SELECT value FROM v$parameter WHERE name='audit_trail'");
      result = stmt.executeQuery();
      
      // should only get one result
      if(result.next()) {
        // Case-sensitive substring test: "XML, EXTENDED" counts, a lowercase "xml" does not.
        isXML = result.getString(1).indexOf("XML") != -1;
      }
    }
    catch(Exception e) {  } 
    finally 
    {
      JDBCUtil.close(stmt,result);
    }
    
    return isXML;
  }


  /**
   * Queries v$instance to determine if the database version is >= the version stipulated. 
   * 
   * @param context
   * @param request
   * @param params
   * @param targets
   * @return TRUE if the target database version is >= the version stipulated.
   */
  protected boolean isDBVersionGTE(
    String version
  , ServletContext context
  , HttpServletRequest request
  , HashMap params
  , IPTarget[] targets
  )
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet result = null;
    boolean ret;
    String ver;
    
    String query = "select version from v$instance";
    
    try
    {
      conn = getConnection(context, request);
      stmt = conn.createStatement();
      result = stmt.executeQuery(query);
      if(!result.next())
      {
        ret = false;  
      }
      else
      {
        // verify that the version of the database we are dealing with is >= specified version
        ver = result.getString(1);
        // Any compareVersion result other than -1 counts as at least the given version; an empty
        // v$instance or any failure gives false.
        ret = (VersionUtil.compareVersion(ver,version ) != -1);
      }
    }
    
    catch(Exception e)
    {
      ret = false;
    }
    
    finally
    {
      // The connection is not closed here, only the statement and result set.
      JDBCUtil.close(stmt,result);
    }
    
    return ret;
  }
  

}
