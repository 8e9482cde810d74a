/*
 * Checks that the target database audits sessions into a trail this package can read, and records
 * an info message if it does not. validateParameters first reads the audit_trail parameter through
 * getAuditTrail. It rejects values that contain none of DB, DB_EXTENDED or XML, then asks
 * isAuditSessionTurnedOn whether CREATE SESSION auditing is enabled, and only then defers to the
 * superclass. Each helper runs its own statement on the connection from getConnection and falls
 * back to a default result when the query fails. m_bHasWarning records that one of these checks
 * produced a message, and hasWarning reports it.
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
 * This class checks the audit settings of the database: the audit_trail
 * parameter must be set to DB, DB_EXTENDED or XML and session auditing must be
 * turned on. Otherwise a warning message is shown.
 */
public class AuditSettingWarningTableRenderBean extends BaseAuditTableTargetRenderBean 
{
	
	/**
	 * Set to true by validateParameters together with either of its two warning messages.
	 */
	boolean m_bHasWarning = false;

	/**
	 * Constructor which sets name of this render bean
	 * 
	 * @param name
	 */

	public
   AuditSettingWarningTableRenderBean(String name)
   {
	   super(name);
   }

// *****Public Methods***********************************************************
   public boolean validateParameters(ServletContext context,
                                     HttpServletRequest request, 
                                     HashMap params,
                                     IPTarget[] targets)
   {

      ResourceBundle rb = NLSUtil.getBundle(AuditMsg.class.getName(), request);
      // Get the audit_trail setting of the database
	  String auditTrail = getAuditTrail(context, request, params, targets);
      // A null trail means the parameter query returned no row or failed; validation stops here
      // without recording any message.
      if(auditTrail == null)
		  return false;

	  // These are plain substring tests, so a value such as DB, EXTENDED passes through the DB
	  // match, while NONE or OS contains none of the three and triggers the warning.
	  if ((auditTrail.indexOf("DB") == -1) &&
           (auditTrail.indexOf("DB_EXTENDED") == -1) &&
           ( auditTrail.indexOf("XML") == -1)) 
      {
	  	 // if 10.2 or above, then extended_timestamp is used
	     boolean is102 = isDBVersionGTE102(context, request, params, targets);
	
         // show the message matching the DB version
		 MessageFormat fmt =  is102? 
							new MessageFormat(rb.getString("NEEDS_102_AUDIT_SETTING_MSG")):
							new MessageFormat(rb.getString("NEEDS_DB_SETTING_MSG"));

		  // The current audit_trail value is the single argument put into whichever message was
		  // chosen.
		  Object[] args = {auditTrail};
		  this.setErrorWithString(request, fmt.format(args), "info");	

		  m_bHasWarning = true;
		  
		  return false;
      }

	  // make sure if the audit session is turned on...
	  if (!this.isAuditSessionTurnedOn(context, request, params, targets))
	  {
		  // Reached only when the trail value is acceptable; session auditing being off gives its
		  // own message and sets the same warning flag.
		  this.setErrorWithString(request, rb.getString("AUDIT_SESSION_NOT_AVAIL_MSG"), "info");	

		  m_bHasWarning = true;

		  return false;
      }

	// always call super
	return super.validateParameters(context, request, params, targets);    
   }   

   public boolean hasWarning()
   {
     return m_bHasWarning;
   }

	/**
	 * Retrieves the query string used to pull back data for this report.
	 * 
	 * @return String 
	 */
   	protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, 
                                        IPTarget[] targets)
	{
	
		String query = "";
		
		return query;
	}

	/**
	 * Treats CREATE SESSION auditing as on when dba_priv_audit_opts has at least one row for that
	 * privilege. Any exception yields false, including the one raised when getConnection returns
	 * null because there are no targets.
	 */
	public boolean isAuditSessionTurnedOn(ServletContext context,
                                   HttpServletRequest request, 
                                   HashMap params,
                                   IPTarget[] targets)
   {
      boolean auditSessionOn = false;
      Connection conn = null; 
      Statement stmt = null;
      ResultSet result = null;
      String query =  "select privilege from sys.dba_priv_audit_opts where privilege='CREATE SESSION'";
      
      try
      {
         // Get connection
         conn = this.getConnection(context, request);

		 stmt = conn.createStatement();

         result = stmt.executeQuery(query);

         if (result.next())
			auditSessionOn = true;
      }
      catch(Exception e)
      {
		  return auditSessionOn;
      }
      finally 
      {
         // Only the statement and result set are closed; the connection from getConnection is left
         // open.
         JDBCUtil.close(stmt, result);
      }

      return auditSessionOn;
   }

	/**
	 * Reads the instance version from v$instance and accepts it when VersionUtil.compareVersion
	 * against 10.2 returns anything other than -1; no row or any exception gives false.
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
		// Starts as null, so validateParameters can tell a failed or empty lookup from a real
		// value.
		String trail = null;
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
   
}
