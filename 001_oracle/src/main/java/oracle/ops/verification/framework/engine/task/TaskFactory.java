/*
 * Builds the ordered list of verification tasks to run for a verification type and a node list.
 * The widest getTaskList overload does the work. It stores the type and prereq parameters in the
 * shared GlobalVerificationContext, optionally clears cached details and reads any CVU profile
 * JSON. It then collects system requirement tasks through getSystemRequirementTasks and
 * getTaskListSysReq, and further tasks through TaskFactoryXmlParser. Next it drops non-applicable
 * and duplicate tasks, finalizes container tasks, filters by check frequency for CVU resource runs
 * and moves best-practice tasks to the end. The other overloads fill in defaults, and some attach
 * a MultiTaskHandler; one instance is created lazily by getInstance and discarded by
 * staticCVUCleanUp.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.constraints.XmlTaskFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.data.TaskData;
import oracle.ops.verification.framework.engine.factory.parser.TaskFactoryXmlParser;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.PrereqDataJson;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 *  <p>Singleton factory that builds the list of verification tasks
 * for a given verification type and node list.</p>
 */
public class TaskFactory implements VerificationAPIConstants {

    /**
     * Lazily created shared instance; staticCVUCleanUp sets it back to null so the next
     * getInstance call builds a new factory with a new parser.
     */
    private static TaskFactory _taskFactory = null;
    /**
     * Parser used by getXmlTaskList to read the non-system-requirement tasks for the requested
     * release, distribution ID and verification type.
     */
    private TaskFactoryXmlParser m_taskFactoryXmlParser;

    /**
     * Shared verification context; getTaskList writes the verification type and prereq parameters
     * into it before any task is built, and later steps read the requested release and local CRS
     * state from it.
     */
    private GlobalVerificationContext m_globalContext = null;
    /**
     * Platform file separator, used when building the path of the tasklist.json file written in
     * CLI mode.
     */
    static final String FSEP =
        System.getProperty("file.separator");
    static final String LSEP =
        System.getProperty("line.separator");

