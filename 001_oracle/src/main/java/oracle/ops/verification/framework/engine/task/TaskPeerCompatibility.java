/*
 * Runs a peer-compatibility check: it collects the system-requirement task list for the nodes and
 * compares each node's first result value across nodes, either side by side or against a chosen
 * reference node. performTask builds the effective node list, asks the task factory for SYSREQ_CRS
 * tasks and hands each one to processTask. processTask recurses into subtasks, skips tasks that
 * are not PeerCompatibleTask, and sends free-space containers to a separate path that groups
 * results by location. Results pass through a TaskAnonymousProxy and are printed as verbose report
 * tables, each followed by a summary line. In component peer compatibility mode, init supplies the
 * reference node and prerequisite parameters that later steps read.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskPeerCompatibility extends Task
{
  /**
   * When null or blank, the comparison is anonymous and values are only listed; otherwise every
   * other node is judged against this node's value.
   */
  private String m_referenceNode;
  /**
   * Effective node list built by performTask: m_nodeList plus the reference node when it is not
   * already listed; used for the factory call and for whole-list failure results.
   */
  private String[] m_PCNodeList;
  /**
   * Passed unchanged to the task factory; stays null unless init or setParamPreReq sets it.
   */
  private ParamPreReq m_paramPreReq = null;

  public TaskPeerCompatibility(VerificationTaskContext ctx) {
    super(ctx);
  }

  @Override
  protected void init() {
    // Only COMPONENT_PEER_COMPATIBILITY reads the reference node from CVU variables and the
    // prerequisite from the global context; every other type leaves both fields as they are.
    switch (m_globalContext.getVerificationType()) {
    case COMPONENT_PEER_COMPATIBILITY:
      Trace.out("Initializing for comp peer compat");
      setReferenceNode(CVUVariables.getValue(CVUVariableConstants.REFERENCE_NODE));
      setParamPreReq(m_globalContext.getParamPrereq());
      break;
    default:
      break;
    }
  }

  
  public TaskPeerCompatibility() {
    this(null,CONTINUE);
  } 

  public TaskPeerCompatibility(MultiTaskHandler multiTaskHandler) {
    this(multiTaskHandler,CONTINUE);
  }

  public TaskPeerCompatibility(MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
    super(multiTaskHandler,actionOnCompletion);
  }

  public void setReferenceNode (String referenceNode) {
    m_referenceNode = referenceNode;
  }

  @Override
  public boolean performTask() {
    Trace.out("Performing Peer Compatibility verification task... ");
    
    // A reference node of only whitespace is treated the same as no reference node.
    if (m_referenceNode != null && m_referenceNode.trim().length()>0) {
      // With a single node that is itself the reference node there is nothing to compare, so the
      // task fails with message 4602 before any subtask runs.
      if (m_nodeList.length == 1 && m_referenceNode.equalsIgnoreCase(m_nodeList[0])) { 
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED); 
        m_resultSet.addErrorDescription(new ErrorDescription("4602", s_msgBundle));
        return false;
      }

      // The list is copied into an ArrayList because the Arrays.asList view is fixed-size and
      // cannot take the appended reference node. For example, nodes {n1,n2} with reference n3 give
      // {n1,n2,n3}, while reference n1 leaves {n1,n2}.
      ArrayList<String> tmpNodeList = new ArrayList<String>(Arrays.asList(m_nodeList));
      if (!tmpNodeList.contains(m_referenceNode))
        tmpNodeList.add(m_referenceNode);
      m_PCNodeList = new String[tmpNodeList.size()];
      m_PCNodeList = tmpNodeList.toArray(m_PCNodeList);
      Trace.out("==== Reference node added to the effective nodelist");
    }
    else
      m_PCNodeList = m_nodeList;
    
    List<Task> taskList = null;
    try {
      // The reference node's own values must be gathered too, so the factory receives m_PCNodeList
      // rather than m_nodeList.
      taskList = TaskFactory.getInstance().getTaskList(VerificationType.SYSREQ_CRS, m_PCNodeList ,m_paramPreReq);
    } 
    catch (PreReqNotSupportedException e) {
      // Both factory failures mark the whole effective list as OPERATION_FAILED and stop the task
      // without processing any task.
      Trace.out(e);
      m_resultSet.addResult(m_PCNodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
    catch (TaskFactoryException e) {
      Trace.out(e);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      m_resultSet.addResult(m_PCNodeList, Result.OPERATION_FAILED);
      return false;
    }
 
    // Each task records its outcome into this task's results, so the return value reflects every
    // processed task together.
    for ( Task task : taskList) {
      processTask(task);
    }   
    return m_resultSet.allSuccess();
  }

  /**
   * Processes the task depending on its type. PeerCompatibility task / TaskContainer / Task
   * @param task
   */
  @SuppressWarnings("unchecked")
  private void processTask(Task task) {    
    // Handle TaskContainerFreeSpace and TaskFreeSpace seperately.
    if(task instanceof TaskContainerFreeSpace) {
      // Checked before hasSubtasks so that the free-space container is compared as a whole and its
      // TaskFreeSpace subtasks are never processed one by one.
      performPeerForFreeSpace((TaskContainerFreeSpace)task);
      return;
    }
    
    // Containers are walked depth-first; if the subtasks cannot be fetched, the whole effective
    // list is marked failed and processing moves on to the next task.
    if(task.hasSubtasks()) {
      try {
        List<VerificationTask> subTaskList = task.getSubtasks();
        for (VerificationTask subTask : subTaskList) {
          processTask((Task)subTask);
        }
      }
      catch (SubtasksUnavailableException e) {
        Trace.out(e);
        m_resultSet.addResult(m_PCNodeList, Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(m_PCNodeList, new ErrorDescription(e.getMessage()));
      }
    }
    else if (!(task instanceof PeerCompatibleTask)) {    
      // Tasks without peer support are only traced and add no result.
      if (Trace.isTraceEnabled()) Trace.out("Task " + task.getDefaultElementName() + " is not suitable for peer compatiblity test. Skipping the task.");
    }
    else {
      PeerCompatibleTask pTask = (PeerCompatibleTask)task;
      try {      
        // Anonymous mode passes the performPeer results to the proxy unaltered and lists each
        // node's value.
        if(m_referenceNode == null || m_referenceNode.trim().length()==0) {
          String taskName = pTask.getElementDisplayName();
          
          TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(taskName, m_nodeList, this);
          ResultSet pTaskRS = pTask.performPeer();
          anonymousProxy.performAnonymousTask(pTaskRS);          
          reportCompatibility (pTask.getElementDisplayName(), pTaskRS);
        }
        else {
          String taskName = pTask.getElementDisplayName();
          TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(taskName, m_nodeList, this);
          
          ResultSet pTaskRS = pTask.performPeer();
          // In reference mode the statuses are first rewritten relative to the reference node. The
          // reference entry is then forced to SUCCESSFUL so the reference node never counts as a
          // failure itself.
          pTaskRS = pTask.processResultSetWithReferenceNode(m_referenceNode, pTaskRS);
          pTaskRS.addResult(m_referenceNode, Result.SUCCESSFUL);          
          anonymousProxy.performAnonymousTask(pTaskRS);         
          // This overload needs the task itself, because the summary wording is chosen by task ID.
          reportCompatibility(task, pTask.getElementDisplayName(),m_referenceNode, pTaskRS);
        }
      }
      catch (VerificationException e) {
        // A verification failure marks the whole effective list failed but does not stop the
        // remaining tasks.
        Trace.out(e);
        m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
        m_resultSet.addResult(m_PCNodeList, Result.OPERATION_FAILED);
      }
    }
  }

  /**
   * Generates verbose report for peer compatibility
   * @param taskName
   * @param rset
   */
  
  private void reportCompatibility (String taskName, ResultSet  rset) {
    // One row per node in the result table, holding the first result info item of that node,
    // formatted.
    String headerMsg = s_msgBundle.getMessage("1005", false, new String[] { taskName }) ;
    ReportUtil.verboseReportPrintln(headerMsg);
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME , ReportUtil.STATUS });
    Hashtable t = rset.getResultTable();
    // Hashtable key order is unspecified, so the rows need not follow the node list order.
    Enumeration e = t.keys();
    while (e.hasMoreElements()) {
      String node = (String)e.nextElement();
      Result result = (Result)t.get(node);
      String instStatus;
      // A successful result is read at index 0 without a size check, so it must carry at least one
      // info item. A failed result falls back to UNKNOWN when it has none.
      if ( result.getStatus() == Result.SUCCESSFUL ) {  
         instStatus = formatValue(result.getResultInfoSet().elementAt(0));
      }
      else if ( result.getStatus() == Result.VERIFICATION_FAILED) {
        instStatus =  ReportUtil.UNKNOWN ;
        if(result.getResultInfoSet().size() > 0)
           instStatus = formatValue(result.getResultInfoSet().elementAt(0));
      }
      else {
        // Any status other than success or verification failure shows UNKNOWN.
        instStatus =  ReportUtil.UNKNOWN;
      }
      table.addRecord(node, instStatus);
    }   
    ReportUtil.printTable(table);
    ReportUtil.reportPrintln(LSEP);
  }
  
  /**
   * Generates verbose report for Peer Compatibility
   * @param task
   * @param taskName
   * @param refNode
   * @param resultSet
   */
  private void reportCompatibility(Task task, String taskName, String refNode, ResultSet resultSet) {
    // match turns false on any VERIFICATION_FAILED row; status turns false on any row whose status
    // is neither that nor SUCCESSFUL.
    boolean match = true;
    boolean status = true;
    
    String headerMsg = s_msgBundle.getMessage("1009", false, new String[] { taskName, refNode }) ;
    ReportUtil.verboseReportPrintln(headerMsg);
    
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME , ReportUtil.STATUS , ReportUtil.REF_STATUS , ReportUtil.COMMENT});
    Hashtable ht = resultSet.getResultTable();

    // The reference entry is expected in the table; processTask adds it as SUCCESSFUL before
    // calling this.
    Result refNodeResult = (Result)ht.get(refNode);
    String refNodeValue = ReportUtil.UNKNOWN;
    int refNodeStatus = refNodeResult.getStatus();
    if ( refNodeResult.getResultInfoSet().size() > 0 ) {
      refNodeValue = formatValue( refNodeResult.getResultInfoSet().elementAt(0));
    }
    
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      // The reference node gets no row of its own; its value fills the REF_STATUS column of every
      // other row.
      if (node.equals(refNode)) continue;
      String nodeValue = ReportUtil.UNKNOWN;
       
      if(result.getResultInfoSet().size() > 0)
        nodeValue = formatValue(result.getResultInfoSet().elementAt(0));
      String comment;

      if (result.getStatus()==Result.SUCCESSFUL) {
        comment = ReportUtil.MATCHED;
      } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        match &= false;
        comment = ReportUtil.MISMATCHED;
      } else {
        status = false;
        comment = ReportUtil.NOT_APPLICABLE;
        // A row whose status is neither success nor verification failure marks every node of
        // m_nodeList as OPERATION_FAILED in the result set that was passed in.
        resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      }
      table.addRecord(node,nodeValue,refNodeValue,comment);
    }
    ReportUtil.printTable(table);
    
    String summaryMsg = null;

    // Memory and swap checks have three summaries, using messages 8217 and 8218 from the global
    // bundle, and an operation failure takes precedence over a mismatch. Other tasks choose only
    // on match, so rows that are only NOT_APPLICABLE still yield message 1001.
    if (task.getTaskID().equals("CHECK_PHYSICAL_MEMORY") || task.getTaskID().equals("CHECK_SWAP_SIZE") || task.getTaskID().equals("CHECK_AVAILABLE_MEMORY") ) {
      if(!status) {
        summaryMsg = s_msgBundle.getMessage("1003", false, new String[] { taskName });
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
      else if(match) {
        summaryMsg = taskName + " " + s_gMsgBundle.getMessage("8217", false);
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
      else {
        summaryMsg = taskName + " " + s_gMsgBundle.getMessage("8218", false);
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
    }
    else {
      if(match) {
        summaryMsg = s_msgBundle.getMessage("1001", false, new String[] { taskName });
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
      else {
        summaryMsg = s_msgBundle.getMessage("1003", false, new String[] { taskName });
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
    }
    
    ReportUtil.reportPrintln(LSEP);
  }

  /**
   * Performs the free space check peerwise. 
   * @param task 
   */
  private void performPeerForFreeSpace(TaskContainerFreeSpace task) {
    // Free-space results are gathered in a local result set and handed to the proxy, not read from
    // the subtasks' own result sets.
    ResultSet t_rsltSet = new ResultSet();
    
    String taskName = task.getDefaultElementName();
    TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(taskName, m_nodeList, this);
    
    List<VerificationTask> taskFreeSpaceArr ;
    try {
      taskFreeSpaceArr = task.getSubtasks();
    }
    catch (SubtasksUnavailableException e) {
      Trace.out(e);
      t_rsltSet.addErrorDescription(new ErrorDescription(e.getMessage())) ;
      t_rsltSet.addResult(m_PCNodeList, Result.OPERATION_FAILED) ;
      anonymousProxy.performAnonymousTask(t_rsltSet);
      return;
    }
    
    // The LinkedHashMap keeps the locations in first-seen order for the report. Each location maps
    // to every subtask that lists it, so one subtask can appear under several locations. For
    // example, n1 listing /a and /b and n2 listing /a give /a:[n1,n2] and /b:[n1].
    HashMap<String, List<TaskFreeSpace>> freeSpaceHT = new LinkedHashMap<String, List<TaskFreeSpace>>();
    for (VerificationTask freeSpaceVerificationTask : taskFreeSpaceArr) {
      // The cast requires every subtask of the container to be a TaskFreeSpace.
      TaskFreeSpace freeSpaceTask = (TaskFreeSpace)freeSpaceVerificationTask;
      for (TaskContainerFreeSpace.Location location : freeSpaceTask.m_locations) {
        List<TaskFreeSpace> freeSpaceTaskList = freeSpaceHT.get(location.getOriginalPath());
        if(freeSpaceTaskList == null) {
          freeSpaceTaskList = new ArrayList<TaskFreeSpace>();
          freeSpaceHT.put(location.getOriginalPath(), freeSpaceTaskList);
        }
        freeSpaceTaskList.add(freeSpaceTask);        
      }
    }
    
    if(m_referenceNode == null || m_referenceNode.trim().length()==0) {
      // Without a reference node every node is recorded as successful, and sizes are only listed,
      // not compared.
      t_rsltSet.addResult(m_nodeList, Result.SUCCESSFUL);
      anonymousProxy.performAnonymousTask(t_rsltSet);        
      reportFreeSpaceCompatibility(freeSpaceHT);
    }
    else {
      // The reference node is marked successful first; per-node failures are then added on top by
      // the comparison.
      t_rsltSet.addResult(m_referenceNode, Result.SUCCESSFUL);
      processRsltSetWithRefNodeFreeSpace(m_referenceNode, freeSpaceHT, t_rsltSet);
      anonymousProxy.performAnonymousTask(t_rsltSet);                
      reportFreeSpaceCompatibility(m_referenceNode, freeSpaceHT, t_rsltSet);
    }    
  }
  
  /**
   * processes the result set with the reference node method.
   * @param refNode
   * @param freeSpaceHT
   * @param freeSpaceRsltSet
   */
  private void processRsltSetWithRefNodeFreeSpace(String refNode, HashMap<String, List<TaskFreeSpace>> freeSpaceHT, ResultSet freeSpaceRsltSet) {
    // For each location, the first subtask belonging to the reference node supplies refNodeSize.
    // An UNKNOWN mount point leaves it null.
    for (String location : freeSpaceHT.keySet()) {                
      List<TaskFreeSpace> freeSpaceTaskList = freeSpaceHT.get(location);       
      StorageSize refNodeSize = null;
      for (TaskFreeSpace freeSpaceTask : freeSpaceTaskList) {
        if (!refNode.equals(freeSpaceTask.m_nodeFreeSpc)) continue;        
        if ( freeSpaceTask.m_mountPoint.getMountPoint().contentEquals("UNKNOWN") ) {
          Trace.out("Ref node size unknown");
        }
        else {
          refNodeSize = freeSpaceTask.m_mountPoint.getAvailableSpace();
        }     
        break;        
      }      
      StorageSize nodeSize = null;
      for (TaskFreeSpace freeSpaceTask : freeSpaceTaskList) {
        String node = freeSpaceTask.m_nodeFreeSpc;
        if (node.equals(refNode)) continue;                 
        nodeSize = null;
        if ( !freeSpaceTask.m_mountPoint.getMountPoint().contentEquals("UNKNOWN") ) {
          nodeSize = freeSpaceTask.m_mountPoint.getAvailableSpace();          
        }          
        // A node matches when its available space is at least the reference's, or when both sizes
        // are the same object or both null (both unknown). For example, with a 10 GB reference, 12
        // GB matches and 8 GB is a mismatch, which marks only that node VERIFICATION_FAILED.
        if( nodeSize == refNodeSize || ((  nodeSize != null ) && ( refNodeSize != null ) && (nodeSize.compareTo(refNodeSize) >= 0 )))
          Trace.out("Matched");
        else if (nodeSize != null && refNodeSize != null && nodeSize.getSize() > 0) {
          Trace.out("Mismatched");
          freeSpaceRsltSet.addResult(node, Result.VERIFICATION_FAILED);
        }
        else {
          Trace.out("Not applicable");
          // When one side is unknown, or the node's size is zero or less, every node of m_nodeList
          // is marked OPERATION_FAILED, not only this node.
          freeSpaceRsltSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        }          
      }
    }    
  }
  
	/**
	 * Generates verbose report for Free Space Compatibility
	 * @param freeSpaceHT
	 */
  private void reportFreeSpaceCompatibility(HashMap<String, List<TaskFreeSpace>> freeSpaceHT) {
    // One table per location in map order. Unknown mount points show UNKNOWN; all other entries
    // show their available space.
    for (String location : freeSpaceHT.keySet()) {
      String taskName = s_msgBundle.getMessage("1056", false);
      String headerMsg = s_msgBundle.getMessage("1006", false, new String[] { taskName, location }) ;
      ReportUtil.verboseReportPrintln(headerMsg);

      ReportTable table = new ReportTable(new String[] {ReportUtil.NODENAME , ReportUtil.PATH , ReportUtil.MNTPNT, ReportUtil.STATUS });
      
      List<TaskFreeSpace> freeSpaceTaskList = freeSpaceHT.get(location);
      for (TaskFreeSpace freeSpaceTask : freeSpaceTaskList) {
        String node = freeSpaceTask.m_nodeFreeSpc;
        String mountPoint = freeSpaceTask.m_mountPoint.getMountPoint();
        String instStatus;
        if ( mountPoint.contentEquals("UNKNOWN") ) {
          instStatus = ReportUtil.UNKNOWN ;
        } 
        else {
          instStatus = formatValue(freeSpaceTask.m_mountPoint.getAvailableSpace());
        }
        table.addRecord(node, location, mountPoint, instStatus);
      }
      ReportUtil.printTable(table);
    }
    ReportUtil.reportPrintln(LSEP);
  }
  
  /**
   * Reports free space compatibility
   * @param refNode
   * @param freeSpaceHT
   * @param freeSpaceRsltSet
   */
  private void reportFreeSpaceCompatibility(String refNode, HashMap<String, List<TaskFreeSpace>> freeSpaceHT, ResultSet freeSpaceRsltSet) {
    // This repeats the comparison rule of processRsltSetWithRefNodeFreeSpace, so the table
    // comments agree with the recorded statuses only while the two stay identical.
    for (String location : freeSpaceHT.keySet()) {
      boolean noMismatch = true;
      boolean status = true;
      String taskName = s_msgBundle.getMessage("1056", false);
      String headerMsg = s_msgBundle.getMessage("1010", false, new String[] { taskName, location, refNode }) ;
      ReportUtil.verboseReportPrintln(headerMsg);
      
      ReportTable table = new ReportTable(new String[] {
        ReportUtil.NODENAME , ReportUtil.PATH , ReportUtil.MNTPNT, ReportUtil.STATUS ,ReportUtil.REF_STATUS , ReportUtil.COMMENT});
      List<TaskFreeSpace> freeSpaceTaskList = freeSpaceHT.get(location);
      String refNodeValue = ReportUtil.UNKNOWN;
      StorageSize refNodeSize = null;
      for (TaskFreeSpace freeSpaceTask : freeSpaceTaskList) {
        if (!refNode.equals(freeSpaceTask.m_nodeFreeSpc)) continue;         
        if (freeSpaceTask.m_mountPoint.getMountPoint().contentEquals("UNKNOWN") ) {
          refNodeValue = ReportUtil.UNKNOWN;
        } 
        else {
          refNodeValue = formatValue(freeSpaceTask.m_mountPoint.getAvailableSpace());
          refNodeSize = freeSpaceTask.m_mountPoint.getAvailableSpace();
        }          
        break;        
      }
      String nodeValue = null;
      StorageSize nodeSize = null;
      String comment = null;
      String mountPoint = null;
      for (TaskFreeSpace freeSpaceTask : freeSpaceTaskList) {
        String node = freeSpaceTask.m_nodeFreeSpc;
        // The reference node's subtask gets no row; its size appears in the REF_STATUS column of
        // every other row.
        if (node.equals(refNode)) continue;
        nodeValue = ReportUtil.UNKNOWN;
        nodeSize = null;
        mountPoint =  freeSpaceTask.m_mountPoint.getMountPoint();
        if ( !mountPoint.contentEquals("UNKNOWN") ) {
          nodeValue = formatValue(freeSpaceTask.m_mountPoint.getAvailableSpace());
          nodeSize = freeSpaceTask.m_mountPoint.getAvailableSpace();
        }          
                       
        if( nodeSize == refNodeSize || ((  nodeSize != null ) && ( refNodeSize != null ) && (nodeSize.compareTo(refNodeSize) >= 0 )))
           comment = ReportUtil.MATCHED;
        else if (nodeSize != null && refNodeSize != null && nodeSize.getSize() > 0) {
          noMismatch &= false;
          comment = ReportUtil.MISMATCHED;
        }
        else {
          status = false;
          comment = ReportUtil.NOT_APPLICABLE;
        }
          
        table.addRecord(node, location, mountPoint, nodeValue, refNodeValue, comment);
      }
      ReportUtil.printTable(table);
      String summaryMsg = null;
      // Summary precedence per location is: any NOT_APPLICABLE row first, then any mismatch,
      // otherwise all matched.
      if(!status) {
        summaryMsg = s_msgBundle.getMessage("1003", false, new String[] { taskName });
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
      else if(noMismatch) {
        summaryMsg = taskName + " " + s_msgBundle.getMessage("8217", false);
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
      else {
        summaryMsg = taskName + " " + s_msgBundle.getMessage("8218", false);
        ReportUtil.verboseReportPrintln(summaryMsg);
      }
    }
    ReportUtil.reportPrintln(LSEP);
  }

  private String formatValue (Object nodeValue)
  { 
    // A StorageSize is shown with units, a RangeOfValue as its bounded range string, and anything
    // else via toString. A null value reaches toString and throws NullPointerException.
    if (nodeValue instanceof StorageSize)
    {  
       return (ReportUtil.unitizeSize((StorageSize)nodeValue));
    }
    else if ( nodeValue instanceof RangeOfValue )
    { 
       return ( (RangeOfValue)nodeValue ).getBoundedRangeString();
    }
    return  nodeValue.toString();
  }

  /**
   * Process the result set, checking all the results against the reference node. 
   * @param refNode
   * @param allNodeResultSet
   * @return                                                          ResultSet 
   * @throws VerificationException 
   */ 
  public ResultSet processResultSetWithReferenceNode
    (String refNode, ResultSet allNodeResultSet) throws VerificationException
  {
    // Get the result hashtable
    Hashtable ht = allNodeResultSet.getResultTable();
    // Get the result for the reference from the table
    Result refNodeResult = (Result)ht.get(refNode);

    // Only the first info item is compared; it stays null when the reference result has none.
    Object refNodeValue = null;
    // Remember the status of ref node result 
    int refNodeStatus = refNodeResult.getStatus();
    if ( refNodeResult.getResultInfoSet().size() > 0 )
    {
       refNodeValue = refNodeResult.getResultInfoSet().elementAt(0);  // considers only the 1st item of the result set.
    }
    // Now we know the value of the reference node.

    Object nodeValue = null;  
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);

      // Reset ref node status to SUCCESS
      if (node.equals(refNode)) 
      {
        // The reference entry is always reset to SUCCESSFUL. allNodeResultSet.setStatus is called
        // after every status change made here.
        result.setStatus(Result.SUCCESSFUL);
        allNodeResultSet.setStatus();
        continue;
      }
      
      nodeValue = null;
      if ( result.getResultInfoSet().size() > 0 )
      {
         nodeValue = result.getResultInfoSet().elementAt(0); // considers only the 1st item of the result set.
      }
      
      // A successful node whose value differs from the reference becomes VERIFICATION_FAILED. For
      // example, with a reference of 2 GB, a node at 2 GB stays successful and a node at 1 GB
      // fails. A failed node becomes SUCCESSFUL when the reference also failed. Nodes with any
      // other status are left unchanged.
      if (result.getStatus()==Result.SUCCESSFUL) 
      {
        if (!matchesReferenceNode(nodeValue, refNodeValue))
        // This node's value is not same as the reference node's value. So, this node doesn't match the ref node.
        {
          result.setStatus(Result.VERIFICATION_FAILED);
          allNodeResultSet.setStatus();
        }
        // This node's value is same as the reference node. So, this node matches the ref node.
      } 
      else if (result.getStatus()==Result.VERIFICATION_FAILED) 
      {
        // Check whether the ref node has also FAILED. Then, this node also should be deemed as a SUCCESS wrt ref node
        if (refNodeStatus == result.getStatus())
        {
          result.setStatus(Result.SUCCESSFUL);
          allNodeResultSet.setStatus();
        }
      }
    }  
    return allNodeResultSet;
  }

  /**
   * Returns true if the actual value is matched by the reference node's value
   */
  protected boolean matchesReferenceNode(Object nodeValue,Object referenceNodeValue) {
    // Identical references, including both null, match, and a null node value never matches a
    // non-null reference. Otherwise the string forms are compared, and a null reference becomes
    // "null" through String.valueOf. For example, "x" against a null reference compares "x" to
    // "null" and fails.
    if (nodeValue == referenceNodeValue) return true;
    if (nodeValue == null) return false;
    return nodeValue.toString().equals(String.valueOf(referenceNodeValue));    
  }

  
  
  @Override
  public String getDefaultElementName() {
    // Name and description come from message bundle keys 4433 and 4484.
    return s_msgBundle.getMessage("4433", false);
  }

  @Override
  public String getDefaultDescription() {
    return s_msgBundle.getMessage("4484", false);
  }
    
  @Override
  public String toString() {
    // Shows the node list as given, not the effective list that includes the reference node.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList) );    
    sb.append("\n    ReferenceNode: " + m_referenceNode);
    return sb.toString();
  }

  public void setParamPreReq(ParamPreReq preReq) {
    this.m_paramPreReq = preReq;
  }

}
