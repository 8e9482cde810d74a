/*
 * Builds a conversion job from fixed sample values and submits it, and can be run from the command
 * line. The constructor creates one attribute holder and passes it to the job object, which
 * submitConvertJob then delegates to. A caller must run a setDefault overload before submitting.
 * The longer overload fills target, option and job attributes through the shorter one, then opens
 * the repository connection. main parses the arguments, runs that sequence and prints the returned
 * execution id.
 */
package oracle.sysman.emo.util.convert;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.apache.log4j.Category;

/*
 * ConvertTest.java
 *
 * This file submits a convert job. 
 *
 */
public class ConvertTest 
{
  /**
   * Uses the same category name as ConvertVerify.
   */
  private static final Category m_logger  = Category.getInstance("em.jobs.convert");
  private ConvertAttributes m_convertAttr = null;
  private ConvertObject m_convertObj = null;

  public ConvertTest()
  {
    // Created first because ConvertObject is constructed with it.
    m_convertAttr = new ConvertAttributes();
    m_convertObj = new ConvertObject(m_convertAttr);
  }

  /**
   * Fills the target, conversion option and job attributes with hard-coded sample values for one
   * host and database. Only the credentials, job name and owner come from the caller, and the job
   * schedule is passed as null.
   */
  public void setDefault( String  hostUsername,
                          String  hostPassword,
                          String  dbUsername,
                          String  dbPassword,
                          String  jobName,
                          String  jobOwner)
    {
      String hostName = "dbhost.example";
      String oracleHome = "/private2/oracle/10.1.0.2";
      String oracleSid = "v10102";
      String dbName = "V10102";
      String dbVersion = "10.1.0.2.0";
      String archiveMode = "NOARCHIVELOG";
      String changeTrackingFlag = "N";
      String flashbackFlag = "N";
      String targetName = "database";
      String targetType = "oracle_database";
      String dbInstancesArray = ":::";
      String asmInstancesArray = ":::";


      // Arguments are positional and all are Strings, so a swapped pair still compiles; the order
      // must match the setTargetAttributes parameter list exactly.
      m_convertAttr.setTargetAttributes( hostName             ,
                                        hostUsername         ,
                                        hostPassword         ,
                                        dbName               ,
                                        dbUsername           ,
                                        dbPassword           ,
                                        oracleHome           ,
                                        oracleSid            ,
                                        dbVersion            ,
                                        archiveMode          ,
                                        changeTrackingFlag   ,
                                        flashbackFlag       ,
                                        targetName           ,
                                        targetType           , 
                                        dbInstancesArray     ,
                                        asmInstancesArray 
                                       );

      String isMigrateDBFiles = "Y";
      String isMigrateRecoveryFiles = "Y";
      String deleteArchLocation = "ALL";
      String spfileUsed = "N";
      String pfileFullName = "/private2/oracle/10.1.0.2/dbs/initv10102.ora";
      String dbFilesLoc = "+DATA1";
      String dbFileIDsArray = ":::";
      String dbFileLocsArray = ":::";
      String isMigrateSPFile = "N";
      String uniqueSpfile = ":::";
      String isDeleteSourceDB = "N";
      String multiplexLocsArray = ":::";
      String recoveryFilesLoc = "+DATA2";
      String recoveryFilesSize = "1073741824";
      String isSetupRecoveryAreaOnly = "N";
      String logBackupLoc = "/private2/oracle/10.1.0.2/dbs/v10102_121";
      String hotMigration = "N";
      String suspendSwitchDatabase = "N";
      String isMigrateArchivedLogs = "N";
      String parallelizeCopying = "Y";
      String asmTest = "Y";
      
      // Carries the same positional risk as above. The trailing literals supply the notification
      // recipient, sender, subject and message, followed by one more flag.
      m_convertAttr.setConversionOptions( isMigrateDBFiles,
                                          isMigrateRecoveryFiles,
                                          deleteArchLocation,
                                          spfileUsed,
                                          pfileFullName,
                                          dbFilesLoc,
                                          dbFileIDsArray,
                                          dbFileLocsArray,
                                          isMigrateSPFile,
                                          uniqueSpfile,
                                          isDeleteSourceDB,
                                          multiplexLocsArray,
                                          recoveryFilesLoc,
                                          recoveryFilesSize,
                                          isSetupRecoveryAreaOnly,
                                          logBackupLoc,
                                          hotMigration,
                                          suspendSwitchDatabase,
                                          isMigrateArchivedLogs,
                                          parallelizeCopying,
                                          asmTest,
                                          "recipient@mail.example",
                                          "sender@mail.example",
                                          "Notification Subject : Testing", 
                                          "Notification Message : Testing the suspend notification.", 
                                          "N"
                                               );

      String jobDescription = "This is a default job for testing purpose only!";
      
      m_convertAttr.setJobAttributes( 
                                      jobName,
                                      jobOwner,
                                      jobDescription,
                                      null      // Job Schedule object 
                                      );
      
    }

