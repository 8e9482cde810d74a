package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.SharedStorageSet;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.InvalidOUIInventoryDataException;
import oracle.ops.verification.framework.util.OUIData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Verification task run before or after adding or removing cluster nodes. Both types first check
 * CRS integrity on the local node and CRS version consistency. Addition then compares cluster
 * names, CRS versions and home sharedness; deletion looks for leftover node applications and
 * inventory entries.
 */
public class TaskNodeAddDelete extends Task {
    // task types
    public static final int NODEADD              = 0;
    public static final int NODEDELETE           = 1;

    /**
     * Defaults to addition. Any value other than NODEADD gets the delete name and description.
     */
    private int    m_taskType                    = NODEADD;
    private String[] m_newClusterNodes;
    private String[] m_clusterNodes;
    private ResultSet m_stageResultSet;

    private boolean m_racHome = false;

      public TaskNodeAddDelete(VerificationTaskContext ctx)
      {
          super(ctx);
      }

      protected void init()
      {

          // Verification types not listed in the switch leave both node lists unset and the type
          // at NODEADD.
          VerificationType vType = m_globalContext.getVerificationType();
          ParamPreReqNodeAddDel param =
              (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
          switch(vType) {
          case PREREQ_NODE_ADD:
          case POSTREQ_NODE_ADD:
              // With no parameter object the lists stay null, and isTaskApplicable then returns
              // false for these types.
              if(param != null){
                  setClusterNodes(param.getValidClusterNodes());
                  setNewClusterNodes(param.getValidNewClusterNodes());
              }
              setTaskType(NODEADD);
              break;
          case PREREQ_RACNODE_ADD:
              if(param != null){
                  setClusterNodes(param.getValidClusterNodes());
                  setNewClusterNodes(param.getValidNewClusterNodes());
              }
              setTaskType(NODEADD);
              // Marking the RAC home makes performTask skip the clusterware home sharedness check.
              setRACHome(true);
              break;
          case POSTREQ_NODE_DEL:
              if(param != null){
                  // Deletion needs only the remaining cluster nodes, so m_newClusterNodes stays
                  // unset.
                  setClusterNodes(param.getValidClusterNodes());
              }
              setTaskType(NODEDELETE);
              break;
          }
      }
      protected boolean isTaskApplicable() throws VerificationException
      {
              boolean applicable = true;
          VerificationType vType = m_globalContext.getVerificationType();
          switch(vType) {
          case PREREQ_NODE_ADD:
          case POSTREQ_NODE_ADD:
          // Adding requires both the existing and the new node lists to be non-empty. Deletion,
          // below, needs only the existing list.
          case PREREQ_RACNODE_ADD:                if (m_newClusterNodes == null || m_newClusterNodes.length<=0 ||
                      m_clusterNodes == null || m_clusterNodes.length<=0){
                      applicable = false;
                      VerificationUtil.traceAndLog("Either node list, cluster nodes or new nodes being added are not set, Skipping this task");
                  }
                  break;
          case POSTREQ_NODE_DEL:
                  if (m_clusterNodes == null || m_clusterNodes.length<=0){
                      applicable = false;
                      VerificationUtil.traceAndLog("Either node list, cluster nodes or new nodes being added are not set, Skipping this task");
                  }
                  break;
          }
          // Any other verification type leaves the task applicable.
          return applicable;
      }

    //-------------------------------------------------------------------------
    // Constructor - TaskNodeAddDelete
    //
    // This is the TaskNodeAddDelete constructor. It calls its parent construtor.
    //
    // Arguments: String[] nodeList
    //
    // Returns  : TaskNodeAddDelete
    //-------------------------------------------------------------------------
    public TaskNodeAddDelete(String[] nodeList)
    {
        // Uses no MultiTaskHandler and the same actionOnCompletion value that the two-argument
        // constructor passes.
        this(nodeList, null, CONTINUE);
    }

    //-------------------------------------------------------------------------
    // Constructor - TaskNodeAddDelete
    //
    // This is the TaskNodeAddDelete constructor. It calls its parent construtor.
    //
    // Arguments: String[] nodeList, MultiTaskHandler
    //
    // Returns  : TaskNodeAddDelete
    //-------------------------------------------------------------------------
    public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    //-------------------------------------------------------------------------
    // Constructor - TaskNodeAddDelete
    //
    // This is the TaskNodeAddDelete constructor. It calls its parent construtor.
    //
    // Arguments: String[] nodeList, MultiTaskHandler, int actionOnCompletion
    //
    // Returns  : TaskNodeAddDelete
    //-------------------------------------------------------------------------
    public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    //-------------------------------------------------------------------------
    // Method  setTaskType
    //
    // This method stores taskType variable.
    //
    // Arguments: int type
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    public void setTaskType(int type)
    {
        m_taskType = type;
    }

    //-------------------------------------------------------------------------
    // Method  setNewClusterNodes
    //
    // This method stores newClusterNodes variable.
    //
    // Arguments: String[] newClusterNodes
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    public void setNewClusterNodes(String[] newClusterNodes)
    {
        m_newClusterNodes = newClusterNodes;
    }

    //-------------------------------------------------------------------------
    // Method  setClusterNodes
    //
    // This method stores clusterNodes variable.
    //
    // Arguments: String[] clusterNodes
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    public void setClusterNodes(String[] clusterNodes)
    {
        m_clusterNodes = clusterNodes;
    }

    //-------------------------------------------------------------------------
    // Method  setStageResultSet
    //
    // This method stores stageResultSet variable.
    //
    // Arguments: ResultSet stageResultSet
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    public void setStageResultSet(ResultSet stageResultSet)
    {
        m_stageResultSet = stageResultSet;
    }

    //-------------------------------------------------------------------------
    // Method  setRACHome
    //
    // This method stores racHome variable.
    //
    // Arguments: boolean racHome
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    public void setRACHome(boolean racHome)
    {
        m_racHome = racHome;
    }

    //-------------------------------------------------------------------------
    // Method  performTask
    //
    // This is the main performTask() method. Based on taskType the node add
    // or node delete checks are performed.
    //
    // Arguments: none
    //
    // Returns  : boolean - true if all results are successful, false otherwise
    //-------------------------------------------------------------------------
    public boolean performTask()
    {
        String errMsg = null, action = null, cause = null;
        ErrorDescription errDesc = null;
        List<String> newNodesWithCRS = new ArrayList<String>();
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // addAll and retainAll below. m_clusterNodes must not be null here; isTaskApplicable
        // rejects a null or empty list.
        List<String> nodeOperationList = new ArrayList(Arrays.asList(m_clusterNodes));
        Task previousTaskReference = null;
        // Cluster name from node '<node>' : '<clustername>'
        String remoteOlsNodesClustername = null;

        Trace.out("\nnodeList: ", VerificationUtil.strArr2List(m_nodeList) +
                  "\nm_newClusterNodes: " +
                  VerificationUtil.strArr2List(m_newClusterNodes) +
                  "\nm_clusterNodes: " +
                  VerificationUtil.strArr2List(m_clusterNodes));

        /* Set original node list back to resultset */
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

        /* Check CRS integrity on local node on old cluster. */
        TaskCRSIntegrity taskCRSIntegrity = new TaskCRSIntegrity(new String[]{m_localNode});
        /* Perform Topology-Only check. */
        taskCRSIntegrity.setToPerformConsistencyCheck(false);
        addChildTask(taskCRSIntegrity);
        // Integrity is checked only on the local node and only for topology. A failure marks the
        // whole node list failed and copies in the child's results, but the remaining checks still
        // run.
        boolean retval = taskCRSIntegrity.perform();
        if(retval == false){
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            m_resultSet.uploadResultSet(taskCRSIntegrity.getResultSet());
        }

        /* Since we will be dealing with both existing and new nodes,
         * check for CRS version on all existing nodes by first checking the local node.
         * Check to ensure that crs version is same accross this cluster. If they are not,
         * we can not add the new node to the cluster */
        TaskCRSVersionConsistency taskCRSVerConsis = new TaskCRSVersionConsistency(m_clusterNodes);
        taskCRSVerConsis.setConsistenyMandatory(true);
        taskCRSVerConsis.setNonRollingUpgrade(false);
        // The version check is always typed as PREREQ_NODE_ADD, even for NODEDELETE, and it
        // requires the same version across m_clusterNodes. A mismatch marks the whole node list
        // failed without stopping the task.
        taskCRSVerConsis.setVerificationType(VerificationType.PREREQ_NODE_ADD);
        addChildTask(taskCRSVerConsis);
        retval = taskCRSVerConsis.perform();
        if(retval == false){
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        }

        if (Trace.isLevelEnabled(5)){
            if (m_taskType == NODEADD) {
                Trace.out("Performing NODE ADD checks.");
            }else if (m_taskType == NODEDELETE) {
                Trace.out("Performing NODE DELETE checks.");
            }else {
                Trace.out("Task Type: "+ m_taskType);
            }
        }
        // A task type other than NODEADD or NODEDELETE runs only the two common checks above.
        if(m_taskType == NODEADD){

            // The local node's CRS software version is the reference that every other node is
            // compared against below.
            String softCRSVer = VerificationUtil.getCRSSoftwareVersion(m_localNode);
            if (Trace.isLevelEnabled(5)){
                Trace.out(
                    "\n Checking cluster nodes for CRS version '" + softCRSVer + "', local node: '" +
                    m_localNode + "'.");
            }

            /* Go through each of the new nodes.
             *   Make sure the new nodes do not already belong to another cluster.
             * Go through the nodes in the new cluster:
             *   1. Check for CRS version installed. If the version is not same as current node
             *      the node can not be allowed in the new cluster. */
            String localnodeCRSHome = VerificationUtil.getCRSHome();
            String existOlsNodesClustername = VerificationUtil.getClusternameFromOlsnodes(m_localNode, localnodeCRSHome);
            Trace.out("OLSNODES: Cluster name from existing cluster: '" + m_localNode + "':'" +
                      existOlsNodesClustername + "'");
            // Only do the cluster name verification for nodes with CRS configured. create a List for this.
            for(String node : m_nodeList){
                try{
                    ClusterwareInfo cwInfo = new ClusterwareInfo();
                    String newNodeCRSVer = VerificationUtil.getCRSSoftwareVersion(node);
                    // Verify the remote node for CRS:
                    // execute: remote-node-CRS_HOME/bin/olsnodes -l
                    //    if nothing returned, OK
                    //    if cluster name is DIFFERENT than current cluster, FAIL
                    if (cwInfo.isCRSConfiguredOnNode(node) &&
                        VerificationUtil.isStringGood(newNodeCRSVer)){
                        Trace.out(
                            "Node: '" + node + "' has CRS configured with version '" + newNodeCRSVer +
                            "'.");
                        newNodesWithCRS.add(node);

                        // When no CRS home is found, the node still counts as having CRS and gets
                        // the version check below, but its cluster name is not compared.
                        String newNodeCRSHome = cwInfo.getCRSHome(node, new Version());
                        if(newNodeCRSHome != null){
                            Trace.out(
                            "New node: '" + node + "' has CRS configured, checking to make sure it is " +
                            "not part of another cluster.");
                            remoteOlsNodesClustername =
                                    VerificationUtil.getClusternameFromOlsnodes(node, newNodeCRSHome);
                            Trace.out(
                                "OLSNODES: Cluster name from new node: '" + node + "' : '" +
                                remoteOlsNodesClustername + "'");

                            // An empty or unusable cluster name from the new node passes. Only a
                            // different name records result 2 for that node, and the loop moves on
                            // to the next node.
                            if(VerificationUtil.isStringGood(remoteOlsNodesClustername) &&
                               !existOlsNodesClustername.contentEquals(remoteOlsNodesClustername)){
                                errMsg = s_gMsgBundle.getMessage("1026",
                                                                 true,
                                                                 new String[]{node,
                                                                 remoteOlsNodesClustername});
                                ErrorDescription erD = new ErrorDescription(errMsg);
                                m_resultSet.addErrorDescription(erD);
                                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                                Trace.out("Cluster names are different!!\n" + errMsg);
                            } // done: cluster names are different, or not good
                        } // newNodeCRSHome is not good
                    } else{ // node does not have CRS configured
                        Trace.out("Node: '" + node + "' does NOT have CRS configured.");
                    } // done: Node has CRS configured
                } catch(InstallException ie){
                    VerificationUtil.traceAndLog("INSTALLEXCEPTION:\n" + ie);
                }
            } // done: checking new nodes

            if(newNodesWithCRS.size() != 0){
                // A node already in m_clusterNodes that also has CRS is appended a second time and
                // checked twice, with the same outcome both times.
                nodeOperationList.addAll(newNodesWithCRS);
            }

            /* perform crs version check for new nodes that already have CRS configured.
               m_localNode has been verified already */
            for(String node : nodeOperationList){
                // The local node is skipped because softCRSVer was read from it.
                if(node.contentEquals(m_localNode)){
                    continue;
                }
                String nodeCRSVer = VerificationUtil.getCRSSoftwareVersion(node);
                // A node whose version cannot be read fails the same way as a node with a
                // different version, with 1011.
                if((nodeCRSVer == null) ||
                   !(softCRSVer.contentEquals(nodeCRSVer))){
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    errDesc =
                            new ErrorDescription("1011",
                                                 new String[]{m_localNode, node}, s_gMsgBundle);
                    m_resultSet.addErrorDescription(node, errDesc);
                    Trace.out(
                        "\n Node: '" + node + "' has CRS version '" + nodeCRSVer +
                        "' installed, m_localNode: '" + m_localNode + "' has CRS version '" +
                        softCRSVer + "' installed.");
                }
            }

            // keep only the existing cluster nodes in nodeOperationList
            nodeOperationList.retainAll(Arrays.asList(m_clusterNodes));


            // The home sharedness check is skipped for PREREQ_RACNODE_ADD, which init marks with
            // setRACHome(true).
            if (!m_racHome) {
                String crsHome = VerificationUtil.getCRSHome();
                // Checking for sharedness of CRS HOME
                if (Trace.isLevelEnabled(5)){
                    Trace.out("\n Checking CRSHome '" + crsHome + "' for sharedness.");
                }
                // The second argument marks the path as a clusterware home, so checkSharedPath
                // tests its cv/cvdata subdirectory and bin/oracle.
                checkSharedPath(crsHome, true, OracleFileType.GI_SOFTWARE,
                                softCRSVer);
            }

        } else if(m_taskType == NODEDELETE){

            /* TO DO: Need to check for sharedness of ORACLE HOME for NODE DELETE */

            /* Ensure that the initial pieces of nodeapps have already been removed.
             */
            TaskNodeAppCreation taskNAC = new TaskNodeAppCreation(m_nodeList);
            if (Trace.isLevelEnabled(5)){
                Trace.out("\n Checking for remnants of NODEAPPS for nodes: " +
                          VerificationUtil.strArr2List(m_nodeList) +
                          " \n Expecting cluster nodes to be: " +
                          VerificationUtil.strArr2List(m_clusterNodes) + "\n");
            }
            // have to set the reportMode false so that we don't generate actual report
            // instead, we go through result-set for checking, fail if node-app exists.
            boolean saveMode = ReportUtil.getMode();
            // Report mode is switched off so the node application task only fills its result set.
            // The saved mode is put back before those results are read.
            ReportUtil.setMode(false);
            taskNAC.setNodesWithCRS(m_clusterNodes);
            taskNAC.setDeletedResource(true);
            retval = taskNAC.performCommonTask(m_nodeList, false);
            ReportUtil.setMode(saveMode);
            ResultSet nacRS = taskNAC.getResultSet();
            if (Trace.isLevelEnabled(5)){
                Trace.out("\n Finished with NODEAPP check, reporting results");
            }
                // Any successful result means some node still has a node application. Each such
                // Result must carry TaskNACData as its first info element, or the cast fails.
                if (nacRS.anySuccess()) {
                    ErrorDescription errorDesc = null;
                    Hashtable t = nacRS.getResultTable();
                    Enumeration e = t.keys();
                    while (e.hasMoreElements()) {
                        String node = (String)e.nextElement();
                        Result result = (Result)t.get(node);
                        TaskNodeAppCreation.TaskNACData nodeappData =
                            ((TaskNodeAppCreation.TaskNACData)result.getResultInfoSet().firstElement());
                        if (Trace.isLevelEnabled(5)){
                            String nodeappStatus;
                            if (nodeappData.getStatus() == 1) {
                                nodeappStatus = "ONLINE";
                            } else if (nodeappData.getStatus() == 0) {
                                nodeappStatus = "EXIST_OFFLINE";
                            } else if (nodeappData.getStatus() == 210) {
                                nodeappStatus = "NOTEXIST";
                            } else {
                                nodeappStatus = "UNKNOWN";
                            }
                            
                            Trace.out("\nNodeapp: '" + nodeappData.getName() +
                                      "' Status: " + nodeappStatus);
                        }
                        
                        // online (1) or offline (0) nodeapps are remnants
                        if (nodeappData.getStatus() == 1 ||
                            nodeappData.getStatus() == 0) {
                            // Only the first info element of each node's result is examined, so
                            // each node adds at most one 4868 failure here.
                            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                            errDesc =
                                    new ErrorDescription("4868", new String[]{nodeappData.getName(),
                                                                            node}, s_msgBundle);
                            m_resultSet.addErrorDescription(node, errDesc);
                        }
                    }
                   
                } else {
                    // Check that the deleted nodes are gone from the inventory
                    OUIData ouiData = null;
                    try{
                        // The inventory is consulted only when no node application result
                        // succeeded.
                        ouiData = OUIData.getInstance(VerificationUtil.getInventoryFileLocation());
                    } catch(InvalidOUIInventoryDataException e){
                        VerificationUtil.traceAndLog("Error Instantiating OUIData"+ e.getMessage());
                        // If the inventory cannot be read, every node gets result 2. The
                        // comparison is then skipped because ouiData stays null.
                        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                        m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
                    }
                    if(ouiData != null)
                    {
                        // Starts true and is cleared on any match, so a single leftover node fails
                        // the whole list.
                        boolean nodeNotExists = true;
                        // Check that input node has been removed from the inventory.xml file
                        for(String crsNode : ouiData.getCRSNodes()){
                            // strip the domain part of the node name
                            if (crsNode.indexOf(".") != -1)
                                crsNode = crsNode.substring(0, crsNode.indexOf("."));
                            for(String node : m_nodeList){
                                // strip the domain part of the node name
                                if (node.indexOf(".") != -1)
                                    node = node.substring(0, node.indexOf("."));
                                // Names are compared without their domain part and ignoring case,
                                // so "rac1.dom" in the input matches "RAC1" in the inventory.
                                if (node.toLowerCase().compareTo(crsNode.toLowerCase())== 0)
                                {
                                    Trace.out("Node "+node+ " exists in inventory");
                                    String errMessage = s_msgBundle.getMessage("10002",
                                                                               true, new String[] {node});
                                    // Fail Task!!
                                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                                    m_resultSet.addErrorDescription(node, new ErrorDescription(errMessage));
                                    nodeNotExists = false;
                                }
                            }
                        }
                        // Add Success Result only if all the nodes have been removed from inventory
                        if(nodeNotExists){
                            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                        }
                        else{
                            //Fail Node Add-Delete Task
                            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                        }
                    }
                }
        }

        if(Trace.isLevelEnabled(2)){
            Trace.out("Exit");
        }
        // The return value covers every result added to m_resultSet during this call. That
        // includes the CRS integrity and version checks, which run for both task types. Any result
        // set to 3 makes the task fail.
        if(m_resultSet.allSuccess()){
            return true;
        } else{
            m_resultSet.traceResultSet("Node Add/Delete ResultSet trace.\n");
            return false;
        }
    } // done: performTask

    //-------------------------------------------------------------------------
    // Method  checkSharedPath
    //
    // path check for sharedness. The result is reported through an
    // anonymous task.
    //
    // Arguments: String path, boolean crsHome, OracleFileType fileType,
    //            String release
    //
    // Returns  : void
    //-------------------------------------------------------------------------
    private void checkSharedPath(String path, boolean crsHome, OracleFileType fileType, String release)
    {

        // Results of this check go to sharedPathResultSet and are reported through anonymousTask,
        // not through m_resultSet.
        VerifyStorage checkPathSt = new VerifyStorage();
        Collection succNodes = new Vector();
        Collection failNodes = new Vector();


    // parentPath relative to the prerequisite path passed in. This path is used for
    // creation, so it the prereq path does not exist on the nodes, 
    // the nearest parent is used for creating. 
    String parentPath = null;

        // For CRS_HOME the path is passed in without "cv/cvdata"; the cv/cvdata
        // subdirectory is checked automatically.
        String binOracle = null;
        String strFailNodes = null;
        ErrorDescription errDesc = null;
    boolean pExistOnNew = false,
            pWritableOnNew = false,
            pSharedOnCluster = false, pSharedOnNewCluster = false;

    // Last path tried while looking for an existing parent
    String basePath = null;
        ResultSet sharedPathResultSet = new ResultSet();

        Trace.out("path: '" + path + "' fileType: '" + fileType + "' release: '" + release + "' crsHome: '" + crsHome + "'");
        TaskAnonymousProxy anonymousTask = new TaskAnonymousProxy("'" + path + "'", m_nodeList, this);

        
    // Get the drive from the path. All check must be done on the drive. no cross drives;
    String drvPath = path.substring(0, path.indexOf(FSEP) + 1);
    
    // Writable path to contain files
    String writablePath;

    // drvPath above keeps everything up to and including the first separator, so "C:\app\grid"
    // gives "C:\" and "/u01/grid" gives "/". A path with no separator gives an empty string.
    if (crsHome) {
        // writablePath is where we expect files to be written. works for CRS_HOME and GRID_HOME
        writablePath = path + FSEP + "cv" + FSEP + "cvdata";
        // Path to the oracle binary in the home
        binOracle = path + FSEP + "bin" + FSEP + "oracle";
    } else {
        writablePath = path;
    }
    
  
    // get the parent path.
    parentPath = writablePath.substring(0, writablePath.lastIndexOf(FSEP));
    // parentPath drops the last component of writablePath. For path "/u01/grid" with crsHome set,
    // writablePath is "/u01/grid/cv/cvdata" and parentPath is "/u01/grid/cv". It is empty only
    // when the sole separator is at index 0, as in "/x", and that leads to the failure branch at
    // the end.
    Trace.out("" + LSEP + " Path    : " + path + LSEP +
                 " parentPath: " + parentPath + LSEP +
                 " Writable Path: " + writablePath);

    // See if the writable path exists on remote node. 
       NativeSystem nativeSystem = new SystemFactory().CreateSystem();
       
           //Test to see if writablePath is writable on new nodes
           pWritableOnNew =
                   VerificationUtil.pathExists(m_nodeList, writablePath, 4, succNodes,
                                               failNodes);
           // strFailNodes is captured before the next pathExists call, which is handed the same
           // succNodes and failNodes collections. It therefore reflects their state right after
           // the writability check.
           strFailNodes = VerificationUtil.strArr2List((String[])failNodes.toArray(new String[failNodes.size()]));
           
           //Test to see if path exist on new nodes
           pExistOnNew =
                   VerificationUtil.pathExists(m_nodeList, path, 1, succNodes, failNodes);
           Trace.out("" + LSEP +
                     "pWritableOnNew[" + writablePath + "]: " + pWritableOnNew + LSEP +
                     "pExistOnNew[" + path + ": " + pExistOnNew);

           if (!pWritableOnNew) {
               
               Trace.out(
                  "Path: '" + writablePath + "' does not exit on new nodes.");
               // The walk below starts at parentPath and climbs one component per pass, so
               // "/u01/grid/cv" becomes "/u01/grid", then "/u01", then "/". It stops at the first
               // parent that passes pathExists, at the root, or when no separator is left.
               Trace.out(
                  "Checking path: '" + parentPath + "' on new nodes.");
               // walk up the path until a writable parent is found
               while (!VerificationUtil.pathExists(m_nodeList, parentPath, 4,
                                                   succNodes, failNodes) &&
                      !parentPath.contentEquals(FSEP) &&
                      parentPath.length() != 0) {
                  
                   Trace.out("parentPath did not exist: '" + parentPath + "'");
                   basePath = parentPath;

                   int fsepLoc = basePath.lastIndexOf(FSEP);
                   // A path with no separator left, such as a bare drive "C:", cannot be shortened
                   // further, so parentPath keeps that last value.
                   if (fsepLoc == -1) {
                       break;
                   }
                   // When the only separator is at index 0 the parent becomes the root itself
                   // rather than an empty string, so "/u01" gives "/". The check just below then
                   // ends the walk without testing the root.
                   parentPath =
                           basePath.substring(0, (fsepLoc == 0 ? 1 : fsepLoc));

                   if (parentPath.contentEquals(FSEP) ||
                       parentPath.length() == 0) {
                       break;
                   }
                   Trace.out("Setting parentPath to: '" + parentPath +
                             "'");
                   Trace.out(
                      "Checking parent path: '" + parentPath +
                      "' on new nodes.");
               }
           }
               Trace.out("Parent path: '" + parentPath + "'");

               
        // If parentPath is empty the prereq fails. The reason for failure will be either:
        // The path does NOT exist on NEW nodes and any of its parents do not exist on NEW nodes 
        // or
        // The path does NOT exist on NEW nodes and any of its parents are NOT writable


        if (parentPath.length() != 0) {

            // With a single existing node sharedness cannot be compared. The decision below then
            // passes whether or not the path exists on the new nodes.
            boolean clusterMultinode = (m_clusterNodes.length > 1);

            // These three messages serve the failure "shared on the existing cluster but not on
            // the new nodes". The MultiNodeException handler below also reuses errMsg.
            String errMsg = s_msgBundle.getMessage("4853", false);
            String cause = s_msgBundle.getMessage("4859", false, new String[] { path });
            String action = s_msgBundle.getMessage("4860", false, new String[] { path });

            // check sharedness of writable path on both cluster.
            try {
                // Sharedness on the existing cluster is always tested on writablePath. For a home,
                // that means the cv/cvdata subdirectory must be shared, not the home itself.
                pSharedOnCluster = checkPathSt.isShared(writablePath, m_clusterNodes, fileType, release);
                
                // Branch order decides what stands for sharedness on the new nodes. A writable
                // path is checked directly. Otherwise a non-home path is checked itself if it
                // exists, else its nearest parent. For a home that exists but is not writable,
                // bin/oracle being present on the new nodes is used. A home that neither exists
                // nor is writable leaves pSharedOnNewCluster false.
                if (pWritableOnNew) {
                    // Check to see that the writable path is shared on new cluster.
                    pSharedOnNewCluster =
                            checkPathSt.isShared(writablePath, m_newClusterNodes,
                                                 fileType, release);
             } else if (!crsHome && pExistOnNew) {
                     pSharedOnNewCluster =
                             checkPathSt.isShared(path, m_newClusterNodes, fileType, release);
                 } else if (!crsHome && !pExistOnNew) {
                     pSharedOnNewCluster =
                             checkPathSt.isShared(parentPath, m_newClusterNodes,
                                                  fileType, release);
                 } else if (pExistOnNew) {
                     // If the path exists but is not writable on the new nodes it would always be
                     // flagged as not shared, so check that bin/oracle exists instead.
                     pSharedOnNewCluster =
                             VerificationUtil.pathExists(m_nodeList, binOracle,
                                                         2, succNodes,
                                                         failNodes);
                 }
             
            } catch(StorageException se){
                // On either exception every node gets result 2 through the anonymous task, and the
                // method returns before the decision table below.
                sharedPathResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                errMsg = s_msgBundle.getMessage("4866", true, new String[] {path}) +
                            LSEP + se.getMessage();
                errDesc = new ErrorDescription(errMsg);
                sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
                VerificationUtil.traceAndLog("STORAGEEXCEPTION: " + errDesc.getErrorMessage());
                anonymousTask.performAnonymousTask(sharedPathResultSet);
                return;
            } catch(MultiNodeException mne){
                sharedPathResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                // The main text stays the 4853 message prepared above, and the exception message
                // becomes the cause.
                cause = mne.getMessage();
                action = s_msgBundle.getMessage("4866", true, new String[] {path});
                errDesc = new ErrorDescription(errMsg, cause, action);
                sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
                VerificationUtil.traceAndLog( "MULTINODEEXCEPTION: " + errDesc.getErrorMessage() );
                anonymousTask.performAnonymousTask(sharedPathResultSet);
                return;
            }
            // Decide the result of the Task from the sharedness of the path on the
            // existing cluster and on the new nodes.
            if (pExistOnNew) {
                if (clusterMultinode) {
                    if (pSharedOnCluster && !pSharedOnNewCluster) {
                        try {
                        // On Windows a path on a shared OCFS device that does not yet exist
                        // on the new nodes is accepted when automount is enabled.
                            if (!nativeSystem.isUnixSystem() && checkPathSt.isOCFS(m_clusterNodes[0], path) 
                                && checkPathSt.isSharedDevice(m_clusterNodes[0], m_nodeList, drvPath) && 
                                    (!VerificationUtil.pathExists(m_nodeList, parentPath, 4, succNodes, failNodes) && 
                                    VerificationUtil.isAutoMountEnabled(m_nodeList))){ 
                                    Trace.out(LSEP + "Path: '" + path +
                                     "' is on OCFS, device is shared, path does not exist on node(s) to be added, and " +
                                     "automount is enabled.");
                                // This is the only way a path that is shared on the existing
                                // cluster but not on the new nodes can pass. It requires a
                                // non-Unix system, OCFS and a shared device for drvPath as seen
                                // from the first existing node, a parent not yet present on the
                                // new nodes, and automount enabled.
                                sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                                anonymousTask.performAnonymousTask(sharedPathResultSet);
                            } else {
                                Trace.out(LSEP + "Path: '" + path +
                                     "' is shared on existing cluster but NOT shared on node(s) to be added.");
                                sharedPathResultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                                sharedPathResultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg, cause, action));
                                anonymousTask.performAnonymousTask(sharedPathResultSet);
                            }    
                        } catch (StorageException se){
                            // A failure while probing OCFS or the device reports result 2 for all
                            // nodes instead of the not-shared failure.
                            sharedPathResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                            errMsg = s_msgBundle.getMessage("4866", true, 
                                 new String[] {path}) + LSEP + se.getMessage();
                            errDesc = new ErrorDescription(errMsg);
                            sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                            VerificationUtil.traceAndLog("STORAGEEXCEPTION: " + LSEP + se.getMessage() + LSEP +
                                LSEP + "  Path: " + path + " NOT shared.");
                        }
                    } else if(crsHome && !(pSharedOnCluster && pSharedOnNewCluster)){
                        // For a home, being shared on the new nodes while private on the existing
                        // cluster fails with 1012. Being private on both passes.
                        if(!pSharedOnCluster && pSharedOnNewCluster) /* ERROR CASE */{
                            Trace.out(LSEP +
                                      "CRSHOME Path: '" + path +
                                      "' exists on new nodes, is NOT shared on existing cluster but IS " +
                                      "shared on new.");
                            errDesc =
                                    new ErrorDescription("1012", new String[]{path},
                                                         s_gMsgBundle);
                            sharedPathResultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                            sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                        } else if (!pSharedOnCluster && !pSharedOnNewCluster) {
                            // The home path may exist on both existing and new nodes but
                            // be shared on neither.
                            Trace.out(LSEP +
                                      "CRShome path: '" + path +
                                      "' not shared on existing cluster, and not shared on new cluster.");
                            sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                        }
                    } else if (pSharedOnCluster && pSharedOnNewCluster) /* SUCCESS CASE */ {
                        Trace.out(LSEP +
                                  "non-CRShome path: '" + path +
                                  "' not shared on existing cluster, but shared on new cluster.");
                        sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                        anonymousTask.performAnonymousTask(sharedPathResultSet);

                    } else {
                        sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                    }
                } else/* CASE: SINGLE NODE CLUSTER */ {
                     Trace.out(LSEP +
                                "Path: '" + path +
                                "' exists on new nodes  and cluster is single node.");
                    sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                        anonymousTask.performAnonymousTask(sharedPathResultSet);
                }
            } else /* CASE: path not already on nodes-continue to create */ {
                if (clusterMultinode) {
                    
                    if (pSharedOnCluster && pSharedOnNewCluster) /* SUCCESS CASE */ {
                        Trace.out(LSEP + 
								  "Path: '" + path + "' shared on new cluster...");
                            sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                        }else if(crsHome && !pSharedOnCluster &&
                                pSharedOnNewCluster) /* ERROR CASES*/ 
                        {
                         
                        Trace.out(LSEP +
                            "CRSHOME Path: '" + path +
                            "' exists on new nodes, is NOT shared on existing cluster but IS " +
                            "shared on new.");
                              errDesc =
									  new ErrorDescription("1012", new String[]{path},
														   s_gMsgBundle);
                          sharedPathResultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                          sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
                          anonymousTask.performAnonymousTask(sharedPathResultSet);
                    }  else if (pSharedOnCluster && !pSharedOnNewCluster) /* ERROR CASE */ 
                    {
						Trace.out(LSEP + 
								  "Path: '" + path + "' NOT shared on new nodes...");
						errMsg = s_msgBundle.getMessage("4853", false);
                        cause = s_msgBundle.getMessage("4859", false, new String[] { path });
                        action = s_msgBundle.getMessage("4860", false, new String[] { path });
						sharedPathResultSet.addResult(m_nodeList,
								  Result.VERIFICATION_FAILED);
                            sharedPathResultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg,
									  cause,
									  action));
                            anonymousTask.performAnonymousTask(sharedPathResultSet);
                    } else /* SUCCESS CASE */ {
                        	Trace.out(LSEP + 
								  "Path: '" + path + "' NOT shared on cluster and NOT shared on new nodes...");
							sharedPathResultSet.addResult(m_nodeList,
								Result.SUCCESSFUL);
							anonymousTask.performAnonymousTask(sharedPathResultSet);
                        }
                } else /* single node cluster: path can be created */ {
                       Trace .out(LSEP +
                                 "Path: '" + path +
                                 "' does not exist but can be created.");
                   sharedPathResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                   anonymousTask.performAnonymousTask(sharedPathResultSet);
                }
                   
              }
        } else // parent path is empty, this task fails
        {
            Trace.out("The path '" + path +
                      "' does not exist on the new nodes and the parent paths either don't exist or are not writable");
			   
			  // With an empty parentPath the message depends on whether the path itself exists on
			  // the new nodes. In that case 4864 names the nodes from strFailNodes; otherwise 1013
			  // names only the path.
			  if(pExistOnNew)
            {
                errDesc =
                        new ErrorDescription(s_msgBundle.getMessage("4864",true,
                                                                  new String[] { path,
                                                                  strFailNodes }));
            }
            else
            {
                errDesc =
                        new ErrorDescription(s_gMsgBundle.getMessage("1013",
                                                                   true,
                                                                   new String[] { path }));
            }

            sharedPathResultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            sharedPathResultSet.addErrorDescription(m_nodeList, errDesc);
            Trace.out(errDesc.getErrorMessage());
            anonymousTask.performAnonymousTask(sharedPathResultSet);
        }
    }

    private String[] getSharedPaths(Vector sharedSets, int minNodesReq)
    {
        // Collects the distinct storage names from shared sets spanning at least minNodesReq
        // nodes, in first-seen order. With set A on 3 nodes holding p1 and p2, set B on 1 node
        // holding p3, and minNodesReq 2, the result is {p1, p2}. An empty vector gives an empty
        // array.
        Vector<String> returnPathList = new Vector<String>();



        if(Trace.isLevelEnabled(2)){
            Trace.out("Entry");
        }

        for (Enumeration setEnum = sharedSets.elements();
             setEnum.hasMoreElements(); ) {
            SharedStorageSet sharedSet =
                (SharedStorageSet)setEnum.nextElement();

            // Do not consider storage sets which are not shared across
            // minNodesReq or more nodes.
            if (sharedSet.getNumNodes() < minNodesReq) {
                continue;
            }

            Hashtable pathTable = new Hashtable();
            Vector pathList = new Vector();
            Vector nodeList = null;
            for (Enumeration storageEnum =
                 sharedSet.getSharedSet().elements(); storageEnum.hasMoreElements(); ) {
                StorageInfo stInfo = (StorageInfo)storageEnum.nextElement();
                String key = stInfo.getName();

                // pathList keeps each name once, in the order it is first met within this set.
                nodeList = (Vector)pathTable.get(key);
                if (null == nodeList) {
                    pathList.add(key);
                    nodeList = new Vector();
                    pathTable.put(key, nodeList);
                }

                if (!nodeList.contains(stInfo.getNode())) {
                    nodeList.add(stInfo.getNode());
                }
            }
            String path = null;
            Enumeration pathEnum = pathList.elements();
            String line = null;

            while (pathEnum.hasMoreElements()) {
                path = (String)pathEnum.nextElement();
                // A path already taken from an earlier set is not added again.
                if(!returnPathList.contains(path)){
                    returnPathList.add(path);
                    if (Trace.isLevelEnabled(5)){
                        Trace.out("\n Adding path: " + path);                        
                    }
                }
            }

        }
        String[] returnArrayList = new String[returnPathList.size()];
        for(int i=0;i<returnPathList.size();i++){
            returnArrayList[i] = returnPathList.get(i);
        }
        if (Trace.isLevelEnabled(5)){
            Trace.out("\n Storage paths to be check for sharedness: \n" +
                      VerificationUtil.strArr2List(returnArrayList));
        }
        if(Trace.isLevelEnabled(2)){
            Trace.out("Exit");
        }
        return returnArrayList;
    }

    //-------------------------------------------------------------------------
    // Method  getDefaultElementName
    //
    // Get the default element name (display name) for task
    //
    // Arguments: none
    //
    // Returns  : String - default element name
    //-------------------------------------------------------------------------
    public String getDefaultElementName() {
        // Any type other than NODEADD is shown with the delete name.
        if (m_taskType == TaskNodeAddDelete.NODEADD) {
            return s_msgBundle.getMessage("4439", false);
        } else {
            return s_msgBundle.getMessage("4440", false);
        }
    }

    //-------------------------------------------------------------------------
    // Method  getDefaultDescription
    //
    // Get the default description for task
    //
    // Arguments: none
    //
    // Returns  : String - default element description
    //-------------------------------------------------------------------------
    public String getDefaultDescription() {
        if (m_taskType == TaskNodeAddDelete.NODEADD) {
            return s_msgBundle.getMessage("4492",
                                          false);
        } else {
            return s_msgBundle.getMessage("4493",
                                          false);
        }
    }

}
