package oracle.ops.verification.framework.engine.stage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.ParamPreReqPatchApply;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.task.Target;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Stage for patch apply checks. Verification mode 1 builds PREREQ_PATCH tasks, and any other mode
 * builds POSTREQ_PATCH tasks with no parameters.
 */
public class PatchAppStage extends Stage {

  /*
   * Parameters for the patch apply and database configuration checks
   */
  private ParamPreReqPatchApply m_param;
  private ParamPreReqDBConfig   m_paramDbConfig = null;

  GlobalVerificationContext     m_globalVerificationCtx;

  private boolean               m_displayStatus = false;

  /**
   * Initialize the stage for execution.
   *
   * @throws StageInitException
   */
  @Override
  public void init() throws StageInitException {

    super.init();

    Result result = null;

    /*
     * If the NON_ROLLING parameter is set to TRUE, the operation is not rolling and
     * checks are performed only against the local node. Otherwise it is rolling.
     */

    final String nonRolling = CVUVariables.getValue(CVUVariableConstants.NON_ROLLING);
    // This must run before LOCAL_FLAG is read below, because a non-rolling operation also forces
    // LOCAL_FLAG to "true". Any value other than "true" (case ignored), including unset, means
    // rolling.
    if (VerificationUtil.isStringGood(nonRolling) && nonRolling.equalsIgnoreCase("true")) {
      CVUVariables.setValue(CVUVariableConstants.ISROLLING, "false");
      CVUVariables.setValue(CVUVariableConstants.LOCAL_FLAG, "true");
    }
    else {
      CVUVariables.setValue(CVUVariableConstants.ISROLLING, "true");
    }

    String localFlag = CVUVariables.getValue(CVUVariableConstants.LOCAL_FLAG);

    /*
     * With HA configured, checks are restricted to the local node.
     */

    if (VerificationUtil.isHAConfigured()) {
      // Only the local variable changes here; the stored LOCAL_FLAG variable keeps its value.
      localFlag = "true";
    }

    /*
     * If patch is being performed using root scripts, the precheck is restricted to the local node.
     */
    final String isRscString = CVUVariables.getValue(CVUVariableConstants.ROOT_SCRIPT_PATCHOP);
    // A root script patch operation restricts checks to the local node only in verification mode
    // 1.
    if ((isRscString != null) && isRscString.equalsIgnoreCase("true") && (m_verificationMode == PRE_STAGE_CHECK)) {
      localFlag = "true";
    }

    if (VerificationUtil.isStringGood(localFlag) && localFlag.equalsIgnoreCase("true")) {
      // Local mode checks exactly one node. Otherwise the static node list is used, and a lookup
      // failure aborts init.
      m_nodeList = new String[] { VerificationUtil.getLocalNode() };
    }
    else {
      try {
        m_nodeList = VerificationUtil.getStaticNodelist();
      }
      catch (final NodelistNotFoundException e) {
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        throw new StageInitException(e.getMessage());
      }
    }

    // Get the global verification context.
    m_globalVerificationCtx = GlobalVerificationContext.getInstance();

    m_param = new ParamPreReqPatchApply();

    if (m_paramMgr.checkArgDisplayStatus()) {
      // Status Mode would be verbose as well as it displays the output on the fly. So
      // we need to set quiet mode here.

      ReportUtil.setQuietModeForSession(true);
    }

    /* Prepare the database configuration parameters for the destination home */
    final String destOracleHome = CVUVariables.getValue(CVUVariableConstants.RAC_HOME);
    // DB config parameters exist only when RAC_HOME is set. Without them m_paramDbConfig stays
    // null, and PREREQ_DB_CONFIG targets yield no tasks. When it is set, ORACLE_HOME is
    // overwritten with this destination home.
    if (VerificationUtil.isStringGood(destOracleHome)) {
      m_paramDbConfig = new ParamPreReqDBConfig(destOracleHome);
      final String oraInvGroup = VerificationUtil.getOraInventoryGroup();

      if (VerificationUtil.isStringGood(oraInvGroup)) {
        m_paramDbConfig.setOraInv(oraInvGroup);
      }
      m_paramDbConfig.setCRSHome(VerificationUtil.getCRSHome());
      m_paramDbConfig.setHAHome(VerificationUtil.getHAHome());
      CVUVariables.setValue(CVUVariableConstants.ORACLE_HOME, destOracleHome);
    }
  }

  PatchAppStage(int verificationMode) throws StageInitException {

    super(verificationMode);
    m_resultSet.setStatus(Result.SUCCESSFUL);

    final String rootScriptsOperation = CVUVariables.getValue(CVUVariableConstants.ROOT_SCRIPT_PATCHOP);
    final String rootScriptOpConfig = VerificationUtil.getConfiguredValue(
      "CV_ROOTSCRIPTS_PATCHING_CHECKS", false);

    // Checks are skipped when any root script operation value is set and
    // CV_ROOTSCRIPTS_PATCHING_CHECKS parses as false (anything but "true", case ignored). In that
    // case init never runs, so the node list and parameters stay unset, and generateResults
    // returns early on m_skipChecks.
    if (VerificationUtil.isStringGood(rootScriptsOperation)
        && VerificationUtil.isStringGood(rootScriptOpConfig) && (!Boolean.parseBoolean(rootScriptOpConfig))) {
      VerificationUtil.traceAndLog("Skipping patch checks. CV_ROOTSCRIPTS_PATCHING_CHECKS was set to be false");
      m_skipChecks = true;
      return;
    }

    init();
  }

