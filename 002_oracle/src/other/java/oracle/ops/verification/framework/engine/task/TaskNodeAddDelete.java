/*
 * Runs the pre-checks for adding nodes to or deleting nodes from a cluster, then prints a pass or
 * fail summary. performTask first runs a CRS integrity task over the existing cluster nodes. It
 * then branches on the type set by setTaskType: an add checks through checkSharedPath that the CRS
 * home, and the OCR location when it is not an ASM path, are shared or usable; a delete runs a
 * node application task and flags nodes whose nodeapps still exist. The setters must be called
 * before performTask, because the checks read the node arrays they fill. Every finding goes into
 * the inherited m_resultSet, whose allSuccess picks the final message and return value.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.SharedStorageSet;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

public class TaskNodeAddDelete extends Task
{
  /**
   * Task type values; any other value skips both branches of performTask, which then only traces
   * the type and reports from the results gathered so far.
   */
  public static final int NODEADD = 0;
  public static final int NODEDELETE = 1;
  /**
   * Defaults to NODEADD, so the add checks run unless setTaskType says otherwise.
   */
  private int m_taskType = NODEADD;

  private String m_localNode;
  /**
   * Nodes tested first for sharedness in checkSharedPath; passing results from the exists and
   * writable branches are recorded against these nodes.
   */
  private String[] m_newClusterNodes;
  /**
   * Existing cluster nodes; they feed the CRS integrity task, the second sharedness test and the
   * nodeapp check, and their length is read directly, so this must be set before performTask.
   */
  private String[] m_clusterNodes;
  private ResultSet m_stageResultSet;

  /**
   * Delegates with no multi-task handler and completion action 1.
   */
  public TaskNodeAddDelete(String[] nodeList)
  {
    this(nodeList, null, 1);
  }

  public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, 1);
  }

  public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  public void setTaskType(int type)
  {
    m_taskType = type;
  }

  public void setNewClusterNodes(String[] newClusterNodes)
  {
    m_newClusterNodes = newClusterNodes;
  }

  public void setClusterNodes(String[] clusterNodes)
  {
    m_clusterNodes = clusterNodes;
  }

  public void setLocalNode(String node)
  {
    m_localNode = node;
  }

  public void setStageResultSet(ResultSet stageResultSet)
  {
    m_stageResultSet = stageResultSet;
  }

  @Override
  public boolean performTask()
  {
    ErrorDescription errDesc = null;
    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");

    // Check CRS integrity on the cluster nodes
    TaskCRSIntegrity taskCRSIntegrity = new TaskCRSIntegrity(m_clusterNodes);
    // A failed CRS integrity check marks every node in m_nodeList with status 3 but does not stop
    // the add or delete checks.
    boolean retval = taskCRSIntegrity.performTask();
    if( !retval )
      m_resultSet.addResult(m_nodeList,3);

    if (Trace.isLevelEnabled(1))
    {
      if (m_taskType == TaskNodeAddDelete.NODEADD)
        Trace.out("Performing NODE ADD checks.");
      else if (m_taskType == TaskNodeAddDelete.NODEDELETE)
        Trace.out("Performing NODE DELETE checks.");
      else
        Trace.out("Task Type: "+m_taskType);

    }

    // Starts at status 1; the delete branch may later lower it to 3 when nodeapp remnants are
    // found.
    m_resultSet.setStatus(1);

    // Prepare for node add
    if (m_taskType == TaskNodeAddDelete.NODEADD)
    {
      // Shared storage across nodes

      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4861", false));

      // CRSHome
      String crsHome = VerificationUtil.getCRSHome();
      if (Trace.isLevelEnabled(1))
        Trace.out("\n Checking CRSHome '" + crsHome + "' for sharedness.");

      ReportUtil.println(LSEP + s_msgBundle.getMessage("4871", false));

      // The CRS home uses checkCreWri true: if it is not shared, it can still pass when it exists
      // on the nodes or its parent directory is writable.
      checkSharedPath(crsHome, true, OracleFileType.RAC_SOFTWARE);

      // OCRLoc
      String ocrLoc;
      String oracleHome = null;
      Version verCRSSoft = VerificationUtil.getCRSSoftwareVersionObj();

      // Without a CRS software version the OCR location cannot be looked up, so the task returns
      // false here without printing the summary.
      if (verCRSSoft == null)
      {
        errDesc = new ErrorDescription("4869", s_msgBundle);
        ReportUtil.printError(errDesc.getErrorMessage());
        m_resultSet.addResult(m_nodeList,2);
        m_resultSet.addErrorDescription(errDesc);
        return false;
      }

      ocrLoc = null;
      try
      {
        // The constructed ClusterInfo is not kept; the OCR location comes from the static
        // getOCRLocation call.
        new ClusterInfo(crsHome, verCRSSoft);
        ocrLoc = ClusterInfo.getOCRLocation(verCRSSoft);
        if (Trace.isLevelEnabled(1))
          Trace.out("\n Checking OCRLoc '" + ocrLoc + "' for sharedness.");
        // OCR locations that VerificationUtil reports as ASM paths skip the file sharedness check.
        if( !VerificationUtil.isASMPath(ocrLoc)) {
          ReportUtil.println(LSEP + s_msgBundle.getMessage("4872", false));
          // checkCreWri is false, so the OCR must already be shared and there is no fallback to
          // the exists or writable tests.
          checkSharedPath(ocrLoc, false, OracleFileType.RAC_OCR_VDISK);
        }
      }
      catch (ClusterInfoException ce)
      {
        // The exception only adds an error description with no per-node result, and the add checks
        // go on.
        errDesc = new ErrorDescription(ce.getMessage());
        m_resultSet.addErrorDescription(errDesc);
        if (Trace.isLevelEnabled(5))
          Trace.out(ce);
      }

      Vector storageSets = new Vector();
      boolean status = true;

      int numNodes = m_clusterNodes.length;
      // Two when there are at least two cluster nodes, otherwise the node count; for example 1
      // node gives 1 and 5 nodes give 2.
      int minNodesReq = (numNodes<2)?numNodes:2;

    }
    else if (m_taskType == TaskNodeAddDelete.NODEDELETE)
    {
      ReportUtil.println(LSEP);

      TaskNodeAppCreation taskNAC = new TaskNodeAppCreation(m_nodeList);

      if (Trace.isLevelEnabled(1))
      {
        Trace.out("\n Checking for remnants of NODEAPPS for nodes: " +
                  VerificationUtil.strArr2List(m_nodeList)
                  +
                  " \n Expecting cluster nodes to be: " +
                  VerificationUtil.strArr2List(m_clusterNodes) +
                  "\n");
      }
      // The report mode is saved, turned off while the nodeapp task runs and restored afterwards,
      // so the caller's mode is unchanged.
      boolean saveMode = ReportUtil.getMode();
      ReportUtil.setMode(false);

      taskNAC.setNodesWithCRS(m_clusterNodes);
      taskNAC.setDeletedResource(true);
      retval = taskNAC.performCommonTask(m_nodeList, false);

      ReportUtil.setMode(saveMode);

      ResultSet nacRS = taskNAC.getResultSet();
      if (Trace.isLevelEnabled(1))
        Trace.out("\n Finished with NODEAPP check, reporting results");
      // Per-node results are inspected only when some node succeeded; otherwise the status stays 1
      // and no node is flagged.
      if (nacRS.anySuccess())
      {
        ErrorDescription errorDesc = null;
        Hashtable t = nacRS.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements())
        {
          String node = (String) e.nextElement();
          Result result = (Result) t.get(node);
          TaskNodeAppCreation.TaskNACData nodeappData;
          // Takes the first result info element, so each result in the table must carry at least
          // one.
          nodeappData = (TaskNodeAppCreation.TaskNACData)result.getResultInfoSet().
                                                                  firstElement();

          if (Trace.isLevelEnabled(5))
          {
            String nodeappStatus;
            // Status codes are turned into labels for the trace only; the decision below reads the
            // raw codes.
            if (nodeappData.getStatus() == 1)
              nodeappStatus = "ONLINE";
            else if (nodeappData.getStatus() == 0)
              nodeappStatus = "EXIST_OFFLINE";
            else if (nodeappData.getStatus() == 210)
              nodeappStatus = "NOTEXIST";
            else
              nodeappStatus = "UNKNOWN";
            Trace.out("\nNodeapp: '" + nodeappData.getName() + "' Status: " +
                      nodeappStatus);
          }

          // Status 1 (online) or 0 (exists offline) means the nodeapp is still present on a node
          // being deleted; that node gets status 3 and error 4868 with the nodeapp name and node.
          // Status 210 and other codes pass.
          if (nodeappData.getStatus() == 1 ||
              nodeappData.getStatus() == 0)
          {
            m_resultSet.setStatus(3);
            errDesc = new ErrorDescription("4868",
                                           new String[] {nodeappData.getName(),
                                           node}, s_msgBundle);
            m_resultSet.addErrorDescription(node, errDesc);
            m_resultSet.addResult(node,3);
            ReportUtil.printError(errDesc.getErrorMessage());
          }
        }
      } else
      {
        // No remnants of Nodeapps
        m_resultSet.setStatus(1);
      }
    }

    if (Trace.isLevelEnabled(2))
      Trace.out("Exit");

    // Passing prints message 4852 for add or 4855 for delete; failing prints 4853 or 4856 and then
    // lists the failed nodes.
    if (m_resultSet.allSuccess())
    {
      ReportUtil.println(LSEP);
      if (m_taskType == TaskNodeAddDelete.NODEADD)
        ReportUtil.printResult(s_msgBundle.getMessage("4852", false) + LSEP);
      else
        ReportUtil.printResult(LSEP + s_msgBundle.getMessage("4855", false));
      return true;
    }
    else
    {
      ReportUtil.println(LSEP);

      if (m_taskType == TaskNodeAddDelete.NODEADD)
        ReportUtil.printResult(s_msgBundle.getMessage("4853", false) +
                               LSEP);
      else
        ReportUtil.printResult(s_msgBundle.getMessage("4856", false) +
                               LSEP);

      ReportUtil.printErrorNodes(m_resultSet);
      return false;
    }
  }

  /**
   * Tests run in order and the first match wins: shared on the new nodes passes with a message
   * only; shared on more than one existing node but not the new ones fails with 3; when
   * checkCreWri is set, the path existing or its parent being writable records 1 for the new
   * nodes; anything else fails with 3. Storage and multi-node errors record 2 on m_nodeList.
   */
  private void checkSharedPath(String path, boolean checkCreWri,
                               OracleFileType fileType)
  {
    VerifyStorage checkPathSt = new VerifyStorage();
    // The same two collections are passed to pathExists and then to isDirPathWritable, so
    // failNodes may hold nodes from either call.
    Collection succNodes = new Vector();
    Collection failNodes = new Vector();
    String basePath = null;

    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");

    // Parent directory of the path
    basePath = path.substring(0, path.lastIndexOf(FSEP));
    if (Trace.isLevelEnabled(1))
      Trace.out("\n Path    : " + path +
                "\n BasePath: " + basePath);
    // The same message, cause and action are attached by every failing branch and both exception
    // handlers, with the path filled into cause and action.
    String errMsg = s_msgBundle.getMessage("4853", false);
    String cause = s_msgBundle.getMessage("4859", false, new String[]{path});
    String action = s_msgBundle.getMessage("4860", false, new String[]{path});
    try
    {
      // Check if the path is shared across i) the new cluster nodes or
      //                                    ii) the existing cluster nodes
      if (checkPathSt.isShared(path, m_newClusterNodes, fileType))
      {

        if (Trace.isLevelEnabled(1))
          Trace.out("\n\n  Path: " + path + " shared.");
        ReportUtil.println(s_msgBundle.getMessage("4061", false,
                                                  new String[]{path}));
      }
      else if (m_clusterNodes.length > 1 && checkPathSt.isShared(path,
                      m_clusterNodes, fileType))
      {
        if (Trace.isLevelEnabled(1))
          Trace.out("\n\n Path: '" + path +
                    "' shared on existing nodes but not new node.");
        // The path is shared among the existing nodes but not the new ones, so every node in
        // m_nodeList fails with status 3.
        m_resultSet.addResult(m_nodeList, 3);
        m_resultSet.addErrorDescription(m_nodeList,
                                        new ErrorDescription(errMsg, cause,
                                                             action));
        ReportUtil.println(s_msgBundle.getMessage("4866", false,
                new String[]{path}));
      }
      else if (checkCreWri && VerificationUtil.pathExists(m_nodeList, path,
                      0, succNodes, failNodes))
      {
        // The path exists on the nodes but is not shared
        if (Trace.isLevelEnabled(1))
          Trace.out("\n\n Path: " + path + "\n IDENTICAL but NOT shared!");

        // Existing but unshared counts as acceptable for the CRS home; the passing result goes to
        // the new cluster nodes, not to m_nodeList.
        m_resultSet.addResult(m_newClusterNodes, 1);
        ReportUtil.println(s_msgBundle.getMessage("4870", false,
                                                  new String[]{path}));
      }
      else if (checkCreWri &&
               VerificationUtil.isDirPathWritable(m_nodeList, basePath,
              succNodes, failNodes))
      {
        if (Trace.isLevelEnabled(1))
          Trace.out("\n\n Path: '" + path +
                    "' does not exist but can be created.");
        m_resultSet.addResult(m_newClusterNodes, 1);
        ReportUtil.println(s_msgBundle.getMessage("4870", false,
                                                  new String[]{path}));
      } else
      {
        m_resultSet.addResult(m_nodeList, 3);
        // The error is attached to the nodes in failNodes. When no node check recorded a failed
        // node, as when checkCreWri is false, it is attached to every node.
        m_resultSet.addErrorDescription(failNodes.isEmpty() ? m_nodeList : (String[])(String[])
                failNodes.toArray(new String[failNodes.size()]),
                                        new ErrorDescription(errMsg, cause,
                                                             action));

        // Message 4864 is used when the exists and writable fallbacks were tried, 4866 when only
        // sharedness was checked.
        if (checkCreWri)
          ReportUtil.println(s_msgBundle.getMessage("4864", true,
                                                    new String[]{path}));
        else
          ReportUtil.println(s_msgBundle.getMessage("4866", true,
                                                    new String[]{path}));
        if (Trace.isLevelEnabled(5))
          Trace.out("\n Path: '" + path +
                    "' NOT shared.\n");
      }
    }
    catch (StorageException se)
    {
      // A storage failure records status 2 rather than 3, with the same error description as a
      // failed check.
      m_resultSet.addResult(m_nodeList, 2);
      m_resultSet.addErrorDescription(m_nodeList,
                                      new ErrorDescription(errMsg, cause,
                                                           action));
      ReportUtil.println(s_msgBundle.getMessage("4859", false,
                                                new String[]{path}));
      if (Trace.isLevelEnabled(5))
      {
        // The exception itself is traced only when level 1 is enabled as well as level 5.
        if (Trace.isLevelEnabled(1))
          Trace.out(se);
        Trace.out("\n\n  Path: " + path + " NOT shared.");
      }
    }
    catch (MultiNodeException mne)
    {
      m_resultSet.addResult(m_nodeList, 2);
      m_resultSet.addErrorDescription(m_nodeList,
                                      new ErrorDescription(errMsg, cause,
                                                           action));
      ReportUtil.println(s_msgBundle.getMessage("4859", false,
                                                new String[]{path}));
      if (Trace.isLevelEnabled(5))
      {
        Trace.out(mne);
        Trace.out("\n\n  Path: " + path + " NOT shared.");
      }
    }

    if (Trace.isLevelEnabled(2))
      Trace.out("Exit");
  }

  /**
   * Collects distinct storage path names from shared sets seen by at least minNodesReq nodes, in
   * first-seen order. For example, with minNodesReq 2, a set on 3 nodes holding /dev/a and /dev/b
   * and a set on 1 node holding /dev/c give [/dev/a, /dev/b].
   */
  private String[] getSharedPaths(Vector sharedSets, int minNodesReq)
  {
    Vector returnPathList = new Vector();
    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");
    Enumeration setEnum = sharedSets.elements();

    for (; setEnum.hasMoreElements(); )
    {
      SharedStorageSet sharedSet = (SharedStorageSet) setEnum.nextElement();
      if (sharedSet.getNumNodes() < minNodesReq)
        continue;

      Enumeration storageEnum = sharedSet.getSharedSet().elements();
      // pathTable maps each path name to the nodes that report it, while pathList keeps the names
      // in insertion order, which the Hashtable does not; only pathList feeds the result.
      Hashtable pathTable = new Hashtable();
      Vector pathList = new Vector();
      Vector nodeList = null;
      for (; storageEnum.hasMoreElements(); )
      {
        StorageInfo stInfo = (StorageInfo) storageEnum.nextElement();
        String key = stInfo.getName();
        nodeList = (Vector) pathTable.get(key);
        if (null == nodeList)
        {
          pathList.add(key);
          nodeList = new Vector();
          pathTable.put(key, nodeList);
        }

        if (!nodeList.contains(stInfo.getNode()))
        {
          // record each node that sees this path
          nodeList.add(stInfo.getNode());
        }
      }
      String path = null;
      Enumeration pathEnum = pathList.elements();
      String line = null;
      for (; pathEnum.hasMoreElements(); )
      {
        path = (String) pathEnum.nextElement();
        // Drops paths already taken from an earlier set, so a path shared in several sets appears
        // once.
        if (!returnPathList.contains(path))
        {
          returnPathList.add(path);
          if (Trace.isLevelEnabled(1))
            Trace.out("\n Adding path: " + path);
        }
      }
    }

    // Copies the ordered vector into a String array, keeping the first-seen order.
    String[] returnArrayList = new String[returnPathList.size()];

    for (int i = 0; i < returnPathList.size(); i++)
      returnArrayList[i] = (String) returnPathList.get(i);
    if (Trace.isLevelEnabled(1))
      Trace.out("\n Storage paths to be check for sharedness: \n" +
                VerificationUtil.strArr2List(returnArrayList));
    if (Trace.isLevelEnabled(2))
      Trace.out("Exit");

    return returnArrayList;
  }

  @Override
  public String getDefaultElementName()
  {
    // Element name and description come from message bundle keys, like the rest of the report
    // text.
    return s_msgBundle.getMessage("4439", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4492", false);
  }
}
