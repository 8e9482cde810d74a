package oracle.cluster.remote.operations;

import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class performs the remote file/directory operations in the high level Java layer on multiple nodes of a cluster.
 */
public class ClusterRemoteOp
{

  /**
   * Evaluated once when the class loads.
   */
  private static final boolean  IS_UNIX_SYSTEM   = (new SystemFactory()).CreateSystem().isUnixSystem();
  private static final int PRINT_LIMIT = 15;
  /**
   * Uses the same "Prkc" facility that RemoteOperationException always passes to its superclass.
   */
  private static MessageBundle  s_msgBundle  = MessageBundle.getMessageBundle("Prkc");

  /**
   * Create new directory in a set of nodes
   * @param nodeNames names of nodes where to create directory
   * @param dirName name of directory to create
   * @return true if successful
   * @throws ClusterException
   * @throws RemoteOperationException
   */
  public boolean createDirInNodes(String[] nodeNames, String dirName)
                                  throws ClusterException,RemoteOperationException
  {
    ClusterCmd clusterCmd = new ClusterCmd();
    try
      {
         clusterCmd.createDirInNodes(nodeNames, dirName);
      }
      catch(ClusterException ce)
      {
         // If any node result failed, transformAndThrow throws a RemoteOperationException, and the
         // trace and rethrow below are skipped. ce itself is rethrown only when no per-node
         // failure is reported.
         transformAndThrow(ce.getCommandResult(),"1007");
         Trace.out("Fatal error at create operation. Details:\n" + ce.getMessage());
         throw ce;
      } 
    
    return true;
  }
  
  /**
   * Remove a file or empty directory from an array of nodes
   * @param nodeNames array of node names where to remove the file
   * @param fileName name of file or empty directory to remove
   * @return true if successful
   * @throws ClusterException
   * @throws RemoteOperationException
   */
  public boolean removeFileFromNodes(String[] nodeNames, String fileName)
                                  throws ClusterException,RemoteOperationException
  {
    ClusterCmd clusterCmd = new ClusterCmd();
    try {
       clusterCmd.removeFileFromNodes(nodeNames, fileName);
    } catch(ClusterException ce) {
         transformAndThrow(ce.getCommandResult(),"1005");
         Trace.out("Fatal error at remove operation. Details:\n" + ce.getMessage());
         throw ce;
    } 
    return true;
  }

  /**
   * Transfer a command result to a remote operation exception if the result failed.
   */
  private void transformAndThrow(List<CommandResult> resultList,String key) throws RemoteOperationException {
    // A null or empty result list returns without throwing. One failed node is enough to throw.
    boolean isFailResult = false;
    if (resultList == null || resultList.size() == 0) {
      return;
    }
    for (int i = 0; i < resultList.size(); i++) {
      if (!resultList.get(i).getStatus()) {
        Trace.out("Result of node [" + resultList.get(i).getNodeName() + "] : false");
        isFailResult = true;
        break;
      }
    }
    if (isFailResult) {
      // All results are passed, not just the failed ones, so the exception can list both
      // successful and failed nodes.
      throw new RemoteOperationException(key, resultList.toArray(new CommandResult[resultList.size()]));
    }

  }

}
