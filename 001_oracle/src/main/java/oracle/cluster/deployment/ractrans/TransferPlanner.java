package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class creates the plan (node-plan and data-plan) files that are needed by the Multi-tier Transfer
 * program to be run.
 * 
 */
public class TransferPlanner {
    private String              m_mttransID;                   // The current mttransID
    private String              m_mttransTimestamp;            // The current timestamp that will be used when
    // naming the
    // log file associated with the current mttransID
    private int                 m_numOfTransferThreadsPerNode; // The number of
                                                               // transfer threads
                                                               // per node
    private List<TransferNode>[] m_hierarchyTree;              // The hierarchy tree
                                                               // of the current
                                                               // transfer
    private String              m_tempDir;                     // The directory
                                                               // under which the
                                                               // plan directory
                                                               // (data-plan
                                                               // files, node-plan
                                                               // file, binary)
                                                               // is created; the
                                                               // mttransId is
                                                               // appended to
                                                               // this path
    ParallelMultiTierTransfer   m_parallelMultiTierTransfer;
    private String[] m_mttransIds;
    private Map<String, String> m_mttransTimestamps;
    /**
     * Sorted, so firstKey() and lastKey() give the lowest and highest node ID. It is filled during
     * parallel planning and handed out by getNodeNameLookUpMap.
     */
    private SortedMap<Integer, String> m_nodeNameLookupMap = new TreeMap<>();
    /**
     * Filled on first use by createParallelDataPlan.
     */
    private String[] planDirPathnames;
    
    /**
     * Creates an object to plan a transfer that starts from the local node (it is assigned a NODE_ID of 0)
     * 
     * @param mttransID
     *            The MTTRANS ID of the transfer that is going to be created
     * @param tempDir
     *            The temporary directory for creating the data/node plan files
     */
    protected TransferPlanner(String mttransID, String tempDir) {
        // Only the single-transfer methods work with this constructor; m_mttransIds and
        // m_parallelMultiTierTransfer stay null.
        m_mttransID = mttransID;
        m_mttransTimestamp = generateTimestamp();
        m_tempDir = tempDir;
    }

    /**
     * Creates an object to plan a parallel transfer that starts from the local node (it is assigned a NODE_ID of 0).
     * A timestamp is generated for each mttransId for naming its log files.
     * 
     * @param parallelMultiTierTransfer
     *            The parallel transfer that supplies the MTTRANS IDs and the temporary directory
     */
    protected TransferPlanner(ParallelMultiTierTransfer parallelMultiTierTransfer) {
        // Only the parallel methods work with this constructor; m_mttransID stays null.
        this.m_mttransIds = parallelMultiTierTransfer.getMttransIDs();
        m_mttransTimestamps = new HashMap<String, String>();
        // Timestamps have one-second resolution, so IDs stamped together usually share one. Their
        // log files stay apart because each ID has its own trace directory.
        for(int i=0; i< m_mttransIds.length; i++){
            String timestamp = generateTimestamp();
            m_mttransTimestamps.put(m_mttransIds[i], timestamp);
        }
        
        m_parallelMultiTierTransfer = parallelMultiTierTransfer;
        // Parallel plan directories, trace directories and TEMP_DIR entries all hang under this
        // directory.
        m_tempDir = m_parallelMultiTierTransfer.getTempDirectory();
    }
   
    /**
     * This method creates the data-plan and node-plan files for the transfer request.
     * 
     * @param topLevelDir
     *            The top of the multiple directory tree
     * @param includeListFile
     *            The candidate include list pathname
     * @param includePathnamesCanBeRegex
     *            Indicates whether the strings in the include list can be regular expressions or not
     * @param excludeListFile
     *            The candidate exclude list pathname
     * @param excludePathnamesCanBeRegex
     *            Indicates whether the strings in the exclude list can be regular expressions or not
     * @param javaNodeName
     *            The name of the local node as required to be used by the Java program (the name may be
     *            different from the name required by the binary - e.g. "node1" vs
     *            "node1.example")
     * @param nodeNames
     *            The names of the nodes participating in the transfer (same naming convention as the Java
     *            name for the local node)
     * @param nodeDestDirPathnames
     *            The paths of the destination directory in each node
     * @param transferBinaryPathname
     *            The pathname of the transfer binary
     * @param portNumber
     *            This is the port on the Java program side to which the status of a pull must be sent to
     * @param nodeNameLookupMap
     *         The lookup Map of NODE_ID and NODENAME that will be used especially in resume scenario (-continue)
     * @throws IllegalArgException
     *             Thrown when an error occurs because of illegal arguments
     * @throws RACTransErrorException
     *             Thrown when the destination of the transfer is invalid or when there is a permission
     *             problem
     */
    protected void createPlan(String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
            boolean excludePathnamesCanBeRegex, String javaNodeName, String[] nodeNames, String[] nodeDestDirPathnames,
            String transferBinaryPathname, int portNumber, int serverPort, SortedMap<Integer, String> nodeNameLookupMap)
            throws IllegalArgException, RACTransErrorException {
        
        // The data plan must come first. It creates the plan directory that the node plan and the
        // binary go into, and it sets the thread count from which THREADS_PER_TRANSFER and the
        // branching factor are derived.
        createDataPlan(topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex);
        createNodePlan(topLevelDir, javaNodeName, nodeNames, nodeDestDirPathnames, portNumber, serverPort, nodeNameLookupMap);
        copyTransferBinary(transferBinaryPathname, null);
    }

    public void createParallelPlan(String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
            boolean excludePathnamesCanBeRegex, String javaNodeName, String[] nodeNames, String[] nodeDestDirPathnames,
            String transferBinaryPathname, int[] portNumbers, int[] serverPorts)
            throws IllegalArgException, RACTransErrorException {
        Trace.out("About to create parallel transfer plan ...");
        createParallelDataPlan(topLevelDir, includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex);
        // Uses the planner's own map, which getNodeNameLookUpMap exposes afterwards.
        createParallelNodePlan(topLevelDir, javaNodeName, nodeNames, nodeDestDirPathnames, portNumbers, serverPorts, m_nodeNameLookupMap);
        copyTransferBinaryParallel(transferBinaryPathname);
    }

