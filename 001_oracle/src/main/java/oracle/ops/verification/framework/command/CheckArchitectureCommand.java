package oracle.ops.verification.framework.command;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the architecture of the node's processor ("-getarch"). The
 * architecture found is the first result value of the node; the status is 1 when it is one of
 * those allowed (in any case; any architecture when none is given), 3 when it is not.
 */
public class CheckArchitectureCommand extends VerificationCommand {
    private static String m_arg1 = "-getarch";
    private List<String> m_archVals;

    public CheckArchitectureCommand(String nodeName, List<String> archVals) {
        super(nodeName, null, null);
        m_archVals = archVals;
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckArchitectureCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String arch = bResult ? getOutput() : null;
        if (arch == null || arch.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for CheckArchitectureCommand...");
            result.addErrorInfo("architecture could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        arch = arch.trim();
        result.addResultInfo(arch);
        if (m_archVals != null && !m_archVals.isEmpty()) {
            for (String allowed : m_archVals) {
                if (arch.equalsIgnoreCase(allowed.trim())) {
                    result.setStatus(Result.SUCCESSFUL);
                    return true;
                }
            }
            result.addTraceInfo("*** architecture " + arch + " is not one of " + m_archVals);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
