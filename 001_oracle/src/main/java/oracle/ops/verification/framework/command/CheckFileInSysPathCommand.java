package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper where a program is found in the directories of its search path
 * ("-chkfileinsyspath"). The path is the first result value; the status is 3 when it is not found.
 */
public class CheckFileInSysPathCommand extends VerificationCommand {
    private static String m_arg1 = "-chkfileinsyspath";

    public CheckFileInSysPathCommand(String nodeName, String fileName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, fileName });
    }

    public boolean execute() {
        Trace.out("CheckFileInSysPathCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckFileInSysPathCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        if (getVfyCode() != 0) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