    private void createParallelDataPlan(String topLevelDir,
            String includeListFile, boolean includePathnamesCanBeRegex,
            String excludeListFile, boolean excludePathnamesCanBeRegex) throws RACTransErrorException {
        // Computed once and reused, so later calls see the same directory list.
        if( planDirPathnames == null){
            planDirPathnames = getPlanDirPathnames();
        }
        File[] planDirs = new File[planDirPathnames.length];
        for(int i=0; i<planDirs.length; i++){
            planDirs[i] = new File(planDirPathnames[i]); 
            boolean planDirCreatedSuccessfully;
            try {
                // Fails on an existing directory as well as on a missing parent. Directories made
                // in earlier rounds are left in place when a later one fails.
                planDirCreatedSuccessfully = planDirs[i].mkdir();
            } catch (SecurityException se) {
                planDirCreatedSuccessfully = false;
                Trace.out("SecurityException while creating the plan directory. Details:"
                        + MultiTierTransferConstants.NEW_LINE + se.getMessage());
            }
            if (!planDirCreatedSuccessfully) { // Could not create
                reportDirPermissionsAndOwner(planDirPathnames[i], true);
                throw new RACTransErrorException(PrCfMsgID.DIR_CREATE_ERROR, true, planDirPathnames[i]);
            }
        }
        
        // Data-plan files are written by the parallel transfer's optimizer only after every plan
        // directory exists.
        m_parallelMultiTierTransfer.getTransferOptimizer().createDataPlanFiles(planDirPathnames);
    }
    
    private void createParallelNodePlan(String topLevelDir,
            String javaNodeName, String[] nodeNames,
            String[] nodeDestDirPathnames, int[] portNumber, 
            int[] serverPort, SortedMap<Integer, String> nodeNameLookupMap)
            throws IllegalArgException, RACTransErrorException {
        // Create the file
        for(int i=0; i< m_mttransIds.length; i++){  
            // One node plan per MTTRANS ID; only the ports, MTTRANS_ID and the log name and path
            // differ between them.
            List<String> nodePlanFileContents = new ArrayList<String>();
            nodePlanFileContents.add(MultiTierTransferConstants.NODE_PLAN_FILE_KEYNOTE);
            nodePlanFileContents.add(MultiTierTransferConstants.NEW_LINE);
            // Add the SERVER_PORT
            if (serverPort != null) {
                // serverPort and portNumber are indexed by the MTTRANS ID's position, so both
                // arrays need at least as many entries as m_mttransIds.
                nodePlanFileContents.add("SERVER_PORT=" + serverPort[i]
                        + MultiTierTransferConstants.NEW_LINE);
            }
            else {
                // Without server ports, every plan carries 0.
                nodePlanFileContents.add("SERVER_PORT=0"
                        + MultiTierTransferConstants.NEW_LINE);
            }
            // The name of the host that the result listener runs on
            nodePlanFileContents.add("RESULT_LISTENER_HOST=" + javaNodeName + MultiTierTransferConstants.NEW_LINE);
            // The number of the port that the result listener is listening on
            nodePlanFileContents.add("RESULT_LISTENER_PORT=" + portNumber[i] + MultiTierTransferConstants.NEW_LINE);
            // The number of transfer threads per node
            nodePlanFileContents.add("THREADS_PER_TRANSFER=" + this.m_parallelMultiTierTransfer.getNumberOfDataPlanFilesPerProcess()
                    + MultiTierTransferConstants.NEW_LINE);
            // The mttrans ID of the transfer (for each parallel run)
            nodePlanFileContents.add("MTTRANS_ID=" + m_mttransIds[i] + MultiTierTransferConstants.NEW_LINE);
            // This is a directory where we can create files (e.g. for logging)
            nodePlanFileContents.add("TEMP_DIR=" + this.m_parallelMultiTierTransfer.getTempDirectory()+  MultiTierTransferConstants.NEW_LINE);
            // Specify log level
            int debugLevel = getLogLevel();
            nodePlanFileContents.add("LOG_LEVEL=" + debugLevel + MultiTierTransferConstants.NEW_LINE);
            // This is the name of the trace file written by the mttrans binary (each parallel will have its own log)
            nodePlanFileContents.add("LOG_FILE_NAME=" + getLogFileName(m_mttransTimestamps.get(m_mttransIds[i]))
                    + MultiTierTransferConstants.NEW_LINE);
            // This is the path for storing log files written by the mttrans binary (each parallel will have its own log)
            nodePlanFileContents.add("LOG_FILE_PATH=" + getLogFilePath(m_mttransIds[i]) + MultiTierTransferConstants.NEW_LINE);
            // Pass the debug flag
            if (MultiTierTransferConstants.DEBUG_MODE) {
                nodePlanFileContents.add("SRVM_MTTRANS_DEBUG=1" + MultiTierTransferConstants.NEW_LINE);
            }
            else {
                nodePlanFileContents.add("SRVM_MTTRANS_DEBUG=0" + MultiTierTransferConstants.NEW_LINE);
            }   
            // Read again for every ID, from the environment.
            int branchingFactor = getBranchingFactor(true);
            // Get the 2D array representing the hierarchy
            m_hierarchyTree = constructNodeHierarchy(topLevelDir, javaNodeName, nodeNames, nodeDestDirPathnames, branchingFactor, nodeNameLookupMap);
            for (int level = 0; level < m_hierarchyTree.length; level++) {
                List<TransferNode> nodes = m_hierarchyTree[level];
                for (TransferNode node : nodes) {
                    // Write the ID of the node
                    nodePlanFileContents.add("NODE_ID=" + node.getID() + MultiTierTransferConstants.NEW_LINE);
                    // Write the hostname of the node as the Java node needs to know it
                    nodePlanFileContents
                            .add("NODE_NAME=" + node.getName().toLowerCase() + MultiTierTransferConstants.NEW_LINE);
                    // Write the source directory as Java names it needs to know
                    String sourceDir = node.getSourceDir();
                    if (sourceDir != null) { // Do not add a null string to the file
                        nodePlanFileContents.add("NODE_SOURCE=" + sourceDir
                                + MultiTierTransferConstants.NEW_LINE);
                    }
                    else {
                        // Add an empty string for the source directory of this node
                        nodePlanFileContents.add("NODE_SOURCE=" + MultiTierTransferConstants.NEW_LINE);
                    }
                    // Write the destination directory as Java names it needs to know
                    String destDir = node.getDestDir();
                    if (destDir != null) { // Do not add a null string to the file
                        nodePlanFileContents.add("NODE_DESTINATION=" + destDir
                                + MultiTierTransferConstants.NEW_LINE);
                    }
                    else {
                        // Add an empty string for the destination directory of this node
                        nodePlanFileContents.add("NODE_DESTINATION=" + MultiTierTransferConstants.NEW_LINE);
                    }
                    // Write the names of the child nodes to which data will be forwarded to
                    List<Integer> childNodeIDs = node.getChildNodeIDs();
                    if (childNodeIDs != null) {
                        // A node in the last level (bottom of the hierarchy)
                        // must
                        // have
                        // NULL child nodes
                        StringBuilder childNodes = new StringBuilder();
                        Iterator<Integer> childNodeNamesItr = childNodeIDs.iterator();
                        while (childNodeNamesItr.hasNext()) {
                            childNodes.append(childNodeNamesItr.next());
                            if (childNodeNamesItr.hasNext()) {
                                // This is not the last node
                                childNodes.append(",");
                            }
                        }
                        // Child IDs are comma separated with no spaces, e.g. CHILD_NODES=2,3. An
                        // empty list writes CHILD_NODES= just like a null one does.
                        nodePlanFileContents.add("CHILD_NODES=" + childNodes + MultiTierTransferConstants.NEW_LINE);
                    }
                    else {
                        // Null child lists belong to bottom-level nodes and to nodes built after
                        // the IDs ran out.
                        nodePlanFileContents.add("CHILD_NODES=" + MultiTierTransferConstants.NEW_LINE);
                    }
                }
            }
            
            Trace.out("m_mttransIds: " + m_mttransIds[i]);
            String nodePlanPathname = getNodePlanPathName(m_mttransIds[i]);
            Trace.out("Creating file " + nodePlanPathname);
            
            // Print the contents of the node-plan
            StringBuilder nodePlanContent = new StringBuilder();
            for (String nodePlanLine : nodePlanFileContents) {
                nodePlanContent.append(nodePlanLine);
            }
            Trace.out("Node-plan:" + MultiTierTransferConstants.NEW_LINE + nodePlanContent.toString());
            
            // Write the file
            FileHandler.writeFile(nodePlanPathname, nodePlanFileContents, false);
        }
    }    