  /**
   * @see Stage#checkSetup()
   * @note Sets the ExcludeUserEquiv flag to true when only HA is configured on the local node,
   *       and uses the node list as the valid node list.
   *
   * @return the result of the common setup check
   */
  @Override
  protected boolean checkSetup() {

    /*
     * If only HA components are installed, need to not perform SSH user equivalence checks.
     */
    if ((m_nodeList.length == 1) && m_nodeList[0].equals(VerificationUtil.getLocalNode())
        && VerificationUtil.isHAConfigured() && !VerificationUtil.isCRSConfigured()) {
      setExcludeUserEquiv(true);
    }

    // Every listed node is taken as valid before the common setup runs.
    setValidNodeList(m_nodeList);
    return super.checkSetup();
  }

  /**
   * Performs a post processing task if required.
   */
  @Override
  public void prepareToReport() {

  }

  /**
   * This routine can be overridden by sub-classes to handle specific operations. The sub-classes
   * should ensure that they call the super class method to display the errors in the selected
   * report format.
   */
  @Override
  public void generateResults() {
    if (m_skipChecks) {
      return;
    }

    if (m_paramMgr.checkArgDisplayStatus()) {
      ReportUtil.setQuietModeForSession(false);
      final int overallStatus = m_resultSet.getStatus();
      ReportUtil.reportPrintln(s_msgBundle.getMessage("8018", false)
          + ":"
          + ((overallStatus == 1) ? s_msgBundle.getMessage("8203", false)
              : s_msgBundle.getMessage("8202", false)));
    }
    super.generateResults();
  }

  /**
   * Initializes the different tasks that is associated with the specific stage.
   *
   * @throws TaskFactoryException
   *           indicates an error while creating the tasks.
   * @throws PreReqNotSupportedException
   *           indicates the prerequisite check is not supported.
   */
  @Override
  protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException {
    if (m_verificationMode == PRE_STAGE_CHECK) {
      List<Task> patchApplyTaskList = null;

      patchApplyTaskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_PATCH, getValidNodeList(),
        m_param, this);
      final List<Task> targetTaskList = new ArrayList<Task>();
      final List<Task> targetList = new ArrayList<Task>();
      for (final Task t : patchApplyTaskList) {
        // Target entries are never added as tasks themselves. Each one is removed, and only
        // PREREQ_DB_CONFIG targets with DB config parameters are replaced by their expanded task
        // list.
        if (t.isTypeTarget()) {
          targetList.add(t);
          final VerificationType vType = ((Target) t).getTargetType();
          switch (vType) {
          case PREREQ_DB_CONFIG:
            if (m_paramDbConfig != null) {
              targetTaskList.addAll(TaskFactory.getInstance().getTaskList(vType, getValidNodeList(),
                m_paramDbConfig, this));
            }
            break;
          default:
            break;
          }
        }
      }
      patchApplyTaskList.removeAll(targetList);
      // Expanded tasks are appended after the remaining tasks, not placed where their target was.
      patchApplyTaskList.addAll(targetTaskList);
      // Add the taskList to currentTaskSet
      addToCurrentTaskSet(patchApplyTaskList.toArray(new Task[0]));
    }
    else {
      List<Task> patchApplyTaskList = null;

      patchApplyTaskList = TaskFactory.getInstance().getTaskList(VerificationType.POSTREQ_PATCH, getValidNodeList(),
        null, this);
      addToCurrentTaskSet(patchApplyTaskList.toArray(new Task[0]));
    }

  } // setTaskList()

  /**
   * Changes the crsctl file for test purposes.
   * <p>
   * In a CVU test environment with a root script patch operation, copies crsctl_rsccvu
   * to crsctl in the CRS home if it exists.
   */
  private void updateScriptsForTest() {
    final String rootScriptsOperation = CVUVariables.getValue(CVUVariableConstants.ROOT_SCRIPT_PATCHOP);

    if (VerificationUtil.isCVUTestEnv() && VerificationUtil.isStringGood(rootScriptsOperation)) {
      try {
        final String crsHome = VerificationUtil.getCRSHome();
        final File crsctlTstFile = new File(crsHome + FSEP + "bin" + FSEP + "crsctl_rsccvu");
        final File crsctlFile = new File(crsHome + FSEP + "bin" + FSEP + "crsctl");

        if (crsctlTstFile.exists()) {
          Trace.out("Attempting to copy file " + crsctlTstFile.toPath() + " to " + crsctlFile.toPath());
          // An existing crsctl is replaced, and any IOException from the copy is only traced.
          Files.copy(crsctlTstFile.toPath(), crsctlFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        else {
          Trace.out("File " + crsctlTstFile + " does not exist");
        }
      }
      catch (IOException | SecurityException ex) {
        Trace.out("Failed to update the crsctl file");
      }
    }

  }
}
