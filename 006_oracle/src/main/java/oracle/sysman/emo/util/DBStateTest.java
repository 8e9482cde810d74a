/*
 * Runs one database state operation from the command line. main checks that at least 14 arguments
 * are given and sets up log4j. init copies the positional arguments into fields and opens a JDBC
 * connection to the repository. runTest uses that connection to look up the target's agent and
 * database properties, calls one DBStateUtil method chosen by the function name, and prints the
 * result. The fields set by init are the only link between the two methods, so init must run
 * before runTest, and runTest closes the connection when it finishes.
 */
package oracle.sysman.emo.util;

import java.sql.Connection;
import java.util.Locale;

import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.PropertyConfigurator;

public class DBStateTest 
{
  /**
   * Repository connection opened by init and closed at the end of runTest; it stays null if the
   * connection attempt in init throws, because that exception is only logged.
   */
  Connection repSess=null;
  /**
   * Prints straight to standard output rather than through log4j, so these messages appear
   * whatever logging configuration main loaded.
   */
  public static void log(String msg)
  {
    System.out.println(msg);
  }
  
  /**
   * Set in init from the JVM default locale and passed unchanged to every DBStateUtil call.
   */
  public Locale locale;

  String omsPerlPath;
  String function;
  String targetType;
  String repHost, repPort, repSid;
  String targetName;
  String dbUsername,dbPassword,dbRole,repUsername,repPassword;
  String  hostUsername, hostPassword;
  /**
   * Stays null unless init finds a fifteenth argument for a rac_database target; shutdown, startup
   * and restart receive it as it is, null or not.
   */
  String instanceList = null;
  String emUser = null;
  
