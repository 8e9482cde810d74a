package oracle.cluster.verification.fixup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.impl.verification.FixupResultImpl;
import oracle.cluster.impl.verification.FixupResultSetImpl;
import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.FixupOverallStatus;
import oracle.cluster.verification.FixupResult;
import oracle.cluster.verification.FixupStatus;
import oracle.cluster.verification.InvalidFixupNodeException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.fixup.controller.FixupController;
import oracle.cluster.verification.fixup.datagenerator.FixupDataFile;
import oracle.cluster.verification.fixup.datagenerator.FixupDataGenerator;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RemoteExecFileList;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 *<p>
 * Driver class for  Cluster Verification Utility Automated Root Access Feature <br>
 * Used by Component tasks with FixupInfo information for performing various fixup operations on cluster nodes.
 */
public class CVUFixup  {

  //used to avoid repeated execute calls
  //we do not expect multiple executions in a single cvu run
  private static boolean m_isExecuteCalled=false;
  private static MessageBundle s_msgBundle;
  private static MessageBundle s_gMsgBundle;
  private static MessageBundle s_hMsgBundle;
  
  static
  {
    // The bundles are loaded once when the class is initialised and shared by all instances.
    s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    s_hMsgBundle = VerificationUtil.getMessageBundle("Prvh");
  }

  private boolean m_isSetUpRequired;

  /**
   *  Driver instance of CVUFixup
   * m_fixupDriverObj is a static driver instance of CVUFixup
   */
  private static CVUFixup m_fixupDriverObj=null;
  private static FixupController m_fixupController=null;
  private FixupDataFile m_fixupDataFile=null;
  /**
   * Maps each node to the fixable tasks that include it. It is pruned when copying to a node
   * fails.
   */
  private HashMap<String,List<Task>> m_fixupNodeTableWithParticipatingTasks=null;
  private List<Task> m_fixableTaskList=null;
  /**
   * Tasks whose fixup could not be generated on at least one node. These may also be in
   * m_fixableTaskList.
   */
  private List<Task> m_fixupGenerationFailedTaskList=null;

  /**
   * private Constructor
   */
  private CVUFixup(List<VerificationTask> fixupTaskList)
  {
    m_isSetUpRequired=true;
    segregateTaskAndNodes(fixupTaskList);
  }

  /**
   * Gets the single instance for CVUFixup Driver and creates the required List for Fixup Tasks
   * <br>
   * @param fixupTaskList list of failed tasks for which at least one node failed
   * @return The instance of Fixup driver class CVUFixup
   */
  public synchronized static CVUFixup getInstance(List<VerificationTask> fixupTaskList)
  {
    // Only the first call builds the driver. Later calls ignore fixupTaskList and return the
    // existing instance, so use updateFixupTaskList to change the tasks.
    if (m_fixupDriverObj==null)
    {
      m_fixupDriverObj=new CVUFixup(fixupTaskList);
      // The controller is bound to this driver and is replaced only when destroy or
      // staticCVUCleanUp clears it.
      m_fixupController=FixupController.getInstance(m_fixupDriverObj);
    }
    return m_fixupDriverObj;
  }

  /**
   * Executes the fixup on all the relevant nodes
   */
  public void fixAutomatically() throws RootAutomationException,FixupException
  {
    Trace.out("fixAutomatically called when m_isExecuteCalled = "+m_isExecuteCalled);

    // With no fixable tasks, nothing runs and no output files are touched.
    if (m_fixableTaskList!=null && m_fixableTaskList.size()>0)
    {
      // A repeat call skips performFixup but still collects outputs and refreshes task results
      // below.
      if(!m_isExecuteCalled)
      {
        // The flag is set before the root-execution check, so even when this call throws, later
        // calls only wrap up. Only destroy() resets it, because the flag is static and shared by
        // every driver instance.
        m_isExecuteCalled=true;

        if(!RootAutomationUtility.isRootExecutionConfigured()) {
          throw new RootAutomationException(s_gMsgBundle.getMessage("9018",false));
        }
        else {
          m_fixupController.performFixup();
        }
      }
      else {
        Trace.out("Only wrapping up as this is a second/repeating call");
        VerificationLogData.logInfo("Only wrapping up as this is a second/repeating call");
      }
      wrapUpFixup();
    }
  }

  /**
   * Copies and processes the fixup output files from the fixable nodes, saves the fixup output file
   * and updates the tasks with their fixup results
   */
  private void wrapUpFixup() throws FixupException
  {
    // Node outputs must be copied and processed before the data file is saved and before task
    // results are read from it. This relies on m_fixupDataFile having been loaded by setUp.
    m_fixupController.copyAndProcessFixupOutFiles(getFixableNodes());
    String fixupOutputFilePath = FixupUtility.getFixupOutputFileCompletePath();
    m_fixupDataFile.saveToFile(fixupOutputFilePath);

    updateTaskFixupResultSet();
  }

