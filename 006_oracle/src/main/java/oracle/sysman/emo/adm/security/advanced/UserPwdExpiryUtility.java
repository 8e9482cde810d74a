/*
 * Supports the password-expiry pages with database lookups and a shared instance. That instance is
 * built lazily and holds the repository database name and user read from emoms.properties. The
 * expiry checks take a connection from the caller and run the 14-day queries from
 * UserPwdExpiryConstants. The privilege and agent-URL lookups get a repository connection from the
 * ConnectionService in the servlet context and read target and type from request parameters. Each
 * query helper closes its statement and result set, logs any SQLException and returns false or an
 * empty string instead of throwing.
 */
package oracle.sysman.emo.adm.security.advanced;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class UserPwdExpiryUtility 
{
  private static Category logger                = Category.getInstance("security.advanced.UserPwdExpiryUtility");
  /**
   * Created on the first getInstance call and returned on every later call.
   */
  private static UserPwdExpiryUtility userPwdExpiryUtility = null;
  /**
   * Overwritten by getInstance from the properties file. A missing key leaves null here, and the
   * isTarget/isUser checks then return false.
   */
  private String       sReposDBName  = "";
  private String       sReposDBUser  = "";
  
  /**
   * returns instance of UserPwdExpiryUtility
   * @return userPwdExpiryUtility Object of UserPwdExpiryUtility
   */
  public static synchronized UserPwdExpiryUtility getInstance()
  {
    // The method is synchronized, so concurrent first calls cannot build two instances.
    if(userPwdExpiryUtility != null)
    {
      return userPwdExpiryUtility;
    }

    userPwdExpiryUtility = new UserPwdExpiryUtility();
    
    // getEMOMSPropsPath throws IllegalStateException when neither EMSTATE nor ORACLE_HOME is set,
    // and that exception reaches the caller.
    Properties properties =  ConfigManager.processProperties(getEMOMSPropsPath(),
                                                             null, null);
    
    userPwdExpiryUtility.setSReposDBName((String)properties.get("oracle.sysman.eml.mntr.emdRepDBName"));
    
    userPwdExpiryUtility.setSReposDBUser((String)properties.get("oracle.sysman.eml.mntr.emdRepUser")); 

    return userPwdExpiryUtility;
  } 

  
  /**
   * chekcs if a DB has users with password about to expire
   * @return boolean value corresponding to if DB has user with password about to expire
   */
  public static boolean getCountOfUsersWithPwdAbtToExpire(EMConnection conn)
  {
    // Returns false when conn is null, when the query fails, or when the count is zero.
    PreparedStatement stmt = null;
    ResultSet result    = null;
    int iCountOfUsersWithPwdAbtToExpire = 0;
    String target     =  null;
    String targetType =  null;
    boolean doesTargetHaveUsersWithPwdAbtToExpire = false;
    
    try
    {
      if (conn != null)
      {
        stmt   = conn.prepareStatement(UserPwdExpiryConstants.IS_PWD_ABT_TO_EXPIRE_SQL);
        result = stmt.executeQuery();
        
        // count(*) returns exactly one row, so next() fails only if the query itself breaks.
        if (result != null && result.next())
        {
          iCountOfUsersWithPwdAbtToExpire = result.getInt(1);
          
          if (iCountOfUsersWithPwdAbtToExpire != 0)
          {
            doesTargetHaveUsersWithPwdAbtToExpire = true;
          }
        }        
      }      
    }
    catch (SQLException e)
    {
        logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally 
    {
      JDBCUtil.close(stmt,result);
    }
    
    return doesTargetHaveUsersWithPwdAbtToExpire;
  }
  
  /**
   * chekcs if the password of logged in user is about to expire
   *
   * @return boolean
   */
  public static boolean isLoggedInUsersPwdAbtToExpire(String sUserName, EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet result    = null;
    int iCountOfUsersWithPwdAbtToExpire = 0;
    boolean bIsLoggedInUsersPwdAbtToExpire = false;
    
    try
    {
      if (conn != null)
      {
        stmt = conn.prepareStatement(UserPwdExpiryConstants.IS_PWD_ABT_TO_EXPIRE_FOR_USER_SQL);

        // Upper-cased to match UPPER(username) in the query; for example, "scott" binds as
        // "SCOTT". A null name throws NullPointerException, which is not caught here.
        stmt.setString(1, sUserName.toUpperCase());
        
        result = stmt.executeQuery();
        
        if(result != null && result.next())
        {
          iCountOfUsersWithPwdAbtToExpire = result.getInt(1);
          
          if(iCountOfUsersWithPwdAbtToExpire != 0)
          {
            bIsLoggedInUsersPwdAbtToExpire = true;
          }
        }        
      }      
    }
    catch (SQLException e)
    {
        logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally 
    {
      JDBCUtil.close(stmt,result);
    }
    
    return bIsLoggedInUsersPwdAbtToExpire;
  }
  
  /**
   * checks if the target being logged in is EM Repos database or not
   * 
   * @param sTarget
   * @return boolean value corresponding to if EM target is the EMREPOS DB
   */
  public boolean isTargetReposDB(String sTarget)
  {
    // Compared without regard to case, so "emrep" matches a configured "EMREP". A null sTarget
    // throws NullPointerException.
    return sTarget.equalsIgnoreCase(getSReposDBName());
  }
  
  /**
   * checks if the user with access to EM is EM REpos's user
   * @param sUserName
   * @return boolean value corresponding to if user is EM Repos user
   */
  public boolean isUserReposUser(String sUserName)
  {
    return sUserName.equalsIgnoreCase(getSReposDBUser());
  }
  
  /**
   * Asks the repository function mgmt_user.has_priv whether the logged-in user holds
   * OPERATOR_TARGET on the target and type named in the request parameters.
   */
  public static boolean hasTargetPrivs(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    int hasTargetPrivs = 0;
    HttpServletRequest request    = pageInfo.getServletRequest();

    try
    {
      ConnectionService connSrv =
         (ConnectionService)ServiceUtil.getService (pageInfo.getServletContext(),
                                                    ConnectionService.class.getName ());

      EMConnection reposConn = (EMConnection) connSrv.getConnection (request);

      if (reposConn != null)
      {
        stmt = reposConn.prepareStatement("SELECT mgmt_user.has_priv(?, 'OPERATOR_TARGET', ?, ?) from DUAL");

        // The three binds are user name, target name and target type, in the order the function
        // expects them.
        stmt.setString(1, LoginUtil.getUserName(request));
        stmt.setString(2, request.getParameter("target"));
        stmt.setString(3, request.getParameter("type"));

        rs = stmt.executeQuery();

        if(rs.next())
        {
          hasTargetPrivs = rs.getInt(1);
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }

    // Only a result of exactly 1 grants access. A missing row, a null connection or a failed query
    // leaves 0, which means no privilege.
    return hasTargetPrivs == 1;
  }
  
  /**
   * Looks up the agent URL of the target named by the request's target and type parameters.
   * Returns an empty string when there is no row, no connection or an SQL error.
   */
  public static String getEmdUrl(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String emdUrl = "";
    HttpServletRequest request    = pageInfo.getServletRequest();

    try
    {
      ConnectionService connSrv =
         (ConnectionService)ServiceUtil.getService (pageInfo.getServletContext(),
                                                    ConnectionService.class.getName ());

      EMConnection reposConn = (EMConnection) connSrv.getConnection (request);

      if (reposConn != null)
      {
        stmt = reposConn.prepareStatement(UserPwdExpiryConstants.GET_EMD_URL_SQL);

        stmt.setString(1, request.getParameter("target"));
        stmt.setString(2, request.getParameter("type"));

        rs = stmt.executeQuery();

        // Only the first matching row's first column is read.
        if(rs.next())
        {
          // getString yields null when the column is null, so the caller can receive null as well
          // as an empty string.
          emdUrl = rs.getString(1);
        }
      }
    }
    catch (SQLException e)
    {
      logger.error("SECURITY : SQLException getIsPwdAbtToExpire " + e);
    }
    finally
    {
      JDBCUtil.close(stmt,rs);
    }

    return emdUrl;
  }
  
  /**
   * Appends sysman/config/emoms.properties to the given home. For example, "/oh" with the "/"
   * separator gives "/oh/sysman/config/emoms.properties".
   */
  private static String getConfigDir(String oh)
  {
    return (oh + File.separator + "sysman"+ File.separator +"config" 
                                                   + File.separator + "emoms"
                                                   + ".properties");
  }

  public static String getEMOMSPropsPath() throws IllegalStateException
  {
      // EMSTATE takes precedence, and an empty EMSTATE counts as unset.
      String oh = System.getProperty("EMSTATE", null);

      if (oh == null || oh.length() <= 0)
      {
          oh = System.getProperty("ORACLE_HOME");
      }

      // Only null is rejected here. An empty ORACLE_HOME is passed on, which yields
      // "/sysman/config/emoms.properties" on a "/" system.
      if (oh == null)
      {
          throw new IllegalStateException("Environment vairable ORACLE_HOME is null.");
      }
      return getConfigDir(oh);
  }
  
  /**
   * Builds a localized confirmation from three resource bundles chosen for the request's locale.
   * It stores the confirmation as request attributes for the page to show as an information
   * message.
   */
  public static void putSuccessMsgOnRequest(HttpServletRequest request)
  {
    ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(), request);
    ResourceBundle usersBundle = NLSUtil.getBundle(UserMsg.class.getName(), request);
    ResourceBundle dbBundle = NLSUtil.getBundle(DBMsg.class.getName(), request);
    
    Hashtable successMsg = new Hashtable();
    
    if (successMsg != null)
    {
      successMsg.put("titleText", dbBundle.getString("UPDATE"));
      // The header text and the success text are joined with no separator between them.
      successMsg.put("mainText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") +                                 eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
      
      Hashtable types = new Hashtable();
      
      // Each key in the message map, here titleText and mainText, gets the type "info" in a
      // parallel map keyed the same way.
      Enumeration enum1 = successMsg.keys();      
      while (enum1.hasMoreElements()) 
      {
        String key = (String) enum1.nextElement();
        types.put(key, "info");
      } 
      request.setAttribute("messageType", "info");
      request.setAttribute("info", successMsg);
      request.setAttribute("messageTypes", types);  
    }
  }
 
  public void setSReposDBName(String reposDBName)
  {
    sReposDBName = reposDBName;
  }
  
  public String getSReposDBName()
  {
    return sReposDBName;
  }
  
  public void setSReposDBUser(String reposDBUser)
  {
    sReposDBUser = reposDBUser;
  }
  
  public String getSReposDBUser()
  {
    return sReposDBUser;
  }
}