  public void runTest()
  {

    try
    {

      // Asks the repository for the agent of this target; when its ping status is false the run
      // stops here, before any property lookup or state change.
      RACEmdInfo emdInfo = RACServices.getEMDFromRep((EMConnection)repSess,targetName, targetType);
      if (!emdInfo.pingStatus)
      {
        log("DBStateTest.runTest agent is not available - EXITING");
        return;
      }

      log("DBStateTest.runTest agent is running.");

      log("DBStateTest.runTest get the db properties");
      // property order: 0 = SID, 1 = DB name, 2 = Oracle home, 3 = EMD URL, 4 = TNS
      String[] dbProps = DBVerify.getDBProperties(repSess, null, targetName, targetType);
      
      // Each property is logged before use, so a failed operation can be matched against the
      // values it was given; the array is read at indexes 0 to 4, and a shorter array ends the run
      // in the catch below.
      log("DBStateTest.runTest " + "EMD_URL_PROP=" + dbProps[3]);
      log("DBStateTest.runTest " + "OH_PROP=" + dbProps[2]);
      log("DBStateTest.runTest " + "SID_PROP=" + dbProps[0]);
      log("DBStateTest.runTest " + "DB_NAME_PROP=" + dbProps[1]);
      log("DBStateTest.runTest " + "TNS_PROP=" + dbProps[4]);
      
      // Stays null when the function matches none of the five names, which also skips the result
      // report at the end.
      DBStateResult result = null;
      // Fixed to true for every branch; getstate also passes the fixed version string "10" with
      // it.
      boolean isDB10i = true;
      
      // Comparisons are case sensitive, so for example "GetState" falls through to the invalid
      // function branch.
      if(function.equals("getstate"))
      {
        log("DBStateTest.runTest " + "get the database state");

        // Unlike the other branches except execSQL, this call takes no target name, instance list
        // or emUser.
        result  = DBStateUtil.getDatabaseState(omsPerlPath, 
                                               targetType, 
                                               dbProps[3],
                                               dbProps[2],
                                               dbProps[0],
                                               dbProps[1],
                                               dbUsername,
                                               dbPassword,
                                               dbRole,
                                               dbProps[4],
                                               hostUsername,
                                               hostPassword,
                                               null,
                                               isDB10i,
                                               "10",
                                               locale);
      }  
      else if(function.equals("shutdown"))
      {
        log("DBStateTest.runTest " + "shutdown the database");

        String shutdownOption = null;
        // The doubled backslash in the Java literal leaves a backslash before each dollar sign,
        // and the queries reach DBStateUtil in that form.
        String[] preShutdownSQL = 
          { 
            "select status from v\\$instance",
            "select log_mode from v\\$database"
          };

        // shutdownOption is passed as null, and both flags are fixed to true.
        boolean restoreDBState = true;
        boolean ignoreSQLShutdownError = true;

        result  = DBStateUtil.doDatabaseShutdown(omsPerlPath, 
                                                 targetName,
                                                 targetType, 
                                                 dbProps[3],
                                                 dbProps[2],
                                                 dbProps[0],
                                                 dbProps[1],
                                                 dbUsername,
                                                 dbPassword,
                                                 dbRole,
                                                 dbProps[4],
                                                 hostUsername,
                                                 hostPassword,
                                                 instanceList,
                                                 isDB10i,
                                                 shutdownOption,
                                                 preShutdownSQL,
                                                 restoreDBState,
                                                 ignoreSQLShutdownError,
                                                 locale,
                                                 emUser); 
      }
      else if(function.equals("startup"))
      {
        log("DBStateTest.runTest " + "startup the database");

        // The post-startup queries are paired with sqlRunState "mount" while the startup option is
        // "open"; restart below pairs "open" with "open".
        String startupOption = "open";
        String[] postStartupSQL = 
          { 
            "select status from v\\$instance",
            "select log_mode from v\\$database"
          };

        String sqlRunState = "mount";
        boolean restoreDBState = true;
        boolean bounceAfterPostSQL = false; 
        
        result  = DBStateUtil.doDatabaseStartup(omsPerlPath, 
                                                targetName,
                                                targetType, 
                                                dbProps[3],
                                                dbProps[2],
                                                dbProps[0],
                                                dbProps[1],
                                                dbUsername,
                                                dbPassword,
                                                dbRole,
                                                dbProps[4],
                                                hostUsername,
                                                hostPassword,
                                                instanceList,
                                                isDB10i,
                                                startupOption,
                                                postStartupSQL,
                                                sqlRunState,
                                                restoreDBState,
                                                bounceAfterPostSQL,
                                                locale, 
                                                emUser); 
      }

      else if(function.equals("restart"))
      {
        log("DBStateTest.runTest " + "restart the database");

        String shutdownOption = null;
        String[] preShutdownSQL = 
          { 
            "select status from v\\$instance",
            "select log_mode from v\\$database"
          };

        String startupOption = "open";
        // Restart runs a single post-startup query that reads status and logins, unlike the two
        // queries it runs before shutdown.
        String[] postStartupSQL = {"select status,logins from v\\$instance"};

        String sqlRunState = "open";
        boolean restoreDBState = true;
        boolean bounceAfterPostSQL = false;
        boolean ignoreSQLShutdownError = true;

        // One call covers both halves: it takes the shutdown arguments, then the startup
        // arguments, then the shared flags, locale and emUser.
        result  = DBStateUtil.doDatabaseRestart(omsPerlPath, 
                                                 targetName,
                                                 targetType, 
                                                 dbProps[3],
                                                 dbProps[2],
                                                 dbProps[0],
                                                 dbProps[1],
                                                 dbUsername,
                                                 dbPassword,
                                                 dbRole,
                                                 dbProps[4],
                                                 hostUsername,
                                                 hostPassword,
                                                 instanceList,
                                                 isDB10i,
                                                 shutdownOption,
                                                 preShutdownSQL,
                                                 startupOption,
                                                 postStartupSQL,
                                                 sqlRunState,
                                                 restoreDBState,
                                                 bounceAfterPostSQL,
                                                 ignoreSQLShutdownError,
                                                 locale,
                                                 emUser); 
      }

      else if(function.equals("execSQL"))
      {
        log("DBStateTest.runTest " + "execute SQL");

        // execSQL passes only the URL, home, SID and TNS properties, with no database name, target
        // name, instance list or emUser.
        String[] mySQL = {"select status from v\\$instance",
                          "select log_mode from v\\$database"}; 
        result  = DBStateUtil.executeDatabaseSQL(omsPerlPath, 
                                                 targetType, 
                                                 dbProps[3],
                                                 dbProps[2],
                                                 dbProps[0],
                                                 dbUsername,
                                                 dbPassword,
                                                 dbRole,
                                                 dbProps[4],
                                                 hostUsername,
                                                 hostPassword,
                                                 isDB10i,
                                                 mySQL,
                                                 locale); 
      
      }
       else
       {
         log("DBStateTest.runTest " + "invalid function=" + function);
       }

      

      // hasErr only changes the wording; the output text is printed in both cases.
      if (result != null)
      {
        if (result.hasErr())
        { 
          log("DBStateTest.runTest " + "operation failed with the following output\n" + result.getOutput());
        }
        else
        {
          log("DBStateTest.runTest " + "operation succeeded with the following output\n" + result.getOutput());
        }
      } 
    }
    catch(Exception e)
    {
      // Any exception from the lookups, the index reads or the DBStateUtil calls becomes one
      // printed line and is not rethrown.
      log("DBStateTest: Exception " + e);
    }
    finally
    {
      // Runs on every exit path, including the early return when the agent is down, so a second
      // runTest on the same instance would start with a connection already passed to close.
      JDBCUtil.close(repSess);
    }
  }