    protected String[] getPlanDirPathnames() {
        String[] planDirNames = new String[m_mttransIds.length];
        for(int i=0; i<planDirNames.length; i++){
            // Example: temp directory /tmp and ID 42 give /tmp/mttrans_42_0 on a '/' separator
            // system. This matches the path getPlanDirPathname(mttransId) builds from the parallel
            // transfer's temp directory, so cleanup(mttransId) removes what createParallelDataPlan
            // made.
            planDirNames[i] = m_tempDir + File.separator + "mttrans_" + m_mttransIds[i]
                + "_0";
            Trace.out("planDirNames[i]: " + planDirNames[i]);
        }
        return planDirNames;
    }

    /**
     * Removes the temporary directory and all its contents
     * 
     */
    protected void cleanup() {
        String planDirPathname = getPlanDirPathname();
        if (MultiTierTransferConstants.DEBUG_MODE) {
            Trace.out("The plan directory is not deleted for debugging. Plan directory location:" + planDirPathname);
        }
        else {
            if (planDirPathname != null) {
                if (removeDir(new File(planDirPathname))) {
                    Trace.out("Successfully removed temporary directory \"" + planDirPathname + "\" and all its contents");
                }
                else {
                    Trace.out("Temporary directory \"" + planDirPathname + "\" is not completely removed");
                }
            }
        }
    }
    
    /**
     * Removes the temporary directory and all its contents
     * 
     */
    protected void cleanup(String mttransID) {
        // Uses the parallel transfer's temp directory, the same one the plan directory for this ID
        // was created under.
        String planDirPathname = getPlanDirPathname(mttransID);
        if (MultiTierTransferConstants.DEBUG_MODE) {
            Trace.out("The plan directory is not deleted for debugging. Plan directory location:" + planDirPathname);
        }
        else {
            if (planDirPathname != null) {
                if (removeDir(new File(planDirPathname))) {
                    Trace.out("Successfully removed temporary directory \"" + planDirPathname + "\" and all its contents");
                }
                else {
                    Trace.out("Temporary directory \"" + planDirPathname + "\" is not completely removed");
                }
            }
        }
    }
    
