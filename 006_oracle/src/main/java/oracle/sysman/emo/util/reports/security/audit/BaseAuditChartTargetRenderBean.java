package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ip.render.elem.ChartRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Base class for the Audit Target Charts
 * 
 */
public class BaseAuditChartTargetRenderBean extends ChartRenderBean
{

  /*=============================================
   * G L O B A L   V A R I A B L E S
   *============================================*/
  /**
   * 3D shadow string
   */
  static final String EFFECT_3D = "3d";
   
   
  
  /*=============================================
   * M E T H O D   S E C T I O N
   *============================================*/
  /**
   * Public Constructor
   * 
   * @param request
   *          HttpServletRequest object
   */
  public BaseAuditChartTargetRenderBean(HttpServletRequest request)
  {
    super(request);
  }

  
  /**
   * This method is to be used when the render bean intends to execute queries
   * against a target thereby leveraging connections available off the context.
   * 
   * @param context
   *          the ServletContext object available in the EM controller servlet
   * @param request
   *          the HttpServletRequest object
   * @return EMConnection object if connection work is successful, null otherwise
   */
  protected Connection getConnection(ServletContext context, HttpServletRequest request)
    throws SQLException
  {

    // get the request and the targets
    IPTarget[] targets = getTargets();
    // The session is created if absent because the target, type, login bean and connection below
    // are stored in it.
    HttpSession session = request.getSession(true);

    // Sanity check up to start
    if (0 == targets.length)
      return null;

    // Extract the target name and type from the first target for their respective
    // login attempt
    String targetName = targets[0].getName();
    String targetType = targets[0].getType();

    // Only the first target is used, and these attributes are overwritten on every call.
    session.setAttribute("target", targetName);
    session.setAttribute("type", targetType);

    // A null result means no connection is available for this target yet, so an autologin is
    // attempted.
    Connection conn = LoginController.getEMConnection(request, targetName, targetType);
    if (conn == null)
    {
      PageInfo pageInfo = new PageInfo(null, null, null, context, request, null);
      LoginBean loginBean = (LoginBean) LoginController.getLoginBean(pageInfo, targetName, targetType);

      // Key is the prefix plus name plus type, e.g. target "orcl" of type "oracle_database" gives
      // "loginBeanorcloracle_database".
      session.setAttribute("loginBean" + targetName + targetType, loginBean);

      Hashtable errors = new Hashtable();
      // autologin should never fail as long as the credentials were saved to
      // backing store however, may make sense to create a login page just to
      // handle the failed login attempts here to be safe...
      conn = loginBean.login(errors, pageInfo, true);

      // Whatever login returned, including null, is stored in the session and returned.
      session.setAttribute(EMConnection.class.getName() + targetName + targetType, conn);
    }
    return conn;
  }

  /**
   * Closes JDBC resources when their usage is over. Subclass may choose to over load this method to add in the closure
   * of the Connection resources as well.
   * 
   * @param conn
   * @param stmt
   * @param result
   */
  protected void closeConnection(Connection conn, PreparedStatement stmt, ResultSet result)
  {
    JDBCUtil.close(stmt, result);
    // do nothing with the connection object because doing close on the shared EMConnection may not be wise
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
   * Returns the shadow effect string for the data model values.
   * 
   * @return Shadow effect type
   */
  public String getShadowEffect()
  {
    return EFFECT_3D;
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
