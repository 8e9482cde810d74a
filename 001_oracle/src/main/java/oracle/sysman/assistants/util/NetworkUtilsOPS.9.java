package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.net.config.Config;
import oracle.net.config.ServiceAlias;
import oracle.net.config.ServiceAliasException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Cluster variant of NetworkUtils. Edits to network files are either applied once when m_bShared
 * is set, or repeated on every node in m_opsNodeList through local temporary copies.
 */
public class NetworkUtilsOPS extends NetworkUtils
{


  private String[]      m_opsNodeList;

  private OsUtils      m_osUtils;
  private OsUtilsOPS   m_osUtilsOPS;

  private boolean       m_bShared;
  
  /**
   * Runs only with the multiDBCASession argument. For a remote node it first waits on any existing
   * lock file. If the node then has none, it creates one there by copying an empty local file
   * under the lock name. Cluster, interrupt and I/O errors are only traced, so the caller
   * continues without a lock.
   */
  protected void checkIfLockFileExistsOnRemoteNodeAndCreate(String node, String tnsLockfileName) {
    if(CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      ClusterUtils cUtils = new ClusterUtils();
  
      try {
        File file = getLatestTnsLockFile(node, tnsLockfileName);
        OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS) m_osUtilsOPS;
  
        // The wait is skipped when the local node name is null or empty, or equals the target node
        // ignoring case.
        if ((null != cUtils.getLocalNode()) && !cUtils.getLocalNode()
                                         .equals("") &&
            !cUtils.getLocalNode()
                   .equalsIgnoreCase(node)) {
          Trace.out("Checking the lock file existence in remote node: " +
            node);
  
          // Retry count used while waiting for the lock file
          int cnt = 60;
  
          if (null != file) {
            Trace.out("Checking if the node contains the lock file:" +
              file.toString());
            lockTnsNamesoraFile(tnsLockfileName, cnt, osUtilsBaseOPS, node);
          }
        }
  
        if ((file == null) ||
            !osUtilsBaseOPS.fileExistsOnNode(node, file.getPath())) {
          Trace.out("Creating the tns lock file on remote node: " +
            node);
  
          // The test file sits next to the lock file, so every session using that directory
          // contends for the same name. Its existence marks a lock copy in progress.
          File copyFile = new File(new File(tnsLockfileName).getParent() +
              "/test.lck");
          Trace.out("Creating test lock file.." +
            copyFile.getParent());
  
          // This wait must come before createNewFile. Otherwise the loop would find this session's
          // own test file and stall until the timeout.
          waitForLockFileToCopyToOtherNodes(copyFile);
          copyFile.createNewFile();
          m_osUtilsOPS.copyFileToNode(node,
                                      copyFile.getPath(),
                                      tnsLockfileName);
  
          Trace.out("Deleting test lock file..");
          copyFile.delete();
        }
      } catch (ClusterException e) {
        Trace.out(e);
      } catch (InterruptedException e) {
        Trace.out(e);
      } catch (IOException e) {
        Trace.out(e);
      }
    }
  }
  
  /**
   * Waits while another session's test lock file is present, sleeping a random 1000 to 2500 ms per
   * pass. With cnt starting at 5 the loop sleeps at most six times, roughly 6 to 15 seconds. It
   * then deletes the file itself so this session can go on. If the file is absent it returns at
   * once.
   */
  protected void waitForLockFileToCopyToOtherNodes(File testFile) throws InterruptedException, ClusterException{
    Trace.out("Checking if the test lock file exists");
    // Wait a limited number of times, with a random 1000 - 2500 ms pause each time
    int cnt = 5;
        while (testFile.exists()) {
          Trace.out("Test lock file exists and locking the task");
          TimeUnit.MILLISECONDS.sleep(getRandomNumber(1000,2500));

          if (cnt == 0) {
            Trace.out("Cannot lock test lock file beyond certain time");
            // Before terminating delete test lock file
            Trace.out("Deleting the test lock file after timeout..");
            testFile.delete();
            break;
          }
          cnt--;
        }
  }
  
  /**
   * Lock files are created only in multiDBCASession mode, and this delete is gated the same way.
   */
  private void deleteTnsLockFileFromRemoteNode(String node,
                                               String tnsLockfileName) {
    if (CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      Trace.out("Deleting the tns lock file: " +
        tnsLockfileName +
        " from remote node: " +
        node);
  
      m_osUtilsOPS.deleteFile(node, tnsLockfileName);
    }
  }
  
  private void deleteTnsLockFileFromLocal(String tnsLockFileName) {
    if (CommandLineArgumentHandler.getInstance()
                          .isArgumentPassed("multiDBCASession")) {
      m_osUtils.deleteFile(tnsLockFileName);
    }
  }
   
  /**
   * When m_bShared is set, only the shared file is edited. Otherwise the local file is edited
   * first. Each node's copy is then fetched, edited through a temporary file and pushed back.
   */
  public boolean addTdeWalletLocation(StepContext.TDEKeystoreConfigType tdeKeystoreConfigType,
                               String tdeWalletLocation) throws ClusterUtilException {
    if (m_bShared) {
      return super.addTDEWalletLocation (tdeKeystoreConfigType, tdeWalletLocation);
    }

    Config m_netConfig = this.m_netConfig;
    String originalSqlNetFile = getFilename(2);
    String[] tmpSqlnetFileName = new String[m_opsNodeList.length];
    boolean [] status = new boolean[m_opsNodeList.length];

    super.addTDEWalletLocation (tdeKeystoreConfigType, tdeWalletLocation);

    // update sqlnet.ora on each node through a local temporary copy

    for (int i = 0; i < m_opsNodeList.length; i++) {
      // The temporary copy is named after the node, so sqlnet.ora for node rac2 becomes
      // sqlnet.ora.rac2.
      tmpSqlnetFileName[i] = originalSqlNetFile + "." + m_opsNodeList[i];
      // If fetching fails, the local file already edited above is pushed to the node and replaces
      // that node's copy.
      if ( !(status[i]=m_osUtilsOPS.copyFileFromNode (
        m_opsNodeList[i],
        originalSqlNetFile,
        tmpSqlnetFileName[i])) ) {  // if failed
        // copy the local sqlnet.ora to the node
        status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
                                          originalSqlNetFile,
                                          originalSqlNetFile);
      }
      else {
        String myLocalNode = (new ClusterUtil()).getLocalNodeName();
        // The local node's file was already edited before the loop, so for that node the fetched
        // temporary copy is only deleted.
        if ( !(m_opsNodeList[i]).equalsIgnoreCase(myLocalNode)) {
          this.m_netConfig.setFilename(2, tmpSqlnetFileName[i]);
          status[i] = super.addTDEWalletLocation(tdeKeystoreConfigType, tdeWalletLocation);
          if (status[i]) {
            status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
              tmpSqlnetFileName[i],
              originalSqlNetFile);
          }
        }
        // clean up the local temporary copy
        m_osUtils.deleteFile (tmpSqlnetFileName[i]);
      }
    }
    // reset m_netConfig filename to original
    this.m_netConfig.setFilename(2, originalSqlNetFile);
    // Returns true if any node succeeded. The result of the edit before the loop is not counted,
    // and an empty node list yields false.
    for (int i=0;i<status.length;i++ ) {
      if (status[i]) {
        return true;
      }
    }

    return false;
  }

  /**
   * delete SQLNET entry
   * 
   * @return true if the entry was updated on at least one node
   * @throws ClusterUtilException
   */
  public boolean deleteSQLNetEntry() throws ClusterUtilException {
    if (m_bShared) {
      return super.deleteSqlNetEntry ();
    }

    Config m_netConfig = this.m_netConfig;
    String originalSqlNetFile = getFilename(2);
    String[] tmpSqlnetFileName = new String[m_opsNodeList.length];
    boolean [] status = new boolean[m_opsNodeList.length];

    // This uses the same per-node scheme as addTdeWalletLocation: the local file is edited first,
    // then each remote node through a temporary copy.
    super.deleteSqlNetEntry ();


    // update sqlnet.ora on each node through a local temporary copy

    for (int i = 0; i < m_opsNodeList.length; i++) {
      tmpSqlnetFileName[i] = originalSqlNetFile + "." + m_opsNodeList[i];
      if ( !(status[i]=m_osUtilsOPS.copyFileFromNode (
        m_opsNodeList[i],
        originalSqlNetFile,
        tmpSqlnetFileName[i])) ) {  // if failed
        // copy the local sqlnet.ora to the node
        status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
                                          originalSqlNetFile,
                                          originalSqlNetFile);
      }
      else {
        String myLocalNode = (new ClusterUtil()).getLocalNodeName();
        if ( !(m_opsNodeList[i]).equalsIgnoreCase(myLocalNode)) {
          this.m_netConfig.setFilename(2, tmpSqlnetFileName[i]);
          status[i] = super.deleteSqlNetEntry();
          if (status[i]) {
            status[i]=m_osUtilsOPS.copyFileToNode (m_opsNodeList[i],
              tmpSqlnetFileName[i],
              originalSqlNetFile);
          }
        }
        // clean up the local temporary copy
        m_osUtils.deleteFile (tmpSqlnetFileName[i]);
      }
    }
    // reset m_netConfig filename to original
    this.m_netConfig.setFilename(2, originalSqlNetFile);
      for (int i=0;i<status.length;i++ ) {
        if (status[i]) {
          return true;
        }
      }

      return false;
    }

  /**
   * This method is to Move Remote node TNS alias entries from source to
   * target location.
   * 
   * @param srcConfig
   * @param targetConfig
   * @param dbaServices
   * @param nodeList
   * @param targetTNSAdminPath
   * @return failure node
   * @throws ServiceAliasException
   * @throws ClusterException 
   */
  public String moveRemoteNodeTNSAliasEntries(Config srcConfig, Config targetConfig,
                                              List<String> dbaServices,
                                              String[] nodeList,
                                              String targetTNSAdminPath) throws ServiceAliasException,
                                                                                ClusterException {
    // This value stays null. A failure returns the node name directly, so null means every node
    // completed or nodeList was null or empty.
    String failureNode = null;
    if (nodeList != null && nodeList.length > 0) {
      // Get current tns file name in target configuration
      String targetOriginalTnsFileName = targetConfig.getFilename(0);
      // Lock names append the session timestamp, so tnsnames.ora becomes tnsnames.ora.lck_
      // followed by the timestamp. Concurrent sessions therefore get distinct names.
      String targetTnsLockfileName = targetOriginalTnsFileName + ".lck_" +
        getSessionTimestamp();
      targetConfig.setFilename(0, targetOriginalTnsFileName);
      //Local temporary file to handle copying remote node tnsnames.ora to local node
      String[] targetTmpTnsFileName = new String[nodeList.length];
      boolean[] copyStatus = new boolean[nodeList.length];

      // Get current tns file name in source configuration
      String sourceOriginalTnsFileName = srcConfig.getFilename(0);
      String sourceTnsLockfileName = sourceOriginalTnsFileName + ".lck_" +
        getSessionTimestamp();
      //Set the original tnsfilename to src configuration
      srcConfig.setFilename(0, sourceOriginalTnsFileName);
      String[] srcTmpTnsFileName = new String[nodeList.length];
      
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++) {
        try {
        Trace.out("Processing tns file on node :"+nodeList[i]);
        
        if(targetTNSAdminPath !=null && !targetTNSAdminPath.isEmpty()){
        Trace.out("targetNetworkPath:"+targetTNSAdminPath);
        
        if(!osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath)){
          Trace.out("Dir not exist in remote node, creating dir:"+targetTNSAdminPath);
          osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
        }
        Trace.out("Dir not exist in remote node");
      }
        //Check if lock file exists, create test file to force the other process to wait for lockfile creation on other nodes
        checkIfLockFileExistsOnRemoteNodeAndCreate(nodeList[i], targetTnsLockfileName);
        targetTmpTnsFileName[i] = targetOriginalTnsFileName + "." + nodeList[i];
        
        boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetOriginalTnsFileName);
        Trace.out("In target location :"+targetOriginalTnsFileName + " :Is tns file exist : "+isTargetFileExist);
        if(isTargetFileExist){
            copyStatus[i] =
              m_osUtilsOPS.copyFileFromNode(nodeList[i], targetOriginalTnsFileName,
                                            targetTmpTnsFileName[i]);
            if (!copyStatus[i]) {
              Trace.out("Failed to copy target tns file from remote node "+nodeList[i]+"to local node from "+targetOriginalTnsFileName+" to " +
                        targetTmpTnsFileName[i]);
              return nodeList[i];
            }
        }else{
          Trace.out(targetOriginalTnsFileName+" in target remote node file not exist.");
        }
        // lock the TNS entry in source
        checkIfLockFileExistsOnRemoteNodeAndCreate(nodeList[i], sourceTnsLockfileName);
        srcTmpTnsFileName[i] = sourceOriginalTnsFileName + "." + nodeList[i];
        
        boolean isSourceFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], sourceOriginalTnsFileName);
        Trace.out("In source location " + sourceOriginalTnsFileName+" :Is tns file exist: "+isSourceFileExist); 
        // Nothing is moved for a node without a source file, but the finally block still cleans up
        // its locks and temporary copies.
        if(!isSourceFileExist){
          Trace.out(sourceOriginalTnsFileName+" In source remote node file not exist.");
          continue;
        }
          copyStatus[i] = m_osUtilsOPS.copyFileFromNode(nodeList[i], sourceOriginalTnsFileName,
                                            srcTmpTnsFileName[i]);
            if (copyStatus[i]) {
              Trace.out("copied source remote node to local node  "+nodeList[i]+":"+sourceOriginalTnsFileName+" to " +srcTmpTnsFileName[i]);
            // This is intermediate config object which is used to get the
            // alias entries from remote node.
              srcConfig.setFilename(0, srcTmpTnsFileName[i]);
              // Set the temporary file to config to copy the tns entries to
            // target location
              targetConfig.setFilename(0,
                                       targetTmpTnsFileName[i]);
              //Get Tns Service name alias entres for db service
              List<String> svcAliasList = NetworkUtils.getServiceAliasListBySrvcName(srcConfig, dbaServices);
              //Check if svcAliasList not null and size is greater than 0
              if (svcAliasList != null && svcAliasList.size() > 0) {
                //Copy from src local to target local node
                moveTNSaliasEntry(srcConfig,targetConfig, svcAliasList);
                //Copy target local node tnsnames.ora to remote node target location
                copyStatus[i] =
                  m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpTnsFileName[i],
                                              targetOriginalTnsFileName);
                // Returning here happens before the source file is written back, so on this node
                // the remote source file is still unchanged.
                if (!copyStatus[i]) {
                  Trace.out("Failed to copy back tnsnames.ora from target local nodes to remote node");
                  return nodeList[i];
                }
              // If the temporary source file still exists, copy it back.
              // Otherwise the last entry was removed, so delete the remote file.
              File file = new File(srcTmpTnsFileName[i]);
              boolean isSourceTempFileExist = file.exists();
              Trace.out("In source loaction:"+srcTmpTnsFileName[i]+" temp tns file exist :"+isSourceTempFileExist);
                if (isSourceTempFileExist) {
                  copyStatus[i] = m_osUtilsOPS.copyFileToNode(nodeList[i],
                                                              srcTmpTnsFileName[i],
                                                              sourceOriginalTnsFileName);
                  if (!copyStatus[i]) {
                    Trace.out("Failed to copy back tnsnames.ora from source local nodes to remote node");
                    return nodeList[i];
                  }
                } else {
                  // delete the file itself if it is the last entry
                Trace.out("In case of last tns entry, netcfg delete the file itself");
                  m_osUtilsOPS.deleteFile(nodeList[i],
                                          sourceOriginalTnsFileName);
                }
              } else {
                Trace.out("There are no tns entries in source location on remote node : "+nodeList[i]);
              }
            } else {
              Trace.out("Failed to copy source remote node "+nodeList[i] + " tns file to local node ");
              return nodeList[i];
            }
        } finally{
            deleteTnsLockFileFromRemoteNode(nodeList[i], targetTnsLockfileName);
            deleteTnsLockFileFromRemoteNode(nodeList[i], sourceTnsLockfileName);
            m_osUtils.deleteFile(targetTmpTnsFileName[i]);
            m_osUtils.deleteFile(srcTmpTnsFileName[i]);
        }
      }
    } // if nodeList
    return failureNode;
  }
  
  /**
   * Move the tns entries from source location to target location
   * 
   * @param srcTnsConifg
   *          - Source tns configuration
   * @param targetTnsConfig
   *          - target tns configuration
   * @param svcAliasList
   *          - alias names to move
   * @throws ServiceAliasException
   */
  public static void
    moveTNSaliasEntry(Config srcTnsConifg, Config targetTnsConfig,
                      List<String> svcAliasList) throws ServiceAliasException {
    Trace.out("Moving tns entries from source to target location for the database ");
    // A null or empty svcAliasList changes nothing and only logs a message.
    if (svcAliasList != null && svcAliasList.size() > 0) {
      //For each alias entry check in source entry and copy to target location
      for (String aliasName : svcAliasList) {
        // The alias is deleted from the source only after ServiceAlias.exists confirms it is in
        // the target. A save that did not land leaves the alias in the source.
        ServiceAlias srcAlias = new ServiceAlias(srcTnsConifg, aliasName);
        srcAlias.saveAs(targetTnsConfig, true, aliasName);
        boolean isExist =
          ServiceAlias.exists(targetTnsConfig, aliasName);
        if(isExist){
          ServiceAlias.delete(srcTnsConifg, aliasName);
        }
        else{
          Trace.out("tns alias entries "+aliasName+
                              "not copied from source to target Oracle Home.");
      }
     }
    } else {
      Trace.out("There are no service name aliases found for database ");
    }
  }

  /**
   * This test driver reads ORACLE_HOME, GDBNAME and NODE_LIST from system properties. If any is
   * missing it prints usage and exits with status 0.
   */
  public static void main(String[] ars)
  {
    String oracleHome = System.getProperty("ORACLE_HOME");
    String gdbName = System.getProperty("GDBNAME");
    String nodes = System.getProperty("NODE_LIST");

    Trace.out("oracleHome="+oracleHome);
    Trace.out("gdbName="+gdbName);
    Trace.out("nodeList="+nodes);

    if((oracleHome==null)||
       (gdbName==null)||
       (nodes==null)){
      System.out.println("USAGE: java -DORACLE_HOME=<oracle home> "+
                                 "-DGDBNAME=<dbname.dbdomain> "+
                                 "-DNODE_LIST=<node1, node2, ...> "+
                                 "[-DMODIFIED_NODE=<node> " +
                                 "-classpath <classpath> "+
         "oracle.sysman.assistants.util.NetworkUtilsOPS\n");
      System.exit(0);
    }


    String dbName = null;

    // dbName is the text before the first dot, so orcl.example.com gives orcl. A name with no dot,
    // or one starting with a dot, is used whole.
    if(gdbName.indexOf(".")>0){
      dbName = gdbName.substring(0, gdbName.indexOf("."));
    }else{
      dbName = gdbName;
    }
    Trace.out("dbName="+dbName);

    StringTokenizer st = new StringTokenizer(nodes, ",");
    String[] nodeList = new String[st.countTokens()];
    String[] sidList = new String[st.countTokens()];
    Trace.out("nodeList.length = "+nodeList.length);
    int i=0;

    while (st.hasMoreTokens()) {
      nodeList[i]=new String(st.nextToken());
      Trace.out("nodeList["+i+"]="+nodeList[i]);
      // SIDs are dbName with a 1-based suffix, so nodes n1,n2 give orcl1 and orcl2. Tokens are not
      // trimmed, so "n1, n2" yields " n2" as the second node.
      sidList[i]= new String(dbName+(i+1));
      Trace.out("sidList["+i+"]="+sidList[i]);
      i++;
    }

    System.getProperty("MODIFIED_NODE");
    try {
      NetworkUtilsOPS netUtils = new NetworkUtilsOPS(nodeList , oracleHome);
      ClusterDatabaseUtils cdbUtil = new ClusterDatabaseUtils(gdbName);
      netUtils.setClustDbUtils(cdbUtil);

      String[] listeners = netUtils.getListeners(nodeList[0], true);
      HAService[] haSvc = new HAService[4];

      haSvc[0] = new HAService("HR.JP.DOMAIN.EXAMPLE", gdbName, sidList);
      haSvc[1] = new HAService("PAYROLL", gdbName, sidList);
      haSvc[2] = new HAService("CRM", gdbName,sidList);
      haSvc[3] = new HAService("KP", gdbName,sidList);

      haSvc[0].setTAF(30);
      haSvc[1].setTAF(20);
      haSvc[2].setTAF(30);

      netUtils.createHAServices( haSvc, "US.DOMAIN.EXAMPLE", listeners, false);
    }
    catch (NetAPIException e) {
      e.printStackTrace();
    }
  }
}