  /**
   * Processes the fixup output files, updates the tasks with their fixup results
   * and returns the summary of the fix operations
   */
  public String wrapUpAutoFixup() throws FixupException
  {
    // This loads the data file itself instead of relying on setUp, and unlike wrapUpFixup it does
    // not save the file back.
    m_fixupDataFile = FixupDataFile.getInstance();
    m_fixupController.copyAndProcessFixupOutFiles(getFixableNodes());
    updateTaskFixupResultSet();
    //Generate the summary string for fix operations as of now

    StringBuffer fixupSummary=new StringBuffer();
    fixupSummary.append("******************************************************************"+VerificationConstants.LSEP);
    // The format is ISO-8601 local time with milliseconds and zone offset, taken when the summary
    // is built.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    fixupSummary.append("[ "+formatter.format(Calendar.getInstance().getTime())+" ] "+s_hMsgBundle.getMessage("1005", false)+VerificationConstants.LSEP);
    fixupSummary.append("******************************************************************"+VerificationConstants.LSEP);

    Iterator<Task> taskIter = m_fixableTaskList.iterator();
    while(taskIter.hasNext())
    {
      Task task = taskIter.next();
      // Tasks that are not both fixable and processed add only the blank separator appended at the
      // end of the loop.
      if(task.isFixable() && task.isFixupProcessed())
      {
        FixupResultSetImpl fixupTaskResultSet = (FixupResultSetImpl) task.getFixupResultSet();
        FixupData taskFixupData = task.getFixupData();

        fixupTaskResultSet.traceFixupResultSet("<== Before Summary ==>");
        //Display the fix status of task and all the participating nodes
        Collection<String> participatingNodeForTask = taskFixupData.getFixableNodes();

        if(participatingNodeForTask.size() >0)
        {
          fixupSummary.append(VerificationConstants.LSEP+s_gMsgBundle.getMessage("9014", false, new String[]{ task.getDefaultElementName()}));
        }
        if(fixupTaskResultSet.hasNodeResults())
        {
          String nodeErrors=null;
          String nodeWarnings=null;

          Iterator<String> nodeIter = participatingNodeForTask.iterator();
          while(nodeIter.hasNext())
          {
            String node = nodeIter.next();
            try {
              FixupResult taskResult = fixupTaskResultSet.getResult(node);
              String status=null;
              String nodewiseError=null;
              String nodewiseWarning=null;

              if(taskResult.getStatus() == FixupStatus.SUCCESSFUL) {
                status = ReportUtil.SUCCESSFUL;
              }
              else if(taskResult.getStatus() == FixupStatus.WARNING) {
                status = ReportUtil.PARTIALLY_SUCCESSFUL;
                nodewiseWarning=node+": "+FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
                // The first message for this list replaces null. Each later one is appended after
                // a line separator, giving one "node: errors" line per node.
                if (VerificationUtil.isStringGood(nodeWarnings) && VerificationUtil.isStringGood(nodewiseWarning)) {
                  nodeWarnings += VerificationConstants.LSEP + nodewiseWarning;
                } else {
                  nodeWarnings = nodewiseWarning;
                }
              }
              else if(taskResult.getStatus() == FixupStatus.FAILED) {
                status = ReportUtil.FAILED;
                nodewiseError=node+": "+FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
                if (VerificationUtil.isStringGood(nodeErrors) && VerificationUtil.isStringGood(nodewiseError)) {
                  nodeErrors += VerificationConstants.LSEP + nodewiseError;
                } else {
                  nodeErrors = nodewiseError;
                }
              }
              //ERROR
              else if(taskResult.getStatus() == FixupStatus.ERROR) {
                // ERROR covers two cases. It is set in segregateTaskAndNodes when the fixup could
                // not be generated for the node, or it comes from the node's run, and the report
                // labels these differently.
                if(taskFixupData.isFixupGenerationFailedForNode(node)) {
                  status = ReportUtil.FAILED_GENERATE_FIXUP;
                }
                else {
                  status = ReportUtil.FAILED;
                }
                nodewiseError=node+": "+FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
                if (VerificationUtil.isStringGood(nodeErrors) && VerificationUtil.isStringGood(nodewiseError)) {
                  nodeErrors += VerificationConstants.LSEP + nodewiseError;
                } else {
                  nodeErrors = nodewiseError;
                }
              }
              // UNKNOWN
              else {
                status = ReportUtil.UNKNOWN;
              }
              fixupSummary.append(VerificationConstants.LSEP+ReportUtil.NODENAME+"='" + node + "' "+ReportUtil.STATUS+"='" + status + "'");
            }
            catch(InvalidFixupNodeException ife) {
              // Skip the node without a result
              continue;
            }
            catch(NodeResultsUnavailableException nrue) {
              // No node results available, stop processing the nodes
              break;
            }
          }
          if (VerificationUtil.isStringGood(nodeWarnings)) {
            fixupSummary.append(VerificationConstants.LSEP+ReportUtil.WARNING+VerificationConstants.LSEP+nodeWarnings);
          }
          if (VerificationUtil.isStringGood(nodeErrors)) {
            fixupSummary.append(VerificationConstants.LSEP+ReportUtil.ERROR+VerificationConstants.LSEP+nodeErrors);
          }
        }
      
        if(fixupTaskResultSet.getGlobalErrors().size() > 0) {
          List<VerificationError> errorList = fixupTaskResultSet.getGlobalErrors();
          for(VerificationError error : errorList) {
            fixupSummary.append(ReportUtil.ERROR + VerificationConstants.LSEP + error.getErrorMessage());
          }
        }
        // The failure footer appears only when some node failed. Unlike displayFixupTaskResult, no
        // success line is written.
        if(fixupTaskResultSet.getFailedNodes().size() > 0) {
          String taskSummary =s_gMsgBundle.getMessage("9009", false, new String[]{ task.getDefaultElementName(),VerificationUtil.strList2List(fixupTaskResultSet.getFailedNodes())});
          fixupSummary.append(VerificationConstants.LSEP+s_msgBundle.getMessage("8506", false)+VerificationConstants.LSEP+taskSummary+VerificationConstants.LSEP);
        }
      }
      fixupSummary.append(VerificationConstants.LSEP);
    }
    return fixupSummary.toString();
  }