  public void init(String[] argv) 
  {
    locale = Locale.getDefault();
    
    // Built from the ORACLE_HOME system property, not the environment variable; if that property
    // is unset, the string concatenation makes the path begin with the text null.
    omsPerlPath = System.getProperty("ORACLE_HOME")+"/emdb/sysman/webapps/em/WEB-INF/perl";
    log("DBStateTest.init " + "omsPerlPath = " + omsPerlPath);

    
    // Arguments are read strictly by position through n and must follow the order of main's usage
    // text: argv[0] is the function and argv[13] is emUser.
    int n = 0;

    function = argv[n++];
    log("DBStateTest.init " + "function=" + function);

    repHost = argv[n++];
    repPort = argv[n++];
    repSid = argv[n++];
    log("DBStateTest.init " + "repHost=" + repHost + " repPort=" + repPort + " repSid=" + repSid);

    repUsername = argv[n++];
    repPassword = argv[n++];
    log("DBStateTest.init " + "repUsername=" + repUsername + " repPassword=****");

    targetName = argv[n++];
    targetType = argv[n++];
    log("DBStateTest.init " + "targetName=" + targetName + " targetType=" + targetType);

    dbUsername = argv[n++]; 
    dbPassword = argv[n++]; 
    dbRole = argv[n++];
    log("DBStateTest.init " + "dbUsername=" + dbUsername + " dbPassword=****" + 
        " dbRole=" + dbRole);

    hostUsername = argv[n++];
    hostPassword = argv[n++];

    emUser = argv[n++];

    // the optional instance list only applies to RAC databases
    if(targetType.equalsIgnoreCase("rac_database")  && (argv.length > 14))
    {
      // With 15 or more arguments this reads argv[14]; for other target types, or with exactly 14
      // arguments, nothing more is read.
      instanceList = argv[n++];
      log("DBStateTest: " + "init: instanceList=" + instanceList);      
    }

    try
    {
      // Loads the Oracle thin driver before the connection is requested; the URL has the
      // host:port:SID form, so host db1, port 1521 and SID orcl give
      // jdbc:oracle:thin:@db1:1521:orcl.
      Class.forName("oracle.jdbc.OracleDriver");
      log("DBStateTest.setting connection...");
      repSess = ConnectionHelper.getConnection("jdbc:oracle:thin:@"+ repHost + ":" + repPort + ":" + repSid, repUsername,repPassword);
      log("DBStateTest.setting connection...done");
    }
    catch (Exception s)
    {
      // A failed connection is only logged, so init returns normally with repSess null and main
      // still calls runTest.
      log("DBStateTest: Exception " + s);
    }
    
  }
 
  
  public static void main(String[] argv)
  {
    // Log4j is configured from a file under ORACLE_HOME before anything else, so
    // StandbyUtil.logger writes with that configuration.
    PropertyConfigurator.configure(System.getProperty("ORACLE_HOME")+"/sysman/config/emomslogging.properties");
    StandbyUtil.logger.info("DBStateTest starting... *********** ");

    log("DBStateTest starting...");

    int argc = argv.length;
    // Fourteen arguments are required; with fewer, the usage is printed and the program returns
    // without connecting.
    if (argc < 14)
    {
      System.out.println("DBStateTest.main(): Usage: runclass em oracle.sysman.emo.util.DBStateTest <getstate|shutdown|startup|restart|execSQL> <repHost> <repPort> <repSID> <repUsername> <repPassword> <targetName> <targetType> <dbUsername> <dbPassword> <dbRole> <hostUser> <hostPassword> <emUser> [<instanceList>]\n");
 
      return;
    }

    try 
    {
      // init and runTest run in this order on one new instance; an exception that escapes either
      // is logged here.
      DBStateTest DBStateTest1 = new DBStateTest();
      DBStateTest1.init(argv);

      DBStateTest1.runTest();
    }
    catch (Exception e)
    {
      log("DBStateTest: main exception " + e);
    }
      
  }
  
}
