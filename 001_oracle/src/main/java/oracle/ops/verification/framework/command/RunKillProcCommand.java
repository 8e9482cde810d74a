/*
 * Runs the node's helper with -killproc and the process ID, and maps the helper's answer onto the
 * command's Result.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper to end a process ("-killproc" process ID). The status is 3 when it could
 * not be ended.
 */
public class RunKillProcCommand extends VerificationCommand {
    private static String m_arg1 = "-killproc";

    public RunKillProcCommand(String nodeName, String pid) {
        // The arguments go in through setArgs, because the helper is run with m_args rather than
        // with what the super constructor receives.
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, pid });
    }

    public boolean execute() {
        Trace.out("RunKillProcCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for RunKillProcCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        // Any non-zero code, including -1 when the helper gave none, means the process was not
        // ended; the trimmed value names it in the error.
        if (getVfyCode() != 0) {
            result.addErrorInfo("process " + value + " could not be ended");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
