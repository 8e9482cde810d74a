package oracle.ops.util;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ClusterException;
import oracle.cluster.common.InventoryInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/* DBDeconfig reads ORA_CRS_HOME, ORACLE_HOME, ORACLE_BASE.
 * It can take more optional parameter TMPDIR, LOGDIR, local
 * 
 * */

public class DBDeconfig
{
	
  /**
   * All state is static and is overwritten by every cleanConfig call, so calls must not overlap.
   */
  private static String m_dbHome = null;
  private static String m_localNodeName = null;
  private static String m_crsHome = null;
  private static String m_oracleBase = null;
  private static boolean m_localDC = false;

  private static ArrayList <String> m_summaryTextList;

  private static String m_dbdcTraceFile = null;

  private static String m_tmpDir = null;

  /**
   * The message keys used below are looked up in the "Prku" bundle.
   */
  private static MessageBundle m_msgUBundle = MessageBundle.getMessageBundle("Prku");

  private static final String m_dbCmdFileName ="dbdeinstall.py";
  // running on Unix/Linux or Windows
  private static final boolean m_isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
	
  public DBDeconfig () {
  }

  /**
   * Execute the configure mode only supported mode
   * 
   * @param props the configuration properties
   * @return the summary messages
   * @throws FatalException
   */
  public static List  cleanConfig (Properties props) throws FatalException {

    // Properties are read and the trace log opened before the development check, so that path is
    // traced as well.
    readPropertyValues(props, true);
    
    // In a development environment nothing is removed and an empty summary is returned.
    if (Utils.isDevelopmentEnv()) {
        m_summaryTextList = new ArrayList <String>();
        return m_summaryTextList;
    }

    boolean opSuccess = true;
    String msg = null;
    String dbHomeName = null;
	
    m_summaryTextList = new ArrayList <String>();
    InventoryInfo inventoryInfo = null;
    ClusterwareInfo clusterInfo = new ClusterwareInfo() ;

    try {	  

      m_localNodeName = Utils.getLocalNodeName();
      Trace.out("Local Nodename = " + m_localNodeName);

      // Get the home name for the specified home.
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      String inventoryLoc = null;
      if (nativeSystem instanceof UnixSystem) {
        inventoryLoc = ((UnixSystem)nativeSystem).getInventoryLoc();
      }

      // Without an inventory location, or with a home not registered there, dbHomeName stays null
      // and the summary is returned empty.
      if (inventoryLoc!= null) {
		inventoryInfo = new InventoryInfo(inventoryLoc);
		dbHomeName = inventoryInfo.getHomeNameForOHomePath(m_dbHome);
      }
      Trace.out("Database home name obatined = " + dbHomeName);
	  
      if (dbHomeName != null) {

        // Check if ORACLE_BASE property is set, and if not set, then from
        // ClusterwareInfo, get the base and form the directory where the traces have to be removed.
    	if (m_oracleBase==null) {
          m_oracleBase = clusterInfo.getOracleBaseLoc(m_dbHome, new Version());
    	}
        // Example: ORACLE_BASE /u01/base, node n1 and home name H give
        // /u01/base/crsdata/n1/srvctl/H.
        String dirToDelete = m_oracleBase+File.separator+"crsdata"+File.separator+m_localNodeName+
				File.separator+"srvctl"+File.separator+dbHomeName;       	
        Trace.out ("Trace directory to be removed = "+dirToDelete);
        
        // If the directory exists, show the command to remove the traces.
        if (Files.exists(Paths.get(dirToDelete))) {
          //generate the command line
          String cmd = generateCommand(dirToDelete);
          //show the command line to be run
          runHACommand(cmd); 
          //wait until the directory has been removed.
          opSuccess = true;
          // Polls with no pause until the directory is gone, so the method returns only after the
          // displayed command has removed it.
          while (opSuccess) {
            opSuccess = validateHADeleteCommand(dirToDelete)	?true: false;
            }
          }
        
        // Add to the summary whether the traces have been removed.
        if (Files.exists(Paths.get(dirToDelete))) {
           // Key 1072 is reported while the directory still exists, and 1071 once it is gone. Both
           // take the home name.
           msg = m_msgUBundle.getMessage("1072", false,  new String [] {dbHomeName});
           m_summaryTextList.add(msg);
        } else {
           msg = m_msgUBundle.getMessage("1071", false,  new String [] {dbHomeName});
           m_summaryTextList.add(msg);
        }	  
	  }
    } catch (ClusterException | InstallException | UnknownHostException ex) {
    	// All three checked failures are wrapped in FatalException for the caller.
    	throw new FatalException (ex);
    }
	
    return m_summaryTextList;
  }
  
