/*
 * Runs cluster verification checks by turning each request into one command per node and handing
 * the batch to GlobalHandler.submit. Each command's outcome lands as a per-node Result in a
 * ResultSet that the caller supplies. Most public methods follow the same path: build the array,
 * submit it, dump the per-node trace lines through dumpTraceInfo, then return true only when
 * submission succeeded and the merged ResultSet status is SUCCESSFUL. Some methods chain several
 * stages with private ResultSets that are merged at the end: free space on the longest existing
 * path, daemon configuration after a runlevel probe, alternative OS patches, and file-info scans
 * after a list file is copied. The local node can also be reached through a remote shell instead
 * of a plain exectask run, as in checkUserMask and getLocalNodeResourceLimit. Instances keep no
 * per-call state; the message bundles are static, and getUniqueID records the IDs it hands out in
 * FixupSessionData so that later calls skip them.
 */
package oracle.ops.verification.framework.global;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.fixup.FixupSessionData;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.sUnixCommands;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.CheckASMStampCommand;
import oracle.ops.verification.framework.command.CheckArchitectureCommand;
import oracle.ops.verification.framework.command.CheckAvailMemoryCommand;
import oracle.ops.verification.framework.command.CheckCRShealthCommand;
import oracle.ops.verification.framework.command.CheckDaemonAliveCommand;
import oracle.ops.verification.framework.command.CheckDirStructure;
import oracle.ops.verification.framework.command.CheckDiskAFDCapableCommand;
import oracle.ops.verification.framework.command.CheckFileCommand;
import oracle.ops.verification.framework.command.CheckFileInSysPathCommand;
import oracle.ops.verification.framework.command.CheckFileLinkCommand;
import oracle.ops.verification.framework.command.CheckGroupCommand;
import oracle.ops.verification.framework.command.CheckHostnameLengthCommand;
import oracle.ops.verification.framework.command.CheckHostsFileCommand;
import oracle.ops.verification.framework.command.CheckIsLocalOnlyCommand;
import oracle.ops.verification.framework.command.CheckKernelParamCommand;
import oracle.ops.verification.framework.command.CheckKernelVerCommand;
import oracle.ops.verification.framework.command.CheckMemoryCommand;
import oracle.ops.verification.framework.command.CheckMultUIDCommand;
import oracle.ops.verification.framework.command.CheckOCRIntegrityCommand;
import oracle.ops.verification.framework.command.CheckOCRLocationCommand;
import oracle.ops.verification.framework.command.CheckOSPatchCommand;
import oracle.ops.verification.framework.command.CheckOSVerCommand;
import oracle.ops.verification.framework.command.CheckPackageCommand;
import oracle.ops.verification.framework.command.CheckPortCommand;
import oracle.ops.verification.framework.command.CheckProcessAliveCommand;
import oracle.ops.verification.framework.command.CheckRootGidConsistencyCommand;
import oracle.ops.verification.framework.command.CheckRunlevelCommand;
import oracle.ops.verification.framework.command.CheckSameTimeZoneCommand;
import oracle.ops.verification.framework.command.CheckSocketBufferCommand;
import oracle.ops.verification.framework.command.CheckSwapSpaceCommand;
import oracle.ops.verification.framework.command.CheckUserCommand;
import oracle.ops.verification.framework.command.CheckUserEquivCommand;
import oracle.ops.verification.framework.command.CheckUserEquivRemoteCommand;
import oracle.ops.verification.framework.command.CheckUserMaskCommand;
import oracle.ops.verification.framework.command.CheckUsrInGrpCommand;
import oracle.ops.verification.framework.command.CopyFileCommand;
import oracle.ops.verification.framework.command.DeleteFileCommand;
import oracle.ops.verification.framework.command.GetBugSymbolCommand;
import oracle.ops.verification.framework.command.GetCVUSubDirectoryInfoCommand;
import oracle.ops.verification.framework.command.GetCurrentTimeCommand;
import oracle.ops.verification.framework.command.GetDirSizeCommand;
import oracle.ops.verification.framework.command.GetExectaskVerCommand;
import oracle.ops.verification.framework.command.GetFileInfoCommand;
import oracle.ops.verification.framework.command.GetFileVerCommand;
import oracle.ops.verification.framework.command.GetKernelParamCommand;
import oracle.ops.verification.framework.command.GetKernelVerCommand;
import oracle.ops.verification.framework.command.GetLoginShellCommand;
import oracle.ops.verification.framework.command.GetLongestValidPathCommand;
import oracle.ops.verification.framework.command.GetNumProcessorCommand;
import oracle.ops.verification.framework.command.GetPackageCommand;
import oracle.ops.verification.framework.command.GetRLimitCommand;
import oracle.ops.verification.framework.command.GetRegKeyCommand;
import oracle.ops.verification.framework.command.GetServiceConfigCommand;
import oracle.ops.verification.framework.command.GetSpaceAvailCommand;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.command.GetSysParamCommand;
import oracle.ops.verification.framework.command.GetUniqueIDCommand;
import oracle.ops.verification.framework.command.ResolveIPCommand;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.RunGenericRootCommand;
import oracle.ops.verification.framework.command.RunKillProcCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.nativesystem.ExecutionAnalyzer;
import oracle.ops.verification.framework.nativesystem.ExecutionAnalyzerFactory;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.CustomCommandsUtil;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class will be used to invoke Execution-Handler for each of the command. Based on the number of user commands, the calls will be made do Handler.
 * For each call there will be a check executed return the final result to the user class.
 */
public class GlobalExecution
{
 /**
  * Platform line separator, used in checkUserMaskOnLocalNode to split the value block returned by
  * exectask into lines before the umask is picked out of them.
  */
 private final static String LSEP = System.getProperty("line.separator");
    /**
     * Resource bundle handle
     */
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    /**
     * Resource bundle handle
     */
    private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    
    /**
     * @param nodeList List of nodes to get free space for
     * @param location Location to find free space for
     * @param resultSet ResultSet to embed execution results into
     * @return boolean true if free space operation succeeds, false otherwise
     *         Return true if all free Space operations are successful
     */
    public boolean getFreeSpace(String[] nodeList, String location, ResultSet resultSet)
    {
    	// The three-argument form keeps the strict behaviour: every node is asked for free space
    	// at the location exactly as given, with no fallback to an existing parent path.
    	return getFreeSpace(nodeList, location, resultSet, false);
    }
    
