/*
 * Prepares a home for the installer's deinstall step by cleaning files that lie outside the
 * inventory and by copying deinstall settings into JVM system properties. cleanConfig echoes and
 * publishes the selected properties, cleans ORACLE_BASE leftovers, removes ORACLE_BASE_HOME
 * locally and on remote nodes, removes dbca deconfiguration logs, handles TFA, and marks shared
 * CRS homes. The static flag DeinstallHelper.last_OH is set here and then decides whether the log
 * removal step or the TFA step runs. Commands the user must run by hand are collected in a list
 * and returned, not executed.
 */
package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.db.deinstall.wrapper.DeinstallHelper;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiix.OiixPlatform;

public class PrepForOUIDeinstall
{
  private static Logger logger = Logger.getLogger(PrepForOUIDeinstall.class.getName());
  /**
   * Computed once, when the class loads, from the current platform's group. When true, cleanConfig
   * skips the temporary inventory pointer and all TFA handling.
   */
  private static boolean s_bIsWindows = -3  == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

  /**
   * Returns the follow-up messages; the list stays empty unless a TFA uninstall command was added
   * for a CRS last home. The method sets system properties, deletes files, and may add
   * oracle.installer.sharedHome and OhomeNoDelete to the passed properties, so callers must read
   * those properties after it returns.
   */
  public static List cleanConfig(Properties properties) throws FatalException {
    // The method which will perform pre-OUI cleanup
    // Clean directories/files outside the OUI inventory
    // Set ORACLE_BASE, ORACLE_HOME, etc. to be passed to the OUI
    List<String> messages = new ArrayList<String>();
    // Print the start message
    System.out.println(CheckCleanResourceBundle.getString("S_PREP_OUI_START_MSG"));
    boolean skipTFADeinstall = false;
    // Only the text "true", in any letter case, enables the skip. Any other value, or no value,
    // keeps TFA handling on.
    if(System.getProperty("SKIP_TFADEINSTALL") != null && "true".equalsIgnoreCase(System.getProperty("SKIP_TFADEINSTALL")))
      skipTFADeinstall = true; 

    // Each block below echoes and publishes a property only when it is non-null and non-empty, so
    // an empty value leaves any existing system property unchanged. localNode is also used later
    // as the node name in the ORACLE_BASE_HOME removal message.
    String localNode = properties.getProperty("LOCAL_NODE");
    if(localNode != null && localNode.length() > 0) {
      String[] msgArgs = new String[] {"LOCAL_NODE",  localNode};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("LOCAL_NODE", localNode);
    }

    // Kept as a comma-separated string, which is split later for the remote ORACLE_BASE_HOME
    // deletion.
    String remoteNodes = properties.getProperty("REMOTE_NODES");
    if(remoteNodes != null && remoteNodes.length() > 0) {
      String[] msgArgs = new String[] {"REMOTE_NODES",  remoteNodes};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("REMOTE_NODES", remoteNodes);
    }
    
    // Later split on commas to decide whether the shared CRS home check runs at all.
    String clusterNodes = properties.getProperty("CLUSTER_NODES");
    if(clusterNodes != null && clusterNodes.length() > 0) {
      String[] msgArgs = new String[] {"CLUSTER_NODES",  clusterNodes};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("CLUSTER_NODES", clusterNodes);
    }
    
    String crshomeKey = properties.getProperty("CRS_HOME");
    if(crshomeKey != null && crshomeKey.length() > 0) {
      String[] msgArgs = new String[] {"CRS_HOME", crshomeKey};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("CRS_HOME",crshomeKey);
    }
    
    if(!s_bIsWindows)
    {
      // Points the inventory pointer at oraInst.loc in the JVM temp directory. For example, a
      // java.io.tmpdir of /tmp gives /tmp/oraInst.loc.
      String tempOraInstLoc = System.getProperty("java.io.tmpdir") + File.separator + "oraInst.loc";
      String[] msgArgs = new String[] {"oracle.installer.invPtrLoc",  tempOraInstLoc};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("oracle.installer.invPtrLoc", tempOraInstLoc);
    }

    // Records the last-home result in the shared static flag, which the dbca log step and the TFA
    // step below read. The flag is only ever set to true here, never cleared.
    if (DeinstallHelper.isLastOracleHome()) {
      DeinstallHelper.last_OH = true;
    }

    // This lowercase key is published as oracle.installer.local. It is also kept so that a shared
    // CRS home deinstalled from a single node gets OhomeNoDelete.
    String local = properties.getProperty("local");
    if(local != null && local.length() > 0) {
      String[] msgArgs = new String[] {"oracle.installer.local",  local};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("oracle.installer.local",local);
    }

    // Maps the short key to its oracle.installer-prefixed system property, as the next block does
    // for remote deletion.
    String sPropertyVal = properties.getProperty("skipLocalHomeDeletion");
    if(sPropertyVal != null && sPropertyVal.length() > 0) {
      String[] msgArgs = new String[] {"oracle.installer.skipLocalHomeDeletion",  sPropertyVal};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("oracle.installer.skipLocalHomeDeletion",sPropertyVal);
    }

    sPropertyVal = properties.getProperty("skipRemoteHomeDeletion");
    if(sPropertyVal != null && sPropertyVal.length() > 0) {
      String[] msgArgs = new String[] {"oracle.installer.skipRemoteHomeDeletion",  sPropertyVal};
      System.out.println(CheckCleanResourceBundle.getString("S_SHOW_PROP_MSG", msgArgs));
      System.setProperty("oracle.installer.skipRemoteHomeDeletion",sPropertyVal);
    }

    System.out.println();
    // Clean ORACLE_BASE
    cleanOracleBase(properties.getProperty("ORACLE_BASE"));

    // Clean ORACLE_BASE_HOME
    sPropertyVal = properties.getProperty("ORACLE_BASE_HOME");
    // The local copy is deleted only if it exists. Remote removal is tried whenever REMOTE_NODES
    // is set, because the local check says nothing about the other nodes.
    if(sPropertyVal != null && sPropertyVal.length() > 0) {
      File oraBaseHome = new File(sPropertyVal);
      if(oraBaseHome.exists()) {
        String[] msgArgs = new String[] {sPropertyVal, localNode};
        String oraBaseHomeCleanMsg = CheckCleanResourceBundle.getString("S_DIR_REMOVE_MSG", msgArgs);
        System.out.println(oraBaseHomeCleanMsg);
        new InstallHelper().deleteDir(oraBaseHome);
      }
       if(remoteNodes != null && remoteNodes.length() > 0) {
        // Delete ORACLE_BASE_HOME from the remote nodes
        String[] remoteNodesArr = remoteNodes.split(",");
        try {
          removeDirRecursiveOnNodes(sPropertyVal, remoteNodesArr);
        } catch(ClusterException ex) {
          // A cluster failure during remote deletion is logged as a warning and does not stop the
          // preparation.
          logger.log(Level.WARNING, "Exception while removing directories on nodes "+Arrays.toString(remoteNodesArr), ex);
        }
      }
    }
    //remove the dbca deconfig logs
    if (!DeinstallHelper.last_OH) {
      // Runs only when this is not the last home. For example, a LOGDIR of /u01/cfgtoollogs leads
      // to /u01/cfgtoollogs/logs being deleted if it exists.
      String dbcaLocation = properties.getProperty("LOGDIR");
      if (dbcaLocation != null && dbcaLocation.length() > 0) {
        //Delete dbca deconfiguration logs
        String dbcaDeconfigLogLoc = dbcaLocation + File.separator + "logs";
        File dir = new File(dbcaDeconfigLogLoc);
        boolean isdbcaLogLocExist = dir.exists();
        if(isdbcaLogLocExist){
            InstallHelper helper = new InstallHelper();
            helper.deleteDir(dir);
        }
      }
    }

    // uninstall TFA
    String homeType = properties.getProperty("HOME_TYPE");
    // TFA is handled only for the last home, when SKIP_TFADEINSTALL does not skip it, and not on
    // Windows. A CRS home only gets a message for the user to run, a SIDB home runs the uninstall
    // directly, and other home types get neither.
    if (DeinstallHelper.last_OH && !skipTFADeinstall && !s_bIsWindows) {
      // Add TFA uninstall command in las_oh..and not in remove_oh mode and not in windows.
      if("CRS".equalsIgnoreCase(homeType)) {
        addTFAUninstallMessage(messages);
      }
      if("SIDB".equalsIgnoreCase(homeType)) {
        uninstallNonRootTFA();
      }
    }
    // if Grid Home being deinstalled is shared and if it is called from a single node
    // then set a flag such that inventory installedOn of Home shall not be removed
    sPropertyVal = properties.getProperty("ORACLE_HOME");
    // if CRS  
    if(homeType != null && homeType.equalsIgnoreCase("CRS")) {
      // The shared check needs more than one node: "n1,n2" qualifies, while "n1" or a null
      // CLUSTER_NODES does not. Any exception from the check is logged and treated as not shared.
      boolean isCRSHomeNASShared = false;
      if(clusterNodes != null) {
        List<String> nodeList = Arrays.asList(clusterNodes.split(","));
        if(nodeList.size() > 1) {
          try {
            isCRSHomeNASShared = LocationValidations.isLocationOnCFS(sPropertyVal, nodeList);
          } catch(Exception ex) {
            logger.log(Level.WARNING, "Exception while checking if CRS home is NAS Shared", ex);
          }
        }
      }
      if(isCRSHomeNASShared) {
        // These results go back into the caller's Properties object, not into system properties.
        properties.setProperty("oracle.installer.sharedHome", "true");
        if("true".equalsIgnoreCase(local)) {
          // CRS home is NAS Shared and is getting deinstalled from single node
          // To make sure Home properties are not removed from inventory, set OhomeNoDelete
          properties.setProperty("OhomeNoDelete", "true");
        }
      }
    }
    System.out.println(CheckCleanResourceBundle.getString("S_PREP_OUI_END_MSG"));
    System.out.println();
    return messages;
  }
  /**
   * Reads TFA_HOME from /etc/init.d/init.tfa and adds a localized message that holds
   * "<TFA_HOME>/bin/tfactl uninstall". If the file is missing, cannot be read or gives a blank
   * value, only console output is printed and the list is left unchanged.
   */
  private static void addTFAUninstallMessage(List<String> messages) {
      File initfile = new File("/etc/init.d/init.tfa");
      System.out.println("Checking if Oracle Autonomous Health Framework(AHF)/Oracle Trace File Analyzer(TFA) is configured");
      if(initfile.exists()) {
        System.out.println("Found /etc/init.d/init.tfa - AHF/TFA is configured");
        if(initfile.canRead()) {
          String tfahome = getPropertyFromTextFile(initfile, "TFA_HOME");
          if(tfahome != null && tfahome.trim().length() > 0) {
            System.out.println("AHF/TFA Home:"+tfahome);
            String tfaDeinstCmd = tfahome+"/bin/tfactl uninstall";
            String[] msgArgs = new String[] {tfaDeinstCmd};
            String msg = CheckCleanResourceBundle.getString("S_DEINSTALL_TFA", msgArgs);
            messages.add(msg);
        } else {
          System.out.println("Failed to determine AHF/TFA Home from /etc/init.d/init.tfa");
        }
        } else {
          System.out.println("Unable to read /etc/init.d/init.tfa");
        }
      } else {
        System.out.println("AHF/TFA is not configured");
      }
  }

/**
 * Runs "tfactl uninstall" for the home named by the first line of oracle.ahf.loc in the user's
 * home directory. The command runs only if that home plus /bin/tfactl exists. Launch failures are
 * logged at FINE and swallowed so that the deinstall continues.
 */
private static void uninstallNonRootTFA() {
String tfahome = null;
// If user.home is not set, the default is empty, so the path becomes /oracle.ahf.loc.
String defUserHome = System.getProperty("user.home","");
defUserHome = defUserHome + "/" + "oracle.ahf.loc";
logger.log(Level.FINE,"USER HOME is => "+defUserHome);
File defFileUserHome = new File(defUserHome);
if(defFileUserHome.exists()){
 BufferedReader br = null;
 try {
   br = new BufferedReader(new FileReader(defFileUserHome));
   // Only the first line is read, and it is used untrimmed as the TFA home directory.
   if ((tfahome = br.readLine()) != null) {
       logger.log(Level.FINE,"DB TFA file contents" + tfahome);
   }
 } catch (Exception ex) {
  //ignore the exception..we do not want to fail deinstall because tfa was not found
  tfahome = "";
} finally {
 try {
        br.close();
 } catch (Exception e) {
      //ignore the exception as this is close on file 
 }
}
}
// For example, a first line of /u01/tfa gives /u01/tfa/bin/tfactl.
tfahome =tfahome +  "/bin/tfactl";
File tfahomeFile = new File(tfahome);
if(tfahomeFile.exists()){
logger.log(Level.FINE,"The tfahomeFile object location pointing to => "+tfahomeFile);
if(tfahome != null && tfahome.trim().length() > 0){
  logger.log(Level.FINE,"The tfahome contents is "+tfahome);
  // The command is passed as an argument array, so no shell splits the path on spaces.
  String[] tfaDeinstCmdDb = new String[] {tfahome, "uninstall"};
  ProcessBuilder pbuilder = new ProcessBuilder(tfaDeinstCmdDb);
  //processors will handle  error and output stream of command.
  OutputProcessor stdErrProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
          getLines().add(line);
          logger.warning(line);
      }
  };

  OutputProcessor stdOutProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
          getLines().add(line);
          logger.info(line);
      }
  };

  ProcessLaunchInfo pLaunchInfo = new ProcessLaunchInfo(pbuilder, stdOutProcessor, stdErrProcessor);
  try {
      // Runs the command with both processors attached. Each exception caught below is only logged
      // at FINE.
      ProcessLauncher.launch(pLaunchInfo);
  } catch (NullPointerException e) {
      logger.log(Level.FINE,"NullPointerException while executing ahf/tfa uninstall Command.", e);
  } catch (IllegalArgumentException e) {
      logger.log(Level.FINE,"IllegalArgumentException while executing ahf/tfa uninstall Command.", e);
  } catch (IOException e) {
      logger.log(Level.FINE,"IOException while executing ahf/tfa uninstall Command.", e);
  } catch (InterruptedException e) {
      logger.log(Level.FINE,"InterruptedException while executing ahf/tfa uninstall Command.", e);
  }
}else{
  logger.log(Level.FINE,"tfahome file is empty");
}
}else{
logger.log(Level.FINE,"The tfahomeFile object is not present");
}
}
/**
 * Finds the first line not starting with "#" that contains key anywhere, and returns the text
 * after the key plus one separator character. Spaces are stripped first, so "TFA_HOME = /opt/tfa"
 * becomes "TFA_HOME=/opt/tfa" and yields "/opt/tfa". Returns empty if no line matches or the file
 * cannot be read.
 */
