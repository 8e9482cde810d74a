package oracle.sysman.pp.dn.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.pp.common.ui.ProvCommonUtil;
import oracle.sysman.pp.dn.ui.rb.DeleteNodeRB;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Provisioning specific util class
 */

public class DeleteNodeUtil extends ProvCommonUtil
{
	/**
	   * Constructor
	   */
	  private DeleteNodeUtil()
	  {
	  }

	  /**
	   * Returns the first column of the first row, or null when the query gives no row or throws
	   * SQLException. The statement and result set are closed on every path; the connection stays
	   * open and remains the caller's to close.
	   */
	  public static String getEMUser(Connection conn) 
	  {
	    String retVal = null;
	    PreparedStatement pStmt = null;
	    ResultSet rs = null;
	    final String SQL_STR = "SELECT mgmt_user.get_current_em_user( ) FROM DUAL";

	    try {
	    	pStmt = conn.prepareStatement(SQL_STR);
	      pStmt.clearParameters();
	      rs = pStmt.executeQuery();
	      if(rs.next())
	        retVal = rs.getString(1);
	      } catch(SQLException e) {
	        e.printStackTrace();
	      } finally {
	        JDBCUtil.close(pStmt, rs);
	      }
	    
	    return retVal;
	  }
	  
	  // Gets the Console path
	  public static String getConsolePath(HttpServletRequest request)
	  {
	      String contextPath = request.getContextPath();
	      String servletPath = request.getServletPath();
	      // The result always ends with "/" so a page URL can be appended directly. For example,
	      // context "/em" and servlet "/console" give "/em/console/".
	      return contextPath  + servletPath + "/";

	  }
	 
   /**
    * Returns Resource Bundle
    * @param request ServletRequest
    * @return ResourceBundle
    */
   public static ResourceBundle getResourceBundle(HttpServletRequest request)
   {
       String baseName = DeleteNodeRB.class.getName();
       return NLSUtil.getBundle(baseName, request);
   }
   
   /**
    * To Get the URL for the given pageName.
    * 
    * Utility method to form the URL for page based on page properties.
    * 
    * @param request HttpServletRequest
    * @param pageName String
    * @param props Map
    * @param params Map
    * @return String URL for the given pageName.
    */
   public static String getURL(HttpServletRequest request,
									   String pageName,Map props,Map params)
   {
	   String cPath = getConsolePath(request);
	   // The page part comes from URLUtil and is appended after the trailing slash of the console
	   // path.
	   return cPath + URLUtil.getURL(pageName,props,params);
	   }
   
   /**
    * Gets connection from pooled connection using ConnectionService.
    * 
    * @param  request HttpServletRequest
    * @return Connection
    */
   public static Connection getConnection(HttpServletRequest request)
   {
       Connection conn = null;
       HttpSession session = request.getSession();
       ServletContext context = session.getServletContext();
       String serviceName = ConnectionService.class.getName(); 
       ConnectionService connDataSrv = (ConnectionService)ServiceUtil.getService(context, serviceName);
       // A SQLException is only printed, so callers must handle a null connection.
       try
       {
           conn = connDataSrv.getConnection(request);
       }catch(SQLException se)
       {
           se.printStackTrace();
       }
       return conn;
   }
}
