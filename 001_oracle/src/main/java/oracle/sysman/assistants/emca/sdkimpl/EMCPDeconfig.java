/*
 * Runs a two-phase cleanup of Enterprise Manager central registration for the databases listed in
 * DB_UNIQUE_NAME_LIST. checkConfig traces into a timestamped log and calls checkConfigForDB, which
 * writes an EMCP.CHECK_POINT.<db> property for each database that has OMS details. cleanConfig
 * later reads that property in cleanConfigForDB to choose between deleting and restoring the
 * target. The clean step needs the check step's properties to be present in the same Properties
 * object, so check must run first. Both phases append to static summary lists that the shown code
 * never clears.
 */
package oracle.sysman.assistants.emca.sdkimpl;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.emca.util.ApplicationUtils;

public class EMCPDeconfig
{

  /**
   * Shared by every cleanConfig call in the JVM, so repeated runs keep adding to the same returned
   * list.
   */
  static List  cleanSummary                  = new ArrayList();   // List to store the clean steps
  static List  checkSummary                  = new ArrayList();   // List to store the check steps
  /**
   * Uses a 12-hour clock plus an English AM/PM marker so that log names sort by day and time and
   * differ between morning and afternoon.
   */
  static SimpleDateFormat s            = new SimpleDateFormat(
                                                                 "yyyy-MM-dd_hh-mm-ss-a",
                                                                 Locale.ENGLISH);
  /**
   * Set once when the class loads, so the check log and the clean log (and the log file handed to
   * ParamManagerImpl) all carry the same timestamp within one JVM.
   */
  static Date             d                  = new Date();
  static String           clean_log_file     = null;
  static String           check_log_file     = null;

  /**
   * Package-private and empty, because every member used here is static.
   */
  EMCPDeconfig()
  {
  
  }

  
  
  /**
   * Checks the EM configuration of the databases and returns the check summary.
   *
   * @param oraProps input properties
   * @return list of check summary messages
   * @throws FatalException
   */
  public static List checkConfig(Properties oraProps) throws FatalException
  {

    // Builds LOGDIR + "/emcadc_check" + timestamp + ".log"; the "_check" and "_clean" prefixes
    // keep the two phases in separate files.
    String logFileName = oraProps.getProperty("LOGDIR") + "/"
    + "emcadc_check" + s.format(d) + ".log";
    enableCheckConfigLogging(logFileName);
    Trace.out(ApplicationUtils.getResBundle().getString("EMCA_CHECK_START"));
    System.out.println(ApplicationUtils.getResBundle().getString("EMCA_CHECK_START"));
    // Masks passwords before dumping, because the input carries one EMCP.OMS_PWD<db> entry per
    // database.
    Trace.out("Dump oraProps: " + maskPasswords(oraProps));
    checkConfigForDB(oraProps);
    Trace.out(ApplicationUtils.getResBundle().getString("EMCA_CHECK_END"));
    System.out.println(ApplicationUtils.getResBundle().getString("EMCA_CHECK_END"));
    return checkSummary;
  }
  
  /**
   * Cleans the EM configuration of the databases and returns the clean summary.
   *
   * @param oraProps input properties
   * @return list of clean summary messages
   * @throws FatalException
   */
  public static List cleanConfig(Properties oraProps) throws FatalException
  {

    String logFileName = oraProps.getProperty("LOGDIR") + "/"
    + "emcadc_clean" + s.format(d) + ".log";
    enableCheckConfigLogging(logFileName);
    Trace.out(ApplicationUtils.getResBundle().getString("EMCA_CLEAN_START"));
    System.out.println(ApplicationUtils.getResBundle().getString("EMCA_CLEAN_START"));
    Trace.out("Dump oraProps: " + maskPasswords(oraProps));
    cleanConfigForDB(oraProps);
    Trace.out(ApplicationUtils.getResBundle().getString("EMCA_CLEAN_END"));
    System.out.println(ApplicationUtils.getResBundle().getString("EMCA_CLEAN_END"));
    return cleanSummary;
  }

