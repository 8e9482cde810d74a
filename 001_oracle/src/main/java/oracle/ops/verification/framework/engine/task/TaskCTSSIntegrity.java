package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.ResourceState;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the Cluster Time Synchronization Service (CTSS) on m_nodeList. The task first checks that
 * the ora.ctssd resource is up, then reads each node's CTSS mode. If all nodes are observers, it
 * falls back to NTP checks. If all nodes are active, it compares each node's offset to a limit.
 * Nodes in mixed modes fail.
 */
public class TaskCTSSIntegrity extends Task {
  /**
   * Holds only nodes whose check output parsed. The value vector is [Result, Boolean active, Float
   * offset], and the offset is present for active nodes only. The table is an instance field, so
   * entries survive repeated performTask calls on the same object.
   */
  Hashtable<String, Vector<Object>> ctssResultNodeTable =
    new Hashtable<String, Vector<Object>>();
  boolean m_noctss = false;
  boolean m_farmhealth=false;
  boolean m_isDBChecksEnabled = false;
  // ctss status and offset messages returned by crsctl check ctss command
  String CTSS_OBSERVER_STATUS_TXT = "CRS-4700:";
  String CTSS_ACTIVE_STATUS_TXT = "CRS-4701:";
  String CTSS_OFFSET_MSG_TXT = "CRS-4702:";
  String CTSS_OFFLINE_STATUS_TXT = "CRS-4703:";
  private final String CTSS_CHECK_COMMAND = "crsctl check ctss";
  private final String CTSS_RES_QUERY_COMMAND =
    "crsctl stat resource ora.ctssd -init";

  public TaskCTSSIntegrity(VerificationTaskContext ctx) {
    super(ctx);
  }
  private TaskNTP taskNTP = null;

  /**
   * Farm health sets both flags. That is the only way to reach the NTP-only path before the
   * parameter and version checks run.
   */
  @Override
  protected void init() {
    VerificationType vType = m_globalContext.getVerificationType();
    if (vType != null) {
      switch (vType) {
      case PREREQ_DB_INST:
        setEnableDBChecks();
        break;
      case PREREQ_FARM_HEALTH:
        m_noctss=true;
        m_farmhealth=true;
        break;
      default:
        break;
      }
    }
  }
  
  @Override
  protected boolean isTaskApplicable() throws VerificationException {
    if (SystemUtil.isContainerEnv()) {
      Trace.out("Not applicable: This task is no-op on container env");
      return false;
    } else {
      return true;
    }
  }
  
  public TaskCTSSIntegrity(String[] nodeList) {
    this(nodeList, null, CONTINUE);
  }