  /**
   * Processes the result/output files copied back from the nodes after a manual fixup
   */
  public void fixManually() throws FixupException
  {
    if (m_fixableTaskList!=null && m_fixableTaskList.size()>0)
    {
      wrapUpFixup();
    }
  }

  /**
   * This rebuilds all three collections from scratch on every call, so tasks and nodes from an
   * earlier list are dropped. Every element must be a Task, or the cast throws ClassCastException.
   */
  private void segregateTaskAndNodes(List<VerificationTask> listOfFailureTasks)
  {
    //Initialize the elements.
    m_fixupNodeTableWithParticipatingTasks = new HashMap<String, List<Task>>();
    m_fixableTaskList = new ArrayList<Task>();
    m_fixupGenerationFailedTaskList = new ArrayList<Task>();

    List<Task> fixupTaskList = new ArrayList<Task>();

    for (VerificationTask vTask:listOfFailureTasks)
      fixupTaskList.add((Task)vTask);

    //Iterator to iterate through various tasks
    Iterator<Task> taskIter = fixupTaskList.iterator();

    while(taskIter.hasNext())
    {
      Task task = taskIter.next();
      Trace.out("Current Task is " + task.getDefaultTaskID());

      FixupData fixDataForTask = task.getFixupData();

      // If the task is not fixable skip the task
      if(!task.isFixable())
      {
        Trace.out("Skipping - Task " + task.getDefaultTaskID() + " is not fixable");
        // A non-fixable task gets a NOT_FIXABLE result set only if its verification failed on some
        // node. Otherwise its fixup result set is left as it was.
        if( task.getResultSet().getFailureNodes().length > 0) {
          FixupResultSetImpl taskResSet = new FixupResultSetImpl(task.getResultSet().getFailureNodes());
          taskResSet.updateOverAllStatus(FixupOverallStatus.NOT_FIXABLE);
          task.updateFixupResultSet(taskResSet);
        }
      }
      else {
        //Get the list of fixable nodes that are participants for the task
        List<String> fixableNodesForTask = fixDataForTask.getFixableNodes();
        Trace.out("Adding - Task " + task.getDefaultTaskID() + " to fixable task list to process");
        //Set the overallStatus and the resultSet for the task
        if(task.getFixupResultSet() == null) {
          FixupResultSetImpl taskResSet = new FixupResultSetImpl(fixableNodesForTask);
          taskResSet.updateOverAllStatus(FixupOverallStatus.UNKNOWN);
          task.updateFixupResultSet(taskResSet);
        }
        // Add the task to the fixableTaskList
        m_fixableTaskList.add(task);

        // Keys of the node table become the fixable nodes for the run. A node listed by several
        // tasks maps to all of them.
        Iterator<String> participatingNodesIter = fixableNodesForTask.iterator();
        while(participatingNodesIter.hasNext())
        {
          String node = participatingNodesIter.next();
          Trace.out("Task " + task.getDefaultTaskID() + " is fixable on node " + node);

          // Add the task to the list of participating tasks for the node
          if(m_fixupNodeTableWithParticipatingTasks.containsKey(node))
          {
            // Arrays.asList gives a fixed-size list, so the node's task list is copied into a new
            // ArrayList before the task is appended. Adding to the stored list directly would
            // throw UnsupportedOperationException on the second task for a node.
            List<Task> nodeTaskList = new ArrayList<Task> ();
            nodeTaskList.addAll(m_fixupNodeTableWithParticipatingTasks.get(node));
            nodeTaskList.add(task);
            m_fixupNodeTableWithParticipatingTasks.remove(node);
            m_fixupNodeTableWithParticipatingTasks.put(node, nodeTaskList);
          }
          else
          {
            m_fixupNodeTableWithParticipatingTasks.put(node, Arrays.asList(task));
          }
        }
      }
      // Generation failures are recorded whether or not the task is fixable. The FAILED result set
      // is created only when the task has none yet.
      if(fixDataForTask != null && fixDataForTask.isFixupGenerationFailed()) {
        Trace.out("For Fix-up Task " + task.getDefaultTaskID() + " fix-up could node be generated on nodes " + VerificationUtil.strList2List(fixDataForTask.getFixupGenerationFailedNodes()));
        VerificationLogData.logInfo("For Fix-up Task " + task.getDefaultTaskID() + " fix-up could node be generated on nodes " + VerificationUtil.strList2List(fixDataForTask.getFixupGenerationFailedNodes()));
        List<String> fixupGenerationFailedNodesForTask = fixDataForTask.getFixupGenerationFailedNodes();
        //Set the overallStatus and the resultSet for the task
        if(task.getFixupResultSet() == null) {
          FixupResultSetImpl taskResSet = new FixupResultSetImpl(fixupGenerationFailedNodesForTask);
          taskResSet.updateOverAllStatus(FixupOverallStatus.FAILED);
          task.updateFixupResultSet(taskResSet);
        }
        Iterator<String> fixupGenerationFailedNodesIter = fixupGenerationFailedNodesForTask.iterator();
        while(fixupGenerationFailedNodesIter.hasNext()) {
          String node = fixupGenerationFailedNodesIter.next();
          FixupResultImpl fixupResult = new FixupResultImpl(node);
          fixupResult.setStatus(FixupStatus.ERROR);
          Iterator<ErrorDescription> errorsIter = fixDataForTask.getFixupGenerationFailedErrors(node).iterator();
          while(errorsIter.hasNext()) {
            fixupResult.addErrorDescription(errorsIter.next());
          }
          // A node the result set rejects is skipped, and the remaining failed nodes are still
          // recorded.
          try {
            ((FixupResultSetImpl)task.getFixupResultSet()).addNodeResult(node, fixupResult);
          }
          catch(InvalidFixupNodeException ifne) {
            Trace.out("Caught InvalidFixupNodeException - ignoring");
          }
        }
        // Add the task to the fixupGenerationFailedTaskList
        m_fixupGenerationFailedTaskList.add(task);
        //If fixup generation failed on all nodes, mark that fixup for the task is done
        if(fixDataForTask.isFixupGenerationFailedOnAllNodes()) {
          // Set the fixup is processed and is done
          task.setFixupProcessed();
        } //end of if fixup_generation_failed_on_all_nodes
      } //end of if our_fixup_data is not null
    } //end of while loop for iterating through all the tasks
  } //end of method