  //Set the details given through configuration file 
  private static void readPropertyValues(Properties props, boolean append) {
    
	setTraceLog (props, true);
	  
    m_crsHome = props.getProperty ("ORA_CRS_HOME");
    Trace.out ("ORA_CRS_HOME = "+m_crsHome);
    
    m_dbHome = props.getProperty("ORACLE_HOME");
    Trace.out ("ORACLE_HOME = "+m_dbHome);
    
    // Only "true", in any case, sets the local flag. A missing value counts as false.
    m_localDC = (props.getProperty("local", "false").equalsIgnoreCase("true"))	
    		? true: false;
    if (m_localDC == true) Trace.out ("Local flag is set");
    
    // May be null; cleanConfig then derives the base from ClusterwareInfo.
    m_oracleBase = props.getProperty ("ORACLE_BASE");
    Trace.out( "ORACLE_BASE = "+m_oracleBase);
  }
  
  //Create log file and keep it open for log update
  private static void setTraceLog (Properties props, boolean append) {
	// get the Tmp dir
	  m_tmpDir = props.getProperty("TMPDIR");
	   // An empty TMPDIR is treated like an unset one.
	   if (m_tmpDir == null || m_tmpDir.length() == 0) {    
	     if (m_isUnixSystem) {
	       m_tmpDir = "/tmp";
	     } else {
	       m_tmpDir = System.getProperty("java.io.tmpdir", "c:\temp");
	     }
	  }

    // LOGDIR, if given, replaces the temp dir as the log location.
    String traceLogDir = props.getProperty("LOGDIR", m_tmpDir);
    
    // hh is a 12-hour clock, so the AM/PM marker separates morning and evening runs. Each run gets
    // its own file, down to the second.
    String timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date());        
    m_dbdcTraceFile = traceLogDir + Constants.FILE_SEPARATOR + "dbdc_" + timeStamp + ".log";
    Trace.out("File is "+m_dbdcTraceFile);
    
    Trace.enableDebugTracing();
    Trace.traceEnabled(true);
    if (!append) {
      System.out.println("Traces log file: " + m_dbdcTraceFile);
      Trace.configure(false, false, true, true, m_dbdcTraceFile, true);
    } else {
      Trace.enableLogging(m_dbdcTraceFile, append);
    }
    																				
  }
  
  //Generate the HA delete command to remove the logs traces
  private static String generateCommand(String dirPath) {
    // Create the command line
    String runCmd = null;
    // Example: <home>/srvm/admin/dbdeinstall.py --dbdeconfig --dirpath <dir>. The directory path
    // is appended unquoted.
    String cmdCRSDC = m_dbHome + Constants.FILE_SEPARATOR + "srvm" + 
    			Constants.FILE_SEPARATOR+"admin"+Constants.FILE_SEPARATOR+m_dbCmdFileName;
                        
    // Form the options for the command
    String cmdOptions = ""; 
    // Options to be added to the command line
    cmdOptions += " --dbdeconfig" ;
    cmdOptions += " --dirpath "+ dirPath;             		
    // Create the command line
    runCmd = cmdCRSDC 	+ cmdOptions;
    Trace.out("runCommand = "+ runCmd);
    return runCmd;
  }
  
  //Show the generated command that removes the traces from the log destinations
  private static void runHACommand(String runCmd) throws UnknownHostException
  {
    String mesg = null;

    String[] args = new String[1];
    // The command is only shown here, never run. Message 1014 is formatted with the local node
    // name.
    args[0]= Utils.getLocalNodeName();
    mesg = m_msgUBundle.getMessage("1014", false, args);
    Trace.out( mesg);
    showMessage(mesg);
    
    showMessage(runCmd);
  }
  
  //Validate if the traces are removed from the configured log destination
  private static boolean validateHADeleteCommand(String dirPath) {
    // the traces are still present while the directory exists
    return (Files.exists(Paths.get(dirPath))) ? true : false;
  }
  
  /**
   * Flushes so the text is visible before cleanConfig starts polling for the directory.
   */
  private static void showMessage(String msg) {
    System.out.println();
    System.out.println(msg);
    System.out.flush();
  }
}
