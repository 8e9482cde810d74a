package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.reports.ReportsMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The TableTargetRenderBean class is the base class for render beans rendering a
 * report on a particular target. The class provides some base functionality
 * for handling the target connection and checking the preferred credentials.
 * 
 * 
 * @see TableRenderBean
 */

public class TableTargetRenderBean extends TableRenderBean
{

   /**
    * One logger shared by all instances of this class.
    */
   private static Category s_log = Category
                                       .getInstance(TableTargetRenderBean.class);

   /**
    * Constructs an instance of TableTargetRenderBean.
    * 
    * @param name
    *           Name of Bean
    */
   public TableTargetRenderBean(String name)

   {
      super(name);
   }

// *****Public Methods***********************************************************
   public boolean validateParameters(ServletContext context,
         HttpServletRequest request, HashMap params, IPTarget[] targets)
   {
      // first call the super
      if (!super.validateParameters(context, request, params, targets))
      {
         return false;
      }
      // make sure that there is at least 1 target
      if (targets == null || targets.length == 0)
      {
         // A null and an empty target array both stop here, so checkPrefCreds below can rely on
         // targets[0].
         ResourceBundle rb = NLSUtil
               .getBundle(ReportsMsg.class.getName(), request);
         setErrorWithString(request, rb.getString("NO_TARGET"), "info");
         return false;
      }

      // Check that the preferred credentials are set for this target
      // unless this report runs in the embedded DB Console
      if (!EMServletUtil.isEmbeddedDBConsoleMode(context))
      {
         try
         {
            if (this.checkPrefCreds(targets, context, request))
            {
               return true;
            }
            else
            {
               ResourceBundle rb = NLSUtil.getBundle(ReportsMsg.class.getName(),
                     request);
               setErrorWithString(request, rb.getString("PREF_CREDS_NOT_SET"),
                     "info");
               return false;
            }
         } catch (SQLException e)
         {
            // A database error while checking credentials is shown on the page, logged and fails
            // validation. It is not rethrown.
            this.setErrorWithException(request, e, "error");
            String errMsg = "Error checking preferred credentials "
                  + e.getMessage();
            s_log.error(errMsg, e);

            return false;
         }

      } else
      {
         // In embedded DB Console mode the preferred credentials check is skipped and validation
         // passes.
         return true;
      }
   }

   /**
    * This checks that the preferred credentials have been set for the first
    * target. If not, the login state of the target is reset.
    * 
    * @param targets
    * @param context
    * @param request
    * @return true if the preferred credentials were set, false otherwise
    */
   public boolean checkPrefCreds(IPTarget targets[], ServletContext context,
         HttpServletRequest request) throws SQLException
   {

      //see if the preferred credentials are set
      HttpSession session = request.getSession(true);
      // Only the first target is checked. The array must be non-empty, or this throws
      // ArrayIndexOutOfBoundsException.
      String targetName = targets[0].getName();
      String targetType = targets[0].getType();
      // Overwrites any "target" and "type" values already in the session from earlier requests.
      session.setAttribute("target", targetName);
      session.setAttribute("type", targetType);
      PageInfo pageInfo = new PageInfo(null, null, null, context, request, null);
      LoginBean loginBean = (LoginBean) LoginController.getLoginBean(pageInfo,
            targetName, targetType);

      if (loginBean.getIsPrefCreds(pageInfo))
      {
         return true;
      } else
      {
         // When preferred credentials are missing, the stored login state for this target is reset
         // as well as false being returned.
         LoginController.resetLoginState(request, targetName, targetType);
         return false;
      }
   }

// *****Protected Methods********************************************************
   /**
    * Closes the statement and result set used for a particular target.
    * 
    * @param conn
    *           Connection
    * @param stmt
    *           Statement
    * @param result
    *           ResultSet
    */
   protected void closeConnection(Connection conn, PreparedStatement stmt,
         ResultSet result)
   {
      // Close ResultSet and Statement only; the connection is kept for reuse
      JDBCUtil.close(stmt, result);
   }

   /**
    * Gets the connection associated with the target.
    * 
    * @param context
    *           ServletContext
    * @param request
    *           HttpServletRequest
    * @throws SQLException
    * @return Connection
    */
   protected Connection getConnection(ServletContext context,
         HttpServletRequest request) throws SQLException
   {
      IPTarget[] targets = getTargets();

      // Set the connection information for the first target:
      HttpSession session = request.getSession(true);
      // With no targets this returns null, so callers have to cope with a null connection.
      if (targets.length == 0)
         return null;

      String targetName = targets[0].getName();
      String targetType = targets[0].getType();
      session.setAttribute("target", targetName);
      session.setAttribute("type", targetType);
      // Reuse the connection already held for this target, and log in only when none is returned.
      Connection conn = LoginController.getEMConnection(request, targetName,
            targetType);
      if (conn == null)
      {
         PageInfo pageInfo = new PageInfo(null, null, null, context, request,
               null);
         LoginBean loginBean = (LoginBean) LoginController.getLoginBean(
               pageInfo, targetName, targetType);
         // The login bean is kept in the session under "loginBean" followed by the target name and
         // type.
         session.setAttribute("loginBean" + targetName + targetType, loginBean);
         Hashtable errors = new Hashtable();
         // Log in with a fresh error table. An entry under "mainText" becomes the message of the
         // thrown SQLException, and nothing is cached.
         conn = loginBean.login(errors, pageInfo, true);
         if ((errors != null) && (errors.containsKey("mainText")))
         {
            throw new SQLException((String) errors.get("mainText"));
         }
         // The new connection is cached under the EMConnection class name followed by the target
         // name and type, e.g. name "orcl" and type "oracle_database" give the class name +
         // "orcloracle_database".
         session.setAttribute(EMConnection.class.getName() + targetName
               + targetType, conn);
      }
      return conn;
   }

}