    /**
     * Returns the hierarchy tree representing all the nodes that participate in a multi-tier transfer and how
     * data is going to be forwarded (represented by list of children for each node)
     * 
     * @param topLevelDir
     *            The top level directory from which the data needs to be copied from
     * @param javaNodeName
     *            The name of the node that we treat as the local node (this is not necessarily the result of
     *            a "hostname" command)
     * @param nodeNames
     *            This array contains the names of the nodes to which data needs to be transferred. Note that
     *            the local node does not need to be included in this array (you still need to supply its
     *            directory)
     * @param nodeDestDirPathnames
     *            The destination directories at which the TopLevelDir will be copied to. The order of the
     *            directories corresponds to the order of their associated nodes in "nodeNames". Note that
     *            the destination of the local node does not need to be included in this array
     * @param branchingFactor
     *            The number of children per node
     * @param nodeNameLookupMap
     *            The lookup Map of NODE_ID and NODENAME that will be used especially in resume scenario (-continue)
     * @throws IllegalArgException
     *             Thrown when an error occurs because of illegal arguments
     * @return The hierarchy tree as a 2D array representation (where each node knows its children)
     */
    protected List<TransferNode>[] constructNodeHierarchy(String topLevelDir, String javaNodeName, String[] nodeNames,
            String[] nodeDestDirPathnames, int branchingFactor, SortedMap<Integer, String> nodeNameLookupMap) throws IllegalArgException {
        int numOfNodes = nodeNames.length;
        // Use a temporary HashMap for translating node IDs to node destination directory pathnames
        // (the node name map itself is created by the method's caller)
        Map<Integer, String> nodeDestDirLookupMap = new HashMap<Integer, String>();
        initNodeLookupMaps(javaNodeName, nodeNames, nodeDestDirPathnames, nodeNameLookupMap, nodeDestDirLookupMap);
        
        List<List<TransferNode>> hierarchyTree = new ArrayList<List<TransferNode>>();
        // IDs are taken from the whole map, including any entries it held before this call.
        // Without the local node in nodeNames the lowest key is 1, so node 0 keeps a full
        // branchingFactor of children. An empty map makes firstKey() throw NoSuchElementException.
        int currIndex = nodeNameLookupMap.firstKey(); // The first node is the
                                                      // source node
        int lastIndex = nodeNameLookupMap.lastKey();  // The last index
        boolean isLeafNode = false;
        List<Integer> currLevelNodeIDs = new LinkedList<Integer>();
        // Current node IDs of the current level
        currLevelNodeIDs.add(0);
        List<Integer> allChildNodeIDs = new LinkedList<Integer>();
        while (!isLeafNode) {
            // Go level by level from the top of the tree to the leaf nodes
            allChildNodeIDs = new LinkedList<Integer>();
            List<TransferNode> nodesInCurrLevel = new LinkedList<TransferNode>();
            for (Integer nodeID : currLevelNodeIDs) {
                List<Integer> childNodeIDs = null;
                if (!isLeafNode) {
                    childNodeIDs = new LinkedList<Integer>();
                    // Assign this node's children (as node IDs)
                    for (int i = 0; i < branchingFactor; i++) {
                        // Once the IDs run out, isLeafNode stays true. Every later node in this
                        // level is then built with a null child list, and the while loop ends
                        // after this level.
                        if (currIndex > lastIndex) { // No more nodeIDs
                                                      // (i.e. children)
                            isLeafNode = true;
                            break;
                        }
                        // Node ID 0 still uses up one of the branchingFactor slots, so when the
                        // local node is in nodeNames the source gets only branchingFactor - 1
                        // children. Example: IDs 0..3 with a factor of 2 give node 0 the single
                        // child 1, node 1 the children 2 and 3, and node 2 an empty child list
                        // once the IDs run out.
                        if (currIndex != 0) { // Node ID 0 is the source node and is never a child
                            childNodeIDs.add(currIndex);
                            allChildNodeIDs.add(currIndex);
                        }
                        currIndex++;
                    }
                    // With a branching factor of one the source node consumed node ID 0 above,
                    // so it gets one more child to keep the chain going
                    if((branchingFactor == 1) && nodeNameLookupMap.containsKey(0) && (nodeID == 0) && (numOfNodes > 1)){
                        // Example: IDs 0..2 with a factor of 1 give the chain 0 -> 1 -> 2. Without
                        // this extra child, node 0 would have none, since its only slot went to ID
                        // 0, and the tree would stop at the source.
                        childNodeIDs.add(currIndex);
                        allChildNodeIDs.add(currIndex);
                        currIndex++;
                    }
                }
                String nodeName = nodeNameLookupMap.get(nodeID);
                String nodeDestDir = nodeDestDirLookupMap.get(nodeID);
                // ID 0 has no map entry only when the local node is not in nodeNames; it then
                // takes javaNodeName and an empty destination.
                if ((nodeID == 0) && (nodeName == null)) {
                    nodeName = javaNodeName;
                    nodeDestDir = "";
                }
                // Construct the new node
                TransferNode transferNode = new TransferNode(nodeID, nodeName, topLevelDir, nodeDestDir, childNodeIDs);

                nodesInCurrLevel.add(transferNode);
            }
            int numOfTransferNodes = nodesInCurrLevel.size();
            // Redistributes the last level's children evenly over all nodes of this level,
            // replacing the first-come assignment above. It is skipped when the level has a single
            // node, since that node already holds every child.
            if (isLeafNode && (numOfTransferNodes > 1) && (allChildNodeIDs.size() > 0)) {
                // This is the bottom level and we want to balance its nodes
                // between the parent nodes of that level
                int numOfLeafNodes = allChildNodeIDs.size();
                // Example: 7 leaves over 5 nodes give 7 / 5 = 1 each, and 7 % 5 = 2 nodes get one
                // extra, so the shares are 2, 2, 1, 1, 1. With fewer leaves than nodes, the last
                // nodes get an empty list.
                int leafNodesPerTransferNode = numOfLeafNodes / numOfTransferNodes;
                int tansferNodesWithOneMoreLeafNode = numOfLeafNodes % numOfTransferNodes;
                Iterator<Integer> allChildNodeIDsItr = allChildNodeIDs.iterator();
                List<TransferNode> nodesInLevelBeforeBottomLevel = new LinkedList<TransferNode>();
                for (TransferNode currTranferNode : nodesInCurrLevel) {
                    // Extra leaves go to the earliest nodes of the level, and leaves are handed
                    // out in their original order, so each node gets a consecutive run of IDs.
                    int mumOfLeafNodes = leafNodesPerTransferNode;
                    if (tansferNodesWithOneMoreLeafNode > 0) {
                        mumOfLeafNodes++;
                        --tansferNodesWithOneMoreLeafNode;
                    }
                    List<Integer> leafNodeIDs = new LinkedList<Integer>();
                    for (int i = 0; i < mumOfLeafNodes; i++) {
                        leafNodeIDs.add(allChildNodeIDsItr.next());
                    }
                    // Rebuilds the node with the same ID, name and destination but the balanced
                    // child list.
                    TransferNode nodeInLevelBeforeBottomLevel = new TransferNode(currTranferNode.getID(), currTranferNode.getName(),
                            topLevelDir, currTranferNode.getDestDir(), leafNodeIDs);
                    nodesInLevelBeforeBottomLevel.add(nodeInLevelBeforeBottomLevel);
                }
                hierarchyTree.add(nodesInLevelBeforeBottomLevel);
            } else {
                // This level needs no load balancing
                hierarchyTree.add(nodesInCurrLevel);
            }
            // The next level is this level's children in the order they were assigned; an empty
            // list means no node got any child.
            currLevelNodeIDs = allChildNodeIDs;
            if (currLevelNodeIDs.isEmpty()) {
                break;
            }
        }

        /*
         * NOTE: The nodes of the bottom level of the hierarchy have no
         * children; we only have a list of the node IDs of these nodes
         */
        List<TransferNode> nodesInLastLevel = new LinkedList<TransferNode>();
        // Only holds IDs when the loop ended through isLeafNode. Those IDs form the bottom level,
        // built with null child lists so they write an empty CHILD_NODES.
        for (Integer nodeID : allChildNodeIDs) {
            // Leaf nodes do not have children
            nodesInLastLevel.add(new TransferNode(nodeID, nodeNameLookupMap.get(nodeID), topLevelDir, nodeDestDirLookupMap.get(nodeID), null));
        }
        if (!nodesInLastLevel.isEmpty()) {
            hierarchyTree.add(nodesInLastLevel);
        }
        // Generic arrays cannot be created directly, so the raw List array from toArray is
        // returned; index 0 is the level holding the source.
        return hierarchyTree.toArray(new List[0]);
    }

    /**
     * Returns the pathname of the temporary plan directory, which is where the data and node plan files are
     * created
     * 
     * @return The pathname of the temporary plan directory which the data and node plan files
     */
    protected String getPlanDirPathname() {
        return m_tempDir + File.separator + "mttrans_" + m_mttransID
                + "_0";
    }

