/*
 * Builds a report table of audit records for operations done under the SYSDBA or SYSOPER OS
 * privilege, read from sys.dba_common_audit_trail between a start and an end date.
 * validateParameters runs the base validation first, and only when that passes does it query
 * whether the audit_trail parameter contains XML. It caches that answer in m_bAuditTrailXML, so
 * isAuditTrailXML() reports false until validation has run and succeeded. Rows come back from the
 * base class's processing and then have their timestamp column reformatted for the request's
 * locale.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.ReportsUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

public class AuditSysOpTableRenderBean
extends BaseAuditTableTargetRenderBean
{
  /** set TRUE if audit_trail db parameter contains "XML" */
  private boolean m_bAuditTrailXML = false;
  
 
  public AuditSysOpTableRenderBean(String name)
  {
    super(name);
  }
  

  public boolean validateParameters(
    ServletContext context
  , HttpServletRequest request
  , HashMap params
  , IPTarget[] targets
  )
  {
    boolean bContinue = super.validateParameters(
      context
    , request
    , params
    , targets
    );
    
    if (bContinue)
    {
      // Running this only after base validation succeeds means the audit_trail lookup is skipped
      // for a report that is already rejected.
      setAuditTrailXML(context, request, params, targets);
    }
    
    return bContinue;
  }
  
  
  public boolean isAuditTrailXML()
  {
    return m_bAuditTrailXML;
  }
  
  
  public boolean isDBVersionGTE102(
    ServletContext context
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
        // verify that the version of the database we are dealing with is >= 10.2
        ver = result.getString(1);
        // Any version not older than 10.2 counts, so "11.2.0.4.0" gives true and "10.1.0.5.0"
        // gives false.
        ret = (VersionUtil.compareVersion(ver,"10.2" ) != -1);
      }
    }
    
    catch(Exception e)
    {
      // A failed connection or query is reported as "not 10.2 or higher" rather than being thrown
      // to the caller.
      ret = false;
    }
    
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    
    return ret;
  }

  
  private void setAuditTrailXML(
    ServletContext context
  , HttpServletRequest request
  , HashMap params
  , IPTarget[] targets
  )
  {
    m_bAuditTrailXML = isAuditTrailXML(context, request, params, targets);
  }
  
  
  protected String getQueryString(
    ServletContext context
  , HttpServletRequest request
  , HashMap params
  , IPTarget[] targets
  )
  {
    // The date bounds are strict, so records stamped exactly at the start or end time are left
    // out. The timestamp is sent as 'YYYY-MM-DD HH24:MI:SS' text for the later locale formatting.
    String sql = "select"
    + " db_user as USERNAME"
    + ", os_user as OS_USERNAME"
    + ", os_privilege as OS_PRIVILEGE"
    + ", sql_text as SQL_TEXT"
    + ", audit_type as AUDIT_TYPE"
    + ", to_char(extended_timestamp,'YYYY-MM-DD HH24:MI:SS') as TIMESTAMP "
    + " FROM sys.dba_common_audit_trail WHERE os_privilege in ('SYSDBA','SYSOPER')"
    + " and extended_timestamp > ??EMIP_BIND_START_DATE??"
    + " and extended_timestamp < ??EMIP_BIND_END_DATE??";
    
    System.out.println(" >>>>  sysopTable SQL:" + sql);
    return sql;
  }
   
  
  protected ArrayList processResultSet(
    HttpServletRequest request
  , ResultSet result
  , String[] colNames
  , String[] colTypeNames
  , HashMap params
  )
  throws SQLException
  {
    ArrayList rows = super.processResultSet(request, result, colNames, colTypeNames, params);

    // format     timestamp values (column 5)
    int[] dateColumnIndex = new int[]{5};
    
    ReportsUtil.formatDateColumns(
      rows
    , dateColumnIndex
    , request.getLocale()
    );

    return rows;
  }
  
  
   
}