  public TaskCTSSIntegrity(String[] nodeList,
                           MultiTaskHandler multiTaskHandler) {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  public TaskCTSSIntegrity(String[] nodeList,
                           MultiTaskHandler multiTaskHandler,
                           int actionOnCompletion) {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }
  
  @Override
  public boolean performTask() {
    // Built lazily. Both doRunNTPChecks and the observer branch dereference taskNTP, so it must
    // exist before performCTSSIntegrityChecks runs.
    if (taskNTP == null) {
      taskNTP = new TaskNTP(m_nodeList);
    }
    performCTSSIntegrityChecks();
    // The status is computed from everything recorded so far, including NTP results uploaded by
    // doRunNTPChecks.
    m_resultSet.setStatus();
    if (m_resultSet.allSuccess())
      return true;
    else
      return false;
  }

  boolean performCTSSIntegrityChecks() {
    // local variables
    boolean ret = false;

    // First check if running a farm health check; then skip the ctss check
    // and fire only a ntp check
    if(m_noctss && m_farmhealth){
    	// Returns here, so the farm flag is never overwritten by the parameter lookup below.
    	Trace.out("Performing Clock sync checks for FARM environment.");
    	return doRunNTPChecks(m_nodeList);
    }
    try {
      ParamManager pm = ParamManager.getInstance();
      // Overwrites the flag set in init. If the parameter manager is not initialised, the earlier
      // value is kept.
      m_noctss = pm.checkArgNoCtss();
    }
    catch (UninitializedParamManagerException e) {
      Trace.out(e);
    }
    // Also check if the CRS active version is 23 or later. No need to perform
    // CTSSIntegrity checks on those releases
    if (!m_noctss) {
      String rel = VerificationUtil.getCRSActiveVersion();
      // Releases after 23 are treated like an explicit no-CTSS request. An empty or unreadable
      // version keeps the CTSS checks.
      if (VerificationUtil.isStringGood(rel) &&
          VerificationUtil.isVersionPost(rel, "23")) {
        m_noctss = true;
      }
    }

    if (m_noctss) {
      // Verify NTP checks are applicable
      Trace.out("No CTSS requested. Check if NTP checks are applicable");
      if (VerificationUtil.isSingleIPEnv()) {
        // We won't do anything
        Trace.out("Found Singe IP env. NTP checks are not applicable");
        // A single-IP environment records one result for every node and skips NTP entirely.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        return true;
      } else {
        Trace.out("Performing NTP checks");
        return doRunNTPChecks(m_nodeList);
      }
    }
    // Get list of nodes on which CRS is installed, because this task can be
    // called before CRS installation
    String[] validNodeArr =
      VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet, true);
    // All nodes have a problem verifying CRS installation. We cant proceed
    // with any of the nodes
    if (validNodeArr == null) {
      String errMsg = s_gMsgBundle.getMessage("1450", true,
                                              new String[] {
                                              VerificationUtil.strArr2List(m_nodeList)
                                              });
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errDesc);
      return false;
    }