    /**
     * Returns a collection of log file pathnames that are needed for diagnosis of problems in a pull/push
     * operation. These files are needed when the list of nodes that failed during a transfer is passed,
     * which must direct this method to include the parent nodes of those that failed
     * 
     * @param nodeIDs
     *            The node IDs of nodes that failed. This set can be NULL in an "unknown failure" situation or
     *            empty
     * @return A map where the keys are node names and the values are log file pathnames
     */
    protected Map<String, String> getLogFilePathnames(String mttransID, Set<Integer> nodeIDs) {
        Map<String, String> logFilePathnames = new HashMap<String, String>();
        // A null or empty set yields an empty map rather than null.
        if ((nodeIDs == null) || (nodeIDs.isEmpty())) {
            // We cannot create a list of log files
            return logFilePathnames;
        }
        // Walks the tree stored by the last node-plan build, so a plan must have been created
        // first.
        for (List<TransferNode> nodesInCurrLevel : m_hierarchyTree) {
            for (TransferNode nodeInCurrLevel : nodesInCurrLevel) {
                String nodeName = nodeInCurrLevel.getName();
                int nodeID = nodeInCurrLevel.getID();
                if (nodeIDs.contains(nodeID)) { // This node is in the failing
                                                // set
                    String logFileName = mttransID != null ? getLogFilePathname(nodeName, nodeID, mttransID) : getLogFilePathname(nodeName, nodeID);
                    // Keyed by node name, so if two nodes share a name, only the later one's path
                    // is kept.
                    logFilePathnames.put(nodeName, logFileName);
                    Trace.out("Node that failed: " + nodeName);
                    // A failed node's own entry is enough; its children need not be checked.
                    continue;
                }
                // Check the child nodes of this node
                List<Integer> currChildNodeIDs = nodeInCurrLevel.getChildNodeIDs();
                boolean isParentNodeOfInterest;
                if (currChildNodeIDs == null) { // This is the last level of the
                                                // tree
                    // There may be no children
                    isParentNodeOfInterest = false;
                } else { // We have non-leaf nodes
                    // True when any child of this node failed, so the sender's log is collected
                    // too.
                    isParentNodeOfInterest = !Collections.disjoint(currChildNodeIDs, nodeIDs);
                }
                if (isParentNodeOfInterest) { // A parent of a failed node
                    String logFileName = mttransID != null ? getLogFilePathname(nodeName, nodeID, mttransID) : getLogFilePathname(nodeName, nodeID);
                    logFilePathnames.put(nodeName, logFileName);
                    Trace.out("Parent of node that failed: " + nodeName);
                }
            }
        }
        return logFilePathnames;
    }

    /**
     * Returns the parent node ID of "receiverNodeID". Note that this method must return NULL if the
     * "receiverNodeID" is not valid, 0 if "receiverNodeID" is 0 (i.e. the parent is the source) or the parent
     * of "receiverNodeID"
     * 
     * @param receiverNodeID
     *            The ID of the node which the parent ID will be assigned to
     * @return NULL if "receiverNodeID" is not valid, 0 if "receiverNodeID" is 0 (i.e. the parent is the
     *         source) or the parent of "receiverNodeID"
     */
    protected Integer getParentNodeID(int receiverNodeID) {
        // Negative IDs are invalid; ID 0 is reported as its own parent since it is the source.
        if (receiverNodeID < 0) {
            return null;
        }
        if (receiverNodeID == 0) {
            return 0;
        }
        for (List<TransferNode> nodesInCurrLevel : m_hierarchyTree) {
            for (TransferNode nodeInCurrLevel : nodesInCurrLevel) {
                // Check the child nodes of this node
                List<Integer> currChildNodeIDs = nodeInCurrLevel.getChildNodeIDs();
                // Returns the first parent found scanning from the top level down; an ID present
                // in no child list gives null.
                if ((currChildNodeIDs != null) && (currChildNodeIDs.contains(receiverNodeID))) {
                    return nodeInCurrLevel.getID();
                }
            }
        }
        return null;
    }

    /*
     * ************************************************************************* * PRIVATE METHODS. THESE ARE METHODS THAT
     * CANNOT BE CALLED BY OTHER CLASSES FROM THIS PACKAGE. * *************************************************************************
     */

    /**
     * Initializes the hash maps used to keep information about the nodes participating in the copy operation.
     * As part of this process, we link node names with IDs so that the source node always gets an ID of 0.
     * 
     * @param javaNodeName  The name of the node that we treat as the local node (this is not necessarily the result of a "hostname" command)
     * @param nodeNames
     *            This array contains the names of the nodes to which data needs to be transferred. Note that the local
     *            node does not need to be included in this array (you still need to supply its directory)
     * @param nodeDestDirPathnames
     *            The destination directories at which the TopLevelDir will be copied to. The order of the directories
     *            corresponds to the order of their associated nodes in "nodeNames". Note that the destination of the
     *            local node does not need to be included in this array
     * @param nodeNameLookupMap
     *            The map to be used for translating node IDs to node names
     * @param nodeDestDirLookupMap
     *            The map to be used for translating node IDs to node destination directories
     */
    private void initNodeLookupMaps(String javaNodeName, String[] nodeNames, String[] nodeDestDirPathnames,
            SortedMap<Integer, String> nodeNameLookupMap, Map<Integer, String> nodeDestDirLookupMap) {
        // nodeDestDirPathnames must have at least as many entries as nodeNames, since both are
        // read by the same index.
        int numOfNodes = nodeNames.length;
        int javaNodeIndex = -1; // This is the index of the Java node in the
                                // nodeNames array
        for (int i = 0; i < numOfNodes; i++) {
            Trace.out("nodeNames[" + i + "] -->" + nodeNames[i]);
            // Matching ignores case and stops at the first hit, so only the first case-insensitive
            // match of javaNodeName is moved to ID 0.
            if (nodeNames[i].equalsIgnoreCase(javaNodeName)) {
                javaNodeIndex = i;
                Trace.out("javaNodeIndex -->" + javaNodeIndex);
                break;
            }
        }

        // IDs start at 1 here so that 0 stays free for the local node; constructNodeHierarchy
        // fills in its name.
        if (javaNodeIndex == -1) {
            // The Java node did not participate in the transfer, so we will not
            // swap IDs
            for (int i = 0; i < numOfNodes; i++) {
                nodeNameLookupMap.put(i + 1, nodeNames[i]);
                nodeDestDirLookupMap.put(i + 1, nodeDestDirPathnames[i]);
            }
        } else { // The Java node participated in the transfer. We have to give
                 // it
                 // an ID of 0 (in order to operate properly) and give its
                 // index to the
                 // node at index 0
            nodeNameLookupMap.put(0, nodeNames[javaNodeIndex]);
            nodeDestDirLookupMap.put(0, nodeDestDirPathnames[javaNodeIndex]);
            // Swaps index 0 with the local node's index and keeps every other index as its ID.
            // Example: nodeNames {a, b, c} with javaNodeName c gives 0=c, 1=b, 2=a. When the local
            // node is already at index 0, nothing moves.
            for (int i = 1; i < numOfNodes; i++) {
                if (i == javaNodeIndex) {
                    nodeNameLookupMap.put(javaNodeIndex, nodeNames[0]);
                    nodeDestDirLookupMap.put(javaNodeIndex, nodeDestDirPathnames[0]);
                } else {
                    nodeNameLookupMap.put(i, nodeNames[i]);
                    nodeDestDirLookupMap.put(i, nodeDestDirPathnames[i]);
                }
            }
        }
    }