  public void setUp() throws FixupException {
    //Is setup need to be done
    if(m_isSetUpRequired) {
      Trace.out(5,"Fixup basic setup is required and hence performing the setup");
      //In current implementation the setup needs to be performed only once
      m_isSetUpRequired=false;
      // Cleanup the existing fixup folder which may be simply left from previous
      // CVU run or corresponding to current CVU run.
      cleanUpFixupDir();
      try {
        // First create the fixup directory ATLEAST now
        RemoteExecFileList.createDirectory(FixupUtility.getFixupDataFileLocation());
      }
      catch(ClusterException ce) {
        throw new FixupException(ce);
      }
      catch(VerificationException ve) {
        throw new FixupException(ve);
      }

      // Drive the data generator to populate the fixup data file
      Trace.out(5,"Generating the Fixup data file");
      this.generateFixupDataFile();
      // Generate the instruction file
      Trace.out(5,"Generating the Fixup instructions file");
      generateFixupInstructionsFile();

      // Now copy the data file and instruction file to all the nodes
      Trace.out("Copying tools and dependencies");
      ResultSet remoteCopyResultSet = new ResultSet();
      try {
        this.performCopyOfFixupDeps(remoteCopyResultSet);
      }
      catch(InvalidPathException ipe) {
        throw new FixupException(ipe);
      }

      // If every node failed the copy, the whole fixup is abandoned. If only some failed, those
      // nodes keep the copy result on each of their tasks and are dropped from the node table, so
      // later steps and getFixableNodes no longer see them.
      if(remoteCopyResultSet.anyFailure()) {
        if (!remoteCopyResultSet.anySuccess()) {
          throw new FixupException(s_gMsgBundle.getMessage("9019",true,new String[]{VerificationUtil.getCVUSubDirPath()}));
        }
        else {
          Trace.out("Failed to copy the tools and dependencies on some of the participating node");
          List<String> failedCopyNodes = remoteCopyResultSet.getFailedNodes();
          //For the failed nodes 
          //-update te resultentry in the fixupresult set
          //Iterate through the list of failed nodes
          for(String node : failedCopyNodes) {
            Trace.out("Updating the result for node " + node);
            // The node came from getFixableNodes, so it is still a key here.
            List<Task> taskListForNode = m_fixupNodeTableWithParticipatingTasks.get(node);
            Iterator<Task> taskIter = taskListForNode.iterator();
            //Iterate through the tasks participating for the node and update the 
            // result set for each of the task participating for the node
            while(taskIter.hasNext()) {
              Task t = taskIter.next();
              try {
                ((FixupResultSetImpl)t.getFixupResultSet()).addResult(node,remoteCopyResultSet.getResult(node));
              }
              catch(InvalidFixupNodeException ifne) {
                // No way it wont happen, but anyway
                Trace.out("Caught InvalidFixupNodeException skipping node " + node);
              }
            }
            Trace.out("Dropping node " + node + " from fixup operations as the copy of tools and dependencies failed on this node");
            // Now remove the node from List of fixable nodes
            m_fixupNodeTableWithParticipatingTasks.remove(node);
          }
        }
      }

      //After dropping the nodes if we still have to perform fixup
      //check for there are non-zero nodes for fixup to execute
      if(m_fixupNodeTableWithParticipatingTasks.size() == 0) {
        throw new FixupException(s_msgBundle.getMessage("7650",false,new String[]{VerificationUtil.getCVUSubDirPath(),VerificationUtil.strCollection2String(m_fixupNodeTableWithParticipatingTasks.keySet())}));
      }
    } //end of if isSetUpRequired

  } //end of method

