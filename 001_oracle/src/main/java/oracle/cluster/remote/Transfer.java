package oracle.cluster.remote;

import java.util.List;

import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Overloads differ mainly by trailing arguments. Variants ending in a List<NodeProgressListener>
 * report progress to those listeners; otherwise they match the preceding variant. The unblocked
 * variants report through a NodeProgressListener callback or a caller-supplied status array
 * instead of blocking. Every method signals failure through RemoteFileOpException or
 * ClusterException.
 */
public interface Transfer
{

  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String destDir,
               String[] nodes,
               String auxNode,
               String auxParam,
               String[] filter)
  throws RemoteFileOpException, ClusterException;

  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @param plslist list of progress listeners
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
                     String destDir,
                     String[] nodes,
                     String auxNode,
                     String auxParam,
                     String[] filter,
                     List<NodeProgressListener> plslist)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String destDir,
               String[] nodes,
               String auxNode,
               String auxParam,
               String auxParam2,
               String[] filter)
  throws RemoteFileOpException, ClusterException;

  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @param plslist list of progress listeners
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
                     String destDir,
                     String[] nodes,
                     String auxNode,
                     String auxParam,
                     String auxParam2,
                     String[] filter,
                     List<NodeProgressListener> plslist)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String destDir,
               String[] nodes,
               String auxNode,
               String auxParam,
               boolean auxFlag,
               String auxParam2,
               String[] filter)
  throws RemoteFileOpException, ClusterException;

  /**
   * Transfer a set of directories to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param nodes list of nodes to copy to 
   * @param filter list of directories to transfer
   * @param plslist list of progress listeners
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
                     String destDir,
                     String[] nodes,
                     String auxNode,
                     String auxParam,
                     boolean auxFlag,
                     String auxParam2,
                     String[] filter,
                     List<NodeProgressListener> plslist)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories and files to a given node.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param node node to copy to
   * @param dirs list of directories to transfer
   * @param files list of files to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String destDir,
               String node,
               String nodeBase,
               boolean auxParam,
               String auxNode,
               String[] dirs,
               String[] files)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories and files to a given node.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param node node to copy to
   * @param dirs list of directories to transfer
   * @param files list of files to transfer
   * @param plslist list of progress listeners
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
                     String destDir,
                     String node,
                     String nodeBase,
                     boolean auxParam,
                     String auxNode,
                     String[] dirs,
                     String[] files,
                     List<NodeProgressListener> plslist)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories from a source node into one destination node.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param node node to copy to 
   * @param preserveTimes flag that turns on preservation of last modification time
   * @param srcNode if we are transfering from a node different than the invoke node
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNode(String srcDir,
               String destDir,
               String node,
               String nodeBase,
               boolean auxParam,
               String auxNode,
               boolean preserveTimes,
               String srcNode,
               String filter,
               RemoteUserInfo rootPasswd,
               String transferMode)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories from a source node to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param preserveTimes flag that turns on preservation of last modification time
   * @param srcNode if we are transfering from a node different than the invoke node
   * @param dirs list of directories to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String[] destDir,
               String destNode,
               String nodeBase,
               boolean auxParam,
               String auxNode,
               boolean preserveTimes,
               String srcNode,
               String[] dirs,
               RemoteUserInfo rootPasswd,
               String transferMode)
  throws RemoteFileOpException, ClusterException;
  
  /**
   * Transfer a set of directories from a source node to a set of given nodes.
   * @param srcDir source directory to look for dirs and files 
   * @param destDir directory to copy to 
   * @param preserveTimes flag that turns on preservation of last modification time
   * @param srcNode if we are transfering from a node different than the invoke node
   * @param dirs list of directories to transfer
   * @throws RemoteFileOpException
   * @throws ClusterException 
   **/
  public void transferDirStructureToNodes(String srcDir,
               String[] destDir,
               String destNode,
               String nodeBase,
               boolean auxParam,
               String auxNode,
               boolean preserveTimes,
               String srcNode,
               String[] dirs,
               RemoteUserInfo rootPasswd,
               String transferMode,
               int[] results)
  throws RemoteFileOpException, ClusterException;
  
  /*
   * @param srcDir source directory to look for dirs and files 
   * @param nodes list of destination nodes to copy to
   * @param destDir directory to copy to 
   * @param rootAccess true if acting as root
   * @param filter list of directories to transfer
   * @param callback the object to call upon completion
   */
  public void unblockedTransferDirStructureToNodes(String srcDir,
                         String[] nodes,
                         String destDir,
                         String owner,
                         boolean rootAccess,
                         String group,
                         boolean sameOwnerAndGroup,
                         String altPath,
                         String[] filter,
                         RemoteUserInfo userInfo,
                         String selectedDataTransferMode,
                         NodeProgressListener callback)
  throws RemoteFileOpException, ClusterException;
  
  /*
   * @param srcDir source directory to look for dirs and files 
   * @param nodes list of destination nodes to copy to
   * @param destDir directory to copy to 
   * @param rootAccess true if acting as root
   * @param filter list of directories to transfer
   * @param statusArray list of results based on statuses of nodes (>0 for still copying, 0 for success and <0 for failure)
   */
  public void unblockedTransferDirStructureToNodes(String srcDir,
                         String[] nodes,
                         String destDir,
                         String owner,
                         boolean rootAccess,
                         String group,
                         boolean sameOwnerAndGroup,
                         String altPath,
                         String[] filter,
                         RemoteUserInfo userInfo,
                         String selectedDataTransferMode,
                         int[] statusArray)
  throws RemoteFileOpException, ClusterException;
}