    /**
     * This method creates the data-plan files for the transfer request.
     * 
     * @param topLevelDir
     *            The top of the multiple directory tree
     * @param includeListFile
     *            The candidate include list pathname
     * @param includePathnamesCanBeRegex
     *            Indicates whether the strings in the include list can be regular expressions or
     *            not
     * @param excludeListFile
     *            The candidate exclude list pathname
     * @param excludePathnamesCanBeRegex
     *            Indicates whether the strings in the exclude list can be regular expressions or
     *            not
     * @throws RACTransErrorException
     *             Thrown when the destination of the transfer is invalid or when there is a permission
     *             problem
     */
    private void createDataPlan(String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
            boolean excludePathnamesCanBeRegex) throws RACTransErrorException {
        String planDirPathname = getPlanDirPathname();
        File planDir = new File(planDirPathname);
        boolean planDirCreatedSuccessfully;
        try {
            // mkdir creates only the last path element and returns false when the directory
            // already exists. A leftover plan directory for the same ID, or a missing temp
            // directory, therefore ends the plan here.
            planDirCreatedSuccessfully = planDir.mkdir();
        } catch (SecurityException se) {
            planDirCreatedSuccessfully = false;
            Trace.out("SecurityException while creating the plan directory. Details:"
                    + MultiTierTransferConstants.NEW_LINE + se.getMessage());
        }
        if (!planDirCreatedSuccessfully) { // Could not create
            // Logs the owner and permissions of the directory and of every parent up to the root
            // before failing, to show where creation was refused.
            reportDirPermissionsAndOwner(planDirPathname, true);
            throw new RACTransErrorException(PrCfMsgID.DIR_CREATE_ERROR, true, planDirPathname);
        }
        TransferOptimizer transferOptimizer = new TransferOptimizer(topLevelDir, 
                excludeListFile, excludePathnamesCanBeRegex, 
                includeListFile, includePathnamesCanBeRegex, 
                false, null, null);
        // This count feeds THREADS_PER_TRANSFER and getBranchingFactor(false), both read later by
        // createNodePlan.
        m_numOfTransferThreadsPerNode = transferOptimizer.createDataPlanFiles(planDirPathname, null, true);
    }

    /**
     * Reports the owner ID and permissions of a directory and, if requested, of each of its parent
     * directories
     * 
     * @param dirPathname The pathname of the directory, which permissions will be reported
     * @param isRecursive Indicates whether the parent directories of "dirPathname" are reported as well
     */
    private void reportDirPermissionsAndOwner(String dirPathname, boolean isRecursive) {
        if (dirPathname == null) {
            return;
        }
        try {
            FileDescriptor dir = new FileDescriptor(dirPathname);
            Trace.out("Directory \"" + dirPathname + "\" has owner ID=" + dir.getOwnerID() + " and permissions="
                    + dir.getPermissions());
        } catch (FileNotFoundException fnfe) {
            Trace.out("Directory \"" + dirPathname + "\" does not exist");
        } catch (RACTransErrorException ree) {
            Trace.out("Error calling the FileDescriptor constructor for \"" + dirPathname + "\". Details:"
                    + MultiTierTransferConstants.NEW_LINE + ree.getMessage());
        }
        if (isRecursive) {
            // getParent() returns null at the root, which ends the recursion at the null check on
            // top.
            String parentDirPathname = new File(dirPathname).getParent();
            reportDirPermissionsAndOwner(parentDirPathname, true);
        }
    }

    /**
     * Creates the node-plan file for the transfer request.
     * 
     * @param topLevelDir
     *            The top level directory from which the data needs to be copied from
     * @param javaNodeName
     *            The name of the node that we treat as the local node (this is not necessarily the result of a
     *            "hostname" command)
     * @param nodeNames
     *            This array contains the names of the nodes to which data needs to be transferred. Note that the local
     *            node does not need to be included in this array (you still need to supply its directory)
     * @param nodeDestDirPathnames
     *            The destination directories at which the TopLevelDir will be copied to. The order of the directories
     *            corresponds to the order of their associated nodes in "nodeNames". Note that the destination of the
     *            local node does not need to be included in this array
     * @param portNumber
     *            This is the port on the Java program side to which the status of a pull must be sent to
     * @param nodeNameLookupMap
     *             The lookup Map of NODE_ID and NODENAME that will be used especially in resume scenario (-continue)
     * @throws IllegalArgException
     *             Thrown when an error occurs because of illegal arguments
     * @throws RACTransErrorException
     *             Thrown when the destination of the transfer is invalid or when there is a permission
     *             problem
     */
    private void createNodePlan(String topLevelDir, String javaNodeName, String[] nodeNames, String[] nodeDestDirPathnames, int portNumber,
            int serverPort, SortedMap<Integer, String> nodeNameLookupMap) throws IllegalArgException, RACTransErrorException {
        List<String> nodePlanFileContents = new ArrayList<String>();
        nodePlanFileContents.add(MultiTierTransferConstants.NODE_PLAN_FILE_KEYNOTE);
        nodePlanFileContents.add(MultiTierTransferConstants.NEW_LINE);
        // Add the SERVER_PORT
        nodePlanFileContents.add("SERVER_PORT=" + serverPort + MultiTierTransferConstants.NEW_LINE);
        // The name of the host that the result listener runs on
        nodePlanFileContents.add("RESULT_LISTENER_HOST=" + javaNodeName + MultiTierTransferConstants.NEW_LINE);
        // The number of the port that the result listener is listening on
        nodePlanFileContents.add("RESULT_LISTENER_PORT=" + portNumber + MultiTierTransferConstants.NEW_LINE);
        // The number of transfer threads per node
        nodePlanFileContents.add("THREADS_PER_TRANSFER=" + getNumOfTransferThreadsPerNode()
                + MultiTierTransferConstants.NEW_LINE);
        // The mttrans ID of the transfer
        nodePlanFileContents.add("MTTRANS_ID=" + m_mttransID + MultiTierTransferConstants.NEW_LINE);
        // This is a directory where we can create files (e.g. for logging)
        nodePlanFileContents.add("TEMP_DIR=" + m_tempDir + MultiTierTransferConstants.NEW_LINE);
        // Specify log level
        int debugLevel = getLogLevel();
        nodePlanFileContents.add("LOG_LEVEL=" + debugLevel + MultiTierTransferConstants.NEW_LINE);
        // This is the name of the trace file written by the mttrans binary
        nodePlanFileContents.add("LOG_FILE_NAME=" + getLogFileName() + MultiTierTransferConstants.NEW_LINE);
        // This is the path for storing log files written by the mttrans binary
        nodePlanFileContents.add("LOG_FILE_PATH=" + getLogFilePath() + MultiTierTransferConstants.NEW_LINE);
        // Pass the debug flag
        if (MultiTierTransferConstants.DEBUG_MODE) {
            nodePlanFileContents.add("SRVM_MTTRANS_DEBUG=1" + MultiTierTransferConstants.NEW_LINE);
        }
        else {
            nodePlanFileContents.add("SRVM_MTTRANS_DEBUG=0" + MultiTierTransferConstants.NEW_LINE);
        }
  
        // Derived from the thread count set by createDataPlan.
        int branchingFactor = getBranchingFactor(false);
        // Get the 2D array representing the hierarchy
        m_hierarchyTree = constructNodeHierarchy(topLevelDir, javaNodeName, nodeNames, nodeDestDirPathnames, branchingFactor, nodeNameLookupMap);
        for (int level = 0; level < m_hierarchyTree.length; level++) {
            List<TransferNode> nodes = m_hierarchyTree[level];
            for (TransferNode node : nodes) {
                // Write the ID of the node
                nodePlanFileContents.add("NODE_ID=" + node.getID() + MultiTierTransferConstants.NEW_LINE);
                // Write the hostname of the node as the Java node needs to know it
                nodePlanFileContents.add("NODE_NAME=" + node.getName().toLowerCase() + MultiTierTransferConstants.NEW_LINE);
                // Write the source directory as Java names it needs to know
                String sourceDir = node.getSourceDir();
                if (sourceDir != null) { // Do not add a null string to the file
                    nodePlanFileContents.add("NODE_SOURCE=" + sourceDir + MultiTierTransferConstants.NEW_LINE);
                }
                else {
                    // Add an empty string for the source directory of this node
                    nodePlanFileContents.add("NODE_SOURCE=" + MultiTierTransferConstants.NEW_LINE);
                }
                // Write the destination directory as Java names it needs to know
                String destDir = node.getDestDir();
                if (destDir != null) { // Do not add a null string to the file
                    nodePlanFileContents
                            .add("NODE_DESTINATION=" + destDir + MultiTierTransferConstants.NEW_LINE);
                }
                else {
                    // Add an empty string for the destination directory of this node
                    nodePlanFileContents.add("NODE_DESTINATION=" + MultiTierTransferConstants.NEW_LINE);
                }
                // Write the names of the child nodes to which data will be forwarded to
                List<Integer> childNodeIDs = node.getChildNodeIDs();
                if (childNodeIDs != null) {
                    // A node in the last level (bottom of the hierarchy) must have NULL child nodes
                    StringBuilder childNodes = new StringBuilder();
                    Iterator<Integer> childNodeNamesItr = childNodeIDs.iterator();
                    while (childNodeNamesItr.hasNext()) {
                        childNodes.append(childNodeNamesItr.next());
                        if (childNodeNamesItr.hasNext()) {    // This is not the last node
                            childNodes.append(",");
                        }
                    }
                    // Same format as the parallel plan, e.g. CHILD_NODES=2,3.
                    nodePlanFileContents.add("CHILD_NODES=" + childNodes + MultiTierTransferConstants.NEW_LINE);
                }
                else {
                    nodePlanFileContents.add("CHILD_NODES=" + MultiTierTransferConstants.NEW_LINE);
                }
            }
        }
        String nodePlanPathname = getNodePlanPathName();
        Trace.out("Creating file " + nodePlanPathname);
        StringBuilder nodePlanContent = new StringBuilder();
        for (String nodePlanLine : nodePlanFileContents) {
            nodePlanContent.append(nodePlanLine);
        }
        Trace.out("Node-plan:" + MultiTierTransferConstants.NEW_LINE + nodePlanContent.toString());
        FileHandler.writeFile(nodePlanPathname, nodePlanFileContents, false);
    }