  private void generateFixupDataFile() throws FixupException, FixupXMLException {
    // The generator is handed the static driver, which is this instance once getInstance has run.
    // The data file is fetched only after generation.
    FixupDataGenerator.getInstance(m_fixupDriverObj).generate();
    m_fixupDataFile = FixupDataFile.getInstance();
  }

  /**
   * Removal errors are only traced, so a node whose old directory cannot be removed still takes
   * part.
   */
  private void cleanUpFixupDir() {

    String fixupDirPath = FixupUtility.getFixupDataFileLocation();
    for(String node : getFixableNodes())
    {
      Trace.out("Removing the existing fixup directory from node " + node);
      VerificationLogData.logInfo("Removing the existing fixup directory from node  " + node);
      try {
        RemoteExecFileList.removeDirectoryOnNode(node,fixupDirPath,false);
      }
      catch(ClusterException ce){
        // Ignore and continue
        Trace.out("Ignoring Caught ClusterException while deleting the fixup directory at path " + fixupDirPath + " at node " + node + " Error is " + ce.getMessage());
      }
      catch(VerificationException ve){
        // Ignore and continue
        Trace.out("Ignoring Caught VerificationException while deleting the fixup directory at path " + fixupDirPath + " at node " + node + " Error is " + ve.getMessage());
      }

    }
  }


  private void  generateFixupInstructionsFile() throws FixupException
  {
    StringBuffer textBuffer=new StringBuffer();
    String completeFilePath=FixupUtility.getFixupInstructionsFilePath();
    File fixupInstructionFile = new File(completeFilePath);

    // The file holds two key=value lines, for example "FIXUP_DATA_FILE=<data file path>" and
    // "FIXUP_TRACE_LEVEL=5" when tracing is at level 5. Any existing file is overwritten.
    textBuffer.append("FIXUP_DATA_FILE="+FixupUtility.getFixupDataFileCompletePath()+Constants.LINE_SEPARATOR);
    textBuffer.append("FIXUP_TRACE_LEVEL="+Trace.getCurrentTraceLevel()+Constants.LINE_SEPARATOR);

    try (FileOutputStream stream = new FileOutputStream(fixupInstructionFile)) {
      // getBytes() uses the platform default charset.
      stream.write(textBuffer.toString().getBytes());
    }
    catch(FileNotFoundException fne) {
      throw new FixupException(fne.getMessage());
    }
    catch(IOException ioe) {
      throw new FixupException(ioe.getMessage());
    }
  }



  /**
   * Gets the complete list of  Nodes on which fix-up is requested
   * @return the complete list of  Nodes on which fix-up is requested
   */
  public List<String> getFixableNodes() {
    // This returns a fresh copy in HashMap order, not input order. After setUp it excludes nodes
    // whose copy failed.
    return new ArrayList<String>(m_fixupNodeTableWithParticipatingTasks.keySet());
  }

  /**
   * Gets the Task list of tasks which are fixable amongst all tasks which passed to the Fixup class from CVUEngine
   * @return the list of fixable tasks from original list of failed tasks
   */
  public List<Task> getFixableTaskList() {
    // This is the live list, not a copy.
    return m_fixableTaskList;
  }

  /**
   * Gets the list of tasks for which fixup generation failed
   * @return the list of tasks for which fixup generation failed
   */
  public List<Task> getFixupGenerationFailedTaskList() {
    return m_fixupGenerationFailedTaskList;
  }

  public void updateFixupTaskList(List<VerificationTask> listOfFailureTasks) {
    // Replaces the task list and node table built by the constructor.
    segregateTaskAndNodes(listOfFailureTasks);
  }

  /**
   * Resets every static so the next getInstance builds a new driver and fixAutomatically can run
   * the fixup again.
   */
  public static void destroy()
  {
    FixupController.destroy();
    m_fixupController=null;
    FixupDataGenerator.destroy();
    //tie this to destroy()
    FixupTaskListContainer.clear();
    m_isExecuteCalled=false;
    m_fixupDriverObj=null;
  }


