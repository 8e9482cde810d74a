/*
 * Runs the zdogip pre-checks through SRVMHELPERUtil against the clusterware home. init() reads
 * that home from CVUVariables. The task applies only to PREREQ_PATCH verification and only when
 * the home is set. performTask() starts from a successful status and marks every node failed if
 * the helper throws CmdToolUtilException.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * <P>
 * This class checks whether the environment is ready for Zero Downtime GI Patching.
 * </P>
 *
 */
public class TaskZDOGIPChecks extends Task {
    /**
     * Home read from the CRS_HOME variable in init(). While it is null the task is not applicable.
     */
    private String m_destCRSHome = null;

    public TaskZDOGIPChecks(VerificationTaskContext a_taskContext) {
        super(a_taskContext);
    }

    public TaskZDOGIPChecks(String[] nodeList) {
        super(nodeList);
    }

    protected void init() {
        // set the clusterware home
        m_destCRSHome = CVUVariables.getValue(CVUVariableConstants.CRS_HOME);
    }

    protected boolean isTaskApplicable() throws VerificationException {
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType) {
        case PREREQ_PATCH:
            // applicable only when the clusterware home is set
            return m_destCRSHome != null;
        default:
            return false;
        }
    }

    public boolean performTask() {
        // initialize result set
        m_resultSet.setStatus(Result.SUCCESSFUL);

        try {
            SRVMHELPERUtil helper = new SRVMHELPERUtil(m_destCRSHome);
            String noDriverUpdateStr = CVUVariables.getValue(CVUVariableConstants.NO_DRIVER_UPDATE);
            boolean noDriverUpdate = false;
            // Whether isStringGood accepts the NO_DRIVER_UPDATE value decides the flag; the
            // value's content is never parsed.
            if (VerificationUtil.isStringGood(noDriverUpdateStr)) {
                noDriverUpdate = true;
            }
            // A single call covers the whole node list. On success no per-node results are added,
            // so the status set at the start stands.
            helper.zdogipPreChecks(noDriverUpdate);
        } catch (CmdToolUtilException cex) {
            Trace.out("Encountered " + cex.getMessage());
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(cex.getMessage()));
        }

        // Returns true unless a failure was recorded.
        return !m_resultSet.anyFailure();
    }

    public String getDefaultElementName() {
        return s_hMsgBundle.getMessage("1549", false);
    }

    public String getDefaultDescription() {
        return s_hMsgBundle.getMessage("1550", false);
    }
}
