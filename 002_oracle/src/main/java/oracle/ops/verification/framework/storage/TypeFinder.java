package oracle.ops.verification.framework.storage;

import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * <code>TypeFinder</code> Used to determine the type of 
 * a storage instance
 */
public class TypeFinder implements StorageConstants
{
  /**
   * One command handler is built when the class loads and is shared by every TypeFinder.
   */
  private static CommandHandler s_commandHandler = CommandHandlerFactory.createCommandHandler(); 

  public TypeFinder(){}

  public StorageInfo getStorageInstance(String path) throws StorageException
  {
    String localNode = sStorageUtil.getLocalHost(); 
    return getStorageInstance(path, localNode);
  }

  public StorageInfo getStorageInstance(String path, String node) throws StorageException
  {
    // A single-node array yields a single-entry list, so element 0 is the result for that node.
    String [] nodeArray = new String [1];
    nodeArray[0] = node;
    List<StorageInfo> stList = getStorageInstance(path, nodeArray);
    return stList.get(0);
  }

  // This method returns storage info objects about the path provided,
  // one for each node (or for the local node if no nodes are given)
  //
  // This method executes the cluster cmd supplied by the implementors of command
  // handler, and parses it, and converts the storage info about path to storage type
  public List<StorageInfo> getStorageInstance(String path, String [] nodeArray) throws StorageException
  {
    Vector<StorageInfo> stList = new Vector<StorageInfo>(); 

    // An empty node array means the local node. That overload passes a one-element array, so this
    // branch is not reached again.
    if(nodeArray.length == 0) 
    {
        Trace.out("storage type for localnode");
        stList.add(getStorageInstance(path));
        return stList;
    }

    Command [] cmdArray = new Command[nodeArray.length];

    int i = 0;
    for(String node : nodeArray)
    {
        RemoteExecCommand typeCmd = s_commandHandler.genTypeCmd(node, path);
        // Commands are stored in the same order as nodeArray, so the returned list follows the
        // node order.
        cmdArray[i++] = typeCmd; 
    }
    

    boolean cmdSucc = false;

    try
    {
        Trace.out("about to get storage type");
        cmdSucc = (new ClusterCmd()).submit(cmdArray);
    }
    catch (ClusterException e)
    {
        // A ClusterException leaves cmdSucc false, so it surfaces below as StorageException "7009"
        // rather than propagating.
        Trace.out(">>ClusterException["+"Thread:"+Thread.currentThread().getName()+"]: "+e);
        Trace.stackTrace(e); 
    }
    
    if (!cmdSucc)
    {
        Trace.out("ClusterCmd.submit failed ");
        throw new StorageException("7009");
    }
    
    for(Command typeCmd : cmdArray)
    {
       Trace.out("getting storage type for node"+typeCmd.getNode());
       // Each node's output is parsed separately; one StorageInfo is added per node, in node
       // order.
       stList.add(s_commandHandler.parseTypeResult((VerificationCommand) typeCmd, path)); 
    }

    Trace.out("There are " + stList.size() + " storage instances in list");  
    return stList;
  }
}