  /**
   *  Updates the task with the Overall status and the FixupResultSet Object
   */
  private void updateTaskFixupResultSet()
  {
    Trace.out("The number of tasks to update result is " + m_fixableTaskList.size());
    //Update all the tasks participating in CVU run with their respective fixup resultSet
    for(int index =0 ; index< m_fixableTaskList.size();index++)
    {
      Task curTask = m_fixableTaskList.get(index);
      //Results were already set if fixup generation failed on all nodes
      if(curTask.getFixupData().isFixupGenerationFailedOnAllNodes())
      {
        Trace.out("Already updated the task " + curTask.getDefaultTaskID() + " at index (" + index + ") with fixup results");
        VerificationLogData.log("Already updated the task " + curTask.getDefaultTaskID() + " at index (" + index + ") with fixup results");
      }
      else
      {
        Trace.out("Updating the task " + curTask.getDefaultTaskID() + " with fixup results");
        VerificationLogData.log("Updating the task " + curTask.getDefaultTaskID() + " with fixup results");
        // Check the number of common tasks for the task with same defaultID
        List<Integer> commonTaskIndexList = FixupUtility.getCommonTaskIndex(m_fixableTaskList,curTask.getDefaultTaskID());
        Iterator<Integer> indexIter = commonTaskIndexList.iterator();
        int taskIndex =0;
        while(indexIter.hasNext())
        {
          int taskNumber = indexIter.next();
          Trace.out("Updating the task " + curTask.getDefaultTaskID() + " instance(" + taskNumber + ") with fixup results");
          VerificationLogData.log("Updating the task " + curTask.getDefaultTaskID() + " instance(" + taskNumber + ") with fixup results");
          // Tasks sharing a default ID are matched to data-file results by occurrence order. For
          // example, if positions 1 and 4 of m_fixableTaskList share ID X, position 1 gets
          // instance 0 of X and position 4 gets instance 1.
          m_fixableTaskList.get(taskNumber).updateFixupResultSet(getResultSetForFixupTask(curTask.getDefaultTaskID(),taskIndex));
          
          ((FixupResultSetImpl)m_fixableTaskList.get(taskNumber).getFixupResultSet()).traceFixupResultSet("AFTER UPLOADING TO TASK");
          m_fixableTaskList.get(taskNumber).setFixupProcessed(); 
          taskIndex += 1;
        }
      } // end of if
    }
    Trace.out("Updating FixupTaskListContainer to remove successfully fixed fixup tasks");
    VerificationLogData.logInfo("Updating FixupTaskListContainer to remove successfully fixed fixup tasks");
    // Only tasks whose overall status is SUCCESSFUL are removed from the container. Every fixable
    // task must have a result set by now.
    for(VerificationTask task : m_fixableTaskList)
    {
      if(((Task)task).getFixupResultSet().getFixupOverallStatus() == FixupOverallStatus.SUCCESSFUL)
      {
        FixupTaskListContainer.removeTask(((Task)task));
      }
    }
  } //end of method

  /**
   * Creates the resultSet for each of the tasks which failed in the CVU run
   */
  private FixupResultSetImpl getResultSetForFixupTask(String taskID,int taskIndex)
  {
    // The result set spans all current fixable nodes, not just the nodes of this task.
    List<String> participatingNodes = getFixableNodes();
    FixupResultSetImpl resultSet = new FixupResultSetImpl(participatingNodes);

    for(String node : participatingNodes)
    {
      //Now get the output of task on  node
      FixupResultImpl taskResult =(FixupResultImpl)m_fixupDataFile.getTaskResultForNode(node,taskID,taskIndex);
      try
      {
        Trace.out("Adding Fixup result for Task " + taskID + " on node " + node);
        VerificationLogData.log("Setting Fixup result for Task " + taskID + " on node " + node);
        VerificationLogData.logInfo(taskResult.traceFixupResultInfo());
        resultSet.addNodeResult(node,taskResult);
      }
      catch( InvalidFixupNodeException e)
      {
        //Not a possible scenario
        Trace.out("Caught InvalidFixupNodeException, ignoring");
      }
    }
    // FAILED is forced only when some node failed. Otherwise the overall status is whatever the
    // result set holds.
    if(resultSet.getFailedNodes().size() > 0) {
      resultSet.updateOverAllStatus(FixupOverallStatus.FAILED);
    }
    return resultSet;
  }

