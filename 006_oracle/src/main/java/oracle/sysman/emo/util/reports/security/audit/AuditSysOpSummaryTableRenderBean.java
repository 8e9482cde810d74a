/*
 * Guards and supplies a one-row summary of startup, shutdown and connect operations done with
 * SYSDBA or SYSOPER privileges. validateParameters runs three checks in order: a database version
 * of 10.2 or later, an XML audit trail through the inherited isAuditTrailXML, and
 * audit_sys_operations set to TRUE. Each failing check records its own info message and returns
 * false, and only after all three pass is the superclass consulted. Each helper runs a fresh
 * statement on the connection from getConnection and closes only the statement and result set.
 * getQueryString builds one statement whose row pairs the current audit_trail value with three
 * counts over the report's time window.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * This class renders a summary table of the startup, shutdown and connect
 * operations done with SYSDBA or SYSOPER privileges. It requires a 10.2 or
 * later database, the audit trail set to XML and the audit_sys_operations
 * parameter set to true; otherwise a message is shown.
 */
public class AuditSysOpSummaryTableRenderBean extends BaseAuditTableTargetRenderBean 
{
	
	/**
	 * Constructor which sets name of this render bean
	 * 
	 * @param name
	 */
	public
   AuditSysOpSummaryTableRenderBean(String name)
   {
	   super(name);
   }

// *****Public Methods***********************************************************
   public boolean validateParameters(ServletContext context,
                                     HttpServletRequest request, 
                                     HashMap params,
                                     IPTarget[] targets)
   {

      // The bundle is loaded up front because every failing branch below takes its message text
      // from it.
      ResourceBundle rb = NLSUtil.getBundle(AuditMsg.class.getName(), request);
      // make sure the DB version is 10.2 or above
	  if (!this.isDBVersionGTE102(context, request, params, targets))
	  {
		  this.setErrorWithString(request, rb.getString("NEEDS_102_DB_MSG"), "info");	

		  return false;
      }
      
     //  make sure that DB audit trail is set to XML
      if (!isAuditTrailXML(context, request, params, targets))
      {
      
         // The current audit_trail value fills the message; getAuditTrail is called only on this
         // path, to supply that value.
         MessageFormat fmt =  new MessageFormat(rb.getString("SYS_OP_REPORT_INVALID_SETTING_MSG"));      
         Object[] args = {getAuditTrail(context, request, params, targets)};
         this.setErrorWithString(request, fmt.format(args), "info");	

         return false;        
      }
      
	  // make sure if the sys operations audit is turned on...
	  if (!this.isSysOpAuditOn(context, request, params, targets))
	  {
		  // Checked last, so this message appears only once the version and the XML trail have
		  // both passed.
		  this.setErrorWithString(request, rb.getString("NEED_SYS_OP_AUDIT_TURN_ON"), "info");	

		  return false;
      }

	// always call super
	return super.validateParameters(context, request, params, targets);    
   }   


	/**
	 * Returns true only when the audit_sys_operations value equals TRUE ignoring case, so true and
	 * TRUE both pass. No row, a null value or any exception gives false.
	 */
	public boolean isSysOpAuditOn(ServletContext context,
                                   HttpServletRequest request, 
                                   HashMap params,
                                   IPTarget[] targets)
   {
      Connection conn = null; 
      Statement stmt = null;
      ResultSet result = null;
      String query =  "select value from v$parameter where name='audit_sys_operations'";
      
      try
      {
         // Get connection
         conn = this.getConnection(context, request);

		 stmt = conn.createStatement();

         result = stmt.executeQuery(query);

         if (result.next())
         {
            String value = result.getString(1);
            return (value.compareToIgnoreCase("TRUE") == 0);
         }
      }
      catch(Exception e)
      {
		  return false;
      }
      finally 
      {
         JDBCUtil.close(stmt, result);
      }

      return false;
   }

	/**
	 * Reads the instance version from v$instance and accepts it when VersionUtil.compareVersion
	 * against 10.2 returns anything other than -1. No row, or any exception, including the one
	 * from a null connection, gives false.
	 */
	public boolean isDBVersionGTE102(ServletContext context,
                                    HttpServletRequest request, 
                                    HashMap params,
                                    IPTarget[] targets)
    {
      Connection conn = null; 
      Statement stmt = null;
      ResultSet result = null;
      String query = "select version from v$instance";
      
      try
      {
         // Get connection
         conn = this.getConnection(context, request);

		 stmt = conn.createStatement();

         result = stmt.executeQuery(query);

         if (result.next())
         {
            String ver = result.getString(1);
            return (VersionUtil.compareVersion(ver, "10.2") != -1);
         }
      }
      catch(Exception e)
      {
         return false;
      }
      finally 
      {
         // Only the statement and result set are closed here; the connection obtained from
         // getConnection stays open.
         JDBCUtil.close(stmt, result);
      }

      return false;
    }

	// return audit_trail
	private String getAuditTrail(ServletContext context,
                                    HttpServletRequest request, 
                                    HashMap params,
                                    IPTarget[] targets)
    {
		// Defaults to an empty string, which is what comes back when the query finds no row or
		// throws.
		String trail = "";
      Connection conn = null; 
      Statement stmt = null;
      ResultSet result = null;
      String query = "select value from v$parameter where name='audit_trail'";
      
      try
      {
         // Get connection
         conn = this.getConnection(context, request);

		 stmt = conn.createStatement();

         result = stmt.executeQuery(query);

         if (result.next())
         {
            trail = result.getString(1);
            return trail;
         }
      }
      catch(Exception e)
      {
         return trail;
      }
      finally 
      {
         JDBCUtil.close(stmt, result);
      }

      return trail;
    }
    

	/**
	 * Retrieves the query string used to pull back data for this report.
	 * 
	 * @return String 
	 */
   	protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, 
                                        IPTarget[] targets)
	{
	

// Cross-joins four single-row subqueries into one result row: the audit_trail value, then the
// startup, shutdown and connect counts. Startups count both STARTUP and ALTER DATABASE OPEN
// entries. Every count is limited to SYSDBA or SYSOPER and uses strict bounds, so an entry stamped
// exactly at the start or end date is left out.
String sql =  
	 "select a.CURRENT_AUDIT_SETTING, b.TOTAL_STARTUP_OP, " 
+"    c.TOTAL_SHUTDOWN_OP, d.TOTAL_CONNECT_OP from " 
+"(select value CURRENT_AUDIT_SETTING from v$parameter where name='audit_trail' ) a, " 
+"(select count(*)  TOTAL_STARTUP_OP from sys.dba_common_audit_trail " 
+"  where sql_text in ('STARTUP','ALTER DATABASE OPEN') " 
+" and os_privilege in ('SYSDBA','SYSOPER') and " 
+" extended_timestamp > ??EMIP_BIND_START_DATE?? and extended_timestamp < ??EMIP_BIND_END_DATE??) b," 
+"(select count(*)  TOTAL_SHUTDOWN_OP from dba_common_audit_trail " 
+"  where sql_text='SHUTDOWN' " 
+" and os_privilege in ('SYSDBA','SYSOPER') and " 
+" extended_timestamp > ??EMIP_BIND_START_DATE?? and extended_timestamp < ??EMIP_BIND_END_DATE??) c," 
+"(select count(*)  TOTAL_CONNECT_OP from dba_common_audit_trail where " 
+"  sql_text='CONNECT' " 
+" and os_privilege in ('SYSDBA','SYSOPER') and " 
+" extended_timestamp > ??EMIP_BIND_START_DATE?? and extended_timestamp < ??EMIP_BIND_END_DATE??) d "
;

		return sql;
	}
}
