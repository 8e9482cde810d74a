package oracle.cluster.remote;

import java.net.ServerSocket;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.remote.RemoteFactoryImpl;
import oracle.cluster.install.UserInfo;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/* Factory that provides methods to run commands on remote nodes,
 * copy files between client and remote machines,
 * get the OS type of a node and so on.
 */
public class RemoteFactory
{

  /**
   * Private so the only instance comes from getInstance. It fills the static s_factoryImpl that
   * every public method delegates to, so that field stays null until the first getInstance call.
   */
  private RemoteFactory()
  {
    s_factoryImpl = RemoteFactoryImpl.getInstance();

  }

  /**
   * Synchronized so concurrent first callers cannot build two factories and assign s_factoryImpl
   * twice; later calls return the cached instance.
   */
  public synchronized static RemoteFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new RemoteFactory();
    }

    return s_instance;
  }

  /**
   * Returns the placeholder class that is used to
   * run commands on remote nodes.
   * @return ExecCommand
   */
  public ExecCommand getExecCommand()
  {
    return s_factoryImpl.getExecCommand();
  }

  /**
   * This method returns object that does file transfers.
   * @return Transfer
   */
  public Transfer getTransfer()
  {
    return s_factoryImpl.getTransfer();
  }


  /**
   * getCopyListener() returns a CopyListener.
   * Start the thread on this object, and call cleanup() after completing the operation.
   * This method is similar to the getCopyListener(String basePath) method below.
   */
  public CopyListener getCopyListener()
  throws CopyListenerException
  {
    return s_factoryImpl.getCopyListener();
  }

  /**
   * getCopyListener() returns a CopyListener .
   * Start the thread on this object, and call cleanup() after completing the operation.
   * This method is similar to the getCopyListener() above except that the copy server thread
   * places an additional restriction on the files that can be accessed.
   * Only files nested within "basePath" can be accessed from the client. If the thread goes out
   * of this region, it dies.
   */
  public CopyListener getCopyListener(String basePath)
  throws CopyListenerException
  {
    return s_factoryImpl.getCopyListener(basePath);
  }
  
  /**
   * Like getCopyListener(String basePath), with a caller-supplied ServerSocket passed through
   * unchanged. It returns the same CopyListener type, so the start and cleanup() usage described
   * above still applies.
   */
  public CopyListener getCopyListener(ServerSocket sock, String basePath)
    throws CopyListenerException
  {
    return(s_factoryImpl.getCopyListener(sock,basePath));
  }
  
  /**
   * Adds tmpHomeDir to the previous form; all three arguments go to the implementation as given.
   */
  public CopyListener getCopyListener(ServerSocket sock, String basePath, String tmpHomeDir)
    throws CopyListenerException
  {
    return(s_factoryImpl.getCopyListener(sock,basePath,tmpHomeDir));
  }

  /**
   * Its copyFrom and copyTo calls take the node and copy server port explicitly on every call.
   */
  public CopyClient getCopyClient()
  {
    return s_factoryImpl.getCopyClient();
  }


  /**
   * getExecCommandNoUserEq() simply runs a command on a given node list.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteArgs remArgs)
  {
    return  s_factoryImpl.getExecCommandNoUserEq(remArgs);
  }
  
  /**
   * A RemoteUserInfo passed on its own binds here, because RemoteUserInfo extends UserInfo and
   * there is no one-argument RemoteUserInfo overload.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(UserInfo uinfo)
    throws InvalidArgsException
  {
    return  s_factoryImpl.getExecCommandNoUserEq(uinfo);
  }

  /**
   * Adds the user the commands run as.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo uinfo,
                                                    String executionUser)
    throws InvalidArgsException
  {
    return s_factoryImpl.getExecCommandNoUserEq(uinfo, executionUser);
  }

  /**
   * A bare null third argument does not compile, because it matches both this String[] overload
   * and the NodeProgressListener one below. Cast the null to the intended type.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo uinfo,
                                                    String executionUser, 
                                                    String[] stdin) 
      throws InvalidArgsException
  {
    return s_factoryImpl.getExecCommandNoUserEq(uinfo, executionUser, stdin);
  }
  
  /**
   * Same as the previous form, with a progress listener in place of stdin.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo uinfo,
                                                    String executionUser, 
                                                    NodeProgressListener npListener)
    throws InvalidArgsException
  {
    return(s_factoryImpl.getExecCommandNoUserEq(uinfo,executionUser,npListener));
  }

  /**
   * Takes both the stdin entries and a progress listener.
   */
  public ExecCommandNoUserEq getExecCommandNoUserEq(RemoteUserInfo uinfo,
                                                    String executionUser, 
                                                    String[] stdin,
                                                    NodeProgressListener npListener) 
      throws InvalidArgsException
  {
    return s_factoryImpl.getExecCommandNoUserEq(uinfo, executionUser, stdin, npListener);
  }
  
  /**
   * This method copies file from given node, to a local destination.
   * Operation is done using the specified user.
   */
  public void copyFromNode(String sourceFile, String node, String destFile,
      RemoteUserInfo userInfo, int timeout)
      throws InvalidArgsException, ExecException
  {
	  s_factoryImpl.copyFromNode(sourceFile, node, destFile, userInfo, timeout);
  }

  /**
   * This method copies file from client to the remote hosts.
   */
  public void copyFileToNodes(String fromfile,
                              String[] hosts,
                              String remote_dir_name,
                              boolean noPreserve,
                              UserInfo uinfo,
                              int timeout)
 throws InvalidArgsException, ExecException, CompositeOperationException

  {
    // This overload takes a UserInfo and no asUser, so a RemoteUserInfo passed without asUser also
    // lands here. The form with asUser further down requires RemoteUserInfo.
    s_factoryImpl.copyFileToNodes(fromfile, hosts, remote_dir_name, noPreserve, uinfo, timeout);
  }
  
  public void copyFileToNodes(String fromfile, String[] hosts, 
		  String remote_dir_name, boolean noPreserve, String user,
		  String password, int timeout) throws InvalidArgsException,
		  ExecException, CompositeOperationException {
	  throw new UnsupportedOperationException("copyFileToNodes with sudo user and password");
  }
  
  public void copyFileToNodes(String fromfile, String[] hosts, 
		  String remote_dir_name, boolean noPreserve, String rootPassword, 
		  int timeout) throws InvalidArgsException,
		  ExecException, CompositeOperationException {
	  throw new UnsupportedOperationException("copyFileToNodes with root password");
  }

  /**
   * Creates the directory specified by dirPathname, as the given asUser user 
   * The creation of the directory on the remote hosts is authenticated 
   * using the user information supplied by rinfo(remoteUserInfo) object
   *
   * @param String[] nodeNames [IN] Names of the hosts on which the directory will be created
   * @param String dirPathname [IN] The directory path name to be created.
   * @param String asUser [IN] The user as whom the directory will be created.
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @return Map <String, CommandResult> returns the command output,exit code
   * etc for every node
   * 
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception CompositeOperationException
   */
  public Map<String, CommandResult> createDirOnNodes(String nodeNames[], String dirPathname, String asUser,  
    RemoteUserInfo remoteUserInfo)
    throws ExecException, InvalidArgsException, CompositeOperationException
  {
    // Passes null for mode. The public overload that takes a mode refuses null, so this is the
    // only route by which a null mode reaches the implementation.
    return s_factoryImpl.createDirOnNodes(nodeNames, dirPathname, asUser, remoteUserInfo, null);
  }
  
  /**
   * Creates the directory specified by dirPathname, as the given asUser user
   * with specified directory permissions (mode) on the given nodes.
   * The creation of the directory on the remote hosts is authenticated 
   * using the user information supplied by rinfo(remoteUserInfo) object
   *
   * @param String[] nodeNames [IN] Names of the hosts on which the directory will be created
   * @param String dirPathname [IN] The directory path name to be created.
   * @param String asUser [IN] The user as whom the directory will be created.
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @param mode [IN] The directory permissions; must not be null.
   * @return Map <String, CommandResult> returns the command output,exit code
   * etc for every node
   * 
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception CompositeOperationException
   */
  public Map<String, CommandResult> createDirOnNodes(String nodeNames[], String dirPathname, String asUser, 
    RemoteUserInfo remoteUserInfo, Integer mode)
    throws ExecException, InvalidArgsException, CompositeOperationException
  {
    // Rejected before delegating, with INVALID_PARAM_VALUE naming mode. Callers that want no mode
    // use the four-argument overload.
    if (mode == null)
      throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE,"mode");
    return s_factoryImpl.createDirOnNodes(nodeNames, dirPathname, asUser, remoteUserInfo, mode);
  }
  
  /**
   * The argument order differs from createDirOnNodes, since the credentials come before asUser
   * here. inRecursiveManner is passed through as given.
   */
  public Map<String, CommandResult> removeDirOnNodes(String nodeNames[], String dirPathname, RemoteUserInfo rinfo, String asUser, boolean inRecursiveManner) throws ExecException, InvalidArgsException, CompositeOperationException
  {
    return s_factoryImpl.removeDirOnNodes(nodeNames, dirPathname, rinfo, asUser, inRecursiveManner);
  }
  
  /**
   * This method checks if the "targetDir" is present on "node".
   */
  public boolean isDirExists(String targetDir, String node, RemoteArgs remArgs)
  throws InvalidArgsException, ExecException
  {
    return (s_factoryImpl.isDirExists(targetDir, node, remArgs));
  }

  /**
   * This method checks if the specified user exists as a local user on the remote hosts.
   * This call internally uses the "id" command to verify the existence of the user.
   *
   * @param String userName [IN] User name which has to be checked
   * @param String[] hosts names of the hosts on which existence of user has to be checked.
   * @param RemoteUserInfo rinfo [IN] UserInfo object used to authenticate
   * the execution.
   * @return Map <String, CommandResult> returns the command output,exit code
   * etc for every node
   * 
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception CompositeOperationException
   */
  public Map<String, CommandResult> isValidUser(String userName,String[] hosts,RemoteUserInfo rinfo)
    throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.isValidUser(userName, hosts, rinfo));
  }

  /**
   * Checks if the given directory is empty.
   *
   * @param String targetDir [IN] The path name of the directory whose contents have to checked
   * @param String node [IN]  The hostname on which the directory exists
   * @param RemoteArgs remArgs [IN]  Arguments used to authenticate
   * the execution.
   * @return boolean If the directory is empty
   * 
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception CompositeOperationException
   */
  public boolean isDirEmpty(String targetDir,String node,RemoteArgs remArgs)
  throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.isDirEmpty(targetDir,node,remArgs));
  }

  /**
   * Checks if the given directory exists on the remote node and it is writable
   * by the given asUser user.
   *
   * @param String targetDir [IN] The path name of the directory to be checked
   * @param String node [IN]  The hostname on which the directory exists
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @param String asUser [IN] The user whose privilages have to be checked
   * @return boolean If the given directory meets specified constraints
   * 
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception CompositeOperationException
   */
  public boolean isDirExistsAndWritable(String targetDir,String node,RemoteUserInfo uinfo, String asUser)
  throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.isDirExistsAndWritable(targetDir, node, uinfo, asUser));
  }        

  /**
   * This method checks if the targetFile exits on the specified remote node.
   *
   * @param String targetFile [IN]  The path name of the file to be checked
   * @param String node [IN]  The hostname on which the file exist
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @return boolean If the given file exists on the remote node
   * 
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception ExecException ExecException thrown for command execution
   * errors
   */
  public boolean isFileExists(String targetFile,String node,RemoteUserInfo uinfo)
  throws InvalidArgsException, ExecException
  {
    return(s_factoryImpl.isFileExists(targetFile, node, uinfo));
  }      

  /**
   * This method identifies if a node is already part of a cluster
   */

  public boolean isRemoteNodePartOfCluster(String node, RemoteUserInfo rinfo)
  throws InvalidArgsException,ExecException
  {
    return(s_factoryImpl.isRemoteNodePartOfCluster(node, rinfo));
  }

    /**
   * This method identifies if a node is SIHA.
   */

  public boolean isRemoteNodeSIHA(String node, RemoteUserInfo rinfo)
  throws InvalidArgsException,ExecException
  {
    return s_factoryImpl.isRemoteNodeSIHA(node, rinfo);
  }
  
  /**
   * This method returns contents of the specified file by the remote hosts.
   * Note: This method can only be used to fetch file details for a single host.
   *
   * @param String file [IN]  The path name of the file to be read
   * @param String node [IN]  The hostname on which the file exist
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @return String[] The contents of the given file on the remote node
   * 
   * @exception InvalidArgsException InvalidArgsException thrown
   * for bad arguments derived from programmer error
   * @exception ExecException ExecException thrown for command execution
   * errors
   * @exception CompositeOperationException
   */
  public String[] getFileContents(String file, String node, RemoteUserInfo uinfo)
  throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.getFileContents(file, node, uinfo));
  }      

  /*
   * This method returns crs version 
   * */
  public String getClusterwareVersion(String crsHome, String node, RemoteUserInfo uinfo)
          throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.getClusterwareVersion(crsHome, node, uinfo));
  }      

  /*
   * This method returns siha version 
   * */
  public String getSIHAVersion(String crsHome, String node, RemoteUserInfo uinfo)
          throws InvalidArgsException,ExecException,CompositeOperationException
  {
    return(s_factoryImpl.getSIHAVersion(crsHome, node, uinfo));
  }      

  /**
   * This method fetches the CRS_HOME of the remote host node.
   * This is done 
   * <br>
   * 1. By looking ipup and _ipup binaries from /etc/rc.d/rc3.d if the remote 
   * host is using cssd.
   * <br>
   * 2. By looking into Pidfiles for cssd and srvm if the remote host is currently using oprocd,css.
   * </br>
   * 
   * cssd, evmd, racgmain
   *
   * @param String node [IN]  The hostname on which the CRS_HOME has to be fetched
   * @param RemoteUserInfo rinfo [IN]  UserInfo object used to authenticate
   * the execution.
   * @param boolean checkForClusterExistence, if this flag is set to 
   * false then the function will return a valid CRS_HOME if cluster
   *  daemons are running or lower than that (like pathexists)
   * if this remote node has an old version of cluster then this 
   * module throws exception.
   * @return String the CRS_HOME in String format
   * 
   * @exception InvalidArgsException This exception is thrown for bad arguments derived 
   * from programmer error
   * @exception ExecException This exception is thrown for command execution errors like
   * file missing, script not working and so on.
   */

  public String getCRSHomeOfRemoteCluster(String node, RemoteUserInfo rinfo, boolean checkForClusterExistence)
  throws InvalidArgsException,ExecException
  {
    return(s_factoryImpl.getCRSHomeOfRemoteCluster(node, rinfo, checkForClusterExistence));
  }

   /** 
    * This routine will return all the nodes which are part of the 
    * remote cluster that the given node belongs to.
    *
    * @param  crsHome [IN]  The CRS_HOME on the remote cluster
    * @param  node [IN] The node of the remote cluster to be queried
    * @param  uinfo [IN] This is used internally for verifying which users
    *    credentials to be used for verifying.
    *
    * @return String The list of nodenames in this remote cluster.
    */


  public String getRemoteClusterNodes(String crsHome, String node, RemoteUserInfo uinfo)
  throws InvalidArgsException, ExecException, CompositeOperationException
  {
    // The node list comes back as one String; how names are separated is left to the
    // implementation.
    return(s_factoryImpl.getRemoteClusterNodes(crsHome, node, uinfo));
  }


  /**
   * Takes the same crsHome, node and uinfo as getRemoteClusterNodes.
   */
  public String getRemoteClusterName(String crsHome, String node, RemoteUserInfo uinfo)
  throws InvalidArgsException, ExecException, CompositeOperationException 
  {
    return s_factoryImpl.getRemoteClusterName(crsHome, node, uinfo);
  }
  
  /**
   * This method deletes a file on a list of remote nodes.
   *
   * @param String file [IN]  The name of the file to be deleted.
   * @param String nodeList [IN] The nodes on which file should be deleted
   * @param RemoteArgs uinfo [IN] This parameter is used to authenticate which users
   * credentials use to execute commands
   * @exception InvalidArgsException This execption is thrown for 
   * errors resulting from programmer error
   * @exception ExecException This execption is thrown for 
   * errors arising from external scripts and executables.
   */

  public void deleteFileOnRemoteNode(String file, 
                                     String nodeList, 
                                     RemoteArgs uinfo)
  throws InvalidArgsException,ExecException,CompositeOperationException
  {
    s_factoryImpl.deleteFileOnRemoteNode(file, nodeList, uinfo);
  }

  /**
   * This method gets the file owner
   */
  public String getFileOwner (String targetFile,String node,RemoteUserInfo userInfo)
    throws InvalidArgsException, ExecException, CompositeOperationException 
  {
    return(s_factoryImpl.getFileOwner(targetFile,node,userInfo));
  }

  /**
   * This method return total bytes to be extracte when a zip file is unziped on a specified node.
   * uses linux unzip cmd.
   */
  public int getUnzipFileSize(String zipPath, String node, RemoteUserInfo uinfo) 
  throws InvalidArgsException, ExecException
  {
    // The size comes back as an int, so it cannot exceed Integer.MAX_VALUE, 2147483647 bytes.
    return (s_factoryImpl.getUnzipFileSize(zipPath, node, uinfo));

  }

  /**
   * Overload without RemoteUserInfo; the implementation decides which credentials apply.
   */
  public int getUnzipFileSize(String zipPath, String node) 
  throws InvalidArgsException, ExecException
  {
	  return (s_factoryImpl.getUnzipFileSize(zipPath, node));
  }

  /**
   * This method unzip a zip file on a specified target node, by invoking the linux unzip cmd.
   */
  public void unzipFile(String zipPath, String targetNode, String targetPath, String excludePaths, RemoteArgs rinfo)
  throws InvalidArgsException, ExecException
  {
    s_factoryImpl.unzipFile(zipPath, targetNode, targetPath, excludePaths, rinfo);

  }

  /**
   * Same as the five-argument form without excludePaths.
   */
  public void unzipFile(String zipPath, String targetNode, String targetPath, RemoteArgs rinfo)
  throws InvalidArgsException, ExecException
  {
	  s_factoryImpl.unzipFile(zipPath, targetNode, targetPath, rinfo);
  }
  
  /**
   * Overload without RemoteArgs.
   */
  public void unzipFile(String zipPath, String targetNode, String targetPath)
  throws InvalidArgsException, ExecException
  {
	  s_factoryImpl.unzipFile(zipPath, targetNode, targetPath);
  }

  /**
   * This method re-links the binaries in the target directory on the given node.
   */
  public void relinkDir(String targetNode, String targetDir, RemoteArgs rinfo)
  throws InvalidArgsException, ExecException
  {
     s_factoryImpl.relinkDir(targetNode, targetDir, rinfo);

  }
  
  /**
   * Overload without RemoteArgs.
   */
  public void relinkDir(String targetNode, String targetDir)
  throws InvalidArgsException, ExecException
  {
	  s_factoryImpl.relinkDir(targetNode, targetDir);
  }
  
  /**
   * dbNames is passed as a single String, together with the user and home on targetNode.
   */
  public void orachkDBs(String dbNames, String targetNode, String user,
  		String targetHome, RemoteUserInfo rinfo)
      throws InvalidArgsException, ExecException {
	  s_factoryImpl.orachkDBs(dbNames, targetNode, user, targetHome, rinfo);
  }
  
  /**
   * This method transfers a file between local host and remote host(s).
   * This is done as the user specified by asUser
   * 
   * <br><br> 
   *
   * Takes three forms of authenticating the remote nodes. 
   * Example given below, node1, node2, node3 belong to the class of remote 
   * machines and can be authenticated using this method.
   *
   * <br>
   * <br>
   *
   * @param String fromfile [IN] The name of the file to be moved.
   * @param String[] tonodes [IN] The nodes to which the file is copied
   * <br>
   * Remote host specification can be 
   * <br>
   * 1. node1:/tmp/node1
   * <br>
   * 2. node1,node2,node3:/tmp/node1 (note /tmp/node1 will exist on all 3 nodes at the end of this call)
   *
   * @param String targetFilename [IN] The final location of the file after it has been moved
   * @param boolean noPreserve [IN] Whether the file attributes are not to be preserved
   * @param RemoteUserInfo uinfo [IN] This is used internally for verifying which users
   * credentials to be used for authenticating the copy operation
   * @param String asUser [IN] The user as whom the file will be transferred
   * (can be locally or remotely)
   * @param int timeout [IN] The timeout of the operation
   * @exception InvalidArgsException,ExecException this occurs when incorrect scripts are used in
   *  properties section. For example,     
   *       ExecutionType : local 
   *       ServerScript : bin/olsnodes 
   *       OSRemoteMode : [e] 
   *       ExecutionActions : [CmdArgs_2_1] 
   *
   *       ExecutionActionDetails 
   *       [CmdArgs_2_1] 
   *       CommandPatterns :/bin/ls_nonexist 
   */

  public void copyFileToNodes(String fromfile, String[] tonodes, String targetFilename, boolean noPreserve,
      RemoteUserInfo uinfo, String asUser, int timeout)
    throws InvalidArgsException, ExecException, CompositeOperationException
  {
    s_factoryImpl.copyFileToNodes(fromfile, tonodes, targetFilename, noPreserve, uinfo, asUser, timeout);
  }

  /**
   * Single-node counterpart of copyFileToNodes, with the same argument order and the node given as
   * one String.
   */
  public void copyFileToNode(String fromfile, String tonode, String targetFilename, boolean noPreserve,
      RemoteUserInfo uinfo, String asUser, int timeout)
    throws InvalidArgsException, ExecException, CompositeOperationException
  {
    s_factoryImpl.copyFileToNode(fromfile, tonode, targetFilename, noPreserve, uinfo, asUser, timeout);
  }

  /**
   * This method returns IDInfo object that has id command info.
   * example   if ID command on a remote node is, 
   *        id -a username 
   *   fg:  uid=10(oraculd)  gid=12(daemon)  groups=13(sys)
   *   then the IDInfo object can be used ot retrieve the above details
   *
   */
  public IDInfo  getIDInfo(String userName, String targetNode, RemoteUserInfo uinfo)
  throws InvalidArgsException,ExecException 
  {
     return (s_factoryImpl.getIDInfo(userName, targetNode, uinfo));
  }
  
  /**
   * Overload without RemoteUserInfo.
   */
  public IDInfo  getIDInfo(String userName, String targetNode)
  throws InvalidArgsException,ExecException 
  {
     return (s_factoryImpl.getIDInfo(userName, targetNode));
  }

  /**
   * Failures are declared as SecureFileTransferException, unlike the command-based helpers here
   * that declare ExecException.
   */
  public SecureFileTransfer getSecureFileTransfer(String nodeName, UserInfo uinfo)
          throws SecureFileTransferException, InvalidArgsException {

      return s_factoryImpl.getSecureFileTransfer(nodeName, uinfo);
  }

  public void replaceTextInFile(String targetNode, 
                                String crsHome,
                                String targetFile, String oldstr, String newstr, RemoteUserInfo uinfo) 
  throws InvalidArgsException, ExecException, CompositeOperationException
  {
    s_factoryImpl.replaceTextInFile(targetNode, crsHome, targetFile, oldstr, newstr, uinfo);
  }

  /**
   * Overload without RemoteUserInfo; see getPlatform(String, RemoteUserInfo).
   */
  public String  getPlatform(String targetNode)
  throws InvalidArgsException, ExecException
  {
    return(s_factoryImpl.getPlatform(targetNode));
  }
  
  public String getPlatform(String targetNode, RemoteUserInfo  uinfo) 
  throws InvalidArgsException, ExecException
  {
      return s_factoryImpl.getPlatform(targetNode, uinfo);
  }
  
  /**
   * Unlike copyFileToNode, this takes no noPreserve, asUser or timeout.
   */
  public void copyFile(String targetNode, String sourceFile, String destFile,
      RemoteUserInfo  uinfo)
  throws InvalidArgsException, ExecException, CompositeOperationException
  {
    s_factoryImpl.copyFile(targetNode, sourceFile, destFile, uinfo);
  }
  
  public void moveFile(String targetNode, String sourceFile, String destFile,
          RemoteUserInfo  uinfo)
  throws InvalidArgsException, ExecException, CompositeOperationException
  {
    s_factoryImpl.moveFile(targetNode, sourceFile, destFile, uinfo);
  }
  
  /**
   * theRegEx is passed through unchanged to the implementation.
   */
  public boolean fileContainsMatch(String targetNode, String sourceFile, String theRegEx, RemoteUserInfo  uinfo)
          throws InvalidArgsException, ExecException, CompositeOperationException{
    return s_factoryImpl.fileContainsMatch(targetNode,sourceFile,theRegEx,uinfo);
  }

  /**
   * These are shared defaults for callers. The methods in this class take their timeout as an
   * argument and apply none of these constants themselves. DEFAULT_TIMEOUT_MAX is 300 times
   * DEFAULT_TIMEOUT.
   */
  public static final int    DEFAULT_TIMEOUT = 120;
  public static final int    DEFAULT_TIMEOUT_MAX = 36000;
  public static final int    TIMEOUT_STEPPER_MINS = 3;

  /**
   * The standard SSH port.
   */
  public static final int DEFAULT_SSH_PORT = 22;

  /**
   * Both start null at class initialization and are written only by the private constructor and
   * getInstance.
   */
  private static RemoteFactoryImpl s_factoryImpl = null;
  private static RemoteFactory s_instance = null;


}
