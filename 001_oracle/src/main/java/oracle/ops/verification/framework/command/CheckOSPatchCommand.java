package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether a patch of the operating system is installed ("-chkospatch"
 * name). The patch found is the first result value; the status is 3 when it is not installed.
 */
public class CheckOSPatchCommand extends VerificationCommand {
    private static String m_arg1 = "-chkospatch";

    public CheckOSPatchCommand(String nodeName, String patchName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, patchName });
    }

    public boolean execute() {
        Trace.out("CheckOSPatchCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckOSPatchCommand...");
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
