package oracle.sysman.db.dg;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*******************************************************************************
 *
 * This class is the command executor for the Switchover job.
 * It performs a role swap between the primary and standby databases.
 *
 *******************************************************************************/

public class SwitchoverJob  extends SwitchoverBean
      implements CommandExecutor, LongRunningCommand
{

   private final static Category s_log =
      Category.getInstance( "em.jobs" );

   // Protected Constants
   protected static final String PRIMARY_DATABASE_PARAM = "primaryDBName";
   protected static final String PRIMARY_TARGET_TYPE_PARAM = "primaryTargetType";
   protected static final String STANDBY_DATABASE_PARAM = "standbyDBName";
   protected static final String PRIMARY_HOST_PARAM = "primaryHostName";
   protected static final String STANDBY_HOST_PARAM = "standbyHostName";
   protected static final String PRIMARY_DATABASE_USERNAME_PARAM = "pdbUsername";
   protected static final String PRIMARY_DATABASE_PASSWORD_PARAM = "pdbPassword";
   protected static final String PRIMARY_DATABASE_ROLE_PARAM = "pdbRole";
   protected static final String STANDBY_DATABASE_USERNAME_PARAM = "sdbUsername";
   protected static final String STANDBY_DATABASE_PASSWORD_PARAM = "sdbPassword";
   protected static final String STANDBY_DATABASE_ROLE_PARAM = "sdbRole";
   protected static final String PRIMARY_HOST_USERNAME_PARAM = "pHostUsername";
   protected static final String PRIMARY_HOST_PASSWORD_PARAM = "pHostPassword";
   protected static final String STANDBY_HOST_USERNAME_PARAM = "sHostUsername";
   protected static final String STANDBY_HOST_PASSWORD_PARAM = "sHostPassword";
   protected static final String OMS_PERL_PATH_PARAM = "omsPerlPath";

   // Private member fields unique for DB Job Tracking
   private final static int AUTHORIZATION_EXCEPTION = 17;
   private final static int INTERNAL_ERROR = 18;

   // Runtime parameters
   private String m_primaryDBName = null;
   private String m_primaryTargetType = null;
   private String m_standbyDBName = null;
   private String m_primaryHostName = null;
   private String m_standbyHostName = null;
   private String m_pdbUserName = null;
   private String m_pdbPassword = null;
   private String m_pdbRole = null;
   private String m_sdbUserName = null;
   private String m_sdbPassword = null;
   private String m_sdbRole = null;
   private String m_pHostUserName = null;
   private String m_pHostPassword = null;
   private String m_sHostUserName = null;
   private String m_sHostPassword = null;
   private String m_omsPerlPath = null;
   private int m_stepStatus = 5; // success
   private int m_statusCode = 0;

   // Connections
   private CommandManager m_manager = null;
   private Connection m_repConn = null;
   private Connection m_primaryDBConn = null;

   private ConfigBean m_configBean = null;
   private DBInfo m_primaryDBInfo = null;
   private DBInfo m_standbyDBInfo = null;

   private ResourceBundle m_bundle = null;

    public SwitchoverJob()
    {
    }
   /******************************************************************************
    * SwitchoverJob  constructor
    * Constructor for SwitchoverJob object
    *
    * @param bundle The ResourceBundle
    * @param getDBState Database connection from the connection manager
    *
    * @throws java.sql.SQLException if SQL error occur
    * @throws VxxStandbyException throws this exception any error occurs
    *******************************************************************************/
    public SwitchoverJob(ResourceBundle bundle, Connection repConn, DBInfo primarySite, DBInfo standbySite, Connection currSess, ConfigBean settings, Connection getDBState) throws SQLException , VxxStandbyException
   {
      // The repConn argument is dropped and null is passed to super in its place. A currSess that
      // is not an EMConnection, or a getDBState that is not an OracleConnection, throws
      // ClassCastException here, which executeCommand reports as {3,5}.
      super(bundle, null, primarySite, standbySite, (EMConnection)currSess, settings,(OracleConnection)getDBState);
      m_bundle = bundle;
   }

   public int[] executeCommand(String commandName,
                               HashMap commandParameters,
                               CommandManager manager)
   {

      // A one-element array lets validation hand back the message to report.
      String [] output = new String[1];
      m_manager = manager;

      // Retrieve the translated error strings from the resource bundle
      // in the DGMsg class
      m_bundle = NLSUtil.getBundle(DGMsg.class.getName(), null);

      // Validate input
      int errCode = validateRuntimeParameters(manager, commandParameters, output);

      try
      {
         // Return repository connection
         m_repConn = m_manager.getConnection();

         // Validation ran before the repository connection existed. Its failure is reported only
         // here, because writeOutput needs m_repConn for the writer and the commit.
         if (errCode > 0)
         {
            writeOutput(output[0]);
            // Every failure returns 3 as the first element, and success returns {5,0}. The second
            // element is 1 from validation, or 17 or 18 from updateInputParameters.
            return new int[] {3,errCode};
         }

         writeOutput(StandbyUtil.getMessage("SO_UPDATE_CONFIG", m_bundle));
         errCode = updateInputParameters();
         if (errCode > 0)
         {
            writeOutput((errCode == AUTHORIZATION_EXCEPTION)
               ? StandbyUtil.getMessage("SO_VERIFY_AUTH_FAILED", m_bundle)
               : StandbyUtil.getMessage("SO_VERIFY_FAILED", new Object[] { String.valueOf(errCode) }, m_bundle));
            return new int[] {3,errCode};
         }

         // Prepare for swicthover
         writeOutput(StandbyUtil.getMessage("SO_BEGIN_OPERATION", m_bundle));

         // now fire off the actual job
         performSwitchover(m_repConn);

      }
      catch (SQLException ex)
      {
         if (s_log.isInfoEnabled())
            s_log.info ("SwitchoverJob.executeCommand()", ex);
         writeOutput(ex.getMessage());
         // A SQLException maps to code 7 and any other exception to 5. Both are logged only when
         // info logging is enabled.
         return new int [] {3,7};
      }
      catch (Exception e)
      {
         if (s_log.isInfoEnabled())
            s_log.info ("SwitchoverJob.executeCommand()", e);
         writeOutput(e.getMessage());
         return new int [] {3,5};
      }
      finally
      {
         // Both connections are closed on every path, including success.
         JDBCUtil.close(m_repConn);
         JDBCUtil.close(m_primaryDBConn);
      }

      // Return SUCCESS if every thing is good
      return new int[] {5,0};
   }


   /**************************************************************************
    * Perform the actual switchover (role swap in DG Broker terms)
    * @param conn Database connection from the connection manager
    * @throws Exception
    ****************************************************************************/
   private void performSwitchover(Connection conn) throws Exception
   {

    // A second instance runs the broker operation. Its first argument is not forwarded by the
    // constructor, and the repository connection goes in as the last argument, where it is cast to
    // OracleConnection.
    SwitchoverJob soj = new SwitchoverJob(m_bundle, m_primaryDBConn, m_primaryDBInfo, m_standbyDBInfo, m_primaryDBConn, m_configBean, conn);
    // The second instance writes its messages through this job's manager and connection.
    soj.m_manager = m_manager;
    soj.m_repConn = conn;
    soj.execute();

    // A fresh repository connection is taken after execute. Later writeOutput calls use it, and
    // the finally block in executeCommand closes whatever m_repConn holds last. The previous one,
    // unless the manager handed back the same connection, is closed once the errors are read.
    Connection prevRepConn = m_repConn;
    m_repConn = m_manager.getConnection();
    Hashtable errors = soj.checkForErrors();
    if (prevRepConn != m_repConn)
      JDBCUtil.close(prevRepConn);

   //Check for and throw any errors.  If the function doesn't have an error Hash string returned, just assume all is good.
   if (!(errors == null || errors.isEmpty())) {
      String err = "";
      if (errors.get("mainText") != null) {
         err = (String)errors.get("mainText");
         if (s_log.isInfoEnabled()) s_log.info("SwitchoverJob.performSwitchover(): Data Guard: found errors during rolechange: " +  err);

         throw new VxxStandbyException( err );
      }
   }

   // Write the final message.
      writeOutput(StandbyUtil.getMessage("SO_DG_BROKER_READY", m_bundle));

   }

   @Override
   protected void doBrokerOp() throws VxxStandbyException, Exception
   {
      handleBrokerOp();
      writeOutput(StandbyUtil.getMessage("SO_OPERATION_COMPLETE", m_bundle));
      writeOutput(StandbyUtil.getMessage("SO_WAIT_FOR_DG_BROKER", m_bundle));
   }

   @Override
   protected void handleRoleChangeCompleted()
   {
      roleChangeCompleted(StandbyUtil.getMessage("SO_SUCCESS", m_bundle), false);
   }

   // No-op for this job
    @Override
    public void nextStep() {}

   /**************************************************************************
    * This method will update the input parameter values.
    *
    * Connects to the primary database, reads the Data Guard configuration
    * from it and registers the database and host credentials.
    *
    ************************************************************************** */
   private int updateInputParameters()
   {
      try
      {
         // Return servelt context object so that it could be used to get service objects.
         ServletContext servletContext = m_manager.getServletContext();

         // Connect to Primary DB and get connection object
         m_primaryDBConn = getTargetConnection(m_repConn,
                                               servletContext,
                                               m_primaryTargetType,
                                               m_primaryDBName,
                                               m_pdbUserName,
                                               m_pdbPassword,
                                               m_pdbRole);
         // getTargetConnection throws only when the TNS lookup fails and returns null on any other
         // failure, so a wrong password and an unknown target end up as AUTHORIZATION_EXCEPTION.
         if (m_primaryDBConn == null)
         {
            m_stepStatus = AUTHORIZATION_EXCEPTION;
            return m_stepStatus;
         }

         m_configBean = new ConfigBean();
         m_configBean.setDGBundle(m_bundle);

         // Get the DRC information from primary DB
         ConfigImpl configImpl = new ConfigImpl((OracleConnection)m_primaryDBConn, m_bundle);
         m_configBean.setConfigImpl(configImpl);

         ConfigInfo configInfo = configImpl.initDRC(m_configBean);
         // The primary is whatever the configuration reports, not a lookup by m_primaryDBName. The
         // standby is looked up by the given name.
         m_primaryDBInfo = configInfo.getPrimary();
         m_standbyDBInfo = configInfo.getDB(m_standbyDBName);

         // A standby name that is absent from the configuration is reported the same way as a
         // failed login (17).
         if ((m_primaryDBInfo == null) || (m_standbyDBInfo == null))
         {
            // Primary or standby database not found in the configuration.  Return
            m_stepStatus = AUTHORIZATION_EXCEPTION;
            return m_stepStatus;
         }
      }
      catch (SQLException e)
      {
         // Only these two exception types become INTERNAL_ERROR. Any other exception propagates to
         // executeCommand as {3,5}.
         m_stepStatus = INTERNAL_ERROR;
         s_log.error("SwitchoverJob: updateInputParameters: " + e);
         return m_stepStatus;
      }
      catch (VxxStandbyException ev)
      {
         m_stepStatus = INTERNAL_ERROR;
         s_log.error("SwitchoverJob: updateInputParameters: " + ev);
         return m_stepStatus;
      }

         // Populate the database credentials for primary and standby databases

         String[] dbCreds = new String[3];
         dbCreds[0] = m_pdbUserName;
         dbCreds[1] = m_pdbPassword;
         dbCreds[2] = m_pdbRole;
         // Database credentials are keyed by the job parameter names, not by the names read from
         // the configuration.
         m_configBean.getDBCredMgr().addCredentials(m_primaryDBName, dbCreds);

         dbCreds[0] = m_sdbUserName;
         dbCreds[1] = m_sdbPassword;
         dbCreds[2] = m_sdbRole;
         m_configBean.getDBCredMgr().addCredentials(m_standbyDBName, dbCreds);

         // Populate the host credentials for primary and standby hosts

         String[] hostCreds = new String[2];
         hostCreds[0] = m_pHostUserName;
         hostCreds[1] = m_pHostPassword;
         m_configBean.getHostCredMgr().addCredentials(m_primaryHostName, hostCreds);

         hostCreds[0] = m_sHostUserName;
         hostCreds[1] = m_sHostPassword;
         m_configBean.getHostCredMgr().addCredentials(m_standbyHostName, hostCreds);

         // populate oms perl path
         m_configBean.setDBStatePerlPath(m_omsPerlPath);

      // 0 means every step succeeded, and executeCommand continues only on 0.
      return 0;
   }

   /*******************************************************************************
    * This method will validate the input parameter values.
    *
    * Validates the input parameters
    *
    * @param  manager command manager object
    * @param  commandParameters
    * @param  output
    *
    * @return exit value
    *******************************************************************************/
   protected int validateRuntimeParameters(CommandManager manager,
         HashMap commandParameters,
         String[] output)
   {

      // Validate input parameters

      if ((m_primaryDBName = CommandHelper.getStringParam(commandParameters, PRIMARY_DATABASE_PARAM, output)) == null)
         return 1;

      if ((m_primaryTargetType = CommandHelper.getStringParam(commandParameters, PRIMARY_TARGET_TYPE_PARAM, output)) == null)
         return 1;

      if ((m_standbyDBName = CommandHelper.getStringParam(commandParameters, STANDBY_DATABASE_PARAM, output)) == null)
         return 1;

      if ((m_primaryHostName = CommandHelper.getStringParam(commandParameters, PRIMARY_HOST_PARAM, output)) == null)
         return 1;

      if ((m_standbyHostName = CommandHelper.getStringParam(commandParameters, STANDBY_HOST_PARAM, output)) == null)
         return 1;

      if ((m_pdbUserName = CommandHelper.getStringParam(commandParameters, PRIMARY_DATABASE_USERNAME_PARAM, output)) == null)
         return 1;

      if ((m_pdbPassword = CommandHelper.getStringParam(commandParameters, PRIMARY_DATABASE_PASSWORD_PARAM, output)) == null)
         return 1;

      // If the role is null, assume SYSDBA.
      if ((m_pdbRole = CommandHelper.getStringParam(commandParameters, PRIMARY_DATABASE_ROLE_PARAM, output)) == null)
         m_pdbRole = "SYSDBA";

      if ((m_sdbUserName = CommandHelper.getStringParam(commandParameters, STANDBY_DATABASE_USERNAME_PARAM, output)) == null)
         return 1;

      if ((m_sdbPassword = CommandHelper.getStringParam(commandParameters, STANDBY_DATABASE_PASSWORD_PARAM, output)) == null)
         return 1;

      // If the role is null, assume SYSDBA.
      if ((m_sdbRole = CommandHelper.getStringParam(commandParameters, STANDBY_DATABASE_ROLE_PARAM, output)) == null)
         m_sdbRole = "SYSDBA";

      if ((m_pHostUserName = CommandHelper.getStringParam(commandParameters, PRIMARY_HOST_USERNAME_PARAM, output)) == null)
         return 1;

      if ((m_pHostPassword = CommandHelper.getStringParam(commandParameters, PRIMARY_HOST_PASSWORD_PARAM, output)) == null)
         return 1;

      if ((m_sHostUserName = CommandHelper.getStringParam(commandParameters, STANDBY_HOST_USERNAME_PARAM, output)) == null)
         return 1;

      if ((m_sHostPassword = CommandHelper.getStringParam(commandParameters, STANDBY_HOST_PASSWORD_PARAM, output)) == null)
         return 1;

      if ((m_omsPerlPath = CommandHelper.getStringParam(commandParameters, OMS_PERL_PATH_PARAM, output)) == null)
         return 1;

      return 0;
   }

   /**************************************************************************
    * Write a string to the output stream
    *
    * @param          text Input string to be written to the output stream
    **************************************************************************/
   public void writeOutput(String text)
   {
      // Null or whitespace-only text is never written.
      if (text != null && !text.trim().equals(""))
      {
         writeOutput(m_repConn,m_manager, text);
      }
   }

   public static void writeOutput(Connection repConn, CommandManager manager , String text)
   {
      Writer writer = null;
      try
      {
         // A new writer is opened, flushed and closed for each message.
         writer = manager.getOutputWriter(repConn);
         writer.write(text + "\n");
      }
      catch (Throwable e){  }//SKIP IT SILENTLY!!!
      finally
      {
         try
         {
            if (writer != null)
            {
               writer.flush();
               writer.close();
            }
         }
         catch (Throwable ignore){  }//SKIP IT SILENTLY!!!
         // A commit follows every message, even when the write failed. Any work pending on repConn
         // is committed with it.
         try
         {
            if ( repConn != null )
               repConn.commit();
         }
         catch (Throwable ignore){  }//SKIP IT SILENTLY!!!
      }
   }

   /**
    * Get database connection
    *
    * @param    repConn             Repository connection used to look up the TNS address
    * @param    servletContext      Used to get connection services
    *
    * @param    targetType          Database target type to connect ( single_database/rac_database)
    * @param    targetName          Database target name
    * @param    username            User name
    * @param    password            Password
    * @param    role                Role DEFAULT any other SYSDBA or SYSOPER
    * @return   Connection          Database connection
    * throws    SQLException        if SQL error occur
    */
   public static Connection getTargetConnection(Connection repConn,
                                                ServletContext servletContext,
                                                String targetType,
                                                String targetName,
                                                String username,
                                                String password,
                                                String role) throws SQLException
   {
      Connection connection = null;
      SQLException lookupError = null;

      // Get database service descriptor string through TNS alias for the target
      // get the ConnectionService object for creating the connection
      try
      {
         // Any other failure in this block, including a null targetType, is logged and yields a
         // null return. A failed address lookup is passed on to the caller.
         ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext, ConnectionService.class.getName());

         String tnsaddr = null;
         try
         {
            // Only the exact, case-sensitive "rac_database" uses the RAC lookup. Every other type
            // goes through getTNSAddr.
            if ( targetType.equals("rac_database") )
                tnsaddr = CredsUtil.getRacTNSAddr(repConn, targetName);
            else
                tnsaddr = CredsUtil.getTNSAddr(repConn, targetName, targetType);
         }
         catch (SQLException e)
         {
            // A failed lookup skips the connection attempt and is thrown after logging.
            s_log.error("PrepareSwitchoverJob: Repos Down? " + e);
            lookupError = e;
         }

         if (lookupError == null)
            connection = connSrv.createConnection(CredsUtil.formDescriptor(tnsaddr), username,
                                                   password, role, false);

      }
      catch(Exception e)
      {
         s_log.error("PrepareSwitchoverJob: Caught exception when opening connection to DB: " + e);
      }
      if (lookupError != null)
         throw lookupError;
      return connection;
   }
}