    // Some of the nodes we have a problem verifying CRS installation. we just
    // set FAIL result for those nodes and continue with the rest
    if (validNodeArr.length != m_nodeList.length) {
      // Failing nodes are read back from m_resultSet, so this depends on getNodesWithCRSInstall
      // having recorded them there. Any other failures already stored would also be included.
      String[] failNodeArr = m_resultSet.getFailureNodes();
      String errMsg = s_gMsgBundle.getMessage("1450", true,
                                              new String[] {
                                              VerificationUtil.strArr2List(failNodeArr)
                                              });
      m_resultSet.addResult(failNodeArr, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(failNodeArr, errDesc);
    }

    // Get crs home
    String crshome = VerificationUtil.getCRSHome();

    if (crshome == null) {
      // Could not get CRS home.
      String errMsg = s_msgBundle.getMessage("5301", true);
      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(m_nodeList, errorDesc);
      return false;
    }

    // Check the resource ora.ctssd

    Vector<String> resokNodes = new Vector<String>();
    // This returns false only when the resource query failed on every node. Offline or bad nodes
    // have already been given results and errors inside the call. An empty resokNodes means no
    // node can be checked further, so this step stops without adding another message.
    boolean allResOK = checkCTSSResources(validNodeArr, resokNodes, crshome);
    if (!allResOK || resokNodes.size() == 0) {
      return false;
    }

    // Change Node List
    validNodeArr = resokNodes.toArray(new String[resokNodes.size()]);

    // Execute the ctss check command on all nodes in parallel
    // Variable declaration
    boolean active = false, observer = false;
    Vector<String> activeNodes = new Vector<String>();
    Vector<String> observNodes = new Vector<String>();
    Enumeration e;

    ret = false;

    // Run CTSS state command on every node
    VerificationCommand[] ctssCmdArray =
      new VerificationCommand[validNodeArr.length];

    if (Trace.isLevelEnabled(5))
      Trace.out(5, "Node List to run CTSS Check command " +
                Arrays.asList(validNodeArr));

    String stateCmd = getCTSSCheckCommand(crshome);

    for (int j = 0; j < validNodeArr.length; j++) {
      String arg[] = new String[2];
      // The whole command line travels as a single argument after -rungencmd, and it runs on the
      // target node.
      arg[0] = "-rungencmd";
      arg[1] = stateCmd;
      if (Trace.isLevelEnabled(5))
        Trace.out("CTSS command args: " + java.util.Arrays.asList(arg));
      String env[] = null;
      ctssCmdArray[j] = new VerificationCommand(validNodeArr[j], arg, env);
    }

    ResultSet locrs = new ResultSet();
    // Submit all commands global
    GlobalHandler gh = new GlobalHandler();
    // All node commands are submitted together. Each command keeps its own Result, and the parse
    // loop below reads those per-node results from ctssCmdArray.
    gh.submit((Command[])ctssCmdArray, 0, locrs);
    // Merged before the success test, so the per-node data stays in the task result even on total
    // failure.
    m_resultSet.addResultSetData(locrs);

    if (!locrs.anySuccess()) {
      // Global failure. No point continuing
      if (Trace.isLevelEnabled(5))
        Trace.out("Global failure executing ctss command " + stateCmd);

      List<String> ctssCmdErrors = new ArrayList<String>();

      String message =
        s_msgBundle.getMessage("9653", true, new String[] { stateCmd });
      ctssCmdErrors.add(message);

      // Some more info
      for (int i = 0; i < validNodeArr.length; i++) {
        String cmdOut = ctssCmdArray[i].getResult().getExectaskOutput();
        if (VerificationUtil.isStringGood(cmdOut)) {
          String nodeDetails =
            VerificationUtil.fetchExecutionDetailsMessage(validNodeArr[i],
                                                          cmdOut);
          // The single error description collects the generic message plus each node's execution
          // details, one per line.
          message = message + LSEP + nodeDetails;
          ctssCmdErrors.add(nodeDetails);
        }
      }

      ErrorDescription errorDesc = new ErrorDescription(message);
      m_resultSet.addErrorDescription(validNodeArr, errorDesc);
      return false;
    }

    // Parse output
    Vector<String> failNodes = new Vector<String>();
    List<String> runCommandErrors = new ArrayList<String>();
    Vector<Object> valVec;
    for (int nodeIndex = 0; nodeIndex < validNodeArr.length; nodeIndex++) {
      VerificationCommand ctssCmd = ctssCmdArray[nodeIndex];
      Result result = ctssCmd.getResult();
      String node = ctssCmd.getNode();
      // Parse Output
      if (result.getStatus() == Result.SUCCESSFUL) {
        String output = ctssCmd.getOutput();
        if (output == null) {
          if (Trace.isLevelEnabled(5))
            Trace.out("Error retreiving output of crsctl check ctss command on node " +
                      node);
          String errMsg =
            s_msgBundle.getMessage("9654", true, new String[] { stateCmd, node });
          runCommandErrors.add(errMsg);
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          result.addErrorDescription(errorDesc);
          m_resultSet.addErrorDescription(node, errorDesc);
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          failNodes.add(node);
        } else {
          valVec = new Vector<Object>();
          valVec.add(result);
          // valVec already holds the Result at index 0. The parser appends the mode flag and, for
          // active nodes, the offset.
          boolean ok = parseCTSSOutput(output, valVec);
          Trace.out("value vector size " + valVec.size());
          if (!ok) {
        	Trace.out("Error parsing output of crsctl check ctss command:" +
                LSEP +  "Output=" + output);
            // A node whose output cannot be parsed, including one where CTSS reports offline, gets
            // status 3 on both its Result and the task result.
            result.setStatus(Result.VERIFICATION_FAILED);
            String errMsg =
              s_gMsgBundle.getMessage("1455", true, new String[] { stateCmd, node }) +
              LSEP + output;
            ErrorDescription errorDesc = new ErrorDescription(errMsg);
            result.addErrorDescription(errorDesc);
            m_resultSet.addErrorDescription(node, errorDesc);
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            runCommandErrors.add(errMsg);
            failNodes.add(node);
          } else {
            ctssResultNodeTable.put(node, valVec);
          }
        }
      } else {
        // Command did not succeed on this node
        if (Trace.isLevelEnabled(5))
          Trace.out("Error executing ctss check command on node " + node);
        String errMsg =
          s_msgBundle.getMessage("9656", true,
                                 new String[] { node, result.getErrMessage() });
        runCommandErrors.add(errMsg);
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        result.addErrorDescription(errorDesc);
        m_resultSet.addResult(node, result.getStatus());
        m_resultSet.addErrorDescription(node, errorDesc);
        failNodes.add(node);
      }
    }

    // No node produced usable output, and each failing node already has its own error, so the mode
    // comparison is skipped.
    if (ctssResultNodeTable.size() == 0) {
      // Failure on all nodes. No point continuing.
      if (Trace.isLevelEnabled(5))
        Trace.out("Error executing ctss check command on all nodes ");
      s_gMsgBundle.getMessage("1456", false);
      return false;
    } else if (failNodes.size() == 0) {
      if (Trace.isLevelEnabled(5))
        Trace.out("CTSS query execution passed on all nodes tested.");
    } else {
      if (Trace.isLevelEnabled(5))
        Trace.out("CTSS query execution failed on some nodes.");

    }

    // Create an output table with each node output
    ReportTable table =
      new ReportTable(new String[] { s_msgBundle.getMessage("8000", false),
                      s_msgBundle.getMessage("9688", false) });

    // Are there active/observer nodes?
    e = ctssResultNodeTable.keys();
    while (e.hasMoreElements()) {
      // Hashtable key order is unspecified, so the row order of the report table is not stable
      // between runs.
      String node = (String)e.nextElement();
      Object[] objArr = ctssResultNodeTable.get(node).toArray();
      if (((Boolean)objArr[1]).booleanValue()) {
        table.addRecord(node, s_msgBundle.getMessage("9689", false));
        activeNodes.add(node);
        active = true;
      } else {
        table.addRecord(node, s_msgBundle.getMessage("9690", false));
        observNodes.add(node);
        observer = true;
      }

    }
    // Get a pretty print of the table
    ReportUtil.verbosePrintTable(table);

    // Mixed modes fail every node that passed the resource check, not only the ones that parsed.
    if (active && observer) {
      if (Trace.isLevelEnabled(5))
        Trace.out("Inconsistent CTSS status reported, with nodes " +
                  activeNodes + " in Active state, and nodes " + observNodes +
                  " in Observer state. All nodes should be in the same state.");
      ErrorDescription errorDesc =
        new ErrorDescription(s_msgBundle.getMessage("9664", true,
                                                    new String[] { activeNodes.toString(),
                                                    observNodes.toString() }));
      // This uses validNodeArr, which was narrowed to resource-OK nodes, so nodes that failed
      // earlier keep their earlier status.
      m_resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
      m_resultSet.addErrorDescription(errorDesc);
      return false;
    }


    // Active and observer cannot both be set here, because the mixed case returned above. Only one
    // of the two branches below decides ret.
    if (observer) {
      // In observer mode, run NTP checks to determine the status
      String informationalMessage = null;
      if (!VerificationUtil.isSingleIPEnv()) {
        // Run NTP checks only if not a Single IP env
        informationalMessage = s_msgBundle.getMessage("9666", false);
        // The note is indented one level deeper than this task, because the NTP task is reported
        // as its child.
        taskNTP.addTaskInformationalDetails(ReportUtil.addSpaces(getChildTaskLevel().intValue() +
                                                                 1) +
                                            informationalMessage);
        String[] nodeArr =
          observNodes.toArray(new String[observNodes.size()]);
        ret = doRunNTPChecks(nodeArr);
      } else {
        // No ntp checks required in Single IP Env
        // We will not consider it an error
        informationalMessage = s_gMsgBundle.getMessage("1049", false);
        if (ReportUtil.isVerbose())
          taskNTP.addTaskInformationalDetails(ReportUtil.addSpaces(getChildTaskLevel().intValue() +
                                                                   1) +
                                              informationalMessage);
        // A single-IP environment passes the observer case without running NTP.
        ret = true;
      }
    }

    if (active) {
      ret = checkActiveNodeResults(ctssResultNodeTable);
    }

    if (Trace.isLevelEnabled(5))
      Trace.out("performCTSSIntegrityChecks(): Returning with value: " + ret);
    return ret;
  }