    /**
     * Removes recursively the contents of a directory
     * 
     * @param dir
     *            The top of the directory to be removed
     * @return TRUE if the removal of the directory contents was successful and FALSE otherwise
     */
    private boolean removeDir(File dir) {
        try {
            // A missing path counts as removed, and a plain file is left in place yet reported as
            // success.
            if (!dir.exists()) {
                return true;
            }
            if (!dir.isDirectory()) {
                return true;
            }
        } catch (SecurityException se) {
            Trace.out("The security manager denied read access to directory \"" + dir.getPath() + "\" Details: " + se.getMessage());
            return false;
        }
        boolean allContentsRemoved = true;
        File[] dirContents = dir.listFiles();
        for (File dirContent : dirContents) {
            try {
                if (dirContent.isDirectory()) {
                    // Subdirectories are emptied and deleted by the recursive call.
                    if (!removeDir(dirContent)) {
                        allContentsRemoved = false;
                    }
                }
                else {    // A file
                    if (!dirContent.delete()) {
                        Trace.out("Failed to remove \"" + dirContent.getPath() + "\"");
                        allContentsRemoved = false;
                    }                    
                }
            } catch (SecurityException se) {
                Trace.out("The security manager denied access to \"" + dirContent.getPath() + "\" Details: " + se.getMessage());
                allContentsRemoved = false;
            }
        }
        try {
            // If our recursion was successful, the directory is empty here and can be removed
            if ((dir.listFiles().length == 0) && (!dir.delete())) {
                allContentsRemoved = false;
            }
        } catch (SecurityException se) {
            Trace.out("The security manager denied access to directory \"" + dir.getPath() + "\" Details: " + se.getMessage());
            allContentsRemoved = false;
        }
        return allContentsRemoved;
    }
    
    private void copyTransferBinary(String transferBinaryPathname, String id) throws RACTransErrorException {
        // A null id selects the single-transfer plan directory.
        String planDirPathname = (id==null)?getPlanDirPathname():getPlanDirPathname(id);
        File transferBinary = new File(transferBinaryPathname);
        String destDirPathname = planDirPathname + File.separator + "bin";
        try {
            // Create the bin directory under the plan directory
            new File(destDirPathname).mkdir();
        } catch (SecurityException se) {
            Trace.out("No permission to create directory \"" + destDirPathname + "\"");
            throw new RACTransErrorException(PrCfMsgID.DIR_CREATE_ERROR, true, destDirPathname);
        }
        String destPathname = destDirPathname + File.separator + transferBinary.getName();
        // The binary keeps its file name inside <plan dir>/bin.
        CopyCommand copyCmd = new CopyCommand(transferBinary.getParent(), destDirPathname, transferBinary.getName(), false);
        if (copyCmd.execute()) {
            Trace.out("Successfully copied mttrans binary (" + transferBinaryPathname + ") to plan directory (" + destPathname + ")");
        }
        else {
            Trace.out("Failed to copy mttrans binary (" + transferBinaryPathname + ") to plan directory (" + destPathname + ")");
            throw new RACTransErrorException(PrCfMsgID.FILE_COPY_ERROR, true, transferBinaryPathname, destPathname);
        }        
    }
    
    private void copyTransferBinaryParallel(String transferBinaryPathname) throws RACTransErrorException {
        // Each plan directory gets its own copy of the binary.
        for(int i=0; i<m_mttransIds.length; i++){
            copyTransferBinary(transferBinaryPathname, m_mttransIds[i]);
        }
    }

