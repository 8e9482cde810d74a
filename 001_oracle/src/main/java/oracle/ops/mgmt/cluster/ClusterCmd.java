package oracle.ops.mgmt.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ORADNFSUtil;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.deployment.ractrans.MultiTierTransfer;
import oracle.cluster.deployment.ractrans.MultiTierTransferConstants;
import oracle.cluster.deployment.ractrans.ParallelMultiTierTransfer;
import oracle.cluster.deployment.ractrans.RACTransfer;
import oracle.cluster.deployment.ractrans.RapidTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.install.InstallException;
import oracle.cluster.remote.ExecRunTime;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.command.file.CreateListedDirsCommand;
import oracle.ops.mgmt.command.file.DirCreateCommand;
import oracle.ops.mgmt.command.file.DirRemoveCommand;
import oracle.ops.mgmt.command.file.FileExistsCommand;
import oracle.ops.mgmt.command.file.IsDirEmptyCommand;
import oracle.ops.mgmt.command.file.IsDirWritableCommand;
import oracle.ops.mgmt.command.file.LinkCommand;
import oracle.ops.mgmt.command.file.ListDirCommand;
import oracle.ops.mgmt.command.file.MoveCommand;
import oracle.ops.mgmt.command.file.PathExistCommand;
import oracle.ops.mgmt.command.file.RemoveCommand;
import oracle.ops.mgmt.command.file.RemoveListedDirsCommand;
import oracle.ops.mgmt.command.node.NodeLivenessCommand;
import oracle.ops.mgmt.command.transfer.TransferDirCommand;
import oracle.ops.mgmt.command.transfer.TransferFileCommand;
import oracle.ops.mgmt.command.transfer.TransferListedDirsCommand;
import oracle.ops.mgmt.command.transfer.TransferListedFilesCommand;
import oracle.ops.mgmt.command.util.GetEnvironmentCommand;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.command.util.UserEquivCommand;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Front end for file, directory, command and transfer operations on cluster nodes. Public methods
 * validate their arguments with the assert helpers before any remote work starts. Most failures
 * surface as exceptions, so many boolean results are always true.
 */
public class ClusterCmd implements Constants
{

  /**
   * Evaluated once when the class loads, and used to choose between Unix and non-Unix code paths
   * throughout.
   */
  private static final boolean IS_UNIX_SYSTEM = (new SystemFactory())
                                               .CreateSystem().isUnixSystem();
  /**
   * Messages with the Prkc facility. A few methods load other facilities on the spot.
   */
  private static MessageBundle s_msgBundle = 
          MessageBundle.getMessageBundle("Prkc");
  
  private static final int PRINT_LIMIT = 15; // max node count for detailed error messages
  
  /**
   * Second candidate for the transfer temporary directory.
   */
  private static final String DIR_VAR_LIB_ORACLE = "/var/lib/oracle";
  /**
   * Appended to the CRS home to form the first temporary-directory candidate.
   */
  private static final String TMP = "tmp";
  
  /**
   * Returns the deconfig non-cluster mode flag.
   *
   * @return boolean true or false
   */
  public static boolean getDeconfigNonClusterMode()
  {
    return ClusterConfig.getDeconfigNonClusterMode();
  }

  /**
   * Sets the deconfig non-cluster mode flag
   * based the value of boolean variable, <code>dcFlag</code>
   *
   * @param  dcFlag boolean
   */
  public static void setDeconfigNonClusterMode(boolean dcFlag)
  {
    ClusterConfig.setDeconfigNonClusterMode(dcFlag);
  }

  /**
   * Performs <code>commandVector[]</code> simultaneously across the cluster and
   * returns the status.
   * ( The sequence of execution of the commands within 
   * array cannot be guaranteed)
   * 
   * @param  commandVector Array of Command objects
   * @return boolean   true if execution is successful on all the nodes
   *                   across the cluster
   *
   * @throws ClusterException   Exception is thrown if command execution
   *                            fails on any node
   *
   */
  public boolean submit(Command[] commandVector) throws ClusterException
  {
    // Returning early avoids creating and destroying a ClusterConfig for nothing.
    if(commandVector.length == 0)
    {
      // Empty array
      return true;
    }
    // Each ClusterConfig.init in this class is paired with destroy in a finally block, so it is
    // released even when the call throws.
    ClusterConfig clusterConfig = ClusterConfig.init();
    boolean result;
    
    try
    {
      result = clusterConfig.submit(commandVector, true);
    }
    finally 
    {
      clusterConfig.destroy();
    }
    
    return result;
  }

  /**
   * Performs the <code>commandVector</code> simultaneously across the cluster 
   * and returns the status.
   * ( The sequence of execution of the commands within 
   * the vector cannot be guaranteed )
   * 
   * @param  commandVector vector of Command objects
   * @return boolean  true if execution is successful on all the nodes
   *                  across the cluster
   *
   * @throws ClusterException   Exception is thrown if command execution
   *                            fails on any node
   *
   */
  public boolean submit(Vector commandVector) throws ClusterException
  {
    // Vector.copyInto throws ArrayStoreException if an element is not a Command.
    Command[] commandArray = new Command[commandVector.size()];
    commandVector.copyInto(commandArray);

    return submit(commandArray);
  }