  /**
   * Reuses the one TaskNTP instance. Its node list and DB flag must be set before perform(). The
   * result is judged on m_resultSet after the NTP results are merged in, so failures recorded
   * earlier by this task also affect the returned value.
   */
  private boolean doRunNTPChecks(String[] nodeArr) {
    taskNTP.setNodeList(nodeArr);
    //Add a level for nested task.
    this.addChildTask(taskNTP);
    if (m_isDBChecksEnabled) {
      taskNTP.setEnableDBChecks();
    }
    taskNTP.perform();

    m_resultSet.uploadResultSet(taskNTP.getResultSet());
    return (m_resultSet.getStatus() == Result.SUCCESSFUL ||
            m_resultSet.getStatus() == Result.WARNING) ? true : false;
  }

  /**
   * Check results of nodes that are active with valid offset values
   * @param ctssResultNodeTable
   * @return true if the offset is within the limit on all active nodes
   */
  private boolean
  checkActiveNodeResults(Hashtable<String, Vector<Object>> ctssResultNodeTable) {
    // A node passes only if |offset| is strictly below the limit. For example, with a limit of
    // 1000, an offset of -999.5 passes and an offset of 1000 fails.
    float offsetLimit = VerificationUtil.getCTSSOffsetLimit();
    boolean ret = false;
    Vector<String> offsetOKNodes = new Vector<String>();
    Vector<String> offsetBadNodes = new Vector<String>();
    Vector<String> offsetBadValues = new Vector<String>();
	Enumeration e;
    boolean nodesOK = false;
    String refNode = null; String node = null;
    boolean hdrPrinted = false;
    ReportTable table = new ReportTable(3);
    e = ctssResultNodeTable.keys();
    // Every active entry carries an offset, because parseCTSSOutput rejects active output without
    // one. The null check only guards entries placed in the table by other means.
    while (e.hasMoreElements()) {
      node = (String)e.nextElement();
      Object[] objArr = ctssResultNodeTable.get(node).toArray();
      // Only active nodes carry an offset value
      if (!((Boolean)objArr[1]).booleanValue())
        continue;
      // Print a message with the offset values
      if (objArr[2] != null) {
        float curOffset = ((Float)objArr[2]).floatValue();
        // Print header if not printed
        if (!hdrPrinted) {
          // The header is added only when at least one active node has an offset, so an empty
          // table prints no header.
          table.addHdr(s_msgBundle.getMessage("8000", false),
                       s_msgBundle.getMessage("9685", false),
                       s_msgBundle.getMessage("8018", false));
          hdrPrinted = true;
        }
        if (Math.abs(curOffset) < offsetLimit) {
          if (Trace.isLevelEnabled(5))
            Trace.out("Offset " + curOffset + " is within limits of threshold " +
                      offsetLimit + " on node " + node);
          table.addRecord(node, Float.toString(curOffset), ReportUtil.PASSED);
          nodesOK = true;
          offsetOKNodes.add(node);
        } else {
          if (Trace.isLevelEnabled(5))
            Trace.out("Offset " + curOffset +
                      " is NOT within limits of threshold " + offsetLimit +
                      " on node " + node);
          table.addRecord(node, Float.toString(curOffset), ReportUtil.FAILED);
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          nodesOK = false;
          offsetBadNodes.add(node);
          // offsetBadValues is kept index-aligned with offsetBadNodes, and the error loop below
          // pairs them by position.
          offsetBadValues.add(String.valueOf((Float)objArr[2]));
        }
      }
    }
    // Print verbose Table
    ReportUtil.verbosePrintTable(table);

    if (offsetBadNodes.size() == 0) {
      if (Trace.isLevelEnabled(5))
        Trace.out("Time Offset from reference node " + refNode + " is within limits on the following nodes where CTSS was queried.");
      ret = true;
    } else {
      if (Trace.isLevelEnabled(5))
        Trace.out("Time Offset from reference node " + refNode + " is not within limits on the following nodes where CTSS was queried.");
      String strOffsetLimit = String.valueOf(offsetLimit);
      List<String> offsetErrors = new ArrayList<String>();
      for (int i = 0; i < offsetBadNodes.size(); i++) {
        String badNode = offsetBadNodes.get(i);
        String badValue = offsetBadValues.get(i);
        String errMsg =
          s_msgBundle.getMessage("9661", true,
                                 new String[] {
                                 badNode, // Node
                                 badValue, // Offset value
                                 strOffsetLimit // Limit
                                 });

        offsetErrors.add(errMsg);
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(badNode, errDesc);
      }
      // Each failing node is also set to status 3 inside the loop. This call records the failing
      // nodes as a group.
      m_resultSet.addResult(offsetBadNodes, Result.VERIFICATION_FAILED);
      ret = false;
    }
    if (Trace.isLevelEnabled(5))
      Trace.out("checkActiveNodeResults(): Returning with value: " + ret);
    return ret;
  }