  /**
   * Returns a copy of the properties with the OMS passwords hidden, for logging.
   *
   * @param oraProps input properties
   * @return masked copy
   */
  private static Properties maskPasswords(Properties oraProps)
  {
    Properties masked = new Properties();
    // Works on a copy so that the caller's Properties still hold the real passwords for the later
    // OMS calls.
    masked.putAll(oraProps);
    for (String key : masked.stringPropertyNames())
      if (key.startsWith("EMCP.OMS_PWD"))
        masked.setProperty(key, "********");
    return masked;
  }

  /**
   * Detects the databases configured with EM and sets their checkpoints.
   *
   * @param oraProps input properties
   * @throws FatalException
   */
  public static void checkConfigForDB(Properties oraProps)
  throws FatalException
  { 
    String dbNames[] = ApplicationUtils.convertStringToArray(oraProps.getProperty("DB_UNIQUE_NAME_LIST"));
    List emcpDbNames = new ArrayList(); // List to store the DB Names detected for EM central configuration
    boolean isSilent = Boolean.valueOf(oraProps.getProperty("silent"));
    for (int dbCntr = 0; dbCntr < dbNames.length; dbCntr++)
    {
      String dbName = dbNames[dbCntr];
      Trace.out(ApplicationUtils.getResBundle().getString("CHECK_EM_CONFIG") + dbName);
      String chkPts = "";

      // check if dbname is exists as existing target with em
      String omsDetails = DbTargetManagerImpl.getOmsDetails(dbName,oraProps.getProperty("ORACLE_BASE"));
      if(omsDetails != null && !omsDetails.equals(""))
      {
        // Only a missing password in silent mode prints a notice; the database is still added and
        // gets its checkpoint.
        String omsPwd = oraProps.getProperty("EMCP.OMS_PWD" + dbName);
        if(isSilent & omsPwd == null)
          System.out.println(ApplicationUtils.getResBundle().getString("PROVIDE_PROPERTY") + dbName);
        
        emcpDbNames.add(dbName);
        // Check EMCP upgrade checkpoints
        String oldOraHome = oraProps.getProperty("DBUA.OLD_OH."+dbName);
        Trace.out("oldOraHome: " + oldOraHome);
        // For example, with DBUA.OLD_OH.db1 set to a non-empty home, EMCP.CHECK_POINT.db1 becomes
        // UPGRADE_TARGETS; if it is absent or empty, it becomes GCCONTROL_AGENT_REGISTER.
        if(oldOraHome != null && oldOraHome.length() != 0)
          chkPts = "UPGRADE_TARGETS";
        else
          chkPts = "GCCONTROL_AGENT_REGISTER";

        Trace.out("Setting EMCP.CHECK_POINT." + dbName + " to "+ chkPts);
        oraProps.setProperty("EMCP.CHECK_POINT." + dbName,  chkPts);
      }
      else
      {
        Trace.out(ApplicationUtils.getResBundle().getString("NO_EM_CONFIG") + dbName);
      }
    }
    if(emcpDbNames.size() > 0)
    {
      // Publishes only the databases that have OMS details, as a separate list;
      // DB_UNIQUE_NAME_LIST is left unchanged.
      oraProps.setProperty("EMCP.DB_UNIQUE_NAME_LIST", ApplicationUtils.convertListToString(emcpDbNames));
      checkSummary.add(ApplicationUtils.getResBundle().getString("DB_TO_UPDATE") + emcpDbNames);
    } 
    else
    {
      checkSummary.add(ApplicationUtils.getResBundle().getString("NO_DB_TO_UPDATE"));
    }
  }
  