  /**
   * Adds a {@link RemoteResponseListener} to the list of response listeners.
   * When a response is received back from the remote agents, the listener
   * is notified.
   *
   * @param   l {@link RemoteResponseListener}
   * @throws ClusterException
   *          Exception is thrown if register fails
   */
  public void addRemoteResponseListener (RemoteResponseListener l)
                                                    throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    clusterConfig.addRemoteResponseListener(l);
  }

  /**
   * Removes a RemoteResponseListener from the list of response listeners.
   *
   * @param   l {@link RemoteResponseListener}
   * @throws ClusterException
   *          Exception is thrown if remove fails
   */
  public void removeRemoteResponseListener(RemoteResponseListener l)
                                                    throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    clusterConfig.removeRemoteResponseListener(l);
  }

  /**
   * Retrieves the value of the <code>environmentVariable</code> <br>
   * Returns the environment variable if found,<br>
   * otherwise Exception with the development diagnostic
   * 
   * @param environmentVariable Name of the environmentvariable whose value needs to
   *              to be retrieved
   * @return String Value of the environment variable
   *
   * @throws ClusterException   Thrown if unable to retrieve the
   *                            value of the environment variable
   *
   */
  public synchronized String getEnvironment(String environmentVariable)
                                                      throws ClusterException
  {
    // Create a Command Object
    GetEnvironmentCommand getEnvironment = new GetEnvironmentCommand(environmentVariable);

    // Execute the command
    boolean cmdStatus  = getEnvironment.execute();

    // The result decides the outcome. The return value of execute is only traced.
    Trace.out("GetEnvironmentCommand.execute status=" + cmdStatus);
    // Retrieve the command result
    CommandResult commandResult = getEnvironment.getCommandResult();

    // Process the result
    if(commandResult.getStatus())
    {
      String envValue = commandResult.getStringResult();
      Trace.out("envValue=" + envValue);
      // Success with a null value means the variable is unset. That case gets its own message,
      // distinct from a failed lookup.
      if (envValue != null)
          return(envValue);
      String args[] = {environmentVariable};
      throw new ClusterException(
                    MessageBundle.getMessageBundle("Prkp")
                                 .getMessage("1015", true,
                                                      args));
    }
    String args[] = { environmentVariable, commandResult.getOSString()};
    throw new ClusterException(
                    s_msgBundle.getMessage("1016", true,
                                                  args),
                                                  commandResult.getException());
  }



  /**
   * Move the File <code>sourceFile</code> specified on a 
   * Remote Node <code>nodename</code> to
   * <code>destFile</code> name on the same Node,
   * or else exception is returned with the development 
   * diagnostic<br>. 
   * 
   * @param nodename   Name of the Host from where the move should be performed
   * @param sourceFile Name of the Source File
   * @param destFile   Name of the Destination File.
   *
   * @return boolean not used.
   *
   * @exception ClusterException if 
   *                - <code>nodename</code> is null, empty or blank, 
   *                - <code>sourceFile</code> is null, empty or blank, 
   *                - <code>destFile</code> is null, empty or blank,
   *                - the move fails.
   */
  public boolean moveFilesOnNode(String nodename,
                        String sourceFile,
                        String destFile) throws ClusterException
  {
    //Sanity check for parameters
    assertNode(nodename);
    assertFile(sourceFile);
    assertFile(destFile);

    //Fire the leader command
    Command command = new MoveCommand(nodename,
                                      sourceFile,
                                      destFile);
    // Returns true or throws. Failure details travel in the exception along with the failed
    // command.
    if (command.execute())
    {
       return true;
    }
    else
    {
      String[] args = {sourceFile, destFile, nodename,
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage("1109", true,
                                                        args),
                                 new Command[]{command});

    }
  }

  /**
   * Move the File <code>sourceFile</code> to
   * <code>destFile</code> on the local node,
   * or else exception is returned with the development 
   * diagnostic<br>. 
   * 
   * @param sourceFile   Name of the Source File
   * @param destFile   Name of the Destination File
   *
   * @return boolean not used.
   *
   * @throws ClusterException if an error occurs while trying to move the file.
   *
   */
  public boolean moveFilesOnNode(String sourceFile,
                        String destFile) throws ClusterException
  {
    // The literal "localnode" is the name this class uses for the local host, as the rewrite in
    // copyFileBetweenNodes shows.
    return moveFilesOnNode("localnode", sourceFile, destFile);
  }


  /**
   * Creates a symbolic link <code>destSymLink</code> for an existing file 
   * <code>srcFile</code> in the nodename <code>nodename</code>. 
   * <UL>
   *   <LI>if nodename is null, empty or blank,
   *   <LI>if <code>srcFile</code> is null, empty or blank,
   *   <LI>destSymLink is null empty, or blank. 
   * </UL>
   * @param  nodename name of the node where symlink has to be created
   * @param  srcFile   name of the source file
   * @param  destSymLink name of the destination symlink
   *
   * @return boolean not used.
   *
   * @throws ClusterException if an error occurs while trying to create
   *                          the destination symlink
   *
   */
  public boolean createSymLinkOnNode(String nodename,
                               String srcFile,
                               String destSymLink) 
                                               throws ClusterException
  {
    //Sanity check for parameters
    assertNode(nodename);
    assertFile(srcFile);
    assertFile(destSymLink);

    //Fire the leader command and check go the status
    Command command = new LinkCommand(nodename,
                                      srcFile,
                                      destSymLink);
    if (command.execute())
    {
      return true;
    }
    else
    {
      String[] args = {srcFile, destSymLink, nodename,
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage("1107", true,
                                                        args),
                                 new Command[]{command});

    }
  }

  /**
   * Creates a symbolic link <code>destSymLink</code> for an existing file
   * <code>srcFile</code> in localhost. 
   *
   * @param srcFile   name of the source file
   * @param destSymLink name of the destination symlink
   *
   * @return boolean not used.
   *
   * @throws ClusterException if an error occurs while trying to create
   *                        the destination symlink
   */
  public boolean createSymLinkOnNode(String srcFile, 
                                     String destSymLink)
                                     throws ClusterException
  {
    return createSymLinkOnNode("localnode", srcFile, destSymLink);
  }

  /**
   * Copies the specified file to the relative path on 
   * the cluster nodes, keeping the absolute path same.
   * 
   * @param  fileName File name that has to be copied to all the nodes in
   *                  the cluster
   * @return boolean true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy the
   *                            file to all nodes in the cluster
   *
   */
  public boolean copyFileCluster(String fileName) 
                                throws ClusterException
  {
    return copyFileCluster(fileName, false);
  }

  /**
   * Copies the specified file to the relative path on 
   * the cluster nodes, keeping the absolute path same.
   * 
   * @param  fileName File name that has to be copied to all the nodes in
   *                  the cluster
   * 
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to all the cluster nodes
   *         
   * @return boolean true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy the
   *                            file to all nodes in the cluster
   *
   */
  public boolean copyFileCluster(String fileName, boolean noPreserve) 
                                throws ClusterException
  {
    // Returns true or throws. ClusterConfig reports copy failures as exceptions.
    assertFile(fileName);
    
    // get the clusterConfiguration instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    // call the cluster config API to copy the file
    try
    {
      clusterConfig.copyFileCluster(fileName, true, noPreserve);
    }
    finally
    {
      clusterConfig.destroy();
    }
    
    return true;
  }

  /**
   * Performs the "id" command (under user equivalence), on the 
   * specified (Nodes) list of nodes, across the cluster.
   * 
   * @param  user  Single String for whom the execution is done
   * @param  nodeList Array of String holding the "list of nodes" 
   *                  under-consideration
   * 
   * @return boolean true if the execution of id command succeeded
   *
   * @throws ClusterException   if the arguments are invalid or the
   *                            command execution fails
   *
   */
  public boolean runIDCmd(String user, String[] nodeList)
                                             throws ClusterException
  {
    assertUser(user);
    assertNodes(nodeList);
    
    // assertNodes rejects an empty list, so this never takes the local-execution path of runCmd.
    return(runCmd("/usr/bin/id", new String[] {user}, null, nodeList));
  }
  
  /**
   * Returns null when no cluster is installed. Failures from GetActiveNodes propagate unchanged.
   */
  private String getLocalNodeName() throws ClusterException
  {
    String localNodeName = null;
    GetActiveNodes activeNodes = null;
    if (ClusterConfig.isClusterInstalled())
    {
      try
      {
        activeNodes = GetActiveNodes.create();     
      }
      catch (ClusterException ex)
      {
        throw ex;
      }
    }
    if (activeNodes != null)
    {
      localNodeName = activeNodes.getNodeName();
    }
    return localNodeName;
  }
  
  
  /**
   * Copies the file <code>sourceFile</code> specified on the host
   * <code>sourceNode</code> across the cluster, onto the destination node 
   * <code>destNode</code> at the path <code>destFile</code> 
   * (destination file name).
   * 
   * @param  sourceNode   Node name from where the file has to be copied
   * @param  sourceFile   File that has to be copied
   * @param  destNode     Node name where the file has to be copied
   * @param  destFile     Copy source file to destination name destFile
   * 
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source to destination host
   *
   */
  public boolean copyFileBetweenNodes(String sourceNode,
                               String sourceFile, 
                               String destNode,
                               String destFile) throws ClusterException
  {
    return copyFileBetweenNodes(sourceNode,
        sourceFile, destNode, destFile, false);
  }

  /**
   * Copies the file <code>sourceFile</code> specified on the host
   * <code>sourceNode</code> across the cluster, onto the destination node 
   * <code>destNode</code> at the path <code>destFile</code> 
   * (destination file name).
   * 
   * @param  sourceNode   Node name from where the file has to be copied
   * @param  sourceFile   File that has to be copied
   * @param  destNode     Node name where the file has to be copied
   * @param  destFile     Copy source file to destination name destFile
   * 
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to destination nodes
   *                    
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source to destination host
   *
   */
  public boolean copyFileBetweenNodes(String sourceNode,
                               String sourceFile, 
                               String destNode,
                               String destFile,
                               boolean noPreserve) throws ClusterException
  {
    assertNode(sourceNode);
    assertNode(destNode);
    assertFile(sourceFile);
    assertFile(destFile);
    
    //get the local nodename and check if the source ansd destination nodes
    //are same as localhost
    if (ClusterConfig.isClusterInstalled())
    {
      String localNode = null;
      // Node names equal to the local node name, ignoring case, are rewritten to "localnode". A
      // failed lookup is swallowed and leaves both names unchanged. The error message below
      // reports the rewritten names.
      try {
                  localNode = getLocalNodeName();
                  if (sourceNode.compareToIgnoreCase(localNode) == 0)
                    sourceNode = "localnode";
                  
                  if (destNode.compareToIgnoreCase(localNode) == 0)
                    destNode = "localnode";

      } catch(ClusterException ce) {}
    }
 
    Command command = new CopyCommand(sourceNode, 
                                       sourceFile,
                                       destNode, 
                                       destFile,
                                       noPreserve);
    if (command.execute())
    {
      return true;
    }
    else
    {
      String[] args = {sourceFile, sourceNode, destFile, destNode,
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage(
                             "1108", true, 
                             args),
                             new Command[]{command});
    }
  }
    
  

  /**
   * Copies the file <code>sourceFile</code> in localhost, to the destination 
   * <code>destFile</code> across the cluster.
   * 
   * @param  sourceFile   File that has to be copied to the cluster nodes
   * @param  destFile     Destination file name on the cluster nodes
   * 
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source to destination host
   *
   */
  public boolean copyFileCluster(String sourceFile, 
                          String destFile) throws ClusterException
  {
    return copyFileCluster(sourceFile, destFile, false);
  }
  
  /**
   * Copies the file <code>sourceFile</code> in localhost, to the destination 
   * <code>destFile</code> across the cluster.
   * 
   * @param  sourceFile   File that has to be copied to the cluster nodes
   * @param  destFile     Destination file name on the cluster nodes
   * 
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to all the cluster nodes
   *         
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source to destination host
   *
   */
  public boolean copyFileCluster(String sourceFile, 
                          String destFile,
                          boolean noPreserve) throws ClusterException
  {
    assertFile(sourceFile);
    assertFile(destFile);
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    // call the cluster config API to copy the file
    try
    {
      clusterConfig.copyFileCluster(sourceFile, destFile, true, noPreserve);
    }
    finally
    {
      clusterConfig.destroy();
    }
    
    return true;
  }
  
  /**
   * Copies the <code>sourceFile</code> specified in remote node along
   * with its path, to <code>destFile</code> specified in the <br>
   * local node.
   *
   * @param  sourceNode   remote node where the source exists
   * @param  sourceFile   source File that has to be copied to the local node
   * @param  destFile     Destination File Name where the file needs to
   *                      be copied to
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source node to localhost
   *
   */
  public boolean copyFileFromNode(String  sourceNode,
                              String  sourceFile,
                              String  destFile) throws ClusterException
  {
    return copyFileBetweenNodes(sourceNode, sourceFile, "localnode",
                               destFile, false);
  }


  /**
   * Copies the <code>sourceFile</code> specified in remote node along
   * with its path, to <code>destFile</code> specified in the <br>
   * local node.
   *
   * @param  sourceNode   remote node where the source exists
   * @param  sourceFile   source File that has to be copied to the local node
   * @param  destFile     Destination File Name where the file needs to
   *                      be copied to
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to local node
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from source node to localhost
   *
   */
  public boolean copyFileFromNode(String  sourceNode,
                            String  sourceFile,
                            String  destFile,
                            boolean noPreserve) throws ClusterException
  {
    return copyFileBetweenNodes(sourceNode, sourceFile, "localnode",
                               destFile, noPreserve);
  }

  /**
   * Copies the file <code>sourceFile</code> specified in the localhost 
   * along with the path to all the hosts <code>nodeList</code> 
   * across the cluster.
   * The <code>sourceFile</code> name should be the full path name.
   *  
   * @param  sourceFile   File that has to be copied to the destination
   *                        node
   * @param  nodeList     Array of Strings that is the list of nodes under
   *                        consideration
   *                        
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                           the absolute source file to the
   *                           destination node
   *
   */
  public boolean copyFileToNodes(String sourceFile, 
                          String[] nodeList) throws ClusterException
  {
      return copyFileToNodes(sourceFile, nodeList, false);
  }

  /**
   * Copies the file <code>sourceFile</code> specified in the localhost 
   * along with the path to all the hosts <code>nodeList</code> 
   * across the cluster.
   * The <code>sourceFile</code> name should be the full path name.
   *  
   * @param  sourceFile   File that has to be copied to the destination
   *                        node
   * @param  nodeList     Array of Strings that is the list of nodes under
   *                        consideration
   *                        
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it
   *                        
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                           the absolute source file to the
   *                           destination node
   *
   */
  public boolean copyFileToNodes(String sourceFile, 
                          String[] nodeList, 
                          boolean noPreserve) throws ClusterException
  {
    assertNodes(nodeList);
    assertFile(sourceFile);
  
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    
    // call the cluster config API to copy the file
    try
    {
        clusterConfig.copyFileToNodes(sourceFile, nodeList, true, noPreserve);
    }
    finally
    {
        clusterConfig.destroy();
    }
    
    return true;  
  }
  
  /**
   * Copies the file <code>sourceFile</code> specified in the localhost 
   * to all the nodes <code>nodeList</code> as <code>destFile</code>.
   * 
   * @param  sourceFile   File that has to be copied to the destination
   *                        node
   * @param  nodeList     Array of Strings that is the list of nodes under
   *                        consideration
   * @param  destFile     File name in other cluster node to which
   *                        sourceFile has to be copied
   *
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                           the absolute source file to the
   *                           destination node
   *
   */
  public boolean copyFileToNodes(String sourceFile, 
                          String[] nodeList, 
                          String destFile) throws ClusterException
  {
    return copyFileToNodes(sourceFile, nodeList, destFile, false);
  }
  
  /**
   * Copies the file <code>sourceFile</code> specified in the localhost 
   * to all the nodes <code>nodeList</code> as <code>destFile</code>.
   * 
   * @param  sourceFile   File that has to be copied to the destination
   *                        node
   * @param  nodeList     Array of Strings that is the list of nodes under
   *                        consideration
   * @param  destFile     File name in other cluster node to which
   *                        sourceFile has to be copied
   *
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to destination nodes
   * 
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to copy
   *                           the absolute source file to the
   *                           destination node
   *
   */
  public boolean copyFileToNodes(String sourceFile, 
                          String[] nodeList, 
                          String destFile,
                          boolean noPreserve) throws ClusterException
  {
    // Only the source must be an existing regular file on the local host. The destination may name
    // a directory.
    assertNodes(nodeList);
    // destination can be a directory, hence test for a file in sourceFile only
    assertFile(sourceFile, true, true);
    assertFile(destFile);
  
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    // call the cluster config API to copy the file
    try
    {
      // A property value that lists the thread's name selects the non-synchronized variant.
      if ((System.getProperty("SRVM_PARALLEL_TRANSFER")!= null) &&
          (("," + System.getProperty("SRVM_PARALLEL_TRANSFER") + ",").contains("," + Thread.currentThread().getName() + ",")))
        clusterConfig.copyFileToNodesNonSynchronized(sourceFile, nodeList, 
                                 destFile, true, noPreserve);
      else
        clusterConfig.copyFileToNodes(sourceFile, nodeList, 
                                 destFile, true, noPreserve);
    }
    finally
    {  
      clusterConfig.destroy();
    }
    
    return true;  
  }

  /**
   * Copies the file specified in the localhost, to the specified
   * remote host
   * 
   * @param  sourceFile   File that has to be copied to the remote host
   * @param  nodename     hostname to which the file has to be copied to
   * @param  destFile     Destination File Name where
   *                        the file needs to be copied to
   *
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from local node to destination node
   *
   */
  public boolean copyFileToNode(String sourceFile,
                              String  nodename,
                              String  destFile) throws ClusterException

  {
    return copyFileBetweenNodes("localnode", sourceFile, nodename,
                                  destFile, false);
  }

  /**
   * Copies the file specified in the localhost, to the specified
   * remote host
   * 
   * @param  sourceFile   File that has to be copied to the remote host
   * @param  nodename     hostname to which the file has to be copied to
   * @param  destFile     Destination File Name where
   *                        the file needs to be copied to
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the file after copying it to destination node
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            file from local node to destination node
   *
   */
  public boolean copyFileToNode(String sourceFile,
                              String  nodename,
                              String  destFile,
                              boolean noPreserve) throws ClusterException

  {
    return copyFileBetweenNodes("localnode", sourceFile, nodename,
                                  destFile, noPreserve);
  }

  /**
   * Creates <code>newDir</code> directory across the cluster.
   *  
   * @param  newDir       Directory that has to be created across the cluster
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create
   *                            the directory
   *
   */
  public boolean createDirCluster(String newDir) throws ClusterException
  {
    assertDir(newDir, false);
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();

    try
    {
      clusterConfig.createDirCluster(newDir, true);
    }
    finally 
    {
      clusterConfig.destroy();
    }
    
    return true;    
  }
  
  /**
   * Create directory path, <code>newDir</code> on the dNFS file system
   * referred by <code>oracleHome</code>.
   * 
   * @param  newDir         Directory that has to be created
   * @param  oracleHome     The oracle home that the dNFS file system is refered from.
   * 
   * @return boolean      true if the directory is (now) on dNFS, false otherwise
   *
   * @throws ClusterException if an error occurs while trying to create
   *                          the directory
   *
   */
  public boolean createDirOnDNFS(String newDir, String oracleHome) throws ClusterException
  {
    try {
      ORADNFSUtil dnfsUtil = new ORADNFSUtil(oracleHome);
      boolean retval = false;
      File f = new File(newDir);
      // An existing path counts only if it already lies on dNFS. It is never created or changed
      // here.
      if(f.exists())
      {
        // an existing dir counts only if it is on dNFS
        if(dnfsUtil.isPathOnDNFS(newDir))
        {
          Trace.out("Path "+ newDir + " exists and is on dNFS");
          retval = true;
        }
        else 
        {
          Trace.out("Path "+ newDir + " exists and is NOT on dNFS");
          retval = false;
        }
      }
      else
      {
        // A missing path is created only when its nearest existing ancestor is on dNFS. If no
        // ancestor exists at all, the path is rejected.
        String parentPath = getParentDir(newDir);
        if (parentPath == null)
        {
          throw new ClusterException(MessageBundle.getMessage(PrCtMsgID.INVALID_FILE_PATH, true, newDir));
        }
        if(dnfsUtil.isPathOnDNFS(parentPath))
        {
          dnfsUtil.createDNFSDirectory(newDir);
          Trace.out("Directory %s was created on DNFS", newDir);
          retval = true;
        } 
        else 
        {
          Trace.out("Path %s is not on DNFS, return false ", parentPath);
          retval = false;
        }
      }
      return retval;
    } catch (CmdToolUtilException e) {
      throw new ClusterException(s_msgBundle.getMessage("1007", true), e);
    }
  }

  // returns the nearest existing ancestor of path, or null if none exists
  private String getParentDir(String path)
  {
    // Walks up from the immediate parent. For example, for "/a/b/c" where only "/a" exists, the
    // result is "/a". A relative path with no existing ancestor yields null.
    File fPath = new File(path);
    fPath = fPath.getParentFile();
    while(fPath != null) {
      if(fPath.exists()) {
        return fPath.toString();
      }
      fPath = fPath.getParentFile();
    }
    Trace.out("No parent found");
    return null;
  }

  /**
   * Creates <code>newDir</code> directory in the host node 
   * <code>nodename</code>.
   * 
   * @param  nodename     Name of the node on which the directory has to be created
   * @param  newDir       Directory which needs to be created under node 
   *                        nodename
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create
   *                            the directory
   *
   */
  public boolean createDirInNode(String nodename,
                              String  newDir) throws ClusterException
  {
    assertNode(nodename);
    assertDir(newDir, false);
    
    Command command = new DirCreateCommand(nodename, newDir, false);
    if (command.execute())
    {
      return true;
    }
    else
    {
      String[] args = { newDir, nodename, 
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage("1110", true,
                                                           args),
                                                           new Command[]{command});
    }
  }

  /**
   * Creates <code>newDir</code> directory in the host nodes 
   * <code>nodes</code>.
   * 
   * @param  nodes      List of the nodes on which the directory has to be created
   * @param  newDir       Directory which needs to be created under nodes
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create
   *                            the directory
   *
   */
  public boolean createDirInNodes(String[] nodes,
                              String  newDir) throws ClusterException
  {
    return createDirOnNodes(nodes, newDir, false, (String) null);
  }

  /**
   * Creates <code>newDir</code> directory in the host nodes 
   * <code>nodes</code>, setting the directory mode.
   * The user executing this command
   * should have the appropriate permissions on the cluster nodes.
   * 
   * @param  nodes      List of the nodes on which the directory has to be created
   * @param  newDir       Directory which needs to be created under nodes
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create
   *                            the directory
   *
   */
  public boolean createDirWithModeOnNodes(String[] nodes,
                              String  newDir) throws ClusterException
  {
    return createDirOnNodes(nodes, newDir, true, (String) null);
  }

  /**
   * Creates <code>newDir</code> directory in the host nodes 
   * <code>nodes</code> with <code>perm</code>
   * permissions.
   * Trying to set permissions which are not supported will generate an
   * exception.
   * The user executing this command
   * should have the appropriate permissions on the cluster nodes.
   * 
   * @param  nodes      List of the nodes on which the directory has to be created
   * @param  newDir     Directory which needs to be created under nodes
   * @param  perm       The permissions to set on the directory, specified in a 
   *                    String in octal form of at most 4 digits
   *                    
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create
   *                            the directory
   *
   */
  public boolean createDirWithPermissionsOnNodes(String[] nodes, 
                                                 String newDir, 
                                                 String perm) throws ClusterException
  {
    // validate perm
    boolean permIsOK = true;
    // Accepts one to four octal digits. For example, "755" and "0755" pass, while "", "8" and
    // "07550" fail. The check runs on every platform.
    if ((perm == null) || (perm.length() == 0) || (perm.length() > 4))
    {
      permIsOK = false;
    }
 
    // if perm is not null, or not of length 0,
    // or greater than 4 charactrs, we can test the chars
    if (permIsOK) 
    {
      char[] digits = perm.toCharArray();
      for (int i = 0; i<digits.length; i++)
      {
        if ((digits[i] >= '0') && (digits[i] <= '7'))
        {
          // this char is ok, you can continue
        }
        else
        {
          // we found a char we cannot use
          permIsOK = false;
          break;
        }
      }  // end of char-by-char examination loop
    }
    
    // have we determined the input to be valid?
    if (!permIsOK)
    {
      // we know the permissions are bad, throw exception
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
      throw new ClusterException(msgBundle.getMessage(
                           "1146", true) + ": " + perm);
    }    
    
    // permissions are decided, proceed with the call
    return createDirOnNodes(nodes, newDir, true, perm);  
  }

  /**
   * Creates <code>newDir</code> directory in the host nodes 
   * <code>nodes</code>, using the <code>perm</code> and <code>useChmod</code> 
   * mode. 
   * 
   * @param nodes         List of nodes
   * @param newDir        Directory which needs to be created under nodes
   * @param perm          Permissions for the dir to be created
   * @param useChMod      Flag to either use the mkdir -m mode or chmod
   * 
   * @return true on a success
   * 
   * @throws ClusterException Internal error.
   */
  public boolean createDirWithPermissionsOnNodes(String[] nodes, 
      String newDir, String perm, boolean useChMod) throws ClusterException
  {
    Trace.out("nodeNames: '" + nodes.toString() + "' dirName: '" + newDir + 
              "' perm: '" + perm + "' useChMod: '" + useChMod + "'");
    
    // validate perm
    boolean permIsOK = true;
    // Same rule as the three-argument variant. Only the call that follows differs: useMode false
    // and the useChMod choice passed on.
    if ((perm == null) || (perm.length() == 0) || (perm.length() > 4))
    {
      permIsOK = false;
    }
 
    // if perm is not null, or not of length 0,
    // or greater than 4 charactrs, we can test the chars
    if (permIsOK) 
    {
      char[] digits = perm.toCharArray();
      for (int i = 0; i<digits.length; i++)
      {
        if ((digits[i] >= '0') && (digits[i] <= '7'))
        {
          // this char is ok, you can continue
        }
        else
        {
          // we found a char we cannot use
          permIsOK = false;
          break;
        }
      }  // end of char-by-char examination loop
    }
    
    // have we determined the input to be valid?
    if (!permIsOK)
    {
      // we know the permissions are bad, throw exception
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
      throw new ClusterException(msgBundle.getMessage(
                           "1146", true) + ": " + perm);
    }    
    
    // permissions are decided, proceed with the call
    return createDirOnNodes(nodes, newDir, false, perm, useChMod);  
  }

  /**
   * Creates <code>dirPathnames</code> directories on hosts specified by
   * <code>nodes</code> with <code>perm</code> permissions specified.
   * <p>
   * The user executing this command should have the appropriate permissions
   * on the cluster nodes.
   * 
   * @param  nodes          List of the nodes on which the directories should 
   *                        be created
   * 
   * @param  dirPathnames   Array of directories which needs to be created
   *                        on each node
   * 
   * @param  perm           Octal permissions to set on each directory
   *          
   * @return boolean        true/false for success or failure
   * 
   * @throws ClusterException
   *           - If an error occurs while trying to create the directories.
   *           - If one or more of the required arguments is null or empty.
   *           - If permissions are unacceptable.
   */
  public boolean createDirsWithPermissionsOnNodes(String[] nodes, 
                                                  String[] dirPathnames,
                                                  String perm)
                                                                        throws ClusterException
  {
    if ( (dirPathnames == null) || (dirPathnames.length == 0) )
    {
      // Insure there is at least one dirPathnames element.
      Object[]         args = 
          new String[] { "dirPathnames", "createDirsWithPermissionsOnNodes" };                      
      MessageBundle    msgBundle = MessageBundle.getMessageBundle("Prkr");      
      String           errorMsg = msgBundle.getMessage("1077", true, args); // error- API-null-arg
          
      throw new ClusterException(errorMsg);
    }      
    
    // One map entry per directory. Duplicate pathnames collapse, and every entry shares the same
    // perm.
    Map<String,String> dirToPermMap = new HashMap<String,String>();
    
    for ( String dirPathname : dirPathnames )
    {
      dirToPermMap.put(dirPathname, perm);      
    }
    
    return( createDirsWithPermissionsOnNodes(nodes, dirToPermMap) );
  }

  /**
   * Creates directories on hosts specified by
   * <code>nodes</code> with the permissions given for each of them.
   * <p>
   * The user executing this command should have the appropriate permissions
   * on the cluster nodes.
   * 
   * @param  nodes          List of the nodes on which the directories should 
   *                        be created
   * 
   * @param  dirToPermMap   Map with keys which need to be created
   *                        on each node and values for each entry key that
   *                        represent the permissions to set on each directory
   *          
   * @return boolean        true/false for success or failure
   * 
   * @throws ClusterException
   *           - If an error occurs while trying to create the directories.
   *           - If one or more of the required arguments is null or empty.
   *           - If permissions are unacceptable.
   */
  public boolean createDirsWithPermissionsOnNodes(String[]           nodes, 
                                                  Map<String,String> dirToPermMap)
                                                                                         throws ClusterException
  {
    Object[]      args;
    String        errorMsg;
    MessageBundle msgBundle;     
    
    // Element checking rejects null or empty names before any remote work starts.
    assertNodes(nodes, true); // verify each element of nodes        
      
    if ( (dirToPermMap == null) || (dirToPermMap.isEmpty() == true) )
    {
      // Insure the mapping is not nulll or is empty.
      args = new String[] { "dirToPermMap", "createDirsWithPermissionsOnNodes" };
          
      msgBundle = MessageBundle.getMessageBundle("Prkr");      
      errorMsg  = msgBundle.getMessage("1077", true, args); // error- API-null-arg
          
      throw new ClusterException(errorMsg);
    }    

    Set<String> dirPathnameSet;
    String      permissions;
    // Permission strings are checked only on Unix. Elsewhere the map values are passed through
    // unchecked.
    boolean     isUnix = (new SystemFactory()).CreateSystem().isUnixSystem();
    
    dirPathnameSet = dirToPermMap.keySet(); // what is being changed
    
    // Perform some extra checks prior to the actual dir creates.
    for ( String dirPathname : dirPathnameSet )
    {
      assertDir(dirPathname, false); // don't verify that directory exists
      
      if ( isUnix == true )
      {
        // Have entry and do initial tests before deeper inspection.         
        permissions = dirToPermMap.get(dirPathname); 
        
        // validate perm, if it is not null, else defer         
        boolean validPermissions = (permissions != null);
        
        // A null permission on Unix fails the check below and raises the bad-permission error.
        if ( validPermissions == true )
        {                    
          permissions = permissions.trim(); // tolerate extra spaces         
          // Only this trimmed local copy is checked. The map still holds the untrimmed value that
          // goes to createDirsOnNodes. An empty string passes, since the loop below then checks
          // nothing.
          validPermissions = (permissions.trim().length() <= 4);
        }
        
        // if perm is not null and not greater
        // than 4 characters then continue checking chars        
        if ( validPermissions == true )
        {          
          char[] digits = permissions.toCharArray();
          
          for ( int i = 0; i < digits.length; i++ )
          {
            if ( (digits[i] >= '0') && (digits[i] <= '7') )
            {
              // this char is ok, you can continue
            }
            else
            {
              // we found a char we cannot use
              validPermissions = false;
                  
              break;
            }
          } // end of char-by-char examination loop
        } // end of verify & process permissions causing this
        
        if ( !validPermissions ) // we know the permissions are bad
        {
          // we found a char we cannot use, throw exception
          msgBundle = MessageBundle.getMessageBundle("Prkc");
          errorMsg  = msgBundle.getMessage("1146", true) + ": " + permissions;
            
          throw new ClusterException(errorMsg);
        } 
      } // end of avoiding performing check when not on a Unix system
    } // end of all entry verifications for input parameters
    
    // permissions are decided, proceed with the call
    ClusterConfig clusterConfig = ClusterConfig.init();
    
    try
    {
      //Call the cluster config API to create the dirs
      return(clusterConfig.createDirsOnNodes(nodes, dirToPermMap));
    }
    finally
    {  
      clusterConfig.destroy();
    }    
  }

  /**
   *  Create the directory <code>dir</code> with permissions <code>permissions</code>,
   *  including all parent directories, if they don't exist. On Unix the newly
   *  created parent directories get the permissions <code>permissions</code> too.
   * @param  nodes      List of the nodes on which the directory has to be created
   * @param  dir       Directory which needs to be created with permissions
   * @param  permissions Permissions for the directory
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to create directory 
   */
  public boolean createDirWithParentPermsOnNodes(String[] nodes, String dir, 
                                                 String permissions) throws ClusterException
  {
    List<String> paths       = new ArrayList<String>();
    String       pathList    = "";
    boolean      skipIns     = false;

    Trace.out("dir[" + dir + "] permissions[" + permissions + "]");
    
    if (IS_UNIX_SYSTEM)
    {
      // For example, for "/u01/x/y" where only "/u01" exists on the nodes, pathList ends up as "
      // /u01/x /u01/x/y". The list is space separated and starts with a space.
      paths = getListParents(dir);
      
      for(String pathDerived : paths)
      {
        // Once one ancestor is missing, every deeper path must be missing too. So after the first
        // miss, the remaining paths are added without another remote check.
        if (skipIns)
        {
          pathList = pathList + " " + pathDerived;
          continue;
        }
        
        try
        {
          // dirExists on a node list never returns false. A path missing on any node comes back as
          // an exception, so the catch blocks below are where missing ancestors are recorded.
          dirExists(nodes, pathDerived);
        }
        catch (ClusterOperationException ce)
        {
          // Path doesn't exist so need to change mode.
          pathList = pathList + " " + pathDerived;
          skipIns  = true;
        }
        catch (ClusterException ce)
        {
          // Path doesn't exist so need to change mode.
          pathList = pathList + " " + pathDerived;
          skipIns  = true;
        }
      }
    }
    
    // Create directory and interim paths.    
    createDirWithPermissionsOnNodes(nodes, dir, permissions);       

    // On Unix only, update "dir" permissions and perhaps interim paths.
    if ( (IS_UNIX_SYSTEM) && (pathList.length() > 0) ) 
    {
      // The mode is applied after creation so that parent directories created on the way also get
      // the requested permissions, and not only the leaf.
      Trace.out("paths [" + pathList + "]");
      changeModeDirOnNodes(nodes, pathList, permissions); 
    }
    
    return true;    
  }
  
  /**
   * Builds the list of a path and all its ancestors, shallowest first; it is only called when
   * IS_UNIX_SYSTEM is true. For example, if FILE_SEPARATOR is "/", then "/a/b/c" gives ["/a",
   * "/a", "/a/b", "/a/b/c"]. The first-level directory appears twice because it is added once by
   * the loop and once by the two-token stop test.
   */
  private List<String> getListParents(final String path)
  {
    List<String> paths    = new ArrayList<String>();
    String       parents  = "";
    String       auxPath  = "";
    String[]     tokens   = null;
    
    parents = path;
    
    paths.add(parents);
    
    while ( true )
    {
      auxPath = "";
      
      if (parents.equals(FILE_SEPARATOR) == true)
      {
        paths.add(parents);
      
        break;
      }
      
      // FILE_SEPARATOR is passed to String.split, which reads it as a regular expression. A
      // leading separator yields an empty first token, which the join loop below skips.
      tokens = parents.split(FILE_SEPARATOR);
      
      // Stop test for a first-level path such as "/a". It splits into exactly two tokens, "" and
      // "a", so there is nothing above it left to strip.
      if ( (tokens.length == 2) && (parents.equals(FILE_SEPARATOR + tokens[1]) == true) )
      {
        paths.add(parents);
      
        break;        
      }
        
      for (int index = 0; index < tokens.length - 1; index++)
      {
        if (!tokens[index].equals("")) 
          auxPath = auxPath + FILE_SEPARATOR + tokens[index];  
      }
      
      if (auxPath.length() == 0)
        break;
      
      parents = auxPath;
      
      paths.add(parents);
    }
    
    // The list was built deepest first. Reversing it lets the caller meet each parent before its
    // children.
    Collections.reverse(paths);
    
    return paths;
  }
  
  /**
   *  Change permissions of the paths listed in <code>path</code> using <code>perm</code>.
   *  
   * @param  nodes      List of the nodes on which the change has to be performed
   * @param  path       Space separated paths to change permissions of
   * @param  perm       Permissions to set
   *
   * @throws ClusterException if an error occurs while trying to change the mode 
   */
  private void changeModeDirOnNodes(String[] nodes, String path,                        
                                    String perm) throws ClusterException
  {
    assertNodes(nodes);    
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    
    try
    {
      //Call the cluster config API to change the mode of the dirs
      clusterConfig.changeModeOnNodes(nodes, path, true, perm);
    }
    finally 
    {  
      clusterConfig.destroy();
    }    
    
    return;    
  }
  
  /**
   * The public createDirWithPermissionsOnNodes with useChMod always arrives here with useMode
   * false and a validated perms value. So useChMod alone picks between the permissions API and the
   * new API.
   */
  private boolean createDirOnNodes(String[] nodes, 
                                   String   newDir, 
                                   boolean  useMode,
                                   String   perms,
                                   boolean  useMkChmod) throws ClusterException
  {
    assertNodes(nodes);
    assertDir(newDir, false);
    
    Trace.out("nodeNames: '" + nodes.toString() + "' dirName: '" + newDir + 
              "' useMode: '" + useMode + "' perms: '" + perms + "' useMkChmod: '" + useMkChmod + "'");
            
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();

    try
    {
      // call the cluster config API to create the dirs
      if ((System.getProperty("SRVM_PARALLEL_TRANSFER")!= null) &&
          (("," + System.getProperty("SRVM_PARALLEL_TRANSFER") + ",").contains("," + Thread.currentThread().getName() + ",")))
      {
        Trace.out("Calling new createDirOnNodes() API.");
        return clusterConfig.createDirOnNodes(nodes, newDir, true, useMode, perms, useMkChmod);
      }
      else
      {
        // The order of these tests decides which API runs. An explicit perms value wins unless
        // useMkChmod is set, then useMode, then useMkChmod, and the plain create runs last.
        if ((perms != null) && (useMkChmod == false))
          return clusterConfig.createDirWithPermissionsOnNodes(nodes, newDir, true, perms);
        else if (useMode)
          return clusterConfig.createDirWithModeOnNodes(nodes, newDir, true);
        else if (useMkChmod)
        {
          Trace.out("Calling new createDirOnNodes() API.");
          return clusterConfig.createDirOnNodes(nodes, newDir, true, useMode, perms, useMkChmod);
        }
        else
        {
          Trace.out("Calling original createDirInNodes() API.");
          return clusterConfig.createDirInNodes(nodes, newDir, true);          
        }
      }
    }
    finally 
    {
      clusterConfig.destroy();
    }
  }

  private boolean createDirOnNodes(String[] nodes, String newDir, 
                                   boolean useMode, String perms) throws ClusterException
  {
    assertNodes(nodes);
    assertDir(newDir, false);
  
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();

    try
    {
      // call the cluster config API to create the dirs
      if ((System.getProperty("SRVM_PARALLEL_TRANSFER")!= null) &&
          (("," + System.getProperty("SRVM_PARALLEL_TRANSFER") + ",").contains("," + Thread.currentThread().getName() + ",")))
      {
        return clusterConfig.createDirOnNodes(nodes, newDir, true, useMode, perms);
      }
      else
      {
        // Same precedence as the five-argument variant, without the mkdir/chmod choice: perms
        // first, then useMode, then the plain create.
        if (perms != null)
          return clusterConfig.createDirWithPermissionsOnNodes(nodes, newDir, true, perms);
        else if (useMode)
          return clusterConfig.createDirWithModeOnNodes(nodes, newDir, true);
        else
          return clusterConfig.createDirInNodes(nodes, newDir, true);          
      }
    }
    finally 
    {
      clusterConfig.destroy();
    }
  }

  /**
   * Returns the directory list contents ('ls') on the specified host
   * <code>node</code> for the given directory name <code>dirPath</code>.
   * 
   * @param   node        Node name
   * @param   dirPath     Directory whose contents need to be listed
   *    
   * @return  String[]    Array of Strings that list the contents of a directory
   *
   * @exception RemoteDirException is thrown if the directory does not
   *                                     exist on the node.
   * @exception ClusterException if 
   *                  - <code>nodename</code> is null, empty or blank, 
   *                  - if <code>dirPath</code> is null, empty or blank,
   *                  - the listing fails.
   */
  public String[] listDirectory(String node, String dirPath)
                                                  throws RemoteDirException,
                                                         ClusterException
  {
    assertNode(node);
    // Existence is checked only after the node is known. "localnode" is checked with a local File
    // test, and any other node is checked remotely.
    assertDir(dirPath, false); // don't need to verify existence until its node
    
    //check if remote operation is requested or not
    if("localnode".equalsIgnoreCase(node)) 
    {
      try
      {
        assertDir(dirPath, true);// now is time to verify local node dir
      }
      catch(ClusterException e)
      {
        // Only the message survives this wrapping. The original exception is not chained.
        throw new RemoteDirException(e.getMessage());
      }
    }
    else if (dirExists(node, dirPath) == false)
    {
      String[] args = {dirPath, node};
      throw new RemoteDirException(
                    s_msgBundle.getMessage("1113", true, args));
    }

    // execute the command
    Command command = new ListDirCommand(node, dirPath);
    if(command.execute())
    {
      return (command.getCommandResult().getResultString());
    }
    else
    {
      String args[] = {dirPath, node, 
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(
                    s_msgBundle.getMessage("1112", true, 
                                           args),
                                           new Command[]{command});
    }
  }

  /**
   * Returns the directory list contents ('ls') on the specified hosts
   * <code>nodeList</code> for the given directory name <code>dirPath</code>.
   * 
   * @param nodeList - array of cluster nodes.
   * @param dirPath  - directory whose contents need to be listed
   *    
   * @return Map<String, String[]> - String.node name and String[].contents    
   *
   * @throws ClusterException if 
   *                  - if <code>dirPath</code> is null, empty or blank.
   * @throws ClusterOperationException is any singular operation on a node fails
   */
  public Map<String,String[]> listDirContents(String[] nodeList, 
                                              String   dirPath)
                                                                          throws ClusterException,
                                                                                 ClusterOperationException
  {
    assertNodes(nodeList);
    assertDir(dirPath, false); // ensure arg is valid

    ClusterException   ce      = null;
    // Each node gets its own command. Results are read back from the commands themselves, because
    // submit may throw after some of them have run.
    ListDirCommand[]   cmdArray = new ListDirCommand[nodeList.length]; 
    CommandFactory     factory = new CommandFactory();
    CommandResult[]    results = new CommandResult[nodeList.length];
    Vector             failNodes = new Vector();  
    Map<String,String[]> dirList = new HashMap<String,String[]>();

    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (ListDirCommand)factory.CreateCommand(
                                      new ListDirCommand(nodeList[i], dirPath), CommandFactory.SYNCHRONIZE);
    }

    // A submit failure is kept rather than rethrown. It is used only if every node failed.
    try 
    {
      // Submit the command to run on each node.
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        // Only successful nodes get a map entry. Duplicate names in nodeList collapse into one
        // key.
        failNodes.add(results[i].getNodeName());
      }
      else
      {
        //process result
        dirList.put(results[i].getNodeName(), results[i].getResultString());
      }
    }
    
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    // Some failed: ClusterOperationException with every result. All failed: the exception from
    // submit if there was one, otherwise a plain ClusterException.
    if (failNodes.size() > 0)
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Object[] args = new String[]{dirPath, failNodesStr};
      String   msg  = s_msgBundle.getMessage("1176"/* dir-(s)-list-contents-failed */, 
                                             true, args);
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
          throw ce;
        else
          throw new ClusterException(msg);
      }
      throw new ClusterOperationException("1176", args, results);
    }
   
    return dirList;
  }
  
  /**
   * Returns answers 'isDirEmpty'? on the specified list of hosts
   * <code>nodeList</code> for the given directory name <code>dirPath</code>.
   * 
   * @param nodeList - (in) array of cluster nodes
   * @param dirPath - (in) directory to be checked
   * 
   * @return Map<String,Boolean> String.nodename and Boolean.true for 
   *         empty dir, false for non-emptydir
   *    
   * @throws ClusterException if 
   *                  - if <code>dirPath</code> is null, empty or blank.
   * @throws ClusterOperationException is any singular operation on a node fails
   */
  public Map<String,Boolean> isDirectoryEmpty(String[] nodeList, String dirPath)
                                                                                      throws ClusterException,
                                                                                             ClusterOperationException
  {
    // Same pattern as listDirContents, except that blank or null node names are rejected up front.
    assertNodes(nodeList, true);
    assertDir(dirPath, false); // ensure arg is valid

    ClusterException      ce      = null;
    IsDirEmptyCommand[]   cmdArray = new IsDirEmptyCommand[nodeList.length]; 
    CommandFactory        factory = new CommandFactory();
    CommandResult[]       results = new CommandResult[nodeList.length];
    Vector<String>        failNodes = new Vector<String>();  
    Map<String,Boolean> resultMap = new HashMap<String,Boolean>();

    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (IsDirEmptyCommand)factory.CreateCommand(
                                      new IsDirEmptyCommand(nodeList[i], dirPath), CommandFactory.SYNCHRONIZE);
    }

    try 
    {
      // Submit the command to run on each node.
      Trace.out("About to execute IsDirEmptyCommand on " + Utils.getString(nodeList, ","));
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      Trace.out("Exception caught when submitting array" + e.getMessage());
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        failNodes.add(results[i].getNodeName());
      }
      else
      {
        //process result
        resultMap.put(results[i].getNodeName(), results[i].getBooleanResult());
      }
    }
    
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    if (failNodes.size() > 0)
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Trace.out("IsDirEmptyCommand failed on nodes: "+ failNodesStr);
      Object[] args = new String[]{dirPath, failNodesStr}; 
      String   msg  = s_msgBundle.getMessage("1200", true, args); // dir-is-emtpy-op-failure
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
          throw ce;
        else
          throw new ClusterException(msg);
      }
      throw new ClusterOperationException("1200", args, results);
    }
   
    return resultMap;
  }

  /**
   * Returns answers 'isDirWritable'? on the specified list of hosts
   * <code>nodeList</code> for the given directory name <code>dirPath</code>.
   * 
   * @param nodeList - (in) array of cluster nodes
   * @param dirPath - (in) directory to be checked
   * 
   * @return Map<String,Boolean> String.nodename and Boolean.true for 
   *         writable dir, false for non-writable dirs
   *    
   * @throws ClusterException if 
   *                  - if <code>dirPath</code> is null, empty or blank.
   * @throws ClusterOperationException is any singular operation on a node fails
   */
  public Map<String,Boolean> isDirectoryWritable(String[] nodeList, 
                                                 String   dirPath)
                                                                                throws ClusterException,
                                                                                       ClusterOperationException
  {
    // Same pattern as isDirectoryEmpty. The map holds only the nodes on which the check itself
    // ran.
    assertNodes(nodeList, true);
    assertDir(dirPath, false); // ensure arg is valid

    ClusterException         ce      = null;
    IsDirWritableCommand[]   cmdArray = new IsDirWritableCommand[nodeList.length]; 
    CommandFactory           factory = new CommandFactory();
    CommandResult[]          results = new CommandResult[nodeList.length];
    Vector<String>           failNodes = new Vector<String>();  
    Map<String,Boolean>      resultMap = new HashMap<String,Boolean>();

    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (IsDirWritableCommand)factory.CreateCommand(
                                      new IsDirWritableCommand(nodeList[i], dirPath), CommandFactory.SYNCHRONIZE);
    }

    try 
    {
      // Submit the command to run on each node.
      Trace.out("About to execute IsDirWritableCommand on " + Utils.getString(nodeList, ","));
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      Trace.out("Exception caught when submitting array" + e.getMessage());
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        failNodes.add(results[i].getNodeName());
      }
      else
      {
        //process result
        resultMap.put(results[i].getNodeName(), results[i].getBooleanResult());
      }
    }
    
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    if (failNodes.size() > 0)
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Trace.out("IsDirWritableCommand failed on nodes: "+ failNodesStr);
      Object[] args = new String[] {dirPath, failNodesStr}; 
      String   msg  = s_msgBundle.getMessage("1201", true, args); // dir-is-writable-op-failure
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
          throw ce;
        else
          throw new ClusterException(msg);
      }
      throw new ClusterOperationException("1201", args, results);
    }
   
    return resultMap;
  }

  /**
   * Copies the local directory <code>dirName</code> contents
   * to the nodes <code>nodeNames</code>
   * at the same path.
   * 
   * @param  nodeNames    Cluster nodes
   * @param  dirName      Local Directory whose contents have to be copied 
   * 
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            the directory contents
   */
  public boolean copyDirContentsToNodes(String[] nodeNames,String dirName)
                                           throws ClusterException 
  {
    return copyDirContentsToNodes(nodeNames, dirName, false /*noPreserve*/ );
  }

  /**
   * Copies the local directory <code>dirName</code> contents
   * to the nodes <code>nodeNames</code>
   * at the same path.
   * 
   * @param  nodeNames    Cluster nodes
   * @param  dirName      Local Directory whose contents have to be copied 
   * 
   * @param  noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the directory contents
   *         
   * @return boolean      true/false for success or failure
   *
   * @throws ClusterException if an error occurs while trying to copy
   *                            the directory contents
   */
  public boolean 
  copyDirContentsToNodes(String[] nodeNames, String dirName, boolean noPreserve)
        throws ClusterException 
  {  
    assertNodes(nodeNames);
    assertDir(dirName, true);
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();    
    // call the cluster config API to copy the directory contents
    try
    {
      clusterConfig.copyDirContentsToNodes(nodeNames, dirName, true, noPreserve);
    }
    finally
    {
      clusterConfig.destroy();
    }    
    return true;
  }    
  
  /**
   * Copies the local directory <code>pathName</code>
   * to the remote node(s) <code>nodenames</code>, creating it there
   * if it does not exist.
   *             
   * @param   nodenames    Cluster nodes
   * @param   pathName     Local Directory whose contents have to be copied   
   * @param   handleSingle whether the copy is blocking
   * 
   * @throws RemoteDirException if the directory check on a node fails
   * @throws ClusterException - if <code>nodenames</code> is null/empty
   *           or the copy fails.
   */
  public void        copyDirToNodes(String[] nodenames,
                                            String   pathName,
                                            boolean  handleSingle) 
                                            throws RemoteDirException,
                                                   ClusterException 
  {
    copyDirToNodes(nodenames, pathName, handleSingle, false);
  }
  
  /**
   * Copies the local directory <code>pathName</code>
   * to the remote node(s) <code>nodenames</code>, creating it there
   * if it does not exist.
   *             
   * @param   nodenames    Cluster nodes
   * @param   pathName     Local Directory whose contents have to be copied   
   * @param   handleSingle whether the copy is blocking
   * @param   noPreserve User defined value on whether to preserve or not preserve the attributes
   *                    of the directory after copying it to remote nodes
   *                    
   * @throws RemoteDirException if the directory check on a node fails
   * @throws ClusterException - if <code>nodenames</code> is null/empty
   *           or the copy fails.
   */
  public void        copyDirToNodes(String[] nodenames,
                                            String   pathName,
                                            boolean  handleSingle,
                                            boolean  noPreserve) 
                                            throws RemoteDirException,
                                                   ClusterException 
  {  
    assertNodes(nodenames);
    assertDir(pathName, true);

    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    // call the cluster config API to copy the directory contents
    try
    {
      // Nodes missing the directory get it created one at a time, before the bulk copy. An
      // unreachable node throws RemoteDirException out of dirExists.
      for (int i=0; i<nodenames.length; i++)
      {
        if (dirExists(nodenames[i], pathName) == false)
          clusterConfig.createDirInNode(nodenames[i], pathName, true);
      }
      clusterConfig.copyDirContentsToNodes(nodenames, pathName, 
                                           handleSingle, noPreserve);
    }
    finally
    {
      clusterConfig.destroy();
    } 
  }

  /**
   * Removes files from the node specified ( <code>nodeName</code>)
   * as detailed in the <code>removeListFile</code> which has the list of
   * files to be removed.
   * @param  nodeName        Name of the cluster node from which to remove 
   *                         the files. 
   * @param  removeListFile  List of the files that have to be removed from 
   *                         the specified node
   * @throws  RemoteShellException  When unable to create a native session
   * @throws  RemoveListedFilesException When <code>removeListFile</code> is
   *                                     null or cannot be processed
   * @throws  ClusterException       Thrown when <code>nodeName</code> is
   *                                 invalid
   */
  public boolean removeListedFilesFromNode(String nodeName,
                             String  removeListFile)
                             throws RemoteShellException,
                                    RemoveListedFilesException,
                                    ClusterException
{
    assertNode(nodeName);
    // Only null is rejected here. A blank list file name is passed on to the native layer.
    if(removeListFile == null)
      throw new RemoveListedFilesException("1046");

    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    return (nativeSystem.removeListedFilesFromNode(nodeName,
                                                   removeListFile));
  }
  
  /**
   * Creates directories on the specified host (nodeName) as 
   * given in the list file <code>createListFile</code>
   * 
   * @param  nodeName           Name of the node on which the directories
   *                            should be created
   * @param  createListFile     Name of the file which has the list of
   *                            directories that need to be created on the node
   * 
   * @throws  RemoteShellException  Error occurred when trying to open a session
   *                                on the specified remote hostnode
   * @throws  CreateListedDirsException Error occurred when reading through the
   *                                    <code>createListFile</code> or it is null
   * @throws  ClusterException   Error is thrown when <code>nodeName</code> is
   *                             invalid
   */
  public boolean createListedDirsOnNode(String nodeName,
                             String  createListFile)
                             throws RemoteShellException,
                                    CreateListedDirsException,
                                    ClusterException
  {
    assertNode(nodeName);
    if(createListFile == null)
      throw new CreateListedDirsException("1047");

    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    return (nativeSystem.createListedDirsOnNode(nodeName,
                                                createListFile));
  }
  
  /**
   * Copies files and/or directories to the specified host (nodeName) as 
   * given in the list file <code>createListFile</code>
   * 
   * @param  nodeName           Name of the node on which the files/dirs
   *                            should be copied
   * @param  createListFile     Name of the file which has the list of files
   *                            and/or directories that need to be copied on
   *                            the node.
   * 
   * @throws  RemoteShellException  Error occurred when trying to open a session
   *                                on the specified remote hostnode
   * @throws  CopyListedFilesException Error occurred when reading through the
   *                                    list file or it is null
   * @throws  ClusterException  Error is thrown when <code>nodeName</code> is
   *                            invalid
   */
  public boolean copyListedFilesToNode(String nodeName, 
                                 String createListFile)
                                    throws RemoteShellException,
                                           CopyListedFilesException,
                                           ClusterException 
  {
    assertNode(nodeName);
    if(createListFile == null)
      throw new CopyListedFilesException("1046");

    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    return (nativeSystem.copyListedFilesToNode(nodeName, createListFile));
  }
  
  /**
   * Copies files and directories under <code>dirName</code> to
   * the nodes <code>nodeNames</code> using tar. This option is available
   * only on Unix platforms; false is returned otherwise.
   * 
   * @param  nodeNames  Cluster Nodes across which the files/dirs 
   *                    must be copied.  
   * @param  dirName    Source Directory from which the copy has
   *                    to happen
   * @param  scratchPath Location where the list file is placed.
   *  
   * @return boolean    true/false for success or failure
   * 
   * @throws ClusterException Cluster error condition when the copy fails
   *                          for listed nodes.
   */
  public boolean copyFilesByTar(String[] nodeNames,
                                String dirName,
                                String scratchPath) throws ClusterException
  {
    assertNodes(nodeNames);
    assertDir(dirName, true);
    assertDir(scratchPath, true);

    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    boolean b_fileList = false;
    
    // Off Unix nothing is copied and false is returned. No exception is raised.
    if (!IS_UNIX_SYSTEM)
    {
      return b_fileList;
    }

    UnixSystem unixsystem  = (UnixSystem)nativeSystem;

    // The list file is opened in append mode, so a list left by an earlier call is removed first
    // and the entries of this call collect in this single file.
    String scratchFile = scratchPath + File.separatorChar + "Files.lst" ;
    new File(scratchFile).delete();
    b_fileList = listFilesRecurse(dirName, scratchFile);
    Trace.out("b_fileList=" + b_fileList);
    for (int i=0; i<nodeNames.length; i++)
    {
      int retval = 0;
      retval = unixsystem.copyFilesByTar(nodeNames[i], scratchFile);
      
      // Only a return of 1 counts as failure. Any other value lets the loop go on to the next
      // node.
      if (retval == 1)
      {
        String[] args = {scratchFile, nodeNames[i]};
        throw new ClusterException(
                      s_msgBundle.getMessage("1038", true, args));
      }
    }

    // Reached only after every node has copied successfully. A failing node leaves through the
    // throw above.
    File file = new File(scratchFile);
    if (file.exists())
      file.delete();
    return true;
  }

  /**
   * Appends dirName, and then every file and subdirectory below it, to the scratch file. Returns
   * false only when dirName is not a directory. Results of the recursive calls are ignored.
   */
  private boolean listFilesRecurse(String dirName, String scratchFilePath)
  {
    PrintWriter m_pw  =  null;
    String[] dirContents;
    File DirName = new File(dirName);
    if (!DirName.isDirectory())
    {
      Trace.out("directory " + dirName + " is not a directory");
      return false;
    }
    try
    {
      // The scratch file is opened in append mode for each entry. Repeated calls, as from
      // generateCopyListFile, therefore accumulate into one file.
      m_pw = new PrintWriter(new FileOutputStream(scratchFilePath, true), true);
    }
    catch (IOException ex) 
    {
      m_pw = null;
    }
    
    if (m_pw != null) 
    {
      m_pw.println(dirName);
      m_pw.close();
      m_pw = null;
    }
    dirContents = DirName.list();
    // File.list() returns null when the directory cannot be read. An empty directory gives a
    // zero-length array, and the loop below then does nothing.
    if (dirContents == null)
    {
      Trace.out("Directory '" + dirName + "' is empty");
      return true;
    }
    // list the files and process the subdirectories
    for (int i=0; i<dirContents.length; i++)
    {
      dirContents[i] = dirName + File.separatorChar + dirContents[i] ;   
      // Sibling order follows File.list(), which guarantees no order. A directory is always
      // written before anything beneath it.
      File content = new File(dirContents[i]);
      
      if (content.isDirectory())
        listFilesRecurse(dirContents[i], scratchFilePath);
      else
      {
        try
        {
          m_pw = new PrintWriter(new FileOutputStream(scratchFilePath,
                                                      true), true);
        }
        catch (IOException ex)
        {
          m_pw = null;
        }
        if (m_pw != null)
        {
          m_pw.println(dirContents[i]);
          m_pw.close();
          m_pw = null;
        }
      }    
    } 
    return true;
  }

  /**
   * Removes the specified dirName recursively across the cluster.
   *  
   * @param  dirName    Name of the Directory that needs to be removed 
   *                   recursively across the cluster.  
   *  
   * @throws ClusterException Cluster error condition when the RFO fails.
   */
  public boolean removeDirectoryFromCluster(String dirName)
                          throws ClusterException
  {
    assertDir(dirName, true);

    boolean retVal = false;
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();    
    // call the cluster config API to remove the directory
    try
    {
      // The two cluster-wide removals differ only in the third argument passed here.
      retVal = clusterConfig.removeDirCluster(dirName, false, false, true);
    }
    finally
    {
      clusterConfig.destroy();
    }    
    return retVal;
  }
  

  /**
   * Removes the specified dirName recursively across the cluster,
   * including the directory path.
   *  
   * @param  dirName    Name of the Directory that needs to be removed 
   *                   recursively across the cluster.  
   *  
   * @throws ClusterException Cluster error condition when the RFO fails.
   */
  public boolean removeDirCluster(String dirName)
                          throws ClusterException
  {
    assertDir(dirName, true);
    boolean retVal = false;
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      retVal = clusterConfig.removeDirCluster(dirName, false, true, true);
    }
    finally
    {
      clusterConfig.destroy();
    }    
    return retVal;
  }


  /**
   * Removes the specified dirName, including its path, from the
   * specified hostName node
   *  
   * @param  hostName   cluster node name
   * @param  dirName    Name of the Directory that needs to be removed 
   *                   from hostname.  
   *  
   * @throws ClusterException Cluster error condition when the RFO fails.
   */
  public boolean removeDirFromNode(String hostName, String dirName)
                          throws ClusterException
  {
    return removeDirectory(hostName, dirName, true);
  }
  
  /**
   * Removes the specified dirName from hostName node
   *  
   * @param hostName - (String) cluster node name
   * @param dirName - (String) Name of the Directory to be removed
   *  
   * @throws ClusterException Cluster error if the RFO fails.
   */
  public boolean removeDirectory(String hostName, String dirName) 
                                                     throws ClusterException
  {
    return removeDirectory(hostName, dirName, false);
  }
  
  /**
   * Only the validity of dirName is checked. Whether it exists is left to the remote command.
   */
  private boolean removeDirectory(String hostName, String dirName, 
                                               boolean isDirPathRemove) throws ClusterException
  {
    assertNode(hostName);
    assertDir(dirName, false);  // verify dirname is valid, not content
    
    Command command = new DirRemoveCommand(hostName, dirName, false, 
                                           isDirPathRemove);
    if (command.execute())
    {
      return true;
    }
    else
    {
      String[] args = {dirName, hostName, 
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage("1111", true,
                                                        args),
                                                        new Command[]{command});
    }
  }
  
  /**
   * Removes the specified dirName, including its path, from nodeNames nodes.
   * If any one of the nodes in nodeNames is unreachable
   * an exception will be thrown.
   *  
   * @param nodeNames - (String[]) cluster node names
   * @param dirName - (String) Name of the Directory to be removed
   *  
   * @throws ClusterException Cluster error if the RFO fails.
   */
  public boolean removeDirFromNodes(String[] nodeNames, String dirName) 
                                                    throws ClusterException
  {
    return removeDirFromNodes(nodeNames, dirName, false, true);
  }


  /**
   * Removes the specified dirname from nodeNames nodes.
   * If any one of the nodes in nodeNames is unreachable
   * an exception will be thrown.
   *  
   * @param - nodeNames (String[]) - list of cluster nodes
   * @param - dirName   (String) Path of the Directory to be removed.
   *  
   * @throws ClusterException if RFO fails.
   */
  public boolean removeDirectory(String[] nodeNames, String dirName) 
                                                      throws ClusterException
  {
    return removeDirFromNodes(nodeNames, dirName, false, false);
  }
  
  /**
   * The public wrappers map onto (isRecurse, isDirPathRemove) as follows:
   * removeDirFromNodes(nodes, dir) gives (false, true); removeDirectory(nodes, dir) gives (false,
   * false); removeDirectory(nodes, dir, r) gives (r, false); removeDirFromNodes(nodes, dir, r)
   * gives (r, true).
   */
  private boolean removeDirFromNodes(String[] nodeNames, String dirName, 
                                                     boolean isRecurse, boolean isDirPathRemove) 
                                                           throws ClusterException
  {
    assertNodes(nodeNames);
    assertDir(dirName, false); 
    boolean retVal = false;
    
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      if ((System.getProperty("SRVM_PARALLEL_TRANSFER")!= null) &&
          (("," + System.getProperty("SRVM_PARALLEL_TRANSFER") + ",").contains("," + Thread.currentThread().getName() + ",")))
      {
        retVal = clusterConfig.removeDirFromNodesNonSynchronized(nodeNames, dirName, isRecurse, isDirPathRemove,
                                                     true);
      }
      else
      {
        retVal = clusterConfig.removeDirFromNodes(nodeNames, dirName, isRecurse, isDirPathRemove,
                                                     true);
      }
    }
    finally
    {
      clusterConfig.destroy();
    }
    
    return retVal;
    
  }

  /**
   * Removes the specified dirName from nodeNames nodes.
   * If any one of the nodes in nodeNames is unreachable
   * an exception will be thrown.
   *  
   * @param - nodeNames (String[]) list of cluster nodes
   * @param - dirName (String) Path of the Directory to be removed.
   * @param isRecurse (boolean) whether to remove recursively.
   *  
   * @throws ClusterException if RFO fails.
   */
  public boolean removeDirectory(String[] nodeNames, String dirName, 
                                 boolean isRecurse) throws ClusterException
  {
    return removeDirFromNodes(nodeNames, dirName, isRecurse, false);
  }
  

  /**
   * Removes the specified dirName, including its path, from nodeNames nodes.
   * If any one of the nodes in nodeNames is unreachable
   * an exception will be thrown.
   *  
   * @param - nodeNames (String[]) list of cluster nodes
   * @param - dirName (String) Path of the Directory to be removed.
   * @param isRecurse (boolean) whether to remove recursively.
   *  
   * @throws ClusterException if RFO fails.
   */
  public boolean removeDirFromNodes(String[] nodeNames, String dirName, 
                                    boolean isRecurse) throws ClusterException
  {
    return removeDirFromNodes(nodeNames, dirName, isRecurse, true);
  }
  
  /**
   * Removes the file <code>filterExpr</code> from <code>hostName</code>.
   *  
   * @param hostName - (String) cluster node name
   * @param filterExpr - (String) path of the file to be removed
   *  
   * @throws ClusterException if RFO fails.
   */
  public boolean removeFileFromNode(String hostName, String filterExpr) 
                                    throws ClusterException
  {
    assertNode(hostName);
    assertFile(filterExpr);
    Command command = new RemoveCommand(hostName, filterExpr);
    if (command.execute())
    {
      return true;
    }
    else
    {
      String[] args = {filterExpr, hostName, 
                       command.getCommandResult().getErrorString()};
      throw new ClusterException(s_msgBundle.getMessage("1106", true,
                                                        args),
                                                        new Command[]{command});
     
    }
  }
  
  /**
   * Removes the specified file - filename in all the cluster-ware nodes. 
   * 
   * @param  filename      File name that has to be removed from all the nodes
   *                      in the cluster
   * 
   * @return boolean      true/false for success or failure
   *         
   * @throws ClusterException if an error occurs while trying to remove
   *                            the file on the cluster nodes
   *         ClusterException if <code>filename</code> is 
   *                  null, empty or blank,
   *
   */
  public boolean removeFileCluster(String filename) throws ClusterException
  {
    assertFile(filename);
    
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
        
    try
    {
      clusterConfig.removeFileCluster(filename, true);
    }
    finally 
    {
      clusterConfig.destroy();
    }
    
    return true;    
  }

    
  /**
   * Removes the specified file <code>filterExpr</code> on the given
   * cluster nodes. 
   *  
   * @param hostNames  - (String[]) cluster node names
   * @param filterExpr - (String) Absolute path of the file.
   *  
   * @throws ClusterException if RFO fails.
   */
  public boolean removeFileFromNodes(String[] hostNames, String filterExpr) 
                                                        throws ClusterException
  {
    assertNodes(hostNames);
    assertFile(filterExpr);
  
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();

    try
    {
      if ((System.getProperty("SRVM_PARALLEL_TRANSFER")!= null) &&
          (("," + System.getProperty("SRVM_PARALLEL_TRANSFER") + ",").contains("," + Thread.currentThread().getName() + ",")))    
      {
        clusterConfig.removeFileFromNodesNonSynchronized(hostNames, filterExpr, true);
      }
      else
      {
        clusterConfig.removeFileFromNodes(hostNames, filterExpr, true);        
      }
    }
    finally
    {
      clusterConfig.destroy();
    }
    
    return true;    
  }
  
  /**
   * Checks to see if the <code>file</code> exists on the local Node. 
   * 
   * @param  file      The name of the existing file 
   * 
   * @return boolean   true if file exists, false otherwise
   * 
   * @throws ClusterException if an error occurs while trying to 
   *                    check the existence of file on the local node
   *         ClusterException if <code>file</code> is 
   *                  null, empty or blank,
   *
   */
  public boolean fileExists(String file) throws ClusterException  
  {
    return fileExists("localnode", file);
  }
  
  /**
   * Checks to see if the <code>file</code> exists on <code>node</code>. 
   *
   * @param  node    Name of the node on which the file existence check 
   *                    has to be done
   * @param  file      The name of the existing file for which the 
   *                    check has to be done.
   *
   * @return boolean   true if <code>file</code> exists on node, 
   *                   false otherwise
   *
   * @throws ClusterException if an error occurs while trying to 
   *                    check the existence of file on the Node specified
   *           ClusterException if any of the parameters, <code>node</code> and 
   *                   <code>file</code> are 
   *                  null, empty or blank,
   *
   */
  public boolean fileExists(String node, String file) 
                                                       throws ClusterException
  {
    assertNode(node);
    assertFile(file);
    
    //Convert the relative path to absolute
    String path = (new File(file)).getAbsolutePath();
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    // The absolute path was formed against this JVM's working directory, not the node's.
    return nativeSystem.pathExists(node, path, PTYPE_FILE);  
  }

  
  /**
   * Checks to see if the <code>dir</code> is on Cluster Filesystem
   * (ACFS) or not. 
   *  
   * @param  dir  Name of the directory 
   *  
   * @return boolean   true if the directory is on ACFS, 
   *                   false otherwise
   *  
   * @throws ClusterException if an error occurs while trying to 
   *                    check whether the directory is on ACFS
   *  
   */
  public boolean isACFS(String dir) throws ClusterException  
  {
    assertDir(dir, false);
       
    //Convert the relative path to absolute
    String path = (new File(dir)).getAbsolutePath();
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();

    try {
      // The check runs on the local host only. A NativeException is wrapped with its cause kept.
      return nativeSystem.isPathACFS(path);
    } catch (NativeException ne) {
      Trace.out("NativeException :" + ne.getMessage());
      throw new ClusterException(ne.getMessage(), ne);
    }
  }  


  //WRITE APIS for dir
  public boolean isDirWritable(String dir) throws ClusterException  
  {
    return isDirWritable("localnode", dir);
  }

  public boolean isDirWritable(String node, String dir) 
                                                   throws ClusterException
  {
    assertNode(node);
    assertDir(dir, false);
 
    //Convert the relative path to absolute
    String path = (new File(dir)).getAbsolutePath();
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    // 4 is the same value passed by the other writable checks in this class.
    return nativeSystem.pathExists(node, 
                                   path, 
                                   PTYPE_DIR_WR);
  }

  /**
   * Checks to see if the <code>dirPath</code> is writable on the nodes
   * <code>nodeList</code>
   *
   * @param  nodeList  array of cluster nodes
   * @param  dirPath   The name of the directory for which the 
   *                   check has to be done.
   *
   * @return boolean   true if <code>dirPath</code> is writable on the nodes
   *
   * @throws ClusterException if the check fails on all nodes or
   *                  <code>dirPath</code> is null, empty or blank
   * @throws ClusterOperationException when the check fails on some nodes
   *
   */
  public boolean isDirWritable(String[] nodeList, 
                               String   dirPath) 
                                                                      throws ClusterException,
                                                                             ClusterOperationException
  {
    assertDir(dirPath, false); // ensure arg is valid

    // Returns true or throws. Nodes where the directory is not writable show up in the exception.
    return( pathExists(nodeList, 
                       dirPath, 
                       PTYPE_DIR_WR) );    
  }


  /**
   * Checks to see if the <code>dir</code> exists on <code>node</code>
   *
   * @param  node     Name of the node on which the check has to be done
   * @param  dir       The name of the existing directory for which the 
   *                   check has to be done.
   *
   * @return boolean   true if <code>dir</code> exists on the node, 
   *                   false otherwise
   *
   * @throws RemoteDirException if the operation fails or any of the
   *                  parameters, <code>node</code> and <code>dir</code> are 
   *                  null, empty or blank,
   *
   */
  public boolean        dirExists(String node, String dir) 
                                                   throws RemoteDirException
  {
    try
    {
      assertNode(node);      
      assertDir(dir, false); // return local boolean

      // isNodeAccessible returns true or throws. Its ClusterException is turned into a
      // RemoteDirException by the catch below.
      if(isNodeAccessible(node) == false)
      {
        Object[] msgArgs = new Object[]{ node, "" };
        throw new RemoteDirException( 
                          s_msgBundle.getMessage("1054", true,
                                                    msgArgs));
      }
      //Convert the relative path to absolute
      String path = (new File(dir)).getAbsolutePath();
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      return nativeSystem.pathExists(node, 
                                     path, 
                                     PTYPE_DIR);
    }
    catch(ClusterException ce)
    {
      // Argument and reachability failures all surface as RemoteDirException carrying the original
      // message.
      throw new RemoteDirException(ce.getMessage());
    }
  }
  
  /**
   * Checks to see if the <code>dirPath</code> exists on the nodes
   *
   * @param  nodeList array of cluster nodes
   * @param  dirPath  name of the target directory.
   *
   * @return boolean   true if <code>dirPath</code> exists on the nodes
   * @throws ClusterException if an error occurs while trying to 
   *                    check directory existence across cluster
   * @throws ClusterOperationException when any operation fails
   *
   */
  public boolean dirExists(String[] nodeList, String dirPath) 
                                                     throws ClusterException, 
                                                            ClusterOperationException
  {
    assertDir(dirPath, false); // ensure arg is valid
    
    return( pathExists(nodeList, 
                       dirPath, 
                       PTYPE_DIR) );    
  }

  /**
   * Checks to see if the <code>path</code> specified exists on 
   * list of <code>nodes</code> with <code>pathType</code> as passed
   *
   * @param nodeList   array of cluster nodes.
   * @param path       the name of the path
   * @param pathType  either dir or file or write mode check
   *
   * @return boolean  true if the path of the type pathType exists
   *
   * @throws ClusterException if an error occurs while trying to 
   *                    check directory existence across cluster
   * @throws ClusterOperationException when any operation fails
   */
  public boolean pathExists(String   nodeList[], 
                             String   path, 
                             int      pathType) 
                                                throws ClusterException,
                                                       ClusterOperationException
  {
    // Returns only true. Any node on which the check fails makes it throw instead: a
    // ClusterOperationException when only some nodes fail, and a ClusterException when all of them
    // do.
    assertNodes(nodeList);
    ClusterException        ce      = null;
    // A relative path is resolved against this JVM's working directory, not the remote node's. The
    // error message still reports the path as given.
    String                  absPath = (new File(path)).getAbsolutePath(); // abs path
    PathExistCommand[]      cmdArray = new PathExistCommand[nodeList.length]; 
    CommandFactory          factory = new CommandFactory();
    CommandResult[]         results = new CommandResult[nodeList.length];
    Vector                  failNodes = new Vector(nodeList.length, 1); 
    
    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (PathExistCommand)factory.CreateCommand(
                       new PathExistCommand(nodeList[i], 
                                            absPath, pathType), CommandFactory.SYNCHRONIZE);
    }

    try 
    {
      // Submit the command to run on each node.
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        failNodes.add(results[i].getNodeName());
      }
    }
    
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    if (failNodes.size() > 0)
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Object[] args = new String[]{path, failNodesStr};
      String   key; // resource-file key

      // 4 is the value the writable checks in this class pass. Every other pathType shares the
      // existence-failure key.
      switch ( pathType )
      {
        case 4:
          key = "1028"; // dir-is-writable-op-failure
          break;

        default:
          key = "1027"; // dir-exists-op-failure
          break;
      }
      
      String   msg  = s_msgBundle.getMessage(key, true, args); 
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
          throw ce;
        else
          throw new ClusterException(msg);
      }
      throw new ClusterOperationException(key, args, results);
    } // end of of our work if operation failures occurred
    
    // Reached only when every node reported success.
    return true;
  }  

  /**
   * Gets the last modified time on the local Node. 
   * @param  file      The name of the file for which the modification 
   *                   time is asked for
   *
   * @return long      last modified time of the <code>file</code>
   *
   * @throws ClusterException if <code>file</code> is 
   *                  null, empty or blank,
   *
   */
  public long getModificationTime(String file) throws ClusterException  
  {
    return getModificationTime("localnode", file);
  }

  
  /**
   * Gets the last modified time of file <code>file</code> across the 
   * specified node.
   * 
   * @param  node      The node name which has the <code>file</code> file, 
   *                   from which the modification time is needed
   * @param  file      The name of the file for which the modification 
   *                   time is asked for
   *
   * @return long      last modified time of the <code>file</code> node
   *
   * @throws ClusterException if an error occurs while trying to 
   *                          get the last modified time of file
   *                          on the user provided nodename
   *         ClusterException if <code>file</code> is 
   *                           null, empty or blank
   *
   */
  public long getModificationTime(String node, String file) 
                                                   throws ClusterException
  {
    assertNode(node);
    assertFile(file);
    //For the local node just return the last modified time
    //of file <code>file</code>
    if("localnode".equalsIgnoreCase(node)) 
    {
      // File.lastModified returns 0 for a missing file, so a local file that does not exist gives
      // 0 rather than an exception.
      return (new File(file)).lastModified();
    }
           
    //If remote node is specified, then copy the file into a temporary
    //local file and read its time
    String tempFileName = null;
    File   tempFile = null;
    try
    {
      // The remote time is read from a local copy, so the copy must be made first. The "GGG"
      // prefix meets the three-character minimum of createTempFile.
      tempFile = File.createTempFile("GGG", ".gmt");
      tempFileName = tempFile.getAbsolutePath();
    }    
    catch(IOException e)
    {
      String[] args = {file, node, e.getMessage()};
      throw new ClusterException(s_msgBundle.getMessage("1029", true, args));
    }
    
    try
    {
      Trace.out("copyFile status=" + 
                            copyFileFromNode(node, file, tempFileName));
      // The copy is made with noPreserve false. The temporary file's time stands for the remote
      // file's time only as far as the copy keeps that attribute.
      return tempFile.lastModified();
    }
    catch(ClusterException e)
    {      
      String[] args = {file, node, e.getMessage()};
      throw new ClusterException(s_msgBundle.getMessage("1029", true, args));
    }
    finally
    {
      tempFile.delete();
    }
  }
  
  /**
   * Returns the free space available on the local Node. 
   * 
   * @param  path      The Path for which the free space is needed 
   * 
   * @return long      Bytes free on this partition. 
   * 
   * @throws ClusterException if an error occurs while trying to get 
   *                          the free space on the local node
   *         ClusterException if <code>path</code> is 
   *                  null, empty or blank.
   *
   */
  public long getFreeSpace(String path) throws ClusterException
  {
    return  getFreeSpace("localnode", path);
  }
  
  /**
   * Gets the free space on the specified node.
   * 
   * @param  node      Name of the Node whose freespace is needed
   * @param  path      The Path for which the free space is needed 
   *
   * @return long      Bytes free on this partition. 
   *
   * @throws ClusterException if an error occurs while trying to 
   *                          get the free space on the specified node
   *         ClusterException if <code>path</code> or <code>node</code>is
   *                  null, empty or blank.
   *
   */
  public long getFreeSpace(String node, String path) 
                                                   throws ClusterException
  {
    assertNode(node);
    assertDir(path, false);  // false means the remote value must be tested
    
    NativeSystem nativeSystem = 
      (new SystemFactory()).CreateSystem();

    NativeResult nativeResult = 
                    new NativeResult(nativeSystem.getFreeSpace(node, path));
    
    //Process the result
    if(nativeResult.getStatus() && nativeResult.getResultString() != null)
    {
      String resArr[] = nativeResult.getResultString();
      
      Trace.out("getFreeSpace:%s\n", Utils.getString(resArr, "\n"));
      // Only the first line of the result is read. Text that is not a number throws
      // NumberFormatException from parseLong.
      return Long.parseLong(resArr[0]);
    }
    
    //There was some exception while getting the free space, so pass it back
    Object[] msgArgs = {path, node};
    throw new ClusterException(
                   s_msgBundle.getMessage("1031", true, 
                                             msgArgs) +
                 "\n" + Utils.getString(nativeResult.getResultString(), "\n"));
  }

  /** 
   * Checks the accessibility of a <code>node</code>
   *
   * @param   node
   *          Name of the node to which the reachability needs to be checked
   * 
   * @return  boolean  true if it can be reached
   *
   * @throws ClusterException if it fails to make a connection to the 
   *                          specified node
   *         ClusterException if <code>node</code> is 
   *                  null, empty or blank.
   *
   */
  public boolean isNodeAccessible(String node) throws ClusterException 
  {
    assertNode(node);

    NativeSystem nativeSystem = 
      (new SystemFactory()).CreateSystem();

    CommandResult commandResult = 
                     new CommandResult(nativeSystem.isNodeAccessible(node));
    // Returns true or throws. A negative answer never comes back as false.
    if(commandResult.getStatus())
    {
      return true;
    }
    
    String args[] = { node, commandResult.getErrorString() };
    throw new ClusterException(
                  s_msgBundle.getMessage("1030", true,
                                                       args));
  }

  /**
   * Start local listeners on all the hosts listed in <code>nodes</code>.
   * The listeners in <code>nodes</code> to be started by user is in 
   * <code>listeners</code> parameter.
   *
   * @param nodes (String Array) hostnames where the listener is configured
   *
   * @param listeners (String Array) local listener names for all the nodes
   *
   * @return boolean true if listeners are started
   *
   * @throws ClusterException if listener start fails.
   */
  public boolean startListener(String[] nodes, String[] listeners, String oraHome,
                               String oracleHomeName) throws ClusterException
  {
    //for post 10i versions start each listener individually
    if (!Version.isPre10i(Cluster.getVersion()))
    {
      // The first listener that fails stops the loop. Listeners already started earlier in the
      // loop keep running.
      for (int i = 0; i < nodes.length; i++)
      {
        try
        {
          // listeners is indexed in step with nodes, so it must have at least as many entries.
          Listener lsnr = new Listener(listeners[i], nodes[i], oraHome);
          //start listener
          lsnr.start();
        }
        catch(ListenerException e)
        {
          throw new ClusterException(e.getMessage());
        }
      }
    }
    else
    {
      
      //Instantiate ClusterConfig
      ClusterConfig clusterConfig = ClusterConfig.init();

      try
      {
        //Call the cluster config API to start the cluster ware listeners
        clusterConfig.startListener(nodes, listeners, oraHome, oracleHomeName, true);
      }
      finally
      {
        clusterConfig.destroy();
      }
    }
    return true;
  }

  /**
   * Start local listeners on all the hosts listed in <code>nodes</code>.
   * Same listener name to be given as a single string.
   *
   * @param nodes (String Array) hostnames where the listener is configured
   *
   * @param listenerName (String) local listener name
   *
   * @return boolean true if listeners are started
   *
   * @throws ClusterException if listener start fails.
   */
  public boolean startListener(String[] nodes, String listenerName,
                   String oraHome, String oracleHomeName) throws ClusterException
  {
    //for post 10i versions start each listener individually
    if(!Version.isPre10i(Cluster.getVersion()))
    {
      for(int i = 0; i < nodes.length; i++)
      {
        try
        {
          Listener lsnr = new Listener(listenerName, nodes[i], oraHome);
          //start listener
          lsnr.start();
        }
        catch(ListenerException e)
        {
          throw new ClusterException(e.getMessage());
        }
      }
    }
    else
    {
      //Instantiate ClusterConfig
      ClusterConfig clusterConfig = ClusterConfig.init();

      try
      {
        //Call the cluster config API to start the cluster ware listeners
        clusterConfig.startListener(nodes, listenerName, oraHome, oracleHomeName, true);
      }
      finally
      {
        clusterConfig.destroy();
      }
    }

    return true;
  }

  /** 
   * Start the local listener on the host <code>node</code>.
   *
   * @param node(String) host name
   *
   * @param listenerName (String) local listener name
   *
   * @return boolean true if the listener is started
   *
   * @throws ClusterException if listener start fails.
   */
  public boolean startListener(String node, String listenerName, String oracleHome, 
                               String oracleHomeName)
                                          throws ClusterException
  {
    String[] nodeNames = {node};
    return startListener(nodeNames, listenerName, oracleHome, oracleHomeName);
  }

  /**
   * This function will start the OPS daemon on all the cluster nodes
   *
   */
  public void startOPSMDaemonCluster(String oracleHome) 
                                        throws ClusterException
  {
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    // call the cluster config API to start the daemon
    try
    {
      clusterConfig.startOPSMDaemonCluster(oracleHome, true);
    }
    finally
    {
      clusterConfig.destroy();
    }    

  }

  /**
   * This function will start the OPS daemon on all the listed nodes
   * 
   */
  public void startOPSMDaemonOnNodes(String nodeNames[], String oracleHomeName)
                                       throws ClusterException
  {
    // get the clusterConfig instance
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      clusterConfig.startOPSMDaemonOnNodes(nodeNames, oracleHomeName, true);
    }
    finally
    {
      clusterConfig.destroy();
    }    

  }

  /** 
   * Executes the specified command locally without waiting and returns the 
   * ExecRunTime object for it.
   * Example:
   * runCmdNoWait("date", null, null) will execute "date" without any arguments.
   * 
   * @param  command   Command that has to be executed
   * @param  argument  Command arguments
   * @param  envp      Array of String elements representing environment 
   *                   variables
   *
   * @return ExecRunTime The ExecRunTime object which provides input, error 
   *                     and output streams for this run.
   *
   * @throws ClusterException if the command cannot be started
   *
   */
  public ExecRunTime runCmdNoWait(String command, 
                                  String[] argument, 
                                  String[] envp) throws ClusterException
  {
    //Default to inherit the streams
    return runCmdNoWait(command, argument, envp, true);
  }

  /** 
   * Executes the specified command locally without waiting and returns the 
   * ExecRunTime object for it.
   * 
   * @param  command   Command that has to be executed
   * @param  argument  Command arguments
   * @param  envp      Array of String elements representing environment 
   *                   variables
   * @param inherit - Use inherit flag to decide on the print o/p. 
   *
   * @return ExecRunTime The ExecRunTime object which provides input, error 
   *                     and output streams for this run.
   *
   * @throws ClusterException if the command cannot be started
   *
   */
  public ExecRunTime runCmdNoWait(String command, 
                                  String[] argument, 
                                  String[] envp,
                                  boolean inherit) 
                                    throws ClusterException
  {
    // Returns as soon as the process starts. Only a failure to start is reported, as a
    // ClusterException.
    Trace.out("Beginning of runCmdNoWait");

    ExecRunTime execRunTime = null;
    String[] commands = combineCmdArgs(command, argument);

    Trace.out("Calling RuntimeExec to execute the command -->" + commands[0]);
    RuntimeExec runtimeExec = new RuntimeExec(commands, null, envp, inherit);
      
    try
    {
      execRunTime = runtimeExec.runCommandNoWait();
    }
    catch (IOException ioe)
    {
      Trace.out("exception in runCmdNoWait: " + ioe.getMessage());
      throw new ClusterException(
                        s_msgBundle.getMessage(
                                        "1178", true, 
                                        new Object[]{command, ioe.getMessage()}));
    }

    return execRunTime;

  }


  /**
   * Executes the specified command on the specified list of nodes in a given 
   * environment.
   * 
   * @param  command   Command that has to be executed
   * @param  args      Command arguments that is required to execute
   * @param envp       Environment setting for running the command.
   * @param  nodeList  Array of node names; an empty array means local execution.
   * 
   * @return  boolean  true if command is executed successfully across the cluster
   *                   false, otherwise
   *
   * @throws ClusterException  Exception is thrown if command execution
   *                           fails on any of the specified nodes
   */
  public boolean runCmd(String command,
                        String[] args,
			String[] envp,
                        String[] nodeList ) throws ClusterException
  {
    NativeSystem system = (new SystemFactory().CreateSystem());
    String srcLoc = null;
    String destLoc = null;

    // Off Unix, the command is given the CRS home as source location and the TEMP (or TMP)
    // directory as destination. On Unix both stay null.
    if(!system.isUnixSystem())
    {
      // get the location string for this CRS home
      try
      {
        ClusterwareInfo crsInfo = new ClusterwareInfo();
        srcLoc = crsInfo.getCRSHome(new Version());
      }
      catch(InstallException ie)
      {
        srcLoc = null;
        Trace.out("srcLoc can't be determined: "+ie.getMessage());
      }
      // TMP is consulted only when TEMP is unset or empty. Both may be unset, leaving destLoc
      // null.
      destLoc = System.getenv("TEMP");
      if (destLoc == null || destLoc.isEmpty())
        destLoc = System.getenv("TMP");
    }
    return runCmd(command, args, envp, nodeList, srcLoc, destLoc);
  }
 
  public boolean runCmd(String command,
                        String[] args,
			String[] envp,
                        String[] nodeList,
			String srcLoc,
			String destLoc ) throws ClusterException
  {
    // A null node list is an error, while an empty one means local execution.
    if(nodeList == null)
    {
      throw new ClusterException(s_msgBundle.getMessage("1062", true));
    }

    // Only this local branch can return false. Remote failures come back as exceptions.
    if(nodeList.length == 0)
    {
      // empty array equals local execution
      String[] commands = combineCmdArgs(command, args);

      Trace.out("Calling RuntimeExec to execute the command -->" + commands[0]);
      RuntimeExec runtimeExec = new RuntimeExec(commands, null, envp);
      int retValue = runtimeExec.runCommand();
      
      // Only return codes 1 and 2 count as failure. Any other value, including other non-zero
      // codes, returns true.
      if (retValue == 1 || 
          retValue == 2)
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    else if (nodeList.length > 1)
    {
      // More than one node goes through ClusterConfig. A single node is run directly below.
      ClusterConfig clusterConfig = ClusterConfig.init(nodeList.length);
      try
      {
        return clusterConfig.runCmd(command,  args, envp, nodeList, true,
                                    srcLoc, destLoc);
      }
      finally
      {
        clusterConfig.destroy();
      }
    }
    else
    {
      // we now have only 1 node, array size is 1 only, single node execution
      Command runCtlCmd = new RunCtlCommand(command, args, envp, nodeList[0], 
                                            srcLoc, destLoc);
      CommandFactory factory = new CommandFactory();
      runCtlCmd = factory.CreateCommand(runCtlCmd, CommandFactory.SYNCHRONIZE);
      // A failure on the single node throws with the command's error string instead of returning
      // false.
      if (runCtlCmd.execute())
      {
        return true;
      }
      else
      {
        throw new ClusterException(runCtlCmd.getCommandResult().getErrorString());
      }
    }
  }

  /**
   * Executes the <code>command</code> with args <code>args</code>, using the
   * <code>envp</code> at the node <code>node</code>. 
   * 
   * @param command    Command that has to be executed
   * @param args       Command arguments that is required to execute
   * @param envp       Environment variables in an array of strings
   * @param node       node on which the command has to be executed
   * @param srcLoc     root of directory which the command will access
   * @param destLoc    TEMP or TMP directory
   *
   * @exception ClusterException Exception is thrown if command execution
   *                           fails on the node
   *
   * @return boolean   true if the command is successfully executed on the node
   */           
  public boolean runCmd(String command,
                        String[] args,
			String[] envp,
                        String   node,
			String srcLoc,
			String destLoc) throws ClusterException
  {
    // we will have only 1 node, array size is 1 only, single node execution
    Command runCtlCmd = new RunCtlCommand(command, args, envp, node,
                                          srcLoc, destLoc);
    CommandFactory factory = new CommandFactory();
    runCtlCmd = factory.CreateCommand(runCtlCmd, CommandFactory.SYNCHRONIZE);

    if (runCtlCmd.execute())
    {
      return true;
    }
    // Command execution failed
    throw new ClusterException(runCtlCmd.getCommandResult().getErrorString());
  }

  /**
   * Checks to see if the node <code>node</code> is alive.
   *
   * @param  node     Name of the node on which the check has to be done
   * @param  timeout  Time out
   * @param  pingSupported whether ping is supported
   *
   * @return boolean   true if the node is alive; false otherwise
   */
  public boolean isNodeAlive(String node, int   timeout, boolean pingSupported) 
  {
    boolean nodeAlive = false;

    NativeSystem  nativeSystem = (new SystemFactory()).CreateSystem();
    NativeResult  result  = new NativeResult();

    nativeSystem.isNodeAlive(node, timeout, pingSupported, result);

    // Never throws. A failed check and a node that answered "not alive" both return false.
    if(result.getStatus() && result.getBooleanResult())
    {
      nodeAlive = true;
    }

    return(nodeAlive);

  }
  
  /**
   * Checks to see if the node <code>node</code> is alive.
   *
   * @param   node    Name of the node on which the check has to be done
   * @param timeout   Time out
   *
   * @return boolean   true if the node is alive; false otherwise
   */
  public boolean isNodeAlive(String node, int   timeout) 
  {
    boolean nodeAlive = false;

    NativeSystem  nativeSystem = (new SystemFactory()).CreateSystem();
    NativeResult  result  = new NativeResult();

    nativeSystem.isNodeAlive(node, timeout, result);

    if(result.getStatus() && result.getBooleanResult())
    {
      nodeAlive = true;
    }

    return(nodeAlive);

  }
  
  /**
   * Checks to see if all of the nodes in the node list are alive.
   * 
   * @param nodeNames     Name of the node on which the check has to be done
   * @param timeout       Time out
   * @param lsnr          listener for sending back notifications and 
   *                          results
   * 
   * @return boolean      true if ALL nodes are alive
   * 
   * @throws RemoteFileOperationException
   *           If any node is not alive; or reachable
   * @throws ClusterException if all nodes are down
   */
  public boolean areNodesAlive(String[] nodeNames, int timeout,
                             NodeLivenessListener lsnr)
                          throws RemoteFileOperationException,
                                 ClusterException
  {
    assertNodes(nodeNames);
    // Create an operation
    NodeLivenessCommand[] nodeLivenessCmds = 
                    new NodeLivenessCommand[nodeNames.length];
    
    CommandFactory factory = new CommandFactory();
    for(int i = 0; i < nodeNames.length; i++)
    {
      nodeLivenessCmds[i] = 
           (NodeLivenessCommand)factory.CreateCommand(
                      new NodeLivenessCommand(nodeNames[i],  
                                              timeout,
                                              lsnr), CommandFactory.SYNCHRONIZE);
    }
    
    //submit the operation
    ClusterException ce = null; 
    ClusterConfig clusterConfig = ClusterConfig.init(nodeNames.length);
    try
    {
      clusterConfig.submit(nodeLivenessCmds, true); 
    }
    catch(ClusterException e)
    {
      ce = e;
      Trace.out(e);
    }
    finally 
    {
      clusterConfig.destroy();
    }
      
    StringBuffer downNodeList = null;
    StringBuffer errorBuf     = new StringBuffer(LINE_SEPARATOR);
    NativeResult[] results    = new NativeResult[nodeLivenessCmds.length];
    boolean allNodesDown      = true;
    for(int i = 0; i < nodeLivenessCmds.length; i++)
    {
      results[i] = nodeLivenessCmds[i].getCommandResult();
      // A node counts as down if its command failed or if it reported false.
      allNodesDown &= (!results[i].getStatus() || 
                                     !results[i].getBooleanResult());
      if(!results[i].getStatus() || !results[i].getBooleanResult())
      {
        if(downNodeList != null)
        {
          downNodeList.append("," + results[i].getNodeName());
        }
        else
        {
          downNodeList = new StringBuffer(results[i].getNodeName());
        }
        errorBuf.append(((results[i].getException() != null) ? 
                         results[i].getException().getMessage() 
                         : results[i].getOSString()) + LINE_SEPARATOR );
        Trace.out("Node: " + results[i].getNodeName()+ " : " +
                            ((results[i].getException() != null) ? 
                            results[i].getException().getMessage() :
                            results[i].getOSString()));
      }
    }
    
    // The submit exception is rethrown only when every node is down. A partial outage reports
    // per-node results instead.
    if(allNodesDown)
    {
      if(ce != null)
      {
        throw ce;
      }
      Object[] args = new Object[3];
      // The detailed message is used only for fewer than PRINT_LIMIT nodes, and only when ping is
      // supported. For example, 15 nodes already get the generic message, since the test is
      // strict.
      if((nodeNames.length < PRINT_LIMIT) && Utils.isPingSupported())
      {
        args[0] = (downNodeList != null) ? downNodeList.toString() 
                                         : Utils.getString(nodeNames, ",");
        args[1] = String.valueOf(timeout);
        args[2] = errorBuf.toString();
        throw new ClusterException(
                s_msgBundle.getMessage(
                        "1071", true, args));
      }
      throw new ClusterException(
                           s_msgBundle.getMessage(
                                "1182", true));
    }
    else if(downNodeList != null)
    {
      // Some nodes are up: the caller gets every result and can pick out the down ones.
      throw new RemoteFileOperationException(
                            "1002", results);
    }
    return true;
  }
  
  /**
   * Checks that user equivalence exists with each of the nodes
   *
   * @param  nodeNames     Names of the nodes on which the check has to be done
   *
   * @return boolean
   *             true if user equivalence exists with all the nodes
   * @throws     RemoteFileOperationException - if the user is non-equivalent 
   *                                         on some of the nodes
   *             ClusterException if <code>nodeNames</code> is null or empty
   *                     or no node is user equivalent
   */
  public boolean validateUserEquivalence(String[] nodeNames)
                                                           throws RemoteFileOperationException,
                                                                    ClusterException
  {
    assertNodes(nodeNames);
    //Handle openVMS
    if(DeterminePlatform.getOSName().equals("OpenVMS"))
    {
      // On OpenVMS no check is made and equivalence is reported as present.
      return true;
    }
    
    UserEquivCommand[] usrEquivCmds = new UserEquivCommand[nodeNames.length];
    CommandFactory factory = new CommandFactory();
    for(int i = 0; i < nodeNames.length; i++)
    {
      usrEquivCmds[i] = 
              (UserEquivCommand)factory.CreateCommand(
                      new UserEquivCommand(nodeNames[i]), CommandFactory.SYNCHRONIZE);
    }
    
    ClusterException ce      = null; 
    ClusterConfig clusterConfig = ClusterConfig.init(nodeNames.length);
    try
    {
      clusterConfig.submit(usrEquivCmds, true); 
    }
    catch(ClusterException e)
    {
      ce = e;
      Trace.out(ce);
    }
    finally
    {
       clusterConfig.destroy();
    }
        
    //Analyze the results
    NativeResult[] results = new NativeResult[usrEquivCmds.length];
    StringBuffer nonUserEquivNodeList = null;
    StringBuffer errorBuf = new StringBuffer();
    int  failNodes        = 0;
    boolean noUserEquivWithAllNodes = true;
    for(int i = 0; i < usrEquivCmds.length; i++)
    {
      results[i] = usrEquivCmds[i].getCommandResult();
      // Only the command status counts here. Unlike areNodesAlive, no boolean result is read.
      noUserEquivWithAllNodes &= (!results[i].getStatus());
      if(!results[i].getStatus())
      {
        failNodes++;
        if(nonUserEquivNodeList != null)
        {
          nonUserEquivNodeList.append("," + results[i].getNodeName());
        }
        else
        {
          nonUserEquivNodeList = new StringBuffer(results[i].getNodeName());
        }
        errorBuf.append(((results[i].getException() != null) ? 
                         results[i].getException().getMessage() 
                         : results[i].getOSString()) + "\n");
        Trace.out("Node: " + results[i].getNodeName()+ " : " +
                            ((results[i].getException() != null) ? 
                            results[i].getException().getMessage() :
                            results[i].getOSString()));
      }
    }
    
    //Process all the results
    if(noUserEquivWithAllNodes)
    {
      if(ce != null)
      {
        throw ce;
      }
      Object[] args = new Object[2];
      // Unlike areNodesAlive, this limit counts failed nodes and does not depend on ping support.
      // When every node failed, nonUserEquivNodeList is non-null here.
      if(failNodes < PRINT_LIMIT)
      {
        args[0] = nonUserEquivNodeList.toString();
        args[1] = errorBuf.toString();
        throw new ClusterException(
                       s_msgBundle.getMessage(
                                "1075", true, args));
      }
      throw new ClusterException(
                     s_msgBundle.getMessage(
                           "1181", true));
    }
    
    if(nonUserEquivNodeList != null)
    {
      throw new RemoteFileOperationException(
                            "1002", results);
    }
    return true;
  }
  
  /**
   * Transfers <code>topLevelDir</code> to the remote nodes, using a
   * temporary directory determined for the transfer.
   */
  public void transferDirToNodes(String oracleHome,
                                 String[] remoteNodeNames, 
                                 String topLevelDir,
                                 String excludeListFile)
    throws RemoteFileOperationException, ClusterException
  {
    transferDirToNodes(oracleHome, remoteNodeNames, topLevelDir,
                       excludeListFile, getTempDirForTransfer(remoteNodeNames));
  }

  public void transferDirToNodes(String oracleHome,
                                 String[] remoteNodeNames, 
                                 String topLevelDir,
                                 String excludeListFile, 
                                 String remoteNodeTempDir)
                                       throws RemoteFileOperationException,
                                              ClusterException
  {
    transferDirToNodes(oracleHome, remoteNodeNames, topLevelDir,
                       excludeListFile, false, remoteNodeTempDir);
  }

  /**
   * Checks the validity of the oraHome and transfers
   * <code>topLevelDir</code> to the remote nodes.
   */
  public void transferDirToNodes(String oracleHome,
                                 String[] remoteNodeNames, 
                                 String topLevelDir,
                                 String excludeListFile, 
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir)
                                       throws RemoteFileOperationException,
                                              ClusterException
  {
			// only the local host path of oracleHome is verified
			assertDir(oracleHome, true);
			
			transferDirToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, 
			                           excludeListFile, excludePathnamesCanBeRegex, 
			                           remoteNodeTempDir, null);
  }

  public void transferDirToNodes(String oracleHome,
                                 String[] remoteNodeNames, 
                                 String topLevelDir,
                                 String excludeListFile, 
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 ProgressListener progressListener)
                                       throws RemoteFileOperationException,
                                              ClusterException
  {
  
    // only the local host path of oracleHome is verified
    assertDir(oracleHome, true);                                 
  
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);


    transferDirToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, 
                               excludeListFile, excludePathnamesCanBeRegex, 
                               remoteNodeTempDir, progressListener);
  }

                                                         
  private void transferDirToNodesInternal(
                                 String oracleHome,
                                 String[] remoteNodeNames, 
                                 String topLevelDir,
                                 String excludeListFile, 
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 ProgressListener progressListener)
                                       throws RemoteFileOperationException,
                                              ClusterException

  {                                       
    assertNodes(remoteNodeNames);
    assertDir(remoteNodeTempDir, true);

    StringBuilder nodeNames = new StringBuilder();
    
    for (String remoteNodeName : remoteNodeNames )
    {
       nodeNames.append("'" + remoteNodeName + "' ");
    }

    Trace.out("In ClusterCmd.transferDirToNodesInternal() with:\n" + 
              "            Oracle home      :" + oracleHome        +
              "            remote nodes     :" + nodeNames         + "\n" + 
              "            top-level dir    :" + topLevelDir       + "\n" + 
              "            temp dir         :" + remoteNodeTempDir + "\n" +
              "            exclude list     :" + excludeListFile   + "\n" + 
              "            regex allowed    :" + excludePathnamesCanBeRegex + "\n" +
              "            progress listener:" + 
                                  ((progressListener != null) ? "exists" : "does not exist"));
                                  

    // On Unix, topLevelDir is checked only for null or blank. Its local existence is left to the
    // transport.
    if(IS_UNIX_SYSTEM)
    {
      assertDir(topLevelDir, false);
    
      if ( (excludeListFile != null) && 
           (excludeListFile.trim().length() != 0) )
      { 
        File file = new File(excludeListFile);
        if(!file.canRead())
        {
          String args[] = new String[1];
          args[0] = excludeListFile;
          throw
            new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
        }
      }  // end of exclude list is provided

      // RapidTransfer is the default unless SRVM_USE_RACTRANS is set
      if (System.getenv("SRVM_USE_RACTRANS") != null ||
          System.getProperty("SRVM_USE_RACTRANS") != null)
      {
        // SRVM_USE_RACTRANS, set either as an environment variable or as a system property,
        // selects RACTransfer. Otherwise RapidTransfer is used.
        Trace.out("RAC Transfer API invoked.");
        RACTransfer racTransport = new RACTransfer();
        try
        {
          racTransport.transferDirToNodes( oracleHome, remoteNodeNames, 
                                              topLevelDir, excludeListFile,
                                              excludePathnamesCanBeRegex, 
                                              remoteNodeTempDir);
        }
        catch(RemoteFileOpException rfoe)
        {
          throw 
            new RemoteFileOperationException("1175",
                                             new Object[] { topLevelDir },
                                             rfoe);
        }
      }

      else
      {
        Trace.out("RAPIDTRANSFER_IS_INVOKED");
        try
        {
          RapidTransfer rapidTransfer = new RapidTransfer();
          // Every node receives the same destination, topLevelDir.
          String[] remoteNodeDestDirs = new String[remoteNodeNames.length]; 
                        
          for(int i = 0; i < remoteNodeNames.length; i++)
            remoteNodeDestDirs[i] = topLevelDir;

          // RapidTransfer takes a list, so a missing listener becomes an empty list rather than
          // null.
          List<ProgressListener> progressListeners = null;
                                
          if ( progressListener != null )
          {
            progressListeners = Arrays.asList(new ProgressListener[] { progressListener });
          }
          else
          {
            progressListeners = new ArrayList<ProgressListener>();
          }        

          rapidTransfer.transferDirStructureToNodes(oracleHome,
                                 remoteNodeNames,
                                 topLevelDir, 
                                 null, false,
                                 excludeListFile,
                                 excludePathnamesCanBeRegex,
                                 remoteNodeTempDir,
                                 remoteNodeDestDirs,
                                 progressListeners);
        }
        catch(RemoteFileOpException rfoe)
        {
          throw 
            new RemoteFileOperationException("1175",
                                             new Object[] { topLevelDir },
                                             rfoe);
        }
      }
    }
    else
    {
      // on other platforms the local directory must exist
      assertDir(topLevelDir, true);
      // Off Unix the local directory must exist, and the command-based transfer is used.
      transferDirToNodesInternal(remoteNodeNames, topLevelDir, excludeListFile, 
                             remoteNodeTempDir, progressListener);
      
    }
  }
  
  /**
   * Copies the contents of the local directory <code> topLevelDir </code> 
   * to the remote node <code>node</code>.
   *             
   * @param   oracleHome  Oracle home
   * @param   node        remote node to which files must be copied to
   * @param   topLevelDir Local Directory whose contents have to be copied   
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   excludeListFile System path to a file which lists the files 
   *                        which are to be excluded from copying.  
   * @param   tmpDir is used for writing temporary copy or exclude list 
   *          file.
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedDirsToNode(String oracleHome, String node,
                                       String topLevelDir, String copyListFile, 
                                       String excludeListFile, String tmpDir)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    Trace.out("Calling transferListedDirsToNodes with single node");
    assertNode(node);
    transferListedDirsToNodes(oracleHome, new String[]{node}, topLevelDir,
                              copyListFile, excludeListFile, tmpDir);
  }

  public void transferListedDirsToNodes(
                                        String oracleHome,
                                        String[] remoteNodeNames,
                                        String topLevelDir,
                                        String copyListFile,
                                        String excludeListFile)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    transferListedDirsToNodes(oracleHome, remoteNodeNames, topLevelDir,
                              copyListFile, false, excludeListFile, false, 
                              getTempDirForTransfer(remoteNodeNames));
  }

  public void transferListedDirsToNodes(
                                        String oracleHome,
                                        String[] remoteNodeNames,
                                        String topLevelDir,
                                        String copyListFile,
                                        boolean copyPathnamesCanBeRegex,
                                        String excludeListFile,
                                        boolean excludePathnamesCanBeRegex)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    transferListedDirsToNodes(oracleHome, remoteNodeNames, topLevelDir,
                              copyListFile, copyPathnamesCanBeRegex, 
                              excludeListFile, excludePathnamesCanBeRegex,
                              getTempDirForTransfer(remoteNodeNames));
  }

  public void transferListedDirsToNodes(String oracleHome,
                                        String[] remoteNodeNames,
                                        String topLevelDir,
                                        String copyListFile,
                                        String excludeListFile,
                                        String remoteNodeTempDir)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    transferListedDirsToNodes(oracleHome, remoteNodeNames, topLevelDir,
                              copyListFile, false, excludeListFile, 
                              false, remoteNodeTempDir);
  }
  
  /**
   * Copies the contents of the local directory <code> topLevelDir </code> 
   * listed in <code>copyListFile</code> to the remote nodes.
   *             
   * @param   remoteNodeNames array of nodes to which files must be copied to
   * @param   topLevelDir Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   copyPathnamesCanBeRegex whether the copy list pathnames 
   *                         refer to a regex or not   
   * @param   excludeListFile System path to a file which lists the files 
   *                        which are to be excluded from copying.  
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedDirsToNodes(
                                        String oracleHome,
                                        String[] remoteNodeNames, 
                                        String topLevelDir,
                                        String copyListFile, 
                                        boolean copyPathnamesCanBeRegex,
                                        String excludeListFile,
                                        boolean excludePathnamesCanBeRegex,
                                        String remoteNodeTempDir)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {                                                  
    transferListedDirsToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, 
                                      copyListFile, copyPathnamesCanBeRegex, 
                                      excludeListFile, excludePathnamesCanBeRegex,
                                      remoteNodeTempDir, null);
  }

  /**
   * Copies the contents of the local directory <code> topLevelDir </code> 
   * listed in <code>copyListFile</code> to the remote nodes.
   *             
   * @param   remoteNodeNames array of nodes to which files must be copied to
   * @param   topLevelDir Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   copyPathnamesCanBeRegex whether the copy list pathnames 
   *                         refer to a regex or not   
   * @param   excludeListFile System path to a file which lists the files 
   *                        which are to be excluded from copying.  
   * @param   progressListener flows progress information outward
   *
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedDirsToNodes(
                                        String oracleHome,
                                        String[] remoteNodeNames, 
                                        String topLevelDir,
                                        String copyListFile, 
                                        boolean copyPathnamesCanBeRegex,
                                        String excludeListFile,
                                        boolean excludePathnamesCanBeRegex,
                                        String remoteNodeTempDir,
                                        ProgressListener progressListener)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);

    transferListedDirsToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, 
                                      copyListFile, copyPathnamesCanBeRegex, 
                                      excludeListFile, excludePathnamesCanBeRegex,
                                      remoteNodeTempDir, progressListener);
  }


  private void transferListedDirsToNodesInternal(
                                        String oracleHome,
                                        String[] remoteNodeNames, 
                                        String topLevelDir,
                                        String copyListFile, 
                                        boolean copyPathnamesCanBeRegex,
                                        String excludeListFile,
                                        boolean excludePathnamesCanBeRegex,
                                        String remoteNodeTempDir,
                                        ProgressListener progressListener)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    //First check for existences of directories
    assertNodes(remoteNodeNames);
    assertDir(topLevelDir, true);
    assertDir(remoteNodeTempDir, true);
    // A copy list is mandatory. A blank name fails with the missing-list error at the end.
    if ( (copyListFile != null) &&
         (copyListFile.trim().length() != 0) )
    {
      File cFile = new File(copyListFile);
      if(!cFile.canRead())
      {
        String args[] = new String[1];
        args[0] = copyListFile;
        throw
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
      }
      // The exclude list is checked only after the copy list has passed.
      if ( (excludeListFile != null) &&
           (excludeListFile.trim().length() != 0) )
      {
        File exFile = new File(excludeListFile);
        if (!exFile.canRead())
        {
          String args[] = new String[1];
          args[0] = excludeListFile;
          throw
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
        }
      }
    }
    else
    {
      //throw exception
      throw 
        new ClusterException(s_msgBundle.getMessage("1091",
                                                   true));
    }
    if(IS_UNIX_SYSTEM)
    {
      // oracleHome has to exist locally only on Unix, where it is handed to the transports.
      assertDir(oracleHome, true);     
      
      if (System.getenv("SRVM_USE_RACTRANS") != null ||
          System.getProperty("SRVM_USE_RACTRANS") != null)
      {
        Trace.out("RAC Transfer API invoked.");
        RACTransfer racTransport = new RACTransfer();
        try
        {
          racTransport.transferListedDirsToNodes(oracleHome,
                                                 remoteNodeNames,
                                                 topLevelDir, copyListFile,
                                                 copyPathnamesCanBeRegex, 
                                                 excludeListFile,
                                                 excludePathnamesCanBeRegex, 
                                                 remoteNodeTempDir);
        }
        catch(RemoteFileOpException rfoe)
        {
          throw 
             new RemoteFileOperationException("1175",
                                             new Object[] { topLevelDir },
                                             rfoe);
        }
      }

      else // RapidTransfer is the default
      {
        Trace.out("RAPIDTRANSFER_IS_INVOKED");
        try
        {
          RapidTransfer rapidTransfer = new RapidTransfer();
          String[] remoteNodeDestDirs = new String[remoteNodeNames.length]; 
                        
          for(int i = 0; i < remoteNodeNames.length; i++)
            remoteNodeDestDirs[i] = topLevelDir;

          List<ProgressListener> progressListeners = null;
                    
          if ( progressListener != null )
          {
            progressListeners = Arrays.asList(new ProgressListener[] { progressListener });
          }
          else
          {
            progressListeners = new ArrayList<ProgressListener>();
          }        

          rapidTransfer.transferDirStructureToNodes(oracleHome,
                                                    remoteNodeNames,
                                                    topLevelDir, 
                                                    copyListFile,
                                                    copyPathnamesCanBeRegex,
                                                    excludeListFile,
                                                    excludePathnamesCanBeRegex,
                                                    remoteNodeTempDir,
                                                    remoteNodeDestDirs,
                                                    progressListeners);
        }
        catch(RemoteFileOpException rfoe)
        {
          throw 
            new RemoteFileOperationException("1175",
                                             new Object[] { topLevelDir },
                                             rfoe);
        }
      }
    }
    else
    {
      //invoke windows specific code to mimic the functionality on
      //windows platform
      transferListedDirsToNodes(remoteNodeNames, topLevelDir, copyListFile, 
                                excludeListFile,  remoteNodeTempDir);
    }
  }

  /**
   * Copies a locally available directory to a destination directory using 
   * a temporary directory. Only performed on Unix platforms.
   *             
   * @param   oraHome      Oracle base directory.
   * @param   topLevelDir  Local Directory whose contents have to be copied
   * @param   includeListFile System path to a file which lists the files to copy
   * @param   includePathnamesCanBeRegex whether the copy list pathnames 
   *                         refer to a regex or not   
   * @param   excludeListFile System path to a file which lists the files 
   *                        which are to be excluded from copying.  
   * @param   excludePathnamesCanBeRegex whether the exclude list pathnames 
   *                        refer to a regex or not   
   * @param   tempDir      temorary directory spec on the host.
   * @param   destDir      directory spec on the host.  
   *          
   * @throws  ClusterException For any other errors.
   */
  public void copyDirStructureLocally(String oraHome, String topLevelDir,
                                      String includeListFile, 
                                      boolean includePathnamesCanBeRegex,
                                      String excludeListFile, 
                                      boolean excludePathnamesCanBeRegex,
                                      String tempDir,
                                      String destDir) 
                                            throws ClusterException
  {
    if(IS_UNIX_SYSTEM)
    {
      Trace.out("Calling RapidTransfer to perform the local copy from '" + 
                      topLevelDir + "' to '" + destDir + "' using '" + tempDir +
                      "' as temporary directory, include-list='" + includeListFile +
                      "' and include-list='" + excludeListFile + "'");
      
      RapidTransfer rapidTransfer = new RapidTransfer();
      rapidTransfer.copyDirStructureLocally(oraHome,
                                            topLevelDir, 
                                            includeListFile,
                                            includePathnamesCanBeRegex,
                                            excludeListFile,
                                            excludePathnamesCanBeRegex,
                                            tempDir,
                                            destDir);
    }
  }
  
  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes.
   *
   * @param   oracleHome       Oracle base directory.
   * @param   remoteNodeNames  remote nodes to which files must be copied to
   * @param   topLevelDir      Local Directory whose contents have to be copied
   * @param   includeListFile  System path to a file which lists the files to copy
   * @param   excludeListFile  System path to a file which lists the files 
   *                           which are to be excluded from copying.  
   * @param   remoteNodeTempDir temporary directory on the remote nodes
   * @param   remoteNodeDestDir destination directory for each remote node
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 String excludeListFile,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDir)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    transferDirStructureToNodes(oracleHome, 
                                remoteNodeNames, 
                                topLevelDir, 
                                includeListFile, false,
                                excludeListFile, false,
                                remoteNodeTempDir, 
                                remoteNodeDestDir);
  }
                                 
  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes, using the same destination directory on every node.
   *
   * @param   oracleHome       Oracle base directory.
   * @param   remoteNodeNames  remote nodes to which files must be copied to
   * @param   topLevelDir      Local Directory whose contents have to be copied
   * @param   includeListFile  System path to a file which lists the files to copy
   * @param   includePathnamesCanBeRegex whether the copy list pathnames 
   *                           refer to a regex or not   
   * @param   excludeListFile  System path to a file which lists the files 
   *                           which are to be excluded from copying.  
   * @param   excludePathnamesCanBeRegex whether the exclude list pathnames 
   *                           refer to a regex or not   
   * @param   remoteNodeTempDir temporary directory on the remote nodes
   * @param   remoteNodeDestCommonDir  destination directory on the remote nodes
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String   remoteNodeDestCommonDir)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    assertNodes(remoteNodeNames);
    
    // Expands a single common destination into one entry per node. The transports pair
    // destinations with remoteNodeNames by index.
    String[] remoteNodeDestDir = new String[remoteNodeNames.length];
    
    for(int i = 0; i< remoteNodeDestDir.length; i++)
    {
      remoteNodeDestDir[i] = remoteNodeDestCommonDir;
    }
    
    transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex, 
                                excludeListFile, excludePathnamesCanBeRegex, 
                                remoteNodeTempDir, remoteNodeDestDir);
  }

  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes using a single thread.
   *
   * @param   remoteNodeDestDir  destination directory for each remote node
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDir)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex,
                                excludeListFile, excludePathnamesCanBeRegex,
                                remoteNodeTempDir, remoteNodeDestDir, true);
  }

  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes using a single thread and the given ports.
   *
   * @param   remoteNodeDestDir  destination directory for each remote node
   * @param   ports   port ranges to use for the transport
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDir,
                                 int[] ports)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex,
                                excludeListFile, excludePathnamesCanBeRegex,
                                remoteNodeTempDir, remoteNodeDestDir, true, ports);
  }
                                 
  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes.
   *
   * @param   oracleHome       Oracle base directory.
   * @param   remoteNodeNames  remote nodes to which files must be copied to
   * @param   topLevelDir      Local Directory whose contents have to be copied
   * @param   includeListFile  System path to a file which lists the files to copy
   * @param   includePathnamesCanBeRegex whether the copy list pathnames 
   *                           refer to a regex or not   
   * @param   excludeListFile  System path to a file which lists the files 
   *                           which are to be excluded from copying.  
   * @param   excludePathnamesCanBeRegex whether the exclude list pathnames 
   *                           refer to a regex or not   
   * @param   remoteNodeTempDir temporary directory on the remote nodes
   * @param   remoteNodeDestDirs  destination directory for each remote node
   * @param   singleThreadOnly  if true, only use one thread to do the transfer
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(String oracleHome,
                                        String[] remoteNodeNames,
                                        String topLevelDir,
                                        String includeListFile,
                                        boolean includePathnamesCanBeRegex,
                                        String excludeListFile,
                                        boolean excludePathnamesCanBeRegex,
                                        String remoteNodeTempDir,
                                        String[] remoteNodeDestDirs,
                                        boolean singleThreadOnly)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex,
                                excludeListFile, excludePathnamesCanBeRegex,
                                remoteNodeTempDir, remoteNodeDestDirs, 
                                singleThreadOnly, null, null);
  }
  
  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes, using the same destination directory on every node.
   *
   * @param   remoteNodeDestCommonDir  destination directory on the remote nodes
   * @param   singleThreadOnly  if true, only use one thread to do the transfer
   * @param   progressListener flows progress information outward
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String remoteNodeDestCommonDir,
                                 boolean singleThreadOnly,
                                 ProgressListener progressListener)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    assertNodes(remoteNodeNames);
    
    String[] remoteNodeDestDirs = new String[remoteNodeNames.length];
    
    for(int i = 0; i< remoteNodeNames.length; i++)
    {
      remoteNodeDestDirs[i] = remoteNodeDestCommonDir;
    }
    
    transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex,
                                excludeListFile, excludePathnamesCanBeRegex,
                                remoteNodeTempDir, remoteNodeDestDirs, 
                                singleThreadOnly, progressListener);
  }
  
  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes.
   *
   * @param   remoteNodeDestDirs  destination directory for each remote node
   * @param   singleThreadOnly  if true, only use one thread to do the transfer
   * @param   progressListener flows progress information outward
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[]   remoteNodeDestDirs,
                                 boolean singleThreadOnly,
                                 ProgressListener progressListener)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);
    
    transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir,
                                includeListFile, includePathnamesCanBeRegex, 
                                excludeListFile, excludePathnamesCanBeRegex, 
                                remoteNodeTempDir, remoteNodeDestDirs, 
                                singleThreadOnly, progressListener, null);
  }

  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes using the given ports.
   *
   * @param   remoteNodeDestDirs  destination directory for each remote node
   * @param   singleThreadOnly  if true, only use one thread to do the transfer
   * @param   ports   port ranges to use for the transport
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDirs,
                                 boolean singleThreadOnly,
		                             int[] ports)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    // Ports passed in are checked and may be replaced by what assertPortNumbers returns.
    // SRVM_TRANSFER_PORTS can still override them later.
    ports = MultiTierTransfer.assertPortNumbers(ports, 16);

    transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex,
                                        excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
                                        remoteNodeDestDirs, singleThreadOnly, null, ports);
  }

  /**
   * Transfers the contents of the <code>topLevelDir</code>
   * to the remote nodes using the given ports.
   *
   * @param   remoteNodeDestDirs  destination directory for each remote node
   * @param   singleThreadOnly  if true, only use one thread to do the transfer
   * @param   progressListener flows progress information outward
   * @param   ports   port ranges to use for the transport
   *          
   * @throws  ClusterException For any other errors.
   */
  public void transferDirStructureToNodes(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDirs,
                                 boolean singleThreadOnly,
                                 ProgressListener progressListener,
                                 int[]      ports)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);

    ports = MultiTierTransfer.assertPortNumbers(ports, 16);
    
    transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, includeListFile, includePathnamesCanBeRegex,
                                        excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
                                        remoteNodeDestDirs, singleThreadOnly, progressListener, ports);
  }

  
  private void transferDirStructureToNodesInternal(
                                 String oracleHome,
                                 String[] remoteNodeNames,
                                 String topLevelDir,
                                 String includeListFile,
                                 boolean includePathnamesCanBeRegex,
                                 String excludeListFile,
                                 boolean excludePathnamesCanBeRegex,
                                 String remoteNodeTempDir,
                                 String[] remoteNodeDestDirs,
                                 boolean singleThreadOnly,
                                 ProgressListener progressListener,
                                 int[]            ports)
                                            throws RemoteFileOperationException,
                                                   ClusterException
  {
    Trace.out("oracleHome: " + oracleHome);
    Trace.out("remoteNodeNames: " + Utils.getString(remoteNodeNames, ","));
    Trace.out("topLevelDir: " + topLevelDir);
    Trace.out("includeListFile: " + includeListFile);
    Trace.out("includePathnamesCanBeRegex: " + includePathnamesCanBeRegex);
    Trace.out("excludeListFile: " + excludeListFile);
    Trace.out("excludePathnamesCanBeRegex: " + excludePathnamesCanBeRegex);
    Trace.out("remoteNodeTempDir: " + remoteNodeTempDir);
    Trace.out("remoteNodeDestDirs: " + Utils.getString(remoteNodeDestDirs, ","));
    
    assertNodes(remoteNodeNames);
    assertDir(remoteNodeTempDir, true);

    //get the fixed port list through environment variable
    int[] portsEnv = getFixedPortsFromEnv();
    // Ports from SRVM_TRANSFER_PORTS replace any ports the caller passed, including ones already
    // checked by assertPortNumbers. An empty result leaves the caller's ports in place.
    if (portsEnv != null && portsEnv.length > 0)
      ports = portsEnv;

    Trace.out("fixed ports: " + Arrays.toString(ports));

    if(IS_UNIX_SYSTEM)
    {
      // Multi-tier transfer is chosen only by node count here. The checks below can only turn it
      // off.
      boolean useMttrans = remoteNodeNames.length >= MultiTierTransferConstants.MIN_NUM_OF_NODES_FOR_MTTRANS;

      if ((System.getenv("SRVM_DISABLE_MTTRANS") == null) &&
          (System.getProperty("SRVM_DISABLE_MTTRANS") == null))
      {
        // The local-host test matters only when one node already reaches the minimum node count.
        // Transferring to the local host itself never uses mttrans.
        if (remoteNodeNames.length == 1)
        {
          if (IPAddressUtil.isIPAddressString(remoteNodeNames[0]))
          {
            if (IPAddressUtil.isLocalhost(remoteNodeNames[0]))
            {
              useMttrans = false;
            }
          }
          else
          {
            InetAddress localhost = null;
            try
            {
              localhost = InetAddress.getLocalHost();
            }
            catch (UnknownHostException uhe)
            {
              Trace.out("Error retrieving the local host name. Details:\n" +
                        uhe.getMessage());
              throw new ClusterException(MessageBundle.getMessageBundle(
                                         PrCfMsgID.facility).getMessage(
                                         PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL,
                                         true));
            }
            // This is an exact, case-insensitive name comparison. A name that differs from
            // getHostName() only by a domain suffix is treated as a remote node.
            if (localhost.getHostName().equalsIgnoreCase(remoteNodeNames[0]))
            {
              useMttrans = false;
            }
          }
        }
      }
      else
      {
        // SRVM_DISABLE_MTTRANS, set either as an environment variable or as a system property,
        // turns mttrans off whatever the node count.
        useMttrans = false;
      }

      Trace.out("Using mttrans for the transfer: " + useMttrans);

      if (useMttrans)
      {
        // parallel mttrans is used unless SRVM_DISABLE_PARALLEL_MTTRANS is set
        boolean isParallel = true;

        if ((System
                   .getenv("SRVM_DISABLE_PARALLEL_MTTRANS") != null) ||
            (System
                   .getProperty("SRVM_DISABLE_PARALLEL_MTTRANS") != null))
        {
          isParallel = false;
        }
        Trace.out("isParallel mmttrans: " + isParallel);

        InetAddress localhost = null;
        try
        {
          localhost = InetAddress.getLocalHost();
        }
        catch (UnknownHostException uhe)
        {
          Trace.out("Error retrieving the local host name. Details:\n" +
                    uhe.getMessage());
          throw new ClusterException(MessageBundle.getMessageBundle(
                                     PrCfMsgID.facility).getMessage(
                                     PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL,
                                     true));
        }
        // The local host name is handed to the multi-tier transfer as the source node.
        String javaNodeName = localhost.getHostName();

        try
        {
          if (isParallel)
          {
            ParallelMultiTierTransfer parallelTransfer = new ParallelMultiTierTransfer();
            // A null ports value selects the overload without ports. Neither mttrans path receives
            // progressListener.
            if (ports == null)
              parallelTransfer.transferDirStructureToNodes(oracleHome, javaNodeName,
                                                       remoteNodeNames,
                                                       topLevelDir, includeListFile,
                                                       includePathnamesCanBeRegex,
                                                       excludeListFile,
                                                       excludePathnamesCanBeRegex,
                                                       remoteNodeTempDir,
                                                       remoteNodeDestDirs);
            else
              parallelTransfer.transferDirStructureToNodes(oracleHome, javaNodeName,
                                                       remoteNodeNames,
                                                       topLevelDir, includeListFile,
                                                       includePathnamesCanBeRegex,
                                                       excludeListFile,
                                                       excludePathnamesCanBeRegex,
                                                       remoteNodeTempDir,
                                                       remoteNodeDestDirs, ports);
          }
          else
          {
            MultiTierTransfer mttransfer = new MultiTierTransfer();
            if (ports == null)
              mttransfer.transferDirStructureToNodes(oracleHome, javaNodeName,
                                                       remoteNodeNames,
                                                       topLevelDir, includeListFile,
                                                       includePathnamesCanBeRegex,
                                                       excludeListFile,
                                                       excludePathnamesCanBeRegex,
                                                       remoteNodeTempDir,
                                                       remoteNodeDestDirs);
            else
              mttransfer.transferDirStructureToNodes(oracleHome, javaNodeName,
                                                   remoteNodeNames,
                                                   topLevelDir, includeListFile,
                                                   includePathnamesCanBeRegex,
                                                   excludeListFile,
                                                   excludePathnamesCanBeRegex,
                                                   remoteNodeTempDir,
                                                   remoteNodeDestDirs,
                                                   ports);
          }
        }
        catch (RemoteFileOpException rfoe)
        {
          throw new RemoteFileOperationException("1175",
                                               new Object[] { topLevelDir }, rfoe);
        }
      }
      else
      {
        // RapidTransfer is the default unless SRVM_USE_RACTRANS is set
        if (System.getenv("SRVM_USE_RACTRANS") == null &&
            System.getProperty("SRVM_USE_RACTRANS") == null)
        {
          Trace.out("RAPIDTRANSFER_IS_INVOKED");
          try
          {

            RapidTransfer rapidTransfer = new RapidTransfer();

            List<ProgressListener> progressListeners = null;
                                
            if ( progressListener != null )
            {
              progressListeners = Arrays.asList(new ProgressListener[] { progressListener });
            }
            else
            {
              progressListeners = new ArrayList<ProgressListener>();
            }        
            if (ports == null)
              rapidTransfer.transferDirStructureToNodes(oracleHome,
                                                 remoteNodeNames,
                                                 topLevelDir, includeListFile,
                                                 includePathnamesCanBeRegex,
                                                 excludeListFile,
                                                 excludePathnamesCanBeRegex,
                                                 remoteNodeTempDir,
                                                 remoteNodeDestDirs,
                                                 progressListeners);
            else
              rapidTransfer.transferDirStructureToNodes(oracleHome,
                                                  remoteNodeNames,
                                                  topLevelDir, includeListFile,
                                                  includePathnamesCanBeRegex,
                                                  excludeListFile,
                                                  excludePathnamesCanBeRegex,
                                                  remoteNodeTempDir,
                                                  remoteNodeDestDirs,
                                                  progressListeners, ports);
            // RapidTransfer is the only branch that receives progressListener. Returning here
            // skips the exit trace below.
            return;
          }
          catch(RemoteFileOpException rfoe)
          {
            Trace.out("Exception caught: " + rfoe.getMessage());
            throw new RemoteFileOperationException("1175", new Object[] { topLevelDir }, rfoe);
          }          
        }
        else // the environment asks for older transport mgr version
        {
          Trace.out("RACTRANS_IS_INVOKED");
          assertDir(topLevelDir, false);
          assertDir(oracleHome, true);

          // singleThreadOnly is used only on this RACTransfer branch.
          RACTransfer racTransport = new RACTransfer(singleThreadOnly, null); // single thread?
          
          try
          {
            // This transport takes a single port, so only the first entry of ports is used.
            if (ports == null)
              racTransport.transferDirStructureToNodes( oracleHome, remoteNodeNames, topLevelDir, includeListFile,
                                                    includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                                    remoteNodeTempDir, remoteNodeDestDirs);
            else
              racTransport.transferDirStructureToNodes( oracleHome, remoteNodeNames, topLevelDir, includeListFile,
                                                   includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                                                   remoteNodeTempDir, remoteNodeDestDirs, ports[0]);
          }
          catch(RemoteFileOpException rfoe)
          {
            throw 
              new RemoteFileOperationException("1175",
                                             new Object[] { topLevelDir },
                                             rfoe);
          }
        }
      }
    }
    else
    {
      // non-Unix platforms use the command based transfer
      assertDir(topLevelDir, true);
                                        
      // Off Unix, files land at topLevelDir on each node. remoteNodeDestDirs, the regex flags,
      // oracleHome and ports are not passed on.
      if((includeListFile != null) &&
        (!includeListFile.trim().equals("")))
      {
        transferListedDirsToNodes(remoteNodeNames, topLevelDir, includeListFile, 
                                    excludeListFile, remoteNodeTempDir);
      }
      else
      {
        transferDirToNodes(remoteNodeNames, topLevelDir, excludeListFile, 
                           remoteNodeTempDir);
      }            
    }
    
    Trace.out("Exiting from ClusterCmd.transferDirStructureToNodesInternal()");
  }
  
  /**
   * Transfers the contents of the <code>topLevelDir</code> 
   * to the remote nodes.
   *             
   * @param   remoteNodeNames array of nodes to which files must be copied to
   * @param   topLevelDir Local Directory whose contents have to be copied
   * @param   excludeListFile System path to a file which lists the files 
   *              which are to be excluded from copying.
   *          
   * @throws RemoteFileOperationException if the transfer fails on some nodes.
   * @throws ClusterException for any other errors
   */          
  public void transferDirToNodes(String[] remoteNodeNames,
                                 String topLevelDir,
                                 String excludeListFile)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    transferDirToNodes(remoteNodeNames, topLevelDir, 
                       excludeListFile, getTempDirForTransfer(remoteNodeNames));
  }

  public void transferDirToNodes(String[] remoteNodeNames,
                                 String topLevelDir,
                                 String excludeListFile,
                                 String tmpDir)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    // This path passes a null oracleHome and skips the local oracleHome check of the public
    // overloads that take one.
    transferDirToNodesInternal(null, remoteNodeNames, topLevelDir, 
                               excludeListFile, false, tmpDir, null);
  }

  public void transferDirToNodes(String[] remoteNodeNames,
                                 String topLevelDir,
                                 String excludeListFile,
                                 String tmpDir,
                                 ProgressListener progressListener)
                                          throws RemoteFileOperationException,
                                                 ClusterException
  {
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);
    
    transferDirToNodesInternal(remoteNodeNames, topLevelDir, 
                            excludeListFile, tmpDir, progressListener);
  }

  /**
   * Command-based transfer, used when neither native transport applies. Each node gets its own
   * TransferDirCommand.
   */
  private void transferDirToNodesInternal(String[] remoteNodeNames, 
                                          String topLevelDir,
                                          String excludeListFile,
                                          String tmpDir,
                                          ProgressListener progressListener)
                                                  throws RemoteFileOperationException,
                                                         ClusterException
  {
    assertNodes(remoteNodeNames);
    assertDir(tmpDir, true);

    StringBuilder nodeNames = new StringBuilder();
    int numOfNodes = remoteNodeNames.length;
    
    // This relies on assertNodes above: with at least one node, the last name can be appended
    // after the loop.
    for (int i = 0; i < numOfNodes - 1; i++)
    {
       nodeNames.append(remoteNodeNames[i] + ", ");
    }
    nodeNames.append(remoteNodeNames[numOfNodes-1]); // add the last one
    
    Trace.out("Calling ClusterCmd.transferDirToNodesInternal() with:\n" + 
              "            remote nodes     : " + nodeNames.toString() + "\n" + 
              "            top-level dir    : " + topLevelDir       + "\n" + 
              "            temp dir         : " + tmpDir            + "\n" +
              "            exclude list     : " + excludeListFile   + "\n" + 
              "            progress listener: " + 
                                  ((progressListener != null ) ? "exists" : "does not exist"));
                                  
    if(IS_UNIX_SYSTEM)
    {
      assertDir(topLevelDir, false);  //false to check locally
      
      if ( (excludeListFile != null) && 
           (excludeListFile.trim().length() != 0) )
      {
        File file = new File(excludeListFile);
        if(!file.canRead())
        {
          String args[] = new String[1];
          args[0] = excludeListFile;
          throw 
            new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
        }
      }  // end of exclude list is provided
      
      // RapidTransfer is the default unless SRVM_USE_RACTRANS is set
      if (System.getenv("SRVM_USE_RACTRANS") == null &&
          System.getProperty("SRVM_USE_RACTRANS") == null)
      {
        Trace.out("RAPIDTRANSFER_IS_INVOKED");
        try
        {
              RapidTransfer rapidTransfer = new RapidTransfer();
              String[] remoteNodeDestDirs = new String[remoteNodeNames.length]; 
                    
              for(int i = 0; i < remoteNodeNames.length; i++)
                  remoteNodeDestDirs[i] = topLevelDir;

              List<ProgressListener> progressListeners = null;
                      
              if ( progressListener != null )
              {
                 progressListeners = Arrays.asList(new ProgressListener[] { progressListener });
              }
              else
              {
                  progressListeners = new ArrayList<ProgressListener>();
              }        

              rapidTransfer.transferDirStructureToNodes(null,
                                                        remoteNodeNames,
                                                        topLevelDir, 
                                                        null, false,
                                                        excludeListFile,
                                                        false,
                                                        tmpDir,
                                                        remoteNodeDestDirs,
                                                        progressListeners);
        }
        catch(RemoteFileOpException rfoe)
        {
           throw 
             new RemoteFileOperationException("1175",
                                              new Object[] { topLevelDir },
                                              rfoe);
        }
      }
      else
      {
          try
          {
              RACTransfer racTransport = new RACTransfer();
              
              racTransport.transferDirToNodes(null, remoteNodeNames,
                                                  topLevelDir, excludeListFile, 
                                                  false, tmpDir);
            
          }
          catch(RemoteFileOpException rfoe)
          {
            throw 
              new RemoteFileOperationException("1175",
                                               new Object[] { topLevelDir },
                                               rfoe);
          }
      }
    }
    else
    {
      assertDir(topLevelDir, true);  //true to check locally
      
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      
      String newExclListFile      = excludeListFile;
      
      // preprocesses exclude list
      if ( (excludeListFile != null) && 
           (excludeListFile.trim().length() != 0) )
      {
        File file = new File(excludeListFile);
        if(!file.canRead())
        {
          String args[] = new String[1];
          args[0] = excludeListFile;
          throw 
            new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
        }
      
        if(IS_UNIX_SYSTEM)
        {
          // make the list paths relative to topLevelDir
          newExclListFile =
            getListFileWithRelPaths(topLevelDir, excludeListFile, tmpDir);
        }
      }
            
      //Instantiate TransferDirCommand for each node
      TransferDirCommand[] transferDirCommands = 
                                new TransferDirCommand[remoteNodeNames.length];
      CommandFactory factory = new CommandFactory();
      
      for(int i = 0; i < remoteNodeNames.length; i++)
      {
        transferDirCommands[i] = 
                (TransferDirCommand)factory.CreateCommand(
                            new TransferDirCommand(remoteNodeNames[i],
                                                   topLevelDir,
                                                   newExclListFile), CommandFactory.SYNCHRONIZE);
      }
      
      // Stays null on the single-node path, since that path does not go through submit.
      ClusterException ce = null;

      //Transfer dir            
      if(remoteNodeNames.length > 1)
      {
        //Get the Cluster Config instance and submit the command vector
        ClusterConfig clusterConfig = 
                      ClusterConfig.init(remoteNodeNames.length);
        try
        {
          clusterConfig.submit(transferDirCommands, true); 
        }
        catch(ClusterException e)
        {
          ce = e;
          Trace.out(ce);
        }
        finally
        {
          clusterConfig.destroy(); 
        }
      }
      else if(remoteNodeNames.length == 1)
      {
        // A single node runs its command directly. Its failure is read from the result below, not
        // from an exception.
        Trace.out("TransferDirToNode single node execution");
        //Call single node execute
        transferDirCommands[0].execute();
      }
      
      //Process exitcodes
      boolean bThrowClusterException      = true;
      boolean bThrowRemoteFileOpException = false;
      boolean bSuccess                    = true;
      
      StringBuffer    nodeBuf  = new StringBuffer();
      StringBuffer    errBuf   = new StringBuffer();
      NativeResult[]  results  = new NativeResult[remoteNodeNames.length];
      
      String lineSep = System.getProperty("line.separator");

      for(int i = 0; i < remoteNodeNames.length; i++)
      {
        nodeBuf.append(remoteNodeNames[i] + " ");
        
        //Process the command result
        results[i] = transferDirCommands[i].getCommandResult();
        boolean cmdStatus = results[i].getStatus();
        String  errors    = results[i].getOSString();
        boolean bErrors   = (errors != null) && (errors.length() > 0);
        
        // bThrowClusterException stays true only while every node so far has failed.
        // bThrowRemoteFileOpException becomes true once any node succeeds but reports OS output.
        // bSuccess stays true only while every node succeeds with no output. For example, with
        // statuses (false, true, true) and outputs ("", "", "warn"), the first flag ends false,
        // the second true and the third false, so a RemoteFileOperationException is thrown.
        bThrowClusterException      &= !cmdStatus;
        bThrowRemoteFileOpException |=  cmdStatus &  bErrors;
        bSuccess                    &=  cmdStatus & !bErrors;

        // Messages are gathered only while every node has failed. errBuf is complete exactly when
        // it is used for the all-failed ClusterException below.
        if(bThrowClusterException)
        {
          errBuf.append(lineSep);
          
          String args[] = new String[2];
          args[0] = remoteNodeNames[i];
          args[1] = (results[i].getException() != null) ? 
                     results[i].getException().getMessage() 
                     : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage(
                              "1074", false, args));
        }
      }
      
      if ((excludeListFile != null) && (IS_UNIX_SYSTEM) && 
          !excludeListFile.equals(newExclListFile))
      {
        new File(newExclListFile).delete();
      }

      // When every node fails, the exception captured from submit wins. Without one, a generic
      // message is built from the node names and per-node errors.
      if(bThrowClusterException)
      {
        Trace.out(
                  "Top-level dir: "+ topLevelDir + lineSep +
                  "Errors       : " + errBuf     + lineSep +
                  "Nodes        : " + nodeNames.toString());
                  
        //throw Exception
        if(ce != null) 
        {
          throw ce;
        }
      
        String args[] = new String[3];
        args[0] = topLevelDir;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw 
          new ClusterException(s_msgBundle.getMessage("1073",
                                                       true,
                                                       args));
      }
  
      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if(bThrowRemoteFileOpException && !bSuccess)
      {
        // A partial failure carries every node's result, so the caller can tell which nodes
        // succeeded.
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("Failures occurred on some of the nodes. Details:\n");

        for (int i=0; i<numOfNodes; i++)
        {
          if (!results[i].getStatus())
          {
            errorMsg.append("Node name             : " + remoteNodeNames[i] + lineSep + 
                            "OS String (with error): " + results[i].getOSString()  + lineSep);
          }
        }
        Trace.out(errorMsg.toString());
        throw new RemoteFileOperationException("1002", 
                                               results);
      }
    }
  }
  
  /**
   * Transfers the contents of the <code>topLevelDir</code> listed in
   * <code>copyListFile</code> to the remote nodes.
   *             
   * @param   remoteNodeNames array of nodes to which files must be copied to
   * @param   topLevelDir Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   excludeListFile System path to a file which lists the files 
   *              which are to be excluded from copying.
   *          
   * @throws RemoteFileOperationException if the transfer fails on some nodes.
   * @throws ClusterException for any other errors
   */          
  public void 
  transferListedDirsToNodes(String[] remoteNodeNames,
                            String topLevelDir,
                            String copyListFile,
                            String excludeListFile)
                                 throws RemoteFileOperationException,
                                        ClusterException
  {
    transferListedDirsToNodes(remoteNodeNames, topLevelDir, copyListFile, 
                            excludeListFile, getTempDirForTransfer(remoteNodeNames));
  }

  public void 
  transferListedDirsToNodes(String[] remoteNodeNames,
                            String topLevelDir,
                            String copyListFile,
                            String excludeListFile,
                            String remoteNodeTempDirr)
                                 throws RemoteFileOperationException,
                                        ClusterException
  {
    transferListedDirsToNodesInternal(remoteNodeNames, topLevelDir, copyListFile, 
                                      excludeListFile, remoteNodeTempDirr, null);
  }

  public void 
  transferListedDirsToNodes(String[] remoteNodeNames,
                            String topLevelDir,
                            String copyListFile,
                            String excludeListFile,
                            String remoteNodeTempDir,
                            ProgressListener progressListener)
                                 throws RemoteFileOperationException,
                                        ClusterException
  {
    // Check the input parameters: need progress listener
    validateProgressListener(progressListener);
    
    transferListedDirsToNodesInternal(remoteNodeNames, topLevelDir, copyListFile,
                                      excludeListFile, remoteNodeTempDir, progressListener);
  }
  
  /**
   * Command-based listed transfer. On Unix the native transports are used, and elsewhere each node
   * gets a TransferListedDirsCommand built from an expanded copy list.
   */
  private void 
  transferListedDirsToNodesInternal(String[] remoteNodeNames,
                            String topLevelDir,
                            String copyListFile,
                            String excludeListFile,
                            String remoteNodeTempDir,
                            ProgressListener progressListener)
                                 throws RemoteFileOperationException,
                                        ClusterException
  {
    //First check for existences of directories
    assertNodes(remoteNodeNames);
    assertDir(topLevelDir, true);  // true to check locally
    assertDir(remoteNodeTempDir, true);
    
    if ( (copyListFile != null) &&
         (copyListFile.trim().length() != 0) )
    {
      File cFile = new File(copyListFile);
      if(!cFile.canRead())
      {
        String args[] = new String[1];
        args[0] = copyListFile;
        throw 
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
      }
      
      if ( (excludeListFile != null) &&
           (excludeListFile.trim().length() != 0) )
      {
        File exFile = new File(excludeListFile);
        if (!exFile.canRead())
        {
          String args[] = new String[1];
          args[0] = excludeListFile;
          throw 
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
        }
      }
      
      if(IS_UNIX_SYSTEM)
      {
        // RapidTransfer is the default unless SRVM_USE_RACTRANS is set
        if (System.getenv("SRVM_USE_RACTRANS") == null &&
            System.getProperty("SRVM_USE_RACTRANS") == null)
        {
          Trace.out("RAPIDTRANSFER_IS_INVOKED");
          try
          {
            RapidTransfer rapidTransfer = new RapidTransfer();
            String[] remoteNodeDestDirs = new String[remoteNodeNames.length]; 
                        
            for(int i = 0; i < remoteNodeNames.length; i++)
                remoteNodeDestDirs[i] = topLevelDir;

            List<ProgressListener> progressListeners = null;
                    
            if ( progressListener != null )
            {
              progressListeners = Arrays.asList(new ProgressListener[] { progressListener });
            }
            else
            {
              progressListeners = new ArrayList<ProgressListener>();
            }        
                                
            rapidTransfer.transferDirStructureToNodes(null, 
                                                      remoteNodeNames,
                                                      topLevelDir, 
                                                      copyListFile, false, 
                                                      excludeListFile, false,
                                                      remoteNodeTempDir,
                                                      remoteNodeDestDirs,
                                                      progressListeners);
                                                      
          }
          catch(RemoteFileOpException rfoe)
          {
             throw new RemoteFileOperationException("1175",
                                                    new Object[] { topLevelDir },
                                                    rfoe);
          }
        }
        else
        {
          try
          {
              Trace.out("RAC Transfer API invoked.");
              RACTransfer racTransport = new RACTransfer();
              
              racTransport.transferListedDirsToNodes(null, 
                                                     remoteNodeNames, 
                                                     topLevelDir, 
                                                     copyListFile, false, 
                                                     excludeListFile, false, 
                                                     remoteNodeTempDir);
          }
          catch(RemoteFileOpException rfoe)
          {
             throw new RemoteFileOperationException("1175",
                                                    new Object[] { topLevelDir },
                                                    rfoe);            
          }
        }
      }
      else
      {
        //get the client handle
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
        
        String newCopyListFile = copyListFile;
        String newExclListFile = excludeListFile;
        
        if (!IS_UNIX_SYSTEM)
        {
          Trace.out("Processing copyList file");
          // topLevelDir is passed as the oracleHome of generateCopyListFile, so relative entries
          // resolve against topLevelDir.
          newCopyListFile = generateCopyListFile(remoteNodeTempDir,
                                                 topLevelDir,
                                                 copyListFile);
          if (newCopyListFile == null)
          {
            String args[] = new String[1];
            args[0] = copyListFile;
            args[1] = remoteNodeNames.toString();
            throw 
              new ClusterException(s_msgBundle.getMessage("1088", true,
                                                                   args));
          }
        }
        else
        {
          newCopyListFile =
            getListFileWithRelPaths(topLevelDir, copyListFile, remoteNodeTempDir);
          if (excludeListFile != null)
          {
            newExclListFile =
              getListFileWithRelPaths(topLevelDir, excludeListFile, remoteNodeTempDir);
          }
        }
      
        //Instantiate TransferListedDirsCommand for each node
        TransferListedDirsCommand[] transferListedDirsCommands = 
                                 new TransferListedDirsCommand[remoteNodeNames.length];
        CommandFactory factory = new CommandFactory();
        for(int i = 0; i < remoteNodeNames.length; i++)
        {
          transferListedDirsCommands[i] = 
                (TransferListedDirsCommand)factory.CreateCommand(
                            new TransferListedDirsCommand(remoteNodeNames[i],
                                                          topLevelDir,
                                                          newCopyListFile,
                                                          newExclListFile), CommandFactory.SYNCHRONIZE);
        }
        ClusterException ce = null;

        if(remoteNodeNames.length > 1)
        {
          //Get the Cluster Config instance and submit the command vector
          ClusterConfig clusterConfig = 
                        ClusterConfig.init(remoteNodeNames.length);
          try
          {
            clusterConfig.submit(transferListedDirsCommands, true); 
          }
          catch(ClusterException e)
          {
            ce = e;
            Trace.out(ce);
          }
          finally
          {
            clusterConfig.destroy();
          }
        }
        else if(remoteNodeNames.length == 1)
        {
          Trace.out("Single node execution will not using clientResources");
          //Call single node execute
          transferListedDirsCommands[0].execute();
        }
      
        //Process exitcodes
        NativeResult[] resultObj = new NativeResult[remoteNodeNames.length];
      
        boolean bThrowClusterException      = true;
        boolean bThrowRemoteFileOpException = false;
        boolean bSuccess                    = true;
      
        StringBuffer    nodeBuf  = new StringBuffer();
        StringBuffer    errBuf   = new StringBuffer();

        String lineSep = System.getProperty("line.separator");

        for(int i = 0; i < remoteNodeNames.length; i++)
        {
          nodeBuf.append(remoteNodeNames[i] + " ");
        
          //Process the command result
          resultObj[i] = transferListedDirsCommands[i].getCommandResult();
          String  errors    = resultObj[i].getOSString();
          boolean bStatus   = resultObj[i].getStatus();
          boolean bErrors   = (errors != null) && (errors.length() > 0);

          bThrowClusterException      &= !bStatus;
          bThrowRemoteFileOpException |=  bStatus &  bErrors;
          bSuccess                    &=  bStatus & !bErrors;

          if(bThrowClusterException)
          {
            errBuf.append(lineSep);
          
            String args[] = new String[2];
            args[0] = remoteNodeNames[i];
            args[1] = (resultObj[i].getException() != null) ? 
                       resultObj[i].getException().getMessage() 
                       : resultObj[i].getOSString();
            errBuf.append(s_msgBundle.getMessage(
                                  "1074", false, args));

          }
        }
        Trace.out("Deleting the file: " + newCopyListFile);
        // A copy list made above is a temporary file, and it is removed after all nodes have
        // finished; the caller's own list is kept.
        if (!newCopyListFile.equals(copyListFile))
          new File(newCopyListFile).delete();
      
        if ( (excludeListFile != null) && IS_UNIX_SYSTEM && !excludeListFile.equals(newExclListFile) )
        {
           new File(newExclListFile).delete();
        }

        if(bThrowClusterException)
        {
          //throw Exception
          if(ce != null) 
          {
            throw ce;
          }
      
          String args[] = new String[3];
          args[0] = copyListFile;
          args[1] = nodeBuf.toString();
          args[2] = errBuf.toString();
          throw 
            new ClusterException(s_msgBundle.getMessage("1078",
                                                         true,
                                                         args));
        }
      
        //If there was partial failure, generate an exception that 
        //individual nodes can interpret
        if(bThrowRemoteFileOpException && !bSuccess)
        {
          throw new RemoteFileOperationException("1002", 
                                                 resultObj);
        }
      }
    }
    else
    {
      // Reached when no copy list is given.
      throw new ClusterException(s_msgBundle.getMessage(
                                       "1091", true));
    }
  }                        

  public void transferListedDirsToNode(String nodeName, String topLevelDir,
                                       String copyListFile, String excludeListFile)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    String[] nodenames = {nodeName};
    transferListedDirsToNode(nodeName, topLevelDir, copyListFile, excludeListFile,
                             getTempDirForTransfer(nodenames));
  }

  public void transferListedDirsToNode(String nodeName, String topLevelDir,
                                       String copyListFile, String excludeListFile,
                                       String tmpDir)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    Trace.out("Calling transferListedDirsToNodes() with single node");
    assertNode(nodeName);
    transferListedDirsToNodes(new String[]{nodeName}, topLevelDir, copyListFile,
                              excludeListFile, tmpDir);
  }
  
  /**
   * Transfers the files listed in <code>copyListFile</code> to the node
   * <code>nodeName</code>.
   * 
   * @param   nodeName node to transfer to
   * @param   oracleHome Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedFilesToNode(String nodeName, String oracleHome,
                                       String copyListFile)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    transferListedFilesToNode(nodeName, oracleHome, copyListFile, System.getProperty("java.io.tmpdir"));
  }

  /**
   * Transfers the files listed in <code>copyListFile</code> to the node
   * <code>nodeName</code>.
   * 
   * @param   nodeName node to transfer to
   * @param   oracleHome Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   tmpDir is used for writing temporary copy list file.
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedFilesToNode(String nodeName, String oracleHome,
                                       String copyListFile, String tmpDir)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    assertNode(nodeName);

    transferListedFilesToNodes(new String[] { nodeName }, oracleHome, copyListFile, tmpDir);
  }
  
  /**
   * Transfers the files listed in <code>copyListFile</code> to the nodes
   * <code>nodeNames</code>.
   * 
   * @param   nodeNames nodes to transfer to
   * @param   oracleHome Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedFilesToNodes(String[] nodeNames, String oracleHome,
                                       String copyListFile)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    transferListedFilesToNodes(nodeNames, oracleHome, copyListFile, System.getProperty("java.io.tmpdir"));
  }

  /**
   * Transfers the files listed in <code>copyListFile</code> to the nodes
   * <code>nodeNames</code>.
   * 
   * @param   nodeNames nodes to transfer to
   * @param   oracleHome Local Directory whose contents have to be copied
   * @param   copyListFile System path to a file which lists the files to copy
   * @param   tmpDir is used for writing temporary copy list file.
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferListedFilesToNodes(String[] nodeNames, String oracleHome,
                                                   String copyListFile, String tmpDir)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    // Both oracleHome and tmpDir must already exist as directories on the local host.
    assertNodes(nodeNames);
    assertDir(oracleHome, true);
    assertDir(tmpDir, true);

    //if copyListFile is provided and it is readable
    if ((copyListFile != null) &&
        (copyListFile.trim().length() != 0))
    {
      File file = new File(copyListFile);
      if (!file.canRead())
      {
        String args[] = new String[1];
        args[0] = copyListFile;
        throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
      }

      //get the client handle
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      String newCopyListFile = copyListFile;

      // The Unix list is rewritten relative to oracleHome. Other platforms get the caller's list
      // unchanged.
      if (IS_UNIX_SYSTEM)
      {
        //no cache copy is made when the list contents are 
        //relative paths
        newCopyListFile = getListFileWithRelPaths(oracleHome, copyListFile, tmpDir);
      }

      //Instantiate TransferListedFilesCommand for each node
      TransferListedFilesCommand[] transferListedFilesCommands =
        new TransferListedFilesCommand[nodeNames.length];
      CommandFactory factory = new CommandFactory();
      for (int i = 0; i < nodeNames.length; i++)
      {
        transferListedFilesCommands[i] =
          (TransferListedFilesCommand)factory.CreateCommand(
            new TransferListedFilesCommand(nodeNames[i],
                            oracleHome,
                            newCopyListFile), CommandFactory.SYNCHRONIZE);
      }

      ClusterException ce = null;

      // More than one node goes through ClusterConfig. A single node runs its command directly,
      // leaving ce null.
      if (nodeNames.length > 1)
      {
        //Get the Cluster Config instance and submit the command vector
        ClusterConfig clusterConfig =
          ClusterConfig.init(nodeNames.length);
        try
        {
          clusterConfig.submit(transferListedFilesCommands, true);
        }
        catch (ClusterException e)
        {
          ce = e;
          Trace.out(ce);
        }
        finally
        {
          clusterConfig.destroy();
        }
      }
      else if (nodeNames.length == 1)
      {
        Trace.out("Single node execution will not using clientResources");
        //Call single node execute
        transferListedFilesCommands[0].execute();
      }

      //Process exitcodes
      NativeResult[] results = new NativeResult[nodeNames.length];

      boolean bThrowClusterException = true;
      boolean bThrowRemoteFileOpException = false;

      StringBuffer nodeBuf = new StringBuffer();
      StringBuffer errBuf = new StringBuffer();

      String lineSep = System.getProperty("line.separator");

      for (int i = 0; i < nodeNames.length; i++)
      {
        nodeBuf.append(nodeNames[i] + " ");

        //Process the command result
        results[i] = transferListedFilesCommands[i].getCommandResult();
        String errors = results[i].getOSString();
        boolean bStatus = results[i].getStatus();
        boolean bErrors = (errors != null) && (errors.length() > 0);

        // Same aggregation as the other command-based transfers, except that no bSuccess flag is
        // kept. Any node that succeeds with OS output leads to RemoteFileOperationException.
        bThrowClusterException &= !bStatus;
        bThrowRemoteFileOpException |= bStatus & bErrors;

        if (bThrowClusterException)
        {
          errBuf.append(lineSep);

          String args[] = new String[2];
          args[0] = nodeNames[i];
          args[1] = (results[i].getException() != null) ?
                    results[i].getException().getMessage()
                    : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage("1074", false, args));

        }
      }

      if (IS_UNIX_SYSTEM && !copyListFile.equals(newCopyListFile))
      {
        new File(newCopyListFile).delete();
      }

      if (bThrowClusterException)
      {
        //throw Exception
        if (ce != null)
        {
          throw ce;
        }

        String args[] = new String[3];
        args[0] = copyListFile;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw new ClusterException(s_msgBundle.getMessage("1073",
                                                         true, args));
      }

      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if (bThrowRemoteFileOpException)
      {
        // Raised only when a node succeeded but reported OS output. Every result is included.
        throw new RemoteFileOperationException("1002", results);
      }
    }
    else
    {
      // no list file was given
      throw new ClusterException(s_msgBundle.getMessage("1091", true));
    }
  }                        
  
  /**
   * Transfers a single file to the nodes <code>nodeNames</code>.
   * The file must reside under <code>oracleHome</code>.
   * 
   * @param   nodeNames nodes to transfer to
   * @param   oracleHome Local Directory under which the file resides
   * @param   sourceFile path of the file to transfer
   *          
   * @throws RemoteFileOperationException if there are any errors encountered
   *           while transferring.
   * @throws ClusterException For any other errors.
   */          
  public void transferFileToNodes(String[] nodeNames, String oracleHome,
                                        String sourceFile)
                                              throws RemoteFileOperationException,
                                                     ClusterException
  {
    assertNodes(nodeNames);
    assertDir(oracleHome, true);
    assertFile(sourceFile);

    File file = new File(sourceFile);
    if ( !file.exists() )
    {
      String args[] = new String[2];
      args[0] = sourceFile;
      args[1] = "localnode";
      throw 
        new ClusterException(s_msgBundle.getMessage("1027", true, 
                                                                 args));
    }
    
    //get the client handle
    NativeSystem nativeSystem = 
                    (new SystemFactory()).CreateSystem();
        
    // The source must lie under oracleHome: an exact prefix test on Unix, and a case-insensitive
    // one elsewhere. The test is a plain string prefix, not a path-component match.
    if(IS_UNIX_SYSTEM)
    {
      // check that the file resides in oracleHome
      if (!sourceFile.startsWith(oracleHome))
      {
        String args[] = new String[1];
        args[0] = sourceFile;
        throw 
          new ClusterException(s_msgBundle.getMessage("1079", true,
                                                                 args));
      }
    }
    else
    {
      // check that the file resides in oracleHome, ignoring case
      if (!sourceFile.toLowerCase().startsWith(oracleHome.toLowerCase()))
      {
        String args[] = new String[1];
        args[0] = sourceFile;
        throw 
          new ClusterException(s_msgBundle.getMessage("1079", true,
                                                                 args));
      }
    }
      
    //Instantiate TransferFileCommand for each node
    TransferFileCommand[] transferFileCommands = 
                              new TransferFileCommand[nodeNames.length];
    CommandFactory factory = new CommandFactory();
    for(int i = 0; i < nodeNames.length; i++)
    {
      transferFileCommands[i] = 
              (TransferFileCommand)factory.CreateCommand(
                          new TransferFileCommand(nodeNames[i],
                                                 oracleHome,
                                                 sourceFile), CommandFactory.SYNCHRONIZE);
    }
    
    ClusterException ce = null;
    
      if(nodeNames.length > 1)
      {
        //Get the Cluster Config instance and submit the command vector
        ClusterConfig clusterConfig = 
                      ClusterConfig.init(nodeNames.length);
        try
        {
          clusterConfig.submit(transferFileCommands, true); 
        }
        catch(ClusterException e)
        {
          ce = e;
        Trace.out(ce);
        }
        finally
        {  
          clusterConfig.destroy(); 
        }
      }
      else if(nodeNames.length == 1)
      {
      Trace.out("Single node execution will not using clientResources");
        //Call single node execute
       transferFileCommands[0].execute();
      }
      
      //Process exitcodes
      NativeResult[] results = new NativeResult[nodeNames.length];
      
      boolean bThrowClusterException      = true;
      boolean bThrowRemoteFileOpException = false;
      
      StringBuffer    nodeBuf  = new StringBuffer();
      StringBuffer    errBuf   = new StringBuffer();

      String lineSep = System.getProperty("line.separator");

      for(int i = 0; i < nodeNames.length; i++)
      {
        nodeBuf.append(nodeNames[i] + " ");
        
        //Process the command result
        results[i] = transferFileCommands[i].getCommandResult();
        String  errors    = results[i].getOSString();
        boolean bStatus   = results[i].getStatus();
        boolean bErrors   = (errors != null) && (errors.length() > 0);

        bThrowClusterException      &= !bStatus;
        bThrowRemoteFileOpException |=  bStatus &  bErrors;

        if(bThrowClusterException)
        {
          errBuf.append(lineSep);
          
          String args[] = new String[2];
          args[0] = nodeNames[i];
          args[1] = (results[i].getException() != null) ? 
                     results[i].getException().getMessage() 
                     : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage("1074", 
                                                                 false, args));
        }
        }
             
      if(bThrowClusterException)
      {
        //throw Exception
        if(ce != null) 
        {
          throw ce;
        }
      
        String args[] = new String[3];
        args[0] = sourceFile;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw 
          new ClusterException(
                               s_msgBundle.getMessage("1080", 
                                                                    true, 
                                                                    args));
      }
  
      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if(bThrowRemoteFileOpException)
      {
        throw new RemoteFileOperationException("1002", 
                                               results);
      }
  }        
    
  /**
   * Creates the path <code>pathName</code> on all the nodes in 
   * <code>nodeNames</code>. The path must begin with <code>oracleHome</code>.
   * 
   * @param nodeNames (String[]) list of node names
   * @param pathName  (String)   path to be created
   * @param oracleHome (String)  Oracle home the path has to begin with
   *          
   * @throws ClusterException if the arguments are invalid or the creation
   *                          fails on all nodes.
   * @throws RemoteFileOperationException if the creation fails 
   *                                       on some nodes
   */         
  public void createPathInNodes(String[] nodeNames,
                                String pathName, 
                                String oracleHome) 
                                           throws RemoteFileOperationException,
                                                  ClusterException 
  {
    assertNodes(nodeNames);
    assertDir(pathName, false);
    assertDir(oracleHome, true);
    
    //Check if pathName starts with oracleHome
    if(!pathName.startsWith(oracleHome))
    {
      // Same plain-prefix rule as in transferFileToNodes, with case kept on every platform.
      String args[] = new String[1];
      args[0] = pathName;
      throw 
       new ClusterException(s_msgBundle.getMessage("1079", true,
                                                                 args));
    }

    //Instantiate DirCreateCommand for each node
    DirCreateCommand[] dirCreateCommands = 
                             new DirCreateCommand[nodeNames.length];
    CommandFactory factory = new CommandFactory();
    for(int i = 0; i < nodeNames.length; i++)
    {
      dirCreateCommands[i] = 
             (DirCreateCommand)factory.CreateCommand(
                                new DirCreateCommand(nodeNames[i],
                                                     pathName,
                                                     false),CommandFactory.SYNCHRONIZE);
    }
    
    ClusterException ce = null;
    
    if(nodeNames.length > 1)
    {
        //Get the Cluster Config instance and submit the command vector
        ClusterConfig clusterConfig = 
                      ClusterConfig.init(nodeNames.length);
      try
      {
        clusterConfig.submit(dirCreateCommands, true); 
      }
      catch(ClusterException e)
      {
        ce = e;
        Trace.out(ce);
      }
      finally
      {  
         clusterConfig.destroy(); 
      }
    }
    else if(nodeNames.length == 1)
    {
      Trace.out("Single node execution will not using clientResources");
      //Call single node execute
      dirCreateCommands[0].execute();
      }
      
      //Process exitcodes
      CommandResult[] results = new CommandResult[nodeNames.length];
      
      boolean bThrowClusterException      = true;
      boolean bThrowRemoteFileOpException = false;
      
      StringBuffer    nodeBuf  = new StringBuffer();
      StringBuffer    errBuf   = new StringBuffer();

      String lineSep = System.getProperty("line.separator");
      
      for(int i = 0; i < nodeNames.length; i++)
      {
        nodeBuf.append(nodeNames[i] + " ");
        
        //Process the command result
        results[i] = dirCreateCommands[i].getCommandResult();
        // copy a real error string into the OS string; on Unix
        // a string containing "successful" is not an error
        results[i].setNodeName(nodeNames[i]);
        String errString = (results[i]).getErrorString();
        if(errString != null)
        {
          // On Unix, an error string containing "successful" is a success message and is not
          // treated as output. On other platforms, any non-blank error string counts. Copying the
          // string into the OS string lets the shared bErrors test below see it.
          if (((!IS_UNIX_SYSTEM) && (errString.trim().length() > 0)) || 
              ((IS_UNIX_SYSTEM) && (errString.indexOf("successful") < 0)))
          {
            Trace.out("resString = " + errString);
            results[i].setOSString(errString);
          }
        }         
        String  errors    = results[i].getOSString();

        boolean bStatus   = results[i].getStatus();
        boolean bErrors   = (errors != null) && (errors.length() > 0);

        bThrowClusterException      &= !bStatus;
        bThrowRemoteFileOpException |=  bStatus &  bErrors;

        if(bThrowClusterException)
        {
          errBuf.append(lineSep);
          
          String args[] = new String[2];
          args[0] = nodeNames[i];
          args[1] = (results[i].getException() != null) ? 
                     results[i].getException().getMessage() 
                     : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage(
                                "1074", false, args));
        }
      }
             
      if(bThrowClusterException)
      {
        //throw Exception
        if(ce != null) 
        {
          throw ce;
        }
      
        String args[] = new String[3];
        args[0] = pathName;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw 
          new ClusterException(
                               s_msgBundle.getMessage("1084",
                                                       true,
                                                       args));
      }
  
      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if(bThrowRemoteFileOpException)
      {
        Trace.out("RemoteFileOperation Exception will be thrown");
        throw new RemoteFileOperationException("1002", 
                                               results);
      }                                         
  }
  
  /**
   * Writes a platform-specific copy of a list file into tmpDir and returns its path. The caller
   * owns the copy and deletes it.
   */
  private String generateNewListFile(
                            String tmpDir, String listFile, boolean remAction)
                                    throws ClusterException
  {
    Trace.out("Generating listFile in directory:" + tmpDir + 
            " using the given list file: " + listFile);

    String scratchFileName = null;
      
    //read the file
    String           curr_line  = null;
    BufferedReader   bufRead    = null;
    PrintWriter      scratchOut = null;

    Trace.out("Generating listFile in directory:" + tmpDir + 
                  " using the given list file: " + listFile);

    try
    {      
      //create a temporary file in the tmpDir
      File newListFile = new File(listFile);
      // The prefix is the list file's own name and the suffix is "tmp" with no dot.
      // File.createTempFile rejects a prefix shorter than three characters with
      // IllegalArgumentException.
      newListFile = 
                    File.createTempFile(newListFile.getName(), "tmp", new File(tmpDir));

      scratchFileName = newListFile.getAbsolutePath();
      Trace.out("scratchFileName = " + scratchFileName);

      bufRead = new BufferedReader(new FileReader(listFile));
      scratchOut = new PrintWriter(
                                      new FileOutputStream(scratchFileName, 
                                                             true), 
                                                             true); 
      
      //read through the list file
      while((curr_line = bufRead.readLine()) != null)
      {
        // write each entry in the format expected by the platform
        if (!IS_UNIX_SYSTEM)
        {
            // For example, with "\" as File.separator, the line "C:\app\dir" becomes
            // "C$\app\dir\"; with the surrounding quotes kept. Every ':' on the line becomes '$'.
            curr_line = curr_line.trim();
            StringBuilder pathname = new StringBuilder();
            pathname.append("\"");
            pathname.append(curr_line);
            pathname.append(File.separator);
            pathname.append("\";");
            scratchOut.println(pathname.toString().replace(':', '$'));
        }
        else
        {
            // On Unix, entries are written only for removal, as the trimmed path plus a trailing
            // "/". With remAction false on Unix, the output file stays empty.
            if (remAction)
            {
                curr_line = curr_line.trim().concat("/");
                scratchOut.println(curr_line);
            }
        }
      }
    }
    catch (IOException ioe)
    {
      Trace.out("Can't determine path of include files");
      Trace.out(ioe.getMessage());
      throw new ClusterException(ioe.getMessage());
    }
    finally
    {
      if (bufRead != null)
      {
        try
        {
          bufRead.close(); 
          scratchOut.close();
        }
        catch(IOException e) {} 
      }
    }
    return scratchFileName;
  }

  /**
   * Creates a list of directories for each of the entries in the listFile
   * on the node <code>nodeName</code>.
   *              
   * @param  nodeName Node on which the directories should be created
   * @param  createListFile  List File specifying the directories that need to be created
   *                     on <code>nodeName</code> node
   * @param  oracleHome Oracle home from which the paths have to begin 
   * 
   * @throws  RemoteFileOperationException if the directories cannot be created
   *                  on the remote node.
   * @throws  ClusterException if the list file cannot be opened.
   */
   public void createListedDirsOnNode(String nodeName,
                                  String createListFile,
                                  String oracleHome)
                                    throws RemoteFileOperationException,
                                           ClusterException
   {
      createListedDirsOnNode(nodeName, createListFile, oracleHome, System.getProperty("java.io.tmpdir"));
   }
   
  /**
   * Creates a list of directories for each of the entries in the listFile
   * on the node <code>nodeName</code>.
   *              
   * @param  nodeName Node on which the directories should be created
   * @param  createListFile  List File specifying the directories that need to be created
   *                     on <code>nodeName</code> node
   * @param  oracleHome Oracle home from which the paths have to begin 
   * @param tmpDir used for writing temporary list files
   * 
   * @throws  RemoteFileOperationException if the directories cannot be created
   *                  on the remote node.
   * @throws  ClusterException if the list file cannot be opened.
   */
  public void createListedDirsOnNode(String nodeName,
                                  String createListFile,
                                  String oracleHome,
                                  String tmpDir)
                                    throws RemoteFileOperationException,
                                           ClusterException
   {
     assertNode(nodeName);
      createListedDirsOnNodes(new String[]{nodeName}, createListFile, oracleHome, tmpDir);
   }

  /**
   * Creates a list of directories for each of the entries in the listFile
   * on the nodes <code>nodeNames</code>.
   *              
   * @param  nodeNames Nodes on which the directories should be created
   * @param  createListFile  List File specifying the directories that need
   *                     to be created
   * @param  oracleHome Oracle home from which the paths have to begin 
   * 
   * @throws  RemoteFileOperationException if the directories cannot be created
   *                  on the remote node.
   * @throws  ClusterException if the list file cannot be opened.
   */
  public void createListedDirsOnNodes(String[] nodeNames,
                                  String createListFile,
                                  String oracleHome)
                                    throws RemoteFileOperationException,
                                           ClusterException
   {
      createListedDirsOnNodes(nodeNames, createListFile, oracleHome, System.getProperty("java.io.tmpdir"));
   }

    
  /**
   * Creates a list of directories for each of the entries in the listFile
   * on the nodes <code>nodeNames</code>. Each entry has to begin with
   * <code>oracleHome</code>, for example
   *              /u01/app/oracle/product/dbs/
   *              
   * @param  nodeNames Nodes on which the directories should be created
   * @param  createListFile  List File specifying the directories that need
   *                     to be created
   * @param  oracleHome Oracle home from which the paths have to begin 
   * @param tmpDir used for writing temporary list files.
   * 
   * @throws  RemoteFileOperationException if the directories cannot be created
   *                  on the remote node.
   * @throws  ClusterException if the list file cannot be opened.
   */
  public void createListedDirsOnNodes(String[] nodeNames,
                                  String createListFile,
                                  String oracleHome,
                                  String tmpDir)
                                    throws RemoteFileOperationException,
                                           ClusterException
  {
    //First check for existences of directories
    assertNodes(nodeNames);
    // oracleHome and tmpDir are checked locally only.
    assertDir(oracleHome, true);
    assertDir(tmpDir, true);
    
    if ( (createListFile != null) &&
         (createListFile.trim().length() != 0) )
    {
      File file = new File(createListFile);
      if(!file.canRead())
      {
        String args[] = new String[1];
        args[0] = createListFile;
        throw 
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
      }
      
      //validate the list file
      validateListFile(oracleHome, createListFile);
      
      //get the client handle
      NativeSystem nativeSystem = 
                      (new SystemFactory()).CreateSystem();
      // Unix nodes read the caller's list file directly. Only other platforms get a rewritten
      // temporary copy, which is deleted after the run.
      String newCreateListFile = createListFile;
          
      if (!IS_UNIX_SYSTEM)
      {
        //create and use a temporary file in the tmpDir
        Trace.out("Processing createList file");
        // remAction false writes the quoted, '$'-substituted form expected off Unix.
        newCreateListFile = 
                  generateNewListFile(tmpDir, createListFile, false);
                
        if (newCreateListFile == null)
        {
          String args[] = new String[1];
          args[0] = createListFile;
          args[1] = nodeNames.toString();
          throw new ClusterException(s_msgBundle.getMessage("1098", true,
                                                                   args));
        }
      }
      
      //Instantiate CreateListedDirsCommand for each node
      CreateListedDirsCommand[] createListedDirsCommands = 
                              new CreateListedDirsCommand[nodeNames.length];
      CommandFactory factory = new CommandFactory();
      for(int i = 0; i < nodeNames.length; i++)
      {
          createListedDirsCommands[i] = 
                (CreateListedDirsCommand)factory.CreateCommand(
                            new CreateListedDirsCommand(nodeNames[i],
                                                        newCreateListFile), CommandFactory.SYNCHRONIZE);
      }
      
      ClusterException ce = null;
      
      if(nodeNames.length > 1)
      {
          //Get the Cluster Config instance and submit the command vector
          ClusterConfig clusterConfig = 
                        ClusterConfig.init(nodeNames.length);
        try
        {
          clusterConfig.submit(createListedDirsCommands, true); 
        }
        catch(ClusterException e)
        {
          ce = e;
          Trace.out(ce);
        }
        finally
        {
          clusterConfig.destroy(); 
        }
      }
      else if(nodeNames.length == 1)
      {
        Trace.out("Single node execution will not using clientResources");
        //Call single node execute
        createListedDirsCommands[0].execute();
      }
      
      //Process exitcodes
      NativeResult[] results = new NativeResult[nodeNames.length];
      
      boolean bThrowClusterException      = true;
      boolean bThrowRemoteFileOpException = false;
      
      StringBuffer    nodeBuf  = new StringBuffer();
      StringBuffer    errBuf   = new StringBuffer();

      String lineSep = System.getProperty("line.separator");

      for(int i = 0; i < nodeNames.length; i++)
      {
        nodeBuf.append(nodeNames[i] + " ");
        
        //Process the command result
        results[i] = createListedDirsCommands[i].getCommandResult();
        String  errors    = results[i].getOSString();
        boolean bStatus   = results[i].getStatus();
        boolean bErrors   = (errors != null) && (errors.length() > 0);

        bThrowClusterException      &= !bStatus;
        bThrowRemoteFileOpException |=  bStatus &  bErrors;

        if(bThrowClusterException)
        {
          errBuf.append(lineSep);
          
          String args[] = new String[2];
          args[0] = nodeNames[i];
          args[1] = (results[i].getException() != null) ? 
                     results[i].getException().getMessage() 
                     : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage("1074", 
                                                                 false, args));
        }
      } 
      
      //Delete temporary list file
      if ( (newCreateListFile != null) && (!IS_UNIX_SYSTEM) )
      {
          new File(newCreateListFile).delete();
      }

      if(bThrowClusterException)
      {
        //throw Exception
        if(ce != null) 
        {
          throw ce;
        }
      
        String args[] = new String[3];
        args[0] = createListFile;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw 
          new ClusterException(s_msgBundle.getMessage("1082",
                                                                      true, 
                                                                      args));
      }
  
      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if(bThrowRemoteFileOpException)
      {
        throw new RemoteFileOperationException("1002", 
                                               results);
      }
    }
      else
    {
      throw new ClusterException(s_msgBundle.getMessage(
                                          "1067", true));
    }
  }  
  
  /**
   * Removes all the directories that are specified in the list file
   * across all the cluster nodes in <code>nodeNames</code>.
   * 
   * @param nodeNames (String[]) list of node names
   * @param removeListFile  (String)   list file containing the paths to be
   *                             removed in all cluster nodes. 
   *          
   * @throws ClusterException if the arguments are invalid or the removal
   *                          fails on all nodes.
   * @throws RemoteFileOperationException if the removal fails 
   *                                       on some nodes
   */         
  public void removeListedDirsFromNodes(String[] nodeNames,
                                       String removeListFile)
                                           throws RemoteFileOperationException,
                                                  ClusterException
  {
    removeListedDirsFromNodes(nodeNames, removeListFile, 
                                  System.getProperty("java.io.tmpdir"));  
  }
  
  /**
   * Removes all the directories that are specified in the list file
   * across all the cluster nodes in <code>nodeNames</code>.
   * 
   * @param nodeNames (String[]) list of node names
   * @param removeListFile  (String)   list file containing the paths to be
   *                             removed in all cluster nodes. 
   * @param tmpDir used for writing the temporary list file.
   *          
   * @throws ClusterException if the arguments are invalid or the removal
   *                          fails on all nodes.
   * @throws RemoteFileOperationException if the removal fails 
   *                                       on some nodes
   */         
  public void removeListedDirsFromNodes(String[] nodeNames,
                                       String removeListFile,
                                       String tmpDir)
                                           throws RemoteFileOperationException,
                                                  ClusterException
  {
    assertNodes(nodeNames);
    assertDir(tmpDir, true);
    
    if ( (removeListFile != null) &&
         (removeListFile.trim().length() != 0) )
    {
      File file = new File(removeListFile);
      if(!file.canRead())
      {
        String args[] = new String[1];
        args[0] = removeListFile;
        throw 
          new ClusterException(s_msgBundle.getMessage("1026", true,
                                                        args));
      }

        String newRemoveListFile = removeListFile;
        Trace.out("Processing removeList file");
        // Removal lists are rewritten on every platform: a trailing "/" on Unix and the quoted
        // form elsewhere.
        newRemoveListFile = 
                     generateNewListFile(tmpDir, removeListFile, true);
                
        if (newRemoveListFile == null)
        {
          String args[] = new String[2];
          args[0] = removeListFile;
          args[1] = nodeNames.toString();
          throw 
            new ClusterException(s_msgBundle.getMessage("1098", true,
                                                                  args));
        }
      
      //Instantiate RemoveListedDirsCommand for each node
      RemoveListedDirsCommand[] removeListedDirsCommands = 
                              new RemoveListedDirsCommand[nodeNames.length];
      CommandFactory factory = new CommandFactory();
      for(int i = 0; i < nodeNames.length; i++)
      {
          removeListedDirsCommands[i] = 
                (RemoveListedDirsCommand)factory.CreateCommand(
                            new RemoveListedDirsCommand(nodeNames[i],
                                                        newRemoveListFile), CommandFactory.SYNCHRONIZE);
      }
      
      ClusterException ce = null;
      
      if(nodeNames.length > 1)
      {
          //Get the Cluster Config instance and submit the command vector
          ClusterConfig clusterConfig = 
                        ClusterConfig.init(nodeNames.length);
        try
        {
          clusterConfig.submit(removeListedDirsCommands, true); 
        }
        catch(ClusterException e)
        {
          ce = e;
          Trace.out(ce);
        }
        finally
        {
          clusterConfig.destroy(); 
        }
      }
      else if(nodeNames.length == 1)
      {
        Trace.out("Single node execution will not using clientResources");
        //Call single node execute
        removeListedDirsCommands[0].execute();
      }
      
      //Process exitcodes
      NativeResult[] results = new NativeResult[nodeNames.length];
      
      boolean bThrowClusterException      = true;
      boolean bThrowRemoteFileOpException = false;
      
      StringBuffer    nodeBuf  = new StringBuffer();
      StringBuffer    errBuf   = new StringBuffer();

      String lineSep = System.getProperty("line.separator");

      for(int i = 0; i < nodeNames.length; i++)
      {
        nodeBuf.append(nodeNames[i] + " ");
        
        //Process the command result
        results[i] = removeListedDirsCommands[i].getCommandResult();
        String  errors    = results[i].getOSString();
        boolean bStatus   = results[i].getStatus();
        boolean bErrors   = (errors != null) && (errors.length() > 0);

        bThrowClusterException      &= !bStatus;
        bThrowRemoteFileOpException |=  bStatus &  bErrors;

        if(bThrowClusterException)
        {
          errBuf.append(lineSep);
          
          String args[] = new String[2];
          args[0] = nodeNames[i];
          args[1] = (results[i].getException() != null) ? 
                     results[i].getException().getMessage() 
                     : results[i].getOSString();
          errBuf.append(s_msgBundle.getMessage(
                                "1074", false, args));
        }
      }
      
      //Delete the temporary list file
      if(newRemoveListFile != null)
      {
        // The rewritten list is always a temporary file, so it is deleted after all nodes have
        // run.
        new File(newRemoveListFile).delete();
      }

      if(bThrowClusterException)
      {
        //throw Exception
        if(ce != null) 
        {
          throw ce;
        }
      
        String args[] = new String[3];
        args[0] = removeListFile;
        args[1] = nodeBuf.toString();
        args[2] = errBuf.toString();
        throw 
          new ClusterException(
                               s_msgBundle.getMessage("1083", 
                                                                       true, 
                                                                       args));
      }
  
      //If there was partial failure, generate an exception that 
      //individual nodes can interpret
      if(bThrowRemoteFileOpException)
      {
        throw new RemoteFileOperationException("1002", 
                                               results);
      }
    }
    else
    {
      throw new ClusterException(
                                       s_msgBundle.getMessage(
                                           "1067", true));
    }  
  }

  /**
   * Removes all the directories that are specified in the list file
   * from the node <code>nodeName</code>.
   * 
   * @param   nodeName node to remove list of dirs from.
   * @param   removeListFile Listed Dir file to be removed from the remote 
   *                         node.
   *          
   * @throws RemoteFileOperationException if the removal fails 
   *                                       on the node
   * @throws ClusterException if the arguments are invalid or the removal fails.
   */         
  public void removeListedDirsFromNode(String nodeName,
                                     String removeListFile)
                                         throws RemoteFileOperationException,
                                                ClusterException
  {
    removeListedDirsFromNode(nodeName, removeListFile, 
                                System.getProperty("java.io.tmpdir"));
  }
  
  /**
   * Removes all the directories that are specified in the list file
   * from the node <code>nodeName</code>.
   * 
   * @param   nodeName node to remove list of dirs from.
   * @param   removeListFile Listed Dir file to be removed from the remote 
   *                         node.
   * @param tmpDir used for writing the temporary list file.
   *          
   * @throws RemoteFileOperationException if the removal fails 
   *                                       on the node
   * @throws ClusterException if the arguments are invalid or the removal fails.
   */         
  public void removeListedDirsFromNode(String nodeName,
                                     String removeListFile,
                                     String tmpDir)
                                         throws RemoteFileOperationException,
                                              ClusterException
  {
    assertNode(nodeName);
    removeListedDirsFromNodes(
                  new String[]{nodeName}, removeListFile, tmpDir);
  }

  /**
   * Checks to see the validity of the user 
   *
   * @param  user     Name of the user for the check has to be done
   *
   * @throws ClusterException is thrown if
   *             - <code>user</code> is
   *                  null, empty or blank
   */
  static final void assertUser( String user )
            throws ClusterException 
  {
    // Blank names count as missing, as in assertNode.
    if ( (user == null) || (user.trim().length() == 0) )
    {
        throw new ClusterException( 
                 s_msgBundle.getMessage("1045",
                                           true )
                );
    }
  }
  
  /**
   * Checks to see the validity of the node 
   *
   * @param  node     Name of the node on which the check has to be done
   *
   * @exception ClusterException is thrown if
   *             - <code>nodename</code> is
   *                  null, empty or blank,
   */
  static final void assertNode(String node)
                                        throws ClusterException
  {
    if ((node == null) || (node.trim().length() == 0))
    {
      throw new ClusterException(
                   s_msgBundle.getMessage("1045",
                                           true)
                   );
    }
  }

                                                  
  /**
   * Checks to see the validity of an array of nodenames
   *
   * @param  nodeList     Names of the nodes on which the check has to be done
   *
   * @exception ClusterException is thrown if
   *             - <code>nodeList</code> is null or empty
   */
  static final void assertNodes(String[] nodeList)
                                        throws ClusterException
  {
    assertNodes( nodeList, false );
  }


  /**
   * Checks to see the validity of an array of nodenames
   *
   * @param  nodeList     array of node names on which the check has to be done
   * @param  checkElements flag stating element of array are to be checked
   *
   * @exception ClusterException is thrown if
   *             - <code>nodeList</code> is null or empty, or
   *               contains null or empty node names when checked
   */
  static final void assertNodes(String[] nodeList, 
                                boolean  checkElements )
                                                  throws ClusterException
  {
    if ( (nodeList == null) || (nodeList.length == 0) )
    {
        throw new ClusterException(
                 s_msgBundle.getMessage("1062", true)
                 );
    }
    
    if ( checkElements )
    {
      for ( String node: nodeList )
      {
        // Unlike assertNode, this element check uses isEmpty, so a name made only of blanks
        // passes.
        if ( (node == null) || (node.isEmpty()) )
        {
          // is one of the elements of nodeList is null.
          Object[] args = { "error-assertNodes-null" };
          throw new ClusterException(
                  MessageBundle.getMessage(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true, args)
                  );
        }
      }
    }    
  } 

  /**
   * Checks to see the validity of a filename
   *
   * @param  filePathname Pathname to a file
   * 
   * @exception ClusterException is thrown if
   *             - <code>file</code> is
   *                  null, empty or blank,
   */
  static final void assertFile( String filePathname )
                                                throws ClusterException
  {    
    assertFile( filePathname, false, false );
  }

  /**
   * Checks to see the validity of a filename (existence, type)
   * 
   * @param  filePathname Pathname to a file
   * 
   * @param  checkForExistence flag controlling the performing apriori the file
   *         existence check. <code>true</code> to check it, 
   *         <code>false</code> to defer to the underlying operation.
   *         
   * @param  checkIfFile boolean controlling file type check
   *                   
   * @exception ClusterException is thrown if
   *             - <code>file</code> is
   *                  null, empty or blank,
   *             - <code>checkForExistence</code> is 
   *                  <code>true</code> and <code>file</code> does not exists
   *             - <code>checkIfFile</code> is 
   *                  <code>true</code> and <code>file</code> is not a file
   */
  static final void assertFile( String  filePathname, 
                                boolean checkForExistence,
                                boolean checkIfFile )
                                                             throws ClusterException
  {    
    if ( (filePathname == null) || (filePathname.trim().length() == 0) )
    {
        throw new ClusterException(
                 s_msgBundle.getMessage("1067", true)
                 );
    } 
    
    // Existence is tested before type, so a missing path gets the not-exists error, not the
    // not-a-file error.
    if ( checkForExistence == true )
    {
      if ( !(new File(filePathname)).exists() )
      {
        // The file does not exists
        Object[] args = { filePathname };
        
        throw new ClusterException(
          s_msgBundle.getMessage("1144"/*file-not-exists*/, true, args)
        );
      } 
    }

    if ( checkIfFile == true )
    {
      if ( !(new File(filePathname)).isFile() )
      {
        // The pathname does not refer to a file
        Object[] args = { filePathname };
   
        throw new ClusterException(
          s_msgBundle.getMessage("1162", true, args)
        );
      }
    }    
  }

  /**
   * An apriori check to insure a directory, when <code>checkPathType</code>
   * is <code>true</code> or pathname is not null|empty|blank.
   * 
   * @param   dirName path name of a directory
   * @param   checkPathType if set <code>true</code>, check that
   *            <code>dirname</code> is a directory pathname; 
   *            otherwise <code>false</code> so dir type confirmation is
   *            deferred to the underlying operation.
   * 
   * @throws ClusterException has the following reasons for it being thrown
   *              - <code>dirname</code> is null, empty or blank,
   *              - <code>checkPathType</code> is true and path does not point to
   *                      a directory.
   */
  static final void assertDir( String  dirName,
                               boolean checkPathType )
                                 throws ClusterException
  { 
      if ( (dirName == null) || (dirName.trim().length() == 0) )
      {
          throw new ClusterException(
                   s_msgBundle.getMessage( "1055", true )
                   );
      }
        
      if ( checkPathType )
      {
        // This is a local File test, even when the directory is meant for a remote node.
        if ( !(new File(dirName)).isDirectory() )
        {
            Object[] args = { dirName };
            // path is not a directory
            throw new ClusterException(
                     s_msgBundle.getMessage( 
                       "1032", true, args)
                     );
        }
      }
  }
  
  /**
   * Every public overload that takes a progressListener requires a non-null one. Overloads without
   * one pass null straight to the internal method and skip this check.
   */
  private void validateProgressListener(ProgressListener progressListener) throws ClusterException
  {
    // check that if a progress listener is needed, one has been provided
    if ( progressListener == null )
    {
      // need progress listener but one has not been provided
      Object[] args = { "error-progress-listener" };
      throw new ClusterException(
                MessageBundle.getMessage(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true, args)
      );
    }
  }  
                                      
  /**
   * Validates the contents of the listFile.
   * Here are the two conditions for validation:
   *    1. It has at least one file
   *    2. Every entry in the listFile have to contain the
   *       oracleHome
   * @param oracleHome Oracle base directory.
   * @param listFile list file
   *    
   * @throws ClusterException in the following conditions
   *              if the list has no valid files
   *              if there are invalid files in the listFile            
   *                      
   */                                           
  private void validateListFile(String oracleHome, String listFile)
                                                 throws ClusterException
  {
    // Every line must contain oracleHome somewhere. This is a substring test, not a prefix test.
    // The comparison is exact on Unix and case-insensitive elsewhere.
    Trace.out("Validating listFile for transfer APIs");
    Trace.out("oracleHome = " + oracleHome);

    BufferedReader bufRead = null;
    boolean bInvalidList = false;
    StringBuffer invalidFiles = new StringBuffer();
    int nInclFiles = 0;
    
    //get the client handle
    NativeSystem nativeSystem = 
                      (new SystemFactory()).CreateSystem();
    
    try
    {      
      bufRead = new BufferedReader(new FileReader(listFile));
      
      //read through the list file and collect the entries outside oracleHome
      String filePath = null;
      while((filePath = bufRead.readLine()) != null)
      {
        Trace.out("filePath = " + filePath);
        nInclFiles++;
        if ( IS_UNIX_SYSTEM )
        {
          if (filePath.indexOf(oracleHome) == -1)
          {
            bInvalidList = true;
            invalidFiles.append(filePath);
          }
        }
        else // case-insensitive check on other platforms
        {
          if (filePath.toLowerCase().indexOf(oracleHome.toLowerCase()) == -1)
          {
            bInvalidList = true;
            invalidFiles.append(filePath);
          }
        }
      }
      
      
    }
    catch (IOException ie)
    {
      Trace.out("Can't determine path of include files");
      Trace.out(ie.getMessage());
      throw new ClusterException(ie.getMessage());
    }
    finally
    {
      if (bufRead != null)
      {
        try 
        { 
          bufRead.close(); 
        } 
        catch(IOException e) 
        {
        }
      }
    }      
    
    // A list file with no lines is rejected before the per-entry check.
    if (nInclFiles == 0)
    {
      String args[] = new String[1];
      args[0] = listFile;  
      // only one is param missing that is listFile
      throw new ClusterException(s_msgBundle.getMessage("1089", true, 
                                                                 args));
    }
    
    if (bInvalidList == true)
    {
      String args[] = new String[2];
      args[0] = listFile;  
      args[1] = invalidFiles.toString();  
      throw new ClusterException(s_msgBundle.getMessage(
                                      "1077", true, args));           
    }
  }

  /**
   * Takes a listFile (containing paths) and if 
   * <code>pathName</code> is part of its first path, then writes the contents
   * of the listed file with paths relative to <code>pathName</code> (and
   * not absolute path) into a temp. file in <code>tmpDir</code>.
   * If the paths in <code>listFile</code> are relative, then this method 
   * returns <code>listFile</code> and <b>not</b> a cache copy of that file
   *     
   * @param pathName Directory path
   * @param listFile list file 
   * @param tmpDir temporary directory
   * @return String <code>listFile</code> is the paths were relative, or a 
   *                temporary file saved with the paths relative to 
   *                <code>pathName</code>
   *    
   * @throws ClusterException in the following conditions
   *              if the list has no files
   *              if the list file cannot be read or written
   */                                         
  private String getListFileWithRelPaths(String pathName, 
                                       String listFile, 
                                       String tmpDir)
                                                 throws ClusterException
  {
    // When the returned name equals listFile, it is the caller's own file and not a temporary copy
    // made here.
    Trace.out("constructing a listFile with files relative to:" + pathName);

    String scratchFileName = null;
        
    BufferedReader  bufRead = null;
    PrintWriter     out  = null;
    String          filePath = null;
    int             nFiles =  0;
    
    //the replacement keeps a trailing slash if pathName has one
    boolean bEndsWithSlash = pathName.endsWith(System.getProperty("file.separator"));
    // For example, with pathName "/u01/oh" and entry "/u01/oh/bin/x", the result is "./bin/x".
    // With pathName "/u01/oh/", the entry is "./" plus "bin/x", which is the same.
    String TSLASH = "./";
    String TDOT = ".";
    String replaceString = (bEndsWithSlash) ? TSLASH : TDOT;
    
    try
    {
      //read through the listFile. Strip the pathName from all entries 
      //in the list file
      bufRead = new BufferedReader(new FileReader(listFile));
      
      filePath = bufRead.readLine();
      if(filePath != null)
      {
        // Only the first line decides whether the list is already relative. Every later line is
        // treated the same way without being tested.
        if (filePath.indexOf(pathName) < 0)
        {
          // there is already a file with relative paths. just use this file
          Trace.out("List file has the relative paths. Nothing to do");
          scratchFileName = listFile;
          // A negative count marks the relative case, so the empty-list check below does not
          // throw. The caller's own file is returned rather than a temporary copy.
          nFiles = -1; // marks that we have relative paths
        }
        else
        {
          //create a temporary file in the tmpDir
          Trace.out("Creating a temporary listFile");
          File copyListFile = new File(listFile);
          copyListFile = File.createTempFile(copyListFile.getName(), 
                                                       "tmp", new File(tmpDir));
    
          scratchFileName = copyListFile.getAbsolutePath();
          Trace.out("scratchFileName = " + scratchFileName);
    
          //create a cache copy of the list file
          out = new PrintWriter(new FileOutputStream(scratchFileName, true), 
                                                   true); 
    
          // replaceFirst treats pathName as a regular expression. The indexOf test above is
          // literal, so the two agree only while pathName holds no regex metacharacters other than
          // ".".
          out.println(filePath.replaceFirst(pathName, replaceString));
          nFiles++;
          while((filePath = bufRead.readLine()) != null)
          {
            out.println(filePath.replaceFirst(pathName, replaceString));
            nFiles++;
          }
        }
      }
    }
    catch (IOException ie)
    {
      Trace.out("Can't determine path of include files");
      Trace.out(ie.getMessage());
      throw new ClusterException(ie.getMessage());
    }
    finally
    {
      if (bufRead != null)
      {
        try 
        { 
          bufRead.close(); 
        } 
        catch(IOException e) 
        {
        }
      }
      if (out != null)
      {
        out.close();
      }
    }      
    
    // An empty list file leaves the count at zero and is rejected. Both the relative and the
    // absolute branches need at least one line.
    if (nFiles == 0)
    {
      String args[] = new String[1];
      args[0] = listFile;  
      // only one is param missing that is listFile
      throw new ClusterException(s_msgBundle.getMessage("1089", true, 
                                                                 args));           
    }
    return scratchFileName;
  }
  
  /**
   * Generates a list file in <code>tmpDir</code> containing all the
   * directories and files found recursively under each path listed
   * in <code>listFile</code>. Relative paths are taken relative to
   * <code>oracleHome</code>.
   * 
   * @param tmpDir temporary directory
   * @param oracleHome Oracle home for the product
   * @param listFile list file containing paths of files to be copied
   *    
   * @throws ClusterException in the following conditions
   *              if the list has no files
   *              if the list file cannot be read or written
   */
  private String generateCopyListFile(String tmpDir, String oracleHome,
                                    String listFile) throws ClusterException
  {
    Trace.out("Generating listFile in directory:" + tmpDir + 
                       " using the given copy list file: " + listFile);
    int             nFiles =  0;
    String scratchFileName = null;
      
    //read the file
    BufferedReader   bufRead    = null;
    
    try
    {      
      bufRead = new BufferedReader(new FileReader(listFile));
      
      String filePath = bufRead.readLine();
      if(filePath != null)
      {
        //generate a temporary file in the tmpDir
        File copyListFile = new File(listFile);
        copyListFile = File.createTempFile(copyListFile.getName(), "tmp",
                                                  new File(tmpDir));
          

        scratchFileName = copyListFile.getAbsolutePath();
        Trace.out("scratchFileName = " + scratchFileName);
        //the first path decides whether all the paths are relative
        boolean bRelPaths = 
                  (filePath.toLowerCase().indexOf(oracleHome.toLowerCase()) < 0);
        Trace.out("bRelPaths = " + bRelPaths);
        
        while(filePath != null)
        {
          nFiles++;
          String absPath = filePath;
          if (bRelPaths)
          {
            // For example, with oracleHome "C:\oh" and a first line "bin", every line is treated
            // as relative, so "bin" becomes "C:\oh" + File.separator + "bin".
            absPath = oracleHome + File.separator + filePath;
          }
          // Each listed path is expanded into the one shared scratch file. This works because
          // listFilesRecurse appends.
          listFilesRecurse(absPath, scratchFileName);
          filePath = bufRead.readLine();
        }
      }
    }
    catch (IOException ie)
    {
      Trace.out("Can't determine path of include files");
      Trace.out(ie.getMessage());
      throw new ClusterException(ie.getMessage());
    }
    finally
    {
      if (bufRead != null)
      {
        try 
        { 
          bufRead.close(); 
        } 
        catch(IOException e) 
        {
        }
      }
    }      
    
    if (nFiles == 0)
    {
      String args[] = new String[1];
      args[0] = listFile;  
      // only one is param missing that is listFile
      throw new ClusterException(s_msgBundle.getMessage("1089", true, 
                                                                 args));           
    }
    return scratchFileName;
  }
 
  /**
   * Adds command and argument to form a command array
   *  
   * @param cmd command
   * @param args arguments
   *  
   * @return an String array of commands and arguments
   */
  private String[] combineCmdArgs(String cmd, String[] args)
  {
      // For example, "ls" with ["-l", "/tmp"] gives ["ls", "-l", "/tmp"], and null args give
      // ["ls"]. Argument elements are copied as they are, nulls included.
      String[] commands = null;
        
      if(args != null)
      {
        commands = new String[args.length+1];
      }
      else
      {
        commands = new String[1];
      }
        
      commands[0] = cmd;
      if(args != null)
      {
        for (int i=0; i<args.length; i++)
        {
          commands[i+1] = args[i];
        }
      }
      return commands;
  }

  /**
   * Checks to see if the <code>filePath</code> exists<br>
   * across each node of <code>nodeList</code>
   *
   * @param  nodeList  Names of the nodes on which the check has to be done
   * @param  filePath  pathname of the file for which check has to be 
   *                   performed
   *
   * @return <code>Map</code> pairings of nodenames and booleans 
   *         indicating file existence status on a particular node.
   *
   * @throws ClusterException if an error occurs while trying to 
   *                   check the existence of file on the Node specified
   *          ClusterException if any of the parameters, <code>node</code> and 
   *                  <code>file</code> are 
   *                 null, empty or blank,
   *  @throws ClusterOperationException when any operation fails
   *
   */
  public Map<String, Boolean> fileExists(String   nodeList[], 
                                         String   filePath)
                                       throws ClusterException,
                                              ClusterOperationException
  {
    assertNodes(nodeList);
    // assertDir here only rejects null or blank input. No directory test is made on a file path.
    assertDir(filePath, false); // ensure arg is valid

    ClusterException         ce      = null;
    FileExistsCommand[]   cmdArray = new FileExistsCommand[nodeList.length]; 
    CommandFactory           factory = new CommandFactory();
    CommandResult[]          results = new CommandResult[nodeList.length];
    Vector<String>           failNodes = new Vector<String>();  
    Map<String,Boolean>      resultMap = new HashMap<String,Boolean>();

    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (FileExistsCommand)factory.CreateCommand(
                                      new FileExistsCommand(nodeList[i], filePath), CommandFactory.SYNCHRONIZE);
    }

    try 
    {
      // Submit the command to run on each node.
      Trace.out("About to execute FileExistsCommand on " + Utils.getString(nodeList, ","));
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      Trace.out("Exception caught when submitting array" + e.getMessage());
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        failNodes.add(results[i].getNodeName());
      }
      else
      {
        //process result
        resultMap.put(results[i].getNodeName(), results[i].getBooleanResult());
      }
    }
    
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    if (failNodes.size() > 0)
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Trace.out("FileExistsCommand failed on nodes: "+ failNodesStr);
      Object[] args = new String[] {filePath, failNodesStr}; 
      String   msg  = s_msgBundle.getMessage("1199", true, args); // file-existence-op-failure
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
        {
          Trace.out("Exception caught: " + ce.getMessage());
          throw ce;
        }
        else
        {
          Trace.out("Exception caught: " + msg);
          throw new ClusterException(msg);
        }
      }
      Trace.out("Exception ClusterOperationException, ce: " + ce);      
      // Unlike the sibling methods, the partial-failure exception keeps the submit exception as
      // well when there is one.
      if (ce != null)
        throw new ClusterOperationException("1199", args, results, ce);
      else
        throw new ClusterOperationException("1199", args, results);
    }
    Trace.out("resultMap: " + resultMap);
    return resultMap;
  }

  /**
   * Candidates are tried in order: the tmp directory under the CRS home, then DIR_VAR_LIB_ORACLE,
   * then this JVM's java.io.tmpdir. Each of the first two must be writable both locally and on
   * every node. The last one is returned without any check, so its path must also exist on the
   * remote nodes.
   */
  private String getTempDirForTransfer(String[] nodeNames) throws ClusterException
  {
    assertNodes(nodeNames);

    try
    {
      //  get the CRS_HOME and go to /tmp
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      String giHome = clwInfo.getCRSHome(new Version());
      Trace.out("giHome: " + giHome);
      
      // For example, "/u01/grid" and "/u01/grid/" both become "/u01/grid/tmp".
      if (giHome.charAt(giHome.length() - 1) == File.separatorChar)
      {
        giHome = giHome + ClusterCmd.TMP;
      }
      else
      {
        giHome = giHome + File.separator + ClusterCmd.TMP;
      }
      Trace.out("giHome temp location: " + giHome);

      try
      {
        // The local check runs first, so a path that is not writable locally costs no remote
        // round.
        if(isDirWritable(giHome) && isDirWritable(nodeNames, giHome))
        {
          Trace.out("Temp location: " + giHome);
          return giHome;
        }
        else
        {
          Trace.out(giHome + " is not writable on all nodes ...");
        }
      } catch (ClusterOperationException | ClusterException se) 
      {
        Trace.out("Exception caught while checking " + giHome + " Ex: " + se);
      }
    }
    catch(InstallException ie)
    {
      // A missing CRS home is not an error here. The search moves on to the next candidate.
      Trace.out("Exception caught while retrieving the CRS Home: " + ie);
      // must continue with rest of the process
    }

    // Now check for /var/lib/oracle
    try
    {
      if(isDirWritable(ClusterCmd.DIR_VAR_LIB_ORACLE) && isDirWritable(nodeNames, ClusterCmd.DIR_VAR_LIB_ORACLE))
      {
        Trace.out("Temp location: " + ClusterCmd.DIR_VAR_LIB_ORACLE);
        return ClusterCmd.DIR_VAR_LIB_ORACLE;
      }
      else
      {
        Trace.out(ClusterCmd.DIR_VAR_LIB_ORACLE
                        + " is not writable on all nodes ...");
      }
    } 
    catch (ClusterOperationException | ClusterException se) 
    {
      Trace.out("Exception caught while checking /var/lib/oracle: " +  se);
    }

    Trace.out("Temp location: " + System.getProperty("java.io.tmpdir"));
    // This is the local JVM's temporary directory name, reused as is for the remote nodes.
    return System.getProperty("java.io.tmpdir");
  }

  /**
   * Checks whether the directory <code>filePath</code> is writable on the nodes<br>
   * <code>nodeList</code>
   *
   * @param  filePath  pathname of the directory for which check has to be 
   *                   performed
   * @param  nodeList  Names of the nodes on which the check has to be done
   *
   * @return <code>Map</code> pairings of nodenames and the check status
   *                   on each node
   *
   * @throws ClusterException if an error occurs while trying to 
   *                   check the directory on all the nodes
   *          ClusterException if any of the parameters are 
   *                 null, empty or blank,
   *  @throws ClusterOperationException when the check fails on some nodes
   *
   */
  public Map<String, Boolean> isDirWritable(String   filePath,
                                            String   nodeList[])
                                                                  throws ClusterException,
                                                                         ClusterOperationException
  {
    // Unlike the other node-list checks, this returns an entry for every node, set to that node's
    // status. The parameter order (path first) is what separates it from the boolean
    // isDirWritable(String[], String).
    assertDir(filePath, false);
    assertNodes(nodeList);

    ClusterException        ce      = null;
    PathExistCommand[]      cmdArray = new PathExistCommand[nodeList.length]; 
    CommandFactory          factory = new CommandFactory();
    CommandResult[]         results = new CommandResult[nodeList.length];
    Vector<String>          failNodes = new Vector<String>();  
    Map<String, Exception>  excepsMap = new HashMap<String, Exception>();
    Map<String,Boolean>     resultMap = new HashMap<String,Boolean>();

    // Create operation for each node.
    for ( int i = 0; i < nodeList.length; i++ )
    {
      cmdArray[i] = (PathExistCommand)factory.CreateCommand(
                                      new PathExistCommand(nodeList[i], filePath,
                                                           PTYPE_DIR_WR), CommandFactory.SYNCHRONIZE);
    }

    try 
    {
      // Submit the command to run on each node.
      Trace.out("About to execute IsDirWritableCommand on " + Utils.getString(nodeList, ","));
      submit(cmdArray);
    }
    catch (ClusterException e)
    {
      Trace.out("Exception caught when submitting array: " + e.getMessage());
      ce = e;
    }

    // Compile the results for commands and analyze each of them.
    for (int i=0; i < cmdArray.length; i++)
    {
      results[i] = cmdArray[i].getCommandResult();     
      Trace.out("Node :%s, Status:%b, Exception:%s", 
                results[i].getNodeName(), 
                results[i].getStatus(), 
                results[i].getException());
      // Command failure. Note failed operations, if any.
      if ( !results[i].getStatus() )
      {
        failNodes.add(results[i].getNodeName());
        if (results[i].getException() != null)
          excepsMap.put(results[i].getNodeName(), 
                        results[i].getException());
      }
      // Failed nodes are kept in the map as false, next to the successful ones.
      resultMap.put(results[i].getNodeName(), results[i].getStatus());
    }
    // Check completion status of operations to determine if failures occurred.
    boolean allFailed = ( failNodes.size() == nodeList.length );

    // A failure with no exception object is reported only as false in the map. An exception is
    // thrown only when at least one failed node carried an exception.
    if (failNodes.size() > 0 && !excepsMap.isEmpty())
    {
      // We have to proceed even after failures are occurred during the op.
      String   failNodesStr = Utils.getString(failNodes, ",");
      Trace.out("IsDirWritableCommand failed on nodes: "+ failNodesStr);
      Object[] args = new String[]{filePath, failNodesStr}; 
      String   msg  = s_msgBundle.getMessage("1201", true, args); // dir-is-writable-op-failure
                          
      // argument node(s) were invalid, throw exception.
      if ( allFailed )
      {
        // Throw first encountered exception or a generic cluster exception.
        if ( null != ce )
          throw ce;
        else
          throw new ClusterException(msg);
      }
      throw new ClusterOperationException("1201", args, results);
    }
    return resultMap;
  }

  /*
   * Get the port range to use for SRVM transfers
   *
   * @param none
   * @return int array of port numbers.
  */
  private int[] getFixedPortsFromEnv()
  {
    // A system property takes precedence over the environment variable of the same name. When
    // neither is set, the result is an empty array, never null.
    String strVal = System.getProperty("SRVM_TRANSFER_PORTS", 
      System.getenv("SRVM_TRANSFER_PORTS"));
    Trace.out("SRVM_TRANSFER_PORTS: " + strVal);

    List<Integer> portList = new ArrayList<Integer>();

    if ((strVal != null) && !strVal.isEmpty())
    {
      // For example, "5000,5010-5012" gives [5000, 5010, 5011, 5012]. Parts are not trimmed, so
      // "5000, 5001" keeps only 5000, because " 5001" fails to parse and is skipped.
      String[] parts = strVal.split(",");
      
      for (String part : parts)
      {
        try
        {
          if (part.contains("-"))
          {
            // A range is inclusive at both ends. A reversed range such as "5012-5010" adds
            // nothing.
            String[] portRange = part.split("-");
            int start = Integer.parseInt(portRange[0]);
            int end = Integer.parseInt(portRange[1]);
            for (int i = start; i <= end; i++)
              portList.add(i);
          }
          else
          {
            portList.add(Integer.parseInt(part));
          }
        }
        catch (NumberFormatException nfe)
        {
          // A part that does not parse is dropped with a trace. The other parts are still used.
          Trace.out("Exception %s caught while parsing %s", nfe.getMessage(), part);
        }
      }
    }

    int[] ports = new int[portList.size()];
    for (int i = 0; i < ports.length; i++)
    {
      ports[i] = portList.get(i).intValue();
    }

    Trace.out("ports: " + Arrays.toString(ports));

    return ports;
  }
}