    /**
     * Returns the complete pathname of a log file of a node
     * 
     * @param nodeName
     *            The name of the node that the log file was created from
     * @param nodeID
     *            The node ID of the given node
     * @return The complete pathname of a log file of a node
     */
    private String getLogFilePathname(String nodeName, int nodeID) {
        String logFilePathname = getLogFilePath() + getLogFileName();
        // The node plan's LOG_FILE_NAME carries <NODENAME> as literal text; here it is replaced
        // with name_ID. Example: node nodeb with ID 3 gives mttrans_nodeb_3_<timestamp>.log under
        // <temp dir>/<mttrans ID>_trace/.
        return logFilePathname.replace("<NODENAME>", nodeName + "_" + nodeID);
    }
    
    /**
     * Returns the name of the node plan file
     * 
     * @return The name of the node plan file
     */
    private String getNodePlanPathName() {
        return getPlanDirPathname() + File.separator + "mttnode.plan";
    }

    /**
     * Return the path for storing log files written by the mttrans binary
     * 
     * @return The path for storing log files written by the mttrans binary
     */
    private String getLogFilePath() {
        // Ends with a separator so a file name can be appended directly.
        return m_tempDir + File.separator + m_mttransID + "_trace" + File.separator;
    }

    /**
     * Returns the file name used for creating the trace/log file by the
     * Raw Transfer (mttrans) binary. The file name will contain the
     * current hostname and will be located at $(TEMP_DIR)/<TRANSFERID>_trace/mttrans_<NODENAME>_<TIMESTAMP>.log
     *
     * @return The name of a trace file used for logging by the Raw Transfer (mttrans) binary
     */
    private String getLogFileName() {
        // Keeps the <NODENAME> placeholder literal; getLogFilePathname fills it in.
        return "mttrans_<NODENAME>_" + m_mttransTimestamp + ".log";
    }

    /**
     * Generates a date-based timestamp
     * 
     * @return A date-based timestamp
     */
    private String generateTimestamp() {
        // Day, month, four-digit year, then the hour in 12-hour form without an AM/PM marker,
        // minutes and seconds, all separated by underscores so the stamp fits in a file name.
        DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss");
        Date currDate = new Date();
        return dateFormat.format(currDate);
    }
    
    ////////////////////////Methods for parallel transfer/////////////////////////////////////////
    
    private String getLogFilePathname(String nodeName, int nodeID, String mttransId) {
        String logFilePathname = getLogFilePath(mttransId) + getLogFileName(m_mttransTimestamps.get(mttransId));
        // Same substitution as the single-transfer form, but with this ID's trace directory and
        // timestamp.
        return logFilePathname.replace("<NODENAME>", nodeName + "_" + nodeID);
    }
    
    protected String getPlanDirPathname(String mttransId) {
       return this.m_parallelMultiTierTransfer.getTempDirectory() + File.separator + 
               "mttrans_" +
               mttransId + "_0";
    }
    
    private String getNodePlanPathName(String mttransId) {
        return getPlanDirPathname(mttransId) + File.separator + "mttnode.plan";
    }
    
    private String getLogFilePath(String mttransID) {
        return this.m_parallelMultiTierTransfer.getTempDirectory() + File.separator + mttransID +
                "_trace" + File.separator;
    }
    
    private String getLogFileName(String mttransTimestamp) {
        return "mttrans_<NODENAME>_"
                + mttransTimestamp + ".log";
    }
    
    //////////////////////////Share by both parallel and node////////////////////////
        /**
         * Returns the number of transfer threads per node
         * 
         * @return The number of transfer threads per node
         */
    private int getNumOfTransferThreadsPerNode() {
        return m_numOfTransferThreadsPerNode;
    }
    /**
     * Calculates the branching factor of the node hierarchy that will be used
     * for the transfer
     * 
     * @return The branching factor of the node hierarchy that will be used
     *         for the transfer
     */
    private int getBranchingFactor(boolean isParallel) {
        if(isParallel){
            // The parallel branching factor comes from this environment variable, not from the
            // thread count. An unset or non-numeric value means 5.
            String factorStr = System
                    .getenv("SRVM_BRANCH_FACTOR_MTTRANS");
            if (factorStr != null) {
                // The environment variable has been set
                int branchFactor;
                try {
                    // Any integer is accepted as is, with no range check; surrounding spaces make
                    // valueOf throw and fall back to 5.
                    branchFactor = Integer.valueOf(factorStr);
                    Trace.out("SRVM_BRANCH_FACTOR_MTTRANS"
                            + " set to " + branchFactor);
                    return branchFactor;
                } catch (NumberFormatException nfe) {
                    Trace.out("Exception caught: " + nfe.getMessage());
                    return 5;
                }
            }
            return 5;
        }else{
            int numOfTransferThreadsPerNode = getNumOfTransferThreadsPerNode();
            // Integer division by the thread count set in createDataPlan, so that method must run
            // first; a count of 0 throws ArithmeticException. Example: 5 threads per node give 32
            // / 5 = 6 children per node.
            return 32 / numOfTransferThreadsPerNode;
        } 
    }
    /**
     * Returns the log level taken from the SRVM_LOG_LEVEL environment variable if it is a valid level,
     * otherwise the default log level
     *
     * @return The log level to be passed to the mttrans binary
     */
    private int getLogLevel() {
        int logLevel = MultiTierTransferConstants.DEFAULT_LOG_LEVEL.getValue();
        if (System.getenv("SRVM_LOG_LEVEL") != null) { // Environment variable is set for the log level
            String envVarLogLevelStr = System.getenv("SRVM_LOG_LEVEL");
            try {
                int envVarLogLevel = Integer.valueOf(envVarLogLevelStr);
                // A numeric value outside the LogLevel range keeps the default, as does a
                // non-numeric one.
                if (!MultiTierTransferConstants.LogLevel.isValid(envVarLogLevel)) { // Not a valid log level
                    Trace.out("Environment variable SRVM_LOG_LEVEL=" + envVarLogLevelStr
                            + " is out of range. Using the default debug level instead (" + logLevel + ")");
                } else {
                    // Use the log level from the environment variable
                    logLevel = envVarLogLevel;
                }
            } catch (NumberFormatException nfe) {
                Trace.out("Environment variable SRVM_LOG_LEVEL=" + envVarLogLevelStr
                        + " which is not an integer value. Using the default debug level (" + logLevel + ")");
            }
        }
        return logLevel;
    }
    
    public SortedMap<Integer, String> getNodeNameLookUpMap(){
        // Returns the field itself, so the caller sees the entries added during planning.
        return m_nodeNameLookupMap;
    }
}