  /**
   * Deletes or restores the EM targets of the databases, prompting for the OMS credentials.
   *
   * @param oraProps input properties
   * @throws FatalException
   */
  public static void cleanConfigForDB(Properties oraProps) throws FatalException
  {
    String dbNames[] = ApplicationUtils.convertStringToArray(oraProps.getProperty("DB_UNIQUE_NAME_LIST"));
    boolean isLocal = Boolean.valueOf(oraProps.getProperty("local"));
    Trace.out("isLocal : " + isLocal);
    List emcpDbNames = new ArrayList();
    HashMap hm = new HashMap();
    
    
    for(int dbCntr = 0; dbCntr < dbNames.length; dbCntr++)
    {
      String dbName = dbNames[dbCntr];
      Trace.out(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG") + dbName);
      System.out.println(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG") + dbName);
      System.out.println("");
      String localSid = oraProps.getProperty("LOCAL_SID."+dbName);
      Trace.out("local sid : " + localSid);
      // check oms details from config file
      String omsDetails = DbTargetManagerImpl.getOmsDetails(dbName,oraProps.getProperty("ORACLE_BASE"));
      // Databases without OMS details are skipped silently and add nothing to the clean summary.
      if(null == omsDetails || omsDetails.equals(""))
        continue;
      String[] array = omsDetails.split(":");
      Trace.out("omsDetails : "+omsDetails);
      Trace.out("omsHost : "+array[0]);
      Trace.out("omsPort : "+array[1]);
      Trace.out("omsUser : "+array[2]);
      String omsHost = array[0];
      String omsPort = array[1];
      String omsUser = array[2];
      // get oms url combination
      String omsUrl = "https://"+omsHost+":"+omsPort+"/em";
      String omsPwd =null;
      // check if oms user and password exist in input
      if(hm.containsKey(omsUrl+":"+omsUser))
      {
        // retrieve password from hashmap for oms user and url
        omsPwd = (String)hm.get(omsUrl+":"+omsUser);
      }
      else
      {
        try
        {
          // The stored user is offered as the default answer, so the operator can accept it or
          // override it.
          omsUser = ApplicationUtils.getInput(ApplicationUtils.getResBundle().getString("OMS_USER") + omsUrl,array[2], true);
          omsPwd = ApplicationUtils.getPassword(ApplicationUtils.getResBundle().getString("OMS_PWD") + omsUrl);
          boolean isPwdCorrect = false;
          // Keeps prompting until validateOMSInputs returns without throwing; each failure shows
          // the message and asks whether to re-enter, with "yes" as the default.
          while(!isPwdCorrect)
          {
            try 
            {
              DbTargetManagerImpl dbt = new DbTargetManagerImpl();
              dbt.validateOMSInputs(omsHost, omsPort, omsUser,
                                  omsPwd, getLocalHost());
              isPwdCorrect = true;
            }
            catch(Exception e)
            {
              System.out.println(e.getMessage());
              String reEnter = ApplicationUtils.getInput(ApplicationUtils.getResBundle().getString("CONFIRMATION_QUESTION") + omsUrl, "yes", true);
              if(reEnter.equalsIgnoreCase("yes"))
              {
                omsUser = ApplicationUtils.getInput(ApplicationUtils.getResBundle().getString("OMS_USER") + omsUrl,array[2], true);
                omsPwd = ApplicationUtils.getPassword(ApplicationUtils.getResBundle().getString("OMS_PWD") + omsUrl);
              }
              else
              {
                // Declining leaves the last unvalidated credentials in place; they are still
                // cached and used for the target operation below.
                break;
              }
            }
          }
        }
        catch (IOException e)
        {
          System.out.println(ApplicationUtils.getResBundle().getString("READ_PWD_FAIL"));
          // A failure to read the input skips only this database, and nothing is cached for its
          // OMS.
          continue;
        }
        hm.put(omsUrl+":"+omsUser, omsPwd);
      }
      Trace.out("oms host: " + omsHost);
      Trace.out("oms port: " + omsPort);
      Trace.out("oms user : " + omsUser);
      try
      {
        // Comes from checkConfigForDB. If it is missing, the equalsIgnoreCase call below throws
        // inside this try and the database is reported as failed.
        String chkPts = oraProps.getProperty("EMCP.CHECK_POINT." + dbName); 
        Trace.out("Checkpoint : " + chkPts); 
        // Set all the required Params for target Deconfigure.
        ParamManagerImpl params = new ParamManagerImpl();
        params.setDatabaseOracleHome(oraProps.getProperty("ORACLE_HOME"));
        params.setDatabaseOracleBase(oraProps.getProperty("ORACLE_BASE"));
        params.setDatabaseName(dbName);
        // A HOME_TYPE of CRS marks the home as a cluster and SIHA marks it as SIHA; any other
        // value leaves both false.
        params.setCluster(oraProps.getProperty("HOME_TYPE").equals("CRS"));
        params.setSIHA(oraProps.getProperty("HOME_TYPE").equals("SIHA")); 
        params.setLocalSid(localSid);
        params.setIsLocal(isLocal);
        params.setOMSHost(omsHost);
        params.setOMSPort(omsPort);
        params.setOMSUserName(omsUser);
        params.setOMSPassword(omsPwd);
        params.setLocalHost(getLocalHost());
        params.setLogFile(oraProps.getProperty("LOGDIR") + "/" + "emcadc_clean"
        + s.format(d) + ".log");


        // A plain registration is deleted and reported as a success. Any other checkpoint, such as
        // UPGRADE_TARGETS, triggers a RESTORE, which adds no success line to the summary.
        if(chkPts.equalsIgnoreCase("GCCONTROL_AGENT_REGISTER"))
        {
          params.setConfigType("DELETE");
          DbTargetManagerImpl dbTgtImpl = new DbTargetManagerImpl();
          dbTgtImpl.perform(params);
          Trace.out(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_SUCC") + dbName);
          System.out.println("");
          System.out.println(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_SUCC") + dbName);
          System.out.println("");
          cleanSummary.add(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_SUCC") + dbName);
        }
        else
        {
          params.setConfigType("RESTORE");
          DbTargetManagerImpl dbTgtImpl = new DbTargetManagerImpl();
          dbTgtImpl.perform(params);
        } 
      }
      catch(Exception e)
      {
        // Any failure from setup or perform is reported on the console, in the trace and in the
        // summary, and the loop goes on to the next database.
        System.out.println(e.getMessage());
        Trace.out(e.getMessage());
        Trace.out(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_FAIL") + dbName);
        System.out.println("");
        System.out.println(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_FAIL") + dbName);
        System.out.println("");
        cleanSummary.add(ApplicationUtils.getResBundle().getString("CLEAN_EM_CONFIG_FAIL") + dbName);
      }
    
    }
  }
  
  /**
   * Enables tracing into the given log file.
   *
   * @param logFileName log file path
   */
  public static void enableCheckConfigLogging(String logFileName)
  {
  
  try 
            {
              
              File file  = new File(logFileName);
              // Creates the file first so that the trace setup has an existing target. Any
              // exception is swallowed, so the run continues with whatever tracing state it had.
              if(!file.exists())
                file.createNewFile();
              Trace.traceEnabled(true);
              // Sets level 5 with debug tracing enabled, so the log gets the detailed Trace.out
              // lines, including the masked property dump.
              Trace.setTraceLevel(5);
              Trace.enableDebugTracing();
              Trace.configure(false, false, true, true, logFileName, true);
              Trace.enableLogging(logFileName, true);
            }
            catch(Exception e)
            {
             
            }
  
  }
  
  /**
   * Returns the canonical name of the local host.
   *
   * @return host name, or null if it cannot be resolved
   */
  public static String getLocalHost()
  {
    String hostname = null;
    try
    {
      InetAddress addr;
      addr = InetAddress.getLocalHost();
      // Resolves the canonical name fresh on each call; it is used both when validating
      // credentials and in the target parameters.
      hostname = addr.getCanonicalHostName();
      Trace.out("hostname=" + hostname);
      return hostname;
    }
    // handle exception
    catch (Exception e)
    {
      // Returns null when resolution fails, and callers pass that null through unchanged.
      return hostname;
    }
  }
  
}
