package oracle.sysman.emo.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class DBStateUtil
{
  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  private static final org.apache.log4j.Category m_log =
        org.apache.log4j.Category.getInstance("emo.util");
  private static java.util.ResourceBundle m_AudDbBundle          = null;
  // Constants. 
  private static final String               PERL_CMD             = "%perlbin%/perl";
  public static final String                DBSTATE_PL           = "ha_dbstate_o.pl";

  // For SRVCTL
  public static final String STARTUP_OPEN                 = "open"; 
  public static final String STARTUP_MOUNT                = "mount";
  public static final String STARTUP_NOMOUNT              = "nomount";
  public static final String STARTUP_FORCE_OPEN           = "force open";
  public static final String STARTUP_FORCE_MOUNT          = "force mount";
  public static final String STARTUP_FORCE_NOMOUNT        = "force nomount";  
  public static final String STARTUP_RESTRICT_OPEN        = "restrict open";
  public static final String STARTUP_RESTRICT_MOUNT       = "restrict mount";
  public static final String STARTUP_RESTRICT_NOMOUNT     = "restrict nomount";
  public static final String STARTUP_OPEN_RW              = "open read write";
  public static final String STARTUP_OPEN_R               = "open read only";
  public static final String STARTUP_OPEN_RESETLOGS       = "open resetlogs";
  public static final String STARTUP_OPEN_NORESETLOGS     = "open noresetlogs";
  public static final String STARTUP_OPEN_RW_RESETLOGS    = "open read write resetlogs";
  public static final String STARTUP_OPEN_RW_NORESETLOGS  = "open read write noresetlogs";

  // For SQL*Plus
  public static final String SQLRUNSTATE_OPEN   = "open";
  public static final String SQLRUNSTATE_MOUNT  = "mount";
  public static final String SQLRUNSTATE_NOMOUNT  = "nomount";

  public static final String SHUTDOWN_NORMAL      = "normal";
  public static final String SHUTDOWN_IMMEDIATE   = "immediate";
  public static final String SHUTDOWN_TRANSACTIONAL = "transactional";
  public static final String SHUTDOWN_ABORT       = "abort";

  public static final String ROLE_SYSDBA        = "SYSDBA";
  public static final String ROLE_NORMAL        = "NORMAL";

  // Return codes for the DBState perl script
  public static final int DBSTATE_SUCCESS_CODE= 0;
  public static final int DBSTATE_ERROR_CODE  = 1;

  // Database states
  public static final String STATE_UNKNOWN    = "UNKNOWN";
  public static final String STATE_SHUTDOWN   = "SHUTDOWN";
  public static final String STATE_STARTED    = "STARTED";
  public static final String STATE_MOUNTED    = "MOUNTED";
  public static final String STATE_OPEN       = "OPEN";
  public static final String START_DB         = "Start Database";
  public static final String SHUTDOWN_DB      = "Shutdown Database";
  public static final String RESTART_DB       = "Restart Database";
  public static final String TARGET           = "Target";
  public static final String DATABASE_MANAGEMENT  = "Database Management";

  // For generic DBStateResult
  public static final int    GENERAL_ERROR        = 1;
  public static final int    PARSE_ERROR          = 2;
  public static final int    INVALID_CRED_ERROR   = 3;
  public static final int    UNKNOWN_ERROR        = 4;
  public static final int    INVALID_PROP_ERROR   = 5;
  public static final int    REMOTEOP_ERROR       = 6;

  // Fast-Start Failover constants
  public static final String FSFO_SQL = "select FS_FAILOVER_STATUS from v$database";
  // Broker and non-Broker Data Guard constants
  public static final String BROKER_SQL = "select count(*) from x$vinst";
  public static final String NON_BROKER_SQL = "select case when (((select count(*) from v$archive_dest where target='STANDBY') > 0) OR (database_role like '%STANDBY')) and ((select count(*) from x$vinst) = 0) then '1' else '0' end from v$database";

  // Broker stop/start constants
  public static final String STOP_BROKER = "alter system set dg_broker_start=false";
  public static final String START_BROKER = "alter system set dg_broker_start=true";
  public static final String STOP_BROKER_DISABLE_FSFO_JDBC = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;begin  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\"DISABLED\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);  execute immediate 'alter system set dg_broker_start=false';end;";
  public static final String START_BROKER_ENABLE_FSFO_JDBC = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;  flags integer;  l_count integer;  sqlstr varchar2(256);begin  execute immediate 'alter system set dg_broker_start=true';  sqlstr := 'select flags from x$rfmp';  flags := 0;  l_count := 0;  loop    execute immediate sqlstr into flags;    exit when BITAND(flags, 3353) = 1;    l_count := l_count + 1;    exit when l_count = 180;    dbms_drs.sleep(1);  end loop;  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\"ENABLED\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);end;";
  public static final String STOP_BROKER_DISABLE_FSFO_PERL = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;begin  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\\\"DISABLED\\\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);  execute immediate 'alter system set dg_broker_start=false';end;\n/\n";
  public static final String START_BROKER_ENABLE_FSFO_PERL = "declare  rid integer;  indoc varchar2(4000);  outdoc varchar2(4000);  p integer;  flags integer;  l_count integer;  sqlstr varchar2(256);begin  execute immediate 'alter system set dg_broker_start=true';  sqlstr := 'select flags from x\\$rfmp';  flags := 0;  l_count := 0;  loop    execute immediate sqlstr into flags;    exit when BITAND(flags, 3353) = 1;    l_count := l_count + 1;    exit when l_count = 180;    dbms_drs.sleep(1);  end loop;  indoc:='<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\\\"ENABLED\\\"/> </DO_CONFIGURE_DRC>';  p := 1;  dbms_drs.do_control(indoc, outdoc, rid, p);end;\n/\n";

  
  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  
  /**
   * Startup the given database.<br>
   * Startup Types:
   * <ul><li>open</li>
   * <li>mount</li>
   * <li>nomount</li></ul>
   * <br>
   * Startup Options:
   * <ul><li>force open</li>
   * <li>force mount</li>
   * <li>force nomount</li>
   * <li>restrict open</li>
   * <li>restrict mount</li>
   * <li>restrict nomount</li>
   * <li>open read write</li>
   * <li>open read only</li>
   * <li>open resetlogs</li>
   * <li>open noresetlogs</li>
   * <li>open read write resetlogs</li>
   * <li>open read write noresetlogs</li></ul>
   * 
   * @param pageInfo PageInfo.
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList instanceList
   * @param isDB10i isDB10i
   * @param startupOption startupOption
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState sqlRunState while executing SQL statements.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to bounce database after running SQL statements.
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseStartup(
      PageInfo pageInfo,
      String targetName,
      String targetType,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL)
   {
   String[] parms = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);

   String omsPerlPath = getDBStatePerlPath(pageInfo);
   
   return doDatabaseStartup(
         omsPerlPath,
         targetName, 
         targetType,
         parms[3], parms[2], parms[0], parms[1],
         dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, instanceList, 
         isDB10i, startupOption, postStartupSQL, sqlRunState,restoreDBState,bounceAfterPostSQL, 
         pageInfo.getServletRequest().getLocale(), 
         oracle.sysman.emSDK.sec.auth.LoginUtil.getUserName(
            pageInfo.getServletRequest()));
   }

public static DBStateResult doDatabaseStartup(
      Connection repConn,  // used to get oracle_home, localsid, etc
      String omsPerlPath,
      String targetName,
      String targetType,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      java.util.Locale locale,
      String emUser)
{
  String[] parms = DBVerify.getDBProperties(repConn, null, targetName, targetType);
  return doDatabaseStartup(
    omsPerlPath,
    targetName,
    targetType,
    parms[3], parms[2], parms[0], parms[1],
    dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, instanceList, 
    isDB10i,startupOption, postStartupSQL, sqlRunState,restoreDBState,bounceAfterPostSQL,locale, emUser);
}

public static DBStateResult doDatabaseStartup(
      Connection repConn,  // used to get the EMD URL and database name
      String omsPerlPath,
      String targetName,
      String targetType,
      String oracleHome,
      String oracleSid,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String dbTNS,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      java.util.Locale locale,
      String emUser)
{
  String[] parms = DBVerify.getDBProperties(repConn, null, targetName, targetType);

  return doDatabaseStartup(
     omsPerlPath,
     targetName,
     targetType,
     parms[3],oracleHome, oracleSid, parms[1],
     dbUserName, dbUserPass, dbUserRole, dbTNS, osUserName, osUserPass, instanceList, 
     isDB10i,startupOption, postStartupSQL, sqlRunState,restoreDBState,bounceAfterPostSQL,locale,emUser);
}


public static DBStateResult doDatabaseStartup(
      String omsPerlPath,
      String targetName,
      String targetType,
      EMDClient emdClient, 
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      java.util.Locale locale,
      String emUser)
  {
      return doDatabaseStartup(
         omsPerlPath,
         targetName,
         targetType,
         emdClient.getEMDUrl(), oracleHome, localSID, dbName,
         dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, instanceList, 
         isDB10i,startupOption, postStartupSQL, sqlRunState,restoreDBState,bounceAfterPostSQL,locale,emUser);
   }
  
  
  /**
   * Startup the given database.
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param emdURL emUrl
   * @param oracleHome oracle home
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param localSID local oracle sid
   * @param dbName database name
   * @param isDB10i isDB10i
   * @param tns oracle tns name
   * @param instanceList comma delimited list of instances to startup
   * @param startupOption startup option
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState sqlRunState while executing SQL statements.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to bounce database after running SQL statements.
   * @param locale Locale
   * @return <code>DBStateResult</code>
   */
  public static DBStateResult doDatabaseStartup(
      String omsPerlPath,
      String targetName,
      String targetType,
      String emdURL,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      java.util.Locale locale,
      String emUser)
   {
   
   DBStateResult result = new DBStateResult();

   result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
   if (result.hasErr())
      return result;

  // Generate Startup scripts
   String startupScripts = generateStartupScripts(
            omsPerlPath,
            targetType, 
            oracleHome, 
            localSID, 
            dbName, dbUserName, dbUserPass, dbUserRole, 
            tns, 
            instanceList, 
            isDB10i, 
            startupOption, 
            postStartupSQL,
            sqlRunState,
            restoreDBState,
            bounceAfterPostSQL);
      
    result = runStateScripts(startupScripts, emdURL, osUserName, osUserPass, locale);
   
    addAuditInstrumentation(
      result, START_DB, targetName, targetType, emUser, startupOption, 
      null, dbUserName, osUserName, instanceList);
    
    return result;
  }

  /**
   * Shutdown the given database.
   * @param pageInfo pageInfo
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList comma delimited list of instances to shutdown.
   * @param isDB10i isDB10i
   * @param shutdownOption see table above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseShutdown(
      PageInfo pageInfo,
      String targetName,
      String targetType,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String shutdownOption,
      String[] preShutdownSQL,
      boolean restoreDBState,
      boolean ignoreSQLShutdownError)
   {
   String[] parms = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);

   String omsPerlPath = getDBStatePerlPath(pageInfo);
   
   return doDatabaseShutdown(
      omsPerlPath,
      targetName,
      targetType,
      parms[3], parms[2], parms[0], parms[1],
      dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, instanceList,
      isDB10i, shutdownOption, preShutdownSQL, 
      restoreDBState, ignoreSQLShutdownError,
      pageInfo.getServletRequest().getLocale(), 
      oracle.sysman.emSDK.sec.auth.LoginUtil.getUserName(
        pageInfo.getServletRequest()));
   }

public static DBStateResult doDatabaseShutdown(
   Connection repConn,
   String omsPerlPath,
   String targetName,
   String targetType,
   String dbUserName,
   String dbUserPass,
   String dbUserRole,
   String osUserName,
   String osUserPass,
   String instanceList,
   boolean isDB10i,
   String shutdownOption,
   String[] preShutdownSQL,
   boolean restoreDBState,
   boolean ignoreSQLShutdownError,
   java.util.Locale locale,
   String emUser)
{
   String[] parms = DBVerify.getDBProperties(repConn, null, targetName, targetType);
   return doDatabaseShutdown(
      omsPerlPath,
      targetName,
      targetType,
      parms[3], parms[2], parms[0], parms[1],
      dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, instanceList,
      isDB10i, shutdownOption, preShutdownSQL, 
      restoreDBState, ignoreSQLShutdownError, locale, emUser);
}

public static DBStateResult doDatabaseShutdown(
   Connection repConn,
   String omsPerlPath,
   String targetName,
   String targetType,
   String oracleHome,
   String oracleSid,
   String dbUserName,
   String dbUserPass,
   String dbUserRole,
   String dbTNS,
   String osUserName,
   String osUserPass,
   String instanceList,
   boolean isDB10i,
   String shutdownOption,
   String[] preShutdownSQL,
   boolean restoreDBState,
   boolean ignoreSQLShutdownError,
   java.util.Locale locale,
   String emUser)
{
   String[] parms = DBVerify.getDBProperties(repConn, null, targetName, targetType);

   return doDatabaseShutdown(
      omsPerlPath,
      targetName,
      targetType,
      parms[3],oracleHome, oracleSid, parms[1],
      dbUserName, dbUserPass, dbUserRole, dbTNS, osUserName, osUserPass, instanceList,
      isDB10i, shutdownOption, preShutdownSQL, 
      restoreDBState, ignoreSQLShutdownError, locale, emUser);
}

  /**
   * Shutdown the given database.
   * @param targetName target name 
   * @param targetType target type
   * @param emdURL emUrl
   * @param oracleHome oracle home
   * @param localSID local oracle sid
   * @param dbName database name
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param tns tns name
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList comma delimited list of instances to shutdown.
   * @param isDB10i isDB10i
   * @param shutdownOption see table above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @param locale Locale object
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseShutdown(
      String omsPerlPath,
      String targetName,
      String targetType,
      String emdURL,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String shutdownOption,
      String[] preShutdownSQL,
      boolean restoreDBState,
      boolean ignoreSQLShutdownError,
      java.util.Locale locale,
      String emUser)
   {
		DBStateResult result = new DBStateResult();

      result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr())
			return result;

		// Generate DBstate script
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

      String shutdownScripts =
         appendDatabaseShutdownScripts(
            commonScripts,
            targetType, 
            oracleHome, 
            localSID, 
            dbName, dbUserName, dbUserPass, dbUserRole, 
            tns, 
            instanceList, 
            isDB10i, 
            shutdownOption, 
            preShutdownSQL,
            restoreDBState,
            ignoreSQLShutdownError);

		shutdownScripts = appendGlobalFooterScripts(shutdownScripts, targetType);
		result = runStateScripts(shutdownScripts, emdURL, osUserName, osUserPass, locale);

      addAuditInstrumentation(
         result, SHUTDOWN_DB, targetName, targetType, emUser, null, 
         shutdownOption, dbUserName, osUserName, instanceList);

		return result;
   }  // public static DBStateResult  doDatabaseShutdown 

  /**
   * Restart the given database.<br>
   * <br>
   * Startup Types:<br>
   * open<br>
   * mount<br>
   * nomount<br>
   * <br>
   * Startup Options:<br>
   * force open<br>
   * force mount<br>
   * force nomount<br>
   * restrict open<br>
   * restrict mount<br>
   * restrict nomount<br>
   * open read write<br>
   * open read only<br>
   * open resetlogs<br>
   * open noresetlogs<br>
   * open read write resetlogs<br>
   * open read write noresetlogs<br>
   * 
   * @param pageInfo PageInfo
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList comma delimited list of instances.
   * @param isDB10i isDB10i
   * @param shutdownOption see list above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param startupOption see list above.
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState state used when running SQL.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to shutdown / reconnect during
   * post sql's.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseRestart(
      PageInfo pageInfo,
      String targetName,
      String  targetType,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String shutdownOption,
      String[] preShutdownSQL,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      boolean ignoreSQLShutdownError)
   {
   String[] parms = DBVerify.getDBProperties(pageInfo, targetName, targetType, true);

   String omsPerlPath = getDBStatePerlPath(pageInfo);
   
   return doDatabaseRestart(
      omsPerlPath,
      targetName,
      targetType,
      parms[3], parms[2], parms[0], parms[1],
      dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, 
      instanceList, isDB10i, shutdownOption, preShutdownSQL,
      startupOption, postStartupSQL, sqlRunState, restoreDBState,
      bounceAfterPostSQL, ignoreSQLShutdownError,
      pageInfo.getServletRequest().getLocale(), 
      oracle.sysman.emSDK.sec.auth.LoginUtil.getUserName(
        pageInfo.getServletRequest()));
   }

public static DBStateResult doDatabaseRestart(
   Connection repConn,
   String omsPerlPath,
   String targetName,
   String  targetType,
   String dbUserName,
   String dbUserPass,
   String dbUserRole,
   String osUserName,
   String osUserPass,
   String instanceList,
   boolean isDB10i,
   String shutdownOption,
   String[] preShutdownSQL,
   String startupOption,
   String[] postStartupSQL,
   String sqlRunState,
   boolean restoreDBState,
   boolean bounceAfterPostSQL,
   boolean ignoreSQLShutdownError,
   java.util.Locale locale,
   String emUser)
{
   String[] parms = DBVerify.getDBProperties(repConn,null,targetName,targetType);
   return doDatabaseRestart(
      omsPerlPath,
      targetName,
      targetType,
      parms[3], parms[2], parms[0], parms[1],
      dbUserName, dbUserPass, dbUserRole, parms[4], osUserName, osUserPass, 
      instanceList, isDB10i, shutdownOption, preShutdownSQL,
      startupOption, postStartupSQL, sqlRunState, restoreDBState,
      bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser);
}

public static DBStateResult doDatabaseRestart(
   Connection repConn,
   String omsPerlPath,
   String targetName,
   String  targetType,
   String oracleHome,
   String oracleSid,
   String dbUserName,
   String dbUserPass,
   String dbUserRole,
   String dbTNS,
   String osUserName,
   String osUserPass,
   String instanceList,
   boolean isDB10i,
   String shutdownOption,
   String[] preShutdownSQL,
   String startupOption,
   String[] postStartupSQL,
   String sqlRunState,
   boolean restoreDBState,
   boolean bounceAfterPostSQL,
   boolean ignoreSQLShutdownError,
   java.util.Locale locale,
   String emUser)
{
   String[] parms = DBVerify.getDBProperties(repConn,null,targetName,targetType);
   return doDatabaseRestart(
      omsPerlPath,
      targetName,
      targetType,
      parms[3],oracleHome, oracleSid, parms[1],
      dbUserName, dbUserPass, dbUserRole, dbTNS, osUserName, osUserPass, 
      instanceList, isDB10i, shutdownOption, preShutdownSQL,
      startupOption, postStartupSQL, sqlRunState, restoreDBState,
      bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser);
}
  /**
   * Restart the given database.
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param emdClient EMDClient Object
   * @param oracleHome oracle home
   * @param localSID local oracle sid
   * @param dbName database name
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param tns tns name
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList comma delimited list of instances.
   * @param isDB10i isDB10i
   * @param shutdownOption see list above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param startupOption see list above.
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState state used when running SQL.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to shutdown / reconnect during
   * post sql's.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @param locale Locale object
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseRestart(
      String omsPerlPath,
      String targetName,
      String  targetType,
      EMDClient emdClient,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String shutdownOption,
      String[] preShutdownSQL,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      boolean ignoreSQLShutdownError,
      java.util.Locale locale,
      String emUser)
   {
      return doDatabaseRestart(
         omsPerlPath,
         targetName,
         targetType,
         emdClient.getEMDUrl(), oracleHome, localSID, dbName,
         dbUserName, dbUserPass, dbUserRole, tns, osUserName, osUserPass, 
         instanceList, isDB10i, shutdownOption, preShutdownSQL,
         startupOption, postStartupSQL, sqlRunState, restoreDBState,
         bounceAfterPostSQL, ignoreSQLShutdownError, locale, emUser);
   }

  /**
   * Restart the given database.
   * @param targetName targetName of database
   * @param targetType targetType of database
   * @param emdURL emUrl
   * @param oracleHome oracle home
   * @param localSID local oracle sid
   * @param dbName database name
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param tns tns name
   * @param osUserName osUserName
   * @param osUserPass osUserPass
   * @param instanceList comma delimited list of instances.
   * @param isDB10i isDB10i
   * @param shutdownOption see list above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param startupOption see list above.
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState state used when running SQL.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to shutdown / reconnect during
   * post sql's.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @param locale Locale object
   * @return <code>DBStateResult</code>
   */
public static DBStateResult doDatabaseRestart(
      String omsPerlPath,
      String targetName,
      String  targetType,
      String emdURL,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String shutdownOption,
      String[] preShutdownSQL,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      boolean ignoreSQLShutdownError,
      java.util.Locale locale,
      String emUser)
   {
		DBStateResult result = new DBStateResult();

      result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, dbName, true, locale);
		if (result.hasErr())
			return result;

		String restartScripts =
      generateRestartScripts(
         omsPerlPath,
         targetType, 
         oracleHome, 
         localSID, 
         dbName, dbUserName, dbUserPass, dbUserRole, 
         tns, 
         instanceList, 
         isDB10i, 
         shutdownOption, preShutdownSQL,
         startupOption, postStartupSQL, 
         sqlRunState,
         restoreDBState,
         bounceAfterPostSQL, 
         ignoreSQLShutdownError);

		result = runStateScripts(restartScripts, emdURL, osUserName, osUserPass, locale);

      addAuditInstrumentation(
         result, RESTART_DB, targetName, targetType, emUser, startupOption, 
         shutdownOption, dbUserName, osUserName, instanceList);

		return result;
   }  // public static DBStateResult  doDatabaseRestart 

   /**
   * Returns the database state; the output is parsed only if the script succeeded.
   */

   public static DBStateResult getDatabaseState(
      String omsPerlPath,
      String targetType,
      String emdURL,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String srvctlVers,
      java.util.Locale locale)
      {
         DBStateResult result = new DBStateResult();
         if (targetType.equalsIgnoreCase("rac_database"))
            result = verifyDBProperties(targetType, emdURL, oracleHome, dbName, true, locale);
         else
            result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, null, false, locale);
         if (result.hasErr())
            return result;

			String getStateScripts =
			  generateStateScripts(
				 omsPerlPath,
				 targetType,
				 oracleHome,
				 localSID,
				 dbName, dbUserName, dbUserPass, dbUserRole,
				 tns,
				 instanceList,
				 isDB10i, srvctlVers);

         result = runStateScripts(getStateScripts, emdURL, osUserName, osUserPass, locale);
         if (!result.hasErr())
            result.parseDBStatus(targetType, srvctlVers);

         return result;
      }

   public static DBStateResult getDatabaseState(
      String omsPerlPath,
      String targetType,
      String emdURL,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      java.util.Locale locale)
   {
     return getDatabaseState(omsPerlPath, targetType, emdURL, oracleHome, 
      localSID, dbName, dbUserName, 
      dbUserPass, dbUserRole, tns, osUserName, 
      osUserPass, instanceList, isDB10i, null, locale);
   }
   
   public static DBStateResult getDatabaseState(
      Connection repConn,
      String omsPerlPath,
      String targetName,
      String targetType,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      java.util.Locale locale)
   {
      String[] parms = DBVerify.getDBProperties(repConn,null,targetName,targetType);
      return getDatabaseState(
         omsPerlPath, 
         targetType,
         parms[3], parms[2], parms[0], parms[1],
         dbUserName, dbUserPass, dbUserRole, parms[4],
         osUserName, osUserPass, instanceList, isDB10i, locale);
   }

   public static DBStateResult getDatabaseState(
      String omsPerlPath,
      String targetType,
      EMDClient emdClient,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      String srvctlVers,
      java.util.Locale locale)
   {
      DBStateResult result = new DBStateResult();

      result = verifyDBProperties(targetType, emdClient.getEMDUrl(), oracleHome, localSID, null, false, locale);
      if (result.hasErr())
         return result;
         
			String getStateScripts =
			  generateStateScripts(
				 omsPerlPath,
				 targetType,
				 oracleHome,
				 localSID,
				 dbName, dbUserName, dbUserPass, dbUserRole,
				 tns,
				 instanceList,
				 isDB10i, srvctlVers);

         result = runStateScripts(getStateScripts, emdClient, osUserName, osUserPass, locale);
         if (!result.hasErr())
            result.parseDBStatus(targetType, srvctlVers);
         return result;
   }  // end public static DBStateResult getDatabaseState

   public static DBStateResult getDatabaseState(
      String omsPerlPath,
      String targetType,
      EMDClient emdClient,
      String oracleHome,
      String localSID,
      String dbName,
      String dbUserName,
      String dbUserPass,
      String dbUserRole,
      String tns,
      String osUserName,
      String osUserPass,
      String instanceList,
      boolean isDB10i,
      java.util.Locale locale)
   {
     return getDatabaseState(
       omsPerlPath, targetType, emdClient, oracleHome, localSID, dbName, 
       dbUserName, dbUserPass, dbUserRole, tns, 
       osUserName, osUserPass, instanceList, isDB10i, null, locale);
   }
      
   public static DBStateResult executeDatabaseSQL(
     String omsPerlPath,
     String targetType,
     String emdURL,
     String oracleHome,
     String localSID,
     String dbUserName,
     String dbUserPass,
     String dbUserRole,
     String tns,
     String osUserName,
     String osUserPass,
     boolean isDB10i,
     String[] mySQL,
     java.util.Locale locale)
   {
      DBStateResult result = new DBStateResult();

      result = verifyDBProperties(targetType, emdURL, oracleHome, localSID, null, false, locale);
      if (result.hasErr())
         return result;
         
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

      String sqlScripts =
         appendDatabaseSQLScripts(
            commonScripts,
            targetType, 
            oracleHome, 
            localSID, 
            dbUserName, dbUserPass, dbUserRole, 
            tns, 
            isDB10i, 
            mySQL);

		sqlScripts = appendGlobalFooterScripts(sqlScripts, targetType);
		result = runStateScripts(sqlScripts, emdURL, osUserName, osUserPass, locale);
		return result;
   }  // public static DBStateResult  executeDatabaseSQL
   
   public static DBStateResult executeDatabaseSQL(
     Connection repConn,
     String omsPerlPath,
     String targetName,
     String targetType,
     String dbUserName,
     String dbUserPass,
     String dbUserRole,
     String osUserName,
     String osUserPass,
     boolean isDB10i,
     String[] mySQL,
     java.util.Locale locale)
   {
      String[] parms = DBVerify.getDBProperties(repConn,null,targetName,targetType);
      return executeDatabaseSQL(
         omsPerlPath,
         targetType,
         parms[3], parms[2], parms[0], dbUserName, dbUserPass, dbUserRole, parms[4],
         osUserName, osUserPass, isDB10i, 
         mySQL, locale);
   }
   
   public static DBStateResult executeDatabaseSQL(
     Connection repConn,
     String omsPerlPath,
     String targetName,
     String targetType,
     String oracleHome,
     String oracleSid,
     String dbUserName,
     String dbUserPass,
     String dbUserRole,
     String dbTNS,
     String osUserName,
     String osUserPass,
     boolean isDB10i,
     String[] mySQL,
     java.util.Locale locale)
   {
      String[] parms = DBVerify.getDBProperties(repConn,null,targetName,targetType);
      return executeDatabaseSQL(
         omsPerlPath,
         targetType,
         parms[3], oracleHome, oracleSid, dbUserName, dbUserPass, dbUserRole, dbTNS, 
         osUserName, osUserPass, isDB10i, 
         mySQL, locale);
   }
        
   public static DBStateResult getSRVCTLVersion(
      String omsPerlPath,
      String targetType,
      String emdURL,
      String oracleHome,
      String osUserName,
      String osUserPass,
      java.util.Locale locale)
   {
      DBStateResult result = new DBStateResult();

      result = verifyDBProperties(targetType, emdURL, oracleHome, null, false, locale);
      if (result.hasErr())
         return result;
      
      // Generate DBstate script
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

      String versionScripts =
         appendVersionScripts(
            commonScripts,
            oracleHome, osUserName, osUserPass);

		versionScripts = appendGlobalFooterScripts(versionScripts, targetType);
		result = runStateScripts(versionScripts, emdURL, osUserName, osUserPass, locale);
      result.parseSRVCTLVersion();
		return result;
   }  // public static DBStateResult  getSRVCTLVersion   

   // Begin backend shell scripts generator

  /**
   * Append perl statements to the input needed for database startup.<br>
   * Startup Types:
   * <ul><li>open</li>
   * <li>mount</li>
   * <li>nomount</li></ul>
   * <br>
   * Startup Options:
   * <ul><li>force open</li>
   * <li>force mount</li>
   * <li>force nomount</li>
   * <li>restrict open</li>
   * <li>restrict mount</li>
   * <li>restrict nomount</li>
   * <li>open read write</li>
   * <li>open read only</li>
   * <li>open resetlogs</li>
   * <li>open noresetlogs</li>
   * <li>open read write resetlogs</li>
   * <li>open read write noresetlogs</li></ul>
   * 
   * @param inScript
   * @param targetType targetType of database
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param oracleHome oracle home
   * @param localSID localSID
   * @param dbName dbName
   * @param tns tns name
   * @param instanceList list particular instances to startup
   * @param isDB10i isDB10i
   * @param startupOption startupOption
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState sqlRunState while executing SQL statements.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to bounce database after running SQL statements.
   * @return script to run
   */
  public static String appendDatabaseStartupScripts(
      String inScript,
      String targetType, 
      String oracleHome, 
      String localSID, 
      String dbName, String dbUserName, String dbUserPass, String dbUserRole, 
      String tns, 
      String instanceList, 
      boolean isDB10i, 
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // Process post startup sql statements.
    outScript.append("my @postStartupSQL;\n");
    if (postStartupSQL != null)
    {
      for (int i = 0; i < postStartupSQL.length; i++)
      {
        outScript.append(
        "push(@postStartupSQL, " + dq(postStartupSQL[i]) + ");\n");
      }
    }
    
    outScript.append(
       "my $errCode=&startup_db(" +
           dqlit(targetType)+ "," +
           sq(oracleHome)+ "," +
           dqlit(localSID)+ "," +
           dqlit(dbName)+ "," +
           dqlit(dbUserName)+ "," +
           sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," +
           dqlit(dbUserRole)+ "," +
           dqlit(tns)+ "," +
           dqlit(instanceList) + "," +
           convBool(isDB10i) +
           "," + 
           dqlit(startupOption)+ "," +
           dqlit(sqlRunState) + "," +
           convBool(restoreDBState) + "," +
           dq("") + "," +
           convBool(bounceAfterPostSQL) + "," + 
           "@postStartupSQL);\n");

     return outScript.toString();
  }

  public static String generateStartupScripts(
          String omsPerlPath,
          String targetType, 
          String oracleHome, 
          String localSID, 
          String dbName, String dbUserName, String dbUserPass, String dbUserRole, 
          String tns, 
          String instanceList, 
          boolean isDB10i, 
          String startupOption,
          String[] postStartupSQL,
          String sqlRunState,
          boolean restoreDBState,
          boolean bounceAfterPostSQL)
    {
		// Generate Startup scripts
		String commonScripts = createCommonScripts(targetType, omsPerlPath);

      String startupScripts =
         appendDatabaseStartupScripts(
            commonScripts,
            targetType, 
            oracleHome, 
            localSID, 
            dbName, dbUserName, dbUserPass, dbUserRole, 
            tns, 
            instanceList, 
            isDB10i, 
            startupOption,
            postStartupSQL,
            sqlRunState,
            restoreDBState,
            bounceAfterPostSQL);

		startupScripts = appendGlobalFooterScripts(startupScripts, targetType);
		return startupScripts;
   }
   
  /**
   * Append perl statements to the input needed for database shutdown.
   * @param inScript
   * @param targetType targetType of database
   * @param oracleHome oracleHome
   * @param localSID localSID
   * @param dbName dbName
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param tns tns name
   * @param isDB10i isDB10i
   * @param shutdownOption see list above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @param instanceList comma delimited list of instances to shutdown
   * @return script to run
   */
  public static String appendDatabaseShutdownScripts(
      String inScript,
      String targetType, 
      String oracleHome, 
      String localSID, 
      String dbName, 
      String dbUserName, String dbUserPass, String dbUserRole, 
      String tns, 
      String instanceList, 
      boolean isDB10i, 
      String shutdownOption,
      String[] preShutdownSQL,
      boolean restoreDBState,
      boolean ignoreSQLShutdownError)
  {
      StringBuffer outScript = new StringBuffer(inScript);
      
      // Process pre shutdown sql statements.
      outScript.append("my @preShutdownSQL;\n");
      if (preShutdownSQL != null)
      {
         for (int i = 0; i < preShutdownSQL.length; i++)
         {
            outScript.append(
            "push(@preShutdownSQL, " + dq(preShutdownSQL[i]) + ");\n");
         }
      }
      
      if (!ignoreSQLShutdownError)
      {
         outScript.append("$IGNORE_SQL_SHUTDOWN_ERROR = 0;\n");
      }
      
      outScript.append(
         "my $errCode=&shutdown_db(" + 
           dqlit(targetType) + "," +
           sq(oracleHome) + "," +
           dqlit(localSID) + "," +
           dqlit(dbName) + "," +
           dqlit(dbUserName) + "," +
           sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," +
           dqlit(dbUserRole) + "," +
           dqlit(tns) + "," +
           dqlit(instanceList) + "," +
           convBool(isDB10i) + "," +
           dqlit(shutdownOption)+ "," +
           convBool(restoreDBState) + "," + 
           dq("") + "," +
           "@preShutdownSQL);\n");

      return outScript.toString();
   }

  /**
   * Append perl statements to the input needed for database restart
   * @param inScript
   * @param targetType targetType of database
   * @param oracleHome oracleHome
   * @param localSID localSID
   * @param dbName dbName
   * @param dbUserName dbUserName
   * @param dbUserPass dbUserPass
   * @param dbUserRole dbUserRole
   * @param tns tns name
   * @param isDB10i isDB10i
   * @param shutdownOption see list above.
   * @param preShutdownSQL String array of SQL statements to be executed before
   * database shutdown.
   * @param startupOption see list above.
   * @param postStartupSQL String array of SQL statements to be executed after
   * database startup.
   * @param sqlRunState state used when running SQL.
   * @param restoreDBState whether to restore DB state to what it was before call
   * was made.
   * @param bounceAfterPostSQL whether to shutdown / reconnect during
   * post sql's.
   * @param ignoreSQLShutdownError if set to true, SQL shutdown errors / warnings
   * will be ignored.
   * @param instanceList instanceList
   * @return script to run
   */
  public static String appendDatabaseRestartScripts(
      String inScript,
      String targetType, 
      String oracleHome, 
      String localSID, 
      String dbName, String dbUserName, String dbUserPass, String dbUserRole, 
      String tns, 
      String instanceList, 
      boolean isDB10i, 
      String shutdownOption,
      String[] preShutdownSQL,
      String startupOption,
      String[] postStartupSQL,
      String sqlRunState,
      boolean restoreDBState,
      boolean bounceAfterPostSQL,
      boolean ignoreSQLShutdownError)
  {
       StringBuffer outScript = new StringBuffer(inScript);

       // Generate pre-sql list
       // Process pre shutdown sql statements.
       outScript.append("my @preShutdownSQL;\n");
       if (preShutdownSQL != null)
       {
          for (int i = 0; i < preShutdownSQL.length; i++)
          {
             outScript.append(
             "push(@preShutdownSQL, " + dq(preShutdownSQL[i]) + ");\n");
          }
       }

       // Generate post startup sql list
       // Process post startup sql statements.
       outScript.append("my @postStartupSQL;\n");
       if (postStartupSQL != null)
       {
          for (int i = 0; i < postStartupSQL.length; i++)
          {
             outScript.append(
             "push(@postStartupSQL, " + dq(postStartupSQL[i]) + ");\n");
          }
       }
       
       if (!ignoreSQLShutdownError)
       {
          outScript.append("$IGNORE_SQL_SHUTDOWN_ERROR = 0;\n");
       }
       
       // generate call to restart_db
       outScript.append(
         "my $errCode=&restart_db(" + 
         dqlit(targetType)+ "," +
         sq(oracleHome)+ "," +
         dqlit(localSID)+ "," +
         dqlit(dbName)+ "," +
         dqlit(dbUserName)+ "," +
         sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," +
         dqlit(dbUserRole)+ "," +
         dqlit(tns)+ "," + 
         dqlit(instanceList) + "," +
         convBool(isDB10i) + 
         "," +
         dqlit(shutdownOption)+ "," +
         "\\@preShutdownSQL" + "," +
         dqlit(startupOption)+ "," +
         "\\@postStartupSQL" + "," +
         dqlit(sqlRunState) + "," +
         convBool(restoreDBState) + "," +
         convBool(bounceAfterPostSQL) +
         ");\n");
  
      return outScript.toString();
   }
   
  public static String generateRestartScripts(
          String omsPerlPath,
          String targetType, 
          String oracleHome, 
          String localSID, 
          String dbName, String dbUserName, String dbUserPass, String dbUserRole, 
          String tns, 
          String instanceList, 
          boolean isDB10i, 
          String shutdownOption,
          String[] preShutdownSQL,
          String startupOption,
          String[] postStartupSQL,
          String sqlRunState,
          boolean restoreDBState,
          boolean bounceAfterPostSQL,
          boolean ignoreSQLShutdownError)
    {

		String commonScripts = createCommonScripts(targetType, omsPerlPath);

      String restartScripts =
         appendDatabaseRestartScripts(
            commonScripts,
            targetType, 
            oracleHome, 
            localSID, 
            dbName, dbUserName, dbUserPass, dbUserRole, 
            tns, 
            instanceList, 
            isDB10i, 
            shutdownOption,
            preShutdownSQL,
            startupOption,
            postStartupSQL,
            sqlRunState, 
            restoreDBState,
            bounceAfterPostSQL,
            ignoreSQLShutdownError);

		restartScripts = appendGlobalFooterScripts(restartScripts, targetType);
		return restartScripts;
   }
   
   public static String appendDatabaseStateScripts(
         String inScript,
         String targetType, 
         String oracleHome, 
         String localSID, 
         String dbName, 
         String dbUserName, String dbUserPass, String dbUserRole, 
         String tns, 
         String instanceList, 
         boolean isDB10i)
   {
      StringBuffer outScript = new StringBuffer(inScript);

      outScript.append(
         "my ($errCode, $dbState)=&get_db_state(" + 
           dqlit(targetType) + "," +
           sq(oracleHome) + "," +
           dqlit(localSID) + "," +
           dqlit(dbName) + "," +
           dqlit(dbUserName)+ "," +
           sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," +
           dqlit(dbUserRole)+ "," +
           dqlit(tns) + "," +
           dqlit(instanceList) + "," +
           convBool(isDB10i) + 
           ");\n" +
           "if ($errCode == $DBSTATE_SUCCESS_CODE)" +
           "{print($dbState);}\n");

      return outScript.toString();
   }
   
   public static String generateStateScripts(
         String omsPerlPath,
         String targetType, 
         String oracleHome, 
         String localSID, 
         String dbName, String dbUserName, String dbUserPass, String dbUserRole, 
         String tns, 
         String instanceList, 
         boolean isDB10i, 
         String srvctlVers)
   {

		String commonScripts = createCommonScripts(targetType, omsPerlPath, srvctlVers);

      String getStateScripts =
         appendDatabaseStateScripts(
            commonScripts,
            targetType, 
            oracleHome, 
            localSID, 
            dbName, dbUserName, dbUserPass, dbUserRole, 
            tns, instanceList, isDB10i);

		getStateScripts = appendGlobalFooterScripts(getStateScripts, targetType);
		return getStateScripts;

   }
   
   public static String appendDatabaseSQLScripts(
         String inScript,
         String targetType, 
         String oracleHome, 
         String localSID, 
         String dbUserName, String dbUserPass, String dbUserRole, 
         String tns, 
         boolean isDB10i,
         String[] mySQL)
   {
      StringBuffer outScript = new StringBuffer(inScript);

      outScript.append(
         "&set_db_var(" + sq(oracleHome) + "," + dqlit(localSID) + "," + convBool(isDB10i) + ");\n" +
           "my $connStr = &constructConnectStr(" +
              dqlit(dbUserName)+ "," +
              sq(DBVerify.escapeSingleQuotes(dbUserPass)) + "," +
              dqlit(tns)+ "," +
              dqlit(dbUserRole) + ");\n");

      if (mySQL != null)
      {
         for (int i = 0; i < mySQL.length; i++)
         {
            outScript.append(
            "push(@SQLCMDS, " + dqlit(mySQL[i]) + ");\n");
         }
      }

      outScript.append(
         "my $errCode=&executeSQLPlus($connStr);\n");

      return outScript.toString();
   }
   
   
   public static String appendVersionScripts(
         String inScripts, 
         String oracleHome,
         String osUserName, 
         String osUserPass)
   {
      StringBuffer outScript = new StringBuffer(inScripts);
      outScript.append("my $errCode=&get_srvctl_version(" + sq(oracleHome) + ");\n");
      return outScript.toString();
   }

  /**
   * Reads the dbstate perl script from the OMS perl path and
   * appends the statements common to all operations.
   * @param targetType target type
   * @param omsPerlPath directory containing the dbstate perl script
   * @return script to run
   */
   public static String createCommonScripts(String targetType, String omsPerlPath)
   {
       StringBuffer script = new StringBuffer(); 

       // Read dbstate perl script into string
       String dbstate_pl_path = getOMSDBStatePerlPath(omsPerlPath);
       try
       {
          script.append(DBVerify.getFileContent(dbstate_pl_path));
       }
       catch (java.io.IOException e)
       {
          m_log.error("Could not locate dbstate perl file");
       }

        // Unset JAVA_HOME and LD_LIBRARY_PATH for cluster databases.
        if (targetType.equalsIgnoreCase("rac_database"))
        {
            script.append("delete $ENV{JAVA_HOME};\n");
            script.append("delete $ENV{LD_LIBRARY_PATH};\n");
        }

        return script.toString();
   }
   
   public static String createCommonScripts(String targetType, String omsPerlPath, String srvctlVers)
   {
      // create common scripts first
      StringBuffer script = new StringBuffer(createCommonScripts(targetType, omsPerlPath));

      // set srvctl version to be used
      if (srvctlVers != null && targetType.equalsIgnoreCase("rac_database"))
      {
         script.append("$srvctlVers = ").append(srvctlVers).append(";\n");
         script.append("$orgCWD = changeCWDForSrvctlIfNecessary($ENV{ORACLE_HOME}, $srvctlVers);\n");
      }
      
      return script.toString();
   }
  
   public static String appendGlobalFooterScripts(String inScript, String targetType)
   {
        StringBuffer outScript = new StringBuffer(inScript);
        if (targetType.equalsIgnoreCase("rac_database"))
        {
           outScript.append
              ("if ($orgCWD ne \"\")\n" +
               "{\n" +
               "    chdir($orgCWD);\n" +
               "}\n");
        }
        outScript.append("exit($errCode);");
        return outScript.toString();          
   }

   // End back end shell scripts generator

   // Begin remote operation interface
  /**
   * Execute the given script.
   *
   * @param inScripts
   * @param locale for error messages
   * @return remote operation result output
   */
   public static DBStateResult runStateScripts(
      String inScripts, 
      String emdURL,
      String osUserName, 
      String osUserPass,
      java.util.Locale locale)

   {
  		  RemoteOperationResult result =
		  DBVerify.remoteOp(
			 emdURL,osUserName,osUserPass,
			 PERL_CMD,null,inScripts,
			 locale, true);

		  return new DBStateResult(result.getOutput(), result.getExitVal());
   }
   
   public static DBStateResult runStateScripts(
      String inScripts, 
      EMDClient emdClient,
      String osUserName, 
      String osUserPass,
      java.util.Locale locale)
   {
      RemoteOperationResult result =
		  DBVerify.remoteOp(
			 emdClient,osUserName,osUserPass,
			 PERL_CMD,null,inScripts,
			 locale, true);

		  return new DBStateResult(result.getOutput(), result.getExitVal());
   }

   // Begin helper methods
   /**
    * Verifies presence of EMD URL, Oracle home, Oracle SID, and DB name (if applicable).
    * @param oracleHome oracle home
    * @param dbName database name
    * @param checkDBName Whether or not to check database name
    * @return <code>DBStateResult</code> object with error message,
    *  exit value -1 and INVALID_PROP_ERROR if a property is missing.<br>
    * An empty successful result otherwise.
    */
   public static DBStateResult verifyDBProperties(
       String targetType,
       String emdURL, 
       String oracleHome, 
       String localSID, 
       String dbName, 
       boolean checkDBName,
       java.util.Locale locale)
   { 
      if (localSID == null || localSID.trim().equals(""))
      {
         m_log.error("DBStateUtil.verifyDBProperties: localSID was null or empty.");
         return new DBStateResult(
            DBVerify.getMessage(locale, "ERR_NO_LOCALSID"),
            -1, INVALID_PROP_ERROR);
      }
      return verifyDBProperties(targetType, emdURL, oracleHome, dbName, checkDBName, locale); 
    }

   public static DBStateResult verifyDBProperties(
       String targetType,
       String emdURL, 
       String oracleHome, 
       String dbName, 
       boolean checkDBName,
       java.util.Locale locale)
   { 
      if (emdURL == null || emdURL.trim().equals(""))
      {
         m_log.error("DBStateUtil.verifyDBProperties: EMD URL was null or empty.");
         return new DBStateResult(
            DBVerify.getMessage(locale, "ERR_NOURL"),
            -1, INVALID_PROP_ERROR);
      }

      if (oracleHome == null || oracleHome.trim().equals(""))
      {
         m_log.error("DBStateUtil.verifyDBProperties: ORACLE_HOME was null or empty.");
          return new DBStateResult(
            DBVerify.getMessage(locale, "ERR_NO_OH"),
            -1, INVALID_PROP_ERROR);
      }
      
      if (targetType.equalsIgnoreCase("rac_database") && checkDBName)
      {
         if (dbName == null || dbName.trim().equals(""))
         {
            m_log.error("DBStateUtil.verifyDBProperties: dbName was null or empty.");
             return new DBStateResult(
               DBVerify.getMessage(locale, "ERR_NO_DBNAME"),
               -1, INVALID_PROP_ERROR);
         }
      }
      return new DBStateResult("", DBSTATE_SUCCESS_CODE);
   }

  /**
   * Returns the OMS Perl path
   * @param pageInfo PageInfo
   * @return Perl Bin Path 
   */
   public static String getDBStatePerlPath(PageInfo pageInfo)
   {
      return DBVerify.getOMSPerlPath(pageInfo, null);
   }
   
   public static String getOMSDBStatePerlPath(String omsPerlPath)
   {
      if (omsPerlPath == null)
      {
         return "";
      }
      
      // append perl script name
      String dbstate_pl_path = 
         omsPerlPath + System.getProperty("file.separator") + DBSTATE_PL;
   
      if (m_log.isDebugEnabled())
      {  
         m_log.debug("DBStateUtil.getOMSPerlDBStatePath() dbstate_pl_path = " + dbstate_pl_path);
      }

      return dbstate_pl_path;
   }
  
  /**
   * Surrounds the input string with escaped double quotes
   * @param iString string to escape.
   * @return input string between \" and \"
   */
   public static String escdq(String iString)
   {
      if (iString == null)
      {
         iString = "";
      }
      return "\\\"" + iString + "\\\"";
   }
  /**
   * Appends double quotes to each string in perl command
   * @param iString string to escape.
   * @return double quotes around input string.
   */
   public static String dq(String iString)
   {
      if (iString == null)
      {
         iString = "";
      }
      return "\"" + iString + "\"";
   }
  /**
   * escapes and appends double quotes to each string in perl command
   * @param iString string to escape.
   * @return double quotes around input string.
   */
   public static String dqescdq(String iString)
   {
      if (iString == null)
      {
         iString = "";
      }
      return dq(escdq(iString));
   }
  /**
   * Appends single quotes to each string in perl command
   * @param iString string to escape.
   * @return single quotes around input string.
   */
   public static String sq(String iString)
   {
      if (iString == null)
      {
         iString = "";
      }
      return "q'" + iString + "'";
   }
  /**
   * Surrounds the input string with double quotes, escaping the characters
   * that Perl interprets inside a double quoted string.
   * @param iString string to quote.
   * @return double quoted Perl literal of the input string.
   */
   private static String dqlit(String iString)
   {
      if (iString == null)
      {
         iString = "";
      }
      StringBuffer buf = new StringBuffer(iString.length() + 2);
      buf.append('"');
      for (int i = 0; i < iString.length(); i++)
      {
         char c = iString.charAt(i);
         if (c == '\\' || c == '"' || c == '$' || c == '@')
            buf.append('\\');
         buf.append(c);
      }
      buf.append('"');
      return buf.toString();
   }
  /**
   * Converts a boolea to a int.
   * @param myBool
   * @return Return 1 if myBoolean is true and 0 if false.
   */
   public static int convBool(boolean myBool)
   {
      if (myBool)
         return 1;
      else
         return 0;
   }
   
  /**
    * Formats each element in array and returns them as a list delimited by
    * the input delimiter.
    * @param input_a elements to format
    * @param delimiter e.g. ","
    * @return formatted list of double quoted elements
    */
   public static String createFlatList(String[] input_a, String delimiter)
   {
      StringBuffer formatList = new StringBuffer();
      if (input_a != null && input_a.length > 0)
      {
         for (int i = 0; i < input_a.length - 1; i++)
         {
            formatList.append(dq(input_a[i]) + delimiter);
         }
         formatList.append(dq(input_a[input_a.length - 1]));
      }
      return formatList.toString();
   }
   
   /**
    * Checks whether the selected database is in a Data Guard configuration
    * @return true if the database is a part of DG configuration
    */
   public static boolean isDGConfig(EMConnection conn)
   {
       return (isDGBrokerConfig(conn) || isDGNonBrokerConfig(conn));
   }

   public static boolean isDGBrokerConfig(EMConnection conn)
   {
       try
       {
           List lval = conn.executeQuery(BROKER_SQL, 1);
           if (lval == null || lval.isEmpty())
               return false;
           
           String[] val = (String[]) lval.get(0);
           if (val != null && val.length == 1 && val[0] != null
                   && !val[0].equalsIgnoreCase("0"))
               return true;
       }
       catch (SQLException e)
       {
           if (m_log.isDebugEnabled())
               m_log.debug("DBStateUtil.isDGBrokerConfig(): " + e.getMessage());
       }
       return false;
   }

   public static boolean isDGNonBrokerConfig(EMConnection conn)
   {
       try
       {
           List lval = conn.executeQuery(NON_BROKER_SQL, 1);
           if (lval == null || lval.isEmpty())
               return false;
           
           String[] val = (String[]) lval.get(0);
           if (val != null && val.length == 1 && val[0] != null
                   && val[0].equalsIgnoreCase("1"))
               return true;
       }
       catch (SQLException e)
       {
           if (m_log.isDebugEnabled())
               m_log.debug("DBStateUtil.isDGNonBrokerConfig(): " + e.getMessage());
       }
       return false;
   }
   
   /**
    * Checks whether Fast-Start Failover mode is enabled for the database
    * @return true if enabled
    */
   public static boolean isFSFOEnabled(EMConnection conn)
   {
       try
       {
           List lval = conn.executeQuery(FSFO_SQL, 1);
           if (lval == null || lval.isEmpty())
               return false;
           
           String[] val = (String[]) lval.get(0);
           if (val != null && val.length == 1 && val[0] != null && !val[0].equalsIgnoreCase("DISABLED"))
               return true;
       }
       catch (SQLException e)
       {
           if (m_log.isDebugEnabled())
               m_log.debug("DBStateUtil.isFSFOEnabled(): " + e.getMessage());
       }
       return false;
   }
   
   public static String[] getBrokerRestartSQL(EMConnection conn)
   {
       String[] ret = {
           STOP_BROKER,
           START_BROKER,
           STOP_BROKER,
           START_BROKER};
       if (isFSFOEnabled(conn))
       {
           ret[0] = STOP_BROKER_DISABLE_FSFO_JDBC;
           ret[1] = START_BROKER_ENABLE_FSFO_JDBC;
           ret[2] = STOP_BROKER_DISABLE_FSFO_PERL;
           ret[3] = START_BROKER_ENABLE_FSFO_PERL;
       }
       return ret;
   }

   private static void addAuditInstrumentation(
      DBStateResult result, String event, String targetName, String targetType,
      String emUser, String startupOption, String shutdownOption, String dbUserName,
      String osUserName, String instanceList)
   {
      // No auditing is performed.
   }

}  // public class DBStateUtil
