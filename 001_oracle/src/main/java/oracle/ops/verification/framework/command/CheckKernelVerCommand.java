package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Compares the version of the node's kernel with the version required: the status is 1 when it
 * is at least the version required (any version when none is given), 3 when it is lower. The
 * version found is the first result value of the node.
 */
public class CheckKernelVerCommand extends GetKernelVerCommand {
    private String m_krnver;

    public CheckKernelVerCommand(String nodeName, String krnver) {
        super(nodeName);
        m_krnver = krnver;
    }

    public boolean execute() {
        if (!super.execute()) {
            return false;
        }
        Result result = getResult();
        String found = (String) result.getResultInfoSet().firstElement();
        if (VerificationUtil.isStringGood(m_krnver)
            && VerificationUtil.compareVersions(found, m_krnver.trim(), ".") < 0) {
            result.addTraceInfo("*** kernel version " + found + " is lower than " + m_krnver);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        return true;
    }
}