    /**
     * @param nodeList List of nodes to get free space for
     * @param location Location to find free space for
     * @param resultSet ResultSet to embed execution results into
     * @return boolean true if free space operation succeeds, false otherwise
     *         Return true if all free Space operations are successful
     */
    public boolean getFreeSpace(String[] nodeList, String location, ResultSet resultSet, boolean relaxPathExistenceCheck)
    {
        int nodeCount = nodeList.length;
        
        // In the strict branch this array holds exactly one GetSpaceCommand per input node; in the
        // relaxed branch it is replaced by an array sized to the nodes whose path lookup
        // succeeded.
        Command[] cmdArray = new Command[nodeCount];
        
        // When relaxed, the location need not exist yet on a node. Free space is measured instead
        // at the longest prefix of it that does exist, found by getLongestValidPath into a private
        // ResultSet so the lookup statuses do not mix into the caller's.
        if (relaxPathExistenceCheck)
        {
            ResultSet validPathResSet = new ResultSet();
            getLongestValidPath(nodeList, location, false, validPathResSet);
            
            Hashtable ht = validPathResSet.getResultTable();
            Enumeration e = ht.keys();
            List<Command> cmdList = new ArrayList<Command>();
            // Iteration follows the keys of the lookup's result table, so only nodes that produced
            // a lookup result are considered, in Hashtable order rather than nodeList order.
            while (e.hasMoreElements())
            {
                String node = (String) e.nextElement();
                Result pathResult = (Result)ht.get(node);
                
                if (pathResult.getStatus() == Result.SUCCESSFUL)
                {
                    // The first result-info element of a successful lookup is taken as the
                    // existing path; e.g. if the lookup reported /u01 for location /u01/app/grid,
                    // space is measured at /u01 on that node.
                    String longestPath = (String)pathResult.getResultInfoSet().firstElement();
                    cmdList.add(new GetSpaceCommand(node, longestPath));
                }
                else
                {
                    // A node whose lookup failed is recorded as OPERATION_FAILED in the caller's
                    // ResultSet, with message 7050 (location, node) followed by the lookup's own
                    // errors. It gets no space command, so it still counts against the final
                    // status.
                    String errMsg = s_gMsgBundle.getMessage("7050", true, new String[]{location, node});
                    Result rslt = new Result(node, Result.OPERATION_FAILED);
                    rslt.addErrorDescription(new ErrorDescription(errMsg));
                    rslt.addErrorDescription(pathResult.getErrors());
                    resultSet.addResult(node, rslt);
                }
            }
            cmdArray = cmdList.toArray(new Command[0]);
        }
        else
        {
            for (int i = 0; i < nodeCount; i++)
                cmdArray[i] = new GetSpaceCommand(nodeList[i], location);
        }
        
        // Space results for the resolved nodes are written into the same ResultSet that already
        // holds any lookup failures added above.
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        // Trace lines are dumped only when the handler reports that the submission itself
        // succeeded; a failed submission skips the dump.
        if (cmdResult)
        {
            Enumeration e = resultSet.getResultTable().keys();
            while (e.hasMoreElements())
            {
                String node = (String) e.nextElement();

                Trace.out("--------- Execution Trace for GetSpaceCommand from node: "+node+" ------------");
                Result result = (Result) resultSet.getResultTable().get(node);
                Vector traceSet = result.getTraceInfoSet();
                
                for (Enumeration t = traceSet.elements(); t.hasMoreElements();)
                {
                    Trace.out((String)t.nextElement());
                }
            }
        }
        // Both conditions are needed: submission can succeed while a node reports a failed status,
        // and the combined status then keeps the return false.
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * @param nodeList List of nodes to execute check on
     * @param resultSet ResultSet to embed execution results into
     * @return boolean true if user equivalence exists between local and remote nodes
     *         returns true if user equivalence between local and remote nodes exists for every remote node in the list
     */
    public boolean checkUserEquiv(String[] nodeList, ResultSet resultSet)
    {
        // Defaults to not overriding the configured X-window behaviour; the xwinCheck value true
        // passed here is then not read by the command constructor.
        return checkUserEquiv(nodeList, false, true, resultSet);
    }
    
    /**
     * @param nodeList List of nodes to execute check on
     * @param resultSet ResultSet to embed execution results into
     * @return boolean true if user equivalence exists between local and remote nodes
     *         returns true if user equivalence between local and remote nodes exists for every remote node in the list
     */
    public boolean checkUserEquiv(String[] nodeList, boolean overrideXWinCheckConfigSettings, boolean xwinCheck, ResultSet resultSet)
    {
        // Remote nodes are counted in a first pass so cmdArray is sized exactly; local nodes get
        // no command and would otherwise leave null slots.
        int nodeCount = nodeList.length;

        // find the number of remote nodes present in the list
        int cmdCount = 0;
        for (int i = 0; i < nodeCount; i++)
        {
            if (!VerificationUtil.isLocalNode(nodeList[i]))
            {
                cmdCount++;
            }
        }
        Command[] cmdArray = new Command[cmdCount];

        int cmdIndex = 0;
        for (int i = 0; i < nodeCount; i++)
        {
            if (VerificationUtil.isLocalNode(nodeList[i]))
            {
                // The local node is recorded as SUCCESSFUL without running anything, because
                // equivalence is only tested toward the other nodes.
                resultSet.addResult(nodeList[i], Result.SUCCESSFUL);
            } 
            else
            {
                // With override set, xwinCheck is given to the command explicitly; otherwise the
                // single-argument constructor is used and xwinCheck is ignored.
                if (overrideXWinCheckConfigSettings)
                {
                    cmdArray[cmdIndex] = new CheckUserEquivCommand(nodeList[i], xwinCheck);
                }
                else
                {
                    cmdArray[cmdIndex] = new CheckUserEquivCommand(nodeList[i]);
                }
                cmdIndex++;
            }
        }
        
        // Unlike getFreeSpace, the trace dump and the status rewrite below run whatever cmdResult
        // says.
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        {
            Enumeration e = resultSet.getResultTable().keys();
            while (e.hasMoreElements())
            {
                String node = (String) e.nextElement();

                Trace.out("--------- Execution Trace for CheckUserEquivCommand from node: "+node+" ------------");
                Result result = (Result) resultSet.getResultTable().get(node);
                Vector traceSet = result.getTraceInfoSet();
                
                for (Enumeration t = traceSet.elements(); t.hasMoreElements();)
                {
                    Trace.out((String)t.nextElement());
                }
            }

            // Every entry, local nodes included, is recorded again as either SUCCESSFUL or
            // VERIFICATION_FAILED. A node whose command ended as OPERATION_FAILED is therefore
            // reported as a failed verification.
            Hashtable t = resultSet.getResultTable();
            for (e = t.keys(); e.hasMoreElements();)
            {
                String node = (String) e.nextElement();
                Result result = (Result) t.get(node);
                if (result.getStatus() == Result.SUCCESSFUL)
                {
                    Trace.out("User Equivalence exists on node: "+node);
                    resultSet.addResult(node, Result.SUCCESSFUL);
                } 
                else
                {
                    Trace.out("User Equivalence doesn't exist on node: "+node);
                    resultSet.addResult(node, Result.VERIFICATION_FAILED);
                }
            }
        }
        // True needs both a successful submission and every node passing after the rewrite above.
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * @param nodeList nodes to be verified for user equivalence with each other node of the list.
     * @param sshCmd ssh command to use
     * @param resultSet ResultSet to populate output into.
     * @return boolean true if successful false otherwise.
     * 
     */
    public boolean checkRemoteUserEquiv(String[] nodeList, String sshCmd, ResultSet resultSet)
    {
        // cmdCount starts at the node count and drops by one below if the local node is present,
        // since the local node gets no command.
        int cmdCount = nodeList.length;
        int nodeCount = nodeList.length;
        boolean isLocalNodeFound = false;
        for (int i = 0; i < nodeCount; i++)
        {
            if (VerificationUtil.isLocalNode(nodeList[i]))
            {
                isLocalNodeFound = true;
                break;
            }
        }
        if (isLocalNodeFound)
        {
            cmdCount--;
        }
        Command[] cmdArray = new Command[cmdCount];

        StringBuilder nodeSB = null;
        int cmdIndex = 0;
        for (int i = 0; i < nodeCount; i++)
        {
            if (VerificationUtil.isLocalNode(nodeList[i]))
            {
                // The local node gets SUCCESSFUL directly, as in checkUserEquiv; only remote nodes
                // run the check against their peers.
                resultSet.addResult(nodeList[i], Result.SUCCESSFUL);
            } 
            else
            {
                // For each remote node the target string lists every other node in the list,
                // comma-separated, the local node included; e.g. for [n1, n2, n3] with n1 local,
                // n2 is checked against "n1,n3" and n3 against "n1,n2".
                nodeSB = new StringBuilder();
                boolean isFirst = true;
                for (int j = 0; j < nodeCount; j++)
                {
                    if (i == j)
                    {
                        continue;
                    }
                    // isFirst keeps the string from starting with a comma; later entries are each
                    // preceded by one.
                    if (isFirst)
                    {
                        isFirst = false;
                    }
                    else
                    {
                        nodeSB.append(",");
                    }
                    nodeSB.append(nodeList[j]);
                }
                // sshCmd is passed unchanged to every command, so all remote nodes use the same
                // remote-shell command for their peer checks.
                cmdArray[cmdIndex] = new CheckUserEquivRemoteCommand(nodeList[i], nodeSB.toString(), sshCmd);
                cmdIndex++;
            }
        }
        
        boolean cmdResult = true;
        // Commands go out in batches of at most getRemoteSSHBatchSize per submission, each into
        // its own ResultSet that is then merged into the caller's.
        int batchSize = VerificationUtil.getRemoteSSHBatchSize();
        // batchCount is length/batchSize+1 and the last batch takes the remainder; e.g. 7 commands
        // with batch size 3 give batches of 3, 3 and 1, while 6 commands give 3, 3 and a final
        // empty batch.
        int batchCount = cmdArray.length/batchSize+1;
        int remainingCmds = cmdArray.length%batchSize;
        for (int i=0;i<batchCount;i++)
        {
            Command[] tempCmdArr;
            int copySize = batchSize;
            if ((i+1) != batchCount)
            {
                tempCmdArr = new Command[batchSize];
            }
            else
            {
                copySize = remainingCmds;
                tempCmdArr = new Command[remainingCmds];
            }
                
            // The source offset batchSize*i walks cmdArray in order, so each command is submitted
            // exactly once.
            System.arraycopy(cmdArray, batchSize*i, tempCmdArr, 0, copySize);
            
            ResultSet tempRS = new ResultSet();
            // The &= keeps cmdResult false once any batch fails to submit, while the remaining
            // batches still run.
            cmdResult &= new GlobalHandler().submit(tempCmdArr, 0, tempRS);
            resultSet.addResultSetData(tempRS);
        }
        
        if (cmdResult)
        {
            Enumeration e = resultSet.getResultTable().keys();
            while (e.hasMoreElements())
            {
                String node = (String) e.nextElement();

                Trace.out("------ exec trace for CheckUserEquivRemoteCommand from node: "+node+" --------");
                Result result = (Result) resultSet.getResultTable().get(node);
                Vector traceSet = result.getTraceInfoSet();
                
                for (Enumeration t = traceSet.elements(); t.hasMoreElements();)
                {
                    Trace.out((String)t.nextElement());
                }
            }
        }
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks ocr file integrity on the nodes
     */
    public boolean checkOCRIntegrity(String[] nodeList, ResultSet resultSet)
    {
        // Each node gets its own CheckOCRIntegrityCommand; the root variant below builds one
        // command for the whole list instead.
        Trace.out("GlobalExecution: inside checkOCRIntegrity...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new CheckOCRIntegrityCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkOCRIntegrity", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    public boolean checkOCRIntegrity(String[] nodeList, RootUserCredentials rootCreds, int timeout, ResultSet resultSet) throws RootAutomationNotConfiguredException
    {
        Trace.out("GlobalExecution: inside checkOCRIntegrity as root...");
        // The root variant gives the command the whole node list and the caller's ResultSet at
        // construction and runs it once through runCmdAsRoot, bypassing GlobalHandler; the
        // declared RootAutomationNotConfiguredException comes from this path.
        CheckOCRIntegrityCommand ocrIntegrityCmd = new CheckOCRIntegrityCommand(nodeList, rootCreds, timeout, resultSet); 
        boolean cmdResult = ocrIntegrityCmd.runCmdAsRoot();
        // Trace is dumped from the caller's ResultSet, which the root command fills in during
        // runCmdAsRoot.
        dumpTraceInfo("checkOCRIntegrity", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    

    /**
     * checks ocr file location on the nodes
     */
    public boolean checkOCRLocation(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkOCRLocation...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node runs its own OCR location check with no extra parameters; results go
            // straight into the caller's ResultSet.
            cmdArray[i] = new CheckOCRLocationCommand(nodeList[i]);
        }
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkOCRLocation", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks whether specified nodes are the only nodes in the cluster
     */
    public boolean checkIsLocalOnly(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkIsLocalOnly...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node answers independently; the combined status is SUCCESSFUL only if every
            // listed node passes the check.
            cmdArray[i] = new CheckIsLocalOnlyCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkIsLocalOnly", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if uid supplied is mapped to a user on the specified nodes
     */
    public boolean checkMultipleUID(String[] nodeList, String uid, ResultSet resultSet)
    {
        Trace.out(2, "GlobalExecution: inside checkMultipleUID...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // The same uid string is given to every node's command, so each node checks the same
            // ID against its own user database.
            cmdArray[i] = new CheckMultUIDCommand(nodeList[i], uid);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkMultipleUID", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /*
     *  This method checks whether given disks are AFD capable on the specified nodes
     */
    public ResultSet checkDiskAFDCapable(Hashtable<String, List<String>> nodewiseDiskListTable)
    {
        // Checks disks per node for AFD capability, running one disk per node per submission in
        // rounds and turning failures into messages 12805 and 12806.
        Trace.out(2, "GlobalExecution: inside checkDiskAFDCapable...");
        
        // A fresh ResultSet is built and returned instead of filling one from the caller, so
        // callers read every disk outcome from the return value.
        ResultSet resultSet = new ResultSet();
        Hashtable<String, List<Command>> nodewiseDiskCmdListTable = new Hashtable<String, List<Command>>();
        
        //prepare nodewiseDiskCmdListTable by creating commands for the nodes
        for (String node : nodewiseDiskListTable.keySet())
        {
            // Each node's disk paths become commands in input order; containsKey keeps a single
            // command list per node however many disks it has.
            for(String diskPath : nodewiseDiskListTable.get(node))
            {
                CheckDiskAFDCapableCommand nodeDiskCmd = new CheckDiskAFDCapableCommand(node, diskPath);
                if(nodewiseDiskCmdListTable.containsKey(node))
                {
                        nodewiseDiskCmdListTable.get(node).add(nodeDiskCmd);
                }
                else
                {
                        List<Command> nodeDiskCmdList = new ArrayList<Command>();
                        nodeDiskCmdList.add(nodeDiskCmd);
                        nodewiseDiskCmdListTable.put(node, nodeDiskCmdList);
                }
            }
        }
        
        // diskCmdCnt is the round index: round k holds the k-th command of every node that has
        // more than k disks. E.g. node A with disks [d1, d2, d3] and node B with [e1] give rounds
        // {A:d1, B:e1}, {A:d2}, {A:d3}.
        int diskCmdCnt = 0;
        List<List<Command>> iterationList = new ArrayList<List<Command>>();
        
        //For each disk of each node create a list of command all the cmds in the list
        //represent the disks to be executed in the current iteration on different nodes.
        while(true)
        {
            List<Command> cmdList = new ArrayList<Command>();
            for (String node : nodewiseDiskCmdListTable.keySet())
            {
                if(nodewiseDiskCmdListTable.get(node).size() > diskCmdCnt)
                {
                    cmdList.add(nodewiseDiskCmdListTable.get(node).get(diskCmdCnt));
                }    
            }
            // The loop ends at the first round in which no node has a k-th disk left.
            if(cmdList.isEmpty())
                break;
            // Rounds are needed because results are keyed by node name; putting two disks of one
            // node in a single submission would leave only one result for that node.
            iterationList.add(cmdList); // iteration list will contain all iterations
            diskCmdCnt++;
        }
        for (List<Command> cmdList : iterationList)
        {
            // Each round gets its own ResultSet. The handler's boolean is not used; outcomes are
            // read per command from this table.
            ResultSet iterationResSet = new ResultSet();
            Command[] commandArray = cmdList.toArray(new Command[0]);
            // submit the commands
            new GlobalHandler().submit(commandArray, 0, iterationResSet);
            dumpTraceInfo("checkDiskAFDCapable", iterationResSet);
            Hashtable<String,String> operationFailedNodeDiskTable = new Hashtable<String,String>();
            Hashtable ht = iterationResSet.getResultTable();
            
            for (Command cmd : commandArray) {
                
                // Because a round holds at most one command per node, the node's entry in the
                // round's table belongs to this command's disk.
                String node = cmd.getNode();
                String nodeDiskPath = ((CheckDiskAFDCapableCommand)cmd).getDiskPath();
                Result afdResult = (Result)ht.get(node);
                
                if(afdResult.getStatus() == Result.SUCCESSFUL)
                {
                    Trace.out("The disk (" + nodeDiskPath + ") was found AFD capable on node " + node);
                }
                else if (afdResult.getStatus() == Result.VERIFICATION_FAILED)
                {
                    // A disk that is not capable adds error 12805 (disk, node) to that node's
                    // entry in the round's results.
                    Trace.out("The disk (" + nodeDiskPath + ") was NOT found AFD capable on node " + node);
                    iterationResSet.addErrorDescription(node,  new ErrorDescription(s_gMsgBundle.getMessage("12805", true, new String[]{nodeDiskPath, node})));
                }
                else
                {
                    Trace.out("Failed to determine if the disk (" + nodeDiskPath + ") is AFD capable on node " + node);
                    // Any other status counts as failing to determine capability; the disk is kept
                    // by node so one combined error can be raised for the round.
                    operationFailedNodeDiskTable.put(node, nodeDiskPath);
                }
            }
                   
            // One 12806 error per round lists all undetermined disks and their nodes, rather than
            // one error per disk.
            if (!operationFailedNodeDiskTable.isEmpty())
                iterationResSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("12806", true,new String[]{VerificationUtil.strCollection2String(operationFailedNodeDiskTable.values()), VerificationUtil.strCollection2String(operationFailedNodeDiskTable.keySet())})));
            
            // Each round's results, errors included, are merged into the returned ResultSet before
            // the next round runs.
            resultSet.uploadResultSet(iterationResSet);
            }
        return resultSet;
    }
    
    /**
     * checks time zone consistency on the nodes using the given configuration file paths
     */

    public boolean timeZoneConsistency(String[] nodeList, ResultSet resultSet, Hashtable cfgFilePaths)
    {
        Trace.out(2, "GlobalExecution: inside timeZoneConsistency...");
        
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Hashtable.get returns null for a node without an entry, so that node's command
            // receives a null configuration path.
            cmdArray[i] = new CheckSameTimeZoneCommand(nodeList[i], (String)cfgFilePaths.get(nodeList[i]));
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("sameTimeZone", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    public boolean timeZoneConsistency(String[] nodeList, ResultSet resultSet)
    {
        Trace.out(2, "GlobalExecution: inside timeZoneConsistency...");
        
        int nodeCount = nodeList.length;
        
        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // This overload gives no configuration file paths, so each node's command is built
            // with the node name alone.
            cmdArray[i] = new CheckSameTimeZoneCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("sameTimeZone", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks CRS health on the nodes
     */
    public boolean checkCRShealth(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkCRShealth...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // One health check per node; the outcome depends only on each node's own result and
            // the submission status.
            cmdArray[i] = new CheckCRShealthCommand(nodeList[i]);
        }
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkCRShealth", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the user exists on the nodes
     */
    public boolean checkUser(String[] nodeList, String userName, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkUser...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // userName is shared by all commands, so each node reports whether that same user
            // exists locally.
            cmdArray[i] = new CheckUserCommand(nodeList[i], userName);
        }
    
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkUser", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the group exists on the nodes
     */
    public boolean checkGroup(String[] nodeList, String groupName, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkGroup...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // groupName is shared by all commands, so each node reports whether that same group
            // exists locally.
            cmdArray[i] = new CheckGroupCommand(nodeList[i], groupName);
        }
    
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkGroup", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if hosts file exists on the nodes
     */
    public boolean checkHostsFile(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside checkHostsFile...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node checks its own hosts file; no file path is passed from here.
            cmdArray[i] = new CheckHostsFileCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkHostsFile", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * resovles hostname to ip address on the nodes
     */
    public boolean resolveIP(String[] nodeList, String hostNameStr, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside resolveIP...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Every node resolves the same host name string, so the results can be compared across
            // nodes by the caller.
            cmdArray[i] = new ResolveIPCommand(nodeList[i], hostNameStr);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("resolveIP", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks if the user is member of a group on the nodes
     */
    public boolean checkUsrInGrp(String[] nodeList, String userName, String groupName, int chkprim, ResultSet resultSet)
    {
    	// Defaults useEtcGroup to false, which selects the four-argument command constructor
    	// below.
    	return checkUsrInGrp(nodeList, userName, groupName, chkprim, false, resultSet);
    }
         
    
    /**
     * checks if the user is member of a group on the nodes
     */
	public boolean checkUsrInGrp(String[] nodeList, String userName,
			String groupName, int chkprim, boolean useEtcGroup,
			ResultSet resultSet) {
		Trace.out("GlobalExecution: inside checkUsrInGrp...");
		int nodeCount = nodeList.length;
		Command[] cmdArray = new Command[nodeCount];
		for (int i = 0; i < nodeCount; i++) {
			// Only when useEtcGroup is true is the five-argument constructor used; with false the
			// four-argument form is chosen rather than passing false explicitly.
			if (useEtcGroup) {
				cmdArray[i] = new CheckUsrInGrpCommand(nodeList[i], userName,
						groupName, chkprim, useEtcGroup);
			} else {
				cmdArray[i] = new CheckUsrInGrpCommand(nodeList[i], userName,
						groupName, chkprim);
			}
		}
		boolean cmdResult = new GlobalHandler()
				.submit(cmdArray, 0, resultSet);
		dumpTraceInfo("checkUsrInGrp", resultSet);
		return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
	}

    /**
     * gets group list of a user on the nodes
     */
    public boolean getUserGroups(String[] nodeList, String userName, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getUserGroups...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Reuses the membership command with an empty group name, mode 3 and useEtcGroup
            // false; per-node outcomes land in resultSet like any other check.
            cmdArray[i] = new CheckUsrInGrpCommand(nodeList[i], userName, "", 3, false);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getUserGroup", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * gets exectask version from the nodes
     */
    public boolean getExectaskVer(String[] nodeList, ResultSet resultSet,boolean isCopy)
    {
        Trace.out("GlobalExecution: inside getExectaskVer...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];
        
        for (int i = 0; i < nodeCount; i++)
        {
        	// isCopy selects the two-argument constructor with true; otherwise only the node name
        	// is given.
        	if(!isCopy)
        	{
        		cmdArray[i] = new GetExectaskVerCommand(nodeList[i]);
        	}
        	else
        	{
        		cmdArray[i] =new GetExectaskVerCommand(nodeList[i],true);	
        	}
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray,0,resultSet);
        dumpTraceInfo("getExectaskVer",resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * gets login shell of a user on the nodes
     */
    public boolean getLoginShell(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getLoginShell...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new GetLoginShellCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getLoginShell", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * gets longest valid path of a location on the nodes
     */
    public boolean getLongestValidPath(String[] nodeList, String location, boolean isWritable, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getLongestValidPath...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // isWritable is passed to every node's command; getFreeSpace calls this with false.
            cmdArray[i] = new GetLongestValidPathCommand(nodeList[i], location, isWritable);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getLongestValidPath", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkMemory(String[] nodeList, long memReqd, ResultSet resultSet)
    {
        // Long overloads wrap the byte count in a StorageSize measured in BYTE, e.g. 2147483648
        // becomes a StorageSize of 2147483648 bytes, and delegate to the StorageSize forms.
        return checkMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), resultSet);
    }
    
    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkMemory(String[] nodeList, long memReqd, ResultSet resultSet, boolean forSwapCalc)
    {
        return checkMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), resultSet, forSwapCalc);
    }
    
    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet)
    {
    	// forSwapCalc defaults to false for callers that give only the required size.
    	return checkMemory(nodeList, memReqd, resultSet, false);
    }
    
    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet, boolean forSwapCalc)
    {
        Trace.out("GlobalExecution: inside checkMemory...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // memReqd and forSwapCalc are shared by all commands, so every node is measured
            // against the same requirement.
            cmdArray[i] = new CheckMemoryCommand(nodeList[i], memReqd, forSwapCalc);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkMemory", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkAvailMemory(String[] nodeList, long memReqd, ResultSet resultSet)
    {
        return checkAvailMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), resultSet);
    }
    
    /**
     * checks if the memory available in the nodes is adequate
     */
    public boolean checkAvailMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet)
    {
        // Here both the entry trace and the dump are skipped when tracing is off, avoiding the
        // walk over every node's trace lines.
        if (Trace.isTraceEnabled()) Trace.out("GlobalExecution: inside checkAvailMemory...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new CheckAvailMemoryCommand(nodeList[i], memReqd);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isTraceEnabled()) dumpTraceInfo("checkAvailMemory", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the runlevel set in the nodes is same as the required
     */
    public boolean checkRunlevel(String[] nodeList, int runLvlReqd, ResultSet resultSet)
    {
        if (Trace.isTraceEnabled()) Trace.out("GlobalExecution: inside checkRunlevel...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // runLvlReqd is what every node's level is compared with; checkDaemonConfigured calls
            // this with 3 to read the actual level.
            cmdArray[i] = new CheckRunlevelCommand(nodeList[i], runLvlReqd);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isTraceEnabled()) dumpTraceInfo("checkRunlevel", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the given process is alive in the node
     */
    public boolean checkProcessAlive(String[] nodeList, String procName, ResultSet resultSet)
    {
        if (Trace.isTraceEnabled()) Trace.out("GlobalExecution: inside checkProcessAlive...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // procName is shared by all commands, so each node reports whether the same process is
            // running locally.
            cmdArray[i] = new CheckProcessAliveCommand(nodeList[i], procName);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isTraceEnabled()) dumpTraceInfo("checkProcessAlive", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if the given daemon is configured on the nodes for their current runlevel
     */
    public boolean checkDaemonConfigured(String[] nodeList, String dmnName, ResultSet resultSet)
    {
        if (Trace.isTraceEnabled()) Trace.out("GlobalExecution: inside checkDaemonConfigured...");

        boolean cmdResult = true;
        Result nodeRslt = null;
        HashMap<String, String> nodeRunlevelMap = new HashMap<String, String>();

            ResultSet runLevelresultSet = new ResultSet();
            // The runlevel check with 3 is used mainly to learn each node's actual level: both
            // SUCCESSFUL and VERIFICATION_FAILED outcomes carry it in the result info and are
            // accepted below.
            cmdResult = checkRunlevel(nodeList, 3, runLevelresultSet);
            String runLevelOnNode;
            for (String node : nodeList)
            {   
                runLevelOnNode = null;
                nodeRslt = runLevelresultSet.getResult(node);
                // A node missing from the runlevel results is passed over here and gets no entry
                // in resultSet from this method.
                if (nodeRslt!= null )
                {
                    // Any other status, or a result with no info, means the level is unknown.
                    // Error 7565 is added to the runlevel result, which is recorded for the node,
                    // and the node is not checked further.
                    if ((nodeRslt.getStatus() != Result.SUCCESSFUL && nodeRslt.getStatus() != Result.VERIFICATION_FAILED )
                    || nodeRslt.getResultInfoSet().size() <= 0)
                    {
                        ErrorDescription errDesc  = new ErrorDescription(s_msgBundle.getMessage("7565", false, new String [] {node}), s_msgBundle.getCause("7565",false), s_msgBundle.getAction("7565",false)); 
                        nodeRslt.addErrorDescription(errDesc);
                        resultSet.addResult(node, nodeRslt);
                        continue;
                    }
                    // The first result-info element is the level string, kept per node so the
                    // analyzer can judge the daemon for that node's own level.
                    runLevelOnNode= (String)nodeRslt.getResultInfoSet().elementAt(0);
                    Trace.out("Run Level retrieved from node " + node + " is " + runLevelOnNode);
                    nodeRunlevelMap.put(node, runLevelOnNode);
                }
            }
            
            int nodeCount = nodeRunlevelMap.keySet().size();            
            // With no node left, no daemon command runs and cmdResult keeps the runlevel check's
            // outcome.
            if(nodeCount > 0)
            {
                ResultSet checkDmnCfgresultSet = new ResultSet();
                // cmdResult is replaced by the daemon-config run's outcome, so from here on the
                // runlevel submission no longer affects the return.
                cmdResult = runGenericCmd(nodeRunlevelMap.keySet().toArray(new String[0]), new CustomCommandsUtil().getDaemonConfigCommand(dmnName), null, checkDmnCfgresultSet);
                                       

                // The analyzer parses each node's command output against the daemon name and the
                // node's level, filling a new Result per node.
                ExecutionAnalyzer analyzer = ExecutionAnalyzerFactory.getExecutionAnalyzer();
                for (String node : nodeRunlevelMap.keySet())
                {
                    Result nodeResult = checkDmnCfgresultSet.getResult(node);
                    // Nodes whose daemon-config command ended as OPERATION_FAILED are passed over
                    // here.
                    if (nodeResult != null && nodeResult.getStatus() == Result.OPERATION_FAILED)
                    {    
                        continue;
                    }
                
                    else if (nodeResult != null)
                    {
                        // The first result-info element is the raw command output handed to the
                        // analyzer.
                        String reoutput = (String)nodeResult.getResultInfoSet().firstElement();
                        Result dmnCfgResultNode = new Result(node);
                        analyzer.verifyDaemonConfigured(dmnName, reoutput, nodeRunlevelMap.get(node), dmnCfgResultNode);
                        resultSet.addResult(node,dmnCfgResultNode);
                    }
                    else
                    {
                        // A node with no daemon-config result at all is recorded as
                        // OPERATION_FAILED.
                        resultSet.addResult(node, Result.OPERATION_FAILED);
                    }
                }
            }
            if (Trace.isTraceEnabled()) dumpTraceInfo("checkDaemonConfigured", resultSet);    
        
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * Writes every node's trace lines under a header naming the caller and node, and changes no
     * result. Callers guard it with different trace checks or levels.
     */
    private void dumpTraceInfo(String methodName, ResultSet rset)
    {
        Enumeration e = rset.getResultTable().keys();
        while (e.hasMoreElements())
        {
            String node = (String) e.nextElement();

            Trace.out("---- Execution Trace for "+methodName+" from node: "+node+" -----");
            Result result = (Result) rset.getResultTable().get(node);
            Vector traceSet = result.getTraceInfoSet();
            
            for (Enumeration t = traceSet.elements(); t.hasMoreElements();)
            {
                Trace.out((String)t.nextElement());
            }
        }
    }

    /**
     * checks if the architecture of the nodes is same as specified
     */
    public boolean checkArchitecture(String[] nodeList, String archVal, ResultSet resultSet)
    {
    	// A single architecture is wrapped in a one-element list, so a node passes only if it
    	// matches that value.
    	return checkArchitecture(nodeList, Arrays.asList(new String[] {archVal}), resultSet);
    }
    
    /**
     * checks if the architecture of the nodes is one of the specified
     */
    public boolean checkArchitecture(String[] nodeList, List<String> archVals, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkArchitecture...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // The same list of accepted values goes to every node; a node passes if its
            // architecture is one of them.
            cmdArray[i] = new CheckArchitectureCommand(nodeList[i], archVals);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkArchitecture", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    
    private Result checkUserMaskOnLocalNode(String remoteNodeToUse, String umask)
    {

        // Resolves the local node's umask through a remote shell into exectask and compares it
        // with umask; an unusable value comes back as OPERATION_FAILED.
        String localNode = VerificationUtil.getLocalNode();

        CheckUserMaskCommand cmd = new CheckUserMaskCommand(localNode, umask);
        // The command is built for the local node but executed by
        // runVerificationCommandOnLocalNodeRemotely, which stores the run's Result back into cmd
        // before getResult reads it.
        runVerificationCommandOnLocalNodeRemotely(remoteNodeToUse, cmd);
        Result localNodeRes = cmd.getResult();
        String umaskOnNode = null;
        if (localNodeRes != null && localNodeRes.getStatus() == Result.SUCCESSFUL)
        {
            // Only a successful run is parsed: fetchVerificationValue pulls the value block from
            // the exectask output, it is split into lines with LSEP, and filterUmask picks the
            // umask from them.
            String exectaskOutput = localNodeRes.getExectaskOutput();
            String valCnt = VerificationUtil.fetchVerificationValue(exectaskOutput);
            umaskOnNode = cmd.filterUmask(VerificationUtil.string2strArr(valCnt, LSEP));
            Trace.out("umask On LOCAL Node is (" + umaskOnNode + ")");
        }
        if (VerificationUtil.isStringGood(umaskOnNode))
        {
            // Values are compared as decimal integers, so leading zeros do not matter: "0022" and
            // "022" both parse to 22 and match.
            if (Integer.valueOf(umaskOnNode).equals(Integer.valueOf(umask)))
            {
                localNodeRes.addTraceInfo("User mask matched with Expected Value: " + umask);
                localNodeRes.addTraceInfo("User mask check passed");
                // The umask found is stored as result info whether it matched or not, so callers
                // can report the actual value.
                localNodeRes.addResultInfo(umaskOnNode);
                localNodeRes.setStatus(Result.SUCCESSFUL);
            } 
            else
            {
                localNodeRes.addTraceInfo("User mask retrieved was  : " + umaskOnNode);
                localNodeRes.addTraceInfo("User mask check failed" + ". Unexpected umask");
                localNodeRes.addErrorInfo("User mask check failed");
                localNodeRes.addResultInfo(umaskOnNode);
                localNodeRes.setStatus(Result.VERIFICATION_FAILED);
            }
        }
        else
        {
            // No usable value leads to OPERATION_FAILED, which checkUserMask takes as the signal
            // to fall back to a plain exectask run.
            localNodeRes.setStatus(Result.OPERATION_FAILED);
        }
        
        return localNodeRes;
    }

    /**
     * checks if the user mask on the nodes matches the given value
     */
    public boolean checkUserMask(String[] nodeList, String umask, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkUserMask...");
        int nodeCount = nodeList.length;

        List<Command> cmdList = new ArrayList<Command>();
        Result localNodeRes = null;
        for (int i = 0; i < nodeCount; i++)
        {
            // The local node is tried first through the remote-shell route; every other node, and
            // the local node when that fails, gets a regular command.
            if (VerificationUtil.isLocalNode(nodeList[i]))
            {
                // First findout whether remote node verification can be done locally
                // using SSH
                String remoteNodeToUse = null;
                // The peer used for the second attempt is the previous list entry, or the next one
                // when the local node is first. E.g. [a, local, c] uses a, [local, b] uses b, and
                // [local] alone gives null so only the self-connection is tried.
                if (i > 0)
                {
                    remoteNodeToUse = nodeList[i-1];
                }
                else if (nodeCount > 1)
                {
                    remoteNodeToUse = nodeList[i + 1];
                }
                
                localNodeRes = checkUserMaskOnLocalNode(remoteNodeToUse, umask);
                // Any status other than OPERATION_FAILED, a pass or a mismatch, is kept and the
                // local node gets no regular command.
                if (localNodeRes == null || localNodeRes.getStatus() != Result.OPERATION_FAILED)
                {
                    Trace.out("Retrieved local node UMASK successfully using the SSH approach.");
                    continue;
                }
                else
                {
                    VerificationUtil.traceAndLog("The remote as well as local SSH approach failed for the local node UMASK retrieval. Falling back to plain exectask approach.");
                    // Cleared so that only the fallback command's result is recorded for the local
                    // node.
                    localNodeRes = null;
                }
            }
            cmdList.add(new CheckUserMaskCommand(nodeList[i], umask));
        }

        boolean cmdResult = true;
        // if we have something in the command list, submit
        if (!cmdList.isEmpty())
        {
            // Submission is skipped when the list is empty, e.g. a one-node list resolved through
            // the remote shell; cmdResult then stays true.
            cmdResult = new GlobalHandler().submit(cmdList.toArray(new Command[0]), 0, resultSet);
        }
        
        // if we are able to retrieve the local node umask successfully. add the result
        if (localNodeRes != null)
        {
            Trace.out("adding the local node umask retrieval result to Resultset");
            // The remote-shell result is added after submission, under the node name stored in
            // that Result.
            resultSet.addResult(localNodeRes.getNode(), localNodeRes);
        }
        dumpTraceInfo("checkUserMask", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }


    public Result runVerificationCommandOnLocalNodeRemotely(String remoteNodeToUse, VerificationCommand vrfCommand)
    {
        // The command's own exectask arguments are reused, and the Result is attached back to the
        // command so its getResult sees this run.
        String[] arguments = vrfCommand.getArguments();
        Result result = runExectaskOnLocalNodeRemotely(remoteNodeToUse, arguments);
        vrfCommand.setResult(result);
        return result;
    }

    public Result runExectaskOnLocalNodeRemotely(String remoteNodeToUse, String[] arguments)
    {
        String output = null;

        // Builds a remote-shell command that runs exectask on the local node, first from the local
        // node itself and then from remoteNodeToUse if that fails.
        String localNode = VerificationUtil.getLocalNode();
        
        Result result = new Result(localNode);
        String remoteShellCommand;
        try
        {
           // The shell comes from the platform system object. If none is set, a
           // RemoteShellException leads to a fallback built from /usr/bin/ssh plus the
           // sUnixCommands option constants.
           remoteShellCommand = (new SystemFactory().CreateSystem()).getRemoteShellCmd();
        }
        catch (RemoteShellException rse)
        {
            Trace.out(rse.getMessage());
            remoteShellCommand = "/usr/bin/ssh" + sUnixCommands.NO_FALLBACK_TO_RSH + sUnixCommands.NO_PW_AUTHENTICATION + sUnixCommands.STRICT_HOST_KEY_CHECKING + sUnixCommands.NUM_PW_PROMPTS;
            VerificationUtil.traceAndLogError("The remote shell is not yet set. Trying with SSH command [" + remoteShellCommand + "]");
        }
        String nodeToRunSSHCommand = localNode;
        // Layout: the shell command, the node name appended with no separator added here, " -n ",
        // the exectask path, then each argument preceded by one space.
        String command = remoteShellCommand + nodeToRunSSHCommand + " -n " + VerificationUtil.getPathToExectask();
        for (String arg : arguments)
        {
            command = command + " " + arg;
        }

        Hashtable ht = null;

        ResultSet localNodeLimitResSet = new ResultSet();
        // First attempt: the command runs on the local node itself, which then opens a remote
        // shell back to itself.
        ht = runExeWithOutput(new String[] { nodeToRunSSHCommand }, command, localNodeLimitResSet);
        
        // if running ssh on the local node failed, run it from the remote node
        if (!localNodeLimitResSet.allSuccess() && VerificationUtil.isStringGood(remoteNodeToUse))
        {
            // If any part of that failed and a peer is named, the same command string runs on the
            // peer, which connects to the local node. The ResultSet is cleared so that only the
            // second attempt's statuses remain.
            Trace.out("Local node SSH approach did not succeed. Trying to SSH from remote node to run exectask on the local node");
            nodeToRunSSHCommand = remoteNodeToUse;
            localNodeLimitResSet.clear();
            ht = runExeWithOutput(new String[] { nodeToRunSSHCommand }, command, localNodeLimitResSet);
        }

        // Output is taken from the table entry of whichever node ran the command last, but it is
        // stored in a Result named for the local node.
        if (ht.containsKey(nodeToRunSSHCommand))
        {
            output = (String) ht.get(nodeToRunSSHCommand);
            Trace.out("Output for the exectask command ran on local node via SSH from remote node is (" + output + ")");
            result.setExectaskOutput(output);
            result.setStatus(Result.SUCCESSFUL);
        }
        else
        {
            result.setStatus(Result.OPERATION_FAILED);            
        }
        return result;
    }

    /**
     * checks if the version of the OS is the same as specified
     */
    public boolean checkOSVersion(String[] nodeList, String osver, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkOSVersion...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // osver is shared by every node, so all nodes are held to the same version string.
            cmdArray[i] = new CheckOSVerCommand(nodeList[i], osver);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkOSVersion", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if pre-req requirements are met for the packages specified
     */
    public boolean checkPackage(String[] nodeList, PackageConstraint pkgCon, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkPackage...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // The same PackageConstraint object goes to every node's command.
            cmdArray[i] = new CheckPackageCommand(nodeList[i], pkgCon);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkPackage", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * gets package reqs from the nodes.
     */
    public boolean getPackage(String[] nodeList, String pkgName, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getPackage...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Every node is queried for the same package name; the findings land in each node's
            // Result.
            cmdArray[i] = new GetPackageCommand(nodeList[i], pkgName);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getPackage", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    
    /**
     * gets the current time of the node
     */
    public boolean getCurrentTime(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getCurrentTime...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node reports its own clock; comparing times across nodes is left to the caller.
            cmdArray[i] = new GetCurrentTimeCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("getCurrentTime", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks if the kernel version in the node(s) is same as specified
     */
    public boolean checkKernelVersion(String[] nodeList, String krnver, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkKernelVersion...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // krnver is shared by every node, so all nodes are held to the same kernel version
            // string.
            cmdArray[i] = new CheckKernelVerCommand(nodeList[i], krnver);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkKernelVersion", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * gets kernel version of the nodes
     */
    public boolean getKernelVersion(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getKernelVersion...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new GetKernelVerCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("getKernelVersion", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks if socket buffer capacity is more than as asked from the nodes
     */

    public boolean checkSocketBufferCapacity(String[] nodeList, boolean sendOrRecv, boolean checkDefault, String sizeInBytesStr, ResultSet resultSet)
    {
        // Trace level 2 gives entry and exit lines, while the per-node dump needs only level 1.
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        int nodeCount = nodeList.length;
 
        Command[] cmdArray = new Command[nodeCount];
 
        for (int i = 0; i < nodeCount; i++)
        {
            // The direction flag, default-versus-maximum flag and the size string are passed
            // unchanged to every node's command; the size stays a string here.
            cmdArray[i] = new CheckSocketBufferCommand(nodeList[i], sendOrRecv, checkDefault, sizeInBytesStr);
        }
         
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        if (Trace.isLevelEnabled(1))
            dumpTraceInfo("checkSocketBufferCapacity", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
 
    
    /**
     * checks if kernel parameter in the given representation is same as that of the nodes
     */
    public boolean checkKerParam(String[] nodeList, String param, long reqval, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkKerParam...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // param and reqval are shared, so every node's kernel parameter is checked against the
            // same required value.
            cmdArray[i] = new CheckKernelParamCommand(nodeList[i], param, reqval);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkKerParam", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * gets kernel parameter on the nodes
     */
    public boolean getKerParam(String[] nodeList, String param, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // The two-argument constructor is the default form; getConfigKerParam below passes
            // true as a third argument to read the configured value instead.
            cmdArray[i] = new GetKernelParamCommand(nodeList[i], param);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isLevelEnabled(1))
        dumpTraceInfo("getKerParam", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * gets configured kernel parameter on the nodes
     */
    public boolean getConfigKerParam(String[] nodeList, String param, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        int nodeCount = nodeList.length;
        
        Command[] cmdArray = new Command[nodeCount];
        
        for (int i = 0; i < nodeCount; i++)
        {
            // The extra true argument is the only difference from getKerParam.
            cmdArray[i] = new GetKernelParamCommand(nodeList[i], param, true);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isLevelEnabled(1)) dumpTraceInfo("getConfigKerParam", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    public Result getLocalNodeResourceLimit(String remoteNodeToUse, String userName, String limitType, String resourceType)
    {
        // Reads the local node's resource limit by running GetRLimitCommand through the remote
        // shell and parsing the value from the tagged exectask output.
        VerificationCommand vCmd = new GetRLimitCommand(VerificationUtil.getLocalNode(), userName, limitType, resourceType);
        Result result = runVerificationCommandOnLocalNodeRemotely(remoteNodeToUse, vCmd);

        if (result.getStatus() == Result.SUCCESSFUL)
        {
            String output = result.getExectaskOutput();
            Trace.out("Output for the command ran to retrieve local node's " + resourceType + " limits via SSH from remote node is (" + output + ")");
            // The value is cut from after the first <CV_VAL> up to the last </CV_VAL>; e.g.
            // "x<CV_VAL>A</CV_VAL>y" gives "A".
            if (output.contains("<CV_VAL>") && output.contains("</CV_VAL>"))
            {
                String localNodeOutput = output.substring(output.indexOf("<CV_VAL>") + "<CV_VAL>".length(), output.lastIndexOf("</CV_VAL>"));
                Trace.out("Local node output is (" + localNodeOutput + " )");
                // fetchVerificationValue then extracts the limit from that inner text; a blank
                // result falls through to the OPERATION_FAILED check below.
                String limitValue = VerificationUtil.fetchVerificationValue(localNodeOutput);
                Trace.out("CV_VAL for local node is (" + limitValue + ")");
                if (VerificationUtil.isStringGood(limitValue))
                {
                    // check if tagged with ULIMIT
                    if (limitValue.contains("ULIMIT"))
                    {
                        // A ULIMIT-tagged value is narrowed to the first ULIMIT element; if there
                        // is none, the tagged text is kept as it is.
                        Vector<String> values = VerificationUtil.tagHashFilter(limitValue, "ULIMIT");
                        if (values.size() > 0)
                        {
                            limitValue = values.elementAt(0);
                        }
                    }
                    else if (VerificationUtil.isPlatformLinux())
                    {
                        // on linux, take the value after the last ':'
                        int index = limitValue.lastIndexOf(":");
                        // On Linux an untagged value keeps only the text after the last colon,
                        // e.g. "soft:1024" becomes "1024"; other platforms keep the whole value.
                        if (index != -1) {
                            limitValue = limitValue.substring(index + 1);
                        }
                    }
                    if (VerificationUtil.isStringGood(limitValue)) 
                    {
                        Trace.out("Limit on local node is (" + limitValue + ")");
                        result.setStatus(Result.SUCCESSFUL);
                        // The limit is stored trimmed as the single result-info element, with
                        // status SUCCESSFUL.
                        result.addResultInfo(limitValue.trim());
                    }
                }
                // An empty value after parsing overrides the successful run status with
                // OPERATION_FAILED.
                if (!VerificationUtil.isStringGood(limitValue))
                {
                    Trace.out("Failed to parse the output for local node limit value. Output is (" + localNodeOutput + " )");
                    result.setStatus(Result.OPERATION_FAILED);
                }
            }
            else
            {
                // Output without the value tags is treated as an error; any error text exectask
                // returned is attached before the status is set to OPERATION_FAILED.
                String error = VerificationUtil.fetchError(output);
                if (VerificationUtil.isStringGood(error))
                {
                    result.addErrorDescription(new ErrorDescription(error));
                }
                result.setStatus(Result.OPERATION_FAILED);
            }
        }
        else
        {
            result.setStatus(Result.OPERATION_FAILED);            
        }
        return result;
    }
    /**
     * checks the resource limit for user specified
     */
    public boolean getRLimit(String[] nodeList, String userName, String limitType, String resourceType, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        int nodeCount = nodeList.length;
        
        Command[] cmdArray = new Command[nodeCount];
        for (int i = 0; i < nodeCount; i++)
        {
            // Each node gets the same user, limit type and resource type, so limits can be
            // compared across nodes.
            cmdArray[i] = new GetRLimitCommand(nodeList[i], userName, limitType, resourceType);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        if (Trace.isLevelEnabled(1)) dumpTraceInfo("getRLimit", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks the swap space from the nodes to the given value
     */
    public boolean checkSwapSpace(String[] nodeList, long swspace, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkSwapSpace...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // The long form passes the raw number to the command; the StorageSize overload below
            // passes a sized value instead.
            cmdArray[i] = new CheckSwapSpaceCommand(nodeList[i], swspace);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkSwapSpace", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    /**
     * checks the swap space from the nodes to the given value
     */
    public boolean checkSwapSpace(String[] nodeList, StorageSize swspace, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkSwapSpace...");
        int nodeCount = nodeList.length;
                
        Command[] cmdArray = new Command[nodeCount];
                
        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new CheckSwapSpaceCommand(nodeList[i], swspace);
        }
                
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
                
        dumpTraceInfo("checkSwapSpace", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    /**
     * checks the directory structure for oracle base and crs home on the nodes
     */
    public boolean checkDirStructure(String[] nodeList, String oraBase, String crsHome, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkDirStructure...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Oracle base and CRS home paths are shared by every node's structure check.
            cmdArray[i] = new CheckDirStructure(nodeList[i], oraBase, crsHome);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkDirStructure", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    
    /**
     * gets the system parameter for the specified parameter
     */
    public boolean getSysParam(String[] nodeList, String param, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getSysParam...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node reports the same system parameter; the values land in each node's Result.
            cmdArray[i] = new GetSysParamCommand(nodeList[i], param);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getSysParam", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks whether the given patch is installed on the nodes
     */
    public boolean checkOSPatch(String[] nodeList, String patch, ResultSet resultSet)
    {
        // Passes if every node has at least one of the alternative patches listed in patch, trying
        // each alternative only on nodes still missing a patch.
        Trace.out("GlobalExecution::inside checkOSPatch...");
        
        // patch is a "|"-separated list of alternatives, e.g. "p1|p2": p1 is checked on all nodes,
        // then p2 only on the nodes that lack p1.
        String[] patches = VerificationUtil.string2strArr(patch, "|");
        List<String> nodesToCheckPatch = new ArrayList<String>();
        nodesToCheckPatch.addAll(Arrays.asList(nodeList));
        // Reassigned for each alternative, so after the loop it holds only the last attempt's
        // results.
        ResultSet patchResultSet = new ResultSet(); // dummy declaration
        
        for (String patchName : patches)
        {
            patchResultSet = new ResultSet();
            int nodeCount = nodesToCheckPatch.size();

            Command[] cmdArray = new Command[nodeCount];

            for (int i = 0; i < nodeCount; i++)
            {
                cmdArray[i] = new CheckOSPatchCommand(nodesToCheckPatch.get(i), patchName);
            }
            
            GlobalHandler handler = new GlobalHandler();
            // The handler's boolean is not used; each node's status decides below.
            handler.submit(cmdArray, 0, patchResultSet);
            dumpTraceInfo("checkOSPatch ("+patchName+")", patchResultSet);
            
            List<String> patchAbsentNodes = new ArrayList<String>();
            
            for (String node : nodesToCheckPatch)
            {
                Result nodeResult = patchResultSet.getResult(node);
                // A node where this patch is installed has its result copied to the caller and
                // drops out of the pending list.
                if (nodeResult.getStatus() == Result.SUCCESSFUL)
                {
                    Trace.out("Patch ("+patchName+") was found installed on node (" + node + ")");
                    resultSet.addResult(node, nodeResult);
                }
                else
                {
                    patchAbsentNodes.add(node);
                }
            }
            
            if (patchAbsentNodes.isEmpty())
            {
                // yeah, the patch we are looking for was found
                Trace.out("One of the patches (" + patch + ") was found installed on all the nodes");
                // Clearing the pending list marks success for the check after the loop.
                nodesToCheckPatch.clear();
                break;
            }
            // The next alternative is checked only on nodes still missing a patch.
            nodesToCheckPatch = patchAbsentNodes;
        }
        
        // When the alternatives run out, the last attempt's results are merged and false is
        // returned. E.g. with "p1|p2", if n1 has p1 and n2 has neither, n1 keeps its p1 success
        // and n2 gets its p2 failure.
        if (!nodesToCheckPatch.isEmpty())
        {
            // uh-oh.. patch check failed
            resultSet.uploadResultSet(patchResultSet);
            
            return false;
        }
        
        // Reached only when every node had one of the alternatives.
        return true;
    }
    
    /**
     * gets the number of processors on the nodes
     */
    public boolean getNumProcessor(String[] nodeList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getNumProcessor...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node reports its own processor count into its Result.
            cmdArray[i] = new GetNumProcessorCommand(nodeList[i]);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getNumProcessor", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks if the specified ports are free on the nodes
     */
    public boolean checkPort(String[] nodeList, List<String> subnetList, String port, NetworkConstants.NetworkProtocol protocol, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkPort...");
        List<Command> cmdList = new ArrayList<Command>();

        String subnetListStr;
        for (String node : nodeList)
        {
            subnetListStr = null;
            // The subnet list is flattened into one string shared by every node's command; an
            // empty list gives null.
            if (!subnetList.isEmpty())
            {
                subnetListStr = VerificationUtil.strList2List(subnetList);
            }
            // The final false distinguishes this from checkPortNumber, which builds the same
            // command with true.
            cmdList.add(new CheckPortCommand(node, port, protocol, subnetListStr, false));
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdList.toArray(new Command[0]), 0, resultSet);
        
        dumpTraceInfo("checkPort", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    public boolean checkPortNumber(String[] nodeList, String port, NetworkConstants.NetworkProtocol protocol, ResultSet resultSet)
    {
        // A null ipAddress is passed on, so the port check is not tied to one address.
        return checkPortNumber(nodeList, port, protocol, null, resultSet);
    }
    /**
     * checks if the specified ports are free on the nodes
     */
    public boolean checkPortNumber(String[] nodeList, String port, NetworkConstants.NetworkProtocol protocol, String ipAddress, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkPort...");
        List<Command> cmdList = new ArrayList<Command>();

        for (String node : nodeList)
        {
            // Unlike checkPort, ipAddress is a single string and the last flag is true.
            cmdList.add(new CheckPortCommand(node, port, protocol, ipAddress, true));
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdList.toArray(new Command[0]), 0, resultSet);
        dumpTraceInfo("checkPortNumber", resultSet);
        
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    /**
     * checks if the given daemon is alive in the nodes
     */
    public boolean checkDaemonLiveliness(String[] nodeList, String dmnname, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkDaemonLiveliness...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // dmnname is shared, so each node reports whether the same daemon is running.
            cmdArray[i] = new CheckDaemonAliveCommand(nodeList[i], dmnname);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkDaemonLiveliness", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * runs an executable on the nodes
     */
    public boolean runExe(String[] nodeList, String cmd, ResultSet resultSet)
    {
        // Defaults: no discarding of error output, and a null environment through the next
        // overload.
        return runExe(nodeList, cmd, resultSet, false);
    }
    
    public boolean runExe(String[] nodeList, String cmd, ResultSet resultSet, boolean discardErrOut)
    {
        return runExe(nodeList, cmd, null, resultSet, discardErrOut);
    }

    public boolean runExe(String[] nodeList, String cmd, String[] env, ResultSet resultSet, boolean discardErrOut)
    {
        Trace.out("GlobalExecution::inside runExe...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // env and discardErrOut apply identically to every node.
            cmdArray[i] = new RunExeCommand(nodeList[i], cmd, env, discardErrOut);
        }

        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("runExe", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * runs an executable on the nodes.
     * Returns the command output for each node in a hash with node as the key
     */
    public Hashtable runExeWithOutput(String[] nodeList, String cmd, ResultSet resultSet)
    {
        // Returns each node's output in a table keyed by node; discardErrOut defaults to false.
        return runExeWithOutput(nodeList, cmd, resultSet, false);
    }
    
    /**
     * runs an executable on the nodes. Returns the command output for each node in a hash with node as the key 
    */
    public Hashtable runExeWithOutput(String[] nodeList, String cmd, ResultSet resultSet, boolean discardErrOut)
    {
        return runExeWithOutput(nodeList, cmd, null, resultSet, discardErrOut);
    }

    
    public Hashtable runExeWithOutput(String[] nodeList, String cmd, String[] env, ResultSet resultSet, boolean discardErrOut)
    {
        Trace.out("Inside runExeWithOutput...");
        int nodeCount = nodeList.length;
        String[] cmdList = new String[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Every node gets its own copy of the same command text so the per-node overload below
            // can be reused.
            cmdList[i] = new String (cmd);
        }

        Hashtable ht = new Hashtable(nodeCount);
        
        // The table allocated just above is replaced by the one the per-node overload returns.
        ht = runExeWithOutput(nodeList, cmdList, env, resultSet, discardErrOut);

        Trace.out("Exiting runExeWithOutput");
        return ht;
    }


    /**
     * runs a single executible with all its parameters on various nodes.
     * Command list has the full command with path to be given.
     * Returns the command output for each node in a hash with node as the key 
     */
    public Hashtable runExeWithOutput(String[] nodeList, String[] cmdList, ResultSet resultSet)
    {
        return runExeWithOutput(nodeList, cmdList, null, resultSet, false);
    }

    public Hashtable runExeWithOutput(String[] nodeList, String[] cmdList, String[] env, ResultSet resultSet)
    {
        return runExeWithOutput(nodeList, cmdList, env, resultSet, false);
    }
    
    public Hashtable runExeWithOutput(String[] nodeList, String[] cmdList, String[] env, ResultSet resultSet, boolean discardErrOut)
    {
        Trace.out("GlobalExecution::inside runExeWithOutput[cmdarray]...");
        int numOfNodes = nodeList.length;

        // cmdList is indexed in step with nodeList, so cmdList[i] runs on nodeList[i]; the arrays
        // are expected to be the same length.
        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            cmdArray[i] = new RunExeCommand(nodeList[i], cmdList[i], env, discardErrOut);
        }

        // The handler's boolean is not used; each node's output is read from its command.
        new GlobalHandler().submit(cmdArray, 0, resultSet);

        dumpTraceInfo("runExeWithOutput", resultSet);
        Hashtable<String, String> ht = new Hashtable<String, String>(numOfNodes);
        
        for (int i = 0; i < numOfNodes; i++)
        {
            // Each command's result strings are joined with the line separator into one string.
            // Every node gets an entry whatever its status, so callers check resultSet for
            // failures.
            String[] rsltStr = cmdArray[i].getCommandResult().getResultString();
            String reoutput = VerificationUtil.strArr2List(rsltStr, System.getProperty("line.separator"));
            ht.put(nodeList[i], reoutput);
            Trace.out("==== ET output[" + nodeList[i] + "]: " + reoutput);
        }
        Trace.out("Exiting runExeWithOutput[cmdarray]");
        return ht;
    }

    /**
     * runs multiple cmds on multiple nodes. Hashtable's key has the nodes list and value
     * is the command list to be executed on that specific node. 
     * Returns the command output for each node in a hash with node as the key 
     */
    public Hashtable<String, String[]> runExeWithOutput(String[] nodeList, Hashtable<String, String[]>cmdList, ResultSet resultSet)
    {
        // Runs a list of commands per node in one submission and returns, for each node, the
        // outputs in the order of its commands.
        Trace.out("GlobalExecution::inside runExeWithOutput[hash.cmdarray]...");
        Command[] cmdArray = null;
        int totalCmd = 0;

        // First pass counts all commands so cmdArray is sized exactly; each node in nodeList is
        // looked up in cmdList.
        for (int i=0; i<nodeList.length; i++) {
            String[] cmds = cmdList.get(nodeList[i]);
            totalCmd += cmds.length;
        }

        cmdArray = new Command[totalCmd];
        
        int cmdPos = 0;
        for (int i=0; i<nodeList.length; i++) {
            String[] cmds = cmdList.get(nodeList[i]);
            for (int z=0; z<cmds.length; z++) {
                // Commands are laid out node by node in nodeList order and command order; the
                // reading loop below depends on that layout.
                cmdArray[cmdPos++] = new RunExeCommand(nodeList[i], cmds[z], false);
            }
        }

        new GlobalHandler().submit(cmdArray, 0, resultSet);

        dumpTraceInfo("runExeWithOutput", resultSet);
        Hashtable<String, String[]> ht = new Hashtable<String, String[]>(nodeList.length);

        // cmdPos is reset and walks cmdArray in the same order, so output z of a node matches
        // command z. E.g. nodes [a, b] with two and one commands give cmdArray [a0, a1, b0], then
        // a maps to [a0, a1] and b to [b0].
        cmdPos = 0;
        for (int i=0; i<nodeList.length; i++) {
            String[] cmds = cmdList.get(nodeList[i]);
            String[] cmdOutput = new String[cmds.length];
            for (int z=0; z<cmds.length; z++) {
                String[] rsltStr = cmdArray[cmdPos++].getCommandResult().getResultString();
                cmdOutput[z] = VerificationUtil.strArr2List(rsltStr, System.getProperty("line.separator"));
            }
            ht.put(nodeList[i], cmdOutput);
            // Only the number of outputs is traced here; the outputs themselves appear in the dump
            // above.
            Trace.out("==== ET output[" + nodeList[i] + "]: " + cmdOutput.length);
        }

        Trace.out("Exiting runExeWithOutput[hash.cmdarray]");
        return ht;
    }
    
    /**
     * gets the value associated with the key in the registry of nodes (only windows platform)
     */
    public boolean getRegKeyData(String[] nodeList, String key, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getRegKeyData...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // The same registry key is read on each node; its value lands in each node's Result.
            cmdArray[i] = new GetRegKeyCommand(nodeList[i], key);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("getRegKeyData", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * checks version of files in paths given (of the specified filename format) on the nodes
     */
    public boolean checkFileVersion(String[] nodeList, String filename, String filever, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkFileVersion...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // filename and filever are shared, so every node is held to the same version of the
            // same file.
            cmdArray[i] = new GetFileVerCommand(nodeList[i], filename, filever);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkFileVersion", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks the existence of file in the file path given on the nodes
     */
    public boolean checkFileExistence(String[] nodeList, String filename, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkFileExistence...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node checks the same path and reports presence in its Result.
            cmdArray[i] = new CheckFileCommand(nodeList[i], filename);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkFileExistence", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks the existence of link in the file path given on the nodes
     */
    public boolean checkFileLink(String[] nodeList, String filename, String linkname, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkFileLink...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node checks that linkname is a link for filename at the same paths.
            cmdArray[i] = new CheckFileLinkCommand(nodeList[i], filename, linkname);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkFileLink", resultSet);
        // Submission outcome and combined status are traced together, since either one being off
        // makes the return false.
        Trace.out("GlobalExecution:: Command result " + cmdResult + " result set status " + resultSet.getStatus());
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * checks the existence of file in system path on the nodes
     */
    public boolean checkFileInSysPath(String[] nodeList, String filename, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkFileInSysPath...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node searches its own system path for the same file name.
            cmdArray[i] = new CheckFileInSysPathCommand(nodeList[i], filename);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("checkFileInSysPath", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * Runs a generic command on the specified nodes.
     */
    public boolean runGenericCmd(String[] nodeList, String command, ResultSet resultSet)
    {
        // Delegates with no arguments and no environment.
        return runGenericCmd(nodeList, command, null, null, resultSet);
    }
    
    public boolean runGenericCmd(String[] nodeList, String command, String[] env, ResultSet resultSet)
    {
        // Delegates with the environment but no separate arguments.
        return runGenericCmd(nodeList, command, null, env, resultSet);
    }
    public boolean runGenericCmd(String[] nodeList, String command, String[] args, String[] env, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        if (Trace.isLevelEnabled(1)) 
        {
            Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
            Trace.out("Command: " + command);
        }
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // The third constructor argument is always null here; args and env are shared by every
            // node.
            cmdArray[i] = new RunGenericCommand(nodeList[i], command, null, args, env);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        // The per-node dump needs trace level 3, higher than most methods here.
        if (Trace.isLevelEnabled(3)) dumpTraceInfo("RunGenericCommand", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    public boolean runGenericCmdAsRoot(String[] nodeList, String command, String[] env, String[] args, RootUserCredentials rootCreds, int timeout, ResultSet resultSet) throws RootAutomationNotConfiguredException
    {
        // Credentials, execution mode and sudo/pbrun location are taken from RootUserCredentials'
        // static accessors, with no progress listener.
        return runGenericCmdAsRoot(nodeList, command, env, args, RootUserCredentials.getRootUserCredentials(), RootUserCredentials.getRootExecutionMode(), RootUserCredentials.getSudoPbrunLocation(), timeout, null, resultSet);
    }
    
    public boolean runGenericCmdAsRoot(String[] nodeList, String command, String[] env, String[] args, RootUserCredentials rootCreds, int timeout, NodeProgressListener listener, ResultSet resultSet)
        throws RootAutomationNotConfiguredException
    {
        // Same as above but with a progress listener passed through.
        return runGenericCmdAsRoot(nodeList, command, env, args, RootUserCredentials.getRootUserCredentials(), RootUserCredentials.getRootExecutionMode(), RootUserCredentials.getSudoPbrunLocation(), timeout, listener, resultSet);
    }
    
    public boolean runGenericCmdAsRoot(String[] nodeList, String command, String[] env, String[] args, UserInfo userInfo, ConfigurationSetup.ConfigMethod mode, String location, int timeout, ResultSet resultSet)
    {
        // No listener is given for this overload.
        return runGenericCmdAsRoot(nodeList, command, env, args, userInfo, mode, location, timeout, null, resultSet);
    }
    
    public boolean runGenericCmdAsRoot(String[] nodeList, String command, String[] env, String[] args, UserInfo userInfo, ConfigurationSetup.ConfigMethod mode, String location, int timeout, NodeProgressListener listener, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
            Trace.out("Command: " + command);
        }

        // One RunGenericRootCommand covers the whole node list and runs through execute rather
        // than GlobalHandler.
        RunGenericRootCommand runRoot = new RunGenericRootCommand(nodeList, command, env, args, userInfo, mode, location, timeout, listener);

        boolean cmdResult = runRoot.execute();

        // Its per-node results are merged into the caller's ResultSet.
        resultSet.uploadResultSet(runRoot.getResultSet());

        if (Trace.isLevelEnabled(3)) dumpTraceInfo("RunGenericRootCommand", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        // The return is execute's result alone; resultSet's combined status is not consulted,
        // unlike most methods here.
        return cmdResult;
    }

    /**
     * runs the given executable with options from the bin directory of the CRS home on each node
     */
    public boolean runExeFromCRSHome(String[] nodeList, String exeWithOptions, String[] env, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        if (Trace.isLevelEnabled(1))
        {
            Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
            Trace.out("exeWithOptions: " + exeWithOptions);
        }

        // detect CRS Home for each node
        Hashtable<String, String> nodeCrsHomePair = new Hashtable<String, String>();
        // Each node's CRS home is looked up first; only nodes where this succeeds get a command.
        for (int i=0; i<nodeList.length; i++)
        {
            String node = nodeList[i];
            final Result result = new Result(node);

            String crsHome = VerificationUtil.getCRSHome(node, result);
            if (result.getStatus() == Result.SUCCESSFUL && VerificationUtil.isStringGood(crsHome))
            {
                nodeCrsHomePair.put(node, crsHome);
            } 
            else
            {
                // A failed lookup records the node's own Result from getCRSHome, so its error
                // details reach the caller.
                resultSet.addResult(node, result);
            }
        }

        int nodeCount = nodeCrsHomePair.size();
        // With no CRS home found anywhere, the method returns false with only the lookup failures
        // in resultSet.
        if (nodeCount == 0) return false;

        Command[] cmdArray = new Command[nodeCount];
        int cmdCnt = 0;
        // nodeList is walked in order and the loop stops once every resolved node has a command.
        for (int i=0; i<nodeList.length && cmdCnt < nodeCount; i++) 
        {
            if (nodeCrsHomePair.containsKey(nodeList[i])) {
                String crsHome = nodeCrsHomePair.get(nodeList[i]);
                // The command path is crsHome/bin/exeWithOptions built with FILE_SEPARATOR; e.g.
                // "crsctl check crs" becomes "<crsHome>/bin/crsctl check crs".
                String completeCommandPath = crsHome + VerificationConstants.FILE_SEPARATOR + "bin" + VerificationConstants.FILE_SEPARATOR + exeWithOptions;
                cmdArray[cmdCnt] = new RunGenericCommand(nodeList[i], completeCommandPath, null, env);
                cmdCnt++;
            }
        }


        final ResultSet runExeCrsHomeResSet = new ResultSet();
        // Runs into a separate ResultSet that is then merged, so the dump covers only the command
        // run.
        final boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, runExeCrsHomeResSet);

        if (Trace.isLevelEnabled(3)) dumpTraceInfo("runExeFromCRSHome", runExeCrsHomeResSet);

        resultSet.uploadResultSet(runExeCrsHomeResSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        // The combined status also includes the lookup failures recorded earlier, so any node
        // without a CRS home makes the return false.
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();

    }

    /**
     * Gets the available space at the given location on the nodes.
     */
    public boolean getSpaceCmd(String[] nodeList, String location, ResultSet resultSet)
    {
        if (Trace.isLevelEnabled(2)) Trace.out("Entry");
        if (Trace.isLevelEnabled(1)) 
        {
            Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
            Trace.out("Location: " + location);
        }
        
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Uses GetSpaceAvailCommand on the exact location; getFreeSpace uses GetSpaceCommand
            // and can relax the path.
            cmdArray[i] = new GetSpaceAvailCommand(nodeList[i], location);
        }

        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        if (Trace.isLevelEnabled(3)) dumpTraceInfo("getSpaceAvailCommand", resultSet);
        if (Trace.isLevelEnabled(2)) Trace.out("Exit");
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
        
    }

    /**
     * Copies the source file to the destination path on the nodes
     */
    public boolean copyFile(String[] nodeList, String sourceFile, String destinationfile, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside copyFile...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // The same source and destination paths are used on every node.
            cmdArray[i] = new CopyFileCommand(nodeList[i], sourceFile, destinationfile);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        
        dumpTraceInfo("copyFile", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * Deletes the given file on the nodes
     */
    public boolean deleteFile(String[] nodeList, String filename, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside checkFileExistence...");
        int numOfNodes = nodeList.length;

        Command[] cmdArray = new Command[numOfNodes];

        for (int i = 0; i < numOfNodes; i++)
        {
            // Each node deletes the same path; the outcome per node lands in resultSet.
            cmdArray[i] = new DeleteFileCommand(nodeList[i], filename);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
       
        dumpTraceInfo("copyFile", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    

    
    /**
     * Kills the process with the given pid on the local node
     */
    public boolean killProc(String pid)
    {
        // The literal "localnode" is passed as the node name; checkNTPPort also treats that
        // literal as the local node.
        return this.killProc("localnode", pid);
    }


    
    /**
     * Kills the process with the given pid on the given node
     */
    public boolean killProc(String node, String pid)
    {
        ResultSet resultSet = new ResultSet();
        // The fresh ResultSet is not returned, so this overload reports only the boolean.
        return this.killProc(node, pid,resultSet);
    }

    /**
     * Kills the process with the given pid on the given node
     */
    public boolean killProc(String node, String pid, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside killProc...");
        Command[] cmdArray = new Command[1];
        // A single command for one node, submitted through the same handler as the multi-node
        // checks.
        cmdArray[0] = new RunKillProcCommand(node, pid);
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
       
        dumpTraceInfo("copyFile", resultSet);
        return (cmdResult && (Result.SUCCESSFUL == resultSet.getStatus()));
    }
    
    /**
     * gets the bug symbol information for the oracle home on the nodes
     */
    public boolean getBugSym(String[] nodeList, String oracleHome, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getBugSym...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // oracleHome is shared by every node's command.
            cmdArray[i] = new GetBugSymbolCommand(nodeList[i], oracleHome);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getBugSym", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

   /**
     * Writes the list of paths to a file, copies it to the nodes and gets the sub directory info for those paths on the nodes
    */
    public boolean getCVUSubDirectoryInfo(String[] nodeList, List<String> fileList, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getCVUSubDirectoryInfo...");
        
        // The list file is written and copied to the nodes; a null or empty name means setup or
        // every copy failed, and the method returns false.
        String destfileName = setupGetFileInfo(nodeList, fileList, resultSet);
        if(VerificationUtil.isStringGood(destfileName))
        {
            Trace.out("Destination file is " +  destfileName);
            // Commands run only on nodes that show as successful in resultSet, which now includes
            // the copy results.
            String[] copySuccefulNodes = resultSet.getSuccessfulNodes().toArray(new String[0]);
            int nodeCount = copySuccefulNodes.length;
            GetCVUSubDirectoryInfoCommand[] fileInfoCmdArray = new GetCVUSubDirectoryInfoCommand[copySuccefulNodes.length];
            for (int j=0;j<nodeCount;j++)
            {
            fileInfoCmdArray[j] = new GetCVUSubDirectoryInfoCommand(copySuccefulNodes[j],destfileName);
            }
            ResultSet fileInfoRS = new ResultSet();
            // The handler's boolean is not used; per-node results are merged below.
            new GlobalHandler().submit(fileInfoCmdArray, 0, fileInfoRS);
            
            resultSet.uploadResultSet(fileInfoRS);
            
            /* Cleanup the copy of config file on the other nodes*/
            ResultSet tmpfileDeleteRS = new ResultSet();
            // The copied list file is then deleted on the same nodes, and the delete results are
            // merged too.
            deleteFile(copySuccefulNodes, destfileName, tmpfileDeleteRS);
            resultSet.uploadResultSet(tmpfileDeleteRS);
            // True means setup reached at least one node, not that every lookup succeeded; callers
            // read resultSet for the rest.
            return true;
        }
        return false;
    }
    
    /**
     * Writes the list of file paths to a file, copies it to the nodes and then scans the paths on all the nodes
     */
    public boolean getFileInfo(String[] nodeList, List<String> fileList, ResultSet resultSet)
    {
    	return getFileInfo(nodeList, fileList, false, resultSet);
    }
    
    /**
     * Writes the list of file paths to a file, copies it to the nodes and then scans the paths on all the nodes
     */
    public boolean getFileInfo(String[] nodeList, List<String> fileList, boolean recurse, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside getFileInfo...");
        
        // Same flow as getCVUSubDirectoryInfo, with recurse passed to each node's
        // GetFileInfoCommand.
        String destfileName = setupGetFileInfo(nodeList, fileList, resultSet);
        if(VerificationUtil.isStringGood(destfileName))
        {
          // Only nodes that show as successful in resultSet, copy results included, run the scan.
          String[] copySuccessfulNodes = resultSet.getSuccessfulNodes().toArray(new String[0]);
    
          int nodeCount = copySuccessfulNodes.length;
          GetFileInfoCommand[] fileInfoCmdArray = new GetFileInfoCommand[copySuccessfulNodes.length];
          for (int j=0;j<nodeCount;j++)
          {
              fileInfoCmdArray[j] = new GetFileInfoCommand(copySuccessfulNodes[j], destfileName, recurse);
          }
          ResultSet fileInfoRS = new ResultSet();
          // The handler's boolean is not used; per-node results are merged below.
          new GlobalHandler().submit(fileInfoCmdArray, 0, fileInfoRS);
          
          resultSet.uploadResultSet(fileInfoRS);
    
          /* Cleanup the copy of config file on the other nodes*/
          ResultSet tmpfileDeleteRS = new ResultSet();
          // The copied list file is removed on the same nodes, and the delete results are merged
          // into resultSet.
          deleteFile(copySuccessfulNodes, destfileName, tmpfileDeleteRS);
          resultSet.uploadResultSet(tmpfileDeleteRS);
          
          // True means setup reached at least one node, not that every scan succeeded.
          return true;
        }
        return false;
    }
    
     private String setupGetFileInfo(String[] nodeList, List<String> fileList, ResultSet resultSet)
    {
        // Writes fileList to a local temp file, copies it to every node under a second temp name,
        // and returns that name, or null on failure.
        String destinationfileName = null;
        String sourceFile = null;
        final String FILE_LIST_SUFFIX = ".txt";
        final String FILE_LIST_PREFIX = "getfileinfoconfigfile_";
        // A local Prvf bundle is fetched here; it shadows the static field of the same name.
        MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
        
        try
        {
            File tmpFile;
            String tempDir = VerificationUtil.getCVUSubDirPath();
            // The CVU subdirectory is used when it exists; otherwise the temp files go to
            // getDestLoc.
            if(!(new File(tempDir)).exists())
            {
                tempDir = VerificationUtil.getDestLoc();  
            }
             tmpFile = File.createTempFile(FILE_LIST_PREFIX, FILE_LIST_SUFFIX, new File(tempDir));
            // The local list file is marked for removal when the JVM exits.
            tmpFile.deleteOnExit();
            FileWriter tmpFileWriter = new FileWriter(tmpFile);
            BufferedWriter writer = new BufferedWriter(tmpFileWriter);
            try
            {
                for (int i = 0; i < fileList.size(); i++)
                {
                    // One path per line, using the platform line separator.
                    writer.write(fileList.get(i) + System.getProperty("line.separator"));
                }
            }
            finally
            {
                // The finally block closes the writer even if a write fails; the IOException then
                // reaches the catch below.
                writer.close();
            }

            sourceFile = tmpFile.getAbsolutePath();
            // destination path for the copy of the file on the other nodes
            File destFile = File.createTempFile(FILE_LIST_PREFIX, FILE_LIST_SUFFIX, new File(tempDir));
            // A second temp file is created only for its unique name, which becomes the
            // destination path on every node; it is also removed on exit.
            destFile.deleteOnExit();
            destinationfileName = destFile.getAbsolutePath();
        }
        catch(IOException e)
        {
            // Any IOException marks every node OPERATION_FAILED with message 5000 and returns null
            // before any copy is attempted.
            resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("5000", false));
            resultSet.addErrorDescription(nodeList, errorDesc);
            Trace.out("==== Error while reading software distribution configuration: " + e);
            return null;
        }
        ResultSet copyRS = new ResultSet();
        // The copy runs into its own ResultSet, which is merged so later steps can pick the nodes
        // it reached.
        copyFile(nodeList, sourceFile,destinationfileName, copyRS );
        
        resultSet.uploadResultSet(copyRS);
        // anySuccess is checked over the whole resultSet; if no node succeeded, error 5001 is
        // added for all nodes and null is returned. Partial success continues, and failed nodes
        // keep their copy errors.
        if(!resultSet.anySuccess())
        {
            String message = s_msgBundle.getMessage("5001", false);
            ErrorDescription errorDesc = new ErrorDescription(message);
            resultSet.addErrorDescription(nodeList, errorDesc);
            return null; 
        }
        return destinationfileName;
    }
    
    /**
     * checkNTPPort checks whether the ntp entry in the given file maps to port 123/udp.
     * @param ntpCfg name of the file to search for the ntp entry.
     * @param rs ResultSet object.
     * @param nodeList list of the nodes for which the check is performed.
     * @return true if the operation is successful, false otherwise.
     */
    public boolean checkNTPPort(String ntpCfg, ResultSet rs, String[] nodeList)
    {
        Trace.out("GlobalExecution: inside CheckNTPPort..");
        // Both forms grep ntpCfg for lines starting with ntp; the remote form carries an extra
        // level of backslash escaping compared with the local form.
        String remoteNodeCmdStr = new CommandsUtil().getGrep() + " \\\\\\\"\\^ntp\\\\\\\" " + ntpCfg;
        String localNodeCmdStr = new CommandsUtil().getGrep() + " \\\"\\^ntp\\\" " + ntpCfg;
        int nodeCount = nodeList.length;
        RunGenericCommand[] cmdArray = new RunGenericCommand[nodeCount];
        for (int i = 0; i < nodeList.length; i++)
        {
            String cmdStr;
            
            // The literal "localnode", like a name isLocalNode accepts, selects the local form.
            if (nodeList[i].equals("localnode") || VerificationUtil.isLocalNode(nodeList[i]) == true)
            {
                cmdStr = localNodeCmdStr;
            }
            else
            {
                cmdStr = remoteNodeCmdStr;
            }
            cmdArray[i] = new RunGenericCommand(nodeList[i], cmdStr);
        }
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, rs);
        String toCompare = "123/udp";
        for (int i = 0; i < nodeList.length; i++)
        {
            // Results are read from the commands themselves, in nodeList order.
            Result r = cmdArray[i].getResult();
            if (r.getStatus() == Result.SUCCESSFUL)
            {
                String op = (String) r.getResultInfoSet().firstElement();
                Trace.out("op=" + op);
                // A grep that succeeded but whose output is empty or lacks "123/udp" is recorded
                // as VERIFICATION_FAILED. Nodes whose grep did not succeed keep the status the
                // handler gave them.
                if (op == null || op.length() == 0 || !op.contains(toCompare))
                {
                    rs.addResult(nodeList[i], Result.VERIFICATION_FAILED);
                }
            }
        }
        Trace.out("GlobalExecution: Leaving CheckNTPPort..");
        return cmdResult && (Result.SUCCESSFUL == rs.getStatus());
    }

    /**
     * checkHostnameLength checks the length of the hostname on the nodes.
     * @param nodeList array of node names
     * @param rs result set
     */
    public boolean checkHostnameLength(String[] nodeList, ResultSet rs)
    {
        Trace.out("GlobalExecution: Begin checkHostnameLength.. ");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node checks its own host name length and reports in its Result.
            cmdArray[i] = new CheckHostnameLengthCommand(nodeList[i]);
        }
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, rs);
        dumpTraceInfo("checkHostnameLength", rs);
        return cmdResult && Result.SUCCESSFUL == rs.getStatus();
    }
    
    /**
     * compares asm stamp with the value supplied
     */
    public boolean checkAsmStamp(String[] nodeList, String stamp, ResultSet resultSet)
    {
    	// Defaults the discovery flag to false.
    	return checkAsmStamp(nodeList, stamp, false, resultSet);
    }
    
    /**
     * 
     * @param nodeList
     * @param stamp
     * @param discover
     *            asmlib discovery string
     * @param resultSet
     */
    public boolean checkAsmStamp(String[] nodeList, String stamp, boolean discover, ResultSet resultSet)
    {
        Trace.out("GlobalExecution: inside discoverDevices...");
        int nodeCount = nodeList.length;
        CheckASMStampCommand[] checkASMStampCmd = new CheckASMStampCommand[nodeCount];
        for (int cnt = 0; cnt < nodeCount; cnt++)
        {
            // Only discover true selects the three-argument constructor; otherwise the
            // two-argument form is used.
            if (discover)
            {
                checkASMStampCmd[cnt] = new CheckASMStampCommand(nodeList[cnt], stamp, true);
            }
            else
            {
                checkASMStampCmd[cnt] = new CheckASMStampCommand(nodeList[cnt], stamp);
            }
        }
        
        ResultSet checkStampResSet = new ResultSet();
        // Runs into its own ResultSet; the handler's boolean is not used.
        new GlobalHandler().submit(checkASMStampCmd, 0, checkStampResSet);
        
        resultSet.uploadResultSet(checkStampResSet);
        
        // allSuccess is taken over the whole caller ResultSet, so entries already in it before the
        // call also count.
        return resultSet.allSuccess();
    }

    
    /**
     * checkRootConsistency method compares the list of group membership of root across specified nodes
     * @param nodeList String array of nodes to be checked
     * @return true if the commands were submitted successfully
     */
    
    public boolean checkRootGidConsistency(String[] nodeList, ResultSet rs, boolean useg)
    {

        Trace.out("GlobalExecution:: Inside checkRootConsistency");
        String refPGID = "";
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            cmdArray[i] = new CheckRootGidConsistencyCommand(nodeList[i]);
            // The groups-command option is set only when useg is true; otherwise each command
            // keeps its default.
            if (useg)
            {
                ((CheckRootGidConsistencyCommand) cmdArray[i]).setUseGroupsCmd(useg);
            }
        }
        // Only the submission outcome is returned; per-node consistency results are in rs.
        return new GlobalHandler().submit(cmdArray, 0, rs);
    }
    
    /**
     * getUniqueUID returns a list consisting of the number of unique user IDs specified 
     * by the argument numOfIDS. The UIDS returned could be a sequence of unique UIDS or the mixed
     * set of UIDS.It checks from the first UID and finds a UID which is available on all the nodes until
     * it can meet the amount of UIDs that are requested
     * @param nodeList Array of nodes to be checked
     * @param numOfIDS number of unique userIDs to be returned
     * @param resultSet resultset to have the executiontrace and any error info.
     */
    
    public List<String> getUniqueUID(String[] nodeList, int numOfIDS, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getUniqueUID...");
        // UID search starts from 1000.
        return getUniqueID(nodeList, 1000, numOfIDS, resultSet, GetUniqueIDCommand.IDType.UID);
    } 
    
    /**
     * getUniqueGID returns a list consisting of the number of unique group IDs specified 
     * by the argument numOfIDS. The GIDS returned could be a sequence of unique GIDS or the mixed
     * set of GIDS.It checks from the first GID starting from 100 and finds a GID which is available on all the nodes 
     * until it can meet the amount of GIDs that are requested
     * @param nodeList Array of nodes to be checked
     * @param numOfIDS number of unique groupIDs to be returned
     * @param resultSet resultset to have the executiontrace and any error info.
     */
    
    public List<String> getUniqueGID(String[] nodeList, int numOfIDS, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getUniqueGID...");
        // GID search starts from 100.
        return getUniqueID(nodeList, 100, numOfIDS, resultSet, GetUniqueIDCommand.IDType.GID);
    } 
    
    private List<String> getUniqueID(String[] nodeList, int idStartingFrom, int numOfIDS, ResultSet resultSet, GetUniqueIDCommand.IDType type)
    {
        // Asks every node for a batch of free IDs, keeps those free on all nodes and not yet
        // handed out, and recurses upward when the batch is too small.
        Trace.out("GlobalExecution::inside getUniqueID...");
        // At least five IDs are requested per node in one round; e.g. numOfIDS 3 asks for 5, while
        // numOfIDS 8 asks for 8.
        int numberOfIDSInOneAttempt = 5;
        if (numOfIDS > numberOfIDSInOneAttempt) numberOfIDSInOneAttempt = numOfIDS;
        int nodeCount = nodeList.length;
        GetUniqueIDCommand[] cmdArray = new GetUniqueIDCommand[nodeCount];
        
        for (int i = 0; i < nodeCount; i++)
        {
        	cmdArray[i] = new GetUniqueIDCommand(nodeList[i], idStartingFrom, numberOfIDSInOneAttempt, type);
        }
        
        // The handler's boolean is not used; allSuccess below decides whether the results are
        // read.
        new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getUniqueID", resultSet);
        
        List<String> uniqueIDList = new ArrayList<String>();
        
        //numberOfIDSInOneAttempt IDS are retrieved from all the nodes. put them in a
        // lookup table.. when all ids are found, this look up table should have 
        // key with number of nodes size..
        
        HashMap<String, List<String>> idNodeListMap = new HashMap<String, List<String>>();
        
        // If any node failed, no ID is picked and an empty list is returned after logging.
        if (resultSet.allSuccess())
        {   
        	for(int i = 0; i < nodeCount; i++)
            {
        		Result result = cmdArray[i].getResult();
        		// The first result-info element is a comma-separated list of IDs free on that
        		// node.
        		String availableIDs = (String) result.getResultInfoSet().elementAt(0);
        		Trace.out("Available " + type.toString() + " on node " + result.getNode() + " are " + availableIDs);
        		VerificationLogData.logInfo("Available " + type.toString() + " on node " + result.getNode() + " are " + availableIDs);
        		// A node with nothing free contributes no IDs, so no ID can pass the all-nodes
        		// test this round.
        		if (!VerificationUtil.isStringGood(availableIDs)) continue;
        		String[] ids = availableIDs.split(",");
        		for (String id : ids)
        		{
        			// The map collects, for each ID, the nodes that offered it.
        			if (idNodeListMap.containsKey(id))
        			{
        				idNodeListMap.get(id).add(result.getNode());
        			}
        			else
        			{
        				List<String> idNodeList = new ArrayList<String>();
        				idNodeList.add(result.getNode());
        				idNodeListMap.put(id, idNodeList);
        			}
        		}
            }
        	
        	// biggestID tracks the largest ID seen from any node, including IDs removed below, and
        	// is the starting point of a further search.
        	int biggestID = 0;
        	// filter the IDs now. If they are available on all nodes, mark it.
        	String[] idList = idNodeListMap.keySet().toArray(new String[0]);
        	if (idList != null)
        	{
            	// Iterating over an array copy of the keys allows removing entries from the map
            	// inside the loop.
            	for (String id : idList)
            	{
            		int intID = Integer.parseInt(id);
            		if (intID > biggestID) biggestID = intID;
            		// An ID survives only if every node offered it and FixupSessionData has not
            		// already recorded it as used. E.g. nodes a and b offering "1001,1002" and
            		// "1002,1003" leave only 1002.
            		if (idNodeListMap.get(id).containsAll(Arrays.asList(nodeList)))
            		{
            			// check if the ID is in the used list.
            			if (GetUniqueIDCommand.IDType.GID == type && FixupSessionData.isGIDAlreadyUsed(id)) {
            				idNodeListMap.remove(id);
            			}
            			else if (GetUniqueIDCommand.IDType.UID == type && FixupSessionData.isUIDAlreadyUsed(id)) {
            				idNodeListMap.remove(id);
            			}
            		}
            		else
            		{
            			idNodeListMap.remove(id);
            		}
            	}
        	}
        	
        	// With enough IDs, up to numOfIDS are taken in HashMap order, which need not be
        	// numeric order. Each one is recorded as used so later calls skip it.
        	if (idNodeListMap.size() >= numOfIDS)
        	{
        		// Cool.. we got enough.
        		for (String id : idNodeListMap.keySet())
        		{
        			uniqueIDList.add(id);
        			if (GetUniqueIDCommand.IDType.UID == type) FixupSessionData.addIDToUsedUserIDList(id);
        			if (GetUniqueIDCommand.IDType.GID == type) FixupSessionData.addIDToUsedGroupIDList(id);
        			if (uniqueIDList.size() >= numOfIDS)
        			{
        				break;
        			}
        		}
        	}
        	else
        	{
        		// not enough ids yet... keep these and look for more starting from the biggest id seen
        		for (String id : idNodeListMap.keySet())
        		{
        			// With too few, all survivors are kept and recorded as used before recursing,
        			// so the recursive search cannot return them again.
        			uniqueIDList.add(id);
        			if (GetUniqueIDCommand.IDType.UID == type) FixupSessionData.addIDToUsedUserIDList(id);
        			if (GetUniqueIDCommand.IDType.GID == type) FixupSessionData.addIDToUsedGroupIDList(id);
        		}
        		// The recursion asks only for the shortfall, starting from biggestID, and shares
        		// the same resultSet.
        		List<String> moreIDs = getUniqueID(nodeList, biggestID, numOfIDS - uniqueIDList.size(), resultSet, type);
        		if (moreIDs.size() > 0) uniqueIDList.addAll(moreIDs);
        	}
        }
        else
        {
        	// oops. all the nodes did not return the result. Lets not do any further verification.
        	Trace.out("Failed to retrieve the unique " + type.toString() + " from one or more nodes.");
        	VerificationLogData.logError("Failed to retrieve the unique " + type.toString() + " from one or more nodes.");
        }
        // An empty list means the search failed or nothing was free; callers compare the size with
        // numOfIDS.
        if (uniqueIDList.size() > 0)
        {
        	Trace.out("returning unique " + type.toString() + " list as " + uniqueIDList);
        	VerificationLogData.logInfo("returning unique " + type.toString() + " list as " + uniqueIDList);
        }
        Trace.out("Exiting getUniqueID");
        return uniqueIDList;
    }
    
    /**
     * gets directory/file size of the specified path on the nodes
     */
    public boolean getDirSize(String[] nodeList, String path, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getDirSize...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {   
            // Each node sizes the same path; the sizes land in each node's Result.
            cmdArray[i] = new GetDirSizeCommand(nodeList[i],path);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getDirSize", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }
    
    /**
     * gets directory/file size excluding files of the specified path on the nodes
     */
    public boolean getDirSize(String[] nodeList, String path, String excludeFilePattern, ResultSet resultSet)
    {
        Trace.out("GlobalExecution::inside getDirSize...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {   
            // Same as above, but with excludeFilePattern passed to every node's command.
            cmdArray[i] = new GetDirSizeCommand(nodeList[i],path, excludeFilePattern);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSet);
        dumpTraceInfo("getDirSize", resultSet);
        return cmdResult && Result.SUCCESSFUL == resultSet.getStatus();
    }

    /**
     * gets the configuration of the given service on the nodes
     */
    public boolean checkService(String[] nodeList, String serviceName, ResultSet resultSetOut)
    {
        Trace.out("GlobalExecution: inside checkService...");
        int nodeCount = nodeList.length;

        Command[] cmdArray = new Command[nodeCount];

        for (int i = 0; i < nodeCount; i++)
        {
            // Each node reports the configuration of the same service into resultSetOut.
            cmdArray[i] = new GetServiceConfigCommand(nodeList[i], serviceName);
        }
        
        boolean cmdResult = new GlobalHandler().submit(cmdArray, 0, resultSetOut);
        dumpTraceInfo("checkService", resultSetOut);
        return cmdResult && Result.SUCCESSFUL == resultSetOut.getStatus();
    }
    
}