    /**
     * Private so instances are only obtained through getInstance.
     */
    private TaskFactory() throws TaskFactoryException {
        m_taskFactoryXmlParser = new TaskFactoryXmlParser();
        m_globalContext = GlobalVerificationContext.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls cannot both see null and create two factories.
     */
    public static synchronized TaskFactory getInstance() throws
        TaskFactoryException {

        if (_taskFactory == null)
            _taskFactory = new TaskFactory();

        return _taskFactory;
    }

    /**
     * Delegates with clearCache set to true, so cached details are cleared before the list is
     * built.
     */
    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                  ParamPreReq param,
                                  MultiTaskHandler multiTaskHandler)
        throws TaskFactoryException, PreReqNotSupportedException {
        return getTaskList(vfyType, nodeList, param, multiTaskHandler, true);
    }

    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                  ParamPreReq param,
                                  MultiTaskHandler multiTaskHandler,
                                  boolean clearCache)
        throws TaskFactoryException, PreReqNotSupportedException {
        // The handler is set on each subtask of a container task rather than on the container
        // itself; tasks without subtasks receive it directly.
        List<Task> taskList =
        getTaskList(vfyType, nodeList, param, clearCache);
        for (Task task: taskList) {
            if(task.hasSubtasks()) {
                try {
                    List<VerificationTask> subTaskList = task.getSubtasks();
                    for(VerificationTask subTask: subTaskList) {
                        ((Task)subTask).setMultiTaskHandler(multiTaskHandler);
                    }
                } catch (SubtasksUnavailableException e) {
                    // A container whose subtasks cannot be obtained aborts the whole call instead
                    // of being skipped.
                    throw new TaskFactoryException(e);
                }
            } else {
                task.setMultiTaskHandler(multiTaskHandler);
            }
        }

        return taskList;
    }

    /**
     * The cast to ParamPreReq is needed because a bare null would match both the ParamPreReq and
     * the MultiTaskHandler four-argument overloads and fail to compile as ambiguous.
     */
    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
        boolean clearCache)
        throws TaskFactoryException, PreReqNotSupportedException {
        return getTaskList(vfyType, nodeList, (ParamPreReq)null, clearCache);
     }

    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList)
        throws TaskFactoryException, PreReqNotSupportedException {
      return getTaskList(vfyType, nodeList, true);
    }

  /**
   * Same as the overload above, but lets the caller skip the system requirement tasks entirely.
   */
  public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
        boolean clearCache, boolean skipSysreq)
        throws TaskFactoryException, PreReqNotSupportedException {
      return getTaskList(vfyType, nodeList, (ParamPreReq)null, clearCache, skipSysreq);
  }

    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                  MultiTaskHandler multiTaskHandler)
        throws TaskFactoryException, PreReqNotSupportedException {
        return getTaskList(vfyType, nodeList, multiTaskHandler, true);
    }

    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                  MultiTaskHandler multiTaskHandler,
                                  boolean clearCache)
        throws TaskFactoryException, PreReqNotSupportedException {
        // With five arguments only the (ParamPreReq, MultiTaskHandler, boolean) overload fits, so
        // the null needs no cast here.
        return getTaskList(vfyType, nodeList, null, multiTaskHandler,
                           clearCache);
    }


    public List<Task> getTaskList(VerificationType vfyType, String[] nodeList,
                                         ParamPreReq param)
        throws TaskFactoryException, PreReqNotSupportedException {
        return getTaskList(vfyType, nodeList, param, true);
    }

    public List<Task> getTaskList(VerificationType vfyType,
                                         String[] nodeList,
                                         ParamPreReq param,
                                         boolean clearCache)
        throws TaskFactoryException, PreReqNotSupportedException {
        // Defaults skipSysReqs to false, so system requirement tasks are included for the types
        // that have them.
        return getTaskList(vfyType, nodeList, param, clearCache, false);
    }

  public List<Task> getTaskList(VerificationType vfyType,
                                String[] nodeList,
                                ParamPreReq param,
                                boolean clearCache,
                                boolean skipSysReqs)
        throws TaskFactoryException, PreReqNotSupportedException {
        PrereqDataJson pdJson = null;

        // Re-fetches the shared context if it is unset; the verification type must be stored
        // before any task is built.
        if (m_globalContext == null)
            m_globalContext = GlobalVerificationContext.getInstance();
        m_globalContext.setVerificationType(vfyType);

        // When clearCache is true, VerificationUtil.clearCache runs before any task is created.
        if (clearCache) {
            Trace.out("Clearing all cached details");
            VerificationUtil.clearCache();
        }

        // Reading the CVU profile is best effort: a VerificationException or a
        // NoClassDefFoundError is only traced, and task building continues.
        try {
            String[] cvProfiles = VerificationUtil.getCVUProfileJsonFilePaths();
            if( cvProfiles != null && cvProfiles.length > 0 ) {
                pdJson = CVUJsonHandler.jsonToPrereqData(cvProfiles);
            } else {
                Trace.out("CVU profile file not available to use on this env");
            }
        } catch (VerificationException ve) {
            Trace.out("Failed to read the CVU profile. Error : "+ ve.getMessage());
        } catch( NoClassDefFoundError jacksonMissingError ) {
            // CVUJsonHandler depends on external libraries for json processing.
            // If they are missing from the classpath, the resulting
            // NoClassDefFoundError is caught and reported here.
            Trace.out("CVU profile file will not be parsed due to missing required dependencies (jars) in the classpath "
            + jacksonMissingError.getMessage());
        }

        // Unlike profile errors, a failure to store the prereq parameters aborts the call with a
        // TaskFactoryException.
        try {
            m_globalContext.setParamPrereq(param, vfyType);
        } catch (VerificationException e) {
            Trace.out(
                "Caught VerificationException while setting the param prereq. Error is :" +
                e.getMessage());
            throw new TaskFactoryException(e);
        }

        List<Task> generatedTaskList = new ArrayList<Task>();
        //
        // Create system requirement tasks.
        //
        if(!skipSysReqs) {
         // Install, config, node-add and container-host types get system requirement tasks from
         // the prereq XML; all other types get none in this step.
         switch (vfyType)
         {
            case PREREQ_GENERIC_INST:
            case SYSREQ_CRS:
            case SYSREQ_DB:
            case SYSREQ_SI_HA:
            case SYSREQ_SI_DB:
            case PREREQ_CRS_INST:
            case PREREQ_DB_INST:
            case PREREQ_DB_PROV:
            case PREREQ_DB_CONFIG:
            case PREREQ_APPLICATION_CLUSTER_INST:
            case PREREQ_SI_HA_INST:
            case PREREQ_SI_DB_INST:
            case PREREQ_SI_DB_CONFIG:
            case PREREQ_SI_HA_CONFIG:
            case PREREQ_NODE_ADD:
            case PREREQ_RACNODE_ADD:
            case COMPONENT_CONTAINER_HOST:
                generatedTaskList.addAll(getSystemRequirementTasks(vfyType, param,
                                                          nodeList));
                break;
            // An OS upgrade reuses the CRS install system requirement checks, but only when the
            // KERNEL_DRIVER_SUPPORT variable has no usable value.
            case PREREQ_OS_UPGRADE:
                // Add the CRS install system requirement checks only when the
                // kernel driver support variable is not set.
                if (!VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.KERNEL_DRIVER_SUPPORT))) {
                    generatedTaskList.addAll(getSystemRequirementTasks(VerificationType.PREREQ_CRS_INST, param, nodeList));
                }
                break;
            default:
                break;
         }
       }

        // The generic and SYSREQ types are built only from system requirement tasks; every other
        // type also gets tasks from the XML parser. For example, SYSREQ_CRS gets sysreq tasks
        // only, while PREREQ_CRS_INST gets both sets.
        switch (vfyType)
        {
        case PREREQ_GENERIC_INST:
        case SYSREQ_CRS:
        case SYSREQ_DB:
        case SYSREQ_SI_HA:
        case SYSREQ_SI_DB:
            break;
        default:
            generatedTaskList.addAll(getXmlTaskList(vfyType, nodeList));
            break;
        }

        //
        // Drop non-applicable tasks and duplicates.
        //
        List<Task> finalTaskList = new ArrayList<Task>();
        for (Task t : generatedTaskList) {
            // Starts as true so that a task whose applicability check throws is kept rather than
            // dropped.
            boolean applicable = true;
            try {
                applicable = t.isApplicable();
            } catch (VerificationException ve) {
                Trace.out("Ignoring VerificationException - " +
                                         ve.getMessage());
            }
            if (!applicable) {
                continue;
            }

            // A container task is replaced by its container object before the duplicate check, so
            // several tasks that yield an equal container collapse into one entry; contains
            // compares with equals.
            if (t.isContainerTask()) {
                t = ((ContainerTaskInterface)t).getContainerObject();
            }
            if (!finalTaskList.contains(t)) {
                finalTaskList.add(t);
            }
        }
        // Containers are finalized in a second pass, after de-duplication, so each one is
        // finalized once; the result replaces the entry at the same index and keeps the order.
        for (int i = 0; i < finalTaskList.size(); i++) {
            Task t = finalTaskList.get(i);
            if (t.isContainerTask()) {
                Trace.out("Finalizing the container for (" +
                                         t.getDefaultTaskID() + ")");
                Task contTask =
                    ((ContainerTaskInterface)t).finalizeContainer();
                finalTaskList.set(i, contTask);
            }
        }

        // Only when running as the CVU resource, TaskData narrows the list to the tasks that are
        // due according to their check frequency.
        if(VerificationUtil.isCVUResource()) {
            TaskData taskData = new TaskData(finalTaskList);
            finalTaskList = taskData.getApplicableTasksAsPerCheckFrequency();
        }

        List<Task> finalSortedTaskList = sortTaskList(finalTaskList);

        // Numbers leaf tasks from 1 in the trace; container tasks are listed with their subtasks.
        Trace.out("Following verification checks are generated for this execution.\n"+
                taskListToStringBuffer(finalSortedTaskList, 1).toString());

        // The task-to-element-name JSON file is written only in CLI mode when a JSON task report
        // was requested.
        if( VerificationUtil.isCLIMode() &&
            ReportUtil.isJsonTaskReportRequested()) {
          // Write task - checkID into json
          Map<String, String> taskIDMap = new HashMap<String, String>();

          for(Task task: finalSortedTaskList) {
              if(task.hasSubtasks()) {
                  try {
                      for(VerificationTask subTask: task.getSubtasks()) {
                          Task sTask = (Task)subTask;
                          // Subtasks are keyed by task ID plus the suffix "_CONTAINER", and the
                          // container itself gets no entry; a repeated key keeps the last value
                          // put.
                          taskIDMap.put(sTask.getTaskID() +"_CONTAINER", sTask.getDefaultElementName());
                      }
                  } catch (SubtasksUnavailableException sue) {
                      Trace.out("SubtasksUnavailableException "+ sue.getMessage());
                  }
              } else {
                  taskIDMap.put(task.getTaskID(), task.getDefaultElementName());
              }
          }
          // Any existing file is deleted, parent directories are created and the file is recreated
          // before writing; IO and verification errors are only traced, and the task list is still
          // returned.
          try {
              String filePath = VerificationUtil.getDestLoc() + "scratch" +
                  FSEP + "tasklist.json";
              File fileHandle = new File(filePath);
              if(fileHandle.exists()) {
                  fileHandle.delete();
              }
              fileHandle.getParentFile().mkdirs();
              fileHandle.createNewFile();
              Trace.out("Writing task list into json file ");
              CVUJsonHandler.stringMapToJSONFile(fileHandle, taskIDMap);
          } catch(IOException ioe) {
              Trace.out("IOException "+ ioe.getMessage());
          } catch(VerificationException ve) {
             Trace.out("VerificationException "+ ve.getMessage());
          }
        }
        return finalSortedTaskList;
    }

    /**
     * Stable partition: non-best-practice tasks come first, then best-practice ones, each group
     * keeping its relative order. For example, [A(bp), B, C(bp), D] becomes [B, D, A, C].
     */
    private List<Task> sortTaskList(List<Task> taskList) {
        List<Task> mandatoryTaskList = new ArrayList<Task>();
        List<Task> bestPracticeTaskList = new ArrayList<Task>();

        for (Task t : taskList) {
            if (t.isBestPractice()) {
                bestPracticeTaskList.add(t);
            } else {
                mandatoryTaskList.add(t);
            }
        }

        List<Task> sortedTaskList = new ArrayList<Task>();
        sortedTaskList.addAll(mandatoryTaskList);
        sortedTaskList.addAll(bestPracticeTaskList);

        return sortedTaskList;
    }

    /**
     * Numbers leaf tasks consecutively from index, with subtasks numbered inline. For example,
     * starting at 1 with [X, C{s1, s2}, Y]: X is (1), the recursive call numbers s1 (2) and s2
     * (3), index becomes 2 + 2 = 4, and Y is (4).
     */
    private StringBuffer taskListToStringBuffer(List<Task> taskList, int index) {
        StringBuffer buffer = new StringBuffer();
        for(Task t : taskList) {
            if(t.hasSubtasks()) {
              List<VerificationTask> list = null;
              try {
                  list = t.getSubtasks();
                  List<Task> tList = new ArrayList<Task>();
                  for(VerificationTask vTask: list){
                      tList.add((Task)vTask);
                  }
                  StringBuffer subTaskBuffer = taskListToStringBuffer(tList, index);
                  index = index + tList.size();
                  // A container whose subtasks produce no text, such as one with an empty subtask
                  // list, gets no header line.
                  if(subTaskBuffer != null && subTaskBuffer.length() > 0) {
                      buffer.append("\n (" + t.getTaskID() +
                          ") is container task with following (" +
                          tList.size() + ") subtasks:\n\t");
                      buffer.append(subTaskBuffer.toString());
                  }
              } catch(SubtasksUnavailableException e) {
                  // A container whose subtasks cannot be read is traced and left out of the text;
                  // the rest of the list is still formatted.
                  Trace.out(e);
              }
            } else {
                buffer.append("(" + index + ") " + t.getTaskID() + "  nodelist: " + VerificationUtil.strArr2List(t.getNodeList())+ "\n");
                index++;
            }
        }
        return buffer;
    }


    /**
     * Picks the prereq XML type and node lists for vfyType, adjusts the resulting tasks for some
     * types, and returns only those that report themselves applicable.
     */
    public List<Task> getSystemRequirementTasks(VerificationType vfyType,
                                                ParamPreReq param,
                                                String[] nodeList) throws PreReqNotSupportedException,
                                                                          TaskFactoryException {

        List<Task> sysReqTaskList = new ArrayList<Task>();
        // Stays null except for the two node-add cases, which pass the nodes from the
        // ParamPreReqNodeAddDel parameter instead.
        String[] limitedAddDelNodeList = null;

        switch (vfyType)
        {
        // These types read system requirement tasks from their own prereq XML, unchanged.
        case PREREQ_GENERIC_INST:
        case SYSREQ_CRS:
        case SYSREQ_DB:
        case SYSREQ_SI_HA:
        case SYSREQ_SI_DB:
        case PREREQ_CRS_INST:
        case PREREQ_DB_INST:
        case PREREQ_DB_CONFIG:
        case PREREQ_APPLICATION_CLUSTER_INST:
        case PREREQ_SI_HA_INST:
        case PREREQ_SI_DB_INST:
        case PREREQ_SI_DB_CONFIG:
        case PREREQ_SI_HA_CONFIG:
            sysReqTaskList = getTaskListSysReq(nodeList, vfyType, limitedAddDelNodeList);
            break;

        // Database provisioning uses the DB install checks minus the package, kernel parameter,
        // run level and kernel version tasks.
        case PREREQ_DB_PROV:
            sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_DB_INST, limitedAddDelNodeList);
            List<Task> dropList = new ArrayList<Task>();
            for (Task task : sysReqTaskList) {
                if ((task instanceof TaskContainerPackages) ||
                    (task instanceof TaskContainerKernelParams) ||
                    (task instanceof TaskRunLevel) ||
                    (task instanceof TaskKernelVersion)){
                    dropList.add(task);
                }
            }
            sysReqTaskList.removeAll(dropList);
            break;
        case PREREQ_NODE_ADD:
            // Node addition uses the CRS install checks on the requested nodes plus the local
            // node, limited to the parameter's nodes; param must be a ParamPreReqNodeAddDel or the
            // cast throws ClassCastException.
            sysReqTaskList = getTaskListSysReq(VerificationUtil.addLocalNodeToNodeList(nodeList), VerificationType.PREREQ_CRS_INST, ((ParamPreReqNodeAddDel)param).getNodes());
            boolean pSharedOnCluster = false;
            String[] clusterNodes = ((ParamPreReqNodeAddDel) param).getValidClusterNodes();
            String crsHome = VerificationUtil.getCRSHome();

            // Sharing is checked only when cluster nodes are known and the CRS home is set. With
            // exactly one cluster node, the requested nodes plus the local node are used instead.
            // Storage and multi-node errors leave pSharedOnCluster false, so the free space checks
            // stay unchanged.
            if ((clusterNodes != null) && (clusterNodes.length > 0) && VerificationUtil.isStringGood(crsHome)) {
                try {
                    pSharedOnCluster = (new VerifyStorage()).isShared(crsHome, (clusterNodes.length == 1) ? VerificationUtil.addLocalNodeToNodeList(nodeList) : clusterNodes, OracleFileType.GI_SOFTWARE, "23.0");
                }
                catch (StorageException se) {
                Trace.out( "STORAGEEXCEPTION: " + se.getMessage());
                }
                catch (MultiNodeException mne) {
                    Trace.out( "MULTINODEEXCEPTION: " + mne.getMessage());
                }
            }
            // When the CRS home is shared, each free-space subtask whose locations include it gets
            // its requirement set to 0.5 GB per requested node. For example, three nodes gives 1.5
            // GB; nodeList.length counts the requested nodes only, not the local node added above.
            if (pSharedOnCluster) {
                String taskName;
                for (Task sysTask : sysReqTaskList) {
                    taskName = sysTask.getClass().getName();
                    Trace.out("checking sysReqTaskList entry: '" + taskName + "'");
                    if (taskName.contains("TaskContainerFreeSpace")) {
                        // If this a task container, get the subtasks.
                        if (sysTask.hasSubtasks()) {
                            //
                            // Loop through each subtask, and find the one operating on the CRS_HOME (and possibly GRID_HOME)
                            // and adjust the required free disk space for HOME locations down to .5G per node.
                            // If the $CRS_HOME is on a shared device (pSharedOnCluster is true)
                            //
                            try {
                                for (VerificationTask verTask : sysTask.getSubtasks()) {
                                    // Assumes every subtask of the free-space container is a
                                    // TaskFreeSpace; any other type would throw
                                    // ClassCastException.
                                    TaskFreeSpace taskFS = (TaskFreeSpace) verTask;
                                    if (taskFS.getLocations().contains(crsHome)) {
                                        Double newSizeVal = Double.valueOf(".5");
                                            newSizeVal *= nodeList.length;
                                        StorageSize newSize = new StorageSize(newSizeVal.doubleValue(), StorageUnit.GBYTE);

                                        Trace.out("sysReqTask[TaskFreeSpace] before change: " + taskFS.toString());
                                        taskFS.setFreeSpace(newSize);
                                        Trace.out("sysReqTask[TaskFreeSpace] AFTER change: " + taskFS.toString());
                                    }
                                }
                            }
                            catch (SubtasksUnavailableException sue) {
                                Trace.out( "SUBTASKSUNAVAILABLEEXCEPTOIN: " + sue.getMessage());
                                throw new TaskFactoryException(sue);
                            }
                        }
                    }
                }
            }
            break;
        case PREREQ_RACNODE_ADD:
            // RAC node addition uses the DB install checks on the requested nodes plus the local
            // node, limited to the parameter's nodes.
            sysReqTaskList = getTaskListSysReq(VerificationUtil.addLocalNodeToNodeList(nodeList), VerificationType.PREREQ_DB_INST, ((ParamPreReqNodeAddDel)param).getNodes());
            break;
        case COMPONENT_CONTAINER_HOST:
            // A container host keeps only kernel parameters, run level, kernel version,
            // architecture, physical and available memory, and swap size from the CRS install
            // checks.
            sysReqTaskList = getTaskListSysReq(nodeList, VerificationType.PREREQ_CRS_INST, limitedAddDelNodeList);
            List<Task> specificList = new ArrayList<Task>();
            for (Task task : sysReqTaskList) {
                if ((task instanceof TaskContainerKernelParams) ||
                    (task instanceof TaskRunLevel) ||
                    (task instanceof TaskKernelVersion) ||
                    (task instanceof TaskArchitecture) ||
                    (task instanceof TaskPhysicalMemory) ||
                    (task instanceof TaskAvailableMemory) ||
                    (task instanceof TaskSwapSize)) {
                    specificList.add(task);
                }
            }
            sysReqTaskList.clear();
            sysReqTaskList.addAll(specificList);
            break;
        default:
            break;
        }

        // Guards the applicability loop against a null list returned by getTaskListSysReq.
        if (sysReqTaskList == null)
            sysReqTaskList = new ArrayList<Task>();

        ArrayList<Task> finalSysReqTaskList = new ArrayList<Task>();

        // Tasks whose applicability check throws are dropped here, unlike the later filter in
        // getTaskList, which keeps them.
        for (Task taskObj : sysReqTaskList) {
            try {
                if (taskObj.isApplicable())
                    finalSysReqTaskList.add(taskObj);
                else
                    Trace.out("The verification task (" +
                              taskObj.getDefaultTaskID() +
                              ") was parsed from the prereq xml file but is being " +
                              "report not applicable in the current scenario.");
            } catch (VerificationException e) {
                Trace.out("Failed to determine if The verification task (" +
                          taskObj.getDefaultTaskID() +
                          ") is applicable in the current scenario. Error is " +
                          e.getMessage());
            }
        }
        return finalSysReqTaskList;
    }

    private List<Task> getXmlTaskList(VerificationType vfyType,
                                      String[] nodeList) throws TaskFactoryException {
        // A null result from the parser yields an empty list; parser and verification errors are
        // both wrapped in TaskFactoryException.
        List<Task> taskList = new ArrayList<Task>();
        try {
            List<Task> xmlTaskList =
                m_taskFactoryXmlParser.getTasks(m_globalContext.getRequestedRelease(),
                                                VerificationUtil.getUniqueDistributionIDWithException()
                                                , vfyType.getID(), nodeList);
            if (xmlTaskList != null)
                taskList.addAll(xmlTaskList);
        } catch (XmlParserException e) {
            throw new TaskFactoryException(e);
        } catch (VerificationException e) {
            throw new TaskFactoryException(e);
        }

        return taskList;
    }


    /**
     * Parses the prereq XML for verType into tasks, fills in node lists, then adds
     * platform-specific checks that are not built from the XML.
     */
    private List<Task> getTaskListSysReq(String[] nodeList,
                                         VerificationType verType, String[] limitedAddDelNodeList) throws
                                                                           TaskFactoryException, PreReqNotSupportedException {

        Task[] taskArr;
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
        Trace.out("verType=" + verType);
        try {
          GlobalVerificationContext gCtx = GlobalVerificationContext.getInstance();
          // The release comes from the context, else from the configured CV_ORACLE_RELEASE value;
          // if neither is set, the XML path lookup without a release is used.
          String release = gCtx.getRequestedRelease();
          if (release == null) {
            release = VerificationUtil.getConfiguredValue("CV_ORACLE_RELEASE", false);
          }

          String xmlFile;
          if (release != null)
            xmlFile = VerificationUtil.getPreReqXmlPath(verType, release);
          else {
            xmlFile = VerificationUtil.getPreReqXmlPath(verType);
          }

          Trace.out("Using xmlFile: '" + xmlFile + "'");

          XmlTaskFactory xtf = XmlTaskFactory.getInstance();
          String cDistID = VerificationUtil.getUniqueDistributionID(verType, xmlFile);
          // Also passes whether CRS runs on the local node and the limited node-add list, which is
          // null outside the node-add cases.
          taskArr = xtf.getTasks(verType, xmlFile, cDistID, nodeList, m_globalContext.isLocalNodeCRSRunning() , limitedAddDelNodeList);
          Trace.out("The DistID is: " + cDistID);
        } catch (XmlFilePathException xfpe) {
          Trace.out("XMLFILEPATHEXCEPTION: " + xfpe.getMessage());
          throw new TaskFactoryException(xfpe);
        } catch (XmlParserException xpe) {
          Trace.out("XMLPARSEREXCEPTION: " + xpe.getMessage());
          throw new TaskFactoryException(xpe);
        }

        //
        // Give tasks without a node list, and all subtasks, the requested node list.
        //
        for (Task task : taskArr)
        {
          // Tasks without a node list, or with an empty one, get the requested nodes; a task that
          // already has nodes keeps them.
          if ((task.getNodeList() == null) || (task.getNodeList().length == 0)) {
            Trace.out(1, task.getClass().getSimpleName() + " setting nodelist to: " + VerificationUtil.strArr2List(nodeList));
            task.setNodeList(nodeList);
          } else {
            Trace.out(1, task.getClass().getSimpleName() + " already has nodelist defined to: " + VerificationUtil.strArr2List(task.getNodeList()));
          }
          if (task.hasSubtasks()) {
            try {
              // Subtask node lists are always overwritten with the requested nodes, even when the
              // parent container kept its own list.
              for (VerificationTask subTask : task.getSubtasks()) {
                ((Task)subTask).setNodeList(nodeList);
              }
            } catch (SubtasksUnavailableException sue) {
              throw new TaskFactoryException(sue);
            }
          }
        }

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // add calls below would throw on it.
        List taskList = new ArrayList(Arrays.asList(taskArr));

        // Extra Unix checks, each skipped in baseline collection mode.
        if (nativeSystem.isUnixSystem()) {

          if (!(verType.equals(VerificationType.PREREQ_DB_CONFIG))  && !VerificationUtil.isBaselineCollectionMode())
          {
            // Added for every type except PREREQ_DB_CONFIG.
            TaskUsersWithSameID taskMultRootUID = new TaskUsersWithSameID(nodeList, "0");
            taskList.add(taskMultRootUID);
          }

          // The current group ID check is added only for CRS and DB install, DB config, and SI HA
          // install and config.
          if (((verType.equals(VerificationType.PREREQ_CRS_INST)) ||
               (verType.equals(VerificationType.PREREQ_DB_INST)) ||
               (verType.equals(VerificationType.PREREQ_DB_CONFIG)) ||
               (verType.equals(VerificationType.PREREQ_SI_HA_INST)) ||
               (verType.equals(VerificationType.PREREQ_SI_HA_CONFIG))) && !VerificationUtil.isBaselineCollectionMode()) {
            TaskCurrentGroupID taskCurGrpID = new TaskCurrentGroupID();
            taskCurGrpID.setNodeList(nodeList);
            taskList.add(taskCurGrpID);
          }

          if (!(verType.equals(VerificationType.PREREQ_DB_CONFIG)) && !VerificationUtil.isBaselineCollectionMode()) {

            // Root consistency check, added for every type except PREREQ_DB_CONFIG.
            sTaskRootConsistency sTRC = new sTaskRootConsistency(nodeList);
            taskList.add(sTRC);
          }

        }

        if (!VerificationUtil.isBaselineCollectionMode()) {
          // On non-Unix systems, the media sense check is considered for CRS install, DB install,
          // DB config and CRS post-install, outside baseline collection mode.
          if (!nativeSystem.isUnixSystem())
          {

            if ((verType.equals(VerificationType.PREREQ_CRS_INST)) || (verType.equals(VerificationType.PREREQ_DB_INST)) || (verType.equals(VerificationType.PREREQ_DB_CONFIG)) || (verType.equals(VerificationType.POSTREQ_CRS_INST))) {

              String osVer = System.getProperty("os.version");
              // The OS version is read as a float and compared with 6.0. For example, "5.2" adds
              // the media sense task, "6.1" adds nothing, and a blank value stays 0.0 and adds it.
              float currentOsrVersion = 0.0F;
              float postWin2K3OsVer = 6.0F;
              if (VerificationUtil.isStringGood(osVer)) {
                currentOsrVersion = Float.parseFloat(osVer);
              }
              if (currentOsrVersion < postWin2K3OsVer ) {
                TaskCheckMediaSense taskMediaSense = new TaskCheckMediaSense(nodeList);
                taskList.add(taskMediaSense);
              } else {
                Trace.out("Not adding the media sense check on windows because the current os version is " + currentOsrVersion + " and OS name is " + System.getProperty("os.name"));
                VerificationLogData.logInfo("Not adding the media sense check on windows because the current os version is " + currentOsrVersion + " and OS name is " + System.getProperty("os.name"));
              }
            }
          }
        }

        // Only SYSREQ_CRS gets the time zone check, marked as a pre-check with
        // TaskTimeZoneSetting.PRE.
        if (verType.equals(VerificationType.SYSREQ_CRS))
        {
          TaskTimeZoneSetting taskTZ = new TaskTimeZoneSetting(nodeList);
          taskTZ.setTaskType(TaskTimeZoneSetting.PRE);
          taskList.add(taskTZ);
        }

      // On Unix, add TaskDomainSockets for baseline collection or CVU resource runs.
        if (nativeSystem.isUnixSystem() &&
                 (VerificationUtil.isBaselineCollectionMode() || VerificationUtil.isCVUResource())) {
            TaskDomainSockets taskDomainSockets = new TaskDomainSockets();
            taskDomainSockets.setNodeList(nodeList);
            taskList.add(taskDomainSockets);
          }

        // Returned without an applicability filter; getSystemRequirementTasks applies one
        // afterwards.
        return taskList;
    }

    /**
     * Resets the singleton instance so the next getInstance() call
     * creates a fresh factory.
     */
    public static void staticCVUCleanUp() {
        _taskFactory = null;
    }
}
