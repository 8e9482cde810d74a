/*
 * Fails an upgrade check when Oracle Virtual Machine resources exist in the cluster.
 * isTaskApplicable limits the check to upgrades from a clusterware version before 21 to a
 * destination of 21 or later. performTask first marks every node OPERATION_SUCCESSFUL. It then
 * records VERIFICATION_FAILED with message 0662 when the helper finds OVM resources, or
 * OPERATION_FAILED with the helper's own message when the query throws.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCheckOVMResource extends Task {

  public TaskCheckOVMResource(VerificationTaskContext ctx) {
    super(ctx);
  }

  public TaskCheckOVMResource(String[] nodeList) {
    super(nodeList);
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException {

    // The destination version comes from a CVU variable. When that value is not a good string, the
    // current software version in toString4 form is used instead.
    String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
    if (!VerificationUtil.isStringGood(destVersion)) {
      destVersion = Version.getCurrentVersion().toString4();
    }
    String crsActiveVer = VerificationUtil.getCRSActiveVersion();

    // All four conditions must hold. For example, an upgrade with active version 19 and
    // destination 21 is applicable, while a null active CRS version makes the task not applicable.
    if (GlobalVerificationContext.isUpgrade() && crsActiveVer != null &&
        VerificationUtil.isVersionPre(crsActiveVer, "21") &&
        VerificationUtil.isVersionPost(destVersion, "21")) {
      return true;
    } else {
      Trace.out("Task not applicable as the upgrade is not from pre 21 to 21 or above");
      return false;
    }
  }

  @Override
  public boolean performTask() {
    boolean retVal = true;
    // Every node starts as successful, so only a found resource or a helper failure changes the
    // outcome.
    m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
    Trace.out("Checking if Oracle Virtual Machine (OVM) resource exists");
    try {
      // This is a single cluster-wide query rather than a per-node one, so its outcome is applied
      // to the whole node list together.
      boolean isOVMResExists = CVUHelperUtil.isOVMResourceExists();
      if (isOVMResExists) {
        Trace.out("Oracle Virtual Machine (OVM) resources exists in the cluster");
        String errMsg = s_hMsgBundle.getMessage("0662", true);
        m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        retVal = false;
      } else {
        Trace.out("OVM resources does not exist in the cluster");
      }
    } catch (CVUHelperException che) {
      // The exception message itself becomes the error description; no bundle message is used
      // here.
      String errMsg = che.getMessage();
      Trace.out("Failed to check if VM resource exists " + che.getMessage());
      m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      retVal = false;
    }

    return retVal;
  }

  @Override
  public String getDefaultElementName() {
    return s_hMsgBundle.getMessage("0660", false);
  }

  @Override
  public String getDefaultDescription() {
    return s_hMsgBundle.getMessage("0661", false);
  }

}
