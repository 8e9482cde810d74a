package oracle.cluster.remote.operations;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.InvalidPathException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.IsCFSCheckFileCommand;
import oracle.ops.mgmt.command.file.PathExistCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class SharedPath
{
  /**
   * Evaluated once when the class loads. It chooses between the native sharedness check and the
   * test-file check.
   */
  private static final boolean IS_UNIX_SYSTEM = new SystemFactory().CreateSystem()
      .isUnixSystem();
  /**
   * Node sets of this size or smaller try the single-file quick check before the three-phase
   * check.
   */
  private static final int SPLIT_CHECK_THRESHOLD = 3;  

  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  private SharedPath()
  {
  }

  /**
   * Sorts share groups largest first, so index 0 holds the preferred node list. For example,
   * groups of sizes 2, 5 and 3 end up ordered 5, 3, 2. The subtraction cannot overflow because
   * list sizes are never negative.
   */
  final static Comparator<List> groupListComparator = new Comparator<List>(){
	   
		public int compare(List l1,List l2) {
	    return l2.size() -l1.size();
	  }
	 };
	 
  /**
   * Determines if the filepath specified is shared among the nodelist provided
   * @param pathName - full path of the file whose sharedness is unknown
   * @param nodeList - list of nodes
   * @return true if the path is shared across all the nodes in the given nodelist, false otherwise
   * @throws InvalidNodeListException
   *           -- if the node list is null or empty
   * @throws InvalidPathException
   *           -- if the path name is either null or invalid
   * @throws ClusterException
   *           -- For any other generic issues
   * @throws ClusterOperationException
   *           -- if the path is not shared on at least one remote node
   */

  public static synchronized boolean isSharedPath(final String pathName,
      final String[] nodeList, final String localNode)
      throws InvalidNodeListException,
      InvalidPathException, ClusterException,ClusterOperationException
  {
    if(nodeList==null||nodeList.length==0)
    {
      Trace.out("nodeList passed is null");
      throw new InvalidNodeListException("Prkc", "1062");
    }
    
    validateLocalNode(localNode);
    if (pathName == null)
    {
      Trace.out("pathName passed is null");
      throw new InvalidPathException(MessageBundle.getMessageBundle(
          PrCtMsgID.facility).getMessage(PrCtMsgID.NULL_FILE_PATH,true));
    }
    
    File dirPath = new File(pathName);
    try
    {
      // The test file goes into the deepest directory that already exists. For a file path, the
      // search starts at its parent. For example, if only /a exists, /a/b/c.txt resolves to /a.
      if(!dirPath.isDirectory())
        dirPath = dirPath.getParentFile();
      while (dirPath != null)
      {
        if (dirPath.exists())
        {
          Trace.out("Last existing parent directory : "+dirPath);
          break;
        }
        dirPath = dirPath.getParentFile();
      }
      // This is null only when no ancestor of the path exists, so there is nowhere to write the
      // test file.
      if (dirPath == null)
      {
        Trace.out("pathName passed is not valid");
        MessageBundle
          .getMessageBundle(PrCtMsgID.facility);
        throw new InvalidPathException(MessageBundle.getMessage(PrCtMsgID.INVALID_FILE_PATH,true,pathName));
      }
    }
    catch(SecurityException se){
    	throw new ClusterException(se.getMessage());
    }
    
    String actualPath;
    try{
    	// Symbolic links are resolved for the native check. If that resolution fails, the absolute
    	// path is used instead.
    	actualPath = dirPath.getCanonicalPath();
    }catch(IOException e){
    	actualPath = dirPath.getAbsolutePath();
    }
   
    Trace.out("dirPath="+ dirPath.getPath());
    NativeSystem nativeSystem = null;
    NativeResult result = null;
    
    //call NativeSystem shared path check for non-Unix systems
    if(!IS_UNIX_SYSTEM){
    	try{
    		nativeSystem = new SystemFactory().CreateSystem();
    		result = nativeSystem.isSharedPath(actualPath, nodeList, localNode);
    		return result.getBooleanResult();
    	}
    	catch (SharedDeviceException sde)
        {
          Trace.out("Caught SharedDeviceException while checking for path sharedness");
    	  Trace.out(sde.getMessage());
    	  final MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkn");
          throw new ClusterException(msgBundle.getMessage("1009", true),sde);
        }
    }
    
    Trace.out("NodeList="+ Arrays.asList(nodeList));
    // The remote command list leaves out the local node, matched case-insensitively. The HashSet
    // drops exact duplicate names and does not keep the caller's order.
    HashSet<String> nodeSet = new HashSet<String>();
    for (String curnode : nodeList)
    {
      if (!curnode.equalsIgnoreCase(localNode))
        nodeSet.add(curnode);
    }

    String[] effectiveNodeList = nodeSet.toArray(new String[nodeSet.size()]);

    // A random number plus the current time keeps the test file name from clashing with another
    // check running in the same directory.
    String tempFile = "CFSFileName" + (int)(Math.random() * 99999)
        + String.valueOf(System.currentTimeMillis());
    Trace.out("pathName=" + pathName + " tempFile=" + tempFile);
    
    FileOutputStream fos=null;
    //Create the path
    File newTempFile = new File(dirPath, tempFile);
    String dirPathName = newTempFile.getPath();
    Trace.out("dirPathName is "+ dirPathName);
    
    //Delete the existing file with same name
    if (newTempFile.exists())
      newTempFile.delete();
    
    Trace.out("creating file "+ dirPathName);
    try
    {
      fos=new FileOutputStream(newTempFile);
      fos.write("This is CFS test file content".getBytes());
      fos.flush();
    }
    catch(FileNotFoundException e)
    {
      Trace.out("Failed to create the test CFS file at "+ dirPathName);
      //Remove the file in case it already exists
      if (newTempFile.exists())
        newTempFile.delete();
      
      Object args[] = {pathName};
      throw new ClusterException(s_msgBundle.getMessage("1025",
                                                        true,
                                                        args),
                                 e);
    }
    catch(IOException e)
    {
      Trace.out("Failed to write to the test CFS file "+ dirPathName);
      //Remove the file in case it already exists
      if (newTempFile.exists())
        newTempFile.delete();
      
      Object args[] = {dirPathName};
      throw new ClusterException(s_msgBundle.getMessage("1026",
                                                        true,
                                                        args),
                                 e);
    }
    finally
    {
      try
      {
        if (fos != null)
          fos.close();
      }
      catch(IOException e)
      {
      }
    }
    
    // When the only node is the local one, creating the file is enough to prove the path is
    // usable, so no remote command is needed.
    if(IS_UNIX_SYSTEM && nodeList.length==1 && nodeList[0].equalsIgnoreCase(localNode)){
      newTempFile.delete();
      return true;
    }
    
    Trace.out("Executing command objects per node: " + Arrays.asList(effectiveNodeList));
    // Run the CFS test on each remote node
    PathExistCommand[] cmdArray = new PathExistCommand[effectiveNodeList.length];
    CommandFactory factory = new CommandFactory();
    // The array has one extra slot so the local node's result can be appended after the remote
    // ones for the exception.
    CommandResult results[] = new CommandResult[effectiveNodeList.length + 1];
    Vector nonSharedNodes = new Vector();
    ClusterCmd clusterCmd = new ClusterCmd();
    ClusterException ce = null;

    CommandResult localNodeResult = new CommandResult();
    localNodeResult.setNodeName(localNode);
    localNodeResult.setStatus(true);
      
    //Create the command objects
    for(int i=0; i<effectiveNodeList.length; i++){
      cmdArray[i] = (PathExistCommand)factory.CreateCommand(
         new PathExistCommand(effectiveNodeList[i], dirPathName), CommandFactory.SYNCHRONIZE);
    }

    try{
      clusterCmd.submit(cmdArray);
      Trace.out("Successfully executed the test");
    }catch (ClusterException e){
      Trace.out("Could not submit" + e.getMessage());
      ce = e;
    }
    finally
    {
      // The test file is removed before the results are read, whether submit succeeded or not.
      // This way no exit path below leaves it behind.
      if (newTempFile.exists())
        newTempFile.delete();
    }

    int i;
    for(i=0; i<cmdArray.length; i++){
      results[i] = cmdArray[i].getCommandResult();
      // A null result means the node reported nothing. The submit failure is rethrown when there
      // was one, and the whole check fails instead of counting that node as non-shared.
      if (results[i] == null)
      {
        if (ce != null)
          throw ce;
        else
        {
          throw new ClusterException("1042");
        }
      }
      
      if (!results[i].getStatus())
      {
        nonSharedNodes.add(results[i].getNodeName());
      }
    }

    // After the loop, i equals cmdArray.length, which is the spare last slot.
    results[i] = localNodeResult;

    /*
     * Throw Operation exception if the path is not shared
     * on at least one remote node in the given list of nodes
     */
    if (nonSharedNodes.size() > 0)
    {
      String failNodesStr = Utils.getString(nonSharedNodes, ",");
      Object args[] = new String[] { dirPathName,
                                     localNode, 
                                     failNodesStr};
      String key = "1033";

      // The exception carries every node's result, including the local one, so callers can see
      // which nodes passed.
      throw new ClusterOperationException("Prkn", key, args, results);
    }

    return true;
  }
  
  /**
   * Rejects a null or empty name, and any name that cannot be resolved as a host, before any file
   * is created.
   */
  private static void validateLocalNode(String localNode)
    throws ClusterException
  {
    if (localNode==null || localNode.length()==0)
    {
      Object args[] = {"SPvalidNode-01"};
      throw new ClusterException(MessageBundle.getMessageBundle(
          PrCtMsgID.facility).getMessage(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,true,args));
    }
    try
    {
      InetAddress.getByName(localNode);
    }
    catch (UnknownHostException uhe)
    {
      Object args[] = {localNode};
      throw new ClusterException(MessageBundle.getMessageBundle(
          PrCnMsgID.facility).getMessage(PrCnMsgID.UNKNOWN_HOST,true,args), uhe);
    }
  }
  
  private static CommandResult[] executeSharedPathCheck(String[] effectiveNodeList,
                                                        String pathName,
                                                        String checkFilePrefix,
                                                        Constants.CFS_OP_TYPE opType,
                                                        String localNode)
    throws ClusterException
  {
    CommandFactory factory = new CommandFactory();
    ClusterCmd     clusterCmd = new ClusterCmd();
    ClusterException ce = null;
    
    //Create command objects per node
    IsCFSCheckFileCommand[] cmdArray = new IsCFSCheckFileCommand[effectiveNodeList.length];
    for(int i=0; i<effectiveNodeList.length; i++){
      cmdArray[i] = (IsCFSCheckFileCommand)factory.CreateCommand(
         new IsCFSCheckFileCommand(effectiveNodeList[i], pathName, checkFilePrefix, opType, localNode),
         CommandFactory.SYNCHRONIZE);
    }

    try{
      clusterCmd.submit(cmdArray);
      Trace.out("Successfully executed the test");
    }catch (ClusterException e){
      Trace.out("Command submit failed" + e.getMessage());
      ce = e;
    }
    
    CommandResult[] results = new CommandResult[effectiveNodeList.length];

    List<String> passNodes = new ArrayList<String>();
    List<String> failNodes = new ArrayList<String>();
    //Process the CFS test results
    for(int i=0; i<cmdArray.length; i++)
    {
      // A null result is skipped rather than treated as a failure. The returned array may
      // therefore contain nulls, and callers check for them.
      results[i] = cmdArray[i].getCommandResult();

      //results[i] can be null if the operations failed prematurely
      if (results[i] != null)
      {
        if (!results[i].getStatus())
        {
          failNodes.add(results[i].getNodeName());
        }
        else
        {
          passNodes.add(results[i].getNodeName());
        }
      }
    }

    // The method fails only when no node reported at all. Partial results are returned for the
    // caller to classify.
    if (passNodes.size() == 0 && failNodes.size() == 0)
    {
      if (ce != null)
      {
        throw ce;
      }
      else
      {
        throw new ClusterException(s_msgBundle.getMessage("1001", true));
      }
    }
    
    Trace.out("Returning operation results");
    Trace.out("Failed Nodes :" + failNodes);
    Trace.out("Success Nodes :" + passNodes);
    return results;
  }
  
  private static List<String> processExecutionResult(CommandResult[] results, 
                                                   Map<String, CommandResult> finalResultMap,
                                                   List<List<String>> shareGrpList,
                                                   Constants.CFS_OP_TYPE opType,
                                                   String pathName,
                                                   String localNode)
    throws RemotePathException, ClusterException
  {
    // Determine the failed and success nodes for this pass
    Map<String, CommandResult> sucResultMap = new HashMap<String, CommandResult>();

    // Results of the File Delete operation are not added to the result maps
    if (opType != Constants.CFS_OP_TYPE.FILE_DEL)
    {
      for(int i=0; i<results.length; i++)
      {
        if (results[i] != null)
        {
          if (!results[i].getStatus())
          {
            // Map keys are lower-cased, so node names that differ only in case share one entry.
            // The write pass returns these lower-cased keys, and they drive the later phases.
            finalResultMap.put(results[i].getNodeName().toLowerCase(), results[i]);
          }
          else
          {
            sucResultMap.put(results[i].getNodeName().toLowerCase(), results[i]);
          }
        }
      }
    }
          
    if (opType == Constants.CFS_OP_TYPE.FILE_WRITE)
    {
      Trace.out("Processing Write phase result");
      // When no node could write its test file, there is nothing for the list phase to compare, so
      // the check stops here.
      if (sucResultMap.size() == 0)
      {
        //None of the nodes could create the test file on CFS
        Object args[] = {pathName};
        throw new ClusterException(s_msgBundle.getMessage("1025", true, args));
      }

      return (new ArrayList<String>(sucResultMap.keySet()));
    }
    else if (opType == Constants.CFS_OP_TYPE.FILE_LIST)
    {
      Trace.out("Processing List phase result");
      Map<String, Integer> indexMap = new HashMap<String, Integer>();
      int groupIndex = 0; //represents the group number.
      boolean isSortNeeded = false;

      //Group the nodes which can see the test file of the local node
      CommandResult localNodeResult =
        sucResultMap.get(localNode.toLowerCase());
      if (localNodeResult != null)
      {
        List<String> shareGroup = new ArrayList<String>();
        String [] output = localNodeResult.getResultString();
        // The local node's result string holds the names of the nodes whose test files it can see.
        // A single entry is treated as seeing no other node, so no share group is opened for it.
        if(!(output.length==1))
        {
          for(String nodeName : output)
          {
            shareGroup.add(nodeName);
            indexMap.put(nodeName.toLowerCase(), groupIndex);
          }
          shareGrpList.add(shareGroup);
          Trace.out("Node "+ localNode + " Starting a new group at index "+ groupIndex+ "for "+ 
                    Arrays.toString(output));
        }
        else
        {
          Trace.out("Alert: Path exists on local node " + localNode + ", but not shared");
          isSortNeeded = true;
        }
        finalResultMap.put(localNode.toLowerCase(), localNodeResult);
      }


      //Group the nodes that are part of one share group
      for(CommandResult result : sucResultMap.values())
      {
        boolean createList = false;
        List<String> shareGroup = new ArrayList<String>();
        String node = result.getNodeName();
        String [] output = result.getResultString();
        finalResultMap.put(node.toLowerCase(), result);

        if (output.length == 1)
          continue;
                
        // A node already placed in a group is skipped. Each group is therefore recorded once, by
        // the first of its members seen, and no node is put into two groups.
        if (indexMap.containsKey(node.toLowerCase()))
          continue;

        if (node.equalsIgnoreCase(localNode))
          continue;

        // groupIndex only numbers the groups in indexMap and the trace. Their order in
        // shareGrpList comes from the order in which they are added.
        groupIndex++;
        Trace.out("Node "+ node + " Starting a new group at index "+ groupIndex+ "for "+ 
                  Arrays.toString(output));
        /* We found a new share group*/
        for(String nodeName : output)
        {
          shareGroup.add(nodeName);
          indexMap.put(nodeName.toLowerCase(), groupIndex);
        }
        shareGrpList.add(shareGroup);
      }

      // The local node's own group is placed at index 0 only when it sees other nodes. When it
      // sees only itself, no group comes first by default, so the largest group is moved to the
      // front instead.
      if (isSortNeeded)
      {
        Collections.sort(shareGrpList, groupListComparator);
      }

      return new ArrayList<String>(sucResultMap.keySet());
    }
    else if (opType == Constants.CFS_OP_TYPE.FILE_DEL)
    {
      Trace.out("Processing Del phase result");
      CommandResult[] output = finalResultMap.values().toArray(new CommandResult[0]);
      RemotePathException roe = new RemotePathException("1183", output, shareGrpList);
      // Nodes that failed to delete their test file turn into warnings on an exception that still
      // carries the results and groups from the earlier phases. It is thrown only when at least
      // one warning exists.
      for(int i=0; i<results.length; i++){
        if (results[i] != null)
        {
          if (!results[i].getStatus())
          {
            Trace.out("Warning on node: "+ results[i].getNodeName());
            roe.setWarningNode(results[i].getNodeName().toLowerCase(),"Warning: "+ results[i].getOSString());
          }
        }
      }

      //Report the nodes that could not delete the CFS test file as warnings
      if (roe.getWarningNodes() != null && roe.getWarningNodes().size() != 0)
      {
        Trace.out("Warning on nodes: "+ roe.getWarningNodes());
        throw roe;
      }
    }
    else
    {
      Trace.out("Invalid operation type specified");
    }
    
    // Reached by the delete phase when there are no warnings. The caller ignores the returned
    // list.
    return new ArrayList<String>(finalResultMap.keySet());
  }

  /**
    * This method explicitly checks if a path is shared across the given list of nodes.
    * <ul>
    * <li> For a small number of nodes, or on non-Unix systems, try the quick check first.
    * <li> Create a temporary CFS file at that path on each node.
    * <li> Check which nodes can see each temporary file, then delete the files.
    * <li> If not all nodes share the path, group the nodes by sharedness and throw exception.
    * </ul>
    *
    * @param pathName path to be verified for sharedness.
    * @param nodeList list of nodes where the path has to be verified.
    * @param localNode name of the local node.
    * @return List of lists of shared nodes
    * @throws RemotePathException If the given path is not shared across all the given nodes. The exception 
    *                             has information of nodes which share the path and a list node failure reasons.
    *                             Returns the list of nodes per device and a preferred nodelist is given as one
    *                             of the rows.
   */

  public static List<List<String>> sharedPathExists(final String  pathName,
                                               final String[] nodeList,
                                               final String localNode)
    throws InvalidNodeListException, InvalidPathException, ClusterException, RemotePathException
  {
    //Random check file prefix
    String checkFilePrefix = "CFSFileName"+ (int)(Math.random()
      * 9999) + String.valueOf(System.currentTimeMillis());
    List<List<String>> shareGrpList = new ArrayList<List<String>>();
    if(nodeList==null||nodeList.length==0)
    {
      throw new InvalidNodeListException("Prkc", "1062");
    }
 
    for (int i = 0;i<nodeList.length;i++)
    {
      // Null entries are rejected before any file or remote work begins.
      if (nodeList[i] == null)
      {
        Trace.out("Node list has null at index: ["+ i +"]");
        throw new InvalidNodeListException("Prkc", "1062");
      }
    }
    
    validateLocalNode(localNode);
    if (pathName == null)
    {
      Trace.out("PathName passed is null");
      throw new InvalidPathException(MessageBundle.getMessageBundle(
          PrCtMsgID.facility).getMessage(PrCtMsgID.NULL_FILE_PATH,true));
    }

    Trace.out("NodeList="+ Arrays.asList(nodeList));
    // Unlike isSharedPath, this set keeps the local node, because the local node also writes and
    // lists its own test file.
    HashSet<String> nodeSet = new HashSet<String>();
    for (String curnode : nodeList)
    {
      nodeSet.add(curnode);
    }

    String[] effectiveNodeList = nodeSet.toArray(new String[nodeSet.size()]);

    try
    {
      //Quick check mode is used when the number of nodes is at most SPLIT_CHECK_THRESHOLD, or on non-Unix systems
      if (effectiveNodeList.length <= SPLIT_CHECK_THRESHOLD
          || !IS_UNIX_SYSTEM)
      {
        Trace.out("Falling back to quick check mode");
        boolean isShared = false;
        isShared = isSharedPath(pathName, effectiveNodeList, localNode);
        if (isShared)
        {
          shareGrpList.add(Arrays.asList(effectiveNodeList));
          return shareGrpList;
        }
        else
        {
          if (IS_UNIX_SYSTEM)
            Trace.out("Fallback to quick check mode didn't help");
          else
            throw new ClusterException("1042"); 
        }
      }
    }
    catch(ClusterOperationException coe)
    {
      if (!IS_UNIX_SYSTEM)
      {
        // Per-node native results are collected for the exception. If a node is not found,
        // collection stops and the remaining slots stay null.
        NativeResult[] nr = new NativeResult[effectiveNodeList.length];
        try{
          for(int i=0;i<effectiveNodeList.length;i++){
            nr[i] = coe.getNativeResult(effectiveNodeList[i]);
          }
        }catch (NoSuchNodeException ne){
          Trace.out("No such Node exception"+ ne.getMessage());
        }
        throw new RemotePathException("Prkn", "1042", nr);
      }
      else
        Trace.out("Received exception in quick check mode. Ignoring..");
    }
      

     Trace.out("Performing extended check for sharedness");
     //Write a test file and start CFS tests
     //Keep an overall map of results for each node
     Map<String, CommandResult> finalResultMap = new HashMap<String, CommandResult>();
     CommandResult[] results;

     /*
      * Do the checks in strict order of write, list and then delete
      */
     /**********************************************************
      * Write Phase
      *********************************************************/
     results = executeSharedPathCheck(effectiveNodeList, 
                                      pathName,
                                      checkFilePrefix, 
                                      Constants.CFS_OP_TYPE.FILE_WRITE,
                                      localNode);
     // Only nodes that wrote their test file take part in the list and delete phases. The delete
     // phase must run on the same nodes so that the files written in this phase get cleaned up.
     List<String>writePassNodes = processExecutionResult(results,
                                                 finalResultMap,
                                                 null,
                                                 Constants.CFS_OP_TYPE.FILE_WRITE,
                                                 pathName,
                                                 localNode);
 
     //Make list of nodes that are successful for the next level of test.
     String[] eligibleNodes = writePassNodes.toArray(new String[writePassNodes.size()]);

     Trace.out("Nodes passed at write phase: "+ Arrays.toString(eligibleNodes));

     /**********************************************************
      * List Phase
      *********************************************************/
     results = executeSharedPathCheck(eligibleNodes,
                                      pathName,
                                      checkFilePrefix, 
                                      Constants.CFS_OP_TYPE.FILE_LIST,
                                      localNode);
     List<String> listPassNodes = processExecutionResult(results,
                                               finalResultMap,
                                               shareGrpList,
                                               Constants.CFS_OP_TYPE.FILE_LIST,
                                               null,
                                               localNode);

     /**********************************************************
      * Delete Phase
      *********************************************************/
     results = executeSharedPathCheck(eligibleNodes, 
                                      pathName,
                                      checkFilePrefix, 
                                      Constants.CFS_OP_TYPE.FILE_DEL,
                                      localNode);
 
     // A RemotePathException from this call means only that some nodes could not delete their test
     // file. It is thrown before the sharedness result below is decided.
     processExecutionResult(results,
                            finalResultMap,
                            shareGrpList,
                            Constants.CFS_OP_TYPE.FILE_DEL,
                            null,
                            localNode);
     

     //Determine the result pattern
     if(listPassNodes.size() == effectiveNodeList.length && shareGrpList.size() > 0
        && shareGrpList.get(0).size() == effectiveNodeList.length)
     {
       Trace.out("All nodes passed the sharedness check");
       return shareGrpList;
     }
     else
     {
       Trace.out("Nodes partially share given path");
     
       Trace.out("Preferred list of nodes size: "+
                 (shareGrpList.size()>0 ? shareGrpList.get(0).size() : "None")); 
       CommandResult[] output = finalResultMap.values().toArray(new CommandResult[0]);
       // The group list travels with the exception, with the preferred node list at index 0.
       throw new RemotePathException("1180", output, shareGrpList);
     }
  }
}
