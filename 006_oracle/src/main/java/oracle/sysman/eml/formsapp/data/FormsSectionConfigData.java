/*
 * Backs the page that checks for and installs the Forms transaction recorder on a Forms target.
 * The constructor looks up the target's agent URL, host, jar location and Oracle home in the
 * repository, then builds the page links. checkPrivilege takes a username and password from the
 * request and runs the remote forms_setup.pl check through the agent; installRecorderJars runs the
 * same script with the install action. installRecorderJars reuses the userName and passWord
 * fields, which only checkPrivilege fills in, so the check has to come first on the same instance.
 * Results reach the page through shared error, privilege and installed flags that the getters
 * expose.
 */
package oracle.sysman.eml.formsapp.data;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.eml.formsapp.FormsappConstants;
import oracle.sysman.eml.formsapp.FormsappUtil;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.data.WebappApacheConfigData;
import oracle.sysman.resources.eml.formsapp.FormsappStr;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class FormsSectionConfigData
  implements FormsappConstants
{

  private static final Category m_log                    = Category.getInstance("console.csm.target");
  private String                configLoginHeader;
  private String formsName;
  private String formsType;
  private String platformOS;
  private boolean recorderInstalled;
  private EMDClient             emdClient;
  private String                formsHome;
  private String                formsJarLocation;
  private String                emdRoot;
  private String                host             = "";
  private String                userName;
  private String                passWord;
  private boolean               hasError;
  private String                errorMsg;
  private String                errorTypeMsg;
  private String                confirmMsg;
  private boolean               hasPrivilege;
  private boolean               loginWarning;
  private String                formsConfigURL;
  private String                loginURL;
  private String                formsConfigConfirmURL;
  /**
   * Codes returned by resultContainsError: NO_PRIV_ERROR outranks GENERAL_ERROR, which outranks
   * NO_ERROR.
   */
  private final int NO_ERROR = 0;
  private final int GENERAL_ERROR = 1;
  private final int NO_PRIV_ERROR = 2;
  public static final String YES = "yes";
  public static final String NO = "no";
  /**
   * Both this token and emdRoot are passed to remoteOperation exactly as written; nothing in this
   * class expands them.
   */
  private final String          PERL_CMD                              = "%perlbin%/perl";
  private final String          FORMS_SETUP_CMD                       = "/bin/forms_setup.pl";
  /**
   * The five message constants are the only line prefixes that resultContainsError accepts as
   * normal script output. Any other line counts as an error, so they must match the script's
   * output text word for word.
   */
  private final String          CHECK_RECORDER_INSTALLED_MSG          = "Checking if Forms recorder have been installed in Forms server";
  private final String          INSTALL_RECORDER_MSG                  = "Installing Forms Transaction Monitoring recorder jar files for Forms server";
  private final String          INSTALL_RECORDER_SUCCESSFUL_MSG       = "Forms Transaction Monitoring recorder jar files successfully installed for Forms server";
  private final String          RECORDER_INSTALLED_MSG                = "Recorder Installed";
  private final String          RECORDER_UNINSTALLED_MSG              = "Recorder Uninstalled";
  private final String          ORACLE_APPS_FORMS_JAR_PROP            = "formsJarLocation";
  private final String          FORMS_HOME_PROP                       = "oracle_home";
  /**
   * Returns one row per matching property, and each row repeats the target's emd_url and
   * host_name. Only the jar location and oracle_home properties are selected.
   */
  private final String GET_FORMS_PROPERTIES_SQL = "SELECT t.emd_url, t.host_name, tp.property_name, tp.property_value FROM mgmt_targets t, mgmt_target_properties tp WHERE t.target_name = ? AND t.target_type = ? AND t.target_guid = tp.target_guid AND (tp.property_name = ?      OR tp.property_name = ?)";

  public FormsSectionConfigData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    // Privilege stays false until a remote call succeeds. init must run before prepareUrl, because
    // the links are built from formsName and formsType.
    hasPrivilege = false;
    init(pageInfo);
    prepareUrl(pageInfo);
    resetError();
  }


  //
  //    initialize instance variables from the target's properties
  //
  private void init(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request         = pageInfo.getServletRequest();
    formsName = request.getParameter("formsName");
    formsType = request.getParameter("formsType");
    // Built from the raw request parameter, so a missing formsName shows up in the header as null.
    configLoginHeader                      = FormsappStr.getMessage(pageInfo, "CONFIGURE_FORMS_LOGIN", new Object[] { formsName });
    //get the url of the target's emd through query
    OracleConnection        conn             = null;
    OraclePreparedStatement stmt             = null;
    ResultSet             cursor           = null;
    Exception             ex               = null;
    String                emdUrl           = null;
    try
    {
      conn    = HomeUtil.getConnection(pageInfo);
      stmt    = (OraclePreparedStatement)conn.prepareStatement(GET_FORMS_PROPERTIES_SQL);
      stmt.setString(1, formsName);
      stmt.setString(2, formsType);
      stmt.setString(3, ORACLE_APPS_FORMS_JAR_PROP);
      stmt.setString(4, FORMS_HOME_PROP);
      cursor  = stmt.executeQuery();
      String property_name = null;
      // emdUrl and host are overwritten on every row, which is harmless because each row carries
      // the same target values. With no rows, emdUrl stays null and host keeps its initial empty
      // string.
      while (cursor.next())
      {
        emdUrl           = cursor.getString(1);
        host             = cursor.getString(2);
        property_name    = cursor.getString(3);
        if (ORACLE_APPS_FORMS_JAR_PROP.equals(property_name))
        {
          formsJarLocation = cursor.getString(4);
        }
        else if (FORMS_HOME_PROP.equals(property_name))
        {
          formsHome = cursor.getString(4);
        }
      }
      platformOS = WebappApacheConfigData.getPlatformOS(conn, formsName, formsType);
      // Only when the platform is exactly "windows" are backslashes turned into forward slashes,
      // for example C:\forms\home becomes C:/forms/home.
      if ("windows".equals(platformOS))
      {
        if (this.formsJarLocation != null)
        {
          this.formsJarLocation = this.formsJarLocation.replace('\\', '/');
        }
        if (this.formsHome != null)
        {
          this.formsHome = this.formsHome.replace('\\', '/');
        }
      }
      emdClient              = EMDClient.createRemoteEMDClient(emdUrl);
      emdRoot = "%emd_root%";
    }
    catch (SQLException e)
    {
      // The SQLException is kept so that the finally block closes the connection, statement and
      // cursor before anything is rethrown. Only its toString text goes into the ServletException.
      ex   = e;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, cursor);
    }
    if (ex != null)
      throw new ServletException(ex.toString());
  }

  /**
   * EBS targets pass the jar location with the "fullPath" flag, and other targets pass the Oracle
   * home with "rootPath". An EBS target with a blank jar location fails before any agent call.
   */
  private void checkRecorderState(PageInfo pageInfo)
  {
    String cmd                 = PERL_CMD;
    String[] args;
    String appType = (String)pageInfo.getProperties().get("type");
    if (FormsappUtil.isOracleEbs(pageInfo.getServletRequest(), appType))
    {
      if ((formsJarLocation == null) || (formsJarLocation.trim().equals("")))
      {
        setError(FormsappStr.getMessage(pageInfo, "APPS_JARLOCATION_PROPERTY_MISSING_ERROR", new Object[] { formsName }));
        m_log.error(errorMsg);
        return;
      }
      args =
          new String[]{emdRoot + FORMS_SETUP_CMD,
              "checkRecorderInstalled",
              formsJarLocation,
              "fullPath"};
    }
    else
    {
             args =
          new String[]{emdRoot + FORMS_SETUP_CMD,
              "checkRecorderInstalled",
              formsHome,
              "rootPath"};
    }
    try
    {
      RemoteOperationResult result      =
        emdClient.remoteOperation(userName, passWord, cmd, args, "");
      int exitVal                       = result.getExitVal();
      String result_string              = result.getOutput();
      // Reaching this line means the agent ran the command with these credentials. The flag is
      // lowered again only if the output reports a permissions problem.
      hasPrivilege = true;
      int errCode = resultContainsError(result_string);
      // The call fails on a non-zero exit code or on any output line outside the expected
      // prefixes. In that case the whole raw output becomes the error text.
      if ((exitVal!=0) || (errCode != NO_ERROR))
      {
        if (errCode == NO_PRIV_ERROR)
        {
           hasPrivilege = false;
        }
        setError(result.getOutput());
        m_log.error(errorMsg);
        return;
      }
      // The state is read from the second output line. For example, "Checking if Forms
      // recorder...\nRecorder Installed" sets recorderInstalled to true, and any other second line
      // sets it to false.
      String[] lines = result_string.split("(\r\n)|\n");
      if (RECORDER_INSTALLED_MSG.equals(lines[1]))
      {
        recorderInstalled = true;
        confirmMsg = FormsappStr.getMessage(pageInfo,"FORMS_RECORDER_INSTALLED_MSG");
      }
      else
      {
        recorderInstalled = false;
        confirmMsg = FormsappStr.getMessage(pageInfo,"FORMS_CONFIG_CONFIRM_MSG");
      }
    }
    catch (AgentException e)
    {
      // Agent error id "62" is treated as a credentials failure. Any other agent error leaves
      // hasPrivilege as it was before this call.
      if ((e != null) && (e.getErrorId() != null) && e.getErrorId().equals("62"))
      {
        hasPrivilege = false;
      }
      if ((e != null) && (e.getMessage() != null))
      {
        setError(e.getMessage());
      }
      else
      {
        setError(FormsappStr.getMessage(pageInfo, "GET_FORMS_SECTION_ERROR"));
      }
      m_log.error(errorMsg);
    }
  }

  /**
   * Uses the same argument selection and error handling as checkRecorderState, but with the
   * "installRecorder" action. On success it sets recorderInstalled without re-running the check.
   */
  public void installRecorderJars(PageInfo pageInfo)
  {
    String cmd = PERL_CMD;
    String[] args;
    String appType = (String)pageInfo.getProperties().get("type");
    if (FormsappUtil.isOracleEbs(pageInfo.getServletRequest(), appType))
    {
      if ((formsJarLocation == null) || (formsJarLocation.trim().equals("")))
      {
        setError(FormsappStr.getMessage(pageInfo, "APPS_JARLOCATION_PROPERTY_MISSING_ERROR", new Object[] { formsName }));
        m_log.error(errorMsg);
        return;
      }
      args =
          new String[]{emdRoot + FORMS_SETUP_CMD,
              "installRecorder",
              formsJarLocation,
              "fullPath"};
    }
    else
    {
             args =
          new String[]{emdRoot + FORMS_SETUP_CMD,
              "installRecorder",
              formsHome,
              "rootPath"};
    }
    try
    {
      RemoteOperationResult result = emdClient.remoteOperation(userName, passWord, cmd, args, "");
      int exitVal = result.getExitVal();
      String result_string = result.getOutput();
      hasPrivilege = true;
      int errCode = resultContainsError(result_string);
      if ((exitVal!=0) || (errCode != NO_ERROR))
      {
        if (errCode == NO_PRIV_ERROR)
        {
           hasPrivilege = false;
        }
        setError(result.getOutput());
        m_log.error(errorMsg);
        return;
      } 
      recorderInstalled = true;
    }
    catch (AgentException e)
    {
      if ((e != null) && (e.getErrorId() != null) && e.getErrorId().equals("62"))
      {
        hasPrivilege = false;
      }
      if ((e != null) && (e.getMessage() != null))
      {
        setError(e.getMessage());
      }
      else
      {
        setError(FormsappStr.getMessage(pageInfo, "INSTALL_RECORDER_JAR_ERROR"));
      }
      m_log.error(errorMsg);
    }
  }

  /**
   * The login and confirm links carry formsName and formsType, so the next request can find the
   * target again in init. The plain config link carries no parameters.
   */
  private void prepareUrl(PageInfo pageInfo)
  {
    HashMap params = new HashMap(2);
    params.put("formsName", formsName);
    params.put("formsType", formsType);
    loginURL                              = HomeUtil.getPageLink("formsapp/formsConfigLogin", pageInfo, params);
    formsConfigConfirmURL                 = HomeUtil.getPageLink("formsapp/formsConfigConfirm", pageInfo, params);
    formsConfigURL                        = HomeUtil.getPageLink("formsapp/formsConf", pageInfo, null);
  }

  /**
   * Replaces the plain config link with one that carries formsConfigCompleted=true.
   */
  public void setFormsConfigURL(PageInfo pageInfo)
  {
    HashMap params = new HashMap(1);
    params.put("formsConfigCompleted", Boolean.TRUE.toString());
    formsConfigURL                        = HomeUtil.getPageLink("formsapp/formsConf", pageInfo, params);
  }

  /**
   * A username made only of whitespace counts as empty. When both values are missing, only the
   * username error is reported, and no remote call is made until both are present.
   */
  public void checkPrivilege(PageInfo pageInfo)
  {
    HttpServletRequest request         = pageInfo.getServletRequest();
    this.userName                        = request.getParameter("username");
    this.passWord                        = request.getParameter("password");
    if ((this.userName == null) || (this.userName.trim().equals("")))
    {
      setError(WebappStr.getMessage(pageInfo,"EMPTY_USERNAME_ERROR"));
      m_log.error(errorMsg);
      return;
    }
    else if ((this.passWord == null) || (this.passWord.trim().equals("")))
    {
      setError(WebappStr.getMessage(pageInfo,"EMPTY_PASSWORD_ERROR"));
      m_log.error(errorMsg);
      return;
    }
    checkRecorderState(pageInfo);
  }

  /**
   * Drops the password and the privilege flag but keeps userName, so the login page can still show
   * it.
   */
  public void clearPrivilege()
  {
    this.passWord                        = null;
    this.hasPrivilege                    = false;
  }

  /**
   * Every line that lacks a known prefix raises the code to GENERAL_ERROR. The first such line
   * containing "check permissions", in any letter case, returns NO_PRIV_ERROR at once. For
   * example, ["Checking if Forms recorder...", "Cannot write: Check Permissions"] gives
   * NO_PRIV_ERROR. Empty output splits into one empty line, which gives GENERAL_ERROR.
   */
  private int resultContainsError(String result)
  {
     int err_code = NO_ERROR;
     String[] lines = result.split("(\r\n)|\n");
     for (int i=0; i < lines.length; i++)
     {
         if (!(lines[i].startsWith(CHECK_RECORDER_INSTALLED_MSG) || 
               lines[i].startsWith(INSTALL_RECORDER_MSG) || 
               lines[i].startsWith(INSTALL_RECORDER_SUCCESSFUL_MSG) || 
               lines[i].startsWith(RECORDER_INSTALLED_MSG) ||
               lines[i].startsWith(RECORDER_UNINSTALLED_MSG)))
         {
            err_code = GENERAL_ERROR;
            if (lines[i].toLowerCase().indexOf("check permissions") >= 0)
            {
               err_code = NO_PRIV_ERROR;
               break;
            }
         }
     }
     return err_code;
  }

  public void resetError()
  {
    hasError = false;
    errorMsg = null;
  }

  private void setError(String errMsg)
  {
    hasError = true;
    errorMsg = errMsg;
  }

  public void setErrorTypeMsg(String errTypeMsg)
  {
    this.errorTypeMsg = errTypeMsg;
  }

  public void resetLoginWarning()
  {
    loginWarning = false;
  }

  public void setLoginWarning()
  {
    loginWarning = true;
  }

  public String getConfigLoginHeader()
  {
    return configLoginHeader;
  }

  public String getUserName()
  {
    return userName;
  }

  /**
   * The primitive flag is autoboxed into a Boolean here; the other Boolean getters work the same
   * way.
   */
  public Boolean getHasError()
  {
    return hasError;
  }

  public String getErrorMsg()
  {
    return errorMsg;
  }

  public String getErrorTypeMsg()
  {
    return errorTypeMsg;
  }

  public Boolean getLoginWarning()
  {
    return loginWarning;
  }

  public Boolean getHasPrivilege()
  {
    return hasPrivilege;
  }

  public String getConfirmMsg()
  {
    return confirmMsg;
  }

  public Boolean getRecorderInstalled()
  {
    return recorderInstalled;
  }

  /**
   * Returns the negation of recorderInstalled, so it is true before any check has run.
   */
  public Boolean getRecorderUninstalled()
  {
    return !recorderInstalled;
  }

  public String getFormsConfigURL()
  {
    return formsConfigURL;
  }

  public String getLoginURL()
  {
    return loginURL;
  }

  public String getFormsConfigConfirmURL()
  {
    return formsConfigConfirmURL;
  }

  public String getHost()
  {
    return host;
  }

  public String getFormsName()
  {
    return formsName;
  }

  public String getFormsType()
  {
    return formsType;
  }

}
