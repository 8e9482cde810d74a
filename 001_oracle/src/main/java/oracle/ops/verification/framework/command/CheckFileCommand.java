/*
 * Maps the helper's file check on one node to a Result: a failed call is OPERATION_FAILED with an
 * error, a nonzero check code is VERIFICATION_FAILED, and otherwise the status is SUCCESSFUL; no
 * result value is added.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether the file exists ("-chkfile" followed by the path). The status is
 * 1 when it exists, 3 when it does not.
 */
public class CheckFileCommand extends VerificationCommand {
    private static String m_arg1 = "-chkfile";
    /**
     * Kept only to name the file in the error and trace messages.
     */
    private String m_fileName;

    public CheckFileCommand(String nodeName, String fileName) {
        super(nodeName, null, null);
        m_fileName = fileName;
        super.setArgs(new String[] { m_arg1, fileName });
    }

    public boolean execute() {
        Trace.out("CheckFileCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckFileCommand...");
            result.addErrorInfo("checking file " + m_fileName + " failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        // Reached only when the call worked, so a nonzero code counts as a failed check, not a
        // failed operation.
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** file " + m_fileName + " does not exist");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