  /**
   * This method parses the output of crsctl check ctss command. It looks for
   * the observer, active and offline status messages and the offset value
   * 
   * @param output
   *          Output of crsctl check ctss command
   * @param valVec
   *          Data Structure where we store the output.
   *          Format of each object in vector.
   *          vector [0] - result object that needs to be passed
   *          vector [1] - Boolean Is this an active node
   *          vector [2] - Float Offset value (active nodes only)
   * 
   * @return
   *          true if the output was parsed successfully
   */
  boolean parseCTSSOutput(String output, Vector<Object> valVec) {
    // The first line carries the CTSS status; in active mode the offset is
    // read from a following CRS-4702 line

    String outArr[] = output.split(LSEP);
    int i;
    boolean ret = false;

    if (Trace.isLevelEnabled(5))
      for (i = 0; i < outArr.length; i++)
        Trace.out("Output Split Line " + i + "=" + outArr[i]);

    // Only the first line is inspected for the mode. Observer output adds just the Boolean,
    // leaving valVec at size 2.
    if (outArr[0].contains(CTSS_OBSERVER_STATUS_TXT)) {
      Trace.out("Observer state");
      valVec.add(new Boolean(false));
      ret = true;
    } else if (outArr[0].contains(CTSS_ACTIVE_STATUS_TXT)) {
      boolean err = false;
      Trace.out("Active state");
      valVec.add(new Boolean(true));
      // Takes the first later line that contains CRS-4702 and has more than one ':' field, then
      // stops; any later offset lines are ignored. For example, "CRS-4702:x:12.5" splits into
      // three fields and yields 12.5.
      for (i = 1; i < outArr.length; i++) {
        Trace.out("Output Split Line " + i + "=" + outArr[i]);
        // Retrieve offset value, the third ':' separated field on the line.
        String offArr[] = outArr[i].split(":");

        if (offArr.length <= 1 || !outArr[i].contains(CTSS_OFFSET_MSG_TXT))
          continue;
        try {
          valVec.add(new Float(offArr[2]));
          Trace.out("Added Float to vector: " + offArr[2]);
        }
        catch (NumberFormatException numEx) {
      	 Trace.out("Number not correct" + outArr[i]);
          // clear() also drops the Result at index 0, so a vector rejected here is never stored.
          valVec.clear();
          ret = false;
          err = true;
        }
        break;
      }
      if (!err) {
        // Check if there are enough vector elements
        if (valVec.size() != 3) {
          valVec.clear();
          ret = false;
          return ret;
        }
        ret = true;
      }
    } else if (outArr[0].startsWith(CTSS_OFFLINE_STATUS_TXT)) {
      Trace.out("ctss service offline");
      ret = false;
    } else {
      Trace.out("invalid output");
      ret = false;
    }
    return ret;

  }