  /**
   * Performs the copy of fixup tools and dependencies to participating fixable nodes
   * @param remoteCopyResultSet an instance of ResultSet, to be filled with the status of run
   * @throws InvalidPathException
   */
  private void performCopyOfFixupDeps(ResultSet remoteCopyResultSet) throws InvalidPathException
  {
    RemoteExecFileList fileList = new RemoteExecFileList(createListOfFilesToCopy());
    List<String> copyFailedNodes = new ArrayList<String>();
    Iterator<String> nodeIter = getFixableNodes().iterator();

    // Every node is attempted, and a failure on one node does not stop the copy to the others.
    while(nodeIter.hasNext()) {
      String node  = nodeIter.next();
      Trace.out("Processsing copy of tools and dependencies required for fixup on node " + node);
      VerificationLogData.logInfo("Processsing copy of tools and dependencies required for fixup on node " + node);
      boolean fileCopied = false;
      String errMsg = null;
      Result nodeResult = new Result(node);
      try {
        fileList.copyFiles(node,VerificationUtil.getCVUSubDirPath());
        // Status 1 is set only when the copy succeeded, and status 2 in every other case.
        nodeResult.setStatus(Result.SUCCESSFUL);
        fileCopied = true;
      }
      catch ( ClusterException ce) {
        Trace.out("Caught ClusterException : Failed to perform copy operation on node " + node);
        Trace.out(ce);
        errMsg = ce.getMessage();
        //Ignore
      }
      catch ( VerificationException ve) {
        Trace.out("Caught VerificationException : Failed to perform copy operation on node " + node);
        Trace.out(ve);
        errMsg = ve.getMessage();
        //Ignore
      }
      catch ( InvalidPathException ipe) {
        Trace.out("Caught InvalidPathException : Failed to perform copy operation on node " + node);
        Trace.out(ipe);
        errMsg = ipe.getMessage();
        //Ignore
      }

      if(!fileCopied)
      {
        copyFailedNodes.add(node);
        if ( VerificationUtil.isStringGood(errMsg) ) {
          nodeResult.addErrorDescription(new ErrorDescription(errMsg));
        }
        nodeResult.setStatus(Result.OPERATION_FAILED);
      }
      remoteCopyResultSet.addResult(node, nodeResult);
    }

    if(copyFailedNodes.size() > 0 ) {
      Trace.out("Copying of fixup tools and dependencies failed on following nodes " + VerificationUtil.strCollection2String(copyFailedNodes));
      VerificationLogData.logWarning("Copying of fixup tools and dependencies failed on following nodes " + VerificationUtil.strCollection2String(copyFailedNodes));
      // Create the result entry with FAILED status for each of ths copy failed nodes
      remoteCopyResultSet.addResult(copyFailedNodes,Result.OPERATION_FAILED);
      remoteCopyResultSet.addErrorDescription(new ErrorDescription(s_msgBundle.getMessage("7650",false,new String[]{VerificationUtil.getCVUSubDirPath(),VerificationUtil.strCollection2String(copyFailedNodes)})));
    }

  }

  /**
   * Creates the list of files which are need to be copied to the participating fixable nodes
   * @return list of file paths to copy
   * @throws InvalidPathException
   */
  private List<RemoteExecFileList.FilePath> createListOfFilesToCopy() throws InvalidPathException
  {
    List<RemoteExecFileList.FilePath> listOfFilesToCopy = new ArrayList<RemoteExecFileList.FilePath>();

    //Get the fixup data file
    //add it into the list
    listOfFilesToCopy.add ( new RemoteExecFileList.FilePath( FixupUtility.getFixupDataFileCompletePath(),1,false));

    //Get the instructions file for fixup
    //Add it into the list
    listOfFilesToCopy.add( new RemoteExecFileList.FilePath( FixupUtility.getFixupInstructionsFilePath(),1,false));
    return listOfFilesToCopy;
  }


  public void updateNodeResult(Result result)
  {
    String node = result.getNode();
    // The node must still be a key in the node table, otherwise get returns null and the loop
    // fails.
    List<Task> participatingTasksForNode = m_fixupNodeTableWithParticipatingTasks.get(node);
    Iterator<Task> taskIter = participatingTasksForNode.iterator();
    //Iterate through the tasks participating for the node and update the
    // result set for each of the task participating for the node
    while(taskIter.hasNext())
    {
      Task t = taskIter.next();
      try
       {
        ((FixupResultSetImpl)t.getFixupResultSet()).addResult(node,result);
       }
       catch(InvalidFixupNodeException ifne)
       {
        // No way it wont happen, but anyway
        Trace.out("Caught InvalidFixupNodeException skipping node " + node);
       }
    }
  }

  public List<String> getFixupFailedNodes()
  {
    List<String> failedNodes = new ArrayList<String> ();
    Iterator<Task> taskIter = m_fixableTaskList.iterator();
    while(taskIter.hasNext()) 
    {
      List<String> failedNodesForTask = ((FixupResultSetImpl)taskIter.next().getFixupResultSet()).getFailedNodes();
      Iterator<String> nodeIter = failedNodesForTask.iterator();
      while(nodeIter.hasNext())
      {
        String node = nodeIter.next();
        // The result is a union across tasks, with each node listed once in the order first seen.
        if(!failedNodes.contains(node))
        {
          failedNodes.add(node);
        }
      }
    }
    return failedNodes;
  }

  public void displayFixupSummary()
  {
    //Iterate through the fixable tasks and display their results
    Iterator<Task> taskIter = m_fixableTaskList.iterator();
    boolean bSucc = true;
    while(taskIter.hasNext()) {
      Task task = taskIter.next();
      displayFixupTaskResult(task);
      // Overall success requires every fixable task to be SUCCESSFUL, including unprocessed ones.
      // An empty task list reports success.
      if (task.getFixupResultSet().getFixupOverallStatus() != FixupOverallStatus.SUCCESSFUL) {
        bSucc = false;
      }
    }
    String summary = null;
    if (bSucc) {
      summary = s_gMsgBundle.getMessage("9010",false);
    }
    else {
      summary = s_gMsgBundle.getMessage("9011",false,new String[]{VerificationUtil.strList2List(getFixupFailedNodes())});      
    }
    ReportUtil.processAlert(summary);
  }

