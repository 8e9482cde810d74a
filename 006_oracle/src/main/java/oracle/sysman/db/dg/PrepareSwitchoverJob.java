package oracle.sysman.db.dg;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class is a PrepareSwitchoverJob job. It is used to verify the input
 * parameters of a switchover: it reads the Data Guard configuration from the
 * primary DB and verifies that the primary and standby targets are
 * consistent with it.
 */

public class PrepareSwitchoverJob implements CommandExecutor, LongRunningCommand {
  /** The logger, used to maintain log file. */
  private static final Category s_log = Category.getInstance("em.jobs");

  /** The AUTHORIZATION_EXCEPTION error code. */
  private static final int AUTHORIZATION_EXCEPTION = 17;
  
  /** The INTERNAL_ERROR. */
  private static final int INTERNAL_ERROR = 18;

  /** The name of the primary DB. */
  private String m_primaryDBName = null;

  /** The type of the primary target DB. */
  private String m_primaryTargetType = null;

  /** The name of the standby DB. */
  private String m_standbyDBName = null;

  /** The host name of the primary DB host. */
  private String m_primaryHostName =  null;

  /** The host name of the standby DB host. */
  private String m_standbyHostName =  null;

  /** The user name of the primary DB. */
  private String m_pdbUserName =  null;

  /** The password of the primary DB. */
  private String m_pdbPassword =  null;

  /** The role of the primary DB user. */
  private String m_pdbRole =  null;

  /** The user name of the standby DB. */
  private String m_sdbUserName =  null;

  /** The password of the standby DB. */
  private String m_sdbPassword =  null;

  /** The role of the standby DB user. */
  private String m_sdbRole =  null;

  /** The user name of the primary DB host. */
  private String m_pHostUserName =  null;

  /** The password of the primary DB host. */
  private String m_pHostPassword =  null;

  /** The user name of the standby DB host. */
  private String m_sHostUserName =  null;

  /** The password of the standby DB host. */
  private String m_sHostPassword =  null;

  /** The step's status. */
  private int m_stepStatus = 5;

  /** The status code of command. */
  private int m_statusCode = 0;

  /** The CommandManager of the job. */
  private CommandManager m_manager = null;

  /** The repository connection. */
  private Connection m_repConn = null;

  /** The resource bundle */
  private ResourceBundle m_bundle = null;
  
  /**
   * The job will:
   *  - verify the runtime parameters
   *  - verify consistency between parameter and database status
   */
  public int[] executeCommand(String commandName, HashMap commandParameters, 
                               CommandManager manager) {
    // Returns {step status, error code}. Success is {5, 0}. Failure is {3, code}, where code is 1
    // for a missing parameter, 17 or 18 from verifyInputParameters, 7 for a SQL error and 5 for
    // any other exception.
    String[] output = new String[1];

    m_manager = manager;    
    m_bundle = NLSUtil.getBundle(DGMsg.class.getName(), null);

    /* Validate parameters. */
    int errCode = validateRuntimeParameters(manager, commandParameters, output);
    // Parameter errors are found before this point, but the repository connection is still fetched
    // first so the error can be written to the job output.
    try {
      m_repConn = m_manager.getConnection();
      if (errCode > 0) {      
        SwitchoverJob.writeOutput(m_repConn, m_manager, output[0]);
        return new int[]{3, errCode};
      }

      /* Verify database state. */
      SwitchoverJob.writeOutput(m_repConn, 
                   m_manager, StandbyUtil.getMessage("SO_VERIFY_CONFIG", m_bundle));

      errCode = verifyInputParameters();

      if (errCode > 0) {
        SwitchoverJob.writeOutput(m_repConn, m_manager, (errCode == AUTHORIZATION_EXCEPTION)
            ? StandbyUtil.getMessage("SO_VERIFY_AUTH_FAILED", m_bundle)
            : StandbyUtil.getMessage("SO_VERIFY_FAILED", new Object[] { String.valueOf(errCode) }, m_bundle));
        return new int[]{3, errCode};
      }
    } catch(SQLException ex) {
      if(s_log.isInfoEnabled()) {
        s_log.info("PrepareSwitchoverJob.executeCommand()", ex);
      }
      SwitchoverJob.writeOutput(m_repConn, m_manager, ex.getMessage());
      return new int[]{3, 7};
    } catch(Exception ex) {
      if(s_log.isInfoEnabled()) {
        s_log.info("PrepareSwitchoverJob.executeCommand()", ex);
      }
      SwitchoverJob.writeOutput(m_repConn, m_manager, ex.getMessage());
      return new int[]{3, 5};
    } finally {
      // The repository connection is closed on every path, including the early failure returns.
      JDBCUtil.close(m_repConn);
    }

    return new int[]{5, 0};
  }

  /**
   * This method will verify the caller of the job has the correct
   * credentials to go ahead with the switchover.
   *
   * @return int: 0 if verification success.
   *   otherwise return the error code.
   */
  private int verifyInputParameters()
  {
    Connection primaryDBConn = null;
    try
    {
      /* Get the primary DB connection. */
      ServletContext servletContext = m_manager.getServletContext();
      // A null connection, such as from a failed login, is reported with the same authorization
      // code as a configuration mismatch.
      primaryDBConn = SwitchoverJob.getTargetConnection(
                       m_repConn, servletContext, m_primaryTargetType, 
                       m_primaryDBName, m_pdbUserName, 
                       m_pdbPassword, m_pdbRole);

      if (primaryDBConn == null)
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }
      
      ConfigBean configBean = new ConfigBean();
      configBean.setDGBundle(m_bundle);
      ConfigImpl configImpl = new ConfigImpl((OracleConnection)primaryDBConn, m_bundle);
      configBean.setConfigImpl(configImpl);
      // The Data Guard configuration is read from the primary database itself, so the checks below
      // compare the job parameters against live state.
      ConfigInfo configInfo = configImpl.initDRC(configBean);

      DBInfo primaryDBInfo = configInfo.getPrimary();
      StandbyTargetInfo primaryStdbyInfo = 
          StandbyTargetService.getDBTargetInfo((OracleConnection)m_repConn, primaryDBInfo);
      if (primaryStdbyInfo == null)
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }
      