  /**
   * Check the status of ora.ctssd resource. If the status is OFFLINE or
   * UNKNOWN, the test is failed, otherwise passed
   * 
   * @param validNodeArr -
   *            nodelist
   * @param resokNodes -
   *            returns the modified Node List of nodes with resource state
   *            being checked
   * @param crshome -
   *            crshome
   * @return -
   *         return true if process is ok
   */
  private boolean checkCTSSResources(String[] validNodeArr,
                                     Vector<String> resokNodes,
                                     String crshome) {
    // Runs the resource query on every node, in the same -rungencmd form as the CTSS check.
    String resstatCmd = getCTSSResStatCommand(crshome);

    VerificationCommand[] ctssCmdArray =
      new VerificationCommand[validNodeArr.length];
    for (int j = 0; j < validNodeArr.length; j++) {
      String arg[] = new String[2];
      arg[0] = "-rungencmd";
      arg[1] = resstatCmd;
      String env[] = null;
      ctssCmdArray[j] = new VerificationCommand(validNodeArr[j], arg, env);
    }

    ResultSet locrs = new ResultSet();
    // Submit all commands global
    GlobalHandler gh = new GlobalHandler();
    gh.submit((Command[])ctssCmdArray, 0, locrs);
    m_resultSet.addResultSetData(locrs);
    List<String> ctssResCmdErrors = new ArrayList<String>();

    // This is the only path that returns false. The caller then stops without checking node modes.
    if (!locrs.anySuccess()) {
      if (Trace.isLevelEnabled(5))
        Trace.out("Global failure checking CTSS resource status with command " +
                  resstatCmd);

      String message =
        s_msgBundle.getMessage("9668", true, new String[] { resstatCmd });

      ctssResCmdErrors.add(message);
      ErrorDescription errorDesc = new ErrorDescription(message);
      m_resultSet.addErrorDescription(errorDesc);

      // Some more info
      for (int j = 0; j < validNodeArr.length; j++) {
        String exectaskOutput = ctssCmdArray[j].getExectaskOutput();
        if (VerificationUtil.isStringGood(exectaskOutput)) {
          String nodeError =
            VerificationUtil.fetchExecutionDetailsMessage(validNodeArr[j],
                                                          exectaskOutput);

          ctssResCmdErrors.add(nodeError);
        }
      }

      return false;
    }

    // Parse output
    Vector<String> failNodes = new Vector<String>();
    ReportTable table =
      new ReportTable(new String[] { s_msgBundle.getMessage("8000", false),
                      s_msgBundle.getMessage("8018", false) });

    // vars
    Vector<String> noOutputNodeVect = new Vector<String>();
    Vector<String> offlineNodeVect = new Vector<String>();
    StringBuilder cmdFailedOutput = new StringBuilder();
    // This flag puts a separator only between entries in cmdFailedOutput, never before the first
    // one.
    boolean addWithLsep = false;
    for (int nodeIndex = 0; nodeIndex < validNodeArr.length; nodeIndex++) {
      VerificationCommand ctssCmd = ctssCmdArray[nodeIndex];
      Result result = ctssCmd.getResult();
      String node = ctssCmd.getNode();
      // Parse Output
      if (result.getStatus() == Result.SUCCESSFUL) {
        String output = ctssCmd.getOutput();
        if (output == null) {
          if (Trace.isLevelEnabled(5))
            Trace.out("Error retreiving output of crsctl check ctss command on node " +
                      node);
          noOutputNodeVect.add(node);
          table.addRecord(node, ReportUtil.FAILED);
        } else {
          if (Trace.isLevelEnabled(5)) Trace.out("Parsing command output: " + output);
          // Get full state
          ResourceState resst = ResourceState.checkState(output);

          switch (resst) {
          case ONLINE:
          // Only ONLINE and INTERMEDIATE nodes go to resokNodes and continue to the mode check.
          case INTERMEDIATE:
            // Online and intermediate states are acceptable
            resokNodes.add(node);
            m_resultSet.addResult(node, Result.SUCCESSFUL);
            table.addRecord(node, ReportUtil.PASSED);
            break;
          case OFFLINE:
            // Offline nodes are collected and reported together after the loop, with status 3.
            offlineNodeVect.add(node);
            table.addRecord(node, ReportUtil.FAILED);
            Trace.out("ctss is in offline or unknown mode on node " + node + " output= " + output);
            break;
          default:
            // This can be considered to be an error since we have an undefined
            // state
            failNodes.add(node);
            table.addRecord(node, ReportUtil.FAILED);
            Trace.out("resource is in undefined state");
            String undefErrMsg =
              s_gMsgBundle.getMessage("1455", true, new String[] { resstatCmd, node }) +
              LSEP + output;
            ctssResCmdErrors.add(undefErrMsg);
            m_resultSet.addErrorDescription(node, new ErrorDescription(undefErrMsg));
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
            // add to command output
            if(!addWithLsep) {
              cmdFailedOutput.append(output);
              addWithLsep=true;
            } else {
              cmdFailedOutput.append(LSEP + output);
            }
            break;
          }
        }
      } else {
        // Command did not succeed on this node
        if (Trace.isLevelEnabled(5))
          Trace.out("Error executing ctss resource check on node " + node);
        String errMsg =
          s_gMsgBundle.getMessage("1454", true,
                                  new String[] { resstatCmd, node });

        ctssResCmdErrors.add(errMsg);
        String execTaskOutput = ctssCmd.getExectaskOutput();
        if (VerificationUtil.isStringGood(execTaskOutput)) {
          String nodeError =
            VerificationUtil.fetchExecutionDetailsMessage(node, execTaskOutput);
          errMsg = errMsg + LSEP + nodeError;
          ctssResCmdErrors.add(nodeError);
        }

        if(!addWithLsep) {
          cmdFailedOutput.append(errMsg);
          addWithLsep=true;
        } else {
          cmdFailedOutput.append(LSEP + errMsg);
        }
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(node, errorDesc);
        // A node whose resource query failed gets status 2, its error message, and the execution
        // details when any exist.
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
        table.addRecord(node, ReportUtil.FAILED);
        failNodes.add(node);
      }
    }
    ReportUtil.verbosePrintTable(table);

    // Nodes that returned no output share one grouped message and are set to status 2.
    if(noOutputNodeVect.size() != 0) {
      String errMsg =
        s_gMsgBundle.getMessage("1452", true, new String[]{resstatCmd, VerificationUtil.strList2List(noOutputNodeVect)});
      ctssResCmdErrors.add(errMsg);
      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(noOutputNodeVect, errorDesc);
      m_resultSet.addResult(noOutputNodeVect, Result.OPERATION_FAILED);
    }

    if(offlineNodeVect.size() != 0) {      
      String errMsg =
        s_gMsgBundle.getMessage("1453", true, new String[] {VerificationUtil.strList2List(offlineNodeVect)});
      ctssResCmdErrors.add(errMsg);
      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      m_resultSet.addResult(offlineNodeVect, Result.VERIFICATION_FAILED);
      m_resultSet.addErrorDescription(offlineNodeVect, errorDesc);
    }

    // Returns true even when some nodes are offline or failed. The caller relies on resokNodes
    // being empty to detect that none can continue.
    return true;
  }

  /**
   * This method returns the command to be run to check CTSS status on the nodes
   * 
   * @param crshome
   *          CRS home
   * @return
   *          Command to be run
   */
  private String getCTSSCheckCommand(String crshome) {
    /* Command */
    return
      new String(crshome + FSEP + "bin" + FSEP + CTSS_CHECK_COMMAND);
  }

  /**
   * This method returns the command that can be run via the command api to check
   * the status of the cluster time synchronization service resource   
   * @param crshome - CRS_HOME
   * @return the resource status command
   */
  private String getCTSSResStatCommand(String crshome) {
    /* Command */
    return
      new String(crshome + FSEP + "bin" + FSEP + CTSS_RES_QUERY_COMMAND);
  }



  /**
   * Enables the database specific checks, passed on to the NTP checks.
   */
  public void setEnableDBChecks() {
    // The flag is only passed on to taskNTP inside doRunNTPChecks, so it has to be set before
    // perform.
    m_isDBChecksEnabled = true;
  }

  @Override
  public String getDefaultElementName() {
    return s_msgBundle.getMessage("9662", false);
  }


  @Override
  public String getDefaultDescription() {
    return
        s_msgBundle.getMessage("9663", false);
  }


  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }

}