  private void displayFixupTaskResult(Task task) {
    // This mirrors the per-task summary in wrapUpAutoFixup but prints it. Unlike that summary, it
    // always ends with a success or failure line.
    if(task.isFixable() && task.isFixupProcessed())
    {
      FixupResultSetImpl fixupTaskResultSet = (FixupResultSetImpl) task.getFixupResultSet();
      FixupData taskFixupData = task.getFixupData();

      fixupTaskResultSet.traceFixupResultSet("<== Before Summary ==>");
      //Display the fix status of task and all the participating nodes
      Collection<String> participatingNodeForTask = taskFixupData.getFixableNodes();

      if(participatingNodeForTask.size() >0)
          {
        ReportUtil.reportBlankln();
        ReportUtil.processAlert(s_gMsgBundle.getMessage("9014", false, new String[]{ task.getDefaultElementName()}));
            }
      if(fixupTaskResultSet.hasNodeResults())
          {
        ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME,ReportUtil.STATUS});
        String nodeErrors=null;
        String nodeWarnings=null;

        Iterator<String> nodeIter = participatingNodeForTask.iterator();
        while(nodeIter.hasNext()) {
          String node = nodeIter.next();
          try {
            FixupResult taskResult = fixupTaskResultSet.getResult(node);
            String status=null;
            String nodewiseError=null;
            String nodewiseWarning=null;

            if(taskResult.getStatus() == FixupStatus.SUCCESSFUL) {
              status = ReportUtil.SUCCESSFUL;
            }
            else if(taskResult.getStatus() == FixupStatus.WARNING) {
              status = ReportUtil.PARTIALLY_SUCCESSFUL;
              nodewiseWarning=node+": "+FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
              if (VerificationUtil.isStringGood(nodeWarnings) && VerificationUtil.isStringGood(nodewiseWarning)) {
                nodeWarnings += VerificationConstants.LINE_SEPARATOR + nodewiseWarning;
              } else {
                nodeWarnings = nodewiseWarning;
              }
            }
            else if(taskResult.getStatus() == FixupStatus.FAILED) {
              status = ReportUtil.FAILED;
              nodewiseError =node+": "+FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
              if (VerificationUtil.isStringGood(nodeErrors) && VerificationUtil.isStringGood(nodewiseError)) {
                nodeErrors += VerificationConstants.LINE_SEPARATOR + nodewiseError;
              } else {
                nodeErrors = nodewiseError;
              }
            }
            //ERROR
            else if(taskResult.getStatus() == FixupStatus.ERROR) {
              if(taskFixupData.isFixupGenerationFailedForNode(node)) {
                status = ReportUtil.FAILED_GENERATE_FIXUP;
              }
              else {
                status = ReportUtil.FAILED;
              }
              nodewiseError = node+": "+ FixupUtility.getCompleteErrorMessageFromErrorList(taskResult.getErrors());
              if (VerificationUtil.isStringGood(nodeErrors) && VerificationUtil.isStringGood(nodewiseError)) {
                nodeErrors += VerificationConstants.LINE_SEPARATOR + nodewiseError;
              } else {
                nodeErrors = nodewiseError;
              }

            }
            // UNKNOWN
            else {
              status = ReportUtil.UNKNOWN;
            }
            // The row is keyed by the node stored in the result, not the loop variable.
            table.addRecord(taskResult.getNode(), status );
          }
          catch(InvalidFixupNodeException ife) {
            // Skip the node without a result
            continue;
          }
          catch(NodeResultsUnavailableException nrue) {
            // No node results available, stop processing the nodes
            break;
          }
        }
        ReportUtil.verbosePrintTable(table);
        if (VerificationUtil.isStringGood(nodeWarnings)) {
          ReportUtil.processAlert(VerificationConstants.LSEP+ReportUtil.WARNING+VerificationConstants.LSEP+nodeWarnings);
        }
        if (VerificationUtil.isStringGood(nodeErrors)) {
          ReportUtil.processAlert(VerificationConstants.LSEP+ReportUtil.ERROR+VerificationConstants.LSEP+nodeErrors);
        }
      }

      if(fixupTaskResultSet.getGlobalErrors().size() > 0) {
        List<VerificationError> errorList = fixupTaskResultSet.getGlobalErrors();
        for(VerificationError error : errorList) {
          ReportUtil.processAlert(VerificationConstants.LSEP+ReportUtil.ERROR+VerificationConstants.LSEP+error.getErrorMessage());
        }        
      } 
      String taskSummary = null;
      if(fixupTaskResultSet.getFailedNodes().size() > 0)
          {
        taskSummary = s_gMsgBundle.getMessage("9009", false, new String[]{ task.getDefaultElementName(),VerificationUtil.strList2List(fixupTaskResultSet.getFailedNodes())});
            }
      else
            {
        taskSummary = s_gMsgBundle.getMessage("9008", false, new String[]{ task.getDefaultElementName()});
            }
      ReportUtil.processAlert( s_msgBundle.getMessage("8506",false)+VerificationConstants.LSEP+taskSummary+VerificationConstants.LSEP);
    }
  }

public static void staticCVUCleanUp()
  {
    // Only these two statics are cleared. The execute flag, controller and generator singletons
    // and the task container are left as they are, so fixAutomatically only wraps up until destroy
    // runs.
    m_fixupDriverObj =null;
    m_fixupController = null;
  }

}//end class
