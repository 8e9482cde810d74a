package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether a process of the given name runs ("-chkprocess" followed by the
 * name). The status is 1 when one runs, with its state as the first result value; 3 when none
 * runs.
 */
public class CheckProcessAliveCommand extends VerificationCommand {
    private static String m_arg1 = "-chkprocess";
    private String m_procName;

    public CheckProcessAliveCommand(String nodeName, String procName) {
        super(nodeName, null, null);
        m_procName = procName;
        super.setArgs(new String[] { m_arg1, procName });
    }

    public boolean execute() {
        Trace.out("CheckProcessAliveCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckProcessAliveCommand...");
            result.addErrorInfo("checking process " + m_procName + " failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** process " + m_procName + " is not running");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.addResultInfo(getOutput());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