  /**
   * Runs the shorter overload with repoUsername as the job owner, then opens a thin JDBC
   * connection to the repository and stores it in the attributes.
   */
  public void setDefault( String  hostUsername,
                          String  hostPassword,
                          String  dbUsername,
                          String  dbPassword,
                          String  jobName, 
                          String  repoHost,
                          String  repoPort,
                          String  repoSid,
                          String  repoUsername,
                          String  repoPassword)
  {
    setDefault(hostUsername, hostPassword, dbUsername, dbPassword, jobName, repoUsername);
    try{
      // Loading the driver class registers it with DriverManager. A missing class or a failed
      // connection is logged and rethrown as IllegalStateException, with the cause kept.
      Class.forName("oracle.jdbc.OracleDriver");
      // For host h, port 1521 and SID orcl, the URL built is jdbc:oracle:thin:@h:1521:orcl. The
      // result is cast to OracleConnection.
      m_convertAttr.setRepConnection((OracleConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@" + repoHost + ":" + repoPort + ":" + repoSid, repoUsername, repoPassword));
    }catch(ClassNotFoundException e){
      m_logger.error("ConvertTest.setDefault(): ClassNotFoundException: " + e);      
      throw new IllegalStateException("ConvertTest.setDefault(): ClassNotFoundException: " + e, e);
    }  catch(SQLException e){
      m_logger.error("ConvertTest.setDefault(): SQLException: " + e);      
      throw new IllegalStateException("ConvertTest.setDefault(): SQLException: " + e, e);
    }
  }

  /**
   * Must follow a setDefault call. Delegates to the job object, returns the id that main prints as
   * the execution id, and passes any exception through.
   */
  public String submitConvertJob() throws Exception
  {
     return m_convertObj.submitConvertJob();
  }

  /**
   * Expects repository host, port, SID and job name as the first four arguments; with fewer, it
   * prints usage and returns without submitting.
   */
  public static void main(String[] argv)
    {
      int n = 0;
      int argc = argv.length;
      if (argc < 4)
      {
        DBVerify._printMesg("ConvertTest.main(): Usage: runclass em oracle.sysman.emo.util.convert.ConvertTest <repHost> <repPort> <repSID> <jobName> <repUsername> <repPassword> <hostUsername> <hostPassword> <dbUsername> <dbPassword>\n"
                             + "Example: runclass em oracle.sysman.emo.util.convert.ConvertTest dbhost.example 15091 0429 job20 repUsername repPassword targetHostUsername targetHostPassword dbUsername dbPassword\n");
        return;
      }
      String s_repoHost = argv[n++];
      String s_repoPort = argv[n++];
      String s_repoSid = argv[n++];
      String jobName = argv[n++];
      String repUsername = null;
      String repPassword = null;
      String hostUsername = null;
      String hostPassword = null;
      String dbUsername = null;
      String dbPassword = null;

      // Optional arguments are taken strictly in order, and any not supplied stay null; five
      // arguments set only repUsername. Arguments beyond the tenth are ignored.
      if (n < argc)
      {
        repUsername = argv[n++];
      }
      if (n < argc)
      {
        repPassword = argv[n++];
      }
      if (n < argc)
      {
        hostUsername = argv[n++];
      }
      if (n < argc)
      {
        hostPassword = argv[n++];
      }
      if (n < argc)
      {
        dbUsername = argv[n++];
      }
      if (n < argc)
      {
        dbPassword = argv[n++];
      }

      // Any failure during setup or submission prints only a failure line, without the exception's
      // details.
      try{
        ConvertTest convertTest = new ConvertTest();
        convertTest.setDefault(hostUsername, hostPassword, dbUsername, dbPassword, jobName, s_repoHost, s_repoPort, s_repoSid, repUsername, repPassword);
        String execId = convertTest.submitConvertJob();
        DBVerify._printMesg("Got the Exec Id: " + execId + " for the job:" + jobName);
      }
      catch(Exception e)
      {
        DBVerify._printMesg("FAILED: ConvertTest:main()");
      }
    }
}