      String primary = primaryStdbyInfo.getTargetName();
      // The repository target name of the configuration's primary must equal the requested primary
      // name. Null or a different name is an authorization failure.
      if (primary == null || !primary.equals(m_primaryDBName))
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }
      
      DBInfo standbyDBInfo = null;
      Vector dbList = configInfo.getDBList();
      // Every database in the configuration is checked with no early break, so if several match,
      // the last one is kept. The requested standby must be one of them.
      for (int i=0; i<dbList.size(); i++)
      {
        DBInfo dbInfo = (DBInfo)dbList.elementAt(i);
        StandbyTargetInfo standbyInfo = 
            StandbyTargetService.getDBTargetInfo((OracleConnection)m_repConn, dbInfo);
        if (standbyInfo != null)
        {
          String standby = standbyInfo.getTargetName();
          if (standby != null && standby.equals(m_standbyDBName))
          {
            standbyDBInfo = dbInfo;
          }
        }
      }
      // A standby name that matches no database in this configuration is refused with the
      // authorization code.
      if (standbyDBInfo == null)
      {
        m_stepStatus = AUTHORIZATION_EXCEPTION;
        return m_stepStatus;
      }
    }
    catch (SQLException e)
    {
      // SQL and Data Guard errors give INTERNAL_ERROR (18), which keeps them apart from
      // authorization failures (17).
      m_stepStatus = INTERNAL_ERROR;
      s_log.error("PrepareSwitchoverJob: verifyInputParameters: " + e);
      return m_stepStatus;
    }
    catch (VxxStandbyException ev)
    {
      m_stepStatus = INTERNAL_ERROR;
      s_log.error("PrepareSwitchoverJob: verifyInputParameters: " + ev);
      return m_stepStatus;
    }
    finally
    {
      // The primary connection is closed even on the early authorization returns.
      JDBCUtil.close(primaryDBConn);
    }
    return 0;
  }

  /**
   * Validates the runtime parameters HashMap.
   *
   * @param manager
   *          The current command manager.
   * @param commandParameters
   *          The parameters to get values from.
   * @param output
   *          The output array.
   * @return the error code.
   */
  protected int validateRuntimeParameters(CommandManager manager,
      HashMap commandParameters, String[] output) {
    // Parameters are read in this order and the first missing required one returns 1, leaving the
    // fields after it null. output is handed to each lookup and is what executeCommand writes on
    // failure.
    if ((m_primaryDBName = CommandHelper.getStringParam(commandParameters,
        "primaryDBName", output)) == null) {
      return 1;
    }

    if ((m_primaryTargetType = CommandHelper.getStringParam(commandParameters,
        "primaryTargetType", output)) == null) {
      return 1;
    }

    if ((m_standbyDBName = CommandHelper.getStringParam(commandParameters,
        "standbyDBName", output)) == null) {
      return 1;
    }

    if ((m_primaryHostName = CommandHelper.getStringParam(commandParameters,
        "primaryHostName", output)) == null) {
      return 1;
    }

    if ((m_standbyHostName = CommandHelper.getStringParam(commandParameters,
        "standbyHostName", output)) == null) {
      return 1;
    }

    if ((m_pdbUserName = CommandHelper.getStringParam(commandParameters,
        "pdbUsername", output)) == null) {
      return 1;
    }

    if ((m_pdbPassword = CommandHelper.getStringParam(commandParameters,
        "pdbPassword", output)) == null) {
      return 1;
    }

    if ((m_pdbRole = CommandHelper.getStringParam(commandParameters,
        "pdbRole", output)) == null) {
      // A missing role is not an error. It defaults to SYSDBA, and sdbRole below does the same.
      m_pdbRole = "SYSDBA";
    }

    if ((m_sdbUserName = CommandHelper.getStringParam(commandParameters,
        "sdbUsername", output)) == null) {
      return 1;
    }

    if ((m_sdbPassword = CommandHelper.getStringParam(commandParameters,
        "sdbPassword", output)) == null) {
      return 1;
    }

    if ((m_sdbRole = CommandHelper.getStringParam(commandParameters,
        "sdbRole", output)) == null) {
      m_sdbRole = "SYSDBA";
    }

    if ((m_pHostUserName = CommandHelper.getStringParam(commandParameters,
        "pHostUsername", output)) == null) {
      return 1;
    }

    if ((m_pHostPassword = CommandHelper.getStringParam(commandParameters,
        "pHostPassword", output)) == null) {
      return 1;
    }

    if ((m_sHostUserName = CommandHelper.getStringParam(commandParameters,
        "sHostUsername", output)) == null) {
      return 1;
    }

    if ((m_sHostPassword = CommandHelper.getStringParam(commandParameters,
        "sHostPassword", output)) == null) {
      return 1;
    }

    String value = null;
    // omsPerlPath must be present, but only its presence is checked and the value is not kept.
    if ((value = CommandHelper.getStringParam(commandParameters,
        "omsPerlPath", output)) == null) {
      return 1;
    }

    return 0;
  }
}