private static String getPropertyFromTextFile(File input, String key) {
    String val = "";
    BufferedReader br=null;
    try {
        br = new BufferedReader(new FileReader(input));
        String curLine = "";
        while ((curLine = br.readLine()) != null) {
            curLine = curLine.replaceAll(" ", "");
            if(!curLine.startsWith("#")) {
                if (curLine.indexOf(key) != -1) {
                    val = curLine.substring(curLine.indexOf(key)+key.length()+1);
                    break;
                }
            }
        }
    }catch(Exception ex){
        //ignore the exception..we do not want to fail deinstall because tfa was not found
        val = "";
    } finally {
        if(br!=null) {
            try {
                br.close();
            } catch(IOException ex) {
                logger.log(Level.FINEST, "Exception while closing buffered reader", ex);
            }
        }
    }
    return val;
}

  /**
   * Acts only for the last home. It deletes emConfig.txt under admin/emca and orahomeuserctl.log
   * under log. It also deletes the direct entries of log/diag/orahomeuserctl and then that
   * directory. Delete results are not checked.
   */
  public static void cleanOracleBase(String oracleBase){
    if(DeinstallHelper.isLastOracleHome()){
      String path = oracleBase + File.separator + "admin" + File.separator + "emca" + File.separator + "emConfig.txt";
      String userctlPath = oracleBase + File.separator + "log" + File.separator +"diag" + File.separator + "orahomeuserctl";
      String userctlogPath = oracleBase + File.separator +"log" + File.separator + "orahomeuserctl.log";
      InstallHelper installHelper = new InstallHelper();
      if(installHelper.fileExists(path)){
        File file = new File(path);
        file.delete();
      }
      if(installHelper.fileExists(userctlogPath)){
        File userctlogFile = new File(userctlogPath);
        userctlogFile.delete();
      }
      File userctlDir = new File(userctlPath);
      if(userctlDir.exists() && userctlDir.isDirectory()){
        // Only direct children are deleted. If a child is itself a non-empty directory it remains,
        // and then the directory delete that follows has no effect.
        File[] userctlLogFiles = (userctlDir).listFiles();
        if(userctlLogFiles != null && userctlLogFiles.length > 0) {
          for(File aFile : userctlLogFiles) {
            aFile.delete();
          }
        }
        userctlDir.delete();
      }
    }
  }
  /**
   * Checks each node for dirName and removes it only on the nodes where it exists. One message
   * names all the given nodes. Returns true for null or empty nodeNames; otherwise returns the
   * result of removeDirectory.
   */
  public static boolean removeDirRecursiveOnNodes(String dirName, String[] nodeNames)
    throws ClusterException
  {
    ClusterCmd cco = OiipgClusterRunCmd.getClusterCmdObj();
    int i = 0;
    String nodesListStr = "";
    if((nodeNames != null) && (nodeNames.length > 0)) {
      // The array is sized for all nodes, so the slots after the last matching node stay null. For
      // example, nodes a, b and c with the directory only on b give {b, null, null}.
      String[] dirDelNodes = new String[nodeNames.length];
      for (String node :nodeNames) {
        nodesListStr += node + ",";
        if (cco.dirExists(node, dirName)) {
          dirDelNodes[i++] = node;
        }
      }
      // Drops the trailing comma, so "n1,n2," becomes "n1,n2".
      nodesListStr = nodesListStr.substring(0, nodesListStr.length()-1);
      String[] msgArgs = new String[] {dirName, nodesListStr};
      String oraBaseHomeCleanMsg = CheckCleanResourceBundle.getString("S_DIR_REMOVE_MSG", msgArgs);
      System.out.println(oraBaseHomeCleanMsg);
      return cco.removeDirectory(dirDelNodes, dirName, true);
    }
    return true;
  }
}
