package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReqOSUpgrade;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.FileDirectoryPathUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Stage for OS upgrade prerequisite checks. Its tasks come from the PREREQ_OS_UPGRADE list, built
 * over the valid nodes with the parameters created in init.
 */
public class OSUpgradeStage extends Stage {
  GlobalVerificationContext m_globalVerificationCtx;

  ParamPreReqOSUpgrade m_param;

  @Override
  public void init() throws StageInitException {
    super.init();

    // The command must be run from the configured home.
    try {
      Assert.assertCommandFromConfiguredHome();
    } catch (VerificationException e) {
      throw new StageInitException(e.getMessage());
    }

    // Get the global verification context.
    m_globalVerificationCtx = GlobalVerificationContext.getInstance();

    m_param = new ParamPreReqOSUpgrade();
    // Kernel info is required only when the GI driver support check is requested. A value ending
    // in ".rpm" must also name an existing path, while other values are not checked on disk.
    if (m_param.isGIDriverSupportCheckRequested()){
    	String kernelInfo = m_param.getKernelInfo();
    	if (!VerificationUtil.isStringGood(kernelInfo)){
    		throw new StageInitException(s_prvgMsgBundle.getMessage("5153", true));
    	}

    	if (kernelInfo.trim().endsWith(".rpm") && 
    		!FileDirectoryPathUtil.isPathExist(kernelInfo)){
    		throw new StageInitException(s_prvgMsgBundle.getMessage("5153", true)+LSEP+
    				s_gMsgBundle.getMessage("7500", true, new String[]{kernelInfo}));
    	}
    }
    

    // Quiet mode set here stays on for the run and is turned off again in generateResults, just
    // before the overall status line is printed.
    if (m_paramMgr.checkArgDisplayStatus()) {
      // Status Mode would be verbose as well as it displays the output on the fly. So
      // we need to set quiet mode here.

      ReportUtil.setQuietModeForSession(true);
    }
  }

  OSUpgradeStage(int verificationMode) throws StageInitException {
    super(verificationMode);
    // The status is set to 1 before init runs, and init can still throw.
    m_resultSet.setStatus(Result.SUCCESSFUL);
    init();
  }

  /**
   * This routine can be overridden by sub-classes to handle specific operations. The sub-classes should ensure that
   * they call the super class method to display the errors in the selected report format.
   */
  @Override
  public void generateResults() {
    if (m_skipChecks) {
      return;
    }

    if (m_paramMgr.checkArgDisplayStatus()) {
      ReportUtil.setQuietModeForSession(false);
      // Only status 1 selects message 8203; any other value selects 8202.
      int overallStatus = m_resultSet.getStatus();
      ReportUtil.reportPrintln(s_msgBundle.getMessage("8018", false)
          + ":"
          + ((overallStatus == 1) ? s_msgBundle.getMessage("8203", false) : s_msgBundle.getMessage("8202",
              false)));
    }
    super.generateResults();
  }

  /**
   * Skips user equivalence for a local node with only HA configured, runs the common setup and
   * validates the CRS configuration on the valid nodes.
   * @see Stage#checkSetup()
   * @return false if the local node name cannot be determined, no valid nodes remain or the CRS configuration check fails
   */
  @Override
  protected boolean checkSetup() {

    try {
      // A single-node list naming the local node, with HA configured but no CRS, skips the user
      // equivalence check.
      if ((m_nodeList.length == 1) && m_nodeList[0].equals(VerificationUtil.getLocalNodename())
          && VerificationUtil.isHAConfigured() && !VerificationUtil.isCRSConfigured()) {
        setExcludeUserEquiv(true);
      }
    }
    catch (NodelistNotFoundException e) {
      Trace.out("Node List not found:" + e);

      String msg = e.getMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
      // Every node is marked with status 2 and setup stops before the common setup runs.
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(msg));
      return false;
    }

    // Its return value is ignored. Only the resulting valid node list decides whether setup
    // continues.
    super.checkSetup(); // this function shall take care of excluding the nodes that are out of context of current action

    Trace.out("m_validNodeList=" + VerificationUtil.strArr2List(m_validNodeList));

    if (m_validNodeList == null || m_validNodeList.length == 0) {
      return false;
    }

    if (!checkCRSConfiguration(m_validNodeList)) {
      return false;
    }

    return true;
  }

  @Override
  public void prepareToReport() {}

  @Override
  protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException {

    List<Task> osUpgTaskList = null;

    osUpgTaskList = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_OS_UPGRADE, getValidNodeList(), this.m_param, this);

    addToCurrentTaskSet(osUpgTaskList.toArray(new Task[0]));

  } // setTaskList()
} // OSUpgradeStage class
