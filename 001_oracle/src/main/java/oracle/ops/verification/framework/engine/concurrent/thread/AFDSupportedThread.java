/*
 * Checks through AFDDriverUtil whether AFD is supported for a software home on one node and
 * returns a Result. The constructor decides whether a local check runs silently. execute() maps
 * the check's boolean to SUCCESSFUL or VERIFICATION_FAILED, and maps a CmdToolUtilException to
 * OPERATION_FAILED with the exception's message.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.io.File;

import oracle.cluster.cmdtools.AFDDriverUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.VerificationUtil;

public class AFDSupportedThread extends GeneralThread {
    private String m_node;
    private String m_softwareHome;
    private String m_oracleBase;
    private String m_crsHome;
    /**
     * Defaults to true. It is cleared only when both homes are given, the test environment is not
     * detected, and their trimmed absolute paths are equal, for example "/u01/grid" for both.
     */
    private boolean m_runSilent = true;

    public AFDSupportedThread(String node, String homeLoc, String oracleBase, String crsHome) {
        m_node = node;
        m_softwareHome = homeLoc;
        m_oracleBase = oracleBase;
        m_crsHome = crsHome;
        m_result = new Result(m_node);
        setName("AFDSupportedThread_" + m_node);
        if ((m_crsHome != null) && (m_softwareHome != null) &&
                (!VerificationUtil.isCVUTestEnv())
                ) {
            String crsHomePath = new File(m_crsHome.trim()).getAbsolutePath();
            String softHomePath = new File(m_softwareHome.trim()).getAbsolutePath();
            Trace.out("Comparing " + crsHomePath + " " + softHomePath);
            m_runSilent = !crsHomePath.equals(softHomePath);
        }
    }


    /**
     * No operating-system test is made here; the driver utility is built with the CRS home and the
     * Oracle base before either check runs.
     */
    protected Result execute() {
        try {
            AFDDriverUtil afdDriverUtl = new AFDDriverUtil(m_softwareHome);
            afdDriverUtl.setCRSHome(m_crsHome);
            afdDriverUtl.setOracleBase(m_oracleBase);
            // A local node gets the overload that takes the silent flag; any other node gets the
            // overload that takes the node name.
            if (GlobalVerificationContext.isNodeLocal(m_node)) {
                Trace.out("Executing command locally. Run Silently = " + m_runSilent);
                if (afdDriverUtl.checkAFDState(AFDDriverUtil.AFDDriverState.SUPPORTED, m_softwareHome, m_runSilent)) {
                    m_result.setStatus(Result.SUCCESSFUL);
                } else {
                    m_result.setStatus(Result.VERIFICATION_FAILED);
                }
            } else {
                if (afdDriverUtl.checkAFDState(AFDDriverUtil.AFDDriverState.SUPPORTED, m_softwareHome, m_node)) {
                    m_result.setStatus(Result.SUCCESSFUL);
                } else {
                    m_result.setStatus(Result.VERIFICATION_FAILED);
                }
            }
        } catch (CmdToolUtilException e) {
            m_result.setStatus(Result.OPERATION_FAILED);
            m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
        }
        return m_result;
    }

}
