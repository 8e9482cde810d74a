/*
 * Verifies ASM user credentials on one node through ASMCMDUtil and returns a Result. A
 * CmdToolUtilException marks the result VERIFICATION_FAILED and adds the exception's message.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

public class ASMCredVerifyThread extends GeneralThread {
    private Result m_result;
    private String m_node;
    private String m_softwareHome;

    public ASMCredVerifyThread(String node, String homeLoc) {
        m_softwareHome = homeLoc;
        m_node = node;
        m_result = new Result(m_node);
        setName("ASMCredVerify_" + m_node);
    }

    /**
     * No status is set when verification returns normally, so a successful run returns the Result
     * exactly as the constructor created it.
     */
    protected Result execute() {
        try {
            /*
             * passing in no version.
             */
            ASMCMDUtil asmcmd = new ASMCMDUtil(m_softwareHome, "ASM",
                    (Version)null);
            asmcmd.verifyASMUserCredentials(m_node);
        } catch (CmdToolUtilException e) {
            Trace.out("CmdToolUtilException while verifying ASM user credentials" + e.getMessage());
            m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
            // A credential failure is reported as a verification failure, not as an operation
            // failure.
            m_result.setStatus(Result.VERIFICATION_FAILED);
        }

        return m_result;
    }
}
