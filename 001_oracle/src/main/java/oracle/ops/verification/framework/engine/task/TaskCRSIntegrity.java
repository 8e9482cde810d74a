/*
 * Verifies clusterware integrity across a node list and records every outcome in the shared
 * m_resultSet. performTask resolves the CRS home and narrows the nodes to those with CRS
 * installed, storing both in fields that the helper methods read. It then runs a
 * version-consistency child task and a per-node online check chosen by the active CRS version. On
 * non-Windows platforms it compares the CRS home read from each node's olr.loc with the homes
 * listed in that node's inventory file. The task passes only when every accumulated result,
 * including those for nodes dropped earlier, is successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.crs.OHASDResource;
import oracle.cluster.server.Server;
import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.InvalidOUIInventoryDataException;
import oracle.ops.verification.framework.util.OUIData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCRSIntegrity extends Task {
  /**
   * Defaults to true; when it is cleared through the setter, performCRSIntegrityChecks skips the
   * TaskCRSVersionConsistency child task entirely.
   */
  private boolean m_toPerformConsistencyCheck = true;
  /**
   * Starts false; init raises it for database install, database provisioning and node-add
   * prerequisites, and it is handed unchanged to the version-consistency child.
   */
  private boolean m_versionConsistencyMandatory = false;
  /**
   * Stays null unless init matches one of its three verification types or setVerificationType is
   * called; it is forwarded as is to the child task.
   */
  private VerificationType m_vfyType;
  /**
   * Subset of m_nodeList on which CRS is installed, filled by performTask; every later check
   * iterates over this array, not m_nodeList.
   */
  private String[] m_crsInstallNodes = null;
  /**
   * CRS home from VerificationUtil.getCRSHome; performTask stops early when it is null, so the
   * inventory checks can rely on it being set.
   */
  private String m_crsHome = null;

  public TaskCRSIntegrity(VerificationTaskContext ctx) {
    super(ctx);
  }

  @Override
  protected void init() {
    // A node-add prerequisite is recorded as PREREQ_DB_INST, so the child task judges node
    // addition like a database install. Any other type, or a null type, leaves m_vfyType null and
    // consistency non-mandatory.
    VerificationType vfyType = m_globalContext.getVerificationType();
    if (vfyType != null)
      switch (vfyType) {
        case PREREQ_DB_INST:
        case PREREQ_DB_PROV:
          m_vfyType = vfyType;
          this.setVersionConsistencyMandatory(true);
          break;
        case PREREQ_RACNODE_ADD:
          m_vfyType = VerificationType.PREREQ_DB_INST;
          this.setVersionConsistencyMandatory(true);
          break;
      }
  }

  public TaskCRSIntegrity(String[] nodeList) {
    // The one-argument and two-argument constructors chain here with CONTINUE as the completion
    // action.
    this(nodeList, null, CONTINUE);
  }

  public TaskCRSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  public TaskCRSIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler,
      int actionOnCompletion) {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  @Override
  public boolean performTask() {

    Trace.out("Performing CRS Integrity verification task... ");
    // A non-rolling upgrade replaces m_nodeList with just the local node. Every later step and
    // every error report therefore covers that single node.
    if (GlobalVerificationContext.isUpgrade() && !m_globalContext.isRolling()) {
      Trace.out("Non rolling upgrade. Considering only local node");
      m_nodeList = new String[]{VerificationUtil.getLocalNode()};
    }
    
    m_crsHome = VerificationUtil.getCRSHome();
    // Without a CRS home no check can run, so every node is marked OPERATION_FAILED with error
    // 5301 and the task stops.
    if (m_crsHome == null) {
      Trace.out("Failed to retrieve CRS home");
      m_resultSet.addErrorDescription(new ErrorDescription(
          "5301",
          s_msgBundle));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return false;
    }
    
    ResultSet crsRsltSet = new ResultSet();
    m_crsInstallNodes = VerificationUtil.getNodesWithCRSInstall(m_nodeList, crsRsltSet);
    // Per-node results from the install lookup are merged before the comparison below, so its own
    // failures are kept as well.
    m_resultSet.addResultSetData(crsRsltSet);
    // A null array or a shorter array means some nodes lack CRS. For example, nodes {n1,n2,n3}
    // with installs {n1,n3} give failedNodes {n2}, reported under 9905. The task continues with
    // the installed subset and stops only when the lookup returned null.
    if (m_crsInstallNodes == null || m_nodeList.length != m_crsInstallNodes.length) {
      List<String> failedNodes = new ArrayList<String>(Arrays.asList(m_nodeList));
      if (m_crsInstallNodes != null) {
        failedNodes.removeAll(Arrays.asList(m_crsInstallNodes));
      }
      m_resultSet.addErrorDescription(new ErrorDescription("9905",
          new String[] { VerificationUtil.strList2List(failedNodes) }, s_msgBundle));
      m_resultSet.addResult(failedNodes, Result.OPERATION_FAILED);
      if (m_crsInstallNodes == null) {
        return false;
      }
    }
    // These checks, and the inventory checks below, run only on m_crsInstallNodes, so nodes
    // without CRS are not examined again.
    performCRSIntegrityChecks();
    
    if(! VerificationUtil.isPlatformWindows())
      performInventoryChecks();
    // allSuccess covers everything accumulated: the 9905 failures, the child task's uploaded
    // results, the online checks and the inventory checks.
    if (m_resultSet.allSuccess()) {
  
        Trace.out("CRS integrity check passed");
        return true;
    } else {
      Trace.out("CRS integrity check failed");
      return false;
    }
  }

  void performCRSIntegrityChecks() {

    // Without the active version, all of m_nodeList is failed with 5300. Both the consistency
    // check and the online checks are skipped.
    Version activeCRSVersion = VerificationUtil.getCRSActiveVersionObj();
    if (activeCRSVersion == null) {
      Trace.out("Failed to retrieve active version for CRS");
      
      m_resultSet.addErrorDescription(new ErrorDescription(
          "5300",
          s_msgBundle));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return;
    }
    if (m_toPerformConsistencyCheck) {
      TaskCRSVersionConsistency taskCRSVer = new TaskCRSVersionConsistency(m_crsInstallNodes);
      taskCRSVer.setConsistenyMandatory(m_versionConsistencyMandatory);
      taskCRSVer.setVerificationType(m_vfyType);
      // The child is registered and then run synchronously. Its results are uploaded into this
      // task's set before the online checks add their own.
      addChildTask(taskCRSVer);
      taskCRSVer.perform();
      Trace.out("Upload taskCRSVer.getResultSet() >>>>" + LSEP);
      m_resultSet.uploadResultSet(taskCRSVer.getResultSet());
    }

    if (!Version.isPre12101(activeCRSVersion)) {
      performChecksFor12c(m_crsInstallNodes);
    } else {
      performChecksFor11gR2(m_crsInstallNodes, activeCRSVersion);
    }
  }

  /**
   * Copies each node's inventory file locally, checks that it lists the CRS home from olr.loc, and
   * checks that m_crsHome exists on every install node. Any failure to find the inventory location
   * fails only the local node and aborts every later step.
   */
  void performInventoryChecks() {
    // Get the inventory file location
    String inventoryFile=null;
    String crsHomeFromOLR=null;
    try {
      inventoryFile = VerificationUtil.getInventoryFileLocation();
    } catch (InvalidOUIInventoryDataException e) {
      Trace.out("Unable to fetch the inventory file location: " + e.getMessage());
      m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return;
    }
    
    // check the nodes having the inventory file present
    ResultSet invRsltSet=new ResultSet();
    // invRsltSet is not merged into m_resultSet. Nodes lacking the file are only traced here, and
    // the copy loop below visits only the success nodes.
    VerificationUtil.checkFileExistence(m_crsInstallNodes, inventoryFile, invRsltSet);
    String[] invFileExistNodes=invRsltSet.getSuccNodes();
    String[] invFileNotExistNodes=invRsltSet.getFailureNodes();
    if(invFileNotExistNodes!= null && invFileNotExistNodes.length>0)
    {
      Trace.out("Inventory file does not exist on nodes " + VerificationUtil.strArr2List(invFileNotExistNodes));
    }
    // On all the nodes having inventory present, try to copy into a scratch location
    String scratchPath = VerificationUtil.getCVUSubDirPath() + "scratch";
    File tempArea = new File(scratchPath);
    if (!tempArea.exists())
    {
      tempArea.mkdirs();
    }
    
    // A regular file occupying the scratch path is deleted and replaced with a directory. If that
    // fails, the check below reports error 1512.
    if (!tempArea.isDirectory()) 
    {
      // delete the file
      tempArea.delete();
      tempArea.mkdir();
    }
    
    // The CRS-home existence check and the cleanup run only on this branch; the else branch
    // returns after reporting 1512.
    if (tempArea.exists() && tempArea.isDirectory()) 
    {
     // CRS home per install node, as collected by ClusterwareUtil.getCRSHome; the traces describe
     // it as the olr.loc value. It is looked up per node in the loop below.
     CollectionResultSet<String> colRsltSet=ClusterwareUtil.getCRSHome(m_crsInstallNodes);
     HashMap<String, CollectionResult<String>> nodeCrsHomeResMap=colRsltSet.getNodeCollectionResults();
     ClusterCmd clusterCmd=new ClusterCmd();
      for(String node: invFileExistNodes)
      {
        OUIData oui=null;
        boolean copyStatus=false;
        try
        {
          // get the Collection Result from the map node->collectionResults for node
          CollectionResult<String> crsHomeRes=nodeCrsHomeResMap.get(node);
          // try to get the value of CRS HOME from the collection result
          crsHomeFromOLR = crsHomeRes.getCollectedValue();
          // An unusable home fails the node and also records the collection result itself, so its
          // node details reach the result set. The node is then skipped.
          if(VerificationUtil.isStringGood(crsHomeFromOLR)==false)
          {
            Trace.out("Failed to get CRS home from olr.loc on node "+node);
            // continue to check other nodes
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            m_resultSet.addResult(node, (Result) crsHomeRes);
            continue;
          }
          // file path to store the inventory file in the node
          String nodeFilePath=scratchPath+ "/inventory.xml_"+node;
          File prvCopy=new File(nodeFilePath);
          // Removing an earlier copy first ensures that OUIData below never parses a stale file
          // left from a previous run.
          if(prvCopy.exists())
          {
            prvCopy.delete();
          }
          // A false return fails only this node with 1509, naming the inventory path, the source
          // node and the local node; the remaining nodes are still checked.
          copyStatus=clusterCmd.copyFileFromNode(node, inventoryFile, nodeFilePath);
          if(copyStatus==false)
          {
            Trace.out("Error while copying file from " + node +
                " to destination file on local node " + m_localNode) ;
            m_resultSet.addErrorDescription(node, new ErrorDescription(
                "1509",
                new String[] {inventoryFile, node, m_localNode}, s_hMsgBundle));
            // continue to check other nodes
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            continue;
          }
          // Load the inventory data from the copied file
          oui=OUIData.getInstance(nodeFilePath);
          
        }catch(InvalidOUIInventoryDataException e) {
          Trace.out("Encounterd InvalidOUIInventoryDataException: " + node +e.getMessage());
          m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          // continue to check other nodes
          continue;
          
        }
        catch(ClusterException e) {
          Trace.out("ClusterException while looking for inventory.xml" + node +e.getMessage());
          m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          // continue to check other nodes
          continue;
          
        } catch (CollectionValueUnavailableException ex) {
          Trace.out("Failed to look up collection on node " + node);
          m_resultSet.addErrorDescription(node, new ErrorDescription(ex.getMessage()));
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          // continue to check other nodes
          continue;
        }
        List<String> allHomeLocs=oui.getAllHomeLocations();
        // List.contains needs an exact string match, so "/u01/app/grid" and "/u01/app/grid/" count
        // as a mismatch. A match adds no result; a mismatch adds 1508 with VERIFICATION_FAILED.
        if(allHomeLocs!=null && allHomeLocs.contains(crsHomeFromOLR))
        {
          Trace.out("CRS Home Path obtained from olr.loc and inventory from " + node + " are same");
        }
        else{
          Trace.out("CRS Home Path obtained are not same on node: "  + node);
          // mismatch between the CRS home paths from olr.loc and inventory.xml
          m_resultSet.addErrorDescription(node,new ErrorDescription(
              "1508",
              new String[] {crsHomeFromOLR, inventoryFile, node},
              s_hMsgBundle));
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          // continue to check other nodes
          continue;
        }
      }
    }
    else
    {
      Trace.out("Couldn't create " + tempArea.getName()) ;
      m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription("1512",
          new String[] {scratchPath}, s_hMsgBundle));
      return;
    }
    // check that the CRS home exists on the nodes
    ResultSet locRes=new ResultSet();
    // Each node where m_crsHome is absent gets error 1513 on locRes itself. The failure results
    // and their errors are then merged together.
    VerificationUtil.checkFileExistence(m_crsInstallNodes, m_crsHome, locRes);
    String[] CRSHomeAbsentNodes=locRes.getFailureNodes();
    if(CRSHomeAbsentNodes!=null && CRSHomeAbsentNodes.length>0)
    {
      for(String failedNode: CRSHomeAbsentNodes)
      {
        Trace.out("CRS Home path (" + m_crsHome + ") not found on node " + failedNode);
        locRes.addErrorDescription(failedNode,new ErrorDescription("1513",
            new String[] {m_crsHome, failedNode},
            s_hMsgBundle));
      }
    }
    m_resultSet.addResultSetData(locRes);
    
    // Removes the local copy for every install node, including nodes that were never copied, so no
    // inventory copies stay in the scratch area.
    for (String node: m_crsInstallNodes) {
      String tempLocation = scratchPath+ "/inventory.xml_" + node;
      File invXml = new File(tempLocation);
      if(invXml.exists())
      {
        invXml.delete();
      }
    }
  }
  
  /**
   * Under a vital health check, the OHASD resource states replace the server-state query.
   * Otherwise, if no node answered, only the query's own results are kept. Each node is SUCCESSFUL
   * only when its state is ONLINE; a missing state is reported as OFFLINE in message 13690.
   */
  void performChecksFor12c(String[] validNodeArr) {
    
    if (GlobalVerificationContext.isVitalHealthCheck()) {
      performCRSVitalHealthcheck(validNodeArr);
    } else {
      ResultSet crsRsltSet=new ResultSet();
      HashMap<String, Server.ServerState> crsNodeStateMap = 
          CVUHelperUtil.getCRSNodesStatus(validNodeArr, crsRsltSet);
      m_resultSet.addResultSetData(crsRsltSet);
      if (!crsRsltSet.anySuccess()) {
        Trace.out("Failed to get the CRS state of the nodes");
        return;
      }
      for (String node : validNodeArr) {
        Server.ServerState serverState = crsNodeStateMap.get(node);
        if (serverState != null && Server.ServerState.ONLINE.equals(serverState)) {
          Trace.out("Oracle clusterware on node '" + node + "'is ONLINE");
          m_resultSet.addResult(node, Result.SUCCESSFUL);
        } else {
          Trace.out("Oracle clusterware is not ONLINE on node '" + node
              + "'");
          if (serverState == null) {
            Trace.out("Could not get the CRS status on node as CRS is down");
            serverState = Server.ServerState.OFFLINE;
          }

          String errMsg = s_gMsgBundle.getMessage(
              "13690", true,
              new String[] {node, serverState.toString()});
          m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        }
      }
    }
  }

  /**
   * The vital health check currently consists only of the OHASD resource verification.
   */
  void performCRSVitalHealthcheck(String[] validNodeArr) {
    verifyOHASDResources(validNodeArr);
  }
  
  /**
   * A node whose resource list is missing or empty is only traced and gets no result. A resource
   * that passes adds nothing, and each failing resource adds its own 0700 error and
   * VERIFICATION_FAILED. Names are matched case-sensitively; states and targets are compared
   * ignoring case.
   */
  void verifyOHASDResources(String[] validNodeArr) {
    ResultSet ohasdResRsltSet = new ResultSet();
    HashMap<String, List<OHASDResource>> nodeOhasdResInfoMap = 
        CVUHelperUtil.getOHASDResourcesStatus(validNodeArr, ohasdResRsltSet);
    m_resultSet.addResultSetData(ohasdResRsltSet);
    if (!ohasdResRsltSet.anySuccess()) {
      Trace.out("Failed to get the details about OHASD resources from nodes");
      return;
    }
    for (String node : validNodeArr) {
      if (nodeOhasdResInfoMap.containsKey(node) && nodeOhasdResInfoMap.get(node) != null
          && !nodeOhasdResInfoMap.get(node).isEmpty()) {
        List<OHASDResource> resourceList = nodeOhasdResInfoMap.get(node);
        Trace.out("Node:" + node + " has total " + resourceList.size() + " OHASD managed resources.");
        for ( OHASDResource res : resourceList) {
          // The core daemons must always be ONLINE. diskmon counts only on Exadata, and the ACFS
          // drivers only when ACFS is loaded and the ADVM proxy resource is enabled. Storage,
          // HAIP, ASM and OKA count only when their target is ONLINE.
          switch(res.getName()) {
          case "ora.crsd":
          case "ora.mdnsd":
          case "ora.gpnpd":
          case "ora.gipcd":
          case "ora.evmd":
          case "ora.cssd":
          case "ora.cssdmonitor":
          case "ora.ctssd":
            if (!res.getState().equalsIgnoreCase("ONLINE")) {
              m_resultSet.addErrorDescription(
                  node,
                  new ErrorDescription(s_hMsgBundle.getMessage("0700", true, new String[] {
                      res.getName(),
                      res.getState(),
                      Server.ServerState.ONLINE.name(),
                      node })));
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            }
            break;
          case "ora.diskmon":
            if (!res.getState().equalsIgnoreCase("ONLINE") && VerificationUtil.isExadataSystem()) {
              m_resultSet.addErrorDescription(
                  node,
                  new ErrorDescription(s_hMsgBundle.getMessage("0700", true, new String[] {
                      res.getName(),
                      res.getState(),
                      Server.ServerState.ONLINE.name(),
                      node })));
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            }
            break;
          case "ora.storage":
          case "ora.cluster_interconnect.haip":
          case "ora.asm":
            if (res.getTarget().equalsIgnoreCase("ONLINE") && !res.getState().equalsIgnoreCase("ONLINE")) {
              m_resultSet.addErrorDescription(
                  node,
                  new ErrorDescription(s_hMsgBundle.getMessage("0700", true, new String[] {
                      res.getName(),
                      res.getState(),
                      Server.ServerState.ONLINE.name(),
                      node })));
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            }
            break;
          case "ora.drivers.acfs":
            if (!res.getState().equalsIgnoreCase("ONLINE")
                && VerificationUtil.isACFSLoaded(false)
                && StorageUtil.isADVMProxyResourceEnabled()) {
              m_resultSet.addErrorDescription(
                  node,
                  new ErrorDescription(s_hMsgBundle.getMessage("0700", true, new String[] {
                      res.getName(),
                      res.getState(),
                      Server.ServerState.ONLINE.name(),
                      node })));
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            }
            break;
          case "ora.drivers.oka":
            if (res.getTarget().equalsIgnoreCase("ONLINE") && !res.getState().equalsIgnoreCase("ONLINE")) {
              m_resultSet.addErrorDescription(
                  node,
                  new ErrorDescription(s_hMsgBundle.getMessage("0700", true, new String[] {
                      res.getName(),
                      res.getState(),
                      Server.ServerState.ONLINE.name(),
                      node})));
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            }
            break;
          // Resources not named above are traced with their type and never affect the result.
          default:
            Trace.out("Found an OHASD managed resource (" + res.getName() + ") of type (" + res.getResourceType() + ") not being checked by CVU.");
            break;
          }
        }
      } else {
        Trace.out("Skipping node (" + node + "): Failed to retrieve OHASD resources from this node.");
      }
    }
  }

  /**
   * Pre-12.1 path: a node is SUCCESSFUL only if it appears in the running-node list built for the
   * active version. Otherwise it gets 5305 and VERIFICATION_FAILED. If the lookup succeeded on no
   * node, only the lookup's own results are kept.
   */
  void performChecksFor11gR2(String[] validNodeArr, Version activeCRSVersion) {
    
    ResultSet crsRsltSet=new ResultSet();
    List<String> crsRunningNodes = 
        ClusterwareUtil.getCRSRunningNodes(validNodeArr, activeCRSVersion, crsRsltSet); 
    m_resultSet.addResultSetData(crsRsltSet);
    if (!crsRsltSet.anySuccess()) {
      Trace.out("Failed to get the CRS running status of the nodes");
      return;
    }    
  
    for (String node : validNodeArr) {
      if (crsRunningNodes.contains(node)) {
        Trace.out("Oracle clusterware on node '" + node + "'is ONLINE");
        m_resultSet.addResult(node, Result.SUCCESSFUL);
      } else {
        Trace.out("Oracle clusterware on node '" + node + "'is not ONLINE");
        String errMsg = s_msgBundle.getMessage(
            "5305", true, new String[] {node});
        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);          
      }
    }
  }
  
  public ResultSet getResultSet() {
    // Returns the live accumulated set, which every check above appends to.
    return m_resultSet;
  }

  public String getDefaultElementName() {
    return s_msgBundle.getMessage("4423", false);
  }

  public String getDefaultDescription() {
    return s_msgBundle.getMessage("4474", false);
  }

  public String toString() {
    // Only the node list is printed; the CRS home and the flags are not included.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }
  
  /** 
   * Sets whether the CRS version must be consistent across the nodes. When not
   * mandatory, an inconsistent CRS version is reported as a warning; when
   * mandatory, it is reported as an error.
   * @param versionConsistencyMandatory
   */
  public void setVersionConsistencyMandatory(boolean versionConsistencyMandatory) {
    m_versionConsistencyMandatory = versionConsistencyMandatory;
  }
  
  /**
   * <P> Sets the flag which indicates if the consistency check should be performed </P>.
   * @param toPerformConsistencyCheck
   */
  public void setToPerformConsistencyCheck(boolean toPerformConsistencyCheck) {
    m_toPerformConsistencyCheck = toPerformConsistencyCheck;
  }
  
  /**
   * Replaces m_vfyType, whatever init chose; the value reaches the version-consistency child task
   * when performCRSIntegrityChecks runs.
   */
  public void setVerificationType(VerificationType verType) {
    m_vfyType = verType;
  }
  
}
